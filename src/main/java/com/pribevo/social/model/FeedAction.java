/*
 * Lists the actions offered on a feed post, each with a display label.
 */
package com.pribevo.social.model;

public enum  FeedAction {
    share("分享"),
    report("举报"),
    delete("删除帖子"),
    heat("热度"),
    hot("加热门"),
    hot_cancel("取消加热"),
    elite("精选"),
    elite_cancel("取消精选");

    private String name;

    FeedAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Each enum constant is a single shared instance, so setName changes the label everywhere that
     * constant is used.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * True for five of the eight actions; share, report and heat return false.
     */
    public boolean isRed() {
        return this == delete
                || this == elite
                || this == elite_cancel
                || this == hot
                || this == hot_cancel;
    }
}
