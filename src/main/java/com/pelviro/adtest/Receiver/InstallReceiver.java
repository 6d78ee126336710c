/*
 * Handles a broadcast by checking the ad held in AdLoader.currentAd. When that ad is a download ad
 * whose package name appears in the intent's data string, a new AdLoader reports INSTALLSUCC.
 * onReceive copies the current ad into the static adInfo and stores the context that
 * handleInstalled needs for the report.
 */
package com.pelviro.adtest.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelviro.adtest.bean.XFad;

import adsdk.lib.core.ad.AdLoader;

public class InstallReceiver extends BroadcastReceiver {

    public static XFad adInfo=new XFad();
    public Context context;

    @Override
    public void onReceive(Context context,Intent intent) {
        adInfo= AdLoader.currentAd;
        if (adInfo==null)
        {
            return;
        }
        String dataString = intent.getDataString();
        Log.e("apkInstalled", " " + dataString);
        this.context=context;
        Log.e("type","------->"+adInfo.getAdtype());
        if (adInfo.getAdtype() != null && "download".equals(adInfo.getAdtype())) {
            handleInstalled(dataString);
        }
    }

    private void handleInstalled(String dataString) {
        String packageName = adInfo.getPackageName();
        if (!(packageName == null || "".equals(packageName))) {
            // This is a substring test, so any data string that contains the stored name matches.
            if (dataString.contains(packageName))
            {
                Log.e("apkInstalled", " "+dataString+"验证成功");
                new AdLoader(context).report(AdLoader.ReportType.INSTALLSUCC);
            }



        }
    }

}
