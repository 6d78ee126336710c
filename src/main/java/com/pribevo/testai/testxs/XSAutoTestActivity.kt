/*
 * Runs a batch of recorded speech samples through XsEngine and scores each one. onCreate picks a
 * test folder under the auto_test_root output directory and asks for the audio permission. Once it
 * is granted, findTestAu builds one AutoTesting per exam subfolder and lists them. The handler's
 * start calls startSub, which feeds the current AutoTesting's text and audio file to the engine.
 * The listener's onResult scores the reply and calls then, which moves subIndex through parts 0 to
 * 2 and then examIndex through the exams. downPapers separately fetches audio files and paper.json
 * for each paper in paper_list.json.
 */
package com.pribevo.testai.testxs

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.constraint.ResultBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribevo.testai.adapter.AutoTestingAdapter
import com.pribevo.testai.model.AiPaper
import com.pribevo.testai.model.WordDyePara
import com.pribevo.testai.model.XsResult
import com.pribevo.testai.testxs.model.AutoTesting
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityXsAutoTestBinding
import com.xs.impl.OnRealTimeResultListener

import common.permission.request.PermissionRequester
import common.permission.request.PermissionCallback
import common.remote.config.switches.FeatureSwitch
import common.app.data.config.ConfigLoader
import app.common.util.FileDownloader as Downloader
import e.p.s.y4.AppCleanup
import core.app.speech.util.DyeWordRepository
import e.p.s.y4.FileDeleter
import app.core.util.ScoreFormatter
import app.common.toast.ToastUtil
import app.common.util.FileUtil

import java.io.File

import org.json.JSONObject

class XSAutoTestActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, and read later by onUpdateVolume to drive the volume view.
     */
    lateinit var binding: ActivityXsAutoTestBinding

    /**
     * findTestAu declares a local of the same name, so this field is not read there.
     */
    val testIndex = 26

    /**
     * Position in autoTests of the exam being scored. Only then advances it, and startSub reads
     * it.
     */
    private val examIndex = ObservableInt()
    /**
     * Part of the current exam, from 0 to 2. then copies it into autoTesting.subIndex before
     * starting the next part.
     */
    val subIndex = ObservableInt()

    val activity: FragmentActivity = this

    private val testRoot = FileDeleter.getOutDir("auto_test_root")
    var testDir = ""

    /**
     * Filled once by findTestAu, in folder listing order, and shown by the adapter in that order.
     */
    var autoTests = mutableListOf<AutoTesting>()
    /**
     * Set to the first exam when any are found, and reselected by startSub from examIndex.
     */
    lateinit var autoTesting: AutoTesting

    /**
     * Set to 1 by onBegin and back to 0 by onResult or by a failed onEnd. start refuses to run
     * while it is not 0.
     */
    val state = ObservableInt()//0准备好 1录制中

    val gson = Gson()
    private val realTimeListener = object : OnRealTimeResultListener {
        override fun onResult(jsonObject: JSONObject) {
            // Cleared before the UI-thread work, so a tap on start is accepted again even while
            // scoring is still pending.
            state.set(0)
            runOnUiThread {
                val xsResult = gson.fromJson(jsonObject.toString(), XsResult::class.java)
                val list = engine.toTestChar(xsResult)

                // The key includes ConfigLoader.ENGINE_VERSION. The default "80_60" splits into
                // 80f and 60f. A value with fewer than two parts, or with a part that is not
                // numeric, throws here on the UI thread.
                val dyeScoreStr = FeatureSwitch.getString("test_dye_xs" + ConfigLoader.ENGINE_VERSION, "80_60")
                val dyeScores = dyeScoreStr.split("_")
                val dyeScore0 = dyeScores[0].toFloat()
                val dyeScore1 = dyeScores[1].toFloat()
                // The default "0.4_0.4_0.2" gives three weights, 0.4, 0.4 and 0.2, which are
                // passed into WordDyePara in that order.
                val ratioStr = FeatureSwitch.getString("test_ratio_xs", "0.4_0.4_0.2")
                val ratios = ratioStr.split("_")
                val ratio0 = ratios[0].toFloat()
                val ratio1 = ratios[1].toFloat()
                val ratio2 = ratios[2].toFloat()
                val coeff_3 = FeatureSwitch.getFloat("coefficient_tone_3", 1.3f)
                val coeff_33 = FeatureSwitch.getFloat("coefficient_tone_33", 1.5f)
                val coeff_0 = FeatureSwitch.getFloat("coefficient_tone_0", 1.3f)
                val filterSwitch = FeatureSwitch.getInt("test_xs_specialmaterial_switch", 1)
                val phonemeScoreLoss = FeatureSwitch.getInt("test_phoneme_score_loss", 0)
                val para = WordDyePara(
                    dyeScore0,
                    dyeScore1,
                    ratio0,
                    ratio1,
                    ratio2,
                    coeff_3, coeff_33, coeff_0, phonemeScoreLoss,
                    filterSwitch, false
                )
                // Scores the current part into autoTesting. This must finish before then() moves
                // the indices on.
                ScoreFormatter.scoreTesting(
                    activity,
                    autoTesting,
                    list,
                    para
                )
                then()
            }
        }

        override fun onRealTimeEval(jsonObject: JSONObject) {

        }

        override fun onRecordingBuffer(bytes: ByteArray, i: Int) {

        }

        override fun onReady() {
            Log.e("XSTestActivity", "--onReady---->")
        }

        override fun onUpdateVolume(volume: Int) {
            Log.e("XSTestActivity", "onUpdateVolume-->$volume")
            // Integer division scales the engine volume down, so 100 becomes 33 and any value from
            // 0 to 2 becomes 0.
            binding.volumeView.setVolume(volume / 3)
        }

        override fun onFrontVadTimeOut() {

        }

        override fun onBackVadTimeOut() {

        }

        override fun onBegin() {
            Log.e("XSTestActivity", "onBegin-->")
            state.set(1)
        }

        override fun onEnd(resultBody: ResultBody?) {
            val code = resultBody?.getCode()
            val msg = resultBody?.getMessage()
            // A missing body or any nonzero code resets state so start can be pressed again. Code
            // 0 leaves the reset to onResult.
            if(code==null||code!=0) {
                Log.e("XSTestActivity", "onEnd code-->$code msg-->$msg")
                state.set(0)
            }
        }

        override fun onRecordLengthOut() {

        }

        override fun onRecordStop() {

        }

        override fun onPlayCompeleted() {

        }
    }

    /**
     * Created during field initialisation with the listener above, so engine callbacks reach this
     * instance's state and indices.
     */
    val engine: XsEngine = XsEngine.getInstance(this, realTimeListener)

    private fun findTestAu() {
        val root = File(testDir)
        val files = root.listFiles()
        if (files != null && files.size > 0) {
            for (exam in files) {
                Log.e("XSTestActivity", "-auto_dir->${exam.name}")
                if (exam.isDirectory) {
                    val auFiles = exam.listFiles()
                    // Only folders with at least three entries count. The entries are not checked
                    // by name or type.
                    if (auFiles != null && auFiles.size >= 3) {
                        val paperJsonPath = exam.absolutePath + "/paper.json"
                        val paperStr = FileUtil.readText(paperJsonPath)
                        Log.e(
                            "XSTestActivity",
                            "-paperJsonPath->$paperJsonPath -paperStr->${paperStr.length}"
                        )
                        val paper = Gson().fromJson(paperStr, AiPaper::class.java)
                        // When paper.json parses to null, index 26 is used and the score-line
                        // fields of the AutoTesting stay unset.
                        var testIndex = paper?.testIndex ?: 26
                        val testWords = DyeWordRepository.getDyeWords(activity, testIndex, -1)
                        val testTerms = DyeWordRepository.getDyeTerms(activity, testIndex, -1)
                        val testArticles = DyeWordRepository.getDyeArticle(activity, testIndex)

                        // Audio names come from the folder name, so a folder "p1" expects
                        // "p1_word.wav", "p1_term.wav" and "p1_article.wav".
                        val auFileName1 = exam.name + "_word.wav"
                        val auFileName2 = exam.name + "_term.wav"
                        val auFileName3 = exam.name + "_article.wav"

                        val auto = AutoTesting(
                            exam.name, exam.absolutePath, auFileName1, auFileName2, auFileName3,
                            testWords, testTerms, testArticles
                        )
                        if (paper != null) {
                            auto.scoreLine = paper.score
                            auto.zcsScoreLine = paper.zcsScore
                            auto.nasalScoreLine = paper.nasalScore
                            auto.toneScoreLine = paper.toneScore
                            auto.nlhfScoreLine = paper.nlhfScore
                            auto.jqxScoreLine = paper.jqxScore
                            auto.otherScoreLine = paper.otherScore
                        }
                        auto.testIndex = testIndex
                        autoTests.add(auto)
                        for (au in auFiles) {
                            Log.e("XSTestActivity", "-au->${au.name}")
                        }
                    }
                }
            }

            // The adapter and the first selection are set only when at least one exam folder
            // qualified. Otherwise the list stays empty and startSub does nothing.
            if(autoTests.size>0){
                autoTesting = autoTests.get(0)
                Log.e("XSTestActivity", "-first au file->${autoTesting.auPath}")

                val adapter = AutoTestingAdapter(activity,autoTests)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            }
        }
    }

    private fun recordPermissionChecks(){
        val permissions = arrayOf(
            PermissionRequester.createPermission(Manifest.permission.RECORD_AUDIO),
        )
        PermissionRequester.request(activity, permissions, object : PermissionCallback {
            override fun onClick(flag: Int) {
                // A flag of 1 means the permission was granted and loads the exams. Any other
                // value closes the activity.
                if (flag == 1) {
                    findTestAu()
                } else {
                    activity.finish()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning with request code 1 runs the permission check again, which reloads the exams
        // on success.
        if(requestCode==1){
            recordPermissionChecks()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            activity, R.layout.activity_xs_auto_test
        )
        binding.setHandler(XSAutoTestHandler())

        engine.setNative(true)

        // Without the "test_folder" extra, the folder "test_26_80_90" under testRoot is used.
        val currentTest = intent.getStringExtra("test_folder") ?: "test_26_80_90"

        testDir = "$testRoot/$currentTest"

        recordPermissionChecks()

    }

    override fun onDestroy() {
        // Stops the engine before the activity goes away, so no further recording or callbacks are
        // requested.
        engine.stop()
        AppCleanup.stopAll()
        super.onDestroy()
    }

    /**
     * Does not reset subIndex. It starts whichever exam examIndex points at with the current
     * AutoTesting data.
     */
    fun startSub() {
        if (autoTests.isEmpty()) return
        autoTesting = autoTests.get(examIndex.get())
        val auPath = autoTesting!!.testDir + "/" + autoTesting.auFileName
        try {
            val tests = autoTesting.testTxt
            engine.startAuto(tests, auPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pause(){

    }

    fun nextTesting() {

    }

    fun then() {
        // Parts 0 and 1 lead to the next part. After part 2 the three part scores are combined.
        if (subIndex.get() < 2) {
            subIndex.set(subIndex.get() + 1)
            autoTesting.subIndex = subIndex.get()
            startSub()
        } else {
            val scoreRatio = FeatureSwitch.getString("test_xs_score_ratio", "0.35_0.35_0.3")
            val ratios = scoreRatio.split("_")
            val ratio0 = ratios[0].toFloat()
            val ratio1 = ratios[1].toFloat()
            val ratio2 = ratios[2].toFloat()

            // With the default weights 0.35, 0.35 and 0.3, part scores of 90, 80 and 70 give 31.5
            // + 28 + 21 = 80.5.
            autoTesting.scoreAvg = autoTesting!!.score0 * ratio0 +
                    autoTesting!!.score1 *ratio1 + autoTesting!!.score2*ratio2

            // Moves to the next exam and restarts from part 0. After the last exam a toast is
            // shown and the indices stay where they are.
            if (examIndex.get() < autoTests.size - 1) {
                examIndex.set(examIndex.get() + 1)
                subIndex.set(0)
                startSub()
            } else {
                ToastUtil.show(activity, "全部结束了")
            }
        }
    }

    inner class XSAutoTestHandler {
        fun start() {
            // Blocks a second start while a recording is in progress, meaning state is 1.
            if (state.get() != 0) {
                ToastUtil.show(activity, "测评中 请稍后")
                return
            }
            // AppCleanup.stopAll runs before each new start.
            AppCleanup.stopAll()
            startSub()
        }

        fun stop() {
            engine.stop()
            AppCleanup.stopAll()
        }

        fun downPapers(){
            // The list file sits directly in testDir. An empty file skips the download step
            // entirely.
            val content = FileUtil.readText("${testDir}/paper_list.json")
            if(content.length==0) {
                return
            }
            Log.e("downPapers","-->${content.length}")
            val gson = Gson()
            val listType = object : TypeToken<List<AiPaper>>() {}.type
            val list = gson.fromJson<List<AiPaper>>(content, listType)
            Log.e("downPapers","-->${list.size}")

            for(i in 0..list.size-1) {
                val paper = list.get(i)
                Log.e("downPapers","-->${paper.score} -time->${paper.scoreTime} -engine->${paper.engine}")
                // Only papers whose engine value is 10 or more are downloaded.
                if(paper.engine>=10){
                    // The trailing slash lets paper.json and the audio names be appended directly.
                    // For id "p1" with auFormat "mp3", the first file is urlPath + "p1_word.mp3".
                    val savePath = "${testDir}/${paper.id}/"
                    val auFile1 = paper.id + "_word." + paper.auFormat
                    val auPath1 = paper.urlPath+auFile1

                    val auFile2 = paper.id + "_term." + paper.auFormat
                    val auPath2 = paper.urlPath+auFile2

                    val auFile3 = paper.id + "_article." + paper.auFormat
                    val auPath3 = paper.urlPath+auFile3

                    val papaerJson = "${savePath}paper.json"

                    // Each paper gets its own thread. Its three downloads run one after another,
                    // and paper.json is written last.
                    Thread(object : Runnable {
                        override fun run() {
                            Downloader.download(auPath1, savePath, auFile1)
                            Downloader.download(auPath2, savePath, auFile2)
                            Downloader.download(auPath3, savePath, auFile3)
                            FileUtil.writeText(papaerJson,gson.toJson(paper))
                        }
                    }).start()


                }
            }
        }
    }
}
