/*
 * Receives speech-engine callbacks for CSTestOldActivity and hands evaluation results to the UI
 * thread as ResultRunnable tasks. The static accessors let ResultRunnable store the parsed
 * ChishenJson and its result on this callback and read them back, so both fields hold the latest
 * parsed response.
 */
package com.pribevo.testai;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.pribevo.bean.ChishenJson;

import app.speech.engine.FeatureFlags;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;
import app.speech.sdk.model.error.ClickListener;

public class RecognizeCallback implements FeatureFlags {
    private ChishenJson.Result result;
    private ChishenJson json;

    public final CSTestOldActivity activity;

    public RecognizeCallback(final CSTestOldActivity activity) {
        this.activity = activity;
    }

    public static ChishenJson getJson(RecognizeCallback owner) {
        return owner.json;
    }

    public static ChishenJson setJson(RecognizeCallback owner, ChishenJson json) {
        owner.json = json;
        return json;
    }

    public static ChishenJson.Result getResult(RecognizeCallback owner) {
        return owner.result;
    }

    public static ChishenJson.Result setResult(RecognizeCallback owner,ChishenJson.Result result) {
        owner.result = result;
        return result;
    }

    @Override
    public void onResult(final int resultCode, final JsonResult jsonResult, RecordFile recordFile) {
        Log.e("jsonResult-", new Gson().toJson(jsonResult));
        // Results that arrive while the activity reports an error are dropped before any parsing.
        if (CSTestOldActivity.hasError(activity)) {
            return;
        }
        // ResultRunnable changes views, so it must run on the main thread.
        activity.runOnUiThread(new ResultRunnable(this, resultCode, jsonResult));
    }

    @Override
    public void onBeforeLaunch(long duration) {
        String tag = activity.tag;
        String durationLog = "duration->" + duration;
        // Resets the volume sum that code 3 results add to, so each recording starts counting from
        // zero.
        CSTestOldActivity.setRemainingMs(activity, 0L);
        CSTestOldActivity.getNextButton(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int errorCode, ClickListener.ClickCallback errorMsg) {
        Log.e(activity.tag, "chishengActivity errorMsg->" + errorMsg);
        // Errors always reach showRetryOption with stage 0, on the UI thread.
        activity.runOnUiThread(() -> activity.showRetryOption(0));
    }

    @Override
    public void onVolume(final double volume) {
        // No-op
    }
}
