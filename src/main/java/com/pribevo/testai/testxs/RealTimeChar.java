/*
 * Gson-mapped entry of a live evaluation result: one recognized character and its type.
 */
package com.pribevo.testai.testxs;

import com.google.gson.annotations.SerializedName;

public class RealTimeChar {
    @SerializedName("char")
    public String word;
    public int dp_type;
}
