/*
 * Shows VIP purchase options as selectable cards and keeps the shared selectVip object in step
 * with the user's choice. Each bind first resizes the card through updateCardLayout, which splits
 * the screen width, less the margins, among all items. It then binds the goods and the current
 * selection. A click on an unselected card copies that goods into selectVip and reports its
 * position to listener. updateLarge switches the margin mode and rebinds every row.
 */
package com.pribevo.mine.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.pay.model.TestGoods
import com.pribevo.testing.R
import com.pribevo.testing.databinding.LayoutVipSelectBinding
import app.common.ui.listener.ItemClickListener
import app.common.ui.util.DisplayUtils

class VipGoods2Adapter(
    val context: Context,
    private val goods: MutableList<TestGoods>,
    private val selectVip: TestGoods,
    var large: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: ItemClickListener? = null
    /**
     * Read at construction and again only in updateLarge, so a later width change takes effect
     * after that call.
     */
    var screenWidth = DisplayUtils.getScreenWidth(context)

    /**
     * Rereads the screen width and calls notifyDataSetChanged, so every visible card is rebound
     * and resized for the new mode.
     */
    fun updateLarge(b: Boolean) {
        large = b
        screenWidth = DisplayUtils.getScreenWidth(context)
        notifyDataSetChanged()
    }
    /**
     * Example with a 1080px screen, density 3, compact mode and 3 items: marginRight 48, row width
     * 1080 - 96 + 132 = 1116, gap 36, card width (1116 - 72) / 3 = 348.
     */
    fun updateCardLayout(groupRoot: ConstraintLayout) {
        val marginRight = DisplayUtils.dp2px(context, if (large) 43f else 16f)
        val cardMarginRight = DisplayUtils.dp2px(context, 12f)
        // Compact layout with more than two cards gets an extra 44dp of row width
        val recyclerViewWidth = (if (large || itemCount <= 2) {
            (screenWidth - marginRight * 2)
        } else {
            val w = screenWidth - marginRight * 2 + DisplayUtils.dp2px(context, 44f)
            w
        })
        // Each card gets an equal share of the row after the gaps between cards are taken out. It
        // is called from onBindViewHolder, so itemCount is at least 1 there.
        val itemWidth = (recyclerViewWidth-(itemCount-1)*cardMarginRight)/itemCount
        val height = if (itemCount == 1) {
            DisplayUtils.dp2px(context, 88f)
        } else {
            DisplayUtils.dp2px(context, 140f)
        }
        val constraintSet = ConstraintSet()
        // A single card starts from the constraints of layout_vip_select_1 and gets the 88dp
        // height. With more cards, the row's current constraints are kept and only the card size
        // changes.
        if (itemCount == 1) {
            constraintSet.clone(context, R.layout.layout_vip_select_1)
        } else {
            constraintSet.clone(groupRoot)
        }
        constraintSet.constrainWidth(R.id.view_card, itemWidth.toInt())
        constraintSet.constrainHeight(R.id.view_card, height.toInt())
        constraintSet.applyTo(groupRoot)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VipGoods2ViewHolder
        val groupRoot = viewHolder.binding.groupRoot
        updateCardLayout(groupRoot)
        val t = goods[position]
        viewHolder.binding.setTestGoods(t)
        viewHolder.binding.setSelectGoods(selectVip)
        // Taps on a card whose goodsId already matches selectVip are ignored. Otherwise t is
        // copied into selectVip, the object every bound row holds, and the bind-time position goes
        // to listener.
        holder.itemView.setOnClickListener {
            if (selectVip.goodsId != t.goodsId) {
                selectVip.setTestGoods(t)
                listener?.onClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<LayoutVipSelectBinding>(
            LayoutInflater.from(context), R.layout.layout_vip_select, parent, false
        )
        return VipGoods2ViewHolder(binding)
    }
}
