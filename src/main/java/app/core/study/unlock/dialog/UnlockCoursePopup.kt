/*
 * A popup built in code with a message and two buttons. The confirm button closes the popup and
 * then forwards its click to the listener set by setOnClickLis. Cancel only closes it.
 */
package app.core.study.unlock.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Offered on an unlocked course: keep its videos on the device to watch offline. The button hands
 * the tap to the listener (which starts the downloads) and closes the popup.
 */
class UnlockCoursePopup(context: Context) : PopupWindow(context) {
    /**
     * Stays null until setOnClickLis is called. A confirm tap then still closes the popup but
     * reaches no one.
     */
    private var listener: View.OnClickListener? = null

    init {
        val message = TextView(context).apply {
            text = "课程已解锁，缓存全部视频，离线也能学习"
            textSize = 15f
            setTextColor(0xFF333333.toInt())
            gravity = Gravity.CENTER
            setPadding(32, 40, 32, 24)
        }
        val ok = Button(context).apply {
            text = "缓存课程"
            setOnClickListener { v ->
                dismiss()
                listener?.onClick(v)
            }
        }
        val cancel = Button(context).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        }
        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(message)
            addView(ok)
            addView(cancel)
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and touchable outside, so a tap outside closes the popup without calling the
        // listener.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnClickLis(listener: View.OnClickListener?) {
        this.listener = listener
    }
}
