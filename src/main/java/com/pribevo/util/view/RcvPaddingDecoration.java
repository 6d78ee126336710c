/*
 * Adds extra space above the first item and below the last item of a RecyclerView. The dp values
 * are converted to pixels once at construction, so each layout pass only copies stored pixel
 * values into the offset rectangle.
 */
package com.pribevo.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DimenUtil;

public class RcvPaddingDecoration extends RecyclerView.ItemDecoration{
    private int topPadding;
    private int bottomPadding;


    public RcvPaddingDecoration(Context context, int topPadding, int bottomPadding){
        this.topPadding = DimenUtil.dpToPx(context, topPadding);
        this.bottomPadding = DimenUtil.dpToPx(context, bottomPadding);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the item count is unknown, so the offsets stay as the superclass left
        // them.
        if (adapter == null){
            return;
        }
        int count = adapter.getItemCount();

        // With a single item, position 0 is also count - 1, so both checks fire and that item gets
        // both top and bottom padding.
        if (position == count - 1){
            outRect.bottom = this.bottomPadding;
        }
        if (position == 0){
            outRect.top = this.topPadding;
        }
    }
}
