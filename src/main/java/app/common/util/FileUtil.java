package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import common.app.util.PreferenceHelper;

/**
 * Files under the app's storage root (external storage, as "/sdcard/msc/..." in the callers),
 * text read/write, copy and delete, an asset as text, and the small "last test clicked" store
 * (a preferences file named by {@link #getPrefName()}). I/O errors are logged, not thrown.
 */
public final class FileUtil {
    private static final String PREF_NAME = "test_record";

    private FileUtil() {
    }

    /** The storage root, ending in "/" (callers append "msc/", "practice_2/", ...). */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    public static String getRootDir() { return getRootPath(); }
    public static String getBaseDir() { return getRootPath(); }
    public static String getStorageRoot() { return getRootPath(); }

    /** root + sub, created; ends in "/" when sub does. */
    public static String getDir(Context context, String sub) {
        String path = getRootPath() + sub;
        initDir(path);
        return path;
    }

    public static String getImageDir() { return getDir(null, "pic/"); }
    public static String getRecordDir() { return getDir(null, "record/"); }

    public static void initDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
    }

    public static String getFilenameFromUrl(String url) {
        if (url == null) return "";
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** Writes the text (UTF-8) to the path, creating parent directories; replaces the file. */
    public static void writeText(String path, String text) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.e("FileUtil", "write " + path, e);
        }
    }

    public static void writeFile(String path, String text) { writeText(path, text); }
    public static void writeString(String path, String text) { writeText(path, text); }

    /** The last evaluation result, kept for inspection. */
    public static void saveJson(String json) {
        writeText(getRootPath() + "msc/result.json", json);
    }

    /** The file's text (UTF-8), or null if it cannot be read. */
    public static String readText(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** An asset's text, or null. */
    public static String readFile(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void copyFile(String src, String target) {
        File to = new File(target);
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (IOException e) {
            android.util.Log.e("FileUtil", "copy " + src + " -> " + target, e);
        }
    }

    /** Deletes a file or a whole directory tree. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) for (File c : children) deleteFile(c);
        return file.delete();
    }

    public static boolean deleteDir(File dir) { return deleteFile(dir); }
    public static boolean delete(File file) { return deleteFile(file); }

    // The "last test clicked" store and other small values kept in named preference files.
    public static String getPrefName() { return PREF_NAME; }
    public static String getFileName() { return PREF_NAME; }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String name, String key) {
        Object v = prefs(context, name).getAll().get(key);
        return v == null ? "" : v.toString();
    }

    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    /** Numbers may have been stored as text ("" once cleared): both read, anything else is 0. */
    public static long getLong(Context context, String name, String key) {
        Object v = prefs(context, name).getAll().get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0L : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int getInt(Context context, String name, String key) {
        return (int) getLong(context, name, key);
    }

    /** A string from the app's default preferences ("" if unset). */
    public static String readString(Context context, String key) {
        return PreferenceHelper.getPreferences(context).getString(key, "");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
