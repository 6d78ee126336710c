package shared.common.network;

import com.pribevo.bean.FeedsEntity;
import com.pribevo.bean.News;
import com.pribevo.bean.SendComment;
import com.pribevo.bean.TopicEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The community lists of the older screens (Discover tab, topic and profile pages), as
 * Retrofit calls. "before" pages go by createTime ("2100" for the first page).
 */
public interface ApiService {

    @GET("feed/recommend")
    Call<FeedsEntity> getFeeds(@Query("userId") int userId, @Query("topicId") int topicId,
                               @Query("page") int page, @Query("size") int size);

    @GET("feed/hot")
    Call<FeedsEntity> getTopicFeeds(@Query("userId") int userId, @Query("topicId") int topicId,
                                    @Query("page") int page, @Query("size") int size);

    /** Feeds written by a user. */
    @GET("feed/user")
    Call<FeedsEntity> getProfileFeeds(@Query("userId") int userId, @Query("before") String beforeTime,
                                      @Query("size") int size);

    /** type 0: all topics. */
    @GET("topic/list")
    Call<TopicEntity> getTopics(@Query("type") int type);

    @GET("news/list")
    Call<List<News>> getNews();

    /** Comments a user wrote. */
    @GET("comment/user")
    Call<List<SendComment>> getComments(@Query("userId") int userId, @Query("before") String beforeTime);

    /** Comments written to a user (on the user's feeds, or replies to the user). */
    @GET("comment/received")
    Call<List<SendComment>> getUserComments(@Query("userId") int userId, @Query("before") String beforeTime);
}
