/*
 * Runs an older VIP purchase screen. onCreate checks login and the user's VIP type, picks a page
 * index, builds the plan list and shows it in a pager whose selection sets currentPlan. The
 * layout-bound PayActionHandler builds a PayOrder from currentPlan and starts a PayTask. The
 * result comes back through onActivityResult: success submits the order to the server, and other
 * results start a delayed server check that retries once. payOrder, the paying flag and
 * paidOrderIds are shared by these steps, and an optional "bought" list auto-scrolls on a Timer
 * that onDestroy cancels.
 */
package com.pribevo.mine.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribevo.bean.BaseShell;
import com.pribevo.mine.model.PlanItem;
import com.pribevo.mine.vip.adapter.VipBoughtAdapter;
import com.pribevo.mine.vip.model.VipBought;
import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.mine.vip.vm.VipPrivilegeActivity;
import com.pribevo.other.listener.OnPagerChangeScaleLis;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testai.model.ImgAd;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBuyVipsOldBinding;
import com.pribevo.user.model.TestUser;
import com.pribevo.util.view.SpeedLinearLayoutManager;
import com.pingplusplus.android.Pingpp;

import common.remote.config.switches.FeatureSwitch;
import app.common.member.MemberState;
import app.module.vip.dialog.MockGiftDialog;
import shared.app.member.purchase.ActivityHelper;
import app.common.online.support.AdHelper;
import app.common.pay.OrderIdGenerator;
import app.common.pay.OrderRecorder;
import app.common.pay.PayTask;
import app.common.util.FileUtil;
import e.p.s.y4.ApiClient;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.common.util.HttpClientHolder;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import app.common.util.DimenUtil;
import app.module.widget.WaitingDialog;
import app.base.pay.popup.PayActions;
import app.common.account.login.LoginChecker;
import app.common.user.state.AppStateHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Deprecated
public class BuyVipsActivityOld extends BaseCompatActivity {
    private ActivityBuyVipsOldBinding binding;
    private TestUser user;
    private PayActionHandler actionHandler;
    /**
     * Chooses the plan set in initPlans and is bound to the layout: 0 for a new non-VIP user, 3
     * for any other non-VIP user, otherwise the user's VIP type.
     */
    private ObservableInt pageIndex = new ObservableInt();
    private List<PlanItem> planItems = new ArrayList<>();
    private List<VipPlan> plans = new ArrayList<>();
    /**
     * Tracks the pager position and is bound as the privilege count; onCreate presets it to 2 for
     * existing VIP users before any page is selected.
     */
    private ObservableInt selectedIndex = new ObservableInt();
    private ObservableBoolean showBuyButton = new ObservableBoolean(true);
    private Timer scrollTimer;
    /**
     * Grows by one on each timer tick and is never reset, so the bought list keeps scrolling
     * forward.
     */
    private int scrollPosition = 0;
    private Activity activity;
    private VipPlan currentPlan;
    /**
     * Analytics labels for privilege clicks, read at index + 1 in openPrivilegePage, so a click
     * with index 0 reports the second entry.
     */
    private String[] rightNames = new String[]{"点击会员权益详情", "点击快速机考", "点击全真测试", "点击模考优惠", "点击AI智能分析", "专属头饰", "排行榜录音","vip身份标识","点击模考次数"};
    /**
     * The order being paid or checked. startPay creates it, and the result, check and submit
     * methods read it; it stays null until the first startPay.
     */
    private PayOrder payOrder;
    /**
     * Is true while a server order check is running. Only recheckPay sets it, and every check
     * outcome clears it; startPay and the back and agreement actions refuse while it is set.
     */
    private boolean paying;

    private Dialog waitingDialog;
    /**
     * Order ids that already had one empty server check; a second empty check for the same id
     * stops retrying.
     */
    private List<String> paidOrderIds = new ArrayList<>();

    /**
     * Waits 1.5 seconds, then asks the server whether payOrder exists and passes the result to
     * onCheckResult and any error to onCheckError. It returns at once if a check is already
     * running. userId is captured before the async work so the error report carries the user from
     * when the check started.
     */
    private void recheckPay() {
        if (paying) return;
        String userId = user.getUserId();
        paying = true;
        Log.e("checkPay", "-start->" + new Gson().toJson(payOrder));
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> queryOrder(aLong))
                .subscribe(aBoolean -> onCheckResult(aBoolean), throwable -> onCheckError(userId, throwable));
    }

    /**
     * Reads a JSON list of bought-VIP entries from a local file. Any read or parse failure is
     * swallowed and treated like an empty list, which leaves the list hidden. The entries are
     * shuffled so each visit shows a different order.
     */
    private void loadBoughtVips(Context context) {
        List<VipBought> vipBoughts = null;
        try {
            String json = FileUtil.readFile(context, "user_vip_bought.json");
            vipBoughts = new Gson().fromJson(json, new TypeToken<List<VipBought>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (vipBoughts == null || vipBoughts.size() == 0) return;
        binding.rcvVipBought.setVisibility(View.VISIBLE);
        Collections.shuffle(vipBoughts);
        binding.rcvVipBought.setAdapter(new VipBoughtAdapter(activity, vipBoughts, null));
        binding.rcvVipBought.setLayoutManager(new SpeedLinearLayoutManager(activity));
        // The first tick comes after 4 s and then one every 4 s on the timer thread, so the scroll
        // is posted to the UI thread; onDestroy must cancel this timer.
        scrollTimer = new Timer();
        scrollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                scrollPosition++;
                activity.runOnUiThread(this::scrollToCurrent);
            }

            private void scrollToCurrent() {
                binding.rcvVipBought.smoothScrollToPosition(scrollPosition);
            }
        }, 4000L, 4000L);
    }

    /**
     * Bound to the layout as its handler in onCreate; its public methods are called from the
     * layout and from the dialogs and popup it opens.
     */
    public class PayActionHandler {
        /**
         * aliPay is the channel code from the PayActions popup: 1 uses "wx", 2 uses "alipay", and
         * any other value builds the order but launches no payment. It refuses to start while no
         * network is available or a check is running.
         */
        private void startPay(int aliPay) {
            if (!DimenUtil.isNetworkAvailable(getApplicationContext())) {
                DimenUtil.showToast(getApplicationContext(), "网络不可用，请先开启网络后再购买");
                return;
            }
            if (paying) {
                DimenUtil.showToast(activity, "请稍等");
                return;
            }
            payOrder = new PayOrder();
            // The plan price is turned into hundredths and rounded, so a price of 9.9 becomes 990.
            payOrder.setAmount(Math.round(currentPlan.getPaid() * 100));
            payOrder.setUserId(user.getUserId());
            int payType = 0;
            // The special VIP types -3, -2 and -1 get the fixed pay types 811, 200 and 888 with
            // point 9999; only -3 carries the plan's mock count in goodId2.
            switch (currentPlan.getVipType()) {
                case -3:
                    payOrder.setOrderId(OrderIdGenerator.generate(811));
                    payOrder.setGoodName("普通话测试-" + currentPlan.getPlanName());
                    payOrder.setPayType(811);
                    payOrder.setGoodType(-3);
                    payOrder.setPoint(9999);
                    payOrder.setGoodId2((long) currentPlan.getMockCount());
                    break;
                case -2:
                    payOrder.setOrderId(OrderIdGenerator.generate(200));
                    payOrder.setGoodName("普通话测试-" + currentPlan.getPlanName());
                    payOrder.setPayType(200);
                    payOrder.setGoodType(-2);
                    payOrder.setPoint(9999);
                    payOrder.setGoodId2((long) 0);
                    break;
                case -1:
                    payOrder.setOrderId(OrderIdGenerator.generate(888));
                    payOrder.setGoodName("普通话测试-" + currentPlan.getPlanName());
                    payOrder.setPayType(888);
                    payOrder.setGoodType(-1);
                    payOrder.setPoint(9999);
                    payOrder.setGoodId2((long) 1);
                    break;
                default:
                    int duration = currentPlan.getDuration();
                    // The base depends on how many digits duration has, so payType = duration +
                    // base: 5 gives 85, 30 gives 830, 365 gives 8365, and 1000 or more uses 80000.
                    // duration is also stored as the point value.
                    int base = duration < 10 ? 80 : duration < 100 ? 800 : duration < 1000 ? 8000 : 80000;
                    payType = duration + base;
                    payOrder.setPoint(duration);
                    payOrder.setPayType(payType);
                    payOrder.setOrderId(OrderIdGenerator.generate(payType));
                    payOrder.setGoodName("普通话测试-" + currentPlan.getPlanName());
                    payOrder.setGoodType(currentPlan.getVipType());
                    payOrder.setGoodId2((long) currentPlan.getMockCount());
                    break;
            }
            switch (aliPay) {
                case 1:
                    // Only the "wx" channel shows a waiting dialog; onActivityResult dismisses it
                    // when the payment returns.
                    Dialog dialog = new WaitingDialog(activity);
                    waitingDialog = dialog;
                    dialog.setOnDismissListener(dialog1 -> {
                    });
                    dialog.show();
                    payOrder.setChannel("wx");
                    // The payment outcome returns through onActivityResult with
                    // Pingpp.REQUEST_CODE_PAYMENT.
                    new PayTask(activity).execute(payOrder);
                    break;
                case 2:
                    payOrder.setChannel("alipay");
                    new PayTask(activity).execute(payOrder);
                    break;
            }
            Log.e("start_pay", "--->" + new Gson().toJson(payOrder));

        }

        /**
         * Dismisses the gift dialog first, then opens the payment popup.
         */
        private void closeMockGiftDialog(MockGiftDialog mockGiftDialog) {
            mockGiftDialog.dismiss();
            showMockGift();
        }

        /**
         * Back is blocked while an order check is running, so the screen is not finished
         * mid-check.
         */
        public void onBackPressed2() {
            if (paying) {
                ToastUtil.show(activity, "请稍后。");
            } else {
                activity.finish();
            }
        }

        /**
         * Opens the bottom payment popup for the current plan with its name and original price;
         * the channel the user picks is passed to startPay.
         */
        public void showMockGift() {
            TestGoods testGoods = MemberState.Holder.get(activity).getGoods();
            PayActions payActions = new PayActions(activity, testGoods);
            payActions.setGoodInfo(currentPlan.getPlanName(), currentPlan.getOriginalPrice());
            payActions.setOnPayListener(type -> startPay(type));
            payActions.showAtLocation(binding.btBuy, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        public void openServiceAgreement() {
            if (paying) {
                ToastUtil.show(activity, "请稍后。");
            } else {
                CustomerServiceHelper.openAgreement(activity);
            }
        }

        public void openPrivacyPolicy() {
            CustomerServiceHelper.openPrivacy(activity);
        }

        /**
         * Plans with a mock count above zero first show a gift dialog with the price, and its OK
         * button leads on to the payment popup; other plans open the popup straight away.
         */
        public void showOpenVipDialog() {
            if (currentPlan.getMockCount() > 0) {
                MockGiftDialog mockGiftDialog = new MockGiftDialog(activity, R.style.alert_dialog_trans);
                mockGiftDialog.setMessage("¥" + currentPlan.getPaid() + " 立即开通" + currentPlan.getVipName());
                mockGiftDialog.setOnDialogOkListener(() -> {
                    closeMockGiftDialog(mockGiftDialog);
                });
                mockGiftDialog.show();
            } else {
                showMockGift();
            }
        }

        /**
         * Returns the first planItems position whose id matches; with no match, including when
         * planItems is empty, the pager moves to page 0.
         */
        public void selectPlanById(int id) {
            int selectIndex = 0;
            for (int i = 0; i < planItems.size(); i++) {
                if (planItems.get(i).getId() == id) {
                    selectIndex = i;
                    break;
                }
            }
            binding.vpVips.setCurrentItem(selectIndex, true);
        }

        /**
         * The label is tracked only when index + 1 is in range for rightNames. The "index" extra
         * is added only for a positive index, and "showMock" follows the current plan's mock
         * count.
         */
        public void openPrivilegePage(int index) {
            Intent intent = new Intent(activity, VipPrivilegeActivity.class);
            int nameIndex = index + 1;
            if (nameIndex < rightNames.length && nameIndex >= 0)
                AnalyticsTracker.track(activity, "buy_vips_right_clicks", rightNames[nameIndex]);
            if (index > 0) {
                intent.putExtra("index", index);
            }
            intent.putExtra("showMock", currentPlan.getMockCount() > 0);
            activity.startActivity(intent);
        }
    }

    /**
     * Each branch adds at least one plan, so plans.get(0) has an element. Page 0 gets one trial
     * plan of type -2. Pages 1 and 2 get one mock plan carrying the discount of plan 1 or 2 and a
     * discount line. Page 3 gets the mock plan plus each VIP plan not already bought: a bought
     * type of 1 leaves mock and gz. user and pageIndex must be set first.
     */
    private void initPlans() {
        if (pageIndex.get() == 0) {
            VipPlan trail = ActivityHelper.createPlan(-2);
            plans.add(trail);
        } else {
            VipPlan bm = ActivityHelper.createPlan(1);
            VipPlan gz = ActivityHelper.createPlan(2);
            VipPlan mock = ActivityHelper.createPlan(-1);
            if (pageIndex.get() < 3) {
                float discount;
                if (pageIndex.get() == 1) {
                    discount = bm.getDiscount();
                } else {
                    discount = gz.getDiscount();
                }
                SpannableStringBuilder span = new SpannableStringBuilder("你目前是" + user.getVipRank() + "天会员用户，可享受");
                mock.setDiscount(discount);
                plans.add(mock);
                SpannableString discounts = new SpannableString("¥" + discount);
                // The colour span covers only the amount text, not the sentence around it.
                discounts.setSpan(new ForegroundColorSpan(0xFFF8B551), 0, discounts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(discounts);
                span.append("优惠(逾期恢复原价)");
                binding.tvDiscount.setText(span);
            } else {
                plans.add(mock);
                int vipType = ActivityHelper.getBoughtType();
                binding.setVipHide(vipType);
                if (vipType != 1) {
                    plans.add(bm);
                }
                if (vipType != 2) {
                    plans.add(gz);
                }
            }
        }
        currentPlan = plans.get(0);
        binding.setVipPlan(currentPlan);
    }

    /**
     * The timer tick value is ignored; the query uses the current payOrder id.
     */
    private Observable<Boolean> queryOrder(Long aLong) {
        return HttpClientHolder.checkOrder(payOrder.getOrderId());
    }

    /**
     * A found order is submitted. The first empty check for an id records that id and checks again
     * after another 1.5 s; a second empty check records the order locally and stops.
     */
    private void onCheckResult(Boolean aBoolean) {
        String orderId = payOrder.getOrderId();
        long timeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        String time = format.format(timeMillis);
        if (aBoolean) {
            paying = false;
            submitVipOrder();
            Log.e("checkPay", "存在");
            String eventName = "dir-s";
            // A "-" prefix marks an order that was found only on the retry.
            if (paidOrderIds.contains(orderId)) {
                eventName = "-" + eventName;
            }
            AnalyticsTracker.track(activity, "order_check", eventName + payOrder.toString() + time);
        } else {
            boolean retryAble = paidOrderIds.contains(orderId);
            Log.e("checkPay", "不存在" + "dir-f" + (retryAble ? "第二次空,已删除" : "第一次空,继续"));
            if (retryAble) {
                AnalyticsTracker.track(activity, "order_check", "_dir-f" + payOrder.toString() + time);
                OrderRecorder.getInstance(activity).record(payOrder);
                paying = false;
            } else {
                paidOrderIds.add(orderId);
                AnalyticsTracker.track(activity, "order_check", "dir-f" + payOrder.toString() + time);
                // paying must be cleared before recheckPay, or its guard would return at once and
                // no retry would run.
                paying = false;
                recheckPay();
            }

        }
    }

    /**
     * Reports the failure with the user id captured at the start of the check and clears paying;
     * no retry follows.
     */
    private void onCheckError(final String userId, Throwable throwable) {
        AnalyticsTracker.track(activity, "order_check", "dir-e" + throwable.getMessage() + payOrder.toString() + userId);
        paying = false;
    }

    /**
     * Falls back to "errorNull" when the message is null and cuts it to 120 characters for
     * analytics. It still updates the local VIP type to the order's good type, then closes the
     * screen.
     */
    private void onPayError(Throwable throwable) {
        String error = throwable.getMessage();
        if (error == null) error = "errorNull";
        error = error.length() > 120 ? error.substring(0, 120) : error;
        AnalyticsTracker.track(activity, "buy_vips_result", "v-" + payOrder.getGoodType() + "_" + payOrder.getUserId() + "_" + error);
        AppStateHolder.Provider.get(activity).updateVipType(payOrder.getGoodType());
        activity.finish();
    }

    /**
     * Marks the order with state 2 and updates the local record before the server call. The
     * duration argument comes from goodId2: the mock count, or 0 or 1 for the special types.
     */
    private void submitVipOrder() {
        payOrder.setState(2);
        OrderRecorder.getInstance(activity).update(payOrder);
        int duration = payOrder.getGoodId2().intValue();
        ApiClient.get().submitOrder(user.getUserId(), payOrder.getGoodType(), payOrder.getPayType(), payOrder.getOrderId(), payOrder.getPoint(), duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseShell>() {
                    @Override
                    public void call(BaseShell baseShell) {
                        if (baseShell.getCode() == 200) {
                            AppStateHolder.Provider.get(activity).updateVipType(payOrder.getGoodType());
                            ToastUtil.show(activity, "恭喜您成为vip用户，祝你学习愉快！");
                            OrderRecorder.getInstance(activity).record(payOrder);
                            AnalyticsTracker.track(activity, "buy_vips_result", "v-" + payOrder.getGoodType());
                            AnalyticsTracker.track(activity, "buy_vips_user_id", "v_" + payOrder.getGoodType() + payOrder.getUserId());
                            activity.finish();
                        } else {
                            // Exceptions.propagate rethrows the wrapped exception unchecked, so
                            // RxJava passes it to the error callback and it reaches onPayError.
                            throw Exceptions.propagate(new Exception("error:" + baseShell.getCode()));
                        }
                    }
                }, throwable -> onPayError(throwable));
    }

    /**
     * Only payment results are handled. The waiting dialog is dismissed even when the result is
     * not OK, and nothing else happens unless resultCode is RESULT_OK and extras are present.
     * "success" submits the order; any other result, when payOrder exists, is reported and starts
     * a server check of the order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (waitingDialog != null) waitingDialog.dismiss();
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                String result = data.getExtras().getString("pay_result");
                Log.e("checkPay", "-pay_result->" + result);
                if ("success".equals(result)) {
                    submitVipOrder();
                } else {
                    if (payOrder == null) {
                        AnalyticsTracker.track(activity, "order_fail", "order is null buy vips");
                        return;
                    }
                    AnalyticsTracker.track(activity, "order_fail", result + "-" + payOrder.getOrderId() + "-" + payOrder.getUserId());
                    recheckPay();
                }
            }
        }
    }

    /**
     * Sent to the handler so back is blocked while a check runs.
     */
    @Override
    public void onBackPressed() {
        actionHandler.onBackPressed2();
    }

    /**
     * The binding variables are set before the login check. Users with a negative VIP type are
     * told they are VIP and the screen closes; 0 selects page 0 or 3; positive types use the type
     * as the page and preset selectedIndex to 2. user and pageIndex must be set before initPlans,
     * and plans must be filled before the adapter is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setLightStatusBar(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_vips_old);
        binding.setPrivilegeCount(selectedIndex);
        actionHandler = new PayActionHandler();
        binding.setHandler(actionHandler);
        binding.setEnabled(showBuyButton);
        binding.setPage(pageIndex);
        if (!LoginChecker.isLoggedIn(activity)) {
            AnalyticsTracker.trackEvent(activity, "buy_vips_but_logout");
            finish();
            return;
        }
        user = AppStateHolder.Provider.get(activity).getUser();
        int vipType = user.getVipType();
        if (vipType < 0) {
            ToastUtil.show(activity, "恭喜您成为vip");
            finish();
            return;
        } else if (vipType == 0) {
            if (ActivityHelper.isNewUser()) {
                pageIndex.set(0);
            } else {
                pageIndex.set(3);
            }
        } else {
            pageIndex.set(vipType);
            selectedIndex.set(2);
        }
        initPlans();
        if (FeatureSwitch.isEnabled("switch_show_vips_bought_new")) {
            loadBoughtVips(activity);
        }
        VipPlanAdapter adapter = new VipPlanAdapter(plans);
        binding.vpVips.setAdapter(adapter);
        // The indicator is hidden when there is only one plan to page through.
        if (plans.size() < 2) {
            binding.indicatorVip.setVisibility(View.GONE);
        }
        // Page selection updates currentPlan, which startPay, the dialogs and the privilege page
        // read.
        binding.vpVips.addOnPageChangeListener(new OnPagerChangeScaleLis(adapter) {

            @Override
            public void onItemSelected(int currentPosition) {
                selectedIndex.set(currentPosition);
                currentPlan = plans.get(currentPosition);
                binding.setVipPlan(currentPlan);
                Log.e("onPageSelect", "-->" + currentPlan.getVipType());
            }
        });
        binding.indicatorVip.setViewPager(binding.vpVips);
        // The banner is looked up by key with a fallback spec, and then the local drawable and
        // type -1 are set before it is shown.
        ImgAd banner = AdHelper.getAd("ad_vips_527", "on@png@http://h5.example/h5/001test1v1live200317/pth1v1live_5.html");
        banner.setImgId(R.drawable.vips_ad);
        banner.setType(-1);
        AdHelper.show(binding.lottieAd,banner,null);

    }

    /**
     * Cancels the bought-list scroll timer so it stops posting scrolls to this activity after
     * destruction.
     */
    @Override
    public void onDestroy() {
        if (scrollTimer != null) {
            scrollTimer.cancel();
        }
        super.onDestroy();
    }
}
