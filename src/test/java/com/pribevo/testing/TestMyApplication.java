package com.pribevo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as the tests run it (robolectric.properties): MyApplication, whose screens still open
 * when a test ends are then left as a user leaves them (paused, stopped, destroyed). Otherwise a
 * screen of an earlier test runs on in the later ones of the same run: its timers (the news and
 * purchase lists' auto-scroll), observers and animations, on the main looper they share.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {
    private final List<Activity> open = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                open.add(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                open.remove(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        List<Activity> screens = new ArrayList<>(open);
        open.clear();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i);
            try {
                shadowOf(Looper.getMainLooper()).runPaused(() -> {
                    if (activity instanceof LifecycleOwner) {
                        Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
                        if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity);
                        if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity);
                    }
                    instrumentation.callActivityOnDestroy(activity);
                });
                View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) activity.getWindowManager().removeViewImmediate(decor);
            } catch (RuntimeException e) {
                // a screen that fails to close is left as it is
            }
        }
    }
}
