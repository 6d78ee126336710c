/*
 * Per-item input for TestChart: count sets the bar height, score (read as 0 to 100) sets the curve
 * point, and whatDay is the int that setWeekdayText maps to a label.
 */
package com.pribevo.rank.model;

public class TestData {
    private int count;
    private float score;
    private int whatDay;

    public int getCount() {
        return count;
    }

    public float getScore() {
        return score;
    }

    public int getWhatDay() {
        return whatDay;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setWhatDay(int whatDay) {
        this.whatDay = whatDay;
    }
}
