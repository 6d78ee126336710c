/*
 * Holds the six category scores alone, with no user, id or average, under the same field names
 * that AvPhoneme and Phoneme6Av use, so values can be copied across through matching getters and
 * setters. It has only the implicit no-argument constructor, so every score is 0 until it is set.
 */
package com.pribevo.testai.model;

public class Phoneme6 {

    private float zcsScore;
    private float nasalScore;
    private float toneScore;
    private float nlhfScore;
    private float jqxScore;
    private float otherScore;

    public float getJqxScore() {
        return jqxScore;
    }

    public float getNasalScore() {
        return nasalScore;
    }

    public float getNlhfScore() {
        return nlhfScore;
    }

    public float getOtherScore() {
        return otherScore;
    }

    public float getToneScore() {
        return toneScore;
    }

    public float getZcsScore() {
        return zcsScore;
    }

    public void setJqxScore(float jqxScore) {
        this.jqxScore = jqxScore;
    }

    public void setNasalScore(float nasalScore) {
        this.nasalScore = nasalScore;
    }

    public void setNlhfScore(float nlhfScore) {
        this.nlhfScore = nlhfScore;
    }

    public void setOtherScore(float otherScore) {
        this.otherScore = otherScore;
    }

    public void setToneScore(float toneScore) {
        this.toneScore = toneScore;
    }

    public void setZcsScore(float zcsScore) {
        this.zcsScore = zcsScore;
    }
}
