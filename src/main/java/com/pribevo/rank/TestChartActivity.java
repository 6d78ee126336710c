/*
 * Shows a personal ranking page built from values passed in the launching Intent and from locally
 * stored test data. The Intent supplies the award count, rank, ahead-of count, day of week and two
 * int arrays, which are bound straight into the layout. The stored data, read from the time given
 * by TimeUtil.getPreviousStamp(), fills a seven-day bar chart that is rotated so the current day
 * comes last. The count and score charts are scaled from the two arrays and animate once each as
 * scrolling brings them into view. The weekly chart animates after the scroll view finishes
 * sliding in. ClickHandler, bound into the layout, opens the test preview, opens the VIP purchase
 * flow or closes the page.
 */
package com.pribevo.rank;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.rank.model.TestData;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTestChartBinding;
import com.pribevo.user.model.TestUser;

import common.ui.binding.ImageLoader;
import app.core.util.ScoreFormatter;
import app.common.service.helper.TimeUtil;
import app.common.social.data.SocialUserRepository;
import app.common.user.data.UserRepository;
import app.common.util.EventTracker;
import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TestChartActivity extends BaseCompatActivity {

    private ActivityTestChartBinding binding;
    private FragmentActivity activity;
    /**
     * scrollStage only grows: 0 means no scroll-triggered chart has animated, 1 means the count
     * chart has, and 2 means the score chart has. This keeps each of them to at most one
     * animation.
     */
    private int screenHeight, scrollStage;
    /**
     * Kept as a field so the observer callback can rotate the week. A value of 7 is treated as 0
     * there.
     */
    private int dayOfWeek;
    /**
     * Reused across observer emissions, so updateCharts clears it before refilling.
     */
    private List<TestData> weekData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBarLight(this, true);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_test_chart);
        binding.setChartData(new ClickHandler());

        // Missing int extras default to 0. Missing array extras come back null, and updateCharts
        // then skips the count and score charts.
        int awardCount = getIntent().getIntExtra("awardCount", 0);
        int rank = getIntent().getIntExtra("rank", 0);
        int aheadOf = getIntent().getIntExtra("aheadOf", 0);
        dayOfWeek = getIntent().getIntExtra("dayOfWeek", 0);
        int[] counts = getIntent().getIntArrayExtra("counts");
        int[] scores = getIntent().getIntArrayExtra("scores");

        binding.setTotalCount(awardCount);
        binding.setRank(rank);
        // The ahead-of count is bound to the layout's score variable.
        binding.setScore(aheadOf);
        binding.setCountDown(dayOfWeek);

        TestUser testUser = UserRepository.Provider.get(activity).currentUser();
        binding.setTestUser(testUser);

        long previousStamp = TimeUtil.getPreviousStamp();
        // counts and scores are captured by the lambda, so every emission of stored data redraws
        // with the same Intent arrays.
        AppDatabase.getInstance(activity).getDao().getTestData(previousStamp).observe(activity, testData -> updateCharts(counts, scores, testData));

        binding.ivRankTest.postDelayed(() -> {

        }, 100);
        // Both views animate to translationY 0 over 800 ms with no delay.
        binding.ivRankTest.animate()
                .translationY(0)
                .setStartDelay(0)
                .setDuration(800)
                .start();

        binding.svCharts.animate()
                .translationY(0)
                .setStartDelay(0)
                .setDuration(800)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The weekly bars animate only once the scroll view's slide has ended.
                        binding.testChart.animateBars();
                    }
                })
                .start();

        // The full display height stands in for the visible height of the scroll view in
        // onChartScroll.
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        binding.svCharts.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onChartScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));

        SocialUserRepository.getInstance(activity).getCurrentUser().observe(activity, this::loadAvatar);
    }

    /**
     * Returns early on null data. It copies the list so that filler days can be inserted, pads it
     * to seven days, rotates it, zeroes non-finite scores and sets the weekly chart. It then
     * scales the other two charts if both arrays are present.
     */
    private void updateCharts(int[] counts, int[] scores, List testData) {
        if (testData == null) return;
        weekData.clear();
        List<TestData> current = new ArrayList(testData);
        //fill testdata if empty
        for (int i = 0; i < 7; i++) {
            // Assumes the rows are sorted by whatDay. Inserting at i shifts later rows right, so
            // the next pass checks the shifted row. For example, rows for days 1 and 3 become 0,
            // 1, 2, 3 by pass 2, and passes 4 to 6 append the rest.
            if (current.size() <= i || current.get(i).getWhatDay() != i) {
                // fill empty testdata
                TestData data = new TestData();
                data.setWhatDay(i);
                data.setCount(0);
                data.setScore(0);
                // add(i, …) is valid because every earlier pass has left at least i entries in the
                // list.
                current.add(i, data);
            }
        }

        // rotate the week so that the current day comes last
        int day = dayOfWeek == 7 ? 0 : dayOfWeek;
        // Rotation places day+1 through the end first, then 0 through day. For dayOfWeek 2 the
        // order is 3, 4, 5, 6, 0, 1, 2. Day 6 is already last, so the list is used as is.
        if (day != 6) {
            weekData.addAll(current.subList(day + 1, current.size()));
            weekData.addAll(current.subList(0, day + 1));
        } else {
            weekData.addAll(current);
        }
        for (TestData testDatum : weekData) {
            // The copy is shallow, so resetting NaN or infinite scores to 0 also changes the
            // objects in the observed list.
            float score = testDatum.getScore();
            if (Float.isNaN(score) || Float.isInfinite(score)) {
                testDatum.setScore(0);
            }
        }
        binding.testChart.setData(weekData);

        // count & score chart
        if (counts == null || scores == null) return;
        // Both arrays must hold at least three entries. The count chart starts its scale at 0 and
        // the score chart at 10.
        int countChartStart = 0;
        int yesterdayRank = counts[0];
        int wholeBeforeMe = counts[1];
        int rankPercent = counts[2];
        binding.testCountChart.updateScale(countChartStart, yesterdayRank, wholeBeforeMe, rankPercent);

        int scoreChartStart = 10;
        int yesterdayScore = scores[0];
        int beatMeScores = scores[1];
        int beatMePercent = scores[2];
        binding.testScoreChart.updateScale(scoreChartStart, yesterdayScore, beatMeScores, beatMePercent);
    }


    /**
     * A chart counts as reached once scrollY plus the screen height passes the top of its layout.
     * The count chart is checked first, so one large scroll can trigger both animations in the
     * same call.
     */
    private void onChartScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e("ScrollChangeListener", "-->" + scrollY + " oy->" + oldScrollY + " -chart->" + binding.testCountChartLayout.getY());
        if (scrollY + screenHeight > binding.testCountChartLayout.getY() && scrollStage < 1) {
            scrollStage = 1;
            binding.testCountChart.animateBars();
        }
        if (scrollY + screenHeight > binding.testScoreChartLayout.getY() && scrollStage < 2) {
            scrollStage = 2;
            binding.testScoreChart.animateBars();
        }
    }
    
    /**
     * A null user is ignored. R.drawable.avatar_default is passed as the fallback image for the
     * avatar.
     */
    private void loadAvatar(SocialUser user) {
        if (user == null) return;
        ImageLoader.load(binding.ivAvatar, user.getOnlineAvatar(), R.drawable.avatar_default);
    }

    /**
     * Handed to the layout as its chartData variable. Its methods use the activity field set in
     * onCreate.
     */
    public class ClickHandler {
        public void onEnterTestClick() {
            Intent intent = new Intent(activity, PreviewAiActivity.class);
            // Two tracking events are sent, one with an id carrying the ScoreFormatter event
            // prefix, before PreviewAiActivity starts.
            String previewEventId = ScoreFormatter.getEventPrefix(activity) + "test_enter_click";
            EventTracker.track(activity, previewEventId, "7.从排行榜我的数据页面进入");
            EventTracker.track(activity, "test_enter_click_new", "8.从排行榜“马上测试”按钮进入");
            activity.startActivity(intent);
        }

        public void onUpgradeClick() {
            // Starts the VIP purchase flow, passing a source label string.
            VipUtilKt.INSTANCE.launchBuyVip(activity, "考霸个人数据升级会员按钮");
        }

        public void close() {
            activity.finish();
        }

    }
}
