/*
 * Holds one community feed as a data-binding observable: the author and avatar, the text and
 * chapter content, the topic, picture and voice recording, the counters, and this user's like and
 * share state. The setters for chapterContent, topicName, auCoverUrl, likeCount, commentCount,
 * shareCount, shared and like each fire notifyPropertyChanged with their BR id, so bound views
 * follow those eight. The other setters only store their value. setFeed copies a freshly loaded
 * feed into this same instance and then calls notifyChange, so every view bound to it redraws
 * without being handed a new object.
 */
package com.pribevo.bean;

/**
 * A community feed (voice post). createTime is "yyyy-MM-dd HH:mm:ss" and orders the pages; flag above 2 marks an elite feed; like and reported are this user's state.
 */
public class Feed extends androidx.databinding.BaseObservable {
    private int feedId;
    private int userId;
    private String username;
    private String localAvatar;
    private String onlineAvatar;
    private int headwearId;
    private int mockLevel;
    private boolean pro;
    private String title;
    private String content;
    private String chapterContent;
    private boolean contentEditable;
    private int articleId;
    private int topicId;
    private String topicName;
    private String picUrl;
    private String recordUrl;
    private int recordTime;
    private String auCoverUrl;
    private int auPosition;
    private int likeCount;
    private int commentCount;
    private int shareCount;
    private boolean shared;
    private int flag;
    private String flagWord;
    private int topFlag;
    private int type;
    private String createTime;
    /**
     * like is a serialized field, unlike reported, and is read through getLike rather than isLike;
     * data binding accepts either getter form.
     */
    private boolean like;
    /**
     * reported is transient, so Java serialization and Gson's default settings skip it, and
     * setFeed leaves it untouched, so a feed reported here stays marked after a reload.
     */
    private transient boolean reported;

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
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

    public int getHeadwearId() {
        return headwearId;
    }

    public void setHeadwearId(int headwearId) {
        this.headwearId = headwearId;
    }

    public int getMockLevel() {
        return mockLevel;
    }

    /**
     * getPro uses the get prefix for a boolean; a binding expression still refers to it as pro.
     */
    public boolean getPro() {
        return pro;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
        notifyPropertyChanged(com.pribevo.testing.BR.chapterContent);
    }

    public boolean isContentEditable() {
        return contentEditable;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
        notifyPropertyChanged(com.pribevo.testing.BR.topicName);
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public String getAuCoverUrl() {
        return auCoverUrl;
    }

    public void setAuCoverUrl(String auCoverUrl) {
        this.auCoverUrl = auCoverUrl;
        notifyPropertyChanged(com.pribevo.testing.BR.auCoverUrl);
    }

    public int getAuPosition() {
        return auPosition;
    }

    public void setAuPosition(int auPosition) {
        this.auPosition = auPosition;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        // likeCount and like notify separately, so a change that touches both needs both setters
        // for the number and the icon to agree.
        this.likeCount = likeCount;
        notifyPropertyChanged(com.pribevo.testing.BR.likeCount);
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(com.pribevo.testing.BR.commentCount);
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
        notifyPropertyChanged(com.pribevo.testing.BR.shareCount);
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
        notifyPropertyChanged(com.pribevo.testing.BR.shared);
    }

    public int getFlag() {
        return flag;
    }

    /**
     * flag is stored without notifying, so a view showing the elite mark only catches up on a full
     * notifyChange, as setFeed sends.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFlagWord() {
        return flagWord;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean getLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
        notifyPropertyChanged(com.pribevo.testing.BR.like);
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    /** Takes over another copy of this feed (a reload), telling bound views. */
    public void setFeed(Feed f) {
        // Every field except reported is copied, thirty in all. A field added to this class must
        // be added here too, or a reload keeps its old value. f must not be null, since its fields
        // are read directly.
        feedId = f.feedId; userId = f.userId; username = f.username; localAvatar = f.localAvatar;
        onlineAvatar = f.onlineAvatar; headwearId = f.headwearId; mockLevel = f.mockLevel; pro = f.pro;
        title = f.title; content = f.content; chapterContent = f.chapterContent; contentEditable = f.contentEditable;
        articleId = f.articleId; topicId = f.topicId; topicName = f.topicName; picUrl = f.picUrl;
        recordUrl = f.recordUrl; recordTime = f.recordTime; auCoverUrl = f.auCoverUrl; auPosition = f.auPosition;
        likeCount = f.likeCount; commentCount = f.commentCount; shareCount = f.shareCount; shared = f.shared;
        flag = f.flag; flagWord = f.flagWord; topFlag = f.topFlag; type = f.type; createTime = f.createTime; like = f.like;
        // notifyChange invalidates all properties at once, which covers the fields whose setters
        // send no notification, such as title, picUrl and flag.
        notifyChange();
    }
}
