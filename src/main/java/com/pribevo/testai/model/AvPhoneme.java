/*
 * Carries one user's average score beside six separately named category scores, plus an id for the
 * record. Instances are built either field by field through the no-argument constructor and
 * setters, which is the path Gson takes when AvPhonemeShell unwraps its data key, or all at once
 * through the full constructor. The six category fields share their names with Phoneme6 and
 * Phoneme6Av.
 */
package com.pribevo.testai.model;

public class AvPhoneme {

    private String userId;
    private String id;
    /**
     * The overall score is stored as given; nothing in this class derives it from the six category
     * scores.
     */
    private float avgScore;

    private float zcsScore;
    private float nasalScore;
    private float toneScore;
    private float nlhfScore;
    private float jqxScore;
    private float otherScore;

    public AvPhoneme() {}

    public float getAvgScore() {
        return avgScore;
    }

    public String getId() {
        return id;
    }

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

    public String getUserId() {
        return userId;
    }

    public float getZcsScore() {
        return zcsScore;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZcsScore(float zcsScore) {
        this.zcsScore = zcsScore;
    }

    /**
     * Prints userId and the seven scores in declaration order.
     */
    @Override
    public String toString() {
        return "AvPhoneme{" +
                "userId='" + userId + '\'' +
                ", avgScore=" + avgScore +
                ", zcsScore=" + zcsScore +
                ", nasalScore=" + nasalScore +
                ", toneScore=" + toneScore +
                ", nlhfScore=" + nlhfScore +
                ", jqxScore=" + jqxScore +
                ", otherScore=" + otherScore +
                '}';
    }

    /**
     * Arguments follow field order: userId, id, the average, then zcs, nasal, tone, nlhf, jqx and
     * other. Because seven floats sit in a row, swapping two of them still compiles.
     */
    public AvPhoneme(String userId, String id, float avgScore,
                     float zcsScore, float nasalScore,
                     float toneScore, float nlhfScore,
                     float jqxScore, float otherScore) {
        this.userId = userId;
        this.id = id;
        this.avgScore = avgScore;
        this.zcsScore = zcsScore;
        this.nasalScore = nasalScore;
        this.toneScore = toneScore;
        this.nlhfScore = nlhfScore;
        this.jqxScore = jqxScore;
        this.otherScore = otherScore;
    }
}
