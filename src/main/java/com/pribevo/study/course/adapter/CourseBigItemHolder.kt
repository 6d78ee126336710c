/*
 * Holds a large course row's binding for CourseBigPicAdapter to fill.
 */
package com.pribevo.study.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemCourseBigBinding

class CourseBigItemHolder(var binding: ItemCourseBigBinding) : RecyclerView.ViewHolder(binding.root)
