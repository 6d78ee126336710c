/*
 * Runs a timed spoken-reading test on one screen, either a series of multi-syllable term groups or
 * an article split into sentences, chosen from the launching intent. onCreate reads the intent,
 * binds views and configures the speech evaluator, then starts the first item. Each item moves
 * through a countdown, a recording timed by a one-second tick on timerHandler, and scoring in
 * evaluatorListener, which multiplies the engine's total_score by 20 and a stage weight. The score
 * is shown through a frame animation, after which onStageAdvance opens the next item; after the
 * last item the averaged score is saved through ScoreUtil and NewPthResultActivity is opened. The
 * needRetest and userStopped flags are set by the stop button, dialogs and early submission and
 * cleared when recording restarts, so the listener drops callbacks from an abandoned recording.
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
import app.core.env.EnvironmentInitializer;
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
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Private state is reached from the anonymous listener, the handler and the animation callbacks
 * through the static accessors further down. The stage, item index and per-stage score fields
 * together hold the test's progress for the lifetime of the activity.
 */
public class NewTestingArticleActivity extends BaseCompatActivity implements
        View.OnClickListener {
    /**
     * Serves as both a live volume meter and the submit button: onVolumeChanged swaps its
     * background image, and its click listener is replaced by startSentenceEvaluation and by the
     * clock once early submission is allowed.
     */
    private Button nextButton;
    private ImageView scoreImage;
    private Button closeButton;
    private RelativeLayout buttonLayer;
    private RelativeLayout centerContent;
    private RelativeLayout contentLayer;
    private TextView contentText;
    public List[] wordGroups;
    /**
     * Parallel to termList: termGroups[i] is termList[i] split on commas, e.g. "a,b,c" gives [a,
     * b, c]. It is handed to GridAdapter when term i is shown.
     */
    public List[] termGroups;
    private GridRecyclerView gridContent;
    private TextView waitingText;
    public TextView timeText;
    public TextView subjectText;
    public TextView reminderText;
    public TextView scoreText;
    public ImageView countDownProgress;
    public ImageView countNum;
    public TextView waitingNextText;
    public LinearLayout hintPop;
    public LinearLayout dividerLayer;
    public boolean isRecording;
    /**
     * Frame animation taken from scoreImage. The sum of its frame durations decides when the score
     * text appears and when the next item starts.
     */
    public AnimationDrawable scoreAnimation;
    public Activity activity;
    public TestPinPaper testPaper;
    public TestRecord testRecord;
    public TestPinPaperDao paperDao;
    private RecordDbHelper helper;
    private SQLiteDatabase database;
    private Animation rotateAnim;
    /**
     * Picks the flow: "word" runs the term groups, and any other value runs the article sentences.
     * It comes from the "page" extra, or from a fixed non-"word" value when no content is passed.
     */
    public String pageType;
    public String logTag = "dong";
    private String evaluatedText;// 评测对象
    private String[] wordList;// 单词列表
    private String[] termList;// 词语列表
    private String[] sentences;// 句子
    /**
     * Positions in wordList, termList and sentences. They advance only after a result passes the
     * volume check in onResult, so a retried or re-recorded item keeps its index.
     */
    private int wordIndex = 0;
    private int termIndex = 0;
    private int sentenceIndex = 0;
    private int sentenceLength;
    /**
     * Holds one of the stage constants declared further down. It is set in onCreate and the stage
     * start methods, and every callback reads it to choose its scoring branch.
     */
    private int stage = 0;
    /**
     * Incremented each time a term or sentence recording is prepared, so every saved audio file
     * gets its own number in a path built from language and startTime.
     */
    private int audioCount = 0;
    private boolean pendingFlag = false;
    /**
     * Texts for the quit and error dialogs. readIntentData replaces both with a plain confirmation
     * question when DeviceUtil.isFreeMode() is true.
     */
    public String quitConfirmText = "现在退出考试将退回50学币";
    public String retryConfirmText = "若退出考试将退回50学币";
    /**
     * Recording limits in seconds per item: terms use termSeconds and sentences use
     * articleSeconds. The submit prompt appears once the time left falls to the matching hint
     * value, e.g. with 80 and 50 this happens after 30 ticks.
     */
    public int wordSeconds =80;
    public int termSeconds = 80;
    public int articleSeconds = 25;
    public int wordHintSeconds = 50;
    public int articleHintSeconds = 17;
    /**
     * Test content used when the intent carries no testContent. It goes through
     * TextUtil.formatSententces like any other article.
     */
    public  String defaultArticle = "两个同龄的年轻人同时受雇于一家店铺，并且拿同样的薪水。可是一段时间后，叫阿诺德的那个小伙子青云直上，@而那个叫布鲁诺的小伙子却仍在原地踏步。布鲁诺很不满意老板的不公正待遇。终于有一天他到老板那儿发牢骚了。@老板一边耐心地听着他的抱怨，一边在心里盘算着怎样向他解释清楚他和阿诺德之间的差别。“布鲁诺先生，”老板开口说话了，@“您现在到集市上去一下，看看今天早上有什么卖的。”布鲁诺从集市上回来向老板汇报说，@今早集市上只有一个农民拉了一车土豆在卖。“有多少？”老板问。布鲁诺赶快戴上帽子又跑到集上，@然后回来告诉老板一共四十袋土豆。“价格是多少？”布鲁诺又第三次跑到集上问来了价格。“好吧，”老板对他说，@“现在请您坐到这把椅子上一句话也不要说，看看阿诺德怎么说。”阿诺德很快就从集市上回来了。@向老板汇报说到现在为止只有一个农民在卖土豆，一共四十口袋，价格是多少多少；土豆质量很不错，他带回来一个让老板看看。";
    /**
     * Defaults only. readIntentData overwrites all six weights from a fixed '@'-separated string
     * before any score is computed.
     */
    private float weightOne = 7.5F;
    private float weightTwo = 7.5F;
    private float weightThree = 5.0F;
    private float wordWeight = 1.0F;
    private float termWeight = 1.0F;
    private float articleWeight = 1.0F;
    private TestResult testResult;
    private String extraInfo;
    private String deviceInfo;
    private String language;
    private String category;
    private String testContent;
    private int position;
    private String testType;
    private boolean isBuy;
    private boolean isVip;
    private boolean isNew;
    /**
     * Picks the evaluator category for terms in startTermEvaluation: read_sentence when true,
     * read_word otherwise.
     */
    public boolean isSentenceMode=false;
    /**
     * True while hintPop is visible. showHint relies on it so that hide and text-change requests
     * do nothing when no hint is up, and the clock checks it so the enter animation is not
     * replayed on every tick.
     */
    public boolean hintShowing=false;
    /**
     * Static, so these lists are shared by every instance and outlive the activity; readIntentData
     * clears all three at start. They gather syllable results and are cut down by ResultFormatUtil
     * before saveTestPaper turns them into JSON.
     */
    public static List<Syll> wordlist = new ArrayList<Syll>();
    public static List<Syll> termlist = new ArrayList<Syll>();
    public static List<Syll> articleList = new ArrayList<Syll>();

    //科大讯飞语音评测
    private static final String iseSettingsName = "ise_settings";
    /**
     * Created in onCreate, configured once in configureEvaluator and set to null in onDestroy. The
     * start methods and onScoreAnimationEnd check for null, so delayed callbacks that run after
     * destruction stop there.
     */
    private SpeechEvaluator iseEvaluator;
    /**
     * Set to null before each recording and filled from the final result string in onResult.
     */
    private String resultXml;
    private String resultLevel;
    /**
     * Sum of every volume reading since the current recording began. It is reset in
     * onBeginOfSpeech and compared with fixed limits (200, 300 and 500) to judge whether the user
     * actually spoke.
     */
    private long totalVolume;

    /**
     * Guards showMicTooQuietDialog and showErrorDialog so that only one of them is open at a time.
     * The dialog buttons that restart recording set it back to false.
     */
    public boolean dialogShown = false;
    /**
     * Handles every callback of the current evaluation. Each callback that acts on a result first
     * checks needRetest, so a recording the user abandoned can neither score nor open a dialog.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        // A new recording has begun: volume counting is switched back on and the total starts at
        // zero, so the volume limits apply to each item on its own.
        @Override
        public void onBeginOfSpeech() {
            setUserStopped(NewTestingArticleActivity.this, false);
            setTotalVolume(NewTestingArticleActivity.this, 0);
            getNextButton(NewTestingArticleActivity.this).setVisibility(View.VISIBLE);
        }

        // At the detected end of speech the meter image is reset. If more than 500 volume units
        // were heard, the recording is finished at once; otherwise nothing more happens here, and
        // the clock or the user ends it.
        @Override
        public void onEndOfSpeech() {
            if (isNeedRetest(NewTestingArticleActivity.this)) {
                return;
            }
            getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_0);
            if (getTotalVolume(NewTestingArticleActivity.this) > 500) {
                finishRecording(NewTestingArticleActivity.this);
            }

        }

        // Only the last result of an evaluation is processed. The XML is parsed and total_score is
        // scaled by 20 and the stage weight, e.g. total_score 4.2 with weight 1 gives 84. Items
        // before the last add to the stage total; the last item's result yields the average, which
        // is saved before the result screen opens.
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            AnalyticsTracker.onEvent(NewTestingArticleActivity.this, "xunfei_test_times");
            if (isNeedRetest(NewTestingArticleActivity.this)) {
                return;
            }
            if (isLast) {
                String resultString = result.getResultString();
                // The clock is stopped first so it cannot finish a recording that already has a
                // result.
                timerHandler.removeMessages(1);
                setResultXml(NewTestingArticleActivity.this, "" + resultString);
                if (!TextUtils.isEmpty(getResultXml(NewTestingArticleActivity.this))) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result resultInfo = resultParser
                            .parse(getResultXml(NewTestingArticleActivity.this));
                    if (getStage(NewTestingArticleActivity.this) == stageWord) {
                        reportVolumeStat(NewTestingArticleActivity.this,
                                getTotalVolume(NewTestingArticleActivity.this), "test_volume_first");
                        // Rejects a silent or quiet take: total_score below 3, and either no
                        // volume with a score under 0.1, or some volume below 300. For example,
                        // volume 250 with score 2.5 is rejected, while volume 250 with score 3.2
                        // passes.
                        if ((resultInfo.total_score < 3
                                && ((getTotalVolume(NewTestingArticleActivity.this) == 0 && resultInfo.total_score < 0.1)
                                || (getTotalVolume(NewTestingArticleActivity.this) > 0
                                && getTotalVolume(NewTestingArticleActivity.this) < 300)))) {
                            // The first quiet take on the device, tracked by the isFirstVoiceLow
                            // preference, opens the mic-volume dialog, which offers re-recording.
                            // Later quiet takes open the error dialog with quit or retry. The
                            // return leaves the index unchanged, so the same item is recorded
                            // again.
                            if (!PreferenceUtil.getBoolean(NewTestingArticleActivity.this, "app", "isFirstVoiceLow")) {
                                showMicTooQuietDialog();
                                PreferenceUtil.putBoolean(NewTestingArticleActivity.this, "app", "isFirstVoiceLow", true);
                            } else {
                                resetTimerViews();
                                timerHandler.removeMessages(1);
                                showErrorDialog();
                            }
                            return;
                        }
                        // This item's syllables are appended, and the list is then replaced by the
                        // subset ResultFormatUtil picks for a count of total_score × 20, e.g. 84
                        // for 4.2.
                        wordlist.addAll(ResultFormatUtil
                                .getAllSyllResult(resultInfo.sentences));
                        wordlist = ResultFormatUtil
                                .getTopUnLikelihoodSyllIndex(wordlist,
                                        (int) (resultInfo.total_score * 20));
                        // Last item of the stage: the running total plus this item's score is
                        // divided by the item count. With three items scoring 80, 90 and 70,
                        // wordTotal is 170 when the third result arrives, and the stage score is
                        // 240 / 3 = 80.
                        if (getWordIndex(NewTestingArticleActivity.this) + 1
                                >= getWordList(NewTestingArticleActivity.this).length) {
                            setWordScore(NewTestingArticleActivity.this,
                                    (getWordTotal(NewTestingArticleActivity.this)
                                            + resultInfo.total_score * 20 * getWordWeight(NewTestingArticleActivity.this))
                                            / getWordList(NewTestingArticleActivity.this).length);
                            displayScore(NewTestingArticleActivity.this,
                                    (int) (getWordScore(NewTestingArticleActivity.this)));
                        } else {
                            displayScore(NewTestingArticleActivity.this,
                                    (int) (resultInfo.total_score * 20 * getWordWeight(NewTestingArticleActivity.this)));
                            setWordTotal(NewTestingArticleActivity.this,
                                    resultInfo.total_score * 20 * getWordWeight(NewTestingArticleActivity.this)
                                            + getWordTotal(NewTestingArticleActivity.this));
                        }
                        incrementWordIndex(NewTestingArticleActivity.this);
                        try {
                            reportScoreStat(NewTestingArticleActivity.this,
                                    getWordScore(NewTestingArticleActivity.this), "progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (getStage(NewTestingArticleActivity.this) == stageTerm) {
                        // Term results report volume under the same event name as the single-word
                        // branch, then go through the same quiet-take check with the 300 limit.
                        reportVolumeStat(NewTestingArticleActivity.this,
                                getTotalVolume(NewTestingArticleActivity.this), "test_volume_first");
                        if ((resultInfo.total_score < 3
                                && ((getTotalVolume(NewTestingArticleActivity.this) == 0 && resultInfo.total_score < 0.1)
                                || (getTotalVolume(NewTestingArticleActivity.this) > 0
                                && getTotalVolume(NewTestingArticleActivity.this) < 300)))) {
                            if (!PreferenceUtil.getBoolean(NewTestingArticleActivity.this, "app", "isFirstVoiceLow")) {
                                showMicTooQuietDialog();
                                PreferenceUtil.putBoolean(NewTestingArticleActivity.this, "app", "isFirstVoiceLow", true);
                            } else {
                                resetTimerViews();
                                timerHandler.removeMessages(1);
                                showErrorDialog();
                            }
                            return;
                        }
                        termlist.addAll(ResultFormatUtil
                                .getAllSyllResult(resultInfo.sentences));
                        // Unlike the single-word branch, the count passed here also includes
                        // termWeight.
                        termlist = ResultFormatUtil
                                .getTopUnLikelihoodSyllIndex(termlist,
                                        (int) (resultInfo.total_score * 20 * getTermWeight(NewTestingArticleActivity.this)));
                        // On the last term, the stage average is saved under testType and
                        // position, and the result screen receives the unscaled average. The
                        // return skips resetTimerViews because the activity is finishing.
                        if (getTermIndex(NewTestingArticleActivity.this) + 1
                                >= getTermList(NewTestingArticleActivity.this).length) {
                            setTermScore(NewTestingArticleActivity.this,
                                    (getTermTotal(NewTestingArticleActivity.this)
                                            + resultInfo.total_score * 20 * getTermWeight(NewTestingArticleActivity.this))
                                            / getTermList(NewTestingArticleActivity.this).length);
                            ScoreUtil.saveScore(getApplicationContext(), getTestType(NewTestingArticleActivity.this),
                                    getPosition(NewTestingArticleActivity.this),
                                    (int) (getTermScore(NewTestingArticleActivity.this)));
                            Intent wordActivity = new Intent(
                                    NewTestingArticleActivity.this,
                                    NewPthResultActivity.class);
                            wordActivity.putExtra("score", getTermScore(NewTestingArticleActivity.this));
                            wordActivity.putExtra("testContent", getTestContent(NewTestingArticleActivity.this));
                            wordActivity.putExtra("type", "word");
                            wordActivity.putExtra("isBuy", getIsBuy(NewTestingArticleActivity.this));
                            wordActivity.putExtra("isVip", getIsVip(NewTestingArticleActivity.this));
                            wordActivity.putExtra("isNew", getIsNew(NewTestingArticleActivity.this));
                            startActivity(wordActivity);
                            finish();
                            return;
                        } else {
                            displayScore(NewTestingArticleActivity.this,
                                    (int) (resultInfo.total_score * 20 * getTermWeight(NewTestingArticleActivity.this)));
                            setTermTotal(NewTestingArticleActivity.this,
                                    resultInfo.total_score * 20 * getTermWeight(NewTestingArticleActivity.this)
                                            + getTermTotal(NewTestingArticleActivity.this));
                            // The index advances right after displayScore is called, but
                            // onStageAdvance runs only after the delayed score animation, so
                            // startTermStage already sees the new index.
                            incrementTermIndex(NewTestingArticleActivity.this);

                        }
                    } else if (getStage(NewTestingArticleActivity.this) == stageArticle) {
                        // The article stage uses a lower volume limit of 200 and reports no volume
                        // statistics.
                        if ((resultInfo.total_score < 3
                                && ((getTotalVolume(NewTestingArticleActivity.this) == 0 && resultInfo.total_score < 0.1)
                                || (getTotalVolume(NewTestingArticleActivity.this) > 0
                                && getTotalVolume(NewTestingArticleActivity.this) < 200)))) {
                            if (!PreferenceUtil.getBoolean(NewTestingArticleActivity.this, "app", "isFirstVoiceLow")) {
                                showMicTooQuietDialog();
                                PreferenceUtil.putBoolean(NewTestingArticleActivity.this, "app", "isFirstVoiceLow", true);
                            } else {
                                resetTimerViews();
                                timerHandler.removeMessages(1);
                                showErrorDialog();
                            }
                            return;
                        }
                        // Article syllables pile up across all sentences and are reduced only
                        // once, after the last sentence.
                        articleList.addAll(ResultFormatUtil
                                .getAllSyllResult(resultInfo.sentences));
                        timerHandler.removeMessages(1);
                        // Last sentence: the average is taken over all sentences, as in the other
                        // stages. E.g. four sentences with a running total of 255 and a final 85
                        // give 340 / 4 = 85.
                        if (getSentenceIndex(NewTestingArticleActivity.this) + 1
                                >= getSentences(NewTestingArticleActivity.this).length) {
                            setArticleScore(NewTestingArticleActivity.this,
                                    (getArticleTotal(NewTestingArticleActivity.this)
                                            + resultInfo.total_score * 20 * getArticleWeight(NewTestingArticleActivity.this))
                                            / getSentences(NewTestingArticleActivity.this).length);
                            // The reduction count here is the article average truncated to an int,
                            // e.g. 85.6 gives 85.
                            articleList = ResultFormatUtil
                                    .getTopUnLikelihoodSyllIndex(articleList,
                                            (int) (getArticleScore(NewTestingArticleActivity.this)));
                            // ScoreUtil stores the truncated average, while the result screen
                            // receives 95 percent of the float average, e.g. 85.0 is saved as 85
                            // and passed on as 80.75.
                            ScoreUtil.saveScore(getApplicationContext(), getTestType(NewTestingArticleActivity.this),
                                    getPosition(NewTestingArticleActivity.this),
                                    (int) (getArticleScore(NewTestingArticleActivity.this)));
                            Intent articleActivity = new Intent(
                                    NewTestingArticleActivity.this,
                                    NewPthResultActivity.class);
                            articleActivity.putExtra("score", getArticleScore(NewTestingArticleActivity.this) * 0.95f);
                            articleActivity.putExtra("type", "article");
                            articleActivity.putExtra("testContent", getTestContent(NewTestingArticleActivity.this));
                            articleActivity.putExtra("isBuy", getIsBuy(NewTestingArticleActivity.this));
                            articleActivity.putExtra("isVip", getIsVip(NewTestingArticleActivity.this));
                            articleActivity.putExtra("isNew", getIsNew(NewTestingArticleActivity.this));
                            startActivity(articleActivity);
                            finish();
                        } else {
                            // The index advances before displayScore, so showNextSentence, reached
                            // after the score animation, shows the following sentence.
                            nextSentenceIndex(NewTestingArticleActivity.this);
                            displayScore(NewTestingArticleActivity.this,
                                    (int) (resultInfo.total_score * 20 * getArticleWeight(NewTestingArticleActivity.this)));
                            setArticleTotal(NewTestingArticleActivity.this, resultInfo
                                    .total_score * 20 * getArticleWeight(NewTestingArticleActivity.this)
                                    + getArticleTotal(NewTestingArticleActivity.this));
                        }
                    }
                    // Runs after each accepted item that does not return early, including the
                    // article's last sentence. It hides the hint, the clock and the waiting text.
                    resetTimerViews();
                }
            }
        }

        // Errors that arrive while needRetest is set belong to an abandoned recording and are
        // ignored. Code 11401 opens the mic-volume dialog. For any other code, IseUtil decides
        // from the error and evaluatedText whether to record the same item again; if it says no,
        // nothing else happens here.
        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                if (isNeedRetest(NewTestingArticleActivity.this)) {
                    return;
                }
                resetTimerViews();
                timerHandler.removeMessages(1);
                if (error.getErrorCode() == 11401) {
                    showMicTooQuietDialog();
                } else {
                    boolean isNeedRetest = IseUtil.isNeedReTest(
                            getApplicationContext(), error, getEvaluatedText(NewTestingArticleActivity.this));
                    if (isNeedRetest) {
                        restartEvaluation(NewTestingArticleActivity.this);
                    }

                }

            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }

        // Readings are ignored after the recording was finished. Each reading is added to
        // totalVolume and picks a meter image by the limits 5, 10, 18, 26 and 34, e.g. 12 shows
        // level 3, while 40 leaves the previous image in place.
        @Override
        public void onVolumeChanged(int volume, byte[] arg1) {
            if (isUserStopped(NewTestingArticleActivity.this)) {
                return;
            }

            getNextButton(NewTestingArticleActivity.this).setVisibility(View.VISIBLE);
            setTotalVolume(NewTestingArticleActivity.this, getTotalVolume(NewTestingArticleActivity.this) + volume);
            if (volume < 5) {
                getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_1);
            } else if (volume < 10) {
                getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_2);
            } else if (volume < 18) {
                getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_3);
            } else if (volume < 26) {
                getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_4);
            } else if (volume < 34) {
                getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_5);
            }
        }

    };

    /**
     * Text size by exact screen width: 480 or less gets 16 dp, exactly 720 gets 17 dp, exactly
     * 1080 gets 18 dp, and any other width, e.g. 1440 or 800, gets 20 dp.
     */
    private void adjustContentTextSize() {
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
     * Values of the stage field. handleMessage compares stage with the literals 1, 2 and 3, so
     * those literals must stay equal to these constants.
     */
    private final int stageIdle = 0;// 初始阶段
    private final int stageWord = 1;// 单音节字词阶段
    private final int stageTerm = 2;// 词语阶段
    private final int stageArticle = 3;// 文章阶段
    /**
     * Begins at 5 for the first item. handleMessage case 0 lowers it once per second and starts
     * recording once it reaches 1.
     */
    private int countdownValue = 5;// 倒计时值
    /**
     * Seconds left in the current recording. Each start method resets it from wordSeconds,
     * termSeconds or articleSeconds, and each clock tick lowers it.
     */
    private int remainingSeconds = 80;// 剩余秒数
    /**
     * Set in configureEvaluator. Its value in seconds forms the shared prefix of every audio file
     * name and of the zip name in saveTestPaper.
     */
    private long startTime;// 开始时间
    /**
     * Running sums of the scaled item scores for each stage. The matching score field holds the
     * stage average once the stage's last item has been scored.
     */
    private float wordTotal;// 单词总得分
    private float wordScore;// 单词得分
    private float termTotal;// 词语总得分
    private float termScore;// 词语得分
    private float articleTotal;// 句子总得分
    private float articleScore;// 文章得分
    /**
     * While true, evaluator results and errors are ignored. It is set by the stop button, by the
     * error dialog and before a running evaluation is stopped for a retry, and cleared by
     * startEvaluation and at the end of the countdown.
     */
    private boolean needRetest;


    /**
     * Must run before the pageType check in onCreate, because it sets pageType, the item arrays,
     * the weights and defaultBlueColor. With no testContent, a fixed article is used. Otherwise
     * the testType and page extras must be present, since both are dereferenced directly.
     */
    private void readIntentData() {
        wordlist.clear();
        termlist.clear();
        articleList.clear();
        String strContent = getIntent().getStringExtra("testContent");
        if (strContent == null || strContent.length() < 1) {
            pageType = "atrical";
            position = 0;
            testContent = defaultArticle;
            testType = "article";
            isBuy = false;
            isVip = false;
            isNew = false;
        } else {
            this.position = getIntent().getIntExtra("position", 0);
            this.testContent = getIntent().getStringExtra("testContent");
            this.testType = getIntent().getStringExtra("testType").trim();
            this.isBuy = getIntent().getBooleanExtra("isBuy", false);
            this.isVip = getIntent().getBooleanExtra("isVip", false);
            this.isNew = getIntent().getBooleanExtra("isNew", false);
            pageType = getIntent().getStringExtra("page");

        }
        // Term page: formatWords splits the content into items, using the flag from
        // TextUtil.isThreeWord, and each item string is split on commas into its grid cells.
        if (pageType.equals("word")) {
            String modeTest = testContent;
            Boolean isThreeword = TextUtil.isThreeWord(modeTest);
            termList = TextUtil.formatWords(testContent, isThreeword, false);
            termGroups = new List[termList.length];
            for (int i = 0; i < termList.length; i++) {
                termGroups[i] = Arrays.asList(termList[i].split(","));
            }
        } else {
            // Any other page splits the content into sentences, each of which is recorded and
            // scored on its own.
            sentences = TextUtil.formatSententces(testContent);
        }
        if (DeviceUtil.isFreeMode()) {
            quitConfirmText = "确定现在退出考试 ?";
            retryConfirmText = "确定现在退出考试 ?";
        }

        // Six weights come from one '@'-separated string: parts 0 to 2 go to weightOne through
        // weightThree, and parts 3 to 5 to the per-stage multipliers, so each stage multiplier
        // here is 1.
        String siplit_control="7@7@6@1@1@1";
        String[] temps = siplit_control.split("@");
        weightOne = Float.parseFloat(temps[0]);
        weightTwo = Float.parseFloat(temps[1]);
        weightThree = Float.parseFloat(temps[2]);
        wordWeight =  Float.parseFloat(temps[3]);
        termWeight =  Float.parseFloat(temps[4]);
        articleWeight =  Float.parseFloat(temps[5]);

        defaultBlueColor = getResources().getColor(R.color.defult_blue);
    }


    /**
     * Needs setContentView to have run. It also queues message 3, which shows the start hint 200
     * ms later, and wires the close button to onStopClicked.
     */
    private void bindViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        scoreImage = (ImageView) findViewById(R.id.score_img);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        centerContent = (RelativeLayout) findViewById(R.id.rl_center_content);
        contentLayer = (RelativeLayout) findViewById(R.id.contentLayer);
        contentText = (TextView) findViewById(R.id.content);
        gridContent = (GridRecyclerView) findViewById(R.id.grid_content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        scoreText = (TextView) findViewById(R.id.tv_score);
        nextButton.setOnClickListener(this);

        countDownProgress = (ImageView) findViewById(R.id.countDownProgress);

        countNum = (ImageView) findViewById(R.id.countNum);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        hintPop = (LinearLayout) findViewById(R.id.hint_pop);
        dividerLayer = (LinearLayout) findViewById(R.id.dividerLayer);
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(3), 200);
        deviceInfo = DeviceUtil.getDeviceInfo(this);
        closeButton.setOnClickListener(v -> onStopClicked(v));
    }

    /**
     * Hides the previous item's score and shows the record button before a new item appears.
     */
    private void resetScoreViews() {
        showHint("", 0);
        scoreText.setVisibility(View.GONE);
        scoreImage.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }


    // 0：开始前倒计时，1：录音计时，3：显示开始提示
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        // Both submit helpers end the current recording early. The clock installs them as the
        // record button's listener once early submission is allowed.
        private void onSubmitClick(View view) {
            finishRecording(NewTestingArticleActivity.this);
        }

        private void onArticleSubmitClick(View view) {
            finishRecording(NewTestingArticleActivity.this);
        }

        // Message 0 drives the countdown before recording, message 1 is the recording clock, and
        // message 3 shows the start hint. With countdownValue 5, successive ticks show images 4,
        // 3, 2 and 1 one second apart, and the next tick starts recording, about five seconds in
        // all.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Countdown done: needRetest is cleared before restartEvaluation so that the
                    // new recording's callbacks are accepted.
                    if (getCountdownValueOf(NewTestingArticleActivity.this) == 1) {
                        showHint("", 0);
                        setNeedRetest(NewTestingArticleActivity.this, false);
                        timerHandler.removeMessages(0);
                        getNextButton(NewTestingArticleActivity.this).setVisibility(View.VISIBLE);
                        countNum.setVisibility(View.INVISIBLE);
                        countDownProgress.clearAnimation();
                        countDownProgress.setVisibility(View.INVISIBLE);
                        Animation animateIn = AnimationUtils.loadAnimation(
                                activity, R.anim.test_btn_enter);

                        getNextButton(NewTestingArticleActivity.this).startAnimation(animateIn);
                        restartEvaluation(NewTestingArticleActivity.this);
                    } else {
                        countNum.setBackgroundResource(DimenUtil
                                .getDrawableId(getApplicationContext(),
                                        "countdown_" + decrementCountdown(NewTestingArticleActivity.this)));
                        timerHandler.sendMessageDelayed(
                                timerHandler.obtainMessage(0), 1000);
                    }
                    break;
                case 1:
                    // Lowers the count and then reads it, so the first tick after starting from 80
                    // shows 01:19.
                    decrementRemainingSeconds(NewTestingArticleActivity.this);
                    int minuts = getRemainingSeconds(NewTestingArticleActivity.this) / 60;
                    int seconds = getRemainingSeconds(NewTestingArticleActivity.this) % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minuts) + ":"
                            + String.format("%02d", seconds));

                    Message message = new Message();
                    // Terms allow early submission once at most wordHintSeconds remain and total
                    // volume is over 300. With 80 seconds and a limit of 50, the prompt can appear
                    // from the 30th tick.
                    if (getStage(NewTestingArticleActivity.this) == 1 || getStage(NewTestingArticleActivity.this) == 2) {
                        if (getRemainingSeconds(NewTestingArticleActivity.this) <= wordHintSeconds
                                && getTotalVolume(NewTestingArticleActivity.this) > 300) {
                            getNextButton(NewTestingArticleActivity.this).setVisibility(View.VISIBLE);
                            getNextButton(NewTestingArticleActivity.this).setEnabled(true);
                            if (!hintShowing) {
                                showHint("点击提交录音", 1);
                            }
                            getNextButton(NewTestingArticleActivity.this).setOnClickListener(view -> onSubmitClick(view));
                        }
                    }
                    // The next tick is queued before the zero check, so the removeMessages calls
                    // below cancel the tick that was just queued.
                    message.what = 1;
                    timerHandler.sendMessageDelayed(message, 1000);
                    // At zero a term recording is finished automatically. In the article stage the
                    // clock only stops here, because the article branch below already ends the
                    // recording at one second.
                    if (getRemainingSeconds(NewTestingArticleActivity.this) == 0 && getStage(NewTestingArticleActivity.this) != 3) {
                        timerHandler.removeMessages(1);
                        finishRecording(NewTestingArticleActivity.this);
                    } else if (getRemainingSeconds(NewTestingArticleActivity.this) == 0) {
                        timerHandler.removeMessages(1);
                    }
                    if (getStage(NewTestingArticleActivity.this) == 3) {
                        // Sentences allow early submission once at most articleHintSeconds remain
                        // and more than 200 volume has been heard; with 25 and 17 this is from the
                        // eighth tick.
                        if (getRemainingSeconds(NewTestingArticleActivity.this) <= articleHintSeconds
                                && getTotalVolume(NewTestingArticleActivity.this) > 200) {
                            getNextButton(NewTestingArticleActivity.this).setEnabled(true);
                            if (!hintShowing) {
                                showHint("点击提交录音", 1);
                            }
                            getNextButton(NewTestingArticleActivity.this).setOnClickListener(view -> onArticleSubmitClick(view));
                        }
                    }
                    // An article recording is finished when the clock reaches one second rather
                    // than zero.
                    if (getStage(NewTestingArticleActivity.this) == 3 && getRemainingSeconds(NewTestingArticleActivity.this) == 1) {
                        finishRecording(NewTestingArticleActivity.this);
                    }
                    break;
                case 3:
                    showHint("结束后请朗读", 1);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Stops any running evaluation before finishing. It is handed to the mic-volume dialog's
     * builder.
     */
    private void exitTest() {
        if (iseEvaluator.isEvaluating()) {
            iseEvaluator.stopEvaluating();
        }
        finish();
    }
    /**
     * Same steps as exitTest, handed to the error dialog's builder.
     */
    private void exitAfterError() {
        if (iseEvaluator.isEvaluating()) {
            iseEvaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Read from resources in readIntentData.
     */
    private int defaultBlueColor;

    // 供内部类访问字段和方法的静态入口
    public static void displayScore(NewTestingArticleActivity newTestingArticleActivity, int i) {
        newTestingArticleActivity.playScoreAnimation(i);
    }

    public static float getWordTotal(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.wordTotal;
    }

    public static float setWordTotal(NewTestingArticleActivity newTestingArticleActivity, float f) {
        newTestingArticleActivity.wordTotal = f;
        return f;
    }

    public static float getWordScore(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.wordScore;
    }

    public static float setWordScore(NewTestingArticleActivity newTestingArticleActivity, float f) {
        newTestingArticleActivity.wordScore = f;
        return f;
    }

    public static int getSentenceIndex(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.sentenceIndex;
    }

    public static void reportScoreStat(NewTestingArticleActivity newTestingArticleActivity, float f, String str) {
        newTestingArticleActivity.reportScoreRange(f, str);
    }

    public static float getTermWeight(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.termWeight;
    }

    public static int getTermIndex(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.termIndex;
    }

    /**
     * Post-increment: returns the index from before the step, e.g. 2 when termIndex moves to 3.
     * Callers ignore the return value.
     */
    public static int incrementTermIndex(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.termIndex++;
    }

    public static String[] getTermList(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.termList;
    }

    public static float getTermTotal(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.termTotal;
    }

    public static float setTermTotal(NewTestingArticleActivity newTestingArticleActivity, float f) {
        newTestingArticleActivity.termTotal = f;
        return f;
    }

    public static float getTermScore(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.termScore;
    }

    public static float setTermScore(NewTestingArticleActivity newTestingArticleActivity, float f) {
        newTestingArticleActivity.termScore = f;
        return f;
    }

    public static String getTestType(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.testType;
    }

    public static int getPosition(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.position;
    }

    public static String getTestContent(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.testContent;
    }

    public static boolean getIsBuy(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.isBuy;
    }

    public static TextView getContentText(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.contentText;
    }

    public static boolean getIsVip(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.isVip;
    }

    public static boolean getIsNew(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.isNew;
    }

    public static float getArticleWeight(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.articleWeight;
    }

    public static float getArticleTotal(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.articleTotal;
    }

    public static float setArticleTotal(NewTestingArticleActivity newTestingArticleActivity, float f) {
        newTestingArticleActivity.articleTotal = f;
        return f;
    }

    public static float getArticleScore(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.articleScore;
    }

    public static float setArticleScore(NewTestingArticleActivity newTestingArticleActivity, float f) {
        newTestingArticleActivity.articleScore = f;
        return f;
    }

    public static String getEvaluatedText(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.evaluatedText;
    }

    public static void restartEvaluation(NewTestingArticleActivity newTestingArticleActivity) {
        newTestingArticleActivity.startEvaluation();
    }

    public static void showHintFor(NewTestingArticleActivity newTestingArticleActivity, String str, int i) {
        newTestingArticleActivity.showHint(str, i);
    }

    public static int getRemainingSeconds(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.remainingSeconds;
    }

    /**
     * Returns the old value. handleMessage reads the new value afterwards through
     * getRemainingSeconds.
     */
    public static int decrementRemainingSeconds(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.remainingSeconds--;
    }

    public static void onSentenceAnimationEnd(NewTestingArticleActivity newTestingArticleActivity) {
        newTestingArticleActivity.startSentenceEvaluation();
    }

    public static int getCountdownValueOf(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.countdownValue;
    }

    public static int setCountdownValue(NewTestingArticleActivity newTestingArticleActivity, int i) {
        newTestingArticleActivity.countdownValue = i;
        return i;
    }

    /**
     * Pre-decrement: returns the new value, which names the next countdown image, e.g. 5 becomes 4
     * and countdown_4 is shown.
     */
    public static int decrementCountdown(NewTestingArticleActivity newTestingArticleActivity) {
        return --newTestingArticleActivity.countdownValue;
    }

    public static boolean isUserStopped(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.userStopped;
    }

    public static boolean setUserStopped(NewTestingArticleActivity newTestingArticleActivity, boolean z) {
        newTestingArticleActivity.userStopped = z;
        return z;
    }

    public static long getTotalVolume(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.totalVolume;
    }

    public static long setTotalVolume(NewTestingArticleActivity newTestingArticleActivity, long j) {
        newTestingArticleActivity.totalVolume = j;
        return j;
    }

    public static Button getNextButton(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.nextButton;
    }

    public static boolean isNeedRetest(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.needRetest;
    }

    public static String[] getSentences(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.sentences;
    }

    public static boolean setNeedRetest(NewTestingArticleActivity newTestingArticleActivity, boolean z) {
        newTestingArticleActivity.needRetest = z;
        return z;
    }

    public static String getResultXml(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.resultXml;
    }

    /**
     * Sends the clock, the submit clicks and onEndOfSpeech to finishRecordingNow, which stops the
     * evaluator; scoring then continues in onResult.
     */
    public static void finishRecording(NewTestingArticleActivity newTestingArticleActivity) {
        newTestingArticleActivity.finishRecordingNow();
    }

    public static String setResultXml(NewTestingArticleActivity newTestingArticleActivity, String str) {
        newTestingArticleActivity.resultXml = str;
        return str;
    }

    public static int getStage(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.stage;
    }

    public static void resetTimerViewsOf(NewTestingArticleActivity newTestingArticleActivity) {
        newTestingArticleActivity.resetTimerViews();
    }

    public static void reportVolumeStat(NewTestingArticleActivity activity2, long j, String str) {
        activity2.reportVolumeRange(j, str);
    }

    public static int getWordIndex(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.wordIndex;
    }

    public static int incrementWordIndex(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.wordIndex++;
    }

    public static String[] getWordList(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.wordList;
    }
    public static float getWordWeight(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.wordWeight;
    }
    public static int nextSentenceIndex(NewTestingArticleActivity newTestingArticleActivity) {
        return newTestingArticleActivity.sentenceIndex++;
    }



    /**
     * Window flags are set before setContentView. The evaluator must exist before
     * configureEvaluator and the stage start methods, which set parameters on it, and
     * readIntentData must run before the pageType check below. AppStateUtil is set to false here
     * and back to true in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_testing);
        activity = this;
        AppStateUtil.setState(false);
        EnvironmentInitializer.init(this);
        iseEvaluator = SpeechEvaluator.createEvaluator(this, null);
        finishIfAlreadyOpenPrevious();
        readIntentData();
        bindViews();
        configureEvaluator();

        // The term page starts in stageTerm and the article page in stageArticle. Each start
        // method shows the first item and begins its countdown.
        if (pageType.equals("word")) {
            stage = stageTerm;
            startTermStage();
        } else {
            stage = stageArticle;
            startArticleStage();
        }
    }

    /**
     * Listener that startSentenceEvaluation puts on the record button, so a tap ends the current
     * sentence's recording.
     */
    private void onNextButtonClick(View view) {
        finishRecordingNow();
    }

    /**
     * Stops the clock, reports the stage reached, then stops and cancels the evaluator and clears
     * the reference, so later score and animation callbacks find null and stop. Exceptions from
     * the evaluator are only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setState(true);
        timerHandler.removeMessages(1);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress", stage + "");
        try {
            if (iseEvaluator != null && iseEvaluator.isEvaluating()) {
                iseEvaluator.stopEvaluating();
            }
            if (iseEvaluator != null) {
                iseEvaluator.cancel();
            }
            iseEvaluator = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The back key is not passed on to the superclass's handler; every other key is. Leaving goes
     * through the close button and the quit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }

    }


    /**
     * When MyApplication.firstLaunch is set, the activity held in MyApplication.currentActivity is
     * finished, if there is one.
     */
    public void finishIfAlreadyOpenPrevious() {
        if (MyApplication.firstLaunch) {
            Activity current = MyApplication.currentActivity;
            if (current != null) {
                current.finish();
            }
        }
    }

    /**
     * Close button: needRetest is set first so results of the stopped recording are dropped. Both
     * timer messages are then cancelled and recording stopped, and the quit dialog offers to leave
     * or to record the current item again.
     */
    private void onStopClicked(View v) {
        needRetest = true;
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        countNum.setVisibility(View.INVISIBLE);
        if (iseEvaluator.isEvaluating()) {
            iseEvaluator.stopEvaluating();
        }

        showQuitDialog();

    }

    /**
     * Rebuilds the progress row: items up to and including currentposition get filled dots and
     * later ones empty dots. E.g. 4 sentences at index 1 show filled, filled, empty, empty.
     */
    public void drawProgressDots(String[] something,int currentposition) {
        dividerLayer.removeAllViews();
        for (int i = 0; i < something.length; i++) {
            ImageView imageView = new ImageView(this);
            dividerLayer.addView(imageView);
            // Each view is added before its params are read, because addView gives it the parent's
            // LinearLayout params; before that, getLayoutParams would return null.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView
                    .getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(layoutParams);
            if (i <= currentposition) {
                imageView.setBackgroundResource(R.drawable.progress_dot_p);
                // Once the last item is reached, it shows the finish icon instead of a filled dot.
                if (i == currentposition && currentposition+1 == something.length ) {
                    imageView.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                imageView.setBackgroundResource(R.drawable.dot);
            }
            // A 7×2 dp bar with 3 dp side margins sits between neighbouring dots, so n items give
            // n dots and n−1 bars.
            if (i < something.length - 1) {
                TextView tv2 = new TextView(this);
                dividerLayer.addView(tv2);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tv2
                        .getLayoutParams();
                layoutParams1.width = DimenUtil.dp2px(this, 7);
                layoutParams1.height = DimenUtil.dp2px(this, 2);
                layoutParams1.gravity = Gravity.CENTER_VERTICAL;
                layoutParams1.setMargins(DimenUtil.dp2px(this, 3), 0,
                        DimenUtil.dp2px(this, 3), 0);
                tv2.setLayoutParams(layoutParams1);
                tv2.setBackgroundColor(getResources().getColor(R.color.point_divider_color));

            }
        }
    }

    private int randomPercent;

    /**
     * Picks a random percentage from a band set by the score: below 70 gives 11–30, below 80 gives
     * 61–70, below 87 gives 81–85, below 92 gives 86–90, below 97 gives 91–95, and below 100 gives
     * 98–99. A score of 100 or more leaves randomPercent as it was, which is 0 on the first call.
     */
    public String generatePercentText(float score) {
        if (score < 70) {
            randomPercent = (int) (Math.random() * 20 + 10 + 1);

        } else if (score < 80) {
            randomPercent = (int) (Math.random() * 10 + 60 + 1);

        } else if (score < 87) {
            randomPercent = (int) (Math.random() * 5 + 80 + 1);

        } else if (score < 92) {
            randomPercent = (int) (Math.random() * 5 + 85 + 1);

        } else if (score < 97) {
            randomPercent = (int) (Math.random() * 5 + 90 + 1);

        } else if (score < 100) {
            randomPercent = (int) (Math.random() * 2 + 97 + 1);

        }
        return randomPercent + "%";
    }


    /**
     * Records the current sentence: gives it a new audio file, resets the clock to articleSeconds,
     * puts the sentence on screen and starts evaluating with evaluatorListener. The clock's first
     * tick follows one second later. The null check stops a delayed animation callback from
     * running after onDestroy.
     */
    private void startSentenceEvaluation() {
        if (iseEvaluator == null) {
            return;
        }
        audioCount++;
        // File name pattern: language, startTime in seconds, "pth_", then the running audioCount,
        // under the msc folder of external storage.
        iseEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + audioCount + ".wav");
        remainingSeconds = articleSeconds;
        timerHandler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(v -> onNextButtonClick(v));
        contentText.setText(sentences[sentenceIndex]);
        resultXml = null;
        // Sentences set vad_eos to 3000 and the read_sentence category, replacing the 4500 and the
        // saved category set in configureEvaluator.
        iseEvaluator.setParameter("vad_eos", "3000");
        iseEvaluator.setParameter("category", "read_sentence");
        // Double tabs are removed from the text sent for scoring. evaluatedText also drops '•',
        // and it is the text IseUtil checks in onError.
        iseEvaluator.startEvaluating(sentences[sentenceIndex].replace("\t\t", ""), null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        evaluatedText = sentences[sentenceIndex].replace("\t\t", "").replace("•", "");

        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);

        isRecording = false;
    }

    /**
     * Returns at once if dialogShown is set. Its single button records the current item again, and
     * the builder also receives exitTest as a callback.
     */
    public void showMicTooQuietDialog() {
        if (dialogShown) {
            return;
        }
        dialogShown = true;
        new AlertDialogBuilder(activity, R.style.alert_dialog, () -> exitTest())
                .setTitleText("声音太小,无法录制")
                .setImageRes(R.drawable.dialog_img_testerror)
                .setContentColor("#91A2AF")
                .setTitleColor("#313131")
                .setContentText("大声朗读能获得更好成绩哦！")
                .setFirstButtonStyle(R.drawable.bt_hafe_shape, "#ffffff")
                .setFirstButtonText("重新录制")
                .setOutsideCancelable(true)
                .setFirstButtonListener(dialog -> onReRecordConfirmed(dialog))
                .show();

    }

    /**
     * If the evaluator is still running, it is stopped with needRetest set so its callbacks are
     * ignored. startEvaluation then clears needRetest and records the same item again.
     */
    private void onReRecordConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (iseEvaluator.isEvaluating()) {
            needRetest = true;
            iseEvaluator.stopEvaluating();
        }
        dialogShown = false;
        startEvaluation();
        resetTimerViews();
    }

    /**
     * Hides the hint, the clock and the waiting text, leaving the screen ready for the next
     * recording or for a dialog.
     */
    private void resetTimerViews() {
        showHint("", 0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
    }

    /**
     * Called once the score animation has ended. In the term stage it returns when the index has
     * run past the list and otherwise sets up the next term in full; in the article stage it
     * animates in the next sentence.
     */
    private void onStageAdvance() {
        if (stage == stageWord) {
            if (wordIndex == 3) {
                startTermStage();

            } else {
                startWordStage();
            }
        } else if (stage == stageTerm) {
            if (termIndex == termList.length) {
                return;
            }
            startTermStage();
        } else if (stage == stageArticle) {
            showNextSentence();
        }
    }

    /**
     * Redraws the progress dots for the new index, slides the content in, and starts recording
     * when the animation ends, with no countdown. The bounds check in onAnimationStart leaves the
     * text unchanged if the index is past the array.
     */
    private void showNextSentence() {

        Animation animateIn = AnimationUtils.loadAnimation(this,
                R.anim.sentence_enter);
        timerHandler.removeMessages(1);
        countDownProgress.clearAnimation();
        drawProgressDots(sentences,sentenceIndex);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        centerContent.startAnimation(animateIn);
        resetScoreViews();
        animateIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                if (getSentences(NewTestingArticleActivity.this).length
                        >= getSentenceIndex(NewTestingArticleActivity.this) + 1) {
                    getContentText(NewTestingArticleActivity.this).setText(
                            (getSentences(NewTestingArticleActivity.this)[getSentenceIndex(NewTestingArticleActivity.this)]));
                    getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_0);
                    getNextButton(NewTestingArticleActivity.this).setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                onSentenceAnimationEnd(NewTestingArticleActivity.this);
            }
        });

    }

    /**
     * Cancels both the countdown and the clock, hides the record button and shows countNum.
     * reminderText appears only after the slide-in animation ends.
     */
    private void showReminderAnimation() {
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        reminderText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNum.setVisibility(View.VISIBLE);
        Animation animateIn = AnimationUtils.loadAnimation(this,
                R.anim.test_text_enter);
        centerContent.startAnimation(animateIn);
        animateIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
                getNextButton(NewTestingArticleActivity.this).setBackgroundResource(R.drawable.test_volume_0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Countdown look: countNum starts on image 5, matching countdownValue 5, and the ring gets the
     * rotate animation with a linear interpolator so it turns at a steady speed.
     */
    private void showCountdownView() {
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        countNum.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNum.setVisibility(View.VISIBLE);
        rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_countdown);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        countDownProgress.setAnimation(rotateAnim);
    }

    /**
     * Look while a result is awaited: waiting text and rotating ring, with the record button
     * hidden and disabled until playScoreAnimation hides these again.
     */
    private void showWaitingView() {
        waitingText.setVisibility(View.VISIBLE);
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_countdown);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        countDownProgress.setAnimation(rotateAnim);
    }

    /**
     * Only the first item, with both indices at zero, gets the button entrance animation followed
     * by the five-second count. Any later call sets countdownValue to 1 and sends message 0 at
     * once, so case 0 starts recording right away, e.g. for the second term group.
     */
    private void startCountdown() {
        // 第一题才播放按钮入场动画并从5开始倒计时
        if (termIndex <= 0 && sentenceIndex <= 0) {
            Animation animateIn = AnimationUtils.loadAnimation(this,
                    R.anim.test_btn_enter);
            buttonLayer.startAnimation(animateIn);
            animateIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    setCountdownValue(NewTestingArticleActivity.this, 5);
                    timerHandler.sendMessageDelayed(
                            timerHandler.obtainMessage(0), 1000);
                }
            });
            return;
        }
        countdownValue = 1;
        timerHandler.sendMessage(timerHandler.obtainMessage(0));
    }

    private void startWordEvaluation() {
        if (iseEvaluator == null) {
            return;
        }
        remainingSeconds = wordSeconds;
        timerHandler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);

        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        resultXml = null;
        iseEvaluator.startEvaluating(wordList[wordIndex], null,
                evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        evaluatedText = wordList[wordIndex];

        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        isRecording = false;
    }

    /**
     * Shared entry for the first recording and every retry: hides the hint, clears needRetest so
     * callbacks count again, and dispatches on stage. The indices are untouched, so a retry
     * records the same item.
     */
    private void startEvaluation() {
        showHint("", 0);
        needRetest = false;
        if (stage == stageWord) {
            startWordEvaluation();
        } else if (stage == stageTerm) {
            startTermEvaluation();
        } else if (stage == stageArticle) {
            startSentenceEvaluation();
        }
    }

    /**
     * True from finishRecordingNow until the next onBeginOfSpeech. Volume readings are ignored
     * during that time, so the meter and totalVolume stay as they were.
     */
    private boolean userStopped = false;

    private void startWordStage() {
        adjustContentTextSize();
        audioCount++;
        stage = stageWord;
        countdownValue = 5;
        iseEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + audioCount + ".wav");
        GridLayoutManager lm = new GridLayoutManager(activity, 10);
        gridContent.setLayoutManager(lm);

        GridAdapter adapter = new GridAdapter(activity, wordGroups[wordIndex], null, 10, 0, 0);
        gridContent.setAdapter(adapter);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        drawProgressDots(wordList,wordIndex);
        resetScoreViews();
        if (wordIndex == 0) {
            showCountdownView();
            showReminderAnimation();
            startCountdown();
        } else {
            startEvaluation();
        }
    }

    /**
     * Full setup for term termIndex, run for the first term from onCreate and for each later term
     * from onStageAdvance. It gives the term a new audio file number, shows termGroups[termIndex]
     * in a five-column grid, and redraws the dots. Its countdown is cut to nothing for later terms
     * by startCountdown.
     */
    private void startTermStage() {
        audioCount++;
        iseEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + audioCount + ".wav");

        adjustContentTextSize();
        stage = stageTerm;
        countdownValue = 5;
        contentText.setText(TextUtil.formatTermComplexText(termList[termIndex], ScreenUtil.getScreenWidth(this),contentText));
        GridLayoutManager lm = new GridLayoutManager(activity, 5);
        gridContent.setLayoutManager(lm);
        GridAdapter adapter = new GridAdapter(activity, termGroups[termIndex], null, 5, 0, R.layout.item_text_30);
        gridContent.setAdapter(adapter);
        subjectText.setText("读多音节词语");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        resetScoreViews();
        drawProgressDots(termList,termIndex);
        showCountdownView();
        showReminderAnimation();
        startCountdown();

    }

    /**
     * Starts recording the current term with the clock reset to termSeconds. The category depends
     * on isSentenceMode, and evaluatedText keeps the term for the retest check in onError.
     */
    private void startTermEvaluation() {
        if (iseEvaluator == null) {
            return;
        }
        remainingSeconds = termSeconds;
        timerHandler.removeMessages(1);
        resultXml = null;
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);

        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        if (isSentenceMode) {
            iseEvaluator.setParameter("category", "read_sentence");
        } else {
            iseEvaluator.setParameter("category", "read_word");
        }
        iseEvaluator
                .startEvaluating(termList[termIndex], null, evaluatorListener);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        evaluatedText = termList[termIndex];
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        isRecording = false;
    }

    /**
     * Runs once for the article page and shows sentence 0; later sentences go through
     * showNextSentence. The text view replaces the grid, and a first sentence longer than 60
     * characters gets a 360 dp tall content area. The reminder includes the sentence count.
     */
    private void startArticleStage() {
        stage = stageArticle;
        countdownValue = 5;
        contentText.setVisibility(View.VISIBLE);
        gridContent.setVisibility(View.GONE);
        contentText.setText(sentences[sentenceIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        subjectText.setText("朗读文章");
        dividerLayer.setVisibility(View.VISIBLE);
        drawProgressDots(sentences,sentenceIndex);
        sentenceLength = sentences[sentenceIndex].length();
        if (sentenceLength > 60) {
            ViewGroup.LayoutParams cl = centerContent.getLayoutParams();
            cl.height = DimenUtil.dp2px(activity, 360);
            centerContent.setLayoutParams(cl);
        }
        reminderText.setText("本题共有" + sentences.length + "段，朗读完毕请点击录音键");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        resetScoreViews();
        showCountdownView();
        showReminderAnimation();
        startCountdown();
    }

    /**
     * Ends the recording, early or on time. userStopped freezes the meter, the clock stops, the
     * waiting view appears and the evaluator is stopped, so scoring continues in onResult. The
     * hint text is only changed here, because showHint type 2 acts only while a hint is visible.
     * sentences is null on the term page.
     */
    private void finishRecordingNow() {
        userStopped = true;
        timerHandler.removeMessages(1);
        if (sentences == null || waitingNextText == null) {
            showHint("准备下一题", 2);
        } else {
            if (stage == stageArticle && sentenceIndex == 0) {
                showHint("准备下一句", 2);
            }
        }

        if (timeText != null && iseEvaluator != null) {
            showWaitingView();
            timeText.setVisibility(View.INVISIBLE);
            countNum.setVisibility(View.INVISIBLE);
            if (iseEvaluator.isEvaluating()) {
                iseEvaluator.stopEvaluating();
            }
        }
    }

    /**
     * Reads the ise_settings preferences with defaults (language zh_cn, category read_syllable,
     * result_level complete, speech_timeout -1) and applies them with vad_bos and vad_eos at 4500.
     * It also records startTime. The stage methods later override category, vad_eos and the audio
     * path.
     */
    private void configureEvaluator() {
        if (iseEvaluator == null) {
            return;
        }
        SharedPreferences settings = getSharedPreferences(iseSettingsName, MODE_PRIVATE);
        language = settings.getString("language", "zh_cn");
        category = settings.getString("category", "read_syllable");
        resultLevel = settings.getString("result_level", "complete");

        String timeoutBeging = settings.getString("speech_timeout", "-1");

        iseEvaluator.setParameter("language", language);

        iseEvaluator.setParameter("category", category);
        iseEvaluator.setParameter(
                "text_encoding", "utf-8");

        iseEvaluator.setParameter("vad_bos", "4500");

        iseEvaluator.setParameter("vad_eos", "4500");

        iseEvaluator.setParameter("speech_timeout", timeoutBeging);

        iseEvaluator.setParameter("result_level", resultLevel);

        startTime = System.currentTimeMillis();
        iseEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + category + "_" + System.currentTimeMillis() / 1000 + ".wav");
    }

    /**
     * Swaps the waiting view for the score animation. The score text appears once all frames have
     * played, and onScoreAnimationEnd runs 2000 ms after that; e.g. 10 frames of 100 ms show the
     * score at 1 s and move to the next item at 3 s.
     */
    private void playScoreAnimation(final int score) {
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        scoreImage.setVisibility(View.VISIBLE);
        scoreImage.setImageResource(R.drawable.anim_score);
        scoreAnimation = (AnimationDrawable) scoreImage.getDrawable();
        scoreImage.post(() -> startScoreAnimation());

        int durationWithScore = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            durationWithScore += scoreAnimation.getDuration(i);
        }
        Handler scoreTextHandler = new Handler();
        scoreTextHandler.postDelayed(() -> showScoreText(score), durationWithScore);

        Handler scoreHandler = new Handler();
        scoreHandler.postDelayed(() -> onScoreAnimationEnd(), durationWithScore + 2000);
    }

    private void showScoreText(final int score) {
        showHint("本题得分", 1);
        scoreText.setText("" + score);
        scoreText.setVisibility(View.VISIBLE);
    }

    private void startScoreAnimation() {
        scoreAnimation.start();
    }

    /**
     * Advances the test once the score has been on screen. The null check keeps it from advancing
     * after onDestroy has cleared the evaluator.
     */
    private void onScoreAnimationEnd() {
        if (iseEvaluator == null)
            return;
        scoreImage.setVisibility(View.INVISIBLE);
        onStageAdvance();
    }

    /**
     * Returns at once if dialogShown is set. It sets needRetest so late callbacks are dropped
     * while the dialog is open; quit finishes the activity, and retry records the current item
     * again through onErrorRetry.
     */
    public void showErrorDialog() {
        if (dialogShown) {
            return;
        }
        dialogShown = true;
        needRetest = true;
            new AlertDialogBuilder(activity, R.style.alert_dialog, () -> exitAfterError())
                    .setTitleText("考试出错了")
                    .setTitleColor("#313131")
                    .setContentText(retryConfirmText)
                    .setContentColor("#91A2AF")
                    .setImageRes(R.drawable.dialog_img_testerror)
                    .setFirstButtonText("退出")
                    .setSecondButtonText("再次尝试")
                    .setOutsideCancelable(true)
                    .setFirstButtonListener(dialog -> onErrorQuit(dialog))
                    .setSecondButtonListener(dialog -> onErrorRetry(dialog))
                    .show();
    }

    /**
     * Stops a running evaluation with needRetest set, reopens the dialog guard, and restarts the
     * same item through startEvaluation, which clears needRetest.
     */
    private void onErrorRetry(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        if (iseEvaluator.isEvaluating()) {
            needRetest = true;
            iseEvaluator.stopEvaluating();
        }
        dialogShown = false;
        startEvaluation();
    }

    /**
     * Stops any running evaluation and finishes the activity without saving a score.
     */
    private void onErrorQuit(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (iseEvaluator != null && iseEvaluator.isEvaluating()) {
            iseEvaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * Unlike the other two dialogs, it neither checks nor sets dialogShown. Quitting finishes the
     * activity, and continuing records the current item again.
     */
    public void showQuitDialog() {
            new AlertDialogBuilder(activity, R.style.alert_dialog, () -> exitOnStopEvaluator())
                    .setTitleText(quitConfirmText)
                    .setTitleColor("#313131")
                    .setContentText("若选择继续测试将重考本题!")
                    .setContentColor("#91A2AF")
                    .setImageRes(R.drawable.dialog_img_quittest)
                    .setFirstButtonText("退出考试")
                    .setSecondButtonText("继续测试")
                    .setOutsideCancelable(true)
                    .setFirstButtonListener(dialog -> onQuitTestConfirmed(dialog))
                    .setSecondButtonListener(dialog -> onContinueTest(dialog))
                    .show();

    }

    /**
     * Same steps as onErrorRetry: any running evaluation is stopped with needRetest set, then the
     * current item is recorded again.
     */
    private void onContinueTest(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        if (iseEvaluator.isEvaluating()) {
            needRetest = true;
            iseEvaluator.stopEvaluating();
        }
        dialogShown = false;
        startEvaluation();
    }

    private void onQuitTestConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (iseEvaluator != null && iseEvaluator.isEvaluating()) iseEvaluator.stopEvaluating();
        finish();
    }

    private void exitOnStopEvaluator() {
        if (iseEvaluator.isEvaluating()) {
            iseEvaluator.stopEvaluating();
        }
        finish();
    }

    /**
     * E.g. 7.5 becomes "7.50" and 84.567 becomes "84.57".
     */
    public String formatScore(Float f) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");// 构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(f);// format 返回的是字符串
        return p;
    }

    /**
     * Puts a total volume into a labelled band for the analytics event named by the stage
     * argument, e.g. 350 is sent as "200-400". Totals of 10000 or more send nothing.
     */
    private void reportVolumeRange(long volume, String stage) {
        if (volume == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "0");
        } else if (volume < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "0-100");
        } else if (volume < 200) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "100-200");
        } else if (volume < 400) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "200-400");
        } else if (volume < 600) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "400-600");
        } else if (volume < 1000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "600-1000");
        } else if (volume < 1500) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "1000-1500");
        } else if (volume < 2000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "1500-2000");
        } else if (volume < 3000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "2000-3000");
        } else if (volume < 5000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "3000-5000");
        } else if (volume < 10000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "5000-10000");
        }
    }

    /**
     * Puts a score into a ten-point band for the named event, e.g. 84.3 is sent as "80-90".
     * Exactly 0 gets its own label, negative values fall into "0-10", and 100 or more sends
     * nothing.
     */
    private void reportScoreRange(float score, String stage) {
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "0");
        } else if (score < 10) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "0-10");
        } else if (score < 20) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "10-20");
        } else if (score < 30) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "20-30");
        } else if (score < 40) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "30-40");
        } else if (score < 50) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "40-50");
        } else if (score < 60) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "50-60");
        } else if (score < 70) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "60-70");
        } else if (score < 80) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "70-80");
        } else if (score < 90) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "80-90");
        } else if (score < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), stage, "90-100");
        }
    }

    /**
     * 提示
     *
     * @param hintText 提示文本值
     * @param type     提示类型（0，隐藏，1，显示，2，文本值变更，正在显示时候值变更）
     */
    private void showHint(String hintText, int type) {

        // Hiding is animated, and hintShowing is cleared only when the dismiss animation ends. A
        // hide request while no hint is showing does nothing.
        if (type == 0 && hintShowing) {

            Animation animateIn = AnimationUtils.loadAnimation(activity,
                    R.anim.test_hint_dismiss);
            hintPop.startAnimation(animateIn);
            animateIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    hintPop.setVisibility(View.INVISIBLE);
                    hintShowing = false;
                }
            });
        } else if (type == 1) {
            // Showing sets the text, makes hintPop visible and plays the enter animation, marking
            // the hint as shown at once.
            Animation animateIn = AnimationUtils.loadAnimation(activity,
                    R.anim.test_hint_enter);
            waitingNextText.setText(hintText);
            hintPop.setVisibility(View.VISIBLE);
            hintPop.startAnimation(animateIn);
            hintShowing = true;
        } else if (type == 2 && hintShowing) {
            waitingNextText.setText(hintText);
        }
    }

    /**
     * Collects the test outcome in a TestPinPaper: stage scores, rank, a random percent text, the
     * audio file count and name prefix, and JSON for each non-empty syllable list. It then posts a
     * NameEvent on the default EventBus.
     */
    private void saveTestPaper(float score) {
        ParamHolder.selectedIndex = -1;
        testPaper = new TestPinPaper();
        // audioCount is replaced by the total number of items across the three lists.
        audioCount = wordList.length + termList.length + sentences.length;
        testPaper.setTitle(position);
        testPaper.setEngine(11);
        testPaper.setTime(startTime / 1000);
        testPaper.setScore(score);
        testPaper.setRank(ScoreUtil.getRank(activity, score));
        testPaper.setDefeat(generatePercentText(score));
        testPaper.setAuCount(audioCount);
        // The zip name prefix matches the audio file names built in the stage methods, which share
        // language and startTime in seconds.
        testPaper.setZipName(language + "_" + startTime / 1000 + "pth_");
        testPaper.setAuFormat("wav");
        testPaper.setWordScore(wordScore);
        testPaper.setTermScore(termScore);
        testPaper.setArticleScore(articleScore);
        if (wordlist.size() > 0) {
            String wrongWordJo = PaperJsonUtil.wrongWordJson(wordlist);
            testPaper.setWrongWordJo(wrongWordJo);
        }
        if (termlist.size() > 0) {
            String wrongTermJo = PaperJsonUtil.wrongTermJson(position, termlist,
                    true);
            testPaper.setWrongTermJo(wrongTermJo);
        }
        if (articleList.size() > 0) {
            String wrongArtJo = PaperJsonUtil.wrongArticleJson(activity, position,
                    articleList);
            testPaper.setWrongArtJo(wrongArtJo);
        }

        EventBus.getDefault().post(new NameEvent("name"));

    }

}
