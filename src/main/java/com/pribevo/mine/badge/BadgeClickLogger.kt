/*
 * Logs each clicked badge as Gson JSON to the error log under the click_badge tag.
 */
package com.pribevo.mine.badge

import android.util.Log
import com.google.gson.Gson
import com.pribevo.mine.model.Badge

object BadgeClickLogger : BadgeAdapter.OnBadgeClickListener {
    override fun onBadgeClick(badge: Badge?) {
        Log.e("click_badge", "-->" + Gson().toJson(badge))
    }
}
