package common.app.user;

import android.content.Context;

import app.common.user.state.AppStateHolder;
import app.common.util.DeviceUtil;

/**
 * The current user as the main screens ask about it (AppStateHolder's user): VIP, logged in, the
 * key that identifies their papers, and a reload when the profile is shown. "Active" means ads
 * and offline packages are for this user's kind: active users are the non-VIP ones.
 */
public final class ClickListener {
    public static final ClickListener INSTANCE = new ClickListener();

    private ClickListener() {
    }

    public static boolean isVip() { return DeviceUtil.isVip(); }
    public static boolean isVip(Context context) { return AppStateHolder.getInstance(context).getUser().isVip(); }
    public static boolean isUnlocked() { return isVip(); }
    /** A plan bought now renews one: the user is a VIP. */
    public static boolean isRenewal() { return isVip(); }

    /** Logged in. */
    public static boolean isReady(Context context) { return AppStateHolder.getInstance(context).getUser().isLogin(); }

    /** Not VIP: the index ad shows, offline packages are not fetched ahead. */
    public static boolean isActive(Context context) { return !isVip(context); }

    /** Reloads the user from the backend. */
    public static void update(Context context) { AppStateHolder.getInstance(context).refresh(); }
    public static void onProfileShown(Context context) { update(context); }

    /** The key the paper lists are fetched under: the user's id. */
    public static String getPaperKey(Context context) { return DeviceUtil.getUserId(context); }
}
