/*
 * Checks result screens built from saved data under Robolectric, with no test run before them. The
 * saved-test tests put a TestPinPaper in the static ResultPinyinActivity.testPaper, open that
 * screen, and read its grids and players straight off the activity. The result-screen tests share
 * openedOnAScoreOf95: they either close the screen at once and wait past the delayed praise, or
 * wait and read the praise dialog. The VIP test runs a purchase against StubServer, waiting in
 * real time with waitFor, and then brings the result screen back to reach the mock exam.
 */
package com.pribevo.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pingplusplus.android.Pingpp;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestResult;
import com.pribevo.course.CourseJobsTest;
import com.pribevo.mine.vip.vm.BuyVips2Activity;
import com.pribevo.pinyin.DyeCharPinGridAdapter;
import com.pribevo.start.Accounts;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.databinding.ActivityBuyVips2Binding;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.GridRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.common.user.state.AppStateHolder;

/**
 * A saved test (its TestPinPaper handed over in ResultPinyinActivity.testPaper) is shown
 * again: the total with its level, the part scores, the coloured characters and words, and the
 * own recordings of each part on the players. A test's result screen (ResultActivity,
 * ChishenResultActivity, ComplexResultActivity) closed at once opens no dialog afterwards; a VIP
 * user's 去模考 there opens the mock exam, and a first-level score is congratulated on its own grade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavedTestReviewTest {

    private static TestPinPaper paper(int engine, float score) {
        // Builds a saved paper for the given engine and total; every other field is fixed.
        TestPinPaper p = new TestPinPaper();
        p.setTitle(0);
        p.setEngine(engine);
        p.setScore(score);
        p.setDefeat("击败了82%的用户");
        p.setWordScore(88f);
        p.setTermScore(76f);
        p.setArticleScore(91f);
        p.setZipName("zh_cn_1700000009pth_");
        p.setAuFormat("mp3");
        p.setAuCount(3);
        // the quick test of paper 1: ten characters, five words, the article's syllables
        p.setWrongWordJo("0002000100");
        // The character string has ten entries and this one has five comma-ended entries, matching
        // the counts of ten and five that the first test expects from the grids.
        p.setWrongTermJo("00,21,00,00,02,");
        p.setWrongArtJo("0120");
        p.setWordJo("");
        return p;
    }

    private ActivityController<ResultPinyinActivity> open(TestPinPaper p) {
        // The paper goes through a static field, so it must be set before the activity is built,
        // and it stays set for later tests until it is replaced.
        ResultPinyinActivity.testPaper = p;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultPinyinActivity.class);
        intent.putExtra("fromTest", false);
        ActivityController<ResultPinyinActivity> c = Robolectric.buildActivity(ResultPinyinActivity.class, intent).setup();
        // Window focus is delivered by hand and the looper idled, so any work the screen does on
        // gaining focus has run before the assertions.
        c.get().onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void aSavedQuickTestShowsItsScoresColouredWordsAndRecordings() {
        ResultPinyinActivity a = open(paper(1, 86.5f)).get();
        assertEquals("击败了82%的用户", ((TextView) a.findViewById(R.id.tv_score_sum)).getText().toString());
        // Whole part scores show without a decimal: 88f appears as "88分".
        assertEquals("88分", ((TextView) a.findViewById(R.id.tv_result_score_word)).getText().toString());
        assertEquals("76分", ((TextView) a.findViewById(R.id.tv_result_score_term)).getText().toString());
        assertEquals("91分", ((TextView) a.findViewById(R.id.tv_result_score_article)).getText().toString());

        GridRecyclerView words = a.findViewById(R.id.grid_word);
        DyeCharPinGridAdapter adapter = (DyeCharPinGridAdapter) words.getAdapter();
        assertNotNull(adapter);
        assertEquals("the quick test's ten characters", 10, adapter.getItemCount());
        RecyclerView terms = a.findViewById(R.id.grid_term);
        assertEquals(5, terms.getAdapter().getItemCount());
        // After the screen has used it, the static field still holds the paper that was handed in,
        // zip name and all.
        assertEquals("zh_cn_1700000009pth_", ResultPinyinActivity.testPaper.getZipName());
        assertTrue(a.wordPlayer != null && a.termPlayer != null && a.articlePlayer != null);
    }

    @Test
    public void aRightCharacterInACellReusedFromAWrongOneIsNotRed() {
        ResultPinyinActivity a = open(paper(1, 86.5f)).get();
        GridRecyclerView words = a.findViewById(R.id.grid_word);
        DyeCharPinGridAdapter adapter = (DyeCharPinGridAdapter) words.getAdapter();
        // A fresh holder that was never bound gives the default colours to compare against.
        DyeCharPinGridAdapter.PinyinViewHolder fresh = adapter.onCreateViewHolder(words, 0);
        DyeCharPinGridAdapter.PinyinViewHolder cell = adapter.onCreateViewHolder(words, 0);
        adapter.onBindViewHolder(cell, 3);   // the fourth character was read wrong: red
        // 0xFFFF5C5C is the opaque red used for the wrong character at position 3.
        assertEquals(0xFFFF5C5C, cell.wordView.getCurrentTextColor());
        adapter.onBindViewHolder(cell, 0);   // the same cell, scrolled on to a right one
        // Binding a right character into the reused cell must reset both the character colour and
        // the pinyin colour; red left over from position 3 would fail here.
        assertEquals(fresh.wordView.getCurrentTextColor(), cell.wordView.getCurrentTextColor());
        assertEquals(fresh.pinyinView.getCurrentTextColor(), cell.pinyinView.getCurrentTextColor());
    }

    @Test
    @Config(application = TestMyApplication.class)
    public void aQuickTestsResultClosedAtOnceOpensNoDialogAfterwards() {
        // ResultActivity is opened without a position extra; the other two result screens get
        // position 0.
        closedAtOnceOpensNoDialogAfterwards(ResultActivity.class, false);
    }

    @Test
    @Config(application = TestMyApplication.class)
    public void aChishenTestsResultClosedAtOnceOpensNoDialogAfterwards() {
        closedAtOnceOpensNoDialogAfterwards(ChishenResultActivity.class, true);
    }

    @Test
    @Config(application = TestMyApplication.class)
    public void aComplexTestsResultClosedAtOnceOpensNoDialogAfterwards() {
        closedAtOnceOpensNoDialogAfterwards(ComplexResultActivity.class, true);
    }

    /** A mixed test's result of 95 (一级乙等) congratulates on that grade 2 s after it opens. */
    @Test
    @Config(application = TestMyApplication.class)
    public void aComplexTestsResultOf95CongratulatesOnTheFirstLevelGrade() {
        openedOnAScoreOf95(ComplexResultActivity.class, true);
        // Idling two seconds of fake time runs the praise the result screen scheduled when it
        // opened.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        android.app.Dialog praise = ShadowDialog.getLatestDialog();
        assertNotNull(praise);
        assertEquals("恭喜你,考试获得一级乙等",
                ((TextView) praise.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
    }

    /** The result opened on the card the test screen hands over (95 asks for praise 2 s after the
     *  result opens), the paper's position too where that screen sends one. */
    private static <T extends android.app.Activity> ActivityController<T> openedOnAScoreOf95(Class<T> screen, boolean withPosition) {
        MyApplication.loadTestData();   // the built-in papers, as the launcher loads them
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The closing tests use the same 95 result as the praise test, so they check that a praise
        // which would otherwise appear does not.
        intent.putExtra("test_result", new TestResult(95f, 1, 96f, 94f, 95f, "85%"));
        if (withPosition) intent.putExtra("position", 0);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The result is closed at once. */
    private static <T extends android.app.Activity> void closedAtOnceOpensNoDialogAfterwards(Class<T> screen, boolean withPosition) {
        ActivityController<T> c = openedOnAScoreOf95(screen, withPosition);
        // Back is clicked and the lifecycle is driven to destroyed right away, before the two
        // seconds of the praise have passed.
        c.get().findViewById(R.id.back).performClick();
        c.pause().stop().destroy();
        // Three seconds of fake time is past the two-second praise, so a callback still pending
        // after destroy would have shown its dialog by now.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Runs the main looper until condition holds (the backend stand-in answers on its own thread). */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each advancing the main looper 10 ms of fake time and sleeping 50 ms
        // of real time, so the wait gives up after about 25 s; the final check reports the last
        // state.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** A user buys VIP from the quick test's result (升级会员); back on the result, 去模考 shows and opens the mock exam. */
    @Test
    @Config(application = TestMyApplication.class)
    public void aVipUserTapsGoToMockOnTheResultAndTheMockExamOpens() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The account name is "1373" plus the run's nanoTime modulo ten million, zero-padded to
        // seven digits, so each run registers a new 11-character account.
        TestUser user = Accounts.registerAndLogIn(app, "1373" + String.format("%07d", System.nanoTime() % 10_000_000L), "pw123456");
        MyApplication.loadTestData();
        Intent intent = new Intent(app, ResultActivity.class);
        intent.putExtra("test_result", new TestResult(86f, 1, 88f, 84f, 86f, "85%"));
        ActivityController<ResultActivity> c = Robolectric.buildActivity(ResultActivity.class, intent).setup();
        ResultActivity result = c.get();

        result.findViewById(R.id.bt_jump_vip).performClick();
        Intent buyIntent = shadowOf(result).getNextStartedActivity();
        // The result screen is paused and stopped as it would be behind the buy screen.
        c.pause().stop();
        BuyVips2Activity buying = Robolectric.buildActivity(BuyVips2Activity.class, buyIntent).setup().get();
        // The binding is recovered from the content view's first child, the root view the data
        // binding was inflated into.
        ActivityBuyVips2Binding binding = DataBindingUtil.findBinding(((android.view.ViewGroup) buying.findViewById(android.R.id.content)).getChildAt(0));
        // The plans arrive from StubServer on another thread, so buying waits until a named plan
        // is selected.
        assertTrue("the plans load", waitFor(() -> binding.getSelectVip().getName() != null && !binding.getSelectVip().getName().isEmpty()));
        // The payment library's next answer is set to success before the tap, so no payment screen
        // has to be driven.
        Pingpp.answerNextPaymentForTest(Pingpp.R_SUCCESS);
        // The user's existing orders are read before buying and passed, with the user id, to
        // payNewOrder after the tap.
        Set<String> known = CourseJobsTest.ordersOf(user.getUserId());
        binding.btBuy.performClick();
        CourseJobsTest.payNewOrder(user.getUserId(), known);
        assertTrue(waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        // Both the 支付成功 toast and the user's non-zero VIP type are waited for, since each can
        // arrive some time after the tap.
        assertTrue("the user becomes a VIP", waitFor(() -> AppStateHolder.getInstance(app).getUser().getVipType() != 0));

        // Restart, start and resume bring the result screen back to the front, where 去模考 must now
        // be visible for the VIP user.
        c.restart().start().resume();
        android.view.View goToMock = result.findViewById(R.id.bt_jump_simu);
        assertEquals(android.view.View.VISIBLE, goToMock.getVisibility());
        goToMock.performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertNotNull("去模考 opens a screen", next);
        // The mock exam screen is checked by its class name string.
        assertEquals("com.pribevo.mock.vm.Mock1Activity", next.getComponent().getClassName());
    }
}
