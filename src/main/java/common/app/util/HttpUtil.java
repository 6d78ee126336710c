package common.app.util;

import java.io.IOException;

import app.common.net.ApiUrls;
import app.main.core.util.HttpClientFactory;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking plain-text HTTP for the few calls outside Retrofit.
 */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** The body of url as text; fails on a non-2xx answer. */
    public static String get(String url) throws IOException {
        return execute(new Request.Builder().url(url).get().build());
    }

    /** Sends the user's profile JSON to the backend; the answer contains "success" when stored. */
    public static String post(String json) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return execute(new Request.Builder().url(ApiUrls.url("user/sync")).post(body).build());
    }

    private static String execute(Request request) throws IOException {
        try (Response response = HttpClientFactory.shared().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.url());
            }
            return response.body() == null ? "" : response.body().string();
        }
    }
}
