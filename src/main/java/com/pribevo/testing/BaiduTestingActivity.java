/*
 * Runs a timed three-part reading test (single syllables, then double syllables, then an article
 * read one sentence at a time) and scores each part by comparing recognized speech with the
 * expected text. A main-thread Handler drives the flow. Message 0 ticks a countdown every 1.5 s
 * and then starts recognition for the current testMode. Message 1 ticks a per-second speaking
 * timer that enables the submit button and submits on its own when time runs out. Recognizer
 * callbacks set the shared retryCount status (3 ready, 4 speaking, 5 speech ended, 0 done or
 * failed) and append text to recognizedText, which submit() checks before finishTest() scores the
 * part. onScoreShown() then moves testMode from 1 to 2 to 3 or on to the next sentence, and after
 * the last sentence the weighted total is saved and handed to the result activity.
 */
package com.pribevo.testing;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

import com.pribevo.bean.TestResult;
import com.pribevo.vo.WrongWord;
import com.iflytek.ise.result.util.TextUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import app.core.dialog.TipDialogBuilder;
import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;
import base.speech.match.ScoreCalculator;
import base.speech.match.TextNormalizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives the recognition callbacks of its base activity. It is also registered as the next
 * button's first click listener, which the speaking timer later replaces with lambdas.
 */
public class BaiduTestingActivity extends BaiduTestingBaseActivity implements View.OnClickListener {

    /**
     * Set in onDestroy and never cleared in this class, so it stays true for the rest of the
     * process once any instance has been destroyed.
     */
    public static boolean destroyed;
    /**
     * Wall-clock time at which the current utterance began; onRmsChanged subtracts it from the
     * current time to enforce maxSpeechTime.
     */
    public long speechStartTime;
    /**
     * Milliseconds of continuous speech allowed while the status is 4. Past this limit
     * onRmsChanged stops recognition.
     */
    public int maxSpeechTime = 26000;
    /**
     * One Toast is reused, so a new message replaces the text of the one on screen instead of
     * queuing behind it.
     */
    public Toast toast;
    /**
     * Intent extra "position" (0 when absent); finishTest uses it to store the final score under
     * this slot.
     */
    public int position;
    private TestResult testResult;
    public final int defaultMode = 0;
    public final int firstMode = 1;
    // 倒计时
    public int countdownSeconds = 5;
    // 语音测试的总时间
    public int speechSeconds = 30;
    // 剩最后的时候提示用户
    public int speechWarnSeconds = 15;
    /**
     * Part scores copied into TestResult by finishTest. wordScore and termScore mirror the
     * adjusted scores from computeScore.
     */
    private float wordScore;
    private float termScore;
    private float articleScore;
    /**
     * Running sum of adjusted sentence scores. finishTest divides it by the sentence count for the
     * article score, and a retry of the article part resets it to 0.
     */
    private float articleTotal;
    /**
     * Holds the last value drawn by getRankPercent. It is kept when the score is 100 or more,
     * because no branch matches.
     */
    private int randomScore;
    // 权重
    public float wordWeight = 0.25f;
    /**
     * The three weights add up to 1.0, so computeFinalScore returns a weighted average of the part
     * scores.
     */
    public float termWeight = 0.375f;
    public float articleWeight = 0.375f;
    // 测试时的结果
    public float wordOrigScore = 0;
    public float termOrigScore = 0;
    /**
     * One adjusted score per scored sentence, appended by computeScore in mode 3 and averaged by
     * getArticleScore.
     */
    public List<Float> articleScores = new ArrayList<Float>();
    /**
     * Rebuilt from zero on every getArticleScore call, so it never carries a stale total.
     */
    public float articleScoreSum = 0f;
    // 文章有可能需要分成n段，需要记录当前是哪段
    public int currentIndex = 0;
    // 文章经过分句后的数据
    public String[] sentences;
    // 测试文章全文
    public String articleText;
    // 测试类型：1 单音节，2 双音节，3 文章
    public int testMode = 0;
    public Button closeButton;
    public Button nextButton;
    public RelativeLayout buttonLayer;
    public RelativeLayout textLayer;
    public TextView contentText;
    public TextView beginText;
    public TextView waitingText;
    public TextView subjectText;
    public TextView extraText;
    public TextView timeText;
    public LinearLayout dividerLayout;
    public ImageView topImage;
    public ImageView countDownProgress;
    public ImageView beginImage;
    public ImageView waitingNextImage;
    public ImageView volumeImage;
    public ImageView countNumImage;
    public ScrollView textScrollView;
    public TextView scoreText;
    /**
     * Most recent reread dialog; showRereadDialog attaches the dismiss listener that can restart
     * speech.
     */
    public TipDialogBuilder rereadDialog;
    /**
     * Shared by the score and "gone" animations. The posted start methods read this field when
     * they run, not when they are posted.
     */
    public AnimationDrawable frameAnimation;
    /**
     * Accumulates recognized text for the current attempt: final results from onResults, plus the
     * last partial result when a "#7" event arrives. Every speech start and every reread dialog
     * replaces it with an empty builder.
     */
    public StringBuilder recognizedText;
    /**
     * Expected text of the current part or sentence. It is the length reference for the submit
     * thresholds and the target for scoring.
     */
    public String currentText = "";
    /**
     * Built with the no-argument constructor on the main thread, so every tick runs on the UI
     * thread. onDestroy sets it to null, and the delayed callbacks check that before touching
     * views.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // what 0 is the pre-speech countdown and what 1 is the speaking timer; both reschedule
            // themselves.
            switch (msg.what) {
                case 0:// 倒计时
                    // animateButtonEnter sets 5 and posts the first tick. The ticks step
                    // 5→4→3→2→1, one per 1.5 s, and the tick that finds 1 starts speech, about 7.5
                    // s after the button animation ends.
                    if (countdownSeconds == 1) {
                        // Drops any countdown tick still queued, so no later tick can reach this
                        // branch and start recognition a second time.
                        handler.removeMessages(0);
                        beginText.setVisibility(View.VISIBLE);
                        beginImage.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        countNumImage.setVisibility(View.INVISIBLE);
                        countDownProgress.clearAnimation();
                        countDownProgress.setVisibility(View.INVISIBLE);
                        // The mode decides which expected text is loaded and which timer limits
                        // apply.
                        if (testMode == 1) {
                            startWordSpeech();
                        } else if (testMode == 2) {
                            startTermSpeech();
                        } else if (testMode == 3) {
                            startSentenceSpeech();
                        }
                    } else {
                        volumeImage.setVisibility(View.INVISIBLE);
                        // Pre-decrement: the value shown is the new count, so the images named
                        // with 4, 3, 2 and 1 appear in turn.
                        countNumImage.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
                                "countdown_" + --countdownSeconds));
                        beginImage.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
                                "countdown_img_" + countdownSeconds));

                        // Reschedules itself. The chain stops only through the branch above or a
                        // removeMessages(0).
                        handler.sendMessageDelayed(handler.obtainMessage(0), 1500);
                    }
                    break;
                case 1:// 文本的剩余时间
                    // Decremented before display, so a 30-second part shows 00:29 on its first
                    // tick, and 75 would show 01:15.
                    int time = --speechSeconds;
                    int minutes = time / 60;
                    int seconds = time % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    // 剩余时间到达提示时间时，启用提交按钮
                    Message message = new Message();
                    // For modes 1 and 2 this fires when 15 s remain, 15 s after speech starts. It
                    // turns the next button into the submit button and replaces its listener.
                    if ((testMode == 1 || testMode == 2) && speechSeconds == speechWarnSeconds) {
                        listening = true;
                        nextButton.setEnabled(true);
                        nextButton.setBackgroundResource(R.drawable.btn_submit);
                        // While the user is speaking (4) or has just stopped (5), the tap only
                        // stops recognition. listening=true then makes onResults call submit once
                        // the final text arrives. In any other state the tap submits directly.
                        nextButton.setOnClickListener(v -> {
                            // 4：正在说话，5：说话结束
                            if (retryCount == 4 || retryCount == 5) {
                                listening = true;
                                LogUtil.debug("stop when is speeking");
                                stopEvaluating();
                                stopRecognition();
                            } else {
                                submit();
                            }
                            // Disabled after one tap so the same attempt cannot be submitted
                            // twice.
                            nextButton.setEnabled(false);
                            LogUtil.debug("stopEvaluating onEndOfSpeech 1");
                        });
                    }
                    // The next tick is queued before the end checks, so the removeMessages calls
                    // below cancel this very message.
                    message.what = 1;
                    handler.sendMessageDelayed(message, 1000);
                    // Modes 1 and 2 submit when the timer reaches zero, whether or not the user
                    // tapped.
                    if (speechSeconds == 0 && testMode != 3) {
                        handler.removeMessages(1);
                        submit();
                        LogUtil.debug("stopEvaluating onEndOfSpeech 2");

                    } else if (speechSeconds == 0) {
                        handler.removeMessages(1);
                    }
                    // Mode 3 starts at 25 s with a warning point of 18, so submit becomes
                    // available 7 s into each sentence.
                    if (testMode == 3 && speechSeconds == speechWarnSeconds) {
                        listening = true;
                        nextButton.setEnabled(true);
                        nextButton.setBackgroundResource(R.drawable.icon);
                        nextButton.setOnClickListener(v -> {
                            LogUtil.debug("currentStatus:" + retryCount);
                            if (retryCount == 4 || retryCount == 5) {
                                listening = true;
                                LogUtil.debug("stop when is speeking");
                                stopRecognition();
                                stopEvaluating();
                            } else {
                                submit();
                            }
                            nextButton.setEnabled(false);
                            LogUtil.debug("stopEvaluating onEndOfSpeech 4");
                        });
                    }
                    // Mode 3 submits one tick early. On success stopEvaluating removes the timer;
                    // on failure the timer runs one more tick to zero and stops there.
                    if (testMode == 3 && speechSeconds == 1) {
                        submit();
                        nextButton.setEnabled(false);
                        LogUtil.debug("stopEvaluating onEndOfSpeech 5");
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Top hypothesis from the latest onPartialResults. It reaches recognizedText only through the
     * "#7" event branch.
     */
    public String partialResult;// 临时结果
    /**
     * Keeps a single reread dialog on screen. Later failures still reset the attempt but return
     * before building another dialog.
     */
    public boolean rereadAgainAlertDialogIsShow = false;

    /**
     * Views are not bound here. onResume calls initViews on first resume, when nextButton is still
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testing);
        // Paired with setIdle(true) in onDestroy, so the app counts as busy for the whole life of
        // the test screen.
        AppStateUtil.setIdle(false);

        toast = Toast.makeText(this, "", Toast.LENGTH_LONG);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        dividerLayout = (LinearLayout) findViewById(R.id.dividerLayer);
        LogUtil.debug("testPosition1:" + position);
        LogUtil.debug("test:" + intent.getStringExtra("word"));
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onBeginningOfSpeech() {
        // 4：正在说话
        retryCount = 4;
        // A new utterance cancels any earlier request to submit on the next result; only a later
        // tap or warning tick sets it again.
        listening = false;
        LogUtil.debug("onBeginningOfSpeech");
        speechStartTime = System.currentTimeMillis();
    }

    @Override
    public void onEndOfSpeech() {
        LogUtil.debug("onEndOfSpeech");
        // 5：说话结束
        retryCount = 5;
    }

    /**
     * Cancels both timers before nulling the handler. Delayed finishTest and onScoreShown calls
     * check for null and do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        AppStateUtil.setIdle(true);
        handler.removeMessages(1);
        handler.removeMessages(0);
        handler = null;
        // Records how far the user got: the testMode current at exit (0 to 3).
        AnalyticsTracker.onEvent(getApplicationContext(), "test_progress", testMode + "");
        cancelRecognition();
        speechRecognizer = null;
    }

    /**
     * Engine-specific events: 12 reports an online or offline engine switch, 11 carries an error
     * reason string matched by prefix.
     */
    @Override
    public void onEvent(int eventType, Bundle params) {
        switch (eventType) {
            case 12:// 引擎切换
                int engineType = params.getInt("engine_type");
                LogUtil.debug("*引擎切换至" + (engineType == 0 ? "在线" : "离线"));
                break;
            case 11:// 出错
                // Concatenating with "" turns a missing reason into the text "null", which matches
                // none of the prefixes below.
                String reason = "" + params.get("reason");
                LogUtil.debug("EVENT_ERROR, " + reason);
                if (reason != null && reason.startsWith("#6")) {
                    showRereadDialog("您没有朗读或者朗读声音过小，请重新朗读！");
                    LogUtil.debug("reReadAgain8");
                } else if (reason != null && reason.startsWith("#7")) {
                    // Keeps the last partial text for the "#7" reason so it still counts toward
                    // the submit thresholds.
                    if (partialResult != null) {
                        recognizedText.append(partialResult);
                    }
                } else if (reason != null && reason.startsWith("#1")) {
                    // For the "#1" reason recognition is stopped and the pending auto-submit
                    // cleared before the reread prompt.
                    stopRecognition();
                    listening = false;
                    showRereadDialog("网络连接超时，请重新朗读！");
                    LogUtil.debug("reReadAgain9");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int error) {
        // Status 0 means a result or an earlier error already ended this attempt, so repeated
        // error callbacks are ignored.
        if (retryCount == 0) {
            return;
        }
        // The status is cleared first so further error callbacks for the same attempt return
        // early.
        int previousStatus = retryCount;
        retryCount = 0;

        StringBuilder sb = new StringBuilder();
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                sb.append("音频问题");
                showRereadDialog("录音出错，请重新朗读！");
                LogUtil.debug("reReadAgain1");
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                sb.append("没有语音输入");
                LogUtil.debug("testResult length:" + recognizedText.toString().length() + ",currentTestingWord length:" + currentText.length());
                // Integer arithmetic: a 12-character target gives 12*5/6 = 10, so at least 11
                // recognized characters are needed. submit then applies its own quarter-length
                // check.
                if (recognizedText.toString().length() > currentText.length()*5/6) {
                    //要有六分之五的文字量才能提交
                    submit();
                } else {
                    showRereadDialog("您没有朗读，或朗读声音太小，请重新朗读！");
                    LogUtil.debug("reReadAgain2");
                }
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                sb.append("没有匹配的识别结果");
                LogUtil.debug("testResult length:" + recognizedText.toString().length() + ",currentTestingWord length:" + currentText.length());
                // Same five-sixths rule as the timeout case, so a partly heard reading can still
                // be scored.
                if (recognizedText.toString().length() > currentText.length()*5/6) {
                    //要有六分之五的文字量才能提交
                    submit();
                } else {
                    showRereadDialog("您没有朗读，或朗读声音太小，请重新朗读！");
                    LogUtil.debug("reReadAgain5");
                }
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                sb.append("网络问题");
                showRereadDialog("网络连接超时，请检查网络后请重新朗读！");
                LogUtil.debug("reReadAgain4");
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                showRereadDialog("网络连接超时，请重新朗读！");
                LogUtil.debug("reReadAgain7");
                sb.append("连接超时");
                break;
            case SpeechRecognizer.ERROR_SERVER:
                sb.append("服务端错误");
                showRereadDialog("服务端错误或网络连接超时，请重新朗读！");
                LogUtil.debug("reReadAgain6");
                break;
            // Only a toast, not a reread dialog, so no new attempt is started automatically.
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                showToast("您没有录音权限，请开启该应用录音权限后重试！");
                sb.append("权限不足");
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                sb.append("引擎忙");
                // retryCount was set to 0 above, so this branch shows the dialog every time.
                if (retryCount == 0) {
                    showRereadDialog("%>_<%,测试引擎忙，请重新朗读！");
                }
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                // The early return leaves previousStatus non-zero, so this branch shows the dialog
                // every time.
                if (previousStatus != 0) {
                    showRereadDialog("抱歉，测试出错了，请重新朗读");
                    LogUtil.debug("reReadAgain3");
                }
                sb.append("其它客户端错误");
                break;
            default:
                break;
        }
        // The log line holds the text label followed by the numeric error code.
        LogUtil.debug("baidu voice error:" + (sb.append(":" + error).toString()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the default back handling never starts and the
        // test can only be left through the close button's dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        ArrayList<String> nbest = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Only the first (best) candidate is kept. The rest are logged.
        if (nbest.size() > 0) {
            partialResult = nbest.get(0);
            for (int i = 0; i < nbest.size(); i++) {
                LogUtil.debug("test result linshi:" + nbest.get(i));
            }
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        LogUtil.debug("onReadyForSpeech");
        // Status 3 (ready) makes onRmsChanged show the volume icon and next button until the
        // status returns to 0.
        retryCount = 3;
        volumeImage.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        // 初始化界面
        if (nextButton == null) {
            initViews();
        }
        super.onResume();
    }

    @Override
    public void onResults(Bundle results) {
        // Status 0 ends the attempt, so a late onError for the same session returns early.
        retryCount = 0;
        ArrayList<String> nbest = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        for (int i = 0; i < nbest.size(); i++) {
            LogUtil.debug("test result:" + nbest.get(i));
        }
        // Created here if a result arrives before any start method has set up the builder.
        if (recognizedText == null) {
            recognizedText = new StringBuilder();
        }
        // Appends rather than replaces, so several result segments in one attempt add up toward
        // the length thresholds.
        recognizedText.append(nbest.get(0));
        LogUtil.debug("识别成功：" + Arrays.toString(nbest.toArray(new String[nbest.size()])));
        String json_res = results.getString("origin_result");
        try {
            // Pretty-prints the raw engine JSON with a 4-space indent. Text that does not parse is
            // logged as it is.
            LogUtil.debug("origin_result=\n" + new JSONObject(json_res).toString(4));
        } catch (Exception e) {
            LogUtil.debug("origin_result=[warning: bad json]\n" + json_res);
        }
        // 点击相应的按钮，进行后面的处理
        if (listening) {
            submit();
        }

    }

    /**
     * Called continually while recording, so it serves as the polling point for the 26 s limit and
     * for icon visibility.
     */
    @Override
    public void onRmsChanged(float rmsdB) {

        //当点击测试后如果超过时间还没停止
        if (retryCount == 4) {
            // For example, speech that began 26.5 s ago has elapsed 26500 > 26000, so recognition
            // is stopped.
            if(System.currentTimeMillis() - speechStartTime > maxSpeechTime){
                LogUtil.debug("max time stop:");
                stopRecognition();
            }

        }

        // 识别结束后隐藏音量图标
        if (retryCount == 0) {
            volumeImage.setVisibility(View.INVISIBLE);
        } else {
            volumeImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            waitingText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void startRecognition() {
        super.startRecognition();
    }

    /**
     * 提交结果
     */
    public void submit() {
        if (recognizedText != null && recognizedText.toString().length() > currentText.length()*1/4) {
            //要求读出的文字量超过四分之一
            LogUtil.debug("currentStatus:" + retryCount);
            // Stops the timer and shows the waiting state before scoring.
            stopEvaluating();
            // finishTest runs 1 s later on a Handler bound to the calling thread's looper.
            new Handler().postDelayed(this::finishTest, 1000);
        } else {
            // Failure path: the reread dialog resets the attempt and restarts speech for the
            // current mode.
            LogUtil.debug("testResult length:" + recognizedText.toString().length() + ",currentTestingWord length:" + currentText.length());
            showRereadDialog("朗读声音太小或未读完所有文字,请重新大声朗读一篇");
            LogUtil.debug("reReadAgain10");
        }
    }

    /**
     * 延时播放分数消失的动画
     */
    protected void scheduleGoneAnimation() {
        new Handler().postDelayed(this::playGoneAnimation, 4000);
    }

    private void playGoneAnimation() {
        showGoneAnimation();
    }

    public void showRereadDialog(String msg1) {
        // The attempt is reset even when a dialog is already showing, so text from a failed
        // attempt is never scored.
        LogUtil.debug("reReadAgain testResult reset:" + recognizedText.toString().length());
        recognizedText = new StringBuilder();
        listening = false;
        if (rereadAgainAlertDialogIsShow) {
            return;
        }
        // The confirm button restarts speech for the current mode through onRereadConfirmed.
        rereadDialog = new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .title("测试失败").message(msg1)
                .confirmText("重读").icon(R.drawable.icon)
                .confirmBackground(R.drawable.dialog_confirm_bg)
                .confirmTextColor(R.color.white)
                .style(SweetAlertDialog.CUSTOM_IMAGE_TYPE).onConfirm(dialog -> onRereadConfirmed(dialog));

        rereadDialog.show();
        // The confirm action restarts speech for the current testMode; this dismiss listener does
        // so only when the dialog is dismissed another way. Both clear the shown flag.
        rereadDialog.setOnDismissListener(dialog -> onRereadDismissed(dialog));

        // Set after show(). onRereadConfirmed clears it before dismissing, so the dismiss listener
        // returns early and speech restarts once.
        rereadAgainAlertDialogIsShow = true;
    }

    /**
     * 计算当前部分的得分
     */
    public float computeScore() {
        String rs;
        String sm;
        // Mode 1 normalizes with the flag false; the term and article modes pass true. The same
        // flag is applied to the expected and the recognized text.
        if (testMode == 1) {//单词
            rs = TextNormalizer.normalize(currentText, false);
            sm = TextNormalizer.normalize(recognizedText.toString(), false);
        } else {//其他
            rs = TextNormalizer.normalize(currentText, true);
            sm = TextNormalizer.normalize(recognizedText.toString(), true);
        }
        LogUtil.debug("get score testResult:" + recognizedText);
        float score = 100* ScoreCalculator.similarity(rs, sm);
        LogUtil.debug("test word Score:" + score);

        switch (testMode) {
            case 1:
                // The wrong-word search for single syllables also takes the adjusted score,
                // truncated to int.
                score = adjustWordScore(score);
                wordOrigScore = score;
                wrongWordList = findWrongWordsScored(currentText, recognizedText.toString(), (int) wordOrigScore);
                wordScore = wordOrigScore;
                break;
            case 2:
                score = adjustTermScore(score);
                termOrigScore = score;
                wrongTermList = findWrongWordsStrict(currentText, recognizedText.toString());
                termScore = termOrigScore;
                break;
            case 3:
                score = adjustArticleScore(score);
                // Each call adds one sentence, so the article average covers only the sentences
                // that were actually scored.
                articleScores.add(score);
                articleTotal += score;

                // addAll keeps the misread words of earlier sentences; the list is cleared only
                // when the article part is retried.
                wrongArticleList.addAll(findWrongWordsOffset(currentText, recognizedText.toString()));
                break;
            default:
                break;
        }
        return score;
    }

    /**
     * Starts a double-syllable attempt: 30 s limit, submit enabled at 15 s remaining, expected
     * text is auxiliaryList with commas removed.
     */
    public void startTermSpeech() {
        speechSeconds = 30;
        speechWarnSeconds = 15;
        handler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        nextButton.setEnabled(false);
        currentText = PreviewTestActivity.auxiliaryList.replace(",", "");
        // Cleared before recognition starts, so the new attempt begins with no text from the last
        // one.
        recognizedText = new StringBuilder();
        LogUtil.debug("testResult reset at startSpeekTerm:" + recognizedText.toString().length());
        startRecognition();
        Message message = new Message();
        message.what = 1;
        // The first timer tick comes 1 s after recognition is requested.
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * Returns the screen to its pre-countdown state. Both timers are cancelled and the recording
     * controls hidden before the text slides in.
     */
    public void animateTextIn() {
        handler.removeMessages(1);
        handler.removeMessages(0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        volumeImage.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.VISIBLE);
        countNumImage.setVisibility(View.VISIBLE);
        Animation enter = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        textScrollView.startAnimation(enter);
        enter.setAnimationListener(new Animation.AnimationListener() {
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

    /**
     * The countdown begins only when the button animation ends, which makes the animation length
     * part of the wait before speaking.
     */
    public void animateButtonEnter() {
        Animation enter = AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
        buttonLayer.startAnimation(enter);

        enter.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reset to 5 so each part counts down from the start regardless of where an
                // earlier countdown stopped.
                countdownSeconds = 5;
                handler.sendMessageDelayed(handler.obtainMessage(0), 1500);
            }
        });
    }

    /**
     * Called after currentIndex is incremented. It updates the progress dots, swaps the sentence
     * text as the slide-in begins, and starts recording as soon as it ends, with no countdown
     * between sentences.
     */
    public void animateNextSentence() {
        Animation exitRight = AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
        handler.removeMessages(1);
        waitingText.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        waitingNextImage.setVisibility(View.INVISIBLE);
        showProgressDots(sentences, currentIndex);
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        volumeImage.setVisibility(View.VISIBLE);
        textLayer.startAnimation(exitRight);
        scheduleGoneAnimation();
        exitRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Swaps the text only while currentIndex is still a valid index into sentences.
                if (sentences.length >= currentIndex + 1) {
                    contentText.setText(sentences[currentIndex]);

                    nextButton.setBackgroundResource(R.drawable.icon);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startSentenceSpeech();
            }
        });
    }

    /**
     * One-time setup on first resume. It binds the views, shows the single-syllable text, and
     * starts the first countdown with testMode 1.
     */
    public void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        textLayer = (RelativeLayout) findViewById(R.id.txtLayer);
        contentText = (TextView) findViewById(R.id.content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjectText = (TextView) findViewById(R.id.subj);
        beginText = (TextView) findViewById(R.id.beginTxt);
        textScrollView = (ScrollView) findViewById(R.id.textLayer);
        nextButton.setOnClickListener(this);

        // Widths up to 480 and exactly 720 or 1080 get 20dp text; any other width gets 22dp.
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else  {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 22));
        }
        //initial auxiliaryText on text view.
        contentText.setText(TextUtil.formatWordText(PreviewTestActivity.auxiliaryText, ScreenUtil.getScreenWidth(this), contentText));
        countDownProgress = (ImageView) findViewById(R.id.countDownProgress);
        topImage = (ImageView) findViewById(R.id.topImg);
        scoreText = (TextView) findViewById(R.id.scoreTxt);
        beginImage = (ImageView) findViewById(R.id.beginImg);
        countNumImage = (ImageView) findViewById(R.id.countNum);
        volumeImage = (ImageView) findViewById(R.id.volume);

        waitingNextImage = (ImageView) findViewById(R.id.waitingNext);
        subjectText.setText("读单音节");
        resetCountdown();
        animateTextIn();
        animateButtonEnter();
        // Set after the animations start; the first countdown tick is at least 1.5 s away, so mode
        // 1 is in place before recording begins.
        testMode = 1;
        closeButton.setOnClickListener((v) -> {
            //这里是退出按钮
            showQuitDialog(v);
        });
    }

    /**
     * Restores the countdown screen: images for 5, disabled and hidden next button, and a linear
     * rotation attached to the progress ring.
     */
    public void resetCountdown() {
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);
        countDownProgress.setVisibility(View.VISIBLE);
        beginImage.setBackgroundResource(R.drawable.countdown_img_5);
        countNumImage.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        beginText.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.VISIBLE);
        countNumImage.setVisibility(View.VISIBLE);
        // The linear interpolator keeps the ring turning at constant speed, with no easing at each
        // end.
        Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        countDownProgress.setAnimation(rotate);
    }

    /**
     * Hides the score text and plays the "gone" frames. After their summed duration the examining
     * icon replaces them.
     */
    public void showGoneAnimation() {
        scoreText.setVisibility(View.INVISIBLE);
        topImage.setImageResource(R.drawable.score_gone_anim);
        frameAnimation = (AnimationDrawable) topImage.getDrawable();
        // Started through post so the frames begin after the new drawable is attached to the view.
        topImage.post(this::startGoneFrames);
        // Total playing time is the sum of the frame durations; for example 10 frames of 40 ms
        // give a 400 ms delay.
        int duration = 0;
        for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
            duration += frameAnimation.getDuration(i);
        }
        new Handler().postDelayed(this::showExaminingIcon, duration);

    }

    private void startGoneFrames() {
        frameAnimation.start();
    }

    private void showExaminingIcon() {
        topImage.setImageResource(R.drawable.icn_examing_00000);
    }

    /**
     * Plays the score frames, then calls onScoreShown after their summed duration to reveal the
     * number and advance the test.
     */
    public void showScoreAnimation(int score) {
        topImage.setImageResource(R.drawable.score_anim);
        frameAnimation = (AnimationDrawable) topImage.getDrawable();
        topImage.post(this::startScoreFrames);
        int duration = 0;
        for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
            duration += frameAnimation.getDuration(i);
        }
        new Handler().postDelayed(() -> onScoreShown(score), duration);
    }

    private void startScoreFrames() {
        frameAnimation.start();
    }

    /**
     * Shows the part's score and advances: mode 1 to the double-syllable part, mode 2 to the
     * article, mode 3 to the next sentence.
     */
    private void onScoreShown(int score) {
        // A null handler means onDestroy already ran, so no view is touched and the test does not
        // advance.
        if (handler == null) {
            return;
        }
        scoreText.setVisibility(View.VISIBLE);
        scoreText.setText(score + "");

        if (testMode == 1) {
            // Loads the double-syllable text now so that currentText matches the next part.
            currentText = PreviewTestActivity.auxiliaryList.replace(",", "");
            LogUtil.debug("testResult reset at startScoreAnim:" + recognizedText.toString().length());
            recognizedText = new StringBuilder();
            showTermView();
        } else if (testMode == 2) {
            showArticleView();
        } else if (testMode == 3) {
            currentIndex++;
            animateNextSentence();
        }

        nextButton.setEnabled(true);
    }

    /**
     * Double-syllable text is smaller than single-syllable text: 16, 17 or 18dp for widths up to
     * 480, 720 and 1080, and 20dp otherwise.
     */
    public void showTermView() {
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        }
        testMode = 2;
        countdownSeconds = 5;

        contentText.setText(TextUtil.formatTermText(PreviewTestActivity.auxiliaryList, ScreenUtil.getScreenWidth(this), contentText));
        subjectText.setText("读双音节");
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        scheduleGoneAnimation();
        resetCountdown();
        animateTextIn();
        animateButtonEnter();
    }

    /**
     * Splits the article into sentences and shows sentence currentIndex, which is still 0 here
     * because only mode 3 increments it.
     */
    public void showArticleView() {

        // substring over the full length keeps the whole article in articleText, which finishTest
        // uses when the static article is gone.
        articleText = PreviewTestActivity.article.substring(0, PreviewTestActivity.article.length());
        sentences = TextUtil.formatSententces(PreviewTestActivity.article);
        testMode = 3;
        countdownSeconds = 5;
        contentText.setText(sentences[currentIndex]);//只分句显示
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        subjectText.setText("朗读文章");
        waitingText.setVisibility(View.INVISIBLE);
        dividerLayout.setVisibility(View.VISIBLE);
        // Shows one progress dot per sentence, with the current one marked.
        showProgressDots(sentences, currentIndex);
        scheduleGoneAnimation();
        resetCountdown();
        animateTextIn();
        animateButtonEnter();

    }

    /**
     * Rebuilds the progress bar: for n sentences it adds n dots and n-1 small divider bars. For 3
     * sentences at index 1, the first two dots are marked and the third is plain; at index 2 the
     * last dot shows the finish icon.
     */
    public void showProgressDots(String[] sentence, int currentIndex) {
        dividerLayout.removeAllViews();
        for (int i = 0; i < sentence.length; i++) {
            ImageView imageView = new ImageView(this);
            dividerLayout.addView(imageView);
            // The params come after addView, so they are the LinearLayout.LayoutParams supplied by
            // the parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(layoutParams);
            if (i <= currentIndex) {
                //背景选择
                imageView.setBackgroundResource(R.drawable.progress_dot_p);
                if (i == currentIndex) {
                    if (currentIndex + 1 == sentence.length) {
                        //最后一句显示完成图标
                        imageView.setBackgroundResource(R.drawable.finish_icn);
                    }
                }
            } else {
                imageView.setBackgroundResource(R.drawable.dot);
            }
            if (i < sentence.length - 1) {
                TextView divideView = new TextView(this);
                dividerLayout.addView(divideView);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) divideView.getLayoutParams();
                // Each divider is a 7x2dp bar with 3dp margins on both sides.
                layoutParams2.width = DimenUtil.dp2px(this, 7);
                layoutParams2.height = DimenUtil.dp2px(this, 2);
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                layoutParams2.setMargins(DimenUtil.dp2px(this, 3), 0, DimenUtil.dp2px(this, 3), 0);
                divideView.setLayoutParams(layoutParams2);
                divideView.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Reports the score in 10-point buckets. 0 gives "0", 45.5 gives "40-50", a negative score
     * falls into "0-10", and 100 or more reports nothing.
     */
    public void saveScoreRange(float score, String key) {
        if (score == 0) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "0");
        } else if (score < 10) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "0-10");
        } else if (score < 20) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "10-20");
        } else if (score < 30) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "20-30");
        } else if (score < 40) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "30-40");
        } else if (score < 50) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "40-50");
        } else if (score < 60) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "50-60");
        } else if (score < 70) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "60-70");
        } else if (score < 80) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "70-80");
        } else if (score < 90) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "80-90");
        } else if (score < 100) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "90-100");
        }
    }

    /**
     * Starts recording one sentence: 25 s limit, submit enabled at 18 s remaining, and the timer
     * shows 00:25 at once.
     */
    public void startSentenceSpeech() {
        beginText.setVisibility(View.VISIBLE);
        speechSeconds = 25;
        speechWarnSeconds = 18;
        int minutes = speechSeconds / 60;
        int seconds = speechSeconds % 60;

        //时间显示
        timeText.setVisibility(View.VISIBLE);
        timeText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));

        handler.removeMessages(1);
        waitingNextImage.setVisibility(View.INVISIBLE);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        nextButton.setEnabled(false);
        contentText.setText(sentences[currentIndex]);
        // Double tabs are removed from the expected sentence so they do not count toward the
        // length thresholds or the comparison.
        currentText = sentences[currentIndex].replace("\t\t", "");
        recognizedText = new StringBuilder();
        LogUtil.debug("testResult reset2:" + recognizedText.toString().length());
        startRecognition();
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 1000);

    }

    /**
     * Starts a single-syllable attempt with the same 30/15 s timing as the double-syllable part.
     */
    public void startWordSpeech() {
        speechSeconds = 30;
        speechWarnSeconds = 15;
        handler.removeMessages(1);
        countDownProgress.clearAnimation();
        countDownProgress.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        nextButton.setEnabled(false);
        startRecognition();
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 1000);

        // Expected text is set after recognition is requested. Results arrive through later
        // callbacks, so they still meet the empty builder.
        currentText = PreviewTestActivity.auxiliaryText.replace(",", "");
        recognizedText = new StringBuilder();
        LogUtil.debug("testResult reset at startSpeek:" + recognizedText.toString().length());
    }

    /**
     * Ends the recording state and shows the waiting text while the result is scored.
     */
    public void stopEvaluating() {
        LogUtil.debug("stopEvaluating ");
        if (sentences != null && waitingNextImage != null) {
            // The waiting-next image appears only in the article part while more sentences remain.
            if (testMode == 3 && currentIndex < sentences.length - 1) {
                waitingNextImage.setVisibility(View.VISIBLE);
            }
        }
        handler.removeMessages(1);
        resetCountdown();
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        volumeImage.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.INVISIBLE);
        countNumImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns a random "percent of users beaten" label by score band. Below 70 it is 11-30, then
     * 61-70, 81-85, 86-90 and 91-95, and below 100 it is 98-99.
     */
    public String getRankPercent(float score) {

        if (score < 70) {
            // Math.random() is in [0,1), so *20+11 truncates to an int from 11 to 30.
            randomScore = (int) (Math.random() * 20 + 10 + 1);
        } else if (score < 80) {
            randomScore = (int) (Math.random() * 10 + 60 + 1);
        } else if (score < 87) {
            randomScore = (int) (Math.random() * 5 + 80 + 1);
        } else if (score < 92) {
            randomScore = (int) (Math.random() * 5 + 85 + 1);
        } else if (score < 97) {
            randomScore = (int) (Math.random() * 5 + 90 + 1);
        } else if (score < 100) {
            randomScore = (int) (Math.random() * 2 + 97 + 1);
        }
        return randomScore + "%";
    }

    /**
     * Weighted total. For example word 80, term 84 and article average 90 give 20 + 31.5 + 33.75 =
     * 85.25.
     */
    public float computeFinalScore() {
        float wordTestScore = wordOrigScore * wordWeight;
        LogUtil.debug("wordTestScore:" + wordTestScore + ",wordOrigScore:" + wordOrigScore);
        float termTestScore = termOrigScore * termWeight;
        LogUtil.debug("termTestScore:" + termTestScore + ",termOrigScore:" + termOrigScore);
        float articleTestScore = getArticleScore() * articleWeight;
        LogUtil.debug("articleTestScore:" + articleTestScore + ",articleOrignScore:" + getArticleScore());

        float finalScore = wordTestScore + termTestScore + articleTestScore;
        return finalScore;
    }

    /**
     * Mean of the sentence scores. With no sentences scored, 0f divided by 0 gives NaN.
     */
    public float getArticleScore() {
        articleScoreSum = 0;
        for (int i = 0; i < articleScores.size(); i++) {
            articleScoreSum += articleScores.get(i);
            LogUtil.debug("articleScores:" + articleScores.get(i) + ",articleScores size:" + articleScores.size());
        }
        return articleScoreSum / articleScores.size();
    }

    /**
     * Trims only the top: 99 or above loses 2 points (99.5 becomes 97.5), and above 95 loses 3 (96
     * becomes 93).
     */
    public float adjustArticleScore(float score) {
        float reduction = 0;
        if (score >= 99) {
            reduction = 2;
        } else if (score > 95) {
            reduction = 3;
        }
        score = score - reduction;
        return score;
    }

    /**
     * Raises middle scores: 30-70 is multiplied by 1.1 (50 becomes 55), 70-80 exclusive gains 5,
     * and 80-95 exclusive gains 3. Exactly 80, anything below 30 and 95 or more stay unchanged.
     */
    public float adjustTermScore(float score) {
        if (score >= 30.0 && score <= 70.0) {
            score = score * 1.1f;
        } else if (score > 70.0 && score < 80.0) {
            score = score + 5;
        } else if (score > 80.0 && score < 95.0) {
            score = score + 3;
        }
        return score;
    }

    /**
     * Same shape with larger boosts: 30-70 times 1.15 (60 becomes 69), 70-80 exclusive plus 8 (75
     * becomes 83), 80-90 exclusive plus 5. Exactly 80 and 90 or more stay unchanged.
     */
    public float adjustWordScore(float score) {
        if (score >= 30.0 && score <= 70.0) {
            score = score * 1.15f;
        } else if (score > 70 && score < 80) {
            score = score + 8;
        } else if (score > 80 && score < 90) {
            score = score + 5;
        }
        return score;
    }

    public void showToast(String msg) {
        // Empty or null messages are ignored, so the reused toast keeps its previous text.
        if (!TextUtils.isEmpty(msg)) {
            toast.setText(msg);
            toast.show();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The cancel button quits the test; the confirm button restarts the current part.
     */
    private void showQuitDialog(View v) {
        new AlertDialogBuilder(this, R.style.alert_dialog).setTitleText("退出考试").setTitleColor("#313131")
                .setContentText("退出本次考试或重新考试!").setContentColor("#91A2AF")
                .setImage(R.drawable.quit_icn)
                .setCancelText("退出考试")
                .setConfirmText("重新考试")
                .showCancelButton(true)
                .setCancelClickListener(d -> onQuitConfirmed(d))
                .setConfirmClickListener(d -> onRetryConfirmed(d))
                .show();
    }

    /**
     * Recognition is cancelled before finish() so the recognizer stops delivering callbacks to a
     * closing screen.
     */
    private void onQuitConfirmed(SweetAlertDialog alertDialog) {
        alertDialog.dismissWithAnimation();
        cancelRecognition();
        finish();
    }

    /**
     * Restarts only the current part from its countdown. Word and term scores are not cleared
     * here; the next computeScore overwrites them.
     */
    private void onRetryConfirmed(SweetAlertDialog alertDialog) {
        alertDialog.dismiss();
        // 返回第一组
        cancelRecognition();
        // Only the current part's wrong-word list is cleared. The article part also drops its
        // sentence scores and restarts from its first sentence.
        switch (testMode) {
            case 1:
                wrongWordList.clear();
                break;
            case 2:
                wrongTermList.clear();
                break;
            case 3:
                wrongArticleList.clear();
                articleScores.clear();
                articleTotal = 0;
                currentIndex = 0;
                // Shows the first sentence again and redraws the dots so the progress bar matches
                // the reset index.
                contentText.setText(sentences[currentIndex]);
                showProgressDots(sentences, currentIndex);
                break;
        }

        // The same sequence as initViews: reset the countdown, slide the text in, then let the
        // button animation start the countdown.
        resetCountdown();
        animateTextIn();
        animateButtonEnter();
    }

    /**
     * Finish the test if answer all questions. Otherwise score the test and
     * show;
     */
    private void finishTest() {
        // The activity was destroyed during the 1 s delay, so nothing is scored or saved.
        if (handler == null) {
            return;
        }
        // The last sentence is reached when currentIndex + 1 equals the sentence count, for
        // example index 3 of 4 sentences.
        if (testMode == 3 && currentIndex + 1 >= sentences.length) {
            // Scores the final sentence so articleScores and articleTotal include it before the
            // weighted total is taken.
            computeScore();
            float finalScore = computeFinalScore();

            // An analytics failure is printed and does not block saving the score.
            try {
                saveScoreRange(finalScore, "test_success");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String article = PreviewTestActivity.article;
            // With no article text at all the test stops here, before any score is saved.
            if (article == null && articleText == null) {
                Toast.makeText(getApplicationContext(), "PreviewTestActivity testArticle is null", Toast.LENGTH_LONG).show();
                return;
            }
            if (article == null) {
                PreviewTestActivity.article = articleText;
            }
            handler.removeMessages(1);
            handler.removeMessages(0);

            // Stored scores are the final score truncated to int, so 85.9 is saved as 85.
            ScoreUtil.saveTestScore(this, (int) finalScore);
            ScoreUtil.saveRecentScore(this, (int) finalScore);

            ScoreUtil.savePositionScore(this, position, (int) finalScore);

            // Divides by the full sentence count, not by the number of sentences scored.
            articleScore = articleTotal / sentences.length;
            // 测试成绩
            testResult = new TestResult(finalScore, ScoreUtil.getScoreLevel(this, finalScore), wordScore,
                    termScore, articleScore, getRankPercent(finalScore));

            Intent intent = new Intent(this, BaiduResultActivity.class);
            intent.putExtra("test_result", testResult);
            startActivity(intent);

            ScoreUtil.setTested(getApplicationContext(), true);

            // The best score is replaced and synced only when the new score is strictly higher.
            if (ScoreUtil.getBestScore(getApplicationContext()) < finalScore) {
                ScoreUtil.setBestScore(this, finalScore);
                HttpClientHolder.syncBestScore(getApplicationContext(), ScoreUtil.getBestScore(getApplicationContext()));
            }

            finish();
        } else {
            // A part or sentence that is not the last: the score is truncated for display, and the
            // animation's completion advances the test.
            int score = (int) computeScore();
            showScoreAnimation(score);
        }
    }

    /**
     * 重新朗读提示框的确认操作
     * @param dialog
     */
    private void onRereadConfirmed(SweetAlertDialog dialog) {
        if (testMode == 1) {
            startWordSpeech();
        } else if (testMode == 2) {
            startTermSpeech();
        } else if (testMode == 3) {
            startSentenceSpeech();
        }
        rereadAgainAlertDialogIsShow = false;
        dialog.dismiss();
    }

    /**
     * Runs on every dismissal. A cleared flag means the confirm handler already restarted speech.
     */
    private void onRereadDismissed(DialogInterface dialog) {
        if (!rereadAgainAlertDialogIsShow) {
            return;
        }
        rereadAgainAlertDialogIsShow = false;

        if (testMode == 1) {
            startWordSpeech();
        } else if (testMode == 2) {
            startTermSpeech();
        } else if (testMode == 3) {
            startSentenceSpeech();
        }
    }

    /**
     * Static, so they outlive this activity instance. This class clears them only in
     * onRetryConfirmed, one list for the part being retried.
     */
    public static List<WrongWord> wrongWordList = new ArrayList<>();
    public static List<WrongWord> wrongTermList = new ArrayList<>();
    public static List<WrongWord> wrongArticleList = new ArrayList<>();


}
