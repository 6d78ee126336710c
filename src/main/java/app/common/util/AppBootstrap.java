package app.common.util;

import android.app.Application;

import app.common.user.state.AppStateHolder;

/**
 * The start-up work that needs no privacy consent: the saved user is restored, so the first
 * screens and the LiveData observers of WelcomeActivity see who is logged in.
 */
public final class AppBootstrap {
    private AppBootstrap() {
    }

    public static void start(Application application) {
        AppStateHolder.getInstance(application).getUser();
    }
}
