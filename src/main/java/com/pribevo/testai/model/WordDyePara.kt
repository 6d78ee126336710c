/*
 * Holds fixed scoring parameters plus running per-type phoneme score totals and counts; addPhoneme
 * accumulates into both arrays at one index, and clearPhonemeScoresAndCount zeroes them before
 * reuse.
 */
package com.pribevo.testai.model

class WordDyePara(
    var orangeScore: Float,
    val redScore: Float,
    val phone0Ratio: Float,
    val phone1Ratio: Float,
    val toneRatio: Float,
    val toneCoefficient3: Float,
    val toneCoefficient33: Float,
    val toneCoefficient0: Float,
    val lossScore: Int,
    val typeFrom: Int,
    val calculateWordGroupScore: Boolean // 单词分数计算是按句打分还是按汉字
) {
    // 计算总得分时使用的平均分
    var scoreAvg: Float = 0.0f

    // 在计算总得分中只计算部分单词的平均分
    var scoreAvgSub: Float = 0.0f
        private set

    // 声母韵母和音调的总分和个数
    val phonemeScores = FloatArray(6)
    val phonemeCounts = IntArray(6)

    /**
     * typeIndex must be 0..5 or the array access throws; each call keeps score and count paired.
     */
    fun addPhoneme(typeIndex: Int, score: Float) {
        phonemeScores[typeIndex] += score
        phonemeCounts[typeIndex]++
    }

    fun clearPhonemeScoresAndCount() {
        phonemeScores.fill(0f)
        phonemeCounts.fill(0)
    }
}
