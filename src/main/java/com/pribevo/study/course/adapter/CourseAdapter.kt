/*
 * Lists courses in the standard row layout and handles taps. A tap goes ahead only when the user
 * is logged in and the course list has loaded. It then records a click with a fixed source label
 * and sends an analytics event whose name depends on the course type and unlock state.
 */
package com.pribevo.study.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemCourseBinding
import app.common.account.login.LoginChecker
import core.common.study.course.entry.ClickListener
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker

class CourseAdapter(
    val context: Context,
    private val courseList: List<Course>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 是否为 我的课程
     */
    var selectable = false

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val course = courseList[position]
        val courseHolder = holder as CourseItemHolder
        courseHolder.binding.course = course
        // selectable is bound into the layout's my variable, so changing it only affects rows
        // bound afterwards.
        courseHolder.binding.my = selectable
        courseHolder.binding.root.setOnClickListener {
            // If the user is not logged in, the tap does nothing further here.
            if (!LoginChecker.isLoggedIn(context)) {
                return@setOnClickListener
            }
            val repository = CourseRepository.getInstance(context)
            // A negative load state means the list is not ready: the code starts a load, tells the
            // user to retry, and skips tracking.
            if (repository.listLoadState < 0) {
                repository.loadCourses(null)
                ToastUtil.showToast(context, "用户信息初始化中，请稍后重试")
                return@setOnClickListener
            }
            ClickListener.instance.trackClick(context, course, "学习页课程列表")
            // For example, courseType 1 and unlocked gives the paid event, while courseType 2 and
            // locked gives the non_unlock event.
            val event = if (course.courseType == 1) {
                if (course.unlock) {
                    "study_qualitycourse_paid_click"
                } else {
                    "study_qualitycourse_non_payment_click"
                }
            } else {
                if (course.unlock) {
                    "study_qualitycourse_unlock_click"
                } else {
                    "study_qualitycourse_non_unlock_click"
                }
            }
            AnalyticsTracker.trackEvent(context, event, course.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemCourseBinding>(
                LayoutInflater.from(context),
                R.layout.item_course,
                parent,
                false
            )
        return CourseItemHolder(binding)
    }

}
