/*
 * Shows a paged list of training papers for one train type, mixing papers stored on the device
 * with pages fetched from the server. At start it either fetches with the Long.MAX_VALUE cursor or
 * shows the stored list first, then asks for page 0. Each later page is requested by the timestamp
 * of the last listed paper, and that request starts when the NestedScrollView reaches its bottom.
 * loadState gates paging, deletions remove a paper on the server, in the list and in the store,
 * and a newly finished paper from the repository is put at the top.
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
import com.pribevo.other.view.RcvIntervalDecoration
import com.pribevo.testai.view.BottomPaddingItemDecoration
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentTrainPapersBinding
import com.pribevo.train.adapter.TrainPaperLayoutAdapter
import com.pribevo.train.model.TrainData
import com.pribevo.train.model.TrainPaper
import com.pribevo.train.model.TrainPaperListData
import common.remote.config.switches.FeatureSwitch
import app.common.ui.listener.ItemClickListener
import app.shared.repo.study.StudyRepository
import e.p.s.y4.ApiClient
import app.common.util.DeviceUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers

class TrainPapersFragment : Fragment() {
    private lateinit var binding: FragmentTrainPapersBinding
    /**
     * Shared at activity scope, because onCreateView builds it with the activity as the provider
     * owner.
     */
    private var viewModel: TrainPapersViewModel? = null
    /**
     * Read from the arguments in onCreate and stays 0 when none were given; every request and
     * every repository update is filtered by it.
     */
    private var trainType = 0

    private var adapter: TrainPaperLayoutAdapter? = null
    /**
     * Handed to the adapter when it is built; each change below is followed by a matching adapter
     * notify call.
     */
    private val papers: MutableList<TrainPaper> = ArrayList<TrainPaper>()
    /**
     * Bound to the layout as paperSize, so it follows papers.size after appends, loads from the
     * store and deletes.
     */
    private val papersCount = ObservableInt()


    /**
     * loadInitialPapers reads this once, so only the value present when the view is created
     * decides the first request.
     */
    private var trainData: TrainData? = null

    private lateinit var studyRepository: StudyRepository
    private val PAGE_SIZE = 10

    private lateinit var mActivity: FragmentActivity
    /**
     * 0 means idle and free to load, 1 means a request is running, and 2 means the last page came
     * back empty; loadNextPageIfNeeded fetches only at 0.
     */
    private val loadState = ObservableInt()


    /**
     * Before layout the root width is 0, so an early call may hand the adapter 0; whichever call
     * comes second reaches the else branch and passes the measured width.
     */
    private fun setupList() {
        val w = binding.root.width
        Log.e("AiPaperItem", "initHeadAndRcv-->$w")
        if (adapter == null) {
            adapter = TrainPaperLayoutAdapter(mActivity, papers, w)

            binding.rcvTrainPapers.setAdapter(adapter)
            binding.rcvTrainPapers.setLayoutManager(LinearLayoutManager(mActivity))

            binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    val child = v.getChildAt(0)
                    val contentHeight = child.measuredHeight


                    // Example: content 3000 px tall in a 1200 px view is at the bottom only when
                    // scrollY is exactly 1800.
                    if ((scrollY == contentHeight - v.measuredHeight)) {
                        Log.e("loadNextPage", "scrollView->底部")
                        loadNextPageIfNeeded(true)
                        //scrollY=0 则在top部
                        //scrollY=contentHeight - scrollView.height则在底部
                    }
                }
            })

            // A click deletes the paper at the clicked adapter position.
            adapter?.clickListener = (object : ItemClickListener {
                override fun onClick(position: Int) {
                    deletePaper(position)
                }
            })

            val itemDecoration = BottomPaddingItemDecoration(mActivity, 100)
            // The number of retention days comes from the test_log_setting switch and defaults to
            // 60.
            val str =
                "超过" + FeatureSwitch.getInt("test_log_setting", 60) + "天的考试/训练记录将被自动删除"

            itemDecoration.setText(str)
            binding.rcvTrainPapers.addItemDecoration(itemDecoration)

            val itemDecoration2 = RcvIntervalDecoration(mActivity, 0, 8, 0, 0)
            binding.rcvTrainPapers.addItemDecoration(itemDecoration2)

        } else {
            // Later calls only pass the new width and rebind every row.
            adapter?.width = w
            adapter?.notifyDataSetChanged()
        }
    }

    // 加载初始数据：优先使用本地Room数据
    private fun loadInitialPapers() {

        // A train count of -1 (or no training data yet) means no statistics are stored for this type, so the first
        // request uses Long.MAX_VALUE, which also saves the statistics. Otherwise the stored
        // papers are shown first.
        if (trainData == null || trainData!!.getTrainCount(trainType) == -1) {
            fetchPapers(Long.MAX_VALUE)
        } else {
            // observeRoomPapers also asks for page 0 itself once the stored list arrives.
            observeRoomPapers()
        }

        //正常接口远程加载
        fetchPapers(0)
    }

    /**
     * With needLoad false this only runs the guards and fetches nothing.
     */
    private fun loadNextPageIfNeeded(needLoad: Boolean) {
        if (papers.size == 0) {
            return
        }

        //只有loadState为0的时候才能加载
        if (loadState.get() != 0) {
            return
        }

        //以最后一条的时间戳减3秒作为下一页的起点
        val lastId =
            papers.get(papers.size - 1).timeStamp - 3000

        // Example: a last timestamp of 50000 gives a cursor of 47000; the overlap can return
        // papers already shown, and the id filter in fetchPapers drops them.
        if (needLoad) {
            fetchPapers(lastId.toLong())
        }
    }

    // 从网络获取数据
    private fun fetchPapers(page: Long) {
        // Setting the running state first stops a scroll from starting a second request until this
        // one settles.
        loadState.set(1)
        val deviceId = DeviceUtil.getDeviceId(mActivity)

        ApiClient.getInstance()
            .getTrainPapers(deviceId, trainType, page, PAGE_SIZE)
            .map(object : Func1<TestDataShell<TrainPaperListData>, List<TrainPaper>?> {
                // This runs on the io scheduler because of subscribeOn below, so the store writes
                // happen off the main thread, while the list is only touched in the subscriber.
                override fun call(itemShell: TestDataShell<TrainPaperListData>): List<TrainPaper>? {
                    val data = itemShell.data
                    val papers: List<TrainPaper>? = data.trainPapers
                    Log.e("loadPaperByPage", "-page->" + page)

                    //考试成绩总数平均分数统计
                    if (page == 0.toLong() || page == Long.MAX_VALUE) {
                        // Statistics are stored only for the page 0 and Long.MAX_VALUE requests,
                        // never for later pages.
                        studyRepository.saveTrainStats(
                            trainType,
                            data.trainCount,
                            data.avgScore,
                            data.totalWordCount
                        )
                    }

                    // After an empty page loadState becomes 2 and the subscriber returns before
                    // resetting it, so paging stays stopped for this fragment.
                    if (papers == null || papers.size <= 0) {
                        //没有数据
                        loadState.set(2)
                    } else {
                        //有数据 (loadState goes back to 0 on the main thread, once the papers are added)
                        studyRepository.savePapers(papers)
                    }

                    return papers
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action1<List<TrainPaper>?> {
                override fun call(list: List<TrainPaper>?) {
                    if (list == null || list.isEmpty()) {
                        return
                    }

                    // Page 0 adds nothing to the list directly; it only starts the stored-list
                    // observer, and only when nothing is shown yet.
                    if (page == 0.toLong()) {
                        //重新加载列表，观察room数据库 (only while nothing is shown: the Room list asks for page 0 itself)
                        if (papers.isEmpty()) observeRoomPapers()
                    } else if (page != Long.MAX_VALUE || papers.isEmpty()) {
                        // (the newest page is not added again to the stored papers shown meanwhile)
                        //往数组加载接口数据 (a page asked again while on its way adds only the papers not listed yet)
                        val added = list.filter { p -> papers.none { it.id == p.id } }
                        // Example: the list holds ids 1 to 10 and the page returns ids 9 to 18;
                        // added is 11 to 18, so the insert notify starts at 18 - 8 = 10 with a
                        // count of 8.
                        papers.addAll(added)
                        papersCount.set(papers.size)
                        // A page can arrive before the delayed setupList call, so the adapter is
                        // built here when it is missing.
                        if (adapter == null) {
                            setupList()
                        } else {
                            adapter?.notifyItemRangeInserted(papers.size - added.size, added.size)
                        }

                        // With false no request is made, so the next page waits for the next
                        // scroll to the bottom.
                        loadNextPageIfNeeded(false)
                        Log.e("paper_size", "-2->" + papers.size)
                    }
                    // The state also returns to 0 for page 0 and for the skipped Long.MAX_VALUE
                    // case, not only after an append.
                    loadState.set(0)
                }
            },

                object : Action1<Throwable> {
                    override fun call(throwable: Throwable) {
                        // Resetting to 0 on error lets the next scroll retry, with the same cursor
                        // because the last paper is unchanged.
                        loadState.set(0)
                        throwable.printStackTrace()
                        Log.e("trainPapers", "-getTrainS-err->" + throwable.message)
                    }
                }
            )
    }

    /**
     * This follows the repository's most recent paper: papers of other train types are ignored, a
     * finished paper still at localState 1 is moved to 2 and written back, and a paper at 2 is put
     * at the top. Nothing is inserted while the list is empty or the adapter has not been built.
     */
    private fun observePaperChanges() {
        val liveData = StudyRepository.getInstance(mActivity).latestPaper

        // The observer is bound to the activity's lifecycle, so it keeps receiving updates until
        // the activity is destroyed.
        liveData.observe(mActivity, object : Observer<TrainPaper?> {
            public override fun onChanged(paper: TrainPaper?) {
                Log.e("trainPapers_room", "-main->" + Gson().toJson(paper))
                if (paper == null) {
                    return
                }

                if (paper.trainType != trainType) {
                    return
                }


                if (paper.localState == 1 && paper.isOver) {
                    paper.localState = 2
                    StudyRepository.getInstance(mActivity).updatePaper(mActivity, paper)
                }


                if (paper.localState == 2) {
                    if (papers.size == 0) {
                        return
                    }

                    if (adapter == null) {
                        return
                    }

                    // Only the first row is compared by id before inserting.
                    if ((papers.get(0).id == paper.id)) {
                    } else {
                        Log.e("trainingPaperObserve", "-insert->")
                        papers.add(0, paper)
                        adapter!!.notifyItemInserted(0)
                    }
                }
            }
        })
    }

    // 观察Room数据变化
    private fun observeRoomPapers() {
        // The stored papers for this train type come from the activity-scoped ViewModel.
        val roomPapersLive = viewModel!!.getLiveTrainPapers(trainType)

        roomPapersLive.observe(mActivity, object : Observer<List<TrainPaper>?> {
            public override fun onChanged(roomPapers: List<TrainPaper>?) {
                Log.e("trainPapers_room", "-room------->" + Gson().toJson(roomPapers))
                if (roomPapers == null || roomPapers.isEmpty()) {
                    return
                }

                // The observer is used once: it removes itself at the first non-empty list, so
                // later store changes do not replace papers here.
                roomPapersLive.removeObserver(this)

                //room数据加载显示
                papers.clear()
                papers.addAll(roomPapers)
                papersCount.set(papers.size)
                // Builds the adapter, or refreshes its width and rows for the replaced list.
                setupList()

                // This runs before fetchPapers(0) sets loadState to 1, so the page after the last
                // stored paper can be requested too, alongside page 0.
                loadNextPageIfNeeded(true)

                //开始从网络加载数据
                fetchPapers(0)
            }
        })
    }

    /**
     * position comes from the click listener; it is checked before the request and again on
     * success because the list may have shrunk in between.
     */
    fun deletePaper(position: Int) {
        if (position >= papers.size) {
            return
        }

        val paper = papers.get(position)
        // The paper is taken now, so the store removal below acts on this paper and not on
        // whatever sits at position later.
        val deleteCall = ApiClient.getInstance().deleteTrainPaper(paper.id)

        deleteCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Action1<TestDataShell<Any?>> {
                    override fun call(shell: TestDataShell<Any?>) {
                        Log.e("deletePaperByWid", "-position-->" + position)

                        if (position >= papers.size) {
                            return
                        }

                        //删除界面
                        papers.removeAt(position)
                        adapter?.notifyItemRemoved(position)
                        // Rebinding the rows after the removed one keeps their positions current
                        // for later clicks.
                        adapter?.notifyItemRangeChanged(position, papers.size - position)
                        papersCount.set(papers.size)

                        // gone from the device too, or the stored list brings it back
                        studyRepository.removePaper(mActivity, paper)

                        StudyRepository.getInstance(activity).updateCount(2)
                    }
                },
                Action1<Throwable> { throwable -> throwable.printStackTrace() }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getArguments() != null) {
            trainType = requireArguments().getInt(ARG_TRAIN_TYPE)
        }

        // These are set here, before onCreateView uses them.
        mActivity = requireActivity()
        studyRepository = StudyRepository.getInstance(mActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentTrainPapersBinding>(
            inflater,
            R.layout.fragment_train_papers,
            container,
            false
        )

        studyRepository = StudyRepository.getInstance(mActivity)
        val factory = TrainPapersViewModel.Factory(studyRepository)
        // Because the owner is the activity, fragments in the same activity share one instance.
        viewModel = ViewModelProvider(mActivity, factory).get<TrainPapersViewModel>(
            TrainPapersViewModel::class.java)

        // The binding's lifecycle owner is the activity, not this fragment's view.
        binding.setLifecycleOwner(mActivity)
        binding.setViewModel(viewModel)
        binding.setTrainType(trainType)
        binding.setPaperSize(papersCount)


        //初始化列表
        binding.rcvTrainPapers.postDelayed(object : Runnable {
            // Runs 200 ms later, so the root has usually been laid out and has a width when
            // setupList reads it.
            override fun run() {
                setupList()
            }
        }, 200)


        // The current value is read once so loadInitialPapers can decide at once; if it is still
        // null, the Long.MAX_VALUE request is used.
        trainData = viewModel!!.liveTrainData!!.getValue()
        val liveTrainData = viewModel!!.liveTrainData!!

        liveTrainData.observe(mActivity, object : Observer<TrainData?> {
            public override fun onChanged(data: TrainData?) {
                trainData = data
                Log.e("trainPapers-trainData", "-trainData->" + Gson().toJson(trainData))
            }
        })

        // This must follow the trainData read above, because it decides from that value.
        loadInitialPapers()
        observePaperChanges()

        StudyRepository.getInstance(mActivity).refresh()
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The key for the train type in the fragment arguments.
         */
        private const val ARG_TRAIN_TYPE = "param1"

        /**
         * Creates a new instance of this fragment for the given train type.
         * @param trainType the train type to show.
         * @return A new instance of fragment TrainPapersFragment.
         */
        @JvmStatic
        fun newInstance(trainType: Int): TrainPapersFragment {
            // The framework keeps the arguments when it recreates the fragment, so onCreate can
            // read the type again.
            val fragment = TrainPapersFragment()
            val args = Bundle()
            args.putInt(ARG_TRAIN_TYPE, trainType)
            fragment.setArguments(args)
            return fragment
        }
    }
}
