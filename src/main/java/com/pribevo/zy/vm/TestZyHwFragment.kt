/*
 * Lists test information from the test API in a two-column grid, with a button that opens
 * TestListHwActivity. onCreateView inflates the layout, binds loadState to it and starts
 * loadTestInfo. On success the result goes to applyInfoList; on error the state is set to -1.
 * applyInfoList refills the shared infos list and builds the grid only once, and a tap on tvLoad
 * retries only after a failure.
 */
package com.pribevo.zy.vm

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pribevo.other.model.TestDataShell
import com.pribevo.other.view.RcvIntervalDecoration
import com.pribevo.testai.view.BottomPaddingItemDecoration
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentTestZyHwBinding
import com.pribevo.zy.adapter.TestInfoAdapter
import com.pribevo.zy.model.Information
import e.p.s.y4.ApiClient
import common.app.util.StatusBarUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class TestZyHwFragment : Fragment() {
    private var paramValue: String? = null
    private lateinit var binding: FragmentTestZyHwBinding
    /**
     * Bound to the layout through setState: 0 until the first non-empty result, 1 once data is
     * shown, -1 after a failed request.
     */
    private var loadState = ObservableInt()
    private lateinit var hostActivity: FragmentActivity
    private val infos = mutableListOf<Information>()
    private var infoAdapter: TestInfoAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramValue = it.getString("param1")
        }
        // Taken here, before onCreateView, because the view setup and loadTestInfo both use it.
        hostActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(hostActivity),
                R.layout.fragment_test_zy_hw,
                container,
                false
            )
        binding.setState(loadState)

        // Sizes the statusBar view to the device's status bar height.
        val params = binding.statusBar.layoutParams
        params.height = StatusBarUtil.getStatusBarHeight(hostActivity)
        binding.statusBar.layoutParams = params

        loadTestInfo()

        binding.btTest.setOnClickListener {
            hostActivity.startActivity(Intent(hostActivity, TestListHwActivity::class.java))
        }

        // 加载失败时点击重新加载
        binding.tvLoad.setOnClickListener {
            // Retries only in the failed state, so taps before the first result or after a success
            // do nothing.
            if (loadState.get() == -1) {
                loadTestInfo()
            }
        }
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            TestZyHwFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    private fun loadTestInfo() {
        // The request runs on Schedulers.io(), and both callbacks run on the main thread, where
        // they update loadState and the views.
        ApiClient.instance.getTestApi()
            .getTestInfoList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<TestDataShell<List<Information>>> {
                override fun call(data: TestDataShell<List<Information>>) {
                    applyInfoList(data.getData())
                }
            }, object : Action1<Throwable> {
                override fun call(e: Throwable) {
                    Log.e("getTestInfoList", "-->" + e.message)
                    loadState.set(-1)
                }
            })
    }

    private fun applyInfoList(infoList: List<Information>) {
        // An empty list leaves loadState and the shown items unchanged, so the state stays at 0,
        // or at -1 after an earlier failure.
        if (infoList.isEmpty()) {
            return
        }
        loadState.set(1)
        infos.clear()
        infos.addAll(infoList)
        // The adapter, layout manager and both decorations are set up only on the first non-empty
        // result; adding the decorations on every reload would stack their spacing. Later loads
        // only notify, since the adapter was built on this same infos list.
        if (infoAdapter == null) {
            infoAdapter = TestInfoAdapter(hostActivity, infos)
            binding.rcvTestMain.adapter = infoAdapter
            binding.rcvTestMain.layoutManager =
                GridLayoutManager(hostActivity, 2)
            val decoration = RcvIntervalDecoration(hostActivity, 0, 16, 0, 0)
            decoration.configureSpans(2, 0, 16, 0)
            binding.rcvTestMain.addItemDecoration(decoration)
            binding.rcvTestMain.addItemDecoration(BottomPaddingItemDecoration(activity, 400))
        } else {
            infoAdapter?.notifyDataSetChanged()
        }
    }
}
