/*
 * Lists float scores in a RecyclerView with the item_test_list_hw binding. Each row shows its
 * score rounded by ScoreFormatter, together with the row's position as its index. Row taps are
 * forwarded by position to an optional listener.
 */
package com.pribevo.zy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemTestListHwBinding

import app.common.ui.listener.ItemClickListener
import app.core.util.ScoreFormatter

class TestListHwAdapter(
    var context: Context,
    var testList: List<Float>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return testList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TestListHwHolder).apply {
            val score = ScoreFormatter.round(testList[position])
            binding.setScore(score)
            binding.setIndex(position)
            binding.root.setOnClickListener {
                // A tap does nothing while no listener is set. The position reported is the one
                // captured when the row was bound.
                listener?.onClick(position)
            }
        }

    }

    /**
     * Read on every click, so it can be set or replaced at any time.
     */
    var listener: ItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_test_list_hw, parent, false) as ItemTestListHwBinding
        return TestListHwHolder(binding)
    }


}
