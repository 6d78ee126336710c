package com.pribevo.testai;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

import com.alibaba.fastjson.JSON;
import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.bean.TestResult;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.ChisBaseActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.MyChishenService;
import com.pribevo.testing.R;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.view.GridRecyclerView;
import com.iflytek.ise.result.util.TextUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import app.speech.engine.FeatureFlags;

import app.core.dialog.TipDialogBuilder;
import app.core.env.EnvironmentInitializer;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import core.app.speech.util.DyeWordRepository;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import app.common.util.NumberFormatter;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import core.app.util.TextCleaner;
import app.common.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * recorder, engine, scoreType, recording and initEngine are not declared here, so they come from
 * ChisBaseActivity; the class is also nextButton's first click listener.
 */
public class CSTestOldActivity extends ChisBaseActivity implements View.OnClickListener {
    /**
     * Static, so the value survives across instances; initDyeWordPin sets it from
     * DyeWordRepository.joinText over the word pins, and startWordRecording sends it as the
     * word-stage reference text.
     */
    public static String wordsText;
    /**
     * Static lists of wrong-syllable details that outlive this instance; loadPaperData clears all
     * three at the start of every test so an earlier run cannot leak in, and savePinPaper and
     * saveLocalRecord serialize them.
     */
    public static List<Detail> wrongWords = new ArrayList<>();
    public static List<Detail> wrongTerms = new ArrayList<>();
    public static List<Detail> wrongSentences = new ArrayList<>();
    /**
     * The article split on "@"; startSentenceRecording evaluates articleParts[sentencePosition],
     * so it needs at least as many parts as sentences has entries.
     */
    public String[] articleParts;
    public String articleText;
    /**
     * Ten "@"-separated values set in loadPaperData: the first half are wrong-count limits and the
     * second half the matching score factors read by computeWeightedScore.
     */
    public String[] thresholds;
    public String termsText;
    /**
     * Per-stage scores written through the static setters; computeWeightedScore treats 0 or
     * anything above 100 as absent. extraScore is reached only through getPendingScore and
     * setPendingScore.
     */
    private float articleScore;
    private float termScore;
    private float wordScore;
    private float extraScore;

    public TextView subjectText;

    public LinearLayout dividerLayer;
    /**
     * Stage number of the last word or term retry; showRetryOption offers a retry for stage i only
     * while retryType < i, so the word and term stages each get one retry.
     */
    public int retryType;
    public ImageView countNumView;
    public TextView scoreText;
    public ImageView triangleIcon;
    public ImageView countDownProgressView;
    public TextView reminderText;
    public TextView timeText;
    public TextView waitingNextText;
    public TestPinPaper currentPaper;
    public ChishenJson.Result overallResult;
    public TestPinPaperDao paperDao;
    public ChishenJson.Result partialResult;
    public List<ChishenJson.Result> resultList = new ArrayList<>();
    public List scoreList;
    public List syllableList;
    public Activity activity;
    private AiPaper aiPaper;
    private Button closeButton;
    private String currentEval;
    private String currentText;
    private RelativeLayout btnLayer;
    private GridRecyclerView gridContent;
    private boolean hasError;
    private String language;
    /**
     * Read from the intent extra "position", 0 if absent, and used as the index into
     * MyApplication's arrays, the article resource array and DyeWordRepository's loaders.
     */
    private int paperIndex;
    private RelativeLayout centerContent;
    private TextView waitingText;
    private TextView contentText;
    private String[] wordTexts;
    private String[] termTexts;
    private String[] sentences;
    private TestResult testResult;
    public boolean isBusy;

    private Animation rotateAnim;
    private RecordDbHelper dbHelper;
    private SQLiteDatabase database;
    private String scoreLevel;
    private long startTimeMillis;
    public TestRecord testRecord;
    private List<DyeWordPin> wordPins;
    private List<DyeWordPin> termPins;
    private List<DyeWordPin> articlePins;
    private Button nextButton;
    private String userId;
    /**
     * Nothing in this class changes wordPosition or termPosition, so they always pick element 0 of
     * the one-element wordTexts and termTexts that initDyeWordPin builds.
     */
    private int wordPosition = 0;
    private int termPosition = 0;
    /**
     * Index of the article sentence being read; the restart paths reset it to 0 and it moves
     * forward only through getAndIncrementSentencePosition.
     */
    private int sentencePosition = 0;

    /**
     * 0 until bindViews, then 1 for words, 2 for terms and 3 for the article; the timer, both
     * restart dialogs and displayScoreDelayed branch on it.
     */
    private int stage = 0;
    /**
     * Set only through setRemainingMs; the timer offers early submission only while it exceeds 300
     * on the word and term stages or 200 on the article stage.
     */
    private long remainingMs = 0;
    /**
     * Starts at 1 and grows by one when the term stage is set up and on every sentence recording,
     * retries included; savePinPaper and saveLocalRecord overwrite it with wordTexts.length +
     * termTexts.length + sentences.length, which is 2 plus the sentence count once initDyeWordPin
     * has run.
     */
    private int totalCount = 1;
    private boolean isUpload = false;
    private String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Incremented through getAndIncrementWrongCount and compared with the limits in thresholds to
     * choose the score factor.
     */
    private int wrongCount = 0;
    private ArrayList<String> mp3Paths = new ArrayList<>();
    /**
     * Factor behind the first value computeWeightedScore computes; that method overwrites it with
     * the last factor in thresholds, 0.93 with the current string, which is also the factor for
     * wrong counts above the last limit.
     */
    private float weight = 0.93f;
    /**
     * Countdown values at or below which the timer offers early submission. With the defaults, 80
     * and 30 are at least the starting counts 80 and 25, so submission is offered from the first
     * tick once remainingMs is high enough; useShortLimit swaps in 10, 5, 15 and 11, which keeps
     * that relationship.
     */
    private int waitLimit = 80;
    private int waitLimitSmall = 30;
    private boolean useShortLimit = false;
    private boolean isAutoPlay = true;
    private String wordsJoined;
    private String termsJoined;
    private String dataVersion;
    private String articlesJoined;
    private List<String> sentenceTexts = new ArrayList<>();
    /**
     * The three stage weights sum to 1, so with all three scores present the weighted sum stays on
     * the 0 to 100 scale; for example 90, 80 and 70 give 33.75 + 30 + 17.5 = 81.25.
     */
    private float wordWeight = 0.375f;
    private float termWeight = 0.375f;
    private float articleWeight = 0.25f;
    private float wordBonus = 0.0f;
    private float termBonus = 0.0f;
    private float articleBonus = 0.0f;
    /**
     * Holds the last value from randomizeDefeatPercent, which leaves it unchanged for scores of
     * 100 or more.
     */
    private int randomScore;
    /**
     * While this is false, randomizeIntScore and randomizeScore return their input unchanged.
     */
    public boolean useRandomScore = false;
    /**
     * Recording time in seconds: fullCountdown for the word and term stages, shortCountdown for
     * each article sentence.
     */
    private int fullCountdown = 80;
    private int shortCountdown = 25;
    private final int idleStage = 0;
    private final int activeStage = 1;
    /**
     * Frame of the pre-recording countdown image, reset to 5 before each countdown; the handler
     * starts recording once it reaches 1.
     */
    private int countdownFrame = 5;
    /**
     * Seconds left in the current recording; each type 1 message decrements it before displaying
     * it.
     */
    private int countdown = 80;
    private String wordsWithPinyin;
    private String termsWithPinyin;
    private static final String ISE_SETTINGS_KEY = "ise_settings";
    private String extraLabel;
    /**
     * Message 0 steps the five-frame pre-recording countdown and message 1 is the once-a-second
     * recording timer. Both reschedule themselves, so anything that restarts a stage must remove
     * them first, as showTextStage does.
     */
    @SuppressLint({"HandlerLeak"})
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int i = message.what;
            if (i == 0) {
                // At frame 1 the countdown is over: hasError is cleared, pending frame messages
                // are dropped, the countdown views give way to the record button, and recording
                // starts for the current stage.
                if (countdownFrame == 1) {
                    hasError = false;
                    timerHandler.removeMessages(0);

                    nextButton.setVisibility(View.VISIBLE);

                    countNumView.setVisibility(View.INVISIBLE);

                    countDownProgressView.clearAnimation();
                    countDownProgressView.setVisibility(View.INVISIBLE);
                    if (stage == 1) {
                        startWordRecording();
                    } else if (stage == 2) {
                        startTermRecording();
                    } else if (stage == 3) {
                        startSentenceRecording();
                    }
                } else {
                    // Steps the image down by name, loading the drawable "countdown_" plus the
                    // decremented frame. Starting from 5, frames 4, 3, 2 and 1 appear a second
                    // apart and the next message starts recording, so with the 1500 ms delay from
                    // animateButtonEnter recording begins 5.5 seconds after the button animation
                    // ends.
                    nextButton.setBackgroundResource(R.drawable.test_volume_0);
                    countNumView.setBackgroundResource(DimenUtil.getResId(getApplicationContext(), "countdown_" + (--countdownFrame)));
                    timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1000);
                }
            } else if (i == 1) {
                countdown--;
                // Minutes and seconds for an mm:ss label; for example 79 becomes "01:19".
                int minutes = countdown / 60;
                int seconds = countdown % 60;

                timeText.setVisibility(View.VISIBLE);


                timeText.setText(String.format("%02d", new Object[]{Integer.valueOf(minutes)}) + ":" + String.format("%02d", new Object[]{Integer.valueOf(seconds)}));
                Message timerMsg = new Message();
                // Offers early submission on the word and term stages; the click listener is
                // replaced on every qualifying tick.
                if ((stage == 1 || stage == 2) && countdown <= waitLimit && remainingMs > 300) {
                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.setEnabled(true);

                    waitingNextText.setText("点击提交录音");
                    waitingNextText.setVisibility(View.VISIBLE);
                    triangleIcon.setVisibility(View.VISIBLE);
                    nextButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            stopRecording();
                        }
                    });
                }
                // The next tick is queued before the zero checks below, which is why each zero
                // branch removes message 1 again right after.
                timerMsg.what = 1;
                timerHandler.sendMessageDelayed(timerMsg, 1000);
                // On the word and term stages, reaching zero stops the recording; on the article
                // stage the tick is only cancelled, because that stage already stops at 1 below.
                if (countdown == 0 && stage != 3) {
                    timerHandler.removeMessages(1);
                    stopRecording();
                } else if (countdown == 0) {
                    timerHandler.removeMessages(1);
                }
                // Early submission on the article stage, with the smaller limit and a lower
                // remainingMs threshold; unlike the branch above it leaves the button's visibility
                // as it is.
                if (stage == 3 && countdown <= waitLimitSmall && remainingMs > 200) {
                    nextButton.setEnabled(true);
                    waitingNextText.setText("点击提交录音");
                    waitingNextText.setVisibility(View.VISIBLE);
                    triangleIcon.setVisibility(View.VISIBLE);
                    nextButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            stopRecording();
                        }
                    });
                }
                // The article stage stops one second early, at countdown 1; stopRecording removes
                // the tick queued above, so the count does not go on to zero there.
                if (stage == 3 && countdown == 1) {
                    stopRecording();
                }
            }
            super.handleMessage(message);
        }
    };
    private boolean isFinishing = false;
    public boolean flagX = true;
    public boolean flagY = false;
    /**
     * Passed to every recorder.start call, so all three stages report through the same callback
     * object.
     */
    public FeatureFlags recordCallback = new RecognizeCallback(this);

    /**
     * Chooses the counts initDyeWordPin passes to DyeWordRepository and the engine code stored on
     * aiPaper: 42, 25 and 2 when true, -1, -1 and 12 when false.
     */
    private boolean useSpecialWords = true;
    private final int excellentScore = 85;
    private final int goodScore = 70;
    /**
     * Six feature buckets: indexes 0 to 4 collect overall scores by the digits '1' to '5' in a
     * syllable's type, and index 5 collects every syllable's tone score; averageScores divides
     * them element by element.
     */
    private float[] scoreSums = new float[6];
    private int[] scoreCounts = new int[6];

    /**
     * One retry counter shared by all stages; article retries stop once it reaches 3, so one word
     * retry and one term retry leave a single article retry.
     */
    public int retryCount = 0;


    /**
     * nextButton starts with this listener, and presses do nothing until startSentenceRecording,
     * the timer or showRetryOption installs another one.
     */
    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_chishentesting);

        activity = this;

        EnvironmentInitializer.init(this);
        this.userId = DeviceUtil.getUserId(this);
        // The shorter limits must be in place before the first countdown reads fullCountdown and
        // waitLimit.
        if (useShortLimit) {
            fullCountdown = 10;
            shortCountdown = 5;
            waitLimit = 15;
            waitLimitSmall = 11;
        }
        loadPaperData();
        initDyeWordPin();
        bindViews();
        String testTxt = "test:" + getIntent().getStringExtra("word");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.timerHandler.removeMessages(1);
        AnalyticsTracker.recordEvent(getApplicationContext(), "test_progress", "" + this.stage);
        try {
            if (this.recorder != null && engine.isRunning()) {
                recorder.stop(engine);
            }
            this.recorder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets per-test state: startTimeMillis, which later names the paper and records, the three
     * wrong lists, and the texts for paperIndex. The wordTexts and termTexts set here are replaced
     * by initDyeWordPin.
     */
    private void loadPaperData() {

        this.thresholds = "3@6@9@12@15@0.97@0.96@0.95@0.94@0.93".split("@");

        this.startTimeMillis = System.currentTimeMillis();
        wrongWords.clear();
        wrongTerms.clear();
        wrongSentences.clear();
        paperIndex = this.getIntent().getIntExtra("position", 0);
        wordTexts = MyApplication.modelFastTestWords[paperIndex].split("@");
        termTexts = MyApplication.modelFastTestTerms[paperIndex].split("@");
        // sentences drives the progress dots, the sentence count and the last-sentence check, and
        // sentenceTexts and articleParts are indexed in step with it through sentencePosition.
        sentences = TextUtil.formatSententces(MyApplication.articleTexts[paperIndex]);
        articleText = this.getResources().getStringArray(R.array.test_articles_cs)[paperIndex];
        articleParts = articleText.split("@");
        // Opens "record.db" at version 1 and keeps the handle for saveLocalRecord's insert.
        this.dbHelper = new RecordDbHelper(activity, "record.db", 1);
        this.database = this.dbHelper.getReadableDatabase();
    }

    /**
     * Lowers a score while useRandomScore is on: 99 or more gives 93 to 97, above 95 gives 89 to
     * 93, above 90 gives 84 to 88, and anything else is scaled by 0.9 and truncated, so 80 gives
     * 72.
     */
    private int randomizeIntScore(int i) {
        String sb;

        if (!useRandomScore) {
            return i;
        }
        int after;
        if (i >= 99) {
            after = ((int) (Math.random() * 5.0d)) + 92;
            after = after + 1;
        } else if (i > 95) {
            after = ((int) (Math.random() * 5.0d)) + 88;
            after = after + 1;
        } else if (i > 90) {
            after = ((int) (Math.random() * 5.0d)) + 83;
            after = after + 1;
        } else {
            after = (int) (((float) i) * 0.9f);
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("origin socre:");
        sb2.append(i);
        sb2.append(",");
        sb2.append("after score:");
        sb2.append(after);
        sb = sb2.toString();
        return after;
    }

    /**
     * Float form of randomizeIntScore without truncation: 99 or more gives a value in [93, 98),
     * above 95 in [89, 94), above 90 in [84, 89), and anything else 0.9 of the input, so 80 gives
     * 72.0.
     */
    private float randomizeScore(float f) {
        String sb;

        if (!useRandomScore) {
            return f;
        }
        float after;
        if (f >= 99.0f) {
            after = 92.0f + ((float) (Math.random() * 5.0d)) + 1.0f;
        } else if (f > 95.0f) {
            after = 88.0f + ((float) (Math.random() * 5.0d)) + 1.0f;
        } else if (f > 90.0f) {
            after = 83.0f + ((float) (Math.random() * 5.0d)) + 1.0f;
        } else {
            after = f * 0.9f;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("origin socre:");
        sb2.append(f);
        sb2.append(",");
        sb2.append("after score:");
        sb2.append(after);
        sb = sb2.toString();
        return after;
    }


    /**
     * Builds aiPaper with id userId + "_" + startTimeMillis, loads the word, term and article pins
     * for paperIndex and derives the reference and display texts from them. It replaces wordTexts
     * and termTexts with one-element arrays, which is why the word and term stages each make a
     * single recording.
     */
    private void initDyeWordPin() {
        int wc;
        if (useSpecialWords) {
            wc = 42;
        } else {
            wc = -1;
        }

        int tc;
        if (useSpecialWords) {
            tc = 25;
        } else {
            tc = -1;
        }
        int engineCode;
        if (useSpecialWords) {
            engineCode = 2;
        } else {
            engineCode = 12;
        }
        aiPaper = new AiPaper(7, userId + "_" + startTimeMillis, userId, startTimeMillis, paperIndex, engineCode, "mp3");

        long t0 = System.currentTimeMillis();
        // The counts wc and tc go straight to the repository; -1 is passed when useSpecialWords is
        // off.
        wordPins = DyeWordRepository.loadWords(activity, paperIndex, wc);
        termPins = DyeWordRepository.loadTerms(activity, paperIndex, tc);
        articlePins = DyeWordRepository.loadArticles(activity, paperIndex);

        Log.e("currentTimeMillis", "--" + (System.currentTimeMillis() - t0));
        long t1 = System.currentTimeMillis();
        wordsText = DyeWordRepository.joinText(wordPins);

        termsText = DyeWordRepository.joinText(termPins);


        // Each sentence's text is its pin words concatenated, skipping "#" and "*" entries;
        // setupSentenceStage and startSentenceRecording display the result.
        List<List<DyeWordPin>> sentencePins = DyeWordRepository.loadSentences(activity, paperIndex);
        for (int i = 0; i < sentencePins.size(); i++) {
            List<DyeWordPin> sentence = sentencePins.get(i);
            String text = "";
            for (int j = 0; j < sentence.size(); j++) {
                DyeWordPin pin = sentence.get(j);
                if (!"#".equals(pin.getWord()) && !"*".equals(pin.getWord())) {
                    text = text + pin.getWord();
                }
            }
            sentenceTexts.add(text);
        }

        this.wordTexts = new String[1];
        this.termTexts = new String[1];
        this.wordsJoined = "";
        termsJoined = "";
        articlesJoined = "";
        this.wordsWithPinyin = "";
        this.termsWithPinyin = "";

        // wordsJoined is a plain concatenation; wordsWithPinyin appends each word with its pinyin
        // in parentheses, so word "x" with pinyin "y" gives "x(y)".
        for (DyeWordPin pin : wordPins) {
            wordsJoined += pin.getWord();
            wordsWithPinyin += pin.getWord() + "(" + pin.getPinyin() + ")";
        }
        this.wordTexts[0] = wordsJoined;

        for (DyeWordPin pin : termPins) {
            termsJoined += pin.getWord();
            // Commas inside a term's pinyin become spaces, so "a,b" shows as "(a b)".
            termsWithPinyin += pin.getWord() + "(" + pin.getPinyin().replace(",", " ") + ")";
        }
        this.termTexts[0] = termsJoined;


        Log.e("testChi", "wordsCs-->" + wordsText);
        Log.e("testChi", "termsCs-->" + termsText);
    }

    /**
     * Binds the views, sizes the text by screen width and sets up the word stage with a 10-column
     * grid of wordPins; the close button opens a dialog that either leaves or restarts the current
     * stage.
     */
    private void bindViews() {
        nextButton = findViewById(R.id.btnNext);
        closeButton = findViewById(R.id.btnClose);
        btnLayer = findViewById(R.id.btnLayer);

        centerContent = findViewById(R.id.rl_center_content);
        contentText = findViewById(R.id.content);
        gridContent = findViewById(R.id.grid_content);
        waitingText = findViewById(R.id.waiting);
        timeText = findViewById(R.id.time);
        subjectText = findViewById(R.id.subj);
        reminderText = findViewById(R.id.tv_reminder);
        scoreText = findViewById(R.id.tv_score);
        triangleIcon = findViewById(R.id.iv_triangle);

        nextButton.setOnClickListener(this);

        // Widths of 480 and below, or exactly 720 or 1080, get size 20; every other width, such as
        // 600 or 1440, gets 22.
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 20));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 22));
        }

        gridContent.setLayoutManager(new GridLayoutManager(activity, 10));
        gridContent.setAdapter(new DyeWordAdapter(activity, wordPins, 10));

        countDownProgressView = findViewById(R.id.countDownProgress);
        countNumView = findViewById(R.id.countNum);
        waitingNextText = findViewById(R.id.waitingNext);
        dividerLayer = findViewById(R.id.dividerLayer);


        startCountdownAnimation();
        showTextStage();
        animateButtonEnter();
        // Assigning stage after animateButtonEnter still works, because the first countdown
        // message is posted only when the button animation ends.
        stage = 1;

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // hasError stays true while the dialog is open and is cleared only when the next
                // countdown reaches its last frame.
                hasError = true;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.alert_dialog_fulls);

                builder.setTitleText("退出考试").setTitleColor("#313131").setContentText("退出本次考试或重新考试!").setContentColor("#91A2AF").setImage(R.drawable.quit_icn).setCancelText("退出考试").setConfirmText("重新考试").showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // Leaving stops the recorder only if the engine is running, then finishes
                        // the activity.
                        if (engine.isRunning()) {
                            recorder.stop(engine);
                        }
                        activity.finish();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    // Restarting repeats the current stage's countdown; on the article stage it
                    // also clears resultList and goes back to the first sentence, while the word
                    // and term stages keep their stage number.
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (engine.isRunning()) {
                            hasError = true;
                            recorder.stop(engine);
                        }
                        if (stage == 3) {
                            resultList.clear();
                            sentencePosition = 0;
                            contentText.setText(sentences[0]);

                            showProgressDots(sentences, sentencePosition);
                        }
                        startCountdownAnimation();
                        showTextStage();
                        animateButtonEnter();
                    }
                }).show();

            }
        });
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning false without calling super skips the default back
        // handling, so leaving the test goes through the close dialog.
        if (i == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(i, keyEvent);
    }


    /**
     * Hides the last stage score and brings back the record button.
     */
    private void hideScoreShowNext() {
        scoreText.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the thread started by saveAiPaper. Tags every pin with the paper id, test index and
     * a sub value of 0 for words, 1 for terms and 2 for the article, then inserts the paper and
     * all pins in one transaction. If an insert throws, endTransaction runs without success and
     * the exception skips opening AiPaperActivity; otherwise that screen opens with the paper id
     * and this one finishes.
     */
    private void saveDyeResults() {
        long start = System.currentTimeMillis();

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
        Log.e("roomSpeed", "dye-3--prepare-->" + (System.currentTimeMillis() - start));


        AppDatabase db = AppDatabase.getInstance(activity);
        db.beginTransaction();
        try {
            long t1 = System.currentTimeMillis();
            db.paperDao().insert(aiPaper);
            Log.e("roomSpeed", "paper-insert-->" + (System.currentTimeMillis() - t1));
            long t2 = System.currentTimeMillis();
            db.dyeWordPinDao().insertAll(wordPins);
            Log.e("roomSpeed", "dye-word--insert-->" + (System.currentTimeMillis() - t2));
            long t3 = System.currentTimeMillis();
            db.dyeWordPinDao().insertAll(termPins);
            Log.e("roomSpeed", "dye-term--insert-->" + (System.currentTimeMillis() - t3));
            long t41 = System.currentTimeMillis();
            db.dyeWordPinDao().insertAll(articlePins);

            Log.e("roomSpeed", "dye-art--insert-->" + (System.currentTimeMillis() - t41));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Intent intent = new Intent(activity, AiPaperActivity.class);
        intent.putExtra("fromTest", true);
        intent.putExtra("id", aiPaper.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Builds and stores a TestPinPaper: the time is startTimeMillis in seconds, the defeat text is
     * randomizeDefeatPercent(f) plus "%", and the zip name is language, "_", the seconds and
     * "pth_". Before the article details are serialized, the loop pads wrongSentences to one entry
     * per token.
     */
    private void savePinPaper(float f) {
        ParamHolder.pendingIndex = -1;
        currentPaper = new TestPinPaper();
        totalCount = (wordTexts.length + termTexts.length + sentences.length);
        currentPaper.setTitle(this.paperIndex);
        currentPaper.setEngine(1);
        currentPaper.setTime(this.startTimeMillis / 1000);
        currentPaper.setScore(f);
        currentPaper.setRank(ScoreUtil.getRank(this.activity, f));
        currentPaper.setDefeat(randomizeDefeatPercent(f) + "%");
        currentPaper.setAuCount(totalCount);
        currentPaper.setZipName(this.language + "_" + (this.startTimeMillis / 1000) + "pth_");
        currentPaper.setAuFormat("mp3");
        currentPaper.setWordScore(this.wordScore);
        currentPaper.setTermScore(this.termScore);
        currentPaper.setArticleScore(this.articleScore);
        // Each space-separated token in the cleaned article text is one syllable, and
        // wrongSentences must already hold one Detail per non-erhua token. The loop below only
        // reads or inserts at detailIndex.
        String[] split = TextCleaner.clean(articleText).trim().split("\\u0020");
        int detailIndex = 0;
        // an erhua syllable (ending in "r", but not "er") gets a copy of the previous detail
        for (int tokenIndex = 0; tokenIndex < split.length; tokenIndex++) {
            int i2;
            // The last character of each token is dropped before the test: "bar3" becomes "bar",
            // which ends in "r" and is not "er", so it gets a copy, while "er2" becomes "er" and
            // does not. Every token needs at least one character, since an empty one makes
            // substring throw.
            String substring = split[tokenIndex].substring(0, split[tokenIndex].length() - 1);
            if (!substring.endsWith("r") || substring.equals("er")) {
                i2 = detailIndex + 1;
            } else {
                // detailIndex is the wrongSentences index of the current token and runs ahead of
                // tokenIndex by one for each copy inserted. The copy goes right after the current
                // entry, and detailIndex then skips past both.
                i2 = wrongSentences.get(detailIndex).overall;
                detailIndex++;
                // The copy is a new Detail built from the overall value only. For tokens "ma1 bar3
                // ta1" with three details: ma1 moves detailIndex to 1, bar3 copies details[1] into
                // position 2 and moves to 3, and ta1 moves to 4, leaving four details.
                wrongSentences.add(detailIndex, new Detail(i2));
                i2 = detailIndex + 1;
            }
            detailIndex = i2;
        }
        // The wrong words, terms and article details go through PaperJsonUtil; the paper is then
        // inserted with greenDAO and a NameEvent is posted on the default EventBus.
        this.currentPaper.setWrongWordJo(PaperJsonUtil.toWordJson(wrongWords));
        this.currentPaper.setWrongTermJo(PaperJsonUtil.toTermJson(paperIndex, wrongTerms, false));
        this.currentPaper.setWrongArtJo(PaperJsonUtil.toArticleJson(activity, paperIndex, wrongSentences));
        this.paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        this.paperDao.insert(currentPaper);
        EventBus.getDefault().post(new NameEvent("name"));
    }

    /**
     * Copies the stage scores and feature averages onto aiPaper, then saves it with its pins on a
     * new thread and stores the score in ParamHolder without waiting for that save.
     */
    private void saveAiPaper(float score) {
        aiPaper.setScore(score);
        aiPaper.setWordScore(wordScore);
        aiPaper.setTermScore(termScore);
        aiPaper.setArticleScore(articleScore);
        float[] featureScores = averageScores();
        // Buckets map by index: 0 zcs, 1 nasal, 2 nlhf, 3 jqx, 4 other and 5 tone.
        aiPaper.setZcsScore(featureScores[0]);
        aiPaper.setNasalScore(featureScores[1]);
        aiPaper.setToneScore(featureScores[5]);

        aiPaper.setNlhfScore(featureScores[2]);
        aiPaper.setJqxScore(featureScores[3]);

        aiPaper.setOtherScore(featureScores[4]);

        aiPaper.setRank(ScoreUtil.getRank(activity, score));
        aiPaper.setDefeatPercent(randomizeDefeatPercent(score));
        // The word and term stages each count as one recording; the article counts one per
        // sentence.
        aiPaper.setWordAuCount(1);
        aiPaper.setTermAuCount(1);
        aiPaper.setArticleAuCount(sentences.length);
        new Thread(() -> saveDyeResults()).start();
        ParamHolder.saveScore(paperIndex, score);
    }

    /**
     * Writes the finished test as a row of the local "test_record" table and mirrors it in
     * testRecord; the path is the external storage root plus "/msc/", language, "_", the start
     * time in seconds, "pth_", totalCount and ".wav".
     */
    private void saveLocalRecord(float score) {
        Calendar calendar = Calendar.getInstance();
        totalCount = (wordTexts.length + termTexts.length + sentences.length);
        scoreLevel = randomizeDefeatPercent(score) + "%";

        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sb.append("/msc/");
        sb.append(language);
        sb.append("_");
        sb.append(startTimeMillis / 1000);
        sb.append("pth_");
        sb.append(totalCount);
        sb.append(".wav");
        String mp3Path = sb.toString();

        ContentValues values = new ContentValues();
        String formattedScore = formatScore(score);
        // The wrong lists are serialized with fastjson once and reused for the row and for
        // testRecord, so both hold identical text.
        String wrongWordJson = JSON.toJSONString(wrongWords);
        String wrongTermJson = JSON.toJSONString(wrongTerms);
        String wrongSentenceJson = JSON.toJSONString(wrongSentences);

        values.put("test_score", formattedScore);
        values.put("test_level", scoreLevel);
        values.put("mp3_path", mp3Path);
        values.put("title", Integer.valueOf(paperIndex));
        values.put("mp3_count", Integer.valueOf(totalCount));

        values.put("type", "cs_quick");
        values.put("time", "" + (startTimeMillis / 1000));
        // Calendar field 2 is MONTH, counted from 0, hence the +1, and field 5 is DAY_OF_MONTH;
        // the two are joined with a dot and no padding.
        values.put("date", (calendar.get(2) + 1) + "." + calendar.get(5));
        values.put("rank", Integer.valueOf(ScoreUtil.getRank(activity, score)));
        values.put("wrong_word", wrongWordJson);
        values.put("wrong_term", wrongTermJson);
        values.put("wrong_sentence", wrongSentenceJson);
        // The first, second and third score columns hold the word, term and article scores.
        values.put("first_score", Float.valueOf(wordScore));
        values.put("second_score", Float.valueOf(termScore));
        values.put("third_score", Float.valueOf(articleScore));
        this.database.insert("test_record", null, values);
        testRecord = new TestRecord(formattedScore, scoreLevel, "", mp3Path, paperIndex, totalCount, "");
        testRecord.setFirst_score(wordScore);
        testRecord.setSecond_score(termScore);
        testRecord.setThird_score(articleScore);
        testRecord.setWrong_word(wrongWordJson);
        testRecord.setWrong_term(wrongTermJson);
        testRecord.setWrong_sentence(wrongSentenceJson);
        ParamHolder.saveScore(paperIndex, score);
    }


    /**
     * Moves to the term stage: stage becomes 2, the grid switches to 5 columns of termPins and the
     * countdown sequence runs again. Text sizes are 16 up to width 480, 17 at 720, 18 at 1080 and
     * 20 otherwise.
     */
    private void setupWordStage() {
        totalCount++;
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 20));
        }
        stage = 2;
        countdownFrame = 5;
        contentText.setText(TextUtil.formatTermComplexText(termTexts[termPosition], ScreenUtil.getScreenWidth(this), contentText));
        gridContent.setLayoutManager(new GridLayoutManager(activity, 5));

        gridContent.setAdapter(new DyeWordAdapter(activity, termPins, 5));
        subjectText.setText("读多音节词语");
        waitingText.setVisibility(View.INVISIBLE);

        waitingNextText.setVisibility(View.INVISIBLE);

        triangleIcon.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        hideScoreShowNext();
        startCountdownAnimation();
        showTextStage();
        animateButtonEnter();
    }

    /**
     * Moves to the article stage: stage becomes 3, the grid gives way to plain text for the
     * current sentence, and the dots and reminder are set before the countdown runs again.
     */
    private void setupSentenceStage() {
        stage = 3;
        countdownFrame = 5;
        contentText.setVisibility(View.VISIBLE);
        gridContent.setVisibility(View.GONE);
        contentText.setText(sentenceTexts.get(sentencePosition));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 18));
        subjectText.setText("朗读文章");
        waitingText.setVisibility(View.INVISIBLE);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleIcon.setVisibility(View.INVISIBLE);
        dividerLayer.setVisibility(View.VISIBLE);
        showProgressDots(sentences, sentencePosition);
        // The reminder gives sentences.length - 1 as the number of parts, formatted by
        // NumberFormatter.
        reminderText.setText("小普温馨提示，文章分为" + NumberFormatter.format(sentences.length - 1) + "段哟！");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        hideScoreShowNext();
        startCountdownAnimation();
        showTextStage();
        animateButtonEnter();
    }

    /**
     * Dye code for a score: above 85 is "0", above 70 is "1", anything else "2"; the bounds are
     * exclusive, so exactly 85 gives "1" and exactly 70 gives "2".
     */
    private String toLevelCode(float f) {
        return f > 85.0f ? "0" : f > 70.0f ? "1" : "2";
    }

    /**
     * Pairs details with word pins by position, dyes each pin and adds its detail to the buckets
     * under the pin's type. Extra details are ignored; each pin without a detail keeps its old dye
     * and logs one event with the paper index, sizes, position and word, plus one with every
     * detail's characters joined.
     */
    private void applyWordDetails(List<Detail> details) {
        for (int i = 0; i < wordPins.size(); i++) {
            if (i >= details.size()) {
                Log.e("pinWord.getScore", "details-驰声错字缺了--->" + details.size() + "<--");

                AnalyticsTracker.recordEvent(activity, "test_cs_error", "word---index-" + paperIndex + ",syllSize-" + details.size() + ",i-" + i + ",word-" + wordPins.get(i).getWord());
                String str = "";
                Iterator<Detail> itD = details.iterator();
                while (itD.hasNext()) {
                    Detail sillDe = itD.next();
                    str += sillDe.charSequence;
                }
                AnalyticsTracker.recordEvent(activity, "test_cs_error", "ss-" + str);
            } else {
                wordPins.get(i).setDye(toLevelCode(details.get(i).overall));
                accumulateDetail(wordPins.get(i).getType(), details.get(i));
            }
        }

    }

    /**
     * Walks the pins with a separate detail index k: pins without pinyin are skipped and use no
     * detail, a pin whose pinyin is exactly "r" reuses the previous detail's score, and every
     * other pin takes the next detail. For pinyin "hua", "r", "ma" with two details, the first two
     * share details[0] and the third gets details[1]. An "r" pin must follow at least one scored
     * pin, since it reads k - 1. Article details are not added to the buckets.
     */
    private void applyArticleDetails(List<Detail> details) {
        int k = 0;
        for (DyeWordPin articlePin : articlePins) {
            String pinyin = articlePin.getPinyin();
            if (pinyin != null) {
                if (k >= details.size()) {

                    AnalyticsTracker.recordEvent(activity, "test_cs_error", "art---index-" + paperIndex + ",syllSize-" + details.size() + ",k-" + k + ",word-" + articlePin.getWord());
                    String str = "";
                    Iterator<Detail> itD = details.iterator();
                    while (itD.hasNext()) {
                        Detail sillDe = itD.next();
                        str += sillDe.charSequence;
                    }
                    AnalyticsTracker.recordEvent(activity, "test_cs_error", "ss-" + str);

                } else {
                    if (pinyin.equals("r")) {
                        articlePin.setDye(toLevelCode(details.get(k - 1).overall));
                    } else {
                        articlePin.setDye(toLevelCode(details.get(k).overall));
                        k++;
                    }
                }
            }
        }
    }

    /**
     * Each term pin's type is a comma-separated list with one entry per syllable; each entry takes
     * the next detail, appends its dye code and adds it to the buckets under that entry. Type
     * "1,25" with scores 90 and 75 gives dye "01", adds 90 to bucket 0 and 75 to buckets 1 and 4;
     * syllables without a detail log events and leave the dye shorter.
     */
    private void applyTermDetails(List<Detail> details) {

        int k = 0;
        for (int i = 0; i < termPins.size(); i++) {
            DyeWordPin pin = termPins.get(i);
            String[] types = pin.getType().split(",");
            String dye = "";
            for (String str : types) {
                if (k >= details.size()) {
                    AnalyticsTracker.recordEvent(activity, "test_cs_error", "term---index-" + paperIndex + ",syllSize-" + details.size() + ",k-" + k + ",i-" + i + ",word-" + termPins.get(i).getWord());

                    String tmp = "";
                    Iterator<Detail> itD = details.iterator();
                    while (itD.hasNext()) {
                        Detail sillDe = itD.next();
                        tmp += sillDe.charSequence;
                    }
                    AnalyticsTracker.recordEvent(activity, "test_cs_error", "ss-" + tmp);
                } else {
                    dye += toLevelCode(details.get(k).overall);
                    accumulateDetail(str, details.get(k));
                    k++;
                }

            }
            pin.setDye(dye);
        }


    }

    // each digit '1'..'5' in the type string selects a feature bucket; bucket 5 sums tone scores
    private void accumulateDetail(String str, Detail sillDe) {
        for (char c : str.toCharArray()) {

            // '1' is code 49, so digits '1' to '5' map to buckets 0 to 4 and anything below '1',
            // such as ',' or '0', is skipped. Only characters below '1' are filtered, so a type
            // must hold no digit above '5': '6' would add to the tone bucket and higher digits
            // would run past the array.
            int index = c - 49;
            if (index > -1) {
                scoreSums[index] += (float) sillDe.overall;
                scoreCounts[index]++;
            }
        }
        // The tone bucket grows once per detail, whatever digits the type held.
        scoreSums[5] += (float) sillDe.tonescore;
        scoreCounts[5]++;
    }

    /**
     * Per-bucket mean, so a sum of 170 over 2 syllables gives 85; a bucket that received nothing
     * computes 0 / 0 and yields NaN.
     */
    private float[] averageScores() {
        float[] result = new float[6];
        for (int i = 0; i < scoreSums.length; i++) {
            result[i] = scoreSums[i] / scoreCounts[i];
        }
        return result;
    }

    /**
     * Starts the countdown chain: when the button animation ends, the frame resets to 5 and the
     * first message 0 is posted 1.5 seconds later. Callers run showTextStage first, which drops
     * messages left from an earlier chain.
     */
    private void animateButtonEnter() {
        Animation buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
        btnLayer.startAnimation(buttonAnimation);
        buttonAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                countdownFrame = 5;
                timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1500);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Moves to the next article sentence without the five-frame countdown: the timer stops, the
     * controls and dots are reset, and recording starts as soon as the text animation ends. The
     * text shown is whatever sentencePosition holds when the animation starts, and an out-of-range
     * position leaves the old text.
     */
    private void animateSentenceEnter() {
        Animation sentenceAnimation = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        timerHandler.removeMessages(1);
        timeText.setVisibility(View.VISIBLE);

        waitingText.setVisibility(View.INVISIBLE);
        countDownProgressView.clearAnimation();

        waitingNextText.setVisibility(View.INVISIBLE);

        triangleIcon.setVisibility(View.INVISIBLE);
        showProgressDots(sentences, sentencePosition);
        countDownProgressView.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        centerContent.startAnimation(sentenceAnimation);
        hideScoreShowNext();
        sentenceAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                startSentenceRecording();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                if (sentences.length >= sentencePosition + 1) {
                    contentText.setText(sentences[sentencePosition]);
                    nextButton.setBackgroundResource(R.drawable.test_volume_0);
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Puts the screen in countdown mode: the button hidden and disabled, the timer label hidden,
     * frame 5 shown, and the progress ring rotating at constant speed through a
     * LinearInterpolator.
     */
    private void startCountdownAnimation() {
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgressView.setVisibility(View.VISIBLE);
        countNumView.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNumView.setVisibility(View.VISIBLE);


        rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnim.setInterpolator(interpolator);
        countDownProgressView.setAnimation(rotateAnim);
    }

    /**
     * Shows the score for 1.5 seconds, then stage 1 goes to the term stage, stage 2 to the article
     * stage and stage 3 to the next sentence. The no-argument Handler binds to the calling
     * thread's Looper, so the call must come from a thread that has one.
     */
    private void displayScoreDelayed(int score) {
        nextButton.setVisibility(View.INVISIBLE);
        scoreText.setText("" + score);
        scoreText.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (stage == 1) {
                    setupWordStage();
                } else if (stage == 2) {
                    setupSentenceStage();
                } else if (stage == 3) {
                    animateSentenceEnter();
                }
            }
        }, 1500);
    }

    /**
     * Starts the single word recording with wordsText as reference, Rank.rank100 and detailed
     * results, sets countdown to fullCountdown and queues the first tick a second later. Without a
     * recorder it shows only a toast and no timer starts.
     */
    private void startWordRecording() {
        if (recorder == null) {
            ToastUtil.show(activity, "内核初始化失败");
        } else {
            countdown = fullCountdown;
            timerHandler.removeMessages(1);
            countDownProgressView.clearAnimation();
            countDownProgressView.setVisibility(View.INVISIBLE);
            nextButton.setBackgroundResource(R.drawable.test_volume_0);
            nextButton.setEnabled(false);
            currentEval = null;
            app.speech.sdk.request.EvaluationRequest evalParams = new app.speech.sdk.request.EvaluationRequest(true, scoreType, true, wordsText, false);

            evalParams.setRank(app.speech.sdk.param.Rank.rank100);
            evalParams.setResource("chn.snt.G4");

            evalParams.setDetailed(true);
            evalParams.getOptions().setEnabled(true);
            recorder.start(activity, engine, 85 * 1000, evalParams, recordCallback);

            AnalyticsTracker.countEvent(getApplicationContext(), "total_test_num");
            currentText = wordTexts[wordPosition];
            Message message = new Message();
            message.what = 1;
            timerHandler.sendMessageDelayed(message, 1000);
            isBusy = false;
        }
    }

    /**
     * Starts the current article sentence with countdown at shortCountdown. The evaluator gets
     * articleParts[sentencePosition] without double tabs, cleaned and trimmed, while currentText
     * comes from sentences without double tabs or "•"; with no recorder nothing happens at all.
     */
    private void startSentenceRecording() {
        if (recorder == null) {

        } else {
            totalCount++;
            countdown = shortCountdown;
            timerHandler.removeMessages(1);
            waitingNextText.setVisibility(View.INVISIBLE);
            triangleIcon.setVisibility(View.INVISIBLE);
            countDownProgressView.clearAnimation();
            countDownProgressView.setVisibility(View.INVISIBLE);
            nextButton.setBackgroundResource(R.drawable.test_volume_0);
            nextButton.setEnabled(false);
            // The stop listener goes in now, but the button stays disabled until the timer enables
            // it.
            nextButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    stopRecording();
                }
            });
            contentText.setText(sentenceTexts.get(sentencePosition));
            currentEval = null;

            app.speech.sdk.request.EvaluationRequest evalParams = new app.speech.sdk.request.EvaluationRequest(true, scoreType, recording, TextCleaner.clean(articleParts[sentencePosition].replace("\t\t", "")).trim(), false);

            evalParams.setRank(app.speech.sdk.param.Rank.rank100);
            evalParams.setDetailed(true);
            evalParams.getOptions().setEnabled(true);
            recorder.start(activity, engine, 85 * 1000, evalParams, recordCallback);
            AnalyticsTracker.countEvent(getApplicationContext(), "total_test_num");
            currentText = sentences[sentencePosition].replace("\t\t", "").replace("•", "");
            Message message = new Message();
            message.what = 1;
            timerHandler.sendMessageDelayed(message, 1000);
            isBusy = false;
        }
    }

    /**
     * Starts the single term recording with termsText as reference and fullCountdown seconds; with
     * no recorder nothing happens and no timer starts.
     */
    private void startTermRecording() {
        if (recorder == null) {

        } else {
            countdown = fullCountdown;
            timerHandler.removeMessages(1);
            currentEval = null;
            countDownProgressView.clearAnimation();
            countDownProgressView.setVisibility(View.INVISIBLE);
            nextButton.setBackgroundResource(R.drawable.test_volume_0);
            nextButton.setEnabled(false);

            app.speech.sdk.request.EvaluationRequest evalParams = new app.speech.sdk.request.EvaluationRequest(true, scoreType, recording, termsText, false);
            evalParams.setRank(app.speech.sdk.param.Rank.rank100);

            evalParams.setDetailed(true);
            evalParams.setResource("chn.snt.G4");
            evalParams.getOptions().setEnabled(true);
            recorder.start(activity, engine, 85 * 1000, evalParams, recordCallback);
            AnalyticsTracker.countEvent(getApplicationContext(), "total_test_num");
            currentText = termTexts[termPosition];
            Message message = new Message();
            message.what = 1;
            timerHandler.sendMessageDelayed(message, 1000);
            isBusy = false;
        }

    }

    /**
     * Clears both message types so a restarted stage cannot inherit an old countdown or tick,
     * hides the status views and slides the content in; the reminder reappears when that animation
     * ends.
     */
    private void showTextStage() {
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        reminderText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNumView.setVisibility(View.VISIBLE);
        Animation textAnimation = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerContent.startAnimation(textAnimation);

        textAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
                nextButton.setBackgroundResource(R.drawable.test_volume_0);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Ends the current recording: cancels the tick, shows a next-sentence prompt on the article
     * stage unless it is the last sentence and a next-question prompt otherwise, and stops the
     * engine if it is running. The null checks skip the UI and recorder steps when views are not
     * bound yet or recorder is null.
     */
    private void stopRecording() {

        isFinishing = true;
        timerHandler.removeMessages(1);

        if (sentences != null && waitingNextText != null) {
            if (stage == 3 && sentencePosition < sentences.length - 1) {
                waitingNextText.setText("准备下一句");
                waitingNextText.setVisibility(View.VISIBLE);

                triangleIcon.setVisibility(View.VISIBLE);
            } else {
                waitingNextText.setText("准备下一题");
                waitingNextText.setVisibility(View.VISIBLE);

                triangleIcon.setVisibility(View.VISIBLE);
            }


        }

        if (timeText != null && recorder != null) {
            timeText.setVisibility(View.INVISIBLE);
            waitingText.setVisibility(View.INVISIBLE);
            countNumView.setVisibility(View.INVISIBLE);

            if (engine.isRunning()) {
                recorder.stop(engine);
            }
        }
    }

    private void hideTestControls() {
        timeText.setVisibility(View.INVISIBLE);

        waitingNextText.setVisibility(View.INVISIBLE);

        triangleIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Reports a score in ten-point buckets named by range; exactly 0 is "0", negatives fall in
     * "0-10", and 100 or more reports nothing, while 85.5 goes to "80-90".
     */
    private void logScoreBucket(float f, String str) {
        if (f == 0) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "0");
        } else if (f < 10.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "0-10");
        } else if (f < 20.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "10-20");
        } else if (f < 30.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "20-30");
        } else if (f < 40.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "30-40");
        } else if (f < 50.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "40-50");
        } else if (f < 60.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "50-60");
        } else if (f < 70.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "60-70");
        } else if (f < 80.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "70-80");
        } else if (f < 90.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "80-90");
        } else if (f < 100.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "90-100");
        }
    }

    /**
     * Uneven buckets under one event name; 95 through 100 share "95-100", and anything above 100
     * reports nothing.
     */
    private void logRankBucket(float f) {
        if (f < 30.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), "chisheng_test_score_rank", "0-30");
        } else if (f < 60.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), "chisheng_test_score_rank", "30-60");
        } else if (f < 70.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), "chisheng_test_score_rank", "60-70");
        } else if (f < 80.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), "chisheng_test_score_rank", "70-80");
        } else if (f < 90.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), "chisheng_test_score_rank", "80-90");
        } else if (f < 95.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), "chisheng_test_score_rank", "90-95");
        } else if (f <= 100.0f) {
            AnalyticsTracker.recordEvent(getApplicationContext(), "chisheng_test_score_rank", "95-100");
        }
    }

    /**
     * Buckets of growing width; exactly 0 is "0", negatives fall in "0-100", 10000 or more reports
     * nothing, and 1200 goes to "1000-1500".
     */
    private void logTimeBucket(long j, String str) {
        if (j == 0) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "0");
        } else if (j < 100) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "0-100");
        } else if (j < 200) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "100-200");
        } else if (j < 400) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "200-400");
        } else if (j < 600) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "400-600");
        } else if (j < 1000) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "600-1000");
        } else if (j < 1500) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "1000-1500");
        } else if (j < 2000) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "1500-2000");
        } else if (j < 3000) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "2000-3000");
        } else if (j < 5000) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "3000-5000");
        } else if (j < 10000) {
            AnalyticsTracker.recordEvent(getApplicationContext(), str, "5000-10000");
        }
    }

    /**
     * Rebuilds the dot row with a divider between neighbours: dots up to position are filled,
     * later ones empty, and the last dot shows the finish icon once position reaches it. With 4
     * sentences and position 1 this gives two filled dots, two empty ones and three dividers.
     */
    public void showProgressDots(String[] sArr, int position) {
        dividerLayer.removeAllViews();
        for (int i = 0; i < sArr.length; i++) {
            ImageView dotIcon = new ImageView(this);
            dividerLayer.addView(dotIcon);
            // The params are read only after addView, because addView is what gives the view
            // LinearLayout params.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dotIcon.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER_VERTICAL;
            dotIcon.setLayoutParams(params);
            if (i <= position) {
                dotIcon.setBackgroundResource(R.drawable.progress_dot_p);
                if (i == position && position + 1 == sArr.length) {
                    dotIcon.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                dotIcon.setBackgroundResource(R.drawable.dot);
            }
            if (i < sArr.length - 1) {
                TextView divider = new TextView(this);
                dividerLayer.addView(divider);
                LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                dividerParams.width = DimenUtil.toPx(this, 7.0f);
                dividerParams.height = DimenUtil.toPx(this, 2.0f);
                dividerParams.gravity = Gravity.CENTER_VERTICAL;
                dividerParams.setMargins(DimenUtil.toPx(this, 3.0f), 0, DimenUtil.toPx(this, 3.0f), 0);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Two fixed decimals with DecimalFormat's default half-even rounding and the default locale's
     * symbols, so 87.456 becomes "87.46".
     */
    public String formatScore(Float f) {
        return new DecimalFormat("0.00").format(f);
    }

    /**
     * Steps a score to a factor with exclusive lower bounds: 96 gives 0.98, 95 gives 0.95, 81
     * gives 0.9, 71 gives 0.85, 61 gives 0.8, and 60 or below 0.75.
     */
    private float scoreToWeight(int i) {
        if (i > 95) {
            return 0.98f;
        } else if (i > 90) {
            return 0.95f;
        } else if (i > 80) {
            return 0.9f;
        } else if (i > 70) {
            return 0.85f;
        } else {
            return i > 60 ? 0.8f : 0.75f;
        }
    }

    /**
     * Draws a random percentage from a band chosen by score: below 70 gives 11 to 30, below 80
     * gives 61 to 70, below 87 gives 81 to 85, below 92 gives 86 to 90, below 97 gives 91 to 95,
     * and below 100 gives 98 or 99. A score of 100 or more, or NaN, matches no branch and returns
     * the previous value, 0 before any draw.
     */
    public int randomizeDefeatPercent(float f) {
        if (f < 70.0f) {
            this.randomScore = (int) ((Math.random() * 20.0d) + 10.0d + 1.0d);
        } else if (f < 80.0f) {
            this.randomScore = (int) ((Math.random() * 10.0d) + 60.0d + 1.0d);
        } else if (f < 87.0f) {
            this.randomScore = (int) ((Math.random() * 5.0d) + 80.0d + 1.0d);
        } else if (f < 92.0f) {
            this.randomScore = (int) ((Math.random() * 5.0d) + 85.0d + 1.0d);
        } else if (f < 97.0f) {
            this.randomScore = (int) ((Math.random() * 5.0d) + 90.0d + 1.0d);
        } else if (f < 100.0f) {
            this.randomScore = (int) ((Math.random() * 2.0d) + 97.0d + 1.0d);
        }
        return this.randomScore;
    }

    /**
     * The button restarts the recording named by i, 1 words, 2 terms and 3 article, then hides the
     * timer and prompts and dismisses the dialog; any other i leaves the dialog open.
     */
    public void showRetryRecordingDialog(final int i) {
        TipDialogBuilder tipBuilder = new TipDialogBuilder(this.activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        tipBuilder.setTitle("声音太小,无法录制").setMessage("大声朗读能获得更好成绩哦！").setIcon(R.drawable.voicelow_icn).setButtonText("重新录制").setClickListener(new TipDialogBuilder.ClickListener() {
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (i == 1) {
                    CSTestOldActivity.this.startWordRecording();

                    CSTestOldActivity.this.hideTestControls();
                    sweetAlertDialog.dismiss();
                } else if (i == 2) {
                    CSTestOldActivity.this.startTermRecording();

                    CSTestOldActivity.this.hideTestControls();
                    sweetAlertDialog.dismiss();
                } else if (i == 3) {
                    CSTestOldActivity.this.startSentenceRecording();

                    CSTestOldActivity.this.hideTestControls();
                    sweetAlertDialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Sets hasError and asks whether to leave or retry; leaving stops a running engine and
     * finishes, retrying restarts the current stage's countdown and, on the article stage, clears
     * resultList, returns to the first sentence and resets the grid, hidden on that stage, to the
     * word pins.
     */
    public void showTestErrorDialog() {
        hasError = true;
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity, R.style.alert_dialog);
        builder.setTitleText("考试出错了").setTitleColor("#313131").setContentText("若退出考试将退回25学币!").setContentColor("#91A2AF").setImage(R.drawable.dialog_img_testerror).setCancelText("退出").setConfirmText("再次尝试").showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                if (engine.isRunning()) {
                    recorder.stop(engine);
                }
                activity.finish();
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();

                if (engine.isRunning()) {
                    hasError = true;
                    recorder.stop(engine);
                }
                if (stage == 3) {
                    resultList.clear();
                    sentencePosition = 0;
                    contentText.setText(sentences[0]);
                    gridContent.setLayoutManager(new GridLayoutManager(activity, 10));

                    gridContent.setAdapter(new DyeWordAdapter(activity, wordPins, 10));
                    showProgressDots(sentences, sentencePosition);
                }
                startCountdownAnimation();
                showTextStage();
                animateButtonEnter();
            }
        }).show();
    }

    /**
     * Weights each stage score that is non-zero and at most 100, then scales the sum by the factor
     * for wrongCount. With scores 90, 80 and 70 the sum is 81.25; a wrongCount of 7 passes limits
     * 3 and 6 and stops at 9, giving 81.25 × 0.95 = 77.1875, while 20 exceeds 15 and uses 0.93,
     * giving 75.5625.
     */
    public float computeWeightedScore() {
        float termPart = 0.0f;
        float wordPart = 0.0f;
        float articlePart = 0.0f;

        if (this.wordScore != 0.0f && this.wordScore <= 100.0f) {
            wordPart = this.wordScore * this.wordWeight;
            LogUtil.log("wordTestScore:" + wordPart);
        }
        if (this.termScore != 0.0f && this.termScore <= 100.0f) {
            termPart = this.termScore * this.termWeight;
            LogUtil.log("termTestScore:" + termPart);
        }
        if (this.articleScore != 0.0f && this.articleScore <= 100.0f) {
            articlePart = this.articleScore * this.articleWeight;
            LogUtil.log("articleTestScore:" + articlePart);
        }
        float weightedSum = wordPart + termPart + articlePart;

        // With the ascending limits in thresholds the loop below always replaces this value, since
        // wrongCount is either at most some limit or above the last one.
        float result = weightedSum * this.weight;
        // thresholds holds wrong-count limits in its first half and matching factors in its second half
        ArrayList limits = new ArrayList();
        ArrayList factors = new ArrayList();
        for (int i = 0; i < this.thresholds.length / 2; i++) {
            limits.add(i, Integer.valueOf(Integer.parseInt(this.thresholds[i])));
            factors.add(i, Float.valueOf(Float.parseFloat(this.thresholds[(this.thresholds.length / 2) + i])));
        }
        // weight is set to the last factor before the loop, so every later call starts from it
        // too.
        this.weight = ((Float) factors.get(factors.size() - 1)).floatValue();
        int k = 0;
        while (true) {
            if (k >= limits.size()) {
                break;
            } else if (this.wrongCount <= ((Integer) limits.get(k)).intValue()) {
                result = weightedSum * ((Float) factors.get(k)).floatValue();
                break;
            } else if (this.wrongCount > ((Integer) limits.get(limits.size() - 1)).intValue()) {
                result = weightedSum * this.weight;
                break;
            } else {
                k++;
            }
        }
        return result;
    }

    /**
     * Decides what nextButton offers after an incomplete or failed recording. For stages 1 and 2 a
     * retry is offered only while retryType < i and for the article only while retryCount < 3; the
     * button then restarts that recording and true is returned. An i of 0 stops the recorder and
     * offers a reconnect that reinitializes the engine and restarts the current stage, returning
     * false; other refused cases change nothing and return false.
     */
    public boolean showRetryOption(final int i) {
        if ((this.retryType < i && i < 3) || (i == 3 && retryCount < 3)) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.retry_n);
            waitingText.setVisibility(View.INVISIBLE);
            countDownProgressView.clearAnimation();
            countDownProgressView.setVisibility(View.INVISIBLE);
            nextButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    waitingNextText.setVisibility(View.INVISIBLE);

                    triangleIcon.setVisibility(View.INVISIBLE);
                    // Word and term retries record their stage in retryType so the same stage is
                    // not offered again; article retries are only counted.
                    if (i == 1) {
                        CSTestOldActivity.this.retryType = 1;
                        CSTestOldActivity.this.retryCount++;
                        CSTestOldActivity.this.startWordRecording();
                    } else if (i == 2) {
                        CSTestOldActivity.this.retryType = 2;
                        CSTestOldActivity.this.retryCount++;
                        CSTestOldActivity.this.startTermRecording();
                    } else if (i == 3) {
                        CSTestOldActivity.this.retryCount++;
                        CSTestOldActivity.this.startSentenceRecording();
                    }
                }
            });
            waitingNextText.setVisibility(View.VISIBLE);

            triangleIcon.setVisibility(View.VISIBLE);
            waitingNextText.setText("您没读完整，请重新开始！");
            return true;
        } else if (i == 0) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
            hideTestControls();
            timeText.setVisibility(View.INVISIBLE);
            timerHandler.removeMessages(1);
            recorder.stop(engine);
            nextButton.setBackgroundResource(R.drawable.retry_n);
            waitingText.setVisibility(View.INVISIBLE);
            countDownProgressView.clearAnimation();
            countDownProgressView.setVisibility(View.INVISIBLE);
            nextButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    waitingNextText.setVisibility(View.INVISIBLE);

                    triangleIcon.setVisibility(View.INVISIBLE);
                    initEngine();

                    if (stage == 1) {
                        startWordRecording();
                    } else if (stage == 2) {
                        startTermRecording();
                    } else if (stage == 3) {
                        startSentenceRecording();
                    }

                }
            });


            waitingNextText.setVisibility(View.VISIBLE);

            triangleIcon.setVisibility(View.VISIBLE);
            waitingNextText.setText("连接出现异常，请检查网络！");
            return false;
        } else {
            return false;
        }
    }

    /**
     * 10004, 10005 and 10006 each select their own microphone message and any other code the
     * headphone hint; 8 seconds later the reminder returns to a fixed read-loudly text, whatever
     * was shown.
     */
    public void showMicTip(int errCode) {
        String errorMsg = "考试佩戴耳机,能获得更加精准的评分哦!";

        if (errCode == 10004) {
            errorMsg = "离麦克风太远，请调整麦克风！";

        } else if (errCode == 10005) {
            errorMsg = "离麦克风太近，请调整麦克风！";

        } else if (errCode == 10006) {
            errorMsg = "录音质量偏差，请检查麦克风！";
        }
        reminderText.setText(errorMsg);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                reminderText.setText("大声朗读能获得更精准的分数哦~");
            }
        }, 8000);
    }


    /**
     * Starts MyChishenService with this test's data.
     */

    public void startChishenService(int i) {
        // The intent carries totalCount as "index", the score argument, wrongCount and mp3Paths,
        // taking whatever the fields hold at this call.
        Intent intent = new Intent(this.activity, MyChishenService.class);
        intent.putExtra("isUpLoad", this.isUpload);
        intent.putExtra("language", this.language);
        intent.putExtra("index", totalCount);
        intent.putExtra("nativeTime", startTimeMillis);
        intent.putExtra("userId", userId);
        intent.putExtra("score", i);
        intent.putExtra("wrongNum", wrongCount);
        intent.putStringArrayListExtra("mp3Path", mp3Paths);
        startService(intent);
    }

    // Accessors that RecognizeCallback, ResultRunnable and the RetryStage listeners call.
    static boolean hasError(CSTestOldActivity a) { return a.hasError; }
    static long getRemainingMs(CSTestOldActivity a) { return a.remainingMs; }
    static void setRemainingMs(CSTestOldActivity a, long ms) { a.remainingMs = ms; }
    static Button getNextButton(CSTestOldActivity a) { return a.nextButton; }
    static TextView getWaitingText(CSTestOldActivity a) { return a.waitingText; }
    static int getStage(CSTestOldActivity a) { return a.stage; }
    static String[] getSentences(CSTestOldActivity a) { return a.sentences; }
    static int getSentencePosition(CSTestOldActivity a) { return a.sentencePosition; }
    /**
     * Post-increment: returns the position just used, such as 2, and leaves 3 in sentencePosition;
     * getAndIncrementWrongCount works the same way.
     */
    static int getAndIncrementSentencePosition(CSTestOldActivity a) { return a.sentencePosition++; }
    static int getAndIncrementWrongCount(CSTestOldActivity a) { return a.wrongCount++; }
    static AiPaper getAiPaper(CSTestOldActivity a) { return a.aiPaper; }
    static int getPaperIndex(CSTestOldActivity a) { return a.paperIndex; }
    static boolean isAutoPlay(CSTestOldActivity a) { return a.isAutoPlay; }
    static float getWeight(CSTestOldActivity a) { return a.weight; }
    static String getScoreLevel(CSTestOldActivity a) { return a.scoreLevel; }
    static float getWordScore(CSTestOldActivity a) { return a.wordScore; }
    static void setWordScore(CSTestOldActivity a, float s) { a.wordScore = s; }
    static float getTermScore(CSTestOldActivity a) { return a.termScore; }
    static void setTermScore(CSTestOldActivity a, float s) { a.termScore = s; }
    static float getArticleScore(CSTestOldActivity a) { return a.articleScore; }
    static void setArticleScore(CSTestOldActivity a, float s) { a.articleScore = s; }
    /**
     * The pending score is stored in extraScore.
     */
    static float getPendingScore(CSTestOldActivity a) { return a.extraScore; }
    static void setPendingScore(CSTestOldActivity a, float s) { a.extraScore = s; }
    static void setTestResult(CSTestOldActivity a, TestResult r) { a.testResult = r; }
    static void setUploadFlag(CSTestOldActivity a, boolean up) { a.isUpload = up; }
    static void applyWordScores(CSTestOldActivity a, List<Detail> d) { a.applyWordDetails(d); }
    static void applyTermScores(CSTestOldActivity a, List<Detail> d) { a.applyTermDetails(d); }
    static void applyArticleScores(CSTestOldActivity a, List<Detail> d) { a.applyArticleDetails(d); }
    static void showScoreFeedback(CSTestOldActivity a, int score) { a.displayScoreDelayed(score); }
    static void reportScoreBucket(CSTestOldActivity a, float score, String event) { a.logScoreBucket(score, event); }
    static void reportTimeBucket(CSTestOldActivity a, long volume, String event) { a.logTimeBucket(volume, event); }
    static void reportRankBucket(CSTestOldActivity a, float score) { a.logRankBucket(score); }
    static void saveAiPaperScores(CSTestOldActivity a, float score) { a.saveAiPaper(score); }
    static void savePinPaperOf(CSTestOldActivity a, float score) { a.savePinPaper(score); }
    static void startWordTest(CSTestOldActivity a) { a.startWordRecording(); }
    static void startTermTest(CSTestOldActivity a) { a.startTermRecording(); }
    static void recordSentence(CSTestOldActivity a) { a.startSentenceRecording(); }
    static void hideControls(CSTestOldActivity a) { a.hideTestControls(); }

    /**
     * Gson maps the JSON key "sound_intensity" onto score.
     */
    public static class ScoreHolder {
        @com.google.gson.annotations.SerializedName("sound_intensity") public float score;
    }
}
