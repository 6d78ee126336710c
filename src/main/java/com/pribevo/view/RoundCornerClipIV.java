/*
 * An image view that clips its drawing to a rounded rectangle whose four corner radii come from
 * layout attributes or setCornerRadii. Each draw rebuilds the clip path at the current size and
 * then lets the image view draw inside it.
 */
package com.pribevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pribevo.testing.R;

public class RoundCornerClipIV extends AppCompatImageView {
    public RoundCornerClipIV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Eight values, an x and a y radius per corner, in Path's order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] radii = {0, 0, 0, 0, 0, 0, 0, 0};
    private RectF bounds;
    private Path clipPath;

    public RoundCornerClipIV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerClipIV);
        // -1 marks an attribute as absent. Per-corner values are applied after the shared one, so
        // they override it: all = 8 with LT = 0 gives a square top-left corner and 8 px elsewhere.
        float radiusAll = a.getDimensionPixelSize(0, -1);
        float radiusLT = a.getDimensionPixelSize(2, -1);
        float radiusRT = a.getDimensionPixelSize(4, -1);
        float radiusRB = a.getDimensionPixelSize(3, -1);
        float radiusLB = a.getDimensionPixelSize(1, -1);
        if (radiusAll >= 0) {
            setCornerRadii(radiusAll, radiusAll, radiusAll, radiusAll);
        }
        setCornerRadii(radiusLT, radiusRT, radiusRB, radiusLB);
        a.recycle();
    }

    public void setCornerRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // A negative value leaves that corner unchanged. New radii appear at the next draw.
        if (leftTop >= 0) {
            radii[0] = radii[1] = leftTop;
        }
        if (rightTop >= 0) {
            radii[2] = radii[3] = rightTop;
        }
        if (rightBottom >= 0) {
            radii[4] = radii[5] = rightBottom;
        }
        if (leftBottom >= 0) {
            radii[6] = radii[7] = leftBottom;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (clipPath == null) {
            clipPath = new Path();
        }
        if (bounds == null) {
            // Bounds are allocated at the first draw and updated to the current size on each draw.
            bounds = new RectF(0, 0, getWidth(), getHeight());
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        // Clipping happens before super.onDraw, so no image pixels outside the rounded rectangle
        // are drawn.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);

    }

}
