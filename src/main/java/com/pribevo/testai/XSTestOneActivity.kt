/*
 * Runs one recorded speaking test, building either a list of comma-separated terms or an
 * '@'-separated article from the launching Intent into a single scored section. It drives an
 * XsEngine through a listener whose callbacks reach the activity by posting small Runnables to the
 * UI thread. Each result is parsed, its JSON and audio are stored in the paper's folder, and the
 * section then moves on. Engine error codes map to stopTest codes, and some of them switch the
 * engine code's last digit to 4 and fetch a new engine. On save, the paper and its word pins go to
 * PaperOneSubActivity through static fields, and the score is stored.
 */
package com.pribevo.testai

import android.app.Activity
import android.os.Bundle
import android.util.Log
import app.pth.record.TestRecordHelper as ExamRecorder
import app.core.testing.adapter.PaperCardBinder
import app.core.testing.adapter.TestInitializer
import app.main.service.test.TestPaths
import app.pth.subject.PthTestSubject as TestSection
import app.core.util.EventLogger
import common.app.data.FileUtils
import app.core.score.ScoreUtil as UserUtils
import common.remote.config.switches.FeatureSwitch
import com.constraint.ResultBody
import com.pribevo.testai.model.AiPaper
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testai.model.XsResult
import com.pribevo.testai.testxs.XsEngine
import com.pribevo.testai.vm.PaperOneSubActivity
import com.xs.impl.OnRealTimeResultListener
import java.io.File
import org.json.JSONObject

class XSTestOneActivity : TestActivity<XsEngine>() {
    /**
     * Holds comma-separated terms when type is 1, otherwise an article whose pieces are separated
     * by '@'.
     */
    var text = ""

    /**
     * Defaults to 1; initDyeWordPin builds an article for any value other than 1, while saveToRoom
     * picks article pins only for exactly 2.
     */
    var type = 0

    var contentId = ""

    var courseId = ""

    /**
     * The temp dir set here is where ResultRunnable later looks for each recording, by request id.
     */
    override fun initEngine(context: Activity?) {
        engine = XsEngine.getInstance(context, listener)
        engine.setPathDir(context, TestPaths.tempDir)

        PaperCardBinder.attachEngine(context, engine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so these fields already hold their values while
        // the base class is being created.
        text = intent.getStringExtra("text") ?: ""
        type = intent.getIntExtra("type", 1)
        contentId = intent.getStringExtra("contentId") ?: ""
        courseId = intent.getStringExtra("courseId") ?: ""
        super.onCreate(savedInstanceState)
        // finish only schedules closing, so the rest of onCreate still runs when text is empty.
        if (text.isEmpty()) {
            finish()
        }
    }

    /**
     * Computes the total, attaches it and its defeat percent to aiPaper, then retargets the
     * launching Intent, extras included, to PaperOneSubActivity before storing the score.
     */
    override fun saveToRoom() {
        val score = testSubject.totalScore()
        aiPaper.score = score
        aiPaper.defeatPercent = PaperCardBinder.defeatPercent(score)
        // This is the same object as the activity's own Intent, so testType and position remain
        // readable after setClass.
        val intent = intent
        intent.setClass(activity, PaperOneSubActivity::class.java)
        PaperOneSubActivity.currentPaper = aiPaper
        // Only type 2 hands on article pins; every other type hands on term pins.
        PaperOneSubActivity.wordPins = if (type == 2) dyeArticlePins else dyeTermPins
        intent.putExtra("courseId", courseId)
        activity.startActivity(intent)
        activity.finish()

        TestInitializer.saveScore(activity, contentId, score)
        val testType = intent.getStringExtra("testType")
        if (testType?.isNotEmpty() == true) {
            val position = intent.getIntExtra("position", 0)
            Log.e("testPosition", "-->" + position + " --score" + score)
            // score.toInt() drops any fraction before recording.
            ExamRecorder.recordScore(
                applicationContext,
                testType,
                position,
                score.toInt()
            )
        }
    }

    override fun test() {
        Log.e("test--", index.toString() + "-->" + engineCode)
        // Only the last digit of engineCode matters here: 15 is native for any index, 16 only at
        // index 2, 17 at every index except 2, and any other digit is never native.
        val ec = engineCode % 10

        if (index == 2) {
            engine.setNative(ec == 5 || ec == 6)
        } else {
            engine.setNative(ec == 5 || ec == 7)
        }
        super.test()
    }

    override fun initDyeWordPin() {
        // Only elements 1 (term section) and 2 (article section) are read below; an engineCode
        // above 10 switches to the second set, e.g. 14 gives 160 high and 110 low for terms.
        var scoreHigh = intArrayOf(105, 80, 120)
        var scoreLow = intArrayOf(85, 55, 90)
        if (engineCode > 10) {
            scoreHigh = intArrayOf(210, 160, 120)
            scoreLow = intArrayOf(170, 110, 90)
        }
        Log.e("initDyeWordPin", "-testTest->" + testTest)
        // In test mode each low threshold becomes its high minus one, e.g. 80 gives 79.
        if (testTest) {
            for (i in scoreLow.indices) {
                scoreLow[i] = scoreHigh[i] - 1
            }
        }
        val userName = UserUtils.getUserName(activity)
        val current = System.currentTimeMillis()
        // Id is the user name, an underscore and the current millis.
        val paperId = userName + "_" + current
        aiPaper = AiPaper(7, paperId, userName, current, testIndex, engineCode, "wav")

        testSubjects = ArrayList()
        var subject: TestSection

        Log.e("pthTestA", "pthStr-->$text")
        if (type == 1) {
            dyeTermPins = ArrayList()
            // Each term gets a pin whose type is one "0" per character joined by commas, e.g.
            // "abc" gives "0,0,0".
            val testArtStrs = text.split(",".toRegex()).toTypedArray()

            for (testArtStr in testArtStrs) {
                var tp = ""
                for (i in 0 until testArtStr.length) {
                    tp += "0,"
                }
                val pin = DyeWordPin(testArtStr)
                tp = tp.removeSuffix(",")
                pin.type = tp
                dyeTermPins!!.add(pin)
            }

            // Only the first term decides: more than 3 characters gives 3, otherwise 5.
            val testCount = if (testArtStrs[0].length > 3) 3 else 5
            subject = TestSection(
                engineCode, 1, scoreHigh[1],
                scoreLow[1], 2, 50, dyeTermPins,
                testCount, aiPaper.termAuName, aiPaper.auFormat
            )
            subject.setSubScoreRatio(subScoreRatio2)
            subject.setRatioScore(ratioScore)
            testSubjects.add(subject)
        } else {
            // Length without '@', '#' and '*', divided by 300 and plus one, e.g. 650 characters
            // gives 3 and empty text gives 1.
            val testCount =
                (text.replace("@".toRegex(), "").replace("#".toRegex(), "")
                    .replace("\\*".toRegex(), "").length / 300) + 1
            val testArts: MutableList<String> = ArrayList()
            val dyeArticlePins = ArrayList<List<DyeWordPin>>()
            // Every '@' piece becomes a list of single-character pins, one list per piece.
            val testArtStrs =
                text.split("@".toRegex()).toTypedArray()
            for (testArtStr in testArtStrs) {
                val textLst = ArrayList<DyeWordPin>()

                for (i in 0 until testArtStr.length) {
                    var s = ""
                    s += testArtStr[i]
                    textLst.add(DyeWordPin(s))
                }
                dyeArticlePins.add(textLst)
            }

            this.dyeArticlePins = ArrayList()
            for (s in testArts) {
                Log.e("pthTestA", "testArts-->$s")
            }
            subject = TestSection(
                engineCode, 2,
                scoreHigh[2], scoreLow[2],
                testCount, 0, this.dyeArticlePins, 0,
                aiPaper.artAuName, aiPaper.auFormat
            )

            // The per-piece character lists reach the section here, together with testCount.
            subject.setArticlePins(testCount, dyeArticlePins)

            subject.setSubScoreRatio(subScoreRatio3)
            subject.setRatioScore(ratioScore)
            testSubjects.add(subject)
        }


    }

    /**
     * Created when the activity is constructed, so it already exists when initEngine passes it to
     * the engine.
     */
    val listener: OnRealTimeResultListener = ResultListener(this)

    /**
     * Engine callbacks; those that touch the activity are posted to the UI thread as Runnables.
     */
    private class ResultListener(activity: XSTestOneActivity) : OnRealTimeResultListener {
        private val activity: XSTestOneActivity

        init {
            this.activity = activity
        }

        override fun onBegin() {}
        override fun onEnd(body: ResultBody?) {
            // A null body gives code 0, which returns right after logging, as if there were no
            // error.
            val code = body?.getCode() ?: 0
            val msg = body?.getMessage() ?: ""
            Log.e("XSTestActivity", "onEnd code-->$code msg-->$msg")
            if (code == 0) return

            // Codes 28600 to 28699 (code/100 is 286, e.g. 28692) are also logged as room_fail, on
            // top of the general error event.
            if (code / 100 == 286) {
                EventLogger.logEvent(
                    activity.activity,
                    "room_fail",
                    "_" + code + "_" + msg
                )
            }
            EventLogger.logEvent(
                activity.activity,
                "test_error_xs",
                "" + code + "_" + msg
            )
            // Tag joins engine code and error code, e.g. "14_60015".
            val tag = "" + activity.engineCode + "_" + code
            activity.runOnUiThread(ErrorRunnable(this, code, tag))
        }

        override fun onFrontVadTimeOut() {}
        override fun onRecordLengthOut() {}
        override fun onUpdateVolume(volume: Int) {
            // Integer division scales the volume, e.g. 100 shows as 33.
            activity.binding.volumeTest.setVolume(volume / 3)
        }

        override fun onBackVadTimeOut() {
            // A back VAD timeout ends the recording by submitting on the UI thread.
            activity.runOnUiThread(SubmitRunnable(this))
        }

        override fun onRealTimeEval(json: JSONObject?) {}
        override fun onResult(json: JSONObject?) {
            // Results are dropped unless the activity's state is 3.
            if (activity.state.get() != 3) {
                return
            }
            activity.runOnUiThread(ResultRunnable(this, json))
        }

        override fun onRecordingBuffer(buffer: ByteArray?, size: Int) {}
        override fun onRecordStop() {}
        override fun onReady() {}
        override fun onPlayCompeleted() {}

        private class ResultRunnable constructor(
            private val listener: ResultListener,
            private val json: JSONObject?
        ) : Runnable {
            override fun run() {
                // Parses the engine JSON into XsResult; only when toTestChar yields a list are the
                // JSON and audio stored, but overSub runs in both cases.
                val re: XsResult = listener.activity.gson.fromJson(
                    json.toString(), XsResult::class.java
                )

                val list = listener.activity.engine.toTestChar(re)
                if (list != null) {
                    val basePath = TestInitializer.getPaperDir(
                        listener.activity.activity, listener.activity.aiPaper.id
                    )
                    // JSON file name joins subject name and part index, e.g. json_<name>_0.json.
                    FileUtils.writeText(
                        basePath + "json_" + listener.activity.testSubject.subjectName() + "_" + listener.activity.testSubject.partIndex() + ".json",
                        json.toString()
                    )

                    val recordid = re.request_id
                    if (recordid.isNotEmpty()) {
                        val tempPath: String =
                            TestPaths.tempDir + recordid + "." + listener.activity.aiPaper.auFormat
                        val file = File(tempPath)

                        // A part suffix is added only when the section has more than one part, so
                        // single-part audio is named after the subject alone.
                        val index =
                            if (listener.activity.testSubject.partCount() > 1) {
                                "_" + listener.activity.testSubject.partIndex()
                            } else {
                                ""
                            }

                        val path =
                            basePath + listener.activity.testSubject.subjectName() + index + "." + listener.activity.aiPaper.auFormat
                        // File.renameTo moves the recording out of the temp dir and reports
                        // failure by returning false, not by throwing.
                        file.renameTo(File(path))
                    }
                }
                listener.activity.overSub(list)

            }
        }

        private class SubmitRunnable(private val listener: ResultListener) : Runnable {
            override fun run() {
                listener.activity.submit()
            }
        }

        private class ErrorRunnable constructor(
            private val listener: ResultListener,
            private val code: Int, private val tag: String
        ) : Runnable {
            override fun run() {
                // Each error code maps to a stopTest code with the tag; unlisted codes stop with
                // 1.
                when (code) {
                    28692, 28699, 28696, 28698, 28695, 28707, 70013, 70014, 8216, 8196 -> {
                        listener.activity.stopTest(8, tag)
                        if (FeatureSwitch.isOn("use_new_28695")) {
                            XsEngine.cantOffline = true
                            // Sets the last digit to 4 while keeping the tens, e.g. 15 becomes 14
                            // and 27 becomes 24; the new engine reuses this same listener.
                            listener.activity.engineCode =
                                listener.activity.engineCode - (listener.activity.engineCode % 10) + 4
                            listener.activity.engine =
                                XsEngine.ReGetInstance(
                                    listener.activity.activity, listener
                                )
                        }
                    }
                    // Same switch as above, but made unconditionally.
                    60015 -> {
                        listener.activity.stopTest(8, tag)
                        XsEngine.cantOffline = true
                        listener.activity.engineCode =
                            listener.activity.engineCode - (listener.activity.engineCode % 10) + 4
                        listener.activity.engine =
                            XsEngine.ReGetInstance(listener.activity.activity, listener)
                    }
                    60002 -> listener.activity.stopTest(7, tag)
                    41030, 70017 -> {
                        // Also passes the current engine to PaperCardBinder.handleEngineError
                        // after stopping.
                        listener.activity.stopTest(9, tag)
                        PaperCardBinder.handleEngineError(
                            listener.activity.activity, listener.activity.engine
                        )
                    }
                    70006 -> listener.activity.stopTest(3, tag)
                    16385 -> listener.activity.stopTest(4, tag)
                    16386, 16388 -> listener.activity.stopTest(5, tag)
                    else -> listener.activity.stopTest(1, tag)
                }
            }
        }
    }
}
