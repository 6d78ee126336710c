/*
 * A mutable holder for one topic, with a no-arg constructor, an all-fields constructor, and a
 * getter and setter for each field; nothing here validates or derives a value.
 */
package com.pribevo.bean;

/**
 * A community topic kept in greenDAO (table TOPIC) and read from the server as JSON.
 */
public class Topic {
    /**
     * A String id, unlike the int topicId in SendComment, so matching the two needs a conversion.
     */
    private String topicId;
    private String topicName;
    private int feedCount;
    private int rank;
    /**
     * Stored exactly as given; nothing here compares or increments it.
     */
    private int version;
    private String topicSummary;
    private String topicPic;
    /**
     * Primitive flags, so both are false when the no-arg constructor is used and no setter runs.
     */
    private boolean isHot;
    private boolean activity;
    private int type;

    public Topic() {
    }

    /**
     * Arguments are positional in field order. feedCount, rank, version and type are all ints, and
     * isHot and activity are both booleans, so swapping neighbours still compiles and silently
     * stores values in the wrong fields.
     */
    public Topic(String topicId, String topicName, int feedCount, int rank, int version, String topicSummary, String topicPic, boolean isHot, boolean activity, int type) {
        this.topicId = topicId;
        this.topicName = topicName;
        this.feedCount = feedCount;
        this.rank = rank;
        this.version = version;
        this.topicSummary = topicSummary;
        this.topicPic = topicPic;
        this.isHot = isHot;
        this.activity = activity;
        this.type = type;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getTopicSummary() {
        return topicSummary;
    }

    public void setTopicSummary(String topicSummary) {
        this.topicSummary = topicSummary;
    }

    public String getTopicPic() {
        return topicPic;
    }

    public void setTopicPic(String topicPic) {
        this.topicPic = topicPic;
    }

    /**
     * Uses the get prefix rather than is and returns the raw flag.
     */
    public boolean getIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
