package app.common.toast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts (on the main thread, whatever thread calls), plus the two mock-exam notices the main
 * screens show when a push arrives. show/showToast/showText/showIn/showMessage/showTip are one call.
 */
public final class ToastUtil {
    private static Context appContext;

    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        if (context != null) appContext = context.getApplicationContext();
        Context ctx = appContext != null ? appContext : currentApplication();
        if (ctx == null || text == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show());
        }
    }

    /** Without a context: the application context (remembered from earlier calls, else the running app). */
    public static void show(String text) { show(null, text); }

    public static void showToast(Context c, String text) { show(c, text); }
    public static void showToast(String text) { show(null, text); }
    public static void showText(String text) { show(null, text); }
    public static void showMessage(String text) { show(null, text); }
    public static void showIn(Context c, String text) { show(c, text); }
    public static void showTip(Context c, String text) { show(c, text); }

    /** A plain notice with a title (new mock exam pushed). */
    public static void showMockDialog(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton("知道了", null).show();
    }

    public static void showDialog(Activity activity, String title, String message) { showMockDialog(activity, title, message); }

    /** A mock-exam report is ready: shows its score and opens the report (ReportActivity, extra "reportId"). */
    public static void showMockReportDialog(Activity activity, float totalScore, String reportId) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle("模考报告已出")
                .setMessage("你的模考成绩：" + totalScore + "分")
                .setNegativeButton("稍后再看", null)
                .setPositiveButton("查看报告", (d, w) -> {
                    Intent intent = new Intent().setClassName(activity, "com.pribevo.testing.ReportActivity");
                    intent.putExtra("reportId", reportId);
                    activity.startActivity(intent);
                }).show();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
