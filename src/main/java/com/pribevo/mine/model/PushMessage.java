/*
 * Room entity for one push message row; Room reads and writes each private field through its
 * getter and setter, so every field here has both.
 */
package com.pribevo.mine.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A received or local push message (table PushMessage), kept per user for the message list.
 */
@Entity
public class PushMessage {
    /**
     * Room needs a non-null String primary key, so messageId must be set before insert or the row
     * cannot be stored.
     */
    @PrimaryKey
    @NonNull
    private String messageId;
    private long timeStamp;
    /**
     * The key is messageId alone, not paired with userId, so one message id can be stored for only
     * one user at a time.
     */
    private String userId;
    private int type;
    private String title;
    private String content;
    private String imgUrl;
    private String url;
    private String jumpId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpId() {
        return jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }
}
