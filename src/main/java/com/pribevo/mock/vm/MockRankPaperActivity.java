/*
 * Shows one ranked mock-exam paper: its marked single-syllable words, multi-syllable terms and
 * article, the speaking topics, and players for the recorded answers, the teacher's comment and
 * the practice audio. A caller must hand the paper over through the static setter before starting
 * the activity, or onCreate closes at once. loadData fetches the paper's text from a URL or from
 * local storage, and renderResult colours each item from the paper's per-character detail strings.
 * TrackedPlayListener lets VIP users play anything, gives non-VIP users a single free trial stored
 * in preferences, and reports each player's first play to analytics.
 */
package com.pribevo.mock.vm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.mock.model.MockRank;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.pinyin.TextRcvAdapter;
import com.pribevo.testai.model.AiPaperResult;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.pinyin.DyePinCharAdapter;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMockRankPaperBinding;
import com.pribevo.view.GridRecyManger;

import common.remote.config.switches.FeatureSwitch;
import common.app.mock.LevelBinder;
import lib.base.mock.StoragePaths;
import common.app.widget.listener.OnPlayClickListener;
import common.app.util.ScreenUtil;
import app.common.text.DisplayUtils;
import common.app.pinyin.PinyinWord;
import e.p.s.y4.AppCleanup;
import core.app.speech.util.DyeWordRepository;
import e.p.s.y4.FileDeleter;
import base.common.ui.dialog.CommonDialog;
import app.common.ui.dialog.WordAudioDialog;
import app.common.util.AnalyticsTracker;
import common.app.util.AppJumpUtils;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import common.app.util.HttpUtil;
import common.app.util.PreferenceHelper;
import common.app.util.StatusBarUtil;

import java.util.List;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class MockRankPaperActivity extends BaseCompatActivity {
    private ActivityMockRankPaperBinding binding;
    private FragmentActivity activity;
    private MockRank mockRank;

    /**
     * Static hand-off slot read by onCreate; it holds the same object that is then kept in
     * mockRank.
     */
    private static MockRank pendingMockRank;
    private ObservableBoolean showAllArt = new ObservableBoolean();
    private ObservableBoolean vip = new ObservableBoolean();

    /**
     * Load state: 0 while loading, 1 once renderResult has finished, -1 after a network or parse
     * failure.
     */
    private ObservableInt loadState = new ObservableInt();
    /**
     * Becomes 1 once the free trial has been accepted, so later clicks in this activity play
     * straight away.
     */
    private int glanceTimes = 0;

    /**
     * Called from the screen-size LiveData observer, so padding follows each change: 31dp on both
     * sides on a large screen, none otherwise.
     */
    private void applyLargeScreenPadding(Boolean isLargeScreen) {
        float paddingDp = isLargeScreen ? 31f : 0f;
        int paddingPx = (int) ScreenUtil.dp2px(activity, paddingDp);
        binding.toolbar.setPadding(paddingPx, 0, paddingPx, 0);
        binding.teacherAndMeLayout.setPadding(paddingPx, 0, paddingPx, 0);
    }

    /**
     * Opens the word audio dialog at the tapped word's position in the full word list, reading mp3
     * files from the mockRank folder.
     */
    private void showSingleSyllablePop(List<DyeWordPin> wordPins, DyeWordPin pin) {
        final WordAudioDialog dialog = new WordAudioDialog(activity);
        String folder = FileDeleter.getFolder(activity, "mockRank/");
        dialog.setPageName("mock");
        dialog.setDialogTitle("单音节字词");
        dialog.setWordPins(wordPins, wordPins.indexOf(pin), folder, "mp3");
        dialog.show();
    }

    /**
     * Only orginPinYins is handed to the dialog; the tapped pin's index is looked up in that list.
     */
    private void showMultiSyllablePop(List<DyeWordPin> orginPinYins, List<DyeWordPin> wordPins, DyeWordPin pin, int pos) {
        final WordAudioDialog dialog = new WordAudioDialog(activity);
        String folder = FileDeleter.getFolder(activity, "mockRank/");
        dialog.setPageName("mock");
        dialog.setDialogTitle("多音节字词");
        dialog.setWordPins(orginPinYins, orginPinYins.indexOf(pin), folder, "mp3");
        dialog.show();

    }

    /**
     * Flips the expanded flag and then resizes the article list: wrap_content shows every line,
     * and 248dp clips it back to a fixed window.
     */
    private void toggleShowAll(View v) {
        showAllArt.set(!showAllArt.get());

        ViewGroup.LayoutParams lp = binding.articleList.getLayoutParams();
        Log.e("showAllArt", "-->" + showAllArt.get());
        if (showAllArt.get()) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.articleList.setLayoutParams(lp);

        } else {
            lp.height = DimenUtil.dp2px(activity, 248f);
            binding.articleList.setLayoutParams(lp);
        }
    }

    /**
     * The fetch and the Gson parse run on the IO scheduler, and the result or error is delivered
     * on the main thread, where views may be touched.
     */
    private void loadWordsFromUrl(String wordsUrl) {
        Observable.just(wordsUrl).map(url -> {
            try {
                String r = HttpUtil.get(wordsUrl);
                Gson gson = new Gson();
                return gson.fromJson(r, AiPaperResult.class);
            } catch (Exception ex) {
                // Wraps the checked exception so it travels down the stream to onLoadError instead
                // of escaping the lambda.
                throw Exceptions.propagate(ex);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(r ->
                        renderResult(r), e ->
                        onLoadError(e));

    }

    /**
     * Builds a result from the stored word, term and article pins for this test index, then
     * renders it synchronously.
     */
    private void loadLocalResult() {
        int testIndex = mockRank.getTestIndex();
        AiPaperResult paperResult = new AiPaperResult();
        List<DyeWordPin> wordResult = DyeWordRepository.getWordPins(activity, testIndex);
        List<DyeWordPin> termResult = DyeWordRepository.getTermPins(activity, testIndex);
        List<DyeWordPin> articleResult = DyeWordRepository.getArticlePins(activity, testIndex);
        paperResult.setWordResult(wordResult);
        paperResult.setTermResult(termResult);
        paperResult.setArticleResult(articleResult);
        renderResult(paperResult);
    }

    /**
     * Resets the state to loading first, so a retry after an error shows the loading view again.
     */
    private void loadData() {
        loadState.set(0);
        String wordsUrl = mockRank.getWordsUrl();
        if (wordsUrl == null || wordsUrl.length() <= 0) {
            // Posting defers the local render until onCreate has returned, so the article width
            // read in renderResult is taken later than during onCreate.
            binding.articleList.post(this::loadLocalResult);
        } else {
            loadWordsFromUrl(wordsUrl);
        }
    }

    /**
     * Must be called before the activity starts; onCreate reads this value once.
     */
    public static void setPendingMockRank(MockRank mockPaperOut) {
        pendingMockRank = mockPaperOut;
    }

    /**
     * Runs on the main thread on both load paths; it assigns dye strings, attaches the three
     * adapters and fills the topic texts.
     */
    private void renderResult(AiPaperResult paperResult) {

        List<DyeWordPin> wordResult = paperResult.getWordResult();
        List<DyeWordPin> termResult = paperResult.getTermResult();
        List<DyeWordPin> articleResult = paperResult.getArticleResult();

        // 末尾补 0，防止评分串长度不足时 substring 越界
        String wordDys = mockRank.getWordDetail() + "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
        // Each single-syllable word takes one character, so word i gets wordDys.charAt(i) as a
        // one-character string.
        for (int i = 0; i < wordResult.size(); i++) {
            DyeWordPin pin = wordResult.get(i);
            String dye = wordDys.substring(i, i + 1);
            pin.setDye(dye);
        }
        String termDys = mockRank.getTermDetail() + "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
        // len is the running offset into termDys. Each term consumes as many characters as its
        // word length, so with terms of 2 and 3 characters the first gets 0–1 and the second gets
        // 2–4.
        int len = 0;
        for (int i = 0; i < termResult.size(); i++) {
            DyeWordPin pin = termResult.get(i);
            int wordLen = pin.getWord().length();
            String dye = termDys.substring(len, len + wordLen);
            pin.setDye(dye);
            len = len + wordLen;
        }

        DyePinCharAdapter wordAdapter = new DyePinCharAdapter(activity, wordResult, R.layout.item_text_pinyin_mock, R.color.text_gray);
        binding.mockWordGrid1.setAdapter(wordAdapter);
        binding.mockWordGrid1.setLayoutManager(new GridRecyManger(activity, 8));
        // Tap-to-listen popups are attached only while the remote switch is on; otherwise the
        // grids stay display-only.
        if (FeatureSwitch.isOn("switch_mock_show_word_pop")) {
            wordAdapter.setListener(pin -> showSingleSyllablePop(wordResult, pin));
        }
        DyeWordPinGridAdapter termAdapter = new DyeWordPinGridAdapter(activity, termResult, R.layout.item_text_pinyin_mock);
        binding.mockWordGrid2.setAdapter(termAdapter);
        binding.mockWordGrid2.setLayoutManager(new GridRecyManger(activity, 5));
        if (FeatureSwitch.isOn("switch_mock_show_word_pop")) {
            termAdapter.setListener((originTerms, termPin, pos) -> showMultiSyllablePop(termResult, originTerms, termPin, pos));
        }

        // The display mode is set before splitLines, so the lines are laid out in result mode.
        DisplayUtils.setMode(DisplayUtils.Mode.result);

        // The article is split into pinyin lines to fit this width, so the width has to be
        // measured already when this runs.
        int articleWidth = binding.articleList.getWidth();
        List<List<PinyinWord>> pinyinLines = DisplayUtils.splitLines(activity, articleWidth, articleResult);
        TextRcvAdapter textRcvAdapter = new TextRcvAdapter(activity, pinyinLines);
        binding.articleList.setAdapter(textRcvAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.articleList.setLayoutManager(layoutManager);
        binding.articleList.setNestedScrollingEnabled(false);

        String[] topics = activity.getResources().getStringArray(R.array.mock_topic);
        // The topic array is indexed by testIndex modulo 20, so test 23 shows entry 3. Each entry
        // holds at least two newline-separated lines, one for each topic text.
        String topic = topics[mockRank.getTestIndex() % 20];
        String[] strings = topic.split("\n");
        binding.topic1Text.setText(strings[0]);
        binding.topic2Text.setText(strings[1]);
        binding.showArtButton.setOnClickListener(this::toggleShowAll);

        loadState.set(1);
    }

    /**
     * Inner class, so it reads and changes the activity's vip flag and glanceTimes.
     */
    public class TrackedPlayListener implements OnPlayClickListener {

        private String umValue;
        /**
         * Kept per listener instance, so each of the eight players reports its first play once per
         * activity instance.
         */
        private boolean uploaded;

        public TrackedPlayListener(String umValue) {

            this.umValue = umValue;
        }

        /**
         * Sends the analytics event only on this listener's first play; the flag then blocks
         * repeats.
         */
        private void trackOnce() {
            Log.e("mockAup", "-umValue->" + umValue + " -uploaded->" + uploaded);
            if (!uploaded) {
                AnalyticsTracker.onEvent(MockRankPaperActivity.this.activity, "rating_mockexam_play", umValue);
                uploaded = true;
            }
        }

        /**
         * Accepting the trial plays the clip, records it, closes the dialog and marks the trial as
         * used for this screen.
         */
        private void onFreeTrialConfirm(final AppCleanup.PlayerView oneOfPlayerView, DialogInterface dlg) {

            oneOfPlayerView.play();
            trackOnce();
            dlg.dismiss();
            glanceTimes = 1;
        }

        @Override
        public void onPlayClick(final AppCleanup.PlayerView oneOfPlayerView) {
            // VIP users, or users who already took the trial in this activity, play directly.
            if (vip.get() || glanceTimes > 0) {

                oneOfPlayerView.play();
                trackOnce();

            } else {
                // 非会员可免费试听一次
                int rankMockGlanceTimes = PreferenceHelper.getPreferences(activity).getInt("rank_mock_glance_times", 1);
                if (rankMockGlanceTimes > 0) {

                    new CommonDialog(activity)
                            .setTopIcon(R.drawable.dialog_ic_recordonce)
                            .setTexts("恭喜获得一次试听模考录音机会", "会员不限次数试听哦")
                            .addButton(R.drawable.oval_bottom_white_8, "免费试听一次", R.color.app_color, dlg -> onFreeTrialConfirm(oneOfPlayerView, dlg))
                            .show();
                } else {
                    AppJumpUtils.jumpToVip(activity, "模考");
                }
            }
        }
    }

    /**
     * Fills the audio players from mockRank and must run after the binding exists; each square is
     * reset before it gets a source.
     */
    private void setupViews() {

        binding.example1Square.reset();
        binding.example2Square.reset();
        binding.example3Square.reset();
        binding.example4Square.reset();

        binding.mock1Square.reset();
        binding.mock2Square.reset();
        binding.mock3Square.reset();
        binding.mock4Square.reset();

        String mockFolder = StoragePaths.Companion.getReportFolder(activity, mockRank.getReportId() + "");
        String commentUrl = mockRank.getCommentUrl();
        // The comment file name is the last path segment of the URL with colons turned into
        // hyphens and spaces removed, so ".../rec 10:30.mp3" becomes "rec10-30.mp3".
        String commentFileName = commentUrl.substring(commentUrl.lastIndexOf('/') + 1).replace(":", "-").replace(" ", "");

        // Recorded answers and the comment are saved under a folder keyed by the report id, one
        // file per section index 0 to 3.
        String reportCommentFile = mockFolder + commentFileName;
        String reportWordFile = mockFolder + mockRank.getAuFilename(0);
        String reportTermFile = mockFolder + mockRank.getAuFilename(1);
        String reportArticleFile = mockFolder + mockRank.getAuFilename(2);
        String reportTopicFile = mockFolder + mockRank.getAuFilename(3);

        String repoertWordUrl = mockRank.getWordUrl();
        String repoertTermUrl = mockRank.getTermUrl();
        String repoertArticleUrl = mockRank.getArticleUrl();
        String repoertTopicUrl = mockRank.getTopicUrl();

        binding.mock1Square.setAudio(repoertWordUrl, reportWordFile);
        binding.mock2Square.setAudio(repoertTermUrl, reportTermFile);
        binding.mock3Square.setAudio(repoertArticleUrl, reportArticleFile);
        binding.mock4Square.setAudio(repoertTopicUrl, reportTopicFile);
        binding.mockTeacherBar.setCommentAudio(commentUrl, reportCommentFile);
        binding.mockTeacherBar.setTeacherPortrait(pendingMockRank.getTeacherPortrait());

        int testIndex = mockRank.getTestIndex();
        String practiceWordUrl = LevelBinder.getPracticeUrl(testIndex, 0);
        String practiceTermUrl = LevelBinder.getPracticeUrl(testIndex, 1);
        String practiceArticleUrl = LevelBinder.getPracticeUrl(testIndex, 2);

        // Practice files are named after the test index and section, so test 5's word audio is
        // "5_0.mp3" in the practice folder.
        String practiceFolder = FileDeleter.getFolder(activity, "practice/");
        String practiceWordFile = practiceFolder + "/" + testIndex + "_0.mp3";
        String practiceTermFile = practiceFolder + "/" + testIndex + "_1.mp3";
        String practiceArticleFile = practiceFolder + "/" + testIndex + "_2.mp3";

        binding.example1Square.setAudio(practiceWordUrl, practiceWordFile);
        binding.example2Square.setAudio(practiceTermUrl, practiceTermFile);
        binding.example3Square.setAudio(practiceArticleUrl, practiceArticleFile);

        // Each seek bar is paired with one practice square and its matching recorded square.
        binding.seekBar1.bindSquares(binding.example1Square, binding.mock1Square, null);
        binding.seekBar2.bindSquares(binding.example2Square, binding.mock2Square, null);
        binding.seekBar3.bindSquares(binding.example3Square, binding.mock3Square, null);
        binding.seekBar4.bindSquares(binding.example4Square, binding.mock4Square, null);

        // 模考  单音节字词录音   多音节词语录音   朗读短文录音   命题说话录音
        binding.mock1Square.setOnClickLis(new TrackedPlayListener("单音节字词录音"));
        binding.mock2Square.setOnClickLis(new TrackedPlayListener("多音节词语录音"));
        binding.mock3Square.setOnClickLis(new TrackedPlayListener("朗读短文录音"));
        binding.mock4Square.setOnClickLis(new TrackedPlayListener("命题说话录音"));
        binding.mockTeacherBar.setOnClickLis(new TrackedPlayListener("收听老师录音"));

        // 模考  单音节字词范音   多音节词语范音    朗读短文范音
        binding.example1Square.setOnClickLis(new TrackedPlayListener("单音节字词范音"));
        binding.example2Square.setOnClickLis(new TrackedPlayListener("多音节词语范音"));
        binding.example3Square.setOnClickLis(new TrackedPlayListener("朗读短文范音"));

    }

    /**
     * Switches to the error state; the load-words text then lets the user retry through
     * onRefreshClick.
     */
    private void onLoadError(Throwable e) {
        loadState.set(-1);
    }

    private void onCloseClick(View view) {
        activity.finish();
    }

    /**
     * VIP users go to LevelBinder.launch; others go to the VIP purchase page with this entry
     * label.
     */
    private void onVipClick(View view) {
        if (vip.get()) {
            LevelBinder.launch(activity, 0, null);
        } else {
            VipUtilKt.INSTANCE.launchBuyVip(activity, "模考赏析_点击升级会员进入");
        }
    }

    private void onRefreshClick(View view) {
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = MockRankPaperActivity.this;
        StatusBarUtil.setLightMode(this, true);
        // Without a pending paper there is nothing to show, so the activity finishes without
        // setting a layout.
        if (pendingMockRank != null) {

            mockRank = pendingMockRank;
            mockRank.setState(3);
            binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_mock_rank_paper);
            // "position" is the 0-based place on the list; ranks count from 1.
            int rank = getIntent().getIntExtra("position", 0) + 1;
            binding.setRank(rank);
            binding.setLifecycleOwner(this.activity);
            binding.setMockRank(mockRank);
            // These layout variables are bound to observables, so toggling showAllArt, vip or
            // loadState later updates the views without rebinding.
            binding.setLoading(showAllArt);
            binding.setExpanded(vip);
            binding.setScoreValue(loadState);

            binding.backButton.setOnClickListener(this::onCloseClick);
            binding.bottomButtonLayout.setOnClickListener(this::onVipClick);
            // Loading starts before setupViews; both load paths finish later than this line, after
            // setupViews has run.
            loadData();
            binding.loadWordText.setOnClickListener(this::onRefreshClick);

            setupViews();
            MutableLiveData<Boolean> isLarge = getLiveScreenLarge();
            binding.setDialogVisible(isLarge);
            // The observer uses this activity as owner, so padding updates stop when it is
            // destroyed.
            isLarge.observe(activity, this::applyLargeScreenPadding);

        } else {
            this.activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared AppCleanup resources before the trial flag is saved.
        AppCleanup.release();

        // Once the trial has been used on this screen, the stored count is set to 0, so later
        // visits offer the VIP page instead.
        if (glanceTimes > 0) {
            PreferenceHelper.getEditor(activity).putInt("rank_mock_glance_times", 0).commit();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Re-read on every resume, so returning from the purchase page unlocks playback and
        // updates the bound views.
        vip.set(DeviceUtil.isVip());
        super.onResume();
    }
}
