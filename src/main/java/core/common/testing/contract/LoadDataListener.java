package core.common.testing.contract;

/**
 * Gets the first page of a list (or its failure text) from a model.
 */
public interface LoadDataListener {
    void onSuccess(Object data);

    void onFailure(String message);
}
