/*
 * Lists TestGoods in a RecyclerView. Each row inflates item_goods_vip through data binding into a
 * VipGoodsViewHolder, and each bind sets that position's goods on the binding.
 */
package com.pribevo.mine.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.pay.model.TestGoods
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemGoodsVipBinding

class VipGoodsAdapter(val context: Context, private val goods: List<TestGoods>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return goods.size
    }

    /**
     * The cast relies on onCreateViewHolder always returning VipGoodsViewHolder. No click handling
     * is attached here, so rows only display their goods.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VipGoodsViewHolder
        viewHolder.binding.setTestGoods(goods[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ItemGoodsVipBinding>(
            LayoutInflater.from(context),
            R.layout.item_goods_vip,
            parent, false
        )

        return VipGoodsViewHolder(binding)
    }
}
