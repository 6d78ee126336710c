/*
 * Lists course contents as rows built through data binding, and lets a tap on an unlocked row make
 * it the current one. Every row shares one MediatorLiveData index, and a tap writes it before the
 * optional listener is called, so the caller learns of the choice after the index already holds
 * it.
 */
package com.pribevo.testai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.study.course.model.Content
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemContentPractiseBinding
import app.base.module.listener.OnItemClickListener
import app.common.toast.ToastUtil

class PractiseContentAdapter(val activity: FragmentActivity, val contents: List<Content>,
                             var liveConIndex: MediatorLiveData<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PractiseContentHolder
        val content = contents[position]
        // Writes the row position into the Content model itself, so each bound item carries its
        // own index.
        content.contentIndex = position
        holder.binding.content = content
        holder.binding.contentIndex = liveConIndex
        holder.itemView.setOnClickListener {
            // A lockState of 0 blocks the row: a toast is shown and neither the index nor the
            // listener is touched.
            if (content.lockState == 0) {
                ToastUtil.show(activity, "解锁后才能学习本课")
                return@setOnClickListener
            }
            val value = liveConIndex.value
            // Writing LiveData notifies observers even for an equal value, so this skips it; with
            // current index 3, tapping row 3 changes nothing and tapping row 5 sets 5.
            if (value == null || value != position) {
                liveConIndex.value = position
            }
            listener?.onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<ItemContentPractiseBinding>(inflater, R.layout.item_content_practise,
                parent, false)
        binding.lifecycleOwner = activity
        return PractiseContentHolder(binding)
    }


}
