/*
 * Runs the profile tab. It shows the user, social profile, exam time, average score, VIP state,
 * points and a grid of six action buttons. onCreate keeps the host activity, and onCreateView
 * binds the layout and subscribes to several LiveData sources, using the activity as lifecycle
 * owner. Point tasks set the state of the first grid button, and badge lists update a count that
 * gates the badges screen. onResume refreshes the user state and reloads the newest finished
 * report from the local database. User updates run showPointAdded, which compares the points with
 * the last shown value kept in preferences to decide on a toast and a delayed counter update.
 */
package com.pribevo.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.bean.ReportDetial;
import com.pribevo.login.SettingActivity;
import com.pribevo.mine.badge.BadgesActivity;
import com.pribevo.mine.message.MessagesActivity;
import com.pribevo.mine.model.MyButton;
import com.pribevo.mine.model.PointTask;
import com.pribevo.mine.vm.InviteActivity;
import com.pribevo.mock.model.MockPayment;
import com.pribevo.social.model.SocialUser;
import com.pribevo.social.vm.HeadWearsActivity;
import com.pribevo.testing.BuyVipActivity;
import com.pribevo.testing.CouponActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.ShareActivity;
import com.pribevo.testing.databinding.FragmentMyLastBinding;
import com.pribevo.testing.databinding.ItemMyButtonBinding;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.GridRecyManger;

import shared.app.exam.ExamTimeManager;
import shared.app.ui.guide.ActivityViewHelper;
import app.common.account.login.LoginChecker;
import app.common.member.MemberState;
import shared.app.member.purchase.ActivityHelper;
import common.app.mock.LevelBinder;
import app.common.ui.util.DisplayUtils;
import core.app.social.data.NetworkUtils;
import app.common.toast.ToastUtil;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import app.common.util.DbHelper;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFragmentLast extends Fragment {

    // argument key for the fragment's parameter
    private static final String PARAM1_KEY = "param1";
    private String paramValue;
    private FragmentMyLastBinding binding;
    private FragmentActivity activity;
    private TestUser user;
    private SocialUser socialUser;
    private MainViewModel mainViewModel;

    /**
     * Size of the last non-null badge list; 0 makes openBadges start a load instead of opening the
     * badges screen.
     */
    private int badgeCount = 0;

    /**
     * Use this factory method to create a new instance
     *
     * @param param1 Parameter.
     * @return A new instance of fragment MyFragmentLast.
     */
    public static MyFragmentLast newInstance(String param1) {
        // Keeps the parameter in the arguments bundle, so it is restored when the system
        // re-creates the fragment.
        MyFragmentLast fragment = new MyFragmentLast();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passed to the layout as its badge count, but it holds the number of reports with status 1;
     * openReportExam also uses it to choose the page to open.
     */
    private ObservableInt pointsCount = new ObservableInt();
    private ReportDetial latestReport;
    /**
     * Last score that was animated, kept so that a resume with an unchanged report doesn't replay
     * the animation.
     */
    private float avgScore = 0;

    /**
     * Loads every report with Status 1, newest UploadTime first, so element 0 is the latest report
     * and the list size is the report count.
     */
    private void loadLatestReport() {
        List<ReportDetial> details =
                DbHelper.getDaoSession(activity)
                        .getReportDetialDao().queryBuilder()
                        .where(ReportDetialDao.Properties.Status.eq(1))
                        .orderDesc(ReportDetialDao.Properties.UploadTime)
                        .list();
        pointsCount.set(details.size());
        Log.e("detials", "size-->" + details.size());
        if (details.size() > 0) {
            latestReport = details.get(0);
            // Called from onResume, so it checks that the view binding exists before writing to
            // it.
            if (binding != null) {
                binding.setReport(latestReport);

                // Total score is scaled to a fraction for the progress view; for example, a total
                // of 85 becomes 0.85 and is animated over 1000 ms. Because avgScore starts at 0, a
                // first report that scores 0 doesn't animate.
                float currentScore = latestReport.getTotalScore() / 100.0f;
                if (avgScore != currentScore) {
                    avgScore = currentScore;
                    binding.percentMock.animateTo(currentScore, 1000);
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, before onCreateView, because the binding code, observers and click
        // handlers all use it.
        activity = getActivity();
        if (getArguments() != null) {
            paramValue = getArguments().getString(PARAM1_KEY);
        }
    }

    /**
     * Order matters: index 0 must stay the points-task button, because updateButtonStates writes
     * its state by position. Clicks are dispatched by the name strings, so a renamed entry needs a
     * matching case in onButtonClick.
     */
    public List<MyButton> buttons;

    /**
     * Rebuilds the six entries in place so the adapter keeps reading the same list object.
     */
    private void initButtons() {
        if (buttons == null) {
            buttons = new ArrayList<>();
        } else {
            buttons.clear();
        }


        MyButton button = new MyButton();
        button.imgId = R.drawable.profile_ic_fivestars;
        button.name = "学币任务";
        buttons.add(button);

        button = new MyButton();
        button.imgId = R.drawable.profile_ic_share;
        button.name = "分享送学币";
        buttons.add(button);

        button = new MyButton();
        button.imgId = R.drawable.profile_ic_entercoupon;
        button.name = "输入优惠码";
        buttons.add(button);

        button = new MyButton();
        button.imgId = R.drawable.profile_ic_signin;
        button.name = "消息通知";
        buttons.add(button);

        button = new MyButton();
        button.imgId = R.drawable.profile_ic_faq;
        button.name = "咨询客服";
        buttons.add(button);

        button = new MyButton();
        button.imgId = R.drawable.profile_ic_aboutus;
        button.name = "关于我们";
        buttons.add(button);


        // On the first call it creates the adapter and attaches it with a three-column grid, so
        // the six buttons make two rows. Later calls only notify the existing adapter.
        if (buttonAdapter == null) {
            buttonAdapter = new ButtonAdapter();
            binding.rcvMy.setLayoutManager( new GridRecyManger(activity, 3));
            binding.rcvMy.setAdapter(buttonAdapter);
        } else {
            buttonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_last, container, false);
        // setLifecycleOwner lets LiveData used in the layout update it, and the activity-scoped
        // ViewModelProvider shares one MainViewModel with anything else scoped to the same
        // activity.
        binding = DataBindingUtil.bind(rootView);
        binding.setCallback(new ProfileClickHandler());
        binding.setBadgeCount(pointsCount);
        binding.setLifecycleOwner(this);
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        binding.setViewModel(mainViewModel);

        // An empty listener makes the view clickable, so taps on it are consumed and go nowhere.
        binding.rectMy.setOnClickListener((v) -> {
        });
        ExamTimeManager.getInstance(activity).getTime().observe(activity, binding::setTime);
        // showAvgScore turns a null score into 0 before binding it.
        ExamTimeManager.getInstance(activity).avgScore.observe(activity, (score)->showAvgScore(score));

        // The current user is bound at once, and the user field read by updatePoints and openVip
        // comes from this single read. Later user emissions only run showPointAdded.
        AppStateHolder stateHolder = AppStateHolder.holder.getInstance(activity);
        TestUser testUser = stateHolder.getUser();
        user = testUser;
        binding.setUser(testUser);
        stateHolder.getUserLiveData().observe(activity, (user)->onUserChanged(user));
        NetworkUtils utils = NetworkUtils.getInstance(activity);
        utils.getSocialUser().observe(activity, (socialUser)->onSocialUserChanged(socialUser));
        initButtons();

        new ActivityViewHelper(activity, rootView).init();

        // Each point-task emission recomputes the state of the first grid button, which
        // initButtons has just created.
        MemberState.provider.getInstance(activity).getPointTasks().observe(activity, (list)->updateButtonStates(list));
        boolean boughtVip = FeatureSwitch.getBoolean("memberset_reset_switch_506");
        // The layout's vip flag is the negation of the remote switch value.
        binding.setVip(!boughtVip);

        MockPayment payment = LevelBinder.getMockPayment();
        binding.setRating(payment.getDiscount());
        MemberState.provider.getInstance(activity).getBadges().observe(activity, (list)->updateBadgeCount(list));
        return rootView;
    }

    private ButtonAdapter buttonAdapter;

    private void onSocialUserChanged(SocialUser socialUser) {
        Log.e("mediaSocialUser", "my--" + new Gson().toJson(socialUser));
        this.socialUser = socialUser;
        binding.setSocialUser(socialUser);
    }

    private void onUserChanged(TestUser testUser) {
        showPointAdded();
    }

    /**
     * Boxed Float so that a null emission can be replaced by 0.
     */
    private void showAvgScore(Float score) {
        score = score == null ? 0: score;
        binding.setAvgScore(score);
    }


    private void updateButtonStates(List<PointTask> list) {
        if (list == null) {
            return;
        }

        // state 2 if any task has progress -3, otherwise 1 unless a task other than id 1 has progress -2
        boolean completed = true;
        boolean lastCompleted = false;
        for (PointTask task : list) {
            if (task.getProgress() == -3) {
                lastCompleted = true;
            }
            if (task.getProgress() == -2) {
                if (task.getTaskId() != 1) {
                    completed = false;
                }
            }
        }

        // Example: progress values -2 on task 1 and 0 on task 4 give state 1; -2 on task 3 gives
        // 0; any -3 gives 2 whatever the others are. An empty list gives 1.
        int state = lastCompleted ? 2 : (completed ? 1 : 0);
        buttons.get(0).setState(state);
        buttonAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the fragment's buttons list directly, so notifyDataSetChanged is enough after the list
     * or a button's state changes. The private constructor leaves its creation to this fragment.
     */
    public class ButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ButtonAdapter() {
        }

        @Override
        public int getItemCount() {
            return buttons.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyButton myButton = buttons.get(position);
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            buttonViewHolder.binding.setMyButton(myButton);
            buttonViewHolder.binding.image.setImageResource(myButton.imgId);
            // The listener is set again on each bind, so a recycled holder always acts on the
            // button now at its position.
            holder.itemView.setOnClickListener((v) -> onButtonClick(myButton, v));
        }


        /**
         * Dispatches on the button's name. Contacting service and the About screen need no login;
         * the other cases return early when LoginChecker refuses.
         */
        private void onButtonClick(MyButton myButton, View v) {

            String name = myButton.name;
            switch (name) {
                case "分享送学币":
                {
                    if (!LoginChecker.checkLogin(activity))
                        return;
                    // A remote switch chooses between the two share screens.
                    Class targetClass = FeatureSwitch.isSwitchOn("switch_new_share") ? InviteActivity.class: ShareActivity.class;
                    Intent intent = new Intent(activity, targetClass);
                    activity.startActivity(intent);
                    break;
                }
                case "消息通知":
                {
                    if (!LoginChecker.checkLogin(activity))
                        return;
                    Intent intent = new Intent(activity, MessagesActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                case "咨询客服":
                    CustomerServiceHelper.contactService(activity);
                    break;
                case "学币任务":
                {
                    // Tracking runs before the login check, so the click is counted even when
                    // login is refused.
                    AnalyticsTracker.track(activity, "profile_mission_clicks");
                    if (!LoginChecker.checkLogin(activity))
                        return;
                    Intent intent = new Intent(activity, PointTaskActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                case "输入优惠码":
                    if (!LoginChecker.checkLogin(activity))
                        return;
                    Intent intent = new Intent(activity, CouponActivity.class);
                    activity.startActivity(intent);
                    break;
                case "关于我们":
                    Intent intent_ = new Intent(activity, AboutActivity.class);
                    activity.startActivity(intent_);
                    break;
                default:
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching lets RecyclerView add the item view
            // itself.
            ItemMyButtonBinding makeExerciseItemBinding = DataBindingUtil.bind(
                    LayoutInflater.from(activity)
                            .inflate(R.layout.item_my_button, parent, false));
            return new ButtonViewHolder(makeExerciseItemBinding);
        }
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ItemMyButtonBinding binding;

        public ButtonViewHolder(ItemMyButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A null list is ignored, so the previous count stays.
     */
    private void updateBadgeCount(List list) {
        if (list == null) {
            return;
        }
        badgeCount = list.size();
    }

    /**
     * Shows the points only when the user bound in onCreateView has state 2; otherwise a dash is
     * shown. The timer value is not used.
     */
    private void updatePoints(int points, Long l) {

        if (user != null && user.getState() == 2) {
            binding.tvCountCoin.setText("" + points);
        } else {
            binding.tvCountCoin.setText("-");
        }

    }

    /**
     * Uses the stored value lastShowPoint. A value of 0 counts as never shown, so no toast
     * appears. Example: last 200 and now 300 show an increase of 100; if the coupon flag is set,
     * the fixed coupon message is shown instead.
     */
    public void showPointAdded() {
        int newPoints = DeviceUtil.getPoints();
        int lastShowPoint = PreferenceHelper.getPreferences(activity).getInt("lastShowPoint", 0);
        Log.e("showPointAdded", "-last->" + lastShowPoint + " -current-->" + newPoints);

        long delay = 500L;
        if (lastShowPoint != 0 && lastShowPoint < newPoints) {
            if(MyApplication.couponUsed) {
                ToastUtil.showToast(activity, "优惠码用成功,新增:100学币");
            } else {
                String msg = "新增:" + (newPoints - lastShowPoint) + "学币";
                ToastUtil.showToast(activity, msg);
            }

            // The longer delay lets the toast show before the counter changes; with no gain the
            // counter updates after 500 ms.
            delay = 1500L;
        }
        // The timer runs on the io scheduler but delivers on the main thread, so updatePoints can
        // write to the view.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((time) -> updatePoints(newPoints, time), Throwable::printStackTrace);
        // The new value is committed at once, before the timer fires, so the next user emission
        // compares against it and the same gain is not shown twice.
        PreferenceHelper
                .getEditor(activity)
                .putInt("lastShowPoint", newPoints)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh can emit a new user, which runs showPointAdded; the report reload then
        // updates the report binding and the count.
        AppStateHolder.holder.getInstance(activity).refresh();
        loadLatestReport();
    }

    /**
     * Passed to the layout as its callback; each method guards the screen it opens.
     */
    public class ProfileClickHandler {

        public void openHeadWears() {
            // Checks for a network connection instead of a login.
            if (!NetworkUtils.checkAvailable(activity))
                return;
            Intent intent = new Intent(activity, HeadWearsActivity.class);
            activity.startActivity(intent);
        }

        public void openSettings() {
            if (!LoginChecker.checkLogin(activity))
                return;
            AnalyticsTracker.track(activity, "profile_setting_clicks");
            Intent intent = new Intent(activity, SettingActivity.class);
            activity.startActivity(intent);
        }

        public void openTestLog() {
            AnalyticsTracker.track(activity, "profile_testlog_clicks");
            if (!LoginChecker.checkLogin(activity))
                return;
            DisplayUtils.helper.openTestLog(activity, 0);
        }

        public void openBadges() {
            AnalyticsTracker.track(activity, "proflie_badge_clicks");
            if (!LoginChecker.checkLogin(activity))
                return;
            // A zero count means no badge list has arrived yet. A load is requested, and the badge
            // observer updates the count for the next tap.
            if (badgeCount == 0) {
                ToastUtil.showToast(activity, "徽章加载中，请稍后再试");
                MemberState.provider.getInstance(activity).loadBadges();
                return;
            }

            Intent intent = new Intent(activity, BadgesActivity.class);
            activity.startActivity(intent);
        }

        public void openOldVersion() {
            // Tracked with a label before the login check, so refused clicks are counted too.
            AnalyticsTracker.trackWithLabel(activity, "pthtest_pricing_click","1.从我的-获取学币进入");
            if (!LoginChecker.checkLogin(activity))
                return;
            ActivityHelper.openCoinPurchase(activity, "我的页面旧版");
        }

        public void openVip() {

            if (!LoginChecker.checkLogin(activity))
                return;

            // A negative VIP type blocks the purchase screen, and so does a limited VIP while the
            // shared view model's enabled flag is true.
            if (user.getVipType() < 0)
                return;

            if (user.isLimitVip() && (mainViewModel.enabled.get()))
                return;

            ActivityHelper.openVip(activity);
        }

        public void openMockExam(boolean check) {
            if (!LoginChecker.checkLogin(activity))
                return;
            // check only decides whether the click is tracked; the exam always opens at page 0
            // with no report.
            if (check) {
                AnalyticsTracker.track(activity, "profile_mockexamcoupon_clicks");
            }
            LevelBinder.openMockExam(activity, 0, null);
        }

        public void openReportExam() {
            if (!LoginChecker.checkLogin(activity))
                return;
            // Example: 0 reports give page 0 and no id; 1 report gives page 0 with the latest
            // report's id; 3 reports give page 1 and no id.
            int openPage = pointsCount.get() > 1 ? 1 : 0;
            String reportId = pointsCount.get() == 1 ? latestReport == null ? null: latestReport.getReportId(): null;
            LevelBinder.openMockExam(activity, openPage, reportId);
        }

        public void openBuyVip() {
            if (!LoginChecker.checkLogin(activity))
                return;
            Intent intent = new Intent(activity, BuyVipActivity.class);
            activity.startActivity(intent);
        }

        public void openExamList() {
            if (!LoginChecker.checkLogin(activity))
                return;
            LevelBinder.openMockExam(activity, 0, null);
        }
    }

}
