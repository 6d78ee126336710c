/*
 * Shows a feed's article in a full-width popup with a recorder for a voice reply. The layout
 * follows recState through data binding. A press on the record button calls startRecording. Once
 * the recorder reports it has started, the state becomes 1 and a countdown timer begins.
 * finishRecording ends the recording, either from a second press or when the timer runs out, sets
 * the state to 2 and hands the file to the listener. bind must be called before the topic and post
 * buttons do anything, because they need the feed.
 */
package app.main.ui.pop

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import app.common.toast.ToastUtil
import app.common.util.AudioRecorder
import app.common.listener.record.RecordCallback
import com.pribevo.bean.Feed
import com.pribevo.social.vm.FeedPostActivity
import com.pribevo.testai.view.AuSquare
import com.pribevo.testing.R
import com.pribevo.testing.TopicActivity
import com.pribevo.testing.databinding.PopFeedReadBinding
import e.p.s.y4.FileDeleter

/**
 * Reading along with a feed: the feed's article over the page, and a voice reply recorded while
 * reading it (at most [maxSeconds]). States: 0 idle (reply, post on the topic, go to the topic),
 * 1 recording (countdown), 2 recorded (the reply can be played; recording again replaces it).
 * A finished recording goes to the listener as its file and length in seconds.
 */
open class FeedReadPop(val activity: FragmentActivity) : PopupWindow(activity) {

    /** The popup's buttons (layout pop_feed_read, variable handler). */
    interface ClickListener {
        fun onRecordClick()
        fun onTopicClick()
        fun onIconClick()
        fun onPostClick()
    }

    fun interface OnRecordOverListener {
        fun onRecordOver(path: String, seconds: Int)
    }

    protected val binding: PopFeedReadBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_feed_read, null, false)
    /**
     * Public and observable, so callers can follow the 0/1/2 state that the layout is bound to.
     */
    val recState = ObservableInt(0)
    private val countdown = ObservableInt()
    private var listener: OnRecordOverListener? = null
    private var feed: Feed? = null
    private var mainPlayer: AuSquare? = null
    private var timer: CountDownTimer? = null
    private var startedAt = 0L
    var maxSeconds = 60
    /**
     * A fixed file name, so each new recording overwrites the previous reply.
     */
    val recordPath: String = FileDeleter.getRecordDir(activity) + "feedReadReply.m4a"

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setRecState(recState)
        binding.setTimeCountdown(countdown)
        binding.setHandler(object : ClickListener {
            override fun onRecordClick() {
                // In state 0 or 2 a press starts a new recording over the same file; only state 1
                // finishes.
                if (recState.get() == 1) finishRecording() else startRecording()
            }

            override fun onTopicClick() {
                // Without a feed from bind, this button and the post button do nothing.
                val f = feed ?: return
                val intent = Intent(activity, TopicActivity::class.java)
                intent.putExtra("topicId", "" + f.topicId)
                activity.startActivity(intent)
                dismiss()
            }

            override fun onIconClick() {
                dismiss()
            }

            override fun onPostClick() {
                val f = feed ?: return
                val intent = Intent(activity, FeedPostActivity::class.java)
                intent.putExtra("topicId", f.topicId)
                activity.startActivity(intent)
                dismiss()
            }
        })
        // Dismissing the popup mid-recording stops the timer and recorder without calling the
        // listener.
        setOnDismissListener { if (recState.get() == 1) cancelRecording() }
    }

    fun setOnRecordOverListener(l: OnRecordOverListener?) {
        listener = l
    }

    /** The feed read along with, its audio file, and the page's player (paused while recording). */
    fun bind(feed: Feed?, audioPath: String?, player: AuSquare?) {
        this.feed = feed
        this.mainPlayer = player
        binding.setFeed(feed)
        binding.setAuState(player?.state)
    }

    /** Back to idle, the old recording dropped. */
    open fun reset() {
        // cancelRecording stops the recorder only in state 1, so a reset from state 2 just returns
        // the layout to idle.
        cancelRecording()
        recState.set(0)
    }

    private fun startRecording() {
        // The page's player is paused so its audio is not picked up in the recording.
        mainPlayer?.pause()
        AudioRecorder.start(recordPath, object : RecordCallback {
            override fun onStarted() {
                // State 1 and startedAt are set only once the recorder confirms. On failure, only
                // the toast shows.
                startedAt = System.currentTimeMillis()
                recState.set(1)
                countdown.set(maxSeconds)
                timer = object : CountDownTimer(maxSeconds * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds are floored, so 59,400 ms left shows 59.
                        countdown.set((millisUntilFinished / 1000).toInt())
                    }

                    override fun onFinish() {
                        finishRecording()
                    }
                }.start()
            }

            override fun onFailed() {
                ToastUtil.show(activity, "录音失败，请检查录音权限")
            }
        })
    }

    private fun finishRecording() {
        timer?.cancel()
        AudioRecorder.stop()
        // Adding 500 rounds to the nearest second: 1,499 ms gives 1 and 499 ms gives 0. The cap
        // turns a late timer finish, such as 60,300 ms, into 60.
        val seconds = ((System.currentTimeMillis() - startedAt + 500) / 1000).toInt().coerceAtMost(maxSeconds)
        // A recording that is too short goes back to idle, and the listener never hears of it.
        if (seconds < 1) {
            ToastUtil.show(activity, "录音时间太短")
            recState.set(0)
            return
        }
        recState.set(2)
        binding.asComment.setAudio("", recordPath)
        binding.asComment.setDuration(seconds)
        listener?.onRecordOver(recordPath, seconds)
    }

    private fun cancelRecording() {
        timer?.cancel()
        // The recorder is stopped only while a recording is running, so cancelling from state 0 or
        // 2 leaves it alone.
        if (recState.get() == 1) AudioRecorder.stop()
    }
}
