/*
 * Mutable bean for one entry in a ranking list: ten int or float fields, four strings and two
 * booleans, each with a plain getter and setter. No setter checks or changes its input, so a field
 * that is never set keeps the Java default of 0, 0f, false or null. TestBaShell and TestPodium
 * each hold a List of these entries, and both also carry a periodId of their own.
 */
package com.pribevo.rank.model;

public class TestBa {
    private int feedId;
    private int socialId;
    /**
     * Kept as float like multiScore, while count and awardTimes are int; TestBaShell declares
     * these same four fields with the same types one level up.
     */
    private float score;
    private int periodId;
    private int count;
    private float multiScore;
    private int awardTimes;
    private String nickName;
    private int headwearId;
    private int portrait;
    private int variation;
    private String userId;
    /**
     * Read through isReceived, as vip is read through isVip, which is the is-prefixed getter form
     * the JavaBeans convention uses for boolean properties.
     */
    private boolean received;
    private String onlineAvatar;
    private boolean vip;
    /**
     * Stored on every entry even though TestBaShell also keeps a periodTitle beside its own
     * periodId.
     */
    private String periodTitle;

    public int getAwardTimes() {
        return awardTimes;
    }

    public int getCount() {
        return count;
    }

    public int getFeedId() {
        return feedId;
    }

    public int getHeadwearId() {
        return headwearId;
    }

    public float getMultiScore() {
        return multiScore;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineAvatar() {
        return onlineAvatar;
    }

    public boolean isVip() {
        return vip;
    }

    public int getPeriodId() {
        return periodId;
    }

    public String getPeriodTitle() {
        return periodTitle;
    }

    public int getPortrait() {
        return portrait;
    }

    public float getScore() {
        return score;
    }

    public int getSocialId() {
        return socialId;
    }

    public String getUserId() {
        return userId;
    }

    public int getVariation() {
        return variation;
    }

    public boolean isReceived() {
        return received;
    }

    public void setAwardTimes(int awardTimes) {
        this.awardTimes = awardTimes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public void setHeadwearId(int headwearId) {
        this.headwearId = headwearId;
    }

    public void setMultiScore(float multiScore) {
        this.multiScore = multiScore;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineAvatar(String onlineAvatar) {
        this.onlineAvatar = onlineAvatar;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    public void setPeriodTitle(String periodTitle) {
        this.periodTitle = periodTitle;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSocialId(int socialId) {
        this.socialId = socialId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVariation(int variation) {
        this.variation = variation;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
