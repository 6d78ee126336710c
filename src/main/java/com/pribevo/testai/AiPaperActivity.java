/*
 * Shows the scoring result of one paper, whose id comes from the "id" intent extra, and sends a
 * finished test run to the server. onCreate sets up data binding, the view model and a two-page
 * pager, then observes the paper LiveData. Each paper emission publishes phoneme data, builds the
 * share URL and subscribes to the three word categories, whose lists are copied into the view
 * model. The back key goes through ResultActions.handleBack. For test runs (fromTest), handleBack
 * compares the score with the running average, may ask whether to keep it, may show a research or
 * share dialog, and usually calls startUpload, which uploads merged audio and a JSON of the word
 * results and then posts the paper record.
 */
package com.pribevo.testai;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.mbaas.oss.model.OSSException;
import com.google.gson.Gson;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.fragment.AiPaperFragment;
import com.pribevo.testai.fragment.PhonemeFragment;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.AiPaperResult;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.TimeShell;
import com.pribevo.testing.BuyVipActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityAiPaperBinding;
import com.pribevo.vo.Remark;
import com.pribevo.vo.UserManager;
import com.umeng.socialize.UMShareAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.core.score.ScoreUtil;
import shared.app.exam.ExamTimeManager;
import e.p.s.y4.ApiClient;
import core.app.speech.util.DyeWordRepository;
import app.common.net.OssConfig;
import app.common.net.OssUploader;
import app.common.exam.data.PaperStorage;
import core.app.speech.util.PhonemeScoreUtil;
import app.core.util.ScoreFormatter;
import e.p.s.y4.TimeFormatter;
import app.module.share.dialog.ShareDialogCallbacks;
import core.app.survey.dialog.ResearchDialog;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import shared.app.util.ExamEntryHelper;
import app.common.util.FileUtil;
import common.app.util.PreferenceHelper;
import app.core.util.ScoreFormatter;
import common.app.util.StatusBarUtil;
import app.common.util.audio.convert.AudioConverter;
import common.remote.config.switches.FeatureSwitch;
import app.common.dialog.AlertDialogBuilder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AiPaperActivity extends BaseCompatActivity implements PhonemeFragment.PhonemeListener {
    private Phoneme6Av phoneme;
    private FragmentActivity activity;
    private String paperId;
    private boolean fromTest;
    private int count;
    /**
     * Filled only when fromTest, by applyScoreAvg. Until the first value arrives it stays 0, so in
     * handleBack a score of 85 gives |0 - 85| = 85 > 20 and the keep-or-discard dialog appears.
     */
    private float scoreAvg;
    private AiPaper paper;
    private AiPaperViewModel viewModel;
    private ActivityAiPaperBinding binding;
    private ResultActions actions;
    private Gson gson;
    private AiPaperFragment aiFragment;
    private ShareDialogCallbacks shareDialog;
    /**
     * Default share page, replaced by the remote "share_test_url" switch in onPaperLoaded, which
     * then appends the query string.
     */
    private String shareUrl = "http://share.example/h5/pthtest/shareUserscore/score.html";
    /**
     * Read from float intent extras in onCreate, defaulting to 0.
     */
    public float yScore1;
    public float yScore2;
    public float yScore3;

    /**
     * Handles category 2 (article) pins and expects a non-null list. An empty list makes the view
     * model fetch the result shell. A non-empty list marks the shell as loaded.
     */
    private void handleWordPins(final long startTime, AiPaper paper, List<DyeWordPin> pins) {
        Log.e("roomSpeed", "dye-art-->" + (System.currentTimeMillis() - startTime) + "--size--" + pins.size());
        viewModel.articleResults.setValue(pins);

        Log.e("getLiveWords", "--->" + (activity.isFinishing()));
        if (pins.size() == 0 && !activity.isFinishing()) {
            LiveData<DataShell<List<DyeWordPin>>> source = viewModel.loadShell(paper);

            // The empty observer only keeps the shellData mediator active. MediatorLiveData pulls
            // from its added sources only while it has an active observer, so without this the
            // fetch result would never reach shellData.
            source.observe(activity, shell -> {
            });
        }else {
            // Results are already stored locally, so the shell is reported as a success with no
            // payload.
            viewModel.shellData.setValue(DataShell.success(null));
        }
    }

    /**
     * Runs on every emission of the paper LiveData. startTime comes from onCreate and is
     * used only for the timing logs.
     */
    private void onPaperLoaded(final long startTime, AiPaper aiPaper) {
        Log.e("roomSpeed", "paper--->" + (System.currentTimeMillis() - startTime));
        // A null emission leaves the paper field unchanged, so it stays null if no paper has
        // arrived yet and handleBack just finishes.
        if (aiPaper == null) {
            return;
        }

        // Kept in a field because handleBack, startUpload and the upload helpers all read and
        // change this object.
        paper = aiPaper;

        binding.setPaper(aiPaper);
        binding.setViewModel(viewModel);
        // Derives the phoneme averages from the paper and publishes them for the fragments that
        // observe phonemeData.
        phoneme = PhonemeScoreUtil.toPhoneme(aiPaper);
        viewModel.phonemeData.setValue(phoneme);

        shareUrl = FeatureSwitch.getString("share_test_url", shareUrl);
        // Appends the user name, formatted total and sub-scores, defeat percentage and score image
        // as query parameters to the share URL.
        shareUrl += "?username=" + ScoreUtil.getUserName(activity) +
                "&score=" + ScoreFormatter.format(aiPaper.getScore()) +
                "&beaten=" + aiPaper.getDefeatPercent() + "%" +
                "&img=" + ScoreFormatter.getScoreImage(aiPaper.getScore()) +
                "&zcsScore=" + ScoreFormatter.format(aiPaper.getZcsScore()) +
                "&nasalScore=" + ScoreFormatter.format(aiPaper.getNasalScore()) +
                "&toneScore=" + ScoreFormatter.format(aiPaper.getToneScore()) +
                "&nlhfScore=" + ScoreFormatter.format(aiPaper.getNlhfScore()) +
                "&jqxScore=" + ScoreFormatter.format(aiPaper.getJqxScore()) +
                "&otherScore=" + ScoreFormatter.format(aiPaper.getOtherScore());

        // 0: words, 1: terms, 2: article
        viewModel.getWords(paperId, 0).observe(this, pins -> handleWordResults(startTime, pins));

        viewModel.getWords(paperId, 1).observe(this, pins -> handleTermResults(startTime, pins));

        // The article observer also receives aiPaper, because an empty article list triggers
        // loadShell for this paper.
        viewModel.getWords(paperId, 2).observe(this, pins -> handleWordPins(startTime, aiPaper, pins));


    }

    /**
     * Plain name/count pair. As a non-static inner class it needs an AiPaperActivity instance to
     * be created.
     */
    public class NameCount {
        public String name;
        public int count;

        public NameCount(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }


    /**
     * A null value keeps the previous average, which starts at 0.
     */
    private void applyScoreAvg(Float aFloat) {
        if (aFloat == null) {
            return;
        }
        scoreAvg = aFloat.floatValue();
    }

    /**
     * intValue narrows the Long, so counts beyond the int range wrap.
     */
    private void applyCount(Long aLong) {
        if (aLong != null) {
            count = aLong.intValue();
        }
    }

    /**
     * Runs before the observeOn switch in startUpload, on whichever thread the upload observable
     * emits. On server code 200 it zeroes the three audio counts and writes the paper to Room. For
     * any code it returns the message, which the subscriber only logs.
     */
    private String onUploadResult(TimeShell timeShell) {
        int code = timeShell.getCode();
        if (code == 200) {
            paper.setArticleAuCount(0);
            paper.setWordAuCount(0);
            paper.setTermAuCount(0);
            AppDatabase.getInstance(activity).paperDao().update(paper);
        }
        Log.e("upstreamAiPaper", "shell-->" + new Gson().toJson(timeShell));
        return timeShell.getMsg();
    }

    /**
     * Exceptions.propagate wraps checked exceptions so they can be thrown inside map. The error
     * then skips every later step and reaches the error action in startUpload.
     */
    private String combineAudio(final AudioConverter converter, final String paperPath, Integer index) {
        try {
            return paper.combineAndConvertAu(converter, paperPath, index);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }

    private String uploadResultJson(final String paperPath, Integer count) {
        Log.e("upstreamAiPaper", "count-->" + count);

        // One decimal place with DecimalFormat's default half-even rounding, e.g. 87.26 becomes
        // "87.3".
        String score = new DecimalFormat("0.0").format(paper.getScore());
        String jsonPath = paperPath + "words.json";

        AiPaperResult result = new AiPaperResult();
        result.setWordResult(viewModel.wordResults.getValue());
        result.setTermResult(viewModel.termResults.getValue());
        result.setArticleResult(viewModel.articleResults.getValue());
        List<DyeWordPin> pins = viewModel.articleResults.getValue();
        FileUtil.writeFile(jsonPath, gson.toJson(result));

        String fileName = DyeWordRepository.getEngineName(paper.getEngine()) + "_" + score + "_" + paper.getId() + ".json";
        String objKey = OssConfig.instance.getJsonDir() + fileName;

        try {
            OssUploader.upload(objKey, jsonPath, "json");
        } catch (FileNotFoundException | OSSException e) {
            throw Exceptions.propagate(e);
        }

        return "http://cdn.example/" + objKey;
    }

    /**
     * Points the paper at the audio directory URL, marks the audio format as mp3, stores the JSON
     * URL, then posts the whole paper record through ApiClient.
     */
    private  Observable<TimeShell> uploadAudio(String jsonUrl){
        String audioUrl = "http://cdn.example/" + OssConfig.instance.getAudioDir();
        paper.setUrlPath(audioUrl);
        paper.setAuFormat("mp3");
        paper.setWordResult(jsonUrl);
        return ApiClient.getInstance().uploadPaper(paper);
    }

    /**
     * Pipeline over indices 0 to 3: each index is merged and converted to one audio file and
     * uploaded. Then the result JSON is uploaded and the paper is posted. Work runs on the io
     * scheduler. The subscription is not stored, so it keeps running after callers finish the
     * activity right away. Failures are only printed and logged.
     */
    private void startUpload() {
        Log.e("upstreamAiPaper", "start-->");
        final String paperPath = PaperStorage.instance.getPaperDir(activity, paper.getId());
        final AudioConverter converter = new AudioConverter();
        Observable.just(0, 1, 2, 3)
                .map(index -> combineAudio(converter, paperPath, index))
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String path) {
                        // Prefixes the bare file name with the paper id, so a path ending in
                        // "/b.mp3" becomes "<id>_b.mp3" under the audio directory.
                        String name = path.substring(path.lastIndexOf("/") + 1);
                        name = paper.getId() + "_" + name;
                        String objKey = OssConfig.instance.getAudioDir() + name;
                        Log.e("upstreamAiPaper", "path-->" + path);
                        Log.e("upstreamAiPaper", "objKey-->" + objKey);
                        try {
                            OssUploader.upload(objKey, path, "mp3");
                        } catch (Exception e) {
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .count()
                .map(integer -> uploadResultJson(paperPath, integer))
                .flatMap(string -> uploadAudio(string))
                .map(timeShell -> onUploadResult(timeShell))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        Log.e("upstreamAiPaper", str);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.e("upstreamAiPaper", throwable.toString());
                    }
                });
    }

    /**
     * Set as the layout's listener in onCreate and also called by onKeyDown for the back key.
     */
    public class ResultActions {
        /**
         * Negative choice of the fluctuation dialog: the paper is saved locally through the view
         * model and is not uploaded.
         */
        private void saveAndFinish(SweetAlertDialog dialog) {
            dialog.dismissWithAnimation();
            viewModel.savePaper(paper);
            activity.finish();
        }

        /**
         * Positive choice: startUpload subscribes at once and runs on its own, so finishing the
         * activity right after does not cancel it.
         */
        private void uploadAndFinish(SweetAlertDialog dialog) {
            startUpload();
            dialog.dismissWithAnimation();
            activity.finish();
        }

        private void finishOnDismiss(DialogInterface dialogInterface) {
            activity.finish();
        }

        private void finishIfFromX(final boolean fromX, DialogInterface dialogInterface) {
            if (fromX) {
                activity.finish();
            }
        }

        /**
         * Without a loaded paper there is nothing to upload, so the activity just closes.
         */
        public void handleBack() {
            if (paper == null) {
                activity.finish();
                return;
            }

            if (fromTest) {
                // 1000 marks that the research popup has already been shown
                int oneEngineTimes = PreferenceHelper.getPrefs(activity).getInt("oneEngineTimes", 0);
                // Counts consecutive test results per engine code (engine % 10). Engine 12 gives
                // code 2. A different code than last time resets the count to 1, the same code
                // adds one. Once the value is the 1000 sentinel, counting stops.
                if (oneEngineTimes < 1000) {
                    int oneEngineCode = PreferenceHelper.getPrefs(activity).getInt("oneEngineCode", 0);
                    int code = paper.getEngine() % 10;
                    if (oneEngineCode != code) {
                        oneEngineCode = code;
                        PreferenceHelper.getEditor(activity).putInt("oneEngineCode", oneEngineCode).commit();
                        oneEngineTimes = 1;
                        PreferenceHelper.getEditor(activity).putInt("oneEngineTimes", oneEngineTimes).commit();
                    } else {
                        ++oneEngineTimes;
                        PreferenceHelper.getEditor(activity).putInt("oneEngineTimes", oneEngineTimes).commit();
                    }
                }

                // Score and average more than 20 apart (e.g. average 70, score 95 gives 25) shows
                // a keep-or-discard dialog. Both buttons finish the activity, and the method
                // returns without uploading here.
                if (Math.abs(scoreAvg - paper.getScore()) > 20) {
                    new AlertDialogBuilder(activity, R.style.alert_dialog)
                            .setTitle("检测到您的成绩起伏较大").setTitleColor("#535859").setContent("您是否采纳本次测评？")
                            .setContentColor("#535859")
                            .setImage(R.drawable.dialog_img_fivestar).setNegativeText("不采纳").setPositiveText("采纳")
                            .setNegativeListener(dialog -> saveAndFinish(dialog))
                            .setPositiveListener(dialog -> uploadAndFinish(dialog))
                            .show();
                    return;
                }

                // With a normal score change the result is uploaded without asking.
                startUpload();

                // When the same engine has been used the remote threshold number of times (default
                // 2), the research popup is shown once. Its dismissal finishes the activity, and
                // writing 1000 keeps it from showing again.
                if (oneEngineTimes >= FeatureSwitch.getInt("test_research_popup_rule", 2) && oneEngineTimes < 1000) {
                    ResearchDialog dialog = new ResearchDialog(activity, R.style.alert_dialog_trans);
                    dialog.setOnDismissListener(dialogInterface -> finishOnDismiss(dialogInterface));
                    String engineName = DyeWordRepository.getEngineName(paper.getEngine());
                    // The remote switch key is built from the engine name, and the engine code is
                    // passed as well.
                    dialog.setup(FeatureSwitch.getInt("test_research_" + engineName + "_popup_switch", 0), paper.getEngine() % 10).show();
                    AnalyticsTracker.track(activity, "test_popup_counts", engineName);
                    PreferenceHelper.getEditor(activity).putInt("oneEngineTimes", 1000).commit();
                    return;
                }

                Remark remark = new Remark(UserManager.getUser().getRemark());
                int times = remark.shareCount;
                Log.e("Remark", "times-->" + times);
                // Shows the share prompt while the user's share count is below 20 and the prompt
                // has not yet been marked shown for this key. Otherwise the activity closes.
                if (times < 20 &&
                        !TimeFormatter.isShown(activity, "paper_ai_share_dialog")) {
                    showShareDialog(fromTest);
                    AnalyticsTracker.track(activity, "test_sharescore_exposure");
                    TimeFormatter.markShown(activity, "paper_ai_share_dialog");
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        }

        public void openBuyVip() {
            Intent intent = new Intent(activity, BuyVipActivity.class);
            activity.startActivity(intent);
            AnalyticsTracker.track(activity, "pthtest_buy_click", "得分结果-点击底部按钮进入");
        }

        /**
         * The dialog is built once. fromX and shareUrl are captured at that first call, so later
         * calls reuse them. Dismissal finishes the activity only when fromX was true.
         */
        public void showShareDialog(boolean fromX) {
            if (shareDialog == null) {
                shareDialog = new ShareDialogCallbacks(activity, R.style.alert_dialog_trans);
                shareDialog.setOnDismissListener(dialogInterface -> finishIfFromX(fromX, dialogInterface));
                shareDialog.setUrl(shareUrl);
            }
            shareDialog.show();
        }
    }


    private void handleWordResults(final long startTime, List<DyeWordPin> pins) {
        // Null lists from the word query are skipped. handleTermResults has no such check and
        // dereferences pins.
        if (pins == null) {
            return;
        }
        Log.e("roomSpeed", "dye-word-->" + (System.currentTimeMillis() - startTime) + "--size--" + pins.size());
        viewModel.wordResults.setValue(pins);
    }

    private void handleTermResults(final long startTime, List<DyeWordPin> pins) {
        Log.e("roomSpeed", "dye-term-->" + (System.currentTimeMillis() - startTime) + "--size--" + pins.size());
        viewModel.termResults.setValue(pins);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the UMeng share SDK so its share callbacks can finish.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the status bar style is applied before any content is
        // created.
        StatusBarUtil.setStatusBar(this, true);
        super.onCreate(savedInstanceState);
        paperId = getIntent().getStringExtra("id");
        activity = this;
        fromTest = getIntent().getBooleanExtra("fromTest", false);
        yScore1 = getIntent().getFloatExtra("yScore1", 0);
        yScore2 = getIntent().getFloatExtra("yScore2", 0);
        yScore3 = getIntent().getFloatExtra("yScore3", 0);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ai_paper);
        binding.setLifecycleOwner(activity);
        actions = new ResultActions();
        binding.setListener(actions);

        // The device helper is initialised only for test runs, and only if it is not ready yet.
        if (fromTest && !DeviceUtil.isReady()) {
            DeviceUtil.init();
        }

        ExamTimeManager instance = ExamTimeManager.getInstance(activity);
        AiPaperViewModel.Factory factory = new AiPaperViewModel.Factory(instance, paperId);
        // ViewModelProvider keeps one instance across configuration changes. The factory passes
        // the ExamTimeManager and paper id to its constructor.
        viewModel = new ViewModelProvider(activity, factory).get(AiPaperViewModel.class);
        // Only fields marked @Expose are serialised, which limits what goes into the uploaded
        // words.json.
        gson = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PhonemeFragment.newInstance(paperId));
        aiFragment = AiPaperFragment.newInstance(paperId);
        fragments.add(aiFragment);
        // Page 0 is the phoneme fragment and page 1 is aiFragment. The titles are the
        // pronunciation and error analysis tabs.
        binding.vpPaperAi.setAdapter(new FragAdapter(activity.getSupportFragmentManager(), fragments, new String[]{"发音分析", "错误分析"}));
        binding.tabPaperAi.setupWithViewPager(binding.vpPaperAi);

        final long startTime = System.currentTimeMillis();

        viewModel.paper.observe(this, aiPaper -> onPaperLoaded(startTime, aiPaper));


        binding.vpPaperAi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For engines above 10, selecting page 1 asks the error fragment to set up its
                // audio controller, and this repeats on every selection of that page.
                if (paper!=null&&paper.getEngine()>10) {
                    if (position == 1) {
                        aiFragment.initAuController();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The score average and exam count are only needed by handleBack's test-run branch, so
        // they are observed only then.
        if (fromTest) {
            viewModel.getScoreAvg().observe(activity, value -> applyScoreAvg(value));
            ExamEntryHelper.record(activity);
            ExamTimeManager.getInstance(activity).getCount().observe(activity, count -> applyCount(count));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is not called, so the default back handling there does not run.
        // handleBack decides whether and when the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actions.handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public List<Phoneme> getPhonemes() {
        return null;
    }


}
