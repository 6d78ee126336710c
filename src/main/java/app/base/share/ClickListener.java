package app.base.share;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets up sharing at start-up: starts the share SDK (Umeng) and keeps the platform keys (share
 * app key/secret, QQ app id/key, and three more that may be null).
 */
public final class ClickListener {
    static final Map<String, String> keys = new HashMap<>();

    private ClickListener() {
    }

    public static void init(Context app, String appKey, String appSecret, String qqAppId, String qqAppKey,
                            String key6, String key7, String key8) {
        keys.put("appKey", appKey);
        keys.put("appSecret", appSecret);
        keys.put("qqAppId", qqAppId);
        keys.put("qqAppKey", qqAppKey);
        keys.put("key6", key6);
        keys.put("key7", key7);
        keys.put("key8", key8);
        UMShareAPI.get(app);
    }
}
