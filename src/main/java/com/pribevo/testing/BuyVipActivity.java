package com.pribevo.testing;

import android.app.Activity;
import android.os.Bundle;

import com.pribevo.mine.vip.VipUtilKt;

/**
 * The VIP purchase entry of the older screens (discover banner, avatar and record pages, coupon
 * page): opens the current purchase screen through VipUtilKt.launchBuyVip, which checks the login
 * and the member state, with the caller's "whereFrom" (or this screen's name), then closes.
 */
public class BuyVipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String whereFrom = getIntent().getStringExtra("whereFrom");
        VipUtilKt.launchBuyVip(this, whereFrom != null ? whereFrom : "BuyVipActivity");
        finish();
    }
}
