/*
 * Keeps a TextSelectBinding so the adapter can set its data, with the binding's root view as the
 * item view.
 */
package com.pribevo.other.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.TextSelectBinding

class TextSelectHolder(val binding: TextSelectBinding): RecyclerView.ViewHolder(binding.root)
