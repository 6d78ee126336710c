/*
 * Binds one SocialBanner to an ImageView on a banner page. initView finds the image and stretches
 * it to fill, and updateUI shows a default drawable before Glide loads the banner's picture URL
 * into the same view.
 */
package com.pribevo.social.view;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.pribevo.social.model.SocialBanner;
import com.pribevo.testing.R;

import com.bumptech.glide.Glide;

public class SocialBannerHolder extends Holder<SocialBanner> {
    private ImageView bannerImage;

    public SocialBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        bannerImage = itemView.findViewById(R.id.iv_banner);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateUI(SocialBanner data) {
        // Setting the default first means the page never keeps the previous banner while the new
        // image loads.
        bannerImage.setImageResource(com.pelviro.adtest.R.drawable.study_img_def_banner);
        Glide.with(bannerImage).load(data.getPicUrl()).into(bannerImage);
    }
}
