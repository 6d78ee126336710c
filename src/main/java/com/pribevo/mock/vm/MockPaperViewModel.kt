/*
 * Holds state for one mock paper screen: the repository's mock data, three word-pin lists (indices
 * 0 to 2) for that mock id, loading, VIP and example-played flags, and a countdown value. VIP is
 * read once at construction. formatCountdown turns milliseconds into hh:mm:ss text, with 超时 as a
 * prefix for negative values. Factory supplies the repository and mock id.
 */
package com.pribevo.mock.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.base.mock.data.PaperRepository

class MockPaperViewModel(private val mockRepository: PaperRepository, val mockId: String) :
    ViewModel() {

    @JvmField
    var isLoading =  ObservableBoolean()

    val mockData = mockRepository.getMock(mockId)

    @JvmField
    var isVip = ObservableBoolean()

    /** Whether the model reading of a part has been played (the older word page shows its bars then). */
    @JvmField
    val exampleAuClicked = ObservableBoolean()


    val countdown = ObservableInt()


    val firstWordPins = mockRepository.getDatabase().dyeWordPinDao().getDyeWordPins(mockId, 0)

    val secondWordPins = mockRepository.getDatabase().dyeWordPinDao().getDyeWordPins(mockId, 1)

    val thirdWordPins = mockRepository.getDatabase().dyeWordPinDao().getDyeWordPins(mockId, 2)


    /**
     * Truncates to whole seconds and pads each part to two digits. Hours do not wrap, so 3725000
     * ms gives 01:02:05.
     */
    private fun formatDuration(mSecond: Long): String {
        val totalSeconds: Float = mSecond.toFloat() / 1000
        var extra: Int = (totalSeconds % 60f).toInt()
        val mins: Int = (totalSeconds / 60f % 60f).toInt()
        val hours: Int = (totalSeconds / 3600f).toInt()

        var secondStr: String = extra.toString() + ""
        if (extra < 10) {
            secondStr = "0" + extra
        }
        var miniStr: String = mins.toString() + ":"
        if (mins < 10) {
            miniStr = "0$mins:"
        }
        var hourStr: String = hours.toString() + ":"
        if (hours < 10) {
            hourStr = "0" + hours + ":"
        }
        return "$hourStr$miniStr$secondStr"
    }

    /**
     * Negative input counts as overrun: -65000 gives 超时00:01:05.
     */
    fun formatCountdown(countMill: Long): String {
        return if (countMill < 0) {
            "超时" + formatDuration(-countMill)
        } else {
            formatDuration(countMill)
        }
    }


    init {
        isVip.set(mockRepository.isVip())
    }


    class Factory(
        private val mockRepository: PaperRepository,
        val mockId: String
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked: this ViewModel type is built whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            MockPaperViewModel(
                mockRepository,
                mockId
            ) as T
    }


}
