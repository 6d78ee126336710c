package com.pribevo.testai.model;

/** One advice row of the pronunciation report: the category it is about ("vip" for the upgrade row) and the text. */
public class PhonemeAdvice {
    private String name;
    private String advice;

    public PhonemeAdvice() {
    }

    public PhonemeAdvice(String advice) {
        this.advice = advice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
