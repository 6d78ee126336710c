// Stand-in for Umeng share/login (com.umeng.socialize.UMShareAPI), which no registry reachable here
// serves. No WeChat/QQ client exists here, so third-party sign-in answers onStart then onError
// ("platform not available") unless a test set the profile it answers with; onActivityResult has
// nothing to deliver.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {}

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    private static java.util.Map<String, String> nextProfile;

    /** Test hook: the next sign-in completes with this profile (openid, unionid, uid, screen_name, ...); used once. */
    public static synchronized void answerNextSignInForTest(java.util.Map<String, String> profile) {
        nextProfile = profile;
    }

    private static synchronized java.util.Map<String, String> takeProfile() {
        java.util.Map<String, String> p = nextProfile;
        nextProfile = null;
        return p;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        java.util.Map<String, String> profile = takeProfile();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (profile != null) listener.onComplete(platform, ACTION_GET_PROFILE, profile);
            else listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " sign-in is not available"));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no platform activity was started, so there is no result to deliver
    }

    public void release() {
    }
}
