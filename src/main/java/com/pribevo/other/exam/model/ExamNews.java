/*
 * Holds one exam news item; of its five fields only content and url have getters and setters.
 */
package com.pribevo.other.exam.model;

/**
 * An exam news item.
 */
public class ExamNews {
    /**
     * id, title and createTime have no accessors here, so Java code cannot read or set them.
     */
    private int id;
    private String title;
    private String content;
    private String url;
    private String createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
