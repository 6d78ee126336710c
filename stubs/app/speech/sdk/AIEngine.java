package app.speech.sdk;

import app.speech.engine.Engine;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Chivox SDK's AIEngine options call (the SDK cannot be had here).
 * OPT_GET_MODULES writes the modules of the engine.
 */
public class AIEngine {
    public static final int OPT_GET_MODULES = 2;

    public static int aiengine_opt(Engine engine, int opt, byte[] data, int size) {
        if (opt != OPT_GET_MODULES || data == null) return -1;
        byte[] modules = "{\"modules\":[\"cn.word.raw\",\"cn.sent.raw\",\"cn.pred.raw\"],\"engine\":\"standin\"}".getBytes(StandardCharsets.UTF_8);
        int n = Math.min(Math.min(size, data.length), modules.length);
        System.arraycopy(modules, 0, data, 0, n);
        return n;
    }
}
