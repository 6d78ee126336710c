/*
 * Connects an XFSpeechEngine to a PthTestActivity screen by feeding the engine's evaluation
 * callbacks into the base class's flow. initEngine creates the engine, attaches the listener and
 * then initializes it. After that, volume updates drive the volume view and the end of speech
 * triggers submit. The last result is converted to TestChar items and passed to overSub. Errors
 * are logged and tracked, then turned into a stopTest call with a numeric reason. The state,
 * testSubject, binding, engineCode and activity used here are all inherited.
 */
package com.pribevo.testai.testxf;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.pribevo.testai.PthTestActivity;
import com.pribevo.testai.model.TestChar;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;

import app.main.engine.xf.XFSpeechEngine;
import app.common.util.AnalyticsTracker;

import java.util.List;

public class XFPthTestActivity extends PthTestActivity<XFSpeechEngine> {


    @Override
    public void initEngine(Activity activity) {
        engine = new XFSpeechEngine();
        // The listener is attached before init, so the engine already has its callback target when
        // it is initialized.
        engine.setListener(listener);
        engine.init(activity);
    }

    private EvaluatorListener listener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Integer division halves the reported volume before it reaches the view, so 7 becomes
            // 3.
            binding.volumeTest.setVolume(volume / 2);
        }

        @Override
        public void onBeginOfSpeech() {
            Log.e("onXFSpeech", "--->onBeginOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            Log.e("onXFSpeech", "--->onEndOfSpeech---state--" + state.get());
            // submit is called as soon as the engine reports the end of speech, not when a result
            // comes in.
            submit();
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.e("onXFSpeech", "--->onResult" + isLast + "---state-->" + state.get());
            // While the shared state reads 2, every result is dropped, final or not, so overSub is
            // not reached.
            if(state.get() == 2) {
                return;
            }
            if (isLast) {
                List<TestChar> chars = engine.toTestChar(result);
                // The raw engine result is saved on the subject only when its status is 2; for any
                // other status only the converted chars move on.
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

            // Joins the inherited engineCode with the numeric code, giving for example
            // <engineCode>_20006, which is passed on as the stop message.
            String errorMsg = engineCode + "_" + error.getErrorCode();

            // Logging and tracking run before this check, so an error is still recorded while the
            // activity is finishing, but no stopTest is issued.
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
                    stopTest(4, errorMsg);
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
