/*
 * Binds a list of TestGoods into goods rows and tracks one selected item. Every row receives the
 * same selectedGoods object, and a tap copies the tapped goods into that object in place rather
 * than replacing it. Its bindable setters then notify the bindings observing it, and the caller's
 * instance is changed too.
 */
package com.pribevo.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.pay.model.TestGoods
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemGoodsBinding

class GoodsAdapter(
    val context: Context,
    private val goodsList: List<TestGoods>,
    testGoodsExSelect: TestGoods
) : RecyclerView.Adapter<GoodsHolder>() {

    /**
     * Starts as the caller's own instance and is only ever mutated, never reassigned.
     */
    private var selectedGoods:TestGoods = testGoodsExSelect

    override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
        val itemBinding = holder.binding
        itemBinding.setTestGoods(goodsList[position])
        itemBinding.setSelectedGoods(selectedGoods)
        // Uses the position captured when this row was bound. Copying field by field keeps the
        // shared object identity that every row holds.
        itemBinding.root.setOnClickListener {
            selectedGoods.setTestGoods(goodsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_goods,
            parent,
            false
        )
        // Inflates with the generic binding type, then casts to ItemGoodsBinding, the class
        // generated for item_goods.
        return GoodsHolder(viewDataBinding as ItemGoodsBinding)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

}
