/*
 * Shows a test paper result with word, term and article audio bars and result lists, plus a
 * wrong-word review popup. onCreate builds the activity-scoped view model from a factory given the
 * exam time manager and paper id. onCreateView binds the layout and opens the popup whenever
 * currentPosition emits, and onActivityCreated wires the remaining streams and click handlers.
 * When the paper arrives, audio in the shared audio directory is copied into the paper's own
 * directory if it is not there yet. Grouped words and phoneme scores are kept in fields for the
 * popup, word taps open audio dialogs and are counted, and the count is saved on destroy when it
 * exceeds 4.
 */
package com.pribevo.testai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.pinyin.TextRcvAdapter;
import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.pinyin.DyePinCharAdapter;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentAiPaper1Binding;
import com.pribevo.view.GridRecyManger;

import common.app.data.FileUtils;

import app.common.member.MemberState;
import common.app.mock.LevelBinder;
import app.common.text.DisplayUtils;
import common.app.pinyin.PinyinWord;
import shared.app.exam.ExamTimeManager;
import app.common.exam.data.PaperStorage;
import core.app.speech.util.DyeWordRepository;
import e.p.s.y4.AppCleanup;
import app.common.ui.dialog.WordAudioDialog;
import app.module.test.dialog.WrongWordActions;
import app.common.exam.ui.AuPlayController;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AiPaperFragment1 extends Fragment {
    private static final String ARG_ID = "id";

    private String paperId;
    private FragmentActivity activity;
    private AiPaperViewModel viewModel;
    /**
     * Set when the paper loads. The audio dialogs and the wrong-word popup read its id, URL path
     * and audio format from here.
     */
    private AiPaper paper;

    private FragmentAiPaper1Binding binding;

    private AuPlayController auController;
    public DyePinCharAdapter charAdapter;
    public DyeWordPinGridAdapter gridAdapter;

    /**
     * The list is cleared and refilled rather than replaced, so showPinText and the delayed redraw
     * always read the latest article results.
     */
    private List<DyeWordPin> pinList = new ArrayList<>();
    /**
     * Grouped wrong words handed to the popup. This is null until groupedWords emits.
     */
    private List<List<DyeWordPin>> pinLists;

    /**
     * Five scores in a fixed order: zcs, nasal, nlhf, jqx, other. This is null until phoneme data
     * arrives.
     */
    private float phonemeScores[];

    /**
     * Adds one per audio dialog opened from a grid, plus whatever counts the wrong-word popup
     * reports.
     */
    private int clickTimes = 0;

    public AiPaperFragment1() {}

    /**
     * Does nothing until onCreateView has set the binding. After that, the controller is created
     * only on the first call.
     */
    public void initAuController() {
        if (binding == null)
            return;

        if (auController == null) {
            auController = new AuPlayController(activity, binding);
        }
    }

    /**
     * Index 0 is the word audio, 1 the term audio and 2 the article audio, both for getAuPath and
     * for getSubAuNameLine. The source path is auDir + name + "." + format, and the target comes
     * from the paper's own directory.
     */
    private void bindAuPaths(AiPaper paper) {

        String wordAuName = paper.getWordAuName();
        String termAuName = paper.getTermAuName();
        String articleAuName = paper.getArtAuName();
        String format = paper.getAuFormat();
        String localWordAuPath = DyeWordRepository.auDir + wordAuName + "." + format;
        String localTermAuPath = DyeWordRepository.auDir + termAuName + "." + format;
        String localArtAuPath = DyeWordRepository.auDir + articleAuName + "." + format;

        String subDir = PaperStorage.Companion.getPaperDir(activity, paper.getId());

        String wordAuPath = paper.getAuPath(subDir, 0);
        String termAuPath = paper.getAuPath(subDir, 1);
        String artAuPath = paper.getAuPath(subDir, 2);

        // A copy of the term audio for a paper that has a URL path is therefore reported as
        // "online_1".
        String event = (paper.getUrlPath() != null) ? "online" : "offline";

        // A copy happens only when the source exists and the target does not, so later loads skip
        // files already moved.
        if (new File(localWordAuPath).exists() && !new File(wordAuPath).exists()) {
            FileUtils.copy(localWordAuPath, wordAuPath);
            AnalyticsTracker.onEvent(activity, "migration_au_test", event + "_0");
        }

        if (new File(localTermAuPath).exists() && !new File(termAuPath).exists()) {
            FileUtils.copy(localTermAuPath, termAuPath);
            AnalyticsTracker.onEvent(activity, "migration_au_test", event + "_1");
        }

        if (new File(localArtAuPath).exists() && !new File(artAuPath).exists()) {
            FileUtils.copy(localArtAuPath, artAuPath);
            AnalyticsTracker.onEvent(activity, "migration_au_test", event + "_2");
        }

        // The bars always use the paper-directory paths, whether or not a copy just happened.
        binding.abWord.setAuPath(wordAuPath, paper.getWordAuCount());
        binding.abTerm.setAuPath(termAuPath, paper.getTermAuCount());
        binding.abArticle.setAuPath(artAuPath, paper.getArticleAuCount());

        if (paper.getUrlPath() != null) {
            binding.abWord.setUrl(paper.getUrlPath() + paper.getSubAuNameLine(0) + "." + paper.getAuFormat());
            binding.abTerm.setUrl(paper.getUrlPath() + paper.getSubAuNameLine(1) + "." + paper.getAuFormat());
            binding.abArticle.setUrl(paper.getUrlPath() + paper.getSubAuNameLine(2) + "." + paper.getAuFormat());
        }
    }

    /**
     * The paper is stored before the audio is bound, and the reload button gets its listener only
     * once a paper exists.
     */
    private void onPaperLoaded(AiPaper paper) {
        if (paper == null)
            return;

        this.paper = paper;

        binding.setAiPaper(paper);
        bindAuPaths(this.paper);

        binding.btReload.setOnClickListener(this::onEntryClick);
    }

    private void onEntryClick(View v) {
        // Only subscribes to the shell data; the values are not used here.
        viewModel.shellData.observe(activity, pins -> {});
    }

    /**
     * A null value keeps any scores set earlier.
     */
    private void setPhonemeScores(Phoneme6Av av) {
        if (av == null)
            return;

        phonemeScores = new float[5];
        phonemeScores[0] = av.getZcsScore();
        phonemeScores[1] = av.getNasalScore();
        phonemeScores[2] = av.getNlhfScore();
        phonemeScores[3] = av.getJqxScore();
        phonemeScores[4] = av.getOtherScore();
    }

    private void setPinList(List<DyeWordPin> pinList) {
        this.pinList.clear();
        this.pinList.addAll(pinList);

        showPinText();
    }

    private void setPinLists(List<List<DyeWordPin>> pinLists) {
        this.pinLists = pinLists;
    }

    /**
     * Each call builds a new adapter and layout manager from pinList, splitting lines at the
     * list's current width in result mode.
     */
    private void showPinText() {

        DisplayUtils.setMode(DisplayUtils.Mode.result);

        int width = binding.listArticle.getWidth();

        List<List<PinyinWord>> pinArticles = DisplayUtils.splitLines(activity, width, pinList,
                R.font.mini, R.font.pinyin);

        TextRcvAdapter adapter = new TextRcvAdapter(activity, pinArticles);
        binding.listArticle.setAdapter(adapter);
        binding.listArticle.setLayoutManager(new LinearLayoutManager(activity));
        binding.listArticle.setNestedScrollingEnabled(false);
    }

    /**
     * Twelve columns in large mode, eight otherwise. A tapped character opens the audio dialog
     * over the whole list.
     */
    private void showPinChars(final boolean isLarge, final List<DyeWordPin> dyeWordPins) {
        if (dyeWordPins == null)
            return;

        charAdapter = new DyePinCharAdapter(activity, dyeWordPins);

        int spanCount = isLarge ? 12 : 8;
        binding.gridWord.setLayoutManager(new GridLayoutManager(activity, spanCount));
        binding.gridWord.setAdapter(charAdapter);
        binding.gridWord.setNestedScrollingEnabled(false);

        charAdapter.setListener(dyeWordPin -> openPinDialog(dyeWordPins, dyeWordPin));
    }

    /**
     * Eight columns in large mode, five otherwise. The adapter supplies the list and position of
     * the tapped term itself.
     */
    private void showPinGrid(final boolean isLarge, List<DyeWordPin> dyeWordPins) {
        if (dyeWordPins == null)
            return;

        gridAdapter = new DyeWordPinGridAdapter(activity, dyeWordPins);

        int spanCount = isLarge ? 8 : 5;
        binding.gridTerm.setLayoutManager(new GridRecyManger(activity, spanCount));
        binding.gridTerm.setAdapter(gridAdapter);
        binding.gridTerm.setNestedScrollingEnabled(false);

        gridAdapter.setListener((dyeWordPins1, dyeWordPin, pos) -> openPinDialogAt(dyeWordPins1, dyeWordPin, pos));
    }

    private void onProfileClick(View v) {
        LevelBinder.start(activity, 0, null);

        AnalyticsTracker.onEvent(activity, "mockexam_profile_click", "点击机考结果“命题说话”进入");
    }

    private void addClickTimes(int times) {
        clickTimes += times;
    }

    /**
     * indexOf gives the index of the first equal element, or -1 when the pin is not in the list.
     */
    private void openPinDialog(final List<DyeWordPin> dyeWordPins, DyeWordPin dyeWordPin) {
        clickTimes += 1;

        WordAudioDialog dialog = new WordAudioDialog(activity);

        int pos = dyeWordPins.indexOf(dyeWordPin);
        String subDir = PaperStorage.Companion.getPaperDir(activity, paper.getId());

        dialog.setData(dyeWordPins, pos, paper.getUrlPath(), subDir, paper.getAuFormat(), true);
        dialog.setSource("page_test");
        dialog.show();
    }

    /**
     * The position comes straight from the grid adapter instead of being looked up.
     */
    private void openPinDialogAt(final List<DyeWordPin> dyeWordPins, DyeWordPin dyeWordPin, int pos) {
        clickTimes++;

        WordAudioDialog dialog = new WordAudioDialog(activity);
        String subDir = PaperStorage.Companion.getPaperDir(activity, paper.getId());

        dialog.setData(dyeWordPins, pos, paper.getUrlPath(), subDir, paper.getAuFormat(), true);
        dialog.setSource("page_test");
        dialog.show();
    }

    /**
     * A group of -1 opens the popup without preselecting a group.
     */
    private void onWrongsClick(View v) {
        showWrongsPop(-1);
    }

    /**
     * Returns without showing anything until a paper has loaded. A group of 0 or more is
     * preselected, and taps reported by the popup are added to clickTimes.
     */
    public void showWrongsPop(int group) {
        if (activity == null) {
            AnalyticsTracker.logError(requireActivity(), "showWrongsPop activity is null");
            return;
        }

        if (paper == null)
            return;

        WrongWordActions actions = new WrongWordActions(activity, R.style.alert_dialog_trans);

        String subDir = PaperStorage.Companion.getPaperDir(activity, paper.getId());
        actions.setData(pinLists, phonemeScores, paper.getUrlPath(), subDir, paper.getAuFormat());
        actions.setOnClickTimesListener(times -> addClickTimes(times));

        if (group >= 0)
            actions.selectGroup(group);

        actions.show();
    }

    public static AiPaperFragment1 newInstance(String id) {
        AiPaperFragment1 fragment = new AiPaperFragment1();

        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The binding is wired here because the view model and binding exist by now, and data binding
     * needs a lifecycle owner to follow LiveData.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setLifecycleOwner(activity);
        binding.setAiPaperViewModel(viewModel);

        viewModel.paper.observe(activity, paper -> onPaperLoaded(paper));

        MemberState memberState = MemberState.Companion.getInstance(activity);
        final LiveData<Boolean> largeLd = memberState.getLargeMode();

        // Large mode is read once as a snapshot for the grid callbacks, with null treated as
        // false. Later changes go through onLargeChanged.
        Boolean isLarge = largeLd.getValue();
        final boolean bLarge = (isLarge != null) && isLarge;

        viewModel.wordResults.observe(activity, words -> showPinChars(bLarge, words));
        viewModel.termResults.observe(activity, terms -> showPinGrid(bLarge, terms));
        viewModel.articleResults.observe(activity, articles -> setPinList(articles));
        viewModel.groupedWords.observe(activity, groups -> setPinLists(groups));

        binding.llScore4.setOnClickListener(this::onProfileClick);

        viewModel.phonemeData.observe(activity, av -> setPhonemeScores(av));

        binding.btWrong.setOnClickListener(this::onWrongsClick);

        // LiveData also delivers any current value to a new active observer, so onLargeChanged can
        // run right after this call.
        largeLd.observe(activity, isLarge1 -> onLargeChanged(isLarge1));
    }

    /**
     * Only grids that already have adapters get new layout managers, using the same 12/8 and 8/5
     * column counts as the show methods. The article is re-split 500 ms later, using the list
     * width at that time.
     */
    private void onLargeChanged(Boolean isLarge) {
        if (charAdapter != null) {
            int spanCount = isLarge ? 12 : 8;
            binding.gridWord.setLayoutManager(new GridRecyManger(activity, spanCount));
        }

        if (gridAdapter != null) {
            int spanCount = isLarge ? 8 : 5;
            binding.gridTerm.setLayoutManager(new GridRecyManger(activity, spanCount));
        }

        binding.gridWord.postDelayed(() -> showPinText(), 500);
    }

    /**
     * The factory receives the exam time manager and paper id. ViewModelProvider uses it only when
     * the activity does not already hold an AiPaperViewModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            paperId = getArguments().getString(ARG_ID);
        }

        activity = requireActivity();
        ExamTimeManager examTimeManager = ExamTimeManager.getInstance(activity);
        AiPaperViewModel.Factory factory = new AiPaperViewModel.Factory(examTimeManager, paperId);
        viewModel = new ViewModelProvider(activity, factory).get(AiPaperViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_ai_paper1, container, false);

        binding = DataBindingUtil.bind(layout);
        // Each emitted position opens the popup for that group. Emissions before the paper loads
        // are ignored by showWrongsPop.
        viewModel.currentPosition.observe(activity, pos -> showWrongsPop(pos));

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppCleanup.release();

        // The tap count is written only when it exceeds 4, with commit saving it synchronously
        // under "clickWordTimes".
        if (clickTimes > 4) {
            PreferenceHelper.getEditor(activity).putInt("clickWordTimes", clickTimes).commit();
        }
    }
}
