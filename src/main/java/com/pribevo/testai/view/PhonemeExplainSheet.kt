/*
 * Fixed bottom sheet that shows the pop_phoneme_explain layout; both the bottom button and the
 * close button only dismiss it.
 */
package com.pribevo.testai.view

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribevo.testing.R
import com.pribevo.testing.databinding.PopPhonemeExplainBinding

class PhonemeExplainSheet(val mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {
    val binding : PopPhonemeExplainBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(mContext),
        R.layout.pop_phoneme_explain,
        null,
        false
    ) as PopPhonemeExplainBinding

    init {
        // The binding is inflated without a parent, so its root has to be attached here before the
        // sheet is shown.
        setContentView(binding.root)

        binding.btBottom.setOnClickListener {
            dismiss()
        }
        binding.ibX.setOnClickListener {
            dismiss()
        }
    }
}
