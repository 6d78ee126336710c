// Stand-in for Getui GS's configuration (see ../../sdk/GsManager.java).
package com.getui.gs.ias.core;

public final class GsConfig {
    private static String installChannel;

    private GsConfig() {}

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }
}
