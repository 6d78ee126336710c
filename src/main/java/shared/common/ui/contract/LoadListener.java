package shared.common.ui.contract;

/**
 * Gets the first page of a list (or its failure text) from a model.
 */
public interface LoadListener {
    void onSuccess(Object data);

    void onFailure(String message);
}
