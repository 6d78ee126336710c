package app.core.social.dialog

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.main.ui.pop.FeedReadPop
import com.bumptech.glide.Glide

/** Talking about a feed's picture: the picture large over the page, and a voice reply recorded to it. */
class ImagePopup(activity: FragmentActivity) : FeedReadPop(activity) {
    private val picture = ImageView(activity).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        // The picture takes the place of the article text.
        binding.scrollView.removeAllViews()
        binding.scrollView.addView(picture)
    }

    fun setPicUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(activity).load(url).into(picture)
    }
}
