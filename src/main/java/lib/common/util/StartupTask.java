package lib.common.util;

import android.content.Context;

import java.io.File;

import app.common.util.FileUtil;
import common.app.util.PreferenceHelper;

/**
 * Housekeeping the main screen runs a moment after it opens, off the main thread: the picture
 * caches of old app versions (.kuaichuang/wordpic, pthpic, topicpic) are deleted once; the flag
 * isDeleteOldDataNew1 is set only when that succeeded, so a failure is retried next launch.
 */
public final class StartupTask {
    static final String FLAG = "isDeleteOldDataNew1";

    private StartupTask() {
    }

    public static void run(Context context) {
        Context app = context.getApplicationContext();
        if (PreferenceHelper.getPreferences(app).getBoolean(FLAG, false)) return;
        new Thread(() -> {
            try {
                String root = FileUtil.getRootPath() + "/.kuaichuang/";
                for (String dir : new String[]{"wordpic/", "pthpic/", "topicpic/"}) {
                    delete(new File(root + dir));
                }
                PreferenceHelper.getEditor(app).putBoolean(FLAG, true).commit();
            } catch (RuntimeException e) {
                // tried again on the next launch
            }
        }, "startup-task").start();
    }

    /** The lite main screen's name of {@link #run}. */
    public static void check(Context context) { run(context); }
    /** The older main screen's names of {@link #run}. */
    public static void preload(Context context) { run(context); }
    public static void initDelayed(Context context) { run(context); }

    static void delete(File file) {
        if (!file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
