/*
 * Singleton facade over HttpClient.instance: both Retrofit getters return HttpClient's Retrofit,
 * and both service methods have HttpClient create a UserService.
 */
package app.core.net;

import app.common.net.HttpClient;
import app.common.net.UserService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * The backend Retrofit and account services for the older screens; callbacks come on the
 * main thread.
 */
public final class ApiManager {
    public static final ApiManager instance = new ApiManager();

    private ApiManager() {
    }

    public Retrofit getRetrofit() {
        return HttpClient.instance.getRetrofit();
    }

    public Retrofit getClient() {
        return HttpClient.instance.getRetrofit();
    }

    /**
     * Hands the call to Retrofit's asynchronous enqueue; a Retrofit Call can be enqueued only
     * once.
     */
    public <T> void enqueue(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }

    public static UserService userService() {
        return HttpClient.instance.create(UserService.class);
    }

    public static UserService bindApi() {
        return HttpClient.instance.create(UserService.class);
    }
}
