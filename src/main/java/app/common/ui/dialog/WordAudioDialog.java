package app.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.PopWrongWordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.util.AnalyticsTracker;
import app.shared.repo.study.StudyRepository;
import base.app.train.TrainUtil;
import e.p.s.y4.FileDeleter;

/**
 * One word of a list of read words: the word with its marks, its model reading and the user's own
 * reading of it, previous / next word, collect it into the word book.
 *
 * The user's reading is a slice (the pin's start to ending) of a recording: one recording a group
 * under a folder (folder + the pin's group name + "." + format) or one recording of a whole paper,
 * kept locally and on the server.
 */
public class WordAudioDialog extends Dialog {

    private final PopWrongWordBinding binding;
    private final List<DyeWordPin> pins = new ArrayList<>();
    private final ObservableInt index = new ObservableInt();
    private final ObservableInt count = new ObservableInt();
    private final ObservableInt collect = new ObservableInt();
    private final ObservableInt testState = new ObservableInt();
    private final ObservableBoolean canTest = new ObservableBoolean(false);
    private final ObservableBoolean recording = new ObservableBoolean(false);

    private String folder;
    private String format = "mp3";
    private String paperUrl;
    private String paperPath;
    private String wordFileName;
    private boolean isTest = true;
    private String source = "";

    public WordAudioDialog(Context context) {
        super(context, R.style.alert_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_wrong_word, null, false);
        binding.setIndexOb(index);
        binding.setCount(count);
        binding.setCollectOb(collect);
        binding.setTestState(testState);
        binding.setCanTest(canTest);
        binding.setRecording(recording);
        binding.setHandler(new WordDetail());
        setContentView(binding.getRoot());
    }

    // ---- what to show ----

    /** The words, the one to show first, and the folder holding one recording a group. */
    public void bindWords(List<DyeWordPin> words, int position, String folder, String format) {
        this.folder = folder;
        this.format = format;
        this.paperUrl = null;
        this.paperPath = null;
        this.isTest = true;
        setWords(words, position);
    }

    public void setData(List<DyeWordPin> w, int p, String folder, String format) { bindWords(w, p, folder, format); }

    public void setWordPins(List<DyeWordPin> w, int p, String folder, String format) { bindWords(w, p, folder, format); }

    public void setPlayData(List<DyeWordPin> w, int p, String folder, String format) { bindWords(w, p, folder, format); }

    public void play(List<DyeWordPin> w, int p, String folder, String format) { bindWords(w, p, folder, format); }

    /**
     * The words of a recorded paper: its server URL (may be null) and its local recording, either
     * one file or a folder of one file a group (named as {@link DyeWordPin#getAuFilename(boolean)}
     * gives with isTest).
     */
    public void setPlayData(List<DyeWordPin> words, int position, String url, String local, String format, boolean isTest) {
        boolean isFolder = local != null && (local.endsWith(File.separator) || new File(local).isDirectory());
        this.folder = isFolder ? local : null;
        this.paperPath = isFolder ? null : local;
        this.paperUrl = isFolder ? null : url;
        this.format = format;
        this.isTest = isTest;
        setWords(words, position);
    }

    public void setData(List<DyeWordPin> w, int p, String url, String local, String format, boolean isTest) {
        setPlayData(w, p, url, local, format, isTest);
    }

    public void setup(List<DyeWordPin> w, int p, String url, String local, String format, boolean isTest) {
        setPlayData(w, p, url, local, format, isTest);
    }

    /** The paper's recording file name ("<paperId>.<format>") and its word count, as the paper keeps them. */
    public void setAudioInfo(String fileName, int wordCount) {
        this.wordFileName = fileName;
    }

    public void setKeyword(String keyword) { this.source = keyword == null ? "" : keyword; }

    public void setSource(String source) { setKeyword(source); }

    public void setPageName(String pageName) { setKeyword(pageName); }

    public void setPage(String pageName) { setKeyword(pageName); }

    public void setDialogTitle(String title) { binding.setTitle(title); }

    public void setTitle(String title) { setDialogTitle(title); }

    @Override
    public void setTitle(CharSequence title) { setDialogTitle(title == null ? null : title.toString()); }

    private void setWords(List<DyeWordPin> words, int position) {
        pins.clear();
        if (words != null) pins.addAll(words);
        count.set(pins.size());
        showWord(Math.max(0, Math.min(position, pins.size() - 1)));
    }

    private void showWord(int position) {
        if (pins.isEmpty()) return;
        index.set(position);
        DyeWordPin pin = pins.get(position);
        collect.set(pin.getCollect());
        binding.wordPhonemeView.setDyeWordPin(pin);
        binding.tvZqdy.setText(pin.getPinyin());
        // the model reading, cached under word/
        String modelUrl = TrainUtil.getAudioUrl(pin);
        String cached = FileDeleter.getDirPath(getContext(), "word/") + modelUrl.substring(modelUrl.lastIndexOf('/') + 1);
        binding.auSquareCorrect.setSource(modelUrl, cached);
        // the user's reading
        String own = ownRecording(pin);
        binding.auSquareMy.setSource(paperUrl, own);
        boolean slice = pin.getEnding() > pin.getStart();
        binding.auSquareMy.setRange(slice ? pin.getStart() : 0, slice ? pin.getDuration() : 0);
        binding.auSquareMy.setVisibility(own == null && paperUrl == null ? View.INVISIBLE : View.VISIBLE);
    }

    /** The local file holding the user's reading of the word, or null when there is none. */
    String ownRecording(DyeWordPin pin) {
        if (folder == null) return paperPath;
        String dir = folder.endsWith(File.separator) ? folder : folder + File.separator;
        return dir + pin.getAuFilename(isTest) + "." + format;
    }

    /** The layout's actions. */
    public class WordDetail {
        public void switchWord(int step) {
            int next = index.get() + step;
            if (next < 0 || next >= pins.size()) return;
            binding.auSquareCorrect.pause();
            binding.auSquareMy.pause();
            showWord(next);
        }

        public void collect(boolean collected) {
            if (pins.isEmpty()) return;
            DyeWordPin pin = pins.get(index.get());
            pin.setCollect(collected ? 1 : 0);
            collect.set(pin.getCollect());
            StudyRepository.getInstance(getContext()).updateCollect(pin.getWord(), pin.getCollect());
            AnalyticsTracker.onEvent(getContext(), collected ? "word_collect_click" : "word_cancelcollect_click", source);
        }

        /** Re-reading a word here is not offered (canTest stays false, the button hidden). */
        public void record() {
        }

        public void close() {
            binding.auSquareCorrect.pause();
            binding.auSquareMy.pause();
            dismiss();
        }

        /** The model reading, then the user's own. */
        public void play() {
            binding.auSquareCorrect.setOnCompleteLis(() -> {
                binding.auSquareCorrect.setOnCompleteLis(null);
                binding.auSquareMy.performClick();
            });
            binding.auSquareCorrect.performClick();
        }
    }
}
