/*
 * A logged-in user picks a VIP plan from a pager, pays for it through a pay popup and PayTask, and
 * the order is then confirmed with the server. onCreate sets vipType from the user's current VIP
 * type, initPlans builds the plan list from it, and the pager listener keeps selectedPlan in step
 * with the visible page. ClickHandler leads from showConfirmDialog and showPayDialog to
 * startPayment, which fills the shared payOrder. The Pingpp result arrives in onActivityResult,
 * which either calls completeOrder at once or starts pollPayResult to ask the server whether the
 * order exists. The paying flag is set only while a poll runs, and it blocks leaving, customer
 * service and a new payment.
 */
package com.pribevo.mine.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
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
import com.pribevo.testing.databinding.ActivityBuyVipsBinding;
import com.pribevo.user.model.TestUser;
import com.pribevo.util.view.SpeedLinearLayoutManager;
import com.pingplusplus.android.Pingpp;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import app.common.online.support.AdHelper;
import app.module.file.ClickListener;
import e.p.s.y4.ApiClient;
import app.common.pay.OrderIdGenerator;
import app.common.pay.OrderRecorder;
import app.common.pay.PayTask;
import app.base.pay.popup.PayActions;
import app.common.toast.ToastUtil;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import common.app.util.StatusBarUtil;
import app.common.member.MemberState;
import app.module.vip.dialog.MockGiftDialog;
import shared.app.member.purchase.ActivityHelper;
import app.module.widget.WaitingDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择一年、三年会员
 */
@Deprecated
public class BuyVipsActivity extends BaseCompatActivity {

    /**
     * Set to plans[0] by initPlans and then by the page listener; startPayment, the dialogs and
     * openPrivilege read its price, name, type and mock count.
     */
    private VipPlan selectedPlan; //选择的计划
    /**
     * Built by startPayment and then shared by onActivityResult, the polling callbacks and
     * completeOrder.
     */
    private PayOrder payOrder; //支付订单
    private Activity activity;
    private TestUser user;
    private ActivityBuyVipsBinding binding;
    private ClickHandler handler;
    /**
     * Bound to the layout as the observable rank: 0 or 3 for a plain user, depending on
     * ActivityHelper.showSinglePlan(), otherwise the user's own VIP type.
     */
    private ObservableInt vipType = new ObservableInt(); //vip类型
    private List<PlanItem> planItems = new ArrayList<>();
    private List<VipPlan> plans = new ArrayList<>();

    /**
     * Bound as the observable count; set to 2 for users who already have a VIP type, and to the
     * page position whenever a page is selected.
     */
    private ObservableInt mode = new ObservableInt();
    private ObservableBoolean enabled = new ObservableBoolean(true);

    /**
     * Target position for the bought-list auto scroll; the timer increments it before each scroll.
     */
    private int scrollIndex = 0;

    private Timer timer;

    private WaitingDialog waitingDialog;

    /**
     * Indexed by pos + 1 in openPrivilege, so pos -1 selects the first label and pos 7 the last.
     */
    private String[] clickLabels = {
            "点击会员权益详情", "点击快速机考", "点击全真测试", "点击模考优惠", "点击AI智能分析", "专属头饰", "排行榜录音", "vip身份标识", "点击模考次数"
    };

    /**
     * 是否正在支付
     */
    private boolean paying;
    /**
     * Order ids that have already had one negative server check; a second negative check for the
     * same id deletes the local order record.
     */
    private List<String> checkedOrderIds = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Pingpp payment results are handled; the waiting dialog is closed first, whatever
        // the outcome.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            dismissWaitingDialog();
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    // "success" completes the order at once. Any other value logs an event and,
                    // when an order exists, polls the server for it. A result code other than
                    // RESULT_OK, or missing extras, does nothing more.
                    String result = data.getExtras().getString("pay_result");
                    Log.e("checkPay", "-pay_result->" + result);
                    if ("success".equals(result)) {
                        //支付成功
                        completeOrder();
                    } else {
                        //支付失败
                        if (payOrder == null) {
                            AnalyticsTracker.onEvent(activity, "order_fail", "order is null buy vips");
                        } else {
                            AnalyticsTracker.onEvent(activity, "order_fail",result + "-" + payOrder.getOrderId() + "-" + payOrder.getUserId());
                            pollPayResult();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through ClickHandler so that back is refused while a payment poll is running.
        handler.onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);
        // Binding variables are attached before the login and VIP checks, so they exist even when
        // the screen closes early.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_vips);
        binding.setObservableCount(mode);
        handler = new ClickHandler();
        binding.setSelectionCallback(handler);
        binding.setObservableFlag(enabled);
        binding.setObservableRank(vipType);

        // Without a login there is no user to read, so the screen logs an event and closes.
        if (!LoginChecker.isLoggedIn(activity)) {
            AnalyticsTracker.onSimpleEvent(activity, "buy_vips_but_logout");
            finish();
            return;
        }
        user = AppStateHolder.Provider.get(activity).getUser();
        int type = user.getVipType();

        // A negative VIP type shows a toast and closes, so the plan code below only ever sees type
        // 0 or a positive type.
        if (type < 0) {
            ToastUtil.show(activity, "恭喜您成为vip");
            finish();
            return;
        }

        // For a plain user vipType becomes 0 when showSinglePlan() is true, otherwise 3. A
        // positive type keeps its value and sets mode to 2.
        if (type == 0) {
            if (ActivityHelper.showSinglePlan()) {
                //普通用户
                vipType.set(0);
            } else {
                vipType.set(3);
            }
        } else {
            vipType.set(type);
            mode.set(2);
        }

        // Must run after vipType is set, because it branches on it, and before the adapter is
        // built from plans.
        initPlans();

        if (FeatureSwitch.isOn("switch_show_vips_bought_new")) {
            showBoughtVips(activity);
        }

        VipPlanAdapter adapter = new VipPlanAdapter(plans);
        binding.vipPager.setAdapter(adapter);
        // Each page selection moves mode, selectedPlan and the bound plan to that page's position.
        binding.vipPager.addOnPageChangeListener(new OnPagerChangeScaleLis(adapter) {
            @Override
            public void onItemSelected(int position) {
                mode.set(position);
                selectedPlan = plans.get(position);
                binding.setVipPlan(selectedPlan);
                Log.e("onPageSelect", "-->" + selectedPlan.getVipType());
            }
        });

        binding.vipIndicator.setViewPager(binding.vipPager);
        // With a single plan, such as the plain-user case, the page indicator is hidden.
        if (plans.size() < 2) {
            binding.vipIndicator.setVisibility(View.GONE);
        }

        initAd();

    }


    /**
     * 初始化广告
     */
    private void initAd() {
        //广告配置
        String content="on@png@http://h5.promo.example/h5/001test1v1live200317/pth1v1live_5.html";
        // A fixed config string is parsed under the "ad_vips_527" key, then its image is replaced
        // by a local drawable and its type is set to -1 before it is shown.
        ImgAd imgAd = AdHelper.parseAd("ad_vips_527", content);
        imgAd.setImgId(R.drawable.vips_ad);
        imgAd.setType(-1);
        AdHelper.showAd(binding.adAnimation, imgAd, null);
    }

    /**
     * 显示购买信息
     *
     * @param context
     */
    private void showBoughtVips(Context context) {
        // If the asset is unreadable or the JSON does not parse, the list stays null and the
        // bought list is never shown.
        List<VipBought> boughtList = null;
        try {
            String history = ClickListener.readAsset(context, "user_vip_bought.json");
            Type type = new com.google.gson.reflect.TypeToken<List<VipBought>>() {
            }.getType();
            boughtList = new Gson().fromJson(history, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (boughtList == null || boughtList.size() == 0) {
            return;
        }
        binding.boughtList.setVisibility(View.VISIBLE);

        // Shuffled so that the entries appear in a different order each time the screen opens.
        Collections.shuffle(boughtList);
        VipBoughtAdapter boughtAdapter = new VipBoughtAdapter(activity, boughtList, null);
        binding.boughtList.setAdapter(boughtAdapter);
        SpeedLinearLayoutManager layoutManager = new SpeedLinearLayoutManager(activity);
        binding.boughtList.setLayoutManager(layoutManager);

        timer = new Timer();
        // The first tick comes after 4 s and the rest every 4 s. run executes on the timer thread,
        // so the scroll is posted to the UI thread. scrollIndex grows without bound until
        // onDestroy cancels the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                scrollIndex++;
                activity.runOnUiThread(this::scrollToPosition);
            }

            private void scrollToPosition() {
                binding.boughtList.smoothScrollToPosition(scrollIndex);
            }
        }, 4000, 4000);

    }

    /**
     * 初始化计划
     */
    private void initPlans() {
        VipPlan oneYear, threeYear, forever;

        // A plain user with a single plan gets only the plan returned for -2.
        if (vipType.get() == 0) {
            //普通用户
            VipPlan plan = ActivityHelper.getVipPlan(-2);
            plans.add(plan);
        } else {
            oneYear = ActivityHelper.getVipPlan(1);
            threeYear = ActivityHelper.getVipPlan(2);
            forever = ActivityHelper.getVipPlan(-1);

            // Types 1 and 2 are offered only the forever plan, carrying the discount of their
            // current plan: type 1 takes oneYear's discount and type 2 takes threeYear's. A float
            // discount of 50 is shown as "¥50.0".
            if (vipType.get() < 3) {
                float discount;
                if (vipType.get() == 1) {
                    discount = oneYear.getDiscount();
                } else {
                    discount = threeYear.getDiscount();
                }
                forever.setDiscount(discount);
                plans.add(forever);

                SpannableStringBuilder builder = new SpannableStringBuilder(
                        "你目前是" + user.getVipRank() + "天会员用户，可享受");
                SpannableString spanMoney = new SpannableString(
                        "¥" + discount);
                // The colour is in ARGB form and is applied across the whole money span.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xfff8b551);
                spanMoney.setSpan(colorSpan, 0, spanMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.append(spanMoney);
                builder.append("优惠(逾期恢复原价)");
                binding.discountText.setText(builder);
            } else {
                // For type 3 and above, forever comes first, then oneYear and threeYear, except
                // the one whose number matches getSelectedIndex. For example, index 1 gives
                // [forever, threeYear], and index 0 gives all three.
                plans.add(forever);

                int index = ActivityHelper.getSelectedIndex();
                binding.setSelectedIndex(index);
                if (index != 1) {
                    plans.add(oneYear);
                }
                if (index != 2) {
                    plans.add(threeYear);
                }
            }
        }
        // Every branch adds at least one plan, so index 0 always exists here.
        selectedPlan = plans.get(0);
        binding.setVipPlan(selectedPlan);

    }


    /**
     * Bound to the layout as the selection callback; the layout's click bindings call these
     * methods.
     */
    public class ClickHandler {

        public void onBack() {

            // paying is true only while pollPayResult's server check is in progress.
            if (paying) {
                ToastUtil.show(activity, "请稍后。");
            } else {
                activity.finish();
            }
        }

        public void showPayDialog() {

            TestGoods testGoods = MemberState.Companion.getInstance(activity).getTestGoods();

            PayActions payActions = new PayActions(activity,testGoods);
            // The popup shows the plan name with its original price. The pay type the user picks
            // is passed to startPayment, and the popup sits at the bottom centre over the buy
            // button.
            payActions.setPlan(selectedPlan.getPlanName(), selectedPlan.getOriginalPrice());
            payActions.setOnPayTypeListener(payType -> {
                startPayment(payType);
            });

            payActions.showAtLocation(binding.buyButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }

        /**
         * 客服
         */
        public void openService() {

            if (paying) {
                ToastUtil.show(activity, "请稍后。");
            } else {
                CustomerServiceHelper.openService(activity);
            }
        }

        /**
         * 帮助
         */
        public void openHelp() {
            CustomerServiceHelper.openHelp(activity);
        }

        /**
         * 显示弹出框
         */
        public void showConfirmDialog() {
            //显示模考
            if (selectedPlan.getMockCount() > 0) {

                MockGiftDialog mockGiftDialog = new MockGiftDialog(activity, R.style.alert_dialog_trans);
                String price = "¥" + selectedPlan.getPaid();
                mockGiftDialog.setContent(price + " 立即开通" + selectedPlan.getVipName());
                mockGiftDialog.setOnDialogOkListener(() -> {
                    confirmGift(mockGiftDialog);
                });
                mockGiftDialog.show();
            } else {
                showPayDialog();
            }
        }

        private void confirmGift(final MockGiftDialog mockGiftDialog) {
            mockGiftDialog.dismiss();
            showPayDialog(); //显示支付
        }

        /**
         * 选择支付方式
         */
        private void startPayment(int payType) {
            // No order is built without a network connection.
            if (!DimenUtil.isNetworkAvailable(getApplicationContext())) {
                DimenUtil.showToast(getApplicationContext(), "网络不可用，请先开启网络后再购买");
                return;
            }

            // A new payment is refused while a poll for the previous order is still running.
            if (paying) {
                DimenUtil.showToast(activity, "请稍等");
                return;
            }
            payOrder = new PayOrder();

            // Yuan are converted to fen with rounding. For example, 19.9 × 100 is 1989.9999 as a
            // float, and rounding gives 1990.
            int amount = Math.round(selectedPlan.getPaid() * 100); //分

            payOrder.setAmount(amount);
            payOrder.setUserId(user.getUserId());

            int tag;
            // Types -3, -2 and -1 use the fixed tags 811, 200 and 888 as both order-id tag and pay
            // type, with point 9999. goodId2 holds the mock count for -3, 0 for -2 and 1 for -1.
            switch (selectedPlan.getVipType()) {
                case -3:
                    tag = 811;
                    payOrder.setOrderId(OrderIdGenerator.create(tag));
                    payOrder.setGoodName("普通话测试-" + selectedPlan.getPlanName());
                    payOrder.setPayType(tag);
                    payOrder.setGoodType(selectedPlan.getVipType());
                    payOrder.setPoint(9999);
                    payOrder.setGoodId2((long) selectedPlan.getMockCount());
                    break;
                case -2:
                    tag = 200;
                    payOrder.setOrderId(OrderIdGenerator.create(tag));
                    payOrder.setGoodName("普通话测试-" + selectedPlan.getPlanName());
                    payOrder.setPayType(tag);
                    payOrder.setGoodType(selectedPlan.getVipType());
                    payOrder.setPoint(9999);
                    payOrder.setGoodId2(0L);
                    break;
                case -1:
                    tag = 888;
                    payOrder.setOrderId(OrderIdGenerator.create(tag));
                    payOrder.setGoodName("普通话测试-" + selectedPlan.getPlanName());
                    payOrder.setPayType(tag);
                    payOrder.setGoodType(selectedPlan.getVipType());
                    payOrder.setPoint(9999);
                    payOrder.setGoodId2(1L);
                    break;
                default:
                    // The pay code is the number of days plus a prefix chosen by their digit
                    // count. For example, 7 days gives 87, 30 gives 830 and 365 gives 8365. The
                    // days also become the order's point.
                    int days = selectedPlan.getDuration();

                    int codes;
                    if (days < 10) {
                        codes = 80;
                    } else if (days < 100) {
                        codes = 800;
                    } else if (days < 1000) {
                        codes = 8000;
                    } else {
                        codes = 80000;
                    }
                    int code = days + codes;

                    payOrder.setPoint(days);
                    payOrder.setPayType(code);
                    payOrder.setOrderId(OrderIdGenerator.create(code));
                    payOrder.setGoodName("普通话测试-" + selectedPlan.getPlanName());
                    payOrder.setGoodType(selectedPlan.getVipType());
                    payOrder.setGoodId2((long) selectedPlan.getMockCount());
                    break;
            }

            // Pay type 2 uses channel "alipay". Pay type 1 uses "wx" and first shows a waiting
            // dialog, which onActivityResult or onDestroy closes. Any other value builds the order
            // but starts no PayTask.
            switch (payType) {
                case 2:
                    payOrder.setChannel("alipay");
                    new PayTask(activity).execute(payOrder);
                    break;
                case 1:
                    // Any earlier dialog is closed first, so that only one waiting dialog is
                    // tracked at a time.
                    dismissWaitingDialog();
                    WaitingDialog dialog = new WaitingDialog(activity);
                    waitingDialog = dialog;
                    dialog.setOnDismissListener((dialog1) -> {

                    });
                    dialog.show();

                    payOrder.setChannel("wx");
                    new PayTask(activity).execute(payOrder);
                    break;
            }

            Log.e("start_pay", "--->" + new Gson().toJson(payOrder));

        }


        /**
         * 选择支付某个套餐
         *
         * @param pos 计划id
         */
        public void selectPlan(int pos) {
            // planItems is searched in order for a matching id. If none matches, the pager moves
            // to page 0.
            int i = 0;
            for (int j = 0; j < planItems.size(); j++) {
                PlanItem item = planItems.get(j);
                if (item.getId() == pos) {
                    i = j;
                    break;
                }
            }
            binding.vipPager.setCurrentItem(i, true);
        }

        public void openPrivilege(int pos) {
            Intent intent = new Intent(activity, VipPrivilegeActivity.class);

            // Analytics use label pos + 1, and the bounds check skips the event when that falls
            // outside clickLabels.
            int labelIndex = pos + 1;
            if (labelIndex < clickLabels.length && labelIndex >= 0) {
                AnalyticsTracker.onEvent(activity, "buy_vips_right_clicks", clickLabels[labelIndex]);
            }

            // The index extra is only sent for positive positions, and showMock follows the
            // current plan's mock count.
            if (pos > 0) {
                intent.putExtra("index", pos);
            }

            intent.putExtra("showMock", selectedPlan.getMockCount() > 0);
            activity.startActivity(intent);
        }
    }


    /**
     * 开启轮询
     */
    private void pollPayResult() {

        // The guard keeps more than one check from running at once. The flag is cleared again in
        // every result and error path.
        if (paying) {
            return;
        }
        // Captured here so the error callback can log the user id.
        String userId = user.getUserId();
        paying = true;

        Log.e("checkPay", "-start->" + new Gson().toJson(payOrder));

        // Waits 1.5 s, then asks the server whether the order id exists. The timer value is
        // ignored by queryOrder.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .flatMap(this::queryOrder)
                .subscribe(
                        this::onCheckResult
                        , throwable -> onCheckError(userId, throwable));
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops the bought-list ticks from posting scrolls after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        dismissWaitingDialog();
        super.onDestroy();
    }

    private void dismissWaitingDialog() {
        // The reference is cleared even when the dialog is no longer showing.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        waitingDialog = null;
    }

    private Observable<Boolean> queryOrder(Long aLong) {
        return HttpClientHolder.checkOrder(payOrder.getOrderId());
    }

    private void onCheckResult(Boolean exist) {
        String orderId = payOrder.getOrderId();

        long current = System.currentTimeMillis();
        String cTime = new SimpleDateFormat("HH:mm:ss").format(current);

        // A found order clears paying and completes. Its event is prefixed with "-" when an
        // earlier check for this id had failed.
        if (exist) {
            paying = false;
            //存在
            completeOrder();
            Log.e("checkPay", "存在");
            String result;
            if (checkedOrderIds.contains(orderId)) {
                result = "-";
            } else {
                result = "";
            }
            AnalyticsTracker.onEvent(activity, "order_check",  result + "dir-s" + payOrder.toString() + cTime);
        } else {
            boolean exp = checkedOrderIds.contains(orderId);

            Log.e("checkPay", "不存在dir-f" + (exp ? "第二次空,已删除" : "第一次空,继续"));
            // The first negative check records the id and polls again. A second negative check
            // deletes the local order record and stops. Each order therefore gets at most two
            // negative checks.
            if (exp) {
                //重复,
                AnalyticsTracker.onEvent(activity, "order_check", "_dir-f" + payOrder.toString() + cTime);
                OrderRecorder.getInstance(activity).delete(payOrder);
                paying = false;
            } else {
                checkedOrderIds.add(orderId);
                AnalyticsTracker.onEvent(activity, "order_check", "dir-f" + payOrder.toString() + cTime);
                // paying must be reset before pollPayResult, or its guard would return at once and
                // the retry would never run.
                paying = false;
                pollPayResult(); //再次查询
            }
        }

    }

    /**
     * A failed check is logged and not retried; clearing paying lets the user leave or pay again.
     */
    private void onCheckError(String userId, Throwable throwable) {
        String errMsg = throwable.getMessage();
        AnalyticsTracker.onEvent(activity, "order_check", "dir-e" + errMsg + payOrder.toString() + userId);
        //重置标识
        paying = false;
    }

    private void onPayError(Throwable throwable) {
        String errMsg = throwable.getMessage();

        if (errMsg == null) {
            errMsg = "errorNull";
        }

        // The message is trimmed to 120 characters before it becomes an analytics value. The VIP
        // state is then refreshed and the screen closes.
        if (errMsg.length() > 120) {
            errMsg = errMsg.substring(0, 120);
        }

        AnalyticsTracker.onEvent(activity, "buy_vips_result", "v-" + payOrder.getGoodType() + "_" + payOrder.getUserId() + "_" + errMsg);
        AppStateHolder.Provider.get(activity).refreshVip(payOrder.getGoodType());
        activity.finish();
    }

    /**
     * 完成订单
     */
    private void completeOrder() {
        // State 2 is stored locally before the server call, so the record reflects the paid state
        // even if the submit fails.
        payOrder.setState(2);
        OrderRecorder.getInstance(activity).update(payOrder);
        // Every branch of startPayment sets goodId2, and it is sent to the server as the count.
        int count = payOrder.getGoodId2().intValue();

        ApiClient.getService().submitVipOrder(user.getUserId(), payOrder.getGoodType(), payOrder.getPayType(), payOrder.getOrderId(), payOrder.getPoint(), count)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseShell>() {
                    @Override
                    public void call(BaseShell baseShell) {
                        // Code 200 refreshes VIP state, deletes the local record, logs the
                        // purchase and closes the screen.
                        if (baseShell.getCode() == 200) {
                            AppStateHolder.Provider.get(activity).refreshVip(payOrder.getGoodType());
                            ToastUtil.show(activity, "恭喜您成为vip用户，祝你学习愉快！");
                            OrderRecorder.getInstance(activity).delete(payOrder);

                            AnalyticsTracker.onEvent(activity, "buy_vips_result", "v-" + payOrder.getGoodType());

                            String umTag = "v_" + payOrder.getGoodType() + payOrder.getUserId();
                            //使用统计
                            AnalyticsTracker.onEvent(activity, "buy_vips_user_id", umTag);
                            activity.finish();

                        } else {
                            Exception e = new Exception("error:" + baseShell.getCode());
                            // Any other code is turned into an exception and rethrown, so the
                            // subscriber's error action, onPayError, handles it.
                            throw rx.exceptions.Exceptions.propagate(e);
                        }
                    }
                }, this::onPayError);


    }

}
