package base.app.community.contract;

/**
 * The answer of a community request: the result object, or a failure text.
 */
public interface RequestCallback {
    void doneSuccess(Object object);

    void doneFailure(String failure);
}
