/*
 * Holds one teacher-graded mock report for the ranking list. It carries the owner's nickname,
 * portrait, avatar URL and VIP flag, the teacher's portrait and the test index. For each of the
 * four parts (word, term, article, topic) it keeps a score, a detail string and an audio URL, plus
 * a total and the URL of the teacher's comment. It is a plain bean with no change notification, so
 * views built from it must be rebound after a setter runs.
 */
package com.pribevo.bean;

/**
 * A teacher-graded mock report shown in the mock ranking: scores and audio of the four parts and the teacher's comment.
 */
public class MockPaper {
    /**
     * reportId, userId, testIndex, onlineAvatar and vip have no setters, so outside code can only
     * read them.
     */
    private String reportId;
    /** Whose report it is (the ranking marks the user's own). */
    private String userId;

    public String getUserId() {
        return userId;
    }

    private String nickName;
    /**
     * portrait and teacherPortrait are ints here, whereas ReportDetial keeps teacherPortrait as a
     * String, so the value cannot be moved between the two classes without a conversion.
     */
    private int portrait;
    private int teacherPortrait;
    private int testIndex;
    /**
     * The scores are floats, and totalScore is stored on its own: nothing here adds up the four
     * part scores, so setting one part leaves the total unchanged.
     */
    private float totalScore;
    private float wordScore;
    private float termScore;
    private float articleScore;
    private float topicScore;
    /**
     * Each part has a matching score, detail and url field sharing the word, term, article or
     * topic prefix. The details stay null when unset, unlike in Report, which defaults them to an
     * empty string.
     */
    private String wordDetail;
    private String termDetail;
    private String articleDetail;
    private String topicDetail;
    private String wordUrl;
    private String termUrl;
    private String articleUrl;
    private String topicUrl;
    /**
     * commentUrl points to the teacher's comment; this class has no counterpart to ReportDetial's
     * commentText or uploadTime.
     */
    private String commentUrl;
    /** Avatar URL and VIP flag of the report's owner, shown in the mock ranking. */
    private String onlineAvatar;
    private boolean vip;

    public String getOnlineAvatar() { return onlineAvatar; }

    public boolean isVip() { return vip; }

    public String getReportId() {
        return reportId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPortrait() {
        return portrait;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public int getTeacherPortrait() {
        return teacherPortrait;
    }

    public void setTeacherPortrait(int teacherPortrait) {
        this.teacherPortrait = teacherPortrait;
    }

    public int getTestIndex() {
        return testIndex;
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

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }
}
