/*
 * Presents header views, an inner adapter's items and footer views as one list, in that order.
 * Each position has the header count subtracted, and for footers the inner item count too, before
 * it reaches the inner adapter or the footer list. Header and footer views come prebuilt in
 * ExtraView objects and are wrapped in plain holders without binding. The inner adapter binds only
 * the positions that fall in its range.
 */
package com.pribevo.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 实现头部，列表，底部布局的adater
 */

public class WrapperRVAdapter extends RecyclerView.Adapter{

    private List<HeadRecyclerView.ExtraView> headerViews;
    private List<HeadRecyclerView.ExtraView> footerViews;
    private RecyclerView.Adapter innerAdapter;

    public WrapperRVAdapter(List<HeadRecyclerView.ExtraView> headerViewInfos, List<HeadRecyclerView.ExtraView> footerViewInfos, RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
        headerViews = headerViewInfos;
        footerViews = footerViewInfos;
        Log.e("WrapperRVAdapter","construct");
    }

    private int footerCount() {
        return footerViews.size();
    }

    private int headerCount() {
        return headerViews.size();
    }

    /**
     * 空viewHolder
     */
    private RecyclerView.ViewHolder createFixedViewHolder(View view) {
        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold a fixed view.
        return new RecyclerView.ViewHolder(view)
        {
        };
    }

    /**
     * 返回所有被包裹的列表长度
     */
    @Override
    public int getItemCount() {
        if (innerAdapter != null)
        {
            // For example, 2 headers, 5 inner items and 1 footer give 8 positions.
            return headerCount() + footerCount() + innerAdapter.getItemCount();
        } else
        {
            return headerCount() + footerCount();
        }
    }

    /**
     * 判断是哪种类型的holder
     */
    @Override
    public int getItemViewType(int position) {
        int numHeaders = headerCount();
        Log.e("WrapperRVAdapter", "position-" + position + "--numHeader-->" + numHeaders);
        if (position < numHeaders)
        {//头部
            return headerViews.get(position).type;
        }
        int adjPosition = position - numHeaders;//扣除头部

        int adapterCount = 0;
        if (innerAdapter != null)
        {

            adapterCount = innerAdapter.getItemCount();
            if (adjPosition < adapterCount)
            {
                return innerAdapter.getItemViewType(adjPosition);
            }
        }
        // The remainder indexes the footers: in the example above, position 7 gives 7-5-2=0, the
        // first footer; with no inner adapter, footers follow the headers directly.
        return footerViews.get(position - adapterCount - headerCount()).type;
    }

    /**
     * 为列表部分绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int numHeaders = headerCount();
        if (position < numHeaders)
        {
            // Header views arrive ready-made, so nothing is bound for them; footer positions also
            // fall through without binding.
            return;
        }
        int adjPosition = position - numHeaders;
        if (innerAdapter != null)
        {
            if (adjPosition < innerAdapter.getItemCount())
            {
                innerAdapter.onBindViewHolder(holder, adjPosition);
            }
        }
    }

    /**
     * 判断列表是哪一块，创建对应的holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 头部类型从 -1024 起，底部类型从 -2048 起
        if (viewType >= -1024 && viewType < headerCount() - 1024)
        {
            // Header types must equal -1024 plus their list index, so adding 1024 recovers the
            // index, and footer types map the same way from -2048. The inner adapter's own view
            // types must stay outside both ranges or they are taken for headers or footers.
            View item = headerViews.get(viewType + 1024).view;
            Log.e("WrapperRVAdapter","head");
            return createFixedViewHolder(item);
        }
        if (viewType >= -2048 && viewType < footerCount() - 2048)
        {
            View item = footerViews.get(viewType + 2048).view;
            Log.e("WrapperRVAdapter","foot");
            return createFixedViewHolder(item);
        }

        return innerAdapter.onCreateViewHolder(parent, viewType);
    }
}
