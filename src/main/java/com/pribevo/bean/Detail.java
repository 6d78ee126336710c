package com.pribevo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One character (or pinyin syllable) of a Chivox result (ChishenJson.Result.details): its score
 * overall 0-100 (below 70 counts as wrong), its tone score and the text it scores.
 */
public class Detail implements Serializable {
    @SerializedName("char")
    public String charSequence;
    public int overall;
    public int pron;
    public int tonescore;
    /** Start and end of the character in the recording, ms. */
    public int start;
    public int end;
    /** 1 when the character was not read. */
    public int dp_type;

    public Detail() {
    }

    /** A syllable scored like another (an erhua syllable gets its base syllable's overall). */
    public Detail(int overall) {
        this.overall = overall;
    }
}
