package app.common.user.data

import android.content.Context
import androidx.lifecycle.LiveData
import app.common.user.state.AppStateHolder
import com.pribevo.login.model.User
import com.pribevo.user.model.TestUser
import core.app.common.util.SingletonHolder

/**
 * The app's user (account, VIP, coins) as the app state keeps it: getUser() follows changes,
 * currentUser() is the user now.
 */
class UserRepository private constructor(context: Context?) {
    private val state: AppStateHolder = AppStateHolder.getInstance(context!!.applicationContext)

    fun getUser(): LiveData<TestUser> = state.getUserLiveData()

    fun currentUser(): TestUser = state.getUser()

    fun saveUser(user: TestUser) = state.saveUser(user)

    /** An account of the older login (User) taken over as the app's user. */
    fun saveUser(user: User?) {
        user ?: return
        val testUser = TestUser()
        testUser.userId = user.userId ?: ""
        testUser.nickName = user.nickName ?: ""
        testUser.point = user.point
        testUser.vipType = user.vipType
        testUser.portrait = user.portrait
        testUser.mockCount = user.mockCount
        testUser.wrongUrl = user.wrongUrl ?: ""
        testUser.institution = user.institution ?: ""
        testUser.haveInvitedBroadcast = user.isHaveInvitedBroadcast
        testUser.usedCoupon = user.isUsedCoupon
        testUser.coupon = user.coupon ?: ""
        testUser.createDate = user.createDate ?: ""
        testUser.state = user.state
        state.saveUser(testUser)
    }

    companion object : SingletonHolder<UserRepository, Context?>(::UserRepository) {
        @JvmField
        val Provider = this
    }
}
