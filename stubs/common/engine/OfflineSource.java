package common.engine;

/**
 * Stand-in for the XS (SingSound) SDK's offline resource enum, imported by the app as
 * common.engine.OfflineSource (the SDK cannot be had here).
 */
public enum OfflineSource {
    SOURCE_CH, SOURCE_EN, SOURCE_BOTH
}
