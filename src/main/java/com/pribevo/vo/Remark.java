package com.pribevo.vo;

import org.json.JSONObject;

/**
 * The counters kept in a user's "remark" text (JSON): how many times the user has shared and
 * commented. An empty or unreadable remark counts as zero; toString() gives the JSON to store back.
 */
public class Remark {
    public int shareCount;
    public int commentCount;

    public Remark(String remark) {
        if (remark == null || remark.trim().isEmpty()) return;
        try {
            JSONObject jo = new JSONObject(remark);
            shareCount = jo.optInt("shareCount", 0);
            commentCount = jo.optInt("commentCount", 0);
        } catch (Exception e) {
            shareCount = 0;
            commentCount = 0;
        }
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("shareCount", shareCount).put("commentCount", commentCount).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
