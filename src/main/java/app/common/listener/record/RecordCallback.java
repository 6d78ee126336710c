package app.common.listener.record;

/**
 * Told whether a voice recording (AudioRecorder.start) could be started.
 */
public interface RecordCallback {
    void onStarted();

    void onFailed();
}
