package app.main.engine.xf;

/**
 * The iFlytek ISE engine of the older AI test (XFTestAiOldActivity): the category is chosen per
 * subject (read_syllable, read_word, read_sentence), the text is sent as it is.
 */
public class XFOldSpeechEngine extends XFSpeechEngine {

    public void setCategory(String category) {
        this.category = category;
    }
}
