/*
 * Fetches feed pages for one topic through FeedService and keeps them in one growing list, which
 * every success callback receives. In each page, feeds are marked liked when their feedId appears
 * in the reply's likeId collection, and then they are appended. loadData and refreshData ask for
 * ten feeds with "2100" where loadMoreData sends beforeTime; refreshData replaces the list, while
 * loadData appends. Each successful page that contains feeds moves beforeTime to the last feed's
 * createTime.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.vo.UserManager;

import app.core.net.ApiManager;
import app.core.net.FeedService;
import app.core.module.contract.ClickListener;
import app.core.module.contract.OnLoadDataListener;
import app.core.module.contract.OnLoadMoreDataListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedCircleModelImpl implements ClickListener.ClickCallback {

    /**
     * The live list shared with listeners; later pages and refreshes change this same object.
     */
    private List<Feed> hotFeeds = new ArrayList<>();

    /**
     * The createTime of the last feed held, or null until a non-empty page arrives.
     */
    private String beforeTime;

    /**
     * Read by every request when it is built, so changing this public field switches the topic for
     * later requests.
     */
    public int topicId=0;

    public FeedCircleModelImpl(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public void loadData(final OnLoadDataListener onLoadDataListener, Context context) {
        FeedService service = ApiManager.instance.getRetrofit().create(FeedService.class);
        Call<FeedsEntity> call = service.getFeeds("2100", topicId, UserManager.getUser().getUserId(),10);
        ApiManager.instance.enqueue(call, new Callback<FeedsEntity>() {
            @Override
            public void onFailure(Call<FeedsEntity> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                int code = response.code();
                if (code == 200) {
                    FeedsEntity feedsEntity = response.body();
                    // A 200 reply with no body or no feed list still counts as loaded, and the
                    // listener gets the current list unchanged.
                    if (feedsEntity == null || feedsEntity.getFeedList() == null) {
                        onLoadDataListener.onDataLoaded(hotFeeds);
                        return;
                    }
                    if(feedsEntity.getLikeId() != null){
                        for (Feed feed : feedsEntity.getFeedList()) {
                            // For example, if likeId contains 5 and 9, feeds 5 and 9 get
                            // setLike(true) and every other feed in the page gets setLike(false).
                            // If likeId is null, the flags are left as parsed.
                            feed.setLike(feedsEntity.getLikeId().contains(feed.getFeedId()));
                        }
                    }
                    hotFeeds.addAll(feedsEntity.getFeedList());
                    // beforeTime is advanced only after this listener call returns.
                    onLoadDataListener.onDataLoaded(hotFeeds);
                    if (feedsEntity.getFeedList().size() > 0) {
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                    }
                }else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });

    }

    @Override
    public void loadMoreData(final OnLoadMoreDataListener onLoadMoreDataListener) {
        FeedService service = ApiManager.instance.getRetrofit().create(FeedService.class);
        // beforeTime is sent as held; before any non-empty page it is null.
        Call<FeedsEntity> call = service.getFeeds(beforeTime, topicId , UserManager.instance.getUser().getUserId(), 10);
        ApiManager.instance.enqueue(call, new Callback<FeedsEntity>() {
            @Override
            public void onFailure(Call<FeedsEntity> call, Throwable t) {
                onLoadMoreDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                int code = response.code();
                if (code == 200){
                    // Any status other than 200 goes to the failure branch below with a fixed
                    // message.
                    FeedsEntity feedsEntity = response.body();
                    // A null body is dropped without calling the listener. A null or empty feed
                    // list ends paging.
                    if (feedsEntity != null){
                        if (feedsEntity.getFeedList() == null || feedsEntity.getFeedList().isEmpty()) {
                            onLoadMoreDataListener.onNoMoreData();
                            return;
                        }
                        if(feedsEntity.getLikeId() != null){
                            for (Feed feed : feedsEntity.getFeedList()) {
                                feed.setLike(feedsEntity.getLikeId().contains(feed.getFeedId()));
                            }
                        }
                        hotFeeds.addAll(feedsEntity.getFeedList());
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                        onLoadMoreDataListener.onDataLoaded(hotFeeds);

                    }

                }else {
                    onLoadMoreDataListener.onFailure("网络异常");
                }
            }

        });

    }

    @Override
    public void refreshData(final OnLoadDataListener onLoadDataListener) {
        FeedService service = ApiManager.instance.getRetrofit().create(FeedService.class);
        Call<FeedsEntity> call = service.getFeeds("2100", topicId, UserManager.instance.getUser().getUserId(), 10);
        ApiManager.instance.enqueue(call, new Callback<FeedsEntity>() {
            @Override
            public void onFailure(Call<FeedsEntity> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                if (response.code() == 200) {
                    FeedsEntity feedsEntity = response.body();
                    // Unlike loadData, a missing body or feed list is reported as a failure here,
                    // and hotFeeds keeps its old contents.
                    if (feedsEntity == null || feedsEntity.getFeedList() == null) {
                        onLoadDataListener.onFailure("网络异常");
                        return;
                    }
                    // Cleared only once a usable reply is in hand, so a failed refresh leaves the
                    // old feeds in place.
                    hotFeeds.clear();
                    if(feedsEntity.getLikeId() != null){
                        for (Feed feed : feedsEntity.getFeedList()) {
                            feed.setLike(feedsEntity.getLikeId().contains(feed.getFeedId()));
                        }
                    }
                    hotFeeds.addAll(feedsEntity.getFeedList());
                    onLoadDataListener.onDataLoaded(hotFeeds);
                    if (feedsEntity.getFeedList().size() > 0) {
                        // An empty refreshed page leaves beforeTime at its old value while
                        // hotFeeds is empty.
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                    }
                }else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });
    }
}
