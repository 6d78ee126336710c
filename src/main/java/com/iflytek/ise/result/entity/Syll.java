package com.iflytek.ise.result.entity;

import java.util.ArrayList;

/**
 * One syllable (one character) of an ISE result. Besides the ISE attributes it carries the app's
 * own two: wordLikelihood (0-100, from the engine's syll_score, else worked out from the phones)
 * and isWrong (missed or misread; ResultFormatUtil.getTopUnLikelihoodSyllIndex marks more).
 */
public class Syll {
    public String content;
    /** Pinyin with tone digit, e.g. "hao3". */
    public String symbol;
    /** 0 normal, 16 missed, 32 added, 64 repeated, 128 replaced. */
    public int dp_message;
    /** "paper" for a syllable of the text, "sil" / "fil" for silence and fillers. */
    public String rec_node_type;
    public int beg_pos;
    public int end_pos;
    public int time_len;
    public float wordLikelihood;
    public boolean isWrong;
    public ArrayList<Phone> phones = new ArrayList<>();

    /** The tone score: the syllable's likelihood, 0 when its final's tone is marked wrong (perr_msg 2 or 3). */
    public float toneScore() {
        for (Phone p : phones) {
            if (p.is_yun && (p.perr_msg == 2 || p.perr_msg == 3)) return 0f;
        }
        return wordLikelihood;
    }

    public boolean isPaper() {
        return rec_node_type == null || "paper".equals(rec_node_type);
    }

    @Override
    public String toString() {
        return content + ":" + wordLikelihood + (isWrong ? "x" : "");
    }
}
