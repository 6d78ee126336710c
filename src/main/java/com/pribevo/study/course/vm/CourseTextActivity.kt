/*
 * Shows one course's text contents as a list with lock states, backed by CourseTextViewModel
 * through data binding. onCreate reads courseId from the intent, builds the ViewModel through its
 * factory, and observes contents. An empty list asks the repository to request courses, while a
 * non-empty one is copied into contents and passed to updateContentList, which builds the adapter
 * once and refreshes it after that. A VIP LiveData observer can unlock every item later. Tapping
 * an item that is not locked opens PractiseArticleActivity for that item.
 */
package com.pribevo.study.course.vm

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import common.app.user.ClickListener as VipChecker
import app.common.data.repository.AccountManager
import app.base.module.listener.OnItemClickListener
import common.app.util.StatusBarUtil
import app.common.toast.ToastUtil
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.study.course.adapter.TxtContentAdapter
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.testai.view.BottomPaddingItemDecoration
import com.pribevo.testai.vm.PractiseArticleActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityCourseTextBinding

class CourseTextActivity : BaseCompatActivity() {
    private lateinit var binding: ActivityCourseTextBinding

    private lateinit var viewModel: CourseTextViewModel

    /**
     * Set from the "courseId" intent extra in onCreate and also read by trackVipEntry to label the
     * VIP page entry.
     */
    var courseId: String = ""

    //vip 是否已解锁
    var vipUnlocked: Boolean = VipChecker.isVip()

    /**
     * The contents observer clears and refills this list in place; updateContentList rewrites each
     * item's lockState, and the click listener reads items from it by position.
     */
    val contents = mutableListOf<Content>()
    /**
     * Stays null until the first non-empty contents arrive; updateContentList uses null to tell
     * the first build from a refresh.
     */
    var adapter: TxtContentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(activity, false)
        courseId = intent.getStringExtra("courseId") ?: ""
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_course_text)

        //补充状态栏的占位
        val statusLayoutParams = binding.statusBar.layoutParams as ConstraintLayout.LayoutParams
        statusLayoutParams.height = StatusBarUtil.getStatusBarHeight(activity)
        binding.statusBar.layoutParams = statusLayoutParams

        val repository = CourseRepository.getInstance(activity)
        val viewModelFactory = CourseTextViewModel.Factory(repository, courseId)
        // A factory is needed because the ViewModel takes the repository and courseId as
        // constructor arguments.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(CourseTextViewModel::class.java)

        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.handler = ClickActions()

        // The empty observer keeps the course LiveData active while the activity is started, so
        // the click handler can read course.value.
        viewModel.course.observe(activity, NoOpCourseObserver)
        viewModel.contents.observe(activity, Observer { list ->
            if (list.isNullOrEmpty()) {
                repository.requestCourses()
            } else {
                this.contents.clear()
                this.contents.addAll(list)
                updateContentList()
            }
        })
        //当会员状态异步获取后
        AccountManager.getInstance(activity).getVipLiveData().observe(activity, Observer { isVip ->
            if (isVip != null) {
                // Only a change in status matters.
                if (isVip != vipUnlocked) {
                    // While no contents are loaded, the new status is not stored, so the list
                    // built later uses the value read when the activity was created.
                    if (contents.isNotEmpty()) {
                        vipUnlocked = isVip == true
                        //只有变为会员时，才去刷新列表
                        if (vipUnlocked) {
                            updateContentList()
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the bound selected position each time the screen comes back to the front.
        syncSelectedPosition()
    }

    /**
     * Needs a non-empty contents list, because contents[0] is indexed; both callers check for
     * that. Lock states are 0 locked, 1 free trial and 2 unlocked. For example, three items give
     * [1,0,0] without VIP and [2,2,2] with it.
     */
    fun updateContentList() {
        binding.contentCount = contents.size
        contents.forEach {
            it.lockState = if (vipUnlocked) 2 else 0 //如果满足vip校验去解锁后，就全部解锁
        }
        contents[0].lockState = if (vipUnlocked) 2 else 1 //第一个是免费试看文章
        if (adapter == null) {
            adapter = TxtContentAdapter(activity, contents)
            syncSelectedPosition()
            binding.rcvContent.layoutManager = LinearLayoutManager(activity)
            binding.rcvContent.adapter = adapter
            //间隔
            binding.rcvContent.addItemDecoration(
                BottomPaddingItemDecoration(
                    activity,
                    10 * 4 + 8
                )
            )
            adapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onClick(position: Int) {
                    val content = contents[position]
                    // indexOf returns the first equal item, so it matches position when all items
                    // are distinct.
                    val contentIndex = contents.indexOf(content)
                    // Only state 0 is blocked; the trial item (1) and unlocked items (2) both open
                    // the article.
                    if (content.lockState == 0) {
                        ToastUtil.show(activity, "升级会员解锁完整训练")
                    } else {
                        val contentFile = viewModel.course.value?.getContentFile() ?: ""
                        // If the course has not been delivered yet, there is no file and the tap
                        // does nothing.
                        if (contentFile.isNotEmpty()) {
                            val it = Intent(activity, PractiseArticleActivity::class.java)
                            it.putExtra("contentFile", contentFile)
                            it.putExtra("contentIndex", contentIndex)
                            it.putExtra("courseId", content.courseId)
                            activity.startActivity(it)
                        }
                    }
                }
            })
        } else {
            //列表更新
            adapter?.notifyDataSetChanged()
        }
    }

    fun syncSelectedPosition() {
        val adapter = adapter ?: return
        // Copies the adapter's selection into the ObservableInt that the layout binds to.
        val selectedPosition = adapter.getSelectedPosition()
        viewModel.selectedPosition.set(selectedPosition)
    }

    //UI操作
    inner class ClickActions {
        fun close() {
            activity.finish()
        }

        //会员广告：0，底部展开会员：1
        fun trackVipEntry(type: Int) {
            // For example, courseId "MTSH0930" with type 1 opens the page labelled
            // "命题说话首页_底部会员按钮点击进入".
            val type1 = when(courseId){
                "60BK111" -> "短文朗读"
                "MTSH0930" -> "命题说话"
                else -> "未知"
            }
            val type2 = if (type == 0) "会员广告点击进入" else "底部会员按钮点击进入"
            VipUtilKt.openVipPage(activity, "${type1}首页_${type2}")
        }
    }

    object NoOpCourseObserver : Observer<Course?> {
        override fun onChanged(t: Course?) {
        }
    }
}
