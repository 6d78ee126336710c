/*
 * Shows ad entries as icon-and-text rows in a RecyclerView. Each row is inflated through data
 * binding into an IconTxtHolder and gets its AdInfo bound. On click it opens a link or starts
 * LevelBinder, depending on the ad type, and then logs a click event numbered by row.
 */
package com.pribevo.study.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.other.ad.model.AdInfo
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemAdIconTxtBinding
import common.app.mock.LevelBinder
import app.common.ui.util.DisplayUtils
import app.common.util.AnalyticsTracker

class IconTxtAdAdapter(val context: Context, private val ads: MutableList<AdInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IconTxtHolder(
            DataBindingUtil.inflate<ItemAdIconTxtBinding>(
                LayoutInflater.from(context),
                R.layout.item_ad_icon_txt,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IconTxtHolder).apply {
            val ad = ads[position]
            binding.adInfo = ad
            itemView.setOnClickListener {
                // Type 0 opens ad.url and type 2 calls LevelBinder.start; any other type does
                // nothing here but is still logged.
                if (ad.type == 0)
                    DisplayUtils.openUrl(context, ad.url)
                else if (ad.type == 2)
                    LevelBinder.start(context, 0, null)
                // The event name is 1-based, so the row at position 0 logs
                // study_jinggang_ad_1_click.
                AnalyticsTracker.onEvent(
                    context,
                    "study_jinggang_ad_${position + 1}_click"
                )
            }
        }
    }

    override fun getItemCount(): Int = ads.size
}
