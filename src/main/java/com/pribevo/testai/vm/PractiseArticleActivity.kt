/*
 * Loads a JSON list of articles from an asset named by the intent and shows the chosen one as one
 * row per non-blank paragraph. It lets the user step between articles and record a reading to one
 * fixed file. index is both the current position and live data bound to the layout; showArticle is
 * its only writer and bounds-checks each position. The recording flag becomes true only when the
 * recorder reports a start, and is cleared by stopRecording; onDestroy stops any recording still
 * running.
 */
package com.pribevo.testai.vm

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.listener.record.RecordCallback
import app.common.toast.ToastUtil
import app.common.user.state.AppStateHolder
import app.common.util.AudioRecorder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityPractiseArticleBinding
import common.app.mock.LevelBinder
import common.app.user.ClickListener as VipChecker
import e.p.s.y4.FileDeleter
import java.io.File

/**
 * Practising the articles of a text course: the article at "contentIndex" of the course's article
 * file ("contentFile", an asset), with turning to the previous or next one, recording oneself
 * reading it and listening back (practice), or going to the mock exam.
 */
class PractiseArticleActivity : BaseCompatActivity() {

    /** The page's buttons (layout activity_practise_article, variable listener). */
    inner class ArticleListener {
        fun back() = finish()

        /** As the text course's list: the first article is free, the rest are for VIPs. */
        fun changeIndexPosition(delta: Int) {
            // A null index, before any article has been shown, counts as 0.
            val position = (index.value ?: 0) + delta
            // Only a move to an in-range article after the first is checked. Moves to 0 or past
            // either end go straight to showArticle, which ignores out-of-range positions. From 0
            // with delta 1, a non-VIP sees the toast and stays.
            if (position > 0 && position < articles.size && !VipChecker.isVip(activity)) {
                ToastUtil.show(activity, "升级会员解锁完整训练")
                return
            }
            showArticle(position)
        }

        /** 1 practice (record and listen), 2 mock exam. */
        fun checkPractiseType(type: Int) = mode.set(type)

        /** 0 starts recording, 1 stops it. */
        fun handlePractise(action: Int) {
            if (action == 0) startRecording() else stopRecording()
        }

        fun play() {
            // Play needs a recording on disk; any file already at the fixed path passes this
            // check.
            if (!File(recordPath).exists()) {
                ToastUtil.show(activity, "请先录音")
                return
            }
            binding.practiceSquare.setAudio("", recordPath)
            // Reuses the square's own click handling after loading the recording path into it.
            binding.practiceSquare.performClick()
        }

        fun mockCurrent() = LevelBinder.open(activity, 0, null)
    }

    /**
     * Shape that Gson fills from the asset; fields missing from the JSON keep their empty
     * defaults.
     */
    class Article {
        var title: String = ""
        var text: String = ""
    }

    private lateinit var binding: ActivityPractiseArticleBinding
    private val index = MediatorLiveData<Int>()
    /**
     * Practice type bound to the layout, 0 until a button sets 1 or 2.
     */
    private val mode = ObservableInt(0)
    private var articles: List<Article> = emptyList()
    private lateinit var recordPath: String
    private var recording = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practise_article)
        binding.lifecycleOwner = this
        // One file name serves every recording of every article.
        recordPath = FileDeleter.getRecordDir(this) + "practise_article.m4a"
        // A missing extra, or any read or parse failure, leaves the list empty, which is handled
        // below.
        articles = readArticles(intent.getStringExtra("contentFile") ?: "")
        binding.setListener(ArticleListener())
        binding.setCountLiveData(index)
        binding.setObservableCount(mode)
        binding.setProgress(articles.size)
        binding.setVipLiveData(AppStateHolder.getInstance(this).getVipLiveData())
        binding.articleRecyclerView.layoutManager = LinearLayoutManager(this)
        // All bindings are set before this return, so the page still shows, with no adapter on the
        // list.
        if (articles.isEmpty()) {
            ToastUtil.show(this, "文稿加载失败")
            return
        }
        // An out-of-range contentIndex leaves index unset and no article shown.
        showArticle(intent.getIntExtra("contentIndex", 0))
    }

    private fun readArticles(file: String): List<Article> = try {
        val json = assets.open(file).bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the List<Article> element type, so items are
        // parsed as Article objects and not as maps.
        Gson().fromJson(json, object : TypeToken<List<Article>>() {}.type)
    } catch (e: Exception) {
        emptyList()
    }

    private fun showArticle(position: Int) {
        if (position < 0 || position >= articles.size) return
        index.value = position
        val article = articles[position]
        binding.setTitle(article.title)
        // Splits on single newlines and drops blank lines, so "A\n\nB" gives two rows.
        val paragraphs = article.text.split("\n").filter { it.isNotBlank() }
        // A new adapter per article captures that article's paragraphs; each row is a plain
        // TextView.
        binding.articleRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = paragraphs.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    textSize = 18f
                    // Padding here is in raw pixels, not dp.
                    setPadding(0, 12, 0, 12)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
                (holder.itemView as TextView).text = paragraphs[p]
            }
        }
    }

    private fun startRecording() {
        // Ignores a start request while a reported recording is running.
        if (recording) return
        AudioRecorder.start(recordPath, object : RecordCallback {
            override fun onStarted() {
                recording = true
                ToastUtil.show(activity, "开始录音")
            }

            // On failure the flag stays false, so a later stop request is ignored.
            override fun onFailed() {
                ToastUtil.show(activity, "录音失败，请检查录音权限")
            }
        })
    }

    private fun stopRecording() {
        // Only a recording that reported a start is stopped.
        if (!recording) return
        AudioRecorder.stop()
        recording = false
        // Loads the new file into the player square so play can use it.
        binding.practiceSquare.setAudio("", recordPath)
    }

    override fun onDestroy() {
        // Stops a recording still running when the page is destroyed.
        if (recording) AudioRecorder.stop()
        super.onDestroy()
    }
}
