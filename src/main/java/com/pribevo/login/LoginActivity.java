/*
 * Runs a login screen with a login form and a register/bind form, wired to the layout through data
 * binding. Text-edit listeners re-run LoginChecker validation and write the result into observable
 * flags that the layout reads. Verify buttons request SMS codes and pass the replies to
 * handleLoginVerify or handleRegisterVerify. ClickHandler sends login calls through UserApiHolder
 * on the io scheduler and handles replies on the main thread, with loadingText shared as a busy
 * guard. onActivityResult picks up flows started in other screens, keyed by the request codes
 * below.
 */
package com.pribevo.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.pribevo.login.model.LoginData;
import com.pribevo.login.model.VerifyShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityLoginBinding;
import com.pribevo.user.model.TestUser;
import com.pribevo.user.model.UserLine;
import com.pribevo.user.model.UserLineShell;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.remote.config.switches.FeatureSwitch;
import app.core.util.KeyboardUtil;
import app.common.account.login.LoginChecker;
import common.app.service.api.UserApiHolder;
import common.app.user.UserConverter;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.CryptoUtil;
import common.app.util.CustomerServiceHelper;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import common.app.util.PreferenceHelper;
import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Deprecated
public class LoginActivity extends BaseCompatActivity {
    /**
     * Set to this in onCreate; the listeners and callbacks use it as their Context and to finish
     * the screen.
     */
    private Activity activity;
    private ActivityLoginBinding binding;
    /**
     * Filled by a successful third-party login, then read in onActivityResult once the bind-phone
     * screen returns.
     */
    private TestUser testUser;
    /**
     * Stores the code from a 200 or 409 verify reply; onLoginClick declares a local of the same
     * name, so it does not read this field.
     */
    private String verifyCode;
    private ClickHandler clickHandler;

    private String deviceId;
    private String deviceCode;

    private String nickName;
    private UMShareAPI shareApi;
    /**
     * Each observable here is handed to the binding in onCreate, so calling set updates the
     * layout. The pairs are fromStart to verifyLoading, page to countdown, phoneValid to
     * passwordVisible, codeValid to loginMode, focused to bindMode and passwordLogin to loading.
     */
    private ObservableBoolean fromStart = new ObservableBoolean();
    private ObservableInt page = new ObservableInt();
    /**
     * Read from switch_register_verify in onCreate and passed to the binding as agreed.
     */
    private boolean registerVerifyEnabled = true;
    /**
     * When true, onLoginClick sends the verification code with an empty password; when false, it
     * sends the encrypted password with an empty code.
     */
    private ObservableBoolean passwordLogin = new ObservableBoolean(false);
    private ObservableBoolean phoneValid = new ObservableBoolean();
    private ObservableBoolean codeValid = new ObservableBoolean();
    private ObservableBoolean focused = new ObservableBoolean();
    /**
     * A non-empty value means a request is in flight. Submit methods show it and return early, and
     * each result or error handler resets it to "".
     */
    private String loadingText = "";

    /**
     * The request codes match the cases in onActivityResult, and each case treats a resultCode of
     * 200 as success.
     */
    private static final int REQUEST_BIND_PHONE = 10;
    public static final int REQUEST_RESET_FORM = 100;
    public static final int REQUEST_READ_PHONE_STATE = 2;

    /**
     * An empty string means every register field passed its check. codeValid mirrors that for the
     * layout, and the caller gets the error text to show.
     */
    private String collectRegisterInput() {
        String error = LoginChecker.firstError(new LoginEditText[]{
                binding.phoneEdit,
                binding.passwordEdit,
                binding.confirmPasswordEdit,
                binding.verifyCodeEdit
        });
        codeValid.set("".equals(error));
        return error;
    }

    /**
     * Same as collectRegisterInput, but for the three login fields, and the result goes to
     * phoneValid.
     */
    private String collectLoginInput() {
        String error = LoginChecker.firstError(new LoginEditText[]{
                binding.loginPhoneEdit,
                binding.loginPasswordEdit,
                binding.loginVerifyCodeEdit
        });
        phoneValid.set("".equals(error));
        return error;
    }

    /**
     * Page 0 refreshes the login verify button, while pages 1 and 2 (register and bind) refresh
     * the register one; any other value does nothing.
     */
    private void refreshPageVisibility() {
        switch (page.get()) {
            case 0:
                binding.verifyLoginButton.refresh();
                break;
            case 1:
            case 2:
                binding.verifyButton.refresh();
                break;
        }
    }

    /**
     * The bubbleUpIndicator listener calls this, so the page value and the matching button change
     * together.
     */
    private void setPage(int value) {
        page.set(value);
        refreshPageVisibility();
    }

    /**
     * All three focus handlers write the same focused flag, so it tracks whichever wired field
     * last gained or lost focus.
     */
    private void onNicknameFocusChanged(View view, boolean hasFocus) {
        focused.set(hasFocus);
    }

    private void onLoginPhoneChanged(CharSequence text) {
        collectLoginInput();
    }

    private void onLoginCodeChanged(CharSequence text) {
        collectLoginInput();
    }

    private void onLoginInputEdited(CharSequence text) {
        binding.verifyLoginButton.refresh();
        collectLoginInput();
    }

    /**
     * Handles the reply to a login-side code request. Codes 200 and 409 store the code and show a
     * fixed toast, and any other code shows the returned text itself.
     */
    private void handleLoginVerify(VerifyShell verifyShell) {
        int code = verifyShell.getCode();
        String verificationCode = verifyShell.getVerificationCode();
        // 其他返回码直接提示返回的内容
        String toastText = verificationCode;

        if (code == 200) {
            verifyCode = verificationCode;
            toastText = "获取验证码成功";
        } else if (code == 409) {
            verifyCode = verificationCode;
            toastText = "验证码已经发送";
        } else if (code == 404) {
            binding.bubbleUpIndicator.setStep(1);
            binding.phoneEdit.editText.setText(binding.loginPhoneEdit.getText());
            if (!passwordLogin.get()) {
                binding.passwordEdit.editText.setText(binding.loginPasswordEdit.getText());
            }
        }
        ToastUtil.show(activity, toastText);
    }

    /**
     * Backs confirmPasswordEdit. For example, "abc12" is 5 characters and gets the length message,
     * while "abc123" against a first password of "abc124" gets the mismatch message.
     */
    private String validateNewPassword(String text) {
        if (text.length() < 6) {
            return "请输入不少于6位的密码";
        } else if (!text.equals(binding.passwordEdit.getText())) {
            return "两次密码不相同";
        } else {
            return "";
        }
    }

    private void onPasswordFocusChanged(View view, boolean hasFocus) {
        focused.set(hasFocus);
    }

    private void onConfirmFocusChanged(View view, boolean hasFocus) {
        focused.set(hasFocus);
    }

    /**
     * Attached to phoneEdit; it also refreshes the register verify button, since that button's
     * request reads the phone field.
     */
    private void onRegisterPhoneChanged(CharSequence text) {
        binding.verifyButton.refresh();
        collectRegisterInput();
    }

    /**
     * Attached to passwordEdit in onCreate, not to a nickname field; like the phone handler, it
     * refreshes the register verify button.
     */
    private void onRegisterNicknameChanged(CharSequence text) {
        binding.verifyButton.refresh();
        collectRegisterInput();
    }

    private void onRegisterPasswordChanged(CharSequence text) {
        collectRegisterInput();
    }

    private void onRegisterConfirmChanged(CharSequence text) {
        collectRegisterInput();
    }

    /**
     * Mirrors handleLoginVerify for the register side. Here 406 sends the user back to step 0
     * (login) and copies the register phone into the login phone field.
     */
    private void handleRegisterVerify(VerifyShell verifyShell) {
        int code = verifyShell.getCode();
        String verificationCode = verifyShell.getVerificationCode();
        // 其他返回码直接提示返回的内容
        String toastText = verificationCode;

        if (code == 200) {
            verifyCode = verificationCode;
            toastText = "获取验证码成功";
        } else if (code == 409) {
            verifyCode = verificationCode;
            toastText = "验证码已经发送";
        } else if (code == 406) {
            binding.bubbleUpIndicator.setStep(0);
            binding.loginPhoneEdit.editText.setText(binding.phoneEdit.getText());
        }
        ToastUtil.show(activity, toastText);
    }

    //页面点击事件
    public class ClickHandler {
        public ClickHandler() {
        }

        /**
         * Starts from LoginChecker.codeMessage(code) and overrides it in two cases. On 200 with a
         * user, the user is saved and the screen finishes. On 404, the submitted phone, password
         * and zone index move to the register form. Each outcome is tracked as "code-text", e.g.
         * "404-手机号未被注册".
         */
        private void onLoginResult(final String phoneLogin, final String password, UserLineShell userShell) {
            String toastText;
            loadingText = "";
            Log.e("userShell", "-->" + userShell.getCode());
            int code = userShell.getCode();
            toastText = LoginChecker.codeMessage(code);
            UserLine user = userShell.getUser();
            if (code == 200 && user != null) {
                TestUser testUser = UserConverter.toTestUser(activity, user, 1);
                LoginChecker.saveUser(activity, testUser, fromStart.get());
                activity.finish();
                toastText = "登录成功";
            } else if (code == 404) {
                binding.bubbleUpIndicator.setStep(1);
                binding.phoneEdit.editText.setText(phoneLogin);
                if (!passwordLogin.get()) {
                    binding.passwordEdit.editText.setText(password);
                }
                binding.phoneEdit.setZoneIndex(binding.loginPhoneEdit.getZoneIndex());
                toastText = "手机号未被注册";
            }
            ToastUtil.show(activity, toastText);
            AnalyticsTracker.track(activity, "login_counts", code + "-" + toastText);
        }

        /**
         * Resets the busy guard so the user can retry, then reports the throwable's message to the
         * same login_counts event.
         */
        private void onLoginError(Throwable throwable) {
            loadingText = "";
            throwable.printStackTrace();
            ToastUtil.show(activity, "登录失败，请重试");
            AnalyticsTracker.track(activity, "login_counts", throwable.getMessage());
        }

        /**
         * Validation runs before the busy check, so invalid input shows its error even while a
         * request is in flight.
         */
        public void onLoginClick() {
            String error = collectLoginInput();
            if (!"".equals(error)) {
                ToastUtil.show(activity, error);
                return;
            }
            if (loadingText.length() > 0) {
                ToastUtil.showToast(loadingText);
                return;
            }
            ToastUtil.show(activity, "登录中");
            LoginData loginData = new LoginData();
            loginData.setLoginType(0);
            loginData.setUserId("1");
            loginData.setPhoneNumber("1");

            // The phone and plain password are read before the async call, so onLoginResult can
            // copy exactly what was submitted into the register form on a 404.
            String phoneLogin = binding.loginPhoneEdit.getText();
            String password = binding.loginPasswordEdit.getText();
            String encryptedPassword;
            String verifyCode;
            if (passwordLogin.get()) {
                verifyCode = binding.loginVerifyCodeEdit.getText();
                encryptedPassword = "";
            } else {
                encryptedPassword = CryptoUtil.encrypt(password);
                verifyCode = "";
            }
            loadingText = "登录中" + "请稍等";
            // Login type 0 is sent with an empty openId. observeOn(mainThread) lets the result
            // handlers touch views and toast.
            UserApiHolder.instance.service()
                    .login(0, deviceId, "", phoneLogin, verifyCode, encryptedPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userShell -> onLoginResult(phoneLogin, password, userShell),
                            throwable -> onLoginError(throwable));
        }

        // 第三方登录
        public void onThirdPartyLogin(final SHARE_MEDIA shareMedia) {
            if (loadingText.length() > 0) {
                ToastUtil.showToast(loadingText);
                return;
            }
            ToastUtil.show(activity, "登录中");
            loadingText = "登录中" + "请稍等";

            //回调
            UMAuthListener authListener = new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Log.e("umShareAPI", "--->");
                }

                private void onFailure(Throwable throwable) {
                    loadingText = "";
                    ToastUtil.show(activity, "登录失败，请重试.");
                    throwable.printStackTrace();
                    AnalyticsTracker.track(activity, "login_thirdparty_counts", throwable.getMessage());
                }

                @Override
                public void onComplete(final SHARE_MEDIA platform, int action, Map<String, String> map) {
                    String gender = map.get("gender");
                    String name = map.get("screen_name");
                    String info = map.toString();
                    String avatar = map.get("profile_image_url");
                    String openId = null;
                    int loginType = 1;
                    if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                        openId = map.get("unionid");
                        loginType = 1;
                    } else if (platform.equals(SHARE_MEDIA.QQ)) {
                        openId = map.get("uid");
                        loginType = 2;
                    }
                    Log.e("userShell", "-platform->" + platform);
                    loadingText = "登录中" + "请稍等";
                    UserApiHolder.instance.service()
                            .login(loginType, deviceId, openId, "", "", "")
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<UserLineShell>() {
                                @Override
                                public void call(UserLineShell userShell) {
                                    Log.e("userShell", "-third->" + userShell.getCode());
                                    String toastText;
                                    int code = userShell.getCode();
                                    toastText = LoginChecker.codeMessage(code);
                                    UserLine user = userShell.getUser();
                                    // A user with a phone is saved and the screen finishes.
                                    // Otherwise, BindPhoneActivity opens with REQUEST_BIND_PHONE,
                                    // and the testUser field keeps the user until onActivityResult
                                    // saves it.
                                    if (code == 200 && user != null) {
                                        testUser = UserConverter.toTestUser(activity, user, 0);
                                        if (testUser.getHavePhone()) {
                                            //直接登录
                                            LoginChecker.saveUser(activity, testUser, fromStart.get());
                                            activity.finish();
                                            toastText = "登录成功";
                                        } else {
                                            //绑定手机号
                                            Intent intent = new Intent(activity, BindPhoneActivity.class);
                                            intent.putExtra("userId", testUser.getUserId());
                                            intent.putExtra("nickName", nickName);
                                            startActivityForResult(intent, REQUEST_BIND_PHONE);
                                            toastText = "请绑定手机号";
                                        }
                                    }
                                    ToastUtil.show(activity, toastText);
                                    AnalyticsTracker.track(activity, "login_thirdparty_counts", code + "-" + toastText);
                                    // Reset only after the toast and tracking run, so a second tap
                                    // during this handler still hits the guard.
                                    loadingText = "";
                                }
                            }, throwable -> onFailure(throwable));
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    String msg = "登录错误: 请检查是否安装微信";
                    loadingText = "";
                    ToastUtil.show(activity, msg);
                    AnalyticsTracker.track(activity, "thirdparty_failed_counts", throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    String msg = "取消";
                    loadingText = "";
                    ToastUtil.show(activity, msg);
                    AnalyticsTracker.track(activity, "thirdparty_failed_counts", msg);
                }
            };
            shareApi.getPlatformInfo(activity, shareMedia, authListener);
        }

        /**
         * Page 2 is bind mode, set from the page extra or by onActivityResult, so the tip reads
         * "绑定中" there and "注册中.." otherwise.
         */
        public void onRegisterClick() {
            String error = collectRegisterInput();
            if (!"".equals(error)) {
                ToastUtil.show(activity, error);
                return;
            }
            if (loadingText.length() > 0) {
                ToastUtil.showToast(loadingText);
                return;
            }
            String tip;
            if (page.get() == 2) {
                tip = "绑定中";
            } else {
                tip = "注册中..";
            }
            ToastUtil.showToast(tip);
            String phone = binding.phoneEdit.getText();
            //加密
            String encryptedPwd = CryptoUtil.encrypt(binding.passwordEdit.getText());
            String zoneCode = binding.phoneEdit.getZoneCode();
            final String physicalChannel = DimenUtil.getChannel(activity, "UMENG_CHANNEL");
            loadingText = tip + "请稍等";
        }

        // 跳转到获取手机状态页
        public void openReadPhoneState() {
            Intent intent = new Intent(activity, ReadPhoneStateActivity.class);
            activity.startActivityForResult(intent, REQUEST_READ_PHONE_STATE);
        }

        //找回密码
        public void onForgotPassword() {
            Intent intent = new Intent(activity, EditPasswordActivity.class);
            intent.putExtra("isForget", true);
            startActivity(intent);
            AnalyticsTracker.trackClick(activity, "login_forgotpassword_clicks");
        }

        //跳过
        public void onSkipClick() {
            if (fromStart.get()) {
                LoginChecker.clearSession(activity);
                String did = page.get() == 2 ? "老用户" : "新用户";
                AnalyticsTracker.track(activity, "login_skip_clicks", did);
            }
            PreferenceHelper.edit(activity).putBoolean("signing", false).commit();
            activity.finish();
        }

        //切换登录方式
        public void onTogglePasswordVisible() {
            // Flips the login mode, then re-runs login validation 100 ms later on btnLogin's
            // handler, so phoneValid is recomputed for the new set of required fields.
            boolean to = !passwordLogin.get();
            passwordLogin.set(to);
            binding.btnLogin.postDelayed(() -> collectLoginInput(), 100);
        }

        public void onPrivacyClick() {
            CustomerServiceHelper.openPage(activity, true);
        }

        public void onAgreementClick() {
            CustomerServiceHelper.openAgreement(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI first, so the SDK sees the results of its own auth
        // screens before the app's request codes are matched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On a 200 from BindPhoneActivity, the user kept from the third-party login is saved
            // and EditNameActivity opens with fromStart set; nothing happens if testUser is null.
            case REQUEST_BIND_PHONE:
                if (resultCode == 200) {
                    if (null != testUser) {
                        LoginChecker.saveUser(activity, testUser, fromStart.get());
                        Intent intent = new Intent(activity, EditNameActivity.class);
                        intent.putExtra("fromStart", true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                break;
            // Goes back to page 0 and empties the register phone, password and verify-code fields.
            case REQUEST_RESET_FORM:
                //重置表单
                if (resultCode == 200) {
                    page.set(0);
                    binding.phoneEdit.editText.setText("");
                    binding.passwordEdit.editText.setText("");
                    binding.verifyCodeEdit.editText.setText("");
                }
                break;
            case REQUEST_READ_PHONE_STATE:
                // Device ids are re-read after the permission screen, because the values read in
                // onCreate may have been taken before the permission was granted.
                deviceId = DeviceUtil.getDeviceId(activity);
                deviceCode = DeviceUtil.getDeviceCode(activity);
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    binding.findOldUserText.setVisibility(View.INVISIBLE);
                }
                if (resultCode == 200 && data != null) {
                    boolean switchBindPage = FeatureSwitch.isOn("switch_bind_page");
                    // signed defaults to true when the extra is missing. The bind page opens only
                    // when the result is 200, data is present, signed is false and
                    // switch_bind_page is on.
                    boolean signed = data.getBooleanExtra("signed", true);
                    if (!signed && switchBindPage) {
                        //绑定账户
                        nickName = data.getStringExtra("nickname");
                        String coupon = data.getStringExtra("coupon");
                        binding.setNickName(nickName);
                        binding.setCoupon(coupon);
                        page.set(2);
                    }
                }
        }
    }

    /**
     * The intent extras are read before setContentView, so the page-2 branch below can see them.
     * Every listener is wired after binding exists, because all the handlers dereference it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        StatusBarUtil.setLightStatusBar(this, false);
        page.set(getIntent().getIntExtra("page", 0));
        nickName = getIntent().getStringExtra("nickName");
        fromStart.set(getIntent().getBooleanExtra("fromStart", false));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The bind page shows the coupon from the shared app state and underlines the service link
        // text.
        if (page.get() == 2) {
            //绑定页，显示优惠券
            binding.setCoupon(AppStateHolder.Provider.get(activity).getState().getCoupon());
            binding.tvBindingService.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置下划线
        }
        binding.setVerifyLoading(fromStart);
        binding.setCountdown(page);
        binding.setNickName(nickName);

        binding.setPasswordVisible(phoneValid);
        binding.setLoginMode(codeValid);
        binding.setBindMode(focused);

        clickHandler = new ClickHandler();
        binding.setListener(clickHandler);
        binding.setLoading(passwordLogin);
        registerVerifyEnabled = FeatureSwitch.isEnabled("switch_register_verify");
        binding.setAgreed(registerVerifyEnabled);
        //开关设置使用验证码登录
        if (FeatureSwitch.isOn("switch_login_verify")) {
            binding.switchVerifyText.setVisibility(View.VISIBLE);
            passwordLogin.set(true);
        }
        shareApi = UMShareAPI.get(activity);
        deviceCode = DeviceUtil.getDeviceCode(activity);
        deviceId = DeviceUtil.getDeviceId(this);

        binding.bubbleUpIndicator.setListener(this::setPage);

        // The three focus listeners are attached to the password, confirm-password and
        // login-password fields in that order, and all of them only update focused.
        binding.passwordEdit.editText.setOnFocusChangeListener((view, hasFocus) -> {
            onNicknameFocusChanged(view, hasFocus);
        });
        binding.confirmPasswordEdit.editText.setOnFocusChangeListener((view, hasFocus) -> {
            onPasswordFocusChanged(view, hasFocus);
        });
        binding.loginPasswordEdit.editText.setOnFocusChangeListener((view, hasFocus) -> {
            onConfirmFocusChanged(view, hasFocus);
        });

        //注册页输入框监听
        binding.phoneEdit.setOnTextEditListener(text -> onRegisterPhoneChanged(text));
        binding.passwordEdit.setOnTextEditListener(text -> onRegisterNicknameChanged(text));
        binding.confirmPasswordEdit.setOnTextEditListener(text -> onRegisterPasswordChanged(text));
        binding.verifyCodeEdit.setOnTextEditListener(text -> onRegisterConfirmChanged(text));

        List<LoginEditText> editTextList = new ArrayList<>();
        editTextList.add(binding.phoneEdit);
        editTextList.add(binding.passwordEdit);
        // Register code requests use type 2 with the phone and password fields and the deviceId
        // read just above; replies go to handleRegisterVerify.
        binding.verifyButton.requestCode(2, deviceId, editTextList, this::handleRegisterVerify);
        // The same register button text reads "绑定账户" on the bind page and "注册" otherwise.
        binding.verifyButton.setTypeStr(page.get() == 2 ? "绑定账户" : "注册");

        //登录页输入框监听
        binding.loginPhoneEdit.setOnTextEditListener(text -> onLoginInputEdited(text));
        binding.loginVerifyCodeEdit.setOnTextEditListener(text -> onLoginPhoneChanged(text));
        binding.loginPasswordEdit.setOnTextEditListener(text -> onLoginCodeChanged(text));

        editTextList = new ArrayList<>();
        editTextList.add(binding.loginPhoneEdit);
        // Login code requests use type 1 and only the login phone field.
        binding.verifyLoginButton.requestCode(1, deviceId, editTextList, this::handleLoginVerify);
        binding.verifyLoginButton.setTypeStr("登录");
        //设置输入校验
        LoginEditText.TextValidator passwordValidator =
                text -> text.length() > 5 ? "" : "请输入不少于6位的密码";
        binding.passwordEdit.setOnMeetListener(passwordValidator);
        binding.loginPasswordEdit.setOnMeetListener(passwordValidator);
        // The confirm field uses validateNewPassword, which also compares against passwordEdit.
        binding.confirmPasswordEdit.setOnMeetListener(text -> validateNewPassword(text));

        // Any non-empty text passes, so length and digits are not checked here.
        LoginEditText.TextValidator codeValidator = text -> text.length() > 0 ? "" : "请输入验证码";
        binding.verifyCodeEdit.setOnMeetListener(codeValidator);
        binding.loginVerifyCodeEdit.setOnMeetListener(codeValidator);

        //软键盘弹出时滚动到输入框
        KeyboardUtil.setKeyboardListener(activity, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardShown(final int height) {
                Log.e("postDelayed", "height--->" + height);
                // Scrolls 50 ms after the keyboard appears. The scroll is three times one and a
                // half of helloText's height, so a height of 40 px gives editHeight 60 and a 180
                // px scroll.
                binding.scrollView.postDelayed(() -> scrollToInput(), 50);

            }

            @Override
            public void onKeyboardHidden(int height) {
            }

            private void scrollToInput() {
                int editHeight = binding.helloText.getHeight() * 3 / 2;
                binding.scrollView.scrollBy(0, 3 * editHeight);
                Log.e("postDelayed", "editHeight--->" + editHeight);
            }
        });

        // Marks that a sign-in is in progress; onSkipClick writes it back to false.
        PreferenceHelper.edit(activity).putBoolean("signing", true).commit();

        boolean permissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;

        boolean warningAuthorization = FeatureSwitch.isEnabled("switch_warning_authorization");

        //设置老用户不可见
        if (permissionGranted || !warningAuthorization) {
            binding.findOldUserText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the skip path, which finishes the activity itself, and returns false
        // instead of calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickHandler.onSkipClick();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String registerPhoneNumber = savedInstanceState.getString("phoneNumber", "");
        String loginPhoneNumber = savedInstanceState.getString("phoneNumberLogin", "");
        Log.e("onRestoreInstanceState", "-->" + registerPhoneNumber);
        binding.loginPhoneEdit.editText.setText(loginPhoneNumber);
        binding.phoneEdit.editText.setText(registerPhoneNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("phoneNumber", binding.phoneEdit.getText());
        outState.putString("phoneNumberLogin", binding.loginPhoneEdit.getText());
        super.onSaveInstanceState(outState);
    }
}
