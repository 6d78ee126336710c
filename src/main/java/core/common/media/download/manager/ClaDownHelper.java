package core.common.media.download.manager;

import android.content.Context;

import e.p.s.y4.FileDeleter;

/** Where course videos are downloaded for offline viewing, and the address they are fetched from. */
public final class ClaDownHelper {
    private ClaDownHelper() {
    }

    /** The offline course-video folder ("videoCache/" under the app's files), ending in "/". */
    public static String getCacheDir() {
        return FileDeleter.getCacheDir(app(), "videoCache/");
    }

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** The address a content's video is downloaded from: its mp4 url (a relative path under the video host). */
    public static String getDownUrl(String mp4Url) {
        if (mp4Url == null) return "";
        if (mp4Url.startsWith("http://") || mp4Url.startsWith("https://")) return mp4Url;
        return "http://video.example/" + (mp4Url.startsWith("/") ? mp4Url.substring(1) : mp4Url);
    }
}
