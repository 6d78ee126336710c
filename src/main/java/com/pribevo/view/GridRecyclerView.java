/*
 * RecyclerView that draws grid lines between items. The one- and two-argument constructors add a
 * vertical and a horizontal DividerItemDecoration, both using the same drawable.
 */
package com.pribevo.view;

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
        initDividers(context);
    }

    public void initDividers(Context context) {
        DividerItemDecoration hd = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // One drawable serves both decorations, so row lines and column lines look the same.
        Drawable hDrawable = context.getResources().getDrawable(R.drawable.rect_gret_half);
        hd.setDrawable(hDrawable);
        addItemDecoration(hd);

        DividerItemDecoration vd = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        vd.setDrawable(hDrawable);
        addItemDecoration(vd);

    }

    public GridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDividers(context);
    }

    public GridRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // This constructor calls only the parent and adds no dividers.
        super(context, attrs, defStyleAttr);
    }
}
