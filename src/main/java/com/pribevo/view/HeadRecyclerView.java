/*
 * RecyclerView that keeps lists of header and footer views and wraps whatever adapter it is given
 * in a WrapperRVAdapter built from those lists. The view type of each extra view is a negative
 * base plus its index in its list. Adding a header or footer after setAdapter triggers a full
 * refresh through the wrapper. Views added before setAdapter are still in the lists that are
 * handed to the wrapper.
 */
package com.pribevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HeadRecyclerView extends RecyclerView {
    /**
     * Type bases, counted upward by list index: the third header gets -1024 + 2 = -1022, and the
     * first footer gets -2048.
     */
    public static final int headerType = -1024;
    public static final int footerType = -2048;

    public class ExtraView {
        public View view;
        public int type;
    }

    public List<ExtraView> headerViews = new ArrayList<>();
    public List<ExtraView> footerViews = new ArrayList<>();

    public RecyclerView.Adapter wrapperAdapter;

    public HeadRecyclerView(@NonNull Context context) {
        super(context);
    }

    public void addFooterView(View v) {
        // Extra views fill the list's width and take the height they need.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ExtraView extraView = new ExtraView();
        extraView.view = v;
        extraView.type = footerType + footerViews.size();
        footerViews.add(extraView);
        // With no adapter set yet there is nothing to notify.
        if (wrapperAdapter != null) wrapperAdapter.notifyDataSetChanged();
    }

    public void addHeaderView(View v) {
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ExtraView extraView = new ExtraView();
        extraView.view = v;
        extraView.type = headerType + headerViews.size();
        headerViews.add(extraView);
        if (wrapperAdapter != null) wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Requires that setAdapter has run first, because wrapperAdapter is null until then.
     */
    public void notifyWrapperChanged() {
        wrapperAdapter.notifyDataSetChanged();
    }

    public void notifyItemsInserted(int from, int count) {
        if (wrapperAdapter == null) return;
        wrapperAdapter.notifyItemRangeInserted(from, count);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Any adapter that is not already a WrapperRVAdapter, including null, is wrapped together
        // with the shared header and footer lists.
        if (!(adapter instanceof WrapperRVAdapter)) wrapperAdapter = new WrapperRVAdapter(headerViews, footerViews, adapter);
        super.setAdapter(wrapperAdapter);

    }

    public HeadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
