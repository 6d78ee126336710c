/*
 * Shows a ranking screen. loadData starts two independent network requests, one for the ranking
 * shell (the viewer's rank, period and award flags) and one for the current ranked list, both on
 * an IO thread with results on the main thread. Each result clears the swipe-refresh indicator on
 * its own. applyRankList fills a three-place podium and a list of the rest, and compares positions
 * with those saved on the previous load to show movement. Local database observers supply today's
 * and this week's test data, ClickHandler reacts to bound clicks, and shareRank builds a link from
 * the fields these loads fill in.
 */
package com.pribevo.rank;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.rank.adapter.TestBaAdapter;
import com.pribevo.rank.model.TestBa;
import com.pribevo.rank.model.TestBaShell;
import com.pribevo.rank.model.TestData2;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentTestBarBinding;
import com.pribevo.testing.databinding.PageTestBarInfo2Binding;
import com.pribevo.user.model.TestUser;
import com.pribevo.vo.UserManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import app.common.image.avatar.AvatarLoader;
import app.common.ui.util.DisplayUtils;
import core.app.social.data.NetworkUtils;
import shared.app.exam.ExamTimeManager;
import e.p.s.y4.ApiClient;
import app.core.util.ScoreFormatter;
import e.p.s.y4.TimeFormatter;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import e.p.x.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class TestBarFragment extends Fragment {
    private static final String ARG_PARAM = "param1";
    /**
     * Selected pager page. The pager listener sets it, the binding receives it as rankInfo, and
     * onRatingGuideClick reads it to choose between fetching and scrolling.
     */
    private ObservableInt pageIndex = new ObservableInt();
    private FragmentActivity activity;
    /**
     * Set from a code-201 shell response and sent by fetchShell. It stays 0 until such a response
     * arrives.
     */
    private int periodId;
    private TestBaAdapter adapter;
    /**
     * Last shell with code 200; null until one arrives. onWinnersClick dereferences it without a
     * check.
     */
    private TestBaShell shell;
    private FragmentTestBarBinding binding;
    /**
     * Today's row from the local database, set by the observer in onCreateView. onMyDataClick and
     * shareRank read its count and score.
     */
    private TestData2 testData;
    private TestData2 weekData;
    private TestUser user;
    /**
     * Makes the second-page entrance animation play at most once per fragment instance.
     */
    private boolean guideShown;
    /**
     * Previous-period id whose winners the user has opened; -1 means none. It is restored from
     * preferences in onCreateView and written by onWinnersClick.
     */
    private int podiumViewedId = -1;
    /**
     * Guards loadPodiumImage so the podium GIF is requested once per fragment instance.
     */
    private boolean podiumLoaded;
    /**
     * Inflated by setupPager. loadPodiumImage looks up the podium image inside it, so setupPager
     * must run first.
     */
    private View firstPageView;
    /**
     * 1 after a code-200 shell and -1 after a code-201 shell. The binding receives it as
     * pageIndex.
     */
    private ObservableInt rankStatus = new ObservableInt();
    /**
     * allBas holds the whole ranked list. restBas holds entries from the fourth on and is the list
     * the adapter was built over.
     */
    private List<TestBa> allBas = new ArrayList<>();
    private List<TestBa> restBas = new ArrayList<>();

    /**
     * Does nothing without network. Sends the device uid, the UserManager user id and the field
     * periodId, and passes the reply to handleShellResponse. Errors are only logged, and the
     * refresh indicator is not touched.
     */
    private void fetchShell() {
        if (!NetworkUtils.isAvailable(activity)) return;
        int userId = UserManager.getUser().getUserId();
        ApiClient.api()
                .fetchTestBaShell(DeviceUtil.uid(activity), userId, periodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tbs -> handleShellResponse(tbs),
                        t -> Log.e("testBaShell", "err-" + t.getMessage()));
    }

    /**
     * Code 200 applies the shell. Code 201 marks the status -1, shows the page count, starts the
     * podium GIF and keeps the period id for fetchShell.
     */
    private void onShellLoaded(TestBaShell tbsShell) {
        switch (tbsShell.getCode()) {
            case 200:
                applyShell(tbsShell);
                break;
            case 201:
                rankStatus.set(-1);
                binding.setPageCount(tbsShell.getTotal());
                loadPodiumImage();
                periodId = tbsShell.getPeriodId();
                break;
            default:
                // RxJava routes an exception thrown in the success action to the error action, so
                // onShellError logs it and the indicator is still cleared.
                throw Exceptions.propagate(new Exception(""));
        }
        binding.swipeRankTestBa.setRefreshing(false);
    }

    private void onShellError(Throwable t) {
        Log.e("testBaShell", "err-" + t.getMessage());
        binding.swipeRankTestBa.setRefreshing(false);
    }

    /**
     * applyRankList ignores a null or empty list, so a failed or empty reply leaves the previous
     * ranking on screen.
     */
    private void onBasLoaded(List<TestBa> testBas) {
        applyRankList(testBas);
        binding.swipeRankTestBa.setRefreshing(false);
    }

    private void onBasError(Throwable throwable) {
        binding.swipeRankTestBa.setRefreshing(false);
    }

    /**
     * Code 200 applies the shell and then reloads both requests, and code 400 only reloads.
     * loadData shows the refresh indicator again.
     */
    private void handleShellResponse(TestBaShell tbsShell) {
        switch (tbsShell.getCode()) {
            case 200:
                applyShell(tbsShell);
                loadData();
                break;
            case 400:
                loadData();
                break;
            default:
                throw Exceptions.propagate(new Exception(""));
        }
    }

    /**
     * An empty or null list throws into the subscriber's error action, which is empty, so nothing
     * changes. Otherwise it sets following and searches for the viewer's entry.
     */
    private void onPeriodBasLoaded(final int periodLastId, List<TestBa> testBas) {
        if (testBas == null || testBas.size() <= 0) {
            throw Exceptions.propagate(new Exception(""));
        }
        binding.setFollowing(true);
        // Entries are matched against the logged-in user's id, or against the device uid when
        // holder.getUser() returned null.
        String uid = user != null ? user.getUserId() : DeviceUtil.uid(activity);
        for (TestBa ba : testBas) {
            if (!uid.equals(ba.getUserId())) continue;

            // The empty flag is raised unless the winners of this period were already opened. The
            // loading flag is set whenever the viewer is in the list.
            if (podiumViewedId != periodLastId) {
                binding.setEmpty(true);
            }
            binding.setLoading(true);
            break;
        }
    }

    private void onTestDataChanged(TestData2 testData) {
        Log.e("testData2", "-->" + new Gson().toJson(testData));
        this.testData = testData;
        binding.setTestData(testData);
    }

    /**
     * A null week row is ignored, so weekData keeps its last value. The count goes into the
     * binding's total, which shareRank reads back.
     */
    private void onCountChanged(TestData2 testData2) {
        if (testData2 == null) return;

        weekData = testData2;
        binding.setTotal(testData2.getCount());
    }

    private void onUserAvatarChanged(SocialUser user) {
        if (user == null) return;

        AvatarLoader.load(binding.ivAvatar, user.getOnlineAvatar(), R.drawable.avatar_default);
    }

    /**
     * Runs on every shell or list result. Movement is computed only while the
     * "test_ba_show_variation" flag is unset, and the flag is marked after a successful pass, so
     * later calls skip it.
     */
    private void applyRankList(List<TestBa> lineBas) {
        if (lineBas == null || lineBas.size() == 0) return;
        try {
            // Any exception here, such as malformed stored JSON, goes to analytics, and the list
            // is still shown below.
            if (!TimeFormatter.hasFlag(activity, "test_ba_show_variation")) {
                String testBaStr = PreferenceHelper.getPrefs(activity).getString("test_ba_ranks", "");
                Log.e("testBaStr", "-->" + testBaStr);
                if (testBaStr.length() > 0) {
                    Gson gson = new Gson();
                    Map<String, Integer> baRankMap = gson.fromJson(testBaStr, new TypeToken<Map<String, Integer>>() {
                    }.getType());
                    Log.e("testBaStr", "-map->");
                    // variation = previously stored position minus current position
                    for (int i = 0; i < lineBas.size(); i++) {
                        TestBa testBa = lineBas.get(i);
                        Integer rank = baRankMap.get(testBa.getUserId());
                        // An unknown user becomes Integer.MAX_VALUE, giving a large positive
                        // variation. A known user stored at 5 and now at index 2 gets 5 - 2 = 3.
                        rank = rank == null ? Integer.MAX_VALUE : rank;
                        testBa.setVariation(rank - i);
                    }
                    TimeFormatter.markFlag(activity, "test_ba_show_variation");
                    Log.e("testBaStr", "-done->");
                }
            }
        } catch (Exception e) {
            AnalyticsTracker.logError(activity, e);
        }

        // The first three entries go to the podium slots. With fewer than three, the remaining
        // slots keep whatever the binding already held.
        if (lineBas.size() > 0) {
            TestBa first = lineBas.get(0);
            binding.setTestBaFirst(first);
        }
        if (lineBas.size() > 1) {
            TestBa second = lineBas.get(1);
            binding.setTestBaSecond(second);
        }
        if (lineBas.size() > 2) {
            TestBa third = lineBas.get(2);
            binding.setTestBaThird(third);
        }
        // A list of one to three entries fills only the podium. The scrolling list and the saved
        // ranks keep their previous content.
        if (lineBas.size() < 4) return;

        // The adapter was built over restBas, so both lists are refilled in place and the adapter
        // is notified rather than replaced. A rebuilt view, which has no adapter yet, gets one.
        allBas.clear();
        restBas.clear();
        allBas.addAll(lineBas);
        restBas.addAll(lineBas.subList(3, lineBas.size()));
        if (binding.rcvTestBa.getAdapter() == null) {
            adapter = new TestBaAdapter(restBas, true);
            binding.rcvTestBa.setAdapter(adapter);
            binding.rcvTestBa.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            adapter.notifyDataSetChanged();
        }

        // Saved as userId to index for the next variation pass. A user id appearing twice keeps
        // its later index.
        Map<String, Integer> baRankMap = new HashMap<>();
        for (int i = 0; i < allBas.size(); i++) {
            baRankMap.put(allBas.get(i).getUserId(), i);
        }
        String json = new Gson().toJson(baRankMap);
        // commit() writes synchronously on the main thread, so the saved ranks are on disk before
        // the next load.
        PreferenceHelper.editPrefs(activity).putString("test_ba_ranks", json).commit();
    }

    /**
     * The local periodId shadows the field and needs shell to be non-null. For a shell period of 7
     * it is 7 - 1 + 20 = 26, and a value of 0 or less stops the request.
     */
    private void loadPeriodRank() {
        int periodId = shell.getPeriodId() - 1 + 20;
        if (periodId <= 0) return;

        ApiClient.ratingApi()
                .fetchBasOfPeriod(periodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tbs -> onPeriodBasLoaded(periodId, tbs),
                        t -> {
                        });
    }

    /**
     * Stores the given string in the arguments bundle under ARG_PARAM.
     */
    public static TestBarFragment newInstance(String param1) {
        TestBarFragment fragment = new TestBarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the shell, marks the status 1, and pushes the rank to the binding and to
     * ExamTimeManager, then applies the list carried in the shell.
     */
    private void applyShell(TestBaShell tbsShell) {
        shell = tbsShell;
        rankStatus.set(1);
        int rank = shell.getRank();
        binding.setRank(rank);
        ExamTimeManager.getInstance(activity).saveRank(rank);

        Log.e("testBaShell", "json-" + new Gson().toJson(shell));
        applyRankList(tbsShell.getTestBas());

        // Only periods after the first drive the podium flags. For period 8 with the last period
        // awarded and podiumViewedId 7, empty stays as it was and loading becomes true.
        int periodId = shell.getPeriodId();
        if (periodId > 1) {
            binding.setFollowing(true);
            if (shell.isLastAwarded()) {
                // The empty flag is raised until podiumViewedId equals the previous period.
                if (podiumViewedId != periodId - 1) {
                    binding.setEmpty(true);
                }
                binding.setLoading(true);
            } else {
                binding.setEmpty(false);
                binding.setLoading(false);
            }
        }
    }

    /**
     * podiumLoaded is set before the request, so repeated code-201 responses do not reload the
     * GIF.
     */
    private void loadPodiumImage() {
        if (podiumLoaded) return;

        podiumLoaded = true;
        ImageView ivPodium = firstPageView.findViewById(R.id.iv_podium);
        Glide.with(activity)
                .asGif()
                .load(R.drawable.test_bar_podium)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Looping once makes the podium animation stop on its last frame.
                        // Returning false lets Glide put the resource into the view as usual.
                        if (resource != null) {
                            resource.setLoopCount(1);
                        }
                        return false;
                    }
                })
                .into(ivPodium);
    }

    /**
     * An inner class, so its methods act on the fragment's fields and binding. The layout calls it
     * through setListener.
     */
    public class ClickHandler {

        /**
         * On the second page (index 1) it refetches the shell with the stored periodId. On any
         * other page it logs and scrolls to the second page with animation.
         */
        public void onRatingGuideClick() {
            if (!NetworkUtils.isAvailable(activity)) return;

            if (pageIndex.get() == 1) {
                fetchShell();
                AnalyticsTracker.logEvent(activity, "rating_guide_click", "立即参与");
            } else {
                AnalyticsTracker.logEvent(activity, "rating_guide_click", "了解奖品");
                binding.vpTestBa.setCurrentItem(1, true);
            }
        }

        /**
         * Stops when LoginChecker rejects the user. Otherwise it logs two events and opens
         * PreviewAiActivity.
         */
        public void onEnterClick() {
            if (!LoginChecker.check(activity)) return;

            String prefix = ScoreFormatter.getEventPrefix(activity);
            String preview = "test_enter_click";
            AnalyticsTracker.logEvent(activity, prefix + preview, "8.从排行榜“马上测试”按钮进入");

            Intent i = new Intent(activity, PreviewAiActivity.class);
            AnalyticsTracker.logEvent(activity, "test_enter_click_new", "8.从排行榜“马上测试”按钮进入");
            activity.startActivity(i);
        }

        /**
         * Types 1 to 5 log a labelled event, and other values log nothing. All types then continue
         * to the chart or to a reload.
         */
        public void onMyDataClick(int dataType) {
            switch (dataType) {
                case 1:
                    AnalyticsTracker.logEvent(activity, "rating_mydata_click", "点击个人头像及用户名区域");
                    break;
                case 2:
                    AnalyticsTracker.logEvent(activity, "rating_mydata_click", "点击本周机考");
                    break;
                case 3:
                    AnalyticsTracker.logEvent(activity, "rating_mydata_click", "点击机考平均分");
                    break;
                case 4:
                    AnalyticsTracker.logEvent(activity, "rating_mydata_click", "点击综合分");
                    break;
                case 5:
                    AnalyticsTracker.logEvent(activity, "rating_mydata_click", "点击战力排行");
                    break;
            }
            if (!NetworkUtils.isAvailable(activity)) return;

            // Without a shell or a loaded list it reloads instead of opening the chart. testData
            // must already be set, because its count and score are read directly.
            if (shell != null && allBas.size() != 0) {
                Intent intent = new Intent(activity, TestChartActivity.class);
                intent.putExtra("awardCount", shell.getAwardTimes());
                intent.putExtra("rank", shell.getRank());
                intent.putExtra("aheadOf", shell.getAheadOf());
                intent.putExtra("dayOfWeek", shell.getDayOfWeek());
                TestBa first = allBas.get(0);
                // With fewer than ten entries, a blank TestBa with zero count and score stands for
                // tenth place.
                TestBa last = allBas.size() >= 10 ? allBas.get(9) : new TestBa();
                if (allBas.size() < 10) {
                    last.setCount(0);
                    last.setScore(0);
                }
                int[] counts = new int[]{first.getCount(), last.getCount(), testData.getCount()};
                // Scores are rounded half up before sending, for example 87.6 becomes 88.
                int[] scores = new int[]{roundToPx(first.getScore()), roundToPx(last.getScore()), roundToPx(testData.getScore())};
                intent.putExtra("counts", counts);
                intent.putExtra("scores", scores);
                activity.startActivity(intent);
            } else {
                loadData();
            }
        }

        public void onUserClick(int userId) {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("userId", userId);
            activity.startActivity(intent);
        }

        /**
         * Uses the previous period id and dereferences shell, so a shell must have loaded.
         */
        public void onWinnersClick() {
            AnalyticsTracker.logEvent(activity, "rating_winners_click");
            if (!NetworkUtils.isAvailable(activity)) return;

            binding.setEmpty(false);
            // For shell period 8 this stores 7, the same value applyShell compares against
            // periodId - 1. That keeps the empty flag down after the winners were opened.
            int periodLastId = shell.getPeriodId() - 1;
            podiumViewedId = periodLastId;
            PreferenceHelper.editPrefs(activity).putInt("test_ba_podium_viewed_id", podiumViewedId).commit();

            Intent i = new Intent(activity, TestBaPodiumActivity.class);
            activity.startActivity(i);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because every network, preference and analytics call in this fragment uses
        // it as its context.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test_bar, container, false);
        // The binding must exist before setupPager, which attaches pages to binding.vpTestBa.
        binding = DataBindingUtil.bind(view);
        binding.setListener(new ClickHandler());
        binding.setRankInfo(pageIndex);
        binding.setPageIndex(rankStatus);
        binding.swipeRankTestBa.setColorSchemeResources(R.color.app_color);
        // Restored before loadData so the first shell result compares against the saved value.
        podiumViewedId = PreferenceHelper.getPrefs(activity).getInt("test_ba_podium_viewed_id", -1);

        AppStateHolder holder = AppStateHolder.Provider.get(activity);
        user = holder.getUser();
        binding.setUser(user);
        setupPager();

        long dayTime = TimeFormatter.todayStartMillis();
        // Both database observers use the activity as lifecycle owner, so they follow the activity
        // rather than this fragment's view.
        AppDatabase.getInstance(activity)
                .testDao()
                .findByDay(dayTime)
                .observe(activity, data -> onTestDataChanged(data));

        long weekTime = TimeFormatter.weekStartMillis();
        AppDatabase.getInstance(activity)
                .testDao()
                .findByWeek(weekTime)
                .observe(activity, data -> onCountChanged(data));

        // A pull to refresh repeats both requests in loadData.
        binding.swipeRankTestBa.setOnRefreshListener(() -> loadData());
        loadData();

        NetworkUtils.userStore(activity)
                .currentUser()
                .observe(activity, user -> onUserAvatarChanged(user));

        DisplayUtils.helper.bindTo(binding.btGo);

        return view;
    }

    /**
     * Adds 0.5 and truncates, with no unit conversion. 2.5 gives 3 and 2.4 gives 2, while
     * negatives truncate toward zero, so -0.7 gives 0.
     */
    private int roundToPx(float dpValue) {
        return (int) (dpValue + 0.5f);
    }

    /**
     * Shows the indicator first. The two requests run independently, and whichever finishes last
     * decides the final indicator state.
     */
    private void loadData() {
        binding.swipeRankTestBa.setRefreshing(true);
        String uid = DeviceUtil.uid(activity);
        ApiClient.api()
                .fetchTestBaShellByUid(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tbs -> onShellLoaded(tbs),
                        t -> onShellError(t));

        ApiClient.ratingApi()
                .fetchCurrentBas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tbs -> onBasLoaded(tbs),
                        t -> onBasError(t));
    }

    /**
     * Builds two pages: the first holds the podium image, and the second holds the reward labels
     * and has its own binding.
     */
    private void setupPager() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        firstPageView = inflater.inflate(R.layout.page_test_bar_info1, binding.vpTestBa, false);
        View infoTwoView = inflater.inflate(R.layout.page_test_bar_info2, binding.vpTestBa, false);
        PageTestBarInfo2Binding infoBinding = DataBindingUtil.bind(infoTwoView);
        // If the second page cannot be bound, it returns before any listener or adapter is
        // attached to the pager.
        if (infoBinding == null) return;

        String rewardEdit = FeatureSwitch.getString("rating_reward_edit", "第1名:直播课1节+1000学币@第2,3名:直播课1节+500学币@第4-10名:直播课1节");
        String[] rewardArr = rewardEdit.split("@");
        // The switch value is split on "@", and only exactly three parts replace the labels. Any
        // other count leaves the layout's own text.
        if (rewardArr.length == 3) {
            infoBinding.award1.setText(buildRewardText(rewardArr[0]));
            infoBinding.award2.setText(buildRewardText(rewardArr[1]));
            infoBinding.award3.setText(buildRewardText(rewardArr[2]));
        }
        binding.vpTestBa.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1 && !guideShown) {
                    guideShown = true;
                    infoBinding.awardTitle.setTranslationY(-10);
                    infoBinding.awardTitle.setAlpha(0);
                    infoBinding.awardTitle.animate().translationY(10).alpha(1).setDuration(1000).start();
                    ObjectAnimator.ofFloat(infoBinding.bgView, "alpha", 0, 1).setDuration(1000).start();
                    // The pivot is set to award2's right edge so it grows from there. The width is
                    // only non-zero once the page has been laid out.
                    infoBinding.award2.setPivotX(infoBinding.award2.getWidth());

                    View[] awards = new View[]{infoBinding.award1, infoBinding.award2, infoBinding.award3};
                    for (int i = 0; i < awards.length; i++) {
                        View award = awards[i];
                        award.setAlpha(0);
                        award.setScaleX(0);
                        award.setScaleY(0);
                        int finalI = i;
                        // Each award starts at i * 500 + 1000 ms, so at 1000, 1500 and 2000 ms
                        // after the page is selected.
                        binding.tvZl.postDelayed(() -> {
                            award.animate()
                                    .scaleX(1)
                                    .scaleY(1)
                                    .alpha(1)
                                    .setDuration(500)
                                    .start();
                        }, finalI * 500 + 1000);
                    }
                }
                // Updated on every selection, not only the first, so onRatingGuideClick sees the
                // current page.
                pageIndex.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        List<View> pageList = new ArrayList<>();
        pageList.add(firstPageView);
        pageList.add(infoTwoView);
        binding.vpTestBa.setAdapter(new MyPagerAdapter(pageList));
        binding.pageIndicator.setViewPager(binding.vpTestBa);
    }

    /**
     * Colors the text strictly between the first "第" and the first "名". For "第2,3名:…" only "2,3"
     * is colored, and a string missing either marker is returned plain.
     */
    private SpannableString buildRewardText(String reward) {
        SpannableString spannablePrize = new SpannableString(reward);
        int start = reward.indexOf("第");
        int end = reward.indexOf("名");
        if (start >= 0 && end > 0 && end > start) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xfffacc56);
            spannablePrize.setSpan(colorSpan, start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannablePrize;
    }

    /**
     * The switch value needs at least four "@"-separated parts, otherwise it returns without
     * sharing. Parts 1 to 3 give the title, content and link.
     */
    public void shareRank() {
        String shareFeature = FeatureSwitch.getString("share_rank_test_ba", "on@分享题目@分享内容@http://www.baidu.com");
        String[] shareInfo = shareFeature.split("@");
        if (shareInfo.length < 4) return;

        // user, testData, the weekly data and the binding must all be set before sharing.
        String nickName = user.getNickName();
        int portrait = user.getPortrait();

        String shareTitle = shareInfo[1];
        String shareContent = shareInfo[2];
        String shareLink = shareInfo[3];
        // Query values are appended directly to the link, so user, testData and weekData must be
        // non-null here.
        String url = shareLink + "?nickName=" + nickName +
                "&avatarId=" + portrait +
                "&testTimeToday=" + testData.getCount() +
                "&testTimeWeek=" + binding.getTotal() +
                "&avgScoreWeek=" + weekData.getScore() +
                "&multiScoreWeek=" + weekData.getMultiScore() +
                "&rank=" + binding.getRank();
        Log.e("umShares", "-onStart-->" + url);
        // The listener only logs the start and the result. Errors and cancellations leave no
        // trace.
        ShareHelper.share(activity, shareTitle, shareContent, url, R.drawable.icon_share, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("umShares", "-onStart-->");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.e("umShares", "-onResult-->");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        });
    }
}
