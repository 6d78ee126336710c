/*
 * Shows one test result paper. The paper and word list come from companion fields that a caller
 * must set before starting the activity, and if the paper is null the activity finishes at once.
 * The word list becomes one styled article, and the layout is bound to a handler for closing,
 * opening the ad, the upgrade page and event logging.
 */
package com.pribevo.testai.vm

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.DataBindingUtil
import com.pribevo.mine.vip.VipUtilKt as vipUtil
import com.pribevo.other.ad.model.AdInfo
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.model.AiPaper
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityPaperOneSubBinding
import core.app.util.LogUtil
import app.base.module.helper.AppHelper
import app.common.data.repository.AccountManager
import common.app.util.StatusBarUtil
import kotlin.jvm.JvmStatic

class PaperOneSubActivity : BaseCompatActivity() {

    var courseId = ""
    var adInfo: AdInfo? = null
    lateinit var binding: ActivityPaperOneSubBinding

    /**
     * These static fields outlive each instance: the last values set are reused by later launches
     * until they are replaced.
     */
    companion object {
        @JvmStatic
        var currentPaper: AiPaper? = null
        @JvmStatic
        var wordPins: List<DyeWordPin> = listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (currentPaper == null) {
            activity.finish()
            return
        }
        StatusBarUtil.setStatusBarMode(activity, false)
        // A missing courseId becomes empty, which later maps to the fallback course name.
        courseId = intent.getStringExtra("courseId") ?: ""

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_paper_one_sub)

        AppHelper.fitStatusBar(activity, binding.viewStatus)

        binding.lifecycleOwner = activity
        binding.setHandler(PaperActions())
        binding.setAiPaper(currentPaper)
        binding.setLiveData(AccountManager.getInstance(activity).liveData)

        val text = SpannableStringBuilder()
        for (pin in wordPins) {
            // '#' starts a new line, '*' inserts a tab, and any other word is appended as its dyed
            // span; words A, #, B give A, a newline, then B.
            when (pin.word) {
                "#" -> {
                    text.append("\n")
                }
                "*" -> {
                    text.append("\t")
                }
                else -> {
                    text.append(pin.getDyedWordSpan(activity))
                }
            }
        }
        binding.tvArticle.text = text
        // Ad info may be null; openAdPage then returns without doing anything.
        adInfo = AppHelper.getAdInfo("ad_paper_test_course")
        binding.setAdInfo(adInfo)
    }

    inner class PaperActions() {
        fun closeActivity() {
            activity.finish()
        }

        fun openAdPage() {
            if (adInfo == null) return
            AppHelper.openUrl(activity, adInfo?.url ?: "")
        }

        fun trackUpgradeClick() {
            // Known course ids map to fixed names and any other id maps to the fallback; the name
            // prefixes the label passed to the VIP page.
            val courseName = when(courseId) {
                "60BK111" -> "短文朗读"
                "MTSH0930" -> "命题说话"
                else -> "未知"
            }
            vipUtil.openVipPage(activity, "${courseName}测试结果_点击升级会员")
        }

        fun trackTestResultEntry() {
            // Uses the same id-to-name mapping as trackUpgradeClick, here as the prefix of the
            // logged entry event.
            val courseName = when(courseId) {
                "60BK111" -> "短文朗读"
                "MTSH0930" -> "命题说话"
                else -> "未知"
            }
            LogUtil.logEvent(activity, 0, null, "${courseName}测试结果进入")
        }
    }


}
