/*
 * Pairs an overall score with the list of per-character TestChar results; the list is stored and
 * returned as passed.
 */
package com.pribevo.testai.model;

import java.util.List;

public class TestCharBox {

    private float score;
    private List<TestChar> testChars;

    public float getScore() {
        return score;
    }

    public List<TestChar> getTestChars() {
        return testChars;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTestChars(List<TestChar> testChars) {
        this.testChars = testChars;
    }
}
