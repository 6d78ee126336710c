/*
 * Shows each VIP privilege as a page through data binding. Every item inflates page_vip_privalege
 * into a VPPageHolder and binds the privilege at its position, with no click handling.
 */
package com.pribevo.mine.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.mine.vip.model.VipPrivilege
import com.pribevo.testing.R
import com.pribevo.testing.databinding.PageVipPrivalegeBinding

class VipPrivilegePageAdapter(val context: Context, private val privileges: List<VipPrivilege>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return privileges.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VPPageHolder
        // The cast holds because onCreateViewHolder always returns VPPageHolder. The privileges
        // list is read-only here, so this adapter never changes the page count.
        viewHolder.binding.privilege = privileges[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PageVipPrivalegeBinding>(
            LayoutInflater.from(context),
            R.layout.page_vip_privalege,
            parent, false
        )
        return VPPageHolder(binding)
    }
}
