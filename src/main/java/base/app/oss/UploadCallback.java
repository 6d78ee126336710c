package base.app.oss;

import com.aliyun.mbaas.oss.model.OSSException;

/**
 * Progress and result of one background upload to the file store.
 */
public interface UploadCallback {
    void onProgress(String name, int currentSize, int totalSize);

    void onSuccess(String name, String url);

    /** e is null when the failure was not an OSS error (network, missing file). */
    void onFailure(String name, OSSException e);
}
