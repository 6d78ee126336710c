/*
 * Room entity for one word, keyed by the word text and read from JSON through the short Gson keys
 * w, p, t, c, we and s. Besides plain accessors, resetScore moves the wrongExtent counter after
 * each answer and stores the new score.
 */
package com.pribevo.train.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class TestWord {
    @SerializedName("w")
    @PrimaryKey
    @NonNull
    private String word;
    @SerializedName("p")
    private String pinyin;
    @SerializedName("t")
    private String type;
    @SerializedName("c")
    private int collect;
    @SerializedName("we")
    private int wrongExtent;
    @SerializedName("s")
    private float score;

    /**
     * Only word and pinyin are set here; type stays null and the numbers start at zero until their
     * setters are called.
     */
    public TestWord(@NonNull String word, String pinyin) {
        this.word = word;
        this.pinyin = pinyin;
    }

    public int getCollect() {
        return collect;
    }

    public String getPinyin() {
        return pinyin;
    }

    public float getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    @NonNull
    public String getWord() {
        return word;
    }

    public int getWrongExtent() {
        return wrongExtent;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWord(@NonNull String word) {
        this.word = word;
    }

    public void setWrongExtent(int wrongExtent) {
        this.wrongExtent = wrongExtent;
    }

    /**
     * A correct answer drops any value above 1 to 1 and otherwise subtracts 1. A wrong answer adds
     * 1 to a value above 1 and otherwise jumps to 2. For example, 3 then correct gives 1, 0 then
     * correct returns -1 but stores 0, and 1 then wrong gives 2.
     */
    public int resetScore(boolean correct, float score) {
        if (correct) {
            if (this.wrongExtent > 1) {
                this.wrongExtent = 1;
            } else {
                this.wrongExtent--;
            }
        } else {
            if (this.wrongExtent > 1) {
                this.wrongExtent++;
            } else {
                this.wrongExtent = 2;
            }
        }
        // the returned value is taken before clamping to zero
        int wrongExtent = this.wrongExtent;
        if (wrongExtent < 0) {
            this.wrongExtent = 0;
        }
        // The score is replaced, not averaged, whatever the answer.
        this.score = score;
        return wrongExtent;
    }
}
