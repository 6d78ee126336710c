/*
 * Drives a test home screen that shows the target level, an exam countdown, an animated overall
 * score with a progress bar, a six-category phoneme chart and a configurable promo line. Values
 * come in through LiveData from the view model, ExamTimeManager and UserRepository, all observed
 * with the host activity as lifecycle owner. Choices persist in SharedPreferences under
 * "aim_level_score", "examTime" and "first_test_paper". For a user in state 2 with no stored exam
 * time, the date picker opens, and picking a date then opens the level picker. onCreate must run
 * before onCreateView, because it sets hostActivity and viewModel.
 */
package com.pribevo.testai.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.mine.WebViewActivity;
import com.pribevo.other.exam.vm.ExamQueryActivity;
import com.pribevo.other.model.OnlineParam;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.TextAd;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentTestAi2Binding;
import com.pribevo.user.model.TestUser;

import common.app.util.PreferenceHelper;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import common.app.data.config.ConfigLoader;
import app.common.ui.util.DisplayUtils;
import app.feature.event.RefreshEvent;
import shared.app.exam.ExamTimeManager;
import app.core.util.ScoreFormatter;
import base.app.exam.util.TextAdLoader;
import app.shared.testing.dialog.PaperTipDialog;
import common.app.pickerview.view.PickerDialog;
import base.app.widget.picker.SinglePicker;
import app.common.user.data.UserRepository;
import app.common.user.AdVisibility;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.common.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class TestAi2Fragment extends Fragment {

    /**
     * Bundle key written by newInstance and read back into param in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private FragmentTestAi2Binding binding;
    private String param;
    private FragmentActivity hostActivity;
    private TestAiViewModel viewModel;
    /**
     * Bound to the layout as "recording"; true when the rounded phoneme scores sum to zero or
     * less, so the chart shows its empty state.
     */
    private ObservableBoolean emptyFlag = new ObservableBoolean();
    /**
     * Bound as "timer"; -1 until updateDaysLeft runs, and showExamDatePicker reads it to preset
     * the picker date.
     */
    private ObservableLong daysLeft = new ObservableLong(-1);
    private OnlineParam onlineParam;

    /**
     * Rank picker callback: shows the chosen name, then stores its numeric score with a
     * synchronous commit so setupHeader and openRankPicker read the new value back.
     */
    private void saveAimLevel(String dateItem, View view) {
        binding.setTip(dateItem);
        AnalyticsTracker.trackValue(hostActivity, "test_target_data", dateItem);
        int value = ScoreFormatter.getLevelScore(dateItem);
        PreferenceHelper.edit(hostActivity).putInt("aim_level_score", value).commit();
    }

    /**
     * Stores the picked date as epoch millis, refreshes the countdown and logs the day as
     * yyyy-MM-dd; on first open it chains straight into the level picker.
     */
    private void onExamDateSelected(boolean isFirstOpen, Date date, View view) {
        long timeInMillis = date.getTime();
        PreferenceHelper.getEditor(hostActivity).putLong("examTime", timeInMillis).apply();
        updateDaysLeft(timeInMillis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String theDay = formatter.format(date);
        AnalyticsTracker.trackValue(hostActivity, "test_target_time", theDay);
        if (isFirstOpen) {
            openRankPicker();
        }
    }

    public static TestAi2Fragment newInstance(String param1) {
        TestAi2Fragment fragment = new TestAi2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Emits count strings "count-index", each after sleeping delay ms on the subscribing thread;
     * count 3 gives "3-0", "3-1", "3-2", and an interrupted sleep yields "-1" for that item.
     */
    private Observable<String> createDelayedSequence(long delay, int count) {
        Observable<String> observable = Observable.range(0, count)
                .map(intev -> {
                    try {
                        Thread.sleep(delay);
                        return count + "-" + String.valueOf(intev);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                        Log.e("rxjava", "-err->" + e2.getMessage());
                    }
                    return "-1";
                });
        return observable;
    }

    // 距考试剩余天数，考试当天也计入
    private void updateDaysLeft(long examTime) {
        long day = 86400000L;
        // Adding one day before the truncating division counts the exam day: exam 36 h ahead gives
        // (36+24)/24 = 2, and exam 12 h past gives (−12+24)/24 = 0.
        long daysValue = (int) ((examTime + day - System.currentTimeMillis()) / day);
        daysLeft.set(daysValue);
    }

    /**
     * List order fixes each level's index, which setSelectOptions uses to preselect the stored
     * level; when nothing is stored, the level for score 80 is looked up instead.
     */
    private void openRankPicker() {
        List<String> items = new ArrayList<>();
        items.add("一级甲等");
        items.add("一级乙等");
        items.add("二级甲等");
        items.add("二级乙等");
        items.add("三级甲等");
        items.add("三级乙等");
        SinglePicker optionPicker = new SinglePicker.Builder(hostActivity, items, (dateItem, view) -> saveAimLevel(dateItem, view))
                .build();
        String rankText = ScoreFormatter.toLevelName(PreferenceHelper.get(hostActivity).getInt("aim_level_score", 80));
        Log.e("showRankPicker", "-->" + rankText);
        if (rankText != null && !rankText.isEmpty())
            optionPicker.setSelectOptions(items.indexOf(rankText));
        optionPicker.show();
    }

    private void setupHeader() {
        int aim_score = PreferenceHelper.get(hostActivity).getInt("aim_level_score", 0);
        // A stored 0 means no target was ever set, so a placeholder label is shown in its place.
        String aim_text = aim_score == 0 ? "暂未设置" : ScoreFormatter.toLevelName(aim_score);
        binding.setTip(aim_text);
        String adindex = FeatureSwitch.getString("ad_index_web", "on@自己学？不如跟老师学！@http://h5.promo.example/activities/national/index.html?message=adputonghua,1");
        // The remote value has the form "on@label@url"; only with at least three parts and a
        // leading "on" are the label and status (the URL part) bound.
        String[] splitNumber = adindex.split("@");
        if (splitNumber.length > 2 && splitNumber[0].equals("on")) {
            binding.setLabel(splitNumber[1]);
            binding.setStatus(splitNumber[2]);
        }
        // If the ad loader returns null, the view stays visible but gets no new text or click
        // listener.
        if (FeatureSwitch.isEnabled("ad_index_text_switch") && AdVisibility.canShowAds()) {
            binding.tvAd.setVisibility(View.VISIBLE);
            TextAd textAd = TextAdLoader.load(hostActivity, "ad_index_text");
            if (textAd != null) {
                String redBigger = textAd.getText();
                String blueSmaller = textAd.getTextBlue();
                SpannableStringBuilder builder = new SpannableStringBuilder(redBigger);
                SpannableString blueString = new SpannableString(blueSmaller);
                // The blue part goes after the main text in one builder, so a single TextView
                // shows both colours.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.rgb(0x00, 0xbc, 0xd4));
                blueString.setSpan(foregroundColorSpan, 0, blueString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(blueString);
                binding.tvAd.setText(builder);
                binding.tvAd.setOnClickListener(view -> {
                    openAnnouncement(textAd, view);
                });
            }
        } else {
            binding.tvAd.setVisibility(View.GONE);
        }
    }

    /**
     * Lets ActionHandler reach the fragment's host activity through an explicit instance.
     */
    private FragmentActivity getHostActivity(TestAi2Fragment testAi2Fragment) {
        return testAi2Fragment.hostActivity;
    }

    private void openRankPicker(TestAi2Fragment testAi2Fragment) {
        testAi2Fragment.openRankPicker();
    }

    /**
     * -1 means the key was never written: storing 0 first marks the prompt as done, so the
     * checkExamTime call inside showExamDatePicker finds 0 and does not reopen the picker. Since
     * the local still holds -1, the countdown is not updated on that pass.
     */
    private void checkExamTime() {
        long examTime = PreferenceHelper.getPreferences(hostActivity).getLong("examTime", -1L);
        if (examTime == -1) {
            PreferenceHelper.getEditor(hostActivity).putLong("examTime", 0L).apply();
            showExamDatePicker(true);
        }
        // Only a real stored date (positive millis) updates the countdown; 0 leaves daysLeft as it
        // is.
        if (examTime > 0) {
            updateDaysLeft(examTime);
        }
    }

    /**
     * Opens the ad's URL in the announcement screen via the "h5Url" extra.
     */
    private void openAnnouncement(TextAd textAd, View view) {
        Intent intent = new Intent(hostActivity, AnnouncementActivity.class);
        intent.putExtra("h5Url", textAd.getUrl());
        hostActivity.startActivity(intent);
    }

    /**
     * Runs on each animation frame, moving the count text and the circular progress together.
     */
    private void applyAnimatedScore(ValueAnimator animation) {
        int score = (Integer) animation.getAnimatedValue();
        binding.setCount(score);
        binding.cpbScore.setProgress(score);
    }

    /**
     * Feeds ExamTimeManager's score to the binding; null emissions are ignored.
     */
    private void onScoreChanged(@Nullable Integer score) {
        if (score == null) return;

        binding.setScore(score);
    }

    private void animateScore(Float aFloat) {
        Log.e("aFloat", "--->" + aFloat);
        Integer score = null;
        if (aFloat != null) {
            // Adding 0.5 before the int cast rounds non-negative values half-up: 72.6 becomes 73.
            // A null score animates 0 to 0 and leaves the bound score unchanged.
            score = (int) (aFloat + 0.5f);
            binding.setScore(aFloat);
        }
        ValueAnimator valueAnim = ValueAnimator.ofInt(0, score == null ? 0 : score);
        valueAnim.setDuration(1000);
        valueAnim.addUpdateListener(animation -> {
            applyAnimatedScore(animation);
        });
        valueAnim.start();
    }

    private void showPhonemeScores(Phoneme6Av phoneme6Av) {
        List<Integer> scores = new ArrayList<>();
        // Each category is rounded the same way before summing, so six scores of 0.4 all become 0
        // and the chart shows empty.
        scores.add((int) (phoneme6Av.getZcsScore() + 0.5f));
        scores.add((int) (phoneme6Av.getNasalScore() + 0.5f));
        scores.add((int) (phoneme6Av.getToneScore() + 0.5f));
        scores.add((int) (phoneme6Av.getNlhfScore() + 0.5f));
        scores.add((int) (phoneme6Av.getJqxScore() + 0.5f));
        scores.add((int) (phoneme6Av.getOtherScore() + 0.5f));
        int sum = 0;
        for (Integer score : scores) {
            sum += score;
        }
        if (sum <= 0) {
            binding.chartP.showEmpty();
            emptyFlag.set(true);
        } else {
            binding.chartP.setData(scores);
            emptyFlag.set(false);
        }
    }

    private void onUserLoaded(TestUser testUser) {
        if (testUser == null) {
            return;
        }
        // Only users in state 2 get the exam-time check; other states and null users do nothing
        // here.
        if (testUser.getState() == 2) {
            checkExamTime();
        }
    }

    /**
     * Public entry that copies "aimScore" into "aim_level_score" and refreshes the tip; it does
     * nothing before the view is created, since binding is still null.
     */
    public void reloadAimLevel() {
        if (binding != null) {
            int aimScore = PreferenceHelper.get(hostActivity).getInt("aimScore", 0);
            PreferenceHelper.edit(hostActivity).putInt("aim_level_score", aimScore).commit();
            String aim_level_score = ScoreFormatter.toLevelName(aimScore);
            binding.setTip(aim_level_score);
        }
    }

    public void showExamDatePicker(boolean isFirstOpen) {
        // Runs first so daysLeft reflects the stored exam time before the picker date is preset.
        checkExamTime();
        PickerDialog picker = new PickerDialog.Builder(hostActivity, (date, view) -> {
            onExamDateSelected(isFirstOpen, date, view);
        })
                .setType(PickerDialog.PickerType.YEAR_MONTH_DAY)
                .setDefaultDate(Calendar.getInstance(), null)
                .setOutSideCancelable(true)
                .build();
        Calendar calendar = Calendar.getInstance();
        // Presets the picker to today plus the remaining days: daysLeft 10 opens it ten days
        // ahead; otherwise it opens on today.
        if (daysLeft.get() > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, (int) daysLeft.get());
        }
        picker.setDate(calendar);
        picker.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
        hostActivity = getActivity();
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(TestAiViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_ai2, container, false);

        // binding must be set before setupHeader and the observers below, as they all write to it.
        binding = DataBindingUtil.bind(view);

        binding.setTestState(new ActionHandler());
        binding.setViewModel(viewModel);
        binding.setTimer(daysLeft);
        binding.setRecording(emptyFlag);

        // Observed with the activity as owner, so updates follow the activity's lifecycle rather
        // than this view's.
        ExamTimeManager.getInstance(hostActivity).scoreData.observe(hostActivity, score -> onScoreChanged(score));

        // 设置首页的头部内容
        setupHeader();
        viewModel.score.observe(hostActivity, score -> {
            animateScore(score);
        });
        viewModel.getPhoneme6Av().observe(hostActivity, phoneme6Av -> {
            showPhonemeScores(phoneme6Av);
        });
        UserRepository.Companion.getInstance(hostActivity).getUser().observe(hostActivity, testUser -> {
            onUserLoaded(testUser);
        });

        binding.btTest.setOnClickListener(view1 -> {
        });
        onlineParam = ConfigLoader.getParam("testscore_new_switch", OnlineParam.class, new OnlineParam());
        // Only numI 1 shows the query bar here, while onTestScoreClick opens the query screen for
        // any non-zero value.
        if (onlineParam.getNumI() == 1) {
            binding.barTestQuery.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Bound to the layout as "testState"; most handlers first pass a login check and return early
     * when it fails.
     */
    public class ActionHandler {

        /**
         * Starts an activity of another package by explicit component; any exception from
         * startActivity is caught, so the tap simply does nothing.
         */
        public void openLearningCourse() {
            Intent intent = new Intent();
            intent.setClassName("com.pribevo.learningpth", "com.pribevo.learningpth_new.NewWelcomeActivity");
            intent.putExtra("courseId", "KQTG1611");
            try {
                hostActivity.startActivity(intent);
            } catch (Exception ex) {

            }
        }

        /**
         * A null url opens the other app itself; otherwise the page opens in the web view with the
         * given title, and the click is tracked.
         */
        public void openPromotion(String text, String url) {
            if (url == null) {
                DimenUtil.openApp(getHostActivity(TestAi2Fragment.this), "com.pribevo.learningpth");
            } else {
                Intent intent = new Intent(getHostActivity(TestAi2Fragment.this), WebViewActivity.class);
                intent.putExtra("h5Title", text);
                intent.putExtra("h5Url", url);
                getHostActivity(TestAi2Fragment.this).startActivity(intent);
                AnalyticsTracker.trackValue(getHostActivity(TestAi2Fragment.this), "promotion_ad1_click", "1.首页点击区域");
            }
        }

        public void onFirstTestClick(int event) {
            if (!LoginChecker.checkLogin(getHostActivity(TestAi2Fragment.this))) {
                return;
            }
            // The flag defaults to true, so the first tap shows the paper B tip and clears it, and
            // later taps open the test paper directly.
            boolean tip = PreferenceHelper.getPreferences(getHostActivity(TestAi2Fragment.this)).getBoolean("first_test_paper", true);
            if (tip) {
                PaperTipDialog dlg = new PaperTipDialog(getHostActivity(TestAi2Fragment.this), R.style.alert_dialog_trans);
                dlg.setPaperType("B").show();
                PreferenceHelper.getEditor(getHostActivity(TestAi2Fragment.this)).putBoolean("first_test_paper", false).apply();
            } else {
                DisplayUtils.INSTANCE.startTestPaper(getHostActivity(TestAi2Fragment.this), 0);
            }
        }

        public void onCollectionClick() {
            if (!LoginChecker.checkLogin(getHostActivity(TestAi2Fragment.this))) {
                return;
            }
            AnalyticsTracker.track(getHostActivity(TestAi2Fragment.this), "Btest_collection_clicks");
            DisplayUtils.INSTANCE.openCollection(getHostActivity(TestAi2Fragment.this), 0,0);
        }

        public void onTestScoreClick() {
            if (!LoginChecker.checkLogin(getHostActivity(TestAi2Fragment.this))) {
                return;
            }
            OnlineParam switchParam = ConfigLoader.getParam("testscore_new_switch", OnlineParam.class, new OnlineParam());
            // 0 shows a coming-soon toast instead of opening the query screen.
            if (switchParam.getNumI() == 0) {
                ToastUtil.show(getHostActivity(TestAi2Fragment.this), "该内容正在完善，敬请期待");
            } else {
                Intent intent = new Intent(getHostActivity(TestAi2Fragment.this), ExamQueryActivity.class);
                getHostActivity(TestAi2Fragment.this).startActivity(intent);
            }
        }

        public void onRankPickerClick() {
            if (!LoginChecker.checkLogin(getHostActivity(TestAi2Fragment.this))) {
                return;
            }
            openRankPicker(TestAi2Fragment.this);
        }

        public void onExamDateClick() {
            if (!LoginChecker.checkLogin(getHostActivity(TestAi2Fragment.this))) {
                return;
            }
            showExamDatePicker(false);
        }

        public void postEvent() {
            // Uses needsLogin, where true means return without acting, rather than checkLogin as
            // the handlers above do.
            if (LoginChecker.needsLogin(getHostActivity(TestAi2Fragment.this))) {
                return;
            }
            RefreshEvent event = new RefreshEvent();
            // Posts a fresh RefreshEvent on the default EventBus for any registered subscribers.
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }

        /**
         * Opens the preview screen once the login check passes; the event argument is not read.
         */
        public void openPreview(int event) {
            if (LoginChecker.needsLogin(getHostActivity(TestAi2Fragment.this))) {
                return;
            }
            Intent intent = new Intent(getHostActivity(TestAi2Fragment.this), PreviewAiActivity.class);
            getHostActivity(TestAi2Fragment.this).startActivity(intent);
        }
    }
}
