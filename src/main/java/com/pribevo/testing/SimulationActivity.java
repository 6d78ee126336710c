/*
 * Runs a timed spoken exam on one screen: a microphone sound check, then four stages that each
 * play a prompt from the app assets and record the answer to a WAV file under the external-storage
 * simu folder. The fields type, completeCount and tryCount form a small state machine that
 * runStage reads on every call to decide whether to show the next stage, start recording or stop.
 * Prompt completion callbacks, the Next button, the recording countdown and EventBus events all
 * lead back into runStage. One main-thread Handler drives the per-second countdowns, hint timers
 * and delayed stage steps. Each finished recording is converted on an RxJava io thread, and the
 * end of the fourth conversion leads to a saved report and a switch to ReportActivity.
 */
package com.pribevo.testing;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.greendao.gen.SimuDataDao;
import com.iflytek.ise.result.util.TextUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.event.RefreshEvent2;
import app.common.event.ScoreEvent;
import app.common.event.VolumeEvent;
import app.common.audio.VolumeMonitorThread;
import app.core.util.ActivityStack;
import app.common.util.AppStateUtil;
import common.app.util.ScreenUtil;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.PreferenceUtil;
import app.common.util.audio.convert.AudioConverter;
import app.core.util.audio.record.AudioRecorder;
import app.common.dialog.AlertDialogBuilder;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stage state is read and written on the main thread: the Handler is created there, the EventBus
 * subscribers use ThreadMode.MAIN, and the Rx observer observes on the main thread. Only the audio
 * conversion itself runs on another thread.
 */
public class SimulationActivity extends BaseCompatActivity {
    private ImageView mNextBt;
    private Button mCloseBt;
    private ImageView mCircleImg;
    public LinearLayout mHintLayout;
    public TextView mHintTv;
    public TextView mProHintTv, mProgressName;
    public TextView mScrollTv;
    public TextView mTimeTv;
    public TextView mCircleTextTv;
    public TextView mProContent;
    public TextView mTopicContent;
    private LinearLayout mTestLayout;
    private LinearLayout mRecordLayout;
    private LinearLayout mTopicLayout;
    private ProgressBar mProgressBar;
    public ImageView mSpeakerTest, mSpeakerPro, mSpeakerTopic;
    public AnimationDrawable mTestSpeaker, mProSpeaker, mTopicSpeaker;

    /**
     * Both DAOs are obtained in init and used by saveReport to store the finished exam.
     */
    private SimuDataDao mSimuDataDao;
    private ReportDetialDao mReportDetialDao;

    /**
     * Started in the sound check and stopped by setting keepRun to false and dropping the
     * reference, both in the ScoreEvent handler and in resetState.
     */
    public VolumeMonitorThread mmVolumeMonitorThread = null;
    private Context context;

    /**
     * The dialog and its three views are created together by showConvertDialog(true); the false
     * branch and the mConvert message use them, so they stay null until the last stage stops
     * recording.
     */
    private AlertDialog mConvertDialog;
    private TextView mConvertTv;
    private ImageView mConvertIconIv;
    private ProgressBar mConvertPb;
    //音量记录
    private int volumeRecord = 0;

    private String TAG = "dong";
    private String sharePreferenceKey = "";
    /**
     * Index into the four content arrays, wrapped to 0 once it passes 18, and stored with the
     * report.
     */
    public int curIndex;
    public String wordContent, termContent, articleContent, topicContent;
    /***Handler what **/
    //倒计时
    private final int mCountDown = 1;
    //听力结束后的文本时
    private final int mHintTextTime = 2;
    //timeout后执行下一步操作
    private final int mNextStage = 3;
    //隐藏提示框
    private final int mHideHint = 4;
    //闪灯检测
    private final int mBlinkCheck = 6;
    //闪灯
    private final int mBlink = 7;
    //做准备,测试手机录音
    private final int mRecordPrepare = 8;
    //转换完成后保存报告
    private final int mConvert = 10;
    //准备时间结束前播放提示音
    private final int mRecord50SecondsPlayPrompt = 11;

    /**
     * Operation codes for controlRecord.
     */
    private final int MODE_START = 0;
    private final int MODE_STOP = 1;


    /**
     * Current stage: 0 for the sound check, 1 to 4 for the exam stages. runStage compares it with
     * completeCount and tryCount to pick the next action.
     */
    public int type = INITIAL_STAGE;
    public static final int INITIAL_STAGE = 0;

    //本次测试文本内容标识
    public int completeCount = 0;
    //已经试读类型标识
    public int tryCount = 0;
    //初始化now为0
    public long now = 0;
    /**
     * Seconds left in the current recording; the mCountDown message decrements it once a second
     * and stops the recording when it reaches 0.
     */
    public int countDownPro = 0;
    /**
     * Set to the length of the running stage and cleared in resetState.
     */
    public int proMax = 0;
    /**
     * Seconds elapsed, pushed to the progress bar whose max is the stage length; for a 150 s stage
     * it goes from 0 to 149 and is then reset to 0.
     */
    public int progress = 0;

    //每个环节的时间
    public int timeTest = 210;
    /**
     * Stage lengths in seconds, passed as the countdown length: timeTest for stage 1, timePro for
     * stage 2, timeTopic for stage 3, timeRecall for stage 4.
     */
    public int timePro = 150;
    public int timeTopic = 180;
    public int timeRecall = 240;
    public int warningTime = 60;
    /**
     * When this many seconds remain, the Next button turns into a clickable submit button: with
     * timeTest 210 that is 90 s into stage 1, with timePro 150 it is 30 s in.
     */
    public int submitTime = 120;
    /**
     * A time-almost-up hint appears when 15 s remain.
     */
    public int defferTime = 15;
    /**
     * Preparation seconds before the stage-4 recording: it delays mNextStage, times the cue at one
     * second less, and lengthens the circle countdown.
     */
    public int perTime = 60;
    /**
     * Seconds shown in the circle countdown while a prompt plays; set back to 10 when it runs out
     * and in resetState.
     */
    public int perCountTime = 10;
    //音量低于某个值的次数
    public int voiceStatusCount = 0;

    //是否正在录音
    public boolean isRecoding = false;
    /**
     * One recorder at a time; controlRecord and stopAll stop and release it before dropping the
     * reference.
     */
    private AudioRecorder mAudioRecorder = null;
    //音频播放控件
    private MediaPlayer mPlayer = null;
    /**
     * Kept apart from mPlayer so a short cue can play without releasing the main prompt player.
     */
    private MediaPlayer mPromptPlayer = null;
    //是否显示提示框
    public boolean isShowHint = false;
    //记录音频录制环节文件路径
    public String mFlag = "";

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it uses that thread's looper. Several cases reschedule themselves with
     * sendEmptyMessageDelayed to form one-second loops.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case mCountDown:
                    // Each tick shows the remaining time before decrementing, so a 210 s stage
                    // shows 03:30 first and 00:01 last before the else branch stops the recording.
                    if (countDownPro > 0) {
                        if (countDownPro == submitTime) {
                            mHintTv.setText("点击提交");
                            mNextBt.setClickable(true);
                            mNextBt.setBackgroundResource(R.drawable.submit_n);
                        } else if (countDownPro == defferTime) {
                            showHint("时间快到啦");
                        }
                        // Minutes and seconds, each two digits: 75 remaining seconds show as
                        // 01:15.
                        mTimeTv.setText(String.format("%02d", countDownPro / 60) + ":" + String.format("%02d", (countDownPro % 60)));
                        if (mTimeTv.getVisibility() != View.VISIBLE) {
                            mTimeTv.setVisibility(View.VISIBLE);
                        }
                        countDownPro--;
                        mProgressBar.setProgress(progress);
                        progress++;
                        mHandler.sendEmptyMessageDelayed(mCountDown, 1000);
                    } else {
                        // Time ran out: the countdown state is cleared and the recording is
                        // stopped the same way a Next press does; MODE_STOP then advances the
                        // stage.
                        mTimeTv.setVisibility(View.GONE);
                        countDownPro = 0;
                        progress = 0;
                        mProgressBar.setProgress(0);
                        mHandler.removeMessages(mCountDown);
                        mNextBt.setBackgroundResource(R.drawable.mic_icn);
                        //录音中时间到了,直接停止录音
                        controlRecord(MODE_STOP, 0, null);
                    }
                    break;
                // Sent by onMainPlayerComplete one second before the stage-4 preparation time
                // ends; it plays voiceprompt5.mp3 on the cue player.
                case mRecord50SecondsPlayPrompt:
                    playPromptAudio(5);
                    break;
                case mBlinkCheck:
                    // Reschedules itself every 250 ms while isRecoding is true and ends once it is
                    // false; it changes nothing else.
                    if (isRecoding) {
                        mHandler.sendEmptyMessageDelayed(mBlinkCheck, 250);
                    }
                    break;
                case mBlink:
                    // Toggles the stage hint. onMainPlayerComplete sends it twice, 3 s apart, so
                    // the hint flashes once and ends in its earlier visibility.
                    if (isShowHint) {
                        mProHintTv.setVisibility(View.INVISIBLE);
                        isShowHint = false;
                    } else {
                        mProHintTv.setVisibility(View.VISIBLE);
                        isShowHint = true;
                    }
                    break;
                case mRecordPrepare:
                    // Builds an AudioRecord on the microphone at 8000 Hz, 16-bit PCM, with a
                    // 1000-byte buffer, then releases it at once without reading. runStage posts
                    // this 2 s after the sound-check prompt starts.
                    final int mSampleRateInHz = 8000;
                    final int mChannelConfig = AudioFormat.CHANNEL_IN_DEFAULT;
                    final int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;

                    AudioRecord mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mSampleRateInHz, mChannelConfig, mAudioFormat, 1000);
                    mAudioRecord.release();
                    break;
                // Posted after the stage-4 preparation delay; runStage then starts the final
                // recording.
                case mNextStage:
                    runStage();
                    break;
                case mConvert:
                    // Posted 1 s after the final conversion completes; the dialog already exists
                    // from showConvertDialog(true) in controlRecord.
                    mConvertDialog.dismiss();
                    saveReport(now + "", curIndex);
                    break;
                case mHintTextTime:
                    // Circle countdown while a prompt plays: Next stays hidden until perCountTime
                    // reaches 0, which takes 10 ticks for prompts 0 to 3 and 70 for prompt 4.
                    if (perCountTime > 0) {
                        mNextBt.setVisibility(View.GONE);
                        mCircleTextTv.setText(perCountTime + "");
                        perCountTime--;
                        mHandler.sendEmptyMessageDelayed(mHintTextTime, 1000);
                    } else {
                        mNextBt.setVisibility(View.VISIBLE);
                        mCircleTextTv.setVisibility(View.GONE);
                        perCountTime = 10;
                    }
                    break;
                case mHideHint:
                    mHintLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
    private void onQuitDialogConfirm(SweetAlertDialog dialog) {
        // Quit choice of the quit dialog: audio stops and the screen closes without saving a
        // report.
        dialog.dismissWithAnimation();
        finishTest();
    }
    private void onRetryExam(SweetAlertDialog dialog) {
        // Restarts the current stage: type moves back one and both counters are set to the old
        // type, so runStage re-enters the stage and replays its prompt. Example: quitting during
        // the stage-3 recording (type 3, completeCount 3, tryCount 4) gives type 2 with both
        // counts 3; runStage sees 2 < 3, sets type to 3 and plays prompt 3 again.
        dialog.dismiss();
        mTimeTv.setVisibility(View.GONE);
        String state = "" + type + completeCount + tryCount;
        int test = type;
        // In the sound check (type 0) the counters are kept as they are.
        if (test > 0) {
            test = test - 1;
            type = test;
            tryCount = test + 1;
            completeCount = test + 1;
        }
        // stopAll drops the recorder without going through MODE_STOP, so the partial recording is
        // neither counted nor converted.
        stopAll();
        runStage();
    }
    private void onNextClicked(View v) {
        // In the sound check this calls runStage, which moves to stage 1 after a passing score
        // (completeCount 1) or replays the test prompt after a failing one (tryCount back to 0).
        // In a recording stage it ends the recording early, the same steps as the countdown
        // reaching 0.
        if (type == INITIAL_STAGE) {
            runStage();
        } else {
            countDownPro = 0;
            progress = 0;
            mProgressBar.setProgress(0);
            mTimeTv.setVisibility(View.GONE);
            mHandler.removeMessages(mCountDown);
            mNextBt.setBackgroundResource(R.drawable.mic_icn);
            controlRecord(MODE_STOP, 0, null);
        }
        // Disabled after each press; the countdown reaching submitTime or a new score enables it
        // again.
        mNextBt.setClickable(false);
    }
    private void onCloseClicked(View v) {
        showQuitDialog();
    }
    private void onFailQuitConfirm(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        finishTest();
    }
    private void onRetryRecord(SweetAlertDialog dialog) {
        // A failed sound check lowered tryCount, so runStage replays the test prompt before
        // listening again.
        dialog.dismiss();
        runStage();
    }
    private void onMainPlayerComplete(final int player, MediaPlayer mp) {
        //播放结束
        String message = "播放结束" + " runPlayer : " + tryCount;
        // When a prompt ends, the player is freed, the speaker animation stops and tryCount rises,
        // which tells runStage the current stage's prompt has been heard. If stopAll already
        // nulled mPlayer, nothing happens and the stage does not advance.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            animeSpeaker(-1);
            tryCount++;
            //提示文本闪烁
            if (player < 4 && player > 0) {
                mHandler.sendEmptyMessage(mBlink);
                mHandler.sendEmptyMessageDelayed(mBlink, 3000);
            }
            //最后一个环节先给出准备时间
            if (player == 4) {
                showHint("您有60s准备时间");
                mHandler.sendEmptyMessageDelayed(mNextStage, perTime * 1000);
                mHandler.sendEmptyMessageDelayed(mRecord50SecondsPlayPrompt, (perTime - 1) * 1000);
            } else {
                runStage();
            }
        }
    }
    private void onPromptPlayerComplete(final int player, MediaPlayer mp) {
        String message = "simplePlay 播放结束 " + " " + player;
        // Only frees the cue player; the stage does not change.
        if (mPromptPlayer != null) {
            mPromptPlayer.stop();
            mPromptPlayer.release();
            mPromptPlayer = null;
        }
    }


    /**
     * Static accessors that read private fields of a given instance; the conversion observer uses
     * getContext.
     */
    public static Context getContext(SimulationActivity activity) {
        return activity.context;
    }
    public static ImageView getNextButton(SimulationActivity activity) {
        return activity.mNextBt;
    }
    public static ProgressBar getProgressBar(SimulationActivity activity) {
        return activity.mProgressBar;
    }
    public static AlertDialog getConvertDialog(SimulationActivity activity) {
        return activity.mConvertDialog;
    }

    /**
     * 获取录音路径 此为根目录 实际录音路径还需要拼接串 如 reportTime_1
     *
     * @return String
     */
    private String getRecordPath() {
        // A recording lives at this folder plus now, an underscore, the stage number and .wav, for
        // example simu/<now>_2.wav for stage 2.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu/";
    }

    /**
     * 播放Player
     *
     * @param player
     */
    public void playMainAudio(final int player) {
        // Any earlier prompt is released first so only one main player exists.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        AssetFileDescriptor fd = null;
        //音频
        String name = "voiceprompt" + player + ".mp3";
        try {
            fd = getAssets().openFd(name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPlayer = new MediaPlayer();
        try {
            // 使用MediaPlayer加载指定的声音文件。
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mPlayer.prepare();    // 准备声音
            mPlayer.start();    // 播放
            animeSpeaker(player); //播放音频的时候，开始转圈
            mNextBt.setVisibility(View.GONE);
            mCircleTextTv.setVisibility(View.VISIBLE);
            // Stage 4 adds the preparation time to the circle countdown, taking it from 10 to 70
            // seconds.
            if (player == 4) {
                perCountTime += perTime;
            }
            mHandler.sendEmptyMessage(mHintTextTime);
        } catch (IOException e) {
            Log.e(TAG, "播放失败");
        }
        //播放结束监听事件
        mPlayer.setOnCompletionListener(mp -> onMainPlayerComplete(player, mp));
    }

    /**
     * 运行每个环节
     */
    public void runStage() {
        // type < completeCount means the current stage is finished, so type advances and the next
        // prompt plays; otherwise a stage whose prompt was heard starts recording. Full path:
        // sound check, prompt 1, record _1, prompt 2, record _2, and so on until stage 4 is
        // complete.
        mProgressBar.setProgress(0);
        mCircleImg.setBackgroundResource(R.drawable.progress_100);
        String state = "" + type + completeCount + tryCount;
        // Sound check: the first call (both counts 0) plays prompt 0; after that prompt (tryCount
        // 1) the volume monitor runs until a ScoreEvent arrives; after a pass (completeCount 1)
        // stage 1 is shown.
        if (type == INITIAL_STAGE) {
            if (type < completeCount) {
                type++;
                mTestLayout.setVisibility(View.GONE);
                mRecordLayout.setVisibility(View.VISIBLE);
                animeContent();
                mProContent.setText(wordContent);
                mNextBt.setBackgroundResource(R.drawable.mic_icn);
                mProgressBar.setVisibility(View.VISIBLE);
                playMainAudio(1);
            } else {
                //第一环节
                //设置按钮为点击后且不可用
                mNextBt.setBackgroundResource(R.drawable.mic_icn);
                mNextBt.setClickable(false);
                if (type < tryCount) {
                    showHint("请朗读试音文本");
                    mCircleImg.setVisibility(View.VISIBLE);
                    mCircleImg.setBackgroundResource(R.drawable.progress_100);
                    mmVolumeMonitorThread = new VolumeMonitorThread();
                    mmVolumeMonitorThread.start();
                } else {
                    mHandler.sendEmptyMessageDelayed(mRecordPrepare, 2000);
                    playMainAudio(0);
                }
            }
        } else if (type == 1) {
            // Stage 1 records only once its prompt raised tryCount to 2; otherwise the call does
            // nothing.
            if (type < completeCount) {
                type += 1;
                mProgressName.setText("读多音节词语");
                animeContent();
                mProContent.setText(termContent);
                playMainAudio(2);
            } else if (type < tryCount) {
                controlRecord(MODE_START, timeTest, getRecordPath() + now + "_" + type);
            }
        } else if (type == 2) {
            if (type < completeCount) {
                type += 1;
                animeContent();
                mProgressName.setText("朗读文章");
                mProContent.setText(articleContent);
                mScrollTv.setVisibility(View.VISIBLE);
                playMainAudio(3);
            } else {
                // Stages 2 to 4 have no tryCount check and start recording on any call while
                // incomplete; these calls come from prompt completion, the mNextStage timer or a
                // RefreshEvent2 with flag 2.
                controlRecord(MODE_START, timePro, getRecordPath() + now + "_" + type);
            }
        } else if (type == 3) {
            if (type < completeCount) {
                type += 1;
                mTopicContent.setText(topicContent);
                mRecordLayout.setVisibility(View.GONE);
                mTopicLayout.setVisibility(View.VISIBLE);
                playMainAudio(4);
            } else {
                controlRecord(MODE_START, timeTopic, getRecordPath() + now + "_" + type);
            }
        } else if (type == 4) {
            // After the final recording completeCount is 5, so only playback and recording stop
            // here; the report follows from the conversion callback.
            if (type < completeCount) {
                stopAll();
            } else {
                controlRecord(MODE_START, timeRecall, getRecordPath() + now + "_" + type);
            }
        }
    }

    /**
     * 控制录音函数
     * 0开始   1停止
     *
     * @param opera
     * @param time
     */
    public void controlRecord(int opera, int time, String flag) {
        // START needs a path prefix; a null flag returns without doing anything.
        if (opera == MODE_START) {
            if (flag == null) {
                return;
            }
            mFlag = flag;
            proMax = time;
            mProgressBar.setMax(time);
            // A recorder still open is stopped first so two never record at once.
            if (mAudioRecorder != null) {
                mAudioRecorder.stopRecord();
                mAudioRecorder.release();
                mAudioRecorder = null;
            }
            mNextBt.setClickable(false);
            mAudioRecorder = AudioRecorder.create(false);
            //开始录音
            final String realPath = flag + ".wav";
            mAudioRecorder.setFilePath(realPath);
            mAudioRecorder.prepare();
            mAudioRecorder.startRecord();
            // The first countdown tick runs at once and shows the full stage time.
            countDownPro = time;
            //首次调用
            mHandler.sendEmptyMessage(mCountDown);
            isRecoding = true;
        } else if (opera == MODE_STOP) {
            // STOP does nothing when no recorder is open, so the countdown end and a Next press
            // cannot both advance the same stage.
            if (mAudioRecorder != null) {
                isRecoding = false;
                mAudioRecorder.stopRecord();
                mAudioRecorder.release();
                mAudioRecorder = null;
                countDownPro = 0;
                //当前录音结束
                mNextBt.setBackgroundResource(R.drawable.mic_icn);
                mNextBt.setClickable(false);
                //进入下一环节;
                completeCount++;
                // The flag ends with the stage digit, so only stage 4 opens the blocking
                // conversion dialog, and it opens before convertAudio can complete.
                if (mFlag.endsWith("4")) {
                    showConvertDialog(true);
                }
                //转换录音文件,第4环节转换时显示转换对话框
                convertAudio(mFlag);
                mFlag = "";
                // completeCount was raised above, so this call moves on to the next prompt.
                runStage();
            }
        }
    }

    /**
     * 停止录音和播放
     */
    public void stopAll() {
        // Stops recording and the main prompt without touching counters or queued messages; the
        // cue player and the volume thread are left as they are.
        isRecoding = false;
        if (mAudioRecorder != null) {
            mAudioRecorder.stopRecord();
            mAudioRecorder.release();
            mAudioRecorder = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 重置当前状态
     */
    public void resetState() {
        // Cancels the listed queued messages and zeroes the countdown state so nothing keeps
        // running while the quit dialog is open.
        mHandler.removeMessages(mCountDown);
        mHandler.removeMessages(mHintTextTime);
        mHandler.removeMessages(mNextStage);
        mHandler.removeMessages(mHideHint);
        mHandler.removeMessages(5);
        mHandler.removeMessages(mBlinkCheck);
        mScrollTv.setVisibility(View.GONE);
        animeSpeaker(-1);
        if (mmVolumeMonitorThread != null) {
            // The thread is told to stop through keepRun and the reference dropped; it is not
            // joined.
            mmVolumeMonitorThread.keepRun = false;
            mmVolumeMonitorThread = null;
        }
        countDownPro = 0;
        proMax = 0;
        progress = 0;
        perCountTime = 10;
    }

    /**
     * 停止动画设置初始图片
     */
    public void stopSpeakerAnim() {
        // All three drawables are set in init and replaced by animeSpeaker, so none is null here.
        mTestSpeaker.stop();
        mProSpeaker.stop();
        mTopicSpeaker.stop();
        mSpeakerTest.setImageResource(R.drawable.speaker3);
        mSpeakerPro.setImageResource(R.drawable.speaker3);
        mSpeakerTopic.setImageResource(R.drawable.speaker3);
    }

    /**
     * 保存报告记录
     *
     * @param now
     */
    public void saveReport(final String now, final int curIndex) {
        // Saves the report header and a SimuData row pointing at the four stage files with an .mp3
        // suffix under the now_ prefix, then posts a refresh, opens ReportActivity with the id and
        // path prefix, and closes this screen. The RefreshEvent2(1) posted here does not re-run
        // runStage, because this screen reacts only to flag 2.
        ReportDetial rd = new ReportDetial();
        rd.setReportId(now);
        mReportDetialDao.insert(rd);
        SimuData sd = new SimuData(now, now, "0", "" + curIndex, "0", getRecordPath() + now + "_1.mp3", getRecordPath() + now + "_2.mp3", getRecordPath() + now + "_3.mp3", getRecordPath() + now + "_4.mp3", "", "", "", "");
        // The row is linked to the header before it is inserted.
        sd.setReport(rd);
        mSimuDataDao.insert(sd);
        AnalyticsTracker.onEvent(context, "test_report_num", "报告生成成功");
        EventBus.getDefault().post(new RefreshEvent2(1));
        final String pathName = getRecordPath() + now + "_";
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("reportId", now);
        intent.putExtra("path", pathName);
        startActivity(intent);
        finishTest();
    }

    /**
     * 根据音量更新转圈
     *
     * @param volume
     */
    public void updateVolume(final int volume) {
        //进行动画
        final int LOW_VOLUME = 2;
        // Level 0 shows progress_100, 1 shows progress_10, and so on up to 9 showing progress_90;
        // 10 and above show progress_0.
        if (volume < 1) {
            mCircleImg.setBackgroundResource(R.drawable.progress_100);
        } else if (volume < 2) {
            mCircleImg.setBackgroundResource(R.drawable.progress_10);
        } else if (volume < 3) {
            mCircleImg.setBackgroundResource(R.drawable.progress_20);
        } else if (volume < 4) {
            mCircleImg.setBackgroundResource(R.drawable.progress_30);
        } else if (volume < 5) {
            mCircleImg.setBackgroundResource(R.drawable.progress_40);
        } else if (volume < 6) {
            mCircleImg.setBackgroundResource(R.drawable.progress_50);
        } else if (volume < 7) {
            mCircleImg.setBackgroundResource(R.drawable.progress_60);
        } else if (volume < 8) {
            mCircleImg.setBackgroundResource(R.drawable.progress_70);
        } else if (volume < 9) {
            mCircleImg.setBackgroundResource(R.drawable.progress_80);
        } else if (volume < 10) {
            mCircleImg.setBackgroundResource(R.drawable.progress_90);
        } else {
            mCircleImg.setBackgroundResource(R.drawable.progress_0);
        }

        //音量过低提示
        if (volume < LOW_VOLUME) {
            voiceStatusCount += 1;
            //提示提示语
            if (voiceStatusCount > 12) {
                //进行提示
                String status = "";
                if (type == 4) {
                    status = "请大声说话吐字清晰";
                } else {
                    status = "请大声朗读";
                }
                showHint(status);
                //重置为初始值
                voiceStatusCount = 0;
            }
        } else {
            //重置为初始值
            voiceStatusCount = 0;
        }
    }

    /**
     * 播放提示音频
     *
     * @param player
     */
    public void playPromptAudio(final int player) {
        // Same asset loading as playMainAudio but on the cue player, with no animation, circle
        // countdown or stage change.
        if (mPromptPlayer != null) {
            mPromptPlayer.release();
            mPromptPlayer = null;
        }
        AssetFileDescriptor fd = null;
        //音频
        String name = "voiceprompt" + player + ".mp3";
        try {
            fd = getAssets().openFd(name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPromptPlayer = new MediaPlayer();
        try {
            // 使用MediaPlayer加载指定的声音文件。
            mPromptPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mPromptPlayer.prepare();    // 准备声音
            mPromptPlayer.start();    // 播放
        } catch (IOException e) {
            Log.e(TAG, "播放失败");
        }
        //播放结束监听事件
        mPromptPlayer.setOnCompletionListener(mp -> onPromptPlayerComplete(player, mp));
    }

    /**
     * 指定播放播放器并转圈
     *
     * @param player
     */
    public void animeSpeaker(int player) {
        // Indices match the prompts: 0 animates the test speaker, 1 to 3 the stage speaker, 4 the
        // topic speaker, -1 stops all, and other values change nothing. A fresh drawable is
        // fetched and stored each time so stopSpeakerAnim stops the one that runs.
        if (player == -1) {
            stopSpeakerAnim();
        } else if (player == 0) {
            mSpeakerTest.setImageResource(R.drawable.animation_specker);
            mTestSpeaker = (AnimationDrawable) mSpeakerTest.getDrawable();
            mTestSpeaker.start();
        } else if (player == 1 || player == 2 || player == 3) {
            mSpeakerPro.setImageResource(R.drawable.animation_specker);
            mProSpeaker = (AnimationDrawable) mSpeakerPro.getDrawable();
            mProSpeaker.start();
        } else if (player == 4) {
            mSpeakerTopic.setImageResource(R.drawable.animation_specker);
            mTopicSpeaker = (AnimationDrawable) mSpeakerTopic.getDrawable();
            mTopicSpeaker.start();
        }
    }

    /**
     * 初始化
     */
    public void init() {
        // Window features are requested before setContentView, which Android requires.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        //去除Actionbar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Activity全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //点亮screen_on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppStateUtil.appIdle = false;
        setContentView(R.layout.activity_simulation);
        mNextBt = (ImageView) findViewById(R.id.bt_next);
        mCloseBt = (Button) findViewById(R.id.bt_close);
        mCircleImg = (ImageView) findViewById(R.id.img_circle);
        mHintLayout = (LinearLayout) findViewById(R.id.ll_hint);
        mHintTv = (TextView) findViewById(R.id.tx_hint);
        mProHintTv = (TextView) findViewById(R.id.progress_hint);
        mProgressName = (TextView) findViewById(R.id.progress_name);
        mScrollTv = (TextView) findViewById(R.id.scroll_hint);
        mTimeTv = (TextView) findViewById(R.id.tv_time);
        mCircleTextTv = (TextView) findViewById(R.id.tv_circle);
        mProContent = (TextView) findViewById(R.id.progress_content);
        mTopicContent = (TextView) findViewById(R.id.topic_content);
        mTestLayout = (LinearLayout) findViewById(R.id.ll_test);
        mRecordLayout = (LinearLayout) findViewById(R.id.ll_record);
        mTopicLayout = (LinearLayout) findViewById(R.id.ll_topic);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_simu);
        mSpeakerTest = (ImageView) findViewById(R.id.speaker_test);
        mSpeakerPro = (ImageView) findViewById(R.id.speaker_progress);
        mSpeakerTopic = (ImageView) findViewById(R.id.speaker_topic);
        // Loading the drawables here lets stopSpeakerAnim work before any prompt plays, as when
        // resetState runs from the quit dialog.
        mSpeakerTest.setImageResource(R.drawable.animation_specker);
        mSpeakerPro.setImageResource(R.drawable.animation_specker);
        mSpeakerTopic.setImageResource(R.drawable.animation_specker);
        mTestSpeaker = (AnimationDrawable) mSpeakerTest.getDrawable();
        mProSpeaker = (AnimationDrawable) mSpeakerPro.getDrawable();
        mTopicSpeaker = (AnimationDrawable) mSpeakerTopic.getDrawable();
        //初始化数据库
        mSimuDataDao = MyApplication.getCommonService().getSimuDataDao();
        mReportDetialDao = MyApplication.getCommonService().getReportDetialDao();
    }

    /**
     * 在io线程中转换录音文件
     *
     * @param amrPath
     */
    public void convertAudio(final String amrPath) {
        // The converter runs on an io thread and results arrive on the main thread. Stages 1 to 3
        // emit onNext, which only builds a message; only the stage-4 path emits onCompleted, which
        // marks the dialog finished and posts mConvert after 1 s to save the report. If convert
        // throws IOException nothing is emitted and the report step is not reached.
        Observable.<String>create(subscriber -> {
            try {
                String message = "Schedulers.io Convert ：" + amrPath;
                AudioConverter converter = new AudioConverter();
                //第4环节转换后直接结束
                if (amrPath.endsWith("4")) {
                    converter.convert(amrPath);
                    subscriber.onCompleted();
                } else {
                    converter.convert(amrPath);
                    subscriber.onNext(amrPath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        String message = "observer.onError" + e;
                    }

                    @Override
                    public void onNext(String s) {
                        String message = "observer.onNext" + s;
                    }

                    @Override
                    public void onCompleted() {
                        showConvertDialog(false);
                        AnalyticsTracker.onEvent(getContext(SimulationActivity.this), "test_report_num", "转换成功");
                        mHandler.sendEmptyMessageDelayed(mConvert, 1000);
                    }
                });
    }

    /**
     * 转换dialog
     *
     * @param isShow
     */
    public void showConvertDialog(boolean isShow) {
        // true builds and shows a non-cancelable dialog and keeps its views; false only swaps the
        // spinner for the finish icon and text, so it relies on an earlier true call.
        if (isShow) {
            final View view = getLayoutInflater().inflate(R.layout.convert_dialog, null);
            mConvertTv = (TextView) view.findViewById(R.id.tv_convert);
            mConvertIconIv = (ImageView) view.findViewById(R.id.iv_convert_finish);
            mConvertPb = (ProgressBar) view.findViewById(R.id.pb_convert);
            AlertDialog.Builder builder = new AlertDialog.Builder(SimulationActivity.this);
            mConvertDialog = builder.create();
            mConvertDialog.setView(view);
            mConvertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mConvertDialog.setCancelable(false);
            mConvertDialog.show();
        } else {
            mConvertPb.setVisibility(View.GONE);
            mConvertIconIv.setVisibility(View.VISIBLE);
            mConvertTv.setText("合并完成");
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before loadContent, which wraps text against mProContent, and before
        // bindClicks, which needs the buttons.
        context = this;
        init();
        loadContent();
        bindClicks();
        EventBus.getDefault().register(this);
        ActivityStack.add(this);
        //检查录音权限并且开始测试
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        } else {
            // With permission already granted the exam starts now; otherwise
            // onRequestPermissionsResult starts it after a grant.
            runStage();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the recorder and prompt and unregisters from EventBus, matching the registration
        // in onCreate.
        stopAll();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning without calling super keeps the press from reaching the default back
            // handling, so back does not close the exam; leaving goes through the close button's
            // dialog.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VolumeEvent event) {
        // Only changes pass on: a rise of 2 or more, or any drop. From a recorded 3, level 4 is
        // ignored while 5 or 2 update the ring.
        int drawLevel = event.level;
        //本次音量比原始音量大2度以上或者比原始音量小1度以上
        if (drawLevel - volumeRecord > 1 || volumeRecord - drawLevel > 0) {
            volumeRecord = drawLevel;
            updateVolume(drawLevel);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent score) {
        // Ends the sound check: stops the volume monitor, resets the ring and enables Next. A
        // score over 35 raises completeCount so Next moves to stage 1; otherwise tryCount drops
        // back so the test prompt is replayed, and a dialog offers retry or exit.
        mNextBt.setClickable(true);
        if (mmVolumeMonitorThread != null) {
            mmVolumeMonitorThread.keepRun = false;
            mmVolumeMonitorThread = null;
        }
        updateVolume(0);
        int scoreResult = score.score;
        if (scoreResult > 35) {
            mNextBt.setBackgroundResource(R.drawable.next_n);
            showHint("试音成功");
            completeCount++;
        } else {
            //重做
            tryCount--;
            mNextBt.setBackgroundResource(R.drawable.retry_n);
            //试音失败
            AlertDialogBuilder builder = new AlertDialogBuilder(SimulationActivity.this, SweetAlertDialog.ERROR_TYPE);
            builder.setTitleText("试音失败")
                    .setTitleColor("#313131")
                    .setContentText("1.请检查手机录音权限\n2.请确认麦克风是否插接好")
                    .setContentColor("#91A2AF")
                    .setCancelText("退出考试").setConfirmText("重新试音")
                    .showCancelButton(true)
                    .setCancelClickListener(dialog -> onFailQuitConfirm(dialog))
                    .setConfirmClickListener(dialog -> onRetryRecord(dialog))
                    .show();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 0 matches the request made in onCreate; a denial only shows a toast and the
        // exam does not start.
        switch (requestCode) {
            case 0:
                //如果请求被取消,用户交互就是一个空数组
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    runStage();
                } else {
                    //权限拒绝
                    Toast.makeText(this, "录音权限请求失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
    @Override
    public void onRestart() {
        super.onRestart();

        // Returning to the screen asks to quit or restart, since onStop released the recorder and
        // prompt in the middle of a stage.
        showQuitDialog();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops recording and the prompt without advancing any counter.
        stopAll();
    }
    /**
     * 退出本次考试
     */
    public void showQuitDialog() {
        //弹出对话框
        AlertDialogBuilder builder = new AlertDialogBuilder(SimulationActivity.this, R.style.alert_dialog_fulls);
        // resetState runs right after the dialog shows and cancels the timers while the user
        // decides; recording itself stops only when the user restarts (stopAll) or quits
        // (finishTest).
        builder.setTitleText("退出考试")
                .setTitleColor("#313131")
                .setContentText("退出本次考试或重新考试!")
                .setContentColor("#91A2AF")
                .setIcon(R.drawable.quit_icn)
                .setCancelText("退出考试").setConfirmText("重新考试")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> onQuitDialogConfirm(dialog))
                .setConfirmClickListener(dialog -> onRetryExam(dialog))
                .show();
        //重置状态
        resetState();
    }
    //界面扑面而来效果
    public void animeContent() {
        // Plays the entry animation on the stage text.
        Animation animation0 = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        mProContent.startAnimation(animation0);
    }
    /**
     * 考试结束需要释放资源
     */
    public void finishTest() {
        // Stops audio before closing; used by both quit paths and after the report is saved.
        stopAll();
        finish();
    }
    /**
     * 提示条内容
     *
     * @param hintContent
     */
    public void showHint(String hintContent) {
        // The hint hides 3 s later through mHideHint, which resetState can also cancel.
        mHintTv.setText(hintContent);
        mHintLayout.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(mHideHint, 3000);
    }
    /**
     * 加载本次测试的展示文本
     */
    public void loadContent() {
        //本次测试的时间戳
        now = System.currentTimeMillis() / 1000;
        //取出本次使用的文本下标
        curIndex = PreferenceUtil.getInt(this, sharePreferenceKey);
        // Indices above 18 wrap to 0 and the next index is stored, so a stored 19 gives index 0
        // and saves 1; each content array needs at least 19 entries.
        curIndex = curIndex > 18 ? 0 : curIndex;
        //保存下次使用的文本下标
        PreferenceUtil.putInt(this, sharePreferenceKey, curIndex + 1);
        //创建目录和唯一key
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu");
        // Creates the folder that getRecordPath points at before any recording.
        if (!file.exists()) {
            file.mkdirs();
        }
        sharePreferenceKey = DeviceUtil.getUniqueKey(this);
        //加载字符
        final String[] allWordsContent = getResources().getStringArray(R.array.simuwordContents);
        final String[] allTermContent = getResources().getStringArray(R.array.simutermContents);
        final String[] allArticleContent = getResources().getStringArray(R.array.simuarticleContents);
        final String[] allTopicContent = getResources().getStringArray(R.array.simutopicContents);
        // The same index picks one matching set from all four arrays.
        wordContent = allWordsContent[curIndex];
        termContent = allTermContent[curIndex];
        articleContent = allArticleContent[curIndex];
        topicContent = allTopicContent[curIndex];
        //控制换行
        wordContent = TextUtil.formatSimuWordText(wordContent, ScreenUtil.getScreenWidth(this), mProContent);
        // Word and term texts are re-wrapped for the screen width using mProContent, so init must
        // have run first.
        termContent = TextUtil.formatSimuTermComplexText(termContent, ScreenUtil.getScreenWidth(this), mProContent);
    }
    /**
     * 进行点击事件绑定
     */
    public void bindClicks() {

        //进入下一个环节或者录音开始按钮
        mNextBt.setOnClickListener(this::onNextClicked);
        //退出本次考试
        mCloseBt.setOnClickListener(this::onCloseClicked);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent2 event) {
        // Only flag 2 resumes the flow; the flag-1 event posted by saveReport is ignored here.
        if (event.flag == 2) {
            runStage();
        }
    }
}
