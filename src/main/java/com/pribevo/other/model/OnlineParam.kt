/*
 * Holds loading-control parameters as plain fields. numF, numF1, text3 and wxId are val, so Kotlin
 * code cannot reassign them after construction.
 */
package com.pribevo.other.model

/**
 * 加载控制相关参数
 */
class OnlineParam {
    var numI: Int = 0
    var numI1: Int = 0

    val numF: Float = 0f

    val numF1: Float = 0f

    var text: String = ""

    var text1: String = ""

    var text2: String = ""

    val text3: String = ""

    var title: String = ""

    var button: String = ""

    var button1: String = ""

    val wxId: String = ""

    var url: String = ""
}
