package shared.core.util;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/** Free storage where the app caches (the external cache dir, else the internal one). */
public final class MemoryUtil {
    private MemoryUtil() {
    }

    public static long getAvailableBytes(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        try {
            return new StatFs(dir.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return dir.getUsableSpace();
        }
    }
}
