package app.common.lifecycle.tracker;

import android.app.Application;

import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import com.pribevo.testing.MyApplication;

/**
 * The light library set-up that may run in Application.onCreate, before the privacy consent: the
 * app-wide event bus, and Picasso's instance (its own manifest provider, which hands it the context,
 * is not merged into this build's manifest). The SDKs that collect data are set up after the consent (WelcomeActivity.initSdks).
 */
public final class LibraryInitializer {
    private LibraryInitializer() {
    }

    public static void init(Application application) {
        try {
            EventBus.builder()
                    .logNoSubscriberMessages(MyApplication.DEBUG)
                    .sendNoSubscriberEvent(false)
                    .throwSubscriberException(false)
                    .installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // a second Application in the same process (tests) keeps the bus installed first
        }
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(application).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier Application of the same process (tests)
        }
    }
}
