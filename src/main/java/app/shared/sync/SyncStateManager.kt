package app.shared.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import core.app.common.util.SingletonHolder

/** Whether the word book is being synchronised with the server (false while nothing syncs). */
class SyncStateManager private constructor(context: Context) {
    private val syncState = MutableLiveData(false)

    fun getSyncState(): MutableLiveData<Boolean> = syncState

    companion object : SingletonHolder<SyncStateManager, Context>(::SyncStateManager)
}
