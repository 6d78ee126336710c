/*
 * Loads each typeface from assets or a font resource at most once per key, and remembers failures
 * as null so a missing font is not tried again. Both methods lock on the class, so the shared
 * cache is touched by one thread at a time.
 */
package com.base.ui.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

/** Loads typefaces from assets or font resources, once each; null when the font is not there. */
public final class TypefaceLoader {
    /**
     * Holds null for fonts that failed to load; containsKey tells such an entry apart from a key
     * not loaded yet.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceLoader() {
    }

    public static synchronized Typeface fromAsset(Context context, String assetPath) {
        if (assetPath == null) return null;
        if (CACHE.containsKey(assetPath)) return CACHE.get(assetPath);
        Typeface tf;
        try {
            tf = Typeface.createFromAsset(context.getAssets(), assetPath);
        } catch (RuntimeException e) {
            tf = null;
        }
        CACHE.put(assetPath, tf);
        return tf;
    }

    public static synchronized Typeface fromResource(Context context, int fontRes) {
        // The "res:" prefix keeps resource keys apart from asset paths in the one shared cache.
        String key = "res:" + fontRes;
        if (CACHE.containsKey(key)) return CACHE.get(key);
        Typeface tf;
        try {
            tf = ResourcesCompat.getFont(context, fontRes);
        } catch (RuntimeException e) {
            tf = null;
        }
        CACHE.put(key, tf);
        return tf;
    }
}
