package shared.common.ui.contract;

import android.content.Context;

/** The discover page's hot feeds: first page, next pages, reload, and the hot topics. */
public interface HotFeedContract {
    interface Model {
        void loadData(LoadListener listener, Context context);

        void loadMoreData(LoadMoreListener listener);

        void loadTopicData(TopicListener listener, Context context);

        void refreshData(LoadListener listener);
    }
}
