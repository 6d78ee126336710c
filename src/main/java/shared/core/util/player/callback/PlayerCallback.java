package shared.core.util.player.callback;

/** What the course video player tells the view that owns it. */
public interface PlayerCallback {
    void onPrepared();

    /** Position and duration in milliseconds. */
    void onProgress(int position, int duration);

    void onFullScreenChange(boolean fullScreen);

    void onBufferingStart();

    void onBufferingEnd();

    void onCompletion();

    /** After completion: the next video should play. */
    void onAutoNext();

    void onClickSmallReturnBtn();

    void onError();

    void onNextClick();

    void onPlayBtnClick();

    void onToggleBar(boolean show);
}
