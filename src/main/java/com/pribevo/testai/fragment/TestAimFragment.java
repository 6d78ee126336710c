/*
 * Shows a goal analysis screen: a two-page pager with a score chart and a donut chart, a draggable
 * ruler for the aim score, and an optional image ad. The view model is shared at activity scope,
 * and ruler, average and aim feed each other: dragging sets the aim, a new average moves the
 * average line and may raise the aim, and each aim change moves the aim line. placeLine turns a
 * score into a vertical offset on a piecewise chart scale. Layout clicks go through
 * TestAimActions, and a qualifying user in state 2 unlocks an extra analysis section.
 */
package com.pribevo.testai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.testai.ExamGuideActivity;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentTestAimBinding;
import com.pribevo.testing.databinding.PageAimDonutBinding;
import com.pribevo.testing.databinding.PageAimScoreBinding;
import com.pribevo.user.model.TestUser;

import com.bumptech.glide.Glide;
import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import common.app.mock.LevelBinder;
import app.common.user.state.AppStateHolder;
import app.core.util.ParamHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class TestAimFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    private FragmentActivity context;

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else in the same
     * activity that asks for TestAimViewModel.
     */
    private TestAimViewModel viewModel;
    private FragmentTestAimBinding binding;

    /**
     * Bindings of the two pager pages, kept so placeLine and the observers can reach the score
     * page's lines.
     */
    private PageAimScoreBinding inflateScore;
    private PageAimDonutBinding inflateDount;

    /**
     * Bound into the layout; onAverageChanged sets it from the average score.
     */
    private ObservableInt totalCount = new ObservableInt();
    /**
     * Index of the visible pager page, updated on page selection and bound into the layout.
     */
    private ObservableInt currentIndex = new ObservableInt();


    public TestAimFragment() {

    }

    public static TestAimFragment newInstance(String param1) {
        TestAimFragment fragment = new TestAimFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        context = getActivity();
        viewModel = new ViewModelProvider(context).get(TestAimViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_aim, container, false);
        binding = DataBindingUtil.bind(view);
        // With the activity as lifecycle owner, LiveData read in layout expressions updates for as
        // long as the activity is alive.
        binding.setLifecycleOwner(context);
        binding.setViewModel(viewModel);
        binding.setTotalCount(totalCount);
        binding.setCurrentIndex(currentIndex);
        TestAimActions handler = new TestAimActions();
        binding.setListener(handler);

        binding.pageIndicator.setNormalSrc(context.getResources().getDrawable(R.drawable.rect_blue_n));
        binding.pageIndicator.setCheckedSrc(context.getResources().getDrawable(R.drawable.rect_blue_p));
        List<View> views = new ArrayList<>();
        // Inflated with the pager as parent only to get its layout params; neither page is
        // attached here.
        View viewScore = LayoutInflater.from(context).inflate(R.layout.page_aim_score, binding.vpAim, false);
        View viewDonut = LayoutInflater.from(context).inflate(R.layout.page_aim_donut, binding.vpAim, false);

        inflateScore = DataBindingUtil.bind(viewScore);
        inflateScore.setLifecycleOwner(context);
        inflateScore.setViewModel(viewModel);
        // Only the score page gets the click handler; the donut page binds the view model alone.
        inflateScore.setHandler(handler);

        inflateDount = DataBindingUtil.bind(viewDonut);
        inflateDount.setLifecycleOwner(context);
        inflateDount.setViewModel(viewModel);

        // These observers use the activity as owner, so each lasts until the activity is destroyed
        // rather than the view.
        viewModel.aimScore.observe(context, this::onAimChanged);

        // Dragging the ruler writes the aim score, which then reaches onAimChanged through the
        // observer above.
        binding.ruleView.setOnValueChangedListener(liveScore -> onRuleValueChanged(liveScore));

        // The handler is passed in so that raising the aim can go through editAim.
        viewModel.averageScore.observe(context, avgScore -> onAverageChanged(handler, avgScore));

        views.add(viewScore);
        views.add(viewDonut);

        // Page 0 is the score chart and page 1 the donut chart, in the order they were added.
        binding.vpAim.setAdapter(new MyPagerAdapter(views));
        binding.pageIndicator.setViewPager(binding.vpAim);
        binding.vpAim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AnalyticsTracker.onEvent(context, "goal_chart_switch_counts");
                currentIndex.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The switch value is three ";"-separated fields: on or off, the image URL and the click
        // target URL. The default keeps the ad hidden.
        String fetchAd = FeatureSwitch.getString("ad_goalanalysis_switch", "off;h;h");
        String[] split = fetchAd.split(";");
        boolean visibility = "on".equals(split[0]);
        if (visibility) {
            String adUrl = split[1];
            String url = split[2];
            Glide.with(context).load(adUrl).into(binding.ivAdAdvice);
            binding.ivAdAdvice.setOnClickListener(v -> onAdClick(url, v));
            // The text view stays hidden in both branches; only the image shows when the switch is
            // on.
            binding.tvAdAdvice.setVisibility(View.GONE);
        } else {
            binding.tvAdAdvice.setVisibility(View.GONE);
            binding.ivAdAdvice.setVisibility(View.GONE);
        }

        AppStateHolder stateProvider = AppStateHolder.Provider.getInstance(context);
        stateProvider.getUserLiveData().observe(context, this::onUserChanged);

        return view;
    }

    public void refresh() {
        if(viewModel!=null){
            // viewModel is set in onCreate, so a call before that does nothing.
            viewModel.refresh();
        }
    }

    private void onUserChanged(TestUser user) {
        // Only state-2 users qualify; then a VIP type other than -1, at least one mock exam, or an
        // unrestricted level shows the section. Nothing here hides it again.
        if (null != user
                && 2 == user.getState()) {
            int vipType = user.getVipType();
            if (-1 != vipType
                    || 0 < user.getMockCount()
                    || !LevelBinder.isRestricted(context)) {
                binding.llAnalyze3.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onAimChanged(Integer integer) {
        // Each new aim moves the aim line on the score page.
        placeLine(inflateScore.rectScoreAim, integer);
    }

    /**
     * Click handler bound into the main layout as listener and into the score page as handler.
     */
    public class TestAimActions {

        public void editAim(boolean isEdit) {
            // Editing is switched on by every call; only user clicks (isEdit true) are logged, so
            // the automatic call from onAverageChanged is not counted.
            viewModel.editing.set(true);
            if (isEdit) {
                AnalyticsTracker.onEvent(context, "goal_editaim_clicks");
            }
        }

        public void openExamGuide() {
            Intent intent = new Intent(context, ExamGuideActivity.class);
            context.startActivity(intent);

            AnalyticsTracker.onEvent(context, "goal_guideline_clicks");
        }

        public void startMockExam() {
            if (!LoginChecker.checkLogin(context)) {
                return;
            }


            AnalyticsTracker.onEvent(context, "goal_ad_mockexeam_clicks");
            LevelBinder.startMockExam(context, 0, null);
        }

        public void startTest(boolean isNoTestState) {
            // interceptLogin returning true means login took over, so the test is not started.
            if (LoginChecker.interceptLogin(context)) {
                return;
            }

            if (isNoTestState) {
                AnalyticsTracker.onEvent(context, "goal_testbtn_clicks");
            }
            Intent intent = new Intent(context, PreviewAiActivity.class);
            intent.putExtra("position", ParamHolder.getPosition());
            context.startActivity(intent);
        }

        public void openLearning() {
            DimenUtil.openApp(context, "com.pribevo.learningpth");
        }

        // the names the bound layouts call
        public void openPreviewTest(boolean isNoTestState) { startTest(isNoTestState); }
        public void markAimEdited(boolean isEdit) { editAim(isEdit); }
        public void retest() { openExamGuide(); }
        public void showScoreDetail() { startMockExam(); }
        public void toAdvice() { openLearning(); }
    }

    // moves a score line to the height matching the score on the chart scale
    private void placeLine(View v, int score) {
        // Uses the laid-out height of the chart background; 0 means layout has not happened yet.
        float height = inflateScore.bgAim.getHeight();
        if (height == 0) {
            // not laid out yet: estimate the chart height from the screen width
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float margin = dm.density * 24f;
            // The estimate takes the screen width minus 24 dp and divides it by 2.087 to get the
            // chart height.
            height = (dm.widthPixels - margin) / 2.087f;
        }

        // The chart height is split into 16 units of u; each branch below maps one score band
        // linearly onto part of it, and neighbouring bands meet at their ends.
        float u = height / 16f;
        float section1 = u * 0.05f;
        float section2 = u / 5f;
        float section3 = 2 * u / 7f;
        float section4 = 0.4f * u;
        float section5 = 2 * u / 3f;

        ConstraintLayout.LayoutParams tempLayoutParams =
                (ConstraintLayout.LayoutParams) v.getLayoutParams();
        // Resulting top margins: 100 gives u, 97 gives 3u, 87 gives 7u, 80 gives 9u, 60 gives 13u
        // and 0 gives 16u, so higher scores sit nearer the top. Example: height 320 px gives u =
        // 20, and score 90 gives (97 - 90) * 8 + 60 = 116 px.
        if (score >= 97) {
            float tempMargin = (100f - score) * section5 + u;
            tempLayoutParams.topMargin = (int) tempMargin;
        } else if (score >= 87) {
            float tempMargin = (97f - score) * section4 + 3 * u;
            tempLayoutParams.topMargin = (int) tempMargin;
        } else if (score >= 80) {
            float tempMargin = (87f - score) * section3 + 7 * u;
            tempLayoutParams.topMargin = (int) tempMargin;
        } else if (score >= 60) {
            float tempMargin = (80f - score) * section2 + 9 * u;
            tempLayoutParams.topMargin = (int) tempMargin;
        } else {
            float tempMargin = (60f - score) * section1 + 13 * u;
            tempLayoutParams.topMargin = (int) tempMargin;
        }
        // Setting the params again makes the view lay out with the new margin.
        v.setLayoutParams(tempLayoutParams);
    }

    private void onAverageChanged(TestAimActions handler, Float avgScore) {
        Log.e("liveScore", "Avg-->" + avgScore);
        // A null average leaves both the lines and the count unchanged.
        if (null != avgScore) {
            placeLine(inflateScore.rectScoreAvg, avgScore.intValue());
            Integer currentRule = viewModel.aimScore.getValue();
            // When the average reaches the current aim, the aim is raised to the truncated
            // average, which moves the aim line through onAimChanged; while no aim is set nothing
            // is raised.
            if (null != currentRule && avgScore >= currentRule) {
                handler.editAim(false);
                viewModel.aimScore.setValue(avgScore.intValue());
            }

            // totalCount steps: below 60 gives 60, 60 to under 70 gives average + 6, 70 to under
            // 80 gives 80, 80 to under 90 gives average + 6, 90 to under 98 gives average + 3,
            // anything higher gives 100. Example: 92.5 gives 92 + 3 = 95.
            if (avgScore < 60) {
                totalCount.set(60);
            } else if (avgScore < 70) {
                totalCount.set(avgScore.intValue() + 6);
            } else if (avgScore < 80) {
                totalCount.set(80);
            } else if (avgScore < 90) {
                totalCount.set(avgScore.intValue() + 6);
            } else if (avgScore < 98) {
                totalCount.set(avgScore.intValue() + 3);
            } else {
                totalCount.set(100);
            }
        }
    }

    private void onRuleValueChanged(float liveScore) {
        Log.e("liveScore", "rule-->" + liveScore);
        // Truncates the ruler value, so 85.7 sets the aim to 85.
        viewModel.aimScore.setValue((int) liveScore);
    }

    private void onAdClick(String url, View view) {
        AnalyticsTracker.onEvent(context, "goal_ad_custom_clicks");
        Intent intent = new Intent(context, AnnouncementActivity.class);
        // Only the URL extra is passed; no title or share extras are added.
        intent.putExtra("h5Url", url);
        context.startActivity(intent);
    }
}
