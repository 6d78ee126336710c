package app.main.service.test;

import android.content.Context;

import java.io.File;

import app.common.exam.data.PaperStorage;

/**
 * Folders the XS test screens record into: basePath is where the engine leaves each recording
 * (then moved to the paper's folder), tempDir holds recordings of single-part tests.
 */
public class TestPaths {
    public static String basePath;
    public static String tempDir;

    static {
        Context app = PaperStorage.app();
        String root = app == null ? "" : PaperStorage.root(app);
        basePath = root + "test_xs/";
        tempDir = basePath + "tmp/";
        if (app != null) new File(tempDir).mkdirs();
    }
}
