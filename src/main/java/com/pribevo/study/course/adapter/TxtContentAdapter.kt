package com.pribevo.study.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.module.listener.OnItemClickListener
import com.pribevo.study.course.model.Content
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemContentTxtBinding

/**
 * The items of a text course: each with its lock state and the score of its practice (its stored
 * progress, 0 when not practised yet). Shows the caller's list and keeps no copy.
 */
class TxtContentAdapter(val context: Context, private val contents: List<Content>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /** How much of the course is learned, in percent: the share of items practised. */
    fun getSelectedPosition(): Int {
        if (contents.isEmpty()) return 0
        return contents.count { it.progress100 > 0 } * 100 / contents.size
    }

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemContentTxtBinding>(
            LayoutInflater.from(context), R.layout.item_content_txt, parent, false
        )
        return TxtHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as TxtHolder).binding
        val content = contents[position]
        binding.content = content
        binding.score = content.progress100.toFloat()
        binding.root.setOnClickListener { listener?.onClick(holder.adapterPosition) }
        binding.executePendingBindings()
    }

    class TxtHolder(val binding: ItemContentTxtBinding) : RecyclerView.ViewHolder(binding.root)
}
