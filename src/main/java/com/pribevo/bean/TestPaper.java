/*
 * Serializable holder for a scored paper. It stores the overall score, level, rank and a defeat
 * string, per-part scores for word, term and article, the wrong items, and audio details: a
 * format, a zip name and a count. Every member is a plain getter or setter, so nothing here checks
 * ranges or keeps the part scores consistent with the overall score.
 */
package com.pribevo.bean;

import app.core.model.ColoredWord;

import java.io.Serializable;
import java.util.List;

public class TestPaper implements Serializable {

    private int title;
    private String level;
    private float score;
    private int rank;
    private String defeat;
    private String wordStr;
    /**
     * Boxed Integers, so the list may hold nulls. The getter returns this same list, so changes
     * made through it change the paper.
     */
    private List<Integer> wrongWordList;
    /**
     * Java serialization of a paper with this set succeeds only if the ColoredWord object is
     * serializable itself. Otherwise writeObject throws NotSerializableException.
     */
    private ColoredWord wrongArticleDw;
    private String auFormat;
    private String zipName;
    private int auCount;
    private float wordScore;
    private float termScore;
    private float articleScore;
    private int engine;
    /**
     * The same serialization rule holds for the list and each ColoredWord in it. The getter hands
     * out the list this paper holds.
     */
    private List<ColoredWord> wrongTermList;

    public float getArticleScore() {
        return articleScore;
    }
    public int getAuCount() {
        return auCount;
    }
    public String getAuFormat() {
        return auFormat;
    }
    public String getDefeat() {
        return defeat;
    }
    public int getEngine() {
        return engine;
    }
    public String getLevel() {
        return level;
    }
    public int getRank() {
        return rank;
    }
    public float getScore() {
        return score;
    }
    public float getTermScore() {
        return termScore;
    }
    public int getTitle() {
        return title;
    }
    public float getWordScore() {
        return wordScore;
    }
    public String getWordStr() {
        return wordStr;
    }
    public ColoredWord getWrongArticleDw() {
        return wrongArticleDw;
    }

    public List<ColoredWord> getWrongTermList() {
        return wrongTermList;
    }
    public List<Integer> getWrongWordList() {
        return wrongWordList;
    }
    public String getZipName() {
        return zipName;
    }

    public void setArticleScore(float articleScore) {
        this.articleScore = articleScore;
    }
    public void setAuCount(int auCount) {
        this.auCount = auCount;
    }
    public void setAuFormat(String auFormat) {
        this.auFormat = auFormat;
    }
    public void setDefeat(String defeat) {
        this.defeat = defeat;
    }
    public void setEngine(int engine) {
        this.engine = engine;
    }
    public void setLevel(String level) {
        this.level = level;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public void setScore(float score) {
        this.score = score;
    }
    public void setTermScore(float termScore) {
        this.termScore = termScore;
    }
    public void setTitle(int title) {
        this.title = title;
    }
    public void setWordScore(float wordScore) {
        this.wordScore = wordScore;
    }
    public void setWordStr(String wordStr) {
        this.wordStr = wordStr;
    }
    public void setWrongArticleDw(ColoredWord wrongArticleDw) {
        this.wrongArticleDw = wrongArticleDw;
    }
    public void setWrongTermList(List<ColoredWord> wrongTermList) {
        this.wrongTermList = wrongTermList;
    }
    public void setWrongWordList(List<Integer> wrongWordList) {
        this.wrongWordList = wrongWordList;
    }
    public void setZipName(String zipName) {
        this.zipName = zipName;
    }
}
