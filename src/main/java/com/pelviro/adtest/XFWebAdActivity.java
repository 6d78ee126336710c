/*
 * Shows the page named by the "url" extra in a WebView with JavaScript, DOM storage and an 8 MiB
 * app cache, hiding the progress bar at full load and putting short page titles in the header.
 * Links that start with http stay in the same WebView, and other schemes go to the system as
 * ACTION_VIEW intents. A WebView download becomes an ad click: DownloadHandler puts the download
 * URL into AdLoader.currentAd and passes that ad to the AdClickHandler built in onCreate. The back
 * key steps through page history, and a quick second press closes the page.
 */
package com.pelviro.adtest;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import adsdk.lib.core.ad.AdClickHandler;
import adsdk.lib.core.ad.AdLoader;

import java.util.Timer;
import java.util.TimerTask;

public class XFWebAdActivity extends Activity {

    public WebView webView;

    private ProgressBar progressBar;
    public Activity activity;
    public AdClickHandler downloadHelper;
    public TextView titleView;
    public Button backButton;
    public String url;
    /**
     * A first back press sets this to 1 and the timer in onKeyDown clears it; a back press while
     * it is 1 closes the activity.
     */
    public int backPressCount;


    /**
     * Overwrites the landing URL of AdLoader.currentAd with the download URL and hands that ad to
     * downloadHelper as a WAP ad, so both must be set before a download starts.
     */
    public class DownloadHandler implements DownloadListener {

        private DownloadHandler() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            String one = "url=" + url;
            String two = "userAgent=" + userAgent;
            String three = "contentDisposition=" + contentDisposition;
            String four = "mimetype=" + mimetype;
            String five = "contentLength=" + String.valueOf(contentLength);

            AdLoader.currentAd.setLandingUrl(url);
            downloadHelper.handle(AdLoader.currentAd, AdClickHandler.AD_TYPE_WAP);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_xfad_web);
        activity = this;
        downloadHelper = new AdClickHandler(activity);
        webView = findViewById(R.id.wv_xfad);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        progressBar = findViewById(R.id.progress);
        backButton = findViewById(R.id.bt_web_back);
        titleView = findViewById(R.id.tv_web_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("title");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Nothing here shows the bar again, so after the first page reaches 100 it stays
                // hidden during later navigation.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.e("title","--"+title);
                // A title of 22 characters or more leaves the previous header text unchanged; for
                // example, a 30-character title is logged but not shown.
                if (title.length()<22)
                    titleView.setText(title);
                super.onReceivedTitle(view, title);

            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The http prefix also covers https, so both load here; anything else, such as a
                // custom app scheme, is handed to another app.
                if (url.startsWith("https") || url.startsWith("http")) {
                    view.loadUrl(url);
                } else {
                    try {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // With component and selector cleared, the system resolves the intent by
                        // action, category and data.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                // Returning true for every URL stops the WebView from loading any link by itself;
                // a failed startActivity is swallowed, so an unhandled scheme does nothing.
                return true;
            }

        });

        webView.setDownloadListener(new DownloadHandler());

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        final String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        // These interface names are removed before the first load, so page script cannot call
        // objects registered under them.
        webView.removeJavascriptInterface("searchBoxJavaBridge");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 666 ms closes the page
            if (backPressCount == 1) {
                finish();
                backPressCount = 0;
            } else {
                // A first press goes back one page when history allows and otherwise closes the
                // page; returning false stops the default back action from also running.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                Log.e("xfadWeb", "--->again");
                backPressCount++;
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        backPressCount = 0;
                    }
                }, 666);
                return false;
            }

        }
        // Other keys reach the default handling, and so does the second back press after its
        // finish call.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Object meant to be exposed to page script. showInfoFromJs ignores its argument, posts a
     * start of a fixed external launcher activity in a new task, and returns a fixed string at
     * once without waiting for that start.
     */
    public class WeChatLaunchBridge {
        public Activity context;

        public WeChatLaunchBridge(Activity context) {
            this.context = context;
        }

        @JavascriptInterface
        public String showInfoFromJs(String name) {
            // JavascriptInterface calls arrive off the main thread, so the activity start is
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("from", "js--->");

                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }
            });
            return "I'M FROM ANDROID!!!";

        }


    }



}
