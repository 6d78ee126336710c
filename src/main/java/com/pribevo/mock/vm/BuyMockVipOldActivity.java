/*
 * Sells a mock-test report, optionally bundled with a VIP plan, and prices it from a MockPayment
 * configuration, the user's points and two checkboxes. refreshPrice recomputes the shown and
 * payable amounts whenever a checkbox changes. The inner PayPopup, bound to the layout, either
 * redeems a report the user already owns, completes a purchase that costs nothing, or builds a
 * PayOrder and hands it to PayTask. The payment page reports back through onActivityResult:
 * success runs onPaySuccess, anything else starts checkPayment, which asks the server whether the
 * order exists. After a report-only payment the screen finishes with result 3, while a bundle
 * payment first calls buyVip, whose success triggers exchange; isPaying keeps order checks from
 * overlapping and blocks leaving during a check.
 */
package com.pribevo.mock.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pribevo.bean.BaseShell;
import com.pribevo.mine.model.PlanItem;
import com.pribevo.mock.model.MockPayment;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBuyMockVipOldBinding;
import com.pribevo.user.model.TestUser;
import com.pingplusplus.android.Pingpp;

import common.remote.config.switches.FeatureSwitch;
import shared.app.member.purchase.ActivityHelper;
import common.app.mock.LevelBinder;
import app.common.pay.OrderIdGenerator;
import app.common.pay.OrderRecorder;
import app.common.pay.PayTask;
import e.p.s.y4.ApiClient;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.core.util.ScoreFormatter;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import app.common.util.DimenUtil;
import app.module.widget.WaitingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class BuyMockVipOldActivity extends BaseCompatActivity {

    /**
     * Set to this in onCreate and used as the context for every helper call.
     */
    private FragmentActivity activity;
    private String reportId;
    private Dialog wechatPayDialog;

    /**
     * Mirrors becomeVipCheck; when true the VIP plan is added to the purchase and its price is
     * added to the total.
     */
    private ObservableBoolean discountChecked = new ObservableBoolean();
    /**
     * Mirrors useCoinCheck, whose state is bound to the layout only when couponAvailable is true.
     */
    private ObservableBoolean deductChecked = new ObservableBoolean();

    private TestUser user;
    /**
     * Copied from the payment configuration; when true the final price is computed entirely from
     * points instead of from the yuan price.
     */
    private boolean useAllPoint;
    private boolean couponAvailable;

    private MockPayment payment;
    private int pointPrice;
    private int deductPoint;
    private float payYuan;
    private float vipDiscountYuan = 9.99f;
    /**
     * Order ids whose existence check has already come back empty once; a second empty result for
     * the same id deletes the local order record.
     */
    private List<String> orderIds = new ArrayList<>();

    /**
     * True while an order check is scheduled or running; checkPayment, onPayClick and
     * onBackPressed3 refuse to act while it is set.
     */
    private boolean isPaying;

    private PayOrder order;

    private ActivityBuyMockVipOldBinding binding;
    private PlanItem selectedPlan;
    private PlanItem fallbackPlan;
    private int planIndex;

    private app.core.view.popup.PayPopup payWindow;

    /**
     * Example: priceYuan 20, pricePoint 1000, discount 8, discountPoint 200, VIP checked gives 16
     * yuan and 800 points; with deductChecked, maxDeductPoint 300 and 500 user points, 300 points
     * (6 yuan) are deducted, leaving 10, then vipDiscountYuan is added back.
     */
    private void refreshPrice() {
        float priceYuan = payment.getPriceYuan();
        int pricePoint = payment.getPricePoint();
        // The discount applies both when the VIP plan is being bought and when the user already
        // has a nonzero vipType.
        if (discountChecked.get() || user.getVipType() != 0) {
            priceYuan *= payment.getDiscount() / 10f;
            pricePoint -= payment.getDiscountPoint();
        }
        pointPrice = pricePoint;

        // Reset on every call so a previous deduction never carries over; the deduction is the
        // smaller of the user's points and the limit.
        deductPoint = 0;
        if (useAllPoint) {
            if (user.getPoint() > pricePoint) {
                deductPoint = pricePoint;
            }
            else {
                deductPoint = user.getPoint();
            }
        }
        else if (deductChecked.get()) {
            int deductPriceFen = payment.getMaxDeductPoint();
            if (user.getPoint() > deductPriceFen) {
                deductPoint = deductPriceFen;
            }
            else {
                deductPoint = user.getPoint();
            }
        }

        binding.setVipDays(deductPoint);
        // one point is worth 0.02 yuan
        if (useAllPoint) {
            // In all-points mode the yuan price is rebuilt from the points left after deduction,
            // so the discounted yuan figure above is discarded; e.g. 800 minus 500 leaves 300
            // points, or 6 yuan.
            int finalPoint = pricePoint - deductPoint;
            binding.mockPointFinalText.setText(finalPoint + "学币");
            priceYuan = finalPoint * 0.02f;
        }
        else {
            float deductYuan = deductPoint * 0.02f;
            binding.deductYuanText.setText("-¥" + ScoreFormatter.round(deductYuan) + "元");
            priceYuan -= deductYuan;
        }
        binding.mockYuanFinalText.setText("¥" + ScoreFormatter.round(priceYuan) + "元");

        // The original price starts from the undiscounted yuan price and only gains the VIP plan
        // price; points never affect it.
        float originYuan = payment.getPriceYuan();
        if (discountChecked.get()) {
            priceYuan += vipDiscountYuan;
            originYuan += vipDiscountYuan;
        }
        priceYuan = ScoreFormatter.round(priceYuan);

        // payYuan is kept rounded because showPayWindow compares it with zero to choose the free
        // path.
        payYuan = priceYuan;
        binding.setPayYuan(priceYuan);
        binding.payYuanOriginalText.setText("¥" + ScoreFormatter.round(originYuan));
    }

    /**
     * Asks the server whether the order exists after a short delay; a missing order is checked once more.
     */
    private void checkPayment() {
        // Returning here keeps a second timer from starting while one check is pending.
        if (isPaying) return;

        String userId = DeviceUtil.getUserId(activity);
        isPaying = true;
        Log.e("checkPay", "-start->" + new Gson().toJson(order));
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> queryOrder(aLong))
                .subscribe(this::onPayCheckResult, e -> onPayCheckError(userId, e));
    }

    /**
     * The timer value is ignored; the query always uses the current order's id.
     */
    private Observable<Boolean> queryOrder(Long aLong) {
        return HttpClientHolder.checkOrderExists(order.getOrderId());
    }

    /**
     * A found order finishes the payment; a prefix of "-" in the tracked event marks an order
     * found only after an earlier empty result.
     */
    private void onPayCheckResult(Boolean exist) {
        String orderId = order.getOrderId();
        long now = System.currentTimeMillis();
        String nowStr = new SimpleDateFormat("HH:mm:ss").format(now);
        if (exist) {
            // Cleared before onPaySuccess so the flag does not stay set for the rest of the flow.
            isPaying = false;
            onPaySuccess();
            Log.e("checkPay", "存在");
            String prefix = orderIds.contains(orderId) ? "-" : "";
            AnalyticsTracker.track(activity, "mock_order_check", prefix + "dir-s" + order.toString() + nowStr);
        } else {
            boolean contains = orderIds.contains(orderId);
            Log.e("checkPay", "不存在dir-f" + (contains ? "第二次空,已删除" : "第一次空,继续") + "-" + nowStr);
            if (contains) {
                AnalyticsTracker.track(activity, "mock_order_check", "_dir-f" + order.toString() + nowStr);
                OrderRecorder.getInstance(activity).delete(order);
                isPaying = false;
            } else {
                // The id is recorded before the retry so the next empty result takes the delete
                // branch instead of looping.
                orderIds.add(orderId);
                AnalyticsTracker.track(activity, "mock_order_check", "dir-f" + order.toString() + nowStr);
                // Must be cleared before calling checkPayment, otherwise its guard would return
                // immediately and no retry would happen.
                isPaying = false;
                checkPayment();
            }
        }
    }

    /**
     * A failed query is only tracked; the flag is cleared but no retry is scheduled.
     */
    private void onPayCheckError(String userId, Throwable e) {
        AnalyticsTracker.track(activity, "order_check", "dir-e" + e.getMessage() + order.toString() + userId);
        isPaying = false;
    }

    private void onDiscountChanged(CompoundButton compoundButton, boolean b) {
        discountChecked.set(b);
        refreshPrice();
    }

    private void onDeductChanged(CompoundButton compoundButton, boolean b) {
        deductChecked.set(b);
        refreshPrice();
    }

    /**
     * Runs on a background thread from onPaySuccess and syncs the remaining point balance only
     * when the order actually used points.
     */
    private void reportDeduct(final int finalLastPoint) {
        Log.e("changePoint", "-差额-deduct->" + order.getDeductPoint());
        if (order.getDeductPoint() > 0) {
            DeviceUtil.updatePointSync(finalLastPoint);
        }
    }

    /**
     * A non-200 code is thrown so it reaches onBuyVipError through the subscriber's error path; on
     * success the local user gains the VIP type and one report credit, which exchange(false) then
     * redeems.
     */
    private void onBuyVipResult(BaseShell shell) {
        if (shell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + shell.getCode()));
        }
        user.setVipType(order.getGoodType());
        user.setMockCount(user.getMockCount() + 1);
        ToastUtil.show(activity, "恭喜您成为vip用户，祝你学习愉快！");
        OrderRecorder.getInstance(activity).delete(order);

        exchange(false);
        AnalyticsTracker.track(activity, "buy_vips_result", "m-" + order.getGoodType());
        AnalyticsTracker.track(activity, "buy_vips_user_id", "m_" + order.getGoodType() + order.getUserId());
    }

    /**
     * The message is cut to 120 characters for tracking; the good type is saved as a pending VIP
     * and the screen closes without setting a result.
     */
    private void onBuyVipError(Throwable e) {
        String message = e.getMessage();
        if (message == null) message = "errorNull";
        if (message.length() > 120) {
            message = message.substring(0, 120);
        }
        AnalyticsTracker.track(activity, "buy_vips_result", "m-" + order.getGoodType() + "_" + order.getUserId() + "_" + message);

        AppStateHolder.Provider.getInstance(activity).savePendingVip(order.getGoodType());
        activity.finish();
    }

    /**
     * A manual redeem, or one with no order, finishes with result 3 and no data; an automatic
     * redeem after buying also returns the order id and amount in fen.
     */
    private void onExchangeResult(boolean step, String stepString, String userId, BaseShell shell) {
        if (shell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + shell.getCode()));
        }
        if (step || order == null) {
            setResult(3);
        } else {
            Intent data = new Intent();
            data.putExtra("orderId", order.getOrderId());
            data.putExtra("price_fen", order.getAmount());
            setResult(3, data);
        }
        activity.finish();
        AnalyticsTracker.track(activity, "mock_exchange_result", stepString + userId);
    }

    /**
     * The screen stays open after a failed redeem, so the user can try again.
     */
    private void onExchangeError(String stepString, String userId, Throwable e) {
        ToastUtil.show(activity, "使用失败,请重试");
        String message = e.getMessage();
        if (message == null) {
            message = "errorNull";
        }
        if (message.length() > 120) {
            message = message.substring(0, 120);
        }
        AnalyticsTracker.track(activity, "mock_exchange_result", stepString + "-" + userId + "_" + message);
    }

    /**
     * step is true for a manual redeem of a report already owned and false for the automatic
     * redeem after buyVip; the label only feeds tracking.
     */
    private void exchange(final boolean step) {
        final String stepString = step ? "手动" : "自动";

        final String userId = DeviceUtil.getUserId(activity);
        ApiClient.getInstance().exchangeMockReport(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> onExchangeResult(step, stepString, userId, shell),
                        e -> onExchangeError(stepString, userId, e));
    }

    /**
     * The order is marked state 2 in the local record before anything else, and its amount and id
     * are stored per report id in preferences.
     */
    private void onPaySuccess() {
        order.setState(2);
        OrderRecorder.getInstance(activity).update(order);

        PreferenceHelper.edit(activity).putInt("mock_pay_fen_" + reportId, order.getAmount()).commit();
        PreferenceHelper.edit(activity).putString("mock_order_id_" + reportId, order.getOrderId()).commit();

        // Clamped at zero so a deduction larger than the current balance cannot leave a negative
        // point count.
        int lastPoint = user.getPoint() - order.getDeductPoint();
        if (lastPoint < 0) {
            lastPoint = 0;
        }
        // 300: report-only purchase
        if (order.getPayType() == 300) {
            // Report-only purchase: the local record is dropped, points are synced off the main
            // thread, and the caller gets the order id and amount in fen.
            OrderRecorder.getInstance(activity).delete(order);

            final int finalLastPoint = lastPoint;
            new Thread(() -> reportDeduct(finalLastPoint)).start();

            Intent data = new Intent();
            data.putExtra("orderId", order.getOrderId());
            data.putExtra("price_fen", order.getAmount());
            setResult(3, data);
            activity.finish();
        } else {
            // Bundle purchase: points are updated locally, then buyVip is sent; goodId2 is set to
            // 1 for this pay type in onPayClick.
            Log.e("changePoint", "-会员-deduct->" + order.getDeductPoint());
            if (order.getDeductPoint() > 0) {
                DeviceUtil.updatePoint(lastPoint);
            }

            ApiClient.getInstance().buyVip(order.getUserId(), order.getGoodType(), order.getPayType(),
                    order.getOrderId(), order.getPoint(), order.getGoodId2().intValue())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBuyVipResult, this::onBuyVipError);
        }
    }

    /**
     * Static accessors give outside code access to private state; the setters return the value
     * they store.
     */
    public static FragmentActivity getActivity16(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.activity;
    }

    public static boolean isPaying(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.isPaying;
    }

    public static String getReportId(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.reportId;
    }

    public static int getPointPrice(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.pointPrice;
    }

    public static TestUser getUser(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.user;
    }

    public static void exchangeFor(BuyMockVipOldActivity buyMockVipOldActivity, boolean b) {
        buyMockVipOldActivity.exchange(b);
    }

    public static ObservableBoolean getDiscountChecked(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.discountChecked;
    }

    public static float getPayYuan(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.payYuan;
    }

    public static int getDeductPoint(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.deductPoint;
    }

    public static app.core.view.popup.PayPopup getPayWindow(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.payWindow;
    }

    public static app.core.view.popup.PayPopup setPayPopup(BuyMockVipOldActivity buyMockVipOldActivity, app.core.view.popup.PayPopup payPopup) {
        buyMockVipOldActivity.payWindow = payPopup;
        return payPopup;
    }

    public static ActivityBuyMockVipOldBinding getBinding(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.binding;
    }

    public static PayOrder getOrder(BuyMockVipOldActivity buyMockVipOldActivity) {
        return buyMockVipOldActivity.order;
    }

    public static PayOrder setOrder(BuyMockVipOldActivity buyMockVipOldActivity, PayOrder order) {
        buyMockVipOldActivity.order = order;
        return order;
    }

    /**
     * Bound as the layout's payState variable; its methods read and change the outer activity's
     * state directly.
     */
    public class PayPopup {
        public void onHelpClick() {
            CustomerServiceHelper.open(activity);
        }

        /**
         * While a check is pending, back only shows a toast; with forAu true, result 8 is set
         * before finishing.
         */
        public void onBackPressed3(boolean forAu) {
            if (isPaying) {
                ToastUtil.show(activity, "请稍后。");
            } else {
                if (forAu) {
                    setResult(8);
                }
                activity.finish();
            }
        }

        /**
         * Uses an already bought report, finishes a free purchase directly, or shows the payment window.
         */
        public void showPayWindow() {
            // A positive mockCount means a report credit is already owned, so it is redeemed
            // instead of paid for.
            if (user.getMockCount() > 0) {
                exchange(true);
            } else if (discountChecked.get() || payYuan != 0) {
                payWindow = new app.core.view.popup.PayPopup(activity, view -> onPayClick(view));
                payWindow.showAtLocation(binding.buyButton, 81, 0, 0);
            } else {
                // Points cover the whole price: no order is created, the balance is reduced
                // locally and result 3 is returned.
                ToastUtil.show(activity, "购买成功");

                int lastPoint = user.getPoint() - deductPoint;
                if (lastPoint < 0) {
                    lastPoint = 0;
                }
                if (deductPoint > 0) {
                    DeviceUtil.updatePoint(lastPoint);
                }
                setResult(3);
                activity.finish();
            }
        }

        /**
         * The order is built at click time from the values refreshPrice last stored; the amount in
         * fen comes from a cast that drops any fraction.
         */
        private void onPayClick(View view) {
            payWindow.dismiss();

            if (!DimenUtil.isNetworkAvailable(activity.getApplicationContext())) {
                DimenUtil.showToast(activity.getApplicationContext(), "网络不可用，请先开启网络后再购买");
                return;
            }
            if (isPaying) {
                DimenUtil.showToast(activity, "请稍等");
                return;
            }

            order = new PayOrder();
            order.setAmount(((int) (payYuan * 100)));
            order.setUserId(DeviceUtil.getUserId(activity));
            order.setGoodIdStr(reportId);
            order.setDeductPoint(deductPoint);
            // The bundle order uses id prefix 200900, pay type 200 and good type -2, the same plan
            // id that supplies vipDiscountYuan in onCreate; the report-only order uses prefix and
            // pay type 300 and carries pointPrice.
            if (discountChecked.get()) {
                order.setOrderId(OrderIdGenerator.generate(200900));
                order.setGoodName("模考报告1份+普测APP会员服务");
                order.setPayType(200);
                order.setGoodType(-2);
                order.setPoint(9999);
                order.setGoodId2(1L);
            } else {
                order.setOrderId(OrderIdGenerator.generate(300));
                order.setGoodName("购买普通话测试模考报告");
                order.setPayType(300);
                order.setPoint(pointPrice);
            }
            // The clicked button sets the channel; for WeChat a waiting dialog is shown and later
            // dismissed in onActivityResult.
            switch (view.getId()) {
                case R.id.buyAlipay:
                    order.setChannel("alipay");
                    new PayTask(activity).execute(order);
                    break;
                case R.id.buyWechat:
                    wechatPayDialog = new WaitingDialog(activity);
                    wechatPayDialog.setOnDismissListener(dialog -> {

                    });
                    wechatPayDialog.show();
                    order.setChannel("wx");
                    new PayTask(activity).execute(order);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) { //支付页面返回处理
            // Non-OK result codes and missing extras end here with nothing more done.
            if (wechatPayDialog != null) wechatPayDialog.dismiss();
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String result = data.getExtras().getString("pay_result");
                    if ("success".equals(result)) {
                        onPaySuccess();
                    } else {
                        // A reported failure is still checked with the server, so an order that
                        // exists there is still completed.
                        AnalyticsTracker.track(activity, "order_fail", result + "-" + order.getOrderId() + "-" + order.getUserId());
                        checkPayment();
                    }
                }
            }
        }
    }

    private PayPopup popup;//for support databinding

    @Override
    public void onBackPressed() {
        // Routed through PayPopup so the pending-check guard also applies to the system back
        // button.
        popup.onBackPressed3(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);
        reportId = getIntent().getStringExtra("reportId");

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_mock_vip_old);

        payment = LevelBinder.getMockPayment();

        useAllPoint = payment.isUseAllPoint();
        PlanItem plan = ActivityHelper.getPlan(-2);
        // The price of plan -2 replaces the default VIP price before anything is shown or
        // computed.
        vipDiscountYuan = plan.getPrice();
        binding.priceVipText.setText("￥" + vipDiscountYuan);
        
        binding.setVip(useAllPoint);
        binding.setPayment(payment);
        binding.setVipChecked(discountChecked);
        binding.setTip(FeatureSwitch.getString("mock_pay_str", "购买此份报告"));

        popup = new PayPopup();
        binding.setPayState(popup);

        couponAvailable = ActivityHelper.isCouponAvailable();
        binding.setUseCoin(couponAvailable);
        // useCoinCheck's state is bound only when a coupon is available; otherwise deductChecked
        // stays false.
        if (couponAvailable) {
            binding.setCoinEnabled(deductChecked);
        }

        user = AppStateHolder.Provider.getInstance(activity).getUser();
        binding.setUser(user);
        
        binding.becomeVipCheck.setOnCheckedChangeListener((compoundButton, b) -> onDiscountChanged(compoundButton, b));

        binding.useCoinCheck.setOnCheckedChangeListener((compoundButton, b) -> onDeductChanged(compoundButton, b));

        refreshPrice();
        binding.payYuanOriginalText.setPaintFlags(16);
        binding.payYuanOriginalText.getPaint().setAntiAlias(true);
    }
}
