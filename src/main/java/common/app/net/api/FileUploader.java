package common.app.net.api;

import app.common.net.OssUploader;

/**
 * Uploads a user file (avatar, post image or recording) to the file store; blocking.
 */
public final class FileUploader {
    private FileUploader() {
    }

    public static String upload(String key, String path, String ext) throws Exception {
        return OssUploader.upload(key, path, ext);
    }
}
