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
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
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
import app.common.util.PaperJsonUtil;
import app.common.util.PreferenceUtil;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import app.core.util.ParamHolder;
import common.remote.config.switches.FeatureSwitch;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 复杂考试页面（讯飞评测引擎）

public class NewComplexTestingXFActivity extends BaseCompatActivity {
    /**
     * Static lists of accepted syllables for the three parts, so they outlive any one activity
     * instance; loadTestData clears all three at the start of a test, onResult appends each
     * accepted group, and saveResult turns them into the wrong-item JSON stored with the paper.
     */
    public static List<Syll> wordSylls = new ArrayList<Syll>();
    public static List<Syll> termSylls = new ArrayList<Syll>();
    public static List<Syll> articleSylls = new ArrayList<Syll>();
    public TestPinPaper pinPaper;
    public TestPinPaperDao pinPaperDao;
    public TestRecord testRecord;
    /**
     * Read from the feature switch in loadTestData, default 70; checkWrongWordRestart asks for a
     * reread only when the run of wrong syllables at the end of a result is longer than this.
     */
    public int wrongWordTolerance;
    public Activity hostActivity;
    private RecordDbHelper dbHelper;
    private SQLiteDatabase database;
    /**
     * One list per group, at the same index as firstPartTexts; the start*PartSection methods give
     * the list at the current index to the grid adapter.
     */
    public List[] firstPartWords; // 第一题的单字句拆分列表
    public List[] secondPartWords; // 第二题的词语句列表
    public TextView timeText;
    public TextView hintText;
    public TextView subjectText;
    public TextView reminderText;
    private TextView nextText;
    public VolumeViewWhite volumeView;
    public TextView waitingNextText;
    public LinearLayout dividerLayer;
    private String language;// 评测语种
    private String category;// 评测题型
    private String resultLevel;// 结果等级
    /**
     * The part being tested, 1, 2 or 3, set by the start*PartSection methods; 0 until the first
     * one runs. onResult, the countdown tick and advanceTestSection branch on it, and onDestroy
     * reports the last value reached.
     */
    private int testType = 0;// 评测类型
    private long startTime;// 开始评测时间
    /**
     * A running sum of every level from onVolumeChanged since onBeginOfSpeech reset it to 0, so
     * the thresholds of 300 and 200 in the tick and the article silence check compare totals, not
     * one reading.
     */
    private long volume = 0;// 音量
    private SpeechEvaluator evaluator;
    /**
     * Index of the paper in MyApplication's word, term and article arrays, taken from the
     * "position" intent extra (0 if absent); also stored as the paper title and used in analytics
     * keys.
     */
    private int position;
    private String appKey;
    /**
     * Each entry is one group as a comma-joined string with a trailing comma, as built by
     * loadTestData; startFirstPartEvaluation turns the commas into full stops before evaluation.
     */
    private String[] firstPartTexts;// 第一题的词

    /**
     * Advanced by onResult after each accepted group; when it equals firstPartTexts.length,
     * advanceTestSection moves on to part two. secondPartIndex and thirdPartIndex follow the same
     * rule.
     */
    private int firstPartIndex = 0;
    public ImageView loadingView;
    /**
     * Holds the rescaled average of the most recently accepted part-one group; each group
     * overwrites it, and calculateTotalScore reads whatever it holds at the end.
     */
    private float firstPartScore;// 第一部分分数
    private Button closeButton;
    private RelativeLayout buttonLayer;
    private LinearLayout centerContent;
    private GridRecyclerView gridContent;
    private View progressView;
    private String[] secondPartTexts;// 第二题的词
    private String[] thirdPartTexts;// 第三题的长文
    private float termScore;
    private float articleScore;
    /**
     * Sum of the rescaled part-one group scores for every group except the last, added by
     * onResult.
     */
    private float accumulatedScore;
    private float termAccumulatedScore;
    private int defeatPercent;     // 击败的人数
    private int contentLength;

    private TextView contentText;
    private RelativeLayout contentLayer;
    private int secondPartIndex = 0;
    private int thirdPartIndex = 0;
    private String currentContent;
    private int highlightColor;
    /**
     * Set to 5 at the start of every section; when the intro runs, the MSG_SHOW_DIALOG loop counts
     * it down to -1, and later groups of a part set -1 directly.
     */
    private int remainingTries = 5;
    private final int stateNone = 0;
    private final int stateFirst = 1;
    /**
     * Despite the name, a running sum of the raw engine totals of every article paragraph before
     * the last; onResult divides sum plus last total by the paragraph count at the end.
     */
    private float averageScore;
    private TestResult lastResult;
    private final int stateThird = 3;
    /**
     * While true, onResult, onError and onEndOfSpeech return at once, so callbacks caused by a
     * stop the activity asked for are not scored or retried; startCurrentSection clears it.
     */
    private boolean stopRequested;
    private boolean evaluationPending = false;

    /**
     * Seconds left in the current group, shown as mm:ss by the tick; each start*Evaluation
     * replaces the initial 80 with the part's duration below.
     */
    private int countdown = 80;//读题倒计时
    /**
     * Number written into each recording's file name; it starts at 1 and onResult adds 1 per
     * accepted group, so a retry of a group reuses the same file name while the next group gets
     * the next number.
     */
    private int audioCount = 1;//音频文件数

    public String quitMessage = "现在退出考试将退回50学币";
    public String retestMessage = "请重新测试以获取准确分数";
    public String errorMessage = "考试出错了,考试时请大声朗读";

    private String recognizedResult;
    /**
     * Seconds allowed per part-one group, per part-two group and per article paragraph; the
     * matching warn times below let the submit button appear once the countdown falls to them,
     * that is after 40, 40 and 30 seconds of reading (210-170, 150-110, 120-90), provided enough
     * volume has been heard.
     */
    public int firstPartDuration = 210;
    public int secondPartDuration = 150;
    public int articleDuration = 120;
    public int firstPartWarnTime = 170;
    public int secondPartWarnTime = 110;
    public int thirdPartWarnTime = 90;
    public boolean unusedFlagOne = false;

    /**
     * Copied from MyApplication in loadTestData; when true the part is cut into groups of 50 or 25
     * and its dot row is shown, otherwise the whole list is one group.
     */
    public boolean firstDividerVisible = false;
    public boolean secondDividerVisible = false;

    /**
     * Default weights of the three parts in the total (0.25 + 0.25 + 0.5 = 1, so the total stays
     * on the parts' 0-100 scale), the rescale multipliers for parts one, two and three, and the
     * pass mark; loadTestData overwrites them from the "test_xf_score_ratios" switch.
     */
    private float firstPartWeight = 0.25f;
    private float secondPartWeight = 0.25f;
    private float thirdPartWeight = 0.5f;
    private float firstMultiplier = 1.0f;
    private float ratio = 1.0f;
    private float thirdMultiplier = 1.0f;
    /**
     * Only scores strictly above this are rescaled, as 100 - (100 - s) * multiplier; with the
     * default 70, a score of exactly 70 is left as it is.
     */
    private float passScore = 70.0f;

    private float totalScore = 0.0f;

    private String pendingTag;

    private final static String ISE_SETTINGS_NAME = "ise_settings";

    public String tag = "dong";
    private boolean isPaused = false;
    public boolean unusedFlagTwo = false;

    /**
     * MSG_RESULT (1) is the what of the once-a-second countdown tick and MSG_SHOW_DIALOG (0) the
     * what of the intro "get ready" countdown; removing either message stops that loop, because
     * each tick posts the next one.
     */
    private final static int MSG_RESULT = 1;
    private final static int MSG_SHOW_DIALOG = 0;

    /**
     * Receives the engine's callbacks for every group; the paused and stopRequested flags decide
     * which of them still count.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Called for partial and final results alike; only the final one (isLast) is parsed
            // and scored, after a usage event is tracked for each call.
            AnalyticsTracker.trackEvent(NewComplexTestingXFActivity.this, "xunfei_test_times");
            // For the article the loading animation stays up here, because that branch may still
            // open the error dialog or the result screen, and each of its exits hides it itself.
            if (getTestType(NewComplexTestingXFActivity.this) != 3) {
                loadingView.setVisibility(View.INVISIBLE);
            }

            // A stop requested by the close button or a dialog retry leaves the result unscored.
            if (isStopRequested(NewComplexTestingXFActivity.this)) {
                return;
            }

            if (isLast) {
                String results = result.getResultString();

                // Stops the countdown tick so it cannot reach zero and call pauseEvaluation again
                // while this group is being scored.
                uiHandler.removeMessages(MSG_RESULT);
                setRecognizedResult(NewComplexTestingXFActivity.this, "" + results);

                if (!TextUtils.isEmpty(getRecognizedResult(NewComplexTestingXFActivity.this))) {
                    // 解析xml
                    Result mResult = new XmlResultParser().parse(getRecognizedResult(NewComplexTestingXFActivity.this));

                    // Part one: keeps the first half of the parsed sentences, checks the trailing
                    // wrong run, averages the syllable likelihoods, rescales, and shows the score
                    // before advancing.
                    if (getTestType(NewComplexTestingXFActivity.this) == 1) {
                        // ++++++++++++++++++++++第一部分+++++++++++++++++++++++
                        // 按音量区间统计
                        reportVolumeBucket(getVolume(NewComplexTestingXFActivity.this), "test_volume_first");
                        // Clears the second half of the sentence list, keeping the first size / 2
                        // entries; for 10 sentences indices 0-4 remain, for 7 sentences indices
                        // 0-2.
                        mResult.sentences.subList(mResult.sentences.size() / 2,
                            mResult.sentences.size()).clear();
                        // 获取单字片段的内容
                        List<Syll> wordSegmentContent = ResultFormatUtil.getSyllsResult(mResult.sentences);
                        // 判断单字片段是否达到重答条件
                        if (!firstPartRetried && checkWrongWordRestart(wordSegmentContent)) {
                            firstPartRetried = true;
                            return;
                        }
                        // Only accepted groups reach the shared list, so a dropped result adds
                        // nothing to the saved wrong-word JSON.
                        wordSylls.addAll(wordSegmentContent);

                        reportSyllScores(wordSylls, 1);

                        Log.e("wordlist", "--->" + wordSylls.size());
                        // Plain mean of the syllable likelihoods of this group only; for
                        // likelihoods 60, 80 and 100 the score is 240 / 3 = 80.
                        float score = 0.0f;
                        // 计算第一考题的分数
                        for (int i = 0; i < wordSegmentContent.size(); i++) {
                            score += wordSegmentContent.get(i).wordLikelihood;
                        }
                        setFirstPartScore(NewComplexTestingXFActivity.this, score / wordSegmentContent.size());
                        // 对超过目标分数的题目进行加权处理
                        if (getFirstPartScore(NewComplexTestingXFActivity.this) > getPassScore(NewComplexTestingXFActivity.this)) {
                            setFirstPartScore(NewComplexTestingXFActivity.this, 100 - (100 - getFirstPartScore(NewComplexTestingXFActivity.this)) * getFirstMultiplier(NewComplexTestingXFActivity.this));
                        }
                        // With three groups, the scores of groups 0 and 1 are added to
                        // accumulatedScore and the last group's is not.
                        if (getFirstPartIndex(NewComplexTestingXFActivity.this) + 1 < getFirstPartTexts(NewComplexTestingXFActivity.this).length) {
                            setAccumulatedScore(NewComplexTestingXFActivity.this, getFirstPartScore(NewComplexTestingXFActivity.this) + getAccumulatedScore(NewComplexTestingXFActivity.this));
                        }

                        // Increments before the next group's section sets its audio path, so each
                        // accepted group is recorded under a new file number.
                        NewComplexTestingXFActivity.nextAudioCount(NewComplexTestingXFActivity.this);

                        // The hint schedules advanceTest three seconds later, by which time
                        // nextFirstPartIndex has run, so the next section sees the advanced index.
                        showScoreHint(NewComplexTestingXFActivity.this, (int) getFirstPartScore(NewComplexTestingXFActivity.this));
                        nextFirstPartIndex(NewComplexTestingXFActivity.this);

                        // 根据分数进行的统计
                        try {
                            // Reports the rescaled group score under its ten-point bucket; an
                            // exception from tracking is printed and does not stop the test.
                            reportScoreRange(NewComplexTestingXFActivity.this, getFirstPartScore(NewComplexTestingXFActivity.this), "xffull_progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (getTestType(NewComplexTestingXFActivity.this) == 2) {
                        // ++++++++++++++++++++++第二部分+++++++++++++++++++++++
                        // 按音量区间统计
                        reportVolumeBucket(getVolume(NewComplexTestingXFActivity.this), "test_volume_first");
                        // Part two follows the same steps as part one, with its own retry flag,
                        // list and multiplier (ratio).
                        mResult.sentences.subList(mResult.sentences.size() / 2,
                            mResult.sentences.size()).clear();
                        List<Syll> wordSegmentContent = ResultFormatUtil.getSyllsResult(mResult.sentences);
                        // Same one-time trailing-wrong check as part one, tracked by
                        // secondPartRetried.
                        if (!secondPartRetried && checkWrongWordRestart(wordSegmentContent)) {
                            secondPartRetried = true;
                            return;
                        }
                        termSylls.addAll(wordSegmentContent);

                        reportSyllScores(termSylls, 2);
                        float score = 0.0f;
                        for (int j = 0; j < wordSegmentContent.size(); j++) {
                            score += wordSegmentContent.get(j).wordLikelihood;
                        }
                        // Mean of this group's syllable likelihoods, overwriting the previous
                        // group's value in termScore.
                        setTermScore(NewComplexTestingXFActivity.this, score / wordSegmentContent.size());
                        // 对超过目标分数的题目进行加权处理
                        if (getTermScore(NewComplexTestingXFActivity.this) > getPassScore(NewComplexTestingXFActivity.this)) {
                            // Uses the part-two multiplier; with ratio 0.8 and a score of 90 the
                            // result is 100 - 10 * 0.8 = 92.
                            setTermScore(NewComplexTestingXFActivity.this, 100 - (100 - getTermScore(NewComplexTestingXFActivity.this)) * getRatio(NewComplexTestingXFActivity.this));
                        }
                        nextAudioCount(NewComplexTestingXFActivity.this);
                        nextSecondPartIndex(NewComplexTestingXFActivity.this);
                        showScoreHint(NewComplexTestingXFActivity.this, (int) getTermScore(NewComplexTestingXFActivity.this));
                        // 每一个组分数统计
                        try {
                            reportScoreRange(NewComplexTestingXFActivity.this, getTermScore(NewComplexTestingXFActivity.this), "xffull_progress_two_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (getTestType(NewComplexTestingXFActivity.this) == 3) {
                        // Article: uses the engine's own total_score for the paragraph instead of
                        // averaging syllables, and removes the tick once more before deciding.
                        uiHandler.removeMessages(MSG_RESULT);
                        // 每一个组分数统计
                        reportScoreRange(NewComplexTestingXFActivity.this, mResult.total_score, "xffull_progress_three_score");
                        // 分数过低且音量异常时提示重考
                        if (mResult.total_score < 3 && (getVolume(NewComplexTestingXFActivity.this) == 0 && mResult.total_score < 0.1
                            || getVolume(NewComplexTestingXFActivity.this) > 0 && getVolume(NewComplexTestingXFActivity.this) < 200)) {
                            // Reached when the total is under 3 and either no volume was heard at
                            // all with a total under 0.1, or the volume sum is between 1 and 199;
                            // && binds tighter than ||, so those are the two alternatives. The
                            // paragraph is not scored and the error dialog offers a retry or exit.
                            showErrorDialog(0);
                            hideTimeStatic(NewComplexTestingXFActivity.this);
                            loadingView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // ++++++++++++++++++++++++++++++++++文章部分+++++++++++++++++++++++++
                        mResult.sentences.subList(mResult.sentences.size() / 2,
                            mResult.sentences.size()).clear();
                        // 按本段得分取发音可信度最低的音节
                        List<Syll> articleSegmentContent = ResultFormatUtil.getTopUnLikelihoodSyllIndex(
                            ResultFormatUtil.getAllSyllResult(mResult.sentences), (int) mResult.total_score);
                        // Same one-time trailing-wrong check over the syllables picked for the
                        // paragraph; the loading animation is hidden here because this branch kept
                        // it up.
                        if (!thirdPartRetried && checkWrongWordRestart(articleSegmentContent)) {
                            thirdPartRetried = true;
                            loadingView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // The audio count advances only after the paragraph passes both checks
                        // above.
                        articleSylls.addAll(articleSegmentContent);
                        nextAudioCount(NewComplexTestingXFActivity.this);
                        // 还有下一段时只显示本段得分
                        if (getThirdPartIndex(NewComplexTestingXFActivity.this) + 1 < getThirdPartTexts(NewComplexTestingXFActivity.this).length) {
                            // finalScore is for display only; averageScore receives the unscaled
                            // mark_result total.
                            float finalScore = mResult.total_score;
                            nextThirdPartIndex(NewComplexTestingXFActivity.this);
                            if (mResult.total_score > getPassScore(NewComplexTestingXFActivity.this)) {
                                finalScore = 100 - (100 - mResult.total_score) * getThirdMultiplier(NewComplexTestingXFActivity.this);
                            }
                            loadingView.setVisibility(View.INVISIBLE);
                            showScoreHint(NewComplexTestingXFActivity.this, (int) finalScore);
                            // Stores the sum of raw paragraph totals so far; the last paragraph
                            // divides it by the paragraph count.
                            setAverageScore(NewComplexTestingXFActivity.this, mResult.total_score + getAverageScore(NewComplexTestingXFActivity.this));
                        } else {
                            // Mean of all raw paragraph totals; with paragraphs scoring 60 and 80
                            // over two paragraphs this gives (60 + 80) / 2 = 70, which with pass
                            // mark 70 is not rescaled.
                            setArticleScore(NewComplexTestingXFActivity.this, (getAverageScore(NewComplexTestingXFActivity.this) + mResult.total_score) / getThirdPartTexts(NewComplexTestingXFActivity.this).length);
                            if (getArticleScore(NewComplexTestingXFActivity.this) > getPassScore(NewComplexTestingXFActivity.this)) {
                                setArticleScore(NewComplexTestingXFActivity.this, 100 - (100 - getArticleScore(NewComplexTestingXFActivity.this)) * getThirdMultiplier(NewComplexTestingXFActivity.this));
                            }
                            // Weighted total from calculateTotalScore; with part scores 80, 70 and
                            // 90 and default weights this is 20 + 17.5 + 45 = 82.5.
                            float totalScore = getTotalScore(NewComplexTestingXFActivity.this);

                            try {
                                reportScoreRange(NewComplexTestingXFActivity.this, totalScore, "xffull_total_score");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The int casts drop the fraction, so 82.5 is stored as 82 in every
                            // ScoreUtil record.
                            ScoreUtil.saveLastScore(NewComplexTestingXFActivity.this, (int) totalScore);
                            ScoreUtil.saveScoreRecord(NewComplexTestingXFActivity.this, (int) totalScore);
                            ScoreUtil.savePaperScore(NewComplexTestingXFActivity.this, getPosition(NewComplexTestingXFActivity.this), (int) totalScore);

                            // Marks that a test has been taken and sets the preference flags read
                            // by other screens.
                            ScoreUtil.setTested(getApplicationContext(), true);
                            PreferenceUtil.putBoolean(NewComplexTestingXFActivity.this, "app", "isFirstTest", true);
                            PreferenceUtil.putBoolean(hostActivity, "preview_hint_visible", false);
                            // Packs total, rank, the three part scores and pendingTag into
                            // lastResult.
                            setLastResult(NewComplexTestingXFActivity.this, new TestResult(totalScore, ScoreUtil.getRank(
                                NewComplexTestingXFActivity.this, totalScore),
                                getFirstPartScore(NewComplexTestingXFActivity.this), getTermScore(NewComplexTestingXFActivity.this),
                                getArticleScore(NewComplexTestingXFActivity.this), getPendingTag(NewComplexTestingXFActivity.this)));
                            // saveResult builds and inserts pinPaper, so it has to run before the
                            // lines below that set its format and hand it to ResultPinyinActivity.
                            submitResult(NewComplexTestingXFActivity.this, totalScore);

                            // Only a total above the stored maximum updates the local maximum and
                            // the remote copy through HttpClientHolder.
                            if (ScoreUtil.getMaxScore(getApplicationContext()) < totalScore) {
                                ScoreUtil.setMaxScore(NewComplexTestingXFActivity.this, totalScore);
                                HttpClientHolder.updateMaxScore(getApplicationContext(), ScoreUtil.getMaxScore(getApplicationContext()));
                                HttpClientHolder.refreshUsers(NewComplexTestingXFActivity.this);
                                if (HttpClientHolder.users.size() > 0) {
                                    float actualScore = HttpClientHolder.users
                                        .get(HttpClientHolder.users.size() - 1).getMaxScore();
                                }
                            }
                            // The result screen receives the paper through a static field rather
                            // than the intent, so it is set before startActivity.
                            pinPaper.setAuFormat("wav");
                            ResultPinyinActivity.testPaper = pinPaper;

                            Intent intent = new Intent(NewComplexTestingXFActivity.this, ResultPinyinActivity.class);
                            intent.putExtra("fromTest", true);
                            startActivity(intent);
                            // Posts ExamFinishedEvent, then finishes this activity so the test
                            // cannot be resumed.
                            EventBus.getDefault().post(new ExamFinishedEvent());
                            loadingView.setVisibility(View.INVISIBLE);
                            finish();
                        }
                    }
                    // Runs after every branch that did not return early, hiding the countdown text
                    // while the score hint is shown.
                    hideTimeStatic(NewComplexTestingXFActivity.this);
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Errors after a requested stop are ignored, as in onResult.
            if (error != null) {
                if (isStopRequested(NewComplexTestingXFActivity.this)) {
                    return;
                }
                uiHandler.removeMessages(MSG_RESULT);
                // Error code 11401 goes straight to the "read aloud" error dialog; other codes are
                // handed to IseUtil.isNeedReTest with the current text, and only a true answer
                // restarts the current group.
                if (error.getErrorCode() == 11401) {
                    showErrorDialog(0);
                } else {
                    boolean isNeedRetest = IseUtil.isNeedReTest(getApplicationContext(), error,
                        getCurrentContent(NewComplexTestingXFActivity.this));
                    if (isNeedRetest) {
                        restartSection(NewComplexTestingXFActivity.this);
                    }
                }
            }
        }

        @Override
        public void onBeginOfSpeech() {
            // A new utterance unpauses volume tracking and resets the volume sum to 0, so the
            // thresholds apply to this group's reading only.
            setPaused(NewComplexTestingXFActivity.this, false);
            setVolume(NewComplexTestingXFActivity.this, 0);
        }

        @Override
        public void onEndOfSpeech() {
            // When the engine detects the end of speech, the group is stopped as if submit were
            // tapped, which leads to the final onResult.
            if (isStopRequested(NewComplexTestingXFActivity.this)) {
                return;
            }
            NewComplexTestingXFActivity.pauseEvaluationFromOutside(NewComplexTestingXFActivity.this);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // After pauseEvaluation, levels still reported by the engine are ignored; otherwise
            // half the level goes to the meter view and the full level is added to the volume sum.
            if (isPaused(NewComplexTestingXFActivity.this)) {
                return;
            }
            volumeView.setVolume(volume / 2);
            setVolume(NewComplexTestingXFActivity.this, getVolume(NewComplexTestingXFActivity.this) + volume);
        }

        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {

        }
    };
    /**
     * One flag per part for the one-time trailing-wrong reread in onResult.
     */
    public boolean firstPartRetried = false;
    public boolean secondPartRetried = false;
    public boolean thirdPartRetried = false;
    /**
     * Set while the error dialog is shown so that a second error does not stack another dialog;
     * both dialog retry handlers clear it.
     */
    public boolean hintShowing = false;

    /**
     * The static helpers from here on take the activity explicitly and read or write a single
     * field or call one instance method; set* return the value written, while next* and decrement*
     * return the value before the change.
     */
    public static void showScoreHint(NewComplexTestingXFActivity newComplexTestingXFActivity, int i) {
        newComplexTestingXFActivity.showScoreHints(i);
    }

    public static void reportScoreRange(NewComplexTestingXFActivity newComplexTestingXFActivity, float v, String s) {
        newComplexTestingXFActivity.reportScoreBucket(v, s);
    }


    public static float getTermScore(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.termScore;
    }

    public static float setTermScore(NewComplexTestingXFActivity newComplexTestingXFActivity, float v) {
        newComplexTestingXFActivity.termScore = v;
        return v;
    }


    public static boolean isPaused(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.isPaused;
    }

    public static float getRatio(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.ratio;
    }


    public static boolean setPaused(NewComplexTestingXFActivity newComplexTestingXFActivity, boolean b) {
        newComplexTestingXFActivity.isPaused = b;
        return b;
    }

    /**
     * Returns the old index; onResult ignores the return value and only the increment matters.
     */
    public static int nextSecondPartIndex(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.secondPartIndex++;
    }


    public static void hideTimeStatic(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        newComplexTestingXFActivity.hideTimeText();
    }


    public static float getArticleScore(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.articleScore;
    }


    public static float setArticleScore(NewComplexTestingXFActivity newComplexTestingXFActivity, float v) {
        newComplexTestingXFActivity.articleScore = v;
        return v;
    }

    public static int getThirdPartIndex(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.thirdPartIndex;
    }


    public static int nextThirdPartIndex(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.thirdPartIndex++;
    }


    public static String[] getThirdPartTexts(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.thirdPartTexts;
    }


    public static float getThirdMultiplier(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.thirdMultiplier;
    }

    public static float getAverageScore(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.averageScore;
    }

    public static float setAverageScore(NewComplexTestingXFActivity newComplexTestingXFActivity, float v) {
        newComplexTestingXFActivity.averageScore = v;
        return v;
    }

    /**
     * Recomputes the weighted total through calculateTotalScore, which also stores it in
     * totalScore.
     */
    public static float getTotalScore(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.calculateTotalScore();
    }


    public static int getPosition(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.position;
    }


    public static long getVolume(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.volume;
    }


    public static TestResult setLastResult(NewComplexTestingXFActivity newComplexTestingXFActivity, TestResult testResult) {
        newComplexTestingXFActivity.lastResult = testResult;
        return testResult;
    }

    public static long setVolume(NewComplexTestingXFActivity newComplexTestingXFActivity, long j) {
        newComplexTestingXFActivity.volume = j;
        return j;
    }


    public static String getPendingTag(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.pendingTag;
    }


    public static void submitResult(NewComplexTestingXFActivity newComplexTestingXFActivity, float v) {
        newComplexTestingXFActivity.saveResult(v);
    }


    public static String getCurrentContent(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.currentContent;
    }


    public static void restartSection(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        newComplexTestingXFActivity.startCurrentSection();
    }


    public static int getRemainingTries(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.remainingTries;
    }


    /**
     * Post-decrement: the intro loop reads remainingTries before calling this, so it shows 5 down
     * to 1 and leaves -1 behind.
     */
    public static int decrementRemainingTries(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.remainingTries--;
    }


    public static int getCountdown(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.countdown;
    }


    public static int decrementCountdown(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.countdown--;
    }


    public static void pauseEvaluationFromOutside(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        newComplexTestingXFActivity.pauseEvaluation();
    }


    public static int getTestType(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.testType;
    }


    /**
     * Post-increment of the recording file number; the return value is unused by its callers.
     */
    public static int nextAudioCount(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.audioCount++;
    }

    public static String getRecognizedResult(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.recognizedResult;
    }

    public static String setRecognizedResult(NewComplexTestingXFActivity newComplexTestingXFActivity, String str) {
        newComplexTestingXFActivity.recognizedResult = str;
        return str;
    }

    /**
     * 根据分数进行埋点  每十分进行一个区间
     *
     * @param score
     * @param key
     */
    private void reportScoreBucket(float score, String key) {
        // Reports a score under a ten-point bucket name: exactly 0 gives "0", 85.4 gives "80-90",
        // negative scores fall into "0-10", and 100 or more reports nothing.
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

    public static void reportVolumeStatic(NewComplexTestingXFActivity newComplexTestingXFActivity, long j, String s) {
        newComplexTestingXFActivity.reportVolumeBucket(j, s);
    }

    /**
     * 根据音量进行埋点
     *
     * @param score 音量大小
     * @param key
     */
    private void reportVolumeBucket(long score, String key) {
        // Buckets the summed volume of a group; 150 gives "100-200", 0 gives "0", and a sum of
        // 10000 or more reports nothing.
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

    public static void reportSyllScoresStatic(NewComplexTestingXFActivity newComplexTestingXFActivity, List list, int i) {
        newComplexTestingXFActivity.reportSyllScores(list, i);
    }

    /**
     * 按音节分数区间埋点
     *
     * @param q 第几部分
     */
    private void reportSyllScores(List<Syll> words, int q) {
        for (Syll sy : words) {
            // The cast applies to the likelihood before the division, so 73.5 gives 73 / 10 + 1 =
            // 8, 0 gives 1 and exactly 100 gives 10; buckets run from 1 to 10.
            int i = (int) sy.wordLikelihood / 10 + (sy.wordLikelihood == 100 ? 0 : 1);
            // The group number is 2 for papers after index 9 and 1 otherwise; paper 3, part 1,
            // likelihood 73.5 gives "xffull_group1q1s8", with the syllable text as the value.
            String key = "xffull_group" + ((position > 9) ? 2 : 1) + "q" + q + "s" + i;
            AnalyticsTracker.trackEventValue(getApplicationContext(), key, sy.content);
        }
    }


    /**
     * Created on the activity's thread, so every message below runs on the UI thread and can touch
     * views directly.
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // Decrements before displaying, so the first tick after a 210-second start
                    // shows 209 as "03:29".
                    decrementCountdown(NewComplexTestingXFActivity.this);
                    int minutes = getCountdown(NewComplexTestingXFActivity.this) / 60;
                    int seconds = getCountdown(NewComplexTestingXFActivity.this) % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    android.os.Message message = new android.os.Message();

                    if (getTestType(NewComplexTestingXFActivity.this) == 1) {
                        // The submit button appears for parts one and two once the warn time is
                        // reached and the volume sum exceeds 300, with a reminder to tap it.
                        if (getCountdown(NewComplexTestingXFActivity.this) <= firstPartWarnTime && getVolume(NewComplexTestingXFActivity.this) > 300) {// 有声音才显示提交按钮
                            reminderText.setText("朗读完毕请点击右下角提交按钮");
                            showNextButton();
                        }
                    }
                    if (getTestType(NewComplexTestingXFActivity.this) == 2) {
                        if (getCountdown(NewComplexTestingXFActivity.this) <= secondPartWarnTime && getVolume(NewComplexTestingXFActivity.this) > 300) {// 有声音才显示提交按钮
                            reminderText.setText("朗读完毕请点击右下角提交按钮");
                            showNextButton();
                        }
                    }
                    // The next tick is posted before the zero check, so that removeMessages at
                    // zero also cancels the tick just queued and the countdown stops at 00:00.
                    message.what = 1;
                    uiHandler.sendMessageDelayed(message, 1000);
                    // At zero the group is submitted automatically through pauseEvaluation.
                    if (getCountdown(NewComplexTestingXFActivity.this) == 0) {
                        uiHandler.removeMessages(MSG_RESULT);
                        pauseEvaluationFromOutside(NewComplexTestingXFActivity.this);
                    }
                    // The article uses a lower volume threshold of 200 and leaves the reminder
                    // text unchanged.
                    if (getTestType(NewComplexTestingXFActivity.this) == 3) {
                        if (getCountdown(NewComplexTestingXFActivity.this) <= thirdPartWarnTime && getVolume(NewComplexTestingXFActivity.this) > 200) {// 有声音才显示提交按钮
                            showNextButton();
                        }
                    }
                    break;
                case MSG_SHOW_DIALOG:
                    // Intro countdown: with remainingTries at 5 it shows "请准备 5s" and then 4, 3,
                    // 2, 1 one second apart; on the sixth message, about five seconds in, the
                    // value is 0, it is taken to -1 and the group starts.
                    if (getRemainingTries(NewComplexTestingXFActivity.this) == 0) {
                        decrementRemainingTries(NewComplexTestingXFActivity.this);
                        uiHandler.removeMessages(MSG_SHOW_DIALOG);
                        // Clears any stop flag left by the close button so the listener accepts
                        // results of the group that starts now.
                        setStopRequested(NewComplexTestingXFActivity.this, false);
                        hintText.setVisibility(View.GONE);
                        restartSection(NewComplexTestingXFActivity.this);
                    } else {
                        // Shows the remaining seconds and schedules the next step a second later.
                        hintText.setText("请准备 " + getRemainingTries(NewComplexTestingXFActivity.this) + "s");
                        hintText.setVisibility(View.VISIBLE);
                        decrementRemainingTries(NewComplexTestingXFActivity.this);
                        uiHandler.sendEmptyMessageDelayed(MSG_SHOW_DIALOG, 1000);
                    }
                    break;
                default:
                    break;
            }
            // Every message, including whats not matched above, is passed on to the base Handler.
            super.handleMessage(msg);
        }
    };

    /**
     * 显示每道题的得分提醒
     *
     * @param number 题目分数
     */
    private void showScoreToast(final int number) {
        // 显示文字
        hintText.setText("本题得分 " + number + "分");
        // The score label is made visible and slides in; hideHintAnimated hides it again two
        // seconds later.
        hintText.setVisibility(View.VISIBLE);

        hintText.startAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_enter));
    }

    /**
     * 显示分数提示
     */
    private void showScoreHints(final int number) {
        // Timeline for one group: the score appears at once, fades out at 2 s, and the test
        // advances at 3 s.
        Handler scoreToastHandler = new Handler();
        scoreToastHandler.postDelayed(() -> showScoreToast(number), 0);
        scoreToastHandler.postDelayed(() -> hideHintAnimated(), 2000);
        // The advance is delayed past the hint so the next group does not start while the score is
        // still on screen.
        scoreToastHandler.postDelayed(() -> advanceTest(), 3000);
    }

    /**
     * 隐藏提示
     */
    private void hideHintAnimated() {
        // 动画
        Animation anim = AnimationUtils.loadAnimation(hostActivity,
                R.anim.test_hint_dismiss);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden only when the exit animation ends, so the label stays visible while it
                // animates out.
                hintText.setVisibility(View.INVISIBLE);
            }
        });
        hintText.startAnimation(anim);
    }

    private void advanceTest() {
        // onDestroy sets evaluator to null, so an advance queued before the activity went away
        // does nothing.
        if (evaluator == null) {
            return;
        }
        advanceTestSection();
    }

    // 显示提交按钮
    public void showNextButton() {
        // The visibility check lets the tick call this every second without restarting the entry
        // animation.
        if (nextText.getVisibility() != View.VISIBLE) {
            nextText.setEnabled(true);
            Animation anim = AnimationUtils.loadAnimation(hostActivity, R.anim.test_btn_enter);
            nextText.startAnimation(anim);
            nextText.setVisibility(View.VISIBLE);
        }
    }


    public String formatScore(Float score) {
        // Two fixed decimals, so 82.5f becomes "82.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(score);
    }

    private void stopAndFinish() {
        // Stops a running evaluation before finishing so the engine is not left recording.
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen without a title bar; the keep-screen-on flag stops the display from sleeping
        // during long readings.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.new_xunfei_testing);
        hostActivity = this;
        // Disabled for the test's duration; onDestroy enables it again.
        AppStateUtil.setEnabled(false);
        EnvironmentInitializer.init(this);
        // The calls below run in a fixed order: the evaluator must exist before loadPreferences
        // sets its parameters, and loadPreferences sets language and startTime, which
        // startFirstPartSection uses in the first audio path, so that call has to come last.
        evaluator = SpeechEvaluator.createEvaluator(this, null);
        loadTestData();
        initViews();
        loadPreferences();
        startFirstPartSection();
    }

    public boolean checkWrongWordRestart(List<Syll> wordContents) {
        // Counts only the run of wrong syllables at the end of the list, since a correct one
        // resets it; for wrong, right, wrong, wrong the count is 2. An empty list counts 0 and
        // never asks for a reread.
        int wrongWordRestart = 0;
        for (int i = 0; i < wordContents.size(); i++) {
            if (wordContents.get(i).isWrong) {
                wrongWordRestart++;
            } else {
                wrongWordRestart = 0;
            }
        }
        // 末尾连续错字过多时提示重读
        if (wrongWordRestart > wrongWordTolerance) {
            // Hides the timer and stops the tick so the countdown does not submit the group while
            // the dialog is open.
            hideTimeText();
            uiHandler.removeMessages(1);
            showErrorDialog(1);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the disable from onCreate, stops the tick, and reports the part reached before
        // tearing down the engine.
        AppStateUtil.setEnabled(true);
        uiHandler.removeMessages(1);
        AnalyticsTracker.trackEventValue(getApplicationContext(), "test_progress", testType + "");
        try {
            if (null != evaluator) {
                // 退出时释放连接
                if (evaluator.isEvaluating()) {
                    evaluator.stopEvaluating();
                }
                evaluator.cancel();
                evaluator = null;
            }

        } catch (Exception e) {
            // A failure while releasing the engine is printed and does not interrupt destruction.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is returned as unhandled without reaching super.onKeyDown, so it does not
        // go to the default back handling through this path; other keys do.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Plays the progress bar animation once and hides the bar when it ends.
     */
    public void progressAnim(View view) {
        Animation ps = AnimationUtils.loadAnimation(hostActivity, R.anim.test_progress);
        ps.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressView.setVisibility(View.GONE);
            }
        });
        progressView.startAnimation(ps);
    }

    /**
     * Brings the part-one content in; the reminder, hidden by showSectionIntro, reappears only
     * after the animation ends.
     */
    private void showTextEnterAnim() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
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

    /**
     * Entry animation for parts two and three, with the same reminder behavior as
     * showTextEnterAnim.
     */
    private void showSentenceEnterAnim() {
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


    /**
     * Rebuilds the row of group dots; for three groups with the second current it lays out plain
     * dot, divider, highlighted dot, divider, plain dot.
     */
    public void buildDots(String[] wordstrs, int currentposition) {
        dividerLayer.removeAllViews();
        for (int i = 0; i < wordstrs.length; i++) {
            ImageView dotItem = new ImageView(this);
            dividerLayer.addView(dotItem);
            // addView has already given the child default LinearLayout params, so the cast and
            // field changes below work on a non-null object.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dotItem.getLayoutParams();
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER_VERTICAL;
            dotItem.setLayoutParams(lp);

            if (i == currentposition) {
                dotItem.setBackgroundResource(R.drawable.test_dot_p);
            } else {
                dotItem.setBackgroundResource(R.drawable.test_dot_n);
            }
            // No divider after the last dot, so n groups give n dots and n - 1 dividers of 7 by 2
            // dp.
            if (i < wordstrs.length - 1) {
                TextView divider = new TextView(this);
                dividerLayer.addView(divider);
                LinearLayout.LayoutParams dividerLp = (LinearLayout.LayoutParams) divider.getLayoutParams();
                dividerLp.width = DimenUtil.dp2px(this, 7);
                dividerLp.height = DimenUtil.dp2px(this, 2);
                dividerLp.gravity = Gravity.CENTER_VERTICAL;
                dividerLp.setMargins(DimenUtil.dp2px(this, 0), 0, DimenUtil.dp2px(this, 0), 0);
                divider.setLayoutParams(dividerLp);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Picks a random "defeated" share by score band: under 70 gives 11-30, under 80 gives 61-70,
     * under 87 gives 81-85, under 92 gives 86-90, under 97 gives 91-95, under 100 gives 98-99.
     */
    public String computeDefeatPercent(float score) {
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

        // A score of 100 or more matches no band, so the value previously held by defeatPercent (0
        // on a fresh activity) is returned.
        return defeatPercent + "%";
    }

    // 错误对话框
    public void showErrorDialog(int recommend) {
        // Only one error dialog at a time; hintShowing stays true until one of the retry handlers
        // clears it.
        if (hintShowing) {
            return;
        }
        hintShowing = true;
        loadingView.setVisibility(View.INVISIBLE);
        // 0 is used for engine, silence and error-code cases ("read aloud"); any other value,
        // passed by checkWrongWordRestart, says the reading was not finished.
        if (recommend == 0) {
            errorMessage = "考试出错了,考试时请大声朗读";
        } else {
            errorMessage = "检测到您没有完整读完考题";
        }

        // Cancel ("退出") stops the engine and finishes; confirm ("再次尝试") reruns the current group
        // without moving the index; stopAndFinish is handed to the builder as a third argument.
        new AlertDialogBuilder(hostActivity, R.style.alert_dialog, this::stopAndFinish)
            .setImageRes(R.drawable.dialog_img_testerror)
            .setTitleText(errorMessage)
            .setTitleColor("#313131")
            .setContentText(retestMessage)
            .setContentColor("#91A2AF")
            .setCancelText("退出")
            .setConfirmText("再次尝试")
            .setShowCancel(true)
            .setCancelClickListener(this::exitOnDialogConfirm)
            .setConfirmClickListener(this::onRetryDialogConfirm)
            .show();
    }

    private void exitOnDialogConfirm(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        // Checks for null because the dialog can outlive onDestroy, which clears evaluator.
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Retries the same group: the stop flag is set before stopping so the callbacks the stop
     * triggers are ignored, then startCurrentSection clears the flag and starts again.
     */
    private void onRetryDialogConfirm(SweetAlertDialog dialog) {
        dialog.dismiss();
        if (evaluator != null && evaluator.isEvaluating()) {
            setStopRequested(NewComplexTestingXFActivity.this, true);
            evaluator.stopEvaluating();
        }
        hintShowing = false;
        startCurrentSection();
    }

    // 退出考试对话框
    public void showQuitDialog() {
        // Shown from the close button; confirm ("继续测试") restarts the current group from the
        // beginning, cancel ("退出考试") finishes.
        new AlertDialogBuilder(hostActivity, R.style.alert_dialog, this::stopAndFinishSilently)
            .setTitleText(quitMessage)
            .setTitleColor("#313131")
            .setContentText("若选择继续测试将重考本题!")
            .setContentColor("#91A2AF")
            .setImageRes(R.drawable.dialog_img_quittest)
            .setCancelText("退出考试")
            .setConfirmText("继续测试")
            .setShowCancel(true)
            .setCancelClickListener(this::exitOnDialogCancel)
            .setConfirmClickListener(this::onQuitDialogConfirm)
            .show();
    }

    /**
     * Stops any running evaluation before finishing.
     */
    private void stopAndFinishSilently() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    private void exitOnDialogCancel(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Restarts the current group; onCloseClicked has already set stopRequested, and
     * startCurrentSection clears it again.
     */
    private void onQuitDialogConfirm(SweetAlertDialog dialog) {
        dialog.dismiss();
        if (evaluator.isEvaluating()) {
            setStopRequested(NewComplexTestingXFActivity.this, true);
            evaluator.stopEvaluating();
        }
        hintShowing = false;
        startCurrentSection();
    }

    /**
     * Picks the article text size from the screen width in pixels: 480 or less gives 16 dp,
     * exactly 720 gives 17, exactly 1080 gives 18, and any other width, such as 1440, gives 20.
     */
    private void adjustTextSizeByScreen() {
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        }
    }

    /**
     * 计算总分
     */
    private float calculateTotalScore() {
        // Weighted sum of the three part scores; also stored in totalScore.
        totalScore = (firstPartScore * firstPartWeight) +
            (termScore * secondPartWeight) +
            (articleScore * thirdPartWeight);
        return totalScore;
    }

    public static float getAccumulatedScore(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.accumulatedScore;
    }

    public static float setAccumulatedScore(NewComplexTestingXFActivity newComplexTestingXFActivity, float v) {
        newComplexTestingXFActivity.accumulatedScore = v;
        return v;
    }


    // 加载测试数据
    private void loadTestData() {
        // The lists are static, so syllables from a previous test would otherwise end up in this
        // paper's wrong-item JSON.
        wordSylls.clear();
        termSylls.clear();
        articleSylls.clear();
        // Without the extra, paper 0 is used.
        position = getIntent().getIntExtra("position", 0);
        firstDividerVisible = MyApplication.splitWordsEnabled;
        secondDividerVisible = MyApplication.splitTermsEnabled;
        if (firstDividerVisible) {
            String wordstr = MyApplication.modelTestWords
                [position].replace("@", "");
            //50个词为一组,分段处理
            String[] items = wordstr.split(",");
            // Group count is ceil(items / 50); for 120 items this is 2 + 1 = 3 groups.
            firstPartTexts = new String[((items.length / 50) + ((items.length % 50 > 0) ? 1 : 0))];
            int j = 0;
            for (int i = 0; i < items.length; i++) {
                if (firstPartTexts[j] == null) {
                    firstPartTexts[j] = "";
                }
                firstPartTexts[j] += items[i] + ",";
                // Moves to the next group after item (j + 1) * 50 - 1 is appended; for 120 items,
                // group 0 gets items 0-49, group 1 gets 50-99, group 2 gets 100-119. For an exact
                // multiple, j passes the last index only after the final append, so no
                // out-of-range slot is written.
                if (i > (j + 1) * 50 - 2) {
                    j = j + 1;
                }

            }
            firstPartWords = new List[firstPartTexts.length];
            for (int i = 0; i < firstPartTexts.length; i++) {
                // Each group string ends with a comma; String.split drops trailing empty strings,
                // so no blank cell is added to the grid.
                firstPartWords[i] = Arrays.asList(this.firstPartTexts[i].split(","));
            }
        } else {
            // Without splitting, the whole list is a single group and a single recording.
            firstPartTexts = new String[1];
            firstPartWords = new List[1];
            firstPartTexts[0] = MyApplication.modelTestWords[this.position].replace("@", "");
            firstPartWords[0] = Arrays.asList(firstPartTexts[0].split(","));
        }

        if (secondDividerVisible) {
            String termstr = MyApplication.modelTestTerms[position].replace("@", "");
            //25个词为一组,分段处理
            String[] items = termstr.split(",");
            // Same grouping with groups of 25; 60 terms give 3 groups of 25, 25 and 10.
            secondPartTexts = new String[((items.length / 25) + ((items.length % 25 > 0) ? 1 : 0))];
            int j = 0;
            for (int i = 0; i < items.length; i++) {
                if (secondPartTexts[j] == null) {
                    secondPartTexts[j] = "";
                }
                secondPartTexts[j] += items[i] + ",";
                if (i > (j + 1) * 25 - 2) {
                    j = j + 1;
                }

            }
            secondPartWords = new List[secondPartTexts.length];
            for (int i = 0; i < secondPartTexts.length; i++) {
                secondPartWords[i] = Arrays.asList(this.secondPartTexts[i].split(","));
            }
        } else {
            secondPartTexts = new String[1];
            secondPartWords = new List[1];
            secondPartTexts[0] = MyApplication.modelTestTerms[this.position].replace("@", "");
            secondPartWords[0] = Arrays.asList(secondPartTexts[0].split(","));
        }
        // Splits the article at "@" and puts the first half of the pieces (rounded down) in
        // paragraph 0 and the rest in paragraph 1, joined without separators; five pieces give 2
        // and 3.
        String[] terms = MyApplication.articleTexts[position].split("@");
        thirdPartTexts = new String[2];
        thirdPartTexts[0] = "";
        thirdPartTexts[1] = "";
        for (int i = 0; i < terms.length; i++) {
            if (i < terms.length / 2) {
                thirdPartTexts[0] += terms[i];
            } else {
                thirdPartTexts[1] += terms[i];
            }
        }
        // Opens the record database for reading.
        dbHelper = new RecordDbHelper(this, "record.db", 1);
        database = dbHelper.getReadableDatabase();
        // VIP users get a plain exit confirmation in the quit dialog.
        if (DeviceUtil.isVip()) {
            quitMessage = "确认现在退出考试 ?";
        }
        // 获取权重比例
        String testRatio = FeatureSwitch.getString("test_xf_score_ratios", "");

        // Trailing-wrong tolerance from the remote switch, default 70.
        wrongWordTolerance = FeatureSwitch.getInt("xf_trailing_wrong_words_toleracne", 70);

        // An empty switch value uses the default string in the order weights for parts one to
        // three, multipliers for parts one to three, then pass mark.
        if (testRatio.length() <= 0) {
            testRatio = "0.25@0.25@0.5@1@1@1@70";
        }
        // Fields are parsed in order; if one value is not a number, those before it keep their new
        // values and the rest keep their defaults, e.g. "0.3@x@..." sets only the first weight.
        try {
            String[] ratios = testRatio.split("@");
            firstPartWeight = Float.parseFloat(ratios[0]);
            secondPartWeight = Float.parseFloat(ratios[1]);
            thirdPartWeight = Float.parseFloat(ratios[2]);
            firstMultiplier = Float.parseFloat(ratios[3]);
            ratio = Float.parseFloat(ratios[4]);
            thirdMultiplier = Float.parseFloat(ratios[5]);
            passScore = Float.parseFloat(ratios[6]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Loaded here with the other data.
        highlightColor = getResources().getColor(R.color.defult_blue);

    }


    // 初始化控件
    private void initViews() {
        nextText = (TextView) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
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
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        dividerLayer = (LinearLayout) findViewById(R.id.dividerLayer);
        // A message with what 3 matches neither case in handleMessage, so it only reaches the base
        // Handler.
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(3), 200);

        appKey = DeviceUtil.getAppKey(this);
        // Close opens the quit dialog; submit stops the current group and leads to its result.
        closeButton.setOnClickListener(this::onCloseClicked);

        nextText.setOnClickListener(this::onNextClicked);


    }

    private void onNextClicked(View v) {
        // Submitting stops the engine; scoring happens when its final onResult arrives.
        pauseEvaluation();
    }

    private void onCloseClicked(View v) {
        // The close button acts only once remainingTries is −1, which the intro countdown sets,
        // or a group that starts without it.
        if (remainingTries > -1) {
            return;
        }
        hintText.setVisibility(View.GONE);
        setStopRequested(NewComplexTestingXFActivity.this, true);
        uiHandler.removeMessages(MSG_RESULT);
        uiHandler.removeMessages(MSG_SHOW_DIALOG);
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitDialog();
    }

    /**
     * 加载评测preference中的参数配置
     */
    private void loadPreferences() {
        // Needs the evaluator created in onCreate.
        if (null == evaluator) {
            return;
        }
        // Reads engine settings from the "ise_settings" preferences with defaults of zh_cn,
        // read_chapter, complete, a start endpoint of 5000, an end endpoint of 3000 and speech
        // timeout -1, then passes them to the engine below.
        SharedPreferences pref = getSharedPreferences(ISE_SETTINGS_NAME, MODE_PRIVATE);
        // 设置评测语言
        language = pref.getString("language", "zh_cn");
        // 设置评测题型
        category = pref.getString("category", "read_chapter");
        // 设置结果等级
        resultLevel = pref.getString("result_level", "complete");
        // 设置前端点
        final String vad_bos = pref.getString("vad_bos", "5000");
        // 设置后端点
        final String vad_eos = pref.getString("vad_eos", "3000");
        // 语音输入超时时间
        final String speech_timeout = pref.getString(
            "speech_timeout", "-1");

        evaluator.setParameter("language", language);
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", vad_bos);
        evaluator.setParameter("vad_eos", vad_eos);
        evaluator.setParameter("speech_timeout", speech_timeout);
        evaluator.setParameter("result_level", resultLevel);

        // 设置音频保存路径
        startTime = System.currentTimeMillis();
        evaluator.setParameter("audio_format", "wav");
        // Paths have the form msc/<language>_<startTime in seconds>pth_<audioCount>.wav under
        // external storage, so files of one test differ only in the trailing number.
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + audioCount + ".wav");
    }

    /**
     * Called three seconds after a score hint; for parts one and two it moves to the next part
     * once the index equals the group count, otherwise it starts the next group. Part three only
     * gets here while another paragraph remains, because the last paragraph finishes the activity
     * in onResult.
     */
    private void advanceTestSection() {
        if (testType == 1) {
            if (firstPartIndex == firstPartTexts.length) {
                startSecondPartSection();
            } else {
                startFirstPartSection();
            }
        } else if (testType == 2) {
            if (secondPartIndex == secondPartTexts.length) {
                startThirdPartSection();
            } else {
                startSecondPartSection();
            }
        } else if (testType == 3) {
            startThirdPartSection();
        }
    }

    public static float getFirstPartScore(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.firstPartScore;
    }

    public static float setFirstPartScore(NewComplexTestingXFActivity newComplexTestingXFActivity, float v) {
        newComplexTestingXFActivity.firstPartScore = v;
        return v;
    }

    public static String[] getFirstPartTexts(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.firstPartTexts;
    }

    public static int getFirstPartIndex(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.firstPartIndex;
    }

    public static int nextFirstPartIndex(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.firstPartIndex++;
    }

    /**
     * Starts the five-second intro countdown and the progress animation; the reminder stays hidden
     * until the entry animation shows it.
     */
    private void showSectionIntro() {
        uiHandler.removeMessages(MSG_RESULT);
        reminderText.setVisibility(View.INVISIBLE);
        uiHandler.sendEmptyMessageDelayed(MSG_SHOW_DIALOG, 0);
        progressView.setVisibility(View.VISIBLE);
        progressAnim(progressView);
    }

    // 第二部分
    private void startSecondPartSection() {
        // Sets the recording path for this group's file number before any evaluation of part two
        // starts.
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + audioCount + ".wav");

        testType = 2;
        // Reset for the intro countdown; later groups replace it with -1 and start at once.
        remainingTries = 5;
        // Terms are shown five per row, twice as wide as part one's ten-per-row characters.
        gridContent.setLayoutManager(new GridLayoutManager(hostActivity, 5));
        gridContent.setAdapter(new GridAdapter(hostActivity, secondPartWords[secondPartIndex], null, 5, 0, R.layout.item_text_30));
        subjectText.setText("读多音节词语");
        reminderText.setText("大声清晰朗读能获得更精准的分数");
        dividerLayer.setVisibility(secondDividerVisible ? View.VISIBLE : View.GONE);
        buildDots(secondPartTexts, secondPartIndex);
        // Only the first group of a part gets the intro countdown.
        if (secondPartIndex == 0) {
            showSectionIntro();
        } else {
            remainingTries = -1;
            startCurrentSection();
        }
        // Runs for every group, including those that skip the intro.
        showSentenceEnterAnim();
    }

    private void startFirstPartSection() {
        testType = 1;
        remainingTries = 5;
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + audioCount + ".wav");
        // Ten characters per row.
        gridContent.setLayoutManager(new GridLayoutManager(hostActivity, 10));
        gridContent.setAdapter(new GridAdapter(hostActivity, firstPartWords[firstPartIndex], null, 10, 0, 0));
        dividerLayer.setVisibility(firstDividerVisible ? View.VISIBLE : View.GONE);
        buildDots(firstPartTexts, firstPartIndex);
        // The first group also plays the part-one entry animation before the intro countdown.
        if (firstPartIndex == 0) {
            showTextEnterAnim();
            showSectionIntro();
        } else {
            remainingTries = -1;
            startCurrentSection();
        }
    }

    private void startThirdPartSection() {
        testType = 3;
        remainingTries = 5;
        // Switches from the grid to plain text for the article, with a fixed 18 dp size and the
        // grid background on the content area.
        contentText.setVisibility(View.VISIBLE);
        gridContent.setVisibility(View.GONE);
        contentText.setText(thirdPartTexts[thirdPartIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        subjectText.setText("朗读文章");
        dividerLayer.setVisibility(View.VISIBLE);
        buildDots(thirdPartTexts, thirdPartIndex);
        // Length of the paragraph shown, including any line breaks.
        contentLength = thirdPartTexts[thirdPartIndex].length();
        // The last paragraph gets its own reminder; otherwise the total paragraph count is shown.
        if (thirdPartIndex == thirdPartTexts.length - 1) {
            reminderText.setText("最后1段，朗读完毕请点击提交");
        } else {
            reminderText.setText("本题共有" + thirdPartTexts.length + "段，朗读完毕请点击提交");
        }
        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        if (thirdPartIndex == 0) {
            showSectionIntro();
        } else {
            remainingTries = -1;
            startCurrentSection();
        }
        showSentenceEnterAnim();
    }

    /**
     * 开始评测
     */
    private void startThirdPartEvaluation() {
        if (null == evaluator) {
            return;
        }
        // Each paragraph gets the article duration on the countdown.
        countdown = articleDuration;
        contentText.setText(thirdPartTexts[thirdPartIndex]);
        evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + audioCount + ".wav");
        // 设置后端点
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_chapter");
        // Line breaks and tabs are removed before evaluation; the stripped text is kept in
        // currentContent for onError's retest decision.
        String evaluatingContent = thirdPartTexts[thirdPartIndex].replace("\n", "").replace("\t", "");
        currentContent = evaluatingContent;

        evaluator.startEvaluating(evaluatingContent, null, evaluatorListener);
        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");
        // Starts the countdown tick at once.
        uiHandler.sendEmptyMessageDelayed(MSG_RESULT, 0);
    }

    public static float getFirstMultiplier(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.firstMultiplier;
    }

    public static float getPassScore(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.passScore;
    }

    private void startSecondPartEvaluation() {
        if (evaluator == null) {
            return;
        }
        countdown = secondPartDuration;
        // Turns a group such as "你好,世界," into "你。好。世。界。": commas are removed, then a full stop
        // follows every character.
        String wordstr = secondPartTexts[secondPartIndex].replace(",", "");
        StringBuilder newWordStr = new StringBuilder();

        // 每个字后加句号
        String[] words = wordstr.split("");
        for (String word : words) {
            // Skips empty pieces in case split("") yields an empty leading string.
            if (null != word && word.length() > 0) {
                newWordStr.append((word + "。"));
            }
        }

        wordstr = String.valueOf(newWordStr);
        evaluator.setParameter("category", "read_chapter");
        evaluator.startEvaluating(wordstr, null, evaluatorListener);
        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");
        // currentContent keeps the comma-separated group, not the text sent to the engine.
        currentContent = secondPartTexts[secondPartIndex];
        uiHandler.sendEmptyMessageDelayed(MSG_RESULT, 0);
    }

    // 停止评测并显示加载动画
    private void pauseEvaluation() {
        // Removing the tick first keeps the countdown from submitting twice.
        uiHandler.removeMessages(MSG_RESULT);
        // While paused, onVolumeChanged stops adding to the volume sum; onBeginOfSpeech clears it.
        isPaused = true;
        animateHints(false);
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
    }

    // 保存最终成绩
    private void saveResult(float score) {
        // Builds the paper record for the finished test from the part scores, the shared syllable
        // lists and the session name, inserts it, and posts NameEvent.
        ParamHolder.paperState = -1;
        this.pinPaper = new TestPinPaper();
        // Overwrites audioCount with the total number of groups, used as the paper's recording
        // count; for 3 + 3 + 2 groups this is 8.
        audioCount = firstPartTexts.length + secondPartTexts.length + thirdPartTexts.length;
        this.pinPaper.setTitle(position);
        this.pinPaper.setEngine(11);
        this.pinPaper.setTime(startTime / 1000);
        this.pinPaper.setScore(score);

        this.pinPaper.setRank(ScoreUtil.getRank(hostActivity, score));

        // A random "defeated" percentage from computeDefeatPercent.
        this.pinPaper.setDefeat(computeDefeatPercent(score));

        this.pinPaper.setAuCount(audioCount);

        // Same prefix as the recording paths, so the number of files and their names can be
        // matched to this paper.
        this.pinPaper.setZipName(language + "_" + startTime / 1000 + "pth_");
        this.pinPaper.setAuFormat("wav");

        this.pinPaper.setWordScore(this.firstPartScore);// 第一部分成绩
        this.pinPaper.setTermScore(this.termScore);// 第二部分成绩
        this.pinPaper.setArticleScore(this.articleScore);// 第三部分成绩

        // The wrong-item JSON is built from the static syllable lists filled by onResult.
        String wrongWordJo = PaperJsonUtil.toWrongWordJson(wordSylls);
        String wrongTermJo = PaperJsonUtil.toWrongTermJson(position, termSylls, true);
        String wrongArtJo = PaperJsonUtil.toWrongArticleJson(hostActivity, position, articleSylls);

        this.pinPaper.setWrongWordJo(wrongWordJo);
        this.pinPaper.setWrongTermJo(wrongTermJo);
        this.pinPaper.setWrongArtJo(wrongArtJo);

        pinPaperDao = MyApplication.getCommonService().getTestPinPaperDao();
        // The paper is written through the application's DAO before the result screen opens.
        pinPaperDao.insert(this.pinPaper);

        EventBus.getDefault().post(new NameEvent("name"));
    }

    public static boolean isStopRequested(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.stopRequested;
    }

    public static boolean setStopRequested(NewComplexTestingXFActivity newComplexTestingXFActivity, boolean b) {
        newComplexTestingXFActivity.stopRequested = b;
        return b;
    }

    private void hideTimeText() {
        timeText.setVisibility(View.INVISIBLE);
    }

    // 开始当前小段的评测
    private void startCurrentSection() {
        // Resets the per-group state: listener accepts callbacks again, the previous result text
        // is dropped, and the timer, submit button and loading view are hidden.
        stopRequested = false;
        recognizedResult = null;
        timeText.setVisibility(View.INVISIBLE);
        nextText.setVisibility(View.INVISIBLE);
        uiHandler.removeMessages(MSG_RESULT);
        loadingView.setVisibility(View.INVISIBLE);
        // Shows the volume meter and the timer before the engine starts.
        animateHints(true);
        if (testType == 1) {
            startFirstPartEvaluation();
        } else if (testType == 2) {
            startSecondPartEvaluation();
        } else if (testType == 3) {
            startThirdPartEvaluation();
        }
    }

    /**
     * 开始评测
     */
    private void startFirstPartEvaluation() {
        if (null == evaluator) {
            return;
        }
        // The countdown is reset on every start, so a retried group gets its full time again.
        countdown = firstPartDuration;
        // Commas become full stops, so "一,二," is evaluated as "一。二。".
        evaluator.startEvaluating(
            this.firstPartTexts[firstPartIndex].replace(",", "。"), null,
            this.evaluatorListener);
        AnalyticsTracker.trackEvent(getApplicationContext(), "total_test_num");
        currentContent = firstPartTexts[firstPartIndex];
        // Starts the tick; what 1 is MSG_RESULT.
        uiHandler.sendEmptyMessageDelayed(1, 0);

    }

    public void animateHints(boolean showHint) {
        // true shows the meter and timer for reading; false disables submit, hides the meter,
        // animates submit and timer out, and then shows the loading animation.
        if (showHint) {
            Animation anim;
            anim = AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_enter);

            volumeView.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            timeText.startAnimation(anim);

        } else {
            // Disabled at once so the button cannot be tapped again while it animates out.
            nextText.setEnabled(false);
            Animation anim;
            anim = AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_dismiss);

            volumeView.setVisibility(View.INVISIBLE);
            // One animation object is started on both views; the listener, added right after,
            // still gets the end callback.
            nextText.startAnimation(anim);
            timeText.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The loading drawable is set only if it is not already showing, so a second
                    // pause does not reset it.
                    if (loadingView.getVisibility() != View.VISIBLE) {
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.setImageResource(R.drawable.anim_loading_block);
                        AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
                        // The drawable is started through post on the view rather than directly in
                        // this callback.
                        loadingView.post(drawable::start);
                    }
                    if (nextText.getVisibility() == View.VISIBLE) {
                        nextText.setVisibility(View.INVISIBLE);
                    }
                    if (timeText.getVisibility() == View.VISIBLE) {
                        timeText.setVisibility(View.INVISIBLE);
                    }

                }
            });
        }
    }


    public static TextView getNextText(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.nextText;
    }

    public static View getProgressView(NewComplexTestingXFActivity newComplexTestingXFActivity) {
        return newComplexTestingXFActivity.progressView;
    }


}
