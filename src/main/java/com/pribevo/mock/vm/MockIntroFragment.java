/*
 * Builds the intro page of the mock exam from three parts: a WebView loading a remote H5 page, a
 * swipeable pager of three built-in learner comments, and a button that opens a sample paper. The
 * page URL is picked by device type in onCreate. onCreateView may replace it with the
 * "url_mock_index" remote string, then appends the price and discount from LevelBinder's payment
 * as query parameters. loadState reports loading to the layout: 0 while loading, 1 once the page
 * finishes, and -1 if it has not finished within 3 seconds. Both the native button and page
 * JavaScript, through the "jsIf" bridge, lead to startSamplePaper.
 */
package com.pribevo.mock.vm;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.mock.model.MockComment;
import com.pribevo.mock.model.MockPayment;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentMockIntroBinding;
import com.pribevo.testing.databinding.ItemMockCommentBinding;

import common.remote.config.switches.FeatureSwitch;
import common.app.mock.LevelBinder;
import app.common.ui.util.DisplayUtils;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * @desc 口语简介
 */
public class MockIntroFragment extends Fragment {

    private FragmentMockIntroBinding binding;
    private FragmentActivity activity;

    /**
     * Holds the int argument passed to newInstance.
     */
    private int count;
    private String url="http://h5.testapp.example/h5/pthTestMockHome/index.html";

    /**
     * 0 means loading, 1 finished, -1 timed out; the layout reads it through setState.
     */
    private ObservableInt loadState=new ObservableInt();

    private List<View> pageViews=new ArrayList<>();
    private List<MockComment> comments=new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";

    public MockIntroFragment() {
        // Required empty public constructor
    }

    /**
     * Comment text comes from string resources, so activity must already be set; onCreate does
     * this before onCreateView calls in here.
     */
    private void setupComments(){
        MockComment mockComment1 = new MockComment(R.drawable.avatar_mock_comment_1, "学员甲", "2020/07/20", 5);
        mockComment1.setComment(activity.getString(R.string.mock_comment_1));
        comments.add(mockComment1);

        MockComment comment2 = new MockComment(R.drawable.headportrait1, "学员乙", "2020/07/18", 5);
        comment2.setComment(activity.getString(R.string.mock_comment_2));
        comments.add(comment2);

        MockComment comment3 = new MockComment(R.drawable.avatar_default, "学员丙", "2020/07/15", 5);
        comment3.setComment(activity.getString(R.string.mock_comment_3));
        comments.add(comment3);

        LayoutInflater inflater= LayoutInflater.from(activity);
        // The bound of 3 matches the three comments added above, and each becomes one page of the
        // comment pager.
        for (int i = 0; i < 3; i++) {
            ItemMockCommentBinding commentBinding = DataBindingUtil.inflate(inflater, R.layout.item_mock_comment, null, false);
            commentBinding.setMockComment(comments.get(i));
            pageViews.add(commentBinding.getRoot());
        }
        MyPagerAdapter adapter=new MyPagerAdapter(pageViews);
        binding.commentPager.setAdapter(adapter);

        binding.sampleButton.setOnClickListener(this::onPaperEntryClick);
    }

    private void setupWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);//显示缩放按钮
        binding.webView.getSettings().setDisplayZoomControls(false);//隐藏缩放按钮

        // These interface names are removed before the app's own bridge is added.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        boolean use_software = FeatureSwitch.isEnabled("switch_use_software");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && use_software) {
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        if (FeatureSwitch.isOn("switch_wv_use_none")) {
            binding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // Page scripts reach JsBridge as window.jsIf; only methods marked @JavascriptInterface can
        // be called.
        binding.webView.addJavascriptInterface(new JsBridge(), "jsIf");

        // Captured once, so each finished load logs the seconds since this setup ran.
        final long startTime = System.currentTimeMillis();
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The state only moves from loading to finished, so a page that finishes after the
                // 3-second timeout leaves it at -1.
                if(MockIntroFragment.this.loadState.get()==0){
                    MockIntroFragment.this.loadState.set(1);
                }
                // After each load, this runs a script that reads the page's app_info meta tag and
                // calls postAppInfo on the jsIf object.
                view.loadUrl("javascript:window.jsIf.postAppInfo(document.querySelector('meta[name=\"app_info\"]').getAttribute('content'));");
                float costTime = (System.currentTimeMillis() - startTime) / 1000f;
                Log.e("WebViewClient", "onPageFinished-->" + costTime);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("WebViewClient", "onReceivedError-->" + error.toString());
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                // Returning false for a null URL leaves it to the WebView.
                if (url == null) return false;
                Log.e("WebViewClient", "shouldOverrideUrlLoading-->" + url);

                // http and https links stay in this WebView and reload with the same Referer
                // header as the first load.
                if (url.startsWith("http")) {
                    Map<String, String> header = new HashMap<>();
                    header.put("Referer", "https://learn.testapp.example");
                    wv.loadUrl(url, header);
                } else {
                    try {
                        // Other schemes go to an external app as a browsable VIEW intent. Clearing
                        // the component and selector leaves the choice of app to the system, and a
                        // failure to start, such as no matching app, is ignored.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                // True tells the WebView not to load the URL itself, because both branches have
                // already handled it.
                return true;
            }
        };
        binding.webView.setWebViewClient(client);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("WebViewClient", "-onProgressChanged->" + newProgress);
                // Drives the progress bar in the layout.
                binding.webProgress.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        Map<String, String> header = new HashMap<>();
        header.put("Referer", "https://learn.testapp.example");
        binding.webView.loadUrl(url, header);
        // Schedules the timeout check 3 seconds after loadUrl; it only marks -1 if onPageFinished
        // has not yet set 1.
        binding.webView.postDelayed(this::checkLoadTimeout,3000);
    }

    private void onPaperEntryClick(View view) {
        startSamplePaper();
    }

    public class JsBridge {
        @JavascriptInterface
        public void callApp(String info) {
            Log.e("GetHtml", "-appInfo->" + info);
            // This lets the H5 page open the same sample paper as the native button; the info
            // argument is only logged.
            MockIntroFragment.this.startSamplePaper();
        }
    }

    private void checkLoadTimeout(){
        if(loadState.get()!=1) {
            loadState.set(-1);
        }
    }

    public static MockIntroFragment newInstance(int param) {
        MockIntroFragment fragment = new MockIntroFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    private void startSamplePaper() {
        AnalyticsTracker.track(getActivity(),"mockexam_example_click","口语测评按钮进入的");
        Intent intent = new Intent(activity, MockPaperActivity.class);
        // The sample paper id and index are fixed here rather than read from the database.
        intent.putExtra("mockId","mock_b1");//假考试的试卷号
        intent.putExtra("mockIndex",19);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            count = getArguments().getInt(ARG_PARAM1);
        }
        activity=getActivity();
        // Pads get a different H5 page, and onCreateView can still replace either default.
        url=DisplayUtils.config.isPad()?"http://h5.testapp.example/h5/zhuanyan/mockHome/index.html":"http://h5.testapp.example/h5/pthTestMockHome/index.html";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root=inflater.inflate(R.layout.fragment_mock_intro, container, false);
        binding=DataBindingUtil.bind(root);
        binding.setState(loadState);
        MockPayment mockPayment = LevelBinder.getPayment();
        binding.setPayment(mockPayment);
        // The remote value wins when it is set; otherwise the device-based URL from onCreate is
        // kept.
        this.url=FeatureSwitch.getString("url_mock_index",this.url);
        // Example: a show price of 99 and a discount of 8 give
        // ".../index.html?price=99&discount=8".
        this.url+="?price="+mockPayment.getShowPrice()+"&discount="+mockPayment.getDiscountShow();

        // Both setup calls use binding, so they must come after the bind above.
        setupWebView();
        setupComments();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding!=null) {
            // The null check covers a fragment destroyed before its view was ever created.
            binding.webView.destroy();
        }
    }
}
