/*
 * Holds one content item: an id, article and topic ids, a topic name, a picture URL, a title, the
 * content text and an int type, with plain accessors. The id is a boxed Long, so unlike the int
 * fields it can be null. getId then returns null, and unboxing that value throws
 * NullPointerException.
 */
package com.pribevo.bean;

public class SocialContentDb {

    private Long id;
    private int articleId;
    private int topicId;
    private String topicName;
    private String picUrl;
    private String title;
    private String content;
    private int type;

    /**
     * Arguments go in field order. The three adjacent ints (articleId, topicId, then type at the
     * end) and the run of Strings are not told apart by the compiler if swapped.
     */
    public SocialContentDb(Long id, int articleId, int topicId, String topicName, String picUrl, String title, String content, int type) {
        this.id = id;
        this.articleId = articleId;
        this.topicId = topicId;
        this.topicName = topicName;
        this.picUrl = picUrl;
        this.title = title;
        this.content = content;
        this.type = type;
    }

    /**
     * Leaves id and every String null and the ints at 0.
     */
    public SocialContentDb() {
    }

    public int getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getType() {
        return type;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
