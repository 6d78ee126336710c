package com.pribevo.testai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.List;

/**
 * An audio bar: a play/pause button with a progress track. It plays one recording (a local file
 * when it exists, otherwise the URL) or a list of word recordings one after another, shows the
 * position while playing, and reports clicks and playback states to its listeners. It can also
 * mirror the progress of a square player (AuSquare) ({@link #bind}); while locked ({@link #setAb_lock})
 * it does not start playback.
 */
public class AuBar extends View implements View.OnClickListener {
    /** Playback states passed to {@link OnPlayStateListener}. */
    public static final int STATE_IDLE = 0, STATE_PLAYING = 1, STATE_PAUSED = 2, STATE_COMPLETE = 3, STATE_ERROR = -1;

    /** Click on a bar registered under an id (several bars can share one listener). */
    public interface OnTabClickListener {
        void onClick(int id);
    }

    /** Playback state changes; implement either method. */
    public interface OnPlayStateListener {
        default void onPlayStateChanged(int state, String errorMessage) {
            onPlayState(state, errorMessage);
        }

        default void onPlayState(int state, String message) {
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path triangle = new Path();

    private String url;
    private String path;
    private int partCount = 1;
    private final List<String> playlist = new ArrayList<>();
    private int playlistIndex;
    private MediaPlayer player;
    private boolean prepared;
    /** The online copy is being prepared off the UI thread; a start or seek asked meanwhile waits for it. */
    private boolean preparing, startWhenPrepared;
    private int seekWhenPrepared;
    private int durationMs;
    private int state = STATE_IDLE;
    private final ObservableInt observableState = new ObservableInt(STATE_IDLE);
    /** The bars that have played (stopOthers pauses them). */
    private static final Set<AuBar> played = Collections.newSetFromMap(new WeakHashMap<>());
    private android.graphics.drawable.Drawable portrait;
    private boolean manualPlay;
    private boolean locked;
    private OnTabClickListener tabListener;
    private int tabId;
    private OnPlayStateListener stateListener;
    private ObservableInt boundPosition, boundDuration;
    private final Observable.OnPropertyChangedCallback redraw = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            postInvalidate();
        }
    };
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (state == STATE_PLAYING) postDelayed(this, 200);
        }
    };

    public AuBar(Context context) {
        this(context, null);
    }

    public AuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E3EDFC"));
        progressPaint.setColor(Color.parseColor("#2F80ED"));
        iconPaint.setColor(Color.parseColor("#2F80ED"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * dp);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        setOnClickListener(this);
    }

    /** Sets a newly inflated bar up: nothing loaded, idle, a click plays or pauses. */
    public void initView() {
        setAudio(null, null);
        setOnClickListener(this);
        setState(STATE_IDLE, null);
    }

    public void initBar() { initView(); }

    // ---- sources ----

    /** One recording: the local file at {@code path} when it exists, else {@code url}. */
    public void setAudio(String url, String path) {
        release();
        this.url = url;
        this.path = path;
        playlist.clear();
        invalidate();
    }

    public void setAudioSource(String url, String path) {
        setAudio(url, path);
    }

    public void setUrlAndPath(String url, String path) {
        setAudio(url, path);
    }

    public void load(String url, String path) { setSource(url, path); }

    public void setSource(String url, String path) {
        setAudio(url, path);
    }

    /** A recording saved at {@code path} made of {@code count} parts (0 = nothing recorded yet). */
    public void setAuPath(String path, int count) {
        setAudio(null, path);
        this.partCount = count;
        setAlpha(count > 0 ? 1f : 0.4f);
    }

    /** The online copy of the recording, played when the local file is missing. */
    public void setUrl(String url) {
        this.url = url;
        invalidate();
    }

    public void setRemoteMedia(String url, String path) {
        setAudio(url, path);
    }

    public void setLocalMedia(String path, int count) {
        setAuPath(path, count);
    }

    /** The single recording saved at path. */
    public void setPath(String path) {
        setAuPath(path, 1);
    }

    /** A teacher's spoken comment: as {@link #setAudio}. */
    public void setCommentAudio(String url, String path) {
        setAudio(url, path);
    }

    /** The teacher's portrait drawn at the bar's end: an avatar index, as {@link #setPortrait}. */
    public void setTeacherPortrait(String portrait) {
        try {
            setPortrait(Integer.parseInt(portrait));
        } catch (NumberFormatException e) {
            this.portrait = null;
        }
        invalidate();
    }

    /** The portrait (an avatar index, see AvatarLoader) drawn at the bar's end, e.g. the teacher's. */
    public void setPortrait(int portraitIndex) {
        int res = app.common.util.AvatarLoader.getAvatarIdByIndex(portraitIndex);
        portrait = res != 0 ? androidx.core.content.ContextCompat.getDrawable(getContext(), res) : null;
        invalidate();
    }

    /** Shown length in seconds until the player knows the real one. */
    public void setDuration(int seconds) {
        this.durationMs = seconds * 1000;
        invalidate();
    }

    /** Prepares the current source so the next {@link #play()} starts at once (the online copy: once it is loaded). */
    public void prepare() {
        ensurePlayer();
    }

    /** Sets the list up as {@link #setAudios} does and prepares it. */
    public void prepare(List<String> words, String recordDir, String audioPath) {
        setAudios(words, recordDir, audioPath);
        ensurePlayer();
    }

    /**
     * Plays the word recordings {@code recordDir/<word>.mp3} one after another, or the single file
     * {@code audioPath} when it exists (a recording of the whole list).
     */
    public void setAudios(List<String> words, String recordDir, String audioPath) {
        release();
        playlist.clear();
        url = null;
        path = audioPath;
        if (audioPath == null || !new File(audioPath).exists()) {
            if (words != null) {
                for (String w : words) {
                    String p = recordDir + w + ".mp3";
                    if (new File(p).exists()) playlist.add(p);
                }
            }
        }
        playlistIndex = 0;
        invalidate();
    }

    /** The recording made of parts: the joined file {@code path} when it exists, else the part files one after another. */
    public void setPaths(List<String> parts, String path) {
        release();
        playlist.clear();
        url = null;
        this.path = path;
        if (path == null || !new File(path).exists()) {
            for (String p : parts) if (new File(p).exists()) playlist.add(p);
        }
        playlistIndex = 0;
        invalidate();
    }

    private String currentSource() {
        if (!playlist.isEmpty()) return playlist.get(Math.min(playlistIndex, playlist.size() - 1));
        if (!TextUtils.isEmpty(path) && new File(path).exists()) return path;
        if (!TextUtils.isEmpty(url)) return url;
        return null;
    }

    private boolean ensurePlayer() {
        if (player != null && prepared) return true;
        if (player != null && preparing) return false;
        String src = currentSource();
        if (src == null) return false;
        try {
            if (player == null) player = new MediaPlayer();
            player.reset();
            player.setDataSource(app.main.core.util.HttpClientFactory.url(src));
            player.setOnCompletionListener(mp -> onComplete());
            player.setOnErrorListener((mp, what, extra) -> {
                setState(STATE_ERROR, "play error " + what);
                release();
                return true;
            });
            if (src.equals(url)) {   // the online copy loads off the UI thread; a local file is prepared at once
                player.setOnPreparedListener(mp -> {
                    if (player != mp) return;
                    preparing = false;
                    prepared = true;
                    int d = mp.getDuration();
                    if (d > 0) durationMs = d;
                    if (seekWhenPrepared > 0) mp.seekTo(seekWhenPrepared);
                    if (startWhenPrepared) start(manualPlay);
                });
                startWhenPrepared = false;
                seekWhenPrepared = 0;
                player.prepareAsync();
                preparing = true;
                return false;
            }
            player.prepare();
            prepared = true;
            int d = player.getDuration();
            if (d > 0) durationMs = d;
            return true;
        } catch (Exception e) {
            prepared = false;
            setState(STATE_ERROR, e.getMessage());
            return false;
        }
    }

    // ---- playback ----

    /** Starts (or resumes) playback as the app's own action. */
    public void play() {
        start(false);
    }

    /** Starts playback as the user's action (see {@link #isManualPlay()}). */
    public void togglePlay() {
        if (state == STATE_PLAYING) pause();
        else start(true);
    }

    private void start(boolean byUser) {
        if (locked) return;
        manualPlay = byUser;
        if (!ensurePlayer()) {
            startWhenPrepared = preparing;
            return;
        }
        played.add(this);
        player.start();
        setState(STATE_PLAYING, null);
        post(ticker);
    }

    public void pause() {
        startWhenPrepared = false;
        if (player != null && prepared && state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED, null);
        }
    }

    /** Back to the start, ready to play (as reset). */
    public void init() {
        reset();
    }

    /** Goes to a position (ms) of the current recording; playback goes on from there. */
    public void setPosition(int ms) {
        if (ensurePlayer()) player.seekTo(Math.max(0, ms));
        else seekWhenPrepared = Math.max(0, ms);
    }

    /** Stops and goes back to the start. */
    public void stop() {
        reset();
    }

    /** Pauses every other bar that is playing. */
    public void stopOthers() {
        for (AuBar bar : new ArrayList<>(played)) {
            if (bar != this) bar.pause();
        }
    }

    /** The play state (STATE_IDLE, STATE_PLAYING, ...) as an observable. */
    public ObservableInt getState() {
        return observableState;
    }

    /** Stops and goes back to the start (of the list). */
    public void reset() {
        startWhenPrepared = false;
        if (player != null && prepared) {
            if (player.isPlaying()) player.pause();
            player.seekTo(0);
        }
        if (playlistIndex != 0) {
            playlistIndex = 0;
            release();
        }
        setState(STATE_IDLE, null);
    }

    private void onComplete() {
        if (!playlist.isEmpty() && playlistIndex + 1 < playlist.size()) {
            playlistIndex++;
            prepared = false;
            if (ensurePlayer()) {
                player.start();
                return;
            }
        }
        if (!playlist.isEmpty()) {
            playlistIndex = 0;
            prepared = false;
        }
        setState(STATE_COMPLETE, null);
    }

    public void release() {
        removeCallbacks(ticker);
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
        }
        player = null;
        prepared = false;
        preparing = false;
        if (state == STATE_PLAYING) setState(STATE_IDLE, null);
    }

    /** Position in milliseconds. */
    public int getPosition() {
        if (boundPosition != null) return boundPosition.get();
        try {
            return player != null && prepared ? player.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** Whether the current playback was started by the user (a click) rather than by the app. */
    public boolean isManualPlay() {
        return manualPlay;
    }

    public boolean isClickPlay() {
        return manualPlay;
    }

    /** While locked (for example during recording) the bar does not play. */
    public void setAb_lock(boolean lock) {
        this.locked = lock;
        if (lock) pause();
        setAlpha(lock ? 0.5f : 1f);
    }

    private void setState(int newState, String message) {
        state = newState;
        observableState.set(newState);
        if (newState != STATE_PLAYING) removeCallbacks(ticker);
        invalidate();
        if (stateListener != null) stateListener.onPlayStateChanged(newState, message);
    }

    // ---- listeners ----

    public void setOnTabClickListener(OnTabClickListener listener, int id) {
        this.tabListener = listener;
        this.tabId = id;
    }

    public void setOnPlayListener(OnTabClickListener listener, int id) {
        setOnTabClickListener(listener, id);
    }

    public void setOnBarClickListener(OnTabClickListener listener, int id) {
        setOnTabClickListener(listener, id);
    }

    /** A click hands the bar to the listener (which plays it, or not) instead of toggling it. */
    public void setOnClickLis(base.app.common.listener.ClickListener listener) {
        setOnTabClickListener(id -> listener.onClick(this::play), 0);
    }

    public void setOnPlayStateLis(OnPlayStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (tabListener != null) tabListener.onClick(tabId);
        else togglePlay();
    }

    /** Shows the progress of a square player (its position and duration in milliseconds). */
    public void bind(View square, ObservableInt position, ObservableInt duration) {
        if (boundPosition != null) boundPosition.removeOnPropertyChangedCallback(redraw);
        if (boundDuration != null) boundDuration.removeOnPropertyChangedCallback(redraw);
        boundPosition = position;
        boundDuration = duration;
        if (position != null) position.addOnPropertyChangedCallback(redraw);
        if (duration != null) duration.addOnPropertyChangedCallback(redraw);
        invalidate();
    }

    public void bindSquare(View square, ObservableInt position, ObservableInt duration) {
        bind(square, position, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    // ---- drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        int dur = boundDuration != null ? boundDuration.get() : durationMs;
        int pos = getPosition();
        if (dur > 0 && pos > 0) {
            rect.set(0, 0, Math.min(w, h + (w - h) * pos / (float) dur), h);
            progressPaint.setAlpha(90);
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
        float cx = r, cy = r, s = h * 0.22f;
        if (state == STATE_PLAYING) {
            canvas.drawRect(cx - s, cy - s, cx - s / 3f, cy + s, iconPaint);
            canvas.drawRect(cx + s / 3f, cy - s, cx + s, cy + s, iconPaint);
        } else {
            triangle.reset();
            triangle.moveTo(cx - s * 0.7f, cy - s);
            triangle.lineTo(cx + s, cy);
            triangle.lineTo(cx - s * 0.7f, cy + s);
            triangle.close();
            canvas.drawPath(triangle, iconPaint);
        }
        if (portrait != null) {
            portrait.setBounds((int) (w - h), 0, (int) w, (int) h);
            portrait.draw(canvas);
        }
        if (dur > 0) {
            int sec = (dur - Math.min(pos, dur)) / 1000;
            canvas.drawText(String.format("%d:%02d", sec / 60, sec % 60), w - r, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
