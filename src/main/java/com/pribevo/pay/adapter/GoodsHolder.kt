/*
 * Row holder that keeps the goods binding for reuse when rows are bound.
 */
package com.pribevo.pay.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemGoodsBinding

class GoodsHolder(val binding: ItemGoodsBinding): RecyclerView.ViewHolder(binding.root)
