package com.pribevo.bean;

/**
 * One row of the local test_record table (app.common.util.RecordDbHelper) as the older test
 * screens build it after inserting: score and level text, type, recording path, paper title
 * (its position), recording count and date, then the part scores and the wrong items (JSON).
 */
public class TestRecord {
    private String test_score;
    private String test_level;
    private String type;
    private String mp3_path;
    private int title;
    private int mp3_count;
    private String date;
    private float first_score;
    private float second_score;
    private float third_score;
    private String wrong_word;
    private String wrong_term;
    private String wrong_sentence;

    public TestRecord(String testScore, String testLevel, String type, String mp3Path, int title, int mp3Count, String date) {
        this.test_score = testScore;
        this.test_level = testLevel;
        this.type = type;
        this.mp3_path = mp3Path;
        this.title = title;
        this.mp3_count = mp3Count;
        this.date = date;
    }

    public String getType() { return type; }
    public int getTitle() { return title; }
    public void setFirst_score(float first_score) { this.first_score = first_score; }
    public void setSecond_score(float second_score) { this.second_score = second_score; }
    public void setThird_score(float third_score) { this.third_score = third_score; }
    public void setWrong_word(String wrong_word) { this.wrong_word = wrong_word; }
    public void setWrong_term(String wrong_term) { this.wrong_term = wrong_term; }
    public void setWrong_sentence(String wrong_sentence) { this.wrong_sentence = wrong_sentence; }
}
