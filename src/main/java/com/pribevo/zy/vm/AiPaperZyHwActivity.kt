/*
 * Shows an AI paper screen. It reads the paper id and the fromTest flag from the intent, sizes a
 * status-bar spacer, and binds an AiPaperViewModel built from ExamTimeManager and that id. Each
 * paper the view model emits is stored, logged as JSON and bound to the layout. When that paper
 * has no urlPath and is not locked, an unlock request is made without spending coins. tryOpenPaper
 * reads the stored paper, so it acts on whatever the observer last delivered.
 */
package com.pribevo.zy.vm

import android.os.Bundle
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.AiPaperViewModel
import com.pribevo.testai.model.AiPaper
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityAiPaperZyHwBinding

import app.common.ui.listener.ItemClickListener
import base.common.ui.util.LoadingDialog
import shared.app.exam.ExamTimeManager
import core.app.speech.util.DyeWordRepository
import app.common.user.state.AppStateHolder
import common.app.util.StatusBarUtil

class AiPaperZyHwActivity : BaseCompatActivity() {
    lateinit var binding: ActivityAiPaperZyHwBinding
    lateinit var paperViewModel: AiPaperViewModel
    private var fromTest = false
    private var paper: AiPaper = AiPaper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(activity, false)
        fromTest = intent.getBooleanExtra("fromTest", false)
        val paperId = intent.getStringExtra("id")
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ai_paper_zy_hw)
        // Gives the spacer the status bar's height so content starts below it. The cast requires
        // the spacer's parent to be a ConstraintLayout.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
        val viewStatus = binding.viewStatus
        val params = viewStatus.layoutParams as ConstraintLayout.LayoutParams
        params.height = statusBarHeight
        viewStatus.layoutParams = params
        binding.btBack.setOnClickListener { activity.finish() }
        // The id passed to the factory is null when the intent carries no "id" extra.
        paperViewModel = ViewModelProvider(activity, AiPaperViewModel.Factory(ExamTimeManager.getInstance(activity), paperId)).get(AiPaperViewModel::class.java)
        binding.lifecycleOwner = activity
        binding.viewModel = paperViewModel
        binding.username = AppStateHolder.Provider.getInstance(activity).user.nickName
        Log.e("paperViewModel", "-paper_id->$paperId")
        paperViewModel.paper.observe(activity, Observer<AiPaper> { paper1: AiPaper ->
            paper = paper1
            Log.e("paperViewModel", "-paper->" + Gson().toJson(paper))
            binding.paper = paper
            // Locked papers are not requested from here.
            if (paper.urlPath == null && !paper.isLocked) {
                tryOpenPaper(false, "upload")
            }
        })
    }

    /**
     * 卷子尚无地址时请求解锁并打开
     *
     * @param costCoin 为 true 时显示“解锁中”提示
     * @param from     调用来源
     */
    private fun tryOpenPaper(costCoin: Boolean, from: String?) {
        // Returns early once the paper has a path, so no unlock request is sent.
        if (paper.urlPath != null) {
            return
        }
        if (costCoin) {
            LoadingDialog.show(activity, "解锁中")
        }
        // Sends the current paper and the fromTest flag. The empty listener means no completion
        // callback is handled in this class.
        DyeWordRepository.unlockPaper(activity, paper, fromTest, costCoin, ItemClickListener { })
    }
}
