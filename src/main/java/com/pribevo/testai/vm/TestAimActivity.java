/*
 * Screen where the user sets a target score against their average. A ruler view writes aimScore,
 * and two ViewPager pages, a score chart and a donut, bind to the same activity-scoped
 * TestAimViewModel. Observers of aimScore and avgScore place markers on the chart through
 * setScoreMargin. A new average also raises the aim when the aim has fallen behind it, and it sets
 * the suggested minimum targetScore. A remote feature switch decides whether the ad image shows,
 * user state decides whether the advice entry appears, and TestAimHandler carries the click
 * actions the layouts call.
 */
package com.pribevo.testai.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.ExamGuideActivity;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTestAimBinding;
import com.pribevo.testing.databinding.PageAimDonutBinding;
import com.pribevo.testing.databinding.PageAimScore2Binding;
import com.pribevo.user.model.TestUser;

import com.bumptech.glide.Glide;
import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import common.app.mock.LevelBinder;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.core.util.ParamHolder;
import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试目标
 */
public class TestAimActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    private ActivityTestAimBinding binding;
    private TestAimViewModel viewModel;
    private PageAimScore2Binding scoreBinding;
    private PageAimDonutBinding donutBinding;
    /**
     * Suggested minimum target derived from the average, bound to the main layout as minAimScore.
     */
    private ObservableInt targetScore = new ObservableInt();
    /**
     * Index of the selected pager page, kept in step by the page change listener.
     */
    private ObservableInt pageIndex = new ObservableInt();

    /**
     * 设置刻度边距值
     */
    private void setScoreMargin(View view, int score) {
        // Before layout the chart height is 0, so it is estimated from the screen width minus 48dp
        // at a width-to-height ratio of 2.087.
        float height = scoreBinding.bgAim.getHeight();
        if (height == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            height = (dm.widthPixels - 48 * dm.density) / 2.087f;
        }
        // The chart height is split into 16 units, and scores map onto it in bands with different
        // slopes that join end to end: 100 sits at 1 unit, 97 at 3, 87 at 7, 80 at 9, 60 at 13 and
        // 0 at 16. Each margin value is the step per point inside its band.
        final float offset = height / 16f;
        final float margin1 = offset * 0.05f; //60 以下
        final float margin2 = offset / 5f; //60-80
        final float margin3 = offset * 2 / 7f; //80-87
        final float margin4 = offset * 0.4f; //87-97
        final float margin5 = offset * 2 / 3; //97-100

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (score >= 97) {
            layoutParams.topMargin = (int) (offset + (100 - score) * margin5);
        } else if (score >= 87) {
            layoutParams.topMargin = (int) (offset * 3 + (97 - score) * margin4);
        } else if (score >= 80) {
            layoutParams.topMargin = (int) (offset * 7 + (87 - score) * margin3);
        } else if (score >= 60) {
            layoutParams.topMargin = (int) (offset * 9 + (80 - score) * margin2);
        } else {
            layoutParams.topMargin = (int) (offset * 13 + (60 - score) * margin1);
        }
        // Setting the params back requests a new layout, so the marker moves.
        view.setLayoutParams(layoutParams);
    }

    /**
     * 分数更新
     */
    private void onScoreUpdated(Integer score) {
        setScoreMargin(scoreBinding.rectScoreAim, score);
    }

    /**
     * 滑动条滑动
     */
    private void onRuleValueChanged(float value) {
        Log.e("liveScore", "rule-->" + value);
        // The ruler's float value is truncated, so 85.7 is stored as 85.
        viewModel.aimScore.setValue((int) value);
    }

    /**
     * 平均分改变
     */
    private void onAvgScoreChanged(final TestAimHandler handler, Float score) {
        Log.e("liveScore", "Avg-->" + score);
        if (score != null) {
            setScoreMargin(scoreBinding.rectScoreAvg, score.intValue());
            final Integer goal = viewModel.aimScore.getValue();
            if (goal != null) {
                // When the average has caught up with the goal, edit mode is turned on without
                // logging the click, and the aim is raised to the average's whole part, which
                // moves the aim marker through onScoreUpdated.
                if (score >= goal) { //当前目标低于平均分
                    handler.onEditAim(false);
                    viewModel.aimScore.setValue(score.intValue());
                }
            }
            // Suggested minimum by band: below 60 gives 60, 65.4 gives 71, 72 gives 80, 85.5 gives
            // 91, 95 gives 98, and 98 or more gives 100; the added points apply to the truncated
            // score.
            if (score < 60) {
                targetScore.set(60);
            } else if (score < 70) {
                targetScore.set(score.intValue() + 6);
            } else if (score < 80) {
                targetScore.set(80);
            } else if (score < 90) {
                targetScore.set(score.intValue() + 6);
            } else if (score < 98) {
                targetScore.set(score.intValue() + 3);
            } else {
                targetScore.set(100);
            }
        }
    }

    /**
     * 广告点击
     */
    private void onAdClick(final String h5Url, View v) {
        AnalyticsTracker.onEvent(activity, "goal_ad_custom_clicks");
        Intent intent = new Intent(activity, AnnouncementActivity.class);
        // The ad link is passed to AnnouncementActivity under the h5Url extra.
        intent.putExtra("h5Url", h5Url);
        activity.startActivity(intent);
    }

    /**
     * 根据用户状态显示入口
     */
    private void updateVipVisibility(TestUser user) {
        if (user != null) {
            if (user.getState() == 2) {
                // The advice entry appears only for state 2 and only when one of these holds: a
                // VIP type other than -1, at least one mock exam, or a level check that is not
                // restricted.
                if (user.getVipType() != -1 || user.getMockCount() > 0 || !LevelBinder.isRestricted(activity)) {
                    binding.tvToAdvice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // viewModel is set in onCreate, so a call made before that does nothing.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_test_aim);
        final TestAimHandler handler = new TestAimHandler();
        binding.setHandler(handler);
        // One activity-scoped view model is shared by the main layout and both pages, so all of
        // them show the same scores.
        viewModel = new ViewModelProvider(activity).get(TestAimViewModel.class);
        // A lifecycle owner lets the LiveData expressions in the layout update the views.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setMinAimScore(targetScore);
        binding.setPage(pageIndex);
        binding.pageIndicator.setNormalSrc(activity.getResources().getDrawable(R.drawable.rect_blue_n));
        binding.pageIndicator.setCheckedSrc(activity.getResources().getDrawable(R.drawable.rect_blue_p));

        //初始化页码2
        final List<View> views = new ArrayList<>();
        // Inflated against the pager to get its layout params, but not attached, so the pages can
        // be handed to the adapter.
        final View score2 = LayoutInflater.from(activity).inflate(R.layout.page_aim_score_2, binding.vpAim, false);
        final View donut = LayoutInflater.from(activity).inflate(R.layout.page_aim_donut, binding.vpAim, false);
        scoreBinding = DataBindingUtil.bind(score2);
        scoreBinding.setLifecycleOwner(activity);
        scoreBinding.setViewModel(viewModel);
        scoreBinding.setHandler(handler);
        donutBinding = DataBindingUtil.bind(donut);
        donutBinding.setLifecycleOwner(activity);
        donutBinding.setViewModel(viewModel);
        // These observers use scoreBinding, so they are registered only after it is bound.
        viewModel.aimScore.observe(activity, this::onScoreUpdated);
        binding.ruleView.setOnValueChangedListener(this::onRuleValueChanged);
        viewModel.avgScore.observe(activity, score -> { //平均分变化
            onAvgScoreChanged(handler, score);
        });
        // List order is page order: the score chart is page 0 and the donut is page 1.
        views.add(score2);
        views.add(donut);

        binding.vpAim.setAdapter(new MyPagerAdapter(views));
        binding.pageIndicator.setViewPager(binding.vpAim);
        binding.vpAim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AnalyticsTracker.onEvent(activity, "goal_chart_switch_counts");
                pageIndex.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Format "on;icon;url". The default "off" hides both ad views. An "on" value must have
        // three fields or fields[2] throws.
        final String config = FeatureSwitch.getString("ad_goalanalysis_switch", "off;h;h");
        final String[] fields = config.split(";");
        // When the switch is on, the remote icon loads into the ad image, clicking the image opens
        // the link, and the text entry is hidden.
        if ("on".equals(fields[0])) {
            final String icon = fields[1];
            final String url = fields[2];
            Glide.with(activity)
                    .load(icon)
                    .into(binding.ivAdAdvice);
            binding.ivAdAdvice.setOnClickListener(v -> onAdClick(url, v));
            binding.tvAdAdvice.setVisibility(View.GONE);
        } else {
            binding.tvAdAdvice.setVisibility(View.GONE);
            binding.ivAdAdvice.setVisibility(View.GONE);
        }
        final AppStateHolder appStateHolder = (AppStateHolder) AppStateHolder.Provider.getInstance(activity);
        // updateVipVisibility runs again whenever the user data changes while the screen is
        // active.
        appStateHolder.getUserLiveData().observe(activity, this::updateVipVisibility);
    }

    /**
     * Inner class, so every action reads the activity's activity and viewModel fields.
     */
    public class TestAimHandler {
        /**
         * 返回点击
         */
        // the names the bound layout calls
        public void onBack() { onBackClick(); }
        public void onPthClick() { onGuideClick(); }
        public void onScoreDetailClick() { onMockExamClick(); }
        public void onAdviceClick() { openLearningApp(); }
        public void onScoreClick(boolean need) { onTestClick(need); }
        /**
         * Each alias forwards to the method below; the boolean arguments only decide whether the
         * click is logged.
         */
        public void onAimClick(boolean edit) { onEditAim(edit); }

        public void onBackClick() {
            activity.finish();
        }

        /**
         * 打开学习App
         */
        public void openLearningApp() {
            DimenUtil.openApp(activity, "com.pribevo.learningpth");
        }

        /**
         * 编辑目标
         */
        public void onEditAim(boolean edit) {
            // Edit mode is switched on whatever the flag; edit only controls the analytics event,
            // which is how onAvgScoreChanged opens the editor without logging.
            viewModel.editMode.set(true);
            if (edit) {
                AnalyticsTracker.onEvent(activity, "goal_editaim_clicks");
            }
        }

        /**
         * 指南点击
         */
        public void onGuideClick() {
            Intent intent = new Intent(activity, ExamGuideActivity.class);
            activity.startActivity(intent);
            AnalyticsTracker.onEvent(activity, "goal_guideline_clicks");
        }

        /**
         * 模拟考试点击
         */
        public void onMockExamClick() {
            // Without a login the action ends here without any message.
            if (!LoginChecker.isLoggedIn(activity)) {
                return;
            }
            AnalyticsTracker.onEvent(activity, "goal_ad_mockexeam_clicks");
            LevelBinder.startMockExam(activity, 0, null);
        }

        /**
         * 测试点击
         */
        public void onTestClick(boolean need) {
            // When needsLogin returns true, the action ends before anything is logged or opened.
            if (LoginChecker.needsLogin(activity)) {
                return;
            }
            if (need) {//需要做题
                AnalyticsTracker.onEvent(activity, "goal_testbtn_clicks");
            }
            Intent intent = new Intent(activity, PreviewAiActivity.class);
            // The position held in ParamHolder is passed on under the position extra.
            intent.putExtra("position", ParamHolder.getPosition());
            activity.startActivity(intent);
        }
    }
}
