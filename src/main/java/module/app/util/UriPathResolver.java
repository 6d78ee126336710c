package module.app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path of a picked image: the media store's file column when it has one, otherwise a
 * copy of the content in the app's cache (so it can be decoded and uploaded); null when it cannot
 * be read.
 */
public final class UriPathResolver {
    private UriPathResolver() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = i >= 0 ? c.getString(i) : null;
                if (path != null && new File(path).exists()) return path;
            }
        } catch (RuntimeException e) {
            Log.w("UriPathResolver", "query " + uri, e);
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return copy.getPath();
        } catch (Exception e) {
            Log.e("UriPathResolver", "copy " + uri, e);
            return null;
        }
    }

    public static String getRealPath(Context context, Uri uri) { return getPath(context, uri); }
}
