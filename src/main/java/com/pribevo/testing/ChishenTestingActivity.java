/*
 * Runs a timed three-part spoken test tracked by testType: words, multi-syllable terms, then an
 * article read in parts of up to two sentences. Parts start after a countdown driven by
 * timerHandler message 0 (later article parts start straight from an animation); message 1 ticks
 * the recording clock and unlocks the stop button, and evaluateListener receives volume readings
 * and the scored JSON. A scored part stores its renamed recording, adds to the running scores and
 * wrong-item count, and plays a score animation whose end moves on. After the last article part
 * the final score goes to preferences, the record database, MyChishenService and the result
 * screen.
 */
package com.pribevo.testing;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.bean.TestResult;
import com.iflytek.ise.result.util.TextUtil;

import app.core.dialog.TipDialogBuilder;
import app.core.env.EnvironmentInitializer;
import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import core.app.util.LogUtil;
import app.common.util.PreferenceUtil;
import app.common.util.RecordDbHelper;
import common.pth.util.RefTextUtil;
import common.app.util.ScreenUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import app.speech.engine.FeatureFlags;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.param.Rank;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * recorder, engine, coreType, tag and initEngine come from ChisBaseActivity. onResult and onError
 * move their work to the main thread with runOnUiThread before touching views or scores.
 */
public class ChishenTestingActivity extends ChisBaseActivity {
    private AudioManager audioManager;

    private TextView contentText;

    private TextView waitingText;
    public TextView reminderText;
    public TextView subjText;
    public TextView beginText;
    public TextView timeText;

    private TextView scoreText;
    public TextView waitingNextText;
    public ImageView triangleImage;
    private TestResult testResult;
    private Animation rotateAnimation;
    private AnimationDrawable scoreDrawable;
    public ImageView beginImage;
    public ImageView countDownImage;
    public ImageView countNumImage;
    public ImageView topImage;
    public ImageView volumeImage;
    public LinearLayout dividerLayout;
    private Button closeButton;
    private Button nextButton;
    private RecordDbHelper dbHelper;
    private SQLiteDatabase database;
    private RelativeLayout buttonLayer;
    private RelativeLayout textLayer;
    private ScrollView textScroll;
    /**
     * Term-part display text and the reference text that startTermTest gives the engine.
     */
    public String termText;
    /**
     * Word-part display text and its engine reference text, both set by initData from the entry at
     * position. Because they are static, they keep their last values across instances.
     */
    public static String wordText;
    public String termsRefText;
    public static String wordsRefText;
    private String language = "zh_cn";
    /**
     * Scored result of each article part, appended in order. onRetryConfirmed walks it to take
     * back the wrong-item counts those parts added before clearing it.
     */
    public List<ChishenJson.Result> partResults = new ArrayList<>();


    /**
     * Filled by initData from a '@' string whose first half holds wrong-count limits and whose
     * second half holds the matching score factors. computeFinalScore splits it in two, so both
     * halves must stay the same length.
     */
    public String[] scoreThresholds;


    /**
     * Start of the test in milliseconds. Its value in whole seconds names every renamed recording
     * and is stored as the record's time, so it must stay fixed for the whole test.
     */
    private long startTime;
    private String currentText;
    private String userId;
    private String level;


    public ChishenJson.Result firstResult;
    public ChishenJson.Result secondResult;

    private boolean quitting;

    /**
     * Index of the chosen test set, read from the "position" extra (0 when absent). The same index
     * selects the texts in MyApplication and the reference string arrays, and it is saved with the
     * score.
     */
    private int position;


    /**
     * Article parts shown to the reader and their reference texts, built pairwise by initData.
     * partIndex points into both, so the two arrays must have equal length.
     */
    public String[] sentences;
    public String[] articleRefs;
    /**
     * Part scores on the 0-100 scale. wordScore and termScore are the mean detail scores of parts
     * 1 and 2, progressScore sums the means of every article part but the last, and articleScore
     * is the mean over all article parts.
     */
    private float wordScore;
    private float termScore;
    private float articleScore;
    private float progressScore;

    /**
     * Sum of sound-intensity readings for the current recording, reset in onBeforeLaunch. The
     * low-voice check and the stop-button unlock compare it with 300 in parts 1 and 2 and with 200
     * in the article.
     */
    private long totalVolume = 0;
    /**
     * Number of detail items scoring below 70 in the word part, the term part and every article
     * part but the last. computeFinalScore maps it to a score factor, and it is also sent to the
     * service.
     */
    private int wrongCount = 0;
    private int randomPercent;
    public Context context;
    /**
     * Recording number used in file names. It is 1 for the word part, raised to 2 by
     * advanceToTerms, and raised again by each startSentenceTest. saveRecord finally sets it to
     * the total count of recordings before it goes to the service.
     */
    private int index = 1;
    /**
     * True only when the finished test beats the stored maximum score; it is passed to the service
     * as "isUpLoad".
     */
    private boolean isUpload = false;
    public int partIndex = 0;
    /**
     * Paths of renamed recordings in the order they were scored. The first two belong to the word
     * and term parts and the rest to article parts; the whole list goes to the service.
     */
    private ArrayList<String> mp3Paths = new ArrayList<String>();
    /**
     * Root of external storage; recordings live in its msc folder.
     */
    private String mscDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Detail items of the last scored word part and term part, plus all article details appended
     * across parts. saveRecord serializes the three lists to JSON. They are static, so initData
     * clears them at the start of each test.
     */
    public static List<Detail> wrongWords = new ArrayList<Detail>();
    public static List<Detail> wrongTerms = new ArrayList<Detail>();
    public static List<Detail> wrongSentences = new ArrayList<Detail>();

    /**
     * Remaining-seconds mark at or below which an article part's stop button unlocks.
     * startSentenceTest recomputes it from each part's estimated time.
     */
    private int volumeThreshold = 30;
    /**
     * In parts 1 and 2, timeLeft starts at 80, so reaching 60 means 20 seconds of reading before
     * the submit button may appear.
     */
    private int timeLimit = 60;
    /**
     * Share of an article part's estimated time still on the clock when the stop button unlocks.
     * With 40 estimated seconds the threshold is (int)(40 * 0.7) = 28, so the button unlocks after
     * 12 ticks.
     */
    private float timeRatio = 0.7f;

    private float unusedRatio = 0.98f;
    private float unusedRatio2 = 0.97f;

    /**
     * Multiplier for displayed and saved part scores. It starts at 0.93, and computeFinalScore
     * sets it to the last factor in scoreThresholds before TestResult and saveRecord use it.
     */
    private float scoreFactor = 0.93f;
    /**
     * Allows one automatic retry per article part. It is cleared when a retry is offered and set
     * again once a result is scored.
     */
    public boolean pendingRetry = true;

    /**
     * Set while the quit dialog is open and until the next countdown ends, so results that arrive
     * in that window are dropped rather than scored.
     */
    public boolean ignoreResults = false;
    /**
     * Receives engine callbacks for every part. onResult branches on testType, so the handler that
     * runs depends on which part started the recording.
     */
    public FeatureFlags evaluateListener = new FeatureFlags() {

        private ChishenJson.Result result;

        @Override
        public void onVolume(final double volume) {
        }

        @Override
        public void onBeforeLaunch(long duration) {
            // Cleared for each recording so the volume checks see only this attempt's readings.
            totalVolume = 0;
            volumeImage.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            LogUtil.log("evaluator begin");
        }

        @Override
        public void onError(int errorCode, app.speech.sdk.model.error.ClickListener.ClickCallback errorMsg) {
            Log.e(tag, "chishengActivity errorMsg->" + errorMsg);
            // Part type 0 takes retryPart's connection-error path, which stops the recorder and
            // offers a button that reinitializes the engine.
            runOnUiThread(() -> retryPart(0));
        }

        @Override
        public void onResult(final int resultCode, final JsonResult jsonResult,
                      app.speech.sdk.result.RecordFile recordFile) {

            // Results that arrive during the quit dialog or before the next countdown finishes are
            // discarded.
            if (ignoreResults) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Code 3 carries the sound intensity. It is added to totalVolume and picks
                    // the meter image; a reading of 30 falls in [26, 34) and shows volume_50.
                    if (resultCode == 3) {
                        final Gson gson = new Gson();

                        ScoreHolder jsonData = gson.fromJson(jsonResult.getJson(), ScoreHolder.class);
                        int score = (int) jsonData.a;
                        totalVolume += score;
                        if (score < 5) {
                            volumeImage.setBackgroundResource(R.drawable.volume_10);
                        } else if (score < 10) {
                            volumeImage.setBackgroundResource(R.drawable.volume_20);
                        } else if (score < 18) {
                            volumeImage.setBackgroundResource(R.drawable.volume_30);
                        } else if (score < 26) {
                            volumeImage.setBackgroundResource(R.drawable.volume_40);
                        } else if (score < 34) {
                            volumeImage.setBackgroundResource(R.drawable.volume_50);
                        } else if (score < 42) {
                            volumeImage.setBackgroundResource(R.drawable.volume_60);
                        } else if (score < 50) {
                            volumeImage.setBackgroundResource(R.drawable.volume_70);
                        } else if (score < 58) {
                            volumeImage.setBackgroundResource(R.drawable.volume_80);
                        } else if (score < 66) {
                            volumeImage.setBackgroundResource(R.drawable.volume_90);
                        } else {
                            volumeImage.setBackgroundResource(R.drawable.volume_100);
                        }
                    } else if (resultCode == 5) {
                        // Code 5 carries the final scored JSON. Each part first checks the engine
                        // tip, then the low-voice rule, and only after both stores the recording
                        // and scores it.
                        com.orhanobut.logger.Logger.json(jsonResult.getJson());
                        final Gson gson = new Gson();
                        ChishenJson chishenJson = gson.fromJson(jsonResult.getJson(), ChishenJson.class);
                        result = chishenJson.result;
                        if (testType == 1) {
                            reportVolume(totalVolume, "test_volume_first");

                            int tipId = chishenJson.result.info.tipId;
                            AnalyticsTracker.track(context, "chisheng_tipId", "" + tipId);
                            // Tips 10001 to 10003 offer a retry. retryPart(1) succeeds only while
                            // lastPart is below 1, so once the word part's retry button has been
                            // used, a further such result is scored as is.
                            if (tipId == 10001 ||
                                    tipId == 10002 || tipId == 10003) {
                                if (retryPart(1)) {
                                    return;
                                }
                            } else if (tipId == 10004 || tipId == 10005 || tipId == 10006) {
                                // Tips 10004 to 10006 only change the reminder text; scoring
                                // continues.
                                showMicTip(tipId);
                            }

                            // Low-voice rule: an overall below 3 with either no volume readings
                            // and an overall under 0.1, or a volume total from 1 to 299. Example:
                            // overall 2 with totalVolume 150 matches, so nothing is scored. The
                            // first time on this device a dialog appears and a preference marks it
                            // shown; after that a retry button and a toast are used instead.
                            if (result.overall < 3 && (totalVolume == 0 && result.overall < 0.1 || totalVolume > 0 && totalVolume < 300)) {
                                if (!PreferenceUtil.getBoolean(ChishenTestingActivity.this, "app", "isFirstVoiceLow")) {
                                    showVoiceLowDialog(1);
                                    PreferenceUtil.putBoolean(ChishenTestingActivity.this, "app", "isFirstVoiceLow", true);
                                } else {
                                    nextButton.setVisibility(View.VISIBLE);
                                    nextButton.setEnabled(true);
                                    nextButton.setBackgroundResource(R.drawable.retry_n);
                                    waitingText.setVisibility(View.INVISIBLE);
                                    nextButton.setOnClickListener(v -> {
                                        startWordTest();
                                        timerHandler.sendEmptyMessage(2);
                                    });
                                    DimenUtil.showToast(getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                                }
                                return;
                            }

                            // The engine's recording named by tokenId is renamed to the language,
                            // the start time in seconds and the recording number (pth_1 for the
                            // word part), and the new path is queued for the service.
                            if (!chishenJson.tokenId.isEmpty()) {
                                File file = new File(mscDir + "/msc/" + chishenJson.tokenId + ".mp3");
                                File newFile = new File(mscDir + "/msc/" + language + "_" + startTime / 1000 + "pth_" + index + ".mp3");
                                file.renameTo(newFile);
                                mp3Paths.add(mscDir + "/msc/" + language + "_" + startTime / 1000 + "pth_" + index + ".mp3");
                            }


                            wrongWords = result.details;
                            firstResult = result;
                            LogUtil.log("wrong_result" + firstResult);

                            // The part score is the mean of the detail scores, and each detail
                            // under 70 adds one to wrongCount. Example: details 80, 60 and 90 sum
                            // to 230, giving about 76.7 and one wrong item. With no details the
                            // float division gives NaN.
                            float sum = 0;
                            for (Detail details : result.details) {
                                sum += details.overall;
                                int wordScore = details.overall;
                                if (wordScore < 70) {
                                    wrongCount++;
                                }
                            }

                            wordScore = sum / result.details.size();
                            // The int cast truncates before showScoreAnimation scales the score.
                            // The animation's end calls advanceToTerms.
                            showScoreAnimation((int) wordScore);
                            try {
                                // overall is on the 0-100 scale (rank100) in every part, e.g. 84
                                // lands in "80-90".
                                recordSentenceScore(result.overall, "progress_one_score");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (testType == 2) {
                            reportVolume(totalVolume, "test_volume_first");

                            // Same checks as the word part. retryPart(2) succeeds while lastPart
                            // is 0 or 1, and a retry sets it to 2.
                            int tipId = chishenJson.result.info.tipId;
                            if (tipId == 10001 || tipId == 10002 || tipId == 10003) {
                                if (retryPart(2)) {
                                    return;
                                }
                            } else if (tipId == 10004 || tipId == 10005 || tipId == 10006) {
                                showMicTip(tipId);
                            }

                            if (result.overall < 3 && (totalVolume == 0 && result.overall < 0.1 || totalVolume > 0 && totalVolume < 300)) {
                                if (!PreferenceUtil.getBoolean(ChishenTestingActivity.this, "app", "isFirstVoiceLow")) {
                                    showVoiceLowDialog(2);
                                    PreferenceUtil.putBoolean(ChishenTestingActivity.this, "app", "isFirstVoiceLow", true);
                                } else {
                                    nextButton.setVisibility(View.VISIBLE);
                                    nextButton.setEnabled(true);
                                    nextButton.setBackgroundResource(R.drawable.retry_n);
                                    waitingText.setVisibility(View.INVISIBLE);
                                    nextButton.setOnClickListener(v -> {
                                        startTermTest();
                                        timerHandler.sendEmptyMessage(2);
                                    });
                                    DimenUtil.showToast(getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                                }
                                return;
                            }
                            if (!chishenJson.tokenId.isEmpty()) {
                                File file = new File(mscDir + "/msc/" + chishenJson.tokenId + ".mp3");
                                File newFile = new File(mscDir + "/msc/" + language + "_" + startTime / 1000 + "pth_" + index + ".mp3");
                                file.renameTo(newFile);
                                mp3Paths.add(mscDir + "/msc/" + language + "_" + startTime / 1000 + "pth_" + index + ".mp3");
                            }

                            wrongTerms = result.details;
                            secondResult = result;
                            LogUtil.log("wrong_result" + secondResult);

                            float sum = 0;
                            for (Detail details : result.details) {
                                sum += details.overall;
                                int wordScore = details.overall;
                                if (wordScore < 70) {
                                    wrongCount++;
                                }
                            }
                            // The animation's end calls advanceToSentences.
                            termScore = sum / result.details.size();
                            showScoreAnimation((int) termScore);

                            try {
                                recordSentenceScore(result.overall, "progress_two_score");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (testType == 3) {
                            LogUtil.log("totalVolume:" + totalVolume);

                            int tipId = chishenJson.result.info.tipId;
                            if (tipId == 10001
                                    || tipId == 10002 || tipId == 10003) {

                                // A retry needs both pendingRetry and retryCount below 3.
                                // retryCount is shared with the earlier parts, so one retry in
                                // each of parts 1 and 2 leaves a single retry for the whole
                                // article.
                                if (pendingRetry && retryPart(3)) {
                                    pendingRetry = false;
                                    return;
                                }
                            } else if (tipId == 10004 || tipId == 10005 || tipId == 10006) {
                                showMicTip(tipId);
                            }

                            // Re-arms the one-retry allowance for the next article part.
                            pendingRetry = true;

                            // Same low-voice rule as the other parts, but with a volume bound of
                            // 200.
                            if (result.overall < 3 && (totalVolume == 0 && result.overall < 0.1 || totalVolume > 0 && totalVolume < 200)) {
                                if (!PreferenceUtil.getBoolean(ChishenTestingActivity.this, "app", "isFirstVoiceLow")) {
                                    showVoiceLowDialog(3);
                                    PreferenceUtil.putBoolean(ChishenTestingActivity.this, "app", "isFirstVoiceLow", true);
                                } else {
                                    nextButton.setVisibility(View.VISIBLE);
                                    waitingText.setVisibility(View.INVISIBLE);
                                    nextButton.setEnabled(true);
                                    nextButton.setBackgroundResource(R.drawable.retry_n);
                                    waitingText.setVisibility(View.INVISIBLE);
                                    nextButton.setOnClickListener(v -> {
                                        startSentenceTest();
                                        timerHandler.sendEmptyMessage(2);
                                    });
                                    DimenUtil.showToast(getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                                }
                                return;
                            }
                            // Article recordings are numbered partIndex + 3, so the first part
                            // becomes pth_3, after the word and term recordings.
                            if (!chishenJson.tokenId.isEmpty()) {
                                File file = new File(mscDir + "/msc/" + chishenJson.tokenId + ".mp3");
                                File newFile = new File(mscDir + "/msc/" + language + "_" + startTime / 1000 + "pth_" + (partIndex + 3) + ".mp3");
                                file.renameTo(newFile);
                                mp3Paths.add(mscDir + "/msc/" + language + "_" + startTime / 1000 + "pth_" + (partIndex + 3) + ".mp3");
                            }
                            // Article details accumulate across parts rather than replacing the
                            // list.
                            wrongSentences.addAll(result.details);


                            partResults.add(result);

                            // Stops the clock so no further tick runs against the finished part.
                            timerHandler.removeMessages(1);

                            try {
                                recordSentenceScore(result.overall, "progress_three_score");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Not the last part: partIndex moves on first, so the score
                            // animation's end, through playSentenceEnterAnim, shows and starts the
                            // next part.
                            if (partIndex + 1 < sentences.length) {
                                partIndex++;
                                float sum = 0;
                                for (Detail details : result.details) {
                                    sum += details.overall;
                                    int wordScore = details.overall;
                                    if (wordScore < 70) {
                                        wrongCount++;
                                    }
                                }
                                float partScore = sum / result.details.size();
                                showScoreAnimation((int) partScore);
                                progressScore += partScore;
                            } else {
                                // Last part: its mean joins the running sum without adding to
                                // wrongCount. Example with three parts scoring 80, 90 and 70:
                                // progressScore is 170 and articleScore is (170 + 70) / 3 = 80.
                                float sum = 0;
                                for (Detail details : result.details) {
                                    sum += details.overall;
                                }
                                float finalPartScore = sum / result.details.size();

                                articleScore = (progressScore + finalPartScore) / sentences.length;

                                // Also resets scoreFactor, which the TestResult and saveRecord
                                // part scores below then use.
                                float testResultScore = computeFinalScore();

                                try {
                                    recordSentenceScore(testResultScore, "test_success");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The int cast truncates; for example, 78.9 is stored as 78.
                                int levelScoreToSave = (int) testResultScore;
                                ScoreUtil.saveLatestScore(ChishenTestingActivity.this, levelScoreToSave);
                                ScoreUtil.addScoreHistory(ChishenTestingActivity.this, levelScoreToSave);
                                ScoreUtil.savePositionScore(ChishenTestingActivity.this, position, levelScoreToSave);
                                ScoreUtil.setTested(getApplicationContext(), true);
                                PreferenceUtil.putBoolean(ChishenTestingActivity.this,
                                        "app", "isFirstTest", true);

                                // saveRecord must come before the TestResult and the service call,
                                // because it sets level through randomPercentText and sets index
                                // to the final recording count.
                                saveRecord(testResultScore);
                                recordScoreRank(testResultScore);
                                testResult = new TestResult(testResultScore, ScoreUtil.getRank(ChishenTestingActivity.this, testResultScore), wordScore * scoreFactor, termScore * scoreFactor,
                                        articleScore * scoreFactor, level);


                                // isUpload is true only for a new personal best. Every branch then
                                // starts the service with the truncated score, opens
                                // ChishenResultActivity with the result and position, and finishes
                                // this screen. minScore is the max score of the last entry in
                                // rankUsers, or 0 when that list is empty.
                                if (ScoreUtil.getMaxScore(getApplicationContext()) < testResultScore) {
                                    ScoreUtil.setMaxScore(ChishenTestingActivity.this, testResultScore);
                                    HttpClientHolder.updateMaxScore(getApplicationContext(), ScoreUtil.getMaxScore(getApplicationContext()));
                                    HttpClientHolder.loadRankUsers(ChishenTestingActivity.this);
                                    final float minScore = HttpClientHolder.rankUsers.size() > 0 ? HttpClientHolder.rankUsers.get(HttpClientHolder.rankUsers.size() - 1).getMaxScore() : 0;
                                    if (HttpClientHolder.rankUsers.size() < 30) {
                                        isUpload = true;
                                        startResultService(levelScoreToSave);
                                        final Intent intent = new Intent(ChishenTestingActivity.this, ChishenResultActivity.class);
                                        intent.putExtra("test_result", testResult);
                                        intent.putExtra("position", position);
                                        startActivity(intent);

                                        finish();
                                    } else {
                                        if (testResultScore > minScore) {
                                            isUpload = true;
                                            startResultService(levelScoreToSave);
                                            final Intent intent = new Intent(ChishenTestingActivity.this, ChishenResultActivity.class);
                                            intent.putExtra("test_result", testResult);
                                            intent.putExtra("position", position);
                                            startActivity(intent);

                                            finish();
                                        } else {
                                            isUpload = true;
                                            startResultService(levelScoreToSave);
                                            final Intent intent = new Intent(ChishenTestingActivity.this, ChishenResultActivity.class);
                                            intent.putExtra("test_result", testResult);
                                            intent.putExtra("position", position);
                                            startActivity(intent);

                                            finish();
                                        }
                                    }
                                } else {
                                    isUpload = false;
                                    startResultService(levelScoreToSave);
                                    final Intent intent = new Intent(ChishenTestingActivity.this, ChishenResultActivity.class);
                                    intent.putExtra("test_result", testResult);
                                    intent.putExtra("position", position);
                                    startActivity(intent);

                                    finish();
                                }
                            }

                        }
                    }
                }
            });
        }
    };
    /**
     * retryCount counts retries from all parts toward the three-retry cap. lastPart is the highest
     * of parts 1 and 2 already retried.
     */
    public int retryCount = 0;
    public int lastPart = 0;
    /**
     * Current part: 1 is words, 2 is terms and 3 is the article; it stays 0 until initViews sets
     * it to 1.
     */
    private int testType = 0;
    private final int modeWordsIndex = 0;
    private final int modeTermsIndex = 1;
    private final int modeSentencesIndex = 2;
    /**
     * Countdown step shown before a recording. timerHandler lowers it from 5 and starts the part
     * when it reaches 1.
     */
    private int countdown = 5;
    public String allText;

    /**
     * Seconds left on the on-screen clock for the current recording.
     */
    private int timeLeft = 80;
    /**
     * Part weights for the final score. They sum to 1, so three perfect parts give 100 before the
     * wrong-count factor.
     */
    private float wordWeight = 0.375f;
    private float termWeight = 0.375f;
    private float articleWeight = 0.25f;
    private static final String settingsName = "ise_settings";

    /**
     * Prepares the screen for a part's countdown. It cancels pending clock and countdown messages
     * so no stale tick fires, hides the recording controls and slides the text in.
     * playTestEnterAnim must follow to start the countdown.
     */
    private void playTextEnterAnim() {
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(0);
        timeText.setVisibility(View.INVISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        volumeImage.setVisibility(View.INVISIBLE);
        beginImage.setVisibility(View.VISIBLE);
        countNumImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(ChishenTestingActivity.this, R.anim.test_text_enter);
        textScroll.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                volumeImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Slides the button layer in. When that ends, countdown resets to 5 and message 0 is sent
     * after one second, which begins timerHandler's countdown.
     */
    private void playTestEnterAnim() {
        Animation animation = AnimationUtils.loadAnimation(ChishenTestingActivity.this, R.anim.test_btn_enter);
        buttonLayer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                countdown = 5;
                Message message = timerHandler.obtainMessage(0);
                timerHandler.sendMessageDelayed(message, 1000);

            }
        });
    }

    /**
     * Moves between article parts without a countdown. The next part's text is set when the
     * animation starts and recording begins as soon as it ends. Meanwhile the progress dots show
     * partIndex and the previous score is scheduled to fade.
     */
    private void playSentenceEnterAnim() {
        Animation animation = AnimationUtils.loadAnimation(ChishenTestingActivity.this, R.anim.sentence_enter);
        timerHandler.removeMessages(1);
        waitingText.setVisibility(View.INVISIBLE);
        countDownImage.clearAnimation();
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);

        updateProgressDots(sentences, partIndex);
        countDownImage.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        volumeImage.setVisibility(View.VISIBLE);
        textLayer.startAnimation(animation);
        scheduleScoreGone();
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                // Guards the array access; partIndex is in range whenever the length is at least
                // partIndex + 1.
                if (sentences.length >= partIndex + 1) {
                    contentText.setText(sentences[partIndex]);
                    nextButton.setBackgroundResource(R.drawable.icon);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                startSentenceTest();
            }
        });
    }

    private void showScoreGone() {
        prepareGoneAnimation();
    }

    /**
     * Plays the score animation, then shows the scaled score once every frame has played. Example:
     * a mean of 76 with scoreFactor 0.93 shows (int) 70.68 = 70. The delay is the sum of the frame
     * durations, so showScoreAndNext runs when the animation ends.
     */
    private void showScoreAnimation(final int score) {
        final int animeScore = (int) (score * scoreFactor);
        topImage.setImageResource(R.drawable.score_anim);

        scoreDrawable = (AnimationDrawable) topImage.getDrawable();

        topImage.post(new Runnable() {
            @Override
            public void run() {
                startScoreAnimation();
            }
        });

        int duration = 0;
        for (int i = 0; i < scoreDrawable.getNumberOfFrames(); i++) {
            duration += scoreDrawable.getDuration(i);
        }

        new Handler().postDelayed(new Runnable() {

            public void run() {
                showScoreAndNext(animeScore);
            }

        }, duration);
    }

    /**
     * Shows the score and moves on by part: words go to terms, terms go to the article, and an
     * article part goes to the next one. The last article part never gets here, because it ends
     * the activity without a score animation.
     */
    private void showScoreAndNext(final int animeScore) {

        scoreText.setVisibility(View.VISIBLE);
        scoreText.setText(animeScore + "");
        if (testType == 1) {
            advanceToTerms();
        } else if (testType == 2) {
            advanceToSentences();
        } else if (testType == 3) {
            playSentenceEnterAnim();
        }

    }

    /**
     * Hands the finished test to MyChishenService: recording paths, recording count, start time,
     * user, truncated score, wrong count and whether it was a new best. Call it after saveRecord
     * so that index holds the final count.
     */
    public void startResultService(int score) {
        Intent serviceIntent = new Intent(this, MyChishenService.class);
        serviceIntent.putExtra("isUpLoad", isUpload);
        serviceIntent.putExtra("language", language);
        serviceIntent.putExtra("index", index);
        serviceIntent.putExtra("nativeTime", startTime);
        serviceIntent.putExtra("userId", userId);
        serviceIntent.putExtra("score", score);
        serviceIntent.putExtra("wrongNum", wrongCount);
        serviceIntent.putStringArrayListExtra("mp3Path", mp3Paths);
        startService(serviceIntent);
    }

    /**
     * Rebuilds the progress row with one dot per part and a thin separator between neighbours.
     * Dots up to pos are filled, and the last dot becomes the finish icon when pos is the last
     * part. For example, three parts at pos 1 give filled, filled, empty.
     */
    public void updateProgressDots(String[] arrays, int pos) {
        dividerLayout.removeAllViews();
        for (int i = 0; i < arrays.length; i++) {
            ImageView imageView = new ImageView(this);
            // Added before getLayoutParams so the view carries LinearLayout params for the cast
            // and the edits.
            dividerLayout.addView(imageView);
            LinearLayout.LayoutParams iParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            iParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            iParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            iParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(iParams);

            if (i <= pos) {
                imageView.setBackgroundResource(R.drawable.progress_dot_p);

                if (i == pos && pos + 1 == arrays.length) {
                    imageView.setBackgroundResource(R.drawable.finish_icn);
                }
            } else {
                imageView.setBackgroundResource(R.drawable.dot);
            }

            if (i < arrays.length - 1) {
                TextView tView = new TextView(this);
                dividerLayout.addView(tView);
                LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) tView.getLayoutParams();
                tParams.width = DimenUtil.dp2px(this, 7.0f);
                tParams.height = DimenUtil.dp2px(this, 2.0f);
                tParams.gravity = Gravity.CENTER_VERTICAL;
                tParams.setMargins(DimenUtil.dp2px(this, 3.0f), 0, DimenUtil.dp2px(this, 3.0f), 0);
                tView.setLayoutParams(tParams);
                tView.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }

        }
    }

    /**
     * Hides the shown score four seconds later through the fade animation.
     */
    public void scheduleScoreGone() {
        new Handler().postDelayed(new Runnable() {

            public void run() {
                showScoreGone();
            }

        }, 4000);
    }

    /**
     * Stopping the recorder makes the engine deliver its final result to onResult, which does the
     * scoring.
     */
    private void onSentenceStop(View v) {
        stopEvaluatingSpeech();
        LogUtil.log("stopEvaluating onEndOfSpeech 1");
    }

    /**
     * Restarts a part after an incomplete result. Setting lastPart blocks a second retry of parts
     * 1 and 2, and every retry raises retryCount toward the three-retry cap that applies to the
     * article.
     */
    private void onPartRetry(final int partType, View v) {
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        if (partType == 1) {
            lastPart = 1;
            retryCount++;
            startWordTest();
        } else if (partType == 2) {
            lastPart = 2;
            retryCount++;
            startTermTest();
        } else if (partType == 3) {

            retryCount++;
            startSentenceTest();

        }
    }

    /**
     * Reinitializes the engine after an error and restarts whichever part was running.
     */
    private void onConnectRetry(View v) {
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        initEngine();
        if (testType == 1) {

            startWordTest();
        } else if (testType == 2) {
            startTermTest();
        } else if (testType == 3) {
            startSentenceTest();
        }
    }

    private void startGoneAnimation() {
        scoreDrawable.start();
    }

    private void startScoreAnimation() {
        scoreDrawable.start();
    }

    /**
     * Restores the idle top image after the fade finishes.
     */
    private void resetTopImage() {
        topImage.setImageResource(R.drawable.icn_examing_00000);

    }

    /**
     * Hides the score, plays the fade frames and restores the idle image after their total
     * duration. scoreDrawable is replaced here, so it refers to the last animation set.
     */
    private void prepareGoneAnimation() {
        scoreText.setVisibility(View.INVISIBLE);

        topImage.setImageResource(R.drawable.score_gone_anim);

        scoreDrawable = (AnimationDrawable) topImage.getDrawable();

        topImage.post(new Runnable() {
            @Override
            public void run() {
                startGoneAnimation();
            }
        });

        int duration = 0;
        for (int i = 0; i < scoreDrawable.getNumberOfFrames(); i++) {
            duration += scoreDrawable.getDuration(i);
        }

        new Handler().postDelayed(new Runnable() {

            public void run() {
                resetTopImage();
            }

        }, duration);
    }

    /**
     * Starts recording the word list. The recorder may run up to 85 seconds, five more than the
     * 80-second clock, so the clock's own stop at zero comes first. Results are asked for on a
     * 0-100 scale with per-item detail, and the result handler reads those details for the part
     * score and wrong count.
     */
    private void startWordTest() {
        if (recorder == null) {
            return;
        }
        waitingText.setVisibility(View.INVISIBLE);
        timeLeft = 80;
        timerHandler.removeMessages(1);
        countDownImage.clearAnimation();
        countDownImage.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        nextButton.setEnabled(false);
        app.speech.sdk.request.EvaluationRequest config = new app.speech.sdk.request.EvaluationRequest(true, coreType, wordsRefText, false);
        config.setRank(Rank.rank100);
        config.setDetailed(true);
        config.getOptions().setEnabled(true);
        recorder.start(context, engine, 85000L, config, evaluateListener);
        AnalyticsTracker.count(context, "chisheng_used_times");
        AnalyticsTracker.count(getApplicationContext(), "total_test_num");
        currentText = wordText;
        Message message = new Message();
        message.what = 1;
        // The first clock tick comes one second later, and each tick schedules the next.
        timerHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Ends the current recording. It cancels the clock and shows a waiting prompt (the
     * next-sentence prompt for any article part before the last). It then hides the recording
     * views and stops the recorder if the engine is running; the final result arrives in onResult.
     */
    private void stopEvaluatingSpeech() {
        timerHandler.removeMessages(1);
        if (sentences == null || waitingNextText == null) {
            waitingNextText.setText("准备下一题");
            waitingNextText.setVisibility(View.VISIBLE);
            triangleImage.setVisibility(View.VISIBLE);
        } else if (testType == 3 && partIndex < sentences.length - 1) {
            waitingNextText.setText("准备下一句");
            waitingNextText.setVisibility(View.VISIBLE);
            triangleImage.setVisibility(View.VISIBLE);
        }

        if (timeText != null && recorder != null) {
            resetCountdownViews();
            timeText.setVisibility(View.INVISIBLE);

            waitingText.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            volumeImage.setVisibility(View.INVISIBLE);
            beginImage.setVisibility(View.INVISIBLE);
            countNumImage.setVisibility(View.INVISIBLE);

            if (engine.isRunning()) {
                recorder.stop(engine);
            }
        }
    }

    /**
     * Same as startWordTest, but with the term reference text.
     */
    private void startTermTest() {
        if (recorder == null) {
            return;
        }
        waitingText.setVisibility(View.INVISIBLE);
        timeLeft = 80;
        timerHandler.removeMessages(1);
        countDownImage.clearAnimation();
        countDownImage.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.icon);
        nextButton.setEnabled(false);
        app.speech.sdk.request.EvaluationRequest config = new app.speech.sdk.request.EvaluationRequest(true, coreType, termsRefText, false);
        config.setRank(Rank.rank100);
        config.setDetailed(true);
        config.getOptions().setEnabled(true);
        recorder.start(context, engine, 85000L, config, evaluateListener);
        AnalyticsTracker.count(context, "chisheng_used_times");
        AnalyticsTracker.count(getApplicationContext(), "total_test_num");
        currentText = termText;
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Starts recording the article part at partIndex. The clock starts from the part's estimated
     * seconds, and the recorder limit is five seconds longer. For example, an estimate of 30 gives
     * a 35000 ms limit and a stop-button threshold of (int)(30 * 0.7) = 21. The stop button is
     * wired here but stays disabled until timerHandler unlocks it.
     */
    private void startSentenceTest() {
        beginText.setVisibility(View.VISIBLE);
        waitingText.setVisibility(View.INVISIBLE);
        if (recorder == null) {
            return;
        }
        // Raises the recording number on every start, retries included.
        index++;
        timerHandler.removeMessages(1);
        waitingNextText.setVisibility(View.INVISIBLE);
        triangleImage.setVisibility(View.INVISIBLE);
        countDownImage.clearAnimation();
        countDownImage.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.mic_n);
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(v -> onSentenceStop(v));
        contentText.setText(sentences[partIndex]);
        timeLeft = RefTextUtil.estimateSeconds(sentences[partIndex]);
        volumeThreshold = (int) (timeLeft * timeRatio);
        String refText = RefTextUtil.toRefText(articleRefs[partIndex]).trim();
        app.speech.sdk.request.EvaluationRequest config = new app.speech.sdk.request.EvaluationRequest(true, coreType, refText, false);
        config.setRank(Rank.rank100);
        config.setDetailed(true);
        config.getOptions().setEnabled(true);
        recorder.start(context, engine, (timeLeft + 5) * 1000, config, evaluateListener);
        AnalyticsTracker.count(context, "chisheng_used_times");
        AnalyticsTracker.count(getApplicationContext(), "total_test_num");
        // Display text with double tabs and bullet marks removed.
        currentText = sentences[partIndex].replace("\t\t", "").replace("\u2022", "");
        Message message = new Message();
        message.what = 1;
        timerHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Switches to the article. It sets testType to 3, shows the part at partIndex with its
     * progress dots and a reminder stating the part count, and runs the same countdown sequence as
     * the other parts.
     */
    private void advanceToSentences() {
        testType = 3;
        countdown = 5;
        contentText.setText(sentences[partIndex]);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));

        subjText.setText("朗读文章");
        waitingText.setVisibility(View.INVISIBLE);

        dividerLayout.setVisibility(View.VISIBLE);

        updateProgressDots(sentences, partIndex);

        reminderText.setText("本题共有" + sentences.length + "段，朗读完毕请点击录音键");

        nextButton.setBackgroundResource(R.drawable.icon);
        scheduleScoreGone();
        resetCountdownViews();
        playTextEnterAnim();
        playTestEnterAnim();
    }

    /**
     * Switches to the term part; index becomes 2, so the term recording is pth_2. Font size
     * depends on exact screen widths: 480 or less uses 16dp, exactly 720 uses 17dp, exactly 1080
     * uses 18dp, and any other width, such as 800 or 1440, uses 20dp.
     */
    private void advanceToTerms() {
        index++;
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 16));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 17));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 18));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        }

        testType = 2;
        countdown = 5;
        contentText.setText(TextUtil.formatTermComplexText(termText, ScreenUtil.getScreenWidth(this), contentText));
        subjText.setText("读多音节词语");
        waitingText.setVisibility(View.INVISIBLE);
        nextButton.setBackgroundResource(R.drawable.mic_n);
        scheduleScoreGone();
        resetCountdownViews();
        playTextEnterAnim();
        playTestEnterAnim();
    }

    /**
     * Restores the default reminder; showMicTip schedules this eight seconds after any tip.
     */
    private void showTipHint() {
        reminderText.setText("大声朗读能获得更精准的分数哦~");
    }

    /**
     * Loads the test set at position and builds the article parts by pairing sentences. Example:
     * five sentences give three parts, with the first two joined, the next two joined and the
     * fifth alone, written during the loop's last pass.
     */
    private void initData() {
        scoreThresholds = "3@6@9@12@15@0.97@0.96@0.95@0.94@0.93".split("@");
        startTime = System.currentTimeMillis();
        wrongWords.clear();
        wrongTerms.clear();
        wrongSentences.clear();
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);

        wordText = MyApplication.modelFastTestWords[position];

        String[] sWord = getResources().getStringArray(R.array.pthChishenfastWords);
        // Engine reference texts come from the string arrays, separately from the display texts in
        // MyApplication. The terms go through formatTerms before toRefText.
        wordsRefText = RefTextUtil.toRefText(sWord[position]);
        wordsRefText = wordsRefText.trim();
        termText = MyApplication.modelFastTestTerms[position];
        String[] strTerm = getResources().getStringArray(R.array.pthChishenfastTerms);
        termsRefText = strTerm[position];
        termsRefText = RefTextUtil.formatTerms(termsRefText);
        termsRefText = RefTextUtil.toRefText(termsRefText);
        termsRefText = termsRefText.trim();
        String[] articleArr = TextUtil.formatSententces(MyApplication.articleTexts[position]);
        // Reference sentences are split on '@' and paired the same way. articleRefs is sized from
        // the display sentences, so both lists must have the same count.
        String[] articleRef = getResources().getStringArray(R.array.pthChishenfastArticles)[position].split("@");
        // Two source sentences are read together as one part
        if (articleArr.length % 2 > 0) {
            sentences = new String[articleArr.length / 2 + 1];
            articleRefs = new String[articleArr.length / 2 + 1];
        } else {
            sentences = new String[articleArr.length / 2];
            articleRefs = new String[articleArr.length / 2];
        }
        for (int i = 0; i < articleArr.length / 2; i++) {
            sentences[i] = articleArr[2 * i] + articleArr[2 * i + 1];
            if (i == (articleArr.length / 2 - 1) && articleArr.length % 2 > 0) {
                sentences[i + 1] = articleArr[articleArr.length - 1];
            }
        }

        for (int i = 0; i < articleRef.length / 2; i++) {
            articleRefs[i] = articleRef[2 * i] + articleRef[2 * i + 1];
            if (i == (articleRef.length / 2 - 1) && articleRef.length % 2 > 0) {
                articleRefs[i + 1] = articleRef[articleRef.length - 1];
            }
        }

        for (int i = 0; i < sentences.length; i++) {
            allText += sentences[i];
        }

        // Opened once here; saveRecord inserts the finished test into test_record.
        dbHelper = new RecordDbHelper(this, "record.db", 1);
        database = dbHelper.getReadableDatabase();
    }

    /**
     * Binds the views, shows the word list, sizes its font by screen width and starts the first
     * countdown. Widths of 480 or less, exactly 720 and exactly 1080 use 20dp, and any other width
     * uses 22dp. testType is set after the animations start, which works because message 0 fires
     * only after the button animation ends plus one more second.
     */
    private void initViews() {
        nextButton = (Button) findViewById(R.id.btnNext);
        closeButton = (Button) findViewById(R.id.btnClose);
        buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
        textLayer = (RelativeLayout) findViewById(R.id.txtLayer);
        contentText = (TextView) findViewById(R.id.content);
        waitingText = (TextView) findViewById(R.id.waiting);
        timeText = (TextView) findViewById(R.id.time);
        subjText = (TextView) findViewById(R.id.subj);
        beginText = (TextView) findViewById(R.id.beginTxt);
        textScroll = (ScrollView) findViewById(R.id.textLayer);
        reminderText = (TextView) findViewById(R.id.tv_reminder);
        triangleImage = (ImageView) findViewById(R.id.iv_triangle);
        if (ScreenUtil.getScreenWidth(this) <= 480) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 720) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else if (ScreenUtil.getScreenWidth(this) == 1080) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 20));
        } else {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this, 22));
        }
        contentText.setText(TextUtil.formatWordText(wordText, ScreenUtil.getScreenWidth(this), contentText));
        countDownImage = (ImageView) findViewById(R.id.countDownProgress);
        topImage = (ImageView) findViewById(R.id.topImg);
        scoreText = (TextView) findViewById(R.id.scoreTxt);
        beginImage = (ImageView) findViewById(R.id.beginImg);
        countNumImage = (ImageView) findViewById(R.id.countNum);
        volumeImage = (ImageView) findViewById(R.id.volume);
        waitingNextText = (TextView) findViewById(R.id.waitingNext);
        dividerLayout = (LinearLayout) findViewById(R.id.dividerLayer);
        resetCountdownViews();
        playTextEnterAnim();
        playTestEnterAnim();
        testType = 1;

        userId = DeviceUtil.getUserId(this);

        closeButton.setOnClickListener(v -> showQuitDialog(v));


    }

    /**
     * Sets ignoreResults so a result arriving while the dialog is open is not scored. Cancel quits
     * the test and confirm restarts the current part; results stay ignored until that countdown
     * ends.
     */
    private void showQuitDialog(View v) {
        quitting = true;
        ignoreResults = true;
        new AlertDialogBuilder(this, R.style.alert_dialog_fulls)
                .setTitleText("退出考试")
                .setTitleColor("#313131")
                .setContentText("退出本次考试或重新考试!")
                .setContentColor("#91A2AF")
                .setImage(R.drawable.quit_icn)
                .setConfirmBackground(R.drawable.dialog_confirm_bg)
                .setCancelText("退出考试")
                .setConfirmText("重新考试")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> onQuitConfirmed(dialog))
                .setConfirmClickListener(dialog -> onRetryConfirmed(dialog))
                .show();
    }

    /**
     * Stops a running recording before the activity finishes.
     */
    private void onQuitConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (engine.isRunning()) {
            recorder.stop(engine);
        }
        finish();
    }

    /**
     * Restarts only the current part. For the article it also undoes the article's progress: it
     * takes back the wrong counts its scored parts added, clears their results and details, and
     * returns to part 0. It also removes every recording after the first two, deleting each file
     * that exists. The scores of parts 1 and 2 stay.
     */
    private void onRetryConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (engine.isRunning()) {
            quitting = true;
            recorder.stop(engine);
        }
        if (testType == 3) {
            for (ChishenJson.Result partResult : partResults) {
                for (Detail details : partResult.details) {
                    if (details.overall < 70) {
                        wrongCount--;
                    }
                }
            }
            wrongSentences.clear();
            partResults.clear();
            partIndex = 0;
            contentText.setText(sentences[0]);
            updateProgressDots(sentences, partIndex);
            // The first two recordings belong to the word and term parts
            while (2 < mp3Paths.size()) {
                if (!mp3Paths.get(2).isEmpty()) {
                    File file = new File(mp3Paths.get(2));
                    if (file.exists()) {
                        file.delete();
                    }
                    mp3Paths.remove(2);
                }
            }

            progressScore = 0;
        }
        resetCountdownViews();
        playTextEnterAnim();
        playTestEnterAnim();
    }

    /**
     * Returns the countdown views to step 5, with the rotation animation set to a linear pace. It
     * hides the stop button and timer until the countdown ends.
     */
    private void resetCountdownViews() {
        nextButton.setEnabled(false);
        timeText.setVisibility(View.INVISIBLE);

        countDownImage.setVisibility(View.VISIBLE);

        beginImage.setBackgroundResource(R.drawable.countdown_img_5);
        countNumImage.setBackgroundResource(R.drawable.countdown_5);
        nextButton.setVisibility(View.INVISIBLE);
        beginText.setVisibility(View.INVISIBLE);

        beginImage.setVisibility(View.VISIBLE);
        countNumImage.setVisibility(View.VISIBLE);

        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_countdown);

        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);

        countDownImage.setAnimation(rotateAnimation);
    }

    /**
     * Drives the test's timing on the main thread. Message 0 is the pre-recording countdown,
     * message 1 is the per-second recording clock, and message 2 hides the clock and prompts.
     */
    public Handler timerHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Each countdown message lowers countdown and shows its image, repeating every
                    // 1.5 seconds, and the message that finds 1 starts the part. From 5 this gives
                    // images 4, 3, 2 and 1 and then the start, at 1, 2.5, 4, 5.5 and 7 seconds
                    // after the button animation ends.
                    if (countdown == 1) {
                        // Results are accepted again only from here, so anything the engine sent
                        // during the quit dialog or the countdown is dropped.
                        ignoreResults = false;
                        quitting = false;
                        timerHandler.removeMessages(0);
                        beginText.setVisibility(View.VISIBLE);
                        beginImage.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        countNumImage.setVisibility(View.INVISIBLE);
                        countDownImage.clearAnimation();
                        countDownImage.setVisibility(View.INVISIBLE);
                        showMicTip(0);
                        if (testType == 1) {

                            startWordTest();
                        } else if (testType == 2) {
                            startTermTest();
                        } else if (testType == 3) {
                            startSentenceTest();
                        }

                    } else {
                        volumeImage.setVisibility(View.INVISIBLE);
                        countNumImage.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
                                "countdown_" + (--countdown)));
                        beginImage.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
                                "countdown_img_" + countdown));
                        Message message = timerHandler.obtainMessage(0);
                        timerHandler.sendMessageDelayed(message, 1500);
                    }

                    break;
                case 1:
                    // Clock tick; for example, timeLeft 75 shows 01:15.
                    --timeLeft;
                    int min = timeLeft / 60;
                    int sencond = timeLeft % 60;
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(String.format("%02d", min) + ":"
                            + String.format("%02d", sencond));
                    Message message = new Message();
                    // In parts 1 and 2 the submit button appears once, when the clock reaches 60,
                    // and only if the volume total is over 300.
                    if ((testType == 1 || testType == 2) && timeLeft == timeLimit && totalVolume > 300) {
                        nextButton.setVisibility(View.VISIBLE);
                        nextButton.setEnabled(true);
                        nextButton.setBackgroundResource(R.drawable.new_submit_n);
                        nextButton.setOnClickListener(v -> {
                            onSentenceStop(v);
                        });
                    }


                    // The next tick is queued before the zero check, so removeMessages below
                    // cancels it when time runs out.
                    message.what = 1;
                    timerHandler.sendMessageDelayed(message, 1000);
                    // Parts 1 and 2 stop at zero. The article stops at one, so at zero its clock
                    // just ends without another stop call.
                    if (timeLeft == 0 && testType != 3) {
                        timerHandler.removeMessages(1);
                        stopEvaluatingSpeech();
                        LogUtil.log("stopEvaluating onEndOfSpeech 2");

                    } else if (timeLeft == 0) {
                        timerHandler.removeMessages(1);
                    }

                    // The check repeats each tick, so an article part's stop button unlocks on the
                    // first tick where timeLeft is at or below volumeThreshold and the volume
                    // total is over 200.
                    if (testType == 3 && timeLeft <= volumeThreshold && totalVolume > 200) {
                        nextButton.setEnabled(true);
                        nextButton.setOnClickListener(v -> {
                            onSentenceStop1(v);
                        });
                    }

                    if (testType == 3 && timeLeft == 1) {
                        stopEvaluatingSpeech();
                        LogUtil.log("stopEvaluating onEndOfSpeech 5");
                    }
                    break;
                // Sent by the retry paths to clear the clock and the waiting prompt.
                case 2:
                    timeText.setVisibility(View.INVISIBLE);
                    waitingNextText.setVisibility(View.INVISIBLE);
                    triangleImage.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void onSentenceStop1(View v) {
        stopEvaluatingSpeech();
        LogUtil.log("stopEvaluating onEndOfSpeech 4");
    }

    /**
     * The no-title request and window flags come before setContentView, as the platform requires
     * for the feature request. initData must run before initViews, which shows the wordText that
     * initData sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.testing);

        // Disabled for the test's lifetime and re-enabled in onDestroy.
        AppStateUtil.setEnabled(false);
        EnvironmentInitializer.init(this);
        initData();
        initViews();
    }

    /**
     * Stops any running recording and releases the engine. recorder becomes null, so a later
     * countdown or retry call into a start method returns early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateUtil.setEnabled(true);
        timerHandler.removeMessages(1);
        AnalyticsTracker.track(getApplicationContext(), "test_progress", "" + testType);
        try {
            if (recorder != null) {
                if (engine.isRunning()) {
                    recorder.stop(engine);
                    engine.release();
                }
            }
            if (recorder != null) {
                engine.release();
            }
            recorder = null;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back key skips the default handling, so leaving the test goes through the close button's
     * dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Target of the code-3 volume payload; onResult casts the float to int, dropping any fraction.
     */
    public static class ScoreHolder {
        // Gson fills this field by its name
        @com.google.gson.annotations.SerializedName("sound_intensity") public float a;
    }

    /**
     * Two-decimal text; for example, 83.456 becomes "83.46".
     */
    public String formatScore(Float num) {
        StringBuilder sb = new StringBuilder("0.00");
        DecimalFormat decimalFormat = new DecimalFormat(sb.toString());
        return decimalFormat.format(num);
    }

    /**
     * Inserts the finished test into test_record. index becomes the total recording count, two
     * plus the parts, and mp3_path names the last recording: with three parts index is 5, matching
     * the last article recording pth_5. The month is stored plus one because Calendar months count
     * from zero. level is also set here for the TestResult built afterwards.
     */
    public void saveRecord(float score) {
        Calendar cal = Calendar.getInstance();
        index = sentences.length + 2;
        level = randomPercentText(score);
        String mp3Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + startTime / 1000 + "pth_" + index + ".mp3";
        ContentValues values = new ContentValues();
        values.put("test_score", formatScore(score));
        values.put("test_level", level);
        values.put("mp3_path", mp3Path);
        values.put("title", position);
        values.put("mp3_count", index);
        values.put("type", "cs_quick");
        values.put("time", startTime / 1000 + "");
        values.put("date", (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DAY_OF_MONTH));
        values.put("rank", ScoreUtil.getRank(this, score));

        values.put("wrong_word", JSON.toJSONString(wrongWords));
        values.put("wrong_term", JSON.toJSONString(wrongTerms));
        values.put("wrong_sentence", JSON.toJSONString(wrongSentences));
        values.put("first_score", wordScore * scoreFactor);
        values.put("second_score", termScore * scoreFactor);
        values.put("third_score", articleScore * scoreFactor);
        database.insert("test_record", null, values);
    }

    /**
     * Returns a random percentage from the band the score falls in, as text ending in '%'.
     * Example: 85 lies in [80, 87) and gives 81 to 85. The other bands are: below 70 gives 11-30,
     * below 80 gives 61-70, below 92 gives 86-90, below 97 gives 91-95, and below 100 gives 98-99.
     * A score of 100 or more keeps the previous value, which is 0 if none was set.
     */
    public String randomPercentText(float score) {

        if (score < 70) {
            randomPercent = (int) (Math.random() * 20 + 10 + 1);
        } else if (score < 80) {
            randomPercent = (int) (Math.random() * 10 + 60 + 1);
        } else if (score < 87.0f) {
            randomPercent = (int) (Math.random() * 5 + 80 + 1);
        } else if (score < 92.0f) {
            randomPercent = (int) (Math.random() * 5 + 85 + 1);
        } else if (score < 97.0f) {
            randomPercent = (int) (Math.random() * 5 + 90 + 1);
        } else if (score < 100) {
            randomPercent = (int) (Math.random() * 2 + 97 + 1);
        }
        return randomPercent + "%";
    }

    /**
     * Shown once per device for a low-voice result; its single button restarts the same part.
     */
    public void showVoiceLowDialog(final int partType) {
        new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("声音太小,无法录制")
                .setContentText("大声朗读能获得更好成绩哦！")
                .setIcon(R.drawable.voicelow_icn)
                .setButtonText("重新录制")
                .setOnButtonClick(dialog -> {
                    onVoiceLowRetry(partType, dialog);
                })
                .show();
    }

    /**
     * Restarts the part, then clears the clock and prompts through message 2.
     */
    private void onVoiceLowRetry(final int partType, SweetAlertDialog dialog) {
        if (partType == 1) {
            startWordTest();
        } else if (partType == 2) {
            startTermTest();
        } else if (partType == 3) {
            startSentenceTest();
        }
        timerHandler.sendEmptyMessage(2);
        dialog.dismiss();
    }

    // Weighted part scores, scaled by a factor picked from the number of wrong items
    public float computeFinalScore() {
        // A part counts only if its score is nonzero and at most 100. A NaN score from an empty
        // detail list fails the second test and counts as 0.
        float wordTestScore = 0;
        if (wordScore != 0 && wordScore <= 100) {
            wordTestScore = wordScore * wordWeight;
            LogUtil.log("wordTestScore:" + wordTestScore);
        }

        float termTestScore = 0;
        if (termScore != 0 && termScore <= 100) {
            termTestScore = termScore * termWeight;
            LogUtil.log("termTestScore:" + termTestScore);
        }

        float articleTestScore = 0;
        if (articleScore != 0 && articleScore <= 100) {
            articleTestScore = articleScore * articleWeight;
            LogUtil.log("articleTestScore:" + articleTestScore);
        }

        // Example: scores of 80, 90 and 70 give 30 + 33.75 + 17.5 = 81.25.
        float finalScore = wordTestScore + termTestScore + articleTestScore;
        float finalScore2 = scoreFactor * finalScore;

        List<Integer> wrongCountThresholds = new ArrayList<>();
        List<Float> scoreFactors = new ArrayList<>();


        // Splits scoreThresholds into the limits 3, 6, 9, 12 and 15 and the factors 0.97 down to
        // 0.93, matched by position.
        for (int i = 0; i < scoreThresholds.length / 2; i++) {
            wrongCountThresholds.add(i, Integer.parseInt(scoreThresholds[i]));
            scoreFactors.add(i, Float.parseFloat(scoreThresholds[scoreThresholds.length / 2 + i]));
        }
        // scoreFactor becomes the last factor, 0.93, which the caller then applies to the part
        // scores.
        scoreFactor = scoreFactors.get(scoreFactors.size() - 1);

        // Returns at the first limit wrongCount does not exceed: up to 3 uses 0.97, 4-6 uses 0.96,
        // 7-9 uses 0.95, 10-12 uses 0.94 and 13-15 uses 0.93. Above 15, the first pass returns
        // with scoreFactor. Example: 81.25 with 5 wrong items gives 81.25 * 0.96 = 78.0.
        for (int i = 0; i < wrongCountThresholds.size(); i++) {

            if (wrongCount <= wrongCountThresholds.get(i)) {
                return finalScore * scoreFactors.get(i);
            }

            if (wrongCount <= wrongCountThresholds.get(wrongCountThresholds.size() - 1)) {
                continue;
            }
            return finalScore * scoreFactor;
        }
        return finalScore2;
    }

    /**
     * Decides whether an incomplete result gets a retry prompt, returning true if so and leaving
     * the result unscored. Parts 1 and 2 qualify while lastPart is below their number, and the
     * article qualifies while retryCount is under 3. Part type 0 instead stops the recorder and
     * shows a connection-error prompt whose button reinitializes the engine; that path and any
     * refused retry return false.
     */
    public boolean retryPart(final int partType) {
        if (lastPart < partType && partType < 3 || partType == 3 && retryCount < 3) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.retry_n);
            waitingText.setVisibility(View.INVISIBLE);
            countDownImage.clearAnimation();
            countDownImage.setVisibility(View.INVISIBLE);
            nextButton.setOnClickListener(v -> {
                onPartRetry(partType, v);
            });
            waitingNextText.setVisibility(View.VISIBLE);
            triangleImage.setVisibility(View.VISIBLE);
            waitingNextText.setText("您没读完整，请重新开始！");
            return true;
        }
        if (partType == 0) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setEnabled(true);
            timerHandler.sendEmptyMessage(2);
            timeText.setVisibility(View.INVISIBLE);
            volumeImage.setVisibility(View.INVISIBLE);
            timerHandler.removeMessages(1);
            recorder.stop(engine);
            nextButton.setBackgroundResource(R.drawable.retry_n);
            waitingText.setVisibility(View.INVISIBLE);
            countDownImage.clearAnimation();
            countDownImage.setVisibility(View.INVISIBLE);
            nextButton.setOnClickListener(v -> {
                onConnectRetry(v);
            });
            waitingNextText.setVisibility(View.VISIBLE);
            triangleImage.setVisibility(View.VISIBLE);
            waitingNextText.setText("连接出现异常，请检查网络！");
        }
        return false;
    }

    /**
     * Sets the reminder for tips 10004 to 10006, or a headphone hint for any other id, including
     * the 0 sent when a countdown ends. It then restores the default reminder after eight seconds.
     */
    public void showMicTip(int tipId) {
        String txt = "";
        if (tipId == 10004) {
            txt = "离麦克风太远，请调整麦克风！";
        } else if (tipId == 10005) {
            txt = "离麦克风太近，请调整麦克风！";
        } else if (tipId == 10006) {
            txt = "录音质量偏差，请检查麦克风！";
        } else {
            txt = "考试佩戴耳机,能获得更加精准的评分哦!";
        }
        reminderText.setText(txt);
        new Handler().postDelayed(new Runnable() {

            public void run() {
                showTipHint();
            }

        }, 8000);
    }

    /**
     * Sends the volume total to analytics as a bucket label; for example, 450 is sent as
     * "400-600". Totals of 10000 or more send nothing.
     */
    private void reportVolume(long totalVolume, String test_result_type) {
        if (totalVolume == 0) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "0");
        } else if (totalVolume < 100) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "0-100");
        } else if (totalVolume < 200) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "100-200");
        } else if (totalVolume < 400) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "200-400");
        } else if (totalVolume < 600) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "400-600");
        } else if (totalVolume < 1000) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "600-1000");
        } else if (totalVolume < 1500) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "1000-1500");
        } else if (totalVolume < 2000) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "1500-2000");
        } else if (totalVolume < 3000) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "2000-3000");
        } else if (totalVolume < 5000) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "3000-5000");
        } else if (totalVolume < 10000) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "5000-10000");
        }
    }

    /**
     * Same bucketing for a 0-100 score in steps of 10; a score of 100 or more sends nothing.
     */
    private void recordSentenceScore(float sentenceScore, String test_result_type) {
        if (sentenceScore == 0) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "0");
        } else if (sentenceScore < 10) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "0-10");
        } else if (sentenceScore < 20) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "10-20");
        } else if (sentenceScore < 30) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "20-30");
        } else if (sentenceScore < 40) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "30-40");
        } else if (sentenceScore < 50) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "40-50");
        } else if (sentenceScore < 60) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "50-60");
        } else if (sentenceScore < 70) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "60-70");
        } else if (sentenceScore < 80) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "70-80");
        } else if (sentenceScore < 90) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "80-90");
        } else if (sentenceScore < 100) {
            AnalyticsTracker.track(getApplicationContext(), test_result_type, "90-100");
        }
    }

    /**
     * Takes the final test score. For example, 92 sends "90-95", and scores above 100 send
     * nothing.
     */
    private void recordScoreRank(float rank) {
        if (rank < 30) {
            AnalyticsTracker.track(getApplicationContext(), "chisheng_test_score_rank", "0-30");
        } else if (rank < 60) {
            AnalyticsTracker.track(getApplicationContext(), "chisheng_test_score_rank", "30-60");
        } else if (rank < 70) {
            AnalyticsTracker.track(getApplicationContext(), "chisheng_test_score_rank", "60-70");
        } else if (rank < 80) {
            AnalyticsTracker.track(getApplicationContext(), "chisheng_test_score_rank", "70-80");
        } else if (rank < 90) {
            AnalyticsTracker.track(getApplicationContext(), "chisheng_test_score_rank", "80-90");
        } else if (rank < 95) {
            AnalyticsTracker.track(getApplicationContext(), "chisheng_test_score_rank", "90-95");
        } else if (rank <= 100) {
            AnalyticsTracker.track(getApplicationContext(), "chisheng_test_score_rank", "95-100");
        }
    }


}
