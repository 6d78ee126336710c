/*
 * Builds a two-page tabbed report screen from a phonemes fragment and a test-aim fragment, with a
 * back button that finishes the activity.
 */
package com.pribevo.testai.vm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribevo.adapter.FragAdapter
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.fragment.PhonemesFragment
import com.pribevo.testai.fragment.TestAimFragment
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityTestReportBinding
import common.app.util.StatusBarUtil

class TestReportActivity: BaseCompatActivity() {

    private lateinit var viewModel: TestReportViewModel
    private lateinit var binding: ActivityTestReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(activity, true)
        // Data binding inflates the layout and sets it as content in one step.
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_test_report)
        // The ViewModel is scoped to this activity, so it survives configuration changes while the
        // screen lives.
        viewModel = ViewModelProvider(activity).get(TestReportViewModel::class.java)
        binding.lifecycleOwner = activity

        val fragments = ArrayList<Fragment>().apply {
            // The titles below pair with these two fragments by index, so order and count must
            // match.
            add(PhonemesFragment.newInstance(true))
            add(TestAimFragment.newInstance(""))
        }
        val listTitle = arrayOf("发音报告","目标分析")
        binding.papersViewPager.adapter =
            FragAdapter(activity.supportFragmentManager, fragments, listTitle)
        binding.tabPapers.setupWithViewPager(binding.papersViewPager)

        binding.btBack.setOnClickListener{
            activity.finish()
        }
    }
}
