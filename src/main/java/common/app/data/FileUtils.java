/*
 * Static forwarders to FileUtil for asset text, file copy and text writing.
 */
package common.app.data;

import android.content.Context;

import app.common.util.FileUtil;

/** Asset text, file copy and text write (see FileUtil). */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readAssetText(Context context, String asset) { return FileUtil.readFile(context, asset); }
    /**
     * The same asset read as readAssetText under a second name, so it takes an asset name and not
     * a path.
     */
    public static String readText(Context context, String asset) { return readAssetText(context, asset); }
    public static void copy(String from, String to) { FileUtil.copyFile(from, to); }
    public static void writeText(String path, String text) { FileUtil.writeText(path, text); }
}
