package com.iflytek.ise.result.entity;

/**
 * One phone of an ISE syllable: the initial (is_yun 0) or the final (is_yun 1, with its tone).
 * perr_msg: 0 right; for the final 1 = final wrong, 2 = tone wrong, 3 = both.
 */
public class Phone {
    public String content;
    public int beg_pos;
    public int end_pos;
    public int dp_message;
    public int perr_msg;
    public boolean is_yun;
    /** "TONE0".."TONE4" on the final. */
    public String mono_tone;

    public boolean isFinalWrong() {
        return (perr_msg & 1) != 0;
    }

    public boolean isToneWrong() {
        return is_yun && (perr_msg & 2) != 0;
    }

    @Override
    public String toString() {
        return content + (perr_msg == 0 ? "" : "(" + perr_msg + ")");
    }
}
