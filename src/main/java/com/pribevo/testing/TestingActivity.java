package com.pribevo.testing;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.pribevo.bean.TestResult;
import app.core.dialog.TipDialogBuilder;
import app.core.score.ScoreUtil;
import app.core.util.ActivityStack;
import com.pribevo.other.vm.BaseCompatActivity;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import app.common.util.NumberFormatter;
import app.common.util.HttpClientHolder;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import core.app.util.SpUtil;
import base.app.util.UserUtil;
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

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** 跟读评测界面UI实现类 */
public class TestingActivity extends BaseCompatActivity implements View.OnClickListener {

    private static final int timerMessageWhat = 1; // should be 1 to differentiate from the count-down Handler (0)
    //评测控件
    private Button nextButton, closeButton;
    private RelativeLayout buttonLayer, textLayer;
    private TextView waitingText, scoreText;
    public TextView timeText, subjectText, beginText, waitingNextText;
    public TextView reminderText;
    private ScrollView scrollView;
    private TextView contentText;      //内容
    public LinearLayout dividerLayout;
    public ImageView triangleImage;

    // 本地文件操作类
    private RecordDbHelper dbHelper;
    // 数据库对象
    private SQLiteDatabase db;
    // SP文件名
    private static final String iseSettingsName = "ise_settings";
    //蒙版内容
    public ImageView beginImage, countNum;
    public ImageView countDownProgress, volumeImage, topImage;
    private AnimationDrawable scoreAnimation;
    private Animation rotateAnimation;


    /**
     * Results of the last accepted word and term recordings. calculateTotalScore reads their
     * total_score, and a null here makes that section count as 0.
     */
    public Result lastWordResult;
    public Result lastTermResult;
    /**
     * One parsed result per accepted article sentence, in reading order. calculateArticleScore
     * averages them, and onRestartConfirm clears them when the test is restarted during the
     * article section.
     */
    public List<Result> results = new ArrayList<Result>();
    /**
     * Set once in initEvaluator. Its value in seconds is part of every audio file name and is sent
     * to MyService as nativeTime.
     */
    private long startTime;
    private Toast toast;
    // 评测
    private SpeechEvaluator evaluator;
    private String language;
    private String category;
    private String resultLevel;
    private String[] wordList, termList, sentenceList;
    public boolean evaluationFinished;
    private int testPosition;
    private TestResult testResult;
    private String testLevel;
    /**
     * These lists are static, so they outlive this activity; onCreate clears them. onResult fills
     * them from the parsed syllables, and saveTestRecord stores them as JSON.
     */
    public static List<Syll> wrongWords = new ArrayList<Syll>(), wrongTerms = new ArrayList<Syll>(),
            wrongSentences = new ArrayList<Syll>();
    /**
     * Sum of every volume value reported since the current recording began; onBeginOfSpeech resets
     * it to 0. Thresholds of 200, 300 and 500 on this sum gate the early-stop buttons, the
     * low-voice rejection and the automatic stop.
     */
    private long totalVolume = 0;
    /**
     * Numbers the audio files. It starts at 1 for the word recording and is raised for the term
     * section and for every sentence. saveTestRecord finally overwrites it with the total item
     * count.
     */
    private int testIndex = 1;
    private String userId;
    private String lastResult; // 保存最新评测结果
    /**
     * Text of the recording in progress, passed to IseUtil.isNeedReTest when an error arrives. It
     * is set to null before each start, so it never holds the previous item while startEvaluating
     * runs.
     */
    private String currentText; // 保存最新评测使用文本
    private AudioManager audioManager;
    /**
     * Section scores on a 0–100 scale, taken as total_score × 20. firstScore also sets the scaling
     * factor applied to article sentences.
     */
    private float firstScore, secondScore, thirdScore;

    /**
     * Sent to MyService as isUpLoad. It is set only when a new personal best also earns a place on
     * the ranking list.
     */
    private boolean uploadRequested = false;
    /**
     * The section weights are 7.5, 7.5 and 5. A total_score of 5 in all three sections therefore
     * gives 37.5 + 37.5 + 25 = 100.
     */
    private float wordWeight = 0.75f * 1 * 10;
    private float termWeight = 0.75f * 1 * 10;
    private float articleWeight = 0.5f * 2 * 5;
    /**
     * Last value picked by calculateTestLevel; it is kept as is when no score band matches.
     */
    private int randomPercent;
    /**
     * Working values for calculateArticleScore, recomputed on every call.
     */
    private float maxSentenceScore = 0, minSentenceScore = 0, totalSentenceScore = 0;
    /**
     * wordIndex and termIndex each step once after an accepted result. sentenceIndex walks
     * sentenceList and is reset to 0 on a restart.
     */
    private int wordIndex = 0, termIndex = 0;
    private int sentenceIndex = 0;
    /**
     * When true, startTermTest evaluates with category read_sentence and the randomize helpers
     * replace scores. When false, every score passes through unchanged.
     */
    public boolean scoreRandomized = false;
    /**
     * evaluationStopped mutes volume updates between stopEvaluation and the next onBeginOfSpeech.
     * needRetest makes the evaluator callbacks ignore everything until the next countdown
     * completes.
     */
    private boolean evaluationStopped, needRetest;
    private final int WORD_TYPE = 0, TERM_TYPE = 1;
    // 当前测试类型
    private int testType = 0;
    // 蒙板倒计时
    private int countdown = 5;
    /**
     * Running sum of the scaled scores of every article sentence except the last. The last
     * sentence's scaled score is added when thirdScore is averaged.
     */
    private float progressTotalScore;
    /**
     * Seconds left in the current recording: 80 for words and terms, 25 for each article sentence.
     */
    private int remainingSeconds = 80;


    /**
     * Runs on the main thread and drives two loops, selected by message code. Code 0 is the
     * pre-recording countdown. animateButtonEnter sends the first code-0 message 1500 ms after the
     * button animation; each later message lowers countdown and swaps the number images, so from 5
     * it shows 4, 3, 2 and 1, and the fifth message (about 7.5 s in) starts the section. Code 1
     * ticks once a second while recording, updates the clock and enables the early-stop buttons.
     */
    public Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (countdown == 1) {
                        // The countdown is over, so callbacks from a recording stopped for a
                        // restart are no longer ignored.
                        needRetest = false;
                        timerHandler.removeMessages(0);
                        beginText.setVisibility(View.VISIBLE);
                        beginImage.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        countNum.setVisibility(View.INVISIBLE);
                        countDownProgress.clearAnimation();
                        countDownProgress.setVisibility(View.INVISIBLE);
                        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        // Without a wired headset, the one-time tip is shown instead of starting
                        // the test, and onHeadsetTipConfirm starts the current section when the
                        // tip is acknowledged. The preference flag makes every later countdown
                        // start the section directly.
                        if (!audioManager.isWiredHeadsetOn()
                                && !SpUtil.getBoolean(TestingActivity.this, "app", "isFirstHeadSet") && !isFinishing()) {
                            new TipDialogBuilder(TestingActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                                    .setTitleText("\u8003\u8bd5\u4f69\u6234\u8033\u673a")
                                    .setContentText("\u80fd\u83b7\u5f97\u66f4\u52a0\u7cbe\u51c6\u7684\u8bc4\u5206\u54e6!")
                                    .setConfirmText("\u77e5\u9053\u4e86")
                                    .setCustomImage(R.drawable.icon)
                                    .setCancelVisibility(View.GONE)
                                    .setConfirmListener(TestingActivity.this::onHeadsetTipConfirm)
                                    .show();
                            SpUtil.putBoolean(TestingActivity.this, "app", "isFirstHeadSet", true);
                        } else if (testType == 1) {
                            startWordTest();
                        } else if (testType == 2) {
                            startTermTest();
                        } else if (testType == 3) {
                            startArticleSentence();
                        }
                    } else {
                        volumeImage.setVisibility(View.INVISIBLE);
                        // Pre-decrement: with countdown at 5, the images for 4 are loaded and
                        // countdown becomes 4.
                        countNum.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
                                "countdown_" + --countdown));
                        beginImage.setBackgroundResource(DimenUtil.getDrawableId(
                                getApplicationContext(), "countdown_img_" + countdown));
                        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1500);
                    }
                    break;
                // 录音计时
                case 1:
                    // Starting from 80, the first tick gives 79, shown zero-padded as 01:19.
                    remainingSeconds--;
                    int mMinute = remainingSeconds / 60;// 分
                    int mSecond = remainingSeconds % 60;// 秒
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", mMinute) + ":"
                            + String.format("%02d", mSecond));

                    Message message = new Message();
                    LogUtil.log("total Vulume:" + totalVolume + ",currentTime" + remainingSeconds);
                    // Words and terms may be submitted early once 30 of 80 seconds have passed (50
                    // left) and the summed volume is above 300.
                    if ((testType == 1 || testType == 2)
                            && remainingSeconds <= 50 && totalVolume > 300) {
                        nextButton.setVisibility(View.VISIBLE);
                        nextButton.setEnabled(true);
                        nextButton.setBackgroundResource(R.drawable.new_submit_n);
                        // Replacing the listener makes the next tap end the recording through
                        // stopEvaluation.
                        nextButton.setOnClickListener(TestingActivity.this::onSubmitClick);
                    }
                    // The next tick is queued before the zero check so that the removeMessages
                    // calls below cancel it. Without that removal the countdown would keep ticking
                    // into negative seconds.
                    message.what = 1;
                    timerHandler.sendMessageDelayed(message, 1000);
                    // Words and terms stop recording when the clock reaches 0. For the article the
                    // timer only stops here, because the sentence recording is already stopped at
                    // 1 second below.
                    if (remainingSeconds == 0 && testType != 3) {
                        timerHandler.removeMessages(1);
                        stopEvaluation();
                        LogUtil.log("stopEvaluating onEndOfSpeech 2");
                    } else if (remainingSeconds == 0) {
                        timerHandler.removeMessages(1);
                    }
                    // An article sentence can be stopped by hand after 8 of 25 seconds (17 left),
                    // once the summed volume is above 200.
                    if (testType == 3 && remainingSeconds <= 17 && totalVolume > 200) {
                        nextButton.setEnabled(true);
                        nextButton.setBackgroundResource(R.drawable.icon);
                        nextButton.setOnClickListener(TestingActivity.this::onStopClick);
                    }

                    // Article sentences are stopped automatically with 1 second left, that is
                    // after 24 ticks.
                    if (testType == 3 && remainingSeconds == 1) {
                        stopEvaluation();
                        LogUtil.log("stopEvaluating onEndOfSpeech 5");

                    }
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    //跟读评测回调
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        // Handles the final evaluation of one recording. Partial results (isLast false), and
        // anything arriving while needRetest is set, are dropped. The XML is parsed and handled by
        // testType. A recording is rejected when total_score is below 3 and either the volume sum
        // is 0 with a score under 0.1, or the sum is positive but under the section limit (300 for
        // words and terms, 200 for sentences). The first rejection ever shows the low-voice
        // dialog; later ones show a retry button and a toast. An accepted recording stores its
        // score and starts the score animation that advances the test.
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            LogUtil.log("evaluator result :" + isLast + ",isNeedRetest:" + needRetest);
            AnalyticsTracker.onEvent(TestingActivity.this, "xunfei_test_times");
            if (needRetest) {
                return;
            }
            if (isLast) {
                StringBuilder mFinalResult = new StringBuilder();
                mFinalResult.append(result.getResultString());
                if (TextUtils.isEmpty(mFinalResult)) {
                }
                XmlResultParser resultParser = new XmlResultParser();
                lastResult = mFinalResult.toString();
                // Empty result text skips all handling, including hideTimerViews at the end.
                if (!TextUtils.isEmpty(lastResult)) {
                    Result mResult = resultParser.parse(lastResult);
                    LogUtil.log("parseresult:" + mResult.sentences.toString());

                    if (testType == 1) {
                        saveVolumeRecord(totalVolume, "test_volume_first");
                        // Example: total_score 2.5 with a volume sum of 150 is rejected.
                        // total_score 2.5 with a volume sum of 0 passes, because the zero-volume
                        // rule needs a score under 0.1.
                        if (mResult.total_score < 3
                                && ((totalVolume == 0 && mResult.total_score < 0.1)
                                || (totalVolume > 0 && totalVolume < 300))) {
                            if (!SpUtil.getBoolean(TestingActivity.this, "app", "isFirstVoiceLow")) {
                                showVoiceLowDialog(1);
                                SpUtil.putBoolean(TestingActivity.this, "app", "isFirstVoiceLow", true);
                            } else {
                                nextButton.setVisibility(View.VISIBLE);
                                nextButton.setEnabled(true);
                                nextButton.setBackgroundResource(R.drawable.retry_n);
                                nextButton.setOnClickListener(TestingActivity.this::retryWordTest);
                                DimenUtil.showToast(getApplicationContext(), "\u60a8\u6ca1\u8bfb\u5b8c\u6216\u58f0\u97f3\u4e0d\u591f\u5927\uff0c\u8bf7\u91cd\u65b0\u5f00\u59cb\uff01");
                            }
                            // The word index is not advanced, so the retry records the same word.
                            return;
                        }

                        // All syllables are collected first; ResultFormatUtil then narrows the
                        // list using the 0–100 score.
                        wrongWords = ResultFormatUtil.getAllSyllResult(mResult.sentences);
                        wrongWords = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongWords, (int) (mResult.total_score * 20));
                        lastWordResult = mResult;
                        LogUtil.log("wrong_result" + lastWordResult);
                        LogUtil.log("mLastResult:" + lastResult);
                        // A total_score of 4.2 becomes 84 here.
                        firstScore = mResult.total_score * 20;
                        wordIndex++;
                        // The animation shows the score after randomizeIntScore. When the
                        // animation ends, onScoreAnimationEnd opens the term section.
                        showScoreAnimationFrames(randomizeIntScore((int) firstScore));
                        try {
                            saveScoreRecordByRange(mResult.total_score * 20, "progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (testType == 2) {
                        saveVolumeRecord(totalVolume, "test_volume_first");
                        if (mResult.total_score < 3
                                && ((totalVolume == 0 && mResult.total_score < 0.1)
                                || (totalVolume > 0 && totalVolume < 300))) {
                            if (!SpUtil.getBoolean(TestingActivity.this, "app", "isFirstVoiceLow")) {
                                showVoiceLowDialog(2);
                                SpUtil.putBoolean(TestingActivity.this, "app", "isFirstVoiceLow", true);
                            } else {
                                nextButton.setVisibility(View.VISIBLE);
                                nextButton.setEnabled(true);
                                nextButton.setBackgroundResource(R.drawable.retry_n);
                                nextButton.setOnClickListener(TestingActivity.this::retryTermTest);
                                DimenUtil.showToast(getApplicationContext(), "\u60a8\u6ca1\u8bfb\u5b8c\u6216\u58f0\u97f3\u4e0d\u591f\u5927\uff0c\u8bf7\u91cd\u65b0\u5f00\u59cb\uff01");
                            }
                            return;
                        }
                        // Same flow as the word branch, but storing into the term fields; the end
                        // of the animation opens the article section.
                        wrongTerms = ResultFormatUtil.getAllSyllResult(mResult.sentences);
                        wrongTerms = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongTerms, (int) (mResult.total_score * 20));
                        lastTermResult = mResult;
                        LogUtil.log("wrong_result" + lastTermResult);
                        secondScore = mResult.total_score * 20;
                        termIndex++;
                        showScoreAnimationFrames(randomizeIntScore((int) secondScore));

                        LogUtil.log("mLastResult:" + lastResult);
                        try {
                            saveScoreRecordByRange(mResult.total_score * 20, "progress_two_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (testType == 3) {
                        LogUtil.log("totalVolume:" + totalVolume);
                        if (mResult.total_score < 3
                                && ((totalVolume == 0 && mResult.total_score < 0.1) || (totalVolume > 0
                                && totalVolume < 200))) {
                            if (!SpUtil.getBoolean(TestingActivity.this, "app", "isFirstVoiceLow")) {
                                showVoiceLowDialog(3);
                                SpUtil.putBoolean(TestingActivity.this, "app", "isFirstVoiceLow", true);
                            } else {
                                nextButton.setVisibility(View.VISIBLE);
                                nextButton.setEnabled(true);
                                nextButton.setBackgroundResource(R.drawable.retry_n);
                                nextButton.setOnClickListener(TestingActivity.this::retryArticle);
                                DimenUtil.showToast(getApplicationContext(), "\u60a8\u6ca1\u8bfb\u5b8c\u6216\u58f0\u97f3\u4e0d\u591f\u5927\uff0c\u8bf7\u91cd\u65b0\u5f00\u59cb\uff01");
                            }

                            return;
                        }
                        // Syllables from every accepted sentence accumulate here and are narrowed
                        // only once, after the last sentence.
                        wrongSentences.addAll(ResultFormatUtil.getAllSyllResult(mResult.sentences));
                        results.add(mResult);
                        // Cancels the recording clock, because for article sentences the timer is
                        // not removed when the recording stops.
                        timerHandler.removeMessages(1);
                        LogUtil.log("mLastResult:" + lastResult);
                        try {
                            saveScoreRecordByRange(mResult.total_score * 20, "progress_three_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // More sentences remain, so the sentence score is scaled by a factor
                        // derived from the word score and then shown. Example with randomizing
                        // off: firstScore 85 gives factor 0.90, so a total_score of 4 is shown as
                        // 72 and 72 is added to progressTotalScore. When the animation ends,
                        // startSentenceTest shows the next sentence.
                        if (sentenceIndex + 1 < sentenceList.length) {
                            sentenceIndex++;
                            float percent = computeScoreFactor(randomizeIntScore((int) firstScore));
                            showScoreAnimationFrames((int) (mResult.total_score * 20 * percent));
                            progressTotalScore = mResult.total_score * 20 * percent + progressTotalScore;
                        } else {
                            // Last sentence. The factor is computed before firstScore is
                            // randomized on the next line, so it still comes from the raw word
                            // score. thirdScore averages the scaled scores over all sentences;
                            // three sentences scaled to 72, 76 and 80 give 76.
                            float scale = computeScoreFactor(randomizeIntScore((int) firstScore));
                            firstScore = randomizeFloatScore(firstScore);
                            secondScore = randomizeFloatScore(secondScore);
                            thirdScore = (progressTotalScore + mResult.total_score * 20 * scale)
                                    / sentenceList.length;
                            // The weighted total from calculateTotalScore, not the displayed
                            // section scores, is what gets saved, ranked and passed on.
                            float testScore = calculateTotalScore();
                            try {
                                saveScoreRecordByRange(testScore, "test_success");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            wrongSentences = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongSentences, (int) (calculateArticleScore() * 20 * scale));
                            // The score is truncated to an int for the saved last score, the
                            // history and the per-paper score.
                            ScoreUtil.saveLastScore(TestingActivity.this, (int) testScore);
                            ScoreUtil.saveScoreHistory(TestingActivity.this, (int) testScore);
                            ScoreUtil.savePaperScore(TestingActivity.this, testPosition, (int) testScore);
                            ScoreUtil.setTested(getApplicationContext(), true);
                            SpUtil.putBoolean(TestingActivity.this, "app", "isFirstTest", true);
                            String resultLog = "onResult: " + testScore;
                            // This must run before TestResult is built: it sets testLevel, and it
                            // sets testIndex to the item count that startUploadService sends.
                            saveTestRecord(testScore);
                            testResult = new TestResult(testScore, ScoreUtil.getRank(TestingActivity.this, testScore), firstScore, secondScore, thirdScore, testLevel);
                            String scoresLog = "onResult: " + firstScore + ".." + secondScore + ".." + thirdScore + testScore;
                            //本地保存的最高分低于本次成绩时，更新最高分和排行榜
                            if (ScoreUtil.getMaxScore(getApplicationContext()) < testScore) {
                                ScoreUtil.setMaxScore(TestingActivity.this, testScore);
                                HttpClientHolder.setUserMaxScore(getApplicationContext(), ScoreUtil.getMaxScore(getApplicationContext()));
                                HttpClientHolder.loadRankList(TestingActivity.this);
                                float lastTestScore = 0f;
                                // The last entry's max score is the bar to beat; an empty list
                                // leaves the bar at 0.
                                if (HttpClientHolder.rankList.size() > 0) {
                                    lastTestScore = HttpClientHolder.rankList
                                            .get(HttpClientHolder.rankList.size() - 1).getMaxScore();
                                }
                                //排行榜不足30人时，标记上传
                                if (HttpClientHolder.rankList.size() < 30) {
                                    uploadRequested = true;
                                    startUploadService((int) testScore);
                                    Intent intent1 = new Intent(TestingActivity.this,
                                            ResultActivity.class);
                                    intent1.putExtra("test_result", testResult);
                                    intent1.putExtra("position", testPosition);
                                    startActivity(intent1);
                                    finish();
                                } else {
                                    //这次成绩高于排行榜末位时，标记上传
                                    if (testScore > lastTestScore) {
                                        uploadRequested = true;
                                        startUploadService((int) testScore);
                                        Intent intent1 = new Intent(TestingActivity.this,
                                                ResultActivity.class);
                                        intent1.putExtra("test_result", testResult);
                                        intent1.putExtra("position", testPosition);
                                        startActivity(intent1);
                                        finish();
                                    } else {
                                        startUploadService((int) testScore);
                                        Intent intent2 = new Intent(TestingActivity.this,
                                                ResultActivity.class);
                                        intent2.putExtra("test_result", testResult);
                                        intent2.putExtra("position", testPosition);
                                        startActivity(intent2);
                                        finish();
                                    }
                                }
                            } else {
                                startUploadService((int) testScore);
                                Intent intent2 = new Intent(TestingActivity.this,
                                        ResultActivity.class);
                                intent2.putExtra("test_result", testResult);
                                intent2.putExtra("position", testPosition);
                                startActivity(intent2);
                                finish();
                            }

                        }
                    }
                    // Reached for every accepted result that did not return early.
                    hideTimerViews();
                }
            }
        }

        // Speech was detected, so volume updates are accepted again and the volume sum restarts at
        // 0 for this recording.
        @Override
        public void onBeginOfSpeech() {
            evaluationStopped = false;
            totalVolume = 0;
            volumeImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            LogUtil.log("evaluator begin");
        }


        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {

        }

        // Called when the evaluator's end-of-speech detection fires. Recording is stopped here
        // only if the summed volume is above 500; quieter recordings keep running until the clock
        // or the user stops them.
        @Override
        public void onEndOfSpeech() {
            LogUtil.log("evaluator STOPED :" + needRetest);
            if (needRetest) {
                return;
            }

            volumeImage.setVisibility(View.INVISIBLE);
            LogUtil.log("evaluator stoped,totalVolume:" + totalVolume);
            if (totalVolume > 500) {
                LogUtil.log("stopEvaluating onEndOfSpeech ");
                stopEvaluation();
            }
        }

        // Ignored while a restart is pending. Otherwise the timer views are hidden, and
        // IseUtil.isNeedReTest decides from the error and currentText whether the same item is
        // recorded again at once. If it says no, the error is only logged. A null error is also
        // only logged.
        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                if (needRetest) {
                    return;
                }
                boolean isNeedRetest = IseUtil.isNeedReTest(getApplicationContext(), error,
                        currentText);
                LogUtil.log("evaluator over" + error.getErrorCode() + ","
                        + error.getErrorDescription());
                hideTimerViews();
                if (isNeedRetest) {
                    if (testType == 1) {
                        startWordTest();
                        return;
                    } else if (testType == 2) {
                        startTermTest();
                        return;

                    } else if (testType == 3) {
                        startArticleSentence();

                        return;
                    }

                }
            } else {
                LogUtil.log("evaluator over");

            }
        }

        // Adds each reported volume to totalVolume and picks one of ten meter images. Example: a
        // volume of 20 fails the checks below 5, 10 and 18 and matches below 26, so volume_40 is
        // shown; 66 or more shows volume_100.
        @Override
        public void onVolumeChanged(int volume, byte[] arg1) {
            if (evaluationStopped) {
                return;
            }
            nextButton.setVisibility(View.VISIBLE);
            volumeImage.setVisibility(View.VISIBLE);


            waitingText.setVisibility(View.INVISIBLE);
            totalVolume += volume;
            if (volume < 5) {
                volumeImage.setBackgroundResource(R.drawable.volume_10);
            } else if (volume < 10) {
                volumeImage.setBackgroundResource(R.drawable.volume_20);
            } else if (volume < 18) {
                volumeImage.setBackgroundResource(R.drawable.volume_30);
            } else if (volume < 26) {
                volumeImage.setBackgroundResource(R.drawable.volume_40);
            } else if (volume < 34) {
                volumeImage.setBackgroundResource(R.drawable.volume_50);
            } else if (volume < 42) {
                volumeImage.setBackgroundResource(R.drawable.volume_60);
            } else if (volume < 50) {
                volumeImage.setBackgroundResource(R.drawable.volume_70);
            } else if (volume < 58) {
                volumeImage.setBackgroundResource(R.drawable.volume_80);
            } else if (volume < 66) {
                volumeImage.setBackgroundResource(R.drawable.volume_90);
            } else {
                volumeImage.setBackgroundResource(R.drawable.volume_100);
            }

        }
    };

    /**
     * 让进度条旋转，开始倒计时
     */
    private void resetCountdownViews() {
        // Restores the countdown mask to step 5 and hides and disables the button until recording
        // begins. The spinner's rotation gets a linear interpolator so it turns at constant speed.
        // setAnimation attaches the rotation to the view rather than calling startAnimation.
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        beginImage.setBackgroundResource(R.drawable.countdown_img_5);
        countNum.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        beginText.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.VISIBLE);
        countNum.setVisibility(View.VISIBLE);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        countDownProgress.setAnimation(rotateAnimation);
    }

    /**
     * 隐藏计时和等待提示
     */
    private void hideTimerViews() {
        // Called after each result or error so the clock and the waiting label do not stay on
        // screen into the next item.
        timeText.setVisibility(View.INVISIBLE);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds the views, loads the word list, marks the word section and starts the first countdown
     * via the enter animations. The first countdown message only fires 1500 ms after the button
     * animation ends, which is after onCreate has also run initDatabase and initEvaluator.
     */
    private void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        textLayer = (RelativeLayout) findViewById(R.id.txtLayer);
        contentText = (TextView) findViewById(R.id.content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        beginText = (TextView) findViewById(R.id.beginTxt);
        scrollView = (ScrollView) findViewById(R.id.textLayer);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        nextButton.setOnClickListener(this);

        // Words arrive from PreviewTestActivity as one string separated by "@". wordIndex is still
        // 0 here, so the first word is shown.
        wordList = PreviewTestActivity.wordMeaning.split("@");
        triangleImage = (ImageView) findViewById(R.id.iv_triangle);
        // Widths up to 480 px, exactly 720 px and exactly 1080 px all get 20 dp text; every other
        // width gets 22 dp.
        if (ScreenUtil.getScreenWidth(this) <= 480) {// 320-480
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 22));
        }

        contentText.setText(TextUtil.formatWordText(wordList[wordIndex],
                ScreenUtil.getScreenWidth(this), contentText));
        countDownProgress = (ImageView) findViewById(R.id.countDownProgress);
        topImage = (ImageView) findViewById(R.id.topImg);
        scoreText = (TextView) findViewById(R.id.scoreTxt);
        beginImage = (ImageView) findViewById(R.id.beginImg);
        countNum = (ImageView) findViewById(R.id.countNum);
        volumeImage = (ImageView) findViewById(R.id.volume);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        dividerLayout = (LinearLayout) findViewById(R.id.dividerLayer);
        resetCountdownViews();
        animateTextEnter();
        animateButtonEnter();
        // testType 1 marks the word section; the countdown handler, onResult and onError all
        // branch on it.
        testType = 1;
        userId = UserUtil.getUserId(this);

        closeButton.setOnClickListener(TestingActivity.this::onCloseClick);
    }

    /**
     * Runs once the fade-out animation has played its full length, putting the static first frame
     * back.
     */
    private void resetTopImage() {
        topImage.setImageResource(R.drawable.icn_examing_00000);
    }

    /**
     * Reached through topImage.post, so the AnimationDrawable starts from the view's message queue
     * after the drawable has been set.
     */
    private void startScoreGoneAnimation() {
        scoreAnimation.start();
    }

    private void startScoreAnimation() {
        scoreAnimation.start();
    }

    /**
     * Called after the score animation's total frame time. It shows the score and moves on: words
     * lead to the term section, terms to the article section, and an article sentence to the next
     * sentence.
     */
    private void onScoreAnimationEnd(final int score) {
        scoreText.setVisibility(View.VISIBLE);
        scoreText.setText(score + "");
        //提示分数后开启下一页内容
        if (testType == 1) {
            showTermView();
        } else if (testType == 2) {
            showSentenceView();
        } else if (testType == 3) {
            startSentenceTest();
        }
    }

    /**
     * Stopping makes the evaluator deliver its final result to onResult.
     */
    private void onSubmitClick(View v) {
        stopEvaluation();
        LogUtil.log("stopEvaluating onEndOfSpeech 1");

    }

    /**
     * 展示文章的下一句
     */
    private void startSentenceTest() {
        // Shows the next article sentence after the previous one was scored. It refreshes the
        // progress dots, schedules hiding of the score after 4 s, and plays the sentence enter
        // animation. The end of that animation starts recording through startArticleSentence, with
        // no countdown in between.
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.sentence_enter);

        timerHandler.removeMessages(timerMessageWhat);
        timeText.setVisibility(View.VISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();

        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        showProgressDots(sentenceList, sentenceIndex);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        volumeImage.setVisibility(View.VISIBLE);
        textLayer.startAnimation(animation);
        scheduleHideScore();

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                // The sentence text is only set when sentenceIndex is a valid index into
                // sentenceList.
                if (sentenceList.length >= sentenceIndex + 1) {
                    contentText.setText(sentenceList[sentenceIndex]);
                    nextButton.setBackgroundResource(R.drawable.mic_n);
                    nextButton.setEnabled(false);
                }

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                startArticleSentence();

            }
        });
    }

    /**
     * 退出考试
     */
    private void onQuitConfirm(SweetAlertDialog sweetAlertDialog) {
        // A running recording is stopped before finishing. needRetest, set when the dialog opened,
        // keeps that recording's result from being handled.
        sweetAlertDialog.dismissWithAnimation();
        //在录制的时候点退出，停止录制，关闭界面
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }

        // 关闭评分界面
        finish();

    }

    //评测时点重新考试
    private void onRestartConfirm(SweetAlertDialog sweetAlertDialog) {
        // needRetest is set before stopEvaluating, so the result and callbacks of the aborted
        // recording are ignored until the new countdown ends. The article section restarts from
        // its first sentence and drops its stored results; words and terms restart on the same
        // item. The restart always goes through a fresh countdown.
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            needRetest = true;
            evaluator.stopEvaluating();
        }
        //重新开始录音时，文章的录音句除第一句外，其余句将被清除重新录制
        if (testType == 3) {
            results.clear();
            progressTotalScore = 0;
            sentenceIndex = 0;
            contentText.setText(sentenceList[0]);
            showProgressDots(sentenceList, sentenceIndex);
        }
        resetCountdownViews();
        animateTextEnter();
        animateButtonEnter();
    }

    // 跟读评测Activity重载点击事件处理动作
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 跟读按钮出现动作
     */
    private void animateButtonEnter() {
        // The countdown starts only when the button enter animation ends: countdown is reset to 5
        // and the first code-0 message follows 1500 ms later.
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.test_btn_enter);
        buttonLayer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                countdown = 5;
                timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0),
                        1500);
            }
        });
    }

    /**
     * 跟读单字
     */
    private void startWordTest() {
        // Returns early once onDestroy has set the evaluator to null. Otherwise it evaluates the
        // current word with the settings from initEvaluator, resets the clock to 80 s and queues
        // the first tick 1 s ahead. Pending ticks are removed first so that a retry does not run
        // two clocks at once.
        if (evaluator == null) {
            return;
        }
        remainingSeconds = 80;
        timerHandler.removeMessages(timerMessageWhat);

        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.mic_n);
        nextButton.setEnabled(false);
        // currentText stays null while startEvaluating runs and holds the word afterwards.
        currentText = null;
        // 启动跟读评测，wordList[wordIndex]：评测文本，evaluatorListener，评测回调接口
        evaluator.startEvaluating(wordList[wordIndex], null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = wordList[wordIndex];
        Message message = new Message();
        message.what = timerMessageWhat;
        timerHandler.sendMessageDelayed(message, 1000);
        evaluationFinished = false;
    }

    /**
     * 计算考试分数
     */
    private float calculateTotalScore() {
        // Weights the last word and term results and the trimmed article average, then rescales
        // when sections are missing. A section counts as missing when its weighted score is
        // exactly 0. Example: word 4 and term 4 with no article give 30 + 30 = 60, rescaled by
        // 20/14 to about 85.7.
        float wordScore = 0;
        float termScore = 0;
        float sentenceScore = 0;
        float resultScore;
        if (lastWordResult != null) {
            wordScore = lastWordResult.total_score * wordWeight;
            LogUtil.log("wordTestScore:" + wordScore);
        }

        if (lastTermResult != null) {
            termScore = lastTermResult.total_score * termWeight;
            LogUtil.log("termTestScore:" + termScore);
        }

        sentenceScore = calculateArticleScore() * articleWeight;
        LogUtil.log("articleTestScore:" + sentenceScore);
        // 有字词篇
        if (wordScore != 0 && termScore != 0 && sentenceScore != 0) {
            resultScore = wordScore + termScore + sentenceScore;
        }
        // 有字词
        else if (wordScore != 0 && termScore != 0) {
            resultScore = (wordScore + termScore) * 20 / 14;
        }
        // 有字文
        else if (wordScore != 0 && sentenceScore != 0) {
            resultScore = (wordScore + sentenceScore) * 20 / 13;
        }
        // 有词文
        else if (termScore != 0 && sentenceScore != 0) {
            resultScore = (termScore + sentenceScore) * 20 / 13;
        }
        // 有字
        else if (wordScore != 0) {
            resultScore = wordScore * 20 / 7;
        }
        // 有词
        else if (termScore != 0) {
            resultScore = termScore * 20 / 7;
        }
        // 有篇
        else if (sentenceScore != 0) {
            resultScore = sentenceScore * 20 / 6;
        }
        // 全没有
        else {
            // With no usable section, a random score from 60 up to just below 91 is used.
            LogUtil.log("get score error get a random score");
            resultScore = (float) (Math.random() * 31 + 60);
        }

        // Band deductions: 85.7 falls in the 80–90 band and becomes 82.7. Scores under 60, and
        // scores of 100 or more, stay unchanged.
        if (resultScore < 60) {
            resultScore = resultScore;
        } else if (resultScore < 80) {
            resultScore = resultScore - 4;
        } else if (resultScore < 90) {
            resultScore = resultScore - 3;
        } else if (resultScore < 95) {
            resultScore = resultScore - 2;
        } else if (resultScore < 100) {
            resultScore = resultScore - 1;
        }
        return resultScore;

    }

    /**
     * 计算篇目分，去掉最高分和最低分后取平均
     */
    private float calculateArticleScore() {
        // Only sentence scores above 1 are summed and counted; then the lowest and the highest are
        // removed, each only if it is above 1. Example: 3.0, 4.0, 4.5 and 0.5 sum to 11.5 over 3.
        // The minimum 0.5 is not removed but the maximum 4.5 is, leaving 7.0 over 2 = 3.5. When
        // trimming leaves the count at 0 or below, as with two sentences scoring 3 and 4, the
        // result is 0; a null or empty list also gives 0.
        float scoreResult = 0;
        totalSentenceScore = 0;
        if (results == null || results.size() == 0) {
            return scoreResult;
        }
        int count = 0;
        for (int i = 0; i < results.size(); i++) {
            LogUtil.log("score i=" + i + ",:" + results.get(i).total_score);

            if (i == 0) {
                minSentenceScore = results.get(i).total_score;
                maxSentenceScore = results.get(i).total_score;
            } else {
                if (results.get(i).total_score < minSentenceScore) {
                    minSentenceScore = results.get(i).total_score;
                }
                if (results.get(i).total_score > maxSentenceScore) {
                    maxSentenceScore = results.get(i).total_score;
                }
            }
            if (results.get(i).total_score > 1) {
                totalSentenceScore += results.get(i).total_score;
                count++;
            }
        }
        if (minSentenceScore > 1) {
            totalSentenceScore = totalSentenceScore - minSentenceScore;
            count--;
        }
        if (maxSentenceScore > 1) {
            totalSentenceScore = totalSentenceScore - maxSentenceScore;
            count--;
        }

        LogUtil.log("totalScore:" + totalSentenceScore + ",minSentenceScore:"
                + minSentenceScore + ",maxSentenceScore:" + maxSentenceScore
                + ",num:" + count);

        if (count > 0) {
            scoreResult = totalSentenceScore / count;
        }
        return scoreResult;
    }

    /**
     * 跟读多音节词语
     */
    private void startTermTest() {
        // Same sequence as startWordTest, but for the current term, and it first sets the
        // evaluation category: read_sentence when scores are randomized, read_word otherwise. That
        // category stays on the evaluator until startArticleSentence sets it again.
        if (evaluator == null) {
            return;
        }
        remainingSeconds = 80;
        timerHandler.removeMessages(timerMessageWhat);
        currentText = null;
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        nextButton.setEnabled(false);
        if (scoreRandomized) {
            evaluator.setParameter("category", "read_sentence");
        } else {
            evaluator.setParameter("category", "read_word");
        }
        evaluator.startEvaluating(termList[termIndex], null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = termList[termIndex];
        Message message = new Message();
        message.what = timerMessageWhat;
        timerHandler.sendMessageDelayed(message, 1000);
        evaluationFinished = false;
    }

    /**
     * 跟读篇目
     */
    private void startArticleSentence() {
        // Records the current article sentence with a 25 s clock. Each sentence gets its own audio
        // file: testIndex is raised and ise_audio_path becomes external storage +
        // /msc/<language>_<start seconds>pth_<testIndex>.wav. The end-of-speech silence is fixed
        // at 3000 ms and the category at read_sentence. The button listener is pointed at
        // onSubmitClick, replacing any retry listener left from a rejected result.
        beginText.setVisibility(View.VISIBLE);
        if (evaluator == null) {
            return;
        }
        testIndex++;
        evaluator.setParameter("ise_audio_path",
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/msc/" + language + "_" + startTime / 1000 + "pth_"
                        + testIndex + ".wav");
        remainingSeconds = 25;
        timerHandler.removeMessages(timerMessageWhat);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.mic_n);
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(TestingActivity.this::onSubmitClick);
        contentText.setText(sentenceList[sentenceIndex]);
        currentText = null;
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_sentence");
        // The evaluator receives the sentence with double tabs removed. currentText on the next
        // steps also has one more character removed.
        evaluator.startEvaluating(sentenceList[sentenceIndex].replace("\t\t", ""),
                null, evaluatorListener);

        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = sentenceList[sentenceIndex].replace("\t\t", "").replace("\u2022", "");
        Message message = new Message();
        message.what = timerMessageWhat;
        timerHandler.sendMessageDelayed(message, 1000);
        evaluationFinished = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up a full-screen, keep-screen-on window. The paper number arrives as the position
        // extra (default 0); it is stored with the record and passed on to ResultActivity.
        // initViews schedules the first countdown, and initEvaluator configures the evaluator
        // later in this same call, before the first countdown message can be handled.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.testing);

        //获得当前考试的试卷是第几套
        testPosition = getIntent().getIntExtra("position", 0);
        LogUtil.log("testPosition:" + testPosition);
        AppStateUtil.setIdle(false);
        ActivityStack.add(this);
        // 创建评测对象
        evaluator = SpeechEvaluator.createEvaluator(this, null);
        toast = Toast.makeText(this, "", Toast.LENGTH_LONG);

        // The lists are static and persist across activity instances, so entries left from an
        // earlier test are cleared before this one starts.
        wrongWords.clear();
        wrongTerms.clear();
        wrongSentences.clear();
        initViews();
        initDatabase();
        initEvaluator();
        LogUtil.log("test:" + getIntent().getStringExtra("word"));
    }

    private void loadSoundLibraries() {
        // System.loadLibrary throws UnsatisfiedLinkError when a library of that name cannot be
        // found.
        System.loadLibrary("soundtouch");
        System.loadLibrary("soundstretch");
    }

    @Override
    public void onDestroy() {
        // Marks the app idle, cancels the recording clock, reports which section was reached
        // (testType) and shuts down the evaluator. Setting evaluator to null makes later start
        // calls return early.
        super.onDestroy();
        AppStateUtil.setIdle(true);
        timerHandler.removeMessages(timerMessageWhat);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress",
                testType + "");
        try {
            if (evaluator != null && evaluator.isEvaluating()) {
                evaluator.stopEvaluating();
            }
            if (evaluator != null) {
                evaluator.cancel();
            }
            evaluator = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化评测参数
     */
    private void initEvaluator() {

        // Reads the evaluator settings from the ise_settings preferences, falling back to the
        // defaults shown, and applies them once. startTime is captured here; its seconds form part
        // of every audio file name.
        if (evaluator == null) {
            return;
        }

        // 获取SP中保存的跟读参数
        SharedPreferences mSharedPreferences = getSharedPreferences(
                iseSettingsName, Activity.MODE_PRIVATE);
        // 语言
        language = mSharedPreferences.getString("language",
                "zh_cn");
        category = mSharedPreferences.getString("category",
                "read_sentence");

        // 结果等级
        resultLevel = mSharedPreferences.getString(
                "result_level", "complete");
        // 设置前端点

        String vad_bos = mSharedPreferences.getString("vad_bos",
                "5000");
        // 设置后端点
        String vad_eos = mSharedPreferences.getString("vad_eos",
                "3000");
        // 录音超时
        String speech_timeout = mSharedPreferences.getString(
                "speech_timeout", "-1");
        // 设置语言区域
        evaluator.setParameter("language", language);
        // 设置评测内容类型
        evaluator.setParameter("category", category);
        // 设置文本编码格式
        evaluator.setParameter("text_encoding", "utf-8");
        // 设置音频前端点，静音超时时间，即用户多长时间不说话则当做超时处理
        evaluator.setParameter("vad_bos", vad_bos);

        // 设置后端点，后端点静音检测时间，即用户停止说话多长时间内即认为结束
        evaluator.setParameter("vad_eos", vad_eos);
        // 设置录音超时
        evaluator.setParameter("speech_timeout", speech_timeout);
        // 设置结果等级
        evaluator.setParameter("result_level", resultLevel);
        // 评测开始时间，用于音频文件名
        startTime = System.currentTimeMillis();
        // 设置音频保存路径，保存音频格式为wav
        evaluator.setParameter("audio_format", "wav");
        // Path for the first word recording; testIndex is still 1 at this point.
        evaluator.setParameter(
                "ise_audio_path",
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/msc/" + language + "_" + startTime / 1000 + "pth_"
                        + testIndex + ".wav");
    }

    /**
     * 显示Toast
     */
    private void showToast(String msg) {
        // One Toast instance is reused so a new message replaces the previous one; empty or null
        // text shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            toast.setText(msg);
            toast.show();
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super.onKeyDown; leaving goes through the close button's
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 保存考试
     */
    private void saveTestRecord(float score) {
        // Inserts one test_record row with the final score, level, rank, the wrong-syllable lists
        // as JSON and the three section scores. testIndex is overwritten with words + terms +
        // sentences and used both as mp3_count and in the mp3 path; startUploadService later sends
        // the same value. The date column is month.day without padding, and one is added to the
        // month because Calendar months start at 0.
        ContentValues values = null;
        Calendar calendar = Calendar.getInstance();
        testIndex = wordList.length + termList.length + sentenceList.length;
        // Sets testLevel, which the TestResult built after this method reads.
        testLevel = calculateTestLevel(score);
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/msc/"
                + language
                + "_"
                + startTime / 1000

                + "pth_" + testIndex + ".mp3";
        values = new ContentValues();
        values.put("test_score", formatScore(score));

        values.put("test_level", testLevel);
        values.put("mp3_path", path);
        // title holds the paper number taken from the intent's position extra.
        values.put("title", testPosition);
        values.put("mp3_count", testIndex);
        values.put("type", "quick");

        values.put("time", startTime / 1000 + "");
        values.put("date",
                (calendar.get(Calendar.MONTH) + 1) + "."
                        + calendar.get(Calendar.DATE));
        values.put("rank", ScoreUtil.getRank(this, score));

        values.put("wrong_word", JSON.toJSONString(wrongWords));
        values.put("wrong_term", JSON.toJSONString(wrongTerms));
        values.put("wrong_sentence",
                JSON.toJSONString(wrongSentences));


        values.put("first_score", firstScore);
        values.put("second_score", secondScore);
        values.put("third_score", thirdScore);

        db.insert("test_record",  // 表名
                null,
                values);
    }

    /**
     * 四舍五入小数点后两位
     */
    public String formatScore(Float value) {
        // Always two decimals. DecimalFormat rounds half-even by default, so 85.126 gives 85.13
        // and 85.125 gives 85.12.
        DecimalFormat myformat = new DecimalFormat("0.00");

        return myformat.format(value);
    }

    /**
     * 计算测试等级
     */
    public String calculateTestLevel(float score) {
        // Picks a random percentage from the band the score falls in, and the int cast truncates.
        // So under 70 gives 11–30, under 80 gives 61–70, under 87 gives 81–85, under 92 gives
        // 86–90, under 97 gives 91–95, and under 100 gives 98–99. A score of 100 or more matches
        // no band and keeps the previous randomPercent, which is 0 if none was picked yet.
        if (score < 70) {
            // 10%~30%
            randomPercent = (int) (Math.random() * 20 + 10 + 1);
        } else if (score < 80) {
            // 60%~70%
            randomPercent = (int) (Math.random() * 10 + 60 + 1);
        } else if (score < 87) {
            // 80%~85%
            randomPercent = (int) (Math.random() * 5 + 80 + 1);
        } else if (score < 92) {
            // 85%~90%
            randomPercent = (int) (Math.random() * 5 + 85 + 1);
        } else if (score < 97) {
            // 90%~95%
            randomPercent = (int) (Math.random() * 5 + 90 + 1);
        } else if (score < 100) {
            // 97%~99%
            randomPercent = (int) (Math.random() * 2 + 97 + 1);
        }

        return randomPercent + "%";
    }

    /**
     * 声音太小提示
     */
    public void showVoiceLowDialog(final int position) {
        // position selects what onVoiceLowRetry restarts: 1 the word, 2 the term, 3 the current
        // article sentence.
        new TipDialogBuilder(TestingActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("\u58f0\u97f3\u592a\u5c0f,\u65e0\u6cd5\u5f55\u5236")
                .setContentText("\u5927\u58f0\u6717\u8bfb\u80fd\u83b7\u5f97\u66f4\u597d\u6210\u7ee9\u54e6\uff01")
                .setCustomImage(R.drawable.voicelow_icn)
                .setConfirmText("\u91cd\u65b0\u5f55\u5236")
                .setConfirmListener(kAlertDialog -> onVoiceLowRetry(position, kAlertDialog))
                .show();
    }

    private void onVoiceLowRetry(final int position, SweetAlertDialog kAlertDialog) {
        // The rejected result did not advance any index, so the same item is recorded again.
        if (position == 1) {
            startWordTest();
            hideTimerViews();
            kAlertDialog.dismiss();

        } else if (position == 2) {
            startTermTest();
            hideTimerViews();
            kAlertDialog.dismiss();

        } else if (position == 3) {
            startArticleSentence();
            hideTimerViews();
            kAlertDialog.dismiss();
        }

    }

    /**
     * 未戴耳机时提示一次
     */
    private void showHeadsetTip() {
        // Same one-time headset check as the countdown handler, but confirming here only closes
        // the dialog and starts nothing.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (!audioManager.isWiredHeadsetOn() && !SpUtil.getBoolean(this, "app", "isFirstHeadSet")
                && !isFinishing()) {
            new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText("\u8003\u8bd5\u4f69\u6234\u8033\u673a")
                    .setContentText("\u80fd\u83b7\u5f97\u66f4\u52a0\u7cbe\u51c6\u7684\u8bc4\u5206\u54e6!")
                    .setConfirmText("\u77e5\u9053\u4e86")
                    .setCustomImage(R.drawable.icon)
                    .setCancelVisibility(View.GONE)
                    .setConfirmListener(dialog -> dialog.dismiss())
                    .show();
            SpUtil.putBoolean(this, "app", "isFirstHeadSet", true);
        }
    }

    // 耳机提示确认后开始当前类型的评测
    private void onHeadsetTipConfirm(SweetAlertDialog dialog) {
        // The section starts only after the tip is acknowledged, so no recording runs while the
        // dialog is open.
        dialog.dismiss();
        if (testType == 1) {
            startWordTest();
        } else if (testType == 2) {
            startTermTest();
        } else if (testType == 3) {
            startArticleSentence();
        }
    }

    /**
     * 保存声音
     */
    private void saveVolumeRecord(long score, String key) {
        // Reports the summed volume as a bucket label, where each bucket includes its lower bound:
        // 250 is reported as 200-400. A sum of 10000 or more sends no event.
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (score < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-100");
        } else if (score < 200) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "100-200");
        } else if (score < 400) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key,
                    "200-400");
        } else if (score < 600) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "400-600");
        } else if (score < 1000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "600-1000");
        } else if (score < 1500) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1000-1500");
        } else if (score < 2000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1500-2000");
        } else if (score < 3000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "2000-3000");
        } else if (score < 5000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "3000-5000");
        } else if (score < 10000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "5000-10000");
        }
    }

    private void saveScoreRecordByRange(float score, String key) {
        // Same bucketing for 0–100 scores in steps of 10: 84 is reported as 80-90, a negative
        // score as 0-10, and 100 or more sends nothing.
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (score < 10) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-10");
        } else if (score < 20) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "10-20");
        } else if (score < 30) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "20-30");
        } else if (score < 40) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key,
                    "30-40");
        } else if (score < 50) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "40-50");
        } else if (score < 60) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "50-60");
        } else if (score < 70) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "60-70");
        } else if (score < 80) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "70-80");
        } else if (score < 90) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "80-90");
        } else if (score < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "90-100");
        }
    }

    /*
     * 显示句子蒙版内容
     */
    private void showSentenceView() {
        // Opens the article section. It splits PreviewTestActivity.article into sentences, sets
        // testType 3 and shows the sentence at sentenceIndex with its progress dots. Then it runs
        // the same hide-score, countdown-reset and enter-animation sequence as the term section.
        sentenceList = TextUtil.formatSententces(PreviewTestActivity.article);
        testType = 3;
        countdown = 5;
        contentText.setText(sentenceList[sentenceIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DimenUtil.dp2px(this, 18));
        subjectText.setText("\u6717\u8bfb\u6587\u7ae0");
        waitingText.setVisibility(View.INVISIBLE);
        dividerLayout.setVisibility(View.VISIBLE);
        showProgressDots(sentenceList, sentenceIndex);
        // The reminder states sentenceList.length - 1, one less than the number of entries.
        reminderText.setText("\u5c0f\u666e\u6e29\u99a8\u63d0\u793a\uff0c\u6587\u7ae0\u5206\u4e3a" + NumberFormatter.toChinese(sentenceList.length - 1) + "\u6bb5\u54df\uff01");
        nextButton.setBackgroundResource(R.drawable.mic_n);
        scheduleHideScore();
        resetCountdownViews();
        animateTextEnter();
        animateButtonEnter();
    }

    private void scheduleHideScore() {


        // The delayed task uses a new Handler on the calling thread's looper rather than
        // timerHandler. removeMessages on timerHandler therefore never cancels it, and the score
        // is hidden 4000 ms later in every case.
        new Handler().postDelayed(() -> onHideScoreTimeout(), 4000);

    }

    private void onHideScoreTimeout() {
        hideResultViews();
    }

    /**
     * 收起结果
     */
    private void hideResultViews() {
        // Switches topImage to the fade-out animation and starts it through post. After the summed
        // frame durations it restores the static image; for example, 20 frames of 50 ms restore it
        // after 1000 ms.
        scoreText.setVisibility(View.INVISIBLE);
        topImage.setImageResource(R.drawable.score_gone_anim);
        scoreAnimation = (AnimationDrawable) topImage.getDrawable();
        topImage.post(TestingActivity.this::startScoreGoneAnimation);

        //计算动画总时长
        int totalDuration = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            totalDuration += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(() -> resetTopImage(), totalDuration);
    }

    /*
     * 显示分数
     */
    private void showScoreAnimationFrames(final int score) {
        // The score is displayed only after the animation's summed frame time has passed, and that
        // callback advances the test. The animation's total length therefore decides when the next
        // section or sentence begins.
        topImage.setImageResource(R.drawable.score_anim);


        // Get the background, which has been compiled to an AnimationDrawable object.
        scoreAnimation = (AnimationDrawable) topImage.getDrawable();
        // Start the animation.
        topImage.post(TestingActivity.this::startScoreAnimation);

        //计算动画总时长
        int totalDuration = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            totalDuration += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(() -> onScoreAnimationEnd(score), totalDuration);
    }

    /**
     * Retry button target after a rejected word recording; the same word is recorded again without
     * a countdown.
     */
    private void retryWordTest(final View view) {
        startWordTest();
        hideTimerViews();
    }

    /**
     * Retry button target after a rejected term recording.
     */
    private void retryTermTest(final View view) {
        startTermTest();
        hideTimerViews();
    }

    /**
     * Retry button target after a rejected sentence; sentenceIndex is unchanged, so the same
     * sentence is recorded again.
     */
    private void retryArticle(final View view) {
        startArticleSentence();
        hideTimerViews();
    }

    /**
     * 退出考试
     */
    private void onCloseClick(View view) {
        // needRetest is set as soon as the dialog opens, so a result arriving while the user
        // decides is dropped. Cancel quits through onQuitConfirm; confirm restarts through
        // onRestartConfirm.
        needRetest = true;
        new AlertDialogBuilder(TestingActivity.this,
                R.style.alert_dialog_fulls)
                .setTitleText("\u9000\u51fa\u8003\u8bd5")
                .setTitleColor("#313131")
                .setContentText("\u9000\u51fa\u672c\u6b21\u8003\u8bd5\u6216\u91cd\u65b0\u8003\u8bd5!")
                .setContentColor("#91A2AF")
                .setImage(R.drawable.quit_icn)
                .setCancelText("\u9000\u51fa\u8003\u8bd5")
                .setConfirmText("\u91cd\u65b0\u8003\u8bd5")
                .showCancelButton(true)
                .setCancelClickListener(this::onQuitConfirm)
                .setConfirmClickListener(this::onRestartConfirm)
                .show();
    }


    //评测时点击停止评测
    private void onStopClick(View v) {
        //停止录音
        stopEvaluation();
        LogUtil.log("stopEvaluating onEndOfSpeech 4");
    }

    private void startUploadService(int score) {
        // Passes MyService what it needs to locate the recordings (language, startTime,
        // testIndex), plus the user id, the score truncated to an int and the upload flag. It is
        // called after saveTestRecord, so index is the total item count.
        Intent mServiceIntent = new Intent(TestingActivity.this,
                MyService.class);

        mServiceIntent.putExtra("isUpLoad", uploadRequested);
        mServiceIntent.putExtra("language", language);
        mServiceIntent.putExtra("index", testIndex);
        mServiceIntent.putExtra("nativeTime", startTime);
        mServiceIntent.putExtra("userId", userId);
        mServiceIntent.putExtra("score", score);

        TestingActivity.this.startService(mServiceIntent);
    }

    /**
     * 录音结束
     */
    private void stopEvaluation() {
        // Shared by the clock, the buttons and onEndOfSpeech. It mutes volume updates, shows the
        // waiting label, cancels the clock, resets the countdown mask and then stops the
        // evaluator, which delivers the final result to onResult. Once sentenceList is set, the
        // waiting label appears only if more sentences follow.
        LogUtil.log("stopEvaluating ");

        evaluationStopped = true;
        if (sentenceList != null && waitingNextText != null) {
            if (testType == 3 && sentenceIndex < sentenceList.length - 1) {
                waitingNextText.setText("\u51c6\u5907\u4e0b\u4e00\u53e5");
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
            }
        } else {
            waitingNextText.setText("\u51c6\u5907\u4e0b\u4e00\u9898");
            waitingNextText.setVisibility(View.VISIBLE);
            triangleImage.setVisibility(View.VISIBLE);
        }

        timerHandler.removeMessages(timerMessageWhat);
        // The clock has already been cancelled when this returns early for missing views or a null
        // evaluator.
        if (timeText == null || evaluator == null) {
            return;
        }
        resetCountdownViews();
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        volumeImage.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.INVISIBLE);
        countNum.setVisibility(View.INVISIBLE);

        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
    }

    /**
     * 显示词语蒙版内容
     */
    private void showTermView() {

        // Opens the term section. Terms come from PreviewTestActivity split on "@". testIndex
        // moves on so the term recording gets its own file name, and the text is sized by screen
        // width (16, 17, 18 or 20 dp). testType becomes 2 before the countdown restarts.
        termList = PreviewTestActivity.termMeaning.split("@");
        testIndex++;
        evaluator.setParameter("ise_audio_path",
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/msc/" + language + "_" + startTime / 1000 + "pth_"
                        + testIndex + ".wav");
        if (ScreenUtil.getScreenWidth(this) <= 480) {// 320-480
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    DimenUtil.dp2px(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    DimenUtil.dp2px(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        }

        testType = 2;
        countdown = 5;
        contentText.setText(TextUtil.formatTermComplexText(termList[termIndex],
                ScreenUtil.getScreenWidth(this), contentText));
        subjectText.setText("\u8bfb\u591a\u97f3\u8282\u8bcd\u8bed");
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        scheduleHideScore();
        resetCountdownViews();
        animateTextEnter();
        animateButtonEnter();
    }

    /**
     * 进入跟读页面动作，文本进入
     */
    private void animateTextEnter() {
        // Cancels both the recording clock (1) and any queued countdown step (0), so a restart
        // never runs two countdowns. Then it slides the text in and hides the volume meter again
        // when the slide ends.
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        volumeImage.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.VISIBLE);
        countNum.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.test_text_enter);
        scrollView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                volumeImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initDatabase() {

        // 打开考试记录数据库
        dbHelper = new RecordDbHelper(this, "record.db", 1);

        // Opened once per activity; saveTestRecord inserts the final record through this database
        // object.
        db = dbHelper.getReadableDatabase();
    }

    /**
     * 底部的原点
     *
     * @param testContentArray 题目的content
     * @param currentIndex     当前跟读句的index
     */
    public void showProgressDots(String[] testContentArray, int currentIndex) {
        // Rebuilds the dot row from scratch. For n sentences it adds n dots and n - 1 connector
        // lines of 7×2 dp with 3 dp side margins. Dots up to currentIndex are filled, and on the
        // last sentence its dot shows the finish icon. Example: 4 sentences at index 1 give two
        // filled dots, two empty ones and three connectors.
        dividerLayout.removeAllViews();
        for (int dotIndex = 0; dotIndex < testContentArray.length; dotIndex++) {
            ImageView imageView = new ImageView(this);


            dividerLayout.addView(imageView);
            // Layout params are read after addView because LinearLayout assigns its default
            // LinearLayout.LayoutParams to a child added without any; before that, getLayoutParams
            // returns null.
            LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            linearLayout.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            linearLayout.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            linearLayout.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(linearLayout);
            if (dotIndex <= currentIndex) {
                imageView.setBackgroundResource(R.drawable.progress_dot_p);
                // 当前句为总句数目最后一个句子时，显示完成标志
                if (dotIndex == currentIndex && currentIndex + 1 == testContentArray.length) {
                    imageView.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                imageView.setBackgroundResource(R.drawable.dot);
            }
            if (dotIndex < testContentArray.length - 1) {
                // 设置原点间连线
                TextView textView = new TextView(this);
                dividerLayout.addView(textView);
                LinearLayout.LayoutParams linearLayoutText = (LinearLayout.LayoutParams) textView.getLayoutParams();
                linearLayoutText.width = DimenUtil.dp2px(this, 7);
                linearLayoutText.height = DimenUtil.dp2px(this, 2);
                linearLayoutText.gravity = Gravity.CENTER_VERTICAL;
                linearLayoutText.setMargins(DimenUtil.dp2px(this, 3), 0, DimenUtil.dp2px(this, 3), 0);
                textView.setLayoutParams(linearLayoutText);
                textView.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * 根据比例系数返回的分数
     */


    private int randomizeIntScore(int score) {
        // Returns the score unchanged unless scoreRandomized is set. Otherwise 99 and up becomes
        // 93–97, 96–98 becomes 89–93, and 91–95 becomes 84–88. A score of 90 or less is cut to 90
        // % and truncated, so 85 gives 76.
        int afterScore;
        //如果关闭
        if (!scoreRandomized) {
            return score;
        }
        if (score >= 99) {
            afterScore = (int) (Math.random() * 5) + 92 + 1;
        } else if (score > 95) {
            afterScore = (int) (Math.random() * 5) + 88 + 1;
        } else if (score <= 90) {
            afterScore = (int) (score * 0.9f);
        } else {
            afterScore = (int) (Math.random() * 5) + 83 + 1;
        }

        LogUtil.log("origin socre:" + score + ",after score:" + afterScore);
        return afterScore;
    }


    /**
     * Float version of the same bands without truncation. 99 and up gives a value in [93, 98);
     * above 95 and below 99 gives [89, 94); above 90 up to 95 gives [84, 89). A score of 90 or
     * less becomes 90 % of itself, so 85 gives 76.5.
     */
    private float randomizeFloatScore(float score) {
        float afterScore;
        //如果关闭
        if (!scoreRandomized) {
            return score;
        }
        if (score >= 99) {
            afterScore = (float) (Math.random() * 5) + 92 + 1;
        } else if (score > 95) {
            afterScore = (float) (Math.random() * 5) + 88 + 1;
        } else if (score <= 90) {
            afterScore = score * 0.9f;
        } else {
            afterScore = (float) (Math.random() * 5) + 83 + 1;
        }

        LogUtil.log("origin socre:" + score + ",after score:" + afterScore);
        return afterScore;
    }

    /**
     * Maps a 0–100 score to the multiplier for article sentence scores: above 95 gives 0.98, above
     * 90 gives 0.95, above 80 gives 0.90, above 70 gives 0.85, above 60 gives 0.80, otherwise
     * 0.75. The bounds are exclusive, so exactly 90 gives 0.90.
     */
    private float computeScoreFactor(int score) {
        float percent;
        if (score > 95) {
            percent = 0.98f;
        } else if (score > 90) {
            percent = 0.95f;
        } else if (score > 80) {
            percent = 0.90f;
        } else if (score > 70) {
            percent = 0.85f;
        } else if (score > 60) {
            percent = 0.80f;
        } else {
            percent = 0.75f;
        }
        return percent;
    }


}
