package app.core.text

import android.app.Activity
import android.graphics.Paint
import com.pribevo.study.course.model.PracticeWord
import com.pribevo.testai.model.DyeWordPin

/**
 * Lays out a practice line (TestPracticeView): each character with its pinyin above it, left to right,
 * wrapping to a new row at the screen's width; sizes in pixels.
 */
object WordLayoutHelper {
    @JvmStatic
    val wordTextSize: Float = 54f
    @JvmStatic
    val pinyinTextSize: Float = 30f

    /** Positions of the characters of [pins], the first row's pinyin baseline at [top] + the pinyin size. */
    @JvmStatic
    fun layoutWords(activity: Activity, top: Int, pins: List<DyeWordPin>?): List<PracticeWord> {
        val width = activity.resources.displayMetrics.widthPixels
        val wordPaint = Paint().apply { textSize = wordTextSize }
        val pinyinPaint = Paint().apply { textSize = pinyinTextSize }
        val rowHeight = (pinyinTextSize + wordTextSize * 1.4f).toInt()
        val out = ArrayList<PracticeWord>()
        var x = 0
        var rowTop = top
        for (pin in pins ?: emptyList()) {
            val chars = pin.word ?: continue
            val pys = pin.pinyin?.trim()?.split(Regex("\\s+")) ?: emptyList()
            for ((i, c) in chars.withIndex()) {
                val ch = c.toString()
                val py = pys.getOrNull(i)
                val cell = maxOf(wordPaint.measureText(ch), if (py == null) 0f else pinyinPaint.measureText(py)).toInt() + 8
                if (x > 0 && x + cell > width) {
                    x = 0
                    rowTop += rowHeight
                }
                val wordX = x + (cell - wordPaint.measureText(ch).toInt()) / 2
                val pyX = x + (cell - (if (py == null) 0 else pinyinPaint.measureText(py).toInt())) / 2
                out.add(PracticeWord(ch, py, wordX, rowTop + rowHeight - (wordTextSize * 0.3f).toInt(), pyX, rowTop + pinyinTextSize.toInt()))
                x += cell
            }
        }
        return out
    }
}
