/*
 * Lists groups of words (WordSetItem), binding each one with data binding. A VIP-status LiveData
 * is fetched once from AppStateHolder in the initializer. Binding a row rebuilds its word
 * container, inflating one item_word_pin view per entry in wordPins that shows the word and its
 * pinyin. Tapping a word opens a WordAudioDialog over the whole list, starting at that word. The
 * train button hands the list to TrainActivity through a static field and then starts it. The VIP
 * label launches the purchase flow and logs an analytics event. The keyword property is read only
 * when a word is tapped.
 */
package com.pribevo.train.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemWordSetFlowBinding
import com.pribevo.train.model.WordSetItem
import com.pribevo.train.vm.TrainActivity
import e.p.s.y4.FileDeleter
import app.common.ui.dialog.WordAudioDialog
import app.common.user.state.AppStateHolder
import app.common.util.AnalyticsTracker

class WordSetFlowAdapter(
    val activity: FragmentActivity,
    private val wordSets: List<WordSetItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var keyword: String? = null
    /**
     * Assigned in the init block. Every row's binding shares this same LiveData.
     */
    private val vipStatus: LiveData<Boolean>
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun getItemCount(): Int {
        return wordSets.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val tDataHolder = holder as WordSetFlowHolder
        val wordSetItem = wordSets[position]
        tDataHolder.binding.wordSetItem = wordSetItem

        tDataHolder.binding.ivPeak.setColorFilter(-789000)

        // A set with no words is forced to the collapsed state, whatever its earlier spread value
        // was.
        if (wordSetItem.wordPins.isEmpty()) {
            wordSetItem.spread = false
        }
        tDataHolder.binding.btTrainSpecial.setOnClickListener {
            // The words travel through this static field rather than the Intent, so the assignment
            // must come before startActivity.
            TrainActivity.sharedWords = wordSetItem.wordPins
            activity.startActivity(
                Intent(
                    activity,
                    TrainActivity::class.java
                )
            )
        }
        // Holders are recycled, so word views left from a previously bound set are removed before
        // the current set's words are added.
        tDataHolder.binding.rcvWords1.removeAllViews()
        for ((index, wordPin) in wordSetItem.wordPins.withIndex()) {
            val wordItemView =
                inflater.inflate(
                    R.layout.item_word_pin,
                    tDataHolder.binding.rcvWords1,
                    false
                )
            val tvWord = wordItemView.findViewById<TextView>(R.id.tv_word)!!
            tvWord.text = wordPin.word
            val tvPin = wordItemView.findViewById<TextView>(R.id.tv_pin)!!
            // Commas in the pinyin become spaces, so "ni,hao" is shown as "ni hao".
            tvPin.text = wordPin.pinyin.replace(",", " ", false)
            tDataHolder.binding.rcvWords1.addView(wordItemView)

            tDataHolder.binding.tvVip
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        VipUtilKt.launchBuyVip(
                            activity,
                            "常错字词_查看完整建议进入"
                        )
                        AnalyticsTracker.trackEvent(
                            activity,
                            "ad_wrongword_analysis_btn",
                            "升级会员"
                        )
                    }
                })
            wordItemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val dialog = WordAudioDialog(activity)
                    val path: String = FileDeleter.getDirPath(activity, "word_set_test/")
                    dialog.setKeyword(keyword + "")
                    // index is the word's position in wordPins, so the dialog opens on the tapped
                    // word. The call also passes the word_set_test/ directory path and the mp3
                    // extension.
                    dialog.bindWords(wordSetItem.wordPins, index, path, "mp3")
                    dialog.show()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemWordSetFlowBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_word_set_flow,
                parent,
                false
            )
        // The binding needs a lifecycle owner to observe liveVip and refresh the layout when VIP
        // status changes.
        binding.lifecycleOwner = activity
        binding.liveVip = vipStatus

        return WordSetFlowHolder(binding)
    }

    class WordSetFlowHolder(val binding: ItemWordSetFlowBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    init {
        vipStatus = (AppStateHolder.getInstance(activity) as AppStateHolder).getVipLiveData()
    }
}
