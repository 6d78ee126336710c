/*
 * Runs a timed, five-part speaking test: a short microphone check, then four recorded reading and
 * speaking parts, each opened by a voice prompt bundled in the assets. advance() is the one state
 * machine. It compares curState with the counters pStartState and recordFinishState to decide
 * whether to show and announce the next part or to record the current one. The prompt-completion
 * and recording-stop paths bump those counters and call advance() again. A main-thread Handler
 * drives the per-second countdowns, hints and delayed steps, and EventBus delivers volume and
 * score readings. Each recording is written as a .wav named after the session start time and part
 * and converted on an RxJava io thread; once the last part converts, the session is stored through
 * the two DAOs and ReportActivity is opened.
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

import app.core.controller.InputRecordController;
import app.common.event.RefreshEvent2;
import app.common.event.ScoreEvent;
import app.common.event.VolumeEvent;
import com.pribevo.test.record.RecordPreviewDialog;
import app.common.audio.VolumeMonitorThread;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.core.util.ParamHolder;
import app.common.util.audio.convert.AudioConverter;
import app.core.util.audio.record.AudioRecorder;
import app.common.dialog.AlertDialogBuilder;

import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.view.VolumeView;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.greendao.gen.SimuDataDao;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.util.PreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State below is shared by click handlers, dialog callbacks, mHandler and the EventBus
 * subscribers. convertAudio() is the one method here that runs off the main thread, through
 * convertRecording().
 */
public class SimulationNewActivity extends BaseCompatActivity {
    private Button bt_next, bt_close;
    private ImageView img_circle;
    public LinearLayout ll_hint;
    public TextView tx_hint, tv_sub, title, tv_time, tv_circle, art_content, topic_content, scroll_hint;
    private LinearLayout ll_test, ll_record, ll_topic;
    /**
     * Starting countdown values indexed by prompt number in simplePlay(): 0 is the microphone
     * check and 1 to 4 are the recorded parts. It is filled in onCreate from the second fields
     * below, so changing those fields later does not update it.
     */
    public int[] times;
    private ProgressBar pb_simu;
    public AnimationDrawable animationDrawable;
    public ImageView speaker_test;
    /**
     * Position taken from the launching Intent (default 0). It selects the words, terms, article
     * and topic from the string arrays and is stored with the report.
     */
    public int index;
    public GridAdapter wordAdapter, termAdapter;
    public GridRecyclerView word_term_content;
    /**
     * Last volume passed on by the VolumeEvent subscriber, used to filter out small rises.
     */
    private int lastVolume = 0;
    private String tag = "dong";
    private String deviceId = "";
    private AlertDialog convertDialog;
    /**
     * Guard so the exit, retry and preview dialogs do not stack; every callback of those dialogs
     * sets it back to false.
     */
    public boolean showingDialog = false;
    //试音倒计时
    private final int MSG_COUNT_TIME = 0;
    //准备倒计时
    private final int MSG_COUNT_DOWN = 2;
    //答题录音倒计时
    private final int MSG_COUNT_COUNT_DOWN = 1;
    /**
     * Message codes handled by mHandler. resetState() clears only some of them, so MSG_COUNT_TIME,
     * MSG_PROMPT, MSG_LOOP_RELEASE, MSG_CHANGE_BACKGROUND and MSG_CONVERT_SUCCESS stay queued when
     * the exit dialog opens.
     */
    private final int MSG_ANIMATION_NEXT = 3;
    private final int MSG_HINT = 4;
    private final int MSG_CHECK_RECORDING = 6;
    private final int MSG_CHANGE_BACKGROUND = 7;
    private final int MSG_LOOP_RELEASE = 8;
    private final int MSG_PROMPT = 11;
    private final int MSG_CONVERT_SUCCESS = 10;
    /**
     * Only touched here to stop it: resetState() and the score handler clear keepRun and drop the
     * reference.
     */
    public VolumeMonitorThread pendingTask;

    public static final int STATE_IDLE = 0;
    /**
     * At most one recorder exists at a time. Each start path stops and releases the previous one
     * first, and each stop path nulls it, which makes a second stop request do nothing.
     */
    private AudioRecorder audioRecorder = null;
    /**
     * Plays the prompt for a part; its completion drives the state machine through
     * onPlaybackComplete().
     */
    private MediaPlayer player = null;
    /**
     * Separate player for the extra prompt heard one second before the part-4 preparation ends.
     */
    private MediaPlayer preparPlayer = null;
    /**
     * Base path of the recording in progress, without the .wav suffix. It is handed to the
     * converter when a part ends, and its last character marks part 4.
     */
    public String path = "";
    public String artContentString = "";
    private Context mContext;
    /**
     * Holds the topic text that advance() shows in topic_content.
     */
    public String topicPath = "";

    private ProgressBar pb_convert;
    private TextView tv_convert;
    private ImageView iv_convert_finish;
    /**
     * Only parts 0 and 1 have constants; parts 2 to 4 are compared as literals in advance().
     */
    private final int PART_ZERO = 0;
    private final int PART_ONE = 1;
    /**
     * Current part: 0 microphone check, 1 single-syllable words, 2 multi-syllable terms, 3
     * article, 4 topic talk.
     */
    public int curState = PART_ZERO;

    /**
     * Counts finished prompt playbacks. When it is greater than curState, the current part's
     * prompt has played and advance() starts recording. A failed check score decrements it so the
     * check is repeated.
     */
    public int recordFinishState = PART_ZERO;
    /**
     * Counts parts that have ended. When it is greater than curState, advance() moves to the next
     * part and plays its prompt.
     */
    public int pStartState = PART_ZERO;
    /**
     * Session start in epoch seconds, set in initData(). It prefixes every recording file name and
     * becomes the report id.
     */
    public long startTime = 0;
    /**
     * Seconds left in the running countdown. The tick handlers decrement it once per message and
     * stop at 0.
     */
    public int mRecordSeconds = 0;
    /**
     * Length of the current recording, also set as the progress bar maximum.
     */
    public int timeMmax = 0;
    //流逝的时间
    public int progress = 0;
    /**
     * Recording lengths in seconds by part, as advance() uses them: part 1 wordSeconds, part 2
     * articleeSecond, part 3 topicSeconds, part 4 speakSeconds.
     */
    public int wordSeconds = 210;
    public int articleeSecond = 150;
    public int topicSeconds = 240;
    public int speakSeconds = 180;
    public int customSeconds = 60;
    //剩余该秒数时允许提交
    public int submitSeconds = 120;
    //剩余该秒数时提示时间快到
    public int errorTime = 15;

    //准备
    public int readyTime = 60;
    //试音时长
    public int firstSeconds = 10;
    //前面倒计时
    public int countSeconds = 10;

    /**
     * Number of consecutive volume readings below 2; any louder reading resets it.
     */
    public int noiseCount = 0;
    private SimuDataDao simuDataDao;
    private ReportDetialDao reportDetialDao;
    /**
     * True between starting and stopping a recorder; MSG_CHECK_RECORDING is its only reader.
     */
    public boolean isRecording = false;
    public boolean toggle = false;
    public VolumeView volume_view;
    /**
     * Holds the start time of the part-4 conversion in milliseconds, then the elapsed seconds; 0
     * means no measurement is pending.
     */
    public long convertTimeMillis = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = SimulationNewActivity.this;
        index = getIntent().getIntExtra("index", 0);
        // Built before init(). The order matches the voiceprompt file numbers that simplePlay()
        // uses as indexes.
        times = new int[]{firstSeconds, wordSeconds, articleeSecond, topicSeconds, speakSeconds};
        init();
        initData();
        bindClick();
        // Registered before the first advance() so volume and score events from the check
        // recording arrive; unregistered in onDestroy().
        EventBus.getDefault().register(SimulationNewActivity.this);
        InputRecordController.attach(this);
        // The test starts only with microphone permission, either here at once or from
        // onRequestPermissionsResult() with request code 0. On refusal nothing advances.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        } else {
            advance();
        }
    }

    /**
     * Created on the main thread during construction, so it runs on the main looper. Each
     * countdown reposts itself with a one-second delay, so one tick is one message.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COUNT_DOWN:
                    // Readiness countdown shown while a prompt plays. With countSeconds at 10 it
                    // shows 10 down to 1, then the recording label, and resets to 10 for the next
                    // prompt; simplePlay(4) raises it to 70 first.
                    if (countSeconds > 0) {
                        setupNextButton(false);
                        tv_circle.setText("请准备" + countSeconds);
                        countSeconds -= 1;
                        mHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    } else {
                        tv_circle.setText("录音中···");
                        countSeconds = 10;
                    }
                    break;
                case MSG_COUNT_TIME:
                    // Microphone-check timer. With 10 seconds it shows 00:10 to 00:01 over ten
                    // ticks while the bar moves from 0 to 9 of a maximum of 10; the eleventh tick
                    // stops the check recording.
                    if (mRecordSeconds > 0) {
                        int minutes = mRecordSeconds / 60;
                        int secondsInt = mRecordSeconds % 60;
                        String timeStr = String.format("%02d", minutes);
                        String secondsStr = String.format("%02d", secondsInt);
                        tv_time.setText(timeStr + ":" + secondsStr);
                        mRecordSeconds -= 1;
                        pb_simu.setProgress(progress);
                        progress += 1;
                        mHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                    } else {
                        mRecordSeconds = 0;
                        progress = 0;
                        pb_simu.setProgress(0);
                        mHandler.removeMessages(MSG_COUNT_TIME);
                        // The path argument is ignored when stopping; handleTestRecord(1, ...)
                        // only needs a live recorder.
                        handleTestRecord(1, 0, getSimuDirectory() + startTime + "_t.wav");
                    }
                    break;
                case MSG_CHECK_RECORDING:
                    // Keeps polling every 250 ms while isRecording is true and does nothing else
                    // per poll.
                    if (isRecording) {
                        mHandler.sendEmptyMessageDelayed(MSG_CHECK_RECORDING, 250);
                    }
                    break;
                case MSG_COUNT_COUNT_DOWN:
                    // Part recording timer. The checks use equality, so each step fires once, at
                    // the exact second. For a 150 s part the button is enabled after 30 s, at
                    // 02:00 left, and the warning hint appears at 00:15 left.
                    if (mRecordSeconds > 0) {
                        if (mRecordSeconds == submitSeconds) {
                            tx_hint.setText("点击提交");
                            setupNextButton(true);
                            bt_next.setText("下一题");
                            // Part 4 is the last, so the button reads submit instead of next.
                            if (curState == 4) {
                                bt_next.setText("提交");
                            }
                        } else if (mRecordSeconds == errorTime) {
                            showHint("时间快到啦");
                        }
                        int minutes = mRecordSeconds / 60;
                        int secondsInt = mRecordSeconds % 60;
                        String timeStr = String.format("%02d", minutes);
                        String secondsStr = String.format("%02d", secondsInt);
                        tv_time.setText(timeStr + ":" + secondsStr);
                        tv_time.getVisibility();
                        mRecordSeconds -= 1;
                        pb_simu.setProgress(progress);
                        progress += 1;
                        mHandler.sendEmptyMessageDelayed(MSG_COUNT_COUNT_DOWN, 1000);
                    } else {
                        mRecordSeconds = 0;
                        progress = 0;
                        pb_simu.setProgress(0);
                        mHandler.removeMessages(MSG_COUNT_COUNT_DOWN);
                        // Same stop path as an early next-button press: it stops the recorder,
                        // bumps pStartState, converts the file and advances.
                        handleStageRecord(1, 0, null);
                    }
                    break;
                case MSG_ANIMATION_NEXT:
                    // Fires readyTime seconds after the part-4 prompt ends, when advance() starts
                    // the topic recording.
                    advance();
                    break;
                case MSG_HINT:
                    ll_hint.setVisibility(View.GONE);
                    break;
                case MSG_CHANGE_BACKGROUND:
                    // Sent twice, 3 s apart, after the prompts of parts 1 to 3, so toggle ends
                    // where it started.
                    if (toggle) {
                        toggle = false;
                    } else {
                        toggle = true;
                    }
                    break;
                case MSG_LOOP_RELEASE:
                    // Creates and at once releases an AudioRecord (8000 Hz, 16-bit PCM, 1000-byte
                    // buffer). It is scheduled 2 s after the microphone-check prompt starts.
                    AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, 1000);
                    audioRecord.release();
                    break;
                case MSG_CONVERT_SUCCESS:
                    // convertDialog was created by showConvertDialog(true) when part 4 stopped. It
                    // is dismissed first, then the report is stored and the activity left.
                    convertDialog.dismiss();
                    reportCreated("" + startTime, index);
                    break;
                case MSG_PROMPT:
                    // Plays voiceprompt5 on preparPlayer, so player and its completion logic are
                    // left alone.
                    prompt(5);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs on the io scheduler. The part-4 path, which ends in its part digit, is timed and ends
     * the stream with onCompleted. Other parts only emit onNext, so part 4 alone leads to the
     * report. An IOException only prints its trace; nothing is sent to the subscriber.
     */
    private void convertAudio(String path, Subscriber<? super String> subscriber) {
        try {
            String sf = "Schedulers.io Convert ：" + path;
            AudioConverter audioConverter = new AudioConverter();
            if (path.endsWith("4")) {
                // Taken before conversion; onCompleted turns it into elapsed seconds.
                convertTimeMillis = System.currentTimeMillis();
                audioConverter.convert(path);
                subscriber.onCompleted();
            } else {
                audioConverter.convert(path);
                subscriber.onNext(path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exit chosen: finishActivity() releases the recorder and players, then finishes.
     */
    private void onExitConfirm(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        finishActivity();
        showingDialog = false;
    }

    /**
     * Continue chosen: the current part is redone from its prompt. curState drops by one and both
     * counters are set to the old part, so advance() takes the move-to-next-part branch. Example:
     * curState 3 becomes 2 with pStartState and recordFinishState at 3, and advance() sets
     * curState back to 3 and replays prompt 3. At part 0 the counters stay as they are.
     */
    private void onExitCancel(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        String s = "" + curState + pStartState + recordFinishState;
        if (curState > 0) {
            curState -= 1;
            recordFinishState = curState + 1;
            pStartState = curState + 1;
        }
        // resetState() only cleared messages; the recorder and players are released here before
        // advancing.
        stopAllPlayback();
        advance();
        showingDialog = false;
    }

    /**
     * In part 0 this leaves the microphone check for part 1. In later parts it ends the running
     * recording early, the same way the countdown does at zero. Either way the button is disabled
     * again.
     */
    private void onNextClick(View view) {
        if (curState == PART_ZERO) {
            pStartState = pStartState + 1;
            advance();
        } else {
            mRecordSeconds = 0;
            progress = 0;
            pb_simu.setProgress(0);
            mHandler.removeMessages(MSG_COUNT_COUNT_DOWN);
            handleStageRecord(1, 0, null);
        }
        setupNextButton(false);
    }

    private void onCloseClick(View view) {
        showExitDialog();
    }

    public void bindClick() {
        bt_next.setOnClickListener(view -> onNextClick(view));
        bt_close.setOnClickListener(view -> onCloseClick(view));
    }

    private void onRetryDialogExit(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        finishActivity();
        showingDialog = false;
    }

    /**
     * Retry after a failed score. With recordFinishState lowered and pStartState still 0,
     * advance() replays the check prompt before recording again.
     */
    private void onRetryDialogCancel(SweetAlertDialog dialog) {
        dialog.dismiss();
        advance();
        bt_next.setText("下一题");
        showingDialog = false;
    }

    /**
     * Runs when a part prompt ends; the null check skips the work when player was already released
     * and nulled elsewhere. Raising recordFinishState makes the next advance() record the current
     * part instead of replaying its prompt.
     */
    private void onPlaybackComplete(int part, MediaPlayer mediaPlayer) {
        String sf = "播放结束 runPlayer : " + recordFinishState;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            updateSpeakerAnimation(-1);
            recordFinishState = recordFinishState + 1;
            if (part < 4 && part > 0) {
                mHandler.sendEmptyMessage(MSG_CHANGE_BACKGROUND);
                mHandler.sendEmptyMessageDelayed(MSG_CHANGE_BACKGROUND, 3000);
            }
            // Part 4 gets readyTime (60 s) of preparation before advance(), with the extra prompt
            // one second earlier, at 59 s.
            if (part != 4) {
                advance();
            } else {
                showHint("您有60s准备时间");
                mHandler.sendEmptyMessageDelayed(MSG_ANIMATION_NEXT, readyTime * 1000);
                mHandler.sendEmptyMessageDelayed(MSG_PROMPT, (readyTime - 1) * 1000);
            }
        }
    }

    /**
     * Left button of the check preview. pStartState is unchanged, so advance() records the
     * microphone check again.
     */
    private void onReportCancel(SweetAlertDialog dialog) {
        advance();
        showingDialog = false;
    }

    /**
     * Right button of the check preview. Bumping pStartState makes advance() leave part 0 and
     * start part 1.
     */
    private void onReportRetry(SweetAlertDialog dialog) {
        pStartState = pStartState + 1;
        advance();
        showingDialog = false;
    }

    /**
     * Releases only preparPlayer; player and the countdowns are untouched.
     */
    private void onPromptComplete(int part, MediaPlayer mp) {
        String s = "simplePlay 播放结束  " + part;
        if (preparPlayer != null) {
            preparPlayer.stop();
            preparPlayer.release();
            preparPlayer = null;
        }
    }

    /**
     * MSG_HINT hides the hint again after 3 s.
     */
    public void showHint(String s) {
        tx_hint.setText(s);
        ll_hint.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(MSG_HINT, 3000);
    }

    /**
     * Keeps the button's color in step with whether it can be clicked.
     */
    private void setupNextButton(boolean clickable) {
        bt_next.setClickable(clickable);
        bt_next.setBackgroundResource(clickable ? R.color.defult_blue : R.color.gray_button);
    }

    /**
     * Includes the trailing slash; callers append startTime and a suffix directly.
     */
    private String getSimuDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu/";
    }

    public void initData() {
        // Seconds, not milliseconds, since the value is also used as the report id.
        startTime = System.currentTimeMillis() / 1000;
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu");
        if (!file.exists()) {
            file.mkdirs();
        }
        deviceId = DeviceUtil.getDeviceId(this);
        String[] wordItems = getResources().getStringArray(R.array.simuwordContents);
        String[] termItems = getResources().getStringArray(R.array.simutermContents);
        // Every array read here needs an element at index. The word and term entries are
        // comma-separated lists, giving one adapter item per entry.
        String string = wordItems[index];
        String s = termItems[index];
        artContentString = getResources().getStringArray(R.array.simuarticleContents)[index];
        topicPath = getResources().getStringArray(R.array.simutopicContents)[index];
        List<String> dataList = Arrays.asList(string.split(","));
        List<String> dataList2 = Arrays.asList(s.split(","));
        wordAdapter = new GridAdapter(SimulationNewActivity.this, dataList, null, 10, 0, R.layout.item_text_single);
        termAdapter = new GridAdapter(SimulationNewActivity.this, dataList2, null, 5, 0, R.layout.item_text_30);
    }

    /**
     * Plays voiceprompt<text>.mp3 from assets on player and shows the part's full length; for
     * example, times[1] = 210 shows 03:30. It disables next and starts the readiness countdown,
     * and the completion listener hands control to onPlaybackComplete().
     */
    public void simplePlay(final int text) {
        int mm = times[text] / 60;
        int ss = times[text] % 60;
        String mms = String.format("%02d", mm);
        String sss = String.format("%02d", ss);
        tv_time.setText(mms + ":" + sss);
        // Releases the previous prompt so only one plays through player.
        if (player != null) {
            player.release();
            player = null;
        }
        String fileName = "voiceprompt" + text + ".mp3";
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor = getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            player.prepare();
            player.start();
            updateSpeakerAnimation(text);
            setupNextButton(false);
            if (text == 4) {
                // Adds the 60 s preparation to the readiness countdown, giving 60 + 10 = 70 ticks
                // for the topic part.
                countSeconds = readyTime + countSeconds;
            }
            mHandler.sendEmptyMessage(MSG_COUNT_DOWN);
        } catch (IOException e) {
            // A failure in prepare or start only writes a log; the listener below is still
            // attached.
            Log.e(tag, "播放失败");
        }
        player.setOnCompletionListener(mediaPlayer -> {
            onPlaybackComplete(text, mediaPlayer);
        });
    }

    /**
     * Chooses the next step for part c = curState. If pStartState > c, the next part is shown and
     * its prompt played, and curState becomes c + 1. Otherwise the current part's prompt or
     * recording starts. One part runs as: the prompt plays, onPlaybackComplete bumps
     * recordFinishState, advance records, the stop path bumps pStartState, and advance moves on.
     */
    public void advance() {
        // Clears the progress and volume display before any branch.
        pb_simu.setProgress(0);
        updateVolume(0);
        img_circle.setBackgroundResource(R.drawable.progress_100);
        String ss = "part--->" + curState + pStartState + recordFinishState;
        if (curState == PART_ZERO) {
            // Part 0 to part 1: hide the check panel, show the word grid and play prompt 1.
            if (curState < pStartState) {
                curState = curState + 1;
                ll_test.setVisibility(View.GONE);
                ll_record.setVisibility(View.VISIBLE);
                contentAnim(word_term_content);
                title.setText("读单音节字词");
                word_term_content.setVisibility(View.VISIBLE);
                art_content.setVisibility(View.GONE);
                word_term_content.setLayoutManager(new GridRecyManger(SimulationNewActivity.this, 10));
                word_term_content.setAdapter(wordAdapter);
                scroll_hint.setVisibility(View.VISIBLE);
                pb_simu.setVisibility(View.VISIBLE);
                simplePlay(1);
            } else {
                // Still in part 0: once prompt 0 has played, record the check sample; otherwise
                // play prompt 0 first.
                setupNextButton(false);
                if (curState < recordFinishState) {
                    showHint("请朗读试音文本");
                    img_circle.setVisibility(View.VISIBLE);
                    img_circle.setBackgroundResource(R.drawable.progress_100);
                    handleTestRecord(0, firstSeconds, getSimuDirectory() + startTime + "_t");
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_LOOP_RELEASE, 2000);
                    simplePlay(0);
                }
            }
        } else if (curState == PART_ONE) {
            // Part 1 to part 2: switch the grid to the term adapter and play prompt 2.
            if (curState < pStartState) {
                curState = curState + 1;
                title.setText("读多音节词语");
                contentAnim(word_term_content);
                word_term_content.setVisibility(View.VISIBLE);
                art_content.setVisibility(View.GONE);
                word_term_content.setLayoutManager(new GridRecyManger(SimulationNewActivity.this, 5));
                word_term_content.setAdapter(termAdapter);
                scroll_hint.setVisibility(View.GONE);
                simplePlay(2);
            } else if (curState < recordFinishState) {
                handleStageRecord(0, wordSeconds, getSimuDirectory() + startTime + "_" + curState);
            }
        } else if (curState == 2) {
            // Part 2 to part 3: show the article text and play prompt 3.
            if (curState < pStartState) {
                curState = curState + 1;
                contentAnim(art_content);
                title.setText("朗读文章");
                art_content.setText(artContentString);
                art_content.setVisibility(View.VISIBLE);
                word_term_content.setVisibility(View.GONE);
                scroll_hint.setVisibility(View.GONE);
                simplePlay(3);
            } else {
                // Records as soon as pStartState is not ahead; recordFinishState is not consulted
                // here or in parts 3 and 4.
                handleStageRecord(0, articleeSecond, getSimuDirectory() + startTime + "_" + curState);
            }
        } else if (curState == 3) {
            // Part 3 to part 4: swap to the topic panel, label the button submit and play prompt
            // 4.
            if (curState < pStartState) {
                curState = curState + 1;
                title.setText("命题说话");
                bt_next.setText("提交");
                topic_content.setText(topicPath);
                ll_record.setVisibility(View.GONE);
                ll_topic.setVisibility(View.VISIBLE);
                contentAnim(ll_topic);
                simplePlay(4);
            } else {
                handleStageRecord(0, topicSeconds, getSimuDirectory() + startTime + "_" + curState);
            }
        } else if (curState == 4) {
            if (curState < pStartState) {
                // pStartState 5 means part 4 has stopped. Only playback and recording are released
                // here; the conversion and report continue.
                stopAllPlayback();
            } else {
                handleStageRecord(0, speakSeconds, getSimuDirectory() + startTime + "_" + curState);
            }
        }
    }

    /**
     * Action 0 records a part to filePath + ".wav" and starts the MSG_COUNT_COUNT_DOWN ticks.
     * Action 1 stops it, bumps pStartState, converts the file and advances. The mRecordSeconds
     * parameter shadows the field, hence this.mRecordSeconds. Action 1 has no effect without a
     * live recorder, so stopping twice does nothing.
     */
    public void handleStageRecord(int action, int mRecordSeconds, String filePath) {
        if (action == 0 && filePath != null) {
            setupNextButton(false);
            this.path = filePath;
            timeMmax = mRecordSeconds;
            pb_simu.setMax(mRecordSeconds);
            if (audioRecorder != null) {
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
            }
            String fileName = filePath + ".wav";
            String ss = "FileName : " + filePath;
            audioRecorder = AudioRecorder.create(false);
            audioRecorder.setOutputFile(fileName);
            audioRecorder.prepare();
            audioRecorder.start();
            this.mRecordSeconds = mRecordSeconds;
            mHandler.sendEmptyMessage(MSG_COUNT_COUNT_DOWN);
            isRecording = true;
        } else if (action == 1) {
            if (audioRecorder != null) {
                isRecording = false;
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
                this.mRecordSeconds = 0;
                setupNextButton(false);
                pStartState = pStartState + 1;
                // Paths end in "_" plus curState, so a trailing 4 means the last part. Its
                // conversion gets the progress dialog, which must exist before onCompleted calls
                // showConvertDialog(false).
                if (path.endsWith("4")) {
                    AnalyticsTracker.onEventValue(mContext, "test_report_num", "开始转换");
                    showConvertDialog(true);
                }
                // Converts the base path without .wav. Conversion runs asynchronously, so
                // advance() is not held up.
                convertRecording(path);
                path = "";
                advance();
            }
        }

    }

    /**
     * Same start and stop sequence as handleStageRecord(), but for the part-0 sample. Ticks use
     * MSG_COUNT_TIME, and stopping opens a preview of the _t.wav file instead of converting it.
     */
    public void handleTestRecord(int action, int mRecordSeconds, String filePath) {
        if (action == 0 && filePath != null) {
            this.path = filePath;
            timeMmax = mRecordSeconds;
            pb_simu.setMax(mRecordSeconds);
            if (audioRecorder != null) {
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
            }
            setupNextButton(false);
            String fileName = filePath + ".wav";
            String ss = "FileName : " + filePath;
            audioRecorder = AudioRecorder.create(false);
            audioRecorder.setOutputFile(fileName);
            audioRecorder.prepare();
            audioRecorder.start();
            this.mRecordSeconds = mRecordSeconds;
            mHandler.sendEmptyMessage(MSG_COUNT_TIME);
            isRecording = true;
        } else if (action == 1) {
            if (audioRecorder != null) {
                isRecording = false;
                audioRecorder.stop();
                audioRecorder.release();
                audioRecorder = null;
                this.mRecordSeconds = 0;
                setupNextButton(false);
                path = "";
                Log.e("pii", "显示au");
                // If another dialog is open, the recorder is still stopped but no preview appears.
                if (showingDialog) {
                    return;
                }
                showingDialog = true;
                new RecordPreviewDialog(this, R.style.alert_dialog_full)
                        .setLeftListener(dialog -> onReportCancel(dialog))
                        .setRightListener(dialog -> onReportRetry(dialog))
                        .setAudioPath(getSimuDirectory() + startTime + "_t" + ".wav")
                        .show();
            }
        }
    }

    /**
     * Plays the entry animation on the panel just made visible.
     */
    public void contentAnim(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        view.startAnimation(animation);
    }

    /**
     * Releases the recorder and both players but does not touch mHandler. Queued timer messages
     * keep running unless resetState() or the tick handlers remove them.
     */
    public void stopAllPlayback() {
        isRecording = false;
        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder.release();
            audioRecorder = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (preparPlayer != null) {
            preparPlayer.release();
            preparPlayer = null;
        }
    }

    /**
     * Removes queued countdown, prompt-delay, hint and polling messages and resets the counters so
     * a part can restart. It also removes code 5, which no constant here names. countSeconds goes
     * back to 10, undoing the 70 set for part 4.
     */
    public void resetState() {
        mHandler.removeMessages(MSG_COUNT_COUNT_DOWN);
        mHandler.removeMessages(MSG_COUNT_DOWN);
        mHandler.removeMessages(MSG_ANIMATION_NEXT);
        mHandler.removeMessages(MSG_HINT);
        mHandler.removeMessages(5);
        mHandler.removeMessages(MSG_CHECK_RECORDING);
        scroll_hint.setVisibility(View.GONE);
        updateSpeakerAnimation(-1);
        if (pendingTask != null) {
            pendingTask.keepRun = false;
            pendingTask = null;
        }
        mRecordSeconds = 0;
        timeMmax = 0;
        progress = 0;
        countSeconds = 10;
    }

    /**
     * Stops the frame animation and shows a still speaker image.
     */
    public void stopSpeakerAnimation() {
        animationDrawable.stop();
        speaker_test.setImageResource(R.drawable.speaker3);
    }

    /**
     * Stores a report row and a session row whose four audio paths are the .mp3 names for parts 1
     * to 4 under the simu directory. It then opens ReportActivity with the id and the shared file
     * prefix and finishes this activity. The RefreshEvent2(1) posted here is ignored by this
     * activity's own subscriber, which reacts only to type 2.
     */
    public void reportCreated(final String recoedTime, final int indexPosition) {
        ReportDetial reportDetial = new ReportDetial();
        reportDetial.setReportId(recoedTime);
        reportDetialDao.insert(reportDetial);
        SimuData simuData = new SimuData(recoedTime, recoedTime, "0", "" + indexPosition,
                "0", getSimuDirectory() + recoedTime + "_1.mp3", getSimuDirectory() + recoedTime +
                "_2.mp3", getSimuDirectory() + recoedTime + "_3.mp3", getSimuDirectory() + recoedTime + "_4.mp3", "", "", "", "");
        simuData.setReport(reportDetial);
        simuDataDao.insert(simuData);
        AnalyticsTracker.onEventValue(mContext, "test_report_num", "报告生成成功");
        EventBus.getDefault().post(new RefreshEvent2(1));
        String s = getSimuDirectory() + recoedTime + "_";
        Intent intent = new Intent(SimulationNewActivity.this, ReportActivity.class);
        intent.putExtra("reportId", recoedTime);
        intent.putExtra("path", s);
        intent.putExtra("showBuy", true);
        startActivity(intent);
        finishActivity();
        PreferenceUtil.putInt(this, "show_mock_price_hint", 1);
        ParamHolder.currentIndex = -1;
    }

    /**
     * Maps the level onto the ring image: below 1 gives progress_100, 1 gives progress_10, and so
     * on up to 9 with progress_90, while 10 or more gives progress_0. Levels below 2 count as
     * quiet, including the updateVolume(0) calls from advance() and the score handler. The 13th
     * quiet reading in a row shows a speak-louder hint and restarts the count.
     */
    public void updateVolume(int volume) {
        Log.e("volume2", "--->" + volume);
        volume_view.setVolume(volume);
        if (volume < 1) {
            img_circle.setBackgroundResource(R.drawable.progress_100);
        } else if (volume < 2) {
            img_circle.setBackgroundResource(R.drawable.progress_10);
        } else if (volume < 3) {
            img_circle.setBackgroundResource(R.drawable.progress_20);
        } else if (volume < 4) {
            img_circle.setBackgroundResource(R.drawable.progress_30);
        } else if (volume < 5) {
            img_circle.setBackgroundResource(R.drawable.progress_40);
        } else if (volume < 6) {
            img_circle.setBackgroundResource(R.drawable.progress_50);
        } else if (volume < 7) {
            img_circle.setBackgroundResource(R.drawable.progress_60);
        } else if (volume < 8) {
            img_circle.setBackgroundResource(R.drawable.progress_70);
        } else if (volume < 9) {
            img_circle.setBackgroundResource(R.drawable.progress_80);
        } else if (volume < 10) {
            img_circle.setBackgroundResource(R.drawable.progress_90);
        } else {
            img_circle.setBackgroundResource(R.drawable.progress_0);
        }
        if (volume < 2) {
            noiseCount += 1;
            if (noiseCount > 12) {
                showHint(curState == 4 ? "请大声说话吐字清晰" : "请大声朗读");
                noiseCount = 0;
            }
        } else {
            noiseCount = 0;
        }
    }

    /**
     * Plays voiceprompt<state>.mp3 on preparPlayer and is called only with 5. Its completion only
     * releases preparPlayer, so it never moves the state machine.
     */
    public void prompt(final int state) {
        if (preparPlayer != null) {
            preparPlayer.release();
            preparPlayer = null;
        }
        String fileName = "voiceprompt" + state + ".mp3";
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor = getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        preparPlayer = new MediaPlayer();
        try {
            preparPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            preparPlayer.prepare();
            preparPlayer.start();
        } catch (IOException e) {
            Log.e(tag, "播放失败");
        }
        preparPlayer.setOnCompletionListener(mediaPlayer -> {
            onPromptComplete(state, mediaPlayer);
        });
    }

    public void init() {
        // Theme and window features are set before setContentView(), which requestWindowFeature
        // requires.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen on for the whole test.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppStateUtil.setEnabled(false);
        setContentView(R.layout.activity_simulation_new);
        bt_next = (Button) findViewById(R.id.bt_next);
        bt_close = (Button) findViewById(R.id.bt_close);
        img_circle = (ImageView) findViewById(R.id.img_circle);
        ll_hint = (LinearLayout) findViewById(R.id.ll_hint);
        tx_hint = (TextView) findViewById(R.id.tx_hint);
        title = (TextView) findViewById(R.id.title);
        scroll_hint = (TextView) findViewById(R.id.scroll_hint);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_circle = (TextView) findViewById(R.id.tv_circle);
        art_content = (TextView) findViewById(R.id.art_content);
        topic_content = (TextView) findViewById(R.id.topic_content);
        word_term_content = (GridRecyclerView) findViewById(R.id.word_term_content);
        ll_test = (LinearLayout) findViewById(R.id.ll_test);
        ll_record = (LinearLayout) findViewById(R.id.ll_record);
        ll_topic = (LinearLayout) findViewById(R.id.ll_topic);
        pb_simu = (ProgressBar) findViewById(R.id.pb_simu);
        speaker_test = (ImageView) findViewById(R.id.speaker_test);
        speaker_test.setImageResource(R.drawable.animation_specker);
        animationDrawable = (AnimationDrawable) speaker_test.getDrawable();
        // Both DAOs come from the application's shared service and are used only in
        // reportCreated().
        simuDataDao = MyApplication.getCommonService().getSimuDataDao();
        reportDetialDao = MyApplication.getCommonService().getReportDetialDao();
        volume_view = (VolumeView) findViewById(R.id.view_volume);
    }

    /**
     * Only 0 starts the animation and -1 stops it. Other part numbers leave it as it is, so only
     * the microphone-check prompt animates the speaker.
     */
    public void updateSpeakerAnimation(int state) {
        if (state != -1) {
            if (state == 0) {
                speaker_test.setImageResource(R.drawable.animation_specker);
                animationDrawable = (AnimationDrawable) speaker_test.getDrawable();
                animationDrawable.start();
            }
        } else {
            stopSpeakerAnimation();
        }
    }

    public void convertRecording(final String path) {
        // Converts on the io scheduler and observes on the main thread, so the callbacks may touch
        // views. Only the part-4 stream completes: onCompleted reports the elapsed-time bucket,
        // marks the dialog finished and posts MSG_CONVERT_SUCCESS one second later to create the
        // report.
        Observable.<String>create(subscriber -> convertAudio(path, subscriber)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onError(Throwable e) {
                String s = "observer.onError" + e;
                AnalyticsTracker.onEvent(mContext, "mockexam_room_combine_fail");
            }

            @Override
            public void onNext(String s) {
                String ss = "observer.onNext" + s;
            }

            @Override
            public void onCompleted() {
                if (convertTimeMillis > 0) {
                    // Example: a start at 1,000,000 ms and a finish at 1,045,000 ms give 45 s,
                    // reported as 40-60s.
                    convertTimeMillis = System.currentTimeMillis() - convertTimeMillis;
                    convertTimeMillis = convertTimeMillis / 1000;
                    reportConvertTime(convertTimeMillis);
                    convertTimeMillis = 0;
                }
                showConvertDialog(false);
                AnalyticsTracker.onEventValue(mContext, "test_report_num", "转换成功");
                mHandler.sendEmptyMessageDelayed(MSG_CONVERT_SUCCESS, 1000);

            }
        });
    }

    /**
     * true builds and shows a dialog that cannot be cancelled; false only updates the views saved
     * by an earlier true call, so it needs that call first.
     */
    public void showConvertDialog(boolean visible) {
        if (visible) {
            View view = getLayoutInflater().inflate(R.layout.convert_dialog, null);
            tv_convert = (TextView) view.findViewById(R.id.tv_convert);
            iv_convert_finish = (ImageView) view.findViewById(R.id.iv_convert_finish);
            pb_convert = (ProgressBar) view.findViewById(R.id.pb_convert);
            convertDialog = new AlertDialog.Builder(mContext).create();
            convertDialog.setView(view);
            convertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            convertDialog.setCancelable(false);
            convertDialog.show();
        } else {
            pb_convert.setVisibility(View.GONE);
            iv_convert_finish.setVisibility(View.VISIBLE);
            tv_convert.setText("合并完成");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases audio and stops EventBus delivery as the activity goes away.
        stopAllPlayback();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for Back without calling the superclass; the close button's exit dialog is
        // the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScoreEvent event) {
        setupNextButton(true);
        if (pendingTask != null) {
            pendingTask.keepRun = false;
            pendingTask = null;
        }
        updateVolume(0);
        if (event.score > 35) {
            bt_next.setBackgroundResource(R.color.defult_blue);
            showHint("试音成功");
        } else {
            if (showingDialog) {
                return;
            }
            showingDialog = true;
            recordFinishState--;
            bt_next.setText("重试");
            new AlertDialogBuilder(mContext, R.style.alert_dialog_fulls).setTitleText("试音失败").setTitleColor("#313131")
                    .setContentText("1.请检查手机录音权限" + "\n" +
                            "2.请确认麦克风是否插接好").setContentColor("#91A2AF").setLeftText("退出考试").setRightText("重新试音")
                    .setShowCancel(true).setLeftListener(dialog -> onRetryDialogExit(dialog)).setRightListener(dialog -> onRetryDialogCancel(dialog)).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 matches the request made in onCreate; only a grant starts the test through
        // advance().
        switch (requestCode) {
            case 0:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    advance();
                } else {
                    Toast.makeText(mContext, "录音权限请求失败，请手动开启", Toast.LENGTH_SHORT).show();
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
        // On return after onStop has released the audio, asks whether to exit or redo the current
        // part, unless another dialog is already open.
        showExitDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAllPlayback();
    }

    /**
     * Shows the exit dialog and clears the timers at once, so the countdowns stop while the user
     * decides. A running recorder stays open until one of the buttons is pressed.
     */
    public void showExitDialog() {
        if (showingDialog) {
            return;
        }
        showingDialog = true;
        new AlertDialogBuilder(mContext, R.style.alert_dialog_fulls).setTitleText("退出考试后之前录音将删除").setTitleColor("#313131")
                .setContentText("继续测试的话需要重考本题").setContentColor("#91A2AF").setImage(R.drawable.dialog_img_quittest)
                .setLeftText("退出考试").setRightText("继续测试").setShowCancel(true).setLeftListener(dialog -> onExitConfirm(dialog)).setRightListener(dialog -> onExitCancel(dialog)).show();
        resetState();
    }

    /**
     * Receives seconds despite the parameter name. For example, 45 gives 40-60s, 100 gives 1min以上
     * and 200 gives 3min以上.
     */
    public void reportConvertTime(long millis) {
        if (millis < 10) {
            AnalyticsTracker.onEventValue(mContext, "mockexam_room_combine_time", "1-10s");
        } else if (millis < 20) {
            AnalyticsTracker.onEventValue(mContext, "mockexam_room_combine_time", "10-20s");
        } else if (millis < 40) {
            AnalyticsTracker.onEventValue(mContext, "mockexam_room_combine_time", "20-40s");
        } else if (millis < 60) {
            AnalyticsTracker.onEventValue(mContext, "mockexam_room_combine_time", "40-60s");
        } else if (millis < 180) {
            AnalyticsTracker.onEventValue(mContext, "mockexam_room_combine_time", "1min以上");
        } else {
            AnalyticsTracker.onEventValue(mContext, "mockexam_room_combine_time", "3min以上");
        }
    }

    public void finishActivity() {
        // Releases audio before finish() so nothing keeps recording while the activity closes.
        stopAllPlayback();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VolumeEvent event) {
        int curVolume = event.volume;
        // Passes rises of 2 or more and any drop. With lastVolume at 3, a reading of 4 is ignored,
        // while 5 or 2 is shown and stored.
        if ((curVolume - lastVolume) > 1 || (lastVolume - curVolume) > 0) {
            lastVolume = curVolume;
            updateVolume(curVolume);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent2 event2) {
        // Type 2 resumes the state machine; other types, including the 1 posted by
        // reportCreated(), are ignored.
        if (event2.type == 2) advance();
    }

}
