package app.module.share.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogTestShareBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.social.share.ShareUtil;

/**
 * The share sheet (layout dialog_test_share): WeChat, Moments or QZone, sharing the set title, text
 * and link (see ShareUtil); a share closes the sheet.
 */
public class ShareDialogCallbacks extends Dialog {
    private final Activity activity;
    private String title = "";
    private String text = "";
    private String url = "";
    private int taskId;
    private int shareType;

    /** What the sheet's buttons do. */
    public class ShareInfo {
        public void close() {
            dismiss();
        }

        public void share(SHARE_MEDIA media) {
            ShareUtil.setShareContent(activity, text, title, 0, url);
            ShareUtil.share(activity, media, null);
            dismiss();
        }
    }

    public ShareDialogCallbacks(Activity activity, int themeRes) {
        super(activity, themeRes);
        this.activity = activity;
        DialogTestShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_test_share, null, false);
        binding.setShareData(new ShareInfo());
        setContentView(binding.getRoot());
    }

    public ShareDialogCallbacks setTexts(String shareTitle, String shareText) {
        title = shareTitle;
        text = shareText;
        return this;
    }

    public ShareDialogCallbacks setShareText(String t, String s) { return setTexts(t, s); }

    public ShareDialogCallbacks setUrl(String link) {
        url = link;
        return this;
    }

    public ShareDialogCallbacks setShareUrl(String link) { return setUrl(link); }

    /** The point task this share completes (kept with the share). */
    public ShareDialogCallbacks setTaskId(int id) {
        taskId = id;
        return this;
    }

    /** The kind of content shared (6: a test result). */
    public ShareDialogCallbacks setShareType(int type) {
        shareType = type;
        return this;
    }
}
