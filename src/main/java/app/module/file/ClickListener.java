package app.module.file;

import android.content.Context;

import app.common.util.FileUtil;

/** Reads a text asset. */
public final class ClickListener {
    private ClickListener() {
    }

    /** The asset's text, or null if it cannot be read. */
    public static String readAsset(Context context, String name) {
        return FileUtil.readFile(context, name);
    }
}
