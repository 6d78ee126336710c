/*
 * ImageView that can draw a one-pixel rectangle around its clip bounds in a color read from a
 * custom XML attribute. The border is off until setShow(true) is called, and each change to it
 * redraws the view.
 */
package com.pribevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewBorder extends ImageView {
    private boolean showBorder;
    private String borderNamespace = "http://xmz.com";
    private int borderColor;

    public ImageViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads "BorderColor" from the custom namespace and parses it with Color.parseColor, so
        // the XML value must be in a form that parseColor accepts.
        this.borderColor = Color.parseColor(attrs.getAttributeValue(this.borderNamespace, "BorderColor"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.showBorder) {
            Rect bound = canvas.getClipBounds();
            // Pulls the right and bottom edges in by one pixel so that those sides of the stroke
            // land inside the clip instead of just outside it.
            bound.bottom--;
            bound.right--;
            Paint paint = new Paint();
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(bound, paint);
        }
    }

    public void setShow(boolean isshowBorder) {
        this.showBorder = isshowBorder;
        invalidate();
    }
}
