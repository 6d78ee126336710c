package app.speech.sdk.request;

/**
 * Stand-in for the Chivox SDK's engine creation parameters (CoreCreateParam; the SDK cannot be
 * had here). The stand-in scores locally, so the server and log settings are not used.
 */
public class CoreCreateParam {
    public CoreCreateParam(String serverUrl, int connectTimeout, int serverTimeout, boolean vadEnabled) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    public void setLogPath(String path) {
    }
}
