package base.app.util;

import android.content.Context;

import app.common.user.state.AppStateHolder;
import app.common.util.DeviceUtil;

/** The current user's ids as the older screens ask for them (DeviceUtil and AppStateHolder answer). */
public final class UserUtil {
    private UserUtil() {
    }

    public static String getUserId(Context context) { return DeviceUtil.getUserId(context); }
    /** The owner a training paper is stored under: the device, as the training history asks for it. */
    public static String getUid(Context context) { return DeviceUtil.getDeviceId(context); }
    public static String getToken(Context context) { return DeviceUtil.getUserId(context); }

    /** VIPs pay the discounted price for teacher grading. */
    public static boolean hasDiscount() { return DeviceUtil.isVip(); }
}
