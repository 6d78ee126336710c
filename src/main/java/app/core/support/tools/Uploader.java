package app.core.support.tools;

import app.common.net.OssUploader;

/**
 * Uploads a comment recording to the file store; blocking.
 */
public final class Uploader {
    private Uploader() {
    }

    public static String upload(String key, String path, String ext) throws Exception {
        return OssUploader.upload(key, path, ext);
    }
}
