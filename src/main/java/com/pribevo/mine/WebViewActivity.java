package com.pribevo.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityWebViewBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.social.share.ShareUtil;

/**
 * The app's H5 page: loads the extra h5Url (with the extra params appended as a query, as the
 * splash ad sends them) and shows h5Title, or the page's own title when that is empty. The back
 * button shows while the page has history; the close button leaves. Links of other schemes
 * (weixin://, alipays://, market://) open in their apps. With isShare the WeChat button shares the
 * page (shareTitle, shareContent) — the way AnnouncementActivity forwards its extras here.
 */
public class WebViewActivity extends BaseCompatActivity {

    /** Clicks of the page's toolbar, bound in activity_web_view. */
    public interface WebActions {
        void finishActivity();

        void goBack();

        void reloadPage();
    }

    private ActivityWebViewBinding binding;
    private final ObservableBoolean canBack = new ObservableBoolean();
    private String title;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.setHandler(new WebActions() {
            @Override
            public void finishActivity() {
                finish();
            }

            @Override
            public void goBack() {
                WebViewActivity.this.goBack();
            }

            @Override
            public void reloadPage() {
                binding.webView.reload();
            }
        });
        binding.setCanBack(canBack);

        Intent intent = getIntent();
        url = withParams(intent.getStringExtra("h5Url"), intent.getStringExtra("params"));
        title = intent.getStringExtra("h5Title");
        binding.tvTitle.setText(title == null ? "" : title);

        boolean share = intent.getBooleanExtra("isShare", false);
        binding.btWx.setVisibility(share ? View.VISIBLE : View.GONE);
        if (share) {
            String shareTitle = intent.getStringExtra("shareTitle");
            String shareContent = intent.getStringExtra("shareContent");
            binding.btWx.setOnClickListener(v -> {
                ShareUtil.setShareContent(this, shareContent, shareTitle == null ? title : shareTitle, 0, url);
                ShareUtil.share(this, SHARE_MEDIA.WEIXIN, null);
            });
        }

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openOutside(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                binding.pbWeb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                canBack.set(view.canGoBack());
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbWeb.setProgress(newProgress);
                if (newProgress == 100) binding.pbWeb.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if ((title == null || title.isEmpty()) && pageTitle != null) binding.tvTitle.setText(pageTitle);
            }
        });
        if (url != null && !url.isEmpty()) binding.webView.loadUrl(url);
    }

    /** The page's URL with the extra query parameters, e.g. ("http://a/b?x=1", "y=2") → "http://a/b?x=1&y=2". */
    static String withParams(String url, String params) {
        if (url == null || params == null || params.isEmpty()) return url;
        String p = params.startsWith("?") || params.startsWith("&") ? params.substring(1) : params;
        return url + (url.contains("?") ? "&" : "?") + p;
    }

    /** http(s) stays in the page; other schemes go to the app that handles them. */
    private boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return false;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // no app for it: stay on the page
        }
        return true;
    }

    /** Back through the page's history; leaves from its first page. */
    public void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
