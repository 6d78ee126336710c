/*
 * Lists the user's unlocked courses. onCreate binds the layout and observes the repository's
 * course list. Each non-empty emission is filtered to unlocked courses, sorted by join time with
 * the latest first, and passed to updateCourses, which refills one shared list and its count. The
 * adapter is created on the first update, with a layout manager chosen from liveScreenLarge, and
 * later updates only notify it. A screen-size observer swaps between a two-column grid and a
 * single column and adjusts padding, but only once the adapter exists.
 */
package com.pribevo.study.course.vm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.util.DisplayUtils
import common.app.util.StatusBarUtil
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.study.course.adapter.CourseAdapter
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityMyCourseBinding

class MyCourseActivity : BaseCompatActivity() {

    lateinit var binding: ActivityMyCourseBinding

    private var adapter : CourseAdapter? = null

    /**
     * The adapter holds this same list object, so updateCourses changes it in place rather than
     * replacing it.
     */
    private val courses = mutableListOf<Course>()

    /**
     * Given to the binding's courseCount, so the layout follows the size set in updateCourses.
     */
    private val courseCount = ObservableInt()

    private fun updateCourses(courses: List<Course>){
        this.courses.clear()
        this.courses.addAll(courses)
        this.courseCount.set(this.courses.size)

        if(adapter == null){
            adapter = CourseAdapter(activity, this.courses).apply {
                selectable = true
            }
            binding.rcvCourse.adapter = adapter

            // Until liveScreenLarge has a value, the list uses a single column.
            val displayLarge = liveScreenLarge.value?:false
            binding.rcvCourse.layoutManager = if(displayLarge)
                GridLayoutManager(activity, 2)
            else LinearLayoutManager(activity)
        }else{
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarStyle(this, true)
        binding = DataBindingUtil.setContentView<ActivityMyCourseBinding>(activity, R.layout.activity_my_course).apply {
            CourseRepository.getInstance(activity).courses.observe(activity, object : Observer<List<Course>>{
                override fun onChanged(courses: List<Course>) {
                    // An empty emission returns early, leaving the previous list on screen.
                    if(courses.isEmpty()){
                        return
                    }

                    val unlocks = mutableListOf<Course>()
                    for(item in courses){
                        if(item.unlock){
                            unlocks.add(item)
                        }
                    }

                    // Negating joinTime gives a descending order: join times 5, 9, 7 become -5,
                    // -9, -7 and sort as 9, 7, 5.
                    updateCourses(unlocks.sortedWith(object : Comparator<Course>{
                        override fun compare(o1: Course, o2: Course): Int {
                            return compareValues(-o1.joinTime, -o2.joinTime)
                        }

                    }))
                }
            })
            courseCount = this@MyCourseActivity.courseCount

            tvBye.setOnClickListener {
                activity.finish()
            }

            ibBack.setOnClickListener { activity.finish() }

            liveScreenLarge.observe(activity, object : Observer<Boolean>{
                override fun onChanged(t: Boolean) {
                    // Emissions that arrive before the first course update are ignored, because
                    // updateCourses chooses the initial layout manager itself.
                    if(adapter == null){
                        return
                    }
                    rcvCourse.layoutManager =
                        if(t)
                            GridLayoutManager(activity, 2)
                        else LinearLayoutManager(activity)

                    // 31dp on each side in large mode and 0 otherwise, applied to both the list
                    // and the toolbar so their edges line up.
                    val padding = DisplayUtils.dp2px(activity, if(t) 31f else 0f).toInt()
                    rcvCourse.setPadding(padding, 0, padding, 0)
                    toolbar.setPadding(padding, 0 , padding, 0)
                }

            })
        }
    }

}
