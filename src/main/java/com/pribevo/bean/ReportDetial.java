/*
 * Holds one teacher-graded mock report as a greenDAO row. It keeps the report id and status, the
 * test index, the teacher's id, name and portrait, and the level. For each of the four parts
 * (word, term, article, topic) it has an audio URL, a score and a detail string, plus a total
 * score, the teacher's comment as URL and text, the upload time and a new flag. ReportBean carries
 * lists of these, and Report copies one into a Serializable object.
 */
package com.pribevo.bean;

/**
 * A teacher-graded mock report kept in greenDAO (table REPORT_DETIAL): scores, details and the
 * teacher's comment for each part.
 */
public class ReportDetial {
    /**
     * reportId is a String, and Report and MockPaper expose the same value through getReportId.
     */
    private String reportId;
    /**
     * status is a plain int with no default of its own, so an empty row reads 0.
     */
    private int status;
    private int testIndex;
    private int teacherId;
    /**
     * level and teacherPortrait are Strings here, unlike MockPaper's int teacherPortrait.
     */
    private String level;
    private String teacherName;
    private String teacherPortrait;
    private String wordUrl;
    private String termUrl;
    private String articleUrl;
    private String topicUrl;
    /**
     * Scores are floats; totalScore is stored separately, and no method here derives it from the
     * four part scores.
     */
    private float totalScore;
    private float wordScore;
    private float termScore;
    private float articleScore;
    private float topicScore;
    /**
     * The detail strings may be null. Report replaces null with an empty string, but code that
     * reads this class directly must check.
     */
    private String wordDetail;
    private String termDetail;
    private String articleDetail;
    private String topicDetail;
    private String commentUrl;
    private String commentText;
    private String uploadTime;
    /**
     * isNew is read with getIsNew and written with setIsNew, following the field name rather than
     * an isIsNew form.
     */
    private boolean isNew;

    /**
     * The empty constructor leaves Strings null, numbers 0 and isNew false until the setters fill
     * them.
     */
    public ReportDetial() {
    }

    /**
     * Takes all 24 columns in field order. Neighbours often share a type (five floats from
     * totalScore to topicScore, seven Strings from wordDetail to uploadTime), so a swapped
     * argument compiles silently.
     */
    public ReportDetial(String reportId, int status, int testIndex, int teacherId, String level, String teacherName, String teacherPortrait, String wordUrl, String termUrl, String articleUrl, String topicUrl, float totalScore, float wordScore, float termScore, float articleScore, float topicScore, String wordDetail, String termDetail, String articleDetail, String topicDetail, String commentUrl, String commentText, String uploadTime, boolean isNew) {
        this.reportId = reportId;
        this.status = status;
        this.testIndex = testIndex;
        this.teacherId = teacherId;
        this.level = level;
        this.teacherName = teacherName;
        this.teacherPortrait = teacherPortrait;
        this.wordUrl = wordUrl;
        this.termUrl = termUrl;
        this.articleUrl = articleUrl;
        this.topicUrl = topicUrl;
        this.totalScore = totalScore;
        this.wordScore = wordScore;
        this.termScore = termScore;
        this.articleScore = articleScore;
        this.topicScore = topicScore;
        this.wordDetail = wordDetail;
        this.termDetail = termDetail;
        this.articleDetail = articleDetail;
        this.topicDetail = topicDetail;
        this.commentUrl = commentUrl;
        this.commentText = commentText;
        this.uploadTime = uploadTime;
        this.isNew = isNew;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTestIndex() {
        return testIndex;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPortrait() {
        return teacherPortrait;
    }

    public void setTeacherPortrait(String teacherPortrait) {
        this.teacherPortrait = teacherPortrait;
    }

    public String getWordUrl() {
        return wordUrl;
    }

    public void setWordUrl(String wordUrl) {
        this.wordUrl = wordUrl;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public float getWordScore() {
        return wordScore;
    }

    public void setWordScore(float wordScore) {
        this.wordScore = wordScore;
    }

    public float getTermScore() {
        return termScore;
    }

    public void setTermScore(float termScore) {
        this.termScore = termScore;
    }

    public float getArticleScore() {
        return articleScore;
    }

    public void setArticleScore(float articleScore) {
        this.articleScore = articleScore;
    }

    public float getTopicScore() {
        return topicScore;
    }

    public void setTopicScore(float topicScore) {
        this.topicScore = topicScore;
    }

    public String getWordDetail() {
        return wordDetail;
    }

    public void setWordDetail(String wordDetail) {
        this.wordDetail = wordDetail;
    }

    public String getTermDetail() {
        return termDetail;
    }

    public void setTermDetail(String termDetail) {
        this.termDetail = termDetail;
    }

    public String getArticleDetail() {
        return articleDetail;
    }

    public void setArticleDetail(String articleDetail) {
        this.articleDetail = articleDetail;
    }

    public String getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(String topicDetail) {
        this.topicDetail = topicDetail;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    /**
     * uploadTime is kept as a String, and no method here parses it.
     */
    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Report's constructor reads the flag through this getter when it copies a row.
     */
    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }
}
