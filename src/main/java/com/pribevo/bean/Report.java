/*
 * Copies a ReportDetial's values once, at construction, into public fields. Later changes to the
 * entity do not reach this copy, because only primitives and String references are taken.
 */
package com.pribevo.bean;

import java.io.Serializable;

/**
 * A serializable copy of a teacher's mock-exam report (ReportDetial), carried inside SimuDataM
 * to the report pages. Built from null it is empty (status 0), as the shared sample starts.
 */
public class Report implements Serializable {
    public String reportId;
    public int status;
    public int testIndex;
    public int teacherId;
    public String level;
    public String teacherName;
    public String teacherPortrait;
    public String wordUrl;
    public String termUrl;
    public String articleUrl;
    public String topicUrl;
    public float totalScore;
    public float wordScore;
    public float termScore;
    public float articleScore;
    public float topicScore;
    /**
     * The four detail strings start empty, and the constructor only overwrites them with non-null
     * values, so they are not null after construction; for example, a ReportDetial whose
     * wordDetail is null gives a wordDetail of "".
     */
    public String wordDetail = "";
    public String termDetail = "";
    public String articleDetail = "";
    public String topicDetail = "";
    public String commentUrl;
    public String commentText;
    public String uploadTime;
    public boolean isNew;

    public Report(ReportDetial detial) {
        // A null source returns before any copying, leaving every other field at its default: null
        // for Strings, 0 for numbers and false for isNew.
        if (detial == null) return;
        reportId = detial.getReportId();
        status = detial.getStatus();
        testIndex = detial.getTestIndex();
        teacherId = detial.getTeacherId();
        level = detial.getLevel();
        teacherName = detial.getTeacherName();
        teacherPortrait = detial.getTeacherPortrait();
        wordUrl = detial.getWordUrl();
        termUrl = detial.getTermUrl();
        articleUrl = detial.getArticleUrl();
        topicUrl = detial.getTopicUrl();
        totalScore = detial.getTotalScore();
        wordScore = detial.getWordScore();
        termScore = detial.getTermScore();
        articleScore = detial.getArticleScore();
        topicScore = detial.getTopicScore();
        if (detial.getWordDetail() != null) wordDetail = detial.getWordDetail();
        if (detial.getTermDetail() != null) termDetail = detial.getTermDetail();
        if (detial.getArticleDetail() != null) articleDetail = detial.getArticleDetail();
        if (detial.getTopicDetail() != null) topicDetail = detial.getTopicDetail();
        commentUrl = detial.getCommentUrl();
        commentText = detial.getCommentText();
        uploadTime = detial.getUploadTime();
        isNew = detial.getIsNew();
    }

    /**
     * Only reportId, status and wordUrl have getters; the other fields are read directly as public
     * fields.
     */
    public String getReportId() { return reportId; }
    public int getStatus() { return status; }
    public String getWordUrl() { return wordUrl; }
}
