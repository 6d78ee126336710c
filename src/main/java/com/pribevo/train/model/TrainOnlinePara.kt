/*
 * Immutable data class of float thresholds, two texts, counts and integer defaults, including four
 * word-view-time values; equals, hashCode and copy compare or clone every constructor field.
 */
package com.pribevo.train.model

data class TrainOnlinePara(
    val subRatio: Float,
    val effectScore: Float,
    val numF: Float,
    val numF1: Float,
    val text: String,
    val text1: String,
    val tagCount: Int,
    val tagCount1: Int,
    val select_need_wrong_count: Int,
    val showPinDefault: Int,
    val playAutoDefault: Int,
    val lowScore: Float,
    val wordViewTimeDefault: Float,
    val wordViewTimeStep: Float,
    val wordViewTimeMin: Float,
    val wordViewTimeMax: Float
)
