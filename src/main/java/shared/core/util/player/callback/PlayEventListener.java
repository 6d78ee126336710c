package shared.core.util.player.callback;

/**
 * What the course video view tells its screen; a screen overrides what it needs. The view reports
 * start/stop, the play state, progress (ms), full screen on/off and "next" (the video ended or the
 * next button); the screens' older names (onVideoFinished, onPlayNext, onFullScreenChanged,
 * onFullScreen, onPlayBtnClick, onPauseChanged, onProgressChanged) receive the same calls.
 */
public interface PlayEventListener {
    default void start() {
    }

    default void stop() {
    }

    default void onPlayStateChange(boolean playing) {
        onPlayBtnClick(playing);
        onPauseChanged(!playing);
    }

    default void onPauseChanged(boolean paused) {
    }

    default void onPlayBtnClick(boolean playing) {
    }

    default void onProgress(int position, int duration) {
        onProgressChanged(position, duration);
    }

    default void onProgressChanged(int position, int duration) {
    }

    default void onFullScreenChange(boolean fullScreen) {
        onFullScreenChanged(fullScreen);
        onFullScreen(fullScreen);
    }

    default void onFullScreen(boolean fullScreen) {
    }

    default void onFullScreenChanged(boolean fullScreen) {
    }

    default void onNext() {
        onVideoFinished();
        onPlayNext();
    }

    default void onVideoFinished() {
    }

    default void onPlayNext() {
    }
}
