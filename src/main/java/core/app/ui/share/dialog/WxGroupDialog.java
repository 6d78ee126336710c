package core.app.ui.share.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pribevo.other.exam.model.WXGroup;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogWxGroupBinding;

import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;

/**
 * A teacher's / study group's WeChat card (dialog_wx_group): title, tips, the WeChat id and its QR
 * code. "Copy" and "go to WeChat" put the id on the clipboard (and the latter opens WeChat); "save"
 * asks the user to keep the QR code. The analytics keys come with the WXGroup (savePicUmKey,
 * toWxUmKey).
 */
public class WxGroupDialog extends Dialog {
    private final DialogWxGroupBinding binding;
    private WXGroup wxGroup;

    public WxGroupDialog(Context context) {
        super(context, R.style.alert_dialog_trans);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wx_group, null, false);
        setContentView(binding.getRoot());
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.wxCopyText.setOnClickListener(v -> copyWxCode());
        binding.goWxButton.setOnClickListener(v -> {
            if (copyWxCode()) openWeChat();
        });
        binding.saveQrText.setOnClickListener(v -> {
            if (wxGroup != null) AnalyticsTracker.onEvent(getContext(), wxGroup.getSavePicUmKey());
            ToastUtil.show(getContext(), "请截屏保存二维码");
        });
    }

    public WxGroupDialog setWxGroup(WXGroup wxGroup) {
        this.wxGroup = wxGroup;
        binding.setWxGroup(wxGroup);
        binding.executePendingBindings();
        if (wxGroup != null && wxGroup.getWxQrcode() != null && !wxGroup.getWxQrcode().isEmpty()) {
            Glide.with(getContext()).load(wxGroup.getWxQrcode()).into(binding.qrCodeImage);
        }
        return this;
    }

    /** Puts the WeChat id on the clipboard; false when there is none. */
    private boolean copyWxCode() {
        if (wxGroup == null || wxGroup.getWxCode() == null || wxGroup.getWxCode().isEmpty()) return false;
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("wx", wxGroup.getWxCode()));
        AnalyticsTracker.onEvent(getContext(), wxGroup.getToWxUmKey());
        ToastUtil.show(getContext(), "已复制微信号：" + wxGroup.getWxCode());
        return true;
    }

    private void openWeChat() {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtil.show(getContext(), "未安装微信");
            return;
        }
        getContext().startActivity(intent);
    }
}
