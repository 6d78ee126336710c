/*
 * Holds what the course text screen binds to: LiveData for one courseId, taken from
 * CourseRepository when the ViewModel is built, and an ObservableInt for the selected list
 * position. The Factory is needed because ViewModelProvider cannot supply the repository and
 * courseId constructor arguments itself.
 */
package com.pribevo.study.course.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository

//课程文稿详情
class CourseTextViewModel(var repository: CourseRepository, val courseId: String) : ViewModel() {

    var selectedPosition = ObservableInt()
    // 是否vip
    var vipStatus: LiveData<Boolean> = repository.getVipStatus()
    //课程
    val course: LiveData<Course> = repository.getCourse(courseId)

    val contents: LiveData<List<Content>> = repository.getContents(courseId)

    //工厂
    class Factory(private val repository: CourseRepository, private val courseId: String) : ViewModelProvider.NewInstanceFactory() {
        // Returns a new CourseTextViewModel whatever modelClass is asked for. The unchecked cast
        // holds only when T is CourseTextViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CourseTextViewModel(repository, courseId) as T
        }
    }

}
