package app.common.util;

import androidx.databinding.ObservableInt;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.main.core.util.HttpClientFactory;
import e.p.x.DownloadTask;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads: a file to a path with an HTTP callback (xUtils), a file into a folder right away,
 * and (as an object) one running course-file download with its state (2 running, 1 error, 3 done)
 * and percent, shared with the item that shows them.
 */
public class FileDownloader {
    public DownloadTask task;
    public ObservableInt cacheStateOb = new ObservableInt();
    public ObservableInt cacheProgress100Ob = new ObservableInt();
    private String downId;

    public void setDownId(String id) {
        downId = id;
    }

    /** In the background, telling the callback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void download(String url, String path, RequestCallBack callback) {
        new HttpUtils().download(url, path, callback);
    }

    /**
     * Right away (call it off the main thread): the url's file into dir, named name or, if empty,
     * after the url. The saved path, or "" if it failed.
     */
    public static String download(String url, String dir, String name) {
        String fileName = name == null || name.isEmpty() ? FileUtil.getFilenameFromUrl(url) : name;
        File file = new File(dir, fileName);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        Request request = new Request.Builder().url(url).build();
        try (Response response = HttpClientFactory.shared().newCall(request).execute()) {
            if (response.code() / 100 != 2) return "";
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return "";
        }
    }
}
