/*
 * Shows a test home screen with an overall score gauge, a three-column grid of phoneme scores, a
 * countdown to the user's exam date, the chosen exam rank and a promo banner driven by a remote
 * switch. The view model supplies score and phoneme data through LiveData, and the user LiveData
 * starts the exam-date check once the user reaches state 2. Exam date and rank are kept in
 * preferences under "examTime" and "examrank"; the date and rank pickers write them back, and the
 * first-time flow chains date selection into rank selection. Layout clicks go through the bound
 * TestAiActions object, which puts most actions behind a login check before starting other
 * screens.
 */
package com.pribevo.testai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.testai.adapter.PhonemeRcvAdapter;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.NewPreviewTestActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentTestAiOldBinding;
import com.pribevo.user.model.TestUser;

import app.common.util.PreferenceUtil;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import app.common.ui.util.DisplayUtils;
import core.app.speech.util.PhonemeScoreUtil;
import app.shared.testing.dialog.PaperTipDialog;
import app.core.test.dialog.PreviewTestDialog;
import app.common.user.state.AppStateHolder;
import app.core.util.ParamHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import common.app.pickerview.view.PickerDialog;
import base.app.widget.picker.SinglePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The view model is scoped to this fragment, and every LiveData observer below is bound to the
 * lifecycle of this fragment's view.
 */
public class TestAiFragmentOld extends Fragment {

    /**
     * Bundle key for the single string argument that newInstance stores and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    /**
     * Host activity captured in onCreate; it is the Context for every preference read, dialog and
     * startActivity call below, so it is null before onCreate runs.
     */
    private FragmentActivity context;

    private FragmentTestAiOldBinding binding;

    /**
     * Phonemes from the previous update; onPhonemeAvChanged hands it to the adapter as the old
     * state, then replaces its contents with the new list.
     */
    private List<Phoneme> mPhonemeList = new ArrayList<>();
    /**
     * Created on the first phoneme update and kept when the view is recreated, because it is a
     * fragment field while the grid belongs to the view.
     */
    private PhonemeRcvAdapter mRcvAdapter;

    /**
     * Share settings filled by initAd from fields 3 to 5 of the ad switch; openAd adds them as
     * extras only when isShare is true.
     */
    private boolean isShare;
    private String shareTitle;
    private String shareContent;

    /**
     * Days left until the exam, bound into the layout; it stays -1 until a saved exam date is
     * read, and showDatePicker uses a positive value to open at the saved date.
     */
    private ObservableLong timeCount = new ObservableLong(-1);

    /**
     * Built lazily on the first showPreviewDialog call and reused afterwards, so its listener is
     * attached only once.
     */
    private PreviewTestDialog mPreviewTestDialog;

    private TestAiViewModel viewModel;
    private TestAiActions actions;


    public TestAiFragmentOld() {
    }


    /**
     * Stores param1 in the arguments bundle so it survives fragment recreation, which a
     * constructor argument would not.
     */
    public static TestAiFragmentOld newInstance(String param1) {
        TestAiFragmentOld fragment = new TestAiFragmentOld();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created through the empty constructor instead
        // of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        context = getActivity();
        viewModel = new ViewModelProvider(this).get(TestAiViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_ai_old, container, false);

        // bind rather than inflate because the view is already inflated; the binding variables set
        // below are what the layout expressions read.
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // consumes clicks on this area
        binding.llExamTime.setOnClickListener(v -> {

        });
        actions = new TestAiActions();
        binding.setClick(actions);
        binding.setTimeCount(timeCount);
        // Placeholder of 85 shown until the score LiveData delivers a value; onScoreChanged then
        // overwrites it.
        binding.scoreView.setScore(85);

        // LiveData hands its current value to a new observer, so a score or phoneme set that is
        // already loaded reaches the view at once.
        viewModel.score.observe(getViewLifecycleOwner(), this::onScoreChanged);

        viewModel.getPhoneme6Av().observe(getViewLifecycleOwner(), this::onPhonemeAvChanged);

        AppStateHolder stateProvider = AppStateHolder.Provider.getInstance(context);
        // Each user change may trigger the exam-date check; see onUserChanged.
        stateProvider.getUserLiveData().observe(getViewLifecycleOwner(), this::onUserChanged);

        initAd();

        return view;
    }

    /**
     * Puts the saved rank, or a fallback label when none is stored, into the adUrl binding
     * variable, then parses the remote switch.
     */
    private void initAd() {
        String localRank = PreferenceUtil.getStringWithDefault(context, "examrank","暂未设置");
        binding.setAdUrl(localRank);
        // The switch value is six "@"-separated fields: field 0 toggles the exam-aim text and ad
        // title in fields 1 and 2, and field 3 toggles sharing with title and content in fields 4
        // and 5. The default leaves the texts unset and turns sharing on.
        String fetchAd = FeatureSwitch.getString("ad_index_custom_url","off@分数不够？猛戳保你通过！@http://h5.promo.example/activities/guaranteeclass/page_3.html@on@分数不够？猛戳保你通过！@分数不够？猛戳保你通过！");

        String[] split = fetchAd.split("@");
        boolean visibility = split[0].equals("on");
        if (visibility) {
            binding.setExamAim(split[1]);
            binding.setAdTitle(split[2]);
        }
        if (split[3].equals("on")) {
            isShare = true;
            shareTitle = split[4];
            shareContent= split[5];
        }
    }

    /**
     * examTime has three states: -1 means never asked, 0 means asked but no date stored, and a
     * positive value is the chosen date in epoch milliseconds.
     */
    private void checkExamTime() {
        long currentTime = PreferenceUtil.getLong(context, "examTime", -1);
        if (-1 == currentTime) {
            // 0 must be written before opening the picker: showDatePicker calls back into this
            // method, and the 0 stops that nested call from opening pickers in a loop.
            PreferenceUtil.putLong(context, "examTime", 0);
            showDatePicker(true);
        }
        else if (currentTime > 0) {
            // A stored date refreshes the countdown; a stored 0 changes nothing.
            updateDaysLeft(currentTime);
        }
    }

    private void onUserChanged(TestUser user) {
        // Only users in state 2 get the exam-date prompt or countdown; a null user is ignored.
        if (null != user && 2 == user.getState()) {
            checkExamTime();
        }
    }

    /**
     * Click handler bound into the layout as the click variable; layout expressions call its
     * public methods with their own arguments.
     */
    public class TestAiActions {
        public void openAd(String title,String url) {
            // A null url opens another installed app by package name instead of the in-app web
            // page.
            if(url==null){
                //首页广告的操作
                DimenUtil.openApp(context, "com.pribevo.learningpth");
            }else{
                Intent intent = new Intent(context, AnnouncementActivity.class);
                // Share extras come from initAd and are added only when the switch turned sharing
                // on.
                if (isShare) {
                    intent.putExtra("isShare",true);
                    intent.putExtra("shareTitle",shareTitle);
                    intent.putExtra("shareContent",shareContent);
                }
                intent.putExtra("h5Title",title);
                intent.putExtra("h5Url",url);
               //说明是打开广告的页面了

                context.startActivity(intent);
                // Logged only on the web page branch, after the activity has been started.
                AnalyticsTracker.onEventWithLabel(context,"promotion_ad1_click","1.首页点击区域");
            }
        }

        public void chooseExamRank() {
            // checkLogin returns false when the user is not logged in, and the action stops there.
            if (!LoginChecker.checkLogin(context)) {
                return;
            }
            showRankPicker();
        }

        public void chooseExamDate() {
            if (!LoginChecker.checkLogin(context)) {
                return;
            }
            // false marks a later edit, so picking a date here does not chain into the rank
            // picker.
            showDatePicker(false);
        }

        public void openLearningApp() {
            // Explicit component in another app with a fixed course id; if that app or activity is
            // missing, startActivity throws and the empty catch makes the tap do nothing.
            Intent intent = new Intent();
            intent.setClassName("com.pribevo.learningpth","com.pribevo.learningpth_new.NewWelcomeActivity");
            intent.putExtra("courseId","KQTG1611");
            try {
                context.startActivity(intent);
            } catch (Exception e) {
            }
        }

        public void showPreviewDialog() {
            // interceptLogin has the reverse sense of checkLogin: true means the login flow took
            // over and this action must stop.
            if (LoginChecker.interceptLogin(context)) {
                return;
            }

            if (null == mPreviewTestDialog) {
                mPreviewTestDialog = new PreviewTestDialog(context, R.style.alert_dialog_trans);
                // Choosing an item starts the preview test at the chosen position; classify is not
                // used.
                mPreviewTestDialog.setOnTestSelectListener((classify, position) -> {
                    Intent intent = new Intent(context, NewPreviewTestActivity.class);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                });
            }

            mPreviewTestDialog.show();
        }

        public void startPreviewTest() {
            if(LoginChecker.interceptLogin(context)){
                return;
            }
            Intent intent = new Intent(context, NewPreviewTestActivity.class);
            // The position comes from ParamHolder here, not from a dialog choice.
            intent.putExtra("position", ParamHolder.getPosition());
            AnalyticsTracker.onEventWithLabel(context,"test_enter_click_new","1.首页“马上测试”按钮点击次数");
            context.startActivity(intent);
        }

        public void startFirstTest() {
            if(!LoginChecker.checkLogin(context)){
                return;
            }
            // The flag defaults to true, so the very first tap shows the tip dialog and clears the
            // flag; every later tap goes straight to DisplayUtils.Companion.start.
            if (PreferenceUtil.getBoolean(context, "first_test_paper", true)) {
                new PaperTipDialog(context, R.style.alert_dialog_trans).show();
                PreferenceUtil.putBoolean(context, "first_test_paper", false);
            }else{
                DisplayUtils.Companion.start(context,0);
            }
        }

    }

    // days left until the exam, the exam day included
    private void updateDaysLeft(long timeDalay) {
        // Adding one day before the integer division counts the exam day and drops partial days.
        // Example: exam 36 hours ahead gives (36 + 24) / 24 = 2.5, stored as 2; exam 10 hours past
        // gives (-10 + 24) / 24, stored as 0.
        int days = (int) ((timeDalay + 86400000L - System.currentTimeMillis()) / 86400000L);
        timeCount.set(days);
    }

    private void showRankPicker() {
        // Six fixed rank labels in the order the picker lists them; the chosen label string itself
        // is what gets stored.
        List<String> rankList = new ArrayList<>();
        rankList.add("一级甲等");
        rankList.add("一级乙等");
        rankList.add("二级甲等");
        rankList.add("二级乙等");
        rankList.add("三级甲等");
        rankList.add("三级乙等");

        SinglePicker mPopup = new SinglePicker.Builder(context, rankList, this::onRankSelected).build();
        // Preselects the saved rank by its index in this list; with nothing stored the picker
        // keeps its own default selection.
        String rank = PreferenceUtil.getString(context, "examrank");
        if(rank!=null&&!rank.isEmpty()){
            int position = rankList.indexOf(rank);
            mPopup.setSelectOptions(position);
        }
        mPopup.show();
    }


    public void showDatePicker(boolean isStart) {
        // On the very first request, with examTime still -1, this check opens a first-time picker
        // with isStart true; see checkExamTime.
        checkExamTime();
        // The range starts today, so past dates cannot be chosen, and null leaves no upper bound.
        PickerDialog timeSelector = new PickerDialog.Builder(context, (timeChosen, view) -> onDateSelected(isStart, timeChosen, view))
                .setType(PickerDialog.PickerType.YEAR_MONTH_DAY)
                .setRangeDate(Calendar.getInstance(), null)
                .setCyclic(true)
                .build();
        Calendar calendar = Calendar.getInstance();
        // Opens at the saved exam date by adding the days left to today; without a positive
        // countdown it opens at today.
        if (timeCount.get() > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, (int) timeCount.get());
        }
        timeSelector.setDate(calendar);
        timeSelector.show();
    }

    private void onDateSelected(boolean isStart, Date date, View view) {
        long dateMillis = date.getTime();
        // Persisted first so a later checkExamTime sees a positive value and only refreshes the
        // count.
        PreferenceUtil.putLong(context, "examTime", dateMillis);
        updateDaysLeft(dateMillis);
        // 打点
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        String d=format.format(date);
        AnalyticsTracker.onEventWithLabel(context,"test_target_time",d);

        // In the first-time flow the rank is asked for right after the date.
        if (isStart) {
            showRankPicker();
        }
    }

    private void onRankSelected(String rank, View view) {
        // The rank goes into the adUrl binding variable, the same one initAd fills from
        // preferences, so the view shows the new rank at once.
        binding.setAdUrl(rank);
        // 打点
        AnalyticsTracker.onEventWithLabel(context,"test_target_data",rank);
        // Stored so the rank picker preselects it and initAd shows it after the view is recreated.
        PreferenceUtil.putString(context, "examrank", rank);
    }

    private void onScoreChanged(Float aFloat) {

        Log.e("aFloat","--->"+aFloat);

        // A null score shows as 0; other values are truncated, so 84.9 shows as 84.
        int score = 0;
        if (null != aFloat) {
            score = aFloat.intValue();
        }
        binding.scoreView.setScore(score);
    }

    private void onPhonemeAvChanged(Phoneme6Av phonemeAv) {
        List<Phoneme> list = PhonemeScoreUtil.toPhonemeList(phonemeAv);
        AppStateHolder stateProvider = AppStateHolder.Provider.getInstance(context);
        TestUser testUser = stateProvider.getUser();
        // Without a logged-in user, or with no counted data, every phoneme gets score -1 instead
        // of its computed value.
        if (!testUser.isLogin() || phonemeAv == null || phonemeAv.getCount() == 0) {
            for (Phoneme phoneme : list) {
                phoneme.setScore(-1f);
            }
        }
        // Three columns; a new layout manager is set on every update.
        binding.gridTest.setLayoutManager(new GridLayoutManager(context, 3));

        // The adapter is created once; later updates go through updateScoreStates with the
        // previous list as comparison base.
        if (null == mRcvAdapter) {
            mRcvAdapter = new PhonemeRcvAdapter(list);
            mRcvAdapter.setOnPhonemeClickListener(this::onPhonemeClick);
            binding.gridTest.setAdapter(mRcvAdapter);
        } else {
            mRcvAdapter.updateScoreStates(list, mPhonemeList);
            // After the view is recreated the new grid has no adapter while the kept adapter still
            // exists, so it is attached again here.
            if (binding.gridTest.getAdapter() != mRcvAdapter) {
                binding.gridTest.setAdapter(mRcvAdapter);
            }
        }
        // Replaced only after updateScoreStates has used the old contents.
        mPhonemeList.clear();
        mPhonemeList.addAll(list);
    }

    private void onPhonemeClick(Phoneme phoneme) {
        // For a logged-in user any phoneme tap opens the same screen at page 0; the tapped phoneme
        // is not used.
        if (!LoginChecker.checkLogin(context)) {
            return;
        }
        DisplayUtils.Companion.start(context,0);
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
