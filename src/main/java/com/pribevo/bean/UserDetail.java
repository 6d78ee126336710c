/*
 * A mutable holder for one user, with an empty constructor, a constructor for all fourteen fields,
 * and a plain getter and setter for each; no method validates or derives a value.
 */
package com.pribevo.bean;

/**
 * A community user kept in greenDAO (table USER_DETAIL).
 */
public class UserDetail {
    /**
     * A boxed Long that can be null and is separate from userId; the empty constructor leaves it
     * null while every other number starts at 0.
     */
    private Long id;
    private int userId;
    private String username;
    /**
     * The local and online avatars are kept side by side, and neither getter falls back to the
     * other when its own value is null.
     */
    private String localAvatar;
    private String onlineAvatar;
    private String deviceId;
    /**
     * createTime and date are stored as plain text and are never parsed here.
     */
    private String createTime;
    private int feedCount;
    private int testNum;
    /**
     * Kept as the int it was given; no range is enforced.
     */
    private int mockLevel;
    private String remark;
    private int type;
    private String date;
    private boolean pro;

    public UserDetail() {
    }

    /**
     * Arguments follow field order. The five Strings from username to createTime and the three
     * ints from feedCount to mockLevel sit next to each other, so a swap still compiles and stores
     * values in the wrong fields.
     */
    public UserDetail(Long id, int userId, String username, String localAvatar, String onlineAvatar, String deviceId, String createTime, int feedCount, int testNum, int mockLevel, String remark, int type, String date, boolean pro) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.localAvatar = localAvatar;
        this.onlineAvatar = onlineAvatar;
        this.deviceId = deviceId;
        this.createTime = createTime;
        this.feedCount = feedCount;
        this.testNum = testNum;
        this.mockLevel = mockLevel;
        this.remark = remark;
        this.type = type;
        this.date = date;
        this.pro = pro;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public String getOnlineAvatar() {
        return onlineAvatar;
    }

    public void setOnlineAvatar(String onlineAvatar) {
        this.onlineAvatar = onlineAvatar;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }

    public int getMockLevel() {
        return mockLevel;
    }

    public void setMockLevel(int mockLevel) {
        this.mockLevel = mockLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Named getPro rather than isPro; it returns false until setPro or the full constructor sets
     * it.
     */
    public boolean getPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }
}
