/*
 * Shows a list of AiPaper items for the key returned by ClickListener.getPaperKey, loaded through
 * AiPapersViewModel, with the layout bound to the view model, a ClickHandler and a count from
 * FeatureFlags. Each list emission is applied 200 ms later. At that point it is copied into
 * papers, and the adapter is either created with the root layout's current width or notified.
 * ClickHandler supplies the layout's actions: close, start or refresh, collection and upgrade.
 */
package com.pribevo.zy.vm

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.AiPapersViewModel
import com.pribevo.testai.PreviewAiActivity
import com.pribevo.testai.adapter.AiPapersAdapter
import com.pribevo.testai.model.AiPaper
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityTestPapersZyBinding
import common.base.config.online.FeatureFlags
import app.common.ui.util.DisplayUtils
import app.core.util.EventLogger
import core.app.speech.util.DyeWordRepository
import app.core.util.ScoreFormatter
import common.app.user.ClickListener
import app.common.util.AnalyticsTracker
import common.app.util.StatusBarUtil

class TestPapersZyActivity : BaseCompatActivity() {

    lateinit var binding: ActivityTestPapersZyBinding
    /**
     * Obtained through viewModels, so it is scoped to this activity and kept across configuration
     * changes.
     */
    val viewModel by viewModels<AiPapersViewModel>()

    /**
     * Refilled in place by showPapers, because the adapter was constructed with this list
     * instance.
     */
    private val papers = mutableListOf<AiPaper>()
    private var adapter: AiPapersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(activity, true)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_test_papers_zy)
        // The layout binds to viewModel, and setting a lifecycle owner is what lets LiveData used
        // in the layout update the views.
        binding.lifecycleOwner = activity

        binding.viewModel = viewModel
        binding.listener = ClickHandler()

        val lastDayId = ClickListener.getPaperKey(activity)
        viewModel.getPaperList(lastDayId).observe(activity, object : Observer<List<AiPaper>> {
            override fun onChanged(list: List<AiPaper>) {
                // Delayed so that the root layout has been measured
                binding.layoutRoot.postDelayed(object : Runnable {
                    override fun run() {
                        Log.e("aiPapersLine", "size-->${list.size} width--->${binding.layoutRoot.width}")
                        showPapers(list)
                    }
                }, 200)
            }
        })

        // Falls back to 30 when the flag has no value.
        val count = FeatureFlags.getInt("test_log_setting", 30)
        binding.count = count
    }

    private fun showPapers(aiPapers: List<AiPaper>) {
        papers.clear()
        papers.addAll(aiPapers)
        // The adapter is built once, so only the width read on the first call reaches it; later
        // calls only notify.
        if (adapter == null) {
            Log.e("listPaper", "-->${binding.layoutRoot.width} -papers->${papers.size}")
            adapter = AiPapersAdapter(activity, papers, binding.layoutRoot.width, 16, 26 * 3, 0)
            binding.rcvAiPapers.adapter = adapter
            binding.rcvAiPapers.layoutManager = LinearLayoutManager(activity)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    inner class ClickHandler {

        fun onClose() {
            activity.finish()
        }

        fun onStart(paperState: Int) {
            // A state of -1 opens the preview page and logs three events; any other state reloads
            // the list with a freshly read key.
            if (paperState == -1) {
                val intent = Intent(activity, PreviewAiActivity::class.java)
                AnalyticsTracker.track(activity, "test_enter_click_new", "4.从考试记录的按钮进入的次数")
                AnalyticsTracker.track(activity, ScoreFormatter.getEventPrefix(activity) + "test_enter_click", "4.从考试记录的按钮进入的次数")
                //考试预览页show日志
                EventLogger.log(activity, "test_preview_page_show", "考试记录页_点击测试")
                activity.startActivity(intent)
            } else {
                val lastDayId = ClickListener.getPaperKey(activity)
                viewModel.refreshPapers(lastDayId)
            }
        }

        fun onCollection() {
            // Tracking happens only when the repository switch is on, but the collection opens
            // either way.
            if (DyeWordRepository.isSwitchOn("index_switch_new", 0.5f)) {
                AnalyticsTracker.track(activity, "Ctest_collection_click", "考试记录进入")
            }
            DisplayUtils.openCollection(activity, 0, 0)
        }

        fun onUpgrade() {
            VipUtilKt.launchBuyVip(activity, "考试记录_底部升级会员")
        }

    }
}
