/*
 * Runs a timed three-part spoken reading test on one screen, with the SpeechEvaluator scoring each
 * recording: groups of single items, then groups of multi-syllable terms, then an article read
 * sentence by sentence. onCreate loads the material for the chosen position, configures the
 * evaluator and starts the first part. Each item then goes through the same cycle: an entry
 * animation, a five-step start countdown on the Handler, recording with a per-second timer, a stop
 * that yields the final EvaluatorResult, a score animation, and showNextPart. The listener turns
 * the item scores into part averages and, after the last sentence, combines them in
 * computeTestScore, stores a paper record and opens the result screen. Shared flags such as
 * testStage, ignoringResults, nextRequested, dialogShowing and hintShowing coordinate the
 * listener, the Handler and the dialogs, which all act on the same views and evaluator.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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

import app.common.event.ExamFinishedEvent;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import app.core.env.EnvironmentInitializer;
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
import app.common.dialog.AlertDialogBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds all state for one test run. wordIndex, termIndex and articleIndex advance only when a
 * recording is accepted, so a retry from a dialog records the same item again.
 */
public class NewComplexTestingActivity extends BaseCompatActivity implements View.OnClickListener {

    /**
     * One list per group, built in initData by splitting each group string on commas; the grid
     * adapters show the list at the current index.
     */
    public List[] wordLists, termLists;
    public String logTag = "dong";

    /**
     * Group strings split on "@" from the material for the chosen position. The evaluator grades
     * the whole group string, commas included, and the array length sets how many item scores are
     * averaged for the part.
     */
    private String[] wordGroups;
    private String[] termGroups;
    private String[] sentences;
    /**
     * Current item in each part. onResult increments wordIndex and termIndex before showNextPart
     * reads them, while articleIndex is incremented only when more sentences remain.
     */
    private int wordIndex = 0, termIndex = 0, articleIndex = 0;
    public String exitNowHint = "现在退出考试将退回50学币";
    public String exitHint = "若退出考试将退回50学币";
    private long startTime;
    /**
     * Recording time limits in seconds, copied into recordCountdown each time a recording starts.
     */
    public int wordCountdown = 80, termCountdown = 80, articleCountdown = 25;
    /**
     * Remaining-seconds thresholds at or below which submitting becomes possible. With 80 seconds
     * and a prompt time of 50, the button works after 30 seconds, given enough volume. The term
     * part also uses wordPromptTime.
     */
    public int wordPromptTime = 50, articlePromptTime = 17;
    /**
     * Part weights, overwritten in initData; computeTestScore multiplies each part average by its
     * weight.
     */
    private float wordWeight = 7.5f, termWeight = 7.5f, articleWeight = 5f;
    /**
     * Multipliers applied to every raw recording score before it is shown and averaged; initData
     * sets all three to 1.
     */
    private float wordRatio = 1, termRatio = 1, articleRatio = 1;
    /**
     * Static, so these lists outlive the activity instance, which is why initData clears them.
     * onResult appends the syllables of each accepted recording and may replace the list with the
     * subset from getTopUnLikelihoodSyllIndex; saveTestRecord turns the lists into the paper's
     * wrong-item JSON.
     */
    public static List<Syll> wordSyllables = new ArrayList<>();
    public static List<Syll> termSyllables = new ArrayList<>();
    public static List<Syll> articleSyllables = new ArrayList<>();
    public Activity activity;
    private TestResult testResult;
    private String resultId;
    public boolean sentenceMode = false;
    public AnimationDrawable scoreAnimation;
    private Animation countdownAnimation;

    /**
     * Part averages plus the running sum of every group score except the last. Each average is
     * written only when the last group of its part is accepted, so it stays 0 until then.
     */
    private float wordScore, wordAccumulated;
    private float termScore, termAccumulated;
    private float articleScore, articleAccumulated;
    private int audioIndex = 0;
    private int articleLength;
    private String currentText;
    public TestPinPaperDao paperDao;

    /**
     * The listener, the Handler and showNextPart read testStage to tell which part a result or
     * tick belongs to; STAGE_IDLE lasts only until setupWordTest runs.
     */
    private final int STAGE_IDLE = 0, STAGE_WORD = 1, STAGE_TERM = 2, STAGE_ARTICLE = 3;
    private int testStage = STAGE_IDLE;

    private SpeechEvaluator evaluator;
    public TestRecord testRecord;

    /**
     * Set to false whenever a recording starts; nothing in this class sets it to true.
     */
    public boolean recording;
    /**
     * recordCountdown counts the seconds left in the current recording and drops by one on each
     * MESSAGE_COUNTDOWN. prepareCountdown is the current step of the pre-recording countdown and
     * is reset to 5 before each countdown.
     */
    private int recordCountdown = 80, prepareCountdown = 5;

    private boolean started = false;
    public TestPinPaper currentPaper;
    private String audioDir;
    /**
     * Sum of every volume value reported since the last onBeginOfSpeech. It gates the submit hint,
     * the automatic submit at end of speech and the low-volume check on results.
     */
    private long totalVolume = 0;
    private String resultXml;

    public TextView timeText, waitingNextText, reminderText;
    private TextView contentText;
    private GridRecyclerView gridView;
    private ImageView scoreImage;
    public ImageView countDownProgress;
    public ImageView countNumImage;
    public TextView scoreText;
    public LinearLayout hintLayout;
    public LinearLayout dividerLayout;
    public TextView subjectText;
    private TextView waitingText;
    private Button nextButton;
    private Button closeButton;
    private RelativeLayout contentLayer;
    private RelativeLayout buttonLayer;
    private RelativeLayout centerLayout;

    /**
     * While true, the listener drops results and errors. It is set before the evaluator is stopped
     * for a dialog or the close button, so the interrupted recording is not scored, and cleared
     * when a recording restarts.
     */
    private boolean ignoringResults;

    private String language;
    private String category;
    private String resultLevel;
    private int position;
    private String deviceId;
    /**
     * Stops the test-error and low-volume dialogs from stacking; the retry, re-record and continue
     * handlers clear it.
     */
    public boolean dialogShowing = false;
    //sqlite
    private RecordDbHelper dbHelper;
    private SQLiteDatabase database;
    /**
     * Private SharedPreferences file that initEvaluatorParams reads evaluator settings from.
     */
    private static final String SETTINGS_PREFS = "ise_settings";

    private int blueColor;

    /**
     * Receives the evaluator callbacks for whichever recording is running; onResult acts only on
     * the final chunk.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            AnalyticsTracker.onEvent(activity, "xunfei_test_times");
            if (ignoringResults)
                return;
            if (isLast) {
                // resultXml keeps the final XML, and the empty check keeps an empty result out of
                // the parser.
                String resultString = result.getResultString();
                // Stops the per-second timer so it cannot call onNextPressed while the result is
                // being handled.
                handler.removeMessages(MESSAGE_COUNTDOWN);
                resultXml = "" + resultString;
                if (!TextUtils.isEmpty(resultXml)) {
                    // The parsed total_score times 20 times the part ratio is the item score that
                    // is shown and averaged.
                    Result r = new XmlResultParser().parse(resultXml);
                    if (testStage == STAGE_WORD) {
                        reportVolumeBucket(totalVolume, "test_volume_first");
                        // A recording counts as too quiet when the score is below 3 and either no
                        // volume was reported with a score under 0.1, or some volume was reported
                        // but the total stays under 300. Example: score 2.4 with totalVolume 150
                        // takes this branch; score 2.4 with totalVolume 800 does not.
                        if (r.total_score < 3 && ((totalVolume == 0 && r.total_score < 0.1) || (totalVolume > 0 && totalVolume < 300))) {
                            // The preference flag persists, so the low-volume dialog appears only
                            // the first time; later quiet recordings show the error dialog
                            // instead. Returning before the index moves keeps the same group for
                            // the retry.
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showVolumeTooLowDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                resetRecordingViews();
                                handler.removeMessages(MESSAGE_COUNTDOWN);
                                showTestErrorDialog();
                            }
                            return;
                        } else {
                            wordSyllables.addAll(ResultFormatUtil.getAllSyllResult(r.sentences));
                            // Keeps only the subset chosen by getTopUnLikelihoodSyllIndex, given
                            // the item score as its second argument.
                            wordSyllables = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wordSyllables, (int) (r.total_score * 20));
                            // The pre-increment moves to the next group before showNextPart runs.
                            // Non-final groups add their score to the sum; the final group
                            // averages the sum plus its own score over all groups. Example: three
                            // groups scored 80, 90 and 70 build a sum of 170, and wordScore
                            // becomes (170 + 70) / 3 = 80.
                            if (++wordIndex < wordGroups.length) {
                                showScoreAnimation((int) (r.total_score * 20 * wordRatio));
                                wordAccumulated += (r.total_score * 20 * wordRatio);
                            } else {
                                wordScore = (wordAccumulated + r.total_score * 20 * wordRatio) / wordGroups.length;
                                showScoreAnimation((int) wordScore);
                            }
                            try {
                                // Reports the bucket of wordScore, which stays 0 until the last
                                // group of the part has been averaged.
                                reportScoreBucket(wordScore, "progress_one_score");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (testStage == STAGE_TERM) {
                        reportVolumeBucket(totalVolume, "test_volume_first");
                        // Same quiet-recording rule and threshold as the word part.
                        if (r.total_score < 3 && ((totalVolume == 0 && r.total_score < 0.1) || (totalVolume > 0 && totalVolume < 300))) {
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showVolumeTooLowDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                resetRecordingViews();
                                handler.removeMessages(MESSAGE_COUNTDOWN);
                                showTestErrorDialog();
                            }
                            return;
                        } else {
                            termSyllables.addAll(ResultFormatUtil.getAllSyllResult(r.sentences));
                            termSyllables = ResultFormatUtil.getTopUnLikelihoodSyllIndex(termSyllables, (int) (r.total_score * 20 * termRatio));
                            // Same averaging as the word part, applied to the term groups with
                            // termRatio.
                            if (++termIndex < termGroups.length) {
                                showScoreAnimation((int) (r.total_score * 20 * termRatio));
                                termAccumulated += (r.total_score * 20 * termRatio);
                            } else {
                                termScore = (termAccumulated + r.total_score * 20 * termRatio) / termGroups.length;
                                showScoreAnimation((int) termScore);
                            }

                            try {
                                reportScoreBucket(termScore, "progress_two_score");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (testStage == STAGE_ARTICLE) {
                        // The article part uses a lower volume floor of 200, with the same score
                        // checks.
                        if (r.total_score < 3 && ((totalVolume == 0 && r.total_score < 0.1) || (totalVolume > 0 && totalVolume < 200))) {
                            if (!PreferenceUtil.getBoolean(activity, "app", "isFirstVoiceLow")) {
                                showVolumeTooLowDialog();
                                PreferenceUtil.putBoolean(activity, "app", "isFirstVoiceLow", true);
                            } else {
                                resetRecordingViews();
                                handler.removeMessages(MESSAGE_COUNTDOWN);
                                showTestErrorDialog();
                            }
                            return;
                        } else {
                            // Article syllables are only appended per sentence; they are trimmed
                            // once, after the last sentence.
                            articleSyllables.addAll(ResultFormatUtil.getAllSyllResult(r.sentences));
                            handler.removeMessages(MESSAGE_COUNTDOWN);
                            try {
                                reportScoreBucket(r.total_score * 20 * termRatio, "progress_three_score");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Sentences before the last one advance articleIndex and add to the
                            // sum; the last one averages over sentences.length and completes the
                            // test.
                            if (articleIndex + 1 < sentences.length) {
                                articleIndex++;
                                showScoreAnimation((int) (r.total_score * 20 * articleRatio));
                                articleAccumulated += (r.total_score * 20 * articleRatio);
                            } else {
                                articleScore = (articleAccumulated + r.total_score * 20 * articleRatio) / sentences.length;
                                // Combines the three part averages into the final score using the
                                // weights set in initData.
                                float finalScore = computeTestScore();
                                try {
                                    reportScoreBucket(finalScore, "test_success");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The article list is trimmed with the article average as the
                                // argument, once for the whole article.
                                articleSyllables = ResultFormatUtil.getTopUnLikelihoodSyllIndex(articleSyllables, (int) (articleScore));
                                // Stores the final score through ScoreUtil in several places and
                                // marks the test as done, so later screens see it finished.
                                ScoreUtil.saveScore(activity, (int) finalScore);
                                ScoreUtil.recordScore(activity, (int) finalScore);
                                ScoreUtil.saveModelScore(activity, position, (int) finalScore);
                                ScoreUtil.setTestDone(getApplicationContext(), true);//考试结果置为真
                                PreferenceUtil.putBoolean(activity, "app", "isFirstTest", true);
                                PreferenceHelper.setBoolean(activity, "preview_hint_visible", false);
                                testResult = new TestResult(finalScore, ScoreUtil.getRank(activity, finalScore), wordScore, termScore, articleScore, resultId);
                                // saveTestRecord creates and inserts currentPaper, so it has to
                                // run before setAuFormat below and before the paper is handed to
                                // ResultPinyinActivity.
                                saveTestRecord(finalScore);
                                // When this run beats the stored best score, the new best is saved
                                // locally, passed to HttpClientHolder.syncBestScore, and the rank
                                // list is reloaded.
                                if (ScoreUtil.getBestScore(getApplicationContext()) < finalScore) {
                                    ScoreUtil.saveBestScore(activity, finalScore);
                                    HttpClientHolder.syncBestScore(getApplicationContext(), ScoreUtil.getBestScore(getApplicationContext()));
                                    HttpClientHolder.loadRankList(activity);
                                    if (HttpClientHolder.rankUsers.size() > 0) {
                                        List<PthUser> users = HttpClientHolder.rankUsers;
                                        float currentBestScore = users.get(users.size() - 1).getMaxScore();
                                    }
                                }
                                currentPaper.setAuFormat("wav");
                                // The result screen gets the paper through a static field; only
                                // the fromTest flag travels in the intent.
                                ResultPinyinActivity.testPaper = currentPaper;
                                Intent intent = new Intent(activity, ResultPinyinActivity.class);
                                intent.putExtra("fromTest", true);
                                startActivity(intent);
                                EventBus.getDefault().post(new ExamFinishedEvent());
                                activity.finish();
                            }
                        }
                    }
                    // Clears the hint, timer and waiting text after an accepted result; the
                    // quiet-recording branches return before this and reset the views themselves.
                    resetRecordingViews();
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Errors are ignored while a dialog-driven stop is in progress. Code 11401 shows the
            // low-volume dialog; for any other code, IseUtil.isNeedReTest decides from the current
            // item text whether to record the same item again.
            if (error != null) {
                if (ignoringResults)
                    return;
                resetRecordingViews();
                handler.removeMessages(MESSAGE_COUNTDOWN);
                if (error.getErrorCode() == 11401) {
                    showVolumeTooLowDialog();
                } else {
                    boolean retry = IseUtil.isNeedReTest(getApplicationContext(), error, currentText);
                    if (retry) {
                        startNextRecording();
                    }
                }
            }
        }

        @Override
        public void onBeginOfSpeech() {
            // A new utterance clears the submit flag and the volume sum, so all thresholds apply
            // to this recording alone.
            nextRequested = false;
            totalVolume = 0;
            nextButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEndOfSpeech() {
            if (ignoringResults) {
                return;
            }
            nextButton.setBackgroundResource(R.drawable.test_volume_0);
            // If speech ends with a total volume above 500, the item is submitted without waiting
            // for the timer or a tap.
            if (totalVolume > 500) {
                onNextPressed();
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Once a submit has been requested, the volume meter stops updating.
            if (nextRequested)
                return;
            nextButton.setVisibility(View.VISIBLE);
            totalVolume += volume;
            // Each volume sample picks one of five meter images at the bounds 5, 10, 18, 26 and
            // 34; a sample of 34 or more leaves the previous image in place.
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
        public void onEvent(int eventType, int firstArg, int secondArg, Bundle bundle) {
        }
    };

    // weighted total; when a part scored nothing, the remaining parts are scaled up to 100
    private float computeTestScore() {
        // Drops any part whose weighted score is zero and rescales the rest. With the weights from
        // initData, each weight times 20 gives 7, 7 and 6, which are the divisors below.
        float wordTestScore = 0f, termTestScore = 0f, articleTestScore = 0f, finalScore = 0f;
        if (wordScore != 0) {
            wordTestScore = wordScore * wordWeight;
        }
        if (termScore != 0) {
            termTestScore = termScore * termWeight;
        }
        articleTestScore = articleScore * articleWeight;
        // With all three parts present the weights sum to 1, so the weighted sum is the score:
        // word 80, term 70 and article 90 give 28 + 24.5 + 27 = 79.5.
        if (wordTestScore != 0 && termTestScore != 0 && articleTestScore != 0) {
            finalScore = wordTestScore + termTestScore + articleTestScore;
        } else if (wordTestScore != 0 && termTestScore != 0) {
            // The two remaining parts are rescaled to the full weight. Example: word 80 and term 70
            // give 20 * (28 + 24.5) / 14 = 75.
            finalScore = 20 * (wordTestScore + termTestScore) / (float) 14;
        } else if (wordTestScore != 0 && articleTestScore != 0) {
            // Word 80 and article 90 give 20 * (28 + 27) / 13, about 84.6; the term-and-article
            // case below works the same way.
            finalScore = 20 * (wordTestScore + articleTestScore) / (float) 13;
        } else if (termTestScore != 0 && articleTestScore != 0) {
            finalScore = 20 * (termTestScore + articleTestScore) / (float) 13;
        } else if (wordTestScore != 0) {
            // A single remaining part rescales back to its own average: word 80 gives 20 * 28 / 7
            // = 80.
            finalScore = 20 * wordTestScore / (float) 7;
        } else if (termTestScore != 0) {
            finalScore = 20 * termTestScore / (float) 7;
        } else if (articleTestScore != 0) {
            finalScore = 20 * articleTestScore / (float) 6;
        } else {
            finalScore = (float) (60 + Math.random() * 31);
        }
        return finalScore;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, as the platform requires, and the
        // screen stays on through the timed recordings.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_testing);
        activity = this;
        // AppStateUtil stays disabled for the whole test and is enabled again in onDestroy.
        AppStateUtil.setEnabled(false);
        EnvironmentInitializer.init(this);
        evaluator = SpeechEvaluator.createEvaluator(activity, null);
        // Recordings are written to the msc folder under the root directory, one wav file per
        // recording.
        audioDir = FileUtil.getRootDir() + "/msc/";
        // initData must run before setupWordTest, which reads wordLists. initEvaluatorParams must
        // also run first, because it sets the language and startTime that go into the first audio
        // path.
        initData();
        initViews();
        initEvaluatorParams();
        setupWordTest();
    }

    @Override
    public void onDestroy() {
        // Cancels pending timer ticks so none fires on destroyed views, reports the stage reached,
        // then stops and cancels the evaluator. Any exception here is only printed.
        super.onDestroy();
        AppStateUtil.setEnabled(true);
        handler.removeMessages(MESSAGE_COUNTDOWN);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress", "" + testStage);
        try {
            if (null != evaluator && evaluator.isEvaluating())
                evaluator.stopEvaluating();
            if (null != evaluator) {
                evaluator.cancel();
            }
            evaluator = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super skips the default back-key handling; leaving
            // goes through the close button and the quit dialog.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        // The syllable lists are static, so anything left from an earlier run is cleared first.
        wordSyllables.clear();
        termSyllables.clear();
        articleSyllables.clear();
        // The position extra, 0 if absent, indexes the material arrays and is also used for the
        // saved score and the paper title. Splitting "a,b@c,d" gives the groups "a,b" and "c,d"
        // and the lists [a, b] and [c, d].
        position = getIntent().getIntExtra("position", 0);
        wordGroups = MyApplication.modelTestWords[position].split("@");
        wordLists = new List[wordGroups.length];
        for (int i = 0; i < wordGroups.length; i++) {
            wordLists[i] = Arrays.asList(wordGroups[i].split(","));
        }
        termGroups = MyApplication.modelTestTerms[position].split("@");
        termLists = new List[termGroups.length];
        for (int i = 0; i < termGroups.length; i++) {
            termLists[i] = Arrays.asList(termGroups[i].split(","));
        }
        sentences = TextUtil.formatSententces(MyApplication.articleTexts[position]);
        dbHelper = new RecordDbHelper(activity, "record.db", 1);
        database = dbHelper.getReadableDatabase();
        // On VIP devices both exit dialogs use the same alternative text.
        if (DeviceUtil.isVip()) {
            exitNowHint = "确定现在退出考试 ?";
            exitHint = "确定现在退出考试 ?";
        }
        // Six "@"-separated values: the first three become the part weights and the last three the
        // per-recording ratios.
        String s = "0.35@0.35@0.3@1@1@1";
        String[] weights = s.split("@");
        wordWeight = Float.parseFloat(weights[0]);
        termWeight = Float.parseFloat(weights[1]);
        articleWeight = Float.parseFloat(weights[2]);
        wordRatio = Float.parseFloat(weights[3]);
        termRatio = Float.parseFloat(weights[4]);
        articleRatio = Float.parseFloat(weights[5]);
        blueColor = getResources().getColor(R.color.defult_blue);
    }

    private void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        scoreImage = (ImageView) findViewById(R.id.score_img);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        centerLayout = (RelativeLayout) findViewById(R.id.rl_center_content);
        contentLayer = (RelativeLayout) findViewById(R.id.contentLayer);
        contentText = (TextView) findViewById(R.id.content);
        gridView = (GridRecyclerView) findViewById(R.id.grid_content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        scoreText = (TextView) findViewById(R.id.tv_score);
        nextButton.setOnClickListener(this);
        countDownProgress = (ImageView) findViewById(R.id.countDownProgress);
        countNumImage = (ImageView) findViewById(R.id.countNum);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        hintLayout = (LinearLayout) findViewById(R.id.hint_pop);
        dividerLayout = (LinearLayout) findViewById(R.id.dividerLayer);
        // The reading hint appears 200 ms after the views are bound, via MESSAGE_READ_HINT.
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_READ_HINT), 200);
        deviceId = DeviceUtil.getDeviceId(this);
        closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    private void adjustContentTextSize() {
        // Text size depends on exact pixel widths: up to 480 gives 16dp, exactly 720 gives 17dp,
        // exactly 1080 gives 18dp, and any other width, such as 600 or 1440, gives 20dp.
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 20));
        }
    }

    private void resetScoreViews() {
        // Mode 0 hides the hint only if one is showing.
        showHint("", 0);
        scoreText.setVisibility(View.GONE);
        scoreImage.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    //开始测试
    private void startNextRecording() {
        // Single entry point for recording or re-recording the current item of the current stage,
        // used by the start countdown, the dialogs and error retries. Clearing ignoringResults
        // lets the new recording's result through.
        showHint("", 0);
        ignoringResults = false;
        if (testStage == STAGE_WORD) {
            startWordRecording();
        } else if (testStage == STAGE_TERM) {
            startTermRecording();
        } else if (testStage == STAGE_ARTICLE) {
            startArticleRecording();
        }
    }

    /**
     * Handler message codes: one start-countdown step, one recording timer tick, and the delayed
     * reading hint.
     */
    private final int MESSAGE_START = 0;
    private final int MESSAGE_COUNTDOWN = 1;
    private final int MESSAGE_READ_HINT = 3;

    /**
     * Set by onNextPressed and cleared in onBeginOfSpeech; while it is set, volume updates are
     * ignored.
     */
    private boolean nextRequested = false;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each MESSAGE_START is one step of the start countdown. Starting from 5, the
                // image steps through countdown_4 to countdown_1 a second apart, and the message
                // that finds 1 starts recording, so recording begins on the fifth message.
                case MESSAGE_START:
                    if (prepareCountdown == 1) {
                        showHint("", 0);
                        ignoringResults = false;
                        handler.removeMessages(MESSAGE_START);
                        nextButton.setVisibility(View.VISIBLE);
                        countNumImage.setVisibility(View.INVISIBLE);
                        countDownProgress.clearAnimation();
                        countDownProgress.setVisibility(View.INVISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
                        nextButton.startAnimation(animation);
                        startNextRecording();
                    } else {
                        // Looks up the countdown image by name, using the decremented step.
                        countNumImage.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(), "countdown_" + (--prepareCountdown)));
                        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_START), 1000);
                    }
                    break;
                case MESSAGE_COUNTDOWN:
                    // One tick per second while recording, shown as mm:ss: 80 drops to 79 and
                    // shows 01:19.
                    recordCountdown--;
                    int minute = recordCountdown / 60;
                    int second = recordCountdown % 60;

                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minute) + ":" + String.format("%02d", second));
                    Message msgCountDown = new Message();
                    if (testStage == STAGE_WORD || testStage == STAGE_TERM) {
                        // In the word and term parts, submitting opens once the remaining time is
                        // at most wordPromptTime and the volume sum exceeds 300. The button
                        // listener is then replaced so a tap calls onNextPressed, and the hint is
                        // shown only if none is already visible.
                        if (recordCountdown <= wordPromptTime && totalVolume > 300) {
                            nextButton.setVisibility(View.VISIBLE);
                            nextButton.setEnabled(true);
                            if (!hintShowing)
                                showHint("点击提交录音", 1);
                            nextButton.setOnClickListener(v -> onWordSubmit(v));
                        }
                    }
                    // The next tick is queued before the zero check, so the removeMessages below
                    // cancels it and the timer stops at 0.
                    msgCountDown.what = MESSAGE_COUNTDOWN;
                    handler.sendMessageDelayed(msgCountDown, 1000);
                    // Word and term recordings are submitted automatically when time runs out.
                    if (recordCountdown == 0) {
                        if (testStage != STAGE_ARTICLE) {
                            handler.removeMessages(MESSAGE_COUNTDOWN);
                            onNextPressed();
                        } else {
                            handler.removeMessages(MESSAGE_COUNTDOWN);
                        }
                    }
                    // For the article the thresholds are articlePromptTime and a volume above 200;
                    // with 25 seconds and 17, submitting opens after 8 seconds.
                    if (testStage == STAGE_ARTICLE) {
                        if (recordCountdown <= articlePromptTime && totalVolume > 200) {
                            nextButton.setEnabled(true);
                            if (!hintShowing)
                                showHint("点击提交录音", 1);
                            nextButton.setOnClickListener(v -> onTermSubmit(v));
                        }
                    }

                    // Article recordings are submitted with one second left, before the zero check
                    // is reached.
                    if (testStage == STAGE_ARTICLE && recordCountdown == 1) {
                        onNextPressed();
                    }
                    break;
                case MESSAGE_READ_HINT:
                    showHint("结束后请朗读", 1);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

        private void onWordSubmit(View v) {
            onNextPressed();
        }

        private void onTermSubmit(View v) {
            onNextPressed();
        }

    };

    /**
     * Stops any running evaluation and closes the activity; passed to the error dialog's builder.
     */
    private void finishFromErrorDialog() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    private void onRerecordClick(SweetAlertDialog sweetAlertDialog) {
        // Stopping with ignoringResults set keeps the interrupted recording from being scored.
        // Since the item index has not moved, the same item is then recorded again.
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            ignoringResults = true;
            evaluator.stopEvaluating();
        }
        dialogShowing = false;
        startNextRecording();
        resetRecordingViews();
    }

    public void showTestErrorDialog() {
        // Only one of the error and low-volume dialogs can be open at a time, and ignoringResults
        // blocks late results while this one is shown.
        if (dialogShowing)
            return;
        dialogShowing = true;
        ignoringResults = true;
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishFromErrorDialog())
                .setTitleText("考试出错了")
                .setTitleColor("#313131")
                .setContentText(exitHint)
                .setContentColor("#91A2AF")
                .setImage(R.drawable.dialog_img_testerror)
                .setConfirmText("退出")
                .setCancelText("再次尝试")
                .setCancelEnabled(true)
                .setConfirmListener(sweetAlertDialog -> onErrorExitClick(sweetAlertDialog))
                .setCancelListener(sweetAlertDialog -> onErrorRetryClick(sweetAlertDialog))
                .show();
    }

    /**
     * Stops the recording if one is running and finishes the activity; this handler stores nothing
     * of the partial test.
     */
    private void onErrorExitClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    /**
     * Same stop-and-finish steps, passed to the low-volume dialog's builder.
     */
    private void finishFromVolumeDialog() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public void showVolumeTooLowDialog() {
        // Unlike the error dialog, this one leaves ignoringResults as it is; its confirm button
        // records the current item again.
        if (dialogShowing)
            return;
        dialogShowing = true;
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishFromVolumeDialog())
                .setTitleText("声音太小,无法录制")
                .setImage(R.drawable.dialog_img_testerror)
                .setContentColor("#91A2AF")
                .setTitleColor("#313131")
                .setContentText("大声朗读能获得更好成绩哦！")
                .setConfirmBackground(R.drawable.bt_hafe_shape, "#ffffff")
                .setConfirmText("重新录制")
                .setCancelEnabled(true)
                .setConfirmListener(sweetAlertDialog -> onRerecordClick(sweetAlertDialog))
                .show();
    }

    /**
     * Same stop-and-finish steps, passed to the quit dialog's builder.
     */
    private void finishFromQuitDialog() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    public void showQuitDialog() {
        // The quit dialog has no dialogShowing guard; onCloseClick has already stopped the timers
        // and the evaluator before showing it.
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishFromQuitDialog())
                .setTitleText(exitNowHint)
                .setTitleColor("#313131")
                .setContentText("若选择继续测试将重考本题!")
                .setContentColor("#91A2AF")
                .setImage(R.drawable.dialog_img_quittest)
                .setConfirmText("退出考试")
                .setCancelText("继续测试")
                .setCancelEnabled(true)
                .setConfirmListener(sweetAlertDialog -> onQuitClick(sweetAlertDialog))
                .setCancelListener(sweetAlertDialog -> onContinueClick(sweetAlertDialog))
                .show();
    }

    private void onQuitClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        activity.finish();
    }

    private void onContinueClick(SweetAlertDialog sweetAlertDialog) {
        // Continuing restarts the current item at the recording step, skipping the start
        // countdown.
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            ignoringResults = true;
            evaluator.stopEvaluating();
        }
        dialogShowing = false;
        startNextRecording();
    }

    private void onCloseClick(View view) {
        // Blocks results, cancels both the timer and the start countdown, and stops the evaluator
        // before asking whether to quit, so nothing advances while the dialog is open.
        ignoringResults = true;
        handler.removeMessages(MESSAGE_COUNTDOWN);
        handler.removeMessages(MESSAGE_START);
        countNumImage.setVisibility(View.INVISIBLE);
        if (evaluator.isEvaluating())
            evaluator.stopEvaluating();
        showQuitDialog();
    }

    private void setupWordTest() {
        adjustContentTextSize();
        // Each word group gets its own audio file, named from audioDir, the language, startTime in
        // seconds, "pth_" and audioIndex. Example: language zh_cn, startTime 1000500 ms and
        // audioIndex 2 give zh_cn_1000pth_2.wav.
        audioIndex++;
        testStage = STAGE_WORD;
        prepareCountdown = 5;
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");
        // Word items are laid out ten per row.
        gridView.setLayoutManager(new GridLayoutManager(activity, 10));
        gridView.setAdapter(new GridAdapter(activity, wordLists[wordIndex], null, 10, 0, 0));
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        drawProgressDots(wordGroups, wordIndex);
        resetScoreViews();
        // Only the first group of a part plays the entry animations and the five-step countdown;
        // later groups start recording straight away.
        if (wordIndex == 0) {
            showCountdownViews();
            startTextEnterAnim();
            startButtonEnterAnim();
        } else
            startNextRecording();
    }

    private void onArticleNextClick(View view) {
        onNextPressed();
    }

    private void onErrorRetryClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            ignoringResults = true;
            evaluator.stopEvaluating();
        }
        dialogShowing = false;
        startNextRecording();
    }

    private void startTermRecording() {
        if (null == evaluator)
            return;
        recordCountdown = termCountdown;
        // Clears any queued tick so only one timer runs, starts the evaluator on the whole group
        // string, then queues the first tick one second later.
        handler.removeMessages(MESSAGE_COUNTDOWN);
        resultXml = null;
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // sentenceMode picks the evaluator category for terms; the article part sets it back to
        // read_sentence.
        if (sentenceMode)
            evaluator.setParameter("category", "read_sentence");
        else
            evaluator.setParameter("category", "read_word");
        evaluator.startEvaluating(termGroups[termIndex], null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = termGroups[termIndex];
        Message message = new Message();
        message.what = MESSAGE_COUNTDOWN;
        handler.sendMessageDelayed(message, 1000);
        recording = false;
    }

    private void startScoreAnimation() {
        scoreAnimation.start();
    }

    private void initEvaluatorParams() {
        if (null == evaluator)
            return;
        // Every key has a default if the preferences file lacks it. The startTime taken here names
        // every audio file of this run and sets the paper's time and zip name.
        SharedPreferences sharedPref = getSharedPreferences(SETTINGS_PREFS, MODE_PRIVATE);
        language = sharedPref.getString("language", "zh_cn");
        category = sharedPref.getString("category", "read_sentence");
        resultLevel = sharedPref.getString("result_level", "complete");
        String vad_bos = sharedPref.getString("vad_bos", "5000");
        String vad_eos = sharedPref.getString("vad_eos", "3000");
        String speech_timeout = sharedPref.getString("speech_timeout", "-1");

        evaluator.setParameter("language", language);
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", vad_bos);
        evaluator.setParameter("vad_eos", vad_eos);
        evaluator.setParameter("speech_timeout", speech_timeout);
        evaluator.setParameter("result_level", resultLevel);
        startTime = System.currentTimeMillis();
        evaluator.setParameter("audio_format", "wav");
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");
    }

    private void showCountdownViews() {
        // Hides the timer and submit button and shows the rotating ring with countdown_5, matching
        // the initial value of prepareCountdown.
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        countNumImage.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.VISIBLE);
        countdownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        countdownAnimation.setInterpolator(new LinearInterpolator());
        countDownProgress.setAnimation(countdownAnimation);
    }

    private void showWaitingViews() {
        // Shown after a submit while the final result is awaited; showScoreAnimation hides these
        // views again.
        waitingText.setVisibility(View.VISIBLE);
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        countdownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        countdownAnimation.setInterpolator(new LinearInterpolator());
        countDownProgress.setAnimation(countdownAnimation);
    }

    private void startTextEnterAnim() {
        // Clears pending timer and countdown messages so a tick left from a previous item cannot
        // fire during the entry animation.
        handler.removeMessages(MESSAGE_COUNTDOWN);
        handler.removeMessages(MESSAGE_START);
        reminderText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
                nextButton.setBackgroundResource(R.drawable.test_volume_0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startButtonEnterAnim() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
        buttonLayer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The start countdown is queued 1.5 seconds after the button animation ends; with
                // the five MESSAGE_START steps, recording begins about 5.5 seconds after that.
                prepareCountdown = 5;
                handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_START), 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Used between article sentences: skips the start countdown and starts recording when the
     * slide-in animation ends.
     */
    private void startSentenceEnterAnim() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        handler.removeMessages(MESSAGE_COUNTDOWN);
        countDownProgress.clearAnimation();
        drawProgressDots(sentences, articleIndex);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        centerLayout.startAnimation(animation);
        resetScoreViews();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Sets the sentence text only when articleIndex is still inside the array.
                if (sentences.length >= articleIndex + 1) {
                    contentText.setText(sentences[articleIndex]);
                    nextButton.setBackgroundResource(R.drawable.test_volume_0);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startArticleRecording();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void onScoreShown() {
        // Runs two seconds after the score appears and moves on to the next item or part.
        if (null == evaluator)
            return;
        scoreImage.setVisibility(View.INVISIBLE);
        showNextPart();
    }

    private void showScore(final int score) {
        // Mode 1 shows the hint with its enter animation.
        showHint("本题得分", 1);
        scoreText.setText("" + score);
        scoreText.setVisibility(View.VISIBLE);
    }

    public String computeDefeatRate(float score) {
        // Picks a random whole percent inside a band set by the score: below 70 gives 11 to 30,
        // below 80 gives 61 to 70, below 87 gives 81 to 85, below 92 gives 86 to 90, below 97
        // gives 91 to 95, and below 100 gives 98 or 99. A score of 100 or more keeps the previous
        // defeatPercent, which starts at 0.
        if (score < 70) {
            defeatPercent = (int) (Math.random() * 20 + 10 + 1);
        } else if (score < 80) {
            defeatPercent = (int) (Math.random() * 10 + 60 + 1);
        } else if (score < 87) {
            defeatPercent = (int) (Math.random() * 5 + 80 + 1);
        } else if (score < 92) {
            defeatPercent = (int) (Math.random() * 5 + 85 + 1);
        } else if (score < 97) {
            defeatPercent = (int) (Math.random() * 5 + 90 + 1);
        } else if (score < 100) {
            defeatPercent = (int) (Math.random() * 2 + 97 + 1);
        }
        return defeatPercent + "%";
    }

    private void showScoreAnimation(final int score) {
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        scoreImage.setVisibility(View.VISIBLE);
        scoreImage.setImageResource(R.drawable.anim_score);
        // The drawable set just above is an AnimationDrawable, and starting it is posted to the
        // view's queue rather than done inline.
        scoreAnimation = (AnimationDrawable) scoreImage.getDrawable();
        scoreImage.post(() -> startScoreAnimation());
        // The score appears once all frames have played, and the next part follows two seconds
        // later. Example: 10 frames of 50 ms show the score at 500 ms and call showNextPart at
        // 2500 ms.
        int totalDuration = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            totalDuration += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(() -> showScore(score), totalDuration);
        Handler animHandler = new Handler();
        Runnable nextPart = () -> onScoreShown();
        animHandler.postDelayed(nextPart, totalDuration + 2000);
    }

    private void startWordRecording() {
        if (null == evaluator)
            return;
        recordCountdown = wordCountdown;
        // Same start sequence as the term part, but the evaluator category is left as it is.
        handler.removeMessages(MESSAGE_COUNTDOWN);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        resultXml = null;
        evaluator.startEvaluating(wordGroups[wordIndex], null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = wordGroups[wordIndex];
        Message message = new Message();
        message.what = MESSAGE_COUNTDOWN;
        handler.sendMessageDelayed(message, 1000);
        recording = false;
    }

    private void resetRecordingViews() {
        showHint("", 0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
    }

    private void onNextPressed() {
        // Marks the item as submitted, stops the timer and, if a hint is showing, replaces its
        // text. Stopping the evaluator ends the recording so the final result reaches onResult,
        // which scores the item and continues the flow.
        nextRequested = true;
        handler.removeMessages(MESSAGE_COUNTDOWN);
        // The first branch runs only when sentences or waitingNextText is null; otherwise only the
        // first article sentence gets its hint text replaced.
        if (sentences == null || waitingNextText == null) {
            showHint("准备下一题", 2);
        } else {
            if (testStage == STAGE_ARTICLE && articleIndex == 0) {
                showHint("准备下一句", 2);
            }
        }
        if (timeText == null || evaluator == null)
            return;
        showWaitingViews();
        timeText.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.INVISIBLE);
        if (evaluator.isEvaluating())
            evaluator.stopEvaluating();
    }

    public boolean hintShowing = false;

    /**
     * Mode 1 shows the text with the enter animation. Mode 0 plays the dismiss animation and hides
     * the layout when it ends. Mode 2 swaps the text only while a hint is visible. hintShowing
     * turns false only at the end of the dismiss animation, so a new hint requested during
     * dismissal is still treated as showing.
     */
    private void showHint(String hint, int showOrHide) {
        if (showOrHide == 1) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
            waitingNextText.setText(hint);
            hintLayout.setVisibility(View.VISIBLE);
            hintLayout.startAnimation(animation);
            hintShowing = true;
        } else if (showOrHide == 0) {
            if (!hintShowing)
                return;
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
            hintLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hintLayout.setVisibility(View.INVISIBLE);
                    hintShowing = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (showOrHide == 2) {
            if (!hintShowing)
                return;
            waitingNextText.setText(hint);
        }
    }

    private void setupTermTest() {//开始录制读词语
        // Each term group gets its own audio file, numbered after the word files.
        audioIndex++;
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");
        adjustContentTextSize();
        testStage = STAGE_TERM;
        prepareCountdown = 5;
        contentText.setText(TextUtil.formatTermComplexText(termGroups[termIndex], ScreenUtil.getScreenWidth(this), contentText));
        // Terms are shown five per row, using a larger item layout.
        gridView.setLayoutManager(new GridLayoutManager(activity, 5));
        gridView.setAdapter(new GridAdapter(activity, termLists[termIndex], null, 5, 0, R.layout.item_text_30));
        subjectText.setText("读多音节词语");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        resetScoreViews();
        drawProgressDots(termGroups, termIndex);
        if (termIndex == 0) {
            showCountdownViews();
            startTextEnterAnim();
            startButtonEnterAnim();
        } else
            startNextRecording();
    }

    /**
     * The article's first sentence gets the full entry animations and start countdown; later
     * sentences go through startSentenceEnterAnim.
     */
    private void setupArticleTest() {
        testStage = STAGE_ARTICLE;
        prepareCountdown = 5;
        contentText.setVisibility(View.VISIBLE);
        // From here on the article text is shown instead of the grid.
        gridView.setVisibility(View.GONE);
        contentText.setText(sentences[articleIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 18));
        subjectText.setText("朗读文章");
        dividerLayout.setVisibility(View.VISIBLE);
        drawProgressDots(sentences, articleIndex);
        articleLength = sentences[articleIndex].length();
        // A first sentence longer than 60 characters makes the central area 360dp tall.
        if (articleLength > 60) {
            ViewGroup.LayoutParams lp = centerLayout.getLayoutParams();
            lp.height = DimenUtil.dpToPx(activity, 360);
            centerLayout.setLayoutParams(lp);
        }
        // The reminder includes the number of sentences in the article.
        reminderText.setText("本题共有" + sentences.length + "段，朗读完毕请点击录音键");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        resetScoreViews();
        showCountdownViews();
        startTextEnterAnim();
        startButtonEnterAnim();
    }

    private void showNextPart() {
        // onResult has already advanced the indices, so wordIndex 3 means three word groups are
        // done and termIndex 2 means two term groups are done; any other value repeats the current
        // part's setup for the next group.
        if (testStage == STAGE_WORD) {
            if (wordIndex == 3) {
                setupTermTest();
            } else {
                setupWordTest();
            }
        } else if (testStage == STAGE_TERM) {
            if (termIndex == 2) {
                setupArticleTest();
            } else {
                setupTermTest();
            }
        } else if (testStage == STAGE_ARTICLE) {
            startSentenceEnterAnim();
        }
    }

    /**
     * Reports a 10-point bucket for the score under the given key. Exactly 0 has its own bucket,
     * negative values fall into 0-10, and 100 or more reports nothing. Example: 74.3 is reported
     * as 70-80.
     */
    private void reportScoreBucket(float score, String key) {
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (score < 10) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-10");
        } else if (score < 20) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "10-20");
        } else if (score < 30) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "20-30");
        } else if (score < 40) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "30-40");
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

    /**
     * Reports a bucket for the volume sum, with buckets widening as the volume grows; 10000 or
     * more reports nothing. Example: 450 is reported as 400-600.
     */
    private void reportVolumeBucket(long volume, String key) {
        if (volume == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (volume < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-100");
        } else if (volume < 200) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "100-200");
        } else if (volume < 400) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "200-400");
        } else if (volume < 600) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "400-600");
        } else if (volume < 1000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "600-1000");
        } else if (volume < 1500) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1000-1500");
        } else if (volume < 2000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1500-2000");
        } else if (volume < 3000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "2000-3000");
        } else if (volume < 5000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "3000-5000");
        } else if (volume < 10000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "5000-10000");
        }
    }

    private void startArticleRecording() {
        if (null == evaluator)
            return;
        // Each sentence gets its own audio file, and the timer restarts at articleCountdown.
        audioIndex++;
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");
        recordCountdown = articleCountdown;
        handler.removeMessages(MESSAGE_COUNTDOWN);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // In the article part, tapping the button submits at once through onNextPressed.
        nextButton.setOnClickListener(view -> onArticleNextClick(view));
        contentText.setText(sentences[articleIndex]);
        resultXml = null;
        // Resets vad_eos and the category here, because the term part may have changed the
        // category.
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_sentence");
        // Double tabs are removed from the graded text. currentText, which onError uses to decide
        // on a retry, also drops bullet characters.
        evaluator.startEvaluating(sentences[articleIndex].replace("\t\t", ""), null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentText = sentences[articleIndex].replace("\t\t", "").replace("\u2022", "");
        Message message = new Message();
        message.what = MESSAGE_COUNTDOWN;
        handler.sendMessageDelayed(message, 1000);
        recording = false;
    }

    private void saveTestRecord(float score) {
        ParamHolder.currentIndex = -1;
        currentPaper = new TestPinPaper();
        int wordAuCount = wordGroups.length;
        int termAuCount = termGroups.length;
        int articleAuCount = sentences.length;
        // The audio count is the number of word groups, term groups and sentences, one file per
        // recording, and the zip name is the shared prefix of those file names. Example: 3 word
        // groups, 2 term groups and 4 sentences give 9.
        audioIndex = wordAuCount + termAuCount + articleAuCount;
        currentPaper.setTitle(position);
        currentPaper.setEngine(11);
        currentPaper.setTime(startTime / 1000);
        currentPaper.setScore(score);
        currentPaper.setRank(ScoreUtil.getRank(activity, score));
        currentPaper.setDefeat(computeDefeatRate(score));
        currentPaper.setAuCount(audioIndex);
        currentPaper.setZipName(language + "_" + startTime / 1000 + "pth_");
        currentPaper.setAuFormat("wav");
        currentPaper.setWordScore(wordScore);
        currentPaper.setTermScore(termScore);
        currentPaper.setArticleScore(articleScore);

        // Each part's syllable list is turned into JSON and stored with the paper before the paper
        // is inserted through the DAO; a NameEvent is posted afterwards.
        String wrongWordJo = PaperJsonUtil.buildWrongWordJson(wordSyllables);
        String wrongTermJo = PaperJsonUtil.buildWrongTermJson(position, termSyllables, true);
        String wrongArtJo = PaperJsonUtil.buildWrongArticleJson(activity, position, articleSyllables);
        currentPaper.setWrongWordJo(wrongWordJo);
        currentPaper.setWrongTermJo(wrongTermJo);
        currentPaper.setWrongArtJo(wrongArtJo);
        paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        paperDao.insert(currentPaper);
        EventBus.getDefault().post(new NameEvent("name"));
    }

    private int defeatPercent;

    /**
     * Always two decimals: 75.5 becomes 75.50.
     */
    public String formatScore(Float score) {
        return new DecimalFormat("0.00").format(score);
    }

    /**
     * Rebuilds the progress row: one dot per item, with a 7dp by 2dp divider between neighbours.
     * Dots up to currentPosition are filled, and on the last item its dot becomes the finish icon.
     * Example: three items at position 1 give filled, filled, empty, with two dividers.
     */
    public void drawProgressDots(final String[] str, int currentPosition) {
        dividerLayout.removeAllViews();
        for (int i = 0; i < str.length; i++) {
            ImageView dot = new ImageView(this);
            dividerLayout.addView(dot);
            // The LinearLayout params exist only once the view has been added, which is why each
            // view is added before its params are read.
            LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) dot.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER_VERTICAL;
            dot.setLayoutParams(params);
            if (i <= currentPosition) {
                dot.setBackgroundResource(R.drawable.progress_dot_p);
                if (i == currentPosition && currentPosition + 1 == str.length) {
                    dot.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                dot.setBackgroundResource(R.drawable.dot);
            }
            if (i < str.length - 1) {
                TextView divider = new TextView(this);
                dividerLayout.addView(divider);
                LinearLayout.LayoutParams theParams = (android.widget.LinearLayout.LayoutParams) divider.getLayoutParams();
                theParams.width = DimenUtil.dpToPx(this, 7);
                theParams.height = DimenUtil.dpToPx(this, 2);
                theParams.gravity = Gravity.CENTER_VERTICAL;
                theParams.setMargins(DimenUtil.dpToPx(this, 3), 0, DimenUtil.dpToPx(this, 3), 0);
                divider.setLayoutParams(theParams);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * nextButton starts with this listener, which has no cases, until the stage code replaces it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            default:
                break;
        }
    }
}
