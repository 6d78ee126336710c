/*
 * Read-only bundle of three integer settings and a hint string; equality is by reference.
 */
package com.pribevo.train.model

class TrainFeedbackPara(
    val times: Int,
    val needTrainTimes: Int,
    val rateDefault: Int,
    val hint: String,
)
