/*
 * Holds one training session as a Room entity that Gson can also map, reading id from "wid", and
 * keeps its scores as running averages. Callers feed batches through calculateScore and the
 * per-category calculate methods. Each of those folds a count and a score sum into the stored
 * average, so each average must change together with its count. reduceScores then rescales every
 * average in place using remote settings, and a second call would rescale the already rescaled
 * values again. The getters turn trainType, wordType and scoreType into audio file names, local
 * folders, tag drawables, labels and a list title.
 */
package com.pribevo.train.model

import android.util.Log

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pribevo.testing.R

import common.remote.config.switches.FeatureSwitch
import common.app.data.config.ConfigLoader
import app.core.util.ScoreFormatter
import app.core.util.ScoreFormatter as ScoreAdjuster

/**
 * 某次训练测试
 */
@Entity
class TrainPaper(

        @PrimaryKey
        @SerializedName("wid")
        var id: String,

        /**
         * 训练类型
         */
        var trainType: Int,

        /**
         * 字词类型
         */
        var wordType: Int,

        /**
         * 版本号
         */
        var version: Int,

        /**
         * 用户id
         */
        var userId: String? = "",

        /**
         * 时间戳
         */
        var timeStamp: Long,

        /**
         * 子项总个数
         */
        var subCount: Int,

        /**
         * 音频格式
         */
        var auFormat: String? = "",
) {
    /**
     * 时长
     */
    var duration = 0

    /**
     * 均分
     */
    var score = 0f

    /**
     * 字数
     */
    var wordCount = 0

    /**
     * 本地状态
     */
    var localState = 0

    /**
     * 平翘舌
     */
    var zcsScore = 0f
    /**
     * Number of items folded into zcsScore; calculateZcsScore uses it as the weight of the
     * existing average, and each later Score/Count pair below works the same way for its own
     * category.
     */
    var zcsCount = 0

    /**
     * 前后鼻音
     */
    var nasalScore = 0f
    var nasalCount = 0

    /**
     * 声调
     */
    var toneScore = 0f
    var toneCount = 0

    /**
     * nl/hf音
     */
    var nlhfScore = 0f
    var nlhfCount = 0

    /**
     * j/q/x
     */
    var jqxScore = 0f
    var jqxCount = 0

    /**
     * 其他韵母
     */
    var otherScore = 0f
    var otherCount = 0

    /**
     * 已完成个数
     */
    var overCount = 0

    var urlPath: String? = null

    var wordsUrl: String? = null


    /**
     * 错字个数
     */
    var wrongCount = 0

    /**
     * 消灭多少个字
     */
    var correctCount = 0

    /**
     * Read by wordTypeImgId, which picks a tag from its leading text; null is treated as empty and
     * gives the transparent drawable.
     */
    var scoreType: String? = ""
    /**
     * Adds countAdd to correctCount with no check, so the value shown by listTitle grows by
     * whatever callers pass in.
     */
    fun addCorrectCount(countAdd: Int) {
        correctCount += countAdd
    }

    fun getAuFileName(index: Int): String {
        // Appends auFormat to the base name: id "p1", index 3 and format "mp3" give "p1_3.mp3", or
        // "p1.mp3" when trainType is 2.
        return getAuFilename(index) + "." + auFormat
    }

    fun getAuFilename(index: Int): String {
        // When trainType is 2 the whole session shares one audio file named by id and index is
        // ignored; otherwise each sub-item gets its own id_index name.
        return if (trainType == 2) id else "${id}_$index"
    }

    fun getAuName(subIndex: Int): String {
        // Unlike getAuFilename, this keeps the index for every trainType.
        return "${id}_$subIndex"
    }

    val durationSec: Int
        get() {
            // Adding 30 before integer division by 60 rounds half up, so 89 gives 1 and 90 gives
            // 2.
            return (duration + 30) / 60
        }

    val listTitle: String
        get() {
            // With wordCount 3, wrongCount 1 and correctCount 2 the title is the formatted score,
            // "分", two spaces, then "错字1个，消灭2个字". The wrong count is shown whenever any word was
            // scored, even if it is 0, and the comma appears only when both parts are present.
            var titleStr = "${(ScoreFormatter.format(score))}分  "
            if (wordCount > 0) {
                titleStr += "错字${wrongCount}个"
                if (correctCount > 0) {
                    titleStr += "，"
                }
            }
            if (correctCount > 0) {
                titleStr += "消灭${correctCount}个字"
            }
            return titleStr
        }

    /**
     * 把新增的分数累加进平均分
     */
    fun calculateScore(addCount: Int, addScoreSum: Float) {
        if (addCount == 0) {
            return
        }
        // Weighted running average, computed before wordCount grows: an average of 80 over 4 words
        // plus 2 words summing 190 gives (320 + 190) / 6 = 85, and wordCount becomes 6. A zero
        // addCount returns early, so an empty batch never divides 0 by 0.
        score = (score * wordCount + addScoreSum) / (wordCount + addCount)
        wordCount += addCount
    }

    fun calculateZcsScore(addCount: Int, addScoreSum: Float) {
        if (addCount == 0) {
            return
        }
        // Same weighted update as calculateScore, applied to this category's score and count.
        zcsScore = (zcsScore * zcsCount + addScoreSum) / (zcsCount + addCount)
        zcsCount += addCount
    }

    fun calculateNasalScore(addCount: Int, addScoreSum: Float) {
        if (addCount == 0) {
            return
        }
        nasalScore = (nasalScore * nasalCount + addScoreSum) / (nasalCount + addCount)
        nasalCount += addCount
    }

    fun calculateToneScore(addCount: Int, addScoreSum: Float) {
        if (addCount == 0) {
            return
        }
        toneScore = (toneScore * toneCount + addScoreSum) / (toneCount + addCount)
        toneCount += addCount
    }

    fun calculateNlhfScore(addCount: Int, addScoreSum: Float) {
        if (addCount == 0) {
            return
        }
        nlhfScore = (nlhfScore * nlhfCount + addScoreSum) / (nlhfCount + addCount)
        nlhfCount += addCount
    }

    fun calculateJqxScore(addCount: Int, addScoreSum: Float) {
        if (addCount == 0) {
            return
        }
        jqxScore = (jqxScore * jqxCount + addScoreSum) / (jqxCount + addCount)
        jqxCount += addCount
    }

    fun calculateOtherScore(addCount: Int, addScoreSum: Float) {
        if (addCount == 0) {
            return
        }
        otherScore = (otherScore * otherCount + addScoreSum) / (otherCount + addCount)
        otherCount += addCount
    }

    /**
     * True once the completed items reach subCount, so a subCount of 0 counts as finished from the
     * start.
     */
    val isOver: Boolean
        get() = overCount >= subCount

    val wordTypeImgId: Int
        get() {
            val scoreType = scoreType ?: ""
            // Prefixes are tested in order and the first match wins; they cover every label
            // wordTypeStr can return.
            return if (scoreType.startsWith("平翘舌")) {
                R.drawable.train_tag_zcs
            } else if (scoreType.startsWith("前后鼻音")) {
                R.drawable.train_tag_nasal
            } else if (scoreType.startsWith("nl/hf")) {
                R.drawable.train_tag_nlhf
            } else if (scoreType.startsWith("j/q/x")) {
                R.drawable.train_tag_jqx
            } else if (scoreType.startsWith("其他韵母")) {
                R.drawable.train_tag_other
            } else if (scoreType.startsWith("纠音")) {
                R.drawable.train_tag_jy
            } else if (scoreType.startsWith("常错字")) {
                R.drawable.train_tag_wrong
            } else if (scoreType.startsWith("收藏")) {
                R.drawable.train_tag_collect
            } else {
                R.drawable.transparent
            }
        }

    val wordTypeImgIdByWordType: Int
        get() {
            // For trainType 2, wordType 0 means the wrong-word tag and 1 the collect tag.
            return if (trainType == 2) {
                if (wordType == 0) {
                    R.drawable.train_tag_wrong
                } else {
                    R.drawable.train_tag_collect
                }
            } else {
                // There is no branch for wordType 2, so it and any other unlisted value fall
                // through to the 纠音 tag; wordTypeStr uses the same numbering.
                when (wordType) {
                    0 -> R.drawable.train_tag_zcs
                    1 -> R.drawable.train_tag_nasal
                    3 -> R.drawable.train_tag_nlhf
                    4 -> R.drawable.train_tag_jqx
                    5 -> R.drawable.train_tag_other
                    else -> R.drawable.train_tag_jy
                }
            }
        }

    val wordTypeStr: String
        get() {
            return if (trainType == 2) {
                if (wordType == 1) {
                    "收藏"
                } else {
                    "常错字"
                }
            } else {
                when (wordType) {
                    0 -> "平翘舌"
                    1 -> "前后鼻音"
                    3 -> "nl/hf"
                    4 -> "j/q/x"
                    5 -> "其他韵母"
                    else -> "纠音"
                }
            }
        }

    val localPath: String
        get() {
            // Returns a relative folder ending in a slash; trainType 2 sessions get their own
            // folder under train/intensive/ keyed by id.
            return if (trainType == 2) {
                "train/intensive/$id/"
            } else {
                "train/"
            }
        }

    /**
     * 按在线参数折算各项分数
     */
    fun reduceScores() {
        // Returns with every score unchanged when the train_setting config cannot be loaded or its
        // subRatio is 0.1 or less.
        val onlinePara = ConfigLoader.load<TrainOnlinePara>("train_setting", TrainOnlinePara::class.java) ?: return
        if (onlinePara.subRatio <= 0.1f) return
        val scoreRatio = onlinePara.subRatio
        val effectScore = onlinePara.effectScore
        val xsCoefficientSubs = FeatureSwitch.getString("test_xs_sub_coefficient_90", "1.12_1.0")
        // The switch value is split on underscores into two floats; with the default "1.12_1.0"
        // the left coefficient is 1.12 and the right one 1.0.
        val scoreCoefficient = xsCoefficientSubs.split("_".toRegex()).toTypedArray()
        val leftCoefficient = scoreCoefficient[0].toFloat()
        val rightCoefficient = scoreCoefficient[1].toFloat()
        Log.e("getTrainReducedScore", "-score-1->$score-->${Gson().toJson(onlinePara)}")
        // Each average is replaced in place while its count stays the same, so later calculate
        // calls fold new data into the adjusted value.
        score = ScoreAdjuster.adjustScore(score, scoreRatio, effectScore, leftCoefficient, rightCoefficient)
        Log.e("getTrainReducedScore", "-score-2->$score")
        zcsScore = ScoreAdjuster.adjustScore(zcsScore, scoreRatio, effectScore, leftCoefficient, rightCoefficient)
        nasalScore = ScoreAdjuster.adjustScore(nasalScore, scoreRatio, effectScore, leftCoefficient, rightCoefficient)
        toneScore = ScoreAdjuster.adjustScore(toneScore, scoreRatio, effectScore, leftCoefficient, rightCoefficient)
        nlhfScore = ScoreAdjuster.adjustScore(nlhfScore, scoreRatio, effectScore, leftCoefficient, rightCoefficient)
        jqxScore = ScoreAdjuster.adjustScore(jqxScore, scoreRatio, effectScore, leftCoefficient, rightCoefficient)
        otherScore = ScoreAdjuster.adjustScore(otherScore, scoreRatio, effectScore, leftCoefficient, rightCoefficient)
    }
}
