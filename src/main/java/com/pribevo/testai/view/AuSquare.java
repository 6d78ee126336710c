/*
 * A play/pause image button that drives the shared AppCleanup player for one audio file at path.
 * With no click listener set, a click asks for external-storage write permission. On grant it
 * attaches this view (or mainPlayerView) to the player with path, and the player then calls back
 * through onPlayerAction with a status code. From the done or paused state, prepareAndPlay readies
 * the file by one of four routes: a valid file, a download-and-merge of urls, LevelBinder
 * conversion of numbered parts, or a single download of url. Each successful route ends in
 * onFileReady, which loads and plays. updateState keeps the state ObservableInt in step with the
 * icon, and duration and position ObservableInts are exposed for binding.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;

import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import base.app.common.listener.ClickListener;
import common.app.mock.LevelBinder;
import app.common.util.AnalyticsTracker;
import e.p.x.AudioMerger;
import app.common.util.DimenUtil;
import e.p.x.DownloadTask;
import app.common.toast.ToastUtil;
import common.permission.request.Permission;
import common.permission.request.PermissionRequester;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuSquare extends AppCompatImageButton implements AppCleanup.PlayerActionListener {

    /**
     * Holds one of the STATE_ values below; in this class it is written only through updateState,
     * which also swaps the icon to match.
     */
    private final ObservableInt state = new ObservableInt(STATE_PAUSED);
    private static final int STATE_DONE = 0;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_WAITING = -1;
    private static final int STATE_PAUSED = 1;

    /**
     * durationState starts at this raw value, not multiplied by 1000; setPosition treats a
     * durationState still equal to durationSeconds as not yet known and refreshes it from the
     * player.
     */
    private int durationSeconds = 150000;
    private final ObservableInt durationState = new ObservableInt(durationSeconds);
    private final ObservableInt positionState = new ObservableInt();
    private Context context;
    private ClickListener onClickListener;

    private int playIcon = R.drawable.player_start;
    private int pauseIcon = R.drawable.player_stop;
    private boolean pauseEnabled;
    private int spinnerIcon = R.drawable.player_spinner;
    /**
     * Set when a pause (status -1) arrives while a file is still being fetched or converted;
     * onFileReady consumes it and skips playback once, and a download error clears it.
     */
    private boolean pendingCancel;
    private List<OnStartListener> onStartListeners = new ArrayList<>();
    private OnCompleteListener onCompleteListener;

    private AppCleanup.PlayerActionListener mainPlayerView;
    /**
     * Number of numbered parts; when it is above 0 and the "_0" sibling of path exists,
     * prepareAndPlay converts with LevelBinder instead of downloading.
     */
    private int count;


    private AppCleanup player;
    private CountDownTimer oneDurTimer;
    /**
     * downloadAndCombine builds each part path by plain concatenation of dir and the url's last
     * segment, so dir is expected to end with a separator.
     */
    private String dir;


    public void setOnStartListener(OnStartListener onStartListener) { addOnStartListener(onStartListener); }
    public void setOnStateListener(OnStartListener onStartListener) { addOnStartListener(onStartListener); }

    public void addOnStartListener(OnStartListener onStartListener) {
        this.onStartListeners.add(onStartListener);
    }

    public interface OnStartListener {
        void onStart();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * When non-null, prepareAndPlay downloads every entry and merges them into path instead of
     * using url.
     */
    private List<String> urls;
    /**
     * Playback length limit in milliseconds; above 0 it arms a CountDownTimer in playLocal that
     * pauses and reports completion.
     */
    private int oneDuration;
    /**
     * Position that playLocal seeks to on each start when pause is not enabled.
     */
    private int startOffset;
    /**
     * Set when the player sends a positive status while playing; afterwards a resume from paused
     * goes through prepareAndPlay instead of playLocal.
     */
    private boolean combined;
    private String path;

    private Subscription subscription;

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Also makes playLocal resume from the saved position instead of startOffset, and makes
     * onPlayerAction keep the position on pause.
     */
    public void enablePauseIcon() {
        pauseEnabled = true;
        this.pauseIcon = R.drawable.player_pause;
    }

    /**
     * Swaps both icons; updateState starts the pause drawable whenever it is an AnimationDrawable.
     */
    public void setFeedSkin(boolean pauseEnable) {
        this.pauseEnabled = pauseEnable;
        playIcon = R.drawable.discovery_ic_play;
        pauseIcon = R.drawable.anim_playing_feed;
    }

    /**
     * Takes seconds and stores milliseconds for binding, e.g. 90 becomes 90000.
     */
    public void setDuration(int durationSeconds) {
        this.durationSeconds = durationSeconds;
        this.durationState.set(durationSeconds * 1000);
    }


    public AuSquare(Context context) {
        super(context);
    }


    public AuSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Takes the resource id of android:src as the play icon, keeping player_start when the
        // attribute is absent.
        playIcon = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", playIcon);
        player = AppCleanup.getInstance();
    }

    /**
     * Setting urls here selects the merge route in prepareAndPlay; dir receives the parts and path
     * the merged file.
     */
    public void setCombineSource(List<String> urls, String dir, String path) {
        this.urls = urls;
        this.dir = dir;
        this.path = path;
    }

    public void setFilePath(String path, int count) {
        this.path = path;
        this.count = count;
    }

    public void setRange(int startOffset, int oneDuration) {
        this.startOffset = startOffset;
        this.oneDuration = oneDuration;
    }

    /**
     * Shows the spinner, runs processFile on an IO thread and delivers the outcome on the main
     * thread; the subscription is kept so a stop (status -2) can unsubscribe.
     */
    private void convertAndPlay(String url) {
        updateState(STATE_WAITING);
        subscription = Observable.just(url).doOnNext(s -> processFile(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onConvertFinished(s), ex -> onConvertError(ex));
    }

    private void processFile(String s) {
        try {
            LevelBinder.bind(s, count);
        } catch (Exception ex) {
            // Wraps checked failures so they reach onConvertError through the subscriber's error
            // path.
            throw rx.exceptions.Exceptions.propagate(ex);
        }
    }

    private void onConvertFinished(String s) {
        Log.e("pi", "转化完成---->" + s);
        onFileReady();
    }

    public void setRecord(String url, String path) { setSource(url, path); }
    public void setAudio(String url, String path) { setSource(url, path); }

    public void setFile(String url, String path) { setSource(url, path); }

    /** Runs r once the square is on screen (at once when it already is). */
    public void whenReady(Runnable r) {
        if (isAttachedToWindow()) r.run();
        else post(r);
    }

    public void setSource(String url, String path) {
        this.url = url;
        this.path = path;
    }

    /**
     * Downloads all urls in parallel through DownloadMapper into s; count() emits only after every
     * download has succeeded, and any failure goes to onLoadError.
     */
    private void downloadAndCombine(String s, List<String> urls) {
        updateState(STATE_WAITING);
        final List<String> paths = new ArrayList<>();
        subscription = Observable.from(urls).
                flatMap(new DownloadMapper(this, s))
                .doOnNext(st -> Log.e("combineUrl", "--call->" + st))
                .count()
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        Log.e("combineUrl", "downed->" + integer);
                        try {
                            // Part paths are rebuilt in list order, not finish order, from s plus
                            // the text after the last '/', e.g. s "/d/" and ".../x/a.mp3" give
                            // "/d/a.mp3".
                            for (String url : urls) {
                                String fileName = url.substring(url.lastIndexOf("/") + 1);
                                paths.add(s + fileName);
                            }
                            // A path ending in "wav" is merged with mergeWav, anything else with
                            // merge.
                            if (path.endsWith("wav")) {
                                AudioMerger.mergeWav(paths, path);

                            } else
                                AudioMerger.merge(context, paths, path);
                        } catch (IOException e) {
                            throw rx.exceptions.Exceptions.propagate(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(st -> onCombineComplete(st), e -> onLoadError(e));
    }

    /**
     * Resets to done, deletes any partial output at path and picks the message by whether the
     * error text mentions FileNotFoundException; unlike onConvertError it does not call the
     * complete listener.
     */
    private void onLoadError(Throwable e) {
        Log.e("pi", "加载失败---->" + e.getMessage());
        updateState(STATE_DONE);
        e.printStackTrace();
        File file = new File(path);
        if (file.exists()) {
            Log.e("pi", "转化失败---delete->" + file.delete());

        }
        if (e.getMessage() != null && e.getMessage().contains("FileNotFoundException"))
            DimenUtil.showMessage(context, "文件丢失");
        else
            DimenUtil.showMessage(context, "音频转换失败");

    }

    private void onCombineComplete(Integer st) {
        Log.e("pi", "转化完成---->" + st);
        Log.e("AuBubble", "downloadTask---completed--->" + pendingCancel);
        onFileReady();
    }


    @Override
    public void requestDownload() {
        // A tap while fetching or converting only shows a wait toast.
        if (state.get() == STATE_WAITING) {
            ToastUtil.show(context, "加载中，请稍后。");
            return;
        }

        PermissionRequester requester = PermissionRequester.INSTANCE;
        requester.request(context, new Permission[]{
                requester.create("android.permission.WRITE_EXTERNAL_STORAGE")}, grantResult -> onPermissionResult(grantResult));


    }

    private void onPermissionResult(int grantResult) {
        // Only a result of 1 attaches; any other result does nothing.
        if (grantResult == 1) {
            // mainPlayerView, when set, is attached in place of this view, together with path.
            if (mainPlayerView != null)
                player.attach(mainPlayerView, path);
            else
                player.attach(this, path);
        }

    }

    /**
     * Same cleanup as onLoadError, and it also tells the complete listener.
     */
    private void onConvertError(Throwable throwable) {
        Log.e("pi", "转化失败---->" + path);
        updateState(STATE_DONE);
        throwable.printStackTrace();
        File file = new File(path);
        if (file.exists()) {
            Log.e("pi", "转化失败---delete->" + file.delete());

        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("FileNotFoundException"))
            DimenUtil.showMessage(context, "文件丢失");
        else
            DimenUtil.showMessage(context, "音频转换失败");

        if (onCompleteListener != null)
            onCompleteListener.onComplete();
    }

    /**
     * Reads the loaded file's duration, seeks, starts the player and notifies start listeners;
     * only a positive duration overwrites durationState, so an earlier value survives a 0.
     */
    private void playLocal() {
        int du = player.getDuration();
        if (du > 0)
            durationState.set(du);

        // an implausibly long duration means the cached file is broken: fetch it again
        if (durationState.get() > 6000 * 1000 && retryCount < 2) {
            AnalyticsTracker.track(context, "player_optimize", "AuSquare-w-du-" + durationState.get() + "-" + url);
            // A successful delete re-downloads into the same path, whose success runs onFileReady
            // and this check again.
            if (new File(path).delete())
                downloadMp3(path, url);
            else {
                DimenUtil.showMessage(context, "音频加载错误");
                AnalyticsTracker.track(context, "player_optimize", "AuSquare-de-" + path);
            }
            retryCount++;
            return;
        }

        // With pause enabled it resumes at the saved position; otherwise every start goes to
        // startOffset.
        if (pauseEnabled)
            player.seekTo(positionState.get());
        else player.seekTo(startOffset);
        player.start();
        // Setting PLAYING cancels any earlier timer before the new one below is armed.
        updateState(STATE_PLAYING);

        for (OnStartListener onStartListener : onStartListeners) {
            if (onStartListener != null)
                onStartListener.onStart();
        }

        // Ticks every 500 ms do nothing; onFinish pauses only if still playing, and any later
        // updateState call cancels the timer first.
        if (oneDuration > 0)
            oneDurTimer = new CountDownTimer(oneDuration, 500) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (state.get() == STATE_PLAYING) {
                        player.pause();
                        updateState(STATE_PAUSED);
                        if (onCompleteListener != null)
                            onCompleteListener.onComplete();
                    }
                }
            }.start();
    }

    private String url;
    private DownloadTask downloadTask;
    private int retryCount;

    public void onAttach() {

    }

    /**
     * The DownloadTask writes url to path; success continues at onFileReady, while an error resets
     * state, clears pendingCancel, deletes the partial file and reports completion.
     */
    private void downloadMp3(final String path, String url) {
        downloadTask = new DownloadTask(context, path);
        downloadTask.setCallback(new DownloadTask.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String path) {
                onFileReady();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(context, "加载失败，请重试。");
                updateState(STATE_DONE);
                pendingCancel = false;
                new File(path).delete();
                notifyComplete();

            }

            @Override
            public void onProgress(int progress) {

            }
        });
        downloadTask.execute(url);

            updateState(STATE_WAITING);
    }

    public void cancelTask() {
        // cancel(true) may interrupt the running download.
        if (downloadTask != null)
            downloadTask.cancel(true);
    }

    /**
     * Status -2 stops everything (done, position 0, download and Rx work cancelled). Status -1
     * pauses, or while waiting marks pendingCancel so the finished load does not play. Statuses 1
     * and 2 reset the position to 0 and then toggle like any other status. For example, status 0
     * while paused and not combined resumes through playLocal, whereas status 1 restarts through
     * prepareAndPlay. In WAITING, statuses other than -2 and -1 do nothing.
     */
    @Override
    public void onPlayerAction(int status) {
        Log.e("auSquare--->", "act->" + status + "   state->" + state.get() + "   count->" + count + "\n" + url + "\n" + path);
        if (status == -2) {
            updateState(STATE_DONE);
            positionState.set(0);
            cancelTask();
            if (subscription != null)
                subscription.unsubscribe();
            return;
        } else if (status == -1) {
            if (state.get() == STATE_WAITING)
                pendingCancel = true;
            else
                updateState(STATE_PAUSED);
            return;
        } else if (status == 1 || status == 2)
            positionState.set(0);
        switch (state.get()) {
            case STATE_DONE:
                prepareAndPlay();
                break;
            case STATE_PAUSED:
                if (status > 0 || combined)
                    prepareAndPlay();
                else playLocal();
                break;

            case STATE_PLAYING:
                if (status > 0)
                    combined = true;
                player.pause();
                updateState(STATE_PAUSED);
                // Without pause support a pause forgets the position.
                if (!pauseEnabled)
                    positionState.set(0);
                break;
        }
    }

    private void notifyComplete() {
        if (onCompleteListener != null)
            onCompleteListener.onComplete();
    }

    /**
     * Tries in order: a valid file at path plays at once, then urls are merged, then numbered
     * parts are converted, then url is downloaded; with no url it shows a missing-file toast and
     * reports completion.
     */
    private void prepareAndPlay() {
        if (!FileDeleter.isValid(path))
            if (urls != null)
                downloadAndCombine(dir, urls);
            else {
                // The "_0" sibling is found by inserting "_0" before the extension, e.g.
                // "/a/b.mp3" gives "/a/b_0.mp3".
                String ext = path.substring(path.lastIndexOf("."));
                String replace = path.replace(ext, "_0" + ext);
                if (count > 0 && new File(replace).exists()) {
                    convertAndPlay(path);
                } else if (url != null && !"".equals(url)) {
                    // Without network it reports completion at once rather than starting a
                    // download.
                    if (!DimenUtil.isNetworkAvailable(context)) {
                        ToastUtil.show(context, "未连接网络");
                        notifyComplete();

                    } else
                        downloadMp3(path, url);
                } else {
                    ToastUtil.show(context, "文件不见了哦");
                    Log.e("auPath", "--" + path);
                    notifyComplete();

                }

            }
        else onFileReady();
    }

    /**
     * Sets done first, which cancels the timer and shows the play icon; a pending cancel is
     * consumed here so the load is skipped once.
     */
    private void onFileReady() {
        updateState(STATE_DONE);
        if (pendingCancel) {
            pendingCancel = false;
            return;
        }
        player.load(path);
        playLocal();
    }

    public void pause() {
        if (state.get() == STATE_PLAYING) {
            player.pause();
            updateState(STATE_PAUSED);
        }
    }

    /**
     * Every call cancels oneDurTimer, so only a timer armed after the latest state change can
     * fire.
     */
    private void updateState(int state) {
        this.state.set(state);
        if (oneDurTimer != null)
            oneDurTimer.cancel();
        switch (this.state.get()) {
            case STATE_DONE:
                setImageResource(playIcon);

                break;
            case STATE_WAITING:
                setImageResource(spinnerIcon);

                break;
            case STATE_PAUSED:
                setImageResource(playIcon);

                break;

            case STATE_PLAYING:
                setImageResource(pauseIcon);
                // An animated pause icon is started so it runs while audio plays.
                if (getDrawable() instanceof AnimationDrawable)
                    ((AnimationDrawable) getDrawable()).start();

                break;
        }
    }

    public boolean isPlayingOrLoading() {
        return state.get() == STATE_WAITING || state.get() == STATE_PLAYING;
    }

    public void setOnCompleteLis(OnCompleteListener onCompleteLis) {
        this.onCompleteListener = onCompleteLis;
    }

    public OnCompleteListener getOnCompleteLis() {
        return onCompleteListener;
    }

    public ObservableInt getDuration() {
        return durationState;
    }

    public int getOneDur() {
        return oneDuration;
    }

    public String getPath() {
        return path;
    }

    public ObservableInt getPosition() {
        return positionState;
    }

    /**
     * Any int is stored; values outside the four states change no icon.
     */
    public void setState(int state) {
        updateState(state);
    }

    @Override
    public ObservableInt getState() {
        return state;
    }

    public void setOnClickLis(ClickListener onClickLis) {
        this.onClickListener = onClickLis;
    }

    /**
     * Resets to the start and notifies completion; the state is left DONE, so the next tap goes
     * through prepareAndPlay.
     */
    @Override
    public void onFinish() {
        updateState(STATE_DONE);
        positionState.set(0);
        if (onCompleteListener != null)
            onCompleteListener.onComplete();
    }

    @Override
    public boolean performClick() {
        // A set click listener replaces the permission-and-attach path; super still runs for the
        // view's normal click handling.
        if (onClickListener != null)
            onClickListener.onClick(this);
        else {
            requestDownload();
        }
        return super.performClick();
    }

    @Override
    public void setPosition(int pos) {
        positionState.set(pos);
        // The duration is refreshed from the player while unknown, that is 0 or below or still the
        // initial raw value.
        if (durationState.get() <= 0 || durationState.get()==durationSeconds)
            durationState.set(player.getDuration());
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMainPlayerView(AppCleanup.PlayerActionListener mainPlayerView) {
        this.mainPlayerView = mainPlayerView;
    }

    /** Stops what plays and shows the play icon again; the source stays. */
    public void reset() {
        // The player is paused here because status -2 itself never calls pause; that status also
        // cancels any download and Rx work.
        if (state.get() == STATE_PLAYING) player.pause();
        onPlayerAction(-2);
    }


}
