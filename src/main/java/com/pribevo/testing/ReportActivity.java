/*
 * Shows one mock-exam report, loading its SimuData record from the greenDAO store, or a built-in
 * demo when reportId is "0". The record is wrapped in SimuDataM and handed to a TestPresenter,
 * which draws the screen from integer states passed to updateState, while the record itself
 * carries string states that several paths set to "11" or "0" and save. EventBus status events
 * start uploads or a recovery path: pending pay orders for the report are observed as live data,
 * each is checked against the server on an IO thread, a paid one is reordered, and the outcome is
 * applied on the main thread. The static canExit flag is shared by every instance and blocks
 * leaving while an upload or recovery runs; onDestroy resets it.
 */
package com.pribevo.testing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.bean.SimuDataM;
import com.pribevo.bean.SimuReOrder;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.greendao.gen.OrderDao;
import com.pribevo.testing.greendao.gen.SimuDataDao;

import app.common.event.RefreshEvent2;
import app.common.event.StatusEvent;
import e.p.j.TipHelper;
import app.common.pay.OrderRecorder;
import app.common.toast.ToastUtil;
import common.app.ui.report.TestPresenter;
import app.common.util.AnalyticsTracker;
import common.app.util.AppJumpUtils;
import app.common.util.DbHelper;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;
import common.app.util.StatusBarUtil;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Deprecated
public class ReportActivity extends BaseCompatActivity {
    /**
     * Wrapper the presenter renders; its state string picks the behaviour of the back, buy and
     * result paths. In demo mode it comes from SimuDataM.getSimuDataMTest().
     */
    public SimuDataM simuData;
    /**
     * Stored record behind simuData; it stays null in demo mode, which makes onCreate stop right
     * after the buy handling.
     */
    public SimuData currentData;
    private SimuDataDao simuDataDao;
    private boolean isUpload = false;
    /**
     * Static, so shared by all instances; it is set false by result code 3 and by order recovery,
     * and set true again when recovery ends or any instance is destroyed.
     */
    public static boolean canExit = true;
    public Button backButton;
    private FragmentActivity activity;

    public String reportId;
    public Subscription loadSubscription;
    public TestPresenter testPresenter;
    /**
     * Static marker; when it equals the shown report's id at onResume, the buy panel opens once
     * and the marker returns to "-11".
     */
    public static String skipReportId = "-11";

    /**
     * Finishing depends only on canExit, while the analytics event is sent for state "0" whether
     * or not the screen closed.
     */
    private void onBackClick(View v) {
        if (canExit) {
            activity.finish();
        } else {
            ToastUtil.show("正在上传中，请耐心等待");
        }
        if ("0".equals(simuData.getState())) {
            AnalyticsTracker.onEvent(activity, "report_item_click", "叉叉");
        }
    }

    /**
     * Runs once, 200 ms after onCreate; toBuy acts only in state "0" and demoBuy only in state
     * "4", and both checks are made on each call.
     */
    private void handleBuyClick(boolean toBuy, String demoBuy, Long tick) {
        if (toBuy && "0".equals(simuData.getState())) {
            testPresenter.showBuyPanel();
            AnalyticsTracker.onEvent(activity, "mockexam_buybth_click", "购买列表中弹框点击购买");
        }
        if (demoBuy != null && "4".equals(simuData.getState())) {
            testPresenter.buyDemo(demoBuy);
            AnalyticsTracker.onEvent(activity, "mockexam_buybth_click", "示例中点击购买");
        }
    }

    /**
     * The raw list comes from the pay-order live data; any non-empty list marks both the saved
     * record and the wrapper "11", and the result state is posted on backButton 200 ms later.
     * currentData is non-null here because this observer is only registered after onCreate's null
     * return.
     */
    private void onPayOrdersChecked(List payOrders) {
        Log.e("checkPay", "check out mock-->0");
        if ((payOrders != null) && (payOrders.size() > 0)) {
            Log.e("checkPay", "check out mock-->" + payOrders.toString());
            currentData.setState("11");
            simuDataDao.save(currentData);
            simuData.setState("11");
            backButton.postDelayed(() -> showResultState(), 200);
        }
    }

    /**
     * An empty order list resets the screen to state 0 and stores the record as "0". Otherwise
     * exit is blocked, state 12 is shown, and each order is checked and reordered on the IO
     * scheduler with results delivered on the main thread. Each emission of the observed list
     * calls this again and replaces loadSubscription, which onDestroy unsubscribes.
     */
    private void resumeOrders(String userId, List<PayOrder> payOrders) {
        if ((payOrders == null) || (payOrders.size() == 0)) {
            testPresenter.updateState(0);
            markReportComplete(null);
        } else {
            AnalyticsTracker.onEvent(activity, "mock_order_resume",
            "orders-1");
            testPresenter.updateState(12);
            canExit = false;
            loadSubscription = Observable.from(payOrders).filter(order -> checkOrderPaid(userId, order)).map(
                    order -> requestReorder(userId, order)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    order -> onReorderResult(userId, order), error -> onReorderError(error));
        }
    }

    /**
     * The user id is read once here, on the main thread, and captured for every later emission of
     * the observed order list.
     */
    private void observeOrders() {
        String userId = DeviceUtil.getUserId(this);
        AppDatabase.getInstance(activity).payOrderDao().loadOrders(simuData.getReportId()).observe(activity,
        l -> resumeOrders(userId, l));
    }

    /**
     * Static accessor that lets the anonymous dialog listener in onCreate reach the activity
     * field.
     */
    public static FragmentActivity getHostActivity(ReportActivity m) {
         return m.activity;
    }

    /**
     * Called on the IO thread from checkOrderPaid and requestReorder, and on the main thread from
     * resumeOrders with null. The record is reloaded by id rather than using currentData, saved
     * with state "0", and RefreshEvent2(1) tells subscribers to refresh.
     */
    private void markReportComplete(PayOrder payOrder) {
        if (payOrder != null) {
            OrderRecorder.getInstance(activity).record(payOrder);
        }
        SimuData data = simuDataDao.load("" + reportId);
        data.setState("0");
        simuDataDao.save(data);
        EventBus.getDefault().post(new RefreshEvent2(1));
    }

    private void showResultState() {
        testPresenter.updateState(11);
    }

    private void showDefaultState() {
        testPresenter.updateState(0);
    }

    /**
     * Acts as the filter of the recovery stream, so it runs on an IO thread and blocks on the
     * network call. Checked exceptions are rethrown through Exceptions.propagate, which ends the
     * stream in onReorderError. An unpaid order is recorded, the report is reset, and the default
     * state is pushed back to the UI thread; returning false drops it, so only paid orders reach
     * requestReorder.
     */
    private Boolean checkOrderPaid(String userId, PayOrder order) {
        boolean paid;
        try {
            paid = HttpClientHolder.isOrderExist(order.getOrderId());
        } catch (IOException | JSONException e) {
            AnalyticsTracker.onEvent(activity, "mock_order_resume", "exi-e-"+
                    order.getOrderId() + "-" + userId + "-"+e.getClass().toString());
            throw Exceptions.propagate(e);
        }
        AnalyticsTracker.onEvent(activity, "mock_order_resume", "exi-" +paid+ "-" +order.getOrderId() + "-" + userId);

        if (!paid) {
            canExit = true;
            markReportComplete(order);
            runOnUiThread(() -> showDefaultState());
        }
        return paid;
    }

    /**
     * Also runs on the IO thread; the order is recorded and the report marked "0" before the
     * server reply is passed on, and any IO or JSON error ends the stream through onReorderError.
     */
    private SimuReOrder requestReorder(String userId, PayOrder order) {
        try {
            SimuReOrder reorder = HttpClientHolder.reorder(order.getOrderId(), order.getPoint(),
                    DeviceUtil.getToken());
            markReportComplete(order);
            return reorder;
        } catch (IOException | JsonSyntaxException e) {
            AnalyticsTracker.onEvent(activity, "mock_order_resume", "up-e-"+order.getOrderId()+ "-"+
                    userId + "-" +e.getClass().toString());
            throw Exceptions.propagate(e);
        }
    }

    /**
     * Both branches apply the point value from the reply. Only a "successful" state starts the
     * upload; on any other state canExit is restored here because no upload follows.
     */
    private void onReorderResult(String userId, SimuReOrder order) {
        Log.e("reorder", "message---->" + order.getMessage());
        if ("successful".equals(order.getState())) {
            Log.e("reOrder", "----->订单恢复成功！" + order.getPoint());

            DeviceUtil.updatePoint(order.getPoint());
            testPresenter.startUpload();
            AnalyticsTracker.onEvent(activity, "mock_order_resume", "up-suc-" + order.toString() + userId);
        } else {
            DeviceUtil.updatePoint(order.getPoint());
            ToastUtil.show("恢复失败 返还学币 " + order.getPoint());
            testPresenter.updateState(0);
            canExit = true;
            Log.e("reOrder", "----->失败返回学币" + order.getPoint());
            AnalyticsTracker.onEvent(activity, "mock_order_resume", "up-fai-" + order.toString() + userId);
        }
    }

    /**
     * An error from either stream step ends the whole stream, so orders still queued are not
     * processed; the screen returns to state 11 and exit is allowed again.
     */
    private void onReorderError(Throwable throwable) {
        Log.e("reOrder", "----->订单恢复失败！");
        testPresenter.updateState(11);
        canExit = true;
        throwable.printStackTrace();
    }

    /**
     * The three result codes are checked independently: 3 blocks exit and starts an upload, 11
     * reloads the record fresh and saves it as "11" when present, and 8 refreshes the report.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("mockResult", "request--" + requestCode + "--result" + resultCode + "--"+simuData.getState());
        if (resultCode == 3) {
            canExit = false;
            testPresenter.startUpload();
        }

        if (resultCode == 11) {
            testPresenter.updateState(11);
            currentData = simuDataDao.load("" + reportId);
            if (currentData != null) {
                currentData.setState("11");
                simuDataDao.save(currentData);
            }
            simuData.setState("11");
        }
        if(resultCode==8){
            testPresenter.refreshReport();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersive(this, true);
        // Kept so lambdas and the static accessor use this instance as the host activity.
        activity = this;
        setContentView(R.layout.activity_report);
        EventBus.getDefault().register(this);
        backButton = (Button) findViewById(R.id.back);
        findViewById(R.id.title).setOnClickListener((view) -> {
        });
        backButton.setOnClickListener(view -> onBackClick(view));
        simuDataDao = MyApplication.getCommonService().getSimuDataDao();
        reportId = getIntent().getStringExtra("reportId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        boolean showBuy = getIntent().getBooleanExtra("showBuy", false);
        boolean toBuy = getIntent().getBooleanExtra("toBuy", false);
        String demoBuy = getIntent().getStringExtra("demoBuy");
        boolean deepSample = getIntent().getBooleanExtra("deepSample", false);
        Log.e("yang", "isupload------>" + isUpload);
        if ("0".equals(reportId)) {//显示demo
            simuData = SimuDataM.getSimuDataMTest();
        } else {
            currentData = simuDataDao.load("" + reportId);
            // A missing record closes the screen and returns before a presenter exists.
            if (currentData == null) {
                finish();
                return;
            }
            // A local order row whose GoodIdStr matches the report id marks the record "11" in
            // memory only; it is not saved here.
            if (DbHelper.getSession(activity).getOrderDao().queryBuilder().where(OrderDao.Properties.GoodIdStr.eq(
                    currentData.getReportId())).list().size() > 0) {
                currentData.setState("11");
            }

            simuData = new SimuDataM(currentData);
        }

        // finish() does not leave onCreate, so the presenter below is still built for this case.
        if (("2".equals(simuData.getState()) || "4".equals(simuData.getState()))
        && (simuData.getReport().level==null)) {
            ToastUtil.show(simuData.getState());
            AnalyticsTracker.onEvent(this, "mockexam_upload_fails","reportIsNull-"
            +simuData.getState()+"-"+DeviceUtil.getUserId(this));
            finish();
        }

        testPresenter = new TestPresenter(this, simuData);
        testPresenter.init();
        if (deepSample) testPresenter.showDeepSample();
        if (showBuy) {
            // The demo button opens a new instance with reportId "0" and this report's id as
            // demoBuy, which that instance passes to buyDemo only if its data is in state "4".
            AppJumpUtils.showBuyDialog(this, new AppJumpUtils.OnBuyDialogListener() {
                @Override
                public void onDemoClick(Dialog dialog) {
                    Intent intent = new Intent(getHostActivity(ReportActivity.this),
                            ReportActivity.class);
                    intent.putExtra("demoBuy", reportId);
                    intent.putExtra("reportId", "0");
                    getHostActivity(ReportActivity.this).startActivity(intent);
                }

                @Override
                public void onBuyClick(Dialog dialog) {
                    testPresenter.showBuyPanel();
                    AnalyticsTracker.onEvent(getHostActivity(ReportActivity.this), "mockexam_buybth_click", "第一次弹框点击购买");
                }
            });
        }

        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> handleBuyClick(toBuy, demoBuy, tick), Throwable::printStackTrace);

        // Demo mode has no stored record, so the report and order steps below are skipped.
        if (currentData == null) return;
        ReportDetial report = currentData.getReport();

        // The new flag is cleared and persisted once, and RefreshEvent2(1) lets other screens
        // update.
        if (report.getIsNew()) {
            report.setIsNew(false);
            DbHelper.getSession(activity).getReportDetialDao().update(report);
            EventBus.getDefault().post(new RefreshEvent2(1));
        }

        if (!"0".equals(reportId)) {
            if ("4".equals(simuData.getState()) || "2".equals(simuData.getState())) {
                TipHelper.getInstance(activity).show(activity, 16);
            }
            // Pay orders are watched only while the report is not yet "11", so a found order can
            // move it there.
            if (!"11".equals(simuData.getState())) {
                AppDatabase.getInstance(activity).payOrderDao().loadOrders(simuData.getReportId()).observe(activity, l -> onPayOrdersChecked(l));
            }
        }

    }

    /**
     * The static flag is reset here so a destroyed instance cannot leave later instances unable to
     * exit.
     */
    @Override
    public void onDestroy() {
        if (loadSubscription != null) loadSubscription.unsubscribe();
        if (testPresenter != null) testPresenter.release();
        canExit = true;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skipping super while canExit is false keeps the back key from reaching the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (!canExit)) {
            ToastUtil.show("正在上传中，请耐心等待");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread; code 31 always uploads, while 32 uploads only when the screen
     * was opened with isUpload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusEvent event) {
        switch (event.code) {
            case 12: //上传出现错误，需要恢复
                observeOrders();
                break;
            case 31: //上传测试报告
                testPresenter.uploadReport();
                break;
            case 32: //上传测试报告
                if (isUpload) testPresenter.uploadReport();
                break;
        }
    }

    @Override
    public void onResume() {
        String state = simuData.getState();
        // skipReportId is static, so any screen can set it before this one resumes to request the
        // buy panel.
        if(skipReportId.equals(simuData.getReportId())){
            testPresenter.showBuyPanel();
            skipReportId = "-11";
            super.onResume();
            return;
        }
        super.onResume();
    }
}
