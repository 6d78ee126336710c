/*
 * Gson wrapper for a response that carries an int code and a Feed.
 */
package com.pribevo.social.model;

import com.google.gson.annotations.SerializedName;
import com.pribevo.bean.Feed;

public class FeedShell {
    private int code;

    /**
     * The JSON key data maps to this field; when the key is absent, feed stays null.
     */
    @SerializedName("data")
    private Feed feed;

    public int getCode() {
        return code;
    }

    public Feed getFeed() {
        return feed;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

}
