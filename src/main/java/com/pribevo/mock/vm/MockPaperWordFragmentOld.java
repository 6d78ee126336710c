/*
 * Shows a mock paper's four sections for one test index. These are character and word grids with
 * pinyin, the article split into lines, and two topic options, plus audio squares pairing example
 * readings with the user's recordings on seek bars. Static content is loaded from
 * DyeWordRepository in onCreateView. After that, each Mock emitted by the shared
 * MockPaperViewModel recolors the grids when the mock is scored (state 3). Each emission also
 * points the recording squares at a remote URL or a local file, depending on the state, and
 * rebinds the example audio. A button toggles the article list between a fixed 248 dp and its full
 * height.
 */
package com.pribevo.mock.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribevo.mock.model.Mock;
import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.pinyin.TextRcvAdapter;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.pinyin.DyePinCharAdapter;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentMockPaperWordOldBinding;
import com.pribevo.view.GridRecyManger;

import lib.base.mock.StoragePaths;
import common.app.mock.LevelBinder;
import lib.base.mock.data.PaperRepository;
import lib.base.media.listener.OnPlayerClickListener;
import app.common.text.DisplayUtils;
import common.app.pinyin.PinyinWord;
import core.app.speech.util.DyeWordRepository;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

import java.util.List;

/**
 * Use the {@link MockPaperWordFragmentOld#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MockPaperWordFragmentOld extends Fragment {
    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; it goes to the view model factory and picks the
     * recordings directory.
     */
    private String mockId;
    /**
     * Test index that selects the character, word and article pins and the topic; it stays 0 when
     * there are no arguments.
     */
    private int index;
    private FragmentMockPaperWordOldBinding binding;
    private FragmentActivity activity;
    /**
     * Bound as scoreVisible and flipped by the show-article button; false means the list is
     * collapsed to 248 dp.
     */
    private ObservableBoolean showAllArticles = new ObservableBoolean();
    /**
     * Held as fields because each scored emission rewrites the dye values of these same pin
     * objects.
     */
    private List<DyeWordPin> charPins;
    private List<DyeWordPin> wordPins;

    /**
     * Flips the flag first, then writes the matching height into the list's existing LayoutParams
     * and sets them back so the list lays out again.
     */
    private void toggleArticleExpand(View view) {
        showAllArticles.set(!showAllArticles.get());
        ViewGroup.LayoutParams layoutParams = binding.articleList.getLayoutParams();
        Log.e("showAllArt", "-->" + showAllArticles.get());
        if (showAllArticles.get()) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.articleList.setLayoutParams(layoutParams);
        } else {
            // Converts 248 dp to pixels for the current screen density.
            layoutParams.height = DimenUtil.dp2px(activity, 248.0F);
            binding.articleList.setLayoutParams(layoutParams);
        }
    }

    private void onMockLoaded(DyePinCharAdapter pinCharAdapter,
                              DyeWordPinGridAdapter pinWordAdapter,
                              MockPaperViewModel vm, Mock mock) {
        if (mock == null) {
            return;
        }
        if (mock.getState() == 3) {
            String dye = mock.getWordDetail();
            // The long run of '0' characters keeps substring in range when the detail is shorter
            // than the pin list; pins past the end of the returned detail get '0'.
            dye = dye + "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
            int i = 0;
            // Each character pin takes exactly one detail character, in list order.
            for (DyeWordPin pw : charPins) {
                pw.setDye(dye.substring(i, i + 1));
                i += 1;
            }
            pinCharAdapter.notifyDataSetChanged();

            String pinyin = mock.getTermDetail();
            pinyin = pinyin + "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
            Log.e("getTermDetail", "-->" + pinyin);
            int start = 0;
            // Each word pin takes as many detail characters as its word has. With word lengths 2
            // and 3, the first gets characters 0–1 and the second 2–4, so the detail must follow
            // the concatenated words.
            for (DyeWordPin wp : wordPins) {
                int word_len = wp.getWord().length();
                wp.setDye(pinyin.substring(start, start + word_len));
                start += word_len;
            }
            pinWordAdapter.notifyDataSetChanged();
        }
        binding.setMock(mock);

        // All eight squares are reset before new sources are set, because this method runs again
        // on every emission of the mock data.
        binding.exampleSquare1.reset();
        binding.exampleSquare2.reset();
        binding.exampleSquare3.reset();
        binding.exampleSquare4.reset();
        binding.mockSquare1.reset();
        binding.mockSquare2.reset();
        binding.mockSquare3.reset();
        binding.mockSquare4.reset();

        // Recording file names come from the mock and are appended to the mock directory as they
        // are.
        String dir = StoragePaths.instance.getMockDir(activity, mockId);
        final String recordUrl1 = mock.getWordUrl();
        final String recordUrl2 = mock.getTermUrl();
        final String recordUrl3 = mock.getArticleUrl();
        final String recordUrl4 = mock.getTopicUrl();
        final String recordPath1 = dir + mock.getAuFilename(0);
        final String recordPath2 = dir + mock.getAuFilename(1);
        final String recordPath3 = dir + mock.getAuFilename(2);
        final String recordPath4 = dir + mock.getAuFilename(3);

        int pos = mock.getAuCountWord();
        // Above state 1 the first three recordings use their URL plus a local path. At state 1 or
        // below they use the local file plus the matching count from the mock. The topic recording
        // always uses its URL.
        if (mock.getState() > 1) {
            binding.mockSquare1.setAudio(recordUrl1, recordPath1);
        } else {
            binding.mockSquare1.setFilePath(recordPath1, pos);
        }
        pos = mock.getAuCountTerm();
        if (mock.getState() > 1) {
            binding.mockSquare2.setAudio(recordUrl2, recordPath2);
        } else {
            binding.mockSquare2.setFilePath(recordPath2, pos);
        }
        pos = mock.getAuCountArt();
        if (mock.getState() > 1) {
            binding.mockSquare3.setAudio(recordUrl3, recordPath3);
        } else {
            binding.mockSquare3.setFilePath(recordPath3, pos);
        }
        binding.mockSquare4.setAudio(recordUrl4, recordPath4);

        // 范音
        int testIndex = mock.getTestIndex();
        // Only three example readings are bound; exampleSquare4 is reset but gets no audio.
        String exaUrl1 = LevelBinder.getExampleUrl(testIndex, 0);
        String exaUrl2 = LevelBinder.getExampleUrl(testIndex, 1);
        String exaUrl3 = LevelBinder.getExampleUrl(testIndex, 2);

        String exaPath = FileDeleter.getFilePath(activity, "practice/");
        // Example files are stored per test index: index 5 gives the practice path plus
        // '/5_0.mp3', '/5_1.mp3' and '/5_2.mp3'.
        final String exaPath1 = exaPath + "/" + testIndex + "_0.mp3";
        final String exaPath2 = exaPath + "/" + testIndex + "_1.mp3";
        final String exaPath3 = exaPath + "/" + testIndex + "_2.mp3";
        binding.exampleSquare1.setAudio(exaUrl1, exaPath1);
        binding.exampleSquare2.setAudio(exaUrl2, exaPath2);
        binding.exampleSquare3.setAudio(exaUrl3, exaPath3);

        // bind the example player and the recording player to each seek bar
        binding.seekBar1.bindSquares(binding.exampleSquare1, binding.mockSquare1, vm.isVip);
        binding.seekBar2.bindSquares(binding.exampleSquare2, binding.mockSquare2, vm.isVip);
        binding.seekBar3.bindSquares(binding.exampleSquare3, binding.mockSquare3, vm.isVip);
        binding.seekBar4.bindSquares(binding.exampleSquare4, binding.mockSquare4, vm.isVip);
        // Each emission creates new listeners for sample mocks, so each square's play-once flag
        // starts over after every update.
        if (mock.isSample()) {
            binding.mockSquare1.setOnClickLis(new PlaySampleListener("播放学生录音"));
            binding.mockSquare2.setOnClickLis(new PlaySampleListener("播放学生录音"));
            binding.mockSquare3.setOnClickLis(new PlaySampleListener("播放学生录音"));
            binding.mockSquare4.setOnClickLis(new PlaySampleListener("播放学生录音"));
            binding.exampleSquare1.setOnClickLis(new PlaySampleListener("播放范音次数"));
            binding.exampleSquare2.setOnClickLis(new PlaySampleListener("播放范音次数"));
            binding.exampleSquare3.setOnClickLis(new PlaySampleListener("播放范音次数"));
        }
    }

    /**
     * Plays the clicked player every time, but logs the analytics event with its value only on
     * this listener's first click.
     */
    public class PlaySampleListener implements OnPlayerClickListener {
        private boolean played;
        private String eventValue;

        public PlaySampleListener(String umValue) {
            eventValue = umValue;
        }

        @Override
        public void onClick(AppCleanup.PlayerView player) {
            player.play();
            if (!played) {
                AnalyticsTracker.logEventValue(activity, "mockexam_example_recordplay", eventValue);
                played = true;
            }
        }
    }

    public MockPaperWordFragmentOld() {
        // Required empty public constructor
    }

    public static MockPaperWordFragmentOld newInstance(String param1, int level) {
        MockPaperWordFragmentOld fragment = new MockPaperWordFragmentOld();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, param1);
        // The level is stored under KEY_PARAM2 and becomes index in onCreate.
        args.putInt(KEY_PARAM2, level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mockId = getArguments().getString(KEY_PARAM1);
            index = getArguments().getInt(KEY_PARAM2);
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_paper_word_old, container, false);
        binding = DataBindingUtil.bind(view);

        // The view model is scoped to the activity and shared with other fragments there; the
        // factory, and so mockId, only matter for whichever fragment asks first.
        PaperRepository repository = PaperRepository.Companion.getInstance(activity);
        MockPaperViewModel.Factory factory = new MockPaperViewModel.Factory(repository, mockId);
        MockPaperViewModel viewModel =
                new ViewModelProvider(activity, factory).get(MockPaperViewModel.class);

        binding.setLifecycleOwner(activity);
        binding.setScoreVisible(showAllArticles);
        binding.setViewModel(viewModel);

        // The pins are loaded before the adapters and the observer are set up, since onMockLoaded
        // rewrites charPins and wordPins.
        charPins = DyeWordRepository.getCharPins(activity, index);
        wordPins = DyeWordRepository.getWordPins(activity, index);
        final List<DyeWordPin> articlePins = DyeWordRepository.getArticlePins(activity, index);

        // 单字
        DyePinCharAdapter pinCharAdapter =
                new DyePinCharAdapter(activity, charPins,
                        R.layout.item_text_pinyin_mock, R.color.text_gray);
        binding.mockWordGrid1.setAdapter(pinCharAdapter);
        binding.mockWordGrid1.setLayoutManager(new GridRecyManger(activity, 8));
        // 词语
        DyeWordPinGridAdapter pinWordAdapter = new DyeWordPinGridAdapter(activity, wordPins, R.layout.item_text_pinyin_mock);
        binding.mockWordGrid2.setAdapter(pinWordAdapter);
        binding.mockWordGrid2.setLayoutManager(new GridRecyManger(activity, 5));

        // article
        DisplayUtils.setMode(DisplayUtils.Mode.result);
        // splitLines breaks the article into display lines using the list's current width.
        int width = binding.articleList.getWidth();
        List<List<PinyinWord>> lines =
                DisplayUtils.splitLines(activity, width,
                        articlePins);
        TextRcvAdapter textRcvAdapter = new TextRcvAdapter(activity, lines);
        binding.articleList.setAdapter(textRcvAdapter);
        binding.articleList.setLayoutManager(new LinearLayoutManager(activity));
        binding.articleList.setNestedScrollingEnabled(false);

        // topic
        String[] topics = activity.getResources().getStringArray(R.array.mock_topic);
        // Topics repeat every 20 indexes, so index 23 uses entry 3. Each entry must hold two
        // topics separated by a newline, or topicStrings[1] is out of range.
        String topic = topics[index % 20];
        String[] topicStrings = topic.split("\n");
        binding.topic1Text.setText(topicStrings[0]);
        binding.topic2Text.setText(topicStrings[1]);
        binding.showArtButton.setOnClickListener((v) -> toggleArticleExpand(v));
        // The lambda captures both adapters so onMockLoaded can refresh them after changing the
        // dye values.
        viewModel.getMockData().observe(activity,
                (mock) -> onMockLoaded(pinCharAdapter, pinWordAdapter, viewModel, mock));
        return view;
    }

}
