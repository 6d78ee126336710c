/*
 * Shows the result of a spoken-language test paper as a two-page ViewPager (test analysis and
 * error analysis), with sharing, unlock and header effects around it, all fed by an
 * AiPaperViewModel. onCreate reads the paper id, score and fromTest flag from the intent, builds
 * the view model and observes viewModel.paper. Each non-null paper goes to bindPaper, which stores
 * it in the paper field, builds the share URL and loads three word lists into the view model. That
 * field gates the rest: ResultActions and showUnlockDialog return early while it is null, and
 * locked papers are sent to the unlock dialog. Opening the screen straight from a test adds work:
 * a possible coin charge, a test-count increment, a score tip and a one-time research or share
 * prompt on the first back press.
 */
package com.pribevo.testai;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.fragment.AiPaperFragment1;
import com.pribevo.testai.fragment.PhonemeFragment;
import com.pribevo.testai.fragment.PhonemeFragment1;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.Shell;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityAiPaper1Binding;
import com.pribevo.vo.Remark;
import com.pribevo.vo.UserManager;
import com.umeng.socialize.UMShareAPI;

import common.remote.config.switches.FeatureSwitch;
import app.core.score.ScoreUtil;
import e.p.j.TipHelper;
import core.app.tip.track.PageTracker;
import shared.app.member.purchase.ActivityHelper;
import core.app.ui.popup.guide.GuidePopup;
import app.common.ui.util.DisplayUtils;
import base.common.ui.util.LoadingDialog;
import core.app.ui.helper.LoginHandler;
import core.app.social.data.NetworkUtils;
import shared.app.exam.ExamTimeManager;
import core.app.speech.util.DyeWordRepository;
import core.app.speech.util.PhonemeScoreUtil;
import e.p.s.y4.ApiClient;
import app.core.util.ScoreFormatter;
import e.p.s.y4.TimeFormatter;
import base.common.ui.dialog.CommonDialog;
import app.module.share.dialog.ShareDialogCallbacks;
import core.app.survey.dialog.ResearchDialog;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AiPaperActivity1 extends BaseCompatActivity implements PhonemeFragment.PhonemeListener {

    private ActivityAiPaper1Binding binding;

    private String paperId;

    /**
     * Checked when page 1 is selected: while false, that selection toggles the slide hint.
     */
    private boolean loaded;

    /**
     * Default share page; bindPaper replaces it with the remote "share_test_url" switch, falling
     * back to this value, and appends the score query.
     */
    private String shareUrl = "http://share.example/h5/pthtest/shareUserscore/score.html";

    private AiPaperViewModel viewModel;

    private AiPaperFragment1 paperFragment;

    /**
     * Mirrors the selected pager page. It is bound to the layout as progress, and onAppBarOffset
     * reads it so the slide hint is only reset on page 1.
     */
    private ObservableInt currentTab = new ObservableInt();

    /**
     * Read from preferences in onCreate; once it exceeds 4, toggleSlideHint no longer shows the
     * hint.
     */
    private int clickWordTimes;

    /**
     * Ensures the type-1 unlock dialog from bindPaper appears only once, even if the paper
     * LiveData emits again.
     */
    private boolean popupShown;

    /**
     * Stays true until the first back press from a test, so the per-engine counting and the
     * research or share prompt run at most once per screen.
     */
    private boolean firstEngineCheck = true;

    private boolean fromTest;

    /**
     * Whether ivCzfx is currently shifted out by the slide hint; toggleSlideHint sets it and
     * resetSlide clears it.
     */
    private boolean slideOpen;

    /**
     * Holds the pending 5-second auto-reset of the slide hint; it is replaced each time the hint
     * opens.
     */
    private Timer slideTimer;

    private AiPaper paper;

    private ShareDialogCallbacks shareDialog;

    /**
     * Lets onAppBarOffset skip the first offset event after the hint opens and reset the hint on
     * later ones.
     */
    private boolean slideHinted;

    private float scoreAvg;

    /**
     * Score passed in the intent (0 if absent); used only for the score tip.
     */
    private float score;

    private Phoneme6Av phonemeData;

    private ResultActions resultActions;

    /**
     * Session id sent with the coin charge and with page tracking in onResume.
     */
    private String sessionId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so share flows started from this screen can complete.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar mode is applied before super.onCreate.
        StatusBarUtil.setStatusBarMode(this, false);
        super.onCreate(savedInstanceState);

        paperId = getIntent().getStringExtra("id");
        score = getIntent().getFloatExtra("score",0);
        sessionId = DeviceUtil.getSessionId(activity);
        fromTest = getIntent().getBooleanExtra("fromTest", false);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ai_paper1);
        binding.setLifecycleOwner(activity);
        ExamTimeManager timeManager = ExamTimeManager.get(activity);
        AiPaperViewModel.Factory factory = new AiPaperViewModel.Factory(timeManager, paperId);
        // ViewModelProvider reuses an existing view model for this activity, so timeManager and
        // paperId only take effect the first time it is created.
        viewModel = new ViewModelProvider(activity, factory).get(AiPaperViewModel.class);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        resultActions = new ResultActions();
        binding.setPaperTool(resultActions);
        clickWordTimes = PreferenceHelper.getPreferences(activity).getInt("clickWordTimes", 0);
        // The stored click count is also bound to the layout as the tab index.
        binding.setTabIndex(clickWordTimes);
        binding.ivCup.setOnClickListener(this::onViewClick);
        // Charges coins only when the screen comes from a test and the user is neither VIP nor on
        // a free test. Both outcomes only reach analytics, so a failed charge does not block the
        // result page.
        if (fromTest && !DeviceUtil.isVip() && !ScoreFormatter.isFreeTest(activity)) {//扣除学币
            ApiClient.getTestApi().costCoin(sessionId,-50, -3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCostCoinSuccess, this::onCostCoinError);
        }
        // The order fixes the page indices: 0 is the phoneme page and 1 is paperFragment.
        // selectTab, onPageSelected and onAppBarOffset all assume paperFragment sits at index 1,
        // and the titles array must follow the same order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PhonemeFragment1.newInstance(paperId));
        paperFragment = AiPaperFragment1.newInstance(paperId);
        fragments.add(paperFragment);
        FragAdapter adapter = new FragAdapter(
                activity.getSupportFragmentManager(),
                fragments,
                new String[]{"测试分析", "错误分析"});
        binding.vpPaperAi.setAdapter(adapter);
        binding.tabPaperAiTool.setupWithViewPager(binding.vpPaperAi);
        // Start time for the elapsed-time logs in bindPaper.
        final long startTime = System.currentTimeMillis();
        viewModel.paper.observe(activity, paper -> bindPaper(startTime, paper));
        // The indicator is configured for two tabs with a 48dp left margin before init is called.
        binding.tabIndicator.setTabNum(2);
        binding.tabIndicator.setLeftMargin(DimenUtil.dp2px(activity, 48));
        binding.tabIndicator.init();
        int appColor = ContextCompat.getColor(activity, R.color.app_color);
        binding.tabIndicator.setColors(appColor, appColor);
        binding.vpPaperAi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Follows the drag fractionally; for example, position 0 with offset 0.5 puts the
                // indicator halfway between the tabs.
                binding.tabIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // For papers whose engine value exceeds 10, paperFragment.initAuController runs
                // each time page 1 is selected.
                if (paper != null && paper.getEngine() > 10) {
                    if (position == 1) {
                        paperFragment.initAuController();
                    }
                }
                currentTab.set(position);
                if (position == 1 && !loaded) {
                    resultActions.toggleSlideHint();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (fromTest) {
            viewModel.getScoreAvg().observe(activity, this::onScoreAvgChanged);
            // The test count is only increased for a logged-in user, and its result is only
            // logged.
            SocialUser currentUser = NetworkUtils.get(activity)
                    .getUser();
            if (currentUser != null) {
                ApiClient.getUserApi().increaseTestCount(String.valueOf(currentUser.getUserId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Shell>() {
                                @Override
                                public void call(Shell shell) {
                                    Log.e("increaseTestCount", "suc->" + new Gson().toJson(shell));
                                }
                            },
                                new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            Log.e("increaseTestCount", "err->" + throwable.getMessage());
                                        }
                                    });
            }
        }
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffset(appBarLayout, verticalOffset));
        // This condition differs from the coin charge. For example, a VIP user on a free test gets
        // the tip but no charge.
        if (fromTest && (!ScoreFormatter.isFreeTest(activity) || DeviceUtil.isVip())) {
            TipHelper.get(activity).showScoreTip(activity, score);
        }
        // The same LiveData is bound to the layout as loading and drives the side padding in
        // onScreenLargeChanged.
        MutableLiveData<Boolean> screenLarge = getLiveScreenLarge();
        binding.setLoading(screenLarge);
        screenLarge.observe(activity, this::onScreenLargeChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by ResultActions.onBack, which decides whether to finish;
        // super.onKeyDown is skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resultActions.onBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwards the position to the error-analysis fragment's wrongs popup.
     */
    public void onFragmentPosition(int position) {
        paperFragment.showWrongsPop(position);
    }

    //结果页行为
    public class ResultActions extends LoginHandler {

        //错误分析页的滑动提示
        @Override
        public void toggleSlideHint() {
            if (clickWordTimes > 4) {//点击单词次数大于4次则不再提示
                return;
            }
            if (!slideOpen) {
                //计算Clip的偏移量
                int left = -binding.view.getLeft();

                //普通的属性动画
                ObjectAnimator animation = ObjectAnimator.ofFloat(binding.ivCzfx, "translationX", left);
                animation.start();
                slideOpen = true;
                //开启一个延时任务
                if (slideTimer != null) {
                    slideTimer.cancel();
                }
                slideTimer = new Timer();
                slideTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on a background thread, so the reset is posted to the UI
                        // thread before touching views.
                        activity.runOnUiThread(AiPaperActivity1.this::resetSlide);
                    }
                }, 5 * 1000);
            } else {
                resetSlide();
            }
        }

        //底部按钮点击
        @Override
        public void onBottomClick() {
            if (paper == null)  return;
            // Locked papers show unlock dialog type 2; unlocked ones open the VIP purchase page.
            if (paper.isLocked()) {//如果未解锁
                showUnlockDialog(2);
                AnalyticsTracker.onEventValue(activity, "Btest_quicktest_paycoin_dialog", "2.点击查看结果弹窗出现次数");
            } else {//已解锁
                VipUtilKt.vipLauncher
                        .launchBuyVip(activity, "考试结果_底部按钮点击升级会员");
                AnalyticsTracker.onEventValue(activity, "pthtest_buy_click", "得分结果-点击底部按钮进入");
            }
        }

        //分享得分
        @Override
        public void share(boolean cancelEnable) {
            if (paper == null)  return;
            if (paper.isLocked()) {//如果未解锁
                showUnlockDialog(3);
                AnalyticsTracker.onEventValue(activity, "Btest_quicktest_paycoin_dialog", "3.点击分享弹窗出现次数");
            } else {//已解锁
                // The dialog is built once and reused, so its text and URL come from the paper at
                // first opening. A non-null paper means bindPaper has already built shareUrl.
                if (shareDialog == null) {
                    shareDialog = new ShareDialogCallbacks(activity, R.style.alert_dialog_trans);
                    String score = "我的普通话水平是" + ScoreFormatter.getLevel(paper.getScore()) + "！你也快来测试一下吧";
                    String countAssess = activity.getString(com.pribevo.testing.R.string.app_name) + "APP，给您全真考试体验，考试一甲从此不是梦";
                    shareDialog.setShareText(score, countAssess);
                    shareDialog.setShareType(6);
                    shareDialog.setShareUrl(shareUrl);
                }
                shareDialog.show();
            }
        }

        //点击tab按钮
        @Override
        public void selectTab(int position) {
            if (paper == null)  return;
            // Only the error-analysis page is blocked for a locked paper; page 0 can always be
            // selected.
            if (paper.isLocked() && position == 1) {
                showUnlockDialog(4);
                return;
            }
            binding.vpPaperAi.setCurrentItem(position);
        }

        //监听返回事件
        @Override
        public void onBack() {
            //试卷为空，直接关闭
            if (paper == null) {
                activity.finish();
            } else if (fromTest && firstEngineCheck) { //从测试进入且首次返回
                firstEngineCheck = false;
                int testTimes = PreferenceHelper.getPreferences(activity).getInt("oneEngineTimes", 0);
                // The value 1000 in "oneEngineTimes" marks that the research popup was already
                // shown, so counting stops.
                if (testTimes < 1000) {//1000代表已弹过，不再弹
                    int oldEngine = PreferenceHelper.getPreferences(activity).getInt("oneEngineCode", 0);
                    // Only the last digit of the engine is compared; for example, engine 23 is
                    // stored as 3.
                    int newEngine = paper.getEngine() % 10;
                    //如果engine个位不是oldEngine
                    if (oldEngine != newEngine) {
                        PreferenceHelper.getEditor(activity).putInt("oneEngineCode", newEngine).commit();
                        PreferenceHelper.getEditor(activity).putInt("oneEngineTimes", 1).commit();
                        testTimes = 1;
                    } else {
                        //同一引擎，测试次数加1
                        PreferenceHelper.getEditor(activity).putInt("oneEngineTimes", ++testTimes).commit();
                    }
                }
                // A locked paper closes without any prompt.
                if (paper.isLocked()) {//如果当前paper已被锁住，直接关闭
                    activity.finish();
                    return;
                }
                // unlockPaper returns at once if the paper already has a urlPath.
                unlockPaper(false, "直接上传");
                int initialTestTimes = FeatureSwitch.getInt("test_research_popup_rule", 2);
                // With the default threshold of 2, the first test on a new engine gives 1 and
                // skips the survey. A second test on that engine gives 2 and shows it, after which
                // 1000 is stored so it never returns.
                if (testTimes >= initialTestTimes && testTimes < 1000) {
                    ResearchDialog researchDialog = new ResearchDialog(activity, R.style.alert_dialog_trans);
                    // Closing the survey closes the result page as well.
                    researchDialog.setOnDismissListener(AiPaperActivity1.this::onResultDialogDismissed);
                    String engine = DyeWordRepository.getEngineName(paper.getEngine());
                    // The popup location comes from a per-engine remote switch, defaulting to 0.
                    int location = FeatureSwitch.getInt("test_research_" + engine + "_popup_switch", 0);
                    researchDialog.setup(location, paper.getEngine() % 10)
                            .show();
                    AnalyticsTracker.onEventValue(activity, "test_popup_counts", engine);
                    PreferenceHelper.getEditor(activity).putInt("oneEngineTimes", 1000).commit();
                } else {
                    String remark = UserManager.getUser()
                            .getRemark();
                    // The share count is parsed from the stored user remark.
                    Remark remarkdata = new Remark(remark);
                    int shareTimes = remarkdata.shareCount;
                    Log.e("Remark", "times-->" + shareTimes);
                    // The share prompt needs fewer than 20 shares and no "paper_ai_share_dialog"
                    // mark. Marking it right after showing gates later offers.
                    if (shareTimes < 20 && !TimeFormatter.hasMarked(activity, "paper_ai_share_dialog")) {
                        // The activity stays open behind the share dialog; since firstEngineCheck
                        // is now false, the next back press finishes it.
                        share(fromTest);
                        AnalyticsTracker.onEvent(activity, "test_sharescore_exposure");
                        TimeFormatter.mark(activity, "paper_ai_share_dialog");
                    } else {
                        activity.finish();
                    }
                }
            } else {
                activity.finish();
            }
        }
    }

    private void bindPaper(long startTime, AiPaper paper) {
        Log.e("roomSpeed", "paper--->" + (System.currentTimeMillis() - startTime));
        // Null emissions are ignored, so the previously bound paper stays in place.
        if (paper == null) {
            return;
        }
        this.paper = paper;
        // the volume and speed the test measured come with its intent (the table has no column for them)
        paper.setVolumeAndSpeed(getIntent().getStringExtra("volumeAndSpeed"));
        binding.setAiPaper(paper);
        binding.setProgress(currentTab);
        // Phoneme averages are derived from the paper and pushed to the view model for the phoneme
        // page.
        phonemeData = PhonemeScoreUtil.getPhoneme6Av(paper);
        viewModel.phonemeData.setValue(phonemeData);

        shareUrl = FeatureSwitch.getString("share_test_url", shareUrl);
        // The share query carries the user name, formatted scores, the beaten percentage and a
        // score image for the share page.
        shareUrl = shareUrl +
                "?username=" + ScoreUtil.getUserName(activity) + "&score=" + ScoreFormatter.format(paper.getScore()) +
                "&beaten=" + paper.getDefeatPercent() + "%" +
                "&img=" + ScoreFormatter.getScoreImage(paper.getScore()) +
                "&zcsScore=" + ScoreFormatter.format(paper.getZcsScore()) +
                "&nasalScore=" + ScoreFormatter.format(paper.getNasalScore()) +
                "&toneScore=" + ScoreFormatter.format(paper.getToneScore()) +
                "&nlhfScore=" + ScoreFormatter.format(paper.getNlhfScore()) +
                "&jqxScore=" + ScoreFormatter.format(paper.getJqxScore()) +
                "&otherScore=" + ScoreFormatter.format(paper.getOtherScore());
        // Word lists are loaded by type: 0 into wordResults, 1 into termResults and 2 into
        // articleResults.
        LiveData<List<DyeWordPin>> liveData = viewModel.getWords(paperId, 0);
        liveData.observe(activity, new Observer<List<DyeWordPin>>() {
            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                if (dyeWordPins == null) {
                    return;
                }
                // After the first non-null list, this observer detaches, so later emissions do not
                // overwrite wordResults.
                liveData.removeObserver(this);
                Log.e("roomSpeed", "dye-word-->" + (System.currentTimeMillis() - startTime) + "--size--" + dyeWordPins.size());
                viewModel.wordResults.setValue(dyeWordPins);
            }
        });
        viewModel.getWords(paperId, 1).observe(activity, new Observer<List<DyeWordPin>>() {
            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                if (dyeWordPins == null) {
                    return;
                }
                liveData.removeObserver(this);
                Log.e("roomSpeed", "dye-term-->" + (System.currentTimeMillis() - startTime) + "--size--" + dyeWordPins.size());
                // Each non-null list received here replaces termResults.
                viewModel.termResults.setValue(dyeWordPins);
            }
        });
        viewModel.getWords(paperId, 2).observe(activity, new Observer<List<DyeWordPin>>() {
            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                if (dyeWordPins == null) {
                    return;
                }
                liveData.removeObserver(this);
                Log.e("roomSpeed", "dye-art-->" + (System.currentTimeMillis() - startTime) + "--size--" + dyeWordPins.size());
                viewModel.articleResults.setValue(dyeWordPins);
                Log.e("getLiveWords", "--->" + activity.isFinishing());
                // An empty article list on a live activity triggers a dev event and
                // viewModel.loadShell. The observer lambda ignores the values and only keeps that
                // LiveData observed.
                if (dyeWordPins.size() == 0 && !activity.isFinishing()) {
                    AnalyticsTracker.onEventValue(activity, "dev", "aiPaper_word_0");
                    viewModel.loadShell(paper)
                            .observe(activity, pins -> {
                            });
                } else {
                    // A non-empty list marks shellData as a success with no payload.
                    viewModel.shellData.setValue(DataShell.success(null));
                }
            }
        });
        if (!fromTest) {
            String urlPath = paper.getUrlPath();
            Log.e("paperUrl", "--->" + urlPath);
            // When not opened from a test, an unlocked paper without a urlPath goes through
            // unlockPaper with "re_upload".
            if (urlPath == null && !paper.isLocked()) {//如果urlPath等于null并且不是锁
                unlockPaper(false, "re_upload");
            }
        }
        if (fromTest) {
            // From a test, a locked paper opens unlock dialog type 1 once.
            if (!popupShown && paper.isLocked()) {
                popupShown = true;
                showUnlockDialog(1);
            }
        }
        // Swiping is disabled while the paper is locked, so page 1 stays reachable only through
        // selectTab, which blocks it.
        binding.vpPaperAi.setScroll(!paper.isLocked());
        if (!paper.isLocked()) {
            showGuideIfNeeded();
        }
    }

    private void onViewClick(View view) {

    }

    private void onScoreAvgChanged(Float scoreAvg) {
        if (scoreAvg == null) {
            return;
        }
        // Null averages are ignored, keeping the last stored value.
        this.scoreAvg = scoreAvg;
    }

    private void onScreenLargeChanged(Boolean largeScreen) {
        // Large screens get 31dp side padding on the pager and score banner; other screens get 0.
        int padding = (int) DisplayUtils.Companion.dpToPx(activity, largeScreen ? 31 : 0);
        binding.vpPaperAi.setPadding(padding, 0, padding, 0);
        binding.bannerScore.setPadding(padding, 0, padding, 0);

    }


    /**
     * Animates the hint image from the open offset back to 0. When the hint is already closed it
     * does nothing, so late timer or scroll calls have no effect.
     */
    public void resetSlide() {
        if (slideOpen) {
            //计算Clip的偏移量
            int left = -binding.view.getLeft();
            //普通的属性动画
            ObjectAnimator animation = ObjectAnimator.ofFloat(binding.ivCzfx, "translationX", left, 0);
            animation.start();
            slideOpen = false;
        }
    }

    @Override
    public List<Phoneme> getPhonemes() {
        return null;
    }


    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // The toolbar becomes fully opaque once less than its height plus the tab bar's height
        // remains to scroll.
        int threshold = binding.toolbar.getHeight() + binding.tabs.getHeight();
        float alpha;
        // For example, with a range of 600 and a threshold of 200, offset -300 leaves 300 and
        // gives alpha 0.5, while offset -450 leaves 150 and gives alpha 1.
        if (appBarLayout.getTotalScrollRange() + verticalOffset < threshold) {
            alpha = 1;
        } else {
            alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        }
        binding.toolbar.setAlpha(alpha);
        // The back and share buttons fade as the toolbar appears, using 1 - alpha.
        binding.ibBack.setAlpha(1 - alpha);
        binding.ibShare.setAlpha(1 - alpha);
        if (currentTab.get() == 1 && slideOpen) {
            if (!slideHinted) {
                slideHinted = true;
            } else {
                resetSlide();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the page with the session id on every resume.
        PageTracker.track(activity, sessionId);
    }

    private void showGuideIfNeeded() {
        // The guide is never shown on large screens.
        if (DisplayUtils.Companion.isLargeScreen()) {
            return;
        }
        boolean guideShown = PreferenceHelper.getPreferences(activity).getBoolean("test_paper_guide_shown", false);
        if (!guideShown) {
            // The flag is written before the popup is shown, so the guide appears at most once per
            // install of these preferences.
            PreferenceHelper.getEditor(activity).putBoolean("test_paper_guide_shown", true).commit();
            // The popup is posted 300 ms later through btTab1 and anchors below viewGuideGuide.
            binding.btTab1.postDelayed(this::showGuideTip, 300);
        }
    }

    /**
     * Completion callback handed to DyeWordRepository.unlockPaper; it ignores the position and
     * shows the guide if still needed.
     */
    private void onPageSwitched(int position) {
        showGuideIfNeeded();
    }

    private void showGuideTip() {
        GuidePopup popup = new GuidePopup(activity);
        popup.showAsDropDown(binding.viewGuideGuide);
    }

    //未解锁时弹出解锁弹窗
    private void showUnlockDialog(int clickType) {
        // The dialog only opens for a non-null, locked paper.
        if (paper == null) {
            return;
        }
        if (!paper.isLocked()) {
            return;
        }
        int coinCount = DeviceUtil.getCoinCount();
        int cost = paper.getPointPrice();
        boolean unlocked = PreferenceHelper.getPreferences(activity).getBoolean("unlocked", false);
        boolean coinEnough = coinCount >= cost;
        String clickTypeStr;
        // Click types 1 to 4 become analytics labels; any other value is logged as "其他".
        if (clickType == 1) {
            clickTypeStr = "1.测试结束弹窗次数";
        } else if (clickType == 2) {
            clickTypeStr = "2.点击查看结果弹窗出现次数";
        } else if (clickType == 3) {
            clickTypeStr = "3.点击分享弹窗出现次数";
        } else if (clickType == 4) {
            clickTypeStr = "4.点击错误分析弹窗出现次数";
        } else {
            clickTypeStr = "其他";
        }
        // The event name depends on whether the balance covers the paper's point price.
        String event = coinEnough ? "Btest_quicktest_paycoin_dialog" : "Btest_quicktest_nocoin_dialog";
        AnalyticsTracker.onEventValue(activity, event, clickTypeStr);
        AnalyticsTracker.onEventValue(activity, "Btest_quicktest_dialog_count", clickTypeStr);
        String detail;
        // Balances above 9999 appear in the badge as "9999+"; for example, 12000 shows that way.
        if (coinCount > 9999) {
            detail = "9999+";
        } else {
            detail = "" + coinCount;
        }
        // While the "unlocked" preference is false, a coin dialog offers refuse plus view or get
        // coins, with a VIP badge. Otherwise buttons for VIP and for paying coins appear, with the
        // balance in the badge.
        if (!unlocked) {//投币弹窗
            String left = "残忍拒绝";
            String right = coinEnough ? "查看结果" : "获取学币";
            String title = "投" + cost + "学币，查看测试结果";
            // The balance here is shown uncapped, unlike the badge detail.
            String content = "你现在有" + coinCount + "学币";

            new CommonDialog(activity)
                    .setContent(title, content)

                    .setImage(R.drawable.dialog_img_purchase)
                    .addButton(R.drawable.oval_dialog_bt_left, left, R.color.text_dialog_cancel, dialog -> onCancelDialog(dialog))
                    .addButton(R.drawable.oval_dialog_bt_right, right, com.pelviro.hcads.R.color.white, dialog -> onUnlockCoinRetry(coinEnough, dialog))
                    .setBadge(R.drawable.dialog_badge_bg, "升级会员", "免费测试", dialog -> onVipCoinDialog(coinEnough, dialog))

                    .show();
        } else {//常规弹窗
            String left = "升级会员";
            String right = coinEnough ? "投币查看" : "获取学币";
            String title = "需投" + cost + "学币，查看此次测试结果";

            String content = "升级会员可免费测试哦～";

            new CommonDialog(activity)
                    .setContent(title, content)

                    .setImage(R.drawable.dialog_img_purchase)
                    .addButton(R.drawable.oval_dialog_bt_left_vip, left, com.pelviro.hcads.R.color.white, dialog -> onVipCoinDialogAction(coinEnough, dialog))
                    .addButton(R.drawable.oval_dialog_bt_right, right, com.pelviro.hcads.R.color.white, dialog -> onUnlockCoinDialog(coinEnough, dialog))
                    .setBadge(R.drawable.dialog_badge_bg, "现有学币", detail, dialog -> onResultCoinDialog(dialog))
                    .setBadgeTextSize(9,14)
                    .show();
        }
    }

    private void onVipCoinDialogAction(boolean coinEnough, DialogInterface dialog) {
        // The purchase tag records whether the dialog was opened with enough coins.
        String tag = coinEnough ? "考试结果_快速测试学币弹窗进入" : "考试结果_快速测试学币不足弹窗进入";
        VipUtilKt.vipLauncher
                .launchBuyVipActivity(activity, tag, 2);
        dialog.dismiss();
    }

    private void onVipCoinDialog(boolean coinEnough, DialogInterface dialog) {
        String tag = coinEnough ? "考试结果_快速测试学币弹窗进入" : "考试结果_快速测试学币不足弹窗进入";
        VipUtilKt.vipLauncher
                .launchBuyVipActivity(activity, tag, 2);
        // Same launch as onVipCoinDialogAction, plus a badge-click analytics event.
        AnalyticsTracker.onEventValue(activity, "Btest_dialog_otherdetails", "3.点击右上角升级会员");
        dialog.dismiss();
    }

    private void onUnlockCoinRetry(boolean coinEnough, DialogInterface dialog) {
        // With enough coins the paper is unlocked with a loading dialog; otherwise the coin
        // purchase page opens.
        if (coinEnough) {
            unlockPaper(true, "unlock");
        } else {
            ActivityHelper.start(activity, 2, "结果页学币不足");
        }
        dialog.dismiss();
    }

    private void onUnlockCoinDialog(boolean coinEnough, DialogInterface dialog) {
        if (coinEnough) {
            unlockPaper(true, "unlock");
        } else {
            ActivityHelper.start(activity, 2, "结果页学币不足");
        }
        dialog.dismiss();
    }

    private void onResultCoinDialog(DialogInterface dialog) {
        // The badge opens the coin purchase page with its own source label.
        ActivityHelper.start(activity, 2, "机考结果页_学币付费弹窗");
        dialog.dismiss();
    }

    private void onCancelDialog(DialogInterface dialog) {
        dialog.dismiss();
        AnalyticsTracker.onEventValue(activity, "Btest_dialog_otherdetails", "1.点击残忍拒绝次数");
    }

    private void onCostCoinError(Throwable e) {
        // The error message is the analytics value, so a failed charge is only recorded.
        AnalyticsTracker.onEventValue(activity, "test_cost_coin", e.getMessage());
    }

    private void onCostCoinSuccess(TestDataShell shell) {
        AnalyticsTracker.onEventValue(activity, "test_cost_coin", "1");
    }

    private void onResultDialogDismissed(DialogInterface dialog) {
        // Finishes the result page after the survey dialog closes.
        activity.finish();
    }

    private void unlockPaper(boolean showLoading, String requestType) {
        // Papers that already have a urlPath are left alone, so repeated calls from onBack,
        // bindPaper and the dialogs do no extra work.
        if (paper.getUrlPath() != null) {
            return;
        }
        if (showLoading) {
            LoadingDialog.show(activity, "解锁中");
        }
        // The repository receives showLoading as well and reports back through onPageSwitched,
        // which shows the guide.
        DyeWordRepository.unlockPaper(activity, paper, fromTest, showLoading, this::onPageSwitched);
    }
}
