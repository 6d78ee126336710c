package core.app.task

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pribevo.mine.model.PointTask
import com.pribevo.testai.dao.AppDatabase
import core.app.common.util.SingletonHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The coin tasks, kept in Room: the list the task screen shows, and their progress saved as the
 * user signs in, claims and finishes them. The first load fills the table with the task list
 * (ids, titles, steps and the coins the backend pays for each).
 */
class PointTaskViewModel private constructor(context: Context) {
    private val database = AppDatabase.getInstance(context.applicationContext)
    private val dao = database.getPointTaskDao()
    private val io = Executors.newSingleThreadExecutor()
    private val prefs = context.applicationContext.getSharedPreferences("point_task", Context.MODE_PRIVATE)

    /** The stored tasks, once the catalogue is in: an empty table is not handed on. */
    val tasks: LiveData<List<PointTask>> = MediatorLiveData<List<PointTask>>().apply {
        addSource(dao.queryAll()) { if (it.isNotEmpty()) value = it }
    }

    /**
     * Adds the tasks the table lacks; a stored task keeps its progress (its insert is refused).
     * The first load of a day clears each task's signed-in-today mark.
     */
    fun loadTasks() {
        // in one transaction, so the screen's first list already holds every task
        io.execute {
            database.runInTransaction {
                for (task in catalog()) {
                    try {
                        dao.insert(task)
                    } catch (e: SQLiteConstraintException) {
                        // already stored
                    }
                }
            }
            // on a new day each task may be signed in again (the screen says 请明日再来)
            val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            if (prefs.getString("day", null) != today) {
                database.runInTransaction { database.openHelper.writableDatabase.execSQL("update pointtask set doneToday = 0") }
                prefs.edit().putString("day", today).apply()
            }
        }
    }

    fun saveTasks(list: List<PointTask>?) {
        if (list == null) return
        val copy = ArrayList(list)
        io.execute { dao.update(*copy.toTypedArray()) }
    }

    fun updateTask(task: PointTask) {
        io.execute { dao.update(task) }
    }

    companion object : SingletonHolder<PointTaskViewModel, Context>(::PointTaskViewModel) {
        private fun task(id: Int, title: String, content: String, point: Int, max: Int, action: String) =
            PointTask().apply {
                taskId = id
                this.title = title
                this.content = content
                this.point = point
                this.max = max
                this.action = action
            }

        /**
         * The tasks, sign-in first; coins as the backend pays them; action is the word on a taken
         * task's button. The screen pairs ids 0 and 1: once the seven days of task 0 are claimed,
         * task 1 goes on from day 7 (setProgress(7)), and once task 1 is claimed task 0 starts again.
         */
        @JvmStatic
        fun catalog(): List<PointTask> = listOf(
            task(0, "连续签到7天", "每天签到，连续7天领学币", 5, 7, "签到"),
            task(1, "连续签到30天", "7天之后继续签到，满30天额外奖励", 10, 30, "签到"),
            task(2, "完成一次AI测试", "用AI测试一次普通话水平", 20, 1, "去完成"),
            task(3, "参加一次模拟考试", "完成一次全真模考", 20, 1, "去完成"),
            task(4, "分享普通话测试APP", "邀请好友一起测普通话", 10, 1, "去完成"),
            task(5, "给应用五星好评", "到应用商店给个五星好评", 30, 1, "去完成"),
            task(8, "在社区发一个帖子", "发布一条朗读作品", 15, 1, "去完成"),
            task(9, "装扮一个头饰", "在头饰广场挑选头饰", 10, 1, "去完成")
        )
    }
}
