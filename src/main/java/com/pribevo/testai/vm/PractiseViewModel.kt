package com.pribevo.testai.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class PractiseViewModel: ViewModel() {
    /**
     * Starts at 1, not 0. enabled starts false.
     */
    val tabIndex = ObservableInt(1)
    val enabled = ObservableBoolean()
    private val mediatorData = MediatorLiveData<Int>()

    fun getMediatorData() = mediatorData
    /** The paper shown (the binding's mediaIndex), which tab of wrong words (showWrongState) and whether the user has any (hasWrong). */
    val mediaIndex get() = mediatorData
    fun getShowWrongState() = tabIndex
    fun getHasWrong() = enabled
}
