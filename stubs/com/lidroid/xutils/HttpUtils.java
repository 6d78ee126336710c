// Stand-in for xUtils 2 (com.lidroid.xutils, not on Maven Central): HttpUtils.send for text
// answers and HttpUtils.download to a file, done with OkHttp on a background thread; the
// callbacks run on the main thread like xUtils'.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {
    private static OkHttpClient client;

    public HttpUtils() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
        }
        return client;
    }

    /** The answer body as text (T is String for these callers). */
    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        post(callBack::onStart);
        new Thread(() -> {
            Request.Builder builder = new Request.Builder().url(url);
            if (method == HttpRequest.HttpMethod.GET || method == HttpRequest.HttpMethod.HEAD) {
                builder.method(method.name(), null);
            } else {
                builder.method(method.name(), RequestBody.create(MediaType.parse("text/plain"), ""));
            }
            try (Response response = client().newCall(builder.build()).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    ResponseInfo<T> info = new ResponseInfo<>((T) body, response.code(), response.message());
                    post(() -> callBack.onSuccess(info));
                } else {
                    post(() -> callBack.onFailure(new HttpException(response.code(), body), body));
                }
            } catch (Exception e) {
                post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), String.valueOf(e.getMessage())));
            }
        }, "xutils-send").start();
    }

    /** Saves url to target; the result is the file. */
    @SuppressWarnings("unchecked")
    public <T> void download(String url, String target, RequestCallBack<T> callBack) {
        post(callBack::onStart);
        new Thread(() -> {
            File file = new File(target);
            try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    int code = response.code();
                    post(() -> callBack.onFailure(new HttpException(code, "HTTP " + code), "HTTP " + code));
                    return;
                }
                long total = response.body().contentLength();
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long done = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                    }
                }
                long loaded = done;
                post(() -> callBack.onLoading(total, loaded, false));
                ResponseInfo<T> info = new ResponseInfo<>((T) file, response.code(), response.message());
                post(() -> callBack.onSuccess(info));
            } catch (Exception e) {
                post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), String.valueOf(e.getMessage())));
            }
        }, "xutils-download").start();
    }

    private static void post(Runnable task) {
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
