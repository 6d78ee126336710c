/*
 * Sorts the stored mock papers from a database LiveData into three RecyclerView lists by their
 * state value, and puts each list's size into an ObservableInt that the layout binds to. onCreate
 * must run first to set mActivity; onCreateView then inflates the binding, attaches the counts and
 * starts observing. Each emission clears and refills the lists, and the adapters are created on
 * the first pass and only notified after that. A sample paper with state 3 is kept apart from the
 * others, and one is created and saved when none was found.
 */
package com.pribevo.mock.vm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pribevo.mock.adapter.MockAdapter
import com.pribevo.mock.model.Mock
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentMockPapersBinding
import common.app.mock.LevelBinder
import lib.base.mock.StoragePaths
import lib.base.mock.data.PaperRepository
import kotlin.jvm.JvmStatic

class MockPapersFragment : Fragment() {
    private var param: String? = null

    lateinit var binding: FragmentMockPapersBinding

    lateinit var mActivity: FragmentActivity

    // 单独显示的样题
    private var sampleMock: Mock? = null

    /**
     * Each adapter is created on the first emission and reused after that, so its list object must
     * stay the same instance.
     */
    private var okAdapter: MockAdapter? = null
    private var paidAdapter: MockAdapter? = null
    private var notPayAdapter: MockAdapter? = null

    /**
     * These lists are cleared and refilled in place on each emission, never reassigned, because
     * the adapters were built with these exact instances.
     */
    private val okList: MutableList<Mock> = mutableListOf()
    private val paidList: MutableList<Mock> = mutableListOf()
    private val notPayList: MutableList<Mock> = mutableListOf()

    /**
     * These are bound into the layout as countOk, countPaid and countNoPay, and are set once per
     * emission after the lists are filled.
     */
    private val okCount = ObservableInt()
    private val paidCount = ObservableInt()
    private val notPayCount = ObservableInt()

    /**
     * The first call creates the adapter and layout manager together; later calls only call
     * notifyDataSetChanged on the existing adapter.
     */
    private fun updateOkAdapter() {
        if (null == okAdapter) {
            okAdapter = MockAdapter(this.mActivity, okList)
            binding.rcvMockOk.adapter = okAdapter

            binding.rcvMockOk.layoutManager = LinearLayoutManager(this.mActivity)
        } else {
            okAdapter!!.notifyDataSetChanged()
        }
    }

    private fun updatePaidAdapter() {
        if (null == paidAdapter) {
            paidAdapter = MockAdapter(this.mActivity, paidList)
            binding.rcvMockPaid.adapter = paidAdapter

            binding.rcvMockPaid.layoutManager = LinearLayoutManager(this.mActivity)
        } else {
            paidAdapter!!.notifyDataSetChanged()
        }
    }

    private fun updateNotPayAdapter() {
        if (null == notPayAdapter) {
            notPayAdapter = MockAdapter(this.mActivity, notPayList)
            binding.rcvMockNotPay.adapter = notPayAdapter

            binding.rcvMockNotPay.layoutManager = LinearLayoutManager(this.mActivity)
        } else {
            notPayAdapter!!.notifyDataSetChanged()
        }
    }

    fun observeMocks() {
        val db = AppDatabase.getDatabase(mActivity)
        val data: LiveData<List<Mock>> = db.mockDao().queryAll()
        // The observer is tied to the activity's lifecycle rather than the fragment view's, and
        // every call to observeMocks registers another observer.
        data.observe(mActivity, object : Observer<List<Mock>?> {
            override fun onChanged(list: List<Mock>?) {
                Log.e("mock_room", "-all->" + Gson().toJson(list))
                if (null == list) return
                okList.clear()
                paidList.clear()
                notPayList.clear()
                for (mock in list) {
                    val state = mock.state
                    // State 3 goes to okList, states 1 and 2 go to paidList, and state 0 goes to
                    // notPayList; any other value is dropped. For example, states [3,1,0,2,5] give
                    // ok 1, paid 2 and notPay 1.
                    if (state == 3) {
                        // 获得了“样题”数据库中是否存在
                        if (mock.isSample) {
                            sampleMock = mock
                        } else {
                            okList.add(mock)
                        }
                    }
                    if (state == 2) paidList.add(mock)
                    if (state == 1) paidList.add(mock)
                    if (state == 0) notPayList.add(mock)
                }
                // sampleMock is never reset between emissions, so it is created and saved only
                // while no sample has been seen yet.
                if (null == sampleMock) {
                    sampleMock = LevelBinder.create(mActivity, 3, true)
                    PaperRepository.get(mActivity).save(sampleMock) // 保存样卷
                }
                okCount.set(okList.size)
                paidCount.set(paidList.size)
                notPayCount.set(notPayList.size)
                // 没有正式答卷
                if (sampleMock != null) {
                    // With no state-3 and no state-1/2 papers, the sample is appended to okList
                    // after okCount was set, so the count shows 0 while the list shows one row.
                    // Otherwise the sample is bound into the separate includeMockB1 view.
                    if (okCount.get()+paidCount.get() == 0) {
                        okList.add(sampleMock!!)
                    } else {
                        val includeBinder = MockAdapter.MockHolder(mActivity, binding.includeMockB1)
                        includeBinder.bind(sampleMock!!)
                    }
                }
                updateOkAdapter()
                updatePaidAdapter()
                updateNotPayAdapter()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the value that newInstance stores; param stays null when the fragment has no
            // arguments.
            param = it.getString("param1")
        }
        // requireActivity throws if the fragment is not attached; later code depends on mActivity
        // being set here.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mock_papers, container, false)
        binding.lifecycleOwner = mActivity
        binding.countOk = okCount
        binding.countPaid = paidCount
        binding.countNoPay = notPayCount

        // Observing starts before StoragePaths.setup runs.
        observeMocks()

        StoragePaths.setup(this.mActivity)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment MockPapersFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            MockPapersFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one that onCreate reads.
                    putString("param1", param1)
                }
            }
    }
}
