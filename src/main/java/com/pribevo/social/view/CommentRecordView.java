/*
 * Provides a voice-comment recording widget. It inflates a data-bound layout, asks for the
 * microphone permission, records to a fixed file and counts down to a maximum length. One inner
 * RecordController is handed to the layout as its listener and does the work, while the outer view
 * exposes the path, the time limit and stop or reset entry points. The shared ObservableInt
 * recordState (0 idle, 1 recording, 2 recorded) drives the layout. Finishing, deleting and
 * re-recording each report to the RecordOverListener when one is set, with -1 meaning the
 * recording was discarded.
 */
package com.pribevo.social.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewRecordCommentBinding;

import app.common.listener.record.RecordCallback;
import base.common.ui.dialog.CommonDialog;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AudioRecorder;
import app.common.util.DimenUtil;
import common.permission.request.Permission;
import common.permission.request.PermissionRequester;

public class CommentRecordView extends ConstraintLayout {
    private ViewRecordCommentBinding binding;

    private Context context;
    /**
     * Set once in initViews from FileDeleter.getDirPath plus fileName, and never changed
     * afterwards; the recorder writes here and the bubble plays from here.
     */
    private String filePath;
    private final String fileName = "commentRecord.mp3";
    private CountDownTimer timer;
    // 0: idle, 1: recording, 2: recorded
    private ObservableInt recordState = new ObservableInt();
    /**
     * Whole seconds recorded so far, updated on each tick as maxTime minus the remaining time;
     * finishRecording checks it against the 3-second minimum and reports it.
     */
    private int elapsedSeconds;
    private RecordOverListener recordOverListener;

    /**
     * Limit in milliseconds, 60 000 by default; it is read when each countdown is built and again
     * on every tick.
     */
    private ObservableInt maxTime = new ObservableInt(60 * 1000);
    private RecordController controller;

    public CommentRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public String getPath() {
        return filePath;
    }

    public void showDeleteDialog() {
        if(controller!=null){
            controller.showDeleteDialog();
        }
    }

    /**
     * The path must exist before any recording starts, and the controller and recordState can only
     * be bound after inflation has created the binding.
     */
    private void initViews() {
        filePath = FileDeleter.getDirPath(context) + fileName;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The last argument true attaches the inflated layout to this view, so no separate addView
        // is needed.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_record_comment, this, true);
        controller = new RecordController();
        binding.setRecordListener(controller);
        binding.setPayType(recordState);
        binding.recordBubble.isPlayingOrLoading();
    }

    /**
     * Only flips the state to idle; it does not stop the recorder or cancel the timer, so
     * stopRecording must come first if a recording is running.
     */
    public void resetState() {
        recordState.set(0);
    }

    /**
     * As an inner class it reads and writes the outer view's state, timer, path, elapsed time and
     * listener directly.
     */
    public class RecordController {

        /**
         * The left button only dismisses, the right one runs onDeleteConfirm, and a touch outside
         * also closes the dialog.
         */
        public void showDeleteDialog() {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setContent("确定删除语音回复", "")
                    .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.app_color, DialogInterface::dismiss)
                    .addButton(R.drawable.oval_dialog_bt_right, "确定", com.pelviro.hcads.R.color.white, dialog1 -> onDeleteConfirm(dialog1))
                    .setCancelOutside(true).show();
        }

        /**
         * Calls AppCleanup.stopAll, returns to idle and reports -1 so the listener can drop the
         * recording, then closes the dialog.
         */
        private void onDeleteConfirm(DialogInterface dialog) {
            AppCleanup.stopAll();
            recordState.set(0);
            if (recordOverListener != null) {
                recordOverListener.onRecordOver(-1);
            }
            dialog.dismiss();
        }

        public void showReRecordDialog() {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setContent("确定重新录制？", "")
                    .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.app_color, DialogInterface::dismiss)
                    .addButton(R.drawable.oval_dialog_bt_right, "确定", com.pelviro.hcads.R.color.white, dialog1 -> onReRecordConfirm(dialog1))
                    .setCancelOutside(true).show();

        }

        /**
         * Works like a delete, but also issues a new permission request, which leads to a fresh
         * recording once it is granted; the -1 report is sent after the request is issued.
         */
        private void onReRecordConfirm(DialogInterface dialog) {
            AppCleanup.stopAll();
            recordState.set(0);
            requestPermissions();
            if (recordOverListener != null) {
                recordOverListener.onRecordOver(-1);
            }
            dialog.dismiss();
        }

        /**
         * Logs an analytics event and calls AppCleanup.stopAll, then asks for RECORD_AUDIO only;
         * the answer arrives as an int in onPermissionResult.
         */
        public void requestPermissions() {

            AnalyticsTracker.onEvent(context, "discovery_record_click");

            AppCleanup.stopAll();
            Permission[] write = {
                    PermissionRequester.INSTANCE.create("android.permission.RECORD_AUDIO"),
            };
            PermissionRequester.INSTANCE.request(context, write, this::onPermissionResult);
        }

        /**
         * Only code 1 starts recording; any other code is ignored and the state stays as it was.
         * The state moves to 1 only once the recorder calls onStarted.
         */
        private void onPermissionResult(int code) {
            switch (code) {
                case 1: {
                    AudioRecorder.start(filePath, new RecordCallback() {
                        @Override
                        public void onFailed() {
                            // Returns to idle and cancels any timer that is still running before
                            // showing the toast.
                            recordState.set(0);
                            if (timer != null) {
                                timer.cancel();
                            }
                            DimenUtil.showToast(context, "启动录音失败，请检查录音权限！");
                        }

                        @Override
                        public void onStarted() {
                            recordState.set(1);
                            // Example with the default limit: it ticks every 500 ms over 60 000
                            // ms, and a tick with 42 300 ms left shows formatDuration(42300) and
                            // sets elapsedSeconds to (60000 - 42300) / 1000 = 17.
                            timer = new CountDownTimer(maxTime.get(), 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    binding.btRecording.setText("" + formatDuration((int) millisUntilFinished));
                                    elapsedSeconds = (int) ((maxTime.get() - millisUntilFinished) / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    // Reaching the limit closes the recording with showDialog
                                    // false, so the minimum-length check is skipped.
                                    finishRecording(false);
                                    elapsedSeconds = maxTime.get() / 1000;
                                }
                            };
                            timer.start();
                        }
                    });
                }
                break;
            }
        }

        /**
         * With showDialog true, a recording under 3 seconds is refused with a toast and keeps
         * running. Otherwise it stops the recorder, moves to state 2, cancels the timer, loads the
         * file and duration into the bubble and reports elapsedSeconds. It then slides the
         * re-record and delete buttons in from 100 px on either side over 300 ms.
         */
        public void finishRecording(boolean showDialog) {
            if(showDialog&&elapsedSeconds<3){
                ToastUtil.show(context, "最短为3秒");
                return;
            }
            AudioRecorder.stop();
            recordState.set(2);
            if (timer != null) {
                timer.cancel();
            }
            binding.recordBubble.onConvertFinished("", filePath);
            binding.recordBubble.setDuration(elapsedSeconds);
            if (recordOverListener != null) {
                recordOverListener.onRecordOver(elapsedSeconds);
            }
            ObjectAnimator rightAnim = ObjectAnimator.ofFloat(binding.ibRecordRe, "translationX", 100, 0);
            rightAnim.setDuration(300);
            rightAnim.start();
            ObjectAnimator leftAnim = ObjectAnimator.ofFloat(binding.ibRecordDelete, "translationX", -100, 0);
            leftAnim.setDuration(300);
            leftAnim.start();
        }

        /**
         * Truncates to whole seconds and prints minutes only when non-zero. For example, 75 400 ms
         * gives 1' 15" and 42 300 ms gives " 42"" with a leading space.
         */
        public String formatDuration(int mSecond) {
            int second = mSecond / 1000;
            int s = second % 60;
            int m = second / 60;
            String showM = m == 0 ? "" : m + "'";
            return showM + " " + s + "\"";
        }

    }

    public void setOnRecordOverLis(RecordOverListener lis) {
        recordOverListener = lis;
    }

    /**
     * Takes seconds. Values above 2 147 483 overflow the int product.
     */
    public void setTimeMax(int second) {
        maxTime.set(second * 1000);
    }


    /**
     * Acts only while recording (state 1), and closes without the 3-second check, so a short
     * recording is still kept.
     */
    public void stopRecording() {
        if (controller != null && recordState.get() == 1) {
            controller.finishRecording(false);
        }
    }

    /** The names the feed screens use: stop/pause end a recording, reset/cancel/clear go back to idle. */
    public void stop() { stopRecording(); }
    public void pause() { stopRecording(); }
    public void reset() { resetState(); }
    public void cancel() { resetState(); }
    public void clear() { resetState(); }

    /**
     * Receives the elapsed seconds after a finish, or -1 when the recording is deleted or
     * re-recorded.
     */
    public interface RecordOverListener {
        void onRecordOver(int elapsedSeconds);
    }
}
