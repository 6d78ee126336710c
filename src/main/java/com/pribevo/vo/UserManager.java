/*
 * Keeps the current user's profile in static fields that every caller shares. The profile is
 * backed by a greenDAO table, which is cleared before each insert so it holds one row, and by the
 * social store's cached SocialUser. init() loads the stored row and then asks the feed API for
 * fresh data. After that, getUser() re-copies the cached SocialUser into the profile on every
 * call. Register, update and detail requests go through Retrofit callbacks that save the returned
 * SocialUser to the store. Comment and share counters live inside the remark string, and the mock
 * level comes from the stored simulated-test reports.
 */
package com.pribevo.vo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.pribevo.bean.SimuData;
import com.pribevo.bean.UserDetail;
import com.pribevo.login.model.User;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.greendao.gen.UserDetailDao;
import com.pribevo.user.model.TestUser;

import common.remote.config.switches.FeatureSwitch;
import core.app.event.UserChangedEvent;
import core.app.feed.FeedApi;
import app.common.net.HttpClient;
import app.common.net.UserService;
import app.common.social.ClickListener;
import core.app.social.data.NetworkUtils;
import shared.app.exam.ExamTimeManager;
import app.common.task.callback.DataCallback;
import app.common.user.state.AppStateHolder;
import app.common.util.AvatarLoader;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.AbstractDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public enum UserManager {
    /**
     * Every field and method is static, so this single constant carries no state of its own.
     */
    instance;


    /**
     * The in-memory profile. It is null until init(), a callback or getUser() fills it, and
     * getUser() overwrites its fields from the cached SocialUser.
     */
    private static UserDetail userDetails;
    private static String TAG = "dev";

    /**
     * Set only by init(). saveUserDetails writes nothing while it is null.
     */
    private static UserDetailDao dao;
    /**
     * Ids of liked feeds; isLike treats null as no likes.
     */
    private static List<Integer> likeId;


    public static void setLikeList(List likeList) {

        // The list is kept by reference, so later changes the caller makes to it show up in
        // isLike.
        likeId = likeList;
    }

    public static void init() {
        //初始化读取数据
        dao = MyApplication.getCommonService().getUserDetailDao();
        // Only the first stored row is used. An empty table leaves userDetails as it was.
        List<UserDetail> dao1 = dao.loadAll();
        if (dao1.size() > 0) {

            userDetails = dao1.get(0);
        }


        // The callback runs after the local load. A successful result replaces the loaded profile
        // both in memory and in the table. A null result installs a guest profile with id 0 that
        // is not saved, and isUser() reports it as not logged in.
        FeedApi.fetchUserInfo(DeviceUtil.getDeviceId(MyApplication.appContext), new DataCallback() {
            @Override
            public void doneSuccess(Object s) {

                userDetails = (UserDetail) s;
                if (userDetails != null) {
                    Log.i(TAG, "userDetails:" + userDetails.toString());

                    // Clearing the table before the insert keeps it to a single row.
                    dao.deleteAll();
                    dao.insert(userDetails);

                } else {
                    userDetails = new UserDetail();
                    userDetails.setUserId(0);
                    userDetails.setLocalAvatar("portrait_1");
                    userDetails.setUsername("游客");
                    userDetails.setMockLevel(0);
                    userDetails.setPro(false);

                }
            }

            @Override
            public void doneFailure(String s) {
                // On failure the row loaded above is replaced in memory by a guest profile, but
                // the table still holds that row.
                userDetails = new UserDetail();
                userDetails.setUserId(0);
                userDetails.setLocalAvatar("portrait_1");
                userDetails.setUsername("游客");
                userDetails.setMockLevel(0);
                userDetails.setPro(false);


            }
        });
    }


    /**
     * Registers a social user from the avatar index, the test user's nickname (or a fallback when
     * it is empty), the device id, the pro flag, the mock level and the remaining exam time. Only
     * a 200 response with a body is saved to the store.
     */
    private static void addUser(final Context context) {
        String avatar = "portrait_" + AvatarLoader.getPortraitIndex();
        TestUser testUser = AppStateHolder.Provider.get(context).getUser();
        String nickName = (testUser.getNickName().length() > 0) ? testUser.getNickName() : "游客1";


        // Only the LiveData's current value is read. Null, as before any value has been posted,
        // sends 0, and the long is narrowed to int.
        LiveData<Long> remainingTime = ExamTimeManager.getInstance(context).getRemainingTime();
        int time = 0;
        if (remainingTime.getValue() != null)
            time = remainingTime.getValue().intValue();


        HttpClient client = HttpClient.instance;
        client.request(client.getRetrofit().create(UserService.class).addSocialUser(avatar, "", nickName,
                DeviceUtil.getDeviceId(context), DeviceUtil.isProUser(), getMockLevel(), 0, time), new Callback<SocialUser>() {

            @Override
            public void onResponse(Call<SocialUser> call, Response<SocialUser> response) {
                Log.i(TAG, "addSocialUser onResponse: " + response);
                if (response != null && response.code() == 200 && response.body() != null) {

                    //向数据库中写入对象userDetail并保存
                    NetworkUtils.getStore(context).saveSocialUser(response.body());
                } else {
                    Log.i(TAG, "addSocialUser onFailure: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<SocialUser> call, Throwable t) {
                Log.i(TAG, "addSocialUser onFailure: " + t);
            }
        });
    }

    /**
     * Counts on from the cached SocialUser's remark (through getUser()) and writes the new count
     * back to it too, since modifyUser() re-copies the cached user before it reads the remark.
     */
    public static void addCommentCount(final Context context) {
        Remark remark = new Remark(getUser().getRemark());
        remark.commentCount = remark.commentCount + 1;
        // userDetails cannot be null here, because getUser() has just created it if it was
        // missing. Example: a commentCount of 2 is stored as 3.
        userDetails.setRemark(remark.toString());
        SocialUser socialUser = NetworkUtils.getStore(context).getCachedUser();
        // With no cached user the new count still reaches the server, because getUser() then only
        // zeroes the id and leaves the remark set above.
        if (socialUser != null) socialUser.setRemark(remark.toString());

        modifyUser(context);
    }

    /**
     * The share count changes only the cached SocialUser and the store, with no server call. The
     * method returns early when nothing is cached.
     */
    public static void addShareCount(final Context context) {
        SocialUser socialUser = NetworkUtils.getStore(context).getCachedUser();
        if (socialUser == null)
            return;

        Remark remark = new Remark(socialUser.getRemark());
        remark.shareCount = remark.shareCount + 1;


        socialUser.setRemark(remark.toString());


        NetworkUtils.getStore(context).saveSocialUser(socialUser);

        ClickListener.refresh(context);
    }

    public static void modifyUser(final Context context) {
        String avatar = "portrait_" + AvatarLoader.getPortraitIndex();
        Log.e("avatarChange", "-modifyUser->" + avatar);
        TestUser testUser = AppStateHolder.Provider.get(context).getUser();
        String nickName = (testUser.getNickName().length() > 0) ? testUser.getNickName() : "游客1";
        boolean pro = DeviceUtil.isProUser();

        LiveData<Long> remainingTime = ExamTimeManager.getInstance(context).getRemainingTime();
        int time = 0;
        if (remainingTime.getValue() != null)
            time = remainingTime.getValue().intValue();


        // userId is 0 when no SocialUser is cached, because getUser() forces it to 0.
        int userId = getUser().getUserId();
        int feedCount = getUser().getFeedCount();
        String remark = userDetails == null ? "" : userDetails.getRemark();
        int testNum = getMockLevel();


        HttpClient client = HttpClient.instance;
        client.request(client.getRetrofit().create(UserService.class).updateSocialUser(avatar, nickName, userId, testNum, pro, time, remark), new Callback<SocialUser>() {
            @Override
            public void onResponse(Call<SocialUser> call, Response<SocialUser> response) {
                Log.i(TAG, "modifySocialUser onResponse: " + response);


                // Unlike addUser, this ignores the status code. Any body is saved, and a
                // UserChangedEvent is posted so listeners can reload.
                if (response != null && response.body() != null) {

                    //向数据库中写入对象userDetail并保存
                    NetworkUtils.getStore(context).saveSocialUser(response.body());

                    EventBus.getDefault().post(new UserChangedEvent());
                }
            }

            @Override
            public void onFailure(Call<SocialUser> call, Throwable t) {
                Log.i(TAG, "modifySocialUser onFailure: " + t);
            }
        });
    }

    public static void logout() {
        if (userDetails == null) {
            return;
        }
        // Only the id is zeroed and saved. Whenever a SocialUser is cached, getUser() copies its
        // id back.
        userDetails.setUserId(0);
        saveUserDetails();
    }

    /**
     * A network failure or an empty body falls back to registering a new user via addUser(). A
     * body replaces userDetails and is persisted, and becomes the stored community profile.
     */
    public static void getOnlineUserDetail(Context context, User userInfo) {


        HttpClient.instance.getRetrofit().create(UserService.class).getUserDetail(userInfo.getUserId()).enqueue(new Callback<UserDetail>() {
            @Override
            public void onFailure(Call<UserDetail> call, Throwable t) {
                addUser(context);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<UserDetail> call, Response<UserDetail> response) {
                UserDetail body = response.body();
                Log.e("userDetails", "--->" + new Gson().toJson(body));
                if (body == null) {
                    addUser(context);
                } else {
                    userDetails = body;
                    saveUserDetails();
                    // The body is turned into a SocialUser by a Gson round trip, so fields with
                    // the same JSON names carry over.
                    NetworkUtils.getStore(context).saveSocialUser(new Gson().fromJson(new Gson().toJson(body), SocialUser.class));
                }
            }
        });
    }

    /**
     * Maps a score to levels 1 (highest scores) through 6, and keeps 0 for a score of exactly 0.
     * Example: 85 fails the <70 and <80 checks and lands in [80,87), giving 4; a score of 97 or
     * more gives 1.
     */
    public static int getEvaluatorLevel(float score) {
        int evaluator_level;


        if (score == 0) {
            evaluator_level = 0;
        } else if (score < 70) {
            evaluator_level = 6;
        } else if (score >= 70 && score < 80) {
            evaluator_level = 5;
        } else if (score >= 80 && score < 87) {
            evaluator_level = 4;
        } else if (score >= 87 && score < 92) {
            evaluator_level = 3;
        } else if (score >= 92 && score < 97) {
            evaluator_level = 2;
        } else {
            evaluator_level = 1;
        }
        return evaluator_level;
    }

    public static int getMockLevel() {
        AbstractDao dao = MyApplication.getCommonService().getSimuDao();
        // 7 is higher than any level getEvaluatorLevel returns, so it marks that no report was
        // seen. The minimum then picks the best level, for example totals of 75 and 90 give levels
        // 5 and 3, so 3. No rows return 0, which is the same as a zero score.
        int result = 7;
        if (dao.loadAll() != null) {
            for (SimuData data : (List<SimuData>) dao.loadAll()) {
                float totalScore = data.getReport().getTotalScore();
                int evaluatorLevel = getEvaluatorLevel(totalScore);
                result = Math.min(evaluatorLevel, result);
            }
        }
        return result == 7 ? 0 : result;
    }

    public static int getCommentCount(final Context context) {
        // Reading through getUser() means the count comes from the cached SocialUser's remark when
        // one exists.
        UserDetail user = getUser();
        Remark remark = new Remark(user.getRemark());
        return remark.commentCount;
    }

    public static boolean isUser() {
        // The guest profile has id 0, so it counts as not a user.
        return userDetails != null && userDetails.getUserId() != 0;
    }


    private static void saveUserDetails() {

        if (userDetails == null) {
            return;
        }
        // Any exception from the table is reported to analytics and not thrown to the caller.
        try {
            if (dao != null) {
                dao.deleteAll();
                dao.insertOrReplace(userDetails);

            }
        } catch (Exception e) {
            AnalyticsTracker.reportError(MyApplication.appContext, e);
        }
    }


    /**
     * Never returns null. When no SocialUser is cached, the other fields keep their earlier values
     * and only the id becomes 0.
     */
    public static UserDetail getUser() {
        if (userDetails == null)
            userDetails = new UserDetail();


        SocialUser user = NetworkUtils.getStore(MyApplication.appContext).getCachedUser();
        if (user != null) {
            setUser(user, false);
        } else {
            userDetails.setUserId(0);
        }


        return userDetails;
    }

    public static void setUser(SocialUser socialUser, boolean save) {
        if (socialUser == null) return;
        if (userDetails==null) userDetails=new UserDetail();

        // Copies each listed field. Other UserDetail fields keep their earlier values.
        userDetails.setUserId(socialUser.getUserId());
        userDetails.setCreateTime(socialUser.getCreateTime());
        userDetails.setDeviceId(socialUser.getDeviceId());
        userDetails.setFeedCount(socialUser.getFeedCount());
        userDetails.setLocalAvatar(socialUser.getLocalAvatar());
        userDetails.setOnlineAvatar(socialUser.getOnlineAvatar());
        userDetails.setMockLevel(socialUser.getMockLevel());
        userDetails.setPro(socialUser.isPro());
        userDetails.setRemark(socialUser.getRemark());
        userDetails.setTestNum(socialUser.getTestNum());
        userDetails.setType(socialUser.getType());
        userDetails.setUsername(socialUser.getUsername());

        // Saving needs both save=true and the remote "save_user_details" switch. With the switch
        // off, the copy stays in memory only.
        boolean enable = FeatureSwitch.isEnabled("save_user_details");

        if (save && enable) {
            saveUserDetails();
        }
    }


    public static int getAvatar(String avatar) {
        int avatarResId;
        // A null or empty name falls back to the avatar at index 0.
        if (avatar != null && avatar.length() > 0) {
            avatarResId = AvatarLoader.getAvatarIdByName(avatar);
        } else {
            avatarResId = AvatarLoader.getAvatarIdByIndex(0);
        }
        return avatarResId;
    }


    public static int getShareCount(final Context context) {
        // Reads userDetails directly instead of calling getUser(), so it reflects the last synced
        // remark and returns 0 before any profile exists.
        UserDetail user = userDetails;
        if (user == null)
            return 0;
        else {

            Remark remark = new Remark(user.getRemark());
            return remark.shareCount;
        }

    }

    public static boolean isLike(int feedId) {
        if (likeId == null) {
            return false;
        }
        // The int feedId is boxed to an Integer, so it matches stored ids by value.
        return likeId.contains(feedId);
    }
}
