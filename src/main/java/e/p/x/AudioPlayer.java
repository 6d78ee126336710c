package e.p.x;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A recording player bound to a seek bar (its max is the duration in ms, its progress follows the
 * playback): load or prepare a file, play it (with what to do at the end), pause, resume, stop.
 * Static: stop or release every player, play a short asset sound, the player used last.
 */
public class AudioPlayer {
    static final int IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4, STOPPED = 5, FINISHED = 6;
    private static final List<AudioPlayer> players = new ArrayList<>();
    private static AudioPlayer last;
    private static MediaPlayer assetPlayer;

    /** The current MediaPlayer (the screens seek it directly). */
    public MediaPlayer mediaPlayer;
    private final SeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private MediaPlayer.OnCompletionListener completion;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (state != PLAYING || mediaPlayer == null) return;
            if (seekBar != null) seekBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 200);
        }
    };

    public AudioPlayer(SeekBar seekBar) {
        this.seekBar = seekBar;
        synchronized (players) {
            players.add(this);
        }
    }

    /** The player that played last (a fresh one if none yet). */
    public static synchronized AudioPlayer getInstance() {
        if (last == null) last = new AudioPlayer(null);
        return last;
    }

    /** Loads a file, ready to play (synchronously). */
    public void load(String path) {
        reset();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnCompletionListener(this::onDone);
        state = PREPARING;
        try {
            mp.setDataSource(path);
            mp.prepare();
            state = PREPARED;
            if (seekBar != null) {
                seekBar.setMax(mp.getDuration());
                seekBar.setProgress(0);
            }
        } catch (Exception e) {
            Log.e("AudioPlayer", "load " + path, e);
            state = IDLE;
        }
    }

    public void prepare(String path) { load(path); }
    public void SetData(String path) { load(path); }

    public void SetData(String path, MediaPlayer.OnCompletionListener onDone) {
        completion = onDone;
        load(path);
    }

    /** Plays the file from its start; onDone runs at its end. */
    public void play(String path, MediaPlayer.OnCompletionListener onDone) {
        completion = onDone;
        load(path);
        resume();
    }

    /** Plays (or continues) what is loaded. */
    public void resume() {
        if (mediaPlayer == null || (state != PREPARED && state != PAUSED && state != FINISHED)) return;
        mediaPlayer.start();
        state = PLAYING;
        last = this;
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    public void pause() {
        if (state == PLAYING) {
            mediaPlayer.pause();
            state = PAUSED;
        }
        handler.removeCallbacks(progress);
    }

    public void seekTo(int positionMs) {
        if (mediaPlayer != null && state >= PREPARED && state != STOPPED) mediaPlayer.seekTo(positionMs);
    }

    /** Stops; play() or load() starts again. */
    public void stop() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null && (state == PLAYING || state == PAUSED)) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
        }
        if (state != IDLE) state = STOPPED;
        if (seekBar != null) seekBar.setProgress(0);
    }

    public void halt() { stop(); }

    /** Frees the MediaPlayer; the player is idle again. */
    public void reset() {
        stop();
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        state = IDLE;
    }

    /** Uses a MediaPlayer that is already prepared (handed over from another screen). */
    public void setMediaPlayer(MediaPlayer mp) {
        reset();
        mediaPlayer = mp;
        if (mp == null) return;
        mp.setOnCompletionListener(this::onDone);
        state = mp.isPlaying() ? PLAYING : PREPARED;
        if (seekBar != null) seekBar.setMax(mp.getDuration());
        if (state == PLAYING) handler.post(progress);
    }

    private void onDone(MediaPlayer mp) {
        handler.removeCallbacks(progress);
        state = FINISHED;
        if (seekBar != null) seekBar.setProgress(0);
        if (completion != null) completion.onCompletion(mp);
    }

    public boolean isPlaying() { return state == PLAYING; }
    public boolean isIdle() { return state == IDLE; }
    public boolean isPreparing() { return state == PREPARING; }
    public boolean isPrepared() { return state >= PREPARED && state != STOPPED; }
    public boolean isReady() { return isPrepared(); }
    public boolean isStopped() { return state == STOPPED || state == IDLE; }
    public boolean isFinished() { return state == FINISHED; }
    /** Playing or paused. */
    public boolean isActive() { return state == PLAYING || state == PAUSED; }

    public static void stopAll() {
        synchronized (players) {
            for (AudioPlayer p : players) p.stop();
        }
        if (assetPlayer != null) assetPlayer.stop();
    }

    public static void releaseAll() {
        synchronized (players) {
            for (AudioPlayer p : players) p.reset();
            players.clear();
        }
        last = null;
        if (assetPlayer != null) assetPlayer.release();
        assetPlayer = null;
    }

    /** Plays a short sound from the assets (e.g. "du.mp3"). */
    public static void playAsset(Context context, String asset) {
        if (assetPlayer != null) assetPlayer.release();
        MediaPlayer mp = new MediaPlayer();
        assetPlayer = mp;
        try (AssetFileDescriptor fd = context.getAssets().openFd(asset)) {
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            Log.e("AudioPlayer", "asset " + asset, e);
        }
    }
}
