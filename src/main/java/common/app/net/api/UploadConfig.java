package common.app.net.api;

/**
 * Where uploaded user files go in the file store.
 */
public final class UploadConfig {
    public static final UploadConfig instance = new UploadConfig();

    private UploadConfig() {
    }

    /** Key prefix of avatar images. */
    public String getAvatarDir() {
        return "pthtest/avatar/";
    }
}
