/*
 * Reuses Umeng's WeChat callback activity as is for this package's wxapi path.
 */
package com.pribevo.testlite.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
