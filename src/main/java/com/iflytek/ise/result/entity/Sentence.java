/*
 * Holds one parsed sentence's attributes and its words in reading order, as XmlResultParser fills
 * them; toString prints the content followed by the word list.
 */
package com.iflytek.ise.result.entity;

import java.util.ArrayList;

/** One sentence of an ISE result. */
public class Sentence {
    public String content;
    public int beg_pos;
    public int end_pos;
    public int time_len;
    public float total_score;
    public ArrayList<Word> words = new ArrayList<>();

    @Override
    public String toString() {
        return content + words;
    }
}
