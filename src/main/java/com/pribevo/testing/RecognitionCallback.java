package com.pribevo.testing;

import android.util.Log;

import com.pribevo.bean.ChishenJson;

import e.f.e.g_2;
import e.f.f.i.e_2;
import e.f.f.i.f_2;
import e.f.f.m.e.a_2;

public class RecognitionCallback implements g_2 {
	public final ChishenTestingArticleActivity activity;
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
	public void f(final long totalSpeechTime) {
		activity.setStopped(false);
		activity.setTotalScore(0);
	}

	@Override
	public void c(final int result, final e_2 fullResult, final f_2 resultBean3) {
		// Results arriving while the close dialog is pending are ignored.
		if (activity.quitting) {
			return;
		}
		// Moved to the UI thread because ResultRunnable updates views.
		activity.runOnUiThread(new ResultRunnable(this, result, fullResult));
	}

	@Override
	public void a(final double overall) {
	}

	@Override
	public void l(final int error, final a_2.a_3 errorMsg) {
		Log.e(activity.tag, "chishengActivity errorMsg->" + errorMsg);
	}

}
