/*
 * The same url minus its query always yields the same name, so urls that differ only in their
 * query share one cached file.
 */
package core.common.util.cache;

import com.danikula.videocache.file.FileNameGenerator;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Names a downloaded file by the MD5 of its url (query left out), keeping the url's extension. */
public class CacheFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        String base = url == null ? "" : url;
        int q = base.indexOf('?');
        if (q >= 0) base = base.substring(0, q);
        String ext = "";
        int dot = base.lastIndexOf('.');
        // An extension is kept only if the last dot follows the last slash and spans at most five
        // chars: "v/a.mp4" keeps ".mp4", while "v.x/a" keeps none.
        if (dot > base.lastIndexOf('/') && base.length() - dot <= 5) ext = base.substring(dot);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(base.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb + ext;
        } catch (NoSuchAlgorithmException e) {
            // Without MD5, the String hash in hex is used instead.
            return Integer.toHexString(base.hashCode()) + ext;
        }
    }
}
