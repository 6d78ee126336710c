package app.common.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.pribevo.bean.MockPaper;
import com.pribevo.bean.SimuReOrder;
import com.pribevo.vo.PthUser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.net.ApiUrls;
import app.main.core.util.HttpClientFactory;
import app.common.net.HttpClient;
import e.p.s.y4.PayService;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * The backend calls of the older test, share, coupon and mock-order screens: the device's user
 * (best score, its recording, coupon), the best-score ranking, and order checks. Blocking calls
 * must run off the main thread; the ranking and the user are refreshed in the background and
 * read from the static fields.
 */
public final class HttpClientHolder {
    public static OkHttpClient client;
    public static final HttpUtils httpUtils = new HttpUtils();
    /** The device's user, once loaded. */
    public static PthUser user;
    /** The best-score ranking (at most 30, best first); the four fields are the same list. */
    public static final List<PthUser> rankList = new CopyOnWriteArrayList<>();
    public static final List<PthUser> rankUsers = rankList;
    public static final List<PthUser> users = rankList;
    public static final List<PthUser> userList = rankList;
    /** The mock sample reports last loaded. */
    public static final List<MockPaper> mockPapers = new CopyOnWriteArrayList<>();

    private static final Gson GSON = new Gson();

    private HttpClientHolder() {
    }

    /** Loads the device's user and the ranking in the background. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                user = loadUser(app, deviceId(app));
            } catch (RuntimeException ignored) {
                // offline: the screens work without it
            }
            loadRankList(app);
        }, "pth-user").start();
    }

    // ---- the device's user ----

    /** The device's user from the backend (made there on first use); null when unreachable. */
    public static PthUser loadUser(Context context, String deviceId) {
        try {
            String json = get("pth/user?deviceId=" + enc(deviceId));
            return GSON.fromJson(json, PthUser.class);
        } catch (IOException e) {
            return null;
        }
    }

    public static void setUser(PthUser pthUser) {
        user = pthUser;
    }

    public static PthUser getUser(Context context) {
        return user;
    }

    public static PthUser getPthUser(Context context) {
        return user;
    }

    /** Uses someone's coupon code for this device: true when accepted. */
    public static boolean useCoupon(Context context, String coupon) {
        try {
            String json = post("pth/coupon", "deviceId", deviceId(context), "coupon", coupon);
            boolean ok = new JSONObject(json).optInt("code") == 200;
            if (ok && user != null) {
                user.setUsedCoupon(true);
            }
            return ok;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    public static boolean isCouponValid(Context context, String coupon) {
        return useCoupon(context, coupon);
    }

    // ---- best score, its recording and the ranking ----

    public static void submitMaxScore(Context context, float score) {
        String deviceId = deviceId(context);
        new Thread(() -> {
            try {
                post("pth/score", "deviceId", deviceId, "score", String.valueOf(score));
            } catch (IOException ignored) {
                // sent again with the next best score
            }
        }, "pth-score").start();
    }

    public static void uploadBestScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void updateBestScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void uploadMaxScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void updateRankScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void syncBestScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void setUserMaxScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void updateMaxScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void saveMaxScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    public static void setBestScore(Context context, float score) {
        submitMaxScore(context, score);
    }

    /** Refreshes {@link #rankList} in the background. */
    public static void loadRankList(Context context) {
        new Thread(() -> {
            try {
                List<PthUser> list = GSON.fromJson(get("pth/rank"), new TypeToken<List<PthUser>>() {
                }.getType());
                if (list != null) {
                    rankList.clear();
                    rankList.addAll(list);
                }
            } catch (IOException | RuntimeException ignored) {
                // the last loaded ranking stays
            }
        }, "pth-rank").start();
    }

    public static void refreshRankList(Context context) {
        loadRankList(context);
    }

    public static void loadRankUsers(Context context) {
        loadRankList(context);
    }

    public static void refreshUsers(Context context) {
        loadRankList(context);
    }

    public static void refreshRanking(Context context) {
        loadRankList(context);
    }

    public static void syncScore(Context context) {
        loadRankList(context);
    }

    /** Stores the URL of the recording of the device's best test; returns at once, the call runs in the background. */
    public static void submitMp3Url(Context context, String url) {
        String deviceId = deviceId(context);
        new Thread(() -> {
            try {
                post("pth/mp3", "deviceId", deviceId, "url", url);
            } catch (IOException ignored) {
                // the recording stays uploaded; the link is sent with the next best score
            }
        }, "pth-mp3").start();
    }

    public static void submitUploadUrl(Context context, String url) {
        submitMp3Url(context, url);
    }

    public static void shareUrl(Context context, String url) {
        submitMp3Url(context, url);
    }

    // ---- orders ----

    /** Whether an order is paid. */
    public static Observable<Boolean> checkOrder(String orderId) {
        return HttpClient.instance.create(PayService.class).getOrderStatus(orderId)
                .map(shell -> shell != null && shell.getCode() == 200 && Boolean.TRUE.equals(shell.getData()));
    }

    public static Observable<Boolean> checkOrderExists(String orderId) {
        return checkOrder(orderId);
    }

    public static Observable<Boolean> queryOrderExists(String orderId) {
        return checkOrder(orderId);
    }

    public static Observable<Boolean> getOrderStatus(String orderId) {
        return checkOrder(orderId);
    }

    /** Blocking form of {@link #checkOrder}. */
    public static boolean isOrderExist(String orderId) throws IOException, JSONException {
        JSONObject shell = new JSONObject(get("pay/status?orderId=" + enc(orderId)));
        return shell.optInt("code") == 200 && shell.optBoolean("data");
    }

    /** Tells the backend how many coins went into an order and how many are left. */
    public static void postPointUsage(String orderId, int point, int remaining) throws IOException {
        post("pay/point/usage", "orderId", orderId, "point", String.valueOf(point), "remaining", String.valueOf(remaining));
    }

    /** Places the mock report of a paid order (after a restart); deducts its coins. */
    public static SimuReOrder reorder(String orderId, int point, String token) throws IOException {
        return GSON.fromJson(post("mock/reorder", "orderId", orderId, "point", String.valueOf(point), "token", token),
                SimuReOrder.class);
    }

    // ---- plumbing ----

    /** The device's id, the one the share page loads the device's user by (DeviceUtil.getDeviceId). */
    private static String deviceId(Context context) {
        return DeviceUtil.getDeviceId(context);
    }

    private static OkHttpClient http() {
        return client != null ? client : HttpClientFactory.shared();
    }

    private static String get(String path) throws IOException {
        return execute(new Request.Builder().url(ApiUrls.url(path)).build());
    }

    private static String post(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return execute(new Request.Builder().url(ApiUrls.url(path)).post(form.build()).build());
    }

    private static String execute(Request request) throws IOException {
        try (Response response = http().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.url());
            }
            return response.body() == null ? "" : response.body().string();
        }
    }

    private static String enc(String value) {
        try {
            return java.net.URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
