package core.app.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.pribevo.testing.R;

import core.app.player.PlaybackListener;

/**
 * The community feed's one audio player: plays a feed's recording from its URL, reports start,
 * position and end to the row that started it, and swaps that row's play/stop icon. detach() lets
 * the recording keep playing while the feed's own screen takes the player over.
 */
public final class AppSessionUtil {
    private static final AppSessionUtil INSTANCE = new AppSessionUtil();

    /** The player now in use (null when none). */
    public MediaPlayer player;
    private PlaybackListener listener;
    private ImageView playIcon;
    private boolean playIconHasPicture;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            MediaPlayer p = player;
            if (p == null || listener == null) return;
            try {
                if (p.isPlaying()) listener.onProgress(p.getCurrentPosition());
            } catch (IllegalStateException ignored) {
                return;
            }
            handler.postDelayed(this, 200);
        }
    };

    private AppSessionUtil() {
    }

    public static AppSessionUtil getInstance() {
        return INSTANCE;
    }

    /** Stops what plays and plays the url (prepared in the background); the listener hears it. */
    public static void play(Context context, String url, PlaybackListener listener) {
        stop();
        AppSessionUtil s = INSTANCE;
        MediaPlayer p = new MediaPlayer();
        s.player = p;
        s.listener = listener;
        p.setOnPreparedListener(mp -> {
            mp.start();
            if (s.listener != null) s.listener.onStart();
            s.handler.post(s.ticker);
        });
        p.setOnCompletionListener(mp -> {
            s.handler.removeCallbacks(s.ticker);
            if (s.listener != null) s.listener.onCompletion(mp);
        });
        p.setOnErrorListener((mp, what, extra) -> {
            Log.e("AppSessionUtil", "play error " + what + "/" + extra + " " + url);
            stop();
            return true;
        });
        try {
            p.setDataSource(url);
            p.prepareAsync();
        } catch (Exception e) {
            Log.e("AppSessionUtil", "play " + url, e);
            stop();
        }
    }

    public static boolean isPlaying() {
        MediaPlayer p = INSTANCE.player;
        try {
            return p != null && p.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** A player exists (playing or preparing). */
    public static boolean isRunning() {
        return INSTANCE.player != null;
    }

    /** Stops and frees the player; the row's icon goes back to play. */
    public static void stop() {
        AppSessionUtil s = INSTANCE;
        s.handler.removeCallbacks(s.ticker);
        MediaPlayer p = s.player;
        s.player = null;
        s.listener = null;
        if (p != null) {
            try {
                p.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            p.release();
        }
        if (s.playIcon != null) resetPlayIcon(s.playIcon, s.playIconHasPicture);
        s.playIcon = null;
    }

    public static void stopPlaying() { stop(); }

    /** Keeps the recording playing but stops reporting to the row (another screen takes it over). */
    public static void detach() {
        AppSessionUtil s = INSTANCE;
        s.handler.removeCallbacks(s.ticker);
        s.listener = null;
        s.playIcon = null;
        s.player = null;
    }

    /** The row's icon that shows stop while its audio plays. */
    public static void bindPlayIcon(ImageView icon, boolean hasPicture) {
        INSTANCE.playIcon = icon;
        INSTANCE.playIconHasPicture = hasPicture;
    }

    /** Shows play again on the row's icon (white over a picture, else blue). */
    public static void resetPlayIcon(ImageView icon, boolean hasPicture) {
        if (icon == null) return;
        icon.clearAnimation();
        icon.setImageResource(hasPicture ? R.drawable.icn_play_white : R.drawable.icn_play_blue);
    }
}
