/*
 * Supplies ViewPager2 pages from a list of fragments; the page count is the list size and each
 * position returns the fragment at that index.
 */
package com.pribevo.other.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragStateAdapter(activity : FragmentActivity,  fragments : List<Fragment>): FragmentStateAdapter(activity) {

    var fragments: List<Fragment> = fragments

    override fun getItemCount() = fragments.size

    /**
     * Returns the instance already in the list instead of building a new fragment.
     */
    override fun createFragment(position: Int) = fragments[position]
}
