/*
 * Holds one text ad as an index, a main text, a second string named textBlue, and a url, with only
 * plain getters and setters.
 */
package com.pribevo.testai.model;

public class TextAd {
    private int index;
    private String text;
    private String textBlue;
    private String url;

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public String getTextBlue() {
        return textBlue;
    }

    public String getUrl() {
        return url;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextBlue(String textBlue) {
        this.textBlue = textBlue;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
