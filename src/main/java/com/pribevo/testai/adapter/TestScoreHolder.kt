/*
 * Holds an item_test_score binding so the adapter can set its score and index.
 */
package com.pribevo.testai.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.databinding.ItemTestScoreBinding

class TestScoreHolder(val binding: ItemTestScoreBinding) : RecyclerView.ViewHolder(binding.root) {

}
