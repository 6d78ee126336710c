/*
 * Exposes the login LiveData taken from an AppStateHolder and an observable load state, and its
 * nested Factory builds the model.
 */
package com.pribevo.train.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.user.state.AppStateHolder

class TrainPaperViewModel(userRepository: AppStateHolder) : ViewModel() {
    val loginState: LiveData<Boolean> = userRepository.getLoginState()
    val loadState = ObservableInt()

    /**
     * Reads as false while loginState has no value yet.
     */
    val isLoggedIn: Boolean
        get() = loginState.value ?: false

    class Factory(private val userRepository: AppStateHolder) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and this type is always returned, so the factory must only be
            // asked for TrainPaperViewModel.
            return TrainPaperViewModel(userRepository) as T
        }
    }


}
