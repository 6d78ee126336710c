/*
 * Banner page holder: initView finds bannerView and stretches it to fill the page, then updateUI
 * draws the default banner before Glide loads the item's imgUrl into the same view.
 */
package com.pribevo.other.ad.view

import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.pribevo.other.ad.model.AdInfo
import com.pribevo.testing.R

class AdBannerHolder(itemView: View?) : Holder<AdInfo>(itemView) {
    private var bannerView: ImageView? = null

    public override fun initView(itemView: View) {
        bannerView = itemView.findViewById<View>(R.id.iv_banner) as ImageView?
        bannerView?.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun updateUI(adInfo: AdInfo) {
        // The default shows until the Glide load finishes; the !! assertions throw if initView has
        // not run first.
        bannerView!!.setImageResource(com.pelviro.adtest.R.drawable.study_img_def_banner)
        Glide.with(bannerView!!)
            .load(adInfo.imgUrl)
            .into(bannerView!!)

    }
}
