/*
 * Shows the recommended feed as a pull-to-refresh list with a header that holds a banner carousel
 * and a grid of topic buttons. Refresh reloads the banners from a remote switch and fetches the
 * first page of feeds. Scrolling to the end fetches the next page, and a busy flag stops
 * overlapping requests. Both paths write into one feed list that the adapter holds. A user change
 * reloads the feed, and a large-screen change widens the side margins and the topic grid.
 */
package com.pribevo.social.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.Gson;
import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.mine.WebViewActivity;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.social.adapter.FeedAdapter;
import com.pribevo.social.adapter.TopicBtAdapter;
import com.pribevo.social.model.SocialBanner;
import com.pribevo.social.model.SocialUser;
import com.pribevo.social.model.TopicBt;
import com.pribevo.social.view.SocialBannerHolder;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;
import com.pribevo.testing.databinding.FragmentSocialHotBinding;

import com.google.gson.reflect.TypeToken;
import common.remote.config.switches.FeatureSwitch;
import app.common.member.MemberState;
import app.common.ui.util.DisplayUtils;
import core.app.social.ArticleHelper;
import core.app.social.data.NetworkUtils;
import e.p.s.y4.ApiClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class SocialHotFragment extends Fragment {

    private static final String PARAM_KEY = "param1";

    /**
     * Read from the user view model in onCreate and replaced by onUserChanged. Its id goes with
     * every feed request, and 0 is sent when it is null.
     */
    private SocialUser user;
    private String param;

    private FragmentActivity activity;
    private FragmentSocialHotBinding binding;

    /**
     * The same list instance is given to FeedAdapter: a refresh replaces its contents and paging
     * appends to it, so the adapter sees both without being rebuilt.
     */
    private List<Feed> feeds = new ArrayList<>();
    private FeedAdapter feedAdapter;
    private TextView loadingView;

    /**
     * Index of the next page to fetch: it becomes 1 after a refresh loads page 0 and goes up by
     * one after each non-empty next page.
     */
    private int page;

    /**
     * Stops repeated scroll-end events from sending overlapping next-page requests; both next-page
     * callbacks clear it.
     */
    private boolean loadingNextPage;

    /**
     * Last successfully parsed banner list; onBannerItemClick indexes it by carousel position.
     */
    private List<SocialBanner> banners = null;
    /**
     * Header view inflated once in setupTopicHeader; it holds the banner carousel and the topic
     * grid.
     */
    private View bannerView;
    private RecyclerView topicRecycler;

    public static SocialHotFragment newInstance(String param) {
        SocialHotFragment fragment = new SocialHotFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getString(PARAM_KEY);
        }
        activity = getActivity();
        user = NetworkUtils.getUserViewModel(activity).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_hot, container, false);
        binding = DataBindingUtil.bind(view);

        // The header must exist before loadFeeds, because loadBanners finds the carousel inside
        // bannerView and showFeeds attaches it as the list header.
        setupTopicHeader();

        // Observed with the activity's lifecycle; each value goes to onUserChanged, which reloads
        // only when the user id changes.
        NetworkUtils.getUserViewModel(activity).getUserLiveData().observe(activity, user -> {
            onUserChanged(user);
        });

        loadFeeds();
        // Pull-to-refresh repeats the full reload from page 0, banners included.
        binding.swipeFeeds.setOnRefreshListener(() -> loadFeeds());

        binding.btReload.setOnClickListener(this::onRetryClick);

        MemberState memberState = MemberState.provider.get(activity);
        memberState.getLargeScreen().observe(activity, b -> {
            updateBannerMargins(b);
        });

        return view;
    }

    private void onRetryClick(View view) {
        loadFeeds();
    }

    /**
     * On a large screen the list gets 31dp side margins and the topic grid gets 8 columns;
     * otherwise the margins are 0 and it gets 4 columns, so switching back undoes both.
     */
    private void updateBannerMargins(Boolean large) {
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) binding.swipeFeeds.getLayoutParams();
        int margin = 0;
        if (large) {
            margin = (int) DisplayUtils.converter.dpToPx(activity, 31f);
        }
        params.leftMargin = margin;
        params.rightMargin = margin;
        binding.swipeFeeds.setLayoutParams(params);

        if (topicRecycler == null) {
            return;
        }
        topicRecycler.setLayoutManager(new GridLayoutManager(activity, large ? 8 : 4));
    }

    private void loadBanners() {
        // Reads the banner JSON from a remote feature switch; the default value built into this
        // code lists three banners of type feed.
        String content = FeatureSwitch.getString(
                "pth_banner_json", "[{\"id\":1,\"picUrl\":\"http://static.example/pthtest/pthtestsocial/hangzhou0904.jpg\",\"type\":\"feed\",\"value\":222681},{\"id\":2,\"picUrl\":\"http://static.example/pthtest/pthtestsocial/banner_gsq_20191227.png\",\"type\":\"feed\",\"value\":103930,\"version\":1},{\"id\":3,\"picUrl\":\"http://static.example/pthtest/pthtestsocial/every_practise20200817.png\",\"type\":\"feed\",\"value\":207256}]");
        try {
            Type type = new TypeToken<List<SocialBanner>>() {
            }.getType();
            // If parsing fails, the error is printed and banners keeps its earlier value, so a
            // list parsed before stays in use.
            banners = new Gson().fromJson(content, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When nothing is parsed, no pages are set and the carousel keeps whatever it showed
        // before.
        if (banners == null || banners.size() == 0) {
            return;
        }
        ConvenientBanner cb = bannerView.findViewById(R.id.banner_social_hot);
        // The pages are set again on every loadFeeds call, since loadBanners runs there; the
        // carousel loops and shows a two-drawable dot indicator.
        cb.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new SocialBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_img;
            }

        }, banners)
                //设置指示器
                .setPageIndicator(new int[]{R.drawable.dot_n, R.drawable.dot_p})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(true)
                //设置点击监听事件
                .setOnItemClickListener(this::onBannerItemClick);
    }

    private void loadFeeds() {
        // Returns when the view has not been created yet.
        if (binding == null) {
            return;
        }
        loadBanners();
        // The loading state is shown only when the list is empty, so a refresh keeps the old feeds
        // visible under the spinner.
        if (feeds.size() == 0) {
            binding.setState(0);
        }
        binding.swipeFeeds.setRefreshing(true);
        int userId = user != null ? user.getUserId() : 0;
        // Always asks for page 0 in the third argument, the one loadNextPage fills with page.
        ApiClient.getInstance().getFeeds(userId, 0, 0, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedsEntity -> {
                    onFeedsLoaded(feedsEntity);
                }, e -> {
                    onFeedsError(e);
                });
    }

    private void loadNextPage() {
        if (loadingNextPage) {
            return;
        }
        loadingNextPage = true;
        Log.e("loadHotFeeds", "-next-page-->" + page);
        int userId = user != null ? user.getUserId() : 0;
        // For example, after a refresh page is 1: the first scroll to the end asks for page 1, and
        // its success moves page to 2.
        ApiClient.getInstance().getFeeds(userId, 0, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedsEntity -> {
                    onNextPageLoaded(feedsEntity);
                }, e -> {
                    onNextPageError(e);
                });
    }

    private void showFeeds(List<Feed> data) {
        // Clearing and refilling keeps the list instance the adapter holds, instead of swapping in
        // a new one.
        feeds.clear();
        feeds.addAll(data);

        // The first call sets up the layout manager, header, footer and scroll listener once;
        // later calls only notify the adapter.
        if (feedAdapter == null) {
            feedAdapter = new FeedAdapter(feeds);
            binding.rcvHotFeeds.setLayoutManager(new LinearLayoutManager(activity));
            binding.rcvHotFeeds.setAdapter(feedAdapter);
            if (bannerView != null) {
                binding.rcvHotFeeds.addHeaderView(bannerView);
            }
            // Inflated with the list as parent for layout params but not attached; onNextPageError
            // later changes its text.
            loadingView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_loading, binding.rcvHotFeeds, false);
            binding.rcvHotFeeds.addFooterView(loadingView);
            binding.rcvHotFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (layoutManager == null || adapter == null) {
                        return;
                    }
                    LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                    int lastItem = lm.findLastVisibleItemPosition();
                    int vCount = recyclerView.getChildCount();
                    // Paging starts only when scrolling stops on the last adapter position with at
                    // least one child shown; for example, with 12 items lastItem must be 11.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastItem == adapter.getItemCount() - 1 && vCount > 0) {
                        loadMore(SocialHotFragment.this);
                    }
                }
            });
        } else {
            RecyclerView.Adapter adapter = binding.rcvHotFeeds.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Static entry that lets the anonymous scroll listener call the private loadNextPage.
     */
    public static void loadMore(SocialHotFragment fragment) {
        fragment.loadNextPage();
    }

    /**
     * Builds the eight topic buttons; the grid shows them in list order, not in topic-id order.
     */
    private List<TopicBt> createTopicButtons() {
        // Icon file names are appended directly to this value, so the switch value has to end with
        // a path separator.
        String serverUrl = FeatureSwitch.getString(
                "discovery_icons_setting", "http://static.example/pthTest/social/recommendbar/v1/");
        List<TopicBt> buttons = new ArrayList<>();
        TopicBt bt6 = new TopicBt();
        bt6.setTopicId(9);
        bt6.setName("考试经验");
        bt6.setImgId(R.drawable.discovery_ic_experience);
        bt6.setImgUrl(serverUrl + "discovery_ic_experience.png");
        buttons.add(bt6);

        TopicBt bt0 = new TopicBt();
        bt0.setTopicId(2);
        bt0.setName("命题说话");
        bt0.setImgId(R.drawable.discovery_ic_speak);
        bt0.setImgUrl(serverUrl + "discovery_ic_speak.png");
        buttons.add(bt0);

        TopicBt btn5 = new TopicBt();
        btn5.setTopicId(10);
        btn5.setName("播音主持");
        btn5.setImgId(R.drawable.discovery_ic_host);
        btn5.setImgUrl(serverUrl + "discovery_ic_host.png");
        buttons.add(btn5);

        TopicBt bt1 = new TopicBt();
        bt1.setTopicId(4);
        bt1.setName("短文朗读");
        bt1.setImgId(R.drawable.discovery_ic_read);
        bt1.setImgUrl(serverUrl + "discovery_ic_read.png");
        buttons.add(bt1);

        TopicBt bt2 = new TopicBt();
        bt2.setTopicId(3);
        bt2.setName("练绕口令");
        bt2.setImgId(R.drawable.discovery_ic_tonguetwister);
        bt2.setImgUrl(serverUrl + "discovery_ic_tonguetwister.png");
        buttons.add(bt2);

        TopicBt bt5 = new TopicBt();
        bt5.setTopicId(12);
        bt5.setName("随意表达");
        bt5.setImgId(R.drawable.discovery_ic_expression);
        bt5.setImgUrl(serverUrl + "discovery_ic_expression.png");
        buttons.add(bt5);

        TopicBt bt3 = new TopicBt();
        // The only button given a negative id; the others use positive topic ids.
        bt3.setTopicId(-1);
        bt3.setName("报考时间");
        bt3.setImgId(R.drawable.discovery_ic_examtime);
        bt3.setImgUrl(serverUrl + "discovery_ic_examtime.png");
        buttons.add(bt3);


        TopicBt bt4 = new TopicBt();
        bt4.setTopicId(5);
        bt4.setName("教资考试");
        bt4.setImgId(R.drawable.discovery_ic_exam);
        bt4.setImgUrl(serverUrl + "discovery_ic_exam.png");
        buttons.add(bt4);

        return buttons;
    }

    private void setupTopicHeader() {
        // Inflated with no parent, so the root's layout params apply only once it is attached as
        // the list header.
        bannerView = LayoutInflater.from(activity).inflate(R.layout.banner_social_hot, null);
        topicRecycler = bannerView.findViewById(R.id.rcv_topics);
        // Starts at 4 columns; updateBannerMargins switches between 8 and 4 later.
        topicRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        topicRecycler.setAdapter(new TopicBtAdapter(createTopicButtons()));
    }

    private void onBannerItemClick(int pos) {
        // pos indexes the banners list last passed to setPages.
        SocialBanner banner = banners.get(pos);
        Intent intent = new Intent();
        // The banner type picks the target. topic passes the value as a string extra, user as an
        // int, and feed passes the value as is; any other type only logs.
        switch (banner.getType()) {
            case "vip":
                VipUtilKt.instance.launchBuyVip(activity, "社区首页banner");
                break;
            case "feed":
                ArticleHelper.openFeed(activity, null, banner.getValue());
                break;
            case "topic":
                intent.setClass(activity, TopicActivity.class);
                intent.putExtra("topicId", banner.getValue() + "");
                activity.startActivity(intent);
                break;
            case "user":
                intent.setClass(activity, ProfileActivity.class);
                intent.putExtra("userId", banner.getValue().intValue());
                activity.startActivity(intent);
                break;
            case "h5":
                intent.setClass(activity, WebViewActivity.class);
                intent.putExtra("h5Url", banner.getH5Url());
                intent.putExtra("h5Title", banner.getTitle());
                activity.startActivity(intent);
                break;
        }
        Log.e("getBanner", "-position->" + pos + "data->" + new Gson().toJson(banner));
    }

    private void onFeedsLoaded(FeedsEntity feedsEntity) {
        Log.e("loadHotFeeds", "--suc-->" + feedsEntity.getFeedList().size());
        showFeeds(feedsEntity.getFeedList());
        binding.swipeFeeds.setRefreshing(false);
        // Set to the loaded state even when the returned list is empty.
        binding.setState(1);
        // Page 0 has just loaded, so the next fetch is page 1.
        this.page = 1;
    }

    private void onFeedsError(Throwable t) {
        Log.e("loadHotFeeds", "--err-->" + t.getMessage());
        binding.swipeFeeds.setRefreshing(false);
        // The error state appears only when nothing is shown; otherwise the old feeds stay
        // visible.
        if (feeds.size() == 0) {
            binding.setState(-1);
        }
    }

    private void onNextPageLoaded(FeedsEntity feedsEntity) {
        // The flag is cleared first, so the throw below does not leave paging blocked.
        loadingNextPage = false;
        Log.e("loadHotFeeds", "-next-suc-->" + feedsEntity.getFeedList().size());
        List<Feed> data = feedsEntity.getFeedList();
        if (data == null || data.size() == 0) {
            // An empty page is signalled by throwing. RxJava hands an exception thrown in onNext
            // to the error callback, so onNextPageError gets a message containing "null" and sets
            // the footer to its end-of-list text.
            throw Exceptions.propagate(new Throwable("null"));
        }
        feeds.addAll(data);
        RecyclerView.Adapter adapter = binding.rcvHotFeeds.getAdapter();
        if (adapter != null) {
            // Inserts start at the old size; for example, 10 items plus 10 new gives start 10 and
            // count 10.
            adapter.notifyItemRangeInserted(feeds.size() - data.size(), data.size());
        }
        // page moves forward only after a non-empty page, so a failed page is asked for again.
        page++;
    }

    private void onNextPageError(Throwable t) {
        loadingNextPage = false;
        Log.e("loadHotFeeds", "-next-err-->" + t.getMessage());
        // An error with no message leaves the footer text unchanged.
        if (loadingView == null || t.getMessage() == null) {
            return;
        }
        // A message containing "null" shows the end-of-list text; any other error shows the retry
        // text, and scrolling to the end again retries the same page.
        if (t.getMessage().contains("null")) {
            loadingView.setText("到底了");
        } else {
            loadingView.setText("加载失败请重试");
        }
    }

    private void onUserChanged(SocialUser sUser) {
        if (sUser == null) {
            return;
        }
        SocialUser previous = user;
        user = sUser;
        // Reloads only when one known user changes to a different id; the first non-null value
        // while user is null is just stored.
        if (previous != null && previous.getUserId() != sUser.getUserId()) {
            loadFeeds();
        }
    }

}
