package core.app.util;

/**
 * Holds the keys and channel the older main screen hands to the outside SDKs after start-up
 * (placeholder keys in this build); the SDK stand-ins of this build need none of them.
 */
public final class SdkConfigurator {
    private static String appId, appKey, appSecret, secretKey;
    private static String sdkAppKey, channel;

    private SdkConfigurator() {
    }

    public static void setKeys(String id, String key, String secret, String secretKeyValue) {
        appId = id;
        appKey = key;
        appSecret = secret;
        secretKey = secretKeyValue;
    }

    public static void init(String key, String channelName) {
        sdkAppKey = key;
        channel = channelName;
    }
}
