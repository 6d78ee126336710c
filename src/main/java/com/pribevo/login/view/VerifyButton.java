/*
 * Button that requests a verification code for a phone number and then blocks repeat requests with
 * a countdown. Callers bind it with a type, a user id and either a fixed phone number or input
 * fields. refreshState turns the shared countdownState into -1 (clickable), 0 (blocked) or the
 * seconds left, and bindVerifyState maps those values to a label and background. performClick
 * picks a countdown length from the static sendCount and a stored graph-check time, then either
 * calls requestVerifyCode or shows GraphCodeDialog, whose pass callback resends. Results go to the
 * VerifyResultListener, and the end of the countdown goes to the CountdownListener.
 */
package com.pribevo.login.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;

import com.pribevo.login.model.VerifyShell;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

import common.base.config.online.FeatureFlags;
import app.common.account.login.LoginChecker;
import base.app.login.dialog.GraphCodeDialog;
import e.p.s.y4.ApiClient;
import app.common.toast.ToastUtil;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VerifyButton extends AppCompatButton {
    private int verifyType;
    /**
     * Static, so one count is shared by every VerifyButton in the process. It rises once per
     * accepted send (200 or 409), drops in cancelCountDown, and selects the countdown length in
     * performClick.
     */
    private static int sendCount;
    private Context context;
    private String phoneNum;//不为null时直接用于请求验证码
    private String userId;
    /**
     * Static and shared: every instance reads and writes this one ObservableInt, so a countdown
     * started from one button also blocks the others.
     */
    public static ObservableInt countdownState = new ObservableInt();//-1，可点击获取；0，不可获取（灰色）；正数：倒计时
    public static final ObservableInt verifyState = countdownState; // the same state, as the binding classes name it
    //不可获取时点击的提示内容
    private String toastStr = "请输入手机号";
    private String typeStr = "未知";
    private VerifyResultListener resultListener;
    private CountdownListener verifyListener;//倒计时结束回调
    private int countdownSeconds;
    private List<LoginEditText> editTexts;
    private CountDownTimer countDownTimer;

    public VerifyButton(Context context) {
        super(context);
        this.context = context;
    }

    public VerifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public static Context contextOf(VerifyButton verifyButton) {
        return verifyButton.context;
    }

    public static String typeStrOf(VerifyButton verifyButton) {
        return verifyButton.typeStr;
    }

    public static int increaseSendCount() {
        return sendCount++;
    }

    public static CountDownTimer setCountDownTimer(VerifyButton verifyButton, CountDownTimer countDownTimer) {
        verifyButton.countDownTimer = countDownTimer;
        return countDownTimer;
    }

    public static CountdownListener verifyListenerOf(VerifyButton verifyButton) {
        return verifyButton.verifyListener;
    }

    public static VerifyResultListener resultListenerOf(VerifyButton verifyButton) {
        return verifyButton.resultListener;
    }

    public static int verifyTypeOf(VerifyButton verifyButton) {
        return verifyButton.verifyType;
    }

    /**
     * These static overloads redraw the given button directly through bindVerifyState. The
     * instance setVerifyState(int), by contrast, only writes the shared observable.
     */
    public static void setCountdownState(VerifyButton v, int state) { bindVerifyState(v, state); }
    public static void setVerifyState(VerifyButton v, int state) { bindVerifyState(v, state); }

    /**
     * Data binding calls this for android:state_verify; -1 and 0 both show the fetch label and
     * differ only in background.
     */
    @BindingAdapter("android:state_verify")
    public static void bindVerifyState(VerifyButton verifyButton, int state) {
        switch (state) {
            case -1://可点击获取
                verifyButton.setText("获取");
                verifyButton.setBackgroundResource(R.drawable.oval_blue_3);
                return;
            case 0://不可获取
                verifyButton.setText("获取");
                verifyButton.setBackgroundResource(R.drawable.oval_grey_3);
                return;
            // Reached by any positive value and by anything below -1. The label shows the shared
            // countdown value, so 42 becomes "42s".
            default://倒计时中
                verifyButton.setText(countdownState.get() + "s");
                verifyButton.setBackgroundResource(R.drawable.oval_grey_3);
        }
    }

    /**
     * Reuses the countdownSeconds left by the last performClick, which is 120 on the graph-check
     * path.
     */
    private void resendCode() {
        requestVerifyCode(countdownSeconds);
    }

    /**
     * Needs a bound userId, or nothing is sent. When phoneNum is null, editTexts must hold at
     * least one field, because the first one supplies the number.
     */
    private void requestVerifyCode(int seconds) {
        if (userId == null) {
            return;
        }
        setVerifyState(0);
        String phone = this.phoneNum;
        if (phone == null) {
            phone = editTexts.get(0).getText();
        }

        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the view updates and the CountDownTimer is created.
        ApiClient.INSTANCE.getService().getVerifyCode(verifyType, userId, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VerifyShell>() {
                    @Override
                    public void call(VerifyShell verifyShell) {
                        int code = verifyShell.getCode();
                        switch (code) {
                            case 200:
                            case 409:
                                AnalyticsTracker.track(contextOf(VerifyButton.this), "login_verifycode_clicks", typeStrOf(VerifyButton.this));
                                VerifyButton.increaseSendCount();
                                Log.e("VerifyButton", "-wait-->" + seconds);
                                // Runs for seconds*1000 ms with a tick every 300 ms, so 60 seconds
                                // gives 60000 ms at about three ticks per displayed second.
                                CountDownTimer countDownTimer = setCountDownTimer(VerifyButton.this, new CountDownTimer(seconds * 1000, 300) {

                                    //倒计时结束
                                    @Override
                                    public void onFinish() {
                                        setCountDownTimer(VerifyButton.this, null);
                                        // State must drop to 0 first, because refreshState returns
                                        // early while the state is positive; refreshState then
                                        // restores -1 only if the input still passes.
                                        setVerifyState(0);
                                        refreshState();
                                        if (verifyListenerOf(VerifyButton.this) != null) {
                                            verifyListenerOf(VerifyButton.this).onCountdownFinish();
                                        }
                                    }

                                    //倒计时中
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Truncates to whole seconds: 59700 ms shows 59, and a
                                        // last tick under 1000 ms yields 0, the blocked state.
                                        int seconds = (int) (millisUntilFinished / 1000);
                                        setVerifyState(seconds);
                                    }
                                });
                                countDownTimer.start();
                                break;
                            default:
                                // The error text from LoginChecker is written into
                                // verificationCode, so the listener receives it inside the shell.
                                String error = LoginChecker.getErrorMessage(code);
                                verifyShell.setVerificationCode(error);
                                refreshState();
                                AnalyticsTracker.track(contextOf(VerifyButton.this), "login_verifycode_fail", code + "-" + error);
                                break;
                        }
                        if (resultListenerOf(VerifyButton.this) != null) {
                            resultListenerOf(VerifyButton.this).onVerifyResult(verifyShell);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Any error in the stream produces a synthetic shell with code 3. The
                        // state stays 0 here, and the next performClick re-evaluates it through
                        // refreshState.
                        VerifyShell verifyShell = new VerifyShell();
                        verifyShell.setCode(3);
                        verifyShell.setVerificationCode("网络错误" + verifyTypeOf(VerifyButton.this));
                        if (resultListenerOf(VerifyButton.this) != null) {
                            resultListenerOf(VerifyButton.this).onVerifyResult(verifyShell);
                        }
                    }
                });
    }

    public int getVerifyState() {
        return countdownState.get();
    }

    /**
     * 刷新验证码控件状态
     */
    public void refreshState() {
        // With no input fields, the button becomes clickable only when a fixed phoneNum is bound;
        // otherwise the state is left as it was.
        if (editTexts == null || editTexts.size() == 0) {
            if (phoneNum != null) {
                setVerifyState(-1);
            }
            return;
        }

        if (countdownState.get() > 0) {//倒计时已经开始了，直接返回
            return;
        }

        // An empty check result means valid input (-1). Any other text blocks the button (0) and
        // becomes the toast shown on tap.
        String str = LoginChecker.checkInput(editTexts);
        Log.e("toaStr", "--->" + str);
        setVerifyState("".equals(str) ? -1 : 0);
        setToastStr(str);
    }

    /**
     * Does nothing when no timer is running. Otherwise it stops the countdown, blocks the button
     * and takes back the sendCount increase, so the next click uses the earlier length.
     */
    public void cancelCountDown() {
        if (countDownTimer == null) return;
        countDownTimer.cancel();
        countDownTimer = null;
        setVerifyState(0);
        sendCount--;
    }

    /**
     * 绑定验证码请求参数与输入框，并注册回调
     *
     * @param verifyType 请求类型
     * @param userId     用户id
     * @param phoneNum   不为null时直接用于请求
     * @param editTexts  目标控件
     */
    public void bind(int verifyType, String userId, String phoneNum, List<LoginEditText> editTexts, VerifyResultListener resultListener) {
        this.verifyType = verifyType;
        this.userId = userId;
        this.editTexts = editTexts;
        this.phoneNum = phoneNum;
        this.resultListener = resultListener;

        // Unlike bindWithoutPhone, bind refreshes the state at once, so a bound phoneNum enables
        // the button immediately.
        refreshState();
    }

    /**
     * These aliases only delegate. The ones taking no phone call bindWithoutPhone and send
     * nothing; refresh and reset both call refreshState; resetCountdown cancels.
     */
    public void init(int verifyType, String userId, List<LoginEditText> editTexts, VerifyResultListener l) { bindWithoutPhone(verifyType, userId, editTexts, l); }
    public void requestCode(int verifyType, String userId, List<LoginEditText> editTexts, VerifyResultListener l) { bindWithoutPhone(verifyType, userId, editTexts, l); }
    public void refresh() { refreshState(); }
    public void reset() { refreshState(); }
    public void resetCountdown() { cancelCountDown(); }
    public void startVerify(int verifyType, String userId, List<LoginEditText> editTexts, VerifyResultListener l) { bindWithoutPhone(verifyType, userId, editTexts, l); }
    public void requestVerify(int verifyType, String userId, String phoneNum, List<LoginEditText> editTexts, VerifyResultListener l) { bind(verifyType, userId, phoneNum, editTexts, l); }

    /**
     * Clears any previous phoneNum and does not refresh, so the state changes only at the next
     * refreshState or click.
     */
    public void bindWithoutPhone(int verifyType, String userId, List<LoginEditText> editTexts, VerifyResultListener resultListener) {
        this.verifyType = verifyType;
        this.userId = userId;
        this.editTexts = editTexts;
        this.phoneNum = null;
        this.resultListener = resultListener;
    }

    @Override
    public boolean performClick() {
        refreshState();
        if (countdownState.get() <= -1) {
            long lastGraphCodeTime = PreferenceHelper.getPrefs(context).getLong("lastGraphCodeTime", 0);
            if (lastGraphCodeTime > 0) {//存在上次出现图形验证码的时间
                long currentTime = System.currentTimeMillis();
                long internalTime = currentTime - lastGraphCodeTime;
                // The flag is in minutes, so the default 60 gives 3,600,000 ms. Once that much
                // time has passed, the count and the stored time reset; otherwise sendCount is
                // forced to 3 and the graph check appears again.
                float interval = FeatureFlags.getFloat("graph_code_interval", 60.0F) * 60.0F * 1000.0F;//分钟转毫秒
                if (internalTime > interval) {//超过间隔则重置计数
                    sendCount = 0;
                    PreferenceHelper.getEditor(context).putLong("lastGraphCodeTime", 0).commit();
                } else {
                    sendCount = 3;
                }
            }

            // Because sends are counted only on success, successive clicks wait 60 s (or the flag
            // value), then 120 s, then 300 s, and the fourth click shows the graph check.
            switch (sendCount) {
                case 0:
                    countdownSeconds = FeatureFlags.getInt("code_recover_time", 60);//默认60秒
                    break;
                case 1:
                    countdownSeconds = 120;
                    break;
                case 2:
                    countdownSeconds = 60 * 5;
                    break;
                default:
                    countdownSeconds = 60 * 2;
                    //出现图形验证码，记录出现时间
                    if (lastGraphCodeTime == 0) {
                        PreferenceHelper.getEditor(context).putLong("lastGraphCodeTime", System.currentTimeMillis()).commit();
                    }

                    GraphCodeDialog graphVerifyDialog = new GraphCodeDialog(context, R.style.alert_dialog_trans);
                    graphVerifyDialog.show();
                    graphVerifyDialog.setOnPassListener(() -> {
                        resendCode();//图形验证码回调
                    });

                    AnalyticsTracker.track(context, "login_graphcode_counts");
                    return super.performClick();
            }


            requestVerifyCode(countdownSeconds);
        } else if (countdownState.get() == 0) {
            ToastUtil.show(context, toastStr);

        }
        return super.performClick();
    }

    public void setOnVerifyListener(CountdownListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public void setToastStr(String toastStr) {
        this.toastStr = toastStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setVerifyState(int state) {
        countdownState.set(state);
    }

    public interface VerifyResultListener {
        void onVerifyResult(VerifyShell verifyShell);
    }

    public interface CountdownListener {
        void onCountdownFinish();
    }
}
