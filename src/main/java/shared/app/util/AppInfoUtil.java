package shared.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Version of this app, or of another installed app (0 when it is not installed). */
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context, context.getPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /** The version code of the given package, 0 when it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = info(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo info(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
