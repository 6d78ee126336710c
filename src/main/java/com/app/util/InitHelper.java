package com.app.util;

import android.content.Context;

import core.app.speech.util.DyeWordRepository;

/** What the first start of the app prepares: the recording folders and the test papers' texts. */
public final class InitHelper {
    private InitHelper() {
    }

    public static void init(Context context) {
        DyeWordRepository.preload(context);
    }
}
