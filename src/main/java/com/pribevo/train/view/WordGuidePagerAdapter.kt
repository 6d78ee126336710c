/*
 * RecyclerView adapter for the word-set guide's ViewPager2 that inflates one data-bound page per
 * WordSetPageInfo and binds the info for each position.
 */
package com.pribevo.train.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.R
import com.pribevo.testing.databinding.PageWordSetGuideBinding
import core.common.word.guide.WordSetPageInfo

class WordGuidePagerAdapter(val context: Context, private val pageInfos: List<WordSetPageInfo>): RecyclerView.Adapter<WordGuidePagerHolder>() {
    override fun onBindViewHolder(holder: WordGuidePagerHolder, position: Int) {
        holder.binding.pageInfo = pageInfos[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordGuidePagerHolder {
        // Inflated with the parent but not attached, since RecyclerView attaches holder views
        // itself.
        val msgBinding: PageWordSetGuideBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.page_word_set_guide,
                parent,
                false
            )
        return WordGuidePagerHolder(msgBinding)
    }

    override fun getItemCount(): Int {
        // The page count equals the list size; the list is not changed here.
        return pageInfos.size
    }
}
