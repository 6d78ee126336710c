/*
 * Runs a timed spoken word-reading test: the intent text is split into segments, and for each
 * segment a five-step countdown leads into a recording whose time limit and volume threshold grow
 * with the segment's syllable count. timerHandler drives both the countdown ticks (COUNTDOWN_WHAT)
 * and the per-second recording clock (TIMER_WHAT). stopEvaluating ends a recording, either early
 * from the next button or on timeout. EvaluationCallback then receives the result and appends it
 * to results and scoreList. It either calls showScoreAnimation, which leads to showNextSentence
 * and startRecognition for the next segment, or calls computeFinalScore after the last one.
 * sentenceIndex, voiceAmount, maxCount and the quitting flag are state shared with that callback.
 */
package com.pribevo.testing;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.iflytek.ise.result.util.TextUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DimenUtil;
import app.common.util.HanziUtil;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;
import app.common.util.WordTypeParser;
import app.speech.engine.FeatureFlags;
import app.speech.sdk.param.Rank;
import app.speech.sdk.request.EvaluationRequest;

import java.util.ArrayList;
import java.util.List;

public class ChishenTestingWordActivity extends ChisBaseActivity {
  /**
   * Countdown step, reset to 5 before each countdown; the handler lowers it every 1.5 s and starts
   * recording once it reaches 1.
   */
  private int countdown = 5;
  private static final int TICK_WHAT = 1;
  /**
   * Seconds left in the current recording; startRecognition overwrites this and the next two
   * defaults for every segment.
   */
  private int remainingSeconds = 80;
  /**
   * When remainingSeconds ticks down to exactly this value, the next button is enabled if
   * voiceAmount exceeds maxCount.
   */
  private int minRecordSeconds = 50;
  /**
   * Volume-sum threshold for enabling the next button; EvaluationCallback also uses it to reject
   * quiet recordings.
   */
  int maxCount = 500;

  private Button nextButton, closeButton;
  private RelativeLayout buttonLayer, textLayer;
  private TextView contentView, waitingView;
  public TextView timeView;
  public ImageView topImageView;
  public TextView subjectView;
  public TextView beginTxt;
  private ScrollView textScroll;
  public ImageView countDownProgress;
  public ImageView countNum;
  public ImageView beginImg;
  public ImageView volumeView;
  public ImageView waitingNextView;
  public TextView reminderView;
  public TextView positionView;


  private AnimationDrawable scoreAnimation;
  private TextView scoreView;

  public boolean isIdle;
  private boolean stopRequested;
  int position;
  boolean isBuy, isVip, isNew;
  private boolean isThreeWord;

  /**
   * sentences holds the Hanzi segments shown on screen and pinyinSentences the matching
   * space-separated pinyin used as reference text; both are indexed by sentenceIndex.
   */
  String[] sentences, pinyinSentences;
  public String pinyin;
  int sentenceIndex = 0;
  /**
   * Sum of volume readings for the current recording; EvaluationCallback resets it before each
   * start and adds each reading.
   */
  long voiceAmount = 0;
  String testType;
  private String refText;
  private float finalScore = 0.0f;
  /**
   * Set while the quit dialog is open so EvaluationCallback drops results; cleared when a
   * countdown finishes.
   */
  public boolean quitting = false;

  /**
   * Parallel lists filled by doInitChishen: entry i pairs a ceiling on wrong words with the factor
   * applied to the average score.
   */
  public List<Integer> wrongThresholds;
  public List<Float> scoreFactors;
  public float lastScoreFactor = 0.93f;
  private final static String PREF_FILE = "ise_settings";
  String testContent;
  /**
   * Space-separated per-syllable scores accumulated across all segments and handed to the result
   * screen.
   */
  public String scoreList = "";
  public List<ChishenJson.Result> results = new ArrayList<ChishenJson.Result>();

  /**
   * The pinyin is derived from the raw content before the Hanzi are extracted. The testType extra
   * must be present because it is trimmed directly.
   */
  public void parseIntent() {
    testContent = getIntent().getStringExtra("testContent");
    position = getIntent().getIntExtra("position", 0);
    testType = getIntent().getStringExtra("testType").trim();
    isBuy = getIntent().getBooleanExtra("isBuy", false);
    isVip = getIntent().getBooleanExtra("isVip", false);
    isNew = getIntent().getBooleanExtra("isNew", false);
    pinyin = WordTypeParser.toPinyin(testContent);
    // Keeps only the Hanzi and turns spaces into commas, so words end up comma-separated.
    testContent = HanziUtil.extractHanzi(testContent).trim().replace(" ", ",");
    isThreeWord = TextUtil.isThreeWord(testContent);
    String[] py = pinyin.split(" ");
    boolean isThreeWordTwo = false;
    // Holds when the character count is three per pair of pinyin syllables, using integer
    // division: 4 or 5 syllables both give 4/2*3 = 6 and 5/2*3 = 6, so 6 characters match.
    if (isThreeWord && testContent.replace(",", "").length() == py.length / 2 * 3) {
      isThreeWordTwo = true;
    }
    // Training mode passes true as the last formatting flag and the word test passes false; both
    // arrays use the same flags so segment i of each lines up.
    if (testType.equals(ScoreUtil.TEST_TYPE_TRAINING)) {
      sentences = TextUtil.formatWords(testContent, isThreeWord, true);
      pinyinSentences = TextUtil.formatChishenWords(pinyin, isThreeWord, isThreeWordTwo, true);
    } else {
      sentences = TextUtil.formatWords(testContent, isThreeWord, false);
      pinyinSentences = TextUtil.formatChishenWords(pinyin, isThreeWord, isThreeWordTwo, false);
    }
    // Fixed table of five wrong-word thresholds, 3 to 15, followed by five factors, 0.97 down to
    // 0.93.
    String todayData = "3@6@9@12@15@0.97@0.96@0.95@0.94@0.93";
    doInitChishen(todayData);
  }

  // The first half of the data holds wrong-word thresholds, the second half the matching score factors.
  private void doInitChishen(String todayData) {
    // With the 10-value table this gives 5 pairs, threshold 3 → 0.97 through 15 → 0.93, and
    // lastScoreFactor becomes 0.93.
    String[] tempData = todayData.split("@");
    wrongThresholds = new ArrayList<Integer>();
    scoreFactors = new ArrayList<Float>();
    for (int i = 0; i < tempData.length / 2; i++) {
      wrongThresholds.add(i, Integer.parseInt(tempData[i]));
      scoreFactors.add(i, Float.parseFloat(tempData[tempData.length / 2 + i]));
    }
    lastScoreFactor = scoreFactors.get(scoreFactors.size() - 1);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to come before setContentView, which Android requires.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.testing_pth);
    // Disabled for the duration of the test and enabled again in onDestroy.
    AppStateUtil.setEnabled(false);
    // parseIntent must run before resetTest, which reads sentences and testType.
    parseIntent();
    bindViews();
    resetTest();
  }

  /**
   * Starts the current segment over, on create and on a retake: shows its text and position,
   * resets the countdown visuals and runs the entry animations, and the button animation's end
   * schedules the first countdown tick.
   */
  private void resetTest() {
    countdown = 5;
    updateSentenceText();
    subjectView.setText("朗读字词");
    waitingView.setVisibility(View.INVISIBLE);
    // Shows segment n of m, e.g. index 0 of 3 segments gives "第1段/共3段".
    positionView.setText("第" + (sentenceIndex + 1) + "段/共" + sentences.length + "段");
    nextButton.setBackgroundResource(R.drawable.mic_n);
    startCountdown();
    showTextEnterAnimation();
    startButtonEnterAnimation();
  }

  private void bindViews() {
    nextButton = (Button) findViewById(R.id.btnNext);
    closeButton = (Button) findViewById(R.id.btnClose);
    buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
    textLayer = (RelativeLayout) findViewById(R.id.txtLayer);
    contentView = (TextView) findViewById(R.id.content);
    waitingView = (TextView) findViewById(R.id.waiting);
    timeView = (TextView) findViewById(R.id.time);
    topImageView = (ImageView) findViewById(R.id.topImg);
    scoreView = (TextView) findViewById(R.id.scoreTxt);
    subjectView = (TextView) findViewById(R.id.subj);
    beginTxt = (TextView) findViewById(R.id.beginTxt);
    textScroll = (ScrollView) findViewById(R.id.textLayer);
    countDownProgress = (ImageView) findViewById(R.id.countDownProgress);
    beginImg = (ImageView) findViewById(R.id.beginImg);
    countNum = (ImageView) findViewById(R.id.countNum);
    volumeView = (ImageView) findViewById(R.id.volume);
    waitingNextView = (ImageView) findViewById(R.id.waitingNext);
    reminderView = (TextView) findViewById(R.id.tv_reminder);
    positionView = (TextView) findViewById(R.id.tv_position);
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both flags are set as soon as the dialog opens, so results that arrive while it is
        // showing are dropped by EvaluationCallback.
        stopRequested = true;
        quitting = true;
        new AlertDialogBuilder(ChishenTestingWordActivity.this, R.style.alert_dialog_fulls)
            .setTitleText("退出考试")
            .setTitleColor("#313131")
            .setContentText("退出本次考试或重新考试!")
            .setContentColor("#91A2AF")
            .setImage(R.drawable.quit_icn)
            .setConfirmBackground(R.drawable.dialog_confirm_bg)
            .setCancelText("退出考试")
            .setConfirmText("重新考试")
            .showCancelButton(true)
            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog alertDialog) {
                alertDialog.dismissWithAnimation();
                // Exit: stops a running recording before closing the activity.
                if (engine.isRunning()) {
                  recorder.stop(engine);
                }
                finish();
              }
            })
            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog alertDialog) {
                // Retake: stops any recording, clears collected results and restarts at the first
                // segment.
                alertDialog.dismissWithAnimation();
                if (engine.isRunning()) {
                  stopRequested = true;
                  recorder.stop(engine);
                }
                results.clear();
                sentenceIndex = 0;
                resetTest();
              }
            }).show();
      }
    });
  }

  /**
   * Target for the volume readings that EvaluationCallback parses from result code 3.
   */
  public static class ScoreResult {
    // Filled by Gson, so the field name must match the JSON key.
    @com.google.gson.annotations.SerializedName("sound_intensity") public float a;
  }

  private void showTextEnterAnimation() {
    // Pending countdown and clock messages are cancelled first so that a retake does not leave old
    // ticks running.
    timerHandler.removeMessages(TICK_WHAT);
    timerHandler.removeMessages(COUNTDOWN_WHAT);
    timeView.setVisibility(View.INVISIBLE);
    waitingView.setVisibility(View.INVISIBLE);
    nextButton.setVisibility(View.INVISIBLE);
    volumeView.setVisibility(View.INVISIBLE);
    beginImg.setVisibility(View.VISIBLE);
    countNum.setVisibility(View.VISIBLE);
    final Animation textEnterAnimation = AnimationUtils.loadAnimation(ChishenTestingWordActivity.this, R.anim.test_text_enter);
    textScroll.startAnimation(textEnterAnimation);
    textEnterAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        volumeView.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  private void startButtonEnterAnimation() {
    final Animation buttonEnterAnimation = AnimationUtils.loadAnimation(ChishenTestingWordActivity.this, R.anim.test_btn_enter);
    buttonLayer.startAnimation(buttonEnterAnimation);
    buttonEnterAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The countdown starts at 5 and its first tick fires 1.5 s after the button has slid in.
        countdown = 5;
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(COUNTDOWN_WHAT), 1500);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }
  /**
   * Message codes for timerHandler; TICK_WHAT also equals 1, so removing TICK_WHAT cancels clock
   * ticks too.
   */
  private final int COUNTDOWN_WHAT = 0;
  final int TIMER_WHAT = 1;
  /**
   * Created without a Looper argument, so it runs on the thread that constructs the activity, the
   * main thread, where it can update views.
   */
  public Handler timerHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
      case COUNTDOWN_WHAT:
        // Starting from 5, ticks show images 4, 3, 2 and 1, and the fifth tick, at countdown 1,
        // starts recording, about 7.5 s after the first tick was posted.
        if (countdown == 1) {
          quitting = false;
          stopRequested = false;
          timerHandler.removeMessages(COUNTDOWN_WHAT);
          beginTxt.setVisibility(View.VISIBLE);
          beginImg.setVisibility(View.INVISIBLE);
          nextButton.setVisibility(View.VISIBLE);
          countNum.setVisibility(View.INVISIBLE);
          countDownProgress.clearAnimation();
          countDownProgress.setVisibility(View.INVISIBLE);
          startRecognition();
        } else {
          volumeView.setVisibility(View.INVISIBLE);
          countdown--;
          // Drawables are looked up by name, e.g. countdown 3 gives "countdown_3" and
          // "countdown_img_3".
          countNum.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(), "countdown_" + countdown));
          beginImg.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(), "countdown_img_" + countdown));
          timerHandler.sendMessageDelayed(timerHandler.obtainMessage(COUNTDOWN_WHAT), 1500);
        }
        break;

      case TIMER_WHAT:
        // Each tick shows the remaining time as mm:ss, e.g. 84 → 83 shows "01:23".
        remainingSeconds--;
        int min = remainingSeconds / 60;
        int sec = remainingSeconds % 60;
        timeView.setVisibility(View.VISIBLE);
        timeView.setText(String.format("%02d", min) + ":" + String.format("%02d", sec));
        // Re-posts itself every second until remainingSeconds reaches 0, when the pending tick is
        // removed.
        Message msgg = new Message();
        msgg.what = TIMER_WHAT;
        timerHandler.sendMessageDelayed(msgg, 1000);
        if (remainingSeconds == 0) {
          timerHandler.removeMessages(TIMER_WHAT);
        }
        // Checked only on the one tick where remainingSeconds equals minRecordSeconds, e.g. 70 s
        // with minRecordSeconds 50 checks after 20 s and needs voiceAmount above 500; if it is too
        // quiet then, the button stays disabled until the timeout stop.
        if (remainingSeconds == minRecordSeconds && voiceAmount > maxCount) {
          nextButton.setEnabled(true);
          // The last segment shows the submit image and the others show the continue image.
          if (sentenceIndex == sentences.length - 1) {
            nextButton.setBackgroundResource(R.drawable.new_submit_n);
          } else {
            nextButton.setBackgroundResource(R.drawable.test_go_on);
          }
          nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              stopEvaluating();
              LogUtil.log("stopEvaluating onEndOfSpeech 4");
            }
          });
        }
        // At one second left the recording is stopped, and stopEvaluating also removes the clock
        // message.
        if (remainingSeconds == 1) {
          stopEvaluating();
          LogUtil.log("stopEvaluating onEndOfSpeech 5");
        }
        break;

      default:
        break;
      }
      super.handleMessage(msg);
    }
  };

  /**
   * Sets the time limits from the syllable count of the current pinyin segment, starts the
   * recorder with that segment as reference text and starts the one-second clock;
   * EvaluationCallback also calls it to retry the same segment.
   */
  void startRecognition() {
    beginTxt.setVisibility(View.VISIBLE);
    String sentence = pinyinSentences[sentenceIndex];
    // Example: a 65-syllable segment falls in the ≥60 band, giving an 84 s limit, a next button
    // check at 72 s left (12 s in) and a threshold of 600.
    int nums = sentence.split(" ").length;
    if (nums >= 150) {
      remainingSeconds = 210;
      minRecordSeconds = 184;
      maxCount = 1000;
    } else if (nums >= 100) {
      remainingSeconds = 140;
      minRecordSeconds = 120;
      maxCount = 800;
    } else if (nums >= 80) {
      remainingSeconds = 112;
      minRecordSeconds = 97;
      maxCount = 700;
    } else if (nums >= 60) {
      remainingSeconds = 84;
      minRecordSeconds = 72;
      maxCount = 600;
    } else if (nums >= 48) {
      remainingSeconds = 70;
      minRecordSeconds = 50;
      maxCount = 500;
    } else if (nums >= 38) {
      remainingSeconds = 56;
      minRecordSeconds = 45;
      maxCount = 400;
    } else if (nums >= 29) {
      remainingSeconds = 42;
      minRecordSeconds = 35;
      maxCount = 300;
    } else if (nums >= 20) {
      remainingSeconds = 28;
      minRecordSeconds = 20;
      maxCount = 250;
    } else if (nums >= 10) {
      remainingSeconds = 14;
      minRecordSeconds = 9;
      maxCount = 200;
    } else {
      remainingSeconds = 10;
      minRecordSeconds = 5;
      maxCount = 100;
    }
    timerHandler.removeMessages(TIMER_WHAT);
    waitingNextView.setVisibility(View.INVISIBLE);
    nextButton.setBackgroundResource(R.drawable.mic_n);
    volumeView.setVisibility(View.VISIBLE);
    countDownProgress.clearAnimation();
    countDownProgress.setVisibility(View.INVISIBLE);
    // Stays disabled until the TIMER_WHAT tick at minRecordSeconds enables it.
    nextButton.setEnabled(false);
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        stopEvaluating();
        LogUtil.log("stopEvaluating onEndOfSpeech 1");
      }
    });
    String text = "refText :" + sentence;
    final EvaluationRequest record = new EvaluationRequest(true, scoreType,
        sentence.trim(), false);
    record.setRank(Rank.rank100);
    record.setDetailed(true);
    record.getOptions().setEnabled(true);

    if (recorder != null) {
      // The recorder's limit is remainingSeconds in milliseconds, e.g. 84000 for the 60–79 band.
      recorder.start(MyApplication.appContext, engine, remainingSeconds * 1000, record,
          evaluationCallback);
    }

    refText = sentence;
    Message msg = new Message();
    msg.what = TIMER_WHAT;
    timerHandler.sendMessageDelayed(msg, 1000);
    isIdle = false;
  }

  /**
   * Runs after the score animation, once EvaluationCallback has advanced sentenceIndex: the new
   * text is set when the slide-in starts, recording begins when it ends, and the score is hidden 4
   * s later.
   */
  private void showNextSentence() {
    Animation sentenceEnterAnimation = AnimationUtils.loadAnimation(ChishenTestingWordActivity.this, R.anim.sentence_enter);
    timerHandler.removeMessages(TIMER_WHAT);
    timeView.setVisibility(View.VISIBLE);
    waitingView.setVisibility(View.INVISIBLE);
    countDownProgress.clearAnimation();
    waitingNextView.setVisibility(View.INVISIBLE);
    positionView.setText("第" + (sentenceIndex + 1) + "段/共" + sentences.length + "段");
    countDownProgress.setVisibility(View.INVISIBLE);
    nextButton.setVisibility(View.VISIBLE);
    volumeView.setVisibility(View.VISIBLE);
    scheduleGoneAnimation();
    textLayer.startAnimation(sentenceEnterAnimation);
    sentenceEnterAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        // True whenever sentenceIndex is still a valid index into sentences.
        if (sentences.length >= sentenceIndex + 1) {
          updateSentenceText();
          nextButton.setBackgroundResource(R.drawable.icon);
          nextButton.setEnabled(false);
        }
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        startRecognition();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  private void scheduleGoneAnimation() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        showGoneAnimation();
      }
    }, 4000);
  }

  /**
   * Uses 21dp text for three-character words and 23dp otherwise, converted to pixels, then lays
   * the segment out for the screen width according to the test mode.
   */
  private void updateSentenceText() {
    LogUtil.log("isThreeWord:" + isThreeWord);
    if (isThreeWord) {
      contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          DimenUtil.dpToPx(this, 21.0F));
    } else {
      contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          DimenUtil.dpToPx(this, 23.0F));
    }
    CharSequence builder = null;
    if (testType.equals(ScoreUtil.TEST_TYPE_TRAINING)) {
      builder = TextUtil.formatTermTextN(sentences[sentenceIndex],
          ScreenUtil.getScreenWidth(this), contentView, false);
      LogUtil.log("testType training");
    } else {
      builder = TextUtil.formatTermTextWord(sentences[sentenceIndex],
          ScreenUtil.getScreenWidth(this), contentView);
      LogUtil.log("testType word");
    }
    contentView.setText(builder);
  }

  /**
   * Plays score_gone_anim and, after the sum of its frame durations, restores icn_examing_00000;
   * start is posted so it runs after the drawable is attached, e.g. 10 frames of 50 ms restore
   * after 500 ms.
   */
  private void showGoneAnimation() {
    scoreView.setVisibility(View.INVISIBLE);
    topImageView.setImageResource(R.drawable.score_gone_anim);
    scoreAnimation = (AnimationDrawable) topImageView.getDrawable();
    topImageView.post(new Runnable() {
      @Override
      public void run() {
        scoreAnimation.start();
      }
    });
    int animDuration = 0;
    for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
      animDuration += scoreAnimation.getDuration(i);
    }
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        topImageView.setImageResource(R.drawable.icn_examing_00000);
      }
    }, animDuration);
  }

  /**
   * Averages every per-word score across all segments, counting scores under 70 as wrong, then
   * scales by the factor of the first threshold that wrongNum does not exceed. Example: 40 words
   * totalling 3400 give an average of 85, and 7 wrong words first fit under 9, so 85 * 0.95 =
   * 80.75.
   */
  float computeFinalScore() {
    finalScore = 0.0f;

    int allScore = 0;
    int wordNum = 0;
    int wrongNum = 0;
    for (ChishenJson.Result result : results) {
      for (Detail detail : result.details) {
        wordNum++;
        allScore = allScore + detail.overall;
        wrongNum = detail.overall < 70 ? wrongNum + 1 : wrongNum;
      }
    }
    // Integer division, so the average is truncated before scaling.
    int averageScore = allScore / wordNum;
    String averageScoreData = "averageScore-" + averageScore + " allScore-" + allScore + " word-" + wordNum;
    String wrongNumData = "wrongNum: " + wrongNum;
    for (int i = 0; i < wrongThresholds.size(); i++) {
      if (wrongNum <= wrongThresholds.get(i)) {
        finalScore = averageScore * scoreFactors.get(i);
        return finalScore;
      } else if (wrongNum > wrongThresholds.get(wrongThresholds.size() - 1)) {
        finalScore = averageScore * lastScoreFactor;
        return finalScore;
      }
    }
    return finalScore;
  }

  /**
   * Shows the segment score scaled by lastScoreFactor, e.g. 90 * 0.93 = 83.7 shown as 83, once the
   * score animation's frames have run, then moves on to the next segment.
   */
  void showScoreAnimation(final int score) {
    int newScore = (int) (score * lastScoreFactor);
    topImageView.setImageResource(R.drawable.score_anim);
    scoreAnimation = (AnimationDrawable) topImageView.getDrawable();
    topImageView.post(new Runnable() {
      @Override
      public void run() {
        scoreAnimation.start();
      }
    });
    int animDuration = 0;
    for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
      animDuration += scoreAnimation.getDuration(i);
    }
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        scoreView.setVisibility(View.VISIBLE);
        scoreView.setText(newScore + "");
        showNextSentence();
      }
    }, animDuration);
  }

  public FeatureFlags evaluationCallback = new EvaluationCallback(this);

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is not passed on to super.onKeyDown.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  boolean evaluationStopped = false;

  /**
   * Marks the recording stopped, shows the waiting indicator unless this is the last segment,
   * cancels the clock and shows the countdown spinner while the result is awaited, then stops a
   * running recorder; the result arrives in EvaluationCallback.onResult.
   */
  private void stopEvaluating() {
    LogUtil.log("stopEvaluating ");
    evaluationStopped = true;
    if (sentences != null && waitingNextView != null) {
      if (sentenceIndex < sentences.length - 1) {
        waitingNextView.setVisibility(View.VISIBLE);
      }
    }
    timerHandler.removeMessages(TIMER_WHAT);
    if (timeView != null && recorder != null) {
      startCountdown();
      timeView.setVisibility(View.INVISIBLE);
      waitingView.setVisibility(View.VISIBLE);
      nextButton.setVisibility(View.INVISIBLE);
      volumeView.setVisibility(View.INVISIBLE);
      beginImg.setVisibility(View.INVISIBLE);
      countNum.setVisibility(View.INVISIBLE);
      if (engine.isRunning()) {
        recorder.stop(engine);
      }
    }
  }

  /**
   * Used by EvaluationCallback after restarting a rejected segment.
   */
  void hideTimerViews() {
    timeView.setVisibility(View.INVISIBLE);
    waitingNextView.setVisibility(View.INVISIBLE);
  }

  /**
   * Buckets the score into ten-point ranges for an analytics event named sp, e.g. 83.5 → "80-90";
   * scores of 100 or more send no event.
   */
  private void saveScoreRange(float score, final String sp) {
    if (score == 0) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "0");
    } else if (score < 10) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "0-10");
    } else if (score < 20) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "10-20");
    } else if (score < 30) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "20-30");
    } else if (score < 40) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "30-40");
    } else if (score < 50) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "40-50");
    } else if (score < 60) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "50-60");
    } else if (score < 70) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "60-70");
    } else if (score < 80) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "70-80");
    } else if (score < 90) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "80-90");
    } else if (score < 100) {
      AnalyticsTracker.onEvent(getApplicationContext(), sp, "90-100");
    }
  }

  /**
   * Resets the countdown images to 5 and attaches the rotating progress with a linear
   * interpolator; stopEvaluating reuses it as the waiting spinner.
   */
  private void startCountdown() {
    nextButton.setEnabled(false);
    timeView.setVisibility(View.INVISIBLE);
    countDownProgress.setVisibility(View.VISIBLE);
    beginImg.setBackgroundResource(R.drawable.countdown_img_5);
    countNum.setBackgroundResource(R.drawable.countdown_5);
    nextButton.setVisibility(View.INVISIBLE);
    beginTxt.setVisibility(View.INVISIBLE);
    beginImg.setVisibility(View.VISIBLE);
    countNum.setVisibility(View.VISIBLE);
    final Animation rotateAnim =
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
    final LinearInterpolator lir = new LinearInterpolator();
    rotateAnim.setInterpolator(lir);
    countDownProgress.setAnimation(rotateAnim);
  }

  /**
   * Maps a volume reading to ten icon levels, e.g. 20 falls in 18–25 and shows volume_40.
   */
  public void updateVolumeIcon(int volume) {
    if (volume < 5) {
      volumeView.setBackgroundResource(R.drawable.volume_10);
    } else if (volume < 10) {
      volumeView.setBackgroundResource(R.drawable.volume_20);
    } else if (volume < 18) {
      volumeView.setBackgroundResource(R.drawable.volume_30);
    } else if (volume < 26) {
      volumeView.setBackgroundResource(R.drawable.volume_40);
    } else if (volume < 34) {
      volumeView.setBackgroundResource(R.drawable.volume_50);
    } else if (volume < 42) {
      volumeView.setBackgroundResource(R.drawable.volume_60);
    } else if (volume < 50) {
      volumeView.setBackgroundResource(R.drawable.volume_70);
    } else if (volume < 58) {
      volumeView.setBackgroundResource(R.drawable.volume_80);
    } else if (volume < 66) {
      volumeView.setBackgroundResource(R.drawable.volume_90);
    } else {
      volumeView.setBackgroundResource(R.drawable.volume_100);
    }
  }

  /**
   * Turns app state back on, cancels the clock, stops a running recording and releases the engine,
   * then nulls recorder so later null checks skip it.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    AppStateUtil.setEnabled(true);
    timerHandler.removeMessages(TIMER_WHAT);
    if ((recorder != null) && engine.isRunning()) {
      recorder.stop(engine);
      engine.release();
    }
    if (recorder != null) {
      engine.release();
    }
    recorder = null;
  }
}
