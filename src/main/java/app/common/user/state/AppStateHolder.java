package app.common.user.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pribevo.mock.model.Mock;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.user.model.TestUser;
import com.pribevo.user.model.UserLine;

import app.feature.shop.mock.MockDao;
import e.p.s.y4.ApiClient;
import rx.schedulers.Schedulers;

/**
 * The current user: the logged-in (or guest) {@link TestUser}, kept in memory and in the app's
 * preferences (as JSON), published to the screens through LiveData. One instance per process.
 */
public class AppStateHolder {
    static final String PREFS = "app_state";
    static final String KEY_USER = "current_user";

    /** Static entry: {@code AppStateHolder.Provider.getInstance/get/from(ctx)}. */
    public static final class Provider {
        private Provider() {
        }

        public static AppStateHolder getInstance(Context context) { return AppStateHolder.getInstance(context); }
        public static AppStateHolder get(Context context) { return AppStateHolder.getInstance(context); }
        public static AppStateHolder from(Context context) { return AppStateHolder.getInstance(context); }
    }

    /** Entry held in the fields {@link #holder} and {@link #provider}; from Kotlin also {@code provider[ctx]} and {@code provider(ctx)}. */
    public static final class Access {
        private Access() {
        }

        public AppStateHolder getInstance(Context context) { return AppStateHolder.getInstance(context); }
        public AppStateHolder get(Context context) { return AppStateHolder.getInstance(context); }
        public AppStateHolder invoke(Context context) { return AppStateHolder.getInstance(context); }
    }

    public static final Access holder = new Access();
    public static final Access provider = new Access();

    private static volatile AppStateHolder instance;

    /** The holder of the running application (one per application instance). */
    public static AppStateHolder getInstance(Context context) {
        Context app = context.getApplicationContext();
        AppStateHolder h = instance;
        if (h == null || h.appContext != app) {
            synchronized (AppStateHolder.class) {
                h = instance;
                if (h == null || h.appContext != app) instance = h = new AppStateHolder(app);
            }
        }
        return h;
    }

    public static AppStateHolder get(Context context) {
        return getInstance(context);
    }

    private final Context appContext;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private final MutableLiveData<TestUser> userLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> vipLive = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loginLive = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> userChanged = new MutableLiveData<>();
    private TestUser user;

    private AppStateHolder(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        user = load();
        publish(false);
    }

    private TestUser load() {
        String json = prefs.getString(KEY_USER, null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, TestUser.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void publish(boolean changed) {
        TestUser u = user;
        boolean main = Looper.myLooper() == Looper.getMainLooper();
        set(userLive, u, main);
        set(vipLive, u != null && u.isVip(), main);
        set(loginLive, u != null && u.isLogin(), main);
        if (changed) set(userChanged, true, main);
    }

    private static <T> void set(MutableLiveData<T> live, T value, boolean main) {
        if (main) live.setValue(value);
        else live.postValue(value);
    }

    /** The current user; a blank guest user (not logged in) when none is stored. */
    public synchronized TestUser getUser() {
        if (user == null) user = new TestUser();
        return user;
    }

    public TestUser getTestUser() { return getUser(); }
    public TestUser getCurrentUser() { return getUser(); }
    public TestUser currentUser() { return getUser(); }
    public TestUser getState() { return getUser(); }
    public TestUser getAggregation() { return getUser(); }
    public TestUser getUserInfo() { return getUser(); }

    /** The stored user as it changes; null until a user has been stored. */
    public LiveData<TestUser> getUserLiveData() { return userLive; }
    public LiveData<TestUser> getTestUserLiveData() { return userLive; }
    public LiveData<TestUser> getLiveUser() { return userLive; }
    public LiveData<TestUser> getUserData() { return userLive; }
    public LiveData<TestUser> userLiveData() { return userLive; }

    /** Whether the current user is a VIP (any nonzero vipType). */
    public LiveData<Boolean> getVipLiveData() { return vipLive; }
    public LiveData<Boolean> getVipLive() { return vipLive; }
    public LiveData<Boolean> getEnabledLiveData() { return vipLive; }

    public LiveData<Boolean> getLoginState() { return loginLive; }

    /** Becomes true each time a new user state has been stored. */
    public LiveData<Boolean> getUserChanged() { return userChanged; }

    /**
     * Stores the user as the current one and publishes it: the current user object takes the new
     * user's fields (TestUser.updateUser), so the screens bound to it (the mine tab) show them.
     */
    public void saveUser(TestUser newUser) {
        if (newUser == null) return;
        synchronized (this) {
            if (user != null && user.getUserId() != null && !user.getUserId().isEmpty()
                    && !user.getUserId().equals(newUser.getUserId())) forgetHandedInMocks();
            if (user != null && user != newUser) user.updateUser(newUser);
            else user = newUser;
            prefs.edit().putString(KEY_USER, gson.toJson(user)).apply();
        }
        publish(true);
    }

    /**
     * Another account takes the device: the mocks the last one handed in (the server keeps them,
     * and gives each account its own again) leave the device's mock table.
     */
    private void forgetHandedInMocks() {
        new Thread(() -> {
            MockDao dao = AppDatabase.getInstance(appContext).mockDao();
            for (Mock mock : dao.loadAll()) {
                if (mock.getState() >= 2 && !mock.isSample()) dao.delete(mock);
            }
        }, "forget-mocks").start();
    }

    /** Logs out: the user stays stored but not logged in and not VIP. */
    public void logout(Context context) {
        TestUser u = getUser();
        u.setLogout();
        saveUser(u);
    }

    /** Re-reads the stored user and publishes it again, so observers redraw. */
    public void reset() {
        synchronized (this) {
            TestUser stored = load();
            if (stored != null) user = stored;
        }
        publish(false);
    }

    /** Credits bought coins to the current user. */
    public void addPoints(int points) {
        TestUser u = getUser();
        u.setPoint(u.getPoint() + points);
        saveUser(u);
    }

    /**
     * Reloads the current user's account from the backend (in the background) and stores what it
     * answers: coins, VIP (and its membership: expiry, rank, name, as UserConverter reads them), mock
     * exams left and the other account fields; the login state stays.
     */
    public void refresh() {
        TestUser current = getUser();
        String id = current.getUserId();
        if (id == null || id.isEmpty()) return;
        ApiClient.userApi().getUserLine(id)
                .subscribeOn(Schedulers.io())
                .subscribe(shell -> {
                    UserLine line = shell == null ? null : (UserLine) shell.getData();
                    if (line == null) return;
                    TestUser u = getUser();
                    if (!id.equals(u.getUserId())) return;
                    if (line.getNickName() != null) u.setNickName(line.getNickName());
                    u.setPoint(line.getPoint());
                    u.setVipType(line.getVipType());
                    if (line.getUserMember() != null) {
                        u.setExpireTime(line.getUserMember().getExpireTime());
                        u.setVipRank(line.getUserMember().getVipRank());
                        if (line.getUserMember().getVipName() != null) u.setVipName(line.getUserMember().getVipName());
                    }
                    u.setMockCount(line.getMockCount());
                    u.setHavePhone(line.getHavePhone());
                    u.setHavePassword(line.getHavePassword());
                    if (line.getCoupon() != null) u.setCoupon(line.getCoupon());
                    u.setUsedCoupon(line.getUsedCoupon());
                    if (line.getInstitution() != null) u.setInstitution(line.getInstitution());
                    if (line.getWrongUrl() != null) u.setWrongUrl(line.getWrongUrl());
                    if (line.getCreateDate() != null) u.setCreateDate(line.getCreateDate());
                    saveUser(u);
                }, error -> {
                });
    }

    public void refreshUser() { refresh(); }

    /**
     * After a purchase of goodType (paid, failed or unknown): the VIP state is what the backend
     * says, so the user is reloaded from it; nothing is granted here.
     */
    public void refreshVip(int goodType) { refresh(); }
    public void updateVipType(int goodType) { refresh(); }
    public void markVip(int goodType) { refresh(); }
    public void savePendingVip(int goodType) { refresh(); }
}
