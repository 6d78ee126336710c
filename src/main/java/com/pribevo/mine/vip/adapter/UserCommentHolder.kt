/*
 * Keeps a comment row's binding so the adapter can set its comment on bind.
 */
package com.pribevo.mine.vip.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemCommentVipBinding

class UserCommentHolder(
    var binding: ItemCommentVipBinding
) : RecyclerView.ViewHolder(binding.root) {
}
