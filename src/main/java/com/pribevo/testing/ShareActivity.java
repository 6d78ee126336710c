/*
 * Shows the user's invite coupon and lets them share an invite page through the Umeng share SDK to
 * four targets. onCreate finds the coupon in local storage or on the cached user; if neither has
 * one, it loads the user on a worker thread. Both paths post a message to the handler, which fills
 * the views, configures the share content and sets couponReady. Share-button clicks are gated by
 * network state and couponReady. Results come back to ShareResultListener, with onActivityResult
 * forwarding platform results to the SDK.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.vo.PthUser;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;


import common.remote.config.switches.FeatureSwitch;
import common.social.share.ShareUtil;
import e.p.j.TipHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.HttpClientHolder;
import e.p.x.ShareHelper;
import common.app.util.StatusBarUtil;
import common.app.util.StringUtil;
import app.core.util.TitleBarHelper;
import app.common.toast.ToastUtil;

public class ShareActivity extends BaseCompatActivity {
    /**
     * Default invite page. loadShareUrl may replace it from remote config, and the handler can
     * append the user's coupon as a query parameter.
     */
    private String shareUrl ="http://share.app.example/h5/pthtest/shareCouponNew/route.html";
    /**
     * Set only by the handler once a coupon is shown; share clicks refuse to proceed while it is
     * false.
     */
    private boolean couponReady;
    private PthUser user;
    private TextView couponView;
    private TextView sharedUserNumView;
    private TextView addPointView;
    private String coupon;
    private Activity activity;


    // Shows the coupon and prepares the share content once a coupon is known.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the looper of the thread that constructs the
            // activity, so a message sent from fetchUser's worker thread is still handled on the
            // UI thread, where views may be touched. A coupon read from storage takes precedence,
            // and in that branch the share URL is used unchanged.
            if(!StringUtil.isEmpty(coupon)){
                couponView.setText(coupon);
                if(user!=null) {
                    // The counts come from coupon usage: 3 uses shows "3人", and 3 * 100 = 300 for
                    // the points text.
                    sharedUserNumView.setText(user.getCouponUsedTimes() + "人");
                    addPointView.setText(user.getCouponUsedTimes() * 100 + "学币");
                }

                ShareUtil.initShare(activity, "你的好友送你100学币，邀请一起测试普通话！", "普通话测试邀请函", R.drawable.icon_share, shareUrl);
                couponReady = true;
            }else{
                if(user!=null&&!StringUtil.isEmpty(user.getCoupon())) {
                    couponView.setText(user.getCoupon());
                    sharedUserNumView.setText(user.getCouponUsedTimes() + "人");
                    addPointView.setText(user.getCouponUsedTimes() * 100 + "学币");
                    String userCoupon = user.getCoupon();
                    // Example: ".../route.html" with coupon ABC becomes
                    // ".../route.html?coupon=ABC", so the shared link carries the inviter's code.
                    shareUrl+="?coupon="+userCoupon;
                    ShareUtil.initShare(activity, "你的好友送你100学币，邀请一起测试普通话！", "普通话测试邀请函", R.drawable.icon_share, shareUrl);
                    couponReady = true;
                }else {
                    // Neither source had a coupon, so couponReady stays false and every share
                    // click is refused with the waiting toast.
                    couponView.setText("优惠码生成失败！");
                }
            }
            super.handleMessage(msg);
        }
    };
    private ShareResultListener listener = new ShareResultListener();

    private void loadShareUrl() {
        // Runs before the handler builds share content, because the handler reads shareUrl; the
        // current field value is the fallback when the switch is unset.
        shareUrl = FeatureSwitch.getString("share_coupon_url", shareUrl);
    }

    private void fetchUser() {
        // Runs on the worker thread started in onCreate. The loaded user, possibly null, is also
        // stored in HttpClientHolder, and then a message hands control to the handler.
        user = HttpClientHolder.loadUser(getApplicationContext(), DeviceUtil.getDeviceId(getApplicationContext()));
        HttpClientHolder.setUser(user);
        handler.sendMessage(handler.obtainMessage());
    }

    /**
     * One instance per share button, each bound to a fixed share target.
     */
    public class ShareButtonListener implements View.OnClickListener {
        public SHARE_MEDIA shareMedia;
        public ShareButtonListener(SHARE_MEDIA shareMedia) {
            this.shareMedia = shareMedia;
        }

        @Override
        public void onClick(View v) {
            Log.e("shareurl", "initShareBitmap: " + shareUrl);
            if (!DimenUtil.isNetworkAvailable(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "网络未开启，无法分享，请先开启网络！", Toast.LENGTH_LONG).show();
                return;
            }
            if (!couponReady) {
                Toast.makeText(getApplicationContext(), "优惠码生成中，请稍等！", Toast.LENGTH_LONG).show();
                return;
            }
            // Sharing needs the user's own coupon. When only the stored coupon was found, the page
            // is marked ready but the click still falls to the failure branch.
            if (user != null&& !StringUtil.isEmpty(user.getCoupon())) {
                couponView.setText(user.getCoupon());
                ShareHelper.share(activity, shareMedia, listener);
            }else {
                couponView.setText("优惠码生成失败！");
                Toast.makeText(getApplicationContext(), "优惠码生成失败，请稍候再试,请确保网络开启！", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    public class ShareResultListener implements UMShareListener {
        private ShareResultListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // On success, records an analytics event before telling the user about the reward.
            AnalyticsTracker.onEvent(getApplicationContext(), "coin_sharedetail_time");
            ToastUtil.showTip(activity, "分享成功,你朋友使用优惠码后你就能获得学币奖励啦！");
            TipHelper.getInstance(activity).complete(activity, 12);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show(ShareActivity.this, "分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share target's result arrives here; forwarding it lets the SDK invoke the
        // ShareResultListener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the inner listeners and the handler can pass the activity to the share and toast
        // helpers.
        activity=this;
        StatusBarUtil.setStatusBar(this, true);
        setContentView(R.layout.activity_share_new);
        loadShareUrl();
        couponView = (TextView) findViewById(R.id.txtInputCoupon);
        sharedUserNumView = (TextView) findViewById(R.id.txtSharedUserNum);
        addPointView = (TextView) findViewById(R.id.txtAddPoint);
        coupon = FileUtil.readString(getApplicationContext(), "myCoupon");
        PthUser user = HttpClientHolder.user;
        // Either source of a coupon is enough to render right away on the UI thread; otherwise the
        // user record is loaded off the UI thread.
        if ((!StringUtil.isEmpty(coupon)) || (user != null && !StringUtil.isEmpty(user.getCoupon()))) {
            this.user = user;
            handler.sendMessage(handler.obtainMessage());
        } else {
            couponView.setText("优惠码生成中，请稍等！");
            new Thread(() -> fetchUser()).start();
        }
        TitleBarHelper.setupWithBack(this, "分享送学币", false, false, v -> onBackClick(v));

        Button weixinCircleShareButton =(Button) findViewById(R.id.bt_share_weixin_circle);
        Button weixinShareButton =(Button) findViewById(R.id.bt_share_weixin);
        Button qqShareBtn =(Button) findViewById(R.id.bt_share_qq);
        Button qqCircleShareButton =(Button) findViewById(R.id.bt_share_qq_circle);

        // Each button gets its own listener carrying its target platform.
        weixinCircleShareButton.setOnClickListener(new ShareButtonListener(SHARE_MEDIA.WEIXIN_CIRCLE));
        weixinShareButton.setOnClickListener(new ShareButtonListener(SHARE_MEDIA.WEIXIN));
        qqShareBtn.setOnClickListener(new ShareButtonListener(SHARE_MEDIA.QQ));
        qqCircleShareButton.setOnClickListener(new ShareButtonListener(SHARE_MEDIA.QZONE));
    }


}
