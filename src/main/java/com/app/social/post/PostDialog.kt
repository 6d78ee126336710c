package com.app.social.post

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pribevo.social.vm.FeedPostActivity

/**
 * The community's post button menu: the topic to post a voice feed on (speaking on a theme,
 * reading a passage, tongue twisters, free talk); a tap opens the post screen on that topic.
 */
class PostDialog(private val activity: FragmentActivity) {

    private val popup = PopupWindow(activity)

    init {
        val list = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        for ((topicId, name) in TOPICS) {
            list.addView(TextView(activity).apply {
                text = name
                textSize = 15f
                setTextColor(0xFF333333.toInt())
                setPadding(48, 30, 48, 30)
                setOnClickListener { open(topicId) }
            })
        }
        popup.contentView = list
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isFocusable = true
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Shows the menu above the post button. */
    fun show(anchor: View) {
        popup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popup.showAsDropDown(anchor, 0, -anchor.height - popup.contentView.measuredHeight, Gravity.END)
    }

    fun dismiss() = popup.dismiss()

    fun isShowing() = popup.isShowing

    private fun open(topicId: Int) {
        popup.dismiss()
        val intent = Intent(activity, FeedPostActivity::class.java)
        intent.putExtra("topicId", topicId)
        activity.startActivity(intent)
    }

    companion object {
        /** The topics one posts on, as the community home's topic buttons number them. */
        val TOPICS = listOf(2 to "命题说话", 4 to "短文朗读", 3 to "练绕口令", 12 to "随意表达")
    }
}
