/*
 * Runs a phone-number change screen in steps, with the current step held in the observable mode
 * that the layout reads as page. With the "switch_login_verify" switch on, it starts at step 0.
 * There a code sent to the old number is checked, by the server or against the received code,
 * before step 1 takes a new number and code and submits with type 1. With the switch off, it
 * starts at step 2, which submits the new number, its repetition and a password with type 0. Every
 * edit re-runs validateCurrentInputs, which drives the OK button. A successful change returns 200
 * with "phoneNew" and finishes.
 */
package com.pribevo.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.login.model.VerifyShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.model.Shell;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityEditPhoneBinding;

import common.remote.config.switches.FeatureSwitch;
import app.common.login.helper.KeyboardHelper;
import app.common.account.login.LoginChecker;
import app.common.ui.util.DisplayUtils;
import app.common.net.api.UserApi;
import app.common.toast.ToastUtil;
import common.app.util.CryptoUtil;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;
import app.core.util.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPhoneActivity extends BaseCompatActivity {

    private FragmentActivity activity;
    private ActivityEditPhoneBinding binding;
    /**
     * Step index 0, 1 or 2; onNextClick and validateCurrentInputs branch on it.
     */
    private ObservableInt mode = new ObservableInt();
    /**
     * True when the current step's check returns an empty message; bound to the layout as
     * canClickOk.
     */
    private ObservableBoolean codeEmpty = new ObservableBoolean();
    /**
     * True while the verification code field is non-empty; bound as inputVerify.
     */
    private ObservableBoolean hasText = new ObservableBoolean();
    /**
     * Last code delivered by a verify callback with status 200 or 409; compared with the typed
     * code and sent with changePhone.
     */
    private String verifyCode;
    private String phone;
    /**
     * Set before checkOldPhone starts and cleared by both its handlers, so a second tap during a
     * request only shows a wait message.
     */
    public boolean sending = false;
    /**
     * Device id, sent as the token with every request and verify call.
     */
    private String token;
    private boolean verifyLoginEnabled;

    private void onVerifyCodeChanged(CharSequence charSequence) {
        hasText.set(charSequence.length() > 0);
        validateCurrentInputs();
    }

    private void onPhoneChanged(CharSequence charSequence) {
        validateCurrentInputs();
    }

    private void onRepeatPhoneChanged(CharSequence charSequence) {
        validateCurrentInputs();
    }

    private void onPasswordChanged(CharSequence charSequence) {
        validateCurrentInputs();
    }

    /**
     * In each step, an empty message means the inputs passed and the step's action runs; any other
     * message is shown and nothing is sent.
     */
    private void onNextClick(View view) {
        String errMsg;
        switch (mode.get()) {
            case 0:
                errMsg = binding.letVerifyCode.validateInput();
                if (!"".equals(errMsg)) {
                    ToastUtil.show(activity, errMsg);
                    return;
                }
                // In verify mode the typed code goes to the server; otherwise it must equal the
                // code already received.
                if (DisplayUtils.config.isVerifyMode()) {
                    verifyOldPhone();
                } else {
                    if (!binding.letVerifyCode.getText().equals(verifyCode)) {
                        ToastUtil.show(activity, "验证码不正确");
                        return;
                    }
                    showNewPhoneStep();
                }
                break;
            case 1:
                errMsg = validateCurrentInputs();
                // The code comparison runs only after field validation passes, so a field message
                // takes precedence over the mismatch message.
                if ("".equals(errMsg) && !binding.letVerifyCode.getText().equals(verifyCode)) errMsg = "验证码不正确";
                if ("".equals(errMsg)) {
                    submitPhoneChange(1);
                } else {
                    ToastUtil.show(activity, errMsg);
                }
                break;
            case 2:
                errMsg = validateCurrentInputs();
                if ("".equals(errMsg)) {
                    submitPhoneChange(0);
                } else {
                    ToastUtil.show(activity, errMsg);
                }
                break;
        }
    }

    /**
     * Rebinds the verify button to letPhone with type 4, so the next code is requested for the new
     * number. It also clears the typed code and then switches to step 1, which moves the layout
     * and validation to the new-number fields.
     */
    private void showNewPhoneStep() {
        List<LoginEditText> inputs = new ArrayList<>();
        inputs.add(binding.letPhone);
        binding.btVerify.startVerify(4, token, inputs, shell -> onVerifyCodeReceived(shell));
        binding.btVerify.resetCountdown();
        binding.letVerifyCode.editText.setText("");
        binding.letPhone.setOnTextEditListener(s -> onPhoneInputUpdated(s));
        mode.set(1);
    }

    /**
     * Statuses 200 and 409 both store the returned code and show a fixed message. Any other status
     * toasts whatever getVerificationCode returned, and verifyCode keeps its previous value.
     */
    private void onVerifyCodeReceived(VerifyShell verifyShell) {
        int code = verifyShell.getCode();
        String info = verifyShell.getVerificationCode();
        if (code == 200) {
            verifyCode = verifyShell.getVerificationCode();
            info = "获取验证码成功";
        } else if (code == 409) {
            verifyCode = verifyShell.getVerificationCode();
            info = "验证码已经发送";
        }
        ToastUtil.show(activity, info);
        Log.e("VerifyShell", "-->" + verifyShell.getCode());
    }

    /**
     * Any edit to the new number resets the verify button before revalidating.
     */
    private void onPhoneInputUpdated(CharSequence charSequence) {
        binding.btVerify.reset();
        validateCurrentInputs();
    }

    private void verifyOldPhone() {
        if (sending) {
            ToastUtil.show(activity, "验证中，请稍后");
            return;
        }
        sending = true;
        // This local shadows the field: the server checks the typed code and the stored verifyCode
        // is left unchanged.
        String verifyCode = binding.letVerifyCode.getText();
        UserApi.api.authService()
                .checkOldPhone(token, phone, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> onCheckResult(shell), e -> onVerifyFailed(e));
    }

    /**
     * Only status 200 advances to step 1; other statuses show LoginChecker's message and stay on
     * step 0.
     */
    private void onCheckResult(Shell shell) {
        sending = false;
        int code = shell.getCode();
        String msg = LoginChecker.errorMessage(code);
        if (code == 200) {
            showNewPhoneStep();
        } else {
            ToastUtil.show(activity, msg);
        }
    }

    private void onVerifyFailed(Throwable e) {
        sending = false;
        e.printStackTrace();
        ToastUtil.show(activity, "验证失败，请重试");
    }

    /**
     * The password is encrypted before sending. The stored verifyCode is sent, not the field: in
     * step 1 the two were just confirmed equal, and in step 2 it is whatever the onCreate request
     * delivered, or null.
     */
    private void submitPhoneChange(int type) {
        String newPhoneNum = binding.letPhone.getText();
        String encrypt = CryptoUtil.encrypt(
                binding.letPassword.getText());
        UserApi.api.userService()
                .changePhone(type, token, phone, newPhoneNum, encrypt, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> onChangePhoneResult(newPhoneNum, shell),
                        e -> onNetworkError(e));
    }

    private void onNetworkError(Throwable e) {
        ToastUtil.show(activity, "网络错误.");
        e.printStackTrace();
    }

    private void onChangePhoneResult(final String phoneNew, Shell shell) {
        int code = shell.getCode();
        String msg = LoginChecker.errorMessage(code);
        if (code == 200) {
            // Result code 200 with the new number under "phoneNew" is what the caller receives
            // before the screen closes.
            setResult(200, new Intent().putExtra("phoneNew", phoneNew));
            ToastUtil.show(activity, "修改成功");
            activity.finish();
        } else {
            ToastUtil.show(activity, msg);
        }
    }

    /**
     * Checks only the fields of the current step: 0 checks the code, 1 the new phone and code, 2
     * the phone, repeat and password. An unknown step returns "" without touching codeEmpty.
     */
    private String validateCurrentInputs() {
        switch (mode.get()) {
            case 0:
                String msg = LoginChecker.check(binding.letVerifyCode);
                codeEmpty.set("".equals(msg));
                return msg;
            case 1:
                msg = LoginChecker.check(binding.letPhone, binding.letVerifyCode);
                codeEmpty.set("".equals(msg));
                return msg;
            case 2:
                msg = LoginChecker.check(binding.letPhone, binding.letNewPhone, binding.letPassword);
                codeEmpty.set("".equals(msg));
                return msg;
        }
        return "";
    }

    /**
     * Meet listener for the repeat field: an exact match with letPhone's text yields "", anything
     * else the mismatch message.
     */
    private String validatePhoneConfirm(String confirmation) {
        return confirmation.equals(binding.letPhone.getText()) ?
                "" : "两次手机号不相同";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_phone);
        StatusBarUtil.setLightMode(activity, true);
        phone = getIntent().getStringExtra("phoneNum");
        binding.setPhoneNum(phone);
        binding.setPage(mode);
        binding.setCanClickOk(codeEmpty);
        TitleBarHelper.setup(this, "", true, false);
        token = DeviceUtil.getDeviceId(activity);
        // The switch decides both the starting step and the verify type below.
        verifyLoginEnabled = FeatureSwitch.isEnabled("switch_login_verify");
        if (verifyLoginEnabled) {
            mode.set(0);
        } else {
            mode.set(2);
        }
        binding.letNewPhone.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.letVerifyCode.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.letNewPhone.setOnMeetListener(s -> validatePhoneConfirm(s));
        // length() > 5 enforces at least six characters, so "12345" fails and "123456" passes.
        binding.letPassword.setOnMeetListener(s -> s.length() > 5 ? "" : "请输入不少于6位的密码");
        binding.setInputVerify(hasText);
        // Type 3 requests a code for the old number before verification; type 4 is the same type
        // showNewPhoneStep later uses.
        int contentType = verifyLoginEnabled ? 3 : 4;

        // The first code request goes to the current number with no input list; its reply lands in
        // onVerifyCodeFetched.
        binding.btVerify.requestVerify(contentType, token, phone, null, shell ->
                onVerifyCodeFetched(shell));
        binding.letVerifyCode.setOnMeetListener(s -> s.length() > 0 ? "" : "请输入验证码");
        binding.letVerifyCode.setOnTextEditListener(s -> onVerifyCodeChanged(s));
        binding.letPhone.setOnTextEditListener(s -> onPhoneChanged(s));
        binding.letNewPhone.setOnTextEditListener(s -> onRepeatPhoneChanged(s));
        binding.letPassword.setOnTextEditListener(s -> onPasswordChanged(s));
        // Scroll the form up when the soft keyboard appears
        KeyboardHelper.register(activity, new KeyboardHelper.Listener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                Log.e("postDelayed", "height--->" + keyboardHeight);
                // The OK button's height is read when the keyboard appears and used 50 ms later as
                // the scroll distance.
                int editHeight = binding.btOk.getHeight();
                binding.scrollView.postDelayed(() -> {
                    scrollToInput(editHeight);
                }, 50);
            }

            @Override
            public void onKeyboardHidden(int viewHeight) {
            }

            private void scrollToInput(int editHeight) {
                binding.scrollView.smoothScrollBy(0, editHeight);
                Log.e("postDelayed", "editHeight--->" + editHeight);
            }
        });
        binding.btOk.setOnClickListener(v -> onNextClick(v));
    }

    /**
     * Same status handling as onVerifyCodeReceived, applied to the request made in onCreate.
     */
    private void onVerifyCodeFetched(VerifyShell verifyShell) {
        int code = verifyShell.getCode();
        String info = verifyShell.getVerificationCode();
        if (code == 200) {
            verifyCode = verifyShell.getVerificationCode();
            info = "获取验证码成功";
        } else if (code == 409) {
            verifyCode = verifyShell.getVerificationCode();
            info = "验证码已经发送";
        }
        ToastUtil.show(activity, info);
        Log.e("VerifyShell", "-->" + verifyShell.getCode());
    }


    /**
     * Exposes another instance's binding; it is null until that instance's onCreate has run.
     */
    public static ActivityEditPhoneBinding getBinding(EditPhoneActivity editPhoneActivity) {
        return editPhoneActivity.binding;
    }
}
