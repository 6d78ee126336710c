/*
 * Shows a pronunciation report made of a three-column grid of per-category phoneme scores, a list
 * of advice rows and an ad banner, all fed from an AiPapersViewModel shared with the host
 * activity. After binding the layout, onCreateView subscribes to one of two sources, chosen by
 * DeviceCapability: trainData, which is unwrapped to its Phoneme6Av, or phonemeData directly. Both
 * paths end in updatePhonemes, which refills the shared phonemes list and picks the advice mode.
 * buildMockAd builds the ad and refreshAd binds it, once at view creation and again whenever
 * vipStatus reports a value that differs from the VIP flag read at creation. Taps on grid cells
 * and on the bound PhonemesActions open PreviewAiActivity at a position index and log analytics
 * events.
 */
package com.pribevo.testai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.model.TestAd;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.adapter.PhonemeAdviceAdapter;
import com.pribevo.testai.adapter.PhonemeRcvAdapter;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentPhonemesBinding;
import com.pribevo.train.model.TrainData;

import app.common.online.support.AdHelper;
import base.app.study.access.DeviceCapability;
import core.app.speech.util.PhonemeScoreUtil;
import app.core.util.ScoreFormatter;
import app.common.util.AppConfig;
import app.common.util.DimenUtil;
import app.common.util.DeviceUtil;
import app.core.util.ParamHolder;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class PhonemesFragment extends Fragment {
    private static final String ARG_IS_AVG = "isAvg";

    /**
     * VIP state read once in onCreateView through DeviceUtil.checkVip; onVipChanged compares
     * incoming values against it but does not reassign it.
     */
    private boolean isVip;
    private boolean isAvg;
    private FragmentPhonemesBinding binding;
    private AiPapersViewModel viewModel;
    private PhonemeAdviceAdapter adviceAdapter;
    private PhonemeRcvAdapter phonemeAdapter;
    /**
     * Handed by reference to PhonemeRcvAdapter, so updatePhonemes clears and refills this same
     * instance instead of replacing it; onPhonemeClick also resolves grid indexes against it.
     */
    private List<Phoneme> phonemes = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Loaded in buildMockAd from the "mockAdClickTimes" preference; a value below 3 still allows
     * the capsule ad.
     */
    private int mockClickTimes;

    private static final String VERSION_FILE = "version.txt";

    private String linkUrls =
            "http://images.example/pthTest/otherImg/ad_test_course.png;https://pay.example/wapsPay/class.html";


    /**
     * Passing isAvg through the arguments Bundle lets onCreate restore it when the system
     * recreates the fragment; it gates grid clicks and is passed to PhonemeAdviceAdapter.
     */
    public static PhonemesFragment newInstance(boolean isAvg) {
        PhonemesFragment fragment = new PhonemesFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_AVG, isAvg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isAvg = getArguments().getBoolean(ARG_IS_AVG);
        }

        activity = getActivity();
        // Scoped to the activity rather than the fragment, so data posted elsewhere in the
        // activity reaches this fragment and survives its view being rebuilt.
        viewModel = new ViewModelProvider(activity).get(AiPapersViewModel.class);
    }

    /**
     * Observes only one source, and both use the activity as lifecycle owner, so the observers are
     * tied to the activity's lifecycle rather than to this fragment's view.
     */
    private void observeData() {
        if (DeviceCapability.supportsTrainData()) {
            viewModel.trainData.observe(activity, this::onTrainData);
        } else {
            viewModel.phonemeData.observe(activity, this::updatePhonemes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_phonemes, container, false);
        binding = DataBindingUtil.bind(v);
        binding.setViewModel(viewModel);
        binding.setListener(new PhonemesActions());
        binding.setLifecycleOwner(activity);
        adviceAdapter = new PhonemeAdviceAdapter(activity, isAvg);
        binding.phonemeList.setAdapter(adviceAdapter);
        binding.phonemeList.setLayoutManager(new LinearLayoutManager(activity));
        binding.phonemeList.setNestedScrollingEnabled(false);

        // 观察数据
        observeData();

        isVip = DeviceUtil.checkVip();

        // 更新广告
        refreshAd();

        // 刷新会员回调
        viewModel.vipStatus.observe(activity, this::onVipChanged);

        return v;
    }

    /**
     * Picks the ad in this order: an empty TestAd when AppConfig is disabled; the remotely
     * configured ad if its show flag is set; otherwise a forced-visible local ad, type 2 (capsule)
     * when mock status is 0 and fewer than 3 clicks are recorded, else type 4. For example, mock
     * status 0 with mockClickTimes 3 falls through to type 4.
     */
    private TestAd buildMockAd() {
        TestAd testAd = new TestAd();
        if (!AppConfig.INSTANCE.isEnabled()) return testAd;

        // 动态广告or静态广告
        testAd = AdHelper.loadAd(activity, "ad_phoneme_advice_ads_json");
        if (testAd.getShowBool()) {
            testAd.setUmKv("ad_custom_click", "发音报告");
            return testAd;
        }

        // From here the ad is shown even though the configured one asked not to be.
        testAd.setShow(true);
        mockClickTimes =
                PreferenceHelper.getPrefs(activity).getInt("mockAdClickTimes", 0);
        if (ParamHolder.getMockStatus() == 0 && mockClickTimes < 3) {
            // 模拟考试广告胶囊
            testAd.setType(2); // 胶囊
            testAd.setUmKv("mockexam_profile_click", "发音报告-点击广告进入");
            testAd.setImgUrl("");
            testAd.setImgId(R.drawable.mock_ad_capsule);
        } else {
            // 普通话广告
            boolean install = DimenUtil.isInstalled(activity, "com.pribevo.learningpth");
            testAd.setType(4);
            testAd.setImgUrl("");
            if (!install) {
                testAd.setImgId(R.mipmap.ad_img_px);
            } else {
                testAd = AdHelper.loadAd("ad_test_pth_json");
                testAd.setType(4);
                testAd.setImgId(R.mipmap.ad_img_px);
            }
        }

        return testAd;
    }


    private void onTrainData(TrainData data) {
        // A null TrainData becomes a null Phoneme6Av, which updatePhonemes treats like an empty
        // evaluation.
        Phoneme6Av phoneme6Av = data != null ? data.getPhoneme6av() : null;
        updatePhonemes(phoneme6Av);
    }

    /**
     * Refreshes the grid first, creating its adapter and a 3-column layout lazily on the first
     * call, then picks the advice mode: default advice for null or a count of 0, and per-phoneme
     * advice (with AppConfig's enabled flag) for a positive count.
     */
    private void updatePhonemes(Phoneme6Av avPhoneme) {
        phonemes.clear();
        List<Phoneme> phonemes7 = PhonemeScoreUtil.toPhonemeList(avPhoneme);
        phonemes.addAll(phonemes7);

        // 更新七项/六项数据
        if (phonemeAdapter == null) {
            phonemeAdapter = new PhonemeRcvAdapter(phonemes);
            binding.phonemeGrid.setAdapter(phonemeAdapter);
            binding.phonemeGrid.setLayoutManager(new GridLayoutManager(activity, 3));
            binding.phonemeGrid.setNestedScrollingEnabled(false);
            phonemeAdapter.setOnPhonemeClickListener(this::onPhonemeClick);
        } else {
            phonemeAdapter.notifyDataSetChanged();
        }


        // 评测无效
        if (avPhoneme == null || avPhoneme.getCount() == 0) {
            adviceAdapter.showDefaultAdvice();
            return;
        }

        // 评测有数据
        if (avPhoneme.getCount() > 0) {
            // 发音问题
            Log.e("PhonemesFragment", "-1->" + viewModel.isVipStatus());
            AppConfig config = AppConfig.INSTANCE;
            Log.e("PhonemesFragment", "-2->" + config.isEnabled());
            adviceAdapter.updatePhonemeAdvices(phonemes, config.isEnabled() );
            return;
        }

        // 评测数据无效
        Float score = viewModel.accuracyScore.getValue();
        // A missing accuracy score is read as 0 before the score-based advice is chosen.
        float finalScore = score == null ? 0 : score;
        adviceAdapter.showScoreAdvice(finalScore);
    }


    /**
     * Acts only in average mode. Maps the grid index to a PreviewAiActivity position: indexes 0
     * and 1 give 20 and 21, index 2 takes ParamHolder's stored position, and from index 3 on the
     * position is index plus 19, so 3 gives 22. A model missing from the list has indexOf -1,
     * which gives 19.
     */
    private void onPhonemeClick(Phoneme model) {
        if (!isAvg) return;
        int position;
        int index = phonemes.indexOf(model);
        if (index < 2) {
            position = index + 20;
        } else if (index == 2) {
            position = ParamHolder.getPhonemePosition();
        } else {
            position = index + 19;
        }

        Intent openAdIntent = new Intent(activity, PreviewAiActivity.class);
        openAdIntent.putExtra("position", position);
        activity.startActivity(openAdIntent);

        // Logs three events: a prefixed one from ScoreFormatter, a fixed one, and one carrying the
        // tapped category's name.
        String prefix = ScoreFormatter.getPrefix(activity);
        AnalyticsTracker.track(activity, prefix + "test_enter_click", "6.从发音报告点击各专项进入");
        AnalyticsTracker.track(activity, "test_enter_click_new", "6.从发音报告点击各专项进入");
        AnalyticsTracker.track(activity, "report_special_click", model.getName());
    }


    /**
     * Values equal to the flag captured at view creation are ignored. Otherwise the ad is rebuilt,
     * and when the new value is true, all advice rows are shown.
     */
    private void onVipChanged(Boolean isVip) {
        if (this.isVip == isVip) {
            return;
        }

        // 更新会员广告
        refreshAd();

        if (isVip) {
            if (adviceAdapter != null) {
                adviceAdapter.showFullAdvices();
            }
        }
    }

    /**
     * Static accessor that lets the inner PhonemesActions reach the activity captured in onCreate.
     */
    public static FragmentActivity activityOf(PhonemesFragment feeders) {
        return feeders.activity;
    }

    /**
     * Bound to the layout as its listener variable; layout expressions call these methods.
     */
    public class PhonemesActions {
        // 继续综合测试位置
        public void openComprehensiveTest() {
            Intent openAdIntent = new Intent(PhonemesFragment.activityOf(PhonemesFragment.this), PreviewAiActivity.class);
            // Fixed position 25, independent of any grid cell.
            openAdIntent.putExtra("position", 25);
            PhonemesFragment.activityOf(PhonemesFragment.this).startActivity(openAdIntent);

            String prefix = ScoreFormatter.getPrefix(PhonemesFragment.activityOf(PhonemesFragment.this));
            AnalyticsTracker.track(PhonemesFragment.activityOf(PhonemesFragment.this), prefix + "test_enter_click", "5.从发音报告点击“综合测试”进入");
            AnalyticsTracker.track(PhonemesFragment.activityOf(PhonemesFragment.this), "test_enter_click_new", "5.从发音报告点击“综合测试”进入");
        }

        public void onBuyVipClick() {
            // Starts the VIP purchase flow with a source label, then logs the click.
            VipUtilKt.vipHelper.launchBuyVip(PhonemesFragment.activityOf(PhonemesFragment.this), "发音报告_底部banner点击升级会员");
            AnalyticsTracker.track(PhonemesFragment.activityOf(PhonemesFragment.this), "pthtest_buy_click", "发音报告-点击会员广告进入");
        }


    }



    /**
     * Requires binding, so it only works after onCreateView. The TestAd is stored on the binding
     * for layout expressions and also passed to AdHelper.bindAd with the banner image view.
     */
    private void refreshAd() {
        TestAd testAd = buildMockAd();
        binding.setTestAd(testAd);
        Log.e("testAd", "-->" +  new Gson().toJson(testAd));

        // 流量统计、 广告绑定
        AdHelper.bindAd(binding.aiAdImage,testAd, true, "发音报告_中间banner点击升级会员");
    }

}
