package app.core.env;

import android.content.Context;
import android.os.Environment;

import com.iflytek.cloud.SpeechUtility;

import java.io.File;

import app.common.net.OssUploader;
import app.common.util.AppConfig;
import base.app.oss.UploadCallback;

/**
 * What the older iFlytek test screens need before a test: the "msc" folder their recordings go
 * to and the speech SDK set up with the app id; and the upload of a finished test's archive to
 * the file store.
 */
public final class EnvironmentInitializer {
    private EnvironmentInitializer() {
    }

    /** The folder the older test screens record into ("msc" on the external storage). */
    static File recordDir() {
        return new File(Environment.getExternalStorageDirectory(), "msc");
    }

    public static void init(Context context) {
        File dir = recordDir();
        if (!dir.exists()) dir.mkdirs();
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(context.getApplicationContext(), "appid=" + AppConfig.XF_APP_ID);
        }
    }

    /** Uploads a local file under a key to the file store, in the background. */
    public static void upload(String key, String localPath, UploadCallback callback) {
        OssUploader.upload(key, localPath, callback);
    }

    public static void uploadFile(String key, String localPath, UploadCallback callback) {
        upload(key, localPath, callback);
    }
}
