/*
 * Plays one local audio file behind a play button, seek bar and remaining-time label, and fetches
 * the file first when it is missing: it downloads it from a URL or merges a list of audio parts
 * into it. setSource, setUrlOnly and setPathListSource all go through setMp3Path, which either
 * loads an existing file into the AudioPlayer and reads its duration, or starts a merge.
 * onPlayClick is the button's decision point: play, pause, resume, download or merge. The flags
 * downloading, converting and stopPending are shared by the click handler, the download callbacks
 * and the merge callbacks. release pauses playback, cancels a running download and unsubscribes a
 * running merge.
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

import com.pribevo.testing.R;

import app.common.toast.ToastUtil;

import app.common.util.audio.convert.AudioConverter;
import e.p.x.AudioPlayer;
import app.common.util.DimenUtil;
import e.p.x.DownloadTask;
import app.common.util.FileUtil;
import com.squareup.picasso.Picasso;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnCompletionListener so the MediaPlayer reports the end of playback here;
 * attachMediaPlayer and the download completion callback register this view.
 */
public class PlayerViewSimple extends LinearLayout implements MediaPlayer.OnCompletionListener {
    public View playLayout;
    public ImageView playImage;
    public TextView timeText;
    public SeekBar seekBar;

    /**
     * Drawable ids for the button's three states; applyBlueTheme swaps them, so every state change
     * reads these fields instead of fixed ids.
     */
    public int startImageRes;
    public int pauseImageRes;
    public int waitImageRes;
    /**
     * Set by stopPlaying while a download runs; the download's onComplete then stops instead of
     * resuming.
     */
    public boolean stopPending;

    public String mp3Path;
    public List<String> pathList;
    public String url;

    /**
     * Milliseconds: setDuration converts from seconds, setMp3Path reads it from the MediaPlayer.
     */
    public int duration = 0;
    /**
     * Seek-bar fraction from 0 to 1; onPlayClick seeks to progress * duration after a fresh start,
     * e.g. 0.5 of 120000 ms resumes at 60000 ms.
     */
    public float progress = 0;
    public AudioPlayer player;
    /**
     * While either flag is true, onPlayClick only shows a wait toast.
     */
    public boolean downloading;
    public boolean converting;
    public DownloadTask downloadTask;
    public Subscription composeSubscription;
    public Context context;

    public PlayerViewSimple(Context context) {
        super(context);
        pathList = new ArrayList<>();
        url = "";
    }

    public PlayerViewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathList = new ArrayList<>();
        url = "";
        this.context = context;
        inflateLayout();
        bindViews();
    }

    public void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_player_seek, this);
        startImageRes = R.drawable.player_start;
        pauseImageRes = R.drawable.player_pause;
        waitImageRes = R.drawable.player_wait;
    }

    private void bindViews() {
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        player = new AudioPlayer(seekBar);

        playImage = (ImageView) findViewById(R.id.im_play);
        playLayout = findViewById(R.id.rl_play);
        timeText = (TextView) findViewById(R.id.tv_time_player);
    }

    public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

        public boolean tracking = false;
        public int seekTarget;
        public int position;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player == null) {
                return;
            }
            // Example: bar at 50 of max 100 gives 0.5, and with duration 200000 the seekTarget is
            // 100000 ms.
            PlayerViewSimple.this.progress = (float) progress / seekBar.getMax();
            seekTarget = (int) (duration * PlayerViewSimple.this.progress);
            // While the user drags, the label counts from the drag target; otherwise it counts
            // from the real playback position.
            if (tracking) {
                position = seekTarget;
            } else {
                position = player.mediaPlayer.getCurrentPosition();
            }
            // Remaining time, e.g. 200000 - 100000 = 100000 ms, shown as "01:40".
            int left = duration - position;
            timeText.setText(formatTime(left));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
            seekBar.setThumb(context.getResources().getDrawable(R.drawable.seek_thumb_p));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            seekBar.setThumb(context.getResources().getDrawable(R.drawable.seek_thumb_n));
            Log.e("pi", "startProgress100--->" + progress + "---" + seekTarget + "/" + duration);
            if (player != null && player.mediaPlayer != null) {
                // Seeking happens only when the drag ends, so the player is not repositioned on
                // every intermediate step.
                player.mediaPlayer.seekTo(seekTarget);
            }
        }
    }

    /**
     * 毫秒转  mm:ss
     */
    private String formatTime(int mSecond) {
        // Example: 95000 ms gives 95 s, ss 35 and mm 1, so "01:35"; minutes are not wrapped into
        // hours, so 3600000 gives "60:00".
        int second = mSecond / 1000;
        int ss = second % 60;
        int mm = second / 60;

        StringBuilder sb = new StringBuilder();
        sb.append(ss < 10 ? "0" : "");
        sb.append(ss);
        StringBuilder sb1 = new StringBuilder();
        sb1.append(mm >= 10 ? "" : "0");
        sb1.append(mm);
        sb1.append(":");
        sb1.append(sb);

        return sb1.toString();
    }

    public void showPauseImage() {
        playImage.setImageResource(pauseImageRes);
    }

    public void attachMediaPlayer(MediaPlayer mp) {
        mp.setOnCompletionListener(this);
        player.setMediaPlayer(mp);
    }

    public void pausePlayback() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
            // The start icon is shown even when nothing was playing.
            playImage.setImageResource(startImageRes);
        }
    }

    public void stopPlayback() {
        player.stop();
        playImage.setImageResource(startImageRes);
        // Clearing the fraction makes the next fresh play start at the beginning.
        progress = 0;
    }

    public void release() {
        pausePlayback();

        if (downloadTask != null) {
            downloadTask.cancel(true);
            Log.e("downloadTask", "--->cancelNull");
        }

        // A file still being downloaded is incomplete, so it is deleted.
        if (downloading) {
            deleteFile(mp3Path);
        }
        // Unsubscribing stops onConvertSuccess and onConvertError from running after release.
        if (composeSubscription != null)
            composeSubscription.unsubscribe();
    }

    public boolean isReady() {
        return player.isReady();
    }

    public boolean isActive() {
        return player.isActive();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        pausePlayback();
        // Resetting the fraction makes the next fresh play start from zero instead of seeking to
        // the end.
        progress = 0;
    }

    public void setDuration(int time) {
        this.duration = time * 1000;
    }

    public void setMp3Path(String path) {
        mp3Path = path;
        // When the file exists, it is loaded and the duration in ms is read from it, and the
        // secondary progress is set to 250.
        if (isFileExists(mp3Path)) {       //已下载
            player.SetData(mp3Path);
            duration = player.mediaPlayer.getDuration();
            seekBar.setSecondaryProgress(250);
        } else {   //未下载
            // A missing file is merged only when parts are known; otherwise duration keeps its
            // previous value for the label.
            if (pathList.size() > 0) {        //转化
                convertAudio(pathList, mp3Path);
            }
        }
        timeText.setText(formatTime(duration));
        // A new listener is installed on every call and replaces the previous one.
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener());
    }

    /**
     * 设置播放开始点击监听
     */
    public void setOnStartClickListener(OnClickListener listener) {
        playLayout.setOnClickListener(listener);
    }

    /**
     * 设置播放按钮background
     */
    public void setPlayBackImage(String url) {
        playLayout.setBackgroundResource(R.drawable.transparent);
        ImageView backgroundImage = (ImageView) findViewById(R.id.im_play_bg);
        Picasso.get().load(url).into(backgroundImage);
        findViewById(R.id.im_play_bg_2).setVisibility(View.VISIBLE);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 下载文件
     */
    private void downloadMp3(final String path, String url) {
        Log.e("mp4--->", url + "\n" + path);
        // The task writes to path but fetches the url field; the url parameter is only logged.
        downloadTask = new DownloadTask(context, path);
        downloadTask.setListener(new DownloadTask.ClickListener() {
            @Override
            public void onStart() {
                Log.e("know", "downloadTask---start--->");
            }

            @Override
            public void onComplete(String filepath) {
                Log.e("know", "downloadTask---completed--->" + filepath);
                downloading = false;
                // setMp3Path now finds the file and loads it. The completion listener is then set
                // again on the player's MediaPlayer.
                setMp3Path(path);
                player.mediaPlayer.setOnCompletionListener(PlayerViewSimple.this);
                // A stop requested during the download wins over resuming.
                if (stopPending) {
                    stopPlaying();
                } else {
                    resetPlayback();
                }
            }

            @Override
            public void onProgress(int progress) {
                Log.e("know", "downloadTask---progress--->" + progress);
                seekBar.setSecondaryProgress(progress * 250);
            }

            @Override
            public void onError(String errorCode) {
                Log.e("know", "downloadTask---errorCode--->" + errorCode);
                // downloading is cleared before stopPlaying so that it resets the icon instead of
                // only setting stopPending.
                downloading = false;
                deleteFile(path);
                stopPlaying();
                ToastUtil.show(context, errorCode);
            }
        });
        downloadTask.execute(this.url);
        // The wait icon keeps rotating until onComplete or onError clears it.
        downloading = true;
        playImage.setImageResource(waitImageRes);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_player);
        playImage.startAnimation(anim);
    }

    private void onConvertSuccess(String path) {
        Log.e("pi", "转化完成---->" + path);
        converting = false;
        // setMp3Path now finds the merged file and loads it.
        setMp3Path(path);
    }

    private void onConvertError(Throwable e) {
        Log.e("pi", "转化失败---->" + mp3Path);
        converting = false;
        e.printStackTrace();
        // Removes any partial output of the failed merge at mp3Path.
        File file = new File(mp3Path);
        if (file.exists()) {
            Log.e("pi", "转化失败---delete->" + file.delete());
        }
    }

    /**
     * Returns false when the file is absent or cannot be deleted.
     */
    private boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    private boolean isFileExists(String path) {
        // A null or empty path counts as missing.
        if (path != null && path.length() > 0) {
            File file = new File(path);
            return file.exists();
        } else {
            return false;
        }
    }

    private void convertAudio(final List<String> pathList, String pathMp3) {
        converting = true;
        // The target path's extension picks WAV or MP3 merging. IOException goes through Exceptions.propagate and
        // is thrown so that onConvertError runs.
        composeSubscription = Observable.just(pathMp3).doOnNext(audioPath -> {
            try {
                if (audioPath.endsWith("wav")) {
                    AudioConverter.mergeWav(pathList, audioPath);
                } else {
                    AudioConverter.mergeMp3(pathList, audioPath);
                }
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> onConvertSuccess(path), throwable -> onConvertError(throwable));
    }

    public void setSource(String path, String url) {
        this.url = url;
        setMp3Path(path);
    }

    public void setUrlOnly(String url) {
        this.url = url;
        // Takes the text after the last '/', e.g. ".../a/b.mp3" gives "b.mp3", stored under the
        // base dir's "comunity/" folder; with no '/', lastIndexOf gives -1 and the whole url is
        // used.
        String fname = url.substring((url.lastIndexOf("/")+1));
        setMp3Path(FileUtil.getBaseDir() + "comunity/" + fname);
    }

    public void setPathListSource(List<String> pathList, String pathMp3) {
        this.pathList = pathList;
        setMp3Path(pathMp3);
    }

    public void stopPlaying() {
        // Halts the player if it is active. During a download it only marks stopPending, so the
        // wait icon stays until onComplete.
        if (player != null && player.isActive()) {
            player.halt();
        }
        if (downloading) {
            stopPending = true;
        } else {
            playImage.clearAnimation();
            playImage.setImageResource(startImageRes);
        }
    }

    public void onPlayClick() {
        if (downloading) {
            ToastUtil.show(context, "下载中 请稍等。。。");
            return;
        }
        if (converting) {
            ToastUtil.show(context, "合成中 请稍等。。。");
            return;
        }
        if (isFileExists(mp3Path)) {
            // A player that is not ready starts fresh from mp3Path and then jumps to the saved
            // fraction; a ready player toggles between stop and resume.
            if (!player.isReady()) {
                playImage.setImageResource(pauseImageRes);

                player.play(mp3Path, this);

                if (progress != 0) {
                    player.mediaPlayer.seekTo((int) (progress * duration));
                }

            } else if (player.isPlaying()) {
                stopPlaying();
            } else {
                resetPlayback();
            }
        } else {
            // An empty url means no download source, so the parts are merged if any exist.
            if ("".equals(url)) {
                if (pathList.size() > 0) {
                    convertAudio(pathList, mp3Path);
                } else {
                    ToastUtil.show(context, "文件不见了哦");
                }
            } else {
                if (!DimenUtil.isNetworkConnected(context)) {
                    ToastUtil.show(context, "未连接网络");
                    return;
                }
                // Clears a stop request left over from an earlier download.
                stopPending = false;
                downloadMp3(mp3Path, url);
            }
        }
    }

    private void resetPlayback() {
        // Resumes, and clears any wait rotation before showing the pause icon.
        player.resume();
        playImage.clearAnimation();
        playImage.setImageResource(pauseImageRes);
    }

    public void applyBlueTheme() {
        playLayout.setBackgroundResource(R.drawable.transparent);
        findViewById(R.id.view_player).setBackgroundResource(R.drawable.transparent);
        startImageRes = R.drawable.player_start_blue;
        pauseImageRes = R.drawable.player_pause_blue;
        waitImageRes = R.drawable.player_wait_blue;
        // The start icon is set directly because the view shows the start state when the theme is
        // applied.
        playImage.setImageResource(R.drawable.player_start_blue);
    }
}
