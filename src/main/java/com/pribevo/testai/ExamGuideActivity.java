/*
 * Shows the exam guide as one large zoomable image, with buttons to leave, open a mock test, buy
 * VIP and, when enabled, share. onCreate reads the remote string share_exam_guide once into
 * shareText. That one string both switches the share buttons on and, in share, supplies the share
 * content, and both places test the same "on" prefix. VIP users get the VIP button hidden.
 */
package com.pribevo.testai;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.base.config.online.FeatureFlags;
import common.social.share.ShareUtil;
import app.common.account.login.LoginChecker;
import common.app.mock.LevelBinder;
import app.common.util.DeviceUtil;
import common.app.util.StatusBarUtil;

/**
 * 应试指南
 * 是vip 不显示“开通会员” 按钮
 * 开启分享的标志是配置字符串以"on"开头
 */
public class ExamGuideActivity extends BaseCompatActivity {
    private Activity activity;
    private String shareText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        StatusBarUtil.setStatusBar(this, false);
        setContentView(R.layout.activity_exam_guide);

        if(DeviceUtil.isVip()){
            findViewById(R.id.iv_vip).setVisibility(View.GONE);
        }
        SubsamplingScaleImageView iv=findViewById(R.id.iv_guide);
        iv.setImage(ImageSource.resource(R.drawable.handbook_img_content));


        // The value is four fields joined by "@": an on/off flag, then title, description and
        // link. The default starts with "off", so sharing stays hidden unless the remote value
        // turns it on.
        shareText = FeatureFlags.getString("share_exam_guide",
                "off@您的好友邀请您一起参加@获取普通话水平测试保过秘诀！@http://h5.site.example/activities/guaranteeclassv2/gc2_3.html");

        if(shareText.startsWith("on")){
            ImageButton ib=findViewById(R.id.ib_share);
            Button bt=findViewById(R.id.bt_share);
            ib.setVisibility(View.VISIBLE);
            bt.setVisibility(View.VISIBLE);
        }
    }

    public void back(View v){
        activity.finish();
    }

    /**
     * Re-checks the flag because either share button can call this. The split expects at least
     * four fields; for example "on@T@D@L" gives title T, description D and link L.
     */
    public void share(View v){
        if(shareText.startsWith("on")){
            String[] ps=shareText.split("@");
            String title =ps[1];
            String desc=ps[2];
            String link=ps[3];
            ShareUtil.setShareContent(activity, desc, title, R.drawable.icon_share, link);
            // Shares to WeChat only, and all four listener callbacks are empty, so nothing is done
            // with the outcome.
            ShareUtil.share(activity, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });

        }
    }

    public void toMock(View v){
        // Stops when the login check fails, so the mock level screen opens only after it passes.
        if(!LoginChecker.check(activity))
            return;
        LevelBinder.launch(activity,0,null);
    }

    public void toVip(View v){
        // Passes a fixed source label along with the purchase request.
        VipUtilKt.instance.launchBuyVip(activity, "应试指南页面底部广告");
    }
}
