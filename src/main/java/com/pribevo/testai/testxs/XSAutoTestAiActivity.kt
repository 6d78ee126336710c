/*
 * Runs an automated evaluation by feeding a stored WAV recording to the engine instead of live
 * input. engineStart builds the file path, and test turns on native mode before the inherited test
 * flow starts. The listener drives everything after that: volume updates go to the meter, and a
 * failed onEnd stops the test with a combined error code. A result JSON is parsed into XsResult,
 * converted to pins by the engine and passed to overSub on the UI thread.
 */
package com.pribevo.testai.testxs

import android.app.Activity
import android.util.Log
import com.constraint.ResultBody
import com.pribevo.testai.TestActivity
import com.pribevo.testai.model.XsResult
import com.xs.impl.OnRealTimeResultListener
import core.app.speech.util.DyeWordRepository
import org.json.JSONObject

class XSAutoTestAiActivity : TestActivity<XsEngine>() {

    val testDir = DyeWordRepository.audioDir
    val id = "t990009263657044_12vy48_1617007728975"

    override fun engineStart() {
        var fileType = "word"
        // index 0 maps to "word", 1 to "term" and 2 to "article", and any other value keeps the
        // "word" default; for example, index 1 gives testDir + id + "_term.wav".
        when (index) {
            0 -> fileType = "word"
            1 -> fileType = "term"
            2 -> fileType = "article"
        }
        // The parts are joined with no separator between testDir and id, so the directory string's
        // own ending decides the joined form.
        val path = testDir + id + "_" + fileType + ".wav"
        Log.e("engineStart", "--path-->$path")
        engine.startAuto(testSubject, path)
    }

    override fun initEngine(activity: Activity?) {
        engine = XsEngine.getInstance(activity, realTimeListener)
    }

    override fun test() {
        // Native mode is set before super.test() so it is already in effect when the inherited
        // flow starts.
        engine.setNative(true)
        super.test()
    }

    private val realTimeListener: OnRealTimeResultListener =
        object : OnRealTimeResultListener {
            override fun onBegin() {}
            override fun onRealTimeEval(jsonObject: JSONObject) {}
            override fun onBackVadTimeOut() {}
            override fun onFrontVadTimeOut() {}
            override fun onRecordStop() {}
            override fun onReady() {}
            override fun onRecordLengthOut() {}
            override fun onUpdateVolume(vol: Int) {
                // The reported volume is scaled down by a third with integer division, so 90
                // becomes 30 and 2 becomes 0.
                binding.volumeTest.setVolume(vol / 3)
            }

            override fun onEnd(resultBody: ResultBody?) {
                val code = resultBody?.getCode()
                val msg = resultBody?.getMessage()
                Log.e("XSTestActivity", "onEnd code-->$code msg-->$msg")
                // a missing or non-zero code means the evaluation failed
                if (code == null || code != 0) {
                    // For example, a code of 3 gives engineCode followed by "_3", and a null code
                    // gives engineCode followed by "_null".
                    val errorCode = "${engineCode}_$code"
                    // runOnUiThread makes stopTest run on the UI thread, whichever thread delivers
                    // the callback.
                    runOnUiThread {
                        stopTest(0, errorCode)
                    }
                }
            }

            override fun onRecordingBuffer(bytes: ByteArray, i: Int) {}
            override fun onPlayCompeleted() {}
            override fun onResult(jsonObject: JSONObject) {
                runOnUiThread {
                    // submit runs before the JSON is parsed, and the parse, conversion and overSub
                    // all happen inside the same UI-thread block.
                    submit()
                    val xsResult = gson.fromJson(jsonObject.toString(), XsResult::class.java)
                    val pins = engine.toTestChar(xsResult)
                    Log.e("XSTestActivity", "onResult score-->${subScore.get()}")
                    overSub(pins)
                }
            }
        }
}
