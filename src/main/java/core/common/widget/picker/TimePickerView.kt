package core.common.widget.picker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import base.app.widget.picker.listener.CustomLayoutListener
import com.pribevo.testing.R
import java.util.Calendar
import java.util.Date

/**
 * A bottom dialog to pick a day. The caller's layout (setLayoutRes) holds the title and buttons,
 * wired by its CustomLayoutListener; the day wheel goes into its view R.id.timepicker (or at the
 * end of the layout). [returnData] hands the day picked to the OnTimeSelectListener and closes.
 */
class TimePickerView private constructor(private val builder: TimePickerBuilder) {

    fun interface OnTimeSelectListener {
        fun onTimeSelect(date: Date, v: View?)
    }

    enum class Type { YEAR_MONTH_DAY }

    class TimePickerBuilder(val context: Context, val listener: OnTimeSelectListener) {
        var start: Calendar? = null
        var end: Calendar? = null
        var cancelable = true
        var layoutRes = 0
        var layoutListener: CustomLayoutListener? = null

        fun setType(type: Type): TimePickerBuilder = this

        /** The first and last day that may be picked (null: no bound). */
        fun setRangeDate(start: Calendar?, end: Calendar?): TimePickerBuilder {
            this.start = start
            this.end = end
            return this
        }

        fun setCancelable(cancelable: Boolean): TimePickerBuilder {
            this.cancelable = cancelable
            return this
        }

        fun setLayoutRes(res: Int, listener: CustomLayoutListener): TimePickerBuilder {
            layoutRes = res
            layoutListener = listener
            return this
        }

        fun build(): TimePickerView = TimePickerView(this)
    }

    private val dialog = Dialog(builder.context)
    private val picker = DatePicker(builder.context)
    private val root: View

    init {
        builder.start?.let { picker.minDate = it.timeInMillis - 1000 }
        builder.end?.let { picker.maxDate = it.timeInMillis }
        root = if (builder.layoutRes != 0) {
            LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false)
        } else {
            FrameLayout(builder.context)
        }
        val holder = root.findViewById<ViewGroup?>(R.id.timepicker) ?: (root as? ViewGroup)
        holder?.addView(picker)
        builder.layoutListener?.customLayout(root)
        dialog.setContentView(root)
        dialog.setCancelable(builder.cancelable)
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /** The day shown first. */
    fun setDate(date: Calendar) {
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun returnData() {
        val day = Calendar.getInstance()
        day.clear()
        day.set(picker.year, picker.month, picker.dayOfMonth)
        builder.listener.onTimeSelect(day.time, root)
        dismiss()
    }
}
