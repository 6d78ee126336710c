package app.core.net;

import com.pribevo.bean.FeedEntity;
import com.pribevo.bean.FeedsCommentEntity;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.bean.StateEntity;
import com.pribevo.mine.model.MessageShell;
import com.pribevo.social.model.ArticlesShell;
import com.pribevo.social.model.CommentShell;
import com.pribevo.social.model.HeadwearIdShell;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.model.Shell;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The community backend: feeds, comments, likes, moderation, articles, social users,
 * headwears and messages. Pages of "newest" lists go by createTime: "before" is the
 * createTime of the last row shown ("2100" for the first page).
 */
public interface FeedService {

    /** Newest feeds of a topic (0 = all) before a createTime. */
    @GET("feed/new")
    Call<FeedsEntity> getFeeds(@Query("before") String beforeTime, @Query("topicId") int topicId,
                               @Query("userId") int userId, @Query("size") int size);

    @GET("feed/new")
    Observable<FeedsEntity> getNewFeeds(@Query("userId") int userId, @Query("topicId") int topicId,
                                        @Query("before") String beforeTime, @Query("size") int size);

    /** Recommended feeds (elite first, then the most liked), page by page. */
    @GET("feed/recommend")
    Observable<FeedsEntity> getFeeds(@Query("userId") int userId, @Query("topicId") int topicId,
                                     @Query("page") int page, @Query("size") int size);

    @GET("feed/hot")
    Observable<FeedsEntity> getHotFeeds(@Query("userId") int userId, @Query("topicId") int topicId,
                                        @Query("page") int page, @Query("size") int size);

    @GET("feed/get")
    Observable<FeedEntity> getFeed(@Query("userId") int userId, @Query("feedId") int feedId);

    /** 200 with the new feed, 411 when the text is refused. */
    @FormUrlEncoded
    @POST("feed/post")
    Observable<FeedEntity> postFeed(@Field("userId") int userId, @Field("title") String title,
                                    @Field("topicId") int topicId, @Field("content") String content,
                                    @Field("recordUrl") String recordUrl, @Field("picUrl") String picUrl,
                                    @Field("recordTime") int recordTime, @Field("chapterContent") String chapterContent,
                                    @Field("articleId") long articleId);

    @FormUrlEncoded
    @POST("feed/like")
    Observable<StateEntity> like(@Field("userId") int userId, @Field("feedId") int feedId,
                                 @Field("ownerId") int ownerId, @Field("popular") boolean popular);

    @FormUrlEncoded
    @POST("feed/like")
    Observable<StateEntity> likeFeed(@Field("userId") int userId, @Field("feedId") int feedId,
                                     @Field("ownerId") int ownerId, @Field("popular") boolean popular);

    @FormUrlEncoded
    @POST("feed/unlike")
    Observable<StateEntity> unlike(@Field("userId") int userId, @Field("feedId") int feedId);

    @FormUrlEncoded
    @POST("feed/unlike")
    Observable<StateEntity> unlikeFeed(@Field("userId") int userId, @Field("feedId") int feedId);

    /** Moderators only (user type 2 or 5). */
    @FormUrlEncoded
    @POST("feed/hot/set")
    Observable<StateEntity> setHot(@Field("userId") int userId, @Field("feedId") int feedId);

    @FormUrlEncoded
    @POST("feed/hot/cancel")
    Observable<StateEntity> cancelHot(@Field("userId") int userId, @Field("feedId") int feedId);

    /** Text or voice comment, possibly a reply (replyUserId/replyCommentId 0 when not). */
    @FormUrlEncoded
    @POST("comment/add")
    Observable<CommentShell> addComment(@Field("userId") int userId, @Field("feedId") int feedId,
                                        @Field("content") String content, @Field("recordUrl") String recordUrl,
                                        @Field("recordTime") int recordTime, @Field("feedUserId") int feedUserId,
                                        @Field("replyUserId") int replyUserId, @Field("replyCommentId") int replyCommentId,
                                        @Field("popular") boolean popular);

    @FormUrlEncoded
    @POST("comment/add")
    Observable<CommentShell> postComment(@Field("userId") int userId, @Field("feedId") int feedId,
                                         @Field("content") String content, @Field("recordUrl") String recordUrl,
                                         @Field("recordTime") int recordTime, @Field("feedUserId") int feedUserId,
                                         @Field("replyUserId") int replyUserId, @Field("replyCommentId") int replyCommentId,
                                         @Field("popular") boolean popular);

    /** Comments of a feed from offset; sort "hot" = most liked first, else newest first. */
    @GET("comment/list")
    Observable<FeedsCommentEntity> getComments(@Query("feedId") int feedId, @Query("userId") int userId,
                                               @Query("offset") int offset, @Query("size") int size,
                                               @Query("sort") String sort);

    @GET("comment/list")
    Observable<FeedsCommentEntity> fetchComments(@Query("feedId") int feedId, @Query("userId") int userId,
                                                 @Query("offset") int offset, @Query("size") int size,
                                                 @Query("sort") String sort);

    /** Newest comments of a feed before a createTime. */
    @GET("comment/list")
    Call<FeedsCommentEntity> getComments(@Query("feedId") int feedId, @Query("userId") int userId,
                                         @Query("before") String beforeTime, @Query("size") int size);

    @FormUrlEncoded
    @POST("comment/like")
    Observable<StateEntity> likeComment(@Field("userId") int userId, @Field("feedId") int feedId,
                                        @Field("commentId") int commentId, @Field("ownerId") int ownerId);

    @FormUrlEncoded
    @POST("comment/unlike")
    Observable<StateEntity> unlikeComment(@Field("userId") int userId, @Field("commentId") int commentId);

    /** The writer or a moderator deletes a feed. */
    @FormUrlEncoded
    @POST("feed/delete")
    Observable<StateEntity> deleteFeed(@Field("userId") int userId, @Field("feedId") int feedId);

    /** Moderators mark a feed elite (flag 3) or not (0). */
    @FormUrlEncoded
    @POST("feed/flag")
    Observable<StateEntity> flagFeed(@Field("userId") int userId, @Field("feedId") int feedId, @Field("flag") int flag);

    /** Reports a feed, a comment (commentId) or a user (reportedUserId); 0 where not meant. */
    @FormUrlEncoded
    @POST("feed/report")
    Observable<StateEntity> report(@Field("userId") int userId, @Field("feedId") int feedId,
                                   @Field("commentId") int commentId, @Field("reportedUserId") int reportedUserId);

    @FormUrlEncoded
    @POST("comment/delete")
    Observable<StateEntity> deleteComment(@Field("userId") int userId, @Field("commentId") int commentId,
                                          @Field("feedId") int feedId);

    /** Moderators block (blacklist, user type 3) or unblock a user. */
    @FormUrlEncoded
    @POST("social/block")
    Observable<StateEntity> blockUser(@Field("userId") int userId, @Field("targetId") int targetId);

    @FormUrlEncoded
    @POST("social/unblock")
    Observable<StateEntity> unblockUser(@Field("userId") int userId, @Field("targetId") int targetId);

    /** The articles with how many feeds each has. */
    @GET("article/counts")
    Observable<ArticlesShell> getArticleCounts();

    @GET("social/user")
    Observable<SocialUser> getSocialUser(@Query("userId") int userId);

    /** The community user of a device or account id. */
    @GET("social/detail")
    Observable<SocialUser> getSocialUserDetail(@Query("userId") String deviceOrUserId);

    @FormUrlEncoded
    @POST("headwear/wear")
    Observable<Shell> wearHeadwear(@Field("userId") int userId, @Field("wearId") int wearId);

    /** Pays price coins of the user's account; 402 when the coins are not enough. */
    @FormUrlEncoded
    @POST("headwear/buy")
    Observable<Shell> buyHeadwear(@Field("userId") int userId, @Field("wearId") int wearId,
                                  @Field("price") int price);

    @GET("headwear/bought")
    Observable<HeadwearIdShell> getBoughtHeadwears(@Query("userId") int userId);

    @GET("message/list")
    Observable<MessageShell> getMessages(@Query("userId") String userId);
}
