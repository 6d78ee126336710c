/*
 * Shows the wrong-word page: it fetches the wrong-word list once per reload, splits it by word
 * length and by five numeric types, and draws a ring of per-type counts above a list of per-type
 * cards. The view model comes from the activity-scoped provider, so page, start page and tier
 * flags are shared with WordSetActivity. A change in the wrong-word count triggers loadWords. Its
 * result feeds showWordList, which also computes the index that startTest later passes to
 * PaperMaker when it builds the two makeup papers.
 */
package com.pribevo.train.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.RingItem;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentWordWrongBinding;
import com.pribevo.train.adapter.WordSetFlowAdapter;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.model.WordSetItem;

import app.shared.repo.study.StudyRepository;
import app.shared.test.makeup.MakeupTestUtil;
import app.shared.test.makeup.PaperMaker;
import core.app.speech.util.PhonemeScoreUtil;
import app.shared.train.popup.TipPopup;
import app.shared.train.popup.MakeupPopup;
import app.shared.util.ParamsUtil;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WordWrongFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WordWrongFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Last wrong-word count that triggered a load; because it starts at 0, a first count of 0
     * never loads.
     */
    private int currentMode = 0;
    private List<WordSetItem> wordSetItems = new ArrayList<>();
    private List<RingItem> ringItems = new ArrayList<>();
    private FragmentWordWrongBinding binding;
    private StudyRepository studyRepository;
    private FragmentActivity activity;
    /**
     * Single-character and multi-character pins from the last load; startTest builds one paper
     * from each list.
     */
    private List<DyeWordPin> charWords = new ArrayList<>();
    private List<DyeWordPin> multiCharWords = new ArrayList<>();
    /**
     * Five lists, one per type digit 1 to 5, made once and cleared on each load; one pin can sit
     * in several of them.
     */
    private List<List<DyeWordPin>> pinsByType;

    private WordSetViewModel viewModel;
    /**
     * Set by showWordList and read by startTest.
     */
    private int highlightIndex;


    /**
     * Rebuilds the ring items and the card list from scratch on each call.
     */
    private void showWordList(List<List<DyeWordPin>> pinsPerType) {
        highlightIndex = 0;
        wordSetItems.clear();
        ringItems.clear();
        for (int i = 0; i < pinsPerType.size(); i++) {
            List<DyeWordPin> dyeWordPins = pinsPerType.get(i);
            int typeCount = dyeWordPins.size();
            // Empty types get no ring segment but still get a card below, so ringItems can be
            // shorter than wordSetItems.
            if (typeCount > 0) {
                RingItem ringItem = new RingItem();
                // Colors and names are indexed by type, so PhonemeScoreUtil arrays need at least
                // as many entries as pinsPerType.
                int color = PhonemeScoreUtil.colors[i];
                ringItem.setColorInt(color);
                ringItem.setCount(typeCount);
                ringItems.add(ringItem);
            }
            WordSetItem item = new WordSetItem(i,
                    PhonemeScoreUtil.names[i] + "字词", dyeWordPins, PhonemeScoreUtil.colors[i], false, "暂无", "");
            // Advice is the repository's current value, read once rather than observed; if it is
            // null the card keeps the advice text passed to its constructor.
            TrainData trainData = studyRepository.adviceLiveData.getValue();
            if (trainData != null) {
                item.setAdvice(trainData.getAdviceNoTone(i));
            }
            wordSetItems.add(item);
            // Keeps the index of the first type with the most pins. For sizes [0,3,1,2,0] it
            // becomes 1 and stays 1.
            if (dyeWordPins.size() > pinsPerType.get(highlightIndex).size()) {
                highlightIndex = i;
            }
        }
        binding.rcvWrongSet.setLayoutManager(new LinearLayoutManager(activity));
        WordSetFlowAdapter adapter = new WordSetFlowAdapter(activity, wordSetItems);
        binding.rcvWrongSet.setAdapter(adapter);
        adapter.setKeyword("page_wrong");
        binding.rcvWrongSet.setNestedScrollingEnabled(false);
        binding.ringView.setRingItems(ringItems);
        // The ring animates 300 ms after its items are set.
        binding.ringView.postDelayed(this::animateRing, 300);
        // Adds 21 in total after the loop, so 1 from the example above becomes 22. This is the
        // value startTest passes to PaperMaker.createPaper.
        highlightIndex++;
        highlightIndex+=20;
    }

    private void animateRing() {
        binding.ringView.animateDegree(500);
    }

    private void onModeChanged(Integer mode) {
        // Compares the unboxed count; with counts 0 then 5, the first call returns early and the
        // second records 5 and loads.
        if (currentMode == mode) return;
        currentMode = mode;
        loadWords();
    }

    private void onPromptDismissed(FragmentActivity context) {
        new TipPopup(context).showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
        // Tier 2 is recorded only when the makeup popup is dismissed.
        if (viewModel != null) viewModel.markTierDone(2);
    }

    private void loadWords() {
        if (viewModel == null) AnalyticsTracker.onEvent(activity, "dev", "word_set_vm_is_null_list");
        // Created on the first load only; later loads reuse and clear the same five lists.
        if (pinsByType == null) {
            pinsByType = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                List<DyeWordPin> typePins = new ArrayList<>();
                pinsByType.add(typePins);
            }
        }
        final LiveData<List<DyeWordPin>> wordsLiveData = viewModel.getWordsLiveData();
        wordsLiveData.observe(activity, new Observer<List<DyeWordPin>>() {
            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                if (dyeWordPins == null) return;
                // Removed after the first non-null list, so each loadWords call handles a single
                // result; later data reaches this code only through another loadWords call.
                wordsLiveData.removeObserver(this);

                charWords.clear();
                multiCharWords.clear();
                for (List<DyeWordPin> items:pinsByType){
                    items.clear();
                }
                // Split by word length and sort each pin into the type lists 1..5 it belongs to
                for (DyeWordPin pin : dyeWordPins) {
                    if (pin.getWord().length() == 1) {
                        charWords.add(pin);
                    } else {
                        multiCharWords.add(pin);
                    }
                    for (int i = 0; i < 5; i++) {
                        // Types are matched as digits inside the type string: a type of "13" puts
                        // the pin in lists 0 and 2, besides its place in charWords or
                        // multiCharWords.
                        if (pin.getType().contains("" + (i + 1))) {
                            List<DyeWordPin> typePins = pinsByType.get(i);
                            typePins.add(pin);
                        }
                    }
                }
                showWordList(pinsByType);
            }
        });
    }

    public WordWrongFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment WordWrongFragment.
     */
    public static WordWrongFragment newInstance(String param1) {
        WordWrongFragment fragment = new WordWrongFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is taken from the activity's store, so it is the instance WordSetActivity
        // created and configured.
        activity = getActivity();
        studyRepository = StudyRepository.getInstance(activity);
        WordSetViewModel.Factory factory = new WordSetViewModel.Factory(studyRepository);
        viewModel = new ViewModelProvider(activity, factory).get(WordSetViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_word_wrong, container, false);
        binding = DataBindingUtil.bind(root);
        // The lifecycle owner is the activity, so bound LiveData follows the activity's lifecycle
        // rather than this fragment's view.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel == null) AnalyticsTracker.onEvent(activity, "dev", "word_set_vm_is_null_view_created");
        // Each count that differs from the last loaded one, e.g. 5 then 3, reloads the list
        // through onModeChanged.
        viewModel.wrongCount.observe(activity, integer -> {
            onModeChanged(integer);
        });
        // The tier-3 tip shows at most once. From page 0 it shows here only after the guide's tier
        // 1 is done, since otherwise the activity shows it when the guide is dismissed; from page
        // 1 it shows at once.
        if (viewModel.tier3Done) return;
        int pageIndex = viewModel.startPage;
        boolean eligible = (pageIndex == 0 && viewModel.tier1Done)
                || (pageIndex == 1);
        if (eligible) {
            new TipPopup(activity).showAtLocation(binding.getRoot(),Gravity.TOP,0,0);
            viewModel.markTierDone(3);
        }
    }

    public void showMakeupPopup(FragmentActivity context){
        // Dismissing this popup leads to onPromptDismissed, which shows the tip and records tier
        // 2.
        PopupWindow popupWindow = new MakeupPopup(context);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
        popupWindow.setOnDismissListener(() -> onPromptDismissed(context));
    }

    public void startTest(boolean isAll) {
        if (viewModel == null) {
            AnalyticsTracker.onEvent(activity, "dev", "word_set_vm_is_null_test");
            return;
        }
        // With no count yet or none wrong, the makeup test starts with its flag false and no
        // papers are built here.
        if (viewModel.wrongCount.getValue() == null || viewModel.wrongCount.getValue() <= 0) {
           MakeupTestUtil.startMakeup(activity,
                    ParamsUtil.getParams(), isAll, false, "错字页_old");
        } else {
            // Events from VIP users get a B prefix.
            String prefix = MakeupTestUtil.isVipUser(activity) ? "B" : "";
            AnalyticsTracker.onEvent(activity, prefix + "collection_test_counts", isAll ? "全真组题" : "快速组题");
            Log.e("makeup", "pins1-->" + charWords.size());
            Log.e("makeup", "pins2-->" + multiCharWords.size());
            // isAll ^ true equals !isAll, so the quick test passes true; highlightIndex is the
            // value after showWordList's +21, e.g. 22. Both papers share it, with 0 for single
            // characters and 1 for multi-character words.
            MakeupTestUtil.makeupPaperFirst =
                    PaperMaker.createPaper(activity,
                            highlightIndex,
                            0,
                            isAll ^ true, charWords);
            MakeupTestUtil.makeupPaperSecond =
                    PaperMaker.createPaper(activity,
                            highlightIndex, 1,
                            isAll ^ true, multiCharWords);
            // Started only after both static papers are assigned, with its flag true.
            MakeupTestUtil.startMakeup(activity,
                    ParamsUtil.getParams(), isAll, true, "错字页_old");
        }
    }
}
