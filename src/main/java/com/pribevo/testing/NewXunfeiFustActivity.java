/*
 * Runs a three-part spoken Chinese test with the SpeechEvaluator: a grid of single characters, a
 * grid of multi-syllable terms, then an article read in two parts. The step field (1, 2, 3) drives
 * everything. startEvaluate picks the part, the handler runs a preparation countdown and a
 * per-part recording timer, and stopEvaluate ends recording so evaluatorListener.onResult can
 * parse the XML result, colour the DyeWordPin items and score the part. showScoreAndNext then
 * calls toNextPart two seconds later. After the last article part the weighted total goes to
 * preferences, to an AiPaper saved with its pins on a background thread that then opens
 * AiPaperActivity, and to a TestPinPaper with copies of the recorded wav files. The flags
 * isCanceled, nextPartPending and isDialogShowing let the close button, the quit dialog and the
 * error dialog stop, restart or advance the current part without old evaluator callbacks acting on
 * it.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.bean.TestResult;
import com.pribevo.bean.WordType;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.AiPaperActivity;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.testing.service.TestAupService;
import com.pribevo.testing.service.WavUploadService;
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

import cn.pedant.SweetAlert.SweetAlertDialog;


import common.remote.config.switches.FeatureSwitch;

import base.app.oss.ActivityUtil;
import app.core.env.EnvironmentInitializer;
import app.common.dialog.AlertDialogBuilder;
import app.common.event.NameEvent;
import core.app.speech.util.DyeWordRepository;
import app.common.ui.util.DisplayUtils;
import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.HttpClientHolder;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.PreferenceUtil;
import app.common.util.RecordDbHelper;
import app.common.util.WordTypeParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewXunfeiFustActivity extends BaseCompatActivity implements View.OnClickListener {
    private static final String ISE_SETTINGS = "ise_settings";
    /**
     * These lists are static, so they outlive a single activity instance; initData clears all
     * three at the start of every test. wordSylls and termSylls are reassigned on each result,
     * while articleSylls gathers the syllables of both article parts in reading order.
     */
    public static List<Syll> wordSylls = new ArrayList<Syll>();
    public static List<Syll> termSylls = new ArrayList<Syll>();
    public static List<Syll> articleSylls = new ArrayList<Syll>();
    public FragmentActivity activity;
    public TextView timeText;
    public TextView hintText;
    public TextView subjectText;
    public TextView reminderText;
    public TextView titleText;
    private String language;
    private String category;
    private String resultLevel;
    private String deviceId;
    /**
     * initData gives wordGroups and termGroups one entry each and articleParts exactly two. Their
     * lengths give the progress-dot counts and, summed, the four audio files counted in saveToDao.
     */
    private String[] wordGroups;
    private String[] termGroups;
    private String[] articleParts;
    public String paperContent;
    private SQLiteDatabase db;
    private RelativeLayout buttonLayer;
    private LinearLayout centerContent;
    public LinearLayout dividerLayer;
    public LinearLayout hintLayer;
    private RelativeLayout contentLayer;
    private TextView contentText;
    private View progressView;
    public VolumeViewWhite volumeView;
    private GridRecyclerView gridContent;
    private TextView waitingText;
    public AnimationDrawable loadingAnimation;
    public ImageView loadingImage;
    /**
     * When an index is 0, its part begins with the preparation countdown; a higher index starts
     * recording straight away (see initWordPart, initTermPart and initArticlePart).
     */
    private int wordIndex = 0;
    private int termIndex = 0;
    private int articleIndex = 0;
    /**
     * Holds the running part: 1 words, 2 terms, 3 article, and 0 until initWordPart runs.
     * startEvaluate, toNextPart, the timer and onResult all branch on it, and onDestroy reports it
     * to analytics.
     */
    private int step = 0;
    public TestRecord testRecord;
    private int articleLength;
    public TestPinPaper pinPaper;
    private AppDatabase appDatabase;
    private List<DyeWordPin> wordPins;
    private List<DyeWordPin> termPins;
    private List<DyeWordPin> articlePins;
    private TestResult testResult;
    private TextView nextButton;
    /**
     * Sum of every volume value reported during the current recording. It is reset in
     * onBeginOfSpeech and stops growing once isVolumeStopped is set. The timer uses it to decide
     * when to offer the submit button, and step 3 uses it to reject a near-silent article reading.
     */
    private long totalVolume = 0L;
    private Button closeButton;
    /**
     * Part scores kept for saving. wordScore and termScore are mean syllable likelihoods, and
     * articleScore is the mean of the article parts' total_score; each may be pulled toward 100 by
     * its float factor. articleScoreSum holds the raw scores of the article parts finished so far.
     */
    private float wordScore;
    private float termScore;
    private float articleScore;
    private float articleScoreSum;
    private int defeatPercent;
    public TestPinPaperDao pinPaperDao;
    private AiPaper aiPaper;
    public String errorHint = "考试出错了,考试时请大声朗读";
    public String quitHint = "现在退出考试将退回50学币";
    public String retryHint = "请重新测试以获取准确分数";
    private int paperIndex;
    private Animation enterAnimation;
    public boolean isPaused = false;
    private String wordEvaluateText;
    private String termEvaluateText;
    private String articleText;
    private String wordJson;
    private String termJson;
    private String testContent;

    /**
     * Set while a session is being abandoned; onEndOfSpeech, onResult and onError stop early while
     * it is true. startEvaluate and the end of the preparation countdown clear it.
     */
    private boolean isCanceled;
    /**
     * True from showScoreAndNext until onScoreShown runs.
     */
    private boolean nextPartPending;
    /**
     * Kept as fields so that onCloseClick and onDestroy can remove exactly these queued callbacks
     * from handler.
     */
    private final Runnable dismissScoreRunnable = () -> dismissScoreHint();
    private final Runnable scoreShownRunnable = () -> onScoreShown();
    /**
     * Running sums and counts filled by addPhonemeScore, where type digit n goes to slot n-1. Slot
     * 5 also receives every syllable's tone score. getPhonemeScores divides each sum by its count.
     */
    private int[] phonemeCounts = new int[6];
    /**
     * Seconds each part may record. The timer counts remainingTime down from these values and
     * stops the session at 0. initData raises the word and term times to 210 and 150 when isFast
     * is false.
     */
    public int wordTime = 105;
    private float[] phonemeScoreSums = new float[6];
    public int termTime = 75;
    private String lastResult;
    private int retryCount;
    /**
     * These float factors shrink the distance to 100 for part scores above floatThreshold. For
     * example, a score of 90 with factor 0.5 becomes 100 - 10 * 0.5 = 95, while the default of 1
     * leaves scores unchanged. All three are read from the test_xf_score_ratios switch.
     */
    private float wordFloat = 1.0F;

    public boolean isDialogShowing = false;

    private boolean isFast;
    public int articleTime = 120;
    /**
     * Remaining-seconds thresholds at or below which the submit button may appear, provided enough
     * volume has been heard. With the fast defaults the word button can appear after 105 - 85 = 20
     * seconds of recording.
     */
    public int wordSubmitTime = 85;
    public int termSubmitTime = 55;
    public int articleSubmitTime = 90;
    private float termFloat = 1.0F;
    /**
     * Folder for the copied recordings and the upload text files, set in onCreate to the root path
     * plus /msc/.
     */
    private String recordDir;
    public boolean showDivider = false;
    private float termRatio = 0.25F;
    public int defaultScore = 80;
    private long startTime;
    /**
     * Each part runs the trailing-wrong-syllable check only until it has fired once, so after a
     * retry the result is scored however it ends. articleRestarted covers both article parts
     * together.
     */
    public boolean wordRestarted = false;
    private SpeechEvaluator evaluator;
    private RecordDbHelper dbHelper;
    private int remainingTime;
    public String tag = "dong";
    public boolean termRestarted = false;
    public boolean articleRestarted = false;
    /**
     * Longest run of wrong syllables at the end of a reading that is still accepted. It is read
     * from a feature switch with 70 as the default and compared in checkWrongWordRestart.
     */
    public int wrongWordTolerance;
    private int auCount = 1;
    /**
     * Seconds left in the preparation countdown. It is set to 5 when a part starts, shown down to
     * 1, and left at -1 once recording begins. onCloseClick ignores taps while it is above -1.
     */
    private int prepareCountdown;
    /**
     * Set after a fast test that beats the stored best score and gets into the rank list;
     * uploadWav then also writes an mp3-format record and mp3 zip names.
     */
    private boolean isTopRank = false;

    /**
     * Weights of the three part scores in calculateTotalScore, read together with termRatio from
     * the same switch. The defaults add up to 1.
     */
    private float wordRatio = 0.25F;
    private float articleRatio = 0.5F;
    public String currentEvaluatingContent;
    public String wordTypeData = "\u725b35,\u9f7f1,\u716715,\u7fa442,\u51764,\u62ce12,\u632a3,\u882212,\u97385,\u55dc1,\u628415,\u7eb22,\u778e4,\u997c2,\u632b1,\u5c613,\u5e1b5,\u7f2b15,\u65e51,\u82bd5,\u9e232,\u997f5,\u62d245,\u62b95,\u513f1,\u900f5,\u59075,\u72395,\u51c932,\u8e3915,\u8da34,\u5fb75,\u9a875,\u54f21,\u6a5912,\u82d75,\u743c45,\u5feb5,\u635042,\u7b263,\u707e15,\u605232,\u640545,\u6cf32,\u745e1,\u738442,\u745f1,\u54c05,\u8c082,\u83ca4";
    private boolean isVolumeStopped = false;
    public String termTypeData = "\u4e454\u8fdc2,\u5bb64\u79bd42,\u7fa442\u4f535,\u4ea44\u878d12,\u53d94\u8ff01,\u5f311\u70b92,\u60005\u62b15,\u660e2\u767d5,\u53e45\u4ee35,\u8fd02\u8f931,\u81113\u6d775,\u874c5\u86aa5,\u4ed65\u4eba12,\u82b15\u751f12,\u738b2\u56fd5,\u56e22\u4f535,\u4e8f5\u635f2,\u706f2\u7b3c32,\u62a242\u966942,\u90035\u8d701,\u8bf742\u5ba25,\u94c15\u8def3,\u8bad42\u7ec332,\u9ec423\u660f32,\u559c4\u6b223";
    private float articleFloat = 1.0F;
    private float floatThreshold = 70.0F;
    /**
     * Averages from getPhonemeScores, using the same slots as phonemeScoreSums.
     */
    public float[] phonemeScores = new float[6];
    /**
     * Running sums and counts for analyseTypeScores, in the same six slots. buildTypeSummary reads
     * them together with typeLabels, whose seventh label heads the overall line.
     */
    public float[] typeScoreSums = new float[6];
    public float[] typeCounts = new float[6];
    public String[] typeLabels = new String[]{"1. 平翘舌:", "2. 前后鼻:", "3. nlhf     :", "4. jqx       :", "5. 其他    :", "6. 声调    :", "7. 总分    :"};
    /**
     * Message codes for handler: prepareWhat drives the once-a-second preparation countdown, and
     * timerWhat drives the recording countdown.
     */
    private final int articleStep = 3, timerWhat = 1, prepareWhat = 0;
    private float totalScore = 0.0F;


    /**
     * Receives the callbacks of every session started by evaluateWords, evaluateTerms and
     * evaluateArticle; step tells it which part a result belongs to.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        @Override
        public void onBeginOfSpeech() {
            // Each new session starts with a fresh volume total, and volume tracking is switched
            // back on after the previous stopEvaluate.
            isVolumeStopped = false;
            totalVolume = 0L;
        }

        @Override
        public void onEndOfSpeech() {
            // End of speech detected by the evaluator is handled like the submit button, unless
            // the session is being cancelled.
            if (isCanceled) {
                return;
            } else {
                stopEvaluate();
            }
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // This event is counted before the isCanceled check, so cancelled sessions are tracked
            // too. In step 3 the loading indicator is left visible here and is hidden by the
            // article branch below.
            AnalyticsTracker.onEvent(activity, "xunfei_test_times");
            if (step != 3) {
                loadingImage.setVisibility(View.INVISIBLE);
            }
            if (isCanceled) {
                return;
            }
            // Only the final result of a session is scored. The timer is stopped first so that no
            // later tick can call stopEvaluate on a finished session.
            if (isLast) {
                String resultString = result.getResultString();
                handler.removeMessages(timerWhat);
                // Concatenating with "" turns a null result into the text "null", so the isEmpty
                // check below only skips an empty string.
                lastResult = "" + resultString;
                if (!TextUtils.isEmpty(lastResult)) {
                    Result parseResult = new XmlResultParser().parse(lastResult);
                    if (step == 1) {
                        float likelihoodSum = 0.0f;
                        trackVolume(totalVolume, "test_volume_first");
                        // 只保留前一半的句子
                        ArrayList<Sentence> ss = parseResult.sentences;
                        // Example: 50 sentences keep indices 0 to 24, and an odd count of 5 keeps
                        // the first 2.
                        ss.subList(ss.size() / 2, parseResult.sentences.size()).clear();
                        wordSylls = ResultFormatUtil.getSyllsResult(parseResult.sentences);
                        // When the trailing-wrong check fires it has already shown the error
                        // dialog; returning here leaves the part unscored until the user retries
                        // or exits.
                        if (!wordRestarted && checkWrongWordRestart(wordSylls)) {
                            wordRestarted = true;
                            return;
                        }
                        dyeWords(wordSylls);
                        // wordScore is the plain mean of the syllable likelihoods: likelihoods of
                        // 80, 60 and 100 give 80.
                        for (int i = 0; i < wordSylls.size(); ++i) {
                            likelihoodSum += wordSylls.get(i).wordLikelihood;
                        }

                        // An empty syllable list gives 0f / 0, which is NaN.
                        wordScore = likelihoodSum / wordSylls.size();
                        if (wordScore > floatThreshold) {
                            //上下浮动
                            wordScore = 100 - ((100 - wordScore) * (wordFloat));
                        }
                        // auCount counts scored recordings here; saveToDao later overwrites it
                        // with the number of expected audio files.
                        auCount++;
                        // The int cast truncates, so 84.9 is shown as 84, while the stored
                        // wordScore keeps its fraction.
                        showScoreAndNext((int) wordScore);
                        trackScore(wordScore, "xffast_progress_one_score");
                    } else if (step == 2) {
                        trackVolume(totalVolume, "test_volume_first");
                        ArrayList<Sentence> ss = parseResult.sentences;
                        ss.subList(ss.size() / 2, parseResult.sentences.size()).clear();
                        termSylls = ResultFormatUtil.getSyllsResult(parseResult.sentences);
                        if (!termRestarted && checkWrongWordRestart(termSylls)) {
                            termRestarted = true;
                            return;
                        }
                        dyeTerms(termSylls);
                        float likelihoodSum = 0.0f;
                        for (int i = 0; i < termSylls.size(); ++i) {
                            likelihoodSum = likelihoodSum + termSylls.get(i).wordLikelihood;
                        }
                        termScore = likelihoodSum / termSylls.size();
                        if (termScore > floatThreshold) {
                            termScore = 100 - ((100 - termScore) * (termFloat)); //上下浮动
                        }
                        auCount++;
                        termIndex++;
                        showScoreAndNext((int) termScore);
                        trackScore(termScore, "xffast_progress_two_score");
                    } else if (step == 3) {
                        // The article part is scored from the evaluator's total_score rather than
                        // from averaged syllable likelihoods.
                        trackScore(parseResult.total_score, "xffast_progress_three_score");
                        handler.removeMessages(timerWhat);
                        // 空语音直接秒回
                        if (parseResult.total_score < 3 && (totalVolume == 0 && parseResult.total_score < 0.1 ||
                                totalVolume > 0 && totalVolume < 200)) {
                            // Example: a total_score of 2 with totalVolume 150 is rejected, and so
                            // is a total_score of 0.05 with totalVolume 0. A total_score of 2 with
                            // totalVolume 500 passes on.
                            showErrorDialog(0);
                            hideTime();
                            loadingImage.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // As in the other parts, only the first half of the parsed sentences is
                        // kept before the syllables are extracted.
                        ArrayList<Sentence> ss = parseResult.sentences;
                        ss.subList(ss.size() / 2, parseResult.sentences.size()).clear();
                        List<Syll> syllsResult = ResultFormatUtil.getAllSyllResult(parseResult.sentences);
                        // This part's score sets how many of its syllables are marked wrong.
                        List<Syll> syllList = ResultFormatUtil.getTopUnLikelihoodSyllIndex(syllsResult, (int) parseResult.total_score);
                        if (!articleRestarted && checkWrongWordRestart(syllList)) {
                            articleRestarted = true;
                            loadingImage.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // The returned syllables are appended with part 0 before part 1, which is
                        // the order in which dyeArticle later pairs them with articlePins.
                        articleSylls.addAll(syllList);
                        auCount++;
                        // This is not the last article part yet, so the adjusted score is only
                        // displayed while the raw total_score is added to articleScoreSum. Example
                        // with articleFloat 0.8 and threshold 70: a raw 80 is shown as 100 - 20 *
                        // 0.8 = 84, but 80 goes into the sum.
                        if (articleIndex + 1 < articleParts.length) {
                            articleIndex++;
                            float f = parseResult.total_score;
                            if (f > floatThreshold) {
                                f = 100 - ((100 - f) * (articleFloat)); //上下浮动
                            }
                            loadingImage.setVisibility(View.INVISIBLE);
                            showScoreAndNext((int) f);
                            articleScoreSum = parseResult.total_score + articleScoreSum;
                        } else {
                            // For the last part the raw scores are averaged before the adjustment.
                            // For example, 80 and 70 give 75, which becomes 100 - 25 * 0.8 = 80
                            // with factor 0.8.
                            articleScore = (articleScoreSum + parseResult.total_score) / articleParts.length;
                            if (articleScore > floatThreshold) {
                                articleScore = 100 - ((100 - articleScore) * (articleFloat)); //上下浮动
                            }
                            dyeArticle(articleSylls);
                            // calculateTotalScore needs all three part scores, so it runs only
                            // here, after the last part.
                            float score = calculateTotalScore();
                            trackScore(score, "xffast_total_score");
                            ScoreUtil.saveLastScore(activity, (int) score);
                            ScoreUtil.saveRecentScore(activity, (int) score);
                            ScoreUtil.savePaperScore(activity, paperIndex, (int) score);
                            ScoreUtil.setHasTested(getApplicationContext(), true);

                            PreferenceUtil.putBoolean(activity, "app", "isFirstTest", true);
                            PreferenceUtil.putBoolean(activity, "preview_hint_visible", false);

                            // saveAiPaper starts the background save that opens AiPaperActivity
                            // and finishes this screen. saveToDao continues on this thread and
                            // builds the pinPaper that the line after the rank check updates.
                            saveAiPaper(score);
                            saveToDao(score);
                            // Only fast tests update the best score and the rank list.
                            if (isFast && ScoreUtil.getBestScore(getApplicationContext()) < score) {

                                ScoreUtil.setBestScore(activity, score);

                                //快速自测刷新排行榜
                                HttpClientHolder.updateBestScore(getApplicationContext(),
                                        ScoreUtil.getBestScore(getApplicationContext()));
                                HttpClientHolder.loadRankList(activity);

                                // isTopRank becomes true when the rank list currently held by
                                // HttpClientHolder has fewer than 30 entries, or when this score
                                // beats the max score of its last entry. An empty list leaves that
                                // bar at 0.
                                float lastaberange = 0;
                                if (HttpClientHolder.rankList.size() > 0) {
                                    PthUser lastUser = HttpClientHolder.rankList.get(HttpClientHolder.rankList.size() - 1);
                                    lastaberange = lastUser.getMaxScore();
                                }

                                if (HttpClientHolder.rankList.size() < 30 || score > lastaberange) {
                                    isTopRank = true;
                                }
                            }

                            pinPaper.setAuFormat("wav");
                        }
                    }
                    // Reached after every scored branch, including the final article part, so the
                    // timer text is hidden before the next part or screen appears.
                    hideTime();
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                if (isCanceled) {
                    return;
                }
                handler.removeMessages(timerWhat);
                // Error code 11401 goes straight to the retry dialog. Any other error is passed to
                // IseUtil.isNeedReTest along with the text being read, and the same part restarts
                // only when that returns true; otherwise nothing further happens for the session.
                if (error.getErrorCode() == 11401) {
                    showErrorDialog(0);
                    return;
                }

                boolean isNeedRetest = IseUtil.isNeedReTest(getApplicationContext(), error, currentEvaluatingContent);
                if (isNeedRetest) {
                    startEvaluate();
                }

            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (isVolumeStopped) {
                return;
            }
            // The meter shows half the reported level, while the total adds the full value.
            volumeView.setVolume(volume / 2);
            totalVolume += volume;
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    /**
     * Created during activity construction on the main thread. It drives both countdowns by
     * re-sending its own delayed messages.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // Timer ticks take this first branch. Preparation messages fall to the two branches at
            // the bottom, which show 5, 4, 3, 2 and 1 one second apart; the message that finds 0
            // moves the counter to -1, so onCloseClick responds again, and starts recording.
            if (what != prepareWhat) {
                if (what == timerWhat) {
                    // remainingTime is decremented before it is displayed, so the first tick,
                    // which is sent with no delay, already shows one second less: 105 is shown as
                    // 01:44.
                    remainingTime--;
                    int minutes = remainingTime / 60;
                    int seconds = remainingTime % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    Message message = new Message();
                    // In the word and term parts the submit button appears once the remaining time
                    // is at or below the submit threshold and more than 300 volume units have been
                    // summed; the article part below needs only 200.
                    if (step == 1) {
                        if (remainingTime <= wordSubmitTime && totalVolume > 300L) {
                            reminderText.setText("朗读完毕请点击右下角提交按钮");
                            showNextButton();
                        }
                    }
                    if (step == 2) {
                        if (remainingTime <= termSubmitTime && totalVolume > 300L) {
                            reminderText.setText("朗读完毕请点击右下角提交按钮");
                            showNextButton();
                        }
                    }
                    // The next tick is queued before the zero check, so at 0 the removeMessages
                    // call cancels that tick and the countdown ends there.
                    message.what = timerWhat;
                    handler.sendMessageDelayed(message, 1000L);
                    // 倒计时结束自动提交
                    if (remainingTime == 0) {
                        handler.removeMessages(timerWhat);
                        stopEvaluate();
                    }
                    if (step == 3) {
                        if (remainingTime <= articleSubmitTime && totalVolume > 200L) {
                            showNextButton();
                        }
                    }
                }
            } else if (prepareCountdown == 0) {
                prepareCountdown--;
                handler.removeMessages(prepareWhat);
                isCanceled = false;
                hintText.setVisibility(View.GONE);
                startEvaluate();
            } else {
                hintText.setText("请准备 " + prepareCountdown + "s");
                hintText.setVisibility(View.VISIBLE);
                prepareCountdown--;
                handler.sendEmptyMessageDelayed(prepareWhat, 1000L);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Plays the test_progress animation on progressView, whatever view is passed in, and hides
     * progressView when the animation ends.
     */
    public void progressAnim(View v) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_progress);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressView.startAnimation(anim);
    }

    /**
     * Maps a score to a random defeat percentage, which is also stored in defeatPercent. From the
     * arithmetic: below 70 gives 11 to 30, below 80 gives 61 to 70, below 87 gives 81 to 85, below
     * 92 gives 86 to 90, below 97 gives 91 to 95, and below 100 gives 98 or 99. A score of 100 or
     * more returns the previous value, or 0 if there is none. Each call draws a new number, so
     * saveAiPaper and saveToDao may store different values.
     */
    public int getDefeatPercent(float score) {
        if (score < 70) {
            defeatPercent = (int) ((10 + Math.random() * 20) + 1);
        } else if (score < 80) {
            defeatPercent = (int) ((60 + Math.random() * 10) + 1);
        } else if (score < 87) {
            defeatPercent = (int) ((80 + Math.random() * 5) + 1);
        } else if (score < 92) {
            defeatPercent = (int) ((85 + Math.random() * 5) + 1);
        } else if (score < 97) {
            defeatPercent = (int) ((90 + Math.random() * 5) + 1);
        } else if (score < 100) {
            defeatPercent = (int) ((97 + Math.random() * 2) + 1);
        }
        return defeatPercent;
    }

    /**
     * Copies the part scores and the per-category averages onto aiPaper. The slots of
     * getPhonemeScores map to 0 zcs, 1 nasal, 2 nlhf, 3 jqx, 4 other and 5 tone. It records one
     * audio file each for words and terms and one per article part.
     */
    private void saveAiPaper(float score) {
        aiPaper.setScore(score);
        aiPaper.setWordScore(wordScore);
        aiPaper.setTermScore(termScore);
        aiPaper.setArticleScore(articleScore);
        float[] phonemeScores = getPhonemeScores();
        aiPaper.setZcsScore(phonemeScores[0]);
        aiPaper.setNasalScore(phonemeScores[1]);
        aiPaper.setToneScore(phonemeScores[5]);
        aiPaper.setNlhfScore(phonemeScores[2]);
        aiPaper.setJqxScore(phonemeScores[3]);
        aiPaper.setOtherScore(phonemeScores[4]);
        aiPaper.setDefeatPercent(getDefeatPercent(score));
        aiPaper.setAuFormat("wav");
        aiPaper.setWordAuCount(1);
        aiPaper.setTermAuCount(1);
        aiPaper.setArticleAuCount(articleParts.length);
        // The database inserts run on the new thread; ParamHolder is updated here on the calling
        // thread without waiting for them.
        new Thread(() -> savePaper()).start();
        ParamHolder.updatePaperScore(paperIndex, score);
    }

    /**
     * Links every pin to this paper through its id and test index, and tags it with its part: sub
     * 0 for words, 1 for terms, 2 for the article. If any insert throws, endTransaction runs
     * without the transaction being marked successful, so nothing is kept, and the exception ends
     * the thread before the result screen opens. On success it opens AiPaperActivity with the
     * paper id and finishes this activity.
     */
    private void savePaper() {
        appDatabase = AppDatabase.getInstance(activity);
        aiPaper.setRank(999);
        long currentTimeMillis = System.currentTimeMillis();
        for (DyeWordPin pin : wordPins) {
            pin.setPaperId(aiPaper.getId());
            pin.setIndex(aiPaper.getTestIndex());
            pin.setSub(0);
        }
        for (DyeWordPin pin : termPins) {
            pin.setPaperId(aiPaper.getId());
            pin.setIndex(aiPaper.getTestIndex());
            pin.setSub(1);
        }
        for (DyeWordPin pin : articlePins) {
            pin.setPaperId(aiPaper.getId());
            pin.setIndex(aiPaper.getTestIndex());
            pin.setSub(2);
        }
        Log.e("roomSpeed", "dye-3--prepare-->" + (System.currentTimeMillis() - currentTimeMillis));
        appDatabase.beginTransaction();
        try {
            long paperStart = System.currentTimeMillis();
            appDatabase.aiPaperDao().insert(aiPaper);
            Log.e("roomSpeed", "paper-insert-->" + (System.currentTimeMillis() - paperStart));
            long wordStart = System.currentTimeMillis();
            appDatabase.dyeWordPinDao().insertAll(wordPins);
            Log.e("roomSpeed", "dye-word--insert-->" + (System.currentTimeMillis() - wordStart));
            long termStart = System.currentTimeMillis();
            appDatabase.dyeWordPinDao().insertAll(termPins);
            Log.e("roomSpeed", "dye-term--insert-->" + (System.currentTimeMillis() - termStart));
            long articleStart = System.currentTimeMillis();
            appDatabase.dyeWordPinDao().insertAll(articlePins);
            Log.e("roomSpeed", "dye-art--insert-->" + (System.currentTimeMillis() - articleStart));
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        Intent intent = new Intent(activity, AiPaperActivity.class);
        intent.putExtra("fromTest", true);
        intent.putExtra("id", aiPaper.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Builds the TestPinPaper record. auCount becomes 1 + 1 + 2 = 4 expected audio files, and the
     * zip name is the language, the start time in seconds and "pth_". The wrong-item fields hold
     * JSON for words and the article; for terms they hold each pin's dye followed by a comma, e.g.
     * "00,12,". After the insert, the recordings are copied and a NameEvent is posted.
     */
    private void saveToDao(float score) {
        ParamHolder.selectedIndex = -1;
        pinPaper = new TestPinPaper();
        auCount = wordGroups.length + termGroups.length + articleParts.length;
        pinPaper.setTitle(paperIndex);
        pinPaper.setEngine(1);
        pinPaper.setTime(startTime / 1000);
        pinPaper.setScore(score);
        pinPaper.setRank(ScoreUtil.getRank(activity, score));
        pinPaper.setDefeat(this.getDefeatPercent(score) + "%");
        pinPaper.setAuCount(auCount);
        pinPaper.setZipName(this.language + "_" + this.startTime / 1000L + "pth_");
        pinPaper.setAuFormat("wav");
        pinPaper.setWordScore(wordScore);
        pinPaper.setTermScore(termScore);
        pinPaper.setArticleScore(articleScore);

        String wordContent = PaperJsonUtil.toWordJson(wordSylls);
        String string = "";
        for (DyeWordPin pin : termPins) {
            string += pin.getDye() + ",";
        }
        String string2 = "";
        for (Syll s : articleSylls) {
            string2 += s.content;
        }
        String artJsonArr = PaperJsonUtil.toArticleJson(activity, paperIndex, articleSylls);
        //记录错词JSON
        pinPaper.setWrongWordJo(wordContent);
        pinPaper.setWrongTermJo(string);
        pinPaper.setWrongArtJo(artJsonArr);
        pinPaper.setWordJo(wordJson);
        pinPaper.setTermJo(termJson);
        pinPaper.setArtJo(DyeWordRepository.getArticleJson(activity, paperIndex));
        pinPaperDao = MyApplication.getCommonService().getTestPinPaperDao();
        pinPaperDao.insert(pinPaper);
        List<String> auStrings = new ArrayList<>();
        // Source paths follow the names the evaluator recorded to: the word file, the term file,
        // then one file per article part with _0 and _1 suffixes. With two parts they are copied
        // in that order as the ..._1.wav to ..._4.wav files.
        String wString = DyeWordRepository.auDir + aiPaper.getWordAuName() + "." + aiPaper.getAuFormat();
        String term = DyeWordRepository.auDir + aiPaper.getTermAuName() + "." + aiPaper.getAuFormat();
        auStrings.add(wString);
        auStrings.add(term);
        for (int i = 0; i < aiPaper.getArticleAuCount(); i++) {
            auStrings.add(DyeWordRepository.auDir + aiPaper.getArtAuName() + "_" + i + "" + "." + aiPaper.getAuFormat());
        }

        for (int i = 0; i < auStrings.size(); i++) {
            FileUtil.copyFile(auStrings.get(i), recordDir + language + "_" + startTime / 1000L + "pth_" + (i + 1) + ".wav");
        }

        EventBus.getDefault().post(new NameEvent("name"));

    }

    /**
     * Weighted sum of the three part scores. With the default weights, scores of 90, 80 and 70
     * give 22.5 + 20 + 35 = 77.5.
     */
    private float calculateTotalScore() {
        totalScore = wordScore * wordRatio + termScore * termRatio + articleScore * articleRatio;

        if (totalScore >= 100) {
            totalScore = 85.0F;
        }

        return totalScore;
    }

    /**
     * Writes one line per category from typeScoreSums and typeCounts; a sum of 170 over 2 gives
     * "85.00 = 170.0 / 2.0". A final line follows with the mean of the first five category
     * averages, so the tone slot is listed but left out of that mean. A category whose count is 0
     * makes that mean NaN.
     */
    private String buildTypeSummary() {
        String moreHorizon = "";
        float vaglNlhf = 0;
        for (int i = 0; i < typeScoreSums.length; i++) {
            moreHorizon = moreHorizon + typeLabels[i] + formatScore(typeScoreSums[i] / typeCounts[i]) + " = " + typeScoreSums[i] + " / " + typeCounts[i] + "\n";
            if (i < typeScoreSums.length - 1) {
                vaglNlhf += typeScoreSums[i] / typeCounts[i];
            }
        }
        moreHorizon += typeLabels[6] + (vaglNlhf / (typeScoreSums.length - 1));
        return moreHorizon;
    }

    /**
     * Always prints two decimals: 85.5 becomes "85.50".
     */
    public String formatScore(Float point) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(point);
    }


    /**
     * The calls below depend on their order. initData sets paperIndex, isFast and startTime, which
     * initDyeWordPin needs to build aiPaper and the pins. initView finds the views, and
     * setEvaluatorParams sets language and the base parameters. Only then does initWordPart bind
     * the word grid, set the audio path from aiPaper and start the countdown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen from turning off during the recordings.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_xunfei_testing);
        activity = this;
        EnvironmentInitializer.init(this);
        // 初始化语音评测
        this.evaluator = SpeechEvaluator.createEvaluator(activity, null);

        // 录音地址
        recordDir = FileUtil.getRootPath() + "/msc/";
        //初始化参数
        initData();
        //初始化句子
        initDyeWordPin();
        //初始化UI
        initView();
        //初始化评测参数
        setEvaluatorParams();
        //启动测试
        initWordPart();

    }

    /**
     * Removes the queued timer messages and score callbacks so none of them touches views after
     * destruction, then stops and cancels any running evaluation. Once evaluator is null,
     * evaluateWords, evaluateTerms and evaluateArticle return without doing anything.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(timerWhat);
        handler.removeCallbacks(dismissScoreRunnable);
        handler.removeCallbacks(scoreShownRunnable);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress", "" + step);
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
     * Reads the paper index and the fast flag from the intent, builds each part's text groups from
     * the MyApplication paper arrays, and loads the score switches. A non-fast test gets word and
     * term times of 210 and 150 seconds, with the submit button available after 40 seconds in
     * both.
     */
    private void initData() {
        deviceId = DeviceUtil.getDeviceId(this);
        startTime = System.currentTimeMillis();
        wordSylls.clear();
        termSylls.clear();
        articleSylls.clear();

        paperIndex = getIntent().getIntExtra("position", 0);
        isFast = getIntent().getBooleanExtra("isFast", false);
        if (!isFast) {
            wordTime = 210;
            termTime = 150;
            wordSubmitTime = 170;
            termSubmitTime = 110;
        }

        // Keeps the first 50 comma-separated words, each followed by a comma; an entry with fewer
        // than 50 words throws ArrayIndexOutOfBoundsException. The terms below take the first 25
        // in the same way.
        String shengdiaoAndime = MyApplication.paperWords[paperIndex].replace("@", "");
        String[] splitWords = shengdiaoAndime.split(",");
        wordGroups = new String[1];
        wordGroups[0] = "";
        for (int i = 0; i < 50; i++) {
            wordGroups[0] = wordGroups[0] + splitWords[i] + ",";
        }
        shengdiaoAndime = MyApplication.paperTerms[paperIndex].replace("@", "");
        splitWords = shengdiaoAndime.split(",");
        termGroups = new String[1];
        termGroups[0] = "";
        for (int i = 0; i < 25; i++) {
            termGroups[0] = termGroups[0] + splitWords[i] + ",";
        }
        // 文章分成前后两段
        articleParts = MyApplication.paperArticles[paperIndex].split("@");
        // Example: 5 paragraphs put paragraphs 0 and 1 in the first part and 2, 3 and 4 in the
        // second, since 5 / 2 = 2. A single paragraph leaves the first part empty.
        String[] articles = articleParts;
        articleParts = new String[2];
        articleParts[0] = "";
        articleParts[1] = "";
        for (int i = 0; i < articles.length; i++) {
            if (i < articles.length / 2) {
                articleParts[0] = articleParts[0] + articles[i];
            } else {
                articleParts[1] = articleParts[1] + articles[i];
            }

        }
        String pthModleWords = DisplayUtils.getArrayString(this, R.array.pthModeltestWords, paperIndex);
        String[] split = pthModleWords.substring(pthModleWords.indexOf("》") + 1).split("\\)");
        pthModleWords = "";
        for (int i = 0; i < 50; i++) {
            pthModleWords = pthModleWords + split[i] + ")";
        }
        // paperContent joins the three raw texts with "*" and newlines; uploadWav writes it to the
        // content file.
        paperContent = MyApplication.paperWordTexts[paperIndex] + "*" + "\n" +
                MyApplication.paperTermTexts[paperIndex] + "*"
                + "\n" + MyApplication.paperArticles[paperIndex];
        dbHelper = new RecordDbHelper(activity, "record.db", 1);
        db = dbHelper.getReadableDatabase();
        // VIP users see a plain confirmation as the quit dialog title in place of the default
        // quitHint.
        if (DeviceUtil.isVip()) {
            quitHint = "确认现在退出考试 ?";
        }
        // The switch value holds seven '@'-separated numbers: the word, term and article weights,
        // the word, term and article float factors, then floatThreshold. A value that fails to
        // parse stops parsing there, keeping the values already read and the defaults for the
        // rest. A value with fewer than seven parts throws ArrayIndexOutOfBoundsException, which
        // the catch below does not handle.
        String xfContent = FeatureSwitch.getString("test_xf_score_ratios", "");
        wrongWordTolerance = FeatureSwitch.getInt("xf_trailing_wrong_words_toleracne", 70);
        if (xfContent.length() <= 0) {
            xfContent = "0.25@0.25@0.5@1@1@1@70";
        }
        try {
            String[] s2 = xfContent.split("@");
            wordRatio = Float.parseFloat(s2[0]);
            termRatio = Float.parseFloat(s2[1]);
            articleRatio = Float.parseFloat(s2[2]);
            wordFloat = Float.parseFloat(s2[3]);
            termFloat = Float.parseFloat(s2[4]);
            articleFloat = Float.parseFloat(s2[5]);
            floatThreshold = Float.parseFloat(s2[6]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the pins for all three parts and builds the evaluation texts from them. Each word is
     * followed by "。", each term is split into single characters each followed by "。", and the
     * article words are joined unchanged. Fast tests ask the repository for 50 words and 25 terms
     * and use paper type 1; otherwise -1 is passed for both counts and the type is 11.
     */
    private void initDyeWordPin() {
        int wordCount = -1;
        int termCount;
        int paperType;
        if (isFast) {
            wordCount = 50;
            termCount = 25;
            paperType = 1;
        } else {
            termCount = -1;
            paperType = 11;
        }
        // The paper id is deviceId and startTime joined by "_"; savePaper copies it onto every
        // pin.
        aiPaper = new AiPaper(7, deviceId + "_" + startTime, deviceId, startTime, paperIndex, paperType, "wav");
        long currentTimeMillis = System.currentTimeMillis();
        wordPins = DyeWordRepository.getWordPins(activity, paperIndex, wordCount);
        termPins = DyeWordRepository.getTermPins(activity, paperIndex, termCount);
        articlePins = DyeWordRepository.getArticlePins(activity, paperIndex);
        Log.e("currentTimeMillis", "--" + (System.currentTimeMillis() - currentTimeMillis));
        wordEvaluateText = "";
        termEvaluateText = "";
        articleText = "";
        wordJson = "";
        termJson = "";
        // wordJson and termJson list every item as word(pinyin); term pinyin has its commas
        // replaced by spaces.
        for (DyeWordPin pin : wordPins) {
            wordEvaluateText = wordEvaluateText + pin.getWord() + "。";
            wordJson = wordJson + pin.getWord() + "(" + pin.getPinyin() + ")";
        }
        // 词语按单字评测
        for (DyeWordPin pin : termPins) {
            String word = pin.getWord();
            for (int i = 0; i < word.length(); i++) {
                termEvaluateText = termEvaluateText + word.charAt(i) + "。";
            }
            termJson = termJson + pin.getWord() + "(" + pin.getPinyin().replace(",", " ") + ")";
        }
        for (DyeWordPin pin : articlePins) {
            String word = pin.getWord();
            articleText = articleText + word;
        }
    }

    /**
     * Only finds the views and wires the close and next buttons, so it must run before any method
     * that touches these fields.
     */
    private void initView() {


        nextButton = findViewById(R.id.btnNext);
        closeButton = findViewById(R.id.btnClose);
        buttonLayer = findViewById(R.id.btnLayer);
        centerContent = findViewById(R.id.rl_center_content);
        dividerLayer = findViewById(R.id.dividerLayer);
        contentLayer = findViewById(R.id.contentLayer);
        contentText = findViewById(R.id.content);
        progressView = findViewById(R.id.view_progress);
        gridContent = findViewById(R.id.grid_content);
        waitingText = findViewById(R.id.waiting);
        timeText = findViewById(R.id.time);
        subjectText = findViewById(R.id.subj);
        reminderText = findViewById(R.id.tv_reminder);
        hintText = findViewById(R.id.tv_hint);
        volumeView = findViewById(R.id.view_volume);
        loadingImage = findViewById(R.id.ll_loading);
        closeButton.setOnClickListener(view -> onCloseClick(view));
        nextButton.setOnClickListener(view -> onNextClick(view));
    }

    /**
     * The visibility check keeps the enter animation from restarting on every timer tick once the
     * button is showing.
     */
    public void showNextButton() {
        if (nextButton.getVisibility() != View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
            nextButton.startAnimation(anim);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
        }
    }

    //点击监听
    @Override
    public void onClick(View v) {
        v.getId();
    }

    //重写返回键方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this returns false without calling super.onKeyDown, so the base class
        // does not act on that key here; quitting goes through the close button and its dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:


                return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    //关闭按钮
    private void onCloseClick(View v) {
        // 准备倒计时未结束时不响应
        if (prepareCountdown > -1) {
            return;
        }
        hintText.setVisibility(View.GONE);
        // isCanceled makes the listener drop the result and error from the stopped session.
        // "Continue" in the quit dialog restarts the current step from the start, or moves on if
        // a scored step was waiting for the next part.
        isCanceled = true;
        // Removing the timer, the countdown and both score callbacks freezes the screen where it
        // was; onContinueTest later decides whether to redo the part or advance.
        handler.removeMessages(timerWhat);
        handler.removeMessages(prepareWhat);
        handler.removeCallbacks(dismissScoreRunnable);
        handler.removeCallbacks(scoreShownRunnable);
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitDialog();
    }

    //完成按钮
    private void onNextClick(View v) {
        // The submit button ends recording early, and the result then arrives through
        // evaluatorListener.onResult.
        stopEvaluate();
    }

    //页面中央的指示点
    public void showProgressDots(String[] scripts, int position) {
        // Rebuilds the dot row with one dot per entry of scripts, highlights the dot at position,
        // and puts a 7 x 2 dp divider between neighbours. Each view is added before its params are
        // read, because addView gives the child LinearLayout.LayoutParams from this parent, which
        // the casts rely on. For example, two article parts at position 1 give a normal dot, a
        // divider, then a highlighted dot.
        dividerLayer.removeAllViews();
        for (int i = 0; i < scripts.length; i++) {
            View v_dot = new ImageView(this);
            dividerLayer.addView(v_dot);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v_dot.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT; //指定高
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;//指定宽
            params.gravity = Gravity.CENTER_VERTICAL;//指定对齐方式
            v_dot.setLayoutParams(params);
            if (i == position) {
                v_dot.setBackgroundResource(R.drawable.test_dot_p);
            } else {
                v_dot.setBackgroundResource(R.drawable.test_dot_n);
            }

            if (i < scripts.length - 1) {
                View v_div = new TextView(this);
                dividerLayer.addView(v_div);
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) v_div.getLayoutParams();
                params1.width = DimenUtil.dp2px(this, 7);
                params1.height = DimenUtil.dp2px(this, 2);
                params1.gravity = Gravity.CENTER_VERTICAL;
                params1.setMargins(DimenUtil.dp2px(this, 0), 0, DimenUtil.dp2px(this, 0), 0);
                v_div.setLayoutParams(params1);
                v_div.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }


        }
    }

    //测试模式初始化 (gridview word)
    private void initWordPart() {
        // Starts part 1: the words are laid out ten per row, and the first group begins with the
        // preparation countdown.
        step = 1; //将要进行步骤
        prepareCountdown = 5;
        // 在这里设置句子的文件存放位置
        final String trWordName = DyeWordRepository.auDir + aiPaper.getWordAuName() + "." + aiPaper.getAuFormat();
        evaluator.setParameter("ise_audio_path", trWordName);


        gridContent.setLayoutManager(new GridLayoutManager(activity, 10));
        gridContent.setAdapter(new DyeWordAdapter(activity, wordPins, 10));
        dividerLayer.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        showProgressDots(wordGroups, wordIndex);

        if (wordIndex == 0) {
            playTextEnter();
            startPrepare();
        } else {
            startEvaluate();
        }
    }

    /**
     * Slides the center content in and shows the reminder when the animation ends; startPrepare
     * hides the reminder in the meantime.
     */
    private void playTextEnter() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerContent.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Common entry for starting or restarting the current part. It clears isCanceled and the last
     * result, resets the timer, the submit button and the loading indicator, shows the recording
     * UI and calls the evaluate method for step. A step outside 1 to 3 starts nothing.
     */
    private void startEvaluate() {
        isCanceled = false;
        lastResult = null;
        timeText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        handler.removeMessages(timerWhat);
        loadingImage.setVisibility(View.INVISIBLE);
        toggleRecordingUi(true);
        int type = step;
        if (type == 1) {
            evaluateWords();
        } else if (type == 2) {
            evaluateTerms();
        } else if (type == 3) {
            evaluateArticle();
        }
    }

    //进入下一部分
    private void toNextPart() {

        // Runs two seconds after a part's score is shown. Step 3 maps to initArticlePart again
        // because onResult has already moved articleIndex on to the next article part.
        int i = step;
        if (i == 1) {
            initTermPart();
            return;
        } else if (i == 2) {
            initArticlePart();
            return;
        } else if (i == 3) {
            initArticlePart();
            return;
        }

    }

    //第二关initdata
    private void initTermPart() {
        // Sets up part 2 the same way as initWordPart: the term audio path, five terms per row
        // using the item_text_48 layout, and new subject and reminder texts. The countdown runs
        // because termIndex is 0 on first entry.
        String termAupath = DyeWordRepository.auDir + aiPaper.getTermAuName() + "." + aiPaper.getAuFormat();
        evaluator.setParameter("ise_audio_path", termAupath);
        step = 2;
        prepareCountdown = 5;
        gridContent.setLayoutManager(new GridLayoutManager(activity, 5));
        gridContent.setAdapter(new DyeWordAdapter(activity, termPins, 5, R.layout.item_text_48));
        subjectText.setText("读多音节词语");
        reminderText.setText("大声清晰朗读能获得更精准的分数");
        dividerLayer.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        showProgressDots(termGroups, termIndex);
        if (termIndex == 0) {
            startPrepare();
        } else {
            startEvaluate();
        }
        playSentenceEnter();
    }

    //第三关initdata
    private void initArticlePart() {
        // Shows the article part at articleIndex in the text view in place of the grid. The
        // reminder gives the number of parts, or says this is the last one.
        step = 3;
        prepareCountdown = 5;
        contentText.setVisibility(View.VISIBLE);
        gridContent.setVisibility(View.GONE);
        contentText.setText(articleParts[articleIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18.0F));
        subjectText.setText("朗读文章");
        dividerLayer.setVisibility(View.VISIBLE);
        showProgressDots(articleParts, articleIndex);
        articleLength = articleParts[articleIndex].length();
        if (articleIndex == articleParts.length - 1) {
            reminderText.setText("最后1段，朗读完毕请点击提交");
        } else {
            reminderText.setText("本题共有" + articleParts.length + "段，朗读完毕请点击提交");
        }
        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        if (articleIndex == 0) {
            startPrepare();
        } else {
            // Later parts skip the countdown. Setting -1 here lets the close button work at once,
            // since no preparation message will bring the counter there.
            prepareCountdown = -1;
            startEvaluate();
        }
        playSentenceEnter();
    }

    private void hideTime() {
        timeText.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends recording, whether triggered by the timer, the submit button or end of speech. The
     * timer stops, later volume reports are ignored and the recording UI gives way to the loading
     * indicator; stopping the evaluator lets it deliver its final result to onResult.
     */
    private void stopEvaluate() {
        handler.removeMessages(timerWhat);
        isVolumeStopped = true;
        toggleRecordingUi(false);
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
    }

    /**
     * true shows the volume meter and the timer. false disables the submit button and fades it and
     * the timer out with one shared animation; when that animation ends, the looping loading image
     * is shown unless it is already visible.
     */
    public void toggleRecordingUi(boolean cutDown) {

        if (cutDown) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
            volumeView.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            timeText.startAnimation(anim);
        } else {
            nextButton.setEnabled(false);
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
            volumeView.setVisibility(View.INVISIBLE);
            nextButton.startAnimation(anim);
            timeText.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (loadingImage.getVisibility() != View.VISIBLE) {
                        loadingImage.setVisibility(View.VISIBLE);
                        loadingImage.setImageResource(R.drawable.anim_loading_block);
                        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
                        loadingImage.post(() -> loadingAnimation.start());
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
            });
        }

    }

    //准备倒计时
    private void startPrepare() {
        // Hides the reminder and sends the first preparation message with no delay, so "5" appears
        // at once; handleMessage then repeats the message each second.
        handler.removeMessages(timerWhat);
        reminderText.setVisibility(View.INVISIBLE);
        handler.sendEmptyMessageDelayed(prepareWhat, 0);
        progressAnim(progressView);
    }

    //语音评测启动
    //第一关
    private void evaluateWords() {
        // A null evaluator, as after onDestroy, means nothing starts. remainingTime is set before
        // the first tick, which is sent with no delay, and currentEvaluatingContent is the text
        // onError passes to IseUtil.isNeedReTest.
        if (evaluator == null) {
            return;
        }
        remainingTime = wordTime;
        evaluator.startEvaluating(wordEvaluateText, null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentEvaluatingContent = wordGroups[wordIndex];
        handler.sendEmptyMessageDelayed(timerWhat, 0);
    }

    public void showQuitDialog() {
        // Cancel quits the test, and confirm restarts the current step or moves to the next part.
        new AlertDialogBuilder(activity, R.style.alert_dialog, this::exitFromQuitDialog)
                .setTitle(quitHint)
                .setTitleColor("#313131")
                .setContent("若选择继续测试将重考本题!")
                .setContentColor("#91A2AF")
                .setImage(R.drawable.dialog_img_quittest)
                .setCancelText("退出考试")
                .setConfirmText("继续测试")
                .setShowCancel(true)
                .setCancelListener(this::onQuitExam)
                .setConfirmListener(this::onContinueTest)
                .show();
    }

    //第二关
    private void evaluateTerms() {
        if (evaluator == null) {
            return;
        }
        remainingTime = termTime;
        // Switches the category to read_chapter before starting; the same terms text is sent again
        // on every retry.
        evaluator.setParameter("category", "read_chapter");
        evaluator.startEvaluating(termEvaluateText, null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentEvaluatingContent = termGroups[termIndex];
        handler.sendEmptyMessageDelayed(timerWhat, 0);
    }

    //第三关
    private void evaluateArticle() {
        if (evaluator == null) {
            return;
        }
        // Each article part records to its own file, named with the art audio name plus _0 or _1;
        // saveToDao later copies these files. The text sent for scoring has its newlines and tabs
        // removed, and the same text goes to onError's retry check.
        remainingTime = articleTime;
        contentText.setText(articleParts[articleIndex]);

        String trTermName = DyeWordRepository.auDir + aiPaper.getArtAuName();
        evaluator.setParameter("ise_audio_path", trTermName + "_" + articleIndex + "." + aiPaper.getAuFormat());


        // The end-of-speech silence length is set again here for the article session.
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_chapter");
        currentEvaluatingContent = articleParts[articleIndex].replace("\n", "").replace("\t", "");
        evaluator.startEvaluating(currentEvaluatingContent, null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        handler.sendEmptyMessageDelayed(timerWhat, 0);
    }

    private void playSentenceEnter() {
        // Same slide-in as playTextEnter, using the sentence_enter animation; the reminder
        // reappears when the animation ends.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        centerContent.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //保存结果
    private void uploadWav(int contentWordSize) {
        // Writes the pinPaper JSON and paperContent next to the recordings, then starts
        // WavUploadService with their paths and zip names. pinPaper must already have been built
        // by saveToDao. The upload name joins contentWordSize, "#", deviceId, "-", the paper
        // title, "_", the start time in seconds, "_", auCount and "wav.zip". A top-rank result
        // also adds an mp3-format copy of the record and mp3 upload names.
        ActivityUtil.attach(this);
        Intent intent = new Intent(activity, WavUploadService.class);
        String paperJsoPath = recordDir + language + "_" + startTime / 1000 + "pth_wav.txt";
        String contentPath = recordDir + language + "_" + startTime / 1000 + "pth_content.txt";
        pinPaper.setAuFormat("wav");
        FileUtil.writeFile(paperJsoPath, new Gson().toJson(pinPaper));
        FileUtil.writeFile(contentPath, paperContent);
        intent.putExtra("index", auCount);
        String urlName = contentWordSize + "#" + deviceId + "-" + pinPaper.getTitle() + "_" + startTime / 1000 + "_" + auCount + "wav" + ".zip";
        intent.putExtra("urlName", urlName);
        intent.putExtra("zipName", pinPaper.getZipName());
        intent.putExtra("paperTxtPath", paperJsoPath);
        intent.putExtra("paperContentPath", contentPath);
        if (isTopRank) {
            pinPaper.setAuFormat("mp3");
            FileUtil.writeFile(recordDir + language + "_" + startTime / 1000 + "pth_" + ".txt", new Gson().toJson(pinPaper));
            intent.putExtra("urlNameMp3", contentWordSize + "#" + deviceId + "-" + pinPaper.getTitle() + "_" + startTime / 1000 + "_" + auCount + ".zip");
            intent.putExtra("zipNameMp3", pinPaper.getZipName());

        }
        startService(intent);
    }

    //第一关语音评测结果分析
    private void dyeWords(List<Syll> sylls) {
        // Pairs syllables with wordPins by position and colours each word. A likelihood below 50
        // gives "2", below 75 gives "1", and anything else gives "0", so 74.9 is "1" and 75 is
        // "0". Each scored word also adds its type digits through addPhonemeScore. Words beyond
        // the syllable list keep their previous dye and are reported to analytics together with
        // the syllables that did arrive.
        for (int i = 0; i < wordPins.size(); i++) {
            if (i >= sylls.size()) {
                Log.e("pinWord.getScore", "sylls-讯飞错字缺了--->" + sylls.size() + "<--");
                AnalyticsTracker.onEventValue(activity, "test_xf_error", "word---index-" + paperIndex + ",syllSize-" + sylls.size() + ",i-" + i + ",word-" + wordPins.get(i).getWord());
                String info = "";
                for (Syll syll : sylls) {
                    info += syll.content;
                }
                AnalyticsTracker.onEventValue(activity, "test_xf_error", "ss-" + info);
            } else {
                float likelihood = sylls.get(i).wordLikelihood;
                String dye = likelihood < 50 ? "2" : likelihood < 75 ? "1" : "0";
                wordPins.get(i).setDye(dye);
                addPhonemeScore(wordPins.get(i).getType(), sylls.get(i));
            }
        }
    }

    //第二关语音评测结果分析
    private void dyeTerms(List<Syll> arrayList) {
        // A term's type holds one comma-separated entry per character, and i walks the syllable
        // list across all terms, one syllable per entry. For example, a two-character term whose
        // syllables score 80 and 45 gets the dye "02". Characters beyond the syllable list add no
        // digit and are reported, so such a term's dye is shorter than the term.
        int i = 0;
        for (int index = 0; index < termPins.size(); index++) {
            DyeWordPin word = termPins.get(index);
            String type = word.getType();
            String[] split = type.split(",");
            String result = "";
            for (String string : split) {
                if (i >= arrayList.size()) {
                    AnalyticsTracker.onEventValue(activity, "test_xf_error", "term---index-" + paperIndex + ",syllSize-" + arrayList.size() + ",k-" + i + ",i-" + index + ",word-" + termPins.get(index).getWord());
                    String info = "";
                    for (Syll syll2 : arrayList) {
                        info += syll2.content;
                    }
                    AnalyticsTracker.onEventValue(activity, "test_xf_error", "ss-" + info);
                } else {
                    float likelihood = arrayList.get(i++).wordLikelihood;
                    result += likelihood < 50 ? "2" : likelihood < 75 ? "1" : "0";
                    addPhonemeScore(string, arrayList.get(i - 1));
                }
            }
            word.setDye(result);
        }
    }

    //第三关语音评测结果分析
    private void dyeArticle(List<Syll> sylls) {
        // Only pins with pinyin take a syllable; other pins keep their dye. A wrong syllable gives
        // "2" and any other gives "0". Once the syllables run out, i no longer advances, so every
        // remaining pin with pinyin is reported to analytics.
        int i = 0;
        for (DyeWordPin pin : articlePins) {
            if (pin.getPinyin() != null) {
                if (i >= sylls.size()) {
                    AnalyticsTracker.onEventValue(activity, "test_xf_error", "art---index-" + paperIndex + ",syllSize-" + sylls.size() + ",k-" + i + ",word-" + pin.getWord());
                    String info = "";
                    for (Syll syll : sylls) {
                        info += syll.content;
                    }
                    AnalyticsTracker.onEventValue(activity, "test_xf_error", "ss-" + info);
                    continue;
                }
                pin.setDye(sylls.get(i).isWrong ? "2" : "0");
                i++;
            }
        }
    }

    /**
     * Uses strict comparisons, so a likelihood of exactly 75 gives "1" and exactly 50 gives "2".
     */
    private String getDye(float likelihood) {
        //都用0-2  测评结果>75 :0  测评结果>50 :1  <50 :2
        return likelihood > 75 ? "0" : likelihood > 50 ? "1" : "2";
    }

    /**
     * Shows the score at once, fades it out after one second and moves to the next part after two
     * seconds. nextPartPending covers that gap, so a quit dialog opened in between can still
     * advance.
     */
    private void showScoreAndNext(final int score) {
        // Posted through a new Handler on the calling thread's looper with no delay, so the text
        // changes after the current callback returns.
        new Handler().postDelayed(() -> showScoreHint(score), 0);
        nextPartPending = true;
        handler.postDelayed(dismissScoreRunnable, 1000);
        handler.postDelayed(scoreShownRunnable, 2000);

    }

    private void showScoreHint(final int score) {
        hintText.setText("本题得分 " + score + "分");
        hintText.setVisibility(View.VISIBLE);
        hintText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter));
    }

    /**
     * Fades the score hint out and hides it when the fade ends.
     */
    private void dismissScoreHint() {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hintText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hintText.startAnimation(anim);
    }

    /**
     * Reports the score as a ten-point band, so 77.5 becomes "70-80". Exactly 0 is reported as
     * "0", negative values fall into "0-10", and 100 or more reports nothing.
     */
    private void trackScore(float score, String key) {
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "" + 0);
        } else if (score < 10) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 0 + "-" + 10);
        } else if (score < 20) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 10 + "-" + 20);
        } else if (score < 30) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 20 + "-" + 30);
        } else if (score < 40) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 30 + "-" + 40);
        } else if (score < 50) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 40 + "-" + 50);
        } else if (score < 60) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 50 + "-" + 60);
        } else if (score < 70) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 60 + "-" + 70);
        } else if (score < 80) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 70 + "-" + 80);
        } else if (score < 90) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 80 + "-" + 90);
        } else if (score < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 90 + "-" + 100);
        }
    }

    /**
     * Uses the same banding for the summed volume, with wider bands: 350 becomes "200-400", and
     * 10000 or more reports nothing.
     */
    private void trackVolume(long value, String key) {
        if (value == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "" + 0);
        } else if (value < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 0 + "-" + 100);
        } else if (value < 200) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 100 + "-" + 200);
        } else if (value < 400) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 200 + "-" + 400);
        } else if (value < 600) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 400 + "-" + 600);
        } else if (value < 1000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 600 + "-" + 1000);
        } else if (value < 1500) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 1000 + "-" + 1500);
        } else if (value < 2000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 1500 + "-" + 2000);
        } else if (value < 3000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 2000 + "-" + 3000);
        } else if (value < 5000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 3000 + "-" + 5000);
        } else if (value < 10000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, 5000 + "-" + 10000);
        }
    }

    /**
     * Confirm button of the error dialog. It stops a session that is still running, clears
     * isDialogShowing so later errors can open the dialog again, and restarts the current part
     * straight away without a countdown.
     */
    private void onRetryAgain(SweetAlertDialog dialog) {
        dialog.dismiss();
        if (evaluator != null) {
            if (evaluator.isEvaluating()) {
                isCanceled = true;
                evaluator.stopEvaluating();
            }
        }
        isDialogShowing = false;
        startEvaluate();
    }

    private void exitFromErrorDialog() {


        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }

        activity.finish();
    }

    private void exitFromQuitDialog() {
        activity.finish();
    }

    private void onQuitExam(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        activity.finish();
    }

    /**
     * onCloseClick removed the queued scoreShownRunnable, so a part whose score was already shown
     * moves on from here instead.
     */
    private void onContinueTest(SweetAlertDialog dialog) {
        dialog.dismiss();
        isDialogShowing = false;
        if (nextPartPending) {
            onScoreShown();
        } else {
            startEvaluate();
        }
    }

    /**
     * Writes the record in mp3 format under a "new_" file name and starts TestAupService, naming
     * the upload the same way as uploadWav but without the "wav" suffix.
     */
    private void uploadMp3(int contentWordSize) {
        pinPaper.setAuFormat("mp3");
        FileUtil.writeFile(recordDir + "new_" + language + "_" + startTime / 1000 + "pth_.txt", new Gson().toJson(pinPaper));
        Intent intent = new Intent(activity, TestAupService.class);
        intent.putExtra("index", auCount);
        String urlName = contentWordSize + "#" + deviceId + "-" + pinPaper.getTitle() + "_" + startTime / 1000 + "_" + auCount + ".zip";
        intent.putExtra("zipName", pinPaper.getZipName());
        intent.putExtra("urlName", urlName);
        startService(intent);

    }

    //重考
    public void showErrorDialog(int code) {
        // Only one error dialog shows at a time; while isDialogShowing is set, further calls
        // return at once. Code 0 titles it as a general error and any other code as an incomplete
        // reading. Cancel exits through onRetryExit and confirm retries through onRetryAgain.
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        loadingImage.setVisibility(View.INVISIBLE);
        errorHint = code == 0 ? "考试出错了,考试时请大声朗读" : "检测到您没有完整读完考题";
        new AlertDialogBuilder(activity, R.style.alert_dialog, this::exitFromErrorDialog)
                .setImage(R.drawable.dialog_img_testerror)
                .setTitle(errorHint)
                .setTitleColor("#313131")
                .setContent(retryHint)
                .setContentColor("#91A2AF")
                .setCancelText("退出")
                .setConfirmText("再次尝试")
                .setShowCancel(true)
                .setCancelListener(this::onRetryExit)
                .setConfirmListener(this::onRetryAgain)
                .show();
    }

    // 末尾连续读错的字数超过容忍值时重考
    public boolean checkWrongWordRestart(List<Syll> currentWordList) {
        // The counter resets on every correct syllable, so after the loop it holds only the
        // trailing run: the flags F,T,T,F,T,T,T leave 3. Only a run longer than wrongWordTolerance
        // triggers, so the default of 70 needs 71. When it triggers, the timer stops and the
        // incomplete-reading dialog appears.
        boolean restart = false;
        int wrongCount = 0;
        for (int i = 0; i < currentWordList.size(); i++) {
            if (currentWordList.get(i).isWrong) {
                wrongCount++;
            } else {
                wrongCount = 0;
            }
        }
        if (wrongCount > wrongWordTolerance) {
            hideTime();
            restart = true;
            handler.removeMessages(timerWhat);
            showErrorDialog(1);
        }
        return restart;
    }

    private void onRetryExit(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null) {
            if (evaluator.isEvaluating()) {
                evaluator.stopEvaluating();
            }
        }
        activity.finish();
    }

    // 初始化语音评测
    private void setEvaluatorParams() {
        // Takes the language, category, result level, end-point and timeout values from the
        // ise_settings preferences, falling back to the literals given. It also fixes UTF-8 text,
        // 16000 Hz sampling and wav audio. language is reused in the file and zip names built by
        // saveToDao and the upload methods.
        if (evaluator == null) {
            return;
        }
        SharedPreferences pref = getSharedPreferences(ISE_SETTINGS,
                Activity.MODE_PRIVATE);
        language = pref.getString("language", "zh_cn");
        category = pref.getString("category", "read_chapter");
        resultLevel = pref.getString("result_level", "complete");
        String vad_bos = pref.getString("vad_bos", "5000");
        String vad_eos = pref.getString("vad_eos", "3000");
        String speech_timeout = pref.getString("speech_timeout", "-1");
        evaluator.setParameter("language", language);
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");

        // 设置最长前端点
        evaluator.setParameter("vad_bos", vad_bos);
        // 设置最长后端点
        evaluator.setParameter("vad_eos", vad_eos);
        // 设置最长评测时间超时
        evaluator.setParameter("speech_timeout", speech_timeout);
        // 设置评测结果模式
        evaluator.setParameter("result_level", resultLevel);
        // 设置采样率
        evaluator.setParameter("sample_rate", "16000");
        //设置评测答案为wav
        evaluator.setParameter("audio_format", "wav");

    }

    // 按类型累计音素得分, 最后一项为声调
    private void addPhonemeScore(String types, Syll syll) {
        // Each digit 1 to 6 in types adds the syllable's likelihood to slot digit - 1. Characters
        // below '1', such as '0' or ',', give a negative index and are skipped, and types must
        // hold no digit above 6. For example, types "13" adds to slots 0 and 2, then to the tone
        // slot.
        char[] chars = types.toCharArray();
        for (char typeDigit : chars) {
            int i = typeDigit - '1';
            if (i > -1) {
                phonemeScoreSums[i] += syll.wordLikelihood;
                phonemeCounts[i]++;
            }
        }
        // Every syllable adds its tone score to the tone slot, whatever its type digits.
        phonemeScoreSums[5] += syll.toneScore();
        phonemeCounts[5]++;
    }

    /**
     * Same accumulation as addPhonemeScore, but into typeScoreSums and typeCounts. The type of
     * syllable j comes from entry j of the list WordTypeParser builds from xml, so that list must
     * be at least as long as arrChar. The sums are never reset here, so repeated calls keep
     * adding.
     */
    private float[] analyseTypeScores(String xml, List<Syll> arrChar) {
        List<WordType> xmlSplitList = WordTypeParser.parse(xml);

        for (int j = 0; j < arrChar.size(); j++) {
            char[] type = xmlSplitList.get(j).type.toCharArray();
            for (char typeDigit : type) {
                int i = typeDigit - '1';
                if (i >= 0) {
                    typeScoreSums[i] += arrChar.get(j).wordLikelihood;
                    typeCounts[i] += 1;
                }
            }
            typeScoreSums[5] += arrChar.get(j).toneScore();
            typeCounts[5] += 1;

        }

        return typeScoreSums;
    }

    //单一音素分析结果
    private float[] getPhonemeScores() {
        // Averages each slot into phonemeScores; a slot with no syllables divides 0 by 0 and gives
        // NaN.
        for (int i = 0; i < phonemeScoreSums.length; i++) {
            phonemeScores[i] = phonemeScoreSums[i] / phonemeCounts[i];
            Log.e("PhonemeScores", "改--->" + phonemeScores[i] + "<---");
        }
        return phonemeScores;
    }

    /**
     * Clears nextPartPending before advancing, so a quit dialog during the next part restarts that
     * part instead of skipping ahead.
     */
    private void onScoreShown() {
        nextPartPending = false;
        toNextPart();
    }

}
