/*
 * A list row that slides its content view (binding.itemPaper) left with ViewDragHelper to uncover
 * a menu strip of menuWidth on its right, and reports taps through PaperClickListener.
 * dispatchTouchEvent sees every event first: it records the down point, turns an up within touch
 * slop into a menu tap or a paper tap, and stops an enclosing ViewPager from taking a horizontal
 * swipe. The drag itself runs through onInterceptTouchEvent, onTouchEvent and dragCallback, and
 * computeScroll drives the settle animation. The opened flag is shared: openMenu and
 * onViewReleased set it, and both tap routing and the ViewPager check read it.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.LayoutPaperTrainBinding;
import com.pribevo.train.model.TrainPaper;

import app.common.util.DimenUtil;

public class TrainPaperItem extends ConstraintLayout {
    private LayoutPaperTrainBinding binding;
    private ViewDragHelper dragHelper;
    /**
     * Row width in pixels after 12dp of margin is taken off each side; it is negative when the row
     * is built without a width.
     */
    private int width; //宽度
    /**
     * Width of the hidden menu strip, 56dp plus 8dp, and also the distance the content slides when
     * open.
     */
    private int menuWidth; //菜单宽度
    private boolean opened;
    /**
     * Coordinates of the last ACTION_DOWN in this view's space; tap detection and swipe direction
     * are both measured from here.
     */
    private float downX, downY;
    private TrainPaper paper;

    public TrainPaperItem(Context context) {
        super(context);
        init(context, 0);
    }

    private void init(Context context, int width) {
        this.width = width;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_paper_train, this, true);
        // Worked example on a 3x-density screen with width 1080: menuWidth = 168 + 24 = 192,
        // this.width = 1080 - 72 = 1008, and the row is laid out 1200 wide, so the menu lies
        // beyond the visible width until the content slides.
        menuWidth = DimenUtil.dp2px(context, 56);
        int extra = DimenUtil.dp2px(context, 8);
        menuWidth += extra;
        int offset = DimenUtil.dp2px(context, 12);
        this.width -= offset * 2;
        Log.e("AiPaperItem", "width-->" + this.width);
        // With the one-argument constructor width is 0, so this.width goes negative and no layout
        // params are set here.
        if (this.width > 0) {
            setLayoutParams(new RecyclerView.LayoutParams(this.width + menuWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // dragCallback is a field initializer, which runs before the constructor calls init, so it
        // is already non-null here.
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the slide started by smoothSlideViewTo by one step, and
        // another frame is posted while it returns true; without this the content would not move.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_MOVE assigns dx, so the ViewPager check below acts only on move events.
        float dx = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                dx = event.getX() - downX;
                break;
            }
            case MotionEvent.ACTION_UP: {
                final float offsetX = Math.abs(event.getX() - downX);
                final float offsetY = Math.abs(event.getY() - downY);
                // A tap is under the touch slop of travel on both axes. Anything larger counts as a
                // drag and fires no listener.
                if (offsetX < dragHelper.getTouchSlop() && offsetY < dragHelper.getTouchSlop()) { //点击
                    // Menu hit test by the down point: with width 1008 and menuWidth 192, a tap is
                    // a menu tap when the row is open and downX is above 816; every other tap goes
                    // to the paper.
                    if (opened && width - downX < menuWidth) {
                        if (clickListener != null) {
                            clickListener.onMenuClick(paper);
                        }
                    } else {
                        if (clickListener != null) {
                            clickListener.onPaperClick(paper);
                        }
                    }
                }
                break;
            }
        }
        // A leftward move while closed or a rightward move while open is a swipe this row handles,
        // so the nearest ViewPager ancestor is asked not to intercept. The walk starts at this
        // view and climbs getParent until it finds a ViewPager or runs out of parents.
        if ((dx < 0 && !opened) || (dx > 0 && opened)) {
            ViewParent parent = this;
            while (true) {
                if (parent instanceof ViewPager) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                } else {
                    parent = parent.getParent();
                    if (null == parent) {
                        break;
                    }
                }
            }
        }
        // The event still goes through normal dispatch, so the drag helper sees it even when a tap
        // listener has already fired.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 设置内容
     */
    public void setPaper(TrainPaper paper) {
        // Rebinding is skipped only for the same instance; an equal but distinct paper is bound
        // again.
        if (this.paper != paper) {
            this.paper = paper;
            binding.setTrainPaper(paper);
        }
    }

    /**
     * 打开菜单
     */
    public void openMenu() {
        dragHelper.smoothSlideViewTo(binding.itemPaper, -menuWidth, 0);
        ViewCompat.postInvalidateOnAnimation(this);
        // opened flips as soon as the slide starts, before the animation ends.
        opened = true;
    }

    public TrainPaperItem(Context context, int width) {
        super(context);
        init(context, width);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the helper can
        // track the whole drag.
        return true;
    }

    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content view can be dragged; the menu underneath stays in place.
            return child == binding.itemPaper;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // No clamping: the content follows the finger either way without limit, and on release
            // it snaps to one of two positions.
            return left;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Snap rule by position, with velocity ignored: with menuWidth 192 the threshold is
            // -96, so a release at left -50 closes and one at -120 opens.
            final int offset = menuWidth / 2;
            if (binding.itemPaper.getLeft() > -offset) {
                dragHelper.smoothSlideViewTo(binding.itemPaper, 0, 0);
                ViewCompat.postInvalidateOnAnimation(TrainPaperItem.this);
                opened = false;
            } else {
                dragHelper.smoothSlideViewTo(binding.itemPaper, -menuWidth, 0);
                ViewCompat.postInvalidateOnAnimation(TrainPaperItem.this);
                opened = true;
            }
        }
    };

    /**
     * When null, taps are still recognised but nothing is notified.
     */
    private PaperClickListener clickListener;

    /**
     * 设置点击事件
     */
    public void setOnPaperClick(PaperClickListener onPaperItemClick) {
        clickListener = onPaperItemClick;
    }

    public interface PaperClickListener { //练习点击事件
        void onPaperClick(TrainPaper paper); //点击练习

        void onMenuClick(TrainPaper paper); //菜单点击
    }
}
