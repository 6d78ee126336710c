package com.pribevo.bean;

/**
 * One banner of the discover page, parsed from the remote "pth_banner" string: its kind
 * (buy VIP, web page, feed, topic, user), the content the kind needs (page URL, feed, topic
 * or user id), a title and the image URL.
 */
public class BannerItem {
    public static final int Vip = 0;
    public static final int WebView = 1;
    public static final int Feed = 2;
    public static final int Topic = 3;
    public static final int User = 4;

    private int type;
    private String content;
    private String title;
    private String image;

    public int getType() { return type; }

    /** Sets the kind and the content it opens (URL or id). */
    public void setType(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
