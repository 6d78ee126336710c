/*
 * Drives a speech test screen on the shared engine through one result listener whose callbacks the
 * engine fires during recording and scoring. Voice-end timeouts submit the current item, and a
 * result received in state 3 is saved as JSON, its audio is renamed after the test item and the
 * converted characters are passed to overSub. Errors reported through onEnd are sent to analytics
 * and mapped to a stop reason, and some of them force the engine into mode 4 and rebuild it with
 * the same listener. test() sets native mode from the last digit of engineCode before the base
 * class starts the run.
 */
package com.pribevo.testai.testxs;

import android.app.Activity;
import android.util.Log;

import com.constraint.ResultBody;
import com.pribevo.testai.PthTestActivity;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.XsResult;
import com.xs.impl.ResultListener;

import common.remote.config.switches.FeatureSwitch;
import app.main.service.test.TestPaths;
import app.common.util.AnalyticsTracker;
import app.common.util.FileUtil;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class XSPthTestActivity extends PthTestActivity<XsEngine> {
    /**
     * Engine callbacks; work that touches views or test progress is posted with runOnUiThread.
     */
    private ResultListener testListener = new ResultListener() {

        @Override
        public void onBegin() {

        }

        @Override
        public void onRecordingBuffer(byte[] bytes, int i) {

        }

        @Override
        public void onReady() {
            Log.e("XSTestActivity", "onReady-->");
        }

        @Override
        public void onFrontVadTimeOut() {
            Log.e("XSTestActivity", "onFrontVadTimeOut-->");
        }

        @Override
        public void onBackVadTimeOut() {
            Log.e("XSTestActivity", "onBackVadTimeOut-->");
            // Silence after speech ends the item the same way a submit does, run on the UI thread.
            runOnUiThread(() -> {
                submit();
            });
        }

        @Override
        public void onRecordLengthOut() {
            engine.stop();
        }

        @Override
        public void onResult(JSONObject jsonObject) {
            // Results are dropped unless the shared state equals 3.
            if (state.get() != 3){
                return;
            }
            runOnUiThread(() -> {
                // Raw JSON goes to basePath with the name glued straight after "json", e.g.
                // subject "a" at index 2 gives "jsona_2.json".
                FileUtil.writeString(TestPaths.basePath+"json"+testSubject.getName() + "_" + testSubject.getIndex() + ".json",jsonObject.toString());
                XsResult result = gson.fromJson(jsonObject.toString(), XsResult.class);
                // The engine's recording is named by request_id and is renamed to the subject
                // name, adding "_index" only when the subject repeats, e.g. name "a", index 2,
                // repeat count 3, format "mp3" gives "a_2.mp3", and repeat count 1 gives "a.mp3".
                if (!result.request_id.isEmpty()) {
                    File file = new File(TestPaths.basePath + result.request_id + "." + aiPaper.getAuFormat());
                    String index = testSubject.getRepeatCount() > 1?"_" + testSubject.getIndex() : "";
                    String newPath = TestPaths.basePath + testSubject.getName() + index + "." + aiPaper.getAuFormat();
                    file.renameTo(new File(newPath));
                }
                List<TestChar> list = engine.toTestChar(result);
                overSub(list);
            });
        }

        @Override
        public void onUpdateVolume(int i) {
            // The volume view gets a third of the engine value, e.g. 90 shows as 30.
            binding.volumeTest.setVolume((int)(i/3));
            Log.e("XSTestActivity", "volume-->" + i);
        }

        @Override
        public void onPlayCompeleted() {
            Log.e("XSTestActivity", "onPlayCompeleted-->");
        }

        @Override
        public void onEnd(ResultBody resultBody) {
            int code = resultBody.getCode();
            String msg = resultBody.getMessage();
            Log.e("XSTestActivity", "onEnd code-->"+code+" msg-->"+msg);
            // Code 0 returns early: nothing is tracked and the test is not stopped.
            if (code == 0){
                return;
            }

            // Codes with the hundreds prefix 286, e.g. 28695 or 28699, are also tracked as a room
            // failure.
            if (code/100 == 286){
                AnalyticsTracker.track(activity,"room_fail", code + "_" + msg);
            }

            AnalyticsTracker.track(activity,"test_error_xs", code + "_" + msg);
            // Pairs engine code and error code, e.g. 35 and 16385 give "35_16385".
            String umKey = engineCode + "_" +  code;
            runOnUiThread(() -> {
                // Each error code picks a stop reason number; unlisted codes fall to reason 1.
                switch (code){
                    case 16385:
                        stopTest(4,umKey);
                        break;
                    case 16386:
                    case 16388:
                        stopTest(5,umKey);
                        break;
                    case 28695:
                        stopTest(8,umKey);
                        if (FeatureSwitch.isEnabled("use_new_28695")){
                            // offline engine can't be used: switch to mode 4
                            XsEngine.cantOffline = true;
                            // Replaces the last digit with 4, e.g. 35 becomes 34, so later test()
                            // calls see mode 4.
                            engineCode = engineCode - engineCode % 10 + 4;
                            // The rebuilt engine is bound to this same listener so callbacks keep
                            // arriving here.
                            engine = XsEngine.ReGetInstance(activity,testListener);
                        }
                        break;
                    case 28696:
                    case 28698:
                    case 28699:
                    case 28707:
                    case 70014:
                        stopTest(8,umKey);
                        break;
                    case 60002:
                        stopTest(7,umKey);
                        break;
                    case 60015:
                        stopTest(8,umKey);
                        // 60015 forces mode 4 regardless of the feature switch that 28695 needs.
                        XsEngine.cantOffline = true;
                        engineCode = engineCode - engineCode % 10 + 4;
                        engine = XsEngine.ReGetInstance(activity,testListener);
                        break;
                    case 70006:
                        stopTest(3,umKey);
                        break;
                    default:
                        stopTest(1,umKey);
                        break;
                }});
        }

        @Override
        public void onRecordStop() {
            Log.e("XSTestActivity", "onRecordStop-->");
        }
    };

    @Override
    public void initEngine(Activity activity) {
        // The shared engine instance is wired to this listener before any test runs.
        engine = XsEngine.getInstance(activity,testListener);
    }

    @Override
    public void test() {
        // the last digit of engineCode selects the engine mode
        Log.e("test--", index + "-->" + engineCode);
        // Only mode 5 turns on native evaluation, e.g. engineCode 35 gives method 5, and 34 gives
        // 4, which is not native.
        int method = engineCode % 10;
        engine.setNative(method == 5);
        // Native mode is set before the base run starts, so it applies to this item.
        super.test();
    }

}
