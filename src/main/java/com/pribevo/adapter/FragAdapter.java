/*
 * Serves a list of Fragments to a ViewPager, with optional tab titles by index. setFragments swaps
 * the list and notifies the pager. Because getItemPosition always returns POSITION_NONE, the pager
 * treats every page as gone on each notify and instantiates them again.
 */
package com.pribevo.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public FragAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    public void setFragments(List<Fragment> mFragments){
        this.fragments = mFragments;
        notifyDataSetChanged();
    }

    /**
     * Leaves titles null, so getPageTitle falls back to the base class.
     */
    public FragAdapter(FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is set, it needs an entry for every fragment index, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        return (titles == null) ? super.getPageTitle(position) : titles[position];
    }
}
