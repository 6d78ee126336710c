/*
 * Bottom sheet listing per-word test scores read from the app database. observeTestSubs, started
 * from the constructor, watches all TestSub rows with the activity as lifecycle owner and rebuilds
 * the shared scores list on every change. Clicks go to a single listener set through setListener:
 * a row passes its position, and the bottom button passes -1.
 */
package com.pribevo.testai.view

import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pribevo.testai.adapter.TestScoreAdapter
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.TestSub
import com.pribevo.testing.R
import com.pribevo.testing.databinding.SheetTestListBinding
import app.common.ui.listener.ItemClickListener
import core.app.speech.util.DyeWordRepository

class TestListSheet(val mContext: FragmentActivity) :
    BottomSheetDialog(mContext, R.style.BottomSheetDialog) {
    /**
     * Null until setListener is called; clicks that arrive before then are dropped.
     */
    private var listener: ItemClickListener? = null
    fun setListener(listener: ItemClickListener) { this.listener = listener }
  val binding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.sheet_test_list,
            null,
            false
        ) as SheetTestListBinding
    var adapter: TestScoreAdapter? = null

    init {
        setContentView(binding.root)
        binding.btBottom.setOnClickListener {
            listener?.onClick(-1)
        }
        binding.btX.setOnClickListener {
            dismiss()
        }
        observeTestSubs()
    }

    /**
     * Holds one entry per word, indexed by TestSub.testIndex; the adapter is built over this same
     * list.
     */
    val scores: MutableList<Float> = mutableListOf()


    fun observeTestSubs() {
        AppDatabase.getInstance(context).dao().allTestSubs()
            .observe(mContext, Observer<MutableList<TestSub>> {
                Log.e("testSubs", "--->" + Gson().toJson(it))
                // A null list leaves the current scores untouched.
                if (it == null)
                    return@Observer
                scores.clear()
                //初始化列表
                val wordCount = DyeWordRepository.getWordCount(context)
                for (i in 0 until wordCount)
                    scores.add(0f)

                // Rows whose testIndex is at or past the word count are skipped, and infinite or
                // NaN scores count as 0. For example, with 3 words, rows (1, 80) and (5, 90) give
                // [0, 80, 0].
                it.forEach {
                    if (it.testIndex < scores.size) {
                        scores.set(
                            it.testIndex,
                            if (it.score.isInfinite() or it.score.isNaN()) 0f else it.score
                        )
                    }
                }
                // Only the first emission creates the adapter, layout manager and divider. Later
                // emissions reuse the refilled list and just call notifyDataSetChanged, so no
                // second divider is added.
                if (adapter == null) {
                    adapter = TestScoreAdapter(mContext, scores)
                    binding.rcvSubs.adapter = adapter
                    binding.rcvSubs.layoutManager = LinearLayoutManager(mContext)
                    adapter?.setListener(object : ItemClickListener {
                        override fun onClick(position: Int) {
                            listener?.onClick(position)
                        }
                    })
                    var dividerItemDecoration =
                        DividerItemDecoration(
                            context,
                            DividerItemDecoration.VERTICAL
                        )
                    dividerItemDecoration.setDrawable(context.resources.getDrawable(R.drawable.divider_color))
                    binding.rcvSubs.addItemDecoration(dividerItemDecoration)
                } else
                    adapter?.notifyDataSetChanged()
            })
    }

}
