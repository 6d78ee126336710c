/*
 * Shows a download link and an extraction code that users can copy. onCreate fills both views from
 * remote switches, falling back to the field defaults, and wires two buttons that put the shown
 * value on the clipboard and confirm with a toast.
 */
package com.pribevo.testing;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pribevo.other.vm.BaseCompatActivity;

import common.remote.config.switches.FeatureSwitch;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.core.util.TitleBarHelper;

public class VipMaterailsActivity extends BaseCompatActivity {
    private TextView urlView;
    private TextView passwordView;
    private Button copyUrlButton;
    private Button copyPasswordButton;
    /**
     * These defaults are the fallbacks passed to FeatureSwitch.getString in onCreate.
     */
    private String url = "https://pan.baidu.com/s/YOUR_SHARE_ID";
    private String password = "YOUR_EXTRACTION_CODE";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true);
        setContentView(R.layout.vip_material);
        urlView = (TextView) findViewById(R.id.txtUrl);
        passwordView = (TextView) findViewById(R.id.txtPassword);
        copyUrlButton = (Button) findViewById(R.id.copyUrl);
        copyPasswordButton = (Button) findViewById(R.id.copyPassWord);
        // Read before the views are filled, so the displayed and copied values always match.
        url = FeatureSwitch.getString("vip_material_url", url);
        password = FeatureSwitch.getString("vip_material_password", password);
        urlView.setText(url);
        passwordView.setText(password);
        copyUrlButton.setOnClickListener(v -> onCopyUrlClick(v));
        copyPasswordButton.setOnClickListener(v -> onCopyPasswordClick(v));
        TitleBarHelper.setup(this, "独家资料下载", false, false);
    }

    private void onCopyUrlClick(View v) {
        ClipboardManager cmb2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the field value set in onCreate, which is the same text urlView shows.
        cmb2.setText(url);
        ToastUtil.show("已复制下载链接！，请到浏览器中下载");
    }

    private void onCopyPasswordClick(View v) {
        ClipboardManager cmb2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Likewise copies the resolved extraction code shown in passwordView.
        cmb2.setText(password);
        ToastUtil.show("已复制提取密码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
