/*
 * Drives one MediaPlayer at a time for whichever view last called setVideoView and
 * setPlayerCallback. setVideoView puts a SurfaceView into a container view, and the surface's
 * holder callback attaches or detaches the display as the surface appears and goes. setDataSource
 * then prepare builds a fresh MediaPlayer, and the prepared, completion and info listeners ignore
 * any player that a later prepare replaced. While prepared and not paused, a main-thread tick
 * reports progress every half second. The prepared and paused flags gate each call on the player,
 * and release clears the callback and views as well as the player.
 */
package shared.core.util.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import shared.core.util.player.callback.PlayerCallback;

/**
 * The one course-video player of the app (android.media.MediaPlayer) and the view it shows in:
 * a course video view takes it over with setVideoView/setPlayerCallback and hears its events
 * (prepared, progress every half second, completion then "next", errors, full screen).
 */
public final class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Bound to the main looper, so the progress ticks reach the callback on the main thread
     * whichever thread calls prepare or resume.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private View videoView;
    private SurfaceView surface;
    private PlayerCallback callback;
    private String url;
    private String originalUrl;
    /**
     * pause, resume, seekTo and getCurrentPosition act only while prepared is true; stop, fail and
     * releasePlayer clear it.
     */
    private boolean prepared;
    private boolean paused;
    private boolean fullScreen;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Copies the field so the checks and the calls below use a single player instance.
            MediaPlayer p = player;
            if (p == null || !prepared) return;
            if (callback != null) {
                try {
                    callback.onProgress(p.getCurrentPosition(), p.getDuration());
                } catch (IllegalStateException e) {
                    // Returns without reposting, so progress stays stopped until resume or the
                    // next onPrepared posts the tick again.
                    return;
                }
            }
            // Reposts itself every 500 ms; pause, completion, fail, stop and releasePlayer each
            // remove it.
            handler.postDelayed(this, 500);
        }
    };

    private VideoPlayerManager() {
    }

    public View getVideoView() {
        return videoView;
    }

    /** The view the video shows in; a surface is put into it (a container view). */
    public void setVideoView(View view) {
        videoView = view;
        // Reset first, so a view that is not a container leaves no surface and prepare skips
        // setDisplay.
        surface = null;
        if (view instanceof ViewGroup) {
            surface = new SurfaceView(view.getContext());
            ((ViewGroup) view).removeAllViews();
            ((ViewGroup) view).addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Covers a surface created after prepare: the display is attached once the surface
            // exists.
            surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (player != null) player.setDisplay(holder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Detaches only for the current surface's holder, so the destruction of a
                    // surface from an earlier setVideoView cannot blank the new one.
                    if (player != null && surface != null && holder == surface.getHolder()) player.setDisplay(null);
                }
            });
        }
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /** The address to play (maybe a proxy's) and the video's own address. */
    public VideoPlayerManager setDataSource(String url, String originalUrl) {
        this.url = url;
        this.originalUrl = originalUrl;
        return this;
    }

    /** Loads the video and starts it once ready. */
    public void prepare() {
        // Frees any earlier player before building a new one, which also stops the tick and clears
        // both flags.
        releasePlayer();
        // A null or empty address reports onError and leaves player null.
        if (url == null || url.isEmpty()) {
            if (callback != null) callback.onError();
            return;
        }
        MediaPlayer p = new MediaPlayer();
        player = p;
        try {
            p.setDataSource(app.main.core.util.HttpClientFactory.url(url));
            // Attaches the display only if the surface is already valid; otherwise surfaceCreated
            // does it later.
            if (surface != null && surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) {
                p.setDisplay(surface.getHolder());
            }
            p.setOnPreparedListener(mp -> {
                // Skips events from a player that a later prepare has replaced.
                if (player != mp) return;
                prepared = true;
                paused = false;
                mp.start();
                if (callback != null) callback.onPrepared();
                handler.post(progressTick);
            });
            p.setOnCompletionListener(mp -> {
                if (player != mp) return;
                handler.removeCallbacks(progressTick);
                if (callback != null) {
                    callback.onCompletion();
                    // Each completion is followed by onAutoNext.
                    callback.onAutoNext();
                }
            });
            p.setOnErrorListener((mp, what, extra) -> {
                Log.e("VideoPlayerManager", "error " + what + "/" + extra + " " + url);
                fail();
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            p.setOnInfoListener((mp, what, extra) -> {
                if (callback == null) return false;
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBufferingStart();
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onBufferingEnd();
                return false;
            });
            // Returns at once; playback starts in the prepared listener.
            p.prepareAsync();
        } catch (Exception e) {
            Log.e("VideoPlayerManager", "prepare " + url, e);
            // Any exception while setting up leaves the new player assigned but unprepared, and
            // reports onError.
            fail();
        }
    }

    private void fail() {
        handler.removeCallbacks(progressTick);
        prepared = false;
        if (callback != null) callback.onError();
    }

    public boolean isPlaying() {
        try {
            // Reports false when not prepared, and also when the player throws
            // IllegalStateException.
            return player != null && prepared && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (player != null && prepared && !paused) {
            player.pause();
            paused = true;
            handler.removeCallbacks(progressTick);
        }
    }

    public void resume() {
        if (player != null && prepared && paused) {
            player.start();
            paused = false;
            handler.post(progressTick);
        }
    }

    /** Toggles play and pause, as the player's own button does. */
    public void togglePlay() {
        // When not paused, including before prepare, this calls pause, which does nothing unless
        // prepared; onPlayBtnClick fires in every case.
        if (paused) resume();
        else pause();
        if (callback != null) callback.onPlayBtnClick();
    }

    /** Seconds from the start. */
    public void seekTo(int seconds) {
        // Converted to milliseconds: 90 seconds gives 90000; the int product holds up to 2147483
        // seconds.
        if (player != null && prepared) player.seekTo(seconds * 1000);
    }

    /** Milliseconds from the start. */
    public int getCurrentPosition() {
        try {
            return player != null && prepared ? player.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void exitFullScreen() {
        setFullScreen(false);
    }

    private void setFullScreen(boolean full) {
        // Setting the current state returns early, so onFullScreenChange fires only on a real
        // change.
        if (fullScreen == full) return;
        fullScreen = full;
        if (callback != null) callback.onFullScreenChange(full);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void stop() {
        handler.removeCallbacks(progressTick);
        // Keeps the MediaPlayer allocated; with prepared cleared, later pause, resume and seekTo
        // do nothing until prepare runs again.
        if (player != null && prepared) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        prepared = false;
    }

    public void release() {
        releasePlayer();
        // After release, setVideoView and setPlayerCallback must be called again before another
        // view gets events.
        callback = null;
        videoView = null;
        surface = null;
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        paused = false;
    }
}
