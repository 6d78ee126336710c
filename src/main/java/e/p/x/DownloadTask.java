/*
 * Runs one HTTP GET on an AsyncTask and streams the body into a fixed file path, creating its
 * folder first. The UI-thread callbacks tell the single listener that the download started, report
 * whole-percent progress while bytes arrive and then report the result. A download that fails or
 * is cancelled has its file deleted. The background step returns null in that case, and the error
 * text from the background thread is kept in a field for onPostExecute.
 */
package e.p.x;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.main.core.util.HttpClientFactory;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one URL (execute(url)) into the given file in the background, through the app's
 * HTTP client (HttpClientFactory), telling a listener:
 * start, percent, then the file's path (onSuccess / onComplete / onFinish) or the error text. A
 * failed or cancelled download leaves no partial file.
 */
public class DownloadTask extends AsyncTask<String, Integer, String> {
    /** Every event, each with nothing to do unless overridden. */
    public interface Listener {
        /**
         * All six callbacks run on the main thread, because AsyncTask calls them from
         * onPreExecute, onProgressUpdate and onPostExecute.
         */
        default void onStart() {
        }

        default void onProgress(int percent) {
        }

        default void onSuccess(String path) {
        }

        default void onComplete(String path) {
        }

        default void onFinish(String path) {
        }

        default void onError(String error) {
        }
    }

    /**
     * This interface and the next three add no members; any of them can be passed to the setters.
     */
    public interface ClickListener extends Listener {
    }

    public interface DownloadListener extends Listener {
    }

    public interface Callback extends Listener {
    }

    public interface ProgressListener extends Listener {
    }

    private final String path;
    /**
     * Each of the three setters replaces the same field, so only the listener set last hears the
     * events.
     */
    private Listener listener;
    /**
     * Written on the background thread when a download fails and read in onPostExecute to build
     * the error report.
     */
    private String error;

    public DownloadTask(Context context, String path) {
        this(path);
    }

    public DownloadTask(String path) {
        this.path = path;
    }

    public void setListener(Listener l) { listener = l; }
    public void setCallback(Listener l) { listener = l; }
    public void setProgressListener(Listener l) { listener = l; }

    @Override
    protected void onPreExecute() {
        // Runs before doInBackground starts.
        if (listener != null) listener.onStart();
    }

    @Override
    protected String doInBackground(String... urls) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        // Only the first argument given to execute is downloaded.
        Request request = new Request.Builder().url(urls[0]).build();
        try (Response response = HttpClientFactory.shared().newCall(request).execute()) {
            int code = response.code();
            // A status outside 200–299 is thrown as an IOException, so the catch below deletes the
            // file and keeps the text "HTTP <code>".
            if (code / 100 != 2) throw new java.io.IOException("HTTP " + code);
            // This is -1 when the server sends no length; then total is not positive and no
            // progress is published.
            long total = response.body().contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    // Checked after each read and before the write, so at most one more buffer is
                    // written after a cancel.
                    if (isCancelled()) break;
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // For example, with total 2000 and done 500 the percent is 25. Only
                        // changed values are published, so there are at most 101 progress calls.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            publishProgress(percent);
                        }
                    }
                }
            }
            // A cancelled task's result goes to onCancelled instead of onPostExecute, so the
            // listener gets no final callback.
            if (isCancelled()) {
                file.delete();
                return null;
            }
            return path;
        } catch (Exception e) {
            Log.e("DownloadTask", "download " + urls[0], e);
            error = e.toString();
            // The partial file is deleted on every failure, including a failed connection before
            // any byte was written.
            file.delete();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (listener != null) listener.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener == null) return;
        if (result == null) {
            // Falls back to a fixed text when the failure left no error recorded.
            listener.onError(error == null ? "download failed" : error);
        } else {
            // All three success callbacks receive the same path, in this order.
            listener.onSuccess(result);
            listener.onComplete(result);
            listener.onFinish(result);
        }
    }
}
