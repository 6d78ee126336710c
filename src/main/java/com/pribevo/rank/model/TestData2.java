/*
 * Pairs a count and a score with a time string, and derives a combined value from the two numbers.
 */
package com.pribevo.rank.model;

public class TestData2 {
    private int count;
    private float score;
    private String time;

    public int getCount() {
        return count;
    }

    /**
     * Computed on each call and never stored. count is widened to float, so the division keeps
     * fractions: score 81 and count 20 give 50.5.
     */
    public float getMultiScore() {
        return (score + count) / 2;
    }

    public float getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
