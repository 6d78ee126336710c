/*
 * A RecyclerView that draws the same drawable as both row and column dividers, which gives grid
 * lines between items.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
        addDividers(context);
    }

    public GridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addDividers(context);
    }

    public GridRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * VERTICAL places the drawable below each item and HORIZONTAL places it to the right. Each
     * call adds another pair of decorations, so a second call stacks more lines over the first
     * ones.
     */
    public void addDividers(Context context){
        DividerItemDecoration did=new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable divider=context.getResources().getDrawable(R.drawable.rect_gret_half);
        did.setDrawable(divider);
        addItemDecoration(did);

        DividerItemDecoration did1=new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        did1.setDrawable(divider);
        addItemDecoration(did1);
    }


}
