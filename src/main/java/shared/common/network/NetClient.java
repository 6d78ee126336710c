package shared.common.network;

import app.common.net.HttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * The backend Retrofit for the older community screens; callbacks come on the main thread.
 */
public final class NetClient {
    public static final NetClient instance = new NetClient();

    private NetClient() {
    }

    public Retrofit getRetrofit() {
        return HttpClient.instance.getRetrofit();
    }

    public <T> void request(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }
}
