/*
 * Gson model for a set of training papers. The JSON keys "totalExamCount" and "list" fill
 * trainCount and trainPapers, while totalDuration, totalWordCount and avgScore match their field
 * names. The accessors only read and write these fields, and the list is returned as stored, so it
 * is null when the JSON has no list.
 */
package com.pribevo.train.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainPaperListData {
    @SerializedName("totalExamCount")
    private int trainCount;
    @SerializedName("list")
    private List<TrainPaper> trainPapers;
    private int totalDuration;
    private int totalWordCount;
    private float avgScore;

    public float getAvgScore() {
        return avgScore;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getTotalWordCount() {
        return totalWordCount;
    }

    public int getTrainCount() {
        return trainCount;
    }

    public List<TrainPaper> getTrainPapers() {
        return trainPapers;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalWordCount(int totalWordCount) {
        this.totalWordCount = totalWordCount;
    }

    public void setTrainCount(int trainCount) {
        this.trainCount = trainCount;
    }

    public void setTrainPapers(List<TrainPaper> trainPapers) {
        this.trainPapers = trainPapers;
    }
}
