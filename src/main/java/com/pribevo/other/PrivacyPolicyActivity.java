/*
 * Blocks use of the app until the user accepts the privacy policy, which is shown as a web page in
 * a WebView. The showPolicy flag comes from the launching intent and is bound into the layout, and
 * when it is false a PolicyDialog pops up shortly after onCreate. Dialog result 1, the agree
 * button and agreeing in the decline confirmation all lead to acceptPolicy, which records
 * acceptance, returns result code 200 and finishes. Other dialog results reveal the page, and a
 * result above 1 also reloads the WebView for that type. The back key is ignored.
 */
package com.pribevo.other;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityPrivacyPolicyBinding;

import base.common.policy.dialog.PolicyDialog;
import base.common.ui.dialog.CommonDialog;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyActivity extends BaseCompatActivity {
    private Activity activity;

    /**
     * Despite its name, true means the page is shown instead of the popup; the layout receives it
     * as showPolicy.
     */
    private ObservableBoolean policyAccepted = new ObservableBoolean();
    private ActivityPrivacyPolicyBinding binding;
    /**
     * Read once from the intent, defaulting to 2, and used only for the first load; later dialog
     * results go straight to loadPolicyUrl without changing it.
     */
    private int webType;

    /**
     * Only 3 selects the type-three address; every other value, including the default 2, loads the
     * default one. Example: a dialog result of 4 loads the default address.
     */
    private void loadPolicyUrl(int webType) {
        String url = (webType == 3) ?
                CustomerServiceHelper.Urls.getTypeThreeUrl() :
                CustomerServiceHelper.Urls.getDefaultUrl();
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://app-host.example");
        binding.webView.loadUrl(url, extraHeaders);
    }

    /**
     * Refusing a second time reopens the policy dialog instead of closing the screen.
     */
    private void onDisagreeConfirmed(DialogInterface dialog) {
        dialog.dismiss();
        showPolicyDialog();
    }

    private void onAgreeConfirmed(DialogInterface dialog) {
        dialog.dismiss();
        acceptPolicy();
    }

    /**
     * Confirmation opened by the decline button; it cannot be cancelled, so one of its two buttons
     * must be chosen.
     */
    private void showDisagreeDialog(View v) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setDialogCancelable(false).setTopImage(R.drawable.dialog_img_testerror)
                .setTitleAndContent("如不同意，将无法使用软件", "您可以查看隐私政策再作决定")
                .addButton(R.drawable.oval_dialog_bt_left, "坚决不同意", R.color.text_dialog_cancel, d -> onDisagreeConfirmed(d))
                .addButton(R.drawable.oval_dialog_bt_right, "同意", com.pelviro.hcads.R.color.white, d -> onAgreeConfirmed(d)).show();
    }

    private void onAgreeClicked(View v) {
        acceptPolicy();
    }

    /**
     * Overridden without calling super, so the back key does nothing until the user decides.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    /**
     * Example: result 1 accepts and finishes; result 3 dismisses the dialog, shows the page and
     * loads the type-three address; result 0 shows the page without reloading it.
     */
    private void showPolicyDialog() {
        policyAccepted.set(false);
        PolicyDialog dialog = new PolicyDialog(activity);
        dialog.setOnResultListener((_d, result) -> {
            _d.dismiss();
            if (result == 1) {
                acceptPolicy();
            } else {
                dialog.dismiss();

                policyAccepted.set(true);
                if (result > 1) loadPolicyUrl(result);
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        policyAccepted.set(getIntent().getBooleanExtra("showPolicy", false));
        // With no extras the flag is false and webType is 2, so the popup opens over the default
        // page.
        webType = getIntent().getIntExtra("webType", 2);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_privacy_policy);
        binding.setShowPolicy(policyAccepted);

        //检测是否显示“隐私政策”弹窗
        if (!policyAccepted.get()) {
            // Posted on the WebView with a 150 ms delay, so the dialog opens after onCreate
            // returns.
            binding.webView.postDelayed(() -> showPolicyDialog(), 150);
        }

        binding.declineButton.setOnClickListener(this::showDisagreeDialog);
        binding.agreeButton.setOnClickListener(this::onAgreeClicked);

        // JavaScript and DOM storage let script-driven pages render, the wide viewport with
        // overview mode fits the page to the screen width, and pinch zoom is allowed while the
        // on-screen zoom buttons stay hidden.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        // Removes interfaces that older WebView versions register under these names, so loaded
        // pages cannot call into them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        // Drives the progress bar; at 100 it hides the bar and sets the title from the page,
        // falling back to the h5Title extra and then to an empty string.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    String webTitle = binding.webView.getTitle();
                    Log.e("webTitle", "-->" + webTitle);
                    if (webTitle == null || webTitle.length() == 0) {
                        webTitle = getIntent().getStringExtra("h5Title");
                        if (webTitle == null) webTitle = "";
                    }
                    binding.titleView.setText(webTitle);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // Called last so the settings and chrome client are in place before the page starts
        // loading.
        loadPolicyUrl(webType);
    }

    /**
     * Shared end point of every agree path: it logs an analytics event, stores 1 under the privacy
     * policy state key, returns result code 200 and closes the screen.
     */
    private void acceptPolicy() {
        AnalyticsTracker.onEvent(activity, "privacy_policy_popup_click", "同意");

        PreferenceHelper.edit(activity)
                .putInt("privacy_policy_state_1", 1)
                .commit();

        setResult(200);
        activity.finish();
    }
}
