package core.app.ui.invite.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableLong
import androidx.fragment.app.FragmentActivity
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.invite.model.HelpInfo
import com.pribevo.testing.R
import com.pribevo.testing.databinding.DialogInviteProgressBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import common.social.share.ShareUtil

/**
 * The friends'-help (助力) dialog of a course: while a round runs, its countdown, helpers and the
 * buttons to share the help page to WeChat or QQ; when it is over, success (go and study) or
 * failure (take the second chance).
 */
class InviteShare(val activity: FragmentActivity) : Dialog(activity) {

    /** The dialog's buttons. */
    interface ShareInfo {
        fun onClickClose()
        fun onClickHelp()
        fun onClickShare(media: SHARE_MEDIA)
    }

    private val binding: DialogInviteProgressBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_invite_progress, null, false)
    private val repository = CourseRepository.getInstance(activity)
    private val hundredths = ObservableLong()
    private var helpInfo: HelpInfo? = null
    private val countdownCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            hundredths.set(repository.helpCountdownMillis.get() / 10 % 100)
        }
    }

    init {
        setContentView(binding.root)
        binding.setProgressRatio(repository.helpCountdownMillis)
        binding.setInviteCount(hundredths)
        binding.setShareInfo(object : ShareInfo {
            override fun onClickClose() {
                dismiss()
            }

            override fun onClickHelp() {
                val info = helpInfo
                // A failed round takes the second chance; a finished one goes back to studying.
                if (info != null && info.isFail && info.courseId != null) {
                    repository.requestHelp(info.courseId)
                }
                dismiss()
            }

            override fun onClickShare(media: SHARE_MEDIA) {
                val info = helpInfo ?: return
                val course = repository.findCourse(info.courseId)
                val link = repository.getHelpUrl(info.courseId) + "?helpId=" + info.helpId + "&userId=" + info.userId
                ShareUtil.setShareContent(activity, course?.shareDes ?: "", course?.title ?: "", 0, link)
                ShareUtil.share(activity, media, null)
            }
        })
        repository.helpCountdownMillis.addOnPropertyChangedCallback(countdownCallback)
        setOnDismissListener { repository.helpCountdownMillis.removeOnPropertyChangedCallback(countdownCallback) }
    }

    fun setHelpInfo(helpInfo: HelpInfo?): InviteShare {
        this.helpInfo = helpInfo
        binding.setHelpInfo(helpInfo)
        return this
    }
}
