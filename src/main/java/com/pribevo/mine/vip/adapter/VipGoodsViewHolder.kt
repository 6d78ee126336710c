/*
 * Keeps a goods row's binding so the adapter can set its goods.
 */
package com.pribevo.mine.vip.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemGoodsVipBinding

class VipGoodsViewHolder(
    val binding: ItemGoodsVipBinding
) : RecyclerView.ViewHolder(binding.root){

}
