package app.main.login.guest;

import android.content.Context;

import com.igexin.sdk.PushManager;

/**
 * What the start of the program does when nobody is logged in (no user, or a logged-out one): the
 * push alias a previous login bound to this device is released, so that account's messages stop
 * arriving here.
 */
public final class GuestUserHelper {
    private GuestUserHelper() {
    }

    public static void onNoUser(Context context) {
        PushManager push = PushManager.getInstance();
        String alias = push.getAlias();
        if (alias != null && !alias.isEmpty()) {
            push.unBindAlias(context, alias, true);
        }
    }

    public static void start(Context context) { onNoUser(context); }

    /** Called as the screen that started the guest flow ends; onNoUser keeps nothing, so nothing is freed. */
    public static void release() {
    }
}
