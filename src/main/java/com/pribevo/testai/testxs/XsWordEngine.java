/*
 * Wraps SingEngine as a separate singleton that scores spoken Chinese words with the
 * "cn.word.score" core type, using its own credentials and its own static isReady, cantOffline and
 * resFileName. init builds the SDK engine with the same listener, storage, server type and voice
 * detection setup as the sentence engine. The start and startAuto methods send a reference text
 * (live microphone or PCM file) with the device id. toTestChar turns the result details into
 * weighted TestChar scores. Instances are obtained through getInstance, initEngine or
 * ReGetInstance, and the setters act on the shared engine.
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
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance is kept in the static xsEngine field, and the static setters and factories all
 * work on it.
 */
public class XsWordEngine extends BaseTestEngine<ResultListener, XsResult> {

    /**
     * Separate from the sentence engine's flag: init clears it and the SDK's onReady sets it.
     */
    public static boolean isReady = false;

    public static boolean cantOffline = false;
    public static String resFileName = "resources_cn_3012.zip";
    private static XsWordEngine xsEngine;
    private SingEngine engine;

    private XsWordEngine() {
    }

    /**
     * Replaces the singleton without cancelling the old engine. The listener is set before the
     * null retry, so an engine created by the retry keeps only the listener that init installed.
     */
    public static XsWordEngine ReGetInstance(Context activity, ResultListener listener) {
        xsEngine = new XsWordEngine();
        xsEngine.init(activity);
        xsEngine.setListener(listener);
        if (xsEngine.engine == null) {
            xsEngine.init(activity);
        }
        return xsEngine;
    }

    /**
     * The listener is installed before the retry of init, so a retried engine does not receive it.
     */
    public static XsWordEngine getInstance(Context activity, ResultListener listener) {
        initEngine(activity);
        xsEngine.setListener(listener);
        if (xsEngine.engine == null) {
            xsEngine.init(activity);
        }
        return xsEngine;
    }

    /**
     * Builds and initialises the singleton on the first call only.
     */
    public static void initEngine(Context context) {
        if (xsEngine == null) {
            xsEngine = new XsWordEngine();
            xsEngine.init(context);
        }
    }


    @Override
    public void cancel() {
        if (null != engine) {
            engine.cancel();
        }
    }

    @Override
    public void destroy() {
        // Only logs and leaves the SDK engine as it is.
        Log.e("XSTestActivity", "--destroy");
    }

    @Override
    public void init(final Context context) {

        try {
            // Readers see false from here until onReady fires for the new engine.
            isReady = false;

            engine = SingEngine.newInstance(context);
            // Handles init-time lifecycle callbacks until a caller's listener is set.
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

                    // Each end code goes to analytics; two codes also set persistent preference
                    // flags, committed synchronously.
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
            // Audio errors are reported to analytics only.
            engine.setAudioErrorCallback(code -> {
                AnalyticsTracker.track(context, "test_error_xs", code + "_" + "AudioError");
            });

            engine.setLogLevel(4);
            engine.setServerTimeout(20 * 1000);

            // Creates the recording directory and its parents when missing, before handing the
            // path to the SDK.
            File file = new File(DyeWordRepository.wavPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            engine.setWavPath(DyeWordRepository.wavPath);

            // AUTO with the Chinese offline source unless the cloud switch is on or cantOffline is
            // set, in which case CLOUD is used.
            if (!FeatureSwitch.isEnabled("test_engine_xs_server_type_cloud") && !cantOffline) {
                Log.e("server_type_cloud", "auto");
                engine.setServerType(ServerType.AUTO);
                engine.setOffLineSource(OfflineSource.SOURCE_CH);
                engine.setNativeZip(resFileName);
            } else {
                Log.e("server_type_cloud", "cloud");
                engine.setServerType(ServerType.CLOUD);
            }
            // The voice detection settings are applied only when the auto-submit switch is
            // enabled.
            if (FeatureSwitch.isEnabled("switch_test_auto_submit")) {
                engine.setOpenVad(true, "vad.0.1.bin");
                engine.setFrontVadTime(1000 * 150);
                engine.setBackVadTime(1000 * 12 + 500);
            }

            // This engine uses credentials different from the sentence engine's; the config must
            // be set before createEngine.
            JSONObject cfg = engine.buildInitJson("YOUR_WORD_APP_KEY", "YOUR_WORD_APP_SECRET");
            engine.setNewCfg(cfg);
            engine.createEngine();

        } catch (JSONException e) {
            // Only JSONException is caught, so any other exception from init reaches the caller of
            // the factory method.
            e.printStackTrace();
            AnalyticsTracker.track(context, "test_error_xs", "_" + "init" + "_" + e.getMessage());
        }
    }

    /**
     * Changes voice detection on the singleton's engine, creating the singleton if needed.
     */
    public void setAutoSubmit(Context context, boolean autoSubmit) {
        initEngine(context);
        if (xsEngine.engine != null) {
            xsEngine.engine.setOpenVad(autoSubmit, "vad.0.1.bin");
        }
    }

    /**
     * Chooses NATIVE or CLOUD and throws if init has not created an engine.
     */
    public void setNative(boolean isNative) {
        if (isNative) {
            engine.setServerType(ServerType.NATIVE);
        } else {
            engine.setServerType(ServerType.CLOUD);
        }
    }

    /**
     * Overrides the wav path set in init for the singleton's engine.
     */
    public void setPathDir(Context context, String path) {
        initEngine(context);
        if (xsEngine.engine != null) {
            xsEngine.engine.setWavPath(path);
        }
    }

    /**
     * The word config has no "use_cws" entry, unlike the sentence engine.
     */
    public void start(String txt) throws Exception {


        String testWordPinStr = txt;
        Log.e("speechEvaluator", "-->" + testWordPinStr);


        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.word.score");
        cfg.put("refText", testWordPinStr);
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
        cfg.put("feedback", 1);

        String deviceId = DeviceUtil.getDeviceId(MyApplication.appContext);
        JSONObject cfgNew = engine.buildStartJson(deviceId, cfg);
        engine.setStartCfg(cfgNew);
        engine.start();
    }

    /**
     * Stores the subject so that toTestChar can choose the ratio key from its word count.
     */
    @Override
    public void start(TestSubject firstSubject) throws Exception {


        testSubject = firstSubject;
        Log.e("speechEvaluator", "-->" + testSubject.getRefText());


        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.word.score");
        cfg.put("refText", testSubject.getRefText());
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
        cfg.put("feedback", 1);

        String deviceId = DeviceUtil.getDeviceId(MyApplication.appContext);
        JSONObject cfgNew = engine.buildStartJson(deviceId, cfg);
        engine.setStartCfg(cfgNew);
        engine.start();
    }

    /**
     * Scores the audio at pcmPath through startWithPCM; end it with stopAuto.
     */
    public void startAuto(String txt, String pcmPath) throws Exception {
        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.word.score");
        cfg.put("refText", txt);
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
        cfg.put("feedback", 1);

        String deviceId = DeviceUtil.getDeviceId(MyApplication.appContext);
        JSONObject cfgNew = engine.buildStartJson(deviceId, cfg);
        engine.setStartCfg(cfgNew);

        engine.startWithPCM(pcmPath);
    }

    /**
     * Same as startAuto(String, String) but reads the reference text from the subject and stores
     * the subject.
     */
    public void startAuto(TestSubject firstSubject, String pcmPath) throws Exception {


        testSubject = firstSubject;
        Log.e("speechEvaluator", "-->" + testSubject.getRefText());


        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.word.score");
        cfg.put("refText", testSubject.getRefText());
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);//输出单词的音素级信息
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
     * Pairs with the startAuto methods, which feed audio from a file instead of the microphone.
     */
    public void stopAuto() {
        if (null != engine) {
            engine.stopWithCustomAudio();
        }
    }

    /**
     * Ignored when there is no engine.
     */
    @Override
    public void setListener(ResultListener listener) {
        if (null != engine) {
            engine.setListener(listener);
        }
    }

    @Override
    public List<TestChar> toTestChar(XsResult xsResult) {
        List<XsResult.Detail> ds = xsResult.result.details;
        List<TestChar> testChars = new ArrayList<>();

        // More than 20 words selects "pth_test_ratio_xs", otherwise "test_ratio_xs"; the parts are
        // consonant, rhyme and tone weights.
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
            // Phone 0 supplies the consonant and phone 1 the rhyme; fewer than two phones throws
            // here.
            testChar.consonant = dd.phones.get(0).py;
            testChar.consonantScore = dd.phones.get(0).score;
            testChar.rhyme = dd.phones.get(1).py;
            testChar.rhymeScore = dd.phones.get(1).score;

            if (dd.dp_type == 1) {
                testChar.isLoss = true;
            }
            // With weights 0.4_0.4_0.2 and scores of 60, 100 and 50, the result is 24 + 40 + 10 =
            // 74.
            testChar.score = testChar.consonantScore * consonantWeight + testChar.rhymeScore * rhymeWeight + testChar.toneScore * toneWeight;
            // Reached only with more than two phones, since shorter lists have already thrown
            // above.
            if (dd.phones.size() != 2) {
                ToastUtil.show("声韵异常2");
            }
            testChars.add(testChar);
        }
        return testChars;
    }
}
