/*
 * Serves a fixed list of ready-made page views to a ViewPager, where each page's key object is the
 * view itself. Titles, if given, are looked up by the same position.
 */
package com.pribevo.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    public List<View> views;
    private String[] titles;

    public MyPagerAdapter(List<View> mListViews) {
        this.views = mListViews;
    }

    public MyPagerAdapter(List<View> mListViews,String[] mtitles) {
        this.views = mListViews;
        this.titles = mtitles;
    }

    //获取当前窗体界面数
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles array, or a position past its end, the title comes from the PagerAdapter
        // default.
        if(titles==null||position>=titles.length){
            return super.getPageTitle(position);
        }

        return titles[position];
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // A plain identity check works because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }


    //销毁position位置的界面
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    //初始化position位置的界面
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No page state is kept, so restoreState has nothing to read back.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }



}
