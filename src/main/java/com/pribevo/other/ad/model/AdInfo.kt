package com.pribevo.other.ad.model

/**
 * Plain banner data holder; show, type and txt stay mutable after construction.
 */
class AdInfo(var show: Int, val url: String, val imgUrl: String, var type: Int, var txt: String) {
    /** The enterprise share sheet's fields (sheet_enterprise_web): title, kind, number and its label. */
    var title: String? = null
    var type1: Int = 0
    var txt1: String? = null
    var txt2: String? = null
}
