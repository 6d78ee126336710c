package com.pribevo.bean;

import java.util.List;

/**
 * A page of feeds from the server; likeId holds the ids of the feeds in the page that the asking user liked.
 */
public class FeedsEntity {
    private List<Feed> feedList;
    private List<Integer> likeId;

    public List<Feed> getFeedList() {
        return feedList;
    }

    public List<Integer> getLikeId() {
        return likeId;
    }
}
