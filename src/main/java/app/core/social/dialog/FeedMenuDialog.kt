package app.core.social.dialog

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.bean.Feed
import com.pribevo.social.adapter.FeedActionAdapter
import com.pribevo.social.model.FeedAction
import core.app.social.data.NetworkUtils

/**
 * The "more" menu of a feed: share for everyone; report for others' feeds, delete for one's own;
 * moderators (community user type 2 or 5) also delete any feed, see its heat, and set or cancel
 * hot and elite.
 */
class FeedMenuDialog(private val activity: FragmentActivity) : Dialog(activity) {

    private val actions = ArrayList<FeedAction>()
    private val adapter = FeedActionAdapter(activity, actions)

    init {
        val list = RecyclerView(activity)
        list.setBackgroundColor(Color.WHITE)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        setContentView(list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setFeed(feed: Feed) {
        actions.clear()
        actions.addAll(actionsFor(feed, NetworkUtils.getInstance(activity).user?.userId ?: 0,
            NetworkUtils.getInstance(activity).user?.type ?: 0))
        adapter.notifyDataSetChanged()
    }

    fun setOnActionListener(listener: FeedActionAdapter.OnFeedActionListener?) {
        adapter.setListener(listener)
    }

    companion object {
        /** The actions of a feed for the community user userId of type userType. */
        @JvmStatic
        fun actionsFor(feed: Feed, userId: Int, userType: Int): List<FeedAction> {
            val list = ArrayList<FeedAction>()
            list.add(FeedAction.share)
            val own = userId != 0 && feed.userId == userId
            val moderator = userType == 2 || userType == 5
            if (!own) list.add(FeedAction.report)
            if (own || moderator) list.add(FeedAction.delete)
            if (moderator) {
                list.add(FeedAction.heat)
                list.add(FeedAction.hot)
                list.add(FeedAction.hot_cancel)
                list.add(if (feed.flag == 3) FeedAction.elite_cancel else FeedAction.elite)
            }
            return list
        }
    }
}
