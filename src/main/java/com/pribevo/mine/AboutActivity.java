/*
 * Builds the About screen: it shows the app version and five contact entries taken from a remote
 * switch string, and it checks for a non-emergency update. onCreate sets the activity, the data
 * binding and the version name first. It then fills the contact fields and runs a silent update
 * check. The inner AboutClickHandler is handed to the binding, and its methods act through the
 * enclosing activity's fields. An explicit update check shows a toast when nothing is newer, or a
 * dialog that opens the store or starts a download.
 */
package com.pribevo.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.other.model.UpdateInfo;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityAboutBinding;

import base.common.ui.dialog.CommonDialog;
import shared.app.core.update.UpdateHelper;
import app.common.toast.ToastUtil;
import shared.app.util.AppInfoUtil;
import common.app.util.CustomerServiceHelper;
import app.common.util.DimenUtil;
import common.app.util.StatusBarUtil;
import common.remote.config.switches.FeatureSwitch;

public class AboutActivity extends BaseCompatActivity {

    /**
     * Holds this activity so the inner handler can start intents, build dialogs and finish the
     * screen.
     */
    private FragmentActivity activity;
    private ActivityAboutBinding binding;
    private String versionName;
    private boolean flag;

    /**
     * Given to the binding as its handler in onCreate, so every method here relies on activity,
     * binding and versionName being set first.
     */
    public class AboutClickHandler {
        public void closeActivity() {
            activity.finish();
        }

        /**
         * alwaysShowDialog separates the silent check run from onCreate, which only updates the
         * version label, from an explicit check that also gives feedback through a toast or the
         * update dialog.
         */
        public void checkUpdate(boolean alwaysShowDialog) {
            FeatureSwitch.refresh();
            UpdateInfo updateInfo = UpdateHelper.getUpdateInfo("UpdateState_nonEmergency_json");
            // With no update info, the check returns without touching the version label, so the
            // label keeps its layout value.
            if(updateInfo == null) return;
            Log.e("update_dialog","-check-1->");
            // canUpdate compares the fetched info against the installed versionName, which is why
            // onCreate reads the version before it calls this method.
            if (!updateInfo.canUpdate(activity,versionName)) {
                if (alwaysShowDialog) {
                    ToastUtil.show("已是最新版本，无需更新！");
                }
                binding.newVersionText.setText("已是最新版本");
                return;
            }
            Log.e("update_dialog","-check-1->");

            binding.newVersionText.setText("");

            // The silent path stops after clearing the label, so the dialog only ever comes from
            // an explicit check.
            if (alwaysShowDialog) {
                new CommonDialog(activity)
                        .setImage(R.drawable.popup_img_update)
                        .setContent(updateInfo.title, updateInfo.content)
                        .addButton(R.drawable.oval_dialog_bt_left, "稍后", R.color.text_dialog_cancel, DialogInterface::dismiss)
                        .addButton(R.drawable.oval_dialog_bt_right, "立即更新", com.pelviro.hcads.R.color.white, (d) -> {
                            // toMarket picks the store page for this package; otherwise the APK
                            // url is passed to UpdateHelper.download. The dialog is dismissed in
                            // both cases.
                            if (updateInfo.toMarket) {
                                DimenUtil.openMarket(activity, activity.getPackageName());
                            } else {
                                UpdateHelper.download(activity, updateInfo.url, null);
                            }
                            d.dismiss();
                        })
                        .show();
            }
        }

        public void dialPhone(String number) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            activity.startActivity(intent);
        }

        public void sendEmail(String email) {
            // The catch keeps the screen alive when no installed app can handle a mailto intent,
            // because startActivity throws in that case.
            try {
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:" + email));
                activity.startActivity(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void openUserAgreement() {
            CustomerServiceHelper.instance.openUserAgreement(activity);
        }

        public void rateApp() {
            DimenUtil.rateApp(activity, activity.getPackageName());
        }

        public void openPrivacyPolicy() {
            CustomerServiceHelper.openPrivacyPolicy(activity, false);
        }

        public void openServiceTerms() {
            CustomerServiceHelper.openServiceTerms(activity, false);
        }

        /**
         * Passes the id, plus a confirmation message that includes it, to
         * CustomerServiceHelper.copyText.
         */
        public void copyWechatId(String id) {
            CustomerServiceHelper.copyText(activity, id, "已复制公众号：" + id + ",请到微信搜索并关注！");
        }

        public void openLicenseInfo() {
            CustomerServiceHelper.instance.openLicenseInfo(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);

        // The binding must exist before the handler, the version, loadContactInfo and
        // checkUpdate(false) are called, because all of them write to it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_about);
        AboutClickHandler handler = new AboutClickHandler();
        binding.setHandler(handler);

        versionName = AppInfoUtil.getVersionName(activity);
        binding.setVersionName(versionName);

        loadContactInfo();

        handler.checkUpdate(false);
    }

    private void loadContactInfo() {
        // The fallback holds five semicolon-separated entries, used when the remote switch has no
        // value.
        String idString = FeatureSwitch.getString("about_us_ids", "普通话测试;" +
                "demo_official_account;" +
                "feedback@demo.example;" +
                "business@demo.example;" +
                "demo_service_account");

        // Index 0 to 4 map in order to subscription, official, issue email, business email and
        // other.
        String[] strings = idString.split(";");
        // With fewer than five parts, none of the fields is set. Parts beyond the fifth are
        // ignored.
        if (strings.length < 5) return;
        binding.setSubscriptionWechat(strings[0]);
        binding.setOfficialWechat(strings[1]);
        binding.setSoftwareIssueEmail(strings[2]);
        binding.setBusinessEmail(strings[3]);
        binding.setWechatOther(strings[4]);
    }
}
