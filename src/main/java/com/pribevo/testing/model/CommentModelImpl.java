/*
 * Fetches the comments of one feed through FeedService and keeps them in one growing list, which
 * every success callback receives. loadData and refreshData request a first page of ten with the
 * fixed value "2100" where loadMoreData sends beforeTime, and refreshData empties the list before
 * adding. loadMoreData continues from the createTime of the last comment held. Because beforeTime
 * is first set by a successful non-empty loadData or refreshData, loadMoreData does nothing until
 * one of those has run. Replies arrive asynchronously through ApiManager's enqueue callbacks.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.pribevo.bean.Comment;
import com.pribevo.bean.FeedsCommentEntity;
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

public class CommentModelImpl implements ClickListener.ClickCallback {

    /**
     * The same list object is passed to listeners, so they see later additions and the clear done
     * by refreshData.
     */
    private List<Comment> hotFeeds = new ArrayList<>();

    /**
     * Paging cursor holding the createTime of the last comment in hotFeeds; it is null until a
     * non-empty page has arrived.
     */
    private String beforeTime;
    private int feedId;

    /**
     * A JSON document of three identical comment objects, parsed into FeedsCommentEntity at the
     * start of each load method.
     */
    public String resultString = "{\"comments\":[{\n" +
            "\"cid\": \"429\",\n" +
            "\"mid\": \"160\",\n" +
            "\"userId\": \"0\",\n" +
            "\"username\": \"sample_user\",\n" +
            "\"avatarUrl\": \"portrait_1\",\n" +
            "\"portraitUrl\": \"\",\n" +
            "\"otherUserId\": \"29\",\n" +
            "\"otherName\": \"null\",\n" +
            "\"content\": \"神仙奶奶\",\n" +
            "\"recordUrl\": \"null\",\n" +
            "\"recordTime\": \"0\",\n" +
            "\"replyCid\": \"285\",\n" +
            "\"replyContent\": \"null\",\n" +
            "\"createTime\": \"null\",\n" +
            "\"updateTime\": \"2016-05-04 15:20:27:987\",\n" +
            "\"likeCount\": \"0\",\n" +
            "\"type\": \"2\",\n" +
            "\"pro\": \"false\"},{\n" +
            "\"cid\": \"429\",\n" +
            "\"mid\": \"160\",\n" +
            "\"userId\": \"0\",\n" +
            "\"username\": \"sample_user\",\n" +
            "\"avatarUrl\": \"portrait_1\",\n" +
            "\"portraitUrl\": \"\",\n" +
            "\"otherUserId\": \"29\",\n" +
            "\"otherName\": \"null\",\n" +
            "\"content\": \"神仙奶奶\",\n" +
            "\"recordUrl\": \"null\",\n" +
            "\"recordTime\": \"0\",\n" +
            "\"replyCid\": \"285\",\n" +
            "\"replyContent\": \"null\",\n" +
            "\"createTime\": \"null\",\n" +
            "\"updateTime\": \"2016-05-04 15:20:27:987\",\n" +
            "\"likeCount\": \"0\",\n" +
            "\"type\": \"2\",\n" +
            "\"pro\": \"false\"},{\n" +
            "\"cid\": \"429\",\n" +
            "\"mid\": \"160\",\n" +
            "\"userId\": \"0\",\n" +
            "\"username\": \"sample_user\",\n" +
            "\"avatarUrl\": \"portrait_1\",\n" +
            "\"portraitUrl\": \"\",\n" +
            "\"otherUserId\": \"29\",\n" +
            "\"otherName\": \"null\",\n" +
            "\"content\": \"神仙奶奶\",\n" +
            "\"recordUrl\": \"null\",\n" +
            "\"recordTime\": \"0\",\n" +
            "\"replyCid\": \"285\",\n" +
            "\"replyContent\": \"null\",\n" +
            "\"createTime\": \"null\",\n" +
            "\"updateTime\": \"2016-05-04 15:20:27:987\",\n" +
            "\"likeCount\": \"0\",\n" +
            "\"type\": \"2\",\n" +
            "\"pro\": \"false\"}]}";

    /**
     * feedId selects which feed's comments every request from this instance asks for.
     */
    public CommentModelImpl(int feedId) {
        this.feedId = feedId;
    }

    @Override
    public void loadData(final OnLoadDataListener onLoadDataListener, Context context) {
        FeedsCommentEntity feedsEntity = JSON.parseObject(resultString, FeedsCommentEntity.class);

        FeedService service = ApiManager.instance.getRetrofit().create(FeedService.class);
        Call<FeedsCommentEntity> call = service.getComments(feedId, UserManager.getUser().getUserId(), "2100", 10);
        ApiManager.instance.enqueue(call, new Callback<FeedsCommentEntity>() {
            @Override
            public void onFailure(Call<FeedsCommentEntity> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsCommentEntity> call, Response<FeedsCommentEntity> response) {
                // Only status 200 with a body counts as success; any other status, or a missing
                // body, reports a fixed failure text.
                if (response.code() == 200 && response.body() != null) {
                    FeedsCommentEntity feedsEntity = response.body();
                    if (feedsEntity.getComments() != null && feedsEntity.getComments().size() > 0) {
                        // Appends without clearing, so calling loadData twice keeps both pages.
                        hotFeeds.addAll(feedsEntity.getComments());
                        // Concatenating with "" turns a null createTime into the string "null"
                        // instead of leaving beforeTime null.
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime() + "";
                    }
                    onLoadDataListener.onDataLoaded(hotFeeds);
                }else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });
    }

    @Override
    public void loadMoreData(final OnLoadMoreDataListener onLoadMoreDataListener) {
        // Without a paging cursor, no request is made and the listener is not called.
        if (beforeTime == null) {
            return;
        }

        FeedsCommentEntity feedsEntity = JSON.parseObject(resultString, FeedsCommentEntity.class);
        FeedService service = ApiManager.instance.getRetrofit().create(FeedService.class);
        Call<FeedsCommentEntity> call = service.getComments(feedId, UserManager.getUser().getUserId(), beforeTime, 10);
        ApiManager.instance.enqueue(call, new Callback<FeedsCommentEntity>() {
            @Override
            public void onFailure(Call<FeedsCommentEntity> call, Throwable t) {
                onLoadMoreDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsCommentEntity> call, Response<FeedsCommentEntity> response) {
                if (response.code() == 200 && response.body() != null) {
                    FeedsCommentEntity feedsEntity = response.body();
                    // A null or empty comment list ends paging through onNoMoreData and leaves
                    // hotFeeds and beforeTime unchanged.
                    if (feedsEntity.getComments() == null || feedsEntity.getComments().size() == 0) {
                        onLoadMoreDataListener.onNoMoreData();
                        return;
                    }
                    hotFeeds.addAll(feedsEntity.getComments());
                    // This assigns createTime directly, with no "" concatenation. A null
                    // createTime therefore sets beforeTime to null, and later loadMoreData calls
                    // return early.
                    beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime();
                    onLoadMoreDataListener.onDataLoaded(hotFeeds);
                }else {
                    onLoadMoreDataListener.onFailure("网络异常");
                }
            }
        });
    }

    @Override
    public void refreshData(final OnLoadDataListener onLoadDataListener) {
        FeedsCommentEntity feedsEntity = JSON.parseObject(resultString, FeedsCommentEntity.class);
        FeedService service = ApiManager.instance.getRetrofit().create(FeedService.class);
        Call<FeedsCommentEntity> call = service.getComments(feedId, UserManager.getUser().getUserId(), "2100", 10);
        ApiManager.instance.enqueue(call, new Callback<FeedsCommentEntity>() {
            @Override
            public void onFailure(Call<FeedsCommentEntity> call, Throwable t) {
                onLoadDataListener.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<FeedsCommentEntity> call, Response<FeedsCommentEntity> response) {
                if (response.code() == 200 && response.body() != null) {
                    FeedsCommentEntity feedsEntity = response.body();
                    // Clearing happens only after a successful reply, so a failed refresh keeps
                    // the earlier comments.
                    hotFeeds.clear();
                    // If the refreshed page is empty, beforeTime keeps its previous value while
                    // hotFeeds is now empty.
                    if (feedsEntity.getComments() != null && feedsEntity.getComments().size() > 0) {
                        hotFeeds.addAll(feedsEntity.getComments());
                        beforeTime = hotFeeds.get(hotFeeds.size() - 1).getCreateTime() + "";
                    }
                    onLoadDataListener.onDataLoaded(hotFeeds);
                }else {
                    onLoadDataListener.onFailure("网络异常");
                }
            }
        });
    }
}
