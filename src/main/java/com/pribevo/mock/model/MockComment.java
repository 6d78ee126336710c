/*
 * Plain data holder for one comment: username, time text, rating and image id set at construction,
 * plus optional comment text and image URL.
 */
package com.pribevo.mock.model;

public class MockComment {

    private String username;
    private String timeStr;
    private String imgUrl;
    private String comment;
    private int rating;
    private int imgId;

    /**
     * Only these four fields are set here, so comment and imgUrl stay null until their setters are
     * called.
     */
    public MockComment(int imgId,  String username, String timeStr, int rating) {
        super();
        this.imgId = imgId;
        this.username = username;
        this.timeStr = timeStr;
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public int getImgId() {
        return imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getRating() {
        return rating;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getUsername() {
        return username;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
