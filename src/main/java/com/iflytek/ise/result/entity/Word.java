/*
 * Holds one parsed word and its syllables in reading order, as XmlResultParser fills them;
 * toString gives only the content.
 */
package com.iflytek.ise.result.entity;

import java.util.ArrayList;

/** One word of an ISE sentence. */
public class Word {
    public String content;
    public String symbol;
    public int beg_pos;
    public int end_pos;
    public int time_len;
    public ArrayList<Syll> sylls = new ArrayList<>();

    @Override
    public String toString() {
        return content;
    }
}
