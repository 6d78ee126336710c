/*
 * Resets or changes the account password in one of three modes, held in mode and bound to the
 * layout as page. Opened with the isForget extra, the page stays in mode 0 with the phone number
 * prefilled. Otherwise a remote switch starts it in mode 1 (phone, new password, verification
 * code) or mode 2 (old, new and repeated password), and toggleMode switches between those two.
 * Every text edit reruns validateInputs, which feeds canSubmit. submitReset encodes the passwords
 * and sends one reset request, and onResetResult turns the response code into a toast.
 */
package com.pribevo.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pribevo.login.model.VerifyShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityEditPasswordBinding;

import app.common.account.login.LoginChecker;
import common.app.net.api.ApiServices;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.CryptoUtil;
import common.app.util.StatusBarUtil;
import app.core.util.TitleBarHelper;
import app.common.util.DeviceUtil;
import common.remote.config.switches.FeatureSwitch;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPasswordActivity extends BaseCompatActivity {

    private ActivityEditPasswordBinding binding;
    private Activity activity;
    /**
     * Bound to the layout as canBind; it is true while validateInputs returns an empty string.
     */
    private ObservableBoolean canSubmit = new ObservableBoolean();
    private String phoneNum;
    /**
     * The code received in onVerifyCodeResult, which validateVerifyCode compares against the typed
     * code.
     */
    private String verificationCode;

    private ObservableInt mode = new ObservableInt();// 0 from login, 1 modify via verify code, 2 modify via old password


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.apply(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_password);
        binding.setCanBind(canSubmit);
        binding.setPage(mode);

        boolean isFromLoginPage = getIntent().getBooleanExtra("isForget", false);
        phoneNum = getIntent().getStringExtra("phoneNum");
        if (!isFromLoginPage) {
            boolean canVerify = FeatureSwitch.isEnabled("switch_login_verify");
            mode.set(canVerify ? 1 : 2);
            binding.setCanChooseVerify(canVerify);
        } else if (phoneNum != null) {
            binding.letPhone.editText.setText(phoneNum);
        }
        TitleBarHelper.setup(this, "", true, false);
        binding.letPhone.setOnTextEditListener(text -> onPhoneChanged(text));
        binding.letPw.setOnTextEditListener(text -> onCodeChanged(text));
        binding.letVerify.setOnTextEditListener(text -> onOtherFieldChanged(text));
        // Accepts six or more characters: "12345" fails and "123456" passes. The same validator
        // serves the plain, old and new password fields.
        LoginEditText.TextValidator pwValidator = text ->
                text.length() > 5 ? "" : "请输入不少于6位的密码";
        binding.letPw.setOnMeetListener(pwValidator);
        binding.letVerify.setOnMeetListener(this::validateVerifyCode);
        List<LoginEditText> checkEmptyList = new ArrayList<>();
        checkEmptyList.add(binding.letPhone);
        checkEmptyList.add(binding.letPw);
        // The verify button is given the phone and password fields to check; its response is
        // handled by onVerifyCodeResult.
        binding.btVerify.init(0, DeviceUtil.getAccount(activity), checkEmptyList, result -> onVerifyCodeResult(result));
        // The label is chosen once here, after mode has already been set above.
        binding.btVerify.setTypeStr(mode.get() == 0 ? "忘记密码" : "修改密码");

        binding.letPwOld.setOnMeetListener(pwValidator);
        binding.letPwNew.setOnMeetListener(pwValidator);
        binding.letPwRepeat.setOnMeetListener(this::validateConfirmPassword);
        binding.letPwOld.setOnTextEditListener(text -> onFirstPasswordChanged(text));
        binding.letPwNew.setOnTextEditListener(text -> onSecondPasswordChanged(text));
        binding.letPwRepeat.setOnTextEditListener(text -> onThirdPasswordChanged(text));

        binding.tvSwitchVerify.setOnClickListener(v -> toggleMode(v));
        binding.btBind.setOnClickListener(v -> submitReset(v));
        binding.btVerify.refresh();

    }


    private void toggleMode(View view) {
        // Flips between modes 1 and 2; from mode 0 it moves to 1.
        mode.set(mode.get() == 1 ? 2 : 1);
    }

    private void submitReset(View view) {
        String err = validateInputs();
        if (!"".equals(err)) {
            ToastUtil.show(err);
            return;
        }

        // Mode 2 sends the phone number from the intent with the new-password field; the other
        // modes use the phone and password fields.
        String phone = mode.get() == 2 ? phoneNum : binding.letPhone.getText();
        LoginEditText panel2 = mode.get() == 2 ? binding.letPwNew : binding.letPw;
        String newPw = panel2.getText();

        String oldPassword = binding.letPwOld.getText();
        String verification = binding.letVerify.getText();
        // Both passwords are encoded before sending. Type 0 is sent for mode 2 and 1 otherwise,
        // and the verification field is always included.
        newPw = CryptoUtil.encode(newPw);
        oldPassword = CryptoUtil.encode(oldPassword);
        ToastUtil.show("修改中。。");
        int type = mode.get() == 2 ? 0 : 1;
        ApiServices.instance.mainApi().resetPassword(type, phone,
                newPw, oldPassword, verification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(shell -> onResetResult(shell),
                throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.show("网络错误，请重试");
                });

    }

    private void onResetResult(VerifyShell shell) {
        int code = shell.getCode();

        // The default text comes from LoginChecker and is replaced for codes 200 and 405.
        String msg = LoginChecker.messageFor(code);
        if (code == 200) {
            msg = "密码修改成功";
            activity.finish();
            // The success label depends on whether the page was opened in mode 0 or in a modify
            // mode.
            String label = mode.get() == 0 ? "login_resetpassword_counts" : "editpassword_success_counts";
            AnalyticsTracker.trackLabel(activity, label, code + "-密码修改成功");
        } else if (code == 405) {
            msg = "请输入正确的原密码";
        }
        ToastUtil.showIn(activity, msg);
    }


    private void onPhoneChanged(CharSequence text) {
        // The phone and password fields are the ones the verify button checks, so edits to them
        // refresh it.
        binding.btVerify.refresh();
        validateInputs();
    }

    private void onCodeChanged(CharSequence text) {
        binding.btVerify.refresh();
        validateInputs();
    }

    private String validateVerifyCode(String input) {
        if (input.length() == 0) {
            return "请输入验证码";
        } else if (!binding.letVerify.getText().equals(verificationCode)) {
            return "验证码不正确";
        }
        return "";
    }

    private void onVerifyCodeResult(VerifyShell shell) {
        int code = shell.getCode();
        // For codes other than 200 and 409, the toast shows this field's raw value.
        String msg = shell.getVerificationCode();
        if (code == 200) {
            verificationCode = msg;
            msg = "获取验证码成功";
        } else if (code == 409) {
            verificationCode = msg;
            msg = "验证码已经发送";
        }
        ToastUtil.show(msg);


    }

    private void onOtherFieldChanged(CharSequence text) {
        validateInputs();
    }

    private String validateConfirmPassword(String text) {
        // The repeated password must equal the new-password field exactly.
        return !text.equals(binding.letPwNew.getText()) ?
                "两次密码不相同" : "";
    }

    private void onFirstPasswordChanged(CharSequence text) {
        validateInputs();
    }

    private void onSecondPasswordChanged(CharSequence text) {
        validateInputs();
    }

    private void onThirdPasswordChanged(CharSequence text) {
        validateInputs();
    }

    private String validateInputs() {
        boolean isFromSet = mode.get() == 2;
        // Mode 2 checks the old, new and repeated passwords, while modes 0 and 1 check phone,
        // password and verification code. Every edit listener calls this, so canSubmit follows the
        // latest input.
        String err = isFromSet ?
                LoginChecker.checkFields(binding.letPwOld, binding.letPwNew, binding.letPwRepeat)
                : LoginChecker.checkFields(binding.letPhone, binding.letPw, binding.letVerify);
        canSubmit.set("".equals(err));
        return err;

    }
}
