/*
 * Runs a TestActivity with an XFSpeechEngine and saves each part's recording under the paper's
 * storage folder. initEngine creates the engine, attaches the listener, initializes it, and then
 * registers the app id with the iFlytek SpeechUtility. engineStart sets a per-part audio path
 * before the base start runs. The listener keeps the inherited state and testSubject in step: it
 * submits at the end of speech, passes the last result to overSub, and stops the test with a
 * reason code on error.
 */
package com.pribevo.testai.testxf;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.pribevo.testai.TestActivity;
import com.pribevo.testai.model.TestChar;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;

import app.common.exam.data.PaperStorage;
import app.main.engine.xf.XFSpeechEngine;
import app.common.util.AnalyticsTracker;
import app.common.util.AppConfig;

import java.util.List;

public class XFTestAiActivity extends TestActivity<XFSpeechEngine> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; no setup is added here.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEngine(Activity activity) {
        engine = new XFSpeechEngine();
        engine.setListener(listener);
        engine.init(activity);
        // The iFlytek utility is created with the configured app id after the engine's own init,
        // on this activity as context.
        SpeechUtility.createUtility(this, "appid=" + AppConfig.XF_APP_ID);
    }


    @Override
    public void engineStart() throws Exception {
        // the part's recording goes to the paper's folder, where its report plays it (as XSTestAiActivity keeps it)
        String index = testSubject.getRepeatCount() > 1 ? "_" + testSubject.getIndex() : "";
        // Builds directory + name + optional index + "." + format. For a part named part1 with
        // repeat count 2, index 1 and format mp3, the file is part1_1.mp3. With repeat count 1 the
        // index suffix is left out.
        engine.setAudioPath(PaperStorage.storage.getDirectory(activity, aiPaper.getId()) + testSubject.getName() + index + "." + aiPaper.getAuFormat());
        // The path is set first so it is already on the engine when the base start runs.
        super.engineStart();
    }

    private EvaluatorListener listener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            binding.volumeTest.setVolume(volume / 2);
        }

        @Override
        public void onBeginOfSpeech() {
            Log.e("onXFSpeech", "--->onBeginOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            Log.e("onXFSpeech", "--->onEndOfSpeech---state--" + state.get());
            submit();
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.e("onXFSpeech", "--->onResult" + isLast + "---state-->" + state.get());
            // Results of any kind are ignored while state is 2.
            if(state.get() == 2) {
                return;
            }
            if (isLast) {
                List<TestChar> chars = engine.toTestChar(result);
                // Only a subject whose status is 2 keeps the raw engine result next to the
                // converted chars.
                if (testSubject.getStatus() == 2) {
                    testSubject.setEngineResult(engine.getEngineResult());
                }
                overSub(chars);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        @Override
        public void onError(SpeechError error) {

            String msg = error.getErrorCode() + " " + error.getErrorDescription();
            Log.e("engineError", "-->" + msg);
            AnalyticsTracker.logEvent(activity, "test_error_xf", msg);

            // For example <engineCode>_10118; this becomes the message for whichever stop reason
            // is chosen below.
            String errorMsg = engineCode + "_" + error.getErrorCode();
            // The error is already logged and tracked at this point; only stopTest is skipped when
            // the activity is finishing.
            if(activity.isFinishing()) {
                return;
            }
            // map engine error codes to the test's stop reasons
            switch (error.getErrorCode()) {
                case 10114:
                    stopTest(5, errorMsg);
                    return;
                case 10118:
                case 11401:
                    stopTest(6, errorMsg);
                    return;
                case 20001:
                    stopTest(4, errorMsg );
                    return;
                case 20006:
                    stopTest(3, errorMsg);
                    return;
                default:
                    stopTest(1, errorMsg);
            }
        }
    };

}
