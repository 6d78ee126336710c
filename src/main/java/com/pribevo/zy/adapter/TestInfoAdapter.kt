/*
 * Shows a list of Information items in a RecyclerView, one row per item, each bound to the
 * item_test_main_hw layout through data binding. onCreateViewHolder inflates that binding and
 * wraps it in a TestMainParaHolder, and onBindViewHolder casts the holder back to that type. It
 * then hands the item to the binding and sets a row click that opens the item's h5Url.
 */
package com.pribevo.zy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemTestMainHwBinding
import com.pribevo.zy.model.Information

import app.common.ui.util.DisplayUtils

class TestInfoAdapter(
    var context: Context,
    var infoList: List<Information>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return infoList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TestMainParaHolder).apply {
            val information = infoList[position]
            binding.setInformation(information)
            binding.root.setOnClickListener {
                // A null h5Url is passed on as an empty string rather than skipping the open.
                DisplayUtils.openUrl(context, information.h5Url ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_test_main_hw, parent, false) as ItemTestMainHwBinding
        return TestMainParaHolder(binding)
    }


}
