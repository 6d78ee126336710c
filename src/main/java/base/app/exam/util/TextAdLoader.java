package base.app.exam.util;

import android.content.Context;

import com.pribevo.testai.model.TextAd;

import common.app.data.config.ConfigLoader;

/** A text ad from the remote config (JSON {text, textBlue, url, index} under its key); null without one. */
public final class TextAdLoader {
    private TextAdLoader() {
    }

    public static TextAd load(Context context, String key) {
        TextAd ad = ConfigLoader.load(key, TextAd.class);
        return ad == null || ad.getText() == null ? null : ad;
    }
}
