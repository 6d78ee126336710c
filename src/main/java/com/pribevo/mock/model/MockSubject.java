/*
 * Describes one subject of a mock test. testIndex and subIndex identify it, and it carries a
 * title, three time values (time, subTime, prepareTime), a promptAuName and an optional subUp.
 * Nothing here derives one field from another or checks ranges, so every value is stored exactly
 * as the caller gives it.
 */
package com.pribevo.mock.model;

public class MockSubject {

    private int testIndex;
    private int subIndex;
    private String title;
    private int time;
    private int subTime;
    private int prepareTime;
    private String subUp;
    private String promptAuName;

    /**
     * Sets every field except subUp, which stays null until setSubUp is called. The order of
     * arguments matters because time, subTime and prepareTime are all ints and a mix-up would not
     * show at compile time.
     */
    public MockSubject(int testIndex, int subIndex, String title, int time, int subTime, int prepareTime, String promptAuName) {
        this.testIndex = testIndex;
        this.subIndex = subIndex;
        this.title = title;
        this.time = time;
        this.subTime = subTime;
        this.prepareTime = prepareTime;
        this.promptAuName = promptAuName;
    }

    public int getPrepareTime() {
        return prepareTime;
    }

    public String getPromptAuName() {
        return promptAuName;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public int getSubTime() {
        return subTime;
    }

    public String getSubUp() {
        return subUp;
    }

    public int getTestIndex() {
        return testIndex;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setPrepareTime(int prepareTime) {
        this.prepareTime = prepareTime;
    }

    public void setPromptAuName(String promptAuName) {
        this.promptAuName = promptAuName;
    }

    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
    }

    public void setSubTime(int subTime) {
        this.subTime = subTime;
    }

    public void setSubUp(String subUp) {
        this.subUp = subUp;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
