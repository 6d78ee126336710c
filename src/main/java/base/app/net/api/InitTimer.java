package base.app.net.api;

import com.pribevo.testing.MyApplication;

/** The start the one-key login SDK's init time is measured from: the application's start. */
public final class InitTimer {
    public static long startTime = MyApplication.startTime;

    private InitTimer() {
    }
}
