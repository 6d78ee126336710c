/*
 * Shows the waiting page for an order whose report is not ready; what it shows depends on the
 * order state in the SimuDataM argument. State 1 counts down the 24 hours allowed since upload
 * with a CountDownTimer. When that runs out, or the upload is already older than 24 hours, an
 * RxJava interval counts the overtime upward each second instead. State 3 offers a re-upload and
 * state 11 an order restore; these, and the upload failure, reach the hosting screen only as
 * StatusEvent codes on EventBus. onDestroy cancels both the timer and the interval.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribevo.bean.SimuDataM;
import com.pribevo.testing.R;
import com.pribevo.testing.ReportActivity;

import app.common.toast.ToastUtil;

import app.common.event.StatusEvent;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单处于待处理状态的fragment
 */
@Deprecated
public class ReportLockFragment extends Fragment {
    /**
     * 上传中提示view
     */
    public View lockLayout;
    /**
     * 查看报告示例
     */
    public Button exampleButton;
    /**
     * 距离推送时间
     */
    public Button countButton;
    /**
     * Upload_info
     */
    public TextView uploadInfoText; //是推送超时信息的地方
    /**
     * 上下文环境
     */
    public Activity activity;
    private SimuDataM simuDataM;

    /**
     * Working values of resumeCountdown, all in milliseconds: two epoch times, then the time
     * elapsed since upload and the time left.
     */
    private long currentTime;
    private long uploadTime;
    private long elapsedTime;
    private long remainingTime;
    /**
     * The 24-hour window, 86400000 ms, that the pending countdown covers.
     */
    private long limitTime = 24 * 60 * 60 * 1000;

    /**
     * Overtime counter; it is kept so that onDestroy can unsubscribe it.
     */
    public Subscription countSubscription;

    private CountDownTimer mc;

    public static ReportLockFragment newInstance(SimuDataM simuDataM) {
        ReportLockFragment f = new ReportLockFragment();
        Bundle args = new Bundle();
        args.putSerializable("simuDataM", simuDataM);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        simuDataM = (SimuDataM) getArguments().getSerializable("simuDataM");
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_lock, container, false);
        this.lockLayout = view.findViewById(R.id.rel_report_lock);
        this.exampleButton = view.findViewById(R.id.btn_report_example);
        this.countButton = view.findViewById(R.id.tv_time_count);
        this.uploadInfoText = view.findViewById(R.id.upload_info);
        this.exampleButton.setOnClickListener(this::onExampleClick);
        //订单状态
        String state = simuDataM.getState();
        // An unknown state breaks out and leaves the view as it was inflated.
        switch (state) {
            case "1":
                showPending(false);
                break;
            case "3":
                showUploadFailed(); //显示上传失败，重新上传
                // Posts code 32 after switching to the failure view.
                org.greenrobot.eventbus.EventBus.getDefault().post(new StatusEvent(32));
                break;
            case "11":
                showRestoreOrder();
                break;
            default: //遇到未知的订单状态
                break;
        }
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mc != null) {
            mc.cancel();
        }
        if (countSubscription != null) {
            countSubscription.unsubscribe();
        }
    }
    /**
     * 根据上传时间开始倒计时
     *
     */
    private void resumeCountdown(boolean fakeProgress) {
        // fakeProgress true counts down the full 24 hours no matter when the upload happened.
        // Otherwise, an upload 10 hours ago gives an elapsed 36000000 and a remaining 50400000,
        // which is 14 hours.
        if (fakeProgress) {
            startTimer(limitTime);
        } else{
            // Unparsable text makes parseTime return 0, so the elapsed time is the whole epoch
            // time, the remaining time is negative and the page goes straight to overtime.
            uploadTime = parseTime(simuDataM.getUploadTime());
            currentTime = System.currentTimeMillis();
            elapsedTime = currentTime - uploadTime;
            remainingTime = limitTime - elapsedTime;
            startTimer(remainingTime);
        }
    }

    private void startTimer(long millisInFuture) {
        // A negative remaining time means the deadline has passed; negating it gives the overtime
        // so far. For example, -3600000 starts the count-up at one hour.
        if (millisInFuture < 0) {
            showTimeoutNotice(-millisInFuture); //已超时，显示超时计时
            return;
        }
        mc = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countButton.setText(formatClock(millisUntilFinished));
                countButton.setTextSize(30);
            }

            @Override
            public void onFinish() {
                countButton.setText("已超时");
                // When the countdown ends, the overtime count-up starts from zero.
                setRemainingTime(ReportLockFragment.this, 0L);
            }
        }.start();
    }
    private String formatClock(long mSecond) {

        SimpleDateFormat clock = new SimpleDateFormat("HH:mm:ss");
        // Formats the shifted count as a time of day in the default zone, so the hours wrap at 24
        // and match the duration only when that zone is eight hours ahead of UTC.
        return clock.format(new Date(mSecond - 8 * 60 * 60 * 1000));
    }
    public static String formatClockFor(ReportLockFragment object, long millis) {
        return object.formatClock(millis);
    }

    /**
     * Starts the overtime display from overtimeMillis; onFinish passes 0.
     */
    public static void setRemainingTime(ReportLockFragment object, long overtimeMillis) {
        object.showTimeoutNotice(overtimeMillis);
    }

    private void showTimeoutNotice(final long startTime) {

        uploadInfoText.setText("由于评测人数过多，我们将优先为您派送报告，\n" + "    感谢您对我们的支持，敬请谅解！");

        // Emits 0, 1, 2 and so on, first after 20 ms and then every second, delivered on the main
        // thread so that the button text can be changed.
        countSubscription = Observable.interval(20L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateCountText(startTime, aLong));
    }
    private void updateCountText(long base, Long aLong) {

        // Example: base 3600000 and emission 5 give 3605000, shown as the overtime prefix plus
        // 01:00:05.
        long deadline = base + aLong * 1000;

        String countText = "超时" + formatCountdown(deadline);

        countButton.setText(countText);
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss in the default time zone; a ParseException is printed and 0 is
     * returned.
     */
    private static long parseTime(String timeStr) {
        long time = 0;
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = myFormatter.parse(timeStr);
            time = date.getTime(); //转化为毫秒
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }
    private String formatCountdown(long mSecond) {

        // 拿到时分秒
        float totalSeconds = mSecond / 1000;

        int second = (int) (totalSeconds % 60);

        int minute = (int) (totalSeconds / 60 % 60);

        int hour = (int) (totalSeconds / 3600);

        String seconds = "" + ((second < 10) ? ("0" + second) : (second + ""));

        String minutes = "" + ((minute < 10) ? ("0" + minute) : minute) + ":";

        String hours = "" + ((hour < 10) ? ("0" + hour) : hour) + ":";

        return hours + minutes + seconds;
    }
    private void onExampleClick(View view) {
        // Opens the report screen as a sample with id 0, then logs an analytics click event.
        Intent reportExample = new Intent(getActivity(), ReportActivity.class);
        reportExample.putExtra("reportId", "0");

        reportExample.putExtra("deepSample", true);

        startActivity(reportExample);

        AnalyticsTracker.onEvent(activity, "report_item_click", "查看报告示例");
    }
    private void onRetryClick(View v) {
        // Posts code 12 only when the network is connected; otherwise it shows a toast and posts
        // nothing.
        if (DimenUtil.isNetworkConnected(activity)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new StatusEvent(12));
        } else {
            ToastUtil.show(activity, "网络链接失败，请检查网络");
        }
    }
    private void onReuploadClick(View v) {
        // Posts code 31 only when the network is connected; otherwise it shows a toast and posts
        // nothing.
        if (DimenUtil.isNetworkConnected(activity)){
            org.greenrobot.eventbus.EventBus.getDefault().post(new StatusEvent(31));
        } else {
            ToastUtil.show(activity, "网络链接失败，请检查网络");
        }

    }

    public void showUploading() {
        // The only state that makes lockLayout visible; the button is shown but cannot be clicked.
        lockLayout.setVisibility(View.VISIBLE);
        countButton.setTextSize(15);
        countButton.setBackgroundResource(R.drawable.btn_bg_oval);
        countButton.setText("录音上传中...");
        countButton.setClickable(false);
        uploadInfoText.setText("考试录音文件正在上传给评分老师！");
    }
    public void showUploadFailed() {
        lockLayout.setVisibility(View.GONE);
        countButton.setTextSize(15);
        countButton.setBackgroundResource(R.drawable.btn_bg_oval_shi);
        countButton.setText("重新上传");
        countButton.setTextColor(Color.WHITE);
        countButton.setClickable(true);
        // The button becomes clickable and starts the re-upload.
        countButton.setOnClickListener(this::onReuploadClick);
        uploadInfoText.setText("录音文件上传失败，点击重新上传");
    }

    public void showRestoreOrder() {
        lockLayout.setVisibility(View.GONE);
        countButton.setTextSize(15);
        countButton.setBackgroundResource(R.drawable.btn_bg_oval_shi);
        countButton.setText("恢复订单");
        countButton.setTextColor(Color.WHITE);
        countButton.setClickable(true);
        // The button becomes clickable and starts the restore.
        countButton.setOnClickListener(this::onRetryClick);
        uploadInfoText.setText("订单异常，点击恢复");
    }
    /**
     * 灰色上传中
     */
    public void showUploadingDimmed() {
        // Same texts as showUploading, but lockLayout stays hidden and the text takes the main
        // text colour.
        lockLayout.setVisibility(View.GONE);
        countButton.setTextSize(15);
        countButton.setBackgroundResource(R.drawable.btn_bg_oval);
        countButton.setText("录音上传中...");
        countButton.setClickable(false);
        uploadInfoText.setText("考试录音文件正在上传给评分老师！");
        countButton.setTextColor(activity.getResources().getColor(R.color.main_txt_color));
    }
    public void showPending(boolean fakeProgress) {
        // Styles the button as a plain, non-clickable clock and starts the countdown last, so the
        // views are set before the first tick.
        lockLayout.setVisibility(View.GONE);
        countButton.setTextSize(19);
        countButton.setBackgroundColor(Color.TRANSPARENT);
        countButton.setClickable(false);
        countButton.setTextColor(activity.getResources().getColor(R.color.main_txt_color));
        uploadInfoText.setText("24小时内报告将会送达，请您耐心等待！");
        uploadInfoText.setText("试卷正努力向老师飞去\n您的报告会在24小时内回家");
        //开启定时器
        resumeCountdown(fakeProgress);
    }
    public void showRestoring() {
        lockLayout.setVisibility(View.GONE);
        countButton.setTextSize(15);
        countButton.setBackgroundResource(R.drawable.btn_bg_oval);
        countButton.setText("订单恢复中...");
        countButton.setClickable(false);
        uploadInfoText.setText("订单恢复中...");
        countButton.setTextColor(activity.getResources().getColor(R.color.main_txt_color));
    }
}
