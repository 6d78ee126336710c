/*
 * Robolectric checks of PaperJsonUtil's wrong-item strings. Syllable lists and word scores become
 * strings of digits, one digit per counted syllable, and the term strings also put a comma after
 * each word of the paper.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.iflytek.ise.result.entity.Syll;
import com.pribevo.bean.Detail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.exam.data.PaperStorage;

/** The wrong-item strings of the older test screens: one dye digit per syllable, words grouped by the paper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaperJsonUtilTest {

    private static Syll syll(String content, boolean wrong) {
        Syll s = new Syll();
        s.content = content;
        s.isWrong = wrong;
        return s;
    }

    private static Detail detail(int overall) {
        Detail d = new Detail();
        d.overall = overall;
        return d;
    }

    @Test
    public void syllablesGiveOneDigitEach() {
        // "sil" and "fil" give no digit: of the four syllables only "ba" (right, 0) and "po"
        // (wrong, 2) count, which gives "02".
        List<Syll> sylls = new ArrayList<>(Arrays.asList(syll("sil", false), syll("ba", false), syll("po", true), syll("fil", false)));
        assertEquals("02", PaperJsonUtil.wrongWordsToJson(sylls));
        assertEquals("02", PaperJsonUtil.wordWrongJson(sylls));
        // Chivox scores: under 60 wrong, under 80 inaccurate
        assertEquals("210", PaperJsonUtil.wrongWordsJson(Arrays.asList(detail(50), detail(70), detail(95))));
        // splitSyllables returns the two counted syllables, and prepareSyllables removes the other
        // two from the list in place, leaving a size of 2.
        assertEquals(2, PaperJsonUtil.splitSyllables(sylls).size());
        PaperJsonUtil.prepareSyllables(sylls);
        assertEquals(2, sylls.size());
    }

    @Test
    public void wordDyesFollowThePaperWords() {
        // The paper storage root is set from the application before the term strings are built,
        // because they group the digits by paper 0's words.
        PaperStorage.root(RuntimeEnvironment.getApplication());
        // paper 0 starts with 中国, 人民 (two syllables each)
        List<Detail> results = Arrays.asList(detail(90), detail(50), detail(90), detail(90), detail(70));
        // The scores 90, 50 | 90, 90 | 70 map to 0, 2 | 0, 0 | 1 and are cut after each
        // two-syllable word, giving "02,00,1"; both methods give this string, one called with true
        // and one with false.
        assertEquals("02,00,1", PaperJsonUtil.wrongTermsToJson(0, results, true));
        assertEquals("02,00,1", PaperJsonUtil.toTermJson(0, results, false));
    }
}
