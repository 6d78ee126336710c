package shared.core.util;

/** Video playback settings of this run: once a course video timed out on the main video host, the mirror host is used. */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    private volatile boolean videoTimedOut;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void setVideoTimedOut(boolean timedOut) {
        videoTimedOut = timedOut;
    }

    public boolean useVideoMirror() {
        return videoTimedOut;
    }
}
