/*
 * Passes the hot-feed requests to a HotFeedContract.Model and turns each answer into a call on the
 * HotFeedView: the first page, the topics, a reload and further pages. Each request gives the
 * model its own anonymous listener. The presenter keeps no state beyond the view and model it was
 * built with.
 */
package app.common.ui.presenter;

import android.content.Context;

import com.pribevo.bean.TopicEntity;

import java.util.List;

import e.p.t.qh.HotFeedView;
import shared.common.ui.contract.HotFeedContract;
import shared.common.ui.contract.LoadListener;
import shared.common.ui.contract.LoadMoreListener;
import shared.common.ui.contract.TopicListener;

/**
 * The discover page's hot feeds: the first page, the hot topics, a reload and the next pages,
 * reported to the page (HotFeedView).
 */
public class HotFeedPresenter {
    private final HotFeedView view;
    private final HotFeedContract.Model model;

    public HotFeedPresenter(HotFeedView view, HotFeedContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Any result that is not a List, null included, becomes a new empty list, so the page and
     * reload calls never hand the view null.
     */
    private static List list(Object data) {
        return data instanceof List ? (List) data : new java.util.ArrayList();
    }

    public void loadHotFeeds(Context context) {
        view.started();
        model.loadData(new LoadListener() {
            public void onSuccess(Object data) {
                view.firstPage(list(data));
            }

            public void onFailure(String message) {
                view.firstPageFailed(message);
            }
        }, context);
    }

    public void loadTopics(Context context) {
        model.loadTopicData(new TopicListener() {
            public void onSuccess(TopicEntity topics) {
                // A null topic entity is dropped and a failure is ignored, so the view hears
                // nothing in either case.
                if (topics != null) view.topicsLoaded(topics);
            }

            public void onFailure(String message) {
            }
        }, context);
    }

    public void refresh() {
        model.refreshData(new LoadListener() {
            public void onSuccess(Object data) {
                view.refreshed(list(data));
            }

            public void onFailure(String message) {
                view.refreshFailed(message);
            }
        });
    }

    public void loadMore() {
        model.loadMoreData(new LoadMoreListener() {
            public void onSuccess(Object data) {
                // The loaded data is not passed on; the view only learns that more arrived.
                view.moreLoaded();
            }

            public void onNoMoreData() {
                view.noMore();
            }

            public void onFailure(String message) {
                view.moreFailed();
            }
        });
    }
}
