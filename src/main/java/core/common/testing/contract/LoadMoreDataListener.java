package core.common.testing.contract;

/**
 * Gets the next page of a list, the end of the list, or a failure text from a model.
 */
public interface LoadMoreDataListener {
    void onSuccess(Object data);

    void onNoMoreData();

    void onFailure(String message);
}
