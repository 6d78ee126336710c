/*
 * Forwards its incoming intent unchanged to WebViewActivity and finishes at once in onCreate, and
 * it also holds an in-page browser setup for an H5 announcement. In that setup, initData reads the
 * URL, title and share extras and appends user and app parameters to the URL. initViews then
 * configures the WebView, its clients and the jsIf bridge, and loads that URL with a Referer
 * header, so it depends on initData having run first. Both methods need the content view and the
 * activity field to be in place. The lifecycle methods pause, resume and tear down the WebView
 * only when it exists, and onPause and onResume share the webViewPaused flag.
 */
package com.pribevo.testing;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribevo.mine.WebViewActivity;
import com.pribevo.user.model.TestUser;
import com.umeng.socialize.UMShareAPI;

import common.remote.config.switches.FeatureSwitch;
import app.common.user.state.AppStateHolder;
import common.app.util.StatusBarUtil;
import common.app.util.ScreenUtil;
import app.common.util.DeviceUtil;
import e.p.x.ShareHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements DownloadListener itself so the WebView hands file downloads to onDownloadStart below.
 */
public class AnnouncementActivity extends AppCompatActivity implements DownloadListener {
    private WebView webView;
    private LinearLayout webContainer;
    private TextView titleView;
    private ProgressBar progressBar;
    /**
     * Announcement address from the intent; after initData it also carries the appended query
     * string, and the share action sends this extended form.
     */
    private String h5Url;
    private String h5Title;

    private Activity activity;
    private boolean webViewPaused;//网页视图是否被挂起，用于在Activity的OnResume方法判断是否要恢复视图
    /**
     * Set from the isShare extra; the share title and content are read, and the share button
     * shown, only when it is true.
     */
    private boolean isShare;
    private String shareTitle;
    private String shareContent;

    /**
     * Static accessor through which the WebChromeClient in initViews reaches the progress bar of
     * the enclosing activity.
     */
    public static ProgressBar getProgressBar(AnnouncementActivity activity){
        return activity.progressBar;
    }

    //初始化网页加载参数信息
    private void initData() {
        h5Url = getIntent().getStringExtra("h5Url");
        h5Title = getIntent().getStringExtra("h5Title");


        isShare=getIntent().getBooleanExtra("isShare",false);

        if (isShare) {
            shareTitle=getIntent().getStringExtra("shareTitle");
            shareContent=getIntent().getStringExtra("shareContent");
            // The share button is made visible and clickable only here, so onShareClick can run
            // only after the share extras were read.
            View view=findViewById(R.id.iv_share);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(this::onShareClick);
        }


        // Reads the activity field, so onCreate must assign it before this runs; the user's coupon
        // and creation date go into the query string.
        TestUser user = AppStateHolder.Provider.getInstance(activity).getUser();
        int version = ScreenUtil.getVersionCode(this);
        // Always starts a new query with '?' and joins the values in their plain string forms; for
        // example, a version code of 12 makes the string end in &version=12&source=android.
        h5Url=h5Url+"?userId="+DeviceUtil.getUserId(this)+"&coupon="+user.getCoupon()+"&isVip="+DeviceUtil.isVip()+"&createDate="+user.getCreateDate()+"&version="+version+"&source=android";
    }

    //初始化窗口视图
    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.pb_web);
        webContainer = (LinearLayout) findViewById(R.id.ll_h5);
        titleView = (TextView) findViewById(R.id.tv_h5_title);
        webView = (WebView) findViewById(R.id.wv_announcement);
        //设置下载监听器
        webView.setDownloadListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // JavaScript must be on for the jsIf bridge and for the script injected in onPageFinished
        // to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays pages out at their declared width and
        // starts them zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //支持缩放
        webView.getSettings().setSupportZoom(true);
        //显示放大缩小按钮
        webView.getSettings().setBuiltInZoomControls (true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls (false);
        //移除一些不安全的js接口，提升js安全系数
        webView.removeJavascriptInterface("searchBoxJavaBridge");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        //webView渲染策略:硬件加速/软件加速
        boolean useSoftware = FeatureSwitch.isOn("switch_use_software");
        // Software rendering is used only when the remote switch is on and the device runs KitKat
        // or newer; otherwise the default layer type is kept.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && useSoftware) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //注入jsIf接口，接收页面的app_info
        webView.addJavascriptInterface(new AppInfoBridge(), "jsIf");

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, reads the content attribute of the meta tag named app_info
                // and passes it to AppInfoBridge.postAppInfo. If the page has no such tag,
                // querySelector yields null, the script throws and nothing is posted.
                view.loadUrl("javascript:window.jsIf.postAppInfo(document.querySelector('meta[name=\"app_info\"]').getAttribute('content'));");
            }

            @SuppressWarnings("deprecation")

            //覆写此方法, 解决url的http和https跳转机制
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false, which leaves the WebView to handle the navigation
                // itself.
                if (url == null) return false;
                // http and https links are reloaded in this WebView with the Referer header;
                // returning true stops the WebView from also loading the bare request.
                if (url.startsWith("http")) {
                    String referer = "https://referer.example";
                    Map<String, String> header = new HashMap<String, String>();
                    header.put("Referer", referer);
                    view.loadUrl(url, header);
                    return true;
                }
                // Any other scheme goes to the system as an ACTION_VIEW intent. If no app can open
                // it, the exception is swallowed, and true is still returned so the WebView does
                // not try to load it.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    //没有可处理该链接的应用时忽略
                }
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                getProgressBar(AnnouncementActivity.this).setProgress(newProgress);
                // At 100 percent the bar is set to GONE, so it also stops taking layout space.
                if (newProgress == 100) {
                    getProgressBar(AnnouncementActivity.this).setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        };
        webView.setWebChromeClient(webChromeClient);

        //添加当前源(referer)进入请求
        String referer = "https://referer.example";
        Map<String, String> header = new HashMap<String, String>();
        header.put("Referer", referer);
        // The first load carries the same Referer header as the in-page http navigations handled
        // above.
        webView.loadUrl(h5Url, header);

        //返回
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //标题
        if (h5Title != null && !h5Title.equals("")) {
            // A non-empty title extra wins; otherwise the WebView's current title is used, which
            // is read right after loadUrl has started.
            titleView.setText(h5Title);
        } else {
            titleView.setText(webView.getTitle());
        }
    }

    //分享按钮点击
    private void onShareClick(View view){
        // Shares the extended h5Url, query string included, together with the title and content
        // from the extras and a fixed icon resource.
        ShareHelper.shareWeb(activity,shareTitle,shareContent,h5Url, R.drawable.icon_share,null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so that share flows started from this screen get
        // their outcome callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    public class AppInfoBridge {

        @JavascriptInterface
        public void postAppInfo(String appInfo) {
            Log.e("GetHtml", "-appInfo->" + appInfo);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        StatusBarUtil.setLightMode(this, true);

        // The same intent object, extras included, is retargeted to WebViewActivity, so that
        // activity receives h5Url, h5Title and the share extras exactly as they were sent here.
        Intent intent = getIntent();
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);

        // Finishing right after forwarding keeps this activity off the back stack; on this path
        // webView is never assigned, which the null check in onDestroy accounts for.
        finish();
    }

    @Override
    public void onDestroy() {
        // The container is emptied first so the WebView is detached from the window before
        // destroy() releases it.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webContainer.removeAllViews();
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
            // Cleared so later calls such as onPause see no WebView.
            webView = null;
        }
        webViewPaused = false;

        super.onDestroy();

    }

    /**
     * webView下载监听
     */
    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype, long contentLength) {
        // Ignores the user agent, disposition, MIME type and length, and lets whichever app
        // handles ACTION_VIEW for the URL perform the download.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * 重写返回键，网页可后退时返回上一页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history; only when there is no earlier page does
        // default handling run and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack() ==true) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 页面不可见时挂起webView
     */

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onPause() {
        super.onPause();
        // The flag records that the WebView really was paused, so onResume resumes only what was
        // paused here; any exception is printed and otherwise ignored.
        try {
            if (webView != null) {
                webView.onPause();
                webViewPaused = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面重新可见时恢复被挂起的webView
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resumes only after a matching pause, and clears the flag so that a second onResume
            // does nothing.
            if (webViewPaused) {
                if (webView != null) {
                    webView.onResume();
                }
                webViewPaused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
