/*
 * Loads comments one page at a time from AccountManager and publishes each non-empty page through
 * the comments LiveData. It also tracks the last loaded page, whether more pages exist and a
 * status value for the layout. Only one load runs at a time, and Factory supplies the repository
 * to the constructor.
 */
package com.pribevo.lang9.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pribevo.lang9.model.Lang9Comment
import app.common.data.repository.AccountManager
import kotlinx.coroutines.launch

class Lang9CommentsViewModel(val userRepositoryKt: AccountManager) : ViewModel() {


    val pageSize = 10
    var hasNextPage:Boolean = false
    var loading:Boolean = false
    var page = 0

    var status: ObservableInt = ObservableInt(0) //状态0 加载 -1 加载失败 -2 暂无消息 1 成功
    fun onLoadError(errStr: String) {
        loading = false
        status.set(-1) //加载出错
    }

    val comments = MediatorLiveData<List<Lang9Comment>>()
    fun loadComments(refresh: Boolean) {
        // While a load is running, this call does nothing; the flag is cleared on a result, a null
        // response or an exception.
        if (loading){
         return
        }

        // A refresh always asks for page 1; otherwise it asks for the page after the last loaded
        // one, for example 3 after 2.
        val newPage = if (refresh) 1 else page+1
        loading = true
        viewModelScope.launch {
            try {
                val shell = userRepositoryKt.getLang9Comments(pageSize, newPage)
                loading = false
                if (shell == null){
                    onLoadError("shell_null" )
                    return@launch
                }
                val pageInfo = shell.data
                hasNextPage = pageInfo.hasNextPage
                val coms = pageInfo.list
                // An empty page leaves page and comments unchanged, and only a refresh sets status
                // to -2.
                if (coms == null || coms.isEmpty()) {
                    if (refresh){
                        status.set(-2)
                    }
                } else {
                    if (refresh) status.set(1)
                    // page advances only when rows arrive, so the next request follows the last
                    // page that had data.
                    page = newPage
                    comments.value = coms //刷新新页
                }
            }catch (e:Exception) {
                onLoadError(e.message?:"err_null" )
                e.printStackTrace()
                loading = false
            }
        }
    }


    class Factory(
        private val userRepositoryKt: AccountManager
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return Lang9CommentsViewModel(userRepositoryKt) as T
        }
    }
}
