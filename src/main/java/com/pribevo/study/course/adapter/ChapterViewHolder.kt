/*
 * Holds a chapter row's binding so the adapter can set its data and nested list.
 */
package com.pribevo.study.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemChapterBinding

class ChapterViewHolder(val binding: ItemChapterBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
