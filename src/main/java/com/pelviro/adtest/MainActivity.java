/*
 * Requests one ad through AdManager into the image view. When the load listener reports success,
 * it shows a button. A click on that button either passes the ad and the storage path to
 * AdClickHandler.download or opens XFWebAdActivity with the landing URL and title. onCreate calls
 * setUp and prepare on the manager before loadAd. The static storagePath is copied from
 * AdClickHandler.downloadPath so that the click listener can read it through getStoragePath.
 */
package com.pelviro.adtest;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pelviro.adtest.bean.XFad;

import ad.sdk.core.util.AdClickHandler;
import ad.sdk.core.util.AdManager;

public class MainActivity extends Activity {

    private ImageView adImageView;
    public Button adButton;

    /**
     * Static, so the last instance's onCreate decides its value; it is filled from
     * AdClickHandler.downloadPath.
     */
    private static String storagePath;

    public static String getStoragePath() {
        return storagePath;
    }

    /**
     * The anonymous click listener reaches this instance's handler through this accessor; it
     * returns null before onCreate has assigned the field.
     */
    public static AdClickHandler getAdHelper(MainActivity mainActivity) {
        return mainActivity.adHelper;
    }

    private AdClickHandler adHelper;


    /**
     * These three values go unchanged into loadAd as the ad unit, app id and request endpoint.
     */
    private static String adUnitId = "YOUR_AD_UNIT_ID";//请求码
    private static String appId = "YOUR_APP_ID";
    private static String adRequestUrl = "http://cs.voiceads.cn/ad/request";

    private AdManager adManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        storagePath = AdClickHandler.downloadPath;
        Log.e("path------->", storagePath);


        adManager = new AdManager(this);
        adHelper = new AdClickHandler(this);

        adManager.setUp();
        adManager.prepare();

        //获取广告图片和广告按钮
        adImageView = (ImageView) findViewById(R.id.iv_ad_xf);
        adButton = (Button) findViewById(R.id.button);

        adManager.loadAd(adUnitId, appId, adRequestUrl, adImageView, new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded(final XFad ad) {//回调成功

                adButton.setVisibility(View.VISIBLE);
                // Only an ad type equal to exactly "download" changes the label; any other type
                // keeps the text from the layout.
                if ("download".equals(ad.getAdtype())) {
                    adButton.setText("点击下载");
                }
                adButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("adbutton", "gdf");

                        // The type is checked again at click time: a download ad goes to the
                        // handler and every other type goes to the web page.
                        if ("download".equals(ad.getAdtype())) {
                            MainActivity.getAdHelper(MainActivity.this).download(ad, MainActivity.getStoragePath());
                        } else {
                            Intent intent = new Intent(MainActivity.this, XFWebAdActivity.class);
                            intent.putExtra("url", ad.getLandingUrl());
                            intent.putExtra("title", ad.getTitle());
                            MainActivity.this.startActivity(intent);
                        }
                    }
                });

                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PACKAGE_ADDED");
                filter.addDataScheme("package");
            }

            @Override
            public void onAdFailed(String message) {//回调失败
                Log.e("ad", "广告请求失败--" + message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
