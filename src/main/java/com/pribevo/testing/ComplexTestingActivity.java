/*
 * Runs a three-stage spoken reading test: word groups, then multi-syllable term groups, then an
 * article read one sentence at a time. For every item, handler messages of kind isIdle play a
 * start countdown and then start the speech evaluator, while isState messages tick a per-item
 * clock that can end the attempt. The evaluator's final XML result is parsed, scored as
 * total_score × 20 and animated, and showScoreThenNext then moves on using the shared stage and
 * index fields. After the last sentence, computeFinalScore combines the stage results, and the
 * score is saved, written to the local record table, sent to an upload service and shown on the
 * result screen.
 */
package com.pribevo.testing;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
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
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.pribevo.bean.TestResult;
import com.pribevo.other.vm.BaseCompatActivity;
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
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.core.score.ScoreUtil;
import app.core.env.EnvironmentInitializer;
import core.app.util.LogUtil;
import app.common.util.AppStateUtil;
import app.common.util.NumberFormatter;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.common.util.PreferenceUtil;
import app.core.dialog.TipDialogBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * All test progress lives in instance fields that the handler, the animation callbacks and the
 * evaluator listener read and change in turn, so a change to one counter affects every one of
 * these paths.
 */
public class ComplexTestingActivity extends BaseCompatActivity implements
        View.OnClickListener {
    /**
     * Name of the SharedPreferences file that configureEvaluator reads the evaluator settings
     * from; each setting falls back to a default when it is absent.
     */
    private static final String SETTINGS_NAME = "ise_settings";
    /**
     * These lists are static, so they outlive this activity instance; onCreate clears all three so
     * that a new test does not carry items over from the previous one. Each is filled from parsed
     * results, trimmed by ResultFormatUtil, and serialized to JSON by insertRecord.
     */
    public static List<Syll> wrongWords = new ArrayList<Syll>();
    public static List<Syll> wrongTerms = new ArrayList<Syll>();
    public static List<Syll> wrongSentences = new ArrayList<Syll>();
    private int startIndex = 1;
    public ImageView beginImage;
    public ImageView countDownProgress;
    public ImageView countNum;
    public ImageView volumeImage;
    /**
     * One parsed Result per accepted word item, which computeFinalScore averages. Attempts
     * rejected by the low-voice check return before they are added, so a retried item is counted
     * once.
     */
    public List<Result> wordResults = new ArrayList<Result>();
    public List<Result> termResults = new ArrayList<Result>();
    public List<Result> sentenceResults = new ArrayList<Result>();
    //音量
    private long totalVolume = 0;
    private RecordDbHelper dbHelper; //数据库帮助类
    private SQLiteDatabase database;           //数据库
    private Button closeButton;
    private Button nextButton;
    private RelativeLayout buttonLayer;
    private RelativeLayout textLayer;
    private ScrollView textScroll;
    private TextView contentText;
    private TextView waitingText;
    public TextView subjectText;
    private TextView scoreText;
    public ImageView topImage;
    public TextView beginText;
    private AnimationDrawable scoreAnimation;
    public TextView waitingNextText;
    public ImageView triangleImage;
    public LinearLayout dividerLayer;
    public TextView timeText;
    public TextView reminderText;
    /**
     * The items of each stage come from preview text split on '@' (words, terms) or from
     * TextUtil.formatSententces (sentences). terms and sentences stay null until their stage
     * starts, and finishEvaluation relies on that to tell which stage is running.
     */
    private String[] words;
    private String[] terms;
    /**
     * One Toast is created in onCreate and reused by showToast.
     */
    private Toast toast;
    private String[] sentences;
    //录音文件
    private int fileIndex = 1; //判断当前第几个文件
    /**
     * Set once in configureEvaluator. Its value in seconds is part of every audio path, the stored
     * record and the upload extras, so all files of one test share it.
     */
    private long startTime = 0;
    //语言
    private String language;
    /**
     * While true, onResult, onEndOfSpeech and onError return at once, so a stopped attempt neither
     * scores nor restarts anything. showQuitDialog sets it, and only the end of the countdown in
     * the handler clears it.
     */
    private boolean isNeedRetest;
    //测试水平
    private String testLevel;
    private String userId;
    private String currentText;
    private String lastResult;
    //分数
    private float firstScore;
    private float secondScore;
    private float thirdScore;
    /**
     * Running totals per stage: firstSum and secondSum add total_score × 20 for each accepted
     * item, and thirdSum adds the factor-scaled sentence scores.
     */
    private float firstSum;
    private float secondSum;
    private float thirdSum;
    //结果
    private TestResult testResult;
    //权重
    private float wordWeight = 7.5f;
    /**
     * An item scoring 100 (total_score 5) adds 5 × 7.5 = 37.5 for words or terms, and a sentence
     * average of 5 adds 5 × 5.0 = 25 for the article, so full marks in all three parts add up to
     * 100.
     */
    private float termWeight = 7.5f;
    private float sentenceWeight = 5.0f;
    //最大最小分数
    private float maxSentenceScore = 0;
    /**
     * Working values of calculateSentenceAverage, overwritten on each call.
     */
    private float minSentenceScore = 0;
    //去除最高最低的总分数
    private float totalSentenceScore = 0;
    //随机生成的百分比
    private int randomPercent;
    private String category;
    private String resultLevel;
    private int wordIndex = 0;
    /**
     * When false, adjustIntScore and adjustFloatScore return their input unchanged and
     * evaluateTerm uses the read_word category. When true, high scores are replaced by randomized
     * values and terms are evaluated as read_sentence.
     */
    public boolean useRandomScore = false;
    private AudioManager audioManager;
    private int testPosition;
    public boolean isReadyToEvaluate;
    //评测对象
    private SpeechEvaluator speechEvaluator;
    /**
     * Receives the evaluator callbacks for whichever item is being read. The stage field decides
     * how a final result is scored, and isNeedRetest silences onResult, onEndOfSpeech and onError
     * while a quit or retry is pending.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        //isLast是否为最终结果
        @Override
        public void onResult(EvaluatorResult evaluatorResult, boolean isLast) {
            LogUtil.debug("evaluator result :" + isLast + ",isNeedRetest:" + isNeedRetest);
            AnalyticsTracker.onEvent(ComplexTestingActivity.this, "xunfei_test_times");
            // Results that arrive after the quit dialog opened are dropped, so a restart does not
            // record the interrupted attempt.
            if (isNeedRetest) return;
            // Only the final result is used; partial results, where isLast is false, are ignored.
            if (isLast) {
                StringBuilder resultBuffer = new StringBuilder();
                resultBuffer.append(evaluatorResult.getResultString());
                if (!TextUtils.isEmpty(resultBuffer)) {
                }
                lastResult = resultBuffer.toString();
                if(!TextUtils.isEmpty(lastResult)){
                    // Parses the XML into a Result whose total_score is multiplied by 20
                    // everywhere below to get the shown score; for example, 4.3 becomes 86.
                    XmlResultParser xmlResultParser = new XmlResultParser();
                    Result result = xmlResultParser.parse(lastResult);
                    LogUtil.debug("parseresult:" + result.sentences.toString());
                    if (stage == 1) {
                        reportVolume(totalVolume, "test_volume_first");
                        // The attempt counts as too quiet when total_score is under 3 and either
                        // no volume was reported with total_score under 0.1, or the summed volume
                        // is positive but under 300. For example, total_score 2.5 with totalVolume
                        // 250 is rejected, while the same score with 350 is accepted. A rejected
                        // attempt records nothing.
                        if(result.total_score < 3f&&(totalVolume==0&&result.total_score < 0.1||(totalVolume>0&&totalVolume<300))){
                            // The very first rejection, tracked by the isFirstVoiceLow preference,
                            // shows a dialog whose button retries. Later rejections turn the next
                            // button into a retry button and show a toast instead.
                            if(!PreferenceUtil.getBoolean(ComplexTestingActivity.this,"app","isFirstVoiceLow")){
                                showLowVoiceDialog(1);
                                PreferenceUtil.putBoolean(ComplexTestingActivity.this,"app","isFirstVoiceLow",true);
                            }else{
                                nextButton.setVisibility(View.VISIBLE);
                                nextButton.setEnabled(true);
                                nextButton.setBackgroundResource(R.drawable.retry_n);
                                // This listener replaces the previous one on the next button.
                                // Because wordIndex has not advanced, a tap re-reads the same word
                                // item.
                                nextButton.setOnClickListener((View view) -> {
                                            evaluateWord();
                                            hideTimerViews();
                                        }
                                );
                                DimenUtil.showToast(getApplicationContext(),"您没读完或声音不够大，请重新开始！");
                            }
                            return;
                        }
                        // All syllables of this result are appended, and the list is then cut down
                        // by ResultFormatUtil, which receives this item's score as its second
                        // argument.
                        wrongWords.addAll(ResultFormatUtil.getAllSyllResult(result.sentences));
                        wrongWords = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongWords,  (int) (result.total_score * 20));
                        wordResults.add(result);
                        //mLastResult是xml数据
                        LogUtil.debug("mLastResult:" + lastResult);
                        // firstScore holds the latest word score until the sentence stage
                        // overwrites it with the word-stage average.
                        firstScore = result.total_score * 20;
                        firstSum = firstSum + firstScore;
                        // wordIndex advances before the animation, so showScoreThenNext sees the
                        // number of finished word items.
                        wordIndex++;
                        //播放动画
                        playScoreAnimation(adjustIntScore((int) (result.total_score * 20)));
                        // Analytics failures are caught so that they cannot stop the flow to the
                        // next item.
                        try {
                            reportScore(result.total_score * 20, "fullprogress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stage == 2) {
                        // The term stage applies the same volume rule and reports under the same
                        // analytics key as the word stage.
                        reportVolume(totalVolume, "test_volume_first");
                        if(result.total_score < 3f&&(totalVolume==0&&result.total_score < 0.1||(totalVolume>0&&totalVolume<300))){
                            if(!PreferenceUtil.getBoolean(ComplexTestingActivity.this,"app","isFirstVoiceLow")){
                                showLowVoiceDialog(2);
                                PreferenceUtil.putBoolean(ComplexTestingActivity.this,"app","isFirstVoiceLow",true);
                            }else{
                                nextButton.setVisibility(View.VISIBLE);
                                nextButton.setEnabled(true);
                                nextButton.setBackgroundResource(R.drawable.retry_n);
                                nextButton.setOnClickListener((View view) -> {
                                            evaluateTerm();
                                            hideTimerViews();
                                        }
                                );
                                DimenUtil.showToast(getApplicationContext(),"您没读完或声音不够大，请重新开始！");
                            }
                            return;
                        }
                        // Same handling as words. termIndex advances before showScoreThenNext
                        // runs, so two finished terms lead into the sentence stage.
                        wrongTerms.addAll(ResultFormatUtil.getAllSyllResult(result.sentences));
                        wrongTerms = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongTerms, (int) (result.total_score * 20));
                        termResults.add(result);
                        secondScore = result.total_score * 20;
                        secondSum = secondSum + secondScore;
                        termIndex++;
                        //播放动画
                        playScoreAnimation(adjustIntScore((int) (result.total_score * 20)));
                        LogUtil.debug("mLastResult:" + lastResult);
                        try {
                            reportScore(result.total_score * 20, "fullprogress_two_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (stage == 3) {
                        LogUtil.debug("totalVolume:" + totalVolume);
                        // The sentence stage reports no volume bucket and uses a lower
                        // summed-volume threshold of 200.
                        if(result.total_score < 3f&&(totalVolume==0&&result.total_score < 0.1||(totalVolume>0&&totalVolume<200))){
                            if(!PreferenceUtil.getBoolean(ComplexTestingActivity.this,"app","isFirstVoiceLow")){
                                showLowVoiceDialog(3);
                                PreferenceUtil.putBoolean(ComplexTestingActivity.this,"app","isFirstVoiceLow",true);
                            }else{
                                nextButton.setVisibility(View.VISIBLE);
                                nextButton.setEnabled(true);
                                nextButton.setBackgroundResource(R.drawable.retry_n);
                                nextButton.setOnClickListener((View view) -> {
                                    evaluateSentence();
                                    hideTimerViews();
                                });
                                DimenUtil.showToast(getApplicationContext(),"您没读完或声音不够大，请重新开始！");
                            }
                            return;
                        }
                        // Sentence syllables are collected for every sentence but trimmed only
                        // once, after the last sentence.
                        wrongSentences.addAll(ResultFormatUtil.getAllSyllResult(result.sentences));
                        sentenceResults.add(result);
                        // Stops this sentence's clock before the next sentence or the result
                        // screen.
                        handler.removeMessages(isState);
                        LogUtil.debug("mLastResult:" + lastResult);
                        //统计分数
                        try {
                            reportScore(result.total_score * 20, "fullprogress_three_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Every sentence's summed score, and the shown score of all but the last, is
                        // scaled by a factor taken from the word-stage average. For example, a word
                        // average of 85 gives a factor of 0.9, so a sentence total_score of 4.0
                        // shows 4.0 × 20 × 0.9 = 72.
                        if (sentenceIndex + 1 < sentences.length) {
                            // Not the last sentence: advance the index and show a factor-scaled
                            // score. firstScore is overwritten here with the word-stage average;
                            // for example, a firstSum of 255 over 3 words gives 85.
                            sentenceIndex++;
                            firstScore=firstSum/words.length;
                            int cureentAdjustScore=adjustIntScore((int)firstScore);
                            float factor=getScoreFactor(cureentAdjustScore);
                            playScoreAnimation((int)(result.total_score*20*factor));
                            thirdSum=result.total_score*20*factor+thirdSum;
                        }else{
                            // Last sentence: its scaled score is added without an animation, and
                            // thirdSum is averaged over all sentences; for example, scaled scores
                            // of 72, 80 and 76 give a thirdScore of 76.
                            thirdSum=result.total_score*20*getScoreFactor(adjustIntScore((int)(firstSum/words.length)))+thirdSum;
                            thirdScore = thirdSum / sentences.length;
                            // computeFinalScore works from the unscaled sentence results, not from
                            // thirdScore.
                            float scoreResult = computeFinalScore();
                            //统计分数
                            try {
                                reportScore(scoreResult, "test_success");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // firstScore holds the word-stage average set by the branch above, or
                            // the last word's score when the article has a single sentence. The
                            // trim count passed on is the trimmed sentence average × 20 × this
                            // factor.
                            float adjustScoreFactor_01=getScoreFactor((int)firstScore);
                            wrongSentences=ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongSentences,(int)(calculateSentenceAverage() * 20* adjustScoreFactor_01));

                            //记录本次得分
                            ScoreUtil.saveTestResult(ComplexTestingActivity.this, (int) scoreResult);
                            ScoreUtil.saveCategory(ComplexTestingActivity.this, testPosition, (int) scoreResult);
                            ScoreUtil.updateRank(ComplexTestingActivity.this, (int) scoreResult);

                            ScoreUtil.saveRankProgressUpdate(getApplicationContext(), true);

                            //评测结果
                            String resultText = "onResult: " + scoreResult;

                            //返回调整后分数
                            secondScore = adjustFloatScore(secondSum / terms.length);
                            firstScore = adjustFloatScore(firstScore);

                            //插入数据库
                            insertRecord(scoreResult);
                            //保存临时数据
                            testResult = new TestResult(scoreResult, ScoreUtil.generateRankNum(ComplexTestingActivity.this, scoreResult), firstScore, secondScore, thirdScore,
                                    testLevel);
                            //上传
                            startUpload();
                            //进入完成页面
                            Intent intent = new Intent(ComplexTestingActivity.this,
                                    ComplexResultActivity.class);
                            intent.putExtra("test_result", testResult);
                            intent.putExtra("position", testPosition);
                            startActivity(intent);
                            // Finishing removes the test screen so that leaving the result screen
                            // does not return here, and onDestroy then releases the evaluator.
                            finish();
                        }
                    }
                    // Runs for every accepted result and hides the clock and the waiting prompt.
                    hideTimerViews();
                }
            }
        }

        //正在录音
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Volume updates after finishEvaluation are ignored, so they neither add to
            // totalVolume nor show the controls again.
            if (isEvaluationStopped) {
                return;
            }
            volumeImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            waitingText.setVisibility(View.INVISIBLE);
            // totalVolume sums every reported level since onBeginOfSpeech. The low-voice check,
            // the handler's button rules and onEndOfSpeech all compare this sum, not a single
            // reading.
            totalVolume += volume;
            // Maps one reading to one of ten meter images. Each bound is exclusive, so a reading
            // of 20 falls in the under-26 band and shows volume_40.
            if (volume < 5) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_10);
            } else if (volume < 10) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_20);
            } else if (volume < 18) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_30);
            } else if (volume < 26) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_40);
            } else if (volume < 34) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_50);
            } else if (volume < 42) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_60);
            } else if (volume < 50) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_70);
            } else if (volume < 58) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_80);
            } else if (volume < 66) {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_90);
            } else {
                volumeImage
                        .setBackgroundResource(R.drawable.volume_100);
            }
        }

        @Override
        public void onBeginOfSpeech() {
            // Each new attempt clears the stop flag and the volume sum, so every check sees only
            // this attempt.
            isEvaluationStopped = false;
            totalVolume = 0;
            volumeImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            LogUtil.debug("evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            LogUtil.debug("evaluator STOPED :" + isNeedRetest);
            if (isNeedRetest) {
                return;
            }
            volumeImage.setVisibility(View.INVISIBLE);
            LogUtil.debug("evaluator stoped,totalVolume:" + totalVolume);
            // End of speech stops the attempt only when the summed volume is above 500. A quieter
            // attempt keeps running until the clock or the next button stops it.
            if (totalVolume > 500) {
                LogUtil.debug("stopEvaluating" + " onEndOfSpeech ");
                finishEvaluation();
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }

        //出错时，如果需要重试则重新评测
        @Override
        public void onError(SpeechError speechError) {
            // When IseUtil reports that a retry is needed, the current stage's item starts again
            // with a fresh clock; otherwise the error only hides the clock views.
            if (speechError != null) {
                if (isNeedRetest) {
                    return;
                }
                boolean isShow = IseUtil.isNeedReTest(getApplicationContext(), speechError, currentText);
                LogUtil.debug("evaluator over" + speechError.getErrorCode() + "," + speechError.getErrorDescription());
                hideTimerViews();
                if (isShow) {
                    if (stage == 1) {
                        evaluateWord();
                    } else if (stage == 2) {
                        evaluateTerm();
                    } else if (stage == 3) {
                        evaluateSentence();
                    }
                }
            } else {
                LogUtil.debug("evaluator over");
            }
        }
    };
    //当前一级内容
    private int termIndex = 0;
    private int sentenceIndex = 0;
    //阶段
    private int stage = 0;
    /**
     * Passed to the upload service as the isUpLoad extra.
     */
    private boolean uploadEnabled = false;
    /**
     * Message codes for the handler: isIdle drives the start countdown and isState the one-second
     * recording clock.
     */
    private final int isIdle = 0;
    private final int isState = 1;
    /**
     * Countdown step, reset to 5 before each countdown and decremented by the handler every 1.5 s.
     */
    private int Countdowns = 5;
    //总时间
    private int timeLeft = 80;
    //isIdle：开始前的倒计时；isState：录音计时
    public Handler handler = new Handler() {
        // Both message kinds reschedule themselves. An isState message decrements timeLeft and
        // posts the next tick a second later. An isIdle message posts the next countdown step 1.5
        // s later until Countdowns reaches 1. Callers remove pending messages of a kind before
        // they start a new chain of it.
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what != isIdle) {
                if (what == isState) {
                    // timeLeft counts down from 80 for words and terms and from 25 for sentences;
                    // 79 shows as 01:19.
                    timeLeft--;
                    int minutes = timeLeft / 60;
                    int seconds = timeLeft % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    Message message = new Message();
                    LogUtil.debug("total Vulume:" + totalVolume + ",currentTime" + timeLeft);
                    // In stages 1 and 2 the next button becomes a submit button once 30 s have
                    // passed (timeLeft at most 50) and the summed volume exceeds 300.
                    if ((stage == 1 || stage == 2) && timeLeft <= 50 && totalVolume > 300) {
                        nextButton.setVisibility(View.VISIBLE);
                        nextButton.setEnabled(true);
                        nextButton.setBackgroundResource(R.drawable.new_submit_n);
                        nextButton.setOnClickListener((View view) -> {
                            finishEvaluation();
                            LogUtil.debug("stopEvaluating onEndOfSpeech 1");
                        });
                    }
                    // The next tick is queued before the zero check, so at zero it is removed
                    // again right away.
                    message.what = isState;
                    ComplexTestingActivity.this.handler.sendMessageDelayed(message, 1000);
                    // Words and terms end automatically when the clock hits zero. In stage 3 the
                    // attempt ends one tick earlier, at timeLeft 1, in the check further down.
                    if (timeLeft == 0 && stage != 3) {
                        ComplexTestingActivity.this.handler.removeMessages(isState);
                        finishEvaluation();
                        LogUtil.debug("stopEvaluating onEndOfSpeech 2");
                    } else if (timeLeft == 0) {
                        ComplexTestingActivity.this.handler.removeMessages(isState);
                    }
                    // In stage 3 the button is enabled after 8 s (timeLeft at most 17 of 25) once
                    // the summed volume passes 200.
                    if (stage == 3 && timeLeft <= 17 && totalVolume > 200) {
                        nextButton.setEnabled(true);
                        nextButton.setOnClickListener((View view) -> {
                            finishEvaluation();
                            LogUtil.debug("stopEvaluating onEndOfSpeech 4");
                        });
                    }
                    if (stage == 3 && timeLeft == 1) {
                        finishEvaluation();
                        LogUtil.debug("stopEvaluating onEndOfSpeech 5");
                    }
                }
            } else if (Countdowns == 1) {
                //倒计时结束，开始评测
                isNeedRetest = false;
                // The countdown is over, and isNeedRetest was cleared just above so that callbacks
                // of the new attempt are handled again. From 5, the steps show 4, 3, 2 and 1 at
                // 1.5 s intervals, and evaluation starts on the fifth message, about 7.5 s after
                // the entry animation ends.
                ComplexTestingActivity.this.handler.removeMessages(isIdle);
                beginText.setVisibility(View.VISIBLE);
                beginImage.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                countNum.setVisibility(View.INVISIBLE);
                countDownProgress.clearAnimation();
                countDownProgress.setVisibility(View.INVISIBLE);
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Without a wired headset, and only the first time (isFirstHeadSet preference), a
                // tip dialog appears and evaluation waits for its confirm button. The preference
                // is set right after the dialog is shown, so later countdowns start evaluation
                // directly.
                if (!audioManager.isWiredHeadsetOn()
                        && !PreferenceUtil.getBoolean(ComplexTestingActivity.this, "app", "isFirstHeadSet")
                        && !isFinishing()) {
                    new TipDialogBuilder(ComplexTestingActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("考试佩戴耳机")
                            .setContentText("能获得更加精准的评分哦!")
                            .setConfirmText("知道了").setIcon(R.drawable.icon).setCancelVisibility(View.GONE)
                            .setConfirmClickListener(dialog -> {
                                dialog.dismiss();
                                if (stage == 1) {
                                    evaluateWord();
                                } else if (stage == 2) {
                                    evaluateTerm();
                                } else if (stage == 3) {
                                    evaluateSentence();
                                }
                            }).show();
                    PreferenceUtil.putBoolean(ComplexTestingActivity.this, "app", "isFirstHeadSet", true);
                } else if (stage == 1) {
                    evaluateWord();
                } else if (stage == 2) {
                    evaluateTerm();
                } else if (stage == 3) {
                    evaluateSentence();
                }
            } else {
                //更新倒计时图片
                volumeImage.setVisibility(View.INVISIBLE);
                // Countdowns is decremented inside the resource name, so the step that finds 5
                // shows countdown_4 and countdown_img_4.
                countNum.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
                        "countdown_" + --Countdowns));
                beginImage.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
                        "countdown_img_" + Countdowns));
                Handler countdownHandler = ComplexTestingActivity.this.handler;
                countdownHandler.sendMessageDelayed(countdownHandler.obtainMessage(isIdle), 1500);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Set by finishEvaluation and cleared by onBeginOfSpeech; while it is set, volume updates are
     * dropped.
     */
    private boolean isEvaluationStopped = false;

    /**
     * Loads two native libraries by name; System.loadLibrary throws UnsatisfiedLinkError when a
     * library cannot be found.
     */
    private void loadNativeLibs() {
        System.loadLibrary("soundtouch");
        System.loadLibrary("soundstretch");
    }

    /**
     * Opens record.db at schema version 1 through RecordDbHelper; insertRecord later inserts into
     * the database this returns.
     */
    private void initDatabase() {
        dbHelper = new RecordDbHelper(this, "record.db", 1);
        database = dbHelper.getReadableDatabase();
    }

    /**
     * Binds the views, loads the word items from PreviewTestActivity.word and shows the first one,
     * then starts the entry animations that lead into the countdown. The first item is therefore
     * read only after this method and onCreate have returned.
     */
    private void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        textLayer = (RelativeLayout) findViewById(R.id.txtLayer);
        contentText = (TextView) findViewById(R.id.content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        beginText = (TextView) findViewById(R.id.beginTxt);
        textScroll = (ScrollView) findViewById(R.id.textLayer);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        //设置监听事件
        nextButton.setOnClickListener(this);
        words = PreviewTestActivity.word.split("@");
        // Screen sizes up to 480, exactly 720 and exactly 1080 all get size 20 through
        // DimenUtil.getWidthPX; any other value gets 22.
        if (ScreenUtil.getScreenSize(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 20));
        } else if (ScreenUtil.getScreenSize(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 20));
        } else if (ScreenUtil.getScreenSize(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 20));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 22));
        }
        contentText.setText(TextUtil.formatComplexWordText(words[wordIndex], ScreenUtil.getScreenSize(this),contentText, false));
        countDownProgress = (ImageView) findViewById(R.id.countDownProgress);
        topImage = (ImageView) findViewById(R.id.topImg);
        scoreText = (TextView) findViewById(R.id.scoreTxt);
        beginImage = (ImageView) findViewById(R.id.beginImg);
        countNum = (ImageView) findViewById(R.id.countNum);
        volumeImage = (ImageView) findViewById(R.id.volume);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        triangleImage = (ImageView) findViewById(R.id.iv_triangle);
        dividerLayer = (LinearLayout) findViewById(R.id.dividerLayer);
        resetCountdown();
        startTextEnterAnimation();
        startEnterAnimation();
        // Stage 1 selects the word branch in the handler, in the listener and in
        // showScoreThenNext.
        stage = 1;
        // The device UUID is the userId handed to the upload service.
        userId = DeviceUtil.getDeviceUUID(this);
        showProgressDots(words, wordIndex);
        closeButton.setOnClickListener((View view) -> {
            showQuitDialog(view);
        });
    }

    /**
     * Opening the dialog sets isNeedRetest, so any result or error from the running attempt is
     * ignored. Quitting stops the evaluator and finishes the activity. Retrying restarts the
     * countdown for the current item; for words and terms the accepted items and indices stay, so
     * the same item is read again.
     */
    private void showQuitDialog(View view) {
        isNeedRetest = true;
        new AlertDialogBuilder(ComplexTestingActivity.this, R.style.alert_dialog_fulls)
                .title("退出考试")
                .titleTextColor("#313131")
                .content("退出本次考试或重新考试!")
                .contentTextColor("#91A2AF")
                .imageResource(R.drawable.quit_icn)
                .negativeTextString("退出考试")
                .positiveTextString("重新考试")
                .isCancelable(true)
                .onNegativeButtonClick(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    if (speechEvaluator.isEvaluating()) {
                        speechEvaluator.stopEvaluating();
                    }
                    finish();
                })
                .onPositiveButtonClick(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            if (speechEvaluator.isEvaluating()) {
                                isNeedRetest = true;
                                speechEvaluator.stopEvaluating();
                            }
                            if (stage == 3) {
                                // In stage 3 all accepted sentences, their syllables and thirdSum
                                // are dropped, so the article starts over from its first sentence
                                // and the averages cover only the new pass.
                                sentenceResults.clear();
                                thirdSum = 0;
                                wrongSentences.clear();
                                sentenceIndex = 0;
                                contentText.setText(sentences[0]);
                                showProgressDots(sentences, sentenceIndex);
                            }
                            resetCountdown();
                            startTextEnterAnimation();
                            startEnterAnimation();
                        }
                ).show();
    }

    /**
     * The evaluator and the Toast are created before initViews, and configureEvaluator runs after
     * it. The first startEvaluating happens only when the countdown ends, after onCreate has
     * returned, so the parameters are in place by then. AppStateUtil.setEnabled(false) is undone
     * in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.testing);
        // The position extra defaults to 0 and is passed on to ScoreUtil.saveCategory, the
        // record's title column and the result screen.
        testPosition = getIntent().getIntExtra("position", 0);
        LogUtil.debug("testPosition:" + testPosition);
        AppStateUtil.setEnabled(false);
        EnvironmentInitializer.init(this);
        //评测对象
        speechEvaluator = SpeechEvaluator.createEvaluator(this, null);
        toast = Toast.makeText(ComplexTestingActivity.this, "", Toast.LENGTH_LONG);
        wrongWords.clear();
        wrongTerms.clear();
        wrongSentences.clear();
        //控件，更新UI
        initViews();
        //so库
        loadNativeLibs();
        //数据库
        initDatabase();
        //配置评测
        configureEvaluator();
        LogUtil.debug("test:" + getIntent().getStringExtra("word"));
    }

    /**
     * Undoes AppStateUtil.setEnabled(false), stops the clock and reports the stage reached. The
     * evaluator is then stopped, cancelled and set to null; evaluateWord, evaluateTerm,
     * evaluateSentence and showScoreThenNext return early on null, so their delayed callbacks
     * after this point start no evaluation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setEnabled(true);
        handler.removeMessages(isState);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress", "" + stage);
        try {
            if (speechEvaluator != null && speechEvaluator.isEvaluating()) {
                speechEvaluator.stopEvaluating();
            }
            if (speechEvaluator != null) {
                speechEvaluator.cancel();
            }
            speechEvaluator = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipping super for the back key keeps the default back handling from running, so the test is
     * left only through the close button's dialog or the result screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //进入文本
    private void startTextEnterAnimation() {
        //消息
        handler.removeMessages(isState);
        // Clearing both message kinds stops a running clock or an earlier countdown chain before
        // the new entry animation starts its own.
        handler.removeMessages(isIdle);
        //时间隐藏
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        //下一个
        nextButton.setVisibility(View.INVISIBLE);
        volumeImage.setVisibility(View.INVISIBLE);
        //显示开始图标
        beginImage.setVisibility(View.VISIBLE);
        countNum.setVisibility(View.VISIBLE);
        //动画
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        textScroll.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                volumeImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    //进入动画
    private void startEnterAnimation() {
        // The countdown begins only when the button layer's entry animation ends, with its first
        // step 1.5 s later.
        Animation slide = AnimationUtils.loadAnimation(this,
                R.anim.test_btn_enter);
        buttonLayer.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //开始倒计时
                Countdowns = 5;
                handler.sendMessageDelayed(handler.obtainMessage(isIdle), 1500);
            }
        });
    }

    //显示下一个单字组
    private void showNextWord() {
        // Plays the slide-in for the next word item: the text is swapped when the animation
        // starts, and evaluateWord runs when it ends. fileIndex is increased first so the item
        // records to a new audio path, and the score shown by showScoreThenNext is hidden 4 s
        // later.
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        //关闭计时器
        handler.removeMessages(isState);
        //显示时间
        timeText.setVisibility(View.VISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        volumeImage.setVisibility(View.VISIBLE);
        //文本动画
        textLayer.startAnimation(slide);
        //文件索引
        fileIndex++;//录音文件
        speechEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" +
                language + "_" + startTime / 1000 + "pth_" + fileIndex + ".wav");
        scheduleHideScore();//隐藏分数
        //显示进度点
        showProgressDots(words, wordIndex);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The text is only replaced while wordIndex is within words; the next button stays
                // disabled until the clock rules or a low-voice retry enable it.
                if (words.length >= wordIndex + 1) {
                    //重置文本
                    contentText.setText(TextUtil.formatComplexWordText(words[wordIndex], ScreenUtil.getScreenSize(ComplexTestingActivity.this), contentText, false));
                    //重置按钮
                    nextButton.setBackgroundResource(R.drawable.mic_n);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                evaluateWord();//自动评估
            }
        });
    }

    //显示下一个词语组
    private void showNextTerm() {
        //录音
        fileIndex++;
        // Same flow as showNextWord for terms, with the new audio path set before the animation
        // using the incremented fileIndex.
        speechEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" +
                language + "_" + startTime / 1000 + "pth_" + fileIndex + ".wav");
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        //关闭计时器
        handler.removeMessages(isState);
        timeText.setVisibility(View.VISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        //隐藏下一部分
        countDownProgress.clearAnimation();
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        volumeImage.setVisibility(View.VISIBLE);
        textLayer.startAnimation(slide);
        //隐藏分数
        scheduleHideScore();
        //显示组
        showProgressDots(terms, termIndex);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (terms.length >= termIndex + 1) {
                    contentText.setText(TextUtil.formatTermComplexText(terms[termIndex], ScreenUtil.getScreenSize(ComplexTestingActivity.this),contentText));
                    nextButton.setBackgroundResource(R.drawable.icon);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                evaluateTerm();
            }
        });
    }

    //显示下一句
    private void showNextSentence() {
        // Same flow for sentences, except that the audio path is not set here: evaluateSentence
        // increments fileIndex and sets the path itself, so every sentence attempt, retries
        // included, gets its own file.
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        //移除计时器
        handler.removeMessages(isState);
        //显示时间，停止waiting
        timeText.setVisibility(View.VISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        //显示文本组
        showProgressDots(sentences, sentenceIndex);
        //隐藏进度条
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        volumeImage.setVisibility(View.VISIBLE);
        textLayer.startAnimation(slide);
        //隐藏分数
        scheduleHideScore();

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (sentences.length >= sentenceIndex + 1) {
                    contentText.setText(sentences[sentenceIndex]);
                    nextButton.setBackgroundResource(R.drawable.mic_n);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                evaluateSentence();
            }
        });
    }

    //延时隐藏分数
    private void scheduleHideScore() {
        // The new Handler posts to the calling thread's looper; 4000 ms after a score appears, it
        // plays the fade animation.
        new Handler().postDelayed(() -> ComplexTestingActivity.this.delayedHideScore(), 4000);
    }

    //分数消失动画
    private void delayedHideScore() {
        playScoreGoneAnimation();
    }

    //重置等待，开始等待进入动画
    private void resetCountdown() {
        // Restores the countdown face at step 5 with the button disabled and hidden, and attaches
        // the rotating progress animation with a linear interpolator so it turns at a constant
        // speed.
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        beginImage.setBackgroundResource(R.drawable.countdown_img_5);
        countNum.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        beginText.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.VISIBLE);
        countNum.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_countdown);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        countDownProgress.setAnimation(animation);
    }

    /**
     * Switches to stage 2: loads terms split on '@', moves to a new audio file, sizes the text by
     * screen (16, 17, 18, otherwise 20) and shows the first term, then runs the same countdown
     * entry as stage 1. termIndex is still 0 here because only stage-2 results advance it.
     */
    private void startTermStage() {
        //词语
        terms = PreviewTestActivity.term.split("@");
        //录音
        fileIndex++;
        speechEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + fileIndex + ".wav");
        //按屏幕设置字号
        if (ScreenUtil.getScreenSize(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 16));
        } else if (ScreenUtil.getScreenSize(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 17));
        } else if (ScreenUtil.getScreenSize(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 20));
        }
        stage = 2;
        Countdowns = 5;
        contentText.setText(TextUtil.formatTermComplexText(terms[termIndex], ScreenUtil.getScreenSize(this),contentText));
        subjectText.setText("读多音节词语");
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        showProgressDots(terms, termIndex);
        //隐藏分数位
        scheduleHideScore();
        //时间等待
        resetCountdown();
        startTextEnterAnimation();
        //整体动画
        startEnterAnimation();
    }
    /**
     * 控制底部点
     *
     * @param texts
     * @param index
     */
    public void showProgressDots(String[] texts, int index) {
        // Rebuilds the row from scratch with one image per item and a divider between neighbours.
        // Items up to and including index are filled, and the last one shows the finish icon when
        // index is the last position. For four items and index 1 this gives filled, filled, empty,
        // empty with three dividers.
        dividerLayer.removeAllViews();
        for (int i = 0; (i < texts.length); i++) {
            ImageView textView = new ImageView(this);
            dividerLayer.addView(textView);//增加到容器
            // The layout params are read after addView because the container creates them when the
            // child is added; before that, getLayoutParams returns null.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(lp);
            if (i <= index) {
                //设置背景
                textView.setBackgroundResource(R.drawable.progress_dot_p);
                if ((i == index) && (index + 1) == texts.length) {
                    textView.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                textView.setBackgroundResource(R.drawable.dot);
            }
            //分割线
            if (i < texts.length - 1) {
                TextView divder = new TextView(this);
                dividerLayer.addView(divder);
                LinearLayout.LayoutParams dlp = (LinearLayout.LayoutParams) divder.getLayoutParams();
                dlp.width = DimenUtil.getWidthPX(this, 7);
                dlp.height = DimenUtil.getWidthPX(this, 2);
                dlp.gravity = Gravity.CENTER_VERTICAL;
                dlp.setMargins(DimenUtil.getWidthPX(this, 3), 0, DimenUtil.getWidthPX(this, 3), 0);//4个参数按顺序分别是左上右下
                divder.setLayoutParams(dlp);
                divder.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Switches to stage 3 with the article split by TextUtil.formatSententces; sentenceIndex is 0
     * at this point. The reminder shows sentences.length minus one, converted by
     * NumberFormatter.toChineseNumber.
     */
    private void startSentenceStage() {
        //文章
        sentences = TextUtil.formatSententces(PreviewTestActivity.article);
        stage = 3;
        Countdowns = 5;
        contentText.setText(sentences[sentenceIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getWidthPX(this, 18));
        subjectText.setText("朗读文章");
        waitingText.setVisibility(View.INVISIBLE);
        dividerLayer.setVisibility(View.VISIBLE);
        showProgressDots(sentences, sentenceIndex);
        //提示文章段数
        reminderText.setText("小普温馨提示，文章分为" + NumberFormatter.toChineseNumber((sentences.length - 1)) + "段哟！");
        nextButton.setBackgroundResource(R.drawable.mic_n);
        //隐藏分数
        scheduleHideScore();
        resetCountdown();
        //开始文本进入动画
        startTextEnterAnimation();
        startEnterAnimation();
    }

    //单字评估
    private void evaluateWord() {
        // Starts one word attempt. It resets the clock to 80 s, removes any pending tick before
        // queuing the first one a second later, and records currentText for IseUtil's retry
        // decision in onError. The audio path stays as the caller set it, so a retry of the same
        // word reuses its path.
        if (speechEvaluator == null) {
            return;
        }
        timeLeft = 80;//每次进入都重置时间
        //消除计时器
        handler.removeMessages(isState);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.mic_n);
        nextButton.setEnabled(false);
        lastResult = null;
        speechEvaluator.startEvaluating(words[wordIndex], null, evaluatorListener);
        //统计遍数
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        //当前评测文本
        currentText = words[wordIndex];
        //开始计时
        Message msg = new Message();
        msg.what = isState;
        handler.sendMessageDelayed(msg, 1000);
        isReadyToEvaluate = false;
    }

    //词语评估
    private void evaluateTerm() {
        if (speechEvaluator == null) {
            return;
        }
        timeLeft = 80;//每次进入都重置时间
        //消除计时器
        handler.removeMessages(isState);
        lastResult = null;
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        nextButton.setEnabled(false);
        // The category parameter stays set on the evaluator until evaluateSentence changes it to
        // read_sentence.
        if (useRandomScore) {
            speechEvaluator.setParameter("category", "read_sentence");
        } else {
            speechEvaluator.setParameter("category", "read_word");
        }
        speechEvaluator.startEvaluating(terms[termIndex], null, evaluatorListener);
        //统计遍数
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        //当前评测文本
        currentText = terms[termIndex];
        //开始计时
        Message msg = new Message();
        msg.what = isState;
        handler.sendMessageDelayed(msg, 1000);
        isReadyToEvaluate = false;
    }

    //文章评估
    private void evaluateSentence() {
        beginText.setVisibility(View.VISIBLE);
        if (speechEvaluator == null) {
            return;
        }
        //录音
        fileIndex++;
        speechEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + fileIndex + ".wav");
        // Sentences get 25 s instead of 80.
        timeLeft = 25;
        //消除计时器
        handler.removeMessages(isState);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.mic_n);
        nextButton.setEnabled(false);
        // The next button can stop the attempt once the handler enables it, after 8 s with a
        // summed volume above 200.
        nextButton.setOnClickListener((View view) -> {
                    finishEvaluation();
                    LogUtil.debug("stopEvaluating" + " onEndOfSpeech 1");
                }
        );

        contentText.setText(sentences[sentenceIndex]);
        //这里设置的是句子
        lastResult = null;
        // vad_eos is forced to 3000 and the category to read_sentence for every sentence,
        // overriding the values from the settings file.
        speechEvaluator.setParameter("vad_eos", "3000");
        speechEvaluator.setParameter("category", "read_sentence");
        // The evaluator gets the sentence with double tabs removed, and currentText also drops
        // bullet characters, so the retry check sees the same plain text.
        speechEvaluator.startEvaluating(sentences[sentenceIndex].replace("\t\t", ""), null, evaluatorListener);
        //统计遍数
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        //当前评测文本
        currentText = sentences[sentenceIndex].replace("\t\t", "").replace("•", "");
        //开始计时
        Message msg = new Message();
        msg.what = isState;
        handler.sendMessageDelayed(msg, 1000);
        isReadyToEvaluate = false;
    }

    /**
     * position is the score to show. The start of the drawable is posted to the view's queue, so
     * it runs after the current message. The delay before showScoreThenNext is the sum of all
     * frame durations; for example, 12 frames of 40 ms give 480 ms.
     */
    private void playScoreAnimation(final int position) {
        topImage.setImageResource(R.drawable.score_anim);
        scoreAnimation = (AnimationDrawable) topImage.getDrawable();
        // The score text is shown only after the animation has finished playing.
        topImage.post(this::startScoreAnimation);
        int delayTimeForScoreText = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            delayTimeForScoreText += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(() -> showScoreThenNext(position), delayTimeForScoreText);
    }

    private void startScoreAnimation() {
        scoreAnimation.start();
    }

    /**
     * Hides the number at once, plays the fade frames and, after their summed duration, restores
     * the idle image. scoreAnimation is reassigned here, so startScoreGoneAnimation starts the
     * fade drawable.
     */
    private void playScoreGoneAnimation() {
        scoreText.setVisibility(View.INVISIBLE);
        topImage.setImageResource(R.drawable.score_gone_anim);
        scoreAnimation = (AnimationDrawable) topImage.getDrawable();
        topImage.post(this::startScoreGoneAnimation);
        int delayTime = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            delayTime += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(this::resetScoreImage, delayTime);
    }

    private void startScoreGoneAnimation() {
        scoreAnimation.start();
    }

    private void resetScoreImage() {
        topImage.setImageResource(R.drawable.icn_examing_00000);
    }

    /**
     * Chooses what follows a shown score from the counters advanced in onResult. Words continue
     * while wordIndex is at most 2, so three word items are read before startTermStage; terms
     * continue until termIndex is 2, so two term items come before the article; stage 3 moves to
     * the next sentence, since the last sentence never calls playScoreAnimation.
     */
    private void showScoreThenNext(final int position) {
        if (speechEvaluator == null) {
            return;
        }
        scoreText.setVisibility(View.VISIBLE);
        scoreText.setText("" + position);
        if (stage == 1) {
            if (wordIndex <= 2) {
                showNextWord();
            } else {
                startTermStage();
            }
        } else if (stage == 2) {
            if (termIndex == 2) {
                startSentenceStage();
            } else {
                showNextTerm();
            }
        } else if (stage == 3) {
            showNextSentence();
        }
    }

    //配置评测参数
    private void configureEvaluator() {
        // Reads the settings file with defaults (zh_cn, read_sentence, complete, 5000, 3000, -1)
        // and applies them to the evaluator. startTime is taken here and fixes the file names for
        // the whole test; audio is saved as wav under msc on external storage, such as
        // zh_cn_<seconds>pth_1.wav for the first item.
        if (speechEvaluator == null) {
            return;
        }
        SharedPreferences pref = getSharedPreferences(SETTINGS_NAME, MODE_PRIVATE);
        // 设置评测语言
        language = pref.getString("language", "zh_cn");
        // 设置需要评测的类型
        category = pref.getString("category", "read_sentence");
        // 设置评测结果格式
        resultLevel = pref.getString("result_level", "complete");
        // 设置前端点
        String vad_bos = pref.getString("vad_bos", "5000");
        // 设置后端点
        String vad_eos = pref.getString("vad_eos", "3000");
        // 语音输入超时时间
        String speech_timeout = pref.getString("speech_timeout", "-1");
        speechEvaluator.setParameter("language", language);
        speechEvaluator.setParameter("category", category);
        speechEvaluator.setParameter("text_encoding", "utf-8");
        speechEvaluator.setParameter("vad_bos", vad_bos);
        speechEvaluator.setParameter("vad_eos", vad_eos);
        speechEvaluator.setParameter("speech_timeout", speech_timeout);
        speechEvaluator.setParameter("result_level", resultLevel);
        startTime = System.currentTimeMillis();
        //设置音频保存路径
        speechEvaluator.setParameter("audio_format", "wav");
        speechEvaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + fileIndex + ".wav");
    }

    /**
     * Passes the pieces used to build the audio paths (language, startTime, fileIndex) to
     * MyService, together with the user id and the integer score. testResult must already exist
     * when this runs.
     */
    private void startUpload() {
        Intent intent = new Intent(this, MyService.class);
        intent.putExtra("isUpLoad", uploadEnabled);
        intent.putExtra("language", language);
        intent.putExtra("index", fileIndex);
        intent.putExtra("nativeTime", startTime);
        intent.putExtra("userId", userId);
        intent.putExtra("score", (int) testResult.getScore());
        startService(intent);
    }

    //停止评测，显示等待提示
    private void finishEvaluation() {
        // Ends the current attempt without scoring it here: stopping the evaluator leads to its
        // final onResult, which does the scoring. The prompt depends on which item arrays exist,
        // checked sentences first, then terms, then words, because each later stage fills its own
        // array.
        LogUtil.debug("stopEvaluating ");
        isEvaluationStopped = true;
        if (sentences != null && waitingNextText != null) {
            // Only the current item decides between the next-item prompt and the final prompt;
            // with 6 sentences, for example, sentenceIndex 5 gets the submit prompt.
            if (stage == 3 && sentenceIndex < sentences.length - 1) {//最后一部分循环内
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
                waitingNextText.setText("准备下一句");
            } else {
                waitingNextText.setText("准备提交");
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
            }
        } else if (terms != null && waitingNextText != null) {
            if (stage == 2 && termIndex < terms.length - 1) {
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
                waitingNextText.setText("准备下一部分");
            } else {
                waitingNextText.setText("准备下一题");
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
            }
        } else if (words != null && waitingNextText != null) {
            if (stage == 1 && wordIndex < words.length - 1) {//不是最后一个都是
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
                waitingNextText.setText("准备下一部分");
            } else {
                waitingNextText.setText("准备下一题");
                waitingNextText.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
            }
        }
        // Clearing the clock means no further tick can call finishEvaluation again for this
        // attempt.
        handler.removeMessages(isState);
        // resetCountdown restores the countdown face and disables the button. The lines after it
        // hide the countdown images again, leaving only the waiting prompts until the result
        // arrives.
        if (timeText != null && speechEvaluator != null) {
            resetCountdown();
            timeText.setVisibility(View.INVISIBLE);
            waitingText.setVisibility(View.VISIBLE);
            waitingNextText.setVisibility(View.VISIBLE);
            triangleImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            volumeImage.setVisibility(View.INVISIBLE);
            beginImage.setVisibility(View.INVISIBLE);
            countNum.setVisibility(View.INVISIBLE);
            if (speechEvaluator.isEvaluating()) {
                speechEvaluator.stopEvaluating();
            }
        }
    }

    /**
     * Called after each accepted result, low-voice retry and evaluator error to clear the clock
     * and the waiting prompt.
     */
    private void hideTimerViews() {
        timeText.setVisibility(View.INVISIBLE);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Draws a random percentage in a band chosen by score and keeps it in randomPercent: under 70
     * gives 11–30, under 80 gives 61–70, under 87 gives 81–85, under 92 gives 86–90, under 97
     * gives 91–95, and under 100 gives 98–99. For 100 or more no band matches, and the previous
     * randomPercent is returned, 0 if none was drawn yet.
     */
    public String generateLevelText(float score) {
        if (score < 70) {
            randomPercent = (int) (20.0 * Math.random() + 10 + 1.0);
        } else if (score < 80) {
            randomPercent = (int) (10.0 * Math.random() + 60 + 1.0);
        } else if (score < 87) {
            randomPercent = (int) (5.0 * Math.random() + 80 + 1.0);
        } else if (score < 92) {
            randomPercent = (int) (5.0 * Math.random() + 85 + 1.0);
        } else if (score < 97) {
            randomPercent = (int) (5.0 * Math.random() + 90 + 1.0);
        } else if (score < 100) {
            randomPercent = (int) (2.0 * Math.random() + 97 + 1.0);
        }

        return randomPercent + "%";
    }

    /**
     * position is the stage number; the dialog's only action retries the current item of that
     * stage.
     */
    public void showLowVoiceDialog(final int position) {
        new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("声音太小,无法录制")
                .setContentText("大声朗读能获得更好成绩哦！")
                .setIcon(R.drawable.voicelow_icn).setConfirmText("重新录制")
                .setConfirmClickListener(dialog -> retryAfterLowVoice(position, dialog)).show();
    }

    //声音太小后重新评测对应阶段
    private void retryAfterLowVoice(final int position, SweetAlertDialog dialog) {
        // Restarts the item before dismissing the dialog; a position outside 1–3 does neither.
        if (position == 1) {
            evaluateWord();
            hideTimerViews();
            dialog.dismiss();
        } else if (position == 2) {
            evaluateTerm();
            hideTimerViews();
            dialog.dismiss();
        } else if (position == 3) {
            evaluateSentence();
            hideTimerViews();
            dialog.dismiss();
        }
    }

    /**
     * Same first-time headset tip as at the end of the countdown, but only informational. The
     * preference is set even when no dialog appears, which also suppresses the tip at later
     * countdowns.
     */
    private void showHeadsetDialog() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (!audioManager.isWiredHeadsetOn() && !PreferenceUtil.getBoolean(this, "app", "isFirstHeadSet")
                && !isFinishing()) {
            new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("考试佩戴耳机")
                    .setContentText("能获得更加精准的评分哦!").setConfirmText("知道了")
                    .setIcon(R.drawable.icon).setConfirmClickListener(dialog -> dialog.dismiss()).show();
        }
        PreferenceUtil.putBoolean(this, "app", "isFirstHeadSet", true);
    }

    //计算总分
    private float computeFinalScore() {

        // A part stays 0 when its result list is empty. The word and term parts average
        // adjustIntScore(total_score × 20) / 20 × weight over their items; for example, word
        // scores of 80 and 90 give (4 × 7.5 + 4.5 × 7.5) / 2 = 31.875.
        float adjusted_wordsTestScore = 0;

        if (wordResults == null || wordResults.size() == 0) {

        } else {
            for (int i = 0; i < wordResults.size(); i++) {
                int tempS = (int) (wordResults.get(i).total_score * 20);
                tempS = adjustIntScore(tempS);
                adjusted_wordsTestScore = adjusted_wordsTestScore + (tempS / 20.0f) * wordWeight;
            }
            adjusted_wordsTestScore = adjusted_wordsTestScore / wordResults.size();
            LogUtil.debug("wordTestScore:" + adjusted_wordsTestScore);
        }

        float adjusted_termsTestScore = 0;
        if (termResults == null || termResults.size() == 0) {

        } else {
            for (int i = 0; i < termResults.size(); i++) {
                int tempS = (int) (termResults.get(i).total_score * 20);
                tempS = adjustIntScore(tempS);
                adjusted_termsTestScore = adjusted_termsTestScore + (tempS / 20f) * termWeight;
            }
            adjusted_termsTestScore = adjusted_termsTestScore / (termResults.size());
            LogUtil.debug("wordTestScore:" + termResults);
        }

        //平均值/句子
        float rawSentenceScore = calculateSentenceAverage();
        // The article part uses the trimmed sentence average on the raw evaluator scale, for
        // example 4.0 × 5.0 = 20, without the word-stage factor applied to the shown sentence
        // scores.
        float adjusted_articleTestScore = rawSentenceScore * sentenceWeight;
        LogUtil.debug("articleTestScore:" + adjusted_articleTestScore);

        float testTotalScore = 0;
        // With all three parts present they are summed. A part equal to 0 counts as absent, and
        // the remaining parts are rescaled by a fixed ratio: 20/14 for words and terms, 20/13 for
        // either one with the article, 20/7 for words or terms alone, and 20/6 for the article
        // alone. For example, words 30 and terms 30 without an article give 20 × 60 / 14 ≈ 85.7.
        if (adjusted_wordsTestScore == 0 || adjusted_termsTestScore == 0 || adjusted_articleTestScore == 0) {
            if (adjusted_wordsTestScore != 0 && adjusted_termsTestScore != 0) {
                //无文章
                testTotalScore = (20f * (adjusted_wordsTestScore + adjusted_termsTestScore)) / 14f;
            } else {
                if (adjusted_wordsTestScore == 0 || adjusted_articleTestScore == 0) {
                    if (adjusted_termsTestScore == 0 || adjusted_articleTestScore == 0) {
                        if (adjusted_wordsTestScore == 0) {
                            if (adjusted_articleTestScore == 0) {
                                if (adjusted_termsTestScore == 0) {
                                    LogUtil.debug("get score error get a random score");
                                    // When all three parts are 0, a random total in [60, 91) is
                                    // used.
                                    testTotalScore = (float) (31.0f * Math.random() + 60.0f);
                                } else {
                                    testTotalScore = (20.0f * adjusted_termsTestScore) / 7.0f;
                                }
                            } else {
                                testTotalScore = (20.0f * adjusted_articleTestScore) / 6.0f;
                            }
                        } else {
                            testTotalScore = (20.0f * adjusted_wordsTestScore) / 7.0f;
                        }
                    } else {
                        testTotalScore = (20.0f * (adjusted_termsTestScore + adjusted_articleTestScore)) / 13.0f;
                    }
                } else {
                    testTotalScore = (20.0f * (adjusted_wordsTestScore + adjusted_articleTestScore)) / 13.0f;
                }
            }
        } else {
            testTotalScore = adjusted_wordsTestScore + adjusted_termsTestScore + adjusted_articleTestScore;
        }


        // Totals from 60 up to just under 100 are reduced by 4, 3, 2 or 1 by band, while totals
        // below 60 or from 100 up are returned unchanged. For example, 85.7 becomes 82.7 and 78
        // becomes 74.
        if (testTotalScore < 60) {
            return testTotalScore;
        }

        if (testTotalScore < 80) {
            testTotalScore = testTotalScore - 4;
        } else if (testTotalScore < 90) {
            testTotalScore = testTotalScore - 3;
        } else if (testTotalScore < 95) {
            testTotalScore = testTotalScore - 2;
        } else if (testTotalScore < 100) {
            testTotalScore = testTotalScore - 1;
        } else {
            return testTotalScore;
        }

        return testTotalScore;
    }

    //去掉最高最低分后的句子平均分
    private float calculateSentenceAverage() {
        // Sums only the scores above 1.0, removes the lowest and the highest score when each is
        // above 1.0, and divides by what is left. For 4.0, 3.0, 2.0 and 0.5 the sum is 9.0 over 3;
        // the minimum 0.5 was never added, and the maximum 4.0 is removed, giving 5.0 / 2 = 2.5.
        // One or two sentences above 1.0 leave a count of 0 or less, so 0 is returned.
        totalSentenceScore = 0;
        if (sentenceResults == null || sentenceResults.size() == 0) {
            return 0f;
        }

        int nonZeroCount = 0;
        for (int i = 0; i < sentenceResults.size(); i++) {
            LogUtil.debug("score " + "i=" + i + ",:" + sentenceResults.get(i).total_score);
            if (i == 0) {
                minSentenceScore = sentenceResults.get(i).total_score;
                maxSentenceScore = sentenceResults.get(i).total_score;
            } else {
                if (sentenceResults.get(i).total_score < minSentenceScore) {
                    minSentenceScore = sentenceResults.get(i).total_score;
                }
                if (sentenceResults.get(i).total_score > maxSentenceScore) {
                    maxSentenceScore = sentenceResults.get(i).total_score;
                }
            }

            if (sentenceResults.get(i).total_score > 1.f) {
                totalSentenceScore += sentenceResults.get(i).total_score;
                nonZeroCount++;
            }
        }
        if (minSentenceScore > 1.f) {
            totalSentenceScore -= minSentenceScore;
            nonZeroCount--;
        }
        if (maxSentenceScore > 1.f) {
            totalSentenceScore -= maxSentenceScore;
            nonZeroCount--;
        }
        LogUtil.debug("totalScore:" + totalSentenceScore + ",minSentenceScore:" + minSentenceScore + ",maxSentenceScore:" + maxSentenceScore + ",num:" + nonZeroCount);
        return nonZeroCount > 0 ? totalSentenceScore / nonZeroCount : 0;
    }

    //整数分数调整
    private int adjustIntScore(int origin) {
        // Returns the input unchanged unless useRandomScore is set. When it is set, 99 and above
        // become 93–97, 96–98 become 89–93, 91–95 become 84–88, and 90 or below is cut to 90 % and
        // truncated, so 80 becomes 72.
        if (!useRandomScore) {
            return origin;
        }
        int score;

        if (origin >= 99) {
            score = 92;
            score += (int) (5 * Math.random());
            score += 1;
        } else if (origin > 95) {
            score = 88;
            score += (int) (5 * Math.random());
            score += 1;
        } else if (origin > 90) {
            score = 83;
            score += (int) (5 * Math.random());
            score += 1;
        } else {
            score = (int) (origin * 0.9f);
        }
        LogUtil.debug("origin socre:" + origin + ",after score:" + score);
        return score;
    }

    //浮点分数调整
    private float adjustFloatScore(float origin) {
        // Float version of adjustIntScore with a continuous random part: 99 and above land in [93,
        // 98), above 95 in [89, 94), above 90 in [84, 89), and anything else becomes 90 % of the
        // input, so 85.0 becomes 76.5.
        if (!useRandomScore) {
            return origin;
        }
        float score;
        if (origin >= 99.0f) {
            score = 92.0f;
            score += (float) (5 * Math.random());
            score += 1;
        } else if (origin > 95.0f) {
            score = 88.0f;
            score += (float) (5 * Math.random());
            score += 1;
        } else if (origin > 90.0f) {
            score = 83.0f;
            score += (float) (5 * Math.random());
            score += 1;
        } else {
            score = origin * 0.9f;
        }
        LogUtil.debug("origin socre:" + origin + ",after score:" + score);
        return score;
    }

    /**
     * Maps a score to a multiplier by band: above 95 gives 0.98, above 90 gives 0.95, above 80
     * gives 0.9, above 70 gives 0.85, above 60 gives 0.8, and anything else gives 0.75. A boundary
     * belongs to the lower band, so 90 gives 0.9.
     */
    private float getScoreFactor(int iscore) {
        float factor = 0.75f;
        if (iscore > 95) {
            factor = 0.98f;
        } else if (iscore > 90) {
            factor = 0.95f;
        } else if (iscore > 80) {
            factor = 0.9f;
        } else if (iscore > 70) {
            factor = 0.85f;
        } else if (iscore > 60) {
            factor = 0.8f;
        } else {
            factor = 0.75f;
        }
        return factor;
    }

    /**
     * fileIndex is overwritten with the total item count, so arrays of 3, 2 and 6 items give 11,
     * and the stored mp3 path uses that number. testLevel is drawn here, and the TestResult built
     * afterwards reuses it, so the record and the result screen show the same percentage.
     */
    private void insertRecord(float score) {
        Calendar calendar = Calendar.getInstance();
        fileIndex = words.length + terms.length + sentences.length;
        testLevel = generateLevelText(score);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + fileIndex + ".mp3";
        ContentValues values = new ContentValues();
        values.put("test_score", formatScore(score));
        values.put("test_level", testLevel);
        values.put("mp3_path", path);
        values.put("title", testPosition);
        values.put("mp3_count", fileIndex);
        values.put("type", "complex");
        values.put("time", "" + startTime / 1000);
        // Calendar.MONTH is zero-based, hence the + 1; the 5th of March is stored as 3.5.
        values.put("date", (calendar.get(Calendar.MONTH)) + 1 + "." + calendar.get(Calendar.DAY_OF_MONTH));
        values.put("rank", ScoreUtil.generateRankNum(this, score));
        // The static syllable lists are stored as JSON text through fastjson.
        values.put("wrong_word", JSON.toJSONString(wrongWords));
        values.put("wrong_term", JSON.toJSONString(wrongTerms));
        values.put("wrong_sentence", JSON.toJSONString(wrongSentences));
        values.put("first_score", firstScore);
        values.put("second_score", secondScore);
        values.put("third_score", thirdScore);
        database.insert("test_record", null, values);
    }

    /**
     * Formats to two fixed decimals; for example, 77.456 gives 77.46.
     */
    public String formatScore(Float scoreText) {
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(scoreText);
    }

    //toast
    private void showToast(String msg) {
        // Reuses one Toast, so a new message replaces the current text; TextUtils.isEmpty skips
        // null and empty messages.
        if (!TextUtils.isEmpty(msg)) {
            toast.setText(msg);
            toast.show();
        }
    }

    //按区间统计音量
    private void reportVolume(long t, String key) {
        // Sends the summed volume as a bucket label. Each upper bound is exclusive, so 300 reports
        // as 200-400, and a sum of 10000 or more sends nothing.
        if (t == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
        } else if (t < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-100");
        } else if (t < 200) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "100-200");
        } else if (t < 400) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "200-400");
        } else if (t < 600) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "400-600");
        } else if (t < 1000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "600-1000");
        } else if (t < 1500) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1000-1500");
        } else if (t < 2000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "1500-2000");
        } else if (t < 3000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "2000-3000");
        } else if (t < 5000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "3000-5000");
        } else if (t < 10000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), key, "5000-10000");
        }
    }

    //按区间统计分数
    private void reportScore(float score, String key) {
        // Same bucketing for scores, in steps of 10: 75.5 reports as 70-80, and a score of 100 or
        // more sends no event.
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

    @Override
    public void onClick(View view) {
        view.getId();
    }

}
