/*
 * Shows a web page whose address comes from the launching intent, with a progress bar and a title
 * taken from the page. onCreate exits early when no address is given; otherwise it configures the
 * WebView, attaches a chrome client that tracks loading, and loads the page with a Referer header.
 * The OK and back buttons both just close the screen, and unlike the policy screens the system
 * back key keeps its normal behaviour.
 */
package com.pribevo.other;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityRegisterPolicyBinding;

import common.app.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterPolicyActivity extends BaseCompatActivity {
    private FragmentActivity activity;

    private ActivityRegisterPolicyBinding binding;
    private String pageUrl;

    private void onOkClicked(View v) {
        finish();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        pageUrl = getIntent().getStringExtra("h5Url");
        // Without h5Url the activity finishes before setContentView, so the binding is never
        // created and none of the setup below runs.
        if (pageUrl == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_register_policy);
        StatusBarUtil.setLightStatusBar(this, true);

        ((Button) findViewById(R.id.bt_ok)).setOnClickListener(this::onOkClicked);
        // These two buttons are looked up by ID instead of through the binding; each only calls
        // finish.
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);

        // Script and DOM storage are on, the page is fitted to the screen width, and pinch zoom
        // works without on-screen zoom buttons.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        // Removes interfaces that older WebView versions register under these names, so the loaded
        // page cannot reach them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        // At 100 percent the bar is hidden and the title falls back from the page title to the
        // h5Title extra, then to an empty string.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBarWeb.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.progressBarWeb.setVisibility(View.GONE);
                    String webTitle = binding.webView.getTitle();
                    Log.e("webTitle", "-->" + webTitle);
                    if (webTitle == null || webTitle.length() == 0) {
                        webTitle = getIntent().getStringExtra("h5Title");
                        if (webTitle == null) webTitle = "";
                    }
                    binding.titleText.setText(webTitle);
                }

                super.onProgressChanged(view, newProgress);
            }
        });

        // The Referer header is attached to this initial load of pageUrl.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://app-host.example");
        binding.webView.loadUrl(pageUrl, extraHeaders);
    }
}
