package common.app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The one-way digest the account screens send instead of a password (log in, register, set or
 * change a password, bind a phone) and for the register signature: the lowercase hex MD5 of the
 * UTF-8 text; hash, encrypt, md5 and encode give the same digest. A null text digests as "".
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String text) { return hash(text); }
    public static String md5(String text) { return hash(text); }
    public static String encode(String text) { return hash(text); }
}
