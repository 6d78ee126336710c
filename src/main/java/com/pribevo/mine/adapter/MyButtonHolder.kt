/*
 * Row holder that keeps the item binding so the adapter can set data and the image.
 */
package com.pribevo.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemMyButtonBinding

class MyButtonHolder(bind: ItemMyButtonBinding) :
    RecyclerView.ViewHolder(bind.root) {
    var binding: ItemMyButtonBinding =  bind
}
