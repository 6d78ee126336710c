/*
 * Builds a share popup of four horizontal menu entries whose action number is an index into the
 * media list. A tap reads the remote share setting, sets the share content through ShareUtil,
 * starts the share and closes the popup. Only the success callback updates the feed in memory and
 * tells the listener.
 */
package app.core.social.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.bean.Feed
import com.pribevo.social.adapter.FeedMenuAdapter
import com.pribevo.social.model.FeedMenu
import com.pribevo.testing.R
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import common.remote.config.switches.FeatureSwitch
import common.social.share.ShareUtil

/**
 * Sharing a feed: WeChat, Moments, QQ or another app. The shared page, title and text come from
 * the remote "discovery_share_controller" ("url;title;text"), the feed's id added to the page.
 * The listener hears when a share went through.
 */
class SharePopup(private val activity: FragmentActivity, private val feed: Feed?) : PopupWindow(activity) {

    fun interface OnShareOverListener {
        fun onShareOver()
    }

    private var listener: OnShareOverListener? = null
    /**
     * Kept in the same order and length as names and icons below, because each entry's action is
     * its index here.
     */
    private val medias = listOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.MORE)

    init {
        val names = listOf("微信", "朋友圈", "QQ", "更多")
        val icons = listOf(R.drawable.feed_share, R.drawable.feed_shared, R.drawable.feed_share, R.drawable.feed_shared)
        val menus = names.indices.map { i ->
            FeedMenu().apply { name = names[i]; imgId = icons[i]; action = i }
        }
        val adapter = FeedMenuAdapter(menus)
        // For example, tapping the third entry (action 2) shares to QQ.
        adapter.setListener { menu -> share(medias[menu.action]) }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        val cancel = TextView(activity).apply {
            text = "取消"
            textSize = 16f
            gravity = android.view.Gravity.CENTER
            setPadding(0, 36, 0, 36)
            setOnClickListener { dismiss() }
        }
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(list)
            addView(cancel)
        }
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Focusable and touchable outside, so a tap outside the popup closes it as well as the
        // cancel text does.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnShareOverListener(l: OnShareOverListener?) {
        listener = l
    }

    private fun share(media: SHARE_MEDIA) {
        // The setting is split on ';' into page, title and text. A value with fewer parts gets ""
        // for the missing title or text, and the page part is always there because split returns
        // at least one element.
        val parts = FeatureSwitch.getString(
            "discovery_share_controller",
            "http://share-host.example/h5/pthtest/shareIntro/intro.html;我普通话肯定比你强！;不服来战！点击测试您的普通话水平"
        ).split(";")
        // A null feed gives feedId=0 on the page.
        val url = parts[0] + "?feedId=" + (feed?.feedId ?: 0)
        // The feed's own title wins when it is not empty, otherwise the setting's title is used.
        val title = if (!feed?.title.isNullOrEmpty()) feed!!.title else parts.getOrElse(1) { "" }
        ShareUtil.setShareContent(activity, parts.getOrElse(2) { "" }, title, R.drawable.icon_share, url)
        ShareUtil.share(activity, media, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onResult(platform: SHARE_MEDIA) {
                // Only a completed share bumps the feed's share count and marks it shared, in
                // memory. Errors and cancels leave the feed alone and the listener unheard.
                feed?.let { it.shareCount = it.shareCount + 1; it.isShared = true }
                listener?.onShareOver()
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable?) {}
            override fun onCancel(platform: SHARE_MEDIA) {}
        })
        // The popup closes as soon as the share is started, while its callbacks still reach the
        // feed and the listener later.
        dismiss()
    }
}
