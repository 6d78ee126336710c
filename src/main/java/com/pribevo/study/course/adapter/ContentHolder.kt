/*
 * Holds a course content row's binding so ContentAdapter can fill it and attach clicks.
 */
package com.pribevo.study.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemContentCourseBinding

class ContentHolder(val binding: ItemContentCourseBinding) :
    RecyclerView.ViewHolder(binding.root)
