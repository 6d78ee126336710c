/*
 * Lets a logged-in user share an invitation link through the social share SDK. onCreate leaves at
 * once if the login check fails; otherwise it binds the user and a ShareActions handler to the
 * layout and builds the share URL. The URL comes from remote config, plus the user's coupon, id,
 * encoded nickname and, when present, an online avatar. The content is registered once with
 * ShareUtil; a later share(platform) call sends it and reports back to the single ShareCallback,
 * which shows a toast on success or error. Share SDK activity results are forwarded so those
 * callbacks fire.
 */
package com.pribevo.mine.vm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityInviteBinding;
import com.pribevo.user.model.TestUser;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.remote.config.switches.FeatureSwitch;
import common.social.share.ShareUtil;
import app.common.account.login.LoginChecker;
import core.app.social.data.NetworkUtils;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import e.p.x.ShareHelper;
import common.app.util.StatusBarUtil;
import common.app.util.StringUtil;

public class InviteActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    private ActivityInviteBinding binding;
    private TestUser user;
    /**
     * Fallback base URL, used when remote config returns nothing for the chosen key; onCreate then
     * appends query parameters to whichever base it gets.
     */
    private String shareUrl= "http://share.invite.example/h5/pthtest/shareCouponNew/route.html";
    /**
     * One listener instance is passed to every share call, so all platforms report to the same
     * callbacks.
     */
    private ShareCallback shareListener = new ShareCallback();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives results from the platform apps through this forward; without it
        // ShareCallback would not be told of success or failure.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The login check runs before any layout or user access; returning after finish() keeps
        // the user reads below from running for a logged-out session.
        if (!LoginChecker.check(this)) {
            finish();
            return;
        }
        StatusBarUtil.setStatusBar(activity,true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_invite);
        binding.setHandler(new ShareActions());
        AppStateHolder helper = AppStateHolder.provider.getInstance(activity);
        user = helper.getUser();
        binding.setUser(user);
        // A remote feature switch picks which config key supplies the base URL; either key falls
        // back to the current shareUrl value.
        shareUrl = FeatureSwitch.getString(FeatureSwitch.isOpen("switch_share_invite_register")
                ? "url_invite_register" : "share_coupon_url", shareUrl);
        // Only the nickname is passed through StringUtil.encode; coupon and userId are appended as
        // returned by the user object.
        shareUrl += "?coupon=" + user.getCoupon() + "&userId=" + user.getUserId()+"&userName="+ StringUtil.encode(user.getNickName());
        SocialUser socialUser = NetworkUtils.get(activity).getUser();
        if (socialUser != null)  {
            String avatarUrl = socialUser.getOnlineAvatar();
            // The avatar parameter is added only for a non-null, non-empty avatar URL, so users
            // without one get no "&avatarUrl=" part.
            if (avatarUrl != null && avatarUrl.length() > 0) {
                shareUrl += "&avatarUrl=" + avatarUrl;
            }
        }
        //设置分享内容
        ShareUtil.setShareContent(activity, "你的好友送你100学币，邀请一起测试普通话！", "普通话测试邀请函", R.drawable.icon, shareUrl);


    }

    /**
     * Handler object bound to the layout; its methods are called from layout events and act on the
     * enclosing activity.
     */
    public class ShareActions {


        public void close() {
            activity.finish();
        }

        public void share(SHARE_MEDIA platform) {
            ShareHelper.share(activity, platform, shareListener);
        }
    }
    public class ShareCallback implements UMShareListener {
        /**
         * The private constructor limits creation to this activity, so the shareListener field is
         * the only instance.
         */
        private ShareCallback() {}

        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AnalyticsTracker.onEvent(getApplicationContext(), "coin_sharedetail_time");
            ToastUtil.show(activity, "分享成功,你朋友使用优惠码后你就能获得积分奖励啦！");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable error) {
            ToastUtil.show(activity, "分享失败了");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    }
}
