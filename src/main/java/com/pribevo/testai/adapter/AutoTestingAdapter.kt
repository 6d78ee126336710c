/*
 * Shows a list of AutoTesting items in a RecyclerView, one item_auto_testing row each.
 * onCreateViewHolder inflates the row through data binding and wraps it in AutoTestingHolder.
 * onBindViewHolder then sets the bound item and points the row's three square views at files
 * inside the item's testDir.
 */
package com.pribevo.testai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testai.testxs.model.AutoTesting
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemAutoTestingBinding

class AutoTestingAdapter(val context: Context, private val testings: List<AutoTesting>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = testings.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AutoTestingHolder.
        val h = holder as AutoTestingHolder
        val auTest = testings[position]
        h.binding.autoTesting = auTest

        // Paths join testDir and a file name with a slash, e.g. testDir a and auFileName0 b.wav
        // give a/b.wav.
        h.binding.autoTestSquareFirst.setFile(null, "${auTest.testDir}/${auTest.auFileName0}")
        h.binding.autoTestSquareSecond.setFile(null, "${auTest.testDir}/${auTest.auFileName1}")
        h.binding.autoTestSquareThird.setFile(null, "${auTest.testDir}/${auTest.auFileName2}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.item_auto_testing,
            parent, false
        )
        // Narrows the generic binding so the holder gets typed access to the layout's views.
        binding as ItemAutoTestingBinding
        return AutoTestingHolder(binding)
    }

    inner class AutoTestingHolder(val binding: ItemAutoTestingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
