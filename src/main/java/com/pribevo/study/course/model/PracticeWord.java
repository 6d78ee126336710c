package com.pribevo.study.course.model;

/** A laid-out character of a practice line: the character and its pinyin with where each is drawn. */
public class PracticeWord {
    private final String word;
    private final String pinyin;
    private final int wordX, wordY, pinYinX, pinYinY;

    public PracticeWord(String word, String pinyin, int wordX, int wordY, int pinYinX, int pinYinY) {
        this.word = word;
        this.pinyin = pinyin;
        this.wordX = wordX;
        this.wordY = wordY;
        this.pinYinX = pinYinX;
        this.pinYinY = pinYinY;
    }

    public String getWord() { return word; }
    public String getPinyin() { return pinyin; }
    public int getWordX() { return wordX; }
    public int getWordY() { return wordY; }
    public int getPinYinX() { return pinYinX; }
    public int getPinYinY() { return pinYinY; }
}
