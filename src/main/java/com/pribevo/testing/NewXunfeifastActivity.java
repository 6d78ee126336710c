/*
 * Runs a timed three-stage spoken reading test, scoring single-syllable words, then multi-syllable
 * terms, then an article read in two parts, with a SpeechEvaluator. onCreate loads the paper
 * picked by the "position" extra, binds the views, applies the evaluator settings and calls
 * setupStageOne. Each setupStage method sets `stage` and shows its text, then either runs the
 * five-second WHAT_PREPARE countdown or calls resetEvaluation, which starts recording and the
 * one-second WHAT_RECORD timer. The timer, the next button or end of speech stops recording
 * through pauseEvaluation, and evaluatorListener.onResult then scores the final XML, shows the
 * score and calls advanceStage two seconds later. After the last article part the stage scores are
 * weighted into a total, saved as a TestPinPaper, optionally uploaded by a service, and
 * ResultPinyinActivity is opened; the static syllable lists and the per-type score arrays gather
 * data across all stages for that final step.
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

import com.google.gson.Gson;
import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.bean.TestResult;
import com.pribevo.bean.WordType;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.testing.service.TestAupService;
import com.pribevo.testing.service.WavUploadService;
import com.pribevo.view.GridRecyclerView;
import com.pribevo.view.VolumeViewWhite;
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


import common.remote.config.switches.FeatureSwitch;
import app.common.event.ExamFinishedEvent;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import base.app.oss.ActivityUtil;
import app.core.env.EnvironmentInitializer;
import app.common.ui.util.DisplayUtils;
import app.common.util.AppStateUtil;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.RecordDbHelper;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;
import base.app.util.PinyinTypeConverter;
import app.common.util.AnalyticsTracker;
import app.common.util.WordTypeParser;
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
 * Implements View.OnClickListener, but the close and next buttons are wired to their own lambdas
 * in bindViews.
 */
public class NewXunfeifastActivity extends BaseCompatActivity implements View.OnClickListener {
    private static final String ISE_SETTINGS = "ise_settings";
    /**
     * Static, so these lists outlive the activity instance; initData clears all three at each
     * start, and each is filled from a stage result and read by savePaperScore.
     */
    public static List<Syll> wordSylls = new ArrayList<>();
    public static List<Syll> termSylls = new ArrayList<>();
    public static List<Syll> articleWrongSylls = new ArrayList<>();

    public String tag = "xftest";

    private SpeechEvaluator evaluator; // 语音评测对象

    private String language;// 评测语种
    private String category;// 评测题型，即评测的"category"参数
    private String resultLevel;// 结果等级
    private String userTag;
    private String lastResult;// evaluator结果
    /**
     * Created in initData against "record.db", version 1.
     */
    private RecordDbHelper dbHelper;
    /**
     * Set in onCreate to the root path plus "/msc/"; every wav, xml and txt path written by this
     * class is built from it.
     */
    private String audioDir;//储存路径
    public String paperContent;
    private SQLiteDatabase database;
    private int counter;
    public TextView timeView;
    public TextView hintView;
    public TextView subjectView;
    public TextView reminderView;
    private TextView nextButton;
    private Button closeButton;
    private RelativeLayout buttonLayer;
    private LinearLayout centerContent;
    public LinearLayout dotLayer;
    public LinearLayout auxLayout;
    private RelativeLayout contentLayer;
    private TextView contentView;
    private View progressView;
    private GridRecyclerView gridView;
    private TextView waitingView;
    public TextView auxText;
    /**
     * Set in loadSettings; its value in seconds appears in every wav path, zip name and upload
     * name, so all files of one test share that prefix.
     */
    private long startTime;
    /**
     * words holds exactly one entry (see initData), so 0 is the only index that reaches
     * words[wordIndex].
     */
    private int wordIndex = 0;
    private Animation progressAnimation;
    public List termList;
    private String[] terms;
    public List wordList;
    private String[] words;

    private int termIndex = 0;
    private String[] articles;
    public VolumeViewWhite volumeView;
    public AnimationDrawable loadingDrawable;
    public ImageView loadingView;
    public Activity activity;
    private int articleIndex = 0;  // 文章评测位置(第一段 第二段)
    /**
     * 1 is words, 2 is terms, 3 is article; onResult, the WHAT_RECORD timer and resetEvaluation
     * all branch on it.
     */
    private int stage = 0;   //当前评测混合题型位置
    /**
     * Sum of every volume reported since onBeginOfSpeech; the timer shows the next button above
     * 300 for words and terms and above 200 for the article, and onResult treats a low article
     * score with a sum under 200 as not read aloud.
     */
    private long volumeSum = 0;
    public TestPinPaper paper;
    public TestPinPaperDao paperDao;
    /**
     * While true, onResult, onError and onEndOfSpeech ignore their callbacks, so a session stopped
     * for a quit or retry produces no score; resetEvaluation and the end of the prepare countdown
     * clear it.
     */
    private boolean needRetest;//是否需要重测...
    private int paperPosition;

    /**
     * Stage scores on a 0-100 scale after the factor adjustment in onResult; savePaperScore and
     * computeWeightedScore read them.
     */
    private float wordScore, termScore, articleScore;
    /**
     * Running sum of the raw total scores of the article parts before the last one.
     */
    private float articlePartialTotal;
    private int defeatPercent;
    private String resultNote;
    private TestResult testResult;
    private String currentText;
    private int articleLength;
    public String quitTitle = "现在退出考试将退回50学币";
    public String errorContent = "请重新测试以获取准确分数";
    public String errorTitle = "考试出错了,考试时请大声朗读";
    /**
     * recordSeconds starts from these values; the submit values are the remaining seconds at or
     * below which the next button may appear, so for words the button can show after 105 - 85 = 20
     * seconds of reading.
     */
    public int wordSeconds = 105;
    public int termSeconds = 75;
    public int articleSeconds = 120;
    public int wordSubmitSeconds = 85;
    public int termSubmitSeconds = 55;
    public int articleSubmitSeconds = 90;
    public boolean firstFlag = false;
    public boolean secondFlag = false;
    public boolean thirdFlag = false;
    public boolean showDots = false;
    /**
     * Default type strings; initData replaces both with converted strings for the chosen paper,
     * and computeSyllScores parses them into one WordType per syllable.
     */
    public String wordTypes = "\u725b35,\u9f7f1,\u716715,\u7fa442,\u51764,\u62ce12,\u632a3,\u882212,\u97385,\u55dc1,\u628415,\u7eb22,\u778e4,\u997c2,\u632b1,\u5c613,\u5e1b5,\u7f2b15,\u65e51,\u82bd5,\u9e232,\u997f5,\u62d245,\u62b95,\u513f1,\u900f5,\u59075,\u72395,\u51c932,\u8e3915,\u8da34,\u5fb75,\u9a875,\u54f21,\u6a5912,\u82d75,\u743c45,\u5feb5,\u635042,\u7b263,\u707e15,\u605232,\u640545,\u6cf32,\u745e1,\u738442,\u745f1,\u54c05,\u8c082,\u83ca4";
    public String termTypes = "\u4e454\u8fdc2,\u5bb64\u79bd42,\u7fa442\u4f535,\u4ea44\u878d12,\u53d94\u8ff01,\u5f311\u70b92,\u60005\u62b15,\u660e2\u767d5,\u53e45\u4ee35,\u8fd02\u8f931,\u81113\u6d775,\u874c5\u86aa5,\u4ed65\u4eba12,\u82b15\u751f12,\u738b2\u56fd5,\u56e22\u4f535,\u4e8f5\u635f2,\u706f2\u7b3c32,\u62a242\u966942,\u90035\u8d701,\u8bf742\u5ba25,\u94c15\u8def3,\u8bad42\u7ec332,\u9ec423\u660f32,\u559c4\u6b223";
    /**
     * A total above this makes onResult call uploadRecording.
     */
    public int uploadThreshold = 80;
    /**
     * Defaults for the weights and factors; initData may overwrite them from the
     * "test_xf_score_ratios" switch.
     */
    private float wordRatio = 0.25f;
    private float termRatio = 0.25f;
    private float articleRatio = 0.5f;

    /**
     * Applied only to scores above ratioThreshold as 100 - (100 - s) * factor; with a factor of
     * 0.5 a score of 80 becomes 90, with the default 1 it is unchanged.
     */
    private float wordFactor = 1, termFactor = 1, articleFactor = 1;
    private float ratioThreshold = 70, totalScore = 0;

    public boolean errorLogged = false;

    public TestRecord testRecord;
    private boolean saveMp3 = false;

    /**
     * Numbers the wav files: it starts at 1 and grows after each scored part, so words, terms and
     * the two article parts record to _1, _2, _3 and _4.
     */
    private int audioIndex = 1;
    /**
     * Read from the "xf_trailing_wrong_words_toleracne" switch in initData, default 70;
     * checkWrongWordRestart compares the trailing run of wrong syllables with it.
     */
    public int wrongWordTolerance;
    private int prepareSeconds = 5;//倒计时,5秒后开始
    /**
     * Overwritten with wordSeconds, termSeconds or articleSeconds when each stage starts.
     */
    private int recordSeconds = 80;

    /**
     * Keeps showErrorDialog from stacking dialogs; the retry and continue handlers clear it.
     */
    public boolean dialogShowing = false;

    private final int WHAT_PREPARE = 0;

    private final int WHAT_RECORD = 1;

    private final int WHAT_OTHER = 3;

    /**
     * Set by pauseEvaluation so volume updates arriving after a stop neither move the meter nor
     * add to volumeSum.
     */
    private boolean userStopped = false;//是否停止录音...

    /**
     * Slots 0-4 hold per-type sums and counts, slot 5 the tone score; the order matches the first
     * six typeLabels and the setters in savePaperScore.
     */
    public float[] typeScoreSums = new float[6];
    public float[] typeCounts = new float[6];
    public float[] typeAverages = new float[6];

    /**
     * Seven labels; the seventh is used only for the total line in buildDefeatText.
     */
    public String[] typeLabels = {"1. 平翘舌:", "2. 前后鼻:", "3. nlhf     :", "4. jqx       :", "5. 其他    :", "6. 声调    :", "7. 总分    :"};

    // 评测监听接口
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {

        // Only the final callback (isLast) is scored; it stops the timer, parses the XML and
        // handles the current stage, advancing or finishing the test.
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Counts every callback, partial ones included.
            AnalyticsTracker.trackEvent(NewXunfeifastActivity.this, "xunfei_test_times");

            // In the article stage the loading view stays visible until a branch below hides it.
            if (stage != 3) {
                loadingView.setVisibility(View.INVISIBLE);
            }

            if (needRetest) {
                return;
            }
            if (isLast) {
                String resultString = result.getResultString();
                // Stops the countdown so a zero tick cannot call pauseEvaluation while the result
                // is being scored.
                mHandler.removeMessages(WHAT_RECORD);
                lastResult = "" + resultString;

                Result parseResult;
                // An empty result string skips scoring entirely, so the stage does not advance.
                if (!TextUtils.isEmpty(lastResult)) {
                    parseResult = new XmlResultParser().parse(lastResult);

                    if (stage == 1) {
                        recordVolumeStat(volumeSum, "test_volume_first");

                        // 只保留前一半句子
                        List<Sentence> wordSent = parseResult.sentences.subList(parseResult.sentences.size() / 2, parseResult.sentences.size());
                        // subList is a view, so clear() removes the second half from
                        // parseResult.sentences itself; with 8 sentences subList(4, 8) is cleared
                        // and 0-3 remain, with 5 sentences subList(2, 5) is cleared and 2 remain.
                        wordSent.clear();
                        wordSylls = ResultFormatUtil.getSyllsResult(parseResult.sentences);

                        // Adds these syllables to the shared per-type sums that savePaperScore
                        // averages at the end.
                        computeSyllScores(wordTypes, wordSylls);

                        float sum = 0;
                        for (int i1 = 0; i1 < wordSylls.size(); i1++) {
                            sum += wordSylls.get(i1).wordLikelihood;
                        }

                        // Stage score is the mean wordLikelihood over the kept syllables.
                        wordScore = sum / wordSylls.size();

                        if (wordScore > ratioThreshold) {
                            wordScore = 100 - (100 - wordScore) * wordFactor;
                        }
                        audioIndex += 1;

                        // Shows the score at once, hides it after 1 s and calls advanceStage after
                        // 2 s.
                        showScoreThenAdvance((int) wordScore);

                        // Keeps the raw XML of the word stage as test_1.xml in audioDir.
                        FileUtil.writeText(audioDir + "test_1.xml", result.getResultString());
                        recordScoreStat(wordScore, "xffast_progress_one_score");

                    } else if (stage == 2) {

                        recordVolumeStat(volumeSum, "test_volume_first");

                        FileUtil.writeText(audioDir + "test_2.xml", result.getResultString());
                        // Same halving as the word stage: only the first size/2 sentences are
                        // kept.
                        List<Sentence> termSent = parseResult.sentences.subList(parseResult.sentences.size() / 2, parseResult.sentences.size());
                        termSent.clear();
                        termSylls = ResultFormatUtil.getSyllsResult(parseResult.sentences);

                        computeSyllScores(termTypes, termSylls);

                        float sum = 0;
                        for (int i2 = 0; i2 < termSylls.size(); i2++) {
                            sum += termSylls.get(i2).wordLikelihood;
                        }

                        termScore = sum / termSylls.size();
                        if (termScore > ratioThreshold) {
                            termScore = 100 - (100 - termScore) * termFactor;
                        }

                        audioIndex += 1;
                        // Terms also hold one entry, so this only moves termIndex past it;
                        // advanceStage goes on to the article stage.
                        termIndex += 1;
                        showScoreThenAdvance((int) termScore);

                        recordScoreStat(termScore, "xffast_progress_two_score");
                    } else if (stage == 3) {
                        recordScoreStat(parseResult.total_score, "xffast_progress_three_score");
                        mHandler.removeMessages(WHAT_RECORD);

                        // 分数过低且音量过小，视为没有朗读
                        if (parseResult.total_score < 3 && ((volumeSum == 0 && parseResult.total_score < 0.1) || (volumeSum > 0 && volumeSum < 200))) {
                            showErrorDialog(0);
                            hideTimeView();
                            loadingView.setVisibility(View.INVISIBLE);

                            return;
                        }

                        List<Sentence> artSent = parseResult.sentences.subList(parseResult.sentences.size() / 2, parseResult.sentences.size());
                        artSent.clear();

                        // The low-likelihood syllables of each part are appended, so after both
                        // parts articleWrongSylls holds the picks from both for wrongArticleJson.
                        List<Syll> wrongSylls = ResultFormatUtil.getTopUnLikelihoodSyllIndex(ResultFormatUtil.getAllSyllResult(parseResult.sentences), (int) parseResult.total_score);
                        articleWrongSylls.addAll(wrongSylls);
                        audioIndex += 1;
                        // For a part that is not the last, the displayed score gets the factor
                        // adjustment but the raw total is what is summed.
                        if (articleIndex + 1 < articles.length) {
                            articleIndex += 1;
                            float shownScore = parseResult.total_score > ratioThreshold
                                    ? 100 - (100 - parseResult.total_score) * articleFactor : parseResult.total_score;
                            loadingView.setVisibility(View.INVISIBLE);
                            showScoreThenAdvance((int) shownScore);
                            articlePartialTotal = parseResult.total_score + articlePartialTotal;
                        } else {
                            // Mean of the raw part totals, then adjusted; parts of 80 and 90 give
                            // 85, unchanged with factor 1.
                            articleScore = (articlePartialTotal + parseResult.total_score) / articles.length;
                            if (articleScore > ratioThreshold)
                                articleScore = 100 - (100 - articleScore) * articleFactor;

                            float score = computeWeightedScore();
                            recordScoreStat(score, "xffast_total_score");

                            // The truncated score goes to the score records and upload names; the
                            // float stays in the paper and TestResult.
                            int wholeScore = (int) score;
                            ScoreUtil.saveLastScore(NewXunfeifastActivity.this, wholeScore);
                            ScoreUtil.addScoreRecord(NewXunfeifastActivity.this, wholeScore);
                            ScoreUtil.recordPaperScore(NewXunfeifastActivity.this, paperPosition, wholeScore);
                            ScoreUtil.setTested(getApplicationContext(), true);

                            PreferenceUtil.putBoolean(NewXunfeifastActivity.this, "app", "isFirstTest", true);
                            PreferenceUtil.putBoolean(activity, "preview_hint_visible", false);

                            testResult = new TestResult(score, ScoreUtil.getRank(NewXunfeifastActivity.this, score), wordScore, termScore, articleScore, resultNote);
                            // Replaces `paper` with a newly built record and inserts it, so the
                            // uploads below use that record.
                            savePaperScore(score);

                            // On a new best score the best is stored and uploaded and the rank
                            // list is reloaded; mp3 saving is flagged when the rank list read
                            // right after holds fewer than 30 users or the score beats the max
                            // score of its last entry.
                            if (ScoreUtil.getBestScore(getApplicationContext()) < score) {
                                ScoreUtil.setBestScore(NewXunfeifastActivity.this, score);
                                HttpClientHolder.uploadBestScore(getApplicationContext(), ScoreUtil.getBestScore(getApplicationContext()));
                                HttpClientHolder.loadRankList(NewXunfeifastActivity.this);
                                float maxScore = 0;
                                if (HttpClientHolder.rankUsers.size() > 0) {
                                    maxScore = HttpClientHolder.rankUsers.get(HttpClientHolder.rankUsers.size() - 1).getMaxScore();
                                }
                                if (HttpClientHolder.rankUsers.size() < 30 || score > maxScore) {
                                    saveMp3 = true;
                                }
                            }

                            // Above the threshold the wav upload runs and also carries the mp3
                            // extras when saveMp3 is set; otherwise only the mp3 zip upload runs,
                            // and only if saveMp3 is set.
                            if (score > uploadThreshold) {
                                uploadRecording(wholeScore);
                            } else if (saveMp3) {
                                uploadMp3Zip(wholeScore);
                            }
                            // Both upload methods may leave the format at "mp3", so it is set back
                            // to "wav" before the paper is handed to ResultPinyinActivity through
                            // its static field.
                            paper.setAuFormat("wav");
                            ResultPinyinActivity.testPaper = paper;
                            Intent intentFinish = new Intent(NewXunfeifastActivity.this, ResultPinyinActivity.class);
                            intentFinish.putExtra("fromTest", true);
                            startActivity(intentFinish);
                            EventBus.getDefault().post(new ExamFinishedEvent());
                            loadingView.setVisibility(View.INVISIBLE);
                            finish();
                        }
                    }

                    hideTimeView();
                }
            }

        }

        @Override
        public void onError(SpeechError error) {

            if (error != null) {
                if (needRetest) {
                    return;
                }
                mHandler.removeMessages(WHAT_RECORD);
                // This error code gets the read-loudly error dialog.
                if (error.getErrorCode() == 11401) {
                    showErrorDialog(0);
                } else {
                    // For other errors IseUtil decides, using the current text, whether to restart
                    // the stage; if not, the timer is already stopped and nothing else happens.
                    boolean retest = IseUtil.isNeedReTest(getApplicationContext(), error, currentText);

                    if (retest) {
                        resetEvaluation();
                    }
                }
            }
        }

        @Override
        public void onBeginOfSpeech() {
            userStopped = false;
            // The volume sum is per recording session, so each stage and each retry is judged on
            // its own audio.
            volumeSum = 0;
        }

        @Override
        public void onEndOfSpeech() {
            if (needRetest) {
                return;
            }
            // End of speech detected by the evaluator stops recording just as the next button
            // does.
            pauseEvaluation();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (userStopped)
                return;
            // The meter gets half of the reported volume; the sum gets the full value.
            volumeView.setVolume(volume / 2);
            volumeSum += volume;
        }

    };

    /**
     * Drives both the prepare countdown and the recording timer on the main thread, each message
     * re-posting itself once per second.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_PREPARE:
                    // Starting from 5 it shows 5, 4, 3, 2 and 1 a second apart, then at 0 starts
                    // the evaluation.
                    if (prepareSeconds == 0) {
                        // Going to -1 marks the countdown as done, which is what lets
                        // onCloseClicked act.
                        prepareSeconds--;

                        mHandler.removeMessages(WHAT_PREPARE);
                        needRetest = false;
                        hintView.setVisibility(View.GONE);
                        resetEvaluation();

                    } else {
                        hintView.setText("请准备 " + prepareSeconds + "s");
                        hintView.setVisibility(View.VISIBLE);
                        prepareSeconds--;
                        mHandler.sendEmptyMessageDelayed(WHAT_PREPARE, 1000);
                    }
                    break;
                case WHAT_RECORD:
                    // Decrements before showing, so the word stage starting at 105 first shows
                    // 01:44.
                    recordSeconds--;

                    int minutes = recordSeconds / 60;
                    int seconds = recordSeconds % 60;

                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));

                    Message nextTick = new Message();

                    if (stage == 1) {
                        if (recordSeconds <= wordSubmitSeconds && volumeSum > 300) {
                            reminderView.setText("朗读完毕请点击右下角提交按钮");
                            showNextButton();
                        }
                    }
                    if (stage == 2) {
                        if (recordSeconds <= termSubmitSeconds && volumeSum > 300) {
                            reminderView.setText("朗读完毕请点击右下角提交按钮");
                            showNextButton();
                        }
                    }

                    nextTick.what = WHAT_RECORD;
                    // Re-posts itself each second; resetEvaluation, pauseEvaluation and onResult
                    // remove it to stop the loop.
                    mHandler.sendMessageDelayed(nextTick, 1000);
                    // At zero the tick just posted is removed and recording is stopped as if the
                    // next button were pressed.
                    if (recordSeconds == 0) {
                        mHandler.removeMessages(WHAT_RECORD);
                        pauseEvaluation();
                    }
                    if (stage == 3) {
                        if (recordSeconds <= articleSubmitSeconds && volumeSum > 200) {
                            showNextButton();
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Builds and stores the TestPinPaper for this test from the stage scores, wrong-syllable
     * lists, per-type averages and the paper's resource texts, then posts a NameEvent.
     */
    private void savePaperScore(float score) {

        String s;
        ParamHolder.selectedIndex = -1;
        paper = new TestPinPaper();
        // 1 word block + 1 term block + 2 article parts = 4, the number of wav files recorded.
        audioIndex = words.length + terms.length + articles.length;
        paper.setTitle(paperPosition);
        paper.setEngine(1);
        paper.setTime(startTime / 1000);
        paper.setScore(score);
        paper.setRank(ScoreUtil.getRank(activity, score));
        paper.setDefeat(buildDefeatText());
        paper.setAuCount(audioIndex);
        // Same prefix as the wav paths without the index, so the upload service can match the
        // files to this paper.
        paper.setZipName(language + "_" + startTime / 1000 + "pth_");
        paper.setAuFormat("wav");

        paper.setWordScore(wordScore);
        paper.setTermScore(termScore);
        paper.setArticleScore(articleScore);
        s = PaperJsonUtil.wrongWordsJson(wordSylls);
        String a = PaperJsonUtil.wrongTermsJson(paperPosition, termSylls, false);
        String b = PaperJsonUtil.wrongArticleJson(activity, paperPosition, articleWrongSylls);
        paper.setWrongWordJo(s);
        paper.setWrongTermJo(a);
        paper.setWrongArtJo(b);

        // Order 0-5 is the flat/retroflex, front/back nasal, nlhf, jqx, other and tone slots of
        // typeLabels.
        float[] score_array = averagePartScores();

        paper.setZcsScore(score_array[0]);
        paper.setNasalScore(score_array[1]);
        paper.setToneScore(score_array[5]);
        paper.setNlhfScore(score_array[2]);
        paper.setJqxScore(score_array[3]);
        paper.setOtherScore(score_array[4]);

        String testWords = DisplayUtils.getArrayItem(this, R.array.pthModeltestWords, paperPosition);//对应位置词语
        // Keeps the text after the first "》" and rebuilds the first 50 ")"-ended items;
        // "》a(x)b(y)" splits into "a(x" and "b(y" and is rebuilt as "a(x)b(y)". The entry needs at
        // least 50 items or the loop throws.
        String substring = testWords.substring(testWords.indexOf("》") + 1);//分割取出词语
        String[] wordItems = substring.split("\\)");//取出每个词语和拼音，去掉右括号
        String word = "";
        for (int i = 0; i < 50; i++) {
            word = word + wordItems[i] + ")";//添加拼音
        }
        paper.setWordJo(word);

        String testTerms = DisplayUtils.getArrayItem(this, R.array.pthModeltestTerms, paperPosition);
        String substring1 = testTerms.substring(testTerms.indexOf("》") + 1);
        String[] termItems = substring1.split("\\)");
        String term = "";
        // Same rebuild for the first 25 term items; the entry needs at least 25.
        for (int i = 0; i < 25; i++) {
            term = term + termItems[i] + ")";
        }
        paper.setTermJo(term);

        String testArts = DisplayUtils.getArrayItem(this, R.array.pthModeltestArticles, paperPosition);
        testArts.substring(testArts.indexOf("》") + 1, testArts.lastIndexOf("#*") + 2);

        paper.setArtJo(testArts);

        // Insert goes through the DAO from the application's common service.
        paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        paperDao.insert(paper);
        EventBus.getDefault().post(new NameEvent("name"));
    }

    // configure management utilitie 配置管理工具
    private void loadSettings() {
        // Needs the evaluator created in onCreate; without it nothing is set, not even startTime.
        if (evaluator == null) {
            return;
        }

        // Settings come from private prefs with built-in defaults, e.g. Chinese chapter reading,
        // complete results, 5000 ms begin and 3000 ms end of speech.
        SharedPreferences p = getSharedPreferences(ISE_SETTINGS, MODE_PRIVATE);
        language = p.getString("language", "zh_cn");
        category = p.getString("category", "read_chapter");
        resultLevel = p.getString("result_level", "complete");
        String vad_bos = p.getString("vad_bos", "5000");
        String vad_eos = p.getString("vad_eos", "3000");
        String speech_timeout = p.getString("speech_timeout", "-1");

        // set language
        evaluator.setParameter("language", language);

        evaluator.setParameter("category", category);

        // set text encoding
        evaluator.setParameter("text_encoding", "utf-8");

        // set vad timeout
        evaluator.setParameter("vad_bos", vad_bos);
        evaluator.setParameter("vad_eos", vad_eos);
        evaluator.setParameter("speech_timeout", speech_timeout);

        // 设置结果等级
        evaluator.setParameter("result_level", resultLevel);

        evaluator.setParameter("sample_rate", "16000");
        // startTime is fixed here, so loadSettings must run before setupStageOne, which builds its
        // audio path from it.
        startTime = System.currentTimeMillis();
        evaluator.setParameter("audio_format", "wav");
        // First recording path, with audioIndex still 1.
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");

    }

    private void initData() {
        // The static lists still hold the last test's data, so they are emptied first.
        wordSylls.clear();
        termSylls.clear();
        articleWrongSylls.clear();
        // Paper index from the launching intent, 0 if absent; it indexes every MyApplication
        // source array below.
        paperPosition = getIntent().getIntExtra("position", 0);

        // "@" marks are removed before conversion so the type string lines up with the syllables
        // in order.
        wordTypes = MyApplication.sourceTestWords[paperPosition].replace("@", "");
        Log.e("testWordsPinyin", "s1-->" + wordTypes);
        wordTypes = PinyinTypeConverter.convert(wordTypes);
        Log.e("testWordsPinyin", "s1 type-->" + wordTypes);
        termTypes = MyApplication.sourceTestTerms[paperPosition].replace("@", "");
        Log.e("testWordsPinyin", "s2-->" + termTypes);
        termTypes = PinyinTypeConverter.convert(termTypes);
        Log.e("testWordsPinyin", "s2 type-->" + termTypes);

        // Joins the first 50 comma items into the single words entry; the grid gets them back as a
        // 50-item list. Fewer than 50 items throws.
        String[] split = MyApplication.modelTestWords[paperPosition].replace("@", "").split(",");
        words = new String[1];
        words[0] = "";
        for (int i = 0; i < 50; i++) {
            words[0] = words[0] + split[i] + ",";
        }
        wordList = Arrays.asList(words[0].split(","));

        // Same for the first 25 terms.
        String[] split1 = MyApplication.modelTestTerms[paperPosition].replace("@", "").split(",");
        terms = new String[1];
        terms[0] = "";
        for (int i = 0; i < 25; i++) {
            terms[0] = terms[0] + split1[i] + ",";
        }
        termList = Arrays.asList(terms[0].split(","));

        // 文章分为前后两段
        String[] parts = MyApplication.articleTexts[paperPosition].split("@");
        articles = new String[2];
        articles[0] = "";
        articles[1] = "";
        // The first floor(n/2) "@" pieces form part one; with 5 pieces, 0-1 go to part one and 2-4
        // to part two.
        for (int i = 0; i < parts.length; i++) {
            if (i < parts.length / 2) {
                articles[0] = articles[0] + parts[i];
            } else {
                articles[1] = articles[1] + parts[i];
            }
        }

        // Words, terms and article text joined with "*" and newlines; uploadRecording writes it as
        // the content file.
        paperContent = MyApplication.modelFastTestWords[paperPosition] + "*" + "\n" + MyApplication.modelFastTestTerms[paperPosition] + "*" + "\n" + MyApplication.articleTexts[paperPosition];

        dbHelper = new RecordDbHelper(this, "record.db", 1);
        database = dbHelper.getReadableDatabase();
        // Free tests use a plain quit question instead of the refund text.
        if (DeviceUtil.isFreeTest()) {
            quitTitle = "确认现在退出考试 ?";
        }

        String score_ratios = FeatureSwitch.getString("test_xf_score_ratios", "");
        wrongWordTolerance = FeatureSwitch.getInt("xf_trailing_wrong_words_toleracne", 70);
        // Empty switch value falls back to the seven "@"-separated defaults: three weights, three
        // factors, threshold.
        if (score_ratios.length() <= 0) {
            score_ratios = "0.25@0.25@0.5@1@1@1@70";
        }

        // A bad number stops parsing at that field; fields parsed before it keep the new values,
        // the rest keep defaults.
        try {
            String[] a3 = score_ratios.split("@");

            wordRatio = Float.parseFloat(a3[0]);
            termRatio = Float.parseFloat(a3[1]);
            articleRatio = Float.parseFloat(a3[2]);
            wordFactor = Float.parseFloat(a3[3]);
            termFactor = Float.parseFloat(a3[4]);
            articleFactor = Float.parseFloat(a3[5]);
            ratioThreshold = Float.parseFloat(a3[6]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the 50 words in 10 columns and records to the path with audioIndex 1.
     */
    private void setupStageOne() {//单词评测
        stage = 1;
        prepareSeconds = 5;
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");
        gridView.setLayoutManager(new GridLayoutManager(activity, 10));
        gridView.setAdapter(new GridAdapter(activity, wordList, null, 10, 0, 0));

        if (showDots) {
            dotLayer.setVisibility(View.VISIBLE);
        } else {
            dotLayer.setVisibility(View.GONE);
        }
        drawPageDots(words, wordIndex);
        // At index 0 the text slides in and the countdown runs; otherwise recording restarts at
        // once.
        if (wordIndex == 0) {
            animateTextIn();
            startCountdown();
        } else {
            resetEvaluation();
        }

    }

    private void setupStageTwo() {
        // audioIndex is now 2 after the word result, so terms record to _2.
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");
        stage = 2;
        prepareSeconds = 5;
        // Terms are shown five per row with a larger text layout.
        gridView.setLayoutManager(new GridLayoutManager(activity, 5));
        gridView.setAdapter(new GridAdapter(activity, termList, null, 5, 0, R.layout.item_text_30));
        subjectView.setText("读多音节词语");
        reminderView.setText("大声清晰朗读能获得更精准的分数");
        if (showDots) {
            dotLayer.setVisibility(View.VISIBLE);
        } else {
            dotLayer.setVisibility(View.GONE);
        }
        drawPageDots(terms, termIndex);
        if (termIndex == 0) {
            startCountdown();
        } else {
            resetEvaluation();
        }
        animateSentenceIn();
    }

    /**
     * Called once for each article part; the grid is hidden and the part's text shown at 18 dp.
     */
    private void setupStageThree() {
        stage = 3;
        prepareSeconds = 5;
        contentView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        contentView.setText(articles[articleIndex]);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));

        subjectView.setText("朗读文章");
        dotLayer.setVisibility(View.VISIBLE);
        drawPageDots(articles, articleIndex);

        articleLength = articles[articleIndex].length();
        // The last part gets the final-part reminder, others the total part count.
        if (articleIndex == articles.length - 1) {
            reminderView.setText("最后1段，朗读完毕请点击提交");
        } else {
            reminderView.setText("本题共有" + articles.length + "段，朗读完毕请点击提交");
        }

        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        // Only the first part has a countdown; later parts set prepareSeconds to -1 so the close
        // button works right away and recording starts at once.
        if (articleIndex == 0) {
            startCountdown();
        } else {
            prepareSeconds = -1;
            resetEvaluation();
        }
        animateSentenceIn();

    }

    /**
     * The reminder, hidden by startCountdown, appears again once the content has slid in.
     */
    private void animateSentenceIn() {
        Animation s = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        centerContent.startAnimation(s);

        s.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    /**
     * One dot per entry, with a 7x2 dp divider between dots, so two article parts give dot,
     * divider, dot; the current entry gets the filled drawable.
     */
    public void drawPageDots(String[] str, int currentposition) {
        ImageView dot;
        dotLayer.removeAllViews();
        for (int i = 0; i < str.length; i++) {
            dot = new ImageView(this);

            dotLayer.addView(dot);
            // Layout params are read after addView because a new view has none until its parent
            // assigns LinearLayout params.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dot.getLayoutParams();
            linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearParams.gravity = Gravity.CENTER_VERTICAL;
            dot.setLayoutParams(linearParams);
            if (i == currentposition)
                dot.setBackgroundResource(R.drawable.test_dot_p);
            else dot.setBackgroundResource(R.drawable.test_dot_n);

            if (i < str.length - 1) {
                TextView divder;

                divder = new TextView(this);
                dotLayer.addView(divder);
                LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) divder.getLayoutParams();
                linearParams2.width = DimenUtil.dp2px(this, 7);
                linearParams2.height = DimenUtil.dp2px(this, 2);
                linearParams2.gravity = Gravity.CENTER_VERTICAL;
                linearParams2.setMargins(DimenUtil.dp2px(this, 0), 0, DimenUtil.dp2px(this, 0), 0);
                divder.setLayoutParams(linearParams2);
                divder.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Two decimals, e.g. 85.456 becomes "85.46".
     */
    public String formatScore(Float score) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(score);
    }

    /**
     * Both handlers are created on the main thread; the score appears immediately, fades at 1 s
     * and advanceStage runs at 2 s.
     */
    private void showScoreThenAdvance(final int score) {

        Handler mHandler1 = new Handler();
        mHandler1.postDelayed(() -> showScoreHint(score), 0);

        Handler mHandler2 = new Handler();
        mHandler2.postDelayed(() -> dismissHint(), 1000);
        mHandler2.postDelayed(() -> advanceStage(), 2000);

    }

    /**
     * true shows the meter and timer; false disables and fades the next button and timer, then
     * shows the loading animation when the fade ends.
     */
    public void setRecordingUi(boolean show) {

        if (show) {
            Animation hint_enter_anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);

            volumeView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            timeView.startAnimation(hint_enter_anim);
        } else {
            nextButton.setEnabled(false);
            Animation hint_dismiss_anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
            volumeView.setVisibility(View.INVISIBLE);
            nextButton.startAnimation(hint_dismiss_anim);
            timeView.startAnimation(hint_dismiss_anim);

            hint_dismiss_anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                private void startLoadingDrawable() {

                    NewXunfeifastActivity.this.loadingDrawable.start();

                }

                @Override
                public void onAnimationEnd(Animation animation) {//录音完..所以显示加载的
                    if (loadingView.getVisibility() != View.VISIBLE) {
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.setImageResource(R.drawable.anim_loading_block);
                        loadingDrawable = (AnimationDrawable) loadingView.getDrawable();
                        // Starting the drawable is posted so it runs after the image is set and
                        // laid out.
                        loadingView.post(() -> startLoadingDrawable());
                    }
                    if (nextButton.getVisibility() == View.VISIBLE) {
                        nextButton.setVisibility(View.INVISIBLE);
                    }
                    if (timeView.getVisibility() == View.VISIBLE) {
                        timeView.setVisibility(View.INVISIBLE);
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Passed to AlertDialogBuilder as its third argument; stops any running evaluation before
     * finishing.
     */
    private void quitTest() {
        if (evaluator.isEvaluating())
            evaluator.stopEvaluating();
        finish();
    }

    /**
     * Type 0 gets the read-loudly title, any other value the incomplete-reading title; the content
     * text is the same.
     */
    public void showErrorDialog(int messageType) {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        loadingView.setVisibility(View.INVISIBLE);

        if (messageType == 0) {
            errorTitle = "考试出错了,考试时请大声朗读";
        } else {
            errorTitle = "检测到您没有完整读完考题";
        }

        new AlertDialogBuilder(activity, R.style.alert_dialog, this::quitTest)
                .setDialogImage(R.drawable.dialog_img_testerror)
                .setDialogTitle(errorTitle)
                .setDialogTitleColor("#313131")
                .setDialogContent(errorContent)
                .setDialogContentColor("#91A2AF")
                .setCancelText("退出")
                .setConfirmText("再次尝试")
                .showCancelButton(true)
                .setCancelClickListener(this::onExitConfirmed)
                .setConfirmClickListener(this::onRetryAfterError)
                .show();
    }

    /**
     * Exit from the error dialog stops any running evaluation and ends the activity.
     */
    private void onExitConfirmed(cn.pedant.SweetAlert.SweetAlertDialog e) {
        e.dismissWithAnimation();

        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }

        finish();

    }

    private void onRetryAfterError(cn.pedant.SweetAlert.SweetAlertDialog e) {
        e.dismiss();
        if (evaluator != null && evaluator.isEvaluating()) {
            // needRetest is set before stopping so callbacks from the stopped session are ignored;
            // resetEvaluation clears it and restarts the current stage.
            needRetest = true;
            evaluator.stopEvaluating();
        }

        dialogShowing = false;

        resetEvaluation();
    }

    /**
     * Continue restarts the current stage from its beginning, as the dialog text says; quit
     * finishes.
     */
    public void showQuitDialog() {

        new AlertDialogBuilder(activity, R.style.alert_dialog, this::finishActivity)
                .setDialogTitle(quitTitle)
                .setDialogTitleColor("#313131")
                .setDialogContent("若选择继续测试将重考本题!")
                .setDialogContentColor("#91A2AF")
                .setDialogImage(R.drawable.dialog_img_quittest)
                .setCancelText("退出考试")
                .setConfirmText("继续测试")
                .showCancelButton(true)
                .setCancelClickListener(this::onQuitConfirmed)
                .setConfirmClickListener(this::onContinueTest)
                .show();
    }

    private void finishActivity() {
        finish();
    }

    private void onQuitConfirmed(cn.pedant.SweetAlert.SweetAlertDialog e) {
        e.dismissWithAnimation();
        finish();
    }

    private void onContinueTest(cn.pedant.SweetAlert.SweetAlertDialog e) {
        e.dismiss();
        dialogShowing = false;
        resetEvaluation();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    private void onCloseClicked(View v) {
        // 准备倒计时结束前不响应
        if (prepareSeconds > -1) {
            return;
        }
        hintView.setVisibility(View.GONE);
        // Callbacks from the session stopped here are ignored until the user picks continue.
        needRetest = true;
        mHandler.removeMessages(WHAT_RECORD);
        mHandler.removeMessages(WHAT_PREPARE);

        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitDialog();
    }

    private void onNextClicked(View v) {
        // Same stop path as the timer reaching zero and end of speech.
        pauseEvaluation();
    }

    private void resetEvaluation() {//重设测试界面...
        // Entry point for each recording of the current stage; with stage 0 it only resets the UI.
        needRetest = false;
        lastResult = null;
        timeView.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        mHandler.removeMessages(WHAT_RECORD); //重置计时器
        loadingView.setVisibility(View.INVISIBLE);
        setRecordingUi(true);

        if (stage == 1) {
            startWordEvaluation();
        } else if (stage == 2) {
            startTermEvaluation();
        } else if (stage == 3) {
            startArticleEvaluation();
        }
    }

    private void startCountdown() {
        mHandler.removeMessages(WHAT_RECORD);
        reminderView.setVisibility(View.INVISIBLE);
        // Posted at once, so the first countdown value shows right away.
        mHandler.sendEmptyMessageDelayed(WHAT_PREPARE, 0);
        progressAnim(progressView);
    }

    private void pauseEvaluation() {//点击停止的时候会调...
        mHandler.removeMessages(WHAT_RECORD); //重置计时器
        // userStopped is set before the evaluator is stopped so late volume updates are dropped.
        userStopped = true;
        setRecordingUi(false);
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
    }

    public void showNextButton() {
        // Repeated calls from each timer tick only animate the button the first time it becomes
        // visible.
        if (nextButton.getVisibility() != View.VISIBLE) {

            Animation next_anim = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
            nextButton.startAnimation(next_anim);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
        }
    }

    // 动画
    public void progressAnim(View progress) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.test_progress);

        animation.setAnimationListener(new Animation.AnimationListener() {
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
        progressView.startAnimation(animation);
    }

    /**
     * Entrance animation used only for the word stage; it also brings the reminder back at its
     * end.
     */
    private void animateTextIn() {

        Animation testText = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerContent.startAnimation(testText);

        testText.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startWordEvaluation() {
        SpeechEvaluator evaluator = this.evaluator;
        if (evaluator == null) {
            return;
        }
        // The timer is reset before recording starts so the first tick shows the full stage time
        // less one second.
        recordSeconds = wordSeconds;

        // 设置需要评测的文本(不能为空)
        String evaText = words[wordIndex].replace(",", "。");

        evaluator.startEvaluating(evaText, null, evaluatorListener);//startEvaluating开始语音评测...
        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");

        currentText = words[wordIndex];
        mHandler.sendEmptyMessageDelayed(WHAT_RECORD, 0);
    }

    private void startArticleEvaluation() {
        if (evaluator == null) {
            return;
        }
        // Article parts reset the end-of-speech timeout and category each time, so later parts do
        // not inherit other settings.
        recordSeconds = articleSeconds;

        contentView.setText(articles[articleIndex]);

        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + startTime / 1000 + "pth_" + audioIndex + ".wav");

        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_chapter");
        // Newlines and tabs are removed from the text given to the evaluator, and currentText
        // keeps that form for onError.
        String text = currentText = articles[articleIndex].replace("\n", "").replace("\t", "");

        evaluator.startEvaluating(text, null, evaluatorListener);
        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");

        mHandler.sendEmptyMessageDelayed(WHAT_RECORD, 0);

    }

    private void startTermEvaluation() {
        if (evaluator == null) {
            return;
        }
        recordSeconds = termSeconds;

        // 每个字后面加句号
        String replace = terms[termIndex].replace(",", "");
        StringBuilder sb = new StringBuilder();
        // split("") yields single characters, so "ab,cd" becomes "abcd" and then "a。b。c。d。"; the
        // check skips empty pieces.
        for (String part : replace.split("")) {
            if (part != null && part.length() > 0) {
                sb.append(part + "。");
            }
        }
        String s = String.valueOf(sb);

        evaluator.setParameter("category", "read_chapter");
        evaluator.startEvaluating(s, null, evaluatorListener);
        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");
        currentText = terms[termIndex];
        mHandler.sendEmptyMessageDelayed(WHAT_RECORD, 0);

    }

    /**
     * Runs from a delayed post, which can land after onDestroy has set the evaluator to null; then
     * nothing happens.
     */
    private void advanceStage() {
        if (evaluator == null) {
            return;
        }
        advanceStageOnce();
    }

    /**
     * Stage 1 goes to terms and stage 2 to the article; in stage 3 onResult has already moved
     * articleIndex, so the next part is set up.
     */
    private void advanceStageOnce() {
        if (stage == 1) {
            setupStageTwo();
        } else if (stage == 2) {
            setupStageThree();

        } else if (stage == 3) {
            setupStageThree();
        }
    }

    /**
     * Back is swallowed without calling super, so the close button and its quit dialog are the way
     * out offered here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, e);

    }

    /**
     * Marks the paper as mp3, writes its JSON next to the audio and has TestAupService upload the
     * zip named "score#tag-title_time_index.zip", e.g. "85#tag-3_T_4.zip".
     */
    private void uploadMp3Zip(int score) {
        paper.setAuFormat("mp3");
        FileUtil.writeText(audioDir + "new_" + language + "_" + startTime / 1000 + "pth_" + ".txt", new Gson().toJson(paper));
        Intent uploadIntent = new Intent(NewXunfeifastActivity.this, TestAupService.class);

        uploadIntent.putExtra("index", audioIndex);
        String urlName_2 = score + "#" + userTag + "-" + paper.getTitle() + "_" + startTime / 1000 + "_" + audioIndex + ".zip";
        uploadIntent.putExtra("zipName", paper.getZipName());
        uploadIntent.putExtra("urlName", urlName_2);
        startService(uploadIntent);
    }

    /**
     * Writes the paper JSON and the paper text as files, then has WavUploadService upload the wav
     * zip; mp3 names are added when saveMp3 is set.
     */
    private void uploadRecording(int score) {
        ActivityUtil.attach(this);
        Intent intent = new Intent(this, WavUploadService.class);
        String wavName = audioDir + language + "_" + startTime / 1000 + "pth_wav.txt";
        String keyContentName = audioDir + language + "_" + startTime / 1000 + "pth_content.txt";//对应文本路径

        paper.setAuFormat("wav");
        FileUtil.writeText(wavName, new Gson().toJson(paper));
        FileUtil.writeText(keyContentName, paperContent);

        intent.putExtra("index", audioIndex);
        String urlName = score + "#" + userTag + "-" + paper.getTitle() + "_" + startTime / 1000 + "_" + audioIndex + "wav.zip";
        intent.putExtra("urlName", urlName);
        intent.putExtra("zipName", paper.getZipName());
        intent.putExtra("paperTxtPath", wavName);
        intent.putExtra("paperContentPath", keyContentName);
        if (saveMp3) {
            paper.setAuFormat("mp3");
            FileUtil.writeText(audioDir + language + "_" + startTime / 1000 + "pth_" + ".txt", new Gson().toJson(paper));
            String urlName_2 = score + "#" + userTag + "-" + paper.getTitle() + "_" + startTime / 1000 + "_" + audioIndex + ".zip";
            intent.putExtra("urlNameMp3", urlName_2);
            intent.putExtra("zipNameMp3", paper.getZipName());
        }
        startService(intent);
    }

    /**
     * Shows "本题得分 N分" with the entry animation; dismissHint hides it.
     */
    private void showScoreHint(final int score) {

        hintView.setText("本题得分 " + score + "分");
        hintView.setVisibility(View.VISIBLE);
        Animation hint_enter_anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
        hintView.startAnimation(hint_enter_anim);
    }

    private void dismissHint() {
        Animation hint_dismiss_anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);

        hint_dismiss_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hintView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hintView.startAnimation(hint_dismiss_anim);
    }

    /**
     * Random percent within a band set by the score: under 70 gives 11-30, under 80 gives 61-70,
     * under 87 gives 81-85, under 92 gives 86-90, under 97 gives 91-95, under 100 gives 98-99; 100
     * or more keeps the previous defeatPercent.
     */
    public String randomPercentText(float score) {

        if (score < 70) {
            defeatPercent = (int) (10 + (20) * Math.random() + 1);
        } else if (score < 80) {
            defeatPercent = (int) (60 + (10) * Math.random() + 1);
        } else if (score < 87) {
            defeatPercent = (int) (80 + (5) * Math.random() + 1);
        } else if (score < 92) {
            defeatPercent = (int) (85 + (5) * Math.random() + 1);
        } else if (score < 97) {
            defeatPercent = (int) (90 + (5) * Math.random() + 1);
        } else if (score < 100) {
            defeatPercent = (int) (97 + (2) * Math.random() + 1);
        }
        return defeatPercent + "%";
    }

    /**
     * Pairs each syllable with the WordType at the same position, so the rule list needs at least
     * as many entries as there are syllables. Each digit 1-5 in a type adds the syllable's
     * likelihood and a count to slot digit-1, e.g. type "13" adds to slots 0 and 2; '0' gives -1
     * and is skipped.
     */
    private float[] computeSyllScores(String rules, List<Syll> wordSyll) {
        List<WordType> list = WordTypeParser.parse(rules);

        for (int i = 0; i < wordSyll.size(); i++) {
            WordType wordType = list.get(i);
            char[] charArray = wordType.type.toCharArray();
            for (char c : charArray) {
                int i1 = c - '1';
                if (i1 >= 0) {
                    typeScoreSums[i1] += wordSyll.get(i).wordLikelihood;
                    typeCounts[i1] += 1;
                }	// i2 = 0值不存。
            }
            // Slot 5 takes the tone score of every syllable, whatever its type. Sums are never reset
            // between stages, so word and term syllables add into the same totals.
            typeScoreSums[5] += wordSyll.get(i).toneScore();
            typeCounts[5] += 1;
        }
        return typeScoreSums;
    }

    /**
     * Per-slot mean of the accumulated sums over both word and term syllables; the result is
     * stored in typeAverages.
     */
    private float[] averagePartScores() {
        for (int i = 0; i < typeAverages.length; i++) {
            typeAverages[i] = typeScoreSums[i] / typeCounts[i] / 1;
        }
        return typeAverages; // 保存各部分偏误分数。
    }

    /**
     * Weighted sum, e.g. 80 * 0.25 + 90 * 0.25 + 85 * 0.5 = 85; any total of 100 or more is
     * replaced by 85.
     */
    private float computeWeightedScore() {
        //关于比例 1/4 * 1/4 * 1/2
        totalScore = wordScore * wordRatio + termScore * termRatio + articleScore * articleRatio;
        if (totalScore >= 100) {
            totalScore = 85;
        }
        return totalScore;
    }

    /**
     * One line per slot as "label average = sum / count", then the total label with the mean of
     * the first five averages, tone excluded; averages of 80, 70, 90, 60 and 100 give 80.
     */
    private String buildDefeatText() {
        String defeat = "";
        float averageSum = 0;
        float meanOfAverages = 0;

        for (int i = 0; i < typeScoreSums.length; i++) {
            defeat = defeat + typeLabels[i] + formatScore((typeScoreSums[i] / typeCounts[i])) + " = " + typeScoreSums[i] + " / " + typeCounts[i] + "\n";
            if (i < 5) {
                averageSum = averageSum + typeScoreSums[i] / typeCounts[i];
            }
        }
        meanOfAverages = averageSum / 5f;

        defeat = defeat + typeLabels[6] + meanOfAverages;

        return defeat;
    }

    private void hideTimeView() {
        timeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Counts the trailing run of wrong syllables, since any correct one resets the count; wrong,
     * ok, wrong, wrong gives 2. A run above the tolerance stops the timer and shows the
     * incomplete-reading dialog.
     */
    public boolean checkWrongWordRestart(List<Syll> currentWordList) {
        boolean restart = false;
        // 统计末尾连续读错的字数
        int wrongCount = 0;
        for (int i = 0; i < currentWordList.size(); i++) {
            if (currentWordList.get(i).isWrong) {
                wrongCount++;
            } else {
                wrongCount = 0;
            }
        }
        if (wrongCount > wrongWordTolerance) {
            hideTimeView();
            restart = true;
            mHandler.removeMessages(WHAT_RECORD);
            showErrorDialog(1);
        }
        return restart;
    }

    /**
     * Reports the score's 10-point band, e.g. 85 as "80-90"; negatives fall in "0-10" and 100 or
     * more reports nothing.
     */
    private void recordScoreStat(float score, String key) {
        if (score == 0) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "0");

        } else if (score < 10) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "0-10");

        } else if (score < 20) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "10-20");

        } else if (score < 30) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "20-30");

        } else if (score < 40) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "30-40");

        } else if (score < 50) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "40-50");

        } else if (score < 60) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "50-60");

        } else if (score < 70) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "60-70");

        } else if (score < 80) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "70-80");

        } else if (score < 90) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "80-90");

        } else if (score < 100) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "90-100");

        }
    }

    /**
     * Reports the volume sum's band, e.g. 450 as "400-600"; 10000 or more reports nothing.
     */
    private void recordVolumeStat(long score, String key) {
        if (score == 0) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "0");

        } else if (score < 100) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "0-100");

        } else if (score < 200) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "100-200");

        } else if (score < 400) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "200-400");

        } else if (score < 600) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "400-600");

        } else if (score < 1000) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "600-1000");

        } else if (score < 1500) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "1000-1500");

        } else if (score < 2000) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "1500-2000");

        } else if (score < 3000) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "2000-3000");

        } else if (score < 5000) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "3000-5000");

        } else if (score < 10000) {
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, "5000-10000");

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//加这些就不显示title了
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_xunfei_testing);
        activity = NewXunfeifastActivity.this;

        AppStateUtil.setIdle(false);

        EnvironmentInitializer.init(this);
        // The evaluator must exist before loadSettings, and initData, bindViews and loadSettings
        // must all run before setupStageOne uses the data, views and startTime.
        evaluator = SpeechEvaluator.createEvaluator(NewXunfeifastActivity.this, null);
        audioDir = FileUtil.getRootPath() + "/msc/";
        initData();
        bindViews();
        loadSettings();

        setupStageOne();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setIdle(true);
        mHandler.removeMessages(WHAT_RECORD);
        // Reports the stage reached when the screen closes.
        AnalyticsTracker.trackEventValue(getApplicationContext(), "test_progress", "" + stage);
        try {
            if (evaluator != null && evaluator.isEvaluating()) {
                evaluator.stopEvaluating();
            }
            if (evaluator != null) {
                evaluator.cancel();
            }
            // Nulling the evaluator makes advanceStage and the start methods return early if a
            // delayed post runs after this.
            evaluator = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        nextButton = (TextView) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        centerContent = (LinearLayout) findViewById(R.id.rl_center_content);
        dotLayer = (LinearLayout) findViewById(R.id.dividerLayer);
        contentLayer = (RelativeLayout) findViewById(R.id.contentLayer);
        contentView = findViewById(R.id.content);
        progressView = findViewById(R.id.view_progress);
        gridView = (GridRecyclerView) findViewById(R.id.grid_content);
        waitingView = findViewById(R.id.waiting);
        timeView = (TextView) findViewById(R.id.time);
        subjectView = (TextView) findViewById(R.id.subj);
        reminderView = (TextView) findViewById(R.id.tv_reminder);
        hintView = (TextView) findViewById(R.id.tv_hint);
        volumeView = findViewById(R.id.view_volume);
        loadingView = findViewById(R.id.ll_loading);
        // Device tag used as userTag in the upload names.
        userTag = DeviceUtil.getDeviceTag(this);
        closeButton.setOnClickListener(view -> onCloseClicked(view));

        nextButton.setOnClickListener(view -> onNextClicked(view));

    }

}
