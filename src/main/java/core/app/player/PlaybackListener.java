package core.app.player;

import android.media.MediaPlayer;

/** A feed's audio as it plays: started, position (ms) about five times a second, finished. */
public interface PlaybackListener extends MediaPlayer.OnCompletionListener {
    void onStart();

    void onProgress(long positionMs);
}
