/*
 * Plain holder of user fields with defaults. vipName and expireTime are val, so Kotlin code cannot
 * reassign them.
 */
package com.pribevo.user.model

class TestUserO {
    var userId = ""
    var nickName = "请点击登录"
    var vipType = 0
    var portrait = ""
    var hp = true
    var point = 0
    var mockCount = 0
    var usedCoupon = false
    var useMycouponUsers = ""
    var couponUsedTimes = 0
    var institution = ""
    var wrongUrl = ""
    val vipName = "会员"
    val expireTime: Long = 0
    var havePhone = false
    var haveInvitedBroadcast = false
}
