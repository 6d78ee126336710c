package app.common.listener;

/** The answer of a permission request: the permissions granted, or those denied. */
public interface ClickListener<T> {
    void OnResult(T result);
}
