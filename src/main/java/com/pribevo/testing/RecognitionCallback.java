/*
 * Receives recording events from the speech engine on behalf of the test activity. Before each
 * launch it resets the activity's stopped flag and intensity total. Each result is handed to the
 * UI thread as a ResultRunnable unless the quit dialog is open. Errors are only logged, and volume
 * events are ignored.
 */
package com.pribevo.testing;

import android.util.Log;

import com.pribevo.bean.ChishenJson;

import app.speech.engine.FeatureFlags;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;
import app.speech.sdk.model.error.ClickListener;

public class RecognitionCallback implements FeatureFlags {
	public final ChishenTestingArticleActivity activity;
	/**
	 * The last parsed final result and its result part, both set by ResultRunnable.
	 */
	private ChishenJson jsonResult;
	private ChishenJson.Result currentResult;
	
	public RecognitionCallback(final ChishenTestingArticleActivity activrtyParam) {
		activity = activrtyParam;
	}
	
	public ChishenJson getJsonResult() {
		return jsonResult;
	}
	
	public void setJsonResult(final ChishenJson jsonResultParam) {
		jsonResult = jsonResultParam;
	}
	
	public ChishenJson.Result getResult() {
		return currentResult;
	}
	
	public void setResult(final ChishenJson.Result resultParam) {
		currentResult = resultParam;
	}
	
	@Override
	public void onBeforeLaunch(final long totalSpeechTime) {
		activity.setStopped(false);
		activity.setTotalScore(0);
	}

	@Override
	public void onResult(final int result, final JsonResult fullResult, final RecordFile resultBean3) {
		// Results that arrive while the quit dialog is open are dropped.
		if (activity.quitting) {
			return;
		}
		activity.runOnUiThread(new ResultRunnable(this, result, fullResult));
	}

	@Override
	public void onVolume(final double overall) {
	}

	@Override
	public void onError(final int error, final ClickListener.ClickCallback errorMsg) {
		Log.e(activity.tag, "chishengActivity errorMsg->" + errorMsg);
	}

}
