/*
 * A ConstraintLayout view that inflates a seek bar binding and hands it observable position and
 * duration values. Dragging the bar turns its progress into a position in the same units as
 * duration. Releasing the bar asks the shared AudioPlayer to seek, but only when state is
 * positive. bindSquare swaps these observables for the ones an AuSquare exposes once it starts,
 * and ProgressTimeFormatter turns the values into display strings.
 */
package com.pribevo.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.pribevo.testai.view.AuSquare
import com.pribevo.testing.R
import com.pribevo.testing.databinding.AuSeekBarBinding
import e.p.x.AudioPlayer
import app.common.service.helper.TimeUtil

class AuSeekBar (var mContext: Context, attrs: AttributeSet) : ConstraintLayout(mContext, attrs) {
    val binding: AuSeekBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.au_seek_bar, this, true
    )

    /**
     * This default of 150000 applies until bindSquare replaces the field.
     */
    var duration = ObservableInt(150000)
    var position = ObservableInt()
    var state = ObservableInt()

    init {
        binding.setPosition(position)
        binding.setDuration(duration)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Example: progress 50 of max 100 gives percent 0.5, so with duration 150000
                    // the position becomes 75000.
                    val percent = progress.toFloat() / seekBar!!.max
                    val toUpdate = (duration.get() * percent).toInt()
                    position.set(toUpdate)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // A state of 0 or below skips the seek, so dragging then only moves the displayed
                // position.
                if (state.get() > 0) {
                    AudioPlayer.getInstance().seekTo(position.get())
                }
            }
        })

        binding.setSeekHandler(ProgressTimeFormatter())
    }

    fun bindSquare(auSquare: AuSquare) {
        auSquare.addOnStartListener(object :AuSquare.OnStartListener {
            override fun onStart() {
                // The seek listener reads these fields each time it runs, so it follows the new
                // objects, but the binding keeps the old ones until the setters below are called.
                position = auSquare.position
                duration = auSquare.duration
                state = auSquare.state
                binding.setPosition(position)
                binding.setDuration(duration)
            }
        })
    }

    fun release() {

    }

    inner class ProgressTimeFormatter {
        // 0 shows the duration, 1 the progress, 2 the remaining time
        fun formatTime(formatType: Int, duration: Int, progress: Int): String {
            // Negative types return an empty string, and types above 2 format a time of 0.
            if (formatType < 0) {
                return ""
            }
            val time = if (formatType == 0){
                duration
            } else if (formatType == 1){
                progress
            } else if (formatType == 2) {
                duration - progress
            } else {
                0
            }
            return TimeUtil.time2Str(time)
        }
    }
}
