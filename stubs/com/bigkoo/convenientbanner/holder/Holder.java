// Stand-in for bigkoo ConvenientBanner (com.bigkoo.convenientbanner), which no registry reachable here
// serves: one page's view holder; initView finds the views once, updateUI binds one item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
