/*
 * A plain RecyclerView holder wrapping a view, with no extra fields.
 */
package com.pribevo.testai.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OneViewHolder ( itemView: View) : RecyclerView.ViewHolder(itemView) {

}
