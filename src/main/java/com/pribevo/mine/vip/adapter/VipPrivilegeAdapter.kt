/*
 * Lists VIP privileges in a RecyclerView through data binding. Each bind sets the privilege on its
 * row and attaches a click handler. The handler logs an analytics event and opens
 * VipPrivilegeKtActivity for that privilege.
 */
package com.pribevo.mine.vip.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.mine.vip.model.VipPrivilege
import com.pribevo.mine.vip.vm.VipPrivilegeKtActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemPrivilegeVipBinding
import app.common.util.AnalyticsTracker

class VipPrivilegeAdapter(val context: Context, private val privileges: List<VipPrivilege>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return privileges.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VipPrivilegeHolder
        val privilege = privileges[position]
        viewHolder.binding.vipPrivilege = privilege
        // The click records buy_vips_right_clicks with the privilege's name, then starts the
        // activity with the privilege id under the "clickId" extra. Starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
        viewHolder.binding.root.setOnClickListener {
            val intent = Intent(context, VipPrivilegeKtActivity::class.java)
            AnalyticsTracker.trackEvent(context, "buy_vips_right_clicks", privilege.name)
            intent.putExtra("clickId", privilege.id)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ItemPrivilegeVipBinding>(
            LayoutInflater.from(context),
            R.layout.item_privilege_vip,
            parent, false
        )

        return VipPrivilegeHolder(binding)
    }
}
