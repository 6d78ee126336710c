/*
 * Shows a finished report: the total score, the level, the teacher's name and avatar, four
 * sub-scores, and a player for the teacher's recorded comment. newInstance stores the data bundle
 * in the arguments. onCreate reads the report from it and registers with EventBus. onCreateView
 * binds the views, builds the local audio path from the comment URL and calls initAudio. The
 * comment file is downloaded into that path when it is first needed and then prepared; clicks
 * start, pause and resume it, and SeekListener maps the seek bar to milliseconds. A type 2
 * AudioEvent pauses playback, and onDestroy stops the player and unregisters.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribevo.bean.Report;
import com.pribevo.bean.SimuDataM;
import com.pribevo.testing.R;
import com.pribevo.view.ScoreView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import app.common.event.AudioEvent;
import e.p.x.AudioPlayer;
import app.common.util.FileDownloader;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务报告页面
 */
public class ReportFragment extends Fragment {

    /**
     * Folder under FileUtil's root path where comment audio is cached; the file name is the last
     * path segment of the comment URL.
     */
    public static String audioDir = ".kuaichuang/newpthpic";
    public ScoreView wordScoreView; //四个分数控件。
    public ScoreView termScoreView;
    public ScoreView topicScoreView;
    public ScoreView articleScoreView;
    public TextView totalScoreText; //分数
    public TextView levelText;
    public TextView teacherNameText;
    public ImageView teacherAvatar; //头像图像
    public ImageView playButton; // Play
    public Activity activity;
    private SimuDataM simuDataM;
    private Report report;
    public AudioPlayer audioPlayer; //音频播放对象
    public SeekBar seekBar; //播放进度
    private TextView currentTimeText; // 当前时间
    private TextView maxTimeText;
    private TextView reportIdText;
    public RelativeLayout voiceLayout; //底部音频区域
    private String commentUrl; //老师评语音频地址
    private String commentPath; //评语音频本地地址
    /**
     * Starts at 150000 ms (2:30) and is overwritten with the MediaPlayer's duration once a file is
     * prepared; SeekListener reads it to turn bar progress into milliseconds.
     */
    private int duration = 150000; //播放这段音频的总时长
    /**
     * True while a download is running. The file already exists on disk during the download, so
     * the play and init paths check this flag as well as fileExists before preparing it.
     */
    public boolean downloading = false;
    private void bindListeners() {
        voiceLayout.setOnClickListener(this::onPlayClick);
    }
    private void initAudio() {
        // Prepares the file only: the duration and the total-time label are set and the seek
        // listener is attached, but nothing plays.
        if (fileExists(commentPath) && !downloading) {
            audioPlayer.prepare(commentPath);
            duration = audioPlayer.mediaPlayer.getDuration();
            seekBar.setOnSeekBarChangeListener(new SeekListener());
            maxTimeText.setText("/" + formatTime(duration));
        } else {
            // Passing true makes the download prepare the file without starting playback, because
            // the page was only opened.
            downloadAndPlay(commentPath, true);
        }

    }
    /**
     * Once the file is local, the click toggles three ways: a stopped player plays from the start,
     * a playing one pauses, and a paused one resumes, with the icon following each change.
     */
    private void onPlayClick(View v) {
        if (fileExists(commentPath) && !downloading) {
            if (audioPlayer.isStopped()) {
                playButton.setImageResource(R.drawable.playbar_ic_pause_n);
                play(commentPath);
            } else {
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                    playButton.setImageResource(R.drawable.playbar_ic_play_n);
                } else {
                    audioPlayer.resume();
                    playButton.setImageResource(R.drawable.playbar_ic_pause_n);
                }
            }
        } else {
            // With no finished local file, the click downloads and then plays, because abandFocus
            // is false.
            downloadAndPlay(commentPath, false);
        }

    }
    private void downloadAndPlay(final String fileName, final boolean abandFocus) {
        // A second download is refused while one is in flight, and nothing starts without a
        // network; both cases only show a toast.
        if (downloading) {
            DimenUtil.showToast(getActivity(), "音频下载中，请稍等！");
            return;
        }
        if (!isNetworkAvailable(getActivity())) {
            DimenUtil.showToast(getActivity(), "网络连接失败，请先开启网络！");
            return;
        }
        downloading = true;
        File file = new File(fileName);
        FileDownloader.download(commentUrl, fileName, new RequestCallBack() {
            @Override
            public void onFailure(HttpException e, String msg) {
                // Clears the flag in both outcomes so that a later click or page load can try
                // again.
                downloading = false;
                e.printStackTrace();
                String failure = "download-failed--->" + msg;
                // Removes the partial file, so that fileExists does not later treat an incomplete
                // download as ready to prepare.
                if (new File(fileName).exists()) {
                    FileUtil.deleteFile(new File(fileName));
                }
            }
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                downloading = false;
                // Same preparation as initAudio; playback starts only when the download was
                // started by a click.
                audioPlayer.prepare(fileName);
                duration = audioPlayer.mediaPlayer.getDuration();
                seekBar.setOnSeekBarChangeListener(new SeekListener());
                maxTimeText.setText("/" + formatTime(duration));
                if (!abandFocus) {
                    playButton.setImageResource(R.drawable.playbar_ic_pause_n);
                    play(fileName);
                }
            }
        });
    }

    public void play(String audioPath) {
        audioPlayer.play(audioPath, player -> onPlayComplete(player));
    }
    private void onPlayComplete(MediaPlayer media) {
        // At the end of the track the player is stopped and the icon goes back to play.
        audioPlayer.stop();
        playButton.setImageResource(R.drawable.playbar_ic_play_n);
    }
    private void showScores() {
        wordScoreView.setMyScore(report.wordScore);
        termScoreView.setMyScore(report.termScore);
        articleScoreView.setMyScore(report.articleScore);
        topicScoreView.setMyScore(report.topicScore);
    }
    private boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * True only when there is an active network that reports itself both available and connected;
     * a null active network counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }

    /**
     * 拖动时显示拖动到的时间，否则显示当前播放位置；松手后跳转
     */
    public class SeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Target position in ms from the last progress change; it is applied only when the finger
         * lifts.
         */
        public int seekPosition;
        public int currentTime;
        /**
         * True between touch start and touch stop, while the user drags the bar.
         */
        public boolean tracking = false;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (audioPlayer != null && audioPlayer.mediaPlayer != null) {
                final int totalTime = ReportFragment.this.duration;
                // Multiplies before dividing in int arithmetic. Example: progress 50 of max 100
                // with duration 150000 gives 75000 ms.
                int msec = seekPosition = progress * totalTime / seekBar.getMax();
                // While dragging, the label shows the drag target; otherwise it shows the player's
                // real position.
                if (tracking) {
                    currentTime = msec;
                } else {
                    currentTime = audioPlayer.mediaPlayer.getCurrentPosition();
                }
                currentTimeText.setText(formatTime(currentTime));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (audioPlayer != null && audioPlayer.mediaPlayer != null) {
                // Seeking happens once, on release, so dragging does not jump the audio at every
                // step; tracking is reset only when a player exists.
                audioPlayer.mediaPlayer.seekTo(seekPosition);
                tracking = false;
            }
        }
    }

    /**
     * Example: 75000 ms gives 01:15. Minutes never roll into hours, so 3725000 ms gives 62:05.
     */
    private String formatTime(int x) {
        int second = (x / 1000) % 60;
        int minute = (x / 1000) / 60;
        String seconds = "" + ((second < 10) ? ("0" + second) : second);
        String minutes = "" + ((minute < 10) ? ("0" + minute) : minute);
        return minutes + ":" + seconds;
    }
    public static ReportFragment newInstance(SimuDataM simuDataM) {
        ReportFragment f = new ReportFragment();
        Bundle args = new Bundle();
        args.putSerializable("simuDataM", simuDataM);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The arguments exist only when the fragment was created through newInstance.
        simuDataM = (SimuDataM) getArguments().getSerializable("simuDataM");
        report = simuDataM.getReport();
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report, container, false);
        this.reportIdText = view.findViewById(R.id.tv_report_id);
        this.reportIdText.setText("订单号" + "RP00" + report.reportId);
        this.levelText = view.findViewById(R.id.level);
        this.totalScoreText = view.findViewById(R.id.scoreMax);
        this.teacherNameText = view.findViewById(R.id.text_name_teacher);
        this.teacherAvatar = view.findViewById(R.id.avatar_teacher);
        this.wordScoreView = view.findViewById(R.id.score1);
        this.termScoreView = view.findViewById(R.id.score2);
        this.articleScoreView = view.findViewById(R.id.score3);
        this.topicScoreView = view.findViewById(R.id.score4);
        String teacherAvatar = report.teacherPortrait;
        // Only a value starting with http is passed on as an image URI; anything else shows the
        // default avatar.
        if (teacherAvatar.startsWith("http")) {
            this.teacherAvatar.setImageURI(Uri.parse(teacherAvatar));
        } else {
            this.teacherAvatar.setImageResource(R.drawable.teacher_default);
        }
        // The Handler posts to the looper of the thread running onCreateView, and the sub-scores
        // are set 500 ms after the view is built.
        new Handler().postDelayed(this::showScores, 500);
        this.totalScoreText.setText(report.totalScore + "分");
        this.levelText.setText(report.level);
        this.teacherNameText.setText(report.teacherName);
        this.playButton = view.findViewById(R.id.bt_start_teacher);
        this.seekBar = view.findViewById(R.id.seekbar);
        this.currentTimeText = view.findViewById(R.id.text_time_teacher_now);
        this.maxTimeText = view.findViewById(R.id.text_time_teacher_max);
        this.voiceLayout = view.findViewById(R.id.rel_voice_teacher);
        this.commentUrl = report.commentUrl;
        // The player must exist before initAudio runs, because that method prepares through it.
        this.audioPlayer = new AudioPlayer(this.seekBar);
        String cUrl = commentUrl;
        // Example: a URL ending in /x/c.mp3 gives c.mp3 and the path root/audioDir/c.mp3. A URL
        // with no slash is used whole, because lastIndexOf returns -1.
        String cFileName = cUrl.substring(cUrl.lastIndexOf('/') + 1);
        commentPath = FileUtil.getRootPath() + "/" + audioDir + "/" + cFileName;
        // Runs after every view and commentPath is set, because initAudio writes to the seek bar
        // and the time label.
        initAudio();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioPlayer != null) {
            // Stops playback so that audio does not keep going after the fragment is destroyed.
            audioPlayer.stop();
        }
        EventBus.getDefault().unregister(this);
    }
    /**
     * 收到类型为2的事件时暂停播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioEvent event) {
        // Events of other types are ignored.
        if (event.type == 2) {
            playButton.setImageResource(R.drawable.playbar_ic_play_n);
            audioPlayer.pause();
        }
    }
}
