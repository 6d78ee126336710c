package app.common.social;

import android.content.Context;

import app.common.user.state.AppStateHolder;

/** After the community profile changed: reloads the current user. */
public final class ClickListener {
    private ClickListener() {
    }

    public static void refresh(Context context) {
        AppStateHolder.getInstance(context).refresh();
    }
}
