package com.pribevo.study.course.model;

import com.pribevo.testai.model.DyeWordPin;

import java.util.List;

/** One line of a practice article (item_practice_article): its words with pinyin, and whether it is the line being read. */
public class LineContentEntity {
    private List<DyeWordPin> wordList;
    private boolean light;

    public LineContentEntity(List<DyeWordPin> wordList) {
        this.wordList = wordList;
    }

    public List<DyeWordPin> getWordList() { return wordList; }

    public boolean isLight() { return light; }
}
