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
    /** Whether the mock buy page offers paying part with coins: to VIPs, as the current buy page does. */
    public static boolean isCouponAvailable() { return isVip(); }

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

    /** The pad edition's main screen opens while no one is logged in: the login screen is offered. */
    public static void start(Context context) {
        android.content.Intent login = new android.content.Intent().setClassName(context, "com.pribevo.login.Login1Activity");
        if (!(context instanceof android.app.Activity)) login.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(login);
    }

    /** A test's result page has finished: the test screens still open close too (ActivityStack). */
    public static void afterFinish() { app.core.util.ActivityStack.finishAll(); }

    /** The pad edition's main screen closes; nothing is kept running for it. */
    public static void stop() { }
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

    /** The plan a "recently bought" line names: one of the plans on sale, picked at random; "会员" before they load. */
    public static String getPlanName(java.util.List<com.pribevo.pay.model.TestGoods> goods) {
        if (goods == null || goods.isEmpty()) return "会员";
        return goods.get(new java.util.Random().nextInt(goods.size())).getName();
    }

    // ---- the VIP plans of the older purchase screens (remote "vip_plan_<type>") ----

    /** The plan of a VIP type (1, 2, -1 forever, -2 first purchase) as a plan card shows it. */
    public static com.pribevo.mine.model.PlanItem getPlan(int vipType) {
        com.pribevo.mine.model.PlanItem plan = common.app.data.config.ConfigLoader.load("vip_plan_" + vipType, com.pribevo.mine.model.PlanItem.class);
        if (plan == null) plan = new com.pribevo.mine.model.PlanItem();
        plan.setVipType(vipType);
        return plan;
    }

    public static com.pribevo.mine.model.PlanItem createPlan(int vipType) { return getPlan(vipType); }

    /** The plan card of the any-VIP offer (type 3), as getPlan describes it. */
    public static com.pribevo.mine.model.PlanItem getAnyVipPlan(int vipType) { return getPlan(vipType); }

    /** Whether the first-purchase plan (-2) is offered (remote switch "vip_plan_first"). */
    public static boolean isPlanEnabled() { return common.remote.config.switches.FeatureSwitch.isEnabled("vip_plan_first"); }

    /** Whether the page offers one plan only (remote switch "vip_single_plan"). */
    public static boolean showSinglePlan() { return common.remote.config.switches.FeatureSwitch.isEnabled("vip_single_plan"); }

    /** The plan card selected first (remote "vip_plan_selected", default 0). */
    public static int getSelectedIndex() { return common.remote.config.switches.FeatureSwitch.getInt("vip_plan_selected", 0); }

    /** The VIP type of the plan the coin shop offers (remote "vip_plan_type", default 1). */
    public static int getPlanType() { return common.remote.config.switches.FeatureSwitch.getInt("vip_plan_type", 1); }

    /** The VIP type the user holds (0 none). */
    public static int getBoughtType() {
        try {
            Context ctx = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.common.user.state.AppStateHolder.getInstance(ctx).getUser().getVipType();
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** A user who never bought a VIP plan. */
    /** Whether a VIP offer (remote config "vip_offer_active") is running. */
    public static boolean isActive() { return common.remote.config.switches.FeatureSwitch.isEnabled("vip_offer_active"); }

    public static boolean isNewUser() { return getBoughtType() == 0; }
}
