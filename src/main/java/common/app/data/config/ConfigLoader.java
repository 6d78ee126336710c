package common.app.data.config;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import common.remote.config.switches.FeatureSwitch;

/**
 * Remote config values that are JSON objects (train_setting, testscore_new_switch,
 * login_one_key_switch, ...), read from the same store as {@link FeatureSwitch} and parsed
 * into the caller's class.
 */
public final class ConfigLoader {
    /** Added to the dye-setting keys ("test_dye_xs" + suffix); empty: the keys as they are. */
    public static final String keySuffix = "";
    public static final String suffix = keySuffix;
    public static final String dyeKeySuffix = keySuffix;
    public static final String ENGINE_VERSION = keySuffix;

    private static final Gson GSON = new Gson();

    private ConfigLoader() {
    }

    /** The value parsed as the class; null when the key is not set or is not valid JSON for it. */
    public static <T> T load(String key, Class<T> type) {
        String json = FeatureSwitch.getString(key, "");
        if (json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The same, with a default for a missing or unreadable value. */
    public static <T> T load(String key, Class<T> type, T def) {
        T value = load(key, type);
        return value != null ? value : def;
    }

    public static <T> T getConfig(String key, Class<T> type) { return load(key, type); }
    public static <T> T getObject(String key, Class<T> type) { return load(key, type); }
    public static <T> T get(String key, Class<T> type, T def) { return load(key, type, def); }
    public static <T> T getParam(String key, Class<T> type, T def) { return load(key, type, def); }
    public static <T> T getOnlineParam(String key, Class<T> type, T def) { return load(key, type, def); }
}
