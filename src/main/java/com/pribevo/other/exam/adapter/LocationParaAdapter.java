/*
 * Renders paragraph strings shaped as "avatarUrl@@text" with an optional "@@imageUrl". The text is
 * split at its first ASCII colon into a title and a body. The avatar and the optional picture load
 * through Glide. Tapping the picture shows it in a centered popup, but only when a remote switch
 * is on and the loaded drawable is a bitmap.
 */
package com.pribevo.other.exam.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import com.bumptech.glide.Glide;
import common.remote.config.switches.FeatureSwitch;
import core.app.ui.popup.ImagePopup;

import java.util.List;

public class LocationParaAdapter extends RecyclerView.Adapter
{
    private Activity context;
    private List<String> extras;

    public LocationParaAdapter(Activity context,List<String> extras)
    {
        this.context=context;
        this.extras=extras;
    }

    /**
     * The switch is checked on each tap, not once at bind time.
     */
    private void showImagePopup(final ParaViewHolder vh,View v)
    {
        //开关控制
        boolean enable=FeatureSwitch.isEnabled("switch_exam_location_img_pop");
        if(!enable) return;
        ImagePopup popup=new ImagePopup(context);
        // Other drawable types give no bitmap to show, so the tap does nothing.
        if(!(vh.imageView.getDrawable() instanceof BitmapDrawable)) return;
        BitmapDrawable drawable=(BitmapDrawable) vh.imageView.getDrawable();
        Bitmap bitmap=drawable.getBitmap();
        popup.setBitmap(bitmap);
        popup.showAtLocation(vh.imageView, Gravity.CENTER,0,0);
    }

    @Override
    public int getItemCount()
    {
        return extras.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        String item=extras.get(position);
        Log.e("locationPara","e-->"+item);
        // Items without "@@" return before any view of the holder is touched.
        if(!item.contains("@@"))
        {
            return;
        }
        else
        {
            // Limit -1 keeps trailing empty fields, so "a@@b@@" gives three fields with an empty
            // third, which the check below catches.
            String[] fields=item.split("@@",-1);

            ParaViewHolder vh=(ParaViewHolder)holder;
            Glide.with(context).load(fields[0]).into(vh.avatarView);
            String content=fields[1];
            // Only the first ASCII colon becomes the separator; for example, "Note:a:b" gives the
            // title "Note：" and the body "a:b". Text without a colon keeps its body and leaves the
            // title unset.
            content=content.replaceFirst(":","@@");
            if(content.contains("@@"))
            {
                String[] strings=content.split("@@",-1);
                vh.titleView.setText(strings[0]+"：");
                content=strings[1];
            }
            vh.contentView.setText(content);
            // A third field is optional and holds the picture URL.
            if(fields.length>2)
            {
                String imgUrl=fields[2];
                // An empty URL returns before the picture is made visible or loaded.
                if("".equals(imgUrl)) return;
                vh.imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(imgUrl).into(vh.imageView);
                Log.e("locationPara","exam_imgUrl-->"+imgUrl);
                vh.imageView.setOnClickListener((v)->showImagePopup(vh,v));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Views are looked up once per holder in its constructor and reused on each bind.
        View view=LayoutInflater.from(context).inflate(R.layout.item_text_location,parent,false);
        return new ParaViewHolder(view);
    }

    public class ParaViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView avatarView,imageView;
        public TextView contentView,titleView;

        public ParaViewHolder(@NonNull View itemView)
        {
            super(itemView);
            avatarView=itemView.findViewById(R.id.iv_para);
            imageView=itemView.findViewById(R.id.iv_para_pic);
            contentView=itemView.findViewById(R.id.tv_para);
            titleView=itemView.findViewById(R.id.tv_para_);
        }
    }
}
