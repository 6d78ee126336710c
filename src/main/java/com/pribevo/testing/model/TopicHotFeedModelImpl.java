/*
 * Loads the feeds of one topic in pages of 10 through ApiService.getTopicFeeds, marks each feed as
 * liked or not from the response's like-id list, and accumulates them in one in-memory list.
 * loadData and refreshData request page 0 and then set page to 1. loadMoreData requests the
 * current page and increments it only when feeds come back, so the counter always names the next
 * page to fetch. The current user's id is read from UserManager at the moment each request is
 * built, and every listener receives the same hotFeeds list object.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.vo.UserManager;

import shared.common.network.ApiService;
import core.common.network.NetworkManager;
import core.common.testing.contract.ClickListener;
import core.common.testing.contract.LoadDataListener;
import core.common.testing.contract.LoadMoreDataListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicHotFeedModelImpl implements ClickListener.ClickCallback {
    /**
     * Grows across loadData and loadMoreData and is emptied only by refreshData.
     */
    private List<Feed> hotFeeds = new ArrayList<>();
    /**
     * Set to the createTime of the last feed after each non-empty response.
     */
    private String beforeTime;
    private int topicId;
    /**
     * Index of the next page loadMoreData asks for. It starts at 0 and becomes 1 after loadData or
     * refreshData gets a non-empty first page; from there, two successful load-mores request pages
     * 1 and 2 and leave it at 3.
     */
    private int page = 0;

    /**
     * JSON array literal of three topic objects, each with topicId, topicName, topicSummary,
     * feedCount and hot fields.
     */
    public String topicStr = "[\n" +
            "    {\n" +
            "        \"topicId\": 1,\n" +
            "        \"topicName\": \"童年的记忆\",\n" +
            "        \"topicSummary\": \"命题说话之童年的记忆，2016年考题。\",\n" +
            "        \"feedCount\": 1,\n" +
            "        \"hot\": false\n" +
            "    }, {\n" +
            "        \"topicId\": 2,\n" +
            "        \"topicName\": \"呼啦圈的一千种妙用\",\n" +
            "        \"topicSummary\": \"呼啦圈的一千种妙用\",\n" +
            "        \"feedCount\": 2,\n" +
            "        \"hot\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"topicId\": 3,\n" +
            "        \"topicName\": \"一千种记忆\",\n" +
            "        \"topicSummary\": \"一千种记忆话题 \",\n" +
            "        \"feedCount\": 3,\n" +
            "        \"hot\": false\n" +
            "    }\n" +
            "]";

    public TopicHotFeedModelImpl(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public void loadData(final LoadDataListener onLoadDataListener, Context context) {
        NetworkManager instance = NetworkManager.instance;
        // Page 0 with page size 10, the same arguments refreshData sends.
        instance.enqueue(instance.getRetrofit().create(ApiService.class).getTopicFeeds(
                UserManager.getUser().getUserId(), topicId, 0, 10), new Callback<FeedsEntity>() {
            @Override
            public void onFailure(Call<FeedsEntity> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                // A 200 with a null body is reported as a failure here, whereas loadMoreData
                // reports it as no more data.
                if (response.code() == 200 && response.body() != null) {
                    FeedsEntity list = response.body();
                    if (list.getFeedList() != null && list.getFeedList().size() > 0) {
                        // Each feed's like flag becomes whether its feedId appears in the likeId
                        // collection; when likeId is null the flags stay as they came in the
                        // response.
                        if (list.getLikeId() != null) {
                            for (Feed feed : list.getFeedList()) {
                                feed.setLike(list.getLikeId().contains(feed.getFeedId()));
                            }
                        }
                        // Page 0 is now consumed, so the next load-more asks for page 1. An empty
                        // first page leaves page and hotFeeds unchanged but still reports success
                        // with the current list.
                        page = 1;
                        hotFeeds.addAll(list.getFeedList());
                        beforeTime = list.getFeedList().get(list.getFeedList().size() - 1).getCreateTime();
                    }
                    onLoadDataListener.onSuccess(hotFeeds);
                } else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });
    }

    @Override
    public void loadMoreData(final LoadMoreDataListener onLoadMoreDataListener) {
        NetworkManager instance = NetworkManager.instance;
        // Sends the page counter, not beforeTime, as the paging position.
        instance.enqueue(instance.getRetrofit().create(ApiService.class).getTopicFeeds(
                UserManager.getUser().getUserId(), topicId, page, 10), new Callback<FeedsEntity>() {

            @Override
            public void onFailure(Call<FeedsEntity> call, Throwable t) {
                onLoadMoreDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                if (response.code() == 200) {
                    FeedsEntity list = response.body();
                    if (list != null) {
                        // A null or empty feed list is the end signal here. The listener gets
                        // onNoMoreData and nothing is changed.
                        if (list.getFeedList() == null || list.getFeedList().isEmpty()) {
                            onLoadMoreDataListener.onNoMoreData();
                            return;
                        }
                        if (list.getFeedList().size() > 0) {
                            // Incremented only on a non-empty page, so a failed request or a
                            // non-200 response leaves the counter alone and the next call retries
                            // the same page.
                            page++;
                            if (list.getLikeId() != null) {
                                for (Feed feed : list.getFeedList()) {
                                    feed.setLike(list.getLikeId().contains(feed.getFeedId()));
                                }
                            }
                            hotFeeds.addAll(list.getFeedList());
                            beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                            onLoadMoreDataListener.onSuccess(hotFeeds);
                        }
                    } else {
                        // A 200 with no body ends paging the same way as an empty feed list.
                        onLoadMoreDataListener.onNoMoreData();
                    }
                } else {
                    onLoadMoreDataListener.onFailure("网络异常");
                }
            }
        });
    }

    @Override
    public void refreshData(final LoadDataListener onLoadDataListener) {
        NetworkManager instance = NetworkManager.instance;
        instance.enqueue(instance.getRetrofit().create(ApiService.class).getTopicFeeds(
                UserManager.getUser().getUserId(), topicId, 0, 10), new Callback<FeedsEntity>() {
            @Override
            public void onFailure(Call<FeedsEntity> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsEntity> call, Response<FeedsEntity> response) {
                if (response.code() == 200 && response.body() != null) {
                    FeedsEntity list = response.body();
                    // Cleared on any 200 that has a body, so an empty refresh reports an empty
                    // list.
                    hotFeeds.clear();
                    if (list.getFeedList() != null && list.getFeedList().size() > 0) {
                        if (list.getLikeId() != null) {
                            for (Feed feed : list.getFeedList()) {
                                feed.setLike(list.getLikeId().contains(feed.getFeedId()));
                            }
                        }
                        // Reset to 1 so the next load-more resumes from the second page instead of
                        // continuing the earlier count.
                        page = 1;
                        beforeTime = list.getFeedList().get(list.getFeedList().size() - 1).getCreateTime();
                        hotFeeds.addAll(list.getFeedList());
                    }
                    onLoadDataListener.onSuccess(hotFeeds);
                } else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });
    }
}
