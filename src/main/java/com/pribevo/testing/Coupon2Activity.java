/*
 * Redeems a coupon code. The apply click checks for a network and a non-empty code, locks the
 * button and runs the check on a background thread. That thread either reports that the user
 * already used a coupon, or asks HttpClientHolder whether the code is valid; on success it marks
 * the user and MyApplication as having used a coupon, adds 100 credit and finishes. Results return
 * through a main-thread Handler that restores the button and shows a toast. The soft keyboard is
 * opened on create and closed on pause and destroy through a 300 ms timer, and onResume wires the
 * ad image by VIP status.
 */
package com.pribevo.testing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.pribevo.other.vm.BaseCompatActivity;

import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;
import common.app.util.AppJumpUtils;
import app.common.util.DimenUtil;
import common.app.util.StringUtil;
import app.core.util.TitleBarHelper;

import java.util.Timer;
import java.util.TimerTask;

public class Coupon2Activity extends BaseCompatActivity {
    private Button applyButton;
    private EditText codeInput;
    private ProgressBar progressBar;
    private ImageView vipAdImage;

    private final int msgAlreadyUsed = 0;
    private final int msgSuccess = 1;
    private final int msgInvalid = 2;

    /**
     * Every message first hides the progress bar and re-enables the button with its original
     * label, whatever the outcome, so the busy state from onApplyClick always ends. Being built on
     * the main thread, this is the path by which the worker thread reaches the views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getProgressBar(Coupon2Activity.this).setVisibility(View.INVISIBLE);
            getApplyButton(Coupon2Activity.this).setText("使用优惠码");
            getApplyButton(Coupon2Activity.this).setEnabled(true);
            getApplyButton(Coupon2Activity.this).setClickable(true);

            switch (msg.what) {
                case msgAlreadyUsed:
                    Toast.makeText(getApplicationContext(), "您目前只能使用一张优惠券", Toast.LENGTH_LONG).show();
                    break;

                case msgSuccess:
                    hideKeyboard();
                    break;

                case msgInvalid:
                    Toast.makeText(getApplicationContext(), "优惠券无效，请重新输入！", Toast.LENGTH_LONG).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Runs on the worker thread started by verifyCouponAsync, so it does not touch views itself,
     * and each branch sends exactly one message. A null user skips both the already-used check and
     * setUsedCoupon, yet a valid code still adds credit. finish() follows msgSuccess directly, so
     * the handler hides the keyboard while the activity is finishing.
     */
    private void applyCoupon() {
        if (HttpClientHolder.getUser(getApplicationContext()) != null &&
            HttpClientHolder.getUser(getApplicationContext()).isUsedCoupon()) {
            Message message = new Message();
            message.what = msgAlreadyUsed;
            handler.sendMessage(message);
        } else if (checkCoupon(codeInput.getText().toString())) {
            if (HttpClientHolder.getUser(getApplicationContext()) != null) {
                HttpClientHolder.getUser(getApplicationContext()).setUsedCoupon(true);
            }
            DeviceUtil.addCredit(100, false);
            MyApplication.couponUsed = true;
            Message message = new Message();
            message.what = msgSuccess;
            handler.sendMessage(message);
            finish();
        } else {
            Message message = new Message();
            message.what = msgInvalid;
            handler.sendMessage(message);
        }
    }

    private void verifyCouponAsync() {
        new Thread(() -> applyCoupon()).start();
    }

    /**
     * Static accessors the handler uses to reach this activity's views.
     */
    public static ProgressBar getProgressBar(Coupon2Activity c) {
        return c.progressBar;
    }

    public static Button getApplyButton(Coupon2Activity c) {
        return c.applyButton;
    }

    /**
     * 返回优惠券是否存在
     */
    private boolean checkCoupon(String couponStr) {
        // Called from the worker thread, so this validity lookup runs off the main thread.
        return HttpClientHolder.isCouponValid(
                getApplicationContext(),
                couponStr
        );
    }

    /**
     * 延迟显示或隐藏软键盘
     */
    public static void setKeyboardVisible(final EditText editText, final String mode) {

        // A new Timer is made per call, and the work runs 300 ms later on that timer's thread. Any
        // mode other than "open" hides the keyboard.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mode.equals("open")) {
                    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }

            }

        }, 300);


    }

    private void onCancelClick(View v) {
        hideKeyboard();
        finish();
    }

    private void onApplyClick(View v) {
        // Both guards return before the UI is locked, so an offline device or an empty code leaves
        // the button usable; otherwise the button stays disabled until the handler receives a
        // result.
        if (!DimenUtil.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "网络未开启，无法使用优惠码，请先开启网络！", Toast.LENGTH_LONG).show();
            return;
        } else if (StringUtil.isEmpty(codeInput.getText().toString())) {
            Toast.makeText(getApplicationContext(), "您还未输入优惠码，请先输入！", Toast.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        applyButton.setText("查询中，请稍等！");
        applyButton.setEnabled(false);
        applyButton.setClickable(false);
        verifyCouponAsync();
    }

    private void onPthAdClick(View v) {
        hideKeyboard();
        AppJumpUtils.openPthApp(this);
    }

    private void onVipAdClick(View v) {
        hideKeyboard();
        Intent intent = new Intent(this, BuyVipActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.coupon);
        codeInput = (EditText) findViewById(R.id.et_input_code);
        applyButton = (Button) findViewById(R.id.btnApplyCoupon);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        vipAdImage = (ImageView) findViewById(R.id.ad_vip);

        // 设置标题栏
        TitleBarHelper.init(this, "输入优惠码", false, false, v -> onCancelClick(v));

        // 提交优惠码
        applyButton.setOnClickListener(v -> onApplyClick(v));

        // 一开始显示软键盘
        setKeyboardVisible(codeInput, "open");
    }

    @Override
    public void onDestroy() {
        // Only schedules the close on the timer, so it runs after onDestroy has returned.
        setKeyboardVisible(codeInput, "close");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        setKeyboardVisible(codeInput, "close");
        super.onPause();
    }

    @Override
    public void onResume() {
        // 针对跳转到会员页的广告进行处理
        if (DeviceUtil.isVip()) {
            // Only VIP users get the install check: if the package is present the ad is hidden,
            // otherwise it shows the other ad image and opens that app. Non-VIP users keep the
            // layout's image, which leads to BuyVipActivity. This runs again on each resume, so a
            // change in VIP status shows when the user returns.
            boolean isAppInstalled = DimenUtil.isAppInstalled(
                    this,
                    "com.pribevo.learningpth"
            );

            // 已安装该应用则隐藏广告
            if (isAppInstalled) {
                vipAdImage.setVisibility(View.GONE);
            } else {
                vipAdImage.setImageResource(R.drawable.ad_pth);
                vipAdImage.setOnClickListener(v -> onPthAdClick(v));
            }
        } else {
            vipAdImage.setOnClickListener(v -> onVipAdClick(v));
        }
        super.onResume();
    }

    public void hideKeyboard() {
        // Hides at once, unlike setKeyboardVisible, using the input field's window token.
        InputMethodManager imm = (InputMethodManager) codeInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
    }
}
