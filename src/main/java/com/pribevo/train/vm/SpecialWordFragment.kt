/*
 * Loads every stored TestWord once through AppDatabase's testWordDao and sorts the words into six
 * practice groups. The groups come from fixed word lists, tone digits and the characters 一 and 不,
 * and are shown as WordSetItem rows in rcvWordSpecial through a WordSetFlowAdapter. onCreate must
 * run first, because it sets mActivity, which onCreateView passes to loadWords and which the click
 * handlers use to open WordAudioDialog. displayWordPins and showWordGrid each show a list of
 * words, either as a flow of inflated tiles or as a five-column grid. In both, a tap opens the
 * audio dialog at the tapped position, with mp3 files from the word_set_test/ directory.
 */
package com.pribevo.train.vm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevo.pinyin.DyeWordPinGridAdapter
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testai.view.BottomPaddingItemDecoration
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentSpecialWordBinding
import com.pribevo.train.adapter.WordSetFlowAdapter
import com.pribevo.train.model.TestWord
import com.pribevo.train.model.WordSetItem
import e.p.s.y4.FileDeleter
import core.common.test.util.TestUtil
import app.common.ui.dialog.WordAudioDialog
import base.app.train.TrainUtil

/**
 * The binding and adapter are nullable fields, so every view access goes through safe calls and
 * does nothing until onCreateView has bound the layout.
 */
class SpecialWordFragment : Fragment() {
    private var param: String? = null
    var binding: FragmentSpecialWordBinding? = null
    var adapter : WordSetFlowAdapter? = null
    lateinit var mActivity: FragmentActivity
    /**
     * The LiveData is observed against the activity's lifecycle rather than the fragment view's.
     * The observer removes itself on its first delivery, so each call builds the groups from a
     * single snapshot, and later database changes are not picked up.
     */
    private fun loadWords(activity: FragmentActivity) {
        val paperDao = AppDatabase.getInstance(activity).testWordDao()
        val liveTestWords = paperDao.loadAllWords()
        liveTestWords.observe(activity, object : Observer<List<TestWord>> {
            override fun onChanged(testWords: List<TestWord>) {
                liveTestWords.removeObserver(this)
                Log.e("liveTestWords", "-size->${testWords.size}")
                val tones3 = ArrayList<TestWord>()
                val qinsheng = ArrayList<TestWord>()
                val molishizi = ArrayList<TestWord>()
                val yidebianhao = ArrayList<TestWord>()
                val budebianhao = ArrayList<TestWord>()

                val other = ArrayList<TestWord>()

                // Words in tingguan go to molishizi. tingguanchong is the same list without 灯笼 and
                // 火候 and only filters the neutral-tone group, so those two words can land in both
                // molishizi and qinsheng.
                val tingguan = listOf("嘞", "灯笼", "婶婶", "价钱", "收成", "机灵", "火候", "稳当", "跳蚤", "棒槌", "打听", "打扮", "街坊", "闺女", "扫帚", "脑袋", "铺盖", "家伙", "眼睛", "栅栏", "清楚", "外面")
                val tingguanchong = listOf("嘞", "婶婶", "价钱", "收成", "机灵", "稳当", "跳蚤", "棒槌", "打听", "打扮", "街坊", "闺女", "扫帚", "脑袋", "铺盖", "家伙", "眼睛", "栅栏", "清楚", "外面")
                val san = listOf("马匹", "五谷", "笔者", "久远", "月饼", "举止", "总管", "状元", "脑海", "敏感", "抢险", "选取", "美女", "产品", "所有", "率领")
                // Each check below is independent, so one word can join several groups; a word
                // containing both 一 and 不, for example, is added to yidebianhao and to
                // budebianhao.
                for (testWord in testWords) {
                    if (san.contains(testWord.word)) {
                        tones3.add(testWord)
                    }
                    val pins = TestUtil.getPinNum(testWord.pinyin)
                    //有0吗
                    if (pins.contains("0")) {
                        Log.e("liveTestWords", "-声调0->${testWord.word}")
                        if (!testWord.word.endsWith("儿")&& tingguanchong.contains(testWord.word)==false) {
                            qinsheng.add(testWord)
                        }
                    }
                    if (tingguan.contains(testWord.word)) {
                        molishizi.add(testWord)
                    }
                    //一的变调
                    if (testWord.word.contains("一")) {
                        yidebianhao.add(testWord)
                    }
                    //不的变调
                    if (testWord.word.contains("不")) {
                        budebianhao.add(testWord)
                    }
                    if (testWord.word =="相册") {
                        other.add(testWord)
                    }
                }
                // The first three groups carry id -1 and the last three carry -2. All six groups
                // are built even when their lists are empty, so the adapter always gets six rows
                // in this order.
                val set1= WordSetItem(-1,"三声",TrainUtil.testWord2dwpList(tones3),0,true, "无", "")
                val set2= WordSetItem(-1,"轻声字",TrainUtil.testWord2dwpList(qinsheng),0,true, "无", "")
                val set3= WordSetItem(-1,"轻声字_读不对的",TrainUtil.testWord2dwpList(molishizi),0,true, "无", "")
                val set4= WordSetItem(-2,"一的变调",TrainUtil.testWord2dwpList(yidebianhao),0,true, "无", "")
                val set5= WordSetItem(-2,"不的变调",TrainUtil.testWord2dwpList(budebianhao),0,true, "无", "")
                val set6= WordSetItem(-2,"其他",TrainUtil.testWord2dwpList(other),0,true, "无", "")
                val ret = ArrayList<WordSetItem>()
                ret.add(set1)
                ret.add(set2)
                ret.add(set3)
                ret.add(set4)
                ret.add(set5)
                ret.add(set6)
                // The adapter and its layout manager are attached whenever the list has no adapter yet.
                if (adapter == null || binding?.rcvWordSpecial?.adapter == null) {
                    adapter = WordSetFlowAdapter(activity, ret)
                    adapter?.keyword ="page_collect_special"
                    binding?.rcvWordSpecial?.adapter = adapter
                    binding?.rcvWordSpecial?.layoutManager=LinearLayoutManager(activity)
                }
                else{
                    adapter?.notifyDataSetChanged()
                }
            }

        })



    }
    /**
     * Rebuilds flowWordSpe from scratch with one item_word_pin tile per word, and shows the pinyin
     * with its commas turned into spaces, so "a,b" becomes "a b".
     */
    fun displayWordPins(wordPins: List<TestWord>) {
        //generate view
        binding?.flowWordSpe?.removeAllViews()
        var pos = 0
        for (dyeWordPin in wordPins) {
            val inflater = layoutInflater
            val wordPinView: View = inflater.inflate(R.layout.item_word_pin, binding?.flowWordSpe, false)
            val word = wordPinView.findViewById<TextView>(R.id.tv_word)!!
            word.text = dyeWordPin.word
            val pinyin = wordPinView.findViewById<TextView>(R.id.tv_pin)!!
            pinyin.text = dyeWordPin.pinyin.replace(",", " ")
            binding?.flowWordSpe?.addView(wordPinView)
            val dyePins = TrainUtil.testWord2dwpList(wordPins)
            // Copying pos into a val gives each click listener its own position; tapping the third
            // tile opens the dialog at index 2 of the whole list.
            val index = pos
            wordPinView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val modifyWordDialog = WordAudioDialog(mActivity)
                    val basePath = FileDeleter.getDirPath(mActivity, "word_set_test/")
                    modifyWordDialog.setData(dyePins, index, basePath, "mp3")
                    modifyWordDialog.show()
                }
            })
            pos++
        }
    }

    /**
     * mActivity is assigned here because onCreateView, loadWords and every click handler read it,
     * and all of them run after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1")
        }
        mActivity= requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v =inflater.inflate(R.layout.fragment_special_word, container, false)
        binding=DataBindingUtil.bind<FragmentSpecialWordBinding>(v)
        loadWords(mActivity)
        return v
    }

    /**
     * Switches rcvWordSpecial to a five-column GridLayoutManager with a DyeWordPinGridAdapter,
     * which replaces whatever adapter loadWords attached; 150 is passed to
     * BottomPaddingItemDecoration as its padding value.
     */
    fun showWordGrid(testWords: List<TestWord>) {
        val dwpinPins = TrainUtil.testWord2dwpList(testWords)
        val grid = DyeWordPinGridAdapter(getActivity(), dwpinPins)

        binding?.rcvWordSpecial?.layoutManager=GridLayoutManager(getActivity(),5)
        binding?.rcvWordSpecial?.adapter = grid
        binding?.rcvWordSpecial?.addItemDecoration(
            BottomPaddingItemDecoration(getActivity(), 150)
        )
        grid.setListener(object: DyeWordPinGridAdapter.OnWordClickListener {
            // The dialog gets dwpinPins built above, not the callback's testWords argument, and
            // uses pos as its starting index.
            override fun onWordClick(testWords: List<DyeWordPin>?, word: DyeWordPin?, pos: Int) {
                val modifyWordDialog = WordAudioDialog(mActivity)
                val basePath = FileDeleter.getDirPath(mActivity, "word_set_test/")
                modifyWordDialog.setData(dwpinPins, pos, basePath, "mp3")
                modifyWordDialog.show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            SpecialWordFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

}
