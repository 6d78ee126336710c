package lib.common.offline.download;

import android.content.Context;

import java.io.File;

import app.common.util.FileDownloader;
import common.remote.config.switches.FeatureSwitch;

/**
 * Fetches the offline training package ahead of use, for users the main screen picks (not VIP,
 * in the "percent_main_offline_pre" share): the package named by the remote config
 * "offline_pre_url" is downloaded once into the app's files folder "offline/". Nothing happens
 * while the config names no package. {@link #release()} drops a download still running.
 */
public final class OfflineDownloader {
    private static Thread worker;

    private OfflineDownloader() {
    }

    public static synchronized void start(Context context) {
        String url = FeatureSwitch.getString("offline_pre_url", "");
        if (url == null || url.isEmpty() || worker != null) return;
        File dir = new File(context.getApplicationContext().getFilesDir(), "offline");
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (new File(dir, name).exists()) return;
        dir.mkdirs();
        worker = new Thread(() -> {
            FileDownloader.download(url, dir.getAbsolutePath() + "/", name);
            synchronized (OfflineDownloader.class) {
                worker = null;
            }
        }, "offline-pre");
        worker.start();
    }

    public static synchronized void release() {
        if (worker != null) worker.interrupt();
        worker = null;
    }
}
