/*
 * Exposes badge counts from MemberState as LiveData for data binding: per-type totals and status
 * counts for types 0 to 2, plus an overall summary. Every property is fetched once, when the view
 * model is constructed. Factory exists so that the MemberState can be passed into the constructor.
 */
package com.pribevo.mine.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.member.MemberState

class BadgesViewModel(private val mineRepositoryKt: MemberState) : ViewModel() {
    val summary: LiveData<Int> = mineRepositoryKt.getBadgeSummary()
    private fun getBadgesByType(type: Int): LiveData<Int> {
        return mineRepositoryKt.getBadgeCount(type)
    }

    val trainBadges: LiveData<Int> = getBadgesByType(0)
    val fightBadges: LiveData<Int> = getBadgesByType(1)
    val taskBadges: LiveData<Int> = getBadgesByType(2)
    private fun getBadgeStatuses(type: Int): LiveData<Int> {
        return mineRepositoryKt.getBadgeStatusCount(type)
    }

    val trainStatus: LiveData<Int> = getBadgeStatuses(0)
    val fightStatus: LiveData<Int> = getBadgeStatuses(1)
    val gettingBadges: LiveData<Int> = mineRepositoryKt.getBadgeStatusCount(2)

    class Factory(mineRepositoryKt: MemberState) : ViewModelProvider.NewInstanceFactory() {
        private val mRepository: MemberState

        init {
            mRepository = mineRepositoryKt
        }

        // Returns a BadgesViewModel whatever modelClass is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BadgesViewModel(mRepository) as T
        }
    }
}
