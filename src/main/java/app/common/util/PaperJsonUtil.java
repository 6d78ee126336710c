package app.common.util;

import android.content.Context;

import com.iflytek.ise.result.entity.Syll;
import com.pribevo.bean.Detail;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.exam.data.PaperStorage;

/**
 * The wrong-item strings the older test screens store with a paper (TestPinPaper.wrongWordJo,
 * wrongTermJo, wrongArtJo), built from the engine's syllable results (iFlytek Syll or Chivox
 * Detail): one dye digit per syllable (0 right, 1 inaccurate, 2 wrong); the terms as one dye
 * string per word of the paper, separated by ",".
 */
public class PaperJsonUtil {
    /** A Chivox score below this is wrong, below INACCURATE inaccurate. */
    public static final int WRONG = 60;
    public static final int INACCURATE = 80;

    /** Silence and fill syllables of an iFlytek result carry no character. */
    static boolean isSilence(Object s) {
        if (!(s instanceof Syll)) return false;
        String content = ((Syll) s).content;
        return content == null || "sil".equals(content) || "fil".equals(content) || "silv".equals(content);
    }

    /** The dye digit of one syllable result. */
    public static char dyeOf(Object s) {
        if (s instanceof Syll) {
            Syll syll = (Syll) s;
            return syll.isWrong || syll.dp_message != 0 ? '2' : '0';
        }
        if (s instanceof Detail) {
            Detail d = (Detail) s;
            if (d.dp_type != 0 || d.overall < WRONG) return '2';
            return d.overall < INACCURATE ? '1' : '0';
        }
        if (s instanceof DyeWordPin) {
            String dye = ((DyeWordPin) s).getDye();
            return dye == null || dye.isEmpty() ? '0' : dye.charAt(0);
        }
        return '0';
    }

    /** One dye digit per syllable, silences left out. */
    public static String wrongWordsToJson(List<?> sylls) {
        StringBuilder sb = new StringBuilder();
        if (sylls == null) return "";
        for (Object s : sylls) {
            if (!isSilence(s)) sb.append(dyeOf(s));
        }
        return sb.toString();
    }

    public static String wrongWordsJson(List<?> sylls) {
        return wrongWordsToJson(sylls);
    }

    public static String buildWrongWordJson(List<?> sylls) {
        return wrongWordsToJson(sylls);
    }

    public static String toWrongWordJson(List<?> sylls) {
        return wrongWordsToJson(sylls);
    }

    public static String wrongWordJson(List<?> sylls) {
        return wrongWordsToJson(sylls);
    }

    public static String toWordJson(List<?> sylls) {
        return wrongWordsToJson(sylls);
    }

    public static String wordWrongJson(List<?> sylls) {
        return wrongWordsToJson(sylls);
    }

    /**
     * The syllable dyes grouped by the words of paper position (all its words when full, the quick
     * test's words otherwise): "00,02,000".
     */
    public static String wrongTermsToJson(int position, List<?> sylls, boolean full) {
        String digits = wrongWordsToJson(sylls);
        List<WordTypeParser.Item> terms = paperTerms(position, full);
        StringBuilder sb = new StringBuilder();
        int start = 0;
        for (int i = 0; i < terms.size() && start < digits.length(); i++) {
            int len = terms.get(i).word.length();
            if (i > 0) sb.append(',');
            sb.append(digits, start, Math.min(digits.length(), start + len));
            start += len;
        }
        if (terms.isEmpty()) return digits;
        return sb.toString();
    }

    /** The words of paper position (the quick test's words when not full); none before the app runs. */
    static List<WordTypeParser.Item> paperTerms(int position, boolean full) {
        Context app = PaperStorage.app();
        if (app == null) return new ArrayList<>();
        String[] entries = app.getResources().getStringArray(full ? R.array.pthModeltestTerms : R.array.pthModelfasttestTerms);
        if (entries.length == 0) return new ArrayList<>();
        return WordTypeParser.items(entries[Math.floorMod(position, entries.length)]);
    }

    public static String wrongTermsJson(int position, List<?> sylls, boolean full) {
        return wrongTermsToJson(position, sylls, full);
    }

    public static String buildWrongTermJson(int position, List<?> sylls, boolean full) {
        return wrongTermsToJson(position, sylls, full);
    }

    public static String toWrongTermJson(int position, List<?> sylls, boolean full) {
        return wrongTermsToJson(position, sylls, full);
    }

    public static String wrongTermJson(int position, List<?> sylls, boolean full) {
        return wrongTermsToJson(position, sylls, full);
    }

    public static String toTermJson(int position, List<?> sylls, boolean full) {
        return wrongTermsToJson(position, sylls, full);
    }

    public static String termWrongJson(int position, List<?> sylls, boolean full) {
        return wrongTermsToJson(position, sylls, full);
    }

    /** One dye digit per syllable of the article. */
    public static String wrongArticleToJson(Context context, int position, List<?> sylls) {
        return wrongWordsToJson(sylls);
    }

    public static String wrongArticleJson(Context context, int position, List<?> sylls) {
        return wrongArticleToJson(context, position, sylls);
    }

    public static String buildWrongArticleJson(Context context, int position, List<?> sylls) {
        return wrongArticleToJson(context, position, sylls);
    }

    public static String toWrongArticleJson(Context context, int position, List<?> sylls) {
        return wrongArticleToJson(context, position, sylls);
    }

    public static String wrongArtJson(Context context, int position, List<?> sylls) {
        return wrongArticleToJson(context, position, sylls);
    }

    public static String toArticleJson(Context context, int position, List<?> sylls) {
        return wrongArticleToJson(context, position, sylls);
    }

    public static String articleWrongJson(Context context, int position, List<?> sylls) {
        return wrongArticleToJson(context, position, sylls);
    }

    /** The syllables that carry a character (silences left out), in order. */
    public static List<Object> splitSyllables(List<?> sylls) {
        List<Object> result = new ArrayList<>();
        if (sylls == null) return result;
        for (Object s : sylls) {
            if (!isSilence(s)) result.add(s);
        }
        return result;
    }

    /** Removes the silences from the list, in place. */
    public static void prepareSyllables(List<?> sylls) {
        if (sylls == null) return;
        for (Iterator<?> it = sylls.iterator(); it.hasNext(); ) {
            if (isSilence(it.next())) it.remove();
        }
    }
}
