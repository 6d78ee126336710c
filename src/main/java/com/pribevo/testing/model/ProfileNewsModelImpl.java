/*
 * Loads a user's comments from the server page by page through ApiService.getUserComments and
 * keeps every loaded comment in one in-memory list. loadData and refreshData both request with the
 * fixed cursor "2100". loadMoreData instead requests with beforeTime, the createTime of the last
 * comment held, so it relies on one of the other two having succeeded with at least one comment
 * first. All three pass the same hotFeeds list object to their listener, so the listener sees
 * later additions and clears.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.SendComment;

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

public class ProfileNewsModelImpl implements ClickListener.ClickCallback {
    /**
     * Grows with each successful load or load-more and is emptied only by refreshData.
     */
    private List<SendComment> hotFeeds = new ArrayList<>();
    /**
     * Paging cursor: the createTime of the last comment in hotFeeds, null until a response returns
     * at least one comment.
     */
    private String beforeTime;
    private int userId;

    public ProfileNewsModelImpl(int userId) {
        this.userId = userId;
    }

    @Override
    public void loadData(final LoadDataListener onLoadDataListener, Context context) {
        NetworkManager instance = NetworkManager.instance;
        instance.enqueue(instance.getRetrofit().create(ApiService.class).getUserComments(userId, "2100"), new Callback<List<SendComment>>() {

            @Override
            public void onFailure(Call<List<SendComment>> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<List<SendComment>> call, Response<List<SendComment>> response) {
                if (response.code() == 200) {
                    List<SendComment> list = response.body();
                    if (list != null) {
                        // Appends to whatever is already held; only refreshData clears the list
                        // first.
                        hotFeeds.addAll(list);
                    }
                    // The listener is called before beforeTime is updated, so a load-more started
                    // from inside onSuccess would still read the previous cursor.
                    onLoadDataListener.onSuccess(hotFeeds);
                    if (hotFeeds != null && hotFeeds.size() > 0) {
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                    }
                } else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });
    }

    @Override
    public void loadMoreData(final LoadMoreDataListener onLoadMoreDataListener) {
        NetworkManager instance = NetworkManager.instance;
        instance.enqueue(instance.getRetrofit().create(ApiService.class).getUserComments(userId, beforeTime), new Callback<List<SendComment>>() {

            @Override
            public void onFailure(Call<List<SendComment>> call, Throwable t) {
                onLoadMoreDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<List<SendComment>> call, Response<List<SendComment>> response) {
                if (response.code() == 200) {
                    List<SendComment> list = response.body();
                    if (list != null) {
                        // An empty page marks the end; the list and the cursor are left as they
                        // were.
                        if (list.size() == 0) {
                            onLoadMoreDataListener.onNoMoreData();
                            return;
                        }
                        hotFeeds.addAll(list);
                        // Advances the cursor to the new last item; for example, after comments
                        // whose last createTime is T are appended, the next loadMoreData passes T.
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                        onLoadMoreDataListener.onSuccess(hotFeeds);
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
        instance.enqueue(instance.getRetrofit().create(ApiService.class).getUserComments(userId, "2100"), new Callback<List<SendComment>>() {
            @Override
            public void onFailure(Call<List<SendComment>> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<List<SendComment>> call, Response<List<SendComment>> response) {
                if (response.code() == 200) {
                    List<SendComment> list = response.body();
                    // Cleared on every 200 response, even an empty one. An empty refresh therefore
                    // hands the listener an empty list while beforeTime keeps its previous value.
                    hotFeeds.clear();
                    if (list != null && list.size() > 0) {
                        hotFeeds.addAll(list);
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                    }
                    onLoadDataListener.onSuccess(hotFeeds);
                } else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });
    }
}
