/*
 * Renders a choice between two payment methods using the view_pay_means2 layout, bound to the
 * first two entries PayMeansProvider.getPayMeans returns; fewer than two entries fails at
 * construction. selectIdOb carries the chosen id to the binding, and each group's click updates it
 * before reporting the id to onItemClickLis.
 */
package com.pribevo.pay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.pribevo.pay.model.PayMeans
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ViewPayMeans2Binding
import app.common.ui.listener.ItemClickListener
import app.common.pay.channel.PayMeansProvider

class PayMeans2View (
    val mContext: Context,
    attrs: AttributeSet,
    ) : ConstraintLayout(mContext, attrs) {
    val binding: ViewPayMeans2Binding =
        DataBindingUtil.inflate(
            LayoutInflater.from((mContext)), R.layout.view_pay_means2, this,
            true
        )

    private val payMeans = PayMeansProvider.getPayMeans(mContext)
    private val firstPayMeans: PayMeans = payMeans[0]
    private val secondPayMeans: PayMeans = payMeans[1]


    var selectIdOb: ObservableInt = ObservableInt(firstPayMeans.id)
        set(value) {
            field = value
            // Any value already in the new ObservableInt is replaced by the default: the first
            // means' id if its show flag is true, else the second's. Rebinding is needed because
            // the binding still holds the old object.
            val defaultType =
                if (firstPayMeans.show) firstPayMeans.id else secondPayMeans.id
            field.set(defaultType)
            binding.setSelectedIndex(selectIdOb)
        }

    var onItemClickLis: ItemClickListener? = null

    init {
        binding.setPrimaryMeans(firstPayMeans)
        binding.setSecondaryMeans(secondPayMeans)
        binding.setSelectedIndex(selectIdOb)

        binding.groupPrimary.setOnClickListener {
            selectIdOb.set(firstPayMeans.id)
            onItemClickLis?.onClick(firstPayMeans.id)
        }
        binding.groupSecondary.setOnClickListener {
            selectIdOb.set(secondPayMeans.id)
            onItemClickLis?.onClick(secondPayMeans.id)
        }
    }
}
