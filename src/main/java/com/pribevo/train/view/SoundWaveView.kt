/*
 * Draws a scrolling bar graph of sound level: while animating, a 50 ms tick shifts every bar right
 * and now and then prepends a bar sized from the current value. Bars live in samples, newest
 * first, and onDraw lays them out left to right using offset.
 */
package com.pribevo.train.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SoundWaveView : View {

    constructor(mContext: Context?, attrs: AttributeSet?) : super(mContext, attrs)
    constructor(mContext: Context?) : super(mContext)

    private var width = 0
    private var height = 0

    private val paint = Paint()

    private val barWidth = 5f
    private val barGap = 7f

    private val startOffset = -barWidth / 2

    private var animating = false

    private var color = 0xffbec2cc.toInt()
    private val defaultBarHeight = 13f
    private val maxBarHeight = 100f;
    var value = 0f

    private val samples = mutableListOf(0f)

    private var offset = 0
    private val step = 3
    private val tick = Runnable { advance() }

    init {
        paint.strokeWidth = barWidth
        paint.color = color
        paint.strokeCap = Paint.Cap.ROUND
    }

    private fun advance() {
        // Clearing pending ticks first keeps repeated resume or restart calls from running several
        // tick chains at once.
        removeCallbacks(tick)
        if (animating) {
            postDelayed(tick, 50)
        }
        // Until the first measure, width is 0, so nothing shifts or redraws, though the tick keeps
        // rescheduling.
        if (width == 0) {
            return
        }
        invalidate()
        offset += step
        // With step 3 and a bar pitch of 12, offset goes 3, 6, 9, 12, so every fourth tick (200
        // ms) resets it and prepends a bar.
        if (offset >= barWidth + barGap) {
            offset = 0
            prependSample()
        }
    }

    private fun prependSample() {
        // Maps value 0..100 onto 13%..100% of the height: at height 200, value 0 gives 26 and
        // value 100 gives 200.
        val barHeight: Float = (defaultBarHeight + value * (maxBarHeight - defaultBarHeight) / maxBarHeight) / maxBarHeight * height
        samples.add(0, barHeight)
    }

    fun addDefaultSamples(count: Int) {
        if (count < 0) {
            return
        }

        // The range is inclusive, so count + 1 bars of a fixed 13 px go at the old end.
        for (i in 0..count) {
            samples.add(defaultBarHeight)
        }
    }

    fun pause() {
        animating = false
    }
    fun restart() {
        samples.clear()
        animating = true
        advance()
    }
    fun resume() {
        animating = true
        advance()
    }
    fun reset() {
        samples.clear()
        animating = false
    }
    // The names the training screens call.
    fun startWave() = restart()
    fun start() = restart()
    fun stopWave() = pause()
    fun stop() = pause()
    fun resetWave() = reset()
    fun setWaveLevel(level: Int) { value = level.toFloat() }
    fun toggle() {
        if (!animating) {
            resume()
        } else {
            // Stopping through toggle also clears the bars, unlike pause.
            reset()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width == 0) {
            return
        }

        for (i in samples.indices) {
            val sample = samples[i]
            // Zero-height samples are drawn 1 px tall so they still show as a dot.
            val h = if (sample == 0f) 1f else sample
            // E.g. i = 2 with offset 6 gives x = -2.5 + 24 + 6 = 27.5; the first bar past the
            // right edge ends the loop.
            val x = startOffset + i * (barWidth + barGap) + offset
            if (x > width) {
                break
            }
            val top = (height - h) / 2
            val bottom = top + h
            paint.color = color
            canvas.drawLine(x, top, x, bottom, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    fun setColor(colorInt: Int) {
        // No invalidate here; the new colour shows on the next frame drawn.
        color = colorInt
    }
}
