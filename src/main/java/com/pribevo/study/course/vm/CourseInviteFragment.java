/*
 * Shows a help or unlock web page whose address depends on the help info observed from the
 * activity-scoped MainViewModel. The page calls back through JsBridge to open the course video
 * screen, and ClickHandler, bound into the layout, handles the purchase and study buttons. When
 * the view model's tab name changes to any other tab, the page is told to play item 0. The static
 * accessors read private state of a given instance.
 */
package com.pribevo.study.course.vm;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.study.vm.CourseVideoActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentCourseInviteBinding;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import app.common.invite.help.popup.HelpSharePopup;
import app.shared.repo.study.StudyRepository;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;

@Deprecated
public class CourseInviteFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    private String argParam;

    private FragmentCourseInviteBinding binding;

    private MainViewModel viewModel;

    private boolean loading;

    private HelpInfo helpInfo;

    private FragmentActivity activity;

    /**
     * Base address of the page last loaded, without the time query. loadHelpInfo compares against
     * it, so repeated help info with the same outcome does not reload the page.
     */
    private String lastUrl = "";

    private TestUser user;

    private String extraText;


    /**
     * Runs in onCreateView before help info is observed, so the settings and the bridge are in
     * place before the first page loads.
     */
    private void initWebView() {
        WebSettings webSettings = binding.mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // 加载缩放的页面
        webSettings.setLoadWithOverviewMode(true);
        // 放大缩小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // media
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // 图片自适应
        webSettings.setUseWideViewPort(true);

        // Drops these named JavaScript interfaces from the WebView so page scripts cannot reach
        // them.
        binding.mWebView.removeJavascriptInterface("searchBoxJavaBridge");
        binding.mWebView.removeJavascriptInterface("accessibility");
        binding.mWebView.removeJavascriptInterface("accessibilityTraversal");

        boolean useSoftware = FeatureSwitch.getBoolean("switch_use_software");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && useSoftware) {
            binding.mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // Exposes JsBridge to page scripts as window.jsIf. Its @JavascriptInterface methods are
        // called on a WebView background thread, not the main thread.
        binding.mWebView.addJavascriptInterface(new JsBridge(), "jsIf");
    }

    /**
     * Null deliveries are ignored. Otherwise the info is kept for ClickHandler and JsBridge, bound
     * into the layout, and used to pick the page.
     */
    private void loadHelpInfo(HelpInfo help) {
        if (help == null) {
            return;
        }
        helpInfo = help;
        binding.setHelpInfo(help);
        Log.e("getMediaHelpInfo", "-vm->" + new Gson().toJson(helpInfo));

        // A successful help result selects the unlock-success page; any other result selects the
        // course report page.
        String targetUrl = helpInfo.isSuccess() ? "https://h5.example/h5/pthTestUnlockSuccess/success.html"
                : "https://h5.example/h5/pthTestCourseReport/index.html";
        if (!targetUrl.equals(lastUrl)) {
            lastUrl = targetUrl;
            // The time query is the count of whole intervals since the epoch. For example, 125
            // minutes with the default interval of 60 gives 125 / 60 = 2, so the query stays the
            // same within one interval.
            long minutes = System.currentTimeMillis() / 1000 / 60;
            // 刷新间隔参数可配置
            long value = minutes / FeatureSwitch.getInt("interval_refresh_video_web", 60);
            String targetUrlParam = lastUrl + "?time=" + value + "";
            binding.mWebView.loadUrl(targetUrlParam);
        }

    }

    /**
     * Any tab other than the one named in the literal resets page playback to item 0.
     */
    private void onTabChanged(String tabName) {
        if (!"训练".equals(tabName)) {
            playInWeb(0);
        }
    }

    public CourseInviteFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CourseInviteFragment.
     */
    public static CourseInviteFragment newInstance(String param1) {
        CourseInviteFragment fragment = new CourseInviteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argParam = getArguments().getString(ARG_PARAM1);
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course_invite, container, false);
        viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        binding = DataBindingUtil.bind(rootView);
        binding.setMainViewModel(viewModel);
        binding.setLifecycleOwner(activity);
        // The title is shown only when the argument is exactly showTitle.
        binding.setShowTitle("showTitle".equals(argParam));
        initWebView();

        viewModel.getHelpInfo().observe(activity, this::loadHelpInfo);
        binding.setHandler(new ClickHandler());

        // The user is captured once here; onPurchaseClick uses it to request a refresh.
        user = AppStateHolder.Provider.getInstance(activity).getUser();
        viewModel.tabName.observe(activity, tabName -> onTabChanged(tabName));
        binding.tvTitle.setOnClickListener(view -> {
            // 消费点击事件，不做处理
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mWebView.resumeTimers();
        // 销毁网页
        binding.mWebView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // binding is only set in onCreateView, so lifecycle calls that arrive without a created
        // view return early.
        if (binding == null) {
            return;
        }
        binding.mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        binding.mWebView.onResume();
    }

    /**
     * Asks the page to play the given item, but only if the page defines window.play. For example,
     * index 0 runs window.play(0). Below KitKat nothing is sent, since evaluateJavascript needs
     * that level; the script result is ignored.
     */
    public void playInWeb(int index) {
        if (binding == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        binding.mWebView.evaluateJavascript("javascript:if(window.play){window.play(" + index + ");}", value -> { });
    }

    /**
     * The static accessors read fields of the given instance directly, with no null checks.
     */
    public static FragmentActivity getHostActivity(CourseInviteFragment outClass) {
        return outClass.activity;
    }

    public static boolean isLoading(CourseInviteFragment outClass) {
        return outClass.loading;
    }

    public static HelpInfo getHelpInfo(CourseInviteFragment outClass) {
        return outClass.helpInfo;
    }

    public static TestUser getUser(CourseInviteFragment outClass) {
        return outClass.user;
    }

    /**
     * The argument is only logged. The analytics event fires only after a successful help result,
     * but the video screen opens either way.
     */
    public class JsBridge {
        @JavascriptInterface
        public void callApp(String appInfo) {
            Log.e("GetHtml", "-appInfo->" + appInfo);
            if (helpInfo != null && helpInfo.isSuccess()) {
                AnalyticsTracker.onEvent(activity, "study_go_qualitycourse_click");
            }

            Intent intent = new Intent(activity, CourseVideoActivity.class);
            activity.startActivity(intent);

        }
    }

    public class ClickHandler {

        /**
         * The checks run in order: login, then the loading flag, then help info. Missing or
         * unknown help info shows a retry message and asks StudyRepository to refresh for the
         * stored user, without showing the popup. Only when all checks pass does the share popup
         * open, anchored at the bottom of the window's decor view.
         */
        public void onPurchaseClick() {
            if (!LoginChecker.checkLogin(activity)) {
                return;
            }
            if (loading) {
                ToastUtil.show(activity, "加载中，请稍后");
                return;
            }
            if (helpInfo == null || helpInfo.unknown()) {
                ToastUtil.show(activity, "数据初始化失败，请重试");
                StudyRepository.getInstance(activity).refreshHelpInfo(user.getUserId());
                return;
            }
            HelpSharePopup popup = new HelpSharePopup(activity);
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        /**
         * Opens the video screen with no login or help checks.
         */
        public void onStudyClick() {
            Intent intent = new Intent(activity, CourseVideoActivity.class);
            activity.startActivity(intent);
        }
    }
}
