/*
 * Holds word pins in two forms, a flat list in words and a list of lists in wordsList, with plain
 * accessors and no link kept between the two.
 */
package com.pribevo.train.model;

import com.pribevo.testai.model.DyeWordPin;

import java.util.List;

public class TrainPaperWordShell {
    private List<DyeWordPin> words;
    private List<List<DyeWordPin>> wordsList;

    public List<DyeWordPin> getWords() {
        return words;
    }

    public List<List<DyeWordPin>> getWordsList() {
        return wordsList;
    }

    public void setWords(List<DyeWordPin> words) {
        this.words = words;
    }

    public void setWordsList(List<List<DyeWordPin>> wordsList) {
        this.wordsList = wordsList;
    }
}
