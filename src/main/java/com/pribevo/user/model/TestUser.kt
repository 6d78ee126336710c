/*
 * Room entity for the app user that also works as a data-binding observable. Each bindable
 * property's setter stores the value and then calls notifyPropertyChanged with its BR id, so bound
 * views refresh. Login is kept in state, where 2 means logged in and setLogout resets it to 0. VIP
 * status is kept in vipType, and the helper methods read it. updateUser copies another instance's
 * persisted fields into this one. It assigns only values that differ, so unchanged bindable
 * properties raise no notification.
 */
package com.pribevo.user.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.pribevo.testing.BR

@Entity
class TestUser : BaseObservable() {
    @get:Bindable
    var mockCount = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.mockCount)
        }

    @get:Bindable
    var vipType = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.vipType)
        }

    /**
     * Primary key of the table; it is not bindable, so changing it notifies no view.
     */
    @PrimaryKey
    var userId = ""

    @get:Bindable
    var nickName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickName)
        }

    @get:Bindable
    var point = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.point)
        }

    @get:Bindable
    var portraitUrl = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.portraitUrl)
        }

    @get:Bindable
    var portrait = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.portrait)
        }

    @get:Bindable
    var vipRank = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.vipRank)
        }

    @get:Bindable
    var usedCoupon = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.usedCoupon)
        }

    @get:Bindable
    var state = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    @get:Bindable
    var expireTime: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.expireTime)
        }

    @get:Bindable
    var vipName = "会员"
        set(value) {
            field = value
            notifyPropertyChanged(BR.vipName)
        }
    /**
     * From here on the properties are plain: Room stores them, but setting them notifies no bound
     * view.
     */
    var havePhone = false
    var havePassword = false
    var coupon = ""
    var inviteUserCount = 0
    var haveInvitedBroadcast = false
    var institution = ""
    var vipLeftDay = 0
    var wrongUrl = ""
    var createDate = ""


    /**
     * Only state 2 counts as logged in.
     */
    fun isLogin(): Boolean {
        return state == 2
    }
    /**
     * Resets both through their setters, so bound views see the logout; other fields such as
     * nickName are kept.
     */
    fun setLogout() {
        state = 0
        vipType = 0
    }
    fun setLogin() {
        state = 2
    }

    /**
     * Each overload that takes vipType tests its argument instead of the property, e.g. isVip(1)
     * is true whatever this user's vipType is.
     */
    fun isVipForever(): Boolean {
        return vipType < 0
    }
    fun isVipForever(vipType: Int): Boolean {
        return vipType < 0
    }
    /**
     * vipType 1 is both limited and VIP, -1 is VIP and forever, and 0 is neither.
     */
    fun isLimitVip(): Boolean {
        return vipType == 1
    }
    fun isLimitVip(vipType: Int): Boolean {
        return vipType == 1
    }
    fun isVip(vipType: Int): Boolean {
        return vipType != 0
    }
    fun isVip(): Boolean {
        return vipType != 0
    }

    /**
     * Not logged in gives "offline" whatever vipType is. When state is 2, vipType 3 gives "vip"
     * and vipType 0 gives "normal".
     */
    val userType: String
        get() {
            if (state != 2) return "offline"

            return if (vipType != 0) "vip"
            else "normal"
        }

    /** The lang9 edition's class authorisation and class name (shown by TestLang9Fragment); not stored. */
    @Ignore
    var ljUserAuth = false
    @Ignore
    var ljClassName: String? = null

    /**
     * Copies field by field, state first. Each comparison skips equal values so bindable setters
     * only notify on a real change. ljUserAuth and ljClassName are not copied.
     */
    fun updateUser(updateUser: TestUser) {
        if (state != updateUser.state) {
            state = updateUser.state
        }

        if (userId != updateUser.userId) {
            userId = updateUser.userId
        }
        if (nickName != updateUser.nickName) {
            nickName = updateUser.nickName
        }
        if (vipType != updateUser.vipType) {
            vipType = updateUser.vipType
        }
        if (vipRank != updateUser.vipRank) {
            vipRank = updateUser.vipRank
        }
        if (point != updateUser.point) {
            point = updateUser.point
        }

        if (mockCount != updateUser.mockCount) {
            mockCount = updateUser.mockCount
        }

        if (portrait != updateUser.portrait) {
            portrait = updateUser.portrait
        }
        if (portraitUrl != updateUser.portraitUrl) {
            portraitUrl = updateUser.portraitUrl
        }

        // Plain fields get the same compare-then-assign treatment, although assigning them
        // notifies nothing.
        if (havePhone != updateUser.havePhone) {
            havePhone = updateUser.havePhone
        }
        if (havePassword != updateUser.havePassword) {
            havePassword = updateUser.havePassword
        }
        if (coupon != updateUser.coupon) {
            coupon = updateUser.coupon
        }
        if (usedCoupon != updateUser.usedCoupon) {
            usedCoupon = updateUser.usedCoupon
        }

        if (haveInvitedBroadcast != updateUser.haveInvitedBroadcast) {
            haveInvitedBroadcast = updateUser.haveInvitedBroadcast
        }

        if (inviteUserCount != updateUser.inviteUserCount) {
            inviteUserCount = updateUser.inviteUserCount
        }

        if (institution != updateUser.institution) {
            institution = updateUser.institution
        }

        if (wrongUrl != updateUser.wrongUrl) {
            wrongUrl = updateUser.wrongUrl
        }
        if (expireTime != updateUser.expireTime) {
            expireTime = updateUser.expireTime
        }
        if (vipLeftDay != updateUser.vipLeftDay) {
            vipLeftDay = updateUser.vipLeftDay
        }
        if (vipName != updateUser.vipName) {
            vipName = updateUser.vipName
        }
        if (createDate != updateUser.createDate) {
            createDate = updateUser.createDate
        }
    }
}
