package app.common.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.common.user.state.AppStateHolder
import com.pribevo.user.model.TestUser
import core.app.common.util.SingletonHolder

/**
 * The account as the Kotlin screens read it: the current user and its VIP flag, which are
 * [AppStateHolder]'s.
 */
class AccountManager private constructor(context: Context) {
    private val holder = AppStateHolder.getInstance(context)

    fun getUser(): TestUser = holder.getUser()

    fun getVipLiveData(): LiveData<Boolean> = holder.getVipLiveData()

    /** Whether the current user is a VIP (the layouts' liveData). */
    val liveData: LiveData<Boolean> get() = holder.getVipLiveData()

    companion object : SingletonHolder<AccountManager, Context>(::AccountManager)
}
