/*
 * Forces the user through an app update before going on. A caller stores the update details with
 * the static setPendingUpdate before starting the activity; onCreate finishes at once if none were
 * set, and otherwise shows a dialog that cannot be cancelled. Its single button either opens the
 * app market or starts an APK download, depending on toMarket. The back key is ignored, so that
 * button is the only action offered.
 */
package com.pribevo.other;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pribevo.other.model.UpdateInfo;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;

import base.common.ui.download.ApkDownloader;
import base.common.ui.dialog.CommonDialog;
import app.common.toast.ToastUtil;
import app.common.util.DimenUtil;

/**
 * 应用更新页
 */
public class UpdateActivity extends BaseCompatActivity {
    private FragmentActivity activity;

    /**
     * Set by the downloader's onStart and cleared by its onFinish; while true, further taps only
     * show a toast.
     */
    private boolean downloading;
    /**
     * Static, so it outlives any one activity instance and has to be set before launch; nothing
     * here clears it.
     */
    private static UpdateInfo pendingUpdate;

    private void onUpdateClicked(DialogInterface dialog) {
        if (downloading) {
            ToastUtil.show(activity, "下载中，请稍等");
            return;
        }

        // When toMarket is true the app's market page opens; otherwise the APK is fetched from
        // pendingUpdate.url.
        if (pendingUpdate.toMarket) {
            DimenUtil.openAppMarket(activity.getApplicationContext(), "com.pribevo.testing");
        } else {
            ApkDownloader.download(activity,
                    pendingUpdate.url,
                    new ApkDownloader.DownloadListener() {
                        @Override
                        public void onFinish() {
                            downloading = false;
                        }

                        @Override
                        public void onStart() {
                            downloading = true;
                        }
                    }
            );
        }
    }

    public static void setPendingUpdate(UpdateInfo updateInfo) {
        pendingUpdate = updateInfo;
    }

    private void showUpdateDialog() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setTopImage(R.drawable.popup_img_update)
                .setTitleAndContent(pendingUpdate.title, pendingUpdate.content)
                .addButton(R.drawable.oval_bottom_blue_8, "立即更新", com.pelviro.hcads.R.color.white, d -> onUpdateClicked(d))
                .setDialogCancelable(false).show();
    }

    /**
     * Overridden without calling super, so the back key cannot close the update screen.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        activity = this;

        // Guards the dialog, which reads title, content, url and toMarket from pendingUpdate.
        if (pendingUpdate == null) {
            finish();
            return;
        }

        showUpdateDialog();
    }
}
