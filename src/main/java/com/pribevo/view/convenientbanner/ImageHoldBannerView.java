/*
 * Renders one banner page in a ConvenientBanner carousel. initView finds the page's ImageView
 * once, and updateUI loads the item's image URL into it with Picasso. The item's type picks the
 * error image, and one type loads nothing.
 */
package com.pribevo.view.convenientbanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.pribevo.bean.BannerItem;
import com.pribevo.testing.R;

import com.squareup.picasso.Picasso;

/**
 * Banner Image Loader
 */

public class ImageHoldBannerView extends Holder<BannerItem> {

    private ImageView imageView;
    private Context context;

    public ImageHoldBannerView(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        context = itemView.getContext();
        imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

    }

    @Override
    public void updateUI(BannerItem data) {
        // Vip items leave the image view as it is, still showing whatever it last held.
        if (data.getType() == BannerItem.Vip){

        }else if (data.getType() == BannerItem.WebView){
            // Differs from the other types only in its error image; RGB_565 drops alpha and stores
            // two bytes per pixel.
            Picasso.get().load(data.getImage()).error(com.pribevo.utils.R.drawable.white).placeholder(com.pelviro.adtest.R.drawable.study_img_def_banner).config(Bitmap.Config.RGB_565).into(imageView);
        }else if (data.getType() == BannerItem.Feed){
            // Feed, Topic and User items all share the same placeholder and error drawable.
            Picasso.get().load(data.getImage()).error(com.pribevo.testing.R.drawable.loading_img).placeholder(com.pelviro.adtest.R.drawable.study_img_def_banner).config(Bitmap.Config.RGB_565).into(imageView);

        }else if (data.getType() == BannerItem.Topic){
            Picasso.get().load(data.getImage()).error(com.pribevo.testing.R.drawable.loading_img).placeholder(com.pelviro.adtest.R.drawable.study_img_def_banner).config(Bitmap.Config.RGB_565).into(imageView);

        }else if (data.getType() == BannerItem.User){
            Picasso.get().load(data.getImage()).error(com.pribevo.testing.R.drawable.loading_img).placeholder(com.pelviro.adtest.R.drawable.study_img_def_banner).config(Bitmap.Config.RGB_565).into(imageView);

        }
    }
}
