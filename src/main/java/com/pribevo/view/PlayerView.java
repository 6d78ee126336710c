/*
 * Audio player row with a play button, a seek bar and a remaining-time label, whose source is a
 * local file. That file may first need to be downloaded from a URL or merged from segment files.
 * togglePlay chooses between download, merge and play/pause, guarded by the shared downloading and
 * composing flags. setMp3Path loads an existing file into the AudioPlayer, takes its duration as
 * maxDuration, and attaches a SeekBarListener that maps bar position onto that duration. A source
 * is set with setSource, setSegments or setUrlOnly before togglePlay, and release stops playback
 * and drops any pending download or merge.
 */
package com.pribevo.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;

import app.common.toast.ToastUtil;

import e.p.x.AudioMerger;
import e.p.x.AudioPlayer;
import app.common.util.DimenUtil;
import e.p.x.DownloadTask;
import app.common.util.FileUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * 这个播放器可实现播放控制，进度条拖动，下载控制，合成控制
 */
public class PlayerView extends LinearLayout implements MediaPlayer.OnCompletionListener {
    /**
     * Milliseconds; this default applies until a loaded file's duration replaces it, and it
     * converts seek ratios into positions.
     */
    private int maxDuration = 150000;
    /**
     * Last seek-bar fraction between 0 and 1. It is reapplied when playback starts from idle and
     * reset to 0 on completion.
     */
    private float progressRatio = 0;
    private AudioPlayer mediaController;
    private Context context;
    private SeekBar seekBar;
    private ImageView playButton;
    private View playLayout;
    private TextView timeText;
    private int startIconRes, pauseIconRes, waitIconRes;
    /**
     * Segment files that are merged into mp3Path when that file is missing and no url is set.
     */
    private List<String> mp3Paths = new ArrayList<>();

    private String mp3Path, url = "";
    private DownloadTask downloadTask;
    /**
     * playWhenReady is set when stopPlayback runs during a download. The download completion
     * handler reads it to decide between staying stopped and resuming.
     */
    private boolean downloading, playWhenReady;
    private boolean composing;
    private Subscription composeSubscription;

    public PlayerView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
        bindViews();
    }

    /**
     * 合成完成之后回调
     */
    private void onConvertSuccess(String path) {
        Log.e("pi", "转化完成---->" + path);
        composing = false;
        // Loading the merged file goes through setMp3Path, which updates the duration and the time
        // label.
        setMp3Path(path);
    }

    /**
     * 合成失败回调
     */
    private void onConvertFailed(Throwable e) {
        Log.e("pi", "转化失败---->" + mp3Path);
        composing = false;
        e.printStackTrace();
        // Removes the partial output so fileExists stays false and the next togglePlay retries the
        // merge instead of playing a broken file.
        File fmp3 = new File(mp3Path);
        if (fmp3.exists()) {
            Log.e("pi", "转化失败---delete->" + fmp3.delete());
        }
    }

    private void resetPlayIcon() {
        mediaController.resume();
        playButton.clearAnimation();
        playButton.setImageResource(pauseIconRes);
    }

    /**
     * 格式化需要播放的时间
     */
    private String formatTime(int mSecond) {
        int minute;
        // For 125000 ms: 125 seconds modulo 60 gives 5 and minutes give 2, so the result is
        // "02:05". Minutes are not wrapped into hours, so 3700000 gives "61:40".
        int second = mSecond / 1000;
        second = second % 60;
        minute = mSecond / 1000 / 60;
        String timeString = "";
        timeString += second < 10 ? "0" + second : second;
        timeString = (minute < 10 ? "0" + minute : minute + "") + ":" + timeString;
        return timeString;
    }

    /**
     * 合并多段音频文件
     */
    private void mergeAudio(final List<String> pathL, String target) {
        composing = true;
        // The merge runs on an IO thread and its result arrives on the main thread. A target
        // ending in "wav" is merged as WAV, and any other target as MP3.
        composeSubscription = Observable.just(target).doOnNext(dest -> {
            try {
                if (dest.endsWith("wav")) AudioMerger.mergeWav(pathL, dest);
                else AudioMerger.mergeMp3(pathL, dest);
            } catch (IOException e) {
                // Wraps the checked IOException so that it reaches onConvertFailed as an error.
                throw Exceptions.propagate(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConvertSuccess, this::onConvertFailed);
    }

    private boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false when the file is absent or the delete fails.
        return file.exists() && file.delete();
    }

    /**
     * mp3下载
     */
    private void downloadMp3(String target, String url) {
        Log.e("mp4--->", url + "\n" + target);
        downloadTask = new DownloadTask(context, target);
        downloadTask.setListener(new DownloadTask.ClickListener() {
            @Override
            public void onComplete(String result) {
                Log.e("know", "downloadTask---completed--->" + result);
                downloading = false;
                setMp3Path(target);
                // Attached after setMp3Path has loaded the file, so that the end of playback
                // reaches onCompletion.
                mediaController.mediaPlayer.setOnCompletionListener(PlayerView.this);
                // If a stop was requested during the download, it stays stopped. Otherwise
                // resetPlayIcon resumes the controller and shows the pause icon.
                if (playWhenReady) stopPlayback();
                else {
                    resetPlayIcon();
                }
            }

            @Override
            public void onProgress(int p) {
                Log.e("know", "downloadTask---progress--->" + p);
                // Scaled by the same factor of 250 that setMp3Path uses for a file already on
                // disk.
                seekBar.setSecondaryProgress(p * 250);
            }

            @Override
            public void onError(String errorCode) {
                Log.e("know", "downloadTask---errorCode--->" + errorCode);
                downloading = false;
                // Removes the partial file so the next tap downloads it again.
                deleteFile(target);
                stopPlayback();
                ToastUtil.show(context, errorCode);
                // Rewrites the url's base to the mirror base and stores that base in
                // MyApplication, so the next attempt downloads from the mirror.
                PlayerView.this.url = PlayerView.this.url.replaceAll("http://primary.example/files/", "http://mirror.example/files/");
                MyApplication.ossBaseUrl = "http://mirror.example/files/";
            }

            @Override
            public void onStart() {
                Log.e("know", "downloadTask---start--->");
            }
        });
        downloadTask.execute(this.url);
        // While this flag is set, togglePlay refuses taps, and the spinning wait icon stays until
        // the download completes or fails.
        downloading = true;
        playButton.setImageResource(waitIconRes);
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_player);
        playButton.startAnimation(rotate);
    }

    /**
     * 判断文件是否存在
     */
    private boolean fileExists(String path) {
        // A null or empty path counts as missing.
        if (path == null || path.length() <= 0) return false;
        else {
            File file = new File(path);
            return file.exists();
        }
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        // Relies on inflateLayout having run first, since the views come from the inflated layout.
        mediaController = new AudioPlayer(seekBar);
        playButton = (ImageView) findViewById(R.id.im_play);
        playLayout = findViewById(R.id.rl_play);
        timeText = (TextView) findViewById(R.id.tv_time_player);
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        if (mediaController != null && mediaController.isPlaying()) mediaController.pause();
        // During a download the spinner is kept and only the stop request is recorded.
        if (downloading) playWhenReady = true;
        else {
            playButton.clearAnimation();
            playButton.setImageResource(startIconRes);
        }
    }

    public void togglePlay() {
        if (downloading) {
            ToastUtil.show(context, "下载中 请稍等。。。");
            return;
        }
        if (composing) {
            ToastUtil.show(context, "合成中 请稍等。。。");
            return;
        }
        // When no local file exists: with no url, the segments are merged if there are any. With a
        // url, the file is downloaded if the network is available.
        if (!fileExists(mp3Path)) {
            if ("".equals(url)) {
                if (mp3Paths.size() > 0) mergeAudio(mp3Paths, mp3Path);
                else ToastUtil.show(context, "文件不见了哦");
            } else {
                if (!DimenUtil.isNetworkAvailable(context)) ToastUtil.show(context, "未连接网络");
                else {
                    playWhenReady = false;
                    downloadMp3(mp3Path, url);
                }
            }
        } else {
            if (mediaController.isIdle()) {
                playButton.setImageResource(pauseIconRes);
                mediaController.play(mp3Path, PlayerView.this);
                if (progressRatio != 0) {
                    // Restores the saved position. For example, ratio 0.4 with a duration of
                    // 150000 seeks to 60000 ms.
                    mediaController.mediaPlayer.seekTo((int) (progressRatio * maxDuration));
                }
            } else if (mediaController.isPlaying()) stopPlayback();
            else {
                // Neither idle nor playing, so the paused controller resumes.
                resetPlayIcon();
            }
        }
    }

    public void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_player_seek, this);
        startIconRes = R.drawable.player_start;
        pauseIconRes = R.drawable.player_pause;
        waitIconRes = R.drawable.player_wait;
    }

    public void setSource(String target, String url) {
        this.url = url;
        setMp3Path(target);
    }

    public void setSegments(List<String> l, String target) {
        mp3Paths = l;
        setMp3Path(target);
    }

    /**
     * Swaps the icon set that later state changes use and shows the blue start icon now.
     */
    public void applyBlueTheme() {
        playLayout.setBackgroundResource(R.drawable.transparent);
        findViewById(R.id.view_player).setBackgroundResource(R.drawable.transparent);

        startIconRes = R.drawable.player_start_blue;
        pauseIconRes = R.drawable.player_pause_blue;
        waitIconRes = R.drawable.player_wait_blue;

        playButton.setImageResource(R.drawable.player_start_blue);
    }

    public void pause() {
        if (mediaController != null) {
            // The start icon is shown whether or not a stop was needed.
            if (!mediaController.isIdle()) mediaController.stop();
            playButton.setImageResource(startIconRes);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        pause();
        // Clearing the ratio makes the next play start from the beginning.
        progressRatio = 0;
    }

    public void release() {
        pause();
        if (downloadTask != null) {
            downloadTask.cancel(true);
            Log.e("downloadTask", "--->cancelNull");
        }
        // A download in progress leaves a partial file, which is removed here.
        if (downloading) deleteFile(mp3Path);
        if (composeSubscription != null) composeSubscription.unsubscribe();
    }

    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public boolean tracking = false;
        public int currentPosition, seekPosition;

        private SeekBarListener() {}

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mediaController != null) {
                // For example, progress 50 of max 100 with a duration of 150000 gives seekPosition
                // 75000.
                progressRatio = (float) progress / seekBar.getMax();
                seekPosition = (int) (maxDuration * progressRatio);
                // While the thumb is being dragged, the label follows the thumb. Otherwise it
                // follows the player's real position.
                if (tracking) currentPosition = seekPosition;
                else currentPosition = mediaController.mediaPlayer.getCurrentPosition();
                // Shows the time remaining, not the time elapsed.
                timeText.setText(formatTime(maxDuration - currentPosition));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
            seekBar.setThumb(context.getResources().getDrawable(R.drawable.seek_thumb_p));
        }

        /**
         * 停止触摸进度条，将播放进度改变
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            seekBar.setThumb(context.getResources().getDrawable(R.drawable.seek_thumb_n));
            Log.e("pi", "startProgress100--->" + progressRatio + "---" + seekPosition + "/" + maxDuration);
            // The seek is applied only when the drag ends, not on every change.
            if (mediaController != null && mediaController.mediaPlayer != null)
                mediaController.mediaPlayer.seekTo(seekPosition);
        }
    }

    /**
     * 设置音频路径，并更新最大播放时长
     */
    public void setMp3Path(String mp3Path) {
        this.mp3Path = mp3Path;
        // With no file but with segments, a merge starts, and its success calls setMp3Path again
        // with the merged file.
        if (fileExists(mp3Path)) {
            mediaController.load(mp3Path);
            maxDuration = mediaController.mediaPlayer.getDuration();
            seekBar.setSecondaryProgress(250);
        } else if (mp3Paths.size() > 0) {
            mergeAudio(mp3Paths, mp3Path);
        }
        timeText.setText(formatTime(maxDuration));
        // A new listener replaces the previous one on every call.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());
    }

    public void setOnStartClickListener(View.OnClickListener l) {
        playLayout.setOnClickListener(l);
    }

    public void setPlayBackImage(String url) {
        playLayout.setBackgroundResource(R.drawable.transparent);
        ImageView bgView = (ImageView) findViewById(R.id.im_play_bg);
        // Loads the remote image into the background view and reveals the second background view.
        Picasso.get().load(url).into(bgView);
        findViewById(R.id.im_play_bg_2).setVisibility(VISIBLE);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlOnly(String url) {
        this.url = url;
        // The local name is the url's last path segment under the base directory's "comunity/"
        // folder. For example, ".../a/b.mp3" becomes base + "comunity/b.mp3".
        String filename = FileUtil.getBaseDir() + "comunity/" + url.substring(url.lastIndexOf("/") + 1);
        setMp3Path(filename);
    }


    public boolean isPrepared() {
        return mediaController.isPrepared();
    }

    public boolean isPlaying() {
        return mediaController.isPlaying();
    }

    public boolean isIdle() {
        return mediaController.isIdle();
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
        bindViews();
    }
}
