/*
 * Runs a timed spoken reading test in one of two modes chosen by the "page" intent extra: a word
 * list evaluated in chunks of up to 50 terms (testMode 2) or an article read in one to three parts
 * (testMode 3). onCreate parses the intent and a remote setting in initData, binds views,
 * configures the SpeechEvaluator and starts the first part after a five-second countdown driven by
 * uiHandler, while later parts start at once. Each part goes through startEvaluation, then the
 * mode's evaluate method with a per-second timer that can reveal the submit button, then
 * stopEvaluation. After that, evaluatorListener parses the XML result, accumulates scores and
 * syllables in fields and static lists, and either schedules the next part on hintHandler or saves
 * the final score and opens NewPthResultActivity. The flags stopRequested, evaluationPaused,
 * dialogShowing and nextPartPending keep these callbacks in step with the quit and error dialogs.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.pribevo.view.GridRecyclerView;
import com.pribevo.view.VolumeViewWhite;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.IseUtil;
import com.iflytek.ise.result.util.ResultFormatUtil;
import com.iflytek.ise.result.xml.XmlResultParser;

import common.remote.config.switches.FeatureSwitch;
import app.core.score.ScoreUtil;
import app.core.env.EnvironmentInitializer;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.dialog.AlertDialogBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Nearly all test state lives in mutable fields that the evaluator listener, both handlers, the
 * animation listeners and the dialog callbacks read and write, so a change to one flow, such as
 * retrying a part, has to be checked against the others.
 */
public class NewPuxueTestingActivity extends BaseCompatActivity {
    /**
     * Intent extra that picks the mode in onCreate: "word" runs the word test and any other value
     * runs the article test; it must be present, since onCreate calls equals on it.
     */
    public String page;
    public boolean isInitialized;
    public String tag;
    public List[] termLists;

    public String quitConfirmText;
    public String retestText;
    public String errorText;

    public int thresholdA;
    public int thresholdB;
    public int thresholdC;
    /**
     * Timer value in seconds at or below which mode 1 may show the submit button; compared in the
     * uiHandler tick.
     */
    public int wordThreshold;
    /**
     * Timer value at or below which the submit button may appear in mode 2, the word test, once
     * totalVolume exceeds 300; evaluateWords sets it to 80% of the chunk's timer, replacing the
     * constructor value.
     */
    public int articleThreshold;
    /**
     * Same role as articleThreshold but for mode 3, the article test, with a volume floor of 200;
     * evaluateArticle sets it to 80% of the part's timer.
     */
    public int thresholdD;
    public boolean unusedFlagP;
    public boolean unusedFlagQ;
    private boolean isBuy;
    private boolean isVip;
    private boolean isNew;
    private static final String settingsPrefName = "ise_settings";
    private int stepIndex;
    /**
     * Intent "position" value, passed with testType to ScoreUtil.saveScore so the final score is
     * stored under that pair.
     */
    private int position;
    private String testSentence;
    /**
     * Trimmed "testType" extra; the extra must be present because initData calls trim on it.
     */
    private String testType;
    private int blueColor;
    public Activity thisActivity;
    private String[] sentenceList;
    public List[] sentenceLists;
    private String[] termChunks;
    /**
     * These static syllable lists outlive this activity instance; initData clears all three at
     * start so results from an earlier test do not carry over.
     */
    public static List<Syll> allSylls = new ArrayList<>();
    /**
     * Gains the kept syllables of every scored word chunk.
     */
    public static List<Syll> wordSylls = new ArrayList<>();
    /**
     * Gains, for every scored article part, the low-likelihood syllables chosen by
     * ResultFormatUtil.getTopUnLikelihoodSyllIndex.
     */
    public static List<Syll> articleSylls = new ArrayList<>();
    /**
     * Index of the word chunk in progress; onResult advances it after a non-final chunk is scored,
     * before the queued continueTest runs.
     */
    private int chunkIndex;
    /**
     * Index of the article part in progress; onResult advances it before the next part is loaded.
     */
    private int sentenceIndex;
    /**
     * Seconds left on the current part's timer; the constructor sets 80, evaluateWords and
     * evaluateArticle overwrite it per part, and each tick on uiHandler takes one off.
     */
    private int expectedLength;
    /**
     * 2 for the word test and 3 for the article test, 0 until onCreate picks one; onResult,
     * startEvaluation, loadNextPart and the timer all branch on it.
     */
    private int testMode;
    private String deviceId;
    public VolumeViewWhite volumeView;
    public ImageView loadingView;
    /**
     * Sum of the volume values reported since the last onBeginOfSpeech; it gates the submit button
     * and the no-speech check for article parts.
     */
    private long totalVolume;
    private TextView nextButton;
    private Button closeButton;
    /**
     * Starts at 1 and grows by one per scored part; it is part of the audio file name, so
     * successive parts record to different files.
     */
    private int partCounter;
    /**
     * Set in setEvaluatorParams; its value in whole seconds is part of the audio file names of
     * this test.
     */
    private long startTimeMillis;
    private boolean unusedFlagB;
    /**
     * finalFactor scales word-test scores above passScore and penaltyFactor does the same for
     * article scores; all three come from the "new_px_OnlineRate" setting in initData and default
     * to 1, 1 and 60.
     */
    private float finalFactor;
    private float penaltyFactor;
    private float passScore;
    private float articleScore;
    /**
     * Sum of wordLikelihood over the kept syllables of all chunks, with secondSyllCount the number
     * of those syllables; their quotient is the final word score.
     */
    public float secondTotalScore;
    public int secondSyllCount;
    /**
     * Mean wordLikelihood of the chunk just scored, replaced by the overall mean after the last
     * chunk.
     */
    private float secondScore;
    /**
     * Running sum of total_score over the article parts before the last one; the last part's score
     * is added and the sum divided by the part count.
     */
    private float firstScore;
    /**
     * Last value produced by getBeatPercent; a score outside every band leaves it unchanged.
     */
    private int randomPercent;
    public TestRecord testRecord;
    private TestResult testResult;
    public TestPinPaper pinPaper;
    public TextView timeView;
    private RelativeLayout buttonLayer;
    private LinearLayout centerContent;
    private RelativeLayout contentLayer;
    public TextView subjectView;
    public TextView reminderView;
    private TextView contentView;
    public TextView waitingNextView;
    public TextView hintView;
    private View progressView;
    private GridRecyclerView gridContent;
    public LinearLayout dividerLayer;
    /**
     * Set before a deliberate stop of the evaluator (error retry, close, quit-dialog continue) so
     * that onResult, onError and onEndOfSpeech return early; startEvaluation and the end of the
     * countdown clear it.
     */
    private boolean stopRequested;
    /**
     * Guards showErrorDialog against stacking dialogs; cleared when the user retries or continues.
     */
    public boolean dialogShowing;
    private final int idleState;
    private final int countdownState;
    private final int evaluatingState;
    /**
     * Raw XML of the last final result; startEvaluation clears it so a new part does not see the
     * previous one.
     */
    private String resultXml;
    /**
     * Text handed to the evaluator for the current part, passed to IseUtil.isNeedReTest when an
     * error arrives.
     */
    private String currentEvaluatingContent;
    private SpeechEvaluator evaluator;
    /**
     * Counts 5 down to 0 before the first part; -1 means no countdown is running, which
     * onCloseClick requires before it acts.
     */
    private int countdownSeconds;
    private int contentLength;
    /**
     * The article split into one to three parts by initData; sentenceIndex selects the part shown
     * and evaluated.
     */
    private String[] articleParagraphs;
    /**
     * Runs the countdown (what 0) and the per-second reading timer (what 1); removeMessages on
     * these codes is how starting, stopping and closing cancel them.
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler;
    /**
     * Runs the score-hint sequence of showScoreAndContinue; onCloseClick clears all its callbacks.
     */
    private final Handler hintHandler = new Handler();
    /**
     * True from showScoreAndContinue until continueTest runs; it lets onQuitContinueClick resume
     * with the next part when a close cancelled the pending continueTest.
     */
    private boolean nextPartPending;
    private String language;
    private String category;
    /**
     * True from stopEvaluation until the next onBeginOfSpeech; volume reports in between are
     * ignored, so they neither move the meter nor add to totalVolume.
     */
    private boolean evaluationPaused;
    private String resultLevel;
    private EvaluatorListener evaluatorListener;
    private float unusedFirstScore;
    private float unusedSecondScore;
    private String extraText;

    /**
     * Sets defaults that initData and the per-part methods later overwrite, and builds
     * evaluatorListener and uiHandler as inner objects that work directly on this instance's
     * fields.
     */
    public NewPuxueTestingActivity() {
        this.tag = "dong";
        this.stepIndex = 0;
        this.quitConfirmText = "确定退出考试吗";
        this.retestText = "若选择再次尝试将重考当前段";
        this.errorText = "考试出错了";
        this.thresholdA = 210;
        this.thresholdB = 150;
        this.thresholdC = 120;
        this.wordThreshold = 170;
        this.articleThreshold = 110;
        this.thresholdD = 90;
        this.unusedFlagP = false;
        this.unusedFlagQ = false;
        this.chunkIndex = 0;
        this.sentenceIndex = 0;
        this.testMode = 0;
        this.totalVolume = 0L;
        this.partCounter = 1;
        this.unusedFlagB = false;
        this.idleState = 0;
        this.countdownState = 1;
        this.evaluatingState = 3;
        this.countdownSeconds = 5;
        this.expectedLength = 80;
        this.isInitialized = false;
        // Receives the evaluator's callbacks for every part; onEndOfSpeech and the submit button
        // both lead to stopEvaluation, and the final onResult then scores the part and moves the
        // test on.
        this.evaluatorListener = new EvaluatorListener() {
            @Override
            public void onResult(final EvaluatorResult result, final boolean isLast) {
                Log.d(NewPuxueTestingActivity.this.tag, "evaluator result :" + isLast + ",isNeedRetest:" + NewPuxueTestingActivity.this.stopRequested);
                AnalyticsTracker.onEvent(NewPuxueTestingActivity.this, "xunfei_test_times");
                // In word mode the loading animation is hidden at once; in article mode the
                // branches below hide it themselves.
                if (NewPuxueTestingActivity.this.testMode != 3) {
                    NewPuxueTestingActivity.this.loadingView.setVisibility(View.INVISIBLE);
                }
                // Results of a session stopped on purpose are dropped here, after the analytics
                // event has already been sent.
                if (NewPuxueTestingActivity.this.stopRequested) {
                    return;
                }
                // Only the last result is scored; interim results get no further handling.
                if (isLast) {
                    final StringBuilder builder = new StringBuilder();
                    final String resultString = result.getResultString();
                    // Cancels the reading timer so it cannot call stopEvaluation or show the
                    // submit button while the result is handled.
                    NewPuxueTestingActivity.this.uiHandler.removeMessages(1);
                    builder.append(resultString);
                    NewPuxueTestingActivity.this.resultXml = String.valueOf(builder);
                    if (!TextUtils.isEmpty(NewPuxueTestingActivity.this.resultXml)) {
                        final Result parseResult = new XmlResultParser().parse(NewPuxueTestingActivity.this.resultXml);
                        AnalyticsTracker.onEvent(NewPuxueTestingActivity.this.getApplicationContext(), "xunfei_test_times_pth");
                        if (NewPuxueTestingActivity.this.testMode == 2) {
                            // only the first half of the returned sentences is scored
                            parseResult.sentences.subList(parseResult.sentences.size() / 2, parseResult.sentences.size()).clear();
                            // The score of one chunk is the mean wordLikelihood of its syllables;
                            // for example, 40 syllables summing 3,200 give 80.
                            final List<Syll> syllsResult = ResultFormatUtil.getSyllsResult(parseResult.sentences);
                            NewPuxueTestingActivity.wordSylls.addAll(syllsResult);
                            ++NewPuxueTestingActivity.this.partCounter;
                            float secondPartScore = 0.0f;
                            for (int i = 0; i < syllsResult.size(); ++i) {
                                secondPartScore += syllsResult.get(i).wordLikelihood;
                            }
                            NewPuxueTestingActivity.this.secondScore = secondPartScore / syllsResult.size();
                            NewPuxueTestingActivity.this.secondTotalScore += secondPartScore;
                            NewPuxueTestingActivity.this.secondSyllCount += syllsResult.size();
                            Log.d(NewPuxueTestingActivity.this.tag, "secondPartScore: " + NewPuxueTestingActivity.this.secondScore);
                            // True on the last chunk: with 3 chunks this holds when chunkIndex is
                            // 2.
                            if (NewPuxueTestingActivity.this.chunkIndex + 1 >= NewPuxueTestingActivity.this.termChunks.length) {
                                // The final word score weights chunks by syllable count: chunks
                                // with 100 syllables summing 8,000 and 40 summing 3,000 give
                                // 11,000 / 140, about 78.6, not the mean of 80 and 75.
                                NewPuxueTestingActivity.this.secondScore = NewPuxueTestingActivity.this.secondTotalScore / NewPuxueTestingActivity.this.secondSyllCount;
                                Log.d(NewPuxueTestingActivity.this.tag, "secondPartFinalScore: " + NewPuxueTestingActivity.this.secondScore);
                                if (NewPuxueTestingActivity.this.secondScore > NewPuxueTestingActivity.this.passScore) {
                                    // Shrinks the distance to 100 by finalFactor for scores above
                                    // passScore; with 80 and a factor of 0.5 the score becomes 100
                                    // - 20 * 0.5 = 90, and a factor of 1 leaves it unchanged.
                                    NewPuxueTestingActivity.this.secondScore = 100.0f - (100.0f - NewPuxueTestingActivity.this.secondScore) * NewPuxueTestingActivity.this.finalFactor;
                                }
                                // The stored score is cut to an int (84.7 becomes 84), while the
                                // intent below carries the float.
                                ScoreUtil.saveScore(NewPuxueTestingActivity.this.getApplicationContext(), NewPuxueTestingActivity.this.testType, NewPuxueTestingActivity.this.position, (int) NewPuxueTestingActivity.this.secondScore);
                                final Intent intent = new Intent(NewPuxueTestingActivity.this, NewPthResultActivity.class);
                                intent.putExtra("score", NewPuxueTestingActivity.this.secondScore);
                                intent.putExtra("testContent", NewPuxueTestingActivity.this.testSentence);
                                intent.putExtra("type", "word");
                                intent.putExtra("isBuy", NewPuxueTestingActivity.this.isBuy);
                                intent.putExtra("isVip", NewPuxueTestingActivity.this.isVip);
                                intent.putExtra("isNew", NewPuxueTestingActivity.this.isNew);
                                NewPuxueTestingActivity.this.startActivity(intent);
                                NewPuxueTestingActivity.this.finish();
                                return;
                            }
                            // The score hint and the delayed continueTest are queued before
                            // chunkIndex moves on; continueTest runs 3 s later and so sets up the
                            // chunk after this one.
                            NewPuxueTestingActivity.this.showScoreAndContinue((int) NewPuxueTestingActivity.this.secondScore);
                            Log.d(NewPuxueTestingActivity.this.tag, "secondPartTotalScore: " + NewPuxueTestingActivity.this.secondTotalScore);
                            ++NewPuxueTestingActivity.this.chunkIndex;
                        }
                        else if (NewPuxueTestingActivity.this.testMode == 3) {
                            Log.d(NewPuxueTestingActivity.this.tag, "totalVolume:" + NewPuxueTestingActivity.this.totalVolume);
                            NewPuxueTestingActivity.this.uiHandler.removeMessages(1);
                            // almost no score and (almost) no voice: the paragraph was not really read
                            if (parseResult.total_score < 3.0f && ((NewPuxueTestingActivity.this.totalVolume == 0L && parseResult.total_score < 0.1) || (NewPuxueTestingActivity.this.totalVolume > 0L && NewPuxueTestingActivity.this.totalVolume < 200L))) {
                                // Example: total_score 2.5 with totalVolume 150 opens the error
                                // dialog, while the same score with totalVolume 0 does not, since
                                // a silent part is rejected only when total_score is below 0.1.
                                NewPuxueTestingActivity.this.showErrorDialog(0);
                                NewPuxueTestingActivity.this.hideTimer();
                                NewPuxueTestingActivity.this.loadingView.setVisibility(View.INVISIBLE);
                                return;
                            }
                            // As in word mode, only the first half of the returned sentences is
                            // kept before syllables are collected.
                            parseResult.sentences.subList(parseResult.sentences.size() / 2, parseResult.sentences.size()).clear();
                            final List<Syll> allSyllResult = ResultFormatUtil.getAllSyllResult(parseResult.sentences);
                            // All syllables of the part and its total score cut to an int decide
                            // which weak syllables go to articleSylls.
                            final List<Syll> topUnLikelihoodSyllIndex = ResultFormatUtil.getTopUnLikelihoodSyllIndex(allSyllResult, (int) parseResult.total_score);
                            NewPuxueTestingActivity.articleSylls.addAll(topUnLikelihoodSyllIndex);
                            ++NewPuxueTestingActivity.this.partCounter;
                            // Parts remain: move to the next part, show this part's score and add
                            // it to firstScore for the final average.
                            if (NewPuxueTestingActivity.this.sentenceIndex + 1 < NewPuxueTestingActivity.this.articleParagraphs.length) {
                                ++NewPuxueTestingActivity.this.sentenceIndex;
                                NewPuxueTestingActivity.this.loadingView.setVisibility(View.INVISIBLE);
                                NewPuxueTestingActivity.this.showScoreAndContinue((int) parseResult.total_score);
                                NewPuxueTestingActivity.this.firstScore += parseResult.total_score;
                            }
                            else {
                                // Plain mean over parts: part scores 70, 80 and 90 give 240 / 3 =
                                // 80; with passScore 60 and penaltyFactor 0.8 this becomes 100 -
                                // 20 * 0.8 = 84.
                                NewPuxueTestingActivity.this.articleScore = (NewPuxueTestingActivity.this.firstScore + parseResult.total_score) / NewPuxueTestingActivity.this.articleParagraphs.length;
                                if (NewPuxueTestingActivity.this.articleScore > NewPuxueTestingActivity.this.passScore) {
                                    NewPuxueTestingActivity.this.articleScore = 100.0f - (100.0f - NewPuxueTestingActivity.this.articleScore) * NewPuxueTestingActivity.this.penaltyFactor;
                                }
                                ScoreUtil.saveScore(NewPuxueTestingActivity.this.getApplicationContext(), NewPuxueTestingActivity.this.testType, NewPuxueTestingActivity.this.position, (int) NewPuxueTestingActivity.this.articleScore);
                                final Intent intent2 = new Intent(NewPuxueTestingActivity.this, NewPthResultActivity.class);
                                intent2.putExtra("score", NewPuxueTestingActivity.this.articleScore);
                                intent2.putExtra("type", "article");
                                intent2.putExtra("testContent", NewPuxueTestingActivity.this.testSentence);
                                intent2.putExtra("isBuy", NewPuxueTestingActivity.this.isBuy);
                                intent2.putExtra("isVip", NewPuxueTestingActivity.this.isVip);
                                intent2.putExtra("isNew", NewPuxueTestingActivity.this.isNew);
                                NewPuxueTestingActivity.this.startActivity(intent2);
                                NewPuxueTestingActivity.this.finish();
                            }
                        }
                        // Reached after a non-final word chunk or after any article part whose
                        // check passed; the early returns above skip it.
                        NewPuxueTestingActivity.this.hideTimer();
                    }
                }
            }

            @Override
            public void onError(final SpeechError error) {
                // A null error is ignored, and errors from a session stopped on purpose are
                // dropped.
                if (error != null) {
                    if (NewPuxueTestingActivity.this.stopRequested) {
                        return;
                    }
                    NewPuxueTestingActivity.this.uiHandler.removeMessages(1);
                    // Error code 11401 goes straight to the error dialog; other codes are judged
                    // by IseUtil.isNeedReTest, which restarts the same part when it returns true,
                    // and nothing more happens here when it returns false.
                    if (error.getErrorCode() == 11401) {
                        NewPuxueTestingActivity.this.showErrorDialog(0);
                    }
                    else {
                        final boolean needReTest = IseUtil.isNeedReTest(NewPuxueTestingActivity.this.getApplicationContext(), error, NewPuxueTestingActivity.this.currentEvaluatingContent);
                        Log.d(NewPuxueTestingActivity.this.tag, "evaluator over" + error.getErrorCode() + "," + error.getErrorDescription());
                        if (needReTest) {
                            NewPuxueTestingActivity.this.startEvaluation();
                        }
                    }
                }
            }

            @Override
            public void onBeginOfSpeech() {
                // A new utterance clears the pause flag and restarts the volume sum read by the
                // submit-button checks and the article no-speech check.
                NewPuxueTestingActivity.this.evaluationPaused = false;
                NewPuxueTestingActivity.this.totalVolume = 0L;
            }

            @Override
            public void onEndOfSpeech() {
                Log.d(NewPuxueTestingActivity.this.tag, "onEndOfSpeech: " + NewPuxueTestingActivity.this.stopRequested + NewPuxueTestingActivity.this.totalVolume);
                if (NewPuxueTestingActivity.this.stopRequested) {
                    return;
                }
                // Speech end detected by the evaluator ends the part the same way the submit
                // button does.
                NewPuxueTestingActivity.this.stopEvaluation();
            }

            @Override
            public void onVolumeChanged(final int volume, final byte[] data) {
                if (NewPuxueTestingActivity.this.evaluationPaused) {
                    return;
                }
                // The meter gets half of each reported volume, while totalVolume sums the full
                // values.
                NewPuxueTestingActivity.this.volumeView.setVolume(volume / 2);
                NewPuxueTestingActivity.this.totalVolume += volume;
            }

            @Override
            public void onEvent(final int eventType, final int arg1, final int arg2, final Bundle bundle) {
            }
        };
        this.dialogShowing = false;
        // what 0: countdown before the first part, what 1: reading timer ticking every second
        this.uiHandler = new Handler() {
            @Override
            public void handleMessage(final Message message) {
                switch (message.what) {
                    // Countdown step: starting from 5, the prompt shows 5, 4, 3, 2 and 1 one
                    // second apart, and the sixth message, about 5 s after the first, sets -1 and
                    // starts the evaluation.
                    case 0: {
                        if (NewPuxueTestingActivity.this.countdownSeconds == 0) {
                            --NewPuxueTestingActivity.this.countdownSeconds;
                            NewPuxueTestingActivity.this.uiHandler.removeMessages(0);
                            NewPuxueTestingActivity.this.stopRequested = false;
                            NewPuxueTestingActivity.this.hintView.setVisibility(View.GONE);
                            NewPuxueTestingActivity.this.startEvaluation();
                            break;
                        }
                        NewPuxueTestingActivity.this.hintView.setText("请准备 " + NewPuxueTestingActivity.this.countdownSeconds + "s");
                        NewPuxueTestingActivity.this.hintView.setVisibility(View.VISIBLE);
                        Log.d(NewPuxueTestingActivity.this.tag, "handleMessage: " + NewPuxueTestingActivity.this.countdownSeconds);
                        --NewPuxueTestingActivity.this.countdownSeconds;
                        NewPuxueTestingActivity.this.uiHandler.sendEmptyMessageDelayed(0, 1000L);
                        break;
                    }
                    case 1: {
                        // Timer tick: the count drops before it is displayed, so with
                        // expectedLength 125 the first tick, sent at 0 ms, shows 02:04.
                        --NewPuxueTestingActivity.this.expectedLength;
                        final int minutes = NewPuxueTestingActivity.this.expectedLength / 60;
                        final int seconds = NewPuxueTestingActivity.this.expectedLength % 60;
                        NewPuxueTestingActivity.this.timeView.setVisibility(View.VISIBLE);
                        NewPuxueTestingActivity.this.timeView.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                        final Message nextTick = new Message();
                        if (NewPuxueTestingActivity.this.testMode == 1 && NewPuxueTestingActivity.this.expectedLength <= NewPuxueTestingActivity.this.wordThreshold && NewPuxueTestingActivity.this.totalVolume > 300L) {
                            NewPuxueTestingActivity.this.reminderView.setText("朗读完毕请点击右下角提交按钮");
                            NewPuxueTestingActivity.this.showNextButton();
                        }
                        // Word test: once the timer reaches articleThreshold and totalVolume
                        // passes 300, the submit button appears; for a 100-character chunk that is
                        // after 20 ticks.
                        if (NewPuxueTestingActivity.this.testMode == 2 && NewPuxueTestingActivity.this.expectedLength <= NewPuxueTestingActivity.this.articleThreshold && NewPuxueTestingActivity.this.totalVolume > 300L) {
                            NewPuxueTestingActivity.this.reminderView.setText("朗读完毕请点击右下角提交按钮");
                            NewPuxueTestingActivity.this.showNextButton();
                        }
                        nextTick.what = 1;
                        NewPuxueTestingActivity.this.uiHandler.sendMessageDelayed(nextTick, 1000L);
                        // The next tick was already queued above, so at zero it is removed again
                        // before the part is stopped.
                        if (NewPuxueTestingActivity.this.expectedLength == 0) {
                            NewPuxueTestingActivity.this.uiHandler.removeMessages(1);
                            NewPuxueTestingActivity.this.stopEvaluation();
                        }
                        // Article test: the submit button needs the timer at or below thresholdD
                        // and totalVolume above 200; a 250-character part (timer 125, threshold
                        // 100) can show it after 25 ticks.
                        if (NewPuxueTestingActivity.this.testMode == 3 && NewPuxueTestingActivity.this.expectedLength <= NewPuxueTestingActivity.this.thresholdD && NewPuxueTestingActivity.this.totalVolume > 200L) {
                            NewPuxueTestingActivity.this.showNextButton();
                        }
                        break;
                    }
                }
                // Both cases fall through to super.handleMessage, as does any other message code.
                super.handleMessage(message);
            }
        };
        this.evaluationPaused = false;
        this.finalFactor = 1.0f;
        this.penaltyFactor = 1.0f;
        this.passScore = 60.0f;
        this.secondTotalScore = 0.0f;
        this.secondSyllCount = 0;
        this.firstScore = 0.0f;
    }

    /**
     * Reads the intent, splits the material for both modes and loads the scoring settings;
     * onCreate calls it before the views and evaluator parameters are set up, and it needs the
     * "testSentence" and "testType" extras to be present.
     */
    private void initData() {
        NewPuxueTestingActivity.allSylls.clear();
        NewPuxueTestingActivity.wordSylls.clear();
        NewPuxueTestingActivity.articleSylls.clear();
        this.position = this.getIntent().getIntExtra("position", 0);
        this.testSentence = this.getIntent().getStringExtra("testSentence");
        this.testType = this.getIntent().getStringExtra("testType").trim();
        this.isBuy = this.getIntent().getBooleanExtra("isBuy", false);
        this.isVip = this.getIntent().getBooleanExtra("isVip", false);
        this.isNew = this.getIntent().getBooleanExtra("isNew", false);
        this.page = this.getIntent().getStringExtra("page");
        this.isInitialized = true;
        // the terms are split into chunks of 50
        final String terms = this.testSentence.replace("@", "");
        final String[] termArray = terms.split(",");
        int extraChunk;
        // The chunk count is the term count divided by 50, rounded up: 120 terms give 2 full
        // chunks plus 1 for the remaining 20, so 3 chunks.
        if (termArray.length % 50 > 0) {
            extraChunk = 1;
        }
        else {
            extraChunk = 0;
        }
        this.termChunks = new String[extraChunk + termArray.length / 50];
        int chunk = 0;
        for (int i = 0; i < termArray.length; ++i) {
            if (this.termChunks[chunk] == null) {
                this.termChunks[chunk] = "";
            }
            this.termChunks[chunk] = this.termChunks[chunk] + termArray[i] + ",";
            // Moves to the next chunk after the terms at index 49, 99, 149 and so on, giving 50
            // terms per chunk; every term is stored with a trailing comma.
            if (i > (chunk + 1) * 50 - 2) {
                ++chunk;
            }
        }
        this.sentenceLists = new List[this.termChunks.length];
        for (int j = 0; j < this.termChunks.length; ++j) {
            // split drops the trailing empty string left by the last comma, so each list holds
            // just that chunk's terms.
            this.sentenceLists[j] = Arrays.asList(this.termChunks[j].split(","));
        }
        // the article is split into one, two or three parts depending on its length
        final String[] paragraphs = this.testSentence.split("@");
        // The length here counts the "@" markers too.
        if (this.testSentence.length() < 300) {
            this.articleParagraphs = new String[1];
            // A short text with fewer than 6 paragraphs keeps its breaks as newlines, with four
            // tab characters of indent before every paragraph; evaluateArticle strips these tabs
            // and newlines again before evaluating.
            if (paragraphs.length < 6) {
                this.articleParagraphs[0] = "\t\t\t\t" + this.testSentence.replace("@", "\n\t\t\t\t");
            }
            else {
                this.articleParagraphs[0] = this.testSentence.replace("@", "");
            }
        }
        else if (this.testSentence.length() < 600) {
            this.articleParagraphs = new String[2];
            this.articleParagraphs[0] = "";
            this.articleParagraphs[1] = "";
            for (int k = 0; k < paragraphs.length; ++k) {
                // Paragraphs go to the first part up to half the count, rounded: 5 paragraphs give
                // round(2.5) = 3 in the first part and 2 in the second, joined with no separator.
                if (k < Math.round(paragraphs.length / 2.0f)) {
                    this.articleParagraphs[0] += paragraphs[k];
                }
                else {
                    this.articleParagraphs[1] += paragraphs[k];
                }
            }
        }
        else {
            this.articleParagraphs = new String[3];
            this.articleParagraphs[0] = "";
            this.articleParagraphs[1] = "";
            this.articleParagraphs[2] = "";
            for (int l = 0; l < paragraphs.length; ++l) {
                // Thirds are cut at round(n / 3) and twice that: 7 paragraphs give round(2.33) =
                // 2, so the parts hold paragraphs 0-1, 2-3 and 4-6.
                if (l < Math.round(paragraphs.length / 3.0f)) {
                    this.articleParagraphs[0] += paragraphs[l];
                }
                else if (l < Math.round(paragraphs.length / 3.0f) * 2) {
                    this.articleParagraphs[1] += paragraphs[l];
                }
                else {
                    this.articleParagraphs[2] += paragraphs[l];
                }
            }
        }
        if (DeviceUtil.isEnabled()) {
            this.quitConfirmText = "确认现在退出考试 ?";
        }
        // The setting holds three "@"-separated numbers: finalFactor, penaltyFactor and passScore;
        // an empty value falls back to "1@1@60", which leaves scores unscaled above a pass mark of
        // 60.
        String onlineRate = FeatureSwitch.getString("new_px_OnlineRate", "");
        if (onlineRate.length() <= 0) {
            onlineRate = "1@1@60";
        }
        // The numbers are parsed in order, so when one fails to parse, the fields before it keep
        // their new values and the rest keep the constructor defaults.
        try {
            final String[] rates = onlineRate.split("@");
            this.finalFactor = Float.parseFloat(rates[0]);
            this.penaltyFactor = Float.parseFloat(rates[1]);
            this.passScore = Float.parseFloat(rates[2]);
        }
        catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        this.blueColor = this.getResources().getColor(R.color.defult_blue);
    }

    /**
     * Shows the retry/exit dialog for a failed part; hintCode 0 selects the general error title
     * and any other value the incomplete-reading title. Retrying restarts the current part, while
     * exit and cancel finish the activity.
     */
    public void showErrorDialog(final int hintCode) {
        // A second error while the dialog is up is ignored.
        if (this.dialogShowing) {
            return;
        }
        this.dialogShowing = true;
        this.loadingView.setVisibility(View.INVISIBLE);
        if (hintCode == 0) {
            this.errorText = "考试出错了";
        }
        else {
            this.errorText = "检测到您没有完整读完考题";
        }
        new AlertDialogBuilder(this.thisActivity, R.style.alert_dialog, () -> this.onErrorDialogCancel()).setCustomImage(R.drawable.dialog_img_testerror).setTitleText(this.errorText).setTitleColor("#313131").setContentText(this.retestText).setContentColor("#91A2AF").setCancelText("退出").setConfirmText("再次尝试").showCancelButton(true).setCancelClickListener(dialog -> this.onErrorExitClick(dialog)).setConfirmClickListener(dialog -> this.onErrorRetryClick(dialog)).show();
    }

    /**
     * Binds views and their click handlers; it runs before the first part is set up because
     * initWordTest and initArticleTest write to these views.
     */
    private void initViews() {
        this.nextButton = (TextView) this.findViewById(R.id.btnNext);
        this.closeButton = (Button) this.findViewById(R.id.btnClose);
        this.buttonLayer = (RelativeLayout) this.findViewById(R.id.btnLayer);
        this.centerContent = (LinearLayout) this.findViewById(R.id.rl_center_content);
        this.contentLayer = (RelativeLayout) this.findViewById(R.id.contentLayer);
        this.contentView = (TextView) this.findViewById(R.id.content);
        this.progressView = this.findViewById(R.id.view_progress);
        this.gridContent = (GridRecyclerView) this.findViewById(R.id.grid_content);
        this.timeView = (TextView) this.findViewById(R.id.time);
        this.subjectView = (TextView) this.findViewById(R.id.subj);
        this.reminderView = (TextView) this.findViewById(R.id.tv_reminder);
        this.hintView = (TextView) this.findViewById(R.id.tv_hint);
        this.volumeView = (VolumeViewWhite) this.findViewById(R.id.view_volume);
        this.loadingView = (ImageView) this.findViewById(R.id.ll_loading);
        this.waitingNextView = (TextView) this.findViewById(R.id.waitingNext);
        this.dividerLayer = (LinearLayout) this.findViewById(R.id.dividerLayer);
        this.uiHandler.sendMessageDelayed(this.uiHandler.obtainMessage(3), 200L);
        this.deviceId = DeviceUtil.getDeviceId(this);
        // The close button opens the quit flow, and the next button submits the current reading.
        this.closeButton.setOnClickListener(view -> onCloseClick(view));
        this.nextButton.setOnClickListener(view -> onNextClick(view));
    }

    /**
     * Submitting stops recording early; the part's final result then comes through
     * evaluatorListener.
     */
    private void onNextClick(final View view) {
        this.stopEvaluation();
    }

    /**
     * Plays the countdown progress animation on progressView and hides that view when the
     * animation ends.
     */
    public void progressAnim(final View view) {
        final Animation animation = AnimationUtils.loadAnimation(this.thisActivity, R.anim.test_progress);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                NewPuxueTestingActivity.this.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });
        this.progressView.startAnimation(animation);
    }

    /**
     * When MyApplication.firstLaunch is set and MyApplication.currentActivity is non-null,
     * finishes that activity.
     */
    public void finishPreviousActivity() {
        if (MyApplication.firstLaunch && MyApplication.currentActivity != null) {
            MyApplication.currentActivity.finish();
        }
    }

    /**
     * Invoked by continueTest after a part's score hint; sets up the next word chunk or article
     * part using the index that onResult already advanced.
     */
    private void loadNextPart() {
        if (this.testMode == 2) {
            // With chunkIndex past the last chunk there is nothing left to show, and the activity
            // closes.
            if (this.chunkIndex == this.termChunks.length) {
                this.finish();
            }
            else {
                this.initWordTest();
            }
        }
        else if (this.testMode == 3) {
            this.initArticleTest();
        }
    }

    /**
     * Sets up the grid and header for the chunk at chunkIndex and starts it; the first chunk waits
     * for the countdown, while later ones start at once with countdownSeconds set to -1, which
     * also lets the close button act during them.
     */
    private void initWordTest() {
        if (this.evaluator == null) {
            this.evaluator = SpeechEvaluator.createEvaluator(this, null);
        }
        // Points the audio file at the current partCounter; language and startTimeMillis come from
        // setEvaluatorParams, which onCreate runs before this.
        this.evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + this.language + "_" + this.startTimeMillis / 1000L + "pth_" + this.partCounter + ".wav");
        this.testMode = 2;
        this.countdownSeconds = 5;
        // long words get three columns, short ones five
        if (this.sentenceLists[this.chunkIndex].get(0).toString().length() > 3) {
            this.gridContent.setLayoutManager(new GridLayoutManager(this.thisActivity, 3));
            this.gridContent.setAdapter(new GridAdapter(this.thisActivity, this.sentenceLists[this.chunkIndex], null, 3, 0, R.layout.item_text_30));
        }
        else {
            this.gridContent.setLayoutManager(new GridLayoutManager(this.thisActivity, 5));
            this.gridContent.setAdapter(new GridAdapter(this.thisActivity, this.sentenceLists[this.chunkIndex], null, 5, 0, R.layout.item_text_30));
        }
        this.subjectView.setText("读多音节词语");
        this.reminderView.setText("大声清晰朗读能获得更精准的分数");
        // The position dots appear only when there is more than one chunk.
        this.dividerLayer.setVisibility((this.sentenceLists.length > 1) ? View.VISIBLE : View.GONE);
        this.updateDots(this.termChunks, this.chunkIndex);
        if (this.chunkIndex == 0) {
            this.startCountdown();
        }
        else {
            this.countdownSeconds = -1;
            this.startEvaluation();
        }
        this.playContentEnterAnim();
    }

    /**
     * Shows the article part at sentenceIndex in the text view instead of the grid and starts it,
     * with the same countdown rule as initWordTest.
     */
    private void initArticleTest() {
        this.testMode = 3;
        this.countdownSeconds = 5;
        this.contentView.setVisibility(View.VISIBLE);
        this.gridContent.setVisibility(View.GONE);
        this.contentView.setText(this.articleParagraphs[this.sentenceIndex]);
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18.0f));
        this.subjectView.setText("朗读文章");
        this.dividerLayer.setVisibility((this.articleParagraphs.length > 1) ? View.VISIBLE : View.GONE);
        this.updateDots(this.articleParagraphs, this.sentenceIndex);
        this.contentLength = this.articleParagraphs[this.sentenceIndex].length();
        // The reminder names the last part, or otherwise the total number of parts.
        if (this.sentenceIndex == this.articleParagraphs.length - 1) {
            this.reminderView.setText("最后1段，朗读完毕请点击提交");
        }
        else {
            this.reminderView.setText("本题共有" + this.articleParagraphs.length + "段，朗读完毕请点击提交");
        }
        this.contentLayer.setBackgroundResource(R.drawable.shape_grid);
        if (this.sentenceIndex == 0) {
            this.startCountdown();
        }
        else {
            this.countdownSeconds = -1;
            this.startEvaluation();
        }
        this.playContentEnterAnim();
    }

    /**
     * Rebuilds the position indicator: one dot per item, the one at currentPosition highlighted,
     * with a 7 by 2 dp bar between neighbours, so 3 items give dot, bar, dot, bar, dot.
     */
    public void updateDots(final String[] items, final int currentPosition) {
        this.dividerLayer.removeAllViews();
        for (int i = 0; i < items.length; ++i) {
            final ImageView imageView = new ImageView(this);
            this.dividerLayer.addView(imageView);
            // Params are read after addView so they are the LinearLayout.LayoutParams the parent
            // generated.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(layoutParams);
            if (i == currentPosition) {
                imageView.setBackgroundResource(R.drawable.test_dot_p);
            }
            else {
                imageView.setBackgroundResource(R.drawable.test_dot_n);
            }
            if (i < items.length - 1) {
                final TextView textView = new TextView(this);
                this.dividerLayer.addView(textView);
                final LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                dividerParams.width = DimenUtil.dp2px(this, 7.0f);
                dividerParams.height = DimenUtil.dp2px(this, 2.0f);
                dividerParams.gravity = Gravity.CENTER_VERTICAL;
                dividerParams.setMargins(DimenUtil.dp2px(this, 0.0f), 0, DimenUtil.dp2px(this, 0.0f), 0);
                textView.setLayoutParams(dividerParams);
                textView.setBackgroundColor(this.getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Common start of every part: clears the stop flag and the old result, hides the timer, submit
     * button and loader, and hands off to the mode's evaluate method, which starts the evaluator
     * and the timer.
     */
    private void startEvaluation() {
        this.stopRequested = false;
        this.resultXml = null;
        this.timeView.setVisibility(View.INVISIBLE);
        this.nextButton.setVisibility(View.INVISIBLE);
        // Removes any timer tick still queued so that a retried part does not run two timers.
        this.uiHandler.removeMessages(1);
        this.loadingView.setVisibility(View.INVISIBLE);
        this.showRecordingViews(true);
        if (this.testMode == 2) {
            this.evaluateWords();
        }
        else if (this.testMode == 3) {
            this.evaluateArticle();
        }
    }

    /**
     * Loads evaluator settings from the "ise_settings" preferences, falling back to the defaults
     * given, and stamps startTimeMillis for the audio file names; it does nothing when no
     * evaluator exists.
     */
    private void setEvaluatorParams() {
        if (this.evaluator == null) {
            return;
        }
        final SharedPreferences sharedPreferences = this.getSharedPreferences("ise_settings", MODE_PRIVATE);
        this.language = sharedPreferences.getString("language", "zh_cn");
        this.category = sharedPreferences.getString("category", "read_chapter");
        this.resultLevel = sharedPreferences.getString("result_level", "complete");
        final String vadBos = sharedPreferences.getString("vad_bos", "5000");
        final String vadEos = sharedPreferences.getString("vad_eos", "3000");
        final String speechTimeout = sharedPreferences.getString("speech_timeout", "-1");
        this.evaluator.setParameter("language", this.language);
        this.evaluator.setParameter("category", this.category);
        this.evaluator.setParameter("text_encoding", "utf-8");
        this.evaluator.setParameter("vad_bos", vadBos);
        this.evaluator.setParameter("vad_eos", vadEos);
        this.evaluator.setParameter("speech_timeout", speechTimeout);
        this.evaluator.setParameter("result_level", this.resultLevel);
        this.startTimeMillis = System.currentTimeMillis();
        this.evaluator.setParameter("audio_format", "wav");
        // Audio is saved under the external storage directory as msc/<language>_<start
        // seconds>pth_<partCounter>.wav; initWordTest and evaluateArticle rebuild this path with
        // the current partCounter.
        this.evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + this.language + "_" + this.startTimeMillis / 1000L + "pth_" + this.partCounter + ".wav");
    }

    /**
     * Animates the content block in and reveals the reminder text when the animation ends.
     */
    private void playContentEnterAnim() {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        this.centerContent.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                NewPuxueTestingActivity.this.reminderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });
    }

    /**
     * Retry from the error dialog: stopRequested is set before stopping so that callbacks
     * delivered during the stop are dropped, then the current part restarts from the beginning.
     */
    private void onErrorRetryClick(final cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        dialog.dismiss();
        if (this.evaluator != null && this.evaluator.isEvaluating()) {
            this.stopRequested = true;
            this.evaluator.stopEvaluating();
        }
        this.dialogShowing = false;
        this.startEvaluation();
    }

    /**
     * Ignored while the countdown runs (countdownSeconds above -1); otherwise it halts the timers,
     * the pending score-hint steps and the evaluator before asking whether to quit.
     */
    private void onCloseClick(final View view) {
        if (this.countdownSeconds > -1) {
            return;
        }
        this.hintView.setVisibility(View.GONE);
        this.stopRequested = true;
        this.uiHandler.removeMessages(1);
        this.uiHandler.removeMessages(0);
        // Clearing hintHandler also drops a pending continueTest, which is why nextPartPending is
        // checked when the user continues.
        this.hintHandler.removeCallbacksAndMessages(null);
        if (this.evaluator.isEvaluating()) {
            this.evaluator.stopEvaluating();
        }
        this.showQuitDialog();
    }

    /**
     * Quit confirmation: continuing restarts the current part or loads the pending next one, while
     * the exit button and the callback given to the builder finish the activity.
     */
    public void showQuitDialog() {
        new AlertDialogBuilder(this.thisActivity, R.style.alert_dialog, () -> this.onQuitDialogCancel()).setTitleText(this.quitConfirmText).setTitleColor("#313131").setContentText("若选择继续测试将重考当前段").setContentColor("#91A2AF").setCustomImage(R.drawable.dialog_img_quittest).setCancelText("退出考试").setConfirmText("继续测试").showCancelButton(true).setCancelClickListener(dialog -> this.onQuitExitClick(dialog)).setConfirmClickListener(dialog -> this.onQuitContinueClick(dialog)).show();
    }

    /**
     * Cancel path of the quit dialog: stops the evaluator if it is still running and ends the
     * test.
     */
    private void onQuitDialogCancel() {
        if (this.evaluator.isEvaluating()) {
            this.evaluator.stopEvaluating();
        }
        this.finish();
    }

    /**
     * Exit from the error dialog stops the evaluator if needed and ends the test.
     */
    private void onErrorExitClick(final cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        if (this.evaluator != null && this.evaluator.isEvaluating()) {
            this.evaluator.stopEvaluating();
        }
        this.finish();
    }

    /**
     * Cancel path of the error dialog; ends the test the same way as its exit button.
     */
    private void onErrorDialogCancel() {
        if (this.evaluator.isEvaluating()) {
            this.evaluator.stopEvaluating();
        }
        this.finish();
    }

    /**
     * Exit from the quit dialog stops the evaluator if needed and ends the test.
     */
    private void onQuitExitClick(final cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        if (this.evaluator != null && this.evaluator.isEvaluating()) {
            this.evaluator.stopEvaluating();
        }
        this.finish();
    }

    /**
     * Continue from the quit dialog; dialogShowing is cleared before the test resumes.
     */
    private void onQuitContinueClick(final cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        dialog.dismiss();
        if (this.evaluator.isEvaluating()) {
            this.stopRequested = true;
            this.evaluator.stopEvaluating();
        }
        this.dialogShowing = false;
        // A close during the score hint cancelled continueTest, so it is called here to move on to
        // the next part instead of repeating the finished one.
        if (this.nextPartPending) {
            this.continueTest();
            return;
        }
        this.startEvaluation();
    }

    /**
     * Evaluates the current word chunk: sets the timer from its character count, builds the
     * evaluation text and starts both the evaluator and the timer.
     */
    private void evaluateWords() {
        if (this.evaluator == null) {
            return;
        }
        final String words = this.termChunks[this.chunkIndex].replace(",", "");
        // One second per character with a floor of 10: a chunk of 50 two-character terms gives a
        // 100 s timer and a threshold of 80, while 3 characters are raised to 10, giving a
        // threshold of 8.
        this.expectedLength = words.length();
        if (this.expectedLength < 10) {
            this.expectedLength = 10;
        }
        this.articleThreshold = (int) (this.expectedLength * 0.8);
        // every character is evaluated as a sentence of its own
        final StringBuilder sb = new StringBuilder();
        // Empty pieces from split("") are skipped, and every character is followed by "。", so "AB"
        // becomes "A。B。".
        for (final String s : words.split("")) {
            if (s != null) {
                if (s.length() <= 0) {
                    continue;
                }
                sb.append(s + "。");
            }
        }
        // The category is set to read_chapter whatever the preference holds.
        this.evaluator.setParameter("category", "read_chapter");
        final String text = String.valueOf(sb);
        this.evaluator.startEvaluating(text, null, this.evaluatorListener);
        Log.d(this.tag, "terms[currentTermsposition] " + this.chunkIndex + ":" + this.termChunks[this.chunkIndex]);
        AnalyticsTracker.onEvent(this.getApplicationContext(), "total_test_num");
        this.currentEvaluatingContent = this.termChunks[this.chunkIndex];
        // The first timer tick is sent at once, and uiHandler then reposts one per second.
        this.uiHandler.sendEmptyMessageDelayed(1, 0L);
    }

    /**
     * true shows the volume meter and timer for a running part; false fades out the timer and
     * submit button and, once the fade ends, starts the loading animation while the result is
     * awaited.
     */
    public void showRecordingViews(final boolean show) {
        if (show) {
            final Animation animation = AnimationUtils.loadAnimation(this.thisActivity, R.anim.test_hint_enter);
            this.volumeView.setVisibility(View.VISIBLE);
            this.timeView.setVisibility(View.VISIBLE);
            this.timeView.startAnimation(animation);
        }
        else {
            this.nextButton.setEnabled(false);
            final Animation dismissAnimation = AnimationUtils.loadAnimation(this.thisActivity, R.anim.test_hint_dismiss);
            this.volumeView.setVisibility(View.INVISIBLE);
            this.nextButton.startAnimation(dismissAnimation);
            this.timeView.startAnimation(dismissAnimation);
            dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    // The loader is started only if it is not already visible, so a second stop
                    // does not restart it.
                    if (NewPuxueTestingActivity.this.loadingView.getVisibility() != View.VISIBLE) {
                        NewPuxueTestingActivity.this.loadingView.setVisibility(View.VISIBLE);
                        NewPuxueTestingActivity.this.loadingView.setImageResource(R.drawable.anim_loading_block);
                        final AnimationDrawable animationDrawable = (AnimationDrawable) NewPuxueTestingActivity.this.loadingView.getDrawable();
                        NewPuxueTestingActivity.this.loadingView.post(() -> animationDrawable.start());
                    }
                    if (NewPuxueTestingActivity.this.nextButton.getVisibility() == View.VISIBLE) {
                        NewPuxueTestingActivity.this.nextButton.setVisibility(View.INVISIBLE);
                    }
                    if (NewPuxueTestingActivity.this.timeView.getVisibility() == View.VISIBLE) {
                        NewPuxueTestingActivity.this.timeView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {
                }
            });
        }
    }

    /**
     * Evaluates the current article part: shows it, sets the timer from its length and starts the
     * evaluator and the timer.
     */
    private void evaluateArticle() {
        if (this.evaluator == null) {
            return;
        }
        this.contentView.setText(this.articleParagraphs[this.sentenceIndex]);
        // Half a second per character with a floor of 10: a 250-character part gets 125 s and a
        // submit threshold of 100; the length counts any tabs and newlines that initData added.
        this.expectedLength = this.articleParagraphs[this.sentenceIndex].length() / 2;
        if (this.expectedLength < 10) {
            this.expectedLength = 10;
        }
        this.thresholdD = (int) (this.expectedLength * 0.8);
        this.evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + this.language + "_" + this.startTimeMillis / 1000L + "pth_" + this.partCounter + ".wav");
        this.evaluator.setParameter("vad_eos", "3000");
        this.evaluator.setParameter("category", "read_chapter");
        // The tabs and newlines added for display are removed, so the evaluator and
        // IseUtil.isNeedReTest see only the text.
        this.currentEvaluatingContent = this.articleParagraphs[this.sentenceIndex].replace("\n", "").replace("\t", "");
        this.evaluator.startEvaluating(this.currentEvaluatingContent, null, this.evaluatorListener);
        Log.d(this.tag, "currentEvaluatingContent: " + this.currentEvaluatingContent);
        AnalyticsTracker.onEvent(this.getApplicationContext(), "total_test_num");
        this.uiHandler.sendEmptyMessageDelayed(1, 0L);
    }

    /**
     * Starts the five-second countdown for a first part, cancelling any timer tick and hiding the
     * reminder until the content animation finishes.
     */
    private void startCountdown() {
        this.uiHandler.removeMessages(1);
        this.reminderView.setVisibility(View.INVISIBLE);
        this.uiHandler.sendEmptyMessageDelayed(0, 0L);
        this.progressView.setVisibility(View.VISIBLE);
        this.progressAnim(this.progressView);
    }

    /**
     * Runs 3 s after a part's score is shown, or from the quit dialog when a close cancelled that
     * step.
     */
    private void continueTest() {
        this.nextPartPending = false;
        this.loadNextPart();
    }

    /**
     * Fades out the score hint and hides it when the fade ends.
     */
    private void dismissScoreHint() {
        final Animation animation = AnimationUtils.loadAnimation(this.thisActivity, R.anim.test_hint_dismiss);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                NewPuxueTestingActivity.this.hintView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });
        this.hintView.startAnimation(animation);
    }

    /**
     * Shows and enables the submit button once; later timer ticks find it visible and do nothing,
     * and showRecordingViews(false) disables it again.
     */
    public void showNextButton() {
        if (this.nextButton.getVisibility() != View.VISIBLE) {
            this.nextButton.setEnabled(true);
            final Animation animation = AnimationUtils.loadAnimation(this.thisActivity, R.anim.test_btn_enter);
            this.nextButton.startAnimation(animation);
            this.nextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the integer score of the part just finished in the hint view.
     */
    private void showScoreHint(final int score) {
        this.hintView.setText("本题得分 " + score + "分");
        this.hintView.setVisibility(View.VISIBLE);
        this.hintView.startAnimation(AnimationUtils.loadAnimation(this.thisActivity, R.anim.test_hint_enter));
    }

    // shows the part's score, hides it after 2s and loads the next part after 3s
    private void showScoreAndContinue(final int score) {
        // Marked pending first, so a close during the next 3 s can still resume through
        // onQuitContinueClick.
        this.nextPartPending = true;
        this.hintHandler.postDelayed(() -> showScoreHint(score), 0);
        final Handler handler = this.hintHandler;
        handler.postDelayed(() -> dismissScoreHint(), 2000);
        handler.postDelayed(() -> continueTest(), 3000);
    }

    /**
     * Returns a random percentage string whose range depends on the score band: below 70 gives 11
     * to 30, below 80 gives 61 to 70, below 87 gives 81 to 85, below 92 gives 86 to 90, below 97
     * gives 91 to 95, and below 100 gives 98 or 99. A score of 100 or more assigns nothing, so the
     * previous value, 0 before any call, is returned.
     */
    public String getBeatPercent(final float totalScore) {
        if (totalScore < 70.0f) {
            this.randomPercent = (int) (Math.random() * 20.0 + 10.0 + 1.0);
        }
        else if (totalScore < 80.0f) {
            this.randomPercent = (int) (Math.random() * 10.0 + 60.0 + 1.0);
        }
        else if (totalScore < 87.0f) {
            this.randomPercent = (int) (Math.random() * 5.0 + 80.0 + 1.0);
        }
        else if (totalScore < 92.0f) {
            this.randomPercent = (int) (Math.random() * 5.0 + 85.0 + 1.0);
        }
        else if (totalScore < 97.0f) {
            this.randomPercent = (int) (Math.random() * 5.0 + 90.0 + 1.0);
        }
        else if (totalScore < 100.0f) {
            this.randomPercent = (int) (Math.random() * 2.0 + 97.0 + 1.0);
        }
        return this.randomPercent + "%";
    }

    /**
     * Formats with two decimal places: 78.5 gives "78.50".
     */
    public String formatScore(final Float num) {
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * Ends recording for the current part: cancels the timer, pauses volume tracking, switches the
     * UI to the loading state and stops the evaluator, after which the final result arrives in
     * onResult.
     */
    private void stopEvaluation() {
        this.uiHandler.removeMessages(1);
        this.evaluationPaused = true;
        this.showRecordingViews(false);
        if (this.evaluator != null && this.evaluator.isEvaluating()) {
            this.evaluator.stopEvaluating();
        }
    }

    private void hideTimer() {
        this.timeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Reports a score to analytics under key as a 10-point band label: exactly 0 gives "0", 45.3
     * gives "40-50", and any other value below 10 gives "0-10"; a score of 100 or more reports
     * nothing.
     */
    private void trackScoreRange(final float score, final String key) {
        if (score == 0.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "0");
        }
        else if (score < 10.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "0-10");
        }
        else if (score < 20.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "10-20");
        }
        else if (score < 30.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "20-30");
        }
        else if (score < 40.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "30-40");
        }
        else if (score < 50.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "40-50");
        }
        else if (score < 60.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "50-60");
        }
        else if (score < 70.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "60-70");
        }
        else if (score < 80.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "70-80");
        }
        else if (score < 90.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "80-90");
        }
        else if (score < 100.0f) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "90-100");
        }
    }

    /**
     * Same banding for a volume sum, with widening bands: 150 gives "100-200" and 4200 gives
     * "3000-5000"; 10000 or more reports nothing.
     */
    private void trackVolumeRange(final long score, final String key) {
        if (score == 0L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "0");
        }
        else if (score < 100L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "0-100");
        }
        else if (score < 200L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "100-200");
        }
        else if (score < 400L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "200-400");
        }
        else if (score < 600L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "400-600");
        }
        else if (score < 1000L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "600-1000");
        }
        else if (score < 1500L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "1000-1500");
        }
        else if (score < 2000L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "1500-2000");
        }
        else if (score < 3000L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "2000-3000");
        }
        else if (score < 5000L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "3000-5000");
        }
        else if (score < 10000L) {
            AnalyticsTracker.onEventValue(this.getApplicationContext(), key, "5000-10000");
        }
    }

    /**
     * Order matters here: the evaluator is created before setEvaluatorParams configures it,
     * initData fills page, testSentence and the split parts before the views are bound, and
     * setEvaluatorParams sets language and startTimeMillis before initWordTest builds the audio
     * path from them.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Sets no title bar, fullscreen and keep screen on.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.new_xunfei_testing);
        FeatureSwitch.update();
        this.thisActivity = this;
        // Switched back on in onDestroy.
        AppStateUtil.setEnabled(false);
        EnvironmentInitializer.init(this);
        this.evaluator = SpeechEvaluator.createEvaluator(this, null);
        this.finishPreviousActivity();
        this.initData();
        this.initViews();
        this.setEvaluatorParams();
        if (this.page.equals("word")) {
            this.testMode = 2;
            this.initWordTest();
        }
        else {
            this.testMode = 3;
            this.initArticleTest();
        }
        Log.d(this.tag, "test:" + this.getIntent().getStringExtra("word"));
    }

    /**
     * Undoes onCreate's AppStateUtil change, cancels the reading timer, and stops and cancels the
     * evaluator before dropping the reference; exceptions raised while doing so are printed and
     * ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setEnabled(true);
        this.uiHandler.removeMessages(1);
        try {
            if (this.evaluator != null && this.evaluator.isEvaluating()) {
                this.evaluator.stopEvaluating();
            }
            if (this.evaluator != null) {
                this.evaluator.cancel();
            }
            this.evaluator = null;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // The back key is kept from super.onKeyDown, so it does not end the test; leaving goes
        // through the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
