package app.core.social.dialog

import android.app.AlertDialog
import android.content.Context
import e.p.s.y4.ApiClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A moderator's look at a feed's heat: its likes, comments and shares as the backend has them now,
 * and whether it is on the hot list (flag).
 */
class HeatDialog(private val context: Context, private val userId: Int, private val feedId: Int) {

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle("热度")
        .setMessage("加载中…")
        .setPositiveButton("知道了", null)
        .create()

    fun show() {
        dialog.show()
        ApiClient.feedService().getFeed(userId, feedId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entity ->
                val feed = entity?.feed
                dialog.setMessage(
                    if (feed == null) "帖子不存在"
                    else "点赞 ${feed.likeCount}\n评论 ${feed.commentCount}\n分享 ${feed.shareCount}" +
                            (if (feed.topFlag > 0) "\n已加热门" else "")
                )
            }, { dialog.setMessage("加载失败，请检查网络") })
    }

    fun dismiss() = dialog.dismiss()
}
