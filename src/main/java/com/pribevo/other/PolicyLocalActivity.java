/*
 * Blocks use of the app until the user accepts the privacy policy, which is shown as two stacked
 * lists of images. An ObservableBoolean and an ObservableInt are read from the launching intent
 * and bound into the layout, and when the boolean starts false a PolicyDialog pops up shortly
 * after onCreate. Dialog result 1, the in-page agree button and agreeing in the decline
 * confirmation all end in acceptPolicy, which records acceptance, returns result code 200 and
 * finishes. Any other dialog result reveals the in-page policy, and a result above 1 also becomes
 * the new webType. The back key is ignored, so acceptPolicy is the only exit coded here.
 */
package com.pribevo.other;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityPolicyLocalBinding;

import base.common.policy.dialog.PolicyDialog;
import base.common.ui.dialog.CommonDialog;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class PolicyLocalActivity extends BaseCompatActivity {
    private Activity activity;

    /**
     * Despite its name, true means the policy is shown in the page instead of in the popup; the
     * layout receives it as showPolicy.
     */
    private ObservableBoolean policyAccepted = new ObservableBoolean();
    /**
     * Bound to the layout as webType; it starts at 2, the same default used when the intent extra
     * is missing.
     */
    private ObservableInt webType = new ObservableInt(2);
    private ActivityPolicyLocalBinding binding;
    private List<Integer>protocolImages = new ArrayList<>();
    private List<Integer>loginImages = new ArrayList<>();

    /**
     * Refusing a second time does not close the screen; it brings the policy dialog back so the
     * user has to decide again.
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
     * Confirmation opened by the decline button; it cannot be cancelled, so the user must pick one
     * of its two buttons.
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
     * Overridden without calling super, so the back key does nothing and the user cannot leave
     * before deciding.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    /**
     * Clearing the flag first hides the in-page policy while the popup is up. Example: result 3
     * dismisses the dialog, sets the flag to true and webType to 3; result 0 shows the page but
     * leaves webType unchanged.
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
                if (result > 1) webType.set(result);
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // With neither extra present the flag is false and webType is 2, so the popup path runs.
        policyAccepted.set(getIntent().getBooleanExtra("showPolicy", false));
        webType.set(getIntent().getIntExtra("webType", 2));

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_policy_local);
        binding.setShowPolicy(policyAccepted);
        binding.setWebType(webType);

        //检测是否显示“隐私政策”弹窗
        if (!policyAccepted.get()) {
            // Posted on a view with a 150 ms delay, so the dialog opens after onCreate returns
            // rather than during it.
            binding.tvTitle.postDelayed(() -> showPolicyDialog(), 150);
        }

        binding.btNo.setOnClickListener(this::showDisagreeDialog);
        binding.btOk.setOnClickListener(this::onAgreeClicked);
        // Runs after setContentView because both adapters are attached to views taken from the
        // binding.
        initImageLists();
    }

    private void initImageLists() {
        protocolImages.add(R.drawable.protocol_1);
        protocolImages.add(R.drawable.protocol_2);
        protocolImages.add(R.drawable.protocol_3);
        protocolImages.add(R.drawable.protocol_4);
        protocolImages.add(R.drawable.protocol_5);
        protocolImages.add(R.drawable.protocol_6);
        protocolImages.add(R.drawable.protocol_7);
        protocolImages.add(R.drawable.protocol_8);
        protocolImages.add(R.drawable.protocol_9);
        protocolImages.add(R.drawable.protocol_10);
        protocolImages.add(R.drawable.protocol_11);
        protocolImages.add(R.drawable.protocol_12);
        protocolImages.add(R.drawable.protocol_13);
        protocolImages.add(R.drawable.protocol_14);
        protocolImages.add(R.drawable.protocol_15);
        protocolImages.add(R.drawable.protocol_16);
        protocolImages.add(R.drawable.protocol_17);
        // Seventeen policy pages go into privacyList and three login pages into registerList, each
        // laid out top to bottom by its own LinearLayoutManager.
        PolicyImageAdapter adapter = new PolicyImageAdapter(activity, protocolImages);
        binding.privacyList.setLayoutManager(new LinearLayoutManager(activity));
        binding.privacyList.setAdapter(adapter);

        loginImages.add(R.drawable.protocol_login_1);
        loginImages.add(R.drawable.protocol_login_2);
        loginImages.add(R.drawable.protocol_login_3);
        PolicyImageAdapter loginAdapter = new PolicyImageAdapter(activity, loginImages);
        binding.registerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.registerList.setAdapter(loginAdapter);
    }

    /**
     * Shared end point of every agree path: it logs an analytics event, stores 1 under the privacy
     * policy state key, hands result code 200 to the caller and closes the screen.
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
