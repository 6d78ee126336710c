// Stand-in for Umeng share's WeChat callback activity (com.umeng.socialize.weixin.view), which no
// registry reachable here serves: WeChat would start the app's WXEntryActivity with a result; with
// no WeChat client there is nothing to handle, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
    }
}
