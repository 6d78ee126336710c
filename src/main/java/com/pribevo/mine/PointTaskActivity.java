/*
 * Shows the user's point tasks on two pages: started tasks on page 0 and not-yet-accepted tasks on
 * page 1. Task data comes from a shared view model whose LiveData drives onTasksLoaded, which
 * keeps a local task list and splits it by progress into the two adapters' lists. Clicks on those
 * lists call the remote API on an IO thread and handle the result on the main thread, then update
 * task state, animations and the view model. The field `uploading`, the per-task loading flag and
 * delayed posts on `tvTitle` order these steps so that a task is not sent twice while a request is
 * in flight.
 */
package com.pribevo.mine;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.bean.BaseShell;
import com.pribevo.mine.model.PointTask;
import com.pribevo.mine.task.TaskAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.vm.FeedPostActivity;
import com.pribevo.social.vm.HeadWearsActivity;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityPointTaskBinding;
import com.pribevo.testing.databinding.PageTasksBinding;
import com.umeng.socialize.UMShareAPI;

import app.common.ui.util.DisplayUtils;
import common.app.mock.LevelBinder;
import shared.app.exam.ExamTimeManager;
import e.p.s.y4.ApiClient;
import app.module.share.dialog.ShareDialogCallbacks;
import core.app.task.PointTaskViewModel;
import core.app.task.report.TaskReporter;
import app.common.toast.ToastUtil;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;
import app.core.util.ParamHolder;
import app.common.util.PreferenceUtil;
import core.app.util.SpUtil;
import common.app.util.StatusBarUtil;
import com.bumptech.glide.Glide;
import common.base.config.online.FeatureFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import rx.exceptions.Exceptions;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointTaskActivity extends BaseCompatActivity {

    /**
     * Bound to the layout as the selected tab and kept in step with the pager, both from tab
     * clicks and from swipes.
     */
    private ObservableInt pageIndex = new ObservableInt();
    /**
     * Bound as the layout's enabled flag: it turns true after a task is claimed and goes back to
     * false when page 0 is selected.
     */
    private ObservableBoolean rewardShown = new ObservableBoolean();

    /**
     * Handler bound to the layout as its task item, for the close button and the two tab headers.
     */
    public class ClickHandler {
        public void close() {
            activity.finish();
        }

        /**
         * Jumps to the page without a scroll animation, and sets pageIndex first so the tab
         * highlight changes at once.
         */
        public void selectTab(int index) {
            pageIndex.set(index);
            binding.viewPagerTasks.setCurrentItem(index, false);
        }
    }

    private FragmentActivity activity;
    private PointTaskViewModel viewModel;
    private ActivityPointTaskBinding binding;
    private PageTasksBinding firstPageBinding;
    private PageTasksBinding secondPageBinding;
    private TaskAdapter startedAdapter;
    private TaskAdapter pendingAdapter;
    /**
     * Local copy of the view model's tasks, filled on the first non-null emission and then merged
     * item by item; checkNextTask and autoLoadFirstTask read it by index.
     */
    private List<PointTask> tasks;
    private List<PointTask> startedTasks;
    private List<PointTask> pendingTasks;
    private String userId;
    /**
     * True from a claim request until its error handler runs or the delayed finishClaim runs, so
     * only one pending task is claimed at a time.
     */
    private boolean uploading;
    /**
     * Number of automatic sign-in attempts still allowed, taken from the "acceptTask0" intent
     * extra (0 when it is absent).
     */
    private int pendingAutoLoads = 0;

    private boolean active;
    private Timer timer;
    private boolean refreshing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setLightMode(this, false);
        // Read before observeTasks so that the first onTasksLoaded can already use it.
        pendingAutoLoads = getIntent().getIntExtra("acceptTask0", 0);
        viewModel = PointTaskViewModel.Companion.getInstance(activity);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_point_task);
        binding.setLifecycleOwner(activity);
        binding.setTaskItem(new ClickHandler());
        binding.setSelectedIndex(pageIndex);
        binding.setEnabledFlag(rewardShown);
        Glide.with(activity).load(R.drawable.toast_coin).into(binding.ivCoin);
        // Both pages inflate the same layout and are bound separately. Only page 0 starts in its
        // loading state.
        View page0 = LayoutInflater.from(activity).inflate(R.layout.page_tasks, null);
        firstPageBinding = DataBindingUtil.bind(page0);
        firstPageBinding.setLoading(true);
        firstPageBinding.setLifecycleOwner(activity);
        firstPageBinding.setTasks(getLiveScreenLarge());

        View page1 = LayoutInflater.from(activity).inflate(R.layout.page_tasks, null);
        secondPageBinding = DataBindingUtil.bind(page1);
        secondPageBinding.setLoading(false);
        secondPageBinding.setLifecycleOwner(activity);
        secondPageBinding.setTasks(getLiveScreenLarge());
        List<View> viewList = Arrays.asList(page0, page1);
        binding.viewPagerTasks.setAdapter(new MyPagerAdapter(viewList));
        binding.viewPagerTasks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes change the page without going through ClickHandler, so the tab index is
                // set here as well. Each page change rebuilds both lists from the current progress
                // values.
                pageIndex.set(position);
                if (position == 0) {
                    rewardShown.set(false);
                }
                refreshTaskLists(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The observer is registered before loadTasks, so every emission from the load reaches
        // onTasksLoaded.
        observeTasks();
        userId = DeviceUtil.getUserId(activity);
        viewModel.loadTasks();
        trackTaskHints();

        binding.setLoadingState(getLiveScreenLarge());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Umeng share SDK, which the share dialog of task 4 relies on.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from pages that tasks open, such as the
        // store, the feed post or the AI preview.
        TaskReporter.sync(activity, userId);
    }

    /**
     * Error path for claiming a pending task, and also the path for a non-200 code, because the
     * exception thrown in onClaimSuccess reaches the RxJava error callback. It clears `uploading`
     * so the next claim can start.
     */
    private void onClaimError(final PointTask task, Throwable throwable) {
        task.setLoading(false);
        uploading = false;
        Log.e("pointTasks", "upload-->" + throwable.getMessage());
        throwable.printStackTrace();
        ToastUtil.show(activity, "领取任务失败");
        String message = throwable.getMessage();
        if (message == null) {
            message = "errorNull";
        }
        // Analytics messages are cut to at most 140 characters of the error text before the title
        // is appended.
        if (message.length() > 140) message = message.substring(0, 140);
        AnalyticsTracker.onEvent(activity, "task_upload", message+"-"+task.getTitle());
        AnalyticsTracker.onEvent(activity, "task_upload_error", DeviceUtil.getUserId(activity)+"-"+task.getTitle()+"-"+message);
    }

    /**
     * Runs after a reward is collected. Task 8 goes back to progress 0 so it stays startable, and
     * every other task gets -2. The whole list is then saved through the view model.
     */
    private void resetTaskProgress(final PointTask task) {
        task.setProgress(-2); //标记为完成
        if (task.getTaskId() == 8) //发帖任务特殊处理
            task.setProgress(0);
        viewModel.saveTasks(tasks);
    }

    /**
     * Claiming the reward of one sign-in task starts the other one if it has not started yet. Done
     * with task 0, the task at index 1 enters the started list at progress 7. Done with task 1,
     * the task at index 0 enters at progress 0 and a fail-check preference is stored. Both are
     * marked done today, so they cannot be signed again until the day changes.
     */
    private void checkNextTask(final PointTask doneTask) {
        if (doneTask.getTaskId() == 0) {
            PointTask nextTask = tasks.get(1);
            if (!nextTask.isStared()) { //还未开启
                nextTask.setProgress(7);
                nextTask.setDoneToday(true);
                startedAdapter.insertTask(0, nextTask);
            }
        } else if (doneTask.getTaskId() == 1) {
            PointTask nextTask = tasks.get(0);
            Log.e("task7", "progress-->" + nextTask.getProgress());
            if (!nextTask.isStared()) {
                nextTask.setProgress(0);
                nextTask.setDoneToday(true);
                PreferenceUtil.putInt(activity, "fail_check_task0", 1);
                startedAdapter.insertTask(0, nextTask);
            }
        }
        // The reset runs 1000 ms after this step, which is itself posted 600 ms after the reward
        // succeeds, so about 1600 ms in all.
        binding.tvTitle.postDelayed(() -> resetTaskProgress(doneTask), 1000);
    }

    private void onRewardSuccess(final PointTask task, final int position, BaseShell baseShell) {
        task.setLoading(false);
        // A non-200 code is thrown as an exception. RxJava routes it to onRewardError, and the
        // analytics below are skipped.
        if (baseShell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + baseShell.getCode() + ""));
        } else {
            // The coin toast rises 200 px over 2 s, fades in and holds, then fades out in the last
            // quarter.
            ObjectAnimator.ofFloat(binding.toastCoin, "translationY", 0, -200).setDuration(2000).start();
            ObjectAnimator.ofFloat(binding.toastCoin, "alpha", 0, 1, 1, 1, 0).setDuration(2000).start();
            binding.tvCoinAdd.setText("+" + task.getPoint() + "学币");
            // The item is removed at the position captured when it was clicked. The later
            // checkNextTask can insert a sign-in task back at index 0.
            startedAdapter.removeTask(position);
            binding.tvTitle.postDelayed(() -> checkNextTask(task), 600);
            // setEmpty(false) shows the empty state once the last started task is gone.
            if (startedAdapter.getItemCount() == 0) firstPageBinding.setEmpty(false);
        }
        AnalyticsTracker.onEvent(activity, "cointask_succeed_clicks", task.getTitle());
        AnalyticsTracker.onEvent(activity, "task_reward", task.getTitle());
    }

    private void onRewardError(final PointTask task, Throwable throwable) {
        task.setLoading(false);
        Log.e("pointTasks", "upload-->" + throwable.getMessage());
        throwable.printStackTrace();
        ToastUtil.show(activity, "领取奖励失败");
        String message = throwable.getMessage();
        if (message == null) {
            message = "errorNull";
        }
        if (message.length() > 140) message = message.substring(0, 140);
        AnalyticsTracker.onEvent(activity, "task_reward", message+"-"+task.getTitle());
        AnalyticsTracker.onEvent(activity, "task_reward_error", DeviceUtil.getUserId(activity)+"-"+task.getTitle()+"-"+message);
    }

    private void onSignInSuccess(final PointTask task, final View view, BaseShell baseShell) {
        task.setLoading(false);
        if (baseShell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + baseShell.getCode() + ""));
        } else {
            // A successful sign-in moves the task forward one step. It is only marked done today
            // while not yet over, so a finished task stays clickable to collect its reward.
            task.makeProgress();
            if (!task.isOver()) task.setDoneToday(true);
            viewModel.updateTask(task);
            // Each animation has 12 keyframes over 15 * 100 = 1500 ms. The view jumps from 35 to
            // -15, holds there, then drops to 10 while its alpha falls from 1 to 0.
            ObjectAnimator.ofFloat(view, "translationY", 35, -15, -15, -15, -15, -15, -15, -15, -15, -15, -15, 10).setDuration(15 * 100).start();
            ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0).setDuration(15 * 100).start();
        }
    }

    private void onSignInError(final PointTask task, Throwable throwable) {
        task.setLoading(false);
        String message = throwable.getMessage();
        Log.e("pointTasks", "upload-->" + message);
        if (message == null) {
            message = "errorNull";
        }
        // An error message that contains "401" is shown as "already signed in today" instead of
        // the general failure toast.
        if (message.contains("401")) {
            ToastUtil.show(activity, "今日已签到，请明日再来！连续签到有惊喜哦！");
        } else {
            ToastUtil.show(activity, "签到失败");
        }
        if (message.length() > 140) {
            message = message.substring(0, 140);
        }
        AnalyticsTracker.onEvent(activity, "task_upload", message+"-"+task.getTitle());
        AnalyticsTracker.onEvent(activity, "task_upload_error", DeviceUtil.getUserId(activity)+"-"+task.getTitle()+"-"+message);
        throwable.printStackTrace();
    }

    private void onTasksLoaded(List<PointTask> data) {
        if (data == null) {
            return;
        }
        // Only the first non-null emission seeds the local list. Later emissions update the same
        // PointTask objects, so the adapters' items stay the same instances.
        if (tasks == null) {
            tasks = new ArrayList<PointTask>();
            tasks.addAll(data);
        }
        Log.e("mediaPointTasks", "-room->" + data.size() + " -y->" + tasks.size());

        if (tasks.size() == 0) return;
        // Merging goes by index and only when both lists have the same size. Otherwise the local
        // list keeps its current values.
        if (tasks.size() == data.size()) { //local tasks and room tasks same count
            for (int i = 0; i < tasks.size(); i++) {
                tasks.get(i).setTask(data.get(i));
            }
        }
        refreshTaskLists(0);
        autoLoadFirstTask();
    }

    /**
     * Claims a not-yet-started task. A negative position, a task already loading, any claim in
     * flight, or a task already started ends the click with no effect.
     */
    private void onPendingTaskClick(View view, final PointTask task, int position) {
        if (position < 0) return;
        if (task.isLoading() || uploading) {
            return;
        }
        if (task.isStared()) {
            return;
        }
        task.setLoading(true);
        uploading = true;
        ApiClient.instance().acceptTask(userId, task.getTaskId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseShell -> onClaimSuccess(task, position, baseShell), throwable -> onClaimError(task, throwable));
    }

    private void onStartedTaskClick(View view, final PointTask task, int position) {
        // Started tasks either collect a reward once over, or else run the task's own action,
        // chosen by task id.
        if (!task.isStared() || position < 0) return;
        Log.e("task7", "progress-->" + tasks.get(0).getProgress());
        if (task.isOver()) { //fetch reward
            // The loading flag stops a second reward request for the same task while one is
            // running.
            if (task.isLoading()) {
                ToastUtil.show(activity, "领取中 请稍等");
                return;
            }
            task.setLoading(true);
            ApiClient.instance().rewardTask(userId, task.getTaskId(), true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseShell -> onRewardSuccess(task, position, baseShell), throwable -> onRewardError(task, throwable));
        } else {
            // Ids 0 and 1 are sign-in tasks that call the API. The other ids open a screen, share,
            // or rate the app. Ids with no case do nothing.
            switch (task.getTaskId()) {
                case 0:
                case 1:
                    if (task.isLoading()) {
                        ToastUtil.show(activity, "签到中 请稍等");
                        break;
                    }
                    // Once signed in today, the task only shows a toast until it is no longer
                    // marked done today.
                    if (task.isDoneToday()) {
                        ToastUtil.show(activity, "今日已签到，请明日再来！连续签到有惊喜哦!");
                        break;
                    }
                    task.setLoading(true);
                    ApiClient.instance().acceptTask(userId, task.getTaskId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseShell -> onSignInSuccess(task, view, baseShell), throwable -> onSignInError(task, throwable));
                    break;
                case 2:
                    Intent i2 = new Intent(activity, PreviewAiActivity.class);
                    i2.putExtra("position", ParamHolder.getPosition());
                    activity.startActivity(i2);
                    break;
                case 3:
                    LevelBinder.open(activity, 0, null);
                    break;
                case 4:

                    // The feature flag picks which configured key holds the share URL. The literal
                    // is the fallback when that key has no value, and the coupon code is appended
                    // as a query parameter.
                    boolean inviteRegisterOn = FeatureFlags.isEnabled("switch_share_invite_register");
                    String url = FeatureFlags.getString(inviteRegisterOn ? "url_invite_register" : "share_coupon_url", "http://h5.invite.example/h5/pthTestShare/share.html");
                    url = url + "?coupon=" + DeviceUtil.getCouponCode(activity);
                    new ShareDialogCallbacks(activity, R.style.alert_dialog_trans)
                            .setTaskId(task.getTaskId())
                            .setUrl(url)
                            .setTexts("普通话测试邀请函", "你的好友送你100学币，邀请一起测试普通话！")
                            .show();
                    break;
                case 5:
                    // startActivity throws when no app can handle the market URI. The toast then
                    // asks the user to rate in their own store.
                    try {
                        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.show(activity, "请到你下载该应用的软件商店去评价吧");
                    }
                    // Task 5 is reported complete whether or not the store page opened.
                    TaskReporter.complete(activity, 5);
                    break;
                case 6:
                    DisplayUtils.router.openPage(activity, 0);
                    break;
                case 7:
                    // The page closes first, and then the "发现" tab is opened.
                    activity.finish();
                    ExamTimeManager.get(activity).openTab("发现");
                    break;
                case 8:
                    Intent i3 = new Intent(activity, FeedPostActivity.class);
                    i3.putExtra("topicId",2);
                    activity.startActivity(i3);
                    break;
                case 9:
                    startActivity(new Intent(activity, HeadWearsActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    private void observeTasks() {
        PointTaskViewModel.Companion.getInstance(activity).getTasks().observe(activity, this::onTasksLoaded);
    }

    /**
     * Sends three in-progress analytics events only once, guarded by the "upTwoTask" flag. commit
     * writes the flag at once, so a second visit sends nothing.
     */
    private void trackTaskHints() {
        SharedPreferences sp = SpUtil.getPrefs(activity);
        if (!sp.getBoolean("upTwoTask", false)) {
            SharedPreferences.Editor editor = SpUtil.getEditor(activity);
            editor.putBoolean("upTwoTask", true).commit();
            AnalyticsTracker.onEvent(activity, "cointask_inprogress_clicks", "分享普通话测试APP");
            AnalyticsTracker.onEvent(activity, "cointask_inprogress_clicks", "给应用五星好评");
            AnalyticsTracker.onEvent(activity, "cointask_inprogress_clicks", "社区搞事情！被选中精选帖即获奖");
        }
    }


    /**
     * Auto-accept of the sign-in task opened through the "acceptTask0" extra. It sets progress 0
     * and saves it through the view model, and the next emission puts the task on the started
     * page.
     */
    private void onAutoLoadSuccess(final PointTask task, BaseShell baseShell) {
        if (baseShell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + baseShell.getCode() + ""));
        }
        task.setProgress(0);
        viewModel.updateTask(task);
        AnalyticsTracker.onEvent(activity, "cointask_inprogress_clicks", task.getTitle());
    }

    /**
     * Only logs analytics. The task's progress and loading state are left as they were.
     */
    private void onAutoLoadError(final PointTask task, Throwable throwable) {
        String message = throwable.getMessage();
        if (message == null) {
            message = "errorNull";
        }
        if (message.length() > 140) message = message.substring(0, 140);
        AnalyticsTracker.onEvent(activity, "task_upload", message+"-"+task.getTitle());
        AnalyticsTracker.onEvent(activity, "task_upload_error", DeviceUtil.getUserId(activity)+"-"+task.getTitle()+"-"+message);
    }

    /**
     * Example: with an extra of 1, the first load makes one attempt and drops the count to 0, so
     * later loads skip. The count drops before the progress check, so a task that has already
     * started still uses up an attempt.
     */
    private void autoLoadFirstTask() {
        if (pendingAutoLoads < 1) return;

        pendingAutoLoads--;
        final PointTask task = tasks.get(0); //签到任务
        // Progress -1 means not started. The same value puts a task on the pending page in
        // refreshTaskLists.
        if (task.getProgress() != -1) return; //只处理未启动状态
        ApiClient.instance().acceptTask(userId, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseShell -> onAutoLoadSuccess(task, baseShell), throwable -> onAutoLoadError(task, throwable));
    }

    /**
     * Posted 1000 ms after a successful claim. It saves the task, then lets a new claim start.
     */
    private void finishClaim(final PointTask task) {
        viewModel.updateTask(task);
        task.setLoading(false);
        uploading = false;
    }

    private void onClaimSuccess(final PointTask task, final int position, BaseShell baseShell) {
        if (baseShell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + baseShell.getCode() + ""));
        }
        // Progress 0 here and the removal below move the task out of the pending list at once. It
        // reaches the started list on the next rebuild.
        rewardShown.set(true);
        task.setProgress(0);
        Log.e("refreshTask", "baseShell-->" + baseShell.toString());
        pendingAdapter.removeTask(position);
        binding.tvTitle.postDelayed(() -> finishClaim(task), 1000);

        ToastUtil.show(activity, "任务领取成功");
        if (pendingAdapter.getItemCount() == 0) secondPageBinding.setEmpty(false);
        AnalyticsTracker.onEvent(activity, "cointask_inprogress_clicks", task.getTitle());
    }

    /**
     * Rebuilds both lists from tasks: progress -1 is pending, any other started task is started,
     * and the rest are on neither page. The lists are cleared and filled again, not replaced, so
     * they stay the same objects handed to the adapters when those were first made.
     */
    public void refreshTaskLists(int changeType) {
        if (tasks == null) return;
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        } else {
            pendingTasks.clear();
        }
        if (startedTasks == null) {
            startedTasks = new ArrayList<>();
        } else {
            startedTasks.clear();
        }

        for (PointTask task : tasks) {
            if (task.getProgress() == -1) {
                pendingTasks.add(task);
            } else if (task.isStared()) {
                startedTasks.add(task);
            }
        }
        if (startedTasks.size() > 0) {
            // Each adapter and its layout manager are made on the first rebuild that has items.
            // Later rebuilds only notify a change.
            if (startedAdapter == null) {
                startedAdapter = new TaskAdapter(startedTasks);
                startedAdapter.setOnTaskClickListener((view, task, position) -> onStartedTaskClick(view, task, position));
                firstPageBinding.tasksRecycler.setAdapter(startedAdapter);
                firstPageBinding.tasksRecycler.setLayoutManager(new LinearLayoutManager(activity));
            } else {
                startedAdapter.notifyDataSetChanged();
            }
            // setEmpty (the layout's hasTask) is true while the page has tasks and false when it is empty.
            firstPageBinding.setEmpty(true);
        } else {
            firstPageBinding.setEmpty(false);
        }
        if (pendingTasks.size() > 0) {
            if (pendingAdapter == null) {
                pendingAdapter = new TaskAdapter(pendingTasks);
                pendingAdapter.setOnTaskClickListener((view, task, position) -> onPendingTaskClick(view, task, position));
                secondPageBinding.tasksRecycler.setAdapter(pendingAdapter);
                secondPageBinding.tasksRecycler.setLayoutManager(new LinearLayoutManager(activity));
                secondPageBinding.tasksRecycler.setItemAnimator(new DefaultItemAnimator());
            } else if (changeType < 0) {
                pendingAdapter.notifyItemRemoved(-changeType);
            } else {
                pendingAdapter.notifyDataSetChanged();
            }
            secondPageBinding.setEmpty(true);
        } else {
            secondPageBinding.setEmpty(false);
        }
    }


}
