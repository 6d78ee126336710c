/*
 * Shows a help-round status panel from a data-binding layout, driven by a HelpInfo passed to
 * setHelpInfo and a countdown passed to setCountdownMill. The invite button either asks
 * CourseRepository to observe a second chance or opens a HelpSharePopup, and mirrors whether that
 * popup is showing into popupShowing for the layout. The buy button starts BuyCourseActivity for a
 * result. Both buttons log analytics and act only when the hosting context is a FragmentActivity.
 */
package com.pribevo.study.course.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.fragment.app.FragmentActivity
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.course.vm.BuyCourseActivity
import com.pribevo.study.invite.model.HelpInfo
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ViewHelpingBinding
import app.common.invite.help.popup.HelpSharePopup
import app.common.util.AnalyticsTracker

/**
 * 助力状态
 */
class HelpingView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: ViewHelpingBinding

    private lateinit var helpInfo: HelpInfo
    /**
     * True while the share popup is on screen. It is bound to the layout as switchState and reset
     * by the popup's dismiss listener.
     */
    private val popupShowing = ObservableBoolean()

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_helping, this, true)
        binding.switchState = popupShowing
        binding.inviteButton.setOnClickListener {
            if (context is FragmentActivity) {
                // On this path no popup is shown. The repository call gets the course id and an
                // event label.
                if (helpInfo.isFailOne) { //第二次机会
                    CourseRepository.getInstance(context).observeSecondChance(
                        context, helpInfo.courseId,
                        "点击助力按钮“知道了”后弹框次数"
                    )
                } else {
                    // The label comes from helpedRound, so round 2 gives "第2轮助力点击次数".
                    val event = "第" + helpInfo.helpedRound + "轮助力点击次数"
                    AnalyticsTracker.trackEventWithValue(context, "publiccourse_sharebtn_click", event)
                    //打开关闭助力分享浮层
                    val popup = HelpSharePopup(context, helpInfo);
                    popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                    popup.setShareEnabled(true)
                    popupShowing.set(true)
                    // Clearing the flag on dismiss keeps switchState in step however the popup is
                    // closed.
                    popup.setOnDismissListener {
                        popupShowing.set(false)
                    }
                }
            } else {
                Log.e("log", "只能在FragmentActivity中使用")
            }
        }
        binding.buyButton.setOnClickListener {
            if (context is FragmentActivity) {
                val intent = Intent(context, BuyCourseActivity::class.java)
                context.startActivityForResult(intent, 39827)
                // The lookup can return null, in which case the event value falls back to " null".
                val course = CourseRepository.getInstance(context).findCourse(helpInfo.courseId)
                AnalyticsTracker.trackEventWithValue(
                    context,
                    "publiccourse_midway_buybtn_click",
                    course?.title ?: " null"
                )
            }
        }
        // Gives helpInfo a default, so a click that comes before setHelpInfo reads an empty
        // HelpInfo rather than an uninitialized lateinit. Setting it after the listeners is fine
        // because they only run on click.
        helpInfo = HelpInfo()
    }

    fun setCountdownMill(obMill: ObservableLong?) {
        binding.countdown = obMill
    }

    /**
     * Null input is ignored, and the previous HelpInfo and bar width stay.
     */
    fun setHelpInfo(hi: HelpInfo?) {
        if (hi == null)
            return
        helpInfo = hi;
        binding.helpInfo = helpInfo

        // Sizes the progress bar as a fraction of proLayout, so helpedRate 40 gives a percent
        // width of 0.4. Cloning first keeps the layout's other constraints.
        val set = ConstraintSet()
        set.clone(binding.proLayout)
        set.constrainPercentWidth(binding.proView.id, helpInfo.helpedRate / 100f)
        set.applyTo(binding.proLayout)
    }

}
