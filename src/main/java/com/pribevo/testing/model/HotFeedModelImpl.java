/*
 * Loads the hot feed list over the network and keeps it in one in-memory list that each feed
 * callback hands to its listener. loadData and refreshData fetch the first page, replace the held
 * feeds and set the page counter to 1 when the page has feeds. loadMoreData asks for the page the
 * counter names, appends the result and moves the counter on. Each feed's like flag is set from
 * the like ids sent in the same response. loadTopicData stands apart: it passes the topic response
 * body straight to its listener without touching the held state.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.bean.Topic;
import com.pribevo.bean.TopicEntity;
import com.pribevo.vo.UserManager;

import shared.common.network.ApiService;
import shared.common.network.NetClient;
import shared.common.ui.contract.HotFeedContract;
import shared.common.ui.contract.LoadListener;
import shared.common.ui.contract.LoadMoreListener;
import shared.common.ui.contract.TopicListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotFeedModelImpl implements HotFeedContract.Model {
    private List<Topic> topics;
    /**
     * Shared by every feed callback and passed to listeners as the same list object, so a listener
     * that keeps the reference sees later clears and appends.
     */
    private List<Feed> hotFeeds = new ArrayList<>();
    public int dataLoadNum = 0;

    /**
     * Page counter for loadMoreData: 1 after a first page that had feeds, then one more after each
     * non-empty further page. For example, loadData with results and then two loadMoreData calls
     * with results request pages 1 and 2 and leave it at 3.
     */
    private int page = 0;//分页

    @Override
    public void loadData(final LoadListener onLoadDataListener, Context context) {
        NetClient instance = NetClient.instance;
        // The user id is read when the request is built, and the third argument is 0 here where
        // loadMoreData passes the page counter.
        instance.request(instance.getRetrofit().create(ApiService.class).getFeeds(UserManager.getUser().getUserId(), 0, 0, 10),
                new Callback<FeedsEntity>() {

                    @Override
                    public void onFailure(Call<FeedsEntity> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                        // A non-200 status or a null body is reported as a failure with a fixed
                        // message, while a thrown error goes to onFailure with its own message.
                        if(response.code() == 200&&response.body()!=null){
                            FeedsEntity entity = response.body();
                            // The clear comes before the emptiness check, so an empty first page
                            // still leaves no feeds held and is reported as success with an empty
                            // list.
                            hotFeeds.clear();
                            if(entity.getFeedList() != null&& entity.getFeedList().size() > 0){
                                //是否已经点赞确认
                                if(entity.getLikeId() != null) {
                                    for (Feed feed : entity.getFeedList()) {
                                        // A feed is marked liked exactly when its id appears in
                                        // the response's like ids; when that collection is null
                                        // the flags are left as parsed.
                                        feed.setLike(entity.getLikeId().contains(feed.getFeedId()));
                                    }
                                }
                                hotFeeds.addAll(entity.getFeedList());
                                // Set only when feeds arrived, so the next loadMoreData asks for
                                // the page after the first.
                                page = 1;
                            }
                            onLoadDataListener.onSuccess(hotFeeds);
                        }else{
                            onLoadDataListener.onFailure("网络异常");
                        }
                    }
                });


    }

    @Override
    public void loadMoreData(final LoadMoreListener onLoadMoreDataListener) {
        NetClient instance = NetClient.instance;
        instance.request(instance.getRetrofit().create(ApiService.class).getFeeds(UserManager.getUser().getUserId(), 0,page, 10),
                new Callback<FeedsEntity>() {

                    @Override
                    public void onFailure(Call<FeedsEntity> call, Throwable t) {
                        onLoadMoreDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                        // Only the status code is checked here. A null body calls no listener
                        // method, and a null or empty list ends paging.
                        if(response.code() == 200){
                            FeedsEntity entity = response.body();
                            if(entity!=null) {
                                if(entity.getFeedList() == null || entity.getFeedList().isEmpty()) {
                                    onLoadMoreDataListener.onNoMoreData();
                                    return;
                                }
                                if (entity.getFeedList().size() > 0) {
                                    // The counter moves on only for a non-empty page, so an empty
                                    // or failed page is asked for with the same number on the next
                                    // call.
                                    page += 1;
                                    if(entity.getLikeId() != null) {
                                        for (Feed feed : entity.getFeedList()) {
                                            feed.setLike(entity.getLikeId().contains(feed.getFeedId()));
                                        }
                                    }
                                    hotFeeds.addAll(entity.getFeedList());
                                    // The listener gets the whole held list, first page plus every
                                    // appended page, not just the new feeds.
                                    onLoadMoreDataListener.onSuccess(hotFeeds);
                                }
                            }
                        }else{
                            onLoadMoreDataListener.onFailure("网络异常");
                        }
                    }
                });
    }

    @Override
    public void loadTopicData(TopicListener onLoadDataListener, Context context) {
        NetClient instance = NetClient.instance;
        // Topics are not stored here; the response body, which may be null, is handed to the
        // listener as it came.
        instance.request(instance.getRetrofit().create(ApiService.class).getTopics(0),
                new Callback<TopicEntity>() {
                    @Override
                    public void onFailure(Call<TopicEntity> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<TopicEntity> call, Response<TopicEntity> response) {
                        if(response.code() == 200){
                            onLoadDataListener.onSuccess(response.body());
                        }else{
                            onLoadDataListener.onFailure("网络异常");
                        }
                    }
                });
    }

    @Override
    public void refreshData(final LoadListener onLoadDataListener) {
        NetClient instance = NetClient.instance;
        // Same request and handling as loadData, so a refresh drops every appended page and, when
        // feeds came back, sets the counter back to 1.
        instance.request(instance.getRetrofit().create(ApiService.class).getFeeds(UserManager.getUser().getUserId(), 0, 0, 10),
                new Callback<FeedsEntity>() {

                    @Override
                    public void onFailure(Call<FeedsEntity> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                        if(response.code() == 200&&response.body()!=null) {
                            FeedsEntity entity = response.body();
                            hotFeeds.clear();
                            if (entity.getFeedList() != null && entity.getFeedList().size() > 0) {
                                if(entity.getLikeId() != null) {
                                    for (Feed feed : entity.getFeedList()) {
                                        feed.setLike(entity.getLikeId().contains(feed.getFeedId()));
                                    }
                                }
                                hotFeeds.addAll(entity.getFeedList());
                                page = 1;
                            }
                            onLoadDataListener.onSuccess(hotFeeds);
                        }else{
                            onLoadDataListener.onFailure("网络异常");
                        }
                    }
                });
    }
}
