/*
 * Holds one user record as constructor properties plus fixed-default body properties.
 * inviteUserCount counts the "&"-separated entries in useMycouponUsers: "a&b&c" gives 3, "a&"
 * gives 2, and null or empty gives 0.
 */
package com.pribevo.user.model

class UserLine(
    val userId: String,
    val nickName:String?,
    var point:Int,
    val vipType:Int,
    val mockCount:Int,
    val portrait:String?,
    val havePhone:Boolean,
    val hp:Boolean,
    val coupon:String?,
    val usedCoupon: Boolean,
    val haveInvitedBroadcast: Boolean,
    val useMycouponUsers:String?,
    var couponUsedTimes:Int,
    var institution: String?,
    val wrongUrl: String?,
    val userMember: UserMember?,
    val createDate: String?,

) {

    /**
     * These body properties are val with initializers, so Kotlin code can't change them after
     * construction.
     */
    val day: Int = 0
    val signNum: Int = 0
    val installAppNum = 0
    val havePassword: Boolean = false
    val signDate: String = ""
    val duration: Int = 0
    val resetPoint: Int = 0
    val activedModules = ""
    val buyOrderIds = ""

    // useMycouponUsers holds entries separated by "&"
    val inviteUserCount: Int
        get() = useMycouponUsers?.takeIf { it.isNotEmpty() }?.split("&")?.size ?: 0


}
