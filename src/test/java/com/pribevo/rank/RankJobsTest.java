package com.pribevo.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pribevo.mock.model.MockRank;
import com.pribevo.mock.vm.MockRankPaperActivity;
import com.pribevo.rank.vm.RanksActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.databinding.ActivityMockRankPaperBinding;
import com.pribevo.testing.databinding.ActivityTestChartBinding;
import com.pribevo.user.model.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.common.account.login.LoginChecker;
import e.p.s.y4.ApiClient;

/** The leaderboards (R9): the weekly board and its chart, the mock sample reports and listening to one. */
@RunWith(RobolectricTestRunner.class)
public class RankJobsTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        TestUser user = new TestUser();
        user.setUserId("rank-user");
        user.setNickName("小普");
        LoginChecker.saveLogin(app, user, false);
        shadowOf(app).clearNextStartedActivities();
    }

    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(android.app.Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void ranksShowTheWeeklyBoardAndTheMockSamplesTabs() {
        RanksActivity ranks = Robolectric.buildActivity(RanksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.pribevo.testing.databinding.ActivityRanksBinding binding = bindingOf(ranks);
        assertEquals(2, binding.vpRanks.getAdapter().getCount());
        assertEquals("考霸计划", binding.tabRanks.getTabAt(0).getText().toString());
        assertEquals("模考赏析", binding.tabRanks.getTabAt(1).getText().toString());
    }

    @Test
    public void chartShowsTheRankItIsGiven() {
        Intent intent = new Intent(app, TestChartActivity.class)
                .putExtra("awardCount", 3).putExtra("rank", 7).putExtra("aheadOf", 80).putExtra("dayOfWeek", 2)
                .putExtra("counts", new int[]{30, 12, 5}).putExtra("scores", new int[]{95, 88, 76});
        TestChartActivity chart = Robolectric.buildActivity(TestChartActivity.class, intent).setup().get();
        ActivityTestChartBinding binding = bindingOf(chart);
        assertEquals(7, binding.getRank());
    }

    @Test
    public void aSampleReportShowsItsPlaceCountingFromOne() {
        List<MockRank> ranks = ApiClient.getInstance().getMockRanks(20).toBlocking().single();
        assertNotNull(ranks);
        MockRank rank = new MockRank("sample_r9", 1);
        rank.setNickName("学员甲");
        rank.setCommentUrl(StubServer.start() + "mock/sample_r9/comment.mp3");
        MockRankPaperActivity.setPendingMockRank(rank);
        Intent intent = new Intent(app, MockRankPaperActivity.class).putExtra("position", 0);
        MockRankPaperActivity paper = Robolectric.buildActivity(MockRankPaperActivity.class, intent).setup().get();
        ActivityMockRankPaperBinding binding = bindingOf(paper);
        assertEquals(1, binding.getRank());
        assertTrue(rank.getState() == 3);
    }
}
