/*
 * Runs a TestActivity with XFOldSpeechEngine, choosing the evaluation category on each test()
 * call. The category depends on a remote feature switch and on the current index. The category is
 * set on the engine before super.test() runs. Callbacks update the volume view, submit at the end
 * of speech, and pass the converted last result to overSub. Errors call stopTest with a reason
 * code and an empty message.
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

import common.remote.config.switches.FeatureSwitch;
import app.main.engine.xf.XFOldSpeechEngine;
import app.common.util.AnalyticsTracker;

import java.util.List;

public class XFTestAiOldActivity extends TestActivity<XFOldSpeechEngine> {


    @Override
    public void initEngine(Activity activity) {
        engine = new XFOldSpeechEngine();
        engine.setListener(listener);
        engine.init(activity);
    }

    /**
     * Refreshed from the feature switch on every test() call, so it reflects the switch at the
     * time of the latest test.
     */
    public boolean useSentenceXf;

    @Override
    public void test() {

        useSentenceXf = FeatureSwitch.isEnabled("switch_use_sentence_xf_old");

        // With the switch on, the category is always read_sentence. With it off, index 0 gives
        // read_syllable, 1 gives read_word, and any other value gives read_sentence; for example
        // index 1 with the switch off gives read_word.
        String type = useSentenceXf ? "read_sentence" : (index == 0 ? "read_syllable" : (index == 1 ? "read_word" : "read_sentence"));
        // Set before super.test() so the engine already holds the category when the base test
        // runs.
        engine.setCategory(type);
        super.test();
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
            // Results are dropped while the shared state reads 2.
            if(state.get() == 2) {
                return;
            }
            if (isLast) {

                // Only the converted chars move on; the raw engine result is not saved on the
                // subject here.
                List<TestChar> chars = engine.toTestChar(result);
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

            // Logging and tracking have already run, so a finishing activity still records the
            // error without stopping the test.
            if(activity.isFinishing()) {
                return;
            }
            // map engine error codes to the test's stop reasons
            switch (error.getErrorCode()) {
                case 10114:
                    // Every branch passes an empty message, so only the numeric reason tells the
                    // stops apart.
                    stopTest(5, "");
                    return;
                case 10118:
                case 11401:
                    stopTest(6, "");
                    return;
                case 20001:
                    stopTest(4, "");
                    return;
                case 20006:
                    stopTest(3, "");
                    return;
                default:
                    stopTest(1, "");
            }
        }
    };

}
