package ad.sdk.core.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.net.ApiUrls;
import app.common.util.DeviceUtil;
import common.remote.config.switches.FeatureSwitch;

/**
 * What the iFlytek ad views send with an ad request: where the slot configuration is (remote
 * "ad_config_url", else the backend's ad/config), the app's ad key (remote "ad_xf_key") and the
 * request parameters (app, device and OS as JSON).
 */
public final class AppConfig {
    private AppConfig() {
    }

    public static String getConfigUrl(Context context) {
        return FeatureSwitch.getString("ad_config_url", ApiUrls.url("ad/config"));
    }

    public static String getAdKey(Context context) {
        return FeatureSwitch.getString("ad_xf_key", "");
    }

    public static String getRequestParams(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("appid", getAdKey(context));
            json.put("pkgname", context.getPackageName());
            json.put("devicetype", 1);
            json.put("os", "Android");
            json.put("osv", Build.VERSION.RELEASE);
            json.put("model", Build.MODEL);
            json.put("adid", DeviceUtil.getDeviceId(context));
        } catch (JSONException e) {
            // put() of these plain values does not fail
        }
        return json.toString();
    }
}
