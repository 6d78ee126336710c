/*
 * Holds a guide page's binding so the adapter can set its page info.
 */
package com.pribevo.train.view

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.PageWordSetGuideBinding

class WordGuidePagerHolder(val binding: PageWordSetGuideBinding) : RecyclerView.ViewHolder(binding.root)
