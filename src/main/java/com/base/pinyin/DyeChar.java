package com.base.pinyin;

/**
 * One character of a paper's word part with its pinyin and dye state (0 right, 1 flawed,
 * 2 wrong) for the coloured result grids; setWrong takes the state digit from a saved test.
 */
public class DyeChar {
    private String word;
    private String pinyin;
    private int state;

    public DyeChar(String word, String pinyin) {
        this.word = word;
        this.pinyin = pinyin;
    }

    public String getWord() { return word; }
    /** The character (same as getWord). */
    public String getChar() { return word; }
    public String getPinyin() { return pinyin; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public void setWrong(int wrong) { this.state = wrong; }
}
