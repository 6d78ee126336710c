/*
 * Keeps the state of a course video page, all backed by a shared CourseRepository: the selected
 * course, its chapters and contents, and which content is playing. Playback choice goes through
 * onClickContent, which moves the playing flag, picks the next unlocked content and publishes the
 * choice in playingContent. Both resumePlayback and playNextContent call it. onCleared saves the
 * playing content's id through DeviceCapability, and resumePlayback reads it back for unlocked
 * courses.
 */
package com.pribevo.study.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pribevo.study.course.model.Chapter
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.invite.model.HelpInfo

import base.app.study.access.DeviceCapability

/**
 * Built only through Factory, as the constructor is private.
 */
class CourseVideo2ViewModel private constructor(private val repository: CourseRepository) : ViewModel() {

    val liveCourse: MediatorLiveData<Course> = repository.selectedCourse
    val liveHelpInfo: MediatorLiveData<HelpInfo> = repository.helpInfo

    val playPosition = repository.helpCountdownMillis
    val progress = ObservableInt()


    /**
     * Read once at construction; chapters and liveContents are fetched for this value, so
     * reassigning it later affects only the methods that pass it on.
     */
    var courseId: String = liveCourse.value?.courseId ?: ""
    val chapters: LiveData<List<Chapter>> = repository.getChapters(courseId)
    val liveContents: LiveData<List<Content>> = repository.getContents(courseId)
    val contents get() = liveContents
    var selectedIndex = repository.downloadProgress
    val playingContent = MediatorLiveData<Content>() //正在播放的
    val loading = ObservableBoolean()
    var unlockState = repository.loading
    val pending: LiveData<Boolean> = repository.statusLiveData

    // The names the course page's layout binds.
    val cachingProgress100Ob get() = selectedIndex
    val liveVip get() = pending
    val cdMillOb get() = playPosition
    val fullScreen get() = loading

    /**
     * Content after the playing one, cleared when its lockState is 0.
     */
    var nextContent: Content? = null
    /**
     * Lets resumePlayback proceed at most once per ViewModel.
     */
    private var started = false

    init {
        repository.initCourse(courseId)
    }

    /**
     * Matches by equality; e.g. with three items and content at index 2, nextIndex 3 equals the
     * size, so the result is null.
     */
    private fun findNextContent(content: Content): Content? {
        val contents = liveContents.value ?: return null
        if (contents.isEmpty()) {
            return null
        }

        val index = contents.indexOf(content)
        if (index < 0) {
            return null
        }
        val nextIndex = index + 1
        if (nextIndex >= contents.size) {
            return null
        }

        return contents[nextIndex]
    }


    fun onClickContent(clickContent: Content?) {
        if (clickContent == null) return
        // content with lock state 0 is not played
        if (clickContent.lockState == 0) {
            return
        }

        val playingContent = playingContent.value
        if (playingContent == clickContent) {
            return
        }

        // Flags change before the LiveData is set, so observers already see the new item marked as
        // playing.
        playingContent?.playing = false
        clickContent.playing = true

        nextContent = findNextContent(clickContent)

        if (nextContent != null) {
            if (nextContent!!.lockState == 0) {
                nextContent = null
            }
        }

        this.playingContent.value = clickContent
    }

    fun resumePlayback() {
        if (started) return
        // Set before any check, so only the first call proceeds, even if course or contents aren't
        // loaded yet.
        started = true
        val course = liveCourse.value ?: return

        var contentId = 0
        if (course.unlock) {
            contentId = DeviceCapability.getPlayPosition(course.courseId)
            if (contentId < 0) contentId = 0
        }

        val contents = liveContents.value ?: return
        if (contents.isEmpty()) return

        var content: Content? = null
        // The loop can still replace this default if an item has contentId 0; a saved id with no
        // matching item leaves content null, and nothing plays.
        if (contentId == 0) content = contents[0]
        for (c in contents) {
            if (c.contentId == contentId) {
                content = c
                break
            }
        }

        if (content == null) return

        onClickContent(content)
    }

    fun resetCacheState() {
        repository.cancelGroupDownloads()
        selectedIndex.set(-1)

        // Other cache states stay as they are; a null or empty list does nothing.
        val contents = liveContents.value
        if (contents != null && contents.isNotEmpty()) {
            for (content in contents) {
                // cache state 2 goes back to 1
                if (content.cacheStateOb.get() == 2)
                    content.cacheStateOb.set(1)
            }
        }
    }

    fun getNextContentName() = nextContent?.contentName

    fun updateUnlock(ok: Boolean) {
        repository.loadCourseInfo(courseId, ok)
    }

    fun uploadProgress() {
        repository.loadCourseChapters(courseId, progress)
    }

    fun refreshCourse() {
        repository.refreshHelpInfo(courseId)
    }

    /**
     * Goes through onClickContent, so the lock and already-playing checks apply and nextContent is
     * recomputed.
     */
    fun playNextContent() {
        if (nextContent != null) {
            onClickContent(nextContent)
        }
    }

    fun saveContents(contents: List<Content>?) {
        repository.cacheContentProgress(contents)
    }

    override fun onCleared() {
        repository.reportProgress(liveContents.value)

        val content = playingContent.value
        // Falls back to contentId 1 when nothing is playing.
        DeviceCapability.setPlayPosition(courseId, content?.contentId ?: 1)
        super.onCleared()
    }

    class Factory(private val repository: CourseRepository) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns this ViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CourseVideo2ViewModel(repository) as T
        }

    }
}
