/*
 * Runs one training session: it builds or resumes a TrainPaper, loads one group of words per
 * round, plays a demo audio of them, records the learner through XsEngine, then scores and saves
 * each round. Words come from the static sharedWords list cut into pages of 20, or else from
 * PaperDao queries chosen by the round index. viewModel.state carries the round through idle (0),
 * recording (1), waiting for a result (2) and scored (3), and applyRecordState mirrors it on the
 * record button. The listener's onResult feeds overSub, which checks, scores and saves the round,
 * then either opens TrainPaperActivity when the paper is over or counts down five seconds to the
 * next group. Public static accessors give other code access to the private fields and methods.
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
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.constraint.ResultBody;
import com.google.gson.Gson;
import com.pribevo.other.vm.BaseCompatActivity;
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

import common.permission.request.PermissionItem;
import common.permission.request.PermissionRequester;
import common.remote.config.switches.FeatureSwitch;
import app.common.member.MemberState;
import app.core.login.handler.LoginHandler;
import app.common.ui.util.DisplayUtils;
import common.app.data.config.ConfigLoader;
import app.common.util.EventTracker;
import ext.app.common.util.LiveDataUtils;
import app.shared.repo.study.StudyRepository;
import com.pribevo.train.model.TrainSubject;
import app.core.util.ScoreFormatter;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import core.app.speech.util.PhonemeScoreUtil;
import base.common.ui.dialog.CommonDialog;
import e.p.u.TrainLauncher;
import app.feature.study.dao.PaperDao;
import ext.app.train.dialog.SettingDialog;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps the session state in fields that the engine callbacks, timers, the LiveData observer and
 * the static accessors all share, so most methods read and write them directly instead of passing
 * values.
 */
public class TrainActivity extends BaseCompatActivity  {
    //自由组题
    public static List<DyeWordPin> sharedWords; //需要测试的字词
    /**
     * Holds the text of the last engine error. onEnd resets it before showEngineError picks a
     * message by code, so a code missing from that switch keeps the reset text.
     */
    private String errorMessage = "";  //错误信息

    /**
     * Length of one recording in seconds. Elapsed time is recordSeconds minus
     * viewModel.countdownSeconds, e.g. 45 - 30 = 15 seconds recorded.
     */
    private final int recordSeconds = 45; // 录音时间 秒S
    private Gson gson = new Gson();

    /**
     * Set to this in onCreate and used as the Context and LifecycleOwner everywhere, including
     * inside the anonymous listeners.
     */
    private FragmentActivity hostActivity;
    private ActivityTrainBinding binding;
    private TrainViewModel viewModel;
    private AppDatabase database;
    private DyeWordPinGridAdapter gridAdapter;
    /**
     * showEngineError can replace this instance, so callers must read the field each time rather
     * than keep their own copy.
     */
    private XsEngine xsEngine;  // 评测引擎

    /**
     * Created or restored in onCreate. overSub updates its counts, scores, duration and local
     * state after every scored group.
     */
    private TrainPaper paper;

    /**
     * Rebuilt for every group by loadNextWords or loadNextPage and still null before the first
     * group loads, which overSub checks.
     */
    private TrainSubject evaluator; // 测试师（选字，评测)

    /**
     * Both timers are cancelled together in stopEngine, so any stop or cancel of the engine also
     * halts the countdowns.
     */
    private CountDownTimer recordTimer;   // 录音 计时器
    private CountDownTimer autoNextTimer;  //自动下页计时器

    /**
     * While this dialog is showing, prepareForRecording returns false, which keeps the settings
     * dialog and a second exit dialog from opening.
     */
    private CommonDialog pauseDialog;
    /**
     * The engine writes its recordings here, and onResult renames the finished recording and
     * writes its JSON inside this directory.
     */
    private String recordDir = TrainLauncher.defaultRecordDir;

    /**
     * Number of rounds that share one word-selection index in loadNextWords: with groupSize 2,
     * rounds 4 and 5 both give index 2.
     */
    private int groupSize = 1;

    /**
     * File extension used when onResult renames the engine's recording, and stored in every
     * TrainPaper built here.
     */
    private String audioFormat = "wav";
    /**
     * Pages of at most 20 words cut from sharedWords, indexed directly by the round number in
     * loadNextPage.
     */
    private List<List<DyeWordPin>> wordPages = new ArrayList<>();

    /**
     * The list given to gridAdapter is this same list, so it is cleared and refilled in place and
     * never replaced. overSub copies it before handing it to the background save.
     */
    private List<DyeWordPin> currentWords = new ArrayList<>();

    /**
     * Set when the paper has 12 rounds. In that case loadNextWords subtracts one from the word
     * index so the first selection covers more rounds.
     */
    private boolean isSpecialPaper = false;  //12 题的试卷

    /**
     * Holds the LiveData of the latest word query. Its observer removes itself after the first
     * value.
     */
    public LiveData<List<TestWord>> testWords = null;


    public TrainActivity() {
    }

    /**
     * Bound to the layout through setVolume and set to the group score that evaluator.computeScore
     * returns.
     */
    private ObservableFloat score = new ObservableFloat();   // 得分


    /**
     * Receives the engine callbacks. Only onUpdateVolume, onResult and onEnd do any work, and the
     * same listener is passed again when the engine is rebuilt.
     */
    private OnRealTimeResultListener listener = new OnRealTimeResultListener() {
        @Override
        public void onUpdateVolume(int value) {
            binding.soundWaveView.setValue(value);
        }

        @Override
        public void onRecordingBuffer(byte[] chunk, int len) {
        }

        @Override
        public void onRealTimeEval(JSONObject result) {
        }

        @Override
        public void onResult(JSONObject result) {
            Log.e("xsEngine", "onResult-->" + result.toString());
            // Results are dropped unless the round is in state 2, set by onRecordingFinished, so a
            // result arriving while idle, recording or already scored does not score the group.
            if (viewModel.state.get() != 2) {
                return;
            }
            // Parsing, file work and overSub run on the UI thread because overSub changes views,
            // the adapter and the shared fields.
            runOnUiThread(() -> {
                // 结果
                XsResult xsResult = gson.fromJson(result.toString(), XsResult.class);
                List<TestChar> testCharList = xsEngine.toTestChar(xsResult);
                if (testCharList != null) {
                    //0 写成功文件
                    FileUtil.writeFile(recordDir + "json" + evaluator.getId() + "_" + evaluator.getIndex() + ".json", result.toString());
                    if (!xsResult.request_id.isEmpty()) {
                        String oldPath = recordDir + xsResult.request_id + "." + audioFormat;
                        File oldFile = new File(oldPath);
                        // The round index is added to the file name only when the evaluator covers
                        // more than one item: id A with index 2 and size 2 gives "A_2.wav", and
                        // with size 1 gives "A.wav".
                        String index = evaluator.getSize() > 1 ? "_" + evaluator.getIndex() : "";
                        String newPath = recordDir + evaluator.getId() + index + "." + audioFormat;
                        // renameTo returns false if the move fails, and that result is only
                        // written to the log.
                        Log.e("rename", "-->" + oldFile.renameTo(new File(newPath)));
                    }
                }
                // Also called when the conversion gave null; overSub returns at once on a null or
                // empty list.
                overSub(testCharList);
            });
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onPlayCompeleted() {
        }

        @Override
        public void onRecordStop() {
        }

        @Override
        public void onBackVadTimeOut() {

        }

        @Override
        public void onReady() {

        }

        @Override
        public void onFrontVadTimeOut() {

        }

        @Override
        public void onEnd(ResultBody resultBody) {
            int code = resultBody.getCode();
            String message = resultBody.getMessage();
            // Code 0 ends quietly. Any other code is handled as an error on the UI thread and
            // reported to both trackers as code_message.
            if (code == 0) {
                return;
            }
            errorMessage = "未知错误";
            runOnUiThread(() -> {
                showEngineError(code);
            });
            AnalyticsTracker.logEvent(hostActivity, "train_error_xs", code + "_" + message);
            EventTracker.instance.track(hostActivity, "training_regular", "testfail", code + "_" + message);
        }

        @Override
        public void onRecordLengthOut() {
        }

        // Turns an error code into a user message, shows it through the view model, and returns
        // the round to idle through setWrongState(3), which also cancels the engine.
        private void showEngineError(int code) {
            switch (code) {
                case 8196:
                case 8216:
                case 28692:
                case 28695:
                case 28696:
                case 28698:
                case 28699:
                case 28707:
                case 70014:
                    errorMessage = "引擎错误，请重试";
                    break;
                case 16385:
                    errorMessage = "网络错误，请重试";
                    break;
                case 16386:
                case 16388:
                    errorMessage = "链接超时，请重试";
                    break;
                case 41030:
                case 70017:
                    errorMessage = "初始化失败 请重试";
                    // For these two codes the engine is also detached through ScoreFormatter
                    // before the user retries.
                    ScoreFormatter.detachEngine(hostActivity, xsEngine);
                    break;
                case 60002:
                    errorMessage = "引擎初始超时，请重试";
                    break;
                case 60015:
                    errorMessage = "引擎错误 请重试";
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
            viewModel.setErrorInfo(errorMessage);
            setWrongState(3);
            // The substring check matches both engine-error texts above, with comma or space, but
            // not the engine-init-timeout text, so only those codes rebuild the engine.
            if (errorMessage.contains("引擎错误")){
                // The static flag makes this rebuild and every later initEngine skip
                // setNative(true).
                XsEngine.cantOffline=true;
                // A new instance comes with none of the settings made in initEngine, so
                // auto-submit and the record directory are set again here.
                xsEngine=XsEngine.ReGetInstance(hostActivity,listener);
                xsEngine.setAutoSubmit(hostActivity,false);
                xsEngine.setPathDir(hostActivity, recordDir);
            }
        }
    };

    /**
     * Must run after hostActivity is set and before test(). It disables auto-submit, points
     * recordings at recordDir, asks for the native mode unless cantOffline is set, and attaches
     * the engine through ScoreFormatter.
     */
    private void initEngine() {
        xsEngine = XsEngine.getInstance(hostActivity, listener);
        xsEngine.setAutoSubmit(hostActivity, false);
        xsEngine.setPathDir(hostActivity, recordDir);

        if (!XsEngine.cantOffline){
            //优先离线
            xsEngine.setNative(true);
        }

        ScoreFormatter.attachEngine(hostActivity, xsEngine);
    }

    //创建一个单词试卷
    private void initSinglePaper() {
        // Reuses the repository's paper when its localState is 1, meaning unfinished, and restores
        // the number of finished rounds into subScoreState. groupSize is then subCount / 5, e.g.
        // 10 rounds give 2, and a 12-round paper also gives 2.
        StudyRepository repository = StudyRepository.getInstance(hostActivity);
        TrainPaper localPaper = repository.paperLiveData.getValue();
        if (localPaper != null && localPaper.getLocalState() == 1) {
            paper = localPaper;
            viewModel.subScoreState.set(localPaper.getOverCount());
            groupSize = paper.getSubCount() / 5;
        } else {
            // For a new paper, 240 words gives groupSize 2 and 12 rounds. Any other count gives
            // groupSize allCount / 100, at least 1, and 5 rounds per group: 300 gives 3 and 15,
            // and 50 gives 0, raised to 1, and 5.
            int allCount = getIntent().getIntExtra("wordCountSelect", 0);
            int type = getIntent().getIntExtra("wordType", 0);
            int subCount;
            if (allCount == 240) {
                groupSize = 2;
                subCount = 12;
            } else {
                groupSize = allCount / 100;
                if (groupSize <= 0) {
                    groupSize = 1;
                }
                subCount = groupSize * 5;
            }
            long date = System.currentTimeMillis();
            String deviceId = DeviceUtil.getDeviceId(hostActivity);
            // The paper id is the device id plus "_" plus the current time in milliseconds, and
            // the same value is stored as the paper date.
            String id = deviceId + "_" + date;
            int state = 1;
            int score = 0;
            paper = new TrainPaper(id, state, type, score, deviceId, date, subCount, audioFormat);
        }
        binding.setPaper(paper);
        // Checked after both branches, so a resumed 12-round paper is flagged as well.
        if (paper.getSubCount() == 12) {
            isSpecialPaper = true;
        }
    }

    /**
     * Builds a new paper for a supplied word list: one round per page of 20 words, so 45 words
     * make pages of 20, 20 and 5 and a subCount of 3.
     */
    private void initPaperFromWords() {
        StudyRepository repository = StudyRepository.getInstance(hostActivity);
        TrainPaper localPaper = repository.paperLiveData.getValue();
        int allCount = getIntent().getIntExtra("wordCountSelect", 0);
        List<DyeWordPin> subWords = new ArrayList<>();
        for (int i = 0; i < sharedWords.size(); i++) {
            subWords.add(sharedWords.get(i));
            if (subWords.size() >= 20) {
                wordPages.add(subWords);
                subWords = new ArrayList<>();
            }
        }
        // Keeps the final partial page, while a list whose length is an exact multiple of 20 adds
        // no empty page.
        if (subWords.size() > 0) {
            wordPages.add(subWords);
        }
        int subCount = wordPages.size();

        int type = getIntent().getIntExtra("wordType", 0);
        long date = System.currentTimeMillis();
        String deviceId = DeviceUtil.getDeviceId(hostActivity);
        String id = deviceId + "_" + date;
        int state = 1;
        int score = 0;
        paper = new TrainPaper(id, state, type, score, deviceId, date, subCount, audioFormat);
        binding.setPaper(paper);

        viewModel.isFinished = true;
        viewModel.isPlaying = false;
    }

    /**
     * Group score threshold handed to the evaluator in overSub, read from remote config.
     */
    private float scoreThreshold = 80;  //分数阀值

    /**
     * Per-character time threshold used by isTimeError and handed to the evaluator.
     */
    private float timeThreshold = 60;  //时间阀值

    /**
     * Minimum average character score a result must reach. overSub sets it to 30 after a rejection
     * and back to 60 after a pass.
     */
    private float wordScoreThreshold = 60;  //平均分阀值

    /**
     * The config value has the form score_time and defaults to "80_60", which gives scoreThreshold
     * 80 and timeThreshold 60.
     */
    private void loadScoreThresholds() {
        String value = FeatureSwitch.getString("test_dye_xs" + ConfigLoader.keySuffix, "80_60");
        String[] values = value.split("_");
        scoreThreshold = Float.parseFloat(values[0]);
        timeThreshold = Float.parseFloat(values[1]);
    }


    /**
     * Runs on a worker thread inside a transaction. It adds this group's correct count to the
     * paper, inserts the words, recounts wrong words across the whole paper and saves the paper.
     * Only the final group also folds the paper into the stored TrainData totals.
     */
    private void saveResults(boolean isTestOver, List<DyeWordPin> groupWords) {
        int correctCount = database.paperDao().countCorrect(groupWords);
        paper.addCorrectCount(correctCount);
        database.wordDao().insertAll(groupWords);
        int wrongCount = database.wordDao().countWrong(paper.getId());
        paper.setWrongCount(wrongCount);
        database.paperInfoDao().updatePaper(paper);
        if (isTestOver) {
            TrainData trainData = database.trainDataDao().load();
            trainData.updateData(paper);
            database.trainDataDao().save(trainData);
        }
    }

    private void onSoundWaveClick(View view) {
        binding.soundWaveView.resetWave();
    }

    /**
     * These static helpers take the activity as an argument and expose its private fields and
     * methods to other code. Setters return the value they stored.
     */
    public static ActivityTrainBinding getBinding(TrainActivity localClass) {
        return localClass.binding;
    }

    public static FragmentActivity getHostActivity(TrainActivity localClass) {
        return localClass.hostActivity;
    }

    public static void applyWrongState(TrainActivity localClass, int value) {
        localClass.setWrongState(value);
    }

    public static OnRealTimeResultListener getResultListener(TrainActivity localClass) {
        return localClass.listener;
    }

    public static String getRecordDir(TrainActivity localClass) {
        return localClass.recordDir;
    }

    public static Gson getGson(TrainActivity localClass) {
        return localClass.gson;
    }

    public static String getAudioFormat(TrainActivity localClass) {
        return localClass.audioFormat;
    }


    public static void startTest(TrainActivity localClass){
        localClass.test();
    }
    public static void startAutoNextTimer(TrainActivity localClass) {
        localClass.startAutoNextCountdown();
    }
    public static DyeWordPinGridAdapter getGridAdapter(TrainActivity localClass) {
        return localClass.gridAdapter;
    }
    public static DyeWordPinGridAdapter setGridAdapter(TrainActivity localClass,DyeWordPinGridAdapter adapter) {
        localClass.gridAdapter = adapter;
        return adapter;
    }
    public static TrainViewModel getViewModel(TrainActivity localClass){
        return localClass.viewModel;
    }
    public static TrainSubject getEvaluator(TrainActivity localClass){
        return localClass.evaluator;
    }
    public static TrainSubject setEvaluator(TrainActivity localClass,TrainSubject t){
        localClass.evaluator=t;
        return t;
    }
    /**
     * The force flag is passed on, but onRecordingFinished stops the engine in the same way either
     * way.
     */
    public static void finishRecording(TrainActivity localClass,boolean force){
        localClass.onRecordingFinished(force);
    }
    public static String  getErrorMessage(TrainActivity localClass){
        return localClass.errorMessage;
    }
    public static String  setErrorMessage(TrainActivity localClass,String newV){
        localClass.errorMessage=newV;
        return newV;
    }
    public static TrainPaper getPaper(TrainActivity localClass){
        return localClass.paper;
    }

    public static XsEngine getXsEngine(TrainActivity localClass){
        return localClass.xsEngine;
    }
    public static XsEngine setXsEngine(TrainActivity localClass,XsEngine xsEngine){
        localClass.xsEngine=xsEngine;
        return xsEngine;
    }
    /**
     * With a sharedWords list the next page is shown. Otherwise the engine is cancelled, the
     * button goes idle, and the round advances when isNext is true before the words are picked by
     * round.
     */
    private void loadNextWords(boolean isNext) {
        if(sharedWords!=null){
            loadNextPage(isNext);
        }else {
            stopEngine(false);
            applyRecordState(0);
            if (isNext) {
                viewModel.subScoreState.set(viewModel.subScoreState.get() + 1);
            }

            //按序号添加不同的单词
            int wordIndex = viewModel.subScoreState.get() / groupSize;
            // Word index = round / groupSize, minus one for 12-round papers, floored at 0. For a
            // normal paper with groupSize 2, rounds 0-1 give 0 and rounds 8-9 give 4. For the
            // 12-round paper, rounds 0-3 give 0 and rounds 10-11 give 4.
            if (isSpecialPaper) {
                wordIndex -= 1;
            }
            if (wordIndex < 0) {
                wordIndex = 0;
            }
            Log.e("training", "选题啦-ruleIndex->" + wordIndex);
            PaperDao paperDao = AppDatabase.getInstance(hostActivity).paperDao();
            int wordTypePhoneme = PhonemeScoreUtil.getPhonemeType(paper.getWordType());
            String[] phonemes = DisplayUtils.helper.getPhonemeArray();
            // Every index merges 12 words of type 1 with 8 of types 2, 3 and 4. Indexes 0 and 2
            // use queryTrainWords, 1 and 3 use queryReviewWords, and 4 uses queryPaperWords with
            // this paper's id.
            if (wordIndex == 0) {
                int[] typeFirst = new int[]{1};
                int[] typeSecond = new int[]{2, 3, 4};
                LiveData<List<TestWord>> first = paperDao.queryTrainWords(typeFirst, 12, wordTypePhoneme, phonemes);
                LiveData<List<TestWord>> second = paperDao.queryTrainWords(typeSecond, 8, wordTypePhoneme, phonemes);
                testWords = LiveDataUtils.merge(first, second);
            } else if (wordIndex == 1 || wordIndex == 3) {
                int[] typeFirst = new int[]{1};
                int[] typeSecond = new int[]{2, 3, 4};
                LiveData<List<TestWord>> first = paperDao.queryReviewWords(typeFirst, 12, wordTypePhoneme, phonemes);
                LiveData<List<TestWord>> second = paperDao.queryReviewWords(typeSecond, 8, wordTypePhoneme, phonemes);
                testWords = LiveDataUtils.merge(first, second);
            } else if (wordIndex == 2) {
                //未指定音素类型时，取训练数据中的最低音素
                if (wordTypePhoneme == 0) {
                    // With no phoneme type chosen, the lowest phoneme index from TrainData is
                    // used, but only if the repository already holds a value.
                    StudyRepository repository = StudyRepository.getInstance(hostActivity);
                    TrainData trainData = repository.trainDataLiveData.getValue();
                    if (trainData != null) {
                        wordTypePhoneme = trainData.getLowestPhonemeIndex();
                    }
                }
                int[] typeFirst = new int[]{1};
                int[] typeSecond = new int[]{2, 3, 4};
                LiveData<List<TestWord>> first = paperDao.queryTrainWords(typeFirst, 12, wordTypePhoneme, phonemes);
                LiveData<List<TestWord>> second = paperDao.queryTrainWords(typeSecond, 8, wordTypePhoneme, phonemes);
                testWords = LiveDataUtils.merge(first, second);
            } else if (wordIndex==4){
                int[] typeFirst = new int[]{1};
                int[] typeSecond = new int[]{2, 3, 4};
                LiveData<List<TestWord>> first = paperDao.queryPaperWords(typeFirst, 12,paper.getId(), phonemes);
                LiveData<List<TestWord>> second = paperDao.queryPaperWords(typeSecond, 8, paper.getId(), phonemes);
                testWords = LiveDataUtils.merge(first, second);
            }else {
                return;
            }

            TrainOnlinePara trainPara = ConfigLoader.getConfig("train_setting", TrainOnlinePara.class);

            // The observer is tied to the activity lifecycle and removes itself on the first
            // value, so later database changes do not reload the group in the middle of a round.
            testWords.observe(hostActivity, new Observer<List<TestWord>>() {
                @Override
                public void onChanged(List<TestWord> words) {
                    testWords.removeObserver(this);
                    currentWords.clear();
                    currentWords.addAll(TrainLauncher.toDyeWordPins(words));
                    // The first load creates the adapter and a four-column grid. Later loads only
                    // refresh it, because currentWords was refilled in place.
                    if (gridAdapter == null) {
                        gridAdapter = new DyeWordPinGridAdapter(hostActivity, currentWords, R.layout.item_text_pinyin_mock, viewModel.isFinished);
                        binding.rcvWords.setLayoutManager(new GridRecyManger(hostActivity, 4));
                        binding.rcvWords.setAdapter(gridAdapter);
                    } else {
                        gridAdapter.notifyDataSetChanged();
                    }
                    //1 不区分是否第一次，都自动创建组题音频
                    List<String> wordList = TrainLauncher.toWordStrings(currentWords);
                    // The demo audio is named paperId_round.mp3 under the word/ subdirectory, and
                    // any old file is deleted first so prepare builds it again. This local
                    // recordDir hides the field and is not the engine's directory.
                    String audioMark = paper.getId() + "_" + viewModel.subScoreState.get();
                    String recordDir = FileDeleter.getSubDir(hostActivity, "word/");
                    String audioPath = recordDir + audioMark + ".mp3";
                    File audioFile = new File(audioPath);
                    audioFile.delete();
                    binding.abTrain.prepare(wordList, recordDir, audioPath);
                    binding.abTrain.reset();
                    // The demo plays by itself only when the auto-play preference loaded in
                    // onCreate is on. Otherwise the user starts it.
                    if (viewModel.isPlaying) {
                        binding.abTrain.play();
                    }
                    //2 播放音频
                    binding.abTrain.setOnPlayStateLis(new AuBar.OnPlayStateListener() {
                        @Override
                        public void onPlayStateChanged(int state, String errorMessage) {
                            Log.e("setOnPlayStateLis", state + "-->" + errorMessage + "--click->" + binding.abTrain.isManualPlay());
                            // State 1 records a play event labelled manual or automatic, and a
                            // negative state records a failure together with its message.
                            if (state == 1) {
                                String label = binding.abTrain.isManualPlay() ? "手动播放" : "自动播放";
                                EventTracker.instance.track(hostActivity, "training_regular", "playrecord", label);
                            } else if (state < 0) {
                                EventTracker.instance.track(hostActivity, "training_regular", "failplayrecord", errorMessage);
                            }
                        }
                    });
                    // A fresh evaluator for this group's words, named by the same paperId_round
                    // mark as the demo audio. Ratios from the remote train_setting config replace
                    // its defaults when that config exists.
                    evaluator = new TrainSubject(5, 1, 20, 10, 20, 20, currentWords, 4, audioMark, "wav");
                    evaluator.setAutoPlay(true);
                    if (trainPara != null) {
                        evaluator.setScoreRatios(trainPara.getSubRatio(), trainPara.getEffectScore());
                    }
                }
            });
        }
    }

    private void loadNextPage(boolean isNext) {
        stopEngine(false);
        applyRecordState(0);
        if (isNext) {
            viewModel.subScoreState.set(viewModel.subScoreState.get() + 1);
        }

        TrainOnlinePara trainPara = ConfigLoader.getConfig("train_setting", TrainOnlinePara.class);

        currentWords.clear();
        // Round n shows wordPages[n], so round 2 shows words 41 to 60 of sharedWords.
        currentWords.addAll(wordPages.get(viewModel.subScoreState.get()));
        if (gridAdapter == null) {
            gridAdapter = new DyeWordPinGridAdapter(hostActivity, currentWords, R.layout.item_text_pinyin_mock, viewModel.isFinished);
            binding.rcvWords.setLayoutManager(new GridRecyManger(hostActivity, 4));
            binding.rcvWords.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
        //2 不区分是否第一次，都自动创建组题音频
        List<String> wordList = TrainLauncher.toWordStrings(currentWords);
        String audioMark = paper.getId() + "_" + viewModel.subScoreState.get();
        String recordDir = FileDeleter.getSubDir(hostActivity, "word/");
        String audioPath = recordDir + audioMark + ".mp3";
        File audioFile = new File(audioPath);
        audioFile.delete();
        binding.abTrain.prepare(wordList, recordDir, audioPath);
        binding.abTrain.reset();
        if (viewModel.isPlaying) {
            binding.abTrain.play();
        }
        //2 播放音频
        binding.abTrain.setOnPlayStateLis(new AuBar.OnPlayStateListener() {
            @Override
            public void onPlayStateChanged(int state, String errorMessage) {
                Log.e("setOnPlayStateLis", state + "-->" + errorMessage + "--click->" + binding.abTrain.isManualPlay());
                if (state == 1) {
                    String label = binding.abTrain.isManualPlay() ? "手动播放" : "自动播放";
                    EventTracker.instance.track(hostActivity, "training_regular", "playrecord", label);
                } else if (state < 0) {
                    EventTracker.instance.track(hostActivity, "training_regular", "failplayrecord", errorMessage);
                }
            }
        });
        evaluator = new TrainSubject(5, 1, 20, 10, 20, 20, currentWords, 4, audioMark, "wav");
        evaluator.setAutoPlay(true);
        if (trainPara != null) {
            evaluator.setScoreRatios(trainPara.getSubRatio(), trainPara.getEffectScore());
        }
    }
    /**
     * Stores the state and changes the button image. State 2 starts the loading animation, and the
     * drawable has to be an AnimationDrawable for the cast to work.
     */
    private void applyRecordState(int value) {
        viewModel.setState(value);
        if (value == 0) {
            binding.ivTest.setImageResource(R.drawable.record_read);
        } else if (value == 1) {
            binding.ivTest.setImageResource(R.drawable.recording_train);
        } else if (value == 2) {
            binding.ivTest.setImageResource(R.drawable.anim_dot_loading);
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivTest.getDrawable();
            animationDrawable.start();
        } else if (value == 3) {
            binding.ivTest.setImageResource(R.drawable.oval_blue_48);
        }
    }

    /**
     * Cancels both timers. over = true calls stop, used when the recording should still be scored,
     * and any other caller uses cancel.
     */
    public void stopEngine(boolean over) {
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        if (autoNextTimer != null) {
            autoNextTimer.cancel();
        }
        if (xsEngine != null) {
            if (over) {
                xsEngine.stop();
            } else {
                xsEngine.cancel();
            }
        }
    }

    /**
     * Puts all the reads and writes of saveResults into one runInTransaction call.
     */
    private void saveResultsInTransaction(boolean finished, List<DyeWordPin> groupWords) {
        database.runInTransaction(() -> {
            saveResults(finished, groupWords);
        });
    }

    /**
     * Ignores results when the round is idle, when no evaluator exists yet, or when the list is
     * empty. Otherwise it checks the result, scores it, updates the paper, saves the group, and
     * then either finishes or starts the next-group countdown.
     */
    private void overSub(List<TestChar> results) {
        //1 处于待测状态时不处理结果
        if (viewModel.state.get() == 0) {
            return;
        }
        if (evaluator == null) {
            return;
        }
        if (results == null || results.size() == 0) {
            return;
        }
        //2 检查信息量
        if (evaluator.getSubmittedCount() > 0 && !evaluator.isWithinLimit(results, 6)) {
            // After at least one submission, a result that fails isWithinLimit(results, 6) gives
            // wrongState 1, resets the evaluator and goes back to idle.
            setWrongState(1);
            evaluator.reset();
            return;
        }
        //3 检测平均分
        float avgScore = 0;
        for (TestChar testChar : results) {
            avgScore += testChar.score;
        }
        avgScore = avgScore / results.size();
        // Example: scores 50, 70 and 40 average 53.3, below 60, so the round is rejected and the
        // next attempt needs only 30. A pass sets the bar back to 60.
        if (avgScore < wordScoreThreshold) {
            setWrongState(2);
            wordScoreThreshold = 30;
            return;
        }
        wordScoreThreshold = 60;

        //4 调整时长异常的字的起止时间
        evaluator.setThresholds(scoreThreshold, timeThreshold);
        // During the first two wrong rounds, a character with a time error takes its bounds from
        // its neighbours: start becomes the previous character's end (1 for the first character)
        // and end becomes the next one's start (its own end for the last). This happens only when
        // neither neighbour has a time error, e.g. neighbours ending at 1200 and starting at 1900
        // give it [1200, 1900].
        if (evaluator.getWrongRounds() < 2) {/* 前面2次*/
            for (int i = 0; i < results.size(); i++) {
                TestChar t = results.get(i);
                if (t.isTimeError(timeThreshold)) {
                    int start = 1;
                    int end = t.end;
                    boolean prevError = false;
                    boolean nextError = false;
                    if (i != 0) {
                        TestChar t0 = results.get(i - 1);
                        prevError = t0.isTimeError(timeThreshold);
                        start = t0.end;
                    }
                    if (i < results.size() - 1) {
                        TestChar t1 = results.get(i + 1);
                        nextError = t1.isTimeError(timeThreshold);
                        end = t1.start;
                    }
                    if (!prevError && !nextError) {
                        t.start = start;
                        t.end = end;
                    }
                }
            }
        }
        applyRecordState(3);
        // The score is worked out after the state is set to 3 and is shown through the bound
        // ObservableFloat. The adapter refresh lets the grid show the per-word results.
        float value = evaluator.computeScore(hostActivity, -1, results);
        score.set(value);
        gridAdapter.notifyDataSetChanged();

        //6 检测完成
        for (DyeWordPin dyeWordPin : currentWords) {
            // Tags each word with the paper id and round, which saveResults needs when it inserts
            // them and counts wrong words by paper.
            dyeWordPin.setPaperId(paper.getId());
            dyeWordPin.setSub(viewModel.subScoreState.get());
        }

        // The round is counted before isOver is checked below, so finishing the last round can end
        // the paper.
        paper.setOverCount(paper.getOverCount() + 1);
        int wordCount = currentWords.size();
        paper.setScoreType(paper.getWordTypeStr());
        paper.calculateScore(wordCount, evaluator.getValidCount());

        // The evaluator arrays are indexed by category: 0 Zcs, 1 Nasal, 2 Nlhf, 3 Jqx, 4 Other and
        // 5 Tone, and that is the order the paper methods use them.
        float[] scores = evaluator.getScores();
        int[] counts = evaluator.getCounts();
        paper.calculateZcsScore(counts[0], scores[0]);
        paper.calculateNasalScore(counts[1], scores[1]);
        paper.calculateToneScore(counts[5], scores[5]);
        paper.calculateNlhfScore(counts[2], scores[2]);
        paper.calculateJqxScore(counts[3], scores[3]);
        paper.calculateOtherScore(counts[4], scores[4]);
        // localState 1 marks the paper as unfinished, which lets initSinglePaper resume it.
        paper.setLocalState(1);


        //提交后再加时间
        int seconds = recordSeconds - viewModel.countdownSeconds.get();
        // Duration = recorded seconds + demo playback position in whole seconds + previous
        // duration, capped at 3600. Example: countdown 20 gives 25 s, plus 12500 ms giving 12,
        // plus 300 before gives 337.
        int playTime = binding.abTrain.getPosition() / 1000;
        seconds += playTime;
        seconds += paper.getDuration();
        if (seconds > 3600) {
            //最多记 60 分钟
            seconds = 3600;
        }
        paper.setDuration(seconds);

        boolean isTestOver = paper.isOver();
        if (isTestOver) {
            // localState 2 keeps a finished paper from being resumed by initSinglePaper, which
            // resumes only state 1.
            paper.setLocalState(2);
            paper.reduceScores();
            EventTracker.instance.track(hostActivity, "training_regular", "testsucceed", "次数");
        }
        // Database writes run off the UI thread in one transaction, so counts and the paper update
        // are saved together (this group's words: the next group refills currentWords meanwhile).
        List<DyeWordPin> groupWords = new ArrayList<>(currentWords);
        new Thread(() -> {
            saveResultsInTransaction(isTestOver, groupWords);
        }).start();
        // A finished paper opens its result screen, passing the paper id, and closes this
        // activity. Otherwise the five-second countdown loads the next group.
        if (isTestOver) {
            Intent intent = new Intent(hostActivity, TrainPaperActivity.class);
            intent.putExtra("fromTest", true);
            intent.putExtra("paperId", paper.getId());
            hostActivity.startActivity(intent);
            hostActivity.finish();
        } else {
            startAutoNextCountdown();
        }
    }

    /**
     * Takes a raw List and passes it on unchecked as TestChar items.
     */
    public static void submitTestChars(TrainActivity localClass, List results){
        localClass.overSub(results);
    }


    /**
     * Stops other playback, enters state 1 and starts a 45-second countdown that finishes the
     * recording by itself. If starting the engine throws, the exception is only printed and the
     * round stays in state 1 while the timer runs.
     */
    private void test() {
        //1 先停之前的
        AppCleanup.stopAll();
        //2 测评开始
        applyRecordState(1);

        recordTimer = new CountDownTimer(recordSeconds * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are rounded down, so 44600 ms left shows 44.
                int seconds = (int) (millisUntilFinished / 1000);
                viewModel.countdownSeconds.set(seconds);
            }

            @Override
            public void onFinish() {
                onRecordingFinished(true);
            }
        };
        recordTimer.start();
        binding.soundWaveView.startWave();
        binding.soundWaveViewR.startWave();
        binding.soundWaveViewR.setWaveLevel(50);

        // A fixed ARGB colour for the right-hand wave.
        binding.soundWaveViewR.setColor(0xffebeef5);
        try {
            String testText = ScoreFormatter.buildTestText(currentWords);
            Log.e("wrongWordPop", "-test->" + testText);
            xsEngine.start(testText);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Stops the engine so it can deliver a result and enters state 2, the only state in which
     * onResult accepts that result. Any earlier error state is cleared.
     */
    private void onRecordingFinished(boolean force) {
        stopEngine(true);
        applyRecordState(2);
        viewModel.wrongState.set(0);
        binding.soundWaveView.stopWave();
        binding.soundWaveViewR.stopWave();
    }

    /**
     * Records why the round was rejected (1 limit check, 2 low average, 3 engine error), returns
     * the button to idle and cancels the engine.
     */
    private void setWrongState(int wrongState) {
        viewModel.wrongState.set(wrongState);
        applyRecordState(0);
        stopEngine(false);
    }

    //进算检查权限
    private void recordPermissionChecks() {
        // Asks for the microphone permission. A result of 1 loads the first group without
        // advancing the round, and any other result closes the activity.
        PermissionItem[] items = new PermissionItem[1];
        PermissionRequester requester = PermissionRequester.instance;
        items[0] = requester.buildItem(Manifest.permission.RECORD_AUDIO);
        requester.requestAll(hostActivity, items, result -> {
            if (result == 1) {
                //载入第一次数据
                loadNextWords(false);
            } else {
                hostActivity.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1413 leads back into the permission check.
        if (requestCode == 1413) {
            recordPermissionChecks();
        }
    }

    /**
     * The order matters: the binding and view model must exist before a paper is built, because
     * both init methods call binding.setPaper. The preference flags are read after that, and the
     * permission check comes last because it loads the first words.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hostActivity = this;
        StatusBarUtil.setLightMode(this, true);
        binding = DataBindingUtil.setContentView(hostActivity, R.layout.activity_train);
        database = AppDatabase.getInstance(hostActivity);
        viewModel = new ViewModelProvider(hostActivity).get(TrainViewModel.class);
        binding.setLifecycleOwner(hostActivity);
        binding.setViewModel(viewModel);
        binding.setVolume(score);
        binding.setVolumeMonitor(actionListener);
        // A non-empty sharedWords list selects page mode, and every other case builds or resumes a
        // standard paper.
        if (sharedWords!=null&&sharedWords.size()>0) {
            initPaperFromWords();
        } else {
            initSinglePaper();
        }

        // These preference reads overwrite the two flags that initPaperFromWords had set a few
        // lines earlier.
        viewModel.isFinished = PreferenceHelper.getPrefs(hostActivity).getBoolean("switch_train_show_pin", true);
        viewModel.isPlaying = PreferenceHelper.getPrefs(hostActivity).getBoolean("switch_train_demo_auto_play", true);

        loadScoreThresholds();
        initEngine();
        recordPermissionChecks();

        MemberState state = MemberState.instance.get(hostActivity);
        MutableLiveData<Boolean> screenLarge = state.getMemberLive();

        // The member LiveData is bound to the layout as isRecording and also drives the toolbar
        // padding below.
        binding.setIsRecording(screenLarge);
        screenLarge.observe(hostActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean large) {
                // On a large screen the toolbar gets 31 dp of padding on each side.
                float paddingDp = large ? 31f : 0;
                float padding = DisplayUtils.helper.dpToPx(hostActivity, paddingDp);
                binding.toolbar.setPadding((int) padding, 0, (int) padding, 0);
            }
        });
    }

    /**
     * Leaves out the call to super, so the back key does nothing. Leaving goes through the exit
     * dialog instead.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        AppCleanup.stopAll();
        // Clears the static word list so that the next launch without a new list builds a standard
        // paper.
        sharedWords=null;
        super.onDestroy();

    }

    @Override
    public void onStop() {
        // Leaving the screen without finishing pauses the round and shows the exit dialog, but
        // finish() calls skip the dialog.
        if (!hostActivity.isFinishing()) {
            showExitDialog();
        }
        super.onStop();
    }

    /**
     * Counts down five seconds, showing the remaining seconds through maxWrongCount, then advances
     * to the next group. The timer is kept in a field so stopEngine can cancel it.
     */
    private void startAutoNextCountdown() {
        autoNextTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                Log.e("CountDownTimer", "-->" + millisUntilFinished + "" + " -->" + seconds);
                viewModel.maxWrongCount.set(seconds);
            }

            @Override
            public void onFinish() {
                loadNextWords(true);
            }
        };
        autoNextTimer.start();
    }

    /**
     * Records a half-complete event when at least one round was scored, then closes the activity.
     */
    private void onLeaveConfirmed(DialogInterface dialogInterface) {
        if (paper.getOverCount() > 0) {
            EventTracker.instance.track(hostActivity, "training_regular", "halfcomplete", "次数");
        }
        dialogInterface.dismiss();
        hostActivity.finish();
    }

    private boolean prepareForRecording() {
        // Remembers a non-idle state in testCode before resetting to 0, so onRecordClick can see
        // that a scored round (3) was interrupted.
        if (viewModel.state.get() != 0) {
            viewModel.testCode.set(viewModel.state.get());
        }
        applyRecordState(0);
        // Returns false when the pause dialog is already open, after the state has already been
        // reset, so a second dialog is not stacked on it.
        if (pauseDialog != null && pauseDialog.isShowing()) {
            return false;
        }
        binding.soundWaveView.stopWave();
        binding.soundWaveViewR.stopWave();
        stopEngine(false);
        AppCleanup.stopAll();
        return true;
    }

    /**
     * Bound to the layout through setVolumeMonitor and handles the toolbar and record-button taps.
     */
    private LoginHandler actionListener = new LoginHandler() {
        @Override
        public void onFontClick() {
            ToastUtil.showToast(hostActivity, "设置字体？");
        }

        @Override
        public void onSettingClick() {
            if (!prepareForRecording()) {
                return;
            }
            SettingDialog settingDialog = new SettingDialog(hostActivity);
            settingDialog.show();
            settingDialog.setMessage("");
        }

        @Override
        public void onRecordClick() {
            int lastState = viewModel.state.get();
            if (lastState == 0) {
                // After a scored round was interrupted, a tap shows the score again and restarts
                // the next-group countdown instead of recording again.
                if (viewModel.testCode.get() == 3) {
                    applyRecordState(3);
                    viewModel.testCode.set(0);
                    startAutoNextTimer(TrainActivity.this);
                }
                else {
                    viewModel.wrongState.set(0);
                    startTest(TrainActivity.this);
                    EventTracker.instance.track(hostActivity, "training_regular", "test", "点击开始录音");
                }
            } else if (lastState == 1) {
                EventTracker.instance.track(hostActivity, "training_regular", "test", "点击停止录音");
                // The tap is refused until enough time has been recorded: 15 seconds for standard
                // papers and 2 with a sharedWords list. A countdown at 35 means 10 seconds, so a
                // standard paper shows the toast.
                int duration = recordSeconds - viewModel.countdownSeconds.get();
                int min =sharedWords==null? 15 :2;
                if (duration < min) {
                    ToastUtil.showToast(hostActivity, "录音超过" + min + "秒后方可提交");
                    return;
                }
                // Stops the recording so its result can be scored.
                onRecordingFinished(false);
            }
        }

        @Override
        public void onReloadClick() {
            reloadWords(TrainActivity.this,true);
        }

        @Override
        public void onExitClick() {
            requestExit(TrainActivity.this);
        }
    };

    /**
     * Pauses the round, then shows a dialog that cannot be cancelled. The left button leaves
     * through onLeaveConfirmed, and the right one only dismisses it.
     */
    private void showExitDialog() {
        if (!prepareForRecording()) {
            return;
        }
        EventTracker.instance.track(hostActivity, "training_regular", "pause", "挂起次数");
        pauseDialog = new CommonDialog(hostActivity)
                .setContent("确定要退出常规训练吗", "继续测评需要重读本题")
                .setIcon(R.drawable.dialog_img_testerror)
                .addButton(R.drawable.oval_dialog_bt_left, "稍后继续", R.color.text_dialog_cancel, (dialog) -> {
                    onLeaveConfirmed(dialog);
                })
                .addButton(R.drawable.oval_dialog_bt_right, "继续训练", com.pelviro.hcads.R.color.white, (dialog) -> {
                    dialog.dismiss();
                    Log.e("errorDialog", "--");
                }).setCancelable(false);
        pauseDialog.show();
    }

    public static void reloadWords(TrainActivity localClass,boolean isNext){
        localClass.loadNextWords(isNext);
    }
    public static void requestExit(TrainActivity localClass){
        localClass.showExitDialog();
    }
    public static boolean prepareRecording(TrainActivity localClass){
       return localClass.prepareForRecording();
    }

    public static void setRecordState(TrainActivity localClass,int state){
        localClass.applyRecordState(state);
    }

    /**
     * Returns the same list the adapter shows, so changes made through it appear on the next
     * refresh.
     */
    public static List getCurrentWords(TrainActivity localClass){
        return localClass.currentWords;
    }
}
