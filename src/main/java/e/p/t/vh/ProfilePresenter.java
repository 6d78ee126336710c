/*
 * Turns the callbacks of a list model into the screen events of HotFeedView. Each constructor
 * wraps one of three model contracts in the private Source, so the public methods use one set of
 * calls whatever the model is. A first load reports started, then either firstPage or
 * firstPageFailed, then finished. A reload reports refreshed or refreshFailed, then finished. A
 * next-page request reports only moreLoaded, noMore or moreFailed. The presenter keeps no paging
 * state of its own; the model tracks which page comes next.
 */
package e.p.t.vh;

import android.content.Context;

import java.util.List;

import e.p.t.qh.HotFeedView;

/**
 * Drives a paged community list (a user's feeds, comments or news, a topic's feeds, a feed's
 * comments, the news list) from its model: the first page, a reload and the next pages, each
 * reported to the screen (HotFeedView). The models come under three contract names; each is
 * taken as it is.
 */
public class ProfilePresenter {
    /** The three calls every list model answers. */
    private interface Source {
        /**
         * The context reaches only the first load; reload and more get none.
         */
        void load(Context context, Result result);

        void reload(Result result);

        void more(More more);
    }

    /**
     * The answer to a first load or a reload: exactly one of ok or failed is expected per request.
     */
    private interface Result {
        void ok(Object data);

        void failed(String message);
    }

    /**
     * Adds end, which the models use for the last page, as a separate outcome from a failure.
     */
    private interface More extends Result {
        void end();
    }

    private final HotFeedView view;
    /**
     * Set once in the constructor and never replaced, so one presenter always talks to the same
     * model.
     */
    private final Source source;

    /**
     * Wraps a model of this contract: its onSuccess and onFailure become ok and failed, and its
     * onNoMoreData becomes end.
     */
    public ProfilePresenter(HotFeedView view, shared.common.ui.contract.ClickListener.ClickCallback model) {
        this.view = view;
        this.source = new Source() {
            public void load(Context c, Result r) {
                // This contract takes the listener first and the context second.
                model.loadData(new shared.common.ui.contract.LoadListener() {
                    public void onSuccess(Object d) { r.ok(d); }
                    public void onFailure(String m) { r.failed(m); }
                }, c);
            }

            public void reload(Result r) {
                model.refreshData(new shared.common.ui.contract.LoadListener() {
                    public void onSuccess(Object d) { r.ok(d); }
                    public void onFailure(String m) { r.failed(m); }
                });
            }

            public void more(More r) {
                model.loadMoreData(new shared.common.ui.contract.LoadMoreListener() {
                    public void onSuccess(Object d) { r.ok(d); }
                    public void onNoMoreData() { r.end(); }
                    public void onFailure(String m) { r.failed(m); }
                });
            }
        };
    }

    /**
     * Same adapter for the second contract, whose success callback is named onDataLoaded instead
     * of onSuccess.
     */
    public ProfilePresenter(HotFeedView view, app.core.module.contract.ClickListener.ClickCallback model) {
        this.view = view;
        this.source = new Source() {
            public void load(Context c, Result r) {
                model.loadData(new app.core.module.contract.OnLoadDataListener() {
                    public void onDataLoaded(Object d) { r.ok(d); }
                    public void onFailure(String m) { r.failed(m); }
                }, c);
            }

            public void reload(Result r) {
                model.refreshData(new app.core.module.contract.OnLoadDataListener() {
                    public void onDataLoaded(Object d) { r.ok(d); }
                    public void onFailure(String m) { r.failed(m); }
                });
            }

            public void more(More r) {
                model.loadMoreData(new app.core.module.contract.OnLoadMoreDataListener() {
                    public void onDataLoaded(Object d) { r.ok(d); }
                    public void onNoMoreData() { r.end(); }
                    public void onFailure(String m) { r.failed(m); }
                });
            }
        };
    }

    /**
     * Same adapter for the third contract, whose listener types are LoadDataListener and
     * LoadMoreDataListener.
     */
    public ProfilePresenter(HotFeedView view, core.common.testing.contract.ClickListener.ClickCallback model) {
        this.view = view;
        this.source = new Source() {
            public void load(Context c, Result r) {
                model.loadData(new core.common.testing.contract.LoadDataListener() {
                    public void onSuccess(Object d) { r.ok(d); }
                    public void onFailure(String m) { r.failed(m); }
                }, c);
            }

            public void reload(Result r) {
                model.refreshData(new core.common.testing.contract.LoadDataListener() {
                    public void onSuccess(Object d) { r.ok(d); }
                    public void onFailure(String m) { r.failed(m); }
                });
            }

            public void more(More r) {
                model.loadMoreData(new core.common.testing.contract.LoadMoreDataListener() {
                    public void onSuccess(Object d) { r.ok(d); }
                    public void onNoMoreData() { r.end(); }
                    public void onFailure(String m) { r.failed(m); }
                });
            }
        };
    }

    /**
     * Any answer that is not a List, including null, becomes a new empty ArrayList, so the screen
     * never receives null. For example, a model that answers with a String shows an empty first
     * page.
     */
    private static List list(Object data) {
        return data instanceof List ? (List) data : new java.util.ArrayList();
    }

    /** The first page: started, then firstPage or firstPageFailed, then finished. */
    public void loadData(Context context) {
        // Reported before the model is asked, so a model that answers at once still has its
        // progress shown before the result.
        view.started();
        source.load(context, new Result() {
            public void ok(Object data) {
                view.firstPage(list(data));
                // Reported after firstPage, so the list is on screen before the progress stops.
                view.finished();
            }

            public void failed(String message) {
                view.firstPageFailed(message);
                view.finished();
            }
        });
    }

    public void init(Context context) { loadData(context); }
    public void loadFeeds(Context context) { loadData(context); }
    public void loadComments(Context context) { loadData(context); }
    /**
     * Takes the first-load path, with started and firstPage, unlike the no-argument refresh, which
     * uses the model's refreshData.
     */
    public void refresh(Context context) { loadData(context); }

    /** Pull to refresh: the first page again, reported as refreshed or refreshFailed. */
    public void refresh() {
        // No started event is sent here, so any pull-to-refresh indicator is the screen's own.
        source.reload(new Result() {
            public void ok(Object data) {
                view.refreshed(list(data));
                view.finished();
            }

            public void failed(String message) {
                view.refreshFailed(message);
                view.finished();
            }
        });
    }

    /**
     * Same request as refresh(), under the name the comment screens call.
     */
    public void refreshComments() { refresh(); }

    /** The next page: moreLoaded, noMore at the end, or moreFailed. */
    public void loadMore() {
        // The page data in ok is not passed on, the failure text is dropped, and none of the three
        // outcomes reports finished.
        source.more(new More() {
            public void ok(Object data) {
                view.moreLoaded();
            }

            public void end() {
                view.noMore();
            }

            public void failed(String message) {
                view.moreFailed();
            }
        });
    }

    /**
     * Same request as loadMore(), under the name the comment screens call.
     */
    public void loadMoreComments() { loadMore(); }
}
