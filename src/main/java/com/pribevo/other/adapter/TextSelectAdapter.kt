/*
 * Adapter that inflates the text_select binding layout into a TextSelectHolder and sets each
 * position's TextSelect on it; it keeps the list it was given, so callers must notify the adapter
 * after changing that list.
 */
package com.pribevo.other.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.R
import com.pribevo.testing.databinding.TextSelectBinding

class TextSelectAdapter(val context: Context, val textSelectList: MutableList<TextSelect>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return textSelectList.size
    }

    /**
     * The cast relies on every holder coming from onCreateViewHolder, which builds only one kind
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextSelectHolder).binding.textSelect = textSelectList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<TextSelectBinding>(LayoutInflater.from(context), R.layout.text_select, parent, false)
        return TextSelectHolder(binding)
    }
}
