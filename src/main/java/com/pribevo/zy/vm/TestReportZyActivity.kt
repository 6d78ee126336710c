/*
 * Shows a pronunciation report from AiPapersViewModel, with phoneme scores in a three-column grid
 * and advice for them in a list below. onCreate binds the layout to the view model and an
 * ActionHandler, creates the advice adapter, and then observes one LiveData source. Each value
 * from that source goes to updatePhonemes, which refills the shared phonemes list and refreshes
 * both adapters. Tapping a grid item or a bound button opens PreviewAiActivity with a "position"
 * extra and sends analytics events.
 */
package com.pribevo.zy.vm

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.AiPapersViewModel
import com.pribevo.testai.PreviewAiActivity
import com.pribevo.testai.adapter.PhonemeAdviceAdapter
import com.pribevo.testai.adapter.PhonemeRcvAdapter
import com.pribevo.testai.model.Phoneme
import com.pribevo.testai.model.Phoneme6Av
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityTestReportZyBinding
import base.app.lib.util.EventReporter
import base.app.study.access.DeviceCapability
import core.app.speech.util.PhonemeScoreUtil
import app.core.util.ScoreFormatter
import app.common.util.AnalyticsTracker
import app.core.util.ParamHolder

class TestReportZyActivity : BaseCompatActivity() {
    val viewModel: AiPapersViewModel by viewModels()

    /**
     * Backing list for the phoneme grid; it is cleared and refilled in place on each update, and
     * grid taps look up their index in it.
     */
    private val phonemes = mutableListOf<Phoneme>()
    private var rcvAdapter: PhonemeRcvAdapter? = null
    private var adviceAdapter: PhonemeAdviceAdapter? = null
    lateinit var binding: ActivityTestReportZyBinding
    private var lastAdviceFlag = false
    override fun onCreate(s: Bundle?) {
        super.onCreate(s)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_test_report_zy)
        binding.lifecycleOwner = activity
        binding.setViewModel(viewModel)
        binding.setClickHandler(ActionHandler())

        // Created before observeViewModel registers any observer, so the !! dereferences in
        // updatePhonemes find it set.
        adviceAdapter = PhonemeAdviceAdapter(activity, true)
        binding.phonemeRecycler.adapter = adviceAdapter
        binding.phonemeRecycler.layoutManager = LinearLayoutManager(activity)
        binding.phonemeRecycler.isNestedScrollingEnabled = false
        observeViewModel()

        // Values equal to lastAdviceFlag are skipped; the flag starts false and this class does
        // not assign it, so only a true status gets through, switching the list to
        // showFullAdvices.
        viewModel.vipStatus.observe(activity, Observer { isVip ->
            if (lastAdviceFlag == isVip) {
                return@Observer
            }
            // 展示 VIP 解析
            if (isVip) {
                adviceAdapter?.showFullAdvices()
            }
        })
    }

    private fun observeViewModel() {
        // Only one source is observed: devices that support six dimensions read the Phoneme6Av out
        // of trainData, and others get it directly from phonemeData; either value may be null.
        return if (DeviceCapability.supportsSixDimensions()) {//支持6维
            viewModel.trainData.observe(activity, Observer { data ->
                //更新维度和建议
                val avPhoneme: Phoneme6Av? = data?.getPhoneme6av()
                updatePhonemes(avPhoneme)
            })
        } else {
            viewModel.phonemeData.observe(activity, Observer { avPhoneme ->
                updatePhonemes(avPhoneme)
            })
        }
    }

    /**
     * The advice step picks its case from count: null or zero shows the default advice, a positive
     * count builds per-phoneme advice with the current VIP status, and any other count uses the
     * score-based branch.
     */
    private fun updatePhonemes(avPhoneme: Phoneme6Av?) {
        phonemes.clear()
        val list = PhonemeScoreUtil.getPhonemes(avPhoneme);
        phonemes.addAll(list)
        //更新维度
        if (rcvAdapter == null) {
            // The first call builds the grid and its click listener; later calls only notify,
            // since the adapter was given this same phonemes list.
            rcvAdapter = PhonemeRcvAdapter(phonemes)
            binding.phonemeGrid.adapter = rcvAdapter
            binding.phonemeGrid.layoutManager = GridLayoutManager(activity, 3)
            binding.phonemeGrid.isNestedScrollingEnabled = false
            rcvAdapter?.setOnPhonemeClickListener(object :
                PhonemeRcvAdapter.OnPhonemeClickListener {
                override fun onPhonemeClick(phoneme: Phoneme) {
                    // Maps the tapped index to a position: index 0 gives 19+1=20, index 1 gives
                    // 20+1=21, index 2 lands on 21 and takes ParamHolder.getPosition(), and index
                    // 3 or more keeps index+19 (3 gives 22); an item not found (-1) gives 18+1=19.
                    var position: Int = phonemes.indexOf(phoneme) + 19
                    if (position < 21) {
                        position += 1
                    } else if (position == 21) {
                        position = ParamHolder.getPosition()
                    }
                    val intent = Intent(activity, PreviewAiActivity::class.java)
                    intent.putExtra("position", position)
                    activity.startActivity(intent)
                    AnalyticsTracker.track(
                        activity,
                        "${ScoreFormatter.getEventPrefix(activity)}test_enter_click",
                        "6.从发音报告点击各专项进入"
                    )
                    AnalyticsTracker.track(
                        activity,
                        "test_enter_click_new",
                        "6.从发音报告点击各专项进入"
                    )
                    AnalyticsTracker.track(
                        activity,
                        "report_special_click",
                        phoneme.name
                    )

                }
            })
        } else {
            rcvAdapter?.notifyDataSetChanged()
        }

        // 更新建议
        if (avPhoneme == null || avPhoneme.count == 0L) {
            // 无得分或 av 参数置空
            adviceAdapter!!.showDefaultAdvice()
        } else if (avPhoneme.count > 0L) {
            // 展示
            adviceAdapter!!.updatePhonemeAdvices(phonemes, viewModel.isVipStatus())
        } else {
            //以livePredictScore展示
            val average: Float = viewModel.accuracyScore.value ?: 0f
            // Reached only for a negative count; a missing accuracy score falls back to 0f.
            adviceAdapter!!.showScoreAdvice(average)
        }
    }

    /**
     * Inner so that its methods can reach the activity; the layout calls them through
     * setClickHandler.
     */
    inner class ActionHandler {
        fun close() {
            activity.finish()
        }

        fun openComprehensiveTest() {
            // Fixed at 25, unlike grid taps, whose position comes from the tapped index.
            val position = 25
            val intent = Intent(activity, PreviewAiActivity::class.java)
            intent.putExtra("position", position)
            activity.startActivity(intent)
            AnalyticsTracker.track(
                activity,
                "${ScoreFormatter.getEventPrefix(activity)}test_enter_click",
                "5.从发音报告点击“综合测试”进入"
            )
            AnalyticsTracker.track(
                activity,
                "test_enter_click_new",
                "5.从发音报告点击“综合测试”进入"
            )
            EventReporter.instance.report(
                activity,
                "test_preview_page_show",
                "发音报告页_点击测试"
            )
        }

        fun openVipPurchase() {
            VipUtilKt.launchBuyVip(activity, "发音报告_底部banner点击升级会员")
            AnalyticsTracker.track(activity, "pthtest_buy_click", "发音报告-点击会员广告进入")
        }
    }
}
