/*
 * Holds one period's summary numbers (rank, score, multiScore, count, total, aheadOf, awardTimes,
 * dayOfWeek), its periodId and periodTitle, a result code, and the List of TestBa entries for that
 * period. The Gson SerializedName annotation shows that Gson fills these fields from JSON keys
 * that match the field names, with one key renamed. Like TestBa, it is a getter/setter bean that
 * performs no checks.
 */
package com.pribevo.rank.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestBaShell {
    private int code;
    /**
     * Gson reads this field from the JSON key lastAwarded, not from the field name. The accessors
     * isLastAwarded and setLastAwarded follow that key, so renaming the field alone leaves the
     * mapping intact.
     */
    @SerializedName("lastAwarded")
    private boolean isLastAwarded;
    private int awardTimes;
    private float score;
    private int periodId;
    private int rank;
    /**
     * Gson leaves this null when the key is absent, because the field has no initializer, so code
     * that iterates it needs a null check first.
     */
    private List<TestBa> testBas;
    private int aheadOf;
    private int dayOfWeek;
    private int count;
    private int total;
    private String periodTitle;
    private float multiScore;//平均分

    public int getAheadOf() {
        return aheadOf;
    }

    public int getAwardTimes() {
        return awardTimes;
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public float getMultiScore() {
        return multiScore;
    }

    public int getPeriodId() {
        return periodId;
    }

    public String getPeriodTitle() {
        return periodTitle;
    }

    public int getRank() {
        return rank;
    }

    public float getScore() {
        return score;
    }

    public List<TestBa> getTestBas() {
        return testBas;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLastAwarded() {
        return isLastAwarded;
    }

    public void setAheadOf(int aheadOf) {
        this.aheadOf = aheadOf;
    }

    public void setAwardTimes(int awardTimes) {
        this.awardTimes = awardTimes;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setLastAwarded(boolean lastAwarded) {
        isLastAwarded = lastAwarded;
    }

    public void setMultiScore(float multiScore) {
        this.multiScore = multiScore;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    public void setPeriodTitle(String periodTitle) {
        this.periodTitle = periodTitle;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTestBas(List<TestBa> testBas) {
        this.testBas = testBas;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
