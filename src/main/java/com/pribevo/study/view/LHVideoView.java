/*
 * Wraps the shared VideoPlayerManager in a data-bound layout that plays one course video. setUrl
 * stores the address and calls startPlay, which checks the network and first-study gates. It then
 * mirrors, signs and proxies the URL on an io thread and prepares the player on the main thread.
 * registerPlayerCallback attaches this view to the manager and copies its events into observable
 * fields the layout reads, mainly playerState, and into the optional PlayEventListener. Proxy
 * errors reach onPlayError, which may delete cached files and retry until errorCount reaches
 * maxErrorCount.
 */
package com.pribevo.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewVideoLhBinding;

import app.common.toast.ToastUtil;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.LocalFileServer;
import common.remote.config.switches.FeatureSwitch;
import e.p.s.y4.ApiClient;
import shared.core.util.AppSettings;
import app.common.util.DimenUtil;
import shared.core.util.MemoryUtil;
import shared.core.util.NetworkUtil;
import shared.core.util.SignUtil;
import shared.core.util.player.ClickListener;
import shared.core.util.player.VideoPlayerManager;
import shared.core.util.player.callback.PlayEventListener;
import shared.core.util.player.callback.PlayerCallback;
import shared.core.study.data.cache.CachePaths;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LHVideoView extends ConstraintLayout {

    private String title;
    /**
     * url is the address that gets mirrored and signed; originalUrl keeps the same value and is
     * passed to setDataSource next to the prepared address.
     */
    private String url;//原始url
    private String originalUrl;
    private ViewVideoLhBinding binding;
    private Context context;
    private ObservableBoolean fullScreen = new ObservableBoolean();
    private ObservableBoolean showBar = new ObservableBoolean();
    /**
     * Set to -1 when startPlay is blocked, 0 on reload or continue, 1 while a start is under way,
     * 2 on error, 3 when prepared or resumed, 4 when paused and 5 on completion.
     */
    private ObservableInt playerState = new ObservableInt();
    private ObservableBoolean paused = new ObservableBoolean();
    /**
     * Holds the player position saved in onPausePlayback; it is divided by 1000 before the seek
     * and reset to 0 after resume or completion.
     */
    private int resumePosition = 0;
    private PlayEventListener playListener;
    private ObservableInt imgId = new ObservableInt();
    private ObservableInt studyNum = new ObservableInt();
    private ObservableField<String> imgUrl = new ObservableField<>("");
    private ObservableField<String> nextName = new ObservableField<>();
    /**
     * Once true, later starts sign with the server time from getTimeLong instead of the device
     * clock.
     */
    private boolean hadError;
    private boolean prepareFailed;
    /**
     * prepareAllowed lets startPlay run off Wi-Fi; it is only set by onContinueClick.
     */
    private boolean prepareAllowed, localPlayback;
    private boolean firstStudy;
    private CacheListener cacheListener;
    private LocalFileServer localProxy;

    /**
     * Counts proxy errors seen while a network is connected; it is never reset here.
     */
    public int errorCount;
    public int maxErrorCount = 3;
    public LHVideoView(Context context) {
        super(context);
        this.context = context;
        initBinding();
    }

    public LHVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    public boolean isFullScreen() {
        return fullScreen.get();
    }

    public boolean isPlaying() {
        return VideoPlayerManager.getInstance().isPlaying();
    }

    /**
     * Removes the listener registered in resolveProxyUrl, so the shared proxy server no longer
     * holds this view.
     */
    public void onDetach() {
        if (cacheListener != null) {
            MyApplication.getImageLoader(context).unregisterCacheListener(cacheListener);
            cacheListener = null;
        }
    }

    private void initBinding() {
        // Each observable is handed to the binding once here, so later set calls update the layout
        // directly.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_lh, this, true);
        binding.setShowNext(fullScreen);
        binding.setLoading(showBar);
        binding.setProgress(playerState);
        binding.setListener(new ActionHandler());
        binding.setDuration(imgId);
        binding.setErrorText(imgUrl);
        binding.setState(studyNum);
        binding.setLoadText(nextName);
        registerPlayerCallback();
    }

    public void onResumePlayback() {
        // Does nothing unless onPausePlayback ran first.
        if (paused.get()) {
            Log.e("lhVedio", "-onResume_lh->");
            // Another view may have claimed the shared manager while this one was paused, so the
            // view and callback are attached again before seeking.
            registerPlayerCallback();
            // The stored position is divided by 1000 with integer division, so 83500 seeks to 83.
            VideoPlayerManager.getInstance().seekTo(resumePosition / 1000);
            VideoPlayerManager.getInstance().resume();
            paused.set(false);
            resumePosition = 0;
            playerState.set(3);
        }
    }

    public void onPausePlayback() {
        paused.set(true);
        playerState.set(4);
        VideoPlayerManager.getInstance().pause();
        // The position is read after pause, so a resume returns to the exact stop point.
        resumePosition = VideoPlayerManager.getInstance().getCurrentPosition();
        Log.e("lhVediohehe", "-Pause---->");
    }

    private void onPlayError(final String mainUrl, Throwable e) {
        Log.e("setErrorListener", "--" + DimenUtil.isNetworkConnected(context) + "\n" + e.getMessage());
        // Without a network the proxy is only shut down: no files are deleted, no retry happens
        // and errorCount is not increased.
        if (!DimenUtil.isNetworkConnected(context)) {
            HttpProxyCacheServer proxyServer = MyApplication.getImageLoader(context);
            proxyServer.shutdown();
        } else {
            // Matches on the exception's class name, so any class whose lowercased name contains
            // "timeout" sets the flag.
            if (e.getClass().getName().toLowerCase().contains("timeout")) {
                AppSettings.getInstance().setVideoTimedOut(true);
            }
            if (FeatureSwitch.isOn("switch_video_cache_err_shutdown")) {
                HttpProxyCacheServer proxyServer = MyApplication.getImageLoader(context);
                proxyServer.shutdown();
                // Drop the cached file and its partial downloads, then retry
                ClickListener fileNameGenerator = new ClickListener();
                // Derives the cache file name from the unsigned url captured when the proxy was
                // set up, then removes that file and its .download and .download_test siblings.
                String generatedFileName = fileNameGenerator.generate(mainUrl);
                String filePathName = CachePaths.storage.getVideoDir() + generatedFileName;
                File file = new File(filePathName);
                if (file.exists()) {
                    file.delete();
                }
                File downloadingFile = new File(filePathName + ".download");
                if (downloadingFile.exists()) {
                    downloadingFile.delete();
                }
                File downloadingFileTest = new File(filePathName + ".download_test");
                if (downloadingFileTest.exists()) {
                    downloadingFileTest.delete();
                }
                // The retry uses the count before this error is added: with maxErrorCount 3,
                // errors at counts 0, 1 and 2 retry, and the fourth finds 3, skips the retry and
                // sets hadError.
                if (errorCount < maxErrorCount) {
                    startPlay();
                }
            }
            // This runs whether or not the feature switch is on, so with the switch off errors are
            // only counted.
            if (errorCount >= maxErrorCount) {
                Log.e("setErrorListener", "----errorCount--" + errorCount);
                hadError = true;
            }
            errorCount++;
        }
    }

    private void startPlay() {
        // Off Wi-Fi the video stays blocked until onContinueClick sets prepareAllowed.
        if (!prepareAllowed && !NetworkUtil.isWifi(context)) {
            playerState.set(-1);
            return;
        }
        // The firstStudy gate is checked after the network gate and is only cleared by
        // onContinueClick or setFirstStudy(false).
        if (firstStudy) {
            playerState.set(-1);
            return;
        }
        playerState.set(1);
        // The mapping runs on an io thread because getTimeLong makes a blocking request and
        // resolveProxyUrl may start a local server. The result is used on the main thread to
        // prepare the player.
        Observable.just(1).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer result) {
                String mainUrl = applyOssMirror(url);
                long timestamp = hadError ? getTimeLong() : System.currentTimeMillis();
                String signedUrl = signUrl(mainUrl, timestamp);
                Log.e("urlAuth", "-yj-->" + signedUrl);
                return resolveProxyUrl(signedUrl);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String newUrl) {
                VideoPlayerManager.getInstance().setDataSource(newUrl, originalUrl).prepare();
                Log.e("lhVedio", "-prepare->" + newUrl);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                Log.e("VideoPlayManager", "-->" + throwable.getMessage());
                // A failure in signing or proxying marks the error, so the next attempt uses
                // server time.
                hadError = true;
            }
        });
    }

    private long getTimeLong() {
        long timeLong;
        try {
            // execute() blocks, so this must stay off the main thread. Any failure, including a
            // body that does not parse as a number, falls back to the device clock.
            String serverTime = ApiClient.getInstance().getServerTime().execute().body();
            timeLong = Long.parseLong(serverTime);
        } catch (Exception e) {
            e.printStackTrace();
            timeLong = System.currentTimeMillis();
        }
        return timeLong;
    }

    // Appends a time-limited auth_key built from the url path and timestamp
    private String signUrl(String baseUrl, long timestamp) {
        String pathSegment = baseUrl.substring(baseUrl.indexOf("/", 9));
        // The timestamp is reduced to whole seconds, so 1234567 becomes 1234 in both the signed
        // string and the appended auth_key.
        String stringToSign = pathSegment + "-" + timestamp / 1000 + "-0-0-YOUR_CDN_AUTH_KEY";
        try {
            String digest = SignUtil.sign(stringToSign);
            // Appends with "?", so baseUrl is expected to carry no query of its own. If signing
            // throws, the unsigned url is played.
            return baseUrl + "?auth_key=" + timestamp / 1000 + "-0-0-" + digest;
        } catch (Exception e) {
            e.printStackTrace();
            return baseUrl;
        }
    }

    private String resolveProxyUrl(String rawUrl) {
        // Skip the caching proxy when less than 150 MB is available
        if (MemoryUtil.getAvailableBytes(context) / 1024 / 1024 < 150) {
            return rawUrl;
        }
        HttpProxyCacheServer proxyServer = MyApplication.getImageLoader(context);
        // Captures the field now, so a later setUrl does not change which cache file a pending
        // error deletes.
        String currentUrl = url;
        proxyServer.setErrorListener(e -> onPlayError(currentUrl, e));
        String resolvedUrl = proxyServer.getProxyUrl(rawUrl);
        Log.e("proxyUrl", "--originUrl->" + rawUrl + "\n-proxy->" + resolvedUrl);
        // A file URL from the proxy is served through a LocalFileServer rooted at the first path
        // segment of the generated name under the video directory.
        if (resolvedUrl.startsWith("file")) {
            ClickListener fileNameGenerator = new ClickListener();
            String fileName = fileNameGenerator.generate(resolvedUrl);
            String dirName = fileName.substring(0, fileName.indexOf("/"));
            String cachePathName = CachePaths.storage.getVideoDir() + dirName;
            Log.e("proxyUrl", "--path->" + cachePathName);
            if (localProxy != null) {
                // The previous local server is stopped before it is replaced, so only one runs per
                // view.
                localProxy.stop();
            }
            localProxy = new LocalFileServer(new File(cachePathName).getPath());
            localProxy.setSourceUrl(rawUrl);
            localProxy.start();
            resolvedUrl = localProxy.getLocalUrl();
            localPlayback = true;
            binding.videoView.setVisibility(VISIBLE);
            Log.e("proxyUrl", "--streamProxy->" + resolvedUrl);
        } else {
            localPlayback = false;
            // The old listener is removed first, so the shared server holds at most one listener
            // from this view.
            if (cacheListener != null) {
                proxyServer.unregisterCacheListener(cacheListener);
            }
            cacheListener = new CacheListener() {
                @Override
                public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
                    Log.e("proxyUrl", "cache--over--path--->" + cacheFile.getAbsolutePath() + "--percent--" + percentsAvailable);
                }
            };
            proxyServer.registerCacheListener(cacheListener, rawUrl);
        }
        return resolvedUrl;
    }

    private void registerPlayerCallback() {
        // Returns early when this view already owns the manager, so repeated calls do not replace
        // the callback.
        if (VideoPlayerManager.getInstance().getVideoView() == binding.videoView) {
            return;
        }
        VideoPlayerManager.getInstance().setVideoView(binding.videoView);
        VideoPlayerManager.getInstance().setPlayerCallback(new PlayerCallback() {
            @Override
            public void onPrepared() {
                playerState.set(3);
                if (playListener != null) {
                    playListener.start();
                }
                paused.set(false);
            }

            @Override
            public void onProgress(int position, int duration) {
                if (playListener != null) {
                    playListener.onProgress(position, duration);
                }
            }

            @Override
            public void onFullScreenChange(boolean fullScreen) {
                LHVideoView.this.fullScreen.set(fullScreen);
                // Redraws the video surface after the size change.
                binding.videoView.invalidate();
                if (playListener != null) {
                    playListener.onFullScreenChange(fullScreen);
                }
            }

            @Override
            public void onBufferingStart() {
            }

            @Override
            public void onBufferingEnd() {
            }

            @Override
            public void onCompletion() {
                if (playListener != null) {
                    playListener.stop();
                }
                // Clears the saved position, so a later resume does not seek back into the
                // finished video.
                resumePosition = 0;
                paused.set(false);
                playerState.set(5);

            }

            @Override
            public void onAutoNext() {
                if (playListener != null) {
                    playListener.onNext();
                }
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onError() {
                playerState.set(2);
                hadError = true;
            }

            @Override
            public void onNextClick() {
                if (playListener != null) {
                    playListener.onNext();
                }
            }

            @Override
            public void onPlayBtnClick() {
                // The value is the manager's paused state read after the click: paused sets 4,
                // otherwise 3, and the same value goes to the listener.
                boolean playing = VideoPlayerManager.getInstance().isPaused();
                if (playing) {
                    playerState.set(4);
                } else {
                    playerState.set(3);
                }
                if (playListener != null) {
                    playListener.onPlayStateChange(playing);
                }
            }

            @Override
            public void onToggleBar(boolean show) {
                showBar.set(show);
            }
        });
    }

    public void showLoadingTip() {
        // Shows the toast only while playerState is 1, the value startPlay sets before preparing.
        if (playerState.get() == 1) {
            ToastUtil.show(context, "加载中，请稍后");
        }
    }

    public void releasePlayer() {
        VideoPlayerManager.getInstance().release();
    }

    public void setFirstStudy(boolean firstStudy) {
        this.firstStudy = firstStudy;
    }

    public void setImgIdOb(int id){
        imgId.set(id);
    }

    public void setImgUrl(String url) {
        imgUrl.set(url);
    }

    public void setNextName(String text){
        nextName.set(text);
    }

    public void setPlayEventListener(PlayEventListener listener) {
        playListener = listener;
    }

    public void setStudyNum(int num){
        studyNum.set(num);
    }

    public void setTitle(String title) {
        this.title = title;
        binding.setTitle(this.title);
    }

    /**
     * Setting a url starts playback at once, subject to the gates in startPlay.
     */
    public void setUrl(String url) {
        this.originalUrl = url;
        this.url = url;
        startPlay();
    }

    public void pausePlayback() {
        // Only asks the manager to leave full screen; playback state is unchanged.
        VideoPlayerManager.getInstance().exitFullScreen();
    }

    public void stopPlayback() {
        VideoPlayerManager.getInstance().stop();
    }

    /** The names the older course screen uses. */
    public void exitFullScreen() { pausePlayback(); }
    public void pausePlay() { onPausePlayback(); }
    public void releasePlay() { releasePlayer(); }
    public void resumePlay() { onResumePlayback(); }
    /**
     * Same as resumePlay: it has an effect only after a pause through onPausePlayback.
     */
    public void onHostResume() { onResumePlayback(); }

    /**
     * Bound as the layout's listener in initBinding, so these methods are the targets of the
     * layout's click bindings.
     */
    public class ActionHandler {

        public void onBackClick() {
            // Outside full screen the back click is ignored here.
            if (fullScreen.get()) {
                pausePlayback();
            }
        }

        public void onPlayClick() {
            // Resumes without seeking or re-attaching the callback, unlike onResumePlayback.
            playerState.set(3);
            VideoPlayerManager.getInstance().resume();
        }

        public void onNextClick() {
            if (playListener != null) {
                playListener.onNext();
            }
        }

        /**
         * Retries without resetting playerState, whereas onReloadClick sets it to 0 first.
         */
        public void onRetryClick() {
            startPlay();
        }

        public void onReloadClick() {
            playerState.set(0);
            startPlay();
        }

        public void onContinueClick() {
            // Lifts both gates in startPlay, so playback can start off Wi-Fi and on a first study.
            prepareAllowed = true;
            firstStudy = false;
            playerState.set(0);
            startPlay();
        }
    }

    public String applyOssMirror(String mainUrl) {
        if (AppSettings.getInstance().useVideoMirror()) {
            return mainUrl.replace("http://video.example/", "http://video-mirror.example/");
        }
        return mainUrl;
    }

    public String fileNameOf(String mp4Url) {
        if (mp4Url != null) {
            int firstIndexOfTag = mp4Url.lastIndexOf("?");
            if (firstIndexOfTag > 0) {
                return mp4Url.substring(0, firstIndexOfTag).substring(mp4Url.substring(0, firstIndexOfTag).lastIndexOf("/") + 1);
            } else {
                return mp4Url.substring(mp4Url.lastIndexOf("/") + 1);
            }
        }
        return "";

    }

}
