/*
 * Drives the home test page: it inflates a data-bound layout, hands it a ClickHandler for its
 * buttons, and observes many LiveData sources on the activity's lifecycle, including the user,
 * average score, phoneme averages or train data, word pins, the score list, page, tab and loading
 * state. Each source flows into a binder method that fills the score, phoneme grid, ring chart,
 * curve, ads and exam countdown views. The exam date, target level and target score are shared
 * through preferences, so the pickers, refreshAimScoreLevel and the countdown read the same
 * values. onCreate must capture the activity before onCreateView uses it.
 */
package com.pribevo.testai.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.pribevo.mine.WebViewActivity;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.exam.vm.ExamQueryActivity;
import com.pribevo.other.model.OnlineParam;
import com.pribevo.other.model.TestAd;
import com.pribevo.rank.vm.RanksActivity;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.adapter.PhonemeRcvAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.RingItem;
import com.pribevo.testai.view.PapersExplainSheet;
import com.pribevo.testai.vm.PractiseActivity;
import com.pribevo.testai.vm.TestReportActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentTest3Binding;
import com.pribevo.testing.model.MainPageInfo;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.model.TrainData;
import com.pribevo.user.model.TestUser;

import app.common.account.login.LoginChecker;
import app.common.online.support.AdHelper;
import common.app.data.config.ConfigLoader;
import app.common.ui.util.DisplayUtils;
import base.app.study.access.DeviceCapability;
import app.shared.repo.study.StudyRepository;
import app.common.exam.data.PaperStorage;
import core.app.speech.util.PhonemeScoreUtil;
import app.core.util.ScoreFormatter;
import app.common.util.AnalyticsTracker;
import app.core.util.ParamHolder;
import common.app.util.PreferenceHelper;
import app.common.user.AdVisibility;
import app.common.user.state.AppStateHolder;
import common.app.pickerview.view.PickerDialog;
import base.app.widget.picker.SinglePicker;
import app.common.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Test3Fragment extends Fragment {
    private static final String ARG_PARAM = "param1";
    /**
     * Captured in onCreate and used by every handler and observer; it is null until onCreate runs.
     */
    private FragmentActivity activity;
    private FragmentTest3Binding binding;
    private String paramValue;

    /**
     * Current phoneme list; lastPhonemes holds the previous snapshot so the adapter can compare
     * old and new scores.
     */
    private List<Phoneme> phonemes = new ArrayList<>();
    private List<Phoneme> lastPhonemes = new ArrayList<>();
    private PhonemeRcvAdapter phonemeAdapter;
    /**
     * Set once the floating ad's close button has been seen visible; it stops the show event from
     * being tracked again.
     */
    private boolean adShown;
    private ClickHandler clickHandler;

    /**
     * Bound to the layout through setCallback; most actions first run a login check and return
     * without doing anything when it fails.
     */
    public class ClickHandler {
        public void onStartTestClick() {
            if (LoginChecker.needsLogin(activity)){
                return;
            }
            AnalyticsTracker.trackWithValue(activity, "Ctest_enter_click", "1.首页“马上测试”按钮点击次数");
            Intent intent = new Intent(activity, PreviewAiActivity.class);
            intent.putExtra("position", ParamHolder.getTestPosition());
            activity.startActivity(intent);
        }
        public void onCollectionClick() {
            AnalyticsTracker.trackWithValue(activity,"Ctest_collection_click","首页进入");
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if (!loginSuccess) {
                return;
            }
            DisplayUtils.INSTANCE.openCollection(activity, 0, 0);
        }

        public void onReportClick(boolean fromPapers) {
            if (fromPapers){
                AnalyticsTracker.track(activity,"Ctest_report_click");
            }
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if (!loginSuccess) {
                return;
            }
            DisplayUtils.INSTANCE.openHistory(activity, 0);
        }

        /**
         * 进入练习
         */
        public void onPractiseClick() {
            AnalyticsTracker.track(activity, "Ctest_exercise_click");
            Intent intent = new Intent(activity, PractiseActivity.class);
            // Start position for the practice screen comes from preferences and defaults to 0 when
            // never stored.
            int position = PreferenceHelper.prefs(activity).getInt("index_exercise_from_index",0);
            intent.putExtra("position", position);
            startActivity(intent);
        }

        public void onRankClick() {
            AnalyticsTracker.track(activity,"Ctest_rating_click");
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if(!loginSuccess)
                return;
            Intent intent = new Intent(activity, RanksActivity.class);
            activity.startActivity(intent);
        }

        public void onScoreExplainClick(){
            PapersExplainSheet sheet = new PapersExplainSheet(activity,"sheet_explain_score");
            // The sheet is set to expanded before it is shown, so it opens at full height.
            sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            sheet.show();
        }

        public void onExamDateClick() {
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if(!loginSuccess){
                return;
            }
            showExamDatePicker(false);
        }

        public void onAimLevelClick(){
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if (!loginSuccess) {
                return;
            }
            showLevelPicker();
        }

        public void onGoalClick(){
            AnalyticsTracker.track(activity,"Ctest_goal_click");
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if (!loginSuccess) {
                return;
            }
            Intent intent = new Intent(activity, TestReportActivity.class);
            activity.startActivity(intent);
        }

        public void onExamQueryClick() {
            AnalyticsTracker.trackWithValue(activity,"Ctest_inquiry_click","1.首页进入普测查分");
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if (!loginSuccess) {
                return;
            }
            Log.e("getOnlineParam","-->"+new Gson().toJson(onlineParam));
            // When numI from the testscore_new_switch config is 0, a not-open toast is shown and
            // the query screen is not launched.
            if (onlineParam.getNumI() == 0) {
                ToastUtil.show(activity, "功能暂未开放");
                return;
            }
            Intent intent = new Intent(activity, ExamQueryActivity.class);
            activity.startActivity(intent);
        }


        public void onBottomAdClick(TestAd testAd) {
            AnalyticsTracker.trackWithValue(activity,"Ctest_ad_custom_click","2.统计广告2的点击跳转次数");
            boolean loginSuccess = LoginChecker.checkLogin(activity);
            if (!loginSuccess) {
                return;
            }
            if (testAd == null) {
                return;
            }
            // Types 3 and 5 open a web page titled with both texts joined by a space, and type 1
            // opens the VIP page; any other type does nothing after the tracking and login check.
            if (testAd.getType() == 3 || testAd.getType() == 5) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("h5Title", testAd.getText() + " " + testAd.getText1());
                intent.putExtra("h5Url", testAd.getUrl());
                activity.startActivity(intent);
            } else if (testAd.getType() == 1) {
                VipUtilKt.vipHelper.openVipPage(activity, "首页_底部自定义广告");
            }
        }

    }

    private List<RingItem> ringItems = new ArrayList<>();


    private MainViewModel viewModel;
    private OnlineParam onlineParam;
    // 100 means the vip type has not been received yet
    private int vipType = 100;
    /**
     * A value of -1 means no exam date is known; it is bound to the layout and also used as the
     * picker's day offset.
     */
    private ObservableLong daysLeft = new ObservableLong(-1);

    /**
     * Applies the large constraint set when ov is true and the original set otherwise, animating
     * the change over 500 ms; ads are refreshed only after a real vip type has replaced the 100
     * sentinel, since refreshAds reads vipType.
     */
    private void switchLayout(ConstraintSet conSetLarge, ConstraintSet conSetOri,Boolean ov){
        Log.e("showActivitySize","ScreenLargeOb->"+ov);
        ConstraintSet c = ov ? conSetLarge : conSetOri;
        if (vipType != 100)
            refreshAds();
        // 动画过渡，变换大小时，有一个过渡动画
        TransitionSet set = new AutoTransition();
        set.setDuration(500);
        TransitionManager.beginDelayedTransition(binding.groupTest3, set);
        c.applyTo(binding.groupTest3);
    }

    public Test3Fragment() {
    }

    /**
     * The parameter is stored in the arguments bundle, so onCreate can read it back even when the
     * fragment is recreated.
     */
    public static Test3Fragment newInstance(String param1) {
        Test3Fragment fragment = new Test3Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramValue = getArguments().getString(ARG_PARAM);
        }
        // Must be set here, because onCreateView and every observer use this field.
        activity = getActivity();
    }

    /**
     * The ad last loaded by showFloatingAd; the close click marks this same object as not shown.
     */
    private TestAd floatingAd;
    // 是否关闭了悬浮广告
    private boolean floatingAdClosed = false;

    /**
     * aimScore takes priority: when it is positive it is copied into aim_level_score so both keys
     * agree, and the label is built from it. Otherwise aim_level_score is used. When both are 0
     * the label is empty and the prompt text is shown instead. Example: aimScore 80 writes
     * aim_level_score 80 and labels the view with toLevelName(80).
     */
    private void refreshAimScoreLevel() {
        // Can run from onResume before a view exists, so it returns when there is no binding.
        if (null == binding) {
            return;
        }
        // 考试目标分数 80、60、
        int aimScore = PreferenceHelper.prefs(activity).getInt("aimScore", 0);
        String aim_level_str;
        if (aimScore > 0) {
            // 直接获取aim等级，忽略 aim_level_score
            PreferenceHelper.editor(activity).putInt("aim_level_score", aimScore).commit();
            aim_level_str = ScoreFormatter.toLevelName(aimScore);
        } else {
            // 等级分数
            int aim_level_score = PreferenceHelper.prefs(activity).getInt("aim_level_score", 0);
            if (aim_level_score != 0) {
                aim_level_str = ScoreFormatter.toLevelName(aim_level_score);
            } else {
                aim_level_str = "";
            }
            Log.e("refreshScoreLevel","-aim_level_score-目标等级分数->"+aim_level_score+"--"+aim_level_str);
        }

        if (aim_level_str.length() == 0) {
            binding.tvExamAim.setText("设置考试目标");
        } else {
            binding.tvExamAim.setText("考试目标：" + aim_level_str);
        }
    }

    /**
     * Converts the averages into phonemes and overwrites every score with -1 when the user is
     * logged out, the averages are null or their count is 0, so the grid shows an unscored state.
     * The first call creates the adapter. Later calls pass the new and previous lists to
     * updateScoreStates. After that the snapshot is replaced, so the next call compares against
     * this one.
     */
    private void bindPhonemes(Phoneme6Av aPhoneme6Av) {
        this.phonemes.clear();
        List<Phoneme> clones = PhonemeScoreUtil.toPhonemes(aPhoneme6Av);
        phonemes.addAll(clones);
        if (!AppStateHolder.holder.getInstance(activity).getUser().isLogin() || aPhoneme6Av == null || aPhoneme6Av.getCount() == 0)
            for (Phoneme p : phonemes) p.setScore(-1f);
        // A fresh three-column grid manager is set on every call.
        binding.gridTest.setLayoutManager(new GridLayoutManager(activity, 3));
        if (phonemeAdapter == null) {
            phonemeAdapter = new PhonemeRcvAdapter(phonemes);
            phonemeAdapter.setOnPhonemeClickListener(this::onPhonemeClicked);
            binding.gridTest.setAdapter(phonemeAdapter);
        } else {
            phonemeAdapter.updateScoreStates(phonemes, lastPhonemes);
        }
        lastPhonemes.clear();
        lastPhonemes.addAll(phonemes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_test3, container, false);
        binding = DataBindingUtil.bind(root);

        // Scoped to the activity, so the same MainViewModel instance is shared with anything else
        // that asks the activity for it.
        viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // The binding and the observers below follow the activity's lifecycle rather than the
        // fragment view's.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setCallback(clickHandler = new ClickHandler());

        binding.setElapsed(daysLeft);

        // Falls back to a new OnlineParam when the key is absent; numI1 == 1 shows the ad, and
        // numI gates the exam query click.
        onlineParam = ConfigLoader.getParam("testscore_new_switch", OnlineParam.class,new OnlineParam());
        binding.setShowAd(onlineParam.getNumI1() == 1);

        AppStateHolder provider = AppStateHolder.holder.getInstance(activity);
        provider.getUserLiveData().observe(activity, this::onLoginChanged);
        viewModel.avgScore.observe(activity, this::showScore);
        // The device capability picks one phoneme source, and both paths end in bindPhonemes.
        if (DeviceCapability.useTrainData())
            viewModel.trainData.observe(activity, this::onTrainDataLoaded);
        else
            viewModel.getPhonemeAv().observe(activity, this::bindPhonemes);

        binding.tvScore.setOnClickListener(v->{});

        // Splits pins into five buckets by the digits 1 to 5 in their type; a pin whose type holds
        // several digits lands in several buckets. For example, type "13" goes into buckets 0 and
        // 2. A null list is ignored.
        StudyRepository.getInstance(activity).getDyeWordPins().observe(activity, new Observer<List<DyeWordPin>>() {
            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                if(dyeWordPins == null)
                    return;
                List<List<DyeWordPin>> total = new ArrayList<>();
                // 新词，1, 2, 3, 4, 5
                for (int i = 0; i < 5; i++) total.add(new ArrayList<>());
                for (DyeWordPin pin : dyeWordPins) for (int i = 0; i < 5; i++) {
                    if (pin.getType().contains((i + 1) + ""))
                        total.get(i).add(pin);
                }
                collectRingItems(total);
            }
        });

        AppDatabase db = AppDatabase.getInstance(activity);
        // Each emission of the stored score list is redrawn on the curve view through
        // onScoresLoaded.
        db.scoreDao().getScoreList().observe(activity, this::onScoresLoaded);

        // A second observer on the same user data; this one drives ad refresh when the vip type
        // changes.
        AppStateHolder.holder.getInstance(activity).getUserLiveData().observe(activity, this::onVipTypeChanged);
        viewModel.getPageInfo().observe(activity, this::onMainPageChanged);
        viewModel.tabName.observe(activity, this::onTabSelected);
        DisplayUtils.INSTANCE.animateButton(binding.btnTest);

        // The original set is cloned from the inflated layout and the large set from the alternate
        // layout resource; the loading-state observer captures both.
        ConstraintSet conSetOri = new ConstraintSet();
        ConstraintSet conSetLarge = new ConstraintSet();
        conSetOri.clone(binding.groupTest3);
        conSetLarge.clone(activity, R.layout.fragment_test3_large);

        // True from getLoadingState selects the large layout; each emission re-applies one of the
        // two sets with an animation.
        viewModel.getLoadingState().observe(activity,
                ov->{
                    switchLayout(conSetLarge, conSetOri, ov);
                });

        PaperStorage.INSTANCE.load(activity);

        return root;
    }



    /**
     * A null value is replaced by an empty TrainData, so reading its phoneme averages never
     * dereferences null.
     */
    private void onTrainDataLoaded(TrainData trainData) {
        if (trainData == null) trainData = new TrainData();
        Log.e("loadTrainData","-main-observe-loaded->"  + trainData.isDataLoaded()
                + "-av-" + trainData.getAvgZcsScore());
        bindPhonemes(trainData.getPhoneme6av());
    }

    /**
     * Lists with more than one entry are reversed in place before drawing; drawing is posted 200
     * ms later on the curve view.
     */
    private void onScoresLoaded(List scores) {
        if (scores != null && scores.size() > 1)
            Collections.reverse(scores);
        binding.curveView.postDelayed(() -> setScoreNumbers(scores), 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAimScoreLevel();
    }

    /**
     * Shows each intermediate integer while the score counts up.
     */
    private void onScoreAnimated(ValueAnimator a) {
        int v = (int) a.getAnimatedValue();
        binding.tvScore.setText("" + v);
    }

    private void setScoreNumbers(final List numbers) {
        binding.curveView.setNumbers(numbers);
    }

    /**
     * Null or zero shows dashes. Otherwise the level name is set right away, the integer part
     * counts up from 0 over 1000 ms, and when the animation ends the text is replaced by
     * ScoreFormatter.format(aFloat, 2). Example: 87.5 counts 0 to 87, then shows the formatted
     * value.
     */
    private void showScore(Float aFloat) {
        Log.e("aFloat","--->"+aFloat);
        if (aFloat == null || aFloat == 0f) {
            binding.tvScore.setText("-");
            binding.tvLevel.setText("-");
            return;
        }
        binding.tvLevel.setText(ScoreFormatter.toLevelName(aFloat));
        ValueAnimator a = ValueAnimator.ofInt(0, aFloat.intValue());
        a.setDuration(1000);
        a.addUpdateListener(Test3Fragment.this::onScoreAnimated);
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.tvScore.setText(ScoreFormatter.format(aFloat,2));
            }
        });
        a.start();
    }

    /**
     * On a logged-in user, the exam date is checked; this may open the date picker the first time.
     */
    private void onLoginChanged(TestUser testUser) {
        if (testUser != null && testUser.isLogin())
            checkExamTime();
    }

    /**
     * Only non-empty buckets become ring items, but the color is picked by bucket index, so each
     * type keeps its color when others are skipped. Example: counts [3,0,2,0,0] give two items,
     * colors[0] with count 3 and colors[2] with count 2. The ring animates 300 ms later.
     */
    private void collectRingItems(List<List<DyeWordPin>> all) {
        Log.e("collectRingItems","-->"+all.size());
        ringItems.clear();
        for (int i = 0; i < all.size(); i++) {
            int count = all.get(i).size();
            if (count > 0) {
                RingItem item = new RingItem();
                item.setColorInt(PhonemeScoreUtil.colors[i]);
                item.setCount(count);
                ringItems.add(item);
            }
        }
        binding.ringView.setRingItems(ringItems);
        binding.ringView.postDelayed(this::animateRing, 300);
    }
    private void animateRing() {
        binding.ringView.playAnimation(500);
    }

    /**
     * A null user counts as type 0. Ads are refreshed and the floating ad show check is run only
     * when the type differs from the stored one. The initial 100 makes the first delivered user
     * trigger this unless its type is also 100.
     */
    private void onVipTypeChanged(TestUser testUser) {
        int t = 0;
        if (testUser != null) {
            t = testUser.getVipType();
        }
        if (t != vipType) {
            vipType = t;
            refreshAds();
            showFloatingAdIfNeeded();
        }
    }

    private void onMainPageChanged(MainPageInfo mainPageInfo) {
        if (mainPageInfo == null) return;
        // Shows the floating ad when the main page switches to the test page.
        if (mainPageInfo.getPageName().equals(MainPageInfo.Test.getPageName())) {
            showFloatingAd();
        }
    }

    /**
     * After 200 ms, trackFloatingAdShown checks whether the close button is visible; once tracking
     * has happened, adShown makes this a no-op.
     */
    public void showFloatingAdIfNeeded() {
        if (adShown) return;
        binding.btnCloseFloatingAd.postDelayed(this::trackFloatingAdShown, 200);
    }

    private void onTabSelected(String tabName) {
        if (tabName == null) return;
        // Selecting the tab named 机考 also tries to show the floating ad.
        if (tabName.equals("机考")) {
            showFloatingAd();
        }
    }

    /**
     * Opens history through onReportClick(false), which skips the report event but still checks
     * login, then tracks the clicked phoneme's name.
     */
    private void onPhonemeClicked(Phoneme phoneme) {
        clickHandler.onReportClick(false);

        AnalyticsTracker.trackWithValue(activity,"Ctest_special_click", phoneme.getName());
    }

    /**
     * Does nothing once the user has closed the ad in this fragment instance. Otherwise it loads
     * the ad and binds it to the layout and image. When the ad is not to be shown, it stops before
     * attaching the close listener or tracking.
     */
    private void showFloatingAd() {
        if (floatingAdClosed) return;
        floatingAd = AdHelper.loadAd(activity, "ads_index_floating");
        floatingAd.setUmKv("Ctest_ad_floating_click","1.点击打开广告");
        binding.setFloatingAd(floatingAd);
        AdHelper.bindImageAd(binding.ivAdFloating, floatingAd, true, "首页悬浮图标广告会员");
        if (!floatingAd.getShowBool()) {
            return;
        }
        binding.btnCloseFloatingAd.setOnClickListener(this::onFloatingAdCloseClick);
        showFloatingAdIfNeeded();
    }

    private void trackFloatingAdShown() {
        if (binding.btnCloseFloatingAd.getVisibility() == View.VISIBLE) {
            adShown = true;
            AnalyticsTracker.track(activity, "Ctest_ad_floating_show");
        }
    }

    /**
     * Marks the bound ad as hidden and sets floatingAdClosed so later page or tab changes do not
     * reload it.
     */
    private void onFloatingAdCloseClick(View view) {
        floatingAd.setShow(false);
        floatingAdClosed = true;
        AnalyticsTracker.trackWithValue(activity, "Ctest_ad_floating_click", "2.点击关闭广告");
    }

    /**
     * Any vipType other than 0 counts as vip. A top ad of type 4 that is set to show stays visible
     * only for vip users or when AdVisibility does not hide it. The bottom ad key depends on vip,
     * and its image follows its type. Underscores in the suspend ad's text2 become line breaks, so
     * "a_b" shows as two lines.
     */
    private void refreshAds() {
        boolean vip = vipType != 0;
        TestAd ad1 = AdHelper.getAd("ad_index_526_b_top");
        ad1.setImgId(R.drawable.xiao_pu_pth);
        if (ad1.getType() == 4 && ad1.getShowBool()) {
            ad1.setShow(vip || !AdVisibility.INSTANCE.shouldHide(activity));
        }
        AdHelper.bindLottieAd(binding.lottieAdTop, ad1, "");

        // Type 1 gets the VIP image, and any other type gets the default image; the image is set
        // on both the view and the ad.
        TestAd ad2 = AdHelper.getAd(vip ? "ad_index_bottom" : "ad_index_bottom_vip");
        if (ad2.getType() == 1) {
            ad2.setImgId(R.drawable.ad_index_vip);
            binding.ivAdTest.setImageResource(R.drawable.ad_index_vip);
        } else {
            binding.ivAdTest.setImageResource(R.drawable.ad_index_2);
            ad2.setImgId(R.drawable.ad_index_2);
        }
        binding.setBottomAd(ad2);


        TestAd ad3 = AdHelper.getAd("ad_index_bottom_suspend");
        if (ad3.getText2() != null) {
            ad3.setText2(ad3.getText2().replace("_", "\n"));
        }
        binding.setTopAd(ad3);

    }

    /**
     * Saves the chosen level and writes the label directly instead of rebuilding it through
     * refreshAimScoreLevel.
     */
    private void onTargetSelected(String target, View ignored) {
        AnalyticsTracker.trackWithValue(activity,"test_target_data",target);
        saveAimLevel(target);

        // 考试目标显示目标等级
        binding.tvExamAim.setText("考试目标：" + target);
    }

    /**
     * 存储目标等级
     */
    public void saveAimLevel(String str) {
        // 自定义 目标等级分数（作为后备），不断更新；
        int score = ScoreFormatter.getLevelScore(str);
        // Fallback level score derived from the chosen level name.
        PreferenceHelper.editor(activity).putInt("aim_level_score", score).commit();
        PreferenceHelper.prefs(activity).getInt("aimScore", 0);
        // 选择新的等级时，也更新目标分数，始终保持两者同步
        int levelScore = ScoreFormatter.getAimScore(str);
        // aimScore is also derived from the name, so refreshAimScoreLevel, which prefers aimScore,
        // shows the same level.
        PreferenceHelper.editor(activity).putInt("aimScore", levelScore).commit();

    }

    /**
     * Offers six fixed level names and preselects the one matching aim_level_score, which defaults
     * to 80 when unset.
     */
    public void showLevelPicker() {
        List<String> levels = Arrays.asList("一级甲等", "一级乙等", "二级甲等", "二级乙等", "三级甲等", "三级乙等");
        SinglePicker picker = new SinglePicker.Builder(activity, levels, this::onTargetSelected).build();
        int aimScore = PreferenceHelper.prefs(activity).getInt("aim_level_score", 80);
        String aimLevel = ScoreFormatter.toLevelName(aimScore);
        if (aimLevel != null && !aimLevel.isEmpty()) {
            int index = levels.indexOf(aimLevel);
            picker.setSelectOptions(index);
        }
        picker.show();
    }

    /**
     * Stores the date in milliseconds, recomputes the countdown and tracks the date as yyyy-MM-dd.
     * In the first-time flow (newScore true), it then chains into the level picker.
     */
    private void onExamDateSelected(boolean newScore, Date date, View ignored) {
        long time = date.getTime();
        PreferenceHelper.editor(activity).putLong("examTime", time).commit();
        updateDaysLeft(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        AnalyticsTracker.trackWithValue(activity,"test_target_time", sdf.format(date));
        if (newScore) showLevelPicker();
    }

    /**
     * checkExamTime runs first to refresh daysLeft from the stored date. The picker then defaults
     * to today plus daysLeft, or plus 30 days when no date is known. Example: a daysLeft of 12
     * opens the picker 12 days ahead.
     */
    public void showExamDatePicker(boolean newScore) {
        checkExamTime();
        PickerDialog picker = new PickerDialog
                .Builder(activity, (date, ignored) -> onExamDateSelected(newScore, date, ignored))
                .setType(PickerDialog.PickerType.YEAR_MONTH_DAY).setDefaultDate(Calendar.getInstance(), null)
                .setOutSideCancelable(true).build();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysLeft.get() >= 0 ? (int) daysLeft.get() : 30);
        picker.setDate(calendar);

        picker.show();
    }

    /**
     * 根据时间戳，设置离考试剩余天数
     */
    private void updateDaysLeft(long time) {
        // One day is added so the exam day itself still counts. Integer division truncates toward
        // zero: an exam 2.5 days ahead gives 3, and one 10 hours past gives 0.
        long tomorrow = time + java.util.concurrent.TimeUnit.DAYS.toMillis(1);//当天有效
        long diff = tomorrow - System.currentTimeMillis();
        int days = (int) (diff / java.util.concurrent.TimeUnit.DAYS.toMillis(1));
        daysLeft.set(days);
    }

    /**
     * -1 means the user was never asked. Writing 0 makes the prompt appear only once, and the
     * picker then opens in first-time mode. A positive time updates the countdown, while 0 leaves
     * daysLeft unchanged.
     */
    private void checkExamTime() {
        long examTime = PreferenceHelper.prefs(activity).getLong("examTime", -1);
        if (examTime == -1) {
            PreferenceHelper.editor(activity).putLong("examTime", 0).commit();
            showExamDatePicker(true);
        }
        if (examTime > 0) updateDaysLeft(examTime);
    }
}
