// Stand-in for AndroidVideoCache's HttpProxyCacheServer (the app's fork adds setErrorListener),
// which no registry reachable here serves. It does not proxy: getProxyUrl answers the file:// url
// of a fully cached file (named by the FileNameGenerator under the cache directory) and otherwise
// the original url, which the player then streams directly. Cache listeners hear about files that
// are already complete; errors are reported to the error listener by reportError.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpProxyCacheServer {
    public interface ErrorListener {
        void onError(Throwable e);
    }

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    private final int maxCacheFilesCount;
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private volatile ErrorListener errorListener;
    private volatile boolean shutdown;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    public File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public boolean isCached(String url) {
        File f = getCacheFile(url);
        return f.isFile() && f.length() > 0;
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (allowCachedFileUri && isCached(url)) {
            return Uri.fromFile(getCacheFile(url)).toString();
        }
        return url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
        if (isCached(url)) listener.onCacheAvailable(getCacheFile(url), url, 100);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> l : listeners.values()) l.remove(listener);
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    /** Passes a playback or cache failure to the error listener. */
    public void reportError(Throwable e) {
        ErrorListener l = errorListener;
        if (l != null) l.onError(e);
    }

    public void shutdown() {
        shutdown = true;
        listeners.clear();
    }

    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;
        private int maxCacheFilesCount = Integer.MAX_VALUE;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
