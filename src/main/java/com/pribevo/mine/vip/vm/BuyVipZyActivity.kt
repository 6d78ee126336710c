/*
 * Runs a VIP purchase page: it binds a shared goods object that a database observer fills from the
 * first stored VIP item, lets the user pick a pay method, and on a buy tap builds an order that is
 * passed to PayMeansProvider; the payment result returns through onActivityResult. The observer
 * also fills an auto-scrolling list of bought records read from an asset JSON file, and asks
 * MemberState to request VIPs when the stored list is empty. When the "switch_vip_cd" feature
 * switch is on, a countdown to the next midnight in GMT+8 runs and restarts itself each day. Both
 * timers are cancelled in onDestroy. The loading flag is handed to the pay call and cleared when a
 * payment result arrives; while it is true, back and recharge only show a toast.
 */
package com.pribevo.mine.vip.vm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribevo.mine.vip.adapter.UserCommentAdapter
import com.pribevo.mine.vip.adapter.VipBoughtAdapter
import com.pribevo.mine.vip.model.VipBought
import com.pribevo.mock.model.MockComment
import com.pribevo.other.listener.VP2ScaleTransformer
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBuyVipZyBinding
import com.pribevo.util.view.SpeedLinearLayoutManager
import com.pingplusplus.android.Pingpp
import common.remote.config.switches.FeatureSwitch
import app.common.member.MemberState
import base.app.member.dialog.RetainVipDialog
import app.common.ui.listener.ItemClickListener
import app.common.ui.util.DisplayUtils
import base.app.lib.util.EventReporter
import app.common.pay.channel.PayMeansProvider
import common.app.data.FileUtils as AssetUtil
import e.p.s.y4.TimeFormatter
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import common.app.util.StatusBarUtil
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class BuyVipZyActivity : BaseCompatActivity() {
    private lateinit var binding: ActivityBuyVipZyBinding
    /**
     * Bound to the layout as its click handler, and also used by onBackPressed, so back presses
     * follow the same loading and dialog rules as the buttons.
     */
    private val actionHandler = BuyVipZyCallbacks()
    /**
     * Set by buyNow and read by onActivityResult; a payment result that arrives while this is null
     * is dropped before it is reported.
     */
    var order: TestOrder? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Starts as a placeholder with price 0 and is later filled in place by setTestGoods, so the
     * layout binding and the retain dialog both see the current item.
     */
    var goods: TestGoods = TestGoods("vip_200", 0)
    /**
     * Shared with payMeansView.selectIdOb, so the view's selection writes it and buyNow reads it;
     * it starts at 1 before any selection.
     */
    private val payMethod = ObservableInt(1)
    val loading = ObservableBoolean()
    private val views: MutableList<View> = mutableListOf()
    private val comments: MutableList<MockComment> = mutableListOf()

    private var scrollTimer: Timer? = null
    /**
     * Only ever incremented, once per scroll tick, and never reset.
     */
    private var scrollPosition = 0
    /**
     * Taken from the "whereFrom" extra, or empty when it is absent, and sent with the purchase
     * events.
     */
    private var source = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the payment request code is handled, and loading is cleared for every result code,
        // so a cancelled payment also unblocks back and recharge.
        if (Pingpp.REQUEST_CODE_PAYMENT == requestCode) {
            loading.set(false)
            if (RESULT_OK == resultCode) {
                if (data != null && data.extras != null) {
                    if (order == null) {
                        return
                    }
                    // A missing "pay_result" extra turns into the string "null", which is still
                    // forwarded to onPayResult.
                    val result: String = data.extras?.getString("pay_result") ?: "null"
                    // Only "success" counts toward the source event, but every result string is
                    // forwarded to the provider.
                    if ("success" == result) {
                        EventReporter.report(
                            activity,
                            "vip_buy_success_source_count",
                            source
                        )
                    }
                    PayMeansProvider.onPayResult(
                        activity,
                        result,
                        order
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so the page closes only through finish() inside handleBack.
        actionHandler.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra("whereFrom") ?: ""
        StatusBarUtil.setup(
            activity,
            false
        )
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_vip_zy)
        binding.lifecycleOwner = activity
        binding.goods = goods
        binding.handler = actionHandler
        val sbh = StatusBarUtil.getStatusBarHeight(activity)
        // Both status-bar spacers are set to the system status bar height; the cast requires that
        // both views sit inside a ConstraintLayout.
        val lp: ViewGroup.MarginLayoutParams = binding.statusBar.layoutParams as ConstraintLayout.LayoutParams
        lp.height = sbh
        binding.statusBar.layoutParams = lp

        val lp2: ViewGroup.MarginLayoutParams = binding.viewStatus.layoutParams as ConstraintLayout.LayoutParams
        lp2.height = sbh
        binding.viewStatus.layoutParams = lp2

        binding.payMeansView.selectIdOb = payMethod
        // Fade the toolbar background in over the first 200px of scrolling
        binding.scroller.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val location = binding.clScroll
            Log.e("ScrollChangeListener", "-->$scrollY oy->$oldScrollY -chart->${location.y}")
            // The alpha grows linearly with scroll and is clamped, e.g. scrollY 100 gives 0.5 and
            // scrollY 300 gives 1.
            var alpha = scrollY / 200f
            if (alpha > 1) {
                alpha = 1f
            }
            if (alpha < 0) {
                alpha = 0f
            }
            binding.viewToolbarBg.alpha = alpha
        }
        // Must run after setContentView, because the observer and setupBoughtList both write to
        // binding.
        observeVips()
        setupLicense()
        setupComments()
        if (FeatureSwitch.isOn("switch_vip_cd")) {
            startCountdown()
        }
    }

    /**
     * The bought records come from an asset file; vipGoodsList is only handed on to the adapter.
     */
    private fun setupBoughtList(context: Context, vipGoodsList: List<TestGoods>?) {
        var boughtList: List<VipBought>? = null
        try {
            val jsonStr = AssetUtil.readText(
                context,
                "user_vip_bought.json"
            )
            boughtList = Gson().fromJson(
                jsonStr,
                object : TypeToken<List<VipBought>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the read or parse fails, or the list is empty, the list's visibility is left
        // unchanged and no timer starts.
        if (!boughtList.isNullOrEmpty()) {
            binding.rcvVipBought.visibility = View.VISIBLE
            binding.rcvVipBought.adapter =
                VipBoughtAdapter(activity, boughtList.toMutableList(), vipGoodsList)
            binding.rcvVipBought.layoutManager = SpeedLinearLayoutManager(activity)
            // Advance the bought list by one item every 4 seconds
            scrollTimer?.cancel()
            scrollTimer = Timer()
            scrollTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // The Timer thread raises the index and the scroll runs on the UI thread:
                    // first after 4 s, then every 4 s.
                    scrollPosition++
                    activity.runOnUiThread(object : Runnable {
                        override fun run() {
                            binding.rcvVipBought.smoothScrollToPosition(scrollPosition)
                        }
                    })
                }
            }, 4000, 4000)
        }
    }

    /**
     * Fills the comment pager with three fixed entries whose text comes from string resources.
     */
    private fun setupComments() {
        val mockComment = MockComment(R.drawable.avatar_default, "用户甲",
            "  福建厦门", 5)
        mockComment.comment = activity.getString(R.string.comment_vip_1)
        mockComment.imgUrl = "http://images.example/comment/comment_1.jpg"
        comments.add(mockComment)

        val mockComment2 = MockComment(R.drawable.avatar_default, "用户乙", "广东深圳", 5)
        mockComment2.imgUrl = "http://images.example/avatar/avatar_2.jpg"
        mockComment2.comment = activity.getString(R.string.comment_vip_2)
        comments.add(mockComment2)

        val mockComment3 = MockComment(R.drawable.avatar_default, "用户丙", "新疆乌鲁木齐", 5)
        mockComment3.comment = activity.getString(R.string.comment_vip_3)
        mockComment3.imgUrl = "http://images.example/avatar/avatar_3.png"
        comments.add(mockComment3)

        val adapter = UserCommentAdapter(activity, comments)
        binding.vpComment.adapter = adapter
        // Keeps two pages on each side created, so the scale transformer can show the neighbouring
        // cards.
        binding.vpComment.offscreenPageLimit = 2
        binding.vpComment.setPageTransformer(VP2ScaleTransformer(0.01f))
    }

    private fun observeVips() {
        AppDatabase.getInstance(activity).testGoodsDao().getLiveVips().observe(
            activity,
            object : Observer<List<TestGoods>?> {
                override fun onChanged(vips: List<TestGoods>?) {
                    Log.e(
                        "liveVips",
                        "-->" + Gson().toJson(vips)
                    )
                    // When nothing is stored, a dev event is logged and MemberState is asked to
                    // request VIPs; otherwise only the first item becomes the bound goods.
                    if (vips.isNullOrEmpty()) {
                        AnalyticsTracker.onEventValue(
                            activity,
                            "dev",
                            "vips_is_empty"
                        )
                        MemberState.Companion.getInstance(activity).requestVips()
                    } else {
                        goods.setTestGoods(vips[0])
                        setupBoughtList(activity, vips)
                    }
                }
            })
    }

    /**
     * Reads the license text from the layout, highlights the "【购买协议】" span and makes it open the
     * license, then writes the spannable back.
     */
    private fun setupLicense() {
        val license = binding.tvLicense.text.toString()
        val licensePs = SpannableString(license)
        DisplayUtils.highlight(
            activity,
            licensePs,
            "【购买协议】"
        )
        object :
            ItemClickListener {
            override fun onClick(position: Int) {
                CustomerServiceHelper.openLicense(
                    activity
                )
            }
        }.let {
            DisplayUtils.makeClickable(
                binding.tvLicense,
                licensePs,
                "【购买协议】",
                it
            )
        }
        binding.tvLicense.text = licensePs
    }

    private fun startCountdown() {
        binding.tvYh.visibility = View.VISIBLE
        binding.flowTimeCd.visibility = View.VISIBLE
        // The remaining time runs to the next midnight in GMT+8, e.g. 22:30:15 leaves 5,385,000
        // ms.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
        val nowSecondMillis = cal.timeInMillis
        Log.e("startCd", "nowSecondMillis-->$nowSecondMillis")
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrowStartMillis = cal.timeInMillis
        Log.e("startCd", "tomorrowStartMillis-->$tomorrowStartMillis")
        val todayLastMillis =
            tomorrowStartMillis - nowSecondMillis
        Log.e("startCd", "todayLastMillis-->$todayLastMillis")
        // Ticks every 500 ms so the seconds field does not skip. onFinish calls startCountdown
        // again, which recomputes from the current time and replaces countDownTimer, so onDestroy
        // cancels the newest timer.
        countDownTimer = object : CountDownTimer(todayLastMillis, 500) {
            override fun onFinish() {
                startCountdown()
            }

            override fun onTick(millis: Long) {
                // Splits millis into zero-padded fields, e.g. 5,385,000 ms is 5385 s, giving hours
                // 1, minutes 29 (89.75 % 60) and seconds 45.
                val seconds = (millis / 1000.0f % 60).toInt()
                val minutes = (millis / 1000.0f / 60.0f % 60.0f).toInt()
                val hours =( millis / 1000.0f / 3600.0f).toInt()
                val secondStr = if (seconds < 10) "0$seconds" else seconds.toString()
                val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
                val hoursStr = if (hours < 10) "0$hours" else hours.toString()
                binding.tvCdSecond.text = secondStr
                binding.tvCdMinute.text = minutesStr
                binding.tvCdHour.text = hoursStr
            }
        }.start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        scrollTimer?.cancel()
        super.onDestroy()
    }

    inner class BuyVipZyCallbacks {
        /**
         * A rank of 0 keeps the open label. Any other rank switches to the renew label only when
         * buyRank <= myRank, so buying a higher rank also keeps the open label.
         */
        fun payButtonText (myRank: Int, buyRank: Int): String {
            Log.e("getVipPrivileges", "buyStr-myVipRank->$myRank-buyVipRank->$buyRank")
            var buyStr = "立即开通"
            if (myRank == 0) {
                buyStr = "立即开通"
            } else {
                if (buyRank <= myRank) {
                    buyStr = "立即续费"
                }
            }
            return buyStr
        }
        fun openLicense() {
            CustomerServiceHelper.openLicense(activity)
        }

        /**
         * Blocked while a payment is in progress, the same rule that handleBack uses.
         */
        fun openRecharge() {
            if (loading.get()) {
                ToastUtil.show(activity, "请稍后。")
                return
            }
            CustomerServiceHelper.openRecharge(activity)
        }

        /**
         * The retain dialog shows only until the "retain_vip_dialog" key has been recorded. The
         * key is recorded right after the first show, so later back presses finish the page
         * directly. Tapping the dialog's listener also finishes the page.
         */
        fun handleBack() {
            if (loading.get()) {
                ToastUtil.show(activity, "请稍后。")
            } else {
                if (TimeFormatter.isRecorded(activity, "retain_vip_dialog")) {
                    activity.finish()
                } else {
                    RetainVipDialog(activity, goods).apply {
                        setListener(object : ItemClickListener {
                            override fun onClick(position: Int) {
                                activity.finish()
                            }
                        })
                        show()
                        TimeFormatter.record(activity, "retain_vip_dialog")
                        AnalyticsTracker.onEvent(activity, "vip_page_dialog_show")
                    }
                }
            }
        }


        fun openPrivileges() {
            val intent = Intent(activity, VipPrivilegeKtActivity::class.java)
            activity.startActivity(intent)
        }


        /**
         * Each tap replaces order with a new one built from the current user id, goods id, goods
         * price and selected pay method. loading is passed to the provider, and onActivityResult
         * clears it when the payment result comes back.
         */
        fun buyNow() {
            AnalyticsTracker.onEventValue(activity, "vip_page_buy_source_count", source)
            AnalyticsTracker.onEventValue(activity, "buy_vips_buybtn_clicks", goods.name)
            val userId = AppStateHolder.Provider.getInstance(activity).getUser().userId
            order = TestOrder(
                userId, goods.goodsId
            )
            order?.payYuan = goods.price
            order?.meansOfPay = payMethod.get()
            AnalyticsTracker.onEventValue(activity, "vip_page_paymethod_count", order?.meansStrOfPay)
            PayMeansProvider.pay(activity, order, loading)
        }

    }
}
