/*
 * Holds a test tally (a count and a float score) plus a user's nickname, portrait, user id and VIP
 * flag as a data-binding observable, so bound views refresh when a notifying setter runs. Only
 * count and score lack Room's @Ignore, so those two alone can be persisted. Every field carries
 * @Expose for Gson.
 */
package com.pribevo.testai.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;

public class TestTime extends BaseObservable {

    @Expose
    private int count;
    @Expose
    private float score;
    @Ignore
    @Expose
    private String nickName;
    @Ignore
    @Expose
    private int portrait;
    @Ignore
    @Expose
    private String userId;


    @Ignore
    @Expose
    private boolean vip;

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public int getPortrait() {
        return portrait;
    }

    @Bindable
    public float getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    @Bindable
    public boolean isVip() {
        return vip;
    }

    public void setCount(int count) {
        this.count = count;
        // Each notifying setter passes a fixed integer id to notifyPropertyChanged; it must equal
        // the id data binding generated for the matching @Bindable getter, or bound views miss the
        // update.
        notifyPropertyChanged(70);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(194);
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
        notifyPropertyChanged(235);
    }

    public void setScore(float score) {
        this.score = score;
        notifyPropertyChanged(269);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        notifyPropertyChanged(145);
    }

    /**
     * Prints all six fields on one line, with the two strings quoted.
     */
    @Override
    public String toString() {
        return "TestTime{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", portrait=" + portrait +
                ", vip=" + vip +
                ", score=" + score +
                ", count=" + count +
                '}';
    }
}
