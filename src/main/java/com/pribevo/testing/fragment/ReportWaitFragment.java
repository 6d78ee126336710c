/*
 * Shows the waiting, failed or abnormal state of a submitted test report and counts down a 24-hour
 * window for it to arrive. onCreateView binds the views, shows the record time and picks a view
 * from SimuDataM.getState(). State "1" goes through showWaiting, applyTimerState and
 * startCountdown. While time remains, a CountDownTimer shows a clock; once the time runs out, or
 * if it already has, startPolling switches to an Rx interval that shows how far overdue the report
 * is. Buttons post StatusEvents on the EventBus, and the timer and subscription are stopped when
 * the view or fragment is destroyed.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribevo.bean.SimuDataM;
import com.pribevo.testing.R;

import app.common.toast.ToastUtil;

import app.common.event.StatusEvent;
import common.app.util.PreferenceHelper;
import app.common.util.DimenUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportWaitFragment extends Fragment {
    public TextView timeCountView;
    public TextView infoText;
    public ImageView waitImage;
    public Button uploadButton;
    public TextView idText;
    public Activity activity;
    public TextView stateText;
    public View lockLayout;
    /** full time out */
    private final long timeoutMillis = 86400000L;

    public Subscription countSubscription;

    private CountDownTimer countDownTimer;

    private SimuDataM simuDataM;
    /**
     * Set only on the partial path of applyTimerState: upload instant, now, time since upload and
     * time left.
     */
    private long startMillis;
    private long uploadMillis;
    private long elapsedMillis;
    private long remainMillis;

    /**
     * Parses in the default time zone; on a ParseException it returns 0, so applyTimerState treats
     * the whole time since the epoch as elapsed and overdue mode starts at once.
     */
    private long parseTime(String uploadTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mis = 0;
        try {
            mis = df.parse(uploadTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mis;
    }

    private String formatClockTime(long mills) {
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
        // The remaining duration is formatted as a time of day, so HH wraps at 24 hours; it reads
        // as plain hours, minutes and seconds only when the default zone is UTC+8, since
        // 28,800,000 ms is 8 hours.
        return sf.format(new Date(mills - 28800000)); //去除时差8小时
    }

    private String formatCountdown(long mSecond) {
        // mSecond / 1000 is integer division before the float cast. For 3,725,000 ms, secondAll is
        // 3725, giving second 5, minute 2 and hour 1, so "01:02:05"; hours do not wrap, so 30
        // hours shows "30:00:00".
        float secondAll = (float) (mSecond / 1000);
        int second = (int) (secondAll % 60);
        int minute = (int) (secondAll / 60.0f % 60);
        int hour = (int) (secondAll / 3600.0f);
        String hourS, minuteS, secondS;
        if (second < 10) {
            secondS = "0" + second;
        } else {
            secondS = second + "";
        }
        if (minute < 10) {
            minuteS = "0" + minute + ":";
        } else {
            minuteS = minute + ":";
        }
        if (hour < 10) {
            hourS = "0" + hour + ":";
        } else {
            hourS = hour + ":";
        }
        return hourS + minuteS + secondS;
    }

    private void startCountdown(long remain) {
        // A negative remainder means the window has already passed, and its size is passed on as
        // overdue milliseconds already elapsed.
        if (remain < 0) {
            startPolling(-remain);
            return;
        }
        // The handle is kept so onDestroyView can cancel it.
        countDownTimer = new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCountView.setText(formatClockTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timeCountView.setText("超时");
                // When the countdown ends, overdue counting starts from zero.
                startPolling(0);
            }
        }.start();
    }

    /**
     * Shows the overdue time, refreshed every second.
     */
    private void startPolling(long idleTicks) {
        // The interval's first value comes after 20 ms, then one value every second; value n shows
        // idleTicks + n × 1000 ms overdue on the main thread, and the empty error handler drops
        // any error.
        infoText.setText("由于评测人数过多，我们将优先为您派送报告，\n感谢您对我们的支持，敬请谅解！");
        // The handle is kept so onDestroyView and onDestroy can act on it. It stays null unless
        // overdue mode was reached.
        countSubscription =
                Observable.interval(20, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> updateTimeoutText(idleTicks, e), throwable -> {});
    }

    private void applyTimerState(boolean initial) {
        // true starts a fresh 24-hour countdown; false measures from the stored upload time.
        // Uploaded at 10:00 and now 16:00 the same day, elapsed is 21,600,000 ms and remain is
        // 64,800,000 ms, an 18-hour countdown; more than 24 hours after upload, remain is
        // negative.
        if (initial) {
            startCountdown(timeoutMillis);
        } else {
            uploadMillis = parseTime(simuDataM.getUploadTime());
            startMillis = System.currentTimeMillis();
            elapsedMillis = startMillis - uploadMillis;
            remainMillis = timeoutMillis - elapsedMillis;
            startCountdown(remainMillis);
        }
    }

    private void updateTimeoutText(final long idleTicks, Long e) {
        // For idleTicks 5,000 and value 3 this shows 8 seconds overdue, "超时00:00:08".
        timeCountView.setText("超时" + formatCountdown(idleTicks + e * 1000));
    }

    private void restoreOrder(View view) {
        // StatusEvent(12) is posted only when a network is available; otherwise a toast asks the
        // user to check the connection.
        if (DimenUtil.isNetworkAvailable(activity)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new StatusEvent(12));
        } else {
            ToastUtil.show(activity, "网络链接失败，请检查网络");
        }
    }

    private void retryUpload(View view) {
        // Same network check as restoreOrder, posting StatusEvent(31) for a re-upload.
        if (DimenUtil.isNetworkAvailable(activity)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new StatusEvent(31));
        } else {
            ToastUtil.show(activity, "网络链接失败，请检查网络");
        }
    }

    public static ReportWaitFragment newInstance(SimuDataM simuDataM) {
        ReportWaitFragment fragment = new ReportWaitFragment();
        Bundle args = new Bundle();
        // The key must match the one onCreate reads back.
        args.putSerializable("simuDataM", simuDataM);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each show method rewrites the lock layout, image, timer visibility, info text and upload
     * button for one state; of these, only showWaiting starts a timer.
     */
    public void showNoRecordState() {
        lockLayout.setVisibility(View.VISIBLE);
        waitImage.setImageResource(R.drawable.no_record_img);
        timeCountView.setVisibility(View.GONE);
        infoText.setText("如要获取详细分析\n请购买报告");
        uploadButton.setVisibility(View.GONE);
    }

    public void showReportId(String reportId) {
        idText.setText("报告ID:" + reportId);
    }

    public void showWaiting(boolean full) {
        lockLayout.setVisibility(View.VISIBLE);
        stateText.setText("等待评分");
        waitImage.setImageResource(R.drawable.report_img_waitingreport);
        timeCountView.setVisibility(View.VISIBLE);
        infoText.setText("试卷正努力向老师飞去\n您的报告会在24小时内回家");
        uploadButton.setVisibility(View.GONE);
        applyTimerState(full);
    }

    public void showWaitingReport() {
        lockLayout.setVisibility(View.VISIBLE);
        waitImage.setImageResource(R.drawable.report_img_waitingreport);
        timeCountView.setVisibility(View.GONE);
        infoText.setText("试卷正努力向老师飞去");
        uploadButton.setVisibility(View.GONE);
    }

    public void showUploadFailed() {
        lockLayout.setVisibility(View.GONE);
        waitImage.setImageResource(R.drawable.report_img_fail);
        timeCountView.setVisibility(View.GONE);
        infoText.setText("录音文件上传失败，点击重新上传");
        uploadButton.setVisibility(View.VISIBLE);
        uploadButton.setText("重新上传");
        // The listener is reassigned on each call, so the button runs the action of whichever
        // state last showed it.
        uploadButton.setOnClickListener(view -> retryUpload(view));
    }

    public void showReportMissing() {
        lockLayout.setVisibility(View.GONE);
        waitImage.setImageResource(R.drawable.report_img_fail);
        timeCountView.setVisibility(View.GONE);
        infoText.setText("您的录音文件找不到了\n请联系客服或000-00000000退回1500学币");
        uploadButton.setVisibility(View.GONE);
        // commit writes the preference synchronously before returning.
        PreferenceHelper.getEditor(activity).putString("reportAbnormalId", "0").commit();
    }

    public void showOrderAbnormal() {
        lockLayout.setVisibility(View.VISIBLE);
        waitImage.setImageResource(R.drawable.no_record_img);
        timeCountView.setVisibility(View.GONE);
        infoText.setText("订单异常，请点击恢复");
        uploadButton.setVisibility(View.VISIBLE);
        uploadButton.setText("恢复订单");
        uploadButton.setOnClickListener(view -> restoreOrder(view));
    }

    public void showRestoring() {
        lockLayout.setVisibility(View.VISIBLE);
        waitImage.setImageResource(R.drawable.no_record_img);
        timeCountView.setVisibility(View.GONE);
        infoText.setText("订单恢复中..");
        uploadButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The arguments from newInstance are required here: there is no null check.
        simuDataM = (SimuDataM) getArguments().getSerializable("simuDataM");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_wait,
                container,
                false
        );
        lockLayout = rootView.findViewById(R.id.ll_report_lock);
        idText = rootView.findViewById(R.id.tv_mock_time_id);
        stateText = rootView.findViewById(R.id.tv_state_report);
        timeCountView = rootView.findViewById(R.id.tv_time_count_report);
        waitImage = rootView.findViewById(R.id.img_wait_report);
        infoText = rootView.findViewById(R.id.tv_info_report);
        uploadButton = rootView.findViewById(R.id.bt_up_report);

        String time = simuDataM.getRecordTime();
        Log.e("timeS", "--->" + time);
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // recordTime is read as epoch seconds and multiplied by 1000 for SimpleDateFormat; a
            // non-numeric string throws NumberFormatException.
            String date = sdf.format(Long.parseLong(simuDataM.getRecordTime()) * 1000);
            Log.e("timeS", "date--->" + date);
            idText.setText(date);
        } else {
            idText.setText("reportId:");
        }

        String state = simuDataM.getState();
        // State "1" runs after the date above, so its report ID replaces the date. State "3" also
        // posts StatusEvent(32) at once. Any other value falls to the no-record view, including
        // states that have their own show methods.
        switch (state) {
            case "1":
                showWaiting(false);
                idText.setText("报告ID:" + simuDataM.getReportId());
                break;
            case "3":
                showUploadFailed();
                org.greenrobot.eventbus.EventBus.getDefault().post(new StatusEvent(32));
                break;
            case "11":
                showOrderAbnormal();
                break;
            default:
                showNoRecordState();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks that would write to views no longer shown; the timer field is cleared, while
        // the subscription is kept and unsubscribed again in onDestroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countSubscription != null) {
            countSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countSubscription != null) {
            countSubscription.unsubscribe();
        }
    }


}
