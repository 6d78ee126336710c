package e.p.s.y4;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * The app's own storage folders (under its external files dir, else its internal files dir):
 * "base/" + sub, created on first use, ending in "/" when sub does; plus folder deletion and the
 * file path behind a picked image's content URI.
 */
public final class FileDeleter {
    private FileDeleter() {
    }

    /** The base folder, ending in "/". */
    public static String getRootDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        return base.getAbsolutePath() + "/";
    }

    public static String getDirPath(Context c) { return getRootDir(c); }
    public static String getDirectory(Context c) { return getRootDir(c); }
    public static String getRecordDir(Context c) { return getFolder(c, "record/"); }

    /** base + sub, created. */
    public static String getFolder(Context context, String sub) {
        String path = getRootDir(context) + (sub == null ? "" : sub);
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
        return path;
    }

    public static String getDirPath(Context c, String sub) { return getFolder(c, sub); }
    public static String getSubDir(Context c, String sub) { return getFolder(c, sub); }
    public static String getDir(Context c, String sub) { return getFolder(c, sub); }
    public static String getFilePath(Context c, String sub) { return getFolder(c, sub); }
    public static String getPath(Context c, String sub) { return getFolder(c, sub); }
    public static String getCacheDir(Context c, String sub) { return getFolder(c, sub); }

    /** A path kept relative to the base folder made absolute; absolute paths stay as they are. */
    public static String resolvePath(Context context, String path) {
        if (path == null) return getRootDir(context);
        if (path.startsWith("/")) return path;
        if (path.endsWith("/")) return getFolder(context, path);
        String full = getRootDir(context) + path;
        File parent = new File(full).getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        return full;
    }

    /** A folder in shared storage for test output (no context at hand there). */
    public static String getOutDir(String name) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name + "/";
        new File(path).mkdirs();
        return path;
    }

    public static String getFileName(String url) {
        if (url == null) return "";
        int q = url.indexOf('?');
        String s = q >= 0 ? url.substring(0, q) : url;
        return s.substring(s.lastIndexOf('/') + 1);
    }

    /** An existing, non-empty file. */
    public static boolean isValid(String path) {
        if (path == null) return false;
        File f = new File(path);
        return f.isFile() && f.length() > 0;
    }

    /** Deletes the folder and all in it. */
    public static boolean deleteDir(String path) {
        return path != null && delete(new File(path));
    }

    public static boolean deleteFolder(String path) { return deleteDir(path); }

    private static boolean delete(File f) {
        File[] children = f.isDirectory() ? f.listFiles() : null;
        if (children != null) for (File c : children) delete(c);
        return f.delete();
    }

    /** The file behind a picked content (or file) URI, or null. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int i = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (i >= 0) return cursor.getString(i);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
