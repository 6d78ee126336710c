/*
 * Keeps one row's data binding so the adapter can set its variables.
 */
package com.pribevo.testai.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemContentPractiseBinding

class PractiseContentHolder(val binding: ItemContentPractiseBinding) : RecyclerView.ViewHolder(binding.root)
