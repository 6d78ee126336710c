package base.app.community.contract;

/**
 * The answer of posting a comment.
 */
public interface CommentCallback {
    void onSuccess();

    default void onFailure(String message) {
        onFailure();
    }

    default void onFailure() {
    }
}
