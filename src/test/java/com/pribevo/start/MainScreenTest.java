/*
 * Tests the five-tab main screen and an older four-tab MainActivity, each started through start or
 * buildActivity with the main looper idled so fragment transactions run. Pages are found by
 * fragment tag, and shown means added and not hidden. The second-day greeting tests set the
 * show_dialog remote switch, the stored install day and the dialog-seen flag before starting the
 * screen; tearDown clears the switch so later tests do not inherit it.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;
import e.p.s.y4.TimeFormatter;
import lib.common.widget.popup.SecondDayDialog;

/**
 * The main screen: its five tabs (test, train, course, social, mine) switch the page shown;
 * Back twice leaves; the second-day greeting shows once when its switch and day say so; the oldest
 * main screen (testing/MainActivity.java, no longer routed to) switches its four radio tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MainScreenTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @org.junit.After
    public void tearDown() {
        // The switch is stored, so it is removed here or the next test would start with it set.
        StartTestSupport.remoteConfig(app, "show_dialog", null);
    }

    private MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Flushes the posted work that adds the first page and any start-up dialog.
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static Fragment page(MainActivity a, String name) {
        return a.getSupportFragmentManager().findFragmentByTag(name);
    }

    private static boolean shown(Fragment f) {
        // A tab switch hides the other pages instead of removing them, so isAdded alone would not
        // tell which page is shown.
        return f != null && f.isAdded() && !f.isHidden();
    }

    @Test
    public void theFiveTabsSwitchThePageShown() {
        MainActivity a = start();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertTrue("the test page opens first", shown(page(a, "机考")));

        String[] names = {"训练", "课程", "发现", "我的", "机考"};
        // positions[i] is the tab index for names[i]; the last click returns to tab 0 to check
        // switching back to the first page.
        int[] positions = {1, 2, 3, 4, 0};
        for (int i = 0; i < names.length; i++) {
            // The tabs use custom views, so the click goes to that view.
            tabs.getTabAt(positions[i]).getCustomView().performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(names[i] + " is shown", shown(page(a, names[i])));
            for (String other : names) {
                if (!other.equals(names[i])) assertFalse(other + " is hidden", shown(page(a, other)));
            }
        }
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity a = start();
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // The first Back only shows this toast and keeps the screen open.
        assertEquals("连按两次退出应用", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFirstBackIsForgottenAfterFiveSeconds() {
        MainActivity a = start();
        a.onBackPressed();
        // Moves the clock 5100 ms, just past five seconds, so the first press has expired and the
        // second counts as a new first press.
        ShadowLooper.idleMainLooper(5100, java.util.concurrent.TimeUnit.MILLISECONDS);
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }

    @Test
    public void theSecondDayGreetingShowsOnceWhenTheSwitchIsOn() {
        StartTestSupport.remoteConfig(app, "show_dialog", "on");
        // An install day of yesterday makes today the second day.
        app.getSharedPreferences("time_marks", Context.MODE_PRIVATE).edit()
                .putLong("install_day", TimeFormatter.getToday() - 1).commit();
        // Clears the flag that records the greeting as already shown, so the greeting is due.
        PreferenceHelper.edit(app).putBoolean("login2_day_had_dialog", false).commit();

        start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d instanceof SecondDayDialog && d.isShowing());
        // Showing the greeting sets the flag, which is what prevents it from showing again on the
        // next start.
        assertTrue(PreferenceHelper.get(app).getBoolean("login2_day_had_dialog", false));

        d.dismiss();
        start();
        Dialog again = ShadowDialog.getLatestDialog();
        // Passes if the newest dialog is still the dismissed one, or if any newer dialog is not a
        // showing greeting.
        assertTrue("not a second time", again == d || !(again instanceof SecondDayDialog) || !again.isShowing());
    }

    @Test
    public void withTheSwitchOffNoStartUpDialogShows() {
        StartTestSupport.remoteConfig(app, "show_dialog", "off");
        app.getSharedPreferences("time_marks", Context.MODE_PRIVATE).edit()
                .putLong("install_day", TimeFormatter.getToday() - 1).commit();
        PreferenceHelper.edit(app).putBoolean("login2_day_had_dialog", false).commit();
        start();
        Dialog d = ShadowDialog.getLatestDialog();
        // Also passes if no dialog was ever created.
        assertTrue(d == null || !(d instanceof SecondDayDialog));
    }

    @Test
    public void theOldestMainScreenSwitchesItsFourTabs() {
        com.pribevo.testing.MainActivity old = Robolectric.buildActivity(com.pribevo.testing.MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        android.widget.RadioGroup tabs = old.findViewById(R.id.main_rgs2);
        String[] tags = {"test", "rank", "discover", "mine"};
        assertTrue("the test page opens first", shown(old.getSupportFragmentManager().findFragmentByTag("test")));
        // Clicks radio tabs 1, 2 and 3, then returns to 0; after each click only the page whose
        // tag has the same index may be shown.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            for (int j = 0; j < tags.length; j++) {
                assertEquals(tags[j], i == j, shown(old.getSupportFragmentManager().findFragmentByTag(tags[j])));
            }
        }
    }
}
