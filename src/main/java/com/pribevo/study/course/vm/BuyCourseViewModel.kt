/*
 * Exposes the repository's selected course and VIP status to the checkout screen. It also holds
 * the submitting flag that the screen passes to payment and clears when the payment returns. The
 * constructor is private, so instances are created through Factory.
 */
package com.pribevo.study.course.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository

class BuyCourseViewModel private constructor(private val repository: CourseRepository) : ViewModel() {
    val liveCourse: MediatorLiveData<Course> = repository.selectedCourse
    /**
     * Read once at construction; an unset course gives an empty id, and later changes to
     * selectedCourse do not update it.
     */
    var courseId: String = repository.selectedCourse.value?.courseId ?: ""
    val submitting = ObservableBoolean()
    val liveVip: LiveData<Boolean> = repository.statusLiveData

    class Factory(private val courseRepository: CourseRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BuyCourseViewModel(courseRepository) as T
        }
    }

}
