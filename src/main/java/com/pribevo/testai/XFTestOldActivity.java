/*
 * Runs a timed, three-part reading test in which the user reads text aloud and a SpeechEvaluator
 * scores each recording. The three parts are three chunks of single entries, two chunks of
 * multi-syllable terms, and the sentences of one article. onCreate loads the texts and pins, then
 * timerHandler drives two clocks: message 0 is a five-step countdown before a part's first item,
 * and message 1 is a per-second time limit while the evaluator records. Stopping a recording,
 * whether by button, silence or timeout, leads to the listener's final onResult, which parses the
 * XML result, keeps the syllables and updates the score. It then advances the part's index and
 * plays the score animation, after which advanceTest picks the next item or part. After the last
 * sentence, the weighted total is computed and the syllable errors are copied onto the pins. The
 * paper and pins are then written in a background transaction before the result screen opens.
 */
package com.pribevo.testai;

import android.app.Activity;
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

import cn.pedant.SweetAlert.SweetAlertDialog;
import common.app.util.PreferenceHelper;

import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import app.core.env.EnvironmentInitializer;
import app.core.util.ScoreFormatter;
import core.app.speech.util.DyeWordRepository;
import app.common.util.AppStateUtil;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.PreferenceUtil;
import app.common.dialog.AlertDialogBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Much of the listener and handler code reaches state through the public static helpers below,
 * which take the activity and read or write its instance fields directly, so both access paths
 * share one set of values.
 */
public class XFTestOldActivity extends BaseCompatActivity implements View.OnClickListener {

    /**
     * SharedPreferences file read by initSpeechParams for the language, category, result level and
     * silence limits; each absent key falls back to the default given there.
     */
    private final static String iseSettingsFile = "ise_settings";

    public Activity activity;
    private RecordDbHelper dbHelper;
    private SQLiteDatabase database;

    public AnimationDrawable scoreAnimation;
    private ImageView scoreImage;


    /**
     * Created once in onCreate and reused for every item, with parameters such as the audio path
     * re-set before each start; onDestroy cancels it and sets it to null, which is why several
     * start methods return early on null.
     */
    private SpeechEvaluator evaluator;

    public LinearLayout dividerLayer;
    public TextView timeText;
    public TextView subjectText;

    private RelativeLayout centerLayout;
    private GridRecyclerView gridView;
    public TextView reminderText;
    public TextView scoreText;
    private TextView contentText;

    private Button nextButton;

    private RelativeLayout contentLayer;
    private RelativeLayout bottomLayer;

    public LinearLayout hintLayer;
    private TextView waitingText;
    public TextView waitingNextText;
    public ImageView countdownProgress;
    public ImageView countNumView;
    private Animation rotateAnimation;
    private Button closeButton;
    private String language;
    private String category;
    private String resultString;
    private String deviceId;

    /**
     * Pins loaded in initDyeWordPin; the dye methods pair them with evaluator syllables purely by
     * position, so their order must match the order of the text sent for evaluation, and all three
     * lists are stored with the paper in saveTestPaper.
     */
    private List<DyeWordPin> wordPins;
    private List<DyeWordPin> termPins;
    private List<DyeWordPin> articlePins;
    private String wordText;
    private String termText;
    private String articleText;
    // 保存部分句子的长度
    private int currentTextLength;

    /**
     * Word text cut at fixed character offsets 0–80, 80–160 and 160–end; one evaluation runs per
     * chunk, so wordIndex goes from 0 to 3 and reaching 3 means the word part is finished.
     */
    private String[] wordChunks;
    /**
     * Comma-split entries of each word chunk, used as the grid adapter's data for that chunk.
     */
    public List[] wordSyllLists;
    public TestPinPaper testPinPaper;
    public TestPinPaperDao paperDao;
    /**
     * Term text cut at character 75 into two chunks; termIndex reaching 2 ends the term part.
     */
    private String[] termChunks;
    public List[] termSyllLists;
    /**
     * Sentences of the article at the chosen position, produced by TextUtil.formatSententces; one
     * evaluation runs per sentence.
     */
    private String[] articleSentences;
    private String resultLabel;
    private TestResult testResult;
    public TestRecord testRecord;

    private String resultLevel;
    public boolean isWaiting;
    /**
     * Static syllable accumulators are shared by every instance and outlive the activity, which is
     * why initData clears them at the start of each test; each accepted final result appends to
     * them before they are filtered.
     */
    public static List<Syll> wordSylls = new ArrayList<>();
    public static List<Syll> termSylls = new ArrayList<>();
    public static List<Syll> articleSylls = new ArrayList<>();
    /**
     * Zero-based index of the next item in each part; an index moves only after an accepted final
     * result, so a retry from a dialog re-runs the same item.
     */
    private int wordIndex = 0;
    private int termIndex = 0;
    private int articleIndex = 0;
    private long startTime;
    private int position;
    private final int wordTestType = 1;
    private final int termTestType = 2;
    private final int articleTestType = 3;
    /**
     * Holds one of the three type constants once a part starts, and 0 before then; onResult,
     * advanceTest, startCurrentTest and the timer all branch on it.
     */
    private int currentTestType = 0;
    private String audioDir;
    /**
     * Sum of the volume callbacks since the last onBeginOfSpeech; it gates the automatic advance
     * at end of speech (over 500), unlocking the next button (over 300 for words and terms, over
     * 200 for the article) and the low-volume rejection in onResult.
     */
    private long totalVolume = 0;
    /**
     * Raised at the start of each part and each article sentence; only its value at startup enters
     * the default audio path in initSpeechParams.
     */
    private int audioFileIndex = 0;
    private boolean isReady = false;
    private boolean isMakeup;
    /**
     * Set when a dialog or the close button stops recording, so late onResult, onError and
     * onEndOfSpeech callbacks from that session are ignored; cleared by startCurrentTest and by
     * the countdown's last tick.
     */
    private boolean evaluationStopped;
    /**
     * Text of the item being recorded, passed to IseUtil.isNeedReTest when the evaluator reports
     * an error.
     */
    private String currentText;


    public String tag = "dong";
    public String quitTestText = "现在退出考试将退回50学币";
    public String quitTestAltText = "若退出考试将退回50学币";
    /**
     * Per-item time limits in seconds loaded into timeLeft; the hint thresholds are the remaining
     * seconds at or below which the next button may unlock, e.g. 80 − 50 = 30 seconds into a word
     * chunk.
     */
    public int wordTimeLimit = 80;
    public int termTimeLimit = 80;
    public int articleTimeLimit = 25;
    public int wordHintSeconds = 50;
    public int articleHintSeconds = 17;
    private AiPaper aiPaper;
    /**
     * Defaults only; initData overwrites the three weights with 7, 7 and 6 and the three
     * multipliers below with 1.
     */
    private float wordWeight = 7.5f;
    private float termWeight = 7.5f;
    private float articleWeight = 5f;
    /**
     * Multiplier on word chunk scores; termScaleFactor and articleScaleFactor do the same for the
     * other parts, so with the value 1 set in initData the scores pass through unchanged.
     */
    private float recordVolumeRange = 1f;
    private float termScaleFactor = 1;
    private float articleScaleFactor = 1;

    public boolean isReadSentence = false;

    /**
     * True from the moment showHintBar shows the hint until its dismiss animation ends, so a hide
     * request during that animation is still honoured only once.
     */
    public boolean isHintShowing = false;
    /**
     * Receives every evaluator callback for the current item; only the final onResult scores
     * anything, and callbacks are dropped once evaluationStopped is set.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // After a next request the meter stops updating and totalVolume stops growing, so the
            // value used by the low-volume check in onResult is the one at the moment of the
            // request.
            if (isNextRequested) {
                return;
            }
            nextButton.setVisibility(View.VISIBLE);
            // 显示音量
            totalVolume += volume;
            // Picks a meter image by band: volume 12 is at least 10 and below 18, giving
            // test_volume_3; volume 34 or higher matches no band and leaves the previous image in
            // place.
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
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Counted for every callback, partial ones included, before the stopped check.
            AnalyticsTracker.recordCount(activity, "xunfei_test_times");
            if (evaluationStopped) {
                return;
            }
            if (isLast) {
                String resultString = result.getResultString();
                // The final result ends the per-second timer so the time limit cannot trigger
                // another stop while this result is handled.
                timerHandler.removeMessages(1);
                XFTestOldActivity.this.resultString = "" + resultString;
                if (!TextUtils.isEmpty(XFTestOldActivity.this.resultString)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result parseresult = resultParser.parse(XFTestOldActivity.this.resultString);

                    if (currentTestType == wordTestType) {
                        recordVolumeFor(XFTestOldActivity.this, totalVolume, "test_volume_first");
                        // Rejection rule, e.g. score 2 with totalVolume 250 is rejected, score
                        // 0.05 with volume 0 is rejected, score 1 with volume 0 is kept, and any
                        // score of 3 or more is kept. The first rejection on a device shows the
                        // low-volume dialog and sets the preference flag; later ones show the
                        // error dialog. Returning here skips the index advance, so the same chunk
                        // is re-run.
                        if (parseresult.total_score < 3 && ((totalVolume == 0 && parseresult.total_score < 0.1) || (totalVolume > 0 && totalVolume < 300))) {
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showLowVolumeDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideWaiting(XFTestOldActivity.this);
                                timerHandler.removeMessages(1);
                                showTestErrorDialog();

                            }
                            return;
                        }
                        // Appends this chunk's syllables and then replaces the list with
                        // ResultFormatUtil's filtered result, given the chunk score times 20.
                        wordSylls.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));
                        wordSylls = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wordSylls, (int) (parseresult.total_score * 20));
                        Log.e("total_score", "-word->" + parseresult.total_score);
                        // Example with scores 4.0, 4.5 and 3.5: the first two chunks show 80 and
                        // 90 and leave wordAccumScore at 170; the last chunk gives wordScore =
                        // (170 + 70) / 3 = 80 and dyes the word pins.
                        if (wordIndex + 1 < getWordTexts(XFTestOldActivity.this).length) {
                            showScore(XFTestOldActivity.this, (int) (parseresult.total_score * 20 * getRecordVolumeRange(XFTestOldActivity.this)));
                            wordAccumScore = parseresult.total_score * 20 * getRecordVolumeRange(XFTestOldActivity.this) + wordAccumScore;
                        } else {
                            dyeWordPinsFor(XFTestOldActivity.this, wordSylls);
                            wordScore = (wordAccumScore + parseresult.total_score * 20 * getRecordVolumeRange(XFTestOldActivity.this)) / getWordTexts(XFTestOldActivity.this).length;
                            showScore(XFTestOldActivity.this, (int) wordScore);
                        }
                        // Advanced now, before the delayed hideScoreAndNext runs, so advanceTest
                        // sees 3 after the last chunk and moves on to terms.
                        nextWordIndex(XFTestOldActivity.this);
                        try {
                            // wordScore stays 0 until the last chunk sets it, so earlier chunks
                            // record the "0" bucket.
                            recordScoreFor(XFTestOldActivity.this, wordScore, "progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (currentTestType == termTestType) {
                        recordVolumeFor(XFTestOldActivity.this, totalVolume, "test_volume_first");
                        // Same rejection rule as for the word chunks, with the same volume limit
                        // of 300.
                        if (parseresult.total_score < 3 && ((totalVolume == 0 && parseresult.total_score < 0.1) || (totalVolume > 0 && totalVolume < 300))) {
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showLowVolumeDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideWaiting(XFTestOldActivity.this);
                                timerHandler.removeMessages(1);
                                showTestErrorDialog();

                            }
                            return;
                        }
                        termSylls.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));
                        termSylls = ResultFormatUtil.getTopUnLikelihoodSyllIndex(termSylls, (int) (parseresult.total_score * 20 * getTermScaleFactor(XFTestOldActivity.this)));
                        Log.e("total_score", "-term->" + parseresult.total_score);

                        // Same averaging as the word part, over two chunks and using
                        // termScaleFactor instead of recordVolumeRange.
                        if (termIndex + 1 < getTermTexts(XFTestOldActivity.this).length) {
                            showScore(XFTestOldActivity.this, (int) (parseresult.total_score * 20 * getTermScaleFactor(XFTestOldActivity.this)));
                            termAccumScore = parseresult.total_score * 20 * getTermScaleFactor(XFTestOldActivity.this) + termAccumScore;
                        } else {
                            dyeTermPinsFor(XFTestOldActivity.this, termSylls);
                            termScore = (termAccumScore + parseresult.total_score * 20 * getTermScaleFactor(XFTestOldActivity.this)) / getTermTexts(XFTestOldActivity.this).length;
                            showScore(XFTestOldActivity.this, (int) termScore);
                        }
                        nextTermIndex(XFTestOldActivity.this);
                        try {
                            recordScoreFor(XFTestOldActivity.this, termScore, "progress_two_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (currentTestType == articleTestType) {
                        // Article sentences use a lower volume limit of 200 and do not record a
                        // volume bucket.
                        if (parseresult.total_score < 3 && ((totalVolume == 0 && parseresult.total_score < 0.1) || (totalVolume > 0 && totalVolume < 200))) {

                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showLowVolumeDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideWaiting(XFTestOldActivity.this);
                                timerHandler.removeMessages(1);
                                showTestErrorDialog();

                            }
                            return;
                        }

                        articleSylls.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));

                        Log.e("total_score", "-art->" + parseresult.total_score);

                        timerHandler.removeMessages(1);

                        try {
                            recordScoreFor(XFTestOldActivity.this, parseresult.total_score * 20 * getTermScaleFactor(XFTestOldActivity.this), "progress_three_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The index is advanced before showScore, so when the animation ends
                        // showArticleSentence shows and evaluates the next sentence.
                        if (articleIndex + 1 < getArticleSentences(XFTestOldActivity.this).length) {
                            nextArticleIndex(XFTestOldActivity.this);
                            showScore(XFTestOldActivity.this, (int) (parseresult.total_score * 20 * getArticleScaleFactor(XFTestOldActivity.this)));
                            articleAccumScore = parseresult.total_score * 20 * getArticleScaleFactor(XFTestOldActivity.this) + articleAccumScore;
                        } else {

                            // Average over all sentences, e.g. 70, 80 and 90 on three sentences
                            // give (150 + 90) / 3 = 80.
                            articleScore = (articleAccumScore + parseresult.total_score * 20 * getArticleScaleFactor(XFTestOldActivity.this)) / getArticleSentences(XFTestOldActivity.this).length;
                            float pastscore = getFinalScore(XFTestOldActivity.this);
                            try {
                                recordScoreFor(XFTestOldActivity.this, pastscore, "test_success");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Article syllables are filtered once, over all sentences, using the
                            // article average instead of a per-sentence score.
                            List<Syll> article = articleSylls = ResultFormatUtil.getTopUnLikelihoodSyllIndex(articleSylls, (int) articleScore);
                            dyeArticlePinsFor(XFTestOldActivity.this, article);
                            ScoreUtil.saveWordScore(activity, (int) pastscore);
                            ScoreUtil.saveTermScore(activity, (int) pastscore);
                            ScoreUtil.saveArticleScore(activity, position, (int) pastscore);
                            ScoreUtil.setFirstTestDone(getApplicationContext(), true);
                            PreferenceUtil.putBoolean(activity, "app", "isFirstTest", true);
                            PreferenceHelper.getEditor(activity).putBoolean("preview_hint_visible", false).apply();

                            // Starts the background save that ends by opening the result screen
                            // and finishing this activity.
                            saveFinalScore(XFTestOldActivity.this, pastscore);


                            // The best score is stored and synced only when this total is strictly
                            // higher than the stored one.
                            if (ScoreUtil.getBestScore(getApplicationContext()) < pastscore) {
                                ScoreUtil.saveBestScore(activity, pastscore);
                                HttpClientHolder.setBestScore(getApplicationContext(), ScoreUtil.getBestScore(getApplicationContext()));
                                HttpClientHolder.syncScore(activity);
                                if (HttpClientHolder.userList.size() > 0) {
                                    PthUser myPthUser = HttpClientHolder.userList.get(HttpClientHolder.userList.size() - 1);
                                    float score = myPthUser.getMaxScore();
                                }
                            }
                        }

                    }

                    // Reached for every accepted final result, including the last sentence, which
                    // has no score animation.
                    hideWaiting(XFTestOldActivity.this);

                }
            }
        }

        @Override
        public void onEndOfSpeech() {
            //停止后，不进行进行下一题
            if (isEvaluationStopped(XFTestOldActivity.this)) {
                return;
            }
            nextButton.setBackgroundResource(R.drawable.test_volume_0);
            if (totalVolume > 500) {
                triggerNextItem(XFTestOldActivity.this);
            }
        }

        @Override
        public void onError(SpeechError error) {

            if (error != null) {
                if (isEvaluationStopped(XFTestOldActivity.this)) {
                    return;
                }
                hideWaiting(XFTestOldActivity.this);
                timerHandler.removeMessages(1);
                if (error.getErrorCode() == 11401) {
                    showLowVolumeDialog();
                    return;
                }
                boolean isNeedRetest = IseUtil.isNeedReTest(getApplicationContext(), error, getCurrentText(XFTestOldActivity.this));
                if (isNeedRetest) {
                    advanceAfterTest(XFTestOldActivity.this);
                }
            }
        }

        @Override
        public void onBeginOfSpeech() {
            setNextRequested(XFTestOldActivity.this, false);
            setTotalVolume(XFTestOldActivity.this, 0);
            getNextButton(XFTestOldActivity.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle arg3) {

        }

    };
    private int defaultBlueColor;
    private float wordScore;
    private float wordAccumScore;
    private float termScore;
    private float termAccumScore;
    private float articleScore;
    private float articleAccumScore;
    public boolean isDialogShowing = false;
    /**
     * Steps left in the pre-part countdown shown by the countNum image, reset to 5 before each
     * part.
     */
    private int countdownValue = 5;
    /**
     * Seconds left for the item being recorded, counted down by timer message 1.
     */
    private int timeLeft = 80;
    private int defeatPercent;

    private boolean isFullAudioMode;
    private boolean isNextRequested = false;

    /**
     * Builds the AiPaper record and the texts to read. The paper id joins deviceId and startTime,
     * so initData must have run first. Make-up tests take their word and term pins from
     * ScoreFormatter; otherwise they come from DyeWordRepository for this position. Article pins
     * always come from the repository.
     */
    private void initDyeWordPin() {
        int pinWordCount = isFullAudioMode ? 50 : -1;
        int pinTermCount = isFullAudioMode ? 25 : -1;
        int articleAuCount = isFullAudioMode ? 3 : 13;
        aiPaper = new AiPaper(7,
                deviceId + "_" + startTime, deviceId,
                startTime, position, articleAuCount, "wav");
        long currentTimeMillis = System.currentTimeMillis();
        if (isMakeup) {
            wordPins = ScoreFormatter.makeupWordPins;
            termPins = ScoreFormatter.makeupTermPins;
        } else {
            wordPins = DyeWordRepository.getWordPins(activity, position, pinWordCount);
            termPins = DyeWordRepository.getTermPins(activity, position, pinTermCount);
        }

        articlePins = DyeWordRepository.getArticlePins(activity, position);
        Log.e("currentTimeMillis", "--" + (System.currentTimeMillis() - currentTimeMillis));
        wordChunks = new String[3];
        termChunks = new String[2];
        wordText = "";
        termText = "";
        articleText = "";
        for (DyeWordPin pinWord : wordPins) {
            wordText += pinWord.getWord() + ",";
        }
        // Offsets are in characters and need at least 160 of them, or substring throws. With
        // single-character entries each takes two characters with its comma, so each 80-character
        // chunk holds 40 entries and ends on a comma. Entries of mixed length would let a cut fall
        // inside one.
        wordChunks[0] = wordText.substring(0, 80);
        wordChunks[1] = wordText.substring(80, 160);
        wordChunks[2] = wordText.substring(160, wordText.length());
        for (DyeWordPin pinWord : termPins) {
            termText += pinWord.getWord() + ",";
        }
        // Needs at least 75 characters; with two-character terms each takes three characters, so
        // the first chunk holds 25 terms and ends on a comma.
        termChunks[0] = termText.substring(0, 75);
        termChunks[1] = termText.substring(75, termText.length());
        for (String string : wordChunks) {
            Log.e("pinWord.getScore", "wrod-->" + string + "<--");
        }
        for (String string : termChunks) {
            Log.e("pinWord.getScore", "term-->" + string + "<--");
        }
        // Article pins are joined with no separator; the result is used only in the log below.
        for (DyeWordPin pinWord : articlePins) {
            articleText += pinWord.getWord();
        }

        wordSyllLists = new List[wordChunks.length];
        for (int i = 0; i < wordChunks.length; i++) {
            // String.split drops trailing empty strings, so "a,b," becomes [a, b] and the closing
            // comma adds no empty grid cell.
            wordSyllLists[i] = Arrays.asList(wordChunks[i].split(","));
        }

        termSyllLists = new List[termChunks.length];
        for (int i = 0; i < termChunks.length; i++) {
            termSyllLists[i] = Arrays.asList(termChunks[i].split(","));
        }

        Log.e("pinWord.getScore", "testWord-->" + wordText + "<--");
        Log.e("pinWord.getScore", "testTerm-->" + termText + "<--");
        Log.e("pinWord.getScore", "testArt-->" + articleText + "<--");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_testing);
        activity = this;
        AppStateUtil.setTestingState(false);
        EnvironmentInitializer.init(this);
        evaluator = SpeechEvaluator.createEvaluator(activity, null);
        audioDir = FileUtil.getRootDir() + "/msc/";
        deviceId = DeviceUtil.getDeviceId(this);
        initData();
        initViews();
        initDyeWordPin();
        initSpeechParams();
        startWordTest();
        String testWord = "test:" + getIntent().getStringExtra("word");
    }

    /**
     * Entry point used by the listener to start the score animation and, through it, the move to
     * the next item.
     */
    public static void showScore(XFTestOldActivity aActivity, int score) {
        aActivity.showScoreAnimation(score);
    }

    /**
     * Each term pin's type is split on commas, and each piece consumes one syllable in order,
     * giving one dye digit per piece. For example, types "x,y" and "z" with syllables wrong,
     * right, wrong give "20" and "2". If the syllables run out, the shortfall goes to analytics
     * and that pin's dye is left shorter.
     */
    private void dyeTermPinsBySylls(List<Syll> terms) {
        int currentTerm = 0;
        for (int i = 0; i < termPins.size(); i++) {
            DyeWordPin dyeWordPin = termPins.get(i);
            Log.e("types", "-" + dyeWordPin.getWord() + "----------");
            String type = dyeWordPin.getType();
            String[] typeArray = type.split(",");
            String dye = "";
            for (String string : typeArray) {
                if (currentTerm >= terms.size()) {
                    AnalyticsTracker.recordValue(activity, "test_xf_error", "term---index-" + position + ",syllSize-" + terms.size() + ",k-" + currentTerm + ",i-" + i + ",word-" + termPins.get(i).getWord());
                    String ss = "";
                    for (Syll syll : terms) {
                        ss += syll.content;
                    }
                    AnalyticsTracker.recordValue(activity, "test_xf_error", "ss-" + ss);
                    continue;
                }
                dye += terms.get(currentTerm).isWrong ? "2" : "0";
                currentTerm++;
            }
            dyeWordPin.setDye(dye);
            Log.e("types", "-" + dye + "--");
        }
    }

    /**
     * Records the value's 10-point bucket under the key, e.g. 85.3 becomes "80-90"; negative
     * values fall into "0-10", and 100 or more records nothing.
     */
    private void recordFloatRange(float floatValue, String key) {
        if (floatValue == 0) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "0");
        } else if (floatValue < 10) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "0-10");
        } else if (floatValue < 20) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "10-20");
        } else if (floatValue < 30) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "20-30");
        } else if (floatValue < 40) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "30-40");
        } else if (floatValue < 50) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "40-50");
        } else if (floatValue < 60) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "50-60");
        } else if (floatValue < 70) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "60-70");
        } else if (floatValue < 80) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "70-80");
        } else if (floatValue < 90) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "80-90");
        } else if (floatValue < 100) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "90-100");
        }
    }

    public static float getWordAccumScore(XFTestOldActivity activity) {
        return activity.wordAccumScore;
    }

    /**
     * Records a volume bucket under the key, e.g. 250 becomes "200-400"; 10000 or more records
     * nothing.
     */
    private void recordLongRange(long longValue, String key) {
        if (longValue == 0) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "0");
        } else if (longValue < 100) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "0-100");
        } else if (longValue < 200) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "100-200");
        } else if (longValue < 400) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "200-400");
        } else if (longValue < 600) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "400-600");
        } else if (longValue < 1000) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "600-1000");
        } else if (longValue < 1500) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "1000-1500");
        } else if (longValue < 2000) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "1500-2000");
        } else if (longValue < 3000) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "2000-3000");
        } else if (longValue < 5000) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "3000-5000");
        } else if (longValue < 10000) {
            AnalyticsTracker.recordValue(getApplicationContext(), key, "5000-10000");
        }
    }

    public static float setWordAccumScore(XFTestOldActivity activity, float wordAccumScore) {
        activity.wordAccumScore = wordAccumScore;
        return wordAccumScore;
    }

    public static void dyeWordPinsFor(XFTestOldActivity activity, List sylls) {
        activity.dyeWordPins(sylls);
    }

    public static int getArticleIndex(XFTestOldActivity activity) {
        return activity.articleIndex;
    }

    private final int noneTestType = 0;

    /**
     * Only widths of 720 and 1080 pixels match their branches exactly; any other width above 480,
     * such as 1440, falls through to 20dp.
     */
    private void updateTextSize() {
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 16.0f));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 17.0f));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 18.0f));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 20.0f));
        }
    }

    public static float getWordScore(XFTestOldActivity activity) {
        return activity.wordScore;
    }

    /**
     * Each non-zero part score is weighted and divided by 20, e.g. word 80, term 90 and article 70
     * become 28 + 31.5 + 21 = 80.5. Part scores of zero count as missing.
     */
    private float computeTotalScore() {
        float wordTestScore = 0;
        float termTestScore = 0;
        float articleTestScore;
        if (wordScore != 0) {
            wordTestScore = wordScore * wordWeight / 20;
        }
        if (termScore != 0) {
            termTestScore = termScore * termWeight / 20;
        }
        articleTestScore = articleScore * articleWeight / 20;

        float finalScore;
        if (wordTestScore != 0 && termTestScore != 0 && articleTestScore != 0) {
            finalScore = wordTestScore + termTestScore + articleTestScore;
        } else if (wordTestScore != 0 && termTestScore != 0) {
            // The divisors 14, 13, 7 and 6 are the sums of the weights 7, 7 and 6 set in initData;
            // they rescale a partial total to the full range, e.g. word 80 and term 90 give 59.5 ×
            // 20 / 14 = 85. Changing the weights needs matching divisors here.
            finalScore = (wordTestScore + termTestScore) * 20 / 14;
        } else if (wordTestScore != 0 && articleTestScore != 0) {
            finalScore = (wordTestScore + articleTestScore) * 20 / 13;
        } else if (termTestScore != 0 && articleTestScore != 0) {
            finalScore = (termTestScore + articleTestScore) * 20 / 13;
        } else if (wordTestScore != 0) {
            finalScore = wordTestScore * 20 / 7;
        } else if (articleTestScore != 0) {
            finalScore = articleTestScore * 20 / 6;
        } else if (termTestScore != 0) {
            finalScore = termTestScore * 20 / 7;
        } else {
            // With all three part scores zero, the result is random, from 60 up to but not
            // including 91.
            finalScore = (float) (Math.random() * 31 + 60);
        }
        return finalScore;
    }

    public static float setWordScore(XFTestOldActivity activity, float wordScore) {
        activity.wordScore = wordScore;
        return wordScore;
    }

    /**
     * Static syllable lists are cleared here because they otherwise keep the previous test's data.
     */
    private void initData() {
        wordSylls.clear();
        termSylls.clear();
        articleSylls.clear();
        position = getIntent().getIntExtra("position", 0);
        isMakeup = getIntent().getBooleanExtra("isMakeup", false);
        startTime = System.currentTimeMillis();
        articleSentences = TextUtil.formatSententces(MyApplication.articleTexts[position]);
        dbHelper = new RecordDbHelper(activity, "record.db", 1);
        database = dbHelper.getReadableDatabase();
        if (DeviceUtil.isTablet()) {
            quitTestText = "确定现在退出考试 ?";
            quitTestAltText = "确定现在退出考试 ?";
        }
        // Six "@"-separated values, in order: word, term and article weights, then the word, term
        // and article score multipliers.
        String testRate = "7@7@6@1@1@1";
        String[] testRateBox = testRate.split("@");
        wordWeight = Float.parseFloat(testRateBox[0]);
        termWeight = Float.parseFloat(testRateBox[1]);
        articleWeight = Float.parseFloat(testRateBox[2]);
        recordVolumeRange = Float.parseFloat(testRateBox[3]);
        termScaleFactor = Float.parseFloat(testRateBox[4]);
        articleScaleFactor = Float.parseFloat(testRateBox[5]);

        // Read from resources for this screen; it is not referenced again in this class.
        defaultBlueColor = getResources().getColor(R.color.defult_blue);
    }

    public static int nextArticleIndex(XFTestOldActivity activity) {
        return activity.articleIndex++;
    }

    private void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);

        scoreImage = (ImageView) findViewById(R.id.score_img);

        closeButton = (Button) findViewById(R.id.btnClose);
        bottomLayer = (RelativeLayout) findViewById(com.pribevo.utils.R.id.btnLayer);
        centerLayout = (RelativeLayout) findViewById(R.id.rl_center_content);
        contentLayer = (RelativeLayout) findViewById(R.id.contentLayer);
        contentText = (TextView) findViewById(com.pribevo.utils.R.id.content);
        gridView = (GridRecyclerView) findViewById(R.id.grid_content);

        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        scoreText = (TextView) findViewById(R.id.tv_score);

        nextButton.setOnClickListener(this);
        countdownProgress = (ImageView) findViewById(R.id.countDownProgress);
        countNumView = (ImageView) findViewById(R.id.countNum);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);

        hintLayer = (LinearLayout) findViewById(R.id.hint_pop);

        dividerLayer = (LinearLayout) findViewById(R.id.dividerLayer);

        // Message 3 shows the opening "read after it ends" hint 200 ms after the views are bound.
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(3), 200);
        // The close button uses its own handler; the next button's click target is reassigned
        // later by the timer and by startArticleEvaluation.
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    public static void recordScoreFor(XFTestOldActivity activity, float floatValue, String key) {
        activity.recordFloatRange(floatValue, key);
    }

    private void startScoreAnimation() {
        // Run through scoreImage.post so the frame animation starts after the view has been laid
        // out.
        scoreAnimation.start();
    }

    private void resetNextButton() {
        // Hides the hint and any leftover score display before a new item appears.
        showHintBar("", 0);
        scoreText.setVisibility(View.GONE);
        scoreImage.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);

    }

    public static float getTermScaleFactor(XFTestOldActivity activity) {
        return activity.termScaleFactor;
    }

    private void finishTest() {
        // Used as the low-volume dialog's third builder argument; it stops any recording before
        // closing the screen.
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public static int getTermIndex(XFTestOldActivity activity) {
        return activity.termIndex;
    }

    public static int nextTermIndex(XFTestOldActivity activity) {
        return activity.termIndex++;
    }

    private void onRetryAfterLowVolume(SweetAlertDialog dialog) {
        // Setting evaluationStopped before stopping makes the old session's final callback be
        // ignored; startCurrentTest then clears the flag and re-runs the same item, since its
        // index was never advanced.
        dialog.dismiss();
        if (evaluator.isEvaluating()) {
            evaluationStopped = true;
            evaluator.stopEvaluating();
        }
        isDialogShowing = false;
        startCurrentTest();
        hideWaitingUi();

    }

    public static String[] getTermTexts(XFTestOldActivity activity) {
        return activity.termChunks;
    }

    public static float getTermAccumScore(XFTestOldActivity activity) {
        return activity.termAccumScore;
    }

    /**
     * "Try again" from the error dialog restarts the current item from the start rather than
     * resuming it.
     */
    private void onTryAgainDismissed(SweetAlertDialog dialog) {
        dialog.dismiss();
        if (evaluator.isEvaluating()) {
            evaluationStopped = true;
            evaluator.stopEvaluating();
        }
        isDialogShowing = false;
        startCurrentTest();
    }

    public static float setTermAccumScore(XFTestOldActivity activity, float termAccumScore) {
        activity.termAccumScore = termAccumScore;
        return termAccumScore;
    }

    public static void dyeTermPinsFor(XFTestOldActivity activity, List terms) {
        activity.dyeTermPinsBySylls(terms);
    }

    private void finishTestAfterCancel() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public static float getTermScore(XFTestOldActivity activity) {
        return activity.termScore;
    }

    public static float setTermScore(XFTestOldActivity activity, float termScore) {
        activity.termScore = termScore;
        return termScore;
    }

    private void onQuitConfirmed(SweetAlertDialog dialog) {
        // Quitting from the error dialog stops any recording and finishes without saving a score.
        dialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public static float getArticleScaleFactor(XFTestOldActivity activity) {
        return activity.articleScaleFactor;
    }

    public static float getArticleAccumScore(XFTestOldActivity activity) {
        return activity.articleAccumScore;
    }

    private void finishTestAfterQuit() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public static float setArticleAccumScore(XFTestOldActivity activity, float articleAccumScore) {
        activity.articleAccumScore = articleAccumScore;
        return articleAccumScore;
    }

    public static TextView getContentText(XFTestOldActivity activity) {
        return activity.contentText;
    }

    private void onQuitConfirmedAlt(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public static float getArticleScore(XFTestOldActivity activity) {
        return activity.articleScore;
    }

    /**
     * "Continue" from the quit dialog restarts the current item from the start, matching the
     * dialog's own description.
     */
    private void onContinueTestDismissed(SweetAlertDialog dialog) {
        dialog.dismiss();
        if (evaluator.isEvaluating()) {
            evaluationStopped = true;
            evaluator.stopEvaluating();
        }
        isDialogShowing = false;
        startCurrentTest();
    }

    public static float setArticleScore(XFTestOldActivity activity, float articleScore) {
        activity.articleScore = articleScore;
        return articleScore;
    }

    public static float getFinalScore(XFTestOldActivity activity) {
        return activity.computeTotalScore();
    }

    public static void dyeArticlePinsFor(XFTestOldActivity activity, List terms) {
        activity.dyeArticlePins(terms);
    }

    /**
     * Removing messages 0 and 1 freezes both the countdown and the time limit while the quit
     * dialog is open; continuing calls startCurrentTest directly, so any countdown steps left are
     * skipped.
     */
    private void onCloseClicked(View view) {
        evaluationStopped = true;
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        countNumView.setVisibility(View.INVISIBLE);
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitTestDialog();
    }

    public static int getPosition(XFTestOldActivity activity) {
        return activity.position;
    }

    public static void saveFinalScore(XFTestOldActivity activity, float pastscore) {
        activity.saveAiPaper(pastscore);
    }

    /**
     * Runs on the worker thread started by saveAiPaper. Every pin is tagged with the paper id, the
     * test index and a part number (0 words, 1 terms, 2 article). The paper and the three pin
     * lists are then inserted in a single Room transaction.
     */
    private void saveTestPaper() {
        AppDatabase appDatabase = AppDatabase.getInstance(activity);
        aiPaper.setRank(999);
        long currentTimeMillis = System.currentTimeMillis();
        for (DyeWordPin dyeWordPin : wordPins) {
            dyeWordPin.setPaperId(aiPaper.getId());
            dyeWordPin.setIndex(aiPaper.getTestIndex());
            dyeWordPin.setSub(0);
        }
        for (DyeWordPin dyeWordPin : termPins) {
            dyeWordPin.setPaperId(aiPaper.getId());
            dyeWordPin.setIndex(aiPaper.getTestIndex());
            dyeWordPin.setSub(1);
        }
        for (DyeWordPin dyeWordPin : articlePins) {
            dyeWordPin.setPaperId(aiPaper.getId());
            dyeWordPin.setIndex(aiPaper.getTestIndex());
            dyeWordPin.setSub(2);
        }
        Log.e("roomSpeed", "dye-3--prepare-->" + (System.currentTimeMillis() - currentTimeMillis));
        // endTransaction without setTransactionSuccessful rolls back all four inserts; an insert
        // exception then leaves this method, so the result screen is not opened.
        appDatabase.beginTransaction();
        try {
            currentTimeMillis = System.currentTimeMillis();
            appDatabase.aiPaperDao().insert(aiPaper);
            Log.e("roomSpeed", "paper-insert-->" + (System.currentTimeMillis() - currentTimeMillis));

            currentTimeMillis = System.currentTimeMillis();
            appDatabase.dyeWordDao().insertAll(wordPins);
            Log.e("roomSpeed", "dye-word--insert-->" + (System.currentTimeMillis() - currentTimeMillis));

            currentTimeMillis = System.currentTimeMillis();
            appDatabase.dyeWordDao().insertAll(termPins);
            Log.e("roomSpeed", "dye-term--insert-->" + (System.currentTimeMillis() - currentTimeMillis));

            currentTimeMillis = System.currentTimeMillis();
            appDatabase.dyeWordDao().insertAll(articlePins);
            Log.e("roomSpeed", "dye-art--insert-->" + (System.currentTimeMillis() - currentTimeMillis));
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // The result screen gets the saved paper's id and a flag marking that it came from a test;
        // this activity then finishes.
        Intent intent = new Intent(activity, AiPaperActivity.class);
        intent.putExtra("fromTest", true);
        intent.putExtra("id", aiPaper.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    public static String getCurrentText(XFTestOldActivity activity) {
        return activity.currentText;
    }

    public static void advanceAfterTest(XFTestOldActivity activity) {
        activity.startCurrentTest();
    }

    private void showScoreText(final int score) {
        //显示分数
        showHintBar("本题得分", 1);
        scoreText.setText("" + score);
        scoreText.setVisibility(View.VISIBLE);
    }

    public static void showHintMessage(XFTestOldActivity activity, String text, int visibility) {
        activity.showHintBar(text, visibility);
    }

    public static int getCountdown(XFTestOldActivity activity) {
        return activity.timeLeft;
    }

    public static int decrementCountdown(XFTestOldActivity activity) {
        // Returns the value before decrementing; the timer ignores the return value and reads
        // timeLeft afterwards.
        return activity.timeLeft--;
    }

    public static void startArticleEvaluationFor(XFTestOldActivity activity) {
        activity.startArticleEvaluation();
    }

    private void hideScoreAndNext() {
        // Runs after the score display and moves to the next item or part through advanceTest.
        scoreImage.setVisibility(View.INVISIBLE);
        advanceTest();
    }

    public static int getCountdownValue(XFTestOldActivity activity) {
        return activity.countdownValue;
    }

    public static int setCountdownValue(XFTestOldActivity activity, int countdownValue) {
        activity.countdownValue = countdownValue;
        return countdownValue;
    }

    /**
     * 初始化语音测评参数
     */
    private void initSpeechParams() {
        // Sets the parameters shared by all items; startWordTest, startTermTest and
        // startArticleEvaluation later override the audio path, and terms and article override the
        // category.
        if (evaluator == null) {
            return;
        }
        SharedPreferences pref = getSharedPreferences(iseSettingsFile, MODE_PRIVATE);
        language = pref.getString("language", "zh_cn");
        category = pref.getString("category", "read_sentence");
        resultLevel = pref.getString("result_level", "complete");
        String vadBos = pref.getString("vad_bos", "5000");
        String vadEos = pref.getString("vad_eos", "3000");
        String speechTimeout = pref.getString("speech_timeout", "-1");
        evaluator.setParameter("language", language);
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", vadBos);
        evaluator.setParameter("vad_eos", vadEos);
        evaluator.setParameter("speech_timeout", speechTimeout);
        evaluator.setParameter("result_level", resultLevel);
        // 设置音频格式和保存路径
        evaluator.setParameter("audio_format", "wav");
        // Example with language zh_cn, startTime 1,000,000 ms and audioFileIndex 0: audioDir +
        // "zh_cn_1000pth_0.wav".
        String audioFilePath = audioDir + language + "_" + startTime / 1000 + "pth_" + audioFileIndex + ".wav";
        evaluator.setParameter("ise_audio_path", audioFilePath);


    }

    public static Button getNextButton(XFTestOldActivity aActivity) {
        return aActivity.nextButton;
    }

    private void playNextButtonEnter() {
        // When the button slide-in ends, the countdown restarts at 5 and its first tick comes 1.5
        // s later. The image then steps 4, 3, 2, 1 once a second, and the tick after 1 starts the
        // item, about 5.5 s after the animation ends.
        Animation btnAnim = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
        bottomLayer.startAnimation(btnAnim);
        btnAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 开始倒计时、背景动画
                setCountdownValue(XFTestOldActivity.this, 5);
                timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1500);
            }
        });
    }

    public static boolean isEvaluationStopped(XFTestOldActivity activity) {
        return activity.evaluationStopped;
    }

    public static String[] getArticleSentences(XFTestOldActivity activity) {
        return activity.articleSentences;
    }

    public static boolean setEvaluationStopped(XFTestOldActivity activity, boolean evaluationStopped) {
        activity.evaluationStopped = evaluationStopped;
        return evaluationStopped;
    }

    /**
     * Shows the next article sentence after a score: it stops the timer and redraws the progress
     * dots, and the enter animation's end starts recording.
     */
    private void showArticleSentence() {

        Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        timerHandler.removeMessages(1);
        countdownProgress.clearAnimation();
        updateProgressDots((articleSentences), (articleIndex));
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);

        centerLayout.startAnimation(enterAnim);
        resetNextButton();
        enterAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Sets the text only while the index is within range, e.g. three sentences accept
                // indexes 0 to 2.
                if (getArticleSentences(XFTestOldActivity.this).length >= getArticleIndex(XFTestOldActivity.this) + 1) {
                    getContentText(XFTestOldActivity.this).setText(getArticleSentences(XFTestOldActivity.this)[getArticleIndex(XFTestOldActivity.this)]);
                    getNextButton(XFTestOldActivity.this).setBackgroundResource(R.drawable.test_volume_0);
                    getNextButton(XFTestOldActivity.this).setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startArticleEvaluationFor(XFTestOldActivity.this);
            }
        });
    }

    public static String getResultString(XFTestOldActivity activity) {
        return activity.resultString;
    }

    public static void triggerNextItem(XFTestOldActivity activity) {
        activity.requestNextItem();
    }

    /**
     * Shows the first countdown image and a spinning ring, and hides the next button until the
     * countdown ends.
     */
    private void startCountdown() {
        // 修改下一题按钮的状态
        nextButton.setEnabled(false);

        timeText.setVisibility(View.INVISIBLE);
        countdownProgress.setVisibility(View.VISIBLE);
        countNumView.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNumView.setVisibility(View.VISIBLE);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        countdownProgress.setAnimation(rotateAnimation);
    }

    public static String setResultString(XFTestOldActivity activity, String resultString) {
        activity.resultString = resultString;
        return resultString;
    }

    /**
     * The first word chunk gets the countdown and enter animations; later chunks start recording
     * right away because the countdown already ran. Each chunk records to its own file, e.g. the
     * wordAuName plus "_1.wav" for the second chunk.
     */
    private void startWordTest() {
        updateTextSize();
        audioFileIndex++;
        currentTestType = wordTestType;
        countdownValue = 5;
        String fileName = DyeWordRepository.audioBaseDir + aiPaper.getWordAuName();
        evaluator.setParameter("ise_audio_path", fileName + "_" + wordIndex + "." + aiPaper.getAuFormat());
        // Ten columns for single entries; the term part uses five.
        gridView.setLayoutManager(new GridLayoutManager(activity, 10));
        gridView.setAdapter(new GridAdapter(activity, wordSyllLists[wordIndex], null, 10, 0, 0));
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        updateProgressDots((wordChunks), (wordIndex));
        resetNextButton();
        if (wordIndex == 0) {
            startCountdown();
            // 显示这些内容
            showTextEnterAnim();
            playNextButtonEnter();

        } else {
            startCurrentTest();
        }
    }

    private void showWaitingUi() {
        // Shown between a next request and the final result: the button is hidden and disabled and
        // the ring spins while the evaluator finishes.
        waitingText.setVisibility(View.VISIBLE);
        //显示waiting界面
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        countdownProgress.setVisibility(View.VISIBLE);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        countdownProgress.setAnimation(rotateAnimation);
    }

    public static int getTestType(XFTestOldActivity activity) {
        return activity.currentTestType;
    }

    /**
     * Dispatches after each score animation. Words end when wordIndex reaches 3 and terms when
     * termIndex reaches 2, which equal the chunk counts set in initDyeWordPin. Article sentences
     * keep going through showArticleSentence, because the last one saves and leaves instead of
     * showing a score.
     */
    private void advanceTest() {
        if (currentTestType == wordTestType) {
            if (wordIndex == 3) {
                startTermTest();
            } else {
                startWordTest();
            }
        } else if (currentTestType == termTestType) {
            if (termIndex == 2) {
                startArticleTest();
            } else {
                startTermTest();
            }
        } else if (currentTestType == articleTestType) {
            showArticleSentence();
        }
    }

    public static void recordVolumeFor(XFTestOldActivity activity, long longValue, String key) {
        activity.recordLongRange(longValue, key);
    }

    /**
     * Mirrors startWordTest for the term chunks, with its own audio file per chunk, e.g. the
     * termAuName plus "_0.wav", and a five-column grid.
     */
    private void startTermTest() {
        audioFileIndex++;
        String fileName = DyeWordRepository.audioBaseDir + aiPaper.getTermAuName();
        evaluator.setParameter("ise_audio_path", fileName + "_" + termIndex + "." + aiPaper.getAuFormat());
        updateTextSize();
        currentTestType = termTestType;
        countdownValue = 5;
        gridView.setLayoutManager(new GridLayoutManager(activity, 5));
        gridView.setAdapter(new GridAdapter(activity, termSyllLists[termIndex], null, 5, 0, R.layout.item_text_30));
        subjectText.setText("读多音节词语");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        resetNextButton();
        //更新多音节进度
        updateProgressDots((termChunks), (termIndex));
        if (termIndex == 0) {
            startCountdown();
            // 显示这些内容
            showTextEnterAnim();
            //开始下一题按钮动画
            playNextButtonEnter();
        } else {
            startCurrentTest();
        }
    }

    /**
     * Does not set the category, so the word part uses the value from initSpeechParams; this holds
     * only because the word part runs before the term and article parts change it.
     */
    private void startWordEvaluation() {
        if (evaluator == null) {
            return;
        }
        //开始语音测评
        timeLeft = wordTimeLimit;
        timerHandler.removeMessages(1);
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        resultString = null;
        // The chunk string, commas included, is the text sent for evaluation; the first timer tick
        // comes one second later.
        evaluator.startEvaluating(wordChunks[wordIndex], null, evaluatorListener);
        Log.e("pinWord.getScore", "word-origin->" + wordChunks[wordIndex] + "<--");
        AnalyticsTracker.recordCount(this.getApplicationContext(), "total_test_num");
        currentText = wordChunks[wordIndex];
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        isWaiting = false;
    }

    public static void hideWaiting(XFTestOldActivity activity) {
        activity.hideWaitingUi();
    }

    /**
     * Switches the screen from the grid to plain text for the article and always runs the full
     * countdown, since the article part starts only once.
     */
    private void startArticleTest() {
        currentTestType = articleTestType;
        countdownValue = 5;
        contentText.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        contentText.setText(articleSentences[articleIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 18.0f));

        subjectText.setText("朗读文章");
        dividerLayer.setVisibility(View.VISIBLE);
        updateProgressDots((articleSentences), (articleIndex));
        // 长段落时加高内容区
        if ((currentTextLength = articleSentences[articleIndex].length()) > 60) {
            ViewGroup.LayoutParams layoutParams = centerLayout.getLayoutParams();
            layoutParams.height = DimenUtil.dpToPx(activity, 360.0f);
            centerLayout.setLayoutParams(layoutParams);
        }
        reminderText.setText("本题共有" + articleSentences.length + "段，朗读完毕请点击录音键");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        resetNextButton();
        startCountdown();
        // 显示这些内容
        showTextEnterAnim();
        //开始下一题按钮动画
        playNextButtonEnter();
    }

    /**
     * Each sentence records to its own file, e.g. the artAuName plus "_2.wav" for the third
     * sentence. Double tabs are removed from the text sent for evaluation, and bullets are also
     * removed from the text kept for error retests.
     */
    private void startArticleEvaluation() {
        if (evaluator == null) {
            return;
        }
        audioFileIndex++;
        String fileName = DyeWordRepository.audioBaseDir + aiPaper.getArtAuName();
        evaluator.setParameter("ise_audio_path", fileName + "_" + articleIndex + "." + aiPaper.getAuFormat());
        //开始语音测评
        timeLeft = articleTimeLimit;
        timerHandler.removeMessages(1);
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // From here on, the next button requests the next item as soon as it is enabled, without
        // waiting for the timer to reassign it.
        nextButton.setOnClickListener(this::onNextClicked);
        contentText.setText(articleSentences[articleIndex]);
        resultString = null;
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_sentence");
        evaluator.startEvaluating(articleSentences[articleIndex].replace("\t\t", ""), null, evaluatorListener);
        Log.e("pinWord.getScore", "art-origin->" + articleSentences[articleIndex].replace("\t\t", "") + "<--");
        AnalyticsTracker.recordCount(this.getApplicationContext(), "total_test_num");

        String currentSentence = articleSentences[articleIndex].replace("\t\t", "").replace("•", "");
        currentText = currentSentence;
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        isWaiting = false;
    }

    private void onNextClicked(View view) {
        requestNextItem();
    }

    public static int getWordIndex(XFTestOldActivity activity) {
        return activity.wordIndex;
    }

    /**
     * Term chunks are evaluated as words unless isReadSentence is set, which overrides the
     * category set in initSpeechParams.
     */
    private void startTermEvaluation() {
        if (evaluator == null) {
            return;
        }
        //开始语音测评
        timeLeft = termTimeLimit;
        timerHandler.removeMessages(1);
        resultString = null;
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        if (isReadSentence) {
            evaluator.setParameter("category", "read_sentence");
        } else {
            evaluator.setParameter("category", "read_word");
        }
        evaluator.startEvaluating(termChunks[termIndex], null, evaluatorListener);
        Log.e("pinWord.getScore", "term-origin->" + termChunks[termIndex] + "<--");
        AnalyticsTracker.recordCount(this.getApplicationContext(), "total_test_num");
        currentText = termChunks[termIndex];
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        isWaiting = false;

    }

    public static int nextWordIndex(XFTestOldActivity activity) {
        // Returns the index before incrementing; callers ignore the return value and read the
        // field.
        return activity.wordIndex++;
    }

    private void showTextEnterAnim() {
        // Clears both timer messages so a leftover tick from the previous part cannot run during
        // the enter animation.
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        reminderText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNumView.setVisibility(View.VISIBLE);

        Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerLayout.startAnimation(enterAnim);

        enterAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
                getNextButton(XFTestOldActivity.this).setBackgroundResource(R.drawable.test_volume_0);
            }
        });
    }

    public static String[] getWordTexts(XFTestOldActivity activity) {
        return activity.wordChunks;
    }

    /**
     * Pairs the pin at each index with the syllable at the same index and sets "2" when that
     * syllable is wrong and "0" otherwise. Pins past the end of the syllable list are reported to
     * analytics and keep their earlier dye.
     */
    private void dyeWordPins(List<Syll> words) {
        for (int i = 0; i < wordPins.size(); i++) {
            if (i >= words.size()) {
                Log.e("pinWord.getScore", "sylls-讯飞错字缺了--->" + words.size() + "<--");
                AnalyticsTracker.recordValue(activity, "test_xf_error", "word---index-" + position + ",syllSize-" + words.size() + ",i-" + i + ",word-" + wordPins.get(i).getWord());
                String ss = "";
                for (Syll syll : words) {
                    ss += syll.content;
                }
                AnalyticsTracker.recordValue(activity, "test_xf_error", "ss-" + ss);
                continue;
            }
            String dye = words.get(i).isWrong ? "2" : "0";
            wordPins.get(i).setDye(dye);
        }
    }

    /**
     * Common path for the button, silence and timeout: it marks the request so the volume meter
     * stops, ends the timer, shows the waiting state and stops the evaluator, whose final onResult
     * then scores the item.
     */
    private void requestNextItem() {
        isNextRequested = true;
        timerHandler.removeMessages(1);
        if (articleSentences != null && waitingNextText != null) {
            // The "next sentence" text is set only in the article part at index 0, and showHintBar
            // changes the text only while a hint is already showing.
            if (currentTestType == articleTestType && articleIndex == 0) {
                showHintBar("准备下一句", 2);
            }
        } else {
            showHintBar("准备下一题", 2);
        }
        if (timeText != null && evaluator != null) {
            showWaitingUi();
            timeText.setVisibility(View.INVISIBLE);
            countNumView.setVisibility(View.INVISIBLE);

            if (evaluator.isEvaluating()) {
                evaluator.stopEvaluating();
            }
        }
    }

    public static float getRecordVolumeRange(XFTestOldActivity activity) {
        return activity.recordVolumeRange;
    }

    /**
     * Only pins with a non-null pinyin consume a syllable, so pins without pinyin keep their dye
     * and do not shift the pairing. Once the syllables run out, every later pin with pinyin is
     * reported to analytics instead.
     */
    private void dyeArticlePins(List<Syll> terms) {
        int k = 0;
        for (DyeWordPin pinWord : articlePins) {
            String pinyin = pinWord.getPinyin();
            if (pinyin != null) {
                if (k >= terms.size()) {
                    AnalyticsTracker.recordValue(activity, "test_xf_error", "art---index-" + position + ",syllSize-" + terms.size() + ",k-" + k + ",word-" + pinWord.getWord());
                    String ss = "";
                    for (Syll syll : terms) {
                        ss += syll.content;
                    }
                    AnalyticsTracker.recordValue(activity, "test_xf_error", "ss-" + ss);
                    continue;
                }
                String dye = terms.get(k).isWrong ? "2" : "0";
                pinWord.setDye(dye);
                k++;
            }
        }
    }

    private void hideWaitingUi() {
        showHintBar("", 0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
    }

    /**
     * Created as a field of the activity, so it runs on the main thread. Message 0 is the pre-part
     * countdown, message 1 the per-second time limit, and message 3 the opening hint.
     */
    public Handler timerHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The tick that finds 1 ends the countdown and starts recording; earlier ticks
                    // step the image down, e.g. 5 shows countdown_4 and 2 shows countdown_1.
                    if (getCountdownValue(XFTestOldActivity.this) == 1) {
                        //显示waiting
                        showHintMessage(XFTestOldActivity.this, "", 0);
                        setEvaluationStopped(XFTestOldActivity.this, false);
                        // 停止倒计时
                        timerHandler.removeMessages(0);
                        getNextButton(XFTestOldActivity.this).setVisibility(View.VISIBLE);
                        countNumView.setVisibility(View.INVISIBLE);
                        countdownProgress.clearAnimation();
                        countdownProgress.setVisibility(View.INVISIBLE);

                        Animation enterAnim = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
                        getNextButton(XFTestOldActivity.this).startAnimation(enterAnim);
                        advanceAfterTest(XFTestOldActivity.this);

                    } else {
                        countNumView.setBackgroundResource(DimenUtil.getResId(getApplicationContext(), "countdown_" + decrementCountdownValue(XFTestOldActivity.this)));
                        timerHandler.sendMessageDelayed(
                                timerHandler.obtainMessage(0), 1000);
                    }
                    break;
                case 1:
                    // Example: with an 80-second limit the first tick leaves 79 and shows "01:19".
                    decrementCountdown(XFTestOldActivity.this);
                    int minute = getCountdown(XFTestOldActivity.this) / 60;
                    int sec = getCountdown(XFTestOldActivity.this) % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minute) + ":" + String.format("%02d", sec));
                    Message msg2 = new Message();
                    if (getTestType(XFTestOldActivity.this) == wordTestType
                            || getTestType(XFTestOldActivity.this) == termTestType) {
                        // For words and terms the button unlocks from 50 seconds left onwards,
                        // e.g. 30 seconds into an 80-second item, provided totalVolume already
                        // exceeds 300.
                        if (getCountdown(XFTestOldActivity.this) <= wordHintSeconds && getTotalVolume(XFTestOldActivity.this) > 300) {
                            getNextButton(XFTestOldActivity.this).setVisibility(View.VISIBLE);
                            getNextButton(XFTestOldActivity.this).setEnabled(true);
                            if (!isHintShowing) {
                                showHintMessage(XFTestOldActivity.this, "点击提交录音", 1);
                            }
                            getNextButton(XFTestOldActivity.this).setOnClickListener(this::onPlayClick);
                        }
                    }
                    msg2.what = 1;
                    // The next tick is queued before the zero check, so removeMessages right after
                    // it is what stops the loop at zero.
                    XFTestOldActivity.this.timerHandler.sendMessageDelayed(msg2, 1000);
                    // Word and term items stop themselves at zero; the article stops the clock at
                    // zero, and its sentence is stopped one tick earlier below.
                    if (getCountdown(XFTestOldActivity.this) == 0 && getTestType(XFTestOldActivity.this) != articleTestType) {
                        XFTestOldActivity.this.timerHandler.removeMessages(1);
                        triggerNextItem(XFTestOldActivity.this);
                    } else if (getCountdown(XFTestOldActivity.this) == 0) {
                        XFTestOldActivity.this.timerHandler.removeMessages(1);
                    }
                    if (getTestType(XFTestOldActivity.this) == articleTestType) {
                        // An article sentence unlocks from 17 seconds left onwards, i.e. 8 seconds
                        // into its 25, once totalVolume exceeds 200.
                        if (getCountdown(XFTestOldActivity.this) <= articleHintSeconds && getTotalVolume(XFTestOldActivity.this) > 200) {
                            getNextButton(XFTestOldActivity.this).setEnabled(true);
                            if (!isHintShowing) {
                                showHintMessage(XFTestOldActivity.this, "点击提交录音", 1);
                            }
                            getNextButton(XFTestOldActivity.this).setOnClickListener(this::onRecordClick);
                        }
                    }
                    if (getTestType(XFTestOldActivity.this) == articleTestType) {
                        // An article sentence is stopped when one second is left, so its clock
                        // ends at "00:01".
                        if (getCountdown(XFTestOldActivity.this) == 1) {
                            triggerNextItem(XFTestOldActivity.this);
                        }
                    }
                    break;
                case 3:
                    showHintMessage(XFTestOldActivity.this, "结束后请朗读", 1);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

        private void onPlayClick(View v) {
            triggerNextItem(XFTestOldActivity.this);
        }

        private void onRecordClick(View v) {
            triggerNextItem(XFTestOldActivity.this);
        }
    };

    public static int decrementCountdownValue(XFTestOldActivity activity) {
        // Pre-decrement, unlike the time-limit helper: the countdown uses the new value to pick
        // its image, so 5 shows countdown_4.
        return --activity.countdownValue;
    }

    public static boolean isNextRequested(XFTestOldActivity activity) {
        return activity.isNextRequested;
    }

    /**
     * Clears the stopped flag and starts recording the item at the current index of the current
     * part; with type 0 nothing starts.
     */
    private void startCurrentTest() {
        showHintBar("", 0);
        evaluationStopped = false;

        if (currentTestType == wordTestType) {
            // 单音节字测试
            startWordEvaluation();

        } else if (currentTestType == termTestType) {
            //多音节词测试
            startTermEvaluation();

        } else if (currentTestType == articleTestType) {
            //文章测试
            startArticleEvaluation();
        }
    }

    public static boolean setNextRequested(XFTestOldActivity activity, boolean requested) {
        activity.isNextRequested = requested;
        return requested;
    }

    private void saveTestRecord(float score) {
        ParamHolder.testNo = -1;
        testPinPaper = new TestPinPaper();
        audioFileIndex = wordChunks.length + termChunks.length + articleSentences.length;
        testPinPaper.setTitle(position);
        testPinPaper.setEngine(11);
        testPinPaper.setTime(startTime / 1000);
        testPinPaper.setScore(score);
        testPinPaper.setRank(ScoreUtil.calculateRank(activity, score));
        testPinPaper.setDefeat(getDefeatPercent(score) + "%");
        testPinPaper.setAuCount(audioFileIndex);
        testPinPaper.setZipName(language + "_" + startTime / 1000 + "pth_");
        testPinPaper.setAuFormat("wav");
        testPinPaper.setWordScore(wordScore);
        testPinPaper.setTermScore(termScore);
        testPinPaper.setArticleScore(articleScore);
        String wordWrongJson = PaperJsonUtil.wordWrongJson(wordSylls);
        String termWrongJson = PaperJsonUtil.termWrongJson(position, termSylls, true);
        String articleJson = PaperJsonUtil.articleWrongJson(activity, position, articleSylls);
        testPinPaper.setWrongWordJo(wordWrongJson);
        testPinPaper.setWrongTermJo(termWrongJson);
        testPinPaper.setWrongArtJo(articleJson);
        paperDao = MyApplication.getCommonService().getPaperDao();
        paperDao.insert(testPinPaper);
        EventBus.getDefault().post(new NameEvent("name"));
        if (isFullAudioMode) {
            List<String> sourceAuList = new ArrayList<>();
            sourceAuList.add(DyeWordRepository.audioBaseDir + aiPaper.getWordAuName() + "." + aiPaper.getAuFormat());
            sourceAuList.add(DyeWordRepository.audioBaseDir + aiPaper.getTermAuName() + "." + aiPaper.getAuFormat());
            for (int i = 0; i < aiPaper.getArticleAuCount(); i++) {
                sourceAuList.add(DyeWordRepository.audioBaseDir + aiPaper.getArtAuName() + "_" + i + "." + aiPaper.getAuFormat());
            }
            for (int i = 0; i < sourceAuList.size(); i++) {
                String localPath = sourceAuList.get(i);
                String targetPath = audioDir + language + "_" + startTime / 1000 + "pth_" + (i + 1) + ".wav";
                FileUtil.copyFile(localPath, targetPath);
            }
        }
    }

    public static long getTotalVolume(XFTestOldActivity activity) {
        return activity.totalVolume;
    }

    /**
     * Copies the totals into the paper, marks the six unscored categories with -1 and starts the
     * database write on a new thread. ParamHolder.saveScore runs without waiting for that write.
     */
    private void saveAiPaper(float score) {
        aiPaper.setScore(score);
        aiPaper.setWordScore(wordScore);
        aiPaper.setTermScore(termScore);
        aiPaper.setArticleScore(articleScore);
        aiPaper.setZcsScore(-1);
        aiPaper.setNasalScore(-1);
        aiPaper.setToneScore(-1);
        aiPaper.setNlhfScore(-1);
        aiPaper.setJqxScore(-1);
        aiPaper.setOtherScore(-1);
        aiPaper.setDefeatPercent(getDefeatPercent(score));
        aiPaper.setWordAuCount(wordChunks.length);
        aiPaper.setTermAuCount(termChunks.length);
        aiPaper.setArticleAuCount(articleSentences.length);
        Thread thread = new Thread(this::saveTestPaper);
        thread.start();
        ParamHolder.saveScore(position, score);
    }

    /**
     * showState 0 hides the hint with an animation only if it is showing; 1 sets the text and
     * shows it; 2 changes the text only while it is showing.
     */
    private void showHintBar(String text, int showState) {
        if (showState == 0 && isHintShowing) {
            Animation hintAnim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
            hintLayer.startAnimation(hintAnim);
            hintAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    hintLayer.setVisibility(View.INVISIBLE);
                    isHintShowing = false;
                }
            });
        } else if (showState == 1) {
            Animation hintAnim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
            waitingNextText.setText(text);
            hintLayer.setVisibility(View.VISIBLE);
            hintLayer.startAnimation(hintAnim);
            isHintShowing = true;
        } else if (showState == 2 && isHintShowing) {
            waitingNextText.setText(text);
        }
    }

    public static long setTotalVolume(XFTestOldActivity activity, long totalVolume) {
        activity.totalVolume = totalVolume;
        return totalVolume;
    }

    /**
     * The score text waits for the sum of the frame durations. For example, 10 frames of 100 ms
     * show the score at 1000 ms and move to the next item at 3000 ms.
     */
    private void showScoreAnimation(final int score) {
        countdownProgress.clearAnimation();
        countdownProgress.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        scoreImage.setVisibility(View.VISIBLE);
        scoreImage.setImageResource(R.drawable.anim_score);
        scoreAnimation = (AnimationDrawable) scoreImage.getDrawable();
        scoreImage.post(this::startScoreAnimation);
        int totalDuration = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            totalDuration += scoreAnimation.getDuration(i);
        }
        // 动画播完后显示分数，再过 2 秒进入下一题
        timerHandler.postDelayed(() -> showScoreText(score), totalDuration);
        timerHandler.postDelayed(this::hideScoreAndNext, totalDuration + 2000);
    }

    public String formatScore(Float score) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(score);
    }

    /**
     * The isDialogShowing guard keeps a second result or error from stacking dialogs; only the
     * retry path clears it, while dismissal finishes the screen.
     */
    public void showLowVolumeDialog() {
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        new AlertDialogBuilder(activity,
                R.style.alert_dialog, this::finishTest)
                .setTitle("声音太小,无法录制")
                .setImage(R.drawable.dialog_img_testerror)
                .setDescriptionColor("#91A2AF")
                .setTitleColor("#313131")
                .setDescription("大声朗读能获得更好成绩哦！")
                .setButtonBackground(R.drawable.bt_hafe_shape, "#ffffff")
                .setPositiveText("重新录制")
                .setCancelable(true)
                .setPositiveListener((sweetAlertDialog) -> onRetryAfterLowVolume(sweetAlertDialog))
                .show();
    }

    /**
     * Sets evaluationStopped so callbacks still arriving from the current session are ignored
     * while the dialog is open.
     */
    public void showTestErrorDialog() {
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        evaluationStopped = true;
        new AlertDialogBuilder(activity,
                R.style.alert_dialog, this::finishTestAfterCancel)
                .setTitle("考试出错了")
                .setTitleColor("#313131")
                .setDescription(quitTestAltText)
                .setDescriptionColor("#91A2AF")
                .setImage(R.drawable.dialog_img_testerror)
                .setPositiveText("退出").setNegativeText("再次尝试")
                .setCancelable(true)
                .setPositiveListener((sweetAlertDialog) -> onQuitConfirmed(sweetAlertDialog))
                .setNegativeListener(sweetAlertDialog -> onTryAgainDismissed(sweetAlertDialog))
                .show();
    }

    /**
     * Not guarded by isDialogShowing; onCloseClicked has already stopped the timers and the
     * evaluator before it opens.
     */
    public void showQuitTestDialog() {
        new AlertDialogBuilder(activity,
                R.style.alert_dialog, this::finishTestAfterQuit)
                .setTitle(quitTestText)
                .setTitleColor("#313131")
                .setDescription("若选择继续测试将重考本题!")
                .setDescriptionColor("#91A2AF")
                .setImage(R.drawable.dialog_img_quittest)
                .setPositiveText("退出考试").setNegativeText("继续测试")
                .setCancelable(true)
                .setPositiveListener(sweetAlertDialog -> onQuitConfirmedAlt(sweetAlertDialog))
                .setNegativeListener(sweetAlertDialog -> onContinueTestDismissed(sweetAlertDialog))
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setTestingState(true);
        timerHandler.removeCallbacksAndMessages(null);
        AnalyticsTracker.recordValue(getApplicationContext(), "test_progress", "" + currentTestType);
        // 退出时释放
        try {
            // Stops and cancels the evaluator, then clears the reference so the start methods'
            // null checks end any later use.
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds the row with one dot per item and a 7×2dp divider between neighbours. Example with
     * three items: at index 1 the first two dots are filled and the third is empty; at index 2 the
     * last dot becomes the finish icon.
     */
    public void updateProgressDots(String[] paragraphs, int paragraphIndex) {
        dividerLayer.removeAllViews();
        for (int i = 0; i < paragraphs.length; i++) {
            ImageView dotImg = new ImageView(XFTestOldActivity.this);
            dividerLayer.addView(dotImg);
            // The layout params are read after addView because LinearLayout gives the child its
            // own LayoutParams type when it is added.
            LinearLayout.LayoutParams dotParams = (LinearLayout.LayoutParams) dotImg
                    .getLayoutParams();
            dotParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dotParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            dotParams.gravity = Gravity.CENTER_VERTICAL;
            dotImg.setLayoutParams(dotParams);
            if (i <= paragraphIndex) {
                dotImg.setBackgroundResource(R.drawable.progress_dot_p);
                if (i == paragraphIndex && paragraphIndex + 1 == paragraphs.length) {
                    dotImg.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                dotImg.setBackgroundResource(R.drawable.dot);
            }

            // Add divider
            if (i < paragraphs.length - 1) {
                TextView divider = new TextView(XFTestOldActivity.this);
                dividerLayer.addView(divider);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider
                        .getLayoutParams();
                params.width = DimenUtil.dpToPx(XFTestOldActivity.this, 7);
                params.height = DimenUtil.dpToPx(XFTestOldActivity.this, 2);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.setMargins(DimenUtil.dpToPx(XFTestOldActivity.this, 3), 0, DimenUtil.dpToPx(
                        XFTestOldActivity.this, 3), 0);
                divider.setLayoutParams(params);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }

        }
    }

    public int getDefeatPercent(float pastScore) {
        // Draws a random percentage from the band for the score, e.g. 85 falls in 80–87, giving 80
        // to 84 plus 1, so 81 to 85. A score of 100 or more matches no band and returns the last
        // stored value.
        if (pastScore < 70) {
            defeatPercent = (int) (Math.random() * 20 + 10) + 1;
        } else if (pastScore < 80) {
            defeatPercent = (int) (Math.random() * 10 + 60) + 1;
        } else if (pastScore < 87) {
            defeatPercent = (int) (Math.random() * 5 + 80) + 1;
        } else if (pastScore < 92) {
            defeatPercent = (int) (Math.random() * 5 + 85) + 1;
        } else if (pastScore < 97) {
            defeatPercent = (int) (Math.random() * 5 + 90) + 1;
        } else if (pastScore < 100) {
            defeatPercent = (int) (Math.random() * 2 + 97) + 1;
        }
        return defeatPercent;
    }
}
