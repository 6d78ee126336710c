/*
 * Gson wrapper that unpacks live evaluation JSON into the list of recognized characters under
 * realtime_details.
 */
package com.pribevo.testai.testxs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RealTimeResult {
    public Result result;

    public class Result{
        @SerializedName("realtime_details")
        public List<RealTimeChar> realTimeChars;
    }
}
