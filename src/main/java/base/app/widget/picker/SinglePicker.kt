package base.app.widget.picker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import base.app.widget.picker.listener.CustomLayoutListener
import com.pribevo.testing.R

/**
 * A bottom dialog to pick one of a list of strings. The caller's layout (setLayoutRes) holds the
 * title and buttons, wired by its CustomLayoutListener; the wheel goes into its view
 * R.id.optionspicker (or at the end of the layout). [returnData] hands the chosen item to the
 * OnItemSelectListener and closes the dialog.
 */
class SinglePicker private constructor(private val builder: Builder) {
    interface OnItemSelectListener {
        fun onItemSelected(t: String, v: View?)
    }

    class Builder(val context: Context, val options: List<String>, val listener: OnItemSelectListener) {
        var layoutRes = 0
        var layoutListener: CustomLayoutListener? = null

        fun setLayoutRes(res: Int, listener: CustomLayoutListener): Builder {
            layoutRes = res
            layoutListener = listener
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
        root = if (builder.layoutRes != 0) {
            LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false)
        } else {
            FrameLayout(builder.context)
        }
        val holder = root.findViewById<ViewGroup?>(R.id.optionspicker) ?: (root as? ViewGroup)
        holder?.addView(wheel)
        builder.layoutListener?.customLayout(root)
        dialog.setContentView(root)
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /** The index of the item shown first. */
    fun setSelectOptions(index: Int) {
        if (index in 0..wheel.maxValue) wheel.value = index
    }

    val selectedIndex: Int get() = wheel.value

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    val isShowing: Boolean get() = dialog.isShowing

    fun returnData() {
        if (builder.options.isNotEmpty()) builder.listener.onItemSelected(builder.options[wheel.value], root)
        dismiss()
    }
}
