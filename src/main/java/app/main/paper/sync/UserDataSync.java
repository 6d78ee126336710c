package app.main.paper.sync;

import android.content.Context;

import app.common.user.state.AppStateHolder;

/**
 * Brings the logged-in user's account state up to date at start (VIP, coins, bought mock reports):
 * the server copy replaces the stored one, and the screens observing the user follow.
 */
public final class UserDataSync {
    private UserDataSync() {
    }

    public static void sync(Context context) {
        AppStateHolder holder = AppStateHolder.getInstance(context);
        if (holder.getUser().isLogin()) {
            holder.refresh();
        }
    }
}
