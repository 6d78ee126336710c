/*
 * Exposes the item view cast unchecked to T, so a wrong T fails only where item is used as T.
 */
package com.pribevo.other.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OneViewHolder<T> extends RecyclerView.ViewHolder {

    public T item;

    public OneViewHolder(@NonNull View itemView) {
        super(itemView);
        item  = (T) itemView;
    }
}
