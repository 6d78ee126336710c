package com.pribevo.vo;

/** A character the Baidu recognition missed: the character and its position in the test text. */
public class WrongWord {
    private String word;
    private int index;

    public String getWord() { return word; }
    public void setWord(String word) { this.word = word; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
}
