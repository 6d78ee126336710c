/*
 * Fixed VIP plan values, all set in place. mockCount, rank, sort, effectiveDays and showType have
 * private setters that nothing here calls, so they stay 0.
 */
package com.pribevo.pay.model

class VipLine {
    val sku = 200

    val vipName: String = "永久会员"

    val vipType: Int = -2

    val vipDes: String? = "无限次智能机考;无限次字词训练;免费收听大神录音"

    val vipPrice: Float = 9.99f

    val vipPicture: String? = ""

    val carouselProbability: Float = 0.1f

    var mockCount = 0
        private set

    var rank = 0
        private set

    var sort = 0
        private set

    val tips1: String? = "默认值"

    val tips2: String? = "默认值"

    val tips3: String? = ""

    var effectiveDays = 0
        private set

    var showType = 0
        private set

    val recommendModule: String? = ""
}
