package com.pribevo.bean;

/**
 * One syllable of a test text: its character, its pinyin and its phoneme type digits (1 平翘舌
 * z/c/s/zh/ch/sh/r, 2 前后鼻音 -n/-ng, 3 n/l and h/f, 4 j/q/x, 5 other), for example "中",
 * "zhōng", "12".
 */
public class WordType {
    public String word;
    public String pinyin;
    public String type;

    public WordType() {
    }

    public WordType(String word, String pinyin, String type) {
        this.word = word;
        this.pinyin = pinyin;
        this.type = type;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getType() {
        return type;
    }
}
