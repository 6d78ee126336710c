// Stand-in for ExoPlayer 2's SimpleExoPlayer (see Player.java): plays a MediaSource's Uri with
// android.media.MediaPlayer and reports state, errors, video size and the first frame to the
// listeners in ExoPlayer's terms.
package com.google.android.exoplayer2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean prepared;
    private int playbackState = STATE_IDLE;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    /** Shows the video on this surface (PlayerView calls it). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        // Unlike ExoPlayer, this adds no SurfaceHolder callback, so a surface that is created or
        // destroyed later is neither picked up nor let go.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (RuntimeException ignored) {
                // the surface may already be gone
            }
        }
    }

    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        setState(STATE_BUFFERING);
        Uri uri = toPlayableUri(mediaSource.getMediaUri());
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> onPrepared(p));
        mp.setOnCompletionListener(p -> setState(STATE_ENDED));
        mp.setOnErrorListener((p, what, extra) -> {
            // Every MediaPlayer error becomes a source error that carries only the what/extra
            // codes, whereas ExoPlayer tells renderer and unexpected failures apart.
            fail(ExoPlaybackException.createForSource(new IOException("MediaPlayer error " + what + "/" + extra)));
            return true;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            // Rotation is always given as 0 and the pixel aspect ratio as 1, whatever the stream,
            // whereas ExoPlayer reports the format's own values.
            for (VideoListener l : videoListeners) l.onVideoSizeChanged(width, height, 0, 1f);
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener l : videoListeners) l.onRenderedFirstFrame();
            }
            return false;
        });
        try {
            mp.setDataSource(context, uri);
            if (surfaceHolder != null) mp.setDisplay(surfaceHolder);
            mp.prepareAsync();
        } catch (IOException e) {
            fail(ExoPlaybackException.createForSource(e));
        } catch (RuntimeException e) {
            fail(ExoPlaybackException.createForUnexpected(e));
        }
    }

    private Uri toPlayableUri(Uri uri) {
        if (uri != null && RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(uri.getScheme())) {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + uri.getLastPathSegment());
        }
        return uri;
    }

    private void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        prepared = true;
        setState(STATE_READY);
        if (playWhenReady) mp.start();
    }

    private void fail(ExoPlaybackException error) {
        releasePlayer();
        setState(STATE_IDLE);
        for (EventListener l : listeners) l.onPlayerError(error);
    }

    private void setState(int state) {
        if (state == playbackState) return;
        playbackState = state;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        if (prepared && mediaPlayer != null) {
            if (playWhenReady) mediaPlayer.start();
            else mediaPlayer.pause();
        }
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public long getCurrentPosition() {
        if (!prepared || mediaPlayer == null) return 0;
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        // Before preparation this returns 0, where ExoPlayer returns C.TIME_UNSET for an unknown
        // duration.
        if (!prepared || mediaPlayer == null) return 0;
        try {
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void stop() {
        if (prepared && mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // already stopped
            }
        }
        prepared = false;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releasePlayer();
        listeners.clear();
        videoListeners.clear();
        surfaceHolder = null;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
