package app.speech.sdk.request;

/**
 * Stand-in for the Chivox SDK's engine creation parameters (CoreCreateParam; the SDK cannot be
 * had here); the obfuscated form e.f.f.j.a_2 points here. The stand-in scores locally, so the
 * server settings are only kept.
 */
public class CoreCreateParam {
    private final String serverUrl;
    private final int connectTimeout;
    private final int serverTimeout;
    private final boolean vadEnabled;
    private boolean logEnabled;
    private String logPath;

    public CoreCreateParam(String serverUrl, int connectTimeout, int serverTimeout, boolean vadEnabled) {
        this.serverUrl = serverUrl;
        this.connectTimeout = connectTimeout;
        this.serverTimeout = serverTimeout;
        this.vadEnabled = vadEnabled;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setLogPath(String path) {
        logPath = path;
    }
}
