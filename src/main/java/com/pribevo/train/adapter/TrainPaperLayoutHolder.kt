/*
 * Binds one TrainPaper to a TrainPaperItem view and routes the view's two click callbacks. A menu
 * click reports the current adapter position to the optional ItemClickListener. A paper click
 * opens TrainPaperActivity with the paper's id as the "paperId" extra.
 */
package com.pribevo.train.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testai.view.TrainPaperItem
import com.pribevo.train.model.TrainPaper
import com.pribevo.train.vm.TrainPaperActivity
import app.common.ui.listener.ItemClickListener

class TrainPaperLayoutHolder(val paperLayout: TrainPaperItem) : RecyclerView.ViewHolder(paperLayout) {
    var clickListener: ItemClickListener? = null
    var paper: TrainPaper? = null
    var context: Context = paperLayout.context

    fun bind(trainPaper: TrainPaper) {
        this.paper = trainPaper
        paperLayout.setPaper(trainPaper)
        paperLayout.setOnPaperClick(object : TrainPaperItem.PaperClickListener {
            override fun onMenuClick(aiPaper: TrainPaper?) {
                if (clickListener != null) {
                    // adapterPosition is read at click time, so it gives the row's position at the
                    // moment of the click, not at bind time.
                    clickListener!!.onClick(adapterPosition)
                }
                Log.e("deletePaperByWid", "-position-del->$adapterPosition")
            }

            override fun onPaperClick(aiPaper: TrainPaper?) {
                Log.e("deletePaperByWid", "-position-cli->$adapterPosition")
                val intent = Intent(context, TrainPaperActivity::class.java)
                // Uses the holder's paper field, which bind sets, rather than the aiPaper argument
                // of the callback.
                intent.putExtra("paperId", paper!!.id)
                context.startActivity(intent)
            }
        })
    }
}
