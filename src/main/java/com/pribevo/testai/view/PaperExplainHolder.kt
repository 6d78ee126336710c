/*
 * Holds one explanation row and keeps its binding so the adapter can set the bound item.
 */
package com.pribevo.testai.view

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemExplainPapersBinding

class PaperExplainHolder(val binding: ItemExplainPapersBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
