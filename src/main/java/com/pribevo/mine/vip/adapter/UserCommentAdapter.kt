/*
 * Lists MockComment items in a RecyclerView through data binding. Each row inflates
 * item_comment_vip into a UserCommentHolder, and each bind sets that position's comment on the
 * binding.
 */
package com.pribevo.mine.vip.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.mock.model.MockComment
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemCommentVipBinding

class UserCommentAdapter(val activity: Activity, var comments: List<MockComment>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * The cast holds only because onCreateViewHolder always returns a UserCommentHolder. Assigning
     * a new comments list does not redraw rows until the adapter is notified.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserCommentHolder).binding.setComment(comments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCommentVipBinding>(
            LayoutInflater.from(activity), R.layout.item_comment_vip, parent, false
        )
        return UserCommentHolder(binding)
    }
}
