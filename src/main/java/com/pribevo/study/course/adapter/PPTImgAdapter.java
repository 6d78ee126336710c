/*
 * Shows a list of image URLs as a vertical strip of rows, one image per row. onCreateViewHolder
 * inflates the row layout and finds its ImageView once. onBindViewHolder then hands the URL at
 * that position to Picasso to load into that view. The list is kept by reference, so its size and
 * contents at bind time decide what appears.
 */
package com.pribevo.study.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * PPT 图集 适配器
 */
public class PPTImgAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> imgUrls;

    public PPTImgAdapter(Context context, List<String> imgUrls) {
        this.context = context;
        this.imgUrls = imgUrls;
    }

    @Override
    public int getItemCount() {
        return imgUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PPTImgViewHolder.
        PPTImgViewHolder viewHolder = (PPTImgViewHolder) holder;
        String url = imgUrls.get(position);
        Picasso.get().load(url).into(viewHolder.imageView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_ppt, parent, false);
        return new PPTImgViewHolder(view);
    }

    public class PPTImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public PPTImgViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_ppt);
        }
    }
}
