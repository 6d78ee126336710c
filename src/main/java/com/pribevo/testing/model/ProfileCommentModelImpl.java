/*
 * Loads the comments of one user, fixed at construction, and pages through them by creation time.
 * loadData and refreshData fetch the first page with the fixed string "2100" as the cursor.
 * loadMoreData sends beforeTime, the creation time of the last comment held, and appends what it
 * gets. All results go into one list that is passed to every listener.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.SendComment;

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

public class ProfileCommentModelImpl implements ClickListener.ClickCallback  {

    private List<SendComment> hotFeeds = new ArrayList<>();
    /**
     * Creation time of the last held comment; null until a load or refresh returns at least one
     * comment, and moved forward by each non-empty page.
     */
    private String beforeTime;
    /**
     * Set once by the constructor and sent with every request.
     */
    private int userId;

    public ProfileCommentModelImpl(int userId) {
        this.userId = userId;
    }

    @Override
    public void loadData(final LoadListener onLoadDataListener, Context context) {
        NetClient instance = NetClient.instance;
        instance.request(instance.getRetrofit().create(ApiService.class).getComments( userId, "2100"),
                new Callback<List<SendComment>>() {

                    @Override
                    public void onFailure(Call<List<SendComment>> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<SendComment>> call, Response<List<SendComment>> response) {
                        if(response.code() == 200){
                            List<SendComment> list = response.body();
                            if(list!=null){
                                if(list.size() > 0) {
                                    // loadData appends rather than clears, so calling it again
                                    // adds the first page a second time after what is held.
                                    hotFeeds.addAll(list);
                                    beforeTime = hotFeeds.get(hotFeeds.size() -1).getCreateTime();
                                }
                            }
                            // Outside the null check, so a 200 with a null or empty body still
                            // reports success with the held list.
                            onLoadDataListener.onSuccess(hotFeeds);
                        }else{
                            onLoadDataListener.onFailure("网络异常");
                        }
                    }
                });


    }

    @Override
    public void refreshData(final LoadListener onLoadDataListener) {

        NetClient instance = NetClient.instance;
        instance.request(instance.getRetrofit().create(ApiService.class).getComments( userId, "2100"),
                new Callback<List<SendComment>>() {
                    @Override
                    public void onFailure(Call<List<SendComment>> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<SendComment>> call, Response<List<SendComment>> response) {
                        if(response.code() == 200){
                            List<SendComment> list = response.body();
                            // Cleared before the null check, so a 200 with a null or empty body
                            // leaves no comments held and reports success with the empty list;
                            // beforeTime is not reset in that case.
                            hotFeeds.clear();
                            if(list!=null){
                                if(list.size() > 0) {
                                    hotFeeds.addAll(list);
                                    beforeTime = hotFeeds.get(hotFeeds.size() -1).getCreateTime();
                                }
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
        instance.request(instance.getRetrofit().create(ApiService.class).getComments( userId, beforeTime),
                new Callback<List<SendComment>>() {

                    @Override
                    public void onFailure(Call<List<SendComment>> call, Throwable t) {
                        onLoadMoreDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<SendComment>> call, Response<List<SendComment>> response) {
                        if(response.code() == 200){
                            List<SendComment> list = response.body();
                            if(list!=null) {
                                // An empty page ends paging; a null body calls no listener method.
                                if (list.size() > 0) {
                                    hotFeeds.addAll(list);
                                    // The next cursor comes from the held list's last item, which
                                    // after the append is the last comment of this page.
                                    beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                                    // As with the first page, the listener receives every held
                                    // comment, not just the new ones.
                                    onLoadMoreDataListener.onSuccess(hotFeeds);
                                } else {
                                    onLoadMoreDataListener.onNoMoreData();
                                }
                            }
                        }else{
                            onLoadMoreDataListener.onFailure("网络异常");
                        }
                    }
                });
    }
}
