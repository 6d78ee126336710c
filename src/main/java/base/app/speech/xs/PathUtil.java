package base.app.speech.xs;

import android.content.Context;

import java.io.File;

import e.p.s.y4.FileDeleter;

/** Folders in the app's storage (see FileDeleter), and a paper's folder under a root. */
public final class PathUtil {
    private PathUtil() {
    }

    public static String getFilesPath(Context context) { return FileDeleter.getRootDir(context); }
    public static String getAudioDir(Context context) { return FileDeleter.getRootDir(context); }
    public static String getDirPath(Context context, String sub) { return FileDeleter.getFolder(context, sub); }
    public static String getDir(Context context, String sub) { return FileDeleter.getFolder(context, sub); }

    /** root + paperId + "/", created. */
    public static String getPaperDir(String root, String paperId) {
        String path = root + paperId + "/";
        new File(path).mkdirs();
        return path;
    }
}
