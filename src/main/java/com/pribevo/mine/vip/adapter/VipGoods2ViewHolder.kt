package com.pribevo.mine.vip.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.LayoutVipSelectBinding

/**
 * Keeps the binding so VipGoods2Adapter can set goods and resize groupRoot.
 */
class VipGoods2ViewHolder(
    val binding: LayoutVipSelectBinding
) : RecyclerView.ViewHolder(binding.root) {
}
