package com.iflytek.cloud;

/**
 * Stand-in for iFlytek ISE's com.iflytek.cloud.EvaluatorResult (the SDK cannot be had here):
 * carries the ISE XML result string.
 */
public class EvaluatorResult {
    private final String result;

    public EvaluatorResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
