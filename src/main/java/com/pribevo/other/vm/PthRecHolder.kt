package com.pribevo.other.vm

import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.pribevo.testing.R

class PthRecHolder(itemView: View?) : Holder<Int>(itemView) {

    var imageView: ImageView? = null

    /**
     * If itemView is null, imageView stays null, and updateUI then does nothing.
     */
    override fun initView(itemView: View?) {
        imageView = itemView?.findViewById(R.id.iv_pth_rec)
    }

    override fun updateUI(data: Int?) {
        // Throws if a null entry is bound while imageView exists.
        imageView?.setImageResource(data!!)
    }

}
