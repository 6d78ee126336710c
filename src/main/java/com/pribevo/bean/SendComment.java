/*
 * Carries one comment with its author, the comment it answers, and the feed and topic it sits
 * under. Values are read only through getters, and the class has no setters or value constructor,
 * so its fields are filled from outside the class; unset ints stay 0 and unset Strings stay null.
 */
package com.pribevo.bean;

/**
 * A comment as listed on a user's profile: the comment, the feed it was made on and the comment it replies to.
 */
public class SendComment {
    private int commentId;
    private int feedId;
    private int userId;
    private String username;
    private String localAvatar;
    private String onlineAvatar;
    private String commentContent;
    /**
     * Kept as the text it arrived in; nothing here parses it.
     */
    private String createTime;
    /**
     * The reply fields describe the answered comment; replyCommentId stays 0 when it is never set.
     */
    private int replyCommentId;
    private String replyUsername;
    private String replyContent;
    private String feedTitle;
    private String feedContent;
    private int topicId;
    private String topicName;

    public int getFeedId() {
        return feedId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public String getOnlineAvatar() {
        return onlineAvatar;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getFeedTitle() {
        return feedTitle;
    }

    public String getFeedContent() {
        return feedContent;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }
}
