package common.social.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a link: the screen first sets what to share (text, title, picture, link), then shares it
 * to a platform. Without the share SDK's own screens, the system share sheet carries the title,
 * text and link, aimed at WeChat or QQ when that app is installed. The listener hears onStart, or
 * onError when nothing can take the share; the system sheet does not say whether it was sent.
 */
public final class ShareUtil {
    private static String text = "";
    private static String title = "";
    private static String url = "";

    private ShareUtil() {
    }

    public static void setShareContent(Activity activity, String content, String shareTitle, int iconRes, String link) {
        text = content == null ? "" : content;
        title = shareTitle == null ? "" : shareTitle;
        url = link == null ? "" : link;
    }

    public static void setShareContent(Activity activity, String content, String shareTitle, Bitmap picture, String link) {
        setShareContent(activity, content, shareTitle, 0, link);
    }

    public static void initShareContent(Activity a, String c, String t, int icon, String link) { setShareContent(a, c, t, icon, link); }
    public static void initShareContent(Activity a, String c, String t, Bitmap pic, String link) { setShareContent(a, c, t, pic, link); }
    public static void initShare(Activity a, String c, String t, int icon, String link) { setShareContent(a, c, t, icon, link); }

    /** The text a share carries: text, then the link. */
    static String message(String content, String link) {
        if (link == null || link.isEmpty()) return content;
        return content == null || content.isEmpty() ? link : content + "\n" + link;
    }

    static String packageOf(SHARE_MEDIA media) {
        if (media == null) return null;
        switch (media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case WEIXIN_FAVORITE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    /** Sets what to share (title, text, icon, link) and lets the user pick where to share it. */
    public static void share(Activity activity, String shareTitle, String content, int iconRes, String link) {
        setShareContent(activity, content, shareTitle, iconRes, link);
        share(activity, null, shareTitle, content, link, null);
    }

    /** Shares what was set last. */
    public static void share(Activity activity, SHARE_MEDIA media, UMShareListener listener) {
        share(activity, media, title, text, url, listener);
    }

    static void share(Activity activity, SHARE_MEDIA media, String shareTitle, String content, String link, UMShareListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        send.putExtra(Intent.EXTRA_TEXT, message(content, link));
        String pkg = packageOf(media);
        Intent intent = send;
        if (pkg != null && isInstalled(activity, pkg)) send.setPackage(pkg);
        else intent = Intent.createChooser(send, shareTitle);
        if (listener != null) listener.onStart(media);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(media, e);
        }
    }

    private static boolean isInstalled(Activity activity, String pkg) {
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
