package common.app.user

import android.content.Context
import com.pribevo.user.model.TestUser
import com.pribevo.user.model.UserLine

/**
 * Makes the app's stored user (TestUser, logged in) from the account the server answered with
 * (UserLine) after logging in, registering or a third-party login. [from] tells how the account
 * was reached (1 an existing account logged in, 0 a new or third-party one); the fields are the
 * same either way.
 */
object UserConverter {
    @JvmStatic
    fun toTestUser(context: Context?, line: UserLine, from: Int): TestUser {
        val user = TestUser()
        user.userId = line.userId
        user.nickName = line.nickName ?: ""
        user.point = line.point
        user.vipType = line.vipType
        user.mockCount = line.mockCount
        user.portraitUrl = line.portrait ?: ""
        user.havePhone = line.havePhone
        user.havePassword = line.havePassword
        user.coupon = line.coupon ?: ""
        user.usedCoupon = line.usedCoupon
        user.haveInvitedBroadcast = line.haveInvitedBroadcast
        user.inviteUserCount = line.inviteUserCount
        user.institution = line.institution ?: ""
        user.wrongUrl = line.wrongUrl ?: ""
        user.createDate = line.createDate ?: ""
        line.userMember?.let {
            user.vipRank = it.vipRank
            user.expireTime = it.expireTime
            if (it.vipName.isNotEmpty()) user.vipName = it.vipName
        }
        user.setLogin()
        return user
    }
}
