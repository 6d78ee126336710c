/*
 * Shows two payment-method choices from a data-bound layout, taking the first two entries of
 * PayMeansProvider.getPayMeans, so that list must hold at least two. The selected id lives in
 * selectIdOb, which the binding watches. A click on either group sets it and then passes the id to
 * onItemClickLis.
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
import com.pribevo.testing.databinding.ViewPayMeans2HBinding
import app.common.ui.listener.ItemClickListener
import app.common.pay.channel.PayMeansProvider

class PayMeans2HView (
    val mContext: Context, attrs: AttributeSet,
    ) : ConstraintLayout(mContext, attrs) {

    val binding: ViewPayMeans2HBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from((mContext)), R.layout.view_pay_means2_h, this,
            true
        )

    private val payMeansList = PayMeansProvider.getPayMeans(mContext)
    private val firstPayMeans: PayMeans = payMeansList[0]
    private val secondPayMeans: PayMeans = payMeansList[1]


    var selectIdOb: ObservableInt = ObservableInt(firstPayMeans.id)
        set(value) {
            field = value
            // The assigned ObservableInt's own value is overwritten: it gets the first means' id
            // when that means is shown, otherwise the second's. It is then rebound so the layout
            // follows the new object.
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
