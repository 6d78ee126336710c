/*
 * Shows the phoneme-score results for one exam paper, using an activity-scoped view model keyed by
 * the paper id. When a paper arrives and its engine value does not end in 3, the fragment observes
 * the phoneme scores, sizes a score bar and an average bar for each category, and then waits for
 * the grouped wrong words before filling a carousel with one card per phoneme. The carousel, the
 * tab clicks and the step buttons share currentPage and countdownSeconds so the highlighted tab
 * follows the shown page. A banner ad is chosen from the membership flag, remote config, a stored
 * click count and whether a package is installed, and is chosen again when the membership flag
 * changes.
 */
package com.pribevo.testai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.Gson;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.model.TestAd;
import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.TextAd;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentPhoneme1Binding;
import com.pribevo.testing.databinding.ViewCbPhonemeBinding;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import common.remote.config.switches.FeatureSwitch;
import app.common.member.MemberState;
import app.common.online.support.AdHelper;
import shared.app.exam.ExamTimeManager;
import base.app.exam.util.TextAdLoader;
import app.common.exam.data.PaperStorage;
import core.app.speech.util.PhonemeScoreUtil;
import base.app.exam.dialog.AudioDialog;
import base.app.exam.dialog.NoticeDialog;
import app.common.toast.ToastUtil;
import app.core.util.ParamHolder;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import app.common.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class PhonemeFragment1 extends Fragment {
	private static final String ARG_PAPER_ID = "paperId";

	private AiPaperViewModel viewModel;
	private FragmentPhoneme1Binding binding;

	private FragmentActivity activity;
	private AiPaper aiPaper;
	private String paperId;

	/**
	 * Average score for each of the six categories, in the same order as phonemes and the bar
	 * views; if the config has fewer than six parts, the rest stay 0.
	 */
	private int[] scores;
	private List<Phoneme> phonemes;
	/**
	 * Counts scroll-state callbacks rather than time: a drag sets it to 8, every other state
	 * change lowers it, and page selections only move the tab highlight while it is above 0.
	 */
	private int countdownSeconds;
	private List<List<DyeWordPin>> groupedWords;
	private List<View> indicatorViews;
	private List<View> pageViews;
	/**
	 * Index 0 to 5 of the highlighted tab; starts at 0, and selectPage does nothing when asked for
	 * this index.
	 */
	private int currentPage;

	private boolean isVip;

	private int mockAdClickTimes;

	/**
	 * @param paperId 试卷id
	 */
	public static PhonemeFragment1 newInstance(String paperId) {
		// The id goes into the arguments so it is still there when the system recreates the
		// fragment.
		PhonemeFragment1 fragment = new PhonemeFragment1();
		Bundle args = new Bundle();
		args.putString(ARG_PAPER_ID, paperId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			paperId = getArguments().getString(ARG_PAPER_ID);
		}

		activity = requireActivity();
		ExamTimeManager examTimeManager = ExamTimeManager.getInstance(activity);

		AiPaperViewModel.Factory factory = new AiPaperViewModel.Factory(examTimeManager, paperId);
		// The provider is scoped to the activity, so fragments of the same activity share one view
		// model, and the factory is only used the first time it is created.
		viewModel = new ViewModelProvider(activity, factory).get(AiPaperViewModel.class);

		// 各专项平均分，以下划线分隔
		String scoreTxt = FeatureSwitch.getString("phoneme_score_avg", "82_85_90_87_85_89");
		// For example, "82_85_90_87_85_89" gives the scores 82, 85, 90, 87, 85, 89.
		String[] arr = scoreTxt.split("_");
		scores = new int[6];
		for (int i = 0; i < arr.length; i++) {
			scores[i] = Integer.parseInt(arr[i]);
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_phoneme1, container, false);
		binding = DataBindingUtil.bind(root);
		binding.setViewModel(viewModel);
		// Observers and bindings are tied to the activity's lifecycle, not to this fragment's
		// view.
		binding.setLifecycleOwner(activity);
		binding.setPhonemeCallback(new ClickHandler());

		viewModel.paper.observe(activity, paper -> {
			onPaperLoaded(paper);
		});

		//  显示广告
		isVip = DeviceUtil.isVip();
		// isVip is read once from DeviceUtil, and onVipChanged compares each later flag against
		// it; showAd itself decides from viewModel.isVip().
		showAd();
		viewModel.getVipFlag().observe(activity, vipFlag -> {
			onVipChanged(vipFlag);
		});

		// 评分处广告区域
		if (FeatureSwitch.getBoolean("ad_phoneme_score_switch")) {
			binding.tvAd.setVisibility(View.VISIBLE);
			TextAd ad = TextAdLoader.load(activity, "ad_phoneme_score");
			if (ad != null) {
				// Plain ad text is followed by the blue part, which is tinted app_color over its
				// whole length; if the loader returns null, the view stays visible and keeps its
				// layout text.
				SpannableStringBuilder ssb = new SpannableStringBuilder(ad.getText());
				SpannableString ssbBlue = new SpannableString(ad.getTextBlue());
				int color = ContextCompat.getColor(activity, R.color.app_color);
				ForegroundColorSpan textColorSpan = new ForegroundColorSpan(color);
				ssbBlue.setSpan(textColorSpan, 0, ssbBlue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssb.append(ssbBlue);
				binding.tvAd.setText(ssb);
				binding.tvAd.setOnClickListener(v -> {
					openAnnouncement(ad, v);
				});
			}
		} else {
			binding.tvAd.setVisibility(View.GONE);
		}

		// 大屏幕状态监听
		MemberState memberState = MemberState.Companion.getInstance(activity);
		memberState.getLiveScreenLarge().observe(activity, large -> {
			onLargeScreenChanged(large);
		});

		return root;
	}

	private void onLargeScreenChanged(Boolean large) {
		Log.e("getLiveScreenLarge", "--large->" + large);
		// Does nothing until the phonemes have loaded, so a screen-size change before that has no
		// effect.
		observeWordPins();
	}

	private void openAnnouncement(final TextAd textAd, View v) {
		Intent intent = new Intent(activity, AnnouncementActivity.class);
		intent.putExtra("h5Url", textAd.getUrl());
		activity.startActivity(intent);
	}

	private void onVipChanged(Boolean vipFlagNow) {
		if (isVip == vipFlagNow) {
			return;
		}
		showAd();
	}

	private void onPaperLoaded(AiPaper paper) {
		if (paper == null) {
			return;
		}
		aiPaper = paper;

		int engine = paper.getEngine();
		Log.e("engine", "-->" + engine);
		// An engine value such as 3 or 23 hides the whole chart, and phoneme data is then never
		// observed; 21 goes on to load scores.
		if (engine % 10 == 3) {
			binding.clChart.setVisibility(View.GONE);
			return;
		}

		// 设置音素数据
		viewModel.phonemeData.observe(activity, av -> {
			onPhonemesLoaded(paper, av);
		});
	}

	private void onPhonemesLoaded(AiPaper paper, Phoneme6Av av) {
		if (av == null) {
			return;
		}
		// The order of this list drives the bar views, scores[] and the card order; the loops
		// below index six views, so they rely on there being at most six phonemes.
		phonemes = PhonemeScoreUtil.toPhonemes(av);

		// The view lists are built only once, so later phoneme emissions reuse them.
		if (indicatorViews == null) {
			indicatorViews = new ArrayList<>();
			indicatorViews.add(binding.rectScoreZcs);
			indicatorViews.add(binding.rectScoreNasal);
			indicatorViews.add(binding.rectScoreTone);
			indicatorViews.add(binding.rectScoreNlhf);
			indicatorViews.add(binding.rectScoreJqx);
			indicatorViews.add(binding.rectScoreOther);
		}
		if (pageViews == null) {
			pageViews = new ArrayList<>();
			pageViews.add(binding.ivLineZcs);
			pageViews.add(binding.ivLineNasal);
			pageViews.add(binding.ivLineTone);
			pageViews.add(binding.ivLineNlhf);
			pageViews.add(binding.ivLineJqx);
			pageViews.add(binding.ivLineOther);
		}

		// A locked paper draws every score bar at 0, which applyScoreLayout raises to the 25
		// minimum, so real scores stay hidden; the average bars are 1.4 times as wide in both
		// cases.
		if (paper.isLocked()) {
			for (int i = 0; i < phonemes.size(); i++) {
				applyScoreLayout(indicatorViews.get(i), 0, 1);
				applyScoreLayout(pageViews.get(i), scores[i], 1.4f);
			}
		} else {
			for (int i = 0; i < phonemes.size(); i++) {
				applyScoreLayout(indicatorViews.get(i), phonemes.get(i).getScore(), 1);
				applyScoreLayout(pageViews.get(i), scores[i], 1.4f);
			}
		}
		binding.setPhoneme6Av(av);

		// The carousel is built here because it needs both the phonemes and the grouped words.
		observeWordPins();
	}

	/**
	 * 显示
	 */
	private void showAd() {
		TestAd ad = buildAd();
		binding.setTestAd(ad);
		Log.e("testAd", "-->" + new Gson().toJson(ad));
		AdHelper.bindAd(binding.imgAdAi, ad, true, "机考结果测试分析会员广告");
	}

	private TestAd buildAd() {
		TestAd ad = new TestAd();
		// Without membership in the view model, an empty TestAd is bound.
		if (!viewModel.isVip()) {
			return ad;
		}
		ad = AdHelper.loadAd("ad_test_json");
		// A config ad whose show flag is true is used as it is, with only an analytics key added.
		if (ad.getShowBool() == true) {
			ad.setUmKv("ad_custom_click", "机考结果页");
			return ad;
		}
		ad.setShow(true);
		mockAdClickTimes = PreferenceHelper.getPreferences(activity).getInt("mockAdClickTimes", 0);
		// Mode 0 with 2 stored clicks falls through to the type-2 capsule image; a mode other than
		// 0, or 3 or more clicks, gives a type-4 ad.
		if (ParamHolder.getMode() != 0 || mockAdClickTimes >= 3) {
			boolean installed = DimenUtil.isAppInstalled(activity, "com.pribevo.learningpth");
			ad.setType(4);
			ad.setImgUrl("");
			if (installed == false) {
				// 未安装
				ad.setImgId(R.mipmap.ad_img_px);
			} else {
				// 已安装：使用 ad_test_pth_json 配置
				ad = AdHelper.loadAd("ad_test_pth_json");
				ad.setType(4);
				ad.setImgId(R.mipmap.ad_img_px);
			}
			return ad;
		}
		// 点击次数小于3：显示图片
		ad.setType(2);
		ad.setUmKv("mockexam_profile_click", "机考结果页-点击广告进入");
		ad.setImgUrl("");
		ad.setImgId(R.drawable.mock_ad_capsule);
		return ad;
	}

	/**
	 * 定义布局中使用的成员函数
	 */
	public class ClickHandler {
		// the names the bound layout (fragment_phoneme1) calls
		public void onSpeedClick() { showAudioDialog(); }
		public void onPageClick(int i) { onTabClick(i); }
		public void onAnalyzeClick() { showNoticeDialog(); }
		public void onStepClick(int delta) { switchPage(delta); }
		/**
		 * A locked paper stops here, but a speed of 0 only shows a warning and the dialog still
		 * opens.
		 */
		public void showAudioDialog() {
			if (aiPaper.isLocked()) {
				ToastUtil.show(activity, "解锁后可查看");
				return;
			}

			if (aiPaper.getSpeed() == 0) {
				ToastUtil.show(activity, "您未完成整块考题，无法准确测速");
			}

			AudioDialog dialog = new AudioDialog(activity, R.style.alert_dialog_trans);
			// Each file name is a sub-name plus the audio format, for example name "a1" and format
			// "mp3" give "a1.mp3"; saveDir is the paper's local folder.
			String aUrl = aiPaper.getSubName(0) + "." + aiPaper.getAuFormat();
			String bUrl = aiPaper.getSubName(1) + "." + aiPaper.getAuFormat();
			String cUrl = aiPaper.getSubName(2) + "." + aiPaper.getAuFormat();
			String saveDir = PaperStorage.Companion.getPaperDir(activity, aiPaper.getId());
			dialog.setAudio(aiPaper.getUrlPath(), saveDir, aUrl, bUrl, cUrl);
			dialog.show();
		}

		public void onTabClick(int i) {
			// Highlights the tab first, then clears the counter so the carousel's own
			// page-selected callback does not select the page again.
			selectPage(i);
			countdownSeconds = 0;
			binding.cbPhoneme.setCurrentItem(i, true);
		}

		public void showNoticeDialog() {
			NoticeDialog dialog = new NoticeDialog(activity, R.style.alert_dialog_trans);
			dialog.show();
		}

		public void switchPage(int delta) {
			// 切换页面，首尾循环
			int i = currentPage + delta;
			if (i > 5) {
				i = 0;
			}
			if (i < 0) {
				i = 5;
			}
			onTabClick(i);
		}
	}

	private void observeWordPins() {
		if (phonemes == null) {
			return;
		}

		viewModel.groupedWords.observe(activity, new Observer<List<List<DyeWordPin>>>() {
			@Override
			public void onChanged(List<List<DyeWordPin>> groupedWordsList) {
				if (groupedWordsList == null) {
					return;
				}
				// The observer removes itself after the first non-null list, so each call builds
				// the pages once; a later call, such as on a screen-size change, registers again
				// and LiveData gives it the latest list, which rebuilds the carousel.
				viewModel.groupedWords.removeObserver(this);
				groupedWords = groupedWordsList;

				binding.cbPhoneme.setPages(new CBViewHolderCreator() {
					@Override
					public Holder createHolder(View itemView) {
						return new PhonemeHolder(itemView);
					}

					@Override
					public int getLayoutId() {
						return R.layout.view_cb_phoneme;
					}
				}, phonemes);

				binding.cbPhoneme.setOnPageChangeListener(new com.bigkoo.convenientbanner.listener.OnPageChangeListener() {
					@Override
					public void onScrollStateChanged(RecyclerView recyclerView, int onPageScrollStateChanged) {
						Log.e("setOnPageChangeListener", "newState->" + onPageScrollStateChanged);
						// 拖动时重置计数，否则递减
						if (onPageScrollStateChanged == 1) {
							countdownSeconds = 8;
						} else {
							if (countdownSeconds > 0) {
								countdownSeconds--;
							}
						}
					}

					@Override
					public void onPageSelected(int i) {
						Log.e("setOnPageChangeListener", "index->" + i);

						// Programmatic moves from tab or step clicks leave the counter at 0, so
						// they skip this; their highlight was already set in onTabClick.
						if (countdownSeconds > 0) {
							selectPage(i);
						}
					}

					@Override
					public void onScrolled(RecyclerView recyclerView, int i, int i1) {

					}
				});
			}
		});
	}

	public class PhonemeHolder extends Holder<Phoneme> {
		public ViewCbPhonemeBinding binding;

		public PhonemeHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void initView(View itemView) {
			binding = DataBindingUtil.bind(itemView);
			binding.setLifecycleOwner(activity);
			binding.setLiveData(viewModel.getVipFlag());
			binding.setViewModel(viewModel);
		}

		@Override
		public void updateUI(Phoneme data) {
			Log.e("phonemeScore", "-->" + data.getScore() + " -lock->" + aiPaper.isLocked());
			binding.setPhoneme(data);
			// The binding's enabled value is the paper's locked flag.
			binding.setEnabled(aiPaper.isLocked());

			// indexOf finds the category by equality and returns the first equal entry.
			int phonemeIndex = phonemes.indexOf(data);
			String phoneme = PhonemeScoreUtil.scoreComment(phonemeIndex, data.getScore());
			binding.setText(phoneme);

			int averageScore = scores[phonemeIndex];
			binding.setAverageScore(averageScore);

			// 设置错音词个数
			if (phonemeIndex == 2) {
				phonemeIndex = -1;
			}
			if (phonemeIndex > 2) {
				phonemeIndex -= 1;
			}
			int score = 100;
			if (phonemeIndex >= 0) {
				score = groupedWords.get(phonemeIndex).size();
			}
			binding.setScore(score);

			// Copies into effectively final locals so the click lambda can capture them.
			int wrongCount = score;
			int position = phonemeIndex;
			binding.btCheck.setOnClickListener(v -> handleWrongWordClick(wrongCount, position, v));

			binding.executePendingBindings();
		}

		private void handleWrongWordClick(int score, int phonemeIndex, View v) {
			// Non-members are sent to buy membership, whatever the count.
			if (!viewModel.isVip()) {
				VipUtilKt.instance.launchBuyVip(activity, "考试结果_专项建议点击升级会员");
				return;
			}

			// For category 2 the count is 100 and the position is -1, so setPosition(-1) is
			// called.
			if (score > 0) {
				viewModel.setPosition(phonemeIndex);
			} else {
				ToastUtil.show(activity, "本次测试该专项没有错字词");
			}
		}
	}

	/**
	 * 选择卡片
	 * @param index
	 */
	private void selectPage(int index) {
		if (index == currentPage) {
			return;
		}
		// The old tab turns grey and the new one turns app_color; the old page bar fades out while
		// moving down 100 pixels, and the new one fades back into place, each over 300 ms.
		indicatorViews.get(currentPage).setBackgroundResource(R.color.defult_grey);
		indicatorViews.get(index).setBackgroundResource(R.color.app_color);
		pageViews.get(currentPage).animate().alpha(0).translationY(100).setDuration(300).start();
		pageViews.get(index).animate().alpha(1f).translationY(0).setDuration(300).start();
		currentPage = index;
	}

	/**
	 * 设置分数条位置和宽度，若少于25分则按25分
	 * @param pageView
	 * @param score
	 * @param widthScale
	 */
	private void applyScoreLayout(View pageView, float score, float widthScale) {
		// The floor of 25 keeps every bar at least a quarter of the chart tall.
		if (score < 25) {
			score = 25;
		}

		float layoutHeight = binding.bgChart.getHeight();
		// bgChart reports height 0 before layout, so a third of the screen width is used instead.
		if (layoutHeight == 0) {
			layoutHeight = this.activity.getResources().getDisplayMetrics().widthPixels / 3;
		}
		// With a height of 300 and a score of 80, the top margin is 20/100*300 = 60; the width is
		// 300*0.248*1.4 ≈ 104 for an average bar, and a score of 10 counts as 25, giving a margin
		// of 225.
		int scoreHigh = (int) ((100 - score) / 100 * layoutHeight);

		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pageView.getLayoutParams();
		layoutParams.width = (int) (layoutHeight * 0.248f * widthScale);
		layoutParams.topMargin = scoreHigh;
		pageView.setLayoutParams(layoutParams);
	}
}
