package app.common.api;

import android.content.Context;

import com.pribevo.bean.SimuDataM;

import java.io.File;

import app.common.util.FileUtil;

/**
 * Prepares the mock-report lists before they load: the folder the reports' audio (recordings
 * and teacher comments) is downloaded to.
 */
public final class ReportUtil {
    private ReportUtil() {
    }

    /** The folder of downloaded report audio, created if missing. */
    public static File init(Context context) {
        File dir = new File(FileUtil.getRootPath(), SimuDataM.DOWNLOAD_FOLDER_NAME);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
