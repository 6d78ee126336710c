package app.common.task.callback;

/**
 * The answer of a data request: the result object (may be null), or a failure text.
 */
public interface DataCallback {
    void doneSuccess(Object s);

    void doneFailure(String s);
}
