/*
 * Previews one test set: its single characters in a 12-column grid, its terms in a 5- or 10-column
 * grid, and its article, average score and attempt count. From here the user can switch sets, lock
 * a set, or start tests and practice. loadData fetches the set for testIndex and re-subscribes to
 * LiveData for wrong words, score and count. The wrong-word callback adjusts wrongMode and calls
 * applyDyeing, which rewrites each pin's dye string and hands the lists to refreshAdapters. The
 * Observable fields are bound into the layout, so setting them updates the views.
 */
package com.pribevo.testai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.testxs.XSAutoTestAiActivity;
import com.pribevo.testai.view.TestListSheet;
import com.pribevo.testai.vm.PractiseActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityPreviewAiBinding;
import com.pribevo.view.GridRecyManger;

import common.base.config.online.FeatureFlags;
import common.app.hooks.ActivityHooks;
import app.common.ui.util.DisplayUtils;
import shared.app.exam.ExamTimeManager;
import core.app.speech.util.DyeWordRepository;
import app.core.util.ScoreFormatter;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.NumberFormatter;
import app.core.util.ParamHolder;
import common.app.util.PreferenceHelper;
import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PreviewAiActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    private ActivityPreviewAiBinding binding;
    /**
     * Pins of the current set, replaced by each loadData call. applyDyeing edits their dyes in
     * place before they are copied into the adapter lists.
     */
    public List<DyeWordPin> wordPins;
    public List<DyeWordPin> termPins;

    private DyeWordAdapter wordAdapter,termAdapter;

    private TestListSheet testSheet;

    private ObservableInt testIndex = new ObservableInt();
    private ObservableBoolean expanded = new ObservableBoolean();
    private ObservableFloat avScore = new ObservableFloat();

    private ObservableInt wrongMode = new ObservableInt(1);//0:不显示，1：普通常错的，2：我常错的


    private ObservableBoolean hasWrong = new ObservableBoolean();//是否有错题

    /**
     * Locked set index, or -1 when nothing is locked. It is mirrored to the preference
     * testIndexLock so the locked set opens on the next visit.
     */
    private ObservableInt lockIndex = new ObservableInt(-1);
    /**
     * Latest personal wrong-word list, possibly null; case 2 of applyDyeing reads it.
     */
    private List<DyeWordPin> wrongWords;


    /**
     * Set from the remote flag switch_preview_wrong_new; it decides whether wrong words are looked
     * up by word text or by set index.
     */
    private boolean useNewWrongWords = false;
    /**
     * Backing lists owned by the two adapters. refreshAdapters clears and refills them rather than
     * replacing them, so the adapters keep pointing at them.
     */
    private List<DyeWordPin> wordList = new ArrayList<>();
    private List<DyeWordPin> termList = new ArrayList<>();
    /**
     * Current subscriptions, kept so loadData can remove their observers before subscribing for a
     * new set; otherwise callbacks for the old set would keep arriving.
     */
    private LiveData<List<DyeWordPin>> wrongWordsLive;
    private LiveData<Float> avScoreLive;
    private LiveData<Long> subCountLive;
    /**
     * Column count of the term grid, and also the row width applyDyeing uses to stripe terms in
     * mode 0.
     */
    private int columnCount = 5;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true);
        activity = this;
        // 10 columns when the screen is flagged large, else 5; a null value counts as not large.
        columnCount = getLiveScreenLarge().getValue() != null && getLiveScreenLarge().getValue() ? 10 : 5;

        useNewWrongWords = FeatureFlags.getBoolean("switch_preview_wrong_new");
        //读取上次保存的状态：是否显示常错的
        boolean show = PreferenceHelper.getPrefs(activity).getBoolean("switch_show_wrong_preview", true);
        Log.e("switch_show_wrong_p", "-->" + (wrongMode.get()!=0));

        // A saved false hides wrong words. A saved true keeps the default mode 1, which
        // onWrongWordsChanged may later raise to 2.
        if (!show)
            wrongMode.set(0);

        // The set is chosen in priority order: a locked set, then the position extra, then in
        // limited mode the last tested set, else a random one. For example, lock 3 with position 7
        // opens set 3.
        int lock = PreferenceHelper.getPrefs(activity).getInt("testIndexLock", -1);
        int st = getIntent().getIntExtra("position", -1);
        if (lock >= 0)
            testIndex.set(lock);
        else if (st >= 0)
            testIndex.set(st);
        else if(DisplayUtils.Companion.isLimitedMode()){
            int last = PreferenceHelper.getPrefs(activity).getInt("test_index_last", 0);
            testIndex.set(last);
        }else
            testIndex.set(ParamHolder.randomIndex());

        lockIndex.set(lock);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_preview_ai);
        binding.setLifecycleOwner(activity);

        binding.setWrongCount(lockIndex);//锁定的题号
        binding.setPractiseIndex(testIndex);//测试的题目号
        binding.setRatio(avScore);//成绩
        binding.setShowWrongEnabled(expanded);//是否展开
        binding.setShowWrongState(wrongMode);//0 不显示，1显示普通常错的字，2显示我常错的字
        binding.setHasWrong(hasWrong);// 是否有常错的字
        binding.setClickHandler(new ClickHandler());

        // Must run after the binding exists, because it writes the article text into it.
        this.loadData();

        ActivityHooks.INSTANCE.attach(activity);

        // This observer is the only code here that shows the earphone tip, and it is registered
        // only outside limited mode.
        if (!DisplayUtils.Companion.isLimitedMode()){
            AppDatabase.getInstance(activity).scoreDao().getCount().observe(activity,(c)->onCountChanged(c));
        }

        MutableLiveData<Boolean> largeScreen = getLiveScreenLarge();
        binding.setScreenLarge(largeScreen);
        // Registered after loadData; applyLargeScreenLayout rebuilds the term grid only once
        // termAdapter exists.
        largeScreen.observe(activity,(large) -> {
            applyLargeScreenLayout(large);
        });
    }

    private void onCountChanged(Long count) {
        if(count == null)
            return;
        // A count of zero shows the tip bar. A nonzero count leaves its visibility as it is, and
        // closeEarphoneTips hides it.
        if(count == 0){
            binding.barPreviewTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 响应大屏适配代码
     */
    private void applyLargeScreenLayout(Boolean largeScreen){
        // Side padding of 31 dp on large screens, converted to pixels; 0 otherwise.
        float padding = largeScreen ? 31f : 0;
        int padDp = (int) DisplayUtils.Companion.dpToPx(activity, padding);
        binding.toolbar.setPadding(padDp,0,padDp,0);
        binding.scroll.setPadding(padDp,0,padDp,0);
        binding.barPreviewTip.setPadding(padDp,0,padDp,0);
        binding.layoutBt.setPadding(padDp,0,padDp,0);
        // Before the first refreshAdapters there is no grid to rebuild. After that, a new column
        // count needs a new layout manager, and loadData re-runs so the stripes follow the new row
        // width.
        if(termAdapter != null){
            columnCount = largeScreen ?  10 : 5;
            binding.rcvTerms.setLayoutManager(new GridRecyManger(activity,columnCount));
            loadData();
        }
    }


    private void startAutoTest(View v) {
        Intent in = new Intent();
        in.setClass(activity, XSAutoTestAiActivity.class);
        in.putExtra("engineCode", 15);
        in.putExtra("position", testIndex.get());
        activity.startActivity(in);
    }

    //常错， 练习 等标记事件
    private void onWrongWordsChanged(List<DyeWordPin> dyeWords) {
        // Stored before the null check, so a null result also clears the list that case 2 of
        // applyDyeing reads.
        wrongWords = dyeWords;
        if (dyeWords == null)
            return;
        hasWrong.set(dyeWords.size() > 0);
        // Only while wrong words are shown: having personal wrong words switches to mode 2, and
        // having none drops mode 2 back to 1. Mode 1 with no personal words stays at 1.
        if (wrongMode.get() > 0) {
            if (hasWrong.get()) {
                wrongMode.set(2);
            } else if (wrongMode.get() == 2) {//我常错的
                wrongMode.set(1);
            }
        }
        applyDyeing();
    }

    //考试成绩，没有成绩时为 -1
    private void onAvScoreChanged(Float score) {
        if (score != null) {
            avScore.set(score);
        } else {
            avScore.set(-1f);
        }
    }

    //该套考过多少次
    private void onSubCountChanged(Long subCount) {
        binding.tvTestCount.setText(subCount+"");
    }


    private void refreshAdapters(List<DyeWordPin> dyeWordPinsT, List<DyeWordPin> dyeTermPinsT){
        wordList.clear();
        wordList.addAll(dyeWordPinsT);

        termList.clear();
        termList.addAll(dyeTermPinsT);

        // Each adapter is created on its first call, with the word grid fixed at 12 columns. Later
        // calls only notify, because the adapters hold wordList and termList.
        if (wordAdapter == null) {
            binding.rcvWords.setLayoutManager(new GridRecyManger(activity, 12));
            wordAdapter = new DyeWordAdapter(activity, wordList, 0 ,R.layout.item_text_single);
            binding.rcvWords.setAdapter(wordAdapter);
        } else {
            wordAdapter.notifyDataSetChanged();
        }

        if (termAdapter == null) {
            binding.rcvTerms.setLayoutManager(new GridRecyManger(activity, columnCount));
            binding.rcvTerms.setNestedScrollingEnabled(false);
            termAdapter = new DyeWordAdapter(activity, termList, 0);
            binding.rcvTerms.setAdapter(termAdapter);
        } else {
            termAdapter.notifyDataSetChanged();
        }
    }

    private void applyDyeing(){
        // All dyes are cleared first, so each mode starts from plain pins and no earlier marks
        // carry over.
        for (DyeWordPin pin : wordPins) {
            pin.setDye(null);
        }
        for (DyeWordPin pin : termPins) {
            pin.setDye(null);
        }

        switch (wrongMode.get()) {
            case 0://0:不显示，1：普通常错的，2：我常错的
                for (int i = 0; i < wordPins.size(); i++) {
                    // Stripes every other row of the 12-column word grid; for example, indices 12
                    // to 23 and 36 to 47 get dye "3".
                    if ((i / 12) % 2 == 1) {
                        wordPins.get(i).setDye("3");
                    }
                }
                //词语处理
                for (int i = 0; i < termPins.size(); i++) {
                    // Stripes terms the same way by rows of columnCount; with 5 columns, indices 5
                    // to 9 are dyed.
                    if ((i / columnCount) % 2 == 1) {
                        DyeWordPin pin = termPins.get(i);
                        int length = pin.getWord().length();
                        String dye = "3333";
                        // Two- and three-character terms get one digit per character; any other
                        // length gets four digits.
                        if (length == 2)
                            dye = "33";
                        else if (length == 3)
                            dye = "333";
                        pin.setDye(dye);
                    }
                }
                break;
            case 1://1：普通常错的，
                //映射普通常错的
                String wordsWrongDe = ScoreFormatter.getCommonWrongChars(activity);
                // A character gets dye "2" when it appears in the common wrong-character string.
                for (DyeWordPin pin : wordPins) {
                    //普通常错的是2
                    if (wordsWrongDe.contains(pin.getWord())) {
                        pin.setDye("2");
                    }
                }
                //词语处理
                for(int i=0;i<termPins.size();i++){
                    DyeWordPin pin = termPins.get(i);
                    char[] chars = pin.getWord().toCharArray();
                    String dye = "";
                    for (char c : chars) {
                        // Builds one digit per character, 2 when the character is common wrong and
                        // 0 otherwise. For example, a two-character term whose second character is
                        // listed gets "02".
                        int color = wordsWrongDe.contains(c+"") ? 2 : 0;
                        dye+=color;
                    }
                    pin.setDye(dye);
                }
                break;
            case 2://2：我常错的
                //映射我的常错数据
                if (wrongWords == null)
                    return;
                // Plain word lists let indexOf find a wrong word's position; where a word appears
                // twice, only the first match is dyed.
                List<String> pureWords = new ArrayList<>();
                for (DyeWordPin pin : wordPins) {
                    pureWords.add(pin.getWord());
                }
                List<String> pure_termList = new ArrayList<>();
                for (DyeWordPin pin : termPins) {
                    pure_termList.add(pin.getWord());
                }
                for (DyeWordPin pin : wrongWords) {
                    // One-character wrong words map into the character grid and longer ones into
                    // the term grid, each taking its stored dye. Words not in this set are logged
                    // and skipped, and an empty word matches neither branch.
                    if (pin.getWord().length() == 1) {
                        int index = pureWords.indexOf(pin.getWord());
                        if (index == -1) {
                            Log.e("myWrongWords", "not find ->" + pin.getWord());
                            continue;
                        }
                        wordPins.get(index).setDye(pin.getDye());
                    } else if (pin.getWord().length() > 1) {
                        int index = pure_termList.indexOf(pin.getWord());
                        if (index == -1) {
                            Log.e("myWrongWords", "not find ->" + pin.getWord());
                            continue;
                        }
                        termPins.get(index).setDye(pin.getDye());
                    }
                }
                break;
        }

        // Mode 2 with no wrong-word list returns before this point, so the grids are not refreshed
        // in that case.
        refreshAdapters(wordPins, termPins);
    }

    /**
     * 加载题目和其他数据
     */
    private void loadData() {

        // Reloads both pin lists for the current testIndex, replacing the lists applyDyeing works
        // on.
        wordPins = DyeWordRepository.getWords(activity, testIndex.get(), -1);
        termPins = DyeWordRepository.getTerms(activity, testIndex.get(), -1);

        LiveData<List<DyeWordPin>> onWrongQuests;
        if (useNewWrongWords) {
            // The new lookup queries by the text of every character and term in the set.
            List<String> wordStr = new ArrayList<>();
            for (DyeWordPin pin : wordPins) {
                wordStr.add(pin.getWord());
            }
            for (DyeWordPin pin : termPins) {
                wordStr.add(pin.getWord());
            }
            onWrongQuests = ExamTimeManager.getInstance(activity).getWrongWords(activity,wordStr);
        } else {
            onWrongQuests = ExamTimeManager.getInstance(activity).getWrongWordsByIndex(activity, testIndex.get());
        }
        if (wrongWordsLive != null)
            wrongWordsLive.removeObservers(activity);
        wrongWordsLive = onWrongQuests;
        // The callback applies the dyes, so the grids are redrawn when wrong-word data arrives
        // rather than here.
        onWrongQuests.observe(activity,(dyeWords)->onWrongWordsChanged(dyeWords));

        //读取短文并拼接
        StringBuilder suiBuilder = new StringBuilder();
        List<DyeWordPin> arts = DyeWordRepository.getArticle(activity, testIndex.get());
        for (DyeWordPin pin : arts) {
            suiBuilder.append(pin.getWord());
        }
        String artical = suiBuilder.toString();
        // In the article text, "*" becomes two full-width spaces as a paragraph indent and "#"
        // becomes a line break.
        artical = artical.replace("*", "　　");
        artical = artical.replace("#", "\n");
        binding.tvArt.setText(artical);

        //考试成绩读取
        if (avScoreLive != null)
            avScoreLive.removeObservers(activity);
        avScoreLive = AppDatabase
                .getInstance(activity)
                .scoreDao()
                .getAvScore(testIndex.get());
        avScoreLive.observe(activity,(score) -> onAvScoreChanged(score));

        //考试次数读取
        if (subCountLive != null)
            subCountLive.removeObservers(activity);
        subCountLive = AppDatabase
                .getInstance(activity)
                .scoreDao()
                .getSubCount(testIndex.get());
        subCountLive.observe(activity,(subCount) -> onSubCountChanged(subCount));
    }

    public class ClickHandler {
        public void onBack() {
            activity.finish();
        }

        /** Starts the test of the set shown: the full test (true) or the quick one (false). */
        public void startTest(boolean isFull) {
            // The set tested last is where limited mode opens next time.
            PreferenceHelper.edit(activity).putInt("test_index_last", testIndex.get()).commit();
            ScoreFormatter.openTestPage(activity, testIndex.get(), isFull, false, "预览页");
        }

        public void showTestSheet() {
            AnalyticsTracker.onEvent(activity, "test_changesheet_clicks");
            // The sheet is built and given its listener once, then reused for later opens.
            if (testSheet == null){
                testSheet = new TestListSheet(activity);
                testSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                //选中试题后处理，index 小于 0 时随机选题
                testSheet.setListener((index) -> {
                    // A negative pick means a random set. Otherwise the event label uses the
                    // 1-based set number, so index 0 is logged as set 1.
                    if(index < 0){
                        index = ParamHolder.randomIndex();
                        AnalyticsTracker.onEventLabel(activity, "test_choosesheet_clicks", "点击随机试题的次数");
                    }else{
                        String tag = "模拟考试题" + NumberFormatter.format(1 + index);
                        AnalyticsTracker.onEventLabel(activity, "test_choosesheet_clicks", tag);
                    }

                    testIndex.set(index);
                    // Choosing a set reloads it and clears any lock, in preferences too, so the
                    // next visit does not return to the old locked set.
                    loadData();
                    lockIndex.set(-1);
                    PreferenceHelper.edit(activity).putInt("testIndexLock", lockIndex.get()).commit();
                    testSheet.dismiss();
                });
            }
            testSheet.show();

        }

        public void closeEarphoneTips() {
            binding.barPreviewTip.setVisibility(View.GONE);
            AnalyticsTracker.onEvent(activity, "test_earphonetips_close");
        }

        public void toggleLock() {
            // Locking is ignored in limited mode, where startup uses the last tested set instead.
            if(DisplayUtils.Companion.isLimitedMode())
                return;
            // Locks the set now shown, or unlocks it. The result is saved so that onCreate picks
            // it up on the next launch.
            if (lockIndex.get() == -1) {
                lockIndex.set(testIndex.get());
                ToastUtil.show(activity, "锁定题目，下次进入不换题");
                AnalyticsTracker.onEventLabel(activity, "test_locksheet_clicks", "点击锁定");
            } else {
                lockIndex.set(-1);
                AnalyticsTracker.onEventLabel(activity, "test_locksheet_clicks", "解除锁定");
            }
            PreferenceHelper.edit(activity).putInt("testIndexLock", lockIndex.get()).commit();
        }

        public void onWrongTabSelected(int index) {
            // Tab 0 toggles showing wrong words. Turning it on picks mode 2 if the user has
            // personal wrong words, else 1, and the on/off state is saved for the next visit.
            // Other tabs set the mode to their own index, 1 or 2.
            if (index == 0) {
                if (wrongMode.get() == 0) {
                    wrongMode.set(hasWrong.get() ? 2 : 1);
                    AnalyticsTracker.onEventLabel(activity, "test_incorrect_clicks", "点击查看");
                } else {
                    wrongMode.set(0);
                    AnalyticsTracker.onEventLabel(activity, "test_incorrect_clicks", "点击关闭");
                }
                Log.e("switch_show_wrong_p", "-->" + (wrongMode.get()!=0));

                PreferenceHelper.edit(activity)
                        .putBoolean("switch_show_wrong_preview", wrongMode.get() != 0)
                        .commit();
            } else {
                wrongMode.set(index);
                AnalyticsTracker.onEventLabel(activity, "test_tabincorrect_clicks", index == 1 ? "普友常错的" : "您常错的");
            }
            // Re-dyes after every tab click so the grids match the new mode.
            applyDyeing();
        }

        public void toggleArtSpread() {
            expanded.set(!expanded.get());
        }

        public void openExercise() {
            Intent in = new Intent(activity, PractiseActivity.class);
            in.putExtra("position", testIndex.get());
            startActivity(in);
            AnalyticsTracker.onEvent(activity, "test_exercise_click");
        }

        public void showPreview(boolean isOrigin) {
            ScoreFormatter.openPreview(activity,testIndex.get(),isOrigin,false,"机考预览");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes remote flags on each return; values already read in onCreate are not read
        // again here.
        FeatureFlags.refresh();
    }
}
