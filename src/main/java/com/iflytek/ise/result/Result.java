package com.iflytek.ise.result;

import com.iflytek.ise.result.entity.Sentence;

import java.util.ArrayList;

/**
 * A parsed ISE result (XmlResultParser). total_score is on the engine's scale for the category:
 * 0-100 for read_chapter, 0-5 for read_syllable / read_word / read_sentence.
 */
public class Result {
    /** read_syllable, read_word, read_sentence or read_chapter. */
    public String category;
    public String language;
    public String content;
    public float total_score;
    public float phone_score;
    public float tone_score;
    public float fluency_score;
    public float integrity_score;
    public int time_len;
    public boolean is_rejected;
    public String except_info;
    public ArrayList<Sentence> sentences = new ArrayList<>();

    @Override
    public String toString() {
        return category + " total_score=" + total_score + " " + sentences;
    }
}
