/*
 * Custom layout that inflates a data-bound payment-method picker and tracks the chosen type. The
 * binding receives payType and the click listener. Each click writes the clicked index into
 * payType, so getPayType returns the latest selection.
 */
package com.pribevo.other.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ViewPayMethodsSelectBinding
import app.common.ui.listener.ItemClickListener

class PayMethodsSelect(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    /**
     * Starts at 1 and is returned until an item is clicked.
     */
    private val payType = ObservableInt(1)
    val onItemClickLis = ItemClickListener { index: Int -> payType.set(index) }
    val binding: ViewPayMethodsSelectBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_pay_methods_select, this, true)
        binding.payType = payType
        binding.onItemClickListener = onItemClickLis
    }

    fun getPayType(): Int = payType.get()
}
