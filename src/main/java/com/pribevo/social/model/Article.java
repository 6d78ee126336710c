/*
 * Article record stored by Room and filled from JSON by Gson, with plain accessors and a toString
 * that prints every field.
 */
package com.pribevo.social.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Article {
    @Expose(serialize = false)
    private int feedCount;
    /**
     * Room primary key without autoGenerate, so the id must be set before storing; in JSON it
     * arrives under the key articleId rather than id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("articleId")
    private long id;
    @Expose
    private String title;
    @Expose
    private int topicId;
    @Expose
    private String topicName;
    @Expose
    private String content;

    public String getContent() {
        return content;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public long getId() {
        return id;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public void setId(long id) {
        this.id = id;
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

    @Override
    public String toString() {
        return "Article{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", topicId=" + topicId +
                ", topicName='" + topicName + '\'' +
                ", feedCount=" + feedCount +
                ", content='" + content + '\'' +
                '}';
    }
}
