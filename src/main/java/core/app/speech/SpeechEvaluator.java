package core.app.speech;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.core.env.EnvironmentInitializer;

/**
 * The older main screen's hold on the iFlytek evaluation: prepare() sets up the speech SDK and
 * the "msc" folder the older test screens record into; clearData() deletes what that folder holds
 * (recordings and results of earlier tests).
 */
public final class SpeechEvaluator {
    private static SpeechEvaluator instance;
    private final Context context;

    private SpeechEvaluator(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SpeechEvaluator getInstance(Context context) {
        if (instance == null) instance = new SpeechEvaluator(context);
        return instance;
    }

    public void prepare() {
        EnvironmentInitializer.init(context);
    }

    public void clearData() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "msc").listFiles();
        if (files == null) return;
        for (File file : files) delete(file);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
