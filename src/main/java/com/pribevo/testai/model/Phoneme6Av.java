/*
 * Receives one row of a Room aggregate query. Each ColumnInfo name is the literal column label of
 * an avg(...) expression, and Room matches result columns by name. The query must therefore select
 * those exact expressions, or alias them to those labels, for the values to arrive; any other
 * column leaves its field at 0.
 */
package com.pribevo.testai.model;

import androidx.room.ColumnInfo;

public class Phoneme6Av {

    /**
     * The overall average is read from avg(score) but exposed as score, unlike AvPhoneme's
     * avgScore.
     */
    @ColumnInfo(name = "avg(score)")
    private float score;
    /**
     * count has no ColumnInfo, so Room fills it only from a result column named count, such as
     * count(*) aliased as count.
     */
    private long count;

    @ColumnInfo(name = "avg(zcsScore)")
    private float zcsScore;

    @ColumnInfo(name = "avg(nasalScore)")
    private float nasalScore;

    @ColumnInfo(name = "avg(toneScore)")
    private float toneScore;

    @ColumnInfo(name = "avg(nlhfScore)")
    private float nlhfScore;

    @ColumnInfo(name = "avg(jqxScore)")
    private float jqxScore;

    @ColumnInfo(name = "avg(otherScore)")
    private float otherScore;

    public long getCount() {
        return count;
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

    public float getScore() {
        return score;
    }

    public float getToneScore() {
        return toneScore;
    }

    public float getZcsScore() {
        return zcsScore;
    }

    public void setCount(long count) {
        this.count = count;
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

    public void setScore(float score) {
        this.score = score;
    }

    public void setToneScore(float toneScore) {
        this.toneScore = toneScore;
    }

    public void setZcsScore(float zcsScore) {
        this.zcsScore = zcsScore;
    }
}
