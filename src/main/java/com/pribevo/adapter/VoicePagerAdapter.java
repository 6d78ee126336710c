/*
 * Serves a fixed list of fragments and tab titles to a ViewPager, and forces existing pages to be
 * rebuilt after a data change.
 */
package com.pribevo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class VoicePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private int pendingResetCount = 0;

    public VoicePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // notifyDataSetChanged sets this counter to the page count. The next that many
        // getItemPosition calls each return POSITION_NONE, so the ViewPager drops and re-creates
        // those pages, and later calls fall back to the default.
        if (pendingResetCount > 0) {
            pendingResetCount--;
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list gives "", and the index wraps: with 3 titles, position 4 uses
        // titles[1].
        return titles == null ? "" : titles.get(position % titles.size());
    }

    @Override
    public void notifyDataSetChanged() {
        this.pendingResetCount = getCount();
        super.notifyDataSetChanged();
    }
}
