/*
 * Runs a timed reading test in three stages: one grid of words, one grid of multi-syllable terms,
 * then an article read sentence by sentence, with each recording scored by the iFlytek
 * SpeechEvaluator. onCreate loads the paper chosen by the "position" extra, binds the views and
 * sets the evaluator parameters. uiHandler message 0 then runs a countdown that starts the current
 * item, and message 1 ticks a per-item timer that allows manual submission and ends the recording
 * at its limit. Stopping the evaluator leads to evaluatorListener.onResult, which scores the item,
 * plays a score animation and moves mode from STATE_WORD to STATE_TERM to STATE_SENTENCE. After
 * the last sentence it weights the parts into a total, stores it in preferences and a greenDAO
 * table, may start an upload service and opens ResultPinyinActivity. The flags stopRequested and
 * isDialogShowing keep late SDK callbacks and stacked dialogs from acting while the user quits or
 * retries.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.ContentValues;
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

import com.alibaba.fastjson.JSON;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.common.dialog.AlertDialogBuilder;
import app.core.dialog.TipDialogBuilder;
import base.app.oss.ActivityUtil;
import app.core.env.EnvironmentInitializer;
import app.common.event.ExamFinishedEvent;
import app.common.event.NameEvent;
import app.common.ui.util.DisplayUtils;
import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.HttpClientHolder;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.PreferenceUtil;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Activity and click listener in one. The whole test run lives in fields that the SDK listener,
 * uiHandler and the stage setup methods all read and change, so the order in which these run
 * matters more than any single method.
 */
public class NewTestingActivity extends BaseCompatActivity implements View.OnClickListener {
    private static final String SETTINGS_NAME = "ise_settings";
    public String logTag = "dong";
    /**
     * Syllables flagged for each stage. They are static, so they outlive this instance, and
     * loadTestData clears all three before a new run. onResult replaces the word and term lists
     * wholesale, while the sentence list grows across sentences and is trimmed only after the last
     * one.
     */
    public static List<Syll> wrongWordSyllList = new ArrayList<>();
    public static List<Syll> wrongTermSyllList = new ArrayList<>();
    public static List<Syll> wrongSentenceSyllList = new ArrayList<>();
    public Result wrongWordResult;
    public Result wrongTermResult;
    /**
     * Parsed result of each sentence, appended in reading order by onResult during the sentence
     * stage.
     */
    public List<Result> resultList = new ArrayList<>();

    private Button nextButton;
    private ImageView scoreImage;
    private Button closeButton;
    private RelativeLayout btnLayer;
    private RelativeLayout centerContent;
    private RelativeLayout contentLayer;
    private TextView contentText;
    private GridRecyclerView gridView;
    private TextView waitingText;
    public TextView subjectText;
    public TextView timeText;
    public TextView scoreText;
    public TextView reminderText;
    public TextView waitingNextText;
    public LinearLayout hintLayout;
    public LinearLayout dividerLayout;
    public ImageView countDownProgress;
    public AnimationDrawable scoreAnimation;
    public ImageView countNumImage;

    private int sentenceCount = 0;
    /**
     * Filled in loadTestData by splitting the paper strings on "@". Only wordArray[0] is read
     * aloud, termArray is read at termIndex and sentenceArray at wordIndex. The combined lengths
     * of the three arrays become auCount when the paper is saved.
     */
    private String[] wordArray;
    private String[] termArray;
    private String[] sentenceArray;
    /**
     * Index into termArray; onResult advances it once per scored term item.
     */
    private int termIndex = 0;
    //    宫格词语或词组列表
    public List wordList;
    /**
     * Items of termArray[0] split on commas, shown in the five-column grid of the term stage.
     * Arrays.asList makes the list fixed-size.
     */
    public List termList;
    /**
     * Indexes sentenceArray during the sentence stage; onResult advances it after every sentence
     * except the last.
     */
    private int wordIndex = 0;
    private Animation rotateAnimation;
    public Activity hostActivity;
    public TestPinPaper testPaper;
    /**
     * Current stage, one of the STATE_ constants. bindViews sets it to STATE_WORD, and
     * setupWordMode and setupSentenceMode move it on.
     */
    private int mode = 0;
    public TestPinPaperDao paperDao;
    public TestRecord testRecord;
    public String paperContent;
    /**
     * Sum of the volume levels reported since the last onBeginOfSpeech. onResult compares it with
     * 300 (200 for sentences) to reject a quiet recording, and the timer and onEndOfSpeech use it
     * to decide when submission is allowed.
     */
    private long totalVolume = 0;

    /**
     * Numbers the audio files: 1 for the word item, 2 for the term item, then one more per
     * sentence, because each evaluation writes to a path built from auCount or auCount + 1.
     * buildAndSaveTestPaper overwrites it with the total item count before the upload methods read
     * it.
     */
    private int auCount = 1;
    //    设备DeviceId
    private String deviceId;
    /**
     * Set once in initSpeechParams. startTime / 1000 stamps every audio path, zip name and saved
     * record of the run, which is what ties them together.
     */
    private long startTime;//单位：毫秒
    /**
     * Set in onResult only when a new personal best also qualifies for the ranking list; it
     * decides whether an mp3 bundle is uploaded.
     */
    private boolean isFirstPassed = false;//是否进入天梯榜
    private SpeechEvaluator speechEvaluator;//科大讯飞内容评测的实例
    private String baseDir;
    private String language;//评测语区,中文和英文
    private String category;//评测题型
    private String resultLevel;
    private int testPosition;//试题的位置
    /**
     * Both quit texts are replaced in loadTestData when DeviceUtil.isExamFree() is true.
     */
    public String quitMessage = "现在退出考试将退回50学币";
    public String quitMessageRetry = "若退出考试将退回50学币";
    //    收到的评测结果
    private String lastResultText;
    //    第一部分作答时间（秒）
    public int wordTimeLimit = 80;
    //    第二部分作答时间（秒）
    public int termTimeLimit = 80;
    //    第三部分作答时间（秒）
    public int sentenceTimeLimit = 25;
    //  第一、二部分可提交录音的剩余时间点
    public int firstTimeThreshold = 50;
    //    第三部分可提交录音的剩余时间点
    public int secondTimeThreshold = 17;
    private int sentenceLength;
    /**
     * Running sum of the weighted scores of every sentence except the last. onResult adds the last
     * one and divides by the sentence count to get articleTestScore.
     */
    private float firstPartTotal;
    private float secondPartTotal = 0f;

    /**
     * A final score strictly above this starts the wav upload; at or below it, only a ranking
     * entry triggers the mp3 upload.
     */
    public int passScore = 80;
    /**
     * Part scores: total_score times 20 times that part's weight1/2/3 factor. articleTestScore is
     * the average over all sentences.
     */
    private float wordTestScore;
    private float termTestScore;
    private float articleTestScore;
    /**
     * Shares of each part in computeFinalScore. loadTestData overwrites these and weight1 to
     * weight3 from a fixed config string.
     */
    private float wordWeight = 0.35f;
    private float termWeight = 0.35f;
    private float articleWeight = 0.3f;
    //    测试成绩的权重
    private float weight1 = 1f;
    private float weight2 = 1f;
    private float weight3 = 1f;
    private float exceedPercent = 0f;
    private float exceedTimes = 0f;
    /**
     * When true, startTermEvaluation asks the SDK for category read_sentence instead of read_word.
     */
    public boolean isSentenceMode = false;
    /**
     * Tracks the hint popup. It is set as soon as the popup is shown and cleared only when the
     * dismiss animation ends.
     */
    public boolean isHintShowing = false;
    /**
     * Opened in loadTestData; database receives the test_record rows written by
     * saveTestRecordToDb.
     */
    private RecordDbHelper dbHelper;
    private SQLiteDatabase database;
    private String defeatText;
    /**
     * Last value from randomizeDefeatPercent. It is kept across calls, so a score no band covers
     * returns the previous value.
     */
    private int randomExceedPercent;//随机生成的击败用户百分比
    private TestResult testResult;


    /**
     * Text of the item being evaluated, handed to IseUtil.isNeedReTest when the SDK reports an
     * error.
     */
    private String currentItemText;


    /**
     * Receives the SDK callbacks for the current item. The recording ends through prepareNextItem
     * or the SDK's own end-of-speech detection, and the final result in onResult drives the move
     * to the next item or stage.
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示： sdk内部录音机已经准备好了，用户可以开始语音输入
            isSpeaking = false;
            // Reset for each item, so the loudness checks see only this recording.
            totalVolume = 0l;
            nextButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Counts every result callback, including the ones dropped below.
            AnalyticsTracker.onEvent(hostActivity, "xunfei_test_times");
            // Results that arrive after a stop, quit or error dialog belong to an abandoned
            // attempt and are dropped; the retry restarts the item.
            if (stopRequested) {

                return;
            }
            // Only the last callback carries the full XML result, so earlier ones do nothing more.
            if (isLast) {
                String resStr = result.getResultString();
                // Stops this item's per-second timer so it cannot redraw the clock or fire an
                // automatic submit while the score is shown.
                uiHandler.removeMessages(1);
                lastResultText = "" + resStr;
                if (!TextUtils.isEmpty(lastResultText)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result parseresult = resultParser.parse(lastResultText);
                    if (mode == STATE_WORD) {
                        reportVolumeStat(totalVolume, "test_volume_first");
                        //计算得分，如果得分低于3分和音量低于300如果第一场进行提示，如果第二场测试出错
                        if (parseresult.total_score < 3 && ((totalVolume == 0 && parseresult.total_score < 0.1)
                                || (totalVolume > 0 && totalVolume < 300))) {
                            // The first quiet recording on this install gets the low-voice dialog
                            // and sets the preference flag; every later one gets the error dialog.
                            // Example: total_score 2 with totalVolume 250 is rejected, the same
                            // score with 350 passes, and a totalVolume of 0 is rejected only when
                            // total_score is below 0.1.
                            boolean isFirstVoiceLow = PreferenceUtil.getBoolean(hostActivity, "app", "isFirstVoiceLow");
                            if (!isFirstVoiceLow) {
                                showVoiceTooLowDialog();
                                PreferenceUtil.putBoolean(hostActivity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideHint();
                                uiHandler.removeMessages(1);
                                showTestErrorDialog();
                            }
                            // Returns before any score is stored, so mode and the indexes stay put
                            // and a retry repeats the same item.
                            return;
                        }
                        // Collects every syllable of the word item, then keeps those chosen by
                        // getTopUnLikelihoodSyllIndex, which receives the integer score
                        // (total_score * 20) as its second argument.
                        wrongWordSyllList = ResultFormatUtil.getAllSyllResult(parseresult.sentences);
                        wrongWordSyllList = ResultFormatUtil
                                .getTopUnLikelihoodSyllIndex(wrongWordSyllList, (int) (parseresult.total_score * 20));
                        wrongWordResult = parseresult;
                        // Example: total_score 4.2 with weight1 of 1 gives 84. The animation shows
                        // this value, and computeFinalScore weights it later.
                        wordTestScore = parseresult.total_score * 20 * weight1;

                        // The animation's delayed callback calls showNextRoundAfterDelay, which in
                        // STATE_WORD moves on to the term item.
                        playScoreAnimation((int) wordTestScore);
                        try {
                            reportScoreStat(wordTestScore, "progress_one_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mode == STATE_TERM) {
                        // Same low-volume rule as the word item, with the same 300 threshold.
                        reportVolumeStat(totalVolume, "test_volume_first");
                        if (parseresult.total_score < 3 && ((totalVolume == 0 && parseresult.total_score < 0.1)
                                || (totalVolume > 0 && totalVolume < 300))) {
                            boolean isFirstVoiceLow = PreferenceUtil.getBoolean(hostActivity, "app", "isFirstVoiceLow");
                            if (!isFirstVoiceLow) {
                                showVoiceTooLowDialog();
                                PreferenceUtil.putBoolean(hostActivity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideHint();
                                uiHandler.removeMessages(1);
                                showTestErrorDialog();
                            }
                            return;
                        }
                        wrongTermSyllList = ResultFormatUtil.getAllSyllResult(parseresult.sentences);
                        wrongTermSyllList = ResultFormatUtil
                                .getTopUnLikelihoodSyllIndex(wrongTermSyllList, (int) (parseresult.total_score * 20
                                        * weight2));
                        wrongTermResult = parseresult;
                        termTestScore = parseresult.total_score * 20 * weight2;
                        // auCount moves to the next audio file number and termIndex to the next
                        // term. The first sentence's audio path is then built from auCount + 1.
                        auCount++;
                        termIndex++;
                        playScoreAnimation((int) termTestScore);
                        try {
                            reportScoreStat(termTestScore, "progress_two_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mode == STATE_SENTENCE) {
                        // Sentences use a threshold of 200 instead of 300, and their volume is not
                        // reported to analytics.
                        if (parseresult.total_score < 3 && ((totalVolume == 0 && parseresult.total_score < 0.1)
                                || (totalVolume > 0 && totalVolume < 200))) {
                            boolean isFirstVoiceLow = PreferenceUtil.getBoolean(hostActivity, "app", "isFirstVoiceLow");
                            if (!isFirstVoiceLow) {
                                showVoiceTooLowDialog();
                                PreferenceUtil.putBoolean(hostActivity, "app", "isFirstVoiceLow", true);
                            } else {
                                hideHint();
                                uiHandler.removeMessages(1);
                                showTestErrorDialog();
                            }
                            return;
                        }
                        //第三部分的得分情况
                        wrongSentenceSyllList.addAll(ResultFormatUtil.getAllSyllResult(parseresult.sentences));
                        resultList.add(parseresult);
                        uiHandler.removeMessages(1);
                        try {
                            reportScoreStat(parseresult.total_score * 20 * weight2, "progress_three_score");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        auCount++;//测试次数
                        // For every sentence except the last, the method advances to the next
                        // sentence and keeps a running total; the score animation then leads to
                        // showSentenceRound. Example with three sentences scoring 80, 90 and 70:
                        // firstPartTotal reaches 170, and the last result gives (170 + 70) / 3 =
                        // 80.
                        if (wordIndex + 1 < sentenceArray.length) {
                            wordIndex++;//当前是第几题
                            playScoreAnimation((int) (parseresult.total_score * 20 * weight3));
                            firstPartTotal = firstPartTotal + parseresult.total_score * 20 * weight3;
                        } else {
                            articleTestScore = (firstPartTotal + parseresult.total_score * 20 * weight3) / sentenceArray
                                    .length;
                            // Combines the three part scores using the weights; see
                            // computeFinalScore for the cases where parts are missing.
                            float bigScore = computeFinalScore();
                            try {
                                reportScoreStat(bigScore, "test_success");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The accumulated sentence syllables are trimmed only now, once every
                            // sentence is in.
                            wrongSentenceSyllList = ResultFormatUtil
                                    .getTopUnLikelihoodSyllIndex(wrongSentenceSyllList, (int) articleTestScore);

                            // The final score is stored as the latest score, the test score and
                            // this paper's score before the result screen opens.
                            ScoreUtil.saveLatestScore(hostActivity, (int) bigScore);
                            ScoreUtil.saveTestScore(hostActivity, (int) bigScore);
                            ScoreUtil.savePaperScore(hostActivity, testPosition, (int) bigScore);
                            ScoreUtil.setTested(getApplicationContext(), true);
                            PreferenceUtil.putBoolean(hostActivity, "app", "isFirstTest", true);
                            PreferenceUtil.putBoolean(hostActivity, "preview_hint_visible", false);
//                           保存测试结果实体类
                            testResult = new TestResult(bigScore, ScoreUtil.getRank(hostActivity, bigScore),
                                    wordTestScore, termTestScore, articleTestScore, defeatText);
                            // 试卷数据保存到本地数据库
                            buildAndSaveTestPaper(bigScore);

                            /**
                             * 本次成绩高于历史最高成绩时更新天梯榜，并判断本次成绩能否进入天梯榜
                             */
                            if (ScoreUtil.getBestScore(getApplicationContext()) < bigScore) {
                                // A new personal best is stored and sent to the ranking service.
                                // The check below reads HttpClientHolder.rankUsers right after
                                // refreshRankList returns.
                                ScoreUtil.setBestScore(hostActivity, bigScore);
                                HttpClientHolder.updateRankScore(getApplicationContext(),
                                        ScoreUtil.getBestScore(getApplicationContext()));
                                HttpClientHolder.refreshRankList(hostActivity);
                                // With an empty list, lowScore stays 0, and the size check admits
                                // the score anyway.
                                float lowScore = 0;
                                if (HttpClientHolder.rankUsers.size() > 0) {
                                    lowScore = HttpClientHolder.rankUsers.get(HttpClientHolder.rankUsers.size() - 1)
                                            .getMaxScore();
                                }
                                //当前天梯榜人数小于30或者大于当前天梯榜中最低分
                                if (HttpClientHolder.rankUsers.size() < 30 || bigScore > lowScore) {
                                    // Example: with 30 listed users whose last entry is 88, a best
                                    // of 90 qualifies and 85 does not. With 12 users, any new best
                                    // qualifies.
                                    isFirstPassed = true;
                                }
                            }
                            // Both upload paths read testPaper, which buildAndSaveTestPaper has
                            // just rebuilt for this run. That call must therefore stay before this
                            // branch.
                            if (bigScore > passScore) {
//                                上传wav文件
                                uploadWavOnPass((int) bigScore);
                            } else {
                                if (isFirstPassed) {
//                                    上传mp3文件
                                    uploadTestAudio((int) bigScore);
                                }
                            }
                            // Sets the format back to wav after the upload methods may have set it
                            // to mp3, before the paper goes to the result screen.
                            testPaper.setAuFormat("wav");
                            //将测试结果(ResultPinyinActivity用到的数据)传递给结果页面
                            ResultPinyinActivity.testPaper = testPaper;
                            Intent intent = new Intent(hostActivity, ResultPinyinActivity.class);
                            intent.putExtra("fromTest", true);
                            startActivity(intent);
                            // The event is posted before finish, so any listeners learn the exam
                            // ended while this activity is still alive.
                            EventBus.getDefault().post(new ExamFinishedEvent());
                            hostActivity.finish();
                        }
                    }
                    // Clears the submit hint and the clock after a scored item; the
                    // rejected-recording paths return before reaching this.
                    hideHint();
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                // Errors raised by a deliberate stop are ignored, like late results.
                if (stopRequested) {

                    return;
                }
                hideHint();
                uiHandler.removeMessages(1);
                // Error code 11401 goes straight to the low-voice dialog. Any other error restarts
                // the item only when IseUtil.isNeedReTest says so for the current text.
                if (error.getErrorCode() == 11401) {

                    showVoiceTooLowDialog();
                } else {
                    if (IseUtil.isNeedReTest(getApplicationContext(), error, currentItemText)) {
                        resetHintAndStart();
                    }
                }
            }
        }

        @Override
        public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
        }

        //获取音量被回调
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // prepareNextItem sets isSpeaking when submission begins, so levels arriving while the
            // SDK finishes are not counted.
            if (isSpeaking) {
                return;
            }
            nextButton.setVisibility(View.VISIBLE);
            // Example: 40 callbacks at level 12 add up to 480. That is past the 300 that allows a
            // tap to submit, but short of the 500 that onEndOfSpeech needs to submit on its own.
            totalVolume += volume;
            // Levels of 34 and above match no branch and keep the last background.
            if (volume < 5) {
                nextButton.setBackgroundResource(R.drawable.test_volume_1);
            } else if (volume < 10) {
                nextButton.setBackgroundResource(R.drawable.test_volume_2);
            } else if (volume < 18) {
                nextButton.setBackgroundResource(R.drawable.test_volume_3);
            } else if (volume < 26) {
                nextButton.setBackgroundResource(R.drawable.test_volume_4);
            } else if (volume < 34) {
                nextButton.setBackgroundResource(R.drawable.test_volume_5);
            }
        }

        //操作结束被回调
        @Override
        public void onEndOfSpeech() {
            if (stopRequested) {

                return;
            }
            nextButton.setBackgroundResource(R.drawable.test_volume_0);
            // When the SDK ends speech by itself after a loud enough recording, the result is
            // requested at once; quieter recordings wait for the timer or a tap.
            if (totalVolume > 500) {
                prepareNextItem();
            }
        }
    };


    /**
     * Shared guard for the low-voice and error dialogs so one cannot open over the other. Their
     * retry paths clear it.
     */
    public boolean isDialogShowing = false;

    public void showVoiceTooLowDialog() {
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        // Closing this dialog leaves the test, and confirming restarts the current item. The close
        // control is hidden.
        new TipDialogBuilder(hostActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setTitleText("声音太小,无法录制").setContentText("大声朗读能获得更好成绩哦！")
                .setConfirmText("重新录制").setCustomImage(R.drawable.voicelow_icn).setCloseListener(() -> exitTest())
                .setConfirmClickListener(dialog -> resetAfterRetryDialog(dialog)).setCloseVisibility(View.GONE).show();
    }

    /**
     * Restarts the current item first, then fades the hint and hides the clock; the next timer
     * tick shows the clock again.
     */
    private void resetAfterRetryDialog(SweetAlertDialog v1) {
        resetHintAndStart();
        hideHint();
        v1.dismiss();
        isDialogShowing = false;
    }

    /**
     * Stops any recording in progress before closing, so the SDK is not left evaluating for a
     * finished activity.
     */
    private void exitTest() {
        if (speechEvaluator != null && speechEvaluator.isEvaluating()) {
            speechEvaluator.stopEvaluating();
        }
        hostActivity.finish();
    }

    /**
     * Raises stopRequested before the dialog appears, so callbacks from the failed attempt are
     * ignored until a retry lowers it.
     */
    public void showTestErrorDialog() {
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        stopRequested = true;
        // The builder's third argument is a callback that stops evaluation and finishes the
        // activity, like the Exit button.
        new AlertDialogBuilder(hostActivity, R.style.alert_dialog, () -> exitAfterStop())
                .setTitleText("考试出错了").setTitleColor("#313131").setContentText(quitMessageRetry)
                .setContentColor("#91A2AF").setCustomImage(R.drawable.dialog_img_testerror).setCancelText("退出")
                .setConfirmText("再次尝试").setShowCancel(true)
                .setCancelClickListener(v1 -> exitFromErrorDialog(v1))
                .setConfirmClickListener(v1 -> retryFromErrorDialog(v1)).show();
    }

    private void exitAfterStop() {
        if (speechEvaluator.isEvaluating()) {
            speechEvaluator.stopEvaluating();
        }
        hostActivity.finish();
    }

    /**
     * Opened from the close button. Unlike the other two dialogs, it neither checks nor sets
     * isDialogShowing.
     */
    public void showQuitDialog() {
        new AlertDialogBuilder(hostActivity, R.style.alert_dialog, () -> exitOnQuit())
                .setTitleText(quitMessage).setTitleColor("#313131").setContentText("若选择继续测试将重考本题!")
                .setContentColor("#91A2AF").setCustomImage(R.drawable.dialog_img_quittest).setCancelText("退出考试")
                .setConfirmText("继续测试").setShowCancel(true)
                .setCancelClickListener(v1 -> exitFromQuitDialog(v1))
                .setConfirmClickListener(v1 -> continueFromQuitDialog(v1)).show();
    }

    private void exitOnQuit() {
        if (speechEvaluator.isEvaluating()) {
            speechEvaluator.stopEvaluating();
        }
        hostActivity.finish();
    }

    /**
     * Dismisses with the dialog's animation, stops any recording, then closes the test.
     */
    private void exitFromErrorDialog(SweetAlertDialog v1) {
        v1.dismissWithAnimation();
        if (speechEvaluator != null && speechEvaluator.isEvaluating()) {
            speechEvaluator.stopEvaluating();
        }
        hostActivity.finish();
    }

    private void exitFromQuitDialog(SweetAlertDialog v1) {
        v1.dismissWithAnimation();
        if (speechEvaluator != null && speechEvaluator.isEvaluating()) {
            speechEvaluator.stopEvaluating();
        }
        hostActivity.finish();
    }

    /**
     * Raising stopRequested before stopEvaluating makes the callbacks triggered by this stop
     * return early. resetHintAndStart then lowers the flag and restarts the item with a full
     * timer.
     */
    private void retryFromErrorDialog(SweetAlertDialog v1) {
        v1.dismiss();
        if (speechEvaluator.isEvaluating()) {
            stopRequested = true;
            speechEvaluator.stopEvaluating();
        }
        resetHintAndStart();
        isDialogShowing = false;
    }

    /**
     * Same restart as the error dialog's retry. The current item is recorded again from the
     * beginning, as the dialog text warns.
     */
    private void continueFromQuitDialog(SweetAlertDialog v1) {
        v1.dismiss();
        if (speechEvaluator.isEvaluating()) {
            stopRequested = true;
            speechEvaluator.stopEvaluating();
        }
        isDialogShowing = false;
        resetHintAndStart();
    }

    /**
     * Sorts a score into ten-point analytics labels. Exactly 0 has its own label, negative values
     * fall into 0-10, and scores of 100 or more are not reported. Example: 84.9 is reported as
     * 80-90.
     */
    private void reportScoreStat(float score, String id) {
        if (score == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "0");
        } else if (score < 10) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "0-10");
        } else if (score < 20) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "10-20");
        } else if (score < 30) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "20-30");
        } else if (score < 40) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "30-40");
        } else if (score < 50) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "40-50");
        } else if (score < 60) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "50-60");
        } else if (score < 70) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "60-70");
        } else if (score < 80) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "70-80");
        } else if (score < 90) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "80-90");
        } else if (score < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "90-100");
        }
    }

    /**
     * Sorts a summed volume into uneven bands; 0 has its own label and totals of 10000 or more are
     * not reported. Example: 480 is reported as 400-600.
     */
    private void reportVolumeStat(long volume, String id) {
        if (volume == 0) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "0");
        } else if (volume < 100) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "0-100");
        } else if (volume < 200) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "100-200");
        } else if (volume < 400) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "200-400");
        } else if (volume < 600) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "400-600");
        } else if (volume < 1000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "600-1000");
        } else if (volume < 1500) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "1000-1500");
        } else if (volume < 2000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "1500-2000");
        } else if (volume < 3000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "2000-3000");
        } else if (volume < 5000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "3000-5000");
        } else if (volume < 10000) {
            AnalyticsTracker.onEventValue(getApplicationContext(), id, "5000-10000");
        }
    }


    /**
     * Cancels both the countdown (message 0) and the per-second timer (message 1) and raises
     * stopRequested, so nothing advances while the quit dialog is open.
     */
    private void onStopClicked(View v) {
        stopRequested = true;

        uiHandler.removeMessages(1);
        uiHandler.removeMessages(0);
        countNumImage.setVisibility(View.INVISIBLE);
        if (speechEvaluator != null && speechEvaluator.isEvaluating()) {
            speechEvaluator.stopEvaluating();
        }
        showQuitDialog();
    }

    /**
     * Clears pending countdown and timer messages and hides the controls while the content slides
     * in; the reminder text returns when the animation ends. The countdown itself is started
     * separately, by playEnterAnimation.
     */
    private void showTextEnterAnimation() {
        uiHandler.removeMessages(1);
        uiHandler.removeMessages(0);
        reminderText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        centerContent.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                reminderText.setVisibility(View.VISIBLE);
                nextButton.setBackgroundResource(R.drawable.test_volume_0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Marks the paper as mp3, writes its JSON beside the audio files under baseDir, then starts
     * TestAupService with the file count, the paper's zip name and an upload name. Example: score
     * 75, title 3, startTime / 1000 of 12345 and auCount 7 give "75#" + deviceId +
     * "-3_12345_7.zip".
     */
    private void uploadTestAudio(int score) {
        testPaper.setAuFormat("mp3");
        FileUtil.writeFile(baseDir + "new_" + language + "_" + startTime / 1000 + "pth_.txt",
                new Gson().toJson(testPaper));

        Intent intent = new Intent(hostActivity, TestAupService.class);
        intent.putExtra("index", auCount);
        String url = score + "#" + deviceId + "-" + testPaper.getTitle() + "_" + startTime / 1000 + "_" + auCount +
                ".zip";
        intent.putExtra("zipName", testPaper.getZipName());
        intent.putExtra("urlName", url);
        startService(intent);
    }

    //    构建试卷实体类及写入本地数据库
    private void buildAndSaveTestPaper(float score) {
        ParamHolder.paperState = -1;
        testPaper = new TestPinPaper();
        // Counts every item of the paper; this is stored as the paper's audio count and later sent
        // to the upload services as the index.
        auCount = wordArray.length + termArray.length + sentenceArray.length;
        testPaper.setTitle(testPosition);
        testPaper.setEngine(1);
        testPaper.setTime(startTime / 1000);
        testPaper.setScore(score);
        testPaper.setRank(ScoreUtil.getRank(hostActivity, score));
        // The defeat percentage is random within a band chosen by the score, so the same score can
        // be saved with different values.
        testPaper.setDefeat(randomizeDefeatPercent(score));
        testPaper.setAuCount(auCount);
        // Example: language zh_cn with startTime / 1000 of 12345 gives the zip name
        // zh_cn_12345pth_.
        testPaper.setZipName(language + "_" + startTime / 1000 + "pth" + "_");
        testPaper.setAuFormat("wav");
        testPaper.setWordScore(wordTestScore);
        testPaper.setTermScore(termTestScore);
        testPaper.setArticleScore(articleTestScore);
        testPaper.setWrongWordJo(PaperJsonUtil.wrongWordsToJson(wrongWordSyllList));
        testPaper.setWrongTermJo(PaperJsonUtil.wrongTermsToJson(testPosition, wrongTermSyllList, false));
        testPaper.setWrongArtJo(PaperJsonUtil.wrongArticleToJson(hostActivity, testPosition, wrongSentenceSyllList));
        // The word text comes from a string-array resource at testPosition. Everything after the
        // first "》" is split on ")", and the first 42 pieces are rejoined with their ")" restored.
        // The entry needs at least 42 such pieces for the loop to stay inside the array; the term
        // text below needs 25.
        String words = DisplayUtils.getArrayItem(this, R.array.pthModeltestWords, testPosition);
        String[] word = words.substring(words.indexOf("》") + 1).split("\\)");
        String contentAll = "";
        for (int i = 0; i < 42; i++) {
            contentAll += word[i] + ")";
        }
        testPaper.setWordJo(contentAll);
        String terms = DisplayUtils.getArrayItem(this, R.array.pthModeltestTerms, testPosition);
        String[] term = terms.substring(terms.indexOf("》") + 1).split("\\)");
        String contentAllTerm = "";
        for (int i = 0; i < 25; i++) {
            contentAllTerm += term[i] + ")";
        }
        testPaper.setTermJo(contentAllTerm);
        String articles = DisplayUtils.getArrayItem(this, R.array.pthModeltestArticles, testPosition);
        // Keeps the article from just after the first "》" through the last "#*"; the + 2 includes
        // both marker characters.
        String article = articles.substring(articles.indexOf("》") + 1, articles.lastIndexOf("#*") + 2);
        testPaper.setArtJo(article);
        // Inserts the finished paper through the greenDAO DAO, then posts a NameEvent.
        paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        paperDao.insert(testPaper);
        EventBus.getDefault().post(new NameEvent("name"));
    }

    /**
     * Writes a test_record row holding the scores, the JSON syllable lists and an audio path, then
     * mirrors the same data into testRecord and stores the score in ParamHolder. The date column
     * adds 1 to Calendar.MONTH because that field counts months from 0.
     */
    private void saveTestRecordToDb(float bigScore) {
        Calendar calendar = Calendar.getInstance();
        auCount = wordArray.length + termArray.length + sentenceArray.length;
        defeatText = randomizeDefeatPercent(bigScore);
        String mp3Path = baseDir + language + "_" + startTime / 1000 + "pth_" + auCount + ".wav";
        ContentValues values = new ContentValues();
        // Stored as text with two decimals; see formatScore.
        String s = formatScore(bigScore);
        String wrong_word = JSON.toJSONString(wrongWordSyllList);
        String wrong_term = JSON.toJSONString(wrongTermSyllList);
        String wrong_sentence = JSON.toJSONString(wrongSentenceSyllList);
        values.put("test_score", s);
        values.put("test_level", defeatText);
        values.put("mp3_path", mp3Path);
        values.put("title", testPosition);
        values.put("mp3_count", auCount);
        values.put("type", "quick");
        values.put("time", startTime / 1000 + "");
        values.put("date", (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DATE));
        values.put("rank", ScoreUtil.getRank(hostActivity, bigScore));
        values.put("wrong_word", wrong_word);
        values.put("wrong_term", wrong_term);
        values.put("wrong_sentence", wrong_sentence);
        values.put("first_score", wordTestScore);
        values.put("second_score", termTestScore);
        values.put("third_score", articleTestScore);
        database.insert("test_record", null, values);
        testRecord = new TestRecord(s, defeatText, "", mp3Path, testPosition, auCount, "");
        testRecord.setFirst_score(wordTestScore);
        testRecord.setSecond_score(termTestScore);
        testRecord.setThird_score(articleTestScore);
        testRecord.setWrong_word(wrong_word);
        testRecord.setWrong_term(wrong_term);
        testRecord.setWrong_sentence(wrong_sentence);
        ParamHolder.saveScore(testPosition, bigScore);
    }

    /**
     * Rebuilds the progress row: one dot per segment with a thin divider between neighbours, so n
     * segments give n dots and n - 1 dividers. Example: four segments at position 1 give two
     * filled dots and two empty ones; at position 3, the last dot shows the finish icon.
     */
    public void updateProgressDots(String[] segments, int position) {
        dividerLayout.removeAllViews();
        for (int i = 0; i < segments.length; i++) {
            View view = new ImageView(this);
            // Each view is added before its layout params are read, because addView gives it the
            // LinearLayout.LayoutParams that the casts below depend on.
            dividerLayout.addView(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_VERTICAL;
            view.setLayoutParams(lp);
            // 不大于position的点是已经读的句子
            if (i <= position) {
                view.setBackgroundResource(R.drawable.progress_dot_p);
                // 最后一个点
                if (i == position && position + 1 == segments.length) {
                    view.setBackgroundResource(R.drawable.finish_icn);

                }
                // 大于position的点是未读的句子
            } else {
                view.setBackgroundResource(R.drawable.dot);
            }
            if (i < segments.length - 1) {
                View dividerv = new TextView(this);
                dividerLayout.addView(dividerv);
                ViewGroup.LayoutParams params = dividerv.getLayoutParams();
                // Each divider is 7dp wide and 2dp high, with 3dp of margin on each side.
                params.width = DimenUtil.dp2px(this, 7);
                int padDimen = DimenUtil.dp2px(this, 2);
                ((LinearLayout.LayoutParams) params).height = padDimen;
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_VERTICAL;
                ((LinearLayout.LayoutParams) params).setMargins(DimenUtil.dp2px(this, 3), 0, DimenUtil.dp2px(this, 3),
                        0);
                dividerv.setLayoutParams(params);
                dividerv.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Values of mode, advanced in the order STATE_WORD, STATE_TERM, STATE_SENTENCE. STATE_INIT is
     * mode's value until bindViews sets STATE_WORD, and resetHintAndStart starts nothing in it.
     */
    private final int STATE_INIT = 0;
    private final int STATE_WORD = 1;
    private final int STATE_TERM = 2;
    private final int STATE_SENTENCE = 3;

    //计时,倒数到第几秒
    private int remainingSeconds = 80;
    /**
     * Raised by the stop, quit and error paths and by retries before stopEvaluating, so the SDK
     * callbacks of a dropped attempt return early. It is lowered at the end of the countdown and
     * in resetHintAndStart.
     */
    private boolean stopRequested;
    public boolean isEvaluationPending;

    /**
     * Moves from the word item to the term item. It sets mode to STATE_TERM, points the recorder
     * at the next audio file (auCount + 1, so 2), and shows termArray[termIndex] with a
     * five-column grid of termList. It then replays the countdown and enter animations, which end
     * in startTermEvaluation. It does nothing when the evaluator was not created.
     */
    private void setupWordMode() {
        if (speechEvaluator == null) {
            return;
        }
        speechEvaluator.setParameter("ise_audio_path",
                baseDir + language + "_" + startTime / 1000 + "pth_" + (auCount + 1) + ".wav");
        mode = STATE_TERM;
        countdownValue = 5;
        contentText.setText(TextUtil.formatTermComplexText(termArray[termIndex], ScreenUtil.getScreenWidth(this),
                contentText));
        gridView.setLayoutManager(new GridLayoutManager(hostActivity, 5));
        gridView.setAdapter(new GridAdapter(hostActivity, termList,
                null, 5, 0,
                R.layout.item_text_30));
        subjectText.setText("读多音节词语");
        //重置button的背景
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        hideResultViews();
//        进入本页面就显示开始的倒计时
        showCountdownView();
        showTextEnterAnimation();
        playEnterAnimation();
    }

    /**
     * Enters the article stage at sentenceArray[wordIndex]: it hides the grid and shows the text
     * at 18dp with progress dots. For a sentence longer than 60 characters, it raises the content
     * area to 360dp. The countdown started here ends in resetHintAndStart, which in STATE_SENTENCE
     * calls startSentenceEvaluation.
     */
    private void setupSentenceMode() {
        mode = STATE_SENTENCE;
        countdownValue = 5;
        contentText.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        contentText.setText(sentenceArray[wordIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        subjectText.setText("朗读文章");
        dividerLayout.setVisibility(View.VISIBLE);
        updateProgressDots(sentenceArray, wordIndex);

        sentenceLength = sentenceArray[wordIndex].length();
        if (sentenceLength > 60) {
            ViewGroup.LayoutParams params = centerContent.getLayoutParams();
            params.height = DimenUtil.dp2px(hostActivity, 360);
            centerContent.setLayoutParams(params);
        }
        reminderText.setText("本题共有" + sentenceArray.length + "段，朗读完毕请点击录音键");
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        contentLayer.setBackgroundResource(R.drawable.shape_grid);
        hideResultViews();
//        进入本页面就显示开始的倒计时
        showCountdownView();
        showTextEnterAnimation();
        playEnterAnimation();
    }

    /**
     * 显示下一句的动画
     */
    private void showSentenceRound() {

        // There is no countdown between sentences: the text slides in, the button stays disabled
        // during the animation, and recording starts as soon as the animation ends.
        Animation sentenceAnimation = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
        uiHandler.removeMessages(1);
        countDownProgress.clearAnimation();
        updateProgressDots(sentenceArray, wordIndex);
        countDownProgress.setVisibility(View.INVISIBLE);
        // 无论如何显示隐藏，这个按钮总是显示的
        nextButton.setVisibility(View.VISIBLE);
        centerContent.startAnimation(sentenceAnimation);
        hideResultViews();
        sentenceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Only touches the text while wordIndex is a valid position in sentenceArray.
                if (sentenceArray.length >= wordIndex + 1) {
                    contentText.setText(sentenceArray[wordIndex]);
                    nextButton.setBackgroundResource(R.drawable.test_volume_0);
                    //用来防止一直点一直点，但是并没有数据的东西
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startSentenceEvaluation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Number shown by the countdown. Each stage setup and playEnterAnimation reset it to 5, and
     * message 0 decrements it.
     */
    private int countdownValue = 5;


    /**
     * 播放开始动画
     */
    private void playEnterAnimation() {
        // When the button layer finishes entering, the countdown starts 1.5 seconds later. Message
        // 0 steps the image through 4, 3, 2 and 1, one second apart, and the next message starts
        // recording, about 5.5 seconds after the animation ends.
        Animation enterAnimation = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
        btnLayer.startAnimation(enterAnimation);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                countdownValue = 5;
                uiHandler.sendMessageDelayed(uiHandler.obtainMessage(0), 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Message 0 runs the start countdown, message 1 is the per-item timer that requeues itself
     * every second, and message 3 shows the read-after-the-countdown hint once at startup.
     * Removing a what code cancels that loop, and the stage, stop and result code depend on this.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Message boxMessage;
            switch (msg.what) {
                case 0:
                    // Reaching 1 ends the countdown. The hint is cleared, stopRequested is lowered
                    // so SDK callbacks count again, the button animates in, and the current
                    // stage's evaluation starts.
                    if (countdownValue == 1) {
                        showHint("", 0);
                        stopRequested = false;
                        uiHandler.removeMessages(0);
                        // 显示录音按钮的入场动画,用户可以进行录音
                        nextButton.setVisibility(View.VISIBLE);
                        countNumImage.setVisibility(View.INVISIBLE);
                        countDownProgress.clearAnimation();
                        countDownProgress.setVisibility(View.INVISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(hostActivity, R.anim.test_btn_enter);
                        nextButton.startAnimation(animation);
                        resetHintAndStart();
                    } else {
                        // The prefix decrement picks the next image by name, so drawables
                        // countdown_4 down to countdown_1 must exist alongside countdown_5.
                        countNumImage.setBackgroundResource(
                                DimenUtil.getDrawableId(getApplicationContext(), "countdown_" + --countdownValue));

                        Message message = uiHandler.obtainMessage(0);
                        uiHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
                case 1:
                    // 计时
                    remainingSeconds--;
                    // Example: with 80 seconds, the first message ticks to 79 and shows 01:19;
                    // with 25 seconds, it shows 00:24.
                    int minutes = remainingSeconds / 60;
                    int seconds = remainingSeconds % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    boxMessage = new Message();

                    //设置提示信息
                    if (mode == STATE_WORD || mode == STATE_TERM) {
                        // Words and terms can be submitted once 50 seconds or fewer remain
                        // (firstTimeThreshold) and more than 300 volume has been summed. With the
                        // 80-second limit, that is 30 ticks in at the earliest. A tap then runs
                        // prepareNextItem.
                        if (remainingSeconds <= firstTimeThreshold && totalVolume > 300) {
                            nextButton.setVisibility(View.VISIBLE);
                            nextButton.setEnabled(true);
                            if (!isHintShowing) {
                                showHint("点击提交录音", 1);
                            }
                            nextButton.setOnClickListener(v -> prepareNextItem());
                        }
                    }
                    // The next tick is queued before the zero check, so the removals below are
                    // what end the loop.
                    boxMessage.what = 1;
                    uiHandler.sendMessageDelayed(boxMessage, 1000);
                    // 时间到时停止评测
                    if (remainingSeconds == 0 && mode != STATE_SENTENCE) {
                        // At zero, a word or term recording is submitted automatically.
                        uiHandler.removeMessages(1);
                        prepareNextItem();
                    } else if (remainingSeconds == 0) {
                        // Sentences are submitted one tick earlier by the check below, so at zero
                        // this only stops the loop.
                        uiHandler.removeMessages(1);
                    }

                    //设置提示信息
                    if (mode == STATE_SENTENCE) {
                        // Sentences can be submitted from 17 seconds left (secondTimeThreshold)
                        // with more than 200 volume; with the 25-second limit, that is 8 ticks in.
                        if (remainingSeconds <= secondTimeThreshold && totalVolume > 200) {
                            nextButton.setEnabled(true);
                            if (!isHintShowing) {
                                showHint("点击提交录音", 1);
                            }
                            nextButton.setOnClickListener(v -> prepareNextItem());
                        }
                    }

                    // With one second left, a sentence is submitted automatically; prepareNextItem
                    // also removes the tick queued above.
                    if (mode == STATE_SENTENCE && remainingSeconds == 1) {
                        prepareNextItem();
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
     * Shows the spinning ring and the 5 image and hides the button and clock. The ring's animation
     * attached here runs until a start method clears it.
     */
    private void showCountdownView() {
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        countNumImage.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.VISIBLE);

        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        countDownProgress.setAnimation(rotateAnimation);
    }


    /**
     * Set by prepareNextItem while a recording is being submitted and cleared by onBeginOfSpeech.
     * While it is set, onVolumeChanged ignores levels.
     */
    private boolean isSpeaking = false;

    /**
     * Shown while the SDK works on a submitted recording: the waiting text and spinner replace the
     * button and clock until playScoreAnimation hides them.
     */
    private void showRecordingView() {
        waitingText.setVisibility(View.VISIBLE);
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        countDownProgress.setAnimation(rotateAnimation);
    }


    /**
     * Starts the single word item, wordArray[0], with wordTimeLimit seconds, and queues the first
     * timer tick one second later. The audio goes to the path set in initSpeechParams, numbered 1.
     * It does nothing when the evaluator was not created.
     */
    private void startWordEvaluation() {
        if (speechEvaluator == null) {
            return;
        }
        remainingSeconds = wordTimeLimit;
        uiHandler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        // Cleared so that a result from an earlier attempt cannot be mistaken for this one.
        lastResultText = null;
        speechEvaluator.startEvaluating(wordArray[0], null, evaluatorListener);
        Log.e("mSpeechEvaluator", "-word-->" + wordArray[0]);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        // Kept for IseUtil.isNeedReTest in onError.
        currentItemText = wordArray[0];

        Message message = new Message();
        message.what = 1;
        uiHandler.sendMessageDelayed(message, 1000);
        isEvaluationPending = false;
    }


    /**
     * Starts the term item termArray[termIndex] with termTimeLimit seconds, and queues the first
     * tick. setupWordMode has already set the audio path.
     */
    private void startTermEvaluation() {
        if (speechEvaluator == null) {
            return;
        }
        remainingSeconds = termTimeLimit;
        uiHandler.removeMessages(1);
        lastResultText = null;
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        if (isSentenceMode) {
            speechEvaluator.setParameter("category",
                    "read_sentence");
        } else {
            speechEvaluator.setParameter("category",
                    "read_word");
        }
        speechEvaluator.startEvaluating(termArray[termIndex], null, evaluatorListener);
        Log.e("mSpeechEvaluator", "-term-->" + termArray[0]);
        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentItemText = termArray[termIndex];
        Message message = new Message();
        message.what = 1;
        uiHandler.sendMessageDelayed(message, 1000);
        isEvaluationPending = false;
    }


    /**
     * Submits the current recording. It marks isSpeaking so volume stops counting, cancels the
     * timer, swaps the button for the waiting spinner and stops the evaluator; the SDK's final
     * result then reaches onResult. Taps, the timer's automatic submit and a loud onEndOfSpeech
     * all come through here.
     */
    private void prepareNextItem() {
        isSpeaking = true;
        uiHandler.removeMessages(1);
        if (sentenceArray == null || waitingNextText == null) {
            // Hint mode 2 only replaces the text of a hint that is already showing.
            showHint("准备下一题", 2);
        } else if (mode == STATE_SENTENCE && wordIndex == 0) {
            showHint("准备下一句", 2);
        }
        if (timeText != null && speechEvaluator != null) {
            showRecordingView();
            timeText.setVisibility(View.INVISIBLE);
            countNumImage.setVisibility(View.INVISIBLE);
            if (speechEvaluator.isEvaluating()) {
                speechEvaluator.stopEvaluating();
            }
        }
    }


    /**
     * 播放分值动画，结束后显示本题得分并进入下一题
     *
     * @param score 本题得分
     */
    private void playScoreAnimation(final int score) {

        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        scoreImage.setVisibility(View.VISIBLE);
        scoreImage.setImageResource(R.drawable.anim_score);
        scoreAnimation = (AnimationDrawable) scoreImage.getDrawable();
        // The frame animation starts from a post on scoreImage, after the drawable has been set on
        // the view.
        scoreImage.post(() -> startNextRound());
        //计算所有桢持续时间的总和
        int len = 0;
        for (int i = 0; i < scoreAnimation.getNumberOfFrames(); i++) {
            len += scoreAnimation.getDuration(i);
        }
        // The score appears once every frame has played, and the next round begins two seconds
        // after that. Example: ten frames of 100 ms show the score at 1000 ms and move on at 3000
        // ms.
        new Handler().postDelayed(() -> showFinalScoreText(score), len);

        new Handler().postDelayed(() -> showNextRoundAfterDelay(), (len + 2000));
    }

    private void showFinalScoreText(final int score) {
        showHint("本题得分", 1);
        scoreText.setText("" + score);
        scoreText.setVisibility(View.VISIBLE);
    }

    private void startNextRound() {
        scoreAnimation.start();
    }

    /**
     * mode still holds the stage just scored: after the word item this enters the term item, after
     * the term item the article, and inside the article the next sentence. The last sentence never
     * reaches this, because onResult finishes the activity instead.
     */
    private void showNextRoundAfterDelay() {
        scoreImage.setVisibility(View.INVISIBLE);
        if (mode == STATE_WORD) {
            setupWordMode();
        } else if (mode == STATE_TERM) {
            setupSentenceMode();
        } else if (mode == STATE_SENTENCE) {
            showSentenceRound();
        }
    }

    private void initSpeechParams() {
        if (speechEvaluator == null) {
            return;
        }

        // Reads the evaluator settings from the ise_settings preferences, with defaults of zh_cn,
        // read_sentence, complete, vad_bos 5000 and vad_eos 3000 and speech_timeout -1, and passes
        // them to the SDK. Returns early when no evaluator exists.
        SharedPreferences pref = getSharedPreferences(SETTINGS_NAME, Activity.MODE_PRIVATE);
        language = pref.getString("language",
                "zh_cn");
        category = pref.getString("category",
                "read_sentence");
        resultLevel = pref.getString("result_level", "complete");
        String vadBos = pref.getString("vad_bos", "5000");
        String vadEos = pref.getString("vad_eos", "3000");
        String speechTimeout = pref.getString("speech_timeout", "-1");
        // 将参数设置到SpeechEvaluator中
        speechEvaluator.setParameter("language", language);
        speechEvaluator.setParameter("category", category);
        speechEvaluator.setParameter("text_encoding", "utf-8");
        speechEvaluator.setParameter("vad_bos", vadBos);
        speechEvaluator.setParameter("vad_eos", vadEos);
        speechEvaluator.setParameter("speech_timeout", speechTimeout);
        speechEvaluator.setParameter("result_level", resultLevel);
        speechEvaluator.setParameter("sample_rate", "16000");
        // startTime is set here once, before any path is built, so every audio file of the run
        // shares one stamp. Example: zh_cn with startTime / 1000 of 12345 records the word item to
        // baseDir + "zh_cn_12345pth_1.wav".
        startTime = System.currentTimeMillis();
        speechEvaluator.setParameter("audio_format", "wav");
        speechEvaluator.setParameter("ise_audio_path",
                baseDir + language + "_" + startTime / 1000 + "pth_" + auCount + ".wav");

    }

    private void loadTestData() {
        // Clears the static syllable lists left by any earlier run before new results are added.
        wrongWordSyllList.clear();
        wrongTermSyllList.clear();
        wrongSentenceSyllList.clear();

        // 获取试卷的position
        Intent intent = getIntent();
        // The position extra picks the paper and defaults to 0 when missing. The word and term
        // strings split on "@" into items, and the first item of each splits on commas for the
        // grids.
        int page = intent.getIntExtra("position", 0);
        testPosition = page;
        wordArray = MyApplication.modelFastTestWords[page].split("@");
        wordList = Arrays.asList((wordArray[0].split(",")));
        termArray = MyApplication.modelFastTestTerms[page].split("@");
        termList = Arrays.asList(termArray[0].split(","));
        sentenceArray = TextUtil.formatSententces(MyApplication.articleTexts[page]);
        // Joins the raw word, term and article texts, each followed by "*" and a newline; the wav
        // upload writes this to its content file.
        paperContent = MyApplication.modelFastTestWords[testPosition] + "*"
                + "\n" + MyApplication.modelFastTestTerms[testPosition] + "*"
                + "\n" + MyApplication.articleTexts[testPosition];
        dbHelper = new RecordDbHelper(hostActivity, "record.db", 1);
        database = dbHelper.getReadableDatabase();
        if (DeviceUtil.isExamFree()) {
            quitMessage = "确定现在退出考试 ?";
            quitMessageRetry = "确定现在退出考试 ?";
        }
        // The weights come from this fixed string: three part shares summing to 1 and three
        // per-part factors of 1. A total_score of 4.2 therefore still maps to 84.
        String config = "0.35@0.35@0.3@1@1@1";
        String[] configs = config.split("@");
        wordWeight = Float.parseFloat(configs[0]);
        termWeight = Float.parseFloat(configs[1]);
        articleWeight = Float.parseFloat(configs[2]);
        weight1 = Float.parseFloat(configs[3]);
        weight2 = Float.parseFloat(configs[4]);
        weight3 = Float.parseFloat(configs[5]);
    }

    /**
     * Finds the views, shows wordList in a ten-column grid and starts the first countdown. mode
     * becomes STATE_WORD long before that countdown can finish, since its first step is at least
     * 1.5 seconds away.
     */
    private void bindViews() {
        nextButton = findViewById(R.id.btnNext);
        scoreImage = findViewById(R.id.score_img);
        closeButton = findViewById(R.id.btnClose);
        btnLayer = findViewById(R.id.btnLayer);
        centerContent = findViewById(R.id.rl_center_content);
        contentLayer = findViewById(R.id.contentLayer);
        contentText = findViewById(R.id.content);
        gridView = findViewById(R.id.grid_content);
        waitingText = findViewById(R.id.waiting);
        timeText = findViewById(R.id.time);
        subjectText = findViewById(R.id.subj);
        reminderText = findViewById(R.id.tv_reminder);
        scoreText = findViewById(R.id.tv_score);

        nextButton.setOnClickListener(this);
        // Runs after contentText is found, because it sizes that view.
        adjustTextSize();
        gridView.setLayoutManager(new GridLayoutManager(hostActivity, 10));
        gridView.setAdapter(new GridAdapter(hostActivity, wordList, null, 10,
                0, 0));
        countDownProgress = findViewById(R.id.countDownProgress);
        countNumImage = findViewById(R.id.countNum);
        waitingNextText = findViewById(R.id.waitingNext);
        hintLayout = findViewById(R.id.hint_pop);
        dividerLayout = findViewById(R.id.dividerLayer);

        showCountdownView();
        showTextEnterAnimation();
        playEnterAnimation();
        // Message 3 shows the read-after-the-countdown hint 200 ms in, while the countdown image
        // is up.
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(3), 200);
        mode = STATE_WORD;
        deviceId = DeviceUtil.getDeviceId(this);
        // The close button always leads to the quit dialog. nextButton starts with this activity
        // as its listener, and the timer and startSentenceEvaluation later replace that with
        // submit lambdas.
        closeButton.setOnClickListener(this::onStopClicked);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Single restart point for the countdown, retries and error recovery. It clears the hint,
     * lowers stopRequested and starts the current stage's item with a full timer; in STATE_INIT it
     * starts nothing.
     */
    private void resetHintAndStart() {
        showHint("", 0);
        stopRequested = false;
        if (mode == STATE_WORD) {
            startWordEvaluation();
        } else if (mode == STATE_SENTENCE) {
            startSentenceEvaluation();
        } else if (mode == STATE_TERM) {
            startTermEvaluation();
        }
    }

    /**
     * Starts sentence wordIndex with sentenceTimeLimit seconds, recording to the file numbered
     * auCount + 1. Double tabs are removed from the text sent to the SDK, and currentItemText also
     * drops the bullet character. A tap now runs onNextClicked, but the button stays disabled
     * until the timer enables it.
     */
    private void startSentenceEvaluation() {
        if (speechEvaluator == null) {
            return;
        }
        speechEvaluator.setParameter("ise_audio_path",
                baseDir + language + "_" + startTime / 1000 + "pth_" + (auCount + 1) + ".wav");
        remainingSeconds = sentenceTimeLimit;
        uiHandler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.test_volume_0);
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(v -> onNextClicked(v));
        contentText.setText(sentenceArray[wordIndex]);
        lastResultText = null;

        // Set again for every sentence, since startTermEvaluation may have changed the category.
        speechEvaluator.setParameter("vad_eos", "3000");
        speechEvaluator.setParameter("category", "read_sentence");
        speechEvaluator.startEvaluating(sentenceArray[wordIndex].replace("\t\t", ""),
                null, evaluatorListener);

        AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
        currentItemText = sentenceArray[wordIndex].replace("\t\t", "").replace("•", "");
        Message message = new Message();
        message.what = 1;
        uiHandler.sendMessageDelayed(message, 1000);
        isEvaluationPending = false;
    }

    /**
     * 点击录音键时停止评测，准备下一句
     */
    private void onNextClicked(View v) {
        prepareNextItem();
    }

    /**
     * Writes two files next to the audio, the paper JSON marked wav and the raw paperContent, then
     * starts WavUploadService with their paths, the zip name and an upload name. Example: score
     * 85, title 3, startTime / 1000 of 12345 and auCount 7 give "85#" + deviceId +
     * "-3_12345_7wav.zip". When isFirstPassed is set, the JSON is rewritten as mp3 and mp3 names
     * are added, so one service start carries both bundles.
     */
    private void uploadWavOnPass(int score) {
        ActivityUtil.init(this);
        Intent intent = new Intent(hostActivity, WavUploadService.class);
        String audioTxtPath = baseDir + language + "_" + startTime / 1000 + "pth_" + "wav" + ".txt";
        String audioContent = baseDir + language + "_" + startTime / 1000 + "pth_" + "content" + ".txt";
        testPaper.setAuFormat("wav");
        FileUtil.writeFile(audioTxtPath, new Gson().toJson(testPaper));
        FileUtil.writeFile(audioContent, paperContent);
        String url = score + "#" + deviceId + "-" + testPaper.getTitle() + "_" + startTime / 1000 + "_" + auCount +
                "wav" + ".zip";
        intent.putExtra("index", auCount);
        intent.putExtra("urlName", url);
        intent.putExtra("zipName", testPaper.getZipName());
        intent.putExtra("paperTxtPath", audioTxtPath);
        intent.putExtra("paperContentPath", audioContent);
        if (isFirstPassed) {
            testPaper.setAuFormat("mp3");
            FileUtil.writeFile(baseDir + language + "_" + startTime / 1000 + "pth_" + ".txt",
                    new Gson().toJson(testPaper));
            String mp3Url = score + "#" + deviceId + "-" + testPaper.getTitle() + "_" + startTime / 1000 + "_" +
                    auCount + ".zip";
            intent.putExtra("urlNameMp3", mp3Url);
            intent.putExtra("zipNameMp3", testPaper.getZipName());
        }
        startService(intent);
    }

    /**
     * Picks the content text size by exact screen width in pixels. Widths up to 480 get 16dp,
     * exactly 720 gets 17dp and exactly 1080 gets 18dp; every other width, such as 800 or 1440,
     * gets 20dp.
     */
    private void adjustTextSize() {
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
     * Clears the previous item's score and hint and brings the button back before a new item
     * appears.
     */
    private void hideResultViews() {
        showHint("", 0);
        scoreText.setVisibility(View.GONE);
        scoreImage.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 1 sets the text and animates the popup in. Mode 0 animates it out only if it is
     * showing, and clears isHintShowing when that animation ends. Mode 2 swaps the text of a
     * showing popup without animation. The parameter mode hides the stage field of the same name
     * inside this method.
     */
    private void showHint(String hint, int mode) {
        if (mode == 1) {
            Animation intro = AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_enter);
            waitingNextText.setText(hint);
            hintLayout.setVisibility(View.VISIBLE);
            hintLayout.startAnimation(intro);
            isHintShowing = true;
        } else if (mode == 0 && isHintShowing) {
            Animation outro = AnimationUtils.loadAnimation(hostActivity, R.anim.test_hint_dismiss);
            hintLayout.startAnimation(outro);
            outro.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hintLayout.setVisibility(View.INVISIBLE);
                    isHintShowing = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        } else if (mode == 2 && isHintShowing) {
            waitingNextText.setText(hint);
        }

    }

    /**
     * Fades the hint and hides the clock and waiting text together; the next timer tick shows the
     * clock again.
     */
    private void hideHint() {
        showHint("", 0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
    }


    /**
     * 格式化score
     */
    public String formatScore(Float score) {
        // Always two decimals: 84.9 becomes "84.90".
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(score);
    }

    /**
     * Returns a random percentage in a band chosen by the score: below 70 gives 11 to 30, below 80
     * gives 61 to 70, below 87 gives 81 to 85, below 92 gives 86 to 90, below 97 gives 91 to 95
     * and below 100 gives 98 or 99. Example: 84 gives (int)(random * 5 + 81), so 81 to 85. At 100
     * or more, no branch runs and the previous value, initially 0, is returned.
     */
    public String randomizeDefeatPercent(float bigScore) {
        if (bigScore < 70) {
            randomExceedPercent = (int) ((Math.random() * 20 + 10) + 1);
        } else if (bigScore < 80) {
            randomExceedPercent = (int) ((Math.random() * 10 + 60) + 1);
        } else if (bigScore < 87) {
            randomExceedPercent = (int) ((Math.random() * 5 + 80) + 1);
        } else if (bigScore < 92) {
            randomExceedPercent = (int) ((Math.random() * 5 + 85) + 1);
        } else if (bigScore < 97) {
            randomExceedPercent = (int) ((Math.random() * 5 + 90) + 1);
        } else if (bigScore < 100) {
            randomExceedPercent = (int) ((Math.random() * 2 + 97) + 1);
        }
        return randomExceedPercent + "%";
    }

    /**
     * 按权重计算总分；缺少的部分按已有部分折算，三部分都为0时返回60到91之间的随机分
     */
    private float computeFinalScore() {
        // With all three parts present, the result is the weighted sum: 84, 90 and 80 give 29.4 +
        // 31.5 + 24 = 84.9. Otherwise, the divisors restate the default weights in twentieths (0.7
        // is 14/20, 0.65 is 13/20, 0.35 is 7/20, 0.3 is 6/20), turning the present parts into
        // their weighted average. Example: 84 and 90 with no article give 60.9 * 20 / 14 = 87. If
        // every part is zero, the result is random in [60, 91).
        float wordPart = wordTestScore != 0 ? wordTestScore * wordWeight : 0f;
        float termPart = termTestScore != 0 ? termTestScore * termWeight : 0f;
        float articlePart = articleTestScore * articleWeight;
        if (wordPart != 0 && termPart != 0 && articlePart != 0) {
            return wordPart + termPart + articlePart;
        } else if (wordPart != 0 && termPart != 0) {
            return (wordPart + termPart) * 20f / 14f;
        } else if (wordPart != 0 && articlePart != 0) {
            return (wordPart + articlePart) * 20f / 13f;
        } else if (termPart != 0 && articlePart != 0) {
            return (termPart + articlePart) * 20f / 13f;
        } else if (wordPart != 0) {
            return wordPart * 20f / 7f;
        } else if (articlePart != 0) {
            return articlePart * 20f / 6f;
        } else if (termPart != 0) {
            return termPart * 20f / 7f;
        }
        return (float) (Math.random() * 31 + 60);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView. The evaluator and baseDir are
        // created before initSpeechParams uses them, and loadTestData fills wordList before
        // bindViews hands it to the grid.
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.new_testing);
        hostActivity = this;
        // Paired with setIdle(true) in onDestroy.
        AppStateUtil.setIdle(false);

        EnvironmentInitializer.init(hostActivity);
        speechEvaluator = SpeechEvaluator.createEvaluator(hostActivity, null);
        baseDir = FileUtil.getRootPath() + "/msc/";

        loadTestData();
        bindViews();
        initSpeechParams();
    }

    @Override
    public void onDestroy() {
        // Stops the timer, reports the stage reached to analytics, then stops and cancels the
        // evaluator and drops it; the start methods then return early on their null check.
        super.onDestroy();
        AppStateUtil.setIdle(true);
        uiHandler.removeMessages(1);
        AnalyticsTracker.onEventValue(getApplicationContext(), "test_progress", "" + mode);
        // 如果评测实例存在 ， 结束评测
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
     * 禁用返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to super.onKeyDown, where Activity begins its default back handling,
        // so the test can only be left through the close button or a dialog. Other keys go through
        // unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
