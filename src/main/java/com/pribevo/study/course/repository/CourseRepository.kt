/*
 * Holds one shared repository per process for courses, their chapters and contents, help (invite)
 * info and file downloads. Network calls go through ApiClient on io threads, are handled on the
 * main thread, and their results are written to the Room database on the disk executor. Screens
 * read LiveData queries over that database, so those writes reach the UI without further calls.
 * Help info publishes into helpInfo and drives a one-second countdown that fetches again when it
 * ends. Downloads are tracked by id in fileDownloaders, and the group chosen by initCourse is
 * summed into downloadProgress.
 */
package com.pribevo.study.course.repository

import android.content.Context
import android.os.AsyncTask
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.common.user.state.AppStateHolder
import com.google.gson.Gson
import com.pribevo.other.model.TestDataShell
import com.pribevo.study.course.model.Chapter
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.model.Course
import com.pribevo.study.invite.model.HelpInfo
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.MyApplication
import core.app.common.download.ClickListener
import core.app.common.download.DownloadRequest
import e.p.x.DownloadTask
import app.common.util.FileDownloader
import core.app.common.util.SingletonHolder
import e.p.s.y4.ApiClient
import app.common.util.AnalyticsTracker
import app.common.util.DeviceUtil as PointManager
import core.app.ui.invite.dialog.InviteShare
import app.common.account.login.LoginChecker as UserManager
import app.common.toast.ToastUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor

/**
 * The constructor is private: instances come from the companion's SingletonHolder, so every caller
 * shares the same state below.
 */
class CourseRepository private constructor(private val context: Context) {

    val database: AppDatabase = AppDatabase.getInstance(context)
    /**
     * Room LiveData whose value stays null until the query has delivered, so findCourse,
     * getHelpUrl and joinCourse find nothing before then.
     */
    val liveCourses = database.courseDao().queryAll()
    val courses get() = liveCourses
    /**
     * Callers set this, and loadCourseInfo replaces it with the refreshed course when the course
     * ids match.
     */
    val selectedCourse = MediatorLiveData<Course>()

    val statusLiveData = database.statusDao().observeStatus()
    var loading = ObservableBoolean()
    /**
     * Set to 1 once loadCourses gets a non-empty list and never reset in this class.
     */
    var listLoadState = 0
    val diskExecutor: Executor = (context.applicationContext as MyApplication).executor

    val helpInfo = MediatorLiveData<HelpInfo>()
    val helpCountdownMillis = ObservableLong()
    private var helpCountDownTimer: CountDownTimer? = null
    /**
     * True while a requestHelp call is in flight, so repeated calls are dropped.
     */
    private var helpRequesting = false

    // 缓存内容的原始进度，用于判断进度是否增加
    private val contentProgressMap = LinkedHashMap<Int, Int>()
    /**
     * -1 means no group download is shown; otherwise a whole percent from 0 to 100 computed by
     * updateGroupProgress.
     */
    var downloadProgress = ObservableInt(-1)

    /**
     * Key into downloadGroups for the group whose progress is published.
     */
    var currentGroupId = ""
    /**
     * Download groups by groupId, each holding the file ids that make up its progress.
     */
    private val downloadGroups = LinkedHashMap<String, DownloadRequest>()
    /**
     * Running downloads by download id; an entry is removed on finish, error or cancel, so
     * presence here means in progress.
     */
    private val fileDownloaders = HashMap<String, FileDownloader>()


    companion object : SingletonHolder<CourseRepository, Context>(::CourseRepository) { @JvmField val provider = this; @JvmField val holder = this }

    /** A course screen opened courseId: its download group is the one whose progress shows. */
    fun initCourse(courseId: String) {
        currentGroupId = courseId
        // Reset first so a group with no entry in downloadGroups leaves no stale progress, since
        // updateGroupProgress returns early then.
        downloadProgress.set(-1)
        updateGroupProgress()
    }

    /** Whether the user is a VIP, as the user state has it. */
    fun getVipStatus(): LiveData<Boolean> = AppStateHolder.getInstance(context).getVipLiveData()

    /** One stored course, following the course list. */
    fun getCourse(courseId: String): LiveData<Course> = MediatorLiveData<Course>().apply {
        // Only sets a value when the course is in the list, so a missing course leaves the
        // previous value in place.
        addSource(liveCourses) { list -> list?.firstOrNull { it.courseId == courseId }?.let { value = it } }
    }

    /** Fetches the courses again: the list, and the chapters and contents of the selected course (the one on screen). */
    fun requestCourses() {
        loadCourses(null)
        // Passes a fresh ObservableInt because only the error path writes to it.
        selectedCourse.value?.let { loadCourseChapters(it.courseId, ObservableInt()) }
    }

    fun findCourse(courseId: String?): Course? {
        if (liveCourses.value != null) {
            for (course in liveCourses.value!!) {
                if (course.courseId == courseId) {
                    return course
                }
            }
        }
        return null
    }

    /**
     * Returns an empty string for a null id, a list not yet loaded, an unknown course or a null
     * helpUrl.
     */
    fun getHelpUrl(courseId: String?): String {
        if (courseId == null) return ""
        if (liveCourses.value != null) {
            for (course in liveCourses.value!!) {
                if (course.courseId == courseId) {
                    return course.helpUrl ?: ""
                }
            }
        }
        return ""
    }

    fun getChapters(courseId: String): LiveData<List<Chapter>> {
        return database.chapterDao().queryByCourseId(courseId)
    }

    fun getContents(courseId: String): LiveData<List<Content>> {
        return database.contentDao().queryByCourseId(courseId)
    }

    /**
     * One transaction so chapter rows and their content rows are written together; contents are
     * flattened from every chapter, and a chapter with null contents adds none.
     */
    private fun insertChaptersAndContents(chapters: List<Chapter>) {
        diskExecutor.execute {
            database.runInTransaction {
                val list = ArrayList<Content>()
                for (chapter in chapters) {
                    chapter.contents?.let { list.addAll(it) }
                }
                database.chapterDao().insertAll(chapters)
                database.contentDao().insertAll(list)
            }
        }
    }

    private fun saveCourse(course: Course) {
        diskExecutor.execute {
            database.courseDao().insert(course)
        }
    }

    private fun saveCourses(newCourses: List<Course>) {
        diskExecutor.execute {
            database.runInTransaction {
                database.courseDao().insertAll(newCourses)
            }
        }
    }

    /**
     * Uses updateAll, so it changes rows that already exist rather than inserting new ones.
     */
    fun saveContents(contents: List<Content>) {
        diskExecutor.execute {
            database.contentDao().updateAll(contents)
        }
    }

    /**
     * progress becomes 0 on start, 1 on a non-empty list, and -1 on an empty or null response or
     * an error; a null progress skips all three.
     */
    fun loadCourses(progress: ObservableInt?) {
        val userId = PointManager.getUserId(context)
        progress?.set(0)
        ApiClient.courseService().getCourses(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shell ->
                Log.e("getCourseS", "-->" + Gson().toJson(shell))
                if (shell == null || shell.data == null || shell.data.isEmpty()) {
                    progress?.set(-1)
                } else {
                    listLoadState = 1
                    progress?.set(1)
                    val list = ArrayList<Course>()
                    for (course in shell.data) {
                        // That one course id is kept only when unlocked; every other course is
                        // kept as returned.
                        if (course.courseId == "JPK0730") {
                            if (course.unlock) {
                                list.add(course)
                            }
                            continue
                        }
                        list.add(course)
                    }
                    // 获取帮助信息
                    for (course in list) {
                        // Each locked course of type 2 sends its own help request; helpInfo holds
                        // a single value, so the last response to arrive is the one shown.
                        if (course.courseType == 2 && !course.unlock) {
                            Log.e("getMediaHelpInfo", "刷新help-->${course.courseId}")
                            refreshHelpInfo(course.courseId)
                        }
                    }
                    saveCourses(list)
                }
            }, { error ->
                progress?.set(-1)
                Log.e("getCourseS", "-->" + error?.message)
            })
    }

    /**
     * unlock forces the course unlocked whatever the server sent; contentFresh is set to 1 before
     * the row is saved.
     */
    fun loadCourseInfo(courseId: String, unlock: Boolean) {
        val userId = PointManager.getUserId(context)
        ApiClient.courseService().getCourseInfo(userId, courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shell ->
                val course = shell.data
                if (course != null) {
                    if (unlock) {
                        course.unlock = true
                    }
                    course.contentFresh = 1
                    saveCourse(course)
                    val selectedCourse = selectedCourse.value
                    if (selectedCourse != null && course.courseId == selectedCourse.courseId) {
                        // 选中的课程信息更新
                        this.selectedCourse.setValue(course)
                    }
                }
            }, { error -> error.printStackTrace() })
    }

    fun loadCourseChapters(courseId: String, state: ObservableInt) {
        var loggedIn = false
        var userId = ""
        // Without a login the request goes out with an empty user id and loggedIn false.
        if (UserManager.isLoggedIn(context)) {
            loggedIn = true
            userId = PointManager.getUserId(context)
        }
        ApiClient.courseService().getCourseChapters(userId, courseId, loggedIn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shell: TestDataShell<Course> ->
                val chapterList = shell.data.courseChapterList
                if (chapterList != null && chapterList.size > 0) {
                    if (liveCourses.value != null) {
                        for (course in liveCourses.value!!) {
                            // Marks only the in-memory course object; it is not written back to
                            // the database here.
                            if (course.courseId == courseId) {
                                course.contentFresh = 1
                            }
                        }
                    }
                    insertChaptersAndContents(chapterList)
                }
                Log.e("loadCourseInfo", "-->" + Gson().toJson(shell))
            }, { error ->
                Log.e("loadCourseInfo", "-->" + error.message)
                // state is written only on error, never on success.
                state.set(-1)
            })
    }

    fun refreshHelpInfo(courseId: String) {
        val userId = PointManager.getUserId(context)
        ApiClient.helpService().getHelpInfo(userId, courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shell ->
                if (shell != null && shell.code == 200) {
                    var data = shell.data
                    if (data != null) {
                        data.courseId = courseId
                    } else {
                        // A missing payload still becomes a HelpInfo carrying the courseId, so
                        // observers get a value tied to the course.
                        data = HelpInfo().apply {
                            this.courseId = courseId
                        }
                    }
                    applyHelpInfo(data)
                }
            }, { error -> error?.printStackTrace() })
    }

    /**
     * Publishes the info, then cancels any earlier timer so only one countdown runs. While
     * helping, the length is endTime minus serveTime: end 1,000,000 and serve 940,000 give 60,000
     * ms, ticking once per second into helpCountdownMillis. On finish the value drops to 0 and
     * help info is fetched again, which may start a new timer.
     */
    private fun applyHelpInfo(helpInfo: HelpInfo) {
        this.helpInfo.setValue(helpInfo)
        helpCountDownTimer?.cancel()
        if (helpInfo.isHelping) {
            val countdown = helpInfo.endTime - helpInfo.serveTime
            helpCountDownTimer = object : CountDownTimer(countdown, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    helpCountdownMillis.set(millisUntilFinished)
                }

                override fun onFinish() {
                    helpCountdownMillis.set(0)
                    refreshHelpInfo(helpInfo.courseId)
                }
            }
            helpCountDownTimer?.start()
        }
    }

    /**
     * Stops the countdown at once; the database reset and the delete of that one course row run
     * later on the disk thread, and helpInfo keeps its value.
     */
    fun clearCourses() {
        helpCountdownMillis.set(0)
        helpCountDownTimer?.cancel()
        diskExecutor.execute {
            database.courseDao().reset()
            database.courseDao().delete("JPK0730")
        }
    }

    /**
     * Sends a help request, then watches helpInfo for the activity's lifecycle. The first value
     * for which just2join is true shows the invite dialog, records the analytics event and removes
     * this observer, so each call shows the dialog at most once.
     */
    fun observeSecondChance(activity: FragmentActivity, courseId: String?, umValue: String) {
        courseId ?: return
        requestHelp(courseId)

        helpInfo.observe(activity, object : Observer<HelpInfo?> {
            override fun onChanged(helpInfo: HelpInfo?) {
                if (helpInfo == null) return

                if (helpInfo.just2join()) {
                    InviteShare(activity).setHelpInfo(helpInfo).show()
                    AnalyticsTracker.track(activity, "publiccourse_secondchance_dialog", umValue)
                    this@CourseRepository.helpInfo.removeObserver(this)
                }
            }
        })
    }

    /**
     * A null or empty list keeps the previous baseline; a non-empty one replaces it entirely.
     */
    fun cacheContentProgress(contents: List<Content>?) {
        if (contents != null && contents.isNotEmpty()) {
            contentProgressMap.clear()
            for (content in contents) {
                contentProgressMap[content.contentId] = content.progress100
            }
        }
    }

    /**
     * Clears helpInfo and stops the countdown in every case, even when nothing is reported. Only
     * contents with a cached baseline and strictly higher progress are sent: baseline 40 and now
     * 55 is sent, 40 and now 40 is not. Each save is sent on its own without waiting for the
     * others.
     */
    fun reportProgress(contents: List<Content>?) {
        helpInfo.setValue(null)
        helpCountDownTimer?.cancel()

        val list = ArrayList<Content>()

        if (contents != null && contents.isNotEmpty()) {
            // Without a login nothing is reported or saved locally.
            if (!UserManager.isLoggedIn(context)) return

            val userId = PointManager.getUserId(context)

            for (content in contents) {
                val original = contentProgressMap[content.contentId] ?: continue
                Log.e("leaveCoursePage", "-->" + content.progress100 + " -->" + original)
                if (content.progress100 > original) {
                    list.add(content)
                    ApiClient.courseService()
                        .saveProgress(userId, content.courseId, content.contentId, content.progress100)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ }, { e -> e.printStackTrace() })
                }
            }
            if (!list.isEmpty()) {
                saveContents(list)

                // Refreshes course info only for the first changed content's course.
                loadCourseInfo(list[0].courseId, false)
            }
        }
    }

    fun requestHelp(courseId: String) {
        // The flag is cleared on success and on error, so a failed call never blocks later ones.
        if (helpRequesting) return
        helpRequesting = true
        val userId = PointManager.getUserId(context)
        ApiClient.helpService().requestHelp(userId, courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shell ->
                helpRequesting = false
                // A null response ends here with the flag already cleared.
                if (shell == null) return@subscribe
                val data = shell.data
                if (data != null) {
                    applyHelpInfo(data)
                } else {
                    refreshHelpInfo(courseId)
                }

                // Code 200 shows nothing; 500 and every other code show different toasts, in
                // addition to the help info handling above.
                when (shell.code) {
                    200 -> {
                    }
                    500 -> {
                        ToastUtil.show(context, "快去邀请好友吧")
                    }
                    else -> {
                        ToastUtil.show(context, "参加失败，请重试")
                    }
                }

            }) { error ->
                ToastUtil.show(context, "加载失败 请检查网络")
                helpRequesting = false
            }
    }

    /**
     * The in-memory course is updated only if it is in the loaded list, but the database join runs
     * in every case with the same timestamp.
     */
    fun joinCourse(courseId: String) {
        val course = findCourse(courseId)
        course?.unlock = true
        val now = System.currentTimeMillis()
        course?.joinTime = now
        diskExecutor.execute { database.courseDao().join(courseId, now) }
    }

    /**
     * A second request for an existing groupId adds its file ids to the stored request object,
     * which is kept and changed in place.
     */
    fun addDownloadGroup(addGroup: DownloadRequest) {
        val group = downloadGroups[addGroup.groupId]
        if (group == null)
            downloadGroups[addGroup.groupId] = addGroup
        else
            group.fileIds.addAll(addGroup.fileIds)
    }

    /**
     * Each file id with no running downloader counts as 100; a running one adds its progress only
     * in state 2, otherwise 0. With three ids, one done, one at 40 and one at 60: 200 * 100 / 300
     * = 66.
     */
    fun updateGroupProgress() {
        val downloadRequest = downloadGroups[currentGroupId] ?: return

        val fileIds = downloadRequest.fileIds
        var hasDownloading = false
        var sumProgress = 0
        for (id in fileIds) {
            val fileDownloader = fileDownloaders.get(id)
            if (fileDownloader == null) {
                // 不在下载中的文件按完成计算
                sumProgress += 100
                continue
            }

            if (fileDownloader.cacheStateOb?.get() == 2) {
                hasDownloading = true
                sumProgress += fileDownloader.cacheProgress100Ob.get()
            }
        }

        // When no file of the group is in state 2, the group is dropped and the progress display
        // is cleared.
        if (!hasDownloading) {
            downloadProgress.set(-1)
            downloadGroups.remove(currentGroupId)
        } else {
            downloadProgress.set(sumProgress * 100 / (fileIds.size * 100))
        }
    }

    fun cancelGroupDownloads() {
        // The group is removed before cancelling, so progress callbacks from its files no longer
        // find it.
        val downloadRequest = downloadGroups[currentGroupId] ?: return

        downloadGroups.remove(currentGroupId)
        for (id in downloadRequest.fileIds) {
            cancelDownload(id)
        }
    }

    /**
     * Points the listener's observables at those of a running download, so a newly bound view
     * shows the ongoing state and progress.
     */
    fun bindDownloadState(downAble: ClickListener) {
        val fileDownloader = fileDownloaders[downAble.downId]
        if (fileDownloader != null) {
            downAble.stateOb = fileDownloader.cacheStateOb
            downAble.progressOb = fileDownloader.cacheProgress100Ob
        }
    }

    fun downloadFile(downAble: ClickListener, filePath: String) {
        val downId = downAble.downId
        // Skips a second start for the same id and any file already on disk.
        if (isDownloading(downId)) return

        if (File(filePath).exists()) return
        val url = downAble.url
        val task = DownloadTask(filePath)
        val fileDownloader = FileDownloader()
        fileDownloader.setDownId(downId)
        fileDownloader.task = task
        // The observables are the listener's own, so the view sees every state and progress change
        // directly.
        fileDownloader.cacheStateOb = downAble.stateOb // 状态由点击者管理传入
        fileDownloader.cacheProgress100Ob = downAble.progressOb
        task.setProgressListener(object : DownloadTask.ProgressListener {
            override fun onProgress(progress: Int) {
                Log.e("downloadFile", "file->${downId}pro->$progress")
                fileDownloader.cacheProgress100Ob.set(progress)

                updateGroupProgress()
            }

            override fun onStart() {
                // State codes as written here: 2 while downloading, 1 after an error, 3 when
                // finished.
                fileDownloader.cacheStateOb.set(2)
                Log.e("downloadFile", "start->$url")
            }

            override fun onError(error: String) {
                fileDownloader.cacheStateOb.set(1)
                fileDownloaders.remove(downId)
                Log.e("downloadFile", "err->$url err->$error")
            }

            override fun onFinish(filepath: String) {
                fileDownloader.cacheStateOb.set(3)
                fileDownloaders.remove(downId)
                Log.e("downloadFile", "onFinish->$downId-filepath->$filepath")

                updateGroupProgress()
            }
        })
        // Registered before the task starts, so isDownloading reports true immediately.
        fileDownloaders[downId] = fileDownloader

        // Runs on the shared AsyncTask thread pool with the url as the task's only parameter.
        task.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR, url
        )
    }

    fun cancelDownload(filename: String) {
        val fileDownloader = fileDownloaders[filename]
        if (fileDownloader != null) {
            fileDownloader.task.cancel(true)
            fileDownloaders.remove(filename)
        }

        // Clears the group progress even when no download with that id was running.
        downloadProgress.set(-1)
    }

    fun isDownloading(id: String?): Boolean {
        return id != null && fileDownloaders[id] != null
    }
}
