package shared.core.util;

import java.security.NoSuchAlgorithmException;

/** The CDN's URL signature: the lower-case MD5 hex of the string to sign. */
public final class SignUtil {
    private SignUtil() {
    }

    public static String sign(String text) throws NoSuchAlgorithmException {
        return common.app.util.CryptoUtil.hash(text);
    }
}
