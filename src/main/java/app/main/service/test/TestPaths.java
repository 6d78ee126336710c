package app.main.service.test;

import core.app.speech.util.DyeWordRepository;

import java.io.File;

/**
 * Folders the XS test screens record into: basePath is where the engine leaves each recording
 * (then moved to the paper's folder), tempDir holds recordings of single-part tests.
 */
public class TestPaths {
    public static String basePath = DyeWordRepository.wavPath;
    public static String tempDir = DyeWordRepository.wavPath + "tmp/";

    static {
        if (!basePath.startsWith("test_xs")) new File(tempDir).mkdirs();
    }
}
