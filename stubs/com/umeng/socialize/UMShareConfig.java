// Stand-in for Umeng share's UMShareConfig (see UMShareAPI.java).
package com.umeng.socialize;

public class UMShareConfig {
    /**
     * Only stored; this stub's getPlatformInfo never reads it, unlike the real SDK.
     */
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
