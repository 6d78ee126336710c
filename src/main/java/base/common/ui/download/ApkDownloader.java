package base.common.ui.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * Downloads a new version's APK with the system download manager: the download shows as a
 * notification (tapping it when done opens the installer). The listener hears onStart at once and
 * onFinish when the download manager reports this download complete.
 */
public final class ApkDownloader {
    public interface DownloadListener {
        void onStart();

        void onFinish();
    }

    private ApkDownloader() {
    }

    /** Returns the download manager's id of the download (-1 when the URL is missing). */
    public static long download(Context context, String url, DownloadListener listener) {
        if (url == null || url.isEmpty()) return -1;
        Context app = context.getApplicationContext();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle("普通话测试 新版本")
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        long id = dm.enqueue(request);
        if (listener != null) listener.onStart();
        BroadcastReceiver done = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2) != id) return;
                app.unregisterReceiver(this);
                if (listener != null) listener.onFinish();
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // the download manager's broadcast comes from another app: exported on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) app.registerReceiver(done, filter, Context.RECEIVER_EXPORTED);
        else app.registerReceiver(done, filter);
        return id;
    }
}
