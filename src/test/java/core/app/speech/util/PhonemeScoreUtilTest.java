/*
 * Checks PhonemeScoreUtil through its static calls: the tone index map that sorts initials and
 * finals into category indexes, the six named categories from toPhonemes, the seven-entry list
 * from toPhonemeList and the advice list from buildAdvices. Each test builds its own Phoneme6Av,
 * so the tests share no state.
 */
package core.app.speech.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.PhonemeAdvice;

import org.junit.Test;

import java.util.List;

/** The pronunciation categories: which initials and finals belong where, their order, and the advice order. */
public class PhonemeScoreUtilTest {

    @Test
    public void initialsAndFinalsFallIntoTheirCategories() {
        assertEquals(Integer.valueOf(0), PhonemeScoreUtil.getToneIndexMap().get("zh"));
        assertEquals(Integer.valueOf(1), PhonemeScoreUtil.getToneIndexMap().get("ang"));
        assertEquals(Integer.valueOf(3), PhonemeScoreUtil.getToneIndexMap().get("l"));
        assertEquals(Integer.valueOf(4), PhonemeScoreUtil.getToneIndexMap().get("q"));
        // An initial outside every category has no key at all, rather than some default index.
        assertFalse(PhonemeScoreUtil.getToneIndexMap().containsKey("b"));
        // Index 2 of the category list is the tone category, the same index the tone score takes
        // in toPhonemeList below.
        assertEquals("声调", PhonemeScoreUtil.toPhonemes(null).get(2).getName());
    }

    @Test
    public void reportListsSixCategoriesThenTheOverallScore() {
        Phoneme6Av av = new Phoneme6Av();
        av.setZcsScore(71f);
        av.setToneScore(88f);
        av.setScore(80f);
        List<Phoneme> list = PhonemeScoreUtil.toPhonemeList(av);
        // The six category scores come first in the list and the overall score is added last, so
        // zcs is at index 0, tone at 2 and the overall at 6.
        assertEquals(7, list.size());
        assertEquals(71f, list.get(0).getScore(), 0f);
        assertEquals(88f, list.get(2).getScore(), 0f);
        assertEquals("综合", list.get(6).getName());
        assertEquals(80f, list.get(6).getScore(), 0f);
        assertEquals(6, PhonemeScoreUtil.toPhonemes(null).size());
    }

    @Test
    public void adviceStartsWithTheWeakestCategory() {
        Phoneme6Av av = new Phoneme6Av();
        av.setZcsScore(95f);
        av.setNasalScore(60f);
        av.setToneScore(85f);
        av.setNlhfScore(90f);
        av.setJqxScore(92f);
        av.setOtherScore(99f);
        // Advice follows rising score: nasal 60 comes first, tone 85 second and other 99, the
        // highest, last.
        List<PhonemeAdvice> advices = PhonemeScoreUtil.buildAdvices(null, PhonemeScoreUtil.toPhonemeList(av));
        assertEquals(6, advices.size());
        assertEquals("前后鼻音", advices.get(0).getName());
        assertEquals("声调", advices.get(1).getName());
        assertEquals("其他", advices.get(5).getName());
    }
}
