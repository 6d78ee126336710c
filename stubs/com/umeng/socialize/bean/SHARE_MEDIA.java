// Stand-in for Umeng share/login (com.umeng.socialize), which no registry reachable here serves:
// the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, MORE
}
