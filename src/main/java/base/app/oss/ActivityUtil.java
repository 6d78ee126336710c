package base.app.oss;

import android.app.Activity;

import app.common.net.OssUploader;
import app.core.util.ActivityStack;

/**
 * Before a test screen hands its recordings to the upload service it records itself as the screen
 * in front (prepare/init/attach); upload puts a file into the file store (OssUploader).
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static void prepare(Activity activity) {
        ActivityStack.getInstance().setCurrentActivity(activity);
    }

    public static void init(Activity a) { prepare(a); }
    public static void attach(Activity a) { prepare(a); }

    public static void upload(String remoteName, String localPath, UploadCallback callback) {
        OssUploader.upload(remoteName, localPath, callback);
    }
}
