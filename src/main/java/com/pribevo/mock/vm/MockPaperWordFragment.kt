/*
 * Shows one mock paper's reading material (single characters, multi-syllable terms and an article,
 * each with pinyin) plus four audio bars for the sections and the topic. onCreateView binds an
 * activity-scoped MockPaperViewModel and calls loadMockWord. loadMockWord waits for the first
 * non-null Mock, then observes three LiveData pin lists and fills the character grid, the term
 * grid and the line-split article. An empty first list starts a remote fetch, or builds pins from
 * local data and saves them, and shows nothing yet. The view model's countdown is 0 while loading
 * and 1 once characters are shown, and the reload button is refused while it is 0. Membership
 * changes rebuild the grid column counts and re-split the article.
 */
package com.pribevo.mock.vm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevo.mock.model.Mock
import com.pribevo.pinyin.DyeWordPinGridAdapter
import com.pribevo.pinyin.TextRcvAdapter
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testai.pinyin.DyePinCharAdapter
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentMockPaperWordBinding
import com.pribevo.view.GridRecyManger
import common.app.data.FileUtils
import common.remote.config.switches.FeatureSwitch
import app.common.member.MemberState
import common.app.mock.LevelBinder
import lib.base.mock.StoragePaths
import lib.base.mock.data.PaperRepository
import app.common.text.DisplayUtils
import common.app.pinyin.PinyinWord
import core.app.speech.util.DyeWordRepository
import app.common.ui.dialog.WordAudioDialog
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import app.common.util.DimenUtil
import java.io.File
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class MockPaperWordFragment : Fragment(){
    /**
     * Paper key passed to the factory and to StoragePaths; onCreate replaces it with argument
     * param1, which becomes an empty string when arguments exist but lack that key.
     */
    private var mockTag:String = "mock_b1"

    /**
     * Which topic this page shows; used modulo 20 to pick the title and as the index for the local
     * DyeWordRepository lookups.
     */
    private var topicIndex: Int=0
    private var charAdapter: DyePinCharAdapter? = null
    private var gridAdapter: DyeWordPinGridAdapter? = null
    private var articleAdapter: TextRcvAdapter? = null
    /**
     * Backing lists handed to the adapters by reference; they are cleared and refilled rather than
     * replaced, so notifyDataSetChanged sees the new contents. allPins holds the third pin group,
     * the article source.
     */
    private val charPins = ArrayList<DyeWordPin>()
    private val gridPins = ArrayList<DyeWordPin>()
    private val allPins = ArrayList<DyeWordPin>()
    /**
     * Article pins split into display rows; each inner list is one row for TextRcvAdapter.
     */
    private val articleLists = ArrayList<List<PinyinWord>>()
    /**
     * Expanded state of the article list, bound into the layout as showArt and flipped by
     * btShowArt.
     */
    private val showAll : ObservableBoolean = ObservableBoolean()

    /**
     * Set in onCreate, while viewModel and binding are set in onCreateView, so none of them may be
     * read before those callbacks run.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var viewModel: MockPaperViewModel
    lateinit var binding: FragmentMockPaperWordBinding

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: Int) = MockPaperWordFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putInt("param2", param2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mockTag=it.getString("param1","")
            topicIndex=it.getInt("param2")
        }
        mActivity=requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val repository= PaperRepository.getInstance(mActivity)
        val factory=MockPaperViewModel.Factory(repository,mockTag)
        // Scoped to the activity, so the factory runs only when the activity holds no
        // MockPaperViewModel yet, and other fragments of that activity get the same instance and
        // mockData.
        viewModel= ViewModelProvider(mActivity, factory).get(MockPaperViewModel::class.java)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity), R.layout.fragment_mock_paper_word,
            container, false
        )
        // Using the view's lifecycle lets binding expressions on the view model update while the
        // view lives and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.showArt=showAll

        loadMockWord(repository)
        binding.tvLoadWord.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // countdown stays 0 from the start of loadMockWord until a non-empty character
                // list has been shown, so a tap during loading only shows a "loading, please wait"
                // toast.
                if(viewModel.countdown.get()==0){
                    ToastUtil.show(mActivity,"加载中，请稍后")
                    return
                }
                loadMockWord(repository)
            }
        })
        return binding.root
    }
    private  fun loadMockWord(repository:PaperRepository){
        // Marks loading; only the first-pin observer sets it back to 1.
        viewModel.countdown.set(0)
        viewModel.mockData.observe(viewLifecycleOwner, object :Observer<Mock?>{
            override fun onChanged(mock: Mock?) {
                if(mock==null){
                    return
                }
                // Handles only the first non-null Mock. Old pin observers are removed before new
                // ones attach, so each reload tap does not stack duplicate observers.
                viewModel.mockData.removeObserver(this)
                viewModel.firstWordPins.removeObservers(viewLifecycleOwner)
                viewModel.secondWordPins.removeObservers(viewLifecycleOwner)
                viewModel.thirdWordPins.removeObservers(viewLifecycleOwner)
                viewModel.firstWordPins.observe(viewLifecycleOwner, object :Observer<List<DyeWordPin>>{
                    override fun onChanged(words: List<DyeWordPin>) {
                        Log.e("MockPaperWordFragment","-obs-word-empty->"+words.isEmpty())
                        // Empty means the paper's words are not stored yet: fetch them when the
                        // paper has a words URL, otherwise build them from local data. Either way
                        // nothing is shown and countdown stays 0 until a non-empty list arrives.
                        if(words.isEmpty()){
                            if(mock.wordsUrl!=null){
                                Log.e("MockPaperWordFragment","-line->")
                                //加载在线字词
                                repository.loadRemoteWords(mock, viewModel.countdown)
                            }else{
                                //加载本地字词
                                Log.e("MockPaperWordFragment","-local->")
                                val dyeWordPins: List<DyeWordPin> = DyeWordRepository.getWordPins(mActivity, topicIndex);
                                val dyeTermPins: List<DyeWordPin> = DyeWordRepository.getTermPins(mActivity, topicIndex);
                                val dyeArtPins: List<DyeWordPin> = DyeWordRepository.getArtPins(mActivity, topicIndex);
                                // sub tags the group: 0 for characters, 1 for terms, 2 for the
                                // article. Each pin is also stamped with this paper's id before
                                // all are saved in one call.
                                for (pin in dyeWordPins){pin.setSub(0)}
                                for (pin in dyeTermPins){pin.setSub(1)}
                                for (pin in dyeArtPins){pin.setSub(2)}
                                val all: MutableList<DyeWordPin> = ArrayList();
                                all.addAll(dyeWordPins);
                                all.addAll(dyeTermPins);
                                all.addAll(dyeArtPins);
                                for (pin in all){
                                    pin.setPaperId(mock.mockId)
                                    pin.setIndex(pin.index)
                                };
                                repository.saveWords(all);
                            }
                            return
                        }else{
                            Log.e("MockPaperWordFragment","-obs-word-dye->"+mock.dyed)
                            //需要染色
                            if(mock.state==3 && mock.dyed==0){
                                mock.dyed=1
                                repository.refreshDye(mock)
                            }
                            if(mock.dyed==1 &&  FeatureSwitch.isOnAnyway("switch_mock_word_dye_anyway")){
                                repository.refreshDye(mock)
                            }
                        }
                        // Characters are shown only after the dye checks; countdown is then set to
                        // 1 so reload taps work again.
                        showCharWords(mock, words);
                        viewModel.countdown.set(1)
                    }
                })

                // Empty lists are ignored here and in the third observer, leaving the previous
                // grid or article in place.
                viewModel.secondWordPins.observe(viewLifecycleOwner, object :Observer<List<DyeWordPin>>{
                    override fun onChanged(words: List<DyeWordPin>) {
                        if(words.isEmpty()){
                            return
                        }
                        showGridWords(words)
                    }

                })
                viewModel.thirdWordPins.observe(viewLifecycleOwner, object :Observer<List<DyeWordPin>>{
                    override fun onChanged(words: List<DyeWordPin>) {
                        if(words.isEmpty()){
                            return
                        }
                        // allPins keeps the article pins so a later width change can re-split them
                        // without a new delivery.
                        allPins.clear()
                        allPins?.addAll(words)
                        showArticles()
                    }
                })
                //显示主题
                val topics =
                    mActivity.resources.getStringArray(R.array.mock_topic)
                // Titles wrap every 20 indexes; for example, topicIndex 23 uses entry 3. Each
                // entry must contain a line break, or tp1p2[1] throws.
                val topicTitle= topics[topicIndex%20]
                val tp1p2=topicTitle.split("\n".toRegex()).toTypedArray()
                binding.tvTopic1.setText(tp1p2[0])
                binding.tvTopic2.setText(tp1p2[1])

                //调播放器
                bindMockMedia(mock)
            }
        })
        //字词分屏
        val vipHolder= MemberState.getInstance(mActivity)
        // Removed first because loadMockWord runs again on each reload tap.
        vipHolder.vipLiveData.removeObservers(viewLifecycleOwner)
        vipHolder.vipLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                if (charAdapter!=null){
                    // Members get denser grids: 12 instead of 8 character columns, and 8 instead
                    // of 5 term columns. Only grids whose adapter already exists are rebuilt; the
                    // others read the current value when first created.
                    val spanCount=if(it) 12 else 8
                    binding.rcvMockWord1.layoutManager= GridRecyManger(mActivity, spanCount)
                }
                if (gridAdapter!=null){
                    val spanCount=if(it) 8 else 5
                    binding.rcvMockWord2.layoutManager= GridRecyManger(mActivity, spanCount)
                }

                // showArticles reads the list's current width, so the re-split is delayed to run
                // after the new layout has taken effect.
                binding.rcvMockWord1.postDelayed(object :Runnable{
                    override fun run() {
                        showArticles()
                    }
                },500)
            }
        });
    }

    /**
     * Moves each of the four audio files from the old root directory to this paper's directory,
     * then points the bars at the new paths. A file is copied only when the old one exists and the
     * new one does not, so repeated calls copy nothing.
     */
    fun bindMockMedia(mock:Mock, ){
        val path_au=LevelBinder.ROOT_DIR
        val path_au0=path_au+mock.getAuFilenameOld(0)
        val path_au1=path_au+mock.getAuFilenameOld(1)
        val path_au2=path_au+mock.getAuFilenameOld(2)
        val path_au3=path_au+mock.getAuFilenameOld(3)
        // Audio index 0 is characters, 1 terms, 2 the article, 3 the topic, matching auBar1 to
        // auBar4.
        val paperDir=StoragePaths.getDir(mActivity,mockTag)
        val path_au0_new=paperDir+mock.getAuFilename(0)
        val path_au1_new=paperDir+mock.getAuFilename(1)
        val path_au2_new=paperDir+mock.getAuFilename(2)
        val path_au3_new=paperDir+mock.getAuFilename(3)
        //兼容原来的数据
        var from=if(mock.state>0) "online" else "offline"
        if(File(path_au0).exists() && !File(path_au0_new).exists()){
            FileUtils.copy(path_au0,path_au0_new)
            AnalyticsTracker.track(mActivity,"migration_au_mock",from+"_0")
        }
        if(File(path_au1).exists() && !File(path_au1_new).exists()){
            FileUtils.copy(path_au1,path_au1_new)
            AnalyticsTracker.track(mActivity,"migration_au_mock",from+"_1")
        }
        if(File(path_au2).exists() && !File(path_au2_new).exists()){
            FileUtils.copy(path_au2,path_au2_new)
            AnalyticsTracker.track(mActivity,"migration_au_mock",from+"_2")
        }
        if(File(path_au3).exists() && !File(path_au3_new).exists()){
            FileUtils.copy(path_au3,path_au3_new)
            AnalyticsTracker.track(mActivity,"migration_au_mock",from+"_3")
        }
        Log.e("MockPaperWordFragment","-path_au->"+path_au0_new)
        // Above state 1, the three section bars get remote URLs with the new local path as their
        // file; otherwise they play local files with the stored counts. So state 1 is labelled
        // online for analytics yet uses local media.
        if(mock.state>1){
            binding.auBar1.setRemoteMedia(mock.wordUrl, path_au0_new )
            binding.auBar2.setRemoteMedia(mock.termUrl, path_au1_new  )
            binding.auBar3.setRemoteMedia(mock.articleUrl, path_au2_new)

        }else{
            binding.auBar1.setLocalMedia(path_au0_new, mock.auCountWord)
            binding.auBar2.setLocalMedia(path_au1_new, mock.auCountTerm)
            binding.auBar3.setLocalMedia(path_au2_new, mock.auCountArt)
        }
        // The topic bar always uses its remote URL, whatever the state.
        binding.auBar4.setRemoteMedia(mock.topicUrl,path_au3_new)

    }
    /**
     * Re-splits allPins into rows that fit listArticle's current pixel width, so the rows depend
     * on when it is called relative to layout. The adapter and the expand-button listener are set
     * up only on the first call; later calls reuse the same articleLists and notify.
     */
    fun showArticles(){
        DisplayUtils.setMode(DisplayUtils.Mode.result)
        val wordLists=DisplayUtils.splitLines(mActivity,binding.listArticle.width,allPins)
        articleLists.clear()
        articleLists.addAll(wordLists)

        if (articleAdapter==null){
            articleAdapter= TextRcvAdapter(mActivity, articleLists)
            binding.listArticle.adapter=articleAdapter
            binding.listArticle.layoutManager= LinearLayoutManager(mActivity)
            binding.listArticle.setNestedScrollingEnabled(false)

            //展开
            binding.btShowArt.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    showAll.set(!showAll.get())
                    val lyp=binding.listArticle.layoutParams
                    Log.e("showAllArt","-->"+showAll.get())
                    // Expanded shows every row; collapsed caps the list at 248dp.
                    if(showAll.get()){
                        lyp.height=ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.listArticle.setLayoutParams(lyp)
                    }else{
                        lyp.height= DimenUtil.dpToPx(mActivity, 248f)
                        binding.listArticle.setLayoutParams(lyp)
                    }
                }
            })

        }else{
            articleAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * The first call creates the adapter and grid, and later calls only refresh it. So the
     * word-pop switch and the member column count are read only once, at creation.
     */
    fun showGridWords(words: List<DyeWordPin>) {
        gridPins.clear()
        gridPins.addAll(words)
        if (gridAdapter==null) {
            gridAdapter=DyeWordPinGridAdapter(mActivity, gridPins, R.layout.item_text_pinyin_mock)
            binding.rcvMockWord2.adapter=gridAdapter

            val vipHolder= MemberState.getInstance(mActivity)
            val spanCount=if(vipHolder.vipLiveData.value==true) 8 else 5
            binding.rcvMockWord2.layoutManager= GridRecyManger(mActivity, spanCount)
            if(FeatureSwitch.isOn("switch_mock_show_word_pop")){
                gridAdapter?.setListener(object : DyeWordPinGridAdapter.OnWordClickListener{
                    override fun onWordClick(wordsPin: MutableList<DyeWordPin>?, clicked: DyeWordPin?, chapter: Int) {
                        val dialog= WordAudioDialog(mActivity)
                        val paperDir=StoragePaths.getDir(mActivity,mockTag)
                        dialog.setSource("mock")
                        dialog.setTitle("多音节字词")
                        // The dialog gets the whole term list and the clicked pin's position;
                        // indexOf gives -1 if the pin is not in gridPins.
                        dialog.setPlayData(gridPins, gridPins.indexOf(clicked),paperDir,"mp3")
                        dialog.show()
                    }
                })
            }

        }else{
            gridAdapter?.notifyDataSetChanged()

        }
    }


    /**
     * Same create-once pattern as showGridWords, for the character grid, with gray text and 12 or
     * 8 columns. The mock parameter is not read here.
     */
    fun showCharWords(mock:Mock, words: List<DyeWordPin>) {
        charPins.clear()
        charPins.addAll(words)
        if (charAdapter==null){
            charAdapter= DyePinCharAdapter(
                mActivity,
                charPins,
                R.layout.item_text_pinyin_mock,
                R.color.text_gray
            )
            binding.rcvMockWord1.adapter=charAdapter
            //字词分屏
            val vipHolder= MemberState.getInstance(mActivity)
            val spanCount=if(vipHolder.vipLiveData.value==true) 12 else 8
            binding.rcvMockWord1.layoutManager= GridRecyManger(mActivity, spanCount)
            if(FeatureSwitch.isOn("switch_mock_show_word_pop")){
                charAdapter?.setListener(object: DyePinCharAdapter.OnPinClickListener{
                    override fun onPinClick(pin: DyeWordPin?) {
                        val dialog=WordAudioDialog(mActivity)

                        val paperDir=StoragePaths.getDir(mActivity,mockTag)
                        dialog.setSource("mock")
                        dialog.setTitle("单音节字词")
                        // charPins is the adapter's own list, so the dialog steps through exactly
                        // the characters on screen.
                        dialog.setPlayData(charPins, charPins.indexOf(pin),paperDir, "mp3")
                        dialog.show()
                    }
                })
            }
        }else{
            charAdapter?.notifyDataSetChanged()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
