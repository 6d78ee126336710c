package com.pribevo.testai.model;

/**
 * One pronunciation category on the report grid: its name, mean score (-1 = no score) and how
 * the score moved since the last test (1 up, -1 down, 0 unchanged).
 */
public class Phoneme {
    private String name;
    private float score;
    private int state;

    public Phoneme(String name, float score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
