/*
 * Checks the leaderboard screens against the stub server. It covers the graded sample list on the
 * second tab and the sample report it opens, the teacher's online comment loading without holding
 * the tap, both lists being refilled after their pages are rebuilt, and the weekly board's chart
 * once the user has taken a test. setUp logs in a new user for each test. The last test also uses
 * TestaiSupport's setup and test-taking helpers, and tearDown calls TestaiSupport.tearDown after
 * every test. Screens are built here from the intents the previous screen started.
 */
package com.pribevo.rank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.mock.vm.MockRankFragment;
import com.pribevo.mock.vm.MockRankPaperActivity;
import com.pribevo.rank.vm.RanksActivity;
import com.pribevo.start.Accounts;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.AiPaperActivity1;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.TestaiSupport;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMockRankPaperBinding;
import com.pribevo.testing.databinding.ActivityTestChartBinding;
import com.pribevo.testing.databinding.FragmentTest3Binding;
import com.pribevo.testing.databinding.FragmentTestBarBinding;
import com.pribevo.testing.model.MainPageInfo;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.user.model.TestUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.common.user.state.AppStateHolder;
import app.common.util.DeviceUtil;
import e.p.s.y4.ApiClient;

/** The leaderboards: a teacher-graded sample report opened from 模考赏析; my data on the weekly board after a test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RankJobsTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Phone 1388 plus the last seven digits of nanoTime, padded to seven, so each run
        // registers a new account.
        Accounts.registerAndLogIn(app, "1388" + String.format("%07d", System.nanoTime() % 10_000_000L), "pw123456");
    }

    private static boolean waitFor(BooleanSupplier condition) {
        // 500 rounds of 100 ms looper time and 20 ms real sleep: at most 50 s of looper time, and
        // about 10 s of real time plus the cost of the checks.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    @Test
    public void aSampleReportOpensFromTheRanksAndShowsItsPlaceFromOne() {
        // the test tab's leaderboard entry
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test tab's fragment is only found once the looper has run, so it is waited for
        // before its binding is read.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName()) != null);
        Fragment testTab = main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName());
        FragmentTest3Binding tab = DataBindingUtil.getBinding(testTab.getView());
        tab.layoutRank.performClick();
        // The tap starts the ranks screen directly, so the very next intent is checked.
        Intent ranksIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(RanksActivity.class.getName(), ranksIntent.getComponent().getClassName());

        RanksActivity ranks = Robolectric.buildActivity(RanksActivity.class, ranksIntent).setup().get();
        TabLayout tabs = ranks.findViewById(R.id.tab_ranks);
        // The tab at index 1 must be the sample tab before it is selected.
        assertEquals("模考赏析", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView samples = ranks.findViewById(R.id.rcv_rank_mock);
        assertTrue("the graded samples list", waitFor(() -> samples.getAdapter() != null && samples.getAdapter().getItemCount() > 0));
        // Without a layout pass the list has no view holders. This lays it out 1080 wide so row 0
        // can be clicked.
        samples.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        samples.layout(0, 0, 1080, samples.getMeasuredHeight());
        samples.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent sample = shadowOf(ranks).getNextStartedActivity();
        assertEquals(MockRankPaperActivity.class.getName(), sample.getComponent().getClassName());
        MockRankPaperActivity paper = Robolectric.buildActivity(MockRankPaperActivity.class, sample).setup().get();
        ShadowLooper.idleMainLooper();
        // The data binding is attached to the content view's first child, the root of the inflated
        // layout.
        ActivityMockRankPaperBinding binding = DataBindingUtil.findBinding(((ViewGroup) paper.findViewById(android.R.id.content)).getChildAt(0));
        // The first sample must carry rank 1, so places count from one, not zero.
        assertEquals(1, binding.getRank());
        assertNotNull("the teacher's comment is there to play", binding.getMockRank().getCommentUrl());
        assertTrue(!paper.isFinishing());
    }

    /** The sample report's teacher comment is online only: the tap on its bar returns at once, and it plays once loaded. */
    @Test
    public void theTeachersOnlineCommentLoadsWithoutHoldingTheScreen() {
        // the comment takes five seconds to load
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 5000));
        RanksActivity ranks = Robolectric.buildActivity(RanksActivity.class).setup().get();
        TabLayout tabs = ranks.findViewById(R.id.tab_ranks);
        tabs.getTabAt(1).select();
        RecyclerView samples = ranks.findViewById(R.id.rcv_rank_mock);
        assertTrue(waitFor(() -> samples.getAdapter() != null && samples.getAdapter().getItemCount() > 0));
        samples.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        samples.layout(0, 0, 1080, samples.getMeasuredHeight());
        samples.findViewHolderForAdapterPosition(0).itemView.performClick();
        MockRankPaperActivity paper = Robolectric.buildActivity(MockRankPaperActivity.class, shadowOf(ranks).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ActivityMockRankPaperBinding binding = DataBindingUtil.findBinding(((ViewGroup) paper.findViewById(android.R.id.content)).getChildAt(0));

        binding.mockTeacherBar.performClick();
        View trial = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "免费试听一次");
        long before = android.os.SystemClock.uptimeMillis();
        trial.performClick();
        // The uptime gap must stay below the 5000 ms preparation delay set above, so the click
        // cannot have waited for the comment to load.
        assertTrue("the tap returns before the comment is loaded", android.os.SystemClock.uptimeMillis() - before < 5000);
        // waitFor moves the looper 100 ms a round, so the 5000 ms preparation finishes after about
        // fifty rounds and the bar can switch to playing.
        assertTrue("the comment plays once loaded", waitFor(() -> binding.mockTeacherBar.getState().get() == com.pribevo.testai.view.AuBar.STATE_PLAYING));
    }

    @Test
    public void bothListsShowAgainWhenTheirPagesAreRebuilt() {
        RanksActivity ranks = Robolectric.buildActivity(RanksActivity.class).setup().get();
        List<Fragment> pages = ranks.getSupportFragmentManager().getFragments();
        // Page 1 holds the sample list. Page 0 holds the weekly board list rcv_test_ba.
        assertTrue(pages.get(1) instanceof MockRankFragment);
        int[] lists = {R.id.rcv_test_ba, R.id.rcv_rank_mock};
        // Both lists must be filled once before the rebuild, so a later empty list comes from the
        // rebuild.
        assertTrue(waitFor(() -> shows(pages.get(0), lists[0]) && shows(pages.get(1), lists[1])));
        // the pager drops a page's view and builds it again, as on leaving and coming back
        for (Fragment page : pages) {
            // commitNow applies each detach and attach at once. Detaching destroys the page's view
            // and attaching builds a new one, whose list must be filled again.
            ranks.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            ranks.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        assertTrue("the rebuilt lists show the board and the samples",
                waitFor(() -> shows(pages.get(0), lists[0]) && shows(pages.get(1), lists[1])));
    }

    private static boolean shows(Fragment page, int list) {
        // Looks up the page's current view on each call, since a rebuilt page has a new
        // RecyclerView.
        RecyclerView view = page.getView().findViewById(list);
        return view.getAdapter() != null && view.getAdapter().getItemCount() > 0;
    }

    @After
    public void tearDown() {
        // Runs after every test, including those that never called TestaiSupport.setUp.
        TestaiSupport.tearDown();
    }

    @Test
    public void myDataOpensTheChartOnceTheUserTestedThisWeek() {
        // TestaiSupport gives its own application and logged-in user. This local app shadows the
        // field.
        Application app = TestaiSupport.setUp();
        TestUser user = AppStateHolder.getInstance(app).getUser();
        // The user's balance is raised on the stub backend only. The app sees it after the mine
        // tab reloads the user.
        StubServer.get().backend().credit(user.getUserId(), 100, 0);   // coins bought elsewhere, for a report sold for coins
        MainActivity main = TestaiSupport.mainScreen();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(4).getCustomView().performClick();   // the mine tab brings the coins
        // The user state must hold the 100 coins before a report is opened for coins.
        assertTrue(TestaiSupport.waitFor(() -> AppStateHolder.getInstance(app).getUser().getPoint() == 100));
        // Tab 0 returns to the test tab, where the test is started.
        tabs.getTabAt(0).getCustomView().performClick();

        // a test from the test tab; its report, opened for coins where it is sold so, is kept on leaving
        View tab = TestaiSupport.testTab(main);
        tab.findViewById(R.id.bt_test).performClick();
        PreviewAiActivity preview = Robolectric.buildActivity(PreviewAiActivity.class, TestaiSupport.nextStarted(app)).setup().visible().get();
        preview.findViewById(R.id.bt_test_custom).performClick();
        // takeTest runs the test from its screen's intent and returns the intent that opens the
        // report.
        Intent reportIntent = TestaiSupport.takeTest(TestaiSupport.nextStarted(app));
        AiPaperActivity1 report = Robolectric.buildActivity(AiPaperActivity1.class, reportIntent).setup().visible().get();
        // Taken from the report screen as owner, so it is the same view model instance the screen
        // fills.
        AiPaperViewModel paper = new ViewModelProvider(report).get(AiPaperViewModel.class);
        assertTrue(TestaiSupport.waitFor(() -> paper.paper.getValue() != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        // The coin offer only shows where the report is sold for coins, so 查看结果 is pressed only if
        // the latest dialog is still showing and has it.
        View open = offer != null && offer.isShowing() ? find(offer.getWindow().getDecorView(), "查看结果") : null;
        if (open != null) open.performClick();
        // Leaving the report is what keeps it and puts the test on the board.
        report.findViewById(R.id.ib_back).performClick();
        // The device uid is what the weekly board entry is fetched by.
        String uid = DeviceUtil.uid(app);
        assertTrue("the test is on this week's board", TestaiSupport.waitFor(
                () -> ApiClient.api().fetchTestBaShellByUid(uid).toBlocking().single().getCode() == 200));

        // the board from the test tab, and my data on it
        ((FragmentTest3Binding) DataBindingUtil.getBinding(tab)).layoutRank.performClick();
        RanksActivity ranks = Robolectric.buildActivity(RanksActivity.class, started(main, RanksActivity.class)).setup().visible().get();
        Fragment board = ranks.getSupportFragmentManager().getFragments().get(0);
        FragmentTestBarBinding bar = DataBindingUtil.getBinding(board.getView());
        // A rank above 0 means the board has placed the user. The adapter check makes sure the
        // list is bound too.
        assertTrue("my place shows", TestaiSupport.waitFor(() -> bar.getRank() > 0 && bar.rcvTestBa.getAdapter() != null));
        bar.tvCountTest.performClick();
        // Tapping the test count opens the chart with the board's data in its intent.
        Intent chart = started(ranks, TestChartActivity.class);
        // The chart must get the same place the board shows. 0 is the default if the extra is
        // missing.
        assertEquals(bar.getRank(), chart.getIntExtra("rank", 0));
        // the first place's tests (学员乙's two), the tenth's (none: six are on the board) and mine today
        assertArrayEquals(new int[]{2, 0, 1}, chart.getIntArrayExtra("counts"));
        assertEquals(98, chart.getIntArrayExtra("scores")[0]);
        TestChartActivity screen = Robolectric.buildActivity(TestChartActivity.class, chart).setup().visible().get();
        ActivityTestChartBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The chart screen binds the rank it received, unchanged.
        assertEquals(bar.getRank(), binding.getRank());
    }

    private static Intent started(android.app.Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        // Each poll removes the next started intent. Intents for other screens are dropped until
        // the expected one arrives.
        TestaiSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        assertNotNull(screen.getSimpleName() + " is started", next[0]);
        return next[0];
    }

    private static View find(View v, String text) {
        // Matches whole text, unlike a prefix search. contentEquals compares against the
        // CharSequence without building a String from it. Returns the first match found depth
        // first, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
