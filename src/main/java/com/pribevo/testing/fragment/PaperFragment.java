/*
 * Shows one test report from a SimuDataM: four section scores, per-item deduction rows, the four
 * section texts, and four recordings the user can play. Each recording has a local file path and a
 * download URL. A tap plays the local file if it exists; otherwise it downloads the file and plays
 * it on success. All playback goes through one AudioPlayer tied to a single SeekBar. currentAnim,
 * currentImage, playingUrl and loading are shared by the click listeners, the download callback
 * and the EventBus handler to track which clip's animation and icon to change. The fragment must
 * be built with newInstance, and onCreateView fills the views in the order text, voice, score.
 */
package com.pribevo.testing.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pribevo.bean.Report;
import com.pribevo.bean.SimuDataM;
import com.pribevo.testing.R;
import com.iflytek.ise.result.util.TextUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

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

public class PaperFragment extends Fragment {

    public static String audioDirectory = ".kuaichuang/newpthpic";
    public RelativeLayout articleLayout;
    public TextView articleControl;
    public TextView wordScoreText, termScoreText, articleScoreText, topicScoreText;
    public TextView wordText, termText, articleText, topicText;
    public TextView articleSub0Text, articleSub1Text, articleSub2Text, articleSub3Text, articleSub4Text;
    public TextView topicSub0Text, topicSub1Text, topicSub2Text, topicSub3Text, topicSub4Text;
    /**
     * One player serves all four clips; it is created in initVoiceViews with the first SeekBar.
     */
    public AudioPlayer player;
    /**
     * Together with currentAnim, holds the icon and animation of the clip tapped last;
     * onPlayFinished, onMessageEvent and the download callback act on these.
     */
    public ImageView currentImage;
    /**
     * True while a download is running, which blocks new plays and downloads until that download
     * succeeds or fails.
     */
    public boolean loading = false;
    /**
     * Holds the URL of the last tapped clip; it starts empty, so the first tap always counts as a
     * new clip.
     */
    public String playingUrl = "";
    public ImageView voiceImage0, voiceImage1, voiceImage2, voiceImage3;
    public AnimationDrawable voiceAnim0, voiceAnim1, voiceAnim2, voiceAnim3, currentAnim;
    public View voiceLayer0, voiceLayer1, voiceLayer2, voiceLayer3;
    //要播放的音频对应的seekbar
    public SeekBar voiceSeekBar;
    public SimuDataM simuData;
    public View rootView;
    /**
     * Play/stop icons indexed by a listener's position 0 to 3, matching the word, term, article
     * and topic layers.
     */
    public ImageView[] voiceImages;
    //判断文章目前是否可以收起或者展示所有内容
    public boolean articleExpanded = false;
    /**
     * Parsed in onCreate, but initScoreViews uses its own local index instead.
     */
    private int index = 0;
    private Report report;

    /**
     * Static forwarders that VoiceClickListener calls with an explicit fragment.
     */
    public static boolean checkFileExists(PaperFragment fragment, String filePath) {
        return fragment.fileExists(filePath);
    }

    public static void playAudio(PaperFragment fragment, String filePath, String url) {
        fragment.playOrDownload(filePath, url);
    }

    private void downloadAndPlay(final String mp3FilePath, String mp3Url) {

        // Set before the request starts, so playOrDownload refuses further taps until a callback
        // clears it.
        loading = true;
        FileDownloader.download(mp3Url, mp3FilePath, new RequestCallBack() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                loading = false;
                // Removes a partial file, so a later tap downloads again instead of treating the
                // file as complete.
                if (new File(mp3FilePath).exists()) {
                    FileUtil.deleteFile(new File(mp3FilePath));
                }
            }

            @Override
            public void onSuccess(ResponseInfo arg0) {
                loading = false;
                // The view may be gone when the download ends; in that case the file stays on disk
                // and is not played.
                if (getView() == null) {
                    return;
                }
                // currentAnim and currentImage are read now, so they belong to whichever clip was
                // tapped last.
                currentAnim.start();
                currentImage.setImageResource(R.drawable.playbar_ic_stop_n);
                playVoice(mp3FilePath);
            }
        });
    }

    private boolean fileExists(String mp3filePath) {

        boolean exist = false;
        // A null or zero-length path counts as missing.
        if (mp3filePath != null && mp3filePath.length() > 0) {
            File f = new File(mp3filePath);
            exist = f.exists();
        }
        return exist;
    }

    private void playOrDownload(String mp3FilePath, String mp3Url) {
        // Checks run in this order: a running download shows a toast, a local file plays, no
        // network shows a toast, and anything else starts a download.
        if (loading) {
            DimenUtil.showToast(getActivity(), "音频下载中，请稍等！");
        } else if (fileExists(mp3FilePath)) {
            //该文件已经下载完成，可以直接播放
            playVoice(mp3FilePath);
        } else {
            if (!isNetworkAvailable(getActivity())) {
                DimenUtil.showToast(getActivity(), "网络连接失败，请先开启网络！");
            } else {
                downloadAndPlay(mp3FilePath, mp3Url);
            }
        }
    }

    private void initScoreViews() {
        articleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_artical);
        articleLayout.setOnClickListener((view) -> toggleArticle(view));
        currentImage = (ImageView) rootView.findViewById(R.id.start);
        ImageView currentImage0 = (ImageView) rootView.findViewById(R.id.start2);
        ImageView currentImage1 = (ImageView) rootView.findViewById(R.id.start__2);
        ImageView currentImage2 = (ImageView) rootView.findViewById(R.id.start__3);
        voiceImages = new ImageView[]{currentImage, currentImage0, currentImage1, currentImage2};
        wordScoreText = (TextView) rootView.findViewById(R.id.text_score_word_paper);
        wordScoreText.setText(report.wordScore + "");
        termScoreText = (TextView) rootView.findViewById(R.id.text_score_term_paper);
        termScoreText.setText(report.termScore + "");
        articleScoreText = (TextView) rootView.findViewById(R.id.text_score_article_paper);
        articleScoreText.setText(report.articleScore + "");
        topicScoreText = (TextView) rootView.findViewById(R.id.text_score_topic_paper);
        topicScoreText.setText(report.topicScore + "");

        String articleScore = report.articleDetail;
        // The article rows are filled only when there are 5 or more entries. "1;0;2;0;3" gives 5.
        // String.split drops trailing empty strings, so "1;0;;;" gives only 2.
        String articleScoreArray[] = articleScore.split(";");
        if (articleScoreArray.length > 4) {
            // Only the first five entries are shown, each wrapped in the deduction label; any
            // further entries are ignored.
            articleSub0Text = (TextView) rootView.findViewById(R.id.text_score_sub_article_0);
            articleSub0Text.setText("扣" + articleScoreArray[0] + "分");
            articleSub1Text = (TextView) rootView.findViewById(R.id.text_score_sub_article_1);
            articleSub1Text.setText("扣" + articleScoreArray[1] + "分");
            articleSub2Text = (TextView) rootView.findViewById(R.id.text_score_sub_article_2);
            articleSub2Text.setText("扣" + articleScoreArray[2] + "分");
            articleSub3Text = (TextView) rootView.findViewById(R.id.text_score_sub_article_3);
            articleSub3Text.setText("扣" + articleScoreArray[3] + "分");
            articleSub4Text = (TextView) rootView.findViewById(R.id.text_score_sub_article_4);
            articleSub4Text.setText("扣" + articleScoreArray[4] + "分");
        }

        String topicScore = report.topicDetail;
        String topicScoreArray[] = topicScore.split(";");
        // Topic rows follow the same five-entry rule, using topicDetail.
        if (topicScoreArray.length > 4) {
            topicSub0Text = (TextView) rootView.findViewById(R.id.text_score_sub_topic_0);
            topicSub0Text.setText("扣" + topicScoreArray[0] + "分");
            topicSub1Text = (TextView) rootView.findViewById(R.id.text_score_sub_topic_1);
            topicSub1Text.setText("扣" + topicScoreArray[1] + "分");
            topicSub2Text = (TextView) rootView.findViewById(R.id.text_score_sub_topic_2);
            topicSub2Text.setText("扣" + topicScoreArray[2] + "分");
            topicSub3Text = (TextView) rootView.findViewById(R.id.text_score_sub_topic_3);
            topicSub3Text.setText("扣" + topicScoreArray[3] + "分");
            topicSub4Text = (TextView) rootView.findViewById(R.id.text_score_sub_topic_4);
            topicSub4Text.setText("扣" + topicScoreArray[4] + "分");
        }
        wordText = (TextView) rootView.findViewById(R.id.text_word_paper);
        termText = (TextView) rootView.findViewById(R.id.text_term_paper);
        articleText = (TextView) rootView.findViewById(R.id.text_article_paper);
        topicText = (TextView) rootView.findViewById(R.id.text_topic_paper);
        articleControl = (TextView) rootView.findViewById(R.id.artical_control);

        // index picks the same row from all four string arrays, so it must be below each array's
        // length. A non-numeric value throws NumberFormatException.
        int index = Integer.parseInt(simuData.index);

        String wordString = getResources().getStringArray(R.array.simuwordContents)[index];
        String termString = getResources().getStringArray(R.array.simutermContents)[index];
        String articleString = getResources().getStringArray(R.array.simuarticleContents)[index];
        String topicString = getResources().getStringArray(R.array.simutopicContents)[index];
        Log.e("detail", "-------" + report.termScore + "------->" + report.termDetail.length() + "--->" + report.termDetail);
        // Each detail string is padded with a fixed run of '0' characters before it is formatted
        // with the screen width.
        SpannableStringBuilder word = TextUtil.formatPaperWordText(wordString, ScreenUtil.getScreenWidth(getActivity()), wordText, report.wordDetail + "00000000000000000000000000000");
        SpannableStringBuilder term = TextUtil.formatPaperWord23Text(termString, ScreenUtil.getScreenWidth(getActivity()), wordText, report.termDetail + "00000000000000000000000000000");
        wordText.setText(word);
        termText.setText(term);
        articleText.setText(articleString);
        topicText.setText(topicString);
    }

    private void initVoiceViews() {
        voiceSeekBar = (SeekBar) rootView.findViewById(R.id.seek_voice_0);
        voiceImage0 = (ImageView) rootView.findViewById(R.id.im_voice_0);
        // Each image gets its own frame_voice drawable, so the four animations run independently;
        // all four are stopped right after setup.
        voiceImage0.setImageResource(R.drawable.frame_voice);
        voiceAnim0 = (AnimationDrawable) voiceImage0.getDrawable();
        // Defaults to the first clip, so the handlers have a non-null animation before any tap.
        currentAnim = voiceAnim0;
        voiceImage1 = (ImageView) rootView.findViewById(R.id.im_voice_1);
        voiceImage1.setImageResource(R.drawable.frame_voice);
        voiceAnim1 = (AnimationDrawable) voiceImage1.getDrawable();
        voiceImage2 = (ImageView) rootView.findViewById(R.id.im_voice_2);
        voiceImage2.setImageResource(R.drawable.frame_voice);
        voiceAnim2 = (AnimationDrawable) voiceImage2.getDrawable();
        voiceImage3 = (ImageView) rootView.findViewById(R.id.im_voice_3);
        voiceImage3.setImageResource(R.drawable.frame_voice);
        voiceAnim3 = (AnimationDrawable) voiceImage3.getDrawable();
        voiceAnim0.stop();
        voiceAnim1.stop();
        voiceAnim2.stop();
        voiceAnim3.stop();
        voiceLayer0 = rootView.findViewById(R.id.layer_voice_word_0);
        voiceLayer1 = rootView.findViewById(R.id.layer_voice_word_1);
        voiceLayer2 = rootView.findViewById(R.id.layer_voice_word_2);
        voiceLayer3 = rootView.findViewById(R.id.layer_voice_word_3);
        player = new AudioPlayer(voiceSeekBar);
        // Positions 0 to 3 tie each layer to its animation, file and URL, and to
        // voiceImages[position].
        voiceLayer0.setOnClickListener(new VoiceClickListener(voiceAnim0, simuData.getWordPath(), simuData.getWordUrl(), 0));
        voiceLayer1.setOnClickListener(new VoiceClickListener(voiceAnim1, simuData.getTermPath(), simuData.getTermUrl(), 1));
        voiceLayer2.setOnClickListener(new VoiceClickListener(voiceAnim2, simuData.getArticlePath(), simuData.getArticleUrl(), 2));
        voiceLayer3.setOnClickListener(new VoiceClickListener(voiceAnim3, simuData.getTopiPath(), simuData.getTopicUrl(), 3));
    }

    private void initTextViews() {
        wordText = (TextView) rootView.findViewById(R.id.text_word_paper);
        termText = (TextView) rootView.findViewById(R.id.text_term_paper);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager services = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = services.getActiveNetworkInfo();
        // Returns true only when there is an active network that is both available and connected;
        // a null info means no active network.
        return info != null && info.isAvailable() && info.isConnected();
    }

    private void toggleArticle(View view) {
        if (articleExpanded) {
            // Collapsed shows 7 lines; expanded allows up to 100.
            articleText.setMaxLines(7);
            articleControl.setText("点击展开全部");
            articleExpanded = false;
        } else {
            articleText.setMaxLines(100);
            articleControl.setText("收起文章");
            articleExpanded = true;
        }
    }

    private void onPlayFinished(MediaPlayer mp) {
        // Completion callback passed to player.play; it resets only the current clip's animation
        // and icon.
        player.stop();
        currentAnim.stop();
        currentImage.setImageResource(R.drawable.playbar_ic_play_n);
    }

    public static PaperFragment newInstance(SimuDataM simuData) {
        PaperFragment fragment = new PaperFragment();
        Bundle args = new Bundle();
        // The key must match the one onCreate reads; without these arguments, onCreate fails.
        args.putSerializable("simuDataM", simuData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取上一个界面传过来的参数
        simuData = (SimuDataM) getArguments().getSerializable("simuDataM");
        report = simuData.getReport();
        index = Integer.parseInt(simuData.getIndex());
        // Registered here and unregistered in onDestroy, so events are received only between these
        // two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_paper, container, false);
        initTextViews();
        initVoiceViews();
        initScoreViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("destroy", "destroy");
        if (player != null) {
            // player is created in onCreateView, so it is null if the view was never made.
            player.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioEvent event) {
        // Only type 0 is handled. All four animations stop, but only the current icon is reset to
        // play. ThreadMode.MAIN delivers on the main thread, so views can be changed here.
        if (event.type == 0) {
            voiceAnim0.stop();
            voiceAnim1.stop();
            voiceAnim2.stop();
            voiceAnim3.stop();
            currentAnim.stop();
            currentImage.setImageResource(R.drawable.playbar_ic_play_n);
            player.stop();
        }
    }

    public void playVoice(String path) {
        player.play(path, mp -> onPlayFinished(mp));
    }

    public class VoiceClickListener implements View.OnClickListener {

        public AnimationDrawable anim;
        public String url;
        public String path;
        public int position;

        public VoiceClickListener(AnimationDrawable aDraw, String mp3Path, String mp3Url, int i) {
            this.anim = aDraw;
            this.url = mp3Url;
            this.path = mp3Path;
            this.position = i;
        }

        @Override
        public void onClick(View v) {
            // Set before any check, so even a refused tap changes which clip later callbacks
            // update.
            currentAnim = anim;
            currentImage = voiceImages[position];
            if (!loading && checkFileExists(PaperFragment.this, path)) {
                // A fresh play starts if the player is still preparing or the URL differs from the
                // last tap; otherwise the same clip toggles between stop and resume. Example: the
                // first tap on the word clip finds playingUrl "" and plays it, a second tap while
                // it plays stops it, a third tap resumes it, and a tap on the term clip starts a
                // fresh play.
                if (player.isPreparing()||(!playingUrl.equals(url))) {
                    voiceAnim0.stop();
                    voiceAnim1.stop();
                    voiceAnim2.stop();
                    voiceAnim3.stop();
                    anim.start();
                    for (ImageView voiceImage : voiceImages) {
                        voiceImage.setImageResource(R.drawable.playbar_ic_play_n);
                    }
                    currentImage.setImageResource(R.drawable.playbar_ic_stop_n);
                    playVoice(path);
                } else {
                    if (player.isPlaying()) {
                        player.stop();
                        anim.stop();
                        currentImage.setImageResource(R.drawable.playbar_ic_play_n);

                    } else {
                        player.resume();
                        anim.start();
                        currentImage.setImageResource(R.drawable.playbar_ic_stop_n);
                    }
                }
            } else {
                // Reached when a download is running or the file is missing; playOrDownload then
                // shows a toast or starts a download.
                playAudio(PaperFragment.this, path, url);
            }
            // Updated after every tap, including taps that only start a download.
            playingUrl = url;
        }
    }
}
