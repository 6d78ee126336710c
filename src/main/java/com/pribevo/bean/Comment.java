/*
 * Holds one feed comment as a data-binding observable: its author and avatar, the comment it
 * replies to, its text or voice content and its like count. Only setLikeCount and setLiked call
 * notifyPropertyChanged, so views bound to likeCount and liked refresh when those change. Every
 * other setter only stores its value.
 */
package com.pribevo.bean;

/**
 * A comment on a feed, text or voice (recordUrl, recordTime seconds), possibly a reply to another comment. liked is this user's state; liking and reported are local.
 */
public class Comment extends androidx.databinding.BaseObservable {
    /**
     * commentId has a setter, but feedId, feedUserId, userId, mockLevel, pro, recordUrl,
     * recordTime, type and createTime have none, so outside code can only read those.
     */
    private int commentId;
    private int feedId;
    private int feedUserId;
    private int userId;
    private String username;
    private String localAvatar;
    private String onlineAvatar;
    private int headwearId;
    private int mockLevel;
    private boolean pro;
    private String content;
    private String recordUrl;
    private int recordTime;
    /**
     * The reply fields point at the comment this one answers; the id, user id and username can be
     * set from outside.
     */
    private int replyCommentId;
    private int replyUserId;
    private String replyUsername;
    private String replyContent;
    private int likeCount;
    private boolean liked;
    private int type;
    private String createTime;
    /**
     * Because liking and reported are transient, Java serialization skips them, and so does Gson
     * under its default settings; on a comment Gson builds, both start false.
     */
    private transient boolean liking;
    private transient boolean reported;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getFeedId() {
        return feedId;
    }

    public int getFeedUserId() {
        return feedUserId;
    }

    public int getUserId() {
        return userId;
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

    public boolean isPro() {
        return pro;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        // Notifying BR.likeCount right after the assignment makes a bound like counter show the
        // new number; assigning the field any other way would leave the view stale.
        this.likeCount = likeCount; notifyPropertyChanged(com.pribevo.testing.BR.likeCount);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        // liked follows the same pattern: a view bound to BR.liked picks up the new state through
        // this setter.
        this.liked = liked; notifyPropertyChanged(com.pribevo.testing.BR.liked);
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isLiking() {
        return liking;
    }

    public void setLiking(boolean liking) {
        // liking sends no notification, so a view that reads it is not refreshed when it flips.
        this.liking = liking;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }
}
