/*
 * Screen where the user buys coin goods or, if not VIP, a point-matched goods item, then pays
 * through a chosen pay means. onCreate binds the user, the selected goods and the pay method to
 * the layout, then observeData fills the goods list from the local database. All selection changes
 * copy into the single currentGoods object that the adapter and layout share. A pay click builds
 * an order from that selection and hands it to PayMeansProvider, and onActivityResult passes the
 * payment outcome back to it. Throughout, the paying flag marks a payment in progress.
 */
package com.pribevo.mine.vip.vm

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pribevo.mine.vip.VipUtilKt.instance
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pay.adapter.GoodsAdapter
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBuyPointVipsBinding
import com.pribevo.user.model.TestUser
import com.pingplusplus.android.Pingpp
import app.common.ui.listener.ItemClickListener
import app.common.ui.util.DisplayUtils
import app.common.util.AnalyticsTracker as EventStats
import app.common.pay.channel.PayMeansProvider
import app.common.member.MemberState
import app.common.social.data.SocialRepository
import app.common.toast.ToastUtil
import app.common.user.state.AppStateHolder
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import common.app.util.StatusBarUtil

class BuyPointVipsActivity : BaseCompatActivity() {

    lateinit var binding:ActivityBuyPointVipsBinding
    lateinit var user:TestUser
    /**
     * Set by each pay click and read in onActivityResult; while null, a payment result is ignored.
     */
    var order: TestOrder? = null
    /**
     * Read from the pthTestScoreType extra, default 0, and copied into orders and the VIP screen
     * launch.
     */
    private var scoreType: Int = 0

    private var adapter: GoodsAdapter? = null
    private val goodsList = ArrayList<TestGoods>()
    /**
     * Goods matched by "%point%" for non-VIP users; its goodsId stays empty until that query
     * delivers a row.
     */
    private var pointGoods = TestGoods()
    /**
     * Shared with the adapter and the layout, so selection is changed with setTestGoods, never by
     * replacing this reference.
     */
    private var currentGoods = TestGoods()
    /**
     * Starts at 1 and is handed to the pay means view, so the user's choice lands here and is read
     * when an order is built.
     */
    val payMethod = ObservableInt(1)
    private var whereFrom = ""
    /**
     * Handed to PayMeansProvider.pay, cleared when a payment result arrives, and used to block
     * leaving the screen.
     */
    val paying = ObservableBoolean()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==Pingpp.REQUEST_CODE_PAYMENT){
            // Cleared whatever the result code, so a cancelled payment also re-enables going back.
            paying.set(false)
            if(resultCode==RESULT_OK &&  data?.extras!=null){
                order?:return
                // A missing pay_result becomes "null", which counts as no success but is still
                // passed to handlePayResult.
                var result = data.extras?.getString("pay_result") ?: "null"
                if (result == "success") {
                    EventStats.count(getActivity(), "coin_buy_success_source_count", whereFrom)
                }
                PayMeansProvider.handlePayResult(getActivity(), result, order)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //让内容填充到全屏模式
        StatusBarUtil.setImmersive(getActivity(), false)
        binding = DataBindingUtil.setContentView(getActivity(), R.layout.activity_buy_point_vips)
        binding.listener = ClickHandler()
        /**
         * 通过动态获取状态栏高度设置标题栏的位置
         */
        val params = binding.backButton.layoutParams as ConstraintLayout.LayoutParams
        // The screen is drawn under the status bar, so the back button is pushed down by the bar's
        // height.
        params.topMargin = StatusBarUtil.getStatusBarHeight(getActivity())
        binding.backButton.layoutParams = params

        binding.payMeansView.selectIdOb = payMethod
        user = AppStateHolder.getInstance(getActivity()).getUser()
        binding.user = user
        SocialRepository.getInstance(getActivity())
            .getSocialUser()
            .observe(getActivity(), Observer {
                binding.socialUser = it
            })
        // Bound before observeData so later setTestGoods calls show up in the layout.
        binding.pointGoods = currentGoods
        observeData()

        val warningText = binding.warningText
        val warningString = warningText.text.toString()
        // Spans go onto this copy of the layout text, which is only shown once it is set back on
        // warningText.
        val sp = SpannableString(warningString)
        DisplayUtils.highlight(
            getActivity(),
            sp,
            "【我的】"
        )
        DisplayUtils.highlight(
            getActivity(),
            sp,
            "【咨询客服】"
        )
        DisplayUtils.highlight(
            getActivity(),
            sp,
            "《服务协议》"
        )
        // Only the agreement phrase is clickable; the position is only logged.
        DisplayUtils.setClickableSpan(binding.warningText,
            sp, "《服务协议》", object : ItemClickListener {
                override fun onClick(position: Int) {
                    Log.e("initAllGoods", "-span->$position")
                    CustomerServiceHelper.openServiceAgreement(getActivity())
            }
        })
        binding.warningText.text = sp

        binding.protocolText.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        scoreType = intent.getIntExtra("pthTestScoreType", 0)
        whereFrom = intent.getStringExtra("whereFrom") ?: "unknown"
        EventStats.count(getActivity(), "coin_order_show_source_count", whereFrom)
    }

    private fun observeData(){
        val dao = AppDatabase.getInstance(getActivity()).goodsDao()

        dao.getCoinGoodsList().observe(getActivity(), object : Observer<List<TestGoods>> {
            override fun onChanged(list: List<TestGoods>) {
                // An empty list triggers a goods and state sync, a toast and closing the screen
                // instead of showing nothing.
                if (list.isEmpty()){
                    MemberState.getInstance(getActivity())
                        .syncGoods()
                    MemberState.getInstance(getActivity())
                        .syncState()
                    AnalyticsTracker.logEvent(getActivity(), "dev", "初始化学币商品错误")
                    ToastUtil.show("加载失败，请重试")
                    getActivity().finish()
                    return
                }
                goodsList.clear()
                goodsList.addAll(list)
                // The adapter keeps goodsList itself, so after the first list, selecting the first
                // item, later lists only need a refresh.
                if (adapter == null){
                    currentGoods.setTestGoods(goodsList.first())
                    adapter = GoodsAdapter(getActivity(), goodsList, currentGoods)
                    binding.pointList.adapter = adapter
                    binding.pointList.layoutManager = LinearLayoutManager(getActivity())
                }else{
                    adapter?.notifyDataSetChanged()
                }
                // Once point goods are loaded, they win over the first coin item on every list
                // update.
                if (pointGoods.goodsId.isNotEmpty())
                    currentGoods.setTestGoods(pointGoods)
            }
        })
        // Uses the user read in onCreate; VIP users never get the point goods query.
        if (!user.isVip()){
            dao.getGoodsLike("%point%").observe(getActivity(), object : Observer<TestGoods?> {
                override fun onChanged(rec: TestGoods?) {
                    Log.e("initAllGoods", "rec->${Gson().toJson(rec)}")
                    // A null row keeps the previous point goods and selection.
                    rec?:return
                    pointGoods = rec
                    currentGoods.setTestGoods(pointGoods)
                    binding.vipGoods = pointGoods
                }

            })
        }
            AppStateHolder.getInstance(getActivity()).getUserChanged()
            .observe(getActivity(), Observer {
                if (it != null && it){
                    // Only when the user-changed value is true, and only if the current selection
                    // has type 0, does it go back to the first coin item.
                    if (goodsList.isNotEmpty() && currentGoods.type == 0){
                        currentGoods.setTestGoods(goodsList.first())
                    }
                }
            })
    }

    inner class ClickHandler{

        fun onBackClick(){
            // Leaving while a payment runs would lose its result, so back is refused with a toast.
            if (paying.get()) {
                ToastUtil.showToast(getActivity(), "请稍后。")
                return
            }
            getActivity().finish()
        }

        fun onPayClick(){
            EventStats.count(getActivity(), "coin_order_buy_source_count", whereFrom)
            val goodsName = currentGoods.name
            EventStats.count(getActivity(), "coin_order_buy_goods_count", goodsName)
            // A new order per click replaces the previous one, so onActivityResult always reports
            // the latest.
            order = TestOrder(user.userId, currentGoods.goodsId)
            order?.payYuan = currentGoods.price
            // The pay method is read at click time from the shared selection.
            order?.meansOfPay = payMethod.get()
            order?.pthTestScoreType = scoreType
            EventStats.count(
                getActivity(),
                "coin_order_paymethod_count",
                order?.meansStrOfPay
            )
            PayMeansProvider.pay(getActivity(), order, paying)
        }

        fun onServiceClick(){
            CustomerServiceHelper.openCustomerService(getActivity())
        }

        fun onProtocolClick(){
            CustomerServiceHelper.openServiceAgreement(getActivity())
        }

        fun onGoodsSelected(){
            // Selects the point goods again; before they load, this copies an empty goods object.
            currentGoods.setTestGoods(pointGoods)
        }

        fun onMoreVipClick(){
            // Passes a source label and scoreType on to the VIP purchase screen.
            instance.launchBuyVipActivity(getActivity(), "购买学币_更多会员详情进入", scoreType)
        }

    }

}
