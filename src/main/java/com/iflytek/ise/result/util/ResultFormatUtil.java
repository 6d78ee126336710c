package com.iflytek.ise.result.util;

import com.iflytek.ise.result.entity.Sentence;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.entity.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Flattens parsed ISE sentences into the syllable lists the test screens dye and score.
 */
public class ResultFormatUtil {

    /** The syllables of the text (silence and fillers left out), in reading order, one per character. */
    public static ArrayList<Syll> getSyllsResult(List<Sentence> sentences) {
        ArrayList<Syll> out = new ArrayList<>();
        if (sentences == null) return out;
        for (Sentence sentence : sentences) {
            for (Word word : sentence.words) {
                for (Syll syll : word.sylls) {
                    if (syll.isPaper()) out.add(syll);
                }
            }
        }
        return out;
    }

    /** Same list as getSyllsResult. */
    public static ArrayList<Syll> getAllSyllResult(List<Sentence> sentences) {
        return getSyllsResult(sentences);
    }

    /**
     * Marks as wrong the syllables with the lowest likelihood, as many as the score leaves out:
     * round(n * (100 - score) / 100) of n (ties in reading order), on top of those already wrong.
     * The list keeps its order and is returned.
     */
    public static List<Syll> getTopUnLikelihoodSyllIndex(List<Syll> sylls, int score) {
        if (sylls == null || sylls.isEmpty()) return sylls;
        int clamped = Math.max(0, Math.min(100, score));
        int count = Math.round(sylls.size() * (100 - clamped) / 100f);
        List<Syll> sorted = new ArrayList<>(sylls);
        Collections.sort(sorted, new ComparatorLikelihood());
        for (int i = 0; i < count && i < sorted.size(); i++) {
            sorted.get(i).isWrong = true;
        }
        return sylls;
    }
}
