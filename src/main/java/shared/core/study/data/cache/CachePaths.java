package shared.core.study.data.cache;

import app.common.storage.cache.dir.CacheDirs;

/** Where course videos are cached while streaming (the video proxy cache's folder). */
public final class CachePaths {
    public static final CachePaths storage = new CachePaths();

    private CachePaths() {
    }

    /** The folder, ending in "/". */
    public String getVideoDir() {
        return CacheDirs.Storage.getPath() + "/";
    }
}
