/*
 * Feeds a list of TrainPaper records into a RecyclerView. Each holder gets a TrainPaperItem view
 * of the given width, and each bind passes along the optional ItemClickListener.
 */
package com.pribevo.train.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testai.view.TrainPaperItem
import com.pribevo.train.model.TrainPaper
import app.common.ui.listener.ItemClickListener

class TrainPaperLayoutAdapter(
    val context: Context,
    var papers: List<TrainPaper>,
    var width: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return papers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrainPaperLayoutHolder).bind(papers[position])
        // The listener is assigned after bind. This order is fine because the holder reads it only
        // when a menu click happens.
        holder.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TrainPaperLayoutHolder(TrainPaperItem(context, width))
    }
}
