package e.p.s.y4;

import com.pribevo.bean.MockPaper;
import com.pribevo.bean.ReportBean;
import com.pribevo.mock.model.MockRank;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.train.model.TrainPaperListData;
import com.pribevo.rank.model.TestBa;
import com.pribevo.rank.model.TestBaShell;
import com.pribevo.rank.model.TestPodiumShell;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testai.model.TestTime;
import com.pribevo.testai.model.TimeShell;
import com.pribevo.train.model.TrainFeedback;
import com.pribevo.zy.model.Information;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Tests and their results: AI test papers, training records, mock exams and their teacher
 * reports, rankings (weekly "考霸" board, test time, mock samples) and the server clock.
 */
public interface PaperService {

    /** Stores a finished AI test paper (its audio and word results are already uploaded). */
    @POST("paper/upload")
    Observable<TimeShell> uploadPaper(@Body AiPaper paper);

    /** The user's uploaded AI test papers, newest first. */
    @GET("paper/list")
    Observable<TestDataShell<List<AiPaper>>> fetchPapers(@Query("userId") String userId);

    /** Stores a finished training record (replaces one with the same wid). */
    @POST("train/paper")
    Observable<TestDataShell<Object>> uploadTrainPaper(@Body Object trainPaper);

    /**
     * A page of the user's training papers of a type, those older than before (0 or
     * Long.MAX_VALUE: the newest), with the type's totals (count, duration, words).
     */
    @GET("train/papers")
    Observable<TestDataShell<TrainPaperListData>> getTrainPapers(@Query("userId") String userId, @Query("type") int trainType,
                                                                 @Query("before") long before, @Query("size") int size);

    @GET("train/papers")
    Observable<TestDataShell<TrainPaperListData>> fetchTrainPapers(@Query("userId") String userId, @Query("type") int trainType,
                                                                   @Query("before") long before, @Query("size") int size);

    @GET("train/papers")
    Observable<TestDataShell<TrainPaperListData>> getTrainRecords(@Query("userId") String userId, @Query("type") int trainType,
                                                                  @Query("before") long before, @Query("size") int size);

    @FormUrlEncoded
    @POST("train/paper/delete")
    Observable<TestDataShell<Object>> deleteTrainPaper(@Field("id") String id);

    @POST("train/feedback")
    Observable<TestDataShell<Object>> submitFeedback(@Body TrainFeedback feedback);

    /** Marks a teacher report as read; answers its id. */
    @FormUrlEncoded
    @POST("mock/report/read")
    Observable<String> readReport(@Field("reportId") long reportId);

    @GET("mock/reports")
    Observable<ReportBean> getReports(@Query("userId") String userId);

    /** The best graded mock reports (the sample reports everyone may listen to). */
    @GET("mock/ranks")
    Observable<List<MockRank>> getMockRanks(@Query("size") int size);

    @GET("mock/papers")
    Observable<List<MockPaper>> fetchMockPapers();

    /** The user's place on a weekly board (periodId 0 = the current week). */
    @GET("rank/ba")
    Observable<TestBaShell> fetchTestBaShell(@Query("uid") String uid, @Query("userId") int userId,
                                             @Query("periodId") int periodId);

    @GET("rank/ba")
    Observable<TestBaShell> fetchTestBaShellByUid(@Query("uid") String uid);

    @GET("rank/bas")
    Observable<List<TestBa>> fetchCurrentBas();

    @GET("rank/bas")
    Observable<List<TestBa>> fetchBasOfPeriod(@Query("periodId") int periodId);

    @GET("rank/bas")
    Observable<List<TestBa>> getTestBaList(@Query("periodId") int periodId);

    /** The winners of the last weekly boards. */
    @GET("rank/podium")
    Observable<TestPodiumShell> getTestPodium();

    /** Who practised longest. */
    @GET("rank/time")
    Observable<List<TestTime>> fetchRankList();

    /** The AI test ranking: each user's best uploaded paper, highest score first, with its owner. */
    @GET("paper/rank")
    Observable<List<AiPaperWhose>> getTestRanks(@Query("size") int size);

    /** Exam news for the test home page. */
    @GET("info/list")
    Observable<TestDataShell<List<Information>>> getTestInfoList();

    /** Server time in milliseconds, as a string. */
    @GET("time")
    Call<String> getServerTime();
}
