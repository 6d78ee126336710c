/*
 * Observable model of a post being composed or previewed, with its author, article, image, text,
 * topic and audio fields. Setters of bindable properties call notifyPropertyChanged so bound views
 * refresh. The audio path and duration, user id, user name and timestamp change without any
 * notification. Whether the title and content can be edited is not stored but worked out from
 * topicId each time it is read.
 */
package com.pribevo.social.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class FeedPost extends BaseObservable {
    private int socialUserId;
    private long articleId;
    private String imgPath;
    private String title;
    private int topicId;
    private String topicName;
    private String postContent;
    private String chapterContent;
    private String userName;
    private boolean preview;
    private String auPath;
    private int auDuration;
    private String timeStamp;

    @Bindable
    public long getArticleId() {
        return articleId;
    }

    public int getAuDuration() {
        return auDuration;
    }

    public String getAuPath() {
        return auPath;
    }

    @Bindable
    public String getChapterContent() {
        return chapterContent;
    }

    @Bindable
    public String getImgPath() {
        return imgPath;
    }

    @Bindable
    public String getPostContent() {
        return postContent;
    }

    public int getSocialUserId() {
        return socialUserId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getTopicId() {
        return topicId;
    }

    @Bindable
    public String getTopicName() {
        return topicName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Content is locked for topics 3 and 4; for example, topicId 3 gives false and topicId 2 gives
     * true.
     */
    @Bindable
    public boolean isContentEditable() {
        return topicId != 3 && topicId != 4;
    }

    @Bindable
    public boolean isPreview() {
        return preview;
    }

    /**
     * Title is locked for topics 2, 3 and 4, so topic 2 locks the title while the content stays
     * editable.
     */
    @Bindable
    public boolean isTitleEditable() {
        return topicId != 2 && topicId != 3 && topicId != 4;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
        notifyPropertyChanged(13);
    }

    /**
     * No notification is sent and the getter is not bindable, so bound views will not react to
     * this value.
     */
    public void setAuDuration(int auDuration) {
        this.auDuration = auDuration;
    }

    public void setAuPath(String auPath) {
        this.auPath = auPath;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
        notifyPropertyChanged(56);
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
        notifyPropertyChanged(130);
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
        notifyPropertyChanged(238);
    }

    /**
     * Notifies the preview property so views bound to it switch state.
     */
    public void setPreview(boolean preview) {
        this.preview = preview;
        notifyPropertyChanged(242);
    }

    public void setSocialUserId(int socialUserId) {
        this.socialUserId = socialUserId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(351);
    }

    /**
     * The two editable flags are computed from topicId when they are read. No separate field
     * stores them, so they are notified here with topicId.
     */
    public void setTopicId(int topicId) {
        this.topicId = topicId;
        notifyPropertyChanged(356);
        notifyPropertyChanged(353);
        notifyPropertyChanged(69);
    }

    /**
     * topicName is not updated by setTopicId, so callers must set both to keep them matched.
     */
    public void setTopicName(String topicName) {
        this.topicName = topicName;
        notifyPropertyChanged(357);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
