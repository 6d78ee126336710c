/*
 * Drives a test home screen: onCreateView binds the layout to the activity-scoped MainViewModel
 * and sets up LiveData observers for the average score, phoneme scores, coloured word pins and
 * past score records, and each observer redraws one widget. Phoneme data comes from either
 * trainData or phonemeAv, depending on FeatureToggle.isNewAi(). Both paths end in renderPhonemes,
 * which keeps a snapshot in lastPhonemes so the adapter can compare old and new scores. Word pins
 * are sorted into buckets by a digit in their type and turned into ring segments by
 * collectRingItems, while ClickActions is bound to the layout and routes taps to activities and
 * sheets, most of them behind AccessGuard checks.
 */
package com.pribevo.lang9.vm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableLong
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pribevo.other.model.OnlineParam
import com.pribevo.testai.PreviewAiActivity
import com.pribevo.testai.adapter.PhonemeRcvAdapter
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testai.model.Phoneme
import com.pribevo.testai.model.Phoneme6Av
import com.pribevo.testai.model.RingItem
import com.pribevo.testai.view.PapersExplainSheet
import com.pribevo.testai.vm.TestReportActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentTestLang9Binding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.train.model.TrainData
import common.remote.config.switches.FeatureSwitch
import app.common.account.login.LoginChecker as AccessGuard
import app.common.ui.util.DisplayUtils as AppHelper
import common.app.data.config.ConfigLoader as OnlineParams
import app.shared.repo.study.StudyRepository
import base.app.study.access.DeviceCapability as FeatureToggle
import app.core.util.ScoreFormatter as PaperCardBinder
import core.app.speech.util.PhonemeScoreUtil as PhonemeUtil
import app.common.exam.data.PaperStorage as TestInitializer
import app.common.data.repository.AccountManager
import app.common.toast.ToastUtil
import app.core.util.EventLogger
import app.core.util.ParamHolder as PositionCounter
import app.core.util.ScoreFormatter
import common.app.util.PreferenceHelper as SharedPrefsProvider
import java.util.Collections

/**
 * Builds its arguments through newInstance; an instance created any other way has no arguments,
 * and argParam stays null.
 */
class TestLang9Fragment : Fragment() {
    private var argParam: String? = null

    /**
     * Set in onCreate from requireActivity(); any code that reads it before onCreate would throw
     * because it is lateinit.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var binding: FragmentTestLang9Binding
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance that other
     * fragments of that activity get.
     */
    private lateinit var viewModel : MainViewModel

    private var clickActions: ClickActions? = null

    private var onlineParam: OnlineParam? = null

    /**
     * Cleared and refilled in place on each render rather than replaced, and handed to the adapter
     * when the adapter is first built.
     */
    private val phonemes: ArrayList<Phoneme> = ArrayList()

    /**
     * Copy of the phonemes from the previous render, passed to updateScoreStates as the old state.
     */
    private val lastPhonemes: ArrayList<Phoneme> = ArrayList()

    private val scoreLong: ObservableLong = ObservableLong(-1)

    /**
     * Holds one entry per non-empty bucket, so it can have fewer than five items.
     */
    private val ringItems: ArrayList<RingItem> = ArrayList()

    //音素控件所用的RecyclerView的适配器
    private var phonemeAdapter: PhonemeRcvAdapter? = null

    /**
     * Builds one ring segment per non-empty bucket, taking its colour from wrongColorInts at the
     * bucket's index and its count from the bucket's size. For example, buckets of sizes 2, 0, 3
     * give two segments, coloured by indexes 0 and 2, with counts 2 and 3. The colour follows the
     * bucket index, not the segment's position, so wrongColorInts needs as many entries as there
     * are buckets.
     */
    private fun collectRingItems(dyeWordPinSs: List<List<DyeWordPin>> ) {
        Log.e("collectRingItems", "-->" + dyeWordPinSs.size)
        ringItems.clear()

        for (i in dyeWordPinSs.indices) {
            val size: Int = dyeWordPinSs[i].size
            if (size > 0) {
                val ringItem = RingItem()
                val colorInt: Int = PhonemeUtil.wrongColorInts[i]
                ringItem.colorInt = colorInt
                ringItem.count = (size)
                ringItems.add(ringItem)
            }
        }
        binding.ringView.setRingItems(ringItems)
        // Waits 300 ms after the items are set, then plays a 500 ms animation; the runnable reads
        // binding when it runs, not when it is posted.
        binding.ringView.postDelayed(object : Runnable {
            override fun run() {
                binding.ringView.playAnimation(500)
            }
        }, 300L )
    }

    /**
     * Refreshes the phoneme grid from phoneme6Av. Every score is forced to -1 when the user is
     * logged out, when the average is null, or when its count is 0; a logged-in user with count 5
     * keeps the real scores.
     */
    private fun renderPhonemes(phoneme6Av: Phoneme6Av? ) {
        //加载音素
        phonemes.clear()
        phonemes.addAll(PhonemeUtil.getPhonemes(phoneme6Av))
        // Runs after the list is filled, so the -1 override also covers whatever getPhonemes
        // returned for a null phoneme6Av.
        if (!AccountManager.getInstance(activity).getUser().isLogin() || phoneme6Av == null || phoneme6Av.count == 0L) {
            for (phoneme in phonemes) phoneme.score = (-1f)
        }
        // A new 3-column GridLayoutManager is assigned on every call, even when the adapter is
        // reused.
        binding.gridTest.layoutManager = (GridLayoutManager(activity, 3))
        // The adapter is built once per view around the phonemes list. Later calls pass the new list and
        // the previous snapshot to update().
        if (phonemeAdapter == null) {
            phonemeAdapter = (PhonemeRcvAdapter(phonemes))
            phonemeAdapter!!.setOnPhonemeClickListener(object :
                PhonemeRcvAdapter.OnPhonemeClickListener {
                override fun onPhonemeClick(phoneme: Phoneme) {
                    // Passes false, so openReport skips its report-click event but still applies
                    // the access check; clickActions is set in onCreateView before any observer is
                    // registered.
                    clickActions!!.openReport(false)
                    EventLogger.logEventWithLabel(activity,
                        "Ctest_special_click",
                        phoneme.getName())
                }
            })
            binding.gridTest.adapter = (phonemeAdapter)
        } else {
            phonemeAdapter!!.updateScoreStates(phonemes, lastPhonemes)
        }
        // The snapshot is taken after the update, so the next call compares against this render.
        lastPhonemes.clear()
        lastPhonemes.addAll(phonemes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argParam = it.getString(ARG_PARAM1)
        }
        // The activity is captured once here and used by the view setup and the click handlers.
        activity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_lang9, container, false)
        viewModel = ViewModelProvider(activity).get(
            MainViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Created per view and bound as clickHandler; the phoneme click listener calls into this
        // same instance.
        clickActions = ClickActions()
        binding.clickHandler = clickActions
        binding.mockCount = scoreLong
        // A default OnlineParam() is supplied for the case where the config holds no value for
        // this key.
        onlineParam = OnlineParams.get("testscore_new_switch", OnlineParam::class.java, OnlineParam())
        // The ad flag is true only when numI1 equals 1; any other value hides it.
        binding.setShowAd(onlineParam!!.numI1 == 1)

        //---observe result scores and grade, start animation
        viewModel.avgScore.observe(viewLifecycleOwner, object : Observer<Float?> {
            // A null or zero average shows dashes. Otherwise the level name is set, and the score
            // counts up from 0 to the truncated integer over one second, then is replaced by the
            // value formatted to 2 places. For example, 87.6 animates 0 to 87 and then shows the
            // formatted 87.6.
            override fun onChanged(b: Float? ) {
                run {
                    Log.e("aFloat", "--->$b")
                    if (b != null && b != 0f) {
                        binding.tvLevel.text = PaperCardBinder.getLevelName(b)
                        val animator = ValueAnimator.ofInt(0, b.toInt())
                        animator.duration = 1000
                        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator ) {
                                val i = animation.animatedValue as Int
                                binding.tvScore.text = (i.toString())
                            }
                        })
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator ) {
                                super.onAnimationEnd(animation)
                                // Runs when the animation ends, so the final text replaces the
                                // last integer frame.
                                binding.tvScore.text = ((ScoreFormatter.format(b, 2)))
                            }
                        })
                        animator.start()
                    } else {
                        binding.tvScore.text = ("-")
                        binding.tvLevel.text = ("-")
                    }
                }
            }
        })
        // Read once per view creation, so only one of the two phoneme sources is observed for the
        // life of this view.
        val newAiSwitch: Boolean = FeatureToggle.isNewAi()
        if (newAiSwitch) {
            viewModel.trainData.observe(
                viewLifecycleOwner,
                object : Observer<TrainData?> {
                    override fun onChanged(data: TrainData?) {
                        run {
                            var trainData: TrainData? = data
                            // A null emission is replaced with a new TrainData, so renderPhonemes
                            // still runs.
                            if (trainData == null) {
                                trainData = TrainData()
                            }
                            Log.e(
                                "loadTrainData",
                                "-main-observe-loaded->" + trainData.isDataLoaded() + "-av-" + trainData.getAvgZcsScore()
                            )
                            renderPhonemes(trainData.getPhoneme6av())
                        }
                    }
                })
        } else {
            val data = viewModel.phonemeAv
            data.observe(
                viewLifecycleOwner,
                object : Observer<Phoneme6Av?> {
                    override fun onChanged(av: Phoneme6Av? ) {
                        renderPhonemes(av)
                    }
                })
        }


        binding.tvScore.setOnClickListener { }
        //---observe color result count
        val studyRepository = StudyRepository.getInstance(activity )
        val data = studyRepository.getDyeWordPins()
        data.observe(
            viewLifecycleOwner,
            object : Observer<List<DyeWordPin>?> {
                override fun onChanged(dyeWordPins: List<DyeWordPin>? ) {
                    // A null list leaves the current ring unchanged.
                    if (dyeWordPins == null) return
                    // five buckets, one per digit 1..5 found in the pin's type
                    val dyeWordPinSs: MutableList<MutableList<DyeWordPin>> = ArrayList()
                    for (i in 0..4) {
                        dyeWordPinSs.add(ArrayList())
                    }
                    for (dw in dyeWordPins) {
                        for (j in 0..4) {
                            // Matching is by substring, so a pin lands in every bucket whose digit
                            // its type contains; type "13" puts it in buckets 0 and 2.
                            if (dw.getType().contains((j + 1).toString())) {
                                dyeWordPinSs[j].add(dw)
                            }
                        }
                    }
                    collectRingItems(dyeWordPinSs)
                }
            })
        val records = AppDatabase.getInstance(
            activity
        ).recordDao().getScores()
        records.observe(
            viewLifecycleOwner,
            object : Observer<List<Float>?> {
                override fun onChanged(floats: List<Float>? ) {
                    // Reverses a copy of the delivered list before drawing. Lists with zero or one
                    // entry are left as is. A null list still reaches setNumbers.
                    val numbers = floats?.toMutableList()
                    if (numbers != null && numbers.size > 1) Collections.reverse(numbers)
                    // Waits 200 ms before handing the numbers to the curve.
                    binding.curve.postDelayed(object: Runnable {
                        override fun run() {
                            binding.curve.setNumbers(numbers)
                        }
                    }, 200L)
                }
            })


        AppHelper.setupTestButton(binding.btTest)

        binding.tvExamTime.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View ) {
                }
            })

        TestInitializer.init(activity)

        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter means the first renderPhonemes after a new view builds a fresh
        // adapter and attaches it to the new grid, instead of updating one tied to the destroyed
        // view.
        phonemeAdapter = null
    }


    /**
     * Stores the level score and the aim score derived from levelValue under two preference keys,
     * committing each write separately.
     */
    fun saveAimScores(levelValue: String? ) {
        val level = PaperCardBinder.getLevelScore(levelValue)
        SharedPrefsProvider.getEditor(activity)
            .putInt("aim_level_score", level).commit()
        val aimScore = PaperCardBinder.getAimScore(levelValue)
        SharedPrefsProvider.getEditor(activity).putInt("aimScore", aimScore)
            .commit()
    }

    /**
     * Bound to the layout as clickHandler so the layout can call these methods; each method uses
     * the fragment's activity.
     */
    inner class ClickActions {
        /**
         * When true, openComments stops at a toast; isInDevelopment exposes the flag.
         */
        private var developing = false

        fun openPreview() {
            // Returns before logging, so a blocked tap records no event.
            if (AccessGuard.isBlocked(activity)) {
                return
            }
            EventLogger.logEventWithLabel(activity,
                "Ctest_enter_click", "1.首页“马上测试”按钮点击次数")
            val intent = Intent(activity, PreviewAiActivity::class.java)
            // Passes the position from PositionCounter to the preview screen as the "position"
            // extra.
            intent.putExtra("position", PositionCounter.getPosition())
            activity.startActivity(intent)
        }

        fun isInDevelopment(): Boolean {
            return developing
        }


        fun showExplainSheet() {
            val dialogFragment = PapersExplainSheet(activity, "sheet_explain_score")
            val behavior: BottomSheetBehavior<FrameLayout> = dialogFragment.getBehavior()
            // Expanded before show(), so the sheet opens fully instead of at its peek height.
            behavior.state = (BottomSheetBehavior.STATE_EXPANDED)
            dialogFragment.show()
        }

        fun openComments() {
            if (developing) {
                ToastUtil.show(activity, "功能开发中")
                return
            }
            // Even when developing is false, the comments screen opens only if this switch is on;
            // otherwise the same toast is shown.
            if (FeatureSwitch.isOn("switch_lang9_comment")) {
                var intent = Intent(activity, Lang9CommentsActivity::class.java)
                activity.startActivity(intent)
            } else {
                ToastUtil.show(activity, "功能开发中")
            }
        }

        /**
         * Logs the click event only when isFromPaper is true, and before the access check, so the
         * event is counted even when access is refused.
         */
        fun openReport(isFromPaper: Boolean ) {
            if (isFromPaper) EventLogger.logEvent(activity, "Ctest_report_click")
            if (!AccessGuard.canAccess(activity)) return
            AppHelper.openReport(activity, 0)
        }

        fun openTestReport() {
            // Logged before the access check, so refused taps are counted too.
            EventLogger.logEvent(activity, "Ctest_goal_click")
            if (!AccessGuard.canAccess(activity)) {
                return
            }
            val intent = Intent(activity, TestReportActivity::class.java)
            activity.startActivity(intent)
        }

        fun openCollection() {
            // As in openTestReport, the event is logged whether or not access is granted.
            EventLogger.logEventWithLabel(activity,
                "Ctest_collection_click", "首页进入")
            if (!AccessGuard.canAccess(activity)) {
                return
            }
            AppHelper.openCollection(activity, 0, 0)
        }

    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String ): TestLang9Fragment {
            val fragment: TestLang9Fragment = TestLang9Fragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.setArguments(args)
            return fragment
        }
    }
}
