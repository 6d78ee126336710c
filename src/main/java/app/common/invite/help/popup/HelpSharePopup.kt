package app.common.invite.help.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.base.social.handler.LoginHandler
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.invite.model.HelpInfo
import com.pribevo.testing.R
import com.pribevo.testing.databinding.PopInviteCourseBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import common.social.share.ShareUtil

/**
 * The bottom popup that asks friends to help unlock a course (助力): sharing the course's help page
 * to WeChat, Moments, QQ or Qzone. A course with no running round starts one before sharing.
 */
class HelpSharePopup @JvmOverloads constructor(
    private val activity: FragmentActivity,
    private var helpInfo: HelpInfo? = CourseRepository.getInstance(activity).helpInfo.value
) : PopupWindow(activity) {

    private val binding: PopInviteCourseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_invite_course, null, false)
    private var shareEnabled = true

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.handler = object : LoginHandler {
            override fun dismiss() {
                this@HelpSharePopup.dismiss()
            }

            override fun share(media: SHARE_MEDIA) {
                shareTo(media)
                this@HelpSharePopup.dismiss()
            }
        }
    }

    /** With sharing off the share buttons only close the popup. */
    fun setShareEnabled(enabled: Boolean) {
        shareEnabled = enabled
    }

    /** Dims the screen behind the popup while it shows. */
    fun setBackgroundDimmed(dimmed: Boolean) {
        val window = activity.window
        val attrs = window.attributes
        attrs.alpha = if (dimmed) 0.6f else 1f
        window.attributes = attrs
        if (dimmed) setOnDismissListener(null)
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        super.setOnDismissListener {
            val attrs = activity.window.attributes
            attrs.alpha = 1f
            activity.window.attributes = attrs
            listener?.onDismiss()
        }
    }

    private fun shareTo(media: SHARE_MEDIA) {
        if (!shareEnabled) return
        val info = helpInfo ?: CourseRepository.getInstance(activity).helpInfo.value ?: return
        val courseId = info.courseId ?: return
        val repository = CourseRepository.getInstance(activity)
        // No round running yet: join first, friends then help the new round.
        if (!info.isHelping) repository.requestHelp(courseId)
        val course = repository.findCourse(courseId)
        val link = repository.getHelpUrl(courseId) + "?courseId=" + courseId + "&userId=" + (info.userId ?: "")
        ShareUtil.setShareContent(activity, course?.shareDes ?: "", course?.title ?: "", 0, link)
        ShareUtil.share(activity, media, null)
    }
}
