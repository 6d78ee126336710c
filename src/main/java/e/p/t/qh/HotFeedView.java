/*
 * Holds one screen contract for several paged community lists, so that a presenter can report
 * loading events under one set of names. Each event method passes its argument, unchanged, to
 * several screen-facing hooks in a fixed order. Every hook has an empty default, so a screen
 * overrides only the hooks it uses and the rest do nothing. If a screen overrides two hooks of the
 * same event, both run, in the order the event lists them.
 */
package e.p.t.qh;

import com.pribevo.bean.TopicEntity;

import java.util.List;

/**
 * A paged list screen of the community pages (feeds, comments, news, topics) as its presenter
 * (ProfilePresenter, HotFeedPresenter) drives it. The presenter calls the events below (started,
 * firstPage, ...); each event is handed on to the names the screens use for it, so a screen
 * overrides the names it knows and the others do nothing.
 */
public interface HotFeedView {

    // ---- the events the presenters report ----

    default void started() {
        // The five progress hooks run in this order, all before the model has answered.
        onLoadStart();
        onStartLoading();
        onDataLoading();
        onLoading();
        showProgress();
    }

    /**
     * The same list object goes to all seven hooks, so a screen that changes it in one hook
     * changes what later hooks see.
     */
    default void firstPage(List list) {
        showComments(list);
        onFeedsLoaded(list);
        showNewsList(list);
        showHotFeeds(list);
        showFeeds(list);
        onFirstPageLoaded(list);
        onCommentsLoaded(list);
    }

    /**
     * The failure text is forwarded as is to each of the six error hooks.
     */
    default void firstPageFailed(String message) {
        showError(message);
        onFeedsLoadFailed(message);
        showLoadError(message);
        showNetworkError(message);
        onError(message);
        onCommentsLoadFailed(message);
    }

    /**
     * Only four hooks hear a reload, and the news screen gets the reloaded list through
     * appendNews.
     */
    default void refreshed(List list) {
        onRefreshed(list);
        showRefreshedFeeds(list);
        appendNews(list);
        onCommentsRefreshed(list);
    }

    default void refreshFailed(String message) {
        onRefreshFailed(message);
        showRefreshError(message);
    }

    /**
     * This event carries no list, so a screen has to take the next page's rows from its own
     * adapter or model.
     */
    default void moreLoaded() {
        onDataChanged();
        onMoreLoaded();
        finishLoadMore();
        refreshFeedsView();
        onLoadMoreFinished();
        onMoreCommentsLoaded();
    }

    /**
     * Reports the end of paging; no list or message goes with it.
     */
    default void noMore() {
        onNoMoreData();
        onNoMoreFeeds();
        showNoMoreHint();
        showNoMoreData();
        onNoMoreComments();
    }

    default void moreFailed() {
        onLoadMoreFailed();
        showLoadMoreError();
    }

    /**
     * Runs after both outcomes of a first load and of a reload, so hooks that stop a spinner
     * belong here.
     */
    default void finished() {
        onLoadFinished();
        onDataFinished();
        onRefreshComplete();
    }

    /**
     * The only event with a single hook, and the only one that carries a TopicEntity instead of a
     * list.
     */
    default void topicsLoaded(TopicEntity topics) {
        showTopics(topics);
    }

    // ---- the names the screens implement ----

    default void onLoadStart() {}
    default void onStartLoading() {}
    default void onDataLoading() {}
    default void onLoading() {}
    default void showProgress() {}

    default void showComments(List list) {}
    default void onFeedsLoaded(List list) {}
    default void showNewsList(List list) {}
    default void showHotFeeds(List list) {}
    default void showFeeds(List list) {}
    default void onFirstPageLoaded(List list) {}
    default void onCommentsLoaded(List list) {}

    default void showError(String message) {}
    default void onFeedsLoadFailed(String message) {}
    default void showLoadError(String message) {}
    default void showNetworkError(String message) {}
    default void onError(String message) {}
    default void onCommentsLoadFailed(String message) {}

    default void onRefreshed(List list) {}
    default void showRefreshedFeeds(List list) {}
    default void appendNews(List list) {}
    default void onCommentsRefreshed(List list) {}

    default void onRefreshFailed(String message) {}
    default void showRefreshError(String message) {}

    default void onDataChanged() {}
    default void onMoreLoaded() {}
    default void finishLoadMore() {}
    default void refreshFeedsView() {}
    default void onLoadMoreFinished() {}
    default void onMoreCommentsLoaded() {}

    default void onNoMoreData() {}
    default void onNoMoreFeeds() {}
    default void showNoMoreHint() {}
    default void showNoMoreData() {}
    default void onNoMoreComments() {}

    default void onLoadMoreFailed() {}
    default void showLoadMoreError() {}

    default void onLoadFinished() {}
    default void onDataFinished() {}
    default void onRefreshComplete() {}

    default void showTopics(TopicEntity topics) {}
}
