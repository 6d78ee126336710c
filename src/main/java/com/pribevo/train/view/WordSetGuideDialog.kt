/*
 * Two-page guide dialog for word sets, shown in a ViewPager2 whose current index is bound to the
 * layout. Closing by the OK button, the close button or back all goes through dismissWithReport,
 * which logs the action to analytics and, if the second page was reached, a swipe event.
 */
package com.pribevo.train.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.pribevo.testing.R
import com.pribevo.testing.databinding.DialogWordSetGuideBinding
import core.common.word.guide.WordSetPageInfo
import app.common.util.AnalyticsTracker

class WordSetGuideDialog(context: Context, var themeResId: Int = R.style.alert_dialog_trans) : Dialog(context, themeResId) {

    var binding: DialogWordSetGuideBinding? = null
    val pageIndex = ObservableInt()
    var swiped = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_word_set_guide, null)
        setContentView(view)
        // The binding is nullable because bind can return null; every later access uses safe
        // calls.
        binding = DataBindingUtil.bind(view)
        binding?.run {
            page = pageIndex
        }

        val guides = listOf(
            WordSetPageInfo("进行机考或训练可消灭错字",
                "在测试过程中发音错误的字词", "自动归类","常错字词",
                R.drawable.word_set_guide_1),
            WordSetPageInfo("收藏的字词需要手动取消",
                "在收藏字词里的字词", "通过点击查看",
                "然后手动取消收藏",
                R.drawable.word_set_guide_2),
        )
        binding?.run {
            pagePager?.adapter = WordGuidePagerAdapter(context, guides)
            pagePager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pageIndex.set(position)
                    // Set once the second page (index 1) is shown and never cleared, so one swipe
                    // counts for the rest of the dialog.
                    if(position == 1) swiped = true
                }
            })

            okButton?.setOnClickListener { v -> dismissWithReport("点击知道了") }
            closeButton?.setOnClickListener { v -> dismissWithReport("点击关闭") }
        }
    }

    fun dismissWithReport(umValue: String) {
        AnalyticsTracker.trackEvent(context, "training_guide_popup", umValue)
        if(swiped) {
            AnalyticsTracker.trackEvent(context, "training_guide_popup", "左右滑动")
        }
        dismiss()
    }

    /**
     * Back is routed through the reporting path, and dismissWithReport still closes the dialog.
     */
    override fun onBackPressed() {
        dismissWithReport("系统返回")
    }
}
