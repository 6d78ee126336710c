/*
 * Pairs a word with a float score for Gson. The compact JSON keys are mapped onto readable Java
 * field names, so JSON using other keys leaves these fields at null and zero.
 */
package com.pribevo.testai.model;

import com.google.gson.annotations.SerializedName;

//w 字词, s 分数
public class WordScore {
    @SerializedName(value = "w")
    private String word;
    @SerializedName(value = "s")
    private float score;

    public float getScore() {
        return score;
    }

    public String getWord() {
        return word;
    }


    public void setScore(float score) {
        this.score = score;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
