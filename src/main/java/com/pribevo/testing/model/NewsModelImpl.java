/*
 * Fetches the news list from one endpoint that takes no arguments and keeps the results in a
 * single in-memory list handed to every listener. loadData appends what arrives, and refreshData
 * replaces what is held only when the response is non-empty. loadMoreData fetches the same whole
 * list again and keeps only news whose ids are not yet held. After any of them adds items,
 * beforeTime holds the id of the last held news as text.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.News;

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

public class NewsModelImpl implements ClickListener.ClickCallback  {

    /**
     * The same list object is passed to each listener, so later appends and clears show through
     * any reference a listener kept.
     */
    private List<News> hotFeeds = new ArrayList<>();
    /**
     * Built from the newsId of the last held item, e.g. a last id of 42 gives "42"; null until
     * some call has added news.
     */
    private String beforeTime;
    public String refleshString = "" +
            "[{\n" +
            "  \"newsId\":0,\n" +
            "\"title\":\"西瓜的一百种吃法\",\n" +
            "\"content\":\"\",\n" +
            "\"clickCount\":9587,\n" +
            "\"h5Url\":\"http://www.douban.com\"\n" +
            "},{ \"newsId\":0,\n" +
            "\"title\":\"西瓜的一百种吃法\",\n" +
            "\"content\":\"\",\n" +
            "\"clickCount\":9587,\n" +
            "\"h5Url\":\"http://www.douban.com\"\n" +
            "},{ \"newsId\":0,\n" +
            "\"title\":\"西瓜的一百种吃法\",\n" +
            "\"content\":\"\",\n" +
            "\"clickCount\":9587,\n" +
            "\"h5Url\":\"http://www.douban.com\"\n" +
            "}]";

    @Override
    public void loadData(final LoadListener onLoadDataListener, Context context) {
        NetClient instance = NetClient.instance;
        instance.request(instance.getRetrofit().create(ApiService.class).getNews(),
                new Callback<List<News>>() {

                    @Override
                    public void onFailure(Call<List<News>> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                        if(response.code() == 200){
                            List<News> list = response.body();
                            if(list!=null){
                                if(list.size() > 0) {
                                    // Unlike refreshData this appends without clearing, so each
                                    // call adds the fetched news after whatever is held.
                                    hotFeeds.addAll(list);
                                    beforeTime = hotFeeds.get(hotFeeds.size() -1).getNewsId()+"";
                                }
                                // Reached for an empty list too, so the listener gets success with
                                // the unchanged held list; a null body calls no listener method.
                                onLoadDataListener.onSuccess(hotFeeds);
                            }
                        }else{
                            onLoadDataListener.onFailure("网络异常");
                        }
                    }
                });


    }

    @Override
    public void refreshData(final LoadListener onLoadDataListener) {

        NetClient instance = NetClient.instance;
        instance.request(instance.getRetrofit().create(ApiService.class).getNews(),
                new Callback<List<News>>() {
                    @Override
                    public void onFailure(Call<List<News>> call, Throwable t) {
                        onLoadDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                        if(response.code() == 200){
                            List<News> list = response.body();
                            if(list!=null){
                                if(list.size() > 0) {
                                    // Clearing happens only inside the non-empty branch, so an
                                    // empty or null response keeps the old news and calls no
                                    // listener method.
                                    hotFeeds.clear();
                                    hotFeeds.addAll(list);
                                    beforeTime = hotFeeds.get(hotFeeds.size() -1).getNewsId()+"";
                                    onLoadDataListener.onSuccess(hotFeeds);
                                }
                            }
                        }else{
                            onLoadDataListener.onFailure("网络异常");
                        }
                    }
                });

    }

    @Override
    public void loadMoreData(final LoadMoreListener onLoadMoreDataListener) {
        NetClient instance = NetClient.instance;
        // Sends no cursor, so each call asks the same endpoint as loadData and gets the same
        // whole list.
        instance.request(instance.getRetrofit().create(ApiService.class).getNews(),
                new Callback<List<News>>() {

                    @Override
                    public void onFailure(Call<List<News>> call, Throwable t) {
                        onLoadMoreDataListener.onFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                        if(response.code() == 200){
                            List<News> list = response.body();
                            if(list!=null) {
                                // The endpoint answers the whole list each time, so the news
                                // already held is dropped first. A list with nothing new is
                                // reported as the end of data. A null body calls no listener method.
                                for (News held : hotFeeds) {
                                    // Walks the fetched list from the end so that removing index i
                                    // does not shift the items still to be checked. E.g. with held
                                    // ids 1 and 2 and fetched ids 1, 2, 3, the two passes strip
                                    // the matches and only id 3 is left to append.
                                    for (int i = list.size() - 1; i >= 0; i--) {
                                        // The response list is edited in place, and each held item
                                        // is compared with each fetched one, so the work grows
                                        // with held times fetched.
                                        if (list.get(i).getNewsId() == held.getNewsId()) {
                                            list.remove(i);
                                        }
                                    }
                                }
                                if (list.size() == 0) {
                                    onLoadMoreDataListener.onNoMoreData();
                                    return;
                                }
                                if (list.size() > 0) {
                                    hotFeeds.addAll(list);
                                    // After an append the cursor follows the last held item, which
                                    // is the last new one.
                                    beforeTime = hotFeeds.get(hotFeeds.size() - 1).getNewsId() + "";
                                    // Listeners get the whole held list, not only the news added
                                    // by this call.
                                    onLoadMoreDataListener.onSuccess(hotFeeds);
                                }
                            }
                        }else{
                            onLoadMoreDataListener.onFailure("网络异常");
                        }
                    }
                });
    }
}
