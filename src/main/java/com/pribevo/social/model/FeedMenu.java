/*
 * Plain holder for one feed menu entry: an image resource id, a label and an int action code, plus
 * a nested two-value FeedMenuAction enum.
 */
package com.pribevo.social.model;

public class FeedMenu {
    private int imgId;
    private String name;
    /**
     * Stored as an int; nothing in this class ties it to FeedMenuAction.
     */
    private int action;

    public int getAction() {
        return action;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public enum FeedMenuAction {
        share_wx,
        share
    }
}
