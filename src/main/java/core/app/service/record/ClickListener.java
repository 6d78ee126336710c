package core.app.service.record;

/**
 * What AudioRecorder.start tells about a recording; each screen overrides the calls it needs.
 * Started: onStart, onStarted, onSuccess. Could not start: onError, onFailed, onFailure. While
 * recording: onVolume with the latest amplitude (0..32767), about ten times a second.
 */
public interface ClickListener {
    default void onStart() {
    }

    default void onStarted() {
    }

    default void onSuccess() {
    }

    default void onError() {
    }

    default void onFailed() {
    }

    default void onFailure() {
    }

    default void onVolume(int amplitude) {
    }
}
