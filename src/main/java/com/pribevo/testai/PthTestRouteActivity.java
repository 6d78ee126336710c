/*
 * Picks which test screen runs and forwards the launching intent to it. onCreate goes full screen,
 * initialises the SDKs if needed, then refreshes remote parameters. Success and failure both log
 * the wait and call routeToEngine, so routing happens once the refresh ends either way.
 * routeToEngine computes an engine code whose last digit selects XSPthTestActivity (4 or 5) or
 * XFPthTestActivity (1), puts it in the intent as engineCode, and finishes this screen.
 */
package com.pribevo.testai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pribevo.other.vm.WelcomeActivity;
import com.pribevo.testai.testxf.XFPthTestActivity;
import com.pribevo.testai.testxs.XSPthTestActivity;
import com.pribevo.testai.testxs.XsEngine;
import com.pribevo.testing.R;

import common.base.config.online.FeatureFlags;
import core.app.speech.util.DyeWordRepository;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;

public class PthTestRouteActivity extends AppCompatActivity {

    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pth_test_route);

        activity = this;
        if (!WelcomeActivity.initialized){
            WelcomeActivity.initSdks(this);
        }

        long startTime = System.currentTimeMillis();
        FeatureFlags.initParam(new FeatureFlags.InitCallback() {
            @Override
            public void onSuccess() {
                // The wait is reported as a one-second bucket, e.g. 2400 ms gives dur 2 and the
                // label 2s ~ 3s.
                long dur = (System.currentTimeMillis() - startTime) / 1000;
                AnalyticsTracker.onEvent(getActivity(PthTestRouteActivity.this),"test_pth_refresh_time",dur+"s ~ "+(dur+1)+"s");
                routeFromCallback(PthTestRouteActivity.this);
            }

            @Override
            public void onFail() {
                AnalyticsTracker.onEvent(getActivity(PthTestRouteActivity.this),"test_pth_refresh_time","fail");
                routeFromCallback(PthTestRouteActivity.this);
            }
        });
    }

    public static Activity getActivity(PthTestRouteActivity pthTestRouteActivity){
        return pthTestRouteActivity.activity;
    }

    public static void routeFromCallback(PthTestRouteActivity pthTestRouteActivity){
        pthTestRouteActivity.routeToEngine();
    }

    private void routeToEngine() {
        Intent intent = getIntent();
        // Base 20 plus an offset: 24 for the online xs path, 25 for the offline xs path, 21 for
        // xf.
        int engineCode = 20;
        if (DyeWordRepository.isInPercent("pth_test_engine_percent_xs", 1.0f)) {
            boolean lessStorage = PreferenceHelper.getPrefs(activity).getBoolean("less_storage", false);
            boolean timeIsUp = PreferenceHelper.getPrefs(activity).getBoolean("xs_time_is_up", false);
            Log.e("test_error_offline",lessStorage+"_"+timeIsUp);
            // Low storage or the time flag forces code 24 and logs the offline error with the
            // readiness state.
            if (lessStorage || timeIsUp) {
                AnalyticsTracker.onEvent(getActivity(this),"test_error_offline",lessStorage+"_"+ XsEngine.isReady);
                engineCode += 4;
            } else {
                // Either condition gives 24; only when both fail is 25 used.
                if (XsEngine.cantOffline || DyeWordRepository.isInPercent("pth_test_engine_xs_online_percent", 1.0f)){
                    engineCode += 4;//xs在线
                }else {
                    engineCode += 5;
                }
            }
        } else {
            engineCode += 1;//xf
        }

        intent.putExtra("engineCode", engineCode);
        // Only the last digit picks the screen; the full code still reaches it through the
        // engineCode extra.
        switch (engineCode % 10) {
            case 4:
            case 5:
                intent.setClass(activity, XSPthTestActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent.setClass(activity, XFPthTestActivity.class);
                activity.startActivity(intent);
                break;
        }
        // Finishes after starting the chosen screen, so only that screen remains.
        activity.finish();
    }


}
