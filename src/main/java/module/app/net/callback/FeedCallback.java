package module.app.net.callback;

/**
 * The answer of posting a feed: the result object, or a failure text.
 */
public interface FeedCallback {
    void doneSuccess(Object object);

    void doneFailure(String msg);
}
