package com.pribevo.bean;

import java.io.Serializable;

/**
 * The scored card of a finished paper test, handed to the result screens as the "test_result"
 * extra: total score, level rank, the three part scores (words, terms, article) and the
 * "defeated" text (or the level text) shown under the score.
 */
public class TestResult implements Serializable {
    private float score;
    private int rank;
    private float firstScore;
    private float secondScore;
    private float thirdScore;
    private String defeatNum;

    public TestResult(float score, int rank, float firstScore, float secondScore, float thirdScore, String defeatNum) {
        this.score = score;
        this.rank = rank;
        this.firstScore = firstScore;
        this.secondScore = secondScore;
        this.thirdScore = thirdScore;
        this.defeatNum = defeatNum;
    }

    public float getScore() { return score; }
    public int getRank() { return rank; }
    public float getFirstScore() { return firstScore; }
    public float getSecondScore() { return secondScore; }
    public float getThirdScore() { return thirdScore; }
    public String getDefeatNum() { return defeatNum; }
}
