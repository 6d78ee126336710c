package app.core.state;

import android.content.Context;

/**
 * Whether the main screen may show its index ad: for users who are not VIP, and once the main
 * screen has registered (init/register) in this process.
 */
public final class ClickListener {
    public static final ClickListener INSTANCE = new ClickListener();
    public static final ClickListener instance = INSTANCE;
    private boolean registered;

    private ClickListener() {
    }

    public void init(Context context) { registered = true; }
    public void register(Context context) { init(context); }

    public boolean canShowAd(Context context) {
        return registered && common.app.user.ClickListener.isActive(context);
    }

    public boolean shouldShow(Context context) { return canShowAd(context); }
}
