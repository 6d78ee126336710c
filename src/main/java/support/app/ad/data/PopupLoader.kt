package support.app.ad.data

import android.content.Context
import app.common.online.support.AdHelper
import com.bumptech.glide.Glide

/**
 * Fetches ahead the picture of the main screen's pop-up ad (slot "ads_index_dialog") when the slot
 * shows one, so the dialog opens with its picture on a later launch.
 */
object PopupLoader {
    @JvmStatic
    fun load(context: Context) {
        val ad = AdHelper.getAd("ads_index_dialog")
        val url = ad.imgUrl
        if (ad.showBool && !url.isNullOrEmpty()) {
            Glide.with(context.applicationContext).load(url).preload()
        }
    }
}
