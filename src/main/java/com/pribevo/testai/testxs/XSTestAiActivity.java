/*
 * Runs an AI speech test whose engine listener also streams live evaluation while the user reads.
 * Each live update rebuilds the recognized text, notes when reading began and derives a reading
 * speed, while volume samples are kept per item. When a result arrives in state 3 and converts to
 * characters, the JSON and renamed audio are stored in the paper's directory, and the speed,
 * volume samples and character count are committed to the subject and running totals. The
 * characters then go to overSub. Errors from onEnd are tracked and mapped to stop reasons, some
 * forcing engine mode 4, and test() chooses native mode from the last digit of engineCode and the
 * current index.
 */
package com.pribevo.testai.testxs;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.constraint.ResultBody;
import com.pribevo.testai.TestActivity;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.XsResult;
import com.xs.impl.OnRealTimeResultListener;

import common.remote.config.switches.FeatureSwitch;
import app.common.exam.data.PaperStorage;
import app.core.util.ScoreFormatter;
import app.main.service.test.TestPaths;
import app.common.util.AnalyticsTracker;
import app.common.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XSTestAiActivity extends TestActivity<XsEngine> {

    /**
     * Text recognized so far for the current item, rebuilt on each live update and reset in
     * onBegin.
     */
    private String readStr = "";
    /**
     * Value of testTimeNow when the first recognized characters appeared.
     */
    private float readStartTime;
    /**
     * Characters per unit of testTimeNow since reading began; stored as the subject's speed on
     * result.
     */
    private float readSpeed;
    /**
     * Volume samples of the current item; copied into volumeList only when a result converts to a
     * list.
     */
    private List<Integer> volumeSubList = new ArrayList<>();
    private OnRealTimeResultListener realTimeListener = new OnRealTimeResultListener() {

        @Override
        public void onBegin() {
            // The sample list is cleared at once on the callback thread, while the text and speed
            // reset is posted to the UI thread, where onRealTimeEval and onResult read them.
            volumeSubList.clear();
            runOnUiThread(() -> {
                readStr = "";
                readSpeed = 0;
            });
            Log.e("XSTestActivity", "onBegin-->");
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

        }

        @Override
        public void onBackVadTimeOut() {
            Log.e("XSTestActivity", "onBackVadTimeOut-->");
            runOnUiThread(() -> {
                submit();
            });
        }

        @Override
        public void onRecordLengthOut() {

        }

        @Override
        public void onResult(JSONObject jsonObject) {
            Log.e("XSTestActivity", "onResult-->" + jsonObject.toString() + state.get());
            Log.e("XSTestActivity", "onResult-->" + state.get());
            // Results are dropped unless the shared state equals 3.
            if (state.get() != 3){
                return;
            }
            runOnUiThread(() -> {
                XsResult result = gson.fromJson(jsonObject.toString(), XsResult.class);
                List<TestChar> list = engine.toTestChar(result);
                // Saving, speed and totals run only when conversion yields a list; overSub is
                // called either way, even with null.
                if(list != null){
                    String dir = PaperStorage.storage.getDirectory(activity,aiPaper.getId());
                    // JSON is kept in the paper's directory, e.g. subject "a" at index 2 gives
                    // "json_a_2.json".
                    FileUtil.writeString(dir+"json_"+testSubject.getName() + "_" + testSubject.getIndex() + ".json",jsonObject.toString());
                    // The recording is read from basePath, where initEngine points the engine, and
                    // moved into the paper's directory under the subject name, with "_index" added
                    // only when the subject repeats more than once.
                    if (!result.request_id.isEmpty()) {
                        File file = new File(TestPaths.basePath + result.request_id + "." + aiPaper.getAuFormat());
                        String index = testSubject.getRepeatCount() > 1?"_" + testSubject.getIndex() : "";
                        String newPath = dir + testSubject.getName() + index + "." + aiPaper.getAuFormat();
                        file.renameTo(new File(newPath));
                    }
                    // Fewer than 10 recognized characters store a speed of 0 instead of the
                    // measured value.
                    if (readStr.length() < 10){
                        testSubject.setSpeed(0);
                    }else{
                        testSubject.setSpeed(readSpeed);
                    }
                    // Commits this item's samples and character count to the running totals.
                    volumeList.addAll(volumeSubList);
                    readCount += readStr.length();
                }
                overSub(list);
            });
        }

        @Override
        public void onUpdateVolume(int i) {
            // Samples are stored raw; only the displayed value is divided by three, e.g. 90 shows
            // as 30.
            volumeSubList.add(i);
            binding.volumeTest.setVolume((int)(i/3));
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
            if (code == 0){
                return;
            }

            // Hundreds prefix 286 marks a room failure, e.g. 28695; here the event value starts
            // with "_".
            if (code/100 == 286){
                AnalyticsTracker.track(activity,"room_fail", "_" + code + "_" + msg);
            }

            AnalyticsTracker.track(activity,"test_error_xs", code + "_" + msg);
            String umKey = engineCode + "_" +  code;
            runOnUiThread(() -> {
                // The ten codes in the first group share reason 8 and the feature-switched move to
                // mode 4; unlisted codes fall to reason 1.
                switch (code){
                    case 8196:
                    case 8216:
                    case 28692:
                    case 28695:
                    case 28696:
                    case 28698:
                    case 28699:
                    case 28707:
                    case 70013:
                    case 70014:
                        stopTest(8,umKey);
                        if (FeatureSwitch.isEnabled("use_new_28695")){
                            // offline engine can't be used: switch to mode 4
                            XsEngine.cantOffline = true;
                            // Replaces the last digit of engineCode with 4, e.g. 36 becomes 34,
                            // then rebuilds the engine with this same listener.
                            engineCode = engineCode - engineCode % 10 + 4;
                            engine = XsEngine.ReGetInstance(activity,realTimeListener);
                        }
                        break;
                    case 16385:
                        stopTest(4,umKey);
                        break;
                    case 16386:
                    case 16388:
                        stopTest(5,umKey);
                        break;
                    case 41030:
                    case 70017:
                        stopTest(9,umKey);
                        // 41030 and 70017 also report the failure through ScoreFormatter with the
                        // current engine.
                        ScoreFormatter.reportFailure(activity, engine);
                        break;
                    case 60002:
                        stopTest(7,umKey);
                        break;
                    case 60015:
                        stopTest(8,umKey);
                        // 60015 forces mode 4 regardless of the feature switch.
                        XsEngine.cantOffline = true;
                        engineCode = engineCode - engineCode % 10 + 4;
                        engine = XsEngine.ReGetInstance(activity,realTimeListener);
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

        @Override
        public void onRealTimeEval(JSONObject jsonObject) {
            runOnUiThread(() -> {
                RealTimeResult realTimeResult = gson.fromJson(jsonObject.toString(), RealTimeResult.class);
                // A null parse of the live JSON is ignored.
                if (realTimeResult == null){
                    return;
                }
                List<RealTimeChar> realTimeChars = realTimeResult.result.realTimeChars;
                String content = "";
                // Concatenates every word whose dp_type is not 1, e.g. types 0, 1, 0 on "a", "b",
                // "c" give "ac".
                for (int i = 0; i < realTimeChars.size(); i++){
                    RealTimeChar realTimeChar = realTimeChars.get(i);
                    if (realTimeChar.dp_type != 1) {
                        content += realTimeChar.word;
                    }
                }
                // Timing updates only when the text changed, so repeated identical updates keep
                // the last speed.
                if (!readStr.equals(content)){
                    // The time at which the first characters appear marks the start of reading.
                    if (readStr.isEmpty()){
                        readStartTime = testTimeNow;
                    }
                    readStr = content;
                    // Speed is characters over time since the start, e.g. 20 characters with start
                    // 5 and now 10 gives 4; a non-positive span becomes 1, so there is no division
                    // by zero or by a negative value.
                    float useTime = testTimeNow - readStartTime;
                    if (useTime <= 0){
                        useTime = 1;
                    }
                    readSpeed = readStr.length() / useTime;
                }
            });
        }
    };

    @Override
    public void initEngine(Activity activity) {
        engine = XsEngine.getInstance(activity,realTimeListener);
        // Recordings go to basePath, where onResult looks them up by request_id before moving
        // them.
        engine.setPathDir(activity, TestPaths.basePath);
        // ScoreFormatter is prepared with the same engine that a 41030 or 70017 failure later
        // reports.
        ScoreFormatter.prepare(activity, engine);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void test() {
        // the last digit of engineCode selects the engine mode
        Log.e("test--", index + "-->" + engineCode);
        int method = engineCode % 10;
        // Index 2 enables native evaluation for modes 5 and 6, and every other index for modes 5
        // and 7, e.g. engineCode 36 is native only at index 2.
        if (index == 2){
            engine.setNative(method == 5 || method == 6);
        }else{
            engine.setNative(method == 5 || method == 7);
        }

        super.test();
    }
}
