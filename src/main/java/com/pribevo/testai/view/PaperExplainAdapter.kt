/*
 * Shows a list of ExplainItem entries in a RecyclerView, with one data-bound item_explain_papers
 * row per item, each held by a PaperExplainHolder.
 */
package com.pribevo.testai.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testai.model.ExplainItem
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemExplainPapersBinding

class PaperExplainAdapter(
    val context: Context,
    private val explainItems: MutableList<ExplainItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return explainItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = explainItems[position]
        val h = holder as PaperExplainHolder
        // Each '#' becomes a line break, and the result is written back into the list's item. A
        // later rebind of the same row therefore finds no '#' left. For example, 'a#b' is shown as
        // 'a' and 'b' on two lines.
        item.content = item.content.replace("#", "\n")
        h.binding.item = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_explain_papers,
            parent,
            false
        )
        return PaperExplainHolder(inflate as ItemExplainPapersBinding)
    }

}
