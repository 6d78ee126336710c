/*
 * Keeps a privilege row's binding so the adapter can set its privilege.
 */
package com.pribevo.mine.vip.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemPrivilegeVipBinding

class VipPrivilegeHolder(
    val binding: ItemPrivilegeVipBinding
) : RecyclerView.ViewHolder(binding.root) {
}
