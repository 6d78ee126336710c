package com.pribevo.social.model;

/**
 * A banner of the community home (remote "pth_banner_json"): its picture, and what a tap opens by
 * type: "vip" the VIP page, "feed"/"topic"/"user" the feed, topic or profile of id value, "h5" the
 * page h5Url titled title.
 */
public class SocialBanner {
    private int id;
    private String picUrl;
    private String type;
    private Integer value;
    private String h5Url;
    private String title;
    private int version;

    public String getPicUrl() {
        return picUrl;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public Integer getValue() {
        return value == null ? 0 : value;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getTitle() {
        return title;
    }
}
