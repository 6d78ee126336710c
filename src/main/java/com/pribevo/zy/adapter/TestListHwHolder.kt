/*
 * Keeps an ItemTestListHwBinding so the adapter can set each row's values.
 */
package com.pribevo.zy.adapter

import androidx.recyclerview.widget.RecyclerView

import com.pribevo.testing.databinding.ItemTestListHwBinding

class TestListHwHolder(var binding: ItemTestListHwBinding) : RecyclerView.ViewHolder(binding.root)
