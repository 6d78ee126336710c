/*
 * An image view that rounds its corners by masking rather than clipping. Each draw renders the
 * image to an offscreen bitmap. The bitmap is then composited with a cached rounded-rectangle mask
 * using SRC_IN inside a saved layer. Radii come from layout attributes or setCornerRadii, which
 * also drops the cached mask so the next draw rebuilds it.
 */
package com.pribevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pribevo.testing.R;

public class RoundCornerXFerIV extends AppCompatImageView {
    public RoundCornerXFerIV(Context context) {
        this(context, null);
    }

    public RoundCornerXFerIV(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float[] radii = {0, 0, 0, 0, 0, 0, 0, 0};


    public RoundCornerXFerIV(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerXFerIV);
        // -1 marks an attribute as absent. Per-corner values are applied second, so they override
        // the shared radius.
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

    private Bitmap maskBitmap;
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap createMask(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path clipPath = new Path();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the alpha matters for SRC_IN, so any opaque colour yields the same mask.
        paint.setColor(Color.GREEN);
        canvas.drawPath(clipPath, paint);
        return bitmap;
    }

    public void setCornerRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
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
        // Clearing the cached mask forces a rebuild with the new radii at the next draw.
        maskBitmap = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            // Bitmap.createBitmap rejects a zero width or height, so at that size the image is
            // drawn directly without rounding.
            super.onDraw(canvas);
        } else {
            Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas imageCanvas = new Canvas(image);
            super.onDraw(imageCanvas);
            // The mask is built at the first non-zero size and is reused until the size or the
            // radii change.
            if (maskBitmap == null || maskBitmap.getWidth() != w || maskBitmap.getHeight() != h) {
                maskBitmap = createMask(w, h);
            }
            // The layer isolates the compositing so SRC_IN acts only against the mask, not against
            // whatever is already drawn beneath this view.
            int saveCount = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            // SRC_IN keeps image pixels only where the mask is opaque, scaled by the mask's alpha,
            // so the anti-aliased mask edge gives smooth corners.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(image, 0, 0, maskPaint);
            // Reset so the next draw paints the mask itself in the normal mode.
            maskPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
    }
}
