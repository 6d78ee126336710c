package app.common.ui.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ObservableBoolean;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.databinding.PopWrongWordsBinding;

import java.util.List;

import app.core.util.ScoreFormatter;

/**
 * The popup of a paper's wrong words (pop_wrong_words): the count and the words, shown or folded, the
 * error-type part, and a button that re-tests just these words (makeup test of the paper).
 */
public class WrongWordsActions extends PopupWindow {
    private final Activity activity;
    private final PopWrongWordsBinding binding;
    private final ObservableBoolean showWords = new ObservableBoolean(true);
    private final int position;
    private final List<DyeWordPin> wordPins;
    private final List<DyeWordPin> termPins;

    public WrongWordsActions(Activity activity, int position, List<DyeWordPin> wordPins, List<DyeWordPin> termPins) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.position = position;
        this.wordPins = wordPins;
        this.termPins = termPins;
        binding = PopWrongWordsBinding.inflate(LayoutInflater.from(activity));
        binding.setShowWords(showWords);
        binding.setHandler(new WrongWordsHandler());
        int count = (wordPins == null ? 0 : wordPins.size()) + (termPins == null ? 0 : termPins.size());
        binding.tvWrongCount.setText(String.valueOf(count));
        setContentView(binding.getRoot());
        setFocusable(true);
    }

    /** The layout's buttons. */
    public class WrongWordsHandler {
        public void onDismiss() { dismiss(); }

        public void onConfirm() { dismiss(); }

        public void onToggleWords() { showWords.set(!showWords.get()); }

        /** The error-type part (clWrongPh) opens and folds. */
        public void onAnalysis() {
            binding.clWrongPh.setVisibility(binding.clWrongPh.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        /** A makeup test of these words, through the paper's test screen. */
        public void onStartTest() {
            ScoreFormatter.makeupWordPins = wordPins;
            ScoreFormatter.makeupTermPins = termPins;
            ScoreFormatter.openTestPage(activity, position, false, true, "错字弹窗");
            dismiss();
        }
    }
}
