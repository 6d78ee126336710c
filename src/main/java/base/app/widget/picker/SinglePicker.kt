package base.app.widget.picker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import base.app.widget.picker.listener.CustomLayoutListener
import com.pribevo.testing.R

/**
 * A bottom dialog to pick one of a list of strings. With the caller's own layout (setLayoutRes)
 * its title and buttons are wired by its CustomLayoutListener and the wheel goes into its view
 * R.id.optionspicker (or at the end of the layout); otherwise the dialog shows the title
 * (setTitle) over the wheel and an OK button, on the background setBackground gives.
 * [returnData] hands the chosen item to the OnItemSelectListener and closes the dialog.
 */
class SinglePicker private constructor(private val builder: Builder) {
    interface OnItemSelectListener {
        fun onItemSelected(t: String, v: View?)
    }

    class Builder(val context: Context, val options: List<String>, val listener: OnItemSelectListener) {
        var layoutRes = 0
        var layoutListener: CustomLayoutListener? = null
        var titleText: String? = null
        var backgroundResId = 0

        fun setLayoutRes(res: Int, listener: CustomLayoutListener): Builder {
            layoutRes = res
            layoutListener = listener
            return this
        }

        fun setTitle(title: String?): Builder {
            titleText = title
            return this
        }

        fun setBackground(res: Int): Builder {
            backgroundResId = res
            return this
        }

        fun build(): SinglePicker = SinglePicker(this)
    }

    private val dialog = Dialog(builder.context)
    private val wheel = NumberPicker(builder.context)
    private val root: View

    init {
        wheel.minValue = 0
        wheel.maxValue = (builder.options.size - 1).coerceAtLeast(0)
        wheel.displayedValues = if (builder.options.isEmpty()) null else builder.options.toTypedArray()
        wheel.wrapSelectorWheel = false
        wheel.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false)
            val holder = root.findViewById<ViewGroup?>(R.id.optionspicker) ?: (root as ViewGroup)
            holder.addView(wheel)
            builder.layoutListener?.customLayout(root)
        } else {
            val box = LinearLayout(builder.context)
            box.orientation = LinearLayout.VERTICAL
            if (builder.backgroundResId != 0) box.setBackgroundResource(builder.backgroundResId)
            else box.setBackgroundColor(0xFFFFFFFF.toInt())
            if (!builder.titleText.isNullOrEmpty()) {
                val title = TextView(builder.context)
                title.text = builder.titleText
                title.gravity = Gravity.CENTER
                title.setPadding(0, 24, 0, 12)
                box.addView(title)
            }
            box.addView(wheel)
            val ok = TextView(builder.context)
            ok.text = "确定"
            ok.gravity = Gravity.CENTER
            ok.setPadding(0, 24, 0, 24)
            ok.setOnClickListener { returnData() }
            box.addView(ok)
            root = box
        }
        dialog.setContentView(root)
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /** The index of the item shown first. */
    fun setSelectOptions(index: Int) {
        if (index in 0..wheel.maxValue) wheel.value = index
    }

    fun setSelection(index: Int) = setSelectOptions(index)

    val selectedIndex: Int get() = wheel.value

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    val isShowing: Boolean get() = dialog.isShowing

    fun returnData() {
        if (builder.options.isNotEmpty()) builder.listener.onItemSelected(builder.options[wheel.value], root)
        dismiss()
    }
}
