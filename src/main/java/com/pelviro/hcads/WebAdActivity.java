/*
 * Displays an ad landing page in a WebView with JavaScript and DOM storage on, taking the address
 * from the h5Url extra and an optional suffix from params. Page progress hides the bar at
 * completion, and short page titles go into the title bar. Links with non-web schemes and
 * downloads are handed to other apps through ACTION_VIEW, while other links load in the same view.
 * The back key first walks the page history, and a second press within a short window closes the
 * screen.
 */
package com.pelviro.hcads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class WebAdActivity extends Activity {

    public Activity activity;

    public WebView webView;
    public Button backButton;
    public TextView titleText;

    private ProgressBar progressBar;

    public String url;

    /**
     * Counts back presses inside the current 666 ms window; a timer resets it to 0, and a second
     * press closes the screen.
     */
    public int backPressCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web_ad);
        activity = this;
        webView = findViewById(R.id.wv_xfad);
        webView.getSettings().setJavaScriptEnabled(true);

        progressBar = findViewById(R.id.progress);
        backButton = findViewById(R.id.bt_web_back);
        titleText = findViewById(R.id.tv_web_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        url = getIntent().getStringExtra("h5Url");
        // With no address there is nothing to load, so the screen closes before any further
        // WebView setup.
        if (url == null || url.length() == 0) {
            finish();
            return;
        }
        String params = getIntent().getStringExtra("params");

        // The suffix is appended only to an address without a query: page plus ?id=1 gives
        // page?id=1, while page?a=2 loads unchanged. The suffix is joined as-is, so it has to
        // carry its own separator.
        if (params != null && !url.contains("?")) {
            url = url + params;
        }

        String title = getIntent().getStringExtra("title");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the bar only once loading reports 100.
                if (newProgress == 100) {
                    getProgressBar(WebAdActivity.this).setVisibility(View.INVISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.e("title", "--" + title);
                // Titles of 22 characters or more are skipped, leaving the previous title text in
                // place.
                if(title.length()<22) {
                    titleText.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme not starting with http, such as a tel link, goes to whichever app
                // handles ACTION_VIEW. If none does, the exception is swallowed and the WebView
                // still drops the link.
                if (!url.startsWith("https") && !url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
                // Web links load in this same WebView instead of leaving for a browser; returning
                // true tells the WebView the load was handled here.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setDownloadListener(new AdDownloadListener());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);// 缓存最多可以有8M
        // The app cache lives in the app's private cache directory.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        // Removes these named JavaScript bridges so that pages running JavaScript cannot reach
        // them.
        webView.removeJavascriptInterface("searchBoxJavaBridge");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.loadUrl(url);
        Log.e("xfadWeb","url-->"+url);
    }

    public static ProgressBar getProgressBar(WebAdActivity webAdActivity) {
        return webAdActivity.progressBar;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press in a window steps back in history, or closes the screen if there is
            // none, and then opens a 666 ms window. Returning false skips the default back
            // handling for that press.
            if (backPressCount != 1) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                Log.e("xfadWeb", "--->again");
                backPressCount++;
                // a second back press within this delay closes the page
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        backPressCount = 0;
                    }
                }, 666);
                return false;
            } else {
                // A second press within the window closes the screen regardless of history.
                finish();
                backPressCount = 0;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hands each download address to an app that can view it through ACTION_VIEW, instead of
     * downloading inside the WebView.
     */
    public class AdDownloadListener implements DownloadListener {

        private AdDownloadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            String urlInfo = "url=" + url;
            String userAgentInfo = "userAgent=" + userAgent;
            String dispositionInfo = "contentDisposition=" + contentDisposition;
            String mimetypeInfo = "mimetype=" + mimetype;
            String lengthInfo = "contentLength=" + contentLength;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

}
