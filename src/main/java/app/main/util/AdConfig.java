package app.main.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelviro.hcads.CustomAd;
import com.pribevo.other.model.TestAd;

import ad.sdk.core.util.AdBox;
import ads.core.common.model.ClickListener;
import app.common.online.support.AdHelper;
import common.remote.config.switches.FeatureSwitch;

/**
 * Which ad a screen position shows, from remote config. The source of a position is the key
 * "ad_<position>_source": "ifly" (iFlytek ad, slot "ad_<position>_ifly" as AdBox JSON), "custom"
 * (the app's own ad, "ad_<position>_custom" as CustomAd JSON) or "cat_<name>" (a bundled drawable
 * <name> with its page and analytics in the key "cat_<name>" as JSON). Without a configured source
 * the answer is the string "null": no ad.
 */
public final class AdConfig {
    public enum AdPosition { splash, index, result }

    private static final Gson GSON = new Gson();
    private static boolean initialized;

    private AdConfig() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAdType(Context context, AdPosition position) {
        String source = FeatureSwitch.getString("ad_" + position.name() + "_source", "");
        return TextUtils.isEmpty(source) ? "null" : source;
    }

    public static String getSplashSource(Context context, AdPosition position) {
        return getAdType(context, position);
    }

    public static ClickListener getCatAd(Context context, AdPosition position, String catName) {
        ClickListener cat = fromJson(FeatureSwitch.getString(catName, ""), ClickListener.class);
        if (cat == null) cat = new ClickListener();
        String drawable = catName.startsWith("cat_") ? catName.substring(4) : catName;
        cat.setImageResId(context.getResources().getIdentifier(drawable, "drawable", context.getPackageName()));
        return cat;
    }

    public static CustomAd getCustomAd(AdPosition position, String query) {
        CustomAd ad = fromJson(FeatureSwitch.getString("ad_" + position.name() + "_custom", ""), CustomAd.class);
        if (ad == null) ad = new CustomAd();
        ad.setParamStr(query);
        return ad;
    }

    public static AdBox getAdBox(AdPosition position) {
        AdBox box = fromJson(FeatureSwitch.getString("ad_" + position.name() + "_ifly", ""), AdBox.class);
        return box == null ? new AdBox() : box;
    }

    public static AdBox getIflyAd(AdPosition position) {
        return getAdBox(position);
    }

    public static TestAd getAd(String key) {
        return AdHelper.getAd(key);
    }

    private static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Log.e("AdConfig", "bad config for " + type.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
