/*
 * Every public method is static, and most are one-line aliases that forward to a single core
 * helper, so a change to a core method reaches all of its aliases. Pixel sizes come from the
 * display density, network state from the active connection, app presence from the package
 * manager, and the store fallback from a market: URI intent. None of these helpers keep state
 * between calls.
 */
package app.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import app.common.toast.ToastUtil;

/**
 * Small device helpers: dp to px, toasts, network state, other apps (installed / open / market),
 * drawables by name and manifest meta-data (the channel).
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28, where a plain cast would give 27.
        return (int) (dp * density + 0.5f);
    }

    /**
     * The int overloads cast to float first, so every variant gets the same rounding.
     */
    public static int dp2px(Context c, int dp) { return dp2px(c, (float) dp); }
    public static int dpToPx(Context c, float dp) { return dp2px(c, dp); }
    public static int dpToPx(Context c, int dp) { return dp2px(c, (float) dp); }
    public static int toPx(Context c, float dp) { return dp2px(c, dp); }
    public static int toPx(Context c, int dp) { return dp2px(c, (float) dp); }
    public static int dip2px(Context c, float dp) { return dp2px(c, dp); }
    public static int getWidthPX(Context c, int dp) { return dp2px(c, (float) dp); }

    public static void showToast(Context c, String text) { ToastUtil.show(c, text); }
    public static void showMessage(Context c, String text) { ToastUtil.show(c, text); }
    public static void showTip(Context c, String text) { ToastUtil.show(c, text); }

    public static boolean isNetworkAvailable(Context context) {
        // A null context reports offline instead of throwing, which covers DeviceUtil.isOnline
        // when its reflective application lookup returns null.
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, no active network, and a network that exists but is not
        // connected all come out as false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context c) { return isNetworkAvailable(c); }
    public static boolean isOnline(Context c) { return isNetworkAvailable(c); }
    /** Splash ads need the network. */
    public static boolean isAdAllowed(Context c) { return isNetworkAvailable(c); }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only whether this lookup throws matters; the returned info is discarded, and flags 0
            // ask for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context c, String pkg) { return isAppInstalled(c, pkg); }

    /** Opens the app's page in the store; toasts when no store is there. */
    public static void openAppMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a non-activity context, such as the application context, start the store
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no app to handle the market URI, startActivity throws
            // ActivityNotFoundException, and the catch turns that into a toast.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "未找到应用市场");
        }
    }

    public static void openMarket(Context c, String pkg) { openAppMarket(c, pkg); }
    public static void rateApp(Context c, String pkg) { openAppMarket(c, pkg); }

    /** Starts the installed app, else its store page. */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package is absent or has no launcher entry, so the user
        // is sent to its store page instead.
        if (intent == null) {
            openAppMarket(context, packageName);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A drawable of this app by name (0 if none). */
    public static int getDrawableId(Context context, String name) {
        // getIdentifier returns 0 when this app's package has no drawable of that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getResId(Context c, String name) { return getDrawableId(c, name); }

    /** A manifest application meta-data value as text (null if absent). */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            Object v = meta == null ? null : meta.get(key);
            // String.valueOf turns non-string meta-data into text, so an integer channel value of
            // 5 comes back as "5".
            return v == null ? null : String.valueOf(v);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of this app's own package returns null, the same as an absent key.
            return null;
        }
    }

    public static String getMetaValue(Context c, String key) { return getMetaData(c, key); }
    public static String getChannel(Context c, String key) { return getMetaData(c, key); }
}
