package app.core.module.contract;

/**
 * Gets the next page of a list, the end of the list, or a failure text from a model.
 */
public interface OnLoadMoreDataListener {
    void onDataLoaded(Object data);

    void onNoMoreData();

    void onFailure(String message);
}
