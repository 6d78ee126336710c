/*
 * Tests the exam-place lookup and score-query links of ExamQueryActivity, plus the region data
 * behind its pickers. A province is chosen through pick, which opens the selector's dialog, finds
 * its NumberPicker with the recursive wheel search, turns it and clicks the confirm text. The
 * place list is then opened from the intent ExamQueryActivity starts, with the test waiting for
 * server data to render. Other tests set ExamLocationsActivity's static lists directly, or bind
 * ExamLocationAdapter rows by hand to check how each row renders.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.WebViewActivity;
import com.pribevo.other.exam.ExamLocationsActivity;
import com.pribevo.other.exam.adapter.ExamLocationAdapter;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.vm.ExamQueryActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import common.app.module.exam.RegionUtil;
import common.remote.config.switches.FeatureSwitch;

/**
 * Look up exam places by province (the list the backend holds), open them, and open the
 * score-query page; the province and city pickers offer the regions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ExamQueryTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Depth-first search of the view tree that returns the first NumberPicker found, or null if
     * the tree holds none.
     */
    private static NumberPicker wheel(View root) {
        if (root instanceof NumberPicker) return (NumberPicker) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker p = wheel(((ViewGroup) root).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Opens a selector's picker, turns it to the item and confirms. */
    private static void pick(ExamQueryActivity a, int selectorId, String item) {
        a.findViewById(selectorId).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker w = wheel(picker.getWindow().getDecorView());
        // The wheel's values are its displayed strings, so the index of the wanted string is the
        // value to set.
        String[] items = w.getDisplayedValues();
        // With no match the wheel stays where it was; with several matches the last one wins.
        for (int i = 0; i < items.length; i++) if (items[i].equals(item)) w.setValue(i);
        StartTestSupport.clickText(picker, "确定");
    }

    @Test
    public void theExamPlacesOfAProvinceOpen() {
        ExamQueryActivity query = Robolectric.buildActivity(ExamQueryActivity.class).setup().get();
        pick(query, R.id.province_selector, "浙江");
        // Waits for the chosen province to appear in the screen, which shows that the pick took
        // effect.
        assertTrue(StartTestSupport.waitFor(() -> StartTestSupport.findText(query.getWindow().getDecorView(), "浙江") != null));
        // The condition never holds and the result is ignored; the call only lets time pass before
        // the click.
        StartTestSupport.waitFor(() -> false);
        query.findViewById(R.id.exam_info_layout).performClick();

        Intent next = shadowOf(query).getNextStartedActivity();
        assertEquals(ExamLocationsActivity.class.getName(), next.getComponent().getClassName());
        // The chosen province travels to the places list as the province extra.
        assertEquals("浙江", next.getStringExtra("province"));
        ExamLocationsActivity places = Robolectric.buildActivity(ExamLocationsActivity.class, next).setup().get();
        // The place name comes from the server's list for that province, so it appears only after
        // the request answers.
        assertTrue(StartTestSupport.waitFor(() -> StartTestSupport.findText(places.getWindow().getDecorView(), "浙江省普通话培训测试中心") != null));
    }

    @Test
    public void withoutAProvinceThereIsNothingToLookUp() {
        ExamQueryActivity query = Robolectric.buildActivity(ExamQueryActivity.class).setup().get();
        // No province has been picked, so the click must show a toast and start nothing.
        query.findViewById(R.id.exam_info_layout).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void theScoreQueryLinkOpensItsPage() {
        // the score-query page's address is remote config: what the backend serves
        FeatureSwitch.refresh();
        assertTrue(StartTestSupport.waitFor(() -> FeatureSwitch.getString("testscore_new_switch", "").contains("score.html")));
        ExamQueryActivity query = Robolectric.buildActivity(ExamQueryActivity.class).setup().get();
        query.findViewById(R.id.cert_web_text).performClick();
        Intent next = shadowOf(query).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The link opens WebViewActivity with the served address passed unchanged in h5Url.
        assertEquals("https://h5.testapp.example/h5/pthTest/score.html", next.getStringExtra("h5Url"));
    }

    @Test
    public void theRegionsListEveryProvinceWithItsCities() {
        assertEquals(34, RegionUtil.getProvinces(app).size());
        assertTrue(RegionUtil.getCities(app, "浙江").contains("宁波"));
        assertTrue(RegionUtil.getCities(app, "北京").contains("北京"));
        // An unknown province yields an empty list rather than null.
        assertTrue(RegionUtil.getCities(app, "火星").isEmpty());
    }

    /**
     * Builds a place in a fixed province and city; only its name, phone and note vary between
     * tests.
     */
    private static ExamLocation place(String name, String phone, String extra) {
        ExamLocation l = new ExamLocation();
        l.setProvince("浙江");
        l.setCity("杭州");
        l.setLocationName(name);
        l.setPhone(phone);
        l.setExtra(extra);
        return l;
    }

    @Test
    public void aPlaceNoteWithATitleAndNoTextIsListed() {
        // a note "报名地址:" with nothing after the colon: its title shows, the list does not break
        ExamLocationsActivity.setQueryLocations(Collections.singletonList(
                place("杭州测试站", "0571-00000000", "http://static.example/avatar.png@@报名地址:")));
        // Clears the other list, so a value left by an earlier test does not show.
        ExamLocationsActivity.setOtherLocations(null);
        Intent open = new Intent(app, ExamLocationsActivity.class).putExtra("province", "浙江");
        // visible() attaches the window, so the list's rows are created and laid out.
        ExamLocationsActivity places = Robolectric.buildActivity(ExamLocationsActivity.class, open).setup().visible().get();
        // The expected title ends in a full-width colon while the note has an ASCII one, so this
        // matches the text as the list shows it.
        assertTrue(StartTestSupport.waitFor(() -> StartTestSupport.findText(places.getWindow().getDecorView(), "报名地址：") != null));
    }

    @Test
    public void aPlaceWithoutPhoneShowsNoOtherPlacesNumber() {
        ExamQueryActivity host = Robolectric.buildActivity(ExamQueryActivity.class).setup().get();
        ExamLocationAdapter adapter = new ExamLocationAdapter(host, Arrays.asList(
                place("杭州测试站", "0571-00000000", null), place("宁波测试站", null, null)));
        FrameLayout parent = new FrameLayout(host);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        // Binds position 0, which has a phone; the row shows that phone followed by four spaces.
        adapter.onBindViewHolder(row, 0);
        assertNotNull(StartTestSupport.findText(row.itemView, "0571-00000000    "));
        // the same row, scrolled on to a place without a phone number
        adapter.onBindViewHolder(row, 1);
        assertEquals(null, StartTestSupport.findText(row.itemView, "0571-00000000    "));
    }
}
