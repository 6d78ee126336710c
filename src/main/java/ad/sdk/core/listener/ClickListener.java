package ad.sdk.core.listener;

/** Hears an ad view's events, to report them: shown, clicked. */
public interface ClickListener {
    void onAdShow();

    void onAdClick();
}
