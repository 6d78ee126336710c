/*
 * Forwards a pronunciation-test launch to one of two test screens, chosen by a remote feature
 * switch, and finishes itself at once. The class also holds a timed test flow with stages for word
 * groups, multi-syllable terms and an article read sentence by sentence, where each item is
 * recorded and scored by a speech evaluator. Control moves through two paths: timerHandler drives
 * the start countdown (message 0), the per-second recording timer (message 1) and the opening hint
 * (message 3). evaluatorListener's onResult scores an item, plays a score animation and then calls
 * dispatchMode to load the next item. The mode, the per-stage indexes and sums, stopRequested,
 * isTransitioning and the static syllable lists are shared by both paths, so their order of
 * updates matters.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.bean.TestResult;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.PthTestRouteActivity;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.view.GridRecyclerView;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.IseUtil;
import com.iflytek.ise.result.util.ResultFormatUtil;
import com.iflytek.ise.result.util.TextUtil;
import com.iflytek.ise.result.xml.XmlResultParser;

import app.common.dialog.AlertDialogBuilder;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.PreferenceUtil;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import common.remote.config.switches.FeatureSwitch;
import cn.pedant.SweetAlert.SweetAlertDialog;
import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All handlers, animations and evaluator callbacks here update the same fields. startWordMode and
 * startTermMode call evaluator.setParameter with no null check, so the evaluator must exist before
 * either runs, while the start*Eval methods simply return when it is null.
 */
public class TestingWordActivity extends BaseCompatActivity implements View.OnClickListener {

    /**
     * Set to "word" in readIntent; it decides whether testContent is split into comma-separated
     * terms or formatted into sentences.
     */
    public String testMode;
    private Animation countdownAnim;
    private String currentText;
    public AnimationDrawable scoreAnimation;
    public TextView timeView, scoreView;
    public ImageView countNumView;
    private GridRecyclerView gridView;
    private TextView contentView, waitingView;
    private Button nextButton;
    public TextView subjView, reminderView;
    /**
     * gridItems is indexed by wordIndex for the 10-column word grid; wordSplitLists holds one list
     * per term, built by splitting that term on commas, and feeds the 5-column term grid.
     */
    public List[] gridItems, wordSplitLists;
    private String[] wordTerms;
    private String[] sentences;
    /**
     * Text for each word-stage item, read at wordIndex; its length is the divisor for the word
     * average in onResult.
     */
    private String[] questionGroups;
    /**
     * Set to true by the dialogs and the skip button so that late evaluator callbacks are dropped;
     * cleared again by startNextTest and by the last countdown tick.
     */
    private boolean stopRequested;                                          // flag used when retrying test
    /**
     * Word and term indexes are advanced in onResult after the score is recorded; the article
     * index is advanced before its score animation, so showSentenceTest already sees the next
     * sentence.
     */
    private int wordIndex = 0, termIndex = 0, articleIndex = 0;
    public ImageView countdownProgress;
    public TextView waitingNextView;
    public LinearLayout dividerLayer;
    public LinearLayout hintLayout;
    private RelativeLayout centerLayout, contentContainer, buttonLayer;
    private String testContent;
    private String userId;
    private Button closeButton;
    private String resultLevel;
    /**
     * Stage averages, computed only when the last item of a stage is scored; they stay 0 until
     * then.
     */
    private float wordScore, termScore, articleScore;
    /**
     * Running totals of weighted item scores for the items scored so far in each stage, excluding
     * the final item, which is added directly into the average.
     */
    private float wordSum, termSum, articleSum;
    /**
     * Sum of the evaluator's volume readings since the last onBeginOfSpeech. It gates manual
     * submit (above 300 for words and terms, above 200 for articles), automatic submit at end of
     * speech (above 500), and the low-volume check in onResult.
     */
    private long volumeTotal = 0;


    private ImageView scoreImage;


    private String testType;
    private int testPosition;
    private boolean isBuy;
    private boolean isNew;
    /**
     * Number used in the audio file names; incremented when a word or term stage starts and before
     * each sentence recording, then overwritten in savePaper with the total item count.
     */
    private int recordCount = 0;
    public TestRecord testRecord;
    private RecordDbHelper audioHelper;
    private SQLiteDatabase database;
    public Activity activity;
    private String lastReading;
    private TestResult testResult;
    public TestPinPaper testPaper;
    private SpeechEvaluator evaluator;
    private boolean isVip;
    private int highlightColor;
    /**
     * Current stage, compared against modeWord, modeTerm and modeArticle; it is 0 (modeNone) until
     * a stage start method sets it.
     */
    private int mode = 0;

    /**
     * Static, so the lists outlive a single activity instance; readIntent clears them before a
     * run, and onResult appends each item's syllables and replaces the list with the library's
     * filtered result.
     */
    public static List<Syll> wordSylList = new ArrayList<>();
    public static List<Syll> phraseSylList = new ArrayList<>();
    public static List<Syll> articleSylList = new ArrayList<>();
    /**
     * Starting values loaded into timerSeconds per item; the *CutSeconds values are the
     * remaining-seconds thresholds at or below which manual submit unlocks, so an 80-second word
     * item unlocks after 30 ticks and a 25-second sentence after 8.
     */
    public int wordSeconds = 80;
    public int phraseSeconds = 80;
    public int sentenceSeconds = 25;
    public int wordCutSeconds = 50;
    public int articleCutSeconds = 17;
    /**
     * Dialog texts; readIntent swaps both for a plain confirmation when
     * DeviceUtil.isCoinRefundHidden() is true.
     */
    public String quitWarning = "现在退出考试将退回50学币";
    public String quitAlert = "若退出考试将退回50学币";
    private final int modeNone = 0;
    private final int modeWord = 1;
    private final int modeTerm = 2;
    private final int modeArticle = 3;
    /**
     * Number shown by the countdown image; 5 gives the full countdown, and 1 makes the next
     * message 0 start the item immediately.
     */
    private int countdown = 5;


    /**
     * Remaining seconds for the current recording, decremented on every message 1 and shown as
     * mm:ss.
     */
    private int timerSeconds = 80;

    /**
     * Defaults that readIntent overwrites by parsing its rating config string.
     */
    private float ratings1 = 7.5f;
    private float ratings2 = 7.5f;
    private float ratings3 = 5f;
    /**
     * Multipliers applied to each item's score (total_score × 20 × weight) in onResult; readIntent
     * sets all three to 1.
     */
    private float wordWeight = 1.0f;
    private float termWeight = 1.0f;
    private float articleWeight = 1.0f;
    private boolean isFinished = false;
    /**
     * Shared-preferences file read by initSpeechParams for language, category, result level and
     * timeout.
     */
    private static final String prefName = "ise_settings";
    private String language;
    private String category;
    public boolean useSentenceCategory = false;
    private String resultString;
    /**
     * Its value divided by 1000 names the audio files and sets the paper time in savePaper, so
     * every file of one run shares the same prefix.
     */
    private long startMillis;
    /**
     * Holds the last getDefeatPercent result; a score outside every band returns this previous
     * value.
     */
    private int randomPercent;
    private int sentenceLength;
    public String sampleArticle = "\u4e24\u4e2a\u540c\u9f84\u7684\u5e74\u8f7b\u4eba\u540c\u65f6\u53d7\u96c7\u4e8e\u4e00\u5bb6\u5e97\u94fa\uff0c\u5e76\u4e14\u62ff\u540c\u6837\u7684\u85aa\u6c34\u3002\u53ef\u662f\u4e00\u6bb5\u65f6\u95f4\u540e\uff0c\u53eb\u963f\u8bfa\u5fb7\u7684\u90a3\u4e2a\u5c0f\u4f19\u5b50\u9752\u4e91\u76f4\u4e0a\uff0c@\u800c\u90a3\u4e2a\u53eb\u5e03\u9c81\u8bfa\u7684\u5c0f\u4f19\u5b50\u5374\u4ecd\u5728\u539f\u5730\u8e0f\u6b65\u3002\u5e03\u9c81\u8bfa\u5f88\u4e0d\u6ee1\u610f\u8001\u677f\u7684\u4e0d\u516c\u6b63\u5f85\u9047\u3002\u7ec8\u4e8e\u6709\u4e00\u5929\u4ed6\u5230\u8001\u677f\u90a3\u513f\u53d1\u7262\u9a9a\u4e86\u3002@\u8001\u677f\u4e00\u8fb9\u8010\u5fc3\u5730\u542c\u7740\u4ed6\u7684\u62b1\u6028\uff0c\u4e00\u8fb9\u5728\u5fc3\u91cc\u76d8\u7b97\u7740\u600e\u6837\u5411\u4ed6\u89e3\u91ca\u6e05\u695a\u4ed6\u548c\u963f\u8bfa\u5fb7\u4e4b\u95f4\u7684\u5dee\u522b\u3002\u201c\u5e03\u9c81\u8bfa\u5148\u751f\uff0c\u201d\u8001\u677f\u5f00\u53e3\u8bf4\u8bdd\u4e86\uff0c@\u201c\u60a8\u73b0\u5728\u5230\u96c6\u5e02\u4e0a\u53bb\u4e00\u4e0b\uff0c\u770b\u770b\u4eca\u5929\u65e9\u4e0a\u6709\u4ec0\u4e48\u5356\u7684\u3002\u201d\u5e03\u9c81\u8bfa\u4ece\u96c6\u5e02\u4e0a\u56de\u6765\u5411\u8001\u677f\u6c47\u62a5\u8bf4\uff0c@\u4eca\u65e9\u96c6\u5e02\u4e0a\u53ea\u6709\u4e00\u4e2a\u519c\u6c11\u62c9\u4e86\u4e00\u8f66\u571f\u8c46\u5728\u5356\u3002\u201c\u6709\u591a\u5c11\uff1f\u201d\u8001\u677f\u95ee\u3002\u5e03\u9c81\u8bfa\u8d76\u5feb\u6234\u4e0a\u5e3d\u5b50\u53c8\u8dd1\u5230\u96c6\u4e0a\uff0c@\u7136\u540e\u56de\u6765\u544a\u8bc9\u8001\u677f\u4e00\u5171\u56db\u5341\u888b\u571f\u8c46\u3002\u201c\u4ef7\u683c\u662f\u591a\u5c11\uff1f\u201d\u5e03\u9c81\u8bfa\u53c8\u7b2c\u4e09\u6b21\u8dd1\u5230\u96c6\u4e0a\u95ee\u6765\u4e86\u4ef7\u683c\u3002\u201c\u597d\u5427\uff0c\u201d\u8001\u677f\u5bf9\u4ed6\u8bf4\uff0c@\u201c\u73b0\u5728\u8bf7\u60a8\u5750\u5230\u8fd9\u628a\u6905\u5b50\u4e0a\u4e00\u53e5\u8bdd\u4e5f\u4e0d\u8981\u8bf4\uff0c\u770b\u770b\u963f\u8bfa\u5fb7\u600e\u4e48\u8bf4\u3002\u201d\u963f\u8bfa\u5fb7\u5f88\u5feb\u5c31\u4ece\u96c6\u5e02\u4e0a\u56de\u6765\u4e86\u3002@\u5411\u8001\u677f\u6c47\u62a5\u8bf4\u5230\u73b0\u5728\u4e3a\u6b62\u53ea\u6709\u4e00\u4e2a\u519c\u6c11\u5728\u5356\u571f\u8c46\uff0c\u4e00\u5171\u56db\u5341\u53e3\u888b\uff0c\u4ef7\u683c\u662f\u591a\u5c11\u591a\u5c11\uff1b\u571f\u8c46\u8d28\u91cf\u5f88\u4e0d\u9519\uff0c\u4ed6\u5e26\u56de\u6765\u4e00\u4e2a\u8ba9\u8001\u677f\u770b\u770b\u3002";

    /**
     * Single handler for all timed UI steps; messages are identified only by what (0, 1 or 3), so
     * removeMessages(n) cancels every queued tick of that kind.
     */
    @SuppressLint("HandlerLeak")
    public Handler timerHandler;

    /**
     * The handler is built in the constructor, so it binds to the looper of the thread that
     * creates the activity, which is the main thread for activities.
     */
    public TestingWordActivity() {
        timerHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    // Countdown tick. From 5 with the first message sent one second after the
                    // entry animation, the images step 4, 3, 2, 1 a second apart and the item
                    // starts on the fifth tick, about five seconds later.
                    case 0:
                        // Last tick: clears the hint, removes any duplicate countdown messages,
                        // swaps the countdown views for the record button and starts the item for
                        // the current mode.
                        if (countdown == 1) {
                            showHintText("", 0);
                            stopRequested = false;
                            timerHandler.removeMessages(0);
                            nextButton.setVisibility(View.VISIBLE);
                            countNumView.setVisibility(View.INVISIBLE);
                            countdownProgress.clearAnimation();
                            countdownProgress.setVisibility(View.INVISIBLE);
                            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
                            nextButton.startAnimation(anim);
                            startNextTest();
                        } else {
                            // Not done yet: show the image for the new number and queue the next
                            // tick one second later.
                            countdown--;
                            countNumView.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(), "countdown_" + countdown));
                            timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1000);
                        }
                        break;

                    case 1:
                        // Recording timer tick; with 80 seconds set, the first tick shows 79 as
                        // "01:19".
                        timerSeconds--;
                        int min = timerSeconds / 60;
                        int sec = timerSeconds % 60;
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText(String.format("%02d", min) + ":" + String.format("%02d", sec));
                        Message msg1 = new Message();
                        // Word and term items: once the time left is at or below wordCutSeconds
                        // and more than 300 volume units have been heard, the button is shown,
                        // enabled and rewired to finishRecording; the hint is shown only if none
                        // is already up.
                        if (mode == modeWord || mode == modeTerm) {
                            if (timerSeconds <= wordCutSeconds && volumeTotal > 300) {
                                nextButton.setVisibility(View.VISIBLE);
                                nextButton.setEnabled(true);
                                if (!isHintShowing) {
                                    showHintText("点击提交录音", 1);
                                }
                                nextButton.setOnClickListener((v) -> onStopClick(v));
                            }
                        }

                        // The next tick is queued before the zero check, so removeMessages(1) at
                        // zero also cancels that tick; without the removal the count would run
                        // into negative values.
                        msg1.what = 1;
                        timerHandler.sendMessageDelayed(msg1, 1000);
                        if ((timerSeconds == 0) && mode != modeArticle) {
                            timerHandler.removeMessages(1);
                            finishRecording();
                        } else if (timerSeconds == 0) {
                            // Article mode stops the timer at zero without submitting; submission
                            // for articles happens at one second left, below.
                            timerHandler.removeMessages(1);
                        }

                        if (mode == modeArticle) {
                            // Article items unlock submit after 8 ticks of a 25-second sentence if
                            // more than 200 volume units were heard; unlike the word branch, the
                            // button's visibility is left as it is.
                            if (timerSeconds <= articleCutSeconds && volumeTotal > 200) {
                                nextButton.setEnabled(true);
                                if (!isHintShowing) {
                                    showHintText("点击提交录音", 1);
                                }
                                nextButton.setOnClickListener((v) -> onStopClickDelayed(v));
                            }
                        }
                        // Articles submit at one second left; finishRecording removes the queued
                        // tick, so the zero branch above is normally not reached for articles.
                        if (mode == modeArticle && timerSeconds == 1) {
                            finishRecording();
                        }
                        break;
                    // Sent 200 ms after bindViews to show the opening hint.
                    case 3:
                        showHintText("结束后请朗读", 1);
                        break;
                }
                super.handleMessage(msg);
            }

            // Both click targets only call finishRecording; they are the listeners installed when
            // submit unlocks.
            private void onStopClick(View v) {
                finishRecording();
            }

            private void onStopClickDelayed(View v) {
                finishRecording();
            }

        };
    }

    /**
     * Receives the evaluator's events for the item that is currently recording. Volume drives the
     * button image and the submit gates, end of speech can auto-submit, and the final result is
     * scored per mode before the flow moves on.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {

            // finishRecording sets isTransitioning, so volume readings arriving after submit
            // neither add to volumeTotal nor change the button.
            if (isTransitioning) return;
            nextButton.setVisibility(View.VISIBLE);

            volumeTotal += volume;
            // Maps the reading to a button image: below 5 is level 1, 5–9 level 2, 10–17 level 3,
            // 18–25 level 4, 26–33 level 5; 34 or more leaves the current image unchanged.
            if (volume < 5) {
                nextButton.setBackgroundResource(R.drawable.test_volume_1);
            } else if (volume < 10) {
                nextButton.setBackgroundResource(R.drawable.test_volume_2);
            } else if (volume < 18) {
                nextButton.setBackgroundResource(R.drawable.test_volume_3);
            } else if (volume < 26) {
                nextButton.setBackgroundResource(R.drawable.test_volume_4);
            } else if (volume < 34) {
                nextButton.setBackgroundResource(R.drawable.test_volume_5);
            }

        }

        @Override
        public void onBeginOfSpeech() {

            // A new recording clears the transition flag and restarts the volume sum, so
            // thresholds apply to the current item only.
            isTransitioning = false;
            volumeTotal = 0;
            nextButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEndOfSpeech() {

            // Skipped when a stop was requested, so a stopped session does not reset the button or
            // auto-submit.
            if (stopRequested) return;
            nextButton.setBackgroundResource(R.drawable.test_volume_0);
            // Loud enough speech submits by itself when speech ends; quieter recordings are not
            // submitted here.
            if (volumeTotal > 500) {
                finishRecording();
            }

        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {


            // Logged for every result callback, before the stop and isLast checks.
            AnalyticsTracker.onEvent(TestingWordActivity.this, "xunfei_test_times");
            if (stopRequested) return;
            // Only the last result chunk is scored; earlier chunks are ignored.
            if (isLast) {
                StringBuilder builder = new StringBuilder();
                String realkey = result.getResultString();

                builder.append(realkey);
                // The timer is stopped as soon as a final result arrives, so no submit or timeout
                // fires while the score is shown.
                timerHandler.removeMessages(1);
                resultString = builder.toString();
                // An empty result string skips all scoring and leaves the flow where it is.
                if (!TextUtils.isEmpty(resultString)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result parseresult = resultParser.parse(resultString);
                    //自定义评测指标
                    if (mode == modeWord) {
                        // 报一个四舍五入值的埋点 test_volume_first  报一个score的四舍五入值的埋点 progress_one_score  每题都需要统计
                        reportVolumeBucket(volumeTotal, "test_volume_first");
                        // Low-volume rejection: the score must be below 3 and either there was no
                        // volume and the score is under 0.1, or the volume was between 1 and 299.
                        // For example, score 2.0 with volume 150 is rejected, while score 2.0 with
                        // volume 0 passes.
                        if (parseresult.total_score < 3 && ((volumeTotal == 0 && parseresult.total_score < 0.1) || (volumeTotal > 0 && volumeTotal < 300))) {
                            // While the stored flag reads false, the gentler record dialog is
                            // shown once and the flag is saved; later failures stop the timer and
                            // show the error dialog with exit and retry. Both paths return without
                            // advancing wordIndex, so a retry repeats the same group.
                            boolean isFirstVoiceLow = PreferenceUtil.getBoolean(TestingWordActivity.this, "app", "isFirstVoiceLow");
                            if (!isFirstVoiceLow) {
                                showRecordErrorDialog();
                                PreferenceUtil.putBoolean(TestingWordActivity.this, "app",
                                        "isFirstVoiceLow", true);
                            } else {
                                hideTimerViews();
                                timerHandler.removeMessages(1);
                                showTestErrorDialog();
                            }
                            return;
                        }
                        // Adds this item's syllables to the shared word list, then replaces the
                        // list with the library's filtered result, passing the item score as the
                        // second argument.
                        wordSylList.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));
                        wordSylList = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wordSylList, (int) (parseresult.total_score * 20));
                        // Scores are total_score × 20 × weight, so 4.5 counts as 90. Items before
                        // the last add to wordSum; the last produces the average, e.g. 80 and 90
                        // then 70 gives (170 + 70) / 3 = 80.
                        if (wordIndex + 1 < questionGroups.length) {
                            showScoreAnimation((int) (parseresult.total_score * 20 * wordWeight));
                            wordSum = wordSum + parseresult.total_score * 20 * wordWeight;
                        } else {
                            wordScore = (wordSum + parseresult.total_score * 20 * wordWeight) / questionGroups.length;
                            showScoreAnimation((int) wordScore);

                        }
                        // Advanced after scoring; dispatchMode reads it when the score animation
                        // ends.
                        wordIndex++;
                        // Reports the current wordScore bucket for each word item; exceptions from
                        // analytics are caught so scoring continues.
                        try {
                            reportScoreBucket(wordScore, "progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mode == modeTerm) {
                        // Term items use the same 300 volume threshold and dialogs as word items,
                        // and a rejection returns without advancing termIndex.
                        reportVolumeBucket(volumeTotal, "test_volume_first");
                        if (parseresult.total_score < 3 && ((volumeTotal == 0 && parseresult.total_score < 0.1) || (volumeTotal > 0 && volumeTotal < 300))) {
                            boolean isFirstVoiceLow = PreferenceUtil.getBoolean(TestingWordActivity.this, "app", "isFirstVoiceLow");
                            if (!isFirstVoiceLow) {
                                showRecordErrorDialog();
                                PreferenceUtil.putBoolean(TestingWordActivity.this, "app",
                                        "isFirstVoiceLow", true);
                            } else {
                                hideTimerViews();
                                timerHandler.removeMessages(1);
                                showTestErrorDialog();
                            }
                            return;
                        }
                        phraseSylList.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));
                        phraseSylList = ResultFormatUtil.getTopUnLikelihoodSyllIndex(phraseSylList, (int) (parseresult.total_score * 20 * termWeight));
                        // The last term ends the run here: the average of all term scores is
                        // computed, the truncated value is saved through ScoreUtil under testType
                        // and testPosition, and the result screen opens with type "word". The
                        // return skips the score animation and hideTimerViews.
                        if (termIndex + 1 >= wordTerms.length) {
                            termScore = (termSum + parseresult.total_score * 20 * termWeight) / wordTerms.length;

                            ScoreUtil.saveScore(getApplicationContext(), testType, testPosition, (int) termScore);
                            Intent intent = new Intent(TestingWordActivity.this, NewPthResultActivity.class);
                            intent.putExtra("score", termScore);
                            intent.putExtra("testContent", testContent);
                            intent.putExtra("type", "word");
                            intent.putExtra("isBuy", isBuy);
                            intent.putExtra("isVip", isVip);
                            intent.putExtra("isNew", isNew);
                            startActivity(intent);
                            finish();
                            return;
                        }

                        // Terms before the last show their own score, add it to termSum and
                        // advance; dispatchMode then loads the next term.
                        showScoreAnimation((int) (parseresult.total_score * 20 * termWeight));
                        termSum = termSum + parseresult.total_score * 20 * termWeight;
                        termIndex++;
                    } else if (mode == modeArticle) {
                        // Article sentences use a lower threshold of 200 volume units; no volume
                        // bucket is reported for them.
                        if (parseresult.total_score < 3 && ((volumeTotal == 0 && parseresult.total_score < 0.1) || (volumeTotal > 0 && volumeTotal < 200))) {
                            boolean isFirstVoiceLow = PreferenceUtil.getBoolean(TestingWordActivity.this, "app", "isFirstVoiceLow");
                            if (!isFirstVoiceLow) {
                                showRecordErrorDialog();
                                PreferenceUtil.putBoolean(TestingWordActivity.this, "app",
                                        "isFirstVoiceLow", true);
                            } else {
                                hideTimerViews();
                                timerHandler.removeMessages(1);
                                showTestErrorDialog();
                            }
                            return;

                        }
                        articleSylList.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));

                        timerHandler.removeMessages(1);
                        // Sentences before the last advance articleIndex first, then show the
                        // score and add it to articleSum.
                        if (articleIndex + 1 < sentences.length) {
                            articleIndex++;
                            showScoreAnimation((int) (parseresult.total_score * 20 * articleWeight));
                            articleSum = articleSum + parseresult.total_score * 20 * articleWeight;
                        } else {
                            // The last sentence averages all sentence scores and reports 95% of
                            // it, e.g. an average of 90 sends 85.5 to the result screen and saves
                            // 85. The syllable list is filtered only at this point, using the
                            // average.
                            articleScore = (articleSum + parseresult.total_score * 20 * articleWeight) / sentences.length;
                            articleSylList = ResultFormatUtil.getTopUnLikelihoodSyllIndex(articleSylList, (int) articleScore);

                            ScoreUtil.saveScore(getApplicationContext(), testType, testPosition, (int) (articleScore * 0.95f));
                            Intent intent = new Intent(TestingWordActivity.this, NewPthResultActivity.class);
                            intent.putExtra("score", articleScore * 0.95f);
                            intent.putExtra("type", "article");
                            intent.putExtra("testContent", testContent);
                            intent.putExtra("isBuy", isBuy);
                            intent.putExtra("isVip", isVip);
                            intent.putExtra("isNew", isNew);
                            startActivity(intent);
                            finish();
                        }

                    }
                    // Reached after any non-returning branch, including after finish() in the
                    // last-sentence case; it clears the hint, the timer text and the waiting
                    // label.
                    hideTimerViews();
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            // A null error is ignored, and so is any error while a stop is pending.
            if (error != null) {
                if (stopRequested) return;
                hideTimerViews();
                timerHandler.removeMessages(1);
                // One specific error code shows the low-volume dialog; every other code is handed
                // with the current text to IseUtil.isNeedReTest, and a true answer restarts the
                // same item, since the stage index has not moved.
                if (error.getErrorCode() == 11401) {
                    showRecordErrorDialog();
                } else {

                    boolean reTest = IseUtil.isNeedReTest(getApplicationContext(), error, currentText);

                    if (reTest) {
                        startNextTest();
                    }
                }
            }
        }

        @Override
        public void onEvent(int eventType, int beginTime, int endTime, Bundle params) {
        }
    };
    /**
     * Set to false by each start*Eval method.
     */
    public boolean readyToRecord;
    public TestPinPaperDao paperDao;

    /**
     * Guards showTestErrorDialog and showRecordErrorDialog against stacking; cleared only by the
     * dialog buttons that restart the item.
     */
    public boolean isDialogShowing = false;

    /**
     * Chooses the text size from the screen width: 480 or less gives 16dp, exactly 720 gives 17dp,
     * exactly 1080 gives 18dp, and any other width, such as 800 or 1440, gives 20dp.
     */
    private void updateTextSize() {
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 18));
        } else {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 20));
        }
    }

    /**
     * Loads the run's inputs from the launching intent and splits the test content.
     */
    private void readIntent() {
        // The static syllable lists are cleared first so results from an earlier run do not carry
        // into this one.
        wordSylList.clear();
        phraseSylList.clear();
        articleSylList.clear();
        testPosition = getIntent().getIntExtra("position", 0);
        testContent = getIntent().getStringExtra("testContent");
        // The testType extra must be present, since trim() is called on it directly.
        testType = getIntent().getStringExtra("testType").trim();
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isVip = getIntent().getBooleanExtra("isVip", false);
        isNew = getIntent().getBooleanExtra("isNew", false);
        testMode = "word";
        if ("word".equals(testMode)) {
            // With testMode set to "word" just above, the content is formatted into terms and each
            // term is split on commas for the grid; sentences is left as it was.
            wordTerms = TextUtil.formatWords(testContent, TextUtil.isThreeWord(testContent), false);
            wordSplitLists = new List[wordTerms.length];
            for (int i = 0; i < wordTerms.length; i++) {
                wordSplitLists[i] = Arrays.asList(wordTerms[i].split(","));
            }
        } else {
            sentences = TextUtil.formatSententces(testContent);
        }
        if (DeviceUtil.isCoinRefundHidden()) {
            quitWarning = "确定现在退出考试 ?";
            quitAlert = "确定现在退出考试 ?";
        }
        // Six '@'-separated values: the first three fill ratings1–3 and the last three are the
        // word, term and article weights, so this string gives 7, 7, 6 and weights of 1.
        String ratingConfig = "7@7@6@1@1@1";
        String[] ratings = ratingConfig.split("@");
        ratings1 = Float.parseFloat(ratings[0]);
        ratings2 = Float.parseFloat(ratings[1]);
        ratings3 = Float.parseFloat(ratings[2]);
        wordWeight = Float.parseFloat(ratings[3]);
        termWeight = Float.parseFloat(ratings[4]);
        articleWeight = Float.parseFloat(ratings[5]);
        highlightColor = getResources().getColor(R.color.defult_blue);
    }

    /**
     * Binds the views and wires the two buttons. nextButton's initial listener is this activity,
     * and the start and timer code later replace it with finishRecording.
     */
    private void bindViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        scoreImage = (ImageView) findViewById(R.id.score_img);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = findViewById(R.id.btnLayer);
        centerLayout = findViewById(R.id.rl_center_content);
        contentContainer = findViewById(R.id.contentLayer);
        contentView = (TextView) findViewById(R.id.content);
        gridView = (GridRecyclerView) findViewById(R.id.grid_content);
        waitingView = (TextView) findViewById(R.id.waiting);
        timeView = (TextView) findViewById(R.id.time);
        subjView = (TextView) findViewById(R.id.subj);
        reminderView = findViewById(R.id.tv_reminder);
        scoreView = findViewById(R.id.tv_score);
        nextButton.setOnClickListener(this);
        countdownProgress = (ImageView) findViewById(R.id.countDownProgress);
        countNumView = (ImageView) findViewById(R.id.countNum);
        waitingNextView = (TextView) findViewById(R.id.waitingNext);
        hintLayout = (LinearLayout) findViewById(R.id.hint_pop);
        dividerLayer = findViewById(R.id.dividerLayer);
        // Queues the opening hint 200 ms later through handler message 3.
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(3), 200);
        userId = DeviceUtil.getUserId(TestingWordActivity.this);
        closeButton.setOnClickListener((v) -> onSkipClick(v));
    }

    /**
     * Resets the item area before a new item: hides the hint with its fade, hides the score text
     * and image, and shows the record button.
     */
    private void hideControls() {
        showHintText("", 0);
        scoreView.setVisibility(View.GONE);
        scoreImage.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Passed to the record-error dialog builder as its extra callback; it stops any running
     * recording and closes the screen.
     */
    private void stopAndFinish() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    public String tag = "dong";

    /**
     * Restart button of the low-volume dialog. stopRequested is raised only when a recording is
     * running, so its late callbacks are dropped; startNextTest then clears the flag and restarts
     * the same item.
     */
    private void onRerecordConfirm(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            stopRequested = true;
            evaluator.stopEvaluating();
        }
        isDialogShowing = false;
        // Restarting before hideTimerViews hides the time view only until the next timer tick
        // shows it again.
        startNextTest();
        hideTimerViews();
    }

    /**
     * Extra callback for the test-error dialog; it stops recording and closes the screen.
     */
    private void closeTest() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Exit button of the test-error dialog; this path checks evaluator for null before using it.
     */
    private void onExitClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        TestingWordActivity.this.finish();
    }

    /**
     * Retry button of the test-error dialog: the same steps as the rerecord button, but the timer
     * views are left as they are.
     */
    private void onRetryClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            stopRequested = true;
            evaluator.stopEvaluating();
        }
        isDialogShowing = false;
        startNextTest();
    }

    /**
     * Extra callback for the quit dialog; it stops recording and closes the screen.
     */
    private void closeTestNow() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Quit button of the quit dialog; it closes the screen after stopping recording.
     */
    private void onQuitClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        TestingWordActivity.this.finish();
    }

    /**
     * Continue button of the quit dialog; as the dialog's content says, the current item is
     * retaken from the start.
     */
    private void onContinueClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            stopRequested = true;
            evaluator.stopEvaluating();
        }
        isDialogShowing = false;
        startNextTest();
    }

    /**
     * Close button: marks a stop so callbacks are dropped, cancels the timer and countdown
     * messages, stops recording and asks whether to quit.
     */
    private void onSkipClick(View v) {
        stopRequested = true;
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        countNumView.setVisibility(View.INVISIBLE);
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitDialog();

    }

    /**
     * Runs through scoreImage.post so the frame animation starts after the drawable is attached
     * and laid out.
     */
    private void startScoreAnim() {
        scoreAnimation.start();
    }

    /**
     * Called when one pass of the score animation has finished; it shows the item score as a whole
     * number.
     */
    private void showFinalScore(int score) {
        showHintText("本题得分", 1);
        scoreView.setText("" + score);
        scoreView.setVisibility(View.VISIBLE);
    }

    /**
     * Final step of the score animation; it hides the image and lets dispatchMode load the next
     * item.
     */
    private void hideScoreAndContinue() {
        scoreImage.setVisibility(View.INVISIBLE);
        dispatchMode();
    }

    /**
     * Click target for sentence recordings; it submits the current sentence.
     */
    private void onRecordClick(View v) {
        finishRecording();

    }

    /**
     * Restarts the item at the current index for the active mode; no index changes here, which is
     * why the retry paths repeat the same item. With mode 0 nothing starts.
     */
    private void startNextTest() {
        showHintText("", 0);
        stopRequested = false;
        if (mode == modeWord) {
            startWordEval();
        } else if (mode == modeTerm) {
            startTermEval();
        } else if (mode == modeArticle) {
            startSentenceEvalNow();
        }
    }

    /**
     * Builds a TestPinPaper from this run's scores and filtered syllable lists, then posts a
     * NameEvent on the default EventBus.
     */
    private void savePaper(float score) {
        ParamHolder.currentIndex = -1;
        testPaper = new TestPinPaper();
        // The total item count across the three stages; all three arrays must be non-null here.
        recordCount = questionGroups.length + wordTerms.length + sentences.length;
        testPaper.setTitle(testPosition);
        testPaper.setEngine(11);
        testPaper.setTime(startMillis / 1000);
        testPaper.setScore(score);
        testPaper.setRank(ScoreUtil.getRank(activity, score));
        testPaper.setDefeat(getDefeatPercent(score));
        testPaper.setAuCount(recordCount);
        // Uses the same language_seconds + "pth_" prefix as the per-item audio paths, so the name
        // matches the recorded files of this run.
        testPaper.setZipName(language + "_" + startMillis / 1000 + "pth_");
        testPaper.setAuFormat("wav");
        testPaper.setWordScore(wordScore);
        testPaper.setTermScore(termScore);
        testPaper.setArticleScore(articleScore);
        // Each wrong-item JSON is set only when its list is non-empty; otherwise that field of the
        // paper stays unset.
        if (wordSylList.size() > 0) {
            String wrongWords = PaperJsonUtil.wrongWordsJson(wordSylList);
            testPaper.setWrongWordJo(wrongWords);
        }
        if (phraseSylList.size() > 0) {
            String wrongTerms = PaperJsonUtil.wrongTermsJson(this.testPosition, phraseSylList, true);
            testPaper.setWrongTermJo(wrongTerms);
        }
        if (articleSylList.size() > 0) {
            String wrongArts = PaperJsonUtil.wrongArticleJson(this.activity, this.testPosition, articleSylList);
            testPaper.setWrongArtJo(wrongArts);
        }
        EventBus.getDefault().post(new NameEvent("name"));
    }

    /**
     * Reads language, category, result level and timeout from preferences, with defaults, and
     * applies them together with fixed text encoding and silence limits; it does nothing when the
     * evaluator is null.
     */
    private void initSpeechParams() {
        if (evaluator == null) return;
        SharedPreferences mSharedPreferences = getSharedPreferences(prefName, Activity.MODE_PRIVATE);
        language = mSharedPreferences.getString("language", "zh_cn");
        category = mSharedPreferences.getString("category", "read_syllable");
        resultLevel = mSharedPreferences.getString("result_level", "complete");

        // A default of "-1" is passed to the evaluator as is when no timeout is stored.
        final String speechTimeout = mSharedPreferences.getString("speech_timeout", "-1");

        //设置语言
        evaluator.setParameter("language", language);
        //设置评测题型
        evaluator.setParameter("category", category);
        // 设置文本编码
        evaluator.setParameter("text_encoding", "utf-8");
        // 设置前端点静默时间
        evaluator.setParameter("vad_bos", "4500");
        // 设置后端点静默时间
        evaluator.setParameter("vad_eos", "4500");
        // 设置返回结果超时时间
        evaluator.setParameter("speech_timeout", speechTimeout);
        // 设置评测结果等级
        evaluator.setParameter("result_level", resultLevel);
        // 设置音频保存路径
        evaluator.setParameter("ise_audio_path",
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/msc/" + language + "_" + category + "_" + System.currentTimeMillis() / 1000 + ".wav");

    }

    /**
     * Later terms or sentences skip the five-second countdown: countdown is set to 1 and the tick
     * runs immediately, starting the item at once.
     */
    private void startCountdown() {
        if (termIndex > 0 || articleIndex > 0) {
            countdown = 1;
            timerHandler.sendMessage(timerHandler.obtainMessage(0));
        } else {
            // First item of a stage: the button layer slides in, and the five-tick countdown
            // begins one second after that animation ends.
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
            buttonLayer.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    countdown = 5;
                    timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    /**
     * Moves to the sentence at articleIndex: it stops the timer, redraws the progress dots,
     * animates the content in, and starts recording when the animation ends.
     */
    private void showSentenceTest() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        timerHandler.removeMessages(1);
        countdownProgress.clearAnimation();
        drawProgressDots(sentences, articleIndex);
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        centerLayout.startAnimation(anim);
        hideControls();
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Sets the sentence only when articleIndex is within bounds; the button is
                // disabled until the timer unlocks submit.
                if (sentences.length >= articleIndex + 1) {
                    contentView.setText(sentences[articleIndex]);
                    nextButton.setBackgroundResource(R.drawable.test_volume_0);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startSentenceEvalNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the spinning countdown ring and the number 5 while hiding and disabling the record
     * button; the rotation uses a linear interpolator so it turns at a constant speed.
     */
    private void showCountdownView() {
        nextButton.setEnabled(false);
        timeView.setVisibility(View.INVISIBLE);
        countdownProgress.setVisibility(View.VISIBLE);
        countNumView.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNumView.setVisibility(View.VISIBLE);
        countdownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        countdownAnim.setInterpolator(new LinearInterpolator());
        countdownProgress.setAnimation(countdownAnim);
    }

    /**
     * Shown after submit while the evaluator returns its result; it shows the waiting label and
     * spinner and hides the button and timer.
     */
    private void showWaitingLayout() {
        waitingView.setVisibility(View.VISIBLE);
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
        timeView.setVisibility(View.INVISIBLE);
        countdownProgress.setVisibility(View.VISIBLE);
        countdownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        countdownAnim.setInterpolator(new LinearInterpolator());
        countdownProgress.setAnimation(countdownAnim);
    }

    /**
     * Plays the score frame animation, shows the score once one pass has finished, and moves on
     * two seconds after that.
     */
    private void showScoreAnimation(int score) {
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        waitingView.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        scoreImage.setVisibility(View.VISIBLE);
        scoreImage.setImageResource(R.drawable.anim_score);
        // The cast holds because anim_score is set as the image just above and is expected to be
        // an animation-list drawable.
        scoreAnimation = (AnimationDrawable) scoreImage.getDrawable();
        scoreImage.post(() -> startScoreAnim());
        int totalDuration = 0;
        // One pass lasts the sum of all frame durations; with 10 frames of 100 ms, the score
        // appears at 1000 ms and the next item loads at 3000 ms.
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            totalDuration += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(() -> showFinalScore(score), totalDuration);
        new Handler().postDelayed(() -> {

            hideScoreAndContinue();
        }, totalDuration + 2000);
    }

    /**
     * Type 0 hides a visible hint with a fade, type 1 sets the text and shows it, and type 2
     * changes the text only while a hint is showing; any other combination does nothing.
     */
    private void showHintText(String content, int type) {
        // isHintShowing stays true until the fade ends, so a type-1 call during the fade starts
        // the enter animation while the dismiss listener is still pending.
        if (type == 0 && isHintShowing) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
            hintLayout.startAnimation(anim);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hintLayout.setVisibility(View.INVISIBLE);
                    isHintShowing = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else if (type == 1) {
            // The flag is set at once, without waiting for the enter animation, so repeated type-1
            // calls from the timer are skipped.
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
            waitingNextView.setText(content);
            hintLayout.setVisibility(View.VISIBLE);
            hintLayout.startAnimation(anim);

            isHintShowing = true;
        } else if (type == 2 && isHintShowing) {
            // Updates the text in place without animation.
            waitingNextView.setText(content);
        }
    }

    /**
     * Starts recording the word group at wordIndex with an 80-second timer; the first tick arrives
     * one second later.
     */
    private void startWordEval() {
        if (evaluator == null) {
            return;
        }
        timerSeconds = wordSeconds;
        timerHandler.removeMessages(1);
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // Cleared so a result from an earlier item is not kept.
        resultString = null;
        // questionGroups must be set and wordIndex must be within range here.
        evaluator.startEvaluating(questionGroups[wordIndex], null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = questionGroups[wordIndex];
        Message msg1 = new Message();
        msg1.what = 1;
        timerHandler.sendMessageDelayed(msg1, 1000);
        readyToRecord = false;

    }

    /**
     * Starts recording the sentence at articleIndex with a 25-second timer and a per-sentence
     * audio file.
     */
    private void startSentenceEvalNow() {

        if (evaluator == null) {
            return;
        }
        // Each sentence gets its own numbered file, e.g. language zh_cn and record 4 produce
        // ".../msc/zh_cn_<seconds>pth_4.wav".
        recordCount++;
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/msc/" + language + "_" + startMillis / 1000 + "pth_" + recordCount + ".wav");
        timerSeconds = sentenceSeconds;
        timerHandler.removeMessages(1);
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        nextButton.setOnClickListener((v) -> onRecordClick(v));
        contentView.setText(sentences[articleIndex]);
        resultString = null;
        // A shorter end silence (3000 instead of 4500) and the sentence category are set for
        // sentences, and they stay set for later recordings.
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_sentence");
        // Tab pairs are removed from the text sent to the evaluator; currentText also has the
        // bullet character removed for the retest check.
        evaluator.startEvaluating(sentences[articleIndex].replace("\t\t", ""), null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = sentences[articleIndex].replace("\t\t", "").replace("•", "");
        Message msg1 = new Message();
        msg1.what = 1;
        timerHandler.sendMessageDelayed(msg1, 1000);
        readyToRecord = false;

    }

    /**
     * Starts recording the term at termIndex with an 80-second timer, using the sentence or word
     * category depending on useSentenceCategory.
     */
    private void startTermEval() {
        if (evaluator == null) {
            return;
        }
        timerSeconds = phraseSeconds;
        timerHandler.removeMessages(1);
        resultString = null;
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // The category is an evaluator setting, so it stays in effect for every later recording
        // until something changes it.
        if (useSentenceCategory) {
            evaluator.setParameter("category", "read_sentence");
        } else {
            evaluator.setParameter("category", "read_word");
        }
        evaluator.startEvaluating(wordTerms[termIndex], null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = wordTerms[termIndex];
        Message msg1 = new Message();
        msg1.what = 1;
        timerHandler.sendMessageDelayed(msg1, 1000);
        readyToRecord = false;
    }

    /**
     * Slides the item text in and hides the timer, reminder and button until it is done.
     */
    private void showTextAnim() {
        // Removes queued ticks, so callers must run this before startCountdown; the reverse order
        // would cancel the new countdown tick.
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        reminderView.setVisibility(View.INVISIBLE);
        timeView.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNumView.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerLayout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderView.setVisibility(View.VISIBLE);
                nextButton.setBackgroundResource(R.drawable.test_volume_0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Tracks the hint popup; set when it enters and cleared only when its dismiss animation ends.
     */
    public boolean isHintShowing;
    /**
     * True from submit until the next onBeginOfSpeech; it blocks volume updates during that time.
     */
    private boolean isTransitioning;

    /**
     * Ends the current recording: it blocks further volume updates, stops the timer, updates the
     * hint text, shows the waiting layout and stops the evaluator; the score is then handled in
     * onResult.
     */
    private void finishRecording() {
        isTransitioning = true;
        timerHandler.removeMessages(1);
        // The hint text changes only when a hint is already showing, because type 2 never opens
        // the popup.
        if (sentences == null || waitingNextView == null) {
            showHintText("准备下一题", 2);
        } else {
            if (mode == modeArticle && articleIndex == 0) {
                showHintText("准备下一句", 2);
            }
        }
        // If views are not bound or the evaluator is gone, it returns after stopping the timer,
        // leaving the layout unchanged.
        if (timeView == null || evaluator == null) return;
        showWaitingLayout();
        timeView.setVisibility(View.INVISIBLE);
        countNumView.setVisibility(View.INVISIBLE);
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }

    }

    /**
     * Loads the word group at wordIndex into a 10-column grid with its own numbered audio file,
     * then runs the full countdown for the first group or starts the later groups at once.
     */
    private void startWordMode() {
        updateTextSize();
        recordCount++;
        mode = modeWord;
        countdown = 5;
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/msc/" + language + "_" + startMillis / 1000 + "pth_" + recordCount + ".wav");
        gridView.setLayoutManager(new GridLayoutManager(activity, 10));
        gridView.setAdapter(new GridAdapter(activity, gridItems[wordIndex], null, 10, 0, 0));
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        drawProgressDots(questionGroups, wordIndex);
        hideControls();
        // Only the first group shows the countdown; the others begin recording as soon as the
        // score animation hands over.
        if (wordIndex == 0) {
            showCountdownView();
            showTextAnim();
            startCountdown();
        } else {
            startNextTest();
        }


    }

    /**
     * Clears the hint, the timer text and the waiting label; the spinner and score views are left
     * as they are.
     */
    private void hideTimerViews() {
        showHintText("", 0);
        timeView.setVisibility(View.INVISIBLE);
        waitingView.setVisibility(View.INVISIBLE);
    }

    /**
     * Chooses the next step after an item's score animation, based on the mode and the index that
     * onResult has already advanced.
     */
    private void dispatchMode() {
        if (mode == modeWord) {
            // 单字选择
            if (wordIndex == 3) {
                // After the fourth word group (index 3 reached) the flow moves to the term stage;
                // earlier indexes load the next group.
                startTermMode();
            } else {
                startWordMode();
            }
        } else if (mode == modeTerm) {
            // Stops if every term has been scored, since termIndex then equals the array length
            // and no term is left to load.
            if (termIndex == wordTerms.length) return;
            startTermMode();
        } else if (mode == modeArticle) {
            // The article index was advanced in onResult, so this shows the next sentence.
            showSentenceTest();
        }

    }

    /**
     * Sends a score to analytics in 10-point buckets: exactly 0 gives "0", 85.3 gives "80-90",
     * negative values fall into "0-10", and 100 or more sends nothing.
     */
    private void reportScoreBucket(float v, String key) {
        if (v == 0f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (v < 10f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-10");
        } else if (v < 20f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "10-20");
        } else if (v < 30f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "20-30");
        } else if (v < 40f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "30-40");
        } else if (v < 50f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "40-50");
        } else if (v < 60f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "50-60");
        } else if (v < 70f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "60-70");
        } else if (v < 80f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "70-80");
        } else if (v < 90f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "80-90");
        } else if (v < 100f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "90-100");
        }
    }

    /**
     * Loads the term at termIndex into a 5-column grid with a larger text layout and its own
     * numbered audio file. The countdown runs five ticks for the first term and starts at once for
     * the rest, because startCountdown checks termIndex.
     */
    private void startTermMode() {
        recordCount++;
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/msc/" + language + "_" + startMillis / 1000 + "pth_" + recordCount + ".wav");
        updateTextSize();
        mode = modeTerm;
        countdown = 5;
        gridView.setLayoutManager(new GridLayoutManager(activity, 5));
        gridView.setAdapter(new GridAdapter(activity, wordSplitLists[termIndex], null, 5, 0,
                R.layout.item_text_30));

        subjView.setText("读多音节词语");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        hideControls();
        drawProgressDots(wordTerms, termIndex);
        showCountdownView();
        showTextAnim();
        startCountdown();

    }

    /**
     * Sends the volume sum to analytics in uneven buckets: 0 gives "0", 450 gives "400-600", and
     * 10000 or more sends nothing; the long value is compared against float limits.
     */
    private void reportVolumeBucket(long v, String key) {
        if (v == 0f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (v < 100f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-100");
        } else if (v < 200f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "100-200");
        } else if (v < 400f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "200-400");
        } else if (v < 600f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "400-600");
        } else if (v < 1000f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "600-1000");
        } else if (v < 1500f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1000-1500");
        } else if (v < 2000f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1500-2000");
        } else if (v < 3000f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "2000-3000");
        } else if (v < 5000f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "3000-5000");
        } else if (v < 10000f) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "5000-10000");
        }
    }

    /**
     * Switches to the sentence layout and shows the first sentence with a fixed 18dp size, a
     * progress bar and a reminder with the sentence count, then runs the countdown.
     */
    private void startArticleMode() {
        mode = modeArticle;
        countdown = 5;
        contentView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);

        contentView.setText(sentences[articleIndex]);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 18));
        subjView.setText("朗读文章");
        dividerLayer.setVisibility(View.VISIBLE);
        drawProgressDots(sentences, articleIndex);
        sentenceLength = sentences[articleIndex].length();
        // A first sentence longer than 60 characters enlarges the center area to 360dp so the text
        // fits.
        if (sentenceLength > 60) {
            ViewGroup.LayoutParams lyp = centerLayout.getLayoutParams();
            lyp.height = DimenUtil.dpToPx(activity, 360);
            centerLayout.setLayoutParams(lyp);
        }
        reminderView.setText("本题共有" + sentences.length + "段，朗读完毕请点击录音键");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        contentContainer.setBackgroundResource(R.drawable.shape_grid);
        hideControls();
        showCountdownView();
        showTextAnim();
        startCountdown();


    }

    /**
     * Error dialog with exit and retry. Setting stopRequested drops callbacks from the failed
     * session, and isDialogShowing keeps a second error from opening another dialog.
     */
    public void showTestErrorDialog() {
        if (isDialogShowing) return;
        isDialogShowing = true;
        stopRequested = true;

        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> closeTest())
                .setTitleText("考试出错了")
                .setTitleColor("#313131").setContentText(quitAlert).setContentColor("#91A2AF")
                .setImageRes(R.drawable.dialog_img_testerror)
                .setLeftText("退出")
                .setRightText("再次尝试")
                .setOutsideCancelable(true)
                .setLeftClickListener(dialog -> onExitClick(dialog))
                .setRightClickListener(dialog -> onRetryClick(dialog))
                .show();
    }

    /**
     * The quit dialog has no isDialogShowing check, so it can open while another dialog is
     * showing.
     */
    public void showQuitDialog() {

        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> closeTestNow())
                .setTitleText(quitWarning)
                .setTitleColor("#313131")
                .setContentText("若选择继续测试将重考本题!").setContentColor("#91A2AF")
                .setImageRes(R.drawable.dialog_img_quittest)
                .setLeftText("退出考试")
                .setRightText("继续测试")
                .setOutsideCancelable(true)
                .setLeftClickListener(dialog -> onQuitClick(dialog))
                .setRightClickListener(dialog -> onContinueClick(dialog))
                .show();

    }

    /**
     * Formats with two decimals, e.g. 85.5 becomes "85.50"; DecimalFormat's default rounding is
     * half-even.
     */
    public String formatScore(Float score) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(score);
    }

    @Override
    public void onClick(View v) {
        // Reads the id without acting on it, so clicks routed here do nothing.
        v.getId();
    }

    /**
     * Reads the test extras and opens the real test screen immediately, then finishes; none of the
     * test flow above starts from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why these lines come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_testing);
        activity = this;
        // The testType extra must be present, since trim() is called on it without a null check.
        testPosition = getIntent().getIntExtra("position", 0);
        testContent = getIntent().getStringExtra("testContent");
        testType = getIntent().getStringExtra("testType").trim();
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isVip = getIntent().getBooleanExtra("isVip", false);
        isNew = getIntent().getBooleanExtra("isNew", false);
        // this screen only forwards to the actual test screen
        Intent intent;
        // When the switch is on, the older testing screen receives the content under testSentence
        // along with page "word"; otherwise the route screen receives type 1, the user name and
        // the content under text.
        if (FeatureSwitch.isEnabled("pth_test_use_old_425")) {
            intent = new Intent(TestingWordActivity.this, NewPuxueTestingActivity.class);

            intent.putExtra("position", testPosition);
            intent.putExtra("testSentence", testContent);
            intent.putExtra("testType", testType);
            intent.putExtra("isNew", isNew);
            intent.putExtra("page", "word");
        } else {
            intent = new Intent(TestingWordActivity.this, PthTestRouteActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("userName", ScoreUtil.getUserName(activity));
            intent.putExtra("text", testContent);
            intent.putExtra("position", testPosition);
            intent.putExtra("testType", testType);
        }

        // Purchase and VIP flags are passed the same way on both routes.
        intent.putExtra("isBuy", isBuy);
        intent.putExtra("isVip", isVip);

        startActivity(intent);
        // Finishing right after the launch keeps this screen off the back stack.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Marks the app state as finished and stops the timer before releasing the evaluator.
        AppStateUtil.setFinished(true);
        timerHandler.removeMessages(1);
        // Stop, cancel and release are wrapped so an evaluator exception cannot interrupt
        // destruction.
        try {
            if (evaluator != null && evaluator.isEvaluating()) evaluator.stopEvaluating();
            if (evaluator != null) evaluator.cancel();
            evaluator = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // the back key is ignored on this screen
            case KeyEvent.KEYCODE_BACK:
                // Returning false without calling super skips the base handling of the back key.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes the activity stored in MyApplication.currentActivity, but only while
     * MyApplication.firstLaunch is set and that reference is non-null.
     */
    public void finishIfNeeded() {
        if (MyApplication.firstLaunch && MyApplication.currentActivity != null) {
            MyApplication.currentActivity.finish();
        }
    }

    /**
     * Rebuilds the progress bar from scratch: one dot per item and a 7×2dp connector between
     * neighbours. For 4 items with position 1, the first two dots are filled and the last two are
     * plain; at position 3, the last dot becomes the finish icon.
     */
    public void drawProgressDots(String[] sentences, int currentposition) {
        dividerLayer.removeAllViews();
        for (int i = 0; i < sentences.length; i++) {
            ImageView imageView = new ImageView(this);
            dividerLayer.addView(imageView);
            // Params are read after addView, which gives the child LinearLayout params; that is
            // why the cast holds.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(lp);


            // Items up to and including the current one are filled; the current item uses the
            // finish icon only when it is the last item.
            if (i <= currentposition) {

                imageView.setBackgroundResource(R.drawable.progress_dot_p);
                if (i == currentposition) {
                    if (currentposition + 1 == sentences.length) {
                        imageView.setBackgroundResource(R.drawable.finish_icn);
                    }
                }
            } else {
                imageView.setBackgroundResource(R.drawable.dot);
            }

            // Connectors go between dots, so n items produce n - 1 bars.
            if (i < sentences.length - 1) {
                TextView textView = new TextView(this);
                dividerLayer.addView(textView);
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                LinearLayout.LayoutParams pr = (LinearLayout.LayoutParams) params;
                pr.width = DimenUtil.dpToPx(this, 7);
                pr.height = DimenUtil.dpToPx(this, 2);
                pr.gravity = Gravity.CENTER_VERTICAL;
                pr.setMargins(DimenUtil.dpToPx(this, 3), 0, DimenUtil.dpToPx(this, 3), 0);

                textView.setLayoutParams(pr);
                textView.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }

        }
    }

    /**
     * Returns a random percentage in a band chosen by the score. Below 70 gives 11–30, below 80
     * gives 61–70, below 87 gives 81–85, below 92 gives 86–90, below 97 gives 91–95, and below 100
     * gives 98–99.
     */
    public String getDefeatPercent(float score) {
        if (score < 70) {
            // Math.random() is in [0, 1), so this yields 10 + 1 up to just under 31, and the cast
            // leaves 11 to 30.
            randomPercent = (int) ((Math.random() * 20) + 10 + 1);
        } else if (score < 80) {
            randomPercent = (int) ((Math.random() * 10) + 60 + 1);
        } else if (score < 87) {
            randomPercent = (int) ((Math.random() * 5) + 80 + 1);
        } else if (score < 92) {
            randomPercent = (int) ((Math.random() * 5) + 85 + 1);
        } else if (score < 97) {
            randomPercent = (int) ((Math.random() * 5) + 90 + 1);
        } else if (score < 100) {
            randomPercent = (int) ((Math.random() * 2) + 97 + 1);
        }

        // A score of 100 or more matches no band and returns the previous randomPercent, which is
        // 0 before the first call.
        return randomPercent + "%";
    }

    /**
     * One-button low-volume dialog. Its button restarts the current item, and the guard keeps it
     * from opening while another guarded dialog is showing.
     */
    public void showRecordErrorDialog() {
        if (isDialogShowing) {
            return;
        } else {
            isDialogShowing = true;
        }
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> stopAndFinish())
                .setTitleText("声音太小,无法录制").setImageRes(R.drawable.dialog_img_testerror)
                .setContentColor("#91A2AF").setTitleColor("#313131").setContentText("大声朗读能获得更好成绩哦！")
                .setButtonStyle(R.drawable.bt_hafe_shape, "#ffffff")
                .setLeftText("重新录制")
                .setOutsideCancelable(true)
                .setLeftClickListener(dialog -> onRerecordConfirm(dialog))
                .show();
    }
}
