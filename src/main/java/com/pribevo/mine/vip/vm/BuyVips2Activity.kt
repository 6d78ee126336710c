/*
 * Runs a VIP purchase page. onCreate reads the score type and source from the intent, binds the
 * user, the selected goods and the VipActions handler into the layout, then observes the goods
 * table. Each non-empty goods emission runs updateGoods, which fills goodsList, passes the first
 * item to the shared goods object, builds or refreshes the goods, bought-record, image and
 * privilege lists, and logs analytics. The selected goods' mockCount decides whether the mock-exam
 * privilege and banner image are in their lists, and the large-screen LiveData changes spacing and
 * span counts. submitPayment builds the order and passes payingState along; onActivityResult
 * clears payingState and hands the result on with that order.
 */
package com.pribevo.mine.vip.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribevo.mine.vip.VipUtilKt.getMockExamPrivilege
import com.pribevo.mine.vip.VipUtilKt.getVipPrivileges
import com.pribevo.mine.vip.adapter.ImgIdAdapter
import com.pribevo.mine.vip.adapter.VipBoughtAdapter
import com.pribevo.mine.vip.adapter.VipGoods2Adapter
import com.pribevo.mine.vip.adapter.VipPrivilegeAdapter
import com.pribevo.mine.vip.model.Vip99DialogPara
import com.pribevo.mine.vip.model.VipBought
import com.pribevo.mine.vip.model.VipPrivilege
import com.pribevo.other.view.RcvIntervalDecoration
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBuyVips2Binding
import com.pribevo.util.view.SpeedLinearLayoutManager
import com.pingplusplus.android.Pingpp
import common.remote.config.switches.FeatureSwitch
import app.common.member.MemberState
import app.common.member.dialog.vip.Vip99Dialog
import app.common.ui.listener.ItemClickListener
import common.app.data.config.ConfigLoader
import app.common.ui.util.DisplayUtils
import app.common.pay.channel.PayMeansProvider
import common.app.data.FileUtils
import app.common.social.data.SocialRepository
import e.p.s.y4.TimeFormatter
import common.app.user.ClickListener as VipStateChecker
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import common.app.util.StatusBarUtil
import java.util.Timer
import java.util.TimerTask

class BuyVips2Activity : BaseCompatActivity() {

    /**
     * Read from the "pthTestScoreType" extra, default 0, and copied into every order built by
     * submitPayment.
     */
    private var testScoreType: Int = 0
    /**
     * Stays null until the first non-empty goods list arrives, so the large-screen observer skips
     * goods relayout before then.
     */
    private var goodsAdapter: VipGoods2Adapter? = null

    lateinit var binding: ActivityBuyVips2Binding
    lateinit var vipRcvDecoration: RcvIntervalDecoration

    /**
     * Incremented on each timer tick and passed as the scroll target, so every tick moves one
     * position further down the bought list.
     */
    private var bannerIndex: Int = 0

    /**
     * Cancelled and replaced each time loadBoughtVips finds records, so only one timer ticks at a
     * time; onDestroy cancels it.
     */
    private var bannerTimer: Timer? = null

    private var privilegeAdapter: VipPrivilegeAdapter? = null

    private var imgIdAdapter: ImgIdAdapter? = null

    private lateinit var vipImgRcvDecoration: RcvIntervalDecoration

    /**
     * Set by submitPayment and read back in onActivityResult; a payment result that arrives while
     * this is null is ignored.
     */
    var order: TestOrder? = null

    /**
     * One instance is shared with the layout as selectVip and with VipGoods2Adapter; updateGoods
     * calls setTestGoods on it rather than replacing the reference, so both keep holding the same
     * object.
     */
    var goods: TestGoods =
        TestGoods("vip_200", 0)

    /**
     * Starts at 1 and is shared with payMeansView as selectIdOb; its value at submit time becomes
     * the order's meansOfPay.
     */
    private val selectedId: ObservableInt = ObservableInt(1)
    private var whereFrom: String = ""

    private val actions = VipActions()
    private val goodsList = mutableListOf<TestGoods>()
    /**
     * The entry that refreshPrivilegeVisibility adds to or removes from privileges; it is found by
     * indexOf and contains, which use the list's equality.
     */
    private var currentPrivilege: VipPrivilege = getMockExamPrivilege()
    /**
     * Given to VipPrivilegeAdapter and edited in place, so the notifyItem calls match the
     * adapter's data.
     */
    private val privileges = getVipPrivileges(false)

    /**
     * The same drawable that setupRecyclers puts at the front of imgIds on large screens;
     * refreshPrivilegeVisibility removes or restores it by mockCount.
     */
    private val bannerImgId = R.drawable.vip_banner_mk

    /**
     * Mutable because ImgIdAdapter receives this list and the banner is inserted into and removed
     * from it in place.
     */
    private val imgIds = mutableListOf(R.drawable.vip_img_test, R.drawable.vip_img_exercise, R.drawable.vip_img_course)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(getActivity(), false)
        testScoreType = intent.getIntExtra("pthTestScoreType", 0)
        whereFrom = intent.getStringExtra("whereFrom") ?: ""
        binding = DataBindingUtil.setContentView<ActivityBuyVips2Binding>(getActivity(), R.layout.activity_buy_vips2)
        binding.lifecycleOwner = getActivity()
        // Side gap is 43 on large screens and 16 otherwise; the large-screen observer recomputes
        // it with the same rule.
        val gap = if (getLiveScreenLarge().value == true) 43 else 16
        vipRcvDecoration = RcvIntervalDecoration(getActivity(), gap, 12, gap, 1)
        vipImgRcvDecoration = RcvIntervalDecoration(getActivity(), 0, 12, 0, 0)
        // 设置 statusBar 的高度与系统状态栏的高度一致
        var layoutParams = binding.statusBar.getLayoutParams() as ConstraintLayout.LayoutParams
        // The same system status bar height is given to both statusBar and viewStatus.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        layoutParams.height = statusBarHeight
        binding.statusBar.setLayoutParams(layoutParams);
        layoutParams = binding.viewStatus.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.height = statusBarHeight
        binding.viewStatus.layoutParams = layoutParams
        val socialUserLiveData = SocialRepository.getInstance(getActivity()).socialUserLiveData
        socialUserLiveData.observe(getActivity(), Observer {
            // Null emissions are skipped, so the binding keeps the last non-null social user.
            if (it == null) return@Observer
            binding.socialUser = it
        })
        binding.testUser = AppStateHolder.get(getActivity()).currentUser()
        binding.selectVip = goods
        binding.handler = actions
        binding.payMeansView.selectIdOb = selectedId
        // Runs after binding is assigned and its decorations are built, because updateGoods writes
        // to the bound recyclers.
        observeVips()

        // The remote text replaces the layout's warning only when non-empty; either way the
        // agreement link is applied next.
        var tipStr = FeatureSwitch.getString("vip_tips_word", "")
        if (tipStr.isNotEmpty()) {
            binding.tvWarning.text = tipStr
        }
        // The span is built from whatever text tvWarning now holds, so the agreement title is
        // searched for in the remote text when one was set.
        val warning = SpannableString(binding.tvWarning.text.toString())
        DisplayUtils.setLinkSpan(getActivity(), warning, "《会员服务协议》")
        DisplayUtils.setLinkClick(binding.tvWarning, warning, "《会员服务协议》", object : ItemClickListener {
            override fun onClick(position: Int) {
                CustomerServiceHelper.openAgreement(getActivity())
            }
        })
        binding.tvWarning.text = warning
        binding.scroller.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val chart = binding.clScroll
            Log.e("ScrollChangeListener", "-->$scrollY oy->$oldScrollY -chart->${chart.y}")
            // Toolbar background fades in over the first 200 px: scrollY 100 gives 0.5, 300 is
            // clamped to 1, and negative values are clamped to 0.
            var alpha = scrollY / 200.0f
            if (alpha > 1) alpha = 1f
            if (alpha < 0) alpha = 0f

            binding.viewToolbarBg.alpha = alpha
        }
        binding.tvTitle.setOnClickListener { view: View? ->
        }
        // Only for users whose vipState is true and only until the key is marked shown.
        if (MemberState.get(getActivity()).vipState().get() &&
            !TimeFormatter.isShown(getActivity(), "dialog_vip_99_bye")) {
            // 展示 dialog_vip_99_bye 对话框
            val para = ConfigLoader.load<Vip99DialogPara>("dialog_vip_99_bye", Vip99DialogPara::class.java)
            if (para != null && DisplayUtils.isChannelAllowed(para.channelMode, para.channels)) {
                val dlg = Vip99Dialog(getActivity(), R.style.alert_dialog_trans, para)
                dlg.show()

                // Marked only after the dialog is shown; when the config is null or the channel is
                // not allowed, nothing is marked and the check repeats on the next visit.
                TimeFormatter.markShown(getActivity(), "dialog_vip_99_bye")
            }
        }

        binding.setStateLiveData(getLiveScreenLarge())
        // Each branch runs only once its adapter exists; before that, the first build in
        // updateGoods and setupRecyclers reads the current value itself.
        getLiveScreenLarge().observe(getActivity(), Observer {
            if (goodsAdapter != null) {
                goodsAdapter!!.updateLarge(it)
                // The old decoration is removed before the new one is added so gaps don't stack.
                binding.rcvVipGoods.removeItemDecoration(vipRcvDecoration)
                val gap = if (getLiveScreenLarge().value == true) 43 else 16
                vipRcvDecoration = RcvIntervalDecoration(getActivity(), gap, 12, gap, 1)
                binding.rcvVipGoods.addItemDecoration(vipRcvDecoration)
            }

            if (imgIdAdapter != null) {
                val spans = if (getLiveScreenLarge().value == true) 2 else 1
                binding.rcvVps1.layoutManager = GridLayoutManager(getActivity(), spans)

                // The existing image decoration is reconfigured instead of replaced, so its items
                // must be invalidated to re-measure.
                vipImgRcvDecoration.configureSpans(spans, 0, 12, 0)
                binding.rcvVps1.invalidateItemDecorations()
            }

            if (privilegeAdapter != null) {
                val spans = if (getLiveScreenLarge().value == true) 8 else 4
                binding.rcvVps.layoutManager = GridLayoutManager(getActivity(), spans)
            }
        })
    }

    /**
     * Runs on every goods update. A read or parse failure, or an empty list, returns early,
     * leaving rcvVipBought's visibility and any running timer unchanged.
     */
    private fun loadBoughtVips(context: Context) {
        val type = object : TypeToken<List<VipBought>>() {}.type
        val boughtList = try {
            val text = FileUtils.readAssetText(context, "user_vip_bought.json")
            Gson().fromJson<List<VipBought>>(text, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (boughtList.isNullOrEmpty()) return

        binding.rcvVipBought.visibility = View.VISIBLE
        // Receives the same goodsList instance that updateGoods fills.
        binding.rcvVipBought.adapter = VipBoughtAdapter(getActivity(), boughtList.toMutableList(), goodsList)
        binding.rcvVipBought.layoutManager = SpeedLinearLayoutManager(getActivity())

        // 每 4 秒滚动到下一条购买记录
        bannerTimer?.cancel()
        bannerTimer = Timer()
        bannerTimer?.schedule(object : TimerTask() {
            // Runs on the timer thread, first after 4000 ms and then every 4000 ms, so the scroll
            // is posted to the UI thread.
            override fun run() {
                bannerIndex++
                getActivity().runOnUiThread {
                    binding.rcvVipBought.smoothScrollToPosition(bannerIndex)
                }
            }
        }, 4000L, 4000L)
    }

    // 设置vip特色、goods mock考试相关的部分
    private fun setupRecyclers() {
        // The first call builds adapter, grid and decoration; later calls only notify the existing
        // adapter.
        if (imgIdAdapter == null) {
            var spans = 1
            if (getLiveScreenLarge().value == true) {
                spans = 2
                // On large screens the banner is put first and shown in two columns; otherwise one
                // column without it.
                imgIds.add(0, R.drawable.vip_banner_mk)
            }
            imgIdAdapter = ImgIdAdapter(getActivity(), imgIds)
            binding.rcvVps1.adapter = imgIdAdapter
            binding.rcvVps1.layoutManager = GridLayoutManager(getActivity(), spans)

            vipImgRcvDecoration.configureSpans(spans, 0, 12, 0)
            binding.rcvVps1.addItemDecoration(vipImgRcvDecoration)

        } else {
            imgIdAdapter!!.notifyDataSetChanged()
        }
        // 根据 mockCount 是否为 0 ，控制 privilege 是否显示模考部分
        if (privilegeAdapter == null) {
            privilegeAdapter = VipPrivilegeAdapter(getActivity(), privileges)
            val spans = if (getLiveScreenLarge().value == true) 8 else 4
            binding.rcvVps.layoutManager = GridLayoutManager(getActivity(), spans)
            binding.rcvVps.adapter = privilegeAdapter
            binding.rcvVps.isNestedScrollingEnabled = false
            // Called right after the adapter is attached, so its notifyItem calls land on a live
            // adapter.
            refreshPrivilegeVisibility()
        } else {
            privilegeAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Needs a non-empty list because goodsList[0] is read; observeVips returns early on null or
     * empty lists before calling this.
     */
    private fun updateGoods(list: List<TestGoods>) {
        goodsList.clear()
        goodsList.addAll(list)
        goods.setTestGoods(goodsList[0])
        if (goodsAdapter == null) {
            goodsAdapter = VipGoods2Adapter(getActivity(), goodsList, goods, getLiveScreenLarge().value == true)
            binding.rcvVipGoods.adapter = goodsAdapter
            // Each goods click re-runs refreshPrivilegeVisibility against the shared goods object.
            goodsAdapter?.listener = object : ItemClickListener {
                override fun onClick(position: Int) {
                    refreshPrivilegeVisibility()
                }
            }
            binding.rcvVipGoods.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.rcvVipGoods.addItemDecoration(vipRcvDecoration)
        } else {
            goodsAdapter?.notifyDataSetChanged()
        }

        loadBoughtVips(getActivity())
        setupRecyclers()

        // The event name depends on renewal state, and one event is logged per goods item on every
        // update.
        val eTagName = if (VipStateChecker.isRenewal()) "renew_vips_show_counts" else "buy_vips_show_counts"
        for (item in goodsList) {
            AnalyticsTracker.track(getActivity(), eTagName, item.name)
        }
    }

    private fun observeVips() {
        AppDatabase.getInstance(getActivity()).goodsDao().allGoods().observe(getActivity(), object : Observer<List<TestGoods>?> {
            override fun onChanged(list: List<TestGoods>?) {
                Log.e("liveVips","-->" + Gson().toJson(list))
                // A null or empty list logs a dev event, asks MemberState to refresh, and leaves
                // the current lists as they are.
                if (list == null || list.isEmpty()) {
                    AnalyticsTracker.track(getActivity(), "dev", "vips_is_empty")
                    MemberState.get(getActivity()).refresh()
                    return
                }
                updateGoods(list)
            }
        })
    }

    /**
     * Keeps privileges and imgIds consistent with goods.mockCount, notifying each adapter of the
     * exact index changed.
     */
    private fun refreshPrivilegeVisibility() {
        if  (goods.mockCount == 0) {
            val index = privileges.indexOf(currentPrivilege)
            // 如果mock考试已经展示了，则移除，否则mock考试还没展示，则不处理。
            if (index > 0) {
                privileges.remove(currentPrivilege)
                privilegeAdapter?.notifyItemRemoved(index)
            }
        } else if (!privileges.contains(currentPrivilege)) {
            privileges.add(currentPrivilege)
            // The privilege is appended at the end, and its position is read back with indexOf for
            // the notification.
            privilegeAdapter?.notifyItemInserted(privileges.indexOf(currentPrivilege))
        }

        if (goods.mockCount == 0) {
            val index = imgIds.indexOf(bannerImgId)
            if (index > -1) {
                imgIds.remove(bannerImgId)
                imgIdAdapter?.notifyItemRemoved(index)
            }
        } else if (!imgIds.contains(bannerImgId)) {
            // The banner goes back to index 0, so the insert is reported at that position.
            imgIds.add(0, bannerImgId)
            imgIdAdapter?.notifyItemInserted(imgIds.indexOf(bannerImgId))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Cleared for any result code, so back and the purchase entry work again after a
            // cancel or failure.
            payingState.set(false)
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                if (order == null)
                    return
                // A missing "pay_result" becomes the string "null" rather than a null value.
                val result = data.extras?.getString("pay_result") ?: "null"

                PayMeansProvider.handlePayResult(getActivity(), result, order!!)
            }
        }
    }

    /**
     * While true, handleBack and onVipClick show a toast and do nothing else.
     */
    val payingState = ObservableBoolean()

    /**
     * Bound to the layout as handler; reads the activity's goods, selectedId, testScoreType and
     * payingState directly.
     */
    inner class VipActions() {

        fun handleBack() {
            if (payingState.get()) ToastUtil.show(getActivity(), "请稍后。")
            else getActivity().finish()
        }

        fun submitPayment() {
            AnalyticsTracker.track(getActivity(), "vip_page_buy_source_count", whereFrom)
            AnalyticsTracker.track(getActivity(), "buy_vips_buybtn_clicks", goods.name)
            val currentUser = AppStateHolder.get(getActivity()).currentUser()
            // A new order is built on each submit, replacing the one onActivityResult would
            // otherwise use.
            order = TestOrder(currentUser.userId, goods.goodsId)
            order?.payYuan = goods.price
            order?.meansOfPay = selectedId.get()
            order?.pthTestScoreType = testScoreType
            PayMeansProvider.submitPayment(getActivity(), order, payingState)
        }

        // myVipRank 0 gives the first text; a nonzero rank with buyVipRank at or below it gives
        // the second, e.g. my 2, buy 1; a higher buyVipRank, e.g. my 1, buy 3, gives the first
        // text again.
        fun getBuyButtonText(myVipRank: Int, buyVipRank: Int): String {
            Log.e("getVipPrivileges", "buyStr-myVipRank->$myVipRank-buyVipRank->$buyVipRank")
            return when {
                myVipRank == 0 -> "立即开通"
                buyVipRank <= myVipRank -> "立即续费"
                else -> "立即开通"
            }
        }

        fun onVipClick() {
            if (payingState.get()) {
                ToastUtil.show(getActivity(), "请稍后。")
                return
            }
            CustomerServiceHelper.openVipPurchase(getActivity())
        }

        fun openAgreement() {
            CustomerServiceHelper.openAgreement(getActivity())
        }

        fun openPrivilegePage() {
            val intent = Intent(getActivity(), VipPrivilegeKtActivity::class.java)
            getActivity().startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Routed through handleBack so the page cannot be left while a payment is in progress.
        actions.handleBack()
    }

    override fun onDestroy() {
        // Cancelled before destruction so no tick posts a scroll to a destroyed activity's views.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroy()
    }
}
