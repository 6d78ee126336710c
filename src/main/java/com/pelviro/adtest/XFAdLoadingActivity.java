/*
 * Full-screen interstitial for an XFad passed in the launching Intent under "xFad". onCreate wires
 * the views, then calls loadAdImage. loadAdImage fetches the bitmap on an IO thread and, back on
 * the main thread, shows it and calls setupAdView, which displays the ad through AdManager and
 * reports impressions once. In parallel, a five-second progress animation finishes the activity
 * when it ends, and tapping the image also finishes it. onDestroy stops a pending download and
 * detaches the animator listeners so that neither callback acts on a destroyed activity.
 */
package com.pelviro.adtest;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelviro.adtest.bean.XFad;

import ad.sdk.core.util.AdClickHandler;
import ad.sdk.core.util.AdManager;
import ad.sdk.core.util.ImageLoader;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class XFAdLoadingActivity extends Activity {
    /**
     * A value passed to setStoragePath is replaced by AdClickHandler.downloadPath each time
     * onCreate runs.
     */
    private static String storagePath;


    /**
     * Deserialized from the intent; setupAdView flips its shown flag so impressions are reported
     * once per ad object.
     */
    public XFad ad;

    /**
     * Set to this in onCreate; the animation and image listeners finish the page through it.
     */
    private Activity hostActivity;

    public ProgressBar progressBar;

    private ImageView adImage; // 广告大图
    public TextView adLabel;

    /**
     * Kept so onDestroy can cancel an image download that is still running.
     */
    public Subscription subscription;

    public static void setStoragePath(String path) {
        storagePath = path;
    }

    public static Activity getHostActivity(XFAdLoadingActivity AdLoadingActivity) {
        return AdLoadingActivity.hostActivity;
    }


    public static ImageView getAdImage(XFAdLoadingActivity AdLoadingActivity) {
        return AdLoadingActivity.adImage;
    }

    public static void triggerSetupAdView(XFAdLoadingActivity AdLoadingActivity) {
        AdLoadingActivity.setupAdView();
    }

    public AdClickHandler adHelper;

    public ValueAnimator progressAnimator;
    public View passLayout;

    private AdManager adManager;


    /**
     * Runs ImageLoader.loadBitmap on an RxJava IO thread and delivers the bitmap on the main
     * thread, where Android requires view updates. A checked IOException is wrapped by
     * Exceptions.propagate so it reaches the error action, which only logs it. On failure the
     * image stays empty and setupAdView is never called, so no click listener is set and no
     * impression is reported.
     */
    private void loadAdImage(XFad ad) {
        subscription = Observable.just(ad.getImageUrl()).map(new Func1<String, Bitmap>() { // 开起线程进行图片下载行为
            @Override
            public Bitmap call(String imageUrl) {
                try {
                    return ImageLoader.loadBitmap(imageUrl); // 下载图片
                } catch (IOException e) {
                    throw Exceptions.propagate(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() { // 显示图片
                    @Override
                    public void call(Bitmap bitmap) {
                        adLabel.setVisibility(View.VISIBLE); // “广告字样”可显示
                        getAdImage(XFAdLoadingActivity.this).setImageBitmap(bitmap); // 显示广告图片

                        triggerSetupAdView(XFAdLoadingActivity.this); // 给广告配置界面相关内容
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("xFad", "fail--->" + throwable.getMessage());
                    }
                });
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void startProgressAnimation(long duration) {  // 启动进度条动画，结束后关闭页面
        // Values run from 0 to 100 and feed setProgress; with the 5000 ms passed from onCreate,
        // progress rises by about 20 per second.
        progressAnimator = ValueAnimator.ofInt(0, 100);  // 产生动画

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {  // 动画监听
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, so the Object from getAnimatedValue is cast and
                // unboxed.
                int value = (int) animation.getAnimatedValue();
                progressBar.setProgress(value);  // 更新进度条进度
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Closing happens when the bar completes, whether or not the image has loaded by
                // then.
                getHostActivity(XFAdLoadingActivity.this).finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }


    /**
     * Called only after the bitmap is on screen. For example, if impression URLs exist and isShown
     * is false, the flag is set before reporting, so a second call on the same ad reports nothing.
     * A null list skips reporting and leaves the flag unset.
     */
    private void setupAdView() { // 给广告配置界面相关内容
        adImage.setOnClickListener(new View.OnClickListener() { //广告设置监听
            @Override
            public void onClick(View view) {
                getHostActivity(XFAdLoadingActivity.this).finish();
            }
        });

        adManager.showAd(ad,adImage);

        List<String> imprUrls = ad.getImprUrls();
        if ((null != imprUrls) && !ad.isShown()) { // imprUrls为展示地址
            ad.setShown(true);
            adManager.reportImpressions(imprUrls,ad.getUa());
        }
    }


    /**
     * Picks one path per ad. Type "download" goes to AdClickHandler.download with storagePath.
     * Otherwise, a non-null deep link is opened if some activity can handle it; if none can, the
     * landing URL opens in XFWebAdActivity. XFWebAdActivity is also the path when there is no deep
     * link.
     */
    private void handleAdClick(XFad xFad) {  // 处理广告点击行为
        Log.e("adbutton", "gdf");

        if ("download".equals(xFad.getAdtype())) {
            adHelper.download(xFad, storagePath);  // 广告下载行为

        } else if (xFad.getDeepLink() != null) {  // 跳转行为：无下载，有填充，直接打开填充应用

            String deepLink = xFad.getDeepLink();  // 填充跳转地址：deeplink

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));

            // Checking first avoids the ActivityNotFoundException that startActivity throws when
            // no installed app handles the deep link.
            if(AdManager.canResolveIntent(getApplicationContext(),intent)) {
                startActivity(intent);
                Log.e("deeeeeep", "---------->" + xFad.getDeepLink());

            } else {
                Intent intent2 = new Intent(hostActivity, XFWebAdActivity.class);
                intent2.putExtra("url", xFad.getLandingUrl());  // xfad广告内部跳转链接
                intent2.putExtra("title", xFad.getTitle());

                startActivity(intent2);
            }

        } else {

            Intent intent = new Intent(hostActivity, XFWebAdActivity.class); // 跳转行为：内部跳转http，无下载，无填充
            intent.putExtra("url", xFad.getLandingUrl());
            intent.putExtra("title", xFad.getTitle());

            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // requestWindowFeature has to precede setContentView, or Android throws when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_xfad_loading);

        storagePath = AdClickHandler.downloadPath;
        Log.e("path------->", storagePath);

        adHelper = new AdClickHandler(this);

        hostActivity = this;

        adManager = new AdManager(this);

        // The launching Intent must carry a serialized XFad under "xFad"; loadAdImage reads its
        // image URL straight away.
        ad = (XFad) getIntent().getSerializableExtra("xFad"); // 解析广告内容

        adImage = (ImageView) findViewById(R.id.iv_ad_xf); // 大图
        passLayout = findViewById(R.id.rl_ad_pass); // passLayout

        adLabel = (TextView) findViewById(R.id.tv_ad_ad); // txt

        progressBar = (ProgressBar) findViewById(R.id.ad_art_progressbar);

        loadAdImage(ad); // 加载广告大图

        // The page closes after five seconds even if the image is still downloading.
        startProgressAnimation(5000); // 进度条
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // super is not called, so the Activity's default key handling, including the Back key,
        // never runs.
        return false; // 不能返回退出广告页
    }


    @Override
    public void onDestroy() {
        // Unsubscribing keeps the bitmap callback from touching the views of a destroyed activity.
        if ((null != subscription) && !subscription.isUnsubscribed()) { // 中断图片加载过程
            subscription.unsubscribe();
        }
        // This matches the HONEYCOMB target of startProgressAnimation; removing listeners stops
        // onAnimationEnd from calling finish after destruction.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            progressAnimator.removeAllListeners();
        }
        super.onDestroy();
    }
}
