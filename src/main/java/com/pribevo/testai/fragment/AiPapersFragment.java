/*
 * Shows the user's exam-paper records in a list, with a footer message and a drag guide popup that
 * is shown once. The AiPapersViewModel is scoped to the activity and supplies the paper list as
 * LiveData. The first emission builds the recycler, and later emissions refill it in place. A
 * delayed call after view creation shows the guide only when papers exist and a preference still
 * allows it. ActionHandler receives the layout's clicks and routes them to the preview, mock exam,
 * refresh or collection screens.
 */
package com.pribevo.testai.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribevo.other.view.RcvIntervalDecoration;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.adapter.AiPapersAdapter;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.view.AiPaperItem;
import com.pribevo.testai.view.BottomPaddingItemDecoration;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentAiPapersBinding;
import com.pribevo.testing.databinding.PopGuideDragBinding;

import common.base.config.online.FeatureFlags;
import common.app.mock.LevelBinder;
import app.common.ui.util.DisplayUtils;
import app.core.util.ScoreFormatter;
import core.app.speech.util.DyeWordRepository;
import common.app.user.ClickListener;
import common.app.window.WindowAlphaUtil;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

import java.util.List;

/**
 * Needs an attached activity from onCreate onward, because activity, userKey and viewModel are set
 * there and every later callback uses them.
 */
public class AiPapersFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private FragmentActivity activity;
    private FragmentAiPapersBinding binding;
    private AiPapersViewModel viewModel;
    /**
     * Stays null until the first list emission. After that the same object is refilled in place,
     * and both guide methods read its first entry.
     */
    private List<AiPaper> papers;
    private AiPapersAdapter adapter;
    private String userKey;

    private GuidePopup guidePopup;

    public AiPapersFragment() {
        // Required empty public constructor
    }

    /**
     * Runs only on the first list emission, and the width it receives is the fragment view's width
     * at that moment. The footer names the retention period t, read from an online flag with 60 as
     * the default. Its wording changes once ClickListener reports the user as unlocked; a flag of
     * 30 puts 30 into either message.
     */
    private void setupRecycler(int width) {
        adapter = new AiPapersAdapter(activity, papers, width, 12, 56, 8);
        binding.aiPapersList.setAdapter(adapter);
        binding.aiPapersList.setLayoutManager(new LinearLayoutManager(activity));
        final BottomPaddingItemDecoration bottomDecoration = new BottomPaddingItemDecoration(activity, 100);
        int t = FeatureFlags.getInt("test_log_setting", 60);
        String content = "未解锁的考试不纳入统计，超过" + t + "天的考试记录将被自动删除";
        if (ClickListener.INSTANCE.isUnlocked()) {
            content = "考试记录有效期为" + t + "天，超过有效期的记录将被自动删除";
        }
        bottomDecoration.setText(content);
        binding.aiPapersList.addItemDecoration(bottomDecoration);

        RcvIntervalDecoration spaceDecoration = new RcvIntervalDecoration(activity, 0, 8, 0, 0);
        binding.aiPapersList.addItemDecoration(spaceDecoration);

    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of AiPapersFragment.
     */
    public static AiPapersFragment newInstance(String param1) {
        AiPapersFragment fragment = new AiPapersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
        }
        activity = requireActivity();
        userKey = DeviceUtil.getUserKey(activity);
        // Comes from the activity's store, so other fragments of the same activity share this
        // instance and its list.
        viewModel = new ViewModelProvider(activity).get(AiPapersViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ai_papers, container, false);
        binding = DataBindingUtil.bind(view);
        // The binding is tied to the activity's lifecycle; the list observer below is tied to
        // this fragment's view lifecycle.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setClickHandler(new ActionHandler());
        // The observer is bound to the view lifecycle, so a recreated view registers a fresh one.
        // The adapter check below then sees the new, empty RecyclerView and builds the recycler
        // again.
        viewModel.getPaperList(userKey).observe(getViewLifecycleOwner(), new Observer<List<AiPaper>>() {
            @Override
            public void onChanged(List<AiPaper> aiPapers) {
                Log.e("aiPapersLine", "size-->" + aiPapers.size() + " width--->" + view.getWidth());
                // The first emission for each view adopts the emitted list as the adapter's backing
                // list. Later emissions replace its contents and refresh the whole list.
                if (binding.aiPapersList.getAdapter() == null) {
                    papers = aiPapers;
                    setupRecycler(view.getWidth());
                }
                else{
                    papers.clear();
                    papers.addAll(aiPapers);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Reads the same online flag key as the footer's retention period, with 30 as the fallback
        // here.
        int pageIndex = FeatureFlags.getInt("test_log_setting", 30);
        binding.setPageIndex(pageIndex);
        Log.e("guide_papers_show", "------>");
        // Deferred by 200 ms to give the list observer a chance to fill papers first. If papers is
        // still empty, showGuideIfNeeded returns without clearing the preference, so the guide is
        // tried again on the next view creation.
        binding.aiPapersList.postDelayed(this::showGuideIfNeeded, 200L);
        return view;
    }


    /**
     * Shows the guide unconditionally and leaves the seen flag alone. The preview item is sized
     * from the root view's width, not the list width. Papers must hold at least one entry.
     */
    public void showGuide() {
        if (guidePopup == null) {
            guidePopup = new GuidePopup(activity);
            int width = binding.getRoot().getWidth();
            AiPaperItem item = new AiPaperItem(activity, width);
            item.setPaper(papers.get(0));
            guidePopup.setItem(item);
        }
        guidePopup.showAsDropDown(binding.papersDataLayout, 0, (int)DisplayUtils.INSTANCE.dp2px(activity, 12f));
    }

    /**
     * The preference defaults to true and is set to false right after the first display, so the
     * guide appears once. commit writes synchronously, so the flag is saved before this method
     * returns.
     */
    public void showGuideIfNeeded() {
        if (papers == null || papers.size() == 0) {
            return;
        }
        boolean showGuide = PreferenceHelper.getPrefs(activity).getBoolean("guide_papers_show", true);
        if (!showGuide) {
            return;
        }
        if (guidePopup == null) {
            guidePopup = new GuidePopup(activity);
            int width = binding.aiPapersList.getWidth();
            AiPaperItem item = new AiPaperItem(activity, width);
            item.setPaper(papers.get(0));
            guidePopup.setItem(item);
        }
        guidePopup.showAsDropDown(binding.papersDataLayout, 0, (int)DisplayUtils.INSTANCE.dp2px(activity, 12f));
        PreferenceHelper.getEditor(activity).putBoolean("guide_papers_show", false).commit();
    }

    /**
     * This is an inner class that inflates through the fragment's getLayoutInflater, so it can
     * only be created while the fragment is attached. It dims the host window while visible.
     */
    public class GuidePopup extends PopupWindow {
        public PopGuideDragBinding binding;

        public Context context;

        public AiPaperItem item;

        public GuidePopup(Context context) {
            this.context = context;
            final View view = getLayoutInflater().inflate(R.layout.pop_guide_drag, null);
            binding = DataBindingUtil.bind(view);
            setContentView(view);

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            binding.btOk.setOnClickListener(this::onCloseClicked);

        }

        /**
         * Slides the hand image 67 dp to the left over one second. A repeat count of 2 plays the
         * animation three times, and each pass restarts from the original position.
         */
        private void shakeHint() {
            int offset = DimenUtil.dp2px(context, 67f);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivHand, "translationX", -offset);
            animator.setDuration(1000);
            animator.setRepeatCount(2);
            animator.start();
        }

        private void onCloseClicked(View v) {
            dismiss();
        }

        /**
         * Removes any previous preview so the bar holds a single item, then starts the hint
         * animation, even if the popup is not yet showing.
         */
        public void setItem(AiPaperItem item) {
            this.item = item;
            binding.barPaper.removeAllViews();
            binding.barPaper.addView(item);
            shakeHint();
        }

        @Override
        public void dismiss() {
            // Undoes the 0.6 alpha set in showAsDropDown; without this the host window would stay
            // dimmed after the popup closes.
            WindowAlphaUtil.setBackgroundAlpha(context, 1.0f);
            super.dismiss();
        }

        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff) {
            WindowAlphaUtil.setBackgroundAlpha(context, 0.6f);
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }


    public class ActionHandler {
        public void onEnterClick() {
            // A syncState of -1 opens the AI preview and logs two entry events, one with a
            // ScoreFormatter prefix. Any other value opens the mock exam with 0 and null.
            if (viewModel.syncState.get() == -1) {
                Intent intent = new Intent(activity, PreviewAiActivity.class);
                AnalyticsTracker.onEvent(activity, "test_enter_click_new", "4.从考试记录的按钮进入的次数");
                AnalyticsTracker.onEvent(activity, ScoreFormatter.getEventPrefix(activity) + "test_enter_click", "4.从考试记录的按钮进入的次数");
                activity.startActivity(intent);
            } else {
                LevelBinder.openMockExam(activity, 0, null);
                AnalyticsTracker.onEvent(activity, "mockexam_profile_click", "考试记录（普测）");
            }
        }

        /**
         * The value argument is ignored; every state change reloads the list for userKey, which
         * reaches the observer as a new emission.
         */
        public void onStateChanged(int value) {
            viewModel.refreshPapers(userKey);
        }

        public void onCollectionClick() {
            // The click is logged only when the switch check passes, but the collection screen
            // opens either way.
            if (DyeWordRepository.isSwitchOn("index_switch_new", 0.5f)) {
                AnalyticsTracker.onEvent(activity, "Ctest_collection_click", "考试记录进入");
            }
            DisplayUtils.INSTANCE.openCollection(activity, 0, 0);
        }
    }
}
