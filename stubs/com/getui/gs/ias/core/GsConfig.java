// Stand-in for Getui GS's configuration (see ../../sdk/GsManager.java).
package com.getui.gs.ias.core;

public final class GsConfig {
    private GsConfig() {}

    public static void setInstallChannel(String channel) {
    }
}
