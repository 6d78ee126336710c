/*
 * Runs a VIP purchase screen. On creation it checks login and VIP status, may show a one-time
 * promotional dialog, and then observes the goods table in the local database. Once goods arrive
 * it builds a goods pager, a list of bought records and a privilege grid. Swiping the pager
 * updates the shared currentGoods object, which is read by the buy flow, by the order and by the
 * privilege visibility. The paying flag is handed to the payment provider and cleared in
 * onActivityResult, and while it is set, back and user-agreement clicks are refused. A timer
 * started with the bought list scrolls it every four seconds and is cancelled in onDestroy.
 */
package com.pribevo.mine.vip.vm

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.common.account.login.LoginChecker
import common.app.data.config.ConfigLoader
import app.common.ui.util.DisplayUtils
import app.common.online.support.AdHelper as ImgAdHelper
import app.common.ui.listener.ItemClickListener
import common.app.data.FileUtils as AndroidViewUtil
import app.common.member.MemberState
import app.common.member.dialog.vip.Vip99Dialog
import app.common.pay.channel.PayMeansProvider
import app.base.pay.popup.PayActions
import e.p.s.y4.TimeFormatter
import common.app.user.ClickListener as VipState
import app.common.user.data.UserRepository
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import app.common.util.DeviceUtil
import common.app.util.StatusBarUtil
import app.common.toast.ToastUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.mine.vip.adapter.VipBoughtAdapter
import com.pribevo.mine.vip.adapter.VipGoodsAdapter
import com.pribevo.mine.vip.adapter.VipPrivilegeAdapter
import com.pribevo.mine.vip.model.Vip99DialogPara
import com.pribevo.mine.vip.model.VipBought
import com.pribevo.other.listener.VP2ScaleTransformer
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBuyVipsKtBinding
import com.pribevo.util.view.SpeedLinearLayoutManager
import com.pingplusplus.android.Pingpp
import java.util.Timer
import java.util.TimerTask

class BuyVipsActivityKt : BaseCompatActivity() {
    lateinit var binding:ActivityBuyVipsKtBinding
    /**
     * Read from the "pthTestScoreType" intent extra, with 0 as the default, and copied into every
     * order built in onBuyClick.
     */
    private var testScoreType = 0 //pth专用
    /**
     * Next position for the bought list to scroll to. The timer thread increments it once per
     * tick, and nothing in this code resets it.
     */
    private var scrollPosition=0
    private var autoScrollTimer: Timer? = null
    private var privilegeAdapter:VipPrivilegeAdapter?=null
    /**
     * Built when payment is confirmed and read back in onActivityResult. If it is null, the
     * payment result is ignored.
     */
    var order: TestOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned first, because every later call in this class passes activity.
        activity=this
        StatusBarUtil.setStatusBar(activity, true)
        binding =DataBindingUtil.setContentView(activity, R.layout.activity_buy_vips_kt)
        binding.handler=VipBuyClickHandler()
        // The layout is already inflated at this point, but a logged-out user leaves before the
        // user or intent data is read.
        if (!LoginChecker.isLoggedIn(activity)){
            AnalyticsTracker.onEvent(activity,"buy_vips_but_logout")
            finish()
            return
        }
       testScoreType = intent.getIntExtra("pthTestScoreType", 0)
       val user = UserRepository.getInstance(activity).currentUser()
       // A negative vipType is treated as already being VIP, so the page closes after the toast.
       if (user.vipType <0) {
           ToastUtil.show(activity,"恭喜您成为vip会员！")
           finish()
           return
       }
       binding.user=user
       binding.testGoods=currentGoods
       // The record is saved only after the dialog is shown. If the config is missing or the
       // channel does not match, nothing is saved, and the check runs again on the next visit.
       if (!TimeFormatter.hasRecord(activity, "dialog_vip_99_bye")) {
           //不曾看过
           var vip99 =
               ConfigLoader.load(
                   "dialog_vip_99_bye",
                   Vip99DialogPara::class.java
               )
           if (vip99 != null && DisplayUtils.isChannelMatched(
                       vip99.channelMode, vip99.channels)) {
               //需要弹窗。保存
             var alert99=Vip99Dialog(activity, R.style.alert_dialog_trans, vip99)
               alert99.show()
               //已显示
               TimeFormatter.saveRecord(activity, "dialog_vip_99_bye")
           }
       }
           // The observer is tied to the activity lifecycle. A null or empty result logs an event
           // and requests a download, and every non-empty emission calls showGoods again.
           AppDatabase.getInstance(activity).goodsDao().loadGoods().observe(activity){
               if (it.isNullOrEmpty()) {
                   AnalyticsTracker.onEventValue(activity,"dev","vips_is_empty")
                 MemberState.getInstance(activity).downloadGoods()
               }else{
                   showGoods(it)
               }
           }

       loadTopAd()
       binding.tvProtocol.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }


    inner class VipBuyClickHandler{
        fun onBackClick(){
            // While a payment is in progress, leaving the page is refused.
            if (paying.get()){
                ToastUtil.show(activity,"请稍后。")
                return
            }
            activity.finish()
        }

        fun onBuyClick(){
            AnalyticsTracker.onEventValue(activity,"buy_vips_buybtn_clicks",currentGoods.name)
            //立即开通
            var payDialog= PayActions(activity, currentGoods)
            payDialog.setOnPayClickListener(object : ItemClickListener {
                override fun onClick(code: Int) {
                    payDialog.dismiss()
                    AnalyticsTracker.onEventValue(activity,"buy_vips_confirmbtn_clicks",currentGoods.name)
                    //支付下单
                    order = TestOrder(DeviceUtil.getUserId(activity), currentGoods.goodsId)
                    order?.payYuan =currentGoods.price
                    order?.meansOfPay=code
                    order?.pthTestScoreType=testScoreType
                    PayMeansProvider.startPay(activity,order,paying)
                }
            })
            payDialog.showAtLocation(binding.btBuy, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }

        /**
         * With myVipRank 0 the text is always "open". With myVipRank 2 and buyVipRank 1 it is
         * "renew". With myVipRank 1 and buyVipRank 2 it keeps the default "open".
         */
        fun getBuyButtonText(myVipRank: Int, buyVipRank: Int): String {
            Log.e("getVipPrivileges", "buyStr-myVipRank->" + myVipRank + "-buyVipRank->" + buyVipRank)
            var buyStr = "立即开通"
            if (myVipRank == 0) buyStr = "立即开通"
            else if (buyVipRank <= myVipRank) buyStr = "立即续费"
            return buyStr
        }
        fun onUserAgreementClick(){
            if (paying.get()){
                ToastUtil.show(activity,"请稍后。")
                return
            }
            CustomerServiceHelper.openUserAgreement(activity)
        }

        fun onPrivacyPolicyClick(){
            CustomerServiceHelper.openPrivacyPolicy(activity)
        }

        fun onPrivilegeClick(index: Int, txt: String) {
            val intent = Intent(activity, VipPrivilegeKtActivity::class.java)
            if (txt.isNotEmpty()) AnalyticsTracker.onEventValue(activity,"buy_vips_right_clicks",txt)
            // Index 0 is not passed; the privilege page then opens on its first page.
            if (index > 0) intent.putExtra("clickId", index)
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The timer is stopped before super.onDestroy so that no further scroll posts reach the
        // binding.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        super.onDestroy()
    }

    val paying=ObservableBoolean()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the Ping++ payment request, paying is cleared whatever the outcome. Only RESULT_OK
        // (-1) with extras and an existing order reaches handlePayResult, and a missing
        // "pay_result" is passed as the text "null".
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT){
            paying.set(false)
            if (resultCode==-1){
                if (data?.extras==null)return
            }else{
                return
            }
            if (order==null)return
            val result=data.extras?.getString("pay_result")?:"null"
            PayMeansProvider.handlePayResult(activity,result,order)
        }
    }


    /**
     * Both VipGoodsAdapter and VipBoughtAdapter are given this same list instance, so it is
     * refilled in place rather than replaced.
     */
    private val goodsList:MutableList<TestGoods> = mutableListOf<TestGoods>()

    /**
     * Updated in place by setTestGoods on each page change rather than reassigned, so the instance
     * bound to the layout stays the one the buy handler reads.
     */
    val currentGoods=TestGoods("vip_200",0)

    /**
     * The mock-exam entry, which updatePrivilegeVisibility inserts into or removes from privileges
     * depending on the selected goods.
     */
    private var currentPrivilege = VipUtilKt.getMockExamPrivilege()
    private val privileges = VipUtilKt.getVipPrivileges(false)
    private fun showGoods(goods:List<TestGoods>) {
        goodsList.clear()
        goodsList.addAll(goods)
        binding.vp2Vip.adapter = VipGoodsAdapter(activity,goodsList)
        // Keeps two pages on each side attached, so the scale transformer can render the
        // neighbouring cards.
        binding.vp2Vip.offscreenPageLimit=2
        binding.vp2Vip.setPageTransformer(VP2ScaleTransformer(0.11f))
        binding.vp2Vip.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position indexes goodsList, which matches the adapter's data because they
                // share one list.
                currentGoods.setTestGoods(goodsList[position])
                updatePrivilegeVisibility()
                // Current VIP members log a renew event and everyone else logs a buy event, both
                // tagged with the goods name.
                val str= if (VipState.isVip())"renew_vips_show_counts" else "buy_vips_show_counts"
                AnalyticsTracker.onEventValue(activity,str,currentGoods.name)
            }
        })
        val indicator=binding.indicatorVip
        indicator.setSliderWidth(indicator.resources.getDimension(R.dimen.dp_6))
        indicator.setSliderHeight(indicator.resources.getDimension(R.dimen.dp_6))
        indicator.setSlideMode(3)
        indicator.setIndicatorStyle(0)
        indicator.setupWithViewPager(binding.vp2Vip)

        // Runs after goodsList is filled, because the bought adapter receives that list.
        loadBoughtVips(activity)
        initPrivileges()
    }

    private fun loadBoughtVips(context: Context) {
        var list:List<VipBought>? = null
        // Any read or parse failure leaves list null, so the bought section stays hidden.
        try {
            val json = AndroidViewUtil.readText(context, "user_vip_bought.json")
            list=Gson().fromJson(json, VipBoughtListType().type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (list.isNullOrEmpty()) {
            return
        }
        binding.rcvVipBought.visibility=View.VISIBLE
        binding.rcvVipBought.adapter= VipBoughtAdapter(activity, list.toMutableList(),goodsList)
        binding.rcvVipBought.layoutManager= SpeedLinearLayoutManager(activity)
        //启动timer，自动滚动已购列表
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer()
        // The first tick fires after 4000 ms and then every 4000 ms. TimerTask runs off the main
        // thread, so the scroll is posted to the UI thread.
        autoScrollTimer?.schedule(object : TimerTask() {
            override fun run() {
                scrollPosition++
                activity.runOnUiThread { binding.rcvVipBought.smoothScrollToPosition(scrollPosition) }
            }
        }, 4000, 4000)
    }

    /**
     * Subclassing TypeToken keeps the generic List<VipBought> type, so Gson can build typed
     * elements.
     */
    class VipBoughtListType:TypeToken<List<VipBought>>()

    private fun initPrivileges() {
        /**
         * The first call creates the four-column grid and applies the current visibility rules,
         * and later calls only refresh the data.
         */
        if (privilegeAdapter == null) {
            privilegeAdapter= VipPrivilegeAdapter(activity, privileges)
            binding.rcvVps.layoutManager= GridLayoutManager(activity,4)
            binding.rcvVps.adapter=privilegeAdapter
            binding.rcvVps.isNestedScrollingEnabled=false
            updatePrivilegeVisibility()
        } else {
            privilegeAdapter?.notifyDataSetChanged()
        }
    }


    private fun loadTopAd(){
        val ad = ImgAdHelper.getImgAd("ad_vips_527","on@png@http://h5.promo.example/h5/001test1v1live200317/pth1v1live_5.html")
        // The image id and type are overwritten after the lookup, whatever the config returned.
        ad.imgId = R.drawable.vips_ad
        ad.type=-1
        ImgAdHelper.showImgAd(binding.lottieAd,ad, null)
    }


    //因为模考次数不同，所以Recyclerview的特权去除部分动态显示
    fun updatePrivilegeVisibility() {
        // With mockCount 0, the entry is removed only if it sits at index 1 or later. For example,
        // an entry at index 3 is removed and the adapter is notified at 3, while one at index 0
        // stays.
        if (currentGoods.mockCount==0){
            //隐藏 模拟考   套数 的显示
            val index = privileges.indexOf(currentPrivilege)
            if (index>0){
                privileges.remove(currentPrivilege)
                privilegeAdapter?.notifyItemRemoved(index)
            }
        }else{
            // With a nonzero mockCount, a missing entry is appended at the end, and that index is
            // what the adapter is notified of.
            if (!privileges.contains(currentPrivilege)){
                privileges.add(currentPrivilege)
                privilegeAdapter?.notifyItemInserted(privileges.indexOf(currentPrivilege))
            }
        }
        // Refreshed on every call, so the bound count matches the list after any insert or
        // removal.
        binding.privilegeCount=privileges.size
    }


}
