/*
 * Runs a three-part Chinese reading test on one screen, with the iFlytek SpeechEvaluator recording
 * and scoring each item: a grid of single characters, then a grid of words, then an article read
 * in two halves. Control goes from onCreate to startWordPart, then a countdown on timerHandler,
 * then restartEvaluation and the stage's start method; the evaluator listener parses the final XML
 * result, scores the item, and showHint schedules goToNext, which chooses the next part from stage
 * and the part indexes. After the last article half, the weighted part scores are saved through
 * ScoreUtil and the TestPinPaper DAO, and the result screen is opened. The stage field, the
 * isStopped and isCancelled flags, and the messages pending on timerHandler are shared by the
 * timer, the buttons, the dialogs and the evaluator callbacks, so each of these checks or resets
 * them before acting.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.pribevo.bean.WordType;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.view.GridRecyclerView;
import com.pribevo.view.VolumeViewWhite;
import com.pribevo.vo.PthUser;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.entity.Sentence;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.IseUtil;
import com.iflytek.ise.result.util.ResultFormatUtil;
import com.iflytek.ise.result.xml.XmlResultParser;

import app.common.util.PreferenceUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;

import common.remote.config.switches.FeatureSwitch;
import app.common.dialog.AlertDialogBuilder;
import app.core.env.EnvironmentInitializer;
import app.common.event.ExamFinishedEvent;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import com.pth.util.PaperCache;
import app.common.util.PaperJsonUtil;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import com.pth.util.WordTypeConverter;
import app.common.util.WordTypeParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewXunfeidemoActivity extends BaseCompatActivity {
    /**
     * Name of the SharedPreferences file that setEvaluatorParams reads the evaluator settings
     * from.
     */
    private static final String iseSettingsName = "ise_settings";
    /**
     * These lists are static, so they outlive this activity instance; initData clears them at the
     * start of each test, and savePaper turns them into JSON for the saved paper.
     */
    public static List<Syll> firstPartWrongSylls = new ArrayList<>();
    public static List<Syll> secondPartWrongSylls = new ArrayList<>();
    public static List<Syll> thirdPartWrongSylls = new ArrayList<>();
    public LinearLayout dividerLayout;
    public TextView waitingText;
    private long startTime;
    /**
     * Each part's text arrays are built in initData: one entry for the characters, one for the
     * words and two for the article halves. The array length is what goToNext compares the part
     * index against.
     */
    private String[] part1Texts;
    /**
     * The comma-split items of the matching part1Texts/part2Texts entry, handed to GridAdapter for
     * display.
     */
    public List[] part1Groups;
    public List[] part2Groups;
    public VolumeViewWhite volumeView;
    public ImageView loadingView;
    private String[] part2Texts;
    private String[] part3Texts;
    public TestPinPaper testPaper;
    /**
     * Read from remote config with a default of 70; checkTrailingWrongWords compares the length of
     * the final run of wrong syllables against it.
     */
    public int wrongWordTolerance;
    /**
     * Raised when the user closes the test or a dialog stops the running session, so that the
     * evaluator callbacks that check it return early instead of scoring; restartEvaluation clears
     * it.
     */
    private boolean isStopped;
    public TestPinPaperDao paperDao;
    /**
     * Index of the chosen paper from the launching intent; it selects the texts in MyApplication's
     * arrays and is stored with the score.
     */
    private int position;
    private float firstPartScore;
    private float firstPartScoreSum;
    private float secondPartScore;
    private float pendingScore;
    private float thirdPartScore;
    /**
     * Sum of the raw total_score values of the article halves before the last one; the last half's
     * result is added to it and the sum is divided by the number of halves.
     */
    private float accumulatedScore;
    private int randomPercent;
    private String resultRank;
    private TestResult testResult;
    public Activity activity;
    private String currentContent;
    private TextView nextButton;
    public TestRecord testRecord;
    private Button closeButton;
    private int currentTextLength;
    private RelativeLayout bottomLayer;
    private LinearLayout centerContent;
    private RelativeLayout contentLayer;
    private TextView contentText;
    private View progressView;
    private GridRecyclerView gridContent;
    private String language;
    private String category;
    private String resultLevel;
    private String deviceInfo;
    private int defaultBlueColor;
    private String resultText;
    private Integer tempfinalScore;
    private SpeechEvaluator evaluator;
    private RecordDbHelper recordDbHelper;
    private SQLiteDatabase recordDatabase;
    public TextView timeText;
    public TextView hintText;
    public TextView subjectText;
    public TextView reminderText;
    public String logTag = "dong";
    private int part1Index = 0;
    private int part2Index = 0;
    private int part3Index = 0;
    /**
     * Current part: 0 before the test starts, 1 for characters, 2 for words and 3 for the article.
     * The listener, the timer, goToNext and restartEvaluation all branch on it.
     */
    private int stage = 0;
    /**
     * Sum of the raw volume values since speech began; it gates the next button and, in the
     * article part, the silence check.
     */
    private long totalVolume = 0L;
    /**
     * Starts at 1 and grows by one with each scored result, so each recording path set from it
     * gets a new file number. savePaper overwrites it with the total item count.
     */
    private int totalItemCount = 1;
    private boolean retestFlag = false;
    public String exitWarning = "现在退出考试将退回50学币";
    public String retryHint = "请重新测试以获取准确分数";
    public String errorHint = "考试出错了,考试时请大声朗读";
    /**
     * Time limits in seconds for each part, loaded into timeLeft when that part's evaluation
     * starts.
     */
    public int part1Duration = 210;
    public int part2Duration = 150;
    public int part3Duration = 120;
    /**
     * Once timeLeft falls to these values and enough volume has been recorded, the submit button
     * appears. With 210 and 170, that happens after at least 40 seconds of reading.
     */
    public int part1Threshold = 170;
    public int part2Threshold = 110;
    public int part3Threshold = 90;
    public boolean isPaused = false;
    public boolean part1ShowDivider = false;
    public boolean part2ShowDivider = false;
    /**
     * Default weights, penalties and pass score, replaced by the seven '@'-separated values from
     * remote config in initData.
     */
    private float firstPartWeight = 0.25F;
    private float secondPartWeight = 0.25F;
    private float thirdPartWeight = 0.5F;
    private float firstPartPenalty = 1.0F;
    private float secondPartPenalty = 1.0F;
    private float thirdPartPenalty = 1.0F;
    private float passScore = 70.0F;
    private float totalScore = 0.0F;
    public boolean isFinished = false;
    /**
     * Receives the evaluator's session callbacks. onResult does all the scoring per stage; the
     * other callbacks reset counters, submit on end of speech, or route errors to a dialog or a
     * retry.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        // A new session starts with no volume and with volume tracking enabled again, so the
        // previous item's loudness does not count toward the thresholds.
        @Override
        public void onBeginOfSpeech() {
            isCancelled = false;
            totalVolume = 0L;
        }

        @Override
        public void onEndOfSpeech() {
            // Once the test is stopped, the end of speech must not submit, because the close or
            // retry path has already stopped the session.
            if (isStopped) {
                return;
            }
            submitAnswer();
        }

        @Override
        public void onError(SpeechError speechError) {
            if (speechError != null) {
                if (isStopped) {
                    return;
                }
                // The clock is halted before deciding, so it does not keep counting down while the
                // dialog is shown or while a retry is prepared.
                timerHandler.removeMessages(1);
                if (speechError.getErrorCode() == 11401) {
                    showErrorDialog(0);
                } else {
                    // IseUtil decides from the error and the current text whether to retry. When
                    // it does, the same item restarts; otherwise nothing more happens here.
                    boolean isNeedRetest = IseUtil.isNeedReTest(getApplicationContext(), speechError, currentContent);
                    if (isNeedRetest) {
                        restartEvaluation();
                    }
                }
            }
        }

        @Override
        public void onResult(EvaluatorResult evaluatorResult, boolean isLast) {
            // Counted for every result callback, partial ones included, before any state check.
            AnalyticsTracker.onEvent(NewXunfeidemoActivity.this, "xunfei_test_times");
            // In the article part the loading view stays visible until the result has been
            // handled, because that branch may still open the result screen.
            if (stage != 3) {
                loadingView.setVisibility(View.INVISIBLE);
            }
            if (isStopped) {
                return;
            }
            // Only the final result is parsed and scored; earlier partial results end here.
            if (isLast) {
                String resultDes = evaluatorResult.getResultString();
                timerHandler.removeMessages(1);
                // Kept in resultText, which restartEvaluation resets to null before the next item.
                resultText = "" + resultDes;
                if (!TextUtils.isEmpty(resultText)) {
                    Result rs = new XmlResultParser().parse(resultText);
                    if (stage == 1) {
                        // Records the volume band for this item under the same event key that the
                        // word part also uses.
                        trackVolume(totalVolume, "test_volume_first");//音量统计
                        ArrayList<Sentence> sentences = rs.sentences;
                        // Keeps only the first half of the parsed sentences and removes the rest
                        // from rs.sentences in place. With 4 sentences, 2 remain; with 5, 2 remain
                        // (5 / 2 = 2).
                        sentences.subList(sentences.size() / 2, rs.sentences.size()).clear();
                        List<Syll> syllable_likelihood = ResultFormatUtil.getSyllsResult(rs.sentences);
                        // Must run before the average below. It pairs each syllable, by position,
                        // with an entry parsed from part1Words, so that string needs at least as
                        // many entries as there are syllables.
                        calculateTypeScores(part1Words, syllable_likelihood);
                        // Every syllable of the trimmed result is appended, not only wrong ones;
                        // savePaper later serialises this list.
                        firstPartWrongSylls.addAll(syllable_likelihood);
                        trackSyllScores(firstPartWrongSylls, 1);
                        float sum = 0.0F;
                        // Averages the per-syllable likelihoods. For likelihoods 90, 80 and 70,
                        // the sum is 240 and the part score is 80.
                        for (int i = 0; i < syllable_likelihood.size(); i++) {
                            sum += syllable_likelihood.get(i).wordLikelihood;
                        }
                        firstPartScore = sum / syllable_likelihood.size();
                        // Above the pass score, the distance to 100 is scaled by the penalty. With
                        // a penalty of 0.5 and a score of 80, the result is 100 - 20 * 0.5 = 90;
                        // with the default penalty of 1, the score is unchanged.
                        if (firstPartScore > passScore) {
                            firstPartScore = 100.0F - (100.0F - firstPartScore) * firstPartPenalty;
                        }
                        // Adds only while more character items remain. initData builds a single
                        // character item, so with index 0 this test (1 < 1) fails and nothing is
                        // added.
                        if (part1Index + 1 < part1Texts.length) {
                            firstPartScoreSum = firstPartScore + firstPartScoreSum;
                        }
                        totalItemCount++;
                        // showHint only posts delayed steps, so the index increment below has
                        // happened by the time goToNext runs three seconds later, where index 1
                        // equals the length 1 and the test moves on to the words part.
                        showHint((int) firstPartScore);
                        part1Index++;
                        try {
                            // Records the part score as a ten-point band; an exception from the
                            // analytics call is caught so that scoring goes on.
                            trackScore(firstPartScore, "progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stage == 2) {
                        trackVolume(totalVolume, "test_volume_first");
                        ArrayList<Sentence> sentences = rs.sentences;
                        // Same trimming as in the character part: only the first half of the
                        // sentences is kept.
                        sentences.subList(sentences.size() / 2, rs.sentences.size()).clear();
                        List<Syll> syllable_likelihood = ResultFormatUtil.getSyllsResult(rs.sentences);
                        // Adds the word syllables to the same category sums as the character part,
                        // using part2Words as the type source.
                        calculateTypeScores(part2Words, syllable_likelihood);
                        secondPartWrongSylls.addAll(syllable_likelihood);
                        trackSyllScores(secondPartWrongSylls, 2);
                        float sum = 0.0F;
                        for (int i = 0; i < syllable_likelihood.size(); i++) {
                            sum += syllable_likelihood.get(i).wordLikelihood;
                        }
                        // Average likelihood of the word syllables, with the same pass-score
                        // penalty applied afterwards.
                        secondPartScore = sum / syllable_likelihood.size();
                        if (secondPartScore > passScore) {
                            secondPartScore = 100.0F - (100.0F - secondPartScore) * secondPartPenalty;
                        }
                        totalItemCount++;
                        // The index is incremented before showHint, so the goToNext it schedules
                        // sees the finished item.
                        part2Index++;
                        showHint((int) secondPartScore);
                        try {
                            trackScore(secondPartScore, "progress_two_score");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else if (stage == 3) {
                        timerHandler.removeMessages(1);
                        // almost no score together with silence or very low volume means the reading failed
                        if (rs.total_score < 3.0F && (totalVolume == 0L && rs.total_score < 0.1
                                || totalVolume > 0L && totalVolume < 200L)) {
                            showErrorDialog(0);
                            hideTime();
                            loadingView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        ArrayList<Sentence> sentences = rs.sentences;
                        sentences.subList(sentences.size() / 2, rs.sentences.size()).clear();
                        // ResultFormatUtil chooses syllables from all sentences, using the total
                        // score truncated to an int, and those are what get appended to the
                        // article list.
                        List<Syll> topUnLikelihoodSyllIndex = ResultFormatUtil.getTopUnLikelihoodSyllIndex(
                                ResultFormatUtil.getAllSyllResult(rs.sentences), (int) rs.total_score);
                        thirdPartWrongSylls.addAll(topUnLikelihoodSyllIndex);
                        totalItemCount++;
                        // True only for the last article half. With two halves, the first result
                        // goes to the else branch and the second result lands here.
                        if (part3Index + 1 >= part3Texts.length) {
                            // Averages the raw scores of all halves. With 80 stored from the first
                            // half and 90 now, (80 + 90) / 2 = 85; the penalty is then applied
                            // once, to this average.
                            thirdPartScore = (accumulatedScore + rs.total_score) / part3Texts.length;
                            if (thirdPartScore > passScore) {
                                thirdPartScore = 100.0F - (100.0F - thirdPartScore) * thirdPartPenalty;
                            }
                            // Weighted sum of the three parts. With 80, 90 and 85 and the default
                            // weights 0.25, 0.25 and 0.5, the total is 20 + 22.5 + 42.5 = 85.
                            float finalScore = calculateTotalScore();
                            try {
                                trackScore(finalScore, "test_success");
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                            // The cast truncates, so 85.9 is stored as 85 in the last score, the
                            // score record and the per-paper score.
                            int score = (int) finalScore;
                            ScoreUtil.saveLastScore(NewXunfeidemoActivity.this, score);
                            ScoreUtil.addScoreRecord(NewXunfeidemoActivity.this, score);
                            ScoreUtil.savePaperScore(NewXunfeidemoActivity.this, position, score);
                            ScoreUtil.setHasTested(getApplicationContext(), true);
                            app.common.util.PreferenceUtil.putBoolean(NewXunfeidemoActivity.this, "app", "isFirstTest", true);
                            PreferenceUtil.putBoolean(activity, "preview_hint_visible", false);
                            // Built from the float score and its rank, before savePaper rebuilds
                            // testPaper.
                            testResult = new TestResult(finalScore, ScoreUtil.getRank(NewXunfeidemoActivity.this, finalScore),
                                    firstPartScore, secondPartScore, thirdPartScore, resultRank);
                            // Inserts the paper record and rebuilds testPaper, which the lines
                            // below then hand to the result screen.
                            savePaper(finalScore);
                            // Only a new personal best is stored, uploaded and followed by a
                            // reload of the rank list.
                            if (ScoreUtil.getBestScore(getApplicationContext()) < finalScore) {
                                ScoreUtil.setBestScore(NewXunfeidemoActivity.this, finalScore);
                                HttpClientHolder.uploadMaxScore(getApplicationContext(), ScoreUtil.getBestScore(getApplicationContext()));
                                HttpClientHolder.loadRankList(NewXunfeidemoActivity.this);
                                if (HttpClientHolder.rankList.size() > 0) {
                                    List<PthUser> rankList = HttpClientHolder.rankList;
                                    rankList.get(rankList.size() - 1).getMaxScore();
                                }
                            }
                            testPaper.setAuFormat("wav");
                            // Hands the paper over through a static field; the category sums and
                            // counts go with the intent.
                            ResultPinyinActivity.testPaper = testPaper;
                            Intent intent = new Intent(NewXunfeidemoActivity.this, ResultPinyinActivity.class);
                            intent.putExtra("scores", categoryScoreSums);
                            intent.putExtra("scoreNums", categoryCounts);
                            intent.putExtra("fromTest", true);
                            startActivity(intent);
                            // The event is posted and this screen finished after the result screen
                            // is started, so the test screen does not stay behind it.
                            EventBus.getDefault().post(new ExamFinishedEvent());
                            loadingView.setVisibility(View.INVISIBLE);
                            finish();
                        } else {
                            // Not the last half: the index moves on and the score is shown to the
                            // user, but only the raw total_score is added to accumulatedScore, so
                            // the penalty is not applied twice.
                            part3Index++;
                            float itemScore;
                            if (rs.total_score > passScore) {
                                itemScore = 100.0F - (100.0F - rs.total_score) * thirdPartPenalty;
                            } else {
                                itemScore = rs.total_score;
                            }
                            loadingView.setVisibility(View.INVISIBLE);
                            showHint((int) itemScore);
                            accumulatedScore = rs.total_score + accumulatedScore;
                        }
                    }
                    // Reached by every branch that completes scoring without returning early; the
                    // clock is hidden until the next item shows it again.
                    hideTime();
                }
            }
        }

        @Override
        public void onVolumeChanged(int v, byte[] data) {
            // After submitAnswer sets isCancelled, late volume events neither move the meter nor
            // add to the total.
            if (isCancelled) {
                return;
            }
            // The meter shows half the reported value, while the full value is added to
            // totalVolume.
            volumeView.setVolume(v / 2);
            totalVolume = totalVolume + v;
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Seven labels: the first six match the six category slots and the seventh labels the total
     * line in buildDefeatText.
     */
    public String[] scoreLabels = {"1. 平翘舌:", "2. 前后鼻:", "3. nlhf     :", "4. jqx       :", "5. 其他    :", "6. 声调    :", "7. 总分    :"};
    public boolean part1Done = false;
    public boolean part2Done = false;
    public boolean part3Done = false;
    /**
     * Replaced in initData from the chosen paper, before any use, by the converted type string of
     * that paper.
     */
    public String part1Words = "\u725b35,\u9f7f1,\u716715,\u7fa442,\u51764,\u62ce12,\u632a3,\u882212,\u97385,\u55dc1,\u628415,\u7eb22,\u778e4,\u997c2,\u632b1,\u5c613,\u5e1b5,\u7f2b15,\u65e51,\u82bd5,\u9e232,\u997f5,\u62d245,\u62b95,\u513f1,\u900f5,\u59075,\u72395,\u51c932,\u8e3915,\u8da34,\u5fb75,\u9a875,\u54f21,\u6a5912,\u82d75,\u743c45,\u5feb5,\u635042,\u7b263,\u707e15,\u605232,\u640545,\u6cf32,\u745e1,\u738442,\u745f1,\u54c05,\u8c082,\u83ca4,\u670d3,\u9ad31,\u917142,\u667a1,\u7f512,\u75182,\u811332,\u67f33,\u94fa5,\u704c2,\u5bfb4,\u81ea1,\u80a53,\u9eef2,\u80bf12,\u53a94,\u51fa1,\u8f6e32,\u5c0a12,\u8f9e1,\u9ed13,\u964812,\u7ed212,\u51545,\u62931,\u63462,\u53f81,\u5c9b5,\u4f3812,\u5bc65,\u591f5,\u65f72,\u4e4b1,\u544a5,\u4ec112,\u654c5,\u8bc42,\u62585,\u9ec42,\u4e433,\u53e95,\u5c0132,\u620e12,\u541142,\u68425,\u859b4,\u53fb3,\u540c2,\u67401,\u51853";
    public String part2Words = "\u4e454\u8fdc2,\u5bb64\u79bd42,\u7fa442\u4f535,\u4ea44\u878d12,\u53d94\u8ff01,\u5f311\u70b92,\u60005\u62b15,\u660e2\u767d5,\u53e45\u4ee35,\u8fd02\u8f931,\u81113\u6d775,\u874c5\u86aa5,\u4ed65\u4eba12,\u82b15\u751f12,\u738b2\u56fd5,\u56e22\u4f535,\u4e8f5\u635f2,\u706f2\u7b3c32,\u62a242\u966942,\u90035\u8d701,\u8bf742\u5ba25,\u94c15\u8def3,\u8bad42\u7ec332,\u9ec423\u660f32,\u559c4\u6b223,\u63cf5\u7ed85,\u5bf95\u6bd45,\u8fc542\u901f1,\u516842\u8eab12,\u67615\u6b3e2,\u63071\u68075,\u59345\u81113,\u7f625\u5de52,\u78345\u88c23,\u6d3e5\u90632,\u675112\u5e8412,\u88ab5\u544a5,\u654f2\u611f2,\u59ca1\u59b95,\u900942\u53d64,\u519b4\u674342,\u91d142\u4e1d1\u73345,\u8fa92\u8bc112\u6cd53,\u900942\u62e91,\u51853\u5bb91,\u4e0b4\u73ed2,\u96682\u77f31,\u53d82\u52a82,\u731b2\u70c83";
    /**
     * Six slots: five pronunciation categories selected by type digits '1' to '5', plus the tone
     * slot 5. They grow across the character and word parts and go to the result screen as extras.
     */
    public float[] categoryScoreSums = new float[6];
    public float[] categoryCounts = new float[6];
    /**
     * Keeps showErrorDialog from stacking dialogs; the retry and continue handlers clear it again.
     */
    public boolean isErrorDialogShown = false;
    private final int stageIdle = 0;
    private final int stageRecording = 1;
    private final int stageFinished = 3;
    /**
     * Seconds left in the pre-reading countdown. It goes 5, 4, 3, 2, 1, 0, and the step that finds
     * 0 drops it to -1, which is the value onCloseClick waits for.
     */
    private int countdown = 5;
    private int timeLeft = 80;
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what != 0) {
                if (what == 1) {
                    // Shows the remaining time as mm:ss. With timeLeft 210, the first tick shows
                    // 209 as "03:29".
                    timeLeft--;
                    int m = timeLeft / 60;
                    int s = timeLeft % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", Integer.valueOf(m)) + ":" + String.format("%02d", Integer.valueOf(s)));
                    Message mesg = new Message();
                    // In the first two parts the submit button appears only after enough time has
                    // passed and the total volume exceeds 300.
                    if (stage == 1 && timeLeft <= part1Threshold && totalVolume > 300L) {
                        reminderText.setText("朗读完毕请点击右下角提交按钮");
                        showNextButton();
                    }
                    if (stage == 2 && timeLeft <= part2Threshold && totalVolume > 300L) {
                        reminderText.setText("朗读完毕请点击右下角提交按钮");
                        showNextButton();
                    }
                    mesg.what = 1;
                    // The next tick is scheduled before the zero check, so when time runs out,
                    // removeMessages cancels this newly queued tick and submitAnswer runs instead.
                    timerHandler.sendMessageDelayed(mesg, 1000L);
                    if (timeLeft == 0) {
                        timerHandler.removeMessages(1);
                        submitAnswer();
                    }
                    // The article part uses a lower volume bar of 200 for showing the submit
                    // button.
                    if (stage == 3 && timeLeft <= part3Threshold && totalVolume > 200L) {
                        showNextButton();
                    }
                }
            } else if (countdown == 0) {
                countdown--;
                timerHandler.removeMessages(0);
                isStopped = false;
                hintText.setVisibility(View.GONE);
                restartEvaluation();
            } else {
                // Each step shows the remaining seconds and re-posts itself one second later, so
                // five visible steps come before recording begins.
                hintText.setText("请准备 " + countdown + "s");
                hintText.setVisibility(View.VISIBLE);
                countdown--;
                timerHandler.sendEmptyMessageDelayed(0, 1000L);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Set by submitAnswer so that volume events arriving after submission are ignored;
     * onBeginOfSpeech clears it.
     */
    private boolean isCancelled = false;

    private void initData() {
        // The wrong-syllable lists are static, so any leftovers from an earlier test are cleared
        // here.
        firstPartWrongSylls.clear();
        secondPartWrongSylls.clear();
        thirdPartWrongSylls.clear();
        position = getIntent().getIntExtra("position", 0);
        // The '@' marks are removed and the type string is converted; calculateTypeScores parses
        // the result position by position against the syllables.
        part1Words = MyApplication.testWordTypes[position].replace("@", "");
        Log.e("testWordsPinyin", "s1-->" + part1Words);
        part1Words = WordTypeConverter.convert(part1Words);
        Log.e("testWordsPinyin a", "s1-->" + part1Words);
        part2Words = MyApplication.testTermTypes[position].replace("@", "");
        Log.e("testWordsPinyin b", "s2-->" + part2Words);
        part2Words = WordTypeConverter.convert(part2Words);
        Log.e("testWordsPinyin b", "s2-->" + part2Words);
        // Each of the first two parts has a single item, so goToNext moves on after one result in
        // each.
        part1Texts = new String[1];
        part1Groups = new List[1];
        part1Texts[0] = MyApplication.testWords[position].replace("@", "");
        part1Groups[0] = Arrays.asList(part1Texts[0].split(","));
        part2Texts = new String[1];
        part2Groups = new List[1];
        part2Texts[0] = MyApplication.testTerms[position].replace("@", "");
        part2Groups[0] = Arrays.asList(part2Texts[0].split(","));
        // The article is split on '@' and the pieces are joined into two halves. Five pieces give
        // 2 pieces in the first half and 3 in the second (5 / 2 = 2).
        String[] strs1 = MyApplication.testArticles[position].split("@");
        part3Texts = new String[2];
        part3Texts[0] = "";
        part3Texts[1] = "";
        // the article is split into two halves
        for (int i = 0; i < strs1.length; i++) {
            if (i < strs1.length / 2) {
                part3Texts[0] += strs1[i];
            } else {
                part3Texts[1] += strs1[i];
            }
        }
        // Opens the local record database for reading.
        recordDbHelper = new RecordDbHelper(this, "record.db", 1);
        recordDatabase = recordDbHelper.getReadableDatabase();
        if (DeviceUtil.isVip()) {
            exitWarning = "确认现在退出考试 ?";
        }
        // The remote value is seven '@'-separated numbers: three part weights, three penalties and
        // the pass score. An empty value falls back to the defaults written inline.
        String ratioString = FeatureSwitch.getString("test_xf_score_ratios", "");
        wrongWordTolerance = FeatureSwitch.getInt("xf_trailing_wrong_words_toleracne", 70);
        if (ratioString.length() <= 0) {
            ratioString = "0.25@0.25@0.5@1@1@1@70";
        }
        // On a NumberFormatException, the fields parsed before the bad one keep their new values
        // and the rest keep their field defaults.
        try {
            String[] ratios = ratioString.split("@");
            firstPartWeight = Float.parseFloat(ratios[0]);
            secondPartWeight = Float.parseFloat(ratios[1]);
            thirdPartWeight = Float.parseFloat(ratios[2]);
            firstPartPenalty = Float.parseFloat(ratios[3]);
            secondPartPenalty = Float.parseFloat(ratios[4]);
            thirdPartPenalty = Float.parseFloat(ratios[5]);
            passScore = Float.parseFloat(ratios[6]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        defaultBlueColor = getResources().getColor(R.color.defult_blue);
    }

    /**
     * Binds the views and wires the close and next buttons; the test itself is started later, in
     * onCreate.
     */
    private void initView() {
        nextButton = (TextView) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        bottomLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        centerContent = (LinearLayout) findViewById(R.id.rl_center_content);
        contentLayer = (RelativeLayout) findViewById(R.id.contentLayer);
        contentText = (TextView) findViewById(R.id.content);
        progressView = findViewById(R.id.view_progress);
        gridContent = (GridRecyclerView) findViewById(R.id.grid_content);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        hintText = (TextView) findViewById(R.id.tv_hint);
        volumeView = (VolumeViewWhite) findViewById(R.id.view_volume);
        loadingView = (ImageView) findViewById(R.id.ll_loading);
        waitingText = (TextView) findViewById(R.id.waitingNext);
        dividerLayout = (LinearLayout) findViewById(R.id.dividerLayer);
        Handler handler = this.timerHandler;
        handler.sendMessageDelayed(handler.obtainMessage(3), 200L);
        deviceInfo = DeviceUtil.getDeviceInfo(this);
        closeButton.setOnClickListener(view -> onCloseClick(view));
        nextButton.setOnClickListener(view -> onNextClick(view));
    }

    /**
     * Retry from the error dialog: any running session is stopped, the dialog flag is cleared, and
     * the same item restarts.
     */
    private void onErrorDialogRetry(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator != null && evaluator.isEvaluating()) {
            isStopped = true;
            evaluator.stopEvaluating();
        }
        isErrorDialogShown = false;
        restartEvaluation();
    }

    /**
     * Runs when the error dialog is closed without choosing a button; it stops any session and
     * leaves the test.
     */
    private void finishOnErrorDialogClosed() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Exit from the error dialog: stops any running session, then finishes the activity.
     */
    private void onErrorDialogExit(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Runs when the quit dialog is closed without choosing a button; it stops any session and
     * leaves the test.
     */
    private void finishOnQuitDialogClosed() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    private void onQuitDialogExit(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Continue from the quit dialog restarts the current item from scratch, with a fresh timer and
     * recording.
     */
    private void onQuitDialogContinue(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator.isEvaluating()) {
            isStopped = true;
            evaluator.stopEvaluating();
        }
        isErrorDialogShown = false;
        restartEvaluation();
    }

    /**
     * Ignored during the pre-reading countdown, which leaves countdown above -1. Otherwise both
     * timers are removed and isStopped is set before the session stops, so its callbacks return
     * early while the quit dialog is up.
     */
    private void onCloseClick(View view) {
        if (countdown > -1) {
            return;
        }
        hintText.setVisibility(View.GONE);
        isStopped = true;
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitDialog();
    }

    /**
     * Submitting only stops the session; the score arrives later through onResult.
     */
    private void onNextClick(View view) {
        submitAnswer();
    }

    // 弹出分数通告
    private void showScoreHint(final int score) {
        // The first of the steps posted by showHint; the hint is faded out again two seconds later
        // by dismissScoreHint.
        hintText.setText("本题得分 " + score + "分");
        hintText.setVisibility(View.VISIBLE);
        hintText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter));
    }

    // 消失分数通告
    private void dismissScoreHint() {
        // The hint is hidden only when the fade-out ends, so it stays visible while the animation
        // runs.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                hintText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        hintText.startAnimation(animation);
    }

    private void nextQuestion() {
        // Runs three seconds after a score is shown, scheduled by showHint.
        goToNext();
    }

    private void restartEvaluation() {
        // Resets the per-item state and the views, then starts the evaluation that matches stage.
        // With stage 0, only the reset happens.
        isStopped = false;
        resultText = null;
        timeText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        timerHandler.removeMessages(1);
        loadingView.setVisibility(View.INVISIBLE);
        toggleRecordingViews(true);
        if (stage == 1) {
            startWordEvaluation();
        } else if (stage == 2) {
            startTermEvaluation();
        } else if (stage == 3) {
            startArticleEvaluation();
        }
    }

    private void savePaper(float score) {
        // Saves the finished test as a TestPinPaper row: the scores, the rank, the category
        // breakdown text, the recording count and the wrong-syllable JSON of each part.
        PaperCache.lastPaperIndex = -1;
        testPaper = new TestPinPaper();
        // With one character item, one word item and two article halves, the recording count is 1
        // + 1 + 2 = 4.
        totalItemCount = part1Texts.length + part2Texts.length + part3Texts.length;
        testPaper.setTitle(position);
        testPaper.setEngine(11);
        testPaper.setTime(startTime / 1000L);
        testPaper.setScore(score);
        testPaper.setRank(ScoreUtil.getRank(activity, score));
        testPaper.setDefeat(buildDefeatText());
        testPaper.setAuCount(totalItemCount);
        // The name prefix matches the one built for the recording paths, from the language and
        // startTime in seconds.
        testPaper.setZipName(language + "_" + startTime / 1000L + "pth_");
        testPaper.setAuFormat("wav");
        testPaper.setWordScore(firstPartScore);
        testPaper.setTermScore(secondPartScore);
        testPaper.setArticleScore(thirdPartScore);
        String wrongWords = PaperJsonUtil.wrongWordsToJson(firstPartWrongSylls);
        String wrongTerms = PaperJsonUtil.wrongTermsToJson(position, secondPartWrongSylls, true);
        String wrongArticle = PaperJsonUtil.wrongArticleToJson(activity, position, thirdPartWrongSylls);
        testPaper.setWrongWordJo(wrongWords);
        testPaper.setWrongTermJo(wrongTerms);
        testPaper.setWrongArtJo(wrongArticle);
        paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        paperDao.insert(testPaper);
        // Posted after the insert, so listeners can see the new paper.
        EventBus.getDefault().post(new NameEvent("name"));
    }

    private void trackSyllScores(List<Syll> sylls, int stage) {
        for (Syll syll : sylls) {
            float wordLikelihood = syll.wordLikelihood;
            // Buckets by tens: (int) 73.5 / 10 + 1 = 8, 0 goes to 1, and exactly 100 goes to 10
            // rather than 11.
            int scoreBucket = (int) wordLikelihood / 10 + (wordLikelihood == 100.0F ? 0 : 1);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("xffull_group");
            // The key has the form xffull_group{1 or 2}q{stage}s{bucket}. For position 3, stage 1
            // and bucket 8, it is xffull_group1q1s8, and the value is the syllable text.
            stringBuilder.append(position > 9 ? 2 : 1);
            stringBuilder.append("q");
            stringBuilder.append(stage);
            stringBuilder.append("s");
            stringBuilder.append(scoreBucket);
            String test_word = stringBuilder.toString();
            AnalyticsTracker.onEventValue(getApplicationContext(), test_word, syll.content);
        }
    }

    private void setEvaluatorParams() {
        // Without an evaluator nothing is set, and language and startTime stay unset.
        if (evaluator == null) {
            return;
        }
        // Each setting comes from the ise_settings preferences, with the inline default used when
        // a key is missing.
        SharedPreferences sharedPreferences = getSharedPreferences(iseSettingsName, MODE_PRIVATE);
        language = sharedPreferences.getString("language", "zh_cn");
        category = sharedPreferences.getString("category", "read_chapter");
        resultLevel = sharedPreferences.getString("result_level", "complete");
        String vadBos = sharedPreferences.getString("vad_bos", "5000");
        String vadEos = sharedPreferences.getString("vad_eos", "3000");
        String speechTimeout = sharedPreferences.getString("speech_timeout", "-1");
        evaluator.setParameter("language", language);
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", vadBos);
        evaluator.setParameter("vad_eos", vadEos);
        evaluator.setParameter("speech_timeout", speechTimeout);
        evaluator.setParameter("result_level", resultLevel);
        // startTime is fixed here, once per test; the recording paths and the saved paper's time
        // and name are built from it.
        startTime = System.currentTimeMillis();
        evaluator.setParameter("audio_format", "wav");
        // The path combines language, startTime in seconds and totalItemCount, so each item's
        // recording gets its own file number.
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000L + "pth_" + totalItemCount + ".wav");
    }

    private void playSentenceEnterAnim() {
        // The reminder text appears only after the content has slid in.
        Animation centerContentAnimation = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        centerContent.startAnimation(centerContentAnimation);
        centerContentAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    private void startCountdown() {
        // Stops any running clock, hides the reminder and starts the countdown; the zero delay
        // makes its first step show 5 at once.
        timerHandler.removeMessages(1);
        reminderText.setVisibility(View.INVISIBLE);
        timerHandler.sendEmptyMessageDelayed(0, 0L);
        progressView.setVisibility(View.VISIBLE);
        progressAnim(progressView);
    }

    /*
     * 显示分数
     * */
    private void showHint(final int score) {
        // Three steps on the timer handler: show the score now, fade it out at 2 s, and move to
        // the next item at 3 s. onDestroy removes any that are still pending.
        timerHandler.postDelayed(() -> showScoreHint(score), 0);
        Handler handler = timerHandler;
        handler.postDelayed(() -> dismissScoreHint(), 2000);
        handler.postDelayed(() -> nextQuestion(), 3000);
    }

    private void startWordEvaluation() {
        if (evaluator == null) {
            return;
        }
        // Loads the time limit before the first tick, which is posted with no delay and so shows
        // one second less at once.
        timeLeft = part1Duration; //朗读单字时间
        // Commas in the character list are replaced by '。', so each character is sent as its own
        // sentence.
        evaluator.startEvaluating(part1Texts[part1Index].replace(",", "。"), null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentContent = part1Texts[part1Index];
        timerHandler.sendEmptyMessageDelayed(1, 0L);
    }

    private void startArticleEvaluation() {
        if (evaluator == null) {
            return;
        }
        timeLeft = part3Duration;
        // Shows the current half and sets a new recording path from the current totalItemCount,
        // because the article part does not pass through startWordPart or startTermPart.
        contentText.setText(part3Texts[part3Index]);
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000L + "pth_" + totalItemCount + ".wav");
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_chapter");
        // Newlines and tabs are removed from the text sent for scoring, and this cleaned text is
        // also what the error handler checks against.
        currentContent = part3Texts[part3Index].replace("\n", "").replace("\t", "");
        evaluator.startEvaluating(currentContent, null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        timerHandler.sendEmptyMessageDelayed(1, 0L);
    }

    private void startTermEvaluation() {
        if (evaluator == null) {
            return;
        }
        timeLeft = part2Duration; //词语题时间
        // The commas are removed, then each character is followed by '。'. "ab,cd" becomes
        // "a。b。c。d。"; the length check skips any empty piece from the split.
        String text = part2Texts[part2Index].replace(",", "");
        StringBuilder result = new StringBuilder();
        for (String s : text.split("")) {
            if (s != null && s.length() > 0) {
                result.append(s + "。");
            }
        }
        String st = String.valueOf(result);
        evaluator.setParameter("category", "read_chapter");
        evaluator.startEvaluating(st, null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentContent = part2Texts[part2Index];
        timerHandler.sendEmptyMessageDelayed(1, 0L);
    }

    private void playTextEnterAnim() {
        // The reminder text appears only after the content has slid in.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerContent.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    private void submitAnswer() {
        // The clock stops and volume tracking is cut off before the session is told to stop; the
        // final result then comes through onResult.
        timerHandler.removeMessages(1);
        isCancelled = true;
        toggleRecordingViews(false);
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
    }

    private void hideTime() {
        timeText.setVisibility(View.INVISIBLE);
    }

    private void trackScore(float score, String key) {
        // Sends the score as a ten-point band: exactly 0 is "0", values below 10 (negatives too)
        // are "0-10", and 100 or above sends nothing.
        if (score == 0.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (score < 10.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-10");
        } else if (score < 20.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "10-20");
        } else if (score < 30.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "20-30");
        } else if (score < 40.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "30-40");
        } else if (score < 50.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "40-50");
        } else if (score < 60.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "50-60");
        } else if (score < 70.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "60-70");
        } else if (score < 80.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "70-80");
        } else if (score < 90.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "80-90");
        } else if (score < 100.0F) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "90-100");
        }
    }

    private void trackVolume(long score, String key) {
        // Sends the volume total as a band: exactly 0 is "0", and 10000 or above sends nothing.
        if (score == 0L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (score < 100L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-100");
        } else if (score < 200L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "100-200");
        } else if (score < 400L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "200-400");
        } else if (score < 600L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "400-600");
        } else if (score < 1000L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "600-1000");
        } else if (score < 1500L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1000-1500");
        } else if (score < 2000L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1500-2000");
        } else if (score < 3000L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "2000-3000");
        } else if (score < 5000L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "3000-5000");
        } else if (score < 10000L) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "5000-10000");
        }
    }

    private void startWordPart() {
        // Shows the character grid in ten columns and the progress dots. The first item waits for
        // the countdown; any later item restarts evaluation directly.
        stage = 1;
        countdown = 5;
        // Must run after setEvaluatorParams, because the path uses language and startTime.
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000L + "pth_" + totalItemCount + ".wav");
        gridContent.setLayoutManager(new GridLayoutManager(activity, 10));
        gridContent.setAdapter(new GridAdapter(activity, part1Groups[part1Index], null, 10, 0, 0));
        dividerLayout.setVisibility(part1ShowDivider ? View.VISIBLE : View.GONE);
        updateProgressDots(part1Texts, part1Index);
        if (part1Index == 0) {
            playTextEnterAnim();
            startCountdown();
        } else {
            restartEvaluation();
        }
    }

    private void goToNext() {
        // Chooses the next step from stage and the index that onResult has just incremented. An
        // index equal to its part's length moves on to the next part; the article part always goes
        // back to startArticlePart, which loads the next half.
        if (stage == 1) {
            if (part1Index == part1Texts.length) {
                startTermPart();
            } else {
                startWordPart();
            }
        } else if (stage == 2) {
            if (part2Index == part2Texts.length) {
                startArticlePart();
            } else {
                startTermPart();
            }
        } else if (stage == 3) {
            startArticlePart();
        }
    }

    private void startTermPart() {
        // Switches to the word part: a five-column grid with its own item layout, a new subject
        // text and reminder, and the countdown for the first item.
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000L + "pth_" + totalItemCount + ".wav");
        stage = 2;
        countdown = 5;
        gridContent.setLayoutManager(new GridLayoutManager(activity, 5));
        gridContent.setAdapter(new GridAdapter(activity, part2Groups[part2Index], null, 5, 0, R.layout.item_text_30));
        subjectText.setText("读多音节词语");
        reminderText.setText("大声清晰朗读能获得更精准的分数");
        dividerLayout.setVisibility(part2ShowDivider ? View.VISIBLE : View.GONE);
        updateProgressDots(part2Texts, part2Index);
        if (part2Index == 0) {
            startCountdown();
        } else {
            restartEvaluation();
        }
        // Plays the slide-in whether or not a countdown was started.
        playSentenceEnterAnim();
    }

    private void startArticlePart() {
        // Switches to the article text view, hides the grid and shows which half is current. The
        // first half waits for the countdown; the second skips it by setting countdown to -1 so
        // the close button still works.
        stage = 3;
        countdown = 5;
        contentText.setVisibility(View.VISIBLE);
        gridContent.setVisibility(View.GONE);
        contentText.setText(part3Texts[part3Index]);
        // The unit is pixels, so the dp value is converted first.
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18.0F));
        subjectText.setText("朗读文章");
        dividerLayout.setVisibility(View.VISIBLE);
        updateProgressDots(part3Texts, part3Index);
        currentTextLength = part3Texts[part3Index].length();
        // The last half gets its own reminder; other halves tell the user how many halves there
        // are.
        if (part3Index == part3Texts.length - 1) {
            reminderText.setText("最后1段，朗读完毕请点击提交");
        } else {
            reminderText.setText("本题共有" + part3Texts.length + "段，朗读完毕请点击提交");
        }
        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        if (part3Index == 0) {
            startCountdown();
        } else {
            countdown = -1;
            restartEvaluation();
        }
        playSentenceEnterAnim();
    }

    private void adjustTextSize() {
        // Picks the text size from the exact screen width: 480 or less gets 16 dp, exactly 720
        // gets 17, exactly 1080 gets 18, and any other width, such as 800 or 1440, gets 20.
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 16.0F));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 17.0F));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18.0F));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20.0F));
        }
    }

    /**
     * Adds each syllable's likelihood to the categories named by its type digits, and its tone
     * score to slot 5. wordTypeList needs at least as many entries as sylls. The sums and counts keep
     * growing across parts and are sent to the result screen.
     */
    private float[] calculateTypeScores(String wordTypeStr, List<Syll> sylls) {
        List wordTypeList = WordTypeParser.parse(wordTypeStr);
        for (int i = 0; i < sylls.size(); i++) {
            // Entry i of the parsed types pairs with syllable i by position; a type of "12" adds
            // the likelihood to slots 0 and 1.
            char[] types = ((WordType) wordTypeList.get(i)).type.toCharArray();
            for (char type : types) {
                // type digits '1'..'5' select the category
                int component_index = type - 49;
                // Characters below '1' give a negative index and are skipped.
                if (component_index >= 0) {
                    categoryScoreSums[component_index] += sylls.get(i).wordLikelihood;
                    categoryCounts[component_index] += 1.0F;
                }
            }
            // Slot 5 sums the tone scores.
            categoryScoreSums[5] += sylls.get(i).toneScore();
            categoryCounts[5] += 1.0F;
        }
        return categoryScoreSums;
    }

    private String buildDefeatText() {
        // Writes one line per category: label, average to two decimals, then the sum and count,
        // such as "85.00 = 170.0 / 2.0". The last line is the mean of the first five averages,
        // without the tone slot.
        float lexical = 0.0F;
        String result = "";
        for (int i = 0; i < categoryScoreSums.length; i++) {
            result = result + scoreLabels[i] + formatScore(categoryScoreSums[i] / categoryCounts[i]) + " = " + categoryScoreSums[i] + " / " + categoryCounts[i] + "\n";
            if (i < 5) {
                lexical += categoryScoreSums[i] / categoryCounts[i];
            }
        }
        return result + scoreLabels[6] + lexical / 5.0F;
    }

    private float calculateTotalScore() {
        // Weighted sum of the three part scores, also kept in totalScore; the weights come from
        // initData.
        totalScore = firstPartScore * firstPartWeight + secondPartScore * secondPartWeight + thirdPartScore * thirdPartWeight;
        return totalScore;
    }

    public void toggleRecordingViews(boolean show) {
        // Showing brings back the volume meter and the clock. Hiding disables the next button at
        // once and fades it and the clock out with one shared animation, whose end starts the
        // loading animation.
        if (show) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
            volumeView.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            timeText.startAnimation(animation);
        } else {
            nextButton.setEnabled(false);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
            volumeView.setVisibility(View.INVISIBLE);
            nextButton.startAnimation(animation);
            timeText.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (loadingView.getVisibility() != View.VISIBLE) {
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.setImageResource(R.drawable.anim_loading_block);
                        AnimationDrawable animationDrawable = (AnimationDrawable) loadingView.getDrawable();
                        // The frame animation is started in a posted runnable, after the image has
                        // been set on the view.
                        loadingView.post(() -> animationDrawable.start());
                    }
                    if (nextButton.getVisibility() == View.VISIBLE) {
                        nextButton.setVisibility(View.INVISIBLE);
                    }
                    if (timeText.getVisibility() == View.VISIBLE) {
                        timeText.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    public String formatScore(Float s) {
        // Two decimal places, so 85.456 becomes "85.46".
        return new DecimalFormat("0.00").format(s);
    }

    public void showNextButton() {
        // Runs only when the button is hidden, so repeated timer ticks do not replay the entry
        // animation.
        if (nextButton.getVisibility() != View.VISIBLE) {
            nextButton.setEnabled(true);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
            nextButton.startAnimation(animation);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    public boolean checkTrailingWrongWords(List<Syll> sylls) {
        boolean bg = false;
        int wrongWordRestart = 0;
        // Counts the run of wrong syllables at the end of the list: any correct syllable resets
        // the count. For wrong, ok, wrong, wrong the result is 2.
        for (int i = 0; i < sylls.size(); i++) {
            if (sylls.get(i).isWrong) {
                wrongWordRestart++;
            } else {
                wrongWordRestart = 0;
            }
        }
        // Past the tolerance, the clock stops and the incomplete-reading dialog (hint code 1) is
        // shown; the returned flag tells the caller this happened.
        if (wrongWordRestart > wrongWordTolerance) {
            hideTime();
            bg = true;
            timerHandler.removeMessages(1);
            showErrorDialog(1);
        }
        return bg;
    }

    /**
     * Order matters: initData loads the texts and config, initView binds the views,
     * setEvaluatorParams sets language and startTime, and only then does startWordPart build a
     * recording path from them and begin the countdown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, fullscreen, and the screen stays on while reading.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No title bar, fullscreen, and the screen stays on while reading.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_xunfei_testing);
        activity = this;
        // Turned off for the test and turned back on in onDestroy.
        AppStateUtil.setInterruptEnabled(false);
        EnvironmentInitializer.init(this); //环境初始化
        evaluator = SpeechEvaluator.createEvaluator(this, null);//创建评测对象
        initData(); //初始化
        initView();
        setEvaluatorParams();
        startWordPart();
    }

    @Override
    public void onDestroy() {
        // Restores interruptions, drops every pending timer and hint step, records the stage
        // reached, then stops and cancels the evaluator, with any exception caught.
        super.onDestroy();
        AppStateUtil.setInterruptEnabled(true);
        // Stops the timers and the pending score hint steps.
        timerHandler.removeCallbacksAndMessages(null);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress", "" + stage);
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
        // The back key is consumed here rather than passed to super.onKeyDown, so leaving goes
        // through the close button and its dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void progressAnim(View v) {
        // Plays the progress animation once, then removes the view from the layout.
        Animation animation_progress = AnimationUtils.loadAnimation(activity, R.anim.test_progress);
        animation_progress.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        progressView.startAnimation(animation_progress);
    }

    public void updateProgressDots(String[] items, int checkedPos) {
        // Rebuilds one dot per item, highlighting checkedPos, with a 7 by 2 dp line between
        // neighbours; two items give dot, line, dot. Each view is added before its params are
        // read, so the params are LinearLayout ones.
        dividerLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            ImageView view = new ImageView(this);
            dividerLayout.addView(view);
            LinearLayout.LayoutParams lp0 = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp0.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp0.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp0.gravity = Gravity.CENTER_VERTICAL;
            view.setLayoutParams(lp0);
            if (i == checkedPos) {
                view.setBackgroundResource(R.drawable.test_dot_p);
            } else {
                view.setBackgroundResource(R.drawable.test_dot_n);
            }
            if (i < items.length - 1) {
                TextView text = new TextView(this);
                dividerLayout.addView(text);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) text.getLayoutParams();
                lp.width = DimenUtil.dp2px(this, 7.0F);
                lp.height = DimenUtil.dp2px(this, 2.0F);
                lp.gravity = Gravity.CENTER_VERTICAL;
                lp.setMargins(DimenUtil.dp2px(this, 0.0F), 0, DimenUtil.dp2px(this, 0.0F), 0);
                text.setLayoutParams(lp);
                text.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    public String getDefeatPercent(float totalScore) {
        // Picks a random percent from the score band: under 70 gives 11 to 30, and 97 up to 100
        // gives 98 or 99. A score of 100 or more keeps the previous value, which starts at 0.
        if (totalScore < 70.0F) {
            randomPercent = (int) (Math.random() * 20.0 + 10.0 + 1.0);
        } else if (totalScore < 80.0F) {
            randomPercent = (int) (Math.random() * 10.0 + 60.0 + 1.0);
        } else if (totalScore < 87.0F) {
            randomPercent = (int) (Math.random() * 5.0 + 80.0 + 1.0);
        } else if (totalScore < 92.0F) {
            randomPercent = (int) (Math.random() * 5.0 + 85.0 + 1.0);
        } else if (totalScore < 97.0F) {
            randomPercent = (int) (Math.random() * 5.0 + 90.0 + 1.0);
        } else if (totalScore < 100.0F) {
            randomPercent = (int) (Math.random() * 2.0 + 97.0 + 1.0);
        }
        return randomPercent + "%";
    }

    public void showErrorDialog(int hintCode) {
        // Only one error dialog at a time. Hint code 0 picks the loud-reading message and any
        // other code the incomplete-reading message; the buttons lead to exit or retry.
        if (isErrorDialogShown) {
            return;
        }
        isErrorDialogShown = true;
        loadingView.setVisibility(View.INVISIBLE);
        errorHint = hintCode == 0 ? "考试出错了,考试时请大声朗读" : "检测到您没有完整读完考题";
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishOnErrorDialogClosed())
                .setImage(R.drawable.dialog_img_testerror)
                .setTitleText(errorHint)
                .setTitleColor("#313131")
                .setContentText(retryHint)
                .setContentColor("#91A2AF")
                .setCancelText("退出")
                .setConfirmText("再次尝试")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> onErrorDialogExit(dialog))
                .setConfirmClickListener(dialog -> onErrorDialogRetry(dialog))
                .show();
    }

    public void showQuitDialog() {
        // Shown from the close button while the session is already stopped: "continue" restarts
        // the current item, while "exit" or closing the dialog ends the test.
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishOnQuitDialogClosed())
                .setTitleText(exitWarning)
                .setTitleColor("#313131")
                .setContentText("若选择继续测试将重考本题!")
                .setContentColor("#91A2AF")
                .setImage(R.drawable.dialog_img_quittest)
                .setCancelText("退出考试")
                .setConfirmText("继续测试")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> onQuitDialogExit(dialog))
                .setConfirmClickListener(dialog -> onQuitDialogContinue(dialog))
                .show();
    }
}
