/*
 * Runs a timed three-part spoken reading test: a block of single-syllable words, a block of
 * multi-syllable terms, then an article read one sentence at a time, each part scored by a
 * SpeechEvaluator. onCreate reads the intent, loads the word, term and article pins, builds the
 * views and sets the evaluator parameters. A Handler then drives a five-step countdown before each
 * part and a one-second answer timer during it. evaluatorListener takes each final result, rejects
 * quiet recordings through a dialog, dyes the pins by wrong syllables, scores the part and plays a
 * score animation whose end calls prepareStage to set up the next part. After the last sentence
 * the weighted total is saved to preferences, a TestPinPaper row and an AiPaper database record,
 * and an audio upload service may start. The stage, sentenceIndex, totalVolume, stopRequested and
 * skipRequested fields are shared by the listener, the handler and the dialogs to keep those paths
 * in step.
 */
package com.pribevo.testai;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.dialog.AlertDialogBuilder;
import app.core.dialog.TipDialogBuilder;
import app.common.event.NameEvent;
import base.app.oss.ActivityUtil;
import app.core.env.EnvironmentInitializer;
import app.core.score.ScoreUtil;
import core.app.speech.util.DyeWordRepository;
import app.core.util.ScoreFormatter;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.HttpClientHolder;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.PreferenceUtil;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.bean.TestResult;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.testing.service.TestAupService;
import com.pribevo.testing.service.WavUploadService;
import com.pribevo.view.GridRecyclerView;
import com.pribevo.vo.PthUser;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import common.app.util.PreferenceHelper;
import org.greenrobot.eventbus.EventBus;

public class XFTestFastOldActivity extends BaseCompatActivity implements View.OnClickListener {
    private static final String SETTINGS_NAME = "ise_settings";
    /**
     * Static, so it outlives the activity; initFromIntent clears all three lists on each launch.
     * After the word result it holds whatever ResultFormatUtil.getTopUnLikelihoodSyllIndex
     * returned, and createPaper and saveTestRecord serialise it.
     */
    public static List<Syll> wrongWordSylls = new ArrayList<Syll>();
    public static List<Syll> wrongTermSylls = new ArrayList<Syll>();
    /**
     * Grows by addAll once per article sentence in onResult, then is replaced by the selection
     * made after the last sentence.
     */
    public static List<Syll> wrongArtSylls = new ArrayList<Syll>();

    public TextView timeText;
    public TextView scoreText;
    public TextView subjectText;
    public TextView reminderText;
    public LinearLayout dividerLayer;
    public LinearLayout hintPop;
    public TextView waitingNextText;
    /**
     * Set in initFromIntent; divided by 1000 it goes into the paper time, the zip name, the copied
     * wav names and the upload URL names, so all of them share one timestamp.
     */
    private long startTime;
    public Result firstResult;
    public Result secondResult;
    public AnimationDrawable scoreAnimation;
    /**
     * Always a one-element array whose single entry is every word joined with commas (trailing
     * comma included), so the whole word block is evaluated as one text.
     */
    private String[] wordTexts;
    /**
     * Built in initDyeWordPin by splitting wordTexts[0] on commas; String.split drops the trailing
     * empty entry, so "a,b," gives two items. initViews hands it to the 10-column grid.
     */
    public List wordList;
    public TestPinPaper paper;
    public TestPinPaperDao paperDao;
    private List<DyeWordPin> wordPins;
    private List<DyeWordPin> termPins;
    private List<DyeWordPin> artPins;
    public List termList;
    private String wordsJoined;
    private String termsJoined;
    private String[] termTexts;
    private String artJoined;
    /**
     * Concatenation of word(pinyin) pairs for every word pin; stored as the paper's word JSON
     * field.
     */
    private String wordPinyin;
    /**
     * Article text for this position split by TextUtil.formatSententces; its length sets the
     * number of sentence recordings, progress dots and copied wav files.
     */
    private String[] sentences;
    private String termPinyin;
    private AiPaper aiPaper;
    public boolean recordingPending;
    /**
     * While true, onResult, onError and onEndOfSpeech return at once, so a recording stopped by a
     * dialog or the close button is not scored. startCurrentTest and the end of the countdown
     * clear it.
     */
    private boolean stopRequested;
    /**
     * Index into the MyApplication text arrays and the paper title; read from the intent with
     * default 0.
     */
    private int position;
    /**
     * Word-part score on a 0–100 style scale: total_score * 20 * wordMultiplier, e.g. 4.5 * 20 * 1
     * = 90.
     */
    private float wordScore;
    public Activity activity;
    private float termScore;
    /**
     * Mean of all sentence scores, set only after the last sentence.
     */
    private float articleScore;
    private Button nextButton;
    /**
     * Running sum of sentence scores for every sentence except the last; onResult adds the last
     * one when it computes articleScore.
     */
    private float progressScore;
    private ImageView scoreImage;
    private int defeatPercent;
    private Button closeButton;
    private String scoreLevel;
    private RelativeLayout btnLayer;
    private RelativeLayout centerContent;
    private TestResult testResult;
    private RelativeLayout contentLayer;
    private TextView contentText;
    private String lastRecognizedText;
    private GridRecyclerView gridContent;
    public TestRecord testRecord;
    private TextView waitingText;
    private int sentenceLength;
    private Animation rotateAnimation;
    private String language;
    private String category;
    private String resultLevel;
    private String userId;
    private String lastResult;
    private SpeechEvaluator evaluator;
    private RecordDbHelper dbHelper;
    private String audioDir;
    private SQLiteDatabase db;
    public String contentSummary;
    public ImageView countDownProgress;
    public ImageView countNumImage;
    /**
     * When true, initDyeWordPin takes the word and term pins from ScoreFormatter's makeup lists
     * instead of loading them for this position.
     */
    private boolean isMakeup;
    public String logTag = "dong";
    public List<Result> resultList = new ArrayList<Result>();
    private int wordIndex = 0;
    private int termIndex = 0;
    private int sentenceIndex = 0;
    // 1: words, 2: terms, 3: article sentences
    private int stage = 0;
    /**
     * Sum of every onVolumeChanged value since onBeginOfSpeech reset it; used for the
     * quiet-recording check, the submit-button gates in the handler and the auto-finish in
     * onEndOfSpeech.
     */
    private long totalVolume = 0;
    /**
     * Starts at 1 and is bumped after the term result and after each sentence; createPaper and
     * saveTestRecord overwrite it with 1 + 1 + sentences.length, which the upload names then use.
     */
    private int partCount = 1;
    /**
     * Set only when a new best score ranks (fewer than 30 ranked users or above the last one's
     * max); picks the compressed upload path in onResult and adds its extras in uploadWav.
     */
    private boolean uploadMp3 = false;
    /**
     * Both quit texts are shown in the quit and error dialogs; initFromIntent replaces them with a
     * plain confirmation when DeviceUtil.isVip() is true.
     */
    public String quitTestMessage = "现在退出考试将退回50学币";
    public String quitTestMessageAlt = "若退出考试将退回50学币";
    /**
     * Seconds the answer timer starts from for the word, term and article parts; each start method
     * copies one into secondsLeft.
     */
    public int wordSeconds = 80;
    public int termSeconds = 80;
    public int articleSeconds = 25;
    /**
     * In the word and term parts the next button turns into a submit button once secondsLeft has
     * fallen to 50 and totalVolume exceeds 300; with 80 seconds that is after 30 ticks.
     */
    public int wordSkipThreshold = 50;
    /**
     * Same gate for each article sentence: at 17 seconds left (8 ticks into 25) and totalVolume
     * above 200.
     */
    public int articleSkipThreshold = 17;
    /**
     * A final score strictly above 80 goes to uploadWav; 80 itself does not.
     */
    public int scoreThreshold = 80;

    /**
     * Defaults summing to 1.0; initFromIntent overwrites them, and computeScore's fallback
     * divisors (14, 13, 7, 6 over 20) match these three values.
     */
    private float wordWeight = 0.35f;
    private float termWeight = 0.35f;
    private float articleWeight = 0.3f;
    /**
     * Multiply each part's raw score; initFromIntent sets all three to 1.
     */
    private float wordMultiplier = 1;
    private float termMultiplier = 1;
    private float articleMultiplier = 1;
    private float wordOffset = 0;
    private float termOffset = 0;
    private float articleOffset = 0;

    /**
     * Switches the term evaluation category from read_word to read_sentence in
     * startTermEvaluation.
     */
    public boolean useSentenceCategory = false;
    /**
     * True from the moment showHintBar starts the enter animation until the dismiss animation
     * ends, so a dismiss requested mid-animation still sees it as shown.
     */
    public boolean hintShowing = false;

    private EvaluatorListener evaluatorListener = new EvaluatorListener() {

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.d(logTag, "evaluator result :" + isLast + ",isNeedRetest:" + isStopRequested(XFTestFastOldActivity.this));
            AnalyticsTracker.trackEvent(activity, "xunfei_test_times");
            if (isStopRequested(XFTestFastOldActivity.this)) {
                return;
            }
            if (isLast) {
                String resultString = result.getResultString();
                // Removes the pending answer-timer tick so the clock stops once a final result
                // arrives.
                handler.removeMessages(1);
                lastResult = "" + resultString;
                if (!TextUtils.isEmpty(lastResult)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result parseresult = resultParser.parse(lastResult);
                    Log.d(logTag, "parseresult:" + parseresult.sentences.toString());
                    if (stage == 1) {
                        reportVolume(XFTestFastOldActivity.this, totalVolume, "test_volume_first");
                        // Rejects a recording when total_score is under 3 (60 after the ×20
                        // scaling) and either no volume was reported with a score under 0.1, or
                        // volume was between 1 and 299. E.g. score 2.5 with volume 250 is
                        // rejected; score 2.5 with volume 0 is kept because 2.5 is not under 0.1.
                        if (parseresult.total_score < 3
                                && ((totalVolume == 0 && parseresult.total_score < 0.1) || totalVolume > 0 && totalVolume < 300)) {
                            // The first quiet recording ever, tracked by the isFirstVoiceLow
                            // preference, gets the low-voice dialog; later ones get the error
                            // dialog with its quit or retry choice.
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showLowVoiceDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideRecordingUiStatic(XFTestFastOldActivity.this);
                                handler.removeMessages(1);
                                showErrorDialog();
                            }
                            return;
                        }

                        // Passes the full syllable list and int(total_score * 20) to
                        // ResultFormatUtil and keeps what it returns; applyWordDyes then marks
                        // word pins by syllable position.
                        List<Syll> allSyll = ResultFormatUtil.getAllSyllResult(parseresult.sentences);
                        wrongWordSylls = allSyll;
                        allSyll = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongWordSylls, (int) (parseresult.total_score * 20));
                        wrongWordSylls = allSyll;
                        applyWordDyesStatic(XFTestFastOldActivity.this, allSyll);
                        for (int i = 0; i < wrongWordSylls.size(); i++) {
                            Log.d(logTag, "word:" + wrongWordSylls.get(i).content + "dp:" + wrongWordSylls.get(i).dp_message);
                        }

                        firstResult = parseresult;
                        Log.d(logTag, "wrong_result" + firstResult);
                        Log.d(logTag, "mLastResult:" + lastResult);
                        // Shown by displayScore, whose animation ends in prepareStage, which sets
                        // up the term part.
                        wordScore = parseresult.total_score * 20 * wordMultiplier;
                        displayScore(XFTestFastOldActivity.this, (int) wordScore);
                        try {
                            reportProgress(XFTestFastOldActivity.this, wordScore, "progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stage == 2) {
                        reportVolume(XFTestFastOldActivity.this, totalVolume, "test_volume_first");
                        if (parseresult.total_score < 3
                                && ((totalVolume == 0 && parseresult.total_score < 0.1) || totalVolume > 0 && totalVolume < 300)) {
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showLowVoiceDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideRecordingUiStatic(XFTestFastOldActivity.this);
                                handler.removeMessages(1);
                                showErrorDialog();
                            }
                            return;
                        }

                        List<Syll> allSylls = ResultFormatUtil.getAllSyllResult(parseresult.sentences);
                        wrongTermSylls = allSylls;
                        // The count argument here includes termMultiplier, unlike the word branch.
                        allSylls = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongTermSylls, (int) (parseresult.total_score * 20 * termMultiplier));
                        wrongTermSylls = allSylls;
                        applyTermDyesStatic(XFTestFastOldActivity.this, allSylls);
                        for (int i = 0; i < wrongTermSylls.size(); i++) {
                            Log.d(logTag, "termlist:" + wrongTermSylls.get(i).content + "dp:" + wrongTermSylls.get(i).dp_message);
                        }

                        secondResult = parseresult;
                        Log.d(logTag, "wrong_result" + secondResult);
                        termScore = parseresult.total_score * 20 * termMultiplier;
                        // partCount and termIndex move on only after a term result is accepted.
                        partCount++;
                        termIndex++;
                        displayScore(XFTestFastOldActivity.this, (int) termScore);
                        Log.d(logTag, "mLastResult:" + lastResult);
                        try {
                            reportProgress(XFTestFastOldActivity.this, termScore, "progress_two_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stage == 3) {
                        Log.d(logTag, "totalVolume:" + totalVolume);
                        if (parseresult.total_score < 3
                                && ((totalVolume == 0 && parseresult.total_score < 0.1) || totalVolume > 0 && totalVolume < 200)) {
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showLowVoiceDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideRecordingUiStatic(XFTestFastOldActivity.this);
                                handler.removeMessages(1);
                                showErrorDialog();
                            }
                            return;
                        }

                        // Sentence syllables are gathered across all sentences and only narrowed
                        // and dyed after the last one.
                        wrongArtSylls.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));
                        resultList.add(parseresult);
                        handler.removeMessages(1);

                        try {
                            reportProgress(XFTestFastOldActivity.this,
                                    parseresult.total_score * 20 * termMultiplier,
                                    "progress_three_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        partCount++;
                        // More sentences remain: advance the index, show this sentence's score and
                        // add it to progressScore; the score animation then reaches prepareStage,
                        // which calls showSentenceStage for the new index.
                        if (sentenceIndex + 1 < sentences.length) {
                            sentenceIndex++;
                            displayScore(XFTestFastOldActivity.this, (int) (parseresult.total_score * 20 * articleMultiplier));
                            progressScore = parseresult.total_score * 20 * articleMultiplier + progressScore;
                        } else {
                            // E.g. three sentences scoring 80, 90 and 70: progressScore is 170
                            // before the last, so articleScore = (170 + 70) / 3 = 80.
                            articleScore = (progressScore + parseresult.total_score * 20 * articleMultiplier)
                                    / sentences.length;
                            float totalScore = computeScore();
                            try {
                                reportProgress(XFTestFastOldActivity.this, totalScore, "test_success");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The narrowing count is int(articleScore), so an 80-point article
                            // passes 80.
                            List<Syll> allSylls = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongArtSylls, (int) articleScore);
                            wrongArtSylls = allSylls;
                            applyArtDyesStatic(XFTestFastOldActivity.this, allSylls);

                            // Persists the total as latest score, score record and per-paper
                            // score, and marks that a test was taken.
                            ScoreUtil.saveLatestScore(activity, (int) totalScore);
                            ScoreUtil.saveScoreRecord(activity, (int) totalScore);
                            ScoreUtil.savePaperScore(activity, position, (int) totalScore);
                            ScoreUtil.setTested(getApplicationContext(), true);
                            PreferenceUtil.putBoolean(activity, "app", "isFirstTest", true);
                            PreferenceHelper.setBoolean(activity, "preview_hint_visible", false);

                            Log.d(logTag, "pastscore: " + totalScore);
                            // showFinalScore runs updateAiPaper, which builds the paper used by
                            // the uploads below and starts the database save that opens the result
                            // screen.
                            showFinalScore(XFTestFastOldActivity.this, totalScore);
                            Log.d(logTag, "firstPartScore: " + wordScore + "secondPartScore" + termScore + "thirdPartScore"
                                    + articleScore + "final score" + totalScore);
                            // Only a new best score is uploaded and checked against the ranking;
                            // rankUsers is read straight after refreshRanking is called.
                            if (ScoreUtil.getBestScore(getApplicationContext()) < totalScore) {
                                ScoreUtil.setBestScore(activity, totalScore);
                                HttpClientHolder.uploadBestScore(getApplicationContext(),
                                        ScoreUtil.getBestScore(getApplicationContext()));
                                HttpClientHolder.refreshRanking(activity);
                                float maxScore = 0;

                                if (HttpClientHolder.rankUsers.size() > 0) {
                                    List<PthUser> rankUsers = HttpClientHolder.rankUsers;
                                    maxScore = rankUsers.get(rankUsers.size() - 1).getMaxScore();
                                }

                                // E.g. 20 ranked users always qualifies; with 30 or more,
                                // totalScore must beat the last user's max.
                                if (HttpClientHolder.rankUsers.size() < 30 || totalScore > maxScore) {
                                    uploadMp3 = true;
                                }
                            }
                            // Above 80 the wav upload runs and carries compressed-audio extras too
                            // when uploadMp3 is set; otherwise only uploadMp3 triggers the
                            // compressed upload alone.
                            if (totalScore > scoreThreshold) {
                                uploadWavArchive(XFTestFastOldActivity.this, (int) totalScore);
                            } else if (uploadMp3) {
                                uploadMp3Archive(XFTestFastOldActivity.this, (int) totalScore);
                            }
                        }
                    }
                    // Reached after every accepted part result; rejected ones return earlier after
                    // hiding the UI themselves or via the low-voice dialog.
                    hideRecordingUiStatic(XFTestFastOldActivity.this);
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            // A null error is only logged and leaves the recording UI as it is.
            if (error == null) {
                Log.d(logTag, "evaluator error");
                return;
            }
            if (isStopRequested(XFTestFastOldActivity.this)) {
                return;
            }
            hideRecordingUiStatic(XFTestFastOldActivity.this);
            handler.removeMessages(1);
            // Error code 11401 goes straight to the low-voice dialog; every other code is handed
            // to IseUtil.isNeedReTest with the text being read.
            if (error.getErrorCode() == 11401) {
                showLowVoiceDialog();
            } else {
                boolean needRetest = IseUtil.isNeedReTest(getApplicationContext(), error, getLastRecognizedText(XFTestFastOldActivity.this));
                Log.d(logTag, "evaluator over" + error.getErrorCode() + "," + error.getErrorDescription());
                if (needRetest) {
                    // Calls startCurrentTest, restarting the same part from its first recording
                    // with a fresh timer.
                    startNextStage(XFTestFastOldActivity.this);
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onBeginOfSpeech() {
            // Clearing skipRequested lets onVolumeChanged count volume again for this recording.
            setSkipRequested(XFTestFastOldActivity.this, false);
            totalVolume = 0;
            getNextButton(XFTestFastOldActivity.this).setVisibility(View.VISIBLE);
            Log.d(logTag, "onBeginOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(logTag, "evaluator STOPED :" + isStopRequested(XFTestFastOldActivity.this));
            if (isStopRequested(XFTestFastOldActivity.this)) {
                return;
            }
            getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_0);
            Log.d(logTag, "evaluator stoped,totalVolume:" + totalVolume);
            // Speech end only finishes the recording automatically when more than 500 volume units
            // were heard; quieter ones keep running until the timer or the submit button ends
            // them.
            if (totalVolume > 500) {
                finishRecordingStatic(XFTestFastOldActivity.this);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (isSkipRequested(XFTestFastOldActivity.this))
                return;
            getNextButton(XFTestFastOldActivity.this).setVisibility(View.VISIBLE);
            totalVolume += volume;
            if (volume < 5)
                getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_1);
            else if (volume < 10)
                getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_2);
            else if (volume < 18)
                getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_3);
            else if (volume < 26)
                getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_4);
            else if (volume < 34)
                getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_5);
        }
    };

    /**
     * When true, initDyeWordPin loads 42 words and 25 terms with engine code 3, and createPaper
     * copies the recorded wav files into audioDir.
     */
    private boolean saveAudio = true;
    public boolean dialogShowing = false;
    private final int stageWord = 0;
    private final int stageTerm = 1;
    private final int stageArticle = 2;
    private final int stageFinal = 3;
    /**
     * Counts down from 5 in handler message 0; reaching 1 starts the recording. setupTermStage,
     * setupSentenceStage and playEnterAnimation reset it to 5.
     */
    private int countdownValue = 5;
    /**
     * Seconds left on the answer clock; decremented once per handler message 1.
     */
    private int secondsLeft = 80;
    public Handler handler;
    /**
     * Set by onRecordingFinished and cleared in onBeginOfSpeech; while set, volume updates are
     * ignored.
     */
    private boolean skipRequested = false;

    /**
     * Guarded by dialogShowing so a second quiet recording cannot stack dialogs. Setting
     * stopRequested makes late evaluator callbacks be ignored. Cancel quits through onQuitConfirm;
     * confirm retries through onExitDialogCancel; exitWithoutSaving is handed to
     * AlertDialogBuilder's constructor.
     */
    public void showErrorDialog() {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        stopRequested = true;
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> exitWithoutSaving())
                .setTitleText("考试出错了").setTitleColor("#313131").setContentText(quitTestMessageAlt).setContentColor("#91A2AF")
                .setImageRes(R.drawable.dialog_img_testerror).setCancelText("退出").setConfirmText("再次尝试").setShowCancel(true)
                .setCancelClickListener(sweetAlertDialog -> onQuitConfirm(sweetAlertDialog))
                .setConfirmClickListener(sweetAlertDialog -> onExitDialogCancel(sweetAlertDialog)).show();
    }

    /**
     * Opened by the close button. Unlike the other two dialogs it neither checks nor sets
     * dialogShowing. Cancel finishes through onExitConfirm; confirm restarts the current part
     * through onContinueTest.
     */
    public void showQuitDialog() {
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> exitActivity())
                .setTitleText(quitTestMessage).setTitleColor("#313131").setContentText("若选择继续测试将重考本题!").setContentColor("#91A2AF")
                .setImageRes(R.drawable.dialog_img_quittest).setCancelText("退出考试").setConfirmText("继续测试").setShowCancel(true)
                .setCancelClickListener(sweetAlertDialog -> onExitConfirm(sweetAlertDialog))
                .setConfirmClickListener(sweetAlertDialog -> onContinueTest(sweetAlertDialog)).show();
    }

    /**
     * The tip button retries the part via onRetryClicked; the close callback stops the evaluator
     * and finishes the activity.
     */
    public void showLowVoiceDialog() {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        new TipDialogBuilder(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTipTitle("声音太小,无法录制")
                .setTipContent("大声朗读能获得更好成绩哦！")
                .setTipButton("重新录制").setTipIcon(R.drawable.voicelow_icn).setOnCloseClick(() -> stopAndFinish())
                .setOnTipButtonClick(sweetAlertDialog -> onRetryClicked(sweetAlertDialog)).setCloseVisibility(View.GONE).show();
    }

    /**
     * Marks the running evaluation as stopped before stopping it so its result is dropped, then
     * restarts the part; startCurrentTest clears stopRequested again.
     */
    private void onExitDialogCancel(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            stopRequested = true;
            evaluator.stopEvaluating();
        }
        startCurrentTest();
        dialogShowing = false;
    }

    /**
     * Restarts the part first, then hides the timer and waiting text left from the rejected
     * recording.
     */
    private void onRetryClicked(SweetAlertDialog sweetAlertDialog) {
        startCurrentTest();
        hideRecordingUi();
        sweetAlertDialog.dismiss();
        dialogShowing = false;
    }

    // Restarts the evaluation of the current stage
    private void startCurrentTest() {
        // Dismisses any hint bar still showing before the new recording begins.
        showHintBar("", 0);
        stopRequested = false;
        if (stage == 1) {
            startWordEvaluation();
        } else if (stage == 2) {
            startTermEvaluation();
        } else if (stage == 3) {
            startArtEvaluation();
        }
    }

    private void stopAndFinish() {
        if (evaluator != null && evaluator.isEvaluating()) evaluator.stopEvaluating();
        activity.finish();
    }

    public static float getWordMultiplier(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.wordMultiplier;
    }

    /**
     * Weighted sum of the part scores. E.g. 90 * 0.35 + 80 * 0.35 + 85 * 0.3 = 31.5 + 28 + 25.5 =
     * 85. A part scoring exactly 0 is left out and the others are rescaled by 20 over their
     * weights times 20, e.g. word 90 and term 80 with no article: 59.5 * 20 / 14 = 85.
     */
    private float computeScore() {
        float totalScore = 0f;
        float wordTestScore = 0f;
        if (wordScore != 0) {
            wordTestScore = wordScore * wordWeight;
            Log.d(logTag, "wordTestScore:" + wordTestScore);
        }
        float termTestScore = 0f;
        if (termScore != 0) {
            termTestScore = termScore * termWeight;
            Log.d(logTag, "termTestScore:" + termTestScore);
        }
        float articleTestScore = articleScore * articleWeight;
        Log.d(logTag, "articleTestScore:" + articleTestScore);
        if (wordTestScore != 0 && termTestScore != 0 && articleTestScore != 0) {
            totalScore = wordTestScore + termTestScore + articleTestScore;
        } else if (wordTestScore != 0 && termTestScore != 0) {
            // Divisor 14/20 is 0.35 + 0.35; the 13/20 branches are 0.35 + 0.3, and the single-part
            // branches use 7/20 = 0.35 and 6/20 = 0.3.
            totalScore = (wordTestScore + termTestScore) * 20f / 14;
        } else if (wordTestScore != 0 && articleTestScore != 0) {
            totalScore = (wordTestScore + articleTestScore) * 20f / 13;
        } else if (termTestScore != 0 && articleTestScore != 0) {
            totalScore = (termTestScore + articleTestScore) * 20f / 13;
        } else if (wordTestScore != 0) {
            totalScore = wordTestScore * 20f / 7;
        } else if (articleTestScore != 0) {
            totalScore = articleTestScore * 20f / 6;
        } else if (termTestScore != 0) {
            totalScore = termTestScore * 20f / 7;
        } else {
            // With every part at 0 the result is drawn from Math.random, giving a value from 60 up
            // to but not including 91.
            totalScore = (float) (Math.random() * 31 + 60);
        }
        return totalScore;
    }

    public static void displayScore(XFTestFastOldActivity xfTestFastOldActivity, int score) {
        xfTestFastOldActivity.playScoreAnimation(score);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Must run before initDyeWordPin, which needs position, startTime and isMakeup. The static
     * wrong-syllable lists are cleared here since they persist across launches.
     */
    private void initFromIntent() {
        wrongWordSylls.clear();
        wrongTermSylls.clear();
        wrongArtSylls.clear();
        position = getIntent().getIntExtra("position", 0);
        isMakeup = getIntent().getBooleanExtra("isMakeup", false);
        startTime = System.currentTimeMillis();

        // contentSummary joins the word text, term text and article for this position with "*\n";
        // uploadWav writes it to a file.
        sentences = TextUtil.formatSententces(MyApplication.articleTexts[position]);
        contentSummary = MyApplication.modelFastTestWords[position] + "*\n" + MyApplication.modelFastTestTerms[position] + "*\n" + MyApplication.articleTexts[position];

        // Opens record.db, which saveTestRecord writes into.
        dbHelper = new RecordDbHelper(activity, "record.db", 1);
        db = dbHelper.getReadableDatabase();
        if (DeviceUtil.isVip()) {
            quitTestMessage = "确定现在退出考试 ?";
            quitTestMessageAlt = "确定现在退出考试 ?";
        }
        String weights = "0.35@0.35@0.3@1@1@1";
        String[] strs = weights.split("@");
        wordWeight = Float.parseFloat(strs[0]);
        termWeight = Float.parseFloat(strs[1]);
        articleWeight = Float.parseFloat(strs[2]);
        wordMultiplier = Float.parseFloat(strs[3]);
        termMultiplier = Float.parseFloat(strs[4]);
        articleMultiplier = Float.parseFloat(strs[5]);
    }

    public static void reportProgress(XFTestFastOldActivity xfTestFastOldActivity, float score, String key) {
        xfTestFastOldActivity.reportScoreBucket(score, key);
    }

    /**
     * Needs wordList from initDyeWordPin. Shows the words in a 10-column grid, starts the
     * countdown UI and both enter animations, and schedules message 3 after 200 ms for the first
     * hint.
     */
    private void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        scoreImage = (ImageView) findViewById(R.id.score_img);
        closeButton = (Button) findViewById(R.id.btnClose);
        btnLayer = (RelativeLayout) findViewById(com.pribevo.utils.R.id.btnLayer);
        centerContent = (RelativeLayout) findViewById(R.id.rl_center_content);
        contentLayer = (RelativeLayout) findViewById(R.id.contentLayer);
        contentText = (TextView) findViewById(com.pribevo.utils.R.id.content);
        gridContent = (GridRecyclerView) findViewById(R.id.grid_content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        scoreText = (TextView) findViewById(R.id.tv_score);

        nextButton.setOnClickListener(this);
        adjustTextSize();

        gridContent.setLayoutManager(new GridLayoutManager(activity, 10));
        gridContent.setAdapter(new GridAdapter(activity, wordList, null, 10, 0, 0));

        countDownProgress = (ImageView) findViewById(R.id.countDownProgress);
        countNumImage = (ImageView) findViewById(R.id.countNum);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        hintPop = (LinearLayout) findViewById(R.id.hint_pop);
        dividerLayer = (LinearLayout) findViewById(R.id.dividerLayer);
        setCountdownUi();
        playTextEnterAnimation();
        playEnterAnimation();
        // Message 3 shows the read-after-countdown hint; the button enter animation's end then
        // schedules the countdown.
        handler.sendMessageDelayed(handler.obtainMessage(3), 200);

        // Stage 1 is set here, so when the countdown ends startCurrentTest starts the word
        // evaluation.
        stage = 1;
        closeButton.setOnClickListener(view -> onStopClick(view));
    }

    public static float getTermMultiplier(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.termMultiplier;
    }

    /**
     * Dismisses the hint and hides the previous score so the next part starts from a bare button.
     */
    private void showNextButton() {
        showHintBar("", 0);
        scoreText.setVisibility(View.GONE);
        scoreImage.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    public static int getSentenceIndex(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.sentenceIndex;
    }

    public static void applyTermDyesStatic(XFTestFastOldActivity xfTestFastOldActivity, List<Syll> allSylls) {
        xfTestFastOldActivity.applyTermDyes(allSylls);
    }

    /**
     * Post-increment: returns the index before it was raised.
     */
    public static int incrementSentenceIndex(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.sentenceIndex++;
    }

    public static float getTermScore(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.termScore;
    }

    public static float setTermScore(XFTestFastOldActivity xfTestFastOldActivity, float termScore) {
        return xfTestFastOldActivity.termScore = termScore;
    }

    public static int incrementPartCount(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.partCount++;
    }

    public static int incrementTermIndex(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.termIndex++;
    }

    /**
     * Stops a running evaluation before finishing so no recording continues after the screen
     * closes.
     */
    private void exitWithoutSaving() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public static float getArticleWeight(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.articleMultiplier;
    }

    public static float getProgressScore(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.progressScore;
    }

    private void onQuitConfirm(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();

        if (evaluator != null && evaluator.isEvaluating()) evaluator.stopEvaluating();
        activity.finish();
    }

    public static float setProgressScore(XFTestFastOldActivity xfTestFastOldActivity, float progressScore) {
        return xfTestFastOldActivity.progressScore = progressScore;
    }

    public static float getArticleScore(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.articleScore;
    }

    private void exitActivity() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public static float setArticleScore(XFTestFastOldActivity xfTestFastOldActivity, float articleScore) {
        return xfTestFastOldActivity.articleScore = articleScore;
    }

    public static float computeFinalScore(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.computeScore();
    }

    private void onExitConfirm(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) evaluator.stopEvaluating();
        activity.finish();
    }

    public static void applyArtDyesStatic(XFTestFastOldActivity xfTestFastOldActivity, List<Syll> allSylls) {
        xfTestFastOldActivity.applyArtDyes(allSylls);
    }

    public static int getPosition(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.position;
    }

    private void onContinueTest(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            stopRequested = true;
            evaluator.stopEvaluating();
        }
        dialogShowing = false;
        startCurrentTest();
    }

    public static TextView getContentText(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.contentText;
    }

    public static void showFinalScore(XFTestFastOldActivity xfTestFastOldActivity, float score) {
        xfTestFastOldActivity.updateAiPaper(score);
    }

    /**
     * Removes both the answer-timer and countdown messages so neither fires behind the quit
     * dialog, and sets stopRequested so the stopped recording's result is dropped. Continuing
     * restarts the part from scratch.
     */
    private void onStopClick(View view) {
        stopRequested = true;
        handler.removeMessages(1);
        handler.removeMessages(0);
        countNumImage.setVisibility(View.INVISIBLE);
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitDialog();
    }

    public static boolean isUploadMp3(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.uploadMp3;
    }

    public static boolean setUploadMp3(XFTestFastOldActivity xfTestFastOldActivity, boolean uploadMp3) {
        return xfTestFastOldActivity.uploadMp3 = uploadMp3;
    }

    /**
     * Runs on the thread started by updateAiPaper. Stamps every pin with the paper id, test index
     * and a sub value of 0, 1 or 2 for word, term or article, then writes the paper and all pins
     * in one transaction so a failure leaves none of them stored.
     */
    private void saveRecordToDb() {
        AppDatabase db = AppDatabase.getInstance(activity);
        aiPaper.setRank(999);
        long time1 = System.currentTimeMillis();

        for (DyeWordPin wordPin : wordPins) {
            wordPin.setPaperId(aiPaper.getId());
            wordPin.setIndex(aiPaper.getTestIndex());
            wordPin.setSub(0);
        }

        for (DyeWordPin termPin : termPins) {
            termPin.setPaperId(aiPaper.getId());
            termPin.setIndex(aiPaper.getTestIndex());
            termPin.setSub(1);
        }

        for (DyeWordPin artPin : artPins) {
            artPin.setPaperId(aiPaper.getId());
            artPin.setIndex(aiPaper.getTestIndex());
            artPin.setSub(2);
        }
        Log.e("roomSpeed", "dye-3--prepare-->" + (System.currentTimeMillis() - time1));

        // endTransaction in finally commits only when setTransactionSuccessful was reached; an
        // exception before it rolls all inserts back.
        db.beginTransaction();
        try {
            long current = System.currentTimeMillis();
            db.aiPaperDao().insertPaper(aiPaper);
            Log.e("roomSpeed", "paper-insert-->" + (System.currentTimeMillis() - current));
            current = System.currentTimeMillis();
            db.dyeWordPinDao().insertAll(wordPins);
            Log.e("roomSpeed", "dye-word--insert-->" + (System.currentTimeMillis() - current));
            current = System.currentTimeMillis();
            db.dyeWordPinDao().insertAll(termPins);
            Log.e("roomSpeed", "dye-term--insert-->" + (System.currentTimeMillis() - current));
            current = System.currentTimeMillis();
            db.dyeWordPinDao().insertAll(artPins);
            Log.e("roomSpeed", "dye-art--insert-->" + (System.currentTimeMillis() - current));

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Opens the result screen for the saved paper id and closes this one, ending the test.
        Intent intent = new Intent(activity, AiPaperActivity.class);
        intent.putExtra("fromTest", true);
        intent.putExtra("id", aiPaper.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    public static void uploadWavArchive(XFTestFastOldActivity xfTestFastOldActivity, int score) {
        xfTestFastOldActivity.uploadWav(score);
    }

    public static void uploadMp3Archive(XFTestFastOldActivity xfTestFastOldActivity, int score) {
        xfTestFastOldActivity.uploadZip(score);
    }

    private void startScoreAnimation() {
        scoreAnimation.start();
    }

    public static String getLastRecognizedText(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.lastRecognizedText;
    }

    public static void startNextStage(XFTestFastOldActivity xfTestFastOldActivity) {
        xfTestFastOldActivity.startCurrentTest();
    }

    /**
     * Called when the score animation's frames are done; shows the score hint and the number.
     */
    private void showScoreText(final int score) {
        showHintBar("本题得分", 1);
        scoreText.setText("" + score);
        scoreText.setVisibility(View.VISIBLE);
    }

    public static void showHint(XFTestFastOldActivity xfTestFastOldActivity, String hintText, int animIndex) {
        xfTestFastOldActivity.showHintBar(hintText, animIndex);
    }

    public static int getSecondsLeft(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.secondsLeft;
    }

    // Moves on to the next stage once the score animation has finished
    private void prepareStage() {
        scoreImage.setVisibility(View.INVISIBLE);
        if (stage == 1) {
            setupTermStage();
        } else if (stage == 2) {
            setupSentenceStage();
        } else if (stage == 3) {
            showSentenceStage();
        }
    }

    /**
     * Post-decrement; the handler ignores the returned value and reads secondsLeft again.
     */
    public static int decrementSecondsLeft(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.secondsLeft--;
    }

    public static void showNextSentence(XFTestFastOldActivity xfTestFastOldActivity) {
        xfTestFastOldActivity.startArtEvaluation();
    }

    /**
     * Wired as the next button's click in the article part; ends the recording early.
     */
    private void onSkipClick(View view) {
        onRecordingFinished();
    }

    /**
     * Returns countdownValue; the handler starts the part when it reads 1.
     */
    public static int getErrorState(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.countdownValue;
    }

    public static int setCountdownValue(XFTestFastOldActivity xfTestFastOldActivity, int level) {
        return xfTestFastOldActivity.countdownValue = level;
    }

    /**
     * Resets the clock to wordSeconds, drops any old tick, hides the spinner and disables the
     * button until the handler's skip gate enables it. The whole word block is evaluated as one
     * text, and lastRecognizedText keeps it for IseUtil on error.
     */
    private void startWordEvaluation() {
        if (evaluator == null) return;

        secondsLeft = wordSeconds;
        handler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);

        lastResult = null;
        evaluator.startEvaluating(wordTexts[0], null, evaluatorListener);
        Log.e("mSpeechEvaluator", "-word-->" + wordTexts[0]);

        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");
        lastRecognizedText = wordTexts[0];
        Message message = new Message();
        message.what = 1;
        // First clock tick a second after recording starts; each tick reschedules the next.
        handler.sendMessageDelayed(message, 1000);
        recordingPending = false;
    }

    /**
     * Pre-decrement: returns the new value, which names the countdown image to show.
     */
    public static int decrementCountdown(XFTestFastOldActivity xfTestFastOldActivity) {
        return --xfTestFastOldActivity.countdownValue;
    }

    /**
     * Builds and inserts the TestPinPaper row used by the uploads, then posts a NameEvent.
     * partCount becomes 1 + 1 + sentences.length, e.g. 7 with five sentences.
     */
    private void createPaper(float totalScore) {
        ParamHolder.pendingIndex = -1;

        paper = new TestPinPaper();
        partCount = wordTexts.length + termTexts.length + sentences.length;

        paper.setTitle(position);
        paper.setEngine(1);
        paper.setTime(startTime / 1000);
        paper.setScore(totalScore);
        paper.setRank(ScoreUtil.getRank(activity, totalScore));
        // computePercentile draws a fresh random value, so the paper's defeat percent can differ
        // from the one updateAiPaper stores.
        paper.setDefeat(computePercentile(totalScore) + "%");
        paper.setAuCount(partCount);
        paper.setZipName(language + "_" + startTime / 1000 + "pth_");
        paper.setAuFormat("wav");

        paper.setWordScore(wordScore);
        paper.setTermScore(termScore);
        paper.setArticleScore(articleScore);
        paper.setWrongWordJo(PaperJsonUtil.wrongWordJson(wrongWordSylls));
        paper.setWrongTermJo(PaperJsonUtil.wrongTermJson(position, wrongTermSylls, false));
        paper.setWrongArtJo(PaperJsonUtil.wrongArtJson(activity, position, wrongArtSylls));

        paper.setWordJo(wordPinyin);
        paper.setTermJo(termPinyin);
        paper.setArtJo(DyeWordRepository.buildArtJo(activity, position));

        paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        paperDao.insert(paper);
        EventBus.getDefault().post(new NameEvent("name"));

        // Copies word, term and each sentence wav into audioDir numbered from 1: word is _1, term
        // _2, sentence 0 is _3. The sources follow the ise_audio_path names set before each
        // recording.
        if (saveAudio) {
            List<String> files = new ArrayList<>();
            String wordWav = DyeWordRepository.audioPath + aiPaper.getWordAuName() + "." + aiPaper.getAuFormat();
            String termWav = DyeWordRepository.audioPath + aiPaper.getTermAuName() + "." + aiPaper.getAuFormat();
            files.add(wordWav);
            files.add(termWav);
            for (int i = 0; i < sentences.length; i++) {
                String artWav = DyeWordRepository.audioPath + aiPaper.getArtAuName() + "_" + i + "." + aiPaper.getAuFormat();
                files.add(artWav);
            }
            for (int i = 0; i < files.size(); i++) {
                String src = files.get(i);
                String target = audioDir + language + "_" + startTime / 1000 + "pth_" + (i + 1) + ".wav";
                FileUtil.copyFile(src, target);
            }
        }
    }

    public static boolean isSkipRequested(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.skipRequested;
    }

    /**
     * Runs once after the last sentence. Sub-scores not computed here are stored as -1;
     * saveRecordToDb runs on a new thread and ends by opening the result screen.
     */
    private void updateAiPaper(float totalScore) {
        // the record the uploads (uploadWav, uploadZip) name their files by
        createPaper(totalScore);
        aiPaper.setScore(totalScore);
        aiPaper.setWordScore(wordScore);
        aiPaper.setTermScore(termScore);
        aiPaper.setArticleScore(articleScore);
        aiPaper.setZcsScore(-1);
        aiPaper.setNasalScore(-1);
        aiPaper.setToneScore(-1);
        aiPaper.setNlhfScore(-1);
        aiPaper.setJqxScore(-1);
        aiPaper.setOtherScore(-1);
        aiPaper.setDefeatPercent(computePercentile(totalScore));
        aiPaper.setAuFormat("wav");
        aiPaper.setWordAuCount(wordTexts.length);
        aiPaper.setTermAuCount(termTexts.length);
        aiPaper.setArticleAuCount(sentences.length);
        new Thread(() -> saveRecordToDb()).start();
        ParamHolder.putScore(position, totalScore);
    }

    /**
     * With saveAudio true, loads 42 words and 25 terms with engine code 3; otherwise -1 is passed
     * as both counts with engine code 13. Must run before initViews and loadEvaluatorParams, which
     * need wordList and aiPaper.
     */
    private void initDyeWordPin() {

        int wordCount = -1;
        int termCount = -1;
        int engineCode = 13;
        if (saveAudio) {
            wordCount = 42;
            termCount = 25;
            engineCode = 3;
        }
        // The AiPaper id string is userId and startTime joined by an underscore; its audio names
        // drive every ise_audio_path set later.
        aiPaper = new AiPaper(7, userId + "_" + startTime, userId, startTime, position, engineCode, "wav");

        long ct = System.currentTimeMillis();
        if (isMakeup) {
            wordPins = ScoreFormatter.makeupWordPins;
            termPins = ScoreFormatter.makeupTermPins;
        } else {
            wordPins = DyeWordRepository.loadWordPins(activity, position, wordCount);
            termPins = DyeWordRepository.loadTermPins(activity, position, termCount);
        }
        artPins = DyeWordRepository.loadArtPins(activity, position);
        Log.e("currentTimeMillis", "--" + (System.currentTimeMillis() - ct));
        wordTexts = new String[1];
        termTexts = new String[1];
        wordsJoined = "";
        termsJoined = "";
        artJoined = "";
        wordPinyin = "";
        termPinyin = "";

        // Builds the comma-joined word text and the word(pinyin) string in one pass over the pins.
        for (DyeWordPin wordPin : wordPins) {
            wordsJoined += wordPin.getWord() + ",";
            wordPinyin += wordPin.getWord() + "(" + wordPin.getPinyin() + ")";
        }
        wordTexts[0] = wordsJoined;
        for (DyeWordPin termPin : termPins) {
            termsJoined += termPin.getWord() + ",";
            // Commas inside a term's pinyin become spaces so they do not look like separators in
            // termPinyin.
            termPinyin += termPin.getWord() + "(" + termPin.getPinyin().replace(",", " ") + ")";
        }
        termTexts[0] = termsJoined;
        for (String w : wordTexts) {
            Log.e("pinWord.getScore", "word-->" + w + "<--");
        }
        for (String t : termTexts) {
            Log.e("pinWord.getScore", "term-->" + t + "<--");
        }
        // Article words are joined with no separator; artJoined is only logged.
        for (DyeWordPin artPin : artPins) {
            artJoined += artPin.getWord();
        }

        wordList = Arrays.asList(wordTexts[0].split(","));
        termList = Arrays.asList(termTexts[0].split(","));
        Log.e("pinWord.getScore", "testWord-->" + wordsJoined + "<--");
        Log.e("pinWord.getScore", "testTerm-->" + termsJoined + "<--");
        Log.e("pinWord.getScore", "testArt-->" + artJoined + "<--");
    }

    public static boolean setSkipRequested(XFTestFastOldActivity xfTestFastOldActivity, boolean skipRequested) {
        return xfTestFastOldActivity.skipRequested = skipRequested;
    }

    /**
     * Reads ise_settings with defaults such as zh_cn, read_sentence, complete, 5000 and 3000 and
     * applies them, fixing 16000 Hz wav recording. Returns early when no evaluator was created.
     */
    private void loadEvaluatorParams() {
        if (evaluator == null) {
            return;
        }
        SharedPreferences sharedPrefs = getSharedPreferences("ise_settings", MODE_PRIVATE);
        language = sharedPrefs.getString("language", "zh_cn");
        category = sharedPrefs.getString("category", "read_sentence");
        resultLevel = sharedPrefs.getString("result_level", "complete");
        String mVad_bos = sharedPrefs.getString("vad_bos", "5000");
        String mVad_eos = sharedPrefs.getString("vad_eos", "3000");
        String speech_timeout = sharedPrefs.getString("speech_timeout", "-1");
        evaluator.setParameter("language", language);
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", mVad_bos);
        evaluator.setParameter("vad_eos", mVad_eos);
        evaluator.setParameter("speech_timeout", speech_timeout);
        evaluator.setParameter("result_level", resultLevel);
        evaluator.setParameter("sample_rate", "16000");
        evaluator.setParameter("audio_format", "wav");
        // Points the recording file at the word audio name; setupTermStage and startArtEvaluation
        // later change this path for their parts.
        String path = DyeWordRepository.audioPath + aiPaper.getWordAuName();
        evaluator.setParameter("ise_audio_path", path + "." + aiPaper.getAuFormat());
    }

    public static long getTotalVolume(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.totalVolume;
    }

    /**
     * When the button enter animation ends, resets the countdown to 5 and schedules message 0
     * after 1.5 s, which begins the countdown.
     */
    private void playEnterAnimation() {
        Animation enter = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
        btnLayer.startAnimation(enter);
        enter.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                setCountdownValue(XFTestFastOldActivity.this, 5);
                handler.sendMessageDelayed(handler.obtainMessage(0), 1500);
            }
        });
    }

    public static long setTotalVolume(XFTestFastOldActivity xfTestFastOldActivity, long totalVolume) {
        return xfTestFastOldActivity.totalVolume = totalVolume;
    }

    /**
     * Draws the dots for the new sentenceIndex, then, as the enter animation starts, puts that
     * sentence in the text view and disables the button. The recording starts when the animation
     * ends.
     */
    private void showSentenceStage() {
        Animation hide = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        handler.removeMessages(1);
        countDownProgress.clearAnimation();
        drawProgressDots(sentences, sentenceIndex);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        centerContent.startAnimation(hide);

        showNextButton();
        hide.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                // The check is sentenceIndex < sentences.length; an index past the end leaves the
                // previous text showing.
                if (getSentences(XFTestFastOldActivity.this).length >= getSentenceIndex(XFTestFastOldActivity.this) + 1) {
                    getContentText(XFTestFastOldActivity.this).setText(getSentences(XFTestFastOldActivity.this)[getSentenceIndex(XFTestFastOldActivity.this)]);
                    getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_0);
                    getNextButton(XFTestFastOldActivity.this).setEnabled(false);
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                showNextSentence(XFTestFastOldActivity.this);
            }
        });
    }

    public static boolean isStopRequested(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.stopRequested;
    }

    /**
     * Shows the spinner and the countdown_5 image, hiding the timer and the button until the
     * countdown ends.
     */
    private void setCountdownUi() {
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        countNumImage.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.VISIBLE);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        countDownProgress.setAnimation(rotateAnimation);
    }

    public static boolean setStopRequested(XFTestFastOldActivity xfTestFastOldActivity, boolean stopRequested) {
        return xfTestFastOldActivity.stopRequested = stopRequested;
    }

    /**
     * Spinner and waiting text while the evaluator works on the stopped recording;
     * playScoreAnimation or hideRecordingUi hides them.
     */
    private void showLoadingUi() {
        waitingText.setVisibility(View.VISIBLE);
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        countDownProgress.setAnimation(rotateAnimation);
    }

    // indicator 0: dismiss, 1: show, 2: update the text of a shown hint
    private void showHintBar(String hintText, int indicator) {
        // A dismiss with no hint showing does nothing; hintShowing turns false only once the
        // dismiss animation ends.
        if (indicator == 0 && hintShowing) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
            hintPop.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hintPop.setVisibility(View.INVISIBLE);
                    hintShowing = false;
                    Log.d(logTag, "isshowing: " + hintShowing);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (indicator == 1) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
            waitingNextText.setText(hintText);
            hintPop.setVisibility(View.VISIBLE);
            hintPop.startAnimation(anim);
            hintShowing = true;
            Log.d(logTag, "isshowing: " + hintShowing);
        } else if (indicator == 2 && hintShowing) {
            waitingNextText.setText(hintText);
        }
    }

    public static void finishRecordingStatic(XFTestFastOldActivity xfTestFastOldActivity) {
        xfTestFastOldActivity.onRecordingFinished();
    }

    /**
     * The post() call starts the frame animation from the view's message queue. The frame
     * durations are summed, e.g. 10 frames of 50 ms give 500 ms, so the score appears at 0.5 s and
     * prepareStage runs at 2.5 s.
     */
    private void playScoreAnimation(final int currentScore) {
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        scoreImage.setVisibility(View.VISIBLE);
        scoreImage.setImageResource(R.drawable.anim_score);
        scoreAnimation = (AnimationDrawable) scoreImage.getDrawable();
        scoreImage.post(new Runnable() {
            @Override
            public void run() {
                startScoreAnimation();
            }
        });
        int animationDuration = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            animationDuration += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showScoreText(currentScore);
            }
        }, animationDuration);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                prepareStage();
            }
        }, animationDuration + 2000);
    }

    /**
     * Writes one row to the test_record table and builds testRecord from the same values. The
     * mp3_path column names the file for the last part number.
     */
    private void saveTestRecord(float score) {
        Calendar tempDate = Calendar.getInstance();
        partCount = wordTexts.length + termTexts.length + sentences.length;
        scoreLevel = computePercentile(score) + "%";
        String auName = audioDir + language + "_" + startTime / 1000 + "pth_" + partCount + ".wav";
        ContentValues cv = new ContentValues();
        String testScore = formatScore(score);
        String wrong_word = JSON.toJSONString(wrongWordSylls);
        String wrong_term = JSON.toJSONString(wrongTermSylls);
        String wrong_sentence = JSON.toJSONString(wrongArtSylls);

        cv.put("test_score", testScore);
        cv.put("test_level", scoreLevel);
        cv.put("mp3_path", auName);
        cv.put("title", position);
        cv.put("mp3_count", partCount);
        cv.put("type", "quick");
        cv.put("time", startTime / 1000 + "");
        // Calendar fields 2 and 5 are MONTH, zero-based, and DAY_OF_MONTH, so the seventh of March
        // is stored as "3.7".
        cv.put("date", tempDate.get(2) + 1 + "." + tempDate.get(5));
        cv.put("rank", ScoreUtil.getRank(activity, score));
        cv.put("wrong_word", wrong_word);
        cv.put("wrong_term", wrong_term);
        cv.put("wrong_sentence", wrong_sentence);
        cv.put("first_score", wordScore);
        cv.put("second_score", termScore);
        cv.put("third_score", articleScore);
        db.insert("test_record", null, cv);
        testRecord = new TestRecord(testScore, scoreLevel, "", auName, position, partCount, "");
        testRecord.setFirst_score(wordScore);
        testRecord.setSecond_score(termScore);
        testRecord.setThird_score(articleScore);
        testRecord.setWrong_word(wrong_word);
        testRecord.setWrong_term(wrong_term);
        testRecord.setWrong_sentence(wrong_sentence);

        ParamHolder.putScore(position, score);
    }

    /**
     * The term recording goes to its own file, so the path is changed before this part starts. The
     * grid switches to 5 columns, and the countdown and enter animations repeat as for words.
     */
    private void setupTermStage() {
        if (evaluator == null) return;
        String path = DyeWordRepository.audioPath + aiPaper.getTermAuName();
        evaluator.setParameter("ise_audio_path", path + "." + aiPaper.getAuFormat());
        // prepareStage and startCurrentTest now dispatch to the term paths.
        stage = 2;
        countdownValue = 5;
        gridContent.setLayoutManager(new GridLayoutManager(activity, 5));
        gridContent.setAdapter(new GridAdapter(activity, termList, null, 5, 0, R.layout.item_text_30));
        subjectText.setText("读多音节词语");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        showNextButton();
        setCountdownUi();
        playTextEnterAnimation();
        playEnterAnimation();
    }

    /**
     * Writes the paper JSON with format mp3 to a "new_"-prefixed txt, then starts TestAupService.
     * The URL name is score#userId-title_startSeconds_partCount.zip, e.g. "85#u1-3_12345_7.zip".
     */
    private void uploadZip(int score) {
        paper.setAuFormat("mp3");
        String compressedAudioStr = audioDir + "new_" + language + "_" + startTime / 1000 + "pth_.txt";
        Gson gson = new Gson();
        String toJsonPaper = gson.toJson(paper);

        FileUtil.writeText(compressedAudioStr, toJsonPaper);

        Intent uploadService = new Intent(activity, TestAupService.class);
        uploadService.putExtra("index", partCount);
        String urlString = score +
                "#" +
                userId +
                "-" +
                paper.getTitle() + "_" +
                startTime / 1000 +
                "_" +
                partCount +
                ".zip";
        uploadService.putExtra("zipName", paper.getZipName());
        uploadService.putExtra("urlName", urlString);
        startService(uploadService);
    }

    public static Button getNextButton(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.nextButton;
    }

    /**
     * Replaces the grid with one sentence of text at 18 dp. Sentences longer than 60 characters
     * enlarge the content area to 360 dp; shorter ones keep the current height.
     */
    private void setupSentenceStage() {
        stage = 3;

        countdownValue = 5;
        contentText.setVisibility(View.VISIBLE);
        gridContent.setVisibility(View.GONE);
        contentText.setText(sentences[sentenceIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18f));

        subjectText.setText("朗读文章");
        dividerLayer.setVisibility(View.VISIBLE);
        drawProgressDots(sentences, sentenceIndex);
        // Only the first sentence's length is checked, as this runs once when the article part
        // begins.
        sentenceLength = sentences[sentenceIndex].length();
        if (sentenceLength > 60) {
            ViewGroup.LayoutParams param = centerContent.getLayoutParams();
            param.height = DimenUtil.dp2px(activity, 360);
            centerContent.setLayoutParams(param);
        }

        reminderText.setText("本题共有" + sentences.length + "段，朗读完毕请点击录音键");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        contentLayer.setBackgroundResource(R.drawable.shape_grid);

        showNextButton();
        setCountdownUi();
        playTextEnterAnimation();
        playEnterAnimation();
    }

    public static String[] getSentences(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.sentences;
    }

    /**
     * Draws one dot per sentence with a divider between neighbours, so n sentences give n dots and
     * n - 1 dividers. E.g. four sentences at index 1: filled, filled, empty, empty; at index 3 the
     * last dot becomes the finish icon.
     */
    public void drawProgressDots(String[] s, int index) {
        dividerLayer.removeAllViews();

        for (int i = 0; i < s.length; i++) {
            ImageView imageDot = new ImageView(this);
            dividerLayer.addView(imageDot);
            // addView without params gives the child default LinearLayout params, so
            // getLayoutParams is not null here.
            LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) imageDot.getLayoutParams();
            imageParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            imageParam.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            imageParam.gravity = Gravity.CENTER_VERTICAL;
            imageDot.setLayoutParams(imageParam);

            if (i <= index) {
                imageDot.setBackgroundResource(R.drawable.progress_dot_p);
                if (i == index && index + 1 == s.length) {
                    imageDot.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                imageDot.setBackgroundResource(R.drawable.dot);
            }

            if (i < s.length - 1) {
                TextView divider = new TextView(this);
                dividerLayer.addView(divider);
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) divider.getLayoutParams();
                p.width = DimenUtil.dp2px(this, 7);
                p.height = DimenUtil.dp2px(this, 2);
                p.gravity = Gravity.CENTER_VERTICAL;
                p.setMargins(DimenUtil.dp2px(this, 3), 0, DimenUtil.dp2px(this, 3), 0);

                divider.setLayoutParams(p);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    public static String getLastResult(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.lastResult;
    }

    /**
     * Each sentence records to its own file with suffix _i, matching the names createPaper copies.
     * vad_eos and category are reset every time because the term part may have changed the
     * category.
     */
    private void startArtEvaluation() {
        if (evaluator == null) return;
        String path = DyeWordRepository.audioPath + aiPaper.getArtAuName();
        evaluator.setParameter("ise_audio_path", path + "_" + sentenceIndex + "." + aiPaper.getAuFormat());
        secondsLeft = articleSeconds;
        handler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // From the article part on, the next button ends the recording early through onSkipClick.
        nextButton.setOnClickListener(view -> onSkipClick(view));

        contentText.setText(sentences[sentenceIndex]);

        lastResult = null;
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_sentence");
        // "\t\t" is removed before evaluation; lastRecognizedText also drops "•" characters.
        evaluator.startEvaluating(sentences[sentenceIndex].replace("\t\t", ""), null, evaluatorListener);
        Log.d(logTag, "startEvaluating: " + sentences[sentenceIndex].replace("\t\t", ""));
        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");
        lastRecognizedText = sentences[sentenceIndex].replace("\t\t", "").replace("•", "");
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 1000);
        recordingPending = false;
    }

    /**
     * Same steps as startWordEvaluation with termSeconds; the category is chosen by
     * useSentenceCategory before the term block is evaluated.
     */
    private void startTermEvaluation() {
        if (evaluator == null) return;

        secondsLeft = termSeconds;
        handler.removeMessages(1);
        lastResult = null;

        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);

        if (useSentenceCategory) {
            evaluator.setParameter("category", "read_sentence");
        } else {
            evaluator.setParameter("category", "read_word");
        }

        evaluator.startEvaluating(termTexts[0], null, evaluatorListener);
        Log.e("mSpeechEvaluator", "-term-->" + termTexts[0]);

        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");
        lastRecognizedText = termTexts[0];
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 1000);
        recordingPending = false;
    }

    public static String setLastResult(XFTestFastOldActivity xfTestFastOldActivity, String lastResult) {
        return xfTestFastOldActivity.lastResult = lastResult;
    }

    /**
     * Pins and syllables are matched by position: pin i gets "2" when syllable i is wrong, else
     * "0". With fewer syllables than pins, each extra pin keeps its dye and two analytics events
     * are sent, e.g. 42 pins and 40 syllables leave pins 40 and 41 untouched.
     */
    private void applyWordDyes(List<Syll> allSyll) {
        for (int i = 0; i < wordPins.size(); i++) {
            if (i >= allSyll.size()) {
                Log.e("pinWord.getScore", "sylls-讯飞错字缺了--->" + allSyll.size() + "<--");
                AnalyticsTracker.trackValue(activity, "test_xf_error", "word" + "---index-" + position + ",syllSize-" + allSyll.size() + ",i-" + i + ",word-" + wordPins.get(i).getWord());
                String ss = "";
                for (Syll s : allSyll) {
                    ss += (s.content);
                }
                AnalyticsTracker.trackValue(activity, "test_xf_error", "ss-" + ss);
                continue;
            }

            String dye = allSyll.get(i).isWrong ? "2" : "0";
            wordPins.get(i).setDye(dye);
        }
    }

    /**
     * Removes countdown and timer messages so an earlier part's schedule cannot run during the new
     * enter animation; the reminder reappears when the animation ends.
     */
    private void playTextEnterAnimation() {
        handler.removeMessages(1);
        handler.removeMessages(0);

        reminderText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.VISIBLE);

        Animation enter = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);

        centerContent.startAnimation(enter);
        enter.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
                getNextButton(XFTestFastOldActivity.this).setBackgroundResource(R.drawable.test_volume_0);
            }
        });
    }

    public static int getStage(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.stage;
    }

    /**
     * Pins with no pinyin are skipped without using a syllable, so k counts only pins that have
     * pinyin. When syllables run out, the remaining pins keep their dye and analytics records the
     * gap.
     */
    private void applyArtDyes(List<Syll> allSyll) {
        int k = 0;
        for (int i = 0; i < artPins.size(); i++) {
            DyeWordPin artPin = artPins.get(i);
            if (artPin.getPinyin() == null) {
                continue;
            }
            if (k >= allSyll.size()) {
                AnalyticsTracker.trackValue(activity, "test_xf_error", "art-" + "--index-" + position + ",syllSize-" + allSyll.size() + ",k-" + k + ",word-" + artPin.getWord());
                String ss = "";
                for (Syll s : allSyll) {
                    ss += (s.content);
                }
                AnalyticsTracker.trackValue(activity, "test_xf_error", "ss-" + ss);
                continue;
            }
            String dye = allSyll.get(k).isWrong ? "2" : "0";
            artPins.get(i).setDye(dye);
            k++;
        }
    }

    /**
     * Stops counting volume, stops the clock and shows the loading spinner, then stops the
     * evaluator; the final result then arrives through onResult.
     */
    private void onRecordingFinished() {
        skipRequested = true;
        handler.removeMessages(1);
        // With sentences and the hint view present, the hint text changes only for the first
        // article sentence; mode 2 updates only a hint already showing.
        if (sentences != null && waitingNextText != null) {
            if (stage == 3 && sentenceIndex == 0) {
                showHintBar("准备下一句", 2);
            }
        } else {
            showHintBar("准备下一题", 2);
        }

        if (timeText != null && evaluator != null) {
            showLoadingUi();
            timeText.setVisibility(View.INVISIBLE);
            countNumImage.setVisibility(View.INVISIBLE);
            if (evaluator.isEvaluating())
                evaluator.stopEvaluating();
        }
    }

    public static void reportVolume(XFTestFastOldActivity xfTestFastOldActivity, long totalVolume, String key) {
        xfTestFastOldActivity.reportVolumeBucket(totalVolume, key);
    }

    /**
     * Each term pin takes one syllable per comma-separated entry of getType(), and the dye string
     * is those marks joined, e.g. two entries with the first wrong give "20". When syllables run
     * out an entry adds nothing, so the dye string comes out shorter.
     */
    private void applyTermDyes(List<Syll> allSylls) {
        int k = 0;
        for (int i = 0; i < termPins.size(); i++) {
            DyeWordPin pinWord = termPins.get(i);
            Log.e("types", "-" + pinWord.getWord() + "----------");
            String t = "";
            String[] types = pinWord.getType().split(",");
            for (String type : types) {
                if (k >= allSylls.size()) {
                    AnalyticsTracker.trackValue(activity, "test_xf_error", "term" + "---index-" + position + ",syllSize-" + allSylls.size() + ",k-" + k + ",i-" + i + ",word-" + termPins.get(i).getWord());
                    String ss = "";
                    for (Syll s : allSylls) {
                        ss += (s.content);
                    }
                    AnalyticsTracker.trackValue(activity, "test_xf_error", "ss-" + ss);
                    continue;
                }

                String dye = allSylls.get(k).isWrong ? "2" : "0";
                t = t + dye;
                k++;
            }
            pinWord.setDye(t);
            Log.e("types", "-" + t + "--");
        }
    }

    /**
     * Hides the hint, timer and waiting text; used after a result and when a rejected recording is
     * retried.
     */
    private void hideRecordingUi() {
        showHintBar("", 0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
    }

    public static void hideRecordingUiStatic(XFTestFastOldActivity xfTestFastOldActivity) {
        xfTestFastOldActivity.hideRecordingUi();
    }

    /**
     * Sends the score as a 10-point bucket, e.g. 85 gives "80-90"; exactly 0 sends "0" and
     * anything below 10 gives "0-10". Scores of 100 or more send nothing.
     */
    private void reportScoreBucket(float score, String key) {
        if (score == 0) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + 0);
        } else if (score < 10) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "0-10");
        } else if (score >= 10 && score < 20) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "10-20");
        } else if (score >= 20 && score < 30) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "20-30");
        } else if (score >= 30 && score < 40) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "30-40");
        } else if (score >= 40 && score < 50) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "40-50");
        } else if (score >= 50 && score < 60) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "50-60");
        } else if (score >= 60 && score < 70) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "60-70");
        } else if (score >= 70 && score < 80) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "70-80");
        } else if (score >= 80 && score < 90) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "80-90");
        } else if (score >= 90 && score < 100) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "90-100");
        }
    }

    public static void applyWordDyesStatic(XFTestFastOldActivity xfTestFastOldActivity, List<Syll> allSyll) {
        xfTestFastOldActivity.applyWordDyes(allSyll);
    }

    /**
     * Same bucketing for total volume, e.g. 450 gives "400-600"; 10000 or more sends nothing.
     */
    private void reportVolumeBucket(long volume, String key) {
        if (volume == 0) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + 0);
        } else if (volume < 100) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "0-100");
        } else if (volume >= 100 && volume < 200) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "100-200");
        } else if (volume >= 200 && volume < 400) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "200-400");
        } else if (volume >= 400 && volume < 600) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "400-600");
        } else if (volume >= 600 && volume < 1000) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "600-1000");
        } else if (volume >= 1000 && volume < 1500) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "1000-1500");
        } else if (volume >= 1500 && volume < 2000) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "1500-2000");
        } else if (volume >= 2000 && volume < 3000) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "2000-3000");
        } else if (volume >= 3000 && volume < 5000) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "3000-5000");
        } else if (volume >= 5000 && volume < 10000) {
            AnalyticsTracker.trackValue(getApplicationContext(), key, "" + "5000-10000");
        }
    }

    public static float getFirstScore(XFTestFastOldActivity xfTestFastOldActivity) {
        return xfTestFastOldActivity.wordScore;
    }

    /**
     * Writes the paper JSON with format wav and the content summary to txt files, then starts
     * WavUploadService with a name ending in "wav.zip". When uploadMp3 is set, an mp3-format JSON
     * and a second ".zip" name are added to the same intent, and the paper keeps format mp3
     * afterwards.
     */
    private void uploadWav(int score) {
        ActivityUtil.prepare(this);
        Intent uploadService = new Intent(activity, WavUploadService.class);

        String transTxtName = audioDir + language + "_" + startTime / 1000 + "pth_wav.txt";
        String saveSummaryName = audioDir + language + "_" + startTime / 1000 + "pth_content.txt";
        paper.setAuFormat("wav");
        Gson gson = new Gson();
        String toJsonPaper = gson.toJson(paper);
        FileUtil.writeText(transTxtName, toJsonPaper);
        FileUtil.writeText(saveSummaryName, contentSummary);
        uploadService.putExtra("index", partCount);
        String urlString =
                score + "#" +
                        userId +
                        "-" +
                        paper.getTitle() + "_" +
                        startTime / 1000 +
                        "_" +
                        partCount +
                        "wav.zip";
        uploadService.putExtra("urlName", urlString);
        uploadService.putExtra("zipName", paper.getZipName());
        uploadService.putExtra("paperTxtPath", transTxtName);
        uploadService.putExtra("paperContentPath", saveSummaryName);
        if (uploadMp3) {
            paper.setAuFormat("mp3");
            String compressedAudioStr = audioDir + language + "_" + startTime / 1000 + "pth_.txt";
            Gson gson1 = new Gson();
            String json = gson1.toJson(paper);
            FileUtil.writeText(compressedAudioStr, json);

            String urlString1 =
                    score + "#" +
                            userId +
                            "-" +
                            paper.getTitle() + "_" +
                            startTime / 1000 +
                            "_" +
                            partCount +
                            ".zip";
            uploadService.putExtra("urlNameMp3", urlString1);
            uploadService.putExtra("zipNameMp3", paper.getZipName());
        }
        startService(uploadService);
    }

    public static float setFirstScore(XFTestFastOldActivity xfTestFastOldActivity, float wordScore) {
        return xfTestFastOldActivity.wordScore = wordScore;
    }

    /**
     * Only exact widths of 720 and 1080 pixels get 17 and 18 dp; any other width above 480 gets 20
     * dp.
     */
    private void adjustTextSize() {
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 16.0f));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 17.0f));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18.0f));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20f));
        }
    }

    /**
     * Always two decimals, e.g. 85.456 becomes "85.46" and 90 becomes "90.00".
     */
    public String formatScore(Float score) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(score);
    }

    /**
     * Draws a random percentage from the score's band: under 70 gives 11–30, under 80 gives 61–70,
     * under 87 gives 81–85, under 92 gives 86–90, under 97 gives 91–95, under 100 gives 98–99. At
     * 100 or more the field keeps its last value, 0 if none was set.
     */
    public int computePercentile(float totalScore) {
        if (totalScore < 70) {
            defeatPercent = (int) (Math.random() * 20 + 10 + 1);
        } else if (totalScore < 80) {
            defeatPercent = (int) (Math.random() * 10 + 60 + 1);
        } else if (totalScore < 87) {
            defeatPercent = (int) (Math.random() * 5 + 80 + 1);
        } else if (totalScore < 92) {
            defeatPercent = (int) (Math.random() * 5 + 85 + 1);
        } else if (totalScore < 97) {
            defeatPercent = (int) (Math.random() * 5 + 90 + 1);
        } else if (totalScore < 100) {
            defeatPercent = (int) (Math.random() * 2 + 97 + 1);
        }
        return defeatPercent;
    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so every
     * message below runs on the UI thread.
     */
    public XFTestFastOldActivity() {
        // what 0: start countdown, 1: answer timer tick, 3: first hint
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 0:     // 倒计时
                        // E.g. from 5 the ticks at 1 s steps show countdown_4, _3, _2 and _1; the
                        // next tick finds 1 and starts the part, so the countdown spans five ticks
                        // after the 1.5 s delay.
                        if (getErrorState(XFTestFastOldActivity.this) != 1) {
                            countNumImage.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(), "countdown_" + decrementCountdown(XFTestFastOldActivity.this)));
                            handler.sendMessageDelayed(handler.obtainMessage(0), 1000);
                        } else {
                            showHint(XFTestFastOldActivity.this, "", 0);
                            // Clearing stopRequested here lets the new recording's callbacks be
                            // processed.
                            setStopRequested(XFTestFastOldActivity.this, false);
                            handler.removeMessages(0);
                            getNextButton(XFTestFastOldActivity.this).setVisibility(View.VISIBLE);
                            countNumImage.setVisibility(View.INVISIBLE);
                            countDownProgress.clearAnimation();
                            countDownProgress.setVisibility(View.INVISIBLE);
                            final Animation translate = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
                            getNextButton(XFTestFastOldActivity.this).startAnimation(translate);
                            startNextStage(XFTestFastOldActivity.this);
                        }
                        break;
                    case 1:
                        // The clock shows minutes and seconds, e.g. 75 seconds left shows "01:15".
                        decrementSecondsLeft(XFTestFastOldActivity.this);
                        int minute = getSecondsLeft(XFTestFastOldActivity.this) / 60;
                        int seconds = getSecondsLeft(XFTestFastOldActivity.this) % 60;
                        timeText.setVisibility(View.VISIBLE);
                        timeText.setText(String.format("%02d", minute) + ":" + String.format("%02d", seconds));

                        Message deSeconds = new Message();
                        if (getStage(XFTestFastOldActivity.this) == 1 || getStage(XFTestFastOldActivity.this) == 2) {
                            // Stages 1 and 2 use wordSkipThreshold and a volume above 300 before
                            // the next button becomes a submit button.
                            if (getSecondsLeft(XFTestFastOldActivity.this) <= wordSkipThreshold && getTotalVolume(XFTestFastOldActivity.this) > 300) {
                                getNextButton(XFTestFastOldActivity.this).setVisibility(View.VISIBLE);
                                getNextButton(XFTestFastOldActivity.this).setEnabled(true);
                                if (!hintShowing)
                                    showHint(XFTestFastOldActivity.this, "点击提交录音", 1);
                                getNextButton(XFTestFastOldActivity.this).setOnClickListener(view -> finishRecordingStatic(XFTestFastOldActivity.this));
                            }
                        }
                        deSeconds.what = 1;
                        // The tick is always rescheduled first; the checks below remove it again
                        // when time runs out.
                        handler.sendMessageDelayed(deSeconds, 1000);

                        // Word and term recordings end when the clock reaches 0; in the article
                        // part the clock is only stopped at 0.
                        if (getSecondsLeft(XFTestFastOldActivity.this) == 0 && getStage(XFTestFastOldActivity.this) != 3) {
                            handler.removeMessages(1);
                            finishRecordingStatic(XFTestFastOldActivity.this);
                        } else if (getSecondsLeft(XFTestFastOldActivity.this) == 0) {
                            handler.removeMessages(1);
                        }

                        if (getStage(XFTestFastOldActivity.this) == 3) {
                            if (getSecondsLeft(XFTestFastOldActivity.this) <= articleSkipThreshold && getTotalVolume(XFTestFastOldActivity.this) > 200) {
                                getNextButton(XFTestFastOldActivity.this).setEnabled(true);
                                if (!hintShowing)
                                    showHint(XFTestFastOldActivity.this, "点击提交录音", 1);
                                getNextButton(XFTestFastOldActivity.this).setOnClickListener(view -> finishRecordingStatic(XFTestFastOldActivity.this));
                            }
                        }
                        // Article recordings are finished one second early, at 1 second left, so
                        // the 0 branch above only stops the clock for them.
                        if (getStage(XFTestFastOldActivity.this) == 3 && getSecondsLeft(XFTestFastOldActivity.this) == 1) {
                            finishRecordingStatic(XFTestFastOldActivity.this);
                        }
                        break;
                    case 3:
                        showHint(XFTestFastOldActivity.this, "结束后请朗读", 1);
                        break;
                }
                super.handleMessage(message);
            }
        };
    }

    /**
     * The call order matters: the evaluator exists before setup, initFromIntent supplies position
     * and startTime to initDyeWordPin, whose wordList and aiPaper are needed by initViews and
     * loadEvaluatorParams.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// Set full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_testing);

        activity = this;
        // AppStateUtil is set inactive for the test and back to active in onDestroy.
        AppStateUtil.setActive(false);
        EnvironmentInitializer.init(this);
        evaluator = SpeechEvaluator.createEvaluator(activity, null);

        audioDir = FileUtil.getStorageRoot() + "/msc/";

        userId = DeviceUtil.getUserId(this);

        initFromIntent();
        initDyeWordPin();

        initViews();
        loadEvaluatorParams();

        final String formId = getIntent().getStringExtra("word");
        Log.d(logTag, "test:" + formId);
    }

    /**
     * Sends the reached stage to analytics, then stops and cancels the evaluator; setting it to
     * null makes the start methods' null checks return if a late message arrives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setActive(true);
        handler.removeMessages(1);
        AnalyticsTracker.trackValue(getApplicationContext(), "test_progress", stage + "");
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to super.onKeyDown, so leaving goes through the close button
        // and its quit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
