// Stand-in for Ping++ payments (com.pingplusplus.android.Pingpp), which no registry reachable here
// serves. No payment channel exists here: createPayment answers the activity, as Ping++ does, with
// onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, extras pay_result/error_msg/extra_msg), and the
// answer is "cancel" (nothing paid). Only test code may change the next answer, through
// answerNextPaymentForTest; the app itself never calls it.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 2304;

    public static final String R_SUCCESS = "success";
    public static final String R_CANCEL = "cancel";
    public static final String R_INVALID = "invalid";

    private static String nextAnswer;

    private Pingpp() {}

    /** Test hook: the result the next createPayment answers (e.g. "success"); used once. */
    public static synchronized void answerNextPaymentForTest(String payResult) {
        nextAnswer = payResult;
    }

    private static synchronized String takeAnswer() {
        String a = nextAnswer == null ? R_CANCEL : nextAnswer;
        nextAnswer = null;
        return a;
    }

    public static void createPayment(Activity activity, String charge) {
        final String result = charge == null || charge.isEmpty() ? R_INVALID : takeAnswer();
        final Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", R_SUCCESS.equals(result) ? "" : R_INVALID.equals(result) ? "charge_missing" : "user_cancelled");
        data.putExtra("extra_msg", "");
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, data));
    }

    private static void deliver(Activity activity, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not deliver the payment result", e);
        }
    }
}
