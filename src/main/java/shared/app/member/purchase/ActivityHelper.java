package shared.app.member.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pribevo.mine.vip.VipUtilKt;

import app.common.util.DeviceUtil;

/**
 * The purchase pages: the VIP offer (the buy-VIP page VipUtilKt chooses) and the coin shop
 * (BuyPointVipsActivity, extras "pthTestScoreType" and "whereFrom"), and whether the user already
 * is a VIP.
 */
public final class ActivityHelper {
    static final String COIN_SHOP = "com.pribevo.mine.vip.vm.BuyPointVipsActivity";

    private ActivityHelper() {
    }

    public static boolean isVip() { return DeviceUtil.isVip(); }
    public static boolean hasVip() { return DeviceUtil.isVip(); }

    /** Opens the VIP offer. */
    public static void openVip(Context context) {
        VipUtilKt.INSTANCE.launchBuyVip(context, context.getClass().getSimpleName());
    }

    public static void openVipPage(Context context) { openVip(context); }

    /** Opens the coin shop; scoreType tells which test asked for coins (0 none). */
    public static void start(Context context, int scoreType, String whereFrom) {
        Intent intent = new Intent().setClassName(context, COIN_SHOP);
        intent.putExtra("pthTestScoreType", scoreType);
        intent.putExtra("whereFrom", whereFrom);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, String whereFrom) { start(context, 0, whereFrom); }
    public static void open(Context context, String whereFrom) { start(context, 0, whereFrom); }
    public static void openCoinPurchase(Context context, String whereFrom) { start(context, 0, whereFrom); }

    /**
     * The VIP plan of a type (1, 2, -1 forever, -2 first purchase) as the remote config
     * "vip_plan_<type>" describes it (VipPlan JSON); a plan holding only its type when none is set.
     */
    public static com.pribevo.mine.vip.model.VipPlan getVipPlan(int vipType) {
        com.pribevo.mine.vip.model.VipPlan plan = common.app.data.config.ConfigLoader.load("vip_plan_" + vipType, com.pribevo.mine.vip.model.VipPlan.class);
        if (plan == null) plan = new com.pribevo.mine.vip.model.VipPlan();
        plan.setVipType(vipType);
        return plan;
    }
}
