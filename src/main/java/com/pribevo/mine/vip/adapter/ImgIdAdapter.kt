/*
 * Shows a list of drawable resource ids in a RecyclerView, one image per row: each row inflates
 * item_img, wraps it in a OneViewHolder, and on bind gets the id at its position.
 */
package com.pribevo.mine.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testai.adapter.OneViewHolder
import com.pribevo.testing.R

class ImgIdAdapter(
    var context: Context,
    var imgIds: List<Int>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return imgIds.size
    }

    /**
     * The item view is cast straight to ImageView, so item_img's root must be an ImageView or this
     * throws ClassCastException on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageResource(imgIds[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_img, parent, false)
        return OneViewHolder(view)
    }
}
