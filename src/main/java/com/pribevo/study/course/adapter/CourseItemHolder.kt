/*
 * Holds a course row's binding for CourseAdapter to fill and wire.
 */
package com.pribevo.study.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemCourseBinding

class CourseItemHolder(var binding: ItemCourseBinding) : RecyclerView.ViewHolder(binding.root)
