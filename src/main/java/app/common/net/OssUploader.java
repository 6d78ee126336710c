package app.common.net;

import com.aliyun.mbaas.oss.model.OSSException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.main.core.util.HttpClientFactory;
import base.app.oss.UploadCallback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts the app's files (recordings, result JSON, images) into the file store: HTTP PUT of the
 * file to {@code ApiUrls.base() + "oss/" + key}. Blocking; call it off the main thread.
 */
public final class OssUploader {

    private OssUploader() {
    }

    /** Sets up, before the first upload, the shared HTTP client that carries the files. */
    public static void init(android.content.Context context) {
        HttpClientFactory.shared();
    }

    /** Uploads path under key; ext picks the content type. Returns the stored file's URL. */
    public static String upload(String key, String path, String ext) throws FileNotFoundException, OSSException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        String url = objectUrl(trimKey(key));
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse(contentType(ext)), file))
                .build();
        try (Response response = HttpClientFactory.shared().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("upload of " + key + " failed: HTTP " + response.code());
            }
        } catch (IOException e) {
            throw new IllegalStateException("upload of " + key + " failed", e);
        }
        return url;
    }

    /** Uploads on a background thread and reports to callback; a failure always carries its cause. */
    public static void upload(final String key, final String path, final UploadCallback callback) {
        new Thread(() -> {
            try {
                String url = upload(key, path, extOf(path));
                long size = new File(path).length();
                callback.onProgress(key, (int) size, (int) size);
                callback.onSuccess(key, url);
            } catch (Exception e) {
                callback.onFailure(key, e instanceof OSSException ? (OSSException) e : new OSSException(String.valueOf(e.getMessage()), e));
            }
        }, "oss-upload").start();
    }

    /** The store URL of a key; its path segments are encoded (keys such as "90#u1_17_3.zip" carry a '#'). */
    static String objectUrl(String key) {
        okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.get(ApiUrls.url("oss/")).newBuilder();
        for (String segment : key.split("/")) {
            if (!segment.isEmpty()) url.addPathSegment(segment);
        }
        return url.build().toString();
    }

    /** A full URL is stored under its path. */
    static String trimKey(String key) {
        int scheme = key.indexOf("://");
        if (scheme >= 0) {
            int slash = key.indexOf('/', scheme + 3);
            key = slash < 0 ? "" : key.substring(slash + 1);
        }
        return key.startsWith("/") ? key.substring(1) : key;
    }

    static String extOf(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1);
    }

    static String contentType(String ext) {
        switch (ext == null ? "" : ext.toLowerCase()) {
            case "mp3":
                return "audio/mpeg";
            case "wav":
                return "audio/wav";
            case "json":
                return "application/json";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "zip":
                return "application/zip";
            default:
                return "application/octet-stream";
        }
    }
}
