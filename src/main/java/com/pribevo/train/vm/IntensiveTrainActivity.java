/*
 * Runs one intensive pronunciation-training session. It loads a list of word pins for a training
 * paper, and for each word it may play a demo clip, then beeps through a short countdown, records
 * the learner through XsEngine within a five-second window, scores the recording and shows the
 * result before moving on. viewModel.state drives the screen: 0 while prompting, 1 while
 * recording, 2 after submit, 3 with the result shown, -1 when halted. The timers and engine
 * callbacks check this state, so a late callback is dropped once the state has moved on. The
 * shared pins list holds the session's word order; after each scored word a background Room
 * transaction rewrites all pin rows and the paper's counters, and overCount lets an unfinished
 * paper resume at the next word. Moving past the last word opens TrainPaperActivity and marks the
 * paper finished.
 */
package com.pribevo.train.vm;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.constraint.ResultBody;
import com.google.gson.Gson;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.WordDyePara;
import com.pribevo.testai.model.XsResult;
import com.pribevo.testai.testxs.XsEngine;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityIntensiveTrainBinding;
import com.pribevo.train.model.TestWord;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.model.TrainPaper;
import com.xs.impl.OnRealTimeResultListener;

import base.app.lib.touch.WordTouchListener;
import common.app.data.config.ConfigLoader;
import core.app.util.DensityUtil;
import base.app.lib.util.EventReporter;
import app.shared.repo.study.StudyRepository;
import base.common.ui.dialog.CommonDialog;
import e.p.x.AudioPlayer;
import base.app.speech.xs.PathUtil;
import app.core.util.ScoreFormatter;
import app.common.member.MemberState;
import base.app.train.TrainUtil;
import base.app.train.dialog.DeleteWordDialog;
import base.app.train.dialog.WordDetailDialog;
import app.common.util.FileUtil;
import core.app.util.SpUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.StatusBarUtil;
import base.app.util.UserUtil;
import app.common.toast.ToastUtil;
import common.remote.config.switches.FeatureSwitch;
import common.permission.request.PermissionItem;
import common.permission.request.PermissionRequester;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class IntensiveTrainActivity extends BaseCompatActivity {

    private FragmentActivity activity;
    private ActivityIntensiveTrainBinding binding;
    /**
     * Screen state is read almost everywhere: 0 while a word is prompted, 1 while recording, 2
     * after submit while the score is awaited, 3 once the score is shown, and -1 when halted by a
     * dialog, an error or onStop. Its showState is 1 while the demo and the recording are
     * replayed, and 2 once the result is on screen.
     */
    private IntensiveTrainViewModel viewModel;
    private AppDatabase database;
    //训练试卷 里面有wordType 和 wordCount
    private TrainPaper paper;
    /**
     * Folder for this paper's recordings and result JSON, built in onCreate from the paper id
     * before initEngine hands it to the engine.
     */
    private String audioDir;
    private String audioSuffix = "wav";
    //本次训练的所有词语
    // The save thread inserts retest copies and iterates while the UI thread reads, iterates and
    // inserts, so the list is copy-on-write.
    private List<DyeWordPin> pins = new CopyOnWriteArrayList<>();
    //测试词语的拼音
    private DyeWordPin currentPin;
    private WordDyePara dyePara;
    private XsEngine engine;
    /**
     * answerTimer limits the recording, promptTimer runs the 1.6 s lead-in and resultTimer
     * advances after a result. stopEngine cancels all three, and skipToNext cancels resultTimer so
     * its onFinish cannot advance a second time.
     */
    private CountDownTimer answerTimer, promptTimer, resultTimer;
    private ActionHandler actionHandler = new ActionHandler();
    /**
     * Counts the 500 ms retries loadNextWord makes while pins is still empty. It is only ever
     * incremented, so after three retries in a session the next empty load closes the screen.
     */
    private int retryCount = 0;
    /**
     * Seconds allowed for an answer. answerTimer runs for countdownSeconds * 1000 ms, and
     * savePinResult subtracts the last totalTime from it to estimate the time spent.
     */
    private int countdownSeconds = 5;
    private Gson gson = new Gson();
    /**
     * Message for the latest engine error. onEnd resets it to the generic text before handleError
     * picks a code-specific one, so a code not listed there shows the generic text.
     */
    private String resultMessage = "";

    /**
     * Halts the current word first: setPaused(false) sets state -1, cancels the engine and timers
     * and stops audio, so nothing records behind the dialog. The left button reads 稍后继续 once at
     * least one word has been scored and 退出 otherwise. The right button only dismisses the dialog.
     */
    public void showExitDialog() {
        actionHandler.setPaused(false);
        String positive;
        if (paper.getOverCount() > 0) {
            positive = "稍后继续";
        } else {
            positive = "退出";
        }
        CommonDialog exitDialog = new CommonDialog(activity);
        exitDialog.setMessage("确定要退出强化训练吗", "若选择继续测试将重考本题")
                .setImage(R.drawable.dialog_img_testerror)
                .addButton(R.drawable.oval_dialog_bt_left, positive, R.color.text_dialog_cancel, this::onExitConfirmed)
                .addButton(R.drawable.oval_dialog_bt_right, "继续训练", com.pelviro.hcads.R.color.white, DialogInterface::dismiss)
                .cancelable(false)
                .show();
    }

    private void onExitConfirmed(DialogInterface di) {
        if (paper.getOverCount() > 0) {
            EventReporter.INSTANCE.report(activity, "training_strengthen", "halfcomplete", "次数");
        }
        // A paper still in progress (localState 1) that reports isOver is moved to state 2 and
        // submitted through the repository before the screen closes. Otherwise its local state is
        // left as it is.
        if (paper.getLocalState() == 1 && paper.isOver()) {
            paper.setLocalState(2);
            StudyRepository.getInstance(activity).submitPaper(activity, paper);
        }
        di.dismiss();
        activity.finish();
    }

    /**
     * Row of the current word feeding onWordLoaded. observeCurrentWord removes the previous word's
     * observers before replacing it, so only the current word updates correctCount.
     */
    private LiveData<TestWord> testWordData;

    //当前词语的数据库记录
    private TestWord currentWord;

    /**
     * Button and state handlers, set on the layout as trainHandler. setPaused is the switch
     * between halted and running: false halts, true restarts from viewModel.lastState.
     */
    public class ActionHandler {

        /**
         * Shows the word as word(pinyin) and halts the current word while the dialog is open.
         */
        public void showWordDetail() {
            WordDetailDialog wordDetailDialog = new WordDetailDialog(activity);
            wordDetailDialog.show();
            wordDetailDialog.setWordText(currentPin.getWord() + "(" + currentPin.getPinyin() + ")");
            actionHandler.setPaused(false);
        }

        /**
         * Writes the collect flag to the in-memory row and, through the repository, to the stored
         * word, then logs a click. For example, collected=false with wordType 1 logs
         * training_strengthen_cancelcollect_click with the value 收藏字词强化训练. It needs currentWord,
         * which loadNextWord fills asynchronously.
         */
        public void toggleCollect(boolean collected) {
            currentWord.setCollect(collected ? 1 : 0);
            StudyRepository.getInstance(activity).updateCollect(currentPin.getWord(), collected ? 1 : 0);
            String suffix = paper.getWordType() == 1 ? "收藏字词" : "常错字词";
            String action = "强化训练";
            String path = "training_strengthen_" + (collected ? "" : "cancel") + "collect_click";
            AnalyticsTracker.onEventValue(activity, path, suffix + action);
        }

        public void onExitClick() {
            showExitDialog();
        }

        //再测一个字
        public void insertRetestWord() {
            // Only allowed while a result is on screen (showState 2), so currentPin is the word
            // just scored.
            if (viewModel.showState.get() != 2) {
                return;
            }
            AnalyticsTracker.onEvent(activity, "training_strengthen_retest_click");
            Log.e("IntensiveTrain", "手动插入");
            // The copy gets sub -1, which marks an inserted retest: score averaging and audio
            // offsets skip it, and renameAudioFile looks up a sub by its word. It goes right after
            // the current word, so skipToNext lands on it. For example, pins A,B,C at index 1
            // become A,B,B',C, and index 2 is B'.
            DyeWordPin newPin = new DyeWordPin(currentPin);
            newPin.setSub(-1);
            int index = viewModel.currentIndex.get() + 1;
            pins.add(index, newPin);
            viewModel.setTotalCount(pins.size());
            logTestWords();
            skipToNext();
            //存
            new Thread(() -> persistInBackground()).start();
        }

        /**
         * Rewrites every pin row and the paper's subCount in one transaction off the UI thread, so
         * the inserted copy is stored for a resume.
         */
        private void persistInBackground() {
            database.runInTransaction(this::persistPins);
        }

        /**
         * Acts only while the ask icon is visible. The word is halted after the ad dialog opens,
         * and the dismiss listener calls setPaused(true), which restarts from the saved state.
         */
        public void onAdClick() {
            if (binding.ivAsk.getVisibility() != View.VISIBLE) {
                return;
            }
            AnalyticsTracker.onEvent(activity, "training_strengthen_ad_click");
            TrainUtil.showAdDialog(activity, ActionHandler.this::resumeOnDismiss);
            actionHandler.setPaused(false);
        }

        private void resumeOnDismiss(DialogInterface di) {
            actionHandler.setPaused(true);
        }

        /**
         * When confirmDelete is set, halts the word and asks through DeleteWordDialog. Otherwise
         * it moves straight to the next word.
         */
        public void confirmExit() {
            if (viewModel.confirmDelete) {
                setPaused(false);
                DeleteWordDialog deleteWordDialog = new DeleteWordDialog(activity);
                deleteWordDialog.setPin(currentPin);
                deleteWordDialog.setOnSelect(position -> onDeleteConfirm(deleteWordDialog, position));
                deleteWordDialog.show();
            } else {
                skipToNext();
            }
        }

        /**
         * Position 1 moves to the next word. Any other position only dismisses the dialog and
         * leaves the word halted. Permanent deletion does not depend on the position; it removes
         * the current word through the view model, using the paper's word type.
         */
        private void onDeleteConfirm(DeleteWordDialog dialog, int position) {
            dialog.dismiss();
            if (position == 1) {
                skipToNext();
            }
            //彻底删除
            if (dialog.isDeleteForever()) {
                viewModel.deleteCurrentWord(currentWord, paper.getWordType());
            }
        }

        public void onIdle() {
        }

        /**
         * True restarts according to viewModel.lastState. States 0, 1 or 2 reload the current word
         * from its prompt, so an interrupted recording is taken again. State 3 shows the result
         * again with a fresh auto-advance timer. False halts: it sets state -1, cancels the engine
         * and timers and stops all audio. A second halt returns early because of the -1 check.
         */
        public void setPaused(boolean paused) {
            if (paused) {
                int state = viewModel.lastState;
                if (state == 0 || state == 1 || state == 2) {
                    viewModel.setState(0);
                    loadNextWord(false);
                } else if (state == 3) {
                    viewModel.setState(3);
                    showResult();
                }
            } else {
                if (viewModel.state.get() == -1) {
                    return;
                }
                viewModel.setState(-1);
                stopEngine(false);
                AudioPlayer.stopAll();
            }
        }

        /**
         * Deletes every pin row of the paper and inserts the whole list again with ids cleared, so
         * the stored rows follow the order of pins, copies included. subCount becomes the new list
         * length. It runs inside the caller's transaction.
         */
        private void persistPins() {
            database.dyeWordPinDao().deleteByPaperId(currentPin.getPaperId());
            for (DyeWordPin dwp : pins) {
                dwp.setId(null);
            }
            database.dyeWordPinDao().insertAll(pins);
            paper.setSubCount(pins.size());
            database.trainPaperDao().update(paper);
        }

        /**
         * State 1 (tapped while recording) submits early. State 3 advances only while the result
         * is displayed, logging 完成训练 on the last word and 下一个 otherwise. State -1 resumes.
         */
        public void onStateChanged(int state) {
            if (state == 1) {
                submit();
            } else if (state == 3) {
                if (viewModel.showState.get() == 2) {
                    String path = "下一个";
                    if (viewModel.isLast()) {
                        path = "完成训练";
                    }
                    AnalyticsTracker.onEventValue(activity, "training_strengthen_nextword_click", path);
                    skipToNext();
                }
            } else if (state == -1) {
                setPaused(true);
            }
        }
    }

    /**
     * Cancels the pending auto-advance so its onFinish cannot skip a second word, resets the
     * progress ring and sets state 0 so the guard in loadNextWord against states 1 and -1 lets the
     * call through. On the last word, loadNextWord opens the paper instead.
     */
    public void skipToNext() {
        if (resultTimer != null) {
            resultTimer.cancel();
        }
        binding.progressBar.reset();
        viewModel.setState(0);
        loadNextWord(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When this request code returns, the record-permission request starts again, and a grant
        // then loads the pins.
        if (requestCode == 1413) {
            recordPermissionChecks();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setLightMode(activity, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_intensive_train);
        database = AppDatabase.getInstance(activity);
        StudyRepository repository = StudyRepository.getInstance(activity);
        viewModel = new IntensiveTrainViewModel.Factory(repository).create(IntensiveTrainViewModel.class);
        // Threshold for the error count kept in viewModel.score. Once the score reaches it
        // (default 4), showResult logs the ad event.
        viewModel.repeatCount = FeatureSwitch.getInt("word_wrong_2_many_times", 4);
        //继续未完成的试卷
        TrainPaper paperCache = repository.trainPaper.getValue();
        // Resume: the repository's cached paper is reused only while its localState is 1.
        // currentIndex starts at overCount, which savePinResult stores as the last scored index +
        // 1. For example, three words done resumes at index 3.
        if (paperCache != null && paperCache.getLocalState() == 1) {
            paper = paperCache;
            viewModel.currentIndex.set(paperCache.getOverCount());
            Log.e("training", "-continue-currentIndex->" + viewModel.currentIndex.get());
        } else {
            //word类型
            int wordType = getIntent().getIntExtra("wordType", 0);
            int wordCount = getIntent().getIntExtra("wordCountSelect", 0);
            Log.e("training", "-wordCount-" + wordCount);
            //生成试卷 id
            long timeMillis = System.currentTimeMillis();
            // A new paper's id is uid + "_" + current millis; for example, uid 42 at 1000 ms gives
            // 42_1000.
            String uid = UserUtil.getUid(activity);
            String id = uid + "_" + timeMillis;
            paper = new TrainPaper(id, 2, wordType, 0, uid, timeMillis, wordCount, audioSuffix);
        }
        //录音文件存放在本试卷的文件夹下
        audioDir = PathUtil.getPaperDir(TrainUtil.audioRoot, paper.getId());

        // Stored switches go into the view model. listenedOriginal makes startPrompt play the demo
        // first. submitting makes onEvalResult replay the demo and the recording before the
        // result. speedRatio is how many seconds showResult keeps the result up, 3.0 by default,
        // which is 3000 ms.
        viewModel.paused = SpUtil.getPrefs(activity).getBoolean("switch_train_show_pin", true);
        viewModel.listenedOriginal = SpUtil.getPrefs(activity).getBoolean("switch_train_demo_play", true);
        viewModel.submitting = SpUtil.getPrefs(activity).getBoolean("switch_train_compare_play", true);
        viewModel.speedRatio = SpUtil.getPrefs(activity).getFloat("time_train_show_result", 3.0f);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setTrainHandler(actionHandler);
        // dyePara must exist before any result is scored, and the engine must exist before the
        // first prompt. The permission request then starts loading the words.
        loadDyeParams();
        initEngine();
        recordPermissionChecks();
        // Any touch on the word view collects the word; the touch count is ignored.
        binding.wordPhoneme.setOnTouchListener(new WordTouchListener(activity, this::onTouchAction));
        MemberState m = MemberState.Companion.get(activity);
        MutableLiveData<Boolean> screenLarge = m.getLoading();
        binding.setLoading(screenLarge);
        screenLarge.observe(activity, large -> {
            // On a large screen the toolbar gets 31 dp of side padding.
            float length = large ? 31f : 0f;
            int padding = (int) DensityUtil.INSTANCE.dpToPx(activity, length);
            binding.toolbar.setPadding(padding, 0, padding, 0);
        });
    }

    private void onTouchAction(int touchCount) {
        actionHandler.toggleCollect(true);
    }

    //获得录音权限之后
    private void loadPinsAndObserve() {
        // A paper with scored words reloads its saved pin rows. A fresh paper asks testWordDao for
        // subCount pins of the intent's word type.
        LiveData<List<DyeWordPin>> pinDataSaved;
        //已测过词语 代表在继续训练
        if (paper.getOverCount() > 0) {
            Log.e("IntensiveTrain", "-欢迎回来->");
            pinDataSaved = database.dyeWordPinDao().observeByPaperId(paper.getId());
        } else {
            Log.e("IntensiveTrain", "-查询个数-" + paper.getSubCount());
            int wordType = getIntent().getIntExtra("wordType", 0);
            pinDataSaved = database.testWordDao().getTrainPins(wordType, paper.getSubCount());
        }
        viewModel.setTotalCount(paper.getSubCount());
        final LiveData<List<DyeWordPin>> liveData = pinDataSaved;
        // The observer removes itself after the first non-empty list, so the later deleteByPaperId
        // and insertAll writes do not append the same pins again. An empty list (no words in the
        // book) goes to loadNextWord, which retries and then closes the screen.
        pinDataSaved.observe(activity, new Observer<List<DyeWordPin>>() {
            @Override
            public void onChanged(List<DyeWordPin> dwps) {
                if (dwps.size() == 0) {
                    loadNextWord(false);
                    return;
                }
                liveData.removeObserver(this);
                pins.addAll(dwps);
                logTestWords();

                // Handles a saved index past the list. For example, overCount 10 with 10 pins
                // moves the index to 9 and shows the toast. The second check still tests the old
                // local value, so the dev event fires in the same case.
                int currentIndex = viewModel.currentIndex.get();
                //下标越界时回退到最后一个
                if (currentIndex >= pins.size()) {
                    ToastUtil.show(activity, "测评完成");
                    AnalyticsTracker.onEventValue(activity, "xs_error_28707", currentIndex + "");
                    viewModel.currentIndex.set(pins.size() - 1);
                }
                if (currentIndex >= pins.size()) {
                    AnalyticsTracker.onEventValue(activity, "dev", "intensive_train_out_size");
                }
                currentIndex = viewModel.currentIndex.get();
                // loadNextWord(false) sets currentPin and starts the prompt for this index; the
                // next lines set the same pin again from the refreshed index.
                loadNextWord(false);
                currentPin = pins.get(currentIndex);
                binding.wordPhoneme.setDyeWordPin(currentPin);
                observeCurrentWord();
            }
        });
    }

    /**
     * Sets state 0 and requests RECORD_AUDIO; words load only after it is granted.
     */
    private void recordPermissionChecks() {
        viewModel.setState(0);
        PermissionRequester requester = PermissionRequester.INSTANCE;
        requester.request(activity, new PermissionItem[]{requester.create(Manifest.permission.RECORD_AUDIO)}, this::onPermissionResult);
    }

    /**
     * Receives the number of granted permissions. With one permission requested, 1 means granted,
     * and anything else closes the screen.
     */
    private void onPermissionResult(int permitCount) {
        if (permitCount == 1) {
            loadPinsAndObserve();
        } else {
            activity.finish();
        }
    }

    /**
     * With demo playback on, clicks the demo player and chains the countdown to its completion.
     * onDemoDone clears that listener so a later demo play does not start the countdown again.
     */
    private void startPrompt() {
        if (viewModel.listenedOriginal) {
            viewModel.setPrepareState(1);
            binding.asTrain.performClick();
            binding.asTrain.setOnCompleteLis(this::onDemoDone);
        } else {
            startCountdownPrompt();
        }
    }

    private void onDemoDone() {
        binding.asTrain.setOnCompleteLis(null);
        startCountdownPrompt();
    }

    private void startCountdownPrompt() {
        //新一轮提问
        viewModel.setPrepareState(2);
        //1.6s秒倒计时
        promptTimer = new CountDownTimer(1600, 200) {
            @Override
            public void onTick(long l) {
                Log.e("prepareCDTimer", "-->" + l);
                if (viewModel.state.get() != 1 && viewModel.state.get() != -1) {
                    // Ticks arrive about every 200 ms from 1600 down, so the 720–880 window
                    // normally catches only the tick near 800 ms, and the beep plays once midway.
                    // No beep plays while recording or halted.
                    if (l > 720 && l < 880) {
                        AudioPlayer.playAsset(activity, "du.mp3");
                    }
                }
            }

            //切换状态 开始倒计时
            @Override
            public void onFinish() {
                if (viewModel.state.get() != 1 && viewModel.state.get() != -1) {
                    // The ring turns red, runs in reverse at stroke scale 6 and fills over 800 ms,
                    // while the answer countdown starts.
                    binding.progressBar.setProgressColor(0xffff5c5c).setDirection(-1).setStrokeScale(6.0f);
                    binding.progressBar.animateTo(1.0f, 800);
                    int totalMillis = countdownSeconds * 1000;
                    answerTimer = new CountDownTimer(totalMillis, 500) {
                        @Override
                        public void onTick(long l) {
                            // Whole seconds left, truncated: 4700 ms shows 4, and the last second
                            // shows 0. When the timer ends without a tap, submit stops the engine.
                            int s = (int) (l / 1000);
                            viewModel.totalTime.set(s);
                        }

                        @Override
                        public void onFinish() {
                            submit();
                        }
                    };
                    answerTimer.start();
                    try {
                        // State becomes 1 only after start returns with the pin's test text. If
                        // start throws, a toast is shown and the word halts with state -1.
                        engine.setCoreType("cn.word.score");
                        String pin = currentPin.getTestWordPin();
                        engine.start(pin);
                        viewModel.setState(1);
                        Log.e("wrongWordPop", "-test->" + pin);
                    } catch (Exception e) {
                        e.printStackTrace();
                        abortWithMessage(1, "引擎启动异常，请重试");
                    }
                }
            }
        }.start();

    }

    /**
     * State 2 is set before the engine is stopped, so a result that arrives afterwards passes the
     * state-2 check in onResult. stopEngine(true) calls stop rather than cancel.
     */
    private void submit() {
        viewModel.setState(2);
        stopEngine(true);
    }

    /**
     * Only code 1 shows the message. Every call halts with state -1 and cancels the engine and
     * timers, so later results are dropped.
     */
    public void abortWithMessage(int code, String message) {
        if (code == 1) {
            ToastUtil.show(activity, message);
        }
        viewModel.setState(-1);
        stopEngine(false);
    }

    /**
     * Moves the recording to audioDir + paperId + "_" + sub + ".wav", without the suffix when the
     * paper has a single word. For example, id P and sub 2 give P_2.wav in audioDir. A retest copy
     * (sub -1) takes the sub of the first pin with the same word, and so the same file name. If
     * renameTo fails, the engine's path is returned.
     */
    private String renameAudioFile(String filePath) {
        String subStr = "";
        int sub;
        sub = currentPin.getSub();
        if (sub < 0) {
            //插入的词语 按词查找下标
            sub = getSubByWord(currentPin.getWord());
        }

        subStr = viewModel.totalCount.get() > 1 ? "_" + sub : "";
        String newFileName = audioDir + paper.getId() + subStr + "." + audioSuffix;
        File file = new File(newFileName);
        File ofile = new File(filePath);
        boolean r = ofile.renameTo(file);
        if (r) {
            return newFileName;
        }
        return filePath;
    }

    /**
     * Linear search: returns the sub of the first pin whose word matches, or -1 when none does.
     */
    private int getSubByWord(String word) {
        for (int i = 0; i < pins.size(); i++) {
            DyeWordPin dwp = pins.get(i);
            if (dwp.getWord().equals(word)) {
                return dwp.getSub();
            }
        }
        return -1;
    }

    /**
     * Ignores results once halted or when scoring produced no characters. Otherwise it scores and
     * shows currentPin and renames the recording, which it expects at audioDir + request id +
     * ".wav". Database work goes to a background thread while playback and the result timer
     * continue on the UI thread.
     */
    public void onEvalResult(List<TestChar> list, String id) {
        if (viewModel.state.get() == -1) {
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        viewModel.setState(3);
        dyePara.clearPhonemeScoresAndCount();
        ScoreFormatter.dyePin(activity, currentPin, list, dyePara);
        //实时的成绩
        viewModel.progressRate.set(currentPin.getScore());
        if (viewModel.progressRate.get() < viewModel.durationSeconds) {
            AnalyticsTracker.onEventValue(activity, "training_strengthen_testfail", "分数过低");
        }
        binding.wordPhoneme.setDyeWordPin(currentPin);
        // Captured now so the background save uses this word's index even after the UI moves on.
        int pinIndex = viewModel.currentIndex.get();

        //对测评文件重新命名，并插入数据库
        String path = audioDir + id + "." + audioSuffix;
        String newFileName = renameAudioFile(path);

        TestWord dbWord = currentWord;
        // Without the loaded word row nothing can be stored, so the training ends here and the
        // paper screen opens.
        if (dbWord == null) {
            openTrainPaper();
            return;
        }
        // resetScore returns an error-count increase, kept in elapsed. A value of 0 marks the pin
        // correct. From 2 up, score becomes the increase minus 1; for example, 3 gives 2, which
        // showResult compares with repeatCount. savePinResult inserts a retest copy when the
        // increase is exactly 1.
        int errorCountIncrease = dbWord.resetScore(currentPin.isPinCorrect(), currentPin.getScore());
        viewModel.elapsed.set(errorCountIncrease);
        if (errorCountIncrease == 0) {
            //置为对
            currentPin.setCorrect(1);
        }
        if (errorCountIncrease >= 2) {
            viewModel.score.set(errorCountIncrease - 1);
        }
        // With compare playback on, the demo plays, replayDemo then plays the learner's renamed
        // recording, and onPromptComplete shows the result. Otherwise the result shows at once.
        if (viewModel.submitting) {
            //先播放示范音 再播放本次录音
            binding.asTrainMy.setAudio(null, newFileName);
            viewModel.setShowState(1);
            binding.asTrain.performClick();
            binding.asTrain.setOnCompleteLis(this::replayDemo);
        } else {
            showResult();
        }
        // The word row update and the pin save share one transaction; savePinInTransaction opens a
        // nested one inside it.
        new Thread(() -> database.runInTransaction(() -> {
            database.testWordDao().update(dbWord);
            savePinInTransaction(newFileName, pinIndex, errorCountIncrease);
        })).start();
    }

    /**
     * Clears the demo listener before playing the recording, so the chain runs only once.
     */
    private void replayDemo() {
        binding.asTrain.setOnCompleteLis(null);
        binding.asTrainMy.performClick();
        binding.asTrainMy.setOnCompleteLis(this::onPromptComplete);
    }

    private void showResult() {
        // speedRatio seconds (3.0 gives 3000 ms) is used both for the forward ring fill and for
        // the timer that advances to the next word.
        int duration = (int) (viewModel.speedRatio * 1_000);
        binding.progressBar.setProgressColor(ContextCompat.getColor(activity, R.color.app_color))
                .setDirection(1)
                .setStrokeScale(1);
        binding.progressBar.animateTo(1f, duration);
        viewModel.setShowState(2);
        String suffix = "下一个";
        if (viewModel.isLast()) {
            suffix = "完成训练";
        }
        AnalyticsTracker.onEventValue(activity, "training_strengthen_nextword_show", suffix);
        // Analytics only: the retest-show event fires when elapsed is at least 2, and the ad-show
        // event when score reaches repeatCount.
        if (viewModel.elapsed.get() >= 2) {
            AnalyticsTracker.onEvent(activity, "training_strengthen_retest_show");
        }
        if (viewModel.score.get() >= viewModel.repeatCount) {
            AnalyticsTracker.onEvent(activity, "training_strengthen_ad_show");
        }
        //展示结果后自动进入下一个
        resultTimer = new CountDownTimer(duration, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadNextWord(true);
            }
        }.start();
    }

    /**
     * A missing row is logged and correctCount keeps its old value. Otherwise the word's collect
     * flag goes into correctCount.
     */
    private void onWordLoaded(TestWord word) {
        if (word == null) {
            //找不到这个词 会无法收藏
            AnalyticsTracker.onEventValue(activity, "camp_share_count", currentPin.getWord());
            return;
        }
        int collectCount = word.getCollect();
        viewModel.correctCount.set(collectCount);
    }

    /**
     * Drops the previous word's observers first, so collect updates come only from the current
     * word.
     */
    private void observeCurrentWord() {
        if (testWordData != null) {
            testWordData.removeObservers(activity);
        }
        testWordData = database.testWordDao().getByWord(currentPin.getWord());
        testWordData.observe(activity, word -> onWordLoaded(word));
    }

    private void loadNextDelayed(boolean next) {
        loadNextWord(next);
    }

    /**
     * Shows the word at currentIndex, or the next one when next is true; with next on the last
     * word it finishes the paper instead. While pins is empty it retries every 500 ms, up to three
     * times in total, and then closes the screen. While recording or halted it only logs and
     * returns, so a late timer cannot interrupt.
     */
    private void loadNextWord(boolean next) {
        if (next && viewModel.isLast()) {
            openTrainPaper();
            return;
        }
        if (pins.size() == 0) {
            EventReporter reporter = EventReporter.INSTANCE;
            reporter.report(activity, "dev", "intensive_train_word_0", retryCount + "");
            Log.e("camp_share_count", "-->" + retryCount);
            if (retryCount < 3) {
                binding.toolbar.postDelayed(() -> loadNextDelayed(next), 500);
                retryCount++;
                return;
            }
            reporter.report(activity, "dev", "intensive_train_word_0", "finish");
            activity.finish();
            return;
        }
        int state = viewModel.state.get();
        if (state == 1 || state == -1) {
            EventReporter.INSTANCE.report(activity, "dev", "intensive_train_state", state + "");
            return;
        }
        if (next) {
            viewModel.currentIndex.set(viewModel.currentIndex.get() + 1);

        }
        final int index = viewModel.currentIndex.get();
        if (index >= pins.size()) {
            AnalyticsTracker.onEventValue(activity, "dev", "intensive_train_out_size_1");
        }
        currentPin = pins.get(index);

        binding.wordPhoneme.setDyeWordPin(currentPin);
        observeCurrentWord();
        // A second, one-shot observer copies the loaded row into currentWord for onEvalResult and
        // toggleCollect, and removes itself after the first value.
        LiveData<TestWord> live = database.testWordDao().getByWord(currentPin.getWord());

        final LiveData<TestWord> liveData = live;
        live.observe(activity, new Observer<TestWord>() {
            @Override
            public void onChanged(TestWord dbWord) {
                liveData.removeObserver(this);
                currentWord = dbWord;
            }
        });
        // Clears the per-word counters and returns to state 0 before prompting.
        viewModel.score.set(0);
        viewModel.elapsed.set(0);
        viewModel.setState(0);
        String pinName = TrainUtil.getAudioUrl(currentPin);
        // The demo clip is cached in the word/ folder under the last segment of its URL; for
        // example, .../a/zhong.mp3 becomes word/zhong.mp3.
        String localPath = PathUtil.getDir(activity, "word/") + pinName.substring(pinName.lastIndexOf("/") + 1);
        binding.asTrain.setAudio(pinName, localPath);
        startPrompt();
    }

    private void onPromptComplete() {
        binding.asTrainMy.setOnCompleteLis(null);
        showResult();
    }

    /**
     * Cancels all three timers, then ends the engine. true calls stop, which submit uses; false
     * calls cancel, which halting uses.
     */
    public void stopEngine(boolean userInitiated) {
        if (answerTimer != null) {
            answerTimer.cancel();
        }
        if (promptTimer != null) {
            promptTimer.cancel();
        }
        if (resultTimer != null) {
            resultTimer.cancel();
        }
        if (engine != null) {
            if (userInitiated) {
                engine.stop();
            } else {
                engine.cancel();
            }
        }
    }

    private void savePinInTransaction(String newFileName, int index, int weResult) {
        database.runInTransaction(() -> savePinResult(newFileName, index, weResult));
    }

    /**
     * Runs on a background thread inside a transaction. The local currentPin is the pin at the
     * captured index, which shadows the field. The duration comes from the file's metadata in ms
     * and falls back to 0 if it cannot be read.
     */
    private void savePinResult(String newFileName, int index, int weResult) {
        DyeWordPin currentPin = pins.get(index);
        //获取录音时长
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int dur = 0;
        try {
            mmr.setDataSource(newFileName);
            dur = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentPin.setStartAndDur(0, dur);
        Log.e("IntensiveTrain", " auIndex->" + index + " weResult->" + weResult + " duration->" + dur + " \ndwp->" + new Gson().toJson(currentPin));

        // The first scored word stamps every pin with the paper id and its list position as sub,
        // and marks the paper in progress (localState 1), which makes it resumable.
        if (index == 0) {
            for (int i = 0; i < pins.size(); i++) {
                DyeWordPin dwp = pins.get(i);
                dwp.setPaperId(paper.getId());
                //在列表里面的位置
                dwp.setSub(i);
            }
            paper.setLocalState(1);
            logTestWords();
        }
        int subTime = 0;

        // For positions up to the current one, earlier pins of the same word take the new score,
        // and non-copies get consecutive start offsets. For example, durations of 1200, 900 and
        // 1500 ms give starts of 0, 1200 and 2100. Copies keep their start.
        for (int i = 0; i <= index; i++) {
            if (i >= pins.size()) {
                AnalyticsTracker.onEventValue(activity, "dev", "intensive_train_out_size_2");
            }
            DyeWordPin dwp = pins.get(i);
            //更换
            if (dwp.getWord().equals(currentPin.getWord()) && i != index) {
                dwp.updateScore(currentPin);
            }
            //累计以前测试字的总时间
            if (dwp.getSub() >= 0) {
                int d = dwp.getDuration();
                dwp.setStartAndDur(subTime, d);
                subTime += d;
            }

        }
        // With switch_23215 on, any pin whose increase is exactly 1 gets a retest copy. With it
        // off, the scored pin must also not be a copy itself. computeStep picks the insert
        // position.
        boolean isAgain = FeatureSwitch.isEnabled("switch_23215") ? weResult == 1 : currentPin.getSub() > -1 && weResult == 1;
        if (isAgain) {
            //再测：插入一个副本
            DyeWordPin pin2 = new DyeWordPin(currentPin);
            pin2.setSub(-1);
            pins.add(viewModel.computeStep(), pin2);
            viewModel.setTotalCount(pins.size());
            Log.e("IntensiveTrain", "插入");
            logTestWords();
        }
        //先删除再全部插入
        database.dyeWordPinDao().deleteByPaperId(currentPin.getPaperId());
        for (DyeWordPin dwp : pins) {
            dwp.setId(null);
        }
        database.dyeWordPinDao().insertAll(pins);
        Log.e("IntensiveTrain", "insertAll后room里面有 " + database.dyeWordPinDao().getByPaperId(paper.getId()).size() + " ge");
        paper.setScoreType(paper.getWordTypeStr());
        paper.setSubCount(pins.size());
        // overCount becomes index + 1, so a resume starts at the following word.
        paper.setOverCount(index + 1);
        // Time spent is countdownSeconds minus the last totalTime, plus 1, with the paper total
        // capped at 3600. For example, totalTime 2 adds 5 - 2 + 1 = 4 seconds.
        int spentSeconds = countdownSeconds - viewModel.totalTime.get();
        int newDuration = paper.getDuration() + spentSeconds + 1;
        if (newDuration > 3600) {
            newDuration = 3600;
        }
        paper.setDuration(newDuration);
        updatePaperScores();
        database.trainPaperDao().update(paper);

    }

    /**
     * Counts only scored non-copy pins (pinDye set, sub ≥ 0). Score is their mean, wordCount their
     * number, wrongCount those that are not pin-correct and correctCount those with correct 1. For
     * example, scores of 80 and 60 give 70.
     */
    private void updatePaperScores() {
        int dwCountChu = 0;
        float total = 0;
        int mistakeCount = 0;
        int rightCount = 0;

        for (DyeWordPin pin : pins) {
            if (pin.getPinDye() != null && pin.getSub() >= 0) {
                total += pin.getScore();
                dwCountChu++;
                if (!pin.isPinCorrect()) {
                    mistakeCount++;
                }
                if (pin.getCorrect() == 1) {
                    rightCount++;
                }
            }
        }

        paper.setScore(total / dwCountChu);
        paper.setWordCount(dwCountChu);
        paper.setWrongCount(mistakeCount);
        paper.setCorrectCount(rightCount);

        // The phoneme arrays hold what scoring wrote into dyePara since onEvalResult last cleared
        // them.
        float[] scores = dyePara.getPhonemeScores();
        int[] counts = dyePara.getPhonemeCounts();
        paper.calculateZcsScore(counts[0], scores[0]);//平翘舌
        paper.calculateNasalScore(counts[1], scores[1]); //前后鼻音
        paper.calculateToneScore(counts[5], scores[5]); //调型
        paper.calculateNlhfScore(counts[2], scores[2]); //n/l h/f
        paper.calculateJqxScore(counts[3], scores[3]);//jqx
        paper.calculateOtherScore(counts[4], scores[4]);//其他得分
    }

    /**
     * Finishing runs on a background thread while the paper screen opens at once with the paper
     * id, and this screen closes.
     */
    private void openTrainPaper() {
        new Thread(() -> completePaperInTransaction()).start();
        Intent intent = new Intent(activity, TrainPaperActivity.class);
        intent.putExtra("fromTest", true);
        intent.putExtra("paperId", paper.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    private void completePaperInTransaction() {
        database.runInTransaction(() -> finishPaper());
    }

    /**
     * Marks the paper done (localState 2), calls reduceScores on it, stores it and folds it into
     * the single TrainData record.
     */
    private void finishPaper() {
        paper.setLocalState(2);
        paper.reduceScores();
        database.trainPaperDao().update(paper);
        EventReporter.INSTANCE.report(activity, "training_strengthen", "testsucceed", "次数");
        TrainData trainData = database.trainDataDao().get();
        trainData.updateData(paper);
        database.trainDataDao().update(trainData);
    }

    /**
     * Gets the shared engine bound to evalListener and pointed at this paper's folder, where
     * onEvalResult later looks for recordings. Native mode is set unless cantOffline is true,
     * which handleError sets.
     */
    private void initEngine() {
        engine = XsEngine.getInstance(activity, evalListener);
        engine.setPathDir(activity, audioDir);
        //离线 true 在线false
        if (!XsEngine.cantOffline) {
            engine.setNative(true);
        }
        ScoreFormatter.attachEngine(activity, engine);
    }

    public OnRealTimeResultListener evalListener = new OnRealTimeResultListener() {
        @Override
        public void onReady() {
        }

        @Override
        public void onFrontVadTimeOut() {

        }

        @Override
        public void onBegin() {
            Log.e("xsEngine", "onBegin ");
        }

        @Override
        public void onBackVadTimeOut() {

        }

        // Code 0 is ignored. Any other code is logged and handled on the UI thread, which halts
        // the word.
        @Override
        public void onEnd(ResultBody body) {
            int code = body.getCode();
            String msg = body.getMessage();
            Log.e("xsEngine", "onEnd code-->" + code + " msg-->" + msg);
            if (code == 0) {
                return;
            }
            String ecType = "train_error_xs";
            AnalyticsTracker.onEventValue(activity, ecType, code + "_" + msg);
            resultMessage = "未知错误";
            runOnUiThread(() -> handleError(code));
            EventReporter.INSTANCE.report(activity, "training_strengthen", "testfail", code + "_" + msg);
        }

        // Kept only while state is 2. A result that arrives after halting, or a second result for
        // a word already shown in state 3, is dropped.
        @Override
        public void onResult(JSONObject result) {
            Log.e("xsEngine", "onResult-->" + result.toString());
            if (viewModel.state.get() != 2) {
                return;
            }
            runOnUiThread(() -> handleResult(result));
        }

        @Override
        public void onRecordingBuffer(byte[] audioData, int size) {

        }

        @Override
        public void onRecordStop() {

        }

        @Override
        public void onPlayCompeleted() {

        }

        @Override
        public void onRealTimeEval(JSONObject resultObj) {

        }

        @Override
        public void onUpdateVolume(int volume) {

        }

        @Override
        public void onRecordLengthOut() {

        }

        // Chooses a message for the code, then always halts with a toast. For codes that set
        // needReload, it also sets cantOffline and replaces the engine with a fresh instance on
        // the same folder; other codes keep the current engine.
        private void handleError(final int code) {
            boolean needReload = false;
            switch (code) {
                //初始化失败，结束本次语音评测并重新获取引擎
                case 8196:
                case 8216:
                case 28692:
                case 28695:
                case 28696:
                case 28698:
                case 28699:
                case 28707:
                case 70014:
                    resultMessage = "初始化失败，请重试";
                    needReload = true;
                    break;
                case 41030:
                case 70017:
                    resultMessage = "初始化失败 请检查网络后重试";
                    ScoreFormatter.reportFailure(activity, engine);
                    break;
                case 60015:
                    resultMessage = "初始化失败 请重试";
                    needReload = true;
                    break;
                case 70006:
                    resultMessage = "请检查录音权限后重试";
                    break;
                case 60002:
                    resultMessage = "引擎初始超时，请重试";
                    break;
                case 16385:
                    resultMessage = "网络错误，请重试";
                    break;
                case 16386:
                case 16388:
                    resultMessage = "链接超时，请重试";
                    break;
                case 70012:
                    resultMessage = "未知错误，请重试";
                    break;
                case 70013:
                    resultMessage = "空间不足，请重试";
                    break;
            }

            abortWithMessage(1, resultMessage);
            if (needReload) {
                XsEngine.cantOffline = true;
                engine = XsEngine.ReGetInstance(activity, evalListener);
                engine.setPathDir(activity, audioDir);
            }
        }

        // Saves the raw JSON beside the audio as json + paperId + "_" + index + ".json", converts
        // it to characters and scores them. The request id is passed on so onEvalResult can find
        // the recording.
        private void handleResult(final JSONObject resultObj) {
            XsResult body = gson.fromJson(resultObj.toString(), XsResult.class);
            //保存测评结果json
            FileUtil.writeString(audioDir + "json" + paper.getId() + "_" + viewModel.currentIndex.get() + ".json", resultObj.toString());
            List<TestChar> list = engine.toTestChar(body);
            onEvalResult(list, body.request_id);
        }
    };

    /**
     * Leaving the screen halts the word, which cancels the recording, the timers and audio.
     */
    @Override
    public void onStop() {
        actionHandler.setPaused(false);
        super.onStop();
    }

    private void logTestWords() {
        StringBuilder sb = new StringBuilder();
        for (DyeWordPin pin : pins) {
            sb.append(pin.getWord()).append("-").append(pin.getId()).append(" | ");
        }
        Log.e("IntensiveTrain", "-testWords->" + sb);
    }

    /**
     * The back key is ignored; the dialog opened by onExitClick is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Builds the scoring parameters from remote switches. The first value holds two
     * underscore-separated numbers ("80_60" gives 80 and 60), and the ratio value holds three
     * ("0.4_0.4_0.2"). A value with fewer parts or a non-number throws here, during onCreate. Only
     * the first key carries ConfigLoader.keySuffix.
     */
    private void loadDyeParams() {
        String test = FeatureSwitch.getString("test_dye_xs" + ConfigLoader.keySuffix, "80_60");
        String[] params = test.split("_");
        float durationSeconds = Float.parseFloat(params[0]);
        float accuracyRatio = Float.parseFloat(params[1]);
        //各个占比比例

        String dyeRatio = FeatureSwitch.getString("test_ratio_xs", "0.4_0.4_0.2");
        String[] ratios = dyeRatio.split("_");
        float wordRatio = Float.parseFloat(ratios[0]);
        float initialRatio = Float.parseFloat(ratios[1]);
        float toneRatio = Float.parseFloat(ratios[2]);

        float tone3 = FeatureSwitch.getFloat("coefficient_tone_3", 1.3f);
        float tone33 = FeatureSwitch.getFloat("coefficient_tone_33", 1.5f);
        float tone0 = FeatureSwitch.getFloat("coefficient_tone_0", 1.3f);

        int specialSwitch = FeatureSwitch.getInt("test_xs_specialmaterial_switch", 1);
        int phonemeScoreLoss = FeatureSwitch.getInt("test_phoneme_score_loss", 0);
        dyePara = new WordDyePara(durationSeconds, accuracyRatio, wordRatio, initialRatio, toneRatio, tone3, tone33, tone0, phonemeScoreLoss, specialSwitch, true);
    }
}
