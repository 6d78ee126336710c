/*
 * Shows one practice paper: an audio player for the paper's recording, the article text split into
 * display lines, and two grids of single characters and multi-character terms whose dye marks
 * highlight mistakes. onCreate wires the view model and observes mediaIndex. On each index change
 * the observer reloads the character and term pins, swaps the wrong-word LiveData observer,
 * redraws the article after a delay and points the player at the matching audio. applyDyeState
 * recomputes dyes on tab clicks and wrong-word updates, then hands the shared pin lists to
 * refreshGrids. refreshGrids creates the grid adapters once and afterwards only notifies them.
 */
package com.pribevo.testai.vm

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pinyin.DyeWordPinGridAdapter
import com.pribevo.pinyin.TextRcvAdapter
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testai.view.AuSquare
import com.pribevo.testai.view.TestListSheet
import com.pribevo.testing.MyApplication
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityPractiseBinding
import com.pribevo.view.GridRecyManger
import common.remote.config.switches.FeatureSwitch
import app.common.ui.listener.ItemClickListener
import common.app.util.ScreenUtil
import app.common.text.DisplayUtils
import common.app.pinyin.PinyinWord
import shared.app.exam.ExamTimeManager
import core.app.test.util.AiPaperUtil
import e.p.s.y4.AppCleanup
import e.p.s.y4.FileDeleter
import app.core.util.ScoreFormatter
import core.app.test.dialog.MorePopupWindow
import app.common.ui.dialog.WordAudioDialog
import app.common.util.AnalyticsTracker
import app.common.util.NumberFormatter
import app.core.util.ParamHolder
import common.app.util.PreferenceHelper
import common.app.util.StatusBarUtil

// this screen reads the base class's activity property through accessor calls
private fun BaseCompatActivity.getActivity() = activity
/**
 * onCreate calls this setter before any getActivity call, so every later getActivity in this
 * screen returns this activity.
 */
private fun BaseCompatActivity.setActivity(a: BaseCompatActivity) { activity = a }

class PractiseActivity : BaseCompatActivity() {
    /**
     * Kept so its observers can be removed before a new source is attached on a mediaIndex change;
     * otherwise the previous paper's list would keep driving the dyes.
     */
    private var wrongLiveData: LiveData<List<DyeWordPin>>? = null
    lateinit var binding: ActivityPractiseBinding
    lateinit var viewModel: PractiseViewModel
    var listSheet: TestListSheet? = null
    var artAdapter: TextRcvAdapter? = null
    /**
     * The article adapter holds this same list object, so it is cleared and refilled in place
     * rather than replaced.
     */
    val wordLists : MutableList<MutableList<PinyinWord>> = mutableListOf()

    /**
     * Created on the first refreshGrids call; while null, the screen-size observer skips
     * rebuilding this grid's layout manager.
     */
    private var wordAdapter: DyeWordPinGridAdapter? = null
    private var termAdapter: DyeWordPinGridAdapter? = null
    /**
     * Backing lists owned by the grid adapters; refreshGrids copies into them so
     * notifyDataSetChanged shows the new pins.
     */
    private val gridWords = mutableListOf<DyeWordPin>()
    private val gridTerms = mutableListOf<DyeWordPin>()
    /**
     * Latest personal wrong words; applyDyeState uses words of length 1 to dye characters and
     * longer ones to dye terms.
     */
    private val wrongWordPins = mutableListOf<DyeWordPin>()
    /**
     * Pins of the current paper, reloaded on each mediaIndex change; applyDyeState changes their
     * dyes in place.
     */
    private val wordPins = mutableListOf<DyeWordPin>()
    private val termPins = mutableListOf<DyeWordPin>()

    // numb 从 1 起算（试卷题号 = mediaIndex + 1）
    private fun playCurrentMedia() {
        // Example: mediaIndex 0 gives numb 1, so the remote file is fulltest_1/new_4/1.mp3 under
        // ossBaseUrl and the local path ends in practice_4/1.mp3.
        val numb = (viewModel.mediaIndex.value ?: 1) + 1
        val ossFile = MyApplication.ossBaseUrl + "fulltest_1/new_4/" + numb + ".mp3"
        Log.e("bindPlayerAu", "-->" + ossFile)
        val path = FileDeleter.getFolder(getActivity(), "practice_4/") + numb + ".mp3"
        binding.auSquare.setSource(ossFile, path)
    }

    private fun initPlayer() {
        binding.auSquare.enablePauseIcon()
        binding.auSquare.setOnStartListener(object : AuSquare.OnStartListener {
            override fun onStart() {
                // Reports an analytics event each time playback starts.
                AnalyticsTracker.onEvent(getActivity(), "test_exercise_play")
            }
        })
        // The seek bar is bound to the same player, so this needs binding to be set first.
        binding.auSeekBar.bindSquare(binding.auSquare)
    }

    private fun refreshArticleList(tabIndex : Int) {
        // Callers post this 500 ms later so the list has had time to be measured; before layout
        // its width is 0.
        val listWidth = binding.recyclerView.width
        val segs = AiPaperUtil.getArticlePins(getActivity(), tabIndex)
        Log.e("listArt", "-listWidth->" + listWidth)
        val list = DisplayUtils.splitLines(getActivity(), listWidth, segs)
        wordLists.clear()
        wordLists.addAll(list)
        // The first call creates the adapter and layout manager; later calls only notify, because
        // the adapter already wraps wordLists.
        if (artAdapter == null) {
            artAdapter = TextRcvAdapter(getActivity(), wordLists)
            binding.recyclerView.adapter = artAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
            binding.recyclerView.isNestedScrollingEnabled = false
        } else {
            artAdapter?.notifyDataSetChanged()
        }
    }

    private fun migrateOldPractice() {
        // The version is read before the switch check but only written when the switch is on, so
        // with the switch off the cleanup stays pending for a later launch.
        val auVersion = PreferenceHelper.getPrefs(getActivity()).getInt("auVersion",0)
        if(!FeatureSwitch.isOn("switch_delete_practice_old")) return
        // 音频版本低于 5 时清空 practice_2 目录
        if(auVersion< 5){
            val folder = FileDeleter.getFolder(getActivity(), "practice_2/")
            try {
                // Deletion errors are swallowed so the version is still set to 5, and the folder
                // is not cleared again on later launches.
                FileDeleter.deleteFolder(folder)
            }catch (ioe:Exception){}
            PreferenceHelper.getEditor(getActivity()).putInt("auVersion", 5).commit()
        }
    }

    /**
     * 刷新两个块表格（字和词），两个表格的dye已经计算在上层传入的word
     */
    private fun refreshGrids(wordListT: List<DyeWordPin>, termListT1: List<DyeWordPin>) {
        // When called from applyDyeState these are wordPins and termPins, so the grids show the
        // same pin objects whose dyes were just set.
        gridWords.clear()
        gridWords.addAll(wordListT)
        gridTerms.clear()
        gridTerms.addAll(termListT1)

        // The current large-screen flag picks the columns: 14 characters and 8 terms per row on
        // large screens, 7 and 5 otherwise.
        val isTablet = getLiveScreenLarge().value == true
        /* —— 字表格 —— */
        if (wordAdapter == null) {
            wordAdapter = DyeWordPinGridAdapter(
                getActivity(), gridWords,
                R.layout.item_text_pinyin_mock,
                R.color.text_gray
            )
            binding.wordGrid.adapter = wordAdapter
            val cnt = if (isTablet) 14 else 7
            binding.wordGrid.layoutManager = GridRecyManger(getActivity(), cnt)
            // Tapping a character opens WordAudioDialog with the whole grid list and the tapped
            // index, reading mp3 audio from the practise_test/ folder.
            wordAdapter?.setListener(object : DyeWordPinGridAdapter.OnWordClickListener {
                override fun onWordClick(
                    pinList: MutableList<DyeWordPin>?, clickWord: DyeWordPin?, clickIndex: Int
                ) {
                    val dialog = WordAudioDialog(getActivity())
                    val audioFolder = FileDeleter.getFolder(getActivity(), "practise_test/")
                    dialog.setPage("page_practise")
                    dialog.setData(
                        pinList, clickIndex, audioFolder,
                        "mp3"
                    )
                    dialog.show()
                }
            })
        } else {
            // The adapter already wraps gridWords, so notifying is enough.
            wordAdapter?.notifyDataSetChanged()
        }

        /* —— 词表格 —— */
        if (termAdapter == null) {
            termAdapter = DyeWordPinGridAdapter(
                getActivity(), gridTerms,
                R.layout.item_text_pinyin_mock,
                R.color.text_gray
            )
            binding.termGrid.adapter = termAdapter
            val cnt = if (isTablet) 8 else 5
            binding.termGrid.layoutManager = GridRecyManger(getActivity(), cnt)
            // Same dialog setup as the character grid, given the term list.
            termAdapter?.setListener(object : DyeWordPinGridAdapter.OnWordClickListener {
                override fun onWordClick(
                    pinList: MutableList<DyeWordPin>?, clickWord: DyeWordPin?, clickIndex: Int
                ) {
                    val dialog =
                        WordAudioDialog(getActivity())
                    val audioFolder = FileDeleter.getFolder(getActivity(), "practise_test/")
                    dialog.setPage("page_practise")
                    dialog.setData(
                        pinList, clickIndex, audioFolder,
                        "mp3"
                    )
                    dialog.show()
                }
            })
        } else {
            termAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 点击tab、wrongLiveData变化会计算dyeWord
     */
    private fun applyDyeState() {
        // Every dye is cleared first, so tab 0, which matches no branch below, shows plain grids.
        for(item in wordPins) item.setDye(null)
        for(item in termPins) item.setDye(null)
        // Tab 1 marks the common mistakes from ScoreFormatter; tab 2 copies the user's own dyes;
        // other values leave the dyes cleared.
        when (viewModel.tabIndex.get()) {
            1 -> {
                /* 普友常错的 */
                val commonMistake = ScoreFormatter.getCommonWrongWords(getActivity())
                for (item in wordPins) {
                    val eachWord = item.getWord()
                    // A character found in the common-mistake list gets dye 2.
                    if (commonMistake.contains(eachWord)) item.setDye("2")
                }
                for (i in termPins.indices) {
                    // Terms get one digit per character. Example: a three-character term whose
                    // middle character is in the common list gets dye 020.
                    val dye = StringBuilder()
                    val termWord = termPins[i].getWord()
                    for (eachWord in termWord.toCharArray()) {
                        val digits = if (commonMistake.contains("$eachWord")) 2 else 0
                        dye.append("$digits")
                    }
                    termPins[i].setDye(dye.toString())
                }
            }
            2 -> {
                // With no personal wrong words this returns before refreshGrids runs.
                if (wrongWordPins.isEmpty()) return
                /* 您常错的 */
                val wordRawList = ArrayList<String>()
                for (item in wordPins) {
                    val eachWord = item.getWord()
                    wordRawList.add(eachWord)
                }
                val termRawList = ArrayList<String>()
                for (item in termPins) {
                    val eachWord = item.getWord()
                    termRawList.add(eachWord)
                }

                for (item in wrongWordPins) {
                    if (item.getWord().length == 1) {
                        // indexOf returns the first match, so only one pin is dyed if a word
                        // appears twice; a miss is only logged.
                        val findPosition = wordRawList.indexOf(item.getWord())
                        if (findPosition == -1) {
                            Log.e("myWrongWords", "not find ->" + item.getWord())
                        } else wordPins[findPosition].setDye(item.getDye())
                    } else if (item.getWord().length > 1) {
                        val findPosition = termRawList.indexOf(item.getWord())
                        if (findPosition == -1) {
                            Log.e("myWrongWords", "not find ->" + item.getWord())
                        } else termPins[findPosition].setDye(item.getDye())
                    }
                }
            }
        }
        // Pushes the recoloured pins into both grids.
        refreshGrids(wordPins, termPins)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every getActivity call below.
        setActivity(this)
        StatusBarUtil.setLightStatusBar(getActivity(), true)
        // Keeps the screen on while this page is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Decides how the mediaIndex observer fetches wrong words: by the paper's character and
        // term strings, or by its index.
        previewWrongNew = FeatureSwitch.isOn("switch_preview_wrong_new")

        binding = DataBindingUtil.setContentView(getActivity(),R.layout.activity_practise)
        // The view model is scoped to this activity, so tabIndex, enabled and mediaIndex persist
        // across configuration changes.
        viewModel = ViewModelProvider(getActivity()).get(PractiseViewModel::class.java)
        binding.lifecycleOwner = getActivity()
        binding.setViewModel(viewModel)
        binding.setHandler(PractiseActionHandler())

        migrateOldPractice()

        /**************************************************************************/
        /* mediaIndex 监听
        * 就是拿到position后make一套各自的word和term，最后的handler来处理
        * */
        viewModel.mediaIndex.value = intent.getIntExtra("position", 0)
        // If hiding was saved, tab 0 is forced; otherwise tabIndex keeps the value the view model
        // already holds.
        val showError = PreferenceHelper.getPrefs(getActivity())
            .getBoolean("switch_show_wrong_practise", true)
        if (!showError) viewModel.tabIndex.set(0)

        val aValue = if (showError) "show" else "hide"
        AnalyticsTracker.onEventValue(getActivity(), "exercise_incorrect_count", aValue)
        // Start of the on-page time reported from onDestroy.
        startTime = System.currentTimeMillis()

        // The wrong-word observer later sets enabled to whether any personal wrong words exist.
        viewModel.enabled.set(true)

        // Registered after mediaIndex was set, so LiveData delivers the starting position once the
        // activity becomes active.
        viewModel.mediaIndex.observe(getActivity(), object : Observer<Int> {
            override fun onChanged(mediatorData: Int) {
                DisplayUtils.setMode(DisplayUtils.Mode.result)
                wordPins.clear()
                wordPins.addAll(AiPaperUtil.getDyeWordPins(getActivity(), mediatorData, -1))
                termPins.clear()
                termPins.addAll(AiPaperUtil.getDyeTermPins(getActivity(), mediatorData, -1))

                // Drops observers on the previous paper's source before replacing it.
                wrongLiveData?.removeObservers(getActivity())
                // Both branches return LiveData from ExamTimeManager; the key list holds every
                // character and then every term of this paper.
                wrongLiveData = if(previewWrongNew) {
                    val keyList = ArrayList<String>()
                    for(item in wordPins) {
                        val eachWord = item.getWord()
                        keyList.add(eachWord)
                    }
                    for(item in termPins) {
                        val eachWord = item.getWord()
                        keyList.add(eachWord)
                    }
                    ExamTimeManager.getInstance(getActivity()).getWrongWordsByWords(getActivity(), keyList)
                }else {
                    ExamTimeManager.getInstance(getActivity()).getWrongWordsByIndex(getActivity(), viewModel.mediaIndex.value!!)
                }

                wrongLiveData?.observe(getActivity(), object : Observer<List<DyeWordPin>> {
                    override fun onChanged(myWrongWords: List<DyeWordPin>) {
                        wrongWordPins.clear()
                        wrongWordPins.addAll(myWrongWords)
                        viewModel.enabled.set(wrongWordPins.size > 0)
                        // Example: on tab 1 or 2 with wrong words present, the tab becomes 2; on
                        // tab 2 with none it falls back to 1; tab 0 stays closed.
                        if (viewModel.tabIndex.get() > 0) {
                            if (viewModel.enabled.get()) viewModel.tabIndex.set(2)
                            else if (viewModel.tabIndex.get() == 2) viewModel.tabIndex.set(1)
                        }
                        // Dyes follow the new list even when the tab did not change.
                        applyDyeState()
                    }
                })

                // The article is redrawn after 500 ms, giving recyclerView time to be measured.
                binding.toolbar.postDelayed({
                    refreshArticleList(mediatorData)
                }, 500)
                // Points the player at the new paper's audio.
                playCurrentMedia()
            }
        })
        /**************************************************************************/
        initPlayer()

        // The binding observes the large-screen flag through its lifecycleOwner, alongside the
        // observer below.
        binding.setScreenLarge(getLiveScreenLarge())
        getLiveScreenLarge().observe(getActivity(), object:Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Example: on a large screen 31dp side padding is converted to pixels and applied
                // to the toolbar, scroll view and audio text; otherwise padding is 0.
                val sidePadding = if(t) 31f else 0f
                val padding = ScreenUtil.dp2px(getActivity(),sidePadding).toInt()
                binding.toolbar.setPadding(padding, 0, padding, 0)
                binding.scrollV.setPadding(padding, 0, padding, 0)
                binding.auTextLayout.setPadding(padding, 0, padding, 0)

                /**
                 * 更换块表的grid列数
                 */
                if (wordAdapter != null) {
                    val cnt = if (t) 14 else 7
                    binding.wordGrid.layoutManager = GridRecyManger(getActivity(), cnt)
                }
                if (termAdapter != null) {
                    val cnt = if (t) 8 else 5
                    binding.termGrid.layoutManager = GridRecyManger(getActivity(), cnt)
                }

                /**
                 * 更换文章的布局
                 */
                val index = viewModel.mediaIndex.value ?: 0
                // Re-splits the article for the new width after the same 500 ms delay used on a
                // paper change.
                binding.toolbar.postDelayed({
                    refreshArticleList(index)
                }, 500)
            }
        })
    }

    override fun onDestroy() {
        AppCleanup.stopAudio()
        // Time on page is reported in whole seconds; for example 95,400 ms gives 95.
        val seconds = (System.currentTimeMillis() - startTime) / 1000
        AnalyticsTracker.onEventValue(getActivity(), "exercise_on_page_time", seconds.toString() + "")
        super.onDestroy()
    }

    /**
     * Set in onCreate; onDestroy subtracts it from the current time.
     */
    private var startTime = 0L
    private var previewWrongNew = false
    /**
     * The layout calls these methods through the instance passed to setHandler.
     */
    inner class PractiseActionHandler {
        fun onBackClick() {
            getActivity().finish()
        }

        fun onTabClick(index: Int) {
            // Tab 0 toggles the panel: a closed panel opens on tab 2 when personal wrong words
            // exist, otherwise on tab 1, and an open one closes to 0. The result is saved so the
            // next onCreate restores it.
            if (index == 0) {
                if (viewModel.tabIndex.get() == 0) {
                    viewModel.tabIndex.set(if (viewModel.enabled.get()) 2 else 1)
                    AnalyticsTracker.onEventValue(getActivity(), "test_incorrect_clicks", "点击查看")
                } else {
                    viewModel.tabIndex.set(0)
                    AnalyticsTracker.onEventValue(getActivity(), "test_incorrect_clicks", "点击关闭")
                }
                PreferenceHelper.getEditor(getActivity())
                    .putBoolean("switch_show_wrong_practise", if (viewModel.tabIndex.get() == 0) false else true)
                    .commit()
            } else {
                // Tabs 1 and 2 are selected directly; enabled is not checked here.
                viewModel.tabIndex.set(index)
                AnalyticsTracker.onEventValue(
                    getActivity(), "test_tabincorrect_clicks", if (index == 1) "普友常错的" else "您常错的"
                )
            }
            // Recolours after every click, including a close.
            applyDyeState()
        }

        fun showChangeSheet() {
            AnalyticsTracker.onEvent(getActivity(), "test_exercise_changesheet_click")
            // The sheet is created once and reused; its listener reads mediaIndex at click time.
            if (listSheet == null) {
                listSheet = TestListSheet(getActivity())
                listSheet?.getBehavior()?.setState(BottomSheetBehavior.STATE_EXPANDED)

                listSheet?.setListener(object : ItemClickListener {
                    override fun onClick(index: Int) {
                        listSheet?.dismiss()

                        var dataPosition = index
                        val value = viewModel.mediaIndex.value
                        // Picking the current paper only dismisses the sheet. A negative index
                        // means random, and ParamHolder.randomIndex supplies the position.
                        if (value == null || value != dataPosition) {
                            if (dataPosition < 0) {
                                dataPosition = ParamHolder.randomIndex()
                                AnalyticsTracker.onEventValue(
                                    getActivity(), "exercise_choosesheet_click", "点击随机试题的次数"
                                )
                            } else {
                                // The logged number is 1-based: position 4 is logged with 5,
                                // formatted by NumberFormatter.
                                val testName = "模拟考试题" + NumberFormatter.format(dataPosition + 1)
                                AnalyticsTracker.onEventValue(
                                    getActivity(), "exercise_choosesheet_click", testName
                                )
                            }
                            AppCleanup.stopAudio() /* 换一题要停止，不可以有声音 */
                            // Setting mediaIndex triggers the observer in onCreate, which reloads
                            // the pins, wrong words, article and audio.
                            viewModel.mediaIndex.value = dataPosition
                        }
                    }
                })
            }
            listSheet?.show()
        }

        fun showMorePopup() {/* 底部的弹框 */
            // Playback is paused before the popup opens.
            binding.auSquare.pause()
            // The current position goes to the popup, defaulting to 1 when unset.
            val position = viewModel.mediaIndex.value ?: 1
            val window = MorePopupWindow(getActivity(), position)
            window.showAtLocation(binding.auSquare, Gravity.BOTTOM, 0, 0)
            window.refresh()
        }
    }
}
