package shared.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The CDN's URL signature: the lower-case MD5 hex of the string to sign. */
public final class SignUtil {
    private SignUtil() {
    }

    public static String sign(String text) throws NoSuchAlgorithmException {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
