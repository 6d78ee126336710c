/*
 * A bubble widget that records, replays and discards one short audio clip at a fixed file path.
 * Observable fields bound to the inflated layout carry its state: state for the collapsed,
 * animating or expanded look, recordState for none, recording or recorded, and playing for
 * playback. Layout events reach RecordControl. It starts AudioRecorder through startRecording,
 * stops it through stopTimer, and plays the file through AppCleanup with this view as listener. A
 * CountDownTimer caps each recording at timeMax milliseconds and ends it when time runs out.
 */
package com.pribevo.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewBubbleRecordBinding;

import core.app.service.record.ClickListener;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import base.common.ui.dialog.CommonDialog;
import app.common.util.AudioRecorder;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

public class RecordBubble extends ConstraintLayout implements AppCleanup.PlaybackListener {

    private ViewBubbleRecordBinding binding;
    private Context context;

    //是否可编辑
    private ObservableBoolean editable = new ObservableBoolean();
    //气泡状态，0收起 1过渡中 2展开
    private ObservableInt state = new ObservableInt();
    //录制状态，0none 1recording 2recorded
    private ObservableInt recordState = new ObservableInt();
    private String filePath;//文件路径
    private RecordControl control;
    private CountDownTimer timer;
    private final String fileName = "bubRecord.mp3";
    /**
     * Recording limit in milliseconds, default 30 000. It is bound to the layout and read when the
     * countdown is built.
     */
    private ObservableInt timeMax = new ObservableInt(30 * 1000);

    //实体化
    public RecordBubble(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public RecordBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecordBubble);
        // Index 0 of the RecordBubble styleable is the editable flag. An editable bubble starts
        // collapsed (0) and a non-editable one starts expanded (2); the one-argument constructor
        // leaves editable false and state 0.
        boolean b = ta.getBoolean(0, false);
        ta.recycle();
        editable.set(b);
        state.set(b ? 0 : 2);
        initViews();
    }

    private ObservableBoolean playing = new ObservableBoolean();

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bubble_record, this, true);
        binding.setScalable(editable);
        binding.setSpread(state);
        binding.setState(recordState);
        binding.setIsPlaying(playing);
        control = new RecordControl();
        binding.setHandler(control);
        binding.setTimeMax(timeMax);
        // Every recording and every playback uses this one path, so the bubble holds at most one
        // clip at a time.
        filePath = FileDeleter.getDirPath(context) + "/" + fileName;
    }

    public class RecordControl {
        /**
         * 初始状态---->切换状态
         */
        public void onStateChanged(int i) {
            // The argument is a recording state. 0 starts a new recording and 1 ends the running
            // one. 2 asks before discarding when not editable, or records again straight away when
            // editable.
            switch (i) {
                case 0://录制状态
                    // Any playback is stopped and the playing flag cleared before recording
                    // starts, so the play binding matches the recorder.
                    AppCleanup.stop();
                    playing.set(false);
                    startRecording();
                    break;
                case 1://录制中状态
                    stopTimer();
                    break;
                case 2://录制完成状态
                    if (!editable.get()){
                        // Confirming runs onConfirmDelete, which only stops playback and resets
                        // recordState to 0; it does not start a new recording.
                        new CommonDialog(context)
                                .setContent("重新录音", "录音将会被删除")
                                .setImage(R.drawable.dialog_img_testerror)
                                .setLeftButton(R.drawable.oval_dialog_bt_left, "确定",
                                        R.color.app_color, RecordControl.this::onConfirmDelete)
                                .setCancelable(true).show();
                    }else {
                        AppCleanup.stop();
                        playing.set(false);
                        startRecording();
                    }
                    break;
            }
        }

        //展开或收起气泡
        public void animateBubble(int spread) {
            Log.e("bgRecord", "--->" + binding.bgRecord.getWidth());
            // Scaling about the right edge makes the bubble grow from, and shrink toward, its
            // right side.
            binding.bgRecord.setPivotX(binding.bgRecord.getWidth());
            switch (spread) {
                case 0://展开动画
                    // state holds 1 for the 150 ms animation and moves to 2 (expanded) in the end
                    // callback; the collapse branch below ends at 0 instead.
                    state.set(1);
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.bgRecord, "scaleX", 0, 1);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.bgRecord, "alpha", 0, 1);
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animator1, animator2);
                    animatorSet.setDuration(150).start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            state.set(2);
                        }
                    });
                    break;
                case 2://收起动画
                    state.set(1);
                    ObjectAnimator animator11 = ObjectAnimator.ofFloat(binding.bgRecord, "scaleX", 1, 0);
                    ObjectAnimator animator21 = ObjectAnimator.ofFloat(binding.bgRecord, "alpha", 1, 0);
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animator11, animator21);
                    animatorSet.setDuration(150).start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            state.set(0);
                        }
                    });
                    break;
            }

            // Opening or closing the bubble with a finished clip discards it. After the toast,
            // recordState returns to 0, so getFilePath then yields an empty string.
            if (recordState.get() == 2) {
                DimenUtil.showToast(context, "删除成功");
                recordState.set(0);
                AppCleanup.stop();
            }
        }


        //删除录音对话框
        private void onConfirmDelete(DialogInterface di) {
            AppCleanup.stop();
            playing.set(false);
            recordState.set(0);
            di.dismiss();
        }

        //取消和开始播放
        public void togglePlayback() {
            if (playing.get()) {
                AppCleanup.stop();
                playing.set(false);
            } else {
                // This view is passed as the playback listener, so onPlayEnd and onFinish arrive
                // on it.
                AppCleanup.play(RecordBubble.this, filePath);
                playing.set(true);
            }
        }


        //格式化时长
        public String formatTime(int mSecond) {
            // Integer division truncates. 75 000 ms gives 1' 15", while 9 000 ms gives a leading
            // space before 9" because the minutes part is empty.
            int second = mSecond / 1000;
            int min = second / 60;
            int sec = second % 60;
            return (min == 0 ? "" : (min + "'")) + " " + sec + "\"";
        }
    }

    public String getFilePath() {
        // Returns the path only for a finished recording. It returns an empty string while idle or
        // while a recording is still running.
        if (recordState.get() == 2) {
            return filePath;
        } else {
            return "";
        }
    }

    /**
     * 录音结束时长
     */
    private int recordedSeconds;

    @Override
    public void onAction(int act) {

    }

    @Override
    public void onPlayEnd() {
        // Delegates to togglePlayback, which stops playback and clears the flag while playing is
        // set.
        if (control != null) {
            control.togglePlayback();
        }
    }

    public int getTimeAu() {
        return recordedSeconds;
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        // Playback is stopped only when a recording exists or is running. stopTimer always runs,
        // stopping the recorder and cancelling any countdown.
        if (recordState.get() != 0) {
            AppCleanup.stop();
        }
        stopTimer();
    }

    @Override
    public void setPosition(int position) {
        Log.e("position", "--->" + position);
    }

    @Override
    public void onFinish() {
        playing.set(false);
    }

    @Override
    public ObservableInt getState() {
        return null;
    }

    public boolean isRecording() {
        return recordState.get() == 1;
    }

    /**
     * 气泡动画
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    public void startRecording() {
        // state 1 marks the bubble busy while the recorder starts; both callbacks set it back to
        // 2.
        state.set(1);
        AudioRecorder.start(filePath, new ClickListener() {
            @Override
            public void onFailure() {
                state.set(2);
                String brand = Build.BRAND;
                String model = Build.MODEL;
                AnalyticsTracker.onEvent(context, "record_failed", brand + "_" + model);
                DimenUtil.showToast(context, "启动录音失败，请检查录音权限！");
                int result = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
                Log.e("checkPermission", "--->" + result);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // The cast requires the view's context to be an Activity; the request uses
                    // code 0.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                    Log.e("tester", "重新申请录音权限录音权限被关闭");
                }
            }

            @Override
            public void onSuccess() {
                state.set(2);
                recordState.set(1);
                // Counts down from timeMax with a tick every 500 ms, and the label shows the time
                // remaining.
                timer = new CountDownTimer(timeMax.get(), 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.tvRecord.setText("正在录音 " + control.formatTime((int) millisUntilFinished));
                        // Elapsed whole seconds: timeMax 30 000 with 17 400 ms left gives (30 000
                        // - 17 400) / 1000 = 12.
                        recordedSeconds = (int) ((timeMax.get() - millisUntilFinished) / 1000);
                    }

                    @Override
                    public void onFinish() {
                        // Reaching the limit ends the recording as if it were stopped by hand. The
                        // clip counts as recorded, and its length is the full limit, 30 s by
                        // default.
                        AudioRecorder.stop();
                        recordState.set(2);
                        recordedSeconds = timeMax.get() / 1000;
                    }
                };
                timer.start();
            }
        });
    }

    public void stopTimer() {
        AudioRecorder.stop();
        // Only a running recording moves to state 2.
        if (recordState.get() == 1) {
            recordState.set(2);
        }
        // timer stays null until the first successful start, so the cancel is skipped before then.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setTimeMax(int timeMax) {
        // Read when the next countdown is created and at every tick of a running one.
        this.timeMax.set(timeMax);
    }

}
