/*
 * Runs a timed three-stage spoken test on one screen: a word grid, a multi-syllable term grid,
 * then an article read sentence by sentence, each graded by a speech-evaluation engine that
 * reports through the callback field. The position extra from the launching intent picks the same
 * entry from several application arrays and resource arrays, so every one of them must hold that
 * index. Control is driven by timerHandler: message 0 runs a five-step countdown that starts the
 * current stage's recording, and message 1 ticks a per-second clock that unlocks submission and
 * stops recording when time runs out. Outside callback code reaches the private scores, indexes
 * and counters through the static accessors at the bottom, then shows each stage score, advances
 * the stage and finally saves the paper, the database record and analytics buckets.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.bean.TestResult;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.view.GridRecyclerView;
import com.iflytek.ise.result.util.TextUtil;

import app.common.dialog.AlertDialogBuilder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.speech.engine.FeatureFlags;
import app.speech.sdk.param.Rank;
import app.speech.sdk.request.EvaluationRequest;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import app.core.env.EnvironmentInitializer;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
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
import app.core.dialog.TipDialogBuilder;
import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Registered as nextButton's first click listener in initViews, but the start, retry and timer
 * paths later replace that listener with anonymous ones that stop or restart recording.
 */
public class NewChishenTestingActivity extends ChisBaseActivity implements OnClickListener {
    /**
     * One callback instance, bound to this activity, is handed to every startEvaluation call, so
     * results for all three stages arrive at the same object.
     */
    public FeatureFlags callback = new ChishenCallback(this);
    public static String wordsText;
    /**
     * The three wrong-item lists are public static, so they outlive any single activity instance;
     * initData clears them so a new test never inherits entries from an earlier one.
     */
    public static List<Detail> wrongWords = new ArrayList<>();
    public static List<Detail> wrongTerms = new ArrayList<>();
    public static List<Detail> wrongArticles = new ArrayList<>();

    /**
     * Built in initData by splitting the selected word entry on "@"; only the element at wordIndex
     * is shown and recorded, and its length also counts toward the audio count in savePaper and
     * saveRecord.
     */
    private String[] wordParts;
    private String[] termParts;
    public String termText;

    /**
     * Sentences of the selected article as produced by TextUtil.formatSententces; the article
     * stage walks them by sentenceIndex and expects articleParts to line up with them index for
     * index.
     */
    private String[] sentences;

    private int wordIndex = 0;
    private int termIndex = 0;
    private int sentenceIndex = 0;

    /**
     * Current test stage: 1 for words, 2 for terms, 3 for the article; the countdown handler, the
     * score display and the retry paths all branch on it.
     */
    private int stage = 0;
    private long startTime;
    /**
     * Only written through setElapsed; the timer compares it against 300 in the word and term
     * stages and 200 in the article stage before letting the user submit early.
     */
    private long elapsed = 0;

    private String language;
    /**
     * Starts at 1, is raised once on entering the term stage and once per sentence started, then
     * is overwritten with the total part count when the paper or record is saved;
     * startUploadService sends whatever value it holds at that moment.
     */
    private int count = 1;
    private boolean upload = false;
    private String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private int wrongNum = 0;
    private ArrayList<String> mp3Paths = new ArrayList<>();
    /**
     * Multiplier applied to the weighted total; computeTotalScore overwrites it with the last
     * ratio parsed from thresholds, which is 0.93 for the built-in string.
     */
    private float ratio = 0.93f;
    /**
     * Compared with secondsLeft in the word and term stages; since those stages restart
     * secondsLeft at 80 and the first tick makes it 79, this check already passes, leaving elapsed
     * as the real gate.
     */
    private int limitScore = 80;
    /**
     * Compared with secondsLeft in the article stage; each sentence starts at 25 seconds, so the
     * check already passes and only elapsed holds back early submission.
     */
    private int limitSeconds = 30;

    /**
     * Stage weights add up to 1.0, so three perfect stage scores of 100 yield a weighted total of
     * 100 before the error-count ratio is applied.
     */
    private float wordWeight = 0.375f;
    private float termWeight = 0.375f;
    private float articleWeight = 0.25f;
    private float wordBonus = 0.0f;
    private float termBonus = 0.0f;
    private float articleBonus = 0.0f;
    /**
     * Filled from an "@"-separated string whose first half holds ascending wrong-item limits and
     * whose second half holds the matching score ratios; computeTotalScore pairs element i with
     * element i plus half the length.
     */
    public String[] thresholds;

    /**
     * While false, adjustScore and adjustFloatScore hand back their input unchanged.
     */
    public boolean adjustScores = false;

    public List<ChishenJson.Result> results = new ArrayList<>();

    private float wordScore;
    private float termScore;
    private float articleScore;
    private float extraScore;
    private int level;

    private String tempText;
    private String recordPath;
    private String userId;
    private final int MODE_NONE = 0;
    private final int MODE_WORD = 1;
    /**
     * Steps left in the pre-recording countdown; playEnterAnimation resets it to 5 and handler
     * message 0 counts it down to 1.
     */
    private int countdown = 5;
    /**
     * Seconds left in the current recording, reset to 80 for words and terms and to 25 per
     * sentence, and decremented by handler message 1.
     */
    private int secondsLeft = 80;
    public String[] articleParts;

    public ChishenJson.Result firstResult;
    public ChishenJson.Result secondResult;

    public TestRecord testRecord;
    private String levelText;
    private RecordDbHelper dbHelper;
    private SQLiteDatabase database;
    private String hint;
    private Button nextButton;
    private Button closeButton;
    private RelativeLayout buttonLayer;
    public ImageView countNum;
    public ImageView countDownProgress;
    public LinearLayout dividerLayout;
    private boolean finished = false;
    private RelativeLayout centerContent;
    private TextView contentText;
    private GridRecyclerView gridContent;
    private TextView waitingText;
    public TextView waitingNextText;
    public TextView subjectText;
    public TextView timeText;

    public TextView scoreText;
    public ImageView triangleImage;
    private Animation rotateAnimation;
    /**
     * Set when the exit or error dialog opens so the result callback can tell, through
     * isTestStopped, that a stop came from the user; the countdown clears it just before the next
     * recording starts.
     */
    private boolean errorShown;
    private int position;
    public Activity context;
    private TestResult testResult;
    public boolean canSubmit;
    public List wordList;
    public TestPinPaper paper;
    private String currentText;
    /**
     * Retry bookkeeping for showRetryOption: retryStage remembers the last word or term stage that
     * was retried, and retryCount counts every retry across all stages.
     */
    public boolean recordEnabled = true;
    public boolean recording3 = false;
    public int retryCount = 0;
    public int retryStage = 0;
    private static final String iseSettingsKey = "ise_settings";
    public String articleText;

    public TestPinPaperDao paperDao;
    public TextView reminderText;

    /**
     * Message 0 drives the five-step countdown before each recording and message 1 drives the
     * one-second exam clock; both loops keep going by posting their next message to themselves.
     */
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The last countdown step hides the countdown views and starts recording for
                    // the current stage, so stage must already be set before the first message 0
                    // arrives.
                    if (countdown == 1) {
                        errorShown = false;
                        timerHandler.removeMessages(0);
                        nextButton.setVisibility(View.VISIBLE);
                        countNum.setVisibility(View.INVISIBLE);
                        countDownProgress.clearAnimation();
                        countDownProgress.setVisibility(View.INVISIBLE);
                        if (stage == 1) {
                            startWordTest();
                        } else if (stage == 2) {
                            startTermTest();
                        } else if (stage == 3) {
                            startSentenceTest();
                        }
                    } else {
                        nextButton.setBackgroundResource(R.drawable.test_volume_0);
                        // Each earlier step pre-decrements countdown and shows the matching image;
                        // starting from 5 the images go 4, 3, 2, 1, and the next message, with
                        // countdown at 1, starts recording, about 1.5 plus 4 seconds after the
                        // enter animation ends.
                        countNum.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(), "countdown_" + (--countdown)));
                        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1000);
                    }
                    break;

                case 1:
                    // Clock display as minutes and seconds, for example 79 gives "01:19" and 25
                    // gives "00:25".
                    secondsLeft--;
                    int minutes1 = secondsLeft / 60;
                    int seconds1 = secondsLeft % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText("" + String.format("%02d", minutes1) + ":" + String.format("%02d", seconds1));

                    Message message = new Message();

                    // Once enough elapsed is reported, the record button becomes a submit button
                    // that stops recording early; the listener is reassigned on every tick while
                    // the condition holds.
                    if ((stage == 1 || stage == 2) && secondsLeft <= limitScore && elapsed > 300) {
                        nextButton.setVisibility(View.VISIBLE);
                        nextButton.setEnabled(true);
                        waitingNextText.setText("点击提交录音");
                        waitingNextText.setVisibility(View.VISIBLE);
                        triangleImage.setVisibility(View.VISIBLE);
                        nextButton.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                stopRecording();
                            }
                        });
                    }
                    // The next tick is queued before the zero checks below, so those checks must
                    // remove message 1 again to end the loop.
                    message.what = 1;
                    timerHandler.sendMessageDelayed(message, 1000);

                    // In the word and term stages the clock running out stops recording itself; in
                    // the article stage, reaching zero only ends the loop because the stop is
                    // issued one tick earlier below.
                    if (secondsLeft == 0 && stage != 3) {
                        timerHandler.removeMessages(1);
                        stopRecording();
                    } else if (secondsLeft == 0) {
                        timerHandler.removeMessages(1);
                    }

                    if (stage == 3 && secondsLeft <= limitSeconds && elapsed > 200) {
                        nextButton.setEnabled(true);
                        waitingNextText.setText("点击提交录音");
                        waitingNextText.setVisibility(View.VISIBLE);
                        triangleImage.setVisibility(View.VISIBLE);
                        nextButton.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                stopRecording();
                            }
                        });
                    }

                    // The article stage stops at one second left rather than zero; with 25 seconds
                    // per sentence that leaves 24 ticks of reading time.
                    if (stage == 3 && secondsLeft == 1) {
                        stopRecording();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No title bar and full screen must be requested before setContentView, and the screen is
        // kept on for the whole test.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_chishentesting);
        context = this;
        // Turned back on in onDestroy, so it stays off for as long as this activity exists.
        AppStateUtil.setEnabled(false);
        EnvironmentInitializer.init(this);

        // initData must run before initViews because the word grid adapter is built from wordList.
        initData();
        initViews();
        Intent intent = getIntent();
        String msg = "test:" + intent.getStringExtra("word");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Splits into five wrong-item limits (3 to 15) and five ratios (0.97 down to 0.93) for
        // computeTotalScore.
        thresholds = "3@6@9@12@15@0.97@0.96@0.95@0.94@0.93".split("@");
        startTime = System.currentTimeMillis();
        wrongWords.clear();
        wrongTerms.clear();
        wrongArticles.clear();
        position = getIntent().getIntExtra("position", 0);
        // The same position indexes modelFastTestWords, modelFastTestTerms, articleTexts and three
        // resource arrays; an index outside any of them throws here during onCreate.
        String words = MyApplication.modelFastTestWords[position];
        wordParts = words.split("@");
        // Arrays.asList gives a fixed-size list backed by the split array, and it becomes the data
        // of the first grid adapter.
        wordList = Arrays.asList(wordParts[wordIndex].split(","));
        String terms = MyApplication.modelFastTestTerms[position];
        termParts = terms.split("@");
        String[] articles = MyApplication.articleTexts;
        // The displayed sentences come from articleTexts, while the text sent for evaluation comes
        // from the resource array split into articleParts below; the two must split into the same
        // number of pieces.
        sentences = TextUtil.formatSententces(articles[position]);
        // The cleaned and trimmed word text becomes the reference text for the word-stage
        // evaluation.
        wordsText = getResources().getStringArray(R.array.pthChishenfastWords)[position];
        wordsText = TextCleaner.clean(wordsText);
        wordsText = wordsText.trim();
        termText = getResources().getStringArray(R.array.pthChishenfastTerms)[position];
        termText = TextCleaner.normalize(termText);
        termText = TextCleaner.clean(termText);
        termText = termText.trim();
        articleText = getResources().getStringArray(R.array.pthChishenfastArticles)[position];
        articleParts = articleText.split("@");
        dbHelper = new RecordDbHelper(context, "record.db", 1);
        // Kept open for the activity's life; saveRecord inserts the finished test into its
        // test_record table.
        database = dbHelper.getReadableDatabase();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        centerContent = (RelativeLayout) findViewById(R.id.rl_center_content);
        contentText = (TextView) findViewById(R.id.content);
        gridContent = (GridRecyclerView) findViewById(R.id.grid_content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        scoreText = (TextView) findViewById(R.id.tv_score);
        triangleImage = (ImageView) findViewById(R.id.iv_triangle);
        nextButton.setOnClickListener(this);

        // Widths of 480 or below, exactly 720 and exactly 1080 all get 20dp; any other width gets
        // 22dp.
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 22));
        }

        // Ten columns for the single-character word grid; the term stage switches to five.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 10);
        gridContent.setLayoutManager(layoutManager);
        gridContent.setAdapter(new GridAdapter(context, wordList, null, 10, 0, 0));

        countDownProgress = (ImageView) findViewById(R.id.countDownProgress);
        countNum = (ImageView) findViewById(R.id.countNum);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        dividerLayout = (LinearLayout) findViewById(R.id.dividerLayer);
        // Countdown visuals, content entry animation and button entry animation start together;
        // stage is set to 1 right after, which is still before the countdown's first message,
        // since that is posted only after the button animation ends.
        showCountdown();
        showReminderEnter();
        playEnterAnimation();
        stage = 1;
        userId = DeviceUtil.getUserId(this);

        // Closing opens a dialog: the left button stops any recording and finishes the activity,
        // the right one stops recording and restarts the current stage from its countdown.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                errorShown = true;
                new AlertDialogBuilder(context, R.style.alert_dialog_fulls)
                        .setTitleText("退出考试").setTitleColor("#313131")
                        .setContentText("退出本次考试或重新考试!").setContentColor("#91A2AF")
                        .setImageResource(R.drawable.quit_icn).setLeftText("退出考试")
                        .setRightText("重新考试").setShowCancel(true).setLeftClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (engine.isRecording()) {
                            recorder.stopEvaluation(engine);
                        }
                        context.finish();
                    }
                }).setRightClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        if (engine.isRecording()) {
                            errorShown = true;
                            recorder.stopEvaluation(engine);
                        }
                        // A restart during the article stage throws away collected sentence
                        // results and returns to the first sentence so the progress dots match.
                        if (stage == 3) {
                            results.clear();
                            sentenceIndex = 0;
                            contentText.setText(sentences[0]);
                            drawProgressDots(sentences, sentenceIndex);
                        }
                        showCountdown();
                        showReminderEnter();
                        playEnterAnimation();
                    }
                }).show();
            }
        });
    }

    /**
     * Brings the record button back in place of the score text shown by showScoreThenNext.
     */
    private void hideScoreShowNext() {
        scoreText.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * When enabled, maps a raw score into fixed bands with a random part: at or above 99 gives 93
     * to just under 98, above 95 gives 89 to just under 94, above 90 gives 84 to just under 89,
     * and anything else is scaled by 0.9, so 80 becomes 72.
     */
    private float adjustFloatScore(float oldScore) {
        if (!adjustScores) {
            return oldScore;
        }
        float newScore = 0f;
        if (oldScore >= 99) {
            newScore = (float) (Math.random() * 5) + 92 + 1;
        } else if (oldScore > 95) {
            newScore = (float) (Math.random() * 5) + 88 + 1;
        } else if (oldScore > 90) {
            newScore = (float) (Math.random() * 5) + 83 + 1;
        } else {
            newScore = 0.9f * oldScore;
        }
        String msg = "origin socre:" + oldScore + ",after score:" + newScore;
        return newScore;
    }

    /**
     * Integer twin of adjustFloatScore with the same bands; the random part is truncated, so 99 or
     * more becomes 93 to 97, and 85 becomes 76 after 0.9 scaling and truncation.
     */
    private int adjustScore(int oldScore) {
        if (!adjustScores) {
            return oldScore;
        }
        int newScore = 0;
        if (oldScore >= 99) {
            newScore = (int) (Math.random() * 5) + 92 + 1;
        } else if (oldScore > 95) {
            newScore = (int) (Math.random() * 5) + 88 + 1;
        } else if (oldScore > 90) {
            newScore = (int) (Math.random() * 5) + 83 + 1;
        } else {
            newScore = (int) (0.9f * oldScore);
        }
        String msg = "origin socre:" + oldScore + ",after score:" + newScore;
        return newScore;
    }

    /**
     * 播放入场动画
     */
    private void playEnterAnimation() {
        // When the button entry animation ends, the countdown is reset to 5 and its first message
        // is posted after 1.5 seconds; each call therefore starts one countdown run.
        Animation btnAnimation = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
        buttonLayer.startAnimation(btnAnimation);
        btnAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                countdown = 5;
                timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1500);
            }
        });
    }

    /**
     * 考下一句
     */
    private void showSentenceEnter() {
        // Moves to the next article sentence: clears the clock, hides the prompts, redraws the
        // dots for the current sentenceIndex, then starts recording when the sentence animation
        // finishes.
        Animation textAnimation = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        timerHandler.removeMessages(1);
        timeText.setVisibility(View.VISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        drawProgressDots(sentences, sentenceIndex);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        centerContent.startAnimation(textAnimation);
        hideScoreShowNext();
        textAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Guards the array read, so the text and button state are only updated while
                // sentenceIndex still names a sentence.
                if (sentences.length >= sentenceIndex + 1) {
                    contentText.setText(sentences[sentenceIndex]);
                    nextButton.setBackgroundResource(R.drawable.test_volume_0);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Recording starts straight from the animation end with no countdown, unlike the
                // first sentence.
                startSentenceTest();
            }
        });
    }

    /**
     * 隐藏周围动画显示倒数
     */
    private void showCountdown() {
        // Resets the countdown visuals to 5 and attaches the rotation to the progress ring; the
        // numbers themselves advance through handler message 0.
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        countNum.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNum.setVisibility(View.VISIBLE);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        countDownProgress.setAnimation(rotateAnimation);
    }

    /**
     * 显示评分，并进入下一个阶段
     */
    private void showScoreThenNext(final int score) {
        nextButton.setVisibility(View.INVISIBLE);
        scoreText.setText(score + "");
        scoreText.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (stage == 1) {
                    showStageTwo();
                } else if (stage == 2) {
                    showStageThree();
                } else if (stage == 3) {
                    showSentenceEnter();
                }
            }
        }, 1500);
    }

    /**
     * 读单词
     */
    private void startWordTest() {
        // Without a recorder the word stage shows a toast and gives up; the term and sentence
        // starters return silently instead.
        if (recorder == null) {
            ToastUtil.show(context, "内核初始化失败");
            return;
        }
        // Every start resets the clock to 80 seconds and drops any pending tick so only one
        // message 1 loop runs.
        secondsLeft = 80;
        timerHandler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        recordPath = null;
        // The word evaluation uses the inherited autoStart and vadEnabled settings, while the term
        // and sentence evaluations pass true and false for those arguments.
        EvaluationRequest para = new EvaluationRequest(autoStart, scoreType, recording, wordsText, vadEnabled);
        para.setRank(Rank.rank100);
        para.setDetailed(true);
        para.getOptions().setEnabled(true);
        // Passes 85000 as the engine limit alongside the 80-second on-screen clock.
        recorder.startEvaluation(context, engine, 85000, para, callback);
        AnalyticsTracker.logEvent(getApplicationContext(), "total_test_num");
        currentText = wordParts[wordIndex];
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        // Cleared at each start; only outside code reads or sets it afterwards.
        canSubmit = false;
    }

    /**
     * 朗读文章
     */
    private void startSentenceTest() {
        if (recorder == null) {
            return;
        }
        // Raised once per sentence started, including retries.
        count++;
        secondsLeft = 25;
        timerHandler.removeMessages(1);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // In the article stage the record button always acts as a stop button; it is disabled here
        // and enabled by the timer once enough elapsed is reported.
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });
        contentText.setText(sentences[sentenceIndex]);
        recordPath = null;
        // Evaluation text is the article part at the same index with double tabs removed, cleaned
        // and trimmed, whereas currentText keeps the display sentence minus tabs and bullet marks.
        EvaluationRequest para = new EvaluationRequest(true, scoreType, recording, TextCleaner.clean(articleParts[sentenceIndex].replace("\t\t", "")).trim(), false);
        para.setRank(Rank.rank100);
        para.setDetailed(true);
        para.getOptions().setEnabled(true);
        recorder.startEvaluation(context, engine, 85000, para, callback);
        AnalyticsTracker.logEvent(getApplicationContext(), "total_test_num");
        currentText = sentences[sentenceIndex].replace("\t\t", "").replace("•", "");
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        canSubmit = false;
    }

    /**
     * 读多音节词语
     */
    private void startTermTest() {
        if (recorder == null) {
            return;
        }
        secondsLeft = 80;
        timerHandler.removeMessages(1);
        recordPath = null;
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // The whole cleaned term text is evaluated in one recording, as in the word stage.
        EvaluationRequest para = new EvaluationRequest(true, scoreType, recording, termText, false);
        para.setRank(Rank.rank100);
        para.setDetailed(true);
        para.getOptions().setEnabled(true);
        recorder.startEvaluation(context, engine, 85000, para, callback);
        AnalyticsTracker.logEvent(getApplicationContext(), "total_test_num");
        currentText = termParts[termIndex];
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
        canSubmit = false;
    }

    /**
     * Stops both handler loops before replaying the content entry animation, so a restart never
     * leaves an old countdown or clock running; the reminder text appears only when the animation
     * ends.
     */
    private void showReminderEnter() {
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        reminderText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNum.setVisibility(View.VISIBLE);
        Animation textAnimation = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerContent.startAnimation(textAnimation);
        textAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
                nextButton.setBackgroundResource(R.drawable.test_volume_0);
            }
        });
    }

    /**
     * Ends the current recording: marks it finished, stops the clock, and labels the next step as
     * the next sentence while sentences remain, or the next question otherwise; with 4 sentences,
     * index 2 shows the former and index 3 the latter.
     */
    private void stopRecording() {
        finished = true;
        timerHandler.removeMessages(1);
        if (sentences != null && waitingNextText != null) {
            if (stage == 3 && sentenceIndex < sentences.length - 1) {
                waitingNextText.setText("准备下一句");
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
            } else {
                waitingNextText.setText("准备下一题");
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
            }
        }
        // The engine is only told to stop when it reports that it is recording, so calling this
        // twice is harmless on the engine side.
        if (timeText != null && recorder != null) {
            timeText.setVisibility(View.INVISIBLE);
            waitingText.setVisibility(View.INVISIBLE);
            countNum.setVisibility(View.INVISIBLE);
            if (engine.isRecording()) {
                recorder.stopEvaluation(engine);
            }
        }
    }

    /**
     * Hides the clock and the submit prompt after a restart from the low-volume dialog or outside
     * callback code.
     */
    private void hideCountdownViews() {
        timeText.setVisibility(View.INVISIBLE);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
    }

    /**
     * 按分数区间上报统计
     *
     * @param score  成绩
     * @param header 成绩类型
     */
    private void saveScoreRange(float score, String header) {
        // Buckets run in steps of 10 with exact 0 as its own bucket; a negative score lands in
        // "0-10", and 100 or above logs nothing.
        if (score == 0) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "0");
        } else if (score < 10) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "0-10");
        } else if (score < 20) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "10-20");
        } else if (score < 30) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "20-30");
        } else if (score < 40) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "30-40");
        } else if (score < 50) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "40-50");
        } else if (score < 60) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "50-60");
        } else if (score < 70) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "60-70");
        } else if (score < 80) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "70-80");
        } else if (score < 90) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "80-90");
        } else if (score < 100) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "90-100");
        }
    }

    private void saveScoreRank(float score) {
        // Coarser buckets for the overall score; 100 falls in "95-100", while anything above 100
        // logs nothing.
        if (score < 30) {
            AnalyticsTracker.logEventValue(getApplicationContext(), "chisheng_test_score_rank", "0-30");
        } else if (score < 60) {
            AnalyticsTracker.logEventValue(getApplicationContext(), "chisheng_test_score_rank", "30-60");
        } else if (score < 70) {
            AnalyticsTracker.logEventValue(getApplicationContext(), "chisheng_test_score_rank", "60-70");
        } else if (score < 80) {
            AnalyticsTracker.logEventValue(getApplicationContext(), "chisheng_test_score_rank", "70-80");
        } else if (score < 90) {
            AnalyticsTracker.logEventValue(getApplicationContext(), "chisheng_test_score_rank", "80-90");
        } else if (score < 95) {
            AnalyticsTracker.logEventValue(getApplicationContext(), "chisheng_test_score_rank", "90-95");
        } else if (score <= 100) {
            AnalyticsTracker.logEventValue(getApplicationContext(), "chisheng_test_score_rank", "95-100");
        }
    }

    /**
     * 按用时区间上报统计
     *
     * @param time   用时
     * @param header 用时类型
     */
    private void saveTimeRange(long time, String header) {
        // Buckets widen as the time grows; an exact 0 has its own bucket and a value of 10000 or
        // more logs nothing.
        if (time == 0) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "0");
        } else if (time < 100) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "0-100");
        } else if (time < 200) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "100-200");
        } else if (time < 400) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "200-400");
        } else if (time < 600) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "400-600");
        } else if (time < 1000) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "600-1000");
        } else if (time < 1500) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "1000-1500");
        } else if (time < 2000) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "1500-2000");
        } else if (time < 3000) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "2000-3000");
        } else if (time < 5000) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "3000-5000");
        } else if (time < 10000) {
            AnalyticsTracker.logEventValue(getApplicationContext(), header, "5000-10000");
        }
    }

    /**
     * 保存试卷
     *
     * @param score 分数
     */
    private void savePaper(float score) {

        // Saves the finished test as a TestPinPaper through the greenDAO DAO, with the three stage
        // scores and JSON for wrong words, terms and article syllables, then posts a NameEvent.
        ParamHolder.currentIndex = -1;
        paper = new TestPinPaper();
        // The audio count is the number of word, term and sentence parts, for example 1 + 1 + 6 =
        // 8, whatever count held before.
        count = wordParts.length + termParts.length + sentences.length;
        paper.setTitle(position);
        paper.setEngine(1);
        paper.setTime(startTime / 1000);
        paper.setScore(score);
        paper.setRank(ScoreUtil.getRank(context, score));
        // The defeat percentage is drawn at random from the score band, so it may differ from the
        // one saveRecord draws.
        paper.setDefeat(randomLevel(score));
        paper.setAuCount(count);
        paper.setZipName(language + "_" + startTime / 1000 + "pth_");
        paper.setAuFormat("mp3");
        paper.setWordScore(wordScore);
        paper.setTermScore(termScore);
        paper.setArticleScore(articleScore);

        // Each space-separated article token loses its last character; if what remains ends in "r"
        // and is not "er", the entry at s is copied to s + 1 and s skips past the copy. For tokens
        // "ni3 huar1 hao3" this copies index 1 into index 2, shifting the later entries by one.
        // wrongArticles must hold an entry at every s reached, and an empty token makes substring
        // throw.
        String[] words = TextCleaner.clean(articleText).trim().split("\\u0020");
        // 儿化音节在文章结果中补一条相同分数的记录
        for (int i = 0, s = 0; i < words.length; i++, s++) {
            String word = words[i].substring(0, words[i].length() - 1);
            if (word.endsWith("r") && !word.equals("er")) {
                int overall = wrongArticles.get(s).overall;
                wrongArticles.add(++s, new Detail(overall));
            }
        }

        String wrongWordJo = PaperJsonUtil.wrongWordsJson(wrongWords);
        String wrongTermJo = PaperJsonUtil.wrongTermsJson(position, wrongTerms, false);
        String wrongArtJo = PaperJsonUtil.wrongArticleJson(context, position, wrongArticles);
        paper.setWrongWordJo(wrongWordJo);
        paper.setWrongTermJo(wrongTermJo);
        paper.setWrongArtJo(wrongArtJo);

        // insertOrReplace overwrites a stored paper with the same key instead of failing.
        paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        paperDao.insertOrReplace(paper);

        EventBus.getDefault().post(new NameEvent("name"));

    }

    /**
     * 给评分系数
     */
    private float getScoreFactor(int score) {
        if (score > 95) {
            return 0.98f;
        } else if (score > 90) {
            return 0.95f;
        } else if (score > 80) {
            return 0.90f;
        } else if (score > 70) {
            return 0.85f;
        } else if (score > 60) {
            return 0.80f;
        } else {
            return 0.75f;
        }
    }

    /**
     * 计算总分
     *
     * @return 总分
     */
    public float computeTotalScore() {
        // Weights each stage score that is non-zero and at most 100, sums them, then scales by the
        // ratio for wrongNum. Example: words 90, terms 80, article 100 give 33.75 + 30 + 25 =
        // 88.75, and with 4 wrong items the 0.96 ratio gives 85.2.
        float wordTestScore = 0.0f;
        float termTestScore = 0.0f;
        float articleTestScore = 0.0f;
        float totalScore;
        if (wordScore != 0 && wordScore <= 100) {
            wordTestScore = wordScore * wordWeight;

            LogUtil.debug("wordTestScore:" + wordTestScore);
        }

        if (termScore != 0 && termScore <= 100) {
            termTestScore = termScore * termWeight;
            LogUtil.debug("termTestScore:" + termTestScore);
        }

        if (articleScore != 0 && articleScore <= 100) {
            articleTestScore = articleScore * articleWeight;

            LogUtil.debug("articleTestScore:" + articleTestScore);
        }

        totalScore = wordTestScore + termTestScore + articleTestScore;

        // Taken with ratio's value before the reassignment below; it is only returned when
        // thresholds yields no limits.
        float defaultTotal = ratio * totalScore;

        List<Integer> errorCounts = new ArrayList<>();
        List<Float> scoreRatios = new ArrayList<>();
        for (int i = 0; i < thresholds.length / 2; i++) {
            errorCounts.add(i, Integer.parseInt(thresholds[i]));
            scoreRatios.add(i, Float.parseFloat(thresholds[i + thresholds.length / 2]));
        }
        // The last ratio, 0.93 for the built-in thresholds, is stored in the field and used when
        // wrongNum exceeds every limit.
        ratio = scoreRatios.get(scoreRatios.size() - 1);

        // 0-3 3-6 6-9
        // 9-12 12-15, >15
        for (int i = 0; i < errorCounts.size(); i++) {
            if (wrongNum <= errorCounts.get(i)) {
                return totalScore * scoreRatios.get(i);
            } else if (wrongNum <= errorCounts.get(errorCounts.size() - 1)) {
                continue;
            } else {
                return totalScore * ratio;
            }
        }
        return defaultTotal;

    }

    /**
     * 是否需要重读
     */
    public boolean showRetryOption(final int msg) {
        // retryCount is shared, so after one word retry and one term retry only one sentence retry
        // remains; code 0 never passes this test because retryStage is never negative.
        if ((retryStage < msg && msg < 3) || (msg == 3 && retryCount < 3)) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.retry_n);
            waitingText.setVisibility(View.INVISIBLE);
            countDownProgress.clearAnimation();
            countDownProgress.setVisibility(View.INVISIBLE);
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    waitingNextText.setVisibility(View.INVISIBLE);
                    triangleImage.setVisibility(View.INVISIBLE);
                    if (msg == 1) {
                        retryStage = 1;
                        retryCount++;
                        startWordTest();
                    } else if (msg == 2) {
                        retryStage = 2;
                        retryCount++;
                        startTermTest();
                    } else if (msg == 3) {
                        retryCount++;
                        startSentenceTest();
                    }
                }
            });

            waitingNextText.setVisibility(View.VISIBLE);
            triangleImage.setVisibility(View.VISIBLE);
            waitingNextText.setText("您没读完整，请重新开始！");
            return true;
        } else {
            if (msg == 0) {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setEnabled(true);
                hideCountdownViews();
                timeText.setVisibility(View.INVISIBLE);
                timerHandler.removeMessages(1);
                // Code 0 stops the evaluation without checking isRecording first, unlike the other
                // stop paths.
                recorder.stopEvaluation(engine);
                nextButton.setBackgroundResource(R.drawable.retry_n);
                waitingText.setVisibility(View.INVISIBLE);
                countDownProgress.clearAnimation();
                countDownProgress.setVisibility(View.INVISIBLE);
                nextButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        waitingNextText.setVisibility(View.INVISIBLE);
                        triangleImage.setVisibility(View.INVISIBLE);
                        // The engine is reinitialised before the current stage restarts, so the
                        // retry runs on a fresh engine.
                        initEngine();
                        if (stage == 1) {
                            startWordTest();
                        } else if (stage == 2) {
                            startTermTest();
                        } else if (stage == 3) {
                            startSentenceTest();
                        }
                    }
                });
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
                waitingNextText.setText("连接出现异常，请检查网络！");
            }
            return false;
        }
    }

    /**
     * 声音太小时提示重新录制
     *
     * @param testStage 当前阶段
     */
    public void showLowVolumeDialog(final int testStage) {
        new TipDialogBuilder(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("声音太小,无法录制")
                .setContentText("大声朗读能获得更好成绩哦！")
                .setImageResource(R.drawable.voicelow_icn).setConfirmText("重新录制")
                .setConfirmListener(new TipDialogBuilder.OnConfirmListener() {
            @Override
            public void onConfirm(SweetAlertDialog dialog) {
                if (testStage == 1) {
                    startWordTest();
                    hideCountdownViews();
                    dialog.dismiss();
                } else if (testStage == 2) {
                    startTermTest();
                    hideCountdownViews();
                    dialog.dismiss();
                } else if (testStage == 3) {
                    startSentenceTest();
                    hideCountdownViews();
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * 考试出错时提示退出或重试
     */
    public void showErrorDialog() {
        // Same choice as the close button: the left button stops and finishes, the right one stops
        // and restarts the current stage.
        errorShown = true;
        new AlertDialogBuilder(context, R.style.alert_dialog)
                .setTitleText("考试出错了").setTitleColor("#313131")
                .setContentText("若退出考试将退回25学币!").setContentColor("#91A2AF")
                .setImageResource(R.drawable.dialog_img_testerror).setLeftText("退出")
                .setRightText("再次尝试").setShowCancel(true).setLeftClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                if (engine.isRecording()) {
                    recorder.stopEvaluation(engine);
                }
                context.finish();
            }
        }).setRightClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                if (engine.isRecording()) {
                    errorShown = true;
                    recorder.stopEvaluation(engine);
                }
                // An article-stage restart resets sentence results and index and also rebuilds the
                // grid with the first word part in ten columns.
                if (stage == 3) {
                    results.clear();
                    sentenceIndex = 0;
                    contentText.setText(sentences[0]);
                    gridContent.setLayoutManager(new GridLayoutManager(context, 10));
                    gridContent.setAdapter(new GridAdapter(context, Arrays.asList(wordParts[0].split(",")), null, 10, 0, 0));
                    drawProgressDots(sentences, sentenceIndex);
                }
                showCountdown();
                showReminderEnter();
                playEnterAnimation();
            }
        }).show();
    }

    /**
     * Codes 10004, 10005 and 10006 choose "too far from the microphone", "too close" and "poor
     * recording quality"; any other code shows the headset tip, and after 8 seconds the text
     * reverts to the default reminder.
     */
    public void showMicTip(int code) {
        String txt;
        if (code == 10004) {
            txt = "离麦克风太远，请调整麦克风！";
        } else if (code == 10005) {
            txt = "离麦克风太近，请调整麦克风！";
        } else if (code == 10006) {
            txt = "录音质量偏差，请检查麦克风！";
        } else {
            txt = "考试佩戴耳机,能获得更加精准的评分哦!";
        }
        reminderText.setText(txt);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reminderText.setText("大声朗读能获得更精准的分数哦~");
            }
        }, 8000);
    }

    /**
     * Starts MyChishenService with the upload flag, language, the current count, the start time in
     * milliseconds, the user id, the given score, the wrong count and the collected audio paths.
     */
    public void startUploadService(int msg) {
        Intent intent = new Intent(context, MyChishenService.class);
        intent.putExtra("isUpLoad", upload);
        intent.putExtra("language", language);
        intent.putExtra("index", count);
        intent.putExtra("nativeTime", startTime);
        intent.putExtra("userId", userId);
        intent.putExtra("score", msg);
        intent.putExtra("wrongNum", wrongNum);
        intent.putStringArrayListExtra("mp3Path", mp3Paths);
        startService(intent);
    }

    @Override
    public void onClick(View v) {
        // Neither case does anything.
        switch (v.getId()) {
            case R.id.countNum:
                break;

            case R.id.grid_content:

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setEnabled(true);
        // Stops the exam clock, logs how far the user got by stage, and stops and drops the
        // recorder; failures while stopping are printed rather than thrown.
        timerHandler.removeMessages(1);
        AnalyticsTracker.logEventValue(getApplicationContext(), "test_progress", "" + stage);
        try {
            if (null != recorder && engine.isRecording()) {
                recorder.stopEvaluation(engine);
            }
            recorder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super bypasses the Activity's default back handling,
        // leaving the close button's dialog as the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two fixed decimals, for example 85.2f becomes "85.20"; this string is what saveRecord stores
     * as test_score.
     */
    public String formatScore(Float score) {
        return (new DecimalFormat("0.00").format(score));
    }

    /**
     * 画进度点
     *
     * @param array 数组
     * @param index 索引
     */
    @SuppressLint("ResourceType")
    public void drawProgressDots(String[] array, int index) {
        dividerLayout.removeAllViews();
        for (int i = 0; i < array.length; i++) {
            ImageView dot = new ImageView(this);
            // The view is added before its layout params are read, so LinearLayout has already
            // attached LinearLayout.LayoutParams that can be cast and edited.
            dividerLayout.addView(dot);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dot.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            dot.setLayoutParams(layoutParams);
            if (!(i > index)) {
                dot.setBackgroundResource(R.drawable.progress_dot_p);
                if (i == index && (index + 1) == array.length) {
                    dot.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                dot.setBackgroundResource(R.drawable.dot);
            }
            if (i < array.length - 1) {
                TextView divider = new TextView(this);
                dividerLayout.addView(divider);
                LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                dividerParams.width = DimenUtil.dp2px(this, 7);
                dividerParams.height = DimenUtil.dp2px(this, 2);
                dividerParams.gravity = Gravity.CENTER_VERTICAL;
                dividerParams.setMargins(DimenUtil.dp2px(this, 3), 0, DimenUtil.dp2px(this, 3), 0);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * 随机生成人打败量
     *
     * @param score 成绩
     * @return 随机生成人打败量
     */
    public String randomLevel(float score) {
        if (score < 70) {
            level = (int) (Math.random() * (30 - 10) + 10 + 1);
        } else if (score < 80) {
            level = (int) (Math.random() * (70 - 60) + 60 + 1);
        } else if (score < 87) {
            level = (int) (Math.random() * (85 - 80) + 80 + 1);
        } else if (score < 92) {
            level = (int) (Math.random() * (90 - 85) + 85 + 1);
        } else if (score < 97) {
            level = (int) (Math.random() * (95 - 90) + 90 + 1);
        } else if (score < 100) {
            level = (int) (Math.random() * (99 - 97) + 97 + 1);
        }
        return level + "%";
    }

    /**
     * 保存记录
     *
     * @param score 分数
     */
    private void saveRecord(float score) {
        // Inserts a row into the local test_record table and keeps a matching TestRecord with the
        // stage scores and wrong-item JSON, then stores the score through ParamHolder.
        Calendar calendar = Calendar.getInstance();
        count = wordParts.length + termParts.length + sentences.length;
        levelText = randomLevel(score);
        // Path of the form storage/msc/language_seconds + "pth_" + count + ".wav", using the same
        // start-time stem as the paper's zip name.
        String mp3Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + count + ".wav";
        ContentValues insertValues = new ContentValues();
        String testScore = formatScore(score);
        String wrongWord = JSON.toJSONString(wrongWords);
        String wrongTerm = JSON.toJSONString(wrongTerms);
        String wrongArticle = JSON.toJSONString(wrongArticles);
        insertValues.put("test_score", testScore);
        insertValues.put("test_level", levelText);
        insertValues.put("mp3_path", mp3Path);
        insertValues.put("title", position);
        insertValues.put("mp3_count", count);
        insertValues.put("type", "cs_quick");
        insertValues.put("time", startTime / 1000 + "");
        // Calendar.MONTH counts from zero, hence the +1; March 5 is stored as "3.5".
        insertValues.put("date", (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH));
        insertValues.put("rank", ScoreUtil.getRank(context, score));
        insertValues.put("wrong_word", wrongWord);
        insertValues.put("wrong_term", wrongTerm);
        insertValues.put("wrong_sentence", wrongArticle);
        insertValues.put("first_score", wordScore);
        insertValues.put("second_score", termScore);
        insertValues.put("third_score", articleScore);
        database.insert("test_record", null, insertValues);
        testRecord = new TestRecord(testScore, levelText, "", mp3Path, position, count, "");
        testRecord.setFirst_score(wordScore);
        testRecord.setSecond_score(termScore);
        testRecord.setThird_score(articleScore);
        testRecord.setWrong_word(wrongWord);
        testRecord.setWrong_term(wrongTerm);
        testRecord.setWrong_sentence(wrongArticle);
        ParamHolder.saveScore(position, score);
    }

    /**
     * 显示第二阶段
     */
    private void showStageTwo() {
        // Raises count and switches to the term stage: smaller text per screen width, a
        // five-column grid of the terms split on commas, then the same countdown sequence as the
        // first stage.
        count = count + 1;
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        }
        stage = 2;
        countdown = 5;
        // The term text is formatted for the screen width and set on contentText, though the grid
        // built below holds the same terms.
        String msp = TextUtil.formatTermComplexText(termParts[termIndex], ScreenUtil.getScreenWidth(this), contentText);
        contentText.setText(msp);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        gridContent.setLayoutManager(layoutManager);
        gridContent.setAdapter(new GridAdapter(context, Arrays.asList(termParts[termIndex].split(",")), null, 5, 0, R.layout.item_text_30));
        subjectText.setText("读多音节词语");
        waitingText.setVisibility(View.INVISIBLE);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        hideScoreShowNext();
        showCountdown();
        showReminderEnter();
        playEnterAnimation();
    }

    /**
     * 显示第三阶段
     */
    private void showStageThree() {
        // Switches to the article stage: hides the grid, shows the first sentence at
        // sentenceIndex, draws the progress dots and starts the countdown.
        stage = 3;
        countdown = 5;
        contentText.setVisibility(View.VISIBLE);
        gridContent.setVisibility(View.GONE);
        contentText.setText(sentences[sentenceIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        subjectText.setText("朗读文章");
        waitingText.setVisibility(View.INVISIBLE);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        dividerLayout.setVisibility(View.VISIBLE);
        drawProgressDots(sentences, sentenceIndex);
        // The reminder states the number of segments as sentences.length minus one, written out in
        // Chinese numerals.
        reminderText.setText("小普温馨提示，文章分为" + NumberFormatter.toChinese(sentences.length - 1) + "段哟！");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        hideScoreShowNext();
        showCountdown();
        showReminderEnter();
        playEnterAnimation();
    }

    // Accessors for ChishenCallback, ChishenResultRunnable and the retry listeners.
    static boolean isTestStopped(NewChishenTestingActivity a) { return a.errorShown; }
    static Button getRetryButton(NewChishenTestingActivity a) { return a.nextButton; }
    static TextView getWaitingText(NewChishenTestingActivity a) { return a.waitingText; }
    /**
     * Outside code sets elapsed here; the timer reads it to decide when early submission is
     * allowed.
     */
    static long getElapsed(NewChishenTestingActivity a) { return a.elapsed; }
    static void setElapsed(NewChishenTestingActivity a, long v) { a.elapsed = v; }
    static int getStage(NewChishenTestingActivity a) { return a.stage; }
    static long getStartTime(NewChishenTestingActivity a) { return a.startTime; }
    static String getStoragePath(NewChishenTestingActivity a) { return a.storagePath; }
    static String getLanguage(NewChishenTestingActivity a) { return a.language; }
    static ArrayList<String> getMp3Paths(NewChishenTestingActivity a) { return a.mp3Paths; }
    /**
     * Each increment moves computeTotalScore toward a lower ratio, for example from 0.97 to 0.96
     * when wrongNum goes from 3 to 4.
     */
    static void incrementWrongNum(NewChishenTestingActivity a) { a.wrongNum++; }
    static float getWordScore(NewChishenTestingActivity a) { return a.wordScore; }
    static void setWordScore(NewChishenTestingActivity a, float v) { a.wordScore = v; }
    static float getTermScore(NewChishenTestingActivity a) { return a.termScore; }
    static void setTermScore(NewChishenTestingActivity a, float v) { a.termScore = v; }
    static float getArticleScore(NewChishenTestingActivity a) { return a.articleScore; }
    static void setArticleScore(NewChishenTestingActivity a, float v) { a.articleScore = v; }
    static float getExtraScore(NewChishenTestingActivity a) { return a.extraScore; }
    static void setExtraScore(NewChishenTestingActivity a, float v) { a.extraScore = v; }
    static float getRatio(NewChishenTestingActivity a) { return a.ratio; }
    static String getLevelText(NewChishenTestingActivity a) { return a.levelText; }
    static int getPosition(NewChishenTestingActivity a) { return a.position; }
    static int getSentenceIndex(NewChishenTestingActivity a) { return a.sentenceIndex; }
    /**
     * showSentenceEnter and the progress dots read sentenceIndex, so it has to be raised before
     * the next sentence is shown.
     */
    static void incrementSentenceIndex(NewChishenTestingActivity a) { a.sentenceIndex++; }
    static String[] getSentences(NewChishenTestingActivity a) { return a.sentences; }
    static TestResult getTestResult(NewChishenTestingActivity a) { return a.testResult; }
    static void setTestResult(NewChishenTestingActivity a, TestResult v) { a.testResult = v; }
    static void setUpload(NewChishenTestingActivity a, boolean v) { a.upload = v; }
    static void runShowScore(NewChishenTestingActivity a, int score) { a.showScoreThenNext(score); }
    static void runSaveScoreRange(NewChishenTestingActivity a, float score, String header) { a.saveScoreRange(score, header); }
    static void runSaveTimeRange(NewChishenTestingActivity a, long time, String header) { a.saveTimeRange(time, header); }
    static void runSaveScoreRank(NewChishenTestingActivity a, float score) { a.saveScoreRank(score); }
    static void runSavePaper(NewChishenTestingActivity a, float score) { a.savePaper(score); }
    static void runSaveRecord(NewChishenTestingActivity a, float score) { a.saveRecord(score); }
    static void runWordTest(NewChishenTestingActivity a) { a.startWordTest(); }
    static void runTermTest(NewChishenTestingActivity a) { a.startTermTest(); }
    static void runStartSentenceTest(NewChishenTestingActivity a) { a.startSentenceTest(); }
    static void hideCountdown(NewChishenTestingActivity a) { a.hideCountdownViews(); }

    /**
     * Gson maps the "sound_intensity" JSON key onto value.
     */
    public static class ScoreHolder {
        @com.google.gson.annotations.SerializedName("sound_intensity") public float value;
    }
}
