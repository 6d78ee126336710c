package adsdk.lib.core.listener;

/** What an ad view tells its host: bound to an ad (its tag), shown, clicked, measured (height px). */
public interface AdListener {
    void onAdBind(String tag);

    void onAdShow();

    void onAdClick();

    default void onAdMeasured(int height) {
    }
}
