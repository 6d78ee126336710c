/*
 * Keeps process-wide state in static fields: the app context and instance, the DAO session, a
 * typeface cache, a video proxy cache and the test-paper texts. onCreate sets appContext and
 * instance first, and loadTypeface, getCommonService and loadTestData read them. loadTestData
 * turns string-array resources into display texts with WordTypeParser, publishes them under
 * several alias names, and fills numbered image and audio URL maps from ossBaseUrl. The proxy
 * cache, the executor and the DAO session are created on first use.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.pribevo.bean.Feed;
import com.pribevo.bean.ReportDetial;
import com.pribevo.testai.dao.AppDatabase;

import com.danikula.videocache.HttpProxyCacheServer;
import common.remote.config.switches.FeatureSwitch;
import app.common.net.ApiUrls;
import app.core.util.ActivityStack;
import app.common.lifecycle.tracker.LibraryInitializer;
import app.common.storage.cache.dir.CacheDirs;
import shared.app.exam.ExamTimeManager;
import app.common.feature.db.dao.DaoSession;
import app.common.util.AppBootstrap;
import app.common.util.AppConfig;
import app.common.util.DbHelper;
import app.common.util.WordTypeParser;
import app.common.util.naming.ImageNameGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MyApplication extends Application {

    /**
     * Created on the first getImageLoader call and reused after that.
     */
    private HttpProxyCacheServer imageLoader;
    public static final boolean DEBUG = true;
    private static DaoSession commonService;//数据库会话
    private Executor executor;
    private ReportDetial reportDetail;

    /**
     * Set in onCreate; loadTestData reads resources through it.
     */
    public static MyApplication instance;
    public static Activity currentActivity;
    public static TextView currentTextView;
    public static ImageView currentImageView;
    public static Feed currentFeed;
    public static MediaPlayer mediaPlayer;

    public static boolean playbackFlag = false;
    public static boolean sessionFlag = false;
    public static boolean loginFlag = false;
    public static boolean uploadFlag = false;
    public static Context appContext;
    public static boolean syncFlag = false;

    public static String[] modelTestWords;
    public static String[] sourceTestWords;
    public static String[] modelFastTestWords;
    public static String[] sourceFastTestWords;
    public static String[] modelTestTerms;
    public static String[] sourceTestTerms;
    public static String[] modelFastTestTerms;
    public static String[] sourceFastTestTerms;

    public static String[] articleTexts; // 本地短文内容
    public static String[] sourceArticles;

    public static Map<Float, Integer> sizeCache = new HashMap<>();
    /**
     * loadTestData fills both maps with the keys "1" to "50".
     */
    public static Map<String, String> audioUrls = new HashMap<>();//音频文件的key value
    public static Map<String, String> imageUrls = new HashMap<>();//图片文件
    public static Map<String, List<String>> categoryWords = new HashMap<>();
    /**
     * Default base URL: the file store beside the backend setting (ApiUrls, pth.api.base).
     * refreshOssUrl may replace it, and loadTestData reads it when called, so a
     * refresh must come first to affect the stored URLs.
     */
    public static String ossBaseUrl = ApiUrls.url("pthtest/");
    /**
     * Set to the current time in milliseconds when onCreate runs.
     */
    public static long startTime = 0L;
    public static List<String> tipMessages = new ArrayList<>();
    /** The level tips under a score: the same list as tipMessages. */
    public static List<String> levelTips = tipMessages;
    /** The feed whose recording plays in a feed list (-1 none). */
    public static int lastScore = -1;
    // The paper texts under the names of the older test screens (set by loadTestData): the display
    // texts (testWords/paperWordTexts, ...), the annotated sources with the phoneme types
    // (testWordTypes/paperWords, ...), the article texts (testArticles/paperArticles).
    public static String[] testWords, paperWordTexts, testWordTypes, paperWords;
    public static String[] testTerms, paperTermTexts, testTermTypes, paperTerms;
    public static String[] testArticles, paperArticles;
    // Refresh flags the community, profile and coupon screens set for one another.
    public static boolean feedsChanged, needReloadFeeds, needRefreshFeeds, needRefreshProfile;
    public static boolean refreshPending, flagM, couponUsed;
    // State of the older test screens: the test screen to close when a new one opens and the split
    // options of the paper view, which the two option boxes of the test settings set.
    public static Activity lastTestActivity;
    public static boolean closeLastTest, splitWordsEnabled, splitTermsEnabled;

    public static String folderName = ".pthTest";
    public static String defaultId = "-1";
    public static String appTitle = "putonghuaceshi：小耳朵";
    public static int counter = 0;
    public static boolean firstLaunch = false;
    private static Map<String, Typeface> typefaceCache = new HashMap<>();//自定义字体缓存
    public static int currentIndex = -1;
    public static int currentMode = -1;
    public static int currentLevel = -1;


    /**
     * The application context is cast to MyApplication, so this works only in a process whose
     * application class is this one.
     */
    public static HttpProxyCacheServer getImageLoader(Context context) {
        MyApplication application = ((MyApplication) context.getApplicationContext());
        if (application.imageLoader == null) {
            application.imageLoader = application.createImageLoader();
        }
        return application.imageLoader;
    }

    /**
     * Results are cached by asset path. When loading fails, the error is printed, null is returned
     * and nothing is cached, so the next call tries again. It needs appContext, which onCreate
     * sets.
     */
    public static Typeface loadTypeface(String abPath) {
        Typeface typeface = typefaceCache.get(abPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(appContext.getAssets(), abPath);
                typefaceCache.put(abPath, typeface);
                Log.e("createType", "---->" + abPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return typeface;
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only resumes are reported, so ActivityStack holds the most recently resumed
                // activity.
                ActivityStack.getInstance().setCurrentActivity(activity);//只在 Resume 时记录
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    /**
     * Replaces any existing session with one built from the given context.
     */
    public static void initService(Context context) {
        commonService = DbHelper.get(context);
    }

    /**
     * Builds the session lazily from appContext when initService has not run.
     */
    public static DaoSession getCommonService() {
        if (commonService == null) {
            commonService = DbHelper.get(appContext);
        }
        return commonService;
    }
    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this);
    }


    /**
     * Reads the "oss_url" switch with the built-in default. Only values beginning with "http"
     * (which includes "https") replace ossBaseUrl; null or any other value keeps the current base.
     */
    public static void refreshOssUrl() {
        String url = FeatureSwitch.getString("oss_url", ApiUrls.url("pthtest/"));
        if (url == null || !url.startsWith("http")) {
        } else {
            ossBaseUrl = url;
        }
    }


    /** Loads the test papers (loadTestData) unless they are loaded already. */
    public void ensureDataLoaded() {
        // loadTestData assigns modelTestWords first, so a null value marks the papers as not yet
        // loaded.
        if (modelTestWords == null) loadTestData();
    }

    /**
     * Needs instance, which onCreate sets. Every display array has the same length as its source
     * array, and index i of one matches index i of the other.
     */
    public static void loadTestData() {
        modelTestWords = new String[(sourceTestWords = instance.getResources().getStringArray(R.array.pthModeltestWords)).length];
        for (int i = 0; i < sourceTestWords.length; i++) {
            modelTestWords[i] = WordTypeParser.parseWords(sourceTestWords[i]);
        }

        modelFastTestWords = new String[(sourceFastTestWords = instance.getResources().getStringArray(R.array.pthModelfasttestWords)).length];
        for (int i = 0; i < sourceFastTestWords.length; i++) {
            modelFastTestWords[i] = WordTypeParser.parseWords(sourceFastTestWords[i]);
        }

        modelTestTerms = new String[(sourceTestTerms = instance.getResources().getStringArray(R.array.pthModeltestTerms)).length];
        for (int i = 0; i < sourceTestTerms.length; i++) {
            modelTestTerms[i] = WordTypeParser.parseWords(sourceTestTerms[i]);
        }

        modelFastTestTerms = new String[(sourceFastTestTerms = instance.getResources().getStringArray(R.array.pthModelfasttestTerms)).length];
        for (int i = 0; i < sourceFastTestTerms.length; i++) {
            modelFastTestTerms[i] = WordTypeParser.parseWords(sourceFastTestTerms[i]);
        }

        articleTexts = new String[(sourceArticles = instance.getResources().getStringArray(R.array.test_articles)).length];
        for (int i = 0; i < sourceArticles.length; i++) {
            String text = sourceArticles[i];
            // When the text has no "#", indexOf returns -1, so start is 0 and the whole text is
            // kept. Everything from the last "#*节选自" onward is cut. After parsing, "#" becomes a
            // newline and "*" becomes four tabs; if the parser leaves "a#*b" unchanged, the result
            // is "a", a newline, four tabs and "b".
            int start = text.indexOf("#") + 1;
            String content = text.substring(start);
            int end = content.lastIndexOf("#*节选自");
            if (end != -1) { //有就要去掉
                content = content.substring(0, end);//清理尾
            }
            content = WordTypeParser.parseArticle(content);
            content = content.replace("#", "\n").replace("*", "\t\t\t\t");
            articleTexts[i] = content;
        }
        // These are chained assignments of the same arrays, not copies, so an element changed
        // under one name shows under every alias.
        testWords = paperWordTexts = modelTestWords;
        testWordTypes = paperWords = sourceTestWords;
        testTerms = paperTermTexts = modelTestTerms;
        testTermTypes = paperTerms = sourceTestTerms;
        testArticles = paperArticles = articleTexts;
        // The URLs are built from ossBaseUrl as it stands at call time. For key "7" they are
        // ossBaseUrl + "testtrainimage/7.png" and ossBaseUrl + "fulltest/7.mp3".
        for (int i = 0; i < 50; i++) {
            imageUrls.put("" + (i + 1), ossBaseUrl + "testtrainimage/" + (i + 1) + ".png");
            audioUrls.put("" + (i + 1), ossBaseUrl + "fulltest/" + (i + 1) + ".mp3");
        }


        // Clearing keeps the same list object, so levelTips, which refers to it, still sees the
        // three tips after repeated calls.
        if (tipMessages.size() > 0) {
            tipMessages.clear();
        }
        tipMessages.add("你的普通话已独孤求败，小普献上膝盖！");
        tipMessages.add("你的普通话已罕有敌手，请继续挑战巅峰！");
        tipMessages.add("普通话修炼非一朝一夕，跟着小普一起练习吧~");
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded from then on.
        MultiDex.install(this);
    }

    public Executor getExecutor() {
        if (executor == null) {
            // A single worker thread runs submitted tasks one at a time, in the order they are
            // submitted.
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }


    public ExamTimeManager getSettings() {
        return ExamTimeManager.getInstance(this);
    }

    public HttpProxyCacheServer createImageLoader() {
        // File names come from ImageNameGenerator, and the files are stored under the
        // CacheDirs.Storage path.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(512 * 1024 * 1024)
                .maxCacheFilesCount(20)
                .fileNameGenerator(new ImageNameGenerator())
                .cacheDirectory(new File(CacheDirs.Storage.getPath()))
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls so the static helpers that read appContext or instance work
        // from this point on.
        appContext = this;
        instance = this;
        startTime = System.currentTimeMillis();//记录启动时间
        AppConfig.init();
        LibraryInitializer.init(instance);
        registerLifecycleCallbacks();
        AppBootstrap.start(instance);
    }

    private boolean isDebugMode() {

        boolean enabled = false;
        return enabled;
    }
}
