/*
 * Adds dp-sized spacing around RecyclerView items. start, middle and end are converted to pixels
 * once at construction, so changing those fields later has no effect. The grid branch relies on
 * configureSpans being called first; otherwise spanCount is 1 and the span fields hold an
 * unconverted 1 px. The VERTICAL branch sets only left and right, while the other branch lays
 * items out as rows of spanCount columns.
 */
package com.pribevo.other.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持横竖间距和不同item间距的decoration
 */
class RcvIntervalDecoration(var context: Context,
                            var start: Int, var middle: Int, var end: Int, var orientation: Int) : RecyclerView.ItemDecoration() {

    var startOffset: Int = 0
    var middleOffset: Int = 0
    var endOffset: Int = 0

    init {
        startOffset = dpToPx(start)
        middleOffset = dpToPx(middle)
        endOffset = dpToPx(end)
    }

    var spanCount: Int = 1
    var spanLeft: Int = 1
    var spanMiddle: Int = 1
    var spanRight: Int = 1

    fun dpToPx(dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to
        // 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view) // item position
        val adapter = parent.adapter
        // Without an adapter, no offsets are added.
        val adapterItemCount = adapter?.itemCount ?: return
        if (orientation == OrientationHelper.VERTICAL) {
            if (index == 0) {
                outRect.left = startOffset
                // A single item is both first and last, so it takes endOffset on its right.
                outRect.right = if (adapterItemCount == 1) endOffset else middleOffset
            } else if (index == adapterItemCount - 1) {
                outRect.right = endOffset
            } else {
                outRect.right = middleOffset
            }
        } else { // HORIZONTAL
            // With spanCount 3 and 7 items, index 4 is row 1 and maxRows is (7-1)/3 = 2, so it
            // gets middleOffset below.
            val rows = index / spanCount // 行
            val maxRows = (adapterItemCount - 1) / spanCount
            // Row 0 is matched first, so when all items fit in one row that row gets middleOffset
            // below, not endOffset.
            when (rows) {
                0 -> {
                    outRect.top = startOffset
                    outRect.bottom = middleOffset
                }
                maxRows -> outRect.bottom = endOffset
                else -> outRect.bottom = middleOffset
            }
            val columns = index % spanCount // 列
            // With spanCount 1, column 0 is also the last column but still takes spanMiddle on its
            // right, because the 0 branch wins.
            when (columns) {
                0 -> {
                    outRect.left = spanLeft
                    outRect.right = spanMiddle
                }
                spanCount - 1 -> outRect.right = spanRight
                else -> outRect.right = spanMiddle
            }
        }
    }

    fun configureSpans(spanCount: Int, spanLeft: Int, spanMiddle: Int, spanRight: Int) {
        this.spanCount = spanCount
        this.spanLeft = dpToPx(spanLeft)
        this.spanMiddle = dpToPx(spanMiddle)
        this.spanRight = dpToPx(spanRight)
    }
}
