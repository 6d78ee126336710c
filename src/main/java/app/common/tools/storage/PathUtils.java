package app.common.tools.storage;

import android.content.Context;

import java.io.File;

/** A sub folder of the app's cache dir, created, ending in "/" when sub does. */
public final class PathUtils {
    private PathUtils() {
    }

    public static String getCachePath(Context context, String sub) {
        String path = context.getCacheDir().getAbsolutePath() + "/" + sub;
        new File(path).mkdirs();
        return path;
    }
}
