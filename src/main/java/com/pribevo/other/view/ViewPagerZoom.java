package com.pribevo.other.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that shows the neighbouring pages at the sides and zooms them down: the page in the
 * middle is full size, the others shrink (to {@link #MIN_SCALE}) and fade the further they are.
 */
public class ViewPagerZoom extends ViewPager {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public ViewPagerZoom(Context context) {
        super(context);
        init();
    }

    public ViewPagerZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClipToPadding(false);
        setClipChildren(false);
        setPageTransformer(false, new ZoomTransformer());
    }

    /** Scales and fades a page by its distance from the centre (position 0). */
    public static class ZoomTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            float distance = Float.isNaN(position) ? 0f : Math.min(1f, Math.abs(position));
            float scale = 1f - (1f - MIN_SCALE) * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        }
    }
}
