/*
 * Hosts a two-page word-set screen: a ViewPager2 with the wrong-word fragment and the
 * collected-word fragment, tied to a tab bar, plus a guide dialog, a tip popup and an optional web
 * ad button. It builds a WordSetViewModel scoped to the activity, so a fragment that asks the same
 * provider with this activity gets the same instance. The start page, mode and sync state come
 * from the intent and SyncStateManager and are stored in that view model before the pages are
 * created. Layout clicks reach WordSetClickHandler through data binding.
 */
package com.pribevo.train.vm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pribevo.mine.WebViewActivity;
import com.pribevo.other.adapter.FragStateAdapter;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityWordSetBinding;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.model.TrainType;
import com.pribevo.train.view.WordSetGuideDialog;

import app.shared.sync.SyncStateManager;
import app.main.util.AdConfig;
import app.shared.platform.tools.AppState;
import base.app.lib.util.EventReporter;
import app.shared.repo.study.StudyRepository;
import e.p.u.TrainLauncher;
import app.shared.train.popup.TipPopup;
import common.app.util.StatusBarUtil;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class WordSetActivity extends BaseCompatActivity {

    private ActivityWordSetBinding binding;
    /**
     * Same object as this, set first in onCreate; the static getters, dialogs and popups read it.
     */
    private FragmentActivity activity;
    private WordSetViewModel viewModel;
    /**
     * Kept so the preview-test buttons can call startTest on the first page's fragment.
     */
    private WordWrongFragment wrongFragment;

    /**
     * Set on the binding as the layout's click target; each method reaches the activity's state
     * through the static getters at the end of the class.
     */
    public class WordSetClickHandler {

        public void onBackClick() {
            getActivity(WordSetActivity.this).finish();
        }

        public void onChangeTestClick() {
            // mode is 0 or 1 and each click flips it; the analytics value records the direction,
            // e.g. 0 logs the first label and becomes 1.
            int curMode = getViewModel(WordSetActivity.this).mode.get();
            String value = curMode == 0 ? "测试按钮转为训练按钮" : "训练按钮转为测试按钮";
            AnalyticsTracker.onEvent(getActivity(WordSetActivity.this), "wrongword_changetest_click", value);
            viewModel.mode.set(curMode == 0 ? 1 : 0);
            getBinding(WordSetActivity.this).lottieAdTop.playAnimation();
        }

        public void onStrengthenClick() {
            String tabName = getViewModel(WordSetActivity.this).page.get() == 0 ? "常错字词" : "收藏字词";
            AnalyticsTracker.onEvent(getActivity(WordSetActivity.this), "training_strengthenbtn_click", tabName);
            WordSetViewModel viewModel = getViewModel(WordSetActivity.this);
            // TrainType is built from 2 and the current page, so the strengthen button launches a
            // different training on page 0 than on page 1.
            TrainType type = new TrainType(2, viewModel.page.get());
            TrainLauncher.launch(getActivity(WordSetActivity.this), type);
        }

        public void onPreviewTestClick(boolean isLong) {
            // Always delegates to the wrong-word fragment, whichever page is showing; isLong
            // selects the full test over the quick one.
            getWrongFragment(WordSetActivity.this).startTest(isLong);
            String value = isLong? "错字集页_全真测试":"错字集页_快速测试";
            EventReporter.INSTANCE.report(getActivity(WordSetActivity.this),"test_preview_page_show",value);
        }
    }

    private void showGuideDialog() {
        // The guide shows at most once: it is skipped when AppState says so or when tier 1 is
        // already recorded.
        if(AppState.INSTANCE.shouldSkipGuide()){
            return;
        }
        if (viewModel.tier1Done) return;
        Dialog popupWindow = new WordSetGuideDialog(activity, R.style.alert_dialog_trans);
        popupWindow.show();
        // Tier 1 is recorded only on dismissal, in onGuideDismissed, not when the dialog is shown.
        popupWindow.setOnDismissListener(this::onGuideDismissed);
    }

    private void onGuideDismissed(DialogInterface dialog) {
        viewModel.markTierDone(1);
        // On the first page the next tip follows the guide directly
        if (viewModel.page.get() == 0) {
            PopupWindow popupWindow = new TipPopup(activity);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
            // Tier 3 is the same flag WordWrongFragment checks before showing its tip, so this
            // popup counts as that tip.
            viewModel.markTierDone(3);
        }

    }

    private void initAdButton() {
        // The ad config decides visibility; without its show flag the button keeps the layout's
        // visibility and gets no listener.
        final TestAd textAd = AdConfig.getAd("ad_index_web_json");
        boolean show = textAd.getShowBool();
        if (show) {
            binding.btImprove.setVisibility(View.VISIBLE);
            binding.btImprove.setOnClickListener(v1 -> {
                openAdWeb(textAd, v1);
            });
        }
    }

    private void openAdWeb(final TestAd textAd, View v1) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The ad URL travels under the h5Url extra key.
        intent.putExtra("h5Url", textAd.getUrl());
        activity.startActivity(intent);
    }

    /**
     * Records the tab label as an analytics event; set as the first tab view's click listener in
     * onCreate, and the next method does the same for the second tab.
     */
    private void onWrongWordAnalysisClick(View v) {
        AnalyticsTracker.onEvent(activity, "ad_wrongword_analysis_btn", "常错字词");
    }

    private void onCollectWordAnalysisClick(View v) {
        AnalyticsTracker.onEvent(activity, "ad_wrongword_analysis_btn", "收藏字词");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before anything below uses it, including the view-model provider, the
        // adapter and the observers.
        activity = this;
        StatusBarUtil.apply(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_word_set);

        StudyRepository repository = StudyRepository.getInstance(activity);
        WordSetViewModel.Factory factory = new WordSetViewModel.Factory(repository);
        // Scoped to this activity, so WordWrongFragment, which asks a provider with the same
        // activity and factory type, gets this instance.
        viewModel = new ViewModelProvider(activity, factory).get(WordSetViewModel.class);
        int startPage = getIntent().getIntExtra("page", 0);
        int testOrTrain = getIntent().getIntExtra("testOrTrain", 0);
        // startPage and mode are stored before the fragments are built, because WordWrongFragment
        // reads startPage in onViewCreated.
        viewModel.startPage = startPage;
        viewModel.mode.set(testOrTrain);
        MutableLiveData<Boolean> syncState = SyncStateManager.Companion.getInstance(activity).getSyncState();
        viewModel.syncState = syncState;
        // testOrTrain 0 logs the first entry label; any other value logs the second.
        String value =  testOrTrain == 0 ? "从首页进入" : "从学习页进入";
        AnalyticsTracker.onEvent(activity, "wrongword_enter_count", value);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(activity);
        binding.setWordSetHandler(new WordSetClickHandler());
        List<Fragment> fragments = new ArrayList<>();
        // List order is page order: index 0 is the wrong-word page and index 1 the collected page,
        // matching tabNames and the page values the view model holds.
        wrongFragment = WordWrongFragment.newInstance("");
        fragments.add(wrongFragment);
        fragments.add(WordCollectFragment.newInstance(""));
        binding.vpWordSet.setAdapter(new FragStateAdapter(activity, fragments));
        // Keeps viewModel.page in step with the visible page, which onStrengthenClick and
        // onGuideDismissed read.
        binding.vpWordSet.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                WordSetViewModel viewModel = getViewModel(WordSetActivity.this);
                viewModel.page.set(position);
            }
        });
        String[] tabNames = new String[]{"常错字词", "收藏字词"};
        // The mediator creates the tabs on attach, so getTabAt below can only find them after this
        // call.
        new TabLayoutMediator(binding.tabLayout, binding.vpWordSet, (tab, position) ->
                tab.setText(tabNames[position])).attach();
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        TabLayout.Tab collectTab = binding.tabLayout.getTabAt(1);
        if (tab != null && collectTab != null) {
            tab.view.setOnClickListener(this::onWrongWordAnalysisClick);
            collectTab.view.setOnClickListener(this::onCollectWordAnalysisClick);
        }
        // Jumps straight to the requested page without the swipe animation; onPageSelected still
        // updates page.
        binding.vpWordSet.setCurrentItem(startPage, false);
        repository.trainPaperLiveData.observe(activity, new Observer<TrainPaper>() {
            @Override
            public void onChanged(TrainPaper trainPaper) {
            }
        });
        viewModel.collectCount.observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });

        // Runs after the binding and pages are in place, because the guide's dismissal reads page
        // and shows a popup on the root view.
        showGuideDialog();
        initAdButton();
    }

    /**
     * Static accessors used by WordSetClickHandler to reach this activity's fields.
     */
    public static WordWrongFragment getWrongFragment(WordSetActivity wordSetActivity) {
        return wordSetActivity.wrongFragment;
    }

    public static ActivityWordSetBinding getBinding(WordSetActivity wordSetActivity) {
        return wordSetActivity.binding;
    }

    public static WordSetViewModel getViewModel(WordSetActivity wordSetActivity) {
        return wordSetActivity.viewModel;
    }

    public static FragmentActivity getActivity(WordSetActivity wordSetActivity) {
        return wordSetActivity.activity;
    }
}
