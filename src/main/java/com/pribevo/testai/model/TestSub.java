/*
 * Pairs a test index with its score; both are 0 until their setters run.
 */
package com.pribevo.testai.model;

public class TestSub {

    private int testIndex;
    private float score;

    public float getScore() {
        return score;
    }

    public int getTestIndex() {
        return testIndex;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
    }
}
