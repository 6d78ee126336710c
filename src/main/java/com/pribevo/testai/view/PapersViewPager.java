/*
 * Gates the pager's touch handling on one flag, canScroll, which starts true. When it is false,
 * both overrides return false before the base class is called, so the pager neither takes a drag
 * away from its children nor turns pages on one of its own.
 */
package com.pribevo.testai.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose swiping can be switched off ({@link #setCanScroll(boolean)}); pages then change
 * only through setCurrentItem, for example from tabs.
 */
public class PapersViewPager extends ViewPager {
    private boolean canScroll = true;

    public PapersViewPager(Context context) {
        super(context);
    }

    public PapersViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Same effect as setCanScroll; both write the one flag.
     */
    public void setScroll(boolean scroll) {
        setCanScroll(scroll);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
