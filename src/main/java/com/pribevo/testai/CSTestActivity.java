/*
 * Runs a spoken test in three sections (single characters, terms, and an article split into
 * sentence groups), scores each recording with a speech engine, and stores the combined result.
 * onCreate starts engine creation, builds the sections, and calls prepareTest once recording
 * permission is granted. prepareTest shows the current section and runs a five-second countdown,
 * then test() starts the engine and a one-second timer. recordCallback handles engine results on
 * the UI thread, adds scores to the current TestSubject, and either moves sectionIndex on or,
 * after the last section, calls saveToRoom. The observable state field gates every step, and the
 * showResultDialog dialog can stop and restart the flow at any point.
 */
package com.pribevo.testai;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTestAiBinding;

import app.common.dialog.AlertDialogBuilder;
import widget.dialog.anim.AnimDialog;

import app.speech.engine.CoreService;
import app.speech.engine.Engine;
import app.speech.engine.FeatureFlags;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;
import app.speech.sdk.model.error.ClickListener;

import app.core.score.ScoreUtil;
import common.app.test.TestSubject;
import core.app.speech.util.DyeWordRepository;
import app.core.util.ScoreFormatter;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.core.util.ParamHolder;
import app.common.toast.ToastUtil;
import common.remote.config.switches.FeatureSwitch;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

/**
 * Keeps all test progress in fields shared by the lifecycle methods, the countdown animator, the
 * Rx timer and the engine callbacks; most callbacks switch to the main thread before they touch
 * these fields or the views.
 */
public class CSTestActivity extends AppCompatActivity {
    /**
     * 当前题目索引
     */
    private int sectionIndex;

    /**
     * 测试序号
     */
    private int position = 0;


    /**
     * When true, initDyeWordPin asks the repository for 50 words and 25 terms and uses engine code
     * 2; when false the counts stay -1 and the code stays 12.
     */
    private boolean fullMode = true;

    /**
     * While true, onResult never takes the retry branches, and the sections keep the time values
     * {104, 74, 119}; when false they take {85, 55, 90} instead.
     */
    private boolean useDefaultColors = true;

    /**
     * 分数阈值
     */
    private String thresholdConfig = "3@6@9@12@15@0.97@0.96@0.95@0.94@0.93";

    /**
     * Only chooses the wording of the showResultDialog texts; it does not affect the flow.
     */
    private boolean networkOk = DeviceUtil.isVip();

    private ActivityTestAiBinding binding; //控制ui
    /**
     * Values set by the code are 0 while the countdown runs (prepareTest), 1 while recording
     * (test), 3 after submit and 2 while the result dialog is up; onResult and showResultDialog do
     * nothing while it is 2.
     */
    private ObservableInt state = new ObservableInt();
    private final int retryLimit = 2;
    private CoreService engineHelper;
    /**
     * Stays null until onSuccess of initCore runs, which is why stopCountAndEngine and onDestroy
     * check it for null.
     */
    private Engine engine;
    /**
     * 测试用户ID
     */
    private String userId;
    /**
     * Together with userId it forms the paper id "userId_startTime" in initDyeWordPin.
     */
    private long startTime;
    private Gson gson = new Gson();
    private boolean finished = false;


    /**
     * Fills the AIConfig singleton through initEngine before calling initCore, so the core is
     * created with the keys, resource paths and record directory already set; creation finishes
     * asynchronously in the listener.
     */
    public void initSpeechEngine() {
        engineHelper = CoreService.getInstance();
        initEngine();
        app.speech.sdk.request.CoreCreateParam param = new app.speech.sdk.request.CoreCreateParam("ws://cloud.chivox.com:8080", 20, 60, false);
        param.setLogEnabled(true);
        // The log goes into the record directory, which initEngine has just created if it was
        // missing.
        param.setLogPath(DyeWordRepository.recordDir + "log.txt");
        engineHelper.initCore(this, param, new app.speech.engine.EngineCreateListener() {
            @Override
            public void onSuccess(int code, Engine ce) {
                engine = ce;
                String message = "engine->" + engine.getName();
                // The engine writes its module list into this 1024-byte buffer; trim() strips the
                // trailing zero bytes, because String.trim removes every character at or below
                // U+0020.
                byte[] bytes = new byte[1024];
                app.speech.sdk.AIEngine.aiengine_opt(engine, app.speech.sdk.AIEngine.OPT_GET_MODULES, bytes, 1024);
                Log.e("CSTestActivity", "modules->" + new String(bytes).trim());
            }

            @Override
            public void onError(int code, ClickListener.ClickCallback message) {
                Log.e("CSTestActivity", "errorMsg->" + message);
            }
        });
    }

    private Activity activity;
    private ObservableInt totalCount = new ObservableInt();
    private List<String> sentenceGroups; //语句分组
    private List<TestSubject> sections; //各部分
    private TestSubject currentSection; //当前部分
    private final int timeLimit = 5000;
    /**
     * Counts down the seconds left during recording; onTick overwrites it every second, so the
     * starting 1000 only shows before the first tick.
     */
    private ObservableInt timeLeft = new ObservableInt(1000);
    /**
     * Whole seconds left in the preparation countdown, as computed by onCountdownUpdate.
     */
    private ObservableInt timerSeconds = new ObservableInt(); //控制倒计时动画

    private Subscription subscription;
    private AiPaper paper;
    private List<DyeWordPin> wordPins, termPins, articlePins;
    private String wordText, termText;

    private ValueAnimator countdownAnimator;

    /**
     * -2 is the value submit writes back while a new result is pending; onResult then sets the
     * average character score here.
     */
    private ObservableFloat score = new ObservableFloat(-2);
    /**
     * Mirrors the current section type (0 words, 1 terms, 2 article), which the layout uses to
     * choose its views.
     */
    private ObservableInt sectionType = new ObservableInt();
    /**
     * Receives engine events: code 1 opens the network error dialog, code 3 carries a volume
     * reading, and code 5 carries the final evaluation for the current section or sub-part.
     */
    public FeatureFlags recordCallback = new FeatureFlags() {
        @Override
        public void onBeforeLaunch(long vol) {

        }

        @Override
        public void onVolume(double volume) {
            Log.e("CSTestActivity", "onRealTimeVolume-->" + volume);
        }

        @Override
        public void onResult(int code, JsonResult jsonResult, RecordFile record) {
            Log.e("CSTestActivity", "onAfterLaunch-code->" + code + "\n-jsonResult-->" + jsonResult.getJson());
            // Events that arrive after showResultDialog has stopped the engine are dropped, so a
            // cancelled recording cannot add a score.
            if (state.get() == 2) {
                return;
            }

            runOnUiThread(() -> {
                if (code == 1) {
                    showResultDialog(1);
                } else {
                    String jsonString = jsonResult.getJson();
                    if (code == 3) {
                        // Gson reads every JSON number into a raw HashMap as a Double, so the
                        // lookup returns a Double; an intensity of 45.7 gives intValue 45 and a
                        // volume level of 15.
                        Map<String, Double> map = gson.fromJson(jsonString, HashMap.class);
                        Double sound_intensity = map.get("sound_intensity");
                        int volume = sound_intensity.intValue() / 3;
                        Log.e("CSTestActivity", "onAfterLaunch-volume->" + volume);
                        binding.volumeTest.setVolume(volume);
                    } else if (code == 5) {
                        ChishenJson result = gson.fromJson(jsonString, ChishenJson.class);
                        int tipId = result.result.info.tipId;
                        AnalyticsTracker.track(activity, "chisheng_tipId", "" + tipId);

                        // For these three tip ids the section is read again if retries remain and
                        // useDefaultColors is false; the dialog's confirm button calls prepareTest
                        // with sectionIndex unchanged.
                        if (tipId == 10001 ||
                                tipId == 10002 ||
                                tipId == 10003) {
                            if (currentSection.getRetryCount() > 0 && !useDefaultColors) {
                                currentSection.decreaseRetryCount();
                                showResultDialog(2);
                                return;
                            }
                        }

                        ChishenJson.Result resultroot = result.result;
                        // An overall score below 3 follows the same retry rule as the tip ids
                        // above.
                        if (resultroot.overall < 3) {
                            if (currentSection.getRetryCount() > 0 && !useDefaultColors) {
                                currentSection.decreaseRetryCount();
                                showResultDialog(2);
                                return;
                            }
                        }

                        // Renames the engine's tokenId-named recording to the section's audio
                        // name; a section with several sub-parts gets "_subIndex", so auName "art"
                        // at sub-index 1 becomes "art_1.mp3" when the format is mp3.
                        if (!result.tokenId.isEmpty()) {
                            String url = DyeWordRepository.recordDir + result.tokenId + "." + paper.getAuFormat();

                            File mainMp3File = new File(url);

                            String subName = currentSection.getSubCount() > 1 ? "_" + currentSection.getSubIndex() : "";
                            String targetUrl = DyeWordRepository.recordDir + currentSection.getAuName() + subName
                                    + "." + paper.getAuFormat();

                            mainMp3File.renameTo(new File(targetUrl));
                            Log.e("aiTestDir", "--->" + targetUrl);
                        }
                        // Builds one TestChar per detail and averages their scores; two details
                        // scoring 80 and 90 give 85.
                        List<TestChar> pins = new ArrayList<>();
                        float score = 0f;
                        for (Detail detail : resultroot.details) {
                            TestChar test = new TestChar(detail.overall, detail.tonescore);
                            test.py = detail.charSequence;
                            pins.add(test);
                            score += test.score;
                        }
                        score /= resultroot.details.size();
                        CSTestActivity.this.score.set(score);

                        // The label height is read here so the slide animation below moves the
                        // label by exactly its own height.
                        int height = binding.tvTimePrepare.getHeight();
                        Log.e("dyePhoneme2show", "-score-->" + score + " -height-->" + height);
                        currentSection.addScore(score);
                        currentSection.applyResult(activity, position, pins);
                        // Only a finished section moves the index on; otherwise sectionIndex
                        // stays, and prepareTest shows the same section again, which skips the
                        // countdown once its sub-index is above 0.
                        if (currentSection.isFinished()) {
                            if (sectionIndex == sections.size() - 1) {
                                Log.e("dyePhoneme2show", "-over->");
                                // The last section goes straight to saving and returns, so no
                                // slide animation runs and prepareTest is not called again.
                                saveToRoom();
                                return;
                            } else {
                                Log.e("dyePhoneme2show", "-subOver->");
                                sectionIndex++;
                            }

                        }

                        // Over 2 s the label slides up from its own height, holds and slides back,
                        // while fading in and out; the next prepareTest waits for the slide to
                        // end.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvTimePrepare, "translationY", height, 0, 0, 0, height);
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(binding.tvTimePrepare, "alpha", 0, 1, 1, 1, 0);
                        alphaAnim.setDuration(2000);
                        animator.setDuration(2000);
                        alphaAnim.start();
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                prepareTest();
                            }
                        });
                        animator.start();
                    }
                }

            });


        }

        @Override
        public void onError(int errCode, ClickListener.ClickCallback callback) {
            // Any engine error opens the network error dialog, unless the activity is already
            // finishing.
            runOnUiThread(() -> {
                if (!activity.isFinishing())
                    showResultDialog(1);
            });
        }
    };

    /**
     * Order matters: the binding must exist before prepareTest touches views, activity must be set
     * before initDyeWordPin uses it, and the sections must be built before recordPermissionChecks
     * can start the test.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSpeechEngine();
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_ai);
        binding.setState(state);
        binding.setTimeCount(timeLeft);
        binding.setTimePrepare(timerSeconds);
        binding.setSubScore(score);
        binding.setSubTime(totalCount);
        binding.setTestType(sectionType);


        initDyeWordPin();
        recordPermissionChecks();
    }


    /**
     * 检查录音权限
     */
    private void recordPermissionChecks() {
        // With permission already granted the test starts at once; otherwise the request (code 2)
        // is answered in onRequestPermissionsResult.
        int hasPermission =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            prepareTest();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult
            (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; an empty or denied result shows a toast and closes the
        // screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            prepareTest();
        } else {
            ToastUtil.show(activity, "请授予权限");
            activity.finish();
        }
    }

    /**
     * 初始化引擎
     */
    private void initEngine() {
        // Only fills the shared AIConfig; initSpeechEngine calls it just before initCore so the
        // core reads these settings.
        app.speech.sdk.AIConfig builder = app.speech.sdk.AIConfig.getInstance();
        builder.setAppKey("YOUR_APP_KEY");
        builder.setSecretKey("YOUR_SECRET_KEY");
        builder.setUserId("YOUR_USER_ID");
        builder.setVadRes(app.speech.sdk.util.FileHelper.getFilesDir(this).getAbsolutePath() + "/vad/bin/vad.0.12.20160802/vad.0.12.20160802.bin");

        builder.setDownloadFilePath("mnt/sdcard/com.chivox.download");
        //Resource目录绝对路径
        builder.setResdirectory(app.speech.sdk.util.FileHelper.getFilesDir(getBaseContext()).getAbsolutePath() + "/Resource");
        //授权文件绝对路径
        builder.setProvisionFile(app.speech.sdk.util.FileHelper.extractProvisionOnce(this, "aiengine.provision").getAbsolutePath());


        // Creates the record directory, because the engine writes recordings there and onResult
        // renames them in place.
        File file = new File(DyeWordRepository.recordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        builder.setRecordFilePath(DyeWordRepository.recordDir);
    }

    /**
     * 创建页码指示器
     */
    public void createIndicator(int total, int index) {
        // Draws one dot per sub-part, with a 7x2 dp divider between neighbours and the dot at
        // index highlighted; total 3 and index 1 give dot, divider, highlighted dot, divider, dot.
        binding.llIndicator.removeAllViews();
        for (int i = 0; i < total; i++) {

            ImageView dot = new ImageView(this);
            binding.llIndicator.addView(dot);
            // The cast holds because addView without params gives the child
            // LinearLayout.LayoutParams from the LinearLayout.
            LinearLayout.LayoutParams dotParams = (LinearLayout.LayoutParams) dot.getLayoutParams();
            dotParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dotParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            dotParams.gravity = Gravity.CENTER_VERTICAL;
            dot.setLayoutParams(dotParams);
            if (i != index) {
                dot.setBackgroundResource(R.drawable.test_dot_n);
            } else {
                dot.setBackgroundResource(R.drawable.test_dot_p);
            }
            if (i < total - 1) {
                TextView point = new TextView(this);
                binding.llIndicator.addView(point);
                LinearLayout.LayoutParams pointParams = (LinearLayout.LayoutParams) point.getLayoutParams();
                pointParams.width = DimenUtil.dp2px(this, 7);
                pointParams.height = DimenUtil.dp2px(this, 2);
                pointParams.gravity = Gravity.CENTER_VERTICAL;
                pointParams.setMargins(DimenUtil.dp2px(this, 0), 0, DimenUtil.dp2px(this, 0), 0);
                point.setLayoutParams(pointParams);
                point.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * 获取输入内容
     * 包括单字，词语，文章
     */
    private void initDyeWordPin() {
        // The -1 counts and code 12 stay in place unless fullMode replaces them.
        int wordCount = -1, termCount = -1, engineCode = 12;
        if (fullMode) {
            wordCount = 50;
            termCount = 25;
            engineCode = 2;
        }
        userId = DeviceUtil.getUserId(activity);
        startTime = System.currentTimeMillis();
        paper = new AiPaper(7,
                userId + "_" + startTime,
                userId, startTime, position, engineCode, "mp3");


        long start = System.currentTimeMillis();

        wordPins = DyeWordRepository.getWordPins(activity, position, wordCount);
        termPins = DyeWordRepository.getTermPins(activity, position, termCount);
        articlePins = DyeWordRepository.getArticlePins(activity, position);

        Log.e("currentTimeMillis", "--" + (System.currentTimeMillis() - start));

        // Sets the minimum length of an article group to just over half the article pin count; 40
        // pins give 21.
        int perCount = articlePins.size() / 2 + 1;
        Log.e("testChi", "perCount-->" + perCount);
        sentenceGroups = new ArrayList<>();
        String tmp = "";
        for (int i = 0; i < articlePins.size(); i++) {
            DyeWordPin pin = articlePins.get(i);
            tmp += pin.getWord();

            // Since && binds tighter than ||, a group closes once it has reached perCount
            // characters and the current pin has no pinyin, or at the last pin, so the remainder
            // always ends up in a group.
            if (tmp.length() >= perCount && pin.getPinyin() == null || i == articlePins.size() - 1) {
                sentenceGroups.add(tmp);
                tmp = "";
            }
        }


        sections = new ArrayList<>();
        wordText = "";
        termText = "";

        for (DyeWordPin p : wordPins)
            wordText += p.getWord();

        for (DyeWordPin p : termPins)
            termText += p.getWord();


        // Which array the sections get depends on useDefaultColors; each entry goes to the
        // matching section.
        int _defeat_percent[] = {85, 55, 90};
        int _timecount[] = {104, 74, 119};
        if (!useDefaultColors)
            _timecount = _defeat_percent;
        // The second argument is the section type (0, 1, 2), which prepareTest uses to choose the
        // article text or the grid.
        TestSubject wordMainPart = new TestSubject(engineCode,
                0, 105, _timecount[0],
                1, wordPins.size(), wordPins, 10, paper.getWordAuName(), paper.getAuFormat());

        TestSubject termMainPart = new TestSubject(engineCode,
                1, 75, _timecount[1],
                1, termPins.size(), termPins, 5, paper.getTermAuName(), paper.getAuFormat());

        TestSubject artMainPart = new TestSubject(engineCode,
                2, 120, _timecount[2],
                2, 0, articlePins, 0, paper.getArtAuName(), paper.getAuFormat());
        // Only the article section gets sentence groups; the word and term sections use their pins
        // directly.
        artMainPart.setSentences(sentenceGroups);

        sections.add(wordMainPart);
        sections.add(termMainPart);
        sections.add(artMainPart);

        // A remote value replaces the default threshold string, which applyScoreThreshold parses
        // at save time.
        thresholdConfig = FeatureSwitch.getString("Cs_OnlineRate", thresholdConfig);
    }

    /**
     * 准备
     */
    private void prepareTest() {
        // Reads the section at sectionIndex on every call, so calling again after a retry dialog
        // or after a sub-part repeats or continues that section.
        currentSection = sections.get(sectionIndex);
        //根据类型显示不同的ui
        sectionType.set(currentSection.getType());
        if (sectionType.get() == 2) {
            String content = currentSection.getContent();
            binding.tvShow.setText(content);
        } else {
            int resource;
            // Type 1 uses item_text_48 and type 0 passes 0 to the adapter; type 2 never reaches
            // the grid.
            if (sectionType.get() == 1) {
                resource = R.layout.item_text_48;
            } else {
                resource = 0;
            }
            binding.gridWord.setLayoutManager(new GridLayoutManager(activity, currentSection.getSpanCount()));
            binding.gridWord.setAdapter(new DyeWordAdapter(activity, currentSection.getPins(), currentSection.getSpanCount(), resource));
        }

        WindowManager wm = activity.getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        // Slides the prompt in from the right edge of the screen over one second.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.textShow, "translationX", width, 0);
        objectAnimator.setDuration(1000).start();

        if (currentSection.getSubCount() > 1) {
            binding.llIndicator.setVisibility(View.VISIBLE);
            createIndicator(currentSection.getSubCount(), currentSection.getSubIndex());
        }

        // Sub-parts after the first start recording at once, with no countdown.
        if (currentSection.getSubIndex() > 0) {
            test(); //跳过准备动画
            return;
        }
        state.set(0);

        // Fills the progress bar from 0 to its max over 5000 ms; the listeners still fire although
        // they are added after start(), and onAnimationEnd starts recording.
        countdownAnimator = ValueAnimator.ofInt(0, binding.pbTest.getMax());
        countdownAnimator.setDuration(5000).start();
        countdownAnimator.addUpdateListener(anim -> {
            onCountdownUpdate(anim);
        });
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                test();
            }
        });

    }

    /**
     * 开始答题
     */
    private void test() {
        // Returns if recording is already running, so a second call from the countdown end or
        // prepareTest does not start the engine twice.
        if (state.get() == 1) {
            return;
        }
        state.set(1);
        totalCount.set(currentSection.getTotalCount());
        Animation showAnim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
        binding.tvTime.startAnimation(showAnim);


        // Any earlier timer is cancelled first, so only one interval ever drives onTick.
        if (subscription != null) subscription.unsubscribe();
        // interval emits 0, 1, 2, ... starting at once and then every second; it is observed on
        // the main thread, so onTick can set bound fields.
        subscription = rx.Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onTick, this::onTimerError);


        String content = currentSection.getRefText();

        app.speech.sdk.request.EvaluationRequest param;
        app.speech.engine.CoreType coreType = app.speech.engine.CoreType.cn_sent_raw_new;
        param = new app.speech.sdk.request.EvaluationRequest(true, coreType, true, content, false);


        param.setRank(app.speech.sdk.param.Rank.rank100);
        param.setResource("chn.snt.G4");
        param.setDetailed(true);
        param.getOptions().setEnabled(true);

        // The engine limit is the section time plus 9999 ms, so a 104 s section gives 113999 ms;
        // the Rx timer normally submits before that.
        engineHelper.start(activity, engine, (currentSection.getTimeLimit() * 1000 + 99 * 101), param, recordCallback);
    }

    /**
     * 实时显示时间
     */
    private void onTick(Long interval) {
        Log.e("interval", "--->" + interval);
        // With a limit of 104, tick 0 shows 104 and tick 104 reaches 0 and submits; submit
        // unsubscribes, so submit runs only once.
        int count = currentSection.getTimeLimit() - interval.intValue();
        timeLeft.set(count);
        if (count <= 0) {
            submit();
        }
    }

    /**
     * 计时器出错
     */
    private void onTimerError(Throwable throwable) {
        showResultDialog(0);
    }

    /**
     * 点击提交按钮
     */
    public void stop2commit(View view) {
        // The submit button only works while recording.
        if (state.get() == 1)
            submit();
    }

    /**
     * 开始提交数据
     */
    private void submit() {
        // State 3 makes stop2commit and test ignore further calls, and score -2 marks the result
        // as pending.
        state.set(3);
        score.set(-2);
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
        binding.btSubmit.startAnimation(anim);
        binding.tvTime.startAnimation(anim);

        // The same Animation object runs on both views, so its listener fires once for the pair.
        anim.start();

        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivTesting.setImageResource(R.drawable.anim_loading_block);
                ((AnimationDrawable) binding.ivTesting.getDrawable()).start();
            }
        });
        // Stops the timer and the engine; results after this point are handled by recordCallback.
        stopCountAndEngine();

    }

    /**
     * 更新准备倒计时
     */
    private void onCountdownUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        int delayTime = (int) animation.getCurrentPlayTime();
        binding.pbTest.setProgress(value);
        // Integer division rounds down, so 1200 ms played gives (5000 - 1200) / 1000 = 3, and 4999
        // ms gives 0.
        timerSeconds.set((5000 - delayTime) / 1000);
    }


    /**
     * 显示dialog
     */
    private void showResultDialog(int code) {
        // Codes used are 0 timer error, 1 engine or network error, 2 incomplete reading and 10
        // user leaving; any other code takes the last branch.
        if (state.get() == 2) {
            return;
        }
        String contentText = "考试出错了，考试时请大声朗读哦";
        String dialogTitle = "请重新测试以获取准确分数";
        String cancel = "再次尝试";
        if (code == 0) {
            if (!networkOk) {
                dialogTitle = "若退出考试将退回50学币";
            }
        } else if (code == 1) {
            dialogTitle = networkOk ? "请切换网络后重试" : "若退出考试将退回50学币";
            contentText = "考试出错了，请检查网络";
        } else if (code == 2) {
            contentText = "检测到您没有完整读完考题";
        } else if (code == 10) {
            dialogTitle = "若选择继续测试将重考本题";
            contentText = networkOk ? "确认现在退出考试？" : "现在退出考试将退回50学币";
            cancel = "继续测试";
        } else {
            dialogTitle = "若退出考试将退回50学币";
        }
        // State 2 is set before anything is stopped, so callbacks from the stopping engine are
        // already ignored.
        state.set(2);
        if (countdownAnimator != null) {
            // Listeners are removed before cancel because cancel also calls onAnimationEnd, which
            // would otherwise start test() behind the dialog.
            countdownAnimator.removeAllListeners();
            countdownAnimator.cancel();
        }
        Log.e("dyePhoneme2show", "-state-->" + state.get());
        stopCountAndEngine();
        int mDialogImage = R.drawable.dialog_img_quittest;
        // contentText is passed as the dialog title and dialogTitle as its content text.
        AnimDialog dialog = new AlertDialogBuilder(activity, R.style.alert_dialog)
        .setTitleText(contentText)
                .setTitleColor("#313131").setContentText(dialogTitle)
                .setContentColor("#91A2AF")
                .setImage(mDialogImage)
                .setCancelText("退出考试")
                .setConfirmText(cancel)
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog ->
                {
                    // Cancel (exit) closes the whole test; nothing is saved.
                    sweetAlertDialog.dismissWithAnimation();
                    activity.finish();
                })
                .setConfirmClickListener(sweetAlertDialog ->
                {
                    // Confirm reruns prepareTest with the current sectionIndex, which sets state
                    // back to 0 or starts recording again.
                    sweetAlertDialog.dismiss();
                    prepareTest();
                }).create();
        // Only back dismisses the dialog and finishes the activity. Returning false leaves the
        // key unconsumed.
        dialog.setOnKeyListener((di, keyCode, event) ->
        {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismissWithAnimation();
                activity.finish();
            }
            return false;
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are not passed to super.onKeyDown here; leaving goes through back(View) and
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void stopCountAndEngine() {
        // Can be called several times: the subscription is unsubscribed again and the engine is
        // stopped only while it reports running.
        if (subscription != null) subscription.unsubscribe();
        if (engineHelper != null && engine != null && engine.isRunning()) {
            engineHelper.stop(engine);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountAndEngine();
        // Stops first so a running recording ends before the engine is released.
        if (engine != null) engine.release();
    }

    /**
     * 重要：页面不可见时停测评！！
     */
    @Override
    public void onStop() {
        // Leaving the screen while it is not finishing opens the quit dialog, which also stops the
        // timer and engine, so the user comes back to a paused test.
        if (!activity.isFinishing()) {
            showResultDialog(10);
        }
        super.onStop();
    }

    public void back(View view) {
        showResultDialog(10);
    }

    /**
     * 保存到数据库
     */
    private void saveToRoom() {
        // Combines the three section scores with weights 30/80, 30/80 and 20/80; scores of 80, 90
        // and 70 give 30 + 33.75 + 17.5 = 81.25.
        TestSubject wordSection = sections.get(0);
        TestSubject termSection = sections.get(1);
        TestSubject artSection = sections.get(2);
        wordPins = wordSection.getPins();
        termPins = termSection.getPins();
        articlePins = artSection.getPins();

        float wordScore = wordSection.getScore();
        float termScore = termSection.getScore();
        float artScore = artSection.getScore();

        float wordRate = 30f / 80;
        float termRate = 30f / 80;
        float artRate = 20f / 80;

        float totalScore = (wordScore * wordRate +
                termScore * termRate +
                artScore * artRate) / 1f;

        // Only the paper's total gets the error-rate factor; ParamHolder and ScoreUtil below
        // receive the unadjusted totalScore.
        paper.setScore(applyScoreThreshold(totalScore));
        paper.setWordScore(wordScore);
        paper.setTermScore(termScore);
        paper.setArticleScore(artScore);

        float[] wordTypeScores = wordSection.getTypeScores();
        float[] termTypeScores = termSection.getTypeScores();

        int[] wordCounts = wordSection.getTypeCounts();
        int[] termCounts = termSection.getTypeCounts();
        float[] scores = new float[wordTypeScores.length];

        // Each type average pools word and term sums over their pooled counts; word sum 160 over 2
        // items and term sum 90 over 1 give 250 / 3 ≈ 83.3.
        for (int i = 0; i < wordTypeScores.length; i++) {
            scores[i] = (wordTypeScores[i] + termTypeScores[i]) / (wordCounts[i] + termCounts[i]);
        }
        // Index 5 feeds the tone score, while indexes 0 to 4 go to the other fields in the order
        // shown.
        paper.setZcsScore(scores[0]);
        paper.setNasalScore(scores[1]);
        paper.setToneScore(scores[5]);
        paper.setNlhfScore(scores[2]);
        paper.setJqxScore(scores[3]);
        paper.setOtherScore(scores[4]);

        paper.setDefeatPercent(ScoreFormatter.getDefeatPercent(totalScore));
        paper.getWordAuName();
        paper.setWordAuCount(1);
        paper.setTermAuCount(1);
        paper.setArticleAuCount(artSection.getSubCount());

        // The database write runs off the main thread; that thread also opens the result screen
        // when it finishes.
        new Thread(() -> insertPaperData()).start();
        ParamHolder.putScore(position, totalScore);

        // The int cast drops the fraction, so 81.9 is saved as 81.
        ScoreUtil.saveScore(activity, position, (int) totalScore);
    }

    /**
     * 阈值设置
     */
    private float applyScoreThreshold(float score) {
        // Sums the error counts of all sections and scales the score by the factor of the first
        // threshold that is still above that count.
        int errorCount = 0;
        for (TestSubject subject : sections) {
            errorCount += subject.getErrorCount();
        }
        // 配置前半部分为阈值，后半部分为对应系数
        String[] configs = thresholdConfig.split("@");
        List<Integer> thresholds = new ArrayList<>();
        List<Float> rates = new ArrayList<>();
        for (int i = 0; i < configs.length; i++) {
            if (i < configs.length / 2) {
                thresholds.add(Integer.parseInt(configs[i]));
            } else {
                rates.add(Float.parseFloat(configs[i]));
            }
        }
        float rate = 1;
        // With the default string, 0 to 2 errors give 0.97, 3 to 5 give 0.96, 6 to 8 give 0.95, 9
        // to 11 give 0.94, and 12 or more give 0.93; 7 errors turn 81.25 into 77.1875.
        if (errorCount < thresholds.get(thresholds.size() - 1)) {
            for (int i = 0; i < rates.size(); i++) {
                if (errorCount < thresholds.get(i)) {
                    rate = rates.get(i);
                    break;
                }
            }
        } else {
            rate = rates.get(rates.size() - 1);
        }
        score = score * rate;
        return score;
    }


    /**
     * Tags every pin with the paper id, the test index and its part (0 words, 1 terms, 2 article),
     * then writes the paper and all pins in one transaction.
     */
    private void insertPaperData() {
        AppDatabase db = AppDatabase.getInstance(activity);
        paper.setRank(999);
        long start = System.currentTimeMillis();
        for (DyeWordPin pin : wordPins) {
            pin.setPaperId(paper.getId());
            pin.setIndex(paper.getTestIndex());
            pin.setSub(0);
        }
        for (DyeWordPin pin : termPins) {
            pin.setPaperId(paper.getId());
            pin.setIndex(paper.getTestIndex());
            pin.setSub(1);
        }
        for (DyeWordPin pin : articlePins) {
            pin.setPaperId(paper.getId());
            pin.setIndex(paper.getTestIndex());
            pin.setSub(2);
        }
        Log.e("roomSpeed", "dye-3--prepare-->" + (System.currentTimeMillis() - start));

        // endTransaction in finally commits only if setTransactionSuccessful was reached; an
        // exception in any insert rolls back the paper and all pins together.
        db.beginTransaction();

        try {
            start = System.currentTimeMillis();

            db.aiPaperDao().insert(paper);
            Log.e("roomSpeed", "paper-insert-->" + (System.currentTimeMillis() - start));

            start = System.currentTimeMillis();

            db.dyeWordPinDao().insertAll(wordPins);
            Log.e("roomSpeed", "dye-word--insert-->" + (System.currentTimeMillis() - start));

            start = System.currentTimeMillis();

            db.dyeWordPinDao().insertAll(termPins);
            Log.e("roomSpeed", "dye-term--insert-->" + (System.currentTimeMillis() - start));

            start = System.currentTimeMillis();

            db.dyeWordPinDao().insertAll(articlePins);
            Log.e("roomSpeed", "dye-art--insert-->" + (System.currentTimeMillis() - start));

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Opens the result screen for this paper id only after the write has finished, then closes
        // the test screen.
        Intent intent = new Intent(activity, AiPaperActivity.class);
        intent.putExtra("fromTest", true);
        intent.putExtra("id", paper.getId());
        activity.startActivity(intent);
        activity.finish();
    }
}
