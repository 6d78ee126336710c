package base.app.widget.picker.listener

import android.view.View

/** Wires the views of a picker's own layout (title, OK and cancel buttons) once it is inflated. */
interface CustomLayoutListener {
    fun customLayout(v: View)
}
