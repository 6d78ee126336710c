/*
 * Lists the feed's actions in a white RecyclerView inside a full-width, focusable popup, and each
 * tap goes through onAction. Share closes this popup and opens SharePopup at the bottom of the
 * activity window. Report and delete call FeedApi and end in done(), which toasts the answer and
 * sets removed before closing.
 */
package e.app.core.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.toast.ToastUtil
import app.core.social.dialog.FeedMenuDialog
import app.core.social.dialog.SharePopup
import com.pribevo.bean.Feed
import com.pribevo.social.adapter.FeedActionAdapter
import com.pribevo.social.model.FeedAction
import core.app.feed.FeedApi
import core.app.social.data.NetworkUtils

/**
 * The "more" menu of a feed in a list: share, report (others' feeds) or delete (one's own, or any
 * for moderators). The dismiss callback is told when the popup closes with the feed gone from
 * the list (deleted or reported), so the list drops it.
 */
class FeedMorePopup(private val context: Context, private val feed: Feed) : PopupWindow(context) {

    fun interface OnDismissCallback {
        fun onDismiss()
    }

    private var callback: OnDismissCallback? = null
    private var removed = false

    init {
        // A signed-out user counts as id 0 and type 0 when actions are chosen; of FeedMenuDialog's
        // list, only share, report and delete are kept, in its order.
        val user = NetworkUtils.getInstance(context).user
        val actions = FeedMenuDialog.actionsFor(feed, user?.userId ?: 0, user?.type ?: 0)
            .filter { it == FeedAction.share || it == FeedAction.report || it == FeedAction.delete }
        val adapter = FeedActionAdapter(context, actions)
        adapter.setListener { action -> onAction(action) }
        val list = RecyclerView(context)
        list.setBackgroundColor(Color.WHITE)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        contentView = list
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Share, outside taps and back all dismiss with removed still false, so the callback fires
        // only after a successful report or delete.
        setOnDismissListener { if (removed) callback?.onDismiss() }
    }

    fun setOnDismissCallback(callback: OnDismissCallback?) {
        this.callback = callback
    }

    private fun onAction(action: FeedAction) {
        when (action) {
            FeedAction.share -> {
                dismiss()
                if (context is FragmentActivity) {
                    // The share popup opens only from a FragmentActivity; from any other context,
                    // share just closes this popup.
                    SharePopup(context, feed).showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
                }
            }
            FeedAction.report -> FeedApi.report(feed.feedId, 0, 0) { message -> done(message) }
            FeedAction.delete -> FeedApi.deleteFeed(null, feed.feedId) { message -> done(message) }
            else -> dismiss()
        }
    }

    private fun done(message: Any?) {
        ToastUtil.show(context, message.toString())
        // Success is judged by the answer text containing 成功; any other answer closes the popup
        // without the callback.
        removed = message.toString().contains("成功")
        dismiss()
    }
}
