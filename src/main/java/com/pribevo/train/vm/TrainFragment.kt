/*
 * Hosts the training screen: a data-bound layout with a ViewPager of child fragments, a gradient
 * tab indicator that follows the pager's scrolling, and a TrainHandler for button and tab events.
 * MainViewModel comes from the activity's ViewModelProvider, so it is shared with other fragments
 * of the same activity, and it supplies loadingState and trainPaper. Tab taps set the pager's
 * current item, the page listener writes the selected position into pageIndex, and the layout
 * reads that value back as page. onCreate must run before onCreateView, because the binding setup
 * needs mActivity and mainViewModel.
 */
package com.pribevo.train.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pribevo.adapter.FragAdapter
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentTrainBinding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.train.view.TrainFeedBackDialog
import app.common.ui.util.DisplayUtils
import app.shared.repo.study.StudyRepository
import app.common.util.DimenUtil

/**
 * 训练
 */
class TrainFragment : Fragment() {
    private lateinit var mainViewModel: MainViewModel
    private var param: String? = null
    private lateinit var mActivity: FragmentActivity
    /**
     * Bound to the layout as page. Only onPageSelected writes it, so it starts at 0 and then
     * follows the pager's selected position.
     */
    private val pageIndex = ObservableInt()
    private lateinit var binding: FragmentTrainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1")
        }
        mActivity = requireActivity()
        mainViewModel = ViewModelProvider(mActivity).get(MainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train, container, false) as FragmentTrainBinding
        binding.lifecycleOwner = mActivity
        binding.viewModel = mainViewModel
        binding.listener = TrainHandler()
        binding.page = pageIndex
        // The indicator is set up for two tabs, with a left margin of 18dp converted to pixels.
        binding.indicator.setGradientColors(0xFF00BCD4.toInt(), 0x6600BCD4)
        binding.indicator.setTabNum(2)
        binding.indicator.enableRounding()
        binding.indicator.setLeftMargin(DimenUtil.dip2px(mActivity, 18f).toFloat())
        setupPager()
        // Tied to viewLifecycleOwner, so the observer is dropped along with the view. While
        // loading is true the tab row gets 31dp of padding on the left and right; otherwise it
        // gets none.
        mainViewModel.loadingState.observe(viewLifecycleOwner, Observer<Boolean> {
            val pd = if(it){31f}else{0f}
            val pad = DisplayUtils.dp2px(mActivity, pd).toInt()
            binding.tabsLayout.setPadding(pad, 0, pad, 0)
        })
        return binding.root
    }
    fun setupPager() {
        //设置viewPager
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(TrainCenterFragment.newInstance())

        // The pages are held by this fragment's child manager, not the activity's fragment
        // manager.
        binding.viewPager.adapter  = FragAdapter(childFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.setScrollPosition(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                pageIndex.set(position)
            }
        })
        // Moves a finished paper from localState 1 to 2 and saves it. The state is set before the
        // save, so a later emission of the same paper skips this block and the paper is saved only
        // once.
        val data = mainViewModel.trainPaper
        data.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            if (it.localState == 1) {
                if (it.isOver) {
                    it.localState = 2
                    StudyRepository.getInstance(activity).saveTrainPaper(activity, it)
                }
            }
        })
    }





    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            TrainFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }


    /**
     * 所有的动作
     */
    inner class TrainHandler {
        fun onStartTraining() {
            val dialog = TrainFeedBackDialog(mActivity)
            // The bottom sheet is set to expanded before show, so it opens at full height rather
            // than at its peek height.
            val behavior = dialog.getBehavior()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.show()
        }

        fun onTabSelected(page: Int) {
            // When the page actually changes, setting currentItem fires onPageSelected, which
            // updates pageIndex and through it the tab state in the layout.
            binding.viewPager.currentItem = page
        }
    }
}
