package app.common.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.common.user.state.AppStateHolder
import app.common.util.DeviceUtil
import com.pribevo.lang9.model.Lang9Api
import com.pribevo.lang9.model.Lang9CommentPage
import com.pribevo.other.model.TestDataShell
import com.pribevo.user.model.TestUser
import e.p.s.y4.ApiClient
import core.app.common.util.SingletonHolder

/**
 * The account as the Kotlin screens read it: the current user and its VIP flag, which are
 * [AppStateHolder]'s.
 */
class AccountManager private constructor(context: Context) {
    private val holder = AppStateHolder.getInstance(context)
    private val appContext = context.applicationContext

    fun getUser(): TestUser = holder.getUser()

    fun getVipLiveData(): LiveData<Boolean> = holder.getVipLiveData()

    /** Whether the current user is a VIP (the layouts' liveData). */
    val liveData: LiveData<Boolean> get() = holder.getVipLiveData()

    /** The lang9 teachers' comments on the user's recordings, a page (from 1) of size at a time. */
    suspend fun getLang9Comments(size: Int, page: Int): TestDataShell<Lang9CommentPage>? =
        ApiClient.create(Lang9Api::class.java).getComments(DeviceUtil.getUserId(appContext), size, page)

    companion object : SingletonHolder<AccountManager, Context>(::AccountManager)
}
