/*
 * Subclasses Umeng's WeChat callback activity unchanged, placed under this package's wxapi path.
 */
package com.pribevo.testing.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
