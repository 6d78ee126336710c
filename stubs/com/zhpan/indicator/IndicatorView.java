// Stand-in for zhpan IndicatorView (com.zhpan.indicator), which no registry reachable here serves:
// a row of slider dots that follows a ViewPager2's current page.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    /** Slide modes (setSlideMode) and styles (setIndicatorStyle) as the library numbers them. */
    public static final int MODE_NORMAL = 0, MODE_SMOOTH = 2, MODE_WORM = 3;
    public static final int STYLE_CIRCLE = 0, STYLE_DASH = 2, STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float sliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int slideMode = MODE_NORMAL;
    private int indicatorStyle = STYLE_CIRCLE;
    private int normalColor = 0xFFD8D8D8;
    private int checkedColor = 0xFF00BCD4;
    private int pageSize;
    private int current;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        sliderWidth = 8 * d;
        sliderHeight = 8 * d;
        sliderGap = 8 * d;
    }

    public IndicatorView setSliderWidth(float width) {
        sliderWidth = width;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderHeight(float height) {
        sliderHeight = height;
        requestLayout();
        return this;
    }

    public IndicatorView setSlideMode(int mode) {
        slideMode = mode;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
        return this;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        setPageSize(adapter == null ? 0 : adapter.getItemCount());
        current = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RecyclerView.Adapter<?> a = viewPager.getAdapter();
                int n = a == null ? 0 : a.getItemCount();
                if (n != pageSize) setPageSize(n);
                current = position;
                // Smooth and worm modes both only slide the checked dot by the scroll fraction;
                // there is no worm stretch as in the library, so the two modes look the same here.
                offset = slideMode == MODE_NORMAL ? 0 : positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                if (slideMode == MODE_NORMAL) offset = 0;
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap) + getPaddingLeft() + getPaddingRight();
        int h = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float total = pageSize * sliderWidth + (pageSize - 1) * sliderGap;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - sliderHeight) / 2f;
        // Every style other than circle draws the same pill with corners of half the slider
        // height, so dash and round-rect styles look alike here, unlike the library's distinct
        // shapes.
        float radius = indicatorStyle == STYLE_CIRCLE ? Math.min(sliderWidth, sliderHeight) / 2f : sliderHeight / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            float x = left + i * (sliderWidth + sliderGap);
            rect.set(x, top, x + sliderWidth, top + sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        float x = left + (current + offset) * (sliderWidth + sliderGap);
        paint.setColor(checkedColor);
        rect.set(x, top, x + sliderWidth, top + sliderHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
