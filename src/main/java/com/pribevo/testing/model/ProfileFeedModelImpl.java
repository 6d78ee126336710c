/*
 * Loads one user's feeds, fixed at construction, and pages through them by creation time, passing
 * 10 as the last argument of each request. loadData and refreshData run the same first-page
 * request with the fixed string "2100" as the cursor and replace the held feeds. loadMoreData
 * sends beforeTime and appends. Each response's like ids set the like flag on the feeds it
 * carries, and every listener gets the one shared list.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsEntity;

import shared.common.network.ApiService;
import shared.common.network.NetClient;
import shared.common.ui.contract.ClickListener;
import shared.common.ui.contract.LoadListener;
import shared.common.ui.contract.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * Model层
 */
public class ProfileFeedModelImpl implements ClickListener.ClickCallback  {

    /**
     * Passed by reference to every listener, so later clears and appends show through a kept
     * reference.
     */
    private List<Feed> hotFeeds = new ArrayList<>();
    /**
     * Creation time of the last held feed; null until a first page with feeds arrives.
     */
    private String beforeTime;
    private int userId;

    public ProfileFeedModelImpl(int userId) {
        this.userId = userId;
    }

    @Override
    public void loadData(final LoadListener onLoadDataListener, Context context) {
        //动态如果点赞，需要处理点赞的id

        NetClient instance = NetClient.instance;
        instance.request(instance.getRetrofit().create(ApiService.class).getProfileFeeds( userId, "2100", 10),
                new Callback<FeedsEntity>() {

                    @Override
                    public void onFailure(Call<FeedsEntity> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                        if(response.code() == 200){
                            FeedsEntity entity  = response.body();
                            // Cleared before the feed list is checked, so a 200 whose feed list is
                            // null or empty reports success with no feeds held.
                            hotFeeds.clear();
                            if(entity.getFeedList() != null){
                                if(entity.getFeedList().size() > 0) {
                                    if(entity.getLikeId() != null) {
                                        for (Feed feed : entity.getFeedList()) {
                                            // Liked exactly when the feed id is among the
                                            // response's like ids; a null id collection leaves the
                                            // flags as parsed.
                                            feed.setLike(entity.getLikeId().contains(feed.getFeedId()));
                                        }
                                    }
                                    // Taken from the response list before the add; since the held
                                    // list was just cleared, it is the same as the last held feed.
                                    beforeTime = entity.getFeedList().get(entity.getFeedList().size() -1).getCreateTime();
                                }
                                // Added even when empty, which only matters for the success call
                                // below.
                                hotFeeds.addAll(entity.getFeedList());
                            }
                            onLoadDataListener.onSuccess(hotFeeds);
                        }else{
                            onLoadDataListener.onFailure("网络异常");
                        }
                    }
                });


    }

    @Override
    public void refreshData(final LoadListener onLoadDataListener) {

        //动态如果点赞，需要处理点赞的id
        NetClient instance = NetClient.instance;
        // Same request and handling as loadData, so a refresh drops every appended page and, when
        // feeds came back, moves the cursor to the last feed of the first page.
        instance.request(instance.getRetrofit().create(ApiService.class).getProfileFeeds( userId, "2100", 10),
                new Callback<FeedsEntity>() {
                    @Override
                    public void onFailure(Call<FeedsEntity> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                        if(response.code() == 200){
                            FeedsEntity entity  = response.body();
                            hotFeeds.clear();
                            if(entity.getFeedList() != null){
                                if(entity.getFeedList().size() > 0) {
                                    if(entity.getLikeId() != null) {
                                        for (Feed feed : entity.getFeedList()) {
                                            feed.setLike(entity.getLikeId().contains(feed.getFeedId()));
                                        }
                                    }
                                    beforeTime = entity.getFeedList().get(entity.getFeedList().size() -1).getCreateTime();
                                }
                                hotFeeds.addAll(entity.getFeedList());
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
        //动态如果点赞，需要处理点赞的id
        NetClient instance = NetClient.instance;
        // beforeTime is still null here if no first page with feeds has arrived yet.
        instance.request(instance.getRetrofit().create(ApiService.class).getProfileFeeds( userId, beforeTime, 10),
                new Callback<FeedsEntity>() {

                    @Override
                    public void onFailure(Call<FeedsEntity> call, Throwable t) {
                        onLoadMoreDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                        if(response.code() == 200){
                            FeedsEntity entity = response.body();
                            if(entity!=null) {
                                // A null or empty list ends paging. A null body calls no listener
                                // method.
                                if(entity.getFeedList() == null || entity.getFeedList().isEmpty()) {
                                    onLoadMoreDataListener.onNoMoreData();
                                    return;
                                }
                                if(entity.getLikeId() != null) {
                                    for (Feed feed : entity.getFeedList()) {
                                        // Like flags come only from this page's like ids, so feeds
                                        // from earlier pages keep the flags they were given then.
                                        feed.setLike(entity.getLikeId().contains(feed.getFeedId()));
                                    }
                                }
                                hotFeeds.addAll(entity.getFeedList());
                                // The cursor moves to the last held feed, which is this page's
                                // last feed, so the next call sends its creation time.
                                beforeTime = hotFeeds.get(hotFeeds.size() -1).getCreateTime();
                                // The listener gets every held feed, not only this page.
                                onLoadMoreDataListener.onSuccess(hotFeeds);
                            }
                        }else{
                            onLoadMoreDataListener.onFailure("网络异常");
                        }
                    }
                });
    }
}
