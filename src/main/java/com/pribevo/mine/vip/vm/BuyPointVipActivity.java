/*
 * Screen that lists point packs and VIP membership plans, lets the user pick one and pay through a
 * WeChat or Alipay popup, then acts on the outcome. onCreate builds the list with initPlans and
 * binds it to a RecyclerView; picking an entry updates selectedPlan and the buy button label. A
 * pay click turns the selected plan into a PayOrder and runs PayTask, and the Pingpp result
 * arrives in onActivityResult, where success leads to submitOrder. submitOrder either credits
 * points locally or places the order on the server, and both paths end by finishing the activity.
 * The paying flag, the current order and checkedOrderIds are shared by the pay click, the
 * order-status polling in scheduleCheck and checkPayResult, and the exit handler.
 */
package com.pribevo.mine.vip.vm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pribevo.bean.BaseShell;
import com.pribevo.mine.model.PointVip;
import com.pribevo.mine.vip.PointVipAdapter;
import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBuyPointVipBinding;
import com.pribevo.user.model.TestUser;
import com.pingplusplus.android.Pingpp;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import shared.app.member.purchase.ActivityHelper;
import app.common.image.avatar.AvatarLoader;
import app.common.pay.OrderIdGenerator;
import app.common.pay.OrderRecorder;
import app.common.pay.PayTask;
import core.app.social.data.NetworkUtils;
import e.p.s.y4.ApiClient;
import app.core.view.popup.PayPopup;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import common.app.util.StatusBarUtil;
import app.module.widget.WaitingDialog;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

@Deprecated
public class BuyPointVipActivity extends BaseCompatActivity {

    private ActivityBuyPointVipBinding binding;
    private ClickHandler handler;
    private PayPopup popup;
    private FragmentActivity activity;
    private WaitingDialog paymentDialog;
    /**
     * Backing list for the adapter, filled once by initPlans before the adapter is created.
     */
    private List<PointVip> plans = new ArrayList<>();
    /**
     * Always non-null after initPlans, because each of its branches assigns a default plan;
     * onCreate relies on this when it labels the button.
     */
    private PointVip selectedPlan;
    /**
     * While true, exit and new pay clicks are refused and scheduleCheck returns without polling.
     */
    private boolean paying;
    private TestUser user;
    /**
     * Replaced on every pay click, and read later by the result, submit and polling handlers, so
     * those handlers act on the most recent order.
     */
    private PayOrder order;
    /**
     * Order ids whose status query has already come back negative once; a second negative for the
     * same id drops the order.
     */
    private List<String> checkedOrderIds = new ArrayList<>();

    public BuyPointVipActivity() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Pingpp payment request is handled here. The waiting dialog is dismissed first
        // because only the WeChat path shows it, and it must close whatever the outcome.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (paymentDialog != null) paymentDialog.dismiss();
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String result = data.getExtras().getString("pay_result");
                    String errorMsg = data.getExtras().getString("error_msg");
                    // Objects.equals tolerates a null pay_result, which then falls into the
                    // non-success branch.
                    if (Objects.equals("success", result)) {
                        submitOrder();
                    } else {
                        // Guards the tracking call below, which reads fields of the order.
                        if (order == null) {
                            AnalyticsTracker.track(activity, "order_fail", "order is null buy point");
                            return;
                        }
                        AnalyticsTracker.track(activity, "order_fail", result + "-" + order.getOrderId() + "-"
                                + order.getUserId() + errorMsg);

                        showPaySuccess();

                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        handler.onExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        StatusBarUtil.setLightStatusBar(this, false);
        // The binding and user are set before the login check, so the layout has its listener even
        // when the screen finishes at once.
        binding = DataBindingUtil.setContentView(activity,
                R.layout.activity_buy_point_vip);
        binding.setListener(handler = new ClickHandler());
        binding.setUser(user = AppStateHolder.Provider.from(activity).getUser());

        // Returning here skips initPlans, which dereferences user, and the selectedPlan access
        // below.
        if (!LoginChecker.isLoggedIn(activity)) {
            AnalyticsTracker.track(activity, "buy_point_vip_but_logout");
            finish();
            return;
        }

        initPlans();
        PointVipAdapter adapter = new PointVipAdapter(plans);
        binding.pointList.setAdapter(adapter);
        binding.pointList.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(activity.getResources().getDrawable(R.drawable.default_line));
        binding.pointList.addItemDecoration(divider);
        binding.pointList.setNestedScrollingEnabled(false);

        // Each selection replaces selectedPlan, which the next pay click turns into an order.
        adapter.setOnSelectListener(vip -> selectPlan(binding, vip));
        String name = "开通";
        // Type 1 entries are point packs and get the buy wording; other entries get the activate
        // wording. For example, a 3.99 pack gives "¥3.99 立即购买".
        if (selectedPlan.getType() == 1) {
            name = "购买";
        }
        binding.buyButton.setText(String.format("¥%s 立即" + name, selectedPlan.getPrice()));

        // 用户信息监听
        NetworkUtils.getInstance(activity).getSocialUserLiveData().observe(activity, new Observer<SocialUser>() {
            @Override
            public void onChanged(@Nullable SocialUser user) {
                // A null emission is skipped, so the avatar keeps its last image.
                if (user == null) return;
                AvatarLoader.load(binding.avatar, user.getOnlineAvatar(), R.drawable.avatar_default);
            }
        });
    }

    /**
     * Two-strike check on the server status of the current order. When the order exists, the
     * purchase is submitted. On the first negative answer, the id is remembered and another check
     * is scheduled. On the second negative answer, the order is removed from OrderRecorder. The
     * "-" or "_" prefixes in the tracking text mark checks for ids that were already seen once.
     */
    private void checkPayResult(Boolean exist) {
        String orderId = order.getOrderId();
        long tt = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String format = sdf.format(tt);
        if (exist) {  /// 确认为已订购（true）
            // Cleared before submitOrder, which sets the flag again for the server call.
            paying = false;
            submitOrder();
            Log.e("checkPay", "存在");
            String extra = checkedOrderIds.contains(orderId) ? "-" : "";
            AnalyticsTracker.track(activity, "order_check", extra + "dir-s" + order.toString()+format);
        } else { /// 未订购确认（false）
            boolean isRepeat = checkedOrderIds.contains(orderId);
            Log.e("checkPay", "不存在" + "dir-f" + (isRepeat ? "第二次空,已删除" : "第一次空,继续"));
            if (isRepeat) {
                AnalyticsTracker.track(activity, "order_check", "_" + "dir-f" + order.toString()+format);
                OrderRecorder.getInstance(activity).remove(order);
                paying = false;
            } else {
                checkedOrderIds.add(orderId);
                AnalyticsTracker.track(activity, "order_check", "dir-f" + order.toString()+format);
                // Must be cleared before scheduleCheck, because scheduleCheck returns immediately
                // while paying is true.
                paying = false;
                scheduleCheck();
            }
        }
    }

    private void onCheckError(String userId, Throwable e) {
        AnalyticsTracker.track(activity, "order_check", "dir-e" + e.getMessage() + order.toString() + userId);
        // Clearing the flag lets the user start a new payment after a failed status query.
        paying = false;
    }

    /**
     * 打印调试信息
     */
    static private void logPayment(TestDataShell result) {
        Gson gson = new Gson();
        String s = gson.toJson(result);
        Log.e("PingPayShell", "-handlePayment->" + s);
    }

    private static void printError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * 选择plan
     *
     * @param plan
     */
    private void selectPlan(ActivityBuyPointVipBinding binding, PointVip plan) {
        selectedPlan = plan;
        String name = "开通";
        if (plan.getType() == 1) {
            name = "购买";
        }
        binding.buyButton.setText(String.format("¥%s 立即" + name, selectedPlan.getPrice()));
    }

    /**
     * A response code other than 200 is thrown. RxJava passes an exception thrown from the success
     * action to the error action, so onBuyError handles it. On success, the VIP state is marked
     * with the order's good type, the saved order is removed and the activity closes.
     */
    private void onBuySuccess(BaseShell shell) {
        if (shell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + shell.getCode()));
        }

        AppStateHolder.Provider.from(activity).markVip(order.getGoodType());
        ToastUtil.show(activity, "恭喜您成为vip用户，祝你学习愉快！");
        OrderRecorder.getInstance(activity).remove(order);
        AnalyticsTracker.track(activity, "buy_vips_result", "p-" + order.getGoodType());
        AnalyticsTracker.track(activity, "buy_vips_user_id", "p_" + order.getGoodType() + order.getUserId());
        activity.finish();
    }

    /**
     * Builds a tracking string "p-<goodType>_<userId>_<message>". A null message becomes
     * "errorNull", and a message over 120 characters is cut to its first 120 characters, so a
     * 200-character message keeps characters 0 to 119.
     */
    private void onBuyError(Throwable e) {
        String msg = e.getMessage();

        if (msg == null) msg = "errorNull";
        if (msg.length() > 120) msg = msg.substring(0, 120);

        String error = "p-" + order.getGoodType() + "_" + order.getUserId() +
                "_" + msg;

        AnalyticsTracker.track(activity, "buy_vips_result", error);

        activity.finish();
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Marks the order with state 2 and saves it before branching, so the recorder holds it
        // while the credit or the server call is in progress.
        paying = true;
        order.setState(2);
        OrderRecorder.getInstance(activity).save(order);
        int payType = order.getPayType();
        // These four pay types are exactly the ones initPlans assigns to the point packs, so point
        // purchases are credited locally without a server order.
        if (payType == 110 || payType == 210 || payType == 310 || payType == 410) { // 积分充值
            AppStateHolder.Provider.from(activity).addPoints(order.getPoint());
            activity.finish();
        } else {
            // Network work runs on the io scheduler and the callbacks on the main thread, because
            // both callbacks touch the activity and show toasts.
            ApiClient.instance().placeOrder(user.getUserId(), order.getGoodType(), order.getPayType(),
                    order.getOrderId(), order.getPoint(), order.getGoodId2())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBuySuccess, this::onBuyError);

        }
    }

    private static String postJson(String url, String json) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder().url(url).post(body).build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        return call.execute().body().string();
    }

    /**
     * Click targets bound to the layout through binding.setListener. They reach the activity's
     * private state through the static accessors at the end of the class.
     */
    public class ClickHandler {

        /**
         * Also used for the back button, so leaving is blocked while a payment or status check is
         * in progress.
         */
        public void onExit() {
            if (isPaying(BuyPointVipActivity.this)) {
                ToastUtil.show(getActivity12(BuyPointVipActivity.this), "请稍后。");
            } else {
                getActivity12(BuyPointVipActivity.this).finish();
            }
        }

        /**
         * Creates a new PayPopup on each call, replacing the stored one, and anchors it at the
         * bottom of the buy button.
         */
        public void showPopup() {
            Gson gson = new Gson();
            Log.e("buyPoint", "-->" + gson.toJson(getSelectedPlan(BuyPointVipActivity.this)));
            setPopup(BuyPointVipActivity.this, new PayPopup(getActivity12(BuyPointVipActivity.this), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPayClick(v);
                }
            }));
            getPopup(BuyPointVipActivity.this).showAtLocation(getBinding(BuyPointVipActivity.this).buyButton,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        /**
         * The popup is closed before the checks, so a refused click does not leave it open.
         */
        private void onPayClick(View v) {
            getPopup(BuyPointVipActivity.this).dismiss();
            if (!DimenUtil.isNetworkAvailable(getApplicationContext())) {
                DimenUtil.showToast(getApplicationContext(), "网络不可用，请先开启网络后再购买");
                return;
            }

            if (isPaying(BuyPointVipActivity.this)) {
                DimenUtil.showToast(getActivity12(BuyPointVipActivity.this), "请稍等");
                return;
            }

            // A fresh order is built from the current selection on each accepted click; this
            // replaces any earlier order.
            setOrder(BuyPointVipActivity.this, OrderRecorder.create(getSelectedPlan(BuyPointVipActivity.this), getUser(BuyPointVipActivity.this).getUserId()));

            switch (v.getId()) {
                case R.id.buyWechat:
                    // Only the WeChat path shows a waiting dialog; onActivityResult dismisses it
                    // when the payment result returns.
                    paymentDialog = new WaitingDialog(getActivity12(BuyPointVipActivity.this));
                    paymentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    paymentDialog.show();
                    BuyPointVipActivity.getOrder(BuyPointVipActivity.this).setChannel("wx");
                    new PayTask(getActivity12(BuyPointVipActivity.this)).execute(getOrder(BuyPointVipActivity.this));
                    break;


                case R.id.buyAlipay:
                    BuyPointVipActivity.getOrder(BuyPointVipActivity.this).setChannel("alipay");
                    new PayTask(getActivity12(BuyPointVipActivity.this)).execute(getOrder(BuyPointVipActivity.this));
                    break;
            }
        }

        public void openServiceAgreement() {
            CustomerServiceHelper.openServiceAgreement(getActivity12(BuyPointVipActivity.this));
        }

        public void openPrivacyPolicy() {
            CustomerServiceHelper.openPrivacyPolicy(getActivity12(BuyPointVipActivity.this));
        }

    }

    /**
     * Waits 1500 ms, then queries the server status of the current order and passes the boolean to
     * checkPayResult. The paying flag stops a second poll from starting while one is pending. The
     * user id is read before the request so that the error path can report it.
     */
    private void scheduleCheck() {
        if (paying) return;
        String userId = user.getUserId();
        paying = true;
        Gson gson = new Gson();
        Log.e("checkPay", "-start->" + gson.toJson(this.order));
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .flatMap(this::queryOrder)
                .subscribe(this::checkPayResult, e -> this.onCheckError(userId, e));
    }

    /**
     * The timer's tick value is ignored; only the current order's id is queried.
     */
    private Observable<Boolean> queryOrder(Long aLong) {
        return HttpClientHolder.getOrderStatus(this.order.getOrderId());
    }

    private void showPaySuccess() {
        ToastUtil.show(activity, "支付成功");
    }

    /**
     * Builds the four point packs (200, 300, 500 and 1500) first. Their prices come from
     * FeatureSwitch keys, falling back to 3.99, 5.99, 9.99 and 29.99. VIP users get only these
     * packs, with the 1500 pack preselected. Other users also get membership entries: one combined
     * plan when ActivityHelper enables it, otherwise up to two term plans plus the type -1 plan,
     * which is preselected.
     */
    private void initPlans() {
        final String hua1 = "price_point_200";
        float defPrice1 = 3.99f;
        float price1 = FeatureSwitch.getFloat(hua1, defPrice1);
        final String hua2 = "price_point_300";
        float defPrice2 = 5.99f;
        float price2 = FeatureSwitch.getFloat(hua2, defPrice2);
        final String hua3 = "price_point_500";
        float defPrice3 = 9.99f;
        float price3 = FeatureSwitch.getFloat(hua3, defPrice3);
        final String hua4 = "price_point_1500";
        float defPrice4 = 29.99f;
        float price4 = FeatureSwitch.getFloat(hua4, defPrice4);

        PointVip pointVip1 = new PointVip();
        pointVip1.setType(1);
        pointVip1.setAmount(200);
        pointVip1.setPrice(price1);
        pointVip1.setOrderId(OrderIdGenerator.generate(110));
        pointVip1.setPayType(110);
        plans.add(pointVip1);

        PointVip pointVip2 = new PointVip();
        pointVip2.setType(1);
        pointVip2.setAmount(300);
        pointVip2.setPrice(price2);
        pointVip2.setOrderId(OrderIdGenerator.generate(210));
        pointVip2.setPayType(210);
        plans.add(pointVip2);

        PointVip pointVip5 = new PointVip();
        pointVip5.setType(1);
        pointVip5.setAmount(500);
        pointVip5.setPrice(price3);
        pointVip5.setOrderId(OrderIdGenerator.generate(310));
        pointVip5.setPayType(310);
        plans.add(pointVip5);

        PointVip pointVip15 = new PointVip();
        pointVip15.setType(1);
        pointVip15.setAmount(1500);
        pointVip15.setPrice(price4);
        pointVip15.setOrderId(OrderIdGenerator.generate(410));
        pointVip15.setPayType(410);
        plans.add(pointVip15);

        // Each pack's pay type also seeds its order id, and submitOrder recognises these values as
        // point recharges.
        if (user.isVip()) {
            selectedPlan = pointVip15;
        } else {

            boolean enabledPlan = ActivityHelper.isPlanEnabled();
            VipPlan plan1 = ActivityHelper.getPlan(1);
            VipPlan plan2 = ActivityHelper.getPlan(2);
            VipPlan plan3 = ActivityHelper.getPlan(-1);

            // Only the -2 plan is offered in this branch; its entry uses pay type 200 and good
            // type -2.
            if (enabledPlan) {
                VipPlan planA = ActivityHelper.getPlan(-2);
                PointVip pointVipA = new PointVip();
                pointVipA.setType(2);
                pointVipA.setName(planA.getPlanName());
                pointVipA.setAmount(9999);
                pointVipA.setPrice(planA.getPrice());
                pointVipA.setOrderId(OrderIdGenerator.generate(200));
                pointVipA.setPayType(200);
                pointVipA.setGoodType(-2);
                plans.add(pointVipA);
                selectedPlan = pointVipA;
            } else {
                int desiredPlanType = ActivityHelper.getPlanType();
                plans.add(new PointVip());

                // The plan whose type equals ActivityHelper's plan type is left out. For example,
                // type 1 skips the first term plan and keeps the second.
                if (desiredPlanType != 1) {
                    PointVip pointVip8 = new PointVip();
                    pointVip8.setType(2);
                    pointVip8.setName(plan1.getPlanName());
                    int duration = plan1.getDuration();
                    pointVip8.setAmount(duration);
                    if (plan1.getMockCount() > 0)
                        pointVip8.setGift("赠1份模考报告");
                    pointVip8.setPrice(plan1.getPrice());

                    int payType = 811;

                    if (plan1.getVipType() == 1) {
                        // The pay type becomes a prefix chosen by the number of digits in
                        // duration, plus the duration itself. For example, 5 gives 85, 30 gives
                        // 830 and 365 gives 8365. If the plan's VIP type does not match, the pay
                        // type stays 811.
                        payType = (duration < 10 ? 80 : duration < 100 ? 800 : duration < 1000 ? 8000 : 80000) + duration;
                    }

                    pointVip8.setOrderId(OrderIdGenerator.generate(payType));
                    pointVip8.setPayType(payType);
                    pointVip8.setGoodType(plan1.getVipType());

                    plans.add(pointVip8);
                }
                if (desiredPlanType != 2) {
                    PointVip pointVip9 = new PointVip();
                    pointVip9.setType(2);
                    pointVip9.setName(plan2.getPlanName());
                    int duration = plan2.getDuration();
                    pointVip9.setAmount(duration);
                    if (plan2.getMockCount() > 0)
                        pointVip9.setGift("赠1份模考报告");
                    pointVip9.setPrice(plan2.getPrice());
                    int payType = 811;
                    // Same digit-based pay type as above, applied only when the second plan's VIP
                    // type is 2.
                    if (plan2.getVipType() == 2) {
                        payType = (duration < 10 ? 80 : duration < 100 ? 800 : duration < 1000 ? 8000 : 80000) + duration;
                    }
                    pointVip9.setOrderId(OrderIdGenerator.generate(payType));
                    pointVip9.setPayType(payType);
                    pointVip9.setGoodType(plan2.getVipType());
                    plans.add(pointVip9);
                }

                // Always added and preselected in this branch, with fixed pay type 888 and good
                // type -1.
                PointVip pointVip10 = new PointVip();
                pointVip10.setType(2);
                pointVip10.setName(plan3.getPlanName());
                pointVip10.setAmount(9999);
                pointVip10.setGift("赠1份模考报告+更多福利");
                pointVip10.setPrice(plan3.getPrice());
                pointVip10.setOrderId(OrderIdGenerator.generate(888));
                pointVip10.setPayType(888);
                pointVip10.setGoodType(-1);
                plans.add(pointVip10);
                selectedPlan = pointVip10;
            }
        }
        // Marks the default choice so the list shows it as checked before the user selects
        // anything.
        selectedPlan.setChecked(true);
    }

    /**
     * Static accessors taking the activity instance, used by ClickHandler to read and write the
     * activity's private fields.
     */
    public static boolean isPaying(BuyPointVipActivity arg0) {
        return arg0.paying;
    }

    public static FragmentActivity getActivity12(BuyPointVipActivity arg0) {
        return arg0.activity;
    }

    public static PointVip getSelectedPlan(BuyPointVipActivity arg0) {
        return arg0.selectedPlan;
    }

    public static PayPopup getPopup(BuyPointVipActivity arg0) {
        return arg0.popup;
    }

    public static PayPopup setPopup(BuyPointVipActivity arg0, PayPopup arg1) {
        return arg0.popup = arg1;
    }

    public static ActivityBuyPointVipBinding getBinding(BuyPointVipActivity arg0) {
        return arg0.binding;
    }

    public static PayOrder getOrder(BuyPointVipActivity arg0) {
        return arg0.order;
    }

    public static PayOrder setOrder(BuyPointVipActivity arg0, PayOrder arg1) {
        return arg0.order = arg1;
    }

    public static TestUser getUser(BuyPointVipActivity arg0) {
        return arg0.user;
    }
}
