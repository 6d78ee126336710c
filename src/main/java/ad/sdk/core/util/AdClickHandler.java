package ad.sdk.core.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.pelviro.adtest.bean.XFad;

import java.io.File;

/**
 * What a click on an iFlytek ad does: a "download" ad downloads its app (landing url) with the
 * system download manager into downloadPath; other ads open their deep link or landing page.
 */
public class AdClickHandler {
    public static final int DOWNLOAD = 1;
    public static final int LANDING = 2;
    public static String downloadPath = Environment.getExternalStorageDirectory().getPath() + "/Download/";

    private final Context context;

    public AdClickHandler(Context context) {
        this.context = context;
    }

    public void handleClick(XFad ad, int action) {
        if (ad == null) return;
        if (action == DOWNLOAD || "download".equals(ad.getAdtype())) {
            download(ad, downloadPath);
        } else {
            String target = !TextUtils.isEmpty(ad.getDeepLink()) ? ad.getDeepLink() : ad.getLandingUrl();
            if (TextUtils.isEmpty(target)) return;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (AdManager.canResolveIntent(context, intent)) context.startActivity(intent);
        }
    }

    /** Downloads the ad's app; returns the download id, or -1 when nothing could be started. */
    public long download(XFad ad, String path) {
        if (ad == null || TextUtils.isEmpty(ad.getLandingUrl())) return -1;
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) return -1;
        String name = TextUtils.isEmpty(ad.getPackageName()) ? "ad.apk" : ad.getPackageName() + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ad.getLandingUrl()))
                .setTitle(ad.getTitle())
                .setDestinationUri(Uri.fromFile(new File(path, name)));
        try {
            return dm.enqueue(request);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
