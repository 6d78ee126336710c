/*
 * Shows the papers of one train type in a scrolling list. When a count for that type is stored,
 * the list is filled from the local store; otherwise it comes from the server. onCreateView wires
 * up the activity-scoped view model, the summary observer and the new-paper observer before
 * initData picks the source, so trainData must already hold a value by then. fetchPage saves each
 * server page to the repository and then either appends it or rebuilds the first page.
 * loadMoreIfNeeded compares the shown synced papers against the stored count to decide whether to
 * ask for older pages, and loadState is shared by all these paths so requests do not overlap.
 */
package com.pribevo.train.vm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pribevo.other.model.TestDataShell
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentTrainPapersBinding
import com.pribevo.train.adapter.TrainPaperAdapter
import com.pribevo.train.model.TrainData
import com.pribevo.train.model.TrainPaper
import com.pribevo.train.model.TrainPaperListData
import app.shared.repo.study.StudyRepository
import e.p.s.y4.ApiClient
import app.common.util.DeviceUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers

class TrainPapersFragmentOld : Fragment() {

    private lateinit var mActivity:FragmentActivity
    private var binding: FragmentTrainPapersBinding? = null

    private var viewModel:TrainPapersViewModel? = null

    /**
     * Read from the arguments in onCreate; it selects which count, stored list, server pages and
     * new papers belong to this screen.
     */
    private var trainType:Int = 0
    private var adapter:TrainPaperAdapter?=null
    /**
     * The adapter's backing list; it is changed in place, and each change is followed by an
     * adapter notification.
     */
    private val papers:MutableList<TrainPaper> = mutableListOf()
    private var trainData:TrainData? = null
    private lateinit var studyRepository:StudyRepository

    private val pageSize = 10

    // 0: idle, 1: loading, 2: no more data
    private val loadState = ObservableInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            trainType = it.getInt(ARG_TRAIN_TYPE)
        }
        // Kept here because onCreateView uses it as the lifecycle owner and the view-model store.
        mActivity = requireActivity()
        studyRepository =  StudyRepository.getInstance(mActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_train_papers, container, false)
        binding = DataBindingUtil.bind(view)
        studyRepository = StudyRepository.getInstance(mActivity)
        val factory = TrainPapersViewModel.Factory(studyRepository)
        // Scoped to the activity, so fragments of the same activity share one instance and its
        // liveTrainData.
        viewModel = ViewModelProvider(mActivity,factory).get(TrainPapersViewModel::class.java)
        binding!!.lifecycleOwner = mActivity
        binding!!.viewModel = viewModel
        binding!!.trainType = trainType
        setupViews()
        // Read right away because initData needs it below; the observer only keeps it current
        // afterwards.
        trainData = viewModel!!.liveTrainData.value
        viewModel!!.liveTrainData.observe(mActivity, Observer {
            trainData = it
            Log.e("trainPapers-trainData","-trainData->"+Gson().toJson(trainData))
        })
        studyRepository.liveNewPaper.observe(mActivity,NoOpPaperObserver)

        initData()
        observePaperChanges()
        // Asks the repository to reload the summary; the result reaches trainData through the
        // observer above.
        StudyRepository.getInstance(mActivity).refreshTrainData()
        return view
    }

    private fun setupViews(){
        adapter = TrainPaperAdapter(mActivity,papers)
        binding!!.rcvTrainPapers.adapter = adapter
        binding!!.rcvTrainPapers.layoutManager = LinearLayoutManager(mActivity)
        binding!!.scrollView.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val child = v.getChildAt(0)
                val contentHeight = child.measuredHeight
                // Fires only at the exact bottom: with content 2000 px high and a viewport of 800
                // px, that is scrollY 1200.
                if (scrollY==contentHeight - v.measuredHeight){
                    Log.e("loadNextPage","scrollView->底部")
                    loadMoreIfNeeded(true)
                }
            }
        })
    }




    private fun initData(){
        // -1 means no count is stored for this type, so the newest page (begin time
        // Long.MAX_VALUE) is requested from the server; otherwise the stored list is shown first.
        if (trainData!!.getTrainCount(trainType)==-1){
            fetchPage(Long.MAX_VALUE)
        } else {
            observeLocalPapers()
        }
    }

    /**
     * With needLoad false the check can still set state 2 or start a page-0 refresh, but never
     * asks for an older page.
     */
    private fun loadMoreIfNeeded( needLoad:Boolean){
        if (papers.size==0){
            return
        }
        if (loadState.get()!=0){
            return
        }

        val lineCount = trainData!!.getTrainCount(trainType)
        if (lineCount==-1){
            return
        }


        // Only papers in local state 0 are compared with the stored count; papers in other states,
        // such as finished ones put at the top, are left out.
        val localSyncCount = papers.filter {
            it.localState==0
        }.count()

        val paper = papers[papers.size-1]
        // The next page starts just before the oldest shown paper: if the last timestamp is 1000,
        // the request begins at 999.
        val laterTime = paper.timeStamp - 1

        Log.e("trainPapers","$trainType-loadMoreCheck-->$needLoad -localSyncCount->$localSyncCount -lineCount->$lineCount -laterTime->$laterTime")

        // With a count of 25 and 10 synced papers shown, an older page is fetched; equal numbers
        // set state 2; more than the count triggers a page-0 refresh.
        if (localSyncCount==lineCount){
            loadState.set(2)
            return
        }

        if (localSyncCount<lineCount){
            if (needLoad)
                fetchPage( laterTime )
        } else {
            fetchPage(0)
        }

    }


    private fun fetchPage(begTime: Long){
        // Set before the request so loadMoreIfNeeded ignores scrolls until the map step or the
        // error handler resets it.
        loadState.set(1)
        val deviceId = DeviceUtil.getDeviceId(mActivity)
        ApiClient.getInstance().getTrainPapers(deviceId,trainType,begTime,pageSize)
            .map(object : Func1<TestDataShell<TrainPaperListData>, List<TrainPaper>?> {
                // Runs on the io scheduler given to subscribeOn, so the summary and the page are
                // saved before anything reaches the main thread; a null or empty page sets state
                // 2.
                override fun call(listTestDataShell: TestDataShell<TrainPaperListData>): List<TrainPaper>? {
                    val data = listTestDataShell.data
                    val trainPapers = data.trainPapers
                    Log.e("loadPaperByPage","-page->$begTime")
                    // Only a first page (0 or Long.MAX_VALUE) has its summary saved for this type.
                    if (begTime==0L||begTime==Long.MAX_VALUE){
                        studyRepository.saveTrainSummary(trainType,
                            data.trainCount,
                            data.avgScore,
                            data.totalWordCount
                        )
                    }
                    if (trainPapers!=null&&trainPapers.isNotEmpty()){
                        loadState.set(0)
                        studyRepository.saveTrainPapers(trainPapers)
                    } else {
                        loadState.set(2)
                    }
                    return trainPapers
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<List<TrainPaper>?> {
                override fun call(trainPapers: List<TrainPaper>?) {
                    if (trainPapers==null||trainPapers.isEmpty())
                        return
                    // A first-page reload rebuilds the list from the local store, or from this
                    // page when the shown list outnumbers the count, instead of appending.
                    if (begTime == 0L){
                        // (only while nothing is shown: the stored list asks for page 0 itself)
                        if (papers.isEmpty()) observeLocalPapers()
                        else if (papers.count { it.localState==0 } > trainData!!.getTrainCount(trainType)) {
                            // Drops every synced paper, then adds the page's papers whose id is
                            // not already among the remaining ones.
                            papers.removeAll { it.localState==0 }
                            papers.addAll(trainPapers.filter { p -> papers.none { it.id == p.id } })
                            adapter!!.notifyDataSetChanged()
                        }
                    } else{
                        // The Long.MAX_VALUE first page also lands here and is appended like any
                        // older page.
                        val insertStart = papers.size
                        papers.addAll(trainPapers)
                        adapter!!.notifyItemRangeInserted(insertStart,trainPapers.size)
                        // With needLoad false this only settles state 2 or a page-0 refresh;
                        // further older pages wait for the next bottom scroll.
                        loadMoreIfNeeded(false)
                    }
                }
            }
                ,object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        // Returns to idle so that a later bottom scroll can request the same page
                        // again.
                        loadState.set(0)
                        Log.e("trainPapers","-getTrainS-err->${throwable.message}")
                    }
                })
    }


    /**
     * Does nothing on change; observing with it gives liveNewPaper an active observer for the
     * activity's lifetime.
     */
    private object NoOpPaperObserver : Observer<TrainPaper?> {
        override fun onChanged(t: TrainPaper?) {
        }
    }


    private fun observePaperChanges(){
        val liveNewPaper = StudyRepository.getInstance(mActivity).liveNewPaper
        // Bound to the activity, so this observer keeps receiving papers for as long as the
        // activity lives.
        liveNewPaper.observe(mActivity, androidx.lifecycle.Observer {
            Log.e("trainingPaperObserve","-main->${Gson().toJson(it)}")
            if (it==null){
                return@Observer
            }
            if (it.trainType!=trainType){
                return@Observer
            }
            // a finished paper in state 1 moves to state 2 and is saved
            if (it.localState==1 && it.isOver){
                // Changes the emitted object in place before saving it, so the state-2 branch
                // below sees the new state in the same call.
                it.localState = 2
                val paper = it
                val repo = StudyRepository.getInstance(mActivity)
                repo.updateTrainPaper(mActivity,paper)
            }

            if (it.localState==2) {
                if (papers.size==0){
                    return@Observer
                }
                if (adapter==null)
                    return@Observer

                val trainPaper = papers[0]
                // Only the top row is compared by id, so repeating the most recently inserted
                // paper is skipped.
                if (trainPaper.id!=it.id){
                    Log.e("trainingPaperObserve","-insert->")
                    papers.add(0,it)
                    adapter!!.notifyItemInserted(0)
                }
            }
        })

    }


    private fun observeLocalPapers(){
        val liveTrainPaper = viewModel!!.getLiveTrainPapers(trainType)
        liveTrainPaper.observe(mActivity, object : Observer<List<TrainPaper>?> {
            override fun onChanged(localPapers: List<TrainPaper>?) {
                Log.e("trainPapers","-room------->"+Gson().toJson(localPapers))
                if (localPapers!=null&&localPapers.isNotEmpty()) {
                    // Removed on the first non-empty list so later store updates do not replace
                    // the shown and appended papers; an empty list keeps it waiting.
                    liveTrainPaper.removeObserver(this)
                    papers.clear()
                    papers.addAll(localPapers)
                    adapter!!.notifyDataSetChanged()
                    loadMoreIfNeeded(true)
                    // Page 0 refreshes the summary and the first page even when loadMoreIfNeeded
                    // has just started an older page.
                    fetchPage(0)
                }
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Key written by newInstance and read in onCreate.
         */
        private const val ARG_TRAIN_TYPE = "param1"

        @JvmStatic
        fun newInstance(trainType: Int) =
            TrainPapersFragmentOld().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TRAIN_TYPE, trainType)
                }
            }
    }
}
