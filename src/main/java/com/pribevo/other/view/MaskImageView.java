/*
 * Draws an image with rounded rectangular holes cut out of it: each draw rebuilds one path from
 * the mask rectangles and clips that path away before the image is drawn.
 */
package com.pribevo.other.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.ui.shape.MaskRect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaskImageView extends AppCompatImageView {

    private Path maskPath = new Path();
    /**
     * Eight values, an x and a y radius for each of the four corners; every draw overwrites all
     * eight with the current rectangle's radius.
     */
    private float[] cornerRadii = new float[]{20, 20, 20, 20, 20, 20, 20, 20};
    private RectF rect = new RectF();

    /**
     * Public list; edits made to it directly skip the invalidate that setMaskRects performs, so
     * they appear only on the next redraw.
     */
    public List<MaskRect> rects = new ArrayList<>();

    public MaskImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public void setMaskRects(MaskRect... rectFs) {
        rects.clear();
        rects.addAll(Arrays.asList(rectFs));
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        maskPath.reset();
        for (MaskRect rectI : rects) {
            rect.set(rectI.getLeft(), rectI.getTop(), rectI.getRight(), rectI.getBottom());
            Arrays.fill(cornerRadii, rectI.getRadius());
            maskPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        }

        canvas.clipPath(maskPath, Region.Op.DIFFERENCE);

// 绘制要遮罩的图像
        super.onDraw(canvas);

    }


    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
