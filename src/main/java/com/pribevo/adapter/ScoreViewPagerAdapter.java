/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view for a position to
 * the container and returns that same view as the page key. isViewFromObject matches pages by
 * identity, and destroyItem removes the view again, so each view is reused rather than rebuilt.
 */
package com.pribevo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ScoreViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public ScoreViewPagerAdapter(List<View> views) {
        pageViews = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }
    @Override
    public int getCount() {
        return pageViews.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = pageViews.get(position);
        container.addView(view);
        return view;
    };
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
