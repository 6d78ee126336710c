package common.app.user;

import android.content.Context;

import java.io.File;

import common.app.util.CryptoUtil;

/**
 * Files of the user's avatar: where the cropped picture is written before upload, and the name part
 * of a new avatar's upload name, made from the current avatar's URL (so it differs from it).
 */
public final class AvatarFiles {
    private AvatarFiles() {
    }

    /** Eight hex characters derived from the current avatar URL (null counts as ""). */
    public static String nameOf(String portraitUrl) {
        return CryptoUtil.hash(portraitUrl).substring(0, 8);
    }

    /** The cropped avatar's path in the app's cache folder. */
    public static String getCropPath(Context context) {
        File dir = new File(context.getCacheDir(), "avatar");
        dir.mkdirs();
        return new File(dir, "avatar_crop.jpg").getAbsolutePath();
    }
}
