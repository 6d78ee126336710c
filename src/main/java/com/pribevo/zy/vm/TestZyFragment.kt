/*
 * Shows the test home screen: the average score, per-phoneme scores, the exam target level and the
 * days left until the exam, with buttons that open other test screens. onCreateView binds the
 * layout and starts observing the view model's training data and the logged-in user. Each
 * training-data update refills the phoneme grid and animates the score. The exam date and target
 * level are kept in shared preferences: the pickers write them, and refreshScoreLevel and
 * updateDaysLeft read them back into the views. ClickHandler is bound to the layout, and most of
 * its actions require the user to be logged in.
 */
package com.pribevo.zy.vm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableLong
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.pribevo.mine.WebViewActivity
import com.pribevo.other.model.OnlineParam
import com.pribevo.testai.PreviewAiActivity
import com.pribevo.testai.adapter.PhonemeRcvAdapter
import com.pribevo.testai.model.Phoneme
import com.pribevo.testai.model.Phoneme6Av
import com.pribevo.testai.vm.PractiseActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentTestZyBinding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.train.model.TrainData
import com.pribevo.user.model.TestUser
import app.common.account.login.LoginChecker
import common.app.data.config.ConfigLoader
import app.common.ui.util.DisplayUtils
import core.app.tip.track.PageTracker
import core.app.speech.util.PhonemeScoreUtil
import core.common.test.util.TestUtil
import app.common.user.state.AppStateHolder
import app.common.util.AnalyticsTracker
import common.app.util.PreferenceHelper
import app.core.util.ScoreFormatter
import common.app.util.StatusBarUtil
import base.app.widget.picker.SinglePicker
import core.common.widget.picker.TimePickerView
import base.app.widget.picker.listener.CustomLayoutListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TestZyFragment : Fragment() {

    /**
     * Taken from requireActivity in onCreate, so it must not be read before onCreate has run.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var binding: FragmentTestZyBinding
    val viewModel: MainViewModel by viewModels()
    private val clickHandler: ClickHandler = ClickHandler()
    /**
     * Read once in onCreate and passed to the binding. loadPhonemes asks AppStateHolder again
     * instead, so it sees the current login state.
     */
    private lateinit var user: TestUser

    /**
     * The same list instance is handed to the adapter when the adapter is created, so later
     * updates clear and refill it rather than replacing it.
     */
    private val phonemes: MutableList<Phoneme> = ArrayList()
    /**
     * Holds the phonemes from the previous update, so the adapter can compare old and new scores.
     */
    private val previousPhonemes: MutableList<Phoneme> = ArrayList()
    /**
     * Starts at -1, meaning no exam date is known yet. showExamTimePicker treats any negative
     * value this way and falls back to a 30-day default.
     */
    private val examDaysLeft = ObservableLong(-1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
        user = AppStateHolder.get(mActivity).currentUser()
    }

    private var onlineParam: OnlineParam? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_zy, container, false)
        // Sets the height of the spacer view to the status bar height, so the content starts below
        // the system bar.
        binding.statusBar.run {
            val params = layoutParams
            params.height = StatusBarUtil.getStatusBarHeight(mActivity)
            layoutParams = params
        }
        binding.lifecycleOwner = mActivity
        binding.viewModel = viewModel
        binding.fragmentListener = clickHandler
        binding.examTime = examDaysLeft
        binding.user = user
        DisplayUtils.applyButtonStyle(binding.btTest)
        viewModel.trainData.observe(viewLifecycleOwner, object : Observer<TrainData?> {
            override fun onChanged(td: TrainData?) {
                // A null emission is replaced by a default TrainData. The grid and the score views
                // are therefore still reset instead of keeping stale values.
                val d = td ?: TrainData()
                Log.e(
                    "loadTrainData", "-main-observe-loaded->" + d.isDataLoaded +
                        "-av-" + d.avgZcsScore
                )
                loadPhonemes(d.phoneme6av)

                // 更新平均分动画
                animateScore(d.avgScore)
            }
        })

        // The exam date is loaded only once a logged-in user is emitted, so a first-time logged-in
        // user is asked for the date from here.
        AppStateHolder.get(mActivity).userLiveData().observe(viewLifecycleOwner, object : Observer<TestUser?> {
            override fun onChanged(u: TestUser?) {
                if (u != null && u.isLogin()) {
                    loadExamTime()
                }
            }
        })

        // A default OnlineParam is passed in, so after onCreateView this field is non-null unless
        // the loader itself returns null.
        onlineParam = ConfigLoader.load("testscore_new_switch", OnlineParam::class.java, OnlineParam())
        binding.onlineParam = onlineParam

        return binding.root
    }

    override fun onResume() {
        // Runs before super.onResume and uses the binding, which onCreateView has already created
        // by this point in the lifecycle.
        refreshScoreLevel()
        super.onResume()
    }

    /**
     * 加载音素得分
     */
    private fun loadPhonemes(phoneme6Av: Phoneme6Av?) {
        phonemes.clear()
        phonemes.addAll(PhonemeScoreUtil.getPhonemes(phoneme6Av))
        // When logged out, or when there is no data or the count is zero, every score becomes -1.
        // This lets the adapter show an unscored state instead of real values.
        if (!AppStateHolder.get(mActivity).currentUser().isLogin() ||
            phoneme6Av == null ||
            phoneme6Av.count == 0L) {
            // 未登录，设置成默认得分
            for (ph in phonemes) {
                ph.score = -1f
            }
        }
        // A new three-column GridLayoutManager is set on every update, not only when the adapter
        // is first created.
        binding.rcvPhoneme.layoutManager = GridLayoutManager(mActivity, 3)
        // The adapter is created on the first update only. Later updates pass both the new and the
        // previous lists so the adapter can update the score states.
        if (adapter == null) {
            adapter = PhonemeRcvAdapter(phonemes)
            adapter?.setOnPhonemeClickListener(object : PhonemeRcvAdapter.OnPhonemeClickListener {
                override fun onPhonemeClick(phoneme: Phoneme) {
                    clickHandler.onRecordClick()
                    AnalyticsTracker.trackEventWithValue(mActivity, "Ctest_special_click", phoneme.name)
                }
            })

            binding.rcvPhoneme.adapter = adapter
        } else {
            adapter?.updateScoreStates(phonemes, previousPhonemes)
        }
        // This snapshot is taken after the adapter has used the old values. It becomes the
        // previous list for the next update.
        previousPhonemes.clear()
        previousPhonemes.addAll(phonemes)
    }

    /**
     * Stays null until the first training-data update reaches loadPhonemes.
     */
    private var adapter: PhonemeRcvAdapter? = null

    private fun showAimPicker() {
        val targets = listOf("一级甲等", "一级乙等", "二级甲等", "二级乙等", "三级甲等", "三级乙等")
        // The variable is declared before it is built so that the button lambdas inside
        // customLayout can refer to it. By the time a button is tapped, it holds the built picker.
        var pvCustomTime: SinglePicker? = null
        pvCustomTime = SinglePicker.Builder(mActivity, targets, object : SinglePicker.OnItemSelectListener {
            override fun onItemSelected(str: String, view: View?) {
                AnalyticsTracker.trackEventWithValue(mActivity, "test_target_data", str)
                // Saves the chosen label as two scores (see saveAimLevel) before the text view is
                // updated.
                saveAimLevel(str)
                binding.tvExamAim.text = "考试目标：$str"

            }
        }).setLayoutRes(R.layout.dialog_picker_item_zy, object : CustomLayoutListener {
            override fun customLayout(v: View) {
                val btnSubmit = v.findViewById<Button>(R.id.bt_ok)!!
                btnSubmit.setOnClickListener {
                    pvCustomTime?.returnData()
                    Log.e("showCustomPickView", "-ok->")
                }
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
                tvTitle.text = "我的考试目标"
                val ivCancel = v.findViewById<Button>(R.id.bt_x)!!
                ivCancel.setOnClickListener { v: View? -> pvCustomTime?.dismiss() }
            }
        }).build()

        // Preselects the stored target level. If nothing is stored, the default level score is 80.
        val level = TestUtil.getLevelStr(
            PreferenceHelper.getPreferences(mActivity)
                .getInt("aim_level_score", 80).toFloat()
        )
        if (!level.isNullOrEmpty()) {
            pvCustomTime.setSelectOptions(targets.indexOf(level))
        }
        pvCustomTime.show()
    }

    private fun animateScore(score: Float) {
        Log.e("aFloat", "--->$score")
        // A score of zero means no test result, so a dash and a prompt to take the test are shown
        // instead of a number.
        if (score == 0f) {
            binding.tvScore.text = "-"
            binding.tvLevel.text = "快去测试吧"
        } else {
            binding.tvLevel.text = TestUtil.getLevelStr(score)
            // Counts whole numbers from 0 to the truncated score over one second. For example,
            // 87.6 shows 0…87. When the animation ends, the text is replaced with ScoreFormatter's
            // text for the exact score.
            val animator = ValueAnimator.ofInt(0, score.toInt())
            animator.duration = 1000
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Int
                binding.tvScore.text = "" + animatedValue
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.tvScore.text = ScoreFormatter.format(score, 2)
                }
            })
            animator.start()
        }
    }

    private fun loadExamTime() {
        val examTime = PreferenceHelper.getPreferences(mActivity)
            .getLong("examTime", -1L)
        // Only -1, the missing-key default, triggers the first-time prompt. The 0 is committed
        // before the picker opens. showExamTimePicker calls loadExamTime again, which then reads 0
        // and does not open another picker.
        if (examTime == -1L) {
            PreferenceHelper.getEditor(mActivity).putLong("examTime", 0L).commit()
            showExamTimePicker(true)
        }

        // A stored 0 means the user was already prompted but has not picked a date, so the
        // countdown is left unchanged.
        if (examTime > 0) {
            updateDaysLeft(examTime)
        }
    }

    private fun updateDaysLeft(time: Long) {
        // One day is added before the division. For example, an exam 36 hours away gives 60 hours,
        // which becomes 2 days. An exam 12 hours in the past gives 12 hours, which becomes 0 days.
        val diff = time + 24 * 60 * 60 * 1000 - System.currentTimeMillis()
        val days = diff / (24 * 60 * 60 * 1000)
        examDaysLeft.set(days)
    }

    private fun refreshScoreLevel() {
        if (binding != null) {
            val preferences = PreferenceHelper.getPreferences(mActivity)
            val aimScore = preferences
                .getInt("aimScore", 0)
            var level = ""
            // A positive aimScore takes precedence and is copied into aim_level_score. Only when
            // aimScore is 0 is the stored level score used directly.
            if (aimScore > 0) {
                PreferenceHelper.getEditor(mActivity).putInt("aim_level_score", aimScore).commit()
                level = TestUtil.getLevelStr(aimScore.toFloat())
            } else {
                val levelScore = PreferenceHelper.getPreferences(mActivity).getInt("aim_level_score", 0)
                if (levelScore != 0) {
                    level = TestUtil.getLevelStr(levelScore.toFloat())
                }
                Log.e("refreshScoreLevel", "-aim_level_score-目标等级分数->$levelScore--$level")
            }
            // When both stored scores are zero, the level stays empty and the view shows the
            // prompt to set a target.
            if (level.isEmpty()){
                binding.tvExamAim.text = "设置考试目标"
            }else{
                binding.tvExamAim.text = "目标：$level"
            }
        }
    }

    fun showExamTimePicker(showAimPicker: Boolean) {
        // Refreshes the countdown first, so that the default date below uses the current stored
        // exam date.
        loadExamTime()
        var pvCustomTime: TimePickerView? = null
        pvCustomTime = TimePickerView.TimePickerBuilder(mActivity,
            TimePickerView.OnTimeSelectListener { date: Date, v: View? ->
                // 选中事件回调
                val time = date.time
                // The selected date is stored in epoch milliseconds and the countdown is updated
                // at once. When called from the first-run flow, the target-level picker opens
                // next.
                PreferenceHelper.getEditor(mActivity).putLong("examTime", time).commit()
                updateDaysLeft(time)
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                AnalyticsTracker.trackEventWithValue(mActivity, "test_target_time", formatter.format(date))
                if (showAimPicker) {
                    showAimPicker()
                }
            })
            .setType(TimePickerView.Type.YEAR_MONTH_DAY)
            .setRangeDate(Calendar.getInstance(), null)
            .setCancelable(true)
            .setLayoutRes(R.layout.pickerview_dialog_time_zy, object : CustomLayoutListener {
                override fun customLayout(v: View) {
                    val btnSubmit = v.findViewById<Button>(R.id.bt_ok)!!
                    btnSubmit.setOnClickListener {
                        pvCustomTime?.returnData()
                        Log.e("showCustomPickView", "-ok->")
                    }
                    val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
                    tvTitle.text = "我的考试时间"

                    val ivCancel = v.findViewById<Button>(R.id.bt_x)!!
                    ivCancel.setOnClickListener { v: View? -> pvCustomTime?.dismiss() }
                }
            }).build()

        val selectedDate = Calendar.getInstance()
        // The picker opens at today plus the current day count, or 30 days ahead when no date is
        // known. For example, 5 days left preselects five days from today.
        val defaultDays = if (examDaysLeft.get() >= 0) examDaysLeft.get().toInt() else 30
        selectedDate.add(Calendar.DAY_OF_YEAR, defaultDays)
        pvCustomTime.setDate(selectedDate)
        pvCustomTime.show()
    }

    /**
     * Stores the label under two keys: aim_level_score through levelToScore, and aimScore through
     * levelToAimScore. refreshScoreLevel reads aimScore first.
     */
    fun saveAimLevel(level: String?) {
        PreferenceHelper.getEditor(mActivity)
            .putInt("aim_level_score", TestUtil.levelToScore(level))
            .commit()

        // 计算和普通测试中的对应的分数
        val i = PreferenceHelper.getPreferences(mActivity)
            .getInt("aimScore", 0)
        val score = TestUtil.levelToAimScore(level)

        PreferenceHelper.getEditor(mActivity).putInt("aimScore", score).commit()
    }

    /**
     * The layout binds this handler as fragmentListener. The aim, exam-time, record, report and
     * collection actions return early when LoginChecker.check fails.
     */
    inner class ClickHandler {
        fun onAimClick() {
            if (!LoginChecker.check(mActivity)) {
                return
            }
            showAimPicker()
        }

        fun onExamTimeClick() {
            if (!LoginChecker.check(mActivity)) {
                return
            }
            showExamTimePicker(false)
        }

        fun onScoreClick() {
            AnalyticsTracker.trackEvent(mActivity, "test_score_click")
            // Does nothing until onCreateView has loaded the online parameter. A null URL is sent
            // as an empty string.
            val param = onlineParam ?: return
            val url = param.url ?: ""
            Log.e("WebViewClient", "shouldOverrideUrlLoading-->$url")
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("h5Url", url)
            intent.putExtra("h5Title", "")
            mActivity.startActivity(intent)
        }

        fun onExerciseClick() {
            AnalyticsTracker.trackEvent(mActivity, "Ctest_exercise_click")
            val intent = Intent(mActivity, PractiseActivity::class.java)
            // Passes the stored exercise index, or 0 when it is unset, as the starting position.
            intent.putExtra(
                "position",
                PreferenceHelper.getPreferences(mActivity).getInt(
                    "index_exercise_from_index",
                    0
                )
            )
            startActivity(intent)
        }

        /**
         * Also used as the click action for each phoneme cell in the grid, which records a
         * separate analytics event with the phoneme name.
         */
        fun onRecordClick() {
            AnalyticsTracker.trackEvent(mActivity, "test_record_click")
            if (!LoginChecker.check(mActivity)) {
                return
            }
            val intent = Intent(mActivity, TestPapersZyActivity::class.java)
            mActivity.startActivity(intent)
        }

        fun onStartTestClick() {
            PageTracker.logEvent(mActivity, "test_preview_page_show", "首页点击开始测试")
            AnalyticsTracker.trackEvent(mActivity, "test_start_test_click")
            val intent = Intent(mActivity, PreviewAiActivity::class.java)
            mActivity.startActivity(intent)
        }

        fun onReportClick() {
            AnalyticsTracker.trackEvent(mActivity, "test_report_click")
            if (!LoginChecker.check(mActivity)) {
                return
            }
            val intent = Intent(mActivity, TestReportZyActivity::class.java)
            mActivity.startActivity(intent)
        }

        fun onCollectionClick() {
            AnalyticsTracker.trackEvent(mActivity, "test_collection_click")
            if (!LoginChecker.check(mActivity)) {
                return
            }
            DisplayUtils.openCollection(mActivity, 0, 0)
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments. All of its state comes from the activity, the
         * view model and preferences.
         */
        fun newInstance() = TestZyFragment()
    }
}
