/*
 * Shows a paper's phoneme report: per-phoneme scores in a three-column grid, a list of advice
 * items and a promotional banner. The AiPaperViewModel is built through a factory with the paper
 * id and shared at activity scope. Its paper LiveData drives bindPaper, which either shows
 * score-only advice or subscribes to phoneme data. Each phoneme update and each VIP change calls
 * refreshAd, which picks an ad type, stores it on the view model and loads the banner;
 * AdClickHandler acts on the type it is given.
 */
package com.pribevo.testai.fragment;

import android.content.Context;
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

import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.adapter.PhonemeAdviceAdapter;
import com.pribevo.testai.adapter.PhonemeRcvAdapter;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.BuyVipActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentPhonemeBinding;

import common.base.config.online.FeatureFlags;
import common.app.mock.LevelBinder;
import shared.app.exam.ExamTimeManager;
import shared.app.util.AppInfoUtil;
import core.app.speech.util.PhonemeScoreUtil;
import app.core.util.ParamHolder;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PhonemeFragment extends Fragment {

    private static final String ARG_PAPER_ID = "paperId";
    private String paperId;
    private FragmentActivity activity;
    private FragmentPhonemeBinding binding;
    private PhonemeRcvAdapter phonemeAdapter;
    private PhonemeAdviceAdapter adviceAdapter;
    private PhonemeListener listener;
    private AiPaperViewModel viewModel;
    /**
     * Holds the stored count of mock-exam banner clicks. resolveAdType reloads it, and the type 3
     * click increments and saves it.
     */
    private int mockAdClicks;
    /**
     * Both strings are semicolon-separated. refreshAd overwrites these fields with the online flag
     * values, and onAdClick splits those same fields, so the image and the click target come from
     * one source.
     */
    private String adUrl = "http://images.example/pthTest/otherImg/ad_test_course.png;https://pay.example/wapsPay/class.html";
    private String pthAdUrl = "http://images.example/pthTest/otherImg/ad_test_course.png;2;KQTG1611";

    private static final String VERSION_FILE = "version.txt";

    public PhonemeFragment() {
    }

    /**
     * The checks run in order and the first match wins. A non-VIP user gets 0. Otherwise the ad
     * test flag gives 2. Next comes 3, while ParamHolder.getCount() is 0 and fewer than 3 clicks
     * are stored. Then 4 if the other app is missing, or 5 if it is installed and its flag is on;
     * anything else gets 0. Example: a VIP user with the flag off, count 0 and two stored clicks
     * gets 3; after one more click the stored count is 3, and the next call falls through to the
     * install check.
     */
    private int resolveAdType() {
        if (!viewModel.isVip()) {
            return 0;
        }

        if (FeatureFlags.getBoolean("ad_test_switch")) {
            return 2;
        }

        mockAdClicks = PreferenceHelper.getPrefs(activity).getInt("mockAdClickTimes", 0);
        if (ParamHolder.getCount() == 0 && mockAdClicks < 3) {
            return 3;
        }

        if (!DimenUtil.isAppInstalled(activity, "com.pribevo.learningpth")) {
            return 4;
        } else if (FeatureFlags.getBoolean("ad_test_pth_switch")) {
            return 5;
        }
        return 0;
    }

    /**
     * Builds a fresh grid adapter on each phoneme emission, with nested scrolling off so the grid
     * scrolls with its parent. The advice list is updated with the VIP state before the banner is
     * refreshed.
     */
    private void showPhonemes(Phoneme6Av avPhoneme) {
        List<Phoneme> phonemes = PhonemeScoreUtil.toPhonemeList(avPhoneme);
        phonemeAdapter = new PhonemeRcvAdapter(phonemes);
        binding.phonemeGrid.setAdapter(phonemeAdapter);
        binding.phonemeGrid.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.phonemeGrid.setNestedScrollingEnabled(false);
        adviceAdapter.updatePhonemeAdvices(phonemes, viewModel.isVip());

        refreshAd();
    }

    private void bindPaper(AiPaper aiPaper) {
        if (null == aiPaper) return;
        int engine = aiPaper.getEngine();
        Log.e("engine", "-->" + engine);
        // The last decimal digit of the engine code picks the report form. Engine 13 gives 3,
        // which shows score advice and hides the grid; engine 12 gives 2, which observes the
        // phoneme data.
        if (engine % 10 == 3) {
            adviceAdapter.showScoreAdvice(aiPaper.getScore());
            binding.phonemeGrid.setVisibility(View.GONE);
        } else {
            observeAvPhoneme();
        }

    }

    /**
     * The emitted value is not read; the VIP state comes from viewModel.isVip() instead.
     */
    private void onVipChanged(Boolean vip) {
        refreshAd();
        if (viewModel.isVip()) {
            if (adviceAdapter != null) {
                adviceAdapter.showFullAdvices();
            }
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param paperId Parameter 1.
     * @return A new instance of PhonemeFragment.
     */
    public static PhonemeFragment newInstance(String paperId) {
        PhonemeFragment fragment = new PhonemeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PAPER_ID, paperId);
        fragment.setArguments(args);
        return fragment;
    }

    private void observeAvPhoneme() {
        // Uses the activity as the lifecycle owner, so delivery follows the activity rather than
        // this fragment's view.
        viewModel.phonemeData.observe(activity, avPhoneme ->
                showPhonemes(avPhoneme));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PhonemeListener; attaching to any other context throws at once.
        if (context instanceof PhonemeListener) {
            listener = (PhonemeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paperId = getArguments().getString(ARG_PAPER_ID);
        }
        activity = getActivity();
        // The factory is used only when the activity's store has no AiPaperViewModel yet.
        // Otherwise the existing instance is returned, whatever paperId this fragment holds.
        ViewModelProvider.Factory factory = new AiPaperViewModel.Factory(
                ExamTimeManager.getInstance(activity), paperId);
        viewModel = new ViewModelProvider(activity, factory).get(AiPaperViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_phoneme, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.setHandler(new AdClickHandler());
        // Created before the observers below are registered, because bindPaper, showPhonemes and
        // onVipChanged all call into it.
        adviceAdapter = new PhonemeAdviceAdapter(activity, false);
        binding.phonemeRecycler.setAdapter(adviceAdapter);
        binding.phonemeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.phonemeRecycler.setNestedScrollingEnabled(false);
        viewModel.paper.observe(this, aiPaper -> bindPaper(aiPaper));
        viewModel.getVipFlag().observe(activity, this::onVipChanged);
        return view;
    }


    /**
     * A type of 0 matches no case, so the current banner image stays as it is. Cases 2 and 5 load
     * the first field of their string through Picasso, and the remaining fields are read only on
     * click.
     */
    public void refreshAd() {
        int resultType = resolveAdType();
        // Stored on the view model before the image loads, so the chosen type stays available
        // beyond this method.
        viewModel.setResultType(resultType);
        Log.e("testAdType", "--" + resultType + "--");
        switch (resultType) {
            case 4:
                binding.adAiImage.setImageResource(R.mipmap.ad_img_px);
                break;
            case 1:
                binding.adAiImage.setImageResource(R.drawable.ad_img_vip);
                break;
            case 2:
                adUrl = FeatureFlags.getString("ad_test", adUrl);
                String[] adInfos = adUrl.split(";");
                String img = adInfos[0];
                Picasso.get().load(img).into(binding.adAiImage);
                break;
            case 3:
                binding.adAiImage.setImageResource(R.drawable.ad_img_mockexam);
                break;
            case 5:
                pthAdUrl = FeatureFlags.getString("ad_test_pth", pthAdUrl);
                String[] pthAdInfos = pthAdUrl.split(";");
                String pthImg = pthAdInfos[0];
                Picasso.get().load(pthImg).into(binding.adAiImage);
                break;
        }
    }

    public interface PhonemeListener {
        List<Phoneme> getPhonemes();
    }


    /**
     * Click targets for the layout; onAdClick takes the ad type as an argument instead of
     * recomputing it.
     */
    public class AdClickHandler {

        public void onPreviewClick() {
            Intent intent = new Intent(activity, PreviewAiActivity.class);
            activity.startActivity(intent);
        }

        public void onAdClick(int resultType) {
            switch (resultType) {
                case 4:
                    DimenUtil.openAppMarket(activity.getApplicationContext(), "com.pribevo.learningpth");
                    break;
                case 1:
                    Intent intent = new Intent(activity, BuyVipActivity.class);
                    activity.startActivity(intent);
                    break;
                case 2:
                    Intent h5Intent = new Intent(activity, AnnouncementActivity.class);
                    // The second field of the ad string is the page URL passed to the in-app web
                    // screen.
                    String[] info = adUrl.split(";");
                    h5Intent.putExtra("h5Url", info[1]);
                    activity.startActivity(h5Intent);
                    AnalyticsTracker.onEvent(activity, "ad_custom_click", "机考结果页");
                    break;
                case 3:
                    LevelBinder.openMockExam(activity, 0, null);
                    // Pre-increments the count that resolveAdType loaded. That load always runs
                    // before a type 3 result, so the stored value grows by one per click.
                    PreferenceHelper.getEditor(activity).putInt("mockAdClickTimes", ++mockAdClicks).commit();
                    AnalyticsTracker.onEvent(activity, "mockexam_profile_click", "发音报告-点击广告进入");
                    break;
                case 5:
                    int pthCode = AppInfoUtil.getVersionCode(activity, "com.pribevo.learningpth");
                    // If the other app's version code is below 142, the app market is opened.
                    // Otherwise the app is launched directly with course data from the ad string.
                    if (pthCode < 142) {
                        DimenUtil.openAppMarket(activity.getApplicationContext(), "com.pribevo.learningpth");
                    } else {
                        Intent pthIntent = new Intent();
                        pthIntent.setClassName("com.pribevo.learningpth", "com.pribevo.learningpth_new.NewWelcomeActivity");
                        String[] pthInfo = pthAdUrl.split(";");
                        // Needs three fields: image, course type and course id. With fewer,
                        // nothing opens, and a non-numeric course type makes Integer.parseInt
                        // throw.
                        if (pthInfo.length < 3) return;
                        String courseType = pthInfo[1];
                        String courseId = pthInfo[2];
                        pthIntent.putExtra("courseType", Integer.parseInt(courseType));
                        pthIntent.putExtra("courseId", courseId);
                        activity.startActivity(pthIntent);
                    }
                    break;
            }
        }
    }
}
