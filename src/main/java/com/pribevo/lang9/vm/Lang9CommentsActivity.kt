/*
 * Shows a paged list of Lang9 comments. onCreate binds the layout, builds the view model from
 * AccountManager, asks for page 1 and observes the view model's comments. Each emitted page goes
 * to showComments, which adds it to the activity's own list and notifies the adapter. The adapter
 * and its scroll listener are made on the first page, and after that, reaching the bottom asks for
 * the next page while one exists.
 */
package com.pribevo.lang9.vm

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.lang9.adapter.Lang9CommentAdapter
import com.pribevo.lang9.model.Lang9Comment
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityLang9CommentsBinding
import app.common.data.repository.AccountManager
import common.app.util.StatusBarUtil

class Lang9CommentsActivity : BaseCompatActivity() {

    private lateinit var viewmodel: Lang9CommentsViewModel
    private lateinit var binding: ActivityLang9CommentsBinding

    val comments = mutableListOf<Lang9Comment>()
    var adapter: Lang9CommentAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(activity, true)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_lang9_comments)

        val repository = AccountManager.getInstance(activity)
        viewmodel = ViewModelProvider(
            activity,
            Lang9CommentsViewModel.Factory(repository)
        ).get(Lang9CommentsViewModel::class.java)

        binding.lifecycleOwner = activity
        binding.setViewModel(viewmodel)
        binding.setHandler(CloseHandler())


        viewmodel.loadComments(true)

        viewmodel.comments.observe(activity, Observer<List<Lang9Comment>> { pages ->
            if (pages == null) {
                return@Observer
            }
            showComments(pages)
        })
    }

    fun showComments(comS: List<Lang9Comment>) {
        // The view model's page only changes after a non-empty load, so a page value of 1 here
        // means a refresh, and the list is replaced instead of extended.
        if (viewmodel.page<=1){
            comments.clear()
        }
        val oldSize = comments.size
        comments.addAll(comS)
        if (adapter == null) {
            // The adapter gets the activity's own mutable list, so later addAll calls become
            // visible through the notify calls below.
            adapter = Lang9CommentAdapter(activity, comments)
            binding.rcvCommentL9.adapter = adapter
            binding.rcvCommentL9.layoutManager = LinearLayoutManager(activity)
            //加载下一页
            binding.rcvCommentL9.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list can't move further down. A
                    // repeated call is ignored while a load is still running.
                    if (!recyclerView.canScrollVertically(1) && viewmodel.hasNextPage) {
                        viewmodel.loadComments(false)
                    }
                }
            })
        } else {
            // An oldSize of 0 means the list was just cleared or was empty, so all rows are
            // redrawn. Otherwise only the new rows are inserted, for example 10 rows from position
            // 10 when oldSize is 10.
            if (oldSize == 0){
                adapter?.notifyDataSetChanged()
            }else{
                adapter?.notifyItemRangeInserted(oldSize, comS.size)
            }

        }
    }

    inner class CloseHandler {
        fun close(){
            activity.finish()
        }
    }

    /**
     * Reloads from page 1, reading the private viewmodel field, which Kotlin allows within the
     * outer class.
     */
    class RefreshClickListener(val activity: Lang9CommentsActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            activity.viewmodel.loadComments(true)
        }
    }


}
