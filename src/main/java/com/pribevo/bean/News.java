package com.pribevo.bean;

/**
 * A news item of the community news tab; h5Url is the page it opens.
 */
public class News {
    private int newsId;
    private String title;
    private String picUrl;
    private String bigPicUrl;
    private String h5Url;
    private int clickCount;
    private String createTime;

    public int getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getClickCount() {
        return clickCount;
    }
}
