package com.pribevo.testing;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import app.speech.engine.CoreService;
import app.speech.engine.CoreType;
import app.speech.engine.Engine;
import app.speech.sdk.AIConfig;
import app.speech.sdk.request.CoreCreateParam;
import app.speech.sdk.util.FileHelper;

/**
 * Base of the Chivox ("Chishen") test screens: creates the Chivox engine when the screen is
 * created (and again through initEngine after a connection error) and holds what the screens
 * start a recording with: the recorder, the engine, the core type (coreType / scoreType) and the
 * launch flags. The recordings land in &lt;external storage&gt;/msc/&lt;tokenId&gt;.mp3, where the screens
 * look for them.
 */
public class ChisBaseActivity extends AppCompatActivity {

    /** Log tag, also read by the screens' callbacks. */
    public String tag = getClass().getSimpleName();
    public CoreService recorder;
    public Engine engine;
    /** Core for Chinese text and for pinyin with tone digits. */
    public CoreType coreType = CoreType.cn_sent_raw;
    public CoreType scoreType = CoreType.cn_sent_raw;
    /** Launch flags: start recording at once, record from the microphone, no end point detection. */
    public boolean autoStart = true;
    public boolean recording = true;
    public boolean vadEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEngine();
    }

    /** Creates the engine (a new one each call; the old one is released). */
    public void initEngine() {
        AIConfig config = AIConfig.getInstance();
        config.setAppKey("YOUR_APP_KEY");
        config.setSecretKey("YOUR_SECRET_KEY");
        config.setUserId("YOUR_USER_ID");
        config.setProvisionFile(FileHelper.extractProvisionOnce(this, "aiengine.provision").getAbsolutePath());
        config.setRecordFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/");
        if (engine != null) {
            if (engine.isRunning() && recorder != null) recorder.stop(engine);
            engine.release();
        }
        recorder = CoreService.getInstance();
        recorder.initCore(this, new CoreCreateParam("ws://cloud.chivox.com:8080", 20, 60, false),
                new app.speech.engine.EngineCreateListener() {
                    @Override
                    public void onSuccess(int code, Engine created) {
                        engine = created;
                    }

                    @Override
                    public void onError(int code, app.speech.sdk.model.error.ClickListener.ClickCallback error) {
                        android.util.Log.e(tag, "engine not created: " + error);
                    }
                });
    }
}
