package app.common.util.naming;

import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a video's cache file as "<md5 of the url without its query>/<last path segment>", so each
 * video (or stream with its segments) gets its own folder under the cache directory; the folder
 * part is what the player screen strips off to find a cached stream's directory.
 */
public class ImageNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) name = "index";
        String base = url;
        int q = base.indexOf('?');
        if (q >= 0) base = base.substring(0, q);
        return md5(base) + "/" + name;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
