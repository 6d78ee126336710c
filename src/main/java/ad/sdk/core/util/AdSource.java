package ad.sdk.core.util;

/** Where an iFlytek ad is shown; each place is its own ad slot in the ad configuration. */
public enum AdSource {
    SPLASH, BANNER, FAST, STREAM, PAUSE
}
