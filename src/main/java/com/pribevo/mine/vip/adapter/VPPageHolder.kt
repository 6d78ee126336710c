/*
 * Keeps a privilege page's binding so the page adapter can set its privilege.
 */
package com.pribevo.mine.vip.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.PageVipPrivalegeBinding

class VPPageHolder(
    val binding: PageVipPrivalegeBinding
) : RecyclerView.ViewHolder(binding.root) {
}
