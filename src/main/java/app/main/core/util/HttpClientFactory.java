package app.main.core.util;

import java.util.concurrent.TimeUnit;

import app.common.net.ApiUrls;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the OkHttp client all of the app's backend calls share. When the backend setting
 * ({@link ApiUrls#BASE_PROPERTY}) points somewhere, requests to the app's own ".example" hosts
 * (its CDN and service hosts) go to that backend too, with the same path.
 */
public final class HttpClientFactory {
    private static OkHttpClient shared;

    private HttpClientFactory() {
    }

    public static OkHttpClient create() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
    }

    /** One client for the whole process. */
    public static synchronized OkHttpClient shared() {
        if (shared == null) {
            shared = create();
        }
        return shared;
    }

    /** A url as this client would fetch it (for players and web pages that load it themselves). */
    public static String url(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : redirect(new Request.Builder().url(parsed).build()).url().toString();
    }

    static Request redirect(Request request) {
        String configured = System.getProperty(ApiUrls.BASE_PROPERTY);
        if (configured == null || configured.isEmpty() || !request.url().host().endsWith(".example")) {
            return request;
        }
        HttpUrl base = HttpUrl.parse(ApiUrls.base());
        if (base == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).build();
    }
}
