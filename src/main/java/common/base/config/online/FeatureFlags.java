package common.base.config.online;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import common.remote.config.switches.FeatureSwitch;

/**
 * The remote config under its other name: the same store and reads as {@link FeatureSwitch},
 * plus the start-up refresh that reports back when the backend has answered.
 */
public class FeatureFlags extends FeatureSwitch {

    public interface InitCallback {
        void onSuccess();

        void onFail();
    }

    private FeatureFlags() {
    }

    public static void init(Context context) {
        refresh();
    }

    /** Refreshes the config, then calls back on the main thread (onFail: the stored values stay). */
    public static void initParam(InitCallback callback) {
        refresh(ok -> new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (ok) callback.onSuccess();
            else callback.onFail();
        }));
    }
}
