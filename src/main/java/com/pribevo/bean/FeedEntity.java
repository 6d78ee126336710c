package com.pribevo.bean;

/**
 * One feed from the server, with the asking user's like state and the answer code (200 ok, 411 rejected on posting).
 */
public class FeedEntity {
    private int code;
    private Feed feed;
    private boolean like;

    public int getCode() {
        return code;
    }

    public Feed getFeed() {
        return feed;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
