package common.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import app.common.toast.ToastUtil;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;

/**
 * Where the screens send the user: the VIP purchase page, the companion learning app
 * (com.pribevo.learningpth), the old mock-exam flow, the main screen; the bottom menu of the
 * feed, comment and profile screens; and the offers shown from the main screen.
 */
public final class AppJumpUtils {
    static final String LEARNING_APP = "com.pribevo.learningpth";

    /** The two choices of the mock-report purchase offer. */
    public interface OnBuyDialogListener {
        void onDemoClick(Dialog dialog);

        void onBuyClick(Dialog dialog);
    }

    private AppJumpUtils() {
    }

    // ---- bottom menu ----

    /** Menu item texts by code; the item view's tag is R.id.pop_<code>, 0 is "取消" (closes only). */
    static String menuText(int code) {
        switch (code) {
            case 1: return "回复";
            case 2: case 4: return "删除";
            case 3: case 5: case 6: return "举报";
            case 7: return "分享";
            case 8: return "加精";
            case 9: return "拉黑";
            case 10: return "取消加精";
            case 11: return "解除拉黑";
            case 12: return "保存图片";
            default: return "取消";
        }
    }

    static int menuId(int code) {
        switch (code) {
            case 1: return R.id.pop_1;
            case 2: return R.id.pop_2;
            case 3: return R.id.pop_3;
            case 4: return R.id.pop_4;
            case 5: return R.id.pop_5;
            case 6: return R.id.pop_6;
            case 7: return R.id.pop_7;
            case 8: return R.id.pop_8;
            case 9: return R.id.pop_9;
            case 10: return R.id.pop_10;
            case 11: return R.id.pop_11;
            case 12: return R.id.pop_12;
            default: return 0;
        }
    }

    /** A bottom menu of the given items, always ending with "取消"; a tap closes it and passes the item view on. */
    public static void showMenu(Context context, int[] items, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        boolean cancel = false;
        for (int code : items) {
            if (code == 0) cancel = true;
            addItem(context, list, dialog, code, listener);
        }
        if (!cancel) addItem(context, list, dialog, 0, listener);
        dialog.setContentView(list);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static void addItem(Context context, LinearLayout list, Dialog dialog, int code, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(menuText(code));
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = DimenUtil.dp2px(context, 14);
        item.setPadding(pad, pad, pad, pad);
        item.setTag(menuId(code));
        item.setOnClickListener(v -> {
            dialog.dismiss();
            if (code != 0 && listener != null) listener.onClick(v);
        });
        list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static void showMenuDialog(Context c, int[] items, View.OnClickListener l) { showMenu(c, items, l); }
    public static void showMenuPopup(Context c, int[] items, View.OnClickListener l) { showMenu(c, items, l); }
    public static void showPopMenu(Context c, int[] items, View.OnClickListener l) { showMenu(c, items, l); }

    // ---- jumps ----

    /**
     * The VIP purchase page, with where the user came from (as VipUtilKt.launchBuyVip): nothing
     * before login, a toast for lifetime VIPs, the pad page on large screens.
     */
    public static void jumpToVip(Context context, String from) {
        TestUser user = AppStateHolder.getInstance(context).getUser();
        if (!user.isLogin()) return;
        if (user.getVipType() < 0) {
            ToastUtil.show(context, "恭喜您成为vip会员！");
            return;
        }
        AnalyticsTracker.track(context, "vip_page_show_source_count", from);
        boolean pad = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        Intent intent = new Intent().setClassName(context,
                pad ? "com.pribevo.mine.vip.vm.BuyVipZyActivity" : "com.pribevo.mine.vip.vm.BuyVips2Activity");
        intent.putExtra("pthTestScoreType", 0);
        intent.putExtra("whereFrom", from);
        context.startActivity(intent);
    }

    public static void jump(Context c, String from) { jumpToVip(c, from); }

    /** Quick tests are used up: the VIP page. */
    public static void jumpToBuy(Context c) { jumpToVip(c, "预览_试用结束"); }

    /** The offer of the third day of use. */
    public static void showThirdDayPage(Context c) { jumpToVip(c, "第三天"); }

    public static void showVipPrompt(Context context, String from) {
        new AlertDialog.Builder(context).setTitle("会员专享").setMessage("开通会员即可不限次数使用")
                .setNegativeButton("取消", null)
                .setPositiveButton("开通会员", (d, w) -> jumpToVip(context, from)).show();
    }

    /** Starts a test on one of the remaining free quick tests, after saying how many are left. */
    public static void jumpWithTrial(Context context, Intent testIntent) {
        int left = DeviceUtil.getTotalCount() - DeviceUtil.getUsedCount();
        new AlertDialog.Builder(context).setTitle("免费体验")
                .setMessage("非会员可免费体验快速测试，剩余" + Math.max(left, 0) + "次")
                .setNegativeButton("开通会员", (d, w) -> jumpToVip(context, "预览_试用"))
                .setPositiveButton("开始测试", (d, w) -> context.startActivity(testIntent)).show();
    }

    public static void openPthApp(Context c) { DimenUtil.openApp(c, LEARNING_APP); }
    public static void jumpToInstall(Context c) { DimenUtil.openAppMarket(c, LEARNING_APP); }

    /** The old mock-exam flow: its preparation screen. */
    public static void startExam(Context context, String from) {
        context.startActivity(new Intent().setClassName(context, "com.pribevo.testing.MockPreActivity"));
    }

    /** Back to the main screen, closing what is above it. */
    public static void jumpToHome(Context context) {
        Intent intent = new Intent().setClassName(context, "com.pribevo.testing.vm.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        if (context instanceof Activity) ((Activity) context).finish();
    }

    // ---- offers from the main screen ----

    /** True while the offer under key has been shown fewer than times times (and counts this one). */
    public static boolean shouldShow(Context context, String key, int times, boolean whenNoLimit) {
        if (times <= 0) return whenNoLimit;
        SharedPreferences p = context.getSharedPreferences("jump_offers", Context.MODE_PRIVATE);
        int shown = p.getInt(key, 0);
        if (shown >= times) return false;
        p.edit().putInt(key, shown + 1).apply();
        return true;
    }

    /** The mock-exam offer: opens the mock-exam home. */
    public static void showMockAd(Context context) {
        new AlertDialog.Builder(context).setTitle("全真模考").setMessage("真人老师评分，提前体验考试流程")
                .setNegativeButton("以后再说", null)
                .setPositiveButton("去看看", (d, w) -> context.startActivity(
                        new Intent().setClassName(context, "com.pribevo.mock.vm.Mock1Activity"))).show();
    }

    /** Buy a mock report, or first see a sample report. */
    public static void showBuyDialog(Context context, OnBuyDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("获取模考报告")
                .setMessage("真人老师逐项评分，可先查看样例报告").create();
        dialog.setButton(Dialog.BUTTON_NEGATIVE, "查看样例", (d, w) -> listener.onDemoClick(dialog));
        dialog.setButton(Dialog.BUTTON_POSITIVE, "立即购买", (d, w) -> listener.onBuyClick(dialog));
        dialog.show();
    }

    // Start-up jumps: nothing in the app stores a pending jump target (no caller sets one), so
    // there is never one to take and these report false.
    public static boolean tryShowStartupJump(Context c) { return false; }
    public static boolean tryShowPendingJump(Context c) { return false; }
    public static boolean tryShowDeferredJump(Context c) { return false; }
    public static boolean tryJumpToProfile(Context c) { return false; }
    public static boolean tryJumpToInfo(Context c) { return false; }
    public static boolean tryJumpToGuide(Context c) { return false; }
    public static boolean shouldJump(Context c) { return false; }
    public static boolean isOnboarding(Context c) { return false; }
    public static boolean isRestricted(Context c) { return false; }
}
