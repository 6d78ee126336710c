/*
 * Response envelope parsed by Gson: an integer code, a message, and the payload under the JSON key
 * data, which the SerializedName annotation maps onto the avPhoneme field.
 */
package com.pribevo.testai.model;

import com.google.gson.annotations.SerializedName;

public class AvPhonemeShell {

    private int code;
    private String message;
    @SerializedName("data")
    private AvPhoneme avPhoneme;

    public AvPhoneme getAvPhoneme() {
        return avPhoneme;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setAvPhoneme(AvPhoneme avPhoneme) {
        this.avPhoneme = avPhoneme;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
