/*
 * A home-screen fragment for pronunciation testing: it shows the overall score, a grid of
 * per-phoneme scores, the days left until the user's exam and their target level, and it routes
 * taps from the bound layout to login-gated screens. Scores and phoneme data arrive through
 * LiveData from TestAiViewModel; tablets read them from the training data, other devices from a
 * dedicated phoneme stream. The exam date and the target level live in preferences and are set
 * through a date picker and then a level picker. The first date prompt runs when an observed user
 * reaches state 2. Remote config decides whether the exam-query bar and the course entry are
 * shown, and which promotion is displayed.
 */
package com.pribevo.testai.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.pribevo.mine.WebViewActivity;
import com.pribevo.other.exam.vm.ExamQueryActivity;
import com.pribevo.other.model.OnlineParam;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.adapter.PhonemeRcvAdapter;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentTestAiBinding;
import com.pribevo.train.model.TrainData;
import com.pribevo.user.model.TestUser;

import app.common.util.PreferenceUtil;

import common.base.config.online.FeatureFlags;
import app.feature.event.RefreshEvent;
import app.common.account.login.LoginChecker;
import common.app.data.config.ConfigLoader;
import app.common.ui.util.DisplayUtils;
import base.app.study.access.DeviceCapability;
import core.app.speech.util.PhonemeScoreUtil;
import app.core.util.ScoreFormatter;
import app.shared.testing.dialog.PaperTipDialog;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import common.app.util.PreferenceHelper;
import common.app.pickerview.view.PickerDialog;
import base.app.widget.picker.SinglePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TestAiFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private FragmentTestAiBinding binding;
    private String mParam1;
    private FragmentActivity mActivity;
    private PhonemeRcvAdapter adapter;

    /**
     * Snapshot of the list shown in the previous update, which the adapter compares against the
     * new scores; phonemeList is the live list the adapter was built with.
     */
    private List<Phoneme> phonemes = new ArrayList<>();
    public List<Phoneme> phonemeList = new ArrayList<>();
    private boolean isLoaded;

    /**
     * Whole days until the exam, bound to the layout; it stays -1 until a stored or picked exam
     * date has been computed.
     */
    private ObservableLong examDaysLeft = new ObservableLong(-1);

    private OnlineParam onlineParam;
    private TestAiActions actions;

    private TestAiViewModel viewModel;
    private String lastAdUrl, lastTargetName;

    public TestAiFragment() {
        // Required empty public constructor
    }

    /**
     * The argument is kept in the fragment's arguments Bundle, so it is read again in onCreate
     * after the fragment is recreated.
     */
    public static TestAiFragment newInstance(String param1) {
        TestAiFragment fragment = new TestAiFragment();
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
        mActivity = getActivity();
        // The ViewModel is scoped to this fragment, so it survives configuration changes but is
        // not shared with the host activity.
        viewModel = new ViewModelProvider(this).get(TestAiViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_ai, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setLifecycleOwner(mActivity);
        binding.setViewModel(viewModel);
        actions = new TestAiActions();
        binding.setHandler(actions);
        binding.setTimeCount(examDaysLeft);
        // The view starts at 85 and is overwritten each time viewModel.score emits.
        binding.viewScore.setScore(85);
        viewModel.score.observe(mActivity, this::updateScore);
        // Tablets take phoneme scores from the full training data; other devices observe the
        // dedicated six-phoneme average stream, and both paths end in updatePhonemes.
        if (DeviceCapability.isTablet())
            viewModel.trainData.observe(mActivity, this::onTrainDataLoaded);
        else viewModel.getPhoneme6Av().observe(mActivity, this::updatePhonemes);

        //========== 目标水平 ==========
        AppStateHolder.provider.get(mActivity).getUserLiveData().observe(mActivity, this::onUserLoaded);
        // This must run after the binding exists, because it writes the target level and the ad
        // fields straight into it.
        loadAimScoreAndAd();

        //========== 动画 ==========
        ObjectAnimator testAnim = ObjectAnimator.ofFloat(binding.btTest, "scaleX", 1f, 1.1f, 1f, 1.1f, 1f, 1f, 1f,
                1f, 1f, 1f).setDuration(2000);
        // Ten keyframes spread over 2000 ms are about 222 ms apart, so the button pulses twice in
        // roughly the first 889 ms, rests at full size for the remaining time, and then repeats
        // forever.
        testAnim.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator testAnim1 = ObjectAnimator.ofFloat(binding.btTest, "scaleY", 1f, 1.1f, 1f, 1.1f, 1f, 1f, 1f,
                1f, 1f, 1f).setDuration(2000);
        testAnim1.setRepeatCount(ObjectAnimator.INFINITE);
        testAnim.start();
        testAnim1.start();

        //========= 在线控制参数 ========
        onlineParam = ConfigLoader.load("testscore_new_switch", OnlineParam.class,
                new OnlineParam());
        // A remote value of 1 shows the exam-query bar; any other value leaves it as the layout
        // defines it.
        if (onlineParam.getNumI() == 1) {
            binding.barTestQuery.setVisibility(View.VISIBLE);
        }
        binding.setHasPth(onlineParam.getNumI1() == 1);
        return view;
    }

    private void updateDaysLeft(long timeMillis) {
        // One extra day is added before the integer division, so the exam day itself still counts.
        // Example: an exam 2.5 days away gives (2.5 + 1) / 1 = 3; a date 1.5 days in the past
        // gives -0.5, which truncates to 0.
        long res = (int) ((timeMillis + 24 * 60 * 60 * 1000 - System.currentTimeMillis()) / (24 * 60 * 60 * 1000));
        examDaysLeft.set(res);
    }

    private void updatePhonemes(Phoneme6Av phoneme6av) {
        phonemeList.clear();
        phonemeList.addAll(PhonemeScoreUtil.toPhonemes(phoneme6av));
        // Scores are blanked to -1 for every phoneme when there is no data or the data holds zero
        // samples, as well as for logged-out users.
        if (!AppStateHolder.provider.get(mActivity).getUser().isLogin() ||
                null == phoneme6av || phoneme6av.getCount() == 0) {
            //未登录不显示得分
            for (Phoneme phoneme : phonemeList) {
                phoneme.setScore(-1F);
            }
        }
        // The adapter is built once and holds phonemeList itself, so later calls refill that same
        // list and pass the previous snapshot, which lets the adapter see which scores changed.
        if (null == adapter) {
            adapter = new PhonemeRcvAdapter(phonemeList);
            adapter.setOnPhonemeClickListener(this::onPhonemeClick);
            binding.gridTest.setAdapter(adapter);
            // The phonemes are shown in a grid three columns wide.
            binding.gridTest.setLayoutManager(new GridLayoutManager(mActivity, 3));
        } else {
            adapter.updateScoreStates(phonemeList, phonemes);
        }
        // The snapshot is refreshed only after the adapter has compared old and new values.
        phonemes.clear();
        phonemes.addAll(phonemeList);
    }

    private void showRankPicker() {
        List<String> list = new ArrayList<>();
        list.add("一级甲等");
        list.add("一级乙等");
        list.add("二级甲等");
        list.add("二级乙等");
        list.add("三级甲等");
        list.add("三级乙等");
        SinglePicker rankPicker = new SinglePicker.Builder(mActivity, list, this::onRankSelected).build();
        // The stored target defaults to 80 when unset; the formatted label picks the wheel's
        // starting row by matching one of the six level names.
        String res = ScoreFormatter.format(PreferenceHelper.getPrefs(mActivity).getInt("aim_level_score", 80));
        Log.e("showRankPicker", "-->" + res);
        if (null != res && !res.isEmpty()) {
            int selIdx = list.indexOf(res);
            rankPicker.setSelectOptions(selIdx);
        }
        rankPicker.show();
    }

    private void updateScore(Float aFloat) {
        Log.e("aFloat", "--->" + aFloat);
        int score;
        if (null == aFloat) {
            score = 0;
        } else {
            // Rounds half up for the non-negative scores shown here: 84.5 becomes 85.0 and then
            // 85, while 84.4 becomes 84.9 and then 84. A null score shows as 0.
            score = (int) (aFloat + 0.5f);
        }
        binding.viewScore.setScore(score);
    }

    private void onTrainDataLoaded(TrainData trainData) {
        TrainData data = trainData;
        if (null == trainData) {
            // A null result is replaced by an empty TrainData so that the phoneme grid still
            // renders, passing on whatever phoneme data the empty object returns.
            data = new TrainData();
        }
        Phoneme6Av phoneme6Av = data.getPhoneme6av();
        updatePhonemes(phoneme6Av);
        Log.e("loadTrainData", "-main-observe-loaded->" + data.isDataLoaded() + "-av-" + data.getAvgZcsScore()
                + "\nphoneme6av->" + new Gson().toJson(phoneme6Av));
    }

    private void onUserLoaded(TestUser user) {
        // The exam-date check runs only for a user in state 2; null users and all other states are
        // ignored.
        if (user != null && user.getState() == 2) {
            checkExamTime();
        }
    }

    private void onPhonemeClick(Phoneme phoneme) {
        // The tapped phoneme is ignored; every cell opens the same login-gated test-paper flow.
        actions.openTestPaperDialog();
    }

    private void onRankSelected(String name, View view) {
        binding.setExamAim(name);
        AnalyticsTracker.track(mActivity, "test_target_data", name);
        // The level name is converted back to a numeric score so that format and parse round-trip
        // through the aim_level_score preference.
        int score = ScoreFormatter.parse(name);
        PreferenceHelper.edit(mActivity).putInt("aim_level_score", score).commit();
    }

    private void onDateSelected(boolean first, Date date, View view) {
        long time = date.getTime();
        PreferenceUtil.putLong(mActivity, "examTime", time);
        updateDaysLeft(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        AnalyticsTracker.track(mActivity, "test_target_time", dateFormat.format(date));
        // During the first-time setup, choosing a date leads straight on to choosing a target
        // level.
        if (first) {
            showRankPicker();
        }
    }

    public void refreshAimScore() {
        if (null != binding) {
            //从保存的目标成绩
            int aimScore = PreferenceHelper.getPrefs(mActivity).getInt("aimScore", 0);
            PreferenceHelper.edit(mActivity).putInt("aim_level_score", aimScore).commit();

            String res = ScoreFormatter.format(aimScore);
            binding.setExamAim(res);
        }
    }

    /**
     * Handler object given to the data-binding layout. It reaches the fragment's private state
     * only through the static helpers below, and most actions stop early when the login check
     * fails.
     */
    public class TestAiActions {
        // the names the bound layout (fragment_test_ai) calls
        public void onExamTimeClick() { openExamDatePicker(); }
        public void onExamAimClick() { openRankPicker(); }
        public void onPthTestClick() { openPthCourse(); }
        public void onScoreClick() { openPreview(); }
        public void onTestClick() { openTestPaperDialog(); }
        public void onTestRecordClick() { postRefreshEvent(); }
        public void onTestQueryClick() { openExamQuery(); }
        public void onBarClick() { openStudyPage(); }
        public void onAdClick(String title, String url) { openPromotion(title, url); }
        public void openPromotion(String lastAdTitle, String lastAdUrl) {
            // With no URL the tap opens an external app by package name; otherwise the title and
            // URL are handed to the in-app web view under the h5Title and h5Url extras.
            if (null == lastAdUrl) {
                DimenUtil.openApp(
                        getHostActivity(TestAiFragment.this),
                        "com.pribevo.learningpth");
                AnalyticsTracker.track(getHostActivity(TestAiFragment.this), "Atest_ad_pthxuexi_click", "点击“普通话学习 速成二甲的秘密”次数");
            } else {
                Intent intent = new Intent(getHostActivity(TestAiFragment.this), WebViewActivity.class);
                intent.putExtra("h5Title", lastAdTitle);
                intent.putExtra("h5Url", lastAdUrl);
                getHostActivity(TestAiFragment.this).startActivity(intent);
                AnalyticsTracker.track(getHostActivity(TestAiFragment.this), "promotion_ad1_click", "1.首页点击区域");
            }
        }

        public void openRankPicker() {
            if (!LoginChecker.requireLogin(getHostActivity(TestAiFragment.this)))
                return;
            showRankPickerOf(TestAiFragment.this);
        }

        public void openExamDatePicker() {
            if (!LoginChecker.requireLogin(getHostActivity(TestAiFragment.this)))
                return;
            showExamDatePicker(false);
        }

        public void openExamQuery() {
            if (!LoginChecker.requireLogin(getHostActivity(TestAiFragment.this)))
                return;

            // A value of 0 shows a not-yet-available toast; every other value opens the query
            // screen.
            if (getOnlineParam(TestAiFragment.this).getNumI() == 0) {
                ToastUtil.show(getHostActivity(TestAiFragment.this), "功能暂未开放");
                return;
            } else {
                Intent intent = new Intent(getHostActivity(TestAiFragment.this), ExamQueryActivity.class);
                getHostActivity(TestAiFragment.this).startActivity(intent);
            }
        }

        public void openPthCourse() {
            Intent intent = new Intent();
            intent.setClassName("com.pribevo.learningpth",
                    "com.pribevo.learningpth_new.NewWelcomeActivity");
            // The target screen is addressed by explicit package and class name, and the course id
            // travels as an extra.
            intent.putExtra("courseId", "KQTG1611");

            try {
                getHostActivity(TestAiFragment.this).startActivity(intent);
            } catch (Exception e) {
                // the target app may not be installed
            }
        }

        public void postRefreshEvent() {
            // These two actions use the isBlocked check instead of requireLogin and return
            // silently when it is true.
            if (LoginChecker.isBlocked(getHostActivity(TestAiFragment.this)))
                return;
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        }

        public void openPreview() {
            if (LoginChecker.isBlocked(getHostActivity(TestAiFragment.this)))
                return;
            Intent intent = new Intent(getHostActivity(TestAiFragment.this), PreviewAiActivity.class);
            getHostActivity(TestAiFragment.this).startActivity(intent);
        }

        public void openTestPaperDialog() {
            if (!LoginChecker.requireLogin(getHostActivity(TestAiFragment.this)))
                return;
            // The first tap ever shows the paper tip dialog and clears the flag; every later tap
            // opens test paper 0 directly.
            if (PreferenceUtil.getBoolean(getHostActivity(TestAiFragment.this), "first_test_paper", true)) {
                new PaperTipDialog(getHostActivity(TestAiFragment.this), R.style.alert_dialog_trans).setPaperType("A").show();
                PreferenceUtil.putBoolean(getHostActivity(TestAiFragment.this), "first_test_paper", false);
            } else {
                DisplayUtils.INSTANCE.startTestPaper(getHostActivity(TestAiFragment.this), 0);
            }
        }

        public void openStudyPage() {
            if (!LoginChecker.requireLogin(getHostActivity(TestAiFragment.this)))
                return;
            DisplayUtils.INSTANCE.startStudy(getHostActivity(TestAiFragment.this), 0, 0);
        }
    }

    /**
     * These static helpers expose the fragment's private state to the inner handler class.
     */
    public static FragmentActivity getHostActivity(TestAiFragment fragment) {
        return fragment.mActivity;
    }

    public static void showRankPickerOf(TestAiFragment fragment) {
        fragment.showRankPicker();
    }

    public static OnlineParam getOnlineParam(TestAiFragment fragment) {
        return fragment.onlineParam;
    }

    private void loadAimScoreAndAd() {
        // 读取目标水平
        int aimScore = PreferenceHelper.getPrefs(mActivity).getInt("aim_level_score", 0);
        // A stored 0 means no target has been set, and a placeholder label is shown instead of a
        // formatted level.
        String lastAim = aimScore != 0 ? ScoreFormatter.format(aimScore) : "暂未设置";
        binding.setExamAim(lastAim);

        String fetch = FeatureFlags.getString("ad_index_web", "on@自己学？不如跟老师学！@http://promo.example/activities/national/index.html?message=adputonghua,1");
        // format: switch@title@url
        String[] rows = fetch.split("@");

        // The config value must be three @-separated parts, switch@title@url, with the switch
        // equal to "on". Fewer parts or any other switch leave the ad title and URL unset in the
        // binding.
        if (rows.length > 2 && rows[0].equals("on")) {
            binding.setAdTitle(rows[1]);
            binding.setAdUrl(rows[2]);
        }
    }

    /**
     * 检查考试时间
     */
    private void checkExamTime() {
        // The stored value has three states: -1 means the user was never asked, 0 means they were
        // asked but picked nothing, and a positive value is the chosen exam time in milliseconds.
        long examTime = PreferenceUtil.getLong(mActivity, "examTime", -1L);
        if (examTime == -1L) {
            // Writing 0 before opening the picker matters because showExamDatePicker calls back
            // into this method; the nested call then reads 0 and does not open the picker a second
            // time.
            PreferenceUtil.putLong(mActivity, "examTime", 0L);
            showExamDatePicker(true);
        }
        if (examTime > 0) {
            updateDaysLeft(examTime);
        }
    }

    public void showExamDatePicker(final boolean first) {
        // Refreshes examDaysLeft from the stored date before the picker is built, so the wheel can
        // start on that date.
        checkExamTime();
        PickerDialog datePicker = new PickerDialog.Builder(mActivity, (date, view) -> onDateSelected(first, date, view))
                .setType(PickerDialog.PickerType.YEAR_MONTH_DAY)
                .setDefaultDate(Calendar.getInstance(), null)
                .setOutSideCancelable(true)
                .build();

        Calendar selected = Calendar.getInstance();
        final long days = examDaysLeft.get();
        // Example: with 3 days left the picker opens three days after today; with 0, or the
        // initial -1, it opens on today.
        if (days > 0) {
            selected.add(Calendar.DAY_OF_YEAR, (int) days);
        }

        datePicker.setDate(selected);
        datePicker.show();
    }

}
