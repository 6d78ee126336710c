/*
 * Runs a pronunciation test screen. Typed words become DyeWordPin entries, and their pinyin is
 * looked up in the Room database. After the user grants recording and storage permissions, the
 * XsEngine recognizer starts. On a result, the scoring parameters are read from FeatureSwitch,
 * ScoreFormatter computes the score, and the recording and raw JSON are saved. The pins list is
 * shared by prepareTest, the grid adapter and the result callback. The engineState, score and
 * subScore observables are bound to the layout, and the layout's handler drives the next step.
 * onCreate must set localDir and the dye size before initEngine, because the engine and its
 * callback read both.
 */
package com.pribevo.testxs

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.constraint.ResultBody
import com.google.gson.Gson
import com.pribevo.pinyin.DyeWordPinGridAdapter
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testai.model.WordDyePara
import com.pribevo.testai.model.XsResult
import com.pribevo.testai.testxs.XsEngine
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityXsTestBinding
import com.pribevo.train.model.TestWord
import com.pribevo.train.model.TrainOnlinePara
import com.xs.impl.ResultListener
import common.permission.request.PermissionCallback
import common.permission.request.PermissionItem
import common.permission.request.PermissionRequester
import common.remote.config.switches.FeatureSwitch
import common.app.data.config.ConfigLoader
import app.common.util.FileUtil
import app.core.util.ScoreFormatter
import app.common.ui.dialog.WordAudioDialog
import common.app.word.TestWordLoader
import app.common.toast.ToastUtil
import org.json.JSONObject
import java.io.File

class XsTestActivity : AppCompatActivity() {
    /**
     * Holds this activity, assigned first in onCreate. It serves as the Context and as the
     * LifecycleOwner for every LiveData observer here.
     */
    lateinit var activity: FragmentActivity
    lateinit var binding: ActivityXsTestBinding
    /**
     * File paths are built by appending names directly to this string, such as read.wav and
     * read.json.
     */
    lateinit var localDir: String

    /**
     * Assigned only in initEngine. The stop, start and cancel helpers throw
     * UninitializedPropertyAccessException if they run before onCreate has called it.
     */
    lateinit var engine: XsEngine
    private lateinit var appDatabase: AppDatabase

    /**
     * Created on the first prepareTest and then reused. It keeps a reference to pins, so later
     * calls mutate that same list and only notify.
     */
    var adapter: DyeWordPinGridAdapter? = null

    /**
     * Takes the companion constants IDLE, ENGINE_STARTED or SCORING. It is bound to the layout as
     * count and passed back into XsTestHandler.handleEngineState.
     */
    val engineState = ObservableInt()
    val score = ObservableFloat()
    val subScore = ObservableFloat()

    /**
     * These defaults of 80 by 60 are replaced by loadDyeSettings before any result arrives.
     */
    private var dyeWidth = 80f
    private var dyeHeight = 60f

    private val gson = Gson()

    /**
     * Refilled by prepareTest, then passed to ScoreFormatter in onResult.
     */
    var pins: MutableList<DyeWordPin> = mutableListOf<DyeWordPin>()

    private fun initEngine() {
        engine = XsEngine.getInstance(activity, object : ResultListener {
            override fun onReady() {
            }


            // An end report puts the state back to IDLE, so the next handler call prepares a new
            // test.
            override fun onEnd(resultBody: ResultBody) {
                Log.e("xsEngine", "err->" + resultBody.getCode() + " msg->" + resultBody.getMessage())
                engineState.set(IDLE)
            }

            override fun onBegin() {
                engineState.set(ENGINE_STARTED)
                Log.e("xsEngine", "onBegin-->")
            }

            override fun onBackVadTimeOut() {
            }

            override fun onFrontVadTimeOut() {
            }

            override fun onRecordingBuffer(bytes: ByteArray, i: Int) {
            }

            override fun onPlayCompeleted() {
            }

            override fun onRecordLengthOut() {
            }

            override fun onRecordStop() {
            }

            // The state returns to IDLE at once. Parsing, scoring and view updates are posted to
            // the button's queue, so they run on the main thread.
            override fun onResult(b: JSONObject) {
                engineState.set(IDLE)
                binding.btTest.post(Runnable {
                    val xsResult: XsResult = gson.fromJson(b.toString(), XsResult::class.java)
                    Log.e("xsEngine", "onResult-->" + b.toString())
                    Log.e("xsEngine", "onResult-xsResult->" + Gson().toJson(xsResult))

                    val testCharS = XsEngine.toTestCharS(xsResult)

                    // The ratio string is split on underscores into three floats, so the default
                    // gives 0.4, 0.4 and 0.2. A value with fewer than three parts throws
                    // IndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException.
                    val ratio: String = FeatureSwitch.getString("test_ratio_xs", "0.4_0.4_0.2")
                    val splits = ratio.split("_")

                    val wordStartRatio: Float = splits[0].toFloat()
                    val wordMidRatio: Float = splits[1].toFloat()
                    val wordEndRatio: Float = splits[2].toFloat()

                    val coefficientTone3: Float = FeatureSwitch.getFloat("coefficient_tone_3", 1.3f)
                    val coefficientTone33: Float =
                        FeatureSwitch.getFloat("coefficient_tone_33", 1.5f)
                    val coefficientTone0: Float = FeatureSwitch.getFloat("coefficient_tone_0", 1.3f)

                    val specialMaterialSwitch: Int =
                        FeatureSwitch.getInt("test_xs_specialmaterial_switch", 1)
                    val phonemeScoreLoss: Int =
                        FeatureSwitch.getInt("test_phoneme_score_loss", 0)

                    // The arguments are positional and must match the WordDyePara constructor
                    // order: size, the three ratios, the three tone coefficients, the loss value,
                    // the switch, then false.
                    val para = WordDyePara(
                        dyeWidth, dyeHeight,
                        wordStartRatio, wordMidRatio, wordEndRatio,
                        coefficientTone3, coefficientTone33, coefficientTone0, phonemeScoreLoss, specialMaterialSwitch,
                        false
                    )
                    // pins goes through setWords with the recognized characters before
                    // calculateScore reads it.
                    ScoreFormatter.setWords(activity, pins, testCharS)

                    val calculateScore = ScoreFormatter.calculateScore(
                        activity, pins,
                        testCharS, para
                    )

                    // This local shadows the subScore field, which is why the field is set below
                    // through this@XsTestActivity.
                    var subScore: Float = 0.0f

                    var onlinePara: TrainOnlinePara? = ConfigLoader.load(
                        "train_setting",
                        TrainOnlinePara::class.java
                    )

                    // A sub score is computed only when the train_setting config loads and its
                    // subRatio is above 0.1. Otherwise it stays 0, so a subRatio of exactly 0.1
                    // gives 0.
                    if (onlinePara != null && onlinePara.subRatio > 0.1f) {
                        val subRatio: Float = onlinePara.subRatio

                        val effectScore: Float = onlinePara.effectScore

                        // The default "1.12_1.0" splits into coefficients 1.12 and 1.0.
                        val coefficientSubs =
                            FeatureSwitch.getString("test_xs_sub_coefficient_90", "1.12_1.0")
                        val splitCoefficientSub = coefficientSubs.split("_")

                        val coefficientSub1 = splitCoefficientSub[0].toFloat()

                        val coefficientSub2 = splitCoefficientSub[1].toFloat()

                        subScore = ScoreFormatter.calculateSubScore(
                            calculateScore,
                            subRatio,
                            effectScore,
                            coefficientSub1,
                            coefficientSub2
                        )
                    }

                    Log.e("getTrainReducedScore", "-score-1->$calculateScore-->" + Gson().toJson(onlinePara))
                    Log.e("getTrainReducedScore", "-score-Sub->$subScore")

                    score.set(calculateScore)
                    this@XsTestActivity.subScore.set(subScore)

                    // The engine's file named by request_id is renamed to read.wav, so each result
                    // replaces the previous read.wav and read.json.
                    val origin = localDir + xsResult.request_id + ".wav"
                    val target: String = localDir + "read.wav"
                    File(origin).renameTo(File(target))

                    FileUtil.writeText(localDir + "read.json", b.toString())
                    // The safe call skips the redraw when no test has built the adapter yet.
                    adapter?.notifyDataSetChanged()
                })
            }

            override fun onUpdateVolume(i: Int) {
            }
        })
        // The engine gets the same localDir that onResult later uses to find the request_id file.
        engine.setPathDir(activity, localDir)
        engine.setNative(true)
    }

    /**
     * The key gets ConfigLoader.suffix appended, and the value splits like "80_60", giving a width
     * of 80f and a height of 60f.
     */
    private fun loadDyeSettings() {
        val suffix = ConfigLoader.suffix

        val dyeSetting = FeatureSwitch.getString("test_dye_xs" + suffix, "80_60")
        val split = dyeSetting.split("_")

        dyeWidth = split[0].toFloat()
        dyeHeight = split[1].toFloat()
    }

    fun stopEngine() {
        engine.stop()
    }

    fun startRecognition(testStr: String) {
        engine.start(testStr)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When this request code comes back, the test is prepared again from the current edit
        // text.
        if (requestCode == 1413) prepareTest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        localDir = FileUtil.getDir(this, "test_xs/")
        binding = DataBindingUtil.setContentView<ActivityXsTestBinding>(activity, R.layout.activity_xs_test)
        binding.setCount(engineState)
        binding.setVolume(score)
        binding.setRatio(subScore)
        binding.setHandler(XsTestHandler())

        // Dye settings load before initEngine so the result callback never reads stale sizes.
        // localDir is already set for setPathDir.
        loadDyeSettings()
        initEngine()

        appDatabase = AppDatabase.getInstance(activity)

        // The word table is seeded only when the count observed is 0. The load and insert run on a
        // separate thread, because Room queries are kept off the main thread by default.
        val data = appDatabase.testWordDao().countAll()
        data.observe(activity, Observer { aLong: Long? ->
            if (aLong != null && aLong == 0L) {
                Thread(Runnable {
                    val testWords = TestWordLoader.load(activity)
                    appDatabase.testWordDao().insertAll(testWords)
                }).start()
            }
        })

        // The bound progress maximum reuses the coefficient_tone_33 switch, with a default of 1.5.
        val progressMax: Float = FeatureSwitch.getFloat("coefficient_tone_33", 1.5f)
        binding.setProgress(progressMax)
    }

    override fun onStop() {
        // Leaving the screen cancels any recognition in progress.
        cancelEngine()
        super.onStop()
    }

    fun prepareTest() {
        // The replacements run from longest to shortest. For example, five spaces become two after
        // the first replace and one after the last.
        val testStr = binding.testEdit.text.toString().trim()
            .replace("    ", " ")
            .replace("   ", " ")
            .replace("  ", " ")

        if (testStr.isEmpty()) {
            ToastUtil.show(activity, "请输入待测文字")
            return
        }
        pins.clear()

        // A comma anywhere makes commas the only separator. The pieces are not trimmed, so "a, b"
        // yields "a" and " b".
        val separator = if (!testStr.contains(",")) " " else ","

        val pinyinS = testStr.split(separator)


        for (pinyinStr: String in pinyinS) {
            val pin = DyeWordPin(pinyinStr)

            pins.add(pin)

            // Each lookup fills pin.pinyin on its first emission and then removes its observer. A
            // null row leaves the pin's pinyin unchanged.
            val data = appDatabase.testWordDao().findByWord(pinyinStr)
            data.observe(
                activity,
                object : Observer<TestWord?> {
                    override fun onChanged(testWord: TestWord?) {
                        data.removeObserver(this)

                        if (testWord == null) return
                        pin.pinyin = testWord.pinyin
                    }
                })
        }

        if (adapter == null) {
            adapter = DyeWordPinGridAdapter(activity, pins)
            binding.wordGrid.adapter = adapter

            binding.wordGrid.layoutManager = GridLayoutManager(activity, 5)

            adapter?.setListener(object : DyeWordPinGridAdapter.OnWordClickListener {
                override fun onWordClick(
                    wordPins: List<DyeWordPin>?, pin: DyeWordPin?,
                    position: Int
                ) {
                    // A word without a looked-up pinyin opens no audio dialog.
                    if (pin?.pinyin == null) return

                    val audioDialog = WordAudioDialog(activity)
                    audioDialog.setup(
                        pins,
                        position,
                        null,
                        localDir,
                        "wav",
                        false
                    )
                    audioDialog.show()
                }
            })
        } else {
            adapter?.notifyDataSetChanged()
        }

        val permissionRequester = PermissionRequester
        // Recording audio and writing storage are requested together.
        val requireItems = arrayOf<PermissionItem?>(
            permissionRequester.createItem(Manifest.permission.RECORD_AUDIO),
            permissionRequester.createItem(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
        permissionRequester.requestPermissions(
            activity,
            requireItems,
            object : PermissionCallback {
                override fun onClick(index: Int) {
                    // Recognition starts with the prepared text only when the callback reports
                    // index 1.
                    if (index == 1) startRecognition(testStr)
                }
            })
    }


    fun cancelEngine() {
        engine.cancel()
    }

    inner class XsTestHandler {
        /**
         * The bound engine state picks the action. IDLE starts a new test, ENGINE_STARTED stops
         * the engine, SCORING shows a wait message, and any other value does nothing.
         */
        fun handleEngineState(state: Int) {
            when (state) {
                IDLE -> prepareTest()
                ENGINE_STARTED -> stopEngine()
                SCORING -> ToastUtil.show(activity, "评分中，请稍等")
            }
        }

        fun searchWords() {
            val s = binding.searchEdit.text.toString()
            if (s.isEmpty()) {
                ToastUtil.show(activity, "请输入搜索内容")
                return
            }

            Log.e("queryContainOb", "-wordSearch->$s")

            // Matching words are joined with trailing spaces into the test edit box. The box is
            // left untouched when nothing matches, and the observer removes itself after the first
            // emission either way.
            val testWords = appDatabase.testWordDao().search(s)
            testWords.observe(
                activity,
                object : Observer<List<TestWord>> {
                    override fun onChanged(words: List<TestWord>) {
                        var s = ""
                        for (testWord: TestWord in words) {
                            s = s + testWord.word + " "
                            Log.e("queryContainOb", "-->${testWord.word}")
                        }
                        if (s.isNotEmpty()) binding.testEdit.setText(s)
                        testWords.removeObserver(this)
                    }
                })
        }

        // true：按声调"33"筛选；false：去掉末位后含"3"的词，最多取10个
        fun filterToneWords(type: Boolean) {
            val testWordDao = AppDatabase.getInstance(activity).testWordDao()
            val testWords = testWordDao.allWords()

            testWords.observe(
                activity,
                object : Observer<List<TestWord>> {
                    override fun onChanged(testWords1: List<TestWord>) {
                        // An empty list returns before removeObserver, so this observer stays
                        // registered and runs again on the next emission.
                        if (testWords1.isEmpty()) return

                        Log.e("queryContainOb", "-->" + testWords1.size)
                        var s = ""

                        var count = 0
                        for (testWord: TestWord in testWords1) {
                            var match = false

                            if (type) {
                                match = "33" == ScoreFormatter.getToneNumber(testWord.pinyin)
                            } else {
                                val numericPinyin = ScoreFormatter.getPinyinNumeric(testWord.pinyin)
                                // The last character of the numeric pinyin is dropped before
                                // checking for "3". An empty numeric string would make substring
                                // throw.
                                val substring = numericPinyin.substring(0, numericPinyin.length - 1)
                                match = substring.contains("3")
                            }

                            if (match) {
                                s = s + testWord.word + " "
                                count++
                                Log.e("queryContainOb", "-->${testWord.word}")
                            }

                            // Collection stops once ten words match.
                            if (count >= 10) break
                        }

                        if (s.isNotEmpty()) binding.testEdit.setText(s)

                        testWords.removeObserver(this)
                    }
                })
        }
    }

    /**
     * These are the engine state values stored in engineState and read by handleEngineState.
     */
    companion object {
        const val IDLE: Int = 0
        const val ENGINE_STARTED: Int = 1
        const val SCORING: Int = 2
    }
}
