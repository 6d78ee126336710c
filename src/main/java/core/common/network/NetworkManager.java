package core.common.network;

import app.common.net.HttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * The backend Retrofit for the older community screens; callbacks come on the main thread.
 */
public final class NetworkManager {
    public static final NetworkManager instance = new NetworkManager();

    private NetworkManager() {
    }

    public Retrofit getRetrofit() {
        return HttpClient.instance.getRetrofit();
    }

    public <T> void enqueue(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }
}
