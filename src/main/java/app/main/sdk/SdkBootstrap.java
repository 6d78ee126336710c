package app.main.sdk;

/**
 * Marks that the user has agreed to the privacy policy and the outside SDKs (analytics, share,
 * push, one-key login) have been started for this process; {@link #isStarted()} tells the code
 * that may run before the welcome screen whether that has happened.
 */
public final class SdkBootstrap {
    private static volatile boolean started;

    private SdkBootstrap() {
    }

    public static void start() {
        if (started) return;
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
