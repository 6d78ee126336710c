package com.pribevo.testing;

import android.util.Log;
import android.view.View;

import com.pribevo.bean.ChishenJson;

import e.f.e.g_2;
import e.f.f.i.e_2;
import e.f.f.i.f_2;
import e.f.f.m.e.a_2;

class ChishenCallback implements g_2 {
    ChishenJson chishenJson;
    ChishenJson.Result result;
    final NewChishenTestingActivity activity;

    ChishenCallback(NewChishenTestingActivity activity){
        this.activity=activity;

    }

    @Override
    public void a(double rms) {

    }

    @Override
    //评测结果回调，切到主线程处理
    public void c(final int loadingMode, final e_2 jsonResult, f_2 recordDir) {
        // Results that arrive after the test has stopped are dropped before any UI work is queued.
        if (NewChishenTestingActivity.isTestStopped(activity)) return;
        // ResultRunnable touches views and activity score state, so it must run on the UI thread.
        activity.runOnUiThread(new ResultRunnable(ChishenCallback.this,loadingMode,jsonResult));

    }

    @Override
    public void f(long duration) {
        String TAG = activity.tag;
        String message = "duration->"+duration;
        // Resets the volume sum that ResultRunnable adds to and that the low-voice checks read.
        NewChishenTestingActivity.setElapsed(activity, 0);
        NewChishenTestingActivity.getRetryButton(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void l(int erroeCode, a_2.a_3 errorMsg) {
        Log.e(activity.tag, "chishengActivity errorMsg->" + errorMsg);
    }

}
