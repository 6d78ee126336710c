package common.text.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text (pinyin4j), with the tone as a digit ("hao3") or without ("hao");
 * characters that are not Chinese (punctuation) have none. Used to compare recognised text with
 * the reference text by sound.
 */
public final class ClickListener {
    private ClickListener() {
    }

    /** The character's (first) reading, "" if it has none. */
    public static String getPinyin(char c, boolean withTone) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(withTone ? HanyuPinyinToneType.WITH_TONE_NUMBER : HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, format);
            return all == null || all.length == 0 ? "" : all[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return "";
        }
    }

    /** The readings of the text's characters, one after another. */
    public static String getPinyinString(String text, boolean withTone) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) sb.append(getPinyin(text.charAt(i), withTone));
        return sb.toString();
    }
}
