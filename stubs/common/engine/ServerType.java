package common.engine;

/**
 * Stand-in for the XS (SingSound) SDK's server type enum, imported by the app as
 * common.engine.ServerType (the SDK cannot be had here). The stand-in engine scores locally
 * whichever is chosen.
 */
public enum ServerType {
    AUTO, CLOUD, NATIVE
}
