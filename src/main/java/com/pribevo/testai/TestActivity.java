/*
 * Runs a three-section timed reading test (words, terms, article), scores each section, and saves
 * the combined result. onCreate reads the engine code and paper index from the intent, loads the
 * feature-switch thresholds, lets the subclass build the engine and creates the three TestSubject
 * objects. It then asks for microphone permission. prepareTest, test and submit drive each part
 * through a prepare countdown, a one-second timer and the engine run. overSub scores each
 * delivered result and moves to the next part or section. After the last section, saveToRoom
 * computes the totals and writes the paper and its pins to Room on a background thread before
 * opening the score screen. The observable state field coordinates every step: -1 not started, 0
 * preparing, 1 recording, 3 submitted, and 2 stopped or finished.
 */
package com.pribevo.testai;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.MockPaperActivity;
import com.pribevo.mock.vm.MockTestActivity;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.CharScoreUp;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTestAiBinding;

import common.permission.request.PermissionItem;
import common.permission.request.PermissionRequester;
import common.remote.config.switches.FeatureSwitch;
import app.core.score.ScoreUtil;
import lib.base.mock.StoragePaths;
import lib.base.mock.data.PaperRepository;
import app.common.ui.util.DisplayUtils;
import common.app.data.config.ConfigLoader;
import common.app.test.BaseTestEngine;
import common.app.test.TestSubject;
import app.core.util.ScoreFormatter;
import core.app.speech.util.DyeWordRepository;
import e.p.s.y4.AppCleanup;
import core.app.test.dialog.MockChoiceDialog;
import base.common.ui.dialog.CommonDialog;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.core.util.ParamHolder;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class TestActivity<T extends BaseTestEngine> extends BaseCompatActivity {

    /**
     * Interval timer of the part being recorded; test unsubscribes any earlier one before creating
     * a new one, and stopCountAndEngine cancels it.
     */
    private Subscription subscription;

    /**
     * Paper record created in initDyeWordPin; its id is "userId_timestamp" and is reused as the
     * mock id and as the paper id stamped on every saved pin.
     */
    public AiPaper aiPaper;

    public DyeWordAdapter wordsAdapter;

    /**
     * Paper position read from the "position" extra; it selects which word, term and article pins
     * are loaded and which score slot is updated.
     */
    public int testIndex = 0;
    /**
     * Assigned by the subclass in initEngine; engineStart hands it the current subject, and it is
     * stopped, cancelled and destroyed by the methods of this class.
     */
    public T engine;

    /**
     * Subject currently on screen, always testSubjects.get(index) once prepareTest has run;
     * overSub returns early while it is still null.
     */
    public TestSubject testSubject;
    public List<TestSubject> testSubjects;

    /**
     * Pins of the three sections; before saving they are replaced with each subject's getDyePins
     * so the stored rows carry the scored pins.
     */
    public List<DyeWordPin> dyeArticlePins, dyeWordPins, dyeTermPins, showWords;

    public ActivityTestAiBinding binding;

    /**
     * When true, every section's second timing value is set to its limit minus one in
     * initDyeWordPin.
     */
    public boolean testTest = false;

    /**
     * Position in testSubjects (0 = words, 1 = terms, 2 = article); only overSub advances it, when
     * a whole subject is finished.
     */
    public int index;

    /**
     * The three section ratios and ratioScore are overwritten from feature switches in
     * initOnlinePara before the subjects are built.
     */
    private float subScoreRatio1 = 1;
    public float subScoreRatio2 = 1, subScoreRatio3 = 1, ratioScore = 70;
    public int engineCode;
    /**
     * saveToRoom averages the first readCount entries of volumeList after sorting it from loudest
     * to quietest.
     */
    public int readCount;//朗读次数
    public List<Integer> volumeList;
    private String engineAcronym, appFrom = "";
    /**
     * Dye thresholds from initOnlinePara, passed to the current subject in overSub; the "3" pair
     * is only loaded and applied for the "xs" engine.
     */
    private float orangeScore, redScore, orangeScore3, redScore3;
    /**
     * Read from the "isMakeup" extra; it takes pins from ScoreFormatter's makeup lists instead of
     * the repository, and it suppresses the mock-test offer at the end.
     */
    private boolean isMakeup;//是否补测
    /**
     * Test phase bound to the layout; stopTest, overSub, test and onStop all branch on it, so any
     * new phase value must be checked against those guards.
     */
    public ObservableInt state = new ObservableInt(-1);

    /**
     * Prepare countdown animator; stopTest strips its listeners before cancelling it, because
     * cancel would otherwise fire onAnimationEnd and start recording.
     */
    private ValueAnimator vaPrepare;
    /**
     * Length of the prepare countdown in ms; prepareTest sets it to 8000 for the first section and
     * 5000 for later ones, but only while sound is on.
     */
    private int prepareTime = 5000;
    private ObservableInt subTime = new ObservableInt();
    /**
     * Seconds left in the current part, updated on each timer tick.
     */
    private ObservableInt timeCount = new ObservableInt(1000);
    private ObservableInt timePrepare = new ObservableInt();
    /**
     * Score of the last scored part shown in the layout; -2 is written on submit while the next
     * result is pending.
     */
    public ObservableFloat subScore = new ObservableFloat(-2);
    private ObservableInt testType = new ObservableInt();
    /**
     * Request code that ties the MockTestActivity result back to onActivityResult.
     */
    private final int request_code_mock = 7462;
    public Gson gson = new Gson();
    /**
     * Seconds elapsed in the current part, taken from the timer's tick count.
     */
    public float testTimeNow = 1f;
    public boolean isPro = DeviceUtil.isPro();

    public TestActivity() {
        volumeList = new ArrayList<>();
    }

    /**
     * Reads the dye thresholds and the per-section ratios from feature switches; keys gain the
     * "pth_" prefix when engineCode is above 20. Each value is an underscore-separated string,
     * e.g. the default "80_60" gives orangeScore 80 and redScore 60. The default
     * "1.3_1.55_1.25_70" gives ratios 1.3, 1.55 and 1.25 and a ratioScore of 70. Must run after
     * engineCode is read and before initDyeWordPin, which copies these values into the subjects.
     */
    private void initOnlinePara() {
        engineAcronym = DyeWordRepository.getEngineAcronym(engineCode);
        if (engineCode > 20) {
            appFrom = "pth_";
        }
        //单词考核参数
        String testDyeScore = "test_dye_" + engineAcronym + ConfigLoader.dyeKeySuffix;
        String[] dyeScores = FeatureSwitch.getString(appFrom + testDyeScore, "80_60").split("_");
        orangeScore = Float.parseFloat(dyeScores[0]);
        redScore = Float.parseFloat(dyeScores[1]);
        if ("xs".equals(engineAcronym)) {
            // The second key for "xs" is built without ConfigLoader.dyeKeySuffix, so it is a
            // separate switch from the first.
            testDyeScore = "test_dye_" + engineAcronym + "_3";
            dyeScores = FeatureSwitch.getString(appFrom + testDyeScore, "80_60").split("_");
            orangeScore3 = Float.parseFloat(dyeScores[0]);
            redScore3 = Float.parseFloat(dyeScores[1]);
        }

        //分段比例中扣参数
        String testSubRatio = "test_" + engineAcronym + "_score_sub_549";
        String[] subRatios = FeatureSwitch.getString(appFrom + testSubRatio, "1.3_1.55_1.25_70").split("_");
        subScoreRatio1 = Float.parseFloat(subRatios[0]);
        subScoreRatio2 = Float.parseFloat(subRatios[1]);
        subScoreRatio3 = Float.parseFloat(subRatios[2]);
        ratioScore = Float.parseFloat(subRatios[3]);
    }

    /**
     * On-screen back action; it goes through the quit dialog (code 10) rather than closing
     * directly.
     */
    public void back(View view) {
        stopTest(10, "");
    }

    /**
     * Rebuilds the part indicator: one dot per part, the current one highlighted, with a 7x2 dp
     * divider between neighbours. For total 3 and index 1 the row holds dot, divider, active dot,
     * divider, dot, which is five children.
     */
    public void createIndicator(int total, int index) {
        binding.llIndicator.removeAllViews();
        for (int i = 0; i < total; i++) {

            ImageView imageView = new ImageView(this);
            // The view is added before its params are read so the LinearLayout supplies
            // LinearLayout.LayoutParams; the cast on the next line depends on that order.
            binding.llIndicator.addView(imageView);
            LinearLayout.LayoutParams params = (LinearLayout
                    .LayoutParams) imageView.getLayoutParams();
            params.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = (ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = (Gravity.CENTER_VERTICAL);
            imageView.setLayoutParams(params);
            if (i == index) {//当前item
                imageView.setBackgroundResource(R.drawable.test_dot_p);
            } else {
                imageView.setBackgroundResource(R.drawable.test_dot_n);
            }
            if (i < total - 1) {//除开最后一个，其他都要加分隔符
                TextView divider = new TextView(this);
                binding.llIndicator.addView(divider);
                LinearLayout.LayoutParams params_textView = (LinearLayout
                        .LayoutParams) divider.getLayoutParams();
                params_textView.width = (DimenUtil.dp2px(this, 7));
                params_textView.height = (DimenUtil.dp2px(this, 2));//宽度7高度2
                params_textView.gravity = (Gravity.CENTER_VERTICAL);
                params_textView.setMargins(DimenUtil.dp2px(this, 0), 0, DimenUtil.dp2px(this, 0), 0);
                divider.setLayoutParams(params_textView);
                divider.setBackgroundColor(getResources().getColor(R.color.point_divider_color));
            }
        }
    }

    /**
     * Must assign engine; onCreate calls it after the online parameters are loaded and before the
     * subjects are built.
     */
    public abstract void initEngine(Activity context);

    /**
     * Called from test inside a try block, so any exception here becomes the code 1 error dialog.
     */
    public void engineStart() throws Exception {
        engine.start(testSubject);

    }

    /**
     * Asks for RECORD_AUDIO; a result of 1 starts the first prepare countdown, and any other
     * result closes the screen. onActivityResult calls it again for request code 1413.
     */
    private void recordPermissionChecks() {
        PermissionRequester.instance.request(activity, new PermissionItem[]{PermissionRequester.instance.createItem(Manifest.permission.RECORD_AUDIO)}, (result) -> {
            if (result == 1) {
                prepareTest();
            } else {
                activity.finish();
            }
        });
    }

    /**
     * Shared stop step for submit, stopTest and onDestroy: cancels the part timer and stops the
     * engine, but leaves the engine alive.
     */
    private void stopCountAndEngine() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (engine != null) {
            engine.stop();
            Log.e("onXFSpeech", "---->stopCountAndEngine--->");
        }
    }

    /**
     * Creates the AiPaper and the three TestSubjects (words, terms, article) that prepareTest
     * later walks through by index. For engineCode above 10 the repository is asked with -1 for
     * both counts; otherwise it is asked for 50 words and 25 terms. In both branches the counts
     * actually used are the sizes of the returned lists. Time limits depend on the engine code and
     * on whether the article comes as one text (factor 2) or as several paragraphs (factor 1).
     */
    public void initDyeWordPin() {
        int wordCount, termCount;
        if (engineCode > 10) {
            wordCount = -1;
            termCount = -1;
        } else {
            wordCount = 50;
            termCount = 25;
        }
        String userId = DeviceUtil.getUserId(activity);
        long currentTimeMillis = System.currentTimeMillis();
        aiPaper = new AiPaper(7, userId + "_" + currentTimeMillis, userId, currentTimeMillis,
                testIndex, engineCode, "wav");
        // scoreTime is the paper timestamp formatted as text in the device's default time zone.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String scoreTime = time.format(aiPaper.getTimeStamp());
        aiPaper.setScoreTime(scoreTime);
        long loadStart= System.currentTimeMillis();

        if (isMakeup) {
            dyeWordPins = ScoreFormatter.makeupWordPins;
            dyeTermPins = ScoreFormatter.makeupTermPins;
            wordCount = dyeWordPins.size();
            termCount = dyeTermPins.size();
        } else {
            dyeWordPins = DyeWordRepository.getWordPins(activity, testIndex, wordCount);
            wordCount = dyeWordPins.size();
            dyeTermPins = DyeWordRepository.getTermPins(activity, testIndex, termCount);
            termCount = dyeTermPins.size();
        }
        Log.e("currentTimeMillis", "--" + (System.currentTimeMillis() - loadStart));

        //文章句子数量
        int engineDyePlat = this.engineCode % 10;
        String testArticleCount = "";
        if (engineDyePlat == 4 || engineDyePlat == 7) {
            testArticleCount = "test_article_para_count_xs_online";
        } else if (engineDyePlat == 5 || engineDyePlat == 6) {
            testArticleCount = "test_article_para_count_xs_offline";
        } else {
            testArticleCount = "test_article_para_count_xf";
        }
        int articleCount = FeatureSwitch.getInt(testArticleCount, 1);

        List<String> articles = new ArrayList<>();
        dyeArticlePins = new ArrayList<>();

        // With a single article, its text is the concatenation of every article pin's word.
        if (articleCount == 1) {
            dyeArticlePins = DyeWordRepository.getArticlePins(activity, testIndex);
            String s = "";
            for (DyeWordPin pin : dyeArticlePins) {
                s += pin.getWord();
            }
            articles.add(s);
        }

        testSubjects = new ArrayList<>();

        int articleFactor = 1;
        if (articleCount > 1) {
            articleFactor = 1;
        } else {
            articleFactor = 2;
        }
        // Example: engineCode 14 with one article gives limits {210, 150, 240} and second values
        // {170, 110, 180}; with testTest the second values become {209, 149, 239}.
        int[] limitTmps = {105, 80, 120 * articleFactor};
        int[] timeGoneTmps = {85, 55, 90 * articleFactor};
        if (this.engineCode > 10) {
            limitTmps = new int[]{210, 150, 120 * articleFactor};
            timeGoneTmps = new int[]{170, 110, 90 * articleFactor};
        }
        if (testTest) {
            for (int i = 0; i < timeGoneTmps.length; i++) {
                timeGoneTmps[i] = limitTmps[i] - 1;
            }
        }
        // This local shadows the testSubject field; the field is only assigned in prepareTest.
        TestSubject testSubject = new TestSubject(this.engineCode, 0, limitTmps[0], timeGoneTmps[0], 1, wordCount, dyeWordPins, 10, aiPaper.getSubName(0), aiPaper.getAuFormat());
        testSubject.setSubScoreRatio(subScoreRatio1);
        testSubject.setRatioScore(ratioScore);

        TestSubject testSubject2 = new TestSubject(this.engineCode, 1, limitTmps[1], timeGoneTmps[1], 1, termCount, dyeTermPins, 5, aiPaper.getSubName(1), aiPaper.getAuFormat());
        testSubject2.setSubScoreRatio(subScoreRatio2);
        testSubject2.setRatioScore(ratioScore);

        TestSubject testSubject3 = new TestSubject(this.engineCode, 2, limitTmps[2], timeGoneTmps[2], articleCount, 0, dyeArticlePins, 0, aiPaper.getSubName(2), aiPaper.getAuFormat());
        // Paragraph texts for the article section come from the repository separately from the
        // article pins.
        testSubject3.setArticles(articleCount, DyeWordRepository.getArticleParas(activity, testIndex));
        testSubject3.setSubScoreRatio(subScoreRatio3);
        testSubject3.setRatioScore(ratioScore);


        // Order matters: index 0 must be words, 1 terms and 2 the article, because saveToRoom and
        // onActivityResult read the list by these positions.
        testSubjects.add(testSubject);
        testSubjects.add(testSubject2);
        testSubjects.add(testSubject3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1413 repeats the permission check. For the mock request, result 0 saves the normal paper
        // and 1 turns this recording into a mock paper; any other result leaves the screen as it
        // is.
        if (requestCode == 1413) {
            recordPermissionChecks();
        } else if (requestCode == request_code_mock) {
            Log.e("test2mock", "requestCode->" + resultCode);
            if (resultCode == 0) {//不测考
                saveToRoom();
            } else if (resultCode == 1) {//测考
                // The mock uses the paper id and testIndex + 20, matching the extras sent to
                // MockTestActivity in overSub.
                Mock mock = new Mock(aiPaper.getId(), aiPaper.getTestIndex() + 20);
                mock.setRecordTime(aiPaper.getTimeStamp());
                TestSubject subWord = testSubjects.get(0);
                TestSubject subTerm = testSubjects.get(1);
                TestSubject subSent = testSubjects.get(2);

                dyeWordPins = subWord.getDyePins();
                dyeTermPins = subTerm.getDyePins();

                // The scored pins from the word and term subjects are serialized into the mock, so
                // the mock paper reuses this recording's results.
                mock.setWordListStr(StoragePaths.instance.toJson(dyeWordPins));
                mock.setTermListStr(StoragePaths.instance.toJson(dyeTermPins));

                mock.setAuCountArt(subSent.getAuCount());
                mock.setAuFormats(1, 1, 1, 0);
                Intent intent = new Intent(activity, MockPaperActivity.class);
                // The mock is inserted before MockPaperActivity starts, so the new screen can load
                // it by mockId.
                PaperRepository.instance.get(activity).insertMock(mock);
                intent.putExtra("mockId", mock.getMockId());
                intent.putExtra("mockIndex", mock.getTestIndex());
                intent.putExtra("isFresh", true);
                activity.startActivity(intent);
                activity.finish();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that finished the screen before this (PthTestActivity without text) gets no test.
        if (isFinishing()) return;

        StatusBarUtil.setStatusBarLight(activity, true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_test_ai);
        binding.setLifecycleOwner(activity);
        binding.setState(state);
        binding.setTimeCount(timeCount);
        binding.setTimePrepare(timePrepare);
        binding.setSubScore(subScore);
        binding.setSubTime(subTime);
        binding.setTestType(testType);


        // engineCode must be read before initOnlinePara, initEngine and initDyeWordPin, which all
        // depend on it; the default is 1.
        engineCode = getIntent().getIntExtra("engineCode", 1);
        binding.setEngineCode(engineCode);
        testIndex = getIntent().getIntExtra("position", 0);
        isMakeup = getIntent().getBooleanExtra("isMakeup", false);

        // Cleanup is run again in stopTest, so it brackets each test run.
        AppCleanup.cleanup();

        initOnlinePara();
        initEngine(activity);
        initDyeWordPin();
        // Permission is requested only after the subjects exist, because a granted result goes
        // straight to prepareTest, which reads testSubjects.
        recordPermissionChecks();

        // A long press on the toolbar shows the engine acronym and code as a toast.
        binding.toolbar.setOnLongClickListener((view) -> {
            ToastUtil.show(activity, engineAcronym + "->" + engineCode);
            return false;
        });

        DyeWordRepository.init();


        MutableLiveData<Boolean> liveScreenLarge = getLiveScreenLarge();
        binding.setScreenLarge(liveScreenLarge);
        // When the value is true, 31 dp of horizontal padding is applied to the toolbar and text
        // area; when it is false the padding is 0.
        liveScreenLarge.observe(activity, (small) -> {
            float scrollRatio = small ? 31 : 0;
            int pad = (int) DisplayUtils.instance.dp2px(activity, scrollRatio);
            binding.toolbar.setPadding(pad, 0, pad, 0);
            binding.textShow.setPadding(pad, 0, pad, 0);
        });
    }

    /**
     * Hardware back is ignored so that leaving a test always goes through back(View) and the quit
     * dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is stopped before it is destroyed.
        stopCountAndEngine();
        if (engine != null) {
            engine.destroy();
        }
    }

    /**
     * 没交卷退出考试
     */
    @Override
    public void onStop() {
        // Leaving the app mid-test (state not -1) stops the test and shows the quit dialog; this
        // is skipped when the activity is already finishing.
        if (state.get() != -1 && !activity.isFinishing()) {
            stopTest(10, "");
        }

        super.onStop();
    }

    /**
     * Handles the character results of one part. Late results after a stop are ignored. An empty
     * or rejected result shows the incomplete-reading dialog (code 2) and clears the part so a
     * retry reads it again. Otherwise the part is scored. The method then either moves to the
     * subject's next part, to the next subject, or ends the test. Ending the test either offers
     * the mock test or calls saveToRoom.
     */
    public void overSub(List<TestChar> result) {
        if (state.get() == 2) {
            return;
        }
        if (testSubject == null) {
            return;
        }
        if (result == null || result.size() == 0) {
            stopTest(2, "");
            testSubject.clearPart();
            return;
        }
        if (testSubject.getCheckLevel() > 0) {
            if (!testSubject.checkResult(result)) {
                stopTest(2, "");
                testSubject.clearPart();
                return;
            }
        }
        testSubject.setDyeScores(orangeScore, redScore);
        if ("xs".equals(engineAcronym)) {
            testSubject.setDyeScores3(orangeScore3, redScore3);
        }
        // For the word and term sections of "xs", a character flagged by isTimeError whose
        // neighbours are both unflagged gets its span widened to the gap between them. Example:
        // A[10,20], flagged B[25,30], C[40,50] gives B the span [20,40]. The first character
        // starts at 1, and the last character keeps its own end.
        if (testSubject.getTestType() < 2 && "xs".equals(engineAcronym)) {
            for (int i = 0; i < result.size(); i++) {
                TestChar testChar = result.get(i);
                if (testChar.isTimeError(redScore)) {
                    int start = 1, end = testChar.end;
                    boolean timeError1 = false, timeError2 = false;
                    if (i != 0) {
                        TestChar charBf = result.get(i - 1);
                        timeError1 = charBf.isTimeError(redScore);
                        start = charBf.end;
                    }
                    if (i < result.size() - 1) {
                        TestChar charAf = result.get(i + 1);
                        timeError2 = charAf.isTimeError(redScore);
                        end = charAf.start;
                    }
                    if (!timeError1 && !timeError2) {
                        testChar.start = start;
                        testChar.end = end;
                    }

                }
            }
        }
        float subScore = testSubject.scoreResult(activity, testIndex, result);

        this.subScore.set(subScore);
        // A subject is finished once all its parts are scored; only the last subject (index 2)
        // ends the test, and earlier ones just advance index.
        if (testSubject.isFinished()) {
            if (index == testSubjects.size() - 1) {
                Log.e("dyePhoneme2show", "-over->");
                // State 2 is set before saving so that later results, timer events and the
                // animation below do nothing.
                state.set(2);

                boolean no_bye = PreferenceHelper.getPrefs(activity).getBoolean("test2mock_no_bye", false);
                // The mock offer needs all of these: not a makeup, engineCode from 11 to 19, the
                // "test2mock_no_bye" preference not set, and the switch on.
                if (!isMakeup && this.engineCode > 10 && this.engineCode < 20 && !no_bye &&
                        FeatureSwitch.getBoolean("switch_test2mock")) {
                    MockChoiceDialog dialog = new MockChoiceDialog(activity);

                    // Choice 0 saves normally; any other choice opens MockTestActivity for a
                    // result, which onActivityResult handles.
                    dialog.setOnChoiceListener((index) -> {
                        if (index == 0) {
                            dialog.dismiss();
                            saveToRoom();
                        } else {
                            Intent intent = new Intent(activity, MockTestActivity.class);
                            intent.putExtra("mockId", aiPaper.getId());
                            intent.putExtra("mockIndex", aiPaper.getTestIndex() + 20);
                            activity.startActivityForResult(intent, request_code_mock);
                            dialog.dismiss();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    saveToRoom();
                }
                return;
            } else {
                Log.e("dyePhoneme2show", "-subOver->");
                index++;
            }
        } else {
            testSubject.nextPart();
        }

        // The tvTimePrepare label rises in, holds and drops out over 2 s; prepareTest runs when it
        // ends, unless the test was stopped meanwhile.
        float height = binding.tvTimePrepare.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvTimePrepare,
                "translationY", height, 0f, 0f, 0f, height);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.tvTimePrepare,
                "alpha", 0f, 1f, 1f, 1f, 0f);
        alpha.setDuration(2000);
        animator.setDuration(2000);
        alpha.start();
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (state.get() != 2) {
                    prepareTest();
                }
            }
        });
        animator.start();

    }

    /**
     * Sets up the section at index. The engine is cancelled first so nothing from the previous
     * part carries over. Word and term sections are shown in a grid, and the article as text. A
     * subject's first part gets the prepare countdown before test runs; later parts call test
     * right away.
     */
    public void prepareTest() {
        engine.cancel();
        testSubject = testSubjects.get(index);

        int testType = testSubject.getTestType();
        this.testType.set(testType);

        if (DyeWordRepository.soundOn) {
            prepareTime = index == 0 ? 8000 : 5000;
            // The prepare sound plays only before the very first part of the test.
            if (index == 0 && testSubject.getPartIndex() == 0) {
                AppCleanup.playSound(activity, "test_prepare.mp3");
            }
        }

        if (testType == 2) {
            String articleStr = testSubject.getArticleText();
            binding.tvShow.setText(articleStr);
        } else {
            int layout = 0;
            // Terms (type 1) use the item_text_48 layout; words pass 0.
            if (this.testType.get() == 1) {
                layout = R.layout.item_text_48;
            }
            binding.gridWord.setLayoutManager(new GridLayoutManager(activity, testSubject.getSpanCount()));
            showWords = testSubject.getShowWords();
            wordsAdapter = new DyeWordAdapter(
                    activity, showWords, testSubject.getSpanCount(), layout);
            binding.gridWord.setAdapter(wordsAdapter);
        }
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        //document从右边进入
        ObjectAnimator docAnim = ObjectAnimator.ofFloat(binding.textShow, "translationX", screenWidth, 0f);
        docAnim.setDuration(1000);
        docAnim.start();

        // The dot indicator is built only for subjects recorded in more than one part.
        if (testSubject.getAuCount() > 1) {
            binding.llIndicator.setVisibility(View.VISIBLE);
            createIndicator(testSubject.getAuCount(), testSubject.getPartIndex());
        }
        if (testSubject.getPartIndex() > 0) {//不是第一个分段不用准备时间
            test();
            return;
        }
        state.set(0);
        vaPrepare = ValueAnimator.ofInt(0, binding.pbTest.getMax());
        vaPrepare.setDuration(prepareTime);
        vaPrepare.start();

        // Progress runs from 0 to the bar's max over prepareTime. The remaining seconds use
        // integer division, e.g. 5000 ms with 2300 ms played shows (5000 - 2300) / 1000 = 2.
        vaPrepare.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            int time = (int) valueAnimator.getCurrentPlayTime();
            binding.pbTest.setProgress(value);
            timePrepare.set((prepareTime - time) / 1000);

        });
        // When the countdown completes with sound on, "du.mp3" plays and recording starts 1 s
        // later; otherwise test is called at once. stopTest removes this listener before
        // cancelling, so a cancel never reaches here.
        vaPrepare.addListener((new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (DyeWordRepository.soundOn) {
                    AppCleanup.playSound(activity, "du.mp3");
                    binding.btSubmit.postDelayed(() -> {
                        runTest();
                    }, 1000);
                } else {
                    runTest();
                }
            }

            private void runTest() {
                test();
            }
        }));
    }

    /**
     * 储存考试结果
     */
    public void saveToRoom() {
        //添加评测引擎在线标识
        int plat = this.engineCode % 10;
        // The last digit of engineCode sets the online flag: 5 gives 2, 4 gives 1, and other
        // values leave the paper's own default.
        if (plat == 5) {//全离线
            aiPaper.setEngineOnline(2);
        } else if (plat == 4) {//全在线
            aiPaper.setEngineOnline(1);
        }
        // Word quantity is 1 below engineCode 10 and 2 from 10 to 19; higher codes keep the
        // default.
        if (this.engineCode < 10) {
            aiPaper.setWordQuantity(1);
        } else if (this.engineCode < 20) {
            aiPaper.setWordQuantity(2);
        }
        //添加引擎版本标识
        aiPaper.setEngineVersion(1);

        boolean isQuicktest = ScoreFormatter.isGroupB(activity);
        // A non-pro user in group B gets a locked paper, unless everything is unlocked, which
        // always wins.
        if (!DeviceUtil.isPro()) {
            if (isQuicktest) {
                aiPaper.setLocked(true);
            }
        }
        if (DisplayUtils.instance.isAllUnlocked()) {
            aiPaper.setLocked(false);
        }
        TestSubject testSubject1 = testSubjects.get(0);
        TestSubject testSubject2 = testSubjects.get(1);
        TestSubject testSubject3 = testSubjects.get(2);

        dyeWordPins = testSubject1.getDyePins();
        dyeTermPins = testSubject2.getDyePins();
        dyeArticlePins = testSubject3.getDyePins();

        float score1 = testSubject1.getScore();
        float score2 = testSubject2.getScore();
        float score3 = testSubject3.getScore();

        String testScoreRatio = "test_" + engineAcronym + "_score_ratio";
        // Section weights come from a switch. Example with the default 0.35, 0.35, 0.3 and section
        // scores 80, 70 and 90: 28 + 24.5 + 27 = 79.5.
        String[] scoreRatios = FeatureSwitch.getString(testScoreRatio, "0.35_0.35_0.3").split("_");
        float totalScore = score1 * Float.parseFloat(scoreRatios[0]) + score2 * Float.parseFloat(scoreRatios[1]) +
                score3 * Float.parseFloat(scoreRatios[2]);

        aiPaper.setScore(totalScore);
        aiPaper.setWordScore(score1);
        aiPaper.setTermScore(score2);
        aiPaper.setArticleScore(score3);

        float yScore1 = testSubject1.getSpeed();
        float yScore2 = testSubject2.getSpeed();
        float yScore3 = testSubject3.getSpeed();
        // The six values are three speed weights followed by three section weights. With the
        // defaults and all speeds 1: 60 × (0.35 + 0.245 + 0.09) = 41.1, and +0.5 then truncation
        // gives 41. The score is 0 unless all three speeds are positive.
        String[] speedRatioStrs = FeatureSwitch.getString("test_speed_ratio", "1_0.7_0.3_0.35_0.35_0.3").split("_");
        float[] speedRatios = new float[6];
        for (int i = 0; i < speedRatioStrs.length; i++) {
            speedRatios[i] = Float.parseFloat(speedRatioStrs[i]);
        }
        int score = (int) (0.5f + 60f * (yScore1 > 0 && yScore2 > 0 && yScore3 > 0 ?
                (speedRatios[0] * yScore1 * speedRatios[3] + speedRatios[1] * yScore2 * speedRatios[4] + speedRatios[2] * yScore3 * speedRatios[5]) : 0));

        //xs平均音量
        if ("xs".equals(engineAcronym) && readCount > 0) {
            // Volumes are sorted loudest first, so the average below covers the readCount loudest
            // readings; integer division gives, e.g., (60 + 50 + 41) / 3 = 50.
            Collections.sort(volumeList, new Comparator<Integer>() {
                @Override
                public int compare(Integer v1, Integer v2) {
                    return v2 - v1;
                }
            });
            int countNum = 0;
            for (int i = 0; i < readCount; i++) {
                countNum += volumeList.get(i);
            }
            String volumeAndSpeed = countNum / readCount + ";" + score;
            aiPaper.setVolumeAndSpeed(volumeAndSpeed);
        }

        //1.加权倍数
        //2.高分比例
        String testXxPhonemeRatio = "test_" + engineAcronym + "_phoneme_ratio";
        // Defaults: phoneme stretch 1.45, tone stretch 1.45, and a threshold of 70 above which
        // scores are adjusted.
        String[] xxScores = FeatureSwitch.getString(testXxPhonemeRatio, "1.45_1.45_70").split("_");
        float phonemeRatio = Float.parseFloat(xxScores[0]);
        float toneRatio = Float.parseFloat(xxScores[1]);
        float phonemeHighRatio = Float.parseFloat(xxScores[2]);

        float[] avPhonemes = testSubject1.getPhonemeScores();
        float[] avPhonemes2 = testSubject2.getPhonemeScores();
        int[] avWordCounts = testSubject1.getPhonemeCounts();
        int[] avWordCounts2 = testSubject2.getPhonemeCounts();
        float[] phonemeScores = new float[avPhonemes.length];
        String switchSpecial = "a";
        int xsSwitch;
        // For "xs" the special method switch defaults to 2, which includes the article subject in
        // the averages; every other engine uses 1, which covers words and terms only.
        if ("xs".equals(engineAcronym)) {
            xsSwitch = FeatureSwitch.getInt("test_xs_specialmethod_switch", 2);
            if (xsSwitch == 1) {
                switchSpecial = "a";
            } else {
                switchSpecial = "b";
            }
        } else {
            xsSwitch = 1;
        }
        float specialPhonemeTotal = 0;
        for (int i = 0; i < avPhonemes.length; i++) {
            //读音平均分
            if (xsSwitch == 2) {//总方法
                // Each category's score is the summed scores divided by the summed counts; a
                // category with no counts yields NaN or infinity, which the next check turns into
                // 0.
                phonemeScores[i] = (avPhonemes[i] + avPhonemes2[i] + testSubject3.getPhonemeScores()[i]) / (avWordCounts[i] + avWordCounts2[i] +
                        testSubject3.getPhonemeCounts()[i]);
            } else {
                phonemeScores[i] = (avPhonemes[i] + avPhonemes2[i]) / (avWordCounts[i] + avWordCounts2[i]);
            }
            if (Float.isNaN(phonemeScores[i]) || Float.isInfinite(phonemeScores[i])) {
                phonemeScores[i] = 0;
            }
            // Scores above the threshold are spread away from 100. Example: 80 becomes 100 - 1.45
            // × 20 = 71. Above 90 they are first lowered by 1.15^(s-90) - 1.1. For 95: 95 - 0.911
            // = 94.089, then 100 - 1.45 × 5.911 ≈ 91.43.
            if (phonemeScores[i] > phonemeHighRatio) {//只有高分段的才需要提分
                if (phonemeScores[i] > 90) {
                    String xsAddSub = "test_" + engineAcronym + "_sub_coefficient_90";
                    String[] ratios = FeatureSwitch.getString(xsAddSub, "1.15_1.1").split("_");
                    float weights = Float.parseFloat(ratios[1]);
                    weights = (float) (Math.pow(Float.parseFloat(ratios[0]), phonemeScores[i] - 90) - weights);
                    phonemeScores[i] -= weights;
                }
                // Category 5 uses the tone ratio; categories 0 to 4 use the phoneme ratio and feed
                // the five-category average tracked below.
                float nowRatio = (i == 5) ? toneRatio : phonemeRatio;
                phonemeScores[i] = 100f - nowRatio * (100f - phonemeScores[i]);
            }
            Log.e("avPhonemes", "-" + i + "->" + phonemeScores[i]);

            if (i < 5) {
                specialPhonemeTotal += phonemeScores[i];
            }
        }
        if (engineAcronym.equals("xs")) {
            switchSpecial = xsSwitch == 1 ? "a" : "b";
        } else {
            switchSpecial = "";
        }
        String keyStr = "test_" + engineAcronym + switchSpecial + "_special_average";
        // The average of categories 0 to 4 is reported once per key: the preference starts true
        // and is set to false after the first report.
        if (PreferenceHelper.getPrefs(activity).getBoolean(keyStr, true)) {
            String average = new DecimalFormat("0.0").format(specialPhonemeTotal / 5f);
            AnalyticsTracker.track(activity, keyStr, average);
            PreferenceHelper.getEditor(activity).putBoolean(keyStr, false).commit();
            Log.e("keyStr", "keyStr-->" + keyStr);
        }


        // Categories 0 to 4 go to the Zcs, Nasal, Nlhf, Jqx and Other scores, and category 5 goes
        // to the tone score.
        aiPaper.setZcsScore(phonemeScores[0]);
        aiPaper.setNasalScore(phonemeScores[1]);
        aiPaper.setToneScore(phonemeScores[5]);
        aiPaper.setNlhfScore(phonemeScores[2]);
        aiPaper.setJqxScore(phonemeScores[3]);
        aiPaper.setOtherScore(phonemeScores[4]);
        aiPaper.setDefeatPercent(ScoreFormatter.getDefeatPercent(totalScore));
        aiPaper.setWordAuCount(testSubject1.getAuCount());
        aiPaper.setTermAuCount(testSubject2.getAuCount());
        aiPaper.setArticleAuCount(testSubject3.getAuCount());

        float finalYScore = yScore1;
        float finalYScore2 = yScore2;
        float finalYScore3 = yScore3;
        // Database work runs off the main thread; the score screen is started from this thread
        // only after the transaction has finished.
        new Thread(() -> {
            AppDatabase database = AppDatabase.getInstance(activity);

            // Every saved paper gets the rank 999, which is also sent to the score screen.
            aiPaper.setRank(999);

            long currentTimeMillis = System.currentTimeMillis();
            // Each pin is stamped with the paper id, the paper index and its section (0 words, 1
            // terms, 2 article) so it can be loaded back by paper.
            for (DyeWordPin p : dyeWordPins) {
                p.setPaperId(aiPaper.getId());
                p.setIndex(aiPaper.getTestIndex());
                p.setSub(0);
            }
            for (DyeWordPin p : dyeTermPins) {
                p.setPaperId(aiPaper.getId());
                p.setIndex(aiPaper.getTestIndex());
                p.setSub(1);
            }
            for (DyeWordPin p : dyeArticlePins) {
                p.setPaperId(aiPaper.getId());
                p.setIndex(aiPaper.getTestIndex());
                p.setSub(2);
            }
            Log.e("roomSpeed", "dye-3--prepare-->" + (System.currentTimeMillis() - currentTimeMillis));

            // The paper and all three pin lists are inserted in a single transaction, so either
            // everything is stored or nothing is.
            database.runInTransaction(() -> {
                long time = System.currentTimeMillis();
                database.aiPaperDao().insert(aiPaper);
                Log.e("roomSpeed", "paper-insert-->" + (System.currentTimeMillis() - time));
                time = System.currentTimeMillis();
                database.dyeWordPinDao().insertAll(dyeWordPins);
                Log.e("roomSpeed", "dye-word--insert-->" + (System.currentTimeMillis() - time));
                time = System.currentTimeMillis();
                database.dyeWordPinDao().insertAll(dyeTermPins);
                Log.e("roomSpeed", "dye-term--insert-->" + (System.currentTimeMillis() - time));
                time = System.currentTimeMillis();
                database.dyeWordPinDao().insertAll(dyeArticlePins);
                Log.e("roomSpeed", "dye-art--insert-->" + (System.currentTimeMillis() - time));


            });
            Class<?> scoreActivity = DyeWordRepository.getScoreActivity(engineCode, aiPaper.getVersion());

            Intent intent = new Intent(activity, scoreActivity);
            intent.putExtra("fromTest", true);
            intent.putExtra("id", aiPaper.getId());
            intent.putExtra("score", aiPaper.getScore());
            intent.putExtra("rank", aiPaper.getRank());
            intent.putExtra("yScore1", finalYScore);
            intent.putExtra("yScore2", finalYScore2);
            intent.putExtra("yScore3", finalYScore3);
            intent.putExtra("volumeAndSpeed", aiPaper.getVolumeAndSpeed());
            // For a paper that is not full, a counter is incremented, prefixed "B" for group B
            // users.
            if (!aiPaper.isFull()) {
                String whoisF = "";
                if (ScoreFormatter.isGroupB(activity)) {
                    whoisF = "B";
                }
                AnalyticsTracker.increment(activity, whoisF + "test_quicktest_num");
            }
            activity.startActivity(intent);
            activity.finish();
        }).start();
        // The locally stored score is the total truncated to an int, e.g. 79.5 becomes 79;
        // ParamHolder keeps the float value.
        int intScore = (int) totalScore;
        ParamHolder.setTestScore(testIndex, totalScore);
        ScoreUtil.updateTestScore(activity, testIndex, intScore);


        List<CharScoreUp> charScoreUps = new ArrayList<>();
        charScoreUps.addAll(testSubject1.getCharScoreUps());
        charScoreUps.addAll(testSubject2.getCharScoreUps());

        DyeWordRepository.addCharScoreUps(charScoreUps);
    }

    /**
     * The submit button acts only while recording (state 1).
     */
    public void stop2commit(View view) {
        if (state.get() == 1) {
            submit();
        }
    }

    /**
     * Stops the run and shows the error or quit dialog for the given code. It returns early when
     * the state is already 2 or the activity is finishing, so only one dialog appears. Setting
     * state 2 also makes overSub and the prepare animations ignore anything that arrives later.
     * "Retry" sets state 0 and prepares the current section again. "Quit" and the close button
     * finish the screen.
     */
    public void stopTest(int code, String errorTip) {
        if (state.get() == 2 || activity.isFinishing()) {
            return;
        }

        String title = "考试出错了，考试时请大声朗读哦";
        String subTitle = "若退出考试将退回50学币";

        // 0 for non-pro users outside group B, whose texts mention the refund; 1 for everyone
        // else.
        int i = !isPro && !ScoreFormatter.isGroupB(activity) ? 0 : 1;
        String bottomLeftTitle = "退出考试";
        String bottomRightTitle = "再次尝试";
        switch (code) {
            case 0:
                title = "考试出错了哦";
                if (i != 0) {
                    subTitle = "请重新测试以获取准确分数 " + errorTip;
                }
                break;
            case 1:
                title = "考试出错了! " + errorTip;
                if (i != 0) {
                    subTitle = "请重新测试以获取准确分数";
                }
                bottomLeftTitle = "退出";
                break;
            case 2:
                title = "检测到您没有完整读完考题";
                subTitle = "请重新测试以获取准确分数";
                bottomLeftTitle = "退出";
                break;
            case 3:
                title = "考试出错，请开启录音权限";
                subTitle = "开启方法：设置-普通话测试-麦克风";
                // An empty right title means the dialog shows only the quit button, with the
                // single-button background; codes 3 and 4 have no retry.
                bottomRightTitle = "";
                break;
            case 4:
                title = "联网失败";
                subTitle = "本次考试不会扣取学币";
                bottomRightTitle = "";
                break;
            case 5:
                title = "联网超时";
                if (i != 0) {
                    subTitle = "";
                } else {
                    subTitle = "若现在退出将退回50学币";
                }
                bottomLeftTitle = "退出";
                break;
            case 6:
                title = "考试出错了，考试时请大声朗读";
                if (i != 0) {
                    subTitle = "";
                } else {
                    subTitle = "若现在退出将退回50学币";
                }
                bottomLeftTitle = "退出";
                break;
            case 7:
                title = "引擎初始化失败，请重试";
                if (i != 0) {
                    subTitle = "";
                } else {
                    subTitle = "若现在退出将退回50学币";
                }
                bottomLeftTitle = "退出";
                break;
            case 8:
                title = "考试出错啦-" + errorTip;
                if (i != 0) {
                    subTitle = "请重新测试以获取准确分数";
                }
                bottomLeftTitle = "退出";
                break;
            case 9:
                title = "考试出错了. " + errorTip;
                if (i != 0) {
                    subTitle = "请重试";
                }
                bottomLeftTitle = "退出";
                break;
            case 10:
                title = i != 0 ? "确认现在退出考试？" : "现在退出考试将退回50学币";
                subTitle = "若选择继续测试将重考本题";
                bottomRightTitle = "继续测试";
                bottomLeftTitle = "退出";
                break;
            // Codes outside 0 to 10 keep the generic title and subtitle and show "退出" with a retry
            // button.
            default:
                bottomLeftTitle = "退出";
                break;
        }
        state.set(2);
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise start recording behind the dialog.
        if (vaPrepare != null) {
            vaPrepare.removeAllListeners();
            vaPrepare.cancel();
        }

        Log.e("testActivity", "-error-->" + errorTip);
        stopCountAndEngine();
        CommonDialog dialog = new CommonDialog(activity)
                .setText(title, subTitle).setImage(code == 10 ? R.drawable.dialog_img_quittest : R.drawable.dialog_img_testerror);
        dialog.addButton(bottomRightTitle.length() > 0 ?
                        R.drawable.oval_dialog_bt_left : R.drawable.oval_bottom_white_8
                , bottomLeftTitle, R.color.text_dialog_cancel, ((dialog1) -> {
                    dialog1.dismiss();
                    activity.finish();
                }));
        if (bottomRightTitle.length() > 0) {
            dialog.addButton(R.drawable.oval_dialog_bt_right, bottomRightTitle, com.pelviro.hcads.R.color.white, ((dialog1 -> {
                dialog1.dismiss();
                state.set(0);
                prepareTest();
            })));
        }
        dialog.setOnCloseListener((dialog1) -> {
            dialog1.dismiss();
            activity.finish();
        });
        dialog.show();
        // The error is reported when the switch string contains the code's digits.
        String upStrs = FeatureSwitch.getString("test_error_up_types", "");
        if (upStrs.contains("" + code)) {//3=开启录音权限
            ScoreFormatter.reportError(activity, "t-" + errorTip);
        }
        AppCleanup.cleanup();
    }

    /**
     * Ends recording early or on timeout: state 3 and score -2 mark the wait for results, the
     * button and timer fade, a loading animation then starts, and the timer and engine are
     * stopped.
     */
    public void submit() {
        state.set(3);
        subScore.set(-2);
        Animation submitAnim = AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
        binding.btSubmit.startAnimation(submitAnim);
        binding.tvTime.startAnimation(submitAnim);
        submitAnim.start();
        submitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivTesting.setImageResource(R.drawable.anim_loading_block);
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivTesting.getDrawable();
                animationDrawable.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        stopCountAndEngine();
    }

    /**
     * Starts recording the current part. Calls made while already recording or stopped are
     * ignored. It starts a one-second countdown that submits when time runs out, then starts the
     * engine and logs the test start for analytics.
     */
    public void test() {
        if (state.get() == 1 || state.get() == 2) {
            return;
        }
        state.set(1);
        subTime.set(testSubject.getSubTime());

        ObjectAnimator timeAnim = ObjectAnimator.ofFloat(binding.tvTime, "translationY", binding.tvTime.getHeight(), 0f);
        timeAnim.setDuration(500);
        timeAnim.start();
        ObjectAnimator timeAnimAlpha = ObjectAnimator.ofFloat(binding.tvTime, "alpha", 0f, 1f);
        timeAnimAlpha.setDuration(500);
        timeAnimAlpha.start();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        int testTime = testSubject.getTestTime();


        // The interval emits its first tick immediately on the io scheduler and is delivered on
        // the main thread. With testTime 85, tick 85 gives a margin of 0 and submits; submit
        // cancels the subscription, so it fires only once.
        subscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((time) -> {

                    Log.e("interval", "--->" + time + " visible-->" + (binding.tvTime.getVisibility() == View.VISIBLE));
                    testTimeNow = time.intValue();
                    int margin = testTime - time.intValue();
                    timeCount.set(margin);
                    if (margin <= 0) {
                        submit();
                    }

                }, e -> {

                    // A timer error is shown as error code 0.
                    stopTest(0, "Observable");
                });
        try {
            engineStart();
            String parent = "";
            if (engineCode > 20) {
                parent = "pthxx";
            } else {
                parent = "testing";
            }
            String desc = "test_times_" + parent;
            String postfix = "";
            // The analytics label adds a suffix from the last digit of engineCode; digits other
            // than 4 to 7 add none.
            switch (this.engineCode % 10) {
                case 4:
                    postfix = "-全在线";
                    break;
                case 5:
                    postfix = "-全离线";
                    break;
                case 6:
                    postfix = "-12题在线,3题离线";
                    break;
                case 7:
                    postfix = "-12题离线,3题在线";
                    break;
            }
            AnalyticsTracker.track(activity, desc, engineAcronym + postfix);
        } catch (Exception e) {
            e.printStackTrace();
            stopTest(1, "0_" + e.getMessage());
            AnalyticsTracker.track(activity, "test_error_" + engineAcronym, "0_" + e.getMessage());
        }

    }

}
