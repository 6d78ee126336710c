package app.main.core.util;

import android.content.Context;

import com.pribevo.testing.MyApplication;

import java.io.File;

/**
 * Work-around for WebView crashes on arm64 devices after the app switched ABI: the GPU shader
 * cache WebView left under the app's data folder is deleted, so WebView rebuilds it for the
 * current ABI. The welcome screen runs it once per install while the switch "switch_web_64" is on.
 */
public final class WebViewArm64Fix {
    private WebViewArm64Fix() {
    }

    public static void apply() {
        Context context = MyApplication.appContext;
        if (context == null) return;
        File webview = new File(context.getApplicationInfo().dataDir, "app_webview");
        delete(new File(webview, "GPUCache"));
        delete(new File(webview, "Default/GPUCache"));
    }

    private static void delete(File file) {
        if (!file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
