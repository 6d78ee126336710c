package com.pribevo.other.ad.model

/**
 * Plain banner data holder; show, type and txt stay mutable after construction.
 */
class AdInfo(var show: Int, val url: String, val imgUrl: String, var type: Int, var txt: String)
