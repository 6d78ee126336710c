/*
 * Handles a phone and password form with a verification code countdown. The countdown
 * ObservableInt, shared with the layout, holds the form state: -1 means the inputs are valid and a
 * code may be requested, 0 means they are not, and a positive value is the seconds left before
 * another request. Every edit re-runs validateInput, and requesting a code starts a 5-second timer
 * that restores the state through validateInput when it ends.
 */
package com.pribevo.testai;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBindBinding;

import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;

public class BindActivity extends BaseCompatActivity {

    private Activity activity;

    public ActivityBindBinding binding;

    /**
     * Decides which branch submit follows: the code branch when true, the repeated-password branch
     * when false.
     */
    public ObservableBoolean isPhoneLogin = new ObservableBoolean(true);
    public ObservableInt countdown = new ObservableInt();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setLightStatusBar(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind);

        // Focusing the password field swaps the header image, and losing focus swaps it back.
        binding.letPw.editText.setOnFocusChangeListener(this::onPasswordFocusChanged);

        // Restricts the phone field to a numeric keyboard.
        binding.letPhone.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.setLoginEnabled(isPhoneLogin);
        binding.setCountdown(countdown);
        binding.setHandler(new BindClickHandler());

        binding.letPhone.setOnTextEditListener(this::onPhoneEdited);
        binding.letPw.setOnTextEditListener(this::onPasswordEdited);
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        binding.ivLogin.setImageResource(hasFocus ? R.drawable.login_img_s : R.drawable.login_img_n);
    }

    private void onPhoneEdited(CharSequence text) {
        validateInput(false);
    }

    private void onPasswordEdited(CharSequence text) {
        validateInput(false);
    }

    // Sets countdown to -1 when a code may be requested, otherwise to 0
    private boolean validateInput(boolean showToast) {
        String str = null;
        // During a countdown it returns at once and leaves the value untouched, so typing cannot
        // cut a running countdown short.
        if (countdown.get() > 0) {
            return false;
        }
        String phValue = binding.letPhone.getText();
        // A valid phone number starts with "1" and has exactly 11 characters; a valid password has
        // more than 5 characters, so at least 6.
        if (phValue.startsWith("1") && phValue.length() == 11) {

            String edValue = binding.letPw.editText.getText().toString();
            if (edValue.length() > 5) {
                countdown.set(-1);
                return true;
            }
            str = "请输入不少于6位的密码";
        } else {
            Log.e("checkCanVerify", "请输入正确的手机号");
            str = "请输入正确的手机号";
        }
        // Only submit asks for a toast; edits validate silently.
        if (showToast) {
            ToastUtil.show(str);
        }
        countdown.set(0);
        return false;
    }

    public class BindClickHandler {
        public void submit() {
            // Submission stops at the same validation the code button relies on, this time with a
            // toast explaining the failure.
            if (!validateInput(true)) return;
            if (isPhoneLogin.get()) {
                String verify = binding.letVerify.getText();

            } else {
                String pw2 = binding.letPw2.getText();
                // The two password fields must match exactly.
                if (!binding.letPw.getText().equals(pw2)) {
                    ToastUtil.show("两次");
                }
            }

        }

        public void onSendCodeClick() {
            // -1 starts a new countdown, 0 means the inputs are invalid, and any positive value
            // means a countdown is already running.
            if (countdown.get() == -1) {
                ToastUtil.show("获取中。。");

                // 5 seconds in total with a tick every second; integer division truncates, so 4999
                // ms left shows 4.
                CountDownTimer timer = new CountDownTimer(5000L, 1000L) {
                    @Override
                    public void onFinish() {
                        // Resetting to 0 first lets validateInput run past its countdown guard and
                        // set -1 again if the inputs are still valid.
                        countdown.set(0);
                        validateInput(false);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        Long sec = millisUntilFinished / 1000L;
                        Log.e("onTick", sec + "s");
                        countdown.set(sec.intValue());
                    }
                };
                timer.start();
            }else if (countdown.get() == 0) {
                ToastUtil.show("请输入正确的手机号 并设置密码");
            } else {
                ToastUtil.show("稍等。。");
            }
        }

        public void onCloseClick() {
            activity.finish();
        }
    }
}
