/*
 * Holds a RecyclerView row whose whole item view is a single TextView, exposed as textView for
 * binding.
 */
package com.pribevo.other.util;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public TextViewHolder(@NonNull TextView itemView) {
        super(itemView);
        textView = itemView;
    }
}
