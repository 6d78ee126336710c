/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry in list order.
 */
package com.pribevo.zy.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragAdapter(private val activity: FragmentActivity, fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    private val fragments: List<Fragment> = fragments
    override fun createFragment(position: Int): Fragment {
        // Position must lie within the list, since the page count is the list size.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
