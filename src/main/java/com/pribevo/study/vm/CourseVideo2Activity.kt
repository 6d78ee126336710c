/*
 * Runs a course video page: a video player above a two-tab pager, one tab for course info and one
 * for the catalog, all driven by CourseVideo2ViewModel. onCreate reads the course id from the
 * intent and binds the view model. It stops with finish() when the view model holds no course,
 * then wires the tabs, the player listener and the playing-content observer. A purchase result, or
 * a finished help round for a locked course, runs onPurchaseSuccess to unlock the course. Player
 * full-screen events switch orientation, and onConfigurationChanged then resizes the video area
 * for the new orientation.
 */
package com.pribevo.study.vm

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.pribevo.adapter.FragAdapter
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.course.view.VideoCourseSheet
import com.pribevo.study.course.vm.BuyCourseActivity
import com.pribevo.study.course.vm.CourseInfoFragment
import com.pribevo.study.course.vm.VideoCatalogFragment
import com.pribevo.study.invite.model.HelpInfo
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityCourseVideo2Binding
import app.common.account.login.LoginChecker
import app.common.ui.util.DisplayUtils
import app.common.invite.help.popup.HelpSharePopup
import common.app.user.ClickListener as MembershipHelper
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import app.common.util.DimenUtil
import common.app.util.StatusBarUtil
import shared.core.util.player.callback.PlayEventListener

class CourseVideo2Activity  : BaseCompatActivity() {

    companion object {
        /**
         * Request code for BuyCourseActivity; onActivityResult checks it together with result code
         * 1 to detect a completed purchase.
         */
        const val BUY_COURSE_REQUEST_CODE = 39827
    }

    /**
     * Click handler bound into the layout through setClickHandler, so the layout calls these
     * methods from its buttons.
     */
    inner class VideoActions {

        fun onVideoBack() {
            handleBack()
        }

        /**
         * The purchase screen opens as soon as login passes. The analytics event is sent
         * afterwards, only when a course is loaded and still locked, and it is tagged with a VIP
         * or non-VIP label from isVip.
         */
        fun onBuyClick() {
            if (!LoginChecker.checkLogin(mActivity)) {
                return
            }
            val intent = Intent(mActivity, BuyCourseActivity::class.java)
            mActivity.startActivityForResult(intent, BUY_COURSE_REQUEST_CODE)
            val course = viewModel.liveCourse.value ?: return
            if (!course.unlock) {
                val buyType = if (MembershipHelper.isVip()) "会员" else "非会员"
                AnalyticsTracker.onEvent(mActivity, "course_buybtn_click_${course.courseId}", buyType)
            }
        }

        fun onJoinClick() {
            if (!LoginChecker.checkLogin(mActivity)) {
                return
            }
            // While help info has not arrived, joining is refused: the user gets a retry toast and
            // the course is refreshed, which can later deliver help info through the liveHelpInfo
            // observer set up in onCreate.
            if (helpInfo.unknown()) {
                Log.e("helpInfo_unknown", "-->${Gson().toJson(helpInfo)}")
                ToastUtil.show(mActivity, "信息初始化中，请稍后重试")
                viewModel.refreshCourse()
                AnalyticsTracker.onEvent(mActivity, "publiccourse_joinbtn_click", "信息初始化中")
                return
            }
            val course = viewModel.liveCourse.value ?: return
            AnalyticsTracker.onEvent(mActivity, "publiccourse_joinbtn_click", course.title)
            val popup = HelpSharePopup(mActivity, helpInfo)
            popup.showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)
        }

        /**
         * The catalog sheet opens only when three checks pass: the course is unlocked, the view
         * model's progress equals 1, and the content list is non-empty. Each failing check shows
         * its own toast instead.
         */
        fun onCatalogClick() {
            val course = viewModel.liveCourse.value
            if (course == null || !course.unlock) {
                ToastUtil.show(mActivity, "请先解锁课程")
            } else {
                if (viewModel.progress.get() != 1) {
                    ToastUtil.show(mActivity, "课程信息加载中，请重试")
                    return
                }
                val contents = viewModel.contents.value
                if (contents.isNullOrEmpty()) {
                    ToastUtil.show(mActivity, "课程信息加载中，请重试.")
                    return
                }
                // The sheet gets the shared unlockState from the view model rather than a copied
                // flag.
                val sheet = VideoCourseSheet(
                    mActivity, course.courseId, contents, viewModel.unlockState
                )
                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.show()
            }
        }

        fun selectPage(page: Int) {
            binding.viewPager.currentItem = page
        }

    }

    /**
     * Set to this activity in onCreate; the inner VideoActions class and the player listener use
     * it as their context.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var courseId: String
    /**
     * Kept so onPurchaseSuccess can reload the catalog tab after an unlock.
     */
    private var catalogFragment: VideoCatalogFragment? = null
    /**
     * Bound to the layout as the current tab index and updated from onPageSelected.
     */
    private val currentPage = ObservableInt()

    private var whereFrom = "unknown"

    /**
     * Player state set by the listener: 1 after playback starts, 2 after it stops.
     */
    private val playStatus = ObservableInt()

    /**
     * Replaced by the liveHelpInfo observer with the entry for this course. Until then it stays a
     * default instance, which onJoinClick treats as unknown.
     */
    private var helpInfo = HelpInfo()

    lateinit var binding: ActivityCourseVideo2Binding
    private lateinit var viewModel: CourseVideo2ViewModel

    /**
     * In full screen, the back press calls pausePlayback on the player instead of closing the
     * page; otherwise the normal back handling runs.
     */
    private fun handleBack() {
        if (binding.videoLh.isFullScreen) {
            binding.videoLh.pausePlayback()
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.e("onConfigurationChanged", "-->${newConfig.screenWidthDp}")
        adjustLayoutForOrientation(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * When true, hides the status and navigation bars in immersive mode, adds FLAG_FULLSCREEN and
     * forces landscape. When false, clears those flags, forces portrait and restores the status
     * bar. The orientation request then reaches onConfigurationChanged.
     */
    private fun setFullScreen(state: Boolean) {
        if (state) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            val attrs = window.attributes
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            val attrs = window.attributes
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            StatusBarUtil.restoreStatusBar(mActivity, true)
        }
    }

    /**
     * The course's unlock flag is set in place first, so the lock checks in VideoActions pass at
     * once. The catalog fragment reloads after that, and updateUnlock(true) tells the view model.
     */
    private fun onPurchaseSuccess() {
        viewModel.liveCourse.value?.unlock = true
        catalogFragment?.loadCatalog()
        viewModel.updateUnlock(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BUY_COURSE_REQUEST_CODE && resultCode == 1) {
            onPurchaseSuccess()
        }
    }

    private fun setupPlayer() {
        binding.videoLh.setPlayEventListener(object : PlayEventListener {
            override fun start() {
                AnalyticsTracker.onEvent(
                    mActivity,
                    "course_videos_play_count",
                    viewModel.liveCourse.value?.title ?: "null"
                )
                playStatus.set(1)
            }

            override fun stop() {
                playStatus.set(2)
            }

            // When a video ends, the view model advances to the next content. This triggers the
            // playingContent observer, which loads the next URL.
            override fun onVideoFinished() {
                viewModel.playNextContent()
            }

            override fun onFullScreenChanged(isFullScreen: Boolean) {
                setFullScreen(isFullScreen)
            }

            override fun onPauseChanged(isPause: Boolean) {}

            // Converts playback position into a whole percentage and only ever raises the
            // content's stored progress100. Rates above 97 get one extra point, so near-complete
            // playback can reach 100. Example: 49000 of 50000 gives 98, stored as 99; 50000 of
            // 50000 gives 100, bumped to 101, then clamped to 100. A zero duration is ignored.
            // When no content is playing, the fallback of 1000 blocks the update.
            override fun onProgressChanged(progress: Int, duration: Int) {
                if (duration == 0) return
                var progressRate = progress * 100 / duration
                if (progressRate > 97) {
                    progressRate++
                }
                if (progressRate > 100) {
                    progressRate = 100
                }
                if (progressRate > (viewModel.playingContent.value?.progress100 ?: 1000)) {
                    viewModel.playingContent.value?.progress100 = progressRate
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        StatusBarUtil.initStatusBar(this, true)

        courseId = mActivity.intent.getStringExtra("courseId") ?: ""
        whereFrom = mActivity.intent.getStringExtra("whereFrom") ?: "unknown"
        val repository = CourseRepository.getInstance(mActivity)
        viewModel = ViewModelProvider(
            mActivity, CourseVideo2ViewModel.Factory(repository)
        ).get(CourseVideo2ViewModel::class.java)

        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_course_video2)
        // The view model must already hold a course; if it does not, the activity finishes right
        // after setting its content view, and none of the later wiring runs.
        val course = viewModel.liveCourse.value ?: return finish()
        binding.setLifecycleOwner(mActivity)
        binding.setViewModel(viewModel)
        binding.setClickHandler(VideoActions())
        binding.setCurrentIndex(currentPage)

        // 导航
        binding.tabIndicator.setGradientColors(0xFF00BCD4.toInt(), 0x6600BCD4)
        binding.tabIndicator.setTabNum(2)
        binding.tabIndicator.enableRounding()
        binding.tabIndicator.setLeftMargin(DimenUtil.dpToPx(mActivity, 80f).toFloat())

        // Tab order matters: index 0 is course info and index 1 is the catalog, matching
        // setTabNum(2) and the page numbers passed to selectPage.
        val fragments = mutableListOf<Fragment>(CourseInfoFragment.newInstance(course.courseId))
        catalogFragment = VideoCatalogFragment.newInstance(course.courseId)
        fragments.add(catalogFragment!!)
        binding.viewPager.adapter = FragAdapter(supportFragmentManager, fragments)
        // Scrolling moves the indicator along with the swipe offset, while the bound tab index
        // changes only once a page is selected.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                binding.tabIndicator.setScrollPosition(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                currentPage.set(position)
            }
        })

        // Each new playing content loads its mp4 URL and title into the player and shows the name
        // of the following item as next-up text.
        viewModel.playingContent.observe(mActivity, Observer {
            if (it == null) return@Observer
            binding.videoLh.setUrl(it.mp4Url)
            binding.videoLh.setTitle(it.contentName)
            val nextName = viewModel.getNextContentName()
            Log.e("nextSectionName", "-->$nextName")
            binding.videoLh.setNextName(nextName)
        })

        // Help info is watched only for a locked course whose courseType is 2, after a refresh
        // request. Entries for other course ids are ignored.
        if (!course.unlock && (course.courseType == 2)) {
            viewModel.refreshCourse()
            viewModel.liveHelpInfo.observe(mActivity, Observer {
                if (it == null) return@Observer
                if (course.courseId != it.courseId) return@Observer
                helpInfo = it
                // a finished help round unlocks the course as a purchase does (the page, and my courses)
                if (it.isSuccess && viewModel.liveCourse.value?.unlock == false) onPurchaseSuccess()
            })
        }

        binding.titleText.setOnClickListener {
        }

        binding.videoLh.setImgUrl(course.courseIcon)
        setupPlayer()

        // The buy-button exposure event is sent only for locked courses and records where the user
        // came from.
        if (!course.unlock) {
            AnalyticsTracker.onEvent(
                mActivity,
                "course_buybtn_show_${course.courseId}", whereFrom
            )
        }
        val resources = activity.resources
        val configuration = resources.configuration
        // Sizes the video area for the starting orientation, since onConfigurationChanged fires
        // only on later changes.
        adjustLayoutForOrientation(configuration)
    }

    /**
     * Landscape makes the video container as tall as the full real display and turns off app-bar
     * scrolling. Portrait sets a height of screen width divided by 1.778 (about 16:9) and lets it
     * scroll away. Example: 360dp wide gives about 202.5dp. The view model's loading flag is set
     * to true in landscape.
     */
    fun adjustLayoutForOrientation(newConfig: Configuration) {
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        viewModel.loading.set(isLandscape)
        var videoHeightPx = 0
        val params = binding.clVideo.layoutParams as AppBarLayout.LayoutParams
        if (isLandscape) {
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(outMetrics)
            videoHeightPx = outMetrics.heightPixels
            params.height = videoHeightPx
            params.scrollFlags = 0
            Log.e("cl_video", "-横屏-screenHeightPx->${outMetrics.heightPixels}")
        } else {
            val videoHeightDp = newConfig.screenWidthDp.toFloat() / 1.778f
            videoHeightPx = DisplayUtils.dpToPx(activity, videoHeightDp).toInt()
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            params.height = videoHeightPx
            Log.e("cl_video", "-竖屏-videoHeightPx->${videoHeightPx}")
        }
        binding.clVideo.layoutParams = params
    }

    override fun onDestroy() {
        // Player shutdown errors are caught and printed so that super.onDestroy still runs.
        try {
            binding.videoLh.onPausePlayback()
            binding.videoLh.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the activity leaves the foreground, and is stopped fully only
        // in onDestroy.
        binding.videoLh.onPausePlayback()
    }
}
