/*
 * Shows content items for cache selection. Each row binds its item and the cacheHandType value. A
 * tap toggles the item's selected flag only when the item allows selection for that type and its
 * current cache state, and then reports the row position.
 */
package com.pribevo.study.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.study.course.model.Content
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemContentCacheBinding
import app.common.ui.listener.ItemClickListener

class ContentCacheAdapter(
    val context: Context,
    val contents: List<Content>,
    val cacheHandType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the bound position after a toggle; when it is null, nothing is reported.
     */
    var listener: ItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cacheHolder = holder as ContentCacheHolder
        val content = contents[position]
        cacheHolder.binding.setContent(content)
        cacheHolder.binding.setPosition(cacheHandType)
        cacheHolder.binding.rootLayout.setOnClickListener {
            // A tap on an item that refuses selection changes nothing and reports nothing.
            if (!content.canCacheItemSelect(cacheHandType, content.cacheStateOb.get())) return@setOnClickListener
            content.selected = !content.selected
            // The reported position is the one captured when the row was bound.
            listener?.onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemContentCacheBinding>(
                LayoutInflater.from(
                    context
                ),
                R.layout.item_content_cache,
                parent,
                false
            )
        return ContentCacheHolder(binding)
    }

    override fun getItemCount(): Int {
        return contents.size
    }
}
