/*
 * Scales ViewPager2 pages by their distance from the centre. The current page grows and its
 * neighbours shrink, using maxScale as the total range.
 */
package com.pribevo.other.listener

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/*
*  ViewPager2滑动缩放的动画
* */
class VP2ScaleTransformer(val maxScale: Float) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            //设置不可见的泡泡最小缩放比例
            page.scaleX = 1 - 0.5F * maxScale
            page.scaleY = 1 - 0.5F * maxScale

        } else {
            // The scale falls linearly with |position|. With maxScale 0.2, the centred page (0)
            // gets 1.1 and a page at ±1 gets 0.9, which equals the off-screen value, so there is
            // no jump.
            val scale =
                (1 + (0.5F - Math.abs(position)) * maxScale)
            //设置缩放比例
            page.scaleX = scale
            page.scaleY = scale

        }
    }

}
