// Stand-in for the ImagePageIndicator of a ViewPagerIndicator variant (package
// com.jakewharton.android.viewpagerindicator), which no registry reachable here serves:
// one image per page of a ViewPager, the checked image on the current page.
package com.jakewharton.android.viewpagerindicator;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ImagePageIndicator extends LinearLayout {
    private Drawable normalSrc = new ColorDrawable(0xFFD8D8D8);
    private Drawable checkedSrc = new ColorDrawable(0xFF00BCD4);
    private ViewPager viewPager;
    private int current;

    public ImagePageIndicator(Context context) {
        this(context, null);
    }

    public ImagePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setNormalSrc(Drawable drawable) {
        normalSrc = drawable;
        rebuild();
    }

    public void setCheckedSrc(Drawable drawable) {
        checkedSrc = drawable;
        rebuild();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                rebuild();
            }
        });
        rebuild();
    }

    public void notifyDataSetChanged() {
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            Drawable d = i == current ? checkedSrc : normalSrc;
            dot.setImageDrawable(d == null ? null : d.getConstantState() != null ? d.getConstantState().newDrawable().mutate() : d);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, 0, gap, 0);
            addView(dot, lp);
        }
    }
}
