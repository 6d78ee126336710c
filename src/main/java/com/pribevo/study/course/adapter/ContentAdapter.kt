/*
 * Binds each content item to a course content row and sets the row's hideViewed flag from the
 * course repository's loading value. Row clicks go to the listener along with that row's item.
 */
package com.pribevo.study.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemContentCourseBinding
import app.shared.listener.click.OnDataClickLis

/**
 * ContentAdapter 章节adapter
 */
class ContentAdapter(
    val context: Context,
    val contents: List<Content>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is read once, when the adapter is built, and the same value is applied to every row.
     */
    private val enabledFlag =
        CourseRepository.getInstance(context).loading

    /**
     * When this is null, row clicks do nothing; ChapterAdapter sets it before attaching the
     * adapter.
     */
    var listener: OnDataClickLis<Content>? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentHolder = holder as ContentHolder
        val content = contents[position]
        contentHolder.binding.content = content
        contentHolder.binding.hideViewed = enabledFlag
        // A fresh listener replaces the old one on each bind, so a recycled row reports its
        // current item.
        contentHolder.binding.root.setOnClickListener { listener?.onDataClick(content) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemContentCourseBinding>(
                LayoutInflater.from(context),
                R.layout.item_content_course,
                parent,
                false
            )
        return ContentHolder(binding)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

}
