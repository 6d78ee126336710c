/*
 * Adds extra space below the last item of a RecyclerView and, when text is set, draws that text
 * centered in gray under the item. getItemOffsets supplies the space, and onDraw finds the last
 * item among the attached children and paints the text below it.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import app.common.util.DimenUtil;

public class BottomPaddingItemDecoration extends RecyclerView.ItemDecoration {

    private int paddingBottom;
    private String text;
    private Paint paint;

    public BottomPaddingItemDecoration(Context context, int paddingBottomDp) {
        // The padding is given in dp and kept in pixels.
        paddingBottom = DimenUtil.dpToPx(context, paddingBottomDp);
        Resources resources = context.getResources();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(resources.getDimension(R.dimen.dp_12));
        paint.setColor(resources.getColor(R.color.text_gray));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int p = parent.getChildLayoutPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null)
            return;
        // Only the last adapter position gets the padding; other items keep the default offsets.
        if (p == adapter.getItemCount() - 1) {
            outRect.bottom = paddingBottom;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // With no text nothing is drawn, though the padding still applies.
        if (text == null)
            return;
        Log.e("decoration_draw", "-->");
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null)
            return;
        int lastPosition = adapter.getItemCount() - 1;
        int childCount = parent.getChildCount();
        // Only attached children are checked, so nothing is drawn while the last item is scrolled
        // off screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition == lastPosition) {
                float top = child.getTop();
                float v = top + child.getHeight();
                float centerX = parent.getWidth() / 2f;
                Log.e("decoration_draw", "-top->" + top);
                Log.e("decoration_draw", "-height->" + child.getHeight());
                Log.e("decoration_draw", "-txtY->" + v);
                // Align.CENTER makes centerX the middle of the text; the baseline sits a fixed 100
                // px below the child's bottom edge.
                c.drawText(text, centerX, v+100, paint);
            }
        }
    }


}
