package e.p.s.y4;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ObservableInt;

import java.io.File;

/**
 * The app's one shared audio player. Views (audio bubbles and buttons) attach to it with a path;
 * the one attached before is told to stop showing playback (action -1). While playing, the attached
 * view gets its position every 200 ms, and onFinish/onPlayEnd when the audio ends. Screens call
 * release() when they close or move on, which stops the audio and tells the
 * attached view (action -2). play(context, name) plays a prompt sound: a file path or an asset.
 */
public class AppCleanup {

    /** A view that shows playback. */
    public interface PlaybackListener {
        void setPosition(int position);

        ObservableInt getState();

        void onFinish();

        default void onAction(int action) {
        }

        default void onPlayEnd() {
        }
    }

    /** A view the player drives: -2 stopped, -1 another view took the player, 0 same audio tapped again, 1 new audio. */
    public interface PlayerListener {
        void onPlayerAction(int action);

        void requestDownload();
    }

    /** A play button driven by the player; asked to play, it fetches its audio and plays it. */
    public interface PlayerActionListener extends PlayerListener, PlaybackListener, PlayerView {
        @Override
        default void play() {
            requestDownload();
        }
    }

    /** Something that plays when asked (the mock-exam sample players). */
    public interface PlayerView {
        void play();
    }

    public static final int STATUS_IDLE = 0, STATUS_PAUSED = 1, STATUS_PLAYING = 2;
    private static AppCleanup instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private String path;
    private Object listener;
    private int status = STATUS_IDLE;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (status != STATUS_PLAYING || mediaPlayer == null) return;
            if (listener instanceof PlaybackListener) {
                ((PlaybackListener) listener).setPosition(mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 200);
        }
    };

    public static synchronized AppCleanup getInstance() {
        if (instance == null) instance = new AppCleanup();
        return instance;
    }

    /** Makes the view the player's current one and tells it what to do (see PlayerListener). */
    public void attach(PlayerListener view, String path) {
        int action = (view == listener && path != null && path.equals(this.path)) ? 0 : 1;
        if (listener != null && listener != view && listener instanceof PlayerListener) {
            ((PlayerListener) listener).onPlayerAction(-1);
        }
        listener = view;
        if (action == 1) this.path = path;
        view.onPlayerAction(action);
    }

    public void startDownload(PlayerListener view, String path) {
        attach(view, path);
    }

    /** Loads a file (prepared synchronously); playback starts with play()/start(). */
    public void load(String path) {
        this.path = path;
        prepared = false;
        status = STATUS_IDLE;
        handler.removeCallbacks(ticker);
        MediaPlayer mp = player();
        try {
            mp.reset();
            mp.setDataSource(path);
            mp.prepare();
            prepared = true;
        } catch (Exception e) {
            Log.e("AppCleanup", "load " + path, e);
        }
    }

    public void prepare(String path) {
        load(path);
    }

    /** Duration in ms, or -1 when nothing is loaded. */
    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    public void play() {
        if (!prepared) return;
        mediaPlayer.start();
        status = STATUS_PLAYING;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void start() {
        play();
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
        if (status == STATUS_PLAYING) status = STATUS_PAUSED;
        handler.removeCallbacks(ticker);
    }

    public void seekTo(int positionMs) {
        if (prepared) mediaPlayer.seekTo(positionMs);
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> onCompleted());
        }
        return mediaPlayer;
    }

    private void onCompleted() {
        status = STATUS_IDLE;
        handler.removeCallbacks(ticker);
        if (listener instanceof PlaybackListener) {
            PlaybackListener l = (PlaybackListener) listener;
            l.onFinish();
            l.onPlayEnd();
        }
    }

    private void stopInternal() {
        handler.removeCallbacks(ticker);
        if (prepared && mediaPlayer.isPlaying()) mediaPlayer.stop();
        prepared = false;
        status = STATUS_IDLE;
        Object l = listener;
        listener = null;
        if (l instanceof PlayerListener) ((PlayerListener) l).onPlayerAction(-2);
        else if (l instanceof PlaybackListener) ((PlaybackListener) l).onFinish();
    }

    /** Plays a file for a view that shows its progress. */
    public static void play(PlaybackListener view, String filePath) {
        AppCleanup p = getInstance();
        p.stopInternal();
        p.listener = view;
        p.load(filePath);
        p.play();
    }

    /** Plays a prompt sound: a file if the name is an existing path, else an asset of that name. */
    public static void play(Context context, String nameOrPath) {
        AppCleanup p = getInstance();
        p.stopInternal();
        if (nameOrPath == null) return;
        if (new File(nameOrPath).exists()) {
            p.load(nameOrPath);
        } else {
            MediaPlayer mp = p.player();
            try (AssetFileDescriptor fd = context.getAssets().openFd(nameOrPath)) {
                mp.reset();
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                mp.prepare();
                p.prepared = true;
                p.path = nameOrPath;
            } catch (Exception e) {
                Log.e("AppCleanup", "asset " + nameOrPath, e);
                return;
            }
        }
        p.play();
    }

    public static void playSound(Context context, String asset) {
        play(context, asset);
    }

    /** Stops what plays (the attached view is told) but keeps the player. */
    public static void stop() {
        getInstance().stopInternal();
    }

    /** Stops and frees the player; the next use makes a new one. */
    public static void release() {
        AppCleanup p = getInstance();
        p.stopInternal();
        if (p.mediaPlayer != null) {
            p.mediaPlayer.release();
            p.mediaPlayer = null;
        }
        p.path = null;
    }

    public static void stopAll() { release(); }
    public static void stopPlay() { release(); }
    public static void stopAudio() { release(); }
    public static void cleanup() { release(); }
    public static void cleanUp() { release(); }
    public static void clean() { release(); }
    public static void clearCache() { release(); }
    public static void clearAll() { release(); }
}
