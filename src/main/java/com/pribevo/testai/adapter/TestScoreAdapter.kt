/*
 * Lists float scores in a RecyclerView, one item_test_score row per score, binding both the score
 * and its position. A click on a row passes that position to the listener set through setListener,
 * if there is one.
 */
package com.pribevo.testai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemTestScoreBinding
import app.common.ui.listener.ItemClickListener

class TestScoreAdapter(val context: Context, val scores: List<Float>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setListener is called; clicks before then are ignored.
     */
    private var listener: ItemClickListener? = null
    fun setListener(listener: ItemClickListener) { this.listener = listener }

    override fun getItemCount(): Int {
        return scores.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as TestScoreHolder
        val score = scores[position]
        h.binding.score = score
        h.binding.index = position
        // The lambda captures position at bind time, so it reports the index the row had when last
        // bound.
        h.binding.root.setOnClickListener {
            listener?.onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.item_test_score,
            parent, false
        )
        // Narrows the binding so TestScoreHolder gets the typed layout.
        binding as ItemTestScoreBinding
        return TestScoreHolder(binding)
    }


}
