/*
 * Runs a timed three-stage read-aloud test (a word grid, a term grid, then an article in two
 * segments) and turns the speech evaluator's scores into one weighted total. onCreate loads the
 * paper text and score settings, binds views, configures the evaluator and enters stage 1. Each
 * stage follows the same cycle: a 5-second countdown on timerHandler message 0, startStage to
 * begin evaluating, a per-second timer on message 1, and stopAndSubmit when time runs out, speech
 * ends or Next is pressed. evaluatorListener.onResult scores the stage and then calls
 * showScoreDelayed, which runs advanceStage; after the last article segment it saves scores,
 * inserts a paper record, may start upload services and opens ResultPinyinActivity. Shared state
 * includes testStage, isNeedRetest, countdownSeconds, audioCount and the static syllable lists.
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
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.IseUtil;
import com.iflytek.ise.result.util.ResultFormatUtil;
import com.iflytek.ise.result.xml.XmlResultParser;

import cn.pedant.SweetAlert.SweetAlertDialog;

import common.remote.config.switches.FeatureSwitch;
import app.common.event.ExamFinishedEvent;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import base.app.oss.ActivityUtil;
import app.core.env.EnvironmentInitializer;
import app.common.ui.util.DisplayUtils;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.HttpClientHolder;
import app.common.util.PaperJsonUtil;
import app.common.util.PreferenceUtil;
import app.common.util.RecordDbHelper;
import app.core.util.ParamHolder;
import app.common.dialog.AlertDialogBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewXunfeiTestingActivity extends BaseCompatActivity implements View.OnClickListener {
    /**
     * Name of the SharedPreferences file that loadSettings reads the evaluator language, category,
     * silence limits and timeout from.
     */
    private final static String iseSettingsName = "ise_settings";
    public String debugTag = "dong";
    /**
     * Static, so they outlive the activity and can be read elsewhere; loadPaperContent clears all
     * three on each start. wordSylls and termSylls are replaced per stage, wrongSylls collects
     * entries from both article segments, and buildPaper turns them into JSON.
     */
    public static List<Syll> wordSylls = new ArrayList<Syll>();
    public static List<Syll> termSylls = new ArrayList<Syll>();
    public static List<Syll> wrongSylls = new ArrayList<Syll>();
    // 开始时间
    private long beginTime;
    private String userId;
    private String language;
    private String category;
    private String resultLevel;
    private int paperIndex;
    private SpeechEvaluator evaluator;
    private String audioDir;
    /**
     * 1 means the word grid, 2 the term grid and 3 (modeArticle) the article; timerHandler,
     * startStage, onResult and advanceStage all branch on it.
     */
    private int testStage = 0; // 当前测试阶段
    private final int modeNone = 0;
    private final int modeWord = 1;
    private final int modeArticle = 3;

    // 测评的各种数据
    private float wordScore;
    private float termScore;
    private float articleScore;
    /**
     * Sum of the raw, undecayed total_score of every article segment except the last; the last
     * segment adds its own score and divides by the segment count.
     */
    private float accumulatedScore;
    /**
     * While true, onResult, onError and onEndOfSpeech ignore the evaluator, so a run stopped from
     * the quit dialog produces no score; startStage sets it back to false.
     */
    private boolean isNeedRetest;
    private String lastResult;
    private String currentContent;
    private int currentTimeLimit;
    /**
     * Counts down during the pre-stage countdown and is -1 once a stage is running; onStopClick
     * only reacts at -1, so the close button does nothing during the countdown.
     */
    private int countdownSeconds = 5;
    /**
     * Seconds left in the current stage; the start methods reset it to the stage's limit and
     * timerHandler message 1 lowers it.
     */
    private int remainingSeconds = 80;

    public Activity hostActivity;
    public TestPinPaper currentPaper;
    private SQLiteDatabase dbSQLiteDatabase;
    public TestPinPaperDao pinPaperDao;
    public TestRecord testRecord;
    private RecordDbHelper recordDbHelper;
    private int wordIndex = 0;
    private int termIndex = 0;
    private int articleIndex = 0;
    /**
     * Suffix of the recorded wav file name (…pth_1.wav, …pth_2.wav, …); onResult increments it
     * after each accepted stage or segment, and buildPaper sets it to the total segment count used
     * by the upload intents.
     */
    private int audioCount = 1;

    public List wordList;
    public List termList;
    /**
     * wordContents and termContents each hold one comma-joined string, and articleContents holds
     * two halves of the article; their lengths decide how many segments a stage has.
     */
    private String wordContents[];
    private String termContents[];
    private String articleContents[];
    /**
     * Set in onResult when the new total beats the stored maximum and also fits the rank list; it
     * selects the mp3 upload path.
     */
    private boolean uploadMp3 = false;
    private int defeatPercent;
    private String pastScore;
    private TestResult testResult;

    // 各部分权重
    private float wordWeight = 0.25F, termWeight = 0.25F, articleWeight = 0.5F;

    // 各部分超过阈值后的分数系数
    private float wordDecay = 1.0F, termDecay = 1.0F, articleDecay = 1.0F;

    /**
     * Scores must be strictly above this value before their decay factor is applied.
     */
    private float scoreThreshold = 70.0F;
    public String paperContent;
    public String quitMessage = "现在退出考试将退回50学币";
    public String retestMessage = "请重新测试以获取准确分数";
    private static final String END_OF_SPEECH = "onEndOfSpeech: ";
    private static final String START_PROCESS_RESULT = "evaluator over";
    public String hintMessage = "考试出错了,考试时请大声朗读";
    //各题限时（秒）
    public int wordTimeLimit = 105;
    public int termTimeLimit = 75;
    public int articleTimeLimit = 120;
    //剩余秒数不超过该值时可提前提交
    public int wordRemainThreshold = 85;
    public int termRemainThreshold = 55;
    public int articleRemainThreshold = 90;

    /**
     * Most consecutive wrong syllables allowed at the end of a stage's result before
     * checkWrongRestart rejects it; loadPaperContent reads it from a remote switch with a default
     * of 70.
     */
    public int trailingWrongTolerance;

    /**
     * Each flag makes checkWrongRestart reject a stage's result at most once; a second incomplete
     * reading of the same stage is scored normally.
     */
    public boolean firstStageRestarted = false;
    public boolean secondStageRestarted = false;
    public boolean thirdStageRestarted = false;
    public boolean showDivider = false;
    /**
     * Totals strictly above this value are uploaded as wav through uploadResults, not as mp3.
     */
    public int highScoreThreshold = 80;
    private float totalScore = 0;

    public boolean finishFlag = false;

    public TextView titleView, subjectView, timeView;
    public ImageView loadingView;
    public AnimationDrawable loadingAnimation;
    private Animation animation;
    /**
     * Running sum of volume callbacks since the evaluator last reported the start of speech; it
     * gates the Next button and the too-quiet check on the article.
     */
    private long totalVolume = 0;
    public VolumeViewWhite volumeView;

    public TextView reminderView;
    private RelativeLayout contentLayer;

    //分段进度的圆点
    public LinearLayout dividerLayer;
    private RelativeLayout buttonLayer;
    private TextView waitingView;

    private Button closeButton;
    private TextView nextView;
    public TextView hintView;
    public boolean hintShowing = false;
    private TextView contentView;
    private int contentLength;


    private GridRecyclerView gridView;

    private LinearLayout centerLayout;
    public LinearLayout bottomLayout;
    private View progressView;

    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: /*测试之前的倒数*/
                    // With countdownSeconds = 5 the hint shows 5, 4, 3, 2, 1 on successive
                    // seconds; on the sixth message the count reaches -1 and the stage starts,
                    // about five seconds after the first message.
                    if (countdownSeconds == 0) {
                        countdownSeconds--;
                        timerHandler.removeMessages(0);
                        isNeedRetest = false;
                        hintView.setVisibility(View.GONE);
                        //进入测试
                        startStage();
                    } else {
                        hintView.setText("请准备 " + countdownSeconds + "s");
                        hintView.setVisibility(View.VISIBLE);
                        String log = "handleMessage: " + countdownSeconds;
                        countdownSeconds--;
                        timerHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1: /*答题计时*/
                    // The first tick is sent with no delay and decrements at once, so a 105-second
                    // word stage first shows 01:44.
                    remainingSeconds--;
                    int min = remainingSeconds / 60;
                    int second = remainingSeconds % 60;
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(String.format("%02d", min) + ":" + String.format("%02d", second));
                    Message message = new Message();
                    // With wordTimeLimit 105 and wordRemainThreshold 85, Next can appear after
                    // about 20 seconds, and only if the summed volume is above 300; showNextButton
                    // returns early when Next is already visible.
                    if (testStage == 1 && remainingSeconds <= wordRemainThreshold && totalVolume > 300) {
                        reminderView.setText("朗读完毕请点击右下角提交按钮");
                        showNextButton();
                    }
                    if (testStage == 2 && remainingSeconds <= termRemainThreshold && totalVolume > 300) {
                        reminderView.setText("朗读完毕请点击右下角提交按钮");
                        showNextButton();
                    }
                    message.what = 1;
                    timerHandler.sendMessageDelayed(message, 1000);
                    // The next tick was queued just above, so removing message 1 here cancels it
                    // before submitting; without this the timer would keep running below zero.
                    if (remainingSeconds == 0) {
                        timerHandler.removeMessages(1);
                        stopAndSubmit();
                    }

                    // The article stage needs only 200 total volume and, unlike the grids, leaves
                    // the reminder text as it is.
                    if (testStage == modeArticle && remainingSeconds <= articleRemainThreshold && totalVolume > 200) {
                        showNextButton();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Set by stopAndSubmit so that volume callbacks after submission no longer move the meter or
     * add to totalVolume; onBeginOfSpeech clears it.
     */
    private boolean volumeMuted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //去除通知栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        setContentView(R.layout.new_xunfei_testing);
        hostActivity = this;
        AppStateUtil.setEnabled(false);
        EnvironmentInitializer.init(this);

        //创建语音评测对象
        evaluator = SpeechEvaluator.createEvaluator(this, null);
        audioDir = FileUtil.getRootPath() + "/msc/";
        // The evaluator is created before loadSettings because loadSettings returns early without
        // one.
        loadPaperContent();
        bindViews();
        loadSettings();
        setupWordStage();
        String splitMsg = "test:" + getIntent().getStringExtra("word");
    }

    /**
     * Cancel action of the test-error dialog: stops any running evaluation and closes the activity
     * without scoring.
     */
    private void closeDialogAndExit(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();
    }

    private void exitActivity() {
        finish();
    }


    /**
     * Cancel action of the quit dialog; onStopClick has already stopped the timers and the
     * evaluator.
     */
    private void exitAfterDialog(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        finish();
    }

    /**
     * Confirm action of the quit dialog: the current stage is restarted from the beginning through
     * startStage.
     */
    private void resumeTestAfterDialog(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        hintShowing = false;
        startStage();
    }


    /**
     * Handler for the close button: it stops both timer loops and the evaluator, marks the run as
     * abandoned, then asks whether to quit.
     */
    private void onStopClick(View view) {
        if (countdownSeconds > -1) {
            return;
        }
        hintView.setVisibility(View.GONE);
        // Marks the evaluation being stopped as abandoned, so its result callback returns without
        // scoring.
        isNeedRetest = true;
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        showQuitDialog();
    }

    /**
     * Next submits early; the score then arrives through evaluatorListener.onResult.
     */
    private void onNextClick(View view) {
        stopAndSubmit();
    }

    /**
     * Shows the stage score in the hint view with the enter animation; showScoreDelayed schedules
     * its dismissal a second later.
     */
    private void showScoreHint(final int score) {
        hintView.setText("本题得分 " + score + "分");
        hintView.setVisibility(View.VISIBLE);
        hintView.startAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_enter));
    }

    /**
     * The hint becomes INVISIBLE only when the dismiss animation ends, so it stays on screen
     * during the fade.
     */
    private void showHintDismiss() {
        Animation dismissAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_dismiss);
        dismissAnim.setAnimationListener(new Animation.AnimationListener() {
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
        hintView.startAnimation(dismissAnim);
    }

    /**
     * Runs two seconds after a score is shown; onDestroy sets evaluator to null, so a pending call
     * after destruction does nothing.
     */
    private void advanceStageDelayed() {
        if (evaluator == null) {
            return;
        }
        advanceStage();
    }

    /**
     * Resets per-run state and hides the timer, Next and loading views before starting the
     * evaluation for testStage; it is used both for the first run of a stage and for retries.
     */
    private void startStage() {
        isNeedRetest = false;
        lastResult = null;
        timeView.setVisibility(View.INVISIBLE);
        nextView.setVisibility(View.INVISIBLE);
        timerHandler.removeMessages(1);
        loadingView.setVisibility(View.INVISIBLE);
        //按当前阶段开始评测
        animateHintVisibility(true);
        if (testStage == 1) {
            startWordEvaluation();
        } else if (testStage == 2) {
            startTermEvaluation();
        } else if (testStage == 3) {
            startArticleEvaluation();
        }
    }

    /**
     * Fills a TestPinPaper with the stage scores, rank, random defeat percentage, wrong-syllable
     * JSON and the paper's word, term and article text, then inserts it through the DAO and posts
     * a NameEvent.
     */
    private void buildPaper(float score) {

        ParamHolder.selectedIndex = -1;

        currentPaper = new TestPinPaper();
        // With one word string, one term string and two article halves this sets audioCount to 4,
        // the number of recorded segments the upload services are told about.
        audioCount = wordContents.length + termContents.length + articleContents.length;
        currentPaper.setTitle(paperIndex);
        currentPaper.setEngine(1);

        currentPaper.setTime(beginTime / 1000);
        currentPaper.setScore(score);
        currentPaper.setRank(ScoreUtil.getRank(hostActivity, score));
        currentPaper.setDefeat(randomDefeatPercent(score));
        currentPaper.setAuCount(audioCount);
        // The zip name repeats the audio file prefix, language_<beginTime in seconds>pth_, so it
        // matches the wav paths set in loadSettings and the stage setups.
        currentPaper.setZipName(language + "_" + beginTime / 1000 + "pth_");
        currentPaper.setAuFormat("wav");
        currentPaper.setWordScore(wordScore);
        currentPaper.setTermScore(termScore);
        currentPaper.setArticleScore(articleScore);
        String word = PaperJsonUtil.wrongWordsJson(wordSylls);
        String term = PaperJsonUtil.wrongTermsJson(paperIndex, termSylls, false);
        String errorContent = "";
        // Concatenates the text of every wrong article syllable; an empty list gives an empty
        // string.
        for (Syll syll : wrongSylls) {
            errorContent = errorContent + syll.content;
        }
        String saveLog = "saveToDao: " + errorContent + wrongSylls.size();
        String article = PaperJsonUtil.wrongArticleJson(hostActivity, paperIndex, wrongSylls);
        String wrongLog = "wrongWord: " + word + "\n" + term + "\n" + article;
        currentPaper.setWrongWordJo(word);
        currentPaper.setWrongTermJo(term);
        currentPaper.setWrongArtJo(article);

        String tempS = "";
        // Keeps the text after the 》 mark and joins the first 50 ")"-ended items; the resource
        // string needs at least 50 such items or the loop throws.
        String modeltestWords = DisplayUtils.getArrayItem(this, R.array.pthModeltestWords, paperIndex);
        tempS = modeltestWords.substring(modeltestWords.indexOf("》") + 1);
        String[] wS = tempS.split("\\)");
        String words = "";
        for (int i = 0; i < 50; i++) {
            words = words + wS[i] + ")";
        }
        currentPaper.setWordJo(words);
        String modeltestTerms = DisplayUtils.getArrayItem(this, R.array.pthModeltestTerms, paperIndex);
        tempS = modeltestTerms.substring(modeltestTerms.indexOf("》") + 1);
        String[] pS = tempS.split("\\)");
        String terms = "";
        for (int i = 0; i < 25; i++) {
            terms = terms + pS[i] + ")";
        }
        currentPaper.setTermJo(terms);
        String modeltestArticles = DisplayUtils.getArrayItem(this, R.array.pthModeltestArticles, paperIndex);
        tempS = modeltestArticles.substring(modeltestArticles.indexOf("》") + 1, modeltestArticles.lastIndexOf("#*") + 2);
        currentPaper.setArtJo(modeltestArticles);
        pinPaperDao = MyApplication.getCommonService().getTestPinPaperDao();
        // insert runs only once, after the last article segment, because buildPaper is called only
        // from that branch of onResult.
        pinPaperDao.insert(currentPaper);
        EventBus.getDefault().post(new NameEvent("name"));

    }

    /**
     * Reads evaluator options from the ise_settings preferences with defaults (zh_cn,
     * read_chapter, 5000 ms start silence, 3000 ms end silence, timeout -1) and records beginTime;
     * returns without doing anything if no evaluator exists.
     */
    private void loadSettings() {
        if (null == evaluator) {
            return;
        }

        SharedPreferences pref = getSharedPreferences(iseSettingsName, Activity.MODE_PRIVATE);
        //设置测评语种
        language = pref.getString("language", "zh_cn");
        category = pref.getString("category", "read_chapter");
        //设置测评结果等级
        resultLevel = pref.getString("result_level", "complete");
        // 静音检测时长，单位ms
        String bos = pref.getString("vad_bos", "5000");
        String eos = pref.getString("vad_eos", "3000");
        String time = pref.getString("speech_timeout", "-1");
        evaluator.setParameter("language", language);
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", bos);
        evaluator.setParameter("vad_eos", eos);
        evaluator.setParameter("speech_timeout", time);
        evaluator.setParameter("result_level", resultLevel);
        evaluator.setParameter("sample_rate", "16000");
        // 音频保存路径
        beginTime = System.currentTimeMillis();
        evaluator.setParameter("audio_format", "wav");
        // For language zh_cn and beginTime 1000000 ms this gives audioDir + "zh_cn_1000pth_1.wav",
        // since audioCount is still 1 here.
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + beginTime / 1000 + "pth_" + audioCount + ".wav");
    }

    /**
     * Slides the centre content in and shows the reminder only after the animation ends;
     * startCountdown hides the reminder first, so it reappears when the content has arrived.
     */
    private void animateSentenceEnter() {
        Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        centerLayout.startAnimation(enterAnim);
        enterAnim.setAnimationListener(new Animation.AnimationListener() {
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
     * Cancels any running answer timer, then starts the countdown loop with message 0 at no delay
     * and animates the progress bar.
     */
    private void startCountdown() {
        timerHandler.removeMessages(1);
        reminderView.setVisibility(View.INVISIBLE);
        timerHandler.sendEmptyMessageDelayed(0, 0);
        progressAnim(progressView);
    }

    /**
     * Schedules the post-stage sequence on the main thread: the score appears at 0 ms, fades at
     * 1000 ms, and the next stage is set up at 2000 ms.
     */
    private void showScoreDelayed(final int score) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showScoreHint(score);
            }
        }, 0);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showHintDismiss();
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                advanceStageDelayed();
            }
        }, 2000);
    }

    /**
     * Path used when the total does not exceed highScoreThreshold but uploadMp3 is set: writes the
     * paper as JSON with format mp3 to a new_-prefixed txt file and starts TestAupService with the
     * zip name and target name.
     */
    private void uploadPaperZip(int score) {
        currentPaper.setAuFormat("mp3");
        FileUtil.writeText(audioDir + "new_" + language + "_" + beginTime / 1000 + "pth_" + ".txt", new Gson().toJson(currentPaper));
        Intent mIntent2 = new Intent(this, TestAupService.class);
        mIntent2.putExtra("index", audioCount);
        // The target name is score#userId-title_beginSeconds_audioCount.zip; for score 82, title 3
        // and audioCount 4 it is "82#" + userId + "-3_" + beginSeconds + "_4.zip".
        String xfIndex = score + "#" + userId + "-" + currentPaper.getTitle() + "_" + beginTime / 1000 + "_" + audioCount + ".zip";
        mIntent2.putExtra("zipName", currentPaper.getZipName());
        mIntent2.putExtra("urlName", xfIndex);
        this.startService(mIntent2);
    }

    /**
     * Starts evaluating the single word string, resets the clock to wordTimeLimit and starts the
     * answer timer; the audio path was already set by setupWordStage.
     */
    private void startWordEvaluation() {

        if (null == evaluator) {
            return;
        }
        remainingSeconds = wordTimeLimit;
        // Commas become 。 so the evaluator receives each word as its own sentence; currentContent
        // keeps the original text for IseUtil.isNeedReTest in onError.
        String evaluatingContent = wordContents[wordIndex].replace(",", "。");
        evaluator.startEvaluating(evaluatingContent, null, evaluatorListener);

        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentContent = wordContents[wordIndex];
        timerHandler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * Each article segment gets its own audio file, because audioCount has grown by the time this
     * runs (3 for the first half, 4 for the second).
     */
    private void startArticleEvaluation() {
        if (null == evaluator) {

            return;
        }
        remainingSeconds = articleTimeLimit;
        contentView.setText(articleContents[articleIndex]);
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + beginTime / 1000 + "pth_" + audioCount + ".wav");
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("category", "read_chapter");

        // Line breaks and tabs are removed from the text sent to the evaluator, while contentView
        // keeps the formatted text.
        String tempContent = articleContents[articleIndex].replace("\n", "").replace("\t", "");
        currentContent = tempContent;
        evaluator.startEvaluating(tempContent, null, evaluatorListener);

        String log = "currentEvaluatingContent: " + currentContent;
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        timerHandler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * Resets the clock to termTimeLimit and sends the term string with a 。 after every character,
     * then starts the answer timer.
     */
    private void startTermEvaluation() {
        if (null == evaluator)
            return;
        remainingSeconds = termTimeLimit;

        String term = termContents[termIndex];
        term = term.replace(",", "");
        // 每个字后面加句号
        StringBuffer punctuated = new StringBuffer();
        // For "苹果,香蕉" the comma is removed and the loop builds "苹。果。香。蕉。"; the length check skips
        // any empty element that split("") may produce.
        String[] characters = term.split("");
        for (int i = 0; i < characters.length; i++) {
            if (null != characters[i] && characters[i].length() > 0) {
                punctuated.append(characters[i] + "。");
            }
        }

        String evaluatingContent = String.valueOf(punctuated);

        evaluator.setParameter("category", "read_chapter");
        evaluator.startEvaluating(evaluatingContent, null, evaluatorListener);

        String log = "terms[currentTermsposition] " + termIndex + ":" + termContents[termIndex];
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentContent = termContents[termIndex];
        timerHandler.sendEmptyMessageDelayed(1, 0);
    }

    private void animateTextEnter() {
        Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerLayout.startAnimation(enterAnim);
        enterAnim.setAnimationListener(new Animation.AnimationListener() {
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
     * Stops the answer timer, freezes the volume meter, starts the hide animation that ends by
     * showing the loading spinner, and stops the evaluator so it can report through
     * evaluatorListener.
     */
    private void stopAndSubmit() {
        timerHandler.removeMessages(1);
        // Volume after submission must not count, because totalVolume is checked when the result
        // is scored.
        volumeMuted = true;
        animateHintVisibility(false);
        if (evaluator != null && evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
    }

    private void hideTimeView() {
        timeView.setVisibility(View.INVISIBLE);
    }

    //评测回调
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        // Only the final result (isLast) is scored. Each stage keeps the first half of the parsed
        // sentences, may reject an incomplete reading through checkWrongRestart, and computes a
        // score; stages 1 and 2 and the first article segment go on to showScoreDelayed, and the
        // last article segment finishes the whole test.
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            String resultLog = "evaluator result :" + isLast + ",isNeedRetest:" + isNeedRetest;
            AnalyticsTracker.onEvent(NewXunfeiTestingActivity.this, "xunfei_test_times");
            // In the article stage the spinner stays visible here; the article branch hides it
            // itself depending on the outcome.
            if (testStage != 3) {
                loadingView.setVisibility(View.INVISIBLE);
            }
            String loadingLog = "onResult:ll_loading.INVISIBLE " + System.currentTimeMillis();

            // The result belongs to a run stopped from the quit or error dialog, so it is dropped
            // without scoring.
            if (isNeedRetest) {
                return;
            }
            if (isLast) {
                StringBuilder builder = new StringBuilder();
                String resultString = result.getResultString();
                String resultStringLog = "onResult: " + result.getResultString();
                timerHandler.removeMessages(1);
                builder.append(resultString);
                lastResult = builder.toString();
                if (!TextUtils.isEmpty(lastResult)) {
                    Result parseresult = new XmlResultParser().parse(lastResult);
                    String totalScoreLog = "parseresult.total_score:" + parseresult.total_score;
                    if (testStage == 1) {

                        // Both grid stages log under the same test_volume_first event.
                        logVolumeRange(totalVolume, "test_volume_first");
                        // 只保留前一半句子的结果
                        parseresult.sentences.subList(parseresult.sentences.size() / 2, parseresult.sentences.size()).clear();
                        // Keeps the first half of the sentences before scoring: 10 sentences keep
                        // indices 0-4 and 7 sentences keep 0-2.
                        wordSylls = ResultFormatUtil.getSyllsResult(parseresult.sentences);
                        // Returning here leaves the test on the error dialog opened by
                        // checkWrongRestart; its confirm button restarts this stage.
                        if (!firstStageRestarted) {
                            if (checkWrongRestart(wordSylls)) {
                                firstStageRestarted = true;
                                return;
                            }
                        }


                        // The stage score is the mean wordLikelihood of the kept syllables, e.g.
                        // 90, 70, 80 gives 80; an empty list divides 0 by 0 and gives NaN.
                        float tScore = 0;
                        for (int i = 0; i < wordSylls.size(); i++) {
                            tScore = tScore + wordSylls.get(i).wordLikelihood;
                        }
                        wordScore = tScore / wordSylls.size();
                        String rateLog = "Rate: " + wordScore;

                        // 超过阈值的分数按系数调整
                        if (wordScore > scoreThreshold) {
                            // With wordScore 80 and wordDecay 0.5 this gives 100 - 20 * 0.5 = 90;
                            // with the default decay of 1 the score is unchanged.
                            wordScore = 100 - (100 - wordScore) * wordDecay;
                        }


                        String decayLog = "Rate: " + wordScore + " - " + wordDecay;

                        // The term stage's audio path is set in setupTermStage from this
                        // incremented value, so it records to file number 2.
                        audioCount++;
                        // The score is cut to an int for display only; the float value goes into
                        // the weighted total.
                        showScoreDelayed((int) wordScore);
                        logScoreRange(wordScore, "xffast_progress_one_score");

                    } else if (testStage == 2) {
                        // Same scoring as stage 1, using termDecay, and it also advances
                        // termIndex.
                        logVolumeRange(totalVolume, "test_volume_first");
                        parseresult.sentences.subList(parseresult.sentences.size() / 2, parseresult.sentences.size()).clear();
                        termSylls = ResultFormatUtil.getSyllsResult(parseresult.sentences);
                        if (!secondStageRestarted) {
                            if (checkWrongRestart(termSylls)) {
                                secondStageRestarted = true;
                                return;
                            }
                        }
                        float tScore = 0;
                        for (int i = 0; i < termSylls.size(); i++) {
                            tScore = tScore + termSylls.get(i).wordLikelihood;
                        }
                        termScore = tScore / termSylls.size();
                        if (termScore > scoreThreshold) {
                            termScore = 100 - (100 - termScore) * termDecay;
                        }

                        audioCount++;
                        termIndex++;
                        showScoreDelayed((int) termScore);
                        String lastResultLog = "mLastResult:" + lastResult;
                        logScoreRange(termScore, "xffast_progress_two_score");

                    } else if (testStage == modeArticle) {
                        String volumeLog = "totalVolume:" + totalVolume;

                        // Logs the raw segment score before the too-quiet check, so rejected
                        // attempts are counted too.
                        logScoreRange(parseresult.total_score, "xffast_progress_three_score");
                        timerHandler.removeMessages(1);
                        // 得分过低且音量过小时提示重考
                        if (parseresult.total_score < 3 && ((totalVolume == 0 && parseresult.total_score < 0.1) ||
                                (totalVolume > 0 && totalVolume < 200))) {
                            // A segment is treated as not read aloud when its score is below 3 and
                            // either no volume was seen and the score is under 0.1, or the summed
                            // volume is between 1 and 199; the user then gets the read-louder
                            // dialog.
                            showTestError(0);
                            hideTimeView();
                            loadingView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // As in the grid stages, only the first half of the parsed sentences is
                        // kept before syllables are collected.
                        parseresult.sentences.subList(parseresult.sentences.size() / 2, parseresult.sentences.size()).clear();
                        List syllsResultContent = ResultFormatUtil.getAllSyllResult(parseresult.sentences);
                        // The syllable list and the integer total score go to ResultFormatUtil;
                        // the list it returns is both checked for trailing errors and stored as
                        // the segment's wrong syllables.
                        List<Syll> topUnLikelihoodSyllIndex = ResultFormatUtil.getTopUnLikelihoodSyllIndex(syllsResultContent, (int) parseresult.total_score);
                        if (!thirdStageRestarted) {
                            if (checkWrongRestart(topUnLikelihoodSyllIndex)) {
                                thirdStageRestarted = true;
                                loadingView.setVisibility(View.INVISIBLE);
                                return;
                            }
                        }
                        // wrongSylls is appended to, not replaced, so after both halves it holds
                        // the entries of both.
                        wrongSylls.addAll(topUnLikelihoodSyllIndex);
                        audioCount++;
                        float tempScore = parseresult.total_score;
                        // With two halves, index 0 takes this branch and the second half takes the
                        // final branch.
                        if (articleIndex + 1 < articleContents.length) {
                            articleIndex++;

                            if (tempScore > scoreThreshold) {
                                tempScore = 100 - (100 - tempScore) * articleDecay;
                            }


                            loadingView.setVisibility(View.INVISIBLE);
                            showScoreDelayed((int) tempScore);
                            // The shown score is decayed but the raw score is accumulated; the
                            // final average applies the decay once.
                            accumulatedScore = accumulatedScore + parseresult.total_score;
                        } else {
                            // With raw scores 60 and 80 the average is 70, which is not above the
                            // default threshold of 70, so no decay is applied.
                            articleScore = (accumulatedScore + parseresult.total_score) / articleContents.length;
                            if (articleScore > scoreThreshold) {
                                articleScore = 100 - (100 - articleScore) * articleDecay;
                            }

                            // From this point the segment is the last one, and the total is saved,
                            // stored as a paper record and possibly uploaded before the result
                            // screen opens.
                            float totalScore = calculateTotalScore();
                            logScoreRange(totalScore, "xffast_total_score");
                            int intTotalScore = (int) totalScore;
                            // The int-truncated total is saved as latest, history and per-paper
                            // score; 82.7 is stored as 82.
                            ScoreUtil.saveLatestScore(NewXunfeiTestingActivity.this, intTotalScore);
                            ScoreUtil.saveHistoryScore(NewXunfeiTestingActivity.this, intTotalScore);
                            ScoreUtil.savePaperScore(NewXunfeiTestingActivity.this, paperIndex, intTotalScore);

                            ScoreUtil.setTested(getApplicationContext(), true);
                            PreferenceUtil.putBoolean(NewXunfeiTestingActivity.this,
                                    "app", "isFirstTest", true);
                            PreferenceUtil.putBoolean(hostActivity, "preview_hint_visible", false);

                            String pastScoreLog = "pastscore: " + totalScore;
                            int rankResult = ScoreUtil.getRank(hostActivity, totalScore);
                            testResult = new TestResult(totalScore, rankResult, wordScore, termScore, articleScore, pastScore);
                            buildPaper(totalScore);

                            String partScoreLog = "firstPartScore: " + wordScore + "secondPartScore" + termScore + "thirdPartScore" + articleScore + "final score" + totalScore;

                            // The rank-list check runs only when the stored maximum score
                            // improves; uploadMp3 is then set if the list has fewer than 30
                            // entries or the total beats its last entry's score.
                            if (ScoreUtil.getMaxScore(getApplicationContext()) < totalScore) {
                                ScoreUtil.setMaxScore(NewXunfeiTestingActivity.this, totalScore);
                                HttpClientHolder.submitMaxScore(getApplicationContext(), ScoreUtil.getMaxScore(getApplicationContext()));
                                float maxScore = 0;
                                HttpClientHolder.loadRankList(NewXunfeiTestingActivity.this);
                                // A non-empty list supplies its last entry's max score as the bar;
                                // an empty list leaves the bar at 0, and the size check below is
                                // then true.
                                if (HttpClientHolder.rankList.size() > 0) {

                                    maxScore = HttpClientHolder.rankList.get(HttpClientHolder.rankList.size() - 1).getMaxScore();
                                }
                                //列表不足30条或分数高于列表末位时上传mp3
                                if (HttpClientHolder.rankList.size() < 30 || totalScore > maxScore) {
                                    uploadMp3 = true;
                                }
                            }
                            // Above highScoreThreshold the wav upload runs, and it also carries
                            // the mp3 fields when uploadMp3 is set; otherwise the mp3-only upload
                            // runs when uploadMp3 is set, and no upload starts when neither holds.
                            if (totalScore > highScoreThreshold) {
                                uploadResults(intTotalScore);
                            } else if (uploadMp3) {
                                uploadPaperZip(intTotalScore);

                            }
                            // The upload methods may have left the format as mp3, so it is set
                            // back to wav before the paper object goes to the result screen
                            // through a static field.
                            currentPaper.setAuFormat("wav");
                            ResultPinyinActivity.testPaper = currentPaper;
                            Intent intent = new Intent(NewXunfeiTestingActivity.this, ResultPinyinActivity.class);
                            intent.putExtra("fromTest", true);
                            startActivity(intent);
                            EventBus.getDefault().post(new ExamFinishedEvent());

                            String finishLog = "onResult: finish" + System.currentTimeMillis();
                            loadingView.setVisibility(View.INVISIBLE);
                            // The activity finishes after starting the result screen; onDestroy
                            // then stops and releases the evaluator.
                            finish();

                        }
                    }
                    hideTimeView();

                }
            }
        }

        // Errors from an abandoned run are ignored. Code 11401 opens the read-louder dialog; other
        // codes restart the current stage when IseUtil.isNeedReTest, given the error and the
        // current text, says so, and otherwise only the timer stops.
        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                if (isNeedRetest) {
                    return;
                }
                timerHandler.removeMessages(1);
                if (error.getErrorCode() == 11401) {
                    showTestError(0);
                } else {
                    boolean needRetest = IseUtil.isNeedReTest(getApplicationContext(), error, currentContent);
                    String errorLog = START_PROCESS_RESULT + error.getErrorCode() + "," + error.getErrorDescription();
                    if (needRetest) {
                        startStage();
                    }
                }
            }
        }

        // End of speech detected by the evaluator submits the stage the same way as the Next
        // button or the timer running out.
        @Override
        public void onEndOfSpeech() {
            String endLog = END_OF_SPEECH + isNeedRetest + totalVolume;
            if (isNeedRetest) {
                return;
            }
            stopAndSubmit();
        }

        // Each new utterance restarts the volume sum, so totalVolume measures only the current
        // attempt.
        @Override
        public void onBeginOfSpeech() {
            volumeMuted = false;
            totalVolume = 0;
        }

        @Override
        public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (volumeMuted) {
                return;
            }
            // The meter gets half the reported volume, while the full value is added to
            // totalVolume.
            volumeView.setVolume(volume / 2);
            totalVolume = totalVolume + volume;
        }
    };

    /**
     * Counts how many syllables at the end of the list are marked wrong; if that count exceeds
     * trailingWrongTolerance the timer stops, the incomplete-reading dialog opens and true is
     * returned so the caller drops the result.
     */
    public boolean checkWrongRestart(List<Syll> nTobeCheckedList) {
        // 统计末尾连续读错的字数
        int wrongWordRestart = 0;
        // Any correct syllable resets the count, so wrong, right, wrong, wrong gives 2; an empty
        // list gives 0 and never triggers.
        for (int i = 0; i < nTobeCheckedList.size(); i++) {
            if (nTobeCheckedList.get(i).isWrong) {
                wrongWordRestart++;
            } else {
                wrongWordRestart = 0;
            }
        }
        String log = "wrongWordRestart: " + wrongWordRestart;
        if (wrongWordRestart > trailingWrongTolerance) {
            hideTimeView();
            timerHandler.removeMessages(1);
            showTestError(1);
            return true;
        }
        return false;
    }

    /**
     * Sets up stage 1: the audio path uses audioCount 1, the grid has 10 columns over wordList,
     * and the dots show one segment; with wordIndex 0 the countdown runs before evaluation.
     */
    private void setupWordStage() {
        testStage = 1;
        countdownSeconds = 5;
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + beginTime / 1000 + "pth_" + audioCount + ".wav");
        gridView.setLayoutManager(new GridLayoutManager(hostActivity, 10));
        gridView.setAdapter(new GridAdapter(hostActivity, wordList, null, 10, 0, 0));
        dividerLayer.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        buildDots(wordContents, wordIndex);
        if (wordIndex == 0) {
            animateTextEnter();

            startCountdown();
        } else {
            startStage();
        }
    }

    /**
     * Visible Next means the button already entered, so this returns early to avoid replaying the
     * animation on every timer tick.
     */
    public void showNextButton() {
        if (nextView.getVisibility() == View.VISIBLE) return;
        Animation btnEnter = AnimationUtils.loadAnimation(hostActivity, R.anim.test_btn_enter);
        nextView.startAnimation(btnEnter);
        nextView.setVisibility(View.VISIBLE);
        nextView.setEnabled(true);
    }

    /**
     * Stage 1 leads to the term stage; stages 2 and 3 both lead to the article stage, which for
     * stage 3 shows the next half using the articleIndex raised in onResult.
     */
    private void advanceStage() {
        if (testStage == 1) {
            setupTermStage();

        } else {
            if (testStage == 2) {
                setupArticleStage();
            } else if (testStage == modeArticle) {
                setupArticleStage();
            }
        }
    }

    /**
     * Sets up stage 2: the audio path is set before testStage changes and uses the audioCount
     * raised by the word result; the grid switches to 5 columns over termList.
     */
    private void setupTermStage() {
        evaluator.setParameter("ise_audio_path", audioDir + language + "_" + beginTime / 1000 + "pth_" + audioCount + ".wav");
        testStage = 2;
        countdownSeconds = 5;
        gridView.setLayoutManager(new GridLayoutManager(hostActivity, 5));
        gridView.setAdapter(new GridAdapter(hostActivity, termList, null, 5, 0, R.layout.item_text_30));
        subjectView.setText("读多音节词语");
        reminderView.setText("大声清晰朗读能获得更精准的分数");
        dividerLayer.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        buildDots(termContents, termIndex);
        if (termIndex == 0) {
            startCountdown();
        } else {
            startStage();
        }

        animateSentenceEnter();
    }

    /**
     * Hides the grid, shows the current article half at 18dp text and builds one dot per half; the
     * reminder tells how many parts there are or that this is the last one.
     */
    private void setupArticleStage() {
        testStage = modeArticle;
        countdownSeconds = 5;
        contentView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        contentView.setText(articleContents[articleIndex]);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 18));
        subjectView.setText("朗读文章");
        dividerLayer.setVisibility(View.VISIBLE);
        buildDots(articleContents, articleIndex);
        contentLength = articleContents[articleIndex].length();
        // With two halves, index 0 reads 本题共有2段 and index 1 reads 最后1段.
        if (articleIndex == articleContents.length - 1) {
            reminderView.setText("最后1段，朗读完毕请点击提交");
        } else {
            reminderView.setText("本题共有" + articleContents.length + "段，朗读完毕请点击提交");
        }
        contentLayer.setBackgroundResource(R.drawable.shape_grid);

        if (articleIndex == 0) {
            startCountdown();
        } else {
            // Later halves skip the countdown, so countdownSeconds is set to -1 to mark the stage
            // as running, which lets the close button work at once.
            countdownSeconds = -1;
            startStage();
        }
        animateSentenceEnter();
    }

    /**
     * Formats with two decimals, e.g. 82.5 becomes "82.50".
     */
    public String formatScore(Float score) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(score);
    }

    /**
     * Rebuilds the progress row with one dot per segment, the dot at index highlighted, and a 7x2
     * dp line between neighbours; two segments give dot, line, dot.
     */
    public void buildDots(String[] sentences, int index) {

        dividerLayer.removeAllViews();
        for (int i = 0; i < sentences.length; i++) {
            ImageView dot = new ImageView(this);
            dividerLayer.addView(dot);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dot.getLayoutParams();
            linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            linearParams.gravity = Gravity.CENTER_VERTICAL;
            dot.setLayoutParams(linearParams);
            if (i == index) {
                dot.setBackgroundResource(R.drawable.test_dot_p);
            } else {
                dot.setBackgroundResource(R.drawable.test_dot_n);
            }

            if (i < sentences.length - 1) {
                TextView divider = new TextView(this);
                dividerLayer.addView(divider);
                LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                lineParams.width = DimenUtil.dpToPx(this, 7);
                lineParams.height = DimenUtil.dpToPx(this, 2);
                lineParams.gravity = Gravity.CENTER_VERTICAL;
                lineParams.setMargins(DimenUtil.dpToPx(this, 0), 0, DimenUtil.dpToPx(this, 0), 0);
                divider.setLayoutParams(lineParams);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Weighted sum of the three stage scores; with the default weights, 80, 70 and 90 give 20 +
     * 17.5 + 45 = 82.5.
     */
    private float calculateTotalScore() {
        totalScore = wordScore * wordWeight + termScore * termWeight + articleScore * articleWeight;
        String log = "totalScore:" + totalScore;

        // A total of 100 or more is replaced by 85, so the total stays below 100 in every case.
        if (totalScore >= 100) {
            totalScore = 85.0f;
        }
        return totalScore;
    }


    /**
     * Reads the paper at the intent's position from MyApplication's text arrays, clears the static
     * syllable lists, builds the word, term and article contents, opens the record database and
     * reads the score settings from remote switches.
     */
    private void loadPaperContent() {
        wordSylls.clear();
        termSylls.clear();
        wrongSylls.clear();
        paperIndex = getIntent().getIntExtra("position", 0);
        String words = (MyApplication.modelTestWords)[paperIndex].replace("@", "");
        String mWords[] = words.split(",");
        wordContents = new String[1];
        String temp = "";
        wordContents[0] = "";
        // Joins the first 50 comma-separated words, each followed by a comma; the source must have
        // at least 50 entries, and wordList, split from the result, then holds the 50 grid cells.
        for (int i = 0; i < 50; i++) {
            temp = wordContents[0] + mWords[i] + ",";
            wordContents[0] = temp;
        }
        wordList = Arrays.asList(wordContents[0].split(","));
        String terms = MyApplication.modelTestTerms[paperIndex].replace("@", "");
        String mTerms[] = terms.split(",");
        termContents = new String[1];
        temp = "";
        termContents[0] = "";
        for (int i = 0; i < 25; i++) {
            temp = termContents[0] + mTerms[i] + ",";
            termContents[0] = temp;
        }
        termList = Arrays.asList(termContents[0].split(","));

        // 文章按段落分成前后两半
        String article = MyApplication.articleTexts[paperIndex];
        // Paragraphs are separated by @; the first length/2 paragraphs form the first half, so 5
        // paragraphs split into 2 and 3, and a single paragraph leaves the first half empty.
        String mArticle[] = article.split("@");
        articleContents = new String[2];
        articleContents[0] = "";
        articleContents[1] = "";
        for (int i = 0; i < mArticle.length; i++) {
            if (i < mArticle.length / 2) {
                articleContents[0] = articleContents[0] + mArticle[i];
            } else {
                articleContents[1] = articleContents[1] + mArticle[i];
            }
        }

        // The paper text is stored as words, terms and article joined by "*\n"; uploadResults
        // writes it to the content file.
        paperContent = MyApplication.modelFastTestWords[paperIndex] + "*\n" + MyApplication.modelFastTestTerms[paperIndex] + "*\n" + MyApplication.articleTexts[paperIndex];
        recordDbHelper = new RecordDbHelper(this, "record.db", 1);
        dbSQLiteDatabase = recordDbHelper.getReadableDatabase();
        if (DeviceUtil.isFreeExam()) {
            quitMessage = "确认现在退出考试 ?";
        }
        // The ratio string holds seven @-separated numbers: word, term and article weights, the
        // three decays and the threshold; an empty value falls back to the built-in defaults.
        String scoreRates = FeatureSwitch.getString("test_xf_score_ratios", "");
        trailingWrongTolerance = FeatureSwitch.getInt("xf_trailing_wrong_words_toleracne", 70);
        if (scoreRates.length() <= 0) {
            scoreRates = "0.25@0.25@0.5@1@1@1@70";
        }
        // A malformed number stops parsing at that field, so earlier fields keep their new values
        // and later ones keep the field defaults; only NumberFormatException is caught, so fewer
        // than seven fields throws.
        String[] scoreRatesArr = scoreRates.split("@");
        try {
            wordWeight = Float.parseFloat(scoreRatesArr[0]);
            termWeight = Float.parseFloat(scoreRatesArr[1]);
            articleWeight = Float.parseFloat(scoreRatesArr[2]);
            wordDecay = Float.parseFloat(scoreRatesArr[3]);
            termDecay = Float.parseFloat(scoreRatesArr[4]);
            articleDecay = Float.parseFloat(scoreRatesArr[5]);
            scoreThreshold = Float.parseFloat(scoreRatesArr[6]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }


    /**
     * Finds every view used later and reads userId, which both upload methods put into the
     * uploaded file name; the close and next buttons go to onStopClick and onNextClick.
     */
    private void bindViews() {
        nextView = (TextView) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        centerLayout = (LinearLayout) findViewById(R.id.rl_center_content);
        dividerLayer = (LinearLayout) findViewById(R.id.dividerLayer);
        contentLayer = (RelativeLayout) findViewById(R.id.contentLayer);
        contentView = (TextView) findViewById(R.id.content);
        progressView = findViewById(R.id.view_progress);
        gridView = (GridRecyclerView) findViewById(R.id.grid_content);
        waitingView = (TextView) findViewById(R.id.waiting);
        timeView = (TextView) findViewById(R.id.time);
        subjectView = (TextView) findViewById(R.id.subj);
        reminderView = (TextView) findViewById(R.id.tv_reminder);
        hintView = (TextView) findViewById(R.id.tv_hint);
        volumeView = (VolumeViewWhite) findViewById(R.id.view_volume);
        loadingView = (ImageView) findViewById(R.id.ll_loading);
        userId = DeviceUtil.getUserId(this);
        closeButton.setOnClickListener(view -> onStopClick(view));
        nextView.setOnClickListener(view -> onNextClick(view));
    }

    /**
     * Confirm action of the test-error dialog: a running evaluation is stopped and marked
     * abandoned, then startStage reruns the current stage from the start.
     */
    private void resumeAfterCancel(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (evaluator != null && evaluator.isEvaluating()) {
            isNeedRetest = true;
            evaluator.stopEvaluating();
        }
        hintShowing = false;
        startStage();
    }

    /**
     * Dismiss callback of the test-error dialog: stops any evaluation and closes the activity.
     */
    private void exitAfterStop() {

        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
        finish();

    }

    /**
     * Showing reveals the volume meter and clock; hiding disables Next, fades Next and the clock,
     * and when the fade ends starts the loading animation while scoring is pending.
     */
    public void animateHintVisibility(boolean show) {
        if (show) {
            Animation hintEnter = AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_enter);
            volumeView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            timeView.startAnimation(hintEnter);
        } else {
            nextView.setEnabled(false);
            Animation hintDismiss = AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_dismiss);
            volumeView.setVisibility(View.INVISIBLE);

            nextView.startAnimation(hintDismiss);
            timeView.startAnimation(hintDismiss);
            hintDismiss.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animator) {

                }

                @Override
                public void onAnimationEnd(Animation animator) {
                    if (loadingView.getVisibility() != View.VISIBLE) {
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.setImageResource(R.drawable.anim_loading_block);
                        loadingAnimation = (AnimationDrawable) loadingView.getDrawable();
                        // start is posted so that the animation drawable begins on a later turn of
                        // the UI loop, after the image has been set on the view.
                        loadingView.post(() -> loadingAnimation.start());
                    }
                    if (nextView.getVisibility() == View.VISIBLE) {
                        nextView.setVisibility(View.INVISIBLE);
                    }
                    if (timeView.getVisibility() == View.VISIBLE) {
                        timeView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animator) {

                }
            });
        }


    }

    /**
     * No view is routed here; the buttons use the lambdas set in bindViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }


    /**
     * Stops the answer timer, logs which stage was reached, and stops, cancels and clears the
     * evaluator; clearing it makes pending advanceStageDelayed calls do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setEnabled(true);
        timerHandler.removeMessages(1);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress", "" + testStage);
        try {
            if (null != evaluator) {
                if (evaluator.isEvaluating()) {
                    evaluator.stopEvaluating();
                }
                evaluator.cancel();
                evaluator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the back key super is not called, so the default back action does not run and the test
     * can only be left through the close button's dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Plays the progress bar animation once and removes the bar from layout when it ends.
     */
    public void progressAnim(View view) {

        Animation anim0 = AnimationUtils.loadAnimation(hostActivity, R.anim.test_progress);
        anim0.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                progressView.setVisibility(View.GONE);
            }
        });
        progressView.startAnimation(anim0);
    }

    /**
     * Returns a random percentage band for the score: below 70 gives 11-30, below 80 gives 61-70,
     * below 87 gives 81-85, below 92 gives 86-90, below 97 gives 91-95 and below 100 gives 98-99;
     * 100 or more matches no band and returns the previous value, 0 at first.
     */
    public String randomDefeatPercent(float score) {
        if (score < 70) {
            defeatPercent = (int) (Math.random() * (30 - 10) + 10 + 1);
        } else if (score < 80) {
            defeatPercent = (int) (Math.random() * (70 - 60) + 60 + 1);
        } else if (score < 87) {
            defeatPercent = (int) (Math.random() * (85 - 80) + 80 + 1);
        } else if (score < 92) {
            defeatPercent = (int) (Math.random() * (90 - 85) + 85 + 1);
        } else if (score < 97) {
            defeatPercent = (int) (Math.random() * (95 - 90) + 90 + 1);
        } else if (score < 100) {
            defeatPercent = (int) (Math.random() * (99 - 97) + 97 + 1);
        }
        return defeatPercent + "%";
    }


    /**
     * hintShowing keeps a second error dialog from opening over the first until a retry clears it;
     * code 0 asks the user to read louder and any other code reports an incomplete reading.
     */
    public void showTestError(int errorCode) {
        if (hintShowing)
            return;
        hintShowing = true;
        loadingView.setVisibility(View.INVISIBLE);
        hintMessage = (errorCode == 0 ?
                "考试出错了,考试时请大声朗读"
                : "检测到您没有完整读完考题");
        new AlertDialogBuilder(hostActivity, R.style.alert_dialog, () -> exitAfterStop())
                .setImage(R.drawable.dialog_img_testerror)
                .setTitleText(hintMessage)
                .setTitleColor("#313131")
                .setContentText(retestMessage)
                .setContentColor("#91A2AF")
                .setCancelText("退出")
                .setConfirmText("再次尝试")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> closeDialogAndExit(sweetAlertDialog))
                .setConfirmClickListener(sweetAlertDialog -> resumeAfterCancel(sweetAlertDialog))
                .show();
    }

    /**
     * Shown after onStopClick has halted the stage; continuing restarts the current stage from the
     * beginning and quitting closes the test.
     */
    public void showQuitDialog() {
        new AlertDialogBuilder(hostActivity, R.style.alert_dialog, () -> exitActivity()).setTitleText(quitMessage)
                .setTitleColor("#313131")
                .setContentText("若选择继续测试将重考本题!")
                .setContentColor("#91A2AF")
                .setImage(R.drawable.dialog_img_quittest)
                .setCancelText("退出考试")
                .setConfirmText("继续测试")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> exitAfterDialog(sweetAlertDialog))
                .setConfirmClickListener(sweetAlertDialog -> resumeTestAfterDialog(sweetAlertDialog))
                .show();
    }

    /**
     * Logs the score in 10-point bands; a negative score lands in 0-10, and 100 or more logs
     * nothing.
     */
    private void logScoreRange(float score, String activityScore) {
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "0");
        } else if (score < 10) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "0-10");
        } else if (score < 20) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "10-20");
        } else if (score < 30) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "20-30");
        } else if (score < 40) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "30-40");
        } else if (score < 50) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "40-50");
        } else if (score < 60) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "50-60");
        } else if (score < 70) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "60-70");
        } else if (score < 80) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "70-80");
        } else if (score < 90) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "80-90");
        } else if (score < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "90-100");
        }
    }

    /**
     * Logs the summed volume in widening bands; 10000 or more logs nothing.
     */
    private void logVolumeRange(long score, String activityScore) {
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "0");
        } else if (score < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "0-100");
        } else if (score < 200) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "100-200");
        } else if (score < 400) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "200-400");
        } else if (score < 600) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "400-600");
        } else if (score < 1000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "600-1000");
        } else if (score < 1500) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "1000-1500");
        } else if (score < 2000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "1500-2000");
        } else if (score < 3000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "2000-3000");
        } else if (score < 5000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "3000-5000");
        } else if (score < 10000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), activityScore, "5000-10000");
        }

    }

    /**
     * Writes the paper as wav JSON plus the paper text to two txt files and starts
     * WavUploadService with their paths and a name ending in wav.zip; when uploadMp3 is set it
     * also writes an mp3 JSON file and adds the mp3 name fields.
     */
    private void uploadResults(int intTotalScore) {
        ActivityUtil.prepare(this);
        Intent mIntent2 = new Intent(this, WavUploadService.class);
        String paperZip = audioDir + language + "_" + beginTime / 1000 + "pth_wav.txt";
        String contentZip = audioDir + language + "_" + beginTime / 1000 + "pth_content.txt";
        currentPaper.setAuFormat("wav");
        FileUtil.writeText(paperZip, new Gson().toJson(currentPaper));
        FileUtil.writeText(contentZip, paperContent);
        mIntent2.putExtra("index", audioCount);

        String xfIndex = intTotalScore + "#" + userId + "-" + currentPaper.getTitle() + "_" + beginTime / 1000 + "_" + audioCount + "wav" + ".zip";
        mIntent2.putExtra("urlName", xfIndex);
        mIntent2.putExtra("zipName", currentPaper.getZipName());
        mIntent2.putExtra("paperTxtPath", paperZip);
        mIntent2.putExtra("paperContentPath", contentZip);
        // The mp3 branch leaves the paper's format as mp3, which onResult sets back to wav before
        // opening the result screen.
        if (uploadMp3) {
            currentPaper.setAuFormat("mp3");
            FileUtil.writeText(audioDir + language + "_" + beginTime / 1000 + "pth_" + ".txt", new Gson().toJson(currentPaper));
            String xfIndexMp3 = intTotalScore + "#" + userId + "-" + currentPaper.getTitle() + "_" + beginTime / 1000 + "_" + audioCount + ".zip";
            mIntent2.putExtra("urlNameMp3", xfIndexMp3);
            mIntent2.putExtra("zipNameMp3", currentPaper.getZipName());
        }
        this.startService(mIntent2);
    }
}
