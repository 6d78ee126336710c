/*
 * Keeps one ad row's data binding so the adapter can set its AdInfo.
 */
package com.pribevo.study.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemAdIconTxtBinding

class IconTxtHolder(val binding: ItemAdIconTxtBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
