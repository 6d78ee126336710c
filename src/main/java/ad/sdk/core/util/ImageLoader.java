package ad.sdk.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an ad image; blocking, so callers run it off the main thread. Null for no URL or an
 * unreadable image; a failed download throws. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static Bitmap loadBitmap(String imageUrl) throws IOException {
        if (imageUrl == null || imageUrl.isEmpty()) return null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(imageUrl).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    public static Bitmap loadImage(String imageUrl) throws IOException { return loadBitmap(imageUrl); }
}
