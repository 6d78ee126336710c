package app.common.util;

import android.content.Context;

import app.common.feature.db.dao.DaoMaster;
import app.common.feature.db.dao.DaoSession;

/**
 * Opens the app's greenDAO database once per process and hands out its session; the four getters
 * all return the same session.
 */
public class DbHelper {
    /** The database file on the device. */
    public static final String DB_NAME = "pth_test.db";

    private static DaoSession session;

    public static synchronized DaoSession get(Context context) {
        if (session == null) {
            // The application context keeps the helper from holding an activity.
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return session;
    }

    public static DaoSession getSession(Context context) {
        return get(context);
    }

    public static DaoSession getInstance(Context context) {
        return get(context);
    }

    public static DaoSession getDaoSession(Context context) {
        return get(context);
    }
}
