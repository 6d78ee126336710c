package app.shared.test.makeup;

import android.content.Context;

import com.pribevo.testai.model.DyeWordPin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import core.app.speech.util.DyeWordRepository;

/**
 * Builds the parts of a makeup test from the user's wrong words: single characters (part 0) or
 * words (part 1), as many as the test has (full: 100 characters / 50 words, quick: 50 / 25), the
 * wrong words first and the rest from the paper at the given index.
 */
public final class PaperMaker {
    /** The paper index of the last part made (the makeup test is saved under it). */
    static int lastPosition;

    private PaperMaker() {
    }

    public static int size(int part, boolean isQuick) {
        int full = part == 0 ? 100 : 50;
        return isQuick ? full / 2 : full;
    }

    public static List<DyeWordPin> createPaper(Context context, int position, int part, boolean isQuick, List<DyeWordPin> wrongWords) {
        lastPosition = position;
        int size = size(part, isQuick);
        List<DyeWordPin> paper = new ArrayList<>();
        Set<String> taken = new HashSet<>();
        if (wrongWords != null) {
            for (DyeWordPin w : wrongWords) {
                if (paper.size() >= size) break;
                if (w.getWord() != null && taken.add(w.getWord())) paper.add(copy(w));
            }
        }
        if (paper.size() < size) {
            List<DyeWordPin> fill = part == 0
                    ? DyeWordRepository.getWordPins(context, position, -1)
                    : DyeWordRepository.getTermPins(context, position, -1);
            for (DyeWordPin w : fill) {
                if (paper.size() >= size) break;
                if (w.getWord() != null && taken.add(w.getWord())) paper.add(copy(w));
            }
        }
        for (int i = 0; i < paper.size(); i++) {
            paper.get(i).setIndex(i);
        }
        return paper;
    }

    /** A fresh pin of the word (no marks or scores of an earlier reading). */
    private static DyeWordPin copy(DyeWordPin w) {
        DyeWordPin pin = new DyeWordPin(w.getWord(), w.getPinyin());
        pin.setType(w.getType());
        return pin;
    }
}
