/*
 * Hosts a two-page pager, with the mock-test page first and the report history second, and a
 * bottom button that starts an exam or shows a notice once this round's quota is used up. onCreate
 * reads a remote cap and starts a GET for the number of ungraded papers. It also rewrites stored
 * mock states. The reply sets remainingCount to maxCount minus that number and posts a
 * RemainingCountEvent, which onMessageEvent takes on the main thread to update the button text.
 * remainingCount and reportId are static, so their values outlive any one instance. The EventBus
 * registration in onCreate is paired with the unregister in onDestroy.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.bean.Order;
import com.pribevo.bean.SimuData;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.fragment.NewSimureportFragment;
import com.pribevo.testing.fragment.SimTestNewFragment;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import app.common.account.login.LoginChecker;
import app.common.event.RemainingCountEvent;
import app.common.feature.dialog.ReportNoticeDialog;
import app.common.net.ApiUrls;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.AppJumpUtils;
import app.common.util.DbHelper;
import common.app.util.PreferenceHelper;
import common.app.util.StatusBarUtil;
import common.remote.config.switches.FeatureSwitch;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MockActivity extends BaseCompatActivity {
    public ViewPager viewPager ;
    private Activity activity;
    private Button simTestButton;
    private Button simReportButton;
    private SimTestNewFragment simTestFragment;
    private NewSimureportFragment simReportFragment;
    private Button bottomButton;
    public String logTag = "devlog";
    public int maxCount = 50;//每轮最大试卷数量
    /**
     * Static, so the value carries over to later instances of this screen. The reply in
     * fetchRemainingCount and every RemainingCountEvent overwrite it, and onBottomClick reads it
     * to choose between the exam and the sold-out notice.
     */
    public static int remainingCount = 50; // 本轮剩余量，默认是50
    public static String reportId;//从 Intent 传入的报表 id
    /**
     * These static accessors take the activity explicitly; the pager adapter and the page-change
     * listener reach the fragments, tab buttons and host activity through them.
     */
    public static SimTestNewFragment getSimTestFragment(MockActivity mockActivity) {
        return mockActivity.simTestFragment;
    }
    public static NewSimureportFragment getSimReportFragment(MockActivity mockActivity) {
        return mockActivity.simReportFragment;
    }
    public static Activity getHostActivity(MockActivity mockActivity) {
        return mockActivity.activity;
    }
    public static Button getSimReportButton(MockActivity mockActivity) {
        return mockActivity.simReportButton;
    }
    public static Button getSimTestButton(MockActivity mockActivity) {
        return mockActivity.simTestButton;
    }
    /**
     * Called once from onCreate, before initViews. maxCount is settled here before the request
     * starts, so the asynchronous reply always subtracts from the final cap.
     */
    private void syncMockState() {
        // 看友盟有没有参数
        int Umeng_maxCount = FeatureSwitch.getInt("mock_max_520", 0);
        String UmengMaxMessage = "Umeng max_grade_num: " + Umeng_maxCount;
        // Only 0 is ignored, which is also the default for a missing key. Any other value replaces
        // maxCount.
        if ( Umeng_maxCount != 0){
            maxCount = Umeng_maxCount;
        }


        // The request is asynchronous, so remainingCount keeps its previous static value (50 on
        // first use) until the reply arrives.
        fetchRemainingCount();//用请求的办法得到剩余次数

        // 状态为 "0" 的模考数据改为 "11"
        List<Order> orders = DbHelper.get(MyApplication.appContext).getOrderDao().loadAll();
        for (Order order : orders) {
            // Each stored order is matched to its mock data by good id. A null result means that
            // order has no mock record, and it is skipped. Records in any state other than "0" are
            // left untouched.
            SimuData data = DbHelper.get(MyApplication.appContext).getSimuDataDao().findByGoodId(order.getGoodIdStr());
            if (data != null && TextUtils.equals("0",data.getState())){
                data.setState("11");
                DbHelper.get(MyApplication.appContext).getSimuDataDao().update(data);
            }
        }

    }
    /**
     * Must run after initViews, which assigns bottomButton; calling it earlier would throw a
     * NullPointerException.
     */
    private void bindClickListeners() {
        findViewById(R.id.back).setOnClickListener(this::onBackClick);
        bottomButton.setOnClickListener(this::onBottomClick);
    }
    private void initViews() {
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.simTestButton = (Button) findViewById(R.id.simutest_frag);
        this.simReportButton = (Button) findViewById(R.id.simurepo_frag);
        // Tab indexes 0 and 1 match the pager positions of the test page and the report page.
        this.simTestButton.setOnClickListener(new TabClickListener(0));
        this.simReportButton.setOnClickListener(new TabClickListener(1));
        bottomButton = (Button) findViewById(R.id.btn_bottom);
        simTestFragment = SimTestNewFragment.newInstance();
        simReportFragment = new NewSimureportFragment();

        // getItem hands back the two fragment instances created just above rather than building
        // new ones. Position 0 is the test page and any other position is the report page;
        // getCount fixes the pager at two pages.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                if (i == 0) {
                    return getSimTestFragment(MockActivity.this);
                } else {
                    return getSimReportFragment(MockActivity.this);
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        //添加页面改变事件监听器
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // The "page" extra defaults to 0, and only the value 1 opens the report page; any other
        // value stays on the test page. The change listener is added first, so this switch also
        // fires onPageSelected and recolors the tabs.
        int pageIndex = getIntent().getIntExtra("page", 0);
        if (pageIndex == 1) {
            viewPager.setCurrentItem(1);//历史报表
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns at once when LoginChecker.checkLogin reports no login. With a quota of zero or less,
     * the toast and the analytics event are followed by a notice dialog. The stored
     * "mockNotifyTime" is compared in milliseconds: while the current time is before it, the
     * dialog opens already marked as reminded. A missing key reads as 0, so the plain dialog is
     * shown.
     */
    private void onBottomClick(View view) {
        if (!LoginChecker.checkLogin(activity)) {
            return;
        }
        if (MockActivity.remainingCount <= 0) {
            ToastUtil.show("本轮报告已经抢完，请您等待下一波报告的抢购哦～");
            AnalyticsTracker.trackEvent(MyApplication.appContext, "mocktime_limit");
            SharedPreferences sp =  PreferenceHelper.getPreferences(activity);
            long mockNotifyTime = sp.getLong("mockNotifyTime", 0);
            if (System.currentTimeMillis() < mockNotifyTime) { //设置过这轮不提醒
                new ReportNoticeDialog(activity, R.style.alert_dialog).setReminded(true).show();
            } else {
                new ReportNoticeDialog(activity, R.style.alert_dialog).show();//提示去提醒用户
            }
        } else {
            AppJumpUtils.startExam(activity, "从模考首页进入");
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setup(this, true);
        setContentView(R.layout.activity_mock);
        // Registering before syncMockState starts the request means the count event posted by the
        // reply can reach onMessageEvent.
        EventBus.getDefault().register(this);
        // getStringExtra yields null when the extra is absent, and each new instance overwrites
        // the static value.
        MockActivity.reportId = getIntent().getStringExtra("reportId");
        // This reference is used for the login check, the preferences, the dialogs and the colour
        // lookups in the page listener.
        activity =this;
        Display display = getWindowManager().getDefaultDisplay();
        String screenWidth = "screenWidth: " + display.getWidth();
        String screenHeight = "screenHeight: " + display.getHeight();

        // The order matters: state sync first, then the views, then the click listeners that
        // depend on bottomButton.
        syncMockState();
        initViews();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemainingCountEvent event) {
        // Any RemainingCountEvent posted while this screen is registered replaces the static
        // count, not only the one from fetchRemainingCount. For example, a remaining value of 12
        // gives "本轮剩余12份，立即考试", while 0 or a negative value shows the fixed sold-out text.
        MockActivity.remainingCount = event.remaining;
        if (MockActivity.remainingCount <=0){
            bottomButton.setText("本轮剩余0份，下轮再抢购");
        } else {
            bottomButton.setText("本轮剩余" + MockActivity.remainingCount  + "份，立即考试");
        }

    }

    /**
     * 获取剩余量
     */
    public void fetchRemainingCount() {
        // The response body is parsed as an integer. With maxCount 50 and a body of "8",
        // remainingCount becomes 42; a body of "60" gives -10, which counts as sold out. If
        // parsing fails, the error is logged and the event still posts the unchanged count.
        // onFailure posts no event.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, ApiUrls.ungradedCountUrl, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                String errMsg = " updataData  onFailure : " + msg;
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {

                    String grade_num = "ungrade num : " + responseInfo.result;

                    int ungradeCount = Integer.parseInt(responseInfo.result);
                    MockActivity.remainingCount = maxCount - ungradeCount;

                } catch (Exception e) {
                    Log.e("devlog", " getReports  Failure : " + e);
                }
                EventBus.getDefault().post(new RemainingCountEvent(MockActivity.remainingCount));
            }
        });
    }
    /**
     * Only page selection is handled: the selected page's tab uses the text colour and the other
     * tab uses gray.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            switch (arg0) {
                case 0:
                    getSimReportButton(MockActivity.this).setTextColor(getHostActivity(MockActivity.this).getResources().getColor(R.color.text_gray));
                    getSimTestButton(MockActivity.this).setTextColor(getHostActivity(MockActivity.this).getResources().getColor(R.color.text));
                    break;
                case 1:
                    getSimReportButton(MockActivity.this).setTextColor(getHostActivity(MockActivity.this).getResources().getColor(R.color.text));
                    getSimTestButton(MockActivity.this).setTextColor(getHostActivity(MockActivity.this).getResources().getColor(R.color.text_gray));
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * The index is fixed at construction. A click moves the pager to that page, which in turn
     * fires onPageSelected to recolor the tabs.
     */
    public class TabClickListener implements View.OnClickListener {
        private int index = 0;
        public TabClickListener(int i) {
            index = i;
        }
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index);
        }
    }
}
