package app.common.net;

import android.os.Handler;
import android.os.Looper;

import app.main.core.util.HttpClientFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's Retrofit: on {@link ApiUrls#base()} (rebuilt when that setting changes), Gson
 * bodies, RxJava 1 observables, and callbacks of enqueued calls on the main thread.
 */
public final class HttpClient {
    public static final HttpClient instance = new HttpClient();

    private Retrofit retrofit;
    private String retrofitBase;

    private HttpClient() {
    }

    public synchronized Retrofit getRetrofit() {
        String base = ApiUrls.base();
        if (retrofit == null || !base.equals(retrofitBase)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(HttpClientFactory.shared())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .callbackExecutor(HttpClient::onMainThread)
                    .build();
            retrofitBase = base;
        }
        return retrofit;
    }

    /** A backend service interface. */
    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    public <T> void request(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }

    /** Runs task on the main thread where there is one (else at once). */
    public static void onMainThread(Runnable task) {
        Looper main;
        try {
            main = Looper.getMainLooper();
        } catch (Throwable t) {
            main = null;
        }
        if (main == null || main.getThread() == Thread.currentThread()) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
