package common.app.util;

import common.remote.config.switches.FeatureSwitch;

/** Ad switches of the older welcome screen: whether the app-wall ad is on (remote "switch_app_wall"). */
public final class AdSwitch {
    private AdSwitch() {
    }

    public static boolean isShowAppWall() {
        return FeatureSwitch.isEnabled("switch_app_wall");
    }
}
