package app.main.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.common.ui.util.DisplayUtils;

/**
 * The environment this run of the app is in, read once at start from the package: debuggable build
 * or not, version name and code, install channel (meta-data UMENG_CHANNEL).
 */
public final class AppEnvironment {
    public static boolean debug;
    public static String versionName = "";
    public static int versionCode;
    public static String channel = "";

    private AppEnvironment() {
    }

    public static void setup(Context context) {
        Context app = context.getApplicationContext();
        debug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        channel = DisplayUtils.channel();
    }
}
