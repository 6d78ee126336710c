/*
 * Keeps the item_comment_lang9 binding so the adapter can reach the row's views and bind a comment
 * to it.
 */
package com.pribevo.lang9.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemCommentLang9Binding

class Lang9CommentHolder(
    val binding: ItemCommentLang9Binding
) : RecyclerView.ViewHolder(binding.root)
