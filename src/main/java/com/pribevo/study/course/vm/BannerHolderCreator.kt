/*
 * Drives how ConvenientBanner builds its pages: it supplies item_banner_img as the page layout and
 * wraps each page view in an AdBannerHolder, which binds one AdInfo per page.
 */
package com.pribevo.study.course.vm

import android.view.View
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.pribevo.other.ad.view.AdBannerHolder
import com.pribevo.testing.R

class BannerHolderCreator : CBViewHolderCreator {
    override fun createHolder(itemView: View?): Holder<*> {
        return AdBannerHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_banner_img
    }

}
