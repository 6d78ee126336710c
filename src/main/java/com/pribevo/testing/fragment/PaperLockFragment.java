/*
 * Shows one mock paper's four sections (word, term, article, topic) and plays each section's
 * recorded audio. onCreate reads the SimuDataM argument and paper index, which onCreateView then
 * uses to fill the text views from string arrays and bind a PlayClickListener to each section. The
 * listeners, the download callback, onPlayComplete and the EventBus handler all share player,
 * currentAnim, currentIcon, currentPath and the downloading flag. An AudioEvent of type 0 stops
 * any playback. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pribevo.bean.SimuDataM;
import com.pribevo.testing.R;
import com.iflytek.ise.result.util.TextUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import app.common.toast.ToastUtil;

import app.common.event.AudioEvent;
import common.app.util.ScreenUtil;
import e.p.x.AudioPlayer;
import app.common.util.FileDownloader;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperLockFragment extends Fragment {

    public Activity activity;

    public View rootView;

    /**
     * Read from the arguments in onCreate; supplies each section's local audio path, download URL,
     * state and index.
     */
    private SimuDataM simuData;
    //试卷编号
    private int index = 0;
    //音频播放器
    public AudioPlayer player;
    //进度条
    public SeekBar voiceSeekBar;
    // 当前音频文件路径
    public String currentPath = "";
    //播放的音源
    public ImageView voiceIcon0;
    /**
     * Speaker icons for sections 1 to 3; each gets the frame_voice drawable in initVoiceViews.
     */
    public ImageView voiceIcon1;
    public ImageView voiceIcon2;
    public ImageView voiceIcon3;

    public AnimationDrawable voiceAnim0;
    public AnimationDrawable voiceAnim1;
    public AnimationDrawable voiceAnim2;
    public AnimationDrawable voiceAnim3;

    /**
     * Animation of the section clicked last; preset to voiceAnim0 so the download callback,
     * onPlayComplete and the event handler never see null before the first click.
     */
    public AnimationDrawable currentAnim;
    //点击播放
    public View voiceLayout0;
    public View voiceLayout1;
    public View voiceLayout2;
    public View voiceLayout3;

    /**
     * Play/stop icons in section order 0 to 3, indexed by PlayClickListener.index.
     */
    public ImageView[] startIcons;

    /**
     * Null until the first click sets it, which is why onMessageEvent checks it.
     */
    public ImageView currentIcon;
    // 题目标准文字内容
    public String wordText = "";
    public String termText = "";
    public String articleText = "";
    public String topicText = "";

    public TextView wordContent;
    public TextView termContent;
    public TextView articleContent;
    public TextView topicContent;

    public TextView articleControl;
    public RelativeLayout articleLayout;
    /**
     * Whether the article text is expanded; flipped only by toggleArticle.
     */
    public boolean articleExpanded = false;

    /**
     * Switches the article between a 7-line preview and up to 100 lines, and swaps the control
     * label to match.
     */
    private void toggleArticle(View view) {
        if (articleExpanded) {
            articleContent.setMaxLines(7);
            articleControl.setText("点击展开全部");
            articleExpanded = false;
        } else {
            articleContent.setMaxLines(100);
            articleControl.setText("收起文章");
            articleExpanded = true;
        }
    }

    /**
     * Stores the paper under the key "simuDataM", the key onCreate reads back; setArguments keeps
     * it across fragment re-creation.
     */
    public static PaperLockFragment newInstance(SimuDataM simuDataM) {
        Bundle mBundle = new Bundle();
        PaperLockFragment paperFragment = new PaperLockFragment();
        mBundle.putSerializable("simuDataM", simuDataM);
        paperFragment.setArguments(mBundle);
        return paperFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Assumes the fragment was built by newInstance; an index that is not a decimal integer
        // makes parseInt throw NumberFormatException.
        this.simuData = (SimuDataM) getArguments().getSerializable("simuDataM");
        index = Integer.parseInt(simuData.getIndex());
        // 注册事件分发
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_paper_lock, container, false);
        // Both init methods use rootView and the index set in onCreate, so onCreate must run
        // first.
        initTextViews();
        initVoiceViews();
        return rootView;
    }

    /**
     * True while a download is in flight; onClick and playOrDownload check it so a second click
     * cannot start a parallel download.
     */
    private boolean downloading = false;

    /**
     * When the download finishes, the callback uses whatever currentAnim and currentIcon hold at
     * that moment, which is the section clicked last.
     */
    private void download(final String path, String url) {
        downloading = true;
        Log.e("mp4--->", url + "\n" + path);
        FileDownloader.download(url, path,
                new RequestCallBack() {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo) {
                        downloading = false;
                        // A null view means the view has been destroyed, so the UI is left
                        // untouched.
                        if (getView() == null) {
                            return;
                        }
                        currentAnim.start();
                        currentIcon.setImageResource(R.drawable.playbar_ic_stop_n);
                        playFile(path);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        downloading = false;
                        // Deletes the partly written file so fileExists does not treat it as
                        // complete on the next click.
                        File file = new File(path);
                        if (file.exists()) {
                            FileUtil.delete(file);
                        }
                        Log.e("mp4--->", s);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * A null or empty path counts as missing.
     */
    private boolean fileExists(String path) {
        if (path == null || path.length() <= 0) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    /**
     * Checked in order: an active download shows a wait toast; a local file plays at once; with no
     * network a toast is shown; otherwise the file is downloaded and then played.
     */
    private void playOrDownload(String filePath, String fileUrl) {
        if (downloading) {
            DimenUtil.showToast(getActivity(), "音频下载中，请稍等！");
        } else {
            if (fileExists(filePath)) {
                playFile(filePath);
            } else {
                if (!isNetworkAvailable(getActivity())) {
                    DimenUtil.showToast(getActivity(), "网络连接失败，请先开启网络！");
                } else {
                    Log.e("mp3--->", fileUrl + "\n" + filePath);
                    download(filePath, fileUrl);
                }
            }
        }
    }

    /**
     * Each icon's drawable is cast to AnimationDrawable, so frame_voice must be an animation-list,
     * or the cast throws ClassCastException.
     */
    private void initVoiceViews() {
        voiceSeekBar = (SeekBar) rootView.findViewById(R.id.seek_voice_1);

        voiceIcon0 = (ImageView) rootView.findViewById(R.id.im_voice_0);
        voiceIcon0.setImageResource(R.drawable.frame_voice);
        voiceAnim0 = (AnimationDrawable) voiceIcon0.getDrawable();
        currentAnim = voiceAnim0;

        voiceIcon1 = (ImageView) rootView.findViewById(R.id.im_voice_1);
        voiceIcon1.setImageResource(R.drawable.frame_voice);
        voiceAnim1 = (AnimationDrawable) voiceIcon1.getDrawable();

        voiceIcon2 = (ImageView) rootView.findViewById(R.id.im_voice_2);
        voiceIcon2.setImageResource(R.drawable.frame_voice);
        voiceAnim2 = (AnimationDrawable) voiceIcon2.getDrawable();

        voiceIcon3 = (ImageView) rootView.findViewById(R.id.im_voice_3);
        voiceIcon3.setImageResource(R.drawable.frame_voice);
        voiceAnim3 = (AnimationDrawable) voiceIcon3.getDrawable();

        // Leaves all four animations idle until a section is played.
        voiceAnim0.stop();
        voiceAnim1.stop();
        voiceAnim2.stop();
        voiceAnim3.stop();

        voiceLayout0 = rootView.findViewById(R.id.rel_voice0);
        voiceLayout1 = rootView.findViewById(R.id.rel_voice1);
        voiceLayout2 = rootView.findViewById(R.id.rel_voice2);
        voiceLayout3 = rootView.findViewById(R.id.rel_voice3);

        // The player is tied to the seek bar, so playback progress shows there.
        player = new AudioPlayer(voiceSeekBar);

        // The last argument is the section's position in startIcons.
        voiceLayout0.setOnClickListener(new PlayClickListener(voiceAnim0, simuData.getWordPath(), simuData.getWordUrl(), 0));
        voiceLayout1.setOnClickListener(new PlayClickListener(voiceAnim1, simuData.getTermPath(), simuData.getTermUrl(), 1));
        voiceLayout2.setOnClickListener(new PlayClickListener(voiceAnim2, simuData.getArticlePath(), simuData.getArticleUrl(), 2));
        voiceLayout3.setOnClickListener(new PlayClickListener(voiceAnim3, simuData.getTopiPath(), simuData.getTopicUrl(), 3));
    }

    /**
     * The index comes from onCreate; an index past the end of any of the four arrays throws
     * ArrayIndexOutOfBoundsException. Word and term texts are reformatted by TextUtil for the
     * screen width and target view, while article and topic texts are shown unchanged.
     */
    private void initTextViews() {
        startIcons = new ImageView[]{
                (ImageView) rootView.findViewById(R.id.im_start0),
                (ImageView) rootView.findViewById(R.id.im_start1),
                (ImageView) rootView.findViewById(R.id.im_start2),
                (ImageView) rootView.findViewById(R.id.im_start3)
        };
        articleControl = (TextView) rootView.findViewById(R.id.artical_control);
        wordContent = (TextView) rootView.findViewById(R.id.wordContent);
        termContent = (TextView) rootView.findViewById(R.id.termContent);
        articleContent = (TextView) rootView.findViewById(R.id.articleContent);
        topicContent = (TextView) rootView.findViewById(R.id.topicContent);

        articleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_artical);
        articleLayout.setOnClickListener(view -> toggleArticle(view));
        String wordOrigin = getResources().getStringArray(R.array.simuwordContents)[index];
        String termOrigin = getResources().getStringArray(R.array.simutermContents)[index];

        articleText = getResources().getStringArray(R.array.simuarticleContents)[index];
        topicText = getResources().getStringArray(R.array.simutopicContents)[index];

        wordText = TextUtil.formatPaperWordText(wordOrigin, ScreenUtil.getScreenWidth(getActivity()), wordContent);
        termText = TextUtil.formatPaperComplexText(termOrigin, ScreenUtil.getScreenWidth(getActivity()), termContent);

        wordContent.setText(wordText);
        termContent.setText(termText);
        articleContent.setText(articleText);
        topicContent.setText(topicText);
    }

    /**
     * 播放音频文件，带回调
     */
    public void playFile(String filePath) {
        // onPlayComplete runs when playback ends and resets the current animation and icon.
        player.play(filePath, mp -> onPlayComplete(mp));
    }

    /**
     * Acts on currentAnim and currentIcon, so it resets whichever section was clicked last.
     */
    private void onPlayComplete(MediaPlayer mp) {
        player.stop();
        currentAnim.stop();
        currentIcon.setImageResource(R.drawable.playbar_ic_play_n);
    }

    /**
     * One instance per section holds that section's animation, path, URL and icon position.
     */
    public class PlayClickListener implements View.OnClickListener {
        public String path;
        public String url;
        public AnimationDrawable anim;
        public int index;

        public PlayClickListener(AnimationDrawable anim, String path, String url, int index) {
            this.anim = anim;
            this.url = url;
            this.path = path;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Set before branching so the download callback and onPlayComplete act on this
            // section.
            currentAnim = anim;
            currentIcon = startIcons[index];
            // If the file is missing or a download is running, papers in state "0" or "11" only
            // show a toast; other states go to playOrDownload.
            if (downloading || !fileExists(path)) {
                // 获取试卷状态
                String state = simuData.getState();
                if ("0".equals(state) || "11".equals(state)) {
                    ToastUtil.show(activity, "录音文件已被删除，请重新考试");
                } else {
                    playOrDownload(path, url);
                }
            } else if (player.isFinished() || !currentPath.equals(path)) {
                voiceAnim0.stop();
                voiceAnim1.stop();
                voiceAnim2.stop();
                voiceAnim3.stop();
                currentAnim.start();
                for (ImageView icon : startIcons) {
                    icon.setImageResource(R.drawable.playbar_ic_play_n);
                }
                currentIcon.setImageResource(R.drawable.playbar_ic_stop_n);
                playFile(path);
            } else if (player.isPlaying()) {
                player.stop();
                anim.stop();
                currentIcon.setImageResource(R.drawable.playbar_ic_play_n);
            } else {
                player.resume();
                anim.start();
                currentIcon.setImageResource(R.drawable.playbar_ic_stop_n);
            }
            // Updated on every branch, the download branch included, so the next click compares
            // against this section.
            currentPath = path;
        }
    }

    /**
     * 监测播放音频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioEvent eventBean) {

        // Only type 0 is handled; all animations, the icon and the player are reset. Other types
        // are ignored.
        if (eventBean.type == 0) {
            voiceAnim0.stop();
            voiceAnim1.stop();
            voiceAnim2.stop();
            voiceAnim3.stop();
            currentAnim.stop();
            if (currentIcon != null) {
                currentIcon.setImageResource(R.drawable.playbar_ic_play_n);
            }
            player.stop();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is null if the view was never created.
        if (player != null) {
            player.stop();
        }
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Also stops playback on detach.
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Reports true only when an active network exists and is both available and connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            return false;
        } else {
            return true;
        }
    }

}
