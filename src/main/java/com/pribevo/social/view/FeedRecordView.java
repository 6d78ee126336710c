/*
 * Provides a feed-post voice recorder with a click hook, error reporting, a settable button label
 * and a way to show an existing recording. The layout is bound to an inner RecordController as its
 * handler, to recText and to the ObservableInt recordState (0 idle, 1 recording, 2 recorded). A
 * click goes to the OnRecordClickListener if one is set, otherwise straight to the permission
 * request. Permission code 1 starts the recorder, onStarted begins a countdown of maxTime, and
 * finishRecording loads the file into auSquareFeed and reports the seconds. Negative reports to
 * OnRecordOverListener mean -1 for a discard and -2 for an error raised through notifyRecordError.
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
import com.pribevo.testing.databinding.ViewRecordFeedBinding;

import app.common.listener.record.RecordCallback;
import base.common.ui.dialog.CommonDialog;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import app.common.toast.ToastUtil;
import app.common.util.AudioRecorder;
import common.permission.request.Permission;
import common.permission.request.PermissionRequester;

public class FeedRecordView extends ConstraintLayout {
    private ViewRecordFeedBinding binding;

    private Context context;
    /**
     * Built as the directory plus "/" plus fileName, but setRecordedAudio replaces it, and any
     * later recording then writes to the replaced path.
     */
    private String filePath;
    private final String fileName = "feedRecord.mp3";
    private CountDownTimer timer;
    // 0: idle, 1: recording, 2: recorded
    private ObservableInt recordState = new ObservableInt();
    /**
     * Seconds recorded, taken from timer ticks or from setRecordedAudio; getTimeAu returns it.
     */
    private int elapsedSeconds;
    /**
     * When set, it takes over the record button, so the owner must call requestRecordPermissions
     * itself to start a recording.
     */
    private OnRecordClickListener recordClickListener;
    private OnRecordOverListener recordOverListener;

    /**
     * Limit in milliseconds, 60 000 by default, set in seconds through setTimeMax.
     */
    private ObservableInt maxTime = new ObservableInt(60 * 1000);
    private RecordController controller;
    /**
     * Passed to the binding as a plain String, so later changes reach the layout only through
     * setRecText.
     */
    private String recText = "点击录音";

    public FeedRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    /**
     * Opens the dialog only when a recording exists (state 2).
     */
    public void showDeleteDialog() {
        if(controller!=null&&recordState.get()==2){
            controller.showDeleteDialog();
        }
    }

    private void initViews() {
        filePath = FileDeleter.getDirPath(context) + "/" + fileName;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_record_feed, this, true);
        controller = new RecordController();
        binding.setHandler(controller);
        binding.setRecText(recText);
        binding.setState(recordState);
    }

    public String getPath() {
        return filePath;
    }

    public int getTimeAu() {
        return elapsedSeconds;
    }

    public void requestRecordPermissions() {
        if(controller!=null){
            controller.requestPermissions();
        }
    }

    /**
     * Changes only the state; the recorder, timer, filePath and elapsedSeconds are left as they
     * are.
     */
    public void resetState() {
        recordState.set(0);
    }

    /**
     * Shows an existing recording by pointing filePath and elapsedSeconds at it, loading it into
     * auSquareFeed and jumping to state 2. It neither records nor notifies the listener.
     */
    public void setRecordedAudio(String path,int second){
        filePath = path;
        elapsedSeconds = second;
        if(binding!=null){
            if(binding.auSquareFeed!=null){
                binding.auSquareFeed.setSource("",path);
            }
        }
        recordState.set(2);
    }

    /**
     * Stops only in state 1 and skips the 3-second check.
     */
    public void finishRecording(){
        if(controller!=null&&recordState.get() == 1){
            controller.finishRecording(false);
        }
    }

    public class RecordController {

        public void showDeleteDialog() {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setContent("确定删除语音回复", "")
                    .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.app_color, DialogInterface::dismiss)
                    .addButton(R.drawable.oval_dialog_bt_right, "确定", com.pelviro.hcads.R.color.white, dialog1 -> onDeleteConfirm(dialog1))
                    .setCancelOutside(true).show();
        }

        /**
         * Calls AppCleanup.stopAll, returns to idle, reports -1 and closes the dialog.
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
         * Like a delete, but it also issues a new permission request that leads to a fresh
         * recording once granted.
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
         * Asks for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE together after AppCleanup.stopAll; the
         * answer arrives as one int in onPermissionResult.
         */
        public void requestPermissions() {
            AppCleanup.stopAll();
            Permission[] write = {
                    PermissionRequester.INSTANCE.create("android.permission.RECORD_AUDIO"),
                    PermissionRequester.INSTANCE.create("android.permission.WRITE_EXTERNAL_STORAGE")
            };
            PermissionRequester.INSTANCE.request(context, write, this::onPermissionResult);
        }

        /**
         * Reports -2, which is kept apart from the -1 discard; the state is not changed.
         */
        public void notifyRecordError() {
            if (recordOverListener != null) {
                recordOverListener.onRecordOver(-2);
            }
        }

        /**
         * Recording starts here only when no click listener is registered.
         */
        public void onRecordButtonClick() {
            if (recordClickListener != null) {
                recordClickListener.onRecordClick();
            } else {
                requestPermissions();
            }
        }

        /**
         * Only code 1 starts recording. The state becomes 1 only when the recorder confirms with
         * onStarted, and a failed start returns to idle with a toast.
         */
        private void onPermissionResult(int code) {
            switch (code) {
                case 1: {
                    AudioRecorder.start(filePath, new RecordCallback() {
                        @Override
                        public void onFailed() {
                            recordState.set(0);
                            ToastUtil.show(context, "启动录音失败，请检查录音权限！");
                        }

                        @Override
                        public void onStarted() {
                            recordState.set(1);
                            // Example with setTimeMax(30): the countdown runs 30 000 ms, and at 12
                            // 600 ms left it shows " 12"" and sets elapsedSeconds to (30000 -
                            // 12600) / 1000 = 17.
                            timer = new CountDownTimer(maxTime.get(), 500) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    binding.btRecording.setText("" + formatDuration((int) millisUntilFinished));
                                    elapsedSeconds = (int) ((maxTime.get() - millisUntilFinished) / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    // Reaching the limit closes with showDialog false, bypassing
                                    // the minimum length.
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
         * With showDialog true, under 3 seconds is refused and recording continues. Otherwise it
         * stops the recorder, moves to state 2, cancels the timer, loads the file into
         * auSquareFeed and reports elapsedSeconds. It then slides the player in from +100 px and
         * the delete button from -100 px over 300 ms.
         */
        public void finishRecording(boolean showDialog) {
            if (showDialog && elapsedSeconds < 3) {
                ToastUtil.show(context, "最短为3秒");
                return;
            }
            AudioRecorder.stop();
            recordState.set(2);
            if (timer != null) {
                timer.cancel();
            }
            binding.auSquareFeed.setSource("", filePath);
            if (recordOverListener != null) {
                recordOverListener.onRecordOver(elapsedSeconds);
            }
            ObjectAnimator rightAnim = ObjectAnimator.ofFloat(binding.auSquareFeed, "translationX", 100, 0);
            rightAnim.setDuration(300);
            rightAnim.start();
            ObjectAnimator leftAnim = ObjectAnimator.ofFloat(binding.ibRecordDelete, "translationX", -100, 0);
            leftAnim.setDuration(300);
            leftAnim.start();
        }

        /**
         * Truncates to whole seconds and adds minutes only when non-zero. For example, 125 000 ms
         * gives 125 s, which prints as 2' 5".
         */
        public String formatDuration(int mSecond) {
            int second = mSecond / 1000;
            int s = second % 60;
            int m = second / 60;
            String showM = m == 0 ? "" : m + "'";
            return showM + " " + s + "\"";
        }

    }

    public void setOnRecordClickLis(OnRecordClickListener l) {
        recordClickListener = l;
    }

    public void setOnRecordOverLis(OnRecordOverListener l) {
        recordOverListener = l;
    }

    /**
     * Rebinds at once; binding is always created in the constructor.
     */
    public void setRecText(String text) {
        recText = text;
        binding.setRecText(recText);
    }

    /**
     * Takes seconds and stores milliseconds; above 2 147 483 seconds the product overflows.
     */
    public void setTimeMax(int second) {
        maxTime.set(second * 1000);
    }

    public interface OnRecordClickListener {
        void onRecordClick();
    }

    /**
     * Gets seconds after a finish, -1 after a delete or re-record, and -2 from notifyRecordError.
     */
    public interface OnRecordOverListener {
        void onRecordOver(int elapsedSeconds);
    }
}
