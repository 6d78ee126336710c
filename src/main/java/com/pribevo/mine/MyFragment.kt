/*
 * Builds the profile screen: it inflates a data-bound layout, fills two three-column button grids,
 * and pushes values from several LiveData sources into the binding. Those sources are exam time,
 * average score, test user, social user, point tasks, mock, badges and the loading flag. Every
 * observer is registered with the hosting activity as lifecycle owner, so these observers stay
 * active as long as the activity does. The mock observer animates a progress bar, and test-user
 * changes trigger a coin-gain toast checked against a stored last-shown count. The ClickHandler
 * bound into the layout gates each navigation behind an account check. mActivity is set in
 * onCreate and binding in onCreateView, so both must exist before any other method runs.
 */
package com.pribevo.mine

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pribevo.login.SettingActivity
import com.pribevo.mine.adapter.MyButtonAdapter
import com.pribevo.mine.badge.BadgesActivity
import com.pribevo.mine.model.Badge
import com.pribevo.mine.model.MyButton
import com.pribevo.mine.model.PointTask
import com.pribevo.mine.vip.VipUtilKt.instance
import com.pribevo.mock.model.Mock
import com.pribevo.social.model.SocialUser
import com.pribevo.social.vm.HeadWearsActivity
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.MyApplication
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentMyBinding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.user.model.TestUser
import com.pribevo.view.GridRecyManger
import common.remote.config.switches.FeatureSwitch
import app.common.account.login.LoginChecker
import app.common.member.MemberState
import shared.app.member.purchase.ActivityHelper
import common.app.mock.LevelBinder
import app.common.ui.util.DisplayUtils
import app.common.social.data.SocialRepository
import shared.app.exam.ExamTimeManager
import shared.app.ui.guide.ActivityViewHelper
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import app.common.util.DeviceUtil
import common.app.util.PreferenceHelper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Bundle key under which newInstance stores param1 and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"
@Suppress("MemberVisibilityCanBePrivate")
class MyFragment : Fragment() {
    private var param1: String? = null
    /**
     * Assigned in onCreate and used as context and lifecycle owner everywhere else, so nothing
     * here may run before onCreate.
     */
    private lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentMyBinding
    lateinit var viewModel: MainViewModel
    private var socialUser: SocialUser? = null
    var mock: Mock? = null
    /**
     * Size of the most recent badge list; 0 is read as "not loaded yet", which makes openTestLog
     * and openBadges request a reload instead of navigating.
     */
    private var badgeCount = 0
    /**
     * Last totalScore / 100 that was animated; starting at 0 means a first mock with a score of 0
     * triggers no animation.
     */
    private var scoreRatio = 0f
    private var buttonAdapter: MyButtonAdapter? = null
    private var buttonAdapter2: MyButtonAdapter? = null
    /**
     * Replaced in onCreateView by the holder's current user; later holder updates do not reassign
     * it.
     */
    private var testUser: TestUser = TestUser()
    /**
     * Both lists are cleared and refilled in place so the adapters created over them keep seeing
     * the same list objects.
     */
    private val mainButtons: MutableList<MyButton> = ArrayList<MyButton>()
    private val secondaryButtons: MutableList<MyButton> = ArrayList<MyButton>()
    /**
     * On the first call this creates the adapters and three-column layout managers; later calls
     * only notify them, so it must run after binding is inflated.
     */
    private fun initButtons() {
        mainButtons.clear()
        secondaryButtons.clear()
        var myButton: MyButton = MyButton()
        myButton.imgId = R.drawable.profile_ic_task
        myButton.name = "学币任务"
        mainButtons.add(myButton)

        myButton = MyButton()
        myButton.imgId = R.drawable.profile_ic_share1
        myButton.name = "分享送学币"
        mainButtons.add(myButton)

        // The coupon-code button is dropped only when the invite switch is open and the coupon
        // entry is not enabled, so mainButtons ends with two or three entries.
        var add_invite_button_show = true
        val b = FeatureSwitch.isOpen("switch_share_invite_register")
        val couponShow = FeatureSwitch.isEnabled("show_coupon_entry")
        if (b && !couponShow) {
            add_invite_button_show = false
        }

        if (add_invite_button_show) {
            myButton = MyButton()
            myButton.imgId = R.drawable.profile_ic_coupon
            myButton.name = "输入优惠码"
            mainButtons.add(myButton)
        }

        myButton = MyButton()
        myButton.imgId = R.drawable.profile_ic_message
        myButton.name = "消息通知"
        secondaryButtons.add(myButton)

        myButton = MyButton()
        myButton.imgId = R.drawable.profile_ic_feedback
        myButton.name = "咨询客服"
        secondaryButtons.add(myButton)

        myButton = MyButton()
        myButton.imgId = R.drawable.profile_ic_about
        myButton.name = "关于我们"
        secondaryButtons.add(myButton)
        // run returns Unit, which is non-null, so the elvis branch runs only when no adapter
        // exists yet.
        buttonAdapter?.run {
            notifyDataSetChanged()
        }?:run {
            buttonAdapter = MyButtonAdapter(mActivity, mainButtons)
            binding.rcvMy.setLayoutManager(GridRecyManger(mActivity, 3))
            binding.rcvMy.setAdapter(buttonAdapter)
        }
        buttonAdapter2?.run { notifyDataSetChanged() }?:run {
            buttonAdapter2 = MyButtonAdapter(mActivity, secondaryButtons)
            binding.rcvMy2.setLayoutManager(GridRecyManger(mActivity, 3))
            binding.rcvMy2.setAdapter(buttonAdapter2)
        }
    }
    /**
     * Keeps mock in sync with the database row and animates the score bar only when the hundredths
     * ratio changes.
     */
    private fun observeMock() {
        AppDatabase.getInstance(mActivity).mockDao().getMock().observe(
            mActivity,
            object : Observer<Mock?> {
                override fun onChanged(mock: Mock?) {
                    this@MyFragment.mock = mock
                    // The binding receives the value even when it is null, so the layout clears
                    // before the early return.
                    binding.setMock(this@MyFragment.mock)
                    if (null == mock) {
                        return
                    }
                    binding.setMock(mock)
                    val newRatio = mock.totalScore / 100
                    if (scoreRatio != newRatio) {
                        scoreRatio = newRatio
                        // Adding 0.5 before truncating rounds to nearest for non-negative scores,
                        // e.g. 72.6 becomes 73.1 and then 73; the bar animates from 0 to that
                        // value over one second.
                        val animator = ValueAnimator.ofInt(
                            0, (
                                mock.totalScore + 0.5f
                                ).toInt()
                        )
                        animator.setDuration(1000)
                        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                                val value = valueAnimator.animatedValue as Int
                                binding.percentMock.setProgress(value)
                            }
                        })
                        animator.start()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws when the fragment is not attached; onCreate runs while it is
        // attached.
        mActivity = this.requireActivity()
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false)
        // Scoped to the activity, so the same MainViewModel instance is returned to anything else
        // that asks for it from that activity.
        viewModel = ViewModelProvider(mActivity).get(MainViewModel::class.java)
        binding.setLifecycleOwner(mActivity)
        binding.setMainViewModel(viewModel)
        binding.setClickHandler(ClickHandler())
        ExamTimeManager.getInstance(mActivity).getExamTime().observe(
            mActivity,
            object : Observer<Long?> {
                override fun onChanged(timestamp: Long?) {
                    // A missing exam time is shown as 0.
                    binding.setTimestamp(if (timestamp == null) 0 else timestamp)
                }
            }
        )
        ExamTimeManager.getInstance(mActivity).avgScore.observe(
            mActivity, object : Observer<Float?> {
                override fun onChanged(score: Float?) {
                    binding.avgScore = (if (score != null) score else 0f)
                }
            }
        )
        val appStateHolder: AppStateHolder = AppStateHolder.getInstance(mActivity)
        testUser = appStateHolder.getTestUser()
        binding.setTestUser(testUser)
        // The emitted user is ignored; each change only reruns showAddedPoints, which still reads
        // the testUser captured just above.
        appStateHolder.getTestUserLiveData().observe(
            mActivity,
            Observer<TestUser?> {
                showAddedPoints()
            }
        )
        val socialRepository: SocialRepository = SocialRepository.getInstance(mActivity)
        socialRepository.getSocialUser().observe(
            mActivity,
            object : Observer<SocialUser?> {
                override fun onChanged(user: SocialUser?) {
                    android.util.Log.e("mediaSocialUser", "my--" + Gson().toJson(user))
                    socialUser = user
                    binding.setSocialUser(socialUser)
                }
            }
        )
        initButtons()
        ActivityViewHelper(mActivity, binding.getRoot()).setup()
        // Sets the state of the first main button to 2 if any task has progress -3. Otherwise it
        // is 0 if any task other than id 1 has progress -2, and 1 if not. For example, tasks (id
        // 1, -2) and (id 4, 0) give 1. A null element throws at task!!.
        MemberState.getInstance(mActivity).getPointTasks().observe(
            mActivity,
            object : Observer<List<PointTask?>?> {
                override fun onChanged(pointTasks: List<PointTask?>?) {
                    if (pointTasks == null) {
                        return
                    }
                    var forbidden = false
                    var state = 1
                    for (task in pointTasks) {
                        if (task!!.progress == -3) {
                            forbidden = true
                        }
                        if (task.progress == -2 && task.taskId != 1) {
                            state = 0
                        }
                    }
                    mainButtons[0].state = if (forbidden) 2 else state
                    if (buttonAdapter != null) {
                        buttonAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        )
        observeMock()
        MemberState.getInstance(mActivity).getBadges().observe(
            mActivity,
            object : Observer<List<Badge?>?> {
                override fun onChanged(badges: List<Badge?>?) {
                    if (badges == null) {
                        return
                    }
                    // Only the count is kept; openTestLog and openBadges check it.
                    badgeCount = badges.size
                }
            }
        )
        binding.viewRect.setOnClickListener(View.OnClickListener {
        })
        viewModel.loadingState.observe(
            mActivity,
            object : Observer<Boolean?> {
                override fun onChanged(loading: Boolean?) {
                    // A null value throws here; true gives five columns and false three, replacing
                    // the managers set in initButtons.
                    val count = if (loading!!) 5 else 3
                    binding.rcvMy.setLayoutManager(GridRecyManger(mActivity, count))
                    binding.rcvMy2.setLayoutManager(GridRecyManger(mActivity, count))
                }
            }
        )
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // State 2 is the same value that showAddedPoints treats as able to show the coin count.
        if (testUser.state == 2) {
            AppStateHolder.getInstance(mActivity).refreshUser()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bound into the layout through setClickHandler; each method returns early when the account
     * check fails.
     */
    inner class ClickHandler {
        fun openCoinEntry() {
            AnalyticsTracker.onEventValue(
                mActivity, "pthtest_pricing_click",
                "1.从我的-获取学币进入"
            )
            if (!LoginChecker.checkLogin(mActivity)) {
                return
            }
            ActivityHelper.open(mActivity, "我的页_我的学币入口")
        }

        fun openTestLog() {
            AnalyticsTracker.onEvent(mActivity, "profile_testlog_clicks")
            if (!LoginChecker.checkLogin(mActivity)) {
                return
            }
            // An empty badge list is treated like an unfinished load: the user gets a toast and a
            // reload starts.
            if (badgeCount == 0) {
                ToastUtil.show(mActivity, "徽章加载中，请稍后再试")
                MemberState.getInstance(mActivity).loadBadges()
                return
            }
            DisplayUtils.openTestLog(mActivity, 0)
        }

        fun openBadges() {
            AnalyticsTracker.onEvent(mActivity, "proflie_badge_clicks")
            if (!LoginChecker.checkLogin(mActivity)) {
                return
            }
            if (badgeCount == 0) {
                ToastUtil.show(mActivity, "徽章加载中，请稍后再试")
                MemberState.getInstance(mActivity).loadBadges()
                return
            }
            val intent = Intent(mActivity, BadgesActivity::class.java)
            mActivity.startActivity(intent)
        }

        fun openSettings() {
            if (!LoginChecker.checkLogin(mActivity)) {
                return
            }
            AnalyticsTracker.onEvent(mActivity, "profile_setting_clicks")
            val intent: Intent = Intent(mActivity, SettingActivity::class.java)
            mActivity.startActivity(intent)
        }

        /**
         * Does nothing for a negative vipType, or for a limited VIP while viewModel.enabled is
         * set; otherwise it logs a buy or renew event and passes where into the source label.
         */
        fun openVip(where: String) {
            if (!LoginChecker.checkLogin(context)) {
                return
            }
            if (testUser.vipType < 0) {
                return
            }
            if (testUser.isLimitVip() && viewModel.enabled.get()) {
                return
            }
            val key = if (!testUser.isVip()) "profile_buy_vip_clicks" else "profile_renew_vip_clicks"
            AnalyticsTracker.onEventValue(mActivity, key, where)
            instance.openVip(mActivity, "我的_会员$where")
        }

        /**
         * For coupon clicks the logged value is mockCount, followed by userId only when mockCount
         * exceeds 2, e.g. 3 gives "3" plus the id and 2 gives "2". A mock id is passed only when
         * toOneMock is set and the cached mock is new.
         */
        fun openMock(toOneMock: Boolean, fromCoupon: Boolean, umKey: String) {
            if (!LoginChecker.checkLogin(mActivity)) {
                return
            }
            if (fromCoupon) {
                val label = if (testUser.mockCount > 2) testUser.userId else ""
                AnalyticsTracker.onEventValue(
                    mActivity, "profile_mockexamcoupon_clicks",
                    "" + testUser.mockCount + label
                )
            }
            // An empty umKey skips the extra event.
            if (umKey.length > 0) {
                AnalyticsTracker.onEvent(mActivity, umKey)
            }
            var mockId = ""
            if (toOneMock) {
                mock?.run {
                    if (mock!!.isNew) {
                        mockId = mock!!.mockId ?: ""
                    }
                }
            }
            // Mode 1 opens a single mock and mode 0 opens the general entry; mockId stays empty
            // unless set above.
            LevelBinder.openMock(mActivity, if (toOneMock) 1 else 0, mockId)
        }

        fun openHeadWears() {
            // Uses the social account check instead of LoginChecker before opening the head-wear
            // screen.
            if (!SocialRepository.checkAccount(mActivity)) {
                return
            }
            val intent: Intent = Intent(mActivity, HeadWearsActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String?): MyFragment {
            return MyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
        }
    }

    /**
     * Error handler for the delayed coin update; it only prints the stack trace.
     */
    object MyCallBack : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Compares the device coin count with the last shown one. With old 200 and new 300, it toasts
     * 100 added and waits 1.5 s; when a coupon was used, it shows the fixed coupon text instead of
     * the difference.
     */
    fun showAddedPoints() {
        val newPoint: Int = DeviceUtil.getCoinCount()
        val oldPoint: Int = PreferenceHelper.getPreferences(mActivity).getInt("lastShowPoint", 0)
        android.util.Log.e("showPointAdded", "-last->$oldPoint -current-->$newPoint")
        // 第一次，时间设短 0.5s， 刷新界面
        var delay: Long = 500
        // A stored 0 means nothing was shown before, so no toast appears; a lower or equal count
        // also shows none.
        if (oldPoint != 0 && oldPoint < newPoint) {
            delay = 1500 //第二次跟之前设置值不同，先toast 再刷新界面的时间间隔设长  1.5s
            if (MyApplication.couponUsed) {
                ToastUtil.show(mActivity, "优惠码用成功,新增:100学币")
            } else {
                ToastUtil.show(mActivity, "新增:" + (newPoint - oldPoint) + "学币")
            }
        }
        // The timer is subscribed on io, but its result arrives on the main thread, so the binding
        // is touched on the UI thread.
        Observable.timer(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Action1<Long> {
                    override fun call(aLong: Long?) {
                        // Read when the timer fires, so a state of 2 shows the number and anything
                        // else shows a dash.
                        val state = testUser.state
                        if (state == 2) {
                            binding.tvCountCoin.text = newPoint.toString()
                        } else {
                            binding.tvCountCoin.text = "-"
                        }
                    }
                }, MyCallBack
            )
        // commit writes synchronously before the delayed update runs, so a second call within the
        // delay compares against newPoint.
        PreferenceHelper.getEditor(mActivity).putInt("lastShowPoint", newPoint).commit()
    }
}
