/*
 * Draws an evenly spaced grid of horizontal and vertical lines across the whole view, with row and
 * column counts, stroke width and colour taken from styled attributes. onMeasure records the size
 * that onDraw divides among the lines, so drawing depends on a measure pass having run first.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.pribevo.testing.R;

public class MeshView extends View {
    private int rowCount;
    private int columnCount;
    /**
     * Fallback stroke width in pixels when the attribute is absent.
     */
    private int lineWidth = 2;
    private int lineColor;

    public MeshView(Context context) {
        super(context);
    }

    private Paint paint;
    private int viewWidth, viewHeight;

    /**
     * Called only from the attribute constructor, after lineColor and lineWidth are read.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
    }

    public MeshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeshView);
        rowCount = a.getInteger(1, 6);
        columnCount = a.getInteger(2, 6);
        lineWidth = a.getDimensionPixelSize(3, lineWidth);
        lineColor = a.getColor(0, 0xffececec);
        a.recycle();
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Log.e("mesh", "-onDraw->");
        if (rowCount > 2) {
            // With a height of 500 and rowCount 6, the spacing is 100, so lines fall at 0 to 500;
            // with lineWidth 2 the first moves to 1 and the last to 499. Counts of 2 or less draw
            // no lines in that direction.
            float space = viewHeight / (float) (rowCount - 1);
            for (int i = 0; i < rowCount; i++) {
                float position = i * space;
                // keep the outermost lines fully inside the view
                if (i == 0) {
                    position += lineWidth / 2f;
                } else if (i == rowCount - 1) {
                    position -= lineWidth / 2f;
                }
                canvas.drawLine(0, position, viewWidth, position, paint);
            }
        }

        if (columnCount > 2) {
            float space = viewWidth / (float) (columnCount - 1);
            for (int j = 0; j < columnCount; j++) {
                float position = j * space;
                if (j == 0) {
                    position += lineWidth / 2f;
                } else if (j == columnCount - 1) {
                    position -= lineWidth / 2f;
                }
                canvas.drawLine(position, 0, position, viewHeight, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Takes the spec sizes whatever the measure mode, so the view fills the size offered by
        // its parent.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        viewWidth = width;
        viewHeight = height;
    }


}
