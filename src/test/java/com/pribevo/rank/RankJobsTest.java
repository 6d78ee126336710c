package com.pribevo.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.mock.vm.MockRankPaperActivity;
import com.pribevo.rank.vm.RanksActivity;
import com.pribevo.start.Accounts;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMockRankPaperBinding;
import com.pribevo.testing.databinding.ActivityTestChartBinding;
import com.pribevo.testing.databinding.FragmentTest3Binding;
import com.pribevo.testing.model.MainPageInfo;
import com.pribevo.testing.vm.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The leaderboards (R9): a teacher-graded sample report opened from 模考赏析; the chart's rank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RankJobsTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        Accounts.registerAndLogIn(app, "1388" + String.format("%07d", System.nanoTime() % 10_000_000L), "pw123456");
    }

    private static boolean waitFor(BooleanSupplier condition) {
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
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName()) != null);
        Fragment testTab = main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName());
        FragmentTest3Binding tab = DataBindingUtil.getBinding(testTab.getView());
        tab.layoutRank.performClick();
        Intent ranksIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(RanksActivity.class.getName(), ranksIntent.getComponent().getClassName());

        RanksActivity ranks = Robolectric.buildActivity(RanksActivity.class, ranksIntent).setup().get();
        TabLayout tabs = ranks.findViewById(R.id.tab_ranks);
        assertEquals("模考赏析", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView samples = ranks.findViewById(R.id.rcv_rank_mock);
        assertTrue("the graded samples list", waitFor(() -> samples.getAdapter() != null && samples.getAdapter().getItemCount() > 0));
        samples.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        samples.layout(0, 0, 1080, samples.getMeasuredHeight());
        samples.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent sample = shadowOf(ranks).getNextStartedActivity();
        assertEquals(MockRankPaperActivity.class.getName(), sample.getComponent().getClassName());
        MockRankPaperActivity paper = Robolectric.buildActivity(MockRankPaperActivity.class, sample).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityMockRankPaperBinding binding = DataBindingUtil.findBinding(((ViewGroup) paper.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, binding.getRank());
        assertNotNull("the teacher's comment is there to play", binding.getMockRank().getCommentUrl());
        assertTrue(!paper.isFinishing());
    }

    @Test
    public void chartShowsTheRankItIsGiven() {
        Intent intent = new Intent(app, TestChartActivity.class)
                .putExtra("awardCount", 3).putExtra("rank", 7).putExtra("aheadOf", 80).putExtra("dayOfWeek", 2)
                .putExtra("counts", new int[]{30, 12, 5}).putExtra("scores", new int[]{95, 88, 76});
        TestChartActivity chart = Robolectric.buildActivity(TestChartActivity.class, intent).setup().get();
        ActivityTestChartBinding binding = DataBindingUtil.findBinding(((ViewGroup) chart.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(7, binding.getRank());
    }
}
