/*
 * Supplies a RecyclerView with one full image per row, where each list entry is a drawable
 * resource ID. onCreateViewHolder inflates item_img_policy and wraps it in ImageViewHolder, which
 * looks up the ImageView once, and onBindViewHolder then sets the drawable stored at the row's
 * position.
 */
package com.pribevo.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import java.util.List;

public class PolicyImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public class ImageViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    private Context context;
    /**
     * Kept by reference rather than copied; getItemCount and onBindViewHolder both read it, so it
     * must not be null.
     */
    private List<Integer>imgIds;

    public PolicyImageAdapter(Context context, List<Integer>imgIds){
        this.context = context;
        this.imgIds = imgIds;
    }

    @Override
    public int getItemCount() {
        return imgIds.size();
    }

    /**
     * The cast holds because onCreateViewHolder builds only ImageViewHolder, whatever the
     * viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder)holder).imageView.setImageResource(imgIds.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_policy, parent, false);
        return new ImageViewHolder(view);
    }
}
