/*
 * Immutable membership record whose fields are all set once through the constructor.
 */
package com.pribevo.user.model

class UserMember(
    val startTime: Long, val expireTime: Long, val expireTime1: Long,
    val sku: Int, val vipName: String, val userId: String,
    val vipType: Int, val duration: Int, val day: Int,
    val vipRank: Int
) {
}
