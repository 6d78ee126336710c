package e.p.x;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.social.share.ShareUtil;

/** Shares a page (title, text, link) to a platform, or to any app (see ShareUtil). */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** To the platform, what was set for sharing last. */
    public static void share(Activity activity, SHARE_MEDIA media, UMShareListener listener) {
        ShareUtil.share(activity, media, listener);
    }

    public static void share(Activity activity, SHARE_MEDIA media, String title, String content, String url,
                             int iconRes, UMShareListener listener) {
        ShareUtil.setShareContent(activity, content, title, iconRes, url);
        ShareUtil.share(activity, media, listener);
    }

    /** To any app the user picks. */
    public static void share(Activity activity, String title, String content, String url, int iconRes, UMShareListener listener) {
        share(activity, SHARE_MEDIA.MORE, title, content, url, iconRes, listener);
    }

    public static void shareWeb(Activity a, String title, String content, String url, int icon, UMShareListener l) {
        share(a, title, content, url, icon, l);
    }
}
