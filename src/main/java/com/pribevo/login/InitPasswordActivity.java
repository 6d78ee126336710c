/*
 * Sets or resets a password after a verification code. "isForget" selects mode 0, where the user
 * enters the phone number, prefilled from "phoneNum", or mode 1, which uses the passed number and
 * closes at once if there is none. Edits to any field revalidate all three and update canSubmit,
 * which enables the submit button. Submitting encrypts the password and calls resetPassword. On
 * 200 the stored user is marked as having a password, result 200 is set, the screen finishes and
 * an analytics event is tracked.
 */
package com.pribevo.login;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.login.model.VerifyShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityInitPasswordBinding;
import com.pribevo.user.model.TestUser;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import app.common.net.api.UserApi;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import common.app.util.CryptoUtil;
import common.app.util.StatusBarUtil;
import app.core.util.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InitPasswordActivity extends BaseCompatActivity {

    private FragmentActivity activity;
    private ActivityInitPasswordBinding binding;
    /**
     * True when validateInputs finds no message; bound as btClickable.
     */
    private ObservableBoolean canSubmit = new ObservableBoolean();
    private String phone;
    /**
     * Code from the send callback; checkVerifyCode compares with it only when the local-check flag
     * is on.
     */
    private String verifyCode;
    private ObservableInt mode = new ObservableInt();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setLightMode(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_init_password);
        TitleBarHelper.setup(this, "", true, false);
        // 从外部导入手机号
        phone = getIntent().getStringExtra("phoneNum");
        boolean isReset = getIntent().getBooleanExtra("isForget",false);
        mode.set(isReset == true ? 0:1 );
        binding.setPage(this.mode);
        binding.setBtClickable(canSubmit);
        binding.letPw.setOnTextEditListener(s -> onNewPasswordChanged(s));
        binding.letVerify.setOnTextEditListener(s -> onConfirmPasswordChanged(s));
        binding.letPhone.setOnTextEditListener(s -> onVerifyInputChanged(s));
        binding.letVerify.setOnMeetListener(s -> checkVerifyCode(s));
        binding.letPw.setOnMeetListener(s -> s.length() > 5 ? "" : "请输入不少于6位的密码");

        // Inputs handed to the verify button: letPhone is included only in mode 0, and letPw in
        // both modes.
        List<LoginEditText> list = new ArrayList<>();
        if (mode.get() == 0) {
            if (phone != null) {
                binding.letPhone.editText.setText(phone);
            }
            list.add(binding.letPhone);
        }
        list.add(binding.letPw);

        String phoneEncrypted = null;
        // Mode 1 passes the known number directly, while mode 0 passes null. Without a number the
        // screen finishes and returns before the submit listener is attached.
        if (mode.get() == 1) {
            if (phone != null) {
                phoneEncrypted = phone;
            } else {
                finish();
                return;
            }
        }
        binding.btVerify.requestVerify(0
                , DeviceUtil.getDeviceId(activity), phoneEncrypted, list
                , shell -> onSendCodeResult(shell));
        binding.btBind.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Statuses 200 and 409 store the code, and the 409 message includes the code itself. Statuses
     * 404 and 406 use LoginChecker's message, and any other status shows the returned string.
     */
    private void onSendCodeResult(VerifyShell shell) {
        int code = shell.getCode();
        String info = shell.getVerificationCode();
        if (code == 200) {
            verifyCode = shell.getVerificationCode();
            info = "获取验证码成功";
        } else if (code == 409) {
            verifyCode = shell.getVerificationCode();
            info = verifyCode + "上条验证码仍在有效期内，输入即可";
        } else if (code == 404) {
            info = LoginChecker.errorMessage(code);
        } else if (code == 406) {
            info = LoginChecker.errorMessage(code);
        }
        ToastUtil.show(activity, info);
    }

    private void onSubmitClick(View view) {
        String msg = validateInputs();
        if (!"".equals(msg)) {
            ToastUtil.showText(msg);
            return;
        }
        // Mode 0 submits the number typed in the field; mode 1 submits the number from the intent.
        String phoneNum = mode.get() == 0 ? binding.letPhone.getText() : phone;
        String password = binding.letPw.getText();
        // This local shadows the field, so the typed code is what the server receives.
        String verifyCode = binding.letVerify.getText();
        String encrypt = CryptoUtil.encrypt(password);
        ToastUtil.showText("设置中");
        UserApi.api.userService()
                .resetPassword(1, phoneNum, encrypt, "", verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> onResetResult(shell), e -> onResetError(e));
    }

    private String validateInputs() {
        // letPhone is checked in both modes together with the password and code fields.
        String msg = LoginChecker.check(binding.letPhone, binding.letPw, binding.letVerify);
        Log.e("checkBtClickable", "-->" + msg);
        canSubmit.set("".equals(msg));
        return msg;
    }

    /**
     * The finish runs before the analytics call and the final toast. For example, success in mode
     * 0 tracks "login_resetpassword_counts" with "200-" followed by the success message. Status
     * 405 replaces LoginChecker's message with a fixed one.
     */
    private void onResetResult(VerifyShell shell) {
        int code = shell.getCode();
        String msg = LoginChecker.errorMessage(code);
        if (code == 200) {
            msg = "密码修改成功";
            AppStateHolder holders = AppStateHolder.Provider.from(activity);
            TestUser user = holders.getUser();
            user.setHavePassword(true);
            holders.saveUser(user);
            setResult(200);
            activity.finish();
            AnalyticsTracker.track(activity,mode.get() == 0 ? "login_resetpassword_counts" :"editpassword_success_counts", code+"-"+"密码修改成功");
        } else if (code == 405) {
            msg = "请输入正确的原密码";
        }
        ToastUtil.showText(msg);
    }

    private void onResetError(Throwable e) {
        e.printStackTrace();
        ToastUtil.showText( "网络错误，请重试");
        // Failures are tracked under the same mode-dependent event, labelled with "err" and the
        // exception message.
        AnalyticsTracker.track(activity,mode.get() == 0 ? "login_resetpassword_counts" :"editpassword_success_counts", "err"+e.getMessage());
    }

    /**
     * Listener on letPw: revalidates, then resets the verify button.
     */
    private void onNewPasswordChanged(CharSequence s) {
        validateInputs();
        binding.btVerify.reset();
    }

    private void onConfirmPasswordChanged(CharSequence s) {
        validateInputs();
    }

    private void onVerifyInputChanged(CharSequence s) {
        validateInputs();
    }

    /**
     * An empty input gets the enter-code message. With "check_verify_local" on, input that differs
     * from verifyCode is rejected, including any input while verifyCode is still null. With the
     * flag off, any non-empty input passes.
     */
    private String checkVerifyCode(String s) {
        if (s.length() == 0) {
            return "请输入验证码";
        } else {
            if (FeatureSwitch.getFlag("check_verify_local")
                    && !s.equals(verifyCode)) {
                return "验证码不正确";
            }
        }
        return "";
    }
}
