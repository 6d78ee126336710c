/*
 * Lists chapters. Each row shows its chapter and a nested vertical list of that chapter's
 * contents, built by ContentAdapter. Clicks on content rows go to the listener held here, which is
 * handed to each inner adapter as its row binds.
 */
package com.pribevo.study.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.study.course.model.Chapter
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.model.Course
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemChapterBinding
import app.shared.listener.click.OnDataClickLis

class ChapterAdapter(
    val activity: FragmentActivity,
    private val chapters: List<Chapter>,
    val course: Course?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is copied into each ContentAdapter during binding, so set it before rows bind; rows
     * bound earlier keep the value they already got.
     */
    var listener: OnDataClickLis<Content>? = null

    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ChapterViewHolder instances.
        val chapterViewHolder = holder as ChapterViewHolder
        val chapter = chapters[position]
        chapterViewHolder.binding.chapter = chapter
        // A chapter with null contents gets no inner adapter or layout manager in this step.
        chapter.contents?.let { contents ->
            val contentAdapter = ContentAdapter(activity, contents)
            contentAdapter.listener = listener
            chapterViewHolder.binding.rvContent.adapter = contentAdapter
            chapterViewHolder.binding.rvContent.layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemChapterBinding>(
                LayoutInflater.from(activity),
                R.layout.item_chapter,
                parent,
                false
            )
        return ChapterViewHolder(binding)
    }
}
