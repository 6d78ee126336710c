package app.core.module.contract;

import android.content.Context;

/** The model side of a paged list screen. */
public final class ClickListener {
    private ClickListener() {
    }

    /** Loads a list: the first page, the same again (pull to refresh), and the next page. */
    public interface ClickCallback {
        void loadData(OnLoadDataListener listener, Context context);

        void refreshData(OnLoadDataListener listener);

        void loadMoreData(OnLoadMoreDataListener listener);
    }
}
