package com.pribevo.other.push.model;

/**
 * The JSON payload of a Getui transmitted (pass-through) message: title and text, the type code
 * (TestGTIntentService.TYPE_*) and the id the type refers to (a mock report or a feed).
 */
public class GTestMsg {
    private String title;
    private String text;
    private int type;
    private int reportId;
    private int feedId;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getReportId() { return reportId; }
    public int getFeedId() { return feedId; }
    public void setFeedId(int feedId) { this.feedId = feedId; }
}
