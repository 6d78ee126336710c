/*
 * Sells one mock report count, optionally together with a permanent VIP, paid in money, study
 * coins or both. onCreate loads the mock and VIP goods, builds a MockPayment from them, reads the
 * current user and calls refreshPrice. refreshPrice fills payYuan and deductPoint, and the two
 * checkboxes call it again on every change. PayHandler.pay() reads those values: it places a money
 * order through PayMeansProvider, whose result comes back in onActivityResult, or it calls the
 * points-payment API directly when nothing is owed in money.
 */
package com.pribevo.mock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.bean.BaseShell;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.mock.model.MockPayment;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.pay.model.PingPayment;
import com.pribevo.pay.model.TestGoodsEx;
import com.pribevo.pay.model.TestOrder;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBuyMockVipBinding;
import com.pribevo.user.model.TestUser;
import com.pingplusplus.android.Pingpp;

import common.remote.config.switches.FeatureSwitch;
import shared.app.member.purchase.ActivityHelper;
import common.app.mock.LevelBinder;
import app.common.pay.channel.PayMeansProvider;
import common.app.shop.order.PayManager;
import e.p.s.y4.ApiClient;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.core.util.ScoreFormatter;
import common.app.util.StatusBarUtil;

import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

@SuppressWarnings("unused")
@Deprecated
public class BuyMockVipActivity extends BaseCompatActivity {
    private ActivityBuyMockVipBinding binding;
    private FragmentActivity activity;
    private TestUser user;
    private boolean isVip;
    private TestOrder testOrder;
    /**
     * Starts at 1 and is shared with payMeansView through setSelectIdOb, so the chosen payment
     * means is read from here when an order is built.
     */
    private ObservableInt meansOfPay = new ObservableInt(1);
    /**
     * Handed to PayMeansProvider.startPay and cleared in onActivityResult when the payment screen
     * returns.
     */
    private ObservableBoolean payBusy = new ObservableBoolean();
    private boolean paying; //正在组装订单等操作
    /**
     * Replaced in onCreate with the permanent-VIP goods price; refreshPrice adds it to the total
     * when the VIP box is checked.
     */
    private float goodsPrice = 9.99f; //开通VIP的商品价格
    /**
     * Written only by refreshPrice; pay() uses it to pick between an order and the points-only API
     * call.
     */
    private float payYuan; //最终支付的人民币价格
    private ObservableBoolean discountChecked = new ObservableBoolean(); //同时开通VIP
    private ObservableBoolean deductChecked = new ObservableBoolean(); //使用学币抵扣
    /**
     * Recomputed from zero on every refreshPrice call, capped by the user's balance and by either
     * the full point price or the payment's deduction limit.
     */
    private int deductPoint; //最终使用的免费抵扣学币数量。
    private boolean useAllPoint;
    private int pointPrice =1500;  //支付这个商品需要的积分数量。
    private PayHandler payHandler;
    private PayOrder payOrder;
    private String reportId;
    private MockPayment mockPayment;
    private PayManager payManager;
    private int pendingMockCount;

    public class PayHandler {
        /**
         * While paying is set, leaving is refused with a toast; backToAu makes the activity return
         * result code 8 before it closes.
         */
        public void closeOrGoBack(boolean backToAu) {
            if (paying) {
                ToastUtil.show(activity, "请稍后。");
            } else {
                if (backToAu) {
                    setResult(8);
                }
                activity.finish();
            }
        }

        public void onHelpClick() {
            CustomerServiceHelper.open(activity);
        }

        public void pay() {
            if (paying) {
                DimenUtil.showTip(activity, "请稍等");
                return;
            }
            // A user who already holds a mock count buys nothing; result code 1 is returned at
            // once.
            if (user.getMockCount() > 0) {
                setResult(1);
                activity.finish();
                return;
            }
            // A money order is needed when VIP is being bought too or any amount is still owed;
            // only a zero total without VIP goes to the points API below.
            if (discountChecked.get() || payYuan != 0) {
                String userId = user.getUserId();
                // Goods id by mode: all-point with VIP is "vip_901", all-point alone
                // "mock_count_1_point", money with VIP "vip_900", money alone "mock_count_1_rmb".
                String goodsId = mockPayment.isUseAllPoint() ? (discountChecked.get()?"vip_901":"mock_count_1_point")
                        : (discountChecked.get()?"vip_900":  "mock_count_1_rmb");
                testOrder = new TestOrder(userId, goodsId);
                testOrder.setMeansOfPay(meansOfPay.get());
                testOrder.setPayYuan(payYuan);
                // The coin-deduction flag is set only for a positive deduction, while the deducted
                // amount, even 0, is always stored.
                if (deductPoint > 0) {
                    testOrder.setUseCoinDe(true);
                }
                testOrder.setDeductionCoin(deductPoint);
                PayMeansProvider.instance.startPay(activity, testOrder, payBusy);
                return ;
            }
            // The points-only branch sends no money order: the full cost is taken as points, and
            // success returns result code 1.
            String userId = user.getUserId();
            PingPayment payment = new PingPayment(userId, "mock_count_1_point", payYuan,
                    deductPoint, "point");
            ApiClient.payApi().payByPoint(payment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBuySuccess, this::onBuyFailure);
        }

        private void onBuySuccess(TestDataShell result) {
            ToastUtil.show(activity, "购买成功");
            setResult(1);
            activity.finish();
        }

        private void onBuyFailure(Throwable e) {
            ToastUtil.show(activity, "加载失败，请重试");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the payment SDK's request code are handled here.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            //支付页面返回处理
            payBusy.set(false);
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                String result = data.getExtras().getString("pay_result");
                // A missing "pay_result" extra becomes the string "null", so handlePayResult
                // always gets a non-null value.
                if (result == null) {
                    result = "null";
                }
                // Without an order from pay() there is nothing to match the result against, so it
                // is dropped.
                if (testOrder == null) {  //没有订单，不处理。
                    return;
                }
                PayMeansProvider.instance.handlePayResult(activity, result, testOrder, true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the close button, so it is also blocked while paying
        // is set.
        payHandler.closeOrGoBack(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(activity,true);
        reportId = getIntent().getStringExtra("reportId");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_mock_vip);
        binding.payMeansView.setSelectIdOb(meansOfPay);
        VipUtilKt vipUtilKT = VipUtilKt.INSTANCE;
        TestGoodsEx mockCount1Point = vipUtilKT.getMockCount1PointGoods();
        TestGoodsEx mockCount1Rmb = vipUtilKT.getMockCount1RmbGoods();
        // mockPayment must exist before refreshPrice and pay(), which both read its prices,
        // discount and all-point mode.
        mockPayment = LevelBinder.createMockPayment(mockCount1Rmb, mockCount1Point);
        useAllPoint = mockPayment.isUseAllPoint();
        TestGoodsEx vipForever = vipUtilKT.getVipForeverGoods();
        goodsPrice = vipForever.getGoodsPrice();
        binding.priceVipText.setText("￥" + goodsPrice);

        // The layout's vip variable receives the all-point mode flag, not the user's VIP state.
        binding.setVip(useAllPoint);
        binding.setPayment(mockPayment);
        binding.setVipChecked(discountChecked);
        binding.setTip(FeatureSwitch.getString("mock_pay_str", "购买此份报告"));
        payHandler = new PayHandler();
        binding.setPayState(payHandler);
        isVip = ActivityHelper.isVip();
        binding.setUseCoin(isVip);
        // Only VIP users get the coin option bound to deductChecked.
        if (isVip) {
            binding.setCoinEnabled(deductChecked);
        }
        AppStateHolder helper = AppStateHolder.provider.getInstance(activity);
        user = helper.getUser();
        binding.setUser(user);
        AppStateHolder.provider.getInstance(activity).refreshUser();
        //开通VIP Change
        binding.becomeVipCheck.setOnCheckedChangeListener(this::onDiscountChanged);
        //使用学币抵扣
        binding.useCoinCheck.setOnCheckedChangeListener(this::onDeductChanged);
        // Runs after user is read from AppStateHolder, because refreshPrice reads the user's VIP
        // type and point balance.
        refreshPrice();

        //原价设置删除线
        binding.payYuanOriginalText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.payYuanOriginalText.getPaint().setAntiAlias(true);//抗锯齿
    }

    private void onDiscountChanged(CompoundButton buttonView, boolean isChecked) {
        //选中升级vip
        discountChecked.set(isChecked);
        refreshPrice();
    }



    private void onDeductChanged(CompoundButton v, boolean isChecked) {
        //使用免费抵扣
        deductChecked.set(isChecked);
        refreshPrice();

    }

    //兑换模考次数并上报结果
    private void exchangeMock(boolean manual) {
        // manual only changes the analytics label and what is returned: an automatic exchange with
        // a known payOrder returns its order id and amount.
        String manualStr = manual ? "手动" : "自动";
        String userId = DeviceUtil.getUserId(activity);
        ApiClient.mockApi().exchange(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> onExchangeResult(manual, manualStr, userId, shell),
                        error -> onExchangeFailed(manualStr, userId, error));
    }

    private void onExchangeResult(boolean manual, String manualStr, String userId, BaseShell shell) {
        // A non-200 code is rethrown as an unchecked exception; with RxJava's two-callback
        // subscribe in exchangeMock it reaches onExchangeFailed instead of finishing the activity.
        if (shell.getCode() != 200) {
            throw Exceptions.propagate(new Exception("error:" + shell.getCode()));
        }
        // Only an automatic exchange with a known payOrder returns "orderId" and "price_fen"
        // extras; every other success returns a bare result code 1.
        if (!manual && payOrder != null) {
            Intent intent = new Intent();
            intent.putExtra("orderId", payOrder.getOrderId());
            intent.putExtra("price_fen", payOrder.getAmount());
            setResult(1, intent);
        } else {
            setResult(1);
        }
        activity.finish();
        AnalyticsTracker.onEventValue(activity, "mock_exchange_result", manualStr + userId);
    }

    private void onExchangeFailed(String manualStr, String userId, Throwable throwable) {
        ToastUtil.show(activity, "使用失败,请重试");
        String message = throwable.getMessage();
        if (message == null) {
            message = "errorNull";
        }
        // The message is cut to its first 120 characters for the analytics value; a 300-character
        // message keeps 120, and a null message is logged as "errorNull".
        String shortMessage = message.length() > 120 ? message.substring(0, 120) : message;
        AnalyticsTracker.onEventValue(activity, "mock_exchange_result", manualStr + "-" + userId + "_" + shortMessage);
    }

    private void refreshPrice() {
        // Starts from the full mock price in money and in points; both are discounted below when
        // the rule applies.
        float priceToPay = mockPayment.getPriceYuan();
        int priceInPoint = mockPayment.getPricePoint();

        // The discount applies when VIP is being bought now or the user already has a non-zero VIP
        // type. Example: price 10 yuan with discount 8 gives 10 × 0.8 = 8.0; 500 points minus a
        // 100-point discount leaves 400.
        if (discountChecked.get() || user.getVipType() != 0) {
            priceToPay *= ( mockPayment.getDiscount() /10.0f );
            priceInPoint -= mockPayment.getDiscountPoint();
        }
        pointPrice = priceInPoint;
        deductPoint = 0;
        // In all-point mode the deduction is the smaller of the user's balance and the point
        // price: 300 points against 400 gives 300. In the other mode, with the box checked, it is
        // the smaller of the balance and getMaxDeductPoint().
        if (useAllPoint) {
            if (user.getPoint() > priceInPoint) {
                deductPoint = priceInPoint;
            } else {
                deductPoint = user.getPoint();
            }
        } else {
            if (deductChecked.get()) {
                int coinLimit = mockPayment.getMaxDeductPoint();
                if (user.getPoint() > coinLimit) {
                    deductPoint = coinLimit;
                } else {
                    deductPoint = user.getPoint();
                }
            }
        }


        float resultPayYuan = priceToPay;
        binding.setVipDays(deductPoint);
        if (useAllPoint) {
            // The points still owed are converted at 0.02 yuan per point: 400 − 300 = 100 points,
            // shown as "100学币", becomes 2.0 yuan.
            int countMode = priceInPoint - deductPoint;
            binding.mockPointFinalText.setText(countMode+"学币");
            resultPayYuan = countMode * 0.02f;
        } else {
            // In money mode each deducted point takes 0.02 yuan off: 200 points give 4.0 yuan off,
            // so 8.0 drops to 4.0.
            float deductYuan = deductPoint * 0.02f;
            binding.deductYuanText.setText("-¥"+ScoreFormatter.round(deductYuan)+"元");
            resultPayYuan -= deductYuan;
        }
        binding.mockYuanFinalText.setText("¥"+ ScoreFormatter.round(resultPayYuan)+"元");
        //如果同时开通VIP，加上开通VIP的钱
        float originalYuan = mockPayment.getPriceYuan();
        // The VIP price is added after the mock-only total is displayed, so that text excludes it;
        // the struck-through original price is the undiscounted mock price plus the VIP price.
        if (discountChecked.get()) {
            resultPayYuan += goodsPrice;
            originalYuan += goodsPrice;
        }
        // The rounded total is what pay() compares with zero and stores on the order.
        payYuan =  ScoreFormatter.round(resultPayYuan); //最终支付的单位元;
        binding.setPayYuan(payYuan);
        binding.payYuanOriginalText.setText("¥"+ScoreFormatter.round(originalYuan));

    }



}
