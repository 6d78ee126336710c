/*
 * Bottom sheet of course actions: a switch that writes the caller's hideViewedOb and logs
 * analytics, plus an Actions object the layout binds for download, clean and close. Download and
 * clean each open a VideoCacheSheet, already expanded, in cache or clear mode. They then dismiss
 * this sheet, so only the new sheet stays open.
 */
package com.pribevo.study.course.view

import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribevo.study.course.model.Content
import com.pribevo.testing.R
import com.pribevo.testing.databinding.DialogSheetVideoBinding
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker

class VideoCourseSheet(
    val activity: FragmentActivity,
    val courseId: String,
    val contents: List<Content>,
    hideViewedOb: ObservableBoolean
) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {

    private val inflater = LayoutInflater.from(activity)
    private val binding = DataBindingUtil.inflate<DialogSheetVideoBinding>(inflater, R.layout.dialog_sheet_video, null, false)

    init {
        setContentView(binding.root)
        binding.courseItem = Actions()
        // The switch is bound to the caller's observable and also writes to it on change, so its
        // state outlives this sheet.
        binding.switchChecked = hideViewedOb
        binding.switchShow.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                val event = if (isChecked) "切换为选中" else "切换为未选中"
                hideViewedOb.set(isChecked)
                AnalyticsTracker.trackEventWithValue(activity, "qualitycourse_unlearnedbtn_click", event)
            }
        })
    }

    /**
     * Bound to the layout as courseItem, its methods serve as click targets and dismiss the outer
     * sheet through this@VideoCourseSheet.
     */
    inner class Actions {
        fun download() {
            AnalyticsTracker.trackEvent(activity, "qualitycourse_downloadbtn_click")
            // Mode 0 passes every content, and the cache sheet decides which items can be
            // selected.
            val cacheDialog = VideoCacheSheet(activity, courseId, contents, 0)
            val behavior: BottomSheetBehavior<FrameLayout> = cacheDialog.behavior
            // Setting the state before show makes the sheet open at full height rather than in its
            // peek position.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            cacheDialog.show()
            this@VideoCourseSheet.dismiss()
        }

        fun clean() {
            AnalyticsTracker.trackEvent(activity, "qualitycourse_cleanbtn_click")
            val cachedList = ArrayList<Content>()
            for (item in contents) {
                // Only contents in state 1 or 3 go to the clear sheet. If there are none, a toast
                // is shown and this sheet stays open.
                if (item.cacheStateOb.get() == 1 || item.cacheStateOb.get() == 3) {
                    cachedList.add(item)
                }
            }
            if (cachedList.isEmpty()) {
                ToastUtil.showToast(activity, "暂无缓存")
                return
            }
            val cacheDialog = VideoCacheSheet(activity, courseId, cachedList, 1)
            val behavior: BottomSheetBehavior<FrameLayout> = cacheDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            cacheDialog.show()
            this@VideoCourseSheet.dismiss()
        }

        fun close() {
            this@VideoCourseSheet.dismiss()
        }
    }
}
