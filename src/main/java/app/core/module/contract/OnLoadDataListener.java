package app.core.module.contract;

/**
 * Gets the first page of a list (or its failure text) from a model.
 */
public interface OnLoadDataListener {
    void onDataLoaded(Object data);

    void onFailure(String message);
}
