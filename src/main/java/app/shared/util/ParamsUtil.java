package app.shared.util;

import core.app.speech.util.DyeWordRepository;

/** The test parameters a screen starts a test with. */
public final class ParamsUtil {
    private ParamsUtil() {
    }

    /** The speech engine the AI tests use (its code, 1..9; remote config). */
    public static int getParams() {
        return DyeWordRepository.defaultEngine();
    }
}
