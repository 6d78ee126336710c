/*
 * Shows one practice view per line entity and reports row taps by position to an optional
 * listener.
 */
package com.pribevo.testai.pinyin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.study.course.model.LineContentEntity
import com.pribevo.testing.R
import app.base.module.listener.OnItemClickListener

class PractiseAdapter(val context: Context, val wordLines: List<LineContentEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return wordLines.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ArtWordsHolder.
        holder as ArtWordsHolder
        // Each bind replaces the entity on the recycled view, so a reused row shows its new line.
        holder.practiceView.entity = wordLines[position]
        holder.itemView.setOnClickListener { listener?.onClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_practice_article, parent, false)
        return ArtWordsHolder(view)
    }
}
