/*
 * Wraps the SingEngine speech evaluator as a process-wide singleton that scores spoken Chinese
 * sentences and turns the results into per-character TestChar scores. Callers first obtain the
 * instance through getInstance, initEngine or ReGetInstance, which run init to configure the SDK
 * engine: a lifecycle listener, the wav directory, the server type, optional voice detection and
 * the credentials. One of the start or startAuto methods then builds a start config from the
 * reference text and the device id, and begins evaluation from the microphone or from a PCM file.
 * Results go to the ResultListener passed through setListener, and toTestChar converts them using
 * weights read from a feature switch. The static fields isReady, cantOffline and resFileName are
 * shared by every instance.
 */
package com.pribevo.testai.testxs;

import android.content.Context;
import android.util.Log;

import com.constraint.ResultBody;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.XsResult;
import com.pribevo.testing.MyApplication;
import com.xs.SingEngine;
import com.xs.impl.OnRealTimeResultListener;
import com.xs.impl.ResultListener;

import common.engine.OfflineSource;
import common.engine.ServerType;
import common.remote.config.switches.FeatureSwitch;
import common.app.test.BaseTestEngine;
import common.app.test.TestSubject;
import core.app.speech.util.DyeWordRepository;
import app.core.util.ScoreFormatter;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Each public entry point works on the single engine held in xsEngine, so changing one setting
 * (listener, wav path, voice detection) affects every caller.
 */
public class XsEngine extends BaseTestEngine<ResultListener, XsResult> {

    /**
     * Both values go only into buildInitJson in init, so changing them takes effect at the next
     * init.
     */
    public static final String appKey = "YOUR_APP_KEY";
    public static final String appSecrete = "YOUR_APP_SECRET";
    /**
     * init sets this to false and the onReady callback sets it to true; it is static, so a new
     * instance created by ReGetInstance clears it for all readers.
     */
    public static boolean isReady = false;

    /**
     * When true, init picks CLOUD even if the cloud feature switch is off; it is read only during
     * init.
     */
    public static boolean cantOffline = false;
    /**
     * Used only in the AUTO branch of init, where it is passed to setNativeZip as the offline
     * resource package.
     */
    public static String resFileName = "resources_cn_3012.zip";
    private static XsEngine xsEngine;
    private SingEngine engine;
    /**
     * Read only by start(TestSubject); start(String) and both startAuto methods put
     * "cn.sent.score" in the config regardless of this field.
     */
    private String coreType = "cn.sent.score";

    private XsEngine() {
    }

    /**
     * Expects a singleton to exist already, because it calls cancel and destroy on the current one
     * before replacing it with a fresh instance. If the first init leaves engine null, init runs
     * once more, and the listener is set only after that, so it reaches whichever engine exists.
     */
    public static XsEngine ReGetInstance(Context activity, ResultListener listener) {
        xsEngine.cancel();
        xsEngine.destroy();
        xsEngine = new XsEngine();
        xsEngine.init(activity);
        if (xsEngine.engine == null) {
            xsEngine.init(activity);
        }
        xsEngine.setListener(listener);
        return xsEngine;
    }


    /**
     * Lazily creates the singleton, retries init once when the SDK engine is still null, then
     * installs the caller's listener on the shared engine.
     */
    public static XsEngine getInstance(Context activity, ResultListener listener) {
        initEngine(activity);
        if (xsEngine.engine == null) {
            xsEngine.init(activity);
        }
        xsEngine.setListener(listener);
        return xsEngine;
    }

    /**
     * Creates and initialises the singleton only on the first call; later calls do nothing, even
     * if the earlier init failed.
     */
    public static void initEngine(Context context) {
        if (xsEngine == null) {
            xsEngine = new XsEngine();
            xsEngine.init(context);
        }
    }

    /**
     * Static version of toTestChar that always reads the "test_ratio_xs" key and never the "pth_"
     * variant, because no subject is available here.
     */
    public static List<TestChar> toTestCharS(XsResult xsResult) {
        List<XsResult.Detail> ds = xsResult.result.details;
        List<TestChar> testChars = new ArrayList<>();

        // The ratio is three floats joined by underscores, in the order consonant, rhyme, tone; a
        // value with fewer than three parts throws when it is indexed below.
        String ratio = FeatureSwitch.getString("test_ratio_xs", "0.4_0.4_0.2");
        String[] split = ratio.split("_");
        float consonantWeight = Float.parseFloat(split[0]);
        float rhymeWeight = Float.parseFloat(split[1]);
        float toneWeight = Float.parseFloat(split[2]);

        for (XsResult.Detail dd : ds) {
            TestChar testChar = new TestChar(0, dd.tonescore);
            testChar.start = dd.start;
            testChar.end = dd.end;
            testChar.py = dd.py;
            testChar.cn = dd.word;
            testChar.tone = dd.tone;
            // Phone 0 is taken as the consonant and phone 1 as the rhyme.
            testChar.consonant = dd.phones.get(0).py;
            testChar.consonantScore = dd.phones.get(0).score;
            testChar.rhyme = dd.phones.get(1).py;
            testChar.rhymeScore = dd.phones.get(1).score;

            if (dd.dp_type == 1) {
                testChar.isLoss = true;
            }
            // With the default ratio and scores of consonant 80, rhyme 90 and tone 70, the result
            // is 80*0.4 + 90*0.4 + 70*0.2 = 32 + 36 + 14 = 82.
            testChar.score = testChar.consonantScore * consonantWeight + testChar.rhymeScore * rhymeWeight + testChar.toneScore * toneWeight;
            // Lists shorter than two phones have already thrown at get(1) above, so this toast is
            // reached only when there are more than two phones.
            if (dd.phones.size() != 2) {
                ToastUtil.show("声韵异常2");
            }
            testChars.add(testChar);
        }
        return testChars;
    }


    @Override
    public void cancel() {
        if (null != engine) {
            engine.cancel();
        }
    }

    @Override
    public void destroy() {
        // Only logs; it does not release or cancel the SDK engine, which ReGetInstance does
        // separately with cancel.
        Log.e("XSTestActivity", "--destroy");
    }

    @Override
    public void init(final Context context) {

        try {
            // Reset before creating the engine, so readers see false until the SDK reports onReady
            // for this engine.
            isReady = false;

            engine = SingEngine.newInstance(context);
            // This listener handles SDK lifecycle events during init; getInstance and
            // ReGetInstance then pass the caller's listener to the engine through setListener.
            engine.setListener(new OnRealTimeResultListener() {
                @Override
                public void onBegin() {
                    Log.e("XSTestActivity", "init onBegin code-->");
                }

                @Override
                public void onRealTimeEval(JSONObject paramJSONObject) {
                }

                @Override
                public void onReady() {
                    isReady = true;
                    Log.e("XSTestActivity", "init onReady code-->");
                }

                @Override
                public void onEnd(ResultBody body) {

                    // Every end code is sent to analytics with an "init" tag; two specific codes
                    // also set persistent preference flags, which commit writes synchronously.
                    int code = body.getCode();
                    String reason = body.getMessage();
                    AnalyticsTracker.track(context, "test_error_xs", code + "_" + "init" + "_" + reason);
                    if (code == 70013) {
                        PreferenceHelper.edit(context).putBoolean("less_storage", true).commit();
                    } else if (code == 60015) {
                        PreferenceHelper.edit(context).putBoolean("xs_time_is_up", true).commit();
                    }
                }

                @Override
                public void onRecordLengthOut() {

                }

                @Override
                public void onFrontVadTimeOut() {
                }

                @Override
                public void onBackVadTimeOut() {

                }

                @Override
                public void onRecordingBuffer(final byte[] paramArrayOfByte, int paramInt) {
                }

                @Override
                public void onRecordStop() {

                }

                @Override
                public void onPlayCompeleted() {

                }

                @Override
                public void onUpdateVolume(int volume) {
                }

                @Override
                public void onResult(JSONObject paramJSONObject) {
                    Log.e("XSTestActivity", "init onResult code-->");
                }
            });
            // Audio errors are only sent to analytics and do not change the engine's state.
            engine.setAudioErrorCallback(code -> {
                AnalyticsTracker.track(context, "test_error_xs", code + "_" + "AudioError");
            });

            engine.setLogLevel(4);
            // 20 * 1000 = 20000 is passed as the server timeout.
            engine.setServerTimeout(20 * 1000);

            // mkdirs also creates missing parent folders, so the SDK receives a directory that
            // exists.
            File file = new File(DyeWordRepository.wavPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            engine.setWavPath(DyeWordRepository.wavPath);

            // AUTO with the Chinese offline source and the native zip is chosen unless the cloud
            // switch is enabled or cantOffline is set; either of those gives CLOUD.
            if (!FeatureSwitch.isEnabled("test_engine_xs_server_type_cloud") && !cantOffline) {
                Log.e("server_type_cloud", "auto");
                engine.setServerType(ServerType.AUTO);
                engine.setOffLineSource(OfflineSource.SOURCE_CH);
                engine.setNativeZip(resFileName);
            } else {
                Log.e("server_type_cloud", "cloud");
                engine.setServerType(ServerType.CLOUD);
            }
            // When enabled, voice detection is turned on with front and back times of 150000 and
            // 12500.
            if (FeatureSwitch.isEnabled("switch_test_auto_submit")) {
                engine.setOpenVad(true, "vad.0.1.bin");
                engine.setFrontVadTime(1000 * 150);
                engine.setBackVadTime(1000 * 12 + 500);
            }

            // The config must be built and set before createEngine, which uses it.
            JSONObject cfg = engine.buildInitJson(appKey, appSecrete);
            engine.setNewCfg(cfg);
            engine.createEngine();

            // Passes this instance to ScoreFormatter; the callback on the next line repeats the
            // same call.
            ScoreFormatter.attach(context, this);
            // run the same setup again whenever the engine reports that its warrant id must be renewed
            engine.setWarrantIdNeedUpdateCallback(() -> ScoreFormatter.attach(context, XsEngine.this));
        } catch (Exception e) {
            // Any failure here leaves the engine partly configured. The analytics value starts
            // with "_" because no code is available.
            e.printStackTrace();
            AnalyticsTracker.track(context, "test_error_xs", "_" + "init" + "_" + e.getMessage());
        }
    }

    /**
     * Silently ignored when init has not created an engine.
     */
    public void setAuthInfo(String warrant, long expireAt) {
        if (null != engine) {
            engine.setAuthInfo(warrant, expireAt);
        }
    }

    /**
     * Acts on the singleton's engine, not on this instance's, and creates the singleton first if
     * needed.
     */
    public void setAutoSubmit(Context context, boolean autoSubmit) {
        initEngine(context);
        if (xsEngine.engine != null) {
            xsEngine.engine.setOpenVad(autoSubmit, "vad.0.1.bin");
        }
    }

    public void setCoreType(String _coreType) {
        coreType = _coreType;
    }

    /**
     * Switches between NATIVE and CLOUD only; AUTO is set only by init. Calling this before init
     * has created an engine throws.
     */
    public void setNative(boolean isNative) {
        Log.e("XSTestActivity", "setNative->" + isNative);
        if (isNative) {
            engine.setServerType(ServerType.NATIVE);
        } else {
            engine.setServerType(ServerType.CLOUD);
        }
    }

    /**
     * Like setAutoSubmit, this changes the singleton's wav path and replaces the one set in init.
     */
    public void setPathDir(Context context, String path) {
        initEngine(context);
        if (xsEngine.engine != null) {
            xsEngine.engine.setWavPath(path);
        }
    }

    /**
     * Scores refText as a sentence with phone-level output. The SDK's start config wraps the
     * device id, and evaluation then starts through start().
     */
    public void start(String refText) throws Exception {
        final String testWordPinStr = refText;

        Log.e("speechEvaluator", "-->" + testWordPinStr);


        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.sent.score");
        cfg.put("refText", testWordPinStr);
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
        cfg.put("use_cws", 1);
        cfg.put("feedback", 1);

        String deviceId = DeviceUtil.getDeviceId(MyApplication.appContext);
        JSONObject cfgNew = engine.buildStartJson(deviceId, cfg);
        engine.setStartCfg(cfgNew);
        engine.start();
    }

    /**
     * Stores the subject for toTestChar. Input mode 1 builds the reference text from the words
     * formatted as pinyin, and any other mode uses the subject's reference text directly. The core
     * type comes from the coreType field.
     */
    @Override
    public void start(TestSubject firstSubject) throws Exception {
        testSubject = firstSubject;
        String testWordPinStr = "";
        if (testSubject.getInputMode() == 1) {
            //拼音模式
            testWordPinStr = ScoreFormatter.formatPinyin(testSubject.getWords());
        } else {
            //中文模式
            testWordPinStr = testSubject.getRefText();
        }
        Log.e("speechEvaluator", "-testWordPinStr->" + testWordPinStr);


        JSONObject cfg = new JSONObject();
        cfg.put("coreType", coreType);
        cfg.put("refText", testWordPinStr);
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
        cfg.put("use_cws", 1);
        cfg.put("feedback", 1);

        String deviceId = DeviceUtil.getDeviceId(MyApplication.appContext);
        JSONObject cfgNew = engine.buildStartJson(deviceId, cfg);
        engine.setStartCfg(cfgNew);
        engine.start();
    }

    /**
     * Evaluates the audio stored at pcmPath through startWithPCM instead of live recording; stop
     * this with stopAuto rather than stop.
     */
    public void startAuto(String txt, String pcmPath) throws Exception {
        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.sent.score");
        cfg.put("refText", txt);
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
        cfg.put("use_cws", 1);
        cfg.put("feedback", 1);

        String deviceId = DeviceUtil.getDeviceId(MyApplication.appContext);
        JSONObject cfgNew = engine.buildStartJson(deviceId, cfg);
        engine.setStartCfg(cfgNew);

        engine.startWithPCM(pcmPath);
    }

    /**
     * Same as startAuto(String, String), but it takes the reference text from the subject and
     * stores the subject for toTestChar.
     */
    public void startAuto(TestSubject firstSubject, String pcmPath) throws Exception {
        testSubject = firstSubject;
        Log.e("speechEvaluator", "-->" + testSubject.getRefText());


        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.sent.score");
        cfg.put("refText", testSubject.getRefText());
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
        cfg.put("use_cws", 1);
        cfg.put("feedback", 1);

        String deviceId = DeviceUtil.getDeviceId(MyApplication.appContext);
        JSONObject cfgNew = engine.buildStartJson(deviceId, cfg);
        engine.setStartCfg(cfgNew);

        engine.startWithPCM(pcmPath);
    }

    @Override
    public void stop() {
        if (null != engine) {
            engine.stop();
        }
    }

    /**
     * Pairs with the startAuto methods, which feed custom audio instead of the microphone.
     */
    public void stopAuto() {
        if (null != engine) {
            engine.stopWithCustomAudio();
        }
    }

    /**
     * Does nothing when there is no engine, so a listener set before init is lost.
     */
    @Override
    public void setListener(ResultListener listener) {
        if (null != engine) {
            engine.setListener(listener);
        }
    }

    /**
     * Subjects with more than 20 words read the "pth_" key: for 25 words the key is
     * "pth_test_ratio_xs", and for 20 words or no subject it is "test_ratio_xs". Both fall back to
     * 0.4_0.4_0.2.
     */
    @Override
    public List<TestChar> toTestChar(XsResult xsResult) {
        List<XsResult.Detail> ds = xsResult.result.details;
        List<TestChar> testChars = new ArrayList<>();

        String ratio = FeatureSwitch.getString((testSubject != null && testSubject.getWordCount() > 20 ? "pth_" : "") + "test_ratio_xs", "0.4_0.4_0.2");
        String[] split = ratio.split("_");
        float consonantWeight = Float.parseFloat(split[0]);
        float rhymeWeight = Float.parseFloat(split[1]);
        float toneWeight = Float.parseFloat(split[2]);

        for (XsResult.Detail dd : ds) {
            TestChar testChar = new TestChar(0, dd.tonescore);
            testChar.start = dd.start;
            testChar.end = dd.end;
            testChar.py = dd.py;
            testChar.cn = dd.word;
            testChar.tone = dd.tone;
            testChar.consonant = dd.phones.get(0).py;
            testChar.consonantScore = dd.phones.get(0).score;
            testChar.rhyme = dd.phones.get(1).py;
            testChar.rhymeScore = dd.phones.get(1).score;

            if (dd.dp_type == 1) {
                testChar.isLoss = true;
            }
            testChar.score = testChar.consonantScore * consonantWeight + testChar.rhymeScore * rhymeWeight + testChar.toneScore * toneWeight;
            if (dd.phones.size() != 2) {
                ToastUtil.show("声韵异常2");
            }
            testChars.add(testChar);
        }
        return testChars;
    }


}
