/*
 * Shows a three-page pager of paper lists with tabs, a back button, an explanation sheet and a
 * train button, all set up once in onCreate unless the shared training data is empty. The selected
 * page is mirrored into pageIndex, which the layout binds to and the train button reads to pick
 * the training type. A membership flag sets a binding value and the side padding of three views.
 */
package com.pribevo.testai.vm

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.pribevo.adapter.FragAdapter
import com.pribevo.other.model.TestDataShell
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.fragment.AiPapersFragment
import com.pribevo.testai.view.PapersExplainSheet
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityPapersBinding
import com.pribevo.train.model.TrainPaperListData
import com.pribevo.train.model.TrainType
import com.pribevo.train.vm.TrainPapersFragment
import app.common.member.MemberState
import app.common.ui.util.DisplayUtils
import app.shared.repo.study.StudyRepository
import e.p.s.y4.ApiClient
import e.p.u.TrainLauncher
import app.common.util.DeviceUtil
import app.common.util.AnalyticsTracker
import common.app.util.StatusBarUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class PapersActivity: BaseCompatActivity() {

    inner class Placeholder{
        fun doNothing(){

        }
    }

    private lateinit var binding: ActivityPapersBinding
    /**
     * Starts at 0; onPageSelected writes it and the train button reads it, so the launched
     * training follows the visible page.
     */
    private val pageIndex = ObservableInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the base class field that the rest of onCreate uses as context and lifecycle owner.
        activity = this
        StatusBarUtil.setStatusBar(activity, true)

        binding = DataBindingUtil.setContentView(activity,R.layout.activity_papers)
        binding.lifecycleOwner = activity
        binding.setPage(pageIndex)

        // If the repository has no training data yet, the non-local return inside apply ends
        // onCreate right after finish(), so no pages or listeners are set up.
        StudyRepository.getInstance(activity).liveTrainData.takeIf {it.value == null}?.apply {
            finish();return
        }

        val fragments = ArrayList<Fragment>().apply {
            add(AiPapersFragment.newInstance(""))
            add(TrainPapersFragment.newInstance(1))
            add(TrainPapersFragment.newInstance(2))
        }
        // Titles pair with the fragments by index, so both lists must keep the same order and
        // length.
        val listTitle = arrayOf("水平测试","常规训练", "强化训练")
        binding.vpPapers.adapter =
            FragAdapter(activity.supportFragmentManager, fragments, listTitle)
        binding.tabPapers.setupWithViewPager(binding.vpPapers)
        binding.vpPapers.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                pageIndex.set(position)
            }
        })
        // With three pages, a limit of 3 keeps every fragment alive while swiping.
        binding.vpPapers.offscreenPageLimit = 3

        binding.btBack.setOnClickListener{
            activity.finish()
        }

        // Opens on the page given by the "page" extra, defaulting to the first, without a scroll
        // animation.
        intent.getIntExtra("page", 0).apply{
            binding.vpPapers.setCurrentItem(this, false)
        }

        binding.btInfo.setOnClickListener{
            PapersExplainSheet(activity, "sheet_explain_papers").run{
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                show()
            }
        }

        // Page 1 starts regular training, any other page strengthened training
        binding.btTrain.setOnClickListener{
            // On page 2 this logs the strengthen event and launches TrainType(2, 0); on page 1 it
            // launches TrainType(1, -1).
            pageIndex.get().apply {
                AnalyticsTracker.onEvent(activity,
                    if (this == 1) "training_regularbtn_click" else "training_strengthenbtn_click",
                    "训练记录页")
                TrainLauncher.launch(activity,
                    TrainType(this, if(this == 1) -1 else 0)
                        .apply {
                            isCanChange = true
                        })
            }
        }

        MemberState.getInstance(activity).vipLiveData.apply {
            binding.setScreenLarge(this)
            observe(activity, Observer {
                // A true value gives 31 dp converted to pixels on the left and right of all three
                // views; false removes that padding.
                val padding = DisplayUtils.dpToPx(activity,if(it) 31f else 0f).toInt()
                binding.toolbar.setPadding(padding, 0, padding, 0)
                binding.vpPapers.setPadding(padding, 0, padding, 0)
                binding.layoutBt.setPadding(padding, 0, padding, 0)
            })
        }
    }

    /**
     * A click starts the request and calls showGuide at once, without waiting for the response.
     */
    class RefreshPapersClickListener(
        private val activity: PapersActivity,
        private val fragment: AiPapersFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Sends the user key with 1, Long.MAX_VALUE and 20; the request runs on the IO
            // scheduler and results arrive on the main thread.
            ApiClient.getInstance().fetchTrainPapers(DeviceUtil.getUserKey(activity.activity), 1, Long.MAX_VALUE, 20)
                .subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(TrainPapersSuccessLogger, TrainPapersErrorLogger)
            fragment.showGuide()
        }
        object TrainPapersSuccessLogger : Action1<TestDataShell<TrainPaperListData>> {
            override fun call(shell: TestDataShell<TrainPaperListData>?) {
                // The whole response is serialized with Gson for the log; a null shell prints as
                // null.
                Log.e("getTrainS", "-->${Gson().toJson(shell)}")
            }
        }
        object TrainPapersErrorLogger : Action1<Throwable> {
            override fun call(throwable: Throwable) {
                Log.e("getTrainS", "-->${throwable.message}")
            }
        }
    }

}
