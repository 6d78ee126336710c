/*
 * Shows a mock-exam report in two tabbed fragments and drives one bottom button whose action
 * depends on the loaded Mock's state: 0 leads to buying, 1 uploads, 2 opens customer service and 3
 * opens a rating popup. The Mock comes from a ViewModel LiveData and is saved back through
 * PaperRepository after each change. An upload converts four audio parts and sends each to OSS,
 * then writes and uploads a words JSON built from the view model's word pins, then submits the
 * Mock to the API. The server's answer sets the new state. Results from the aim, buy and sample
 * screens feed back into the buy dialog and the upload. Static accessors let other classes read
 * the activity's private state.
 */
package com.pribevo.mock.vm;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.mbaas.oss.model.OSSException;
import com.google.gson.Gson;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.mock.model.Mock;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.model.AiPaperResult;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMockPaperBinding;

import com.google.gson.GsonBuilder;
import common.remote.config.switches.FeatureSwitch;
import e.p.j.TipHelper;
import e.app.mock.popup.MockRatePopup;
import lib.base.mock.StoragePaths;
import common.app.mock.LevelBinder;
import lib.base.mock.data.PaperRepository;
import e.app.mock.dialog.MockBuyDialog;
import app.common.ui.util.DisplayUtils;
import e.p.s.y4.AppCleanup;
import app.common.net.OssUploader;
import app.common.net.OssConfig;
import e.p.s.y4.ApiClient;
import base.common.ui.dialog.CommonDialog;
import common.app.view.dialog.NotifyDialog;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import common.app.util.ScreenUtil;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.audio.convert.AudioConverter;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MockPaperActivity extends BaseCompatActivity {

    /**
     * Request codes for the three screens started for a result; onActivityResult branches on them.
     */
    private final static int REQUEST_AIM = 9374;
    private final static int REQUEST_BUY = 8472;
    private final static int REQUEST_SAMPLE_BUY = 4929;
    private ActivityMockPaperBinding binding;
    private MockPaperViewModel viewModel;
    private FragmentActivity activity;
    private Mock mock;
    private PaperRepository mockStore;
    /**
     * True when this instance was opened from the buy dialog's sample option; in that mode the
     * bottom button returns result 200 to the caller instead of buying.
     */
    private boolean sampleBuy;
    /**
     * The initial instance is overwritten in onCreate by the repository's mock count. A value
     * above 0 opens the buy page; 0 shows the notify dialog.
     */
    private ObservableInt remainingCount = new ObservableInt();
    /**
     * Counts upload failures while the network is up; it is reset to 0 on code 200 or 501, and
     * showUploadError shows the customer-service dialog from the third failure on.
     */
    public int failedUploadCount = 0;

    /**
     * Bound to the layout as its loading state; it is set from preferences in onCreate and set to
     * true by saveRatedState.
     */
    private final ObservableBoolean rated = new ObservableBoolean();

    /**
     * The result returns in the REQUEST_AIM branch of onActivityResult, which saves the chosen
     * aims and then shows the buy dialog.
     */
    private void openAimActivity(final int mockIndex) {
        Intent intent = new Intent(activity, MockAimActivity.class);
        intent.putExtra("mockIndex", mockIndex);
        activity.startActivityForResult(intent, REQUEST_AIM);
    }

    /**
     * Observer of the view model's mock data. A null value is ignored, so the previous mock stays
     * shown. For a mock flagged new, readReport runs on the io thread, and only its success clears
     * the flag in onReportIdLoaded. Errors are swallowed, so the flag stays and the request is
     * made again on the next load.
     */
    private void onMockLoaded(Mock mock) {
        if (mock == null) {
            return;
        }
        this.mock = mock;
        binding.setMock(mock);
        if (this.mock.isNew()) {
            ApiClient.getInstance().readReport(this.mock.getReportId())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onReportIdLoaded, err -> {
                    });
        }
    }

    /**
     * Runs 200 ms after onCreate when the "hasIntent" extra is set. It passes fromAl=true, so a
     * state-0 mock with no remaining count shows no notify dialog.
     */
    private void promptAutoBuy() {
        if (mock != null) bottomActions.onBottomClick(true);
    }

    /**
     * Maps the server code to a state. 200 gives state 2 and stores the report id and upload time.
     * 503 gives state 0, so the button leads back to buying. 501 also gives state 2, but without a
     * report id, and notifies StoragePaths. Any other code gives state 1, so the next click
     * retries the upload. Every branch saves the mock and clears loading.
     */
    private void onUploadResult(TestDataShell<Mock> uploadResult) {
        Log.e("upstreamAiPaper", "result-->" + new Gson().toJson(uploadResult));
        int code = uploadResult.getCode();
        if (code == 200) {
            mock.setState(2);
            mock.setReportId(uploadResult.getData().getReportId());
            mock.setUploadTime(uploadResult.getData().getUploadTime());
            mockStore.saveMock(mock);
            ToastUtil.show(activity, "上传成功");
            TipHelper.getInstance(activity).recordAction(activity, 14);
            TipHelper.getInstance(activity).completeTask(3);
            String mock_num;
            // The analytics label depends only on testIndex: below 20 gets one label, 20 and above
            // the other.
            if (mock.getTestIndex() < 20) {
                mock_num = "模考数";
            } else {
                mock_num = "机考跳模考数";
            }
            AnalyticsTracker.onEvent(activity, "mockexam_success_report_num", mock_num);
            failedUploadCount = 0;
        } else {
            AnalyticsTracker.onEvent(activity, "mock_upload_error", code + "-" + mock.getState() + "-" + uploadResult.getMsg());
            if (code == 503) {
                mock.setState(0);
                ToastUtil.show(activity, code + "模考次数不足，请重新兑换");
            } else if (code == 501) {
                mock.setState(2);
                StoragePaths.Companion.notifyUploaded(activity);
                ToastUtil.show(activity, "上传成功,请稍后");
                failedUploadCount = 0;
            } else {
                mock.setState(1);
                ToastUtil.show(activity, code + "-上传失败请重试");
                showUploadError();
            }
            mockStore.saveMock(mock);
        }
        viewModel.isLoading.set(false);
    }

    /**
     * Any exception from conversion, OSS, the words file or the API ends here. The state is set to
     * 1 before building the log text, so uid "u9" and message "timeout" give "u9-1timeout". The
     * text is cut to 150 characters, and a null message becomes "00000".
     */
    private void onUploadError(Throwable throwable) {
        throwable.printStackTrace();
        Log.e("upstreamAiPaper", "err-->" + throwable.getMessage());
        mock.setState(1);
        mockStore.saveMock(mock);
        viewModel.isLoading.set(false);
        String mes = throwable.getMessage();
        if (mes == null) {
            mes ="00000";
        }
        String uid =DeviceUtil.getUserId(activity);
        String errorMes = uid+"-"+ mock.getState()+mes;
        if (errorMes.length()>150) {
            errorMes = errorMes.substring(0,150);
        }
        AnalyticsTracker.onEvent(activity,"mock_upload_error",""+errorMes);
        // A message containing the file-lost text only asks for a new test; it does not count
        // toward the customer-service dialog.
        if (mes.contains("文件丢失")) {
            ToastUtil.show(activity, "音频丢失，请重新测试");
        } else if (mes.contains("time is too large")) {
            ToastUtil.show(activity, "上传失败 请重试.");
            showUploadError();
        } else {
            ToastUtil.show(activity, "上传失败 请重试");
            showUploadError();
        }
    }

    /**
     * Checked exceptions are wrapped with Exceptions.propagate so they can leave the Rx lambda and
     * reach onUploadError. Returns the path of the converted file for part i.
     */
    private String convertAudio(final AudioConverter converter, final String StorageDirPath, Integer i) {
        try {
            return mock.combineAndConvertAu(converter, StorageDirPath, i);
        } catch (Exception e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * The object key is the OSS prefix, the mock id, a slash and the file name after the last
     * slash; for example "/x/y/a.mp3" gives prefix + mockId + "/a.mp3". The upload runs on the io
     * thread.
     */
    private void uploadAudio(String filePath) {
        String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
        String objKey = OssConfig.Companion.getKeyPrefix() + mock.getMockId() + "/" + filename;
        Log.e("upstreamAiPaper", "objKey-->" + objKey);
        try {
            OssUploader.upload(objKey, filePath, "mp3");
        } catch (Exception e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    private String uploadWords(Integer i) {
        AnalyticsTracker.onEvent(activity,"mock_upload_error","--"+i);
        String filePath = StoragePaths.Companion.getMockDir(activity, mock.getMockId()) + "words.json";
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        AiPaperResult result = new AiPaperResult();
        result.setWordResult(viewModel.getFirstWordPins().getValue());
        result.setTermResult(viewModel.getSecondWordPins().getValue());
        result.setArticleResult(viewModel.getThirdWordPins().getValue());
        FileUtil.writeFile(filePath, gson.toJson(result));
        String objKey = OssConfig.Companion.getKeyPrefix() + mock.getMockId() + "/words.json";
        try {
            OssUploader.upload(objKey, filePath, "json");
        } catch (FileNotFoundException | OSSException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
        return "http://cdn.example/" + objKey;
    }

    /**
     * Points the four audio URLs at the same key folder uploadAudio writes to, with names from
     * getAuFilename(0..3), so these names must match the files the conversion produced. Each of
     * the four parts gets count 1 and format 0. The DisplayUtils flag picks between the two API
     * calls.
     */
    private Observable<TestDataShell<Mock>> submitMock(String wordsUrl) {
        mock.setWordsUrl(wordsUrl);
        mock.setAuCounts(1, 1, 1, 1);
        mock.setAuFormats(0, 0, 0, 0);
        String url = "http://cdn.example/" + OssConfig.Companion.getKeyPrefix() + mock.getMockId();
        String wordUrl = url + "/" + mock.getAuFilename(0);
        String termUrl = url + "/" + mock.getAuFilename(1);
        String articleUrl = url + "/" + mock.getAuFilename(2);
        String topicUrl = url + "/" + mock.getAuFilename(3);
        mock.setWordUrl(wordUrl);
        mock.setTermUrl(termUrl);
        mock.setArticleUrl(articleUrl);
        mock.setTopicUrl(topicUrl);
        String userId = DeviceUtil.getUserId(activity);
        mock.setUserId(userId);
        return (DisplayUtils.Companion.isEnabled() ? ApiClient.getInstance().uploadMock(mock) : ApiClient.getInstance().uploadMockCompat(mock));
    }

    /**
     * Without network a dialog is shown every time and nothing is counted. With network the
     * counter increases: failures 1 and 2 return silently, while failure 3 and each one after it
     * show the customer-service dialog until a success resets the counter.
     */
    public void showUploadError() {
        if (!DimenUtil.isNetworkConnected(activity)) {
            new CommonDialog(activity)
                    .setContent("上传需要开启网络", "请检查您的网络连接!")
                    .setImage(R.drawable.nonetwork_icn)
                    .setButton(R.drawable.oval_bottom_blue_8, "知道了", com.pelviro.hcads.R.color.white, DialogInterface::dismiss)
                    .show();
        } else {
            failedUploadCount++;
            if (failedUploadCount < 3) { // 失败3次 触发联系客服
                return;
            }
            new CommonDialog(activity)
                    .setContent("报告上传失败", "请联系客服（工作日值班）")
                    .setImage(R.drawable.dialog_img_testerror)
                    .setButton(R.drawable.oval_bottom_blue_8, "联系客服", com.pelviro.hcads.R.color.white, dialog -> onFeedbackClicked(dialog))
                    .show();
            AnalyticsTracker.onEvent(activity, "mockexam_failed_commit_popup_count");
        }
    }

    /**
     * Opens customer service, logs the click and closes the dialog it came from.
     */
    private void onFeedbackClicked(DialogInterface dialog) {
        CustomerServiceHelper.openCustomerService(activity);
        AnalyticsTracker.onEvent(activity, "mockexam_failed_commit_feedback_count");
        dialog.dismiss();
    }

    private void startUpload() {
        // The re-entry guard applies only while the remote switch "mock_para_1" is on.
        if (FeatureSwitch.isEnabled("mock_para_1")) {
            if (viewModel.isLoading.get()) return;
        }
        AudioConverter converter = new AudioConverter();
        String StorageDirPath = StoragePaths.Companion.getMockDir(activity, mock.getMockId());

        // Set before subscribing so onBack and the bottom button refuse while the upload runs;
        // both result handlers clear it.
        viewModel.isLoading.set(true);
        // Parts 0 to 3 are converted and uploaded one at a time, in order. count() waits for all
        // four, so the words upload and the submit start only after every audio part is up. Any
        // failure skips the remaining steps and goes to onUploadError. The work runs on io and the
        // results arrive on the main thread.
        Observable.just(0, 1, 2, 3)
                .map(item -> convertAudio(converter, StorageDirPath, item))
                .doOnNext(filePath -> uploadAudio(filePath))
                .count()
                .map(item -> uploadWords(item))
                .flatMap(wordsUrl -> submitMock(wordsUrl))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadResult, err -> onUploadError(err));
    }

    /**
     * 购买弹窗 点击相应位置响应类型 0-试听样例报告 1-购买模拟报告
     */

    private void onBuyDialogItem(final MockBuyDialog dialog, int type) {
        // Type 0 opens another instance of this activity in sample mode; if it finishes with 200,
        // the REQUEST_SAMPLE_BUY branch opens the buy page. Any other type opens the buy page
        // directly.
        if (type == 0) {
            //试听样例报告
            Intent intent = new Intent(activity, MockPaperActivity.class);
            intent.putExtra("sampleBuy", true);
            activity.startActivityForResult(intent, REQUEST_SAMPLE_BUY);
        } else {
            //购买模拟报告
            AnalyticsTracker.onEvent(activity, "mockexam_buybth_click", "第一次弹框点击购买");
            bottomActions.openBuyVip();
        }
        dialog.dismiss();
    }

    /**
     * Only clears the new flag and saves the mock through the repository instance.
     */
    private void onReportIdLoaded(String reportId) {
        mock.setNew(false);
        PaperRepository.Companion.getInstance(activity).saveMock(mock);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("mockPaperResult", "-requestCode->" + requestCode + " resultCode->" + resultCode);
        // Aims are saved only for result 200 with data, but the buy dialog is shown whatever the
        // result code was.
        if (requestCode == REQUEST_AIM) {
            if (resultCode == 200 && null != data) {
                if (mock == null) {
                    AnalyticsTracker.onEvent(activity, "dev", "mock null bottom click");
                    return; //防止mock为空
                }
                String aimLevel = data.getStringExtra("mockAim");
                String aimTime = data.getStringExtra("mockAimDay");
                int topicChoose = data.getIntExtra("whichTopic", 0);
                mock.setAimLevel(aimLevel);
                mock.setAimTime(aimTime);
                mock.setTopicChoose(topicChoose);
                mockStore.saveMock(mock);
            }
            //弹出购买弹窗
            final MockBuyDialog buyDialog = new MockBuyDialog(activity);
            buyDialog.setOnItemClickListener(type -> {
                onBuyDialogItem(buyDialog, type);
            }).show();
        } else if (requestCode == REQUEST_BUY) {
            //需要购买页
            if (resultCode == 1 || resultCode == 3) {
                // Results 1 and 3 from the buy page both start the upload; price and order id are
                // copied only when data is present.
                if (null != data) {
                    mock.setPrice(data.getIntExtra("price_fen", 0));
                    mock.setOrderId(data.getStringExtra("orderId"));
                }
                startUpload();
                LevelBinder.onPurchased(activity);
            } else if (resultCode == 8) {
                // Result 8 switches the pager to the second tab.
                binding.vpMockPaper.setCurrentItem(1);
            }
        } else if (requestCode == REQUEST_SAMPLE_BUY && resultCode == 200) {
            //用户在 样例报告页点击购买vip
            bottomActions.openBuyVip();
        }
    }

    /**
     * Bound to the layout as its paper handler, so its public methods serve as click handlers.
     */
    public class BottomActions {
        /**
         * Marks the report rated in memory and stores it under a key built from the mock id, the
         * key onCreate reads, so the state survives reopening.
         */
        private void saveRatedState(int score) {
            rated.set(true);
            PreferenceHelper.getEditor(activity).putBoolean("mock_rated_reportId_" + MockPaperActivity.this.mock.getMockId(), true).commit();
        }

        /**
         * Leaving is refused while an upload is in progress.
         */
        public void onBack() {
            if (viewModel.isLoading.get()) {
                ToastUtil.show(activity, "上传中，请稍后");
                return;
            }
            activity.finish();
        }

        public void onFeedback() {
            CustomerServiceHelper.openCustomerService(activity);
        }

        public void doNothing() {

        }

        public void openBuyVip() {
            Intent intent = new Intent(activity, BuyMockVipKtActivity.class);
            intent.putExtra("reportId", mock.getMockId());
            activity.startActivityForResult(intent, REQUEST_BUY);
        }

        /**
         * Sample mocks are handled first and always return. In sampleBuy mode the activity returns
         * 200 and finishes. With remaining count LevelBinder opens. Otherwise a notify dialog is
         * shown. Real mocks are refused while loading and are then dispatched by state.
         */
        public void onBottomClick(boolean fromAl) {
            if (viewModel == null) return;
            if (mock == null) {
                AnalyticsTracker.onEvent(activity, "dev", "mock null bottom click");
                return; //防止mock为空
            }
            if (mock.isSample()) {
                if (sampleBuy) {
                    //示例中点击购买
                    AnalyticsTracker.onEvent(activity, "mockexam_buybth_click", "示例中点击购买");
                    setResult(200);
                    activity.finish();
                } else if (remainingCount.get() > 0) {
                    LevelBinder.open(activity, true, "从示例报告进入");
                } else {
                    // The stored "mockNotifyTime" defaults to 0; only a time still in the future
                    // shows the dialog in its notified form.
                    final String KEY_MOCKTIME = "mockNotifyTime";
                    SharedPreferences preferences = PreferenceHelper.getPreferences(activity);
                    long mockTime = preferences.getLong(KEY_MOCKTIME,0);
                    if (System.currentTimeMillis()<mockTime){
                        NotifyDialog dialog = new NotifyDialog(activity,R.style.alert_dialog).setNotified(true);
                        dialog.show();
                    }else {
                        NotifyDialog dialog = new NotifyDialog(activity,R.style.alert_dialog);
                        dialog.show();
                    }
                }
                return;
            }
            if (viewModel.isLoading.get()) {
                ToastUtil.show(activity, "上传中，请稍后");
                return;
            }
            //状态判断
            if (mock.getState() == 0) {
                if (fromAl) {
                    //购买列表中弹框点击购买
                    AnalyticsTracker.onEvent(activity, "mockexam_buybth_click", "购买列表中弹框点击购买");
                }
                // A positive count opens the buy page. With no count, a click from the button
                // shows the notify dialog, while an automatic prompt (fromAl) does nothing beyond
                // analytics.
                if (remainingCount.get() > 0) {
                    openBuyVip();
                } else if (!fromAl) {
                    final String KEY_MOCKTIME = "mockNotifyTime";
                    SharedPreferences preferences = PreferenceHelper.getPreferences(activity);
                    long mockTime = preferences.getLong(KEY_MOCKTIME,0);
                    if (System.currentTimeMillis()<mockTime){
                        NotifyDialog dialog = new NotifyDialog(activity,R.style.alert_dialog).setNotified(true);
                        dialog.show();
                    }else {
                        NotifyDialog dialog = new NotifyDialog(activity,R.style.alert_dialog);
                        dialog.show();
                    }
                }
            }
            if (mock.getState() == 1) {
                // 上传报告
                MockPaperActivity.this.startUpload();
            }
            if (mock.getState() == 2) {
                MockPaperActivity.this.bottomActions.onFeedback();
            }
            // The rating popup is anchored at the bottom of the bottom button, and a rating goes
            // to saveRatedState.
            if (mock.getState() == 3) {
                MockRatePopup ratingDialog = new MockRatePopup(activity);
                ratingDialog.setReport(mock.getReportId(), (mock.getTeacherId()));
                ratingDialog.setOnRateListener((this::saveRatedState));
                ratingDialog.showAtLocation(binding.btBottom, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * These static accessors give other classes the activity's private fields and upload trigger;
     * triggerUpload runs the same pipeline as the button.
     */
    public static ActivityMockPaperBinding getBinding(MockPaperActivity mockPaperWordFragment) {
        return mockPaperWordFragment.binding;
    }

    public static MockPaperViewModel getViewModel(MockPaperActivity mockPaperWordFragment) {

        return mockPaperWordFragment.viewModel;
    }

    public static FragmentActivity getActivity(MockPaperActivity mockPaperActivity) {

        return mockPaperActivity.activity;
    }

    public static Mock getMock(MockPaperActivity mockPaperWordFragment) {

        return mockPaperWordFragment.mock;
    }

    public static boolean isSampleBuy(MockPaperActivity mockPaperWordFragment) {

        return mockPaperWordFragment.sampleBuy;
    }

    public static ObservableInt getRemainingCount(MockPaperActivity mockPaperWordFragment) {

        return mockPaperWordFragment.remainingCount;
    }

    public static void triggerUpload(MockPaperActivity mockPaperWordFragment) {
        mockPaperWordFragment.startUpload();
    }

    public static ObservableBoolean getRated(MockPaperActivity mockPaperWordFragment) {
        return mockPaperWordFragment.rated;
    }

    /**
     * Created with the instance, so it exists before onCreate binds it to the layout.
     */
    private final BottomActions bottomActions = new BottomActions();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the view model is observed, because onMockLoaded writes
        // into it.
        activity = this;
        StatusBarUtil.setLightMode(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_mock_paper);
        binding.setPaperHandler(bottomActions);
        binding.setLifecycleOwner(activity);
        binding.setLoadingState(rated);
        String mockId = getIntent().getStringExtra("mockId");
        if (mockId == null) {
            // A missing "mockId" extra falls back to "mock_b1", which keys the view model,
            // fragments and rated flag.
            mockId = "mock_b1";
        }
        mockStore = PaperRepository.Companion.getInstance(activity);

        MockPaperViewModel.Factory factory = new MockPaperViewModel.Factory(mockStore, mockId);
        // The factory passes the repository and mock id; ViewModelProvider keeps the view model
        // across configuration changes.
        viewModel = new ViewModelProvider(activity, factory).get(MockPaperViewModel.class);
        PaperRepository mockDataSource = PaperRepository.Companion.getInstance(activity);
        // Replaces the field's ObservableInt with the repository's, so the bottom button reads the
        // repository's count.
        remainingCount =  mockDataSource.getMockCount();

        int mockIndex = getIntent().getIntExtra("mockIndex", 0);
        sampleBuy = getIntent().getBooleanExtra("sampleBuy", false);
        binding.setPaperFinished(sampleBuy);
        if (getIntent().getBooleanExtra("isFresh", false)) {
            // Opens the aim screen 10 ms later, posted to the toolbar.
            binding.toolbar.postDelayed(() -> openAimActivity(mockIndex), 10);
        }
        // Titles and fragments are in the same order: tab 0 is the state fragment and tab 1 the
        // word fragment.
        String[] titles = new String[]{"专业分析", "错误分析"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MockPaperStateFragment.newInstance(mockId));
        fragments.add(MockPaperWordFragment.newInstance(mockId, mockIndex));
        FragAdapter fragAdapter = new FragAdapter(activity.getSupportFragmentManager(), fragments, titles);
        binding.vpMockPaper.setAdapter(fragAdapter);
        binding.tabMockPaper.setupWithViewPager(binding.vpMockPaper);
        viewModel.getMockData().observe(activity, this::onMockLoaded);
        binding.indicatorRect.setTabNum(2);//总共有几个标题？1~
        // The indicator offset is half the screen (one of two tabs) times 0.39; for width 1080
        // that gives 210.6.
        float screenWidth = ScreenUtil.getScreenWidth(activity);
        final float value = screenWidth * 0.5f * 0.39f;  //0.01 * 39
        binding.indicatorRect.setLeftMargin(value);
        binding.indicatorRect.setGradientColors(-16728876, -16728876);
        binding.vpMockPaper.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator with the pager's scroll position and offset.
                binding.indicatorRect.setScrollPosition(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        boolean askFor = getIntent().getBooleanExtra("hasIntent",false);
        if (askFor){
            binding.tvTitle.postDelayed(()->promptAutoBuy(),200);
        }

        //是否已评价
        SharedPreferences preferences = PreferenceHelper.getPreferences(activity);
        // Read with the same key saveRatedState writes.
        boolean value1 = preferences.getBoolean("mock_rated_reportId_" + mockId, false);

        rated.set(value1);
    }

    @Override
    public void onDestroy() {
        // AppCleanup.release runs before the superclass teardown.
        AppCleanup.release();
        super.onDestroy();
    }
}
