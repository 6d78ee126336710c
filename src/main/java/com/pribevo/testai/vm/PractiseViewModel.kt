package com.pribevo.testai.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class PractiseViewModel: ViewModel() {
    /**
     * Starts at 1, not 0. enabled starts false.
     */
    private val tabIndex = ObservableInt(1)
    private val enabled = ObservableBoolean()
    private val mediatorData = MediatorLiveData<Int>()

    fun getMediatorData() = mediatorData
    fun getEnabled() = enabled
    fun getTabIndex() = tabIndex
}
