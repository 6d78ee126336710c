/*
 * Runs a timed read-aloud pronunciation training session. The static word list is split into
 * batches of 20, and each batch is shown in a grid with reference audio. The learner records it
 * through the speech engine, and the per-character results are checked, scored onto a TrainPaper
 * and saved to the database. Control moves through a record state held in the view model (0 idle,
 * 1 recording, 2 waiting for the engine, 3 result shown), which setRecordState sets and the click
 * handler and engine callbacks read. viewModel.subScoreState holds the index of the current batch:
 * loadBatch reads it and evaluateSub advances it. A scored batch either ends the paper and opens
 * TrainPaperActivity, or starts a five-second countdown that loads the next batch.
 */
package com.pribevo.train.vm;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.constraint.ResultBody;
import com.google.gson.Gson;
import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.XsResult;
import com.pribevo.testai.testxs.XsEngine;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTrainBinding;
import com.pribevo.train.model.TestWord;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.model.TrainOnlinePara;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.view.GridRecyManger;
import com.xs.impl.OnRealTimeResultListener;

import common.remote.config.switches.FeatureSwitch;
import common.app.data.config.ConfigLoader;
import app.core.login.handler.LoginHandler;
import app.common.util.EventTracker;
import app.shared.repo.study.StudyRepository;
import com.pribevo.train.model.TrainSubject;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import app.core.util.ScoreFormatter;
import base.common.ui.dialog.CommonDialog;
import e.p.u.TrainLauncher;
import app.common.toast.ToastUtil;
import app.common.util.DeviceUtil;
import app.common.util.FileUtil;
import common.app.util.StatusBarUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TrainTestActivity extends AppCompatActivity {
    private FragmentActivity activity;
    private ActivityTrainBinding binding;
    private TrainPaper paper;
    /**
     * Input list that must be filled before this activity starts; onCreate finishes at once when
     * it is null or empty, and this class only reads it.
     */
    public static List<DyeWordPin> words = new ArrayList<>();
    /**
     * Created once in loadBatch over currentWords, so later batches refresh it by refilling that
     * same list and calling notifyDataSetChanged.
     */
    private DyeWordPinGridAdapter adapter;

    /**
     * Scoring helper for the batch in progress, rebuilt by each loadBatch that loads words; its
     * name, paperId_batchIndex, is how loadBatch tells whether the current batch is still
     * unscored.
     */
    private TrainSubject evaluator;
    private TrainViewModel viewModel;
    /**
     * recordTimer bounds one recording to timeLimit seconds, and feedbackTimer is the five-second
     * pause after a scored batch; stopRecording cancels both.
     */
    private CountDownTimer recordTimer;
    private CountDownTimer feedbackTimer;
    private CommonDialog pauseDialog;

    private AppDatabase database;
    private XsEngine engine;

    private String audioFormat = "wav";
    /**
     * Overall score of the last scored batch, bound to the layout's volume variable in onCreate.
     */
    private ObservableFloat score = new ObservableFloat();
    private String savePath = TrainLauncher.SAVE_DIR;
    /**
     * Filled in onCreate with lists of at most 20 words; subScoreState is the index into it.
     */
    private List<List<DyeWordPin>> wordBatches = new ArrayList<>();
    private List<DyeWordPin> currentWords = new ArrayList<>();
    public LiveData<List<TestWord>> testWords = null;

    /**
     * Recording limit in seconds, shared by the record timer, the two-second minimum check and the
     * duration added to the paper.
     */
    private final int timeLimit = 45;

    private Gson gson = new Gson();
    private String errorMessage = "";

    private OnRealTimeResultListener resultListener = new OnRealTimeResultListener() {

        @Override
        public void onResult(JSONObject jSONObject) {
            Log.e("xsEngine", "onResult-->" + jSONObject.toString());
            // Results that arrive outside state 2, for example after a pause cancelled the
            // recording, are dropped.
            if (viewModel.state.get() != 2) {
                return;
            }
            runOnUiThread(() -> {
                XsResult xsResult = gson.fromJson(jSONObject.toString(), XsResult.class);
                List<TestChar> testCharList = engine.toTestChar(xsResult);
                if (testCharList != null) {
                    //保持到文件
                    FileUtil.writeText(savePath + "json" + evaluator.getName() + "_" + evaluator.getSubIndex() + ".json", jSONObject.toString());
                    // The engine stores the recording under its request id; renaming gives it the
                    // evaluator's name, adding _subIndex only when the subject has more than one
                    // part.
                    if (!xsResult.request_id.isEmpty()) {
                        File file = new File(savePath + xsResult.request_id + "." + audioFormat);
                        String sub = evaluator.getSubCount() > 1 ? "_" + evaluator.getSubIndex(): "";
                        String filePath = savePath + evaluator.getName() + sub+"." + audioFormat;
                        boolean re = file.renameTo(new File(filePath));
                        Log.e("rename", "-->" + re);
                    }
                }
                // Called even when conversion gave null; evaluateSub returns early on a null or
                // empty list.
                evaluateSub(testCharList);
            });
        }

        @Override
        public void onBegin() {

        }

        @Override
        public void onUpdateVolume(int i) {
            // The engine's volume level drives the sound wave animation during recording.
            binding.soundWaveView.setValue(i);
        }

        @Override
        public void onRecordingBuffer(byte[] bytes, int length) {

        }

        @Override
        public void onRecordLengthOut() {

        }

        @Override
        public void onRecordStop() {

        }

        @Override
        public void onReady() {

        }

        @Override
        public void onBackVadTimeOut() {

        }

        @Override
        public void onFrontVadTimeOut() {

        }

        @Override
        public void onEnd(ResultBody resultBody) {
            int errType = resultBody.getCode();
            String error = resultBody.getMessage();
            if (errType == 0) {
                //引擎正常结束
                return;
            }
            // Default message, set before posting to the UI thread, so any code not listed in the
            // switch below keeps it.
            errorMessage = "未知错误";
            runOnUiThread(() -> {
                // Maps engine end codes to the message shown to the learner; several codes share
                // one text.
                switch (errType) {
                    case 60002:
                        errorMessage = "引擎初始超时，请重试";
                        break;

                    case 60015:
                        errorMessage = "引擎错误 请重试";
                        break;

                    case 28692:
                    case 28695:
                    case 28696:
                    case 28698:
                    case 28699:
                    case 28707:
                    case 70014:
                    case 8216:
                        errorMessage = "引擎错误，请重试";
                        break;

                    case 16385:
                        errorMessage = "网络错误，请重试";
                        break;

                    case 16386:
                    case 16388:
                        errorMessage = "链接超时，请重试";
                        break;

                    case 70006:
                        errorMessage = "请检查录音权限后重试";
                        break;

                    case 70012:
                        errorMessage = "未知错误，请重试";
                        break;

                    case 70013:
                        errorMessage = "空间不足，请重试";
                        break;

                }


                // Every failure puts the screen back in idle with wrongState 3, cancelling the
                // engine session and both timers through setErrorState.
                viewModel.setErrorInfo(errorMessage);
                setErrorState(3);
                // Only the engine-error texts from 60015 and the grouped codes contain this
                // substring; those cases set XsEngine.cantOffline and fetch a fresh engine with
                // the same listener, reapplying auto-submit and the save directory.
                if (errorMessage.contains("引擎错误")) {
                    XsEngine.cantOffline = true;
                    engine = XsEngine.ReGetInstance(activity, resultListener);
                    engine.setAutoSubmit(activity, false);
                    engine.setPathDir(activity, savePath);
                }


                // The event label joins the code and the engine's own message with an underscore.
                EventTracker.INSTANCE.onEvent(activity, "training_regular", "testfail", errType + "_" + error);

            });

        }

        @Override
        public void onRealTimeEval(JSONObject jSONObject) {

        }

        @Override
        public void onPlayCompeleted() {

        }
    };


    private void initEngine() {
        // Callbacks go to resultListener, recordings are written under savePath, and auto-submit
        // is off.
        engine = XsEngine.getInstance(activity, resultListener);
        engine.setAutoSubmit(activity, false);
        engine.setPathDir(activity, savePath);
        engine.setNative(true);
    }


    /**
     * Reads "start_end" tolerances from the feature switch; the default "80_60" gives
     * startTolerance 80 and endTolerance 60. A value with no underscore throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
     */
    private void loadThresholds() {
        String key = "test_dye_xs" + ConfigLoader.keySuffix;
        String dyeXs = FeatureSwitch.getString(key, "80_60");
        String[] arr = dyeXs.split("_");
        startTolerance = Float.parseFloat(arr[0]);
        endTolerance = Float.parseFloat(arr[1]);
    }

    /**
     * Cancelling the settings dialog ends the activity, since no batch is loaded without the
     * permission.
     */
    private void onSettingsCancel(DialogInterface dialog) {
        ToastUtil.show(activity, "请开启录音和文件读取权限");
        dialog.dismiss();
        activity.finish();
    }

    private void openAppSettings(DialogInterface dialog) {
        dialog.dismiss();
        AndPermission
                .with(activity).runtime()
                .setting()
                .start(1);
    }

    /**
     * Called through saveInTransaction on a background thread. It adds the batch's correct words
     * to the paper, inserts the batch words, recounts wrong words for the whole paper id and saves
     * the paper. On the final batch it also folds the paper into the TrainData record.
     */
    private void saveResults(final boolean over) {
        int correct = database.correctWordDao().countCorrect(currentWords);
        paper.addCorrectCount(correct);
        database.dyeWordDao().insertAll(currentWords);
        int wrong = database.dyeWordDao().countWrong(paper.getId());
        paper.setWrongCount(wrong);
        database.trainPaperDao().save(paper);
        if (over) {
            TrainData trainData = database.trainDataDao().getData();
            trainData.updateData(paper);
            database.trainDataDao().save(trainData);
        }
    }

    private void onResetClick(View v) {
        binding.soundWaveView.reset();

    }

    /**
     * runInTransaction groups the inserts and paper saves so they are committed together.
     */
    private void saveInTransaction(final boolean over) {
        database.runInTransaction(() -> saveResults(over));
    }

    /**
     * Logs each granted permission, then loads the first batch.
     */
    private void onPermissionGranted(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            Log.e("AndPermission", "onGranted-->" + o);
        }
        loadBatch(true);
    }

    private void onPermissionDenied(List list) {
        Iterator iterator = list.iterator();
        // flag stays true only while every denied permission checked so far still allows a
        // rationale; the first false stops further checks.
        boolean flag = true;
        while (iterator.hasNext()) {
            Object o = iterator.next();

            Log.e("AndPermission", "onDenied-->" + o);
            if (flag) {
                flag = ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) o);
            }
        }
        // True means the learner can be asked again, so the activity just closes with a toast.
        // False, as after the learner chose not to be asked again, leads to a dialog pointing to
        // system settings.
        if (flag) {
            ToastUtil.show(activity, "请开启录音和文件读取权限");
            activity.finish();
        } else {
            (new CommonDialog(activity)).setText("测试需要访问录音和文件读取权限", "系统设置-应用中设置")
                    .setImage(R.drawable.dialog_img_testerror)
                    .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.text_dialog_cancel, this::onSettingsCancel)
                    .addButton(R.drawable.oval_dialog_bt_right, "去设置", com.pelviro.hcads.R.color.white, this::openAppSettings)
                    .cancelable(false).show();
        }
    }


    private void onExitConfirm(DialogInterface dialog) {
        // A half-complete event is logged only when at least one batch was scored before leaving.
        if (paper.getOverCount() > 0) {
            EventTracker.INSTANCE.onEvent(activity, "training_regular", "halfcomplete", "次数");
        }
        dialog.dismiss();
        activity.finish();
    }

    private void onContinueClick(DialogInterface dialog) {
        dialog.dismiss();
        // loadBatch(false) keeps an unscored batch as it is. If the pause came during the feedback
        // countdown, subScoreState was already advanced, so the next batch loads.
        loadBatch(false);

    }

    private LoginHandler uiCallback = new LoginHandler() {
        @Override
        public void onRecordClick() {

            // Only states 0 and 1 react; taps while waiting for the engine or showing a result are
            // ignored.
            int state = viewModel.state.get();
            if (state == 0) {
                beginTest();
                EventTracker.INSTANCE.onEvent(activity, "training_regular", "test", "点击开始录音");
            } else if (state == 1) {

                // Seconds recorded so far: countdownSeconds is truncated, so 43.6 s left reads as
                // 43, giving 2 and allowing a submit.
                int use = timeLimit - viewModel.countdownSeconds.get();
                EventTracker.INSTANCE.onEvent(activity, "training_regular", "test", "点击停止录音");
                if (use < 2) {
                    String msg = "录音超过2秒后方可提交";
                    ToastUtil.show(activity, msg);
                } else {
                    beginEvaluation(false);

                }


            }
        }

        @Override
        public void onBackClick() {
            showPauseDialog();
        }

        @Override
        public void onNextClick() {
            loadBatch(true);
        }

        @Override
        public void onFontClick() {
            ToastUtil.show(activity, "设置字体？");
        }
    };

    /**
     * first=true always loads the batch at subScoreState; first=false comes from the pause
     * dialog's continue button.
     */
    private void loadBatch(boolean first) {
        stopRecording(false);
        setRecordState(0);
        // Continuing from the pause dialog only returns to idle and keeps the current batch and
        // evaluator while that batch is still unscored, so the same batch is read again.
        if (!first && evaluator != null
                && evaluator.getName().equals(paper.getId() + "_" + viewModel.subScoreState.get())) {
            return;
        }
        // Optional online scoring ratios; when the config is absent the evaluator keeps its own
        // ratios.
        TrainOnlinePara trainOnlinePara = ConfigLoader.getObject("train_setting", TrainOnlinePara.class);
        currentWords.clear();
        // Batch chosen by subScoreState; for example, index 2 holds words 41 to 60.
        currentWords.addAll(wordBatches.get(viewModel.subScoreState.get()));
        if (adapter == null) {
            adapter = new DyeWordPinGridAdapter(activity, currentWords, R.layout.item_text_pinyin_mock, viewModel.isFinished);
            binding.rcvWords.setLayoutManager(new GridRecyManger(activity, 4));
            binding.rcvWords.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        List words = TrainLauncher.toAudioList(currentWords);
        String witeName = paper.getId() + "_" + viewModel.subScoreState.get();
        String dir = FileDeleter.getDir(activity, "word/");
        String filePath = dir + witeName + ".mp3";
        File file = new File(filePath);
        // Removes any earlier file at this batch's audio path before the audio bar is given that
        // path.
        file.delete();
        binding.abTrain.setAudios(words, dir, filePath);
        binding.abTrain.prepare();

        // isPlaying is set false in onCreate, so batches do not start playback here unless
        // something sets it later.
        if (viewModel.isPlaying) {
            binding.abTrain.play();
        }

        // Replaced on every load. Position 1 is logged as a play start, split into manual and
        // automatic; negative positions log a playback failure with its text.
        binding.abTrain.setOnPlayStateLis(new AuBar.OnPlayStateListener() {
            @Override
            public void onPlayState(int position, String text) {
                Log.e("setOnPlayStateLis", position + "-->" + text + "--click->" + binding.abTrain.isClickPlay());
                if (position == 1) {
                    String sub = binding.abTrain.isClickPlay() ? "手动播放" : "自动播放";
                    EventTracker.INSTANCE.onEvent(activity, "training_regular", "playrecord", sub);
                } else if (position < 0) {
                    EventTracker.INSTANCE.onEvent(activity, "training_regular", "failplayrecord", text);
                }
            }
        });


        // witeName ties the evaluator to its batch: loadBatch compares it, and onResult uses it to
        // name the saved JSON and audio.
        evaluator = new TrainSubject(5, 1, 20, 10, 20, 20,
                currentWords, 4, witeName, "wav");
        evaluator.setAutoPlay(true);
        if (trainOnlinePara != null) {
            evaluator.setScoreRatios(trainOnlinePara.getSubRatio(), trainOnlinePara.getEffectScore());
        }
    }

    /**
     * The state is stored in the view model first, then mirrored in the record button image.
     */
    private void setRecordState(int states) {
        viewModel.setState(states);
        if (states == 0) {
            binding.ivTest.setImageResource(R.drawable.record_read);
        } else if (states == 1) {
            binding.ivTest.setImageResource(R.drawable.recording_train);
        } else if (states == 2) {
            // The loading image is an animation that does not run until start() is called on its
            // drawable.
            binding.ivTest.setImageResource(R.drawable.anim_dot_loading);
            AnimationDrawable dr = (AnimationDrawable) binding.ivTest.getDrawable();
            dr.start();
        } else if (states == 3) {
            binding.ivTest.setImageResource(R.drawable.oval_blue_48);
        }
    }


    /**
     * stop rather than cancel lets the engine finish and report to onResult, which accepts results
     * only in state 2, set next.
     */
    private void beginEvaluation(boolean overTime) {
        stopRecording(true);
        setRecordState(2);
        viewModel.wrongState.set(0);
        binding.soundWaveView.stop();
    }

    /**
     * type goes to wrongState: 1 when the reading fails isWithinLimit, 2 for a low average, 3 for
     * an engine failure. The screen returns to idle and the engine session is cancelled.
     */
    private void setErrorState(int type) {
        viewModel.wrongState.set(type);
        setRecordState(0);
        stopRecording(false);

    }

    /**
     * Defaults replaced by loadThresholds in onCreate.
     */
    private float startTolerance = 80;
    private float endTolerance = 60;
    /**
     * Minimum average character score. It drops to 30 after a low-score rejection, so the retry is
     * judged more leniently, and returns to 60 after any batch passes.
     */
    private float scoreThreshold = 60;
    private static final int ERROR_ALL_INCORRECT = 1;
    private static final int ERROR_LOW_SCORE = 2;

    private void evaluateSub(List<TestChar> testCharList) {
        // State 0 means the recording was cancelled or paused before the result came in.
        if (viewModel.state.get() == 0) {
            return;
        }
        if (evaluator == null) {
            return;
        }
        if (testCharList == null || testCharList.size() == 0) {
            return;
        }


        // Once the evaluator reports an earlier submission, isWithinLimit(list, 6) must pass, or
        // the attempt is rejected and the evaluator is reset.
        if (evaluator.getSubmittedCount() > 0) {
            boolean has = evaluator.isWithinLimit(testCharList, 6);
            if (!has) {
                setErrorState(ERROR_ALL_INCORRECT);
                evaluator.reset();
                return;
            }
        }
        float total = 0;
        for (TestChar item : testCharList) {
            total += item.score;
        }
        // Example: scores 50, 40 and 60 average 50, which fails at 60, but the same reading would
        // pass on the retry at 30.
        if (total / testCharList.size() < scoreThreshold) {
            setErrorState(ERROR_LOW_SCORE);
            scoreThreshold = 30;
            return;
        }
        scoreThreshold = 60;

        evaluator.setThresholds(startTolerance, endTolerance);
        // Timing repair applies only while the evaluator reports fewer than two wrong rounds.
        if (evaluator.getWrongRounds() < 2) {
            for (int i = 0; i < testCharList.size(); i++) {
                TestChar item = testCharList.get(i);
                if (!item.isTimeError(endTolerance)) {
                    continue;
                }

                // left comes from the previous character's end (1 for the first character), and
                // right from the next character's start (its own end for the last).
                int left = item.end, right = item.end;
                boolean preBad = false, nextBad = false;
                if (i != 0) {
                    TestChar pre = testCharList.get(i - 1);
                    left = pre.end;
                    preBad = pre.isTimeError(endTolerance);
                } else {
                    left = 1;
                }
                if (i < testCharList.size() - 1) {
                    TestChar next = testCharList.get(i + 1);
                    right = next.start;
                    nextBad = next.isTimeError(endTolerance);
                }

                // A flagged character takes the gap between its neighbours only when neither
                // neighbour is flagged. For example, a previous end of 1200 and a next start of
                // 1500 give the span 1200 to 1500.
                if (!preBad && !nextBad) {
                    item.start = left;
                    item.end = right;
                }
            }
        }

        setRecordState(3);

        //每字分数
        float overRate = evaluator.computeScore(activity, -1, testCharList);
        // The overall rate becomes the bound score, and the grid is redrawn after scoring.
        score.set(overRate);
        adapter.notifyDataSetChanged();

        //保存结果到数据库
        for (DyeWordPin wrong : currentWords) {
            // Each word is tagged with the paper id and batch index before saveResults inserts it.
            wrong.setPaperId(paper.getId());
            wrong.setSub(viewModel.subScoreState.get());

        }
        paper.setOverCount(paper.getOverCount() + 1);
        int wordCount = currentWords.size();
        paper.calculateScore(wordCount, evaluator.getValidCount());
        // Category indices feed the matching paper calculators: 0 zcs, 1 nasal, 2 nlhf, 3 jqx, 4
        // other, 5 tone.
        float[] zcs = evaluator.getScores();
        int[] zcsCount = evaluator.getCounts();
        paper.calculateZcsScore(zcsCount[0], zcs[0]);
        paper.calculateNasalScore(zcsCount[1], zcs[1]);
        paper.calculateToneScore(zcsCount[5], zcs[5]);
        paper.calculateNlhfScore(zcsCount[2], zcs[2]);
        paper.calculateJqxScore(zcsCount[3], zcs[3]);
        paper.calculateOtherScore(zcsCount[4], zcs[4]);
        // localState is 1 after any scored batch and becomes 2 below once the paper is over.
        paper.setLocalState(1);


        // Recorded seconds plus the audio bar position in whole seconds; for example, 30 s left
        // and 8000 ms played add 15 + 8 = 23.
        final int useTime = (timeLimit - viewModel.countdownSeconds.get()) + binding.abTrain.getPosition() / 1000;
        paper.setDuration(paper.getDuration() + useTime);

        boolean over = paper.isOver();
        if (over) {
            paper.setLocalState(2);
            paper.reduceScores();
            EventTracker.INSTANCE.onEvent(activity, "training_regular", "testsucceed", "次数");
        }


        // Database work runs off the UI thread and reads the same paper and currentWords objects.
        Thread thread = new Thread(() -> saveInTransaction(over));
        thread.start();
        if (over) {
            Intent intent = new Intent(activity, TrainPaperActivity.class);
            intent.putExtra("fromTest", true);
            intent.putExtra("paperId", paper.getId());
            activity.startActivity(intent);
            activity.finish();
        } else {
            int base = viewModel.subScoreState.get();
            // Advancing before the countdown means both the timer's end and a continue from the
            // pause dialog load the next batch.
            viewModel.subScoreState.set(base + 1);
            feedbackTimer = new CountDownTimer(5 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Whole seconds left, shown through maxWrongCount.
                    int cal = (int) (millisUntilFinished / 1000);
                    Log.e("CountDownTimer", "-->" + millisUntilFinished + " -->" + cal);
                    viewModel.maxWrongCount.set(cal);
                }

                @Override
                public void onFinish() {
                    loadBatch(true);
                }
            };
            feedbackTimer.start();
        }
    }

    private void recordPermissionChecks() {
        // Both outcomes are handled above; on a grant, the first batch loads.
        AndPermission.with(activity).runtime().permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(this::onPermissionGranted)
                .onDenied(this::onPermissionDenied).start();
    }


    private void beginTest() {
        setRecordState(1);
        // Ticks every 500 ms, and each tick stores the truncated seconds left for the display and
        // the two-second check.
        recordTimer = new CountDownTimer(timeLimit * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

                int cal = (int) (millisUntilFinished / 1000);
                viewModel.countdownSeconds.set(cal);
            }

            @Override
            public void onFinish() {
                // A timeout submits the recording just as a manual stop does.
                beginEvaluation(true);
            }
        };
        recordTimer.start();
        binding.soundWaveView.start();
        // Any exception from formatting or starting the engine is only printed, and the screen
        // stays in state 1 with the timer running.
        try {
            String json = ScoreFormatter.toJson(currentWords);
            Log.e("wrongWordPop", "-test->" + json);
            engine.start(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true calls engine.stop, keeping the pending result; false calls engine.cancel, dropping it.
     * Both cancel the timers, so pausing during the feedback countdown stops the automatic
     * advance.
     */
    public void stopRecording(boolean stopAndWaitResult) {
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        if (feedbackTimer != null) {
            feedbackTimer.cancel();
        }
        if (engine != null) {
            if (stopAndWaitResult) {
                engine.stop();
            } else {
                engine.cancel();
            }
        }
    }


    public void showPauseDialog() {
        // Guard so onStop and the back button do not stack a second dialog.
        if (pauseDialog != null && pauseDialog.isShowing()) {

            return;
        }

        binding.soundWaveView.stop();
        stopRecording(false);
        AppCleanup.release();
        setRecordState(0);
        //统计挂起次数
        EventTracker.INSTANCE.onEvent(activity, "training_regular", "pause", "挂起次数");
        // The dialog cannot be dismissed, so the learner must pick exit (onExitConfirm) or
        // continue (onContinueClick).
        pauseDialog = (new CommonDialog(activity)).setText("确定要退出常规训练吗", "继续测评需要重读本题")
                .setImage(R.drawable.dialog_img_testerror)
                .addButton(R.drawable.oval_dialog_bt_left, "稍后继续", R.color.text_dialog_cancel, this::onExitConfirm)
                .addButton(R.drawable.oval_dialog_bt_right, "继续训练", com.pelviro.hcads.R.color.white, this::onContinueClick)
                .cancelable(false);
        pauseDialog.show();
    }


    /**
     * Leaving therefore goes through uiCallback.onBackClick and the pause dialog.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is intentionally disabled during training
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (words == null || words.size() == 0) {
            finish();
            return;
        }
        activity = this;
        StatusBarUtil.setLightMode(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_train);
        database = AppDatabase.getInstance(activity);
        viewModel = new ViewModelProvider(activity).get(TrainViewModel.class);

        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setVolume(score);
        binding.setVolumeMonitor(uiCallback);

        TrainPaper latest = StudyRepository.get(activity).currentPaper.getValue();
        getIntent().getIntExtra("wordCountSelect", 0);
        // Example: 45 words give batches of 20, 20 and 5, so the paper gets 3 levels.
        int maxCount = 20;
        List batch = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            batch.add(words.get(i));
            if (batch.size() >= maxCount) {
                wordBatches.add(batch);
                batch = new ArrayList<>();
            }
        }
        if (batch.size() > 0) {
            wordBatches.add(batch);
        }
        int levels = wordBatches.size();
        int testType = getIntent().getIntExtra("wordType", 0);
        long time = System.currentTimeMillis();
        String userAccount = DeviceUtil.getAccount(activity);
        // The paper id joins the device account and start time, and prefixes every batch name.
        String paperId = userAccount + "_" + time;
        paper = new TrainPaper(paperId, 1, testType, 0,
                userAccount, time, levels, audioFormat);
        binding.setPaper(paper);
        // The adapter is given isFinished as true when loadBatch creates it.
        viewModel.isFinished = true;
        viewModel.isPlaying = false;
        loadThresholds();
        initEngine();
        // The permission check must come after initEngine, because a grant loads the first batch,
        // and recording uses the engine.
        recordPermissionChecks();
    }


    @Override
    public void onDestroy() {
        AppCleanup.release();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Moving to the background while not finishing pauses the session and cancels any
        // recording in progress.
        if (!activity.isFinishing()) {
            showPauseDialog();
        }
        super.onStop();
    }
}
