/*
 * Turns a list of Lang9Comment objects into RecyclerView rows built from the item_comment_lang9
 * data-binding layout. onCreateViewHolder inflates the binding, prepares its comment bar once and
 * wraps it in a Lang9CommentHolder. onBindViewHolder puts the comment on the binding and, when the
 * comment has an audio path, passes that path, a cache name and the duration to the comment bar.
 */
package com.pribevo.lang9.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.lang9.model.Lang9Comment
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemCommentLang9Binding
import app.common.tools.storage.PathUtils

class Lang9CommentAdapter(
    val context: Context,
    var comments: List<Lang9Comment>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ljHolder = holder as Lang9CommentHolder
        val comment = this.comments[position]
        ljHolder.binding.comment = comment
        val speechPath = comment.commentAudio
        val personalCacheDir = PathUtils.getCachePath(context, "lang9comment/")
        // The cache name is the cache path for "lang9comment/" plus the comment id, so each
        // comment gets its own name.
        val speechName = personalCacheDir + comment.ljCommentId
        // A null or empty audio path skips the bar setup, and a missing duration is passed as 0.
        if (speechPath != null && speechPath.isNotEmpty()) {
            ljHolder.binding.commentBar.setAudio(speechPath, speechName)
            ljHolder.binding.commentBar.setDuration(
                comment.duration ?: 0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemCommentLang9Binding>(
            layoutInflater,
            R.layout.item_comment_lang9,
            parent,
            false
        )
        binding.commentBar.initView()
        return Lang9CommentHolder(binding)
    }
}
