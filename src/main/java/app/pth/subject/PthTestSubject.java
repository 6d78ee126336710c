package app.pth.subject;

import com.pribevo.testai.model.DyeWordPin;

import java.util.List;

import common.app.test.TestSubject;

/**
 * A subject of the PSC single-section test (PthTestActivity) and of the course reading test
 * (XSTestOneActivity): a term list, or an article given as sections of character pins that are
 * read one recording each.
 */
public class PthTestSubject extends TestSubject {

    public PthTestSubject(int engineCode, int testType, int testTime, int subTime, int partCount, int wordCount,
                          List<DyeWordPin> dyePins, int spanCount, String fileName, String auFormat) {
        super(engineCode, testType, testTime, subTime, partCount, wordCount, dyePins, spanCount, fileName, auFormat);
    }

    /**
     * The article in count parts from its sections: the section pins become the subject's pins
     * (in the list it was given); count sections are read as they are, others are shared out
     * evenly over count parts.
     */
    public void setSections(int count, List<List<DyeWordPin>> sections) {
        setParts(count, sections);
    }

    public void setArticlePins(int count, List<List<DyeWordPin>> sections) {
        setSections(count, sections);
    }
}
