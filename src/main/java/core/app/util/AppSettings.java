package core.app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;

/**
 * The older main screen's start-up settings: the state of the new user's profile data (the
 * welcome gift is offered once it is complete and not yet reported) and the remote list of
 * channels that do not get the third-day page.
 */
public final class AppSettings {
    /** Pref: 0 no profile data, 1 partly filled in, 2 complete. */
    public static final String DATA_STATE = "user_data_state";
    /** Pref: the welcome gift for the complete profile data was handed out. */
    public static final String DATA_REPORTED = "user_data_reported";

    private AppSettings() {
    }

    public static int getDataState(Context context) {
        return PreferenceHelper.getPreferences(context).getInt(DATA_STATE, 0);
    }

    public static boolean isDataReported(Context context) {
        return PreferenceHelper.getPreferences(context).getBoolean(DATA_REPORTED, false);
    }

    public static void setDataReported(Context context) {
        PreferenceHelper.getEditor(context).putBoolean(DATA_REPORTED, true).commit();
    }

    /** The remote start-up config (key "hide_channel": comma-separated channel names). */
    public static Config getConfig() {
        Config config = new Config();
        for (String channel : FeatureSwitch.getString("hide_channel", "").split(",")) {
            if (!channel.trim().isEmpty()) config.hideChannel.add(channel.trim());
        }
        return config;
    }

    public static final class Config {
        /** Channels that do not get the third-day page. */
        public final List<String> hideChannel = new ArrayList<>();
    }
}
