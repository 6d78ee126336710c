/*
 * Builds a profile screen as a fragment: onCreateView inflates a data-bound layout, sizes a
 * status-bar spacer, and binds the view model, a click handler, the current user and a goods
 * record read from the local database. Both the goods query and the user LiveData are observed
 * with the host activity as lifecycle owner, so updates follow the activity's lifecycle rather
 * than the view's. Each user update runs showAddedPoints, which compares the device point count
 * with the last value saved in preferences, may toast the gain, and writes the number into the
 * view after a delay. MenuClickHandler routes layout clicks to other screens, most behind a login
 * check.
 */
package com.pribevo.mine.vm

import app.common.util.DimenUtil
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.pribevo.login.EditNameActivity
import com.pribevo.login.SettingActivity
import com.pribevo.mine.vip.VipUtilKt.vipHelper
import com.pribevo.pay.model.TestGoods
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.MyApplication
import com.pribevo.testing.R
import com.pribevo.testing.ShareActivity
import com.pribevo.testing.databinding.FragmentMyZyBinding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.user.model.TestUser
import com.pribevo.zy.vm.TestPapersZyActivity
import common.remote.config.switches.FeatureSwitch
import app.common.account.login.LoginChecker
import shared.app.member.purchase.ActivityHelper
import common.app.mock.LevelBinder
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import app.common.util.DeviceUtil
import common.app.util.PreferenceHelper
import common.app.util.StatusBarUtil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MyZyFragment : Fragment() {
    val viewModel: MainViewModel by viewModels()

    private lateinit var binding: FragmentMyZyBinding

    /**
     * Assigned in onCreate from requireActivity, so onCreateView and every click handler can use
     * it; reading it before onCreate throws because it is lateinit.
     */
    private lateinit var mActivity : FragmentActivity

    /**
     * Holds the string passed to newInstance; stays null when the fragment was created without
     * arguments.
     */
    private var paramOne: String? = null

    /**
     * Starts as an empty TestUser and is replaced once in onCreateView with the user held by
     * AppStateHolder; openVip reads its VIP fields.
     */
    private var user : TestUser = TestUser()
    /**
     * Replaced by each non-null emission of the goods query and pushed into the binding.
     */
    private var goods : TestGoods = TestGoods()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramOne = it.getString(ARG_PARAM_ONE)
        }

        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_zy, container, false)

        // Set status bar height
        val statusBarParams = binding.statusBar.layoutParams
        statusBarParams.height = StatusBarUtil.getStatusBarHeight(mActivity)
        // Assigning the params back is what requests a new layout, so the changed height takes
        // effect.
        binding.statusBar.layoutParams = statusBarParams

        binding.callback = MenuClickHandler()
        binding.setLifecycleOwner(mActivity)
        binding.viewModel = viewModel

        // The pattern has % wildcards on both sides, the LIKE form that matches any value
        // containing point.
        AppDatabase.getInstance(mActivity).goodsDao().getGoodsLike("%"+"point"+"%").apply {
            observe(mActivity, Observer { newGoods ->
                Log.e("initAllGoods", "rec->"+ Gson().toJson(newGoods))
                // A null emission returns early, so the previous goods stays bound.
                newGoods ?: return@Observer
                goods = newGoods
                binding.goods = goods
            })
        }

        val appState = AppStateHolder.getInstance(mActivity)
        user = appState.getUser()
        binding.user = user
        // The emitted value is ignored; each change, and the current value delivered when the
        // observer becomes active, re-runs the points display.
        appState.getUserLiveData().observe(mActivity, Observer {
            showAddedPoints()
        })
        binding.rectMy.setOnClickListener {
            Log.e("user_avatar", "-->"+user.portraitUrl)
            Log.e("cpu_abi", "-->"+Build.CPU_ABI)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        user.state
    }

    /**
     * Example: stored 200, current 250 gives a toast of 50 and a 1500 ms delay; stored 0 or
     * current not above stored gives no toast and 500 ms. The current value is then saved either
     * way.
     */
    fun showAddedPoints() {
        val currentPoint = DeviceUtil.getPoint()
        val ppf = PreferenceHelper.getPreferences(mActivity)
        val lastPoint = ppf.getInt("lastShowPoint", 0)
        Log.e("showPointAdded", "-last->"+lastPoint+" -current-->"+currentPoint)
        // 0 is the default when nothing was saved yet, so the first display never toasts.
        val startTime = if(lastPoint!=0 && lastPoint<currentPoint) {
            // When the coupon flag is set the toast shows a fixed amount instead of the computed
            // difference.
            if(MyApplication.couponUsed) ToastUtil.showToast(mActivity, "优惠码用成功,新增:100学币")
            else ToastUtil.showToast(mActivity, "新增:"+(currentPoint-lastPoint)+"学币")
            1500L
        } else 500L

        // 启动一个延时任务
        Observable.timer(startTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<Long> {
                binding.tvCountCoin.setText(""+currentPoint);
            }, Action1<Throwable> { it.printStackTrace() })
        // Saved before the timer fires, so the next call compares against this value.
        PreferenceHelper.getEditor(mActivity).putInt("lastShowPoint", currentPoint).commit()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner class so its methods can reach mActivity, user and viewModel of the enclosing
     * fragment.
     */
    inner class MenuClickHandler {
        //编辑头像
        fun onAvatarClick() {
            if (!LoginChecker.checkLogin(mActivity)) return
            AnalyticsTracker.onEvent(getActivity(), "profile_avatar_edit_click")
            val intent = Intent(getActivity(), EditNameActivity::class.java)
            getActivity()!!.startActivity(intent)
        }
        fun invite() {
            if (!LoginChecker.checkLogin(mActivity)) return
            // Defaults to ShareActivity; the remote switch swaps in InviteActivity.
            var clzss: Class<*> = ShareActivity::class.java
            if(FeatureSwitch.isEnabled("switch_new_share")) {
                clzss = InviteActivity::class.java
            }
            val intent = Intent(mActivity, clzss)
            mActivity.startActivity(intent)
        }

        fun contactService() {
            CustomerServiceHelper.open(mActivity)
        }

        fun openAbout() {
            val intent = Intent(mActivity, AboutZyActivity::class.java)
            mActivity.startActivity(intent)
            AnalyticsTracker.onEvent(mActivity, "menu_about_us_click")
        }

        /**
         * witch 1 to 4 pick a label, any other value keeps the default; both events fire before
         * the login check, so taps by logged-out users are counted too.
         */
        fun openMock(witch : Int) {
            var btnName = "未知"
            when(witch) {
                1 -> btnName = "我的页_模考报告"
                2 -> btnName = "我的页_模考广告"
                3 -> btnName = "我的页_有1份免费模考机会"
                4 -> btnName = "我的页_真人模考"
            }
            AnalyticsTracker.onEventWithLabel(mActivity, "mockexam_profile_click", btnName)
            if(witch==1) AnalyticsTracker.onEvent(mActivity, "profile_mock_record_click")
            if (!LoginChecker.checkLogin(mActivity)) return
            LevelBinder.open(mActivity, 0, "")
        }

        fun doNothing() {

        }

        fun goodReview() = DimenUtil.openAppMarket(mActivity, mActivity.packageName)

        //Buy coin
        fun openCoin(witch : Int) {
            AnalyticsTracker.onEventWithLabel(mActivity, "pthtest_pricing_click", "1.从我的-获取学币进入")
            if (!LoginChecker.checkLogin(mActivity)) return
            var btnName = "我的页_我的学币入口"
            if(witch!=0) {
                btnName = "我的页_购买学币进入"
            }
            ActivityHelper.start(mActivity, btnName)
        }
        fun openSetting() {
            // Logged before the login check, unlike onAvatarClick.
            AnalyticsTracker.onEvent(mActivity, "profile_setting_clicks")
            if (!LoginChecker.checkLogin(mActivity)) return
            val repoIntent = Intent(mActivity, SettingActivity::class.java)
            mActivity.startActivity(repoIntent)
        }
        fun openTestRecord() {
            AnalyticsTracker.onEvent(mActivity, "profile_testlog_clicks")
            if (!LoginChecker.checkLogin(mActivity)) return
            val repoIntent = Intent(mActivity, TestPapersZyActivity::class.java)
            mActivity.startActivity(repoIntent)
        }

        /**
         * Returns silently for a negative vipType, or for a limited VIP while the view model's
         * enabled flag is set; otherwise logs buy or renew depending on isVip and appends where to
         * the purchase label.
         */
        fun openVip(where: String) {
            if (!LoginChecker.checkLogin(mActivity)) return
            if(user.vipType<0) {
                return
            }
            if(user.isLimitVip()&&viewModel.enabled.get()) {
                return
            }
            val eventId = if(!user.isVip()) "profile_buy_vip_clicks" else "profile_renew_vip_clicks"
            AnalyticsTracker.onEventWithLabel(mActivity, eventId, where)
            vipHelper.launchBuyVip(mActivity, "我的_会员"+where)
        }
    }

    companion object {
        private const val ARG_PARAM_ONE = "param1"
        /**
         * Lets Java callers invoke newInstance on the class without going through Companion.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            MyZyFragment().apply {
                // The arguments bundle is kept across fragment recreation and read back in
                // onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM_ONE, param1)
                }
            }
    }
}
