package app.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.pribevo.user.model.TestUser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.common.toast.ToastUtil;
import app.common.user.state.AppStateHolder;
import common.app.util.AppJumpUtils;

/**
 * Who is using the app and what they may do: this install's device id (a UUID kept in
 * preferences), the current user's id, VIP state and coin balance (AppStateHolder's user), the
 * free quick tests a non-VIP user still has, and the "pro" channel flag.
 */
public final class DeviceUtil {
    /** Quick tests a non-VIP user may take for free. */
    static final int FREE_TESTS = 3;
    private static final String PREFS = "device_util";
    private static boolean proChannel;
    private static boolean ready;

    private DeviceUtil() {
    }

    // ---- identity ----

    /** This install's id: a random UUID made once and kept. */
    public static String getDeviceId(Context context) {
        SharedPreferences p = prefs(context);
        String id = p.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            p.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getDeviceUUID(Context c) { return getDeviceId(c); }
    public static String getDeviceTag(Context c) { return getDeviceId(c); }
    public static String getDeviceCode(Context c) { return getDeviceId(c); }
    public static String getId(Context c) { return getDeviceId(c); }
    public static String deviceId(Context c) { return getDeviceId(c); }
    public static String uniqueNumber(Context c) { return getDeviceId(c); }
    public static String getUniqueKey(Context c) { return getDeviceId(c); }
    public static String getDeviceInfo(Context c) { return getDeviceId(c); }
    public static String deviceInfo(Context c) { return getDeviceId(c); }
    public static String getAppKey(Context c) { return getDeviceId(c); }
    /** The logged-in user's own token (their id); the device id while nobody has logged in. */
    public static String getToken(Context c) { return getUserId(c); }
    public static String getToken() { return getUserId(app()); }

    /** The current user's id; the device id while nobody has logged in. */
    public static String getUserId(Context context) {
        String id = user(context).getUserId();
        return id == null || id.isEmpty() ? getDeviceId(context) : id;
    }

    public static String uid(Context c) { return getUserId(c); }
    public static String getUserKey(Context c) { return getUserId(c); }
    public static String getAccount(Context c) { return getUserId(c); }
    public static String getOpenId(Context c) { return getUserId(c); }

    public static String getCouponCode(Context context) {
        String coupon = user(context).getCoupon();
        return coupon == null ? "" : coupon;
    }

    /** A fresh id for one test session (device id plus the time). */
    public static String getSessionId(Context context) {
        return getDeviceId(context) + "_" + System.currentTimeMillis();
    }

    /** The query that identifies this device and user to the backend. */
    public static Map<String, String> getParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", getDeviceId(context));
        params.put("userId", getUserId(context));
        return params;
    }

    /** "vip", "login" or "guest". */
    public static String getStatus(Context context) {
        TestUser u = user(context);
        return u.isVip() ? "vip" : u.isLogin() ? "login" : "guest";
    }

    // ---- VIP and what it unlocks ----

    public static boolean isVip() {
        Context c = app();
        return c != null && user(c).isVip();
    }

    public static boolean checkVip() { return isVip(); }
    public static boolean isUnlocked() { return isVip(); }
    public static boolean isAllowed() { return isVip(); }
    public static boolean isEnabled() { return isVip(); }
    // A test that costs no coins (VIP): the quit texts then say nothing about refunds.
    public static boolean isFreeExam() { return isVip(); }
    public static boolean isFreeTest() { return isVip(); }
    public static boolean isExamFree() { return isVip(); }
    public static boolean isFreeMode() { return isVip(); }
    public static boolean isFreeUser() { return isVip(); }
    public static boolean isCoinRefundHidden() { return isVip(); }
    public static boolean isTablet() { return isVip(); }

    /** The "pro" edition (set from the install channel) or a VIP. */
    public static boolean isPro() { return proChannel || isVip(); }
    public static boolean isProUser() { return isPro(); }

    public static void setProChannel(boolean pro, boolean unused) { proChannel = pro; }
    public static void configure(boolean pro, boolean unused) { setProChannel(pro, unused); }
    public static void setFlag(boolean pro, boolean unused) { setProChannel(pro, unused); }

    /** After a purchase or unlock: the VIP state is the backend's, so the user is reloaded. */
    public static void refreshVip() {
        Context c = app();
        if (c != null) AppStateHolder.getInstance(c).refresh();
    }

    public static void activateVip() { refreshVip(); }

    /** Offers VIP for a locked test. */
    public static void showVipPrompt(Activity activity, int position) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle("会员专享").setMessage("开通会员即可使用全部测试")
                .setNegativeButton("取消", null)
                .setPositiveButton("开通会员", (d, w) -> AppJumpUtils.jumpToVip(activity, "预览_" + position))
                .show();
    }

    // ---- free quick tests ----

    public static int getTotalCount() { return FREE_TESTS; }

    public static int getUsedCount() {
        Context c = app();
        return c == null ? 0 : prefs(c).getInt("used_tests", 0);
    }

    /** One free test used (non-VIP users). */
    public static void recordTestResult() {
        Context c = app();
        if (c != null) prefs(c).edit().putInt("used_tests", getUsedCount() + 1).apply();
    }

    // ---- coins ----

    public static int getPoint() {
        Context c = app();
        return c == null ? 0 : user(c).getPoint();
    }

    public static int getPoints() { return getPoint(); }
    public static int getCoinCount() { return getPoint(); }

    /** Sets the balance (never below 0). */
    public static void setPoint(int points) {
        Context c = app();
        if (c == null) return;
        AppStateHolder holder = AppStateHolder.getInstance(c);
        TestUser u = holder.getUser();
        u.setPoint(Math.max(0, points));
        holder.saveUser(u);
    }

    public static void updatePoint(int points) { setPoint(points); }
    public static void updatePointSync(int points) { setPoint(points); }
    public static void reducePoint(int points) { setPoint(getPoint() - points); }

    /** Adds coins; with toast, says so. */
    public static void addPoints(int points, boolean toast) {
        Context c = app();
        if (c == null) return;
        AppStateHolder.getInstance(c).addPoints(points);
        if (toast) ToastUtil.show(c, "学币+" + points);
    }

    public static void addCoins(int p, boolean toast) { addPoints(p, toast); }
    public static void addCredit(int p, boolean toast) { addPoints(p, toast); }
    public static void grantReward(int p, boolean toast) { addPoints(p, toast); }
    public static void addScore(int p, boolean toast) { addPoints(p, toast); }

    // ---- device ----

    /** The device can record (the PTH speech test needs a microphone). */
    public static boolean isPthTestEnabled() {
        Context c = app();
        return c != null && c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    public static boolean isPthSupported() { return isPthTestEnabled(); }

    public static boolean isOnline() { return DimenUtil.isNetworkAvailable(app()); }
    public static boolean isSupported() { return isOnline(); }

    /** Counts this app open (see TimeFormatter). */
    public static void trackLaunch() {
        Context c = app();
        if (c != null) e.p.s.y4.TimeFormatter.recordLaunch(c);
    }

    /** One-time start-up state of the result screens. */
    public static boolean isReady() { return ready; }
    public static void init() { ready = true; }
    public static void setup(boolean value) { ready = value; }

    private static TestUser user(Context context) {
        return AppStateHolder.getInstance(context).getUser();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
