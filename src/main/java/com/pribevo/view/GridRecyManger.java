package com.pribevo.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid of word cells inside a scrolling page: it never scrolls itself (the page does), so every
 * row is laid out and the list's height is that of all its rows.
 */
public class GridRecyManger extends GridLayoutManager {

    public GridRecyManger(Context context, int spanCount) {
        super(context, Math.max(1, spanCount));
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
