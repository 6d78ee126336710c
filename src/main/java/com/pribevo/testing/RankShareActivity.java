/*
 * Shows the user's level, rank and name on a card and shares a captured image of that card through
 * ShareUtil. onResume posts a delayed msgRefresh to the handler, which calls showShareCard; that
 * method captures rankInfoLayout into shareBitmap only once and initialises the share content with
 * it. Each share button calls showShareCard before ShareUtil.share, so the content is ready even
 * before the delayed message runs. Share results come back through onActivityResult to UMShareAPI
 * and then to ShareListener.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribevo.other.vm.BaseCompatActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.social.share.ShareUtil;
import app.core.score.ScoreUtil;
import e.p.j.TipHelper;
import app.core.util.ScoreFormatter;
import cn.pedant.SweetAlert.SweetAlertDialog;
import common.app.ui.InstallTipDialog;
import common.app.util.StatusBarUtil;
import common.app.util.StringUtil;
import app.core.util.TitleBarHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

public class RankShareActivity extends BaseCompatActivity {

    private RelativeLayout rankInfoLayout;
    private TextView levelText, rankText, nameText;

    private ImageView shareImage, friendCircleIcon, wechatIcon, qzoneIcon, qqIcon;

    private Activity activity;
    private Bitmap shareBitmap;
    /**
     * Passed as the link of the shared content.
     */
    private String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.pribevo.testing";

    /**
     * Message codes that the handler switches on.
     */
    private final int msgRefresh = 0;
    private final int msgCheckApp = 1;
    private ShareListener shareListener = new ShareListener();

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgRefresh:
                    showShareCard();
                    break;
                case msgCheckApp:

                    // 检查是否安装了指定应用
                    if (!DimenUtil.isAppInstalled(RankShareActivity.this, "com.pribevo.learningpth")) {
                        InstallTipDialog dialog = new InstallTipDialog(RankShareActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        dialog.setIcon(R.drawable.icon).show();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * 生成分享到微信朋友圈、微信、qq、空间卡片
     */
    private void showShareCard() {
        // The null check makes the capture and content setup happen only once; later calls do
        // nothing.
        if (shareBitmap == null) {
            ShareUtil.initShareContent(this, "普通话机测模拟考试，快速测试你的普通话水平", "普通话测试",
                    shareBitmap = captureView(rankInfoLayout), shareUrl);
            RelativeLayout.LayoutParams param =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Makes the share image full width with wrap-content height.
            shareImage.setLayoutParams(param);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);

        setContentView(R.layout.rank_share_result);

        rankInfoLayout = (RelativeLayout) findViewById(R.id.rl_rank_info);
        levelText = (TextView) findViewById(R.id.tv_share_level);
        rankText = (TextView) findViewById(R.id.tv_share_rank);
        nameText = (TextView) findViewById(R.id.tv_share_name);
        shareImage = (ImageView) findViewById(R.id.iv_shareImage);
        friendCircleIcon = (ImageView) findViewById(R.id.iv_share_friend_circle);
        wechatIcon = (ImageView) findViewById(R.id.iv_share_wechat);
        qzoneIcon = (ImageView) findViewById(R.id.iv_share_qzone);
        qqIcon = (ImageView) findViewById(R.id.iv_share_qq);

        TitleBarHelper.setup(this, "分享排名", true, false);

        // 分数名次
        float score = getIntent().getFloatExtra("score", 0f);
        int rank = getIntent().getIntExtra("rank", 0);
        // A rank of 0 or less, including the default when the extra is missing, hides the rank
        // view.
        if (rank > 0) {
            rankText.setText(rank + "");
        } else {
            rankText.setVisibility(View.INVISIBLE);
        }

        // 显示段位
        levelText.setText(ScoreFormatter.getLevelText(score));

        // 显示用户
        String userName = ScoreUtil.getUserName(activity.getApplicationContext());
        if (!StringUtil.isEmpty(userName)) {
            // Removes newlines, trims and wraps the name in single quotes: "  abc\n" becomes
            // "'abc'".
            userName = "'" + userName.trim().replace("\n", "") + "'";
            nameText.setText(userName);
        }

        // 点击分享朋友圈
        friendCircleIcon.setOnClickListener(this::onWeixinCircleClick);

        // 点击分享微信
        wechatIcon.setOnClickListener(this::onWeixinClick);

        // 点击分享QQ
        qqIcon.setOnClickListener(this::onQqClick);

        // 点击分享空间
        qzoneIcon.setOnClickListener(this::onQzoneClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Posted on every resume after 500 ms; once a bitmap exists the refresh does nothing.
        handler.sendMessageDelayed(handler.obtainMessage(msgRefresh), 500);
        super.onResume();
    }

    /**
     * 分享微信朋友圈
     */
    private void onWeixinCircleClick(View view) {
        showShareCard();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
    }

    /**
     * 分享到微信好友
     */
    private void onWeixinClick(View view) {
        showShareCard();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN, shareListener);
    }

    /**
     * 分享QQ
     */
    private void onQqClick(View view) {
        showShareCard();
        ShareUtil.share(this, SHARE_MEDIA.QQ, shareListener);
    }

    /**
     * 分享空间
     */
    private void onQzoneClick(View view) {
        showShareCard();
        ShareUtil.share(this, SHARE_MEDIA.QQ, shareListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so it can call back ShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享监听
     */
    public class ShareListener implements UMShareListener {

        private ShareListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // On a finished share, records an analytics event and reports to TipHelper with the
            // value 12.
            AnalyticsTracker.track(RankShareActivity.this.getApplicationContext(), "rank_sharedetail_time");
            TipHelper.getInstance(activity).report(activity, 12);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

    /**
     * 截取界面并返回Bitmap
     */
    public Bitmap captureView(View v) {
        // UNSPECIFIED specs let the view measure to its natural size; it is laid out at that size
        // and its drawing cache is returned as the bitmap.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(width, height);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        return v.getDrawingCache();
    }
}
