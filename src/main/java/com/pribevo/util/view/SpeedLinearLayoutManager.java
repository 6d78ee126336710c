/*
 * Makes a list scroll to a position at a slow, fixed pace. Each smoothScrollToPosition call builds
 * a LinearSmoothScroller whose per-pixel time comes from MILLIS_PER_INCH and the screen density.
 */
package com.pribevo.util.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition glides slowly (the auto-scrolling
 * lists of recent purchases and exam news): {@link #MILLIS_PER_INCH} ms an inch instead of 25.
 */
public class SpeedLinearLayoutManager extends LinearLayoutManager {
    public static final float MILLIS_PER_INCH = 150f;

    public SpeedLinearLayoutManager(Context context) {
        super(context);
    }

    public SpeedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: on a 480 dpi screen that is 150 / 480 ≈ 0.31 ms, so 1000
                // px take about 312 ms.
                return MILLIS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
