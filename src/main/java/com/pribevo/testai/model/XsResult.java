/*
 * Gson target for a speech-scoring reply: a request id and a result holding a list of
 * per-character details.
 */
package com.pribevo.testai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XsResult {

    public String request_id;
    public Result result;

    public class Result {
        public List<Detail> details;
    }

    public class Detail {
        /**
         * The JSON keys chn_char and char fill word and py, so renaming these fields needs no JSON
         * change, but changing the annotations does.
         */
        @SerializedName("chn_char")
        public String word;
        @SerializedName("phone")
        public List<Phone> phones;
        public int start;
        public int end;
        public int score;
        public int dp_type;
        public int tone;
        public int tonescore;
        @SerializedName("char")
        public String py;

    }

    /**
     * Per-phone score with its own char string, nested in each Detail's phones list.
     */
    public class Phone {
        public int score;
        @SerializedName("char")
        public String py;
    }
}
