/*
 * Receives speech-evaluation engine callbacks for NewChishenTestingActivity. A result is dropped
 * once the activity reports the test stopped; otherwise it is wrapped, with its loading mode, in a
 * ChishenResultRunnable posted through runOnUiThread. Before launch, the elapsed counter resets to
 * zero and the retry button becomes visible. Errors are logged and showRetryOption(0) is posted to
 * the UI thread.
 */
package com.pribevo.testing;

import android.util.Log;
import android.view.View;

import com.pribevo.bean.ChishenJson;

import app.speech.engine.FeatureFlags;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;
import app.speech.sdk.model.error.ClickListener;

class ChishenCallback implements FeatureFlags {
    ChishenJson chishenJson;
    ChishenJson.Result result;
    final NewChishenTestingActivity activity;

    ChishenCallback(NewChishenTestingActivity activity){
        this.activity=activity;

    }

    @Override
    public void onVolume(double rms) {

    }

    @Override
    //评测结果回调，切到主线程处理
    public void onResult(final int loadingMode, final JsonResult jsonResult, RecordFile recordDir) {
        // The stop check comes before posting, so a result that arrives after the test stopped
        // never reaches the runnable or the UI.
        if (NewChishenTestingActivity.isTestStopped(activity)) return;
        activity.runOnUiThread(new ChishenResultRunnable(ChishenCallback.this,loadingMode,jsonResult));

    }

    @Override
    public void onBeforeLaunch(long duration) {
        String TAG = activity.tag;
        String message = "duration->"+duration;
        NewChishenTestingActivity.setElapsed(activity, 0);
        NewChishenTestingActivity.getRetryButton(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int erroeCode, ClickListener.ClickCallback errorMsg) {
        Log.e(activity.tag, "chishengActivity errorMsg->" + errorMsg);
        // Like onResult, this posts its UI work through runOnUiThread rather than touching views
        // directly.
        activity.runOnUiThread(() -> activity.showRetryOption(0));
    }

}
