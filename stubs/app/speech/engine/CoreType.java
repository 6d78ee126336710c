package app.speech.engine;

/**
 * Stand-in for the Chivox SDK's core types (the SDK cannot be had here). "raw" cores take pinyin
 * with tone digits or Chinese text.
 */
public enum CoreType {
    cn_word_raw("cn.word.raw"), cn_sent_raw("cn.sent.raw"), cn_sent_raw_new("cn.sent.raw"), cn_pred_raw("cn.pred.raw");

    public final String value;

    CoreType(String value) {
        this.value = value;
    }
}
