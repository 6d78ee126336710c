/*
 * Shows a two-tab rank screen: onCreate styles the status bar, inflates the layout by data
 * binding, fills a ViewPager with two fragments linked to the tab strip, and lets the back button
 * close the screen.
 */
package com.pribevo.rank.vm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pribevo.adapter.FragAdapter
import com.pribevo.mock.vm.MockRankFragment
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.rank.TestBarFragment
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityRanksBinding
import common.app.util.StatusBarUtil

class RanksActivity : BaseCompatActivity() {
    private lateinit var binding: ActivityRanksBinding

    private fun setupViewPager() {
        val fragments = listOf(
            TestBarFragment.newInstance(""),
            MockRankFragment.newInstance("")
        )
        binding.vpRanks.adapter =
            FragAdapter(
                activity.supportFragmentManager, fragments, arrayOf("考霸计划", "模考赏析")
            )
        // With only two pages, a limit of 2 keeps both fragments created while the user switches
        // tabs.
        binding.vpRanks.offscreenPageLimit = 2
        binding.tabRanks.setupWithViewPager(binding.vpRanks)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first, because the status bar, layout and pager calls below all use
        // activity.
        activity = this
        StatusBarUtil.setStatusBarStyle(activity, true)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ranks)
        setupViewPager()
        binding.ibBack.setOnClickListener {
            activity.finish()
        }
    }
}
