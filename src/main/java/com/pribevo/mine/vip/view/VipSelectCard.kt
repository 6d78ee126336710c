/*
 * A ConstraintLayout card whose content comes from the layout_vip_select layout, exposed through
 * its binding so callers can fill the card's views.
 */
package com.pribevo.mine.vip.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pribevo.testing.R
import com.pribevo.testing.databinding.LayoutVipSelectBinding

class VipSelectCard : ConstraintLayout {

    val binding:LayoutVipSelectBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Attaching to this with attachToRoot true makes the inflated views children of the card,
        // and the val binding must be set here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_vip_select, this, true
        )
    }

}
