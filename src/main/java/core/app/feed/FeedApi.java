package core.app.feed;

import android.app.Activity;

import com.pribevo.bean.FeedEntity;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.bean.StateEntity;
import com.pribevo.bean.UserDetail;

import app.common.task.callback.DataCallback;
import app.common.net.HttpClient;
import app.core.net.FeedService;
import base.app.community.contract.CommentCallback;
import base.app.community.contract.RequestCallback;
import module.app.net.callback.FeedCallback;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The community calls of the older feed screens, as the signed-in community user
 * (UserManager). The static helpers answer on the main thread: {@link Result} gets the
 * server's message ("删除成功", "举报成功", ...); the Retrofit methods are for Retrofit.create.
 */
public interface FeedApi {

    /** Gets the message of a community action. */
    interface Result {
        void done(Object message);
    }

    /** The community profile of a device. */
    @GET("social/detail")
    Observable<UserDetail> getUserDetail(@Query("userId") String deviceId);

    /** Feeds a user wrote, newest first, before a createTime ("" or "2100" for all). */
    @GET("feed/user")
    Observable<FeedsEntity> getUserFeeds(@Query("userId") int userId, @Query("before") String beforeTime,
                                         @Query("size") int size);

    static void like(int feedId, int likeCount, int ownerId, Result result) {
        onSuccess(service().likeFeed(me(), feedId, ownerId, likeCount > 50), result);
    }

    static void unlike(int feedId, Result result) {
        onSuccess(service().unlikeFeed(me(), feedId), result);
    }

    static void deleteFeed(Activity activity, int feedId, Result result) {
        onSuccess(service().deleteFeed(me(), feedId), result);
    }

    static void delete(Activity activity, int feedId, Result result) {
        deleteFeed(activity, feedId, result);
    }

    static void flagFeed(int feedId, Result result) {
        always(service().flagFeed(me(), feedId, 3), result);
    }

    static void setFlag(int feedId, Result result) {
        flagFeed(feedId, result);
    }

    static void setEssence(int feedId, Result result) {
        flagFeed(feedId, result);
    }

    static void unflagFeed(int feedId, Result result) {
        always(service().flagFeed(me(), feedId, 0), result);
    }

    static void clearFlag(int feedId, Result result) {
        unflagFeed(feedId, result);
    }

    static void cancelEssence(int feedId, Result result) {
        unflagFeed(feedId, result);
    }

    static void setElite(int feedId, Result result) {
        flagFeed(feedId, result);
    }

    static void cancelElite(int feedId, Result result) {
        unflagFeed(feedId, result);
    }

    /** Reports a feed, one of its comments, or a user (the other ids 0). */
    static void report(int feedId, int commentId, int userId, Result result) {
        always(service().report(me(), feedId, commentId, userId), result);
    }

    static void deleteComment(int commentId, int feedId, Result result) {
        always(service().deleteComment(me(), commentId, feedId), result);
    }

    static void blockUser(int userId, Result result) {
        always(service().blockUser(me(), userId), result);
    }

    static void unblockUser(int userId, Result result) {
        always(service().unblockUser(me(), userId), result);
    }

    /** Gets a FeedEntity, or the failure text. */
    static void getFeed(int feedId, RequestCallback callback) {
        service().getFeed(me(), feedId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::doneSuccess, e -> callback.doneFailure(String.valueOf(e.getMessage())));
    }

    /** Posts a voice feed; success gets the FeedEntity (code 200), a refused text fails. */
    static void postFeed(String title, int topicId, String content, String audioUrl, String imageUrl, int seconds,
                         FeedCallback callback) {
        service().postFeed(me(), title, topicId, content, audioUrl, imageUrl, seconds, "", 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity != null && entity.getCode() == 200) {
                        callback.doneSuccess(entity);
                    } else {
                        callback.doneFailure("code " + (entity == null ? 0 : entity.getCode()));
                    }
                }, e -> callback.doneFailure(String.valueOf(e.getMessage())));
    }

    static void postComment(int feedId, String content, int feedUserId, int replyUserId, int replyCommentId,
                            int commentCount, CommentCallback callback) {
        service().postComment(me(), feedId, content, "", 0, feedUserId, replyUserId, replyCommentId, commentCount > 30)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> {
                    if (shell != null && shell.getState() == 200) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure("state " + (shell == null ? 0 : shell.getState()));
                    }
                }, e -> callback.onFailure(String.valueOf(e.getMessage())));
    }

    /** Gets the device's community profile (null when it has none). */
    static void fetchUserInfo(String deviceId, DataCallback callback) {
        HttpClient.instance.create(FeedApi.class).getUserDetail(deviceId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail -> callback.doneSuccess(detail == null || detail.getUserId() == 0 ? null : detail),
                        e -> callback.doneFailure(String.valueOf(e.getMessage())));
    }

    static FeedService service() {
        return HttpClient.instance.create(FeedService.class);
    }

    /** The signed-in community user's id (0 for a guest). */
    static int me() {
        return com.pribevo.vo.UserManager.getUser().getUserId();
    }

    /** Answers only a success (state 200), with its message. */
    static void onSuccess(Observable<StateEntity> request, Result result) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (state.getState() == 200) {
                        result.done(state.getMessage());
                    }
                }, e -> {
                });
    }

    /** Answers the message of a success or a refusal, and "网络错误" when unreachable. */
    static void always(Observable<StateEntity> request, Result result) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> result.done(state.getMessage()), e -> result.done("网络错误"));
    }
}
