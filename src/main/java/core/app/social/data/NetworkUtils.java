package core.app.social.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribevo.social.model.Article;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.user.model.TestUser;

import java.util.ArrayList;
import java.util.List;

import app.common.account.login.LoginChecker;

/**
 * The community side of the current user: the network check the community screens make before
 * each request, and the store of the user's community profile ({@link SocialUser}) and of the
 * topic articles (loaded from the backend when none are kept), kept in preferences (as JSON) and
 * published through LiveData.
 */
public class NetworkUtils {
    static final String PREFS = "social_store";

    // ---- network ----

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAvailable(Context context) { return isNetworkAvailable(context); }
    public static boolean isConnected(Context context) { return isNetworkAvailable(context); }

    /** The same check, telling the user when there is no network. */
    public static boolean checkNetwork(Context context) {
        boolean ok = isNetworkAvailable(context);
        if (!ok && context != null) Toast.makeText(context, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        return ok;
    }

    public static boolean checkAvailable(Context context) { return checkNetwork(context); }

    /** The community needs an account: true when logged in, else the login screen opens. */
    public static boolean checkLogin(Context context) { return LoginChecker.checkLogin(context); }

    // ---- the store ----

    private static volatile NetworkUtils instance;

    public static NetworkUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkUtils.class) {
                if (instance == null) instance = new NetworkUtils(context.getApplicationContext());
            }
        }
        return instance;
    }

    public static NetworkUtils get(Context context) { return getInstance(context); }
    public static NetworkUtils getStore(Context context) { return getInstance(context); }
    public static NetworkUtils userStore(Context context) { return getInstance(context); }
    public static NetworkUtils getUserViewModel(Context context) { return getInstance(context); }
    public static NetworkUtils getSessionManager(Context context) { return getInstance(context); }

    private final Context appContext;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private final MutableLiveData<SocialUser> userLive = new MutableLiveData<>();
    /** The topic articles last loaded from the backend. */
    public final MutableLiveData<List<Article>> articles = new MutableLiveData<>();
    private SocialUser user;

    protected NetworkUtils(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        user = read("user", SocialUser.class);
        List<Article> stored = gson.fromJson(prefs.getString("articles", "[]"), new TypeToken<List<Article>>() {
        }.getType());
        set(userLive, user);
        if (stored != null && !stored.isEmpty()) set(articles, stored);
        else loadArticles();
    }

    /** The topic articles as the backend sends them (kept by saveArticles); none on a failure. */
    private void loadArticles() {
        e.p.s.y4.ApiClient.getInstance().getArticleCounts()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(shell -> saveArticles(shell.getCode() == 200 ? shell.getArticles() : null),
                        e -> set(articles, new ArrayList<>()));
    }

    private <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        try {
            return json == null ? null : gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static <T> void set(MutableLiveData<T> live, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.setValue(value);
        else live.postValue(value);
    }

    /** The community profile, null until one was saved. */
    public SocialUser getUser() { return user; }
    public SocialUser getCachedUser() { return user; }
    public SocialUser getCurrentUser() { return user; }

    public LiveData<SocialUser> getSocialUser() { return userLive; }
    public LiveData<SocialUser> getUserLiveData() { return userLive; }
    public LiveData<SocialUser> getSocialUserLiveData() { return userLive; }
    public LiveData<SocialUser> observeUser() { return userLive; }
    public LiveData<SocialUser> currentUser() { return userLive; }

    public void saveSocialUser(SocialUser socialUser) {
        if (socialUser == null) return;
        user = socialUser;
        prefs.edit().putString("user", gson.toJson(socialUser)).apply();
        set(userLive, socialUser);
    }

    public void updateSocialUser(SocialUser socialUser) { saveSocialUser(socialUser); }

    /**
     * Carries the account's nickname over to the community profile; with none stored yet, the
     * account's profile is fetched (or made) instead.
     */
    public static void saveUser(Context context, TestUser testUser) {
        NetworkUtils store = getInstance(context);
        SocialUser u = store.getUser();
        if (testUser == null) return;
        if (u == null) {
            com.pribevo.vo.UserManager.getOnlineUserDetail(context, LoginChecker.account(testUser));
            return;
        }
        if (testUser.getNickName() != null && !testUser.getNickName().isEmpty()) u.setUsername(testUser.getNickName());
        store.saveSocialUser(u);
    }

    public static void restore(Context context, TestUser testUser) { saveUser(context, testUser); }

    /** Publishes the stored profile again, so the screens redraw it. */
    public static void refresh(Context context) {
        NetworkUtils store = getInstance(context);
        set(store.userLive, store.user);
    }

    /** Keeps the articles in preferences and in the Article table (searched and read by id). */
    public void saveArticles(List<Article> list) {
        List<Article> value = list == null ? new ArrayList<>() : list;
        prefs.edit().putString("articles", gson.toJson(value)).apply();
        set(articles, value);
        new Thread(() -> AppDatabase.getInstance(appContext).articleDao().insertAll(value)).start();
    }

    /** The stored articles of one topic. */
    public LiveData<List<Article>> getTopicArticles(int topicId) {
        return Transformations.map(articles, all -> {
            List<Article> out = new ArrayList<>();
            if (all != null) {
                for (Article a : all) {
                    if (a.getTopicId() == topicId) out.add(a);
                }
            }
            return out;
        });
    }

    /** A feed as the community user socialId sees it: loading, then the feed, none (not found) or the error. */
    public androidx.lifecycle.MutableLiveData<com.pribevo.testai.model.DataShell<com.pribevo.bean.Feed>> getFeed(int socialId, int feedId) {
        androidx.lifecycle.MutableLiveData<com.pribevo.testai.model.DataShell<com.pribevo.bean.Feed>> live = new androidx.lifecycle.MutableLiveData<>();
        live.setValue(com.pribevo.testai.model.DataShell.loading(null));
        e.p.s.y4.ApiClient.feedService().getFeed(socialId, feedId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(entity -> live.setValue(entity == null || entity.getFeed() == null
                                ? com.pribevo.testai.model.DataShell.none(null)
                                : com.pribevo.testai.model.DataShell.success(entity.getFeed())),
                        e -> live.setValue(com.pribevo.testai.model.DataShell.error(String.valueOf(e.getMessage()))));
        return live;
    }
}
