package shared.app.core.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.pribevo.other.model.UpdateInfo;

import app.common.toast.ToastUtil;
import common.app.data.config.ConfigLoader;

/**
 * The app update: what the remote config says about the newest version (UpdateInfo JSON under a
 * key), and downloading the new package through the system's download manager.
 */
public final class UpdateHelper {
    private UpdateHelper() {
    }

    /** The update described under key, or null when there is none. */
    public static UpdateInfo getUpdateInfo(String key) {
        return ConfigLoader.load(key, UpdateInfo.class);
    }

    /** Downloads the package at url (shown in the notification bar); listener is told nothing more. */
    public static void download(Context context, String url, Object listener) {
        if (url == null || url.isEmpty()) {
            ToastUtil.show(context, "下载地址无效");
            return;
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            ToastUtil.show(context, "无法下载，请到应用商店更新");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("普通话测试更新");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).getLastPathSegment());
        dm.enqueue(request);
        ToastUtil.show(context, "开始下载新版本");
    }
}
