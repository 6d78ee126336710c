/*
 * Shows the result of a paper test. onCreate reads the paper id argument and gets an
 * AiPaperViewModel scoped to the host activity. onCreateView binds the layout and subscribes to
 * four LiveData streams. The paper stream fills the data binding and points the word, term and
 * article audio bars at local audio files, and also at remote files when the paper has a URL path.
 * The three result streams fill a character grid, a term grid and a line-split article list. Every
 * observer uses the activity as its lifecycle owner, so observers stay tied to the activity rather
 * than to this fragment's view.
 */
package com.pribevo.testai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.pinyin.DyePinCharAdapter;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentAiPaperBinding;
import com.pribevo.view.GridRecyManger;

import common.app.mock.LevelBinder;
import app.common.text.DisplayUtils;
import com.pribevo.pinyin.TextRcvAdapter;
import common.app.pinyin.PinyinWord;
import e.p.s.y4.AppCleanup;
import core.app.speech.util.DyeWordRepository;
import app.common.exam.ui.AuController;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class AiPaperFragment extends Fragment {
    private static final String ARG_ID = "id";

    private String paperId;
    public AuController auController;

    private FragmentActivity activity;

    private AiPaperViewModel viewModel;

    private FragmentAiPaperBinding binding;

    public AiPaperFragment() {
    }

    /**
     * The local path is auDir + name + "." + format. With auCount 3, name "w1" and format "mp3",
     * the pieces are w1_0.mp3, w1_1.mp3 and w1_2.mp3, and they are passed along with the
     * whole-file path w1.mp3. A count of 1 or less, including 0, gets only the single path.
     */
    private void bindAuBar(AuBar auBar, int auCount, String baseAuName, String format) {
        String localAuUrl = DyeWordRepository.auDir + baseAuName + "." + format;
        if (auCount > 1) {
            List<String> auPaths = new ArrayList<>();
            for (int i = 0; i < auCount; i++) {
                String localAuUrlPiece = DyeWordRepository.auDir + baseAuName + "_" + i + "." + format;
                auPaths.add(localAuUrlPiece);
            }
            auBar.setPaths(auPaths, localAuUrl);
        } else {
            auBar.setPath(localAuUrl);
        }
    }

    private void bindAuPaths(AiPaper paper) {

        String format = paper.getAuFormat();

        bindAuBar(binding.abWord, paper.getWordAuCount(), paper.getWordAuName(), format);
        bindAuBar(binding.abTerm, paper.getTermAuCount(), paper.getTermAuName(), format);
        bindAuBar(binding.abArticle, paper.getArticleAuCount(), paper.getArtAuName(), format);

        // Remote URLs are added on top of the local paths only when the paper has a URL path. They
        // use the base name without any piece suffix.
        if (paper.getUrlPath() != null) {

            binding.abWord.setUrl(paper.getUrlPath() + paper.getWordAuName() + "." + paper.getAuFormat());
            binding.abTerm.setUrl(paper.getUrlPath() + paper.getTermAuName() + "." + paper.getAuFormat());
            binding.abArticle.setUrl(paper.getUrlPath() + paper.getArtAuName() + "." + paper.getAuFormat());
        }
    }

    /**
     * A null paper leaves the current view unchanged.
     */
    private void showPaper(AiPaper paper) {
        if (paper == null)
            return;

        binding.setAiPaper(paper);

        bindAuPaths(paper);
    }

    private void showPinChars(List<DyeWordPin> dyeWordPins) {
        DyePinCharAdapter adapter = new DyePinCharAdapter(activity, dyeWordPins);

        // Eight characters per row.
        binding.gridWord.setLayoutManager(new GridLayoutManager(activity, 8));
        binding.gridWord.setAdapter(adapter);
    }

    private void showPinGrid(List<DyeWordPin> dyeWordPins) {
        DyeWordPinGridAdapter adapter = new DyeWordPinGridAdapter(activity, dyeWordPins);

        binding.gridTerm.setLayoutManager(new GridRecyManger(activity, 6));
        binding.gridTerm.setAdapter(adapter);
    }

    private void showPinText(List<DyeWordPin> dyeWordPins) {
        DisplayUtils.setMode(DisplayUtils.Mode.result);

        // The line split depends on the list's pixel width as measured when the results arrive.
        int width = binding.listArticle.getWidth();

        List<List<PinyinWord>> pinArticles = DisplayUtils.splitLines(activity, width, dyeWordPins,
                R.font.mini, R.font.pinyin);

        TextRcvAdapter adapter = new TextRcvAdapter(activity, pinArticles);
        binding.listArticle.setAdapter(adapter);
    }

    private void onProfileClick(View v) {
        LevelBinder.start(activity, 0, null);

        AnalyticsTracker.onEvent(activity, "mockexam_profile_click", "点击机考结果“命题说话”进入");
    }

    /**
     * The id is stored under the "id" argument and read back in onCreate.
     */
    public static AiPaperFragment newInstance(String id) {
        AiPaperFragment fragment = new AiPaperFragment();

        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paperId = getArguments().getString(ARG_ID);
        }

        activity = getActivity();
        // Because the view model is scoped to the activity, fragments of the same activity share
        // one instance.
        viewModel = new ViewModelProvider(activity).get(AiPaperViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_ai_paper, container, false);
        binding = DataBindingUtil.bind(layout);
        binding.setAiPaperViewModel(viewModel);

        viewModel.paper.observe(activity, paper -> showPaper(paper));
        viewModel.wordResults.observe(activity, words -> showPinChars(words));
        viewModel.termResults.observe(activity, terms -> showPinGrid(terms));
        viewModel.articleResults.observe(activity, articles -> showPinText(articles));

        binding.llScore4.setOnClickListener(this::onProfileClick);

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppCleanup.release();
    }

    /**
     * Does nothing until onCreateView has set the binding. After that, the controller is created
     * only on the first call.
     */
    public void initAuController() {
        if (binding == null)
            return;

        if (auController == null) {
            auController = new AuController(activity, binding);
        }
    }
}
