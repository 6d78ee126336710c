/*
 * Keeps an ItemTestMainHwBinding so the adapter can bind each Information row.
 */
package com.pribevo.zy.adapter

import androidx.recyclerview.widget.RecyclerView

import com.pribevo.testing.databinding.ItemTestMainHwBinding

class TestMainParaHolder(
    var binding: ItemTestMainHwBinding
) : RecyclerView.ViewHolder(binding.root)
