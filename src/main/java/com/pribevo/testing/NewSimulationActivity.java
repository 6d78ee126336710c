/*
 * Runs a timed mock speaking test: a short microphone check recorded to WAV, then four timed
 * stages (single-syllable words, multi-syllable terms, an article, a topic talk), each introduced
 * by a prompt clip from assets and recorded to MP3, and finally stores the run and opens a report
 * screen. Progress lives in three counters, part, recordedCount and promptCount, which runSection
 * compares to decide whether to advance the screen and play the next prompt, to start recording,
 * or to play the mic-check prompt. A main-thread Handler carries one-second countdown ticks and
 * delayed actions under integer message codes. Countdown ends, the next button, dialog buttons and
 * a refresh event call back into runSection to move the test forward.
 */
package com.pribevo.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import core.app.util.SpUtil;
import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import app.common.audio.VolumeMonitorThread;
import app.common.event.ScoreEvent;
import app.common.event.RefreshEvent2;
import app.common.event.VolumeEvent;
import com.pribevo.mock.MockConverter;
import com.pribevo.mock.vm.MockPaperActivity;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.test.record.RecordPreviewDialog;
import com.pribevo.testai.view.VolumeView;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.greendao.gen.SimuDataDao;
import app.common.util.AnalyticsTracker;
import app.core.util.ParamHolder;
import com.pribevo.tools.RecordListener;
import com.pribevo.tools.RecorderHelper;
import com.pribevo.tools.StateFlag;
import base.app.util.UserUtil;
import app.core.util.audio.record.AudioRecorder;
import base.common.ui.dialog.CommonDialog;
import app.common.toast.ToastUtil;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;
import app.common.dialog.AlertDialogBuilder;
import common.remote.config.switches.FeatureSwitch;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模拟测试界面
 */
public class NewSimulationActivity extends BaseCompatActivity {
    public static final String defaultTag = "dong";
    public static final int stateIdle = 0;
    private boolean isTestStarted;   // 开始答题后，退到后台时弹出退出提示
    /**
     * Seconds per stage, filled in onCreate as {testTime, wordTime, termTime, articleTime,
     * topicTime}; playAudioSimu indexes it by prompt number 0 to 4 to show a stage's full length
     * before it records.
     */
    public int[] partTimes;   // 每部分的答题时长
    private Button startTest;   // 下一题
    private Button closed;   // 关闭测试界面
    private ImageView state;   // 录音旁的音量图片
    private LinearLayout textTest;
    private Context cxt;
    private LinearLayout wordReading;
    private LinearLayout talkAbout;
    /**
     * Selects which entry of each content string array initData loads; it comes from the launching
     * intent (default 0) and is stored with the report.
     */
    public int index;   // 模拟测试的序号
    private ProgressBar progressBar;   // 进度条
    public LinearLayout hintLayout;   // 提示框
    public TextView hintText;   // 提示信息，比如提示：请大声朗读
    public TextView infoText;
    public TextView en_Topic;   // 当前部分的标题
    public TextView scrollHint;
    public TextView time;   // 时间框
    public TextView circleText;
    public TextView wholeArticle;   // 文章的完整内容
    public TextView topicContent;   // 命题说话的题目
    public GridRecyclerView en_Text;   // 字词集合
    public ImageView drawableView;   // 喇叭播放，发声动画效果（实现控件）
    public AnimationDrawable animationDrawable;   // 喇叭播放，发声动画效果（画面）
    private SimuDataDao simuDataDao;
    private ReportDetialDao reportDetialDao;
    public VolumeView volumeView;
    public VolumeMonitorThread voiceTask;
    public GridAdapter wordAdapter;   // 单音节字词数据适配器
    public GridAdapter termAdapter;   // 多音节词语数据适配器
    private Activity context;
    /**
     * Shared guard for the exit dialog, the mic-check preview and the failed-check dialog: each
     * checks it before opening and its buttons clear it again.
     */
    public boolean dialogShowing = false;
    /**
     * Last level shown by the VolumeEvent subscriber, used to filter small rises.
     */
    private int lastVolume = 0;
    private String TAG = "dong";
    private String userToken = "";
    /**
     * The values of these codes match the literal cases in handler's switch (4 is
     * saveDialogCancel, 8 is releaseAudio, and so on); the switch itself uses the numbers.
     */
    private final int testRecord = 0;
    private final int waiteLongPeriodRecord = 1;
    private final int startRecord = 2;
    private final int stopRecord = 3;
    private final int startRecord2 = 11;
    private final int saveDialogCancel = 4;   // 取消提示框
    private final int startSecondRecord = 6;
    private final int openState = 7;
    private final int releaseAudio = 8;
    private final int voice0 = 10;
    private final int voiced = 12;   // 调音量
    public String articleText = "";
    public String topicText = "";
    /**
     * Command codes for handleRecord, recordWav and startOrStopRecording; they are compared only
     * in those methods, apart from the handler codes with the same values.
     */
    private final int recordStart = 0;
    private final int recordStop = 1;
    /**
     * runSection moves to the next part and plays its prompt once recordedCount exceeds part;
     * otherwise it records the current part, in parts 0 and 1 only after promptCount exceeds part,
     * meaning that part's prompt has finished.
     */
    public int part = 0;   // 当前进行到的部分
    public int recordedCount = 0;   // 已完成录音的部分数
    public int promptCount = 0;   // 已播放完提示音的部分数
    /**
     * Unix time in whole seconds set by initData; it is the file-name stem of every recording of
     * this run and the report id.
     */
    public long startTime = 0L;   // 记录录音时间
    public int remainTime = 0;   // 剩余秒数
    public int totalTime = 0;
    public int elapsedTime = 0;
    public int wordTime = 210;
    public int termTime = 150;
    public int articleTime = 240;
    public int topicTime = 180;
    public int spareTime = 60;
    /**
     * Handler code 1 enables the next button when remainTime equals this; with wordTime 210 that
     * happens 90 seconds into the recording (210 - 90 = 120).
     */
    public int submitTime = 120;   // 剩余该秒数时可以提交
    public int warnTime = 15;   // 剩余该秒数时提示时间快到
    /**
     * For the topic stage playAudioSimu adds this to prepareCountdown (60 + 10 = 70 for the
     * on-screen count), and the prompt's completion waits this many seconds before recording.
     */
    public int prepareTime = 60;   // 命题说话的准备时间
    public int testTime = 10;   // 试音时长
    /**
     * Counted down on the circle label by handler code 2; restored to 10 when that countdown ends
     * and by resetRecordingState.
     */
    public int prepareCountdown = 10;
    public int lowVolumeCount = 0;   // 记录音量过低的次数
    /**
     * True while a recording runs; handler code 6 reschedules itself only while this holds, and
     * releasePlayers clears it.
     */
    public boolean isRun = false;
    private AudioRecorder audioRecorder = null;
    private MediaPlayer mediaPlayer = null;
    private MediaPlayer promptAudio = null;
    /**
     * Flipped by handler code 7.
     */
    public boolean stateToggle = false;
    /**
     * Base path of the recording in progress, without extension; cleared when it stops.
     */
    public String recordPath = "";
    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the activity,
     * the main thread, and every case runs there; the countdown cases re-post themselves every
     * 1000 ms until their counter reaches zero.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Mic-check countdown started by startOrStopRecording. Each tick prints remainTime
                // as mm:ss (75 gives 01:15), decrements it and advances the bar; with testTime 10
                // the label runs 00:10 to 00:01 and the eleventh tick, seeing 0, stops the WAV
                // under the fixed _t.wav name.
                case 0: {
                    // 试音倒计时
                    if (remainTime > 0) {
                        int minutes = remainTime / 60;
                        int seconds = remainTime % 60;
                        time.setText(String.format("%02d", Integer.valueOf(minutes)) + ":"
                                + String.format("%02d", Integer.valueOf(seconds)));
                        remainTime--;
                        progressBar.setProgress(elapsedTime);
                        elapsedTime++;
                        handler.sendEmptyMessageDelayed(0, 1000L);
                        break;
                    }
                    remainTime = 0;
                    elapsedTime = 0;
                    progressBar.setProgress(0);
                    handler.removeMessages(0);
                    startOrStopRecording(recordStop, 0, getSimuPathPrefix() + startTime + "_t.wav");
                    break;
                }
                // Stage countdown started by handleRecord or recordWav. At submitTime the next
                // button becomes usable and reads as submit in part 4, at warnTime a time warning
                // appears, and at 0 handleRecord(recordStop) ends the take and advances through
                // runSection.
                case 1: {
                    // 答题倒计时
                    if (remainTime > 0) {
                        if (remainTime == submitTime) {
                            hintText.setText("点击提交");
                            setNextBtnAvaliable(true);
                            startTest.setText("下一题");
                            if (part == 4) {
                                startTest.setText("提交");
                            }
                        } else if (remainTime == warnTime) {
                            hintContent("时间快到啦");
                        }
                        int minutes = remainTime / 60;
                        int seconds = remainTime % 60;
                        time.setText(String.format("%02d", Integer.valueOf(minutes)) + ":"
                                + String.format("%02d", Integer.valueOf(seconds)));
                        time.getVisibility();
                        remainTime--;
                        progressBar.setProgress(elapsedTime);
                        elapsedTime++;
                        handler.sendEmptyMessageDelayed(1, 1000L);
                        break;
                    }
                    remainTime = 0;
                    elapsedTime = 0;
                    progressBar.setProgress(0);
                    handler.removeMessages(1);
                    handleRecord(recordStop, 0, null);
                    break;
                }
                // Preparation count on the circle label, started when a prompt begins; every tick
                // disables the next button. In the topic stage it counts 70 down to 1, then shows
                // the recording label and restores 10.
                case 2: {
                    // 准备倒计时
                    if (prepareCountdown > 0) {
                        setNextBtnAvaliable(false);
                        circleText.setText("请准备" + prepareCountdown);
                        prepareCountdown--;
                        handler.sendEmptyMessageDelayed(2, 1000L);
                        break;
                    }
                    circleText.setText("录音中···");
                    prepareCountdown = 10;
                    break;
                }
                // Posted prepareTime seconds after the topic prompt ends, so the topic recording
                // starts once preparation time is over.
                case 3:
                    runSection();
                    break;
                // Hides the hint bar; hintContent queues this 3 s after showing a hint.
                case 4:
                    hintLayout.setVisibility(View.GONE);
                    break;
                // Re-posts itself every 250 ms while isRun holds and does nothing else; clearing
                // isRun ends the loop.
                case 6: {
                    if (isRun) {
                        handler.sendEmptyMessageDelayed(6, 250L);
                    }
                    break;
                }
                // playAudioSimu posts this at once and again after 3 s for prompts 1 to 3, giving
                // two flips.
                case 7: {
                    if (stateToggle) {
                        stateToggle = false;
                        break;
                    }
                    stateToggle = true;
                    break;
                }
                // Opens and immediately releases an 8000 Hz, default-channel, 16-bit AudioRecord
                // with a 1000-byte buffer; posted 2 s after the mic-check prompt starts.
                case 8:
                    new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, 1000).release();
                    break;
                // Plays voiceprompt5.mp3 on promptAudio; scheduled one second before the topic
                // preparation time ends.
                case 11:
                    simplePlay(5);
                    break;
                // Applies a volume level passed in arg1.
                case 12:
                    setVolume(msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stops the stage recorder if it is recording and releases both prompt players; clearing isRun
     * first also ends the code 6 loop. Used by finishTest, onStop, onDestroy, the exit dialog's
     * confirm and the final stage before saving.
     */
    private void releasePlayers() {
        isRun = false;
        if (RecorderHelper.isRecording()) {
            RecorderHelper.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (promptAudio != null) {
            promptAudio.release();
            promptAudio = null;
        }
    }

    /**
     * Clears pending handler codes 1 to 6, hides the scroll hint, stops the speaker animation and
     * the volume thread, and zeroes the timers; the stage recorder keeps running until a dialog
     * button calls releasePlayers.
     */
    private void resetRecordingState() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(4);
        handler.removeMessages(5);
        handler.removeMessages(6);
        scrollHint.setVisibility(View.GONE);
        animationState(-1);
        VolumeMonitorThread task = this.voiceTask;
        if (task != null) {
            // The volume thread is told to stop through keepRun, and the reference is dropped.
            task.keepRun = false;
            this.voiceTask = null;
        }
        remainTime = 0;
        totalTime = 0;
        elapsedTime = 0;
        prepareCountdown = 10;
    }

    // 保存本次模拟测试并打开报告
    private void saveReport(final String recordTime, final int index) {
        // Stores a ReportDetial keyed by recordTime and a SimuData row linked to it, holding the
        // four stage MP3 paths; these match what handleRecord wrote (prefix + startTime + _1.mp3
        // up to _4.mp3).
        ReportDetial detial = new ReportDetial();
        detial.setReportId(recordTime);
        reportDetialDao.insert(detial);
        SimuData data = new SimuData(recordTime, recordTime, "0", "" + index, "0",
                getSimuPathPrefix() + recordTime + "_1.mp3", getSimuPathPrefix() + recordTime + "_2.mp3",
                getSimuPathPrefix() + recordTime + "_3.mp3", getSimuPathPrefix() + recordTime + "_4.mp3",
                "", "", "", "");
        data.setReport(detial);
        simuDataDao.insert(data);
        String mockId;
        // With the conversion switch on, MockConverter turns the row into a mock id; an empty id
        // sends the user to the classic report screen below.
        if (FeatureSwitch.isOn("switch_covert_mock_test")) {
            mockId = MockConverter.convert(context, data);
        } else {
            mockId = "";
        }
        AnalyticsTracker.track(cxt, "test_report_num", "报告生成成功");
        // This activity's own RefreshEvent2 subscriber reacts only to type 2, so this type 1 post
        // does not re-enter runSection.
        EventBus.getDefault().post(new RefreshEvent2(1));
        if (FeatureSwitch.isOn("switch_mock_paper_new") && mockId.length() > 0) {
            Intent intent = new Intent(context, MockPaperActivity.class);
            intent.putExtra("mockId", mockId);
            intent.putExtra("mockIndex", index);
            intent.putExtra("isFresh", true);
            context.startActivity(intent);
        } else {
            // The report screen receives the path prefix ending in '_' and the report id.
            String path = getSimuPathPrefix() + recordTime + "_";
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("reportId", recordTime);
            intent.putExtra("path", path);
            intent.putExtra("showBuy", true);
            startActivity(intent);
        }
        // finish() only schedules the activity's end, so the preference write and selectedIndex
        // reset after it still run.
        finishTest();
        SpUtil.put(this, "show_mock_price_hint", 1);
        ParamHolder.selectedIndex = -1;
    }

    /**
     * Asks for microphone and storage permission at runtime; a grant starts the test through
     * runSection, so this is the start point both from onCreate and after returning from system
     * settings.
     */
    private void recordPermissionChecks() {
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> runSection())
                .onDenied(permissions -> {
                    // showRationale stays true only while every denied permission so far can still
                    // show a rationale; once one returns false it is not queried again and the
                    // settings dialog is used instead.
                    boolean showRationale = true;
                    for (String permission : permissions) {
                        Log.e("AndPermission", "onDenied-->" + permission);
                        if (showRationale) {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
                        }
                    }
                    // Every denial can still be asked again, so the activity just shows a toast
                    // and closes.
                    if (showRationale) {
                        ToastUtil.show(context, "请开启录音和文件读取权限");
                        context.finish();
                        return;
                    }
                    // 权限被永久拒绝，引导去系统设置
                    new CommonDialog(context)
                            .setContent("测试需要访问录音和文件读取权限", "系统设置-应用中设置")
                            .setImage(R.drawable.dialog_img_testerror)
                            .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.text_dialog_cancel, dialog -> {
                                ToastUtil.show(context, "请开启录音和文件读取权限");
                                dialog.dismiss();
                                context.finish();
                            })
                            .addButton(R.drawable.oval_dialog_bt_right, "去设置", R.color.white, dialog -> {
                                dialog.dismiss();
                                // Request code 1 brings control back through onActivityResult,
                                // which repeats this check.
                                AndPermission.with(context).runtime().setting().start(1);
                            })
                            .setBackCancelable(false)
                            .show();
                })
                .start();
    }

    /**
     * Enables or disables the next button and recolours it; setClickable(false) blocks an early
     * stop until the countdown reaches submitTime.
     */
    private void setNextBtnAvaliable(boolean clickable) {
        startTest.setClickable(clickable);
        startTest.setBackgroundResource(clickable ? R.color.defult_blue : R.color.gray_button);
    }

    // 退出考试
    private void finishTest() {
        // Releases the recorder and players before finishing, so nothing keeps playing or
        // recording after the screen closes.
        releasePlayers();
        finish();
    }

    /**
     * Recordings all sit in the simu folder under external storage, which initData creates; each
     * path is this prefix plus startTime plus a suffix.
     */
    private String getSimuPathPrefix() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu/";
    }

    /**
     * Start needs a non-null path: it records to filePath + .mp3, sizes the bar to tempTime and
     * starts the code 1 countdown. Stop acts only while RecorderHelper is recording, counts the
     * take and calls runSection, so a stop with no recording in progress does nothing.
     */
    public void handleRecord(int code, int tempTime, String filePath) {
        if (code == recordStart && filePath != null) {
            setNextBtnAvaliable(false);
            recordPath = filePath;
            totalTime = tempTime;
            progressBar.setMax(tempTime);
            RecorderHelper.start(filePath + ".mp3");
            remainTime = tempTime;
            handler.sendEmptyMessage(1);
            isRun = true;
        } else if (code == recordStop && RecorderHelper.isRecording()) {
            isRun = false;
            RecorderHelper.stop();
            remainTime = 0;
            setNextBtnAvaliable(false);
            // Raising recordedCount past part makes runSection advance to the next stage, or save
            // the report after part 4.
            recordedCount++;
            recordPath.endsWith("4");
            recordPath = "";
            runSection();
        }
    }

    public void contentAnim(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.test_text_enter));
    }

    /**
     * Plays voiceprompt<n>.mp3 before stage n. The timer first shows the stage's full length
     * (partTimes[2] = 150 gives 02:30), the code 2 preparation count starts with playback, and on
     * completion promptCount rises and runSection continues; after the topic prompt it waits
     * prepareTime seconds instead.
     */
    public void playAudioSimu(final int voicePart) {
        int partTime = partTimes[voicePart];
        int minutes = partTime / 60;
        int seconds = partTime % 60;
        time.setText(String.format("%02d", Integer.valueOf(minutes)) + ":" + String.format("%02d", Integer.valueOf(seconds)));
        AssetFileDescriptor afd = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        String fileName = "voiceprompt" + voicePart + ".mp3";
        try {
            afd = getAssets().openFd(fileName);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
            animationState(voicePart);
            setNextBtnAvaliable(false);
            // Topic stage: the circle count covers the prompt plus 60 s of preparation, starting
            // at 70.
            if (voicePart == 4) {
                prepareCountdown = prepareTime + prepareCountdown;
            }
            handler.sendEmptyMessage(2);
        } catch (IOException e1) {
            Log.e(TAG, "播放失败");
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            String log = "播放结束 runPlayer : " + promptCount;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                animationState(-1);
                // Raising promptCount past part lets runSection record this stage instead of
                // replaying the prompt.
                promptCount++;
                if (voicePart < 4 && voicePart > 0) {
                    handler.sendEmptyMessage(7);
                    handler.sendEmptyMessageDelayed(7, 3000L);
                }
                if (voicePart != 4) {
                    runSection();
                } else {
                    hintContent("您有60s准备时间");
                    // After the topic prompt, code 3 starts the recording after 60 000 ms and code
                    // 11 plays prompt 5 at 59 000 ms.
                    handler.sendEmptyMessageDelayed(3, prepareTime * 1000);
                    handler.sendEmptyMessageDelayed(11, (prepareTime - 1) * 1000);
                }
            }
        });
    }

    // 按当前进度进入下一步：先播放提示音，再录音
    public void runSection() {
        // Marks the test as started, so onStop shows the exit dialog from here on. From a fresh
        // start with all counters 0: prompt 0 plays; its end sets promptCount 1 and the mic check
        // records; confirming sets recordedCount 1, so part becomes 1 and prompt 1 plays.
        isTestStarted = true;
        progressBar.setProgress(0);
        setVolume(0);
        state.setBackgroundResource(R.drawable.progress_100);
        String log = "part--->" + this.part + recordedCount + promptCount;
        // part is copied once so the branch follows the value on entry, even though the advance
        // branches change this.part before playing a prompt.
        int part = this.part;
        if (part == 0) {
            if (part < recordedCount) {
                this.part = part + 1;
                textTest.setVisibility(View.GONE);
                wordReading.setVisibility(View.VISIBLE);
                contentAnim(en_Text);
                en_Topic.setText("读单音节字词");
                en_Text.setVisibility(View.VISIBLE);
                wholeArticle.setVisibility(View.GONE);
                // Ten columns for single characters, matching the 10 passed to wordAdapter.
                en_Text.setLayoutManager(new GridRecyManger(this, 10));
                en_Text.setAdapter(wordAdapter);
                scrollHint.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                playAudioSimu(1);
            } else {
                setNextBtnAvaliable(false);
                // The mic check records only after its prompt has finished (promptCount 1);
                // otherwise prompt 0 plays and code 8 is queued 2 s later.
                if (this.part < promptCount) {
                    hintContent("请朗读试音文本");
                    state.setVisibility(View.VISIBLE);
                    state.setBackgroundResource(R.drawable.progress_100);
                    startOrStopRecording(recordStart, testTime, getSimuPathPrefix() + startTime + "_t");
                } else {
                    handler.sendEmptyMessageDelayed(8, 2000L);
                    playAudioSimu(0);
                }
            }
        } else if (part == 1) {
            if (part < recordedCount) {
                this.part = part + 1;
                en_Topic.setText("读多音节词语");
                contentAnim(en_Text);
                en_Text.setVisibility(View.VISIBLE);
                wholeArticle.setVisibility(View.GONE);
                // Five columns for terms, matching termAdapter.
                en_Text.setLayoutManager(new GridRecyManger(this, 5));
                en_Text.setAdapter(termAdapter);
                scrollHint.setVisibility(View.GONE);
                playAudioSimu(2);
            } else if (part < promptCount) {
                handleRecord(recordStart, wordTime, getSimuPathPrefix() + startTime + "_" + this.part);
            }
        } else if (part == 2) {
            if (part < recordedCount) {
                this.part = part + 1;
                contentAnim(wholeArticle);
                en_Topic.setText("朗读文章");
                wholeArticle.setText(articleText);
                wholeArticle.setVisibility(View.VISIBLE);
                en_Text.setVisibility(View.GONE);
                scrollHint.setVisibility(View.GONE);
                playAudioSimu(3);
            } else {
                // Stage 2 records the terms for termTime (150 s) to suffix _2, the same length
                // playAudioSimu(2) showed from partTimes[2].
                handleRecord(recordStart, termTime, getSimuPathPrefix() + startTime + "_" + this.part);
            }
        } else if (part == 3) {
            if (part < recordedCount) {
                this.part = part + 1;
                en_Topic.setText("命题说话");
                // From the topic stage on, the next button reads as submit.
                startTest.setText("提交");
                topicContent.setText(topicText);
                wordReading.setVisibility(View.GONE);
                talkAbout.setVisibility(View.VISIBLE);
                contentAnim(talkAbout);
                playAudioSimu(4);
            } else {
                handleRecord(recordStart, articleTime, getSimuPathPrefix() + startTime + "_" + this.part);
            }
        } else if (part == 4) {
            // After the topic take recordedCount reaches 5, so the run ends: players are released
            // and the report is saved under startTime.
            if (part < recordedCount) {
                releasePlayers();
                saveReport("" + startTime, index);
            } else {
                handleRecord(recordStart, topicTime, getSimuPathPrefix() + startTime + "_" + this.part);
            }
        }
    }

    /**
     * Same flow as handleRecord but writes WAV through AudioRecorder, stopping and releasing any
     * earlier recorder first; its stop branch runs only while audioRecorder exists and then
     * advances like handleRecord.
     */
    public void recordWav(int code, int tempTime, String filePath) {
        if (code == recordStart && filePath != null) {
            setNextBtnAvaliable(false);
            recordPath = filePath;
            totalTime = tempTime;
            progressBar.setMax(tempTime);
            if (audioRecorder != null) {
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
            }
            String wavPath = filePath + ".wav";
            String log = "FileName : " + filePath;
            audioRecorder = AudioRecorder.getInstance(Boolean.FALSE);
            audioRecorder.setOutputFile(wavPath);
            audioRecorder.prepare();
            audioRecorder.start();
            remainTime = tempTime;
            handler.sendEmptyMessage(1);
            isRun = true;
        } else if (code == recordStop) {
            if (audioRecorder != null) {
                isRun = false;
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
                remainTime = 0;
                setNextBtnAvaliable(false);
                recordedCount++;
                recordPath.endsWith("4");
                recordPath = "";
                runSection();
            }
        }
    }

    // 试音录音，结束后弹出回放确认框
    public void startOrStopRecording(int code, int tempTime, String filePath) {
        // Start opens a fresh WAV recorder on filePath + .wav, releasing any earlier one, and
        // starts the code 0 countdown; stop runs only while a recorder exists.
        if (code == recordStart && filePath != null) {
            recordPath = filePath;
            totalTime = tempTime;
            progressBar.setMax(tempTime);
            if (audioRecorder != null) {
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
            }
            setNextBtnAvaliable(false);
            String wavPath = filePath + ".wav";
            String log = "FileName : " + filePath;
            audioRecorder = AudioRecorder.getInstance(Boolean.FALSE);
            audioRecorder.setOutputFile(wavPath);
            audioRecorder.prepare();
            audioRecorder.start();
            remainTime = tempTime;
            handler.sendEmptyMessage(0);
            isRun = true;
        } else if (code == recordStop) {
            if (audioRecorder != null) {
                isRun = false;
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
                remainTime = 0;
                setNextBtnAvaliable(false);
                recordPath = "";
                Log.e("pii", "显示au");
                // The preview opens only if no other dialog is up and the activity is not
                // finishing. Retry calls runSection with counters unchanged (part 0, recordedCount
                // 0, promptCount 1), so the mic check records again; next raises recordedCount to
                // 1 and runSection enters stage 1.
                if (!dialogShowing && !context.isFinishing()) {
                    dialogShowing = true;
                    RecordPreviewDialog previewDialog = new RecordPreviewDialog(this, R.style.alert_dialog_full)
                            .setRetryListener(dialog -> {
                                runSection();
                                dialogShowing = false;
                            })
                            .setNextListener(dialog -> {
                                recordedCount++;
                                runSection();
                                dialogShowing = false;
                            })
                            .setAudioPath(getSimuPathPrefix() + startTime + "_t.wav");
                    previewDialog.show();
                    previewDialog.startPlay();
                }
            }
        }
    }

    /**
     * Sets up the window and binds views and DAOs; onCreate calls it before initData and the
     * listeners, which use these views.
     */
    public void init() {
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // Feature and window flags must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StateFlag.set(false);
        setContentView(R.layout.activity_simulation_new);
        startTest = (Button) findViewById(R.id.bt_next);
        closed = (Button) findViewById(R.id.bt_close);
        state = (ImageView) findViewById(R.id.img_circle);
        hintLayout = (LinearLayout) findViewById(R.id.ll_hint);
        hintText = (TextView) findViewById(R.id.tx_hint);
        en_Topic = (TextView) findViewById(R.id.title);
        scrollHint = (TextView) findViewById(R.id.scroll_hint);
        time = (TextView) findViewById(R.id.tv_time);
        circleText = (TextView) findViewById(R.id.tv_circle);
        wholeArticle = (TextView) findViewById(R.id.art_content);
        topicContent = (TextView) findViewById(R.id.topic_content);
        en_Text = (GridRecyclerView) findViewById(R.id.word_term_content);
        textTest = (LinearLayout) findViewById(R.id.ll_test);
        wordReading = (LinearLayout) findViewById(R.id.ll_record);
        talkAbout = (LinearLayout) findViewById(R.id.ll_topic);
        progressBar = (ProgressBar) findViewById(R.id.pb_simu);
        drawableView = (ImageView) findViewById(R.id.speaker_test);
        drawableView.setImageResource(R.drawable.animation_specker);
        // The drawable is read back from the image just set; animationState(0) repeats this
        // because stopAnimated swaps in a still image.
        animationDrawable = (AnimationDrawable) drawableView.getDrawable();
        simuDataDao = MyApplication.getCommonService().getSimuDataDao();
        reportDetialDao = MyApplication.getCommonService().getReportDetialDao();
        volumeView = (VolumeView) findViewById(R.id.view_volume);
    }

    public void stopAnimated() {
        animationDrawable.stop();
        drawableView.setImageResource(R.drawable.speaker3);
    }

    /**
     * Maps a level to one of eleven meter images: below 1 shows progress_100, 1 to 9 show
     * progress_10 through progress_90, and 10 or more shows progress_0.
     */
    public void setVolume(int volume) {
        Log.e("volume2", "--->" + volume);
        volumeView.setVolume(volume);
        if (volume < 1) {
            state.setBackgroundResource(R.drawable.progress_100);
        } else if (volume < 2) {
            state.setBackgroundResource(R.drawable.progress_10);
        } else if (volume < 3) {
            state.setBackgroundResource(R.drawable.progress_20);
        } else if (volume < 4) {
            state.setBackgroundResource(R.drawable.progress_30);
        } else if (volume < 5) {
            state.setBackgroundResource(R.drawable.progress_40);
        } else if (volume < 6) {
            state.setBackgroundResource(R.drawable.progress_50);
        } else if (volume < 7) {
            state.setBackgroundResource(R.drawable.progress_60);
        } else if (volume < 8) {
            state.setBackgroundResource(R.drawable.progress_70);
        } else if (volume < 9) {
            state.setBackgroundResource(R.drawable.progress_80);
        } else if (volume < 10) {
            state.setBackgroundResource(R.drawable.progress_90);
        } else {
            state.setBackgroundResource(R.drawable.progress_0);
        }
        // 用来判断音量太小提示用户
        if (volume < 2) {
            if (++lowVolumeCount > 12) {
                hintContent(part == 4 ? "请大声说话吐字清晰" : "请大声朗读");
                lowVolumeCount = 0;
            }
        } else {
            lowVolumeCount = 0;
        }
    }

    /**
     * Uses the separate promptAudio player, so it does not cut off a stage prompt on mediaPlayer;
     * the completion listener releases it.
     */
    public void simplePlay(final int voicePart) {
        AssetFileDescriptor afd = null;
        if (promptAudio != null) {
            promptAudio.release();
            promptAudio = null;
        }
        String fileName = "voiceprompt" + voicePart + ".mp3";
        try {
            afd = getAssets().openFd(fileName);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        promptAudio = new MediaPlayer();
        try {
            promptAudio.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            promptAudio.prepare();
            promptAudio.start();
        } catch (IOException e1) {
            Log.e(TAG, "播放失败");
        }
        promptAudio.setOnCompletionListener(mp -> {
            String log = "simplePlay 播放结束  " + voicePart;
            if (promptAudio != null) {
                promptAudio.stop();
                promptAudio.release();
                promptAudio = null;
            }
        });
    }

    // 展示关闭模拟测试对话框
    public void closePages() {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        // Cancel quits the test. Confirm retakes the current stage: part drops by one and both
        // counters become part + 1, so runSection advances again and replays the prompt. Example:
        // during the article (part 3, recordedCount 2, promptCount 3) confirm gives part 2 and
        // counters 3, re-entering part 3 with prompt 3.
        new AlertDialogBuilder(cxt, R.style.alert_dialog_fulls)
                .setTitleText("退出考试后之前录音将删除").setTitleColor("#313131")
                .setContentText("继续测试的话需要重考本题").setContentColor("#91A2AF")
                .setImage(R.drawable.dialog_img_quittest).setCancelText("退出考试").setConfirmText("继续测试")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> {
                    dialog.dismiss();
                    finishTest();
                    dialogShowing = false;
                })
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    String log = "" + this.part + recordedCount + promptCount;
                    int part = this.part;
                    // 回到上一部分重考本题
                    if (part > 0) {
                        part--;
                        this.part = part;
                        promptCount = part + 1;
                        recordedCount = part + 1;
                    }
                    // Stops any stage recording still running before the stage restarts.
                    releasePlayers();
                    runSection();
                    dialogShowing = false;
                })
                .show();
        // Runs as soon as the dialog is shown, not on a button press, so countdowns and the volume
        // thread stop while the user decides.
        resetRecordingState();
    }

    /**
     * -1 stops the speaker animation and shows the still image; 0 reloads and starts it; other
     * stage numbers leave the image unchanged.
     */
    public void animationState(int part) {
        if (part != -1) {
            if (part == 0) {
                drawableView.setImageResource(R.drawable.animation_specker);
                animationDrawable = (AnimationDrawable) drawableView.getDrawable();
                animationDrawable.start();
            }
        } else {
            stopAnimated();
        }
    }

    /**
     * Request code 1 comes from the settings screen opened after a permanent denial, so
     * permissions are checked again on return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1) {
            recordPermissionChecks();
        }
    }

    /**
     * Order matters: partTimes is built from the time fields, init binds views before initData
     * fills text and adapters, the listeners need those views, and the permission check, whose
     * grant starts the test, comes after EventBus registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cxt = this;
        context = this;
        index = getIntent().getIntExtra("index", 0);
        partTimes = new int[]{testTime, wordTime, termTime, articleTime, topicTime};
        init();
        initData();
        setOnClickHS();
        setVolumeListener();
        EventBus.getDefault().register(this);
        recordPermissionChecks();
    }

    /**
     * Pairs with the registration in onCreate so EventBus stops delivering to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayers();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back key returns false without calling super, so the default back handling there is
     * bypassed; the close button is the way out.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Result of scoring the mic check. The next button is enabled, the volume thread stopped and
     * the meter reset; above 35 the check passes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        setNextBtnAvaliable(true);
        VolumeMonitorThread task = this.voiceTask;
        if (task != null) {
            task.keepRun = false;
            this.voiceTask = null;
        }
        setVolume(0);
        if (event.score > 35) {
            startTest.setBackgroundResource(R.color.defult_blue);
            hintContent("试音成功");
        } else {
            // If another dialog is up the failure is dropped with counters unchanged; otherwise
            // promptCount goes back from 1 to 0, so the retry's runSection plays prompt 0 again
            // before recording.
            if (dialogShowing) {
                return;
            }
            dialogShowing = true;
            promptCount--;
            startTest.setText("重试");
            new AlertDialogBuilder(cxt, R.style.alert_dialog_fulls).setTitleText("试音失败").setTitleColor("#313131")
                    .setContentText("1.请检查手机录音权限\n2.请确认麦克风是否插接好")
                    .setContentColor("#91A2AF").setCancelText("退出考试").setConfirmText("重新试音")
                    .showCancelButton(true)
                    .setCancelClickListener(dialog -> {
                        dialog.dismiss();
                        finishTest();
                        dialogShowing = false;
                    })
                    .setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        runSection();
                        startTest.setText("下一题");
                        dialogShowing = false;
                    })
                    .show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Leaving the screen releases the recorder and players; once the test has started, the exit
     * dialog then offers quitting or retaking the stage.
     */
    @Override
    public void onStop() {
        super.onStop();
        releasePlayers();
        if (isTestStarted) {
            closePages();
        }
    }

    /**
     * Buckets a duration in seconds into analytics labels: below 10, 10 to 19, 20 to 39, 40 to 59,
     * 60 to 179 and 180 or more; for example 45 is logged as 40-60s.
     */
    public void reportConvertTime(long convertTime) {
        if (convertTime < 10L) {
            AnalyticsTracker.track(cxt, "mockexam_room_combine_time", "1-10s");
        } else if (convertTime < 20L) {
            AnalyticsTracker.track(cxt, "mockexam_room_combine_time", "10-20s");
        } else if (convertTime < 40L) {
            AnalyticsTracker.track(cxt, "mockexam_room_combine_time", "20-40s");
        } else if (convertTime < 60L) {
            AnalyticsTracker.track(cxt, "mockexam_room_combine_time", "40-60s");
        } else if (convertTime < 180L) {
            AnalyticsTracker.track(cxt, "mockexam_room_combine_time", "1min以上");
        } else {
            AnalyticsTracker.track(cxt, "mockexam_room_combine_time", "3min以上");
        }
    }

    /**
     * Each call queues its own code 4 hide 3000 ms later.
     */
    public void hintContent(String content) {
        hintText.setText(content);
        hintLayout.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(4, 3000L);
    }

    public void initData() {
        // Whole seconds, so all files of one run share one stem.
        startTime = System.currentTimeMillis() / 1000L;
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu");
        if (!file.exists()) {
            file.mkdirs();
        }
        userToken = UserUtil.getToken(this);
        // index picks the same entry from all four content arrays; it must be below each array's
        // length or the lookup throws ArrayIndexOutOfBoundsException.
        String words = getResources().getStringArray(R.array.simuwordContents)[index];
        String terms = getResources().getStringArray(R.array.simutermContents)[index];
        articleText = getResources().getStringArray(R.array.simuarticleContents)[index];
        topicText = getResources().getStringArray(R.array.simutopicContents)[index];
        // Words and terms are comma-separated in the resources; the adapters' 10 and 5 columns
        // match the grids runSection installs.
        List<String> wordList = Arrays.asList(words.split(","));
        List<String> termList = Arrays.asList(terms.split(","));
        wordAdapter = new GridAdapter(this, wordList, null, 10, 0, R.layout.item_text_single);
        termAdapter = new GridAdapter(this, termList, null, 5, 0, R.layout.item_text_30);
    }

    public void setOnClickHS() {
        // In stage 0 the button confirms the mic check (recordedCount up, runSection advances to
        // stage 1); later it ends the take early by stopping the countdown and calling
        // handleRecord(recordStop), which counts the take and advances.
        startTest.setOnClickListener(v -> {
            if (part == 0) {
                recordedCount++;
                runSection();
            } else {
                remainTime = 0;
                elapsedTime = 0;
                progressBar.setProgress(0);
                handler.removeMessages(1);
                handleRecord(recordStop, 0, null);
            }
            setNextBtnAvaliable(false);
        });
        closed.setOnClickListener(v -> closePages());
    }

    public void setVolumeListener() {
        RecorderHelper.setListener(new RecordListener() {
            @Override
            public void onVolume(int volumeRaw) {
                // Ten times log10 of the raw level, minus 20: raw 1000 gives 30 - 20 = 10 and raw
                // 100 gives 0, and values of 22 or more are dropped. Raw 0 gives log10 of negative
                // infinity, which casts to Integer.MIN_VALUE and wraps to a large positive number
                // after subtracting 20, so it is dropped as well.
                int volume = (int) (Math.log10(volumeRaw) * 10.0) - 20;
                String log = "onVolume: " + volume;
                if (volume < 22) {
                    setVolume(volume);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VolumeEvent event) {
        int volume = event.volume;
        int last = this.lastVolume;
        // A rise must be at least 2, while any fall is applied: with lastVolume 5, a 6 is ignored
        // and a 7 or a 4 is shown and stored.
        if (volume - last > 1 || last - volume > 0) {
            this.lastVolume = volume;
            setVolume(volume);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent2 message) {
        // Type 2 resumes the flow through runSection; the type 1 event posted by saveReport is
        // ignored here.
        if (message.type == 2) {
            runSection();
        }
    }
}
