/*
 * Bottom sheet that collects a rating and free text and posts them as feedback. The hint and the
 * starting rating come from the repository's feedback parameters, and the layout calls
 * FeedbackActions to close, submit and label each rating. Submitting validates the input, sends
 * the request on the IO scheduler and dismisses at once; the result is handled on the main thread,
 * and failures, including non-200 codes, go to FeedbackErrorLogger.
 */
package com.pribevo.train.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribevo.other.model.TestDataShell
import com.pribevo.testing.R
import com.pribevo.testing.databinding.DialogTrainFeedbackBinding
import com.pribevo.train.model.TrainFeedback
import com.pribevo.train.model.TrainFeedbackPara
import app.shared.repo.study.StudyRepository
import e.p.s.y4.ApiClient
import app.common.toast.ToastUtil
import app.common.util.DeviceUtil
import rx.android.schedulers.AndroidSchedulers
import rx.exceptions.Exceptions
import rx.functions.Action1
import rx.schedulers.Schedulers

class TrainFeedBackDialog(var mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    val binding: DialogTrainFeedbackBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_train_feedback,
        null,
        false
    )

    private val feedbackText = ObservableField("")
    private val rating = ObservableInt()

    /**
     * Fetched once at construction and used in onCreate for the hint and the default rating.
     */
    private val feedbackPara: TrainFeedbackPara = StudyRepository.getInstance(mContext).feedbackPara

    init {
        binding.suggestText = feedbackText
        binding.rateValue = rating
        binding.feedbackListener = FeedbackActions()
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.commentEdit.hint = feedbackPara.hint

        rating.set(feedbackPara.rateDefault)
    }

    inner class FeedbackActions {
        fun close() {
            dismiss()
        }

        fun submit(rate: Int) {
            // 0 means no star chosen; this check and the 300-character limit both keep the dialog
            // open and show a toast.
            if (rate == 0) {
                ToastUtil.show(context, "给我们的功能打个分吧~")
                return
            }

            // feedbackText starts as an empty string, so empty feedback passes.
            val text = feedbackText.get()!!
            if (text.length > 300) {
                ToastUtil.show(context, "字数超限~")
                return
            }

            val feedback = TrainFeedback(DeviceUtil.getUserId(context), rate, text)

            ApiClient.getService().submitFeedback(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<TestDataShell<Any>> {
                    override fun call(shell: TestDataShell<Any>) {
                        // A non-200 code is routed to the error handler
                        if (shell.code != 200) {
                            throw Exceptions.propagate(Throwable("report_word_err_" + shell.code))
                        }
                        ToastUtil.show(context, "谢谢您的评价~")
                        // Reached only on a 200 code: shows thanks and refreshes the repository.
                        StudyRepository.getInstance(mContext).refresh()
                    }
                }, FeedbackErrorLogger)

            // Runs right after subscribing, so the dialog closes before the response arrives.
            dismiss()
        }

        fun getRatingText(rate: Int): String {
            // Any value outside 0 to 5 yields an empty label.
            return when(rate) {
                0 -> "给我们的功能打个分吧~"
                1 -> "没用，后续不会使用"
                2 -> "不太好用，还需要很多优化"
                3 -> "还可以，但没感受到明显提升"
                4 -> "挺不错，对我发音提升有帮助"
                5 -> "非常有帮助，会经常使用"
                else -> ""
            }
        }
    }
}
