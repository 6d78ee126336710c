/*
 * Sells a mock test report or one of two VIP plans, then settles the purchase. onCreate reads the
 * mock point and report id from the intent, computes the report price, and preselects either the
 * report-only option (for existing VIP users) or the second plan. Radio changes then keep price
 * and selectedVip in step. The PayPopup listener builds a PayOrder from that selection and hands
 * it to PayTask. A Pingpp result arriving in onActivityResult either completes the order through
 * onPaySuccess or falls back to a delayed server check in checkPayment, whose paying flag also
 * blocks new orders and leaving.
 */
package com.pribevo.mock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pribevo.bean.BaseShell;
import com.pribevo.mine.model.PlanItem;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBuyMockVipsBinding;
import com.pingplusplus.android.Pingpp;

import com.google.gson.JsonSyntaxException;
import shared.app.member.purchase.ActivityHelper;
import app.common.pay.FeatureFlags;
import app.common.pay.OrderRecorder;
import app.common.pay.PayTask;
import e.p.s.y4.ApiClient;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import common.app.util.StatusBarUtil;
import app.module.widget.WaitingDialog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the in-progress PayOrder and both plans between the popup click and the asynchronous
 * payment callbacks, so every callback below reads payOrder and assumes onPayClick has already
 * created it.
 */
@Deprecated
public class BuyMockVipsActivity extends AppCompatActivity {

    private FragmentActivity activity;
    private ActivityBuyMockVipsBinding binding;
    private ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * 0 means report only at defaultPrice, 1 means vip1Item and 2 means vip2Item; onPayClick
     * switches on it to build the order.
     */
    private ObservableInt    selectedVip = new ObservableInt();
    private PlanItem vip1Item, vip2Item;
    /**
     * Bottom payment sheet, created anew on each show(); distinct from popup, which is the inner
     * listener bound to the layout.
     */
    private app.core.view.popup.PayPopup popupWindow;
    /**
     * useDefaultPrice holds whether the user already has VIP; when orderReady is true, show()
     * skips payment and exchanges the mock directly.
     */
    private boolean useDefaultPrice, orderReady;
    private PayOrder payOrder;
    /**
     * True from the start of checkPayment until its result or error callback; onPayClick and close
     * refuse to act while it is set.
     */
    private boolean paying;
    private PayPopup popup;
    /**
     * Report-only price; price is the currently selected amount, which onPayClick multiplies by
     * 100 for the order.
     */
    private float defaultPrice;
    private float price;
    private int mockPoint;
    private String reportId;
    private Dialog waitingDialog;

    /**
     * All pricing inputs are read once here, so a later change to the device point does not update
     * defaultPrice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this,true);
        // Falls back to 1500 when the launching intent omits the extra.
        mockPoint = getIntent().getIntExtra("mockPoint",1500);
        reportId = getIntent().getStringExtra("reportId");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_mock_vips);
        binding.setSelectedVipPosition(mockPoint);
        binding.setAgreed(enabled);
        popup = new PayPopup();
        binding.setListener(popup);
        int selectedIndex = ActivityHelper.getSelectedIndex();
        binding.setSelectedIndex(selectedIndex);
        // Two percent of the points not yet covered: with mockPoint 1500 and a device point of
        // 500, (1500 - 500) * 0.02 = 20.0.
        defaultPrice = (float) ((mockPoint - DeviceUtil.getPoint()) * 0.02);
        binding.setDiscount(defaultPrice);
        useDefaultPrice = ActivityHelper.hasVip();
        binding.setHasVip(useDefaultPrice);
        binding.vipNoRadio.setChecked(useDefaultPrice);
        vip1Item = ActivityHelper.getPlan(2);
        vip2Item = ActivityHelper.getAnyVipPlan(3);
        binding.setVipPlan(vip1Item);
        binding.setAnyVipPlan(vip2Item);
        // Existing VIP users start on the report-only price with selectedVip at its default 0,
        // matching vipNoRadio checked above; others start on the second plan with selectedVip 2.
        if (useDefaultPrice) {
            price = defaultPrice;
        } else {
            price = vip2Item.getPrice();
            selectedVip.set(2);
        }

        binding.setPrice(price);
        // Unknown ids reaching onVipChecked leave price and selectedVip unchanged but still rebind
        // price.
        binding.vipRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onVipChecked(group,checkedId));
    }

    /**
     * Asks the server whether the order exists, 1.5 s after a non-success client result; the early
     * return stops overlapping checks, and paying is cleared only in the two callbacks.
     */
    private void checkPayment() {
        if (paying) return;
        String userId = DeviceUtil.getUserId(activity);
        paying = true;
        Log.e("checkPay","-start->"+new Gson().toJson(payOrder));
        // The chain has no observeOn, so the callbacks are not moved to the main thread here.
        Observable.timer(1500L, TimeUnit.MILLISECONDS).flatMap(
                e -> queryOrder(e)
        ).subscribe(
                exist -> onCheckResult(userId,exist),
                e -> onCheckError(userId,e)
        );
    }

    /**
     * The timer tick value is ignored; only payOrder's id is queried.
     */
    private Observable<Boolean> queryOrder(Long e) {
        return HttpClientHolder.queryOrderExists(payOrder.getOrderId());
    }

    /**
     * A found order is completed as paid; a missing one is still added to OrderRecorder and logged
     * with the user id.
     */
    private void onCheckResult(final String userId, Boolean exist) {
        if (exist) { // 已经支付成功
            onPaySuccess();
            Log.e("checkPay","存在");
            AnalyticsTracker.onEvent(activity,"mock_order_check","dir-s" + payOrder.toString() + userId);
        } else {
            Log.e("checkPay","不存在dir-f" + payOrder.toString() + userId);
            AnalyticsTracker.onEvent(activity,"mock_order_check","dir-f" + payOrder.toString() + userId);
            OrderRecorder.getInstance(activity).add(payOrder);
        }
        paying = false;
    }

    private void onCheckError(final String userId, Throwable e) {
        AnalyticsTracker.onEvent(activity,"order_check","dir-e"+ e.getMessage() + payOrder.toString()+ userId);
        paying = false;
    }

    /**
     * Each branch sets price and the selection index together, since onPayClick builds the order
     * from selectedVip but charges price.
     */
    private void onVipChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_vip1: {
                price = vip1Item.getPrice();
                selectedVip.set(1);
                break;
            }
            case R.id.rb_vip2: {
                price = vip2Item.getPrice();
                selectedVip.set(2);
                break;
            }
            case R.id.rb_vip_no: {
                price = defaultPrice;
                selectedVip.set(0);
                break;
            }
        }
        binding.setPrice(price);
    }

    /**
     * Called on its own thread from onPaySuccess; the device point is zeroed before the post, so
     * the third argument is read after that reset. Failures are only printed, and the report order
     * still counts as finished.
     */
    private void reportPayment() {
        DeviceUtil.setPoint(0);
        try {
            HttpClientHolder.postPointUsage(payOrder.getOrderId(), payOrder.getPoint(), DeviceUtil.getPoint());
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a 200 code the plan is active, so exchange(false) immediately uses the mock
     * automatically. Other codes are thrown inside the subscriber; RxJava 1's subscribe wraps the
     * action, so the exception is delivered to onBuyError.
     */
    private void onBuySuccess(BaseShell e) {
        if (e.getCode() == 200) {
            AppStateHolder.Provider.getInstance(activity).refreshVip(payOrder.getGoodType());
            ToastUtil.show(activity,"恭喜您成为vip用户，祝你学习愉快！");
            OrderRecorder.getInstance(activity).add(payOrder);
            exchange(false);
            AnalyticsTracker.onEvent(activity,"buy_vips_result","m-"+payOrder.getGoodType());
            AnalyticsTracker.onEvent(activity,"buy_vips_user_id","m_"+payOrder.getGoodType()+payOrder.getUserId());
        } else {
            throw Exceptions.propagate(new Exception("error:"+e.getCode()));
        }
    }

    /**
     * Keeps at most 120 characters of the message for the analytics event, with a null message
     * becoming "errorNull". VIP state is refreshed anyway and the screen closes without a result
     * code.
     */
    private void onBuyError(Throwable e) {
        String error = e.getMessage();
        if (error == null) error="errorNull";
        String reason = error.length() > 120 ? error.substring(0,120) : error;
        AnalyticsTracker.onEvent(activity,"buy_vips_result", "m-" + payOrder.getGoodType() + "_" + payOrder.getUserId() + "_" + reason);
        AppStateHolder.Provider.getInstance(activity).refreshVip(payOrder.getGoodType());
        activity.finish();
    }

    /**
     * Result code 3 with lastPoint -1 is returned on success; a non-200 code becomes an error and
     * reaches onExchangeError through the same subscribe wrapping as onBuySuccess.
     */
    private void onExchangeSuccess(final String manualStr, final String userId, BaseShell e) {
        if (e.getCode() == 200) {
            Intent intent = new Intent();
            intent.putExtra("lastPoint", -1);
            setResult(3,intent);
            activity.finish();
            AnalyticsTracker.onEvent(activity, "mock_exchange_result", manualStr + userId);
        } else {
            throw Exceptions.propagate(new Exception("error:"+e.getCode()));
        }
    }

    /**
     * Unlike a failed buy, a failed exchange only shows a toast and keeps the screen open.
     */
    private void onExchangeError(final String manualStr, final String userId, Throwable e) {
        ToastUtil.show(activity, "使用失败,请重试");
        String error = e.getMessage();
        if (error == null) error="errorNull";
        String reason = error.length() > 120 ? error.substring(0,120) : error;
        AnalyticsTracker.onEvent(activity, "mock_exchange_result", manualStr + "-" + userId + "_" + reason);
    }

    /**
     * The order is added, then marked state 2 and updated, so the recorder holds the paid state
     * before any network call. Pay type 300 is the report-only order from onPayClick, which sets
     * no goodType or goodId2, so it never reaches buyVip. Other types unbox goodId2, which is set
     * for both plan choices.
     */
    private void onPaySuccess() {
        OrderRecorder.getInstance(activity).add(payOrder);
        payOrder.setState(2);
        OrderRecorder.getInstance(activity).update(payOrder);
        if (payOrder.getPayType() == 300) {
            new Thread(()->{
                reportPayment();
            }).start();
            setResult(3);
            activity.finish();
        } else {
            ApiClient.getInstance().buyVip(payOrder.getUserId(),payOrder.getGoodType(),payOrder.getPayType(),payOrder.getOrderId(), payOrder.getPoint(), payOrder.getGoodId2().intValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            json -> onBuySuccess(json),
                            e -> onBuyError(e)
                    );
        }
    }

    /**
     * manualStr2 is an unmodified copy because a lambda may only capture effectively final locals,
     * and manualStr is reassigned.
     */
    private void exchange(boolean manual) {
        String manualStr="自动";
        if (manual) {
            manualStr="手动";
        }
        String userId = DeviceUtil.getUserId(activity);
        String manualStr2 = manualStr;
        ApiClient.getInstance().exchangeMock(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        json -> onExchangeSuccess(manualStr2,userId,json),
                        error -> onExchangeError(manualStr2,userId,error)
                );
    }

    /**
     * Only Pingpp results with RESULT_OK and extras are handled, and the WeChat waiting dialog is
     * dismissed first. Any pay_result other than success, including null, is logged and then
     * verified with the server instead of being treated as failed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (waitingDialog != null) waitingDialog.dismiss();
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String result = data.getExtras().getString("pay_result");
                    if ("success".equals(result)) {
                        onPaySuccess();
                    } else {
                        AnalyticsTracker.onEvent(activity,"order_fail",result+"-"+payOrder.getOrderId()+"-"+payOrder.getUserId());
                        checkPayment();
                    }
                }
            }
        }
    }

    /**
     * Routed through close so back is refused while a payment check runs; the default back
     * handling is not called.
     */
    @Override
    public void onBackPressed() {
        popup.close(false);
    }

    /**
     * Bound to the layout as its listener: show opens the payment sheet, close leaves the screen
     * and showHelp opens customer service.
     */
    public class PayPopup {
        /**
         * When orderReady is true, no payment is taken and the mock is exchanged as a manual
         * action.
         */
        public void show() {
            if (orderReady) {
                exchange(true);
            } else {
                popupWindow = new app.core.view.popup.PayPopup(activity, v -> onPayClick(v)
                );
                popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }

        /**
         * Rejects the click when offline or while a check is running. Otherwise it creates a fresh
         * payOrder, replacing any earlier one that later callbacks read.
         */
        private void onPayClick(View v) {
            popupWindow.dismiss();
            if (!DimenUtil.isNetworkAvailable(getApplicationContext())) {
                DimenUtil.showToast(getApplicationContext(), "网络不可用，请先开启网络后再购买");
                return;
            }
            if (paying) {
                DimenUtil.showToast(activity, "请稍等");
                return;
            }

            payOrder = new PayOrder();
            // Converts to hundredths by truncation: a price of 20.0 gives 2000.
            payOrder.setAmount((int) (price * 100));
            payOrder.setUserId(DeviceUtil.getUserId(activity));
            payOrder.setGoodIdStr(reportId);

            // The user id, amount and reportId set above apply to all three choices.
            switch (selectedVip.get()) {
                case 0: {// not vip buy report
                    payOrder.setOrderId(FeatureFlags.generateOrderId(300));
                    payOrder.setGoodName("购买普通话测试模考报告");
                    payOrder.setPayType(300);
                    payOrder.setPoint(mockPoint);
                    break;
                }
                case 1: {//buy vip plan
                    // Plan orders encode the duration in the pay type; days of 0 or less fall back
                    // to type 811 and point 9999.
                    int days = vip1Item.getDuration();
                    int orderType = 811;
                    if (days > 0) {
                        // pay type is the duration prefixed with the digit 8
                        int base = 80000;
                        // Worked: days 7 gives 80 + 7 = 87, days 30 gives 830, days 365 gives 8365
                        // and days 1200 gives 81200.
                        if (days < 10) base=80; else if (days < 100) base=800; else if (days < 1000) base=8000;
                        orderType=base+days;
                    }
                    payOrder.setOrderId(FeatureFlags.generateOrderId(orderType));
                    payOrder.setGoodName("普通话测试-" +vip1Item.getTab());
                    payOrder.setPayType(orderType);
                    // goodType for vip
                    payOrder.setGoodType(vip1Item.getVipType());
                    payOrder.setPoint(days > 0 ? days : 9999);
                    payOrder.setGoodId2((long) vip1Item.getMockCount());  // mock count
                    break;
                }
                // The second plan uses fixed values: type 888, goodType -1, point 9999 and goodId2
                // 1.
                case 2: { //buy anyVips
                    payOrder.setOrderId(FeatureFlags.generateOrderId(888));
                    payOrder.setGoodName("普通话测试-" +vip2Item.getTab());
                    payOrder.setPayType(888);
                    payOrder.setGoodType(-1);
                    payOrder.setPoint(9999);
                    payOrder.setGoodId2(1L);
                    break;
                }
            }

            // The clicked sheet button picks the channel, and only WeChat shows a waiting dialog,
            // which onActivityResult dismisses. Any other id leaves the order built but not
            // executed.
            switch (v.getId()) {
                case R.id.buyAlipay: {
                    payOrder.setChannel("alipay");
                    new PayTask(activity).execute(payOrder);
                    break;
                }
                case R.id.buyWechat: {
                    Dialog dialog = new WaitingDialog(activity);
                    waitingDialog = dialog;
                    dialog.setOnDismissListener(dialogInterface -> {
                    });
                    dialog.show();
                    payOrder.setChannel("wx");
                    new PayTask(activity).execute(payOrder);
                    break;
                }
            }
        }

        /**
         * Result code 8 is set only when backToAu is true; onBackPressed passes false, so back
         * finishes without setting a result code here.
         */
        public void close(boolean backToAu) {
            if (paying) {
                ToastUtil.show(activity,"请稍后。");
            } else {
                if (backToAu) {
                    setResult(8);
                }
                activity.finish();
            }
        }

        public void showHelp() {
            CustomerServiceHelper.open(activity);
        }
    }

}
