/*
 * Shows one user's recorded test: it reads the avatar index, nickname and score from the launching
 * intent, then gets a zip of audio segments named from the mp3Url extra and, when a JSON paper
 * file is present, shows marked characters, terms, the article and section scores. onCreate calls
 * loadPaperFromUrl, which calls loadPaper at once when segment 1 is on disk, or else
 * downloadAudio, whose worker thread unzips and then calls loadPaper. loadPaper posts showResult
 * or showResultWithoutArticle to the UI thread, and both end in setupPlayers. onDestroy releases
 * the three players and any merge subscription.
 */
package com.pribevo.testing;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pribevo.bean.TestPaper;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pinyin.DyeCharGridAdapter;
import com.pribevo.pinyin.DyeWordGridAdapter;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;
import com.pribevo.view.PlayerView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import app.core.score.ScoreUtil;
import app.common.util.AppStateUtil;
import app.common.util.AvatarLoader;
import e.p.x.AudioMerger;
import app.common.util.DeviceUtil;
import app.core.util.TitleBarHelper;
import common.app.util.AppJumpUtils;
import app.common.util.AnalyticsTracker;
import app.common.util.FileDownloader;
import app.common.util.FileUtil;
import base.app.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class RankInTestActivity extends BaseCompatActivity {
    /**
     * True while the article text is shown at full height; only toggleArticle flips it.
     */
    public boolean expanded=false;
    /**
     * Relative to FileUtil.getRootPath(); the zip, the paper text and all audio segments share
     * this directory, so zipPath and audioDir must both be built from it.
     */
    private static final String PTH_PIC_DIR = ".huanchuang/pthpic";

    /**
     * Set by loadPaperFromUrl; paperPath is the same path with ".zip" replaced by ".txt".
     */
    public String zipPath;
    public String paperPath;
    /**
     * Its file name must hold at least one "_" and end in "_<count>.<ext>", because
     * loadPaperFromUrl parses both parts.
     */
    public String mp3Url;
    public String audioDir = FileUtil.getRootPath() + "/" + PTH_PIC_DIR + "/";
    public GridRecyclerView wordGrid;
    public GridRecyclerView termGrid;
    public DyeCharGridAdapter charGridAdapter;
    public DyeWordGridAdapter wordGridAdapter;

    public TextView articleText;
    public TextView articleControl;
    public RelativeLayout articleLayout;

    /**
     * Only assigned when the article audio has to be merged, so it can still be null in onDestroy.
     */
    public Subscription subscription;
    public TestPaper paper;
    public PlayerView wordPlayer;
    public PlayerView termPlayer;

    public PlayerView articlePlayer;

    public View scrollView;

    public ImageView loadingImage;
    public AnimationDrawable loadingAnim;
    public Button reloadButton;
    public Button jumpButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rank_in_test);

        // 初始化
        AppStateUtil.setState(true);
        // Read before loadPaperFromUrl, which parses it; without the extra it is null and that
        // parse fails.
        mp3Url = getIntent().getStringExtra("mp3Url");

        initViews();
        loadPaperFromUrl();
    }


    @Override
    public void onDestroy() {
        if (null != wordPlayer) {
            wordPlayer.release();
        }

        if (null != termPlayer) {
            termPlayer.release();
        }

        if (null != articlePlayer) {
            articlePlayer.release();
        }

        // Stops a pending merge result from reaching the views of a destroyed activity.
        if (null != subscription) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 初始化标题栏、按钮和排名信息
     */
    private void initViews() {
        TitleBarHelper.setup(this, "收听录音", false, false);

        reloadButton = (Button) findViewById(R.id.bt_reLoad);
        reloadButton.setOnClickListener(this::onReloadClick);

        loadingImage = (ImageView) findViewById(R.id.img_loading);

        bindRankInfo();

        jumpButton = (Button) findViewById(R.id.bt_test_jump);
        jumpButton.setOnClickListener(this::onJumpClick);

    }

    /**
     * 绑定用户名称、头像、小奖杯
     */
    private void bindRankInfo() {
        ImageView avatarView = (ImageView) findViewById(R.id.avatar_rank_test_in);
        TextView nameText = (TextView) findViewById(R.id.tv_name_test_rank_in);
        TextView levelText = (TextView) findViewById(R.id.tv_level_test_rank_in);
        ImageView cupImage = (ImageView) findViewById(R.id.img_cup_rank_in);
        TextView scoreText = (TextView) findViewById(R.id.tv_score_rank_in);

        // Used as an index into AvatarLoader.getAvatars(); the default 0 picks the first entry.
        int avatarId = getIntent().getIntExtra("avatar", 0);
        avatarView.setImageResource(AvatarLoader.getAvatars().get(avatarId).getImageId());
        nameText.setText(getIntent().getStringExtra("nickName"));
        float score = getIntent().getFloatExtra("score", 0f);
        // Rounds to two decimals, for example 87.456 becomes "87.46".
        scoreText.setText(String.format("%.2f", score));
        String level = ScoreUtil.getLevel(score);
        levelText.setText(level);

        // The first character of the level text picks the cup: "一" gold, "二" silver, "三" copper;
        // any other character leaves the layout's image.
        String levelNo = level.substring(0, 1);
        switch (levelNo) {
            case "一":
                cupImage.setImageResource(R.drawable.rating_ic_gold);
                break;
            case "二":
                cupImage.setImageResource(R.drawable.rating_ic_silver);
                break;
            case "三":
                cupImage.setImageResource(R.drawable.rating_ic_copper);
                break;
        }
    }

    /**
     * 没加载到试卷则加载试卷，然后再加载音频，
     * 加载成功则拿去试卷
     * 加载失败显示重新加载
     */
    private void loadPaperFromUrl() {
        paper = new TestPaper();
        paper.setAuFormat("mp3");
        // 获取音频数量
        int auCount = Integer.parseInt(mp3Url.substring(mp3Url.lastIndexOf("_") + 1, mp3Url.lastIndexOf(".")));
        paper.setAuCount(auCount);

        // 取得文件名
        String zipName = "zh_cn_" + mp3Url.split("_")[1] + "pth_";
        paper.setZipName(zipName);
        zipPath = FileUtil.getRootPath() + "/" + PTH_PIC_DIR + "/" + zipName + ".zip";
        paperPath = this.zipPath.replace(".zip", ".txt");
        // Segment 1 (for example zh_cn_abcpth_1.mp3) marks an earlier unzip; when it exists the
        // download is skipped and the rest of the extracted files are assumed present.
        String mp3path = this.zipPath.replace(".zip","1.mp3");
        if (!new File(mp3path).exists()) {
            downloadAudio();
        } else {
            loadPaper();
        }
        Log.e("ziPath","--->"+zipPath+"\n"+paperPath+"\n"+mp3path);
    }

    /**
     * 无试卷数据时隐藏分数
     */
    private void hideScores() {
        View rateWord = findViewById(R.id.tv_result_score_word);
        rateWord.setVisibility(View.INVISIBLE);

        View rateTerm = findViewById(R.id.tv_result_score_term);
        rateTerm.setVisibility(View.INVISIBLE);

        View rateArticle = findViewById(R.id.tv_result_score_article);
        rateArticle.setVisibility(View.INVISIBLE);
    }

    /**
     * 点击收听音频
     */
    public class PlayClickListener implements View.OnClickListener {


        public int position;

        public PlayClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // When DeviceUtil.isAllowed() is false, it jumps away instead of playing.
            if (!DeviceUtil.isAllowed()) {
                AppJumpUtils.jump(RankInTestActivity.this, "机考");
                return;
            }
            // 0 word, 1 term, 2 article: the chosen player toggles and the other two stop, so only
            // one plays at a time; other positions do nothing.
            switch (position) {
                case 0:
                    wordPlayer.togglePlay();
                    termPlayer.stopPlayback();
                    articlePlayer.stopPlayback();
                    break;

                case 1:
                    wordPlayer.stopPlayback();
                    termPlayer.togglePlay();
                    articlePlayer.stopPlayback();
                    break;

                case 2:
                    wordPlayer.stopPlayback();
                    termPlayer.stopPlayback();
                    articlePlayer.togglePlay();
                    break;

                default:
                    break;
            }
        }

    }

    private void onReloadClick(View view) {
        // Rebuilds paper from mp3Url, then downloads again or reloads from disk.
        loadPaperFromUrl();
    }

    private void onJumpClick(View view) {
        finish();
    }

    /**
     * 试卷加载成功后，显示
     */
    private void showResult() {


        // paper is now the object parsed from the paper file, so binding, scores and audio paths
        // all read its fields.
        bindPaper();
        showScores();
        setupPlayers();

        hideLoading();
        }

    /**
     * 试卷数据不存在则只显示播放
     */
    private void showResultWithoutArticle() {
        // With no paper file, paper is still the object built in loadPaperFromUrl, which supplies
        // the zip name, format and count that setupPlayers needs.
        findViewById(R.id.rl_article).setVisibility(View.GONE);
        hideScores();
        setupPlayers();
        hideLoading();
    }

    /**
     * 显示加载失败
     */
    private void showLoadFailed() {
        // Replacing the drawable ends the waiting animation; the reload button calls
        // loadPaperFromUrl again.
        loadingImage.setImageResource(R.drawable.record_loading_failed);
        reloadButton.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏加载
     */
    private void hideLoading() {
        loadingImage.setVisibility(View.GONE);
        reloadButton.setVisibility(View.GONE);
    }

    /**
     * 显示加载
     */
    private void showLoading() {
        loadingImage.setImageResource(R.drawable.frame_wait_bird);
        // The cast needs frame_wait_bird to be an animation-list drawable.
        loadingAnim = (AnimationDrawable) loadingImage.getDrawable();
        loadingImage.setVisibility(View.VISIBLE);
        loadingAnim.start();
        reloadButton.setVisibility(View.GONE);
    }

    /**
     * 未加载试卷则加载试卷
     */
    private void loadPaper() {

        // 试卷文件存在则读取
        File paperFile = new File(paperPath);
        // Reached on the download worker thread or on the UI thread, so all view work is posted
        // through runOnUiThread.
        if (paperFile.exists()) {
            String paperStr = FileUtil.readText(paperPath);
            Log.e("paperInZip","--->"+paperStr);
            // Gson replaces the whole object, dropping the values loadPaperFromUrl set.
            paper = new Gson().fromJson(paperStr, TestPaper.class);
            runOnUiThread(() -> showResult());
        } else {
            runOnUiThread(() -> showResultWithoutArticle());
        }
    }

    /**
     * 绑定字、词、文章
     */
    private void bindPaper() {
        wordGrid = (GridRecyclerView) findViewById(R.id.grid_word);
        termGrid = (GridRecyclerView) findViewById(R.id.grid_term);

        // getTitle() is an index into MyApplication.articleTexts; "@" marks are removed before
        // display.
        String text = MyApplication.articleTexts[paper.getTitle()].replace("@", "");
        articleText = (TextView) findViewById(R.id.tv_article);
        articleControl = (TextView) findViewById(R.id.article_control);
        articleLayout = (RelativeLayout) findViewById(R.id.rl_article);
        articleLayout.setOnClickListener(this::toggleArticle);
        articleText.setText(text);

        articleText.setText(paper.getWrongArticleDw().getWord());

        String wordStr = paper.getWordStr();

        // Commas are removed so each remaining character fills one cell of the 10-column grid;
        // terms use 5 columns.
        charGridAdapter = new DyeCharGridAdapter(this, wordStr.replaceAll(",", ""), paper.getWrongWordList());
        wordGrid.setLayoutManager(new GridRecyManger(this, 10));
        wordGrid.setAdapter(charGridAdapter);
        wordGridAdapter = new DyeWordGridAdapter(this, paper.getWrongTermList());
        termGrid.setLayoutManager(new GridRecyManger(this, 5));
        termGrid.setAdapter(wordGridAdapter);
    }

    /**
     * 规定保留两位小数
     */
    public String formatScore(Float score) {
        // Pads to two decimals, so 7.5 becomes "7.50".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        return df.format(score);
    }

    /**
     * 展现分数
     */
    private void showScores() {
        TextView rateWord = (TextView) findViewById(R.id.tv_result_score_word);
        rateWord.setText(formatScore(paper.getWordScore()) + "分");

        TextView rateTerm = (TextView) findViewById(R.id.tv_result_score_term);
        rateTerm.setText(formatScore(paper.getTermScore()) + "分");

        TextView rateArticle = (TextView) findViewById(R.id.tv_result_score_article);
        rateArticle.setText(formatScore(paper.getArticleScore()) + "分");
    }

    private void setupPlayers() {

        // Both result paths reach this point, so the results become visible here.
        scrollView = findViewById(R.id.scroll_rank_in_test);
        scrollView.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.GONE);

        wordPlayer = (PlayerView) findViewById(R.id.pv_word);
        termPlayer = (PlayerView) findViewById(R.id.pv_term);
        articlePlayer = (PlayerView) findViewById(R.id.pv_article);

        // Segment files are named zipName + index + "." + format: 1 holds the words, 2 the terms,
        // "a" the merged article.
        String wordAudioPath = audioDir + paper.getZipName() + "1." + paper.getAuFormat();
        String termAudioPath = audioDir + paper.getZipName() + "2." + paper.getAuFormat();

        wordPlayer.setMp3Path(wordAudioPath);
        termPlayer.setMp3Path(termAudioPath);

        wordPlayer.setOnStartClickListener(new PlayClickListener(0));
        termPlayer.setOnStartClickListener(new PlayClickListener(1));

        String articleAudioFile = audioDir + paper.getZipName() + "a." + paper.getAuFormat();

        // 文章音频存在则直接设置
        if (new File(articleAudioFile).exists()) {
            articlePlayer.setMp3Path(articleAudioFile);
            articlePlayer.setOnStartClickListener(new PlayClickListener(2));


        } else {

            // 文章音频不存在则合并分段音频
            List<String> auPaths = new ArrayList<>();

            // Segments 3 through auCount inclusive form the article: auCount 5 gives 3, 4 and 5,
            // and an auCount below 3 gives an empty list.
            for (int i = 3; i <= paper.getAuCount(); i++) {
                auPaths.add(audioDir + paper.getZipName() + i + "." + paper.getAuFormat());
            }

            // The merge runs on the io scheduler and the result arrives on the main thread; the
            // article player gets its path and click listener only on success.
            subscription = Observable.just(auPaths)
                    .map(wavFiles -> buildAudioFile(articleAudioFile, wavFiles))
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onConvertSuccess,
                            e -> onConvertFailed(articleAudioFile, e));
        }
    }

    /**
     * 合并分段音频为文章音频
     */
    private String buildAudioFile(final String waveFilePath, List<String> wavFiles) {
        try {
            // "wav" selects mergeWav; every other format is merged as mp3.
            if ("wav".equals(paper.getAuFormat())) {
                AudioMerger.mergeWav(wavFiles, waveFilePath);
            } else {
                AudioMerger.mergeMp3(wavFiles, waveFilePath);
            }
            return waveFilePath;
        } catch (IOException e) {
            // Wraps the checked IOException so RxJava delivers it to onConvertFailed.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * 转化成功播放文章音频
     */
    private void onConvertSuccess(String waveFilePath) {
        Log.e("pi", "转化完成---->" + waveFilePath);
        articlePlayer.setMp3Path(waveFilePath);
        articlePlayer.setOnStartClickListener(new PlayClickListener(2));
    }

    /**
     * 转化失败则删除生成的音频
     */
    private void onConvertFailed(final String mp3Path, Throwable error) {

        Log.e("pi", "转化失败---->");

        error.printStackTrace();
        // Deletes the partial output, so the next setupPlayers finds no article file and merges
        // again.
        File failedMp3File = new File(mp3Path);
        if (failedMp3File.exists()) {
            Log.e("pi", "转化失败---delete->" + failedMp3File.delete());
        }
        subscription.isUnsubscribed();
    }


    /**
     * 下载音频文件并加载
     */
    private void downloadAudio() {
        // The animation runs until a callback either shows the result or shows the failure state.
        showLoading();
        FileDownloader.download(mp3Url, zipPath, new RequestCallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo responseInfo) {

                // The unzip and the paper read run on a new thread; loadPaper posts the UI updates
                // back.
                new Thread(() -> unzipAndLoadTask()).start();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // 下载失败统计
                AnalyticsTracker.track(RankInTestActivity.this, "recordmp3_wrongtime");

                // 删除未下载完整的文件
                File zipFile = new File(zipPath);
                // Removes whatever part of the zip was written.
                if (zipFile.exists()) {
                    Log.e("downFailed", "delete--->" + zipFile.delete());
                } else {
                    Log.e("downFailed", "sssss--->" + msg);
                }
                showLoadFailed();
                error.printStackTrace();
            }
        });
    }

    /**
     * 解压缩并显示、播放音频
     */
    private void unzipAndLoadTask() {
        try {
            // Extracts into audioDir, the same directory that setupPlayers and the segment-1 check
            // read.
            ZipUtils.unzip(zipPath, audioDir);
            loadPaper();
        } catch (IOException e) {
            Log.e("dev", "解压失败- -");
            e.printStackTrace();
            // On a failed unzip the reload button appears so the user can retry.
            runOnUiThread(() -> showLoadFailed());
        }
    }

    /**
     * 展开、收起文章
     */
    private void toggleArticle(View view) {
        // Collapsed shows 7 lines; expanded allows up to 100.
        if (expanded) {
            articleText.setMaxLines(7);
            articleControl.setText("点击展开全部");
            expanded = false;

        } else {
            articleText.setMaxLines(100);
            articleControl.setText("收起文章");
            expanded = true;
        }
    }

}
