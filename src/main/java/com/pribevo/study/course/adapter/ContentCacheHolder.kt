/*
 * Holds a cache row's binding so ContentCacheAdapter can fill it and attach clicks.
 */
package com.pribevo.study.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemContentCacheBinding

class ContentCacheHolder(val binding: ItemContentCacheBinding) :
    RecyclerView.ViewHolder(binding.root)
