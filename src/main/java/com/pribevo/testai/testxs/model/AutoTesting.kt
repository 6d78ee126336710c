/*
 * Holds one automated test case made of three sub-items, labelled word, term and article, each
 * with its own audio file name and pin list, plus observable scores for data binding. subIndex
 * chooses which sub-item testTxt, auFileName, auPath, getAuIndexStr, getDyeWordPins, setScore and
 * setScoreY act on, and any value outside 0..2 falls back to sub-item 0. The three test texts are
 * computed once, at construction, from the pin lists passed in. The Bindable score setters store
 * the value and then notify listeners, while the ScoreLine fields, testIndex and subIndex are
 * plain fields that raise no notification.
 */
package com.pribevo.testai.testxs.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.pribevo.testai.model.DyeWordPin

class AutoTesting(
    val testId: String,
    val testDir: String,
    val auFileName0: String,
    val auFileName1: String,
    val auFileName2: String,
    var dwp0: List<DyeWordPin>,
    var dwp1: List<DyeWordPin>,
    var dwp2: List<DyeWordPin>
) : BaseObservable() {
    /**
     * These texts are computed once from the constructor's lists, so later reassigning dwp0 to
     * dwp2 leaves them unchanged.
     */
    val testTxt0 = getTestTxtFromDwp(dwp0)
    val testTxt1 = getTestTxtFromDwp(dwp1)
    val testTxt2 = getTestTxtFromDwp(dwp2)

    val testTxt: String get() {
        return when (subIndex) {
            0 -> testTxt0
            1 -> testTxt1
            2 -> testTxt2
            else -> testTxt0
        }
    }

    val auFileName: String get() {
        return when (subIndex) {
            0 -> auFileName0
            1 -> auFileName1
            2 -> auFileName2
            else -> auFileName0
        }
    }

    /**
     * For example, a testDir of "/a" and a current file name of "x.wav" give "/a/x.wav".
     */
    val auPath: String get() {
        return "$testDir/${auFileName}"
    }


    /**
     * These labels are the same ones XSAutoTestAiActivity uses to build its WAV file names.
     */
    fun getAuIndexStr(): String {
        return when (subIndex) {
            0 -> "word"
            1 -> "term"
            2 -> "article"
            else -> "word"
        }
    }

    fun getDyeWordPins(): List<DyeWordPin> {
        return when (subIndex) {
            0 -> dwp0
            1 -> dwp1
            2 -> dwp2
            else -> dwp0
        }
    }

    // joins the words of the pins, skipping the "*" and "#" markers
    private fun getTestTxtFromDwp(dyeWordPins: List<DyeWordPin>): String {
        // For example, pins with the words "*", "ni", "#" and "hao" join to "nihao", and an empty
        // list gives "".
        var txt = ""
        dyeWordPins.forEach {
            if (it.word != "*" && it.word != "#")
                txt += it.word
        }
        return txt
    }

    var testIndex = 0
    /**
     * Changing subIndex raises no binding notification, even though testTxt, auFileName and auPath
     * depend on it.
     */
    var subIndex = 0
    @get:Bindable
    var otherScore = 0f
        set(value) {
            // The field is stored before notifyPropertyChanged so observers read the new value.
            field = value
            notifyPropertyChanged(202)
        }

    @get:Bindable
    var nasalScore = 0f
        set(value) {
            field = value
            notifyPropertyChanged(189)
        }
    @get:Bindable
    var jqxScore = 0f
        set(value) {
            field = value
            notifyPropertyChanged(147)
        }
    var otherScoreLine = 0f
    var nasalScoreLine = 0f
    var jqxScoreLine = 0f

    var nlhfScoreLine = 0f
    @get:Bindable
    var nlhfScore = 0f
        set(value) {
            field = value
            notifyPropertyChanged(195)
        }

    var zcsScoreLine = 0f
    @get:Bindable
    var zcsScore = 0f
        set(value) {
            field = value
            notifyPropertyChanged(413)
        }
    var toneScoreLine = 0f
    @get:Bindable
    var toneScore = 0f
        set(value) {
            field = value
            notifyPropertyChanged(355)
        }
    var scoreLine = 0f
    @get:Bindable
    var scoreAvg = 0f
        set(value) {
            field = value
            notifyPropertyChanged(276)
        }
    @get:Bindable
    var score0 = 0f
        set(value) {
            field = value
            notifyPropertyChanged(270)
        }
    @get:Bindable
    var score0y = 0f
        set(value) {
            field = value
            notifyPropertyChanged(271)
        }
    @get:Bindable
    var score1 = 0f
        set(value) {
            field = value
            notifyPropertyChanged(272)
        }
    @get:Bindable
    var score1y = 0f
        set(value) {
            field = value
            notifyPropertyChanged(273)
        }
    @get:Bindable
    var score2 = 0f
        set(value) {
            field = value
            notifyPropertyChanged(274)
        }
    @get:Bindable
    var score2y = 0f
        set(value) {
            field = value
            notifyPropertyChanged(275)
        }

    /**
     * For example, with subIndex 1 this writes score1 and fires its notification, and with
     * subIndex 5 it writes score0.
     */
    fun setScore(score: Float) {
        when (subIndex) {
            0 -> score0 = score
            1 -> score1 = score
            2 -> score2 = score
            else -> score0 = score
        }
    }

    /**
     * This follows the same subIndex mapping as setScore but writes the y scores.
     */
    fun setScoreY(score: Float) {
        when (subIndex) {
            0 -> score0y = score
            1 -> score1y = score
            2 -> score2y = score
            else -> score0y = score
        }
    }
}
