/*
 * Shares in two steps through ShareUtil: it stores the content, title, icon and link, then shares
 * that stored content to the platform, so the order of these calls matters.
 */
package common.social.share;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Shares a result link to a platform (see ShareUtil). */
public final class ClickListener {
    private ClickListener() {
    }

    public static void share(Activity activity, SHARE_MEDIA media, String content, String title, String url,
                             int iconRes, UMShareListener listener) {
        ShareUtil.setShareContent(activity, content, title, iconRes, url);
        ShareUtil.share(activity, media, listener);
    }
}
