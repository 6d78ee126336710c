/*
 * Bundles a user's answers to two questions, each question text paired with an integer answer,
 * along with optional content and two engine integers. The constructor fills only the user,
 * question and answer fields. Content stays null, and engine and engineVersion stay 0, until their
 * setters run.
 */
package com.pribevo.testai.model;

public class Survey {

    private String userId;
    private int answerA;
    private String questionA;
    private String questionB;
    private int answerB;
    private String content;

    private int engineVersion;
    private int engine;

    /**
     * Parameters go question then answer for each pair, unlike the field order. Both pairs are a
     * String followed by an int, so mixing up A and B still compiles.
     */
    public Survey(String userId, String questionA, int answerA, String questionB, int answerB) {
        this.userId = userId;
        this.questionA = questionA;
        this.answerA = answerA;
        this.questionB = questionB;
        this.answerB = answerB;
    }

    public int getAnswerA() {
        return answerA;
    }

    public int getAnswerB() {
        return answerB;
    }

    public String getContent() {
        return content;
    }

    public int getEngine() {
        return engine;
    }

    public int getEngineVersion() {
        return engineVersion;
    }

    public String getQuestionA() {
        return questionA;
    }

    public String getQuestionB() {
        return questionB;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswerA(int answerA) {
        this.answerA = answerA;
    }

    public void setAnswerB(int answerB) {
        this.answerB = answerB;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setEngineVersion(int engineVersion) {
        this.engineVersion = engineVersion;
    }

    public void setQuestionA(String questionA) {
        this.questionA = questionA;
    }

    public void setQuestionB(String questionB) {
        this.questionB = questionB;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
