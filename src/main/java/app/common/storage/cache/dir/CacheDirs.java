package app.common.storage.cache.dir;

import java.io.File;

import com.pribevo.testing.MyApplication;

/** The app's cache folders. */
public final class CacheDirs {
    private CacheDirs() {
    }

    /** Where the video proxy cache keeps its files: the "video-cache" folder of the app's cache dir. */
    public static final class Storage {
        private Storage() {
        }

        public static String getPath() {
            File base = MyApplication.appContext.getExternalCacheDir();
            if (base == null) base = MyApplication.appContext.getCacheDir();
            File dir = new File(base, "video-cache");
            dir.mkdirs();
            return dir.getPath();
        }
    }
}
