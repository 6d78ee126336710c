/*
 * Settings screen for the logged-in user: profile, password, bound phone, WeChat and QQ binding,
 * push notifications, organization info and account deletion. onCreate wires the data-bound layout
 * to a SettingHandler and to observable bound flags, then loads the binding info from the server;
 * that reply fills the phone number, the open ids and the flags. The password, phone and delete
 * actions depend on that phone value, which stays null until the reply arrives. Changing the phone
 * goes through password setup first when the user has none, and the screens chain through
 * onActivityResult. The main and alt editions call different APIs with different ids.
 */
package com.pribevo.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pribevo.login.model.BindInfo;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.organize.vm.EditOrgActivity;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.model.Shell;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivitySettingBinding;
import com.pribevo.user.model.TestUser;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import app.common.ui.util.DisplayUtils;
import core.app.social.data.NetworkUtils;
import e.p.s.y4.ApiClient;
import base.common.ui.dialog.CommonDialog;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.PreferenceHelper;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置
 */

public class SettingActivity extends BaseCompatActivity {

    /**
     * Result code 200 from EditPhoneActivity carries the new number in the "phoneNew" extra.
     */
    public static final int REQUEST_CODE_EDIT_PHONE = 1;
    /**
     * A 200 result from InitPasswordActivity opens EditPhoneActivity next.
     */
    public static final int REQUEST_CODE_INIT_PASSWORD = 444;

    private FragmentActivity activity;
    private ActivitySettingBinding binding;
    private SocialUser socialUser;
    private TestUser user;

    /**
     * Prevents parallel getBindInfo requests. Both callbacks reset it, so a failed load can be
     * retried.
     */
    private boolean loading;

    /**
     * The layout observes these flags through setBindWx and setBindQq, so set() updates the
     * buttons directly.
     */
    private ObservableBoolean wechatBound = new ObservableBoolean();
    private ObservableBoolean qqBound = new ObservableBoolean();

    private String phone;
    /**
     * These start empty. They are filled from the binding info or after a successful bind, and the
     * alt edition's unbind request sends them.
     */
    private String qqOpenId = "", wechatOpenId = "";

    private UMShareAPI shareApi;

    /**
     * True in normal use. onDisablePush sets it to false just before switching the toggle off in
     * code, so the listener skips that one change and sets it back to true.
     */
    private boolean ignoreNotifyChange = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBarMode(this, false);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_setting);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        lp.topMargin = StatusBarUtil.getStatusBarHeight(activity);
        binding.toolbar.setLayoutParams(lp);
        binding.setHandler(new SettingHandler());
        binding.setBindWx(wechatBound);
        binding.setBindQq(qqBound);
        // The toggle is restored from preferences, defaulting to on. This happens before the
        // listener is attached further down, so it does not trigger onNotifyToggled.
        binding.switchNotify.setChecked(PreferenceHelper.getPreferences(activity).getBoolean("switch_notify", true));
        shareApi = UMShareAPI.get(activity);
        user = AppStateHolder.Provider.getInstance(activity).getUser();
        binding.setUser(user);
        // showSocialUser receives each social-user value observed for this activity's lifecycle.
        NetworkUtils.get(activity).getSocialUser().observe(activity, this::showSocialUser);
        loadBindInfo();
        if(FeatureSwitch.isOn("organization_binding_switch")) {
            binding.myBtOrg.setVisibility(View.VISIBLE);
        }

        // This runs after the feature-switch check, so the alt edition always hides the
        // organization button, even when the switch is on.
        if(DisplayUtils.INSTANCE.isAltEdition()) {
            binding.myBtOrg.setVisibility(View.GONE);
        }

        binding.switchNotify.setOnCheckedChangeListener(this::onNotifyToggled);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Feature switches are refreshed on every resume, but the button visibility decided in
        // onCreate is not recomputed.
        FeatureSwitch.refresh();
    }

    private void showSocialUser(SocialUser sUser) {
        if(sUser == null) return;
        socialUser = sUser;
        binding.setSocialUser(socialUser);
        if(!DisplayUtils.INSTANCE.isAltEdition()){
            int wear = socialUser.getHeadwearId();
            // Headwear id 0 means no chosen headwear, so the default animated star is shown
            // instead.
            if (wear == 0) {
                binding.avatar.setAvatar_wear_gif(R.drawable.headwear_star);
            } else {
                binding.avatar.setAvatar_wear(wear);
            }
        }
    }

    /**
     * Any request made while one is pending is dropped, so callers such as refreshBindInfo may
     * need the user to tap again.
     */
    private void loadBindInfo() {
        if (loading) return;
        String token = DeviceUtil.getToken(activity);
        loading = true;
        ApiClient.INSTANCE.userApi().getBindInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onBindInfoLoaded, this::onBindInfoError);
    }

    private void onBindInfoLoaded(TestDataShell bindingShell) {
        Log.e("bindingShell","--->"+new Gson().toJson(bindingShell));
        if(bindingShell.getCode() == 200) {
            // The payload is treated as a list of BindInfo. Each entry's title picks the field it
            // fills, and titles that match no case are ignored. The bound flags are only ever set
            // true here.
            List<BindInfo> infos = (List<BindInfo>) bindingShell.getData();
            for(int i = 0; i < infos.size(); i++) {
                BindInfo info = infos.get(i);
                switch (info.getTitle()) {
                    case "QQ":
                        qqBound.set(true);qqOpenId = info.getBindValue();
                        break;
                    case "微信":
                        wechatBound.set(true);wechatOpenId = info.getBindValue();
                        break;
                    case "手机号码":
                        phone = info.getInfo();
                        binding.setPhoneNumber(phone);
                        break;
                }
            }
        }
        else
            ToastUtil.show(activity, "获取绑定信息失败.");
        // Reset on both the success and the failed-code paths.
        loading = false;
    }

    private void onBindInfoError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil.show(activity,"获取绑定信息失败");
        loading = false;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so that authorizations started by getPlatformInfo
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_EDIT_PHONE) {
            if(resultCode == 200){
                phone = data.getStringExtra("phoneNew");
                binding.setPhoneNumber(phone);
            }
        }
        else if(requestCode == REQUEST_CODE_INIT_PASSWORD){
            // After password setup succeeds, the flow continues to phone editing with the same
            // number. Its result then arrives under REQUEST_CODE_EDIT_PHONE.
            if(resultCode == 200){
                Intent intent = new Intent(activity, EditPhoneActivity.class);
                intent.putExtra("phoneNum", phone);
                activity.startActivityForResult(intent,REQUEST_CODE_EDIT_PHONE);
            }
        }
    }

    /**
     * Click handler set on the binding. As an inner class it reads and updates the activity's
     * fields directly.
     */
    public class SettingHandler {

        public void onLogoutClick() {
            AppStateHolder.Provider.getInstance(activity).logout(activity);
            activity.finish();
        }

        public void onBackClick() {
            activity.finish();
        }

        /**
         * 编辑资料
         */
        public void onEditProfileClick() {
            AnalyticsTracker.onEvent(activity, "profile_editprofile_clicks");
            Intent intent = new Intent(activity, EditNameActivity.class);
            activity.startActivity(intent);
        }

        /**
         * 重置密码
         */
        public void onEditPasswordClick() {
            AnalyticsTracker.onEvent(activity, "profile_editpassword_clicks");
            // A null phone means the binding info has not loaded yet. A reload is requested, and
            // the user must tap again.
            if(phone == null) {
                ToastUtil.show(activity, "绑定手机加载中 请稍后");
                refreshBindInfo(SettingActivity.this);
                return;
            }
            // Users without a password get the password setup screen, and others get the edit
            // screen. Both are started without waiting for a result.
            if(!user.getHavePassword()) {
                Intent intent = new Intent(activity, InitPasswordActivity.class);
                intent.putExtra("phoneNum", phone);
                activity.startActivity(intent);
            }else {
                Intent intent = new Intent(activity, EditPasswordActivity.class);
                intent.putExtra("phoneNum", phone);
                activity.startActivity(intent);
            }
        }

        /**
         * thirdType 1 means WeChat and any other value means QQ. A bound account asks for
         * confirmation and then unbinds. An unbound account is authorized through the share SDK
         * and then bound on the server. For example, thirdType 1 with WeChat unbound logs the
         * value "绑定微信" under the WeChat event.
         */
        public void onThirdPartyClick(int thirdType) {
            ObservableBoolean isBind = thirdType == 1? wechatBound : qqBound;
            String thirdStr = thirdType == 1? "微信": "QQ";
            String bindStr = isBind.get()? "解绑":"绑定";
            if(thirdType == 1)
                AnalyticsTracker.onEventValue(activity, "profile_setting_wechat_clicks", bindStr+thirdStr);
            else
                AnalyticsTracker.onEventValue(activity, "profile_setting_qq_clicks", bindStr+thirdStr);
            // Captured at click time. Only the unbind path uses it.
            String openId = thirdType == 1? wechatOpenId:qqOpenId;
            if(isBind.get()) {
                new CommonDialog(activity)
                        .setImage(R.drawable.popup_img_update)
                        .setText("确认解除绑定此"+thirdStr+"号","解绑后将无法用此"+thirdStr+"号登录")
                        .addButton(R.drawable.oval_dialog_bt_left, "确认解绑", R.color.text_dialog_cancel, dialog -> {
                            unbindThirdParty(openId,thirdType,thirdStr, isBind,dialog);
                        })
                        .addButton(R.drawable.oval_dialog_bt_right,"取消", com.pelviro.hcads.R.color.white, DialogInterface::dismiss)
                        .show();
            }else {
                SHARE_MEDIA share_media = thirdType == 1? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.QQ;
                // Forces a fresh authorization when the platform user info is fetched.
                shareApi.setShareConfig((new UMShareConfig()).isNeedAuthOnGetUserInfo(true));
                UMAuthListener umAuthListener = new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {}

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        String openid = null;
                        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                            // For WeChat, useOpenId selects "openid"; otherwise the alt edition
                            // reads "openid" and the main edition reads "unionid". For QQ,
                            // useOpenId selects "openid" and otherwise "uid". For any other
                            // platform the value stays null.
                            String wxKey = DisplayUtils.INSTANCE.isAltEdition()?"openid":"unionid";
                            openid = data.get(!DisplayUtils.INSTANCE.useOpenId()?wxKey:"openid");
                        } else if (platform.equals(SHARE_MEDIA.QQ)) {
                            openid = data.get(!DisplayUtils.INSTANCE.useOpenId()?"uid":"openid");
                        }
                        // Effectively final copy so the result lambda can store it.
                        String openIdFinal = openid;
                        (!DisplayUtils.INSTANCE.isAltEdition()?ApiClient.INSTANCE.userApi().bind(user.getUserId(),thirdType,openid):ApiClient.INSTANCE.altUserApi().bind(user.getUserId(),thirdType,openid))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        s -> {
                                            // 200 marks the account bound and stores its id. 501
                                            // and 502 have their own messages. Any other code uses
                                            // LoginChecker's message for that code.
                                            int code = s.getCode();
                                            String tip = "";
                                            if(code == 200){tip = "绑定成功";
                                                isBind.set(true);
                                                if(thirdType == 1) wechatOpenId = openIdFinal;
                                                else qqOpenId = openIdFinal;
                                            }
                                            else if(code == 501){
                                                tip = "已经绑定了一个"+thirdStr+"账号";
                                            }else if(code == 502) {
                                                tip = "该"+thirdStr+"账号已经绑定了其他账号";
                                            }else {
                                                tip = "绑定失败,"+LoginChecker.getErrorMessage(code);
                                            }
                                            ToastUtil.show(activity, tip);
                                        },throwable -> ToastUtil.show(activity,"绑定失败网络错误"+throwable.getMessage()));
                    }

                    // Every authorization error is reported as the platform app possibly not being
                    // installed.
                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        //授权失败
                        ToastUtil.show(activity, "请检查是否安装"+thirdStr);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {}
                };
                shareApi.getPlatformInfo(activity,share_media,umAuthListener);
            }
        }

        /**
         * The main edition unbinds by platform type, and the alt edition unbinds by the stored
         * open id. Only a 200 reply clears the bound flag.
         */
        private void unbindThirdParty(String openId,int thirdType,String thirdStr,ObservableBoolean isBind, DialogInterface dialog) {
            dialog.dismiss();
            (!DisplayUtils.INSTANCE.isAltEdition()?ApiClient.INSTANCE.userApi().unbind(user.getUserId(),thirdType):ApiClient.INSTANCE.altUserApi().unbind(user.getUserId(),openId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                int code = s.getCode();
                String withoutLogin = LoginChecker.getErrorMessage(code);
                if(code == 200) {
                    ToastUtil.show(activity, "已解除"+thirdStr+"绑定");
                    isBind.set(false);
                }else {
                    ToastUtil.show(activity, "解绑失败,"+withoutLogin);
                }
            },throwable -> {
                ToastUtil.show(activity, "解绑失败"+throwable.getMessage());
            });
        }

        /**
         * 切换绑定手机
         */
        public void onChangePhoneClick() {
            AnalyticsTracker.onEvent(activity, "profile_setting_tel_clicks");
            // The alt edition uses its own red background for the confirm button.
            int btBg = DisplayUtils.INSTANCE.isAltEdition()?R.drawable.oval_bt_red_zy:R.drawable.oval_dialog_bt_right;
            new CommonDialog(activity)
                    .setImage(R.drawable.popup_img_update)
                    .setText("确认换绑其他手机号","换绑后将无法用此手机号登录")
                    .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.text_dialog_cancel, DialogInterface::dismiss)
                    .addButton(btBg,"换绑", com.pelviro.hcads.R.color.white, this::onChangePhoneConfirm)
                    .show();
        }

        /**
         * Mirrors the REQUEST_CODE_INIT_PASSWORD handling: without a password the user sets one
         * first, and that result then opens phone editing.
         */
        private void onChangePhoneConfirm(DialogInterface dialog) {
            dialog.dismiss();
            if(!user.getHavePassword()) {
                Intent pswIntent = new Intent(activity, InitPasswordActivity.class);
                pswIntent.putExtra("phoneNum", phone);
                activity.startActivityForResult(pswIntent,REQUEST_CODE_INIT_PASSWORD);
            }else {
                Intent intent = new Intent(activity, EditPhoneActivity.class);
                intent.putExtra("phoneNum", phone);
                activity.startActivityForResult(intent,REQUEST_CODE_EDIT_PHONE);
            }
        }

        /**
         * 完善信息
         */
        public void onEditOrgClick() {
            // The current institution is passed only when it is non-empty, so the edit screen
            // starts blank otherwise.
            Intent intent = new Intent(activity, EditOrgActivity.class);
            String orgName = user.getInstitution();
            if(orgName.length() > 0)
                intent.putExtra("orgName", orgName);
            activity.startActivity(intent);
        }

        public void onDeleteAccountClick() {
            // Same guard as for password editing: deletion needs the loaded phone, which the main
            // edition's delete request sends.
            if(phone == null) {
                ToastUtil.show(activity,"绑定手机加载中 请重试");
                refreshBindInfo(SettingActivity.this);
                return;
            }
            new CommonDialog(activity)
                    .setImage(R.drawable.dialog_img_testerror)
                    .setText("确认删除此账户？","进行删除操作后将无法逆转")
                    .addButton(R.drawable.oval_dialog_bt_left, "确认删除", R.color.text_dialog_cancel, this::onDeleteConfirm)
                    .addButton(R.drawable.oval_dialog_bt_right, "取消", com.pelviro.hcads.R.color.white, DialogInterface::dismiss)
                    .show();
        }

        /**
         * Second of two confirmations. The final dialog is shown before the first one is
         * dismissed.
         */
        private void onDeleteConfirm(DialogInterface dialog) {
            CommonDialog cd2 = new CommonDialog(getActivity(SettingActivity.this))
                    .setImage(R.drawable.dialog_img_testerror)
                    .setText("最后确认，请谨慎操作","所有账户信息将全部清除")
                    .addButton(R.drawable.oval_dialog_bt_left, "最终确认删除", R.color.text_dialog_cancel, this::onFinalDeleteConfirm)
                    .addButton(R.drawable.oval_dialog_bt_right, "取消", com.pelviro.hcads.R.color.white, DialogInterface::dismiss);
            cd2.show();
            dialog.dismiss();
        }

        private void onFinalDeleteConfirm(DialogInterface dialog) {
            Log.e("deleteUser","-->");
            dialog.dismiss();
            // Local logout and login clearing happen only once the server has deleted the account
            // (code 200); otherwise its answer or a network error is shown. The request uses the
            // phone on the main edition and the user id on the alt edition.
            (!DisplayUtils.INSTANCE.isAltEdition()?ApiClient.INSTANCE.userApi().deleteUser(getPhone(SettingActivity.this)):ApiClient.INSTANCE.altUserApi().deleteUser(getUser(SettingActivity.this).getUserId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s2 -> {
                if (s2.getCode() != 200) {
                    ToastUtil.show(activity, s2.getMsg());
                    return;
                }
                AppStateHolder.Provider.getInstance(getActivity(SettingActivity.this)).logout(activity);
                LoginChecker.clearLogin(getActivity(SettingActivity.this));
                getActivity(SettingActivity.this).finish();
            }, throwable -> {
                throwable.printStackTrace();
                ToastUtil.show(activity, "网络错误，请重试");
            });
        }

    }

    /**
     * A switch-off is intercepted: the toggle is forced back on and a dialog asks for
     * confirmation. Forcing it on re-enters this listener with isChecked true, which runs the
     * enable branch as well. A switch-on binds the push alias and saves the preference
     * immediately.
     */
    private void onNotifyToggled(CompoundButton buttonView, boolean isChecked) {
        Log.e("switchNotify","-lis->"+ignoreNotifyChange+" -isChecked->"+isChecked);
        // false means the next change was made in code and is skipped once
        if(!ignoreNotifyChange) {
            ignoreNotifyChange = true;
            return;
        }
        if(!isChecked) {
            binding.switchNotify.setChecked(true);
            int btBg = DisplayUtils.INSTANCE.isAltEdition()?R.drawable.oval_bt_red_zy:R.drawable.oval_dialog_bt_right;
            new CommonDialog(activity)
                    .setImage(R.drawable.dialog_img_quittest)
                    .setText("关闭后无法接收个性化推荐","确认关闭吗")
                    .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.text_dialog_cancel, this::onSwitchNotifyCancel)
                    .addButton(btBg,"关闭推送", com.pelviro.hcads.R.color.white, this::onDisablePush)
                    .setCancelable(false).show();
        }else {
            // The push alias is the user id with hyphens removed, for example "ab-12" becomes
            // "ab12".
            PushManager.getInstance().bindAlias(activity, user.getUserId().replace("-",""));
            PreferenceHelper.getEditor(activity).putBoolean("switch_notify", true).commit();
            AnalyticsTracker.onEvent(activity, "profile_setting_restart_push_clicks");
        }
    }

    /**
     * The flag is cleared right before the programmatic setChecked(false), so the listener call it
     * causes is skipped instead of opening the dialog again.
     */
    private void onDisablePush(DialogInterface dialog) {
        dialog.dismiss();
        PushManager.getInstance().unBindAlias(activity, user.getUserId().replace("-",""),true);
        ignoreNotifyChange = false;
        binding.switchNotify.setChecked(false);
        PreferenceHelper.getEditor(activity).putBoolean("switch_notify", false).commit();
        AnalyticsTracker.onEvent(activity, "profile_setting_disabling_push_clicks");
    }

    /**
     * Nothing needs undoing, because the toggle was already set back on when the dialog opened.
     */
    private void onSwitchNotifyCancel(DialogInterface dialog) {
        dialog.dismiss();
        Log.e("switchNotify","-->"+ignoreNotifyChange);
    }

    /**
     * These static accessors give code outside an instance, here the handler's callbacks, access
     * to private state through an explicit instance.
     */
    public static FragmentActivity getActivity(SettingActivity settingActivity) {
        return settingActivity.activity;
    }

    public static String getPhone(SettingActivity settingActivity) {
        return settingActivity.phone;
    }

    /**
     * Subject to the same loading guard as loadBindInfo.
     */
    public static void refreshBindInfo(SettingActivity settingActivity) {
        settingActivity.loadBindInfo();
    }

    public static TestUser getUser(SettingActivity settingActivity) {
        return settingActivity.user;
    }

    public static ObservableBoolean getWechatBound(SettingActivity settingActivity) {
        return settingActivity.wechatBound;
    }

    public static ObservableBoolean getQqBound(SettingActivity settingActivity) {
        return settingActivity.qqBound;
    }

    public static String getWechatOpenId(SettingActivity settingActivity) {
        return settingActivity.wechatOpenId;
    }

    /**
     * Returns the value just assigned.
     */
    public static String setWechatOpenId(SettingActivity settingActivity, String s) {
        return settingActivity.wechatOpenId = s;
    }

    public static String getQqOpenId(SettingActivity settingActivity) {
        return settingActivity.qqOpenId;
    }

    public static String setQqOpenId(SettingActivity settingActivity, String s) {
        return settingActivity.qqOpenId = s;
    }

    public static UMShareAPI getShareApi(SettingActivity settingActivity) {
        return settingActivity.shareApi;
    }
}
